/*
 * Adapts a list of DefineVarData rows to a Swing table: each row is one list element, and each
 * column index maps to one getter and setter on that element. The array passed to setColumnName
 * sets both the headers and the column count. Whether auto-recode can be edited depends on the
 * row's type text, which is compared with the localized string-type label loaded at construction.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.define_variables;

import com.qualara.java_client.ui.dialogs.base.file.openquery.DefineVarData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSColumn;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.List;
import java.util.ResourceBundle;

import javax.swing.table.AbstractTableModel;

public class DefineVarTableModel extends AbstractTableModel {
	private List<DefineVarData> mDefineVardata;
	/**
	 * Starts as four null names, so until setColumnName is called the table has four columns with
	 * null headers; indices 4 and 5 below are reached only when a longer array is set.
	 */
	private String[] mColumnNames = new String[4];
	private String mStringColName = null;
	
	public DefineVarTableModel(List<DefineVarData> def_var_data) {
		mDefineVardata  = def_var_data;
		
		ResourceBundle resBundle = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		mStringColName = ResUtil.getString(resBundle, "IDS_DB_COMMON_STRING");
	}
	
	/**
	 * A null list reads as zero rows; the other methods index the list directly and expect it to
	 * be non-null.
	 */
	public int getRowCount() { 
		if(mDefineVardata == null)
			return 0;
		
		return mDefineVardata.size();
	}
	
	public void setColumnName(String[] colNames) {
		mColumnNames = colNames;
	}
	
	public String getColumnName(int column) { 
		return mColumnNames[column]; 
	} 
	
	public int getColumnCount()  { 
		return mColumnNames.length; 
	} 
	
	public SPSSColumn getSPSSColumn(int row) {
		return mDefineVardata.get(row).getSpssColumn();
	}
	
	
	public Object getValueAt(int row, int column)  {
		
		switch(column) {
		
		case 0: 
			return mDefineVardata.get(row).getQualifiedNameInfo();
			
		case 1:
			return mDefineVardata.get(row).getResultNameInfo();
			
		case 2:
			return mDefineVardata.get(row).getVarTypeInfo();
			
		case 3:
			return mDefineVardata.get(row).getAutoRecodeInfo();
			
		case 4:
			return mDefineVardata.get(row).getTableName();
			
		case 5:
			return mDefineVardata.get(row).isBreakVar();				
		}
		
		return null;
	} 
	
	
	/**
	 * Columns 3 and 5 expect a Boolean and the others a String, matching what getValueAt returns
	 * for them; indices outside 0 to 5 are ignored.
	 */
	public void setValueAt(Object value, int row, int column) {
		
		switch(column) {
		
		case 0: 
			mDefineVardata.get(row).setQualifiedNameInfo((String) value);
			break;
			
		case 1:
			mDefineVardata.get(row).setResultNameInfo((String) value);
			break;
			
		case 2:
			mDefineVardata.get(row).setVarTypeInfo((String) value);
			break;
			
		case 3:
			mDefineVardata.get(row).setAutoRecodeInfo(((Boolean) value).booleanValue());
			break;
			
		case 4:
			mDefineVardata.get(row).setTableName((String) value);
			break;
			
		case 5:
			mDefineVardata.get(row).setBreakVar(((Boolean) value).booleanValue());		
		}
	}
	
	
	public Class<?> getColumnClass(int column) { 
		switch(column) {
		case 3:
			return Boolean.class;
		}
		
		return super.getColumnClass(column);
	} 

	
	public boolean isCellEditable(int row, int column) {
		boolean isCellEditable = false;
		
		switch(column) {
		
		case 1:
			isCellEditable = true;
			break;
		
		// For example, if column 2 holds " String " and the localized label is "String", trimming
		// and a case-insensitive match make the checkbox editable; any other type text leaves it
		// read-only.
		case 3:
			// Auto-recode is editable only for string-typed variables
			isCellEditable = getValueAt(row, column-1).toString().trim().equalsIgnoreCase(mStringColName) ?
				true : false;
			break;
		}

		return isCellEditable;
	} 
	
}
