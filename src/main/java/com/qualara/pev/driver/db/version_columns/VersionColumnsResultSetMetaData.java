/*
 * Describes the eight columns of the virtual version-columns result set: their 1-based positions,
 * Java value classes, column names and SQL types. The public index constants are shared with the
 * row class in this package, which stores each value under the same index, so a column's position
 * in the metadata and in the row data always agree. The result set class holds one instance of
 * this metadata and returns it. The column rows are rebuilt into a new map on each call to
 * getMetaDataRows.
 */
package com.qualara.pev.driver.db.version_columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Implementation of the <code>VersionColumns</code> result set metadata. This
 * is a virtual result set and describes the metadata for a virtual version
 * columns result set.
 */
@Copyright(
"\r\n\r\n" +
"Licensed Materials - Property of Example Corp\r\n\r\n" +
"Example Products: Collaboration and Deployment Services\r\n\r\n" +
"© Copyright Example Corp. 2000, 2011\r\n\r\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure " +
"restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class VersionColumnsResultSetMetaData
  extends AbstractResultSetMetaDataImpl {

  private final static Logger LOGGER = Logger
    .getLogger(VersionColumnsResultSetMetaData.class);

  /**
   * The indices are 1-based, as JDBC column numbers are. Renumbering one of them moves the column
   * in both the metadata and the row data, because both use these constants.
   */
  public final static int COLUMN_SCOPE = 1;
  public final static int COLUMN_COLUMN_NAME = 2;
  public final static int COLUMN_DATA_TYPE = 3;
  public final static int COLUMN_TYPE_NAME = 4;
  public final static int COLUMN_COLUMN_SIZE = 5;
  public final static int COLUMN_BUFFER_LENGTH = 6;
  public final static int COLUMN_DECIMAL_DIGITS = 7;
  public final static int COLUMN_PSEUDO_COLUMN = 8;

  /**
   * C'tor.
   */
  protected VersionColumnsResultSetMetaData() {
    // The name passed up identifies this virtual result set to the base metadata class.
    super("VersionColumns");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows() {
    LOGGER.debug("GetMetaDataRows");
    // A new map is built on every call, so a caller that changes the returned map does not affect
    // later calls.
    Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows =
      new HashMap<Integer, ResultSetMetaDataRow>();
    // SCOPE is described as a Short with Types.SMALLINT and zeros in every numeric position. The
    // row constructor always stores the short value 0 here.
    resultSetMetaDataRows.put(
      COLUMN_SCOPE,
      new ResultSetMetaDataRow(
        java.lang.Short.class.getName(),
        0,
        "SCOPE",
        Types.SMALLINT,
        0,
        0,
        false,
        0));
    // Only the two VARCHAR columns carry 64 in both size positions. Among the boolean flags, only
    // COLUMN_NAME, TYPE_NAME and BUFFER_LENGTH pass true.
    resultSetMetaDataRows.put(
      COLUMN_COLUMN_NAME,
      new ResultSetMetaDataRow(
        java.lang.String.class.getName(),
        64,
        "COLUMN_NAME",
        Types.VARCHAR,
        64,
        0,
        true,
        0));
    resultSetMetaDataRows.put(
      COLUMN_DATA_TYPE,
      new ResultSetMetaDataRow(
        java.lang.Integer.class.getName(),
        0,
        "DATA_TYPE",
        Types.INTEGER,
        0,
        0,
        false,
        0));
    resultSetMetaDataRows.put(
      COLUMN_TYPE_NAME,
      new ResultSetMetaDataRow(
        java.lang.String.class.getName(),
        64,
        "TYPE_NAME",
        Types.VARCHAR,
        64,
        0,
        true,
        0));
    resultSetMetaDataRows.put(
      COLUMN_COLUMN_SIZE,
      new ResultSetMetaDataRow(
        java.lang.Integer.class.getName(),
        0,
        "COLUMN_SIZE",
        Types.INTEGER,
        0,
        0,
        false,
        0));
    resultSetMetaDataRows.put(
      COLUMN_BUFFER_LENGTH,
      new ResultSetMetaDataRow(
        java.lang.Integer.class.getName(),
        0,
        "BUFFER_LENGTH",
        Types.INTEGER,
        0,
        0,
        true,
        0));
    resultSetMetaDataRows.put(
      COLUMN_DECIMAL_DIGITS,
      new ResultSetMetaDataRow(
        java.lang.Short.class.getName(),
        0,
        "DECIMAL_DIGITS",
        Types.SMALLINT,
        0,
        0,
        false,
        0));
    resultSetMetaDataRows.put(
      COLUMN_PSEUDO_COLUMN,
      new ResultSetMetaDataRow(
        java.lang.Short.class.getName(),
        0,
        "PSEUDO_COLUMN",
        Types.SMALLINT,
        0,
        0,
        false,
        0));
    // The map holds exactly the keys 1 to 8, one entry for each constant above.
    return resultSetMetaDataRows;
  }
}
