/*
 * Shows a modal dialog in which each table row is one conditional-formatting rule: which output
 * table type, which cell values, which dimension, which condition, and which format to apply. The
 * rows are RowData objects held in a list owned by an inner table model. Combo and button cell
 * editors write changes straight into those rows, and the button editors open the condition and
 * format sub-dialogs. loadState copies stored rows into a new model, saveState and
 * getTableStyleData wrap the live rows in TableStyleData, and the static generateSyntax overloads
 * turn that data into OUTPUT MODIFY command text. TableDefaults picks a row's value type and
 * dimension when its table type or value changes.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import com.qualara.java_client.ui.controls.ButtonEditCtrl;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.IButtonEditListener;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputEnumManager.ConditionType;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputEnumManager.DimensionsType;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pivottable.util.CellFormatHelper;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.row_management_table.AbstractListTableModel;
import com.qualara.uitools.controls.row_management_table.TableRowManagementHelper;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.Action;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

/**
 * postSuperInit, called from the constructor, needs mTable and the up and down buttons to exist
 * already. Those are created by init and initVars, so init must have run before postSuperInit is
 * reached. Rows, defaults, renderers and editors are all rebuilt whenever setupTableModel installs
 * a new model.
 */
public class TableStyleDlg extends BaseSubDialog {
    
    /**
     * Static because the static text helpers (getStaticResString and the string-representation
     * methods built on it) read from it. It is assigned in the constructor, so any localized
     * lookup made by those helpers depends on a dialog having been constructed first.
     */
    static ResourceBundle mMyResBundle = null;

    /**
     * Column indices shared by the model, the column model, the editors and the renderers. They
     * must match the order of the names added in initTableColumnNames and the switch statements in
     * isCellEditable and getValueAt.
     */
    public final static int TABLE_COL = 0;
    public final static int VALUES_COL = 1;
    public final static int DIMENSIONS_COL = 2;
    public final static int CONDITION_COL = 3;
    public final static int FORMAT_COL = 4;

    private JScrollPane mTableScrollPane;    
    private FocusableTextArea mInfoText1;
    private FocusableTextArea mInfoText2;
    private ConditionalFormattingTable mTable;
    /**
     * One combo box shared by every ValueColComboEditor that initTableRenderers creates. It is
     * made editable there, and a listener on its text field writes typed text into the row being
     * edited.
     */
    private JComboBox mValuesCombo = new JComboBox();
    private JCheckBox mReportCheckbox;

    /**
     * The list renderers draw the drop-down items and the table renderers draw the cells. All of
     * them get their text from getEnumTypeStringRepresentation, so a user-specified value shows
     * the row's own typed text.
     */
    public final MyEnumListRenderer mValueListRenderer = new MyEnumListRenderer();
    public final MyEnumListRenderer mTableListRenderer = new MyEnumListRenderer();
    public final MyEnumListRenderer mDimensionsListRenderer = new MyEnumListRenderer();
    public final MyEnumTableCellRenderer mValueColCellRenderer = new MyEnumTableCellRenderer();
    public final DimensionRenderer mDimensionsCellRenderer= new DimensionRenderer();
    public final ConditionColCellRenderer mConditionColCellRenderer = new ConditionColCellRenderer();
    public final FormatColCellRenderer mFormatColCellRenderer = new FormatColCellRenderer();
    public final MyEnumTableCellRenderer mTableColCellRenderer = new MyEnumTableCellRenderer();

    /**
     * When not null, loadState reads its rows from this object instead of from the dialog data
     * model.
     */
    private TableStyleData mStartupTableStyleData = null;
    
    // cell editors 
    private ValueColComboEditor mValueColComboEditor;
    private DimensionsColComboEditor mDimensionsColComboEditor;
    private TableColComboEditor mTableColComboEditor;

    // middle manage includes
    private TableRowManagementHelper mTableRowManagementHelper;

    // conditional formatting
    private TableDefaults mTableDefaults;

    /**
     * Set to true while an editor loads a cell's value into its combo.
     * processEditableComboTextChange does nothing while it is true, so the text set during loading
     * is not written back into the row as if the user had typed it.
     */
    private boolean mInRender = false;
    private DialogFocusTraversalPolicy mPolicy;

    private Frame              mParentFrame;
    private BaseProcedureDialog mParentDialog;

    /**
     * Decides the TableDefaults contents, whether the table column can be edited, whether
     * saveState stores anything, and whether /REPORT syntax is produced.
     */
    ConditionalFormatDlgType mConditionalFormatDlgType;

    /**
     * Header names in column order. The list is rebuilt each time a model is constructed, and the
     * model's column count is read from it.
     */
    private ArrayList<String> mTableColNames;
    
    /**
     * Replaced on every setupTableModel call. Its row list is the one that is edited, saved and
     * turned into syntax.
     */
    private ConditionalFormattingTableModel mConditionalFormattingTableModel = null;

    /**
     * Every constant except UserSpecified has a display name and a syntax keyword in
     * getValueTypeStringRepresentation. UserSpecified has neither; for that type the row's typed
     * text is used instead.
     */
    public enum ValueType { 
        UserSpecified, Correlation, Count, Mean, Median, Percent, Significance, Residuals, AllDataCells
    }
    
    /**
     * Maps to the APPLYTO keywords CELL, COLUMN and ROW in getApplyToStringRepresentation.
     */
    public enum ApplyToType {
        CellsOnly, EntireColumn, EntireRow
    }

    /**
     * Each constant gives its own data model key, through getStringForConditionalFormatDlgType,
     * and its own set of table and value defaults in TableDefaults.
     */
    public enum ConditionalFormatDlgType {
        BivariateCorrelations, CrossTabs, CTables, Descriptives, Frequencies, 
            LogisticRegression, LinearRegression, Means, ModifyDialog;
    }
    
    /**
     * Snapshot handed to the generateSyntax overloads and stored in the dialog data model. It
     * keeps the row list it is given rather than a copy, so later edits to that list show through.
     * doReportSyntax decides whether a /REPORT line is written at all; isReportSelected picks
     * between PRINTREPORT=YES and PRINTREPORT=NO.
     */
    public class TableStyleData {
        boolean doReportSyntax = false;
        boolean isReportSelected;
        ArrayList<RowData> rowDatas;
        
        public TableStyleData(ArrayList<RowData> rowDatas, boolean doReportSyntax, boolean isReportSelected) {
            super();
            this.isReportSelected = isReportSelected;
            this.doReportSyntax = doReportSyntax;
            this.rowDatas = rowDatas;
        }
        
        public boolean isReportSelected() {
            return isReportSelected;
        }

        public ArrayList<RowData> getRowDatas() {
            return rowDatas;
        }

        public boolean isDoReportSyntax() {
            return doReportSyntax;
        }

    }

/**
 * With no startup data, loadState falls back to whatever the dialog data model holds under this
 * dialog type's key.
 */
public TableStyleDlg(BaseProcedureDialog parentDialog, ConditionalFormatDlgType conditionalFormatDlgType) {
    this(parentDialog, conditionalFormatDlgType, null);
}


/**
 * The order of the steps matters. The shared bundle is set first, then postSuperInit builds
 * defaults, the model and the buttons helper, and only after that are column widths scheduled,
 * because the column model has its five columns only once a model has been set.
 */
public TableStyleDlg(BaseProcedureDialog parentDialog, ConditionalFormatDlgType conditionalFormatDlgType,  
        TableStyleData tableStyleData) {
        super(parentDialog, "", true, 
            ResUtil.getBundle( UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), 
            UtilitiesResBundle.getImageFolder());

        // The ModifyOutputEnumManager instance is not kept anywhere; only its construction with
        // this bundle is needed.
        mMyResBundle = ResUtil.getBundle( UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        // this will do the std. enum management
        new ModifyOutputEnumManager(mMyResBundle);

        mParentDialog =  parentDialog;
        mStartupTableStyleData = tableStyleData;
        setTitle(getResString("IDS_TABLE_STYLE_DLG_TITLE"));
        
        // Must come before setupDefaultColumnWidths. Before it, the table has no model columns for
        // TABLE_COL through FORMAT_COL to address.
        postSuperInit(conditionalFormatDlgType);
        setupDefaultColumnWidths();

        // For ModifyDialog the report checkbox is locked. saveState stores nothing, and
        // doReportSyntax is false, so no /REPORT line is generated.
        if (mConditionalFormatDlgType == ConditionalFormatDlgType.ModifyDialog) {
            mReportCheckbox.setEnabled(false);
        }
}

/**
 * Deferred to the event queue so that the table has been laid out and getWidth returns its real
 * width. The five fractions add up to 1.00, so the columns share the whole visible width.
 */
private void setupDefaultColumnWidths() {
    final ConditionalFormattingTable fTable = mTable;
    SwingUtilities.invokeLater(new Runnable() {
        public void run() {
            TableColumnModel columnModel = mTable.getColumnModel();            
            // Example: a table 800 pixels wide gives preferred widths of 160, 104, 96, 144 and
            // 296. Each cast to int truncates any fraction.
            final int tableWidth = mTable.getWidth();
            columnModel.getColumn(TABLE_COL).setPreferredWidth((int)(0.20*tableWidth));
            columnModel.getColumn(VALUES_COL).setPreferredWidth((int)(0.13*tableWidth));
            columnModel.getColumn(DIMENSIONS_COL).setPreferredWidth((int)(0.12*tableWidth));
            columnModel.getColumn(CONDITION_COL).setPreferredWidth((int)(0.18*tableWidth));
            columnModel.getColumn(FORMAT_COL).setPreferredWidth((int)(0.37*tableWidth));                        
            // Selects the first row again once the table has been laid out.
            selectRow(0);
            fTable.revalidate();

        }
    });
}

public BaseProcedureDialog getBaseProcedureDialog() {
    return mParentDialog;
}

/**
 * TableDefaults must exist before setupTableModel, because initTableRenderers builds the table and
 * value combo editors from its lists.
 */
private void postSuperInit(ConditionalFormatDlgType conditionalFormatDlgType) {
    mConditionalFormatDlgType = conditionalFormatDlgType;
    mTableDefaults = new TableDefaults(conditionalFormatDlgType);
    initTableColumnNames();
    // Starts with an empty model, giving the table its columns before loadState supplies the real
    // rows.
    setupTableModel(null);
    // The helper takes over the up and down buttons, which is why those buttons get no action of
    // their own in setupAddUpDownRemoveCmdButtonPanel.
    mTableRowManagementHelper = new TableRowManagementHelper(mTable, mUpButton, mDownButton);
    pack();
    // With no rows yet, enableContinueButton enables Continue.
    enableContinueButton();        
}

/**
 * Entries are added in TABLE_COL to FORMAT_COL order. getColumnName and createDefaultColumnNames
 * index directly into this list.
 */
private void initTableColumnNames() {
    mTableColNames = new ArrayList<String>();
    mTableColNames.add(getResString("IDS_CONDITIONAL_TABLE_COL1_LABEL"));
    mTableColNames.add(getResString("IDS_CONDITIONAL_TABLE_COL2_LABEL"));
    mTableColNames.add(getResString("IDS_CONDITIONAL_TABLE_COL3_LABEL"));
    mTableColNames.add(getResString("IDS_CONDITIONAL_TABLE_COL4_LABEL"));
    mTableColNames.add(getResString("IDS_CONDITIONAL_TABLE_COL5_LABEL"));
}

/**
 * Also rechecks the Continue button, because rows with an empty user-specified value disable it.
 */
public void setRowDatas(ArrayList<RowData> rowDatas) {    
    // if data comes in but is empty -initialize with "All"
    if ((rowDatas == null) || (rowDatas.size() == 0)) {
        rowDatas = new ArrayList<RowData>();
        // The default row has an empty user-specified text, so enableContinueButton disables
        // Continue until some text is typed into its Values cell.
        rowDatas.add(new RowData(ModifyOutputEnumManager.TableType.All, ValueType.UserSpecified, DimensionsType.Column));
    }

    setupTableModel(rowDatas);
    enableContinueButton();        
}

/**
 * Startup data passed to the constructor takes priority over anything stored in the data model
 * under this dialog type's key.
 */
@Override
protected void loadState(DialogDataModel dialogDataModel) {
    super.loadState(dialogDataModel);

    TableStyleData tableStyleData = (mStartupTableStyleData != null) ? 
            mStartupTableStyleData : 
                (TableStyleData) dialogDataModel.getObject(getDialogDataModelKeyName(mConditionalFormatDlgType));

    // work on copies of the rows so the stored list is not edited directly
    ArrayList<RowData> rowDatas = (tableStyleData != null) ? createCopy(tableStyleData.getRowDatas()) : null;
    // With nothing stored, the report flag counts as not selected.
    boolean isReportSelected = (tableStyleData != null) ? tableStyleData.isReportSelected() : false;
    setRowDatas(rowDatas);
    // Only a stored true changes the checkbox. A stored false leaves it in whatever state it
    // already has.
    if (isReportSelected) {
        mReportCheckbox.setSelected(isReportSelected);
    }
}

/**
 * Each row is copied through RowData.clone, which gives the copy its own ConditionData and
 * FormatData objects. A row that fails to clone is left out of the result.
 */
private ArrayList<RowData> createCopy(ArrayList<RowData> origRowDatas) {
    ArrayList<RowData> rowDatas = new ArrayList<RowData>();
    for(RowData origRowData : origRowDatas) {
        try {
            rowDatas.add((RowData)origRowData.clone());
        } catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }
    
    return rowDatas;
}

/**
 * Example: CrossTabs gives the key "ConditionalFormattingDlg_CrossTabs". loadState, saveState and
 * the static generateSyntax all build the key this way, so they find the same entry.
 */
private static String getDialogDataModelKeyName(ConditionalFormatDlgType conditionalFormatDlgType) {
    return "ConditionalFormattingDlg_" + getStringForConditionalFormatDlgType(conditionalFormatDlgType); //$NON-NLS-1$
}

/**
 * Each call builds a fresh model around the given list, or around an empty list when the argument
 * is null.
 */
private void setupTableModel(ArrayList<RowData> rowDatas) {
    mConditionalFormattingTableModel = new ConditionalFormattingTableModel(rowDatas);        
    // With JTable's default auto-creation of columns, setModel rebuilds the table columns and
    // drops the editors and renderers attached to the old ones.
    mTable.setModel(mConditionalFormattingTableModel);
    
    // Reinstalls the editors and renderers on the columns that setModel just recreated.
    initTableRenderers();
   
    // Row 0's table type adjusts the shared value-to-dimension defaults. Those defaults are
    // dialog-wide, so later table-type changes on any row overwrite them again.
    if ((rowDatas != null) && (rowDatas.size() > 0)) {        
        selectRow(0);
        mTableDefaults.modifyDefaultsForTableType(mConditionalFormattingTableModel.getTableTypeForRow(0));        
    }
}

/**
 * Selects every column of one row, then clears the anchor and lead indices on both selection
 * models. getBackgroundColor paints the row whose index equals the anchor with the selection
 * colour, so the anchor has to follow the chosen row.
 */
private void selectRow(final int row) {
    // In cell-selection mode, selecting the full column span is what makes the whole row look
    // selected.
    mTable.setColumnSelectionInterval(0, mTable.getColumnCount()-1);
    mTable.setRowSelectionInterval(row, row);
    // Setting anchor and lead to -1 means no row matches the anchor test in getBackgroundColor
    // until the deferred restore below runs.
    mTable.getColumnModel().getSelectionModel().setAnchorSelectionIndex(-1);
    mTable.getColumnModel().getSelectionModel().setLeadSelectionIndex(-1);
    mTable.getSelectionModel().setAnchorSelectionIndex(-1);
    mTable.getSelectionModel().setLeadSelectionIndex(-1);
    
    // anchor and lead are restored once the pending selection events have been processed
    SwingUtilities.invokeLater(new Runnable() {
        public void run() {                        
            mTable.getColumnModel().getSelectionModel().setAnchorSelectionIndex(TABLE_COL);
            mTable.getSelectionModel().setAnchorSelectionIndex(row);            
            mTable.getColumnModel().getSelectionModel().setLeadSelectionIndex(TABLE_COL);
            mTable.getSelectionModel().setLeadSelectionIndex(row);                
        }            
    });
}

/**
 * Stores the model's own row list rather than a copy. loadState copies the rows when it reads them
 * back, so edits in a later session do not change the stored rows unless they are saved again.
 */
@Override
protected boolean saveState(DialogDataModel dialogDataModel) {
    super.saveState(dialogDataModel);

    // ModifyDialog never writes to the data model, so the static generateSyntax finds nothing for
    // that dialog type.
    if (mConditionalFormatDlgType != ConditionalFormatDlgType.ModifyDialog) {
        // The doReportSyntax argument is always true inside this branch, because the branch
        // already excludes ModifyDialog.
        TableStyleData tableStyleData = 
            new TableStyleData(
                mConditionalFormattingTableModel.getRowDatas(), 
                (mConditionalFormatDlgType != ConditionalFormatDlgType.ModifyDialog),  
                mReportCheckbox.isSelected());
        dialogDataModel.putObject(getDialogDataModelKeyName(mConditionalFormatDlgType), tableStyleData);
    }

    // Always reports success to the base class.
    return true;
}

/**
 * Wraps the live row list, not a copy, so later edits in the table change the returned data too.
 */
public TableStyleData getTableStyleData() {
    ArrayList<RowData> rowDatas = mConditionalFormattingTableModel.getRowDatas();
    // the Modify dialog does not produce report syntax
    TableStyleData tableStyleData = 
        new TableStyleData(rowDatas, (mConditionalFormatDlgType != ConditionalFormatDlgType.ModifyDialog),mReportCheckbox.isSelected());
    return tableStyleData;    
}

public ArrayList<RowData> getRowDatas() {
    return mConditionalFormattingTableModel.getRowDatas();
}

/**
 * Initializes GUI layout.
 */
@Override
public void init() {
    super.init();
    // Must come first: the layout below adds mTableScrollPane and mReportCheckbox, and the info
    // panel's label points at mTable.
    initVars();
    
    JPanel contentPanel = getViewPanel();
    
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    int anchor = GridBagConstraints.FIRST_LINE_START;
    
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    
    int gap = DialogUtil.getComponentGroupGap();
    // No top inset, with the group gap on the other three sides. The same insets are passed to
    // every addUsingGBL call below.
    Insets tmpInset = new Insets(0, gap, gap, gap);            
        
    // Setup Info panel
    JPanel infoPanel = setupInfoTextPanel();
    DialogUtil.normalizeLabelWidths(infoPanel);
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    int gridy = 0;
    int gridx = 0;
    // weighty is 1 for these three rows, so extra height is shared among the info text, the table
    // and the checkbox.
    DialogUtil.addUsingGBL(contentPanel, infoPanel, gridBagConstraints, gridx, gridy++, 1, 1,
        anchor, tmpInset);
    
    DialogUtil.addUsingGBL(contentPanel, mTableScrollPane, gridBagConstraints, gridx, gridy++, 1, 1,
        anchor, tmpInset);
        
    DialogUtil.addUsingGBL(contentPanel, mReportCheckbox, gridBagConstraints, gridx, gridy++, 1, 1,
        anchor, tmpInset);

    // Zero weights keep the empty spacer in column 1 from taking extra room. Its only job is to
    // push the button panel down to row 1.
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridx = 1;
    gridy = 0;
    DialogUtil.addUsingGBL(contentPanel, new JPanel(), gridBagConstraints, gridx++, gridy, 1, 1,
        anchor, tmpInset);
    
    JPanel addUpDownPanel = setupAddUpDownRemoveCmdButtonPanel();
    DialogUtil.normalizeLabelWidths(addUpDownPanel);
    
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    // Row 1 is the table's row, so the buttons line up with the top of the table.
    gridy = 1;
    gridx = 1;
    DialogUtil.addUsingGBL(contentPanel, addUpDownPanel, gridBagConstraints, gridx++, gridy, 1, 1,
        anchor, tmpInset);    
        
    // Builds a focus policy whose only entry is mTable.
    setTabTraversalOrder();
 }

/**
 * Package-private buttons. Add, duplicate and delete get actions in
 * setupAddUpDownRemoveCmdButtonPanel. Up and down are wired by TableRowManagementHelper.
 * processControlStates enables duplicate and delete only while a row is selected.
 */
JButton mAddButton ;
JButton mCopyButton ;
JButton mUpButton ;
JButton mDownButton ;
JButton mDeleteButton ;


/**
 * Add, duplicate, move up and move down are stacked in a GridBag column at the top of a
 * BorderLayout panel, and delete is placed at the bottom of the same panel.
 */
private JPanel setupAddUpDownRemoveCmdButtonPanel() {
    JPanel mainPanel = new JPanel(new BorderLayout());

    JPanel buttonPanel = new JPanel(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    int gridy = 0;

    int anchor = GridBagConstraints.FIRST_LINE_START;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    
    int gap = DialogUtil.getComponentGroupGap();
    Insets tmpInset = new Insets(0, gap, gap, gap);
    
    // add button
    mAddButton = DialogUtil.createButton(this, "IDS_CONDITIONAL_DLG_ADD", new ToggleButtonAction(this, "IDS_CONDITIONAL_DLG_ADD") { //$NON-NLS-1$
            public void actionPerformed(ActionEvent ae) {
                int rowCount = mTable.getRowCount();
                // The insert position is the current row count, so new rows always go at the end.
                // Example: with 3 rows the new row gets index 3. The table's model listener then
                // selects the inserted row.
                final int rowLocation = rowCount; 
                mTableRowManagementHelper.doInsert(rowLocation, 1);
            };
    });

    DialogUtil.addUsingGBL(buttonPanel, mAddButton, gridBagConstraints,
        0, gridy++, 1, 1,
        anchor, tmpInset);

    // copy button
    mCopyButton = DialogUtil.createButton(this, "IDS_CONDITIONAL_DLG_DUPLICATE", new ToggleButtonAction(this, "IDS_CONDITIONAL_DLG_DUPLICATE") { //$NON-NLS-1$
            public void actionPerformed(ActionEvent ae) {
                doCopySelectedRow();
            };
    });

    DialogUtil.addUsingGBL(buttonPanel, mCopyButton, gridBagConstraints,
        0, gridy++, 1, 1,
        anchor, tmpInset);

    // up button
    mUpButton = DialogUtil.createButton(this, "IDS_CONDITIONAL_DLG_MOVE_UP");
    DialogUtil.addUsingGBL(buttonPanel, mUpButton, gridBagConstraints,
        0, gridy++, 1, 1,
        anchor, tmpInset);
    
    // down button
    mDownButton = DialogUtil.createButton(this, "IDS_CONDITIONAL_DLG_MOVE_DOWN");
    
    DialogUtil.addUsingGBL(buttonPanel, mDownButton, gridBagConstraints,
        0, gridy++, 1, 1,
        anchor, tmpInset);

    // delete button
    mDeleteButton = DialogUtil.createButton(this, "IDS_CONDITIONAL_DLG_DELETE", new ToggleButtonAction(this, "IDS_CONDITIONAL_DLG_DELETE") { //$NON-NLS-1$
            public void actionPerformed(ActionEvent ae) {
                mTableRowManagementHelper.doRemove();
            };
    });

    DialogUtil.addUsingGBL(buttonPanel, mCopyButton, gridBagConstraints,
        0, 1, 1, 1,
        anchor, tmpInset);

        // NORTH keeps the stacked buttons at the top, while SOUTH pins delete to the bottom edge
        // of the column.
        mainPanel.add(buttonPanel, BorderLayout.NORTH); 
        mainPanel.add(mDeleteButton, BorderLayout.SOUTH);


    return mainPanel;
}

/**
 * The copy is appended at the end of the list, not right after the original row.
 */
private void doCopySelectedRow() {
    int copyRow = mTable.getSelectedRow();
    // getSelectedRow returns -1 when no row is selected, and in that case nothing is copied.
    if (copyRow >= 0) {        
        mTable.copyRow(copyRow);
    }
}

/**
 * Horizontal scrolling is off, so the columns shrink or grow to fit the viewport width. The
 * proportional widths set in setupDefaultColumnWidths depend on this.
 */
private void initVars() {
    mTable = createTable();
    mTableScrollPane = new JScrollPane(mTable);
    mTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    mTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    // The minimum and preferred sizes are both fixed at 800 by 200 pixels, so pack starts from
    // that table area.
    mTableScrollPane.setMinimumSize(new Dimension(800, 200));
    mTableScrollPane.setPreferredSize(new Dimension(800, 200));
    
    // Column reordering stays off, so view column indices always equal the model indices that the
    // *_COL constants name. Resizing is allowed here, and this call runs after createTable, so it
    // overrides the setting made there.
    JTableHeader tableHeader = mTable.getTableHeader();
    tableHeader.setReorderingAllowed(false);
    tableHeader.setResizingAllowed(true);
    
    // centered, bold header cells
    tableHeader.setDefaultRenderer(new DefaultTableCellRenderer() {
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // With no table, the renderer is returned as it is, without header styling.
            if (null == table)
                return this;

            JLabel l = (JLabel) super.getTableCellRendererComponent(
                table, value, isSelected, hasFocus, row, column);
            l.setHorizontalAlignment(SwingConstants.CENTER);
            l.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            l.setBackground(table.getTableHeader().getBackground());
            l.setForeground(table.getTableHeader().getForeground());
            l.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
            return l;
        }
    });    
    // passing on focus to next component
    mTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    AbstractAction tabForwardAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {            
                    KeyboardFocusManager m = KeyboardFocusManager
                        .getCurrentKeyboardFocusManager();
                    m.focusNextComponent();
        }
    };
    
    AbstractAction tabBackwardAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {            
                    KeyboardFocusManager m = KeyboardFocusManager
                        .getCurrentKeyboardFocusManager();
                    m.focusPreviousComponent();
        }
    };
    // By default JTable uses Tab and Shift+Tab to move between cells. These bindings replace that
    // behaviour so the keys move keyboard focus out of the table, forward or backward.
    mTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
    mTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "tabIn");
    mTable.getActionMap().put("tabIn", tabBackwardAction);
    mTable.getActionMap().put("tabOut", tabForwardAction);

    // Its state feeds PRINTREPORT in appendReportSyntax. The constructor disables it for
    // ModifyDialog.
    mReportCheckbox = DialogUtil.createCheckBox(this, "IDS_CONDITIONAL_REPORT_CHECKBOX");            
}

