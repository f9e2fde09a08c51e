package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.model;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.TableCallback;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.table.DefaultTableModel;

/**
 * Swing table model for factor variables, one row per variable with a last-category value and an
 * initial value. Rows live in mRowDatas; the DefaultTableModel row storage is not used, so row
 * count and cell values all come from the overrides below.
 */
public class ModelFactorTableModel extends DefaultTableModel {
    
    private TableCallback mTableCallback;
    
    private String mVariableNameColLabel;
    private String mInitialValueColLabel;
    private String mLastCategoryColLabel;
    
    private ArrayList<ISpssVariable> mVariables;
    
    ArrayList<String> mTableColNames = new ArrayList<String>();
    /**
     * Each RowData also carries initial-value syntax, which is kept per row but never shown as a
     * column.
     */
    public ArrayList<RowData> mRowDatas = new ArrayList<RowData>(); // var-name, last-cat-value, initial-value, initial-value-syntax.
    
    public static final int VAR_NAME_COL = 0;
    public static final int LAST_CATEGORY_COL = 1;
    public static final int INITIAL_VALUE_COL = 2;
    
    public enum GroupType { SIZE, WEIGHTS, MEANS }
    
    /**
     * Constructor - ctor
     * @param tableCallback
     * @param variableNameColLabel
     * @param lastCategoryColLabel
     * @param initialValueLabel
     * @param variables
     */
    public ModelFactorTableModel(
            TableCallback tableCallback, String variableNameColLabel, String lastCategoryColLabel,
            String initialValueLabel, ArrayList<ISpssVariable> variables) {
        
        mTableCallback = tableCallback;
        
        mVariableNameColLabel = variableNameColLabel;
        mLastCategoryColLabel = lastCategoryColLabel;
        mInitialValueColLabel = initialValueLabel;
        
        mVariables = variables;
        
        // Rows are built before column names exist; setDefaultRowDatas fires a data-changed event,
        // so no listener should rely on column names during construction.
        setDefaultRowDatas();
        
        initTableColumnNames();
    }
    
    /**
     * Reverts table to default state.
     */
    public void setDefaultRowDatas() {
        
        mRowDatas = new ArrayList<RowData>();
        
        // The default entry is created but not added, so an empty list leaves the table with zero
        // rows. A null list does not stop here: the loop below then throws.
        if (mVariables == null || mVariables.size() == 0) {
            createDefaultEntry();
        }
        
        for (int i = 0; i < mVariables.size(); i++) {
            ISpssVariable var = mVariables.get(i);
            // Last-category starts as a single space rather than empty. setLastCategoryValue
            // compares trimmed input, so typing an empty string over it still counts as a change.
            mRowDatas.add(new RowData(var.getName(), " ", ""));
        }
        
        fireTableDataChanged();
    }
    
    /**
     * Returns the table column names.
     * @return The column names.
     */
    protected String[] createDefaultColumnNames() {
        
        // Column names are normally set in the constructor, so this rebuild only runs if the list
        // was never built.
        if (mTableColNames == null) {
            initTableColumnNames();
        }
        
        return mTableColNames.toArray(new String[mTableColNames.size()]);
    }
    
    /**
     * Creates and returns a default entry (i.e. row)
     * @return The newly created entry.
     */
    protected RowData createDefaultEntry() {
        return new RowData("", "", "");
    }
    
    /**
     * Inits table column names.
     */
    private void initTableColumnNames() {
        mTableColNames = new ArrayList<String>();
        mTableColNames.add(mVariableNameColLabel);
        mTableColNames.add(mLastCategoryColLabel);
        mTableColNames.add(mInitialValueColLabel);
    }
    
    /**
     * Returns number of variables appearing in the variable list
     * @return
     */
    public int getNumVariables() { return mVariables.size(); }
    
    /* (non-Javadoc)
     * @see javax.swing.table.DefaultTableModel#getColumnCount()
     */
    @Override
    public int getColumnCount() { return 3; }
    
