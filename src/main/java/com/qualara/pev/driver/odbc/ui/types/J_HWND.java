package com.qualara.pev.driver.odbc.ui.types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.J_PEV_TYPE_HANDLE;

/**
 * The no-argument constructor below exists for JNI, which creates the object first and fills it in
 * afterwards.
 */
@Copyright
    ("\r\n" +
     "\r\n" +
     "Licensed Materials - Property of IBM\r\n" +
     "\r\n" +
     "IBM SPSS Products: Collaboration and Deployment Services\r\n" +
     "\r\n" +
     "\u00A9 Copyright IBM Corp. 2000, 2011\r\n" +
     "\r\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
     "Schedule Contract with IBM Corp.\r\n" +
     "\r\n")


/** This class defines the Java equivalent to the Windows data type
 * HWND. <P> Simple class that attempts to behave as closely as
 * reasonably possible to a balanced realization of its C++
 * equivalent. Its main purpose is that it facilitates the mapping
 * onto and from native code.  */
public final class J_HWND extends J_PEV_TYPE_HANDLE
{   /* ----- Constructors --------------------------------------------- */

    /** Constructor, PEV handle provided. */
    public J_HWND(J_PEV_TYPE_HANDLE newHandle)
    {   /* Delegate */
        // Builds from another handle object through the handle base type, so any PEV handle can be
        // retyped as an HWND.
        super(newHandle);
    }

    /** Constructor, native handle value provided. */
    public J_HWND(long newHandle)
    {   /* Delegate */
        // A native handle value arrives as a long so that a pointer-sized handle is held without
        // truncation on either word size.
        super(newHandle);
    }

    /** Constructor designed to be "pick up" constructor for JNI code;
     * invoked via JNI after callback to JNI layer. */
    public J_HWND()
    {   super();
    }
}
