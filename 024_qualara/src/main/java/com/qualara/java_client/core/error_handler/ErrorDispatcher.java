package com.qualara.java_client.core.error_handler;

import com.qualara.uitools.util.IErrorDispatcher;

import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * An error dispatcher
 */
public class ErrorDispatcher implements IErrorDispatcher, IErrorCodes
{
	// Singleton
	private static ErrorDispatcher sDispatcher = null;
	// Instance Variables
	private Vector<IErrorHandler> mListeners = new Vector<IErrorHandler>();
	private boolean mInterceptErrors = false;
	private Vector<ErrorEventMsg> mStoredMsgs = new Vector<ErrorEventMsg>();
	
	/**
	 * Get the error dispatcher singleton
	 * 
	 * @return the error dispatcher
	 */
	public static ErrorDispatcher getErrorDispatcher()
	{
		// The singleton is created lazily on the first call, and every later call returns that
		// same instance.
		if( sDispatcher == null )
			sDispatcher = new ErrorDispatcher();
		return sDispatcher;
	}
	
	/**
	 * Determine if we should intercept the errors rather than relaying them to
	 * the listeners.
	 * 
	 * @return true if we are intercepting error messages, false otherwise
	 */
	public boolean getInterceptErrors()
	{
		return mInterceptErrors;
	}
	
	/**
	 * Set whether we should intercept the error or not. See getInterceptErrors
	 * for more details
	 * 
	 * @param interceptErrors
	 */
	public void setInterceptErrors( boolean interceptErrors )
	{
		// The flag is cleared before the stored messages are re-fired. This lets
		// fireErrorNotification deliver them to the listeners instead of adding them back to
		// mStoredMsgs.
		mInterceptErrors = interceptErrors;
		// hasInterceptedErrors() first drops messages that are already handled and notified, so
		// only the rest are re-fired, in the order they were stored.
		if( !mInterceptErrors && ( hasInterceptedErrors() == true ) )
		{
			// Re-fire all intercepted errors
			for( ErrorEventMsg msg : mStoredMsgs )
			{
				fireErrorNotification( msg );
			}
			// The list is cleared only after every stored message has been passed to
			// fireErrorNotification.
			mStoredMsgs.clear();
		}
	}
	
	/**
	 * Determine if any errors occurred while we were intercepting errors
	 * 
	 * @return true if there are errors that were intercepted, false otherwise
	 */
	public boolean hasInterceptedErrors()
	{
		// The loop walks backwards so that removing an entry never shifts an index that has not
		// been visited yet.
		for( int errorIndex = mStoredMsgs.size() - 1; errorIndex >= 0; errorIndex-- )
		{
			ErrorEventMsg msg = (ErrorEventMsg) mStoredMsgs.get( errorIndex );
			// An entry is dropped only when both flags are set. A message that is handled but not
			// yet notified stays stored.
			if( ( msg.isErrorHandled() == true ) && ( msg.isUserNotified() == true ) )
			{
				mStoredMsgs.remove( errorIndex );
			}
		}
		return ( mStoredMsgs.size() > 0 );
	}
	
	/**
	 * Get the list of intercepted errors. Note that the errors will remain in
	 * the list until they are handled and the user has been notified, after
	 * which hasInterceptedErrors() removes them.
	 * 
	 * @return the errors that were thrown while intercepting errors. This is
	 * only valid when the getInterceptErrors() returns true
	 */
	public Vector<ErrorEventMsg> getInterceptedErrors()
	{
		// This returns the live list, not a copy. Callers see later additions, and removals made
		// by hasInterceptedErrors().
		return mStoredMsgs;
	}
	
	/**
	 * Add a listener to receive error events
	 * 
	 * @param handler
	 *		The listener to add
	 */
	public void addListener( IErrorHandler handler )
	{
		addListener( -1, handler );
	}
	
