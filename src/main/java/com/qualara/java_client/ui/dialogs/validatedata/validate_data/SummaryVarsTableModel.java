/*
 * Table model listing summary variables, with a read-only description column, a save checkbox and
 * an editable name. Whether a row's save and name cells can be edited comes from a separate list
 * of four enable flags, set per row position through setEnableRow. The row data lives in the
 * SummaryVariable objects themselves, which setValueAt edits directly.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SummaryVarsTableModel extends AbstractTableModel {

    /**
     * Model column indexes, which are also the switch labels in getValueAt and setValueAt.
     */
    final int DESC_COL = 0, SAVE_COL = 1, NAME_COL = 2, NUM_COLS = 3;
    private List<SummaryVariable> mSummaryVariables = new ArrayList<SummaryVariable>();
    /**
     * One enable flag per row position, created for four rows; isCellEditable and setEnableRow can
     * only use row indexes 0 to 3.
     */
    private List<Boolean> mEnableStates = new ArrayList<Boolean>(4); // Default for 4 rows
    protected String[] mColumnNames;

    public SummaryVarsTableModel() {
        /*For now 4 summary rules are fixed, true if rule enabled.*/
        for (int i = 0; i < 4; i++) {
            mEnableStates.add(i, false);
        }
    }

    public void setColumnNames(List<String> columnNames) {

        mColumnNames = new String[columnNames.size()];
        for (int i = 0; i < columnNames.size(); i++) {
            mColumnNames[i] = columnNames.get(i);
        }
    }

    /**
     * Empties the rows but keeps the enable flags, which belong to row positions rather than to
     * variables.
     */
    public void clear() {
        mSummaryVariables.clear();
        fireTableDataChanged();
    }

    public void setEnableRow(int row, boolean enable) {
        mEnableStates.set(row, enable);
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        return mSummaryVariables.size();
    }

    @Override
    public int getColumnCount() {
        return NUM_COLS;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object retVal = null;
        SummaryVariable summVar = mSummaryVariables.get(rowIndex);
        if (summVar != null) {
            switch (columnIndex) {
                case DESC_COL:
                    retVal = summVar.getDescription();
                    break;
                case SAVE_COL:
                    retVal = summVar.isSelected();
                    break;
                case NAME_COL:
                    retVal = summVar.getName();
                default:
                    break;
            }
        }
        return retVal;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return getValueAt(0, columnIndex).getClass();
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Description is never editable; the save and name cells follow the row's enable flag.
        return (columnIndex > DESC_COL) ? mEnableStates.get(rowIndex) : false;

    }

    @Override
    public String getColumnName(int column) {
        return mColumnNames[column];
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        if (columnIndex > DESC_COL) {
            SummaryVariable summVar = mSummaryVariables.get(rowIndex);
            switch (columnIndex) {
                case NAME_COL:
                    summVar.setName((String) value);
                    break;
                case SAVE_COL:
                    summVar.setSelected((Boolean) value);
                default:
                    break;
            }
            fireTableRowsUpdated(rowIndex, rowIndex);
        }
    }

    /**
     * SummaryVariable does not override equals, so only the very same object is rejected as a
     * duplicate.
     */
    public void addSummaryVariable(SummaryVariable summaryVar) {
        if (!mSummaryVariables.contains(summaryVar)) {
            mSummaryVariables.add(summaryVar);
            int rowIdx = mSummaryVariables.size() - 1;
            fireTableRowsInserted(rowIdx, rowIdx);
        }

    }

    public List<SummaryVariable> getSummaryVariables() {
        return mSummaryVariables;
    }
}
