package com.qualara.java_client.core.documents;

import com.ibm.spss.instrumentation.InstrumentManager;
import com.qualara.bagpipe.factory.PivotTable;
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
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.server.ClusterObject;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IReconnectListener;
import com.qualara.java_client.core.server.ReconnectReadThread;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.adminmsg.P2PEventMsg;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.OutOfMemoryErrorHandler;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.uitools.util.UIAlertRegistrar;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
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
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Singleton that drives the overall flow of the system. Performs startup and
 * shutdown functions and coordinates the relationships between the Core and the
 * Interface.
 */
public class AppMgr  implements IAppMgr, ICoreErrorHandler
{
	
	final String INSTALL_SHELL_FILE_NAME = "launchinstaller";

	final String SUFFIX_INSTALL_SHELL = ".sh";
   
	/** Core component status */
	protected CoreStatus mStatus = CoreStatus.NOT_STARTED;

	/** Launcher UI agent */
	protected ISpssUIAgent mSpssUIAgent = null;
	
	/** The only instance of this class */
	private static IAppMgr sAppMgr = null;
	
	/** Keeps track of the current working directory */
	private static File mCurrentWorkingDir = new File(System.getProperty("user.dir"));
   
   private static String sScriptParameter = "";
   
   private static String sScriptReturnValue = "";
	
	/** 
	 * Tracks if user wants to return to the logon dialog
	 * instead of closing outright
	 */
	private boolean mKeepAlive = false;

	/** Idicates whether core error alerts are presented at the UI level */
	private boolean mAlertsEnabled = true;

   /**
    * Indicates if the current session is in the process of closing.
    */
   private boolean mSessionIsClosing = false;
   
   /** Keeps track if the JVM must stay alive after the session is closed */
   private boolean mKeepJvmAlive = false;
	
   /*
    * Holds production symbols in LinkedHashMap<symbol_name, symbol_definition>
    */
   private LinkedHashMap<String, ProductionSymbol> mSymbols;
   
   /** List of processes that the command line client must wait to finish before exiting */
   private Vector<Process> mProcesses = new Vector<Process>();
	
	/** List of threads that the command line client must wait to finish before exiting */
	private Vector<Thread> mThreads = new Vector<Thread>();

	/** Various objects that need to be notified when a reconnect event occurs */
	List<IReconnectListener> mReconnectListeners = new ArrayList<IReconnectListener>();
   
	/** TimerTask that shuts down command line client */
	Timer mCommandLineShutdownTimer;
	
	/** Holds the exit status of the application */
	IAppMgr.ExitStatus exitStatus = ExitStatus.STARTING_UP;
	
	/**
	 * Returns a singleton instance of AppMgr.
	 * 
	 * @return A singleton version of this object
	 */
	public static IAppMgr getAppMgr(){
		// Lazy creation is not synchronized, so two threads calling this at the same time could
		// create two instances.
		if (sAppMgr == null){
			sAppMgr = new AppMgr();
		}
		
		return sAppMgr;
	}
	
	/**
	 * This is method is called when you need to be assured that
	 * the AppMgr is initialized. This call will wait until the 
	 * AppMgr is finished with its initialization before returning.
	 * 
	 * @return true of the App Manager returns with status NO-ERROR.
	 */
	public boolean waitForInitializedAppMgr() {
		// Busy-waits in 200 ms steps; this never returns if runClient never leaves STARTING_UP,
		// for example when it returns NO_LICENSE for the React UI without setting the status.
		while(exitStatus == ExitStatus.STARTING_UP) {
			try {
				Thread.sleep(200);
			} catch (Exception e) {}
		}
		return exitStatus == ExitStatus.NO_ERROR;
	}
	
	/**
	 * Sets the AppMgr
	 * 
	 * @param appMgr  The AppMgr to manage the application.
	 */
	public static void setAppMgr(IAppMgr appMgr) {
		sAppMgr = appMgr;
	}

	/** 
	 * Returns the status of the Core component
	 * 
	 * @return The status of the Core component
	 */
	public CoreStatus getCoreStatus(){
		return mStatus;
	}
	
	/**
	 * Indicates whether the AppMgr is in the process of shutting
	 * the current session down.
	 * 
	 * @return <code>true</code>, if name space is closing;
	 * <code>false</code>, otherwise.
	 */
	public boolean isSessionClosing() {
	   return mSessionIsClosing;
	}
	
	
	/**
	 * <p>Initializes the Core component</p>
	 * 
	 * <p>Note: Be sure to synchronize any calls to this method</p>
	 * 
	 * @return The status of the initialization process
	 */
	public synchronized CoreStatus startCore(){
		// A running core is left as it is; any other status, including a failed one, runs startup
		// again.
		if (mStatus == CoreStatus.RUNNING){
			return mStatus;
		}
	
		try{

         mSessionIsClosing = false;
         // Ensure that a .spss directory is available in the users home directory.
         setupSpssHome();

         // Set the system property that indicates where common components are installed
         if (System.getProperty("common_deployment.home") == null || System.getProperty("common_deployment.home").length() == 0)
				System.setProperty("common_deployment.home", FileLocationsUtil.getCommonDirectoryPath());
			
         // turn asserts off
			ComponentState.setAsserts(false);
			
			// Ensure the correct trace file name is determined.
			if (VersionInfo.IsApplicationReactUI()) {
			   CrashReportMgr.getCrashReportMgr().getDefaultTraceFilePath();
			}
			

			// Trace settings are loaded after the home directory and common path are set, which
			// they may depend on.
			ComponentState.loadTrace(0);
		
			if (ComponentState.getSPSSLocale() == null)
			 	ComponentState.setSPSSLocale(null);

			// Obtain a license from the License Mgr
			LicenseManager.initialize(); 
			LicenseManager.getLicenseManager();
		
			// Initialize the output management system
			OutputManager.getOutputManager();
			
			// Force UtilityProxy creation
			UtilityProxy.getUtilProxy();
			
			// Ensure we have a logon manager in place
			LogonMgr.getLogonMgr();
			
			// if no license, bail here
			if(!LicenseManager.isInitialized()){
				
				// Indicates that a valid license was not acquired
				mStatus = CoreStatus.NO_LICENSE;
				
			}else  if(!CommandLine.isExternalCaller() && VersionInfo.allowScripting() && !ScriptingUtil.initializeScripting()){
				
				// Indicates that scripting did not successfully initialize
				mStatus = CoreStatus.NO_SCRIPTING;
				
			} else {	
				// RUNNING is set only when a license exists and scripting started or was not
				// needed.
				mStatus = CoreStatus.RUNNING;
				
				// Set ISS mode in the work user preferences
				Preferences prefs = PrefsMgr.getPrefsMgr().getWorkUserPrefs();
				if( VersionInfo.isStatsLiteVersion() ){
					// ISS is 2 for the Lite version and 1 otherwise; it is written to the work
					// prefs and flushed at once.
					prefs.putInt("ISS", 2);
				} else {
					prefs.putInt("ISS", 1);
				}
				// make sure changes are flushed back to prefs data.
				prefs.flush();
			}
				
		}catch(Exception e){
			
			// Failure
			e.printStackTrace();
         // Any exception leaves the core marked as not started, so a later call tries again from
         // the beginning.
         mStatus = CoreStatus.NOT_STARTED;
			
		}
		
		return mStatus;
	}

	
	/**
	 * <p>Very much a minimal startup of the Core. Just enough to support a
	 * connection to a back end.</p>
	 * 
	 * <p>Note: Be sure to synchronize any calls to this method</p>
	 * 
	 * @return The status of the initialization process
	 */
	public synchronized CoreStatus startLimitedCore(){
		if (mStatus == CoreStatus.RUNNING){
			return mStatus;
		}
	
		try{

         mSessionIsClosing = false;
			
			// Ensure .spss directory exists in user home directory
			setupSpssHome();
			
			// Turn asserts off
			ComponentState.setAsserts(false);
			
			ComponentState.loadTrace(0);
		
			if (ComponentState.getSPSSLocale() == null)
			 	ComponentState.setSPSSLocale(null);

			mStatus = CoreStatus.RUNNING;
				
		}catch(Exception e){
			
			// Failure
			e.printStackTrace();
         mStatus = CoreStatus.NOT_STARTED;
			
		}
		
		return mStatus;
		
	} 
   
