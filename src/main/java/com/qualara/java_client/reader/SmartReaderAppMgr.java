package com.qualara.java_client.reader;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.CommandLineKeyword;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.Launcher;
import com.qualara.java_client.core.documents.UpdateUserPrefs;
import com.qualara.java_client.core.documents.UserJanitor;
import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.IReconnectListener;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.uitools.util.OutOfMemoryErrorHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;

/**
 * The App Manager is responsible for controlling the key phases of the application:
 * Initialization, Execution, and Closure.
 */
public class SmartReaderAppMgr implements IAppMgr {

    // current exit status
    private ExitStatus exitStatus = ExitStatus.STARTING_UP;
    
    private CoreStatus mStatus = CoreStatus.NOT_STARTED;
    
    protected ISpssUIAgent mSpssUIAgent = null;
    
    private boolean mKeepAlive = false;

    private final List<Runnable> mShutdownTasks = new CopyOnWriteArrayList<Runnable>();
    
    private boolean mSessionIsClosing = false;
    
    /**  Singleton manager object. */
    public static SmartReaderAppMgr getSmartReaderAppMgr() {
        return SmartReaderAppMgrHolder.SMARTREADER_APP_MANAGER;
    }
    
    /**
     * Blocks the calling thread until the initialization of the AppMgr is complete.
     * @return true if the initialization finished NO_ERROR; false if it finished with an ERROR;
     */
    public boolean waitForInitializedAppMgr() {
        // Polls every 200 ms. exitStatus is not volatile and is set by runClient without
        // synchronization, so this loop relies on the field being re-read each pass. Any status
        // other than STARTING_UP ends the wait, including UI_NOT_PLUGGED and CORE_STARTUP_FAILED,
        // and all of those return false.
        while (exitStatus == ExitStatus.STARTING_UP) {
            System.out.println("AppMgr waitForAppMgrInit ExitStatus=" + exitStatus);
            // An interrupt is swallowed and the loop goes on polling, so this wait cannot be
            // cancelled by interrupting the caller.
            try { Thread.sleep(200); } catch (Exception e) {}
        }
        System.out.println("AppMgr waitForAppMgrInit now ExitStatus=" + exitStatus);
        return (exitStatus == ExitStatus.NO_ERROR);
    }
    
    /**
     * Starts the core functionality.
     * @return the resulting core status.
     */
    public synchronized CoreStatus startCore() {
        //our status is already RUNNING??
        if (mStatus == CoreStatus.RUNNING) {
            return mStatus;
        }
        
        try {
            // Sets up the user-location of SPSS-related settings.
            setupSpssHome();
            
            // Put ComponentState into 'production' mode: no assertion testing.
            ComponentState.setAsserts(false);
            
            // Activate logging
            ComponentState.loadTrace(0);
            
            // This method sets the locale to the default, if not already set.
            if (ComponentState.getSPSSLocale() == null) {
                // Passing null asks ComponentState to install the default locale; this happens
                // only when no locale has been set yet, so a locale chosen earlier is kept.
                ComponentState.setSPSSLocale(null);
            }
            
            // Set the default character-encoding set name for I/O streams.
            ComponentState.setCharsetName(Charset.defaultCharset().name());
            
            // Marks the processor available before the status becomes RUNNING, so anything that
            // checks RUNNING can rely on this already being set.
            ComponentState.setProcessorAvailable(true);
            
            // success!
            mStatus = CoreStatus.RUNNING;
            return mStatus;
        }
        catch (Exception ex) {
            // Any setup failure leaves the core NOT_STARTED. A later call retries the whole
            // sequence, because only RUNNING short-circuits.
            ex.printStackTrace();
            // failed
            mStatus = CoreStatus.NOT_STARTED;
            return mStatus;
        }      
    }
    
    public CoreStatus getCoreStatus() {
        return mStatus;
    }

    public boolean isSessionClosing() {
        return mSessionIsClosing;
    }

    /**
     * Plug in an instance of the {@link ISpssUIAgent}.
     * @param uiAgent The UI agent; ignored if null.
     */
    public void setUIAgent(ISpssUIAgent uiAgent) {
        if (uiAgent != null) {
            mSpssUIAgent = uiAgent;
        }
    }
    
