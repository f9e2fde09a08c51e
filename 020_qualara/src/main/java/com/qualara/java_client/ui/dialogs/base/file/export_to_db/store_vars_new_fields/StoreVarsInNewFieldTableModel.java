/*
 * Adapts a list of StoreVarsInNewFieldTableData rows to a Swing table with five columns: column 0
 * carries no value, column 1 the source variable, 2 the field name, 3 the data type and 4 the
 * width. getValueAt and setValueAt map each column number to the row's getter or setter.
 * isCellEditable decides per cell from the row's existing flag and from the type in column 3,
 * looked up in the shared SQL name-to-type mapping. The model keeps the caller's list itself, so
 * edits change the same row objects the dialog holds.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_fields;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.swing.JComboBox;
import javax.swing.table.AbstractTableModel;

public class StoreVarsInNewFieldTableModel extends AbstractTableModel {

	private ArrayList<StoreVarsInNewFieldTableData> mDataList;
	private final static int COLUMN_COUNT = 5;
	
	public StoreVarsInNewFieldTableModel(ArrayList<StoreVarsInNewFieldTableData> inDataList){
		mDataList = inDataList;
	}
	
	public StoreVarsInNewFieldTableModel(){}
	
	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnClass(int)
	 */
	public Class<?> getColumnClass(int columnIndex) {
		Class<?> result;
		switch (columnIndex) {
		// Column 3 reports JComboBox as its class, and every other column falls back to the Object
		// class from AbstractTableModel.
		case 3:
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
	
	public int getRowCount() {
		if (mDataList != null){
			return mDataList.size();
		} else {
			return 0;
		} // else
	}

	@Override
	public Object getValueAt(int inRow, int inColumn) {
		Object result = null;
		
		if (mDataList != null){
			
			switch (inColumn) {
				case 1:
					ISpssVariable tempSpssVariable = mDataList.get(inRow).getSourceOfValue();
					if(tempSpssVariable != null){
						result = tempSpssVariable;
					}else{
						// A row with no source yields an empty SpssVariable instead of null, so
						// this cell gets an object to render.
						result = new SpssVariable();
					}
					break;
				case 2:
					result = mDataList.get(inRow).getFieldName();
					break;
				case 3:
					// The type is lowercased here, and isCellEditable looks up this lowercased
					// text in the type mapping.
					result = mDataList.get(inRow).getDataType().toLowerCase();
					break;
				case 4:
					result = mDataList.get(inRow).getDataWidth();
					break;
			}// switch
		}// if
		
		return result;
		
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Rows for fields that already exist are read-only in every column.
		if (mDataList.get(rowIndex).isExisting()){
			return false;
		}else{
			if (columnIndex == 1) {
				return false;
			} else if (columnIndex == 4) { 
				// For the width column, the type text from column 3 is looked up in the mapping,
				// and the resulting code goes to ExportToDBUtil.isStringType. Only a true result
				// makes the width editable.
				LinkedHashMap<String,Integer> mapping = ExportToDBData.getExDBData().getSQLNameTypeMapping();
				
				String type = getValueAt(rowIndex, 3).toString();
				
				if ( type == null || type.length() <= 0 ) {
					return false;
				} else if ( ExportToDBUtil.isStringType(mapping.get(type)) ) {
					return true;
				} else {
					return false;
				}
			}
			// For new fields, column 0, the field name and the type stay editable.
			return true;
		}
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#setValueAt(java.lang.Object, int, int)
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (mDataList != null){
			switch(columnIndex){
			case 1:
				mDataList.get(rowIndex).setSourceOfValue((ISpssVariable) aValue);
				break;
			case 2:
				mDataList.get(rowIndex).setFieldName((String) aValue);
				break;
			case 3:
				mDataList.get(rowIndex).setDataType((String) aValue);
				break;
			case 4:
				mDataList.get(rowIndex).setDataWidth((String) aValue);
				break;
			}//switch
		}//if
		fireTableCellUpdated(rowIndex, columnIndex);
	}
	
	/**
	 * Replaces the whole backing list with the given one and tells the table to reload every row.
	 */
	public void addRow(ArrayList<StoreVarsInNewFieldTableData> list) {
		mDataList = list;
		fireTableDataChanged();
	}
	
	public void addRow(StoreVarsInNewFieldTableData inRow) {
		// The new row lands at the old size, for example index 3 when three rows exist, so only
		// that one index is reported as inserted.
		int startIndex = mDataList.size();
		mDataList.add(inRow);
		fireTableRowsInserted(startIndex, startIndex);
	}
	
}
