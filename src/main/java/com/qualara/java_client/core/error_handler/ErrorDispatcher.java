package com.qualara.java_client.core.error_handler;

import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.uitools.util.IErrorDispatcher;

import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Class representing error dispatcher.
 */
public class ErrorDispatcher implements IErrorDispatcher, IErrorCodes {

	// CLASS MEMBERS ----------------------------------------------------------

	/**
	 * single instance of the dispatcher.
	 */
	private static ErrorDispatcher sDispatcher;
	
	//---------- Class Constructor --------------------------------------------

	//static initializer
	static {
		// The dispatcher is created lazily in getErrorDispatcher(), not here.
		sDispatcher = null;
	}
	
	//---------- Getters/Setters ----------------------------------------------

	/**
	 * Get the static instance of this class.
	 */
	public static ErrorDispatcher getErrorDispatcher() {

		// Lazy creation has no synchronization, so two threads calling this at the same time for
		// the first time could each create an instance.
		if (sDispatcher == null) {

			sDispatcher = new ErrorDispatcher();

		}

		return sDispatcher;

	}

	// INSTANCE MEMBERS -------------------------------------------------------

	/**
	 * List of error handlers.
	 */
	private Vector<IErrorHandler> mListeners;

	private boolean mInterceptErrors;

	/**
	 * Holds messages raised while interception is on. They are replayed when interception is
	 * switched off.
	 */
	private Vector<ErrorEventMsg> mStoredMsgs;

	//---------- CONSTRUCTORS -------------------------------------------------
	
	/**
	 * Construct an error dispatcher.
	 *
	 */
	private ErrorDispatcher() {
		super();
		mInterceptErrors = false;
		mStoredMsgs = new Vector<ErrorEventMsg>();
		mListeners = new Vector<IErrorHandler>();
	}

	// API METHODS ------------------------------------------------------------
	
	/**
	 * Get the state of error interception.
	 *
	 * @return The state of error interception
	 */
	public boolean getInterceptErrors() {

		return mInterceptErrors;

	}

	/**
	 * Toggle the error interception mode.
	 *
	 */
	public void setInterceptErrors(boolean interceptErrors) {

		// Update the flag.
		mInterceptErrors = interceptErrors;

		// Cleanup stored messages if we are leaving error interception mode.
		if (mInterceptErrors == false && hasInterceptedErrors() == true) {

			// Dispatch any saved messages
			for (final ErrorEventMsg errorMsg : mStoredMsgs) {

				fireErrorNotification(errorMsg);

			}

			mStoredMsgs.clear();

		}

	}
	
	//---------- IErrorDispatcher Methods -------------------------------------

	/**
	 * Check if any errors were intercepted.
	 *
	 * @return true if the error message was intercepted, false otherwise
	 */
	public boolean hasInterceptedErrors() {

		// Drop messages that were already handled and shown to the user
		for (int index = mStoredMsgs.size() - 1; index >= 0; index--) {

			final ErrorEventMsg errorMsg = mStoredMsgs.get(index);

			if (errorMsg.isErrorHandled() == true && errorMsg.isUserNotified() == true) {

				mStoredMsgs.remove(index);

			}

		}

		// Return our result
		return (mStoredMsgs.size() > 0);

	}

	/**
	 * Retrieve the intercepted error messages.
	 *
	 * @return The intercepted error messages.
	 */
	public Vector<ErrorEventMsg> getInterceptedErrors() {

		// Returns the live list, not a copy, so callers see later additions and removals.
		return mStoredMsgs;

	}

	/**
	 * Register the specified error handler.
	 *
	 * @param listener The error handler
	 */
	public void addListener(IErrorHandler listener) {

		addListener(-1, listener);

	}

