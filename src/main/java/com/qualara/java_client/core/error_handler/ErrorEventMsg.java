package com.qualara.java_client.core.error_handler;

import com.qualara.java_client.core.resources.CoreResUtil;

/**
 * An error event class.
 */
public class ErrorEventMsg
{
	// Instance Variables
	private short mErrorCode;
	/**
	 * This holds either a localized string looked up from the code or the text supplied with a
	 * Windows factory error.
	 */
	private String mErrorString;
	private String mInternalMsg;
	private boolean mUserNotified;
	private boolean mErrorHandled;
	
	/**
	 * CTOR for standard errors. This assumes there is no internal message
	 * 
	 * @param errorCode
	 *		The error code
	 */
	public ErrorEventMsg( short errorCode )
	{
		this( errorCode, "" ); //$NON-NLS-1$
	}
	
	/**
	 * CTOR for standard errors
	 * 
	 * @param errorCode
	 *		The error code
	 * @param internalMsg
	 *		A user facing message to add to the end of the error string
	 */
	public ErrorEventMsg( short errorCode, String internalMsg )
	{
		mErrorCode = errorCode;
		mInternalMsg = internalMsg;
		ErrorDispatcher errorDispatcher = ErrorDispatcher.getErrorDispatcher();
		// Codes of 2 and above are treated as Windows factory codes, and internalMsg is parsed as
		// the full error string. Codes 0 and 1 and all negative codes use the localized resource
		// string instead.
		if( errorCode >= IErrorCodes.fileNotFound )
		{
			// Windows factory codes come in with the message attached to the error string
			processErrorString( internalMsg );
		}
		else 
		{
			// The resource key comes from the dispatcher's errorToStringKey, so an unknown code
			// still resolves to the generic key.
			mErrorString = CoreResUtil.getString( errorDispatcher.errorToStringKey( errorCode ) );
		}
		mUserNotified = false;
		mErrorHandled = false;
	}
		
	/**
	 * CTOR for Windows factory errors that are processed by the server. The
	 * error code is set to genericError.
	 * 
	 * @param errorString
	 *		The full error string
	 * @param internalMsg
	 *		A user facing message to add to the end of the error string
	 */
	public ErrorEventMsg( String errorString, String internalMsg )
	{
		// The string-only form always records genericError as the code, whatever is embedded in
		// the text.
		this( errorString, IErrorCodes.genericError, internalMsg );		
	}
	
	/**
	 * CTOR for Windows factory errors that are processed by the server.
	 * 
	 * @param errorString
	 *		The full error string
	 * @param errorCode
	 *		The error code embedded in the error string
	 * @param internalMsg
	 *		A user facing message to add to the end of the error string
	 */
	public ErrorEventMsg( String errorString, short errorCode, String internalMsg )
	{
		// Strip the trailing null terminator
		if( errorString.endsWith( "\0" ) ) //$NON-NLS-1$
			errorString = errorString.substring( 0, errorString.lastIndexOf( 0 ) );
		// The code is stored as given. Unlike the code-based constructor, nothing here is looked
		// up or parsed.
		mErrorCode = errorCode;
		mInternalMsg = internalMsg;
		mErrorString = errorString;
		mUserNotified = false;
		mErrorHandled = false;		
	}
	
	/**
	 * Determine if the user has been notified of the error
	 * 
	 * @return true if the user has been notified, false otherwise
	 */
	public boolean isUserNotified()
	{
		return mUserNotified;
	}
	
	/**
	 * Set whether the user has been notified of the error.
	 * 
	 * @param userNotified
	 */
	public void setUserNotified( boolean userNotified )
	{
		mUserNotified = userNotified;
	}
	
	/**
	 * Determine if the error has been handled.
	 * 
	 * @return true if the error has been handled
	 */
	public boolean isErrorHandled()
	{
		return mErrorHandled;
	}
	
	/**
	 * Set whether the error has been handled.
	 * 
	 * @param errorHandled
	 */
	public void setErrorHandled( boolean errorHandled )
	{
		mErrorHandled = errorHandled;
	}
	
	/**
	 * Get the error code associated with the error event
	 * 
	 * @return the error code associated with the error event
	 */
	public short getErrorCode()
	{
		return mErrorCode;
	}
	
	/**
	 * Get the error string associated with the error event
	 * 
	 * @return the error string associated with the error event
	 */
	public String getErrorString()
	{
		return mErrorString;
	}
	
	/**
	 * Get the internal message to display to the user from the error event
	 * 
	 * @return the internal message to display to the user
	 */
	public String getInternalMsg()
	{
		return mInternalMsg;
	}
		
	/**
	 * This function processes a full error string into error string and internal message
	 * 
	 * @param fullErrorString
	 */
	private void processErrorString( String fullErrorString )
	{
		// The last '(' starts the internal message. For "Disk error (x)", the error string is
		// "Disk error" and the internal message is "(x)". The character just before the '(' is
		// excluded from the error string.
		int internalMsgIndex = fullErrorString.lastIndexOf( '(' );
		// A '(' at index 0, or no '(' at all, leaves the whole text as the error string. In that
		// case mInternalMsg keeps the value passed to the constructor.
		if( internalMsgIndex > 0 )
		{
			mErrorString = fullErrorString.substring( 0, internalMsgIndex - 1 );
			mInternalMsg = fullErrorString.substring( internalMsgIndex );
		}
		else
		{
			mErrorString = fullErrorString;
		}
	}
}
