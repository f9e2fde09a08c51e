/*
 * Coordinates the client's lifecycle through one shared manager instance. getAppMgr creates the
 * instance on first use, runClient drives start-up (look and feel, startup screen, error handlers,
 * startCore, UI start, logon, command-line files, licence notice), and closeSessionData with
 * doShutdown tears the session down. startCore polls the licence manager for about five seconds
 * before settling on RUNNING, NO_LICENSE or NO_SCRIPTING, and runClient carries on past NO_LICENSE
 * so logon can still open a detached data set. Files from the command line or a drop are
 * classified by document type and opened either directly through the document managers or through
 * the UI agent on the Swing event thread. A reconnect loop watches the server connection state,
 * and a timer-driven shutdown waits for monitored threads and processes before closing the
 * session.
 */
package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.ClusterMgr;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.CommandLineKeyword;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.FileDrop;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.SpssVLMapRegistry;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.production.ProductionJobClient;
import com.qualara.java_client.core.documents.production.ProductionManager;
import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.error_handler.ICoreErrorHandler;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.server.ClusterObject;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IReconnectListener;
import com.qualara.java_client.core.server.ReconnectReadThread;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.adminmsg.P2PEventMsg;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.OutOfMemoryErrorHandler;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.uitools.util.UIAlertRegistrar;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.prefs.Preferences;

import javax.swing.JDialog;
import javax.swing.UIManager;

/**
 * This Class is the Application Manager
 */
public class AppMgr implements IAppMgr, ICoreErrorHandler
{
	/**
	 * Creates an AppMgr on the first call and returns that same instance afterwards, unless
	 * setAppMgr has installed another one; static helpers such as processDroppedFiles and
	 * startLogonSequence reach the manager through this method.
	 */
	public static IAppMgr getAppMgr()
	{
		if (sAppMgr == null)
			sAppMgr = new AppMgr();
		return sAppMgr;
	}
	
	/**
	 * Replaces the application manager instance.
	 */
	public static void setAppMgr(IAppMgr appMgr)
	{
		// Any IAppMgr can be installed here, including null, in which case the next getAppMgr call
		// builds a fresh AppMgr.
		sAppMgr = appMgr;
	}

	
	/**
	 * get the status of the core
	 * 
	 * @see com.qualara.java_client.core.documents.IAppMgr#getCoreStatus()
	 */
	public IAppMgr.CoreStatus getCoreStatus()
	{
		return mStatus;
	}
	
	/**
	 * True from the start of a full session close until closeSessionData resets it; startCore and
	 * startLimitedCore clear it before starting.
	 */
	public boolean isSessionClosing()
	{
		return mSessionIsClosing;
	}

	/**
	 * start the core
	 * 
	 * @see com.qualara.java_client.core.documents.IAppMgr#startCore()
	 */
	public synchronized IAppMgr.CoreStatus startCore()
	{
		// A repeated call on a running core keeps the existing status, so the setup below runs at
		// most once per successful start.
		if (mStatus == IAppMgr.CoreStatus.RUNNING)
			return mStatus;
		try
		{
			// Clears any closing flag left over from an earlier session before anything else
			// starts.
			mSessionIsClosing = false;
			setupSpssHome();
            
            // Fills in common_deployment.home only when it is absent or empty, so a value already
            // set as a JVM system property is kept.
            if (System.getProperty("common_deployment.home") == null || System.getProperty("common_deployment.home").length() == 0)
            {
                System.setProperty("common_deployment.home", FileLocationsUtil.getCommonDirectoryPath());
            }

			// defaults
			ComponentState.setAsserts(false);
			ComponentState.loadTrace(0);
			// setSPSSLocale(null) is called only when no locale is set yet; what null selects is
			// left to ComponentState.
			if (ComponentState.getSPSSLocale() == null)
				ComponentState.setSPSSLocale(null);

			// The licence manager and the other shared managers are created before the status is
			// decided; the poll below allows for the licence manager not being ready straight
			// away.
			LicenseManager.initialize();
			LicenseManager.getLicenseManager(); // get initial instance
			OutputManager.getOutputManager();
			UtilityProxy.getUtilProxy();
			LogonMgr.getLogonMgr();

			// Wait for License Manager to initialize
			for (int i = 0; i< 50 && !LicenseManager.isInitialized(); i++)
			{
				// wait(100) inside this synchronized method releases the monitor for up to 100 ms
				// per pass, and a notify on this object ends a pass early. Fifty passes cap the
				// wait at about 5 seconds.
				wait(100);
			}

			// Check to see if we have a license available.
			if (!LicenseManager.isInitialized())
			{
				// NO_LICENSE is not fatal for runClient: it still starts the UI and logs on, and
				// startLogonSequence then opens a detached data set.
				mStatus = IAppMgr.CoreStatus.NO_LICENSE;
			}

			// Initialize Scripting
			else if (!CommandLine.isExternalCaller() && VersionInfo.allowScripting() && !ScriptingUtil.initializeScripting())
			{
				// Scripting is initialised only when the caller is not external and the version
				// allows it. A failed initialisation yields NO_SCRIPTING, which runClient treats
				// as fatal only for automated runs.
				mStatus = IAppMgr.CoreStatus.NO_SCRIPTING;
			}

			else
			{
				mStatus = IAppMgr.CoreStatus.RUNNING;

				// Set type of Stats back in the Users prefs
				Preferences prefs = PrefsMgr.getPrefsMgr().getWorkUserPrefs();

				// Writes 2 under key ISS in the work user preferences for the lite version and 1
				// otherwise, then flushes so the value is stored at once.
				if (VersionInfo.isStatsLiteVersion())
				{
					prefs.putInt("ISS", 2);
				}
				else
				{
					prefs.putInt("ISS", 1);
				}
				prefs.flush();
			}
		}
		catch (Exception e)
		{				
			// Any exception here, including an interrupted wait or a failed preference flush,
			// leaves the status NOT_STARTED, which runClient maps to CORE_STARTUP_FAILED.
			e.printStackTrace();
			mStatus = IAppMgr.CoreStatus.NOT_STARTED;
		}

		return mStatus;
	}

