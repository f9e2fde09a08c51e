/*
 * Wizard page where the user picks one of five ways to export data to a database table, and names
 * the table when creating a new one. initVars builds the radio buttons and enables them according
 * to how many non-system tables exist; setupPageHeader and setupPageBody lay out controls that
 * initVars has already created, and setTabTraversalOrder builds the focus policy that
 * aboutToShowPanel installs. Each time the page is shown, options are adjusted for the connected
 * DBMS and the page resets if the user came from the welcome page. validate writes the chosen
 * option and table name into ExportToDBUtil's shared state, and getNextPage picks the following
 * page from the same selection.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.how_to_export_data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBDlg;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Listens to every radio button so that any change of selection re-evaluates the table-name
 * controls and invalidates Finish.
 */
public class HowToExportDataPage extends AbstractExportToDBPage implements ItemListener {

    private JRadioButton mReplaceValRadio;
    private JTextArea mReplaceValuesNote;
    private JRadioButton mAddFieldsToTableRadio;
    private JTextArea mAddFieldsToExistingNote;
    private JRadioButton mAppendRecordsToTableRadio;
    private JRadioButton mDropAndCreateTableRadio;
    private JRadioButton mCreateNewTableRadio;
    /**
     * Holds all five radio buttons so only one option can be selected at a time; it also serves as
     * a single entry in the tab order.
     */
    private SpssButtonGroup mRadioButtonGroup;
    /**
     * Only enabled, and only read, when the create-new-table option is selected; the text is
     * stored untrimmed as the new table name.
     */
    private ContextEnabledTextField mTableNameTextField;
    /**
     * Shows the DSN name from ExportToDBData, refreshed on every aboutToShowPanel.
     */
    private JLabel mDataBaseName;
    private JLabel mName;

    /**
     * Built in setTabTraversalOrder and installed on the dialog each time the page is shown.
     */
    private DialogFocusTraversalPolicy mPolicy;

    public HowToExportDataPage(BaseWizardDialog dlg) {
        super(HowToExportDataPage.class.getSimpleName(), dlg, true);
    }

    /**
     * Create-new-table goes to case selection when a filter is on, otherwise to variable
     * selection; every other option goes to table selection. Example: create-new with the filter
     * off returns "StoreVarsInNewTablePage".
     */
    @Override
    public String getNextPage() {
        if (mCreateNewTableRadio.isSelected()) {
            if (ExportToDBUtil.isFilterOn()) return "SelectCasesToExportPage";
            return "StoreVarsInNewTablePage";
        }
        return "SelectTableOrViewPage";
    }

    @Override
    public String getDialogHelpID() {
        return "idh_idd_exdb_page_how_to_export";
    }

