/*
 * Result set for the catalogs listing. It gives its column layout to AbstractResultSetImpl through
 * getResultSetMetaData, which returns a CatalogsResultSetMetaData built once per result set.
 */
package com.qualara.pev.driver.db.catalogs;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 * ResultSet class.
 * 
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public final class CatalogsResultSet extends AbstractResultSetImpl
{
    /**
     * Created together with the result set, so every call to getResultSetMetaData returns this
     * same object and never builds a new one.
     */
    private final CatalogsResultSetMetaData m_metaData = new CatalogsResultSetMetaData();

    @Override
    protected CatalogsResultSetMetaData getResultSetMetaData()
    {
        return m_metaData;
    }
}