	/**
	 * Controls client startup processes and ultimately exit from core execution
	 * 
	 * @return The status of client execution
	 */
	public ExitStatus runClient(){


      ComponentState.trace1("Running Client", Integer.MAX_VALUE);

		// Mark startup as in progress
		exitStatus = ExitStatus.STARTING_UP;
		
		// See if the user interface has been plugged in
		if (mSpssUIAgent == null){

			exitStatus = ExitStatus.UI_NOT_PLUGGED; 
			return exitStatus;
		}
		
		boolean successfulLogOn = false;
		
		try{
			
	
			
			// Seize control of the UI look and feel
	    	
			UIManager.put("FileChooser.readOnly", Boolean.TRUE);
			
			// Set default value for property
			UIManager.put("ComboBox.isEnterSelectablePopup", Boolean.TRUE); 
			
			mSpssUIAgent.setLookAndFeel();
         
	
 	    	// Present the user with a startup screen
	    	if(!CommandLine.isNoLogo()){ 
                mSpssUIAgent.showStartupScreen();
	    	}
	    	
	    	// hide Launcher window, this is the JVM window where the output is directed
	    	Launcher.hideWindow();
			
			// check that they are paid customer license
			boolean isTrialLicense = false;
			if ( ( VersionInfo.IsSPSSSubscription() || VersionInfo.IsApplicationReactUI()) ) {
			   com.ibm.spss.common.licensing.LicenseManager mgr = SPSSLic.getLicenseManager();
			   // Ensure license manager identifies us as SPSS Subscription customer
			   if (VersionInfo.IsSPSSSubscription()) {
			      mgr.setProductName("IBM SPSS Statistics Subscription");   
			   }
               com.ibm.spss.common.licensing.LicenseManager.LicenseOnlineState licensingOnlineState = mgr.getLicenseOnlineState(VersionInfo.IsSPSSSubscription());
               ComponentState.trace1("online status="+licensingOnlineState, Integer.MAX_VALUE);
               // For the React UI an unreachable server with no valid license only records trial
               // status, which later ends the client with NO_LICENSE; other products exit the JVM
               // at this point.
               if(licensingOnlineState == com.ibm.spss.common.licensing.LicenseManager.LicenseOnlineState.INVALID_SERVER_UNREACHABLE_OFFLINE_EXPIRED ||
                     licensingOnlineState == com.ibm.spss.common.licensing.LicenseManager.LicenseOnlineState.INVALID_SERVER_UNREACHABLE_MUST_AUTHENTICATE){	                 		                 
                  // no license on system and not able to authenticate online so exit
                  if (VersionInfo.IsApplicationReactUI()) {
                     isTrialLicense = mgr.isTrialLicense();
                  } else {	                 
                     System.exit(1);
                  }
               }
               
           	   // If the user does not have credentials we still need to detect a previously used account
           	   // in order to allow instrumentation to be associated for that user.
           	   if (!UserInfoUtil.isSecurityUser()) {
           		   // look for previously stored credentials
           		   String optionsJson = PrefsMgr.getPrefsMgr().getUIUserPrefs()
           				   .node("credentials")
           				   .get("json_object", "");
           		   // Credentials stored earlier are copied under the consent node so
           		   // instrumentation is linked to that account even without a current login.
           		   if (optionsJson.length() > 0) {
           			   Preferences consentNode = UserInfoUtil.getConsentNode();
           			   Preferences node = consentNode.node("credentials");
           			   node.put("json_object", optionsJson);
           			   InstrumentManager.getInstance().setInstrumentInfoPath(node.parent().absolutePath());
           		   }
           		   
           		   // Kick off a thread to read any previously collected instrumentation data
                   if(licensingOnlineState == com.ibm.spss.common.licensing.LicenseManager.LicenseOnlineState.VALID_SERVER_REACHABLE){
                       Runnable task = new Runnable() {
                           public void run() {
                               InstrumentManager.getInstance().sendSegmentData();
                           }
                       };
                       Thread thread = new Thread(task);
                       thread.start();
                   }
           	   }
	               		                    		
			} else {
			   InstrumentManager.getInstance().setApplicationTypeId(0);
			   Preferences consentNode = UserInfoUtil.getConsentNode();
			   InstrumentManager.getInstance().setInstrumentInfoPath(consentNode.absolutePath());
	          

	           // Kick off a thread to read any previously collected instrumentation data
	           Runnable task = new Runnable() {
	                 public void run() {
                           ComponentState.trace1("Sending Segment Data", Integer.MAX_VALUE);
	                       InstrumentManager.getInstance().sendSegmentData();
	                 }
	           };
	           Thread thread = new Thread(task);
                       ComponentState.trace1("Starting thread", Integer.MAX_VALUE);
	           thread.start();

			}		
			
			// Register the UI error handler with the core
			registerUIErrorHandler(true);
			
			// Register the core error handler if not in raw mode
			if(!CommandLine.isAutomated() && !CommandLine.isProduction()){
				// Passing false removes AppMgr as a listener and turns UI alerts on.
				registerCoreErrorHandler(false);
			}
	
			// Initialize the Core component
			CoreStatus coreStatus = startCore();
         ComponentState.trace1("appmgr startCore returned status="+coreStatus, Integer.MAX_VALUE);
			
			// Stop the React client so it can be re-run after the user enters a new license.
			if(VersionInfo.IsApplicationReactUI() && ( CoreStatus.NO_LICENSE == coreStatus || isTrialLicense)){
            ComponentState.trace1("Appmgr return NO_LICENSE for React UI", Integer.MAX_VALUE);
				return ExitStatus.NO_LICENSE;
			}
			
			// NO_LICENSE does not end startup here; the client goes on and opens a detached data
			// set after logon.
			if( coreStatus != CoreStatus.RUNNING && coreStatus != CoreStatus.NO_LICENSE ){
				
				
				// Scripting did not start
				if(coreStatus == CoreStatus.NO_SCRIPTING){

					// Without scripting, the client may not be able to run
					if(CommandLine.isAutomated()){
						exitStatus = ExitStatus.NO_SCRIPTING;
						return exitStatus;
					}
                ComponentState.trace1("Failed to initialize scripting.", 32768);
				} else {
				
					// Failed to start core
					if(coreStatus == CoreStatus.NOT_STARTED)
						exitStatus = ExitStatus.CORE_STARTUP_FAILED;
					else
						exitStatus = ExitStatus.CORE_STARTUP_FAILED;
					
					return exitStatus;
				}
				
			}
		
			// At this point, an application exception is a problem without
			// a user to handle it.  Register the alert handler to 
			// handle logger messages in the code path of this thread.
			if(!CommandLine.isAutomated() && !CommandLine.isProduction()){
				registerAlertHandler(true);
			}

			// Create the main client window
		    mSpssUIAgent.startUI();
		    
		    // Process the UnconnectedFlag; if set, bail out
		    if(CommandLine.isUnconnected()){
		    	exitStatus = ExitStatus.NO_ERROR;
		    	return exitStatus;
		    }
		    
		    // Logon processing
		    successfulLogOn = startLogonSequence(coreStatus);
		    
		    // Ensure that string routines employ Unicode if the command line instructs us to.
		    if(CommandLine.isProduction())
		    	ComponentState.setUnicodeServer(CommandLine.isUnicodeOn());
	
			// Hide startup screen window if it is showing		
			mSpssUIAgent.destroyStartupScreen();
			
		}catch(Exception e){
			
			// Failed to start JC
			e.printStackTrace();
			exitStatus = ExitStatus.JC_STARTUP_FAILED;
			return exitStatus;
		}

		// Make OLang aware of the component resource package
		PES_Repository.registerHelpActionListenerForPES();
		
		// Make UITools aware of the OLang locale
		UIToolResUtil.setOLangLocale(ComponentState.getOLangLocale());
		
		// Open a syntax window at startup if the user preference asks for it
		if (PrefsMgr.getPrefsMgr().getOptionsPrefsValueBoolean("general", "open_syntax_window", false)) {
			SyntaxMgr.getSyntaxMgr().newSyntaxDocument();
		}
		
		// Process items found on the command line
		processCommands();
		
		// If the license option is running out, alert the user
		if(LicenseManager.isInitialized() && !LicenseManager.getLicenseManager().isClientOptionPerpetual(LicenseOption.BASE) ){
			
			long today = LicenseManager.daysSince1970();
			long expirationDay = LicenseManager.getLicenseManager().getClientOptionExpirationday(LicenseOption.BASE);
			// Days are counted since 1970, so the result is whole days, e.g. expiration day 20010
			// minus today 19990 gives 20.
			long daysUntilExpire = expirationDay - today;
			StringBuilder issueStr = null;
			if ( VersionInfo.IsSPSSSubscription() ) {
				// A negative offline-days value makes it fall back to the licensed days remaining.
				long daysLeft = SPSSLic.getCachedOfflineDaysRemaining();
				if(daysLeft < 0)
				{
					daysLeft = SPSSLic.getCachedLicensedDaysRemaining();
				}
                      // The days-left value is only traced; for a subscription, only expiry
                      // produces a message.
                      boolean licexpired = SPSSLic.scTest(0) == 0;
                      
                      ComponentState.trace1("AppMgr-licexpired=" + licexpired + " daysLeftInLicense = " + daysLeft, 
                    		  32);
                      if (licexpired == true)
                      {
                    	  String messageFormat = CoreResUtil.getString("ERR_CLIENT_LIC_EXPIRED");
                    	  issueStr = new StringBuilder(messageFormat);
                      }
			} else {
			long expirationGraceDays = LicenseManager.getLicenseManager().getClientOptionGracedays(LicenseOption.BASE);
			final long LIC_DAYS_TO_WARN_WHEN_APPROACHING_EXPIRATION = 30;
			
			// CASE(1) - Expiration is in the future --- need to warn at some point?
			if( daysUntilExpire >= 1) {
			   // Warnings start 30 days before expiry; the singular message is used when exactly 1
			   // day is left.
			   if( daysUntilExpire <= LIC_DAYS_TO_WARN_WHEN_APPROACHING_EXPIRATION ){
			     if( expirationGraceDays > 0 ) {
			        if( daysUntilExpire < 2) {
                       final String messageFormat = CoreResUtil.getString("ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S");
                       issueStr = new StringBuilder( messageFormat );
			        } else {
                       final String messageFormat = CoreResUtil.getString("ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M");
                       issueStr = new StringBuilder( String.format(messageFormat, new Object[] { daysUntilExpire }) );			            
			        }
			     } else {
			        if( daysUntilExpire < 2) {
                       final String messageFormat = CoreResUtil.getString("ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S");
                       issueStr = new StringBuilder( messageFormat );
                    } else {
                       final String messageFormat = CoreResUtil.getString("ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M");
                       issueStr = new StringBuilder( String.format(messageFormat, new Object[] { daysUntilExpire }));                              
			        }
			     }
			   }
			}
			// CASE(2) - Expiration date is today or in past.
			else {
			    if( expirationGraceDays < 1 ) {
			        final String messageFormat = CoreResUtil.getString("ERR_CLIENT_LIC_EXPIRED");
			        issueStr = new StringBuilder( messageFormat );
			    } else {
			        // Inside this branch daysUntilExpire is always below 1, so a grace period
			        // always gives the grace-period message.
			        if( daysUntilExpire < 1) {
			            final String messageFormat = CoreResUtil.getString("ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK");
	                    issueStr = new StringBuilder( messageFormat );
			        } 
			    }
			}
			}
			
			if( issueStr != null ) {
				// Notify, but do not throw an exception.
               OutputManager.getOutputManager().getDesignatedDocument().notifyOutputLog(issueStr.toString());
			}

		}
		
	    // Add identify information for this event
	    addIdentifyEvent();
	    
		// Everything went good
		if(successfulLogOn){
			exitStatus = ExitStatus.NO_ERROR;
		}else
			exitStatus = ExitStatus.LOGON_FAILED;
		
		return exitStatus;
		
	}
	
	
	/**
	 * Launch the dialogs for client logon 
	 * 
	 * @param coreStatus - A status from the Application Manager as to its state
	 * after initialization. 
	 * @return true for successful Logon, false for logon failure.
	 */
	public boolean startLogonSequence(IAppMgr.CoreStatus coreStatus) {
		boolean successfulLogOn = false;
		
		// If batch mode is set, connect to production server
		if (CommandLine.isBackground())
		{
			ProductionJobClient client = ProductionJobClient.getProductionJobClient(getServerObjectFromCommandLine());
			
			// Background mode first closes any session data while keeping the JVM alive, and
			// connects only if that succeeded.
			if(getAppMgr().closeSessionData(true) && client.connect())
				successfulLogOn = true;
		}
		else
		{
		    // If switchServer was specified, prompt the user to log on first;
		    // otherwise try the server given on the command line, then the
		    // local or default server.
		    if(CommandLine.isSwitchServer()){

				// show log on prompt
		    	mSpssUIAgent.showLogonDlg();
		    	successfulLogOn = LogonMgr.getLogonMgr().loggedOn();
			}
		    
			if(!successfulLogOn){
				
				// Attempt to connect to a logon server specified on the command line
				ServerObject host = getServerObjectFromCommandLine();
				
				// Command line logon specified
				if(host != null){
					if(host instanceof ClusterObject)
						successfulLogOn = ClusterMgr.getClusterMgr().logon(host);
					else
						successfulLogOn = LogonMgr.getLogonMgr().logon(host);
					
					if(!successfulLogOn && !CommandLine.isAutomated() && !CommandLine.isProduction()){
						
						// showDlg will block until dialog dismissed: show user dlg
						// to fix line and/or user name and password
						mSpssUIAgent.showLogonDlg();
						
						successfulLogOn = LogonMgr.getLogonMgr().loggedOn();
					}
				}
			}
		
			if(!successfulLogOn){
			   // Single-seat runs log on locally; otherwise the stored default server is tried.
			   if(CommandLine.isSingleSeat()){
	               
			      successfulLogOn = localLogon();
			   }
				else if(!CommandLine.isSingleSeat()){
			      ServerObject host = LogonMgr.getLogonMgr().getDefaultServer();
      			  
			      if(host != null){
      					if(host instanceof ClusterObject)
      						successfulLogOn = ClusterMgr.getClusterMgr().logon(host);
      					else
      						successfulLogOn = LogonMgr.getLogonMgr().logon(host);
      				}
				}
		    }
		   
	        // Without a license, a connected session still gets a detached data set and the
	        // processor is marked not busy.
	        if(successfulLogOn && coreStatus == CoreStatus.NO_LICENSE){
	           DataMgr.getDataMgr().openDetachedDataSet(); 
	           ComponentState.setProcessorBusy(false);
	        }
			  	
			// If logon unsuccessful
			if(!successfulLogOn){	
				
				if(!CommandLine.isAutomated() && !CommandLine.isProduction()){
					
					// showDlg will block until dialog dismissed: show 
					// user dlg to fix line and/or user name and password
					mSpssUIAgent.showLogonDlg();
					successfulLogOn = LogonMgr.getLogonMgr().loggedOn();
				}
			}
	
		}
		
		return successfulLogOn;
	}