	/**
	 * Uses the same running guard and defaults as startCore, but skips licence, scripting and
	 * manager setup, and reports RUNNING as soon as the home directory and defaults are in place.
	 */
	public synchronized IAppMgr.CoreStatus startLimitedCore()
	{
		if (mStatus == IAppMgr.CoreStatus.RUNNING)
		{
			return mStatus;
		}

		try
		{
			mSessionIsClosing = false;
			setupSpssHome();

			//default
		    ComponentState.setAsserts(false);
	        ComponentState.loadTrace(0);
		    if (ComponentState.getSPSSLocale() == null)
		        ComponentState.setSPSSLocale(null);
			
			mStatus = IAppMgr.CoreStatus.RUNNING;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			mStatus = IAppMgr.CoreStatus.NOT_STARTED;
		}

		return mStatus;
	}
	
	/**
	 * run the client
	 * 
	 * @see com.qualara.java_client.core.documents.IAppMgr#runClient()
	 */
	@SuppressWarnings("static-access")
	public IAppMgr.ExitStatus runClient()
	{
		// Without a UI agent nothing below can run, so the method returns before touching Swing or
		// starting the core.
		if (mSpssUIAgent == null)
			return (IAppMgr.ExitStatus.UI_NOT_PLUGGED);

		boolean logonOk;

		try
		{
			// Make the file chooser read-only
			UIManager.put("FileChooser.readOnly", Boolean.TRUE);

			// Set look and feel
			mSpssUIAgent.setLookAndFeel();

			// Display the start up dialog first
			if (!CommandLine.isNoLogo())
			{
				mSpssUIAgent.showStartupScreen();
			}

			// register error handlers
			registerUIErrorHandler(true);
			// In interactive runs the core error listener is removed, which also turns alerts on
			// so logon errors reach the UI agent. Automated and production runs leave the
			// registration unchanged.
			if (!CommandLine.isAutomated() && !CommandLine.isProduction())
				registerCoreErrorHandler(false);

			// try to start the core
			IAppMgr.CoreStatus status = startCore();

			// Check the startup status
			if (status != IAppMgr.CoreStatus.RUNNING && status != IAppMgr.CoreStatus.NO_LICENSE)
			{
				if (status == IAppMgr.CoreStatus.NO_SCRIPTING)
				{
					// Example: NO_SCRIPTING in an automated run returns NO_SCRIPTING, while in an
					// interactive run it is only traced and start-up continues as if the core were
					// running.
					if (CommandLine.isAutomated()) // Terminate autojob launch
													// because we were unable to
													// start scripting
						return (IAppMgr.ExitStatus.NO_SCRIPTING);
					else
						ComponentState.trace1("Failed to initialize scripting.", 32768);
				}
				else if (status == IAppMgr.CoreStatus.NOT_STARTED)
				{
					return (IAppMgr.ExitStatus.CORE_STARTUP_FAILED);
				}
				else
					// not running for unknown reason so exit
					return (IAppMgr.ExitStatus.CORE_STARTUP_FAILED);
			}

			//register the error dialog handler
			if (!CommandLine.isAutomated() && !CommandLine.isProduction())
			    registerAlertHandler(true);
			
			// Fire up the UI
			mSpssUIAgent.startUI();
			
			// Check for unconnected mode
			if (CommandLine.isUnconnected())
			    return IAppMgr.ExitStatus.NO_ERROR;
			
			// Start logon sequence
			logonOk = startLogonSequence(status, false);
			// Set to be UNICODE if UNICODE flag is passed.
			if(CommandLine.isProduction())
			{
				// In production runs the Unicode server setting is taken from the command line
				// after logon has been attempted.
				ComponentState.setUnicodeServer(CommandLine.isUnicodeOn());
			}
			
			
			// Remove start up dlg
			mSpssUIAgent.destroyStartupScreen();
		}
		catch (Exception e) // catch anything else
		{
			e.printStackTrace();
			// Any exception before the startup screen is removed ends start-up with
			// JC_STARTUP_FAILED, and command processing and the licence notice are skipped.
			return (IAppMgr.ExitStatus.JC_STARTUP_FAILED);

		}

		// Register Help Action Listener
		PES_Repository.registerHelpActionListenerForPES();
		
		//initialize the locale of UI tool
		UIToolResUtil.setOLangLocale(ComponentState.getOLangLocale());

		//open a syntax window if pref is set.
		if (PrefsMgr.getPrefsMgr().getOptionsPrefsValueBoolean("general", "open_syntax_window", false))
			SyntaxMgr.getSyntaxMgr().newSyntaxDocument();
		
		// Command-line files are processed only after the logon sequence has run and the UI has
		// started.
		processCommands();

		// Lets check to see if we should display the
		// "License will expire" message on the output window
		if (LicenseManager.isInitialized() && !LicenseManager.getLicenseManager().isClientOptionPerpetual(LicenseOption.BASE))
		{
			// Both values are day counts since 1970. For example, an expiry day of 20010 with
			// today at 20000 gives daysLeft 10.
			long todayInDays = LicenseManager.daysSince1970();
			long xDate = LicenseManager.getLicenseManager().getClientOptionExpirationday(LicenseOption.BASE);
			long grace_period = LicenseManager.getLicenseManager().getClientOptionGracedays(LicenseOption.BASE);
			long daysLeft = xDate - todayInDays; // how many days until we expire?

			StringBuilder sb = null;
			// Cases are checked in this order: expired with no grace, expired with grace, 30 days
			// or fewer with grace, 30 days or fewer without grace. More than 30 days produces no
			// message. Example: daysLeft 10 with grace 0 formats the _M message with 10, and
			// daysLeft 1 picks the _S message.
			if (daysLeft < 1 && grace_period < 1)
			{
				sb = new StringBuilder(CoreResUtil.getString("ERR_CLIENT_LIC_EXPIRED"));
			}
			else if (daysLeft < 1 && grace_period > 0)
			{
				sb = new StringBuilder(CoreResUtil.getString("ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK"));

			}
			else if (daysLeft <= 30 && grace_period > 0)
			{
				if (daysLeft < 2)
				{
					sb = new StringBuilder(CoreResUtil.getString("ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S"));
				}
				else
				{
					sb = new StringBuilder(String.format(CoreResUtil.getString("ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M"), daysLeft));
				}
			}
			else if (daysLeft <= 30 && grace_period < 1)
			{
				if (daysLeft < 2)
				{
					sb = new StringBuilder(CoreResUtil.getString("ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S"));
				}
				else
				{
					sb = new StringBuilder(String.format(CoreResUtil.getString("ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M"), daysLeft));
				}
			}

			if (sb != null)
			{
				// The notice is appended to the designated output document's log rather than shown
				// as an alert.
				OutputManager.getOutputManager().getDesignatedDocument().notifyOutputLog(sb.toString());
			}
		}

		Launcher.hideWindow();
		
		// A failed or cancelled logon still returns only after the UI is up, with LOGON_FAILED
		// instead of NO_ERROR.
		if(logonOk)
			return (IAppMgr.ExitStatus.NO_ERROR);
	    else
	        return (IAppMgr.ExitStatus.LOGON_FAILED);
	    
	}

