package com.qualara.java_client.core.error_handler;

import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.uitools.util.IErrorDispatcher;

import java.util.Vector;

import javax.swing.SwingUtilities;

/*
 * This class implements the singleton pattern. This class holds a vector of IErrorHandlers and
 * dispatches error messages through the fireErrorNotification call as they occur. Error codes
 * are mapped to resource keys through the errorToStringKey function.
 * 
 * The dispatcher also knows how to intercept and store error messages. This can be turned on and off by
 * calling setInterceptErrors. You might intercept error notifications to solve a timing problem where
 * error tables are sent before UI elements, such as dialogs have initialized themselves and error notifications are
 * being missed. Remember to reset the interceptErrors flag after this is solved.
 */
public class ErrorDispatcher implements IErrorDispatcher, IErrorCodes
{
	/**
	 * Handlers run from the last entry to the first, so position 0 is notified last.
	 */
	private Vector<IErrorHandler> mListeners;
	private boolean mInterceptErrors;
	private Vector<ErrorEventMsg> mStoredMsgs;
	// singleton support
	private static ErrorDispatcher sDispatcher = null;

	/*
	 * Return ErrorDispatcher
	 */
	public static ErrorDispatcher getErrorDispatcher()
	{
		// Lazy creation with no synchronization; this is only one instance if the first call comes
		// from a single thread.
		if (sDispatcher == null)
		{
			sDispatcher = new ErrorDispatcher();
		}
		return sDispatcher;
	}// end getErrorDispatcher

	/*
	 * Return boolean indicating if in intercept mode.
	 */
	public boolean getInterceptErrors()
	{
		return mInterceptErrors;
	}

	/*
	 * Set intercept mode. If false, all stored error messages are dispatched and cleared.
	 */
	public void setInterceptErrors(boolean flag)
	{
		mInterceptErrors = flag;
		// Turning interception off first drops stored messages that were already handled and
		// notified, then re-fires the rest. mInterceptErrors is already false, so they go to the
		// listeners instead of being stored again.
		if (!mInterceptErrors && hasInterceptedErrors())
		{
			for (ErrorEventMsg item : mStoredMsgs)
			{
				fireErrorNotification(item);
			}
			mStoredMsgs.clear();
		}
	}// end setInterceptErrors

	/*
	 * Return boolean indicating if error messages are waiting to be dispatched.
	 */
	public boolean hasInterceptedErrors()
	{
		// Walks backward so removing an entry does not shift the ones still to be checked.
		for (int i = mStoredMsgs.size() - 1; i >= 0; --i)
		{
			ErrorEventMsg msg = mStoredMsgs.get(i);
			if (msg.isErrorHandled() && msg.isUserNotified())
			{
				// error was handled and user notified, no need to keep it
				mStoredMsgs.remove(i);
			}
		}
		return mStoredMsgs.size() > 0;
	}// hasInterceptedErrors

	/*
	 * Return stored error messages that werer intercepted.
	 */
	public Vector<ErrorEventMsg> getInterceptedErrors()
	{
		// should not reset intercept flag or clear stored errors.
		return mStoredMsgs;
	}// end getInterceptedErrors

	/*
	 * Append a listener to the end of the list.
	 */
	public void addListener(IErrorHandler listener)
	{
		addListener(-1, listener);
	}// end addListener without pos 

	/*
	 * Add a listener to the list at the given index.
	 */
	public void addListener(int pos, IErrorHandler listener)
	{
		if (listener == null)
			throw new java.lang.UnsupportedOperationException(
																"Null listener added to ErrorDispatcher");
		// Duplicates are found by identity, and a listener already in the list keeps its old
		// position even when a new pos is given.
		if (findErrorHandler(listener) != -1)
		{
			// already in list do not add again.
			return;
		}
		if (pos > -1)
		{
			// pos must be between 0 and the current size, or Vector.add throws.
			mListeners.add(pos, listener);
		}
		else
		{
			mListeners.add(listener);
		}
	}// end addListener with pos

