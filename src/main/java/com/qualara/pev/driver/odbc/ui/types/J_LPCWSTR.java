package com.qualara.pev.driver.odbc.ui.types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.J_PEV_TYPE_STRING;

/**
 * With no no-argument constructor, JNI code cannot pick up an instance of this type; it has to be
 * built from a String.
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


/** This class defines the Java equivalent to the C data type
 * LPCWSTR. <P> Simple class that preserves the representation of
 * native Unicode character strings, so
 * it is of little use in representing data that is actually required
 * by the application (a Java String is recommended). Its main purpose
 * is that it facilitates the mapping onto and from native code.
 */
public final class J_LPCWSTR extends J_PEV_TYPE_STRING
{   /* ----- Constructors --------------------------------------------- */

    /** Constructor, C++ const wchar_t* equivalent provided. */
    public J_LPCWSTR(String newString)
    {   /* Delegate */
        // The wide string is passed to the same string base type as the narrow forms; only the
        // class name tells the two apart.
        super(newString);
    }
}
