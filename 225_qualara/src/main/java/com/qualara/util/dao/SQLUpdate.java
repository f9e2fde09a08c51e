package com.qualara.util.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.logging.log4j.LogManager;

/**
 * Template class for writing statements with a plain Statement. The statement
 * and the connection are closed once the rows have been written.
 */
public abstract class SQLUpdate<T>
{
    /**
     * Constructs a new class with the specified row.
     */
    @SuppressWarnings("static-access")
    protected SQLUpdate(T data) throws SQLException
    {
        // The work runs inside the constructor: building an instance writes the rows and closes
        // the connection.
        this(data, ConnectionProviderProvider.getConnection());
    }

    /**
     * Constructs a new class with the specified row.
     */
    protected SQLUpdate(T data, Connection connection) throws SQLException
    {
        Statement statement = null;

        try
        {
            // If createStatement or writeRows throws, the finally block still closes whatever was
            // opened and the connection, then the exception propagates to the caller of the
            // constructor.
            statement = connection.createStatement();
            writeRows(statement, data);
        }
        finally
        {
            // Failures while closing are only logged, so a close error never hides an exception
            // from writeRows; the statement is closed before the connection that owns it.
            if (statement != null)
            {
                try
                {
                    statement.close();
                }
                catch (SQLException eSQL)
                {
                    LogManager.getLogger(getClass()).error("Closing Statement",
                            eSQL);
                }
            }

            if (connection != null)
            {
                try
                {
                    connection.close();
                }
                catch (SQLException eSQL)
                {
                    LogManager.getLogger(getClass()).error("Closing Connection",
                            eSQL);
                }
            }
        }
    }

    /**
     * Subclasses must implement based on the table involved. This implementation
     * should use the passed <code>statement</code>, as opposed to opening a new one.
     */
    public abstract void writeRows(Statement statement, T data)
            throws SQLException;
}