    @Override
    public boolean hasNextPage() {
        return true;
    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    /**
     * Fires for both the deselected and the newly selected button, so the update runs twice per
     * switch; it is idempotent, so this does no harm.
     */
    @Override
    public void itemStateChanged(ItemEvent ie) {
        updateTableNameComponentStatus();
    }

    /**
     * Updates status of TableNameComponent controls based on the status of
     * mCreateNewTableRadio.
     */
    private void updateTableNameComponentStatus() {
        // The label and field may still be null when this runs from checkForUserTables inside
        // initVars, because they are created afterwards, hence the null checks.
        boolean bShouldEnable = mCreateNewTableRadio.isSelected();
        if (mName != null) mName.setEnabled(bShouldEnable);
        if (mTableNameTextField != null) {
            mTableNameTextField.setEnabled(bShouldEnable);
            // Opacity follows the enabled state so that a disabled field blends into the panel
            // background.
            mTableNameTextField.setOpaque(bShouldEnable);
        }
        // Any change of export mode disables Finish and flags a reset, so the later pages must be
        // visited again before the wizard can finish.
        mWizardDialog.enableFinish(false);
        ExportToDBUtil.setFinishEnabled(false);
        ExportToDBUtil.setReset(true);
    }

    @Override
    public boolean validate() {
        // Names are compared case-insensitively, so "Sales" typed here matches an existing
        // "SALES".
        Vector<String> tableNames = ExportToDBData.getExDBData().getAllTableNames();
        boolean match = false;
        if (mCreateNewTableRadio.isSelected()) {
            String tableName = mTableNameTextField.getText().trim();
            // The length is checked after trimming, so a name made only of spaces, such as "   ",
            // is rejected with a warning.
            if (tableName.length() <= 0) {
                String message = mWizardDialog.getResString("ERR_ENTER_THE_NAME_OF_NEW_TABLE");
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, message, VersionInfo.getAppVersionString());
                // The selected option is still recorded before failing, so the shared state
                // matches the radio buttons even when the page stays open.
                setModeToExport();
                setFocusOnNameTextField();
                return false;
            }
            for (int i = 0; i < tableNames.size(); i++) {
                if (tableNames.get(i).equalsIgnoreCase(tableName)) {
                    match = true;
                    break;
                }
            }
            if (match) {
                String message = mWizardDialog.getResString("ERR_TABLE_ALREADY_EXISTS");
                // The resource string is a format pattern that takes the table name as typed,
                // without trimming.
                message = String.format(message, mTableNameTextField.getText());
                int response = SpssAlertOptionPane.showConfirmDialog(
                        mWizardDialog, message, VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning,
                        SpssAlertOptionPane.OptionType.YES_NO_OPTION);
                // Confirming overwrite switches the stored option to drop-and-create and returns
                // early, so setModeToExport does not replace it with create-new.
                if (response == SpssAlertOptionPane.YES_OPTION) {
                    // set new table name
                    ExportToDBUtil.setNewTableName(mTableNameTextField.getText());
                    ExportToDBUtil.setExToDBSelectedOption(
                            ExportToDBUtil.ExportToDBOptions.eDropAndCreateNewTable);
                    return true;
                } else {
                    setModeToExport();
                    setFocusOnNameTextField();
                    return false;
                }
            }
        }
        // Reached for any option other than create-new, and for create-new when the name is
        // unused; example: append selected gives eAppendNewRecordToExistingTable and no table name
        // is stored.
        setModeToExport();
        if (mCreateNewTableRadio.isSelected())
            ExportToDBUtil.setNewTableName(mTableNameTextField.getText());
        return true;
    }

