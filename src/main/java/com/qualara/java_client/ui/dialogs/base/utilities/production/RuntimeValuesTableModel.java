/*
 * Swing table model over a caller-owned Vector of RuntimeValuesTableItem rows, with four columns:
 * symbol, default value, prompt and quote flag. It keeps a blank row at the end for entry: once
 * the last row has a symbol, any edit appends a new empty row, and removing the only row puts an
 * empty one back. addRow, removeRow and the constructor resize the JTable to fit exactly its rows.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * Class extends AbstractTableModel to display the list of all
 * runtime values and its attributes in the Production Dialog
 * Runtime Values Tab.
 */

public class RuntimeValuesTableModel extends AbstractTableModel {
    private static int COLUMN_COUNT = 4;

    //All column names
    /** The names of the columns in this table. */
    protected static String[] COLUMN_NAMES = new String[COLUMN_COUNT];

    /**
     * The caller's Vector is changed in place, so the caller sees added, edited and removed rows.
     */
    private Vector<RuntimeValuesTableItem> mData;
    private JTable mTable;

    public RuntimeValuesTableModel(Vector<RuntimeValuesTableItem> data, JTable table){
        mData = data;
        mTable = table;
        resize();
    }

    @Override
    public int getRowCount(){

        return mData.size();
    }

    @Override
    public int getColumnCount(){
        return COLUMN_COUNT;

    }

    public Object getValue(int row){
        return mData.get(row);

    }

    @Override
    public Object getValueAt(int row, int col){
        RuntimeValuesTableItem aRuntimeValuesTableItem = mData.get(row);

        switch(col){
            case 0: return aRuntimeValuesTableItem.getSymbol();
            case 1: return aRuntimeValuesTableItem.getDefaultValue();
            case 2: return aRuntimeValuesTableItem.getUserPrompt();
            // Column 3 is returned as a Boolean to match getColumnClass, so the table shows it as
            // a checkbox.
            case 3: return aRuntimeValuesTableItem.getQuoteValue();
            default: return null;
        }  
    }

    @Override
    public void setValueAt(Object value, int row, int col){
        RuntimeValuesTableItem aRuntimeValuesTableItem = mData.get(row);
        if(col == 0){
            aRuntimeValuesTableItem.setSymbol((String)value);
        }else if(col == 1){
            aRuntimeValuesTableItem.setDefaultValue((String)value);
        }else if(col == 2){
            aRuntimeValuesTableItem.setUserPrompt((String)value);
        }else if (col == 3){
            aRuntimeValuesTableItem.setQuoteValue((Boolean)value);
        }

        // After any edit the last row is checked. For example, typing "x" into the symbol of the
        // trailing blank row makes that row non-blank, so a new empty row is appended. An edit on
        // an earlier row, with the last row still blank, appends nothing. getSymbol() must not be
        // null here.
        RuntimeValuesTableItem aRuntimeValuesTableItemLast = mData.get(getRowCount() - 1);
        if(aRuntimeValuesTableItemLast.getSymbol().trim().length() > 0){
            aRuntimeValuesTableItem = new RuntimeValuesTableItem("","","", false);
            addRow(aRuntimeValuesTableItem);
        }
        // A whole-table change event is fired, because a row may have been added.
        fireTableChanged(new TableModelEvent(this));
    }

    private void resize(){
        // The height is the number of rows times the row height; for example, 3 rows of 16 pixels
        // give 48.
        Dimension d = mTable.getSize();
        d.height = getRowCount() * mTable.getRowHeight();

        mTable.setPreferredSize(d);
        mTable.setMinimumSize(d);
        mTable.setMaximumSize(d);
        mTable.repaint();
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // The symbol column is always editable. The other columns open only once the row has a
        // non-empty symbol, so the trailing blank row can be filled in only through its symbol.
        if(columnIndex == 0){
            return true;
        }else{
            String  value = (String)getValueAt(rowIndex, 0);
            if((value != null) && (value.length() > 0)){
                return true;
            }else{
                return false;
            }
        }

    } 

    @Override
    public String getColumnName(int column) {
        return COLUMN_NAMES[column];
    }

    @Override
    public Class<?> getColumnClass(int column){
        if(column >= 0 && column < 3){
            return String.class;
        }else if (column ==3){
            return Boolean.class;
        }else{
            return super.getColumnClass(column);
        }
    }

    public void addRow(RuntimeValuesTableItem item){
        mData.addElement(item);
        resize();
        // Selects column 1 of the row before the new blank one, which is the row that just got its
        // symbol.
        mTable.changeSelection(mData.size() - 2, 1, false, false);

    }
    public void removeRow(int row) {
        mData.remove(row);

        // The model never stays empty: removing the only row leaves one blank row for entry.
        if(mData.size() == 0){
            RuntimeValuesTableItem RuntimeValuesTableItem = new RuntimeValuesTableItem("", "", "", false);
            mData.addElement(RuntimeValuesTableItem);
        }
        resize();
        mTable.changeSelection(row, 0, false, false);

    }
}
