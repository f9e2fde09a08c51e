/*
 * Result set for schema listings that plugs a SchemasResultSetMetaData column description into the
 * shared AbstractResultSetImpl behaviour.
 */
package com.qualara.pev.driver.db.schemas;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class SchemasResultSet extends AbstractResultSetImpl {
	
    /**
     * Created once in the constructor and returned on every getResultSetMetaData call, so all
     * callers see the same instance.
     */
    private final SchemasResultSetMetaData m_metaData;

    public SchemasResultSet() {
        m_metaData = new SchemasResultSetMetaData();
    }

    @Override
    protected SchemasResultSetMetaData getResultSetMetaData() {
        return m_metaData;
    }

}
