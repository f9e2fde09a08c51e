/*
 * Result set for super-table listings that supplies a SuperTablesResultSetMetaData instance as its
 * column description to AbstractResultSetImpl.
 */
package com.qualara.pev.driver.db.super_tables;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class SuperTablesResultSet extends AbstractResultSetImpl {

    /**
     * Built once per result set in the constructor; getResultSetMetaData returns this same object
     * every time instead of creating a new one.
     */
    private final SuperTablesResultSetMetaData m_metaData;

    public SuperTablesResultSet() {
        m_metaData = new SuperTablesResultSetMetaData();
    }

    @Override
    protected SuperTablesResultSetMetaData getResultSetMetaData() {
        return m_metaData;
    }

}
