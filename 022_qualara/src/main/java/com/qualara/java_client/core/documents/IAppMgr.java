package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.server.IReconnectListener;
import com.qualara.java_client.core.server.ServerObject;

import java.io.File;
import java.util.LinkedHashMap;

import javax.swing.JDialog;

/**
 * Application manager interface
 * 
 * <p>
 * Provides management of Java Client applications
 * 
 */
public interface IAppMgr {

	/**
	 * Values for Java Client status exit
	 */
	public enum ExitStatus {
		/**
		 * Codes run from 100 to 106, so a zero exit code is never produced by these values.
		 */
		NO_ERROR(100), UI_NOT_PLUGGED(101), JC_STARTUP_FAILED(102), CORE_STARTUP_FAILED(103), NO_LICENSE(
				104), NO_SCRIPTING(105), LOGON_FAILED(106);

		private final int errorCode;

		ExitStatus(int value) {
			this.errorCode = value;
		}

		public int getErrorCode() {
			return errorCode;
		}
	}

	/**
	 * Input Java Client process status values
	 */
	public enum CoreStatus {
		/**
		 * NO_LICENSE and NO_SCRIPTING share names with ExitStatus values but have no numeric code
		 * of their own.
		 */
		NOT_STARTED, RUNNING, NO_LICENSE, NO_SCRIPTING
	}

	/**
	 * Starts the bridge between the core and the Java Client
	 * 
	 * @return the status of the core after startup
	 */
	public CoreStatus startCore();

	/**
	 * Returns the status determined while starting the core. The status has to
	 * be determined before showing the event loop.
	 */
	public CoreStatus getCoreStatus();

	/**
	 * Returns true if the session is in the process of shutting down
	 */
	public boolean isSessionClosing();

	/**
	 * Sets the UI agent used by the Java Client
	 * 
	 * @param agent
	 */
	public void setUIAgent(ISpssUIAgent agent);

	/**
	 * Gets the UI implementation that was plugged in.
	 */
	public ISpssUIAgent getUIAgent();

	/**
	 * Runs the Java Client using the default UI Agent Implementation
	 * 
	 * @return an exit status whose error code can be used as an OS process exit code
	 */
	public ExitStatus runClient();

	/**
	 * Method that prompts the user to close data
	 * 
	 * @return true if prompting succeeded for all documents
	 */
	public boolean closeSessionData(boolean bExiting);

	/**
	 * If the user is prompted to save any changes (data) and clicks yes, then
	 * the user is subsequently shown a data file save dialog.
	 * 
	 * @return true if prompting succeeded
	 */
	public boolean closeSessionData();

	/**
	 * Action to take when logging on fails.
	 * 
	 * @param errorMsg
	 *            The error message object received on a failed logon attempt.
	 * @param serverObject
	 *            The server object used to attempt to logon.
	 * @param logonDlg
	 *            The parent logon dialog
	 */
	public void handleLogonError(ErrorEventMsg errorMsg,
			ServerObject serverObject, JDialog logonDlg);

	/**
	 * Called in the case where logon succeeds.
	 */
	public boolean postLogon();

	/**
	 * Register an MLL alert handler
	 *
	 */
	public void registerAlertHandler(boolean register);

	/**
	 * Register core error handler
	 * 
	 * @param register
	 */
	public void registerCoreErrorHandler(boolean register);

	/**
	 * Register UI error handler
	 * 
	 * @param register
	 */
	public void registerUIErrorHandler(boolean register);

	/**
	 * Have alerts been enabled
	 */
	public boolean alertsEnabled();

	/**
	 * Asks the user for values for any macro symbols found in the given set
	 * 
	 * @param languageId the syntax language ID
	 * @param symbols a list of symbols for which to prompt
	 */
	public LinkedHashMap<String, ProductionSymbol> promptForSymbols(
			String languageId, LinkedHashMap<String, ProductionSymbol> symbols);

	/**
	 * Starts handling a lost server connection; registered reconnect listeners observe its state
	 * changes.
	 */
	public void manageReconnect();

	// handle reconnect state listeners
	public void addReconnectListener(IReconnectListener listener);

	/**
	 * Must receive the same instance that was added for the listener to be dropped.
	 */
	public void removeReconnectListener(IReconnectListener listener);

	/**
	 * Shuts down while watching the processes and threads registered through monitorProcess and
	 * monitorThread.
	 */
	void monitoredShutdown();

	/**
	 * Registers an external process to be watched during monitoredShutdown.
	 */
	void monitorProcess(Process p);

	/**
	 * Registers a thread to be watched during monitoredShutdown.
	 */
	void monitorThread(Thread t);

	/**
	 * Called when memory runs out; the implementation decides how to recover or exit.
	 */
	void handleOutOfMemoryCondition();

	/**
	 * Opens each of the given files in the client.
	 */
	void openFiles(File[] files);

	/**
	 * Runs queued startup commands.
	 */
	void processCommands();
}
