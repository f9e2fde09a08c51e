/*
 * Shows a five-row table, where each row pairs a checkbox and a fixed label with an optional new
 * variable name, plus an export file path field with a browse button, and turns those choices into
 * /SAVE and /OUTFILE subcommand text. init builds the table and controls, lays them out and sets
 * the keyboard order. loadState and saveState move the table's vector of SaveTableItem rows in and
 * out of the shared DialogDataModel under BULR_SAVE_TABLE_DATA_KEY, while the path field's action
 * writes to the EXPORT_XML_FILE_PATH key. continuePressed runs isValidate over the checked rows'
 * names and then, in the cases it covers, checks the export path. The static getSaveDlgSyntax
 * reads the same two keys from the data model, so building syntax needs no dialog instance.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.font.TextAttribute;
import java.text.MessageFormat;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

/*
 * Description: Save sub-dialog for Bayesian linear regression: the save table and the model export file.
 *
 */

public class BULRSaveSubDlg extends BaseSubDialog {

    /**
     * Key under which saveState stores the row vector and from which loadState and
     * getSaveDlgSyntax read it back.
     */
    private static final String BULR_SAVE_TABLE_DATA_KEY = "IDS_BULR_SAVE_TABLE_DATA_KEY"; //$NON-NLS-1$
    /**
     * Keywords indexed by row position: entry i is written for row i, so this order must match the
     * order of the rows built in getSaveTableModel.
     */
    private static final String[] SAVE_TABLE_SYNTAX = {"MEANPRED", "VARIANCE", "MODE", "CIMEANPREDL", "CIMEANPREDU"}; //$NON-NLS-1$

    private JLabel mFileTextLabel;
    private JButton mBrowseButton;
    private FileTextField mXmlFileTextField;
    private PlainTable mSaveTable;
    private JLabel mSaveTableLabel;
    private SaveTableModel mSaveTableModel;
    private Vector<SaveTableItem> mSaveTableDataVector;

    /**
     * Passes the parent and title on to BaseSubDialog and places this window relative to the
     * parent procedure dialog.
     */
    public BULRSaveSubDlg(BaseProcedureDialog parentDlg, String title) {
        super(parentDlg, title, true);
        setLocationRelativeTo(parentDlg);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_bayesian_linear_save"; //$NON-NLS-1$
    }

