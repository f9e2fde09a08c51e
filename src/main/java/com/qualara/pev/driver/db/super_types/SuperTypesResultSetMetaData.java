/*
 * Describes the six columns of the super-type listing, keyed by column number, under the name
 * SuperTypes passed to the base constructor. The first three columns name a type by catalog,
 * schema and name, and the last three name its super type the same way. SuperTypesResultSetRow
 * uses these same constants to store and read values, so the numbers tie each row item to its
 * description.
 */
package com.qualara.pev.driver.db.super_types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class SuperTypesResultSetMetaData extends AbstractResultSetMetaDataImpl {
	
    private static final Logger LOGGER = Logger.getLogger(SuperTypesResultSetMetaData.class);
    /**
     * Numbers run 1 to 6 and must stay unique, since they are the map keys; a duplicate would make
     * a later put replace an earlier column description.
     */
    public static final int COLUMN_TYPE_CAT = 1;
    public static final int COLUMN_TYPE_SCHEM = 2;
    public static final int COLUMN_TYPE_NAME = 3;
    public static final int COLUMN_SUPERTYPE_CAT = 4;
    public static final int COLUMN_SUPERTYPE_SCHEM = 5;
    public static final int COLUMN_SUPERTYPE_NAME = 6;

    protected SuperTypesResultSetMetaData() {
        super("SuperTypes");
    }

    @Override  
    protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows() {
        // Logged at debug level each time the column descriptions are rebuilt.
        LOGGER.debug("GetMetaDataRows");
        // A new HashMap is built per call; all six columns are VARCHAR Strings with identical size
        // arguments, and the two name columns are columnNoNulls while the four catalog and schema
        // columns are columnNullable.
        Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();
        resultSetMetaDataRows.put(COLUMN_TYPE_CAT, new ResultSetMetaDataRow(String.class.getName(), 64, "TYPE_CAT",
                                                                              Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_TYPE_SCHEM, new ResultSetMetaDataRow(String.class.getName(), 64, "TYPE_SCHEM",
                                                                              Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_TYPE_NAME, new ResultSetMetaDataRow(String.class.getName(), 64, "TYPE_NAME",
                                                                              Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls));
        resultSetMetaDataRows.put(COLUMN_SUPERTYPE_CAT, new ResultSetMetaDataRow(String.class.getName(), 64, "SUPERTYPE_CAT",
                                                                              Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_SUPERTYPE_SCHEM, new ResultSetMetaDataRow(String.class.getName(), 64, "SUPERTYPE_SCHEM",
                                                                              Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNullable));
        resultSetMetaDataRows.put(COLUMN_SUPERTYPE_NAME, new ResultSetMetaDataRow(String.class.getName(), 64, "SUPERTYPE_NAME",
                                                                              Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls));
        return resultSetMetaDataRows;
    }

}
