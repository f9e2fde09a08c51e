/*
 * Presents a vector of save items as three columns: the save flag, the item label and the variable
 * name. Edits are written back into the item objects. The flag can be edited only while its item
 * is enabled, and the name only while the item is marked to be saved, so clearing the flag locks
 * the name. The JTable is kept so the view can be repainted after the flag changes.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class ProxmapSaveTableModel extends AbstractTableModel {

    /** Column names. */
    protected static String[] COLUMN_NAMES = new String[4];

    /**
     * setTableData only swaps this reference; no table-model event is fired here.
     */
    private Vector<ProxmapSaveTab.SaveTableItem> mData;
    private JTable mTable;
    
    public ProxmapSaveTableModel(Vector<ProxmapSaveTab.SaveTableItem> data, JTable table) {
        mData = data;
        mTable = table;
    }

    /**
     * Gets a value located at a specific row.
     * 
     * @param row The row of the value
     * 
     * @return The value
     */
    public Object getValue(int row) {
        
        // Valid rows are 0 to size-1; with three items, both -1 and 3 return null.
        if (row >= 0 && row < getSize()) {
            return mData.get(row);
        } 
        else {
            return null;
        }
    }
    
    @Override
    public Object getValueAt(int row, int col) {
        
        ProxmapSaveTab.SaveTableItem item = mData.get(row);
        switch (col) {
            case 0:
                return item.getSave();
            case 1:
                return item.getItemToSave();
            case 2:
                return item.getVariableName();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int row, int col) {
        
        ProxmapSaveTab.SaveTableItem item = mData.get(row);
        if (col == 0) {
            // Column 0 is declared Boolean in getColumnClass, so the value arrives as a Boolean.
            // The repaint lets column 2 redraw in its new editable or locked state.
            item.setSave(((Boolean)value).booleanValue());
            mTable.repaint();
        } else if (col == 2) {
            item.setVariableName(value.toString());
        }
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        
        ProxmapSaveTab.SaveTableItem item = mData.get(row);
        if (col == 0) {
            return item.isEnabled();
        } else if (col == 2) {
            return item.getSave();
        } else {
            return false;
        }
    }
    
    @Override
    public String getColumnName(int column) {
        return COLUMN_NAMES[column];
    }

    /**
     * Gets the number of items in the table data
     * 
     * @return number of items
     */
    public int getSize() {
        return mData.size();
    }
    
    /** 
     * Gets the number of rows in the results table
     * 
     * @return number of rows
     */
    @Override
    public int getRowCount() {
        // Always reports 10 rows, whatever the number of items that getSize returns.
        return 10;
    }

    @Override
    public int getColumnCount() {
        return 3;
    }
    
    @Override
    public Class<?> getColumnClass(int c) {
        if (c == 0) {
            return Boolean.class;
        } else {

            // Every column other than 0 uses AbstractTableModel's default class.
            return super.getColumnClass(c);
        }
    }
    
    public Vector<ProxmapSaveTab.SaveTableItem> getTableData() {
        return mData;
    }

    public void setTableData(Vector<ProxmapSaveTab.SaveTableItem> data) {
        mData = data;
    }
    
}
