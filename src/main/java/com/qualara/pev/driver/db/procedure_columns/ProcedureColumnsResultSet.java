/*
 * Result set for procedure-column listings whose only state is a metadata object. That object is
 * built once in the constructor, and getResultSetMetaData returns the same instance on every call.
 */
package com.qualara.pev.driver.db.procedure_columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

@Copyright( "\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\n" )
final public class ProcedureColumnsResultSet extends AbstractResultSetImpl 
{
	private final ProcedureColumnsResultSetMetaData m_metaData;
	
	public ProcedureColumnsResultSet()
	{
		m_metaData = new ProcedureColumnsResultSetMetaData();
	}

	@Override
	protected ProcedureColumnsResultSetMetaData getResultSetMetaData() 
	{
		return m_metaData;
	}
}
