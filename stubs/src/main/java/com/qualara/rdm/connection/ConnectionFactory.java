// Stand-in for the repository server's database connection factory (com.qualara.rdm.connection),
// which no part holds: it opens a JDBC connection to the database named by the settings
// "com.qualara.rdm/jdbcUrl", "com.qualara.rdm/user" and "com.qualara.rdm/password"
// (system properties or configuration.properties). Without a URL there is no database.
package com.qualara.rdm.connection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import com.qualara.configsys.Configuration;

public final class ConnectionFactory
{
    public static final String URL_KEY = "com.qualara.rdm/jdbcUrl";
    public static final String USER_KEY = "com.qualara.rdm/user";
    public static final String PASSWORD_KEY = "com.qualara.rdm/password";

    private ConnectionFactory()
    {
    }

    public static Connection getConnection() throws SQLException
    {
        String url = Configuration.getPropertyValue(URL_KEY);
        if (url == null || url.isEmpty())
        {
            throw new SQLException("No repository database is configured (" + URL_KEY + ")");
        }
        return DriverManager.getConnection(url, Configuration.getPropertyValue(USER_KEY),
            Configuration.getPropertyValue(PASSWORD_KEY));
    }
}