	// Perform any remaining operations after logon
	public boolean postLogon() {

		// if starting up from icon, restore status message to default message
		mSpssUIAgent.putDefaultStatusMessage();

		// Make sure exec startup is complete; if running in automation or production
		// this method will block until exec startup is complete
		if (CommandLine.isAutomated() || CommandLine.isRunSyntax() || CommandLine.isProduction()) {

			// The loop sleeps 2000 ms for each count, so 30 counts allow about 60 seconds for exec
			// startup before giving up.
			int maxWaitTime = 30;
			int execWaitTime = 0;

			// Loop until exec complete, for at most 60 seconds
			while (!ExecStartupPreferences.isExecComplete() && execWaitTime < maxWaitTime) {
				try { 
					Thread.sleep(2000); 
					execWaitTime++ ;
				} 
				catch (InterruptedException ex) {}
			}
			// Reaching the limit means exec startup never reported completion, so false is
			// returned even if it finishes afterwards.
			if (execWaitTime >= maxWaitTime)
				return false;
		}		
		return true;
	}

	/**
	 * Handles errors returned from logon errors. Checks to make sure that
	 * alerts are enabled first.
	 * 
	 * @param msg The error message from the exception
	 * @param serverObject The host associated with the exception
	 * @param aParent The parent dialog
	 */
	synchronized public void handleLogonError(ErrorEventMsg msg, ServerObject serverObject, JDialog aParent){
		
		if(alertsEnabled()){
			
			mSpssUIAgent.handleLogonError(msg, serverObject, aParent);
		}else{
			handleError(msg);
		}
		
	}
	
	/**
	 * Default handler of out of memory conditions displays a warning
	 * and then attempts to release some application memory. 
	 * This method should be overridden by applications that wish 
	 * a more forceful or careful approach.
	 */
	public void handleOutOfMemoryCondition(){
		
		// Clear as many viz cache items as possible
		VizCache.getCache().clearCache();
		
		// Force as much memory release on custom table models as possible
		int count = DataMgr.getDataMgr().getDataDocumentCount();
		
		for(int i = 0; i < count; i++){
			DataMgr.getDataMgr().getDataDocument(i).releaseMemory();
		}
		
		// Display the error message to the user
		OutOfMemoryErrorHandler.showErrorMessage();
		
	}
	
