package com.qualara.java_client.core.documents;

import com.formdev.flatlaf.FlatLaf;
import com.ibm.spss.instrumentation.InstrumentManager;
import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.activate_type.ActivateTypeInfo;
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
import com.qualara.java_client.core.curatedhelp.v2.CuratedHelpSingleton;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.SpssVLMapRegistry;
import com.qualara.java_client.core.documents.output.GenomicsAnalysisCoreManager;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.production.ProductionJobClient;
import com.qualara.java_client.core.documents.production.ProductionManager;
import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.documents.workbook.WorkbookManager;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.error_handler.ICoreErrorHandler;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.core.server.ClusterObject;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IReconnectListener;
import com.qualara.java_client.core.server.ReconnectReadThread;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.adminmsg.P2PEventMsg;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.PassEncrypt;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.OutOfMemoryErrorHandler;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.uitools.util.UIAlertRegistrar;

import java.awt.DisplayMode;
import java.awt.GraphicsEnvironment;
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
import java.nio.charset.StandardCharsets;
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
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.Preferences;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * AppMgr does the following :
 * <p><br>
 * 1. Starts the core components of the java client.
 * 2. Runs the java client.
 * 3. Closes the java client.
 */
public class AppMgr implements IAppMgr, ICoreErrorHandler {

	final String INSTALL_SHELL_FILE_NAME = "launchinstaller";
	final String SUFFIX_INSTALL_SHELL = ".sh";
	Timer mCommandLineShutdownTimer;

	protected CoreStatus mStatus = CoreStatus.NOT_STARTED;

	protected ISpssUIAgent mSpssUIAgent = null;

	private static IAppMgr sAppMgr = null;

	private static File mCurrentWorkingDir = new File(System.getProperty("user.dir"));

	private static String sScriptParameter = "";
	private static String sScriptReturnValue = "";

	// session termination
	private boolean mKeepAlive = false;

	private boolean mAlertsEnabled = true;

	// for secondary components when the system is in the process of
	// shutting down.
	private boolean mSessionIsClosing = false;

	private boolean mKeepJvmAlive = false;

	private LinkedHashMap<String, ProductionSymbol> mSymbols;

	// collections of helper processes & threads + jre shutdown handling
	private final Vector<Process> mProcesses = new Vector<>();
	private final Vector<Thread> mThreads = new Vector<>();
	List<IReconnectListener> mReconnectListeners = new ArrayList<>();
	private final Vector<Runnable> mShutdownOperations = new Vector<>();

	IAppMgr.ExitStatus exitStatus = IAppMgr.ExitStatus.STARTING_UP;

	/**
	 * Singleton pattern returns the instance of core to use
	 */
	public static IAppMgr getAppMgr() {
		// The lazy creation is not synchronized. Concurrent first calls could each create an
		// instance.
		if (sAppMgr == null)
			sAppMgr = new AppMgr();
		return sAppMgr;
	}

	/**
	 * Waits while the client is still starting up.
	 * Returns true if startup finished without error.
	 */
	public boolean waitForInitializedAppMgr() {
		// This polls every 200 ms with no time limit. It returns only after runClient or
		// runClientBefore leaves the STARTING_UP state, so it hangs if neither is ever called.
		while (exitStatus == IAppMgr.ExitStatus.STARTING_UP) {
			try {
				Thread.sleep(200);
			} catch (Exception ex) {
			}
		}

		return exitStatus == IAppMgr.ExitStatus.NO_ERROR;
	}

	/**
	 * Replaces the singleton AppMgr.
	 *
	 * @param appMgr replaces the default appMgr for this start code
	 */
	public static void setAppMgr(IAppMgr appMgr) {
		sAppMgr = appMgr;
	}

	/**
	 * Returns the processor state
	 *
	 * @return CoreStatus
	 */
	public CoreStatus getCoreStatus() {
		return mStatus;
	}

	/**
	 * Called prior to closing the session data to notify
	 * secondary components that shutdown is in process.
	 * Returns True if session is closing, else false.
	 */
	public boolean isSessionClosing() {
		return mSessionIsClosing;
	}

	/**
	 * Returns CoreStatus indicating success or type of failure.
	 * Starts the processor, data & scripting components.
	 */
	public synchronized CoreStatus startCore() {

		// When the core is already running this returns at once. Any other status, including
		// NO_LICENSE, lets the full start run again.
		if (mStatus == CoreStatus.RUNNING) {
			return mStatus;
		}

		try {
			mSessionIsClosing = false;

			// set the spss home directory.
			setupSpssHome();

			// The common deployment directory is filled in only when the property is unset or
			// empty, so a value set on the JVM command line wins.
			if (null == System.getProperty("common_deployment.home")
					|| 0 == System.getProperty("common_deployment.home").length()) {
				System.setProperty("common_deployment.home", FileLocationsUtil.getCommonDirectoryPath());
			}

			// get default assert property - on or off.
			ComponentState.setAsserts(false);

			if (VersionInfo.IsApplicationReactUI()) {
				CrashReportMgr.getCrashReportMgr().getDefaultTraceFilePath();
			}
			// get defaults for tracing.
			ComponentState.loadTrace(0);

			// set language to reset locale in message util.
			if (ComponentState.getSPSSLocale() == null) {
				ComponentState.setSPSSLocale(null);
			}

			// define license constants
			LicenseManager.initialize();

			LicenseManager.getLicenseManager();

			// get document manager.
			HierarchyDocumentManager.getManager();

			// get utility proxy.
			UtilityProxy.getUtilProxy();

			// create logon manager.
			LogonMgr.getLogonMgr();

			// The order of checks matters: a missing license is reported before scripting is
			// tried, and scripting is started only for non-external callers when scripting is
			// allowed.
			if (!LicenseManager.isInitialized()) {
				mStatus = CoreStatus.NO_LICENSE;
			} else if (!CommandLine.isExternalCaller() && VersionInfo.allowScripting()
					&& !ScriptingUtil.initializeScripting()) {
				// scripting is only initialized for non-external callers when scripting is allowed
				mStatus = CoreStatus.NO_SCRIPTING;
			} else {
				// license ok to proceed
				mStatus = CoreStatus.RUNNING;
			}

			// Load the curated help config unless it is turned off in the output label options
			try {

				boolean showCuratedHelp = true;
				// Curated help defaults to on. Only an explicit value other than "Yes" in
				// output_labels turns it off.
				if (null != PrefsMgr.getPrefsMgr() && null != PrefsMgr.getPrefsMgr().getUIUserPrefs()
						&& null != PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")) {

					Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");

					if (null != options.node("output_labels")) {

						Preferences outputLabels = options.node("output_labels");

						if (null != outputLabels) {

							showCuratedHelp =
									"Yes".equalsIgnoreCase(outputLabels.get("show_curated_help_pivot_table", "Yes"));
						}
					}
				}

				if (showCuratedHelp)
					CuratedHelpSingleton.loadCuratedHelpConfigOnAppStartup();
			}
			catch (Exception jmpEx)
			{
				// curated help must not block launching
			}

		} catch (Exception y) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(y, true);
			mStatus = CoreStatus.NOT_STARTED;
		}

