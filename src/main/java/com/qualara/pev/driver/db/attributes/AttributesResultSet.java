package com.qualara.pev.driver.db.attributes;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 ********************************************************************************
 *  AttributesResultSet represents a tabular result set containing STRUCT
 *  type attribute information.
 ********************************************************************************
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class AttributesResultSet extends AbstractResultSetImpl
{
    //database Meta Data
    private final AttributesResultSetMetaData m_metaData = new AttributesResultSetMetaData();
    
    /**
     ****************************************************************************
     * Returns a AttributesResultSetMetaData object that describes this
     * AttributesResultSet's columns.
     * 
     * @return a AttributesResultSetMetaData object describing this
     * AttributesResultSet.
     ****************************************************************************
     */
    @Override
    protected AttributesResultSetMetaData getResultSetMetaData()
    {
        // The same metadata instance is returned on every call, created once with the result set,
        // so all callers share one description of the columns.
        return m_metaData;
    }
}
