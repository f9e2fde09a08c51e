package com.qualara.pev.driver.odbc;

import com.qualara.pev.driver.Copyright;

import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Logging entry points for the C++ modules
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Northwind\r\n\r\nNorthwind Analytics Products: Collaboration and Deployment Services\r\n\r\n© Copyright Northwind Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Northwind Corp.\r\n\r\n")
public class J_OdbcLogCpp
{
    /**
     * A fixed logger name, not a class, so native-side messages can be given their own level in
     * log4j configuration.
     */
    private static final Logger LOGGER = Logger.getLogger("com.qualara.pev.C++");

    /**
     * Log level values
     */
    public static final int LEVEL_DEBUG = 10000;
    public static final int LEVEL_ERROR = 40000;
    public static final int LEVEL_FATAL = 50000;
    public static final int LEVEL_INFO = 20000;
    public static final int LEVEL_WARN = 30000;
    
    /**
     * Get the current logging level
     * @return int -- logging level
     */
    public static int getLevel()
    {
        // The effective level is inherited from ancestor loggers when none is set on this one.
        // Compare the result with the LEVEL_ constants, which follow log4j's numeric levels.
        return LOGGER.getEffectiveLevel().toInt();
    }

    /**
     * Wrapper for calling debug from c++
     * @param message
     */
    public static void debug(final String message)
    {
        LOGGER.debug(message);
    }

    /**
     * Wrapper for calling error from c++
     * @param message
     */
    public static void error(final String message)
    {
        LOGGER.error(message);
    }

    /**
     * Wrapper for calling fatal from c++
     * @param message
     */
    public static void fatal(final String message)
    {
        LOGGER.fatal(message);
    }

    /**
     * Wrapper for calling info from c++
     * @param message
     */
    public static void info(final String message)
    {
        LOGGER.info(message);
    }

    /**
     * Wrapper for calling warn from c++
     * @param message
     */
    public static void warn(final String message)
    {
        LOGGER.warn(message);
    }

    /**
     * Log all the system properties
     */
    public static void dumpProperties()
    {
        // The TreeMap sorts entries by key for readable output. It needs mutually comparable keys,
        // so a non-String property key would throw ClassCastException.
        final Map<Object, Object> sorted = new TreeMap<Object, Object>(System.getProperties());
        for (final Map.Entry<Object, Object> entry : sorted.entrySet())
        {
            // A property whose value is null would throw NullPointerException here.
            LOGGER.info("SYSTEM PROPERTY: " + entry.getKey().toString() + "=" + entry.getValue().toString());
        }
    }
}
