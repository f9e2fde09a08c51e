package com.qualara.rdm.connection.util.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * A query that runs as soon as it is constructed: each row of the result is handed to
 * procResultSet, until that returns false or the rows run out. Connections come from the data
 * source set with setDataSource (the repository database); the connection, statement and result
 * set are closed before the constructor returns.
 */
public abstract class SQLQuery
{
    private static volatile DataSource s_dataSource;

    /**
     * Sets the data source that all queries take their connections from.
     */
    public static void setDataSource(DataSource dataSource)
    {
        s_dataSource = dataSource;
    }

    public static DataSource getDataSource()
    {
        return s_dataSource;
    }

    /**
     * Runs the query.
     * 
     * @param sql the query; it takes no parameters
     * @throws SQLException when no data source is set or the query fails
     */
    public SQLQuery(String sql) throws SQLException
    {
        DataSource dataSource = s_dataSource;
        if (dataSource == null)
        {
            throw new SQLException("No data source set for SQLQuery");
        }
        try (Connection connection = dataSource.getConnection();
             PreparedStatement statement = connection.prepareStatement(sql);
             ResultSet rs = statement.executeQuery())
        {
            while (rs.next())
            {
                if (!procResultSet(rs, null))
                {
                    break;
                }
            }
        }
    }

    /**
     * Handles the current row of the result.
     * 
     * @param rs the result, positioned on the row
     * @param data the data passed along with the query, null when none
     * @return true to go on to the next row, false to stop
     */
    public abstract boolean procResultSet(ResultSet rs, Object data) throws SQLException;
}
