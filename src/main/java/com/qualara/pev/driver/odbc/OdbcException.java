/*
 * Carries an SQL_Status inside a PEV_Exception so code that catches it can recover the state,
 * return code and message. Both constructors use the status message as the exception message and
 * log it at debug level; getStatus returns a new SQL_Status built from the stored one.
 */
package com.qualara.pev.driver.odbc;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.pev.driver.odbc.sql.SQL_Status;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Northwind\r\n\r\nNorthwind Analytics Products: Collaboration and Deployment Services\r\n\r\n© Copyright Northwind Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Northwind Corp.\r\n\r\n")
public final class OdbcException extends PEV_Exception
{
    private static final Logger LOGGER = Logger.getLogger(OdbcException.class);

    private static final long serialVersionUID = 1L;

    /**
     * SQL_Status
     */
    private final SQL_Status m_sqlStatus;

    /**
     * Constructor
     * 
     * @param sqlStatus
     */
    public OdbcException(final SQL_Status sqlStatus)
    {
        // sqlStatus must be non-null, since its message is read before anything else.
        super(sqlStatus.getMessage());

        m_sqlStatus = sqlStatus;

        LOGGER.debug("EXCEPTION: " + sqlStatus.getMessage());
    }

    /**
     * Constructor
     * 
     * @param sqlStatus
     * @param cause
     */
    public OdbcException(final SQL_Status sqlStatus, final Throwable cause)
    {
        super(sqlStatus.getMessage(), cause);

        m_sqlStatus = sqlStatus;

        LOGGER.debug("EXCEPTION: " + sqlStatus.getMessage());
    }

    /**
     * Return a copy of the SQL_Status
     * 
     * @return copy of the SQL_Status
     */
    public SQL_Status getStatus()
    {
        // Built fresh on each call from the stored status, leaving m_sqlStatus itself out of the
        // caller's reach.
        return new SQL_Status(m_sqlStatus);
    }

}
