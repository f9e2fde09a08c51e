package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.server.ServerObject;

import java.io.File;
import java.util.LinkedHashMap;

import javax.swing.JDialog;

/**
 * Contract for the application manager that starts the core and UI and handles session close,
 * errors and shutdown.
 */
public interface IAppMgr
{
	
/**
 * Various return values from the {@link #runClient()} call.<br>
 * Each value maps to a respective integer value
 */
   public enum ExitStatus
    {
        /**
         * No error
         */
        NO_ERROR(100),

        /**
         * Unable to switch to a Swing UI
         */
        UI_NOT_PLUGGED(101),

        /**
         * Java client startup failed
         */
        JC_STARTUP_FAILED(102),

        /**
         * Unable to start the Appertif core
         */
        CORE_STARTUP_FAILED(103),

        /**
         * Appertif core license check failed
         */
        NO_LICENSE(104),

        /**
         * Scripting services are not available
         */
        NO_SCRIPTING(105),
        
        /**
         * Connection to the server failed
         */
        LOGON_FAILED(106);

        /**
         * Numeric code carried with each status, running from 100 to 106 in declaration order.
         * Callers use this value, not ordinal().
         */
        private final int errorCode;

        ExitStatus(int error)
        {
            this.errorCode = error;
        }

        public int getErrorCode()
        {
            return errorCode;
        }
    }

    /**
     * Possible states of the Appertif core
     */
    public enum CoreStatus
    {
        /**
         * The Appertif core has not been started yet.
         */
        NOT_STARTED,
        /**
         * The Appertif core is up and running.
         */
        RUNNING,
        /**
         * The Appertif core has failed its startup license check.
         */
        NO_LICENSE,
        /**
         * Scripting services are not available.
         */
        NO_SCRIPTING;
    }

    /**
     * Start the Appertif core.
     * 
     * @return the resulting core status
     */
    public CoreStatus startCore();

    /**
     * Returns the current state of the Appertif core
     * 
     * @return a <code>CoreStatus</code> value
     */
    public CoreStatus getCoreStatus();

    /**
     * Returns true if a session close is pending. This method can be used to suppress any normally expected, but
     * otherwise innocuous, error handling or exceptions during the close session process.
     * 
     * @return pending session close status
     */
    public boolean isSessionClosing();

    /**
     * Agent that startCore and runClient in ExAppMgr call directly, so it must be set before
     * either runs.
     */
    public void setUIAgent(ISpssUIAgent uiAgent);

    public ISpssUIAgent getUIAgent();

    /**
     * Run the SPSS client, starting up the core, and then enabling the UI.
     * 
     * @return exit status (see {@link ExitStatus} for the possible codes)
     */
    public ExitStatus runClient();

    /**
     * Close any open datasets. If data is unsaved, ask if should be saved or not. If the user cancels this dialog,
     * don't exit. If chooses yes - save then exit. If chooses no - exit without saving.
     * 
     * @return true if ok to exit, false if user cancels
     */
    public boolean closeSessionData(boolean promptForSave);

    /**
     * Close any open datasets. If data is unsaved, ask if should be saved or not. If the user cancels this dialog,
     * don't exit. If chooses yes - save then exit. If chooses no - exit without saving.
     * 
     * @return true if ok to exit, false if user cancels
     */
    public boolean closeSessionData();

    /**
     * Passes a logon failure to the UI, together with the server it refers to and the dialog
     * involved.
     */
    public void handleLogonError(ErrorEventMsg errorEventMsg, ServerObject serverObject, javax.swing.JDialog dlg);

    /**
     * Perform any processing that needs to happen after having sucessfully logged onto the server.
     * 
     * @return true if post-logon processing is successful; otherwise, false
     */
    public boolean postLogon();

    public void registerAlertHandler(boolean useUI);

    /**
     * Sets this application as the preferred core error listener.
     * @param flag
     */
    public void registerCoreErrorHandler(boolean flag);
    
    /**
     * sets this application as the preferred UI error listener
     * @param flag
     */
    public void registerUIErrorHandler(boolean flag);
    
    /**
     * Returns whether alerts are enabled
     * @return boolean
     */
    public boolean alertsEnabled();
    /**
     * Asks for values of the symbols in the given map and returns the map with the values filled
     * in; LinkedHashMap keeps the symbols in order.
     */
    public LinkedHashMap<String, ProductionSymbol> promptForSymbols(String message, LinkedHashMap<String, ProductionSymbol> symbols);
    
    /** 
     * Closes UI and terminates the process
     */
    public void monitoredShutdown();
    
   /** 
    * Adds a process to the process monitor list
    * @param proc to be monitored
    */
   public void monitorProcess(Process proc);
   
   /** 
    * Adds a thread to the process monitor list
    * @param thread to be monitored
    */
   public void monitorThread(Thread thread);
   
   /**
    * Passes a failure of scripting services startup to the UI for reporting.
    */
   public void handleScriptingInitError(ErrorEventMsg errorEventMsg);
   
   public void handleOutOfMemoryCondition();
   
   public void openFiles(File[] files);
   
   public void processCommands();

}