		return mStatus;
	}

	/**
	 * This starts only home, assert, trace and locale setup, with no license, scripting or logon
	 * managers, and still reports RUNNING.
	 */
	public synchronized CoreStatus startLimitedCore() {

		if (mStatus == CoreStatus.RUNNING) {
			return mStatus;
		}

		try {
			mSessionIsClosing = false;

			// set the spss home directory.
			setupSpssHome();

			// get default assert property - on or off.
			ComponentState.setAsserts(false);

			// get defaults for tracing.
			ComponentState.loadTrace(0);

			// set language to reset locale in message util.
			if (ComponentState.getSPSSLocale() == null) {
				ComponentState.setSPSSLocale(null);
			}

			mStatus = CoreStatus.RUNNING;
		} catch (Exception y) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(y, true);

			mStatus = CoreStatus.NOT_STARTED;
		}

		return mStatus;
	}

	/**
	 * Prepares the client UI before it is started
	 */

	public ExitStatus runClientBefore() {

		ComponentState.trace1("Running Client Before", 268435456);

		exitStatus = IAppMgr.ExitStatus.STARTING_UP;

		if (mSpssUIAgent == null) {
			exitStatus = IAppMgr.ExitStatus.UI_NOT_PLUGGED;
			return exitStatus;
		}

		try {

			// UIManager keys must be set before the look and feel is applied, so the new
			// components pick them up.
			UIManager.put("FileChooser.readOnly", Boolean.TRUE);
			UIManager.put("ComboBox.isEnterSelectablePopup", Boolean.TRUE);

			mSpssUIAgent.setLookAndFeel();

			Logger.getLogger(FlatLaf.class.getName()).setLevel(Level.OFF);

			// show start-up screen only if NoLogo switch not included
			if (!CommandLine.isNoLogo()) {
				mSpssUIAgent.showStartupScreen();
			}

			Launcher.hideWindow();

			if (VersionInfo.isStudentVersion()) {
				ActivateTypeInfo.setActivateType(ActivateTypeInfo.ActivateType.ONPREM, true);
				ActivateTypeInfo.setOnPremTypeProperty();
			} else {
				if (ActivateTypeInfo.getActivateType() == ActivateTypeInfo.ActivateType.UNKNOWN) {
					mSpssUIAgent.showChooseLicenseTypeDlg();
				}
			}
		} catch (Exception y) {

			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(y, true);

			exitStatus = IAppMgr.ExitStatus.JC_STARTUP_FAILED;
			return exitStatus;
		}

		return exitStatus;
	}

	/**
	 * Starts the client
	 */
	public ExitStatus runClient() {

		ComponentState.trace1("Running Client", 268435456);

		exitStatus = IAppMgr.ExitStatus.STARTING_UP;

		if (mSpssUIAgent == null) {
			exitStatus = IAppMgr.ExitStatus.UI_NOT_PLUGGED;
			return exitStatus;
		}

		boolean loggedOn;

		try {
			boolean trialLicense = false;
			// Telemetry is sent on a separate thread so startup never waits on the network.
			if (!VersionInfo.IsSPSSSubscription() && !VersionInfo.IsApplicationReactUI()) {
				InstrumentManager.getInstance().setApplicationTypeId(0);

				final Preferences consentNode = UserInfoUtil.getConsentNode();
				InstrumentManager.getInstance().setInstrumentInfoPath(consentNode.absolutePath());
				Runnable runnable = new Runnable() {
					@Override
					public void run() {
						ComponentState.trace1("Sending Segment Data", 2048);
						InstrumentManager.getInstance().sendSegmentData();
					}
				};
				Thread thread = new Thread(runnable);
				ComponentState.trace1("Starting thread", 2048);
				thread.start();
			} else {
				com.ibm.spss.common.licensing.LicenseManager licenseManager = SPSSLic.getLicenseManager();

				if(VersionInfo.IsSPSSSubscription()) {
					licenseManager.setProductName("IBM SPSS Statistics Digital");
				}
				com.ibm.spss.common.licensing.LicenseManager.LicenseOnlineState loState =
						licenseManager.getLicenseOnlineState(VersionInfo.IsSPSSSubscription());

				ComponentState.trace1("online status=" + loState, 32);
				// An unreachable license server with an expired offline period or a required
				// sign-in ends the client at once, except in the React UI, which records whether
				// the license is a trial.
				if (loState == com.ibm.spss.common.licensing.LicenseManager.LicenseOnlineState.INVALID_SERVER_UNREACHABLE_OFFLINE_EXPIRED
						|| loState == com.ibm.spss.common.licensing.LicenseManager.LicenseOnlineState.INVALID_SERVER_UNREACHABLE_MUST_AUTHENTICATE) {
					if (VersionInfo.IsApplicationReactUI()) {
						trialLicense = licenseManager.isTrialLicense();
					} else {
						ActivateTypeInfo.setActivateType(ActivateTypeInfo.ActivateType.UNKNOWN, true);
						// The activate type is reset to UNKNOWN before exiting, so the next start
						// asks for the license type again.
						System.exit(1);
					}
				}
				if (!UserInfoUtil.isSecurityUser()) {
					Preferences credentialsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs();
					InstrumentManager.getInstance().setCredentialsInfoPath(credentialsNode.absolutePath());
					InstrumentManager.getInstance().setInstrumentInfoPath(UserInfoUtil.getConsentNode().absolutePath());
					if (loState == com.ibm.spss.common.licensing.LicenseManager.LicenseOnlineState.VALID_SERVER_REACHABLE) {
						Runnable runnable = new Runnable() {
							@Override
							public void run() {
								InstrumentManager.getInstance().sendSegmentData();
							}
						};
						new Thread(runnable).start();
					}
				}
			}

			// install global error handler for out-of-memory condition.
			registerUIErrorHandler(true);

			if (!CommandLine.isAutomated() && !CommandLine.isProduction()) {
				registerCoreErrorHandler(false);
			}

			// Start the core and store the status
			CoreStatus status = startCore();

			ComponentState.trace1("appmgr startCore returned status=" + status, 268435456);

			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Core start status", status.toString());

			// In the React UI, a missing license or an offline trial returns NO_LICENSE without
			// setting exitStatus, which leaves it at STARTING_UP for waitForInitializedAppMgr.
			if (VersionInfo.IsApplicationReactUI() && (status == CoreStatus.NO_LICENSE || trialLicense)) {
				ComponentState.trace1("Appmgr return NO_LICENSE for React UI", 32);
				return ExitStatus.NO_LICENSE;
			}
			if (status != CoreStatus.RUNNING) {
				// Missing scripting is fatal only in automated runs. Otherwise it is traced and
				// startup goes on without scripting.
				if (status == CoreStatus.NO_SCRIPTING) {
					if (CommandLine.isAutomated()) {
						exitStatus = ExitStatus.NO_SCRIPTING;
						return exitStatus;
					}

					ComponentState.trace1("Failed to initialize scripting.", ComponentState.TRACE_EXCEPTIONS);
				} else if (status == CoreStatus.NO_LICENSE && !CommandLine.isProduction() && !CommandLine.isAutomated()) {
					exitStatus = ExitStatus.NO_LICENSE;
					mSpssUIAgent.showNoLicenseDlg();
					System.exit(exitStatus.getErrorCode());
				} else {
					exitStatus = ExitStatus.CORE_STARTUP_FAILED;
					return exitStatus;
				}
			}

			if (!CommandLine.isAutomated() && !CommandLine.isProduction()) {
				// set alert handler.
				registerAlertHandler(true);
			}

			mSpssUIAgent.startUI();

			// Warn about possible text scaling issues on Windows displays with a small height.
			OSInfo.OSType osType = OSInfo.getOSType();
			DisplayMode displayMode =
					GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDisplayMode();
			int defaultScreenSizeHeight = displayMode.getHeight();

			if (osType == OSInfo.OSType.WIN) {

				// Windows screens shorter than 1350 pixels get the text scaling warning.
				if (defaultScreenSizeHeight < 1350) {

					// Show warning message about possible rendering issues
					mSpssUIAgent.showTextScaleWarning();
				}
			}

			// When starting unconnected, skip the logon sequence
			if (CommandLine.isUnconnected()) {
				exitStatus = ExitStatus.NO_ERROR;
				return exitStatus;
			}

			loggedOn = startLogonSequence(status);

			if (CommandLine.isProduction()) {
				ComponentState.setUnicodeServer(CommandLine.isUnicodeOn());
			}

			mSpssUIAgent.destroyStartupScreen();
		} catch (Exception y) {

			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(y, true);

			exitStatus = IAppMgr.ExitStatus.JC_STARTUP_FAILED;
			return exitStatus;
		}

		// hook up inline help.
		PES_Repository.registerHelpActionListenerForPES();

		// Make sure this happens after UI start
		UIToolResUtil.setOLangLocale(ComponentState.getOLangLocale());

		// If the syntax window open preference is set, create new.
		if (PrefsMgr.getPrefsMgr().getOptionsPrefsValueBoolean(
				"general",
				"open_syntax_window",
				false) == true) {

			if (VersionInfo.workbookEnabled()) {
				WorkbookManager.getWorkbookMgr().newDocument();
			} else {
				SyntaxMgr.getSyntaxMgr().newSyntaxDocument();
			}

		}

		// Files and switches on the command line are processed only after logon has been
		// attempted, because data documents wait for a connection.
		processCommands();

		/*
		 * If the license is not perpetual and has expired or expires within 30 days,
		 * display the message about licence expiration.
		 */
		if (LicenseManager.isInitialized()) {
			if (!LicenseManager.getLicenseManager().isClientOptionPerpetual(LicenseOption.BASE)) {
				long daysSince1970 = LicenseManager.daysSince1970();
				long expirationDay = LicenseManager.getLicenseManager().getClientOptionExpirationday(LicenseOption.BASE);
				// Both values count days since 1970, so an expiration of day 20000 on day 19990
				// leaves 10 days.
				long daysLeftInLicense = expirationDay - daysSince1970;
				StringBuilder sb = null;
				if (VersionInfo.IsSPSSSubscription()) {
					long offlineDaysLeft = SPSSLic.getCachedOfflineDaysRemaining();
					if (offlineDaysLeft < 0) {
						offlineDaysLeft = SPSSLic.getCachedLicensedDaysRemaining();
					}
					// For subscriptions, expiry comes from scTest returning 0. The computed
					// offline days are used only in the trace.
					boolean licexpired = (SPSSLic.scTest(0) == 0);
					ComponentState.trace1("AppMgr-licexpired=" + licexpired + " daysLeftInLicense = " + offlineDaysLeft,
							32);
					if (licexpired) {
						sb = new StringBuilder(CoreResUtil.getString("ERR_CLIENT_LIC_EXPIRED"));
					}
				} else {
					// The warning starts at 30 days left. One day or fewer uses the singular
					// message and more uses the day count, with separate texts depending on
					// whether a grace period exists.
					long remainingGraceDays_THRESHOLD = 30;
					long gracePeriodDays = LicenseManager.getLicenseManager().getClientOptionGracedays(LicenseOption.BASE);
					if (daysLeftInLicense < 1 && gracePeriodDays < 1) {
						sb = new StringBuilder(CoreResUtil.getString("ERR_CLIENT_LIC_EXPIRED"));
					} else if (daysLeftInLicense < 1 && gracePeriodDays > 0) {
						sb = new StringBuilder(CoreResUtil.getString("ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK"));
					} else if (daysLeftInLicense <= remainingGraceDays_THRESHOLD && gracePeriodDays > 0) {
						if (daysLeftInLicense < 2) {
							sb = new StringBuilder(
									CoreResUtil.getString("ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S"));
						} else {
							sb = new StringBuilder(String.format(
									CoreResUtil.getString("ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M"),
									daysLeftInLicense));
						}
					} else if (daysLeftInLicense <= remainingGraceDays_THRESHOLD && gracePeriodDays < 1) {
						if (daysLeftInLicense < 2) {
							sb = new StringBuilder(
									CoreResUtil.getString("ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S"));
						} else {
							sb = new StringBuilder(String.format(
									CoreResUtil.getString("ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M"),
									daysLeftInLicense));
						}
					}
				}
				if (sb != null) {
					HierarchyDocumentManager.getManager().notifyOutputLog(sb.toString());
				}
			}
		}

		addIdentifyEvent();

		// Even when logon fails, this method gets here only after commands and notices have run.
		// It then reports LOGON_FAILED.
		if (!loggedOn ) {
			exitStatus = IAppMgr.ExitStatus.LOGON_FAILED;
		} else {
			exitStatus = IAppMgr.ExitStatus.NO_ERROR;
		}

		return exitStatus;
	}

	public boolean startLogonSequence(CoreStatus status) {
		boolean loggedOn = false;

		// Background mode skips every logon dialog. It closes session data with keep-alive and
		// connects the production job client to the command-line server.
		if (CommandLine.isBackground()) {
			ProductionJobClient pjClient = ProductionJobClient.getProductionJobClient(getServerObjectFromCommandLine());
			return getAppMgr().closeSessionData(true) && pjClient.connect();
		}

		if (CommandLine.isSwitchServer()) {
			mSpssUIAgent.showLogonDlg();
			loggedOn = LogonMgr.getLogonMgr().loggedOn();
		}

		// Logon is tried in order: an explicit server switch dialog, the -server switch, a local
		// logon for single seat, then the default server, and finally a dialog for interactive
		// runs.
		if (!loggedOn) {
			ServerObject action = getServerObjectFromCommandLine();

			if (action != null) {
				if (action instanceof ClusterObject) {
					loggedOn = ClusterMgr.getClusterMgr().logon(action);
				} else {
					loggedOn = LogonMgr.getLogonMgr().logon(action);
				}

				if (!loggedOn && !CommandLine.isAutomated() && !CommandLine.isProduction()) {
					mSpssUIAgent.showLogonDlg();
					loggedOn = LogonMgr.getLogonMgr().loggedOn();
				}
			}
		}

		if (!loggedOn) {
			if (CommandLine.isSingleSeat()) {
				loggedOn = localLogon();
			}
		}

		if (!loggedOn && !CommandLine.isSingleSeat()) {
			// connect to the default server.
			ServerObject action = LogonMgr.getLogonMgr().getDefaultServer();

			if (action != null) {
				if (action instanceof ClusterObject) {
					loggedOn = ClusterMgr.getClusterMgr().logon(action);
				} else {
					loggedOn = LogonMgr.getLogonMgr().logon(action);
				}
			}
		}

		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Logon status", status.toString());

		// With no license but a successful logon, an empty detached dataset is opened and the
		// processor is marked idle, so the UI can still work.
		if (loggedOn && (status == CoreStatus.NO_LICENSE)) {

			// go ahead and create an empty data document.
			DataMgr.getDataMgr().openDetachedDataSet();

			// mark the processor as not busy
			ComponentState.setProcessorBusy(false);
		}

		if (!loggedOn && !CommandLine.isAutomated() && !CommandLine.isProduction()) {

			// prompt to logon.
			mSpssUIAgent.showLogonDlg();
			loggedOn = LogonMgr.getLogonMgr().loggedOn();
		}
		return loggedOn;
	}

	@Override
	public boolean postLogon() {

		mSpssUIAgent.putDefaultStatusMessage();

		if ((CommandLine.isAutomated() || CommandLine.isRunSyntax() || CommandLine.isProduction())) {
			int w = 0;
			// Automated, syntax and production runs wait up to 30 × 2 s = 60 s for startup
			// execution to finish. On timeout they report failure.
			while (!ExecStartupPreferences.isExecComplete() && w < 30) {
				try {
					Thread.sleep(2000);
					++w;
				} catch (InterruptedException e) {
					// Don't need to worry about that here.
				}
			}

			if (w >= 30) {
				return false;
			}
		}

		return true;
	}

    @Override
    public synchronized void handleLogonError(ErrorEventMsg errEvt, ServerObject action, JDialog owner) {
        if (alertsEnabled()) {
            mSpssUIAgent.handleLogonError(errEvt, action, owner);
        } else {
            handleError(errEvt);
        }
    }

	@Override
	public void handleOutOfMemoryCondition() {

		// release any excess VizCache memory.
		VizCache.getCache().clearCache();

		// release any data cache memory.
		int count = DataMgr.getDataMgr().getDataDocumentCount();

		for (int i = 0; i < count; ++i) {
			DataMgr.getDataMgr().getDataDocument(i).releaseMemory();
		}

		OutOfMemoryErrorHandler.showErrorMessage();
	}

	@Override
	public void registerAlertHandler(boolean register) {
        if (register) {
            mSpssUIAgent.registerAlertHandler();
        } else {
            UIAlertRegistrar.getUIAlertRegistrar().registerAlertHandler(null);
        }
	}

	@Override
	public void registerUIErrorHandler(boolean register) {

		// set global handler for out of memory errors.
		mSpssUIAgent.registerAsErrorListener(register);

	}

	@Override
	public synchronized void registerCoreErrorHandler(boolean listen) {

		// errors go to the standard handler unless this instance listens for them
		if (listen) {
			ErrorDispatcher.getErrorDispatcher().addListener(this);
		} else {
			ErrorDispatcher.getErrorDispatcher().removeListener(this);
		}

		// Alerts are turned off whenever this instance listens for core errors, and back on when
		// it stops, so both are never active at once.
		mAlertsEnabled = !listen;
	}

	@Override
	public void setUIAgent(ISpssUIAgent agent) {

		// A null agent is ignored, so an agent once plugged in cannot be removed.
		if (agent != null) {
			this.mSpssUIAgent = agent;
		}
	}

	@Override
	public ISpssUIAgent getUIAgent() {
		return mSpssUIAgent;
	}

	/**
	 * Returns the current working directory.
	 *
	 * @return String
	 */
	public static String getCurrentWorkingDir() {
		return mCurrentWorkingDir.getAbsolutePath();
	}

	/**
	 * Returns the script parameter.
	 *
	 * @return String
	 */
	public static String getScriptParameter() {
		return sScriptParameter;
	}

	/**
	 * Sets the script parameter.
	 *
	 * @param aParameter the script parameter
	 */
	public static void setScriptParameter(String aParameter) {
		sScriptParameter = aParameter;
	}

	/**
	 * Returns the script return value.
	 *
	 * @return String
	 */
	public static String getScriptReturnValue() {
		return sScriptReturnValue;
	}

	/**
	 * Sets the script return value.
	 *
	 * @param aReturnValue the script return value
	 */
	public static void setScriptReturnValue(String aReturnValue) {
		sScriptReturnValue = aReturnValue;
	}

	/**
	 * Sets the current working directory.
	 *
	 * @param aPath an absolute path to an existing directory
	 */
	public static void setCurrentWorkingDir(String aPath) {

		File path = null;

		try {
			path = new File(aPath);
		}

		catch (NullPointerException aOops) {

			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(aOops, true);

			throw new IllegalArgumentException("The path specification is invalid.");
		}

		// Only absolute paths to existing directories are accepted. Relative paths are rejected
		// rather than resolved.
		if ((!path.isAbsolute()) || (!path.isDirectory())) {

			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Path", "Invalid");

			throw new IllegalArgumentException("The path specification is invalid.");
		}

		mCurrentWorkingDir = path;
	}

	public static void processDroppedFiles(DropTargetDropEvent dtde, boolean validEvent) throws UnsupportedFlavorException, IOException {

		// Accept the drop
		if (validEvent) {
			dtde.acceptDrop(DnDConstants.ACTION_COPY);
		}

		DataFlavor nixFileDataFlavor = null;
		try {
			// A URI-list text flavor is the fallback when the drop offers no Java file list. If
			// creating it fails, the flavor stays null and that branch then fails on
			// getTransferData.
			nixFileDataFlavor = new DataFlavor("text/uri-list;class=java.lang.String");
		} catch (ClassNotFoundException e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}

		List<?> fileList = null;
		Transferable tr = dtde.getTransferable();

		// file list flavor
		if (tr.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {

			Object data = tr.getTransferData(DataFlavor.javaFileListFlavor);
			if (data instanceof List) {

				fileList = (List<?>) data;
			}
		}

		// otherwise a text URI list
		else {

			String fileListData = (String) tr.getTransferData(nixFileDataFlavor);
			fileList = FileDrop.textURIListToFileList(fileListData);
		}

		if (fileList != null) {

			Object[] files = fileList.toArray();
			getAppMgr().openFiles(files);
		}
	}

	public static void processDroppedFiles(DropTargetDropEvent dtde) throws UnsupportedFlavorException, IOException {

		processDroppedFiles(dtde, true);
	}

	/**
	 * Closes the session data.
	 */
	@Override
	public boolean closeSessionData() {

		return closeSessionData(mKeepAlive);
	}

	/**
	 * Closes the session data without exiting the JVM.
	 */
	@Override
	public boolean closeSessionDataWithoutExit() {

		// This flag is never reset, so later shutdowns also keep the JVM running.
		mKeepJvmAlive = true;
		return closeSessionData(false);
	}

	@Override
	public synchronized boolean closeSessionData(boolean keepAlive) {

		return (closeSessionData(keepAlive, true));
	}

	@Override
	public synchronized boolean closeSessionData(boolean keepAlive, boolean closeFramesFlag) {

		return (closeSessionData(keepAlive, closeFramesFlag, false));

	}

	@Override
	public synchronized boolean closeSessionData(boolean keepAlive, boolean closeFramesFlag,
			boolean keepServerConnection) {

		// This check makes repeated close calls return true without doing any work while a
		// shutdown is already under way.
		if (mSessionIsClosing) {
			return (true);
		}

		// record state.
		mSessionIsClosing = !keepAlive;
		mKeepAlive = keepAlive;

		// close content.
		if (!mSpssUIAgent.closeAllFrames(closeFramesFlag)) {
			mKeepAlive = false;
			mSessionIsClosing = false;
			return (false);
		}

		// if not keeping applications alive...
		if (!mKeepAlive) {
			// shutdown.
			doShutdown();
			return (true);
		}

		// otherwise... if not keeping the server connection alive.
		if (!keepServerConnection) {
			// logoff.
			if (DataServerProxy.getDataProxy().disconnect()) {
				ComponentState.trace1("Logged off", ComponentState.TRACE_GENERAL);
			}
		}

		// restore threshold state.
		mKeepAlive = false;
		mSessionIsClosing = false;
		return (true);
	}

    @Override
    public synchronized boolean closeSessionData(boolean keepAlive, File updaterFile) {
        return closeSessionData(keepAlive, updaterFile, false);
    }

    public synchronized boolean closeSessionData(boolean keepAlive, File updaterFile, boolean patch) {
        if (mSessionIsClosing) {
            return (true);
        }

        // record state.
        mSessionIsClosing = !keepAlive;
        mKeepAlive = keepAlive;

        // close content.
        if (!mSpssUIAgent.closeAllFrames(true)) {
            mKeepAlive = false;
            mSessionIsClosing = false;
            return (false);
        }

        // if not keeping applications alive...
        if (!mKeepAlive) {
            // shutdown.
            doShutdown(updaterFile, patch);
            return (true);
        }

        // log off.
        if (DataServerProxy.getDataProxy().disconnect())
            ComponentState.trace1("Logged off", ComponentState.TRACE_GENERAL);
        // restore threshold state.
        mKeepAlive = false;
        mSessionIsClosing = false;
        return (true);
    }

	/**
	 * Provides that capability for any active plugin to run any desired shutdown tasks after saving
	 * open documents and before disconnecting from the server.
	 *
	 * @param toRun the Runnable to be run
	 */
	@Override
	public void addShutdownTask(Runnable toRun) {
		// Cancel all running requests to the genomics backend.
		GenomicsAnalysisCoreManager.getInstance().cancelAllGenomicsJob();
		mShutdownOperations.add(toRun);
	}

	private void performShutdownTasks() {
		// Each task runs in its own try block, so one failing task does not stop the rest.
		for (Runnable r : mShutdownOperations) {
			try {
				r.run();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Returns enabled status of alerts.
	 *
	 * @return boolean
	 */
	@Override
	public synchronized boolean alertsEnabled() {

		return (mAlertsEnabled);
	}

	/**
	 * Prompts the user to specify a symbol dictionary.
	 *
	 * @param pesFile
	 *            String
	 * @param symbols
	 *            LinkedHashMap
	 * @return LinkedHashMap
	 */
	@Override
	public LinkedHashMap<String, ProductionSymbol> promptForSymbols(final String pesFile,
			final LinkedHashMap<String, ProductionSymbol> symbols) {

		mSymbols = symbols;

		try {
			SwingUtilities.invokeAndWait(new Runnable() {

				@Override
				public void run() {
					// The user is prompted on the Swing thread and the result is stored in
					// mSymbols. If the wait is interrupted or fails, the symbols passed in are
					// returned unchanged.
					mSymbols = mSpssUIAgent.promptForSymbols(pesFile, mSymbols);
				}
			});

		} catch (InterruptedException | InvocationTargetException e) {

			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}

		return mSymbols;
	}

	@Override
	public void manageReconnect() {

		if (!VersionInfo.IsApplicationOnPrem()) {
			return;
		}

		// The outer loop runs while the core is running, a server switch is in progress, or a
		// connection exists. It polls every 100 ms, so this method blocks its calling thread for
		// the life of the session.
		while (mStatus == CoreStatus.RUNNING || ComponentState.getSwitchingServer()
				|| DataServerProxy.getDataProxy().isConnected()) {
			if (DataServerProxy.getDataProxy().isConnected()) {
				int reconnectTimeOut = ComponentState.GetReconnectSettings().GetTimeOut();
				// A timeout of zero turns reconnect handling off. The outer loop then just keeps
				// polling.
				if (reconnectTimeOut != 0) {

					ServerObject currentServer = DataServerProxy.getDataProxy().getServerObject();
					// The reconnect port from the settings replaces the port on the live server
					// object before any reconnect is attempted.
					currentServer.setPort(ComponentState.GetReconnectSettings().GetPortNumber());
					Calendar expireTime = null;
					ReconnectReadThread.ReconnectStateEnum reconnectState = ComponentState.GetReconnectState();
					ReconnectReadThread.ReconnectStateEnum lastReconnectState = reconnectState;
					TraceSettings.trace1("Reconnect state1121 = " + reconnectState.toString(), 3840);

					while (reconnectState != ReconnectReadThread.ReconnectStateEnum.SHUTTINGDOWN) {
						if (reconnectState == ReconnectReadThread.ReconnectStateEnum.DISCONNECTED) {
							// A deadline is set only on the CONNECTED-to-DISCONNECTED transition,
							// so repeated DISCONNECTED polls keep the first deadline rather than
							// extending it. With a timeout of 5, a drop at 10:00 gives up at
							// 10:05.
							if (lastReconnectState == ReconnectReadThread.ReconnectStateEnum.CONNECTED) {
								expireTime = Calendar.getInstance();
								TraceSettings.trace1("Disconnected from Server at " + String.format("%tc", expireTime),
										3840);
								expireTime.add(Calendar.MINUTE, reconnectTimeOut);
								SwingUtilities.invokeLater(() -> new Thread(() -> {
									try {
										mSpssUIAgent
												.showReconnectDlg(ComponentState.GetReconnectSettings().GetTimeOut());
									} catch (Exception ex) {
									}
								}).start());
							} else {
								Calendar now = Calendar.getInstance();
								// expireTime is assigned only on a CONNECTED-to-DISCONNECTED
								// transition. If the first state seen is already DISCONNECTED, it
								// is still null here.
								if (now.after(expireTime)) {
									// Once the reconnect deadline passes, the state is set to
									// SHUTTINGDOWN before disconnecting, so this loop and any
									// later pass see the terminal state and stop retrying.
									ComponentState.SetReconnectState(ReconnectReadThread.ReconnectStateEnum.SHUTTINGDOWN);
									TraceSettings.trace1("Reconnect TimeOut expired at " + String.format("%tc", now),
											3840);
									ComponentState.setProcessorAvailable(false);
									DataServerProxy.getDataProxy().disconnect(false);
									ErrorDispatcher.getErrorDispatcher()
											.dispatchError(CoreResUtil.getString("SRS_ReconnectFailed"), "");
									break;
								}
								else
								{
									//Yield CPU time for a bit
									try {
										TimeUnit.MILLISECONDS.sleep(250);
									} catch (InterruptedException e) {
									}
								}
							}

							// A reconnect is attempted on every DISCONNECTED poll, including the
							// one that starts the deadline. Listeners are notified only when the
							// attempt succeeds.
							if (LogonMgr.getLogonMgr().reconnect(currentServer)) {
								notifyReconnected();
							}
						} else if (reconnectState == ReconnectReadThread.ReconnectStateEnum.CONNECTED) {
							// Success is reported only on the edge into CONNECTED from a lost or
							// transitional state, so a steady connection produces no repeated
							// messages.
							if (lastReconnectState == ReconnectReadThread.ReconnectStateEnum.RECONNECT_TRANSITION
									|| lastReconnectState == ReconnectReadThread.ReconnectStateEnum.DISCONNECTED) {

								ErrorDispatcher.getErrorDispatcher()
										.dispatchError(CoreResUtil.getString("SRS_ReconnectSuccess"), "");
							}
							//Yield CPU time for a bit
							try {
								TimeUnit.MILLISECONDS.sleep(200);
							} catch (InterruptedException e) {
							}
						} else {
							//Yield CPU time for a bit
							try {
								TimeUnit.MILLISECONDS.sleep(200);
							} catch (InterruptedException e) {
							}
						}

						lastReconnectState = reconnectState;
						reconnectState = ComponentState.GetReconnectState();
						// stop watching when the server or port has changed
						try {
							ServerObject runningServer = DataServerProxy.getDataProxy().getServerObject();
							if (ComponentState.GetReconnectSettings().GetPortNumber() != currentServer
									.getPort()
									|| runningServer.getName().compareTo(currentServer.getName()) != 0) {
								break;
							}
						} catch (Exception ex) {
							break;
						}
					}
					TraceSettings.trace1("AppMgr exited while loop", 3840);
				}
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e1) {
			}
		}
	}

	public void addReconnectListener(IReconnectListener listener) {
		mReconnectListeners.add(listener);
	}

	public void removeReconnectListener(IReconnectListener listener) {
		mReconnectListeners.remove(listener);
	}

	private void notifyReconnected() {
		for (IReconnectListener listener : mReconnectListeners) {
			listener.reconnected();
		}
	}

	/**
	 * Schedules a task that closes the session once all monitored threads and processes
	 * have completed.
	 */
	public void monitoredShutdown() {
		mCommandLineShutdownTimer = new Timer("monitored_shutdown");
		mCommandLineShutdownTimer.schedule(new CommandLineShutdownTask(), 0, 500);
	}

	/**
	 * A reference to any spawned process that should not be shutdown prematurely should be passed
	 * to this method.
	 * <p>
	 * Processes that have already exited are removed from the monitoring list.
	 *
	 */
	public void monitorProcess(Process toMonitor) {
		// Processes that have already exited are pruned on every call. Passing null only prunes
		// the list.
		Iterator<Process> pIt = mProcesses.iterator();
		while (pIt.hasNext()) {
			try {
				Process p = pIt.next();
				p.exitValue();
				pIt.remove();
			} catch (IllegalThreadStateException stillRunning) {
			}
		}
		if (toMonitor != null) {
			mProcesses.add(toMonitor);
		}
	}

	public void monitorThread(Thread toMonitor) {
		// Dead threads are dropped first, so the list holds only threads that were alive when this
		// ran.
		mThreads.removeIf(t -> !t.isAlive());
		if (toMonitor != null) {
			mThreads.add(toMonitor);
		}
	}

	/**
	 * Opens the given java.io.File objects.
	 */
	@Override
	public synchronized void openFiles(Object[] fList) {
		// Every element must be a File, or this throws ClassCastException. One failure to resolve
		// a canonical path aborts the whole batch without opening anything.
		String[] parsableFileNames = new String[fList.length];
		for (int i = 0; i < fList.length; i++) {
			try {
				parsableFileNames[i] = ((File) fList[i]).getCanonicalPath();
			} catch (IOException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				return;
			}
		}

		if (parsableFileNames.length > 0) {

			LinkedHashMap<String, DocType> parsedFileNames = new LinkedHashMap<>();
			parseFilenames(parsableFileNames, parsedFileNames);
			// Parsing happens on the caller's thread. The opening is posted to the Swing thread,
			// which then starts a worker thread, because processFiles uses invokeAndWait, and that
			// must not run on the event dispatch thread.
			SwingUtilities.invokeLater(() -> new Thread(() -> {
				try {
					processFiles(parsedFileNames);
				} catch (Exception ex) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
				}
			}).start());
		}
	}

  public void showP2PEventMessage(P2PEventMsg msg) {
      if (mSpssUIAgent != null && !CommandLine.isAutomated() && !CommandLine.isProduction()) {
          mSpssUIAgent.showP2PEventMessage(msg);
      }
  }

	@Override
	public void handleError(ErrorEventMsg ev) {

		// report at least to the command line
		System.err.println(ev.getErrorString());
		ScriptingUtil.propagateError(ev);
	}

	private void stopCore() {

		mStatus = CoreStatus.NOT_STARTED;

		ScriptingUtil.uninitializeScripting();

		LicenseManager.terminate();
	}

	/**
	 * Get the default server from command line switches.
	 *
	 * @return ServerObject
	 */
	private ServerObject getServerObjectFromCommandLine() {

		ServerObject connection = null;

		// protocol
		boolean ssl = false;

		// A missing or unparsable port stays -1, and a server object is still built with it.
		int port = -1;

		// the host name parsed from the server switch.
		String host = "";

		// the server switch parameter.
		String serverArg = "";

		if (CommandLine.isServer()) {
			serverArg = CommandLine.getSwitch(CommandLineKeyword.SERVER).getParameters()[0];
		}

		// No -server switch means no command-line connection, and null is returned.
		if (serverArg.length() != 0) {
			// get ssl, host & port.
			String srv = serverArg.trim();

			if ((srv.length() > 0) && (srv.contains(":"))) {

				// The accepted forms are "ssl:host:port", "host:port", and, for hosts that contain
				// colons such as IPv6, "proto:a:b:c:port". In the last form the middle tokens are
				// rejoined with ":", so "ssl:fe80::1:8080"-style input yields host "fe80::1"-like
				// text and port 8080.
				String[] tokens = srv.split(":");

				// protocol:hostname:port.
				if (tokens.length == 3) {
					// Only a lowercase "ssl" prefix turns on TLS. Any other first token means a
					// plain connection.
					ssl = (tokens[0].compareTo("ssl") == 0);
					host = tokens[1];
					try {
						port = Integer.parseInt(tokens[2]);
					} catch (NumberFormatException oops) {

						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(oops, true);
					}
				// hostname:port.
				} else if (tokens.length == 2) {
					host = tokens[0];

					try {
						port = Integer.parseInt(tokens[1]);
					} catch (NumberFormatException oops) {

						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(oops, true);
					}
				} else if (tokens.length >= 4) {
					// This could happen for IPV6 addresses:
					// protocol:host:with:colons:port
					ssl = (tokens[0].compareTo("ssl") == 0);
					for (int t = 1; t <= (tokens.length - 3); t++) {
						host += tokens[t] + ":";
					}
					host += tokens[tokens.length - 2];

					try {
						port = Integer.parseInt(tokens[tokens.length - 1]);
					} catch (NumberFormatException oops) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(oops, true);
					}
				}
			}

			// now we have info we need to create & return connection object.
			connection = new ServerObject(host, "", port);
			connection.setName(host);
			connection.setPort(port);

			if (ssl)
			{
				connection.setSslProtocolType(ServerObject.SslProtocolType.TLSv1_3);
			}
			else
			{
				connection.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
			}

			// user.
			String sUser = "";

			if (CommandLine.isUser()) {
				sUser = CommandLine.getSwitch(CommandLineKeyword.USER).getParameters()[0];
			}

			if (sUser.length() != 0) {
				// if includes domain, parse user name & store separately
				if (sUser.contains("\\")) { // for Windows domain case
					int iDomainDelimiter = sUser.indexOf("\\");
					String sDomain = sUser.substring(0, iDomainDelimiter);
					sUser = sUser.substring(iDomainDelimiter + 1);
					// set domain info
					connection.setDomain(sDomain);
				}
				connection.setUserID(sUser); //set user info
			}

			// password
			String sCommandLinePwd = "";

			if (CommandLine.isPassword()) {
				sCommandLinePwd = CommandLine.getSwitch(CommandLineKeyword.PASSWORD).getParameters()[0];
			}
			PassEncrypt pEncrypter = new PassEncrypt();
			// The password is always encrypted, even when empty. Credentials are used only when
			// the encrypted bytes are non-empty.
			byte [] encryptedPwd = pEncrypter.encrypt(sCommandLinePwd.getBytes(StandardCharsets.UTF_8));
			connection.setMPassword(encryptedPwd);
			// use credentials only when a password was given
			connection.setUseCredentials(connection.getMPassword().length > 0);
		}

		return connection;
	}

	/**
	 * Logs client on to the local server
	 *
	 * @return boolean
	 */
	private boolean localLogon() {

		ServerObject local = LogonMgr.getLogonMgr().getLocalServer();
		boolean loggedOn = false;

		if (local != null) {
			loggedOn = LogonMgr.getLogonMgr().logon(local);
		}

		return loggedOn;
	}

	/**
	 * This is where shutdown really happens. Shutdown tasks are run, pending syntax is executed,
	 * the server is disconnected, the core and UI are stopped, preferences are saved, janitorial
	 * cleanup is done and the JVM exits unless it is to be kept alive.
	 */
	private void doShutdown() {

		// temporarily clear the closing flag while pending syntax runs.
		boolean saveState = mSessionIsClosing;
		// The closing flag is cleared while shutdown tasks and the final syntax run, then
		// restored. Components that check isSessionClosing therefore keep working during this
		// phase.
		mSessionIsClosing = false;

		performShutdownTasks();

		// wait for pending syntax to finish executing.
		SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();

		if (syntaxMgr.isConnected()) {
			// This waits up to 86,400,000 ms (24 h) for queued syntax to drain ahead of the echo
			// command. A timeout is only traced and shutdown continues.
			long oneDayInMillis = 86400000L;
			if (!syntaxMgr.executeSynchronousSyntax("_ECHO exiting.", oneDayInMillis)) {
				TraceSettings.trace1("==> Shutdown sequence timed out <==", 3840);
			}
		}
		mSessionIsClosing = saveState;

		DataServerProxy pxy = DataServerProxy.getDataProxy();

		TraceSettings.trace1("AppMgr: doShutdown calling disconnect", TraceSettings.TRACE_GENERAL);

		boolean wasConnected = pxy.isConnected();

		// disconnect from server.
		boolean serverLogoff = pxy.disconnect();

		if (serverLogoff) {
			ComponentState.trace1("Logged off", ComponentState.TRACE_GENERAL);
		}

		SpssVLMapRegistry.getRegistry().destroy();

		PivotTable.ReleaseStringTableFileHandles();

		// stop processors.
		stopCore();

		// stop UI & release resources.
		mSpssUIAgent.stopUI();

		InstrumentManager.getInstance().saveSegmentData();

		// update/save preferences last - retain any maximum settings.
		UpdateUserPrefs.savePreferences();

		// clean up any orphaned active spss collateral left on this system
		UserJanitor.removeOrphanWorkPrefs(); //if there are any preferences files from expired temp working directories, delete them
		UserJanitor.removeOrphanTempFolders(); //if there are any of these temp working directories left behind, delete them

		// Close file logger & output capture file if listening.
		ComponentState.closeFileLogger();

		if (wasConnected) {
			CrashReportMgr.getCrashReportMgr().doShutdown(serverLogoff || !mKeepAlive);
		} else {
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("spssengine", "not connected");
		}

		// closeSessionDataWithoutExit sets this flag, and it is never cleared here. After that
		// call, every later full shutdown also skips System.exit.
		if (!mKeepJvmAlive) {
			// exit the jvm
			System.exit(0);
		}
	}

	/**
	 * This is for update scenario. updaterFile assumes to be not null
	 */
	private void doShutdown(File updaterFile, boolean isPatch) {

		// temporarily clear the closing flag while pending syntax runs.
		boolean saveState = mSessionIsClosing;
		mSessionIsClosing = false;

		// wait for pending syntax to finish executing.
		SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();

		if (syntaxMgr.isConnected()) {
			long oneDayInMillis = 86400000L;
			if (!syntaxMgr.executeSynchronousSyntax("_ECHO exiting.", oneDayInMillis)) {
				TraceSettings.trace1("==> Shutdown sequence timed out <==", 3840);
			}
		}
		mSessionIsClosing = saveState;

		DataServerProxy pxy = DataServerProxy.getDataProxy();

		TraceSettings.trace1("AppMgr: doShutdown calling disconnect", TraceSettings.TRACE_GENERAL);

		// Unlike the plain shutdown, the crash report here is finalized only for on-prem
		// applications that were connected.
		boolean wasConnected = pxy.isConnected() && VersionInfo.IsApplicationOnPrem();

		// disconnect from server.
		boolean serverLogoff = pxy.disconnect();

		if (serverLogoff) {
			ComponentState.trace1("Logged off", ComponentState.TRACE_GENERAL);
		}

		SpssVLMapRegistry.getRegistry().destroy();

		PivotTable.ReleaseStringTableFileHandles();

		// stop processors.
		stopCore();

		// stop UI & release resources.
		mSpssUIAgent.stopUI();

		InstrumentManager.getInstance().saveSegmentData();

		// update/save preferences last - retain any maximum settings.
		UpdateUserPrefs.savePreferences();

		// clean up any orphaned active spss collateral left on this system
		UserJanitor.removeOrphanWorkPrefs(); //if there are any preferences files from expired temp working directories, delete them
		UserJanitor.removeOrphanTempFolders(); //if there are any of these temp working directories left behind, delete them

		// Close file logger & output capture file if listening.
		ComponentState.closeFileLogger();

		if (wasConnected) {
			CrashReportMgr.getCrashReportMgr().doShutdown(serverLogoff || !mKeepAlive);
		} else {
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("spssengine", "not connected");
		}

		//Run install shell before exit if existed
		startUpdate(updaterFile, isPatch);

		if (!mKeepJvmAlive) {
			//End session in log before exiting
			CrashReportMgr.getCrashReportMgr().doShutdown(true);

			// exit the jvm
			System.exit(0);
		}
	}

	private void startUpdate(File updaterFile, boolean isPatch) {
		if (updaterFile.exists()) {
			try {
				String installerFilePath = updaterFile.getAbsolutePath();
				if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
					String[] winCommand = new String[] {"cmd", "/c", "start", "\"\"", installerFilePath};
					Runtime.getRuntime().exec(winCommand);
				} else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
					File launchInstallettShellFile = new File(VersionInfo.getStatisticsHome() + File.separator + INSTALL_SHELL_FILE_NAME + SUFFIX_INSTALL_SHELL);
					if (launchInstallettShellFile.exists()) {
						File destinationFilePath = PASWFileUtil.createTempFile(INSTALL_SHELL_FILE_NAME, SUFFIX_INSTALL_SHELL, ExecStartupPreferences.getTempDirectory());
						copyFile(launchInstallettShellFile, destinationFilePath);
						// The copied shell script must be executable before it is run as a
						// command, so its mode is set to 755 and chmod is waited for.
						String[] chmodCommand = new String[] {"chmod", "755", destinationFilePath.getAbsolutePath()};
						Runtime.getRuntime().exec(chmodCommand).waitFor();
						String[] macCommand = new String[] {destinationFilePath.getAbsolutePath(), installerFilePath,
								isPatch ? "patch" : !(installerFilePath.endsWith(".dmg")) ? ".pkg" : ".dmg"};
						ProcessBuilder pb = new ProcessBuilder(macCommand);
						pb.redirectOutput(ProcessBuilder.Redirect.INHERIT);
						pb.redirectError(ProcessBuilder.Redirect.INHERIT);
						pb.start();
					} else {
						System.out.println("Install shell not exists on stats home");
					}
				}
			} catch (Exception e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				// A failure while launching the updater still ends the JVM, even when
				// mKeepJvmAlive is set.
				System.exit(0);
			}
		}
	}

	public static void copyFile(File sourceFile, File destFile) throws IOException {
		try (FileChannel sourceChannel = new FileInputStream(sourceFile).getChannel();
				FileChannel destChannel = new FileOutputStream(destFile).getChannel()) {
			// transferTo is called only once, so it is not guaranteed to copy the whole file when
			// it moves fewer bytes than requested.
			sourceChannel.transferTo(0, sourceChannel.size(), destChannel);
		}
	}

	class CommandLineShutdownTask extends TimerTask {
		@Override
		public void run() {
			doCommandLineShutdown();
		}
	}

	private void doCommandLineShutdown() {
		// This runs every 500 ms on the timer thread. It returns early while any monitored thread
		// or process is alive, and the timer keeps retrying.
		for (Thread t : mThreads) {
			if (t.isAlive()) {
				ComponentState.trace1("Command line shutdown delayed. Waiting for monitored thread to complete.", 3840);
				return; //not ready for shutdown yet.
			}
		}
		for (Process p : mProcesses) {
			try {
				// exitValue throws while the process is still running, and that exception is the
				// "not finished" signal here.
				p.exitValue();
			} catch (IllegalThreadStateException stillRunning) {

				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(stillRunning, true);
				ComponentState.trace1("Command line shutdown delayed. Waiting for monitored process to complete.", 3840);
				return; //not ready for shutdown yet.
			}
		}
		//All monitored threads and processes have finished, so close everything
		mCommandLineShutdownTimer.cancel(); //no need to run task anymore

		SwingUtilities.invokeLater(() -> {
            // Frames are closed without prompting first. The close that follows,
            // closeSessionData(false), does the full shutdown.
            boolean foundUnsavedDoc = !mSpssUIAgent.closeAllFrames(false);
            if (foundUnsavedDoc) {
                ComponentState.trace1("Command line shutdown encountered modified documents.", 3840);
            }
            if (this.closeSessionData(false)) {
                ComponentState.trace1("Command line shutdown finished", 3840);
            }
        });
	}

	/**
	 * Access the .spss directory that belongs in the current user's
	 * profile. If it does not exist, go ahead and create. Falls back
	 * to the user's home directory if it cannot be created.
	 */
	private void setupSpssHome() {

		boolean success = false;
		StringBuilder spssHomePath = new StringBuilder();

		try {

			// Leave off trailing separator.
			spssHomePath.append(System.getProperty("user.home"));
			spssHomePath.append(File.separator);
			spssHomePath.append(".spss");
			File file = new File(spssHomePath.toString());
			success = file.exists();

			if (!success) {
				success = file.mkdir();
			}
		} catch (Exception y) {

			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(y, true);
		}

		if (success) {
			System.setProperty("user.home.spss", spssHomePath.toString());
		} else {
			System.setProperty("user.home.spss", System.getProperty("user.home"));
		}

		// The statistics home is the installation folder (application.home) unless the start gives one.
		if (System.getProperty("statistics.home") == null && System.getProperty("application.home") != null) {
			System.setProperty("statistics.home", System.getProperty("application.home"));
		}

		// The deployment folder (samples, scripts, extensions on Linux and UNIX) is the
		// installation folder, application.home, unless the launcher gave one.
		if (null == System.getProperty("std_deployment.home") && null != System.getProperty("application.home")) {
			System.setProperty("std_deployment.home", System.getProperty("application.home"));
		}
	}

	protected AppMgr() {
	}

	/**
	 * Processes command line commands.
	 */
	public void processCommands() {

		// error for bad command.
		if (CommandLine.isBad()) {

			// get full set of arguments.
			StringBuilder sb = new StringBuilder(CoreResUtil.getString("ERR_COMMAND_LINE_UNKNOWN_SWITCH"));

			for (String arg : CommandLine.getSwitch(CommandLineKeyword.BAD).getParameters()) {

				sb.append(" ");
				sb.append(arg);
			}
			String output = sb.toString();

			// dispatch.
			ErrorDispatcher.getErrorDispatcher().dispatchError(output, null);
			ComponentState.trace1(output, 3840);
		}

		// The session is finished with errors suppressed when any file fails, for example a
		// production job missing or refused in workbook mode, or when -runsyntax was given.
		if (!processFiles(CommandLine.getFilenames()) || CommandLine.isRunSyntax()) {
			SyntaxMgr.getSyntaxMgr().executeSyntax("_SET ERRORS=NONE. \n_FIN.");

		}
	}


	/*
	 * Lets the UI refresh after a new license has been applied.
	 */

	@Override
	public void refreshWithNewLicense() {
		if (mSpssUIAgent != null) {
			mSpssUIAgent.refreshWithNewLicense();
		}
	}

	/**
	 * Processes the given files
	 *
	 * @param list
	 *            file names mapped to their document types.
	 */
	public boolean processFiles(LinkedHashMap<String, DocType> list) {
		boolean status = true;

		boolean productionJobFound = false;

		for (Map.Entry<String, DocType> entry : list.entrySet()) {

			// Get the filename (key) and docType (value)
			final String filename = entry.getKey();

			// Get the path of the file
			File file = new File(filename);
			// A name that does not exist as given is retried relative to user.dir. Its parent
			// falls back to the bare name when there is none.
			if (!file.exists()) {
				String cwd = System.getProperty("user.dir");
				if (null != cwd) {
					file = new File(cwd + File.separator + filename);
				}
			}

			String parent = file.getParent();
			parent = parent != null ? parent : filename;

			// Get the document type from the value
			final DocType docType = entry.getValue();

			// Check the document type(s) and act accordingly.
			switch (docType) {

			// DATA
			case DE_DOC:

				// set filename to open this file automatically
				if (mSpssUIAgent != null && !CommandLine.isAutomated() && !CommandLine.isProduction()
						&& !CommandLine.isRunSyntax() && !CommandLine.isExternalCaller()) {
					try {
						SwingUtilities.invokeAndWait(new Runnable() {
							@Override
							public void run() {

								int count = 0;
								// The wait for a connection is capped at 1000 × 10 ms = 10 s. The
								// data file is opened even if still not connected.
								int maxCount = 1000;

								// if not already logged on, this depends on
								// the logon sequence being completed - wait
								while (count < maxCount && !SyntaxMgr.getSyntaxMgr().isConnected()) {
									try {
										Thread.sleep(10);
										++count;
									} catch (InterruptedException e) {
									}
								}

								mSpssUIAgent.openDataFromUI(filename);
							}
						});

					} catch (InterruptedException ie) {
					} catch (InvocationTargetException ite) {

						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ite, true);
					}
				} else {
					DataMgr.getDataMgr().openDocument(file);
				}
				// The data directory path is taken from the file name, while other types pass the
				// parent directory.
				FileLocationsUtil.setDataFilesDirectoryPath(filename);

				break;

			// SYNTAX
			case SYNTAX_DOC:

				// set filename to open this file automatically
				if (mSpssUIAgent != null) {
					try {

						SwingUtilities.invokeAndWait(new Runnable() {

							@Override
							public void run() {

								mSpssUIAgent.openSyntaxDocument(filename, CommandLine.isRunSyntax());
							}
						});

					} catch (InterruptedException | InvocationTargetException e) {

						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
					}
				} else {
					if (!VersionInfo.workbookEnabled()) {
						SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file);
					}
				}
				FileLocationsUtil.setFilesDirectoryPath(docType, parent);
				break;

			// OUTPUT DOCUMENT
			case OUTPUT_DOC:

				if (mSpssUIAgent != null) {
					try {

						SwingUtilities.invokeAndWait(new Runnable() {

							@Override
							public void run() {

								mSpssUIAgent.openOutputDocument(filename);
							}
						});
					} catch (InterruptedException ie) {
					} catch (InvocationTargetException ite) {

						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ite, true);
					}
				} else {

					HierarchyDocumentManager.getManager().openOutputDocument(file, file, true);
				}
				FileLocationsUtil.setFilesDirectoryPath(docType, parent);
				break;
			//workbook document.
			case WORKBOOK_DOC:

				if (mSpssUIAgent != null) {
					mSpssUIAgent.openWorkbookDocument(filename);
				}

				break;
			// Script Document
			case SCRIPT_DOC:

				// If WorkBook mode, we do not support Basic Scripts
				if (VersionInfo.workbookEnabled()) {
					if (ScriptLanguageMgr.getInstance().isBasicScript(filename)) {
						String errorMsg = CoreResUtil.getString("IDS_WORKBOOK_WARNING_NOT_SUPPORT_BASIC");
						ErrorDispatcher.getErrorDispatcher().dispatchError(errorMsg, null);
						// In workbook mode, a Basic script is rejected with an error and is not
						// opened.
						break;
					}
				}

				try {

					ScriptEngine.getScriptEngine().openScript(filename);
				} catch (Exception x) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(x, true);
				}

				FileLocationsUtil.setFilesDirectoryPath(docType, parent);
				break;

			case SPO_DOC:

				try {
					if (mSpssUIAgent != null)
						mSpssUIAgent.openOutputDocument(filename);
				} catch (Exception x) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(x, true);
				}

				FileLocationsUtil.setFilesDirectoryPath(docType, parent);

				break;

			case PRODUCTION_DOC:

				try {
					// Production files are only noted here unless running in production mode. The
					// job thread is monitored, so a command-line shutdown waits for it.
					productionJobFound = true;

					if (CommandLine.isProduction()) {
						// Production jobs are not supported in workbook mode,
						// display an error instead of running the job.
						if (VersionInfo.workbookEnabled()) {
							String errorMsg = CoreResUtil.getString("ERR_NOT_SUPPORT_PRODUCTION_JOB_IN_WORKBOOK_MODE");
							ErrorDispatcher.getErrorDispatcher().dispatchError(errorMsg, null);
							ComponentState.trace1(errorMsg, 3840);
							status = false;
							// This break leaves the switch only, so the remaining files are still
							// processed.
							break;
						}
						ProductionManager prm = new ProductionManager();
						prm.setJob(file);
						prm.start();

						monitorThread(prm);
					}
				} catch (Exception x) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(x, true);
				}
				break;
			case UI_BUILDER_DOC:
				try {
					if (mSpssUIAgent != null)
						mSpssUIAgent.openDialogBuilderDocument(file);
				} catch (Exception x) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(x, true);
				}

				FileLocationsUtil.setFilesDirectoryPath(docType, parent);

				break;

			case NO_DOC:
				String errorMsg = CoreResUtil.getString("ERR_COMMAND_LINE_UNKNOWN_FILE") + filename;
				ErrorDispatcher.getErrorDispatcher().dispatchError(errorMsg, null);
				ComponentState.trace1(errorMsg, 3840);
				break;
			}
		}

		// Production mode with no production job file among the arguments is an error.
		if (CommandLine.isProduction() && !productionJobFound) {
			String errorMsg = CoreResUtil.getString("ERR_PRODUCTION_JOB_FILE_NOT_FOUND");
			ErrorDispatcher.getErrorDispatcher().dispatchError(errorMsg, null);
			ComponentState.trace1(errorMsg, 3840);
			status = false;
		}

		return status;
	}

	private LinkedHashMap<String, DocType> parseFilenames(String[] fileNames, LinkedHashMap<String, DocType> list) {
		for (String fileName : fileNames) {
			CommandLine.parseFilename(fileName, list);
		}
		return list;
	}

	private void addIdentifyEvent() {
		InstrumentManager im = InstrumentManager.getInstance();

		String displayEvent = SegmentConstants.EventName.GET_SETTING.getName();
		List<String> displayProperties = new ArrayList<String>();
		String accountPlan = SegmentConstants.AccountPlan.PAID.getName();
		String planName = "";
		String productTitle = "";
		String accountType = UserInfoUtil.getAccountType();
		String envName = ComponentState.isUnicodeServer() ? SegmentConstants.EnvironmentName.UNICODE.getName()
				: SegmentConstants.EnvironmentName.CODEPAGE.getName();
		String displayLoc = ComponentState.getSPSSLocale().getDisplayLanguage();

		//check to see if this is subscribed to SPSS Subcription
		if(!VersionInfo.IsSPSSSubscription() && !VersionInfo.IsApplicationReactUI()){
			planName = SegmentConstants.PlanName.ON_PREM.getName();
			String licenseDaemon = VersionInfo.getLicenseDaemonHostName();

			// A license daemon host other than "no-net" marks the install as networked.
			if(licenseDaemon != null && !licenseDaemon.contentEquals("no-net")) {
				planName = SegmentConstants.PlanName.ON_PREM_NETWORKED.getName();
			}

			productTitle = SegmentConstants.ProductTitle.ON_PREM.getName();
		} else {
			if(SPSSLic.getCachedIsTrialLicense()) {
				accountPlan = SegmentConstants.AccountPlan.TRIAL.getName();
			}
			planName = SegmentConstants.PlanName.SUBSCRIPTION.getName();
			productTitle = SegmentConstants.ProductTitle.SUBSCRIPTION.getName();
		}
		displayProperties.add(accountPlan);
		displayProperties.add(planName);
		displayProperties.add(productTitle);
		displayProperties.add(accountType);
		displayProperties.add(envName);
		displayProperties.add(displayLoc);
		// The property order is accountPlan, planName, productTitle, accountType, envName,
		// displayLoc, and each value is read by position.
		im.addSegmentData(displayEvent, displayProperties.toArray(new String[0]));
	}
}
