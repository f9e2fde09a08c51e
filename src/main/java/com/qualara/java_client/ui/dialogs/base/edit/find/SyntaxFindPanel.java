/*
 * Builds the upper control area of a find dialog: a prompt label and an editable history combo on
 * the first grid row, with the inherited option controls on a second row spanning both columns.
 * The label, combo and host dialog are inherited fields that this method fills in. Pressing Enter
 * in the combo's editor clicks the host dialog's default button when it is enabled, and the
 * editor's text document reports every edit to the host dialog as a DocumentListener.
 */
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

public class SyntaxFindPanel extends SyntaxFindBasePanel {

    public SyntaxFindPanel(JFrame parentFrame, BaseFindDlg hostDlg, ISearchProxy searchProxy, ResourceBundle resBundle) {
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

        // Add "find what" label ---------------------------------------------------------------------------
        mFindWhatLabel = new JLabel(getResString("IDS_FIND_PROMPT"));

        if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
            mFindWhatLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_FIND_PROMPT_KEY").intValue());
        }

        // The top inset adds the group-box margin to the standard one so the first row clears the
        // box border; the right inset of 2 spaces the label from the combo.
        Insets insets = new Insets(zeroInsets.top + groupBoxInnerMargin, zeroInsets.left, zeroInsets.bottom + 2, 2);

        // NONE keeps the label at its preferred size, and with weightx still 0 the label column
        // does not grow.
        gridBagCon.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(tmpControlPanel, mFindWhatLabel, gridBagCon, 0, currRow, 1, 1, anchor, insets);

        gridBagCon.weightx = 1.0;
        gridBagCon.fill = GridBagConstraints.HORIZONTAL;

        // Only pushes the item into the editor when its text differs from what the editor already
        // shows, or when either side is null; an item with equal text leaves the editor untouched.
        mFindCombo = new DisablingCombo() {
            @Override
            public void configureEditor(ComboBoxEditor anEditor, Object anItem) {
                Object object = anEditor.getItem();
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

        // The same Insets object is changed for the combo, with no left inset because the label's
        // right inset of 2 already separates them.
        insets.left = 0;
        insets.right = zeroInsets.right;

        DialogUtil.addUsingGBL(tmpControlPanel, mFindCombo, gridBagCon, 1, currRow, 1, 1, anchor, insets);

        // Point "Find what" label at the combo-box
        mFindWhatLabel.setLabelFor(mFindCombo);

        // For "Find Current" and "Find All" we need to keep track of what the "find what" item is at all times
        Component currEditor = mFindCombo.getEditor().getEditorComponent();

        // Only a text editor has a document to listen to; any other editor component would leave
        // the host dialog unaware of edits.
        if (currEditor instanceof JTextComponent) {
            ((JTextComponent) currEditor).getDocument().addDocumentListener(mParentDlg);
        }

        // The options panel takes row 1 and spans both columns, keeping the combo's horizontal
        // fill, weight and insets.
        DialogUtil.addUsingGBL(tmpControlPanel, getUpperOptions(), gridBagCon, 0, ++currRow, 2, 1, anchor, insets);

        return tmpControlPanel;
    }
}
