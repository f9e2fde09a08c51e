/*
 * Defines the calls the UI makes into the core: starting and querying the core, running the
 * client, and closing session data with or without prompting. It also covers registering alert and
 * error handlers, adding and removing reconnect listeners, and monitoring processes, threads and
 * memory. ExitStatus carries a numeric code out of runClient, and CoreStatus is what startCore and
 * getCoreStatus report.
 */
package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.server.IReconnectListener;
import com.qualara.java_client.core.server.ServerObject;

import java.io.File;
import java.util.LinkedHashMap;

import javax.swing.JDialog;

/**
 * Gateway between UI and core.  It is used by the UI to obtain and access core functionality.
 */
public interface IAppMgr {
	/**
	 * Codes are fixed per constant, 100 through 106 plus 199. ExAppMgr.runClient sets STARTING_UP
	 * first and ends with NO_ERROR, CORE_STARTUP_FAILED or JC_STARTUP_FAILED.
	 */
	public enum ExitStatus { 
		NO_ERROR(100),
		UI_NOT_PLUGGED(101),
		JC_STARTUP_FAILED(102),
		CORE_STARTUP_FAILED(103),
		NO_LICENSE(104),
		NO_SCRIPTING(105),
		LOGON_FAILED(106),
		STARTING_UP(199);
		
		private final int errorCode;
		ExitStatus(int value) { this.errorCode = value; }
		public int getErrorCode() { return errorCode; }
	}
	
	enum CoreStatus {
		NOT_STARTED,
		RUNNING,
		NO_LICENSE,
		NO_SCRIPTING
	};
	
	/**
	 * In ExAppMgr, a core that is already RUNNING is returned at once, and any exception during
	 * start-up yields NOT_STARTED.
	 */
	CoreStatus startCore();

	CoreStatus getCoreStatus();

	boolean isSessionClosing();

	boolean waitForInitializedAppMgr();

	void setUIAgent(ISpssUIAgent value);
	
	ISpssUIAgent getUIAgent();

	ExitStatus runClient();

	boolean closeSessionData(boolean prompt);

	boolean closeSessionData(boolean prompt, boolean onlyIfCommandLineSyntax);

	boolean closeSessionData(boolean prompt, File oldspoFile, boolean onlyIfCommandLine);

	boolean closeSessionData();

	boolean closeSessionDataWithoutExit();

	void handleLogonError(ErrorEventMsg messges, ServerObject server,
			JDialog parent);

	boolean postLogon();

	void registerAlertHandler(boolean isPluginMode);

	void registerCoreErrorHandler(boolean isPluginMode);

	void registerUIErrorHandler(boolean isPluginMode);

	boolean alertsEnabled();
	
	LinkedHashMap<String,ProductionSymbol> promptForSymbols(String proDocName, LinkedHashMap<String,ProductionSymbol> defns);

	void manageReconnect();

	void addReconnectListener(IReconnectListener reconnectListener);
	
	void removeReconnectListener(IReconnectListener reconnectListener);

	void monitoredShutdown();

	void monitorProcess(Process proc);

	void monitorThread(Thread thread);

	void handleOutOfMemoryCondition();

	void openFiles(File[] tokens);

	void processCommands();

	void refreshWithNewLicense();
}