	/**
	 * Instructs the AppMgr to present UI alert messages.
	 * 
	 * @param state
	 *            <code>true</code>, if AppMsg instances are to display alert messages 
	 * to the UI; <code>false</code>, otherwise.
	 */
	public void registerAlertHandler(boolean state){
		
		if(state){
			
			// Set up the AppMsg handler to deliver messages to the UI
			mSpssUIAgent.registerAlertHandler();
			
		}else{
			
			// Pass the alert handler a null
			UIAlertRegistrar.getUIAlertRegistrar().registerAlertHandler(null);
		}
	}
	
	/**
	 * Registers or unregisters the UI agent as an error listener.
	 * 
	 * @param state
	 *            <code>true</code>, if the UI agent is to listen for errors;
	 * <code>false</code>, otherwise.
	 */
	public void registerUIErrorHandler(boolean state){
		
		mSpssUIAgent.registerAsErrorListener(state);
	}
	
	
	
	/**
	 * Registers or unregisters the AppMgr as the core error handler.
	 * 
	 * @param state
	 *            <code>true</code>, if the AppMgr handles core errors itself
	 * and UI alerts are disabled; <code>false</code>, otherwise.
	 */
	synchronized public void registerCoreErrorHandler(boolean state){
		
		if(state){
			
			// Add AppMgr as our error handler
			ErrorDispatcher.getErrorDispatcher().addListener(this);
			
		}else{
			
			// Remove AppMgr as our error handler
			ErrorDispatcher.getErrorDispatcher().removeListener(this);
		}
		
		// Keep track
		mAlertsEnabled = !state;
	}

	
	/**
	 * Plugs in the UI agent.
	 * 
	 * @param mSpssUIAgent The UI agent that will respond to UI requests
	 */
	public void setUIAgent(ISpssUIAgent mSpssUIAgent) {
      
		// Simple
		if(mSpssUIAgent != null)
		    this.mSpssUIAgent = mSpssUIAgent;
	}

	/**
	 * Returns the UI agent
	 * 
	 * @return The UI agent reference
	 */
	public ISpssUIAgent getUIAgent() {
		return mSpssUIAgent;
	}
	
	/**
	 * Provides application level access to the current working directory of the application.
	 * 
	 * @return The current working directory
	 */
	public static String getCurrentWorkingDir()
	{
	   return mCurrentWorkingDir.getAbsolutePath();
	}
   
   public static String getScriptParameter(){
      return sScriptParameter;
   }
   
   public static void setScriptParameter(String parameterData){
      sScriptParameter = parameterData;
   }
   
   public static String getScriptReturnValue(){
      return sScriptReturnValue;
   }
   
   public static void setScriptReturnValue(String returnValue){
      sScriptReturnValue = returnValue;
   }

	/**
	 * Lets you change the current working directory.
	 * The operating system's own current working directory is unaffected;
	 * the path must be a fully-qualified path to an existing directory.
	 * 
	 * @param strPath
	 *            The path specification of the desired directory.
	 *            
	 * @throws IllegalArgumentException
	 */
	public static void setCurrentWorkingDir(String strPath)
	{
	   // Argument as a File
	   File f = null;
	   try
	   {
	      f = new File(strPath);
	   }
	   catch (NullPointerException e)
	   {
	      throw new IllegalArgumentException("The path specification is invalid.");
	   }
	   
	   // Ensure the path specification is a valid, absolute 
	   // path to an existing physical drive and directory
	   // on the system
	   if (!f.isAbsolute() || !f.isDirectory())
	   {
	      throw new IllegalArgumentException("The path specification is invalid.");
	   }
	   
	   // Save the directory
	   mCurrentWorkingDir = f;
	}
	
	/**
	 * Hands the files dragged and dropped onto the drop target to the
	 * AppMgr for opening.
	 * Called from the drag & drop dispatcher to hand off file types to the application.
	 * 
	 * @param dtde
	 *         Drop target drop event
	 * @throws UnsupportedFlavorException
	 * @throws IOException
	 */
	public static void processDroppedFiles(DropTargetDropEvent dtde, boolean isEnabled) throws UnsupportedFlavorException, IOException {
		
		File[] files = null;
		
		// Accept only file copy action
		if (isEnabled)
			dtde.acceptDrop(DnDConstants.ACTION_COPY); 
		
		// Get the transferable from the drop event
		Transferable tr = dtde.getTransferable();
		
		// Data flavor comes in as URI list
		DataFlavor uriListFlavor = null;			
		
		try {
			uriListFlavor = new DataFlavor("text/uri-list;class=java.lang.String");
		}
		catch ( ClassNotFoundException cnfe ) {
			cnfe.printStackTrace();
		}
		
		List<File> fList = null;
		
	    // First try the normal file list drop, otherwise fall back to the URI list
		if (tr.isDataFlavorSupported(DataFlavor.javaFileListFlavor)){
			
			Object fileList = tr.getTransferData(DataFlavor.javaFileListFlavor );
			if (fileList instanceof List<?>)
				fList = (List<File>)fileList;
		}
		else
			fList = FileDrop.textURIListToFileList((String)tr.getTransferData(uriListFlavor));	
		
		if (fList != null){
			
			files = fList.toArray(new File[0]);

			// Process the files now
			getAppMgr().openFiles(files);
		}
	}
	

	/**
	 * Hands the files dragged and dropped onto the drop target to the
	 * AppMgr for opening, accepting the drop.
	 * 
	 * @param dtde
	 *         Drop target drop event
	 * @throws UnsupportedFlavorException
	 * @throws IOException
	 */
	public static void processDroppedFiles(DropTargetDropEvent dtde) throws UnsupportedFlavorException, IOException {
	   processDroppedFiles(dtde, true);
	}

	
	/**
	 * Closes and resets the Core. Preserves the current keepAlive flag in 
	 * order to determine whether or not to close out the JVM
	 * 
    * @see IAppMgr#closeSessionData()
	 */
	public boolean closeSessionData(){
	   
		return closeSessionData(mKeepAlive);
		
	}
   
  /**
   * This method does the same thing as closeSessionData, except that it also
   * sets the keepJvmAlive flag to ensure that the JVM stays active.
   */
  public boolean closeSessionDataWithoutExit()
  {
    // This flag is never cleared here, so after this call every later doShutdown skips
    // System.exit.
    mKeepJvmAlive = true;
    return closeSessionData(false);
  }
	
	/**
    * Closes and resets the Core. Keeps track of input booleans to determine
    * how application imagines closing out this session.
    * 
    * @see IAppMgr#closeSessionData(boolean)
    */
	public  synchronized boolean closeSessionData(boolean keepAlive){
		return closeSessionData(keepAlive, true);
	}

   /**
    * Responsible for closing out all documents, windows, and other UI components.
    * The Core is shut out here, unless the keepAlive flag is called.
    */
   public synchronized boolean closeSessionData(boolean keepAlive, boolean checkForUnsaved) {
      
      // A close already in progress reports success without doing anything, so nested or repeated
      // close requests do not shut down twice.
      if(mSessionIsClosing){
        return true;
      }
      
      // The closing flag is set only for a full shutdown; a keep-alive close only disconnects and
      // then clears it again.
      mSessionIsClosing = !keepAlive;
      
      // Are we staying in Windows
      this.mKeepAlive = keepAlive;
      
      // Close out all those windows
      if(!mSpssUIAgent.closeAllFrames(checkForUnsaved)){
         // If the user cancels closing a frame, both flags are reset so the session goes on as if
         // no close had been asked for.
         this.mKeepAlive = false;
         mSessionIsClosing = false;
         return false;
      }
      
      if(!mKeepAlive){ 
         doShutdown();
         return true;
      }else{
         
         // disconnect the dataserver connection
         if(DataServerProxy.getDataProxy().disconnect()){
            ComponentState.trace1("Logged off", 15);
         }
         
         mKeepAlive = false;
         mSessionIsClosing = false;
      }
      
      return true;
	}
   
