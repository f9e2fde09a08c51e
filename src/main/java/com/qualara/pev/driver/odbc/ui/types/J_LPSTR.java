package com.qualara.pev.driver.odbc.ui.types;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.types.J_PEV_TYPE_STRING;

/**
 * As with the const form, only a String constructor exists, so there is no JNI pick-up path for
 * this type.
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
 * LPSTR. <P> Simple class that preserves the representation of native
 * ASCII character strings, so it is of limited use in representing
 * data that is actually required by the application (a Java String is
 * recommend). Its main purpose is that it facilitates the mapping
 * onto and from native code.
 */
public final class J_LPSTR extends J_PEV_TYPE_STRING
{   /* ----- Constructors --------------------------------------------- */

    /** Constructor, C++ char* equivalent provided. */
    public J_LPSTR(String newString)
    {   /* Delegate */
        // Delegates to the string base type; mutability of the native buffer is not modelled, so
        // this behaves as LPCSTR does.
        super(newString);
    }
}
