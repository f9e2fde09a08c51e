/*
 * Describes the two columns of the schema listing as a map from column number to
 * ResultSetMetaDataRow, under the name passed to the base constructor. The column constants here
 * are also the keys SchemasResultSetRow uses to store and read its values, so the two classes stay
 * in step only while these numbers match.
 */
package com.qualara.pev.driver.db.schemas;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class SchemasResultSetMetaData extends AbstractResultSetMetaDataImpl {
	
    private static final Logger LOGGER = Logger.getLogger(SchemasResultSetMetaData.class);
    /**
     * Column numbers start at 1, with TABLE_SCHEM first and TABLE_CATALOG second.
     */
    public static final int COLUMN_TABLE_SCHEM = 1;
    public static final int COLUMN_TABLE_CATALOG = 2;

    protected SchemasResultSetMetaData() {
        super("Schemas");
    }

    @Override 
    protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows() {
        LOGGER.debug("GetMetaDataRows");
        // A fresh map is built on each call; both columns are declared as String values of JDBC
        // type VARCHAR, with TABLE_SCHEM marked columnNoNulls and TABLE_CATALOG columnNullable.
        Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();
        resultSetMetaDataRows.put(COLUMN_TABLE_SCHEM, new ResultSetMetaDataRow(String.class.getName(), 64, "TABLE_SCHEM",
                                                                              Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_TABLE_CATALOG, new ResultSetMetaDataRow(String.class.getName(), 64, "TABLE_CATALOG",
                                                                              Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNullable));
        return resultSetMetaDataRows;
    }

}