	/**
	 * Register the specified error handler.
	 *
	 * @param index The vector index
	 * @param listener The error handler
	 */
	public void addListener(int index, IErrorHandler listener) {

		// Validate the error handler.
		if (listener == null) {

			throw new UnsupportedOperationException("Null listener added to ErrorDispatcher");

		}

		// If we find an exact match then don't re-add the listener.
		final int indexTo = findErrorHandler(listener);

		if (indexTo != -1) {

			return;

		}

		// Any negative index appends at the end. An index larger than the list size throws
		// IndexOutOfBoundsException from Vector.add.
		if (index > -1) {

			mListeners.add(index, listener);

		} else {

			mListeners.add(listener);

		}

	}

	/**
	 * Unregister the specified error handler.
	 *
	 * @param handler The error handler
	 */
	public boolean removeListener(IErrorHandler handler) {

		boolean result = false;

		// See if the listener already exists
		final int index = findErrorHandler(handler);
		if (index > -1) {

			// Remove and return true if succeeded, false if failed
			result = (mListeners.remove(index) != null);

		}

		// Return the result
		return result;

	}

	/**
	 * Notify the interface of the error, by error code.
	 */
	public void dispatchError(short errorcode) {

		// An empty message is passed rather than null.
		dispatchError(errorcode, "");

	}

	/**
	 * Notify the interface of the error, by error code.
	 */
	public void dispatchError(short errorcode, String msg) {
		
		fireErrorNotification(new ErrorEventMsg(errorcode, msg));

	}


	/**
	 * Dispatch an ErrorEventMsg made from the description and the error string key.
	 *
	 * @param errString String used by the ErrorProperties system to create the error
	 * description.
	 * @param description The error description, used with the id if there is no matching
	 * error in ErrorProperties.
	 */
	public void dispatchError(String errString, String description) {

		fireErrorNotification(new ErrorEventMsg(errString, description));

	}


	/**
	 * Dispatch an ErrorEventMsg made from the description, error string key, and the error
	 * code
	 *
	 * @param errString String used by the ErrorProperties system to create the error
	 * description. Can be null to use the error code info only.
	 * @param errCode The associated error code.
	 * @param description The error description, used with the id if there is no matching
	 * error in ErrorProperties or errString.
	 */
	public void dispatchError(String errString, short errCode, String description) {

		fireErrorNotification(new ErrorEventMsg(errString, errCode, description));

	}

	// OVERRIDDEN METHODS -----------------------------------------------------

