/*
 * Runs the SmartReader's life cycle as a single shared instance that the rest of the client
 * reaches through getSmartReaderAppMgr. runClient drives startup in a fixed order: set the look
 * and feel, register the UI error listener, start the core, register the alert handler, start the
 * UI, then open the files named on the command line. Starting the core creates a per-user settings
 * folder and fills the global ComponentState. closeSessionData closes every frame and either ends
 * the process or keeps it running so the session can start over. Many of the remaining IAppMgr
 * methods do nothing or return fixed values.
 */
package com.qualara.java_client.reader;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.CommandLineKeyword;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.uitools.util.OutOfMemoryErrorHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Set;

import javax.swing.JDialog;

/**
 * This is the application manager for the SPSS SmartReader. It takes care of the life cycle of the application by establishing
 * a default set of startup characteristics and performing those tasks before releasing control to either this class or to the UI agent.
 */
public class SmartReaderAppMgr implements IAppMgr {
    /**
     * Only startCore changes this; once it is RUNNING, later startCore calls return at once
     * without repeating setup.
     */
    private CoreStatus mStatus = CoreStatus.NOT_STARTED;
    protected ISpssUIAgent mSpssUIAgent = null;
    /**
     * Set only for the length of a start-over close and cleared at its end, so outside one it is
     * false and the no-argument close ends the process.
     */
    private boolean mKeepAlive = false;

    /**
     * True only during a close that will exit; a nested close request returns early while it is
     * set.
     */
    private boolean mSessionIsClosing = false;

    /**
     * Holder idiom: the instance is built when getSmartReaderAppMgr first touches this class, and
     * JVM class initialisation makes that creation happen once even with several threads.
     */
    private static class SmartReaderAppMgrHolder {
        static final SmartReaderAppMgr SMARTREADER_APP_MANAGER
                = new SmartReaderAppMgr();
    }

    public static SmartReaderAppMgr getSmartReaderAppMgr() {
        return SmartReaderAppMgrHolder.SMARTREADER_APP_MANAGER;
    }

    /**
     * Startup the backend process
     */
    public synchronized CoreStatus startCore() {
        if (mStatus == CoreStatus.RUNNING)
            return mStatus;

        try {
            /////////////////////////////////////////////////////////
            // Startup the processor
            /////////////////////////////////////////////////////////
            setupSpssHome();

            // Set up global ComponentState
            ComponentState.setAsserts(true);
            ComponentState.loadTrace(0);
            if (ComponentState.getSPSSLocale() == null)
                ComponentState.setSPSSLocale(null);
            // The core charset follows the JVM default charset.
            ComponentState.setCharsetName(Charset.defaultCharset().name());
            ComponentState.setProcessorAvailable(true);
            mStatus = CoreStatus.RUNNING;
        } catch (Exception e) {
            e.printStackTrace();
            mStatus = CoreStatus.NOT_STARTED;
        }
        return mStatus;
    }

    public CoreStatus getCoreStatus() {
        return mStatus;
    }

    public boolean isSessionClosing() {
        return mSessionIsClosing;
    }

    public void setUIAgent(ISpssUIAgent spssUIAgent) {
        if (spssUIAgent != null)
            mSpssUIAgent = spssUIAgent;
    }

    public ISpssUIAgent getUIAgent() {
        return mSpssUIAgent;
    }

    public ExitStatus runClient() {
        // The agent must be set beforehand with setUIAgent; without it no startup step runs at
        // all.
        if (mSpssUIAgent == null)
            return ExitStatus.UI_NOT_PLUGGED;

        try {
            mSpssUIAgent.setLookAndFeel();
            registerUIErrorHandler(true);
            registerCoreErrorHandler(true);

            if (startCore() != CoreStatus.RUNNING) {
                return ExitStatus.CORE_STARTUP_FAILED;
            }
            // The alert handler is registered only after the core is running, so a failed core
            // start never reaches it.
            registerAlertHandler(true);

            mSpssUIAgent.startUI();

            // Opens the documents that were parsed into CommandLine before runClient was called.
            processCommands();
            OutputManager.getOutputManager().getDesignatedDocument();
        } catch (Exception e) {
            e.printStackTrace();
            return ExitStatus.CORE_STARTUP_FAILED;
        }
        return ExitStatus.NO_ERROR;
    }

    /**
     * Handles special close-session logic which includes prompting to save data,
     * etc.
     *
     * @return true if the action succeeded, false otherwise.
     */
    public boolean closeSessionData(boolean startOver) {
        // A nested close request during an exiting close reports success and does nothing more.
        if (mSessionIsClosing)
            return true;

        // Example: with startOver false the flags become closing=true and keepAlive=false, so
        // after the frames close the UI stops and the process exits. With startOver true they
        // become false and true, the frames close, the flags reset and the method returns true.
        mSessionIsClosing = !startOver;
        mKeepAlive = startOver;
        // If the frames do not all close, both flags are reset so a later close can run again.
        if (mSpssUIAgent.closeAllFrames(true) == false) {
            mKeepAlive = false;
            mSessionIsClosing = false;
            return false;
        }
        if (!mKeepAlive) {
            mSpssUIAgent.stopUI();
            // System.exit does not return, so the code below runs only on a start-over close.
            System.exit(0);
        }

        mKeepAlive = false;
        mSessionIsClosing = false;
        return true;
    }