   /**
    * Responsible for closing out all documents, windows, and other UI components.
    * The Core is shut out here, unless the keepAlive flag is called.
    */
   public synchronized boolean closeSessionData(boolean keepAlive, File updateInstaller, boolean patch) {
      if(mSessionIsClosing){
        return true;
      }
      
      mSessionIsClosing = !keepAlive;

      // Are we staying in Windows
      this.mKeepAlive = keepAlive;
      
      // Close out all those windows
      if(!mSpssUIAgent.closeAllFrames(true)){
         this.mKeepAlive = false;
         mSessionIsClosing = false;
         return false;
      }
      
      if(!mKeepAlive){ 
         doShutdown(updateInstaller, patch);
         return true;
      }else{
         
         // disconnect the dataserver connection
         if(DataServerProxy.getDataProxy().disconnect()){
            ComponentState.trace1("Logged off", 15);
         }
         
         mKeepAlive = false;
         mSessionIsClosing = false;
      }
      
      return true;
	}
   

	/**
	 * Provides feedback about whether the interface can handle new AppMsg
	 * notifications.
	 * 
	 * @return <code>true</code>, if AppMsg notifications are allowed;
	 * <code>false</code>, otherwise.
	 */
	synchronized public boolean alertsEnabled(){
		
		return mAlertsEnabled;
	}
	 
   /**
    * Provides an overridable UI prompt for symbol information.
    */
	public LinkedHashMap<String, ProductionSymbol> promptForSymbols(final String filename, 
	              LinkedHashMap<String, ProductionSymbol> symbols){
      
		
		mSymbols = symbols;
      
		try{
			SwingUtilities.invokeAndWait(new Runnable(){
				public void run(){
					// The prompt must run on the event thread; the result goes back through the
					// field because an anonymous class cannot assign to a local variable.
					mSymbols = mSpssUIAgent.promptForSymbols(filename, mSymbols);
				}
			});
		}catch (InterruptedException ie){
         ie.printStackTrace();
      }catch (InvocationTargetException ite){
         ite.printStackTrace();
      }
		
		return mSymbols;
	}
	/**
	 * Monitors the server connection while the core is running and manages
	 * reconnecting after a disconnect.
	 */
	public void manageReconnect()
	{
    if (VersionInfo.IsApplicationOnPrem() == false)
      return;

      // enable the status monitor thread while we are connected
      while (mStatus == CoreStatus.RUNNING || ComponentState.getSwitchingServer() || DataServerProxy.getDataProxy().isConnected())
      {
         if(DataServerProxy.getDataProxy().isConnected())
       {
         int reconnectTimeout = ComponentState.GetReconnectSettings().GetTimeOut();
         
         // if timeout for reconnect (in minutes) is 0, then we don't do reconnect 
         if (reconnectTimeout != 0)
         {
           ServerObject host = DataServerProxy.getDataProxy().getServerObject();
           // The port is taken from the reconnect settings on the assumption that it does not
           // change for this host.
           host.setPort(ComponentState.GetReconnectSettings().GetPortNumber());  // assume that port number does not change

           Calendar timeoutTime = null;
           ReconnectReadThread.ReconnectStateEnum crpState = ComponentState.GetReconnectState();
           ReconnectReadThread.ReconnectStateEnum oldcrpState = crpState;

           TraceSettings.trace1("Reconnect state1121 = " + crpState.toString(), 3840);
           while (crpState != ReconnectReadThread.ReconnectStateEnum.SHUTTINGDOWN)
           {
              if (crpState == ReconnectReadThread.ReconnectStateEnum.DISCONNECTED)
              {
                 // determine if this is a new disconnect
                 if (oldcrpState == ReconnectReadThread.ReconnectStateEnum.CONNECTED)
                 {
                    Calendar now = Calendar.getInstance();
                    TraceSettings.trace1("Disconnected from Server at " + String.format("%tc", now),
                                         3840);
                    // Set timeoutTime once.
                    now.add(Calendar.MINUTE, reconnectTimeout);
                    timeoutTime = now;
                    // Put the reconnect off to a UI thread
                    SwingUtilities.invokeLater(new Runnable() 
                    {

					    public void run() {

							// The dialog runs on its own thread so it cannot block the event
							// thread, and the monitoring loop keeps polling while it shows.
							new Thread() {
								
								@Override
								public void run() {
									try {
										mSpssUIAgent.showReconnectDlg(ComponentState.GetReconnectSettings().GetTimeOut());
									} catch (Exception e) {}
								}
							}.start();
					    }
					});
                    
                 }
                 else
                 {
                    Calendar now = Calendar.getInstance();
                    // timeoutTime is set only by the branch above; it is null here if the first
                    // state seen was already DISCONNECTED.
                    if (now.after(timeoutTime))
                    {
                       ComponentState.SetReconnectState(ReconnectReadThread.ReconnectStateEnum.SHUTTINGDOWN);
                       TraceSettings.trace1("Reconnect TimeOut expired at " + String.format("%tc", now),
                       3840);
                       ComponentState.setProcessorAvailable(false);
                       // If we are supposed to shut down incomplete tasks
                       // (running commands, file operations ect.)
                       boolean shutdownIncompleteTasks = false;
                       DataServerProxy.getDataProxy().disconnect(shutdownIncompleteTasks);
                       ErrorDispatcher.getErrorDispatcher().dispatchError(CoreResUtil.getString("SRS_ReconnectFailed"), "");
                       break;
                    }
                    try
                    {
                      TimeUnit.MILLISECONDS.sleep(250);
                    }
                    catch (InterruptedException px)
                    {
                      // nothing to do here
                    }
                 }

                 // attempt to reconnect
                 if (LogonMgr.getLogonMgr().reconnect(host))
                 {
                    notifyReconnected();
                 }
              }
              else
              {
                 // check if this is a new connection
                 if (crpState == ReconnectReadThread.ReconnectStateEnum.CONNECTED &&
                     (oldcrpState == ReconnectReadThread.ReconnectStateEnum.RECONNECT_TRANSITION || 
                     oldcrpState == ReconnectReadThread.ReconnectStateEnum.DISCONNECTED))
                 {
                    ErrorDispatcher.getErrorDispatcher().dispatchError(CoreResUtil.getString("SRS_ReconnectSuccess"), "");
                 }

                 try
                 {
                   TimeUnit.MILLISECONDS.sleep(200);
                 }
                 catch (InterruptedException ix1)
                 {
                   // nothing to do here
                 }
              }

              oldcrpState = crpState;
              // Get new state
              crpState = ComponentState.GetReconnectState();

              try
              {
                // check if we are trying to reconnect to another server
                ServerObject currentHost = DataServerProxy.getDataProxy().getServerObject();

                // A change of port or of host name means the user switched to a different server,
                // so this loop ends and the outer loop starts again for the new host.
                if (ComponentState.GetReconnectSettings().GetPortNumber() != host.getPort() ||
                		currentHost.getName().compareTo( host.getName()) != 0) {
                  break;
                }
              } 
              catch (Exception x3)
              {
                break;
              }
           }
           TraceSettings.trace1("AppMgr exited while loop", 3840);
         }
       }
        
         try
         {
           Thread.sleep(100);
         } catch (InterruptedException x){
           // no op
         }
      }
	}

	public void addReconnectListener(IReconnectListener listener)
	{
	   mReconnectListeners.add(listener);
	}
	
	public void removeReconnectListener(IReconnectListener listener)
	{
	   mReconnectListeners.remove(listener);
	}
	
	private void notifyReconnected()
	{
	   for (IReconnectListener listener : mReconnectListeners)
	   {
	      listener.reconnected();
	   }
	}
	
	@Override 
	public void monitoredShutdown() {
		
		// Timer that checks for threads and processes to complete before shutting down
		mCommandLineShutdownTimer = new Timer("monitored_shutdown");
		// Checks every 500 ms, starting at once, until every monitored thread and process has
		// finished.
		mCommandLineShutdownTimer.schedule(new CommandLineShutdownTask(), 0, 500);
	}
	
