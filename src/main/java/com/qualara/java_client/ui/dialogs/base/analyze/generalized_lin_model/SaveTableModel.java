/*
 * Backs the save table with a vector of SaveTab items, shown as four columns: save checkbox, item
 * to save, variable name and number of categories. The row count comes from the GLM flag, not from
 * the vector's size, while getSize reports the real size. Edit rights chain off each item: the
 * checkbox is editable when the item is enabled, the name only once save is ticked, and the
 * category count only when save is ticked and categories are enabled.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class SaveTableModel extends AbstractTableModel{
    
    private Vector<SaveTab.SaveTableItem> mData;
    private JTable mTable;
    /**
     * Static, so it is shared by every instance; its 4 slots match getColumnCount and are read by
     * index in getColumnName.
     */
    protected static String[] COLUMN_NAMES = new String[4];
    private boolean mGLM = false;

    public SaveTableModel(Vector<SaveTab.SaveTableItem> v, JTable table, boolean isGLM) {
        this.mData = v;
        this.mTable = table;
        mGLM = isGLM;
    }

    public int getRowCount() {
        // Fixed at 14 rows for GLM and 8 otherwise; getValueAt indexes mData by row, so the vector
        // must hold at least that many items or elementAt throws.
        if (mGLM)
            return 14;
        else
            return 8;
    }

    public int getSize() {
        return mData.size();
    }
    
    public int getColumnCount() {
        return 4;
    }

    /**
     * Unlike getValueAt, this is bounds-checked and returns null outside 0..size-1.
     */
    public Object getValue(int i) {
        if (i < 0 || i >= getSize()) {
            return null;
        } else {
            return (Object)mData.elementAt(i);
        }
    }

    public Object getValueAt(int row, int col) {
        SaveTab.SaveTableItem item = mData.elementAt(row);
        switch(col) {
        case 0: return item.getSave();
        case 1: return item.getItemToSave();
        case 2: return item.getVariableName();
        case 3: 
            // Shows an empty string instead of the count when categories are disabled for the
            // item.
            if (item.getCatsEnabled())
                return item.getNumCategories();
            else 
                return "";
        }    
        return null;
    }

    public void setValueAt(Object o, int row, int col) {
        SaveTab.SaveTableItem item = mData.elementAt(row);
        if (col==0) {
            // getColumnClass maps column 0 to Boolean, so the cell editor hands in a Boolean here;
            // the repaint redraws the name and category cells, whose editability depends on this
            // flag.
            item.setSave(((Boolean)o).booleanValue());
            mTable.repaint();
        }
        else if (col==2) {
            item.setVariableName(o.toString());
        } else if (col==3) {
            // validate
            try {
                // Parsed only to validate, and the original string is what gets stored: "3" is
                // kept, while "3.5" or "" throws NumberFormatException and the previous count
                // remains.
                new Integer(o.toString());
                item.setNumCategories(o.toString());    
            } catch (NumberFormatException e) {
                // not an integer: keep the previous value
            }
        }
    }
    
    public boolean isCellEditable(int row, int col) {
        SaveTab.SaveTableItem item = mData.elementAt(row);
        if (col==0) {
            return item.isEnabled();
        }
        else if (col==2) {
            return item.getSave();
        } else if (col==3 && item.getSave() && item.getCatsEnabled()) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getColumnName(int column) {
        return COLUMN_NAMES[column];
    }
    
    public Class<?> getColumnClass(int columnIndex) {
        if (columnIndex == 0)
            return Boolean.class;
        else 
            return super.getColumnClass(columnIndex);
    }
    
    public Vector<SaveTab.SaveTableItem> getTableData() {
        return mData;
    }
    public void setTableData(Vector<SaveTab.SaveTableItem> v) {
        mData = v;
    }
    
}
