package com.qualara.pev.driver.odbc;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.sql.SQL_Constants;
import com.qualara.pev.driver.odbc.types.J_OdbcAttribute;
import com.qualara.pev.driver.odbc.types.api.J_SQLINTEGER;
import com.qualara.pev.driver.odbc.types.api.J_SQLINTEGER_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLLEN;
import com.qualara.pev.driver.odbc.types.api.J_SQLPOINTER;
import com.qualara.pev.driver.odbc.types.api.J_SQLSMALLINT;
import com.qualara.pev.driver.odbc.types.api.J_SQLSMALLINT_PTR;
import com.qualara.pev.driver.odbc.types.api.J_SQLSTRING;
import com.qualara.pev.driver.odbc.types.api.J_SQLUSMALLINT;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Northwind\r\n\r\nNorthwind Analytics Products: Collaboration and Deployment Services\r\n\r\n© Copyright Northwind Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Northwind Corp.\r\n\r\n")
public class J_OdbcEnvironment extends J_OdbcHandleObject
{
    private static final Logger LOGGER = Logger.getLogger(J_OdbcEnvironment.class);

    /**
     * Child connections map
     */
    private final Map<J_OdbcConnection, J_OdbcConnection> m_connectionMap =
        new HashMap<J_OdbcConnection, J_OdbcConnection>();

    /**
     * Environment level attributes map
     */
    private final Map<J_SQLINTEGER, J_OdbcAttribute> m_envAttrMap =
        new HashMap<J_SQLINTEGER, J_OdbcAttribute>();

    /**
     * Default constructor
     */
    public J_OdbcEnvironment()
    {
        LOGGER.debug("J_OdbcEnvironment");
    }

    /**
     * Add this connection to the map of existing connections
     * 
     * @param connection
     * @return boolean -- true: success; false: exception
     */
    public boolean addConnection(final J_OdbcConnection connection)
    {
        LOGGER.debug("addConnection");
        boolean returnValue = false;

        try
        {
            // A null connection does not throw here, because HashMap accepts a null key, so this
            // method returns true in that case too.
            m_connectionMap.put(connection, connection);
            returnValue = true;
        }
        catch (final NullPointerException ex)
        {
            LOGGER.debug("Exception: " + ex.getLocalizedMessage());
        }

        return returnValue;
    }

    /**
     * Remove this connection from the map of existing connections
     * 
     * @param connection
     * @return boolean -- true: removed; false: not found or exception
     */
    public boolean removeConnection(final J_OdbcConnection connection)
    {
        LOGGER.debug("removeConnection");
        boolean returnValue = false;

        try
        {
            // A null connection is a legal HashMap key, so this lookup returns null and yields
            // false rather than throwing.
            if (m_connectionMap.remove(connection) != null)
            {
                returnValue = true;
            }
        }
        catch (final NullPointerException ex)
        {
            LOGGER.debug("Exception: " + ex.getLocalizedMessage());
        }

        return returnValue;
    }

    /**
     * Get the map of attributes for this environment
     * 
     * @return m_envAttrMap attribute map
     */
    public Map<J_SQLINTEGER, J_OdbcAttribute> getEnvAttrMap()
    {

        // The live map is returned, not a copy, so callers' changes are seen by SQLGetEnvAttr.
        return m_envAttrMap;
    }

