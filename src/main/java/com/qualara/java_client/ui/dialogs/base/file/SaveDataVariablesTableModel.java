/*
 * Supplies the rows of the Save Data variables table, one per variable from the dialog's
 * getVarNamesInUse. It has four columns: check box, variable wrapper, label and 1-based row
 * number. Display rows map to data rows through mIndexes, which SaveDataVariablesTableSorter
 * reorders in place, so sorting never moves mData itself. Ticking a check box writes both the cell
 * and the wrapper's flag, then tells the dialog to refresh its selection and Keep/Drop state.
 */
package com.qualara.java_client.ui.dialogs.base.file;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class SaveDataVariablesTableModel extends AbstractTableModel
{

    private SaveDataVariablesTableSorter mSorter;
    /**
     * Maps a display row to its row in mData; null means display order equals data order.
     */
    private int[] mIndexes;
    /**
     * Starts as an empty 0 by 4 array, so an empty variable list yields zero rows rather than a
     * null array.
     */
    private Object[][] mData = new Object[0][4];
    private String[] mTitles;
    /**
     * One class per column, in column order. JTable picks renderers from them and the sorter picks
     * its comparison, such as Number for the row-number column.
     */
    private Class[] mTypes= new Class[]{ 
        Boolean.class, 
        SaveDataVariablesWrapper.class, 
        String.class, 
        Number.class };
    private SaveDataVariablesDlg mSaveDataObj;

    /**
     * Class Constructor
     * 
     * @param saveDataVariablesDlg
     */
    
    public SaveDataVariablesTableModel(SaveDataVariablesDlg saveDataVariablesDlg)
    {
        mSaveDataObj = saveDataVariablesDlg;
        fillTableData(mSaveDataObj.getVarNamesInUse());
        mTitles = mSaveDataObj.getResStringArray("IDS_TABLE_HEADER_NAMES_ARRAY"); //$NON-NLS-1$
    }
    
    /*
     *  Only the check box column is editable.
     */
    public boolean isCellEditable(int row, int col)
    {
        if(col == 0 )
            return true;
        else
            return false;
    }

    public int getRowCount() { return mData.length; }

    /**
     * Column count comes from the header string array loaded from resources.
     */
    public int getColumnCount() { return mTitles.length; }

    public String getColumnName(int col) 
    {
        return mTitles[col];
    }

    /*
     *  JTable uses this method to determine the default renderer/
     *  editor for each cell.
     */
    public Class getColumnClass(int col) 
    {
        return mTypes[col];
    }

    public void setValueAt(Object value, int row, int col) 
    {
        int index;
        
        index = row;
        
        // Translates the display row to the data row once a sort order exists.
        if(mIndexes != null)
            index = mIndexes[row];
        
        mData[index][col] = value;
        if(value instanceof Boolean)
        {
            // A Boolean arrives in the editable check box column, so col+1 is the wrapper column
            // of the same display row; its flag is kept equal to the cell.
            SaveDataVariablesWrapper obj = (SaveDataVariablesWrapper) getValueAt(row, col+1);
            obj.setIsChecked(((Boolean)value).booleanValue());
        }
        
        // The dialog is notified after the data has changed, so it sees the new check state.
        mSaveDataObj.setSelectedVariable();
        mSaveDataObj.enableDisableKeepDrop();
        
        fireTableCellUpdated(index, col);
    }

    public Object getValueAt(int row, int col) 
    {
        int index;
        
        index = row;
        
        if(mIndexes != null)
            index = mIndexes[row];
        
        return mData[index][col];
    }
    
    public boolean sortByColumn(int col, boolean asc)
    {
        if(mSorter == null)
        {
            mSorter = new SaveDataVariablesTableSorter(this);
        }
        // The sorter reorders the array from getIndexes, and fireTableDataChanged makes the table
        // redraw every row in the new order.
        mSorter.sort(col, asc);
        fireTableDataChanged();
        
            
        // Returns the opposite direction, which a caller can pass on the next sort to toggle
        // order.
        return !asc;        
    }
    
    public int[] getIndexes()
    {
        int rowCount;
        
        rowCount = getRowCount();
        
        // Builds an identity mapping when none exists or the row count has changed; with 3 rows it
        // becomes {0, 1, 2}. The live array is returned, so the sorter's swaps change this model's
        // mapping directly.
        if(mIndexes == null || mIndexes.length != rowCount)
        {            
            mIndexes = new int[rowCount];        
            for(int i=0; i<rowCount; i++)
                mIndexes[i] = i;
        }
        
        return mIndexes;
    }
    
    public void setIndexes(int[] indexes)
    {
        // Passing null returns the table to unsorted display order.
        mIndexes = indexes;
    }
    
    //    store the input variable names and row numbers in table data
    private void fillTableData(Vector<SaveDataVariablesWrapper> varNamesInUse)
    {
        // size() runs before the null check, so a null vector throws here. With an empty vector
        // mData stays an empty array and the table shows no rows.
        int size = varNamesInUse.size();

        if( varNamesInUse != null && size > 0)
        {
            mData = new Object [size][4];

            for(int i = 0 ; i < size ; i++)
            {
                mData[i][0] = varNamesInUse.get(i).isChecked();
                mData[i][1] = varNamesInUse.get(i);
                mData[i][2] = varNamesInUse.get(i).getSpssVar().getLabel();
                // Row number is 1-based, so the third variable gets 3, and sorting on this column
                // restores the original order.
                mData[i][3] = i + 1; //  Row Number
            }

            fireTableDataChanged();
        }
    }

}
