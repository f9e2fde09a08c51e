/*
 * Table model behind the ARIMA structure table. It wraps the caller's 2D array and column titles
 * without copying them, so the getters and setters below expose the live arrays. Text edits are
 * filtered so that only non-negative integers, or null for blank text, reach the array.
 * Editability follows the same period rule as the tab's table.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import com.qualara.uitools.dialogs.BaseDialog;

import javax.swing.table.AbstractTableModel;

public class CriteriaARIMAStructureTableModel extends AbstractTableModel {

    /**
     * Row count comes from this array and column count from mTitles, so every row needs at least
     * mTitles.length entries.
     */
    private Object[][]      mData;
    private String[]        mTitles;
    private BaseDialog      mParent;


    public CriteriaARIMAStructureTableModel(BaseDialog parent, String[] columnNames, Object[][] data) {
        mParent = parent;
        mTitles = columnNames;
        mData = data;
    }

    /**
     * Column 0 holds labels. Column 2 is locked while the period number of mParent's parent, which
     * must be a CreateModelsMainDlg, is 1 or less.
     */
    public boolean isCellEditable(int nRow, int nCol) {

        if (nCol == 0) {
            return false;
        }
        else if ((nCol == 2) && (((CreateModelsMainDlg) mParent.getParent()).getPeriodNum() <= 1)) {
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public int getRowCount() {
        return mData.length;
    }

    @Override
    public int getColumnCount() {
        return mTitles.length;
    }

    @Override
    public String getColumnName(int nCol) {
        return mTitles[nCol];
    }

    @Override
    public Class<?> getColumnClass(int nCol) {
        // AbstractTableModel returns Object.class here, so every column gets the generic editor
        // and the tab's Object renderer.
        return super.getColumnClass(nCol);
    }

    @Override
    public void setValueAt(Object oVal, int nRow, int nCol) {
        // Example: "3" stores Integer 3 and "  " stores null. "-1", "abc" and " 3" (which is not
        // trimmed before parsing) leave the cell unchanged.
        if (oVal instanceof String) {
            // Blank text clears the cell; otherwise only non-negative integers are stored.
            if (oVal.toString().trim().length() == 0) {
                mData[nRow][nCol] = null;
            }
            else {
                Integer newValue = null;

                try {
                    newValue = new Integer(oVal.toString());

                    if (newValue >= 0) {
                        mData[nRow][nCol] = newValue;
                    }
                }
                catch (NumberFormatException nfe) {
                }
            }
        }
        else {
            // Non-string values, such as the Integer 0 written by the tab's defaults, are stored
            // without any checks.
            mData[nRow][nCol] = oVal;
        }

        // The update event fires even when input was rejected, so the view repaints the unchanged
        // value.
        fireTableCellUpdated(nRow, nCol);
    }

    @Override
    public Object getValueAt(int nRow, int nCol) {
        return mData[nRow][nCol];
    }

    /**
     * @return Returns the columnNameArray.
     */
    public String[] getColumnNameArray() {
        return mTitles;
    }

    /**
     * @param columnNameArray The columnNameArray to set.
     */
    public void setColumnNameArray(String[] columnNameArray) {
        this.mTitles = columnNameArray;
    }

    /**
     * @return Returns the tableData.
     */
    public Object[][] getTableData() {
        return mData;
    }

    /**
     * @param tableData The tableData to set.
     */
    public void setTableData(Object[][] tableData) {
        this.mData = tableData;
    }
}
