package com.obvezo.integration.restclient;

import com.obvezo.integration.common.ErrorCode;

/**
 * A failed REST call: the error code and the cause or the server's message.
 */
public class RestException extends Exception
{
	private static final long serialVersionUID = 1L;

	private final ErrorCode errorCode;

	public RestException(ErrorCode errorCode, Throwable cause)
	{
		// The cause's localized message becomes the message; a null cause gives no message and no
		// cause.
		super(cause == null ? null : cause.getLocalizedMessage(), cause);
		this.errorCode = errorCode;
	}

	public RestException(ErrorCode errorCode, String message)
	{
		super(message);
		this.errorCode = errorCode;
	}

	public ErrorCode getErrorCode()
	{
		return errorCode;
	}
}