	/**
	 * Add a process to a list of processes that the main thread of the application
	 * will wait to complete before shutting down.
	 * 
	 * @param process A reference to a process that needs to complete before shutting down
	 */
	@Override
	public void monitorProcess(Process process){
		

		// First remove any terminated processes
		Iterator<Process> iterator = mProcesses.iterator();
	 	
	 	// exitValue throws IllegalThreadStateException while a process is still running, so only
	 	// finished processes are removed.
	 	while(iterator.hasNext()){
	 		 		
	 		try{
	 			
	 			Process proc = iterator.next();
	 			
	 			// Throws if the process is still running
	 			proc.exitValue();
	 			
	 			// The process has terminated
	 			iterator.remove();
	 			
	 		}catch(IllegalThreadStateException e){
	 			// Process is still alive, and should be watched
	 		}
	 	}
	 		 	
	 	// Now add the new process
	 	if(process != null){
	 		mProcesses.add(process);
	 	}
	}
	
	
	/**
	 * Add a thread to a list of threads that the main thread of the application
	 * will wait to complete before shutting down. 
	 * 
	 * @param thread A reference to a thread that must complete before shutting down
	 */
	@Override
	public void monitorThread(Thread thread){

		// Prune the list of any dead threads
 	 	Iterator<Thread> iterator = mThreads.iterator();
 	 	while(iterator.hasNext()){
 	 		
 	 		Thread t = iterator.next();
 	 		if(!t.isAlive()){
 	 			
 	 			// Be sure to prune the thread correctly
 	 			iterator.remove();
 	 		}
 	 	}
 	 	
 	 	// Add the next thread
 	 	if(thread != null){
 	 		mThreads.add(thread);
 	 	}
 }
	