	/**
	 * logon sequence, tried in this order:
	 * 1. switch
	 * 2. command line
	 * 3. single seat
	 * 4. default server
	 * 5. logon dialog
	 * 
	 * @param status the core status
	 * @return true if logged on
	 */
	public boolean startLogonSequence(IAppMgr.CoreStatus status, boolean refreshDataSet)
	{
		boolean logonOk = false;
		
		// Background runs skip every interactive step. The session is closed while staying logged
		// in, then a production job client connects using the command-line server, and both steps
		// must succeed.
		if (CommandLine.isBackground())
		{
			ProductionJobClient jb = ProductionJobClient.getProductionJobClient(getServerObjectFromCommandLine());
			return getAppMgr().closeSessionData(true) && jb.connect();
		}
		
		// try switch if we need to bring up the logon manager
		if (CommandLine.isSwitchServer())
		{
		    // The dialog call does not report success itself; the result is read back from the
		    // logon manager after it returns.
		    mSpssUIAgent.showLogonDlg();
            logonOk = LogonMgr.getLogonMgr().loggedOn();
		}

		// try command line
		if (!logonOk)
		{
			// Each later step runs only while logon has not yet succeeded, so the first source
			// that works wins.
			ServerObject so = getServerObjectFromCommandLine();

			if (so != null)
			{
			    // Cluster entries log on through the cluster manager and plain servers through the
			    // logon manager.
			    if (so instanceof ClusterObject)
			    	logonOk = ClusterMgr.getClusterMgr().logon(so);
			    else    
			    	logonOk = LogonMgr.getLogonMgr().logon(so);
                
                // if command line fails, bring up the logon manager if gui is available
				if (!logonOk && !(CommandLine.isAutomated() || CommandLine.isProduction()))
				{
					// A failed command-line server falls back to the dialog only in interactive
					// runs.
					mSpssUIAgent.showLogonDlg();
					logonOk = LogonMgr.getLogonMgr().loggedOn();
				}
			}
		}


		// try the one seater
		if (!logonOk)
		{
			if (CommandLine.isSingleSeat())
			{
				logonOk = localLogon();
			}
		}

		// try remember
		if (!logonOk)
		{
			// The remembered default server is tried only outside single-seat mode, so a failed
			// local logon goes straight to the dialog check below.
			if (!CommandLine.isSingleSeat())
			{
			    ServerObject so = LogonMgr.getLogonMgr().getDefaultServer();

				if (so != null)
				{
                    if (so instanceof ClusterObject)
                        logonOk = ClusterMgr.getClusterMgr().logon(so);
                    else
						logonOk = LogonMgr.getLogonMgr().logon(so);
                }
			}
		}

		// logged on while the core has no license
		if (logonOk && status == IAppMgr.CoreStatus.NO_LICENSE)
		{
			// Runs only when logon succeeded while the core has no licence: opens a detached data
			// set and clears the processor busy flag.
			DataMgr.getDataMgr().openDetachedDataSet();
			ComponentState.setProcessorBusy(false);
		}

		// if its not a gui or automated job then lets display the logon dlg
		if (!logonOk && !(CommandLine.isAutomated() || CommandLine.isProduction()))
		{
			// This is the last resort for interactive runs; automated and production runs return
			// false here instead of prompting.
			mSpssUIAgent.showLogonDlg();
			logonOk = LogonMgr.getLogonMgr().loggedOn();
		}
		
		
		return logonOk; // if logon manger cancels this can be false
	}

	/**
     * Waits for the startup execution to complete in automated, run-syntax or production mode.
     */
	public boolean postLogon()
	{
		// The status message goes through the UI agent before any mode check, so an agent must be
		// installed.
		mSpssUIAgent.putDefaultStatusMessage();

		if (CommandLine.isAutomated() || CommandLine.isRunSyntax() || CommandLine.isProduction())
		{
			// Polls every 2 seconds up to 30 times, so these modes wait at most about 60 seconds
			// for startup execution, and reaching 30 polls returns false. An interrupted sleep
			// skips the increment, so that pass does not count.
			int count = 0;
			while (!ExecStartupPreferences.isExecComplete() && count < 30)
			{
				try {Thread.sleep(2000); count++; } catch (InterruptedException ignored) {}
			}
			
			if (count >= 30)
				return false;
		}
		
		return true;
	}

	/**
	 * connection error manager
     * 
	 * @param errorMsg
	 * @param serverObject
	 * @param logonDlg
	 */
    public synchronized void handleLogonError(ErrorEventMsg errorMsg, ServerObject serverObject, JDialog logonDlg)
	{
		// With alerts enabled the UI agent presents the error together with the logon dialog.
		// Otherwise handleError prints it and passes it to scripting.
		if (alertsEnabled())
			mSpssUIAgent.handleLogonError(errorMsg, serverObject, logonDlg);
		else
			handleError(errorMsg);
	}

	/**
	 * clean up memory
	 */
	public void handleOutOfMemoryCondition()
	{
		// Clears cached visualisations and asks each open data document to release memory, then
		// shows the out-of-memory message. The document count is read once before the loop.
		VizCache.getCache().clearCache();
		for (int i = 0, max = DataMgr.getDataMgr().getDataDocumentCount(); i < max; i++)
		{
			DataMgr.getDataMgr().getDataDocument(i).releaseMemory();
		}
		OutOfMemoryErrorHandler.showErrorMessage();
	}

	public void registerAlertHandler(boolean register)
	{
		// Registering delegates to the UI agent; unregistering clears the registrar's handler by
		// passing null.
		if (register)
			mSpssUIAgent.registerAlertHandler();
		else
			UIAlertRegistrar.getUIAlertRegistrar().registerAlertHandler(null);
	}