/**
 * The resulting policy is kept in mPolicy, and mTable is its only entry.
 */
private void setTabTraversalOrder() {
    Vector<Component> order = new Vector<Component> ();
    order.add(mTable);
    mPolicy = new DialogFocusTraversalPolicy(order, false);
    }

public String getIActionKey() {
        return null;
    }
    
    @Override
    public String getDialogHelpID() {
        return "idh_modify_output_table_style";
    }
 
    public void itemStateChanged(ItemEvent itemEvent) {
        itemEvent.getSource();
    }

    private JPanel setupPageHeader() {
        return new JPanel(new GridBagLayout());
    }
    
    /**
     * Stacks the two read-only info texts and the label for the table. All three stretch
     * horizontally across the panel.
     */
    private JPanel setupInfoTextPanel() {
        JPanel infoPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        
        int gap = DialogUtil.getComponentGroupGap();
        Insets tmpInset = new Insets(0, gap, gap, gap);            
        int gridx = 0;
        int gridy = 0;
        String str1 = getResString("CONDITIONAL_FORMATTING_TEXT_1");
        mInfoText1 = new FocusableTextArea(str1, null);
        DialogUtil.addUsingGBL(infoPanel, mInfoText1, gridBagConstraints, gridx, gridy++, 1, 1, anchor, tmpInset);

        String str2 = getResString("CONDITIONAL_FORMATTING_TEXT_2");
        mInfoText2 = new FocusableTextArea(str2, null);
        DialogUtil.addUsingGBL(infoPanel, mInfoText2, gridBagConstraints, gridx, gridy++, 1, 1, anchor, tmpInset);
        
        // 'Tables:" label for table selection
        JLabel tablesLabel = new JLabel(getResString("IDS_CONDITIONAL_TABLE_TITLE"));
        tablesLabel.setLabelFor(mTable);
        // Zero bottom inset, so the label sits directly above the table that follows it in the
        // content panel.
        tmpInset = new Insets(tmpInset.top, tmpInset.left, 0, tmpInset.right);
        DialogUtil.addUsingGBL(infoPanel, tablesLabel, gridBagConstraints, gridx, gridy++, 1, 1, anchor, tmpInset);

        if(OSInfo.getOSType() != OSInfo.OSType.MAC) {
            // The mnemonic key code is read from the bundle and cast to Integer, so the resource
            // must hold an Integer under that key. It is skipped on macOS.
            tablesLabel.setDisplayedMnemonic( (Integer)mResBundle.getObject("IDK_CONDITIONAL_TABLE_TITLE_KEY"));
        }
        tablesLabel.setLabelFor(mTable);
        return infoPanel;
    }
    
    /**
     * Assigns mTable as well as returning it. Cell selection and a fixed 22-pixel row height are
     * set here; the row height leaves room for the combo and button editors.
     */
    private ConditionalFormattingTable createTable() {
        mTable = new ConditionalFormattingTable();
        mTable.setFocusable(true);
        mTable.setRowHeight(22);
        mTable.setColumnSelectionAllowed(true);
        mTable.setRowSelectionAllowed(true);
        mTable.setCellSelectionEnabled(true);    
        mTable.getTableHeader().setReorderingAllowed(false);
        // initVars turns resizing back on afterwards, since it runs after this method.
        mTable.getTableHeader().setResizingAllowed(false);
        mTable.setGridColor(Color.darkGray);

        mTable.getTableHeader().setReorderingAllowed(false);

        return mTable;        
    }

    /**
     * Runs after every model swap, because setModel recreates the column objects. Each call builds
     * new editor instances; the renderers are the final fields and are reused.
     */
    private void initTableRenderers() {
        mValueColComboEditor = new ValueColComboEditor(mValuesCombo);
        // The Values editor wraps the shared mValuesCombo.
        mTable.getColumnModel().getColumn(VALUES_COL).setCellEditor(mValueColComboEditor);
        mTable.getColumnModel().getColumn(VALUES_COL).setCellRenderer(mValueColCellRenderer);
        
        // The condition and format columns each get their own button editor. Its listener opens
        // the matching sub-dialog for the row.
        ButtonEditCtrl lButtonEditCtrl = new MyButtonEditCtrl(CONDITION_COL);
        mTable.getColumnModel().getColumn(CONDITION_COL).setCellEditor(lButtonEditCtrl);
        mTable.getColumnModel().getColumn(CONDITION_COL).setCellRenderer(mConditionColCellRenderer);

        ConditionButtonListener conditionalButtonListener = new ConditionButtonListener();
        lButtonEditCtrl.addButtonListener(conditionalButtonListener);        

        lButtonEditCtrl = new MyButtonEditCtrl(FORMAT_COL);
        mTable.getColumnModel().getColumn(FORMAT_COL).setCellEditor(lButtonEditCtrl);
        mTable.getColumnModel().getColumn(FORMAT_COL).setCellRenderer(mFormatColCellRenderer);
        
        FormatButtonListener formatButtonListener = new FormatButtonListener();
        lButtonEditCtrl.addButtonListener(formatButtonListener);

        // The dimensions and table editors fill their own combos, not the shared one.
        mDimensionsColComboEditor = new DimensionsColComboEditor();
        mTable.getColumnModel().getColumn(DIMENSIONS_COL).setCellEditor(mDimensionsColComboEditor);
        mTable.getColumnModel().getColumn(DIMENSIONS_COL).setCellRenderer(mDimensionsCellRenderer);
        
        mTableColComboEditor = new TableColComboEditor();
        mTable.getColumnModel().getColumn(TABLE_COL).setCellEditor(mTableColComboEditor);
        mTable.getColumnModel().getColumn(TABLE_COL).setCellRenderer(mTableColCellRenderer);
    }

    /**
     * Selected rows use the selection foreground of a JTable or JList. Any other component type
     * keeps its own foreground.
     */
    public Color getForegroundColor(Component tableOrList, boolean isRowSelected) {
        Color color = tableOrList.getForeground();
        if (isRowSelected) {
            if (tableOrList instanceof JTable) {
                color = ((JTable) tableOrList).getSelectionForeground();
            } else if (tableOrList instanceof JList) {
                color = ((JList) tableOrList).getSelectionForeground();
            }
        }
        return color;
    }

    /**
     * Besides the normal selection rule, an unselected row of this dialog's table also gets the
     * selection background when its index equals the selection model's anchor. selectRow moves the
     * anchor, and that highlights the current row even when focus is in an editor.
     */
    public Color getBackgroundColor(Component tableOrList, int row, boolean isRowSelected) {
        Color color = tableOrList.getBackground();
        if (isRowSelected) {
            if (tableOrList instanceof JTable) {
                color = ((JTable) tableOrList).getSelectionBackground();
            } else if (tableOrList instanceof JList) {
                color = ((JList) tableOrList).getSelectionBackground();
            }
        } else if ((tableOrList instanceof ConditionalFormattingTable)  &&
            (((ConditionalFormattingTable) tableOrList).getSelectionModel().getAnchorSelectionIndex() == row)){
            // Example: if the anchor is on row 2 and the renderer is asked for row 2 with
            // isRowSelected false, row 2 is still painted with the selection background.
            color = ((JTable) tableOrList).getSelectionBackground();
            
        }

        return color;
    }
    
    protected String truncateStringToColumnWidth(String s, int columnIndex) {
        return truncateStringToColumnWidth(s, columnIndex, 0);
    }
    
    /**
     * Available width is the header cell width minus 25 pixels and minus extraWidth. Example: a
     * 300-pixel header with extraWidth 0 leaves 275 pixels, and a longer string is cut to fit 273
     * pixels.
     */
    protected String truncateStringToColumnWidth(String s, int columnIndex, int extraWidth) {
        String str = s;

        int fudgeFactor = -25;        
        Rectangle headerRect = mTable.getTableHeader().getHeaderRect(columnIndex);
        int w = headerRect.width + fudgeFactor-extraWidth;
        Graphics g = mTable.getTableHeader().getGraphics();
        // getGraphics returns null before the header can be displayed, and then the string is
        // returned uncut.
        if (g == null) return s;
        
        FontMetrics fm = g.getFontMetrics();
        int strWidth = fm.stringWidth(s);
        g.dispose();
        // Strings that already fit are returned unchanged.
        if (strWidth > w) {
            str = truncateStringToWidth(fm, s, w-2);
        }
        return str;
    }

    /**
     * Grows a prefix one character at a time until it is wider than w or the whole string is used.
     * If not all characters were used, the last three characters are replaced by "...". Example:
     * "Bold, Italic" where only "Bold, " fits gives "Bol...".
     */
    private String truncateStringToWidth(FontMetrics fm, String s, int w) {
        String str = "";        

        try {
            boolean done = false;
            String tempStr = "";
            int j = 0;
            // grow the prefix until it no longer fits or the whole string is used
            do {
                // j counts the characters taken so far. Comparing it with s.length afterwards
                // tells whether the string was cut.
                tempStr = tempStr + s.charAt(j++);
                if (fm.stringWidth(tempStr) > w) {
                    // A single character is kept even when it alone is too wide, so the result is
                    // never empty for a non-empty input.
                    if (tempStr.length() > 1) {
                        j--;
                        tempStr = tempStr.substring(0,tempStr.length()-1);
                    }
                    done = true;
                } else if (j == s.length()) {
                    done = true;
                }
            } while (!done);
            str = str + tempStr;
            
            // The ellipsis takes the place of the last three characters of the prefix that fits.
            if (j < s.length()) {
                str = str.substring(0, str.length()-3) + "...";                
            }

        } catch (Exception e) {            
            // Exceptions are caught here, such as charAt on an empty string or substring on a
            // prefix shorter than three characters. The string built up to that point is returned.
            e.printStackTrace();
        }

        return str;
    }


    /**
     * Continue is disabled as soon as any UserSpecified row has text that is blank after trimming.
     * Example: rows Count and UserSpecified with "  " disable it. With no model or no rows it
     * stays enabled. setValueAt, setRowDatas and the table's model listener all call this.
     */
    private boolean enableContinueButton() {
        boolean enable = true;

        // The getRowDatas null and size checks keep the loop from running on a missing or empty
        // list.
        if ((mConditionalFormattingTableModel != null) && (mConditionalFormattingTableModel.getRowDatas() != null) && 
                (mConditionalFormattingTableModel.getRowDatas().size() > 0)) {
            ArrayList<RowData> rowDatas = mConditionalFormattingTableModel.getRowDatas();
            for(RowData rowData : rowDatas) {
                // Rows with any other value type never disable Continue, whatever their stored
                // text is.
                if ((rowData.getValueType() == ValueType.UserSpecified) && (rowData.getUserSpecifiedValue().trim().length() == 0)) {
                    enable = false;
                    break;
                }
            }
        }
        // The result is both applied to the button and returned to the caller.
        mContinueButton.setEnabled(enable);
        return enable;
    }
    
    @Override
    public boolean continuePressed() {
        mConditionalFormattingTableModel.getRowDatas();
        boolean wasContinuePressed = super.continuePressed();
        return wasContinuePressed;
    }

    /**
     * Compares the typed text with each type's localized display name, ignoring case.
     * UserSpecified has no display name and is skipped. Text that matches nothing comes back as
     * UserSpecified. Example: typing "0.75" returns UserSpecified.
     */
    private ValueType findValueTypeGivenString(String valueTypeString) {
        ValueType valueTypeToFind = ValueType.UserSpecified;
        ValueType[] valueTypes = ValueType.values();
        for(ValueType valueType : valueTypes) {
            String valueTypeStringRep = getValueTypeStringRepresentation(valueType);
            // A null display name can only come from UserSpecified, so skipping nulls avoids
            // comparing against it.
            if (valueTypeStringRep != null) {
                if (valueTypeStringRep.equalsIgnoreCase(valueTypeString)) {
                    valueTypeToFind = valueType;
                    break;           
                }
            } 
        }
        // The first match in enum declaration order wins.
        return valueTypeToFind;
    }
    
    public void updatePanel() { 
        createTable();
    }

    /**
     * Casts whatever model the table currently has. Only ConditionalFormattingTableModel instances
     * are installed by setupTableModel.
     */
    protected ConditionalFormattingTableModel getConditionalFormattingTableModel() {
        return (ConditionalFormattingTableModel) mTable.getModel();
    }
    
    /**
     * Reads the TableStyleData that saveState stored under this dialog type's key.
     */
    public static String generateSyntax(DialogDataModel dialogDataModel, ConditionalFormatDlgType conditionalFormatDlgType) {
        return generateSyntax(dialogDataModel, conditionalFormatDlgType, null);
    }

    public static String generateSyntax(DialogDataModel dialogDataModel, ConditionalFormatDlgType conditionalFormatDlgType, 
            String[] subCommands) {
        // If nothing is stored, the value is null and generateSyntax returns null.
        TableStyleData tableStyleData = (TableStyleData) dialogDataModel.getObject(getDialogDataModelKeyName(conditionalFormatDlgType));
        return generateSyntax(tableStyleData, subCommands);        
    }
    
    /**
     * Returns null when there are no rows. Otherwise it wraps the live rows with the current
     * report checkbox state.
     */
    public String generateSyntax() {
        String result = null;
        if ((mConditionalFormattingTableModel != null) && (mConditionalFormattingTableModel.getRowDatas() != null) && 
            (mConditionalFormattingTableModel.getRowDatas().size() > 0)) {

            ArrayList<RowData> rowDatas = mConditionalFormattingTableModel.getRowDatas();
            TableStyleData tableStyleData = new TableStyleData(
                rowDatas, 
                (mConditionalFormatDlgType != ConditionalFormatDlgType.ModifyDialog), 
                mReportCheckbox.isSelected());
            result = generateSyntax(tableStyleData);                        
        }
        
        return result;
    }

    public static String generateSyntax(TableStyleData tableStyleData) {
        return generateSyntax(tableStyleData, false, null);
    }
    
    public static String generateSyntax(TableStyleData tableStyleData, String[] subCommands) {
        return generateSyntax(tableStyleData, false, subCommands);        
    }

    public static String generateSyntax(TableStyleData tableStyleData, boolean isEmbedded) {
        return generateSyntax(tableStyleData, isEmbedded, null);
    }

    /**
     * Builds an optional OUTPUT MODIFY header, then an optional /REPORT line, then one block per
     * row, with newlines between blocks. isEmbedded drops the header and each row's /SELECT and
     * /IF part, keeping only /TABLECELLS. Returns null when nothing was written: null data, or a
     * null or empty row list.
     */
    public static String generateSyntax(TableStyleData tableStyleData, boolean isEmbedded, String[] subCommands) {
        StringBuffer syntaxStr = new StringBuffer();
        
        if (tableStyleData != null) {
            ArrayList<RowData> rowDatas = tableStyleData.getRowDatas();
            
            if ((rowDatas != null) && (rowDatas.size() > 0)) {
                // Create OUTPUT MODIFY syntax 
                if (!isEmbedded) {
                    // Written only when the text is not embedded in another command's syntax.
                    syntaxStr.append("\nOUTPUT MODIFY");             
                }
                // Adds nothing unless doReportSyntax is set.
                appendReportSyntax(tableStyleData, syntaxStr);
                RowData rowData = null;
                for(int i = 0; i < rowDatas.size(); ++i) {
                    rowData = rowDatas.get(i);
                    appendRowSyntax(syntaxStr, rowData, isEmbedded, subCommands); 

                    // No newline after the last row, so the result does not end with a blank line.
                    if (i+1 < rowDatas.size()) {
                        syntaxStr.append("\n"); //$NON-NLS-1$    
                    }
                }
                
            }
            
        }
        
        // A non-empty row list always writes something, so null here means there was no data.
        String result = (syntaxStr.toString().length() > 0) ? syntaxStr.toString() : null;        
        return result;
    }

    /**
     * Example: doReportSyntax true with the checkbox ticked writes the /REPORT subcommand followed
     * by " PRINTREPORT=YES" and a newline.
     */
    private static void appendReportSyntax(TableStyleData tableStyleData, StringBuffer syntaxStr) {
        if (tableStyleData.isDoReportSyntax()) {
            syntaxStr.append("\n"+SyntaxUtil.getSubCommand("/REPORT")); //$NON-NLS-1$ //$NON-NLS-2$
            syntaxStr.append(" PRINTREPORT="); //$NON-NLS-1$
            // NO is the value written when the checkbox is not selected.
            String isPrintReport = "NO"; //$NON-NLS-1$
            if (tableStyleData.isReportSelected()) {
                isPrintReport = "YES";                //$NON-NLS-1$
            }
            syntaxStr.append(isPrintReport + "\n");//$NON-NLS-1$
        }
    }

    /**
     * Writes, in order: /SELECT and /IF with COMMANDS and optional SUBTYPES, unless embedded; then
     * /TABLECELLS with SELECT, optional SELECTDIMENSION, SELECTCONDITION, style or revert,
     * colours, optional FORMAT, APPLYTO, and optional REPLACE.
     */
    private static void appendRowSyntax(StringBuffer syntaxStr, RowData rowData, boolean isEmbedded, 
            String[] subCommands) {

        // The /SELECT and /IF lines are left out when embedded, because the surrounding command
        // already picks the output.
        if (!isEmbedded) {
        syntaxStr.append(SyntaxUtil.getSubCommand("/SELECT TABLES\n")); //$NON-NLS-1$
        // Generate /IF COMMANDS - always have a COMMANDS keyword;
        // the subtype is only specified if it is not the default
            syntaxStr.append(SyntaxUtil.getSubCommand("/IF COMMANDS=")); //$NON-NLS-1$
            // Without subcommand names, COMMANDS is written as [LAST]. Otherwise each name is
            // wrapped by SyntaxUtil.wrapText with a double quote and followed by (LAST), separated
            // by spaces. Example: two names give [w1(LAST) w2(LAST)] followed by a space.
            if (subCommands == null) {
                syntaxStr.append("[LAST] ");
            } else {
                syntaxStr.append("[");
                for(int i = 0; i < subCommands.length; ++i) {
                    if (i > 0) {
                        syntaxStr.append(" ");               
                    }
                    syntaxStr.append(SyntaxUtil.wrapText(subCommands[i], '"'));
                    syntaxStr.append("(LAST)");
                }
                syntaxStr.append("] ");
            }
            
            // SUBTYPES is written only for a specific table type. All means no subtype filter.
            if (rowData.getTableType() != ModifyOutputEnumManager.TableType.All) {
                syntaxStr.append("SUBTYPES=" + '"'  //$NON-NLS-1$
                        + ModifyOutputEnumManager.getTableTypeStringRepresentation(rowData.getTableType(), true) + '"');
            }
        }
        
        // Ends the /IF line, so /TABLECELLS starts on a new line when not embedded.
        if (!isEmbedded) {
            syntaxStr.append("\n");        
        }
        
        syntaxStr.append(SyntaxUtil.getSubCommand("/TABLECELLS ")); //$NON-NLS-1$
        // The user's text is trimmed and quoted. Example: "  Total " gives SELECT=["Total"].
        if (rowData.getValueType() == ValueType.UserSpecified) {
            syntaxStr.append("SELECT=[\"" + rowData.getUserSpecifiedValue().trim() + "\"] "); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            // Other types use their syntax keyword. Example: AllDataCells gives SELECT=[BODY].
            syntaxStr.append("SELECT=["+ getValueTypeSyntaxRepresentation(rowData.getValueType()) + "] ");  //$NON-NLS-1$ //$NON-NLS-2$
        }
        // AllDataCells rows leave out SELECTDIMENSION. This matches the dimension cell being
        // read-only and drawn disabled for such rows.
        if (rowData.getValueType() != ValueType.AllDataCells) {
            syntaxStr.append("SELECTDIMENSION=" + ModifyOutputEnumManager.getDimensionsTypeStringRepresentation(rowData.getDimensionsType(), true)+" ");  //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Condition text comes from getConditionDataStringRepresentation in syntax form, for
        // example ALL, or a quoted expression such as "x<=5.0".
        syntaxStr.append("SELECTCONDITION="+getConditionDataStringRepresentation(rowData.getConditionData(), true)+" ");  //$NON-NLS-1$ //$NON-NLS-2$

        // With formatting off, REVERTTODEFAULT=YES replaces the style and colour keywords.
        if (!rowData.getFormatData().isDoFormatting()) {
            syntaxStr.append("REVERTTODEFAULT=YES ");
        } else {
            syntaxStr.append(getBoldItalicUnderlineSyntax(rowData));
            // Black text counts as the default and is left out. Any other colour writes
            // TEXTCOLOR=RGB(r, g, b).
            if (rowData.getFormatData().getForegroundColor().getRGB() != Color.BLACK.getRGB()) {
                syntaxStr.append(getRGBText(rowData.getFormatData().getForegroundColor(), "TEXTCOLOR=RGB") + " "); //$NON-NLS-1$
            }
            
            // White counts as the default background. Example: Color.YELLOW writes
            // BACKGROUNDCOLOR=RGB(255, 255, 0).
            if (rowData.getFormatData().getBackgroundColor().getRGB() != Color.WHITE.getRGB()) {
                syntaxStr.append(getRGBText(rowData.getFormatData().getBackgroundColor(), "BACKGROUNDCOLOR=RGB") + " "); //$NON-NLS-1$
            }
        }

        // FORMAT does not depend on the formatting flag. It is written whenever the format has a
        // string representation.
        if (rowData.getFormatData().getFormatStringRepresentation() != null) {
                syntaxStr.append("FORMAT="); //$NON-NLS-1$
                syntaxStr.append(getFormatSyntax(rowData.getFormatData())+" "); //$NON-NLS-1$
        }

        // APPLYTO is always written, and is CELL unless the format dialog changed it.
        syntaxStr.append("APPLYTO="); //$NON-NLS-1$
        syntaxStr.append(getApplyToStringRepresentation(rowData.getFormatData().getApplyToType(), true));

        // REPLACE is written only when value replacement is turned on.
        if (rowData.getFormatData().isDoReplaceValue()) {
            syntaxStr.append(" "); //$NON-NLS-1$
            syntaxStr.append("REPLACE="); //$NON-NLS-1$
            // Text accepted by DialogHelper.isValidDouble is written bare, anything else in double
            // quotes. Example: "5" gives REPLACE=5 and "n/a" gives REPLACE="n/a".
            if (DialogHelper.isValidDouble(rowData.getFormatData().getReplaceText())) {
                syntaxStr.append(rowData.getFormatData().getReplaceText());
            } else {
                syntaxStr.append("\"" + rowData.getFormatData().getReplaceText() + "\"");                
            }
            
        }        
    }

    /**
     * Returns null when the format offset is 0 or there is no string representation. Otherwise it
     * returns the representation in double quotes, with ".N" added when the format supports
     * decimals and decimals are enabled. Example: representation R with 2 decimals gives "R.2".
     */
    public static String getFormatSyntax(FormatData formatData) {
        StringBuffer syntaxStr = new StringBuffer();
        int asIS = -1;
        // An offset of 0 counts as no format chosen, matching the FormatData default.
        if (formatData.getFormatOffset() != 0) {
           final String formatRep = formatData.getFormatStringRepresentation();

           if (formatRep != null) {
                syntaxStr.append("\"");
                syntaxStr.append(formatRep);
                // Both flags must be true; decimals entered for a format that cannot use them are
                // dropped.
                if (formatData.isFormatSupportsDecimals() && formatData.isDoDecimals()) {
                    syntaxStr.append("."); //$NON-NLS-1$
                    syntaxStr.append(""+formatData.getDecimals());
                }
                syntaxStr.append("\"");
            }
        } 
        // An empty buffer is reported as null rather than as an empty string.
        String result = syntaxStr.length() > 0 ? syntaxStr.toString() : null;        
        
        return result;
    }

    /**
     * Returns an empty string when bold, italic and underline are all off. Otherwise the result
     * starts with STYLE=REGULAR and adds each active style. Example: bold plus underline gives
     * "STYLE=REGULAR BOLD UNDERLINE ".
     */
    private static String getBoldItalicUnderlineSyntax(RowData rowData) {
        StringBuffer syntaxStr = new StringBuffer();        
        // check if we need to do the style subcommand.
        if (rowData.getFormatData().isBold() || rowData.getFormatData().isItalic()
            || rowData.getFormatData().isUnderline()) {
            // REGULAR comes first so that only the styles listed after it are applied.
            syntaxStr.append("STYLE=REGULAR "); //$NON-NLS-1$
            
            if (rowData.getFormatData().isBold()) {
                syntaxStr.append("BOLD ");
            }    
            // The extra single spaces in the else branches only pad the text; no keyword is added
            // for them.
            if (rowData.getFormatData().isItalic() || rowData.getFormatData().isUnderline()) {
                if (rowData.getFormatData().isItalic()) {
                    syntaxStr.append("ITALIC ");
                } 
                if (rowData.getFormatData().isUnderline()) {
                    syntaxStr.append("UNDERLINE ");                
                } else {
                    syntaxStr.append(" ");
                }
            } else {
                syntaxStr.append(" ");
            }    
        }
        return syntaxStr.toString();
    }

    /**
     * Returns each constant's own name, so keys read, for example,
     * "ConditionalFormattingDlg_Means".
     */
    private static String getStringForConditionalFormatDlgType(ConditionalFormatDlgType conditionalFormatDlgType) {
        String str = null;
        
        switch (conditionalFormatDlgType) {
            case BivariateCorrelations : str = "BivariateCorrelations"; break; //$NON-NLS-1$
            case CrossTabs : str = "CrossTabs"; break; //$NON-NLS-1$
            case CTables : str = "CTables"; break; //$NON-NLS-1$
            case Descriptives : str = "Descriptives"; break; //$NON-NLS-1$
            case Frequencies : str = "Frequencies"; break; //$NON-NLS-1$
            case LogisticRegression : str = "LogisticRegression"; break; //$NON-NLS-1$
            case LinearRegression : str = "LinearRegression"; break; //$NON-NLS-1$
            case Means : str = "Means"; break; //$NON-NLS-1$
            case ModifyDialog: str = "ModifyDialog"; break; //$NON-NLS-1$
        }

        return str;
    }


    
    /**
     * ValueType values use their localized display name, and a UserSpecified row falls back to its
     * typed text. Every other enum goes to ModifyOutputEnumManager in display form. row is used
     * only in the UserSpecified case.
     */
    public String getEnumTypeStringRepresentation(Enum e, int row) {
        String str = null;
        if (e instanceof ValueType) {
            str = getValueTypeStringRepresentation((ValueType) e);
            // A null name can only come from UserSpecified, since every other ValueType has a
            // case.
            if (str == null) {
                // read the usr string representation here.
                RowData rowData = mConditionalFormattingTableModel.getRowDataAt(row);
                if (rowData != null) {
                    str = rowData.getUserSpecifiedValue();
                }
            } 
        } else {
            // The false argument asks for the display form rather than the syntax form.
            str = ModifyOutputEnumManager.getEnumTypeStringRepresentation(e, false);
        }
        
        return str;
    }

    
    private String getValueTypeStringRepresentation(ValueType enumValue) {
        return getValueTypeStringRepresentation(enumValue, false);
    }

    public static String getValueTypeSyntaxRepresentation(ValueType valueType) {
        return getValueTypeStringRepresentation(valueType, true);        
    }
    
    private static String getStaticResString(String key) {
        return UIToolResUtil.getString(mMyResBundle, key);        
    }
    
    /**
     * false gives the localized display name and true the syntax keyword. UserSpecified has no
     * case and returns null in both modes. findValueTypeGivenString and
     * getEnumTypeStringRepresentation rely on that null, and appendRowSyntax handles UserSpecified
     * separately.
     */
    private static String getValueTypeStringRepresentation(ValueType enumValue, boolean isSyntax) {
        String str = null;
        switch(enumValue) {            
            case Correlation : str = (isSyntax == false) ? (getStaticResString("IDS_VALUE_CORRELATION")) : "CORRELATION"; break;  //$NON-NLS-1$
            case Count : str = (isSyntax == false) ? (getStaticResString("IDS_VALUE_COUNT")) : "COUNT"; break;  //$NON-NLS-1$
            case Mean : str = (isSyntax == false) ? (getStaticResString("IDS_VALUE_MEAN")) : "MEAN"; break;  //$NON-NLS-1$
            case Median : str = (isSyntax == false) ? (getStaticResString("IDS_VALUE_MEDIAN")) : "MEDIAN"; break;  //$NON-NLS-1$
            case Percent : str = (isSyntax == false) ? (getStaticResString("IDS_VALUE_PERCENT")) : "PERCENT"; break;  //$NON-NLS-1$
            case Significance : str = (isSyntax == false) ? (getStaticResString("IDS_VALUE_SIGNIFICANCE")) : "SIGNIFICANCE"; break;  //$NON-NLS-1$
            case Residuals : str = (isSyntax == false) ? (getStaticResString("IDS_VALUE_RESIDUALS")) : "RESIDUALS"; break; //$NON-NLS-1$
            // The display name for all data cells maps to the BODY keyword in syntax.
            case AllDataCells : str = (isSyntax == false) ? (getStaticResString("IDS_VALUE_All_DATA_CELLS")) : "BODY"; break; //$NON-NLS-1$ //$NON-NLS-1$
        }
        
        return str;
    }
    
    public String getApplyToStringRepresentation(ApplyToType enumValue) {
        return getApplyToStringRepresentation(enumValue, false);
    }
    
    /**
     * Display form comes from the bundle. Syntax form is CELL, COLUMN or ROW.
     */
    public static String getApplyToStringRepresentation(ApplyToType enumValue, boolean isSyntax) {
        String str = null;
        switch(enumValue) {            
            case CellsOnly : str = (isSyntax == false) ? 
                    (getStaticResString("IDS_CF_APPLY_TO_CELLS_ONLY")) : "CELL"; break; //$NON-NLS-1$ 
            case EntireColumn : str = (isSyntax == false) ? 
                    (getStaticResString("IDS_CF_APPLY_TO_ENTIRE_COLUMN")) : "COLUMN"; break; //$NON-NLS-1$ //$NON-NLS-1$ //$NON-NLS-1$
            case EntireRow : str = (isSyntax == false) ? 
                    (getStaticResString("IDS_CF_APPLY_TO_ENTIRE_ROW")) : "ROW"; break; //$NON-NLS-1$ //$NON-NLS-1$ //$NON-NLS-1$
        }
        
        return str;
    }

    /**
     * Builds text starting with <html>, which JLabel-based components draw as HTML. With
     * formatting on, the background and text colours and the bold, italic and underline tags wrap
     * the display text, so a cell previews the format it describes. Returns an empty string for a
     * null format.
     */
    public String getFormatHTMLRepresentation(FormatData formatData, String displayText) {
        StringBuffer htmlLabel = new StringBuffer();
        if (formatData != null) {
            htmlLabel.append("<html>");
            // With formatting off, the display text is wrapped only in the html tags.
            if (formatData.isDoFormatting()) {
                // add the bg color
                if (formatData.getBackgroundColor() != null) {
                    htmlLabel.append("<body bgcolor=\""+getColorValue(formatData.getBackgroundColor()) + "\">");
                }

                if (formatData.getForegroundColor() != null) {
                    htmlLabel.append("<font color=\"" + getColorValue(formatData.getForegroundColor()) + "\">");
                }

                htmlLabel.append("<font size=\"22\">");
                htmlLabel.append("</font>");
                
                // add the bold, italic, etc
                if (formatData.isBold()) {
                    htmlLabel.append("<b>");
                }
                
                if (formatData.isItalic()) {
                    htmlLabel.append("<i>");
                }
                
                if (formatData.isUnderline()) {
                    htmlLabel.append("<u>");
                }
                
            }

            // The display text has already been cut to the column width by the caller, so the
            // markup does not count toward that width.
            htmlLabel.append(displayText + " ");
            
            if (formatData.isDoFormatting()) {
                if (formatData.isUnderline()) {
                    htmlLabel.append("</u>");
                }

                if (formatData.isItalic()) {
                    htmlLabel.append("</i>");
                }

                if (formatData.isBold()) {
                    htmlLabel.append("</bold>");
                }

            }

             htmlLabel.append("</html>");
        }
        
        return htmlLabel.toString();        
    }
    
    /**
     * Gives a #rrggbb string. Example: Color.YELLOW gives "#ffff00".
     */
    public static String getColorValue(Color c) {
        String result = "#" + hex(c.getRed()) + hex(c.getGreen()) + 
        hex(c.getBlue()); 
        return result;
   }
   
   /**
    * Values under 16 get a leading zero so each channel has two hex digits. Example: 7 gives "07"
    * and 255 gives "ff". Colour channels run from 0 to 255, so no longer result arises from them.
    */
   public static String hex(int n) {
        String result;
   
        result = Integer.toHexString(n);
        // Without the padding, a channel of 7 would give a five- or six-character colour string
        // that misaligns the channels.
        if (n < 16) {
           result = "0" + result;
        }
   
        return result;
   }
        
    
    /**
     * Joins the active settings with ", ", trims the result, and removes the final comma. With no
     * settings it returns the no-formatting text. Replacement is listed even when formatting is
     * off. Example: bold plus a yellow background gives the bold label, then the background label
     * with (255, 255, 0).
     */
    private String getFormatDisplayText(FormatData formatData) {
        StringBuffer displayStr = new StringBuffer();

        if (formatData != null) {
            if (formatData.isDoFormatting()) {
                // bold. italic, underline
                if (formatData.isBold()) {
                    displayStr.append(getResString("IDS_CF_FONT_BOLD")+", ");
                }

                if (formatData.isItalic()) {
                    displayStr.append(getResString("IDS_CF_FONT_ITALIC")+", ");
                }
                
                if (formatData.isUnderline()) {
                    displayStr.append(getResString("IDS_CF_FONT_UNDERLINE")+", ");
                }

                // text (foreground) color
                if (formatData.getForegroundColor().getRGB() != Color.BLACK.getRGB()) {
                    // Black text and a white background count as defaults and are not listed, the
                    // same rule appendRowSyntax uses.
                    displayStr.append(getRGBText(formatData.getForegroundColor(), getResString("IDS_CF_TEXT"))+", "); //$NON-NLS-1$
                }

                 // background color
                if (formatData.getBackgroundColor().getRGB() != Color.WHITE.getRGB()) {
                    displayStr.append(getRGBText(formatData.getBackgroundColor(), getResString("IDS_CF_BACKGROUND"))+", ");
                }

                // Format and decimals are listed only when a format offset other than 0 is set.
                if (formatData.getFormatOffset() != 0) {
                    // format
                    if (formatData.getFormatStringRepresentation() != null) {
                        String formatText = MessageFormat.format(getStaticResString("IDS_CF_FORMAT"), //$NON-NLS-1$
                            "" + formatData.getFormatStringRepresentation());
                        displayStr.append(formatText + ", "); //$NON-NLS-1$
                    }
                    
                    // decimal
                    if (formatData.isDoDecimals() && formatData.isFormatSupportsDecimals()) {
                        // Decimals are listed only when they are both enabled and supported by the
                        // format, the same test getFormatSyntax uses.
                        String formatText = MessageFormat.format(getStaticResString("IDS_CF_DECIMALS"), //$NON-NLS-1$
                            "" + formatData.getDecimals()); //$NON-NLS-1$
                        displayStr.append(formatText+", ");
                    }
                }
            }
        
            // replace
            if (formatData.isDoReplaceValue()) {
                // Unlike the items above, replacement text is listed whether or not formatting is
                // on.
                String formatText = MessageFormat.format(getResString("IDS_CF_REPLACE_TEXT"), //$NON-NLS-1$
                    ""+formatData.getReplaceText());//$NON-NLS-1$ //$NON-NLS-1$
                displayStr.append(formatText+", ");
            }            
        }

        // Trimming first turns the trailing ", " into a trailing ",", which the next check then
        // removes.
        String displayTextStr = displayStr.toString().trim();        
        
        // Only one trailing comma can exist, because each item adds exactly one comma and one
        // space.
        if ((displayTextStr.length() > 0) && (displayTextStr.charAt(displayTextStr.length() - 1) == ',')) {
            displayTextStr = displayTextStr.substring(0, displayTextStr.length()-1);
        }
        
        // default 
        if (displayTextStr.length() == 0) {
            // Used when nothing at all was listed.
            displayTextStr = getResString("IDS_CF_NO_FORMATTING");            
        }        
        
        return displayTextStr ;
    }

    /**
     * Writes the label followed by "(r, g, b)". Example: "TEXTCOLOR=RGB" with pure red gives
     * "TEXTCOLOR=RGB(255, 0, 0)".
     */
    private static String getRGBText(Color color, String displayText) {
        StringBuffer rgbLabel = new StringBuffer();
        
        rgbLabel.append(displayText+"("); //$NON-NLS-1$
        rgbLabel.append(color.getRed());
        rgbLabel.append(", "); //$NON-NLS-1$
        rgbLabel.append(color.getGreen());
        rgbLabel.append(", "); //$NON-NLS-1$
        rgbLabel.append(color.getBlue());
        rgbLabel.append(")"); //$NON-NLS-1$
        
        return rgbLabel.toString();
    }

    /**
     * An apply-to-all condition gives ALL in syntax, or the localized word for display. Any other
     * condition gives an expression in double quotes built from the condition type. Example: the
     * Count default, less than or equal to 5, gives "x<=5.0", because the doubles are appended
     * with string concatenation.
     */
    public static String getConditionDataStringRepresentation(ConditionData conditionData, boolean isForSyntax) {
        StringBuffer str = new StringBuffer();
        // When absolute values apply, the localized absolute-number text replaces x in the
        // single-value comparisons, in syntax mode as well as display mode.
        String x = (conditionData.canDoAbsoluteValues()) ? getStaticResString("IDS_CONDITION_COL_ABS_NUMBER") : "x"; //$NON-NLS-1$
        
        // Apply-to-all wins over any condition type and values that are also stored.
        if (conditionData.isApplyToAll()) {
            str.append((isForSyntax) ? "ALL" : getStaticResString("IDS_CONDITION_COL_ALL")); //$NON-NLS-1$
        } else {        
            str.append('"');
            switch(conditionData.getConditionType()) {            
                case Exactly : {
                    str.append(x);
                    str.append("="); //$NON-NLS-1$
                    str.append(""+conditionData.getValueOne());
                    break;
                }
                case LessThan : {
                    str.append(x);
                    str.append("<"); //$NON-NLS-1$
                    str.append(""+conditionData.getValueOne());
                    break;
                }
                case LessThanOrEqualTo : {
                    str.append(x);
                    str.append("<="); //$NON-NLS-1$
                    str.append(""+conditionData.getValueOne());
                    break;            
                }
                
                case GreaterThan : {
                    str.append(x);
                    str.append(">");             //$NON-NLS-1$
                    str.append(""+conditionData.getValueOne());
                    break;
                }
                
                case GreaterThanOrEqualTo : {
                    str.append(x);
                    str.append(">="); //$NON-NLS-1$
                    str.append(""+conditionData.getValueOne());
                    break;            
                }
                
                // Between conditions use the smaller and the larger of the two values, so the
                // order in which they were entered does not matter. Example: values 10 and 2 give
                // "2.0<x<10.0". These cases always write a plain x, even when absolute values are
                // set.
                case Between : {
                    str.append(""+conditionData.getValueOneTwoMinValue());
                    str.append("<"); //$NON-NLS-1$
                    str.append("x");
                    str.append("<"); //$NON-NLS-1$
                    str.append(""+conditionData.getValueOneTwoMaxValue());
                    break;
                }
                
                case BetweenInclusive : {
                    str.append(""+conditionData.getValueOneTwoMinValue());
                    str.append("<="); //$NON-NLS-1$
                    str.append("x");
                    str.append("<="); //$NON-NLS-1$
                    str.append(""+conditionData.getValueOneTwoMaxValue());
                    break;            
                }
                case BetweenHigherInclusive : {
                    str.append(""+conditionData.getValueOneTwoMinValue());
                    str.append("<"); //$NON-NLS-1$
                    str.append("x");
                    str.append("<="); //$NON-NLS-1$
                    str.append(""+conditionData.getValueOneTwoMaxValue());
                    break;            
                }

                case BetweenLowerInclusive : {
                    str.append(""+conditionData.getValueOneTwoMinValue());
                    str.append("<="); //$NON-NLS-1$
                    str.append("x");
                    str.append("<"); //$NON-NLS-1$
                    str.append(""+conditionData.getValueOneTwoMaxValue());
                    break;            
                }
                

                case Top : {
                    // In syntax the count becomes TOP(n); in display it goes through the bundle
                    // pattern. Example: 5 gives "TOP(5)" inside the quotes.
                    str.append(MessageFormat.format(((isForSyntax) ? "TOP({0})" : getStaticResString("IDS_CONDITION_COL_TOP_N")),  //$NON-NLS-1$
                            new Object[] {""+conditionData.getValueNumber()}));
                    break;
                }
                
                case Bottom : {
                    str.append(MessageFormat.format(((isForSyntax) ? "BOTTOM({0})" : getStaticResString("IDS_CONDITION_COL_BOTTOM_N")),  //$NON-NLS-1$
                            new Object[] {""+conditionData.getValueNumber()}));
                    break;            
                }
                
                // SYSMIS is also written inside double quotes, like every other non-ALL condition.
                case Sysmis : {
                    if (!isForSyntax) {
                        str.append(getStaticResString("IDS_CONDITION_COL_SYSMIS")); //$NON-NLS-1$
                    } else {
                        str.append("SYSMIS"); //$NON-NLS-1$                        
                    }                    
                    break;
                }                                
            }
            str.append('"');
        }
        
        return str.toString();        
    }
    
    /**
     * Reports the dimension cell as not enabled for AllDataCells rows and for row indices that
     * have no row. isCellEditable applies the same rule to editing.
     */
    private class DimensionRenderer extends MyEnumTableCellRenderer {
        protected boolean canEnableRenderer(int row) {
            boolean result = false;
            RowData rowData = mConditionalFormattingTableModel.getRowDataAt(row);
            if (rowData != null) {
                result = rowData.getValueType() != ValueType.AllDataCells;
            }
            
            return result;        
        }
    }

    /**
     * Delegates to the dialog so that table cells show the same text as the combo lists, including
     * a row's user-specified text.
     */
    public class MyEnumTableCellRenderer extends EnumTableCellRenderer {
        public String getEnumTypeStringRepresentation(Enum e, int row) {
            return TableStyleDlg.this.getEnumTypeStringRepresentation(e, row);
        }
    }

    public class MyEnumListRenderer extends EnumListRenderer {
        public String getEnumTypeStringRepresentation(Enum e, int row) {
            return TableStyleDlg.this.getEnumTypeStringRepresentation(e, row);
        }
    }
    
    /**
     * Holds the given list directly rather than a copy. Edits in the table change that list, so
     * callers that must not be affected pass a copy, as loadState does.
     */
    private class ConditionalFormattingTableModel extends AbstractListTableModel {
        private ArrayList<RowData> mRowData = new ArrayList<RowData>();

        public ConditionalFormattingTableModel(ArrayList<RowData> rowData) {            
            super();
            // A null argument leaves the freshly created empty list in place.
            if (rowData != null) {
                mRowData = rowData;
            }
            // Passes the same list object to the base model, so row insertion, removal and moving
            // done through the base class act on mRowData too.
            setList(mRowData);
            // Rebuilds the outer dialog's column name list before the table asks for column names.
            initTableColumnNames();
        }

        protected String[] createDefaultColumnNames() {
            return mTableColNames.toArray(new String[mTableColNames.size()]);        
        }

        /**
         * New rows use table type All, the UserSpecified value type and Column. Their empty text
         * disables Continue until something is typed.
         */
        protected Object createDefaultEntry() {
            return new RowData(ModifyOutputEnumManager.TableType.All, ValueType.UserSpecified, DimensionsType.Column);
        }

        public int getColumnCount() {
            return (mTableColNames != null) ? mTableColNames.size() : 0;
        }
        
        public int getRowCount() {
            return mRowData != null ? mRowData.size() : 0;
        }
        
        public String getColumnName(int col) {
            return mTableColNames.get(col);
        }    
        
        public ArrayList<RowData> getRowDatas() {
            return mRowData;
        }
        
        /**
         * The table column is locked for ModifyDialog. The dimensions column is locked for
         * AllDataCells rows and for missing rows. Values, condition and format can always be
         * edited.
         */
        public boolean isCellEditable(int row, int col) {
            boolean result = false;
            switch (col) {
                case TABLE_COL :
                    result =  (mConditionalFormatDlgType != ConditionalFormatDlgType.ModifyDialog);
                    break;
            
                case VALUES_COL :
                case CONDITION_COL :
                case FORMAT_COL :  
                    result = true;
                    break;
                    
                // Reads the row through the dialog's model field. setupTableModel assigns that
                // field to this same model before the table is used.
                case DIMENSIONS_COL : {
                    result = false;
                    RowData rowData = mConditionalFormattingTableModel.getRowDataAt(row);
                    if (rowData != null) {
                        result = rowData.getValueType() != ValueType.AllDataCells;
                    }
                    
                }                
            }
            
            return result;
        }
        
        /**
         * Table column: adjusts the shared dimension defaults, then, if the chosen table type maps
         * to a value type, resets the row's value type, its condition and format defaults, and its
         * dimension. The table type itself is stored by the table combo's own listener. Values
         * column: sets the type and reapplies the defaults. Other columns change nothing here.
         */
        public void setValueAt(Object value, int row, int col) {
            if (col == TABLE_COL) {
                if (value instanceof ModifyOutputEnumManager.TableType) {
                    ModifyOutputEnumManager.TableType tableType = (ModifyOutputEnumManager.TableType) value;
                    
                    RowData rowData = getRowDataAt(row);
                    
                    // update the table defaults
                    mTableDefaults.modifyDefaultsForTableType(tableType);
                    
                    if (rowData != null) {
                        // Example, CrossTabs: choosing ChiSquareTests gives Significance, the
                        // condition "x<=0.05" with a yellow background when neither is dirty, and
                        // dimension Column from the Significance entry.
                        ValueType valueType = mTableDefaults.getDefaultValueForTableType(tableType);
                        // Table types with no entry, or an explicit null entry (All, for example),
                        // leave the row's value, condition and format as they were, and no update
                        // event is fired.
                        if (valueType != null) {
                            rowData.setValueType(valueType);                        
                            rowData.setConditionFormatDefaultsForValueType(valueType);                    

                            DimensionsType dimensionsType = mTableDefaults.getDefaultDimensionsTypeForValueType(valueType);
                            
                            // Value types with no dimension entry, or a null entry, fall back to
                            // Column.
                            rowData.setDimensionsType((dimensionsType != null) ? dimensionsType : DimensionsType.Column);                    
                            fireTableRowsUpdated(row, row);                    
                        }
                    }
                }
            } else if (col == VALUES_COL) {
                // Non-ValueType values are ignored here. Typed free text reaches the row through
                // the combo's document listener instead.
                RowData rowData = getRowDataAt(row);
                if ((rowData != null) && value instanceof ValueType) {
                    ValueType valueType = (ValueType) value;
                    rowData.setValueType(valueType);
                    rowData.setConditionFormatDefaultsForValueType(valueType);
                    
                    DimensionsType dimensionsType = mTableDefaults.getDefaultDimensionsTypeForValueType(valueType);
                    rowData.setDimensionsType((dimensionsType != null) ? dimensionsType : DimensionsType.Column);
                    fireTableRowsUpdated(row, row);
                }
            }
            
            // Runs after every edit, because a value change can add or remove a blank
            // UserSpecified row.
            enableContinueButton();
        }
    
        /**
         * Rows outside the list give an empty string, which TableColComboEditor turns into a null
         * selection.
         */
        public Object getValueAt(int row, int col) {
            Object val = "";
            RowData rowData = getRowDataAt(row);
            
            if (rowData != null) {
                switch(col) {
                    case TABLE_COL : val = rowData.getTableType(); break;
                    case VALUES_COL : val = rowData.getValueType(); break;
                    case DIMENSIONS_COL : val = rowData.getDimensionsType(); break;
                    case CONDITION_COL : val = rowData.getConditionData(); break;
                    case FORMAT_COL : val = rowData.getFormatData(); break;
                }
            }
            return val;
        }
        
        private void readDisplayPrefs() {
               
        }
        
        public ValueType getValueForRow(int row) {
            ValueType valueType = null;
            RowData rowData = getRowDataAt(row);
            if (rowData != null) {
                valueType = rowData.getValueType();
            }
            
            return valueType;
        }

        public DimensionsType getDimensionsForRow(int row) {
            DimensionsType dimensionsType = null;
            RowData rowData = getRowDataAt(row);
            if (rowData != null) {
                dimensionsType = rowData.getDimensionsType();
            }
            
            return dimensionsType;        
        }

        public ModifyOutputEnumManager.TableType getTableTypeForRow(int row) {
            ModifyOutputEnumManager.TableType tableType = null;
            RowData rowData = getRowDataAt(row);
            if (rowData != null) {
                tableType = rowData.getTableType();
            }
            
            return tableType;        
        }

        public ConditionData getConditionDataForRow(int row) {
            ConditionData conditionData = null;
            RowData rowData = getRowDataAt(row);
            if (rowData != null) {
                conditionData = rowData.getConditionData();
            }
            
            return conditionData;        
        }

        /**
         * The row index must be valid, because there is no null check before the row is used.
         */
        public void setConditionDataForRow(int row, ConditionData conditionData) {
            RowData rowData = getRowDataAt(row);
            rowData.setConditionData(conditionData);
            fireTableRowsUpdated(row, row);
        }

        public FormatData getFormatDataForRow(int row) {
            FormatData formatData = null;
            RowData rowData = getRowDataAt(row);
            if (rowData != null) {
                formatData = rowData.getFormatData();
            }
            
            return formatData;        
        }

        public void setFormatDataForRow(int row, FormatData formatData) {
            RowData rowData = getRowDataAt(row);
            rowData.setFormatData(formatData);
            fireTableRowsUpdated(row, row);
        }


        /**
         * Appends a copy made with RowData.clone, which has its own condition and format objects.
         * The insert event for the last index makes the table's listener select the new row.
         */
        public void copyRow(int row) {
            try {
                RowData rowData = mRowData.get(row);
                RowData cloneRowData = (RowData) rowData.clone();                
                mRowData.add(cloneRowData);
                // The inserted index is the last position, whatever row was copied.
                fireTableRowsInserted(mRowData.size()-1,mRowData.size()-1);
            } catch(CloneNotSupportedException e) {
                e.printStackTrace();                
            }
        }

        
        public String getUserSpecifiedValueTextForRow(int row) {
            String valueStr = "";
            RowData rowData = getRowDataAt(row);
            if (rowData != null) {
                valueStr = rowData.getUserSpecifiedValue();
            }
            
            return valueStr;        
        }

        /**
         * Forces the type to UserSpecified and stores the text, without firing a table event. The
         * cell shows the change on its next repaint.
         */
        public void setUserSpecifiedValueTypeForRow(int row, String str) {
            RowData rowData = getRowDataAt(row);
            if (rowData != null) {
                rowData.setValueType(ValueType.UserSpecified);
                rowData.setUserSpecifiedValue(str);
            }
        }
        
        
        /**
         * Changes only the type. The condition and format defaults are reapplied by setValueAt,
         * and only when the editor's final value is a ValueType.
         */
        public void setValueTypeForRow(int row, ValueType valueType) {
            RowData rowData = getRowDataAt(row);
            if (rowData != null) {
                rowData.setValueType(valueType);
            }
        }

        public void setDimensionTypeForRow(int row, DimensionsType dimensionsType) {
            RowData rowData = getRowDataAt(row);
            if (rowData != null) {
                rowData.setDimensionsType(dimensionsType);
            }
        }

        public void setTableTypeForRow(int row, ModifyOutputEnumManager.TableType tableType) {
            RowData rowData = getRowDataAt(row);
            if (rowData != null) {
                rowData.setTableType(tableType);
            }
        }

        /**
         * Returns null for negative or too-large indices, so most of the callers above can pass an
         * editing row of -1 safely.
         */
        private RowData getRowDataAt(int row) {
            RowData rowData = null;
           
            if ((mRowData != null) && (row >= 0) && (row < mRowData.size())) {
                rowData = mRowData.get(row);
            }
            return rowData;
        }
    
    }      
    
    /**
     * The combo lists the table types that TableDefaults allows for this dialog type. Each
     * selection is written into the editing row right away. When editing stops, getCellEditorValue
     * hands the same type to setValueAt, which applies the value and dimension defaults.
     */
    class TableColComboEditor extends AbstractCellEditor implements TableCellEditor {
        private JComboBox mCombo = new JComboBox();
        
        TableColComboEditor() {
            // For ModifyDialog this list holds only All, and isCellEditable also locks the column.
            for(ModifyOutputEnumManager.TableType tableType : mTableDefaults.getTables()) {
                mCombo.addItem(tableType);
            }
            
            // getEditingRow is -1 when the table is not editing, and setTableTypeForRow then finds
            // no row and does nothing.
            mCombo.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    int row = mTable.getEditingRow();
                    ModifyOutputEnumManager.TableType tableType = (ModifyOutputEnumManager.TableType)((JComboBox)e.getSource()).getSelectedItem();        
                    mTable.setTableTypeForRow(row, tableType);
                }
            }
          );
            mCombo.setEditable(false);
            mCombo.setRenderer(mTableListRenderer);
        }
    
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            // An empty cell value, which comes from a missing row, is shown as no selection.
            if ((value != null) && (value.toString().length() == 0)) {
                value = null;
            }
            // The flag brackets only the selection change. This editor's own listener does not
            // check it.
            mInRender = true;
            mCombo.setSelectedItem(value);
            mInRender = false;
             return mCombo;    
        }
    
        public Object getCellEditorValue() {
            return mCombo.getSelectedItem();
        }
    
    }
    
    /**
     * Offers every DimensionsType value, whatever the dialog type, and writes each selection
     * straight into the editing row.
     */
    class DimensionsColComboEditor extends AbstractCellEditor implements TableCellEditor {

        private JComboBox mCombo = new JComboBox();
        
        DimensionsColComboEditor() {
            for(DimensionsType dimensionsType : DimensionsType.values()) {
                mCombo.addItem(dimensionsType);
            }
            
            mCombo.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    int row = mTable.getEditingRow();
                    DimensionsType dimensionsType = (DimensionsType)((JComboBox)e.getSource()).getSelectedItem();        
                    // The method name is spelled as declared in ConditionalFormattingTable.
                    mTable.setDimenstionTypeForRow(row, dimensionsType);
                }
            }
          );
            mCombo.setEditable(false);
            mCombo.setRenderer(mDimensionsListRenderer);
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            mInRender = true;
            mCombo.setSelectedItem(value);
            mInRender = false;
             return mCombo;
        } 
    
        public Object getCellEditorValue() {
            return mCombo.getSelectedItem();
        }
    }
    
    /**
     * Wraps the shared mValuesCombo in a DefaultCellEditor and makes it editable. Picked items and
     * typed text both reach the editing row through the text field's document listener.
     */
    class ValueColComboEditor extends DefaultCellEditor {
        ValueColComboEditor(JComboBox combo) {
            super(combo);
        
            // The combo is shared across editor instances, so old items are removed before this
            // dialog type's values are added; otherwise each model swap would add another copy of
            // the list.
            mValuesCombo.removeAllItems();
            for(ValueType valueType : mTableDefaults.getDefaultValues()) {
                mValuesCombo.addItem(valueType);        
            }
        
             // The text component is the combo's editor field. Every insert, remove or change in
             // its document triggers processEditableComboTextChange.
             final JTextComponent editableComp =
                (JTextComponent)mValuesCombo.getEditor().
                getEditorComponent();

        // Listens for changes in the editable combo's editor text field
        editableComp.getDocument().addDocumentListener(
          new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                processEditableComboTextChange();
            }

            public void insertUpdate(DocumentEvent e) {
                processEditableComboTextChange();
            }

            public void removeUpdate(DocumentEvent e) {
                processEditableComboTextChange();
            }
          });
    
            // Made editable so that a free value can be typed as well as picked from the list.
            mValuesCombo.setEditable(true);
            mValuesCombo.setRenderer(mValueListRenderer);                        
        }
    
        /**
         * Text that matches a value type's display name sets that type. Any other text is stored
         * as the row's user-specified value and switches the row to UserSpecified. Example: typing
         * "12" sets UserSpecified with text "12".
         */
        private void processEditableComboTextChange() {
            // Skipped while getTableCellEditorComponent loads a value, so loading does not write a
            // row's display text back as typed text.
            if (mInRender == false) {
                int row = mTable.getEditingRow();        
                JTextComponent editableComp = (JTextComponent)mValuesCombo.getEditor().getEditorComponent();
                if (editableComp != null) {             
                    String str = editableComp.getText();
                    
                    // The match ignores case and uses the localized display names.
                    ValueType valueType = findValueTypeGivenString(str);
                    if (valueType == ValueType.UserSpecified) {
                        mTable.setUserSpecifiedValueTypeForRow(row, str);                            
                    } else {
                        mTable.setValueTypeForRow(row, valueType);
                    }                
                }
            }
        }
                        
        /**
         * Sets the combo's colours to match the row's selection state, then loads the row's text
         * into the editor field under the mInRender guard.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            if (isSelected) {
                mValuesCombo.setForeground(table.getSelectionForeground());
                mValuesCombo.setBackground(table.getSelectionBackground());
            } else {
                mValuesCombo.setForeground(table.getForeground());
                mValuesCombo.setBackground(table.getBackground());
            }

            // Guards the setText calls below against being treated as typing.
            mInRender = true;

            RowData rowData = ((ConditionalFormattingTable) table).getRowDataAt(row);
            JTextComponent editableComp = (JTextComponent) mValuesCombo.getEditor().getEditorComponent();
            
            if ( (editableComp != null)  &&  (rowData != null) && value instanceof ValueType) {
                // UserSpecified rows show their typed text. Other types show their display name,
                // which processEditableComboTextChange maps back to the same type.
                if ((ValueType) value == ValueType.UserSpecified) {
                    editableComp.setText(mTable.getUserSpecifiedValueTextForRow(row));
                } else {
                    editableComp.setText(getValueTypeStringRepresentation((ValueType) value));
                }
            }
                
            mInRender = false;
        
            return mValuesCombo;         
        }
    
        public Object getCellEditorValue() {
            return mValuesCombo.getSelectedItem();
        }
    }

    class ComboActionListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            if (mInRender == false) {
                 mTable.getEditingRow();
            }
        }
    }
            
    /**
     * Draws the condition text for table cells and list items. Under a look and feel whose name
     * contains "Mac OS X", fixed colours are used; otherwise the colours come from the shared
     * selection helpers.
     */
    class ConditionColCellRenderer extends DefaultTableCellRenderer implements ListCellRenderer, TableCellRenderer {
        
        private void prepTableCellRenderer(Component tableOrList, final ConditionData conditionData, 
                int row, boolean isRowSelected) {

            String valueText = null;
           
            // A null condition leaves valueText null, so setText is not called from here.
            if (conditionData != null) {
                valueText = TableStyleDlg.getConditionDataStringRepresentation(conditionData, false);
            }
            
            if (valueText != null) {
                setText(valueText);
                // The accessible name and description are set to the same text as the visible
                // label.
                getAccessibleContext().setAccessibleDescription(valueText);
                getAccessibleContext().setAccessibleName(valueText);
            } 
           
            setOpaque(true);

             // The shared helpers are bypassed under this look and feel, so the anchor-row
             // highlight from getBackgroundColor does not apply there.
             if (UIManager.getLookAndFeel().getName().contains("Mac OS X")) {
                if (isRowSelected) {
                    setForeground(Color.white);
                    setBackground( new Color(7, 73, 217));
                } else {
                    setForeground(Color.black);
                    setBackground(Color.white);
                }
            } else {
                Color foregroundColor = getForegroundColor(tableOrList, isRowSelected);
                Color backgroundColor = getBackgroundColor(tableOrList, row, isRowSelected);

                setForeground(foregroundColor);
                setBackground(backgroundColor);
            }
        }
        
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
            boolean hasFocus, int row, int column) {
            
            if (null == table)
                return this;

            // The base call sets up the default label from the value first; prepTableCellRenderer
            // then replaces its text and colours.
            super.getTableCellRendererComponent(  table,  value,  isSelected,  hasFocus,  row,  column);            
                    
            ConditionData conditionData = (ConditionData) value;
            prepTableCellRenderer(table, conditionData, row, isSelected);

            
            return this;
		}

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

            ConditionData conditionData = (ConditionData) value;
            prepTableCellRenderer(list, conditionData, -1, isSelected);
            
            return this;
        }    
    }

    /**
     * Draws the format cell as HTML: the display text is cut to the column width first, then
     * wrapped in markup that previews the colours and font styles.
     */
    class FormatColCellRenderer extends JLabel implements TableCellRenderer {
        private void prepTableCellRenderer(Component tableOrList, final FormatData formatData, 
            int row, boolean isRowSelected) {

            // The summary text always contains something, since an empty summary becomes the
            // no-formatting text.
            String valueText = getFormatDisplayText(formatData);
            
            // The cut happens before the markup is added, so only the visible characters count
            // toward the width.
            valueText = TableStyleDlg.this.truncateStringToColumnWidth(valueText, FORMAT_COL);

            String htmlLabel = getFormatHTMLRepresentation(formatData, valueText);            
            setText(htmlLabel);
            
            setOpaque(true);

             if (UIManager.getLookAndFeel().getName().contains("Mac OS X")) {
                if (isRowSelected) {
                    setForeground(Color.white);
                    setBackground( new Color(7, 73, 217));
                } else {
                    setForeground(Color.black);
                    setBackground(Color.white);
                }
            } else {
                Color foregroundColor = getForegroundColor(tableOrList, isRowSelected);
                Color backgroundColor = getBackgroundColor(tableOrList, row, isRowSelected);

                setForeground(foregroundColor);
                setBackground(backgroundColor);
            }
        }
        
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
            boolean cellHasFocus, int row, int column) {            
             
            // With a null table the label is returned without being updated.
            if (null != table) {
                FormatData fd = (FormatData) value;            
                prepTableCellRenderer(table, fd, row, isSelected);
            }
                
            return this;
		}

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {            
            FormatData fd = (FormatData) value;            
            prepTableCellRenderer(list, fd, -1, isSelected);
            
            return this;
        }    
    }

    class OKAction extends AbstractAction {
        OKAction() {
            super();
            putValue(Action.NAME, getResString("IDS_CONTINUE")); //$NON-NLS-1$
        }

        // implement ActionListener
        public void actionPerformed(ActionEvent ae) {
            System.out.println("OK HIT");
            dispose();
        }    
    }

    /**
     * Opens the format dialog for the row. If Continue was pressed, the result replaces the row's
     * format and is marked dirty.
     */
    class FormatButtonListener implements IButtonEditListener {
        public void buttonPressed(long row, int col) {
            // Stops the cell edit first, so the button editor is removed before the dialog opens.
            mTable.getCellEditor().stopCellEditing();
            FormatData formatData = mTable.getFormatDataForRow((int) row);
            TableStyleFormatDlg modifyConditionalTableFormatDlg = new TableStyleFormatDlg(TableStyleDlg.this, formatData);
            modifyConditionalTableFormatDlg.setVisible(true);
            
            // Reads the result right after setVisible, which relies on setVisible not returning
            // until the dialog has closed.
            if (modifyConditionalTableFormatDlg.wasContinuePressed()) {
                FormatData modifiedFormatData = modifyConditionalTableFormatDlg.getFormatData();
                // A dirty format is left alone by setConditionFormatDefaultsForValueType, so later
                // value-type changes do not overwrite formatting the user chose.
                modifiedFormatData.setDirty();
                mTable.setFormatDataForRow((int) row, modifiedFormatData);
            } 
        }
    }
    
    /**
     * Opens the condition dialog, passing the row's condition and the text of its value type. If
     * Continue was pressed, the result replaces the row's condition and is marked dirty.
     */
    class ConditionButtonListener implements IButtonEditListener {
        public void buttonPressed(long row, int col) {
            // The value type text is read before editing stops. For UserSpecified rows it is the
            // row's typed text.
            ValueType valueType = mTable.getValueTypeForRow((int) row);
            String valueTypeStr = getEnumTypeStringRepresentation(valueType, (int) row);

            // Ends the button edit before the dialog takes over.
            mTable.getCellEditor().stopCellEditing();
            
            TableStyleConditionDlg modifyConditionalTableConditionDlg = new TableStyleConditionDlg(TableStyleDlg.this, 
                mTable.getConditionalDataForRow((int) row), valueTypeStr);
            modifyConditionalTableConditionDlg.setVisible(true);
            // As in the format listener, the dirty flag protects the chosen condition from later
            // value-type defaults.
            if (modifyConditionalTableConditionDlg.wasContinuePressed()) {
                final ConditionData resultConditionData = modifyConditionalTableConditionDlg.getConditionData();
                resultConditionData.setDirty();
                mTable.setConditionDataForRow((int) row, resultConditionData);
            } 
        }
    }

    /**
     * Supplies the button text for the condition and format columns, using the same
     * representations as their cell renderers.
     */
    private class MyButtonEditCtrl extends ButtonEditCtrl {
        private MyButtonEditCtrl(int column) {
            super(column, true);
        }

        protected String getTextForValue(Object value) {
            String text = super.getTextForValue(value);
            if (value != null) {
                if (getColumn() == CONDITION_COL) {
                    text = TableStyleDlg.getConditionDataStringRepresentation((ConditionData) value, false);
                } else if (getColumn() == FORMAT_COL) {
                    // The button width is taken off the available width as well, so the text still
                    // fits next to the button.
                    String displayText = TableStyleDlg.this.truncateStringToColumnWidth(
                        TableStyleDlg.this.getFormatDisplayText((FormatData) value), FORMAT_COL, mButton.getWidth());
                    text = TableStyleDlg.this.getFormatHTMLRepresentation((FormatData) value, displayText);
                }
            }
            return text;
        }
    }
    
    /**
     * Table that forwards row-level reads and writes to its ConditionalFormattingTableModel. It
     * adds a model listener for each model it is given and updates the duplicate and delete
     * buttons when the selection changes.
     */
    private class ConditionalFormattingTable extends JTable {
        private ConditionalFormattingTable(){
            super();
        }
        
        public ConditionalFormattingTable(ConditionalFormattingTableModel conditionalFormattingTableModel) {
            super(conditionalFormattingTableModel);
            updateListeners();
        }

        /**
         * On an insert, the first inserted row is selected if it exists. Every model event
         * rechecks the Continue button.
         */
        private void updateListeners() {
            getModel().addTableModelListener(new TableModelListener() {
                public void tableChanged(TableModelEvent e) {
                    // Example: copyRow on a 3-row list fires an insert for row 3, and that row
                    // becomes selected.
                    if (e.getType() == TableModelEvent.INSERT) {
                        final int row = e.getFirstRow();
                        if ((row >= 0) && (row < getModel().getRowCount())) {
                            selectRow(row);
                        }
                    }
                    
                    // Runs for all event types, including updates and deletes.
                    enableContinueButton();                
                }
                
            });
            
        }
        
        /**
         * JTable's own constructors call setModel, so the listener is attached for the first model
         * as well as for each later model set by setupTableModel.
         */
        public void setModel(TableModel dataModel) {
            super.setModel(dataModel);
            updateListeners();
        }
        
        protected void initSelectionListener() {
            if (getSelectionModel() != null) {
                getSelectionModel().addListSelectionListener(this);
            }
        }

        /**
         * JTable already listens to its own selection model and calls this method. It updates the
         * buttons and repaints the whole table, because the anchor-row highlight can move to any
         * row.
         */
        public void valueChanged(ListSelectionEvent e) {
            processControlStates();
            repaint();
        }

        /**
         * Duplicate and delete are enabled only while at least one row is selected.
         */
        public void processControlStates() {
            boolean enableCopyAndDelete = getSelectedRows().length > 0;
            mCopyButton.setEnabled(enableCopyAndDelete);            
            mDeleteButton.setEnabled(enableCopyAndDelete);
        }
        
        /**
         * After the base class starts editing, the editor gets focus. For a plain JComboBox
         * editor, all text in its editor field is selected, so typing replaces the old value.
         */
        public boolean editCellAt(int rowIndex,
                              int columnIndex,
                              EventObject e) {
            
            if (!super.editCellAt(rowIndex, columnIndex, e)) {
                return false;
            }    
            
            final  Component editorComp = getEditorComponent();
            // Moving focus to the editor lets keystrokes reach it without an extra click.
            editorComp.requestFocusInWindow();
            
            // The test is an exact class match, so subclasses of JComboBox are not included.
            if (editorComp.getClass() == JComboBox.class) {            
                final ComboBoxEditor comboBoxEditor = (((JComboBox)editorComp).getEditor());
                // Deferred so that it runs after the event that started editing has been handled.
                // The cast relies on the combo's editor component being a JTextField.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        ((JTextField) comboBoxEditor.getEditorComponent()).selectAll();
                    }
                });
            }
            
            return true;
        }
        
        /**
         * These methods forward to the current model through getConditionalFormattingTableModel.
         */
        public ValueType getValueTypeForRow(int row) {
            return getConditionalFormattingTableModel().getValueForRow(row);
        }

        public DimensionsType getDimensionTypeForRow(int row) {
            return getConditionalFormattingTableModel().getDimensionsForRow(row);
        }

        public ModifyOutputEnumManager.TableType getTableTypeForRow(int row) {
            return getConditionalFormattingTableModel().getTableTypeForRow(row);
        }

        public ConditionData getConditionalDataForRow(int row) {
            return getConditionalFormattingTableModel().getConditionDataForRow(row);
        }

        public void setConditionDataForRow(int row, ConditionData conditionData) {
            getConditionalFormattingTableModel().setConditionDataForRow(row, conditionData);
        }

        public FormatData getFormatDataForRow(int row) {
            return getConditionalFormattingTableModel().getFormatDataForRow(row);
        }

        public void setFormatDataForRow(int row, FormatData formatData) {
            getConditionalFormattingTableModel().setFormatDataForRow(row, formatData);            
        }


        public void copyRow(int row) {
            getConditionalFormattingTableModel().copyRow(row);
        }

        public void setUserSpecifiedValueTypeForRow(int row, String str) {
            getConditionalFormattingTableModel().setUserSpecifiedValueTypeForRow(row, str);
        }

        public String getUserSpecifiedValueTextForRow(int row) {
            return getConditionalFormattingTableModel().getUserSpecifiedValueTextForRow(row);
        }

        public void setValueTypeForRow(int row, ValueType valueType) {
            getConditionalFormattingTableModel().setValueTypeForRow(row, valueType);
            
        }

        public void setDimenstionTypeForRow(int row, DimensionsType dimensionsType) {
            getConditionalFormattingTableModel().setDimensionTypeForRow(row, dimensionsType);
        }

        public void setTableTypeForRow(int row, ModifyOutputEnumManager.TableType tableType) {
            getConditionalFormattingTableModel().setTableTypeForRow(row, tableType);
        }
        
        /**
         * Returns null for an index outside the list, like the model method it calls.
         */
        public RowData getRowDataAt(int row) {
            return getConditionalFormattingTableModel().getRowDataAt(row);
        }

        
    }
    
