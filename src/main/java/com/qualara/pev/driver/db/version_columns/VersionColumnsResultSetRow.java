package com.qualara.pev.driver.db.version_columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

/**
 * Implementation of the JDBCResultSetRow for the <code>VersionColumns</code>
 * result set. This is a virtual result set.
 */
@Copyright(
"\r\n\r\n" +
"Licensed Materials - Property of Example Corp\r\n\r\n" +
"Example Products: Collaboration and Deployment Services\r\n\r\n" +
"© Copyright Example Corp. 2000, 2011\r\n\r\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure " +
"restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class VersionColumnsResultSetRow
    extends JdbcResultSetRow {

  /**
   * Creates a new instance of VersionColumnsResultSetRow
   * 
   * @param columnName
   *          column name
   * @param dataType
   *          SQL data type
   * @param typeName
   *          SQL type name
   * @param columnSize
   *          column size
   * @param bufferLength
   *          buffer length
   * @param decimalDigits
   *          decimal digits
   * @param pseudoColumn
   *          pseudo column
   * @throws SQLException
   *           if error occurs
   */
  public VersionColumnsResultSetRow(String columnName,
                                    int dataType,
                                    String typeName,
                                    int columnSize,
                                    int bufferLength,
                                    short decimalDigits,
                                    short pseudoColumn)
      throws SQLException {
    // Values are stored under the metadata column indexes, so each getter reads back the value
    // added here. The boxed type of each argument decides which cast the getter can use. For
    // example, an int is boxed to Integer and a short to Short.
    try {
      // SCOPE
      addItem(VersionColumnsResultSetMetaData.COLUMN_SCOPE, (short) 0);
      addItem(VersionColumnsResultSetMetaData.COLUMN_COLUMN_NAME, columnName);
      addItem(VersionColumnsResultSetMetaData.COLUMN_DATA_TYPE, dataType);
      addItem(VersionColumnsResultSetMetaData.COLUMN_TYPE_NAME, typeName);
      addItem(VersionColumnsResultSetMetaData.COLUMN_COLUMN_SIZE, columnSize);
      addItem(VersionColumnsResultSetMetaData.COLUMN_BUFFER_LENGTH, bufferLength);
      addItem(VersionColumnsResultSetMetaData.COLUMN_DECIMAL_DIGITS, decimalDigits);
      addItem(VersionColumnsResultSetMetaData.COLUMN_PSEUDO_COLUMN, pseudoColumn);
    } catch (Exception ex) {
      // Any failure while adding items is rethrown as SQLException carrying only the message. The
      // original exception type and stack trace are lost.
      throw new SQLException(ex.getLocalizedMessage());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Each value goes through its getter, so the output reflects the types actually stored.
    return "scope: [" + getScope() + "], " +
      "columnName: [" + getColumnName() + "], " +
      "dataType: [" + getDataType() + "], " +
      "typeName: [" + getTypeName() + "], " +
      "columnSize: [" + getColumnSize() + "], " +
      "bufferLength: [" + getBufferLength() + "], " +
      "decimalDigits: [" + getDecimalDigits() + "], " +
      "pseudoColumn: [" + getPseudoColumn() + "]";
  }

  /**
   * Accessor for the scope.
   *
   * @return the scope
   */
  public Short
  getScope() {
    return (Short) getItem(VersionColumnsResultSetMetaData.COLUMN_SCOPE);
  }

  /**
   * Accessor for the column name.
   *
   * @return the column name
   */
  public String
  getColumnName() {
    return (String) getItem(VersionColumnsResultSetMetaData.COLUMN_COLUMN_NAME);
  }

  /**
   * Accessor for the data type.
   *
   * @return the data type
   */
  public Integer
  getDataType() {
    return (Integer) getItem(VersionColumnsResultSetMetaData.COLUMN_DATA_TYPE);
  }

  /**
   * Accessor for the type name.
   *
   * @return the type name
   */
  public String
  getTypeName() {
    return (String) getItem(VersionColumnsResultSetMetaData.COLUMN_TYPE_NAME);
  }

  /**
   * Accessor for the column size.
   *
   * @return the column size
   */
  public Integer
  getColumnSize() {
    return (Integer) getItem(VersionColumnsResultSetMetaData.COLUMN_COLUMN_SIZE);
  }

  /**
   * Accessor for the buffer length.
   *
   * @return the buffer length
   */
  public Integer
  getBufferLength() {
    return (Integer) getItem(VersionColumnsResultSetMetaData.COLUMN_BUFFER_LENGTH);
  }

  /**
   * Accessor for decimal digits.
   *
   * @return the decimal digits
   */
  public Short
  getDecimalDigits() {
    return (Short) getItem(VersionColumnsResultSetMetaData.COLUMN_DECIMAL_DIGITS);
  }

  /**
   * Accessor for pseudo column.
   *
   * @return the pseudo column
   */
  public Short
  getPseudoColumn() {
    return (Short) getItem(VersionColumnsResultSetMetaData.COLUMN_PSEUDO_COLUMN);
  }
}
