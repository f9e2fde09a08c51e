/*
 * Holds the fixed message texts that the driver puts into SQLExceptions and logs, such as the
 * invalid-URL text used when parsing a connection URL. The private constructor keeps the class
 * from being instantiated.
 */
package com.qualara.pev.driver.jdbc;

import com.qualara.pev.driver.Copyright;

/**
 * jdbc messages
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class JdbcMessages
{
	// [alert messages]
	
    public static final String INVALID_URL = "Invalid URL";

    public static final String INVALID_DPD = "Invalid DPD";

    /**
     * PEVDriver appends ": " and the cause's text to UNABLE_TO_REGISTER and UNABLE_TO_CONSTRUCT,
     * so neither carries trailing punctuation.
     */
    public static final String UNABLE_TO_REGISTER = "Unable to register PEVDriver"; // NON-NLS

    public static final String UNABLE_TO_CONSTRUCT = "Unable to construct native Driver"; // NON-NLS

    public static final String MESSAGE_READ_ONLY = "PEV tables are read only";

    public static final String MESSAGE_CATALOG_NOT_FOUND = "Catalog not found";
    
    
    
    private JdbcMessages()
    {
        // empty constructor to prevent instantiation
    }

}
