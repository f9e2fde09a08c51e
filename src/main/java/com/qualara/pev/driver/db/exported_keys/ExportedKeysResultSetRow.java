package com.qualara.pev.driver.db.exported_keys;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

import static com.qualara.pev.driver.db.exported_keys.ExportedKeysResultSetMetaData.*;

/**
 * The standard JDBC results set row implementation for exported keys.
 * 
 */
@Copyright
public final class ExportedKeysResultSetRow extends
        JdbcResultSetRow
{
    /**
     * Constructor for this class.
     * 
     * @param pkTableCat the primary key table catalog.
     * @param pkTableSchem the primary key table schema.
     * @param pkTableName the primary key table name. 
     * @param pkColumnName the primary key column name.
     * @param fkTableCat the foreign key table catalog.
     * @param fkTableSchem the foreign key table schema.
     * @param fkTableName the foreign key table name.
     * @param fkColumnName the foreign key column name.
     * @param keySeq the key sequence.
     * @param updateRule the update rule.
     * @param deleteRule the delete rule.
     * @param fkName the foreign key.
     * @param pkName the primary key.
     * @param deferrability the deferrability.
     * 
     * @throws SQLException if there is an error adding any of the values.
     */
    public ExportedKeysResultSetRow(final String pkTableCat,
            final String pkTableSchem, final String pkTableName,
            final String pkColumnName, final String fkTableCat,
            final String fkTableSchem, final String fkTableName,
            final String fkColumnName, final short keySeq,
            final short updateRule, final short deleteRule,
            final String fkName, final String pkName, short deferrability)
            throws SQLException
    {
        // Each value goes under the position constant shared with the metadata, so the order of
        // these calls does not decide the column order.
        try
        {
            addItem(COLUMN_PKTABLE_CAT, pkTableCat);
            addItem(COLUMN_PKTABLE_SCHEM, pkTableSchem);
            addItem(COLUMN_PKTABLE_NAME, pkTableName);
            addItem(COLUMN_PKCOLUMN_NAME, pkColumnName);
            addItem(COLUMN_FKTABLE_CAT, fkTableCat);
            addItem(COLUMN_FKTABLE_SCHEM, fkTableSchem);
            addItem(COLUMN_FKTABLE_NAME, fkTableName);
            addItem(COLUMN_FKCOLUMN_NAME, fkColumnName);
            // The short arguments are boxed to Short here, which is the type the getters below
            // cast back to.
            addItem(COLUMN_KEY_SEQ, keySeq);
            addItem(COLUMN_UPDATE_RULE, updateRule);
            addItem(COLUMN_DELETE_RULE, deleteRule);
            addItem(COLUMN_FK_NAME, fkName);
            addItem(COLUMN_PK_NAME, pkName);
            addItem(COLUMN_DEFERRABILITY, deferrability);
        }
        catch (final Exception e)
        {
            // Any failure while adding a value is rethrown as SQLException with only the localized
            // message; the original exception is not attached as the cause.
            throw new SQLException(e.getLocalizedMessage());
        }
    }

    //Overrides Object
    @SuppressWarnings("boxing")
    public String toString()
    {
        // Builds a one-line summary of all fourteen columns, with each value in square brackets so
        // empty or null values can still be told apart.
        final StringBuilder bldr = new StringBuilder();

        bldr.append("pkTableCat: [").append(getPkTableCat()).
                append("], pkTableSchem: [").append(getPkTableSchem()).
                append("], pkTableName: [").append(getPkTableName()).
                append("], pkColumnName: [").append(getPkColumnName()).
                append("], fkTableCat: [").append(getFkTableCat()).
                append("], fkTableSchem: [").append(getFkTableSchem()).
                append("], fkTableName: [").append(getFkTableName()).
                append("], fkColumnName: [").append(getFkColumnName()).
                append("], keySeq: [").append(getKeySeq()).
                append("], updateRule: [").append(getUpdateRule()).
                append("], deleteRule: [").append(getDeleteRule()).
                append("], fkName: [").append(getFkName()).
                append("], pkName: [").append(getPkName()).
                append("], deferrability: [").append(getDeferrability()).
                append("]");

        return bldr.toString();
    }

    /**
     * Returns the primary key table catalog.
     * 
     * @return the primary key table catalog.
     */
    public String getPkTableCat()
    {
        return (String) getItem(COLUMN_PKTABLE_CAT);
    }

    /**
     * Returns the primary key table schema.
     * 
     * @return the primary key table schema.
     */
    public String getPkTableSchem()
    {
        return (String) getItem(COLUMN_PKTABLE_SCHEM);
    }

    /**
     * Returns the primary key table name.
     * 
     * @return the primary key table name.
     */
    public String getPkTableName()
    {
        return (String) getItem(COLUMN_PKTABLE_NAME);
    }

    /**
     * Returns the primary key column name.
     * 
     * @return the primary key column name.
     */
    public String getPkColumnName()
    {
        return (String) getItem(COLUMN_PKCOLUMN_NAME);
    }

    /**
     * Returns the foreign key table catalog.
     * 
     * @return the foreign key table catalog.
     */
    public String getFkTableCat()
    {
        return (String) getItem(COLUMN_FKTABLE_CAT);
    }

    /**
     * Returns the foreign key table schema.
     * 
     * @return the foreign key table schema.
     */
    public String getFkTableSchem()
    {
        return (String) getItem(COLUMN_FKTABLE_SCHEM);
    }

    /**
     * Returns the foreign key table name.
     * 
     * @return the foreign key table name.
     */
    public String getFkTableName()
    {
        return (String) getItem(COLUMN_FKTABLE_NAME);
    }

    /**
     * Returns the foreign key column name.
     * 
     * @return the foreign key column name.
     */
    public String getFkColumnName()
    {
        return (String) getItem(COLUMN_FKCOLUMN_NAME);
    }

    /**
     * Returns the key sequence.
     * 
     * @return the key sequence.
     */
    public Short getKeySeq()
    {
        // The cast to Short relies on the constructor having stored a boxed short at this
        // position.
        return (Short) getItem(COLUMN_KEY_SEQ);
    }

    /**
     * Returns the update rule.
     * 
     * @return the update rule.
     */
    public Short getUpdateRule()
    {
        return (Short) getItem(COLUMN_UPDATE_RULE);
    }

    /**
     * Returns the delete rule.
     * 
     * @return the delete rule.
     */
    public Short getDeleteRule()
    {
        return (Short) getItem(COLUMN_DELETE_RULE);
    }

    /**
     * Returns the foreign key.
     * 
     * @return the foreign key.
     */
    public String getFkName()
    {
        return (String) getItem(COLUMN_FK_NAME);
    }

    /**
     * Returns the primary key.
     * 
     * @return the primary key.
     */
    public String getPkName()
    {
        return (String) getItem(COLUMN_PK_NAME);
    }

    /**
     * Returns the deferrability.
     * 
     * @return the deferrability.
     */
    public Short getDeferrability()
    {
        return (Short) getItem(COLUMN_DEFERRABILITY);
    }
}