/**
 * Holds one rule. The constructor is private, so rows are created only inside the dialog. clone
 * gives each copy its own condition and format objects.
 */
public class RowData implements Cloneable {

    /**
     * The constructor overwrites these value, dimension and table defaults with its arguments.
     */
    private ValueType mValueType = ValueType.Significance;
    private boolean mValueTypeDirty = false;
    private String mUserSpecifiedValue = "";
    private ConditionData mConditionData = new ConditionData();
    private FormatData mFormatData = new FormatData();
    private DimensionsType mDimensionsType = DimensionsType.Column;
    private ModifyOutputEnumManager.TableType mTableType = ModifyOutputEnumManager.TableType.All;
    
    /**
     * The user-specified text starts empty, which enableContinueButton treats as blank.
     */
    private RowData(ModifyOutputEnumManager.TableType tableType, ValueType valueType, DimensionsType dimensionsType) {
        super();
        mTableType = tableType;
        mDimensionsType = dimensionsType;
        mValueType = valueType;
    }
    
    public ValueType getValueType() {
        return mValueType;
    }
    
    public ConditionData getConditionData() {
        return mConditionData;
    }
    
    public void setConditionData(ConditionData conditionData) {
        mConditionData = conditionData;
    }
    
    public FormatData getFormatData() {
        return mFormatData;
    }
    
