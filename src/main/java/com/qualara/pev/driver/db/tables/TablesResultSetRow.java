/*
 * Holds one table-listing row as ten values stored under the column numbers declared by
 * TablesResultSetMetaData. The constructor places each argument with addItem, wraps table name,
 * table type and remarks in notNull, and turns any failure into an SQLException. Each getter reads
 * its value back by the same column number and casts it to String. The table type arrives as a
 * TableTypesEnum constant but is stored as its toString text.
 */
package com.qualara.pev.driver.db.tables;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.table_types.TableTypesEnum;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

/**
 * JDBC ResultSet row for tables meta data.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class TablesResultSetRow
    extends JdbcResultSetRow
{
    // /////////////////////////////////////////////////////////////////////////
    // Constructors
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Constructor.
     * 
     * @param tableCat
     *            Table catalog.
     * @param tableSchem
     *            Table schema.
     * @param tableName
     *            Table name.
     * @param tableType
     *            Table type.
     * @param remarks
     *            Remarks.
     * @param typeCat
     *            Type catalog.
     * @param typeSchem
     *            Type schema.
     * @param typeName
     *            Type name.
     * @param selfReferencingColName
     *            SelfReferencingCol name.
     * @param refGeneration
     *            Ref generation.
     *            
     * @throws SQLException
     *            A database error has occurred
     */
    public TablesResultSetRow(
        final String tableCat,
        final String tableSchem,
        final String tableName,
        final TableTypesEnum tableType,
        final String remarks,
        final String typeCat,
        final String typeSchem,
        final String typeName,
        final String selfReferencingColName,
        final String refGeneration ) throws SQLException
    {
        super();
        // Items are added in column order 1 to 10. Any exception raised in this block reaches
        // callers only as the SQLException built below.
        try 
        {
            // Catalog and schema go in as given, which matches their columnNullable declaration.
            addItem(TablesResultSetMetaData.COLUMN_TABLE_CAT, tableCat);
            addItem(TablesResultSetMetaData.COLUMN_TABLE_SCHEM, tableSchem);
            // The three notNull calls cover exactly the columns the metadata declares
            // columnNoNulls: TABLE_NAME, TABLE_TYPE and REMARKS.
            addItem(TablesResultSetMetaData.COLUMN_TABLE_NAME, notNull(tableName));
            // A null tableType throws NullPointerException before notNull runs, and the catch
            // turns it into an SQLException.
            addItem(TablesResultSetMetaData.COLUMN_TABLE_TYPE,
                notNull(tableType.toString()));
            addItem(TablesResultSetMetaData.COLUMN_REMARKS, notNull(remarks));
            // The type and reference columns from here on are stored as given, without notNull,
            // matching their columnNullable declarations.
            addItem(TablesResultSetMetaData.COLUMN_TYPE_CAT, typeCat);
            addItem(TablesResultSetMetaData.COLUMN_TYPE_SCHEM, typeSchem);
            addItem(TablesResultSetMetaData.COLUMN_TYPE_NAME, typeName);
            addItem(TablesResultSetMetaData.COLUMN_SELF_REFERENCING_COL_NAME,
                selfReferencingColName);
            addItem(TablesResultSetMetaData.COLUMN_REF_GENERATION,
                refGeneration);
        }
        catch ( final Exception e ) 
        {
            // Built from the message string alone, so the original exception is not attached as
            // the cause.
            throw new SQLException(e.getLocalizedMessage() );
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // Public methods
    // /////////////////////////////////////////////////////////////////////////

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // Lists all ten values in column order, each in brackets. A null value appears as null in
        // the text.
        return "tableCat: [" + getTableCat() + "], " + "tableSchem: ["
            + getTableSchem() + "], " + "tableName: [" + getTableName() + "], "
            + "tableType: [" + getTableType() + "], " + "remarks: ["
            + getRemarks() + "], " + "typeCat: [" + getTypeCat() + "], "
            + "typeSchem: [" + getTypeSchem() + "], " + "typeName: ["
            + getTypeName() + "], " + "selfReferencingColName: ["
            + getSelfReferencingColName() + "], " + "refGeneration: ["
            + getRefGeneration() + "]";
    }

    /**
     * @return Table catalog.
     */
    public String getTableCat()
    {
        // Reads column 1 and casts it to String. The result may be null, since catalog is stored
        // without a check.
        return (String) this.getItem(TablesResultSetMetaData.COLUMN_TABLE_CAT);
    }

    /**
     * @return Table schema.
     */
    public String getTableSchem()
    {
        return (String) this
            .getItem(TablesResultSetMetaData.COLUMN_TABLE_SCHEM);
    }

    /**
     * @return Table name.
     */
    public String getTableName()
    {
        return (String) this
            .getItem(TablesResultSetMetaData.COLUMN_TABLE_NAME);
    }

    /**
     * @return Table type.
     */
    public String getTableType()
    {
        // Returns the toString text the constructor stored, not a TableTypesEnum constant.
        return (String) this
            .getItem(TablesResultSetMetaData.COLUMN_TABLE_TYPE);
    }

    /**
     * @return Remarks.
     */
    public String getRemarks()
    {
        // Returns REMARKS as stored, after it passed through notNull on the way in.
        return (String) this.getItem(TablesResultSetMetaData.COLUMN_REMARKS);
    }

    /**
     * @return Type catalog.
     */
    public String getTypeCat()
    {
        return (String) this.getItem(TablesResultSetMetaData.COLUMN_TYPE_CAT);
    }

    /**
     * @return Type schema.
     */
    public String getTypeSchem()
    {
        return (String) this
            .getItem(TablesResultSetMetaData.COLUMN_TYPE_SCHEM);
    }

    /**
     * @return Type name.
     */
    public String getTypeName()
    {
        return (String) this
            .getItem(TablesResultSetMetaData.COLUMN_TYPE_NAME);
    }

    /**
     * @return SelfReferencingColName.
     */
    public String getSelfReferencingColName()
    {
        return (String) this
            .getItem(TablesResultSetMetaData.COLUMN_SELF_REFERENCING_COL_NAME);
    }

    /**
     * @return RefGeneration.
     */
    public String getRefGeneration()
    {
        // Reads column 10, the last one. Like every getter here, it depends on the constructor
        // having stored a String under its number.
        return (String) this
            .getItem(TablesResultSetMetaData.COLUMN_REF_GENERATION);
    }

}
