/*
 * Edits one row's condition in the table style dialog as a modal dialog and hands the result back
 * through getConditionData. The constructor builds the radio buttons, condition combo, value edits
 * and absolute check box. It fills them from the given ConditionData and enables only the controls
 * the chosen condition type uses, as the ConditionData helper methods decide. Continue checks just
 * the fields the type needs and, only when they pass, builds a new ConditionData and closes;
 * otherwise the dialog beeps, selects the bad field and stays open. Callers read
 * wasContinuePressed and getConditionData after the modal dialog returns.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputEnumManager.ConditionType;
import com.qualara.java_client.ui.dialogs.post_processing_output.TableStyleDlg.ConditionData;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Edits the condition of a row of the table style dialog: all values of the row's value type,
 * or only those meeting a condition (compared with one value, between two values, the top or
 * bottom n, or system missing), optionally on absolute values. Continue keeps the edited
 * condition; Cancel leaves the row's condition as it was.
 */
public class TableStyleConditionDlg extends JDialog
{
    private final TableStyleDlg mParent;

    /**
     * Returned unchanged after Cancel; when null was passed, a default ConditionData stands in.
     */
    private final ConditionData mOldData;

    /**
     * Set only by a successful continuePressed.
     */
    private ConditionData mNewData = null;

    private boolean mContinuePressed = false;

    private final JRadioButton mAllRadio;
    private final JRadioButton mConditionRadio;
    private final JComboBox mConditionCombo;
    private final JTextField mValueOneEdit = new JTextField(8);
    private final JTextField mValueTwoEdit = new JTextField(8);
    private final JTextField mNumberEdit = new JTextField(8);
    private final JCheckBox mAbsoluteCheck;