    public void setFormatData(FormatData formatData) {
        mFormatData = formatData;
    }
    
    public DimensionsType getDimensionsType() {
        return mDimensionsType;
    }
    
    public ModifyOutputEnumManager.TableType getTableType() {
        return mTableType;
    }
    
    public void setValueType(ValueType valueType) {
        this.mValueType = valueType;
    }

    public void setValueTypeDirty(boolean valueTypeDirty) {
        this.mValueTypeDirty = valueTypeDirty;
    }    
    
    public boolean isValueTypeDirty() {
        return mValueTypeDirty;
    }
    
    public void setDimensionsType(DimensionsType dimensionsType) {
        this.mDimensionsType = dimensionsType;
    }

    public void setTableType(ModifyOutputEnumManager.TableType tableType) {
        this.mTableType = tableType;
    }
    
    /**
     * Significance, Correlation, Count and Percent get a preset condition with formatting on and a
     * yellow background. The remaining types reset the condition and format to their plain
     * defaults. Each part is skipped when the user has already changed it, that is, when it is
     * dirty.
     */
    public void setConditionFormatDefaultsForValueType(ValueType valueType) {
        switch(valueType) {            
            // Example: Correlation gives "greater than or equal to 0.5" on absolute values. Since
            // GreaterThanOrEqualTo supports absolute values, the condition text uses the
            // absolute-number label instead of x.
            case Correlation : setConditionFormatDefaultsForValueType(ConditionType.GreaterThanOrEqualTo, true, .5, Color.YELLOW); break;
            case Count : setConditionFormatDefaultsForValueType(ConditionType.LessThanOrEqualTo, (double) 5, Color.YELLOW); break;
            case Percent : setConditionFormatDefaultsForValueType(ConditionType.GreaterThanOrEqualTo, (double) 50, Color.YELLOW); break;
            case Significance : setConditionFormatDefaultsForValueType(ConditionType.LessThanOrEqualTo, .05, Color.YELLOW); break;
            case Mean :
            case Median :
            case AllDataCells :
            case UserSpecified :
            // These five types have no preset, so a row switched to them loses any earlier preset
            // that had not been edited.
            case Residuals : {
                    // A dirty object keeps whatever the sub-dialog set.
                    if (mConditionData.isDirty() == false) {
                        mConditionData.resetDefaults();
                    }
                    if (mFormatData.isDirty() == false) {
                        mFormatData.resetDefaults();
                    }
                }
                break;
        }
    }    
    
