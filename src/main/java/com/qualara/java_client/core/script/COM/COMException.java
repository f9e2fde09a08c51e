/*
 * Checked exception that carries an integer code alongside the usual message and cause, with
 * getters for the code, the message and the cause's message.
 */
package com.qualara.java_client.core.script.COM;

import com.qualara.java_client.core.script.ISpssException;

public class COMException extends Exception implements ISpssException 
{
	/**
	 * Every constructor overwrites this default.
	 */
	private int mExceptionCode = 0;
	private static final long serialVersionUID = 8667887582357197745L;
	
	public COMException(int exceptionCode)
	{
		super();
		this.mExceptionCode = exceptionCode;
	}
	
	public COMException(int exceptionCode, String message, Throwable cause)
	{
		super(message, cause);
		this.mExceptionCode = exceptionCode; 
	}
	
	public COMException(int exceptionCode, String message)
	{
		super(message);
		this.mExceptionCode = exceptionCode;
	}
	
	
	/*
	 * Returns the message of the exception cause, or an empty string if there is no cause
	 */
	public String getExceptionCause()
	{
		Throwable cause = this.getCause();
		if (null != cause)
		{
			// This may still be null if the cause has no message; the empty string covers only a
			// missing cause.
			return cause.getMessage();
		}
		return "";
	}
	
	public int getExceptionCode()
	{
		return this.mExceptionCode;
	}
	
	public String getExceptionMessage()
	{
		return this.getMessage();
	}
}
