package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ComboBoxEditor;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * Same layout as the find panel with a second row for the replace text; options move to the third
 * row.
 */
public class SyntaxReplacePanel extends SyntaxFindBasePanel {

    public SyntaxReplacePanel(JFrame parentFrame, BaseFindDlg hostDlg, ISearchProxy searchProxy, ResourceBundle resBundle) {
        super(parentFrame, hostDlg, searchProxy, resBundle);
    }

    /**
     * Gets the upper control panel.
     *
     * @return the upper control panel
     */
    @Override
    protected JPanel getUpperControlPanel() {

        JPanel tmpControlPanel = new JPanel(new GridBagLayout(), true);

        GridBagConstraints gridBagCon = new GridBagConstraints();
        gridBagCon.weightx = 0.0;
        gridBagCon.weighty = 0.0;

        int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets zeroInsets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int currRow = 0;


        // Add "find what" label -------------------------------------------------------------------------
        mFindWhatLabel = new JLabel(getResString("IDS_FIND_PROMPT"));

        // Mnemonics are not set on Mac, where the label shows no access key.
        if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
            mFindWhatLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_FIND_PROMPT_KEY").intValue());
        }

        // Top inset adds the group-box margin so the first row clears the box border; right is 2
        // to sit close to the combo.
        Insets insets = new Insets(zeroInsets.top + groupBoxInnerMargin, zeroInsets.left, zeroInsets.bottom + 2, 2);

        gridBagCon.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(tmpControlPanel, mFindWhatLabel, gridBagCon, 0, currRow, 1, 1, anchor, insets);

        gridBagCon.weightx = 1.0;
        gridBagCon.fill = GridBagConstraints.HORIZONTAL;

        mFindCombo = new DisablingCombo() {
            @Override
            public void configureEditor(ComboBoxEditor anEditor, Object anItem) {
                Object object = anEditor.getItem();
                // The editor is only reset when its text differs from the item, so the user's
                // typing and caret survive a combo refresh; null on either side always forces a
                // set.
                if (object == null || anItem == null || !object.toString().equals(anItem.toString())) {
                    anEditor.setItem(anItem);
                }
            }

        };
        mFindCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {
            @Override
            // Capture Enter keystroke when focus on text field
            // If default button is present fire (click it) that button to avoid system beep
            public void keyPressed(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.VK_ENTER) {
                    final JButton defaultButton = mParentDlg.getRootPane().getDefaultButton();
                    if (defaultButton != null && defaultButton.isEnabled()) {
                        defaultButton.doClick();
                    }
                    // Prevent system beep when no default is set
                    event.consume();
                }
            }
        });
        mFindCombo.setEditable(true);
        mFindCombo.setClosePopupOnMismatch(true);

        // This Insets object is shared by every later row, so from here on all rows use left 0 and
        // the standard right inset, including the label below.
        insets.left = 0;
        insets.right = zeroInsets.right;

        DialogUtil.addUsingGBL(tmpControlPanel, mFindCombo, gridBagCon, 1, currRow, 1, 1, anchor, insets);

        // Point "Find what" label at the combo-box
        mFindWhatLabel.setLabelFor(mFindCombo);

        // For "Find Current" and "Find All" we need to keep track of what the "find what" item is at all times
        Component currEditor = mFindCombo.getEditor().getEditorComponent();

        if (currEditor instanceof JTextComponent) {
            ((JTextComponent) currEditor).getDocument().addDocumentListener(mParentDlg);
        }

        // Add "Replace with" label -------------------------------------------------------------------------

        gridBagCon.weightx = 0.0;
        // Weight and fill must be reset after the find combo, or the replace label would stretch
        // horizontally.
        gridBagCon.fill = GridBagConstraints.NONE;

        mReplaceWithLabel = new JLabel(getResString("IDS_REPLACE_WITH"));

        if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
            mReplaceWithLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_REPLACE_WITH_KEY").intValue());
        }

        // Pre-increment moves to row 1; the replace combo below reuses currRow to stay on the same
        // row.
        DialogUtil.addUsingGBL(tmpControlPanel, mReplaceWithLabel, gridBagCon, 0, ++currRow, 1, 1, anchor, insets);

        // Add combo box to store "Replace with" text -------------------------------------------------------------------------
        gridBagCon.weightx = 1.0;
        gridBagCon.fill = GridBagConstraints.HORIZONTAL;

        // Uses the same compare-before-set editor rule as the find combo so typed replace text is
        // kept on refresh.
        mReplaceCombo = new DisablingCombo() {
            @Override
            public void configureEditor(ComboBoxEditor anEditor, Object anItem) {
                Object object = anEditor.getItem();
                if (object == null || anItem == null || !object.toString().equals(anItem.toString())) {
                    anEditor.setItem(anItem);
                }
            }
        };

        mReplaceCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {
            @Override
            // Capture Enter keystroke when focus on text field
            // If default button is present fire (click it) that button to avoid system beep
            public void keyPressed(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.VK_ENTER) {
                    // The default button is read on each key press, so Enter follows whatever the
                    // host dialog currently marks as default.
                    final JButton defaultButton = mParentDlg.getRootPane().getDefaultButton();
                    if (defaultButton != null && defaultButton.isEnabled()) {
                        defaultButton.doClick();
                    }
                    // Prevent system beep when no default is set
                    event.consume();
                }
            }
        });
        mReplaceCombo.setEditable(true);
        mReplaceCombo.setClosePopupOnMismatch(true);

        DialogUtil.addUsingGBL(tmpControlPanel, mReplaceCombo, gridBagCon, 1, currRow, 1, 1, anchor, insets);

        // Point "Replace with" label at the combo-box
        mReplaceWithLabel.setLabelFor(mReplaceCombo);

        // For "Replace Current" and "Replace All" we need to keep track of what the "Replace with" item is at all times
        Component replEditor = mReplaceCombo.getEditor().getEditorComponent();

        // The host dialog listens to both combos' documents, so one listener sees edits to either
        // field.
        if (replEditor instanceof JTextComponent) {
            ((JTextComponent) replEditor).getDocument().addDocumentListener(mParentDlg);
        }

        // Options go on row 2, spanning both columns.
        DialogUtil.addUsingGBL(tmpControlPanel, getUpperOptions(), gridBagCon, 0, ++currRow, 2, 1, anchor, insets);

        return tmpControlPanel;
    }
}
