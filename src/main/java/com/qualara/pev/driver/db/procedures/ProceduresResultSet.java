/*
 * Result set for procedure listings that creates its ProceduresResultSetMetaData once in the
 * constructor and returns that same instance from every getResultSetMetaData call.
 */
package com.qualara.pev.driver.db.procedures;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

@Copyright( "\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\n" )
final public class ProceduresResultSet extends AbstractResultSetImpl 
{
	private final ProceduresResultSetMetaData m_metaData;
	
	public ProceduresResultSet()
	{
		m_metaData = new ProceduresResultSetMetaData();
	}

	@Override
	protected ProceduresResultSetMetaData getResultSetMetaData() 
	{
		return m_metaData;
	}
}
