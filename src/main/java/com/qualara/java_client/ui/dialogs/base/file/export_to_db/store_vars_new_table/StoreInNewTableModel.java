/*
 * Presents a list of StoreInNewTableData rows as a seven-column Swing table model. Column 0
 * carries no data; columns 1 to 6 are the variable, key flag, field name, data type, width and
 * value-label flag. Whether a cell is editable depends on other cells in the same row and on the
 * SQL name-to-type mapping from ExportToDBData. Writes to columns 1 to 5 and row additions fire no
 * events, so callers must fire them. A value-label change recomputes the row's type and width and
 * refreshes the whole table.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_table;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.swing.JComboBox;
import javax.swing.table.AbstractTableModel;

@SuppressWarnings("serial")
public class StoreInNewTableModel extends AbstractTableModel {

	private static final int COLUMN_COUNT = 7;

	/**
	 * The list is kept as passed, not copied, so the caller's list and this model share the same
	 * rows.
	 */
	private ArrayList<StoreInNewTableData> mDataList;
	
	public StoreInNewTableModel(ArrayList<StoreInNewTableData> datalist) {
		
		mDataList = datalist;
	}
	
	/**
	 * Columns 2 and 6 report Boolean and column 4 reports JComboBox; every other column falls back
	 * to AbstractTableModel's Object.
	 */
	public Class<?> getColumnClass(int col){
		
		switch(col){
		
		case 2: return Boolean.class; 
		
		case 4: return JComboBox.class;
		
		case 6: return Boolean.class;
		}
		
		return super.getColumnClass (col);
	    	
	}

	@Override
	public int getColumnCount() {
		return COLUMN_COUNT;
	}

	@Override
	public int getRowCount() {
		
		// With no list the table still reports 10 rows, and every cell in them reads as null.
		if(mDataList == null)
		{
			return 10;
		}
		return mDataList.size();
	}

	@Override
	public Object getValueAt(int row, int column) {
		
		if(mDataList != null) {
			
			switch(column) {
			
			case 1: return mDataList.get(row).getVarToSave();
			
			case 2: return mDataList.get(row).isPrimaryKeyCheck();
			
			case 3: return mDataList.get(row).getFieldName();
			
			case 4: return mDataList.get(row).getDataType();
			
			case 5: return mDataList.get(row).getDataWidth();
			
			case 6: return mDataList.get(row).isValueLabels();
			}
		}
		// Column 0 reads as null, as does every cell when no list is set.
		return null;
	}
	
	public boolean isCellEditable(int row, int column){
		
		/* Always return false when data variable column*/
		if(column == 1)
		return false;
		
		/* Primary key column is editable unless both the variable name and field name are empty */ 
		if(column == 2)
		{
			// The key box is locked only when the row has neither a named variable nor a field
			// name, as in a blank placeholder row.
			ISpssVariable varToSave = (ISpssVariable)getValueAt(row, 1);
			String name = (String)getValueAt(row, 3);
			if((varToSave == null || varToSave.getName().equals("")) && (name == null || name.length() == 0))
				return false;
			else
				return true;
		}
		
		// Width is editable only when the row's type is found in the mapping and the mapped code
		// is a string type; an empty or unknown type locks it.
		if(column == 5){
			LinkedHashMap data = ExportToDBData.getExDBData().getSQLNameTypeMapping();
			//if there is a corresponding data type from data mapping file, check it
			String value = (getValueAt(row, 4) == null) ? null : getValueAt(row, 4).toString();
			if(value != null && value.length() > 0){
				 if(data.get(value) != null){
			        	Integer dataType = (Integer)data.get(value);
			        	//if the data type is a string type, return true
			        	if(ExportToDBUtil.isStringType(dataType))
			        		return true;
						else
							return false;
			        }else
			        	return false;
			}
			else 
			  return false;
		}
		
		// The value-label box is editable only when the variable has at least one value label and
		// its format is one of the listed types.
		if(column == 6){
			
			ISpssVariable var = (ISpssVariable) getValueAt(row, 1);
			boolean result = false;
			boolean hasValueLabels = (var.getValueLabels().size() > 0);
			
			switch (var.getFormat().getFormatType())  {
			
			case A:
			case AHEX:
			case F:
			case COMMA:		
			case DOT:
			case PERCENT:			
			case E:
			case CCA:
			case CCB:
			case CCC:
			case CCD:
			case CCE:
			case DOLLAR:
			     result = hasValueLabels;
				break;
			default:
			     result = false;
				break;
			}
			
			return result;
		}
		
		/* return true for other columns */
		return true;
	}
	
	public void setValueAt(Object aValue, int row, int column) {
		
		Object old_value;
		
		// A null value or a missing list turns the write into a no-op.
		if(mDataList != null && aValue != null) {
			
			switch(column) {
			case 1: 
				mDataList.get(row).setVarToSave((ISpssVariable)aValue);
				break;
				
			case 2: 
				mDataList.get(row).setPrimaryKeyCheck((Boolean)aValue);
				break;
				
			case 3: 
				mDataList.get(row).setFieldName(aValue.toString());
				break;
				
			case 4: 
				// The old type is read before it is overwritten, so that any different string, the
				// empty one included, clears the value-label flag; rewriting the same type keeps
				// the flag.
				old_value = mDataList.get(row).getDataType();
				String dataType = aValue.toString();
				
				if(!dataType.equals(old_value)){
					
					mDataList.get(row).setValueLabels(false);
				
				}
				mDataList.get(row).setDataType(dataType);
				break;
				
			case 5: 
				mDataList.get(row).setDataWidth(aValue.toString());
				break;
				
			case 6: 
				
				// Toggling value labels recomputes the default type and width for the variable
				// under the new flag. This overwrites columns 4 and 5, so the whole table is
				// refreshed rather than one cell.
				boolean valueLabels = (Boolean)aValue;
				ISpssVariable var = (ISpssVariable)getValueAt(row, 1);
				ExportToDBUtil.getDefaultDataType(var, valueLabels);
				String typeValue = ExportToDBUtil.getDefaultType();
				mDataList.get(row).setDataType(typeValue);
				
				String width = ExportToDBUtil.getWidth(var, valueLabels);
				mDataList.get(row).setDataWidth(width);
				mDataList.get(row).setValueLabels(valueLabels);
				fireTableDataChanged();

				break;
				}
			}
		}
		
	
	/**
	 * Neither method fires an event; the callers shown follow addRow with fireTableRowsInserted.
	 */
	public void removeAllRows() {
		
		 mDataList.clear();
	}

	public void addRow(StoreInNewTableData sit){
		
		 mDataList.add(sit); 
	}
		
}
