/*
 * Single-column, read-only Swing table model over a caller-owned Vector of file-name strings. It
 * changes only through setValueAt, addRow, removeRow and moveRow. setValueAt treats a row at or
 * past the end as an append and a blank name as a delete. Adds and deletes fire row events, resize
 * the JTable to fit its rows and move the selection to the affected row.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 *Class extends AbstractTableModel to display the list of all
 * files in the Production Dialog Files Tab.
 */

public class SyntaxFileTableModel extends AbstractTableModel {

    //All column names      
    /** The names of the columns in this table. */      
    protected static String[] COLUMN_NAMES = new String[1];

    private Vector<String> mData;
    private JTable mTable;

    public SyntaxFileTableModel(Vector<String> data, JTable fileTable){
        mData = data;
        mTable = fileTable;
        resize();
    }   
    @Override
    public int getRowCount(){
        return mData.size();
    }


    @Override
    public int getColumnCount(){
       return 1;

    }


    public Object getValue(int row){
        return mData.get(row);

    }


    @Override
    public Object getValueAt(int row, int col){
        // Returns null, instead of throwing, for any column but 0 or any row outside the data.
        if(col ==0 && row >=0 && row<getRowCount()){
            return mData.get(row);
        } else{ return null;}
    }


    @Override
    public void setValueAt(Object value, int row, int col){

        // This check runs only when assertions are enabled.
        assert row >= 0;
        String fileName = (String)value;

        // For example, with 3 rows, setting row 1 to "  " removes row 1. Setting row 3 to "a.sps"
        // appends it as a new last row whatever index at or past the end was given. A blank name
        // past the end is ignored.
        if (col == 0){
        if(row < getRowCount()){
            if( fileName!=null && fileName.trim().length()!= 0 )  {                
                mData.set(row, fileName);                   
                fireTableCellUpdated(row, col); 

            } else{
                removeRow(row);
            }  
        } else{
            if( fileName!=null &&  fileName.trim().length()> 0  ) {
                addRow(fileName);       
            }
        }
        }
    }     

    private void resize()   {
        Dimension d = mTable.getSize();
        d.height = getRowCount() * mTable.getRowHeight();

        mTable.setPreferredSize(d);
        mTable.setMinimumSize(d);
        mTable.setMaximumSize(d);        
        mTable.invalidate();
    }


    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex){
        /**
         * Do not allow the user to edit editable the JTable directly.
         * The cell will be edited through the JDialog directly.
         */
        return false;      

    }


    @Override
    public String getColumnName(int column) {
        return COLUMN_NAMES[column];
    }


    @Override
    public Class<?> getColumnClass(int column){
        return  String.class;    

    }

    /**
     * Moves the block between the start and end rows so that, when moving down, the block's last
     * row lands at newRow. For example, [a,b,c,d,e] with rows 1 to 2 moved to row 4 gives a length
     * of 2 and a target of 4-2+1=3, so the result is [a,d,e,b,c]. Moving up puts the block's first
     * row at newRow. No table event is fired here.
     */
    public void moveRow(int selectedRowStart, int selectedRowEnd, int newRow){

        // Bounds use >=, so a value equal to size is rejected by this check; the end of the
        // range is not validated.
        if(selectedRowStart < 0 || selectedRowStart >= mData.size() || newRow < 0 || newRow >= mData.size()){
            return;
        }
        if(selectedRowStart == newRow){
            return;
        }
         
        if(selectedRowStart > selectedRowEnd){
            int temp = selectedRowStart;
            selectedRowStart = selectedRowEnd;
            selectedRowEnd = temp;
        }

        int targetRow = newRow;
        int rowLenghth = selectedRowEnd - selectedRowStart + 1;
        if(selectedRowStart < newRow){
            targetRow = newRow - rowLenghth + 1;         
        }
        String[] rows = new String[rowLenghth];           
        // Rows are removed from the highest index down, so the indexes still to be read do not
        // shift.
        for(int i = rowLenghth -1; i >= 0; i--){
            rows[i] = mData.get(selectedRowStart + i);
            mData.remove(selectedRowStart + i);               
        }
        for(int i = rowLenghth -1; i >= 0; i--){
            // Inserting in reverse at the same index puts the block back in its original order.
            mData.insertElementAt(rows[i], targetRow);
        }
    }

    public void addRow(String fileName){
        mData.addElement(fileName);
        // The row event is fired before resizing, so the table knows the new row count when it is
        // sized and scrolled.
        fireTableRowsInserted(mData.size() -1, mData.size()-1);
        resize();
        mTable.scrollRectToVisible(mTable.getCellRect(mData.size() -1, 0, false));
        mTable.changeSelection(mData.size() - 1, 0, false, false);
    }

    public void removeRow(int row){    
        // Both flags are captured before removal. If a row was selected and the removed row was
        // the last one, the selection moves up one; otherwise it stays at the same index, which
        // now holds the next row. For example, removing row 2 of 3 selects row 1.
        boolean selectedRow = (mTable.getSelectedRow() > -1)? true:false;
        boolean lastrow = (row >-1 && row == mData.size()-1)? true:false;

        mData.remove(row);
        fireTableRowsDeleted(row, row);
        resize();
        
        if(selectedRow){
            if(lastrow){
                row --;
            }
            mTable.scrollRectToVisible(mTable.getCellRect(row, 0, false));
            mTable.changeSelection(row, 0, false, false);
        }
    }

}
