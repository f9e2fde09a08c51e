/*
 * Shows a dialog for renaming the active dataset and, once the typed name passes validation,
 * either runs or pastes a `DATASET NAME` command built from it. `init` reads the current name from
 * the active document's data source and keeps it in `mSavedDatasetName`. It then builds a label
 * and a text field with that name fully selected. The command buttons from `setupCmdButtonPanel`
 * route OK and Paste through `okPastePressed`, which calls `validateName`, then `doOkPaste`, and
 * close the dialog only on success. `reset`, `generateSyntax` and `validateName` all use
 * `mDatasetNameEdit`, so they depend on `init` having created it.
 */
package com.qualara.java_client.ui.dialogs.base.file;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class RenameDatasetDlg extends BaseDialog {

    /**
     * The resource bundle is resolved for the current locale from the file dialogs' bundle name,
     * and the title is then looked up in it under `IDS_RENAME_DATASET`.
     */
    public RenameDatasetDlg(SpssFrame frame) throws HeadlessException {
        super(frame, true, ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                FileResBundle.getImageFolder());
        setTitle(getResString("IDS_RENAME_DATASET"));
        setLocationRelativeTo(getParent());
    }

    /**
     * Reads the field's current text, stores it in `mDatasetName` and appends it unquoted. For
     * example, the text Customers gives "DATASET NAME Customers.\n".
     */
    public String generateSyntax() {
        String syntax = "DATASET NAME ";
        mDatasetName = mDatasetNameEdit.getText();
        syntax += mDatasetName;
        return syntax + ".\n";
    }

    /**
     * Used as the action key when a milestone is recorded before the command is executed.
     */
    public final String getIActionKey() {
        return "file_rename_dataset";
    }

    /**
     * Restores the name captured in `init` and selects all of it, so typing replaces the whole
     * name. Focus goes back to the field.
     */
    public void reset() {
        mDatasetName = mSavedDatasetName;

        mDatasetNameEdit.setText(mDatasetName);
        mDatasetNameEdit.setCaretPosition(0);
        // Setting the caret to 0 and then moving it to the end selects the full text rather than
        // just placing the caret.
        mDatasetNameEdit.moveCaretPosition(mDatasetName.length());
        mDatasetNameEdit.requestFocus();
    }

    @Override
    protected void init() {
        super.init();

        // The name is read from the active document when init runs. If there is no data source,
        // mDatasetName starts empty.
        LocallyUniqueId id = DataMgr.getDataMgr().getActiveDocumentId();
        mDataSrc = DataMgr.getDataMgr().getDataSource(id);
        if (mDataSrc != null) {
            mDatasetName = mDataSrc.getDatasetName();
            mSavedDatasetName = mDatasetName;
        } else {
            mDatasetName = "";
            mSavedDatasetName = mDatasetName;
        }

        // --- Add components to dialog ---
        JPanel panel = getViewPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        // One anchor is shared by both rows, so the label and the field line up at the top-left of
        // their cells.
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Single Text box for dataset name
        JLabel label = new JLabel(getResString("IDS_DATASET_NAME_COLON"), JLabel.LEADING);
        // The mnemonic is set on every platform except Mac.
        if(OSInfo.getOSType() != OSInfo.OSType.MAC){
        	label.setDisplayedMnemonic(getDlgAccessKey("IDK_DATASET_NAME_COLON_KEY").intValue());
        }
        Insets insets = new Insets(0, 0, 0, 0);
        // The label row gets no vertical weight. The field row below gets weighty 1, so any extra
        // height goes to the field's row.
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        // Fill stays HORIZONTAL for the field as well, because the same constraints object is
        // reused, so both components stretch to the panel width.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, anchor, insets);

        mDatasetNameEdit = new JTextField();
        // A fixed preferred size of 280 by 22 pixels sets the field's width, and through `pack`
        // the dialog's width.
        Dimension prefSize = new Dimension(280, 22);
        mDatasetNameEdit.setPreferredSize(prefSize);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        insets = new Insets(5, 0, 0, 0);
        DialogUtil.addUsingGBL(panel, mDatasetNameEdit, gbc, 0, 1, 1, 1, anchor, insets);
        // Linking the label to the field makes the label's mnemonic move focus into the field.
        label.setLabelFor(mDatasetNameEdit);

        mDatasetNameEdit.setText(mDatasetName);
        mDatasetNameEdit.setCaretPosition(0);
        // Selects the whole initial name, just as `reset` does, so the user can overtype it.
        mDatasetNameEdit.moveCaretPosition(mDatasetName.length());

        // Sizes the dialog to the preferred sizes set above.
        pack();
    }

    /**
     * Acceptance depends only on `validateName`, which also reselects the text when the name is
     * rejected.
     */
    public boolean okPastePressed() {
        boolean ok = validateName(mDatasetNameEdit.getText());
        return ok;
    }

    /**
     * Both branches call `generateSyntax`, so the command always reflects the field's text at the
     * moment of the click. Only the execute path records a trial-user milestone before running.
     */
    public void doOkPaste(boolean executePressed) {
        if (executePressed) {
            MilestoneMgr.addMilestoneForTrialUser(null, getIActionKey(), "UIWithoutMilestone");
            SyntaxMgr.getSyntaxMgr().executeSyntax(generateSyntax());   // call to run syntax
        } else {
            SyntaxMgr.getSyntaxMgr().pasteSyntax(generateSyntax());   // call to paste syntax
        }
    }

    /**
     * Builds OK, Paste, Reset, Cancel and Help buttons and arranges them in one of three layouts,
     * chosen by button placement and operating system.
     */
    protected JPanel setupCmdButtonPanel() {
        JPanel cmdButtonPanel = new JPanel(true);

        Insets insets = DialogUtil.getStandardButtonInsets();
        boolean buttonsBelow = DialogUtil.areCommandButtonsBelow();

        // Build JButtons to be used for command buttons and then add them to the command button panel.
        OKAction execAction = new OKAction();
        JButton runButton = new JButton(execAction);
        PasteButtonAction ac = new PasteButtonAction();
        JButton pButton = new JButton(ac);
        ResetAction rAction = new ResetAction();
        JButton rButton = new JButton(rAction);
        Action cancel = new CancelAction();
        JButton cButton = new JButton(cancel);
        Action help    = new HelpAction();
        JButton hButton = new JButton(help);
        DialogUtil.setupMacHelpButton(hButton);
        int hGap, vGap;

        if (buttonsBelow) {         // Horizontal arrangement, buttons all together in a row below the dialog
            cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            // The horizontal gap between buttons is the sum of the standard left and right button
            // insets.
            hGap = insets.left + insets.right;

            // On Mac, Help sits leftmost, followed by Reset and Paste. Cancel's cell takes all
            // spare width with its button anchored to the cell's end, which pushes Cancel and OK
            // to the right edge.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                // Mac OSX Layout
                cmdButtonPanel.setLayout(new GridBagLayout());                      // Mac OSX - Use pure GridBagLayout
                int anchor = GridBagConstraints.FIRST_LINE_START;
                GridBagConstraints gbc = new GridBagConstraints();
                Insets gapInsets = new Insets(0, hGap, 0, 0);

                gbc.weightx = 0;
                gbc.weighty = 1;
                gbc.fill = GridBagConstraints.HORIZONTAL;

                // Add help button on the left
                int x = 0, y = 0;
                DialogUtil.addUsingGBL(cmdButtonPanel, hButton, gbc, x, y, 1, 1, anchor, null);

                // Add reset etc buttons, using a gap before each
                DialogUtil.addUsingGBL(cmdButtonPanel, rButton, gbc, ++x, y, 1, 1, anchor, gapInsets);
                DialogUtil.addUsingGBL(cmdButtonPanel, pButton, gbc, ++x, y, 1, 1, anchor, gapInsets);

                // Add cancel with weight x so that it takes up the extra space
                anchor = GridBagConstraints.FIRST_LINE_END;
                gbc.weightx = 1;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(cmdButtonPanel, cButton, gbc, ++x, y, 1, 1, anchor, gapInsets);

                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0;
                DialogUtil.addUsingGBL(cmdButtonPanel, runButton, gbc, ++x, y, 1, 1, anchor, gapInsets);
            } else {
                // On other systems the buttons form one centered row in the order OK, Paste,
                // Reset, Cancel, Help.
                cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hGap, 0));
                cmdButtonPanel.add(runButton);
                cmdButtonPanel.add(pButton);
                cmdButtonPanel.add(rButton);
                cmdButtonPanel.add(cButton);
                cmdButtonPanel.add(hButton);
            }
        } else {                     // vertical arrangement, buttons one on top of each other on right hand side
            cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            // The vertical gap is the sum of the top and bottom insets. The strut above the first
            // button is twice this gap.
            vGap = insets.top + insets.bottom;

            cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.Y_AXIS));
            cmdButtonPanel.add(Box.createVerticalStrut(vGap * 2));
            cmdButtonPanel.add(runButton);
            cmdButtonPanel.add(Box.createVerticalStrut(vGap));
            cmdButtonPanel.add(pButton);
            cmdButtonPanel.add(Box.createVerticalStrut(vGap));
            cmdButtonPanel.add(rButton);
            cmdButtonPanel.add(Box.createVerticalStrut(vGap));
            cmdButtonPanel.add(cButton);
            cmdButtonPanel.add(Box.createVerticalStrut(vGap));
            cmdButtonPanel.add(hButton);
            cmdButtonPanel.add(Box.createVerticalStrut(vGap));
        }

        //Set default button to OK
        getRootPane().setDefaultButton(runButton);

        // Allow standard keyboard handling and tool tips.
        DialogUtil.createCmdButtonGroup(cmdButtonPanel);

        return cmdButtonPanel;
    }

    // Checks the new dataset name and reselects the text if it is not accepted
    public boolean validateName(String name) {

        boolean ok = false;

        // Looks up whether a data source already has the typed name.
        if (DataMgr.getDataMgr().getDataSource(name) != null) {
            // An existing name is accepted only if it matches the saved name ignoring case. For
            // example, with a saved name of DataSet1, typing dataset1 is accepted without further
            // checks, while typing the name of another open dataset shows a warning and is
            // rejected.
            if (0 == name.compareToIgnoreCase(mSavedDatasetName)) {
                // If no change is made to the name then we just do an OK
                // and no validation should be done
                ok = true;
            } else {
                // If dataset with specified name exists, cannot perform the requested rename
                JOptionPane.showMessageDialog(this,
                    String.format(getResString("ERR_RENAME_DATASET_ERROR"), name),
                    VersionInfo.getAppVersionString(), JOptionPane.WARNING_MESSAGE);
            }
        } else {
            // A name no data source has is passed to `DatasetNameValidator`, and only a return
            // value of 1 counts as accepted.
            ok = DatasetNameValidator.validateDatasetName(name, this) == 1;
        }
        // On rejection the whole text is reselected and focused, so the user can retype it at
        // once.
        if (!ok) {
            mDatasetNameEdit.setCaretPosition(0);
            mDatasetNameEdit.moveCaretPosition(name.length());
            mDatasetNameEdit.requestFocus();
        }
        return ok;
    }

    /**
     * Opens the rename-dataset topic in the BASE help book.
     */
    @Override
    public void doHelp() {
        // Show help
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_dialog_rename_dataset");
    }

    /**
     * Its button label comes from the common dialog strings, and its action only delegates to
     * `doHelp`.
     */
    class HelpAction extends AbstractAction {
        HelpAction() {
            super();
            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }
        public void actionPerformed(ActionEvent e) {   doHelp();   }
    }

    /**
     * Validates, pastes the command and closes the dialog. If validation fails, the dialog stays
     * open with the text selected.
     */
    class PasteButtonAction extends AbstractAction {

        PasteButtonAction() {
            super();
            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_PASTE"));
        }

        public void actionPerformed(ActionEvent e) {
            if (okPastePressed()) {
                doOkPaste(false);
                dispose();
            }
        }
    }

    /**
     * Same flow as Paste, but the command is executed. This is also the default button.
     */
    class OKAction extends AbstractAction {
        OKAction() {
            super();
            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        public void actionPerformed(ActionEvent e) {
            if (okPastePressed()) {
                doOkPaste(true);
                dispose();
            }
        }
    }

    /**
     * Puts back the name that was read when the dialog was initialised.
     */
    class ResetAction extends AbstractAction {

        ResetAction() {
            super();
            putValue(AbstractAction.NAME, (String) ResUtil.getCommonDlgString("IDS_RESET"));
        }

        public void actionPerformed(ActionEvent e) {    reset();   }
    }

    /**
     * Closes the dialog without generating or running any command.
     */
    class CancelAction extends AbstractAction {
        CancelAction() {
            super();
            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        public void actionPerformed(ActionEvent e) {
            dispose();
        }
    }

    // --- Data ---
    protected ISpssDataSrc mDataSrc = null;
    /**
     * Created in `init`, so it is null until `init` has run.
     */
    protected JTextField mDatasetNameEdit;
    /**
     * The name read in `init`. It is the baseline for `reset` and for the unchanged-name check in
     * `validateName`.
     */
    private String mSavedDatasetName;
    /**
     * The working name, overwritten by `generateSyntax` and `reset`.
     */
    private String mDatasetName;
}