    /**
     * @param valueTypeStr the row's value type as shown in the table (e.g. "Count"), the values
     *            the condition is about
     */
    public TableStyleConditionDlg(TableStyleDlg parent, ConditionData conditionData, String valueTypeStr)
    {
        // The value type string is also the title; null gives an empty title.
        super(parent, valueTypeStr != null ? valueTypeStr : "", true); //$NON-NLS-1$
        mParent = parent;
        mOldData = (conditionData != null) ? conditionData : new ConditionData();

        mAllRadio = new JRadioButton(res("IDS_CONDITION_COL_ALL")); //$NON-NLS-1$
        // The condition radio shows the value type, or "x" when none is given.
        mConditionRadio = new JRadioButton(valueTypeStr != null ? valueTypeStr : "x"); //$NON-NLS-1$
        ButtonGroup group = new ButtonGroup();
        group.add(mAllRadio);
        group.add(mConditionRadio);
        // The combo lists every ConditionType, and its renderer shows each through
        // ModifyOutputEnumManager.
        mConditionCombo = new JComboBox(ConditionType.values());
        mConditionCombo.setRenderer(new EnumListRenderer() {
            @Override
            public String getEnumTypeStringRepresentation(Enum val, int index)
            {
                return ModifyOutputEnumManager.getEnumTypeStringRepresentation(val, false);
            }
        });
        mAbsoluteCheck = new JCheckBox(res("IDS_CONDITION_COL_ABS_NUMBER")); //$NON-NLS-1$

        // Any change of radio button or condition type re-runs enableControls.
        ActionListener enabler = new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                enableControls();
            }
        };
        mAllRadio.addActionListener(enabler);
        mConditionRadio.addActionListener(enabler);
        mConditionCombo.addActionListener(enabler);

        JPanel main = new JPanel(new GridBagLayout());
        main.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(3, 3, 3, 3);
        c.gridx = 0; c.gridy = 0; c.gridwidth = 3;
        main.add(mAllRadio, c);
        c.gridy = 1; c.gridwidth = 1;
        main.add(mConditionRadio, c);
        c.gridx = 1; c.gridwidth = 2; c.fill = GridBagConstraints.HORIZONTAL;
        main.add(mConditionCombo, c);
        c.gridx = 1; c.gridy = 2; c.gridwidth = 1;
        main.add(mValueOneEdit, c);
        c.gridx = 2;
        main.add(mValueTwoEdit, c);
        c.gridx = 1; c.gridy = 3;
        main.add(mNumberEdit, c);
        c.gridx = 0; c.gridy = 4; c.gridwidth = 3; c.fill = GridBagConstraints.NONE;
        main.add(mAbsoluteCheck, c);

        JButton ok = new JButton(res("IDS_CONTINUE")); //$NON-NLS-1$
        JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText")); //$NON-NLS-1$
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                // The dialog closes on Continue only when the values pass the checks.
                if (continuePressed())
                {
                    mContinuePressed = true;
                    dispose();
                }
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

        // The controls are filled before enableControls, which reads the radio and combo
        // selections.
        setDefaults(mOldData);
        enableControls();
        pack();
        setLocationRelativeTo(parent);
    }

    private String res(String key)
    {
        // Falls back to the key itself when there is no parent or the parent has no string for it.
        String s = (mParent != null) ? mParent.getResString(key) : null;
        return (s != null) ? s : key;
    }

    private void setDefaults(ConditionData data)
    {
        mAllRadio.setSelected(data.isApplyToAll());
        mConditionRadio.setSelected(!data.isApplyToAll());
        // A missing condition type shows as Exactly.
        mConditionCombo.setSelectedItem(data.getConditionType() != null ? data.getConditionType() : ConditionType.Exactly);
        // A value equal to Double.MIN_VALUE (Integer.MIN_VALUE for the number) leaves its edit
        // empty.
        if (data.getValueOne() != Double.MIN_VALUE)
            mValueOneEdit.setText(format(data.getValueOne()));
        if (data.getValueTwo() != Double.MIN_VALUE)
            mValueTwoEdit.setText(format(data.getValueTwo()));
        if (data.getValueNumber() != Integer.MIN_VALUE)
            mNumberEdit.setText(String.valueOf(data.getValueNumber()));
        mAbsoluteCheck.setSelected(data.isAbsoluteValues());
    }

    private static String format(double d)
    {
        // Whole numbers with a magnitude below 1e15 are shown without a fraction, 5.0 as "5";
        // others, such as 2.5, as String.valueOf prints them.
        return (d == Math.rint(d) && Math.abs(d) < 1e15) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private ConditionType selectedType()
    {
        return (ConditionType) mConditionCombo.getSelectedItem();
    }

    private void enableControls()
    {
        // Every control but the radios depends on the condition radio; the value edits and the
        // absolute box also depend on what the selected type needs, per ConditionData.
        boolean cond = mConditionRadio.isSelected();
        ConditionType type = selectedType();
        mConditionCombo.setEnabled(cond);
        mValueOneEdit.setEnabled(cond && ConditionData.conditionTypeNeedsOneValue(type));
        mValueTwoEdit.setEnabled(cond && ConditionData.conditionTypeNeedsTwoValue(type));
        mNumberEdit.setEnabled(cond && ConditionData.conditionTypeNeedsNumberValue(type));
        mAbsoluteCheck.setEnabled(cond && ConditionData.conditionTypeSupportsAbsolute(type));
    }

    /** Checks the values the condition needs and keeps the edited condition; false to stay open. */
    private boolean continuePressed()
    {
        ConditionData data = new ConditionData();
        data.setApplyToAll(mAllRadio.isSelected());
        ConditionType type = selectedType();
        data.setConditionType(type);
        // With "all" chosen no values are read, so the new data keeps ConditionData's defaults for
        // them.
        if (!mAllRadio.isSelected())
        {
            // Every needed field is checked before any is parsed, so a bad value stops Continue
            // before anything is stored.
            if (ConditionData.conditionTypeNeedsOneValue(type) && !readDouble(mValueOneEdit))
                return false;
            if (ConditionData.conditionTypeNeedsTwoValue(type) && !readDouble(mValueTwoEdit))
                return false;
            if (ConditionData.conditionTypeNeedsNumberValue(type) && !DialogHelper.isValidInteger(mNumberEdit.getText().trim()))
            {
                refuse(mNumberEdit);
                return false;
            }
            // Parsing runs only on fields that passed the checks above.
            if (ConditionData.conditionTypeNeedsOneValue(type))
                data.setValueOne(Double.parseDouble(mValueOneEdit.getText().trim()));
            if (ConditionData.conditionTypeNeedsTwoValue(type))
                data.setValueTwo(Double.parseDouble(mValueTwoEdit.getText().trim()));
            if (ConditionData.conditionTypeNeedsNumberValue(type))
                data.setValueNumber(Integer.parseInt(mNumberEdit.getText().trim()));
            // The absolute box is stored only for types that support it, so a box left checked
            // from another type is dropped.
            data.setAbsoluteValues(ConditionData.conditionTypeSupportsAbsolute(type) && mAbsoluteCheck.isSelected());
        }
        mNewData = data;
        return true;
    }

    private boolean readDouble(JTextField edit)
    {
        // The trimmed text is checked, just as it is trimmed before parsing in continuePressed.
        if (DialogHelper.isValidDouble(edit.getText().trim()))
            return true;
        refuse(edit);
        return false;
    }

    private void refuse(JTextField edit)
    {
        // Beeps rather than showing a message, then selects the text so it can be retyped.
        getToolkit().beep();
        edit.requestFocusInWindow();
        edit.selectAll();
    }

    public boolean wasContinuePressed()
    {
        return mContinuePressed;
    }

    /** The edited condition after Continue; the original one otherwise. */
    public ConditionData getConditionData()
    {
        // After Cancel, or closing without Continue, the original data is returned.
        return (mContinuePressed && mNewData != null) ? mNewData : mOldData;
    }
}