    private void setConditionFormatDefaultsForValueType(ConditionType conditionType, double valueOne, Color backGroundColor) {
        setConditionFormatDefaultsForValueType(conditionType, false, valueOne, backGroundColor);
    }
    
    /**
     * The condition and format parts are checked separately, so an edited condition can stay while
     * an untouched format still gets the preset colour.
     */
    private void setConditionFormatDefaultsForValueType(ConditionType conditionType, boolean isAbsolute, double valueOne, Color backGroundColor) {
        if (mConditionData.isDirty() == false) {                    
            // Turning apply-to-all off makes the condition text show the comparison instead of
            // ALL.
            mConditionData.setApplyToAll(false);
            mConditionData.setConditionType(conditionType);
            mConditionData.setValueOne(valueOne);
            mConditionData.setAbsoluteValues(isAbsolute);
        }

        // Only the background colour changes. Font styles and the text colour keep their current
        // values.
        if (mFormatData.isDirty() == false) {                    
            mFormatData.setDoFormatting(true);
            formatBackgroundColor(backGroundColor);
        }                
                
    }
    
    private void formatBackgroundColor(Color color) {
        mFormatData.setBackgroundColor(color);
    }
    
    
    /**
     * The clone gets its own ConditionData and FormatData objects, so later changes to one row do
     * not reach the other.
     */
    protected Object clone() throws CloneNotSupportedException {
        // The shallow copy already carries the enums, the text and the flags; the two mutable
        // objects are then replaced with fresh copies.
        RowData copy = (RowData) super.clone();
        copy.mConditionData = copyConditionData(mConditionData);
        copy.mFormatData = copyFormatData(mFormatData);
        return copy;
    }

