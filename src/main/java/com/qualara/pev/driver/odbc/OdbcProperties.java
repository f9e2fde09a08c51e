package com.qualara.pev.driver.odbc;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * This class is responsible for reading the properties in the
 * odbc_properties.xml file.
 */
@Copyright("\r\n" + "\r\n" + "Licensed Materials - Property of IBM\r\n" + "\r\n"
        + "IBM SPSS Products: Collaboration and Deployment Services\r\n"
        + "\r\n" + "© Copyright IBM Corp. 2000, 2011\r\n" + "\r\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"
        + "Schedule Contract with IBM Corp.\r\n" + "\r\n")
public final class OdbcProperties
{

    /** Log4j Logger. */
    private static final Logger LOGGER = Logger
            .getLogger(OdbcProperties.class);

    /** Cached properties. */
    private static final Properties ODBC_PROPERTIES = new Properties();

    /**
     * Will the wizard show the diagnostic page. True or False string.
     */
    private final static String WIZARD_DIAGNOSTIC_PAGE_ENABLED = "wizard diagnostic page enabled";

    /**
     * Not instantiable.
     */
    private OdbcProperties()
    {
        // No work performed.
    }

    /**
     * Static Initializer. Setup up ODBC properties.
     */
    static
    {
        // Any failure here is only logged, so the class still loads and every lookup afterwards
        // sees an empty property set.
        try
        {
            // The resource is resolved relative to this class's package, so the XML file must sit
            // beside this class on the classpath.
            InputStream inStream = OdbcProperties.class
                    .getResourceAsStream("odbc_properties.xml");
            if (inStream == null)
            {
                LOGGER.fatal("PEV JDBC properties file not found");
            }
            else
            {
                // Properties.loadFromXML expects the Java properties XML format and closes the
                // stream when it is done.
                ODBC_PROPERTIES.loadFromXML(inStream);
            }
        }
        catch (IOException ex)
        {
            // The message is only logged; lookups keep working and return null or false for every
            // key.
            LOGGER.fatal("Error while reading PEV JDBC properties: "
                    + ex.getLocalizedMessage());
        } // end try/catch
    } // end static initializer

    /**
     * Get specified property.
     * 
     * @param key The key to retrieve.
     * @return The property, or null if the property is not found.
     */
    public static String getProperty(String key)
    {
        return ODBC_PROPERTIES.getProperty(key);
    }

    /**
     * Check if the wizard diagnostic properties page is enabled.
     * 
     * @return True if this page should be displayed.
     */
    public static boolean checkWizardDiagnosticPageEnabled()
    {
        boolean returnValue = false;
        // A missing key means the page is disabled, the same as an explicit false.
        if (ODBC_PROPERTIES.containsKey(WIZARD_DIAGNOSTIC_PAGE_ENABLED))
        {
            String value = PEV_Utils.cleanString(ODBC_PROPERTIES
                    .getProperty(WIZARD_DIAGNOSTIC_PAGE_ENABLED));
            // Only a case-insensitive "true" enables the page; any other text, including an empty
            // value, gives false.
            returnValue = Boolean.parseBoolean(value);
        }
        return returnValue;
    }

} // End OdbcProperties.java
