/*
 * Holds one row of the catalogs result set. The constructor stores the catalog name under
 * COLUMN_TABLE_CAT through J_ResultSetRow.addItem, and getTableCat reads it back by the same
 * index. toString prints it, for example tableCat: [main].
 */
package com.qualara.pev.driver.db.catalogs;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;

import java.sql.SQLException;

/**
 * ResultSetRow class.
 * 
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public final class CatalogsResultSetRow extends J_ResultSetRow
{
    /**
     * Creates a row from the given column values.
     */
    public CatalogsResultSetRow(String tableCat) throws SQLException
    {
        super();

        try
        {
            addItem(CatalogsResultSetMetaData.COLUMN_TABLE_CAT, tableCat);
        }
        catch (Exception ex)
        {
            // Any exception from addItem is rethrown as an SQLException that carries only its
            // localized message. The original exception is not attached as the cause.
            throw new SQLException(ex.getLocalizedMessage());
        }
    }

    @Override
    public String toString()
    {
        return "tableCat: [" + getTableCat() + "]";
    }

    public String getTableCat()
    {
        // The cast holds because the constructor only ever stores the String tableCat under this
        // index.
        return (String)getItem(CatalogsResultSetMetaData.COLUMN_TABLE_CAT);
    }
}
