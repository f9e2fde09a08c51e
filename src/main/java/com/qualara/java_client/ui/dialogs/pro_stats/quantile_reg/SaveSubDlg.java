/*
 * Presents a table of four quantile-regression outputs (predicted value, residual, lower and upper
 * confidence bound) where the user ticks which to save and may rename the new variable for each.
 * The constructor builds the three-column table (check box, label, variable name), and loadState
 * and saveState move its row vector in and out of a DialogDataModel under one key. continuePressed
 * runs isValidate, which rejects a checked name that is invalid, repeated or already in the active
 * dataset. The static getSaveDlgSyntax later reads the stored rows and emits a /SAVE subcommand.
 * Row order must match SAVE_TABLE_SYNTAX and DEFAULT_VAR_NAMES, which are indexed by row number.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.quantile_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.font.TextAttribute;
import java.text.MessageFormat;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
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
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

/**
 * This class represents the Save sub-dialog in the QUANTILE procedure.
 */
public class SaveSubDlg extends BaseSubDialog {

    /**
     * The call order matters: initVars creates mSaveTable, which setupPanel wraps in a scroll pane
     * and setFocusTraversalPolicy lists; pack runs before setLocationRelativeTo so that
     * positioning uses the final size.
     */
    SaveSubDlg(BaseProcedureDialog parent, String title) {
        super(parent, title, true);

        // Must come first, since setupPanel and setFocusTraversalPolicy would otherwise get a null
        // table.
        initVars();
        setupPanel(getViewPanel());
        setDefaults();
        pack();
        setFocusTraversalPolicy();
        setLocationRelativeTo(parent);
    }

    /*
     *  Table for Save dialog..
     */
    private PlainTable mSaveTable;



    // data model ==> field names in the SubDialogDataModel we use
    private static final String QUANTILE_SAVE_TABLE_DATA_KEY = "IDS_QUANTILE_SAVE_TABLE_DATA_KEY";

    @Override
    public String getDialogHelpID() {
        return ("idh_quantile_save");
    }

    //Save sub_commands
    private static final String[] SAVE_TABLE_SYNTAX =
        {
            "PRED",
            "RESID",
            "CIPREDL",
            "CIPREDU"
        };

    // Default Variable Names for Save Table
    private static final String[] DEFAULT_VAR_NAMES =
        {
            "Predicted",
            "Residual",
            "CIPredictedLower",
            "CIPredictedUpper"
        };

    /**
     * Reads the rows that saveState stored and returns either an empty string, when no row is
     * checked or nothing was stored, or a newline, the "/SAVE " subcommand text from SyntaxUtil
     * and the item keywords. Example: rows 0 and 1 checked, row 1 renamed to Res1, gives the
     * subcommand followed by " PRED RESID(Res1)".
     */
    static String getSaveDlgSyntax(DialogDataModel dataModel){
        StringBuilder options = new StringBuilder();

        String saveTableSubCommand;
        String command = null;

        // The object is whatever saveState stored under the key; it is null if the dialog state
        // was never saved, and getSaveTableSyntax handles that case.
        Vector<SaveTableItem> saveTableData = (Vector<SaveTableItem>)
                dataModel.getObject(QUANTILE_SAVE_TABLE_DATA_KEY);


        saveTableSubCommand = SaveSubDlg.getSaveTableSyntax(saveTableData);

        // An empty result means no row is checked, so no /SAVE subcommand is written at all.
        if(saveTableSubCommand.length()>0){
            options.append("\n");
            command = SyntaxUtil.getSubCommand("/SAVE ").toString();
            options.append(command);
            options.append(saveTableSubCommand);
        }

        return options.toString();


    }

