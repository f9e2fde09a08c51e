/*
 * Lets the user pair variables of the active dataset with field names, primary-key flags, SQL data
 * types and widths for a new database table, checks those entries, and turns them into command
 * fragments stored in ExportToDBSyntaxUtil. The rows live in a StoreInNewTableModel set on mTable.
 * mTableScroll shows them as a fixed table, whose column 0 holds arrow buttons, beside a main
 * table for the editable columns; main-table column c matches model column c+1. aboutToShowPanel
 * must run before the tables are used, because it takes both tables from the scroll pane, installs
 * renderers and editors, and registers this page as list, table, focus and key listener. validate
 * runs for both Next and Back: it first writes the syntax and the missing-value choice, then runs
 * duplicate, empty-name, width and case checks in a fixed order, showing dialogs and focusing the
 * offending cell.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_table;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ArrowButtonEditor;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ArrowButtonRenderer;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBArrowButton;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBDlg;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBScrollPane;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBToolTipHeader;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.UIResource;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Page title: Select variables, stored in a new database table.
 * The user can select variables and specify optional field
 * names and data types. Special handling is provided for the database's
 * internal key field.
 *
 */
public class StoreVarsInNewTablePage extends AbstractExportToDBPage implements ListDataListener, ListSelectionListener, TableModelListener, FocusListener, KeyListener {

    /**
     * The two radio buttons form mRadioButtonGroup and choose how user-missing values are
     * exported; generateSyntax maps the null/blank choice to RECODE and the valid choice to
     * IGNORE, and validate stores the chosen button's resource text in ExportToDBUtil.
     */
    private JRadioButton mExportAsNullAndBlankRadio;
    private JRadioButton mExportAsValidRadio;
    /**
     * Attached to the glass pane only while the page is shown: aboutToShowPanel adds it and
     * aboutToHidePanel removes it.
     */
    private StoreVarNewTableDropListener mExToDBDropListener;
    private DragPane mGlassPane;
    private JLabel mImageLabel;
    private JLabel mNewTableName;
    private SpssButtonGroup mRadioButtonGroup;
    private SrcVariableList mSrcList;
    /**
     * Holds the StoreInNewTableModel that every check and syntax method reads: model column 1 is
     * the variable, 2 the key flag (Boolean), 3 the field name, 4 the data type and 5 the width,
     * all as read by the methods below.
     */
    private JTable mTable;
    private ExportToDBScrollPane mTableScroll;
    /**
     * The main and fixed views are fetched from mTableScroll on every show in aboutToShowPanel,
     * which replaces the placeholder tables created in initVars.
     */
    private JTable mMainTable;
    private JTable mFixedTable;
    /**
     * One arrow button per table row, indexed by row number; setupFixedTable rebuilds it,
     * tableChanged extends it on inserts, and the same list is handed to the arrow renderer and
     * editor and to the drop listener.
     */
    private ArrayList<ExportToDBArrowButton> mArrowButtonsList;
    /**
     * Maps each field name to its number of extra occurrences, as filled by detectDuplicateNames;
     * getCaseSensitiveDuplicateFields also clears it.
     */
    private HashMap<String, Integer> mDuplicateFieldsMap;
    /**
     * Both flags are set as a by-product of the scans in fieldNotSpecified and
     * variableNotSpecified, and validate reads each one straight after the matching call.
     */
    private boolean mIsFieldNameEmpty;
    private boolean mIsVarToSaveEmpty;
    /**
     * Last enable state computed for Next and Finish; if the model had no rows,
     * updateNextFinishButtons would leave it unchanged.
     */
    private boolean mEnableNextFinish;
    private DialogFocusTraversalPolicy mPolicy;
    /**
     * Preferred widths for main-table columns 0 to 4, read by index in setupMainTable;
     * setupNewTable seeds 140, 20, 140, 70, 40 and aboutToHidePanel inserts the measured widths at
     * the front.
     */
    private ArrayList<Integer> mTableColWidth;
    /**
     * Refreshed on every show; while true, BooleanRenderer draws the key check boxes disabled and
     * does not read the cell value.
     */
    private boolean mIsExcel;


    /**
     * Creates a StoreVarsInNewTablePage object
     *
     * @param wizardDialog
     */
    public StoreVarsInNewTablePage(BaseWizardDialog wizardDialog) {
        super("StoreVarsInNewTablePage", wizardDialog, true);
        // The drop listener receives the mTable and mArrowButtonsList references as they stand
        // once the superclass constructor has returned.
        mExToDBDropListener = new StoreVarNewTableDropListener(mTable, mArrowButtonsList);
        // The cast requires the wizard dialog's glass pane to be a DragPane; any other glass pane
        // throws ClassCastException here.
        mGlassPane = (DragPane)wizardDialog.getGlassPane();
    }

    /**
     * Gets the help ID for the page
     *
     * @return String contains help ID
     */
    public String getDialogHelpID() {
        return "idh_idd_exdb_page_vars2new_table";
    }

    /**
     * @return String contains "FinishPage" value
     */
    public String getNextPage() {
        return ("FinishPage");
    }

    /**
     * @return boolean, true if there is next page, false otherwise
     */
    public boolean hasNextPage() {
        // hasNextPage answers true and isLastPage answers false, so the wizard always offers
        // FinishPage as the step after this one.
        return true;
    }
    /**
     * Is this last page or not
     * @return boolean, always false
     */
    public boolean isLastPage() {
        return false;
    }

    /**
     * If the field is added then update the JTable
     * @param listDataEvent
     */

    public void intervalAdded(ListDataEvent listDataEvent) {
        // Acts only when the fixed table has a selected cell; otherwise the event is ignored.
        int row = mFixedTable.getSelectedRow();
        int col = mFixedTable.getSelectedColumn();
        if (row == -1 || col == -1)  {
            return;
        }
        StoreInNewTableModel tModel = (StoreInNewTableModel)mFixedTable.getModel();
        // Stops any edit open in the arrow-button column (fixed column 0) of the selected row,
        // then repaints that row so the table shows the current model values.
        TableCellEditor tce = mFixedTable.getCellEditor(row, 0);
        if (tce != null) {
            tce.stopCellEditing();
        }
        tModel.fireTableRowsUpdated(row, row);

    }
    public void intervalRemoved(ListDataEvent e) {
    }
    /**
     * When a data type is selected, update JTable
     * @param listDataEvent
     */

    public void contentsChanged(ListDataEvent listDataEvent) {
        // Two kinds of source arrive here: a DefaultComboBoxModel, such as the data type combo's
        // model registered in setRenderersAndEditors, and other list models, such as the one of
        // mSrcList.
        Object o = listDataEvent.getSource();
        if (o instanceof DefaultComboBoxModel) {
            // The row is taken from the fixed table's selection, but the editor that is stopped
            // belongs to main-table column 3, the type column; stopping a DefaultCellEditor
            // commits the chosen type into the table.
            int row = mFixedTable.getSelectedRow();
            if (row == -1) {
                return;
            }
            StoreInNewTableModel tModel = (StoreInNewTableModel)mFixedTable.getModel();
            TableCellEditor tce = mMainTable.getCellEditor(row, 3);
            if (tce != null) {
                tce.stopCellEditing();
            }
            tModel.fireTableRowsUpdated(row, row);
        }
        else {
            int row = mMainTable.getSelectedRow();
            int col = mMainTable.getSelectedColumn();
            if (row == -1 || col == -1)  {
                return;
            }

            StoreInNewTableModel tModel = (StoreInNewTableModel)mMainTable.getModel();
            TableCellEditor tce = mMainTable.getCellEditor(row, col);
            // With no open editor, or an editor holding null, the model is left untouched.
            if (tce == null) {
                return;
            }
            if (tce.getCellEditorValue() == null) {
                return;
            }
            // Main-table columns sit one to the left of model columns, so the editor value goes to
            // col+1; for example, an edit in main column 2 (field name) is written to model column
            // 3.
            tModel.setValueAt(tce.getCellEditorValue(), row, col+1);
            tModel.fireTableRowsUpdated(row, row);
        }
    }

