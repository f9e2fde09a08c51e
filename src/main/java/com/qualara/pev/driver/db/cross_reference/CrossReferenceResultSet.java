/*
 * Result set for cross-reference data: it owns one CrossReferenceResultSetMetaData, created with
 * the object, and supplies it through the getResultSetMetaData override.
 */
package com.qualara.pev.driver.db.cross_reference;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme Software\r\n\r\nAcme Software Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Acme Software 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Acme Software.\r\n\r\n")
public final class CrossReferenceResultSet extends AbstractResultSetImpl 
{
	/**
	 * Created once per result set and never replaced, so every metadata request returns this same
	 * instance.
	 */
	private final CrossReferenceResultSetMetaData m_metaData;
	
	public CrossReferenceResultSet()
	{
		this.m_metaData = new CrossReferenceResultSetMetaData();
	}

	@Override
	protected CrossReferenceResultSetMetaData getResultSetMetaData() 
	{
		return this.m_metaData;
	}	
}