    /**
     * Copies field by field, including the dirty flag. A field added to ConditionData must also be
     * copied here, or clones fall back to that field's default.
     */
    private ConditionData copyConditionData(ConditionData src) {
        if (src == null) {
            return null;
        }
        ConditionData c = new ConditionData();
        c.mApplyToAll = src.mApplyToAll;
        c.mConditionType = src.mConditionType;
        c.mValueOne = src.mValueOne;
        c.mValueTwo = src.mValueTwo;
        c.mValueNumber = src.mValueNumber;
        c.mAbsoluteValues = src.mAbsoluteValues;
        // Keeping the dirty flag means a copied row also keeps its condition when its value type
        // changes.
        c.mDirty = src.mDirty;
        return c;
    }

    /**
     * Field-by-field copy. The Color objects are shared, which java.awt.Color being immutable
     * allows. New FormatData fields must be added here too.
     */
    private FormatData copyFormatData(FormatData src) {
        if (src == null) {
            return null;
        }
        FormatData f = new FormatData();
        f.mDoFormatting = src.mDoFormatting;
        f.mBold = src.mBold;
        f.mItalic = src.mItalic;
        f.mUnderline = src.mUnderline;
        f.mDirty = src.mDirty;
        f.mForegroundColor = src.mForegroundColor;
        f.mBackgroundColor = src.mBackgroundColor;
        f.mFormatType = src.mFormatType;
        f.mFormatOffset = src.mFormatOffset;
        f.mAsIsFormat = src.mAsIsFormat;
        f.mDecimals = src.mDecimals;
        f.doDecimals = src.doDecimals;
        f.mFormatSupportsDecimals = src.mFormatSupportsDecimals;
        f.mApplyToType = src.mApplyToType;
        f.mDoReplaceValue = src.mDoReplaceValue;
        f.mReplaceText = src.mReplaceText;
        f.mFormatStringRepresentation = src.mFormatStringRepresentation;
        return f;
    }

