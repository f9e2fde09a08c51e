/*
 * Edits one row's formatting in the table style dialog as a modal dialog and returns it through
 * getFormatData. The constructor builds the check boxes, colour buttons, decimals spinner,
 * apply-to combo and replacement edit. It fills them from the given FormatData and enables them
 * from the check boxes and from whether that data's format supports decimals. The two colour
 * buttons open a colour chooser and keep the chosen colour in a field, shown on the button itself.
 * Continue always succeeds: it copies the controls into a new FormatData, takes the cell format
 * fields from the original data, and closes.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import com.qualara.java_client.ui.dialogs.post_processing_output.TableStyleDlg.ApplyToType;
import com.qualara.java_client.ui.dialogs.post_processing_output.TableStyleDlg.FormatData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;

/**
 * Edits the formatting a row of the table style dialog applies to the cells meeting its
 * condition: bold, italic and underline, text and background colours (or no formatting, which
 * reverts the cells to the default), the decimals of the cell format, which cells it applies to
 * (the cells only, their whole column or row) and an optional replacement value. The cell format
 * itself is kept as the row has it. Continue keeps the edited formatting; Cancel leaves it.
 */
public class TableStyleFormatDlg extends JDialog
{
    private final TableStyleDlg mParent;

    /**
     * The row's formatting as given, or a default FormatData for null; it is also the source of
     * the cell format fields copied on Continue.
     */
    private final FormatData mOldData;

    private FormatData mNewData = null;

    private boolean mContinuePressed = false;

    private final JCheckBox mDoFormattingCheck;
    private final JCheckBox mBoldCheck;
    private final JCheckBox mItalicCheck;
    private final JCheckBox mUnderlineCheck;
    private final JButton mTextColorButton;
    private final JButton mBackgroundColorButton;
    private final JCheckBox mDecimalsCheck;
    /**
     * Decimals range from 0 to 16 in steps of 1.
     */
    private final JSpinner mDecimalsSpinner = new JSpinner(new SpinnerNumberModel(0, 0, 16, 1));
    private final JComboBox mApplyToCombo;
    private final JCheckBox mReplaceCheck;
    private final JTextField mReplaceEdit = new JTextField(16);

    /**
     * The chosen colours live in these fields because the buttons only display them;
     * continuePressed reads them from here.
     */
    private Color mTextColor;
    private Color mBackgroundColor;

