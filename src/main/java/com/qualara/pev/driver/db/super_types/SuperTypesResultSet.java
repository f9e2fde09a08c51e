/*
 * Result set for super-type listings that hands a SuperTypesResultSetMetaData instance to
 * AbstractResultSetImpl as its column description.
 */
package com.qualara.pev.driver.db.super_types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class SuperTypesResultSet extends AbstractResultSetImpl {
	
    /**
     * Created once in the constructor, so every getResultSetMetaData call on this result set
     * returns the same description object.
     */
    private final SuperTypesResultSetMetaData m_metaData;

    public SuperTypesResultSet() {
        m_metaData = new SuperTypesResultSetMetaData();
    }

    @Override
    protected SuperTypesResultSetMetaData getResultSetMetaData() {
        return m_metaData;
    }

}