    public boolean closeSessionData() {
        // Passes the current keep-alive flag, so during a start-over close a nested call also
        // keeps the process alive.
        return closeSessionData(mKeepAlive);
    }

    public void handleLogonError(ErrorEventMsg err, ServerObject data, JDialog dlg) {
    }

    public void handleOutOfMemoryCondition() {
        OutOfMemoryErrorHandler.showErrorMessage();
    }

    public boolean postLogon() {
        mSpssUIAgent.putDefaultStatusMessage();
        return true;
    }

    /**
     * The flag is not read; each call registers the agent's alert handler again.
     */
    public void registerAlertHandler(boolean yesno) {
        mSpssUIAgent.registerAlertHandler();
    }

    public void registerCoreErrorHandler(boolean yesno) {
    }

    public void registerUIErrorHandler(boolean yesno) {
        mSpssUIAgent.registerAsErrorListener(yesno);
    }

    public boolean alertsEnabled() {
        return true;
    }

    public LinkedHashMap<String, ProductionSymbol> promptForSymbols(String fileName, LinkedHashMap<String, ProductionSymbol> symbolList) {
        return null;
    }

    public void monitoredShutdown() {
    }

    public void monitorProcess(Process process) {
    }

    public void monitorThread(Thread thread) {
    }

    public void handleScriptingInitError(ErrorEventMsg e) {
    }

    public void openFiles(File[] files) {
        String[] filenames = new String[files.length];

        for (int i = 0; i < files.length; ++i) {
            try {
                // Canonical paths resolve relative parts and links before the paths go to the
                // command line.
                filenames[i] = files[i].getCanonicalPath();
            } catch (IOException ex) {
                ex.printStackTrace();
                // One path that cannot be resolved stops the whole batch, so none of the files are
                // opened.
                return;
            }
        }

        // An empty array leaves the current command line untouched.
        if (filenames.length > 0) {
            // Replaces the parsed command line with these paths, and processCommands then opens
            // them like startup arguments.
            CommandLine.initializeCommandLine(filenames);
            processCommands();
        }
    }

    private void setupSpssHome() {
        boolean validResult = false;
        String spssHome = "";
        try {
            // Example: a user.home of /home/u gives /home/u/.spss.
            spssHome = System.getProperty("user.home") + File.separator + ".spss";

            File spssHomeFile = new File(spssHome);
            validResult = spssHomeFile.exists();
            // mkdir creates a single level only and returns false if the folder cannot be made.
            if (!validResult)
                validResult = spssHomeFile.mkdir();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // If the folder neither exists nor can be created, or an exception occurs, user.home.spss
        // falls back to plain user.home.
        if (validResult)
            System.setProperty("user.home.spss", spssHome);
        else
            System.setProperty("user.home.spss", System.getProperty("user.home"));
    }

    /**
     * Private, so the holder's instance is the only one.
     */
    private SmartReaderAppMgr() {
        super();
    }

    /**
     * process command-line parsing, if any, and invoke any initialization
     * that requires some or all command-line directions
     */
    public void processCommands() {
        if (CommandLine.isBad()) {
            // we have to assume there is only one BAD switch instance
            String parm = CommandLine.getSwitch(CommandLineKeyword.BAD).getParameters()[0];
            // The error is reported but processing goes on, and the named files are still opened.
            ComponentState.trace1("Unknown switch on command-line: " + parm, 3840);
            ErrorDispatcher.getErrorDispatcher().dispatchError(CoreResUtil.getString("ERR_COMMAND_LINE_UNKNOWN_SWITCH") + parm, "Unknown switch on command-line: " + parm);
        }

        // establish and remember startup temp directory
        ExecStartupPreferences.getTempDirectory();

        LinkedHashMap<String, DocType> fnames = CommandLine.getFilenames();
        Set<String> keys = fnames.keySet();
        // A LinkedHashMap returns its keys in insertion order, so documents open in the order they
        // were added.
        for (String pathname : keys) {
            DocType dt = fnames.get(pathname);
            File f = new File(pathname);
            switch (dt) {
                case OUTPUT_DOC:
                    try {
                        // Only a document that actually opened is added to the recently used list;
                        // the catch covers this one file, so the loop continues with the next.
                        if (OutputManager.getOutputManager().openDocument(f) != null)
                            MRUMgr.getMRUMgr().addOtherDocumentPath(f.getCanonicalPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Every listed non-output type is reported as an unknown file type; a DocType not
                // listed here is skipped without any message.
                case PRODUCTION_DOC:
                case NO_DOC:
                case SCRIPT_DOC:
                case DE_DOC:
                case SYNTAX_DOC:
                    ComponentState.trace1("Unknown file-type on command-line: " + pathname, 3840);
                    ErrorDispatcher.getErrorDispatcher().dispatchError(CoreResUtil.getString("ERR_COMMAND_LINE_UNKNOWN_FILE") + pathname, "Unknown file-type on command-line: " + pathname);
                    break;
            }
        }
    }
}
