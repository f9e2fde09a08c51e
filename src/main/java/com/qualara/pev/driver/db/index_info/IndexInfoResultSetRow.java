/*
 * Holds one row of the index-information result set as values stored by column index. The
 * constructor stores all thirteen values under the COLUMN_ constants of
 * IndexInfoResultSetMetaData. Each getter reads one value back by the same constant and casts it
 * to the Java type the metadata declares for that column. Any failure while storing becomes an
 * SQLException, and toString joins every getter's value into one readable line.
 */
package com.qualara.pev.driver.db.index_info;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Products: Collaboration and Deployment " +
           "Services\r\n\r\n© Copyright Example Vendor Inc. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, " +
           "duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Inc.\r\n\r\n")
public final class IndexInfoResultSetRow extends JdbcResultSetRow
{
  /**
   * Arguments follow column order 1 to 13. nonUnique, type, ordinalPosition, cardinality and pages
   * are primitives, so they always receive a value, while each String argument may be null.
   */
  public IndexInfoResultSetRow(final String tableCat,
                               final String tableSchem,
                               final String tableName,
                               final boolean nonUnique,
                               final String indexQualifier,
                               final String indexName,
                               final short type,
                               final short ordinalPosition,
                               final String columnName,
                               final String ascOrDesc,
                               final int cardinality,
                               final int pages,
                               final String filterCondition)
    throws SQLException
  {
    // Each addItem pairs an index constant with its argument, so swapping two constants would
    // store a value under the wrong column description and break that getter's cast.
    try
    {
      addItem(IndexInfoResultSetMetaData.COLUMN_TABLE_CAT, tableCat);
      addItem(IndexInfoResultSetMetaData.COLUMN_TABLE_SCHEM, tableSchem);
      addItem(IndexInfoResultSetMetaData.COLUMN_TABLE_NAME, tableName);
      // getNonUnique casts this column to Boolean, so whatever is stored for the boolean argument
      // must be a Boolean.
      addItem(IndexInfoResultSetMetaData.COLUMN_NON_UNIQUE, nonUnique);
      addItem(IndexInfoResultSetMetaData.COLUMN_INDEX_QUALIFIER, indexQualifier);
      addItem(IndexInfoResultSetMetaData.COLUMN_INDEX_NAME, indexName);
      // type and ordinalPosition are short, matching the Short casts in getType and
      // getOrdinalPosition.
      addItem(IndexInfoResultSetMetaData.COLUMN_TYPE, type);
      addItem(IndexInfoResultSetMetaData.COLUMN_ORDINAL_POSITION, ordinalPosition);
      addItem(IndexInfoResultSetMetaData.COLUMN_COLUMN_NAME, columnName);
      addItem(IndexInfoResultSetMetaData.COLUMN_ASC_OR_DESC, ascOrDesc);
      // cardinality and pages are int, matching the Integer casts in getCardinality and getPages.
      addItem(IndexInfoResultSetMetaData.COLUMN_CARDINALITY, cardinality);
      addItem(IndexInfoResultSetMetaData.COLUMN_PAGES, pages);
      addItem(IndexInfoResultSetMetaData.COLUMN_FILTER_CONDITION, filterCondition);
    }
    catch (final Exception ex)
    {
      // Any exception from addItem, checked or unchecked, becomes an SQLException holding only the
      // localized message text, so callers handle a single exception type.
      throw new SQLException(ex.getLocalizedMessage());
    }
  }

  /**
   * @return a string representation of this row.
   */
  @Override
  public String toString()
  {
    // Calls every getter in column order, wraps each value in square brackets and separates the
    // pairs with a comma and a space. A null value prints as null, for example tableCat: [null],
    // tableSchem: [null], tableName: [T1].
    return
      // Table Cat
      "tableCat: [" + getTableCat() + "], " +

        // Table Schem
        "tableSchem: [" + getTableSchem() + "], " +

        // Table Name
        "tableName: [" + getTableName() + "], " +

        // Non Unique
        "nonUnique: [" + getNonUnique() + "], " +

        // Index Qualifier
        "indexQualifier: [" + getIndexQualifier() + "], " +

        // IndexName
        "indexName: [" + getIndexName() + "], " +

        // Type
        "type: [" + getType() + "], " +

        // Ordinal Position
        "ordinalPosition: [" + getOrdinalPosition() + "], " +

        // Column Name
        "columnName: [" + getColumnName() + "], " +

        // Asc Or Desc
        "ascOrDesc: [" + getAscOrDesc() + "], " +

        // Cardinality
        "cardinality: [" + getCardinality() + "], " +

        // Pages
        "pages: [" + getPages() + "], " +

        // Filter Condition
        "filterCondition: [" + getFilterCondition() + "]";
  }

  /**
   * This getter and those below each read one column by its metadata index and cast the result.
   * The cast needs the stored object to be of that type, or a ClassCastException is thrown.
   */
  public String getTableCat()
  {
    return (String) getItem(IndexInfoResultSetMetaData.COLUMN_TABLE_CAT);
  }

  public String getTableSchem()
  {
    return (String) getItem(IndexInfoResultSetMetaData.COLUMN_TABLE_SCHEM);
  }

  public String getTableName()
  {
    return (String) getItem(IndexInfoResultSetMetaData.COLUMN_TABLE_NAME);
  }

  public Boolean getNonUnique()
  {
    return (Boolean) getItem(IndexInfoResultSetMetaData.COLUMN_NON_UNIQUE);
  }

  public String getIndexQualifier()
  {
    return (String) getItem(IndexInfoResultSetMetaData.COLUMN_INDEX_QUALIFIER);
  }

  public String getIndexName()
  {
    return (String) getItem(IndexInfoResultSetMetaData.COLUMN_INDEX_NAME);
  }

  public Short getType()
  {
    return (Short) getItem(IndexInfoResultSetMetaData.COLUMN_TYPE);
  }

  public Short getOrdinalPosition()
  {
    return (Short) getItem(IndexInfoResultSetMetaData.COLUMN_ORDINAL_POSITION);
  }

  public String getColumnName()
  {
    return (String) getItem(IndexInfoResultSetMetaData.COLUMN_COLUMN_NAME);
  }

  public String getAscOrDesc()
  {
    return (String) getItem(IndexInfoResultSetMetaData.COLUMN_ASC_OR_DESC);
  }

  public Integer getCardinality()
  {
    return (Integer) getItem(IndexInfoResultSetMetaData.COLUMN_CARDINALITY);
  }

  public Integer getPages()
  {
    return (Integer) getItem(IndexInfoResultSetMetaData.COLUMN_PAGES);
  }

  public String getFilterCondition()
  {
    return (String) getItem(IndexInfoResultSetMetaData.COLUMN_FILTER_CONDITION);
  }
}
