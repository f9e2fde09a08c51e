/*
 * Holds one row of table-privilege data as seven strings stored under the column numbers declared
 * by TablePrivilegesResultSetMetaData. The constructor places each argument with addItem, and each
 * getter reads the value back by the same number and casts it to String. The constants therefore
 * tie storage, retrieval and the column metadata together.
 */
package com.qualara.pev.driver.db.table_privileges;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

/**
 * JDBC ResultSet row.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class TablePrivilegesResultSetRow
    extends JdbcResultSetRow
{
    // /////////////////////////////////////////////////////////////////////////
    // Constructors
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Constructor.
     * 
     * @param tableCat
     *            Table catalog
     * @param tableSchem
     *            Table schema
     * @param tableName
     *            Table name
     * @param grantor
     *            Grantor.
     * @param grantee
     *            Grantee.
     * @param privilege
     *            Privilege.
     * @param isGrantable
     *            Grantable.
     *            
     * @throws SQLException
     *            A database error has occurred
     */
    public TablePrivilegesResultSetRow(
        final String tableCat,
        final String tableSchem,
        final String tableName,
        final String grantor,
        final String grantee,
        final String privilege,
        final String isGrantable ) throws SQLException
    {
        super();
        // Items are added in column order 1 to 7, and any exception thrown in this block is
        // converted below, so callers only ever see SQLException.
        try 
        {
            // Arguments are stored as given, with no null check here. This includes the columns
            // the metadata marks columnNoNulls: table name, grantee and privilege.
            addItem(TablePrivilegesResultSetMetaData.COLUMN_TABLE_CAT,
                tableCat);
            addItem(TablePrivilegesResultSetMetaData.COLUMN_TABLE_SCHEM,
                tableSchem);
            addItem(TablePrivilegesResultSetMetaData.COLUMN_TABLE_NAME,
                tableName);
            addItem(TablePrivilegesResultSetMetaData.COLUMN_GRANTOR,
                grantor);
            addItem(TablePrivilegesResultSetMetaData.COLUMN_GRANTEE,
                grantee);
            addItem(TablePrivilegesResultSetMetaData.COLUMN_PRIVILEGE,
                privilege);
            addItem(TablePrivilegesResultSetMetaData.COLUMN_IS_GRANTABLE,
                isGrantable);
        }
        catch ( final Exception e ) 
        {
            // Only the localized message is carried over. The new SQLException is built from that
            // string alone, so the original exception is not attached as its cause, and the
            // message may be null.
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
        // Builds a one-line description with each value in brackets. A null value prints as null,
        // for example grantor: [null], because string concatenation renders null that way.
        return "tableCat: [" + getTableCat() + "], " + "tableSchem: ["
            + getTableSchem() + "], " + "tableName: [" + getTableName() + "], "
            + "grantor: [" + getGrantor() + "], " + "grantee: ["
            + getGrantee() + "], " + "privilege: [" + getPrivilege() + "], "
            + "isGrantable: [" + getIsGrantable() + "]";
    }

    /**
     * @return Table catalog.
     */
    public String getTableCat()
    {
        // The cast assumes a String was stored under this number, which the constructor's String
        // parameters provide. The value may be null, since catalog is stored unchecked.
        return (String) this
            .getItem(TablePrivilegesResultSetMetaData.COLUMN_TABLE_CAT);
    }

    /**
     * @return Table schema.
     */
    public String getTableSchem()
    {
        return (String) this
            .getItem(TablePrivilegesResultSetMetaData.COLUMN_TABLE_SCHEM);
    }

    /**
     * @return Table name.
     */
    public String getTableName()
    {
        return (String) this
            .getItem(TablePrivilegesResultSetMetaData.COLUMN_TABLE_NAME);
    }

    /**
     * @return Grantor.
     */
    public String getGrantor()
    {
        return (String) this
            .getItem(TablePrivilegesResultSetMetaData.COLUMN_GRANTOR);
    }

    /**
     * @return Grantee.
     */
    public String getGrantee()
    {
        return (String) this
            .getItem(TablePrivilegesResultSetMetaData.COLUMN_GRANTEE);
    }

    /**
     * @return Privilege.
     */
    public String getPrivilege()
    {
        return (String) this
            .getItem(TablePrivilegesResultSetMetaData.COLUMN_PRIVILEGE);
    }

    /**
     * @return Is grantable.
     */
    public String getIsGrantable()
    {
        // Reads the seventh column and returns the stored text as it is, with no conversion to a
        // boolean.
        return (String) this
            .getItem(TablePrivilegesResultSetMetaData.COLUMN_IS_GRANTABLE);
    }

}