    /**
     * returns the uiAgent.
     * @return the UI agent, or null if none is plugged in.
     */
    public ISpssUIAgent getUIAgent() {
        return mSpssUIAgent;
    }
    
    /**
     * Starts up, and manages during execution, the application.
     * @return the exit status of the application.
     */
    public ExitStatus runClient() {
        
        // Every later step calls through the UI agent, so without one the startup stops here.
        // exitStatus then leaves STARTING_UP, which releases waitForInitializedAppMgr.
        if (mSpssUIAgent == null) {
            exitStatus = ExitStatus.UI_NOT_PLUGGED;
            return exitStatus;
        }
        
        try {
            // Establish the custom look-and-feel.
            mSpssUIAgent.setLookAndFeel();
            
            // enable handling centralized errors for UI
            registerUIErrorHandler(true);
            
            // enable handling centralized errors for core
            registerCoreErrorHandler(true);
            
            // Start up the core
            if (startCore() != CoreStatus.RUNNING) {
                // Returning here skips Launcher.hideWindow, so the splash screen stays up after a
                // core failure. The same is true of the catch block below.
                exitStatus = ExitStatus.CORE_STARTUP_FAILED;
                return exitStatus;
            }
            
            // Enable handling of centralized alerts
            registerAlertHandler(true);
            
            //defer to the uiAgent to start the frames
            mSpssUIAgent.startUI();
            
            //AFTER the frames have been built, process filenames passed in on the command line
            processCommands();
           
            // Called for its side effect once the UI and the command-line files exist; its return
            // value is not used.
            HierarchyDocumentManager hdm = HierarchyDocumentManager.getManager();
            hdm.getDesignatedDocument();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // Any exception during UI or core startup is reported as CORE_STARTUP_FAILED,
            // including failures in the look-and-feel or the error-handler registration.
            exitStatus = ExitStatus.CORE_STARTUP_FAILED;
            return exitStatus;
        }

        // Close splash screen
        Launcher.hideWindow();

        exitStatus = ExitStatus.NO_ERROR;
        return exitStatus;
    }
    
    /**
     * Does nothing here.
     * @return always null.
     */
    public ExitStatus runClientBefore() {
        return null;
    }
    
    /**
     * Closes all frames, confirming any pending saves, and stops the application unless kept alive.
     * @param keepAlive - <code>true</code> keeps the application running after the frames are closed.
     * @return  <code>false</code> If the user cancels the closure.<br>
     *          <code>true</code> otherwise.
     */
    public boolean closeSessionData(boolean keepAlive) {
        return closeSessionData(keepAlive, true);
    }
    
    /**
     * Closes all frames and stops the application unless kept alive.
     */
    public boolean closeSessionData(boolean keepAlive, boolean bConfirmPendingSaves) {
        return closeSessionData(keepAlive, bConfirmPendingSaves, false);
    }

