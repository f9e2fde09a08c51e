package com.obvezo.integration.tm1.session;

import com.obvezo.integration.common.ErrorCode;

import java.util.ArrayList;
import java.util.List;

/**
 * A failed planning-server operation: the error code and the parameters that the peers hand on
 * with it (the cause's message, or the names that were not found).
 */
public class SessionException extends Exception
{
	private static final long serialVersionUID = 1L;

	private final ErrorCode errorCode;
	private final List<String> parameters = new ArrayList<String>();

	public SessionException(ErrorCode errorCode, Throwable cause)
	{
		// With no cause the message is null.
		super(cause == null ? null : cause.getLocalizedMessage(), cause);
		this.errorCode = errorCode;
		// Only a non-null cause message becomes a parameter, so the list may be empty.
		if (cause != null && cause.getLocalizedMessage() != null)
		{
			parameters.add(cause.getLocalizedMessage());
		}
	}

	public SessionException(ErrorCode errorCode, String... parameters)
	{
		// The message is the error code, then ": a, b" for parameters "a" and "b"; with no
		// parameters it is the code alone.
		super(errorCode + (parameters.length > 0 ? ": " + String.join(", ", parameters) : ""));
		this.errorCode = errorCode;
		for (String p : parameters)
		{
			this.parameters.add(p);
		}
	}

	public ErrorCode getErrorCode()
	{
		return errorCode;
	}

	/**
	 * The list itself is returned, not a copy.
	 */
	public List<String> getParameters()
	{
		return parameters;
	}
}