	public void registerUIErrorHandler(boolean register)
	{
		mSpssUIAgent.registerAsErrorListener(register);
	}
	/**
	 * Register handler for the Core
	 * @param register
	 */
	public synchronized void registerCoreErrorHandler(boolean register)
	{
		// Registering this object as a core error listener turns alerts off, so logon errors go
		// through handleError; unregistering turns them back on. The flag is written under the
		// same lock that alertsEnabled reads it with.
		if (register)
			ErrorDispatcher.getErrorDispatcher().addListener(this);
		else
			ErrorDispatcher.getErrorDispatcher().removeListener(this);
		mAlertsEnabled = !register;
	}

	/**
	 * set the UI agent
	 */
	public void setUIAgent(ISpssUIAgent uiagent)
	{
		// A null argument is ignored, so an installed agent cannot be cleared through this method.
		if (uiagent != null)
		    mSpssUIAgent = uiagent;
	}
	
	/**
	 * get the UI agent
	 * @return
	 */
	public ISpssUIAgent getUIAgent()
	{
		return mSpssUIAgent;
	}

	/**
	 * Getter and Setter methods section
	 */

	public static String getCurrentWorkingDir()
	{
		// Starts as the JVM's user.dir when the class loads, and setCurrentWorkingDir replaces it.
		return (mCurrentWorkingDir.getAbsolutePath());
	}

    public static String getScriptParameter()
    {
		return(sScriptParameter);
	}

	public static void setScriptParameter(String value)
	{
		sScriptParameter = value;
	}

    public static String getScriptReturnValue()
    {
		return(sScriptReturnValue);
	}

	public static void setScriptReturnValue(String value)
	{
		sScriptReturnValue = value;
	}

    public static void setCurrentWorkingDir(String path)
    {
        File f;
		try
        {
			// new File(null) throws NullPointerException, which is turned into the same
			// IllegalArgumentException used for a relative path or a path that is not an existing
			// directory.
			f = new File(path);
		}
        catch (NullPointerException e)
        {
            throw new IllegalArgumentException("The path specification is invalid.");
        }
		if ((!f.isAbsolute()) || (!f.isDirectory()))
		{
            throw new IllegalArgumentException("The path specification is invalid.");
		}
		// Only an absolute, existing directory is stored; on any rejection the previous directory
		// stays.
		mCurrentWorkingDir = f;
			
	}
	
	/**
	 * Drag N Drop utility method for opening dropped files.
	 * 
	 * @param dtde
	 *            the Drag n Drop event
	 * @throws UnsupportedFlavorException
	 *             on an unknown flavor
	 * @throws IOException
	 *             on an retrieving the xfr data
	 */
    public static void processDroppedFiles(DropTargetDropEvent dtde) throws UnsupportedFlavorException, IOException
	{
		// The drop is accepted as a copy before the transferred data is read.
		dtde.acceptDrop(DnDConstants.ACTION_COPY);
		Transferable tr = dtde.getTransferable();

		DataFlavor dropFlavor = null;

		try
		{
			// Builds the text/uri-list flavour used when no Java file list is offered; if this
			// fails, dropFlavor stays null.
			dropFlavor = new DataFlavor(kUriListFlavor);
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}

		List<?> listOfFiles = null;
		// A Java file list is preferred. Otherwise the transfer is read as a URI list string and
		// converted to files by FileDrop.
		if (tr.isDataFlavorSupported(DataFlavor.javaFileListFlavor))
		{
			Object obj = tr.getTransferData(DataFlavor.javaFileListFlavor);
			if (obj instanceof List<?>)
				listOfFiles = (List<?>) obj;
		}
		else
		{
			listOfFiles = FileDrop.textURIListToFileList((String) tr.getTransferData(dropFlavor));
		}

		if (listOfFiles != null)
		{
			// The list is copied into a File array, so each element must be a File. openFiles then
			// canonicalises the paths and opens the files on a worker thread.
			File[] filesToOpen = listOfFiles.toArray(new File[listOfFiles.size()]);
			getAppMgr().openFiles(filesToOpen);
		}
	}

    /**
     * Reuses the keep-alive flag, which closeSessionData resets to false after every refused or
     * keep-alive close, so this normally performs a full shutdown.
     */
    public boolean closeSessionData()
    {
        return closeSessionData(mKeepAlive);
    }
    
	public synchronized boolean closeSessionData(boolean keepLoggedIn)
	{
		// While a full close is in progress, later calls return true at once, which prevents
		// re-entry while frames close or the shutdown runs.
		if (mSessionIsClosing)
			return true;
		
		// The flags are set before frames close. A keep-logged-in close never sets the closing
		// flag.
		mSessionIsClosing = !keepLoggedIn;
		mKeepAlive = keepLoggedIn;

		// If a frame refuses to close, both flags are reset and false is returned, leaving the
		// session as it was.
		if (!mSpssUIAgent.closeAllFrames(true))
		{
			mKeepAlive = false;
			mSessionIsClosing = false;
			return false;
		}
		
		if (!mKeepAlive)
		{
			// A full close goes to doShutdown, which ends with System.exit(0), so the return below
			// is only reached if that call does not exit.
			doShutdown();
			return true;
		}
		else
		{
			// A keep-logged-in close only disconnects the data server, then resets both flags so a
			// later close can run.
			if (DataServerProxy.getDataProxy().disconnect())
			{
				ComponentState.trace1("Logged off", 15);
			}

			mKeepAlive = false;
			mSessionIsClosing = false;
			return true;
		}
	}
	
	/**
	 * Retrieves current Alert Enabled state.
	 * 
	 * @return current Alert Enabled state.
	 */
	public synchronized boolean alertsEnabled() { return mAlertsEnabled; }
	
	/**
	 * The symbols are kept in a field so the Runnable can replace them. invokeAndWait blocks the
	 * caller until the UI agent returns, and Swing rejects this call when it is made from the
	 * event dispatch thread itself.
	 */
	public LinkedHashMap<String, ProductionSymbol> promptForSymbols(final String filename, LinkedHashMap<String, ProductionSymbol> symSet)
	{
		mSymbols = symSet;
		
		try
		{
			// Show Symbols Dialog
			javax.swing.SwingUtilities.invokeAndWait(new Runnable()
			{
				public void run()
				{
					mSymbols = mSpssUIAgent.promptForSymbols(filename, mSymbols);
				}
			});
		}
		catch (InterruptedException e)
		{
			// After an interruption or an exception in the dialog, mSymbols still holds either the
			// set passed in or whatever the dialog assigned, and that is returned.
			e.printStackTrace();
		}
		catch (InvocationTargetException e)
		{
			e.printStackTrace();
		}
		
		return mSymbols;
	}
	