    /**
     *  If the field is selected from the source list
     *  enable the arrow button
     * @override
     */
    public void valueChanged(ListSelectionEvent listSelectionEvent) {
        // Any change in the source list's selection enables every arrow button and repaints row i
        // for each button; rows without a button are not repainted.
        for (int i = 0; i < mArrowButtonsList.size(); i++) {
            mArrowButtonsList.get(i).setEnabled(true);
            StoreInNewTableModel tModel = (StoreInNewTableModel)mTable.getModel();
            tModel.fireTableRowsUpdated(i, i);
        }
    }
    /**
     * Going back performs the same validation as going forward
     */
    public boolean validateOnBack() {
        // Runs the full validate, so going Back also rewrites the generated syntax and can be
        // stopped by the same dialogs.
        return validate();
    }
    /**
     * Show error message if there is a duplicate field name or the field name is not specified
     * If no variable is specified, give user a warning and ask whether to continue or not
     * Show a confirmation message if the field names differ only in case
     * Show warning message if width is not specified or width is less than the current defined value
     *
     * @return boolean, true if conditions are met, false otherwise
     */

    public boolean validate() {
        // Syntax is regenerated before any check, so ExportToDBSyntaxUtil reflects the current
        // table even when validation then fails.
        generateSyntax();
        // The resource text of the selected missing-values radio button is stored in
        // ExportToDBUtil.
        if (mExportAsValidRadio.isSelected()) {
            ExportToDBUtil.setUserMissingValuesString(mWizardDialog.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO"));
        }
        else {
            ExportToDBUtil.setUserMissingValuesString(mWizardDialog.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO"));
        }

        StoreInNewTableModel model = (StoreInNewTableModel)mTable.getModel();
        // Exact duplicates are checked first; the warning names one duplicate, and the loop opens
        // the field-name cell (main column 2, model column 3) of the first row using that name.
        String duplicateFieldName = getDuplicateFieldName();
        if (duplicateFieldName != null) {
            SpssAlertOptionPane.showWarningMessageDialog (mWizardDialog,
                    MessageFormat.format(mWizardDialog.getResString("ERR_EX2DB_DUPLICATE_FIELD_NAME"), duplicateFieldName),
                    mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));
            for (int ii=0; ii < model.getRowCount(); ii++) {

                String key = (String)model.getValueAt(ii, 3);
                if (key.equals(duplicateFieldName)) {
                    mMainTable.requestFocusInWindow();
                    mMainTable.setRowSelectionInterval(ii, ii);
                    mMainTable.setColumnSelectionInterval(2,2);
                    mMainTable.editCellAt(ii, 2);
                    return false;
                }
            }

        }

        // fieldNotSpecified returns the variable name of the first row that has a variable but a
        // blank field name; the loop finds that row by comparing variable names and opens its
        // field-name cell for editing.
        String fieldName = fieldNotSpecified();
        if (fieldName != null) {
            if (mIsFieldNameEmpty) {
                SpssAlertOptionPane.showWarningMessageDialog (mWizardDialog,
                        MessageFormat.format(mWizardDialog.getResString("ERR_EX2DB_ENTER_FIELD_NAME"), fieldName),
                        mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));
                for (int ii=0; ii < model.getRowCount(); ii++) {

                    ISpssVariable key = (ISpssVariable)model.getValueAt(ii, 1);
                    if (key.getName().equals(fieldName)) {
                        mMainTable.requestFocusInWindow();
                        mMainTable.setRowSelectionInterval(ii, ii);
                        mMainTable.setColumnSelectionInterval(2,2);
                        mMainTable.editCellAt(ii, 2);

                        break;
                    }
                }
                return false;
            }
            else {
                return false;
            }
        }


        // variableNotSpecified never returns null; a non-empty result lists field names typed into
        // rows that have no variable, and each one gets its own OK/Cancel prompt.
        Vector varsNotSpecified = variableNotSpecified();
        if (varsNotSpecified != null && varsNotSpecified.size() > 0) {

            if (mIsVarToSaveEmpty) {
                for (int ii=0; ii < varsNotSpecified.size(); ii++) {

                    // One confirmation is shown per field that has no variable. OK moves on to the
                    // next field, and Cancel returns false at once. If every prompt is confirmed,
                    // the later width and case checks still run.
                    if (SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
                            MessageFormat.format(mWizardDialog.getResString("ERR_EX2DB_VAR_TO_SAVE_NOT_SPECIFIED"), varsNotSpecified.get(ii)),
                            mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == 0) {

                        for (int jj=0; jj < model.getRowCount(); jj++) {

                            if (((String)model.getValueAt(jj, 3)).equals(fieldName)) {
                                mMainTable.requestFocusInWindow();
                                mMainTable.setRowSelectionInterval(jj, jj);
                                mMainTable.setColumnSelectionInterval(0,0);
                                mMainTable.editCellAt(jj, 0);
                                break;
                            }
                        }
                    }
                    else {
                        return false;
                    }
                }

            }
            else {
                return false;
            }

        }

        // For string-typed rows the width must be a positive string of digits; the first failing
        // row's width cell (main column 4, model column 5) is opened and validation stops.
        String fieldWithNoWidth = checkWidthPositive();
        if (fieldWithNoWidth != null) {

            SpssAlertOptionPane.showWarningMessageDialog (mWizardDialog,
                    MessageFormat.format(mWizardDialog.getResString("ERR_EX2DB_WIDTH_MUST_BE_POSITIVE"), fieldWithNoWidth),
                    mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));
            for (int ii=0; ii < model.getRowCount(); ii++) {

                ISpssVariable key = (ISpssVariable)model.getValueAt(ii, 1);
                if (key != null && key.getName().equals(fieldWithNoWidth)) {
                    mMainTable.requestFocus();
                    mMainTable.setRowSelectionInterval(ii, ii);
                    mMainTable.setColumnSelectionInterval(4,4);
                    mMainTable.editCellAt(ii, 4);
                    break;
                }
            }
            return false;
        }

