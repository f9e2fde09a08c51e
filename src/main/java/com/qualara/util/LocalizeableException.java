package com.qualara.util;

import java.util.Arrays;

/**
 * An exception whose message is a text key, so that it can be shown in the user's language. The
 * key is the text key prefix of the subclass, a slash and the name of the error code, e.g.
 * "search/ex/QUERY_SYNTAX"; the parameters fill the placeholders of the localized text.
 */
public abstract class LocalizeableException extends Exception
{
    private static final long serialVersionUID = 1L;

    private final String m_textKeyPrefix;
    private final int m_code;
    private final Object[] m_parameters;

    protected LocalizeableException(String textKeyPrefix, int code)
    {
        this(textKeyPrefix, code, null, null);
    }

    protected LocalizeableException(String textKeyPrefix, int code, Throwable cause)
    {
        this(textKeyPrefix, code, null, cause);
    }

    protected LocalizeableException(String textKeyPrefix, int code, Object[] parameters)
    {
        this(textKeyPrefix, code, parameters, null);
    }

    protected LocalizeableException(String textKeyPrefix, int code, Object[] parameters, Throwable cause)
    {
        // Only the cause goes to Exception; the message is built by getMessage on each call.
        super(cause);
        m_textKeyPrefix = textKeyPrefix;
        m_code = code;
        // The array passed in is kept and returned by getParameters as it is.
        m_parameters = parameters;
    }

    /**
     * The names of the error codes, indexed by code.
     */
    protected abstract String[] getCodeNames();

    public int getCode()
    {
        return m_code;
    }

    public Object[] getParameters()
    {
        return m_parameters;
    }

    /**
     * The text key of this exception; a code outside the names array is written as its number.
     */
    public String getTextKey()
    {
        String[] names = getCodeNames();
        // Codes that are negative or past the names print as numbers. For example, prefix
        // "search/ex" with code 7 and five names gives "search/ex/7".
        String name = (names != null && m_code >= 0 && m_code < names.length) ? names[m_code] : String.valueOf(m_code);
        return m_textKeyPrefix + "/" + name;
    }

    /**
     * The text key followed by the parameters, if there are any, and the message of the cause.
     */
    @Override
    public String getMessage()
    {
        StringBuilder message = new StringBuilder(getTextKey());
        // An empty parameter array is treated like none.
        if (m_parameters != null && m_parameters.length > 0)
        {
            message.append(' ').append(Arrays.toString(m_parameters));
        }
        if (getCause() != null)
        {
            // The cause is written with its toString, which gives its class name and message.
            message.append(": ").append(getCause());
        }
        return message.toString();
    }
}
