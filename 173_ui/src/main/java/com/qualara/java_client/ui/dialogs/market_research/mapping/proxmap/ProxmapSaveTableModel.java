/*
 * Adapts a Vector of SaveTableItem to a three-column JTable: a save checkbox, the item to save and
 * a variable name. The checkbox column is editable only for enabled items. The name column is
 * editable only while save is ticked, so toggling the checkbox repaints the table. getValue
 * returns a whole item, with a bounds check.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap.ProxmapSaveTab.SaveTableItem;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class ProxmapSaveTableModel extends AbstractTableModel {
	
	private Vector<SaveTableItem> mData;
	private JTable mTable;

	/**
	 * A static array shared by every instance. getColumnName reads it by column index.
	 */
	protected static String[] COLUMN_NAMES = new String[4];
	
	public ProxmapSaveTableModel(Vector<SaveTableItem> data, JTable table) {
		mData = data;
		mTable = table;
	}
	
	 /**
	  * Returns null for an index outside 0..size-1 instead of throwing.
	  */
	 public Object getValue(int nIndex) {
		 if(nIndex>=0 && nIndex<this.getSize()) {
			 // return the whole item, not just a cell value
			 return (SaveTableItem)mData.get(nIndex);
		 }
		 return null;
	 }
	 
	 /**
	  * No bounds check here: row must be a valid index into mData. Column 3 or above gives null.
	  */
	 public Object getValueAt(int row, int col) {
		SaveTableItem item = mData.get(row);
		switch(col) {
		case 0: 
			return item.getSave();
		case 1:
			return item.getItemToSave();
		case 2: 
			return item.getVariableName();
		}
		return null;
	 }
	 
	 public void setValueAt(Object value, int row, int col) {
		 SaveTableItem item = (SaveTableItem)mData.get(row);
		 
		 if(col==0) {
			 // The table edits column 0 with a checkbox because getColumnClass reports Boolean, so
			 // value arrives as a Boolean. The repaint refreshes the name cell, whose editability
			 // depends on this flag.
			 item.setSave( (Boolean)value );
			 mTable.repaint();
		 } else if(col==2) {
			 // Any edited value is stored as its string form.
			 item.setVariableName( (String)value.toString() );
		 }
	 }
	 
	 public boolean isCellEditable(int row, int col) {
		 SaveTableItem item = (SaveTableItem)mData.get(row);
		 if(col==0) {
			 return item.isEnabled();
		 } else if(col==2){
			 return item.getSave();//name editable only if save checkbox is selected
		 }
		 return false;
	 }
	 
	 public String getColumnName(int col) {
		return COLUMN_NAMES[col];
	 }
	 
	 public int getSize() {
		 return mData.size();
	 }
	
	@Override
	public int getRowCount() {
		return 9;
	}

	@Override
	public int getColumnCount() {
		return 3;
	}
	
	@Override
	public Class<?> getColumnClass(int columnIndex) {
		if(columnIndex==0) {
			return Boolean.class;
		}
		return super.getColumnClass(columnIndex);
	}
	
	 public Vector<SaveTableItem> getTableData(){
	    	return mData;
	    }
	 public void setTableData(Vector<SaveTableItem> vData){
			mData = vData;
	 }
}
