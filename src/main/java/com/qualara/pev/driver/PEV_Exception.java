package com.qualara.pev.driver;

import org.apache.axis.AxisFault;
import org.apache.log4j.Logger;

/**
 * Class <code>PEV_Exception</code> is the exception class used by the PEV Driver. Every instance is
 * logged at debug level when it is created.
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

public class PEV_Exception extends Exception
{

    /** The logger for this class. */
    private static final Logger LOGGER = Logger.getLogger(PEV_Exception.class);

    /** Serial UID key. */
    private static final long serialVersionUID = 1L;

    /**
     * Message constructor.
     *
     * @param message
     *            The message.
     */
    public PEV_Exception(final String message)
    {
        super(message);
        // Every construction is logged at debug level, even if the exception is caught later and
        // never thrown.
        PEV_Exception.LOGGER.debug("EXCEPTION: " + message);
    }

    /**
     * Cause constructor.
     *
     * @param ex
     *            The parent exception.
     */
    public PEV_Exception(final Throwable ex)
    {
        super(ex);
        PEV_Exception.LOGGER.debug("EXCEPTION: " + ex);
    }

    /**
     * Full constructor.
     *
     * @param message
     *            The message.
     * @param ex
     *            The parent exception.
     */
    public PEV_Exception(final String message, final Throwable ex)
    {
        super(message, ex);
        PEV_Exception.LOGGER.debug("EXCEPTION: " + message + ", CAUSE: " + ex);
    }

    /**
     * Returns the exception message. When the cause is an <code>AxisFault</code> and the message is
     * "(0)null", the full class name of <code>AxisFault</code> is returned instead.
     *
     * @return The message string.
     */
    @Override
    public String getMessage()
    {
        // An AxisFault cause can produce the message "(0)null". In that case the AxisFault class
        // name is returned instead, so the user sees where the failure came from. Any other
        // message is returned unchanged.
        String returnMessage = super.getMessage();
        if (getCause() instanceof AxisFault && "(0)null".equals(returnMessage))
        {
            returnMessage = AxisFault.class.getName();
        }
        return returnMessage;
    }
}
