package com.qualara.pev.driver.odbc.ui.types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.J_PEV_TYPE_INTEGER;

/**
 * The annotation text is carried on the class itself, and every sibling type in this package
 * repeats the same block.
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
 * DWORD.
 * <P>
 * Simple class that attempts to behave as closely as reasonably possible to a
 * balanced realization of its C++ equivalent. Its main purpose is that it
 * facilitates the mapping onto and from native code.
 * <P> */
public final class J_DWORD extends J_PEV_TYPE_INTEGER
{   /* ----- Constructors --------------------------------------------- */

    /** Constructor, C++ int equivalent provided. */
    public J_DWORD(int newInteger)
    {   /* Delegate */
        // The value is handed to the integer base type unchanged; no unsigned range check is made
        // here, so a DWORD above the int maximum must already arrive in its two's complement form.
        super(newInteger);
    }

    /** Constructor designed to be "pick up" constructor for JNI code;
     * invoked via JNI after callback to JNI layer. */
    public J_DWORD()
    {   super();
    }
}
