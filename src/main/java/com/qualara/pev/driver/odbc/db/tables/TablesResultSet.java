/*
 * Ties a result set to the five-column Tables metadata; the override returns the one instance
 * built in the constructor, not a new object per call.
 */
package com.qualara.pev.driver.odbc.db.tables;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

@Copyright("\r\n" + 
		"\r\n" + 
		"Licensed Materials - Property of Acme\r\n"
		+ "\r\n" + 
		"Acme Products: Collaboration and Deployment Services\r\n"
		+ "\r\n" + 
		"\u00A9 Copyright Acme Corp. 2000, 2011\r\n" + 
		"\r\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"
		+ "Schedule Contract with Acme Corp.\r\n" + 
		"\r\n")
public final class TablesResultSet extends AbstractResultSetImpl
{
    private final TablesResultSetMetaData m_metaData;
    
    public TablesResultSet()
    {
        super();
        // Held in a final field, so every metadata request for this result set sees the same
        // object.
        m_metaData = new TablesResultSetMetaData();
    }
    
    @Override
    protected TablesResultSetMetaData getResultSetMetaData() 
    {
        return(m_metaData);
    }
}