	@Override
	public synchronized void openFiles(File[] files){

        // One path that cannot be made canonical drops the whole drop, and no file is opened.
        String[] filenames = new String[files.length];
		
		for (int i = 0; i < files.length; i++) {
			try {
				filenames[i] = files[i].getCanonicalPath();
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
		}
		
		if (filenames.length > 0) {
			
			LinkedHashMap<String,DocType> filelist = new LinkedHashMap<String,DocType>();
			
			parseFilenames(filenames, filelist);
			
			// Open the files in the UI
			SwingUtilities.invokeLater(new Runnable(){
				public void run(){
					new Thread(){
						public void run(){
							try {
								processFiles(filelist);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}.start();
				}
			});
		}
	}
	
	/**
	 * Handles Peer to Peer event messages from the data server
	 * 
	 * @param msg The event message
	 */
    public void showP2PEventMessage(P2PEventMsg msg){
    	
    	if(mSpssUIAgent != null && !CommandLine.isAutomated() && !CommandLine.isProduction()){
    		mSpssUIAgent.showP2PEventMessage(msg);
    	}
    }
    /**
     * ICoreErrorHandler
     */
    @Override
    public void handleError(ErrorEventMsg msg) {
      System.err.println(msg.getErrorString()); 
      
      // propagate error through scripting
      ScriptingUtil.propagateError(msg);
    }
    
    /**
     * Use getAppMgr() to obtain the instance
     */
    protected AppMgr(){
      
    }

    /**
     * Stop the core
     */
    private void stopCore() {
       mStatus = CoreStatus.NOT_STARTED;
       ScriptingUtil.uninitializeScripting();
       LicenseManager.terminate();
    }
    
    /**
     * Provide data and host information specified on the command line, if any
     * 
     * @return The server described on the command line, or null if none
     */
    private ServerObject getServerObjectFromCommandLine() {

    	ServerObject host = null;

    	// If logon parameters specified on the command line, create new map from those values
    	String hostName = "";
    	int sslProtocol = 0;
    	int portNumber = -1;

    	String serverParm = "";
    	if(CommandLine.isServer()) {
    	  serverParm = CommandLine.getSwitch(CommandLineKeyword.SERVER).getParameters()[0];  
    	}
		// No SERVER switch, or an empty parameter, means no command-line host, and the caller
		// falls back to other logon paths.
		if (serverParm.length() == 0) {
			return null;
		} else {
    		// Server parameter is required, but nothing will break if not there
			String tmp = serverParm.trim();
  		
    		// A parameter that is all whitespace, or that has no colon, still yields a
    		// ServerObject with an empty host name and port -1.
    		if (tmp.length() > 0) {
    			if (tmp.contains(":")) {
    				String[] result = tmp.split(":");
    				if (result.length == 3) {
    					// Splits on every colon, so "ssl:host:port" gives three parts; a leading
    					// token other than exactly "ssl" (case-sensitive) leaves SSL off.
    					sslProtocol = (result[0]).compareTo("ssl") == 0 ? 1 : 0;
    					hostName = result[1];
    					try {
    						portNumber = Integer.parseInt(result[2]);
    					} catch (NumberFormatException e){
    						e.printStackTrace();
    					}
    				} else if (result.length == 2) {
    					// Provide an implied logon that assumes no logon prompt
    					hostName = result[0];
    					try {
    						portNumber = Integer.parseInt(result[1]);
    					} catch (NumberFormatException e){
    						e.printStackTrace();
    					}
    				} else if (result.length >= 4) {
    					sslProtocol = (result[0]).compareTo("ssl") == 0 ? 1 : 0;
    					
    					// With four or more parts, assume hostname is IPv6
    					hostName = "";
    					// With four or more parts the first is the protocol and the last is the
    					// port, so the middle parts are rejoined with colons to rebuild an IPv6
    					// host, e.g. "ssl:fe80:0:0:1:28052" gives host "fe80:0:0:1" and port
    					// 28052.
    					for (int i = 1; i <= result.length-3; i++) {
    						hostName += result[i] + ":";
    					}
    					hostName += result[result.length-2];
    					try {
    						portNumber = Integer.parseInt(result[result.length-1]);
    					} catch (NumberFormatException e){
    						e.printStackTrace();
    					}
    				}
    			}
    		}
    		// Name and port are also set through setters after construction, so they hold even if
    		// the constructor treats them differently.
    		host = new ServerObject(hostName, "", portNumber);
    		host.setName(hostName);
    		host.setPort(portNumber);
    		host.setSslProtocolType(sslProtocol != 0 ? ServerObject.SslProtocolType.TLSv1 : ServerObject.SslProtocolType.SslNotUsed);
    		String userName = "";
    		if (CommandLine.isUser()){
    			userName = CommandLine.getSwitch(CommandLineKeyword.USER).getParameters()[0];
    		}
    		if (userName.length() != 0) {
    			if (userName.contains("\\")){
    				// They want us to set the domain for them
    				int domainEnd = userName.indexOf("\\");
    				
    				String domain = userName.substring(0, domainEnd);
    				userName = userName.substring(domainEnd + 1 );
    				
    				host.setDomain(domain);
    			}
    			host.setUserID(userName);
    		}
    		String password = "";
    		if (CommandLine.isPassword())
    			password = CommandLine.getSwitch(CommandLineKeyword.PASSWORD).getParameters()[0];
    		host.setPassword(password);
    		// Credentials are used only when a non-empty password was given on the command line.
    		host.setUseCredentials(host.getPassword().length() > 0);
		}
    	return host;
    }

    /**
     * Logon to the local server
     * 
     * @return true for successful Logon, false for failure.
     */
    private boolean localLogon() {
       boolean result = false; 
       ServerObject localServer = LogonMgr.getLogonMgr().getLocalServer();
       if(localServer != null){
          result = LogonMgr.getLogonMgr().logon(localServer);
       }
       return result;
    }
    
    /**
     * Instructs the system to prepare for closing
     */
    private void doShutdown(){
      // The closing flag is cleared while the final _ECHO runs, presumably so syntax execution is
      // not refused as part of a closing session, and is restored afterwards.
      boolean sessionClosing = mSessionIsClosing;
      mSessionIsClosing = false;
      
      // Retrieve the syntax manager reference for detecting 
      // whether a shutdown statement needs to be executed
      // to shut down the back end server process.
      SyntaxMgr syntax = SyntaxMgr.getSyntaxMgr();
      if(syntax.isConnected()){
        // Run the synchronous _ECHO command with an exaggerated timeout
        // value of 24 hours. The call will block until either statement
        // execution completes, or the timeout value expires.
        boolean success = syntax.executeSynchronousSyntax("_ECHO exiting.", 24 * 60 * 60 * 1000);
        if (!success)
          TraceSettings.trace1("==> Shutdown sequence timed out <==", 3840);
      }
      
      // now that syntax is finished, reset session is closing flag
      mSessionIsClosing = sessionClosing;
      
  		// Disconnect from the server
      DataServerProxy dataProxy = DataServerProxy.getDataProxy();
      
      TraceSettings.trace1("AppMgr: doShutdown calling disconnect", 15);
      boolean disconnected = dataProxy.disconnect();
      if(disconnected){
         ComponentState.trace1("Logged off", 15);
      }
  		
  		// Destroy the global registry of SpssVLMaps
  		SpssVLMapRegistry.getRegistry().destroy();
 		
  		// Stop and unload scripting and core-related items
  		stopCore();
  		
  		// Destroy the interface, and thus the caches of extension objects held
  		// in the UI
  		mSpssUIAgent.stopUI();
      
      // save collected instrumentation data
      InstrumentManager.getInstance().saveSegmentData();
  		
  		// Write logon and other prefs to disk
  		UpdateUserPrefs.savePreferences();
      
      // remove orphaned preference files if any
      UserJanitor.removeOrphanWorkPrefs();
      
      // remove orphanded output files if any
      UserJanitor.removeOrphanTempFolders();
      
      // Save this until the end in case the user decides to send a report
  		ComponentState.closeFileLogger();
  		
      // Do any crash reporting clean up
      CrashReportMgr.getCrashReportMgr().doShutdown(disconnected || !mKeepAlive);
      
      // if keepJvmAlive was not set, then successfully terminate JVM now
      if (!mKeepJvmAlive)
      {
    	  // Exits the JVM unless closeSessionDataWithoutExit asked for it to be kept alive.
    	  System.exit(0);
      }
    }
    
    private void doShutdown(File updateInstaller, boolean isPatch){
        boolean sessionClosing = mSessionIsClosing;
        mSessionIsClosing = false;
         
        mSessionIsClosing = sessionClosing;
         
         // Disconnect from the server
        DataServerProxy dataProxy = DataServerProxy.getDataProxy();
         
        TraceSettings.trace1("AppMgr: doShutdown calling disconnect", 15);
        boolean disconnected = dataProxy.disconnect();
        if(disconnected){
           ComponentState.trace1("Logged off", 15);
        }
     		
     		// Destroy the global registry of SpssVLMaps
     		SpssVLMapRegistry.getRegistry().destroy();
 	       // Release the string table file handles
 	      PivotTable.ReleaseStringTableFileHandles();
    		
     		// Stop and unload scripting and core-related items
     		stopCore();
     		
     		// Destroy the interface, and thus the caches of extension objects held
     		// in the UI
     		mSpssUIAgent.stopUI();
         			
     		// Write logon and other prefs to disk
     		UpdateUserPrefs.savePreferences();
         
         // remove orphaned preference files if any
         UserJanitor.removeOrphanWorkPrefs();
         
         // remove orphanded output files if any
         UserJanitor.removeOrphanTempFolders();
     		
         // Save this until the end in case the user decides to send a report
     	ComponentState.closeFileLogger();
     		
     	// Do any crash reporting clean up
     	CrashReportMgr.getCrashReportMgr().doShutdown(disconnected || !mKeepAlive);

         // The installer is launched only after prefs and logs are written and the server is
         // disconnected, and just before the exit, so it does not start while the client still
         // holds its files.
         startUpdate(updateInstaller, isPatch);

         // This overload always exits, whatever the keep-JVM-alive flag says.
         System.exit(0);
    }

	private void startUpdate(File updateInstaller, boolean isPatch) {
		try	{
			if(updateInstaller.exists()){
				String updateFilePath = updateInstaller.getAbsolutePath();
				if(OSInfo.getOSType() == OSInfo.OSType.WIN){
	
					String win = "";
					// The empty quoted title is needed because "start" would otherwise read the
					// first quoted argument as the window title instead of the program.
					String[] cmd = {"cmd", "/c", "start", "\"\"", win + updateFilePath};
					Runtime rt = Runtime.getRuntime();
					rt.exec(cmd);

				} else if(OSInfo.getOSType() == OSInfo.OSType.MAC){
					
					String directory = VersionInfo.getStatisticsHome();
					
			        File installShellFile = new File(directory + File.separator + INSTALL_SHELL_FILE_NAME + SUFFIX_INSTALL_SHELL);
			        // On a Mac with no launcher script in the Statistics home directory, no update
			        // is started; the caller still exits.
			        if (!(installShellFile.exists())){
		                System.out.println("Install shell not exists on stats home");
		                return;
		            }
			        
					// The launcher script is run from a temporary copy, so an update that replaces
					// the install directory does not overwrite the running script.
					File tempInstallShellFile = PASWFileUtil.createTempFile(INSTALL_SHELL_FILE_NAME, SUFFIX_INSTALL_SHELL, ExecStartupPreferences.getTempDirectory());
					copyFile(installShellFile, tempInstallShellFile);
					
					String[] cmd = {"chmod", "755" , tempInstallShellFile.getAbsolutePath()};
					Runtime rt = Runtime.getRuntime();
					// Wait for chmod to finish so the script is executable when it starts just
					// below.
					rt.exec(cmd).waitFor();
					
					String[] patchCMD = {tempInstallShellFile.getAbsolutePath(), updateFilePath, isPatch ? "patch" : "full"};
				     
				    final ProcessBuilder processBuilder = new ProcessBuilder(patchCMD);
					processBuilder.redirectOutput(ProcessBuilder.Redirect.INHERIT);
				    processBuilder.redirectError(ProcessBuilder.Redirect.INHERIT);
					
					processBuilder.start();
					
				} 
				
			} 
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	 public static void copyFile(File source, File target) throws IOException {
	        // If opening the target throws, the already opened source channel is never closed.
	        FileChannel in = new FileInputStream(source).getChannel();
	         FileChannel out = new FileOutputStream(target).getChannel();
	         try {
	             // transferTo may move fewer bytes than asked for in a single call; callers get a
	             // full copy only if the channel moves the whole file at once.
	             in.transferTo(0, in.size(), out);	         } finally {
	             if (in != null) {
	                 in.close();
	             }
	             if (out != null) {
	                 out.close();
	             }
	         }
	       }
	
    /**
     * Shuts the system down.
     * Checks for remaining process and threads that need to complete before proceeding with shutdown.
     */
    private void doCommandLineShutdown(){
    	
		// Check for any lingering threads before shutting down
		for(Thread thread : mThreads){
			if(thread.isAlive()){
				ComponentState.trace1("Command line shutdown delayed. Waiting for monitored thread to complete.", 
						3840);
				return;
			}
		}
		
		// Check for any lingering processes before shutting down
		for(Process process : mProcesses){
			try{
				process.exitValue();
			}catch(IllegalThreadStateException e){
				ComponentState.trace1("Command line shutdown delayed. Waiting for monitored process to complete.", 
						3840);
				return;
			}
		}
		
		// Stop checking on shutdown conditions
		mCommandLineShutdownTimer.cancel();
		
		// Bring application to an end
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){

				// Close all frames without checking for unsaved documents
				if (!mSpssUIAgent.closeAllFrames(false)){
					ComponentState.trace1("Command line shutdown encountered modified documents.", 3840);
				}
								
				// Bring the server down and kill the core
				if (closeSessionData(false))
				{
					ComponentState.trace1("Command line shutdown finished", 3840);
				}
			}
		});
    }

	/**
	 * This timer notifies threads when command line shutdown protocols should be performed.
	 */
	class CommandLineShutdownTask extends TimerTask {
		
		public CommandLineShutdownTask(){
		}
		
		public void run(){
			doCommandLineShutdown();
		}
	}
    
    /**
     * Setup the .spss directory in the users home directory
     */
    private void setupSpssHome()
    {
       // Ensure that a .spss directory is availble in the users home directory
       // and record its location in the "user.home.spss" system property.
       String spss_home_dirname = "";
       boolean spss_home_created = false;
       try {
           spss_home_dirname = System.getProperty("user.home") + File.separator + ".spss";
           File spss_home_dir = new File(spss_home_dirname);
           spss_home_created = spss_home_dir.exists();
           // An existing .spss directory counts as success; if mkdir fails, user.home.spss points
           // to the home directory itself.
           if (!spss_home_created) {
               spss_home_created = spss_home_dir.mkdir();
           }
       } catch (Exception ex) {
          ex.printStackTrace();
          spss_home_created = false;
       }
       if (spss_home_created) {
            // set a user settable system property that defines where
           // localization resource files are to be found
            System.setProperty("user.home.spss", spss_home_dirname);
       }
       else {
           // for case where .spss could not be created 
           // place in user home directory
           System.setProperty("user.home.spss", System.getProperty("user.home")); 
       }
    }

	public void processCommands() {
		
		// Process command line arguments that are part of the standard command line interface
			
		// Let the user know we encountered something unknown
		if(CommandLine.isBad()){
			
			StringBuilder badCommands = new StringBuilder(CoreResUtil.getString("ERR_COMMAND_LINE_UNKNOWN_SWITCH"));
			
			String[] params = CommandLine.getSwitch(CommandLineKeyword.BAD).getParameters();
			for (String badCommand : params) {
				
				// Add component as it was on the command line
				badCommands.append(" ").append(badCommand);
			}
			
			String badCommandMessage = badCommands.toString();
			
			// Let the world know there is an error
			ErrorDispatcher.getErrorDispatcher().dispatchError(badCommandMessage, null);			
			ComponentState.trace1(badCommandMessage, 3840);	
		}
		
		// If files were specified on the command line, process them
		if(!processFiles(CommandLine.getFilenames()) || CommandLine.isRunSyntax()){
			
			// Disable default syntax error policy, to allow parsing to continue if an error is encountered in a syntax line
			SyntaxMgr.getSyntaxMgr().executeSyntax("_SET ERRORS=NONE. \n_FIN.");
		}
	}
    
    @Override
	public void refreshWithNewLicense() {
    	if (mSpssUIAgent != null) {
       		mSpssUIAgent.refreshWithNewLicense();
       	}    	
	}

	/**
     * Opens files passed on command line, passed during MRU access or 
     * secondary invocation. 
     * 
     * @param filelist
     * @return false if in production mode and no production job file was given; true otherwise
     */
    public boolean processFiles(LinkedHashMap<String,DocType> filelist) {
      boolean success = true;
      boolean productionFileTypeOpened = false;
      
	    // Open all files that are specified.  Only open the MPD if PJC running wo UI
	    for (Map.Entry<String, DocType> entry : filelist.entrySet()) { 
	    	final String filename = entry.getKey();
	    	File file = new File(filename);
	    	// A file with no parent directory uses its own name as the directory path recorded for
	    	// later use.
	    	final String filepath = file.getParent();
	    	// Use the file name itself when there is no parent directory
	    	String path = (filepath == null)? filename:filepath;
	    	DocType docType = entry.getValue();
	    	switch (docType) {
	    	case DE_DOC:
	    		if (mSpssUIAgent != null && !CommandLine.isAutomated() && !CommandLine.isProduction() && !CommandLine.isRunSyntax() && !CommandLine.isExternalCaller()) {
					try {					   
						// This waits on the event thread, so the 10-second poll blocks the UI;
						// processFiles is run from a worker thread in openFiles so that this call
						// does not deadlock.
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
							   // If more than 10 seconds to wait for syntax manager to be connected
							   // then skip waiting to open data.
							   int maxWait = 10 * 100; // 10 seconds
							   int waitCount = 0;
							   SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr(); 
							   while (waitCount < maxWait && syntaxMgr.isConnected() != true) {
							      try {
							         Thread.sleep(10);
							         waitCount++;
							      } catch (InterruptedException ex) {}
							   }
							   mSpssUIAgent.openDataFromUI(filename);								
							}
						});
					} 
					catch (InterruptedException e) {} 
					catch(InvocationTargetException itex){
					   itex.printStackTrace();
					}
				}
	    		else {
	    		   // we either have no UI or we are running in production mode or we are running background IService 
	    		   DataMgr.getDataMgr().openDocument(file);
	    		}
	    		FileLocationsUtil.setDataFilesDirectoryPath(filename);
	    		break;
	    	case SYNTAX_DOC:
	    		if (mSpssUIAgent != null){
	    			try {
	    				SwingUtilities.invokeAndWait(new Runnable() {
	    					public void run() {
	    						mSpssUIAgent.openSyntaxDocument(filename, CommandLine.isRunSyntax());
	    					}
	    				});
	    			} 
	    			catch (InterruptedException e) {} 
	    			catch(InvocationTargetException itex){
	    			      itex.printStackTrace();
	    			}
				}
				else {
					SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file);
				}
	    		FileLocationsUtil.setFilesDirectoryPath(docType, path);
	    		break;
	    	case OUTPUT_DOC:
	    		if (mSpssUIAgent != null){
	    			try {
	    				SwingUtilities.invokeAndWait(new Runnable() {
	    					public void run() {
	    						mSpssUIAgent.openOutputDocument(filename);
	    					}
	    				});
	    			} 
	    			catch (InterruptedException e) {} 
	    			catch(InvocationTargetException itex){
	    			   itex.printStackTrace();
	    			}
				}
				else {
					OutputManager.getOutputManager().openDocument(file);
				}
	    		FileLocationsUtil.setFilesDirectoryPath(docType, path);
	    		break;
	    	case SCRIPT_DOC:
	    		try {
	    			ScriptEngine.getScriptEngine().openScript(filename);
				} catch (Exception e) {
					e.printStackTrace();
				}
	    		FileLocationsUtil.setFilesDirectoryPath(docType, path);
	    		break;
				case SPO_DOC:
	    		try {
						if (mSpssUIAgent != null)
							mSpssUIAgent.openOutputDocument(filename);
					} catch (Exception e) {
						e.printStackTrace();
					}
	    		FileLocationsUtil.setFilesDirectoryPath(docType, path);
	    		break;
	    	case PRODUCTION_DOC:
	    		try {
	    			// A production file counts as given even when not in production mode, and even
	    			// if starting the job throws.
	    			productionFileTypeOpened = true;
	    			if (CommandLine.isProduction()) {
	    				ProductionManager production = new ProductionManager();
	    				production.setJob(file);
	    				production.start();
	    				
	    				// Watch for this job to complete 
	    				monitorThread(production);
	    			}
	    		} catch (Exception e) {
	    			e.printStackTrace();
	    		}
	    		break;
	    	case UI_BUILDER_DOC:
	    		try {
	    			if (mSpssUIAgent != null)
	    				mSpssUIAgent.openDialogBuilderDocument(file);
	    		} 
	    		catch (Exception e) {
	    			e.printStackTrace();
	    		}
	    		FileLocationsUtil.setFilesDirectoryPath(docType, path);
	    		break;
	    	case NO_DOC:
	    		// Let the user know we encountered something unknown
	    		String unknownMessage = CoreResUtil.getString("ERR_COMMAND_LINE_UNKNOWN_FILE") + filename;		
	    		ErrorDispatcher.getErrorDispatcher().dispatchError(unknownMessage, null);			
	    		ComponentState.trace1(unknownMessage, 3840);		
				break;
			default:
				break;			
			}
		}

	    // If in Production Job Client mode, and no MPD file is specified, then
	    // echo an error message to clients embedding the PJC and display error message to UI
		if (CommandLine.isProduction() && !productionFileTypeOpened) {
			
			String errorMessage = CoreResUtil.getString("ERR_PRODUCTION_JOB_FILE_NOT_FOUND");
			ErrorDispatcher.getErrorDispatcher().dispatchError(errorMessage, null);			
            ComponentState.trace1(errorMessage, 3840);
            success = false;
		}	
		
		return success;
	}

	/**
	 * Detect/group types of files specified on the command line
	 * 
	 * @param filenames
	 * @param filelist
	 * @return the filled file list
	 */
	private LinkedHashMap<String,DocType> parseFilenames(String[] filenames, LinkedHashMap<String,DocType> filelist) {
		
	    for (String filename : filenames) {
	    	CommandLine.parseFilename(filename, filelist);	
		}
	    
		return filelist;
	}

    /**
     * Add product type information
     */
    private void addIdentifyEvent() {

        // Add identify information for this event
        InstrumentManager im = InstrumentManager.getInstance();
        String eventName = "GetSetting";
        List<String> eventProperties = new ArrayList<String>();

        String LicenseType = "Paid";
        
        String AccountType = UserInfoUtil.getAccountType();

        String codePage = ComponentState.isUnicodeServer() ? "Unicode" : "Codepage";

        // This assumes the SPSS locale has been set, which startCore makes sure of.
        String localeLanguage = ComponentState.getSPSSLocale().getDisplayLanguage();
        String productDeployment;
        String productName;
        
        if ( VersionInfo.IsSPSSSubscription() || VersionInfo.IsApplicationReactUI()) {   
        	
           if ( SPSSLic.getCachedIsTrialLicense() ) {
              LicenseType = "Trial";   
           }
           
           productDeployment = "Subscription";
           productName = "SPSS Statistics Subscription";
    
        } else {

        	   productDeployment = "OnPrem";
        	   String licensedBy = VersionInfo.getLicenseDaemonHostName();
            // A license daemon host of "no-net" or none means a standalone on-premises install.
            if(licensedBy != null && !licensedBy.contentEquals("no-net")){
          	   productDeployment = "OnPrem-Networked";
            }
           
           	productName = "SPSS Statistics";
        }

        // These indexes must correspond with the reports created in the DB
        eventProperties.add(LicenseType);
        eventProperties.add(productDeployment);
        eventProperties.add(productName);
        eventProperties.add(AccountType);
        eventProperties.add(codePage);
        eventProperties.add(localeLanguage);

        im.addSegmentData(eventName, eventProperties.toArray(new String[] {}));
    }
}
