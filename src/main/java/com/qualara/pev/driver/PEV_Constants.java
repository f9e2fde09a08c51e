package com.qualara.pev.driver;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * <code>PEV_Constants</code> is a static holder for commonly used constants that are used throughout the
 * driver.
 */

@Copyright("\r\n" +
    "\r\n" +
    "Licensed Materials - Property of IBM\r\n" +
    "\r\n" +
    "IBM SPSS Products: Collaboration and Deployment Services\r\n" +
    "\r\n" +
    "© Copyright IBM Corp. 2000, 2011\r\n" +
    "\r\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
    "Schedule Contract with IBM Corp.\r\n" +
    "\r\n")

public final class PEV_Constants
{

    /** The logger for this class. */
    private static final Logger LOGGER = Logger.getLogger(PEV_Constants.class);

    /** The build properties for this driver. */
    private static final Properties BUILD_PROPERTIES = new Properties();

    /** Meta-data catalog name to use. */
    public static final String PEV_META_DATA_CATALOG = "";

    /** Meta-data schema name to use. */
    public static final String PEV_META_DATA_SCHEMA = "SPSS_PEV";

    /** Regex escape char. */
    public static final char REGEX_ESCAPE_CHAR = '\\';

    /** PEV Driver build version key. */
    private static final String KEY_BUILD_VERSION = "build.version";

    /** PEV Driver build timestamp key. */
    private static final String KEY_BUILD_TIMESTAMP = "build.timestamp";

    /** Unknown property value. */
    private static final String KEY_VALUE_UNKNOWN = "Unknown";

    /** The official PEV driver name. */
    public static final String DRIVER_NAME = "IBM SPSS Collaboration and Deployment Services Enterprise View Driver";

    /** The driver title. */
    public static final String DRIVER_TITLE = "IBM SPSS Collaboration and Deployment Services Enterprise View Driver";

    /** The name of the database this driver connects to. */
    public static final String DATABASE_NAME = "Enterprise View";

    /** The name of the Preferences package. */
    public static final String PREFERENCES_NODE = "com/qualara/pev/driver";

    /** The keyword used to specify the latest revision. */
    public static final String LATEST_LABEL = "LATEST";

    /** Prefix for all PEV specific connection parameters. */
    public static final String PEV_SPECIFIC_PARAMETER_PREFIX = "PEV.";

    /** DSN name equals. */
    public static final String DSN_EQUALS = "DSN=";

    /** Driver class name equals. */
    public static final String DRIVER_EQUALS = "DRIVER=";

    /** User id equals. */
    public static final String USERID_EQUALS = "UID=";

    /** Password equals. */
    public static final String PASSWORD_EQUALS = "PWD=";

    /** SSO equals. */
    public static final String SSO_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "SSOTOKEN=";

    /** Subject equals. */
    public static final String SUBJECT_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "SUBJECT=";

    /** Provider name equals. */
    public static final String PROVIDER_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "PROVIDER=";

    /** Secure communication equals. */
    public static final String SECURE_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "SECURE=";

    /** Domain name equals. */
    public static final String DOMAIN_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "DOMAIN=";

    /** Description equals. */
    public static final String DESCRIPTION_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "DESC=";

    /** The context host name equals parameter. */
    public static final String HOST_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "HOST=";

    /** The context port number equals parameter. */
    public static final String PORT_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "PORT=";

    /** The context root equals parameter. */
    public static final String CONTEXT_ROOT_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "CONTEXT=";

    /** Application view name equals. */
    public static final String AV_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "AV=";

    /** Application view ID equals. */
    public static final String AV_ID_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "AV.ID=";

    /** Environment name equals. */
    public static final String ENV_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "ENV=";

    /** Data provider definition name equals. */
    public static final String DPD_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "DPD=";

    /** Data provider definition ID equals. */
    public static final String DPD_ID_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "DPD.ID=";

    /** Label name equals. */
    public static final String LABEL_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "LABEL=";

    /** Trace log location equals. */
    public static final String TRACE_LOG_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "LOG_FILE=";

    /** Trace level equals. */
    public static final String TRACE_LEVEL_EQUALS = PEV_Constants.PEV_SPECIFIC_PARAMETER_PREFIX + "LOG_LEVEL=";