	// Remove the first reference of a listener in listeners vector 
	public boolean removeListener(IErrorHandler listener)
	{
		boolean status = false;
		int first = findErrorHandler(listener);

		if (first > -1)
		{
			listener = mListeners.remove(first);
			if (listener != null)
			{
				status = true;
			}
		}
		return status;
	}// end removeListener

	/*
	 * Pass an error code down to fireErrorNotification
	 */
	public void dispatchError(short errCode)
	{
		dispatchError(errCode, "");
	}// end dispatchError withCode

	/*
	 * Pass an error code and message down to fireErrorNotification
	 */
	public void dispatchError(short errCode, String message)
	{
		ErrorEventMsg errorMsg = new ErrorEventMsg(errCode, message);
		fireErrorNotification(errorMsg);
	}// end dispatchError withMessage

	/*
	 * Pass a message and source down to fireErrorNotification
	 */
	public void dispatchError(String source, String biIdkey)
	{
		fireErrorNotification(new ErrorEventMsg(source, biIdkey));
	}// end dispatchError withSource

	public void dispatchError(String source, short errCode, String biIdkey)
	{
		fireErrorNotification(new ErrorEventMsg(source, errCode, biIdkey));
	}

	/*
	 * Loop through listeners and fire messages to the listeners; core error handlers
	 * are called directly, otherwise all listeners are called on the AWT thread
	 */
	private void fireErrorNotification(final ErrorEventMsg errorMsg)
	{
		// first check to see if any errors are intercepted
		if (mInterceptErrors)
		{
			mStoredMsgs.add(errorMsg);
			// store the message for later dispatch
			return;
		}
		// dispatch to listeners in rev order - incase we need to do a
		// remove in another thread
		boolean dispatchToAWTThread = true;
		// When any ICoreErrorHandler is registered, it is called synchronously on the calling
		// thread and nothing is posted to the AWT thread. Other listeners then get no call at all
		// for this message.
		for (int idx = mListeners.size() - 1; idx >= 0; --idx)
		{
			// only listeners implementing ICoreErrorHandler are handled directly
			if (mListeners.get(idx) instanceof ICoreErrorHandler)
			{
				mListeners.get(idx).handleError(errorMsg);
				dispatchToAWTThread = false;
			}
		}// end cycle thru registered listeners

		if (dispatchToAWTThread)
		{
			// Only when no core handler exists are all listeners called later on the event thread,
			// reading the list as it is at that time.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					for (int idx = mListeners.size() - 1; idx >= 0; --idx)
					{
						mListeners.get(idx).handleError(errorMsg);
					}// end cycle thru registered listeners
				}
			});
		}
	}

	@Override
	/*
	 * This function holds lists of all possible error message keys, and returns
	 * a String that can be used to lookup the correct message.
	 */
	public String errorToStringKey(short errorCode)
	{
		String errorKey = "";
		switch (errorCode)
		{
		case -101:
			errorKey = "processorConnectionTerminated";
			// Besides returning a key, a terminated engine connection is also written to the
			// client events file each time it is looked up.
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("spssengine", "connection terminated");
			break;
		case -49:
			errorKey = "logonErrorLogonLocally";
			break;
		case -48:
			errorKey = "failedConnectCheckAll";
			break;
		case -47:
			errorKey = "failedConnectDnsOrVPN";
			break;
		case -46:
			errorKey = "failedConnectSrvrNameOrDown";
			break;
		case -45:
			errorKey = "failedConnectClientFirewall";
			break;
		case -44:
			errorKey = "failedConnectPortOrService";
			break;
		case -43:
			errorKey = "failedConnectSrvrFirewall";
			break;
		case -42:
			errorKey = "failedConnectPortOrSSL";
			break;
		case -41:
			errorKey = "serverFailsGroupAuthorization";
			break;
		case -40:
			errorKey = "serverFailsSSOAuthentication";
			break;
		case -39:
			errorKey = "cantSeedPRNG";
			break;
		case -38:
			errorKey = "cantLoadCryptoKeys";
			break;
		case -37:
			errorKey = "cantReadServerCertFile";
			break;
		case -36:
			errorKey = "cantReadCertAuthList";
			break;
		case -35:
			errorKey = "serverFailsAuthentication";
			break;
		case -34:
			errorKey = "invalidServerCertificate";
			break;
		case -33:
			errorKey = "serverDeniedNonSSLClient";
			break;
		case -32:
			errorKey = "serverDeniedSSLClient";
			break;
		case -31:
			errorKey = "incompatibleClientServer";
			break;
		case -30:
			errorKey = "logonErrorSrvPaused";
			break;
		case -29:
			errorKey = "failedCreateEnvBlock";
			break;
		case -28:
			errorKey = "failedConnectTimeout";
			break;
		case -27:
			errorKey = "failedConnectNetUnreach";
			break;
		case -26:
			errorKey = "failedConnectActively";
			break;
		case -25:
			errorKey = "obsoleteFunction";
			break;
		case -24:
			errorKey = "fullUsers";
			break;
		case -23:
			errorKey = "logonError";
			break;
		case -22:
			errorKey = "socketError";
			break;
		case -21:
			errorKey = "failedConnect";
			break;
		case -20:
			errorKey = "illegalPkgContext";
			break;
		case -19:
			errorKey = "spawnFailed";
			break;
		case -18:
			errorKey = "unknownFailure";
			break;
		case -17:
			errorKey = "invalidArgument";
			break;
		case -16:
			errorKey = "applicationError";
			break;
		case -15:
			errorKey = "proxyDeleted";
			break;
		case -14:
			errorKey = "unknownSerialization";
			break;
		case -13:
			errorKey = "isDeleting";
			break;
		case -12:
			errorKey = "cantInstantiate";
			break;
		case -11:
			errorKey = "internalError";
			break;
		case -10:
			errorKey = "emptyPacket";
			break;
		case -9:
			errorKey = "invalidUser";
			break;
		case -8:
			errorKey = "intProtocol";
			break;
		case -7:
			errorKey = "illegalHeader";
			break;
		case -6:
			errorKey = "networkError";
			break;
		case -5:
			errorKey = "serializationError";
			break;
		case -4:
			errorKey = "notImplemented";
			break;
		case -3:
			errorKey = "notConnected";
			break;
		case -2:
			errorKey = "classError";
			break;
		case -1:
			errorKey = "genericError";
			break;
		case 0:
			errorKey = "noError";
			break;
		case 1:
			errorKey = "notHandled";
			break;
		// Windows Codes ---------------------------
		case 4:
			errorKey = "The system cannot open the file";
			break;
		case 5:
			errorKey = "Access is denied";
			break;
		case 6:
			errorKey = "The handle is invalid";
			break;
		case 8:
			errorKey = "Not enough storage is available to process this command";
			break;
		case 10:
			errorKey = "The environment is incorrect";
			break;
		case 12:
			errorKey = "The access code is invalid";
			break;
		case 13:
			errorKey = "The data is invalid";
			break;
		case 15:
			errorKey = "The system cannot find the drive specified";
			break;
		case 16:
			errorKey = "The directory cannot be removed";
			break;
		case 17:
			errorKey = "The system cannot move the file to a different disk drive";
			break;
		case 18:
			errorKey = "There are no more files";
			break;
		case 19:
			errorKey = "The media is write protected";
			break;
		case 20:
			errorKey = "The system cannot find the device specified";
			break;
		case 21:
			errorKey = "The device is not ready";
			break;
		case 23:
			errorKey = "Data error (cyclic redundancy check)";
			break;
		case 25:
			errorKey = "The drive cannot locate a specific area or track on the disk";
			break;
		case 26:
			errorKey = "The specified disk or diskette cannot be accessed";
			break;
		case 27:
			errorKey = "The drive cannot find the sector requested";
			break;
		case 29:
			errorKey = "The system cannot write to the specified device";
			break;
		case 31:
			errorKey = "A device attached to the system is not functioning";
			break;
		case 32:
			errorKey = "The process cannot access the file because it is being used by another process";
			break;
		case 33:
			errorKey = "The process cannot access the file because another process has locked a portion of the file";
			break;
		case 36:
			errorKey = "Too many files opened for sharing";
			break;
		case 38:
			errorKey = "Reached the end of the file";
			break;
		case 39:
			errorKey = "The disk is full";
			break;
		case 50:
			errorKey = "The request is not supported";
			break;
		case 51:
			errorKey = "Windows cannot find the network path. Verify that the network path is correct and the destination computer is not busy or turned off. If Windows still cannot find the network path, contact your network administrator";
			break;
		case 52:
			errorKey = "You were not connected because a duplicate name exists on the network. Go to System in the Control Panel to change the computer name and try again";
			break;
		case 53:
			errorKey = "The network path was not found";
			break;
		case 54:
			errorKey = "The network is busy";
			break;
		case 55:
			errorKey = "The specified network resource or device is no longer available";
			break;
		case 56:
			errorKey = "The network BIOS command limit has been reached";
			break;
		case 57:
			errorKey = "A network adapter hardware error occurred";
			break;
		case 58:
			errorKey = "The specified server cannot perform the requested operation";
			break;
		case 59:
			errorKey = "An unexpected network error occurred";
			break;
		case 60:
			errorKey = "The remote adapter is not compatible";
			break;
		case 64:
			errorKey = "The specified network name is no longer available";
			break;
		case 65:
			errorKey = "Network access is denied";
			break;
		case 66:
			errorKey = "The network resource type is not correct";
			break;
		case 67:
			errorKey = "The network name cannot be found";
			break;
		case 68:
			errorKey = "The name limit for the local computer network adapter card was exceeded";
			break;
		case 69:
			errorKey = "The network BIOS session limit was exceeded";
			break;
		case 70:
			errorKey = "The remote server has been paused or is in the process of being started";
			break;
		case 71:
			errorKey = "No more connections can be made to this remote computer at this time because there are already as many connections as the computer can accept";
			break;
		case 72:
			errorKey = "The specified printer or disk device has been paused";
			break;
		case 82:
			errorKey = "The directory or file cannot be created";
			break;
		case 84:
			errorKey = "Storage to process this request is not available";
			break;
		case 85:
			errorKey = "The local device name is already in use";
			break;
		case 86:
			errorKey = "The specified network password is not correct";
			break;
		case 87:
			errorKey = "The parameter is incorrect";
			break;
		case 88:
			errorKey = "A write fault occurred on the network";
			break;
		default:
			break;
		}// end cycle thru possibilities

		// unknown codes fall back to the generic error key with the code appended
		return (errorKey.length() == 0 ? "ERR_genericError\nError code: " + errorCode : "ERR_"
																									+ errorKey);

	}

	/*
	 * Setup listener holder.
	 */
	private ErrorDispatcher()
	{
		mListeners = new Vector<IErrorHandler>();
		mInterceptErrors = false;
		mStoredMsgs = new Vector<ErrorEventMsg>();
	}// end ErrorDispatcher

	/*
	 * Search for an error handler in the mListeners vector and return an index. Returns -1 if not found.
	 */
	private int findErrorHandler(IErrorHandler listener)
	{
		int position = -1;
		for (int idx = 0; idx < mListeners.size(); ++idx)
		{
			if (mListeners.get(idx) == listener)
			{
				// hit found it
				position = idx;
				break;
			}
		}
		return position;
	}
}