	/**
	 * Blocks the calling thread while a server switch is in progress or the data proxy is
	 * connected, and returns only once neither holds.
	 */
	public void manageReconnect()
	{
		while(ComponentState.getSwitchingServer() || DataServerProxy.getDataProxy().isConnected()) // while we still have a connection
		{
			if (DataServerProxy.getDataProxy().isConnected())
			{
				// A timeout of zero disables reconnect handling; the outer loop then only polls
				// every 100 ms.
				int timeOut = ComponentState.GetReconnectSettings().GetTimeOut();
			
				if(timeOut != 0) // If TimeOut is set to zero we don't offer to reconnect or try to attempt to reconnect
				{
					// The server object is given the reconnect port, and the inner loop compares
					// this port and name against the live configuration to notice a change of
					// server.
					ServerObject cfg = DataServerProxy.getDataProxy().getServerObject();
					cfg.setPort(ComponentState.GetReconnectSettings().GetPortNumber());
					
					Calendar expiringTime = null;
					ReconnectReadThread.ReconnectStateEnum prevState;
					// prevState starts equal to state, so only a CONNECTED-to-DISCONNECTED change
					// seen inside the loop counts as a new disconnect.
					ReconnectReadThread.ReconnectStateEnum state = ComponentState.GetReconnectState();
					prevState = state;

					TraceSettings.trace1("Reconnect state1121 = " + state.toString(), 3840);

					// Polls the reconnect state until it reaches SHUTTINGDOWN, the timeout
					// expires, or the server or port changes.
					while (state != ReconnectReadThread.ReconnectStateEnum.SHUTTINGDOWN)
					{
						if(state == ReconnectReadThread.ReconnectStateEnum.DISCONNECTED)
						{
							// On the first pass after a disconnect, the time is recorded and the
							// expiry is set timeOut minutes later; for example, a timeout of 5 at
							// time T expires at T plus 5 minutes.
							if(prevState == ReconnectReadThread.ReconnectStateEnum.CONNECTED)
							{
								//We were previously connected so now is time to show the reconnect dialog.
								//You can only update GUI from EventDispatchThread
								//This is not the EventDispatchThread
								expiringTime = Calendar.getInstance();
	                			TraceSettings.trace1("Disconnected from Server at " + String.format("%tc", expiringTime), 3840);
								
								expiringTime.add(Calendar.MINUTE, timeOut);

								
								// The dialog is started from the event thread on a separate
								// thread, so neither this loop nor the event thread waits for it,
								// and any exception from it is dropped.
								javax.swing.SwingUtilities.invokeLater(new Runnable()
								{
									public void run()
									{
										new Thread()
										{
											@Override
											public void run()
											{
												try
												{
													mSpssUIAgent.showReconnectDlg(ComponentState.GetReconnectSettings().GetTimeOut());
												}
												catch (Exception ignored) {}
											}
										}.start();
									}
								});
							}
							else
							{
								//check if the timer has expired
								Calendar timer = Calendar.getInstance();
								// Once the expiry has passed, the state is set to SHUTTINGDOWN,
								// the processor is marked unavailable, the proxy disconnects and
								// the user is told the reconnect failed.
								if(timer.after(expiringTime)) //have we expired
								{
									ComponentState.SetReconnectState(ReconnectReadThread.ReconnectStateEnum.SHUTTINGDOWN);
									TraceSettings.trace1("Reconnect TimeOut expired at " + String.format("%tc", timer), 3840);
									
									// clean up
									ComponentState.setProcessorAvailable(false);
									DataServerProxy.getDataProxy().disconnect(false);

									// Give user info on connection status here
									ErrorDispatcher.getErrorDispatcher().dispatchError(com.qualara.java_client.core.resources.CoreResUtil.getString("SRS_ReconnectFailed"), "");
									break;
								}
								else
								{
								    try
								    {
								    	// Before expiry the loop sleeps 250 ms and then still
								    	// attempts a reconnect below.
								    	TimeUnit.MILLISECONDS.sleep(250);
								    } catch (InterruptedException ignored)
								    {}
								}
							}

							// A reconnect is attempted on every DISCONNECTED pass, including the
							// first; on success each registered listener is called.
							if (LogonMgr.getLogonMgr().reconnect(cfg))
							    notifyReconnected();
						}
						else if(state == ReconnectReadThread.ReconnectStateEnum.CONNECTED)
						{
							// Success is reported only on the change from RECONNECT_TRANSITION or
							// DISCONNECTED to CONNECTED, so a steady connection does not repeat
							// the message.
							if ((prevState == ReconnectReadThread.ReconnectStateEnum.RECONNECT_TRANSITION) || (prevState == ReconnectReadThread.ReconnectStateEnum.DISCONNECTED))
							{
								ErrorDispatcher.getErrorDispatcher().dispatchError(com.qualara.java_client.core.resources.CoreResUtil.getString("SRS_ReconnectSuccess"), "");
							}
							
							try
							{
							    TimeUnit.MILLISECONDS.sleep(200);
							}
							catch (InterruptedException ignored)
							{}
						}
						else // any other state
						{
						    try
						    {
								TimeUnit.MILLISECONDS.sleep(200);
						    }catch (InterruptedException ignored) {}
						}
						// The state is re-read from ComponentState on every pass; this loop itself
						// writes it only when the timeout expires.
						prevState = state;
						state = ComponentState.GetReconnectState();

						// stop if the server or the reconnect port changed
                        try
                        {
                            // A changed reconnect port or server name means the session has moved,
                            // so the loop stops; any exception while reading the configuration
                            // also stops it.
                            ServerObject curConfig = DataServerProxy.getDataProxy().getServerObject();
                            if (ComponentState.GetReconnectSettings().GetPortNumber() != cfg.getPort() || curConfig.getName().compareTo(cfg.getName()) != 0)
                            {
                                break;
                            }
                        }
                        catch (Exception ignored)
                        {
                        	break;
                        }
					}
					
					TraceSettings.trace1("AppMgr exited while loop", 3840);
				}
			}
			
			// Check again shortly
			try
			{
			    Thread.sleep(100);
			} catch (InterruptedException ignored) {}
		}
	}
	
