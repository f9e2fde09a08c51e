package com.qualara.util.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.logging.log4j.LogManager;

/**
 * Template class for writing in (update, insert, or other) statements. Use 
 * PreparedStatements. The statement and the connection are closed once the
 * rows have been written.
 */
public abstract class SQLUpdatePrepared<T>
{
    /**
     * Constructs a new class with the specified row.
     */
    @SuppressWarnings("static-access")
    protected SQLUpdatePrepared(String sqlToBePrepared, T data) throws SQLException
    {
        // Constructing the object performs the write; the connection obtained here is closed
        // before the constructor returns.
        this(sqlToBePrepared, data, ConnectionProviderProvider.getConnection());
    }

    /**
     * Constructs a new class with the specified row.
     */
    protected SQLUpdatePrepared(String sqlToBePrepared, T data, Connection connection) throws SQLException
    {
        PreparedStatement statement = null;

        try
        {
            // The connection passed in is always closed here, even when preparing the SQL fails,
            // so callers must not reuse it afterwards.
            statement = connection.prepareStatement(sqlToBePrepared);
            writeRows(statement, data);
        }
        finally
        {
            // Close errors are logged and swallowed so they cannot replace an exception thrown by
            // writeRows; the statement goes before its connection.
            if (statement != null)
            {
                try
                {
                    statement.close();
                }
                catch (SQLException eSQL)
                {
                    LogManager.getLogger(getClass()).error("Closing Statement", eSQL);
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
                    LogManager.getLogger(getClass()).error("Closing Connection", eSQL);
                }
            }
        }
    }

    /**
     * Subclasses must implement based on the table involved. This implementation
     * should use the passed <code>statement</code>, as opposed to opening a new one.
     */
    public abstract void writeRows(PreparedStatement statement, T data)
            throws SQLException;
}
