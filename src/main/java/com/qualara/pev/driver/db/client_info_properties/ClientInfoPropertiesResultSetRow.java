/*
 * Holds one row of the client info properties result set. The constructor stores the four values
 * under the column constants from ClientInfoPropertiesResultSetMetaData. The getters read them
 * back by the same indexes, and toString builds its text from those getters. Any failure while
 * storing surfaces as an SQLException.
 */
package com.qualara.pev.driver.db.client_info_properties;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;

import java.sql.SQLException;

/**
 * ResultSetRow class.
 * 
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public final class ClientInfoPropertiesResultSetRow extends J_ResultSetRow
{
    /**
     * Creates a row from the given column values.
     */
    public ClientInfoPropertiesResultSetRow(String name, int maxLength, String defaultValue, String description)
            throws SQLException
    {
        super();

        try
        {
            // Values are stored in column order 1 to 4 under the metadata constants, which is how
            // the getters find them again.
            addItem(ClientInfoPropertiesResultSetMetaData.COLUMN_NAME, name);
            // maxLength is stored as a boxed int here; getMaxLength converts the stored item to
            // a String.
            addItem(ClientInfoPropertiesResultSetMetaData.COLUMN_MAX_LEN, maxLength);
            addItem(ClientInfoPropertiesResultSetMetaData.COLUMN_DEFAULT_VALUE, defaultValue);
            addItem(ClientInfoPropertiesResultSetMetaData.COLUMN_DESCRIPTION, description);
        }
        catch (Exception ex)
        {
            // The original exception is replaced by an SQLException holding only its localized
            // message, with no cause attached.
            throw new SQLException(ex.getLocalizedMessage());
        }
    }

    @Override
    public String toString()
    {

        // toString goes through the getters, so MAX_LEN prints as text and null values print as
        // the word null. A row ("app", 32, null, "x") gives name: [app], maxLength: [32],
        // defaultValue: [null], description: [x].
        return "name: [" + getName() + "], maxLength: [" + getMaxLength() + "], defaultValue: [" + getDefaultValue()
                + "], description: [" + getDescription() + "]";
    }

    public String getName()
    {
        return (String)getItem(ClientInfoPropertiesResultSetMetaData.COLUMN_NAME);
    }

    public String getMaxLength()
    {
        Object maxLength = getItem(ClientInfoPropertiesResultSetMetaData.COLUMN_MAX_LEN);
        // The null check means a missing item yields null rather than an exception. A stored 255
        // comes back as "255".
        return maxLength == null ? null : maxLength.toString();
    }

    public String getDefaultValue()
    {
        return (String)getItem(ClientInfoPropertiesResultSetMetaData.COLUMN_DEFAULT_VALUE);
    }

    public String getDescription()
    {
        return (String)getItem(ClientInfoPropertiesResultSetMetaData.COLUMN_DESCRIPTION);
    }

}
