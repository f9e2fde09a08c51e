package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.server.IReconnectListener;
import com.qualara.java_client.core.server.ServerObject;

import java.io.File;
import java.util.LinkedHashMap;

import javax.swing.JDialog;

/**
 * Basic methods for managing core services and tracking core status.
 */
public interface IAppMgr {
	
    /**
     * Process exit statuses. Each constant has a fixed numeric code returned by getErrorCode().
     */
    enum ExitStatus {
        
        /**
         * Codes 100 to 107 cover a normal end and each startup or logon failure.
         */
        NO_ERROR(100),
        UI_NOT_PLUGGED(101),
        JC_STARTUP_FAILED(102),
        CORE_STARTUP_FAILED(103),
        NO_LICENSE(104),
        NO_SCRIPTING(105),
        LOGON_FAILED(106),
        JC_UNKNOWN_ERROR (107),
        /**
         * 199 marks a client that is still starting rather than one that finished or failed.
         */
        STARTING_UP(199);
        
        private final int errorCode;
        
        ExitStatus(int numericValue) {
            errorCode = numericValue;
        }
        
        public int getErrorCode() {
            return errorCode;
        }
    }
    
    /**
     * Status values returned by startCore() and getCoreStatus().
     */
    enum CoreStatus {
        /**
         * NO_LICENSE and NO_SCRIPTING share names with ExitStatus constants but belong to a
         * different enum.
         */
        NOT_STARTED, RUNNING, NO_LICENSE, NO_SCRIPTING;
    }
	
    /**
     * Starts the core services and returns the resulting status.
     */
    CoreStatus startCore();
	/**
	 * Get the current status of the core services.
	 * @return one of CoreStatus.
	 */
    CoreStatus getCoreStatus();
    
    /**
     * Tell whether session needs to be closed.
     * <br>This may be true when previous calls to closeSessionData() have
     * come from the Close button, but there is no application to shut down.
     * @return true if session has been requested to be closed but hasn't
     * yet been.
     */
    boolean isSessionClosing();
    
    /**
     * Tell whether the application manager has finished updating
     * the manager of data files to run.
     * @return false if application manager has finished updating file
     * manager.
     */
    boolean waitForInitializedAppMgr();

    /**
     * Installs the agent the core uses to reach the user interface.
     */
    void setUIAgent (ISpssUIAgent value);
    
    ISpssUIAgent getUIAgent ();

    /**
     * Does basic startup work and prepares for application to begin
     * accepting commands to open programs.
     * <br>Following this call up to the time that the program is fully
     * logged in to the server is an appropriate time to check that
     * alerts are enabled.
     * @return one of {NO_ERROR, UI_NOT_PLUGGED}
     */
    ExitStatus runClient ();

    /**
     * Does pre-logon startup work.
     * @return one of {NO_ERROR, UI_NOT_PLUGGED, LOGON_FAILED}
     */
    ExitStatus runClientBefore ();

    /**
     * A call to this method is required when the core is finished
     * operating. At a minimum it is necessary to call this before    
     *    the OSGI bundle unloads.
     * If the finish condition is to not exit the IDE, use
     *    closeSessionDataWithoutExit().
     */
    boolean closeSessionData (boolean saveData);
    
    // can stop before exiting, if stopShutdown = true
    boolean closeSessionData (boolean saveData, boolean stopShutdown);
    
    // More aggressive, can stop, exit, log out, and disconnect if appropriate
    boolean closeSessionData (boolean saveData, boolean stopShutdown, boolean newSession);

    /**
     * Variant that also takes a script file along with the choice to save data.
     */
    boolean closeSessionData (boolean saveData, File scriptFile);

    /**
     * Prepare to unload the Eclipse IDE.
     * <br>The UI adapter must proceed with closeWorkbench().
     * <br>This may open dialogs for interactive input.
     * <br>Do not use this function in situations where no more syntax
     * should be sent after it is called.  If this fails, a flag is set
     * to prevent syntax from being accepted, which requires a restart
     * to recover from.
     * @return true if OK to close IDE.
     */
    boolean closeSessionData ();
    
    /**
     * Notify bundles and interested objects that app is shutting down
     * (for cleanup purposes, but not exiting).
     * @return true unless a listener doesn't return OK
     */
    boolean closeSessionDataWithoutExit ();

    /**
     * Register tasks to be run when the application is shutting down.
     */
    void addShutdownTask(Runnable task);
	
    /**
     * Responsible for handling a logon error.
     */
    void handleLogonError(ErrorEventMsg errorEvent, ServerObject pHost,
            JDialog applicationDialog);
    
    /**
     * Runs the work that follows a logon. The result tells whether it succeeded.
     */
    boolean postLogon();

	/**
	 * Tell whether or not the application should monitor alerts.
	 * @param value
	 *            true if application should monitor alerts.
	 */
    public void registerAlertHandler(boolean value);
	
    /**
     * Register whether core errors will handled.
     * @param value if true, set handler required to handle core errors.
     */
    public void registerCoreErrorHandler(boolean value);
    /**
     * Register whether UI errors will handled.
     * @param value if true, set handler required to handle UI errors.
     * <br>Typically this should be true if the UI is visible.
     */
    public void registerUIErrorHandler(boolean value);
    
    /**
     * Tell whether or not errors should be handled.
     * @return true if errors should be handled.
     */
    public boolean alertsEnabled();

    /**
     * Asks the user for production symbol values under the given title. The map keys are symbol
     * names, and the returned map keeps the same insertion order.
     */
    public LinkedHashMap<String, ProductionSymbol> promptForSymbols(String title, LinkedHashMap<String, ProductionSymbol> symbols);
    
    /**
     * Manage reconnection attempts to server while program is running.
     * <br>This removes user interface awareness from a low level class,
     *     and hides details of the reconnect process from the UI.
     */
    void manageReconnect();
    
    /**
     * Register an object for receipt of reconnect status events.
     */
    void addReconnectListener(IReconnectListener newListener);

    /**
     * Unregister an object for receipt of reconnect status events.
     */
    void removeReconnectListener(IReconnectListener listener);
    
    /**
     * Wrapper function to call shutdown() so as to enable
     * synchronizing against valid callers.
     */
    void monitoredShutdown();
    
    /**
     * Watches an external process started by the application.
     */
    void monitorProcess( final Process pProcess );
    
    /**
     * Watches a thread started by the application.
     */
    void monitorThread( Thread pThread );

    /**
     * Called when an out of memory condition is detected.
     */
    void handleOutOfMemoryCondition();

    /**
     * Open multiple files based on passed in file information.
     */
    void openFiles(Object[] objects);

    /**
     * Process queued commands.
     */
    void processCommands();
    
    /**
     * Signal that a license has been added to core, and appropriate
     * UI elements should be refreshed.
     */
    void refreshWithNewLicense();
}