    /**
     * Deferred with invokeLater so that the selection and focus request run after the current
     * event (the warning dialog closing) has finished; the whole name is selected so typing
     * replaces it.
     */
    private void setFocusOnNameTextField() {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                mTableNameTextField.setSelectionStart(0);
                mTableNameTextField.setSelectionEnd(mTableNameTextField.getText().length());
                mTableNameTextField.requestFocus();
            }
        });
    }

    @Override
    public boolean validateOnBack() {
        String message = mWizardDialog.getResString("ERR_WANT_TO_GO_BACK");

        int response = SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
                                                             message,
                                                             mWizardDialog.getResString("IDS_DB_RESULTS_OPTION_PANE_TITLE"),
                                                             SpssAlertOptionPane.IconType.eWarning,
                                                             SpssAlertOptionPane.OptionType.YES_NO_OPTION);

        if ((response == SpssAlertOptionPane.YES_OPTION) &&
            (!ExportToDBData.getExDBData().getWizardCapabities().
                    getStrDBMSName().equalsIgnoreCase("ACCESS"))) {
            ODBCDacProxy.getODBCDacProxy().disconnect();
        }
        return response == SpssAlertOptionPane.YES_OPTION;
    }

    /**
     * Records this page as the previous one so that the page shown next can tell where navigation
     * came from.
     */
    protected void aboutToHidePanel() {
        ExportToDBUtil.setExToDBWizardPreviousPage(ExportToDBUtil.ExToDBWizardPreviousPage.eHowToExportDataPage);
    }

    /**
     * Coming from the welcome page means a fresh start, so the table list is re-read and the name
     * cleared; returning from any of the three following pages keeps the state and clears the
     * reset flag instead.
     */
    protected void aboutToShowPanel() {
        if (ExportToDBUtil.getExToDBWizardPreviousPage() == ExportToDBUtil.ExToDBWizardPreviousPage.eWelcome) {
            reset();
        }
        if (ExportToDBUtil.getExToDBWizardPreviousPage() == ExportToDBUtil.ExToDBWizardPreviousPage.eSelectTableOrViewPage
                || ExportToDBUtil.getExToDBWizardPreviousPage() == ExportToDBUtil.ExToDBWizardPreviousPage.eSelectVarsToStoreInNewTablePage
                || ExportToDBUtil.getExToDBWizardPreviousPage() == ExportToDBUtil.ExToDBWizardPreviousPage.eSelectCasesToExportPage) {
            ExportToDBUtil.setReset(false);
        }
        mDataBaseName.setText(ExportToDBData.getExDBData().getDSNName());
        // A disabled replace option here means no user tables were found, so adding fields is also
        // impossible; Excel never allows adding fields. The DBMS names are compared
        // case-sensitively here, unlike in validateOnBack.
        if ((ExportToDBData.getExDBData().getWizardCapabities().getStrDBMSName().equals("EXCEL"))
                || (mReplaceValRadio.isEnabled() == false)) {
            mAddFieldsToTableRadio.setEnabled(false);
            mAddFieldsToExistingNote.setEnabled(false);
        } else if (ExportToDBData.getExDBData().getWizardCapabities().getStrDBMSName().equals("Redshift")) {
            mAddFieldsToTableRadio.setEnabled(false);
            mReplaceValRadio.setEnabled(false);
            mAppendRecordsToTableRadio.setSelected(true);
        } else {
            mAddFieldsToTableRadio.setEnabled(true);
            mAddFieldsToExistingNote.setEnabled(true);
        }
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
        // Finish is only re-enabled when the shared flag says the later pages already completed;
        // this method never disables it.
        if (ExportToDBUtil.isFinishEnabled()) {
            mWizardDialog.enableFinish(true);
        }
        mWizardDialog.enableBack(true);
        // Focus goes to whichever radio button is selected, so keyboard users land on the current
        // choice.
        if (mReplaceValRadio.isSelected()) {
            mReplaceValRadio.requestFocusInWindow();
        } else if (mAddFieldsToTableRadio.isSelected()) {
            mAddFieldsToTableRadio.requestFocusInWindow();
        } else if (mAppendRecordsToTableRadio.isSelected()) {
            mAppendRecordsToTableRadio.requestFocusInWindow();
        } else if (mDropAndCreateTableRadio.isSelected()) {
            mDropAndCreateTableRadio.requestFocusInWindow();
        } else if (mCreateNewTableRadio.isSelected()) {
            mCreateNewTableRadio.requestFocusInWindow();
        }
    }

    /**
     * Must run before setupPageBody and setupPageHeader, which add these controls and read
     * mRadioButtonGroup and mDataBaseName.
     */
    protected void initVars() {
        mRadioButtonGroup = new SpssButtonGroup();
        mReplaceValRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO"));
        mAddFieldsToTableRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO"));
        mAppendRecordsToTableRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_RADIO"));
        mDropAndCreateTableRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_DROP_AND_CREATE_NEW_TABLE_RADIO"));
        mCreateNewTableRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_CREATE_NEW_TABLE_RADIO"));

        // Called before the item listeners are attached, so selecting a default here fires no
        // itemStateChanged; checkForUserTables calls the update itself for that reason. The note
        // areas do not exist yet and are skipped.
        checkForUserTables();

        mReplaceValRadio.addItemListener(this);
        mAddFieldsToTableRadio.addItemListener(this);
        mAppendRecordsToTableRadio.addItemListener(this);
        mDropAndCreateTableRadio.addItemListener(this);
        mCreateNewTableRadio.addItemListener(this);

        mRadioButtonGroup.add(mReplaceValRadio);
        mRadioButtonGroup.add(mAddFieldsToTableRadio);
        mRadioButtonGroup.add(mAppendRecordsToTableRadio);
        mRadioButtonGroup.add(mDropAndCreateTableRadio);
        mRadioButtonGroup.add(mCreateNewTableRadio);

        mTableNameTextField = new ContextEnabledTextField();
        mTableNameTextField.setEnabled(false);

        mTableNameTextField.setOpaque(false);
        mDataBaseName = new JLabel("");
        mWizardDialog.enableFinish(false);
    }

    protected boolean isLowerHorizontalBarPresent() {
        return true;
    }

    protected boolean isTopHorizontalBarPresent() {
        return false;
    }

    /**
     * The button group and the name field are passed in that order to the dialog, which returns
     * the full tab sequence used by the page's focus policy.
     */
    protected void setTabTraversalOrder() {

        Vector v = new Vector();
        v.add(mRadioButtonGroup);
        v.add(mTableNameTextField);
        Vector vTab = ((ExportToDBDlg) mWizardDialog).getTabTraversal(v);

        mPolicy = new DialogFocusTraversalPolicy(vTab, false);

    }

    /**
     * Column 0 holds icons and columns 1 to 3 hold controls; rows run 0 replace, 1 its note, 2 add
     * fields, 3 its note, 4 append, 5 drop and create, 6 create new, 7 table name. The single gbc
     * is reused, so weights and fill must be reset before each add.
     */
    protected JPanel setupPageBody() {
        JPanel panelBody = new JPanel(new GridBagLayout());

        TitledBorder border = new TitledBorder(mWizardDialog.getResString("IDS_EX2DB_CONNECT_TO_DATABASE_OPTION_TITLE_BORDER"));
        panelBody.setBorder(border);

        // Set up constraint object used for layout.

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        int intCptIndent = DialogUtil.getComponentGroupGap();
        final Insets insDefaultInsets = DialogUtil.getStandardControlInsets();

        // Icon insets put double the standard left margin above each row; edit-box insets put the
        // group gap above it.
        Insets insIconInsets = new Insets(2 * insDefaultInsets.left,
                insDefaultInsets.left,
                intCptIndent,
                insDefaultInsets.right);

        Insets insEditBoxInsets = new Insets(intCptIndent,
                insDefaultInsets.left,
                insDefaultInsets.bottom,
                insDefaultInsets.right);

        //Add Replace value radio button
        DialogUtil.addUsingGBL(panelBody, mReplaceValRadio, gbc, 1, 0, 3, 1, anchor, insEditBoxInsets);

        //Add Add field to existing table button
        DialogUtil.addUsingGBL(panelBody, mAddFieldsToTableRadio, gbc, 1, 2, 3, 1, anchor, insEditBoxInsets);

        //Add append new records to existing table button
        DialogUtil.addUsingGBL(panelBody, mAppendRecordsToTableRadio, gbc, 1, 4, 3, 1, anchor, insIconInsets);

        //Add Drop and Create New table button
        DialogUtil.addUsingGBL(panelBody, mDropAndCreateTableRadio, gbc, 1, 5, 3, 1, anchor, insIconInsets);

        //Add Create New Table Button
        DialogUtil.addUsingGBL(panelBody, mCreateNewTableRadio, gbc, 1, 6, 3, 1, anchor, insIconInsets);

        ImageIcon iconReplaceValIcon = new ImageIcon(mWizardDialog.getResImageURL("IDS_REPLACE_VAL_IN_EXISTING_FIELDS_IMG"));
        JLabel lblReplaceValIcon = new JLabel();
        lblReplaceValIcon.setIcon(iconReplaceValIcon);
        // The replace and add-fields icons span two rows, so each icon sits beside both its radio
        // button and the note below it.
        DialogUtil.addUsingGBL(panelBody, lblReplaceValIcon, gbc, 0, 0, 1, 2, anchor, insIconInsets);

        mReplaceValuesNote = new JTextArea(mWizardDialog.getResString("IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_NOTE"));
        mReplaceValuesNote.setLineWrap(true);
        mReplaceValuesNote.setWrapStyleWord(true);
        mReplaceValuesNote.setBorder(null);
        mReplaceValuesNote.setOpaque(false);
        mReplaceValuesNote.setFocusable(false);
        // A fixed preferred size of 400 by 32 pixels, together with word wrapping, keeps the note
        // to about two lines instead of one wide line.
        mReplaceValuesNote.setPreferredSize(new Dimension(400, 32));

        Insets insEditBoxDoubleIndentInsets = new Insets(0, 2 * intCptIndent, intCptIndent, insDefaultInsets.right);
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Horizontal fill with weightx 1 lets the note take the spare width so the wrapping uses
        // it.
        DialogUtil.addUsingGBL(panelBody, mReplaceValuesNote, gbc, 1, 1, 3, 1, anchor, insEditBoxDoubleIndentInsets);

        ImageIcon iconAddToExistingTableIcon = new ImageIcon(mWizardDialog.getResImageURL("IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_IMG"));
        JLabel lblAddToExistingTableIcon = new JLabel();
        lblAddToExistingTableIcon.setIcon(iconAddToExistingTableIcon);
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panelBody, lblAddToExistingTableIcon, gbc, 0, 2, 1, 2, anchor, insIconInsets);

        mAddFieldsToExistingNote = new JTextArea(mWizardDialog.getResString("IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_NOTE"));
        mAddFieldsToExistingNote.setLineWrap(true);
        mAddFieldsToExistingNote.setWrapStyleWord(true);
        mAddFieldsToExistingNote.setBorder(null);
        mAddFieldsToExistingNote.setOpaque(false);
        mAddFieldsToExistingNote.setFocusable(false);
        mAddFieldsToExistingNote.setPreferredSize(new Dimension(400, 32));
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panelBody, mAddFieldsToExistingNote, gbc, 1, 3, 3, 1, anchor, insEditBoxDoubleIndentInsets);

        //Add Append records to existing table icon
        ImageIcon iconAppendRecordsToExistingTableIcon = new ImageIcon(mWizardDialog.getResImageURL("IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_IMG"));
        JLabel lblAppendRecordsToExistingTableIcon = new JLabel();
        lblAppendRecordsToExistingTableIcon.setIcon(iconAppendRecordsToExistingTableIcon);
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panelBody, lblAppendRecordsToExistingTableIcon, gbc, 0, 4, 1, 1, anchor, insIconInsets);

        //Add Drop and create new table icon
        ImageIcon iconDropAndCreateAndCreateNewTableIcon = new ImageIcon(mWizardDialog.getResImageURL("IDS_DROP_AND_CREATE_NEW_TABLE_IMG"));
        JLabel lblDropAndCreateAndCreateNewTableIcon = new JLabel();
        lblDropAndCreateAndCreateNewTableIcon.setIcon(iconDropAndCreateAndCreateNewTableIcon);
        DialogUtil.addUsingGBL(panelBody, lblDropAndCreateAndCreateNewTableIcon, gbc, 0, 5, 1, 1, anchor, insIconInsets);

        //Add Create new table icon
        ImageIcon iconCrXNewTableIcon = new ImageIcon(mWizardDialog.getResImageURL("IDS_CREATE_NEW_TABLE_IMG"));
        JLabel lblCrXNewTableIcon = new JLabel();
        lblCrXNewTableIcon.setIcon(iconCrXNewTableIcon);
        DialogUtil.addUsingGBL(panelBody, lblCrXNewTableIcon, gbc, 0, 6, 1, 1, anchor, insIconInsets);

        //Add Table name margin label and edit box
        mName = DialogUtil.createLabel(mWizardDialog, "IDS_CREATE_NEW_TABLE_NAME_LABEL");
        mName.setLabelFor(mTableNameTextField);
        mName.setEnabled(false);
        // Keeps the field's natural height while fixing its width at 350 pixels.
        mTableNameTextField.setPreferredSize(new Dimension(350, mTableNameTextField.getPreferredSize().height));

        JPanel tableNamePanel = new JPanel(new GridBagLayout());
        Insets insTextInsets = new Insets(0, intCptIndent, intCptIndent, insDefaultInsets.right);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0;
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(tableNamePanel, mName, gbc, 0, 0, 1, 1, anchor, insTextInsets);
        DialogUtil.addUsingGBL(tableNamePanel, mTableNameTextField, gbc, 1, 0, 2, 1, anchor, insTextInsets);

        // weighty 1 on the last row absorbs the spare vertical space, keeping the options packed
        // at the top; the four-gap left inset indents the name row under the create-new option.
        gbc.weighty = 1;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panelBody, tableNamePanel, gbc, 1, 7, 3, 1, anchor, new Insets(0, 4 * intCptIndent, insDefaultInsets.bottom, insDefaultInsets.right));

        return panelBody;
    }

    /**
     * A bold 20-point heading sits in row 0; row 1 shares one cell between the connection label
     * and the DSN name.
     */
    protected JPanel setupPageHeader() {

        JPanel panelHeader = new JPanel(new GridBagLayout());

        // Set up constraint object used for layout.
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        int intCptIndent = DialogUtil.getComponentGroupGap();
        final Insets insDefaultIns = DialogUtil.getStandardControlInsets();
        Insets insHeaderInsetsTop = new Insets(intCptIndent, insDefaultIns.left, 0, insDefaultIns.right);

        // Add the 'Header' label.
        JLabel jlHeaderLabel = DialogUtil.createLabel(mWizardDialog, "IDS_EX2DB_HOW_TO_EXPORT_PAGE_HEADING");
        Font font = jlHeaderLabel.getFont();
        font = font.deriveFont(Font.BOLD, 20.0f);
        jlHeaderLabel.setFont(font);
        DialogUtil.addUsingGBL(panelHeader, jlHeaderLabel, gbc, 0, 0, 2, 1, anchor, insHeaderInsetsTop);

        JLabel connection = new JLabel(mWizardDialog.getResString("IDS_EX2DB_CONNECT_TO_DATABASE"));

        DialogUtil.addUsingGBL(panelHeader, connection, gbc, 0, 1, 2, 1, anchor, insHeaderInsetsTop);
        FontMetrics fm = connection.getFontMetrics(connection.getFont());
        // The DSN label is placed in the same cell as the connection label, with a left inset of
        // the label's text width plus 3 pixels, so it appears just after that text on the same
        // line.
        int width = fm.stringWidth(connection.getText());
        Insets insFileNameOffset = new Insets(intCptIndent, width + 3, 0, insDefaultIns.right);
        DialogUtil.addUsingGBL(panelHeader, mDataBaseName, gbc, 0, 1, 2, 1, anchor, insFileNameOffset);

        return panelHeader;
    }

    /**
     * Stores the export option that matches the selected radio button.
     */
    private void setModeToExport() {
        if (mReplaceValRadio.isSelected()) {
            ExportToDBUtil.setExToDBSelectedOption(ExportToDBUtil.ExportToDBOptions.eReplaceValExisitngFields);
        } else if (mAddFieldsToTableRadio.isSelected()) {
            ExportToDBUtil.setExToDBSelectedOption(ExportToDBUtil.ExportToDBOptions.eAddFieldsToExistingTable);
        } else if (mAppendRecordsToTableRadio.isSelected()) {
            ExportToDBUtil.setExToDBSelectedOption(ExportToDBUtil.ExportToDBOptions.eAppendNewRecordToExistingTable);
        } else if (mDropAndCreateTableRadio.isSelected()) {
            ExportToDBUtil.setExToDBSelectedOption(ExportToDBUtil.ExportToDBOptions.eDropAndCreateNewTable);
        } else if (mCreateNewTableRadio.isSelected()) {
            ExportToDBUtil.setExToDBSelectedOption(ExportToDBUtil.ExportToDBOptions.eCreateNewTable);
        }
    }

    /**
     * Re-reading the tables also restores the default selection, replace or create-new, before the
     * name is cleared and Finish is disabled.
     */
    private void reset() {
        checkForUserTables();
        mTableNameTextField.setText("");
        ExportToDBUtil.setReset(true);
        ExportToDBUtil.setFinishEnabled(false);
    }

    /**
     * Counts tables from the tables info and subtracts those typed "SYSTEM TABLE", compared
     * case-insensitively. Example: 3 tables of which 2 are system tables leaves 1, so the
     * existing-table options are enabled; if all 3 are system tables the count is 0 and only
     * create-new is allowed. A null column vector also counts as 0.
     */
    private void checkForUserTables() {
        int totalTablesCount = 0;

        Vector tablecols = ExportToDBData.getExDBData().getTablesInfo().getTableCols();

        if (tablecols != null) {
            totalTablesCount = tablecols.size();
            for (Iterator i = tablecols.iterator(); i.hasNext(); ) {
                TablesInfo.InternalTableInfo itbl = (TablesInfo.InternalTableInfo) i.next();
                String strTableType = itbl.getType();
                if (strTableType.equalsIgnoreCase("SYSTEM TABLE")) {
                    totalTablesCount--;
                }
            }
        }
        if (totalTablesCount < 1) {
            mReplaceValRadio.setEnabled(false);
            if (mReplaceValuesNote != null)
                mReplaceValuesNote.setEnabled(false);
            mAddFieldsToTableRadio.setEnabled(false);
            if (mAddFieldsToExistingNote != null)
                mAddFieldsToExistingNote.setEnabled(false);
            mAppendRecordsToTableRadio.setEnabled(false);
            mDropAndCreateTableRadio.setEnabled(false);
            // Forcing create-new makes it the only usable choice; the explicit update call is
            // needed because no listener may be attached yet.
            mCreateNewTableRadio.setSelected(true);
            updateTableNameComponentStatus();
        } else {
            mReplaceValRadio.setEnabled(true);
            if (mReplaceValuesNote != null)
                mReplaceValuesNote.setEnabled(true);
            mAddFieldsToTableRadio.setEnabled(true);
            if (mAddFieldsToExistingNote != null)
                mAddFieldsToExistingNote.setEnabled(true);
            mAppendRecordsToTableRadio.setEnabled(true);
            mDropAndCreateTableRadio.setEnabled(true);
            // With user tables present, replacing values becomes the default choice.
            mReplaceValRadio.setSelected(true);
        }
    }
}
