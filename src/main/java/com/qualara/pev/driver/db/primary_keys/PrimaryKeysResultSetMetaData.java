/*
 * Describes the six columns of the primary-key result set, with names and order matching the
 * columns JDBC defines for DatabaseMetaData.getPrimaryKeys. The COLUMN_ constants are 1-based
 * column indexes shared with PrimaryKeysResultSetRow, which stores and reads its values under the
 * same numbers. getMetaDataRows rebuilds the full description map on every call.
 */
package com.qualara.pev.driver.db.primary_keys;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Products: Collaboration and Deployment " +
           "Services\r\n\r\n© Copyright Example Vendor Inc. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, " +
           "duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Inc.\r\n\r\n")
public final class PrimaryKeysResultSetMetaData extends AbstractResultSetMetaDataImpl
{
  private static final Logger LOGGER = Logger.getLogger(PrimaryKeysResultSetMetaData.class);

  /**
   * Indexes run 1 to 6 with no gaps. Adding a column needs a new constant, a matching put in
   * getMetaDataRows and a matching addItem in PrimaryKeysResultSetRow.
   */
  public static final int COLUMN_TABLE_CAT = 1;
  public static final int COLUMN_TABLE_SCHEM = 2;
  public static final int COLUMN_TABLE_NAME = 3;
  public static final int COLUMN_COLUMN_NAME = 4;
  /**
   * KEY_SEQ is the only non-String column, declared as Short with JDBC type SMALLINT. Unlike the
   * numeric columns of IndexInfoResultSetMetaData, its boolean argument is true.
   */
  public static final int COLUMN_KEY_SEQ = 5;
  public static final int COLUMN_PK_NAME = 6;

  /**
   * Protected in a final class, so only code in this package, such as PrimaryKeysResultSet, can
   * create one.
   */
  protected PrimaryKeysResultSetMetaData()
  {
    // Hands the base class the fixed label PrimaryKeys for this set of column descriptions.
    super("PrimaryKeys");
  }

  /**
   * Maps each COLUMN_ constant to a ResultSetMetaDataRow with the Java class name, column name and
   * java.sql.Types code, plus size and flag values. String columns get size 64 and KEY_SEQ gets 0.
   * The final argument is 0 for TABLE_NAME, COLUMN_NAME and KEY_SEQ, and 1 for TABLE_CAT,
   * TABLE_SCHEM and PK_NAME.
   */
  @Override
  protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows()
  {
    LOGGER.debug("GetMetaDataRows");

    // A fresh HashMap on each call; its iteration order is not column order, so columns must be
    // looked up by key.
    final Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows
      = new HashMap<Integer, ResultSetMetaDataRow>();

    // TABLE_CAT
    resultSetMetaDataRows.put(COLUMN_TABLE_CAT,
      new ResultSetMetaDataRow(String.class.getName(),
                               64,
                               "TABLE_CAT",
                               Types.VARCHAR,
                               64,
                               0,
                               true,
                               1));

    // TABLE_SCHEM
    resultSetMetaDataRows.put(COLUMN_TABLE_SCHEM,
      new ResultSetMetaDataRow(String.class.getName(),
                               64,
                               "TABLE_SCHEM",
                               Types.VARCHAR,
                               64,
                               0,
                               true,
                               1));

    // TABLE_NAME
    resultSetMetaDataRows.put(COLUMN_TABLE_NAME,
      new ResultSetMetaDataRow(String.class.getName(),
                               64,
                               "TABLE_NAME",
                               Types.VARCHAR,
                               64,
                               0,
                               true,
                               0));

    // COLUMN_NAME
    resultSetMetaDataRows.put(COLUMN_COLUMN_NAME,
      new ResultSetMetaDataRow(String.class.getName(),
                               64,
                               "COLUMN_NAME",
                               Types.VARCHAR,
                               64,
                               0,
                               true,
                               0));

    // KEY_SEQ
    resultSetMetaDataRows.put(COLUMN_KEY_SEQ,
      new ResultSetMetaDataRow(Short.class.getName(),
                               0,
                               "KEY_SEQ",
                               Types.SMALLINT,
                               0,
                               0,
                               true,
                               0));

    // PK_NAME
    resultSetMetaDataRows.put(COLUMN_PK_NAME,
      new ResultSetMetaDataRow(String.class.getName(),
                               64,
                               "PK_NAME",
                               Types.VARCHAR,
                               64,
                               0,
                               true,
                               1));

    // Six entries, keyed 1 through 6.
    return resultSetMetaDataRows;
  }
}
