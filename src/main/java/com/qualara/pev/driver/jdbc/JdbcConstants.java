package com.qualara.pev.driver.jdbc;

import com.qualara.pev.driver.Copyright;

/**
 * jdbc constants
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class JdbcConstants
{
	// [property key]
	
    /** prefix for the pev driver subprotocol within a pev url */
    public static final String URL_PEV_DRIVER_PREFIX = "jdbc:pev:";

    /** prefix for the datadirect driver subprotocol within a dpd/native url */
    public static final String URL_DATA_DIRECT_PREFIX = "spss:jdbc:spssoem:";
    
    /** class name for the spss connect adaptor */
    public static final String CLASS_NAME_SPSS_ADAPTOR = "SPSSDriver";
    
    /** JDBC HashTable property key representing the user name */
    public static final String JDBC_USER = "user";
    
    /** JDBC HashTable property key representing the password */
    public static final String JDBC_PASSWORD = "password";
    
    /** JDBC major version */
    public static final int JDBC_MAJOR_VERSION = 3;
    
    /** JDBC minor version */
    public static final int JDBC_MINOR_VERSION = 0;
    
    
    
    /**
     * Holds only constants, so the private constructor blocks instances; the prefixes here are
     * matched with startsWith and endsWith in PEVDriver, so changing their text changes which URLs
     * and class names are recognised.
     */
    private JdbcConstants()
    {
        // empty constructor to prevent instantiation
    }

}
