/*
 * Presents a shared Vector of SaveTableItem rows as a three-column JTable model: description, save
 * flag and variable-name prefix. The save flag in column 1 controls whether that row's prefix can
 * be edited, and the row's enabled flag controls both columns.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series;

import com.qualara.java_client.ui.dialogs.base.analyze.time_series.TimeSeriesSaveTab.SaveTableItem;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class TimeSeriesSaveTableModel extends AbstractTableModel {
    
    /**
     * Held by reference and not copied, so changes made through setValueAt or setRowEnabled show
     * up in the caller's Vector, and getTableData returns that same object.
     */
    private Vector<SaveTableItem> mData;
    protected static String[] COLUMN_NAMES = new String[3];
    private JTable mTable;

    public TimeSeriesSaveTableModel(Vector<SaveTableItem> _data, JTable table) {
        super();
        mData = _data;
        mTable = table;
    }

    public int getRowCount() {
        return mData.size();
    }

    public int getColumnCount() {
        return 3;
    }
    
    public Object getValue(int i) {
    	SaveTableItem item = mData.get(i);
    	return item;
    }
    
    public Object getValueAt(int row, int col) {
        SaveTableItem item = mData.get(row);
        
        switch(col) {
        case 0:
            return item.getDescription();
        case 1:
            return item.getSave();
        case 2:
        	return item.getDefaultVariableNamePrefix();
        default:
            return null;
        }
    }
    
    public void setValueAt(Object val, int row, int col) {
    	SaveTableItem item = mData.get(row);

        if (col == 1) {
        	item.setSave((Boolean)val);
        	// Repaint because whether column 2 of this row can be edited depends on the flag just
        	// set.
        	mTable.repaint();
        } else if (col == 2) {
        	// The prefix is stored as the value's toString().
        	item.setVariableNamePrefix(val.toString());
        }
    }
    
    /**
     * A row's prefix can be edited only when the row is enabled and also marked to save; the
     * description column can never be edited.
     */
    public boolean isCellEditable(int row, int col) {
    	SaveTableItem item = mData.get(row);
        
        if (col == 0)
        	return false;
        else if (col == 1)
        	return item.isEnabled();
        else if (col == 2)
        	return item.isEnabled() && item.getSave();
        else
            return false;
    }
    
    public void setRowEnabled(boolean flag, int row){
    	SaveTableItem item = mData.get(row);
    	item.setEnabled(flag);
    }

    public String getColumnName(int col) { 
        return COLUMN_NAMES[col]; 
    }
    
    public Vector<SaveTableItem>getTableData() {
    	return this.mData;
    }
    
    public Class<?> getColumnClass(int columnIndex) {
    	// Declaring Boolean makes JTable use its standard check-box renderer and editor for this
    	// column.
    	if (columnIndex == 1)
    		return Boolean.class;
    	return super.getColumnClass(columnIndex);
    }
}
