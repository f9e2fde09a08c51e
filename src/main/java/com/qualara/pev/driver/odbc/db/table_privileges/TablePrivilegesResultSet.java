/*
 * Ties a result set to the seven-column TablePrivileges metadata; the override returns the single
 * instance built in the constructor rather than a new one per call.
 */
package com.qualara.pev.driver.odbc.db.table_privileges;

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
public final class TablePrivilegesResultSet 
		extends AbstractResultSetImpl 
{
    private final TablePrivilegesResultSetMetaData m_metaData;
    
    public TablePrivilegesResultSet() 
    {
        super();
        // Created once and held in a final field, so every metadata request sees this same object.
        m_metaData = new TablePrivilegesResultSetMetaData();
    }

    @Override
    protected TablePrivilegesResultSetMetaData getResultSetMetaData() 
    {
        return(m_metaData);
    }
}
