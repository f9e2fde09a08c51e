package com.qualara.data.access.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * A JDBC data source definition as the content repository stores it: a properties document
 * whose "name" is the class name of the data source's JDBC driver and whose "jdbcURL" is the
 * URL to connect to.
 */
public class JdbcDataSource
{
    private final String m_name;
    private final String m_jdbcURL;

    /** Reads the definition from the document's stream (UTF-8) and closes it. */
    public JdbcDataSource(InputStream definition) throws IOException
    {
        Properties properties = new Properties();
        // A reader is used because Properties.load on a raw stream assumes ISO-8859-1. Closing the
        // reader also closes the caller's stream.
        try (InputStreamReader reader = new InputStreamReader(definition, StandardCharsets.UTF_8))
        {
            properties.load(reader);
        }
        m_name = properties.getProperty("name");
        m_jdbcURL = properties.getProperty("jdbcURL");
        // Only absent keys are rejected; a key present with an empty value passes.
        if (m_name == null || m_jdbcURL == null)
        {
            throw new IOException("The JDBC data source definition lacks \"name\" or \"jdbcURL\"");
        }
    }

    /** The class name of the JDBC driver. */
    public String getName()
    {
        return m_name;
    }

    /**
     * The URL exactly as stored; it is not checked here.
     */
    public String getJdbcURL()
    {
        return m_jdbcURL;
    }
}