    /* (non-Javadoc)
     * @see javax.swing.table.DefaultTableModel#getColumnClass(int)
     */
    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return String.class;
    }
    
    /* (non-Javadoc)
     * @see javax.swing.table.DefaultTableModel#getRowCount()
     */
    @Override
    public int getRowCount() {
        // A null row list is reported as zero rows, so the view can ask before rows exist.
        return (mRowDatas != null ? mRowDatas.size() : 0);
    }
    
    /* (non-Javadoc)
     * @see javax.swing.table.DefaultTableModel#getColumnName(int)
     */
    @Override
    public String getColumnName(int column) {
        // Indexes the list directly, so a column outside 0..2 throws IndexOutOfBoundsException.
        return mTableColNames.get(column);
    }
    
    /**
     * Returns row datas
     * @return The row datas.
     */
    public ArrayList<RowData> getRowDatas() {
        return mRowDatas;
    }
    
    /**
     * adds new table entry (i.e. row) 
     */
    public void addNewEntry() {
        // Appends to the end. An index above size() makes ArrayList.add throw.
        insertNewEntryAt(mRowDatas.size());
    }
    
    /**
     * Inserts new row entry at specified index.
     * @param rowIndex The index at which to insert row entry.
     */
    public void insertNewEntryAt(int rowIndex) {
        
        mRowDatas.add(rowIndex, createDefaultEntry());
        
        fireTableRowsInserted(rowIndex, rowIndex);
    }
    
    /**
     * inserts new row entries at specified index.
     * @rowIndex index at which to insert rows.
     */
    public void insertNewEntriesAt(int rowIndex, int numRowsToInsert) {
        
        // Each new row goes at rowIndex + r, so the block keeps its order. For example, rowIndex 2
        // with 3 rows fills indexes 2, 3 and 4 and fires an insert for 2..4.
        for (int r = 0; r < numRowsToInsert; r++) {
            mRowDatas.add(rowIndex + r, createDefaultEntry());
        }
        
        // With numRowsToInsert of 0 the event range is rowIndex..rowIndex-1, which is empty.
        fireTableRowsInserted(rowIndex, rowIndex + numRowsToInsert - 1);
    }
    
    /**
     * Removes specified group row.
     * @param groupIndex Index of group row to remove.
     * @return Always true.
     */
    public boolean removeGroupRow(int groupIndex) {
        // An out-of-range index is ignored without error, and only a real removal fires a delete
        // event.
        if (groupIndex >= 0 && groupIndex < mRowDatas.size()) {
            mRowDatas.remove(groupIndex);
            fireTableRowsDeleted(groupIndex, groupIndex);
        }
        
        // Every removal tops the table back up to two blank rows, even when variable rows were the
        // ones removed.
        forceAtLeastTwoRows();
        
        return true;
    }
    
    /**
     * Removes specified group rows.
     * @param groups Rows to remove.
     */
    public void removeGroupRows(Integer[] groups) {
        
        int numGroups = mRowDatas.size();
        
        // Sorts the caller's array in place. Removing from the highest index down keeps the lower
        // indexes valid while rows are deleted.
        Arrays.sort(groups);
        for (int g = groups.length-1; g >= 0; g--) {
            // removeGroupRow always returns true, so this loop never ends early.
            if (!removeGroupRow(groups[g])) {
                return;
            }
        }
        
        forceAtLeastTwoRows();
        
        // A full data-changed event follows the per-row delete and insert events, so views resync
        // once at the end.
        fireTableDataChanged();
    }
    
    /**
     * Ensures we have at least two rows in table.
     */
    private void forceAtLeastTwoRows() {
        
        while (mRowDatas.size() < 2) {
            addNewEntry();
        }
    }
    
    /* (non-Javadoc)
     * @see javax.swing.table.DefaultTableModel#isCellEditable(int, int)
     */
    @Override
    public boolean isCellEditable(int row, int column) {
        
        // With no variables nothing is editable. Otherwise only the last-category and
        // initial-value columns can be edited; the variable name cannot.
        boolean editable = mVariables.size() > 0 &&
                (column == LAST_CATEGORY_COL || column == INITIAL_VALUE_COL);
        
        return editable;
    }
    
    /* (non-Javadoc)
     * @see javax.swing.table.DefaultTableModel#setValueAt(java.lang.Object, int, int)
     */
    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {

        boolean bTableChanged;

        RowData rowData = getRowDataAt(rowIndex);

        if (rowData != null) {

            bTableChanged = false;

            if (columnIndex == VAR_NAME_COL) {
                // Casts to String, so only String values are accepted; any other type throws
                // ClassCastException.
                rowData.setVarName((String)value);
                bTableChanged = true;
            }
            else if (columnIndex == LAST_CATEGORY_COL) {
                rowData.setLastCategoryValue((String) value);
                bTableChanged = true;
            }
            else if (columnIndex == INITIAL_VALUE_COL) {
                // Only the initial-value column depends on whether the text really changed,
                // ignoring case and surrounding spaces. The other two columns always report a
                // change.
                bTableChanged = rowData.setInitialValue((String)value);
            }

            // The cell-updated event fires for any valid row, even when nothing changed. The
            // callback below runs only on a change.
            fireTableCellUpdated(rowIndex, columnIndex);
        }
        else {
            bTableChanged = false;
        }

        if (bTableChanged) {
            mTableCallback.processTableChange();
        }
    }
    
    /* (non-Javadoc)
     * @see javax.swing.table.DefaultTableModel#getValueAt(int, int)
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        
        Object retVal;
        RowData rowData = getRowDataAt(rowIndex);
        
        if (rowData != null) {
            switch (columnIndex) {
                case VAR_NAME_COL:
                    retVal = rowData.getVarName();
                    break;
                case LAST_CATEGORY_COL:
                    retVal = rowData.getLastCategoryValue();
                    break;
                case INITIAL_VALUE_COL:
                    retVal = rowData.getInitialValue();
                    break;
                default:
                    retVal = "";
                    break;
            }
        }
        else {
            retVal = "";
        }
        
        return retVal;
    }
    
    /**
     * Returns specified RowData
     * @param rowIndex The row for which to obtain RowData.
     * @return Specified RowData.
     */
    public RowData getRowDataAt(int rowIndex) {
        
        RowData rowData = null;
        // A bad index or a null list gives null instead of throwing, and the callers check for
        // that.
        if (mRowDatas != null && rowIndex >= 0 && rowIndex < mRowDatas.size()) {
            rowData = mRowDatas.get(rowIndex);
        }
        
        return rowData;
    }
    
    /**
     * Sets row datas to this table.
     */
    public void setRowDatas(ArrayList<RowData> rowDatas) {
        
        // The new list is taken only when a list already exists; a null argument is stored as-is
        // and getRowCount then reports 0.
        if (mRowDatas != null) {
            mRowDatas = rowDatas;
        }
        
        fireTableDataChanged();
    }
    
    /**
     * Resets table to defaults
     */
    public void reset() {
        setDefaultRowDatas();
    }
    
    /**
     * Returns specified ISpssVariable
     * @param variable Index of ISpssVariable to return.
     * @return Specified ISpssVariable.
     */
    public ISpssVariable getVariableAt(long variable) {
        // Narrows the long to int, so indexes past Integer.MAX_VALUE wrap around.
        return mVariables.get((int) variable);
    }
    
    /**
     * Sets initial value label at specified row
     * @param rowIndex
     * @param initialVlaueLabel
     */
    public void setInitialValueLabelAt(int rowIndex, String initialVlaueLabel) {
        
        RowData rowData = mRowDatas.get(rowIndex);
        // Any change-detection result is ignored and the table callback is not invoked, unlike
        // setValueAt.
        rowData.setInitialValue(initialVlaueLabel);
        
        fireTableDataChanged();
    }
    
    /**
     * Sets last category value at specified row
     * @param rowIndex
     * @param lastCatValue
     */
    public void setLastCategoryValue(int rowIndex, String lastCatValue) {
        
        RowData rowData = mRowDatas.get(rowIndex);
        rowData.setLastCategoryValue(lastCatValue);
        
        fireTableDataChanged();
    }
    
    /**
     * Sets initial value syntax at specified row
     * @param rowIndex
     * @param initialVlaueSyntax
     */
    public void setInitialValueSyntaxAt(int rowIndex, String initialVlaueSyntax) {
        
        RowData rowData = mRowDatas.get(rowIndex);
        // Fires no table event, because the syntax is not a displayed column.
        rowData.setInitialValueSyntax(initialVlaueSyntax);
    }
    
    /**
     * Updates factor variables from RowData
     * @param rowDatas
     */
    public void updateFactorVariables(ArrayList<RowData> rowDatas) {
        
        if (rowDatas != null && rowDatas.size() > 0) {
            
            for (int i = 0; i < rowDatas.size(); i++) {
                String varName = rowDatas.get(i).getVarName();
                // Rows are matched by variable name, ignoring case. Incoming rows with no match
                // are dropped, and no table event is fired.
                int rowIndex = findRowDataByVarName(varName);
                if (rowIndex != -1) {
                    mRowDatas.get(rowIndex).setData(rowDatas.get(i));
                }
            }
        }
    }
    
    /**
     * Finds specified RowData by variable name
     * @param varName Variable name of row to find.
     * @return Index of specified RowData.
     */
    public int findRowDataByVarName(String varName) {
        
        int rowIndex = -1;
        for (int i = 0; i < mRowDatas.size(); i++) {
            // Throws NullPointerException if any row's name is null. A null varName matches
            // nothing.
            if (mRowDatas.get(i).getVarName().equalsIgnoreCase(varName)) {
                rowIndex = i;
                break;
            }
        }
        
        return rowIndex;
    }
    
    
    /** RowData - class defining row of table data. */
    public static class RowData {
        
        private String mVarName = "";
        private String mLastCategoryValue = "";
        private String mInitialValue = "";
        private String mInitialValueSyntax = "";
        
        /**
         * CTOR.
         * @param varName Variable name.
         * @param lastCategoryValue Last category value.
         * @param initialValue Initial value.
         */
        public RowData(String varName, String lastCategoryValue, String initialValue) {
            mVarName = varName;
            mLastCategoryValue = lastCategoryValue;
            mInitialValue = initialValue;
        }
        
        /**
         * Returns variable name.
         * @return Value of varName.
         */
        public String getVarName() {
            return mVarName;
        }
        
        /**
         * Returns last category value.
         * @return Value of last category value.
         */
        public String getLastCategoryValue() {
            return mLastCategoryValue;
        }
        
        /**
         * Returns initial value.
         * @return Initial value.
         */
        public String getInitialValue() {
            return mInitialValue;
        }
        
        /**
         * Returns initial value syntax
         * @return Initial value syntax.
         */
        public String getInitialValueSyntax() {
            return mInitialValueSyntax;
        }
        
        /**
         * Sets the variable name.
         * @param varName Variable name.
         * @return Whether or not value was changed.
         */
        public boolean setVarName(String varName) {
            
            boolean bChanged = false;
            
            // The trimmed text is only used for comparison; the untrimmed argument is what gets
            // stored. A null argument throws NullPointerException.
            String trimmedValue = varName.trim();
            if (!trimmedValue.equalsIgnoreCase(mVarName)) {
                mVarName = varName;
                bChanged = true;
            }
            
            return bChanged;
        }
        
        /**
         * Sets the last category value.
         * @param lastCatValue Last category value.
         * @return Whether or not value was changed.
         */
        public boolean setLastCategoryValue(String lastCatValue) {
            
            boolean bChanged = false;
            
            String trimmedValue = lastCatValue.trim();
            if (!trimmedValue.equalsIgnoreCase(mLastCategoryValue)) {
                mLastCategoryValue = lastCatValue;
                bChanged = true;
            }
            
            return bChanged;
        }
        
        /**
         * Sets initial value.
         * @param initialValue Initial value.
         * @return Whether or not value was changed.
         */
        public boolean setInitialValue(String initialValue) {
            
            boolean bChanged = false;
            
            String trimmedValue = initialValue.trim();
            if (!trimmedValue.equalsIgnoreCase(mInitialValue)) {
                mInitialValue = initialValue;
                bChanged = true;
            }
            
            return bChanged;
        }
        
        /**
         * Sets initial value syntax.
         * @param initialValueSyntax Initial value syntax to set.
         */
        public void setInitialValueSyntax(String initialValueSyntax) {
            mInitialValueSyntax = initialValueSyntax;
        }
        
        /**
         * Sets mine data to that of specified row data.
         * @param groupLimitRowData The row data from which to obtain data.
         */
        public void setData(RowData groupLimitRowData) {
            
            // Copies every field including syntax, so after this the row's name may differ from
            // the one used to find it.
            mVarName = groupLimitRowData.getVarName();
            mLastCategoryValue = groupLimitRowData.getLastCategoryValue();
            mInitialValue = groupLimitRowData.getInitialValue();
            mInitialValueSyntax = groupLimitRowData.getInitialValueSyntax();
        }
    
    } //RowData
    
}
