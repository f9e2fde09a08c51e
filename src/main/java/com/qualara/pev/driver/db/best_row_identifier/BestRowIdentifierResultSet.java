package com.qualara.pev.driver.db.best_row_identifier;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetImpl;

/**
 ********************************************************************************
 *  BestRowIdentifierResultSet represents a tabular result set containing best 
 *  row identifier.
 ********************************************************************************
 */
@Copyright(value = "\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class BestRowIdentifierResultSet extends AbstractResultSetImpl 
{
    //database Meta Data
    private final BestRowIdentifierResultSetMetaData m_metaData = new BestRowIdentifierResultSetMetaData();

    /**
     ****************************************************************************
     * Returns a BestRowIdentifierResultSetMetaData object that describes this
     * BestRowIdentifierResultSet's columns.
     * 
     * @return a BestRowIdentifierResultSetMetaData object describing this
     * BestRowIdentifierResultSet.
     ****************************************************************************
     */
    @Override
    protected BestRowIdentifierResultSetMetaData getResultSetMetaData()
    {
        // One metadata instance is made per result set and returned on every call.
        return m_metaData;
    }
}
