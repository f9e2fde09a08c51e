package com.qualara.pev.driver.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Executor;

/**
 * The base of the PEV connection: a <code>Connection</code> that wraps the native connection of
 * the data source. The members that later JDBC versions added are handed to the native connection.
 */
public abstract class AbstractBaseConnection implements Connection
{
    /** The connection of the data source's own driver. */
    protected abstract Connection getNativeConnection();

    /**
     * Sends an unlock string to the native driver.
     *
     * @return whether the native driver accepted it
     */
    public abstract boolean unlock(String unlockString) throws SQLException;

    /**
     * These members only forward to the native connection, which is fetched on every call. It must
     * not be null, and its driver decides what is supported.
     */
    @Override
    public void setSchema(String schema) throws SQLException
    {
        getNativeConnection().setSchema(schema);
    }

    @Override
    public String getSchema() throws SQLException
    {
        return getNativeConnection().getSchema();
    }

    @Override
    public void abort(Executor executor) throws SQLException
    {
        getNativeConnection().abort(executor);
    }

    @Override
    public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException
    {
        // The timeout in milliseconds is passed unchanged; in JDBC, 0 means no limit.
        getNativeConnection().setNetworkTimeout(executor, milliseconds);
    }

    @Override
    public int getNetworkTimeout() throws SQLException
    {
        return getNativeConnection().getNetworkTimeout();
    }
}