    /**
     * processes save table data fetched from the dialog datamodel to create syntax
     */
    private static String getSaveTableSyntax(Vector<SaveTableItem> saveTableData){
        // No stored rows means nothing to save.
        if (saveTableData == null){
            return "";
        }

        StringBuilder saveTableSyntax = new StringBuilder();
        SaveTableItem saveItem;

        // Index i selects both the row and the entry in SAVE_TABLE_SYNTAX and DEFAULT_VAR_NAMES,
        // so the vector must keep the four rows in the order getSaveTableModel builds; a fifth row
        // would index past both arrays.
        for(int i = 0; i < saveTableData.size(); i++){
            saveItem = saveTableData.elementAt(i);

            if(saveItem.getSave()){
                saveTableSyntax.append(" ").append(SAVE_TABLE_SYNTAX[i]);

                String variableName = saveItem.getVariableName();
                // An empty name or one equal to the default gives the bare keyword. Example: row 2
                // named CIPredictedLower gives " CIPREDL", but named Low it gives " CIPREDL(Low)".
                if(variableName.length()>0){
                    if(!variableName.equals(DEFAULT_VAR_NAMES[i]))
                        saveTableSyntax.append("(").append(variableName).append(")");
                }

            }

        }

        return saveTableSyntax.toString();

    }


    /**
     * creates controls and initializes members
     */
    protected void initVars() {

        initTable();

    }

    /**
     * Row vector taken from the data model in loadState and set to the table model's own vector in
     * saveState; setDefaults clears it.
     */
    private Vector<SaveTableItem> mSaveTableDataVector;

