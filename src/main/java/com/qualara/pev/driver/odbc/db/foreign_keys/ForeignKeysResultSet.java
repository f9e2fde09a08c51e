/*
 * Exposes foreign-key rows as a java.sql.ResultSet: the inherited base class does the cursor work,
 * and this subclass supplies only its column description, a ForeignKeysResultSetMetaData held for
 * the object's lifetime.
 */
package com.qualara.pev.driver.odbc.db.foreign_keys;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * ForeignKeysResultSet is an implementation of java.sql.ResultSet
 * 
 * <p>This implementation depends mainly on AbstractResultSetImpl.<p>
 * 
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n" 
                    + "IBM SPSS Products: Collaboration and Deployment Services\r\n\r\n" 
                    + "© Copyright IBM Corp. 2000, 2011\r\n\r\n" 
                    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"
                    + "Schedule Contract with IBM Corp.\r\n\r\n")
public final class ForeignKeysResultSet extends AbstractResultSetImpl
{
	// members
	private final ForeignKeysResultSetMetaData m_metaData = new ForeignKeysResultSetMetaData();	
		
	@Override
	protected ForeignKeysResultSetMetaData getResultSetMetaData() {
		// Returns the instance created with this object, so every call yields the same metadata
		// rather than a new one.
		return m_metaData;
	}

}
