/*
 * Search exception for query errors; every constructor hands its code, plus optional parameters or
 * a cause, to the SearchException constructors.
 */
package com.qualara.search;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme\r\n\r\nAcme Analytics Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Acme Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Acme Corp.\r\n\r\n")
public class QueryException extends SearchException
{
	public QueryException( int code)
	{
		super( code);
	}

	/**
	 * The casts pick the parameters-and-cause super constructor, passing a null cause.
	 */
	public QueryException( int code, String[] params)
	{
		super( code, (Object[]) params, (Throwable) null);
	}

    public QueryException( int code, String parameter)
    {
    	super( code, parameter);
    }

    public QueryException(int code, Throwable eT)
	{
		super(code, (Object[]) null, eT);
	}
}