    /**
     * Closes all frames and stops the application unless kept alive. The third argument is not used.
     */
    public boolean closeSessionData(boolean keepAlive, boolean bConfirmPendingSaves, boolean exitAfterSave) {
        
        // The session is already closing, return
        if (mSessionIsClosing) {
            return true;
            
        }
        // Mark our status
        mSessionIsClosing = !keepAlive;
        mKeepAlive = keepAlive;
        
        // Close the application frames/views.
        boolean closedSuccessfully = mSpssUIAgent.closeAllFrames(bConfirmPendingSaves);
        
        // Check for a problem closing user-requested documents
        if (!closedSuccessfully) {
            // Failed to close ALL the documents. 
            mKeepAlive = false;
            // The user cancelled or a document refused to close, so both flags are reset. This
            // lets a later close attempt run in full rather than being short-circuited by the
            // guard above.
            mSessionIsClosing = false;
            return false;
        }
        
        // Closure can no longer be cancelled. Release app resources and exit the app.
        if (!mKeepAlive) {
            // Disable the app's message pump.
            mSpssUIAgent.stopUI();
            
            // Save user inter-session settings.
            UpdateUserPrefs.savePreferences();
            
            // Remove any orphaned pref's holding files. Helps keep the user-home clean.
            UserJanitor.removeOrphanWorkPrefs();
            
            // Removes any orphaned temporary folders in the user-home.
            UserJanitor.removeOrphanTempFolders();
            
            // Tasks registered to run at shutdown; one failing does not stop the rest.
            for (Runnable task : mShutdownTasks) {
                try {
                    task.run();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            
            // All done - exit the application.
            System.exit(0);
        
        }
        // Only reached when keepAlive was true, because the other branch ends in System.exit. The
        // flags are cleared so the session can be closed again later.
        mKeepAlive = false;
        mSessionIsClosing = false;
        return true;
    }
    
    public boolean closeSessionData(boolean bConfirmPendingSaves, File fileToOpen) {
        return true;
    }
    
    public boolean closeSessionData() {
        // Reuses the last keepAlive value. mKeepAlive is always reset to false before
        // closeSessionData returns, so outside an ongoing closure this closes and exits the
        // application.
        return closeSessionData(mKeepAlive);
    }
    
    /**
     * Does nothing here.
     * @return  always <code>true</code>.
     */
    public boolean closeSessionDataWithoutExit() {
        return true;
    }
        
    /**
     * Handle logon failure. Does nothing here.
     * @param eem ErrorEventMsg
     * @param server ServerObject
     * @param splash JDialog
     */
    public void handleLogonError(ErrorEventMsg eem, ServerObject server, JDialog splash) {

    }

    /**
     * Shows the out-of-memory error message.
     */
    public void handleOutOfMemoryCondition() {
        OutOfMemoryErrorHandler.showErrorMessage();
    }

    /**
     * Puts the default status message once logon is complete.<br>
     * @return  Returns true when logon is complete.<br>
     */
    public boolean postLogon() {
        mSpssUIAgent.putDefaultStatusMessage();
        
        return true;
    }
    
    /**
     * Registers handlers for capturing and processing alert messages.
     * @param bRegister - not used; the handler is always registered.
     */
    public void registerAlertHandler(boolean bRegister) {
        mSpssUIAgent.registerAlertHandler();
    }

    /**
     * Registers handlers for processing errors raised by the server. No-op here.
     *
     * @param bRegister - not used.
     */
    public void registerCoreErrorHandler(boolean bRegister) {
    }
    


    /**
     * Registers the UI agent as a handler for errors raised by the client UI.
     * @param bRegister - <code>true</code> subscribe as error handler, <code>false</code> unsubscribe.
     */
    public void registerUIErrorHandler(boolean bRegister) {
        mSpssUIAgent.registerAsErrorListener(bRegister);
    }

    /**
     * @return always true.
     */
    public boolean alertsEnabled() {
        return true;
    }
    
    /**
     * Prompt for 'redundant' production symbols. Not supported here.
     * @param promptMsg String containing info about overlapping names.
     * @param newMap map with info about conflicting symbols.
     * @return always null.
     */
    public LinkedHashMap<String, ProductionSymbol> promptForSymbols(String promptMsg, LinkedHashMap<String, ProductionSymbol> newMap) {
        return null;
    }  
    
    /**
     * Reconnect management. No-op here.
     */
    public void manageReconnect() {
        // Default is NO-OP
    }
    
    /**
     * Adds a reconnect listener. No-op here.
     * @param listener the listener.
     */
    public void addReconnectListener(IReconnectListener listener) {
        // Default is NO-OP  
    }
    
    /**
     * Removes a reconnect listener. No-op here.
     * @param listener the listener.
     */
    public void removeReconnectListener(IReconnectListener listener) {
        // Default is NO-OP
    }
    
    /**
     * Monitored shutdown. No-op here.
     */
    public void monitoredShutdown() {
    }
    
    /**
     * Monitor a process. No-op here.
     * @param proc
     */
    public void monitorProcess(Process proc) {
    }
    
    /**
     * Monitor a non-Ui thread. No-op here.
     * @param thread
     */
    public void monitorThread(Thread thread) {
    }
    
    /**
     * Opens the given files by passing their canonical paths through the command-line processing.
     * Nothing is opened if any path cannot be resolved.
     * @param fileListObj array of file-objects to open.
     */
    public void openFiles(Object[] fileListObj) {
        Object[] filesToOpen = fileListObj;
        // An empty array produces no paths, so command-line processing is skipped and nothing is
        // opened.
        String[] filePaths = new String[filesToOpen.length];
        for (int i=0; i < filePaths.length; i++) {
            try {
                filePaths[i] = ((File) filesToOpen[i]).getCanonicalPath();
            } catch (IOException e) {
                e.printStackTrace();
                // A single unresolvable path stops the whole open, so no file from the batch is
                // opened. The stack trace is the only report.
                return;
            }
        }

        if (filePaths.length > 0) {
            // This replaces the command-line state with these paths, then runs the same handling
            // used at startup, including the bad-switch check.
            CommandLine.initializeCommandLine(filePaths);
            processCommands();
        } 
    }
    
    /**
     * Builds the path to the spss home folder if possible.
     * Standard location is {user.home}/.spss otherwise the user's home directory.
     */
    private void setupSpssHome() {
        String userHomeSpss = "";
        boolean bOk = false;
        
        try {
            // For example, a user.home of /home/u gives /home/u/.spss. A missing folder is created
            // with a single mkdir, without creating parent folders.
            userHomeSpss = System.getProperty("user.home") + File.separator + ".spss";
            File userHome = new File(userHomeSpss);
            bOk = userHome.exists();
            if (!bOk){
                bOk = userHome.mkdir(); 
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        if (bOk) {
            System.setProperty("user.home.spss", userHomeSpss);
        }
        else {
            // If the folder cannot be found or created, the settings location falls back to the
            // plain user home, so user.home.spss is always set.
            System.setProperty("user.home.spss", System.getProperty("user.home"));
        }
    }
    
    private SmartReaderAppMgr() {
    	
    }
    
    /**
     * Reports a bad command-line switch and opens the output documents named on the command line;
     * other file types are reported as unknown.
     */
    public void processCommands() {
        
        if( CommandLine.isBad()) {
            // Only the first parameter of the BAD switch is reported, so any further bad switches
            // are not shown.
            String firstBadSwitch = CommandLine.getSwitch( CommandLineKeyword.BAD ).getParameters()[ 0 ];
            ComponentState.trace1("Unknown switch on command-line: " + firstBadSwitch, 3840);
            ErrorDispatcher.getErrorDispatcher().dispatchError(
                CoreResUtil.getString("ERR_COMMAND_LINE_UNKNOWN_SWITCH") + firstBadSwitch, "Unknown switch on command-line: " + firstBadSwitch);
        }
        
        // Called for its side effect before files are opened; the returned directory is discarded.
        ExecStartupPreferences.getTempDirectory();
        
        LinkedHashMap<String, DocType> fileAndTypes = CommandLine.getFilenames();

        Set<String> filenameSet = fileAndTypes.keySet();
        // A LinkedHashMap keeps the insertion order, so documents open in the order
        // CommandLine.getFilenames recorded them. Each name appears only once.
        for (String filename : filenameSet) {
            DocType dtb = fileAndTypes.get(filename);
            // Only output documents can be opened here. Every other listed type is reported as an
            // unknown file type. A DocType not listed in this switch is skipped silently, and a
            // null value would throw on the switch.
            switch (dtb) {
                case OUTPUT_DOC :
                    mSpssUIAgent.openOutputDocument(filename);
                    break;
                case SCRIPT_DOC :
                case PRODUCTION_DOC:
                case DE_DOC:
                case SYNTAX_DOC:
                case NO_DOC:
                    ComponentState.trace1("Unknown file-type on command-line: " + filename, 3840);
                    ErrorDispatcher.getErrorDispatcher().dispatchError(
                        CoreResUtil.getString("ERR_COMMAND_LINE_UNKNOWN_FILE") + filename, "Unknown file-type on command-line: " + filename);
                break;
            }
        }
    }
    
    public void refreshWithNewLicense() {
        
    }
    
    /**
     * Registers a task to run when the application closes for good.
     */
    public void addShutdownTask(Runnable task) {
        mShutdownTasks.add(task);
    }
    
    
    /**
     * Holds the Singleton AppMgr.
     */
    private static class SmartReaderAppMgrHolder {        
        /**
         * Holder-class idiom: the JVM builds the instance the first time this nested class is
         * loaded, i.e. on the first getSmartReaderAppMgr call, and class initialization makes that
         * creation thread-safe without locking.
         */
        static final SmartReaderAppMgr SMARTREADER_APP_MANAGER = new SmartReaderAppMgr();
    }   
    
}
