package com.qualara.java_client.core.error_handler;

/**
 * A listener interface used to receive error messages from the 
 * ErrorDispatcher. 
 */
public interface IErrorHandler
{
	/**
	 * Handle an error event fired from the dispatcher
	 * 
	 * @param errorMsg
	 *		The error event fired from the dispatcher
	 */
	public void handleError( ErrorEventMsg errorMsg );
}
