package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.gui;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;

/**
 * Used to wrap ODBCColumn objects for storing in controls
 */
public class ColumnWrapper
{
	private ODBCColumn column;
	
	public ColumnWrapper(ODBCColumn column) {
		this.column = column;
	}
	
	/**
	 * The column name is the text a control shows for this entry, so two columns with the same
	 * name look alike in the control.
	 */
	public String toString() {
		return column.getColumnName();
	}
	
	public ODBCColumn getColumn() {
		return column;
	}
}