    /**
     * Get all save table syntax
     */
    public static String getSaveDlgSyntax(DialogDataModel dataModel) {
        // Syntax is built from the data model alone, not from live controls, so it reflects
        // whatever saveState last stored.
        StringBuffer sb = new StringBuffer();
        Vector<SaveTableItem> dataVector = (Vector<SaveTableItem>) dataModel.getObject(BULR_SAVE_TABLE_DATA_KEY);
        String saveTables = getSaveTableSyntax(dataVector);
        String xmlPath = dataModel.getString("EXPORT_XML_FILE_PATH"); //$NON-NLS-1$
        // An empty result from getSaveTableSyntax means no row is checked, and then the /SAVE
        // subcommand is left out entirely.
        if (saveTables.length() > 0) {
            sb.append("\n").append(SyntaxUtil.getSubCommand("/SAVE")); //$NON-NLS-1$ //$NON-NLS-2$
            sb.append(saveTables);
        }
        // The /OUTFILE subcommand is written only for a non-empty path; a null or empty
        // EXPORT_XML_FILE_PATH adds nothing.
        if (xmlPath != null && xmlPath.length() > 0) {
            sb.append("\n").append(SyntaxUtil.getSubCommand("/OUTFILE")); //$NON-NLS-1$ //$NON-NLS-2$
            // Example: a path of models/out.xml gives a new line with the /OUTFILE subcommand
            // followed by " PARAMETER=" and the path as quoted by CharacterUtil.smartQuote.
            sb.append(" ").append("PARAMETER=").append(CharacterUtil.smartQuote(xmlPath)); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return sb.toString();
    }

    /**
     * Build save table syntax
     *
     * @param tableData
     * @return
     */
    public static String getSaveTableSyntax(Vector<SaveTableItem> tableData) {
        // A null vector means the table state was never saved, so no keywords are produced.
        if (tableData == null) {
            return ""; //$NON-NLS-1$
        }
        StringBuffer ret = new StringBuffer();
        // The loop uses the item's position to pick its keyword, so the vector may hold at most
        // five items or SAVE_TABLE_SYNTAX is indexed past its end.
        for (int i = 0; i < tableData.size(); i++) {
            SaveTableItem item = tableData.get(i);
            boolean save = item.getSave();
            // Example: with row 0 checked and named "pm", and row 3 checked with no name, the
            // result is " MEANPRED(pm) CIMEANPREDL"; unchecked rows add nothing.
            if (save) {
                ret.append(" ").append(SAVE_TABLE_SYNTAX[i]); //$NON-NLS-1$
                String name = item.getVariableName();
                // An empty name writes the bare keyword with no parentheses.
                if (name.length() > 0) {
                    ret.append("(").append(name).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
        return ret.toString();
    }

    @Override
    protected void init() {
        // The order matters: initVars creates the components that setupPanel places, setDefaults
        // then resets them, and the focus policy is set only after pack.
        super.init();
        initVars();
        setupPanel(getViewPanel());
        setDefaults();
        pack();
        setFocusTraversalPolicy();
    }

    /**
     * Instantiate/initialize the various components
     */
    protected void initVars() {
        //Save table
        initTable();
        mSaveTableLabel = DialogUtil.createLabel(this, "IDS_BULR_SAVE_STATS_TABLE_LABEL"); //$NON-NLS-1$
        mSaveTableLabel.setLabelFor(mSaveTable);

        //Export model
        mFileTextLabel = DialogUtil.createLabel(this, "IDS_BULR_SAVE_FILE_LABEL"); //$NON-NLS-1$
        mXmlFileTextField = new FileTextField();
        mFileTextLabel.setLabelFor(mXmlFileTextField);
        mXmlFileTextField.setColumns(20);
        // The action binds this field to the EXPORT_XML_FILE_PATH key that getSaveDlgSyntax later
        // reads.
        mXmlFileTextField.setAction(new TextFieldAction(this, "EXPORT_XML_FILE_PATH")); //$NON-NLS-1$
        final ToggleButtonAction filePathButton = new ToggleButtonAction(this,
                "IDS_BROWSE_3DOT") { //$NON-NLS-1$
            @Override
            public void actionPerformed(ActionEvent e) {
                // Opens a save-type chooser limited to the data option, starting in the remembered
                // data files directory and told whether the server connection is remote.
                RemoteFileChooser fc = new RemoteFileChooser(
                        RemoteFileChooser.ChooserType.SaveFile,
                        RemoteFileChooser.ChooserOption.Data,
                        FileLocationsUtil.getDataFilesDirectoryPath(),
                        DataServerProxy.getDataProxy().isRemoteConnection());

                fc.setDialogTitle(BULRSaveSubDlg.this.getResString("IDS_COX_REG_SAVE_EXPORT_DIALOG_TITLE")); //$NON-NLS-1$
                fc.setFileFilter(new RefFileFilter(
                        BULRSaveSubDlg.this.getResString("IDS_BULR_SAVE_EXPORT_XML_FILE_FILTER"), //$NON-NLS-1$
                        BULRSaveSubDlg.this.getResString("IDS_BULR_SAVE_EXPORT_XML_FILE_EXTENSION"))); //$NON-NLS-1$
                // With the all-files filter turned off, the export file filter is the only one the
                // chooser offers.
                fc.setAcceptAllFileFilterUsed(false);
                fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

                int returnVal = fc.showSaveDialog(BULRSaveSubDlg.this);

                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    String fullName = fc.getSelectedFilePath();

                    //  store the directory
                    String defDir = fc.getCurrentDirectory().getAbsolutePath();
                    FileLocationsUtil.setDataFilesDirectoryPath(defDir);

                    mXmlFileTextField.setText(fullName);
                    // Moving the caret to 0 keeps the start of a long path visible in the narrow
                    // field.
                    mXmlFileTextField.setCaretPosition(0);
                }
            }
        };
        mBrowseButton = new JButton(filePathButton);
    }

    @SuppressWarnings("serial")
    private void initTable() {
        // Overrides editCellAt so that when an edit starts, the editor's whole text is selected
        // and the name column gets bidi run direction settings.
        mSaveTable = new PlainTable() {
            @Override
            public boolean editCellAt(int row, int column, EventObject e) {
                boolean result = super.editCellAt(row, column, e);
                final Component editor = getEditorComponent();
                if (editor != null && editor instanceof JTextComponent) {
                    //For characters, set bidi settings if btd font is used
                    if (ComponentState.isBtdRtlOrLtr() && column == 2 && ((JTextComponent) editor).getDocument() != null) {
                        if (ComponentState.getBTD() == 1) {
                            ((JTextComponent) editor).getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
                        } else {
                            ((JTextComponent) editor).getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
                        }
                    }

                    // A null event is what changeSelection passes, and then the text can be
                    // selected at once; a real mouse or key event goes through the deferred path.
                    if (e == null) {
                        ((JTextComponent) editor).selectAll();
                    } else {
                        // This invokeLater stuff required to change the selection after the super.editCellAt() starts an edit.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                ((JTextComponent) editor).selectAll();
                            }
                        });
                    }
                }
                return result;
            }
        };

        // getSaveTableModel hands mSaveTable to the model for repainting, so the table must
        // already be built at this point.
        mSaveTableModel = getSaveTableModel();
        // Header texts are written into the model's array after it is made, because getColumnName
        // reads them from there.
        mSaveTableModel.mColumnNames[0] = getResString("IDS_BULR_STATIS_COLUMN0_NAME"); //$NON-NLS-1$
        mSaveTableModel.mColumnNames[1] = getResString("IDS_BULR_STATIS_COLUMN1_NAME"); //$NON-NLS-1$
        mSaveTableModel.mColumnNames[2] = getResString("IDS_BULR_STATIS_COLUMN2_NAME"); //$NON-NLS-1$
        mSaveTable.setModel(mSaveTableModel);
        // Four pixels are added to the default row height, which gives the checkbox and the editor
        // more room.
        mSaveTable.setRowHeight(mSaveTable.getRowHeight() + 4);

        mSaveTable.setColumnSelectionAllowed(true);
        mSaveTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mSaveTable.setRowSelectionAllowed(true);
        mSaveTable.setCellSelectionEnabled(true);
        mSaveTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Columns without their own renderer (the label and name columns) use SaveTableRenderer,
        // which greys the name of an unchecked row.
        mSaveTable.setDefaultRenderer(Object.class, new SaveTableRenderer());

        JTableHeader tableHeader = mSaveTable.getTableHeader();
        // Column reordering is turned off, so view and model column indexes stay equal and the
        // fixed indexes 0, 1 and 2 used throughout keep meaning the same columns.
        tableHeader.setReorderingAllowed(false);
        // Header renderer that prepares header text for bidi display when bidi mode is on, centres
        // the checkbox column's header and left-aligns the others, using the header's own border
        // and colours.
        tableHeader.setDefaultRenderer(new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table,
                                                           Object value, boolean isSelected, boolean hasFocus, int row,
                                                           int column) {
                // A null table gives the renderer back unchanged, because the header colours below
                // are read from the table.
                if (null == table) {
                    return this;
                }
                Object valueToSet = null;
                JLabel cell = null;
                if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String) value).length() > 0) {
                    String tempValue = (String) value;
                    valueToSet = ComponentState.prepareStringForBidiRendering(tempValue);
                    cell = (JLabel) super.getTableCellRendererComponent(table,
                            valueToSet, isSelected, hasFocus, row, column);
                } else {
                    cell = (JLabel) super.getTableCellRendererComponent(table, value,
                            isSelected, hasFocus, row, column);
                }
                if (column == 0) {
                    cell.setHorizontalAlignment(SwingConstants.CENTER);
                } else {
                    cell.setHorizontalAlignment(SwingConstants.LEFT);
                }
                cell.setBorder(UIManager.getBorder("TableHeader.cellBorder")); //$NON-NLS-1$
                cell.setBackground(table.getTableHeader().getBackground());
                cell.setForeground(table.getTableHeader().getForeground());
                return cell;
            }
        });

        TableColumnModel tcm = mSaveTable.getColumnModel();
        TableColumn tc = tcm.getColumn(0);
        // Column 0 gets the checkbox renderer, column 1 only sizes for the read-only labels, and
        // column 2 gets the text editor used for typing variable names.
        tc.setCellRenderer(new CheckBoxRenderer());
        tc = tcm.getColumn(1);
        tc.setPreferredWidth(190);
        tc.setMinWidth(60);
        tc = tcm.getColumn(2);
        tc.setCellEditor(new BayesianBaseDlg.BaseValueCellEditor(new StringTextField()));
        tc.setPreferredWidth(200);
        tc.setMinWidth(100);
    }

    @Override
    public boolean continuePressed() {
        // Name checks come first; if any checked row has a bad, duplicated or existing name, the
        // dialog stays open.
        if (!isValidate()) {
            return false;
        }
        // The export path is checked unless the caller is Clementine with no file browse callback
        // set; in that case the dialog accepts without checking it.
        if (!CommandLine.isClementineCaller()
                || RemoteFileChooser.getFileBrowseCallback() != null) {
            boolean isSaveModel = FileValidator.validatePath(this,
                    mXmlFileTextField.getText(), true,
                    DataServerProxy.getDataProxy().isRemoteConnection());
            if (!isSaveModel) {
                // On a bad path, focus goes back to the path field so it can be corrected.
                mXmlFileTextField.requestFocus();
            }
            return isSaveModel;
        }
        return true;
    }

    /**
     * Set the various components to their default states
     */
    private void setDefaults() {
        // The path field is cleared; the stored row vector, if one is held yet, is emptied.
        mXmlFileTextField.setText(""); //$NON-NLS-1$

        if (mSaveTableDataVector != null) {
            mSaveTableDataVector.clear();
        }
    }

    /**
     * Enable the Export model label, text field, and browse button only
     * when at least one row of the table is to be saved
     */
    private void onTableSave() {
        // Enables the export label, field and button together, only while hasRowSaved finds at
        // least one checked row, and disables all three when no row is checked.
        final SaveTableModel tableModel = mSaveTableModel;
        boolean exportXMLEnabled = tableModel.hasRowSaved();
        mFileTextLabel.setEnabled(exportXMLEnabled);
        mXmlFileTextField.setEnabled(exportXMLEnabled);
        mBrowseButton.setEnabled(exportXMLEnabled);
    }

    /* (non-Javadoc)
     * @see SubDlgInterface#loadState(DialogDataModel)
     */
    @Override
    protected void loadState(DialogDataModel dataModel) {
        // The stored vector is read before the base class loads state, and the table is refilled
        // from it only afterwards.
        mSaveTableDataVector = (Vector<SaveTableItem>) dataModel.getObject(BULR_SAVE_TABLE_DATA_KEY);
        super.loadState(dataModel);
        reloadTable(mSaveTable, mSaveTableDataVector);
    }

    /* (non-Javadoc)
     * @see BaseDlgInterface#saveState(DialogDataModel)
     */
    @Override
    protected boolean saveState(DialogDataModel dataModel) {
        if (mSaveTable != null) {
            // getTableData hands over the model's own vector, and that same vector is put into the
            // data model for getSaveDlgSyntax to read.
            SaveTableModel saveTableModel = (SaveTableModel) mSaveTable.getModel();
            mSaveTableDataVector = saveTableModel.getTableData();
            dataModel.putObject(BULR_SAVE_TABLE_DATA_KEY, mSaveTableDataVector);
        }
        return super.saveState(dataModel);
    }

    private void reloadTable(PlainTable table, Vector<SaveTableItem> mTableData) {
        // With nothing stored, the table keeps the five unchecked, unnamed rows made by
        // getSaveTableModel.
        if (mTableData == null || mTableData.size() <= 0) {
            return;
        }
        SaveTableItem tableItem = null;
        String value1;
        String value2;
        boolean value3;

        // Each stored item is written back cell by cell through the table; the stored vector must
        // not be longer than the model's data vector, since setValueAt looks up each row in it.
        for (int i = 0; i < mTableData.size(); i++) {
            tableItem = mTableData.get(i);
            value3 = tableItem.getSave();
            // Writing column 0 sets the checked state and repaints, so the name cell's grey or
            // black colour follows it.
            table.setValueAt(value3, i, 0);
            value1 = tableItem.getItemToSave();
            // The model's setValueAt ignores column 1, so the row labels always stay those from
            // getSaveTableModel.
            table.setValueAt(value1, i, 1);
            value2 = tableItem.getVariableName();
            table.setValueAt(value2, i, 2);
        }
    }

    /**
     * Set the insets and layout of all components
     */
    private void setupPanel(JPanel root) {
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insetValue = DialogUtil.getStandardControlInsets();
        int gap = DialogUtil.getComponentGroupGap();
        Insets componentInsets = new Insets(0, 0, gap, 0);

        // The single constraints object is reused for each add, so the fill and weight set before
        // each call also carry over to the calls after it.
        gbc.weightx = 1;
        gbc.weighty = 0;

        int anchor = GridBagConstraints.FIRST_LINE_START;

        JPanel saveTablePanel = new JPanel(new BorderLayout());
        saveTablePanel.add(mSaveTableLabel, BorderLayout.NORTH);

        JScrollPane saveTableScrollPane = new JScrollPane(mSaveTable);
        saveTableScrollPane.setPreferredSize(new Dimension(480, 200));
        saveTablePanel.add(saveTableScrollPane, BorderLayout.CENTER);
        gbc.fill = GridBagConstraints.BOTH;
        // Row 0: the label and scrolling table span both grid columns and grow in both directions,
        // with a group gap below.
        DialogUtil.addUsingGBL(root, saveTablePanel, gbc, 0, 0, 2, 1, anchor, componentInsets);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Row 1 is the export label across both columns; row 2 puts the path field in column 0 and
        // the browse button in column 1.
        DialogUtil.addUsingGBL(root, mFileTextLabel, gbc, 0, 1, 2, 1, anchor, insetValue);
        DialogUtil.addUsingGBL(root, mXmlFileTextField, gbc, 0, 2, 1, 1, anchor, insetValue);
        gbc.fill = GridBagConstraints.NONE;
        // A weighty of 1 on the last row takes up any extra height, which keeps the earlier rows
        // packed at the top.
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(root, mBrowseButton, gbc, 1, 2, 1, 1, anchor, insetValue);
    }

    /**
     * Setup the keyboard navigation order
     */
    private void setFocusTraversalPolicy() {
        // Tab order runs from the table to the path field and browse button, then through the
        // command buttons in the order they appear in their panel.
        Vector comps = new Vector();
        comps.add(mSaveTable);
        comps.add(mXmlFileTextField);
        comps.add(mBrowseButton);
        int count = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < count; i++) {
            comps.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
    }


    /**
     * Get all save table item's data for UI display
     */
    private SaveTableModel getSaveTableModel() {
        // Builds the five rows in the order SAVE_TABLE_SYNTAX expects, each unchecked and with an
        // empty variable name; only the label text comes from resources.
        Vector model = new Vector();
        String value2 = ""; //$NON-NLS-1$
        model.addElement(new SaveTableItem(false, getResString("IDS_BULR_SAVE_MEANS"), value2)); //$NON-NLS-1$
        model.addElement(new SaveTableItem(false, getResString("IDS_BULR_SAVE_VARIANCES"), value2)); //$NON-NLS-1$
        model.addElement(new SaveTableItem(false, getResString("IDS_BULR_SAVE_MODES"), value2)); //$NON-NLS-1$
        model.addElement(new SaveTableItem(false, getResString("IDS_BULR_SAVE_LOWER_LIMITS"), value2)); //$NON-NLS-1$
        model.addElement(new SaveTableItem(false, getResString("IDS_BULR_SAVE_UPPER_LIMITS"), value2)); //$NON-NLS-1$
        return new SaveTableModel(model, mSaveTable);
    }

    /**
     * One table row: whether the row's statistic is to be saved, its read-only label, and the
     * variable name typed for it.
     */
    public static class SaveTableItem {
        //Save checkbox for this item
        boolean mSave = false;
        /**
         * Both strings start empty rather than null, and getSaveTableSyntax relies on the name's
         * length for its empty-name case.
         */
        String mItemToSave = ""; //$NON-NLS-1$
        String mVariableName = ""; //$NON-NLS-1$

        public SaveTableItem() {
            mSave = false;
            mItemToSave = ""; //$NON-NLS-1$
            mVariableName = ""; //$NON-NLS-1$
        }

        public SaveTableItem(boolean saveData, String itemToSave,
                             String variableName) {
            mSave = saveData;
            mItemToSave = itemToSave;
            mVariableName = variableName;
        }

        /**
         * Get method for mSave
         *
         * @return value of mSave
         */
        public boolean getSave() {
            return mSave;
        }

        /**
         * Set method for mSave
         *
         * @param saveData
         *            New value of mSave
         */
        public void setSave(boolean saveData) {
            mSave = saveData;
        }

        /**
         * Get method for mItemToSave
         *
         * @return value of mItemToSave
         */
        public String getItemToSave() {
            return mItemToSave;
        }

        /**
         * Set method for mItemToSave
         *
         * @param itemToSave
         *            New value of mItemToSave
         */
        public void setItemToSave(String itemToSave) {
            mItemToSave = itemToSave;
        }

        /**
         * Get method for mVariableName
         *
         * @return value of mVariableName
         */
        public String getVariableName() {
            return mVariableName;
        }

        /**
         * Set method for mVariableName
         *
         * @param variableName
         *            New value of mVariableName
         */
        public void setVariableName(String variableName) {
            mVariableName = variableName;
        }

    }

    /**
     * TableModel of the save table
     */
    private class SaveTableModel extends AbstractTableModel {
        /**
         * Row data; the same vector object is returned by getTableData and stored by saveState.
         */
        private Vector<SaveTableItem> mData;
        /**
         * Kept only to repaint the whole table when a checkbox changes.
         */
        private JTable mTable;
        /**
         * Filled in by initTable after construction; getColumnName returns entries from it.
         */
        public String[] mColumnNames = new String[3];

        public SaveTableModel(Vector<SaveTableItem> data, JTable table) {
            mData = data;
            mTable = table;
        }

        @Override
        public int getRowCount() {
            // The row count is fixed at five, while getSize reports the real vector length; they
            // agree for the rows built in getSaveTableModel.
            return 5;
        }

        public int getSize() {
            return mData.size();
        }

        @Override
        public int getColumnCount() {
            return 3;
        }

        /**
         * Return the item of the given row
         *
         * @param row
         *            row value
         * @return the item, or null if the row is out of range
         */
        public Object getValue(int row) {
            // Unlike getValueAt, this returns null for a row outside the data rather than
            // throwing.
            if (row >= 0 && row < getSize()) {
                return mData.get(row);
            }
            return null;
        }

        /**
         * Return cell value of the table model
         *
         * @param row
         *            row value
         * @param column
         *            column value
         * @return cell value
         */
        @Override
        public Object getValueAt(int row, int column) {
            // No range check: a row beyond the data vector throws, and a column other than 0 to 2
            // gives null.
            SaveTableItem saveItem = mData.get(row);
            switch (column) {
                case 0:
                    return saveItem.getSave();
                case 1:
                    return saveItem.getItemToSave();
                case 2:
                    return saveItem.getVariableName();
            }
            return null;
        }

        /**
         * Set the cell into SaveTableItem data
         *
         * @param value
         *            cell value
         * @param row
         *            row value
         * @param column
         *            column value
         */
        @Override
        public void setValueAt(Object value, int row, int column) {
            SaveTableItem saveItem = mData.get(row);
            if (column == 0) {
                // Column 0 values must be Boolean, because the cast here fails for any other type.
                saveItem.setSave(((Boolean) value).booleanValue());
                // Repainting the whole table lets SaveTableRenderer redraw the row's name cell
                // grey or black to match the new checkbox state.
                mTable.repaint();
            } else if (column == 2) {
                // Only columns 0 and 2 are stored; a write to column 1 or any other column is
                // dropped.
                saveItem.setVariableName(value.toString());
            }
        }

        /**
         * Return whether or not the column is editable
         *
         * @param row
         *            row value
         * @param col
         *            column value
         * @return whether or not the column is editable
         */
        @Override
        public boolean isCellEditable(int row, int col) {
            // The checkbox is always editable, the name only while its row is checked, and the
            // label never.
            SaveTableItem saveTableItem = mData.get(row);
            if (col == 0) {
                return true;
            } else if (col == 2) {
                return saveTableItem.getSave();
            } else {
                return false;
            }
        }

        @Override
        public String getColumnName(int col) {

            return mColumnNames[col];
        }

        @Override
        public Class<?> getColumnClass(int column) {
            // Reporting Boolean for column 0 makes JTable use its Boolean checkbox editor there;
            // the other columns use the superclass default.
            if (column == 0) {
                return Boolean.class;
            }
            return super.getColumnClass(column);
        }

        public Vector<SaveTableItem> getTableData() {
            return mData;
        }

        public void setTableData(Vector<SaveTableItem> data) {
            mData = data;
        }

        /**
         * Stops at the first checked row; an empty vector gives false.
         */
        boolean hasRowSaved() {
            boolean isSaved = false;
            for (SaveTableItem item : mData) {
                if (item.getSave()) {
                    isSaved = true;
                    break;
                }
            }

            return isSaved;
        }
    }

    /**
     * Table Cell Renderer for all table cells
     */
    @SuppressWarnings("serial")
    class SaveTableRenderer extends DefaultTableCellRenderer {
        /**
         * Checked state of the row being drawn, read from column 0 each time a name cell is
         * rendered.
         */
        boolean mSave;
        Border mEmptyBorder = BorderFactory.createEmptyBorder();
        Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder"); //$NON-NLS-1$

        /**
         * @see TableCellRenderer#getTableCellRendererComponent(JTable, Object,
         *      boolean, boolean, int, int)
         */
        @Override
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value, boolean isSelected, boolean hasFocus, int row,
                                                       int column) {
            // A null table returns the renderer unchanged, since the code below needs the table's
            // model and colours.
            if (null == table) {
                return this;
            }
            Object valueToSet = null;
            Component cell = null;
            // Non-empty strings are passed through the bidi preparation when bidi mode is on;
            // other values reach the default renderer as they are.
            if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String) value).length() > 0) {
                String tempValue = (String) value;
                valueToSet = ComponentState.prepareStringForBidiRendering(tempValue);
                cell = super.getTableCellRendererComponent(table, valueToSet,
                        isSelected, hasFocus, row, column);
            } else {
                cell = super.getTableCellRendererComponent(table, value,
                        isSelected, hasFocus, row, column);

            }
            SaveTableModel tableModel = (SaveTableModel) table.getModel();
            // Labels are always drawn black, and they get the highlight border when the cell
            // component reports focus.
            if (column == 1) {
                cell.setForeground(Color.black);
                if (cell.hasFocus()) {
                    if (cell instanceof JLabel) {
                        ((JLabel) cell).setBorder(mHighLightBorder);
                    }
                }
            } else if (column == 2) {
                // The name cell's colour depends on the same row's checkbox, so column 0 is read
                // here.
                value = table.getValueAt(row, 0);
                if (value instanceof Boolean) {
                    mSave = ((Boolean) value).booleanValue();
                }
                if (mSave) {
                    cell.setForeground(Color.black);
                    if (cell.hasFocus()) {
                        if (cell instanceof JLabel) {
                            ((JLabel) cell).setBorder(mHighLightBorder);
                        }
                    }
                } else {
                    // An unchecked row's name is grey with no border, which matches isCellEditable
                    // refusing to edit it.
                    cell.setForeground(Color.gray);
                    if (cell instanceof JLabel) {
                        ((JLabel) cell).setBorder(mEmptyBorder);
                    }
                }
            } else {
                cell.setForeground(Color.black);
            }
            // A selected cell takes the selection background only when it reports focus; an
            // unselected cell always goes back to the table background.
            if (isSelected) {
                if (cell.hasFocus()) {
                    cell.setBackground(table.getSelectionBackground());
                }
            } else {
                cell.setBackground(table.getBackground());
            }
            return cell;
        }

    }

    /**
     * Cell Renderer for the first cell of each row
     */
    @SuppressWarnings("serial")
    class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {
        Border mEmptyBorder = BorderFactory.createEmptyBorder();
        Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder"); //$NON-NLS-1$

        public CheckBoxRenderer() {
            // The border set here is replaced on every render according to hasFocus.
            setBorder(null);
            setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
            setBorder(mHighLightBorder);
            setBorderPainted(true);
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value, boolean isSelected, boolean hasFocus, int row,
                                                       int column) {
            if (null == table) {
                return this;
            }
            // Selection colours follow the table's, so the checkbox cell matches the selected row.
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }

            setHorizontalAlignment(SwingConstants.CENTER);
            if (hasFocus) {
                setBorder(mHighLightBorder);
            } else {
                setBorder(mEmptyBorder);
            }

            boolean isSelect = false;
            // A null value is shown unchecked; any other value must be a Boolean, because it is
            // cast.
            if ((value != null) && ((Boolean) value).booleanValue()) {
                isSelect = true;
            }
            setSelected(isSelect);
            // Enabled state follows the model, which always allows editing column 0.
            setEnabled(table.isCellEditable(row, column));

            String isSaved;
            if (isSelect) {
                isSaved = getResString("IDS_BULR_STATIS_SAVED"); //$NON-NLS-1$
            } else {
                isSaved = getResString("IDS_BULR_STATIS_NOTSAVED"); //$NON-NLS-1$
            }
            // The row's label from column 1 forms the accessible name with the saved or not-saved
            // text, for example "Means" followed by the saved string.
            String cellValue = table.getValueAt(row, 1).toString();

            String accName = cellValue + " " + isSaved; //$NON-NLS-1$
            getAccessibleContext().setAccessibleName(accName);

            return this;
        }
    }

    /**
     * Looks the name up among the variables of the active dataset; findVarIndex returns an index
     * of 0 or more when the name is present.
     */
    static boolean existsInDataset(String name) {

        LocallyUniqueId docId = ProcedureDlgMgr.getMgr()
                .getActiveDatasetId();
        int varIndex = DataMgr.getDataMgr().getDataSource(docId).findVarIndex(
                name);
        return varIndex >= 0;
    }

    /**
     * Checks the name of each checked row in turn and stops at the first problem, showing a
     * warning and moving the edit back to that cell.
     */
    public boolean isValidate() {
        boolean result = true;
        SaveTableModel tableModel = (SaveTableModel) mSaveTable.getModel();
        int row = -1;
        int column = -1;
        StringBuffer existVarMsgStrBuffer = new StringBuffer(""); //$NON-NLS-1$
        try {
            Vector<String> values = new Vector<String>();
            for (int i = 0; i < mSaveTable.getModel().getRowCount(); i++) {
                // Unchecked rows are skipped, so their names are never checked and never written
                // to syntax.
                if (((SaveTableItem) tableModel.getValue(i)).getSave()) {
                    for (int j = 0; j < mSaveTable.getModel().getColumnCount(); j++) {
                        // Only the name column is checked; the column loop does nothing for
                        // columns 0 and 1.
                        if (j == 2) {
                            TableCellEditor cellEditor = mSaveTable
                                    .getCellEditor();
                            if (cellEditor != null) {
                                // Stopping an active edit first commits the typed text to the
                                // model, so the value read below is the one on screen.
                                cellEditor.stopCellEditing();
                                mSaveTable.getSelectionModel()
                                        .clearSelection();
                            }

                            String validateValue = mSaveTable.getModel()
                                    .getValueAt(i, j).toString();
                            // An empty name is allowed; the keyword is then written without a
                            // name.
                            if (validateValue.length() == 0) {
                                continue;
                            } else if (!isLegalValue(validateValue)) {
                                changeSelection(i, j);
                                return false;
                            } else {
                                values.add(validateValue);
                                // Each accepted name is added before the duplicate test. Example:
                                // rows 0 and 2 both named "pred" pass one by one, and adding row
                                // 2's name finds the pair, so row 2's name cell is reselected.
                                if (isDuplicateValue(values)) {
                                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_BULR_SAVE_DUPLICATE_VALUE_MSG"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
                                    changeSelection(i, j);
                                    return false;
                                } else if (existsInDataset(validateValue)) {
                                    SpssAlertOptionPane.showWarningMessageDialog(this, MessageFormat.format(getResString("ERR_BULR_SAVE_EXIST_VALUE_MSG"), validateValue), VersionInfo.getAppVersionString()); //$NON-NLS-1$
                                    changeSelection(i, j);
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_GLM_SAVE_VALID_VALUE_MSG"),
                    VersionInfo.getAppVersionString());
            result = false;
            return result;
        }

        if (existVarMsgStrBuffer.toString().length() > 0) {
            if (SpssAlertOptionPane.showConfirmDialog(this, String.format(getResString("ERR_GLM_SAVE_EXISTING_VAR_NAME_MSG"),
                    existVarMsgStrBuffer.toString()), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.YES_OPTION) {
                return true;
            } else {
                changeSelection(row, column);
                return false;
            }
        }

        return result;
    }

    private void changeSelection(final int row, final int col) {
        // Deferred with invokeLater so the reselect and edit run after the current event and any
        // warning dialog have finished.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                mSaveTable.changeSelection(row, col, false, false);
                // A null event makes the overridden editCellAt select the whole name at once,
                // ready to be retyped.
                mSaveTable.editCellAt(row, col, null);
                mSaveTable.requestFocusInWindow();
            }
        });

    }

    private boolean isLegalValue(String validateValue) {
        boolean result = true;
        // validateSPSSName returns a numeric code, and 0 or a negative value passes unchanged.
        int errorCodeValue = VarNameValidator.validateSPSSName(
                validateValue, true).asInt();
        // 100: the name is valid but already exists, which is accepted here
        if (errorCodeValue > 0 && errorCodeValue != 100) {
            // The warning text is chosen from the error code.
            DialogUtil.showBadSpssVarNameWarning(errorCodeValue, this);
            return false;
        }
        return result;
    }

    private boolean isDuplicateValue(Vector<String> values) {
        boolean isDuplicate = false;
        // Every pair of names is compared with case-sensitive equals, and the first match returns
        // true; zero or one name returns false.
        int length = values.toArray().length;
        Object[] value = values.toArray();
        for (int i = 0; i <= length - 1; i++) {
            for (int j = i + 1; j <= length - 1; j++) {
                if (value[i].toString().equals(value[j].toString())) {
                    isDuplicate = true;
                    return isDuplicate;
                }
            }
        }
        return isDuplicate;
    }

}
