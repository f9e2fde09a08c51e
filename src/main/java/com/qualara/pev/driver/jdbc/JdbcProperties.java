package com.qualara.pev.driver.jdbc;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Driver JDBC properties
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class JdbcProperties
{
	// [static variables]
	
    private static final Logger LOGGER = Logger.getLogger(JdbcProperties.class);
 
    /**
     * Filled once by the static block; if the resource is missing or unreadable it stays empty, so
     * every lookup returns null and both check methods return false.
     */
    private static final Properties JDBC_PROPERTIES = new Properties();

    private static final String KEY_IGNORE_PARSE_ERRORS = "ignore parse errors"; // NON-NLS
    
    private static final String KEY_UNLOCK_DATA_DIRECT = "automatically unlock datadirect"; // NON-NLS
    
    private static final String KEY_DATA_DIRECT_CLASS_PREFIX = "datadirect.driver.class."; // NON-NLS

    
    
    // [static initialization]
    
    static
    {
        try
        {
            // The name is relative, so the XML file must sit in the same package as this class on
            // the classpath.
            final InputStream inStream = JdbcProperties.class.getResourceAsStream("jdbc_properties.xml");

            if (inStream == null)
            {
                // Only logged, not thrown, so class loading still succeeds and the driver runs
                // with defaults.
                LOGGER.fatal("PEV JDBC properties file not found"); // NON-NLS
            }
            else
            {
                JDBC_PROPERTIES.loadFromXML(inStream);
            }
        }
        catch (IOException ex)
        {
            LOGGER.fatal("Error while reading PEV JDBC properties: " + ex.getLocalizedMessage()); // NON-NLS
        }
    }
    
    
    
    private JdbcProperties()
    {
        // empty constructor to prevent instantiation
    }

    
    
    // [public methods]
    
    /**
     * @return the property value for the given key
     */
    public static String getProperty(String key)
    {
    	return JDBC_PROPERTIES.getProperty(key);
    }
    
    /**
     * Get the driver class name given the driver type of a datadirect driver
     * 
     * @return string
     */
    public static String getDataDirectClassName(String driverType)
    {
        // The key is the prefix plus the type as given, e.g. "oracle" looks up
        // "datadirect.driver.class.oracle"; callers pass the type lowercased, so keys in the file
        // must be lowercase too.
        final String value = JDBC_PROPERTIES.getProperty(KEY_DATA_DIRECT_CLASS_PREFIX + driverType);
        return PEV_Utils.cleanString(value);
    }
    
    /**
     * @return true if the driver should automatically unlock the Data Direct Driver
     */
    public static boolean checkUnlockDataDirect()
    {
        boolean returnValue = false;

        // A missing key means false; Boolean.parseBoolean also gives false for anything but "true"
        // in any case.
        if (JDBC_PROPERTIES.containsKey(KEY_UNLOCK_DATA_DIRECT))
        {
            final String value = PEV_Utils.cleanString(JDBC_PROPERTIES.getProperty(KEY_UNLOCK_DATA_DIRECT));
            returnValue = Boolean.parseBoolean(value);
        }

        return returnValue;
    }
    
    /**
     * @return true if the driver should ignore parsing errors
     */
    public static boolean checkIgnoreParseErrors()
    {
        boolean returnValue = false;

        if (JDBC_PROPERTIES.containsKey(KEY_IGNORE_PARSE_ERRORS))
        {
            final String value = PEV_Utils.cleanString(JDBC_PROPERTIES.getProperty(KEY_IGNORE_PARSE_ERRORS));
            returnValue = Boolean.parseBoolean(value);
        }

        return returnValue;
    }

}
