package com.qualara.configsys;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * The shared configuration properties. A key is looked up first among the system properties, so
 * that a deployment can override any value, then in the resource "configuration.properties" on the
 * class path.
 */
public final class Configuration
{
    /** The class path resource that holds the configured values. */
    public static final String RESOURCE = "configuration.properties";

    /**
     * The resource is read once, when the class is initialised. System properties are read on
     * every lookup.
     */
    private static final Properties s_properties = load();

    private Configuration()
    {
    }

    private static Properties load()
    {
        Properties properties = new Properties();
        try (InputStream in = Configuration.class.getClassLoader().getResourceAsStream(RESOURCE))
        {
            // Without the resource only system properties give values.
            if (in != null)
            {
                properties.load(in);
            }
        }
        catch (IOException e)
        {
            // Logged, not thrown, so a bad resource does not break class initialisation.
            Logger.getLogger(Configuration.class).error("Reading " + RESOURCE, e);
        }
        return properties;
    }

    /**
     * The value of a configuration property, or null when it is not set.
     */
    public static String getPropertyValue(String key)
    {
        // A system property wins even when empty.
        String value = System.getProperty(key);
        return value != null ? value : s_properties.getProperty(key);
    }
}
