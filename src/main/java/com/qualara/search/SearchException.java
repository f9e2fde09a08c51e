package com.qualara.search;

import com.qualara.util.LocalizeableException;

/**
 * Content search exception.
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Acme\r\n\r\nAcme Analytics Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Acme Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Acme Corp.\r\n\r\n")
public class SearchException extends LocalizeableException
{
    /** Search exception text key prefix. */
    @SuppressWarnings("nls")
	public static final String TEXT_KEY_PREFIX = "search/ex";

    /** Index error: unknown breaker. */
    public static final int INDEX_NO_BREAKER = 0;

    /** Index error: no text as requested . */
    public static final int INDEX_NO_TEXT = 1;

    /** Unexpected error. */
    public static final int EXCEPTION_UNEXPECTED = 2;

    /** Query error: nothing found. */
    public static final int QUERY_NO_RESUL = 3;
    
    /** Locked error: the index is locked. */
    public static final int LOCKED = 4;
    
    /** Query error: syntax error. */
    public static final int QUERY_SYNTAX = 5;

    /** Query error: no terms error. */
    public static final int QUERY_NO_TERMS = 6;

    /** Query error: too many folder specific contraints error. */
    public static final int QUERY_FOLDERSPECIFIC_OVERLOAD = 7;
    
    /** no result. */
    public static final int QUERY_NO_RESULT = QUERY_NO_RESUL;

    /**
     * This array is indexed by the error code, so its order must match the code constants from 0
     * to 7. Code 3 is listed under the QUERY_NO_RESULT alias.
     */
    @SuppressWarnings("nls")
    static public final String[] EXCEPTION_CODE_NAMES = { "INDEX_NO_BREAKER", "INDEX_NO_TEXT",
		"EXCEPTION_UNEXPECTED", "QUERY_NO_RESULT", "LOCKED", "QUERY_SYNTAX", "QUERY_NO_TERMS", "QUERY_FOLDERSPECIFIC_OVERLOAD"};
    
    /**
     * Every constructor uses TEXT_KEY_PREFIX, so the message keys of all codes share the
     * "search/ex" namespace.
     */
    public SearchException(int code, Throwable e)
    {
        super(TEXT_KEY_PREFIX, code, e);
    }

    @Override
    protected String[] getCodeNames()
    {
        return EXCEPTION_CODE_NAMES;
    }

    public SearchException(int code)
    {
        super(TEXT_KEY_PREFIX, code);
    }

    public SearchException(int code, String parameter)
    {
    	super( TEXT_KEY_PREFIX, code, new Object[] { parameter});
    }
    
    /**
     * Parameters fill the placeholders of the localized message; either argument may be null.
     */
    public SearchException(int code, Object[] parameters, Throwable throwable)
	{
    	super( TEXT_KEY_PREFIX, code, parameters, throwable);
	}

}