	@Override
	public String errorToStringKey(short errorCode) {

		String errKey = "";

		// Maps an error code to a resource key with an "ERR_" prefix. Codes not listed fall back
		// to the generic key plus the code, for example 99 gives "ERR_genericError\nError code:
		// 99".
		switch (errorCode) {

			case 0:
				errKey = "noError";
				break;

			case 1:
				errKey = "notHandled";
				break;

			case -2:
				errKey = "classError";
				break;

			case -3:
				errKey = "notConnected";
				break;

			case -4:
				errKey = "notImplemented";
				break;

			case -5:
				errKey = "serializationError";
				break;

			case -1:
				errKey = "genericError";
				break;

			case -6:
				errKey = "networkError";
				break;

			case -7:
				errKey = "illegalHeader";
				break;

			case -8:
				errKey = "intProtocol";
				break;

			case -9:
				errKey = "invalidUser";
				break;

			case -10:
				errKey = "emptyPacket";
				break;

			case -11:
				errKey = "internalError";
				break;

			case -12:
				errKey = "cantInstantiate";
				break;

			case -13:
				errKey = "isDeleting";
				break;

			case -14:
				errKey = "unknownSerialization";
				break;

			case -15:
				errKey = "proxyDeleted";
				break;

			case -16:
				errKey = "applicationError";
				break;

			case -17:
				errKey = "invalidArgument";
				break;

			case -18:
				errKey = "unknownFailure";
				break;

			case -19:
				errKey = "spawnFailed";
				break;

			case -20:
				errKey = "illegalPkgContext";
				break;

			case -21:
				errKey = "failedConnect";
				break;

			case -22:
				errKey = "socketError";
				break;

			case -23:
				errKey = "logonError";
				break;

			case -24:
				errKey = "fullUsers";
				break;

			case -25:
				errKey = "obsoleteFunction";
				break;

			case -26:
				errKey = "failedConnectActively";
				break;

			case -27:
				errKey = "failedConnectNetUnreach";
				break;

			case -28:
				errKey = "failedConnectTimeout";
				break;

			case -29:
				errKey = "failedCreateEnvBlock";
				break;

			case -30:
				errKey = "logonErrorSrvPaused";
				break;

			case -31:
				errKey = "incompatibleClientServer";
				break;

			case -32:
				errKey = "serverDeniedSSLClient";
				break;

			case -33:
				errKey = "serverDeniedNonSSLClient";
				break;

			case -34:
				errKey = "invalidServerCertificate";
				break;

			case -35:
				errKey = "serverFailsAuthentication";
				break;

			case -36:
				errKey = "cantReadCertAuthList";
				break;

			case -37:
				errKey = "cantReadServerCertFile";
				break;

			case -38:
				errKey = "cantLoadCryptoKeys";
				break;

			case -39:
				errKey = "cantSeedPRNG";
				break;

			case -40:
				errKey = "serverFailsSSOAuthentication";
				break;
				
			case -41:
				errKey = "serverFailsGroupAuthorization";
				break;
				
			case -42:
				errKey = "failedConnectPortOrSSL";
				break;

			case -43:
				errKey = "failedConnectSrvrFirewall";
				break;

			case -44:
				errKey = "failedConnectPortOrService";
				break;

			case -45:
				errKey = "failedConnectClientFirewall";
				break;

			case -46:
				errKey = "failedConnectSrvrNameOrDown";
				break;

			case -47:
				errKey = "failedConnectDnsOrVPN";
				break;

			case -48:
				errKey = "failedConnectCheckAll";
				break;

			// Code -101 also writes a crash-report client event whenever the key is looked up, not
			// just when the error is dispatched.
			case -101:
				errKey = "processorConnectionTerminated";
				final CrashReportMgr crReport = CrashReportMgr.getCrashReportMgr();
				crReport.writeEventToClientEventsFile("spssengine", "connection terminated");
				break;
		}

		// format in always the same way

		String result = null;

		if (errKey.length() == 0) {

			// in case it does not find a string return generic message
			result = "ERR_genericError" + '\n' + "Error code: " + errorCode;

		} else {

			result = "ERR_" + errKey;

		}

		return result;

	}

	// INTERNAL METHODS -------------------------------------------------------
	
	/**
	 * Fire an error notification to all interested parties.
	 */
	private void fireErrorNotification(final ErrorEventMsg errorMsg) {

		// While interception is on, nothing reaches listeners until setInterceptErrors(false)
		// replays the stored messages.
		if (mInterceptErrors == true) {

			// Store off the message so it can be dealt with later on.
			mStoredMsgs.add(errorMsg);

		} else {

			// Allow listeners to dispatch their event.
			boolean dispatchLater = true;

			// Listeners are visited from last added to first. Every core handler gets the message
			// at once on the calling thread. If at least one core handler exists, the other
			// listeners are never notified.
			for (int index = mListeners.size() - 1; index >= 0; index--) {

				if (mListeners.get(index) instanceof ICoreErrorHandler) {

					mListeners.get(index).handleError(errorMsg);

					dispatchLater = false;

				}

			}

			// If no core error handlers then dispatch to all listeners
			// later on the event dispatch thread.
			if (dispatchLater == true) {
				// With no core handler present, every listener is called later on the Swing event
				// thread. The list is read at that later time, so listeners added or removed in
				// between change who is notified.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {

						for (int index = mListeners.size() - 1; index >= 0;
								index--) {

							mListeners.get(index).handleError(errorMsg);

						}

					}

				});

			}

		}

	}

	/**
	 * Finds the first index of an error handler.
	 *
	 * @param handler The error handler
	 * @return The index, or -1 if the listener was not found.
	 */
	private int findErrorHandler(IErrorHandler handler) {

		int result = -1;

		// Try to find the listener
		for (int index = 0; index < mListeners.size(); index++) {

			if (mListeners.get(index) == handler) {

				result = index;
				break;

			}

		}

		return result;

	}

}