        // A pair of field names that differ only in case comes back as first;second. OK on the
        // prompt accepts the page at once, so checkWidthRange is not reached; Cancel opens the
        // first name's field cell.
        String differOnlyInCase = getCaseSensitiveDuplicateFields();
        if (differOnlyInCase != null) {
            String[] fieldsDifferOnlyInCase = differOnlyInCase.split(";");
            if (SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
                            MessageFormat.format(mWizardDialog.getResString("ERR_EX2DB_FIELD_SAME_NAME_DIFFER_IN_CASE"), fieldsDifferOnlyInCase[0], fieldsDifferOnlyInCase[1]),
                            mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == 0) {

                return true;
            }
            else {

                for (int ii=0; ii < model.getRowCount(); ii++) {
                    String key = (String)model.getValueAt(ii, 3);
                    if (key.equals(fieldsDifferOnlyInCase[0])) {
                        mMainTable.requestFocusInWindow();
                        mMainTable.setRowSelectionInterval(ii, ii);
                        mMainTable.setColumnSelectionInterval(2,2);
                        mMainTable.editCellAt(ii, 2);

                        break;
                    }
                }

                return false;
            }
        }
        // Last check: an entered width smaller than the variable's own format width asks for
        // confirmation. OK accepts the page; Cancel opens that row's width cell.
        String fieldName1 = checkWidthRange();
        if (fieldName1 != null) {

            if (SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
                            MessageFormat.format(mWizardDialog.getResString("ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED"), fieldName1),
                            mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == 0) {

                return true;
            }
            else {

                for (int ii=0; ii < model.getRowCount(); ii++) {

                    ISpssVariable key = (ISpssVariable)model.getValueAt(ii, 1);

                    if (key.getName().equals(fieldName1)) {
                        mMainTable.requestFocusInWindow();
                        mMainTable.setRowSelectionInterval(ii, ii);
                        mMainTable.setColumnSelectionInterval(4,4);
                        mMainTable.editCellAt(ii, 4);

                        break;
                    }
                }
                return false;

            }
        }
        // Reached when no check found a problem and any prompts about rows without a variable were
        // confirmed.
        return true;
    }

    /**
     * Update the Next/Finish buttons and add arrow buttons for inserted rows
     * @param tableModelEvent
     * @override
     */
    public void tableChanged(TableModelEvent tableModelEvent) {
        // Recomputed on every model change, so adding or clearing a variable toggles Next and
        // Finish straight away.
        updateNextFinishButtons();
        if (tableModelEvent.getType() == TableModelEvent.INSERT) {
            // On row insertion, new arrow buttons are appended until the list matches mTable's row
            // count; for example, 10 buttons and 12 rows give diff 2, and equal counts add none.
            int count = mArrowButtonsList.size();
            int diff = mTable.getRowCount() - count;
            for (int ii=0; ii < diff; ii++) {
                NewTablePageArrowButton arrowButton = new NewTablePageArrowButton(mWizardDialog, ExportToDBArrowButton.ButtonOrientation.right, mSrcList, mTableScroll);
                mArrowButtonsList.add(arrowButton);
            }

            // New renderer and editor instances are installed on the fixed column, working over
            // the list that now includes the added buttons.
            mFixedTable.getColumnModel().getColumn(0).setCellRenderer(new ArrowButtonRenderer(mMainTable, mArrowButtonsList, mWizardDialog));
            mFixedTable.getColumnModel().getColumn(0).setCellEditor(new ArrowButtonEditor(mMainTable, mArrowButtonsList,  ExportToDBUtil.ExToDBPage.eNewTablePage, mWizardDialog));
        }
    }
    /**
     * When the JTable gets focus, select the first row
     * @override
     */
    public void focusGained(FocusEvent e) {
        Object o = e.getSource();
        // Focus landing on the scroll pane is passed to a table. With no main-table cell selected,
        // the fixed table gets focus and the arrow cell of the selected row, or of row 0 when none
        // is selected, is selected. Otherwise the main table's current cell is selected again.
        if (o == mTableScroll) {
            int row = mMainTable.getSelectedRow();
            int col = mMainTable.getSelectedColumn();
            if (row == -1 || col == -1) {
                mFixedTable.requestFocus();
                if (row == -1) {
                    row = 0;
                }
                mFixedTable.setRowSelectionInterval(row, row);
                mFixedTable.setColumnSelectionInterval(0, 0);
            }
            else {
                mMainTable.requestFocus();
                mMainTable.setRowSelectionInterval(row, row);
                mMainTable.setColumnSelectionInterval(col, col);
            }
        }
        else if (o instanceof JComboBox) {
            // A data type combo that gains focus opens its list right away, and focusLost closes
            // it again.
            JComboBox cBox = (JComboBox) o;
            cBox.showPopup();
        }

    }
    /**
     * When the table scroll pane loses focus, give it a gray border;
     * when a JComboBox loses focus, hide its popup
     * @override
     */
    public void focusLost(FocusEvent e) {
        Object o = e.getSource();
        if (o == mTableScroll) {
            // Losing focus gives the scroll pane a gray line border.
            mTableScroll.setBorder(new LineBorder(Color.gray));
        }
        else if (o instanceof JComboBox) {
            JComboBox cBox = (JComboBox) o;
            cBox.hidePopup();
        }
    }

    public void keyTyped(KeyEvent keyEvent) {
    }
    /**
     * When the left arrow key is pressed move the focus from main table to fixed table
     * and move focus from fixed table to main table
     * @override
     */
    public void keyPressed(KeyEvent e) {
        // Left from main column 0, and Right from anywhere in the fixed table, move focus between
        // the two tables and select column 0 of the destination table.
        if (e.getKeyCode() == KeyEvent.VK_LEFT) {
            if (e.getSource() == mMainTable && mMainTable.getSelectedColumn() == 0) {
                mFixedTable.requestFocus();
                mFixedTable.setColumnSelectionInterval(0, 0);
            }
        }
        else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
            if (e.getSource() == mFixedTable) {
                mMainTable.requestFocus();
                mMainTable.setColumnSelectionInterval(0, 0);
            }

        }

    }

    public void keyReleased(KeyEvent keyEvent) {
    }

    /**
     * Enables next and finish button, if user selects a valid variable
     * Disables otherwise
     */

    private void updateNextFinishButtons() {

        // Enable the Next/Finish buttons after the first field is selected.
        int rowCount = ((JTable) mTable).getModel().getRowCount();
        // The flag becomes true at the first row whose variable has a non-empty name and false if
        // no row has one; for example, rows 0 to 2 empty and row 3 set gives true. The cast
        // assumes model column 1 holds an SpssVariable.
        for ( int i = 0; i < rowCount; i++) {
           if ( ((SpssVariable) mTable.getModel().getValueAt(i, 1)).getName().length() > 0) {
              mEnableNextFinish = true;
              break;
           }
           mEnableNextFinish = false;
        }
        // The same state drives both wizard buttons and is also stored in ExportToDBUtil.
        mWizardDialog.enableNext(mEnableNextFinish);
        mWizardDialog.enableFinish(mEnableNextFinish);
        ExportToDBUtil.setFinishEnabled(mEnableNextFinish);
    }

    /**
     * @override method to remove the drop listener, record this page as the previous page
     * and save the column widths
     */
    protected void aboutToHidePanel() {
        // Pairs with addDropListener in aboutToShowPanel, so this listener receives glass-pane
        // drops only while the page is shown.
        mGlassPane.removeDropListener(mExToDBDropListener);
        ExportToDBUtil.setExToDBWizardPreviousPage(ExportToDBUtil.ExToDBWizardPreviousPage.eSelectVarsToStoreInNewTablePage);
        // add(ii, width) inserts rather than replaces, so after the loop the indices from 0 to
        // column count minus two hold the widths just measured and the older values move behind
        // them; setupMainTable reads the new ones by index on the next show.
        for (int ii=0; ii < mMainTable.getModel().getColumnCount()-1; ii++) {
            mTableColWidth.add(ii, mMainTable.getColumnModel().getColumn(ii).getWidth());
        }
        super.aboutToHidePanel();
    }

    /**
     * @override method to set image header, next and finish buttons, register listeners
     */
    protected void aboutToShowPanel() {
        // Read on every show, so the key-column rendering follows the database selected at that
        // moment.
        mIsExcel = ExportToDBData.getExDBData().isDatabase ("Excel");
        updateNextFinishButtons();
        setHeaderImage();
        mGlassPane.addDropListener(mExToDBDropListener);
        mNewTableName.setText(ExportToDBUtil.getNewTableName());
        // The table goes back to ten blank rows only when the recorded previous page is one of the
        // three listed and ExportToDBUtil.isReset() is true; any other arrival keeps the rows
        // entered before.
        if (((ExportToDBUtil.getExToDBWizardPreviousPage() ==
                ExportToDBUtil.ExToDBWizardPreviousPage.eSelectTableOrViewPage) ||
                (ExportToDBUtil.getExToDBWizardPreviousPage() ==
                  ExportToDBUtil.ExToDBWizardPreviousPage.eSelectCasesToExportPage) ||
                  (ExportToDBUtil.getExToDBWizardPreviousPage() ==
                      ExportToDBUtil.ExToDBWizardPreviousPage.eHowToExportDataPage)) && ExportToDBUtil.isReset()) {
            reset();
        }
        // Both views must be fetched before the setup calls: setupMainTable sets headers and
        // widths, setupFixedTable creates one arrow button per fixed-table row, and
        // setRenderersAndEditors installs renderers that use that button list.
        mMainTable = mTableScroll.getMainTable();
        mFixedTable =mTableScroll.getFixedTable();
        setupMainTable();
        setupFixedTable();
        setRenderersAndEditors();
        // Listeners are added after reset, which removes the source-list listeners, so the page is
        // registered again on the source list, its model, the table model, the scroll pane and
        // both tables.
        mSrcList.addListSelectionListener(this);
        mSrcList.getModel().addListDataListener(this);
        mMainTable.getModel().addTableModelListener(this);
        mSrcList.setSelectedIndex(0);
        mTableScroll.addFocusListener(this);
        mFixedTable.addKeyListener(this);
        mMainTable.addKeyListener(this);
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
        mSrcList.requestFocus();
    }
    /**
     * initialize the variables
     * @override
     */
    protected void initVars() {
        mImageLabel = new JLabel ("");
        mImageLabel.setIcon(new ImageIcon());

        mSrcList = new SrcVariableList();
        // The source list is filled from the active dataset when the page is built; reset reloads
        // it the same way.
        mSrcList.loadFromActiveDataset ();
        mSrcList.setSelectedIndex(0);
        mNewTableName = new JLabel ("");
        mExportAsValidRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO"));
        mExportAsNullAndBlankRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO"));
        mRadioButtonGroup = new SpssButtonGroup();
        mRadioButtonGroup.add(mExportAsValidRadio);
        mRadioButtonGroup.add(mExportAsNullAndBlankRadio);
        // Export as valid is the default missing-value choice, and reset restores it.
        mExportAsValidRadio.setSelected(true);
        mTable = new JTable ();
        mFixedTable = new JTable();
        // When a keystroke starts an edit on the fixed table, focus passes to the editor component
        // instead of staying on the table.
        mFixedTable.setSurrendersFocusOnKeystroke(true);
        mMainTable = new JTable();
        mArrowButtonsList = new ArrayList<ExportToDBArrowButton>();
        mDuplicateFieldsMap = new HashMap <String, Integer>();
        // Next starts disabled until updateNextFinishButtons finds a row with a named variable.
        mWizardDialog.enableNext(false);
        // Installs the ten-row model, the tooltip header and the default column widths on mTable.
        setupNewTable();
        // On macOS the grid lines of mTable and mMainTable are drawn one shade darker.
        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
            mTable.setGridColor(mTable.getGridColor().darker());
            mMainTable.setGridColor(mMainTable.getGridColor().darker());
        }
    }
    /**
     * Sets tab traversal order for the components
     * @override
     */
    protected void setTabTraversalOrder() {
        // The order is source list, table scroll pane, radio group; ExportToDBDlg.getTabTraversal
        // produces the vector handed to the policy, so the wizard dialog must be an ExportToDBDlg
        // or the cast fails.
        Vector traversalOrder = new Vector ();
        traversalOrder.add(mSrcList);
        traversalOrder.add(mTableScroll);
        traversalOrder.add(mRadioButtonGroup);
        Vector vcTabOrder = ((ExportToDBDlg)mWizardDialog).getTabTraversal(traversalOrder);

        mPolicy = new DialogFocusTraversalPolicy (vcTabOrder, false );
    }
    /**
     * Set up page body
     * @override
     */
    protected JPanel setupPageBody() {
        JPanel myJPanel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        c.weightx = 0.0d; c.weighty = 0.0d; c.fill = GridBagConstraints.NONE;

        int horGap = DialogUtil.getComponentGroupGap();

        Insets standard = DialogUtil.getStandardControlInsets ();
        Insets Insets = new Insets (0, standard.left, standard.bottom, standard.right);

        JLabel varLabel = DialogUtil.createLabel (mWizardDialog, "IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL");
        varLabel.setLabelFor(mSrcList);
        DialogUtil.addUsingGBL(myJPanel,varLabel, c, 0, 0, 1, 1, anchor, Insets);
        // The dataset name label shares grid cell (0,0) with the source-list label and is pushed
        // right by that label's text width plus 8 pixels; for example, a 90-pixel label gives a
        // left inset of 98.
        FontMetrics f1 = varLabel.getFontMetrics(varLabel.getFont());
        int labelWidth = f1.stringWidth(varLabel.getText());
        Insets labelInsets = new Insets(0, labelWidth+8, standard.bottom, standard.right);
        JLabel selectedLabel = new JLabel(ExportToDBUtil.getDataSetName());
        DialogUtil.addUsingGBL(myJPanel,selectedLabel, c, 0, 0, 1, 1, anchor, labelInsets);
        JLabel tableLabel = DialogUtil.createLabel (mWizardDialog, "IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL");
        tableLabel.setLabelFor(mTable);
        DialogUtil.addUsingGBL(myJPanel,tableLabel, c, 1, 0, 1, 1, anchor, new Insets(0, 2*horGap, standard.bottom, standard.right));
        // In the same way, the new table name shares cell (1,0) with its label, offset by two
        // group gaps plus the label's text width plus 4 pixels; the width is measured with the
        // first label's font metrics.
        int labelWidth1 = f1.stringWidth(tableLabel.getText());
        DialogUtil.addUsingGBL(myJPanel,mNewTableName, c, 1, 0, 1, 1, anchor, new Insets(0, 2*horGap + labelWidth1 + 4, standard.bottom, standard.right));
        // The source list and the table split extra width 0.2 to 0.8 and take all the extra
        // height.
        c.weightx = 0.2;
        c.weighty = 1.0; c.fill = GridBagConstraints.BOTH;

        JScrollPane listScroll = new JScrollPane(mSrcList);
        listScroll.setPreferredSize(mSrcList.getMinimumSize());
        DialogUtil.addUsingGBL(myJPanel,listScroll, c, 0, 1, 1, 1, anchor, Insets);
        c.weightx = 0.8;
        mTableScroll = new ExportToDBScrollPane(mTable);
        mTableScroll.setPreferredSize(mTable.getPreferredSize());
        // The table scroll pane spans three grid columns to the right of the source list.
        DialogUtil.addUsingGBL(myJPanel,mTableScroll, c, 1, 1, 3, 1, anchor, new Insets(0, 2*horGap, standard.bottom, standard.right));
        Insets insets1 = new Insets(0, standard.left, 0, standard.right);
        JPanel infoPanel = ExportToDBUtil.setupInfoPanel();
        DialogUtil.addUsingGBL(myJPanel,infoPanel, c, 0, 2, 1, 1, anchor, insets1);
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        JPanel messPanel = setUpMissingValuePanel();
        // The missing-values panel spans four columns and stretches only horizontally.
        DialogUtil.addUsingGBL(myJPanel,messPanel, c, 0, 3, 4, 1, anchor, insets1);
        return myJPanel;
    }
    /**
     * Set up page header
     * @override
     */

    protected JPanel setupPageHeader() {
        JPanel myJPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbl = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbl.weightx = 1.0d; gbl.weighty = 0.0d; gbl.fill = GridBagConstraints.NONE;
        int vertGap = DialogUtil.getComponentGroupGap ();
        Insets standard = DialogUtil.getStandardControlInsets();
        Insets insets = new Insets(0, standard.left, vertGap, standard.right);
        JLabel labelName = new JLabel (mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_HEADING"));
        Font f = labelName.getFont();
        labelName.setFont(f.deriveFont(Font.BOLD, 20));
        DialogUtil.addUsingGBL(myJPanel, labelName, gbl, 0, 0, 2, 1, anchor, insets);
        // The header image shares cell (0,0) with the heading but is anchored to the line end, so
        // the two sit at opposite sides of the row.
        DialogUtil.addUsingGBL(myJPanel, mImageLabel, gbl, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_END, insets);
        gbl.weightx = 1.0d; gbl.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.FIRST_LINE_START;

        // Each note is a borderless, transparent, non-focusable text area that wraps at word
        // boundaries within a preferred size of 500 by 30.
        JTextArea textArea = new JTextArea (mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE1"));
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        textArea.setBorder(null);
        textArea.setOpaque(false);
        textArea.setFocusable(false);
        textArea.setPreferredSize(new Dimension (500, 30));
        gbl.weightx = 0.0d; gbl.weighty = 0.0d;
        DialogUtil.addUsingGBL(myJPanel, textArea, gbl, 0, 1, 2, 1, anchor, insets);
        insets =  new Insets(0, standard.left, 0, standard.right);

        JTextArea textArea1 = new JTextArea (mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE2"));
        textArea1.setLineWrap(true);
        textArea1.setWrapStyleWord(true);
        textArea1.setBorder(null);
        textArea1.setOpaque(false);
        textArea1.setFocusable(false);
        textArea1.setPreferredSize(new Dimension (500, 30));
        DialogUtil.addUsingGBL(myJPanel, textArea1, gbl, 0, 2, 2, 1, anchor, insets);

        return myJPanel;

    }
    /**
     *Resets Values
     *
     */
    private void reset() {
        // Clears the buttons, restores the default radio choice, reloads the source list and
        // replaces all rows with ten blank ones; the source-list listeners removed here are added
        // again by aboutToShowPanel after reset returns.
        mArrowButtonsList.clear();
        mExportAsValidRadio.setSelected(true);
        mSrcList.getModel().removeAll();
        mSrcList.removeListSelectionListener(this);
        mSrcList.getModel().removeListDataListener(this);
        mSrcList.loadFromActiveDataset();
        mSrcList.setSelectedIndex(0);
        StoreInNewTableModel model = (StoreInNewTableModel)mTable.getModel();
        // Blank rows match those of loadData: empty type, width and field name, no key, and a
        // fresh SpssVariable; the checks and syntax builders skip any row whose variable name is
        // empty.
        model.removeAllRows();
        for (int ii = 0; ii < 10; ii++) {
            StoreInNewTableData storeNewTabData = new StoreInNewTableData();
            storeNewTabData.setDataType("");
            storeNewTabData.setDataWidth("");
            storeNewTabData.setFieldName("");
            storeNewTabData.setPrimaryKeyCheck(false);
            storeNewTabData.setVarToSave(new SpssVariable());
            model.addRow(storeNewTabData);
        }
        mDuplicateFieldsMap.clear();
    }
    /**
     * Sets the header image
     *
     */
    private void setHeaderImage () {
        ImageIcon  image = ExportToDBUtil.getHeaderImage(mWizardDialog);
        mImageLabel.setIcon(image);
    }
    /**
     * Set up missing values panel
     *
     */
    private JPanel setUpMissingValuePanel () {
        JPanel panel = new JPanel (new GridBagLayout());
        panel.setBorder(new TitledBorder(mWizardDialog.getResString("IDS_EX2DB_EXPORT_USER_MISSING_VALUES_TITLE_BORDER")));
        GridBagConstraints gc = new GridBagConstraints();
        gc.weightx = 1.0; gc.weighty = 1.0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int vertGap = DialogUtil.getComponentGroupGap();
        int horGap = DialogUtil.getStandardControlInsets().left;
        Insets standard = DialogUtil.getStandardControlInsets();
        Insets insets = new Insets (standard.top, standard.left, standard.bottom, standard.right);
        DialogUtil.addUsingGBL(panel, mExportAsValidRadio, gc, 0, 0, 1, 1, anchor, insets);
        // The second radio button keeps the standard left inset and adds a group gap below it.
        insets = new Insets (standard.top, horGap, vertGap, standard.right);
        DialogUtil.addUsingGBL(panel, mExportAsNullAndBlankRadio, gc, 0, 1, 1, 1, anchor, insets);
        return panel;

    }

    /**
     *loads data with values
     */
    private void loadData() {

        ArrayList<StoreInNewTableData> tableData = new ArrayList <StoreInNewTableData>();
        // Ten blank rows form the initial model, and reset rebuilds the same ten.
        for (int ii = 0; ii < 10; ii++) {
            StoreInNewTableData storeNewTabData = new StoreInNewTableData();
            storeNewTabData.setDataType("");
            storeNewTabData.setDataWidth("");
            storeNewTabData.setFieldName("");
            storeNewTabData.setPrimaryKeyCheck(false);
            storeNewTabData.setVarToSave(new SpssVariable());
            tableData.add(storeNewTabData);

        }
        StoreInNewTableModel model = new StoreInNewTableModel(tableData);

        mTable.setModel(model);

    }

    /**
     * Sets the new table
     *
     */
    private void setupNewTable() {
        loadData();
        // Only one cell can be selected at a time, never whole rows or columns.
        mTable.setRowSelectionAllowed(false);
        mTable.setColumnSelectionAllowed(false);
        mTable.setCellSelectionEnabled(true);
        mTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The tooltip header takes its strings from the IDS_NEW_TABLE_TOOLTIP_LIST resource array.
        ExportToDBToolTipHeader header = new ExportToDBToolTipHeader(mTable.getColumnModel());
        mTable.setTableHeader(header);
        header.setToolTipStrings(mWizardDialog.getResStringArray("IDS_NEW_TABLE_TOOLTIP_LIST"));
        header.setFont(header.getFont().deriveFont(Font.BOLD, 12));
        mTableColWidth = new ArrayList<Integer>();
        // Default widths for main columns 0 to 4: variable 140, key 20, field name 140, type 70,
        // width 40.
        mTableColWidth.add(140);
        mTableColWidth.add(20);
        mTableColWidth.add(140);
        mTableColWidth.add(70);
        mTableColWidth.add(40);
    }
    /**
     * Set up main JTable
     */
    private void setupMainTable () {
        // Main columns 0 to 4 are variable, key, field name, type and width, each one column to
        // the left of its model column.
        mMainTable.getColumnModel().getColumn(0).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_SAVE_COLUMN"));
        mMainTable.getColumnModel().getColumn(1).setHeaderValue("");
        mMainTable.getColumnModel().getColumn(2).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_FIELD_NAME_COLUMN"));
        mMainTable.getColumnModel().getColumn(3).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TYPE_COLUMN"));
        mMainTable.getColumnModel().getColumn(4).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_WIDTH_COLUMN"));
        mMainTable.getTableHeader().setReorderingAllowed(false);
        mMainTable.getColumnModel().getColumn(0).setPreferredWidth(mTableColWidth.get(0));
        mMainTable.getColumnModel().getColumn(1).setPreferredWidth(mTableColWidth.get(1));
        // Equal minimum, maximum and preferred widths pin the key column to mTableColWidth index
        // 1.
        mMainTable.getColumnModel().getColumn(1).setMaxWidth(mTableColWidth.get(1));
        mMainTable.getColumnModel().getColumn(1).setMinWidth(mTableColWidth.get(1));
        mMainTable.getColumnModel().getColumn(2).setPreferredWidth(mTableColWidth.get(2));
        mMainTable.getColumnModel().getColumn(3).setPreferredWidth(mTableColWidth.get(3));
        mMainTable.getColumnModel().getColumn(4).setPreferredWidth(mTableColWidth.get(4));
        // With auto-resize off, the table keeps these column widths and the scroll pane scrolls
        // horizontally when they exceed its width.
        mMainTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    }

    /**
     *  Set up fixed table
     */

    private void setupFixedTable() {
        // The buttons are rebuilt from scratch on each show, one per fixed-table row, so each list
        // index equals its row index.
        mArrowButtonsList.clear();
        for (int i = 0; i < mFixedTable.getModel().getRowCount(); i++) {
            NewTablePageArrowButton sab = new NewTablePageArrowButton(mWizardDialog, ExportToDBArrowButton.ButtonOrientation.right, mSrcList, mTableScroll);
            mArrowButtonsList.add(sab);
        }
    }
    /**
     * Sets up cell renderers and cell editors for main and fixed tables
     */
    private void setRenderersAndEditors() {
        mFixedTable.getColumnModel().getColumn(0).setCellRenderer(new ArrowButtonRenderer(mMainTable, mArrowButtonsList, mWizardDialog));
        mFixedTable.getColumnModel().getColumn(0).setCellEditor(new ArrowButtonEditor(mMainTable, mArrowButtonsList,  ExportToDBUtil.ExToDBPage.eNewTablePage, mWizardDialog));
        mMainTable.getColumnModel().getColumn(0).setCellRenderer(new SpssVarRenderer());
        mMainTable.getColumnModel().getColumn(1).setCellRenderer(new BooleanRenderer());
        mMainTable.getColumnModel().getColumn(1).setHeaderRenderer(new KeyHeaderRenderer());
        mMainTable.getColumnModel().getColumn(2).setCellRenderer(new NewTableCellRenderer());
        Vector dataTypes = ExportToDBUtil.getSupportedDataTypes();
        JComboBox dataTypesCombo = new JComboBox(dataTypes);
        dataTypesCombo.setBackground(Color.WHITE);
        dataTypesCombo.setEditable(false);
        // The type combo shows at most 20 entries at once: 35 supported types show 20, and 7 types
        // show 7.
        if (dataTypes.size() > 20) {
            dataTypesCombo.setMaximumRowCount(20);
        }
        else {
            dataTypesCombo.setMaximumRowCount(dataTypes.size());
        }
        // The page listens to the combo's model and focus, so a type choice reaches
        // contentsChanged and focus opens or closes the popup.
        dataTypesCombo.getModel().addListDataListener(this);
        dataTypesCombo.addFocusListener(this);
        dataTypesCombo.setRenderer(new ToolTipRenderer());
        dataTypesCombo.setSelectedIndex(0);
        // One shared combo box edits every type cell through a DefaultCellEditor.
        mMainTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(dataTypesCombo));
        mMainTable.getColumnModel().getColumn(3).setCellRenderer(new NewTableCellRenderer());
        mMainTable.getColumnModel().getColumn(4).setCellRenderer(new VariableWidthColRenderer());
        // Both tables use the combo's minimum height minus 3 pixels, so rows line up between the
        // fixed and main tables.
        mFixedTable.setRowHeight(dataTypesCombo.getMinimumSize().height-3);
        mMainTable.setRowHeight(dataTypesCombo.getMinimumSize().height-3);
    }
    /**
     * Detects the duplicate names
     *
     */

    private void detectDuplicateNames() {
        // Counts the extra occurrences of each non-empty field name in model column 3: the first
        // time a name is seen it stores 0 and each repeat adds 1, so the names A, B, A, A give A=2
        // and B=0. Matching is case-sensitive; names that differ only in case are left to
        // getCaseSensitiveDuplicateFields.
        StoreInNewTableModel model = (StoreInNewTableModel)mTable.getModel();
        mDuplicateFieldsMap.clear();
        for (int ii=0; ii < model.getRowCount(); ii++) {

            String key = (String)model.getValueAt(ii, 3);
            if (!key.equals("")) {
                if (mDuplicateFieldsMap.size() > 0) {
                    if(mDuplicateFieldsMap.containsKey(key)) {
                        int count = mDuplicateFieldsMap.get(key).intValue();
                        mDuplicateFieldsMap.put(key, count + 1);
                    }
                    else {
                        mDuplicateFieldsMap.put(key, 0);
                    }
                }
                else {
                    mDuplicateFieldsMap.put(key, 0);
                }
            }
        }
    }
    /**
     * Checks for duplicate field names and finds
     * the duplicate field names
     *
     * @return String containing the duplicate field names
     *
     */
    private String getDuplicateFieldName() {

        // Rebuilds the counts, then returns any name whose extra count is above zero; when several
        // names repeat, the HashMap's iteration order decides which one is returned.
        detectDuplicateNames();
        Set<String> ss = mDuplicateFieldsMap.keySet();
        for (Iterator it = ss.iterator(); it.hasNext();) {
            String key = (String)it.next();
            if (mDuplicateFieldsMap.get(key).intValue() > 0) {
                return key;
            }
        }

        return null;
    }
    /**
     * Checks for duplicate field names which
     * differs in the case and finds these
     *
     * @return String containing both field names separated by ';'
     *
     */
    private String getCaseSensitiveDuplicateFields() {
        // Compares every ordered pair of rows with non-empty field names, ignoring case, and
        // returns the first match as first;second in row order; for example, rows Age and AGE give
        // Age;AGE. Exact duplicates would also match, but validate rejects those earlier.
        StoreInNewTableModel model = (StoreInNewTableModel)mTable.getModel();
        mDuplicateFieldsMap.clear();
        for (int ii=0; ii < model.getRowCount(); ii++) {

            String key1 = (String)model.getValueAt(ii, 3);
            if (!key1.equals("")) {
                for (int jj=0; jj < model.getRowCount(); jj++) {
                    if (ii != jj) {
                        String key2 = (String)model.getValueAt(jj, 3);
                        if (!key2.equals("")) {
                            if(key1.equalsIgnoreCase(key2)) {
                                return key1 + ";" + key2;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }
    /**
     *
     * @return String variable name for which user hasn't specified field name
     *
     */
    private String fieldNotSpecified() {
        // Returns the variable name of the first row that has a variable but a field name that is
        // empty after trimming, and sets mIsFieldNameEmpty; null means every used row has a field
        // name. Because of the trim, a field made only of spaces counts as missing.
        mIsFieldNameEmpty = false;
        String varName  = "";
        StoreInNewTableModel model = (StoreInNewTableModel)mTable.getModel();
        for (int ii=0; ii < model.getRowCount(); ii++) {
            String key = ((ISpssVariable)model.getValueAt(ii, 1)).getName();
            String fieldName = (String)model.getValueAt(ii, 3);
            if (!key.equals("") && fieldName.trim().equals("")) {
                mIsFieldNameEmpty = true;
                varName = key;
                return varName;
            }
        }

        return null;

    }

    /**
     *
     * @return Vector of field names for which user hasn't specified variable name
     *
     */
    private Vector<String> variableNotSpecified() {
        // Collects, in row order, the field names of rows whose variable name is blank after
        // trimming but whose field name is not empty; mIsVarToSaveEmpty ends true exactly when the
        // vector is non-empty. The field name is not trimmed here, so a field of spaces is listed.
        mIsVarToSaveEmpty = false;
        Vector<String> vc = new Vector<String>();
        StoreInNewTableModel model = (StoreInNewTableModel)mTable.getModel();
        for (int ii=0; ii < model.getRowCount(); ii++) {
            String key = ((ISpssVariable)model.getValueAt(ii, 1)).getName();
            String fieldName = (String)model.getValueAt(ii, 3);
            if (key.trim().equals("") && !fieldName.equals("")) {
                mIsVarToSaveEmpty = true;
                vc.add(fieldName);
            }
        }

        return vc;

    }

    /**
     * Checks first if user has entered a value in the width field for a string type
     * and then if its a positive value
     *
     *@return String variable name for which the width is not positive
     */
    private String checkWidthPositive() {
        // Checks only rows that have a variable and whose data type is found in the SQL
        // name-to-type map as a string type. The width in model column 5 fails if it is empty,
        // starts with '-', equals "0" or contains a non-digit: "", "-3", "0" and "1a" fail, "20"
        // passes. Returns the variable name of the first failing row, or null.
        StoreInNewTableModel model = (StoreInNewTableModel)mTable.getModel();
        for (int ii=0; ii < model.getRowCount(); ii++) {
            ISpssVariable key = ((ISpssVariable)model.getValueAt(ii, 1));
            if (!key.getName().equals("")) {
                String dataType = (String)model.getValueAt(ii, 4);
                LinkedHashMap map = ExportToDBData.getExDBData().getSQLNameTypeMapping();
                if ((dataType != null && dataType.length() > 0) && map.get(dataType) != null) {
                    if (ExportToDBUtil.isStringType((Integer)map.get(dataType))) {
                        String width = (String)model.getValueAt(ii, 5);
                        if (width.length() == 0 || width.charAt(0) == '-' || width.equals ("0") || !isNumber(width)) {
                            return key.getName();
                        }
                    }
                }
            }
        }

        return null;
    }
    /**
     *
     * @param value
     * @return boolean, true if the the value is number, false otherwise
     */
    private boolean isNumber(String value) {
        // True when every character is an ASCII digit 0 to 9; signs, decimal points, spaces and
        // any other characters make it false. An empty string yields true, which is why
        // checkWidthPositive tests the length first.
        boolean flag = true;
        for (int i = 0; i < value.length(); i++) {
         char c = value.charAt(i);
         switch (c) {
           case '0' :
             break;
           case '1' :
             break;
           case '2' :
             break;
           case '3' :
             break;
           case '4' :
             break;
           case '5' :
             break;
           case '6' :
             break;
           case '7' :
             break;
           case '8' :
             break;
           case '9' :
             break;
           default :
             flag = false;
         }
       }
       return flag;

    }
    /**
     * Check the current defined value for string type and checks if
     * user has specified a value smaller than that
     *
     * @return String variable name for which the specified width is smaller than the variable's width
     */
    private String checkWidthRange() {

        // Compares each used row's entered width with the variable's format width: a format width
        // of 8 with entry "5" returns the variable name, while "8", "12" or an empty entry pass.
        // validate calls this last, after checkWidthPositive has rejected bad widths on
        // string-typed rows.
        StoreInNewTableModel model = (StoreInNewTableModel)mTable.getModel();
        for (int ii=0; ii < model.getRowCount(); ii++) {
            ISpssVariable key = ((ISpssVariable)model.getValueAt(ii, 1));
            if (!key.getName().equals("")) {
                short width = key.getFormat().getWidth();
                String newTableWidth = (String)model.getValueAt(ii, 5);
                if (!newTableWidth.equals("")) {
                    int newWidth = Integer.parseInt(newTableWidth);
                    if (newWidth < width) {
                        return key.getName();
                    }
                }
            }
        }
        return null;
    }

    /**
     *
     *Generates SQL Syntax with specified values
     */
    private void generateSyntax() {
        // For SQL Server, quoted identifiers are turned off when the connection string contains
        // QuotedId=No and turned on otherwise; this is set before any name passes through
        // getValidColName.
        if (ExportToDBData.getExDBData().isDatabase ("SQL Server")) {
            String conString = ExportToDBData.getExDBData().getConnectionString();
            ExportToDBSyntaxUtil.setUseQuotedIdentifiers(!conString.contains("QuotedId=No"));
        }
        StringBuffer tempIntoClause = new StringBuffer("");
        StringBuffer tempSelectClause = new StringBuffer("");
        StringBuffer keepCommand = new StringBuffer("");
        // Both lists come from the rows with a non-empty variable name, in the same order, so the
        // nth field name pairs with the nth variable.
        ArrayList<String> fieldNames = getFieldNames();
        ArrayList<String> varNames = getVarNames();
        // The INTO clause is the valid table name followed by the field names in parentheses,
        // joined with ", "; for example, fields Age and Gender give name(Age, Gender), with each
        // part as the ExportToDBSyntaxUtil helpers return it.
        tempIntoClause.append(ExportToDBSyntaxUtil.getValidTableName());
        boolean append = false;
        tempIntoClause.append("(");
        for (int ii=0; ii < fieldNames.size(); ii++) {
            if (append) {
                tempIntoClause.append(", ");
            }
            String field = fieldNames.get(ii);
            tempIntoClause.append(ExportToDBSyntaxUtil.getValidColName(field));
            append = true;

        }

        tempIntoClause.append(")");
        ExportToDBSyntaxUtil.setIntoClause(tempIntoClause.toString());
        append = false;
        // The SELECT clause passes variable names through getValidColName, while the KEEP list
        // below joins the raw variable names.
        for (int ii=0; ii < varNames.size(); ii++) {
            if (append) {
                tempSelectClause.append(", ");
            }
            String varName = varNames.get(ii);
            tempSelectClause.append(ExportToDBSyntaxUtil.getValidColName(varName));
            append = true;

        }
        ExportToDBSyntaxUtil.setSelectClause(tempSelectClause.toString());
        append = false;
        for (int ii=0; ii < varNames.size(); ii++) {
            if (append) {
                keepCommand.append(", ");
            }
            String varName = varNames.get(ii);
            keepCommand.append(varName);
            append = true;

        }
        ExportToDBSyntaxUtil.setKeepCommandString(keepCommand.toString());
        String createTableCmd = generateCreateCmd();

        ExportToDBSyntaxUtil.setCreateTableCmd(createTableCmd);
        // RECODE is used for exporting missing values as null or blank, and IGNORE for exporting
        // them as valid.
        if (mExportAsNullAndBlankRadio.isSelected()) {
            ExportToDBSyntaxUtil.setMissingValuesSyntax("RECODE");
        }
        else {
            ExportToDBSyntaxUtil.setMissingValuesSyntax("IGNORE");
        }

    }

    /**
     * Creates the Create Syntax
     */
    private String generateCreateCmd () {


        if (ExportToDBData.getExDBData().isDatabase ("SQL Server")) {
            String conString = ExportToDBData.getExDBData().getConnectionString();
            ExportToDBSyntaxUtil.setUseQuotedIdentifiers(!conString.contains("QuotedId=No"));
        }

        StringBuffer createCmd = new StringBuffer("");
        StringBuffer primaryKeys = new StringBuffer ("");
        StoreInNewTableModel model = (StoreInNewTableModel)mTable.getModel();
        LinkedHashMap map = ExportToDBData.getExDBData().getSQLNameTypeMapping();
        boolean append = false;
        boolean primaryKeyAppended = false;
        createCmd.append(ExportToDBSyntaxUtil.getValidTableName());
        createCmd.append("(");
        boolean isDb2 = ExportToDBData.getExDBData().isDatabase("DB2");
        boolean isExcel = ExportToDBData.getExDBData().isDatabase ("Excel");

        // Each used row adds its field name, then the mapped type, with the width in parentheses
        // for string types; for example, a string type S with width 20 adds "field S(20)".
        for (int ii=0; ii < model.getRowCount(); ii++) {
            ISpssVariable key = ((ISpssVariable)model.getValueAt(ii, 1));
            if (key != null && key.getName().length() > 0) {

                if (append) {
                    createCmd.append(", ");
                }
                String fieldName = (String)model.getValueAt(ii, 3);
                createCmd.append(ExportToDBSyntaxUtil.getValidColName(fieldName));
                boolean primaryKey = false;
                // Key flags in model column 2 are not read for Excel, so no primary key clause is
                // built there.
                if (!isExcel) {
                    primaryKey = (Boolean)model.getValueAt(ii, 2);
                }

                // Key columns are collected separately and written once, after all column
                // definitions.
                if (primaryKey) {
                    if (primaryKeyAppended) {
                        primaryKeys.append(", ");
                    }
                    primaryKeys.append(ExportToDBSyntaxUtil.getValidColName(fieldName));
                    primaryKeyAppended = true;
                }
                String dataType = (String)model.getValueAt(ii, 4);
                // A type missing from the SQL name-to-type map writes no type, and append becomes
                // true only after a mapped type has been written.
                if (map.get(dataType) != null) {
                    if (ExportToDBUtil.isStringType((Integer)map.get(dataType))) {
                        createCmd.append (" " + dataType);
                        String width = (String)model.getValueAt(ii, 5);
                        createCmd.append("(" + width + ")");
                    }
                    else {
                        createCmd.append (" " + dataType);
                    }
                    append = true;
                }
                // For DB2, key columns also get NOT NULL.
                if (primaryKey) {
                    if (isDb2) {
                        createCmd.append(" NOT NULL");
                    }
                }
            }
        }
        // For example, keys Id and Code add ", primary key(Id, Code)" just before the closing
        // parenthesis.
        if (primaryKeys.length() > 0) {
            createCmd.append(", " + "primary key(" + primaryKeys + ")");
        }
       createCmd.append(")");
       return createCmd.toString();
   }

    /**
     *
     * @return ArrayList of field names specified by the user
     */

    private ArrayList<String> getFieldNames() {

        // Returns the unmodified field names of rows with a non-empty variable name, in row order;
        // getVarNames applies the same filter, so the two lists stay aligned.
        ArrayList<String> fieldNames = new ArrayList<String>();
        StoreInNewTableModel model = (StoreInNewTableModel)mTable.getModel();
        for (int ii=0; ii < model.getRowCount(); ii++) {
            ISpssVariable key = ((ISpssVariable)model.getValueAt(ii, 1));
            if (key.getName().length() > 0) {

                String fieldName = (String)model.getValueAt(ii, 3);
                fieldNames.add(fieldName);
            }
        }
        return fieldNames;
    }

    /**
     *
     * @return ArrayList of variable names specified by the user
     */
    private ArrayList<String> getVarNames() {

        ArrayList<String> varNames = new ArrayList<String>();
        StoreInNewTableModel model = (StoreInNewTableModel)mTable.getModel();
        for (int ii=0; ii < model.getRowCount(); ii++) {

            ISpssVariable key = ((ISpssVariable)model.getValueAt(ii, 1));
            if (key.getName().length() > 0) {
                String varName = key.getName();
                varNames.add(varName);
            }
        }
        return varNames;
    }

    /**
     *
     *  This class is to set the cell renderer for the vars to save column
     *
     */
    private class SpssVarRenderer extends JLabel implements TableCellRenderer {
        public Component getTableCellRendererComponent (JTable table, Object obj, boolean isSelected, boolean hasFocus, int row, int column) {

            // A new label is built on each call, so no state carries over between cells.
            JLabel l = new JLabel("") ;
            // The second test clears the border whenever the cell lacks focus, so only the focused
            // cell keeps the blue line; a selected but unfocused cell shows none.
            if (hasFocus || isSelected) {
                l.setBorder(new LineBorder(Color.BLUE));
            }
            if (!hasFocus) {
                l.setBorder(null);
            }
            // Shows the variable's name as both text and tooltip; a null cell stays blank.
            if (obj != null)  {
                ISpssVariable var = (ISpssVariable)obj;
                if (var != null) {
                    l.setText(var.getName());
                    l.setToolTipText(var.getName());
                }
            }
            return l;
        }
    }
    /**
     *  This class is the cell renderer for the field name and type columns
     *
     */
    private class NewTableCellRenderer extends JLabel implements TableCellRenderer {
        public Component getTableCellRendererComponent (JTable table, Object obj, boolean isSelected, boolean hasFocus, int row, int column) {

            // Uses the same border rule as SpssVarRenderer and shows the value's toString as both
            // text and tooltip, so long field names and types can be read in full.
            JLabel l = new JLabel("");
            if (hasFocus || isSelected) {
                l.setBorder(new LineBorder(Color.BLUE));
            }
            if (!hasFocus) {
                l.setBorder(null);
            }
            if(obj != null) {
                l.setText(obj.toString());
                l.setToolTipText(obj.toString());
            }
            return l;
        }
    }
    /**
     *
     * This class is a customized combo box renderer
     * which displays values with tooltip even when
     * the renderer is not in the focus
     *
     */
    private class ToolTipRenderer extends JLabel implements ListCellRenderer {
        public ToolTipRenderer() {        }
        public Component getListCellRendererComponent(JList list, Object value, int index,
                boolean isSelected, boolean cellHasFocus) {

                // The renderer reuses itself and updates text, tooltip and selection colours only
                // for a non-empty value, so each combo entry shows its full text as a tooltip.
                if (value != null && value.toString().length() > 0) {
                    setText(value.toString());
                    setToolTipText(value.toString());
                    if (isSelected) {
                        setBackground(list.getSelectionBackground());
                        setForeground(list.getSelectionForeground());
                    }
                    else {
                        setBackground(list.getBackground());
                        setForeground(list.getForeground());
                    }
                    setOpaque(true);
                }
                return this;
        }

    }
    /**
     *
     * This class renders the primary key column as a check box,
     * disabled for Excel
     *
     */
    private class BooleanRenderer extends JCheckBox implements TableCellRenderer, UIResource {

        public BooleanRenderer() {
            setHorizontalAlignment(JLabel.CENTER);
        }
        public Component getTableCellRendererComponent(JTable table, Object obj,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // Disabled for Excel, where the check state is also not updated from the cell.
            setEnabled(!mIsExcel);
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                // Selected cells keep the table background and show a blue border instead of the
                // selection colour.
                super.setBackground(table.getBackground());
                setBorder(new LineBorder(Color.blue));
            }
            else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
                setBorder(new EmptyBorder(1, 1, 1, 1));
            }
            if (!mIsExcel) {
                // A null cell value is shown unchecked.
                setSelected ((obj != null && ((Boolean)obj).booleanValue()));
            }
            return this;
        }

    }
    /**
     *This class is the renderer class for the width column
     *
     */
    private class VariableWidthColRenderer extends JTextField implements TableCellRenderer {
        private JTextField mTextField;
        public VariableWidthColRenderer () {
            super();
        }
        public Component getTableCellRendererComponent (JTable table, Object obj, boolean isSelected, boolean hasFocus, int row, int column) {

            // A new text field is built on each call; a focused or selected cell gets a blue
            // border, and an unfocused cell gets an etched one, so a selected but unfocused cell
            // ends up etched.
            mTextField = new JTextField ("");
            if (hasFocus || isSelected) {
                mTextField.setBorder(new LineBorder(Color.BLUE));
            }
            if (!hasFocus) {
                mTextField.setBorder(BorderFactory.createEtchedBorder());
            }
            StoreInNewTableModel model = (StoreInNewTableModel)table.getModel();
            // Whether model column 5 is editable decides the look: editable cells show the width
            // text from that column, and other cells show a blank, disabled field.
            boolean cellEditable = model.isCellEditable(row, 5);
            if (cellEditable) {
                String data = (String)model.getValueAt(row, 5);
                mTextField.setText(data);
                mTextField.setToolTipText(data);
            }
            else {
                mTextField.setEditable(false);
                mTextField.setEnabled(false);
            }
            return mTextField;
        }

    }
    /**
     *this class is a header renderer for the primary key column
     *
     */

    private class KeyHeaderRenderer extends JLabel implements TableCellRenderer, UIResource  {
        public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {

            // The key icon is loaded from the IDS_EX2DB_PRIMARY_KEY_IMG resource URL into a fresh
            // label on every call.
            ImageIcon imgIcon = new ImageIcon(mWizardDialog.getResImageURL("IDS_EX2DB_PRIMARY_KEY_IMG"));
            JLabel keyImage = new JLabel ("");
            keyImage.setIcon(imgIcon);
            return keyImage;
        }
    }
}
