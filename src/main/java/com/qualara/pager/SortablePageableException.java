/*
 * Carries an integer error code and an optional string parameter for sorting and paging failures.
 * Each code constant is also an index into CODES, so CODES[getExceptionCode()] gives its name; for
 * example, code 2 yields MISSING_SPILLFILE.
 */
package com.qualara.pager;

/**
 * A class for storing Exception codes and messages for server side errors.
 */
@Copyright("\r\n" +
        "\r\n" +
        "Licensed Materials - Property of Examplesoft\r\n" +
        "\r\n" +
        "Examplesoft Products: Collaboration and Deployment Services\r\n" +
        "\r\n" +
        "© Copyright Examplesoft Ltd. 2000, 2011\r\n" +
        "\r\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
        "Schedule Contract with Examplesoft Ltd.\r\n" +
        "\r\n")
public class SortablePageableException extends Exception
{
    /**
     * Remains null unless the two-argument constructor was used, so getParameters may return null.
     */
    private String[] m_parameters;
    public static final int HEADER_COLUMN_MISMATCH = 0;
    public static final int NOFIELD = 1;
    public static final int MISSING_SPILLFILE = 2;
    public static final int UNEXPECTED_EXCEPTION = 3;
    public static final int MISSING_RECORD = 4;
    /**
     * Names are in the same order as the code constants above, so any new code must be added here
     * at its matching index.
     */
    public static final String[] CODES = {"HEADER_COLUMN_MISMATCH","NOFIELD", "MISSING_SPILLFILE", "UNEXPECTED_EXCEPTION", "MISSING_RECORD"};
    private final int m_exceptionCode;

    public SortablePageableException(int code)
    {
        m_exceptionCode = code;
    }

    public SortablePageableException(int code, String parameter)
    {
       this(code);
       m_parameters = new String[]{parameter};
    }

    public int getExceptionCode()
    {
        return m_exceptionCode;
    }


    public String[] getParameters()
    {
      return m_parameters;
    }
}
