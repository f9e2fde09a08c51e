/*
 * Looks up driver messages by key in a resource bundle loaded once when the class initializes, and
 * fills placeholders through StringUtil.format. The reason helpers build on these two calls, for
 * example dsnNotFound fetches a pattern and then formats it with the DSN, while name and title
 * come from PEV_Constants.
 */
package com.qualara.pev.driver;

import com.qualara.util.text.StringUtil;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * <code>J_Messages</code> wraps access to the PEV messages bundle.
 * Methods on this class use the <code>StringUtil.format()</code> utility to provide
 * placeholder replacement.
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

public final class J_Messages
{
    private static final Logger LOGGER = Logger.getLogger(J_Messages.class);
    private static final String BUNDLE_NAME = "com.qualara.pev.driver.messages"; //$NON-NLS-1$

    /** Exception message for read only errors. */
    public static final String EXCEPTION_READ_ONLY = "exception.read.only"; //$NON-NLS-1$

    public static final String EXCEPTION_NOT_IMPLEMENTED = "exception.not.implemented"; //$NON-NLS-1$

    /**
     * Loaded during class initialization, so if the bundle cannot be found, getBundle throws and
     * the class fails to initialize.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private J_Messages()
    {
    }

    public static String getString(final String key)
    {
        try
        {
            return RESOURCE_BUNDLE.getString(key);
        }
        catch (final MissingResourceException e)
        {
            J_Messages.LOGGER.warn("Key [" + key + "] not found in messages bundle");
            // A missing key is logged and returned as a marker instead of thrown, for example
            // "reason.truncation" becomes "!reason.truncation!".
            return '!' + key + '!';
        }
    }

    public static String format(final String pattern, final Object... args)
    {
        try
        {
            return StringUtil.format(pattern, args);
        }
        catch (final IllegalArgumentException e)
        {
            // A bad pattern or arguments yields this fixed marker rather than propagating the
            // exception to the caller.
            return "!IllegalArgument!";
        }
    }

    public static String driverName()
    {
        return PEV_Constants.DRIVER_NAME;
    }

    public static String driverTitle()
    {
        return PEV_Constants.DRIVER_TITLE;
    }

    public static String reasonHeader()
    {
        // Builds a bracketed prefix with one trailing space, ready to put in front of a reason
        // text.
        return '[' + J_Messages.driverName() + "] ";
    }

    public static String pevDriverLoopback()
    {
        final String key = "reason.pev.driver.loopback";
        return J_Messages.getString(key);
    }

    public static String dsnNotFound(final String dsn)
    {
        // Holds the looked-up pattern, not a key; if the key is missing, the "!…!" marker is
        // formatted instead.
        final String key = J_Messages.getString("param.reason.dsn.not.found");
        return J_Messages.format(key, new Object[]
            { dsn });
    }

    public static String truncation()
    {
        final String key = "reason.truncation";
        return J_Messages.getString(key);
    }

    public static String unknownError()
    {
        final String key = "reason.unknown.error";
        return J_Messages.getString(key);
    }
}