    static
    {
        try
        {
            // The resource name is relative, so it is resolved against this class's package. If
            // the file is absent, the properties stay empty and the getters fall back to
            // "Unknown".
            final InputStream inStream = PEV_Constants.class.getResourceAsStream("build_properties.xml");
            if (inStream == null)
            {
                PEV_Constants.LOGGER.info("PEV build properties file not found - using defaults");
            }
            else
            {
                // Uses the XML properties format, not the key=value text format.
                PEV_Constants.BUILD_PROPERTIES.loadFromXML(inStream);
            }

        }
        catch (final IOException ex)
        {
            // A read error is logged only at debug level, and any properties loaded before the
            // failure are kept.
            PEV_Constants.LOGGER.debug("Error while reading PEV build properties: " + ex.getLocalizedMessage());
        }
        catch (final Throwable ex)
        {
            PEV_Constants.LOGGER.error("Error while initializing PEV constants: " + ex.getLocalizedMessage());
            final StackTraceElement[] stack = ex.getStackTrace();
            for (final StackTraceElement element : stack)
            {
                PEV_Constants.LOGGER.error("  " + element);
            }

        }
    }

    /** Private constructor to avoid instantiation. */
    private PEV_Constants()
    {
    }

    /**
     * @return A <code>Properties</code> containing the build properties for this driver.
     */
    public static Properties getBuildProperties()
    {
        // Returns the shared instance itself, so changes a caller makes are seen by every later
        // getter.
        return PEV_Constants.BUILD_PROPERTIES;
    }

    /**
     * @return A <code>String</code> containing the build version for this driver, or "Unknown" if it was not
     *         initialized correctly.
     */
    public static String getBuildVersion()
    {
        final String buildVersion;
        // Only a missing key triggers the fallback; a key that is present but empty returns an
        // empty string.
        if (PEV_Constants.BUILD_PROPERTIES.containsKey(PEV_Constants.KEY_BUILD_VERSION))
        {
            buildVersion = PEV_Constants.BUILD_PROPERTIES.getProperty(PEV_Constants.KEY_BUILD_VERSION);
        }
        else
        {
            buildVersion = PEV_Constants.KEY_VALUE_UNKNOWN;
        }

        return buildVersion;
    }

    /**
     * @return A <code>String</code> containing the build timestamp for this driver, or "Unknown" if it was not
     *         initialized correctly.
     */
    public static String getBuildTimestamp()
    {
        final String buildTimestamp;
        if (PEV_Constants.BUILD_PROPERTIES.containsKey(PEV_Constants.KEY_BUILD_TIMESTAMP))
        {
            buildTimestamp = PEV_Constants.BUILD_PROPERTIES.getProperty(PEV_Constants.KEY_BUILD_TIMESTAMP);
        }
        else
        {
            buildTimestamp = PEV_Constants.KEY_VALUE_UNKNOWN;
        }

        return buildTimestamp;
    }

    /**
     * Parse out build version to get "major part".
     *
     * @return A <code>int</code> containing the major part of the version.
     */
    public static int getMajorVersion()
    {
        // Example: "4.2.1" splits into ["4","2","1"], giving major version 4. "Unknown" fails to
        // parse, which is logged at debug level and returns 0.
        final String buildVersion = PEV_Constants.getBuildVersion();
        final String[] versionTokens = buildVersion.split("\\.");

        int returnValue = 0;
        if (versionTokens.length > 0)
        {
            try
            {
                // Any parse failure, including an empty first token, leaves the result at 0 rather
                // than throwing.
                returnValue = Integer.parseInt(versionTokens[0]);
            }
            catch (final Exception ex)
            {
                PEV_Constants.LOGGER.debug("Error parsing major version: " + ex);
            }
        }

        return returnValue;
    }

    /**
     * Parse out build version to get "minor part".
     *
     * @return A <code>int</code> containing the minor part of the version.
     */
    public static int getMinorVersion()
    {
        // Example: "4.2.1" gives minor version 2, while "4" has no second token and gives 0. A
        // token that cannot be parsed also gives 0.
        final String buildVersion = PEV_Constants.getBuildVersion();
        final String[] versionTokens = buildVersion.split("\\.");

        int returnValue = 0;
        if (versionTokens.length > 1)
        {
            try
            {
                returnValue = Integer.parseInt(versionTokens[1]);
            }
            catch (final Exception ex)
            {
                PEV_Constants.LOGGER.debug("Error parsing minor version: " + ex);
            }
        }

        return returnValue;
    }
}
