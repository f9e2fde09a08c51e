package com.qualara.pev.driver.odbc.ui.types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.J_PEV_TYPE_STRING;

/**
 * This type differs from the LPSTR type only in name, letting native signatures that take a const
 * pointer map to their own Java type.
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


/** This class defines the Java equivalent to the C data type LPCSTR.
 * <P>
 * Simple class that preserves the representation of native ASCII character
 * strings, so it is of little use in representing data that is actually
 * required by the application (a Java String is recommend). Its main purpose
 * is that it facilitates the mapping onto and from native code.
 * <P> */
public final class J_LPCSTR extends J_PEV_TYPE_STRING
{   /* ----- Constructors --------------------------------------------- */

    /** Constructor, C++ const char* equivalent provided. */
    public J_LPCSTR(String newString)
    {   /* Delegate */
        // The string is passed to the string base type; any native ASCII encoding is handled
        // there, not in this class.
        super(newString);
    }
}
