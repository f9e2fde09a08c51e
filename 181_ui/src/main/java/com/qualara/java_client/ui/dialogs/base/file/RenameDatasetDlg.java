/*
 * Lets the user give the active dataset a new name and turns that choice into a DATASET NAME
 * command. init reads the current name from the active document's data source, keeps a copy for
 * reset and validation, and builds a label plus a text field with the name preselected. OK and
 * Paste both validate first through okPastePressed; doOkPaste then either runs the generated
 * command or pastes it. Reset restores the starting name and Cancel just closes. The text field is
 * created in init, so generateSyntax, reset and validateName rely on init having run first.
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
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class RenameDatasetDlg extends BaseDialog {

    /**
     * Working copy of the name: generateSyntax overwrites it with whatever is in the text field,
     * and reset sets it back to mSavedDatasetName.
     */
    private String mDatasetName;
    /**
     * Name the dataset had when the dialog opened, or empty when no data source was found. reset
     * restores it, and validateName lets the user keep it even though a data source with that name
     * already exists.
     */
    private String mSavedDatasetName;
    protected JTextField mDatasetNameEdit;
    /**
     * Data source of the active document at init time; it stays null when there is none.
     */
    protected ISpssDataSrc mDataSrc = null;

    /**
     * Builds the modal dialog with resources from the file-dialog bundle for the current locale;
     * the controls are added later in init, not here.
     */
    public RenameDatasetDlg(final SpssFrame parent) throws HeadlessException {

        super(parent,
                true,
                ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(),
                        ResUtil.getLocale()), FileResBundle.getImageFolder());

        setTitle(getResString("IDS_RENAME_DATASET"));
        // Positions the dialog over its parent frame.
        setLocationRelativeTo(getParent());
    }

    public String generateSyntax() {
        final String DATASET_NAME = "DATASET NAME ";
        String syntax = DATASET_NAME;
        // Reads the field as typed, with no trimming or validation, and also records it in
        // mDatasetName; for the text Sales the result is DATASET NAME Sales. followed by a
        // newline.
        mDatasetName = mDatasetNameEdit.getText();
        syntax = syntax + mDatasetName;
        syntax += ".\n";
        return syntax;
    }

    /**
     * Return IAction Id associated with this dialog
     *
     * @return Action Ids
     */
    public final String getIActionKey() {

        return "file_rename_dataset";
    }

    public void reset() {

        // Restores the starting name and selects all of it: the caret goes to 0 and
        // moveCaretPosition extends the selection to the end, so typing replaces the whole name.
        // For a saved name Data1 the selection covers positions 0 to 5.
        mDatasetName = mSavedDatasetName;
        mDatasetNameEdit.setText(mDatasetName);
        mDatasetNameEdit.setCaretPosition(0);
        mDatasetNameEdit.moveCaretPosition(mDatasetName.length());
        // Focus makes the selection visible and ready for typing.
        mDatasetNameEdit.requestFocus();
    }

    protected void init() {
        // Runs the base dialog's own set-up before this dialog adds its controls.
        super.init();

        // The starting name comes from the active document's data source. If there is none,
        // mDatasetName starts empty.
        LocallyUniqueId fileId = DataMgr.getDataMgr().getActiveDocumentId();

        mDataSrc = DataMgr.getDataMgr().getDataSource(fileId);
        if (mDataSrc != null) {
            mDatasetName = mDataSrc.getDatasetName();
            mSavedDatasetName = mDatasetName;
        } else {
            // Empty text rather than null keeps the length() calls below and in reset from
            // failing.
            mDatasetName = "";
            mSavedDatasetName = mDatasetName;
        }

        JPanel mainPanel = getViewPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        // Every control is pinned to the top-left corner of its grid cell.
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(0, 0, 0, 0);

        JLabel lbl_dataset_name = new JLabel(
                getResString("IDS_DATASET_NAME_COLON"), SwingConstants.LEADING);
        // The mnemonic is skipped on Mac, so the label shows no access key there; on other systems
        // the key comes from the dialog's access-key resources.
        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            lbl_dataset_name.setDisplayedMnemonic(getDlgAccessKey(
                    "IDK_DATASET_NAME_COLON_KEY").intValue());
        }
        // The label row stretches across the width but takes no extra height.
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mainPanel, lbl_dataset_name, gbc, 0, 0, 1, 1,
                anchor, insets);

        mDatasetNameEdit = new JTextField();

        // Fixed preferred size of 280 by 22 pixels for the name field, so the packed dialog is at
        // least that wide.
        final int w = 280;
        final int h = 22;
        final Dimension prefSize = new Dimension(w, h);
        mDatasetNameEdit.setPreferredSize(prefSize);

        gbc.weightx = 1.0;
        // With weighty 1.0 this second row takes any extra vertical space when the dialog grows,
        // keeping the label pinned above it.
        gbc.weighty = 1.0;
        // name edit box
        insets = new Insets(5, 0, 0, 0);
        // Row 1, directly under the label, with a 5-pixel gap above.
        DialogUtil.addUsingGBL(mainPanel, mDatasetNameEdit, gbc, 0, 1, 1, 1,
                anchor, insets);
        // Linking the label to the field makes the label's mnemonic move focus into the field.
        lbl_dataset_name.setLabelFor(mDatasetNameEdit);

        // Shows the starting name fully selected, the same state reset returns to.
        mDatasetNameEdit.setText(mDatasetName);
        mDatasetNameEdit.setCaretPosition(0);
        mDatasetNameEdit.moveCaretPosition(mDatasetName.length());

        // Sizes the dialog to the preferred sizes of the controls just added.
        pack();
    }

    public boolean okPastePressed() {

        // Both OK and Paste pass through this check; false keeps the dialog open.
        return validateName(mDatasetNameEdit.getText());

    }

    public void doOkPaste(boolean execSyntax) {

        // The run path records a usage milestone before executing; the paste path only hands the
        // command to SyntaxMgr's paste, with no milestone.
        if (execSyntax) {
            MilestoneMgr.addMilestoneForAllUser(null, "file_rename_dataset",
                    "UIWithoutMilestone");
            SyntaxMgr.getSyntaxMgr().executeSyntax(generateSyntax());
        } else {
            SyntaxMgr.getSyntaxMgr().pasteSyntax(generateSyntax());
        }
    }

    protected JPanel setupCmdButtonPanel() {

        JPanel result = new JPanel(true);

        Insets insetBtn = com.qualara.java_client.ui.dialogs.common.DialogUtil
                .getStandardButtonInsets();

        boolean buttonsBelow = com.qualara.java_client.ui.dialogs.common.DialogUtil
                .areCommandButtonsBelow();
        // One action instance is built per button, and act is reused as a scratch variable, so
        // each tooltip call must target the button made just before it.
        AbstractAction act = new OKAction();
        JButton okBtn = new JButton(act);
        act = new PasteButtonAction();
        okBtn.setToolTipText(ResUtil.getCommonDlgString("IDS_OK_BUTTON_TOOLTIP"));

        JButton pasteBtn = new JButton(act);
        act = new ResetAction();
        pasteBtn.setToolTipText(ResUtil
                .getCommonDlgString("IDS_PASTE_BUTTON_TOOLTIP"));
        JButton resetBtn = new JButton(act);
        act = new CancelAction();
        resetBtn.setToolTipText(ResUtil
                .getCommonDlgString("IDS_RESET_BUTTON_TOOLTIP"));
        JButton cancelBtn = new JButton(act);

        act = new HelpAction();
        JButton helpBtn = new JButton(act);
        DialogUtil.setupMacHelpButton(helpBtn);

        // Three layouts follow: a row below the content on Mac, a centered row below on other
        // systems, or a column at the side when areCommandButtonsBelow is false.
        if (buttonsBelow) {
            result.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0,
                    0, 0));
            // The gap between buttons is the sum of the standard left and right insets; for
            // example, 5 and 5 give 10 pixels.
            int horizGap = insetBtn.left + insetBtn.right;
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                result.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                int anchor;

                Insets insetBtns = new Insets(0, horizGap, 0, 0);
                anchor = GridBagConstraints.FIRST_LINE_START;
                gbc.weightx = 0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;

                // Help, Reset and Paste sit at the left with weightx 0. Cancel then gets weightx
                // 1, fill NONE and a line-end anchor, so its cell absorbs all spare width and
                // pushes Cancel and OK to the right edge.
                DialogUtil
                        .addUsingGBL(result, helpBtn, gbc, 0, 0, 1, 1, anchor,
                                null);

                DialogUtil.addUsingGBL(result, resetBtn, gbc, 1, 0, 1, 1,
                        anchor, insetBtns);

                DialogUtil.addUsingGBL(result, pasteBtn, gbc, 2, 0, 1, 1,
                        anchor, insetBtns);

                anchor = GridBagConstraints.FIRST_LINE_END;
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;

                DialogUtil.addUsingGBL(result, cancelBtn, gbc, 3, 0, 1, 1,
                        anchor, insetBtns);

                // OK goes back to weightx 0 and horizontal fill, so it stays last on the right,
                // next to Cancel.
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0;

                DialogUtil.addUsingGBL(result, okBtn, gbc, 4, 0, 1, 1, anchor,
                        insetBtns);
            } else {
                result.setLayout(new FlowLayout(FlowLayout.CENTER, horizGap, 0));
                result.add(okBtn);
                result.add(pasteBtn);
                result.add(resetBtn);
                result.add(cancelBtn);
                result.add(helpBtn);
            }
        } else {
            result.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(),
                    0, 0));
            // Vertical spacing is the sum of the top and bottom insets; with 2 and 2 that is 4
            // pixels between buttons and 8 above OK.
            int vertDist = insetBtn.top + insetBtn.bottom;
            result.setLayout(new BoxLayout(result, BoxLayout.Y_AXIS));
            result.add(Box.createVerticalStrut(vertDist * 2));
            result.add(okBtn);
            result.add(Box.createVerticalStrut(vertDist));
            result.add(pasteBtn);
            result.add(Box.createVerticalStrut(vertDist));
            result.add(resetBtn);
            result.add(Box.createVerticalStrut(vertDist));
            result.add(cancelBtn);
            result.add(Box.createVerticalStrut(vertDist));
            result.add(helpBtn);
            result.add(Box.createVerticalStrut(vertDist));
        }

        // OK becomes the default button, so Enter validates the name and runs the command.
        getRootPane().setDefaultButton(okBtn);
        DialogUtil.createCmdButtonGroup(result);
        return result;
    }

    public boolean validateName(String name) {
        boolean isValid = false;
        // Lookup by name rather than by id: a hit means some data source already uses this name.
        if (DataMgr.getDataMgr().getDataSource(name) != null) {
            // The only accepted clash is the dataset's own name, compared ignoring case. With a
            // saved name Data1, entering DATA1 passes, while entering the name of another existing
            // data source shows the warning and fails.
            if (0 == name.compareToIgnoreCase(mSavedDatasetName)) {
                isValid = true;
            } else {
                // Duplicate dataset name
                JOptionPane.showMessageDialog(this,
                        String.format(getResString("ERR_RENAME_DATASET_ERROR"),
                                name), VersionInfo.getAppVersionString(),
                        JOptionPane.WARNING_MESSAGE);
            }
        } else {
            // Names not in use go to DatasetNameValidator, and only a return of 1 counts as valid;
            // any other value fails.
            isValid = (DatasetNameValidator.validateDatasetName(name, this) == 1);
        }
        // On failure the whole entry is selected and focused so the user can retype it.
        if (!isValid) {
            mDatasetNameEdit.setCaretPosition(0);
            mDatasetNameEdit.moveCaretPosition(name.length());
            mDatasetNameEdit.requestFocus();
        }
        return isValid;
    }

    /**
     * Override to show help for the dialog
     */
    @Override
    public void doHelp() {

        // Opens the rename-dataset topic in the base help book.
        final String helpTopic = "idh_idd_dialog_rename_dataset";
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, helpTopic);
    }

    /**
     * OK validates, runs the command, then closes; if the check fails the dialog stays open.
     */
    class OKAction extends AbstractAction {

        OKAction() {

            putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        public void actionPerformed(ActionEvent e) {

            if (okPastePressed()) {
                doOkPaste(true);
                dispose();
            }
        }
    }

    /**
     * Same as OK, but pastes the command instead of running it.
     */
    class PasteButtonAction extends AbstractAction {

        PasteButtonAction() {

            putValue(NAME, ResUtil.getCommonDlgString("IDS_PASTE"));
        }

        public void actionPerformed(ActionEvent e) {

            if (okPastePressed()) {
                doOkPaste(false);
                dispose();
            }
        }
    }

    /**
     * Restores the starting name without closing the dialog.
     */
    class ResetAction extends AbstractAction {

        ResetAction() {

            putValue(NAME, ResUtil.getCommonDlgString("IDS_RESET"));
        }

        public void actionPerformed(ActionEvent e) {

            reset();
        }
    }

    /**
     * Closes without validating or generating anything.
     */
    class CancelAction extends AbstractAction {

        CancelAction() {

            putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        public void actionPerformed(ActionEvent e) {

            dispose();
        }
    }

    /**
     * Shows this dialog's help topic through doHelp.
     */
    class HelpAction extends AbstractAction {

        HelpAction() {

            putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }

        public void actionPerformed(ActionEvent e) {

            doHelp();
        }
    }

}
