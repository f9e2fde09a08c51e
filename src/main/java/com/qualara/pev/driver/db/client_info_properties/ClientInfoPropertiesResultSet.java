/*
 * Result set for client info properties. It gives its column layout to AbstractResultSetImpl by
 * returning a ClientInfoPropertiesResultSetMetaData, created once along with the result set.
 */
package com.qualara.pev.driver.db.client_info_properties;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * ResultSet class.
 * 
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public final class ClientInfoPropertiesResultSet extends AbstractResultSetImpl
{
    /**
     * One metadata object per result set, built at construction, so getResultSetMetaData always
     * hands back the same instance.
     */
    private final ClientInfoPropertiesResultSetMetaData m_metaData = new ClientInfoPropertiesResultSetMetaData();

    @Override
    protected ClientInfoPropertiesResultSetMetaData getResultSetMetaData()
    {
        return m_metaData;
    }
}
