/*
 * Exposes primary-key rows as a java.sql.ResultSet. Cursor behaviour is inherited, and only the
 * column description is supplied here, through a PrimaryKeysResultSetMetaData field kept for the
 * object's lifetime.
 */
package com.qualara.pev.driver.odbc.db.primary_keys;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * PrimaryKeysResultSet is an implementation of java.sql.ResultSet
 * 
 * <p>This implementation depends mainly on AbstractResultSetImpl.<p>
 * 
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n" 
                    + "IBM SPSS Products: Collaboration and Deployment Services\r\n\r\n" 
                    + "© Copyright IBM Corp. 2000, 2011\r\n\r\n" 
                    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"
                    + "Schedule Contract with IBM Corp.\r\n\r\n")
public final class PrimaryKeysResultSet extends AbstractResultSetImpl
{
	// members
	private final PrimaryKeysResultSetMetaData m_metaData = new PrimaryKeysResultSetMetaData();					
		
	@Override
	protected PrimaryKeysResultSetMetaData getResultSetMetaData() {
		// Each call returns that same field, so the description exists as one object per result
		// set rather than one per call.
		return m_metaData;
	}

}