	@Override
    public void addReconnectListener(final IReconnectListener ril)
	{
	    // Duplicates are allowed, so a listener added twice is notified twice, and remove takes
	    // out one occurrence.
	    mReconnectListeners.add(ril);
	}
    
	@Override
    public void removeReconnectListener(final IReconnectListener ril)
	{
	    mReconnectListeners.remove(ril);
	}
    
	private void notifyReconnected()
	{
	    for (IReconnectListener ril : mReconnectListeners)
	    {
	        ril.reconnected();
	    }
	}
	
	public void monitoredShutdown()
	{
		// The timer runs the shutdown check at once and then every 500 ms until
		// doCommandLineShutdown cancels it.
		mCommandLineShutdownTimer = new Timer("monitored_shutdown");
		mCommandLineShutdownTimer.schedule(new CommandLineShutdownTask(), 0, 500);
	}

	/**
	 * Each call first drops processes that have exited and then adds the new one; passing null
	 * only prunes.
	 */
	public void monitorProcess(Process process)
	{
		Process p;
		
		for (Iterator<Process> iter = mProcesses.iterator() ; iter.hasNext();)
		{
			p = iter.next();
			try
			{
				// exitValue throws IllegalThreadStateException while the process is still running,
				// which keeps it in the list.
				p.exitValue();
				iter.remove();
			}
			catch (IllegalThreadStateException ite)
			{
				// No op.. process is active.
			}
		}
		
		if (process != null)
			mProcesses.add(process);
	}
	
	/**
	 * Prunes threads that are no longer alive, as monitorProcess does for processes; processFiles
	 * registers production job threads here.
	 */
	public void monitorThread(Thread thread)
	{
		Thread t;
		
		for (Iterator<Thread> iter = mThreads.iterator() ; iter.hasNext();)
		{
			t = iter.next();
			if (!t.isAlive())
				iter.remove();
		}

		if (thread != null)
			mThreads.add(thread);
	}
	
