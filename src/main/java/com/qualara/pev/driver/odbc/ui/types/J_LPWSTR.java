package com.qualara.pev.driver.odbc.ui.types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.J_PEV_TYPE_STRING;

/**
 * The wide, mutable string type, kept apart from LPCWSTR only so that native signatures can map
 * one to one.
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


/** This class defines the Java equivalent to the C data type LPWSTR.
 * <P>
 * Simple class that preserves the representation of native Unicode
 * character strings, so it is of limited
 * use in representing data that is actually required by the application
 * (a Java String is recommended). Its main purpose is that it
 * facilitates the mapping onto and from native code.
 * <P> */
public final class J_LPWSTR extends J_PEV_TYPE_STRING
{   /* ----- Constructors --------------------------------------------- */

    /** Constructor, C++ wchar_t* equivalent provided. */
    public J_LPWSTR(String newString)
    {   /* Delegate */
        // Delegates to the shared string base type; narrow and wide, const and mutable strings all
        // end in the same representation.
        super(newString);
    }
}
