package com.obvezo.integration.tm1.resources;

import com.obvezo.integration.common.ErrorCode;
import com.obvezo.integration.tm1.session.SessionException;

/**
 * A failed call on a planning-server resource; the session layer hands it on as it is.
 */
public class ResourceException extends SessionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Being a SessionException, it reaches callers that catch only session failures, with its
	 * error code.
	 */
	public ResourceException(ErrorCode errorCode, Throwable cause)
	{
		super(errorCode, cause);
	}

	public ResourceException(ErrorCode errorCode)
	{
		super(errorCode);
	}
}