    public String getUserSpecifiedValue() {
        return mUserSpecifiedValue;
    }

    public void setUserSpecifiedValue(String userSpecifiedValue) {
        this.mUserSpecifiedValue = userSpecifiedValue;
    }
}

        /**
         * Starts as an apply-to-all "Exactly" condition, with Double.MIN_VALUE and
         * Integer.MIN_VALUE in the value fields until real values are set. Double.MIN_VALUE is the
         * smallest positive double, not a negative bound.
         */
        public static class ConditionData {
        /**
         * While this is true, getConditionDataStringRepresentation returns ALL and ignores the
         * other fields.
         */
        boolean mApplyToAll = true;
        ConditionType mConditionType = ConditionType.Exactly;
        /**
         * These fields are package-private so that RowData.copyConditionData can copy them
         * directly.
         */
        double mValueOne = Double.MIN_VALUE;
        double mValueTwo = Double.MIN_VALUE;
        int mValueNumber = Integer.MIN_VALUE;
        boolean mAbsoluteValues = false;
            
        // set to true if there are any modification to the data
        private boolean mDirty = false;
        
        public ConditionType getConditionType() {
            return mConditionType;    
        }
    
        public void setApplyToAll(boolean applyToAll) {
            mApplyToAll = applyToAll;
        }
    
        public boolean isApplyToAll() {
            return mApplyToAll;
        }
    
        public void setConditionType(ConditionType conditionType) {
            mConditionType = conditionType;
        }
    
        /**
         * Between conditions read their bounds through min and max, so the two values may be
         * stored in either order.
         */
        public double getValueOneTwoMinValue() {
            return Math.min(mValueOne, mValueTwo);
        }
    
        public double getValueOneTwoMaxValue() {
            return Math.max(mValueOne, mValueTwo);
        }
    
        public double getValueOne() {
            return mValueOne;
        }
    
        public void setValueOne(double mValueOne) {
            this.mValueOne = mValueOne;
        }
    
        public double getValueTwo() {
            return mValueTwo;
        }
    
        public void setValueTwo(double mValueTwo) {
            this.mValueTwo = mValueTwo;
        }
    
        public int getValueNumber() {
            return mValueNumber;
        }
    
        public void setValueNumber(int valueNumber) {
            this.mValueNumber = valueNumber;
        }

        public boolean isAbsoluteValues() {
            return mAbsoluteValues;
        }

        /**
         * Needs both a type that supports absolute values and the absolute flag. The flag on a
         * between, top, bottom or SYSMIS condition has no effect.
         */
        public boolean canDoAbsoluteValues() {
            return conditionTypeSupportsAbsolute(mConditionType) && mAbsoluteValues;
        }
        
        public void setAbsoluteValues(boolean absoluteValues) {
            this.mAbsoluteValues = absoluteValues;
        }

        /**
         * Only the five single-value comparisons support absolute values.
         */
        public static boolean conditionTypeSupportsAbsolute(ConditionType conditionType) {
            if (conditionType == ConditionType.Sysmis) {
               return false; 
            } else {
                return (conditionType  == ConditionType.Exactly) || 
                    (conditionType  == ConditionType.LessThan) || (conditionType  == ConditionType.LessThanOrEqualTo) ||
                    (conditionType  == ConditionType.GreaterThan) || (conditionType  == ConditionType.GreaterThanOrEqualTo);
            }
            
        }

        public static boolean conditionTypeIsBetweenType(ConditionType conditionType) {
             return (conditionType  == ConditionType.Between) || (conditionType  == ConditionType.BetweenInclusive) ||
                    (conditionType  == ConditionType.BetweenHigherInclusive) || (conditionType  == ConditionType.BetweenLowerInclusive);
        }
    
    
        /**
         * True for every type except SYSMIS, Top and Bottom, so the between types also need the
         * first value.
         */
        public static boolean conditionTypeNeedsOneValue(ConditionType conditionType) {
            if (conditionType == ConditionType.Sysmis) {
                return false;
            } else {
                return ((conditionType == ConditionType.Top) || (conditionType == ConditionType.Bottom)) == false;
            }
        }

        /**
         * True only for the four between types.
         */
        public static boolean conditionTypeNeedsTwoValue(ConditionType conditionType) {
            if (conditionType == ConditionType.Sysmis) {
                return false;
            } else {
                return conditionTypeIsBetweenType(conditionType);
            }
        }

        /**
         * True only for Top and Bottom, which take a count rather than a value.
         */
        public static boolean conditionTypeNeedsNumberValue(ConditionType conditionType) {
            if (conditionType == ConditionType.Sysmis) {
                return false;
            } else {
                return ((conditionType == ConditionType.Top) || (conditionType == ConditionType.Bottom));
            }
        }

        /**
         * Set by the condition listener after a dialog edit. resetDefaults does not clear it.
         */
        public void setDirty() {
            mDirty = true;
        }

        
        public boolean isDirty() {
            return mDirty;
        }
        
        /**
         * Returns the values to the field defaults and leaves the dirty flag as it is.
         */
        public void resetDefaults() {
            mApplyToAll = true;
            mConditionType = ConditionType.Exactly;
            mValueOne = Double.MIN_VALUE;
            mValueTwo = Double.MIN_VALUE;
            mValueNumber = Integer.MIN_VALUE;
            mAbsoluteValues = false; //default
        }
    }

    
    /**
     * Starts with formatting off, black text on white, no number format, cells-only application
     * and no replacement. Black and white are also the colours the syntax and display code treat
     * as defaults.
     */
    public static class FormatData {
        boolean mDoFormatting = false;
        // per item
        boolean mBold = false;
        boolean mItalic = false;
        boolean mUnderline = false;
        // set to true if there are any modification to the data
        boolean mDirty = false; 
        /**
         * Compared by RGB against Color.BLACK and Color.WHITE. Only colours that differ are
         * written to syntax or listed in the summary.
         */
        Color mForegroundColor = Color.BLACK;
        Color mBackgroundColor = Color.WHITE; 
        CellFormatHelper.FormatType mFormatType = CellFormatHelper.FormatType.INVALID;
        int mFormatOffset = 0;
        boolean mAsIsFormat = true;
        int mDecimals = 0; // default
        boolean doDecimals = false;  // default
        boolean mFormatSupportsDecimals = false;
        ApplyToType mApplyToType = ApplyToType.CellsOnly;
        boolean mDoReplaceValue = false;
        String mReplaceText = "";
        
        String mFormatStringRepresentation = null;
    
        public void setDirty() {
            mDirty = true;
        }
        
        public boolean isDirty() {
            return mDirty;
        }
    
        public boolean isBold() {
            return mBold;
        }
    
        public void setBold(boolean bold) {
            this.mBold = bold;
        }
    
        public boolean isItalic() {
            return mItalic;
        }
    
        public void setItalic(boolean italic) {
            this.mItalic = italic;
        }
    
        public boolean isUnderline() {
            return mUnderline;
        }
    
        public void setUnderline(boolean underline) {
            this.mUnderline = underline;
        }
    
        public Color getForegroundColor() {
            return mForegroundColor;
        }
    
        public void setForegroundColor(Color foregroundColor) {
            this.mForegroundColor = foregroundColor;
        }
    
        public Color getBackgroundColor() {
            return mBackgroundColor;
        }
    
        public void setBackgroundColor(Color backgroundColor) {
            this.mBackgroundColor = backgroundColor;
        }

        public boolean isDoFormatting() {
            return mDoFormatting;
        }
        
        public void setDoFormatting(boolean doFormatting) {
            this.mDoFormatting = doFormatting;
        }
    
        public ApplyToType getApplyToType() {
            return mApplyToType;
        }
    
        public void setApplyToType(ApplyToType applyToType) {
            this.mApplyToType = applyToType;
        }
    
        public boolean isDoDecimals() {
            return doDecimals;
        }
    
        public void setDoDecimals(boolean doDecimals) {
            this.doDecimals = doDecimals;
        }
    
        public int getDecimals() {
            return mDecimals;
        }
    
        public void setDecimals(int decimals) {
            this.mDecimals = decimals;
        }
    
        public boolean isFormatSupportsDecimals() {
            return mFormatSupportsDecimals;
        }
    
        public void setFormatSupportsDecimals(boolean formatSupportsDecimals) {
            this.mFormatSupportsDecimals = formatSupportsDecimals;
        }

        public CellFormatHelper.FormatType getFormatType() {
            return mFormatType;
        }
    
        public boolean isAsIsFormat() {
            return mAsIsFormat;
        }
    
        public void setFormatType(CellFormatHelper.FormatType formatType) {
            this.mFormatType = formatType;
        }
    
        public int getFormatOffset() {
            return mFormatOffset;
        }
    
        /**
         * Stores the chosen offset and marks the format as as-is when it equals the as-is offset.
         * Example: as-is offset 0 with format offset 3 gives false; both 3 gives true.
         */
        public void setFormatOffset(int asIsOffset, int formatOffset) {
            this.mFormatOffset = formatOffset;
    
            // figure out if its as-is
            mAsIsFormat = (asIsOffset == formatOffset) ? true : false;
        }
    
        public boolean isDoReplaceValue() {
            return mDoReplaceValue;
        }
    
        public void setDoReplaceValue(boolean doReplaceValue) {
            this.mDoReplaceValue = doReplaceValue;
        }
    
        public String getReplaceText() {
            return mReplaceText;
        }
    
        public void setReplaceText(String replaceText) {
            this.mReplaceText = replaceText;
        }
        
        public void setFormatStringRepersentation(String s) {
            mFormatStringRepresentation = s;
        }
    
        public String getFormatStringRepresentation() {
            return mFormatStringRepresentation;
        }
        
        /**
         * Unlike ConditionData.resetDefaults, this also clears the dirty flag.
         */
        public void resetDefaults() {
            mDoFormatting = false;
            mBold = false;
            mItalic = false;
            mUnderline = false;
            mDirty = false; 
            mForegroundColor = Color.BLACK;
            mBackgroundColor = Color.WHITE; 
            mFormatType = CellFormatHelper.FormatType.INVALID;
            mFormatOffset = 0;
            mAsIsFormat = true;
            mDecimals = 0; 
            doDecimals = false;  
            mFormatSupportsDecimals = false;
            mApplyToType = ApplyToType.CellsOnly;
            mDoReplaceValue = false;
            mReplaceText = "";
            mFormatStringRepresentation = null;
        }
    }
    
    /**
     * Built once per dialog for its dialog type. It lists the table types and value types the
     * combos offer, maps each table type to a default value type, and maps each value type to a
     * default dimension. modifyDefaultsForTableType rewrites parts of the dimension map when a
     * table type is chosen.
     */
    class TableDefaults {
        ConditionalFormatDlgType mConditionalFormatDlgType;
        ValueType[] mDefaultValues;
        ModifyOutputEnumManager.TableType[] mDefaultTables;
        /**
         * Explicit null entries behave the same as missing keys: setValueAt then keeps the row's
         * value type as it is.
         */
        HashMap<ModifyOutputEnumManager.TableType, ValueType> mTableTypeToDefaultValueType = new HashMap<ModifyOutputEnumManager.TableType, ValueType>();
        HashMap<ValueType, DimensionsType> mValueTypeToDefaultDimensionsType = new HashMap<ValueType, DimensionsType>();
               
        /**
         * setupDefaults fills both maps and both arrays straight away, so the getters never return
         * an unset list for a known dialog type.
         */
        public TableDefaults(ConditionalFormatDlgType conditionalFormatDlgType) {
            mConditionalFormatDlgType = conditionalFormatDlgType;
            setupDefaults();            
        }
        
        public ConditionalFormatDlgType getConditionalFormatDlgType() {
            return mConditionalFormatDlgType;
        }

        public ModifyOutputEnumManager.TableType[] getTables() {
            return mDefaultTables;
        }
        
        public ValueType[] getDefaultValues() {
            return mDefaultValues;
        }
        
        public DimensionsType getDefaultDimensionsTypeForValueType(ValueType valueType) {
           return mValueTypeToDefaultDimensionsType.get(valueType);
        }

        public ValueType getDefaultValueForTableType(ModifyOutputEnumManager.TableType tableType) {
           return mTableTypeToDefaultValueType.get(tableType);
        }
    
        /**
         * Each case gives the combo order for tables and values. All comes first among the tables,
         * and AllDataCells comes last among the values.
         */
        private void setupDefaults() {
        switch(mConditionalFormatDlgType) {
            // The table and value arrays fix the order in which items appear in the combos.
            case BivariateCorrelations : {
                mDefaultTables = new ModifyOutputEnumManager.TableType[] {
                        ModifyOutputEnumManager.TableType.All,
                        ModifyOutputEnumManager.TableType.Correlations,
                        ModifyOutputEnumManager.TableType.DescriptiveStatistics
                };

                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.Correlations, ValueType.Correlation);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.DescriptiveStatistics, ValueType.Mean);

                mValueTypeToDefaultDimensionsType.put(ValueType.Correlation, DimensionsType.Row);
                mValueTypeToDefaultDimensionsType.put(ValueType.Mean, DimensionsType.Column);
                mValueTypeToDefaultDimensionsType.put(ValueType.Significance, DimensionsType.Row);

                
                // The value combo shows these types in this order.
                mDefaultValues = new ValueType[] {
                        ValueType.Correlation, // default
                        ValueType.Count,
                        ValueType.Mean, 
                        ValueType.Significance,                 
                        ValueType.AllDataCells
                };
                break;
            }
                
            // Bootstrap and several other table types here have no value entry, so choosing them
            // changes only the table type.
            case CrossTabs : {
               
                mDefaultTables = new ModifyOutputEnumManager.TableType[] {
                        ModifyOutputEnumManager.TableType.All,
                        ModifyOutputEnumManager.TableType.Bootstrap,
                        ModifyOutputEnumManager.TableType.CaseProcessingSummary,
                        ModifyOutputEnumManager.TableType.ChiSquareTests,
                        ModifyOutputEnumManager.TableType.Crosstabulation,
                        ModifyOutputEnumManager.TableType.DirectionalMeasures,
                        ModifyOutputEnumManager.TableType.MantelHaenszelCommonOddsRatioEstimate,
                        ModifyOutputEnumManager.TableType.OutputFileSummary,
                        ModifyOutputEnumManager.TableType.RiskEstimate,
                        ModifyOutputEnumManager.TableType.SymmetricMeasures,
                        ModifyOutputEnumManager.TableType.TestsConditionalIndependence,
                        ModifyOutputEnumManager.TableType.TestsHomogeneityOddsRatio,
                        ModifyOutputEnumManager.TableType.ZeroOrderPartialGammas
                };

                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.CaseProcessingSummary, ValueType.Count);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.ChiSquareTests, ValueType.Significance);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.Crosstabulation, ValueType.Count);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.DirectionalMeasures, ValueType.Significance);
            
                mDefaultValues = new ValueType[] {
                        ValueType.Count,
                        ValueType.Percent, 
                        ValueType.Residuals,
                        ValueType.Significance,                 
                        ValueType.AllDataCells
                };

                mValueTypeToDefaultDimensionsType.put(ValueType.Residuals, DimensionsType.Row);
                mValueTypeToDefaultDimensionsType.put(ValueType.Significance, DimensionsType.Column);

                break;
            }
                
            case CTables : {

                mDefaultTables = new ModifyOutputEnumManager.TableType[] {
                    ModifyOutputEnumManager.TableType.All,
                    ModifyOutputEnumManager.TableType.ComparisonsMeans,
                    ModifyOutputEnumManager.TableType.ComparisonsProportions,
                    ModifyOutputEnumManager.TableType.CustomTable,
                    ModifyOutputEnumManager.TableType.PearsonChiSquareTests
                };
                
                
                // The null entries mean that choosing these table types keeps the row's current
                // value settings.
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.ComparisonsMeans, null);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.ComparisonsProportions, null);

                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.CustomTable, ValueType.Count);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.PearsonChiSquareTests, ValueType.Significance);

                mDefaultValues = new ValueType[] {
                        ValueType.Count,
                        ValueType.Mean,                         
                        ValueType.Median,
                        ValueType.Percent, 
                        ValueType.Significance,                        
                        ValueType.AllDataCells
                };

                mValueTypeToDefaultDimensionsType.put(ValueType.Count, DimensionsType.Column);
                mValueTypeToDefaultDimensionsType.put(ValueType.Mean, DimensionsType.Column);
                mValueTypeToDefaultDimensionsType.put(ValueType.Median, DimensionsType.Column);
                mValueTypeToDefaultDimensionsType.put(ValueType.Percent, DimensionsType.Column);                
                mValueTypeToDefaultDimensionsType.put(ValueType.Significance, DimensionsType.Row);

                break;
            }
                
            case Descriptives : {
               
                mDefaultTables = new ModifyOutputEnumManager.TableType[] {
                    ModifyOutputEnumManager.TableType.All,
                    ModifyOutputEnumManager.TableType.DescriptiveStatistics
                };
                
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.DescriptiveStatistics, ValueType.Count);
                mDefaultValues = new ValueType[] {
                        ValueType.Count,
                        ValueType.Mean ,                        
                        ValueType.AllDataCells
                };
                
                mValueTypeToDefaultDimensionsType.put(ValueType.Count, DimensionsType.Column);
                mValueTypeToDefaultDimensionsType.put(ValueType.Mean, DimensionsType.Column);
                
                break;
            }
                
            // Count has no dimension entry at first; modifyDefaultsForTableType sets it once a
            // table type is known.
            case Frequencies : {
               
                mDefaultTables = new ModifyOutputEnumManager.TableType[] {
                        ModifyOutputEnumManager.TableType.All,
                        ModifyOutputEnumManager.TableType.Frequencies,
                        ModifyOutputEnumManager.TableType.Statistics
                };
                
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.Frequencies, ValueType.Count);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.Statistics, ValueType.Count);
                mDefaultValues = new ValueType[] {
                        ValueType.Count,   
                        ValueType.Mean,
                        ValueType.Median, 
                        ValueType.Percent,                                                 
                        ValueType.AllDataCells
                };

                mValueTypeToDefaultDimensionsType.put(ValueType.Percent, DimensionsType.Column);
                mValueTypeToDefaultDimensionsType.put(ValueType.Mean, DimensionsType.Row);
                mValueTypeToDefaultDimensionsType.put(ValueType.Median, DimensionsType.Row);

                break;
            }
                
            case LogisticRegression : {

                mDefaultTables = new ModifyOutputEnumManager.TableType[] {
                        ModifyOutputEnumManager.TableType.All,
                        ModifyOutputEnumManager.TableType.Bootstrap,
                        ModifyOutputEnumManager.TableType.CaseProcessingSummary,
                        ModifyOutputEnumManager.TableType.CasewiseList,
                        ModifyOutputEnumManager.TableType.CategoricalVariablesCodings,
                        ModifyOutputEnumManager.TableType.ClassificationTable,
                        ModifyOutputEnumManager.TableType.ContingencyTable,
                        ModifyOutputEnumManager.TableType.CorrelationMatrix,
                        ModifyOutputEnumManager.TableType.DependentVariableEncoding,
                        ModifyOutputEnumManager.TableType.HosmerLemeshowTest,
                        ModifyOutputEnumManager.TableType.IterationHistory,
                        ModifyOutputEnumManager.TableType.ModelTermRemoved,
                        ModifyOutputEnumManager.TableType.ModelSummary,  
                        ModifyOutputEnumManager.TableType.OmnibusTestsModelCoefficients,
                        ModifyOutputEnumManager.TableType.StepSummary,
                        ModifyOutputEnumManager.TableType.VariablesInTheEquation,
                        ModifyOutputEnumManager.TableType.VariablesNotInTheEquation
                };

                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.CaseProcessingSummary, ValueType.Count);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.CasewiseList, ValueType.Residuals);
                // The many null entries keep the row's value settings for these table types.
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.CategoricalVariablesCodings, null);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.ClassificationTable, null);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.ContingencyTable, null);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.CorrelationMatrix, ValueType.Correlation);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.DependentVariableEncoding, null);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.HosmerLemeshowTest, ValueType.Significance);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.IterationHistory, null);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.ModelTermRemoved, null);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.ModelSummary, null);  
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.OmnibusTestsModelCoefficients, ValueType.Significance);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.StepSummary, null);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.VariablesInTheEquation, ValueType.Significance);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.VariablesNotInTheEquation, ValueType.Significance);
                
                
                mDefaultValues = new ValueType[] {
                        ValueType.Correlation,
                        ValueType.Count,
                        ValueType.Residuals,
                        ValueType.Significance,                 
                        ValueType.AllDataCells
                };

                mValueTypeToDefaultDimensionsType.put(ValueType.Count, DimensionsType.Column);
                mValueTypeToDefaultDimensionsType.put(ValueType.Residuals, DimensionsType.Column);
                mValueTypeToDefaultDimensionsType.put(ValueType.Significance, DimensionsType.Column);

                break;
            }
                
            case LinearRegression : {
           
                mDefaultTables = new ModifyOutputEnumManager.TableType[] {
                    ModifyOutputEnumManager.TableType.All,
                    ModifyOutputEnumManager.TableType.ANOVA,
                    ModifyOutputEnumManager.TableType.Bootstrap,
                    ModifyOutputEnumManager.TableType.CasewiseDiagnostics,
                    ModifyOutputEnumManager.TableType.CoefficientCorrelations,
                    ModifyOutputEnumManager.TableType.Coefficients,
                    ModifyOutputEnumManager.TableType.CollinearityDiagnostics,
                    ModifyOutputEnumManager.TableType.Correlations,
                    ModifyOutputEnumManager.TableType.DescriptiveStatistics,
                    ModifyOutputEnumManager.TableType.ExcludedVariables,
                    ModifyOutputEnumManager.TableType.ModelSummary,
                    ModifyOutputEnumManager.TableType.OutlierStatistics,                    
                    ModifyOutputEnumManager.TableType.ResidualsStatistics,
                    ModifyOutputEnumManager.TableType.SweptCorrelationMatrix,                    
                    ModifyOutputEnumManager.TableType.VariablesEnteredRemoved    
                };
                
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.ANOVA, ValueType.Significance);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.CasewiseDiagnostics, ValueType.Residuals);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.CoefficientCorrelations, ValueType.Correlation);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.Coefficients, ValueType.Significance);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.CollinearityDiagnostics, null);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.Correlations, ValueType.Correlation);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.DescriptiveStatistics, ValueType.Mean);                
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.ExcludedVariables, null);                
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.ModelSummary, ValueType.Correlation);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.OutlierStatistics, null);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.ResidualsStatistics, ValueType.Mean);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.SweptCorrelationMatrix, null);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.VariablesEnteredRemoved, null);                
                
                mDefaultValues = new ValueType[] {
                    ValueType.Correlation,
                    ValueType.Count,
                    ValueType.Mean,    
                    ValueType.Residuals,
                    ValueType.Significance,                                                 
                    ValueType.AllDataCells
                };
                
                mValueTypeToDefaultDimensionsType.put(ValueType.Mean, DimensionsType.Column);
                
                break;
            }    
            case Means : {
               
                mDefaultTables = new ModifyOutputEnumManager.TableType[] {                
                        ModifyOutputEnumManager.TableType.All,
                        ModifyOutputEnumManager.TableType.ANOVA,
                        ModifyOutputEnumManager.TableType.CaseProcessingSummary,
                        ModifyOutputEnumManager.TableType.MeasuresAssociation,
                        ModifyOutputEnumManager.TableType.Report
                };

                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.ANOVA, ValueType.Significance);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.CaseProcessingSummary, ValueType.Count);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.MeasuresAssociation, null);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.Report, ValueType.Mean);

                mDefaultValues = new ValueType[] {
                        ValueType.Count,
                        ValueType.Mean,    
                        ValueType.Median,
                        ValueType.Percent,
                        ValueType.Significance,                                                 
                        ValueType.AllDataCells
                };
                
                mValueTypeToDefaultDimensionsType.put(ValueType.Mean, DimensionsType.Row);
                mValueTypeToDefaultDimensionsType.put(ValueType.Median, DimensionsType.Row);
                mValueTypeToDefaultDimensionsType.put(ValueType.Significance, DimensionsType.Column);
                
                break;
            }
               
            // Only All is listed, and isCellEditable locks the table column for this dialog type.
            // No dimension entries are added, so value changes set the dimension to Column.
            case ModifyDialog : {
                mDefaultTables = new ModifyOutputEnumManager.TableType[] {                
                    ModifyOutputEnumManager.TableType.All,
                };
                
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.Frequencies, ValueType.Count);
                mTableTypeToDefaultValueType.put(ModifyOutputEnumManager.TableType.Statistics, ValueType.Count);
                
                mDefaultValues = new ValueType[] {
                        ValueType.Correlation,   
                        ValueType.Count,
                        ValueType.Mean,
                        ValueType.Median, 
                        ValueType.Percent,
                        ValueType.Significance,
                        ValueType.Residuals,
                        ValueType.AllDataCells
                };
            }
        }
    }
    
    /**
     * Rewrites the dimension defaults of some value types for the chosen table type. The map is
     * shared by every row, so the last table type chosen on any row sets the defaults for later
     * value changes everywhere. Table types a case does not list store null, which setValueAt
     * turns into Column. CTables, Descriptives, LogisticRegression and ModifyDialog change
     * nothing.
     */
    public void modifyDefaultsForTableType(ModifyOutputEnumManager.TableType tableType) {
        DimensionsType dimensionsTypeToFind = null;
        
        switch(mConditionalFormatDlgType) {
            // Example: choosing Correlations sets Count to Row, All sets it to Both, and
            // DescriptiveStatistics sets it to Column.
            case BivariateCorrelations : {
                if (tableType == ModifyOutputEnumManager.TableType.All) {
                    dimensionsTypeToFind = DimensionsType.Both;
                } else if (tableType == ModifyOutputEnumManager.TableType.Correlations) {
                    dimensionsTypeToFind = DimensionsType.Row;
                } else if (tableType == ModifyOutputEnumManager.TableType.DescriptiveStatistics) {
                    dimensionsTypeToFind = DimensionsType.Column;
                }
                
                // Replaces any earlier Count entry for this dialog, including with null for table
                // types not listed.
                mValueTypeToDefaultDimensionsType.put(ValueType.Count, dimensionsTypeToFind);
                break;
            }

            case CrossTabs : {
                if (tableType == ModifyOutputEnumManager.TableType.All) {
                    dimensionsTypeToFind = DimensionsType.Both;
                } else if (tableType == ModifyOutputEnumManager.TableType.CaseProcessingSummary) {
                    dimensionsTypeToFind = DimensionsType.Column;                    
                } else if (tableType == ModifyOutputEnumManager.TableType.Crosstabulation) {
                    dimensionsTypeToFind = DimensionsType.Row;                                        
                }
                
                mValueTypeToDefaultDimensionsType.put(ValueType.Count, dimensionsTypeToFind);
                mValueTypeToDefaultDimensionsType.put(ValueType.Percent, dimensionsTypeToFind);                                
                break;                
            }
                        
            // All is not tested here, so choosing it stores null for Count, which falls back to
            // Column.
            case Frequencies : {
                if (tableType == ModifyOutputEnumManager.TableType.Frequencies) {
                    dimensionsTypeToFind = DimensionsType.Column;                    
                } else if (tableType == ModifyOutputEnumManager.TableType.Statistics) {
                    dimensionsTypeToFind = DimensionsType.Row;                    
                }
                
                // Example: Statistics sets Count to Row, and Frequencies sets Count to Column.
                mValueTypeToDefaultDimensionsType.put(ValueType.Count, dimensionsTypeToFind);
                
                break;
            }                
               
            case Means : {
                if (tableType == ModifyOutputEnumManager.TableType.All) {
                    dimensionsTypeToFind = DimensionsType.Both;
                } else if (tableType == ModifyOutputEnumManager.TableType.CaseProcessingSummary) {
                    dimensionsTypeToFind = DimensionsType.Column;
                } else if (tableType == ModifyOutputEnumManager.TableType.Report) {
                    dimensionsTypeToFind = DimensionsType.Row;
                }
                mValueTypeToDefaultDimensionsType.put(ValueType.Count, dimensionsTypeToFind);
                mValueTypeToDefaultDimensionsType.put(ValueType.Percent, dimensionsTypeToFind);                                                
                break;
            }

            // dimensionsTypeToFind is never reset between the blocks below, so a block that
            // matches nothing stores the previous block's result. Example with ANOVA: Correlation
            // gets null, Residuals Row, Significance Row, and Count, which matches nothing, also
            // Row.
            case LinearRegression : {
                
                // the order of the blocks matters: each one starts from the previous result
                if ((tableType == ModifyOutputEnumManager.TableType.Coefficients) || (tableType == ModifyOutputEnumManager.TableType.ModelSummary)) {
                    dimensionsTypeToFind = DimensionsType.Column;
                } else if (    (tableType == ModifyOutputEnumManager.TableType.Correlations) ||
                        (tableType == ModifyOutputEnumManager.TableType.CoefficientCorrelations)) {
                    dimensionsTypeToFind = DimensionsType.Row;
                }
                
                // Example: DescriptiveStatistics matches none of the first three blocks, so
                // Correlation, Residuals and Significance get null, and Count then gets Column.
                mValueTypeToDefaultDimensionsType.put(ValueType.Correlation, dimensionsTypeToFind);
                
                // Residuals
                if (tableType == ModifyOutputEnumManager.TableType.CasewiseDiagnostics) {
                    dimensionsTypeToFind = DimensionsType.Column;
                } else if (    (tableType == ModifyOutputEnumManager.TableType.ANOVA) ||
                        (tableType == ModifyOutputEnumManager.TableType.ResidualsStatistics)) {
                    dimensionsTypeToFind = DimensionsType.Row;
                }
                
                mValueTypeToDefaultDimensionsType.put(ValueType.Residuals, dimensionsTypeToFind);

                // significance
                if ((tableType == ModifyOutputEnumManager.TableType.Coefficients) || (tableType == ModifyOutputEnumManager.TableType.ModelSummary)) {
                    dimensionsTypeToFind = DimensionsType.Column;
                } else if ((tableType == ModifyOutputEnumManager.TableType.ANOVA) ||
                        (tableType == ModifyOutputEnumManager.TableType.Correlations)) {
                    dimensionsTypeToFind = DimensionsType.Row;
                }

                // Coefficients and ModelSummary give Column here, whatever the Residuals block
                // stored.
                mValueTypeToDefaultDimensionsType.put(ValueType.Significance, dimensionsTypeToFind);

                // count
                if (tableType == ModifyOutputEnumManager.TableType.DescriptiveStatistics) {
                    dimensionsTypeToFind = DimensionsType.Column;
                } else if ((tableType == ModifyOutputEnumManager.TableType.Correlations) ) {
                    dimensionsTypeToFind = DimensionsType.Row;
                }
                
                // Table types other than DescriptiveStatistics and Correlations keep the value
                // carried over from the Significance block.
                mValueTypeToDefaultDimensionsType.put(ValueType.Count, dimensionsTypeToFind);
                
                break;
            }
               
        }
        
        
    }

}

}
