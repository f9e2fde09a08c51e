package com.qualara.pev.driver.odbc.ui.types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.J_PEV_TYPE_INTEGER;

/**
 * Unlike DWORD, this type can also be built from an existing PEV integer object as well as from an
 * int.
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
 * WORD.
 * <P>
 * Simple class that attempts to behave as closely as reasonably possible to a
 * balanced realization of its C++ equivalent. Its main purpose is that it
 * facilitates the mapping onto and from native code.
 * <P> */
public final class J_WORD extends J_PEV_TYPE_INTEGER
{   /* ----- Constructors --------------------------------------------- */

    /** Constructor, PEV integer provided.
     * @param newInteger A PEV integer */
    public J_WORD(J_PEV_TYPE_INTEGER newInteger)
    {   /* Delegate */
        // Copies from another integer object through the base type; no 16-bit WORD range check is
        // made at this point.
        super(newInteger);
    }

    /** Constructor, native integer provided.
     * @param newInteger A native integer */
    public J_WORD(int newInteger)
    {   /* Delegate */
        // An int wider than 16 bits is accepted as it stands, so a caller must keep the value
        // within the WORD range.
        super(newInteger);
    }

    /** Constructor designed to be "pick up" constructor for JNI code;
     * invoked via JNI after callback to JNI layer.  */
    public J_WORD()
    {   super();
    }
}
