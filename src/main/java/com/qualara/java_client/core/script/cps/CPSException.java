/*
 * A checked exception that carries an int error code next to the usual message and cause, and
 * exposes all three through the ISpssException accessors. The code comes either as a raw int or
 * from a CPSErrorCodes constant's int value.
 */
package com.qualara.java_client.core.script.cps;

import com.qualara.java_client.core.script.ISpssException;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;

public class CPSException extends Exception implements ISpssException {

	private int mExceptionCode = 0;
	
	private static final long serialVersionUID = -7056583899035268657L;

	public CPSException(int exceptionCode, String messageText) {
		super(messageText);
		mExceptionCode = exceptionCode;
	}
	
	public CPSException(int exceptionCode, String messageText, Throwable cause) {
		super(messageText, cause);
		mExceptionCode = exceptionCode;
	}
	
	/**
	 * Message and cause stay null, so getExceptionMessage returns null and getExceptionCause
	 * returns an empty string.
	 */
	public CPSException(int exceptionCode) {
		mExceptionCode = exceptionCode;
	}
	
	public CPSException(CPSErrorCodes errorCode, String messageText) {
		super(messageText);
		mExceptionCode = errorCode.getIntValue();
	}
	
	@Override
	public String getExceptionCause() {
		// Reports the message of the wrapped cause, not of this exception, and an empty string
		// when there is no cause.
		Throwable t = getCause();
		if(t!=null)
		{
			return t.getMessage();
		}
		else
		{
			return "";
		}
	}

	@Override
	public int getExceptionCode() {
		return mExceptionCode;
	}

	@Override
	public String getExceptionMessage() {
		return getMessage();
	}

}
