/*
 * Adapts a list of StoreInNewTableData rows to a Swing table with six columns: column 0 carries no
 * value, then come the variable, the primary-key flag, the field name, the data type and the
 * width. Cell access maps each column number to the row's getter or setter. isCellEditable reads
 * other cells of the same row, so whether the key flag and the width can be edited depends on the
 * variable, the field name and the type. The list belongs to the caller, and removeAllRows and
 * addRow change it in place.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_table;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.swing.JComboBox;
import javax.swing.table.AbstractTableModel;

public class StoreInNewTableModel extends AbstractTableModel {

	private ArrayList<StoreInNewTableData> mDataList;
	private final static int COLUMN_COUNT = 6;
	
	public StoreInNewTableModel(ArrayList<StoreInNewTableData> inDataList){
		mDataList = inDataList;
	}
	
	
	
	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnClass(int)
	 */
	public Class<?> getColumnClass(int columnIndex) {
		Class<?> result;
		switch (columnIndex) {
		case 2:
			// Declaring Boolean lets a JTable draw the key flag as a checkbox.
			result = Boolean.class;
			break;
		case 4:
			result = JComboBox.class;
			break;
		default:
			result = super.getColumnClass(columnIndex);
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	@Override
	public int getColumnCount() {
		return COLUMN_COUNT;
	}

	@Override
	public int getRowCount() {
		if (mDataList == null){
			// With no list, the table still shows ten rows, and every cell in them reads as null.
			return 10;
		} else {
			return mDataList.size();
		} // else
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		Object result = null;
		if (mDataList != null){
			switch (columnIndex) {
				case 1:
					result = mDataList.get(rowIndex).getVarToSave();
					break;
				case 2:
					result = mDataList.get(rowIndex).isPrimaryKeyCheck();
					break;
				case 3:
					result = mDataList.get(rowIndex).getFieldName();
					break;
				case 4:
					result = mDataList.get(rowIndex).getDataType();
					break;
				case 5:
					result = mDataList.get(rowIndex).getDataWidth();
					break;
			}// switch
		}// if
		return result;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		
		if (columnIndex == 1){
			return false;
		} else if (columnIndex == 2){
			// The key checkbox is locked only when the row has neither a variable with a non-empty
			// name nor a field name. For example, a null variable with field name "" gives false,
			// while any non-empty field name unlocks it.
			ISpssVariable varToSave = (ISpssVariable)getValueAt(rowIndex, 1);
			String varFieldName = (String)getValueAt(rowIndex, 3);
			if (((varToSave == null) || varToSave.getName().equals("")) && ((varFieldName == null) || (varFieldName.length() == 0))){
				return false;
			} else {
				return true;
			}
		} else if(columnIndex == 5) {
			
			LinkedHashMap<String,Integer> mapping = ExportToDBData.getExDBData().getSQLNameTypeMapping();
			
			// Here the type is read as stored, without lowercasing. A type that is missing from
			// the mapping makes the width read-only.
			String type = (getValueAt(rowIndex, 4) == null) ? null : getValueAt(rowIndex, 4).toString();
			
			if ( type == null || type.length() <= 0 ) {
				return false;
			} else {
				
				if ( mapping.get(type) == null ) {
					return false;
				} else if ( ExportToDBUtil.isStringType(mapping.get(type)) ) {
					return true;
				} else {
					return false;
				}
			}
			
		} else {
			// Columns 0, 3 and 4 are always editable.
			return true;
		}
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#setValueAt(java.lang.Object, int, int)
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// Null values are dropped, so a cell cannot be cleared to null through the table.
		if ((mDataList != null) && (aValue != null)){
			
			switch(columnIndex){
			case 1:
				mDataList.get(rowIndex).setVarToSave((ISpssVariable)aValue);
				break;
			case 2:
				mDataList.get(rowIndex).setPrimaryKeyCheck((Boolean)aValue);
				break;
			case 3:
				// The text columns store the toString() of whatever the editor returns, so a combo
				// box value in column 4 arrives as its string form.
				mDataList.get(rowIndex).setFieldName(aValue.toString());
				break;
			case 4:
				mDataList.get(rowIndex).setDataType(aValue.toString());
				break;
			case 5:
				mDataList.get(rowIndex).setDataWidth(aValue.toString());
				break;
			}
		}
	}
	
	public void removeAllRows() {
		// Clears the caller's list itself, so anything else holding that list also sees it empty.
		mDataList.clear();
	}
	
	public void addRow(StoreInNewTableData inRow) {
		mDataList.add(inRow);
	}

}
