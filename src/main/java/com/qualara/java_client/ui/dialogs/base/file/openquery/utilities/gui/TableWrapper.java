package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.gui;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCTable;

/**
 * Used to wrap ODBCTable objects for storing in controls
 */
public class TableWrapper
{
	private ODBCTable table;
	
	public TableWrapper(ODBCTable table) {
		this.table = table;
	}
	
	/**
	 * The control shows the unquoted qualified name, which is also the key that ODBC.getTable and
	 * getColumns look up.
	 */
	public String toString() {
		return table.getQualifiedName();
	}
	
	public ODBCTable getTable() {
		return table;
	}
}