	public synchronized void openFiles(File[] files)
	{
		// Canonical paths resolve relative names; if any path fails, nothing is opened.
		final String[] filenames = new String[files.length];
		try
		{
			for (int i = 0; i < files.length; i++)
				filenames[i] = files[i].getCanonicalPath();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}
		
		if (filenames.length > 0)
		{
			final LinkedHashMap<String, DocType> filelist = new LinkedHashMap<String, DocType>();
			// Each name is classified into a document type by CommandLine.parseFilename, and the
			// insertion-ordered map keeps files in the order given.
			parseFilenames(filenames, filelist);
			
			// Opening starts from the event thread on a new worker thread because processFiles
			// uses invokeAndWait, which cannot run on the event thread. This method returns before
			// any file opens.
			javax.swing.SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
				    new Thread()
				    {
				    	public void run()
				    	{
							try
							{
								processFiles(filelist);
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}				    		
				    	}
				    }.start();
				}
			});
		}
	}
	
	public void showP2PEventMessage(P2PEventMsg eventMsg)
	{
		// Event messages are shown only in interactive sessions that have an agent installed.
		if (mSpssUIAgent != null && !CommandLine.isAutomated() && !CommandLine.isProduction())
			mSpssUIAgent.showP2PEventMessage(eventMsg);
	}
	
	// ================================================================
	// Inner classes
	// ================================================================

	class CommandLineShutdownTask extends TimerTask
	{
		public CommandLineShutdownTask()
		{
		}

		@Override
		public void run()
		{
			// On each timer tick, checks whether monitored work has finished and, if it has,
			// cancels the timer and closes the session.
			doCommandLineShutdown();
		}
	}
	
	// ================================================================
	
	/** .
	 * @see com.qualara.java_client.core.error_handler.ICoreErrorHandler#handleError(com.qualara.java_client.core.error_handler
	 * .ErrorEventMsg)
	 */
	public void handleError(ErrorEventMsg eventMsg)
	{
		// Errors received as a core listener are printed to standard error and then passed to
		// scripting.
		System.err.println(eventMsg.getErrorString());
		ScriptingUtil.propagateError(eventMsg);
	}
	// ================================================================
	// Private static members
	// ================================================================

	private static String kUriListFlavor = "text/uri-list;class=java.lang.String";

	// ================================================================
	// Private members
	// ================================================================

	protected IAppMgr.CoreStatus mStatus = IAppMgr.CoreStatus.NOT_STARTED;
	/**
	 * Set only through setUIAgent. runClient refuses to start without it, and most other paths
	 * call it directly.
	 */
	protected ISpssUIAgent mSpssUIAgent = null;

	/**
	 * Held as the interface type so setAppMgr can install another implementation.
	 */
	private static IAppMgr sAppMgr = null;
	private static File mCurrentWorkingDir = new File(System.getProperty("user.dir"));
	private static String sScriptParameter = "";
	private static String sScriptReturnValue = "";
	/**
	 * Set by closeSessionData for the current close only and reset to false afterwards.
	 */
	private boolean mKeepAlive = false;
	/**
	 * True while this object is not registered as a core error listener; it decides whether logon
	 * errors go to the UI agent.
	 */
	private boolean mAlertsEnabled = true;
	private boolean mSessionIsClosing = false;
	private LinkedHashMap<String,ProductionSymbol> mSymbols;
	/**
	 * Processes and threads that command-line shutdown waits for, pruned on each monitor call.
	 */
	private Vector<Process> mProcesses = new Vector<Process>();
	private Vector<Thread> mThreads = new Vector<Thread>();
	List<IReconnectListener> mReconnectListeners = new ArrayList<IReconnectListener>();

	/**
	 * Created by monitoredShutdown and cancelled by doCommandLineShutdown once monitored work has
	 * finished.
	 */
	Timer mCommandLineShutdownTimer;

	// ================================================================
	// Private methods
	// ================================================================
	private ServerObject getServerObjectFromCommandLine()
	{
		ServerObject so = null;
		String host = "";
		int port = -1;
		String user = "";
		String password = "";

		String str = "";
		// Only the first parameter of the server switch is read. Without that switch the string
		// stays empty and null is returned.
		if (CommandLine.isServer())
		{
		    str = CommandLine.getSwitch(CommandLineKeyword.SERVER).getParameters()[0];
		}
		
		if (str.length() != 0)
		{
			str = str.trim();
			if (str.length() > 0 && str.contains(":"))
			{
				// Examples: host:8000 splits into two parts, giving host and port 8000;
				// x:host:8000 splits into three and uses the last two. Any other count leaves host
				// empty and port -1, and a bad number is printed and leaves port -1.
				String parts[] = str.split(":");
				if (parts.length == 3)
				{
					host = parts[1];
					try
					{
						port = Integer.parseInt(parts[2]);
					}
					catch (NumberFormatException e)
					{
						e.printStackTrace();
					}
				}
				else if (parts.length == 2)
				{
					host = parts[0];
					try
					{
						port = Integer.parseInt(parts[1]);
					}
					catch (NumberFormatException e)
					{
						e.printStackTrace();
					}
				}
			}
			
			// A server object is built whenever the switch had a non-empty value, even when
			// parsing found no host or port.
			so = new ServerObject(host, "", port);
			so.setName(host);
			so.setPort(port);

			str = "";
			if (CommandLine.isUser())
			{
				str = CommandLine.getSwitch(CommandLineKeyword.USER).getParameters()[0];
			}
			if (str.length() != 0)
			{
				// A value of the form D\U is split at the first backslash, giving domain D and
				// user U.
				if (str.contains("\\"))
				{
					int domainSeparatorIndex = str.indexOf("\\");
					String domain = str.substring(0, domainSeparatorIndex);
					user = str.substring(domainSeparatorIndex + 1);
					so.setDomain(domain);
				}
				else
					user = str;

				so.setUserID(user);
			}

			str = "";
			if (CommandLine.isPassword())
			{
			    str = CommandLine.getSwitch(CommandLineKeyword.PASSWORD).getParameters()[0];
			}
			password = str;
			
			so.setPassword(password);
			// Credentials are marked for use only when a non-empty password was supplied.
			so.setUseCredentials(so.getPassword().length() > 0);
		}

		return so;
	}
	
	private boolean localLogon()
	{
		// Returns false when the logon manager has no local server.
		ServerObject so = LogonMgr.getLogonMgr().getLocalServer();
		boolean logonOk = false;
		if (so != null)
		{
			logonOk = LogonMgr.getLogonMgr().logon(so);
		}
		return logonOk;
	}

	private void doShutdown()
	{
		// The closing flag is lowered while the final synchronous syntax runs and restored
		// afterwards, so isSessionClosing reads false during that call.
		boolean wasClosingSession = mSessionIsClosing;
		mSessionIsClosing = false;
		
		
		SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();
		if (syntaxMgr.isConnected())
		{
			// If the synchronous call reports failure, that is traced as a timeout and shutdown
			// continues.
			if (!syntaxMgr.executeSynchronousSyntax("_ECHO exiting.", 86400000L))
				TraceSettings.trace1("==> Shutdown sequence timed out <==", 3840);
		}
		mSessionIsClosing = wasClosingSession;
		
        // Log off data server
		if (DataServerProxy.getDataProxy().disconnect())
		{
			ComponentState.trace1("Logged off", 15);
		}

		// The order after logoff is: value-label registry, core (scripting, then licence), UI,
		// saved preferences, then exit with status 0.
		SpssVLMapRegistry.getRegistry().destroy();

        // Stop Core 
		stopCore();

		// Stop user interface
		mSpssUIAgent.stopUI();

		UpdateUserPrefs.savePreferences();

		System.exit(0);
	}

	private void stopCore()
	{
		ScriptingUtil.uninitializeScripting();
		LicenseManager.terminate();
	}

	private void doCommandLineShutdown()
	{
		// Any live monitored thread or running process ends this tick early, and the timer retries
		// 500 ms later.
		for (Thread t : mThreads)
		{
			if (t.isAlive())
			{
		        ComponentState.trace1("Command line shutdown delayed. Waiting for monitored thread to complete.", 3840);
		        return;
			}
		}
		
		Process p;
		for (Iterator<Process> iter = mProcesses.iterator() ; iter.hasNext();)
		{
			p = iter.next();
			try
			{
				p.exitValue();
			}
			catch (IllegalThreadStateException ite)
			{
		        ComponentState.trace1("Command line shutdown delayed. Waiting for monitored process to complete.", 3840);
		        return;
			}
		}
		
		// The timer is cancelled before the close is queued, so the close is queued only once.
		mCommandLineShutdownTimer.cancel();
		
		javax.swing.SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// Frames are closed here with false, unlike the true used by closeSessionData. A
				// refusal is only traced, and closeSessionData(false) still runs and shuts down if
				// its own frame close succeeds.
				if (!mSpssUIAgent.closeAllFrames(false))
				{
					ComponentState.trace1("Command line shutdown encountered modified documents.", 3840);
				}
				
				if (closeSessionData(false))
				{
			        ComponentState.trace1("Command line shutdown finished", 3840);
				}
			}
		});
	}
	
    private void setupSpssHome()
    {
        boolean configureSpssDir = false;
        String newSpssHome = "";
        try
        {
            // Uses .spss under user.home, creating it when missing. If it exists or is created,
            // user.home.spss points at it; otherwise user.home.spss falls back to user.home.
            newSpssHome = System.getProperty("user.home") + File.separator + ".spss";
            File spssFile = new File(newSpssHome);
            configureSpssDir = spssFile.exists();
            if (!configureSpssDir)
                configureSpssDir = spssFile.mkdir();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        if (configureSpssDir)
            System.setProperty("user.home.spss", newSpssHome);
        else
            System.setProperty("user.home.spss", System.getProperty("user.home"));
    }

    /**
     * Constructs an AppMgr. Use getAppMgr() to obtain the instance.
     */
    protected AppMgr()
    {
    }

	/**
	 * process the commands from command line
	 */
	public void processCommands()
	{
		// Report unknown command line switches
		if (CommandLine.isBad())
		{
			// Unknown switches are appended to the message with a space before each, then
			// dispatched as an error and traced.
			StringBuffer sb = new StringBuffer(CoreResUtil.getString("ERR_COMMAND_LINE_UNKNOWN_SWITCH"));

			String[] params = CommandLine.getSwitch(CommandLineKeyword.BAD).getParameters();
			for (String par: params)
				sb.append(" ").append(par);
			
			String errorMsg = sb.toString();
			
			ErrorDispatcher.getErrorDispatcher().dispatchError(errorMsg, null);
			ComponentState.trace1(errorMsg, 3840);
		}

		// Process files listed on command line.
		if (!processFiles(CommandLine.getFilenames()) || CommandLine.isRunSyntax())
		{
			// Runs when processFiles returns false, which happens only in production mode without
			// a production file, or whenever run-syntax is on; it submits fixed syntax to the
			// syntax manager.
			SyntaxMgr.getSyntaxMgr().executeSyntax("_SET ERRORS=NONE. \n_FIN.");
		}
	}

	/**
	 * process the files listed on Command line if valid
	 */
	public boolean processFiles(LinkedHashMap<String,DocType> files)
	{
		// Returns false only in production mode when no production file was listed. Failures to
		// open individual files are printed and do not change the result.
		boolean status = true;
		boolean productionCommandFileFound = false;
		
		for (Map.Entry<String, DocType> entry : files.entrySet())
		{
			final String filepath = entry.getKey();
			File file = new File(filepath);
			
			final String fileDirectory;
			// A bare name with no parent uses the name itself as the directory recorded for that
			// file type.
			if (file.getParent() == null)
				fileDirectory = filepath;
			else
				fileDirectory = file.getParent();
				
			DocType type = entry.getValue();

			// Process them according to doc type
			switch (type)
			{
			case DE_DOC:
				// Data files open directly through DataMgr when there is no agent or the run is
				// non-interactive; otherwise the agent opens them on the event thread. The data
				// location is then recorded from the full path.
				if (mSpssUIAgent == null || CommandLine.isAutomated() || CommandLine.isProduction() || CommandLine.isRunSyntax() || CommandLine.isExternalCaller())
				{
					DataMgr.getDataMgr().openDocument(file);
				}
				else
				{
					try
					{
						// invokeAndWait makes each file finish opening before the next entry,
						// which is why callers run this method off the event thread.
						javax.swing.SwingUtilities.invokeAndWait(new Runnable()
						{
							public void run()
							{
								mSpssUIAgent.openDataFromUI(filepath);
							}
						});
					}
					catch (InterruptedException ie)
					{
						ie.printStackTrace();
					}
					catch (InvocationTargetException ite)
					{
						ite.printStackTrace();
					}
				}
				FileLocationsUtil.setDataFilesDirectoryPath(filepath);
				break;
			case SYNTAX_DOC:
				if (mSpssUIAgent == null)
				{
					SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file);										
				}
				else
				{
					try
					{
						javax.swing.SwingUtilities.invokeAndWait(new Runnable()
						{
							public void run()
							{
								mSpssUIAgent.openSyntaxDocument(filepath, CommandLine.isRunSyntax());
							}
						});
					}
					catch (InterruptedException ie)
					{
						ie.printStackTrace();
					}
					catch (InvocationTargetException ite)
					{
						ite.printStackTrace();
					}
				}
				FileLocationsUtil.setFilesDirectoryPath(type, fileDirectory);
				break;

			case OUTPUT_DOC:
				if (mSpssUIAgent == null)
				{
					OutputManager.getOutputManager().openDocument(file);
				}
				else
				{
					try
					{
						javax.swing.SwingUtilities.invokeAndWait(new Runnable()
						{
							public void run()
							{
								mSpssUIAgent.openOutputDocument(filepath);
							}
						});
					}
					catch (InterruptedException ie)
					{
						ie.printStackTrace();
					}
					catch (InvocationTargetException ite)
					{
						ite.printStackTrace();
					}
				}
				FileLocationsUtil.setFilesDirectoryPath(type, fileDirectory);
				break;
			
			// Scripts open through the script engine in every mode; a failure is printed, and the
			// directory is still recorded.
			case SCRIPT_DOC:
				try
				{
					ScriptEngine.getScriptEngine().openScript(filepath);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				FileLocationsUtil.setFilesDirectoryPath(type, fileDirectory);
				break;
			
			// SPO files use the same agent call as output documents, but not through the event
			// thread, and only when an agent exists.
			case SPO_DOC:
				try
				{
					if (mSpssUIAgent != null)
						mSpssUIAgent.openOutputDocument(filepath);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				FileLocationsUtil.setFilesDirectoryPath(type, fileDirectory);
				break;

			case PRODUCTION_DOC:				
				try
				{
				    // Any production file marks the job as found, but a job starts only in
				    // production mode, and its thread is monitored so command-line shutdown waits
				    // for it.
				    productionCommandFileFound = true;
					if (CommandLine.isProduction())
					{
						ProductionManager pm = new ProductionManager();
						pm.setJob(file);
						pm.start();
						monitorThread(pm);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
			case UI_BUILDER_DOC:
				try
				{
					if (mSpssUIAgent != null)
						mSpssUIAgent.openDialogBuilderDocument(file);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				FileLocationsUtil.setFilesDirectoryPath(type, fileDirectory);
				break;			
			case NO_DOC:
				// Entries classified as NO_DOC are reported with the path appended to the message
				// and traced.
				StringBuffer sb = new StringBuffer(CoreResUtil.getString("ERR_COMMAND_LINE_UNKNOWN_FILE"));
				sb.append(filepath);
				String errorMessage = sb.toString();
				
				ErrorDispatcher.getErrorDispatcher().dispatchError(errorMessage, null);
				ComponentState.trace1(errorMessage, 3840);
				break;
			} // switch
		}

		if (CommandLine.isProduction() && !productionCommandFileFound)
		{
			String errorMessage = CoreResUtil.getString("ERR_PRODUCTION_JOB_FILE_NOT_FOUND");
			
			ErrorDispatcher.getErrorDispatcher().dispatchError(errorMessage, null);
			ComponentState.trace1(errorMessage, 3840);
			status = false;
		}
			
		return status;
	}

	/**
	 * convert the File name parameters to documents
	 * 
	 * @param filenames
	 * @return
	 */
	private LinkedHashMap<String,DocType> parseFilenames(String[] filenames, LinkedHashMap<String,DocType> files)
	{
		// iterate through each filename, and put the documents and types
		// into files
		for (String filename: filenames)
			CommandLine.parseFilename(filename, files);
		
		// Returns the same map that was passed in, filled by CommandLine.parseFilename.
		return files;
	}
}