    public TableStyleFormatDlg(TableStyleDlg parent, FormatData formatData)
    {
        super(parent, "", true); //$NON-NLS-1$
        mParent = parent;
        mOldData = (formatData != null) ? formatData : new FormatData();
        setTitle(res("IDS_CF_FORMAT")); //$NON-NLS-1$

        // The same resource string serves as the title and as this check box's label.
        mDoFormattingCheck = new JCheckBox(res("IDS_CF_FORMAT")); //$NON-NLS-1$
        mBoldCheck = new JCheckBox(res("IDS_CF_FONT_BOLD")); //$NON-NLS-1$
        mItalicCheck = new JCheckBox(res("IDS_CF_FONT_ITALIC")); //$NON-NLS-1$
        mUnderlineCheck = new JCheckBox(res("IDS_CF_FONT_UNDERLINE")); //$NON-NLS-1$
        mTextColorButton = new JButton(res("IDS_CF_TEXT")); //$NON-NLS-1$
        mBackgroundColorButton = new JButton(res("IDS_CF_BACKGROUND")); //$NON-NLS-1$
        mDecimalsCheck = new JCheckBox(res("IDS_CF_DECIMALS")); //$NON-NLS-1$
        mApplyToCombo = new JComboBox(ApplyToType.values());
        mApplyToCombo.setRenderer(new EnumListRenderer() {
            @Override
            public String getEnumTypeStringRepresentation(Enum val, int index)
            {
                // Without a parent, the enum constant's name is shown.
                return mParent != null ? mParent.getApplyToStringRepresentation((ApplyToType) val) : val.name();
            }
        });
        mReplaceCheck = new JCheckBox(res("IDS_CF_REPLACE_TEXT")); //$NON-NLS-1$

        ActionListener enabler = new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                enableControls();
            }
        };
        mDoFormattingCheck.addActionListener(enabler);
        mDecimalsCheck.addActionListener(enabler);
        mReplaceCheck.addActionListener(enabler);
        mTextColorButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                // The chooser starts at the current colour and returns null on cancel, which
                // leaves the colour unchanged.
                Color c = JColorChooser.showDialog(TableStyleFormatDlg.this, res("IDS_CF_TEXT"), mTextColor); //$NON-NLS-1$
                if (c != null)
                    setTextColor(c);
            }
        });
        mBackgroundColorButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                Color c = JColorChooser.showDialog(TableStyleFormatDlg.this, res("IDS_CF_BACKGROUND"), mBackgroundColor); //$NON-NLS-1$
                if (c != null)
                    setBackgroundColor(c);
            }
        });

        JPanel main = new JPanel(new GridBagLayout());
        main.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(3, 3, 3, 3);
        c.gridx = 0; c.gridy = 0; c.gridwidth = 3;
        main.add(mDoFormattingCheck, c);
        c.gridwidth = 1; c.gridy = 1;
        main.add(mBoldCheck, c);
        c.gridx = 1;
        main.add(mItalicCheck, c);
        c.gridx = 2;
        main.add(mUnderlineCheck, c);
        c.gridx = 0; c.gridy = 2;
        main.add(mTextColorButton, c);
        c.gridx = 1;
        main.add(mBackgroundColorButton, c);
        c.gridx = 0; c.gridy = 3;
        main.add(mDecimalsCheck, c);
        c.gridx = 1;
        main.add(mDecimalsSpinner, c);
        c.gridx = 0; c.gridy = 4; c.gridwidth = 3; c.fill = GridBagConstraints.HORIZONTAL;
        main.add(mApplyToCombo, c);
        c.gridx = 0; c.gridy = 5; c.gridwidth = 1; c.fill = GridBagConstraints.NONE;
        main.add(mReplaceCheck, c);
        c.gridx = 1; c.gridwidth = 2; c.fill = GridBagConstraints.HORIZONTAL;
        main.add(mReplaceEdit, c);

        JButton ok = new JButton(res("IDS_CONTINUE")); //$NON-NLS-1$
        JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText")); //$NON-NLS-1$
        // Nothing is checked here, so Continue always stores the edited data and closes.
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                continuePressed();
                mContinuePressed = true;
                dispose();
            }
        });
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(main, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);

        // Filled before enableControls, which reads the check boxes.
        setDefaults(mOldData);
        enableControls();
        pack();
        setLocationRelativeTo(parent);
    }

    private String res(String key)
    {
        String s = (mParent != null) ? mParent.getResString(key) : null;
        return (s != null) ? s : key;
    }

    private void setTextColor(Color c)
    {
        mTextColor = c;
        // The text colour shows as the button's text colour; the background colour shows as its
        // button's background.
        mTextColorButton.setForeground(c);
    }

    private void setBackgroundColor(Color c)
    {
        mBackgroundColor = c;
        mBackgroundColorButton.setBackground(c);
    }

    private void setDefaults(FormatData data)
    {
        mDoFormattingCheck.setSelected(data.isDoFormatting());
        mBoldCheck.setSelected(data.isBold());
        mItalicCheck.setSelected(data.isItalic());
        mUnderlineCheck.setSelected(data.isUnderline());
        // Missing colours start as black text on white.
        setTextColor(data.getForegroundColor() != null ? data.getForegroundColor() : Color.BLACK);
        setBackgroundColor(data.getBackgroundColor() != null ? data.getBackgroundColor() : Color.WHITE);
        mDecimalsCheck.setSelected(data.isDoDecimals());
        // The stored decimals are clamped into the spinner's 0 to 16 range: 20 shows as 16, and -1
        // as 0.
        mDecimalsSpinner.setValue(Integer.valueOf(Math.max(0, Math.min(16, data.getDecimals()))));
        // A missing apply-to type shows as cells only.
        mApplyToCombo.setSelectedItem(data.getApplyToType() != null ? data.getApplyToType() : ApplyToType.CellsOnly);
        mReplaceCheck.setSelected(data.isDoReplaceValue());
        mReplaceEdit.setText(data.getReplaceText() != null ? data.getReplaceText() : ""); //$NON-NLS-1$
    }

    private void enableControls()
    {
        // Turning formatting off disables the font and colour controls but keeps their selections.
        boolean formatting = mDoFormattingCheck.isSelected();
        mBoldCheck.setEnabled(formatting);
        mItalicCheck.setEnabled(formatting);
        mUnderlineCheck.setEnabled(formatting);
        mTextColorButton.setEnabled(formatting);
        mBackgroundColorButton.setEnabled(formatting);
        // Whether decimals can be set comes from the original data's format, not from any control,
        // so it does not change while the dialog is open.
        boolean decimals = mOldData.isFormatSupportsDecimals();
        mDecimalsCheck.setEnabled(decimals);
        mDecimalsSpinner.setEnabled(decimals && mDecimalsCheck.isSelected());
        // The replacement edit is usable only while its check box is selected.
        mReplaceEdit.setEnabled(mReplaceCheck.isSelected());
    }

    /** Keeps the edited formatting; the cell format of the row is carried over unchanged. */
    private void continuePressed()
    {
        FormatData data = new FormatData();
        data.setDoFormatting(mDoFormattingCheck.isSelected());
        data.setBold(mBoldCheck.isSelected());
        data.setItalic(mItalicCheck.isSelected());
        data.setUnderline(mUnderlineCheck.isSelected());
        // The colours are stored even when formatting is turned off.
        data.setForegroundColor(mTextColor);
        data.setBackgroundColor(mBackgroundColor);
        // The format type, offset, string and decimals support come from the original data, since
        // the dialog has no controls for them.
        data.setFormatType(mOldData.getFormatType());
        // The first offset argument is the original offset only for an as-is format and -1
        // otherwise; the second is always the original offset.
        data.setFormatOffset(mOldData.isAsIsFormat() ? mOldData.getFormatOffset() : -1, mOldData.getFormatOffset());
        data.setFormatStringRepersentation(mOldData.getFormatStringRepresentation());
        data.setFormatSupportsDecimals(mOldData.isFormatSupportsDecimals());
        // Decimals count only when the format supports them, so a selected but disabled box does
        // not turn them on.
        data.setDoDecimals(mOldData.isFormatSupportsDecimals() && mDecimalsCheck.isSelected());
        // The spinner value is stored whatever the decimals check box says.
        data.setDecimals(((Integer) mDecimalsSpinner.getValue()).intValue());
        data.setApplyToType((ApplyToType) mApplyToCombo.getSelectedItem());
        data.setDoReplaceValue(mReplaceCheck.isSelected());
        // The replacement text is kept even when replacing is off.
        data.setReplaceText(mReplaceEdit.getText());
        mNewData = data;
    }

    public boolean wasContinuePressed()
    {
        return mContinuePressed;
    }

    /** The edited formatting after Continue; the original one otherwise. */
    public FormatData getFormatData()
    {
        // After Cancel, or closing the window, the original data comes back.
        return (mContinuePressed && mNewData != null) ? mNewData : mOldData;
    }
}
