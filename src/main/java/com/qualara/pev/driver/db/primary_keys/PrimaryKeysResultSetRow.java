/*
 * Holds one row of the primary-key result set. The constructor stores six values under the column
 * indexes of PrimaryKeysResultSetMetaData, and each getter reads one back by the same index and
 * casts it to the type the metadata declares.
 */
package com.qualara.pev.driver.db.primary_keys;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Products: Collaboration and Deployment " +
           "Services\r\n\r\n© Copyright Example Vendor Inc. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, " +
           "duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Inc.\r\n\r\n")
public final class PrimaryKeysResultSetRow extends JdbcResultSetRow
{
  /**
   * Arguments follow column order 1 to 6. keySeq is a primitive short, so KEY_SEQ always receives
   * a value, while the String columns may receive null.
   */
  public PrimaryKeysResultSetRow(final String tableCat,
                                 final String tableSchem,
                                 final String tableName,
                                 final String columnName,
                                 final short keySeq,
                                 final String pkName)
    throws SQLException
  {
    try
    {
      addItem(PrimaryKeysResultSetMetaData.COLUMN_TABLE_CAT, tableCat);
      addItem(PrimaryKeysResultSetMetaData.COLUMN_TABLE_SCHEM, tableSchem);
      addItem(PrimaryKeysResultSetMetaData.COLUMN_TABLE_NAME, tableName);
      addItem(PrimaryKeysResultSetMetaData.COLUMN_COLUMN_NAME, columnName);
      // getKeySeq casts this column to Short, so the stored value must be a Short.
      addItem(PrimaryKeysResultSetMetaData.COLUMN_KEY_SEQ, keySeq);
      addItem(PrimaryKeysResultSetMetaData.COLUMN_PK_NAME, pkName);
    }
    catch (final Exception ex)
    {
      // Any exception while storing becomes an SQLException holding only the localized message,
      // giving callers a single exception type.
      throw new SQLException(ex.getLocalizedMessage());
    }
  }

  /**
   * @return a string representation of this row.
   */
  @Override
  public String toString()
  {
    // Calls every getter in column order and wraps each value in brackets; a null prints as null,
    // for example keySeq: [1], pkName: [null].
    return
      // Table Cat
      "tableCat: [" + getTableCat() + "], " +

        // Table Schem
        "tableSchem: [" + getTableSchem() + "], " +

        // Table Name
        "tableName: [" + getTableName() + "], " +

        // Column Name
        "columnName: [" + getColumnName() + "], " +

        // Key Seq
        "keySeq: [" + getKeySeq() + "], " +

        // Pk Name
        "pkName: [" + getPkName() + "]";
  }

  public String getTableCat()
  {
    return (String) getItem(PrimaryKeysResultSetMetaData.COLUMN_TABLE_CAT);
  }

  public String getTableSchem()
  {
    return (String) getItem(PrimaryKeysResultSetMetaData.COLUMN_TABLE_SCHEM);
  }

  public String getTableName()
  {
    return (String) getItem(PrimaryKeysResultSetMetaData.COLUMN_TABLE_NAME);
  }

  public String getColumnName()
  {
    return (String) getItem(PrimaryKeysResultSetMetaData.COLUMN_COLUMN_NAME);
  }

  public Short getKeySeq()
  {
    return (Short) getItem(PrimaryKeysResultSetMetaData.COLUMN_KEY_SEQ);
  }

  public String getPkName()
  {
    return (String) getItem(PrimaryKeysResultSetMetaData.COLUMN_PK_NAME);
  }
}