	/**
	 * Add a listener to receive error events
	 * 
	 * @param index
	 *		The index where this listener should be placed. Listeners are
	 *		notified from the end of the list backwards, so place the
	 *		highest priority listeners at the end of the list. The order of
	 *		listeners arriving in series will be maintained
	 * @param handler
	 *		The listener to add
	 */
	public void addListener( int index, IErrorHandler handler )
	{
		// Rejecting null here means the dispatch loops never have to check for a null listener.
		if( handler == null )
		{
			throw new UnsupportedOperationException( "Null listener added to ErrorDispatcher" );
		}
		// Duplicates are found by identity. A handler that is already registered keeps its
		// original position, and the requested index is ignored.
		if( findErrorHandler( handler ) != -1 )
		{
			// Already in the listener list
			return;
		}
		// Any negative index appends the handler. An index larger than the list size makes
		// Vector.add throw.
		if( index > -1 )
			mListeners.add( index, handler );
		else
			mListeners.add( handler );
	}
	
	/**
	 * Remove a listener
	 * 
	 * @param handler
	 *		The listener to remove
	 * @return true if the listener was found and removed, false otherwise
	 */
	public boolean removeListener( IErrorHandler handler )
	{
		boolean result = false;
		// The handler is matched by identity. An unregistered or null handler gives false.
		int index = findErrorHandler( handler );
		if( index > -1 )
			result = ( mListeners.remove( index ) != null );
		return result;
	}
		
	/**
	 * Dispatch an error event based on a code. This assumes that the error is
	 * not one of the Windows factory codes that require an internal message
	 * 
	 * @param errorCode
	 *		The error code to dispatch
	 */
	public void dispatchError( short errorCode )
	{
		// The empty internal message goes to ErrorEventMsg, which treats it as the full error
		// string when the code is at or above fileNotFound.
		dispatchError( errorCode, "" ); //$NON-NLS-1$
	}

	/**
	 * Dispatch an error with an internal message
	 * 
	 * @param errorCode
	 *		The error code to dispatch
	 * @param internalMsg
	 *		The user facing internal message
	 */
	public void dispatchError( short errorCode, String internalMsg )
	{
		fireErrorNotification( new ErrorEventMsg( errorCode, internalMsg ) );
	}

	/**
	 * Dispatch an error event based on a Windows factory error
	 * 
	 * @param errorString
	 *		The full error string returned from Windows
	 * @param internalMsg
	 *		The user facing internal message
	 */
	public void dispatchError( String errorString, String internalMsg )
	{
		fireErrorNotification( new ErrorEventMsg( errorString, internalMsg ) );
	}
	
	/**
	 * Dispatch an error event based on a Windows Factory error
	 * 
	 * @param errorString
	 *		The full error string returned from Windows
	 * @param errorCode
	 *		The error code from the string
	 * @param internalMsg
	 *		The user facing internal message
	 */
	public void dispatchError( String errorString, short errorCode, String internalMsg )
	{
		fireErrorNotification( new ErrorEventMsg( errorString, errorCode, internalMsg ) );
	}
	
	/*
	 * Fire the error event
	 */
	private void fireErrorNotification( ErrorEventMsg errorMsg )
	{
		// While intercepting, no listener is called at all; the message is only stored.
		if( mInterceptErrors == true )
		{
			mStoredMsgs.add( errorMsg );
		}
		else
		{
			// Offer this error to the core first
			boolean fireSwingError = true;
			// Core handlers are called synchronously on the caller's thread, from the end of the
			// list backwards, so later-added handlers run first.
			for( int listenerIndex = mListeners.size() - 1; listenerIndex >= 0; listenerIndex-- )
			{
				if( mListeners.get( listenerIndex ) instanceof ICoreErrorHandler )
				{
					mListeners.get( listenerIndex ).handleError( errorMsg );
					// If even one core handler is registered, the Swing pass below is skipped.
					// Ordinary listeners then never receive this error.
					fireSwingError = false;
				}
			}
			if( fireSwingError )
			{
				// Without a core handler, every listener is called later on the Swing event
				// thread. The list is read when run() executes, not when the error was dispatched.
				SwingUtilities.invokeLater( new Runnable()
				{
					public void run()
					{
						for( int listenerIndex = mListeners.size() - 1; listenerIndex >= 0; listenerIndex-- )
						{
							( (IErrorHandler) mListeners.get( listenerIndex ) ).handleError( errorMsg );
						}
					}
				} );
			}
		}
	}
	