    private void initTable() {

        // Overrides editCellAt so that the text editor of the name column gets a run direction and
        // starts with its text selected.
        mSaveTable = new PlainTable() {
            @Override
            public boolean editCellAt(int nRow, int nCol, EventObject e) {
                // The base call runs first so that getEditorComponent returns the editor just
                // installed for this cell.
                boolean result = super.editCellAt(nRow, nCol, e);
                final Component editor = getEditorComponent();

                if (editor instanceof JTextComponent) {
                    // Only for column 2 and when ComponentState.isBtdRtlOrLtr() holds; getBTD()
                    // equal to 1 sets right-to-left on the editor's document, and any other value
                    // sets left-to-right.
                    if (com.qualara.java_client.core.common.ComponentState.isBtdRtlOrLtr() && nCol == 2) {
                        if (((JTextComponent) editor).getDocument() != null) {
                        	if (com.qualara.java_client.core.common.ComponentState.getBTD() == 1) {
                        		((JTextComponent) editor).getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
                            } else {
                            	((JTextComponent) editor).getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
                            }
                        }
                    }

                    // A null event, as passed by JTable's two-argument editCellAt, selects the
                    // text at once. For a mouse or key start the selection is queued with
                    // invokeLater, so that it runs after that event is handled and is not undone
                    // by it.
                    if (e == null) {
                        ((JTextComponent) editor).selectAll();
                    } else {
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

        // Builds four unchecked rows with default names; the column titles are filled in before
        // setModel so the header reads them.
        SaveTableModel compTbModel = getSaveTableModel();

        compTbModel.mColumnNames[0] = getResString("IDS_QUANTILE_STATIS_COLUMN0_NAME");
        compTbModel.mColumnNames[1] = getResString("IDS_QUANTILE_STATIS_COLUMN1_NAME");
        compTbModel.mColumnNames[2] = getResString("IDS_QUANTILE_STATIS_COLUMN2_NAME");

        mSaveTable.setModel(compTbModel);
        // Rows are six pixels taller than the table's default height.
        mSaveTable.setRowHeight(mSaveTable.getRowHeight() + 6);
        // With row, column and cell selection on and SINGLE_SELECTION mode, a single cell is
        // selected at a time, which lets validation point at one offending name cell.
        mSaveTable.setColumnSelectionAllowed(true);
        mSaveTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mSaveTable.setRowSelectionAllowed(true);
        mSaveTable.setCellSelectionEnabled(true);
        // Covers columns 1 and 2; column 0 reports Boolean.class and gets its own CheckBoxRenderer
        // below, since a column renderer takes precedence.
        mSaveTable.setDefaultRenderer(Object.class, new SaveTableRenderer());
        JTableHeader header = mSaveTable.getTableHeader();
        header.setReorderingAllowed(false);

        // Header renderer: column 0 title centred, others left-aligned; non-empty string titles go
        // through prepareStringForBidiRendering when the bidi check holds.
        header.setDefaultRenderer(new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table,
                                                           Object value, boolean isSelected, boolean hasFocus, int row, int column) {

                JLabel comp = null;

                //check if null is passed
                if (null == table)
                    return this;

                if(com.qualara.java_client.core.common.ComponentState.isBtdRtlOrLtr()
                		&& value != null
                		&& value instanceof String
                		&& ((String) value).length() > 0) {
                	comp = (JLabel) super.getTableCellRendererComponent(table,
                			com.qualara.java_client.core.common.ComponentState.prepareStringForBidiRendering((String) value),
                            isSelected, hasFocus, row, column);
                } else {
                    comp = (JLabel) super.getTableCellRendererComponent(table,
                                                                                      value, isSelected, hasFocus, row, column);
                }

                if (column == 0) {
                    comp.setHorizontalAlignment(SwingConstants.CENTER);
                } else {
                    comp.setHorizontalAlignment(SwingConstants.LEFT);
                }

                // Border and colours are taken from the table header so that this replacement
                // renderer still looks like a header cell.
                comp.setBorder(UIManager.getBorder("TableHeader.cellBorder"));

                comp.setBackground(table.getTableHeader().getBackground());
                comp.setForeground(table.getTableHeader().getForeground());

                return comp;

            }

        });

        TableColumnModel colModel = mSaveTable.getColumnModel();

        // Column 0 draws check boxes, column 1 is the wide read-only label, and column 2 edits
        // names through a StringTextField wrapped by UIToolDialogUtil.
        colModel.getColumn(0).setCellRenderer(new CheckBoxRenderer());
        colModel.getColumn(1).setPreferredWidth(280);
        colModel.getColumn(1).setMinWidth(200);

        colModel.getColumn(2).setCellEditor(
            UIToolDialogUtil.createTableValueCellEditor(new StringTextField()));
        colModel.getColumn(2).setPreferredWidth(300);
        colModel.getColumn(2).setMinWidth(200);
    }

    /**
     * Leaves the dialog only if isValidate accepts the names; isValidate shows its own messages.
     */
    @Override
	public boolean continuePressed() {

        if (!isValidate()) {
            return (false);
        }

        return (true);
    }



    /**
     * At construction the field is still null, because only loadState and saveState assign it, so
     * nothing is cleared then.
     */
    private void setDefaults() {

        // clear the save table data
        if (mSaveTableDataVector != null){
            mSaveTableDataVector.clear();
        }

    }

    /**
     * Takes the stored row vector before super.loadState runs, then copies each row's values into
     * the table through reloadTable.
     */
    @Override
	protected void loadState(DialogDataModel state) {

        //Save Table
        mSaveTableDataVector = (Vector<SaveTableItem>)
                (state.getObject(QUANTILE_SAVE_TABLE_DATA_KEY));

        super.loadState(state);

        //Set Table
        reloadTable(mSaveTable, mSaveTableDataVector);

    }

    /**
     * Stores the table model's own vector, since getTableData returns mData itself, so the stored
     * rows are the same objects the table edits.
     */
    @Override
	protected boolean saveState(DialogDataModel state) {

        if(mSaveTable != null)
        {
            mSaveTableDataVector = ((SaveTableModel)mSaveTable.getModel()).getTableData();
            state.putObject(QUANTILE_SAVE_TABLE_DATA_KEY, mSaveTableDataVector);
        }


        return super.saveState(state);
    }

    /**
     * Writes go through table.setValueAt into the model. Column 1 writes are ignored by the model,
     * and column 0 writes repaint the table. View and model columns match because header
     * reordering is off. A null or empty vector leaves the rows unchanged.
     */
    private void reloadTable(PlainTable table, Vector<SaveTableItem> saveTableData){

        if(saveTableData != null && saveTableData.size()>0){
            for(int i = 0; i< saveTableData.size(); i++){
                SaveTableItem saveItem = saveTableData.elementAt(i);

                table.setValueAt(saveItem.getSave(), i, 0);
                table.setValueAt(saveItem.getItemToSave(), i, 1);
                table.setValueAt(saveItem.getVariableName(), i, 2);
            }
        }

    }

    /**
     * The table sits in a scroll pane with a preferred size of 600 by 200, placed in a
     * BorderLayout centre at grid cell 0,0. The constraints carry weights of 1.0 and BOTH fill, so
     * the table takes the spare space.
     */
    private void setupPanel(JPanel parent) {

        GridBagConstraints c = new GridBagConstraints();

        Insets controlInsets = DialogUtil.getStandardControlInsets();
        c.weightx = 1.0;
        c.weighty = 1.0;


        JPanel saveTableAndLabel = new JPanel(new BorderLayout());

        JScrollPane scrollpane1 = new JScrollPane(mSaveTable);

        scrollpane1.setPreferredSize(new Dimension(600, 200));

        saveTableAndLabel.add(scrollpane1, BorderLayout.CENTER);

        c.fill = GridBagConstraints.BOTH;

        int gridXStart = 0;
        int gridYStart = 0;
        int hWidth = 1;  //widthleft
        int hHeight = 1;   //heightleft

        DialogUtil.addUsingGBL(parent, saveTableAndLabel, c, gridXStart, gridYStart, hWidth, hHeight,
            GridBagConstraints.FIRST_LINE_START, controlInsets);


    }

    /**
     * Focus moves from the table to each component of the command button panel in index order; the
     * panel must already be filled.
     */
    private void setFocusTraversalPolicy() {

        Vector<Component> components = new Vector<Component>();

        components.add(mSaveTable);


        int numCompinCmdBtnPanel = mCmdButtonPanel.getComponentCount();

        for (int i = 0; i < numCompinCmdBtnPanel; i++) {
            components.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components,
                                                               false));
    }


    /**
     * Builds the table model holding the default save items.
     */
    private SaveTableModel getSaveTableModel() {
        // All rows start unchecked with default names; row i lines up with SAVE_TABLE_SYNTAX[i]
        // for syntax generation.
        Vector<SaveTableItem> data = new Vector<SaveTableItem>();

        data.addElement(new SaveTableItem(false, getResString("IDS_QUANTILE_SAVE_PREDICTED"), DEFAULT_VAR_NAMES[0]));
        data.addElement(new SaveTableItem(false, getResString("IDS_QUANTILE_SAVE_RESIDUAL"), DEFAULT_VAR_NAMES[1]));
        data.addElement(new SaveTableItem(false, getResString("IDS_QUANTILE_SAVE_LOWER"), DEFAULT_VAR_NAMES[2]));
        data.addElement(new SaveTableItem(false, getResString("IDS_QUANTILE_SAVE_UPPER"), DEFAULT_VAR_NAMES[3]));

        return new SaveTableModel(data, mSaveTable);
    }

    /**
     * Keeps a reference to the table so that toggling a check box can repaint it; the name cell's
     * look depends on the row's save flag.
     */
    class SaveTableModel extends AbstractTableModel {
        public String[] mColumnNames = new String[3];
        private JTable mTable;

        SaveTableModel(Vector<SaveTableItem> data, JTable table) {
            mData = data;

            mTable = table;
        }

        /**
         * Returns 4 whatever mData holds. getValueAt, setValueAt and isCellEditable index mData
         * directly, so it must hold at least four items.
         */
        @Override
        public int getRowCount() {
            // fixed number of save items
            return 4;
        }

        public int getSize() {
            return mData.size();
        }

        @Override
        public int getColumnCount() {
            return 3;
        }

        /**
         * Unlike getValueAt, an index outside mData returns null instead of throwing.
         */
        public Object getValue(int row) {
            Object ret = null;

            if ((row >= 0) && (row < getSize())) {
                ret = mData.get(row);
            }

            return ret;
        }

        @Override
        public Object getValueAt(int row, int col) {

            SaveTableItem compItem = mData.get(row);

            switch (col) {
            case 0:
                return compItem.getSave();
            case 1:
                return compItem.getItemToSave();
            case 2:
                return compItem.getVariableName();
            }

            return null;
        }

        @Override
        public void setValueAt(Object obj, int row, int column) {

            SaveTableItem compItem = mData.get(row);

            // Checking or unchecking changes whether column 2 is editable, and the renderers read
            // that through isCellEditable, so the whole table is repainted. Writes to column 1
            // fall through and are dropped, which keeps labels fixed.
            if (column == 0) {
                compItem.setSave(((Boolean) obj).booleanValue());
                mTable.repaint();
            }
            else if (column == 2) {
                compItem.setVariableName(obj.toString());
            }

        }

        @Override
        public boolean isCellEditable(int row, int column) {

            SaveTableItem compItem = mData.get(row);

            if (column == 0) {
                return true;
            }

            // A name can be edited only while its row is checked.
            if (column == 2) {
                return compItem.getSave();
            }

            return false;

        }

        @Override
        public String getColumnName(int column) {
            return mColumnNames[column];
        }

        @Override
        public Class<?> getColumnClass(int column) {

            // Boolean.class makes JTable use its check box editor for column 0.
            if (column == 0) {  //column 0 holds the check boxes
                return Boolean.class;
            }
            else {
                return super.getColumnClass(column);
            }
        }

        public Vector<SaveTableItem> getTableData(){
            return mData;
        }

        public void setTableData(Vector<SaveTableItem> data){
            mData = data;
        }


        private Vector<SaveTableItem> mData;

    }

    /**
    *  The check box cell renderer for the save table.
    */
    static class CheckBoxRenderer extends JCheckBox
        implements TableCellRenderer {

        /**
         * The fields below are initialised before this body runs, so mHighLightBorder is ready
         * here. A JCheckBox does not paint its border by default, hence setBorderPainted(true).
         */
        CheckBoxRenderer() {
            setBorder(null);
            setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
            setBorder(mHighLightBorder);
            setBorderPainted(true);
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {

            //check if null is passed
            if (null == table) {
                return this;
            }

            if (isSelected) {
                this.setForeground(table.getSelectionForeground());
                this.setBackground(table.getSelectionBackground());
            } else {
                this.setForeground(table.getForeground());
                this.setBackground(table.getBackground());
            }

            this.setHorizontalAlignment(SwingConstants.CENTER);

            // Only the focused cell shows the highlight border; the others show an empty one.
            if (hasFocus) {
                setBorder(mHighLightBorder);
            } else {
                setBorder(mEmptyBorder);
            }

            // A null value shows an unchecked box. Enabled follows isCellEditable, which is always
            // true for column 0.
            setSelected((value != null) ? ((Boolean) value).booleanValue()
                    : false);
            setEnabled(table.isCellEditable(row, column));

            return this;
        }

        Border mEmptyBorder = BorderFactory.createEmptyBorder();
        Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
    }

    /**
     * Default cell renderer for the save table.
     */
    static class SaveTableRenderer extends DefaultTableCellRenderer {

        /**
         * Column 1 looks enabled whenever the table is, column 2 looks enabled only while its row
         * is checked, and a disabled table greys every cell.
         */
        @Override
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            Component cellComponent;

            //check if null is passed
            if (null == table)
                return this;

            if(com.qualara.java_client.core.common.ComponentState.isBtdRtlOrLtr()
            		&& value instanceof String
            		&& ((String) value).length() > 0) {
            	 cellComponent = super.getTableCellRendererComponent(table,
            			com.qualara.java_client.core.common.ComponentState.prepareStringForBidiRendering((String) value),
                		isSelected, hasFocus, row, column);
            } else {
                cellComponent = super.getTableCellRendererComponent(table,
                                                                    value, isSelected, hasFocus, row, column);
            }

            cellComponent.setEnabled(table.isEnabled() &&
                                     ((column == 1) ||
                                      table.isCellEditable(row, column)));

            // One renderer instance paints every cell, so the colours must be set again on each
            // call.
            if (isSelected) {
                cellComponent.setBackground(table.getSelectionBackground());
                cellComponent.setForeground(table.getSelectionForeground());
            } else {
                cellComponent.setBackground(table.getBackground());
                cellComponent.setForeground(table.getForeground());
            }

            return cellComponent;
        }


    }

    /**
     * Class representing a line in the Save Table
     *
     */
    static class SaveTableItem
    {
        /**
         * One row: the save flag, the display label (set only by the constructor here) and the
         * variable name to create.
         */
        boolean mSave = false;
        String mItemToSave = "";
        String mVariableName = "";

        SaveTableItem(boolean save, String itemToSave, String varName)
        {
            mSave = save;
            mItemToSave = itemToSave;
            mVariableName = varName;
        }

        boolean getSave()
        {
            return mSave;
        }
        void setSave(boolean save)
        {
            mSave = save;
        }

        String getItemToSave()
        {
            return mItemToSave;
        }
        void setItemToSave(String itemToSave)
        {
            mItemToSave = itemToSave;
        }

        String getVariableName()
        {
            return mVariableName;
        }
        void setVariableName(String varName)
        {
            mVariableName = varName;
        }


    }


    /**
     *
     * Checks the validity of the Save dialog.
     * For each checked item in the save table, a non-empty variable name
     * must be valid, unique and not already present in the dataset.
     *
     */
    public boolean isValidate()
    {
        boolean isValid = true;

        // The cast holds because initTable installs a SaveTableModel.
        SaveTableModel tableModel = (SaveTableModel)mSaveTable.getModel();

        try
        {
            String strVarName = "";
            Vector<String> varNameList = new Vector<String>();
            SaveTableItem saveItem;

            // Only checked rows are examined, and only column 2 matters, so the inner loop acts
            // once per row at j equal to 2.
            for (int i = 0; i < mSaveTable.getModel().getRowCount(); i++)
            {
                saveItem = ((SaveTableItem)tableModel.getValue(i));
                if(saveItem.getSave())
                {
                    for (int j = 0; j < mSaveTable.getModel().getColumnCount(); j++)
                    {

                        if (j == 2)
                        {
                            // Commits any edit in progress, so text still being typed in a name
                            // cell is what gets validated.
                            TableCellEditor cellEdit = mSaveTable.getCellEditor();

                            if(cellEdit != null)
                            {
                                cellEdit.stopCellEditing();
                                mSaveTable.getSelectionModel().clearSelection();
                            }

                            strVarName = mSaveTable.getModel().getValueAt(i, j).toString();
                            // An empty name is neither listed nor checked; getSaveTableSyntax then
                            // writes the bare keyword, which uses the default name.
                            if (strVarName.length() == 0)
                            {
                                // an empty name falls back to the default name
                                continue;
                            }
                            else if(!isValidVariableName(strVarName))
                            {
                                // Marks the offending cell; for an invalid name this method itself
                                // shows no message.
                                changeTableSelection(mSaveTable, i, j);
                                isValid = false;
                                return isValid;
                            }

                            // Names collect across checked rows, and the check runs after each
                            // addition, so with rows 0 and 1 both named Y, row 1 is the one
                            // flagged.
                            varNameList.add(strVarName);

                            if(isDuplicateValue(varNameList))
                            {
                                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_QUANTILE_SAVE_DUPLICATE_VALUE_MSG"), VersionInfo.getAppVersionString());
                                changeTableSelection(mSaveTable, i, j);
                                isValid = false;
                                return isValid;

                            }

                            // Default names are checked too: a checked row left as Predicted fails
                            // if the active dataset already has a variable named Predicted.
                            if(existsInDataset(strVarName))
                            {
                                SpssAlertOptionPane.showWarningMessageDialog(this,
                                        MessageFormat.format(getResString("ERR_QUANTILE_SAVE_EXIST_VALUE_MSG"),
                                                strVarName), VersionInfo.getAppVersionString());
                                changeTableSelection(mSaveTable, i, j);
                                isValid = false;
                                return isValid;
                            }


                        }

                    }
                }
            }
        }
        catch (Exception ex)
        {
            //information message
            SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_QUANTILE_SAVE_VALID_VALUE_MSG"), VersionInfo.getAppVersionString());
            // Any exception during the checks, for example from the dataset lookup, shows an
            // information message and fails validation.
            isValid = false;
            return isValid;
        }
        return isValid;
    }

    /** True if the name is already a variable of the active dataset. */
    private boolean existsInDataset(String varName) {
        // findVarIndex returns a negative index when the name is absent, so a result of 0 or more
        // means the variable already exists.
        return com.qualara.java_client.core.documents.data.DataMgr.getDataMgr().getDataSource(
                com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr.getMgr().getActiveDatasetId())
                .findVarIndex(varName) >= 0;
    }

    /** True if any two of the names are equal. */
    private boolean isDuplicateValue(Vector<String> names) {
        // A set drops repeats, so a set smaller than the list means at least two names are equal
        // under String.equals; Y and y count as different.
        return new java.util.HashSet<String>(names).size() < names.size();
    }
}
