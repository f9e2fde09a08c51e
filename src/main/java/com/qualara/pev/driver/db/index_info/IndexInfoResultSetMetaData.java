/*
 * Describes the thirteen columns of the index-information result set, with names and order
 * matching the columns JDBC defines for DatabaseMetaData.getIndexInfo. Each COLUMN_ constant is a
 * 1-based column index. It keys both the description map built here and the values each
 * IndexInfoResultSetRow stores, so the two classes must agree on every number. getMetaDataRows
 * fills the override the base class declares for supplying column descriptions, and it builds a
 * fresh map on each call instead of keeping one.
 */
package com.qualara.pev.driver.db.index_info;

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
public final class IndexInfoResultSetMetaData extends AbstractResultSetMetaDataImpl
{
  /**
   * Shared by all instances and used only to trace calls to getMetaDataRows at debug level.
   */
  private static final Logger LOGGER = Logger.getLogger(IndexInfoResultSetMetaData.class);

  /**
   * Indexes start at 1, as JDBC column indexes do, and run to 13 with no gaps. A new column needs
   * the next number here, a matching put in getMetaDataRows and a matching addItem in
   * IndexInfoResultSetRow.
   */
  public static final int COLUMN_TABLE_CAT = 1;
  public static final int COLUMN_TABLE_SCHEM = 2;
  public static final int COLUMN_TABLE_NAME = 3;
  /**
   * Declared as Boolean with JDBC type BOOLEAN; getNonUnique casts the stored value to Boolean,
   * which matches the class name given for it here.
   */
  public static final int COLUMN_NON_UNIQUE = 4;
  public static final int COLUMN_INDEX_QUALIFIER = 5;
  public static final int COLUMN_INDEX_NAME = 6;
  /**
   * TYPE and ORDINAL_POSITION are both declared as Short with JDBC type SMALLINT, and the row
   * getters cast them to Short, so the value stored for each must be a Short.
   */
  public static final int COLUMN_TYPE = 7;
  public static final int COLUMN_ORDINAL_POSITION = 8;
  public static final int COLUMN_COLUMN_NAME = 9;
  /**
   * The only column whose declared size is neither 0 nor 64.
   */
  public static final int COLUMN_ASC_OR_DESC = 10;
  /**
   * CARDINALITY and PAGES are declared as Integer with JDBC type INTEGER, matching the int
   * parameters of the row constructor and the Integer casts in its getters.
   */
  public static final int COLUMN_CARDINALITY = 11;
  public static final int COLUMN_PAGES = 12;
  /**
   * Last column; its index, 13, equals the number of entries getMetaDataRows puts in the map.
   */
  public static final int COLUMN_FILTER_CONDITION = 13;

  /**
   * Protected in a final class, so only code in this package, such as IndexInfoResultSet, can
   * create one.
   */
  protected IndexInfoResultSetMetaData()
  {
    // Hands the base class the fixed label IndexInfo for this set of column descriptions.
    super("IndexInfo");
  }

  /**
   * Builds the map entry by entry. Each key is a COLUMN_ constant, and each value is a
   * ResultSetMetaDataRow holding the Java class name, the column name, the java.sql.Types code and
   * further size and flag values. String columns get size 64, and numeric and boolean columns get
   * 0. The boolean argument is true for every String column and false for the rest. The final
   * argument is 0 for TABLE_NAME, NON_UNIQUE, TYPE, ORDINAL_POSITION, CARDINALITY and PAGES, and 1
   * for the other seven.
   */
  @Override
  protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows()
  {
    // Logged on every call, because the map is rebuilt each time.
    LOGGER.debug("GetMetaDataRows");

    // A new HashMap per call, so a caller that changes the returned map does not affect later
    // calls. Its iteration order is not column order, so columns must be looked up by index. A
    // repeated key in a put would replace the earlier description without warning.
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

    // NON_UNIQUE
    resultSetMetaDataRows.put(COLUMN_NON_UNIQUE,
      new ResultSetMetaDataRow(Boolean.class.getName(),
                               0,
                               "NON_UNIQUE",
                               Types.BOOLEAN,
                               0,
                               0,
                               false,
                               0));

    // INDEX_QUALIFIER
    resultSetMetaDataRows.put(COLUMN_INDEX_QUALIFIER,
      new ResultSetMetaDataRow(String.class.getName(),
                               64,
                               "INDEX_QUALIFIER",
                               Types.VARCHAR,
                               64,
                               0,
                               true,
                               1));

    // INDEX_NAME
    resultSetMetaDataRows.put(COLUMN_INDEX_NAME,
      new ResultSetMetaDataRow(String.class.getName(),
                               64,
                               "INDEX_NAME",
                               Types.VARCHAR,
                               64,
                               0,
                               true,
                               1));

    // TYPE
    resultSetMetaDataRows.put(COLUMN_TYPE,
      new ResultSetMetaDataRow(Short.class.getName(),
                               0,
                               "TYPE",
                               Types.SMALLINT,
                               0,
                               0,
                               false,
                               0));

    // ORDINAL_POSITION
    resultSetMetaDataRows.put(COLUMN_ORDINAL_POSITION,
      new ResultSetMetaDataRow(Short.class.getName(),
                               0,
                               "ORDINAL_POSITION",
                               Types.SMALLINT,
                               0,
                               0,
                               false,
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
                               1));

    // ASC_OR_DESC
    resultSetMetaDataRows.put(COLUMN_ASC_OR_DESC,
      new ResultSetMetaDataRow(String.class.getName(),
                               1, // "A" or "D"
                               "ASC_OR_DESC",
                               Types.VARCHAR,
                               1, // "A" or "D"
                               0,
                               true,
                               1));

    // CARDINALITY
    resultSetMetaDataRows.put(COLUMN_CARDINALITY,
      new ResultSetMetaDataRow(Integer.class.getName(),
                               0,
                               "CARDINALITY",
                               Types.INTEGER,
                               0,
                               0,
                               false,
                               0));

    // PAGES
    resultSetMetaDataRows.put(COLUMN_PAGES,
      new ResultSetMetaDataRow(Integer.class.getName(),
                               0,
                               "PAGES",
                               Types.INTEGER,
                               0,
                               0,
                               false,
                               0));

    // FILTER_CONDITION
    resultSetMetaDataRows.put(COLUMN_FILTER_CONDITION,
      new ResultSetMetaDataRow(String.class.getName(),
                               64,
                               "FILTER_CONDITION",
                               Types.VARCHAR,
                               64,
                               0,
                               true,
                               1));

    // Thirteen entries, keyed 1 through 13 with no gaps.
    return resultSetMetaDataRows;
  }
}