    /**
     * Get list of server names to which a driver can connect; only logs the arguments
     */
    public short SQLDataSources(
        final J_SQLUSMALLINT direction,
        final J_SQLSTRING pServerName,
        final J_SQLSMALLINT bufferLength1,
        final J_SQLSMALLINT_PTR pNameLength1,
        final J_SQLSTRING pDescription,
        final J_SQLSMALLINT bufferLength2,
        final J_SQLSMALLINT_PTR pNameLength2)
    {
        LOGGER.debug("SQLDataSources");

        LOGGER.debug("  direction:         " + direction);
        LOGGER.debug("  pServerName:       " + pServerName);
        LOGGER.debug("  bufferLength1:     " + bufferLength1);
        LOGGER.debug("  pNameLength1:      " + pNameLength1);
        LOGGER.debug("  pDescription:      " + pDescription);
        LOGGER.debug("  bufferLength2:     " + bufferLength2);
        LOGGER.debug("  pNameLength2:      " + pNameLength2);

        // Nothing is written to the output buffers, yet 0 is returned to the caller.
        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Commit or roll back all active transactions on all connections associated with an environment
     */
    public short SQLEndTran(final J_SQLSMALLINT completionType)
    {
        LOGGER.debug("SQLEndTran");

        // No connection is committed or rolled back; the call always reports 0.
        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Free environment handle
     */
    public short SQLFreeEnv()
    {
        LOGGER.debug("SQLFreeEnv");

        // Same cascade as SQLFreeHandle; the connection map itself is left unchanged.
        return SQLFreeHandle();
    }

    /**
     * Free environment handle
     * <p>
     * Cascades the free down to all child connections
     * 
     */
    public short SQLFreeHandle()
    {
        LOGGER.debug("SQLFreeHandle");

        // Each child is freed but left in the map, so a second free frees them again. If a child's
        // SQLFreeHandle removes itself from this map while the loop runs, the HashMap iterator
        // throws ConcurrentModificationException.
        final Iterator<J_OdbcConnection> it = m_connectionMap.keySet().iterator();
        while (it.hasNext())
        {
            // Keys map to themselves, so this get returns the same object that it.next() yields.
            final J_OdbcConnection odbcConnection = m_connectionMap.get(it.next());
            odbcConnection.SQLFreeHandle();
        }

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Retrieve descriptor record field from corresponding descriptor
     */
    public short SQLGetDescField(
        final J_SQLSMALLINT recNumber,
        final J_SQLSMALLINT fieldIdentifier,
        final J_SQLPOINTER value,
        final J_SQLINTEGER bufferLength,
        final J_SQLINTEGER pStringLength)
    {
        LOGGER.debug("SQLGetDescField");

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Retrieve the name, type, subtype, length, precision, scale and nullability of a descriptor record
     */
    public short SQLGetDescRec(
        final J_SQLSMALLINT recNumber,
        final J_SQLSTRING pName,
        final J_SQLSMALLINT bufferLength,
        final J_SQLSMALLINT pStringLength,
        final J_SQLSMALLINT pType,
        final J_SQLSMALLINT pSubType,
        final J_SQLLEN pLength,
        final J_SQLSMALLINT pPrecision,
        final J_SQLSMALLINT pScale,
        final J_SQLSMALLINT pNullable)
    {
        LOGGER.debug("SQLGetDescRec");

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Return current setting of an environment attribute
     */
    public short SQLGetEnvAttr(
        final J_SQLINTEGER attribute,
        final J_SQLPOINTER value,
        final J_SQLINTEGER bufferLength,
        final J_SQLINTEGER_PTR pStringLength)
    {
        LOGGER.debug("SQLGetEnvAttr");

        // no data unless the attribute has been set
        short retcode = SQL_Constants.SQL_NO_DATA;

        // Lookup needs J_SQLINTEGER to define equals and hashCode by value, or a fresh key object
        // never matches one stored by SQLSetEnvAttr.
        final J_OdbcAttribute envAttribute = m_envAttrMap.get(attribute);
        if (envAttribute != null)
        {
            value.set(envAttribute.getValue());
            // Both outputs are written only when the attribute is found; otherwise the caller's
            // buffers are untouched and 100 comes back.
            pStringLength.set(envAttribute.getStringLength().valueOf());

            retcode = SQL_Constants.SQL_SUCCESS;
        }

        return retcode;
    }

    /**
     * Set an environment attribute; a requested ODBC version is always forced to 3.x
     */
    public short SQLSetEnvAttr(
        final J_SQLINTEGER attribute,
        final J_SQLPOINTER value,
        final J_SQLINTEGER stringLength)
    {
        LOGGER.debug("SQLSetEnvAttr");

        // force ODBC services to v3
        if (attribute.valueOf() == SQL_Constants.SQL_ATTR_ODBC_VERSION)
        {
            LOGGER.debug("Forcing client version to 3.x");
            value.set(SQL_Constants.SQL_OV_ODBC3);
        }

        // A later set of the same attribute replaces the earlier entry.
        m_envAttrMap.put(attribute, new J_OdbcAttribute(value, stringLength));

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Get a list of driver descriptions and attribute keywords
     */
    public short SQLDrivers(
        final J_SQLUSMALLINT fDirection,
        final J_SQLSTRING pszDriverDesc,
        final J_SQLSMALLINT cbDriverDescMax,
        final J_SQLSMALLINT_PTR pcbDriverDesc,
        final J_SQLSTRING pszDriverAttributes,
        final J_SQLSMALLINT cbDrvrAttrMax,
        final J_SQLSMALLINT_PTR pcbDrvrAttr)
    {
        // The log text names SQLDriversW, unlike the method name, so search logs for that string.
        LOGGER.debug("SQLDriversW");

        return SQL_Constants.SQL_SUCCESS;
    }

    /**
     * Request commit or rollback transaction operation
     */
    public short SQLTransact(final J_SQLUSMALLINT completionType)
    {
        LOGGER.debug("SQLTransact");

        LOGGER.debug("  completionType:    " + completionType);

        return SQL_Constants.SQL_SUCCESS;
    }
}