	/**
	 * This maps a code to a resource key with the prefix "ERR_". Most Windows codes have no case
	 * here and fall through to the fallback below; noError is the one that does.
	 */
	public String errorToStringKey( short errorCode )
	{
		String key = ""; //$NON-NLS-1$
		switch( errorCode )
		{
			case genericError:
			{
				key = "genericError"; //$NON-NLS-1$
				break;
			}
			case classError:
			{
				key = "classError"; //$NON-NLS-1$
				break;
			}
			case notConnected:
			{
				key = "notConnected"; //$NON-NLS-1$
				break;
			}
			case notImplemented:
			{
				key = "notImplemented"; //$NON-NLS-1$
				break;
			}
			case serializationError:
			{
				key = "serializationError"; //$NON-NLS-1$
				break;
			}
			case networkError:
			{
				key = "networkError"; //$NON-NLS-1$
				break;
			}
			case illegalHeader:
			{
				key = "illegalHeader"; //$NON-NLS-1$
				break;
			}
			case intProtocol:
			{
				key = "intProtocol"; //$NON-NLS-1$
				break;
			}
			case invalidUser:
			{
				key = "invalidUser"; //$NON-NLS-1$
				break;
			}
			case emptyPacket:
			{
				key = "emptyPacket"; //$NON-NLS-1$
				break;
			}
			case internalError:
			{
				key = "internalError"; //$NON-NLS-1$
				break;
			}
			case cantInstantiate:
			{
				key = "cantInstantiate"; //$NON-NLS-1$
				break;
			}
			case isDeleting:
			{
				key = "isDeleting"; //$NON-NLS-1$
				break;
			}
			case unknownSerialization:
			{
				key = "unknownSerialization"; //$NON-NLS-1$
				break;
			}
			case proxyDeleted:
			{
				key = "proxyDeleted"; //$NON-NLS-1$
				break;
			}
			case applicationError:
			{
				key = "applicationError"; //$NON-NLS-1$
				break;
			}
			case invalidArgument:
			{
				key = "invalidArgument"; //$NON-NLS-1$
				break;
			}
			case unknownFailure:
			{
				key = "unknownFailure"; //$NON-NLS-1$
				break;
			}
			case spawnFailed:
			{
				key = "spawnFailed"; //$NON-NLS-1$
				break;
			}
			case illegalPkgContext:
			{
				key = "illegalPkgContext"; //$NON-NLS-1$
				break;
			}
			case failedConnect:
			{
				key = "failedConnect"; //$NON-NLS-1$
				break;
			}
			case noError:
			{
				key = "noError"; //$NON-NLS-1$
				break;
			}
			case notHandled:
			{
				key = "notHandled"; //$NON-NLS-1$
				break;
			}
			case socketError:
			{
				key = "socketError"; //$NON-NLS-1$
				break;
			}
			case logonError:
			{
				key = "logonError"; //$NON-NLS-1$
				break;
			}
			case fullUsers:
			{
				key = "fullUsers"; //$NON-NLS-1$
				break;
			}
			case obsoleteFunction:
			{
				key = "obsoleteFunction"; //$NON-NLS-1$
				break;
			}
			case failedConnectActively:
			{
				key = "failedConnectActively"; //$NON-NLS-1$
				break;
			}
			case failedConnectNetUnreach:
			{
				key = "failedConnectNetUnreach"; //$NON-NLS-1$
				break;
			}
			case failedConnectTimeout:
			{
				key = "failedConnectTimeout"; //$NON-NLS-1$
				break;
			}
			case failedCreateEnvBlock:
			{
				key = "failedCreateEnvBlock"; //$NON-NLS-1$
				break;
			}
			case incompatibleClientServer:
			{
				key = "incompatibleClientServer"; //$NON-NLS-1$
				break;
			}
			case logonErrorSrvPaused:
			{
				key = "logonErrorSrvPaused"; //$NON-NLS-1$
				break;
			}
			case serverDeniedSSLClient:
			{
				key = "serverDeniedSSLClient"; //$NON-NLS-1$
				break;
			}
			case serverDeniedNonSSLClient:
			{
				key = "serverDeniedNonSSLClient"; //$NON-NLS-1$
				break;
			}
			case invalidServerCertificate:
			{
				key = "invalidServerCertificate"; //$NON-NLS-1$
				break;
			}
			case serverFailsAuthentication:
			{
				key = "serverFailsAuthentication"; //$NON-NLS-1$
				break;
			}
			case cantReadCertAuthList:
			{
				key = "cantReadCertAuthList"; //$NON-NLS-1$
				break;
			}
			case cantReadServerCertFile:
			{
				key = "cantReadServerCertFile"; //$NON-NLS-1$
				break;
			}
			case cantLoadCryptoKeys:
			{
				key = "cantLoadCryptoKeys"; //$NON-NLS-1$
				break;
			}
			case cantSeedPRNG:
			{
				key = "cantSeedPRNG"; //$NON-NLS-1$
				break;
			}
			case serverFailsSSOAuthentication:
			{
				key = "serverFailsSSOAuthentication"; //$NON-NLS-1$
				break;
			}
			case serverFailsGroupAuthorization:
			{
				key = "serverFailsGroupAuthorization"; //$NON-NLS-1$
				break;
			}
			case failedConnectPortOrSSL:
			{
				key = "failedConnectPortOrSSL"; //$NON-NLS-1$
				break;
			}
			case failedConnectSrvrFirewall:
			{
				key = "failedConnectSrvrFirewall"; //$NON-NLS-1$
				break;						
			}
			case failedConnectPortOrService:
			{
				key = "failedConnectPortOrService"; //$NON-NLS-1$
				break;			
			}
			case failedConnectClientFirewall:
			{
				key = "failedConnectClientFirewall"; //$NON-NLS-1$
				break;						
			}
			case failedConnectSrvrNameOrDown:
			{
				key = "failedConnectSrvrNameOrDown"; //$NON-NLS-1$
				break;						
			}
			case failedConnectDnsOrVPN:
			{
				key = "failedConnectDnsOrVPN"; //$NON-NLS-1$
				break;						
			}
			case failedConnectCheckAll:
			{
				key = "failedConnectCheckAll"; //$NON-NLS-1$
				break;						
			}
			case processorConnectionTerminated:
			{
				key = "processorConnectionTerminated"; //$NON-NLS-1$
				break;
			}
				
		}
		// An unmatched code keeps the empty key and gets the generic key with the code appended.
		// For example, 7 yields "ERR_genericError\nError code: 7".
		if( key.length() == 0 )
		{
			return "ERR_genericError\nError code: " + errorCode; //$NON-NLS-1$
		}
		return "ERR_" + key; //$NON-NLS-1$
	}
	
	/*
	 * Find the index of a error handler registered with the dispatcher
	 */
	private int findErrorHandler( IErrorHandler handler )
	{
		int result = -1;
		for( int listenerIndex = 0; listenerIndex < mListeners.size(); listenerIndex++ )
		{
			if( mListeners.get( listenerIndex ) == handler )
			{
				result = listenerIndex;
				break;
			}
		}
		return result;
	}
	
	/*
	 * Private CTOR
	 */
	private ErrorDispatcher()
	{
		
	}
}
