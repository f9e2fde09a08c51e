/*
 * Result set for column descriptions: it owns one ColumnsResultSetMetaData, created with the
 * object, and returns that same instance whenever the base class requests metadata.
 */
package com.qualara.pev.driver.db.columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme Software\r\n\r\nAcme Software Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Acme Software 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Acme Software.\r\n\r\n")
public final class ColumnsResultSet extends AbstractResultSetImpl 
{
	/**
	 * Final and set once in the constructor, so each call returns the same metadata object.
	 */
	private final ColumnsResultSetMetaData m_metaData;
	
	public ColumnsResultSet()
	{
		this.m_metaData = new ColumnsResultSetMetaData();
	}

	@Override
	protected ColumnsResultSetMetaData getResultSetMetaData() 
	{
		return this.m_metaData;
	}	
}
