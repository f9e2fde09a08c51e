package com.qualara.data.access.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * An ODBC data source definition as the content repository stores it: a properties document
 * whose "dsn" names the ODBC data source.
 */
public class OdbcDataSource
{
    private final String m_dsn;

    /** Reads the definition from the document's stream (UTF-8) and closes it. */
    public OdbcDataSource(InputStream definition) throws IOException
    {
        Properties properties = new Properties();
        // A reader is used because Properties.load on a raw stream assumes ISO-8859-1; closing it
        // closes the caller's stream too.
        try (InputStreamReader reader = new InputStreamReader(definition, StandardCharsets.UTF_8))
        {
            properties.load(reader);
        }
        m_dsn = properties.getProperty("dsn");
        // Only an absent key is rejected; "dsn=" with an empty value passes.
        if (m_dsn == null)
        {
            throw new IOException("The ODBC data source definition lacks \"dsn\"");
        }
    }

    public String getDsn()
    {
        return m_dsn;
    }
}
