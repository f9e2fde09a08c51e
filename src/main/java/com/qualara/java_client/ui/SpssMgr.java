package com.qualara.java_client.ui;

import com.ibm.spss.common.licensing.LicenseManager;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.charteditor.SpssMsgListener;
import com.qualara.charteditor.events.GotoCaseEvent;
import com.qualara.java_client.core.common.CheckUpdateInstallationHandler;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.comp_util.SyntaxCrypt;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.UpdateUserPrefs;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.IDataMgrObserver;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.error_handler.IErrorHandler;
import com.qualara.java_client.core.nps_feedless.CheckForNpsFeedless;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.DataEditorMsg.FindValuesMsg;
import com.qualara.java_client.core.server.messages.ReportedErrorDataMsg;
import com.qualara.java_client.core.server.messages.adminmsg.P2PEventMsg;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.cf_integration.FrameworkMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.command.executor.CommandExecutor;
import com.qualara.java_client.ui.controlbar.ToolbarDefaults;
import com.qualara.java_client.ui.controls.FunctionList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.WelcomeDlg;
import com.qualara.java_client.ui.dialogs.base.WelcomeOnPremDlg;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionEnterPasswordDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility.InstallExtensionBundle;
import com.qualara.java_client.ui.dialogs.base.utilities.production.ProductionUserPromptsDlg;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.LogonDlg;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.ReconnectDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssP2PMessageDialog;
import com.qualara.java_client.ui.dialogs.common.SpssSplashWnd;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.documents.data.DatasourceErrorDlg;
import com.qualara.java_client.ui.dialogs.fopen.ChooserUIFactory;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.GotoDataEditorAction;
import com.qualara.java_client.ui.doc_types.actions.InstallDlgAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DatasetViewObserver;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.output.ImageGenerator2;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.laf.SpssPlasticXPLookAndFeel;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.utilities.SpssKeyboardMonitor;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.shared.syntaxeditor.resources.SyntaxEditorResUtil;
import com.qualara.uitools.help.HelpThread;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.SpecificationBuilder;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.util.OutOfMemoryErrorHandler;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.uitools.util.UIAlertRegistrar;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.EventObject;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.prefs.Preferences;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JWindow;
import javax.swing.JOptionPane;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;

/**
 * Primary interface to the UI layer for client programs
 */
public class SpssMgr
		implements ISpssUIAgent, IDataMgrObserver, IErrorHandler,
		PropertyChangeListener, ILocaleListener {
	public final static String INVISIBLE_WINDOW = "InvisibleWelcomeWindow";

	private static final String SPSS_LOAD_HELP_ON_STARTUP = "SpssLoadHelpOnStartup";

	/**
	 * LAF Manager
	 */
	private LookAndFeelManager mLafManager = null;

	/**
	 * Splash Window
	 */
	private SpssSplashWnd mSplashWnd = null;

	/**
	 * Show the welcome dialog
	 * flag is reset when the server is switched
	 */
	// only post the welcome dialog after the first data set has been created
	private boolean mWelcome = true;

	private boolean mFirstNewDataSet = true;

	/**
	 * Current Welcome Dialog
	 */
	private BaseSpssDialog mWelcomeDialog = null;

	private static String CDB_SPD = ".spd";

	private static String CDB_SPDX = ".spdx";

	private static String CDB_SPE = ".spe";

	/**
	 * Singleton
	 */
	private static SpssMgr sInstance = null;

	public static final int NUM_DOC_TYPES = 4;

	/**
	 * Set when startup is aborted from the welcome dialog; suppresses
	 * save prompts when closing all frames
	 */

	public static boolean mStartupDialogExit = false;

	private ConcurrentHashMap<LocallyUniqueId, DatasetViewObserver> mObserverMap = new ConcurrentHashMap<LocallyUniqueId, DatasetViewObserver>();

	/**
	 * Constructor
	 *
	 */
	protected SpssMgr() {

		HelpThread.setDefaultLanguageDir(VersionInfo.getNLVTag());
		// Automated and production runs skip all help-system setup, including reading the
		// file-location preferences.
		if (!(CommandLine.isAutomated() || CommandLine.isProduction())) {
			StatsHelp.getStatsHelp().setDefaultLocale(VersionInfo.getNLVLocale());
			Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations");
			String tempDir = prefs.get("temp_dir", PrefDefaults.DEF_GENERAL_TEMP_DIR);
			String configPath = prefs.get("spss_file_locations_help_config_path", "");
			StatsHelp.getStatsHelp().setTempPath(new File(tempDir));
			StatsHelp.getStatsHelp().setConfigPath(new File(configPath));
			StatsHelp.getStatsHelp().setKCURL(VersionInfo.getStatisticKCURL());
			StatsHelp.getStatsHelp().setProductName(VersionInfo.getPreferencesRoot());
			StatsHelp.getStatsHelp().setVersion(VersionInfo.getMajorVersion(), VersionInfo.getMinorVersion());
			if (VersionInfo.IsApplicationOnCloud())
				SpecificationBuilder.setMajorVersion("Subscription");
			else
				SpecificationBuilder.setMajorVersion(VersionInfo.getMajorVersionString());
			// The config path that the help system settled on is written back to preferences, so
			// the next launch starts from the value it chose.
			prefs.put("spss_file_locations_help_config_path", StatsHelp.getStatsHelp().getConfigPath());

			// Start the help system at startup unless the env variable
			// "SpssLoadHelpOnStartup" is set to a value other than "1" or "Yes"
			boolean loadHelpOnStartup = true;
			String loadHelpOnStartupEnv = System.getenv(SPSS_LOAD_HELP_ON_STARTUP);
			if (loadHelpOnStartupEnv != null) {
				// Any value other than "1" or "yes", case-insensitive, disables loading help at
				// startup. An unset variable keeps the default of loading it.
				if (!loadHelpOnStartupEnv.equalsIgnoreCase("1") && !loadHelpOnStartupEnv.equalsIgnoreCase("YES"))
					loadHelpOnStartup = false;
			}

			if (loadHelpOnStartup) {
				StatsHelp sh = StatsHelp.getStatsHelp();
				sh.startEclipseHelp(ComponentState.getILangLocale(), UpdateUserPrefs.firstLaunchAfterInstall());
			}
		}
	}

	/**
	 * singleton instance method.
	 * Usual usage is SpssMgr.getInstance().<instance_method> (localLogon().)
	 *
	 * @return instance of SpssMgr
	 */
	public static ISpssUIAgent getInstance() {
		return SpssMgr.getSpssMgr();
	}

	/**
	 * singleton instance method
	 * allows usage of the form SpssMgr.getSpssMgr().<instance_method> if you
	 * really feel you need to...
	 *
	 * @return instance of SpssMgr
	 */
	public static SpssMgr getSpssMgr() {
		// Lazy creation is not synchronized. The first call must happen on a single thread, or two
		// instances could each register as listeners.
		if (sInstance == null) {
			sInstance = new SpssMgr();
			// Listener registration and syntax command initialisation happen only when the
			// singleton is created here. An instance injected through setSpssMgr skips all three.
			UIManager.addPropertyChangeListener(sInstance);
			ComponentState.addLocaleListener(sInstance);
			SyntaxMgr.initSyntaxCommands();
		}
		return sInstance;
	}

	/**
	 * explicitly set SpssMgr (ala Singleton)
	 *
	 * @param spssMgr
	 */
	public static void setSpssMgr(SpssMgr spssMgr) {
		sInstance = spssMgr;
	}

	/**
	 * get the Look and Feel Manager
	 *
	 * @return LookAndFeel Manager
	 */
	public LookAndFeelManager getLookAndFeelManager() {
		if (mLafManager == null) {
			mLafManager = new LookAndFeelManager();
		}
		return mLafManager;
	}

	/**
	 * switch servers
	 *
	 * @param parentWnd  previous parent active window ( normally last active
	 *                   frame )
	 * @return Status
	 */
	public boolean switchServer(SpssFrame parentWnd) {
		// get the active server object
		ServerObject activeServer =
				DataServerProxy.getDataProxy().getServerObject();

		OutputManager.getOutputManager().setFirstRun(true);

		// display the Logon dialog
		LogonDlg logonDlg =
				new LogonDlg(parentWnd, false);

		logonDlg.setVisible(true);
		// check if a successful logon has occurred
		boolean bLoggedOn = LogonMgr.getLogonMgr().loggedOn();
		// check status of dialog
		boolean bModalResult = !logonDlg.getModalResult();

		// If the dialog did not log on, the server that was active before the dialog is
		// reconnected.
		if (!bLoggedOn && bModalResult) {
			// restore the previous server
			LogonMgr.getLogonMgr().logon(activeServer);
		}
		// we've changed servers in this process, therefore display the
		// Welcome dialog upon the next newDataSet event
		if (bModalResult == false) {
			// Re-arming mWelcome makes the next newDataSet event show the welcome dialog for the
			// new server.
			mWelcome = true;
			// logged on ok, therefore reset the repository,
			// deleting the old information
			PES_Repository.ResetRepository();
		}

		bLoggedOn = LogonMgr.getLogonMgr().loggedOn();
		if (!bLoggedOn)
			bLoggedOn = localLogon();
		return bLoggedOn;
	}

	/**
	 * Sets the Welcome Dialog. There is a case when we should know the welcome dialog
	 * is to be hidden but that doesn't work in all case. For example, automation may
	 * not display welcome dialog at all and the following winAccessEvent is expecting
	 * the welcome dialog
	 *
	 * @param dlg
	 */
	public void setWelcomeDialog(BaseSpssDialog dlg) {
		mWelcomeDialog = dlg;
	}

	/**
	 * Gets the Welcome Dialog (@see setWelcomeDialog)
	 *
	 * @return BaseSpssDialog (this may be null)
	 */
	public BaseSpssDialog getWelcomeDialog() {
		return mWelcomeDialog;
	}

	/**
	 * Puts the default message on the status bar (normally will be won't be
	 * unless another message is set - e.g. from a dialog or from a Server error
	 * message)
	 */
	public void putDefaultStatusMessage() {
		SpssFrameMgr.getSpssFrameMgr().putDefaultStatusMsg();
	}

	/**
	 * Triggered by startup, responsible for displaying the Splash screen
	 */
	public void showStartupScreen() {
		// create the splash window on the event dispatch thread
		if (SwingUtilities.isEventDispatchThread()) {
			mSplashWnd = new SpssSplashWnd();
			mSplashWnd.ensureActive();
			mSplashWnd.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		} else
			
		
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					mSplashWnd = new SpssSplashWnd();
					mSplashWnd.ensureActive();
					mSplashWnd.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				}
			});
	}

	/**
	 * Triggered by startup, reponsible for destroying the startup screen
	 */
	public void destroyStartupScreen() {
		// Disposal is always queued, even when already on the event dispatch thread, so that it
		// runs after any pending creation from showStartupScreen.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (mSplashWnd != null) {
					mSplashWnd.setCursor(null);
					mSplashWnd.dispose();
					mSplashWnd = null;
				}
			}
		});
	}

	/**
	 * Display the Logon Dialog
	 */
	public void showLogonDlg() {
		LogonDlg logonDlg = new LogonDlg(null, false);
		logonDlg.setCursor(Cursor.getDefaultCursor());
		logonDlg.setVisible(true);
	}

	/**
	 * Display the Reconnection Attempt Dialog after the Server connection has
	 * been lost
	 *
	 * @param reconnectTimeout     - Time to wait until reconnection attempt fails
	 */
	public void showReconnectDlg(int reconnectTimeout) {
		String dlgTitle = ResUtil.getString("IDS_RECONNECT_ATTEMPT_TITLE");
		ReconnectDialog reconnectDlg =
				new ReconnectDialog(null, dlgTitle, reconnectTimeout);
		// register the reconnect listener
		AppMgr.getAppMgr().addReconnectListener(reconnectDlg);
		reconnectDlg.setDeterminateMode();
		reconnectDlg.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		reconnectDlg.start();
		reconnectDlg.setVisible(true);
		// unregister the reconnect listener
		AppMgr.getAppMgr().removeReconnectListener(reconnectDlg);
	}

	/**
	 * register the UI alert handler
	 */
	public void registerAlertHandler() {
		UIAlertRegistrar.getUIAlertRegistrar().registerAlertHandler(new SpssAlertHandler());
	}

	/**
	 * registered for error messages sent by the server.
	 * We need to be an error listener when loading data. 
	 * However, 
	 * while running the LogonDlg, if we leave ourselves registered as an error listener, 
	 * errors won't be handled by object(s) opening/displaying/handling the data.
	 */
	public void registerAsErrorListener(boolean doRegister) {
		// Callers turn this off while LogonDlg runs, so that server errors reach the dialog
		// instead of this handler.
		if (doRegister)
			ErrorDispatcher.getErrorDispatcher().addListener(this);
		else
			ErrorDispatcher.getErrorDispatcher().removeListener(this);
	}

	/**
	 * Using the provided errorMsg, ServerObject and Dialog, display an error
	 * message
	 *
	 * @param errorMsg     to display - eg: IDS_DATA_SERVER_CONNECT_FAIL
	 * @param serverObject to retrieve server informatioon
	 * @param parentDialog register the dialog box to allow proper parenting of
	 *                     the MessageDialog - eg: the LogonDlg will manage the
	 *                     display of the Error
	 */
	public synchronized void handleLogonError(ErrorEventMsg errorMsg,
			ServerObject serverObject, JDialog parentDialog) {
		// get the error string
		StringBuilder bldr = new StringBuilder(errorMsg.getErrorString());
		// append the server url
		ServerObject.SslProtocolType sslProtocol = serverObject.getSslProtocolType();
		// Any SSL protocol other than SslNotUsed is shown as "ssl". Example output: "<error>
		// ssl:host:2345."
		String protocolString = (sslProtocol == ServerObject.SslProtocolType.SslNotUsed) ?
				"inet" : "ssl";
		bldr.append(" ").append(protocolString).append(":").append(serverObject.getName());
		bldr.append(":").append(serverObject.getPort()).append(".");
		// The internal message is appended only for the error whose string matches code -40, and
		// only when that message is non-empty.
		String invalidLocalKeyString =
				CoreResUtil.getString(ErrorDispatcher.getErrorDispatcher().
						errorToStringKey((short) -40));
		if (errorMsg.getErrorString().equals(invalidLocalKeyString)) {
			if (errorMsg.getInternalMsg() != null &&
					errorMsg.getInternalMsg().length() > 0)
				bldr.append("\n").append(errorMsg.getInternalMsg());
		}
		// The splash screen is removed first so that it cannot cover the modal error dialog.
		destroyStartupScreen();
		if (parentDialog != null) {
			SpssAlertOptionPane.showErrorMessageDialog(parentDialog, bldr.
					toString(), VersionInfo.getAppVersionString());
		} else {
			JOptionPane.showMessageDialog(null, bldr.
					toString(), VersionInfo.getAppVersionString(),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Public Method for opening an external output document
	 *
	 * @param fullPathFileName external path to output document location
	 *
	 */
	public void openOutputDocument(String fullPathFileName) {
		File file = new File(fullPathFileName);
		if (!file.exists()) {
			return;
		}

		SpssFrameMgr.getSpssFrameMgr();
		String passwordString = "";
		File tempFile = file;
		// tempFile starts as the original file, so an unencrypted document is opened directly from
		// its own path.
		HashMap<String, String> filesToPasses = CommandLine.getFilenamesToPasswords();
		if (filesToPasses.size() > 0) {
			// The lookup key is the path exactly as passed in, not the canonical path. A
			// differently spelled path to the same file finds no entry, and the prompt path is
			// taken instead.
			passwordString = filesToPasses.get(fullPathFileName);
			if (passwordString != null) {
				// The command-line password is consumed on first use. Reopening the same file
				// later either prompts or opens it unencrypted.
				CommandLine.removeFilenamesToPasswordsKey(fullPathFileName);
				// decrypt 
				String tempDirName = PrefsMgr.getPrefsMgr().getTempPath();
				try {
					tempFile = PASWFileUtil.createTempFile("decrypt", ".spv",
							new File(tempDirName));
					String tempFileFullPath = tempFile.getAbsolutePath();
					tempFile.deleteOnExit();

					// the passed in password will work, no need to prompt.
					boolean bOpenOk =
							OutputCrypt.decrypt(passwordString, fullPathFileName, tempFileFullPath);
					if (!bOpenOk) {
						// Hard stop - this should never happen
						return;
					}
				} catch (IOException ioe) {
					ioe.printStackTrace();
					return;
				}
			}
		}

		// File is encrypted 
		if ((passwordString == null || passwordString.isEmpty()) && OutputCrypt.isEncrypted(fullPathFileName)) {
			EncryptionEnterPasswordDlg dlg = new EncryptionEnterPasswordDlg(
					SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(),
					file.getName());
			dlg.setVisible(true);
			if (!dlg.isOkSelected()) {
				return;
			}
			passwordString = dlg.getEncryptFilePassword();

			String tempDirName = PrefsMgr.getPrefsMgr().getTempPath();
			try {
				tempFile = PASWFileUtil.createTempFile("decrypt", ".spv",
						new File(tempDirName));
				tempFile.deleteOnExit();
			} catch (IOException ioe) {
				ioe.printStackTrace();
				return;
			}
			boolean bOk = OutputManager.getOutputManager()
					.decryptDocument(file, tempFile, passwordString,
							IOutputDocument.EncryptPW.CLEAR);
			if (!bOk) {
				String msgString = ResUtil.getComponentString("ERR_FILE_OPEN_PASSWORD_FAILED");
				SpssAlertOptionPane.showErrorMessageDialog(SpssFrameMgr
						.getSpssFrameMgr()
						.getLastActiveFrame(), msgString, VersionInfo
						.getAppVersionString());
				return;
			}
		}

		/*
		 * file is the name that will be added to the MRU and shown in the title.
		 * tempFile contains the actual file contents.
		 */
		IOutputDocument doc = OutputManager.getOutputManager().openDocument(file,
				tempFile, null, true);
		// Only documents opened with a non-null password are added to the MRU here. When the map
		// held no entry, passwordString is null and no MRU entry is made.
		if (doc != null) {
			if (passwordString != null) {
				doc.setPassword(passwordString, false);
				this.addToMRUOtherDocumentPath(file);
			}
		}

	}

	/**
	 * Public Method for opening an external sytax document
	 *
	 * @param fullPathFileName external path to syntax document location
	 * @param doRunNow         run the syntax after opening it
	 *
	 */
	public void openSyntaxDocument(String fullPathFileName, boolean doRunNow) {
		File file = new File(fullPathFileName);
		if (!file.exists()) {
			return;
		}
		// If the canonical path is already open in a frame, nothing is reopened and nothing is
		// run, even when doRunNow is true.
		if (checkForOpenDocument(file)) {
			return;
		}

		SpssFrameMgr.getSpssFrameMgr();
		ISyntaxDocument doc = null;
		// Encrypted syntax is decrypted to a temp file, opened, and the temp file is deleted right
		// away. A failed delete is only traced, and deleteOnExit still covers it.
		if (SyntaxCrypt.isEncrypted(fullPathFileName)) {
			String passwordString = CommandLine.getFilenamesToPasswords().get(fullPathFileName);
			if (passwordString != null) {
				CommandLine.removeFilenamesToPasswordsKey(fullPathFileName);
				// decrypt with passwordString        	
				String tempDirName = PrefsMgr.getPrefsMgr().getTempPath();
				try {
					File tempFile = PASWFileUtil.createTempFile("decrypt", ".sps",
							new File(tempDirName));
					String tempFileFullPath = tempFile.getAbsolutePath();
					tempFile.deleteOnExit();
					// the passed in password will work, no need to prompt.
					boolean bOpenOk =
							SyntaxCrypt.decrypt(passwordString, fullPathFileName, tempFileFullPath);
					if (!bOpenOk) {
						return;
					}
					doc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file, tempFile);
					if (!tempFile.delete()) {
						TraceSettings.trace1("tempFile.delete() failed: " + tempFile.toString(), TraceSettings.TRACE_GENERAL);
					}
					boolean modified = false;
					// The password is attached with modified=false, so opening an encrypted file
					// does not mark the document dirty.
					doc.setPassword(passwordString, modified);
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			} else {
				// no password supplied: open the encrypted file
				doc = SyntaxUtil.openEncryptedSyntaxDocument(file);
			}
		} else {
			doc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file);
		}

		if (doRunNow && doc != null) {
			String syntax = doc.getSyntax();
			// A trailing newline is appended so that the last command is terminated before
			// execution.
			if (!syntax.endsWith("\n")) {
				syntax += '\n';
			}
			SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();
			syntaxMgr.executeSyntax(syntax);
		}

	}

	private boolean checkForOpenDocument(File file) {
		boolean bAlreadyOpen = false;
		try {
			// The canonical path resolves symlinks and relative segments, so two spellings of the
			// same file count as one document. If canonicalisation fails, the file is treated as
			// not open.
			String fullPathFileName = file.getCanonicalPath();
			SpssFrameMgr frameMgr = SpssFrameMgr.getSpssFrameMgr();
			bAlreadyOpen = frameMgr.checkForOpenDocument(fullPathFileName);
		} catch (java.io.IOException ioe) {
			ioe.printStackTrace();
		}
		return bAlreadyOpen;
	}
	
	public void openDialogBuilderDocument(final File file) {
		if (!file.exists()) {
			return;
		}

		SwingUtilities.invokeLater( new Runnable() {
			public void run(){
				SpssFrame parent = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame( DocType.DE_DOC );
				if( parent == null ) {
					//this invocation ensures the DataFrame is initialized properly
					parent = DataFrame.createDataFrame( true );
				}

				// read in based on file type
				try{
					String fileName = file.getName();
					String msg;
					if( fileName.endsWith(CDB_SPE) ) {
						msg = CoreResUtil.getString("IDS_SPD_COMMAND_LINE_SPE_INQUIRY");
					}
					else {
						msg = CoreResUtil.getString("IDS_SPD_COMMAND_LINE_SPD_INQUIRY");
					}
					msg = String.format( msg, fileName );
					String[] buttons = { 
							ResUtil.getComponentString( "IDS_INSTALL"),
							ResUtil.getCommonDlgString("IDS_CANCEL") };
					int caption = SpssAlertOptionPane.showOptionDialog( 
							parent, 
							msg,  
							VersionInfo.getAppVersionString(), 
							SpssAlertOptionPane.IconType.eQuestion, 
							buttons, 
							buttons[0] );

					// Only .spd files install a new dialog. Other files are read for validation
					// only and return before deployment.
					boolean newDialog = fileName.endsWith(CDB_SPD);
					if( caption == 0 ){ // Install
						
						// the designated frame may have changed while the option dialog was shown,
						// and none of the data frames may be designated
						SpssFrame tmpParent = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame( DocType.DE_DOC);
						// The designated frame is re-read after the modal prompt, because it may
						// have changed. The original parent is used if none is designated now.
						if (tmpParent == null) {
							tmpParent = parent;
						}
						
						if (fileName.endsWith(CDB_SPE)){
							// Extension bundles install against the original parent, not the
							// re-read frame.
							new InstallExtensionBundle(parent).doInstall(file);
						} else {
							InstallDlgAction installDlg =
									(InstallDlgAction)ActionCatalog.getActionCatalog().getSpssAction( "utilities_install_dialog" );
							DialogDefinition def = installDlg.readPackageFile(file, newDialog);
							if(newDialog == false) {
								// file used for validation only, not a new dialog,
								// so just exit now
								return;
							}
							else {
								if(installDlg.validateSyntaxAndMenuLocation( tmpParent, def, false ))	{
									installDlg.deploySpecification(tmpParent, def, true);
								}
							}
						}


					} // end if button == Install
				} catch (Exception ex) {
					ex.printStackTrace();
					// Any exception while reading or installing shows the bad-file message over
					// the parent.
					parent.toFront();
					SpssAlertOptionPane.showErrorMessageDialog(
							parent,
							BuilderResUtil.getString("IDS_BAD_CLEF_FILE_MSG"),
							VersionInfo.getAppVersionString());
				}
			}
		});
	}

	private void addToMRUOtherDocumentPath(File file) {
		try {
			String canonicalPathString = 
					file.getCanonicalPath();
			MRUMgr mgr = MRUMgr.getMRUMgr();
			mgr.addOtherDocumentPath(canonicalPathString);
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

	}

	/**
	 * startup the user interface. this method registers the data observer,
	 * performs the Mac registration and initializes out of memory handling
	 */
	public void startUI() {
		// register to listen for DataMgrMsgs
		DataMgr.getDataMgr().registerObserver(this);

		if (OSInfo.getOSType() == OSInfo.OSType.MAC)
			macOSXRegistration();

		// The minimum memory requirement passed to the out-of-memory handler is 2. Automated and
		// production runs are flagged as non-interactive.
		int minMemRequirement = 2;
		OutOfMemoryErrorHandler.initialize(ErrorDispatcher.getErrorDispatcher(), minMemRequirement,
				VersionInfo.getAppVersionString(),
				CoreResUtil.getString("IDS_ERR_OUT_OF_MEMORY"),
				CommandLine.isAutomated() || CommandLine.isProduction());
	}

	/**
	 * stop the user interface
	 */
	public void stopUI() {
		registerAsErrorListener(false);
		DataMgr.getDataMgr().unregisterObserver(this);
		StatsHelp.getStatsHelp().stopEclipseHelp();
		FrameworkMgr.get().shutdown();
	}

	/**
	 * close all frames
	 *
	 * @param bQueryCloseOnly - true(default)=>query save changes prompts; false=>no
	 *                        prompts
	 * @return result of closing the frames
	 */
	public boolean closeAllFrames(boolean bQueryCloseOnly) {
		// clear FunctionList when closing frames
		// because unknown plugins can be installed
		FunctionList.reset();
		// If the startup was aborted, then don't let
		// a save prompt happen.
		boolean doSave = (!mStartupDialogExit) ? bQueryCloseOnly : false;
		// close all frames visible in the SpssFrameMgr
		return SpssFrameMgr.getSpssFrameMgr().closeAllFrames(doSave);
	}

	/**
	 * Prompt the user for production symbol values
	 *
	 * @return the symbols if the user accepted the dialog, otherwise null
	 */
	public LinkedHashMap<String, ProductionSymbol> promptForSymbols(String frameTitle, LinkedHashMap<String, ProductionSymbol> symbolCollection) {
		JFrame frame = new JFrame();
		ImageIcon windowIcon = new ImageIcon(ResUtil.getImageURL("IDI_PRODUCTION_WINDOW_ACTIVE"));
		frame.setIconImage(windowIcon.getImage());
		frame.setTitle( frameTitle);
		// The host frame starts iconified and on top, so the prompt dialog has an owner without a
		// large empty window.
		frame.setExtendedState( Frame.ICONIFIED);
		frame.setAlwaysOnTop( true);
		frame.setLocationRelativeTo( null);
		ProductionUserPromptsDlg myDlg = new ProductionUserPromptsDlg( frame, frameTitle, symbolCollection);
		myDlg.setAlwaysOnTop(true);
		frame.pack();
		frame.setVisible(true);
		myDlg.setVisible(true);
		LinkedHashMap<String, ProductionSymbol> retVal = null;
		// The same map instance that was passed in is returned. The dialog is assumed to have
		// updated its entries in place.
		if ( myDlg.isOk())
			retVal = symbolCollection;
		return retVal;
	}

	/**
	 * Public method to open a data document (from an external program)
	 *
	 * @param fileToOpen   - full path of file to open
	 *
	 * @return boolean: true if successful, false otherwise
	 */
	public boolean openDataFromUI(File fileToOpen) {
		// Convert to String and feed to String flavor of method
		return openDataFromUI(fileToOpen.getPath());
	}

	/**
	 * Public method to open a data document (from an external program)
	 *
	 * @param fileToOpen   - full path of file to open
	 *
	 * @return boolean: true if successful, false otherwise
	 */
	public boolean openDataFromUI(String fileToOpen) {

		boolean dataOpenedOk = false;

		SpssFrame parent =
				SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);


		RemoteFileStatus fileStatus = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(fileToOpen);
		if (!fileStatus.errorOccurred() && fileStatus.getFileStatus() == RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_LOCKED){
		
		}

		DacMgrUICallback callback = new DacMgrUICallback(parent);
		DacMgr dataAccessMgr = DacMgr.getDacMgr();
		dataOpenedOk = dataAccessMgr.openRecentData(fileToOpen, callback);
		
		return dataOpenedOk;
	}

	/**
	 * Set the application look and feel
	 * This method is used by automation/CL
	 * It can be called multiple times (but should it?)
	 */

	public void setLookAndFeel() {
		setLookAndFeel(false);
	}

	/**
	 * Set the application look and feel
	 *
	 * This method should only have to be called once,
	 */
	public void setLookAndFeel(boolean fromStartup) {
		// for automation/CL, check if look and feel has already been set
		if (!fromStartup && getLookAndFeelManager().getLookAndFeel() != null) {
			return;
		}

		if (!fromStartup) {
			// The classic look and feel is registered only for non-startup callers.
			UIManager.installLookAndFeel("SPSS Classic", SpssPlasticXPLookAndFeel.class.getName());
		}

		String defaultLafClassName = getDefaultLookAndFeelClassName();
		Preferences genPrefs =
				PrefsMgr.getPrefsMgr().getUIUserPrefs().
						node("options").node("general");
		String prefsLafClassname =
				genPrefs.get("look_and_feel",
						defaultLafClassName);
		getLookAndFeelManager().setLookAndFeel(prefsLafClassname);
	}
	
	public String getDefaultLookAndFeelClassName() {
		String defaultLafClassName = null;
		// If os.name is unset, it defaults to "Windows". Systems other than Windows, Linux and
		// macOS get a null default, and the preferences value must supply one.
		String osName = System.getProperty("os.name", "Windows").toLowerCase();
		// "win" is matched anywhere in the name. "darwin" would also match, but only after the mac
		// check has failed.
		boolean isWindows = osName.indexOf("win") >= 0;
		boolean isLinux = osName.startsWith("linux");
		boolean isOSX = osName.startsWith("mac os x");
		if (isOSX) {
			defaultLafClassName = UIManager.getSystemLookAndFeelClassName();
			ChooserUIFactory.setUseQuaqua(false);
		} else if (isWindows || isLinux) {
			defaultLafClassName = "com.qualara.cobalt_laf.CobaltLookAndFeel";
			ChooserUIFactory.setUseQuaqua(false);
		}
		return defaultLafClassName;
	}

	/**
	 * Sets the Look and Feel
	 *
	 * @param laf
	 */
	public void setLookAndFeel(LookAndFeel laf) {
		getLookAndFeelManager().setLookAndFeel(laf);
	}

	/**
	 * Show the P2P EVent Message - eg: Show Peer Shutting down (NB: Blocking)
	 *
	 * @param p2pMsg
	 */
	public void showP2PEventMessage(P2PEventMsg p2pMsg) {
		SpssP2PMessageDialog msgDlg = new SpssP2PMessageDialog(p2pMsg);
		msgDlg.setLocationRelativeTo( SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame() );
		msgDlg.pack();
		msgDlg.setVisible(true);
	}

	/// ErrorListener Interface
	/**
	 * Show an error message to the UI
	 *
	 * @param eventMsg - event msg containing error string which needs to be
	 *                   displayed
	 */
	public void handleError(ErrorEventMsg eventMsg) {
		if (!eventMsg.isUserNotified()) {
			final String message = eventMsg.getErrorString();
			final short errorCode = eventMsg.getErrorCode();
			// show the message once a parent window is available
			new ActionListener() {

				Timer timer = null;

				void start() {
					// The Timer fires on the event dispatch thread, so the dialog is always shown
					// from there.
					timer = new Timer(500, this);
					timer.start();
				}

				@Override
				public void actionPerformed(ActionEvent e) {
					timer.stop();

					Window parent = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
					if (parent == null)
						parent = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);

					if (parent != null) {
						BaseSpssDialog welcomeDlg = SpssMgr.this.getWelcomeDialog();
						// only parent the error message to the welcome dialog
						// if there is one
						if (welcomeDlg != null) {
							parent = welcomeDlg;
						}
						// The welcome dialog takes priority as parent over any frame, so the error
						// is not hidden behind it.
						parent.toFront();

						// Error code -31 uses the four-argument overload of the dialog. Every
						// other code uses the default form.
						if (errorCode == -31) {
							SpssAlertOptionPane.showErrorMessageDialog(parent, message,
									VersionInfo.getAppVersionString(), true);
						} else {
							SpssAlertOptionPane.showErrorMessageDialog(parent, message,
									VersionInfo.getAppVersionString());
						}

					} else {
						// parent is null (probably awaiting logon)
						// restart the timer and try again.
						timer.restart();
					}
				}
			}.start();

			// The message is marked as notified immediately, before the delayed dialog appears, so
			// other handlers skip it.
			eventMsg.setUserNotified(true);
		}

		// the reconnect success string does not need to be displayed
		// in the status bar !!!
		final String reconnectSuccessString =
				CoreResUtil.getString("SRS_ReconnectSuccess");
		// Every message except the reconnect-success string restores the default status bar text.
		if (eventMsg.getErrorString().compareTo(reconnectSuccessString) != 0) {
			SpssFrameMgr.getSpssFrameMgr().putDefaultStatusMsg();
		}
	}

	/// DataMgrMsg Interface
	/**
	 * Handle a new DataSet
	 *
	 * @param dsId           - Dataset Id
	 * @param isSysMisActive - indicates if sysmis is active
	 * @param datasetName    - String containing the datasetname when the dataset
	 *                       was created
	 */
	public void onNewDataSet(LocallyUniqueId dsId,
			boolean isSysMisActive, String datasetName) {

		final LocallyUniqueId newDataSetId = dsId;

		final String newDatasetName = datasetName;

		// creates an observer to receive and route messages to the dataset
		final DatasetViewObserver observer = new DatasetViewObserver();
		// linkage between DatasetId and Observer, consumed in the newDataSetCall
		// in order to trigger the creation of the DataFrame/DataDocument
		mObserverMap.put(dsId, observer);
		// register the observer with the data source so that it can be notifed of updated
		DataMgr.getDataMgr().getDataSource(dsId).addObserver(observer);

		// Events arriving off the event dispatch thread are queued. Only the queued path also
		// refreshes the syntax windows.
		if (SwingUtilities.isEventDispatchThread()) {
			newDataSet(newDataSetId, newDatasetName);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.newDataSet(newDataSetId, newDatasetName);
					SpssFrameMgr.getSpssFrameMgr().updateSyntaxWindows();
				}
			});
	}

	private void newDataSet(LocallyUniqueId dsId, String datasetName) {
		// newDataSet event processing will not occur until the client is registered to receive these.
		// for Syntax testing, we should not need to instance the DataFrame. 
		if (DataMgr.getDataMgr().getDataSource(dsId) == null)
			return;

		// Unless an external caller is connected or the current procedure dialog
		// must stay open, opening a new dataset closes lingering procedure dialogs.
		if (!CommandLine.isExternalCaller() && !ProcedureDlgMgr.getMgr().keepCurrentDialogOpen()) {
			ProcedureDlgMgr.getMgr().closeAllProcedureDialogs();
		}

		// create a new data frame for this dataset
		DataFrame docFrame = (DataFrame) SpssFrameMgr.getSpssFrameMgr().createFrame(DocType.DE_DOC, false);
		
		// Gets the observer registered for the new dataset;
		// the DataFrame requires access to the observer.
		DatasetViewObserver observer = this.mObserverMap.remove(dsId);
		// A missing observer is traced and asserted. With assertions disabled, null is passed on
		// to attach.
		if (observer == null)
		{
			TraceSettings.trace1("ERROR: No observer for dataset (" + dsId.getOriginator().ordinal()
					+ ", " + dsId.getSequence() + ")", TraceSettings.TRACE_GENERAL);
			assert(false);
		}
		
		// this will locally register them with the specified data source
		docFrame.attach(dsId, datasetName, observer);

		// start the data frame in the minimized state
		docFrame.setState(Frame.ICONIFIED);

		// ensure that the doc frame is not opened with the "Untitled" ID
		if (dsId.getOriginator() == com.qualara.java_client.core.common.ORIGINATOR_ID.
				SERVER_ORIGINATOR && dsId.getSequence() == 0) {
			DataDocument.runSetDatasetName(false);
		}

		// show the frame
		docFrame.setVisible(true);

		if (!CommandLine.isExternalCaller()) {
			// ensure that the welcome dialog is queried
			if (!checkForShowWelcomeDlg()) {
				// User hit cancel in the welcome dialog.
				mStartupDialogExit = true;
				// close the session data
				AppMgr.getAppMgr().closeSessionData(false);
				return;
			} else {
				// Only check for updates on the first new dataset after the Welcome Dialog closes
				if (mFirstNewDataSet) {
					mFirstNewDataSet = false;
					if (VersionInfo.IsApplicationOnCloud()) {
						boolean checkForUpdate = SPSSLic.getLicenseManager().isAutoUpdateEnabled();
						TraceSettings.trace1("AutoUpdate setting in SpssMgr=" + checkForUpdate, TraceSettings.TRACE_GENERAL);
						if (checkForUpdate)
							(new CheckForUpdate()).start();
					}
					(new CheckForNpsFeedless()).start();
				}
			}
		}

		// !!! ugly hack for automation !!!
		// This is used to designate this frame to return values for automation
		// requests !!!
		if (CommandLine.isExternalCaller()) {
			SpssFrameMgr.getSpssFrameMgr().designateWindow(docFrame);
		}

		// Disconnected frames are purged in a later event-dispatch turn, after this frame is
		// visible.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (CommandLine.isExternalCaller() == false)
					SpssFrameMgr.getSpssFrameMgr().removedDisconnectedDataFrames();
			}
		});
	}

	public void onActivateDataSet(LocallyUniqueId dsId, boolean bShow,
			boolean bMoveToFront, boolean isSysMisActive) {

		final LocallyUniqueId theDataSetId = dsId;
		final boolean doShowMinimized = bShow;
		final boolean doMoveToFront = bMoveToFront;

		if (SwingUtilities.isEventDispatchThread()) {
			activateDataSet(theDataSetId, doShowMinimized, doMoveToFront);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.activateDataSet(theDataSetId, doShowMinimized, doMoveToFront);
					SpssFrameMgr.getSpssFrameMgr().updateSyntaxWindows();
				}
			});
	}

	private void activateDataSet(LocallyUniqueId dsId, boolean bShow,
			boolean bMoveToFront) {

		String strId = "( " + dsId.getOriginator() + ", " + dsId.getSequence() + " )";
		ComponentState.trace1("onActivateDataSet" + strId, 256);

		// Move the designated DE window to the front so that it's visible when
		// we go back to the ActiveBackendDocument.
		DataFrame frame = SpssFrameMgr.getSpssFrameMgr().getDataFrame(dsId);

		if (frame != null) {
			int state = frame.getState();
			// The target state is NORMAL (0) unless bShow is set, or the frame is already
			// iconified and is not being brought to the front. In those cases it stays or becomes
			// ICONIFIED.
			int spssAgentFocusState = 0;
			if (bShow) {
				spssAgentFocusState = Frame.ICONIFIED;
			}
			if (state == Frame.ICONIFIED && !bMoveToFront) {
				spssAgentFocusState = Frame.ICONIFIED;
			}
			if (state != spssAgentFocusState) {
				frame.setState(spssAgentFocusState);
			}
			if (bMoveToFront) {
				frame.toFront();
			}
		}
	}

	/**
	 * get the active Dataset Id
	 *
	 * @return dataset ID
	 */
	public LocallyUniqueId getActiveClientDatasetId() {
		LocallyUniqueId dsId = null;
		//Get DatasetID from DataDocument
		DataFrame designatedFrame = (DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if (designatedFrame != null) {
			dsId = designatedFrame.getDatasetId();
		}
		// check if dsID is valid before calling LocallyUniqueId.isNull() 
		if (dsId == null || dsId.isNull()) {

			dsId = DataMgr.getDataMgr().getActiveBackendDocumentId();
		}
		// The result is never null. With no designated frame and no backend id, a new
		// LocallyUniqueId is returned.
		if (dsId == null) {
			dsId = new LocallyUniqueId();
		}
		return dsId;
	}

	/**
	 * Dispatch a server error notification
	 */
	public void onError(String errorStr) {
		final com.qualara.java_client.core.error_handler.ErrorDispatcher errDispatcher = com.qualara.java_client.core.error_handler.ErrorDispatcher.getErrorDispatcher();
		errDispatcher.dispatchError(errorStr, "Server error notification");
	}

	/**
	 * Interactive Error Message. Display the message to an interactive error
	 * dialog
	 *
	 * @param reportedError
	 */
	public void onInteractiveError(ReportedErrorDataMsg reportedError) {
		//Retrieve the dataset
		boolean bValidDs = true;
		DataFrame dataFrame = SpssFrameMgr.getSpssFrameMgr().
				getDataFrame(reportedError.getDataSetId());
		if (dataFrame != null) {
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(reportedError.getDataSetId());

			//Display message only if the text is defined and the client does not suppress them
			if (reportedError.getStrErrorText().length() > 0 && dataSrc != null) {
				if ((reportedError.getSeverityCode().equals(ReportedErrorDataMsg.
						SeverityCode.kFatalError) ||
						!dataSrc.getSuppressInteractiveErrors())) {
					DatasourceErrorDlg errorDlg =
							new DatasourceErrorDlg(dataFrame, reportedError);
					errorDlg.setVisible(true);
					boolean bDontShowAgain = errorDlg.getDontShowAgain();
					// The response is forwarded only if the dialog was skipped or "don't show
					// again" was ticked. A shown dialog without that box withholds the response.
					bValidDs = bDontShowAgain;
				}
			}
		}

		//Forward the message to the data server if:
		// -Can not show dialog as the frame is null
		// -Empty error string
		// -User prefs indicates the errors are not displayed again.
		if (bValidDs) {
			DataMgr.getDataMgr().interactiveErrorResponse(reportedError);
		}
	}

	public void update() {
	}

	///DataSetMsg interface
	/**
	 * Handle a variable Inserted
	 *
	 * @param varIndex - variable index
	 * @param dsId     - dataset ID
	 * @param eventOriginator 
	 */
	public void onVariableInserted(int varIndex, LocallyUniqueId dsId, ORIGINATOR_ID eventOriginator) {
		final int index = varIndex;
		final LocallyUniqueId id = dsId;
		final ORIGINATOR_ID evtOriginator = eventOriginator;

		if (SwingUtilities.isEventDispatchThread()) {
			variableInserted(index, id, evtOriginator);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.variableInserted(index, id, evtOriginator);
				}
			});
	}

	private void variableInserted(int varIndex, LocallyUniqueId dsId, ORIGINATOR_ID eventOriginator) {
		ISpssDataSrc pSrc = DataMgr.getDataMgr().getDataSource(dsId);

		if (pSrc != null)
			pSrc.notifyVariableInserted(varIndex, eventOriginator);
	}
	
	/**
	 * Handle a server variable Insertion - From the Server Itself
	 *
	 * @param varIndex - variable index
	 * @param dsId     - dataset ID
	 * @param eventOriginator 
	 */
	public void onServerVariableInserted(int varIndex, LocallyUniqueId dsId, ORIGINATOR_ID eventOriginator) {
		
		final int index = varIndex;
		final LocallyUniqueId id = dsId;
		final ORIGINATOR_ID evtOriginator = eventOriginator;
		
		if (SwingUtilities.isEventDispatchThread()) {
			serverVariableInserted(index, id, evtOriginator);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.serverVariableInserted(index, id, evtOriginator);
				}
			});
	}
	
	private void serverVariableInserted(int varIndex, LocallyUniqueId dsId, ORIGINATOR_ID eventOriginator) {
		ISpssDataSrc pSrc = DataMgr.getDataMgr().getDataSource(dsId);
		if (pSrc != null)
			pSrc.notifyServerVariableInserted(varIndex, eventOriginator);
	}

	/**
	 * Handle a weight variable index event
	 *
	 * @param varIndex - variable index which is the weight variable
	 * @param dsId     - dataset ID
	 */
	public void onWeightVariableIndex(int varIndex, LocallyUniqueId dsId) {
		final int index = varIndex;
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			weightVariableIndex(index, id);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.weightVariableIndex(index, id);
				}
			});
	}

	private void weightVariableIndex(int varIndex, LocallyUniqueId dsId) {
		ISpssDataSrc pSrc = DataMgr.getDataMgr().getDataSource(dsId);

		if (pSrc != null)
			pSrc.notifyWeightVarIndex(varIndex);
	}

	/**
	 * Handle a filter variable index event
	 *
	 * @param varIndex - variable index which is the filter variable
	 * @param dsId     - dataset Id
	 */
	public void onFilterVariableIndex(int varIndex, LocallyUniqueId dsId) {
		final int index = varIndex;
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			filterVariableIndex(index, id);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.filterVariableIndex(index, id);
				}
			});
	}

	private void filterVariableIndex(int varIndex, LocallyUniqueId dsId) {
		ISpssDataSrc pSrc = DataMgr.getDataMgr().getDataSource(dsId);
		if (pSrc != null)
			pSrc.notifyFilterVarIndex(varIndex);
	}

	/**
	 * Handle a Trends Information event
	 *
	 * @param iTrendsInfo trends info
	 * @param dsId        - dataset Id
	 */
	public void onTrendsInfo(ITrendsInfo iTrendsInfo, LocallyUniqueId dsId) {
		final ITrendsInfo trends = iTrendsInfo;
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			trendsInfo(trends, id);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.trendsInfo(trends, id);
				}
			});
	}

	private void trendsInfo(ITrendsInfo iTrendsInfo, LocallyUniqueId dsId) {
		ISpssDataSrc pSrc = DataMgr.getDataMgr().getDataSource(dsId);
		if (pSrc != null)
			pSrc.notifyTrendsInfo(iTrendsInfo);
	}

	/**
	 * Signifies that the file has been split by a transformation.
	 *
	 * @param dsId - dataset Id
	 */
	public void onSplitFile(LocallyUniqueId dsId) {
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			splitFile(id);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.splitFile(id);
				}
			});
	}

	private void splitFile(LocallyUniqueId dsId) {
		ISpssDataSrc pSrc = DataMgr.getDataMgr().getDataSource(dsId);
		if (pSrc != null)
			pSrc.notifySplitFile();
	}

	/**
	 * Tells UI to ask thread to fetch the new row count.
	 *
	 * @param dsId - dataset Id
	 */
	public void onRowCountEstablished(LocallyUniqueId dsId, ORIGINATOR_ID rowCountOriginator) {
		final LocallyUniqueId id = dsId;
		final ORIGINATOR_ID eventOriginator = rowCountOriginator;

		if (SwingUtilities.isEventDispatchThread()) {
			rowCountEstablished(id, eventOriginator);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.rowCountEstablished(id, eventOriginator);
				}
			});
	}

	private void rowCountEstablished(LocallyUniqueId dsId, ORIGINATOR_ID eventOriginator) {
		ISpssDataSrc pSrc = DataMgr.getDataMgr().getDataSource(dsId);

		if (pSrc != null)
			pSrc.notifyRowCountEstablished(eventOriginator);
	}

	/**
	 * Dataset is about to be closed.
	 *
	 * @param dsId - dataset Id
	 */
	public void onCloseDataSet(LocallyUniqueId dsId) {
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			closeDataSet(id);
		} else
			try {
				// Closing waits on the event dispatch thread so that the data source is notified
				// before the caller continues tearing down the dataset. Interrupts and exceptions
				// are only printed.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						SpssMgr.this.closeDataSet(id);
					}
				});
			} catch (InterruptedException ie) {
				ie.printStackTrace();
			} catch (InvocationTargetException ite) {
				ite.printStackTrace();
			}
	}

	private void closeDataSet(LocallyUniqueId dsId) {
		ISpssDataSrc dsSource = DataMgr.getDataMgr().getDataSource(dsId);
		if (dsSource != null)
			dsSource.notifyCloseDataSet();
	}

	/**
	 * Dataset dirty state has changed.
	 *
	 * @param bDirty flag indicating to set dataset modified/dirty (apply *) or
	 *               reset (no *).
	 * @param dsId   - dataset Id
	 */
	public void onModified(boolean bDirty, LocallyUniqueId dsId) {
		final boolean dirty = bDirty;
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			modified(dirty, id);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.modified(dirty, id);
				}
			});
	}

	private void modified(boolean isDirty, LocallyUniqueId dsId) {
		ISpssDataSrc dsSource = DataMgr.getDataMgr().getDataSource(dsId);
		if (dsSource != null)
			dsSource.notifyModified(isDirty);
	}

	/**
	 * Indicates to GUI that the dictionary is about to be modified.
	 * This usually occurs by issuing a command to the pasw_backend such as
	 * "SAVE OUTFILE".
	 *
	 * @param dsId                - dataset Id
	 */
	public void onStartOfDictionaryMods(LocallyUniqueId dsId) {
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			StartOfDictionaryMods(id);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.StartOfDictionaryMods(id);
				}
			});
	}

	private void StartOfDictionaryMods(LocallyUniqueId dsId) {
		ISpssDataSrc dsSource = DataMgr.getDataMgr().getDataSource(dsId);
		if (dsSource != null)
			dsSource.notifyStartOfDictionaryMods();
	}

	/**
	 * Indicates to GUI that the variable dictionary modifications have been
	 * completed.
	 *
	 * @param dsId                - dataset Id
	 */
	public void onEndOfDictionaryMods(LocallyUniqueId dsId) {
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			EndOfDictionaryMods(id);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.EndOfDictionaryMods(id);
				}
			});
	}

	private void EndOfDictionaryMods(LocallyUniqueId dsId) {
		ISpssDataSrc dsSource = DataMgr.getDataMgr().getDataSource(dsId);
		if (dsSource != null)
			dsSource.notifyEndOfDictionaryMods();
	}

	/**
	 * Notify the backend that the properties of the variable have changed
	 *
	 * @param varIndex           - variable index to modify
	 * @param dsId               - dataset Id
	 * @param eventOriginator originator of the event IDE ui or backend
	 */
	public void onVariableModified(int varIndex, LocallyUniqueId dsId, ORIGINATOR_ID eventOriginator) {
		final int index = varIndex;
		final LocallyUniqueId id = dsId;
		final ORIGINATOR_ID evtOriginator = eventOriginator;

		if (SwingUtilities.isEventDispatchThread()) {
			variableModified(index, id, evtOriginator);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.variableModified(index, id, evtOriginator);
				}
			});
	}

	private void variableModified(int varIndex, LocallyUniqueId dsId, ORIGINATOR_ID eventOriginator) {
		ISpssDataSrc dsSource = DataMgr.getDataMgr().getDataSource(dsId);

		if (dsSource != null)
			dsSource.notifyVariableModified(varIndex, eventOriginator);
	}

	/**
	 * Sets the caption on all frames related to the notifying dataset
	 *
	 * @param caption caption
	 * @param dsId    - dataset Id
	 */
	public void onFileName(String caption, LocallyUniqueId dsId) {
		final String captionName = caption;
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			fileName(captionName, id);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.fileName(captionName, id);
				}
			});
	}

	private void fileName(String caption, LocallyUniqueId dsId) {
		ISpssDataSrc dsSource = DataMgr.getDataMgr().getDataSource(dsId);

		if (dsSource != null)
			dsSource.notifyFileName(caption);
	}

	/**
	 * Reset the Undo awareness of change
	 *
	 * @param dsId - dataset Id
	 */
	public void onResetUndo(LocallyUniqueId dsId) {
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			resetUndo(id);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.resetUndo(id);
				}
			});
	}

	private void resetUndo(LocallyUniqueId dsId) {
		ISpssDataSrc dsSource = DataMgr.getDataMgr().getDataSource(dsId);
		if (dsSource != null)
			dsSource.notifyResetUndo();
	}

	/**
	 * Finish active cell editing
	 *
	 * @param bValueFound Specifies whether to stop or cancel find operation.
	 * @param dsId        - dataset Id
	 */
	public void onStopFind(boolean bValueFound, LocallyUniqueId dsId) {
		final boolean valueFound = bValueFound;
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			stopFind(valueFound, id);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.stopFind(valueFound, id);
				}
			});
	}

	private void stopFind(boolean bValueFound, LocallyUniqueId dsId) {
		ISpssDataSrc dsSource = DataMgr.getDataMgr().getDataSource(dsId);
		if (dsSource != null)
			dsSource.notifyStopFind(bValueFound);
	}

	/**
	 * Update the cell where the value was found
	 *
	 * @param columnId - column Id which contains a cell matching the specified target
	 * @param rowIndex - row index which contains a cell matching the specified target
	 * @param target   - value found
	 * @param dsId     - dataset Id
	 */
	public void onCellValueFound(LocallyUniqueId columnId, long rowIndex,
			String target, LocallyUniqueId dsId) {
		final LocallyUniqueId col = columnId;
		final long row = rowIndex;
		final String cellValue = target;
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			cellValueFound(col, row, cellValue, id);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.cellValueFound(col, row, cellValue, id);
				}
			});
	}

	private void cellValueFound(LocallyUniqueId columnId, long rowIndex,
			String target, LocallyUniqueId dsId) {
		ISpssDataSrc dsSource = DataMgr.getDataMgr().getDataSource(dsId);
		if (dsSource != null)
			dsSource.notifyCellValueFound(columnId, rowIndex, target);
	}

	/**
	 * Update the cells where the value was found
	 *
	 * @param arrayColumnFind - columns and rows containing cells matching the specified target
	 * @param target          - value found
	 * @param dsId            - dataset Id
	 */
	private void cellValuesFound(Vector<FindValuesMsg.ColumnFind> arrayColumnFind,
			String target, LocallyUniqueId dsId) {
		ISpssDataSrc dsSource = DataMgr.getDataMgr().getDataSource(dsId);
		if (dsSource != null) {
			// The data source is notified once per column, with all matching rows for that column.
			int columnCount = arrayColumnFind.size();
			for (int index = 0; index < columnCount; index++) {
				FindValuesMsg.ColumnFind columnFind =
						arrayColumnFind.get(index);
				dsSource.notifyCellValuesFound(columnFind.
						getColumn(), columnFind.getRows(), target);
			}
		}
	}

	public void onCellValuesFound(Vector<FindValuesMsg.ColumnFind> arrayColumnFind,
			final String target, final LocallyUniqueId dsId) {
		final Vector<FindValuesMsg.ColumnFind> columns = arrayColumnFind;
		if (SwingUtilities.isEventDispatchThread()) {
			cellValuesFound(columns, target, dsId);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.cellValuesFound(columns, target, dsId);
				}
			});
	}

	/**
	 * Dataset Attributes modified
	 *
	 * @param type  - type of attribute which has been modified
	 * @param dsId  - dataset Id
	 */
	public void onDatasetAttributesModified(ExtensionType type, LocallyUniqueId dsId) {
		final ExtensionType attributeType = type;
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			datasetAttributesModified(attributeType, id);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.datasetAttributesModified(attributeType, id);
				}
			});
	}

	private void datasetAttributesModified(ExtensionType type, LocallyUniqueId dsId) {
		ISpssDataSrc dsSource = DataMgr.getDataMgr().getDataSource(dsId);
		if (dsSource != null)
			dsSource.notifyDatasetAttributesModified(type);
	}

	/**
	 * Update the spreadsheet grid with the results that have been synced. If
	 * modifying rows then a grid refresh completes the operation. In the case
	 * of modifying cell(s) then the data must be brought over from the server
	 * because the value maintained on the UI side is unstable as it goes into a
	 * double.
	 *
	 * @param selectedRegions - the results
	 * @param dsId            - dataset Id
	 */
	public void onReplaceResult(Vector<com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue> selectedRegions,
			LocallyUniqueId dsId) {
		final Vector<com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue> regions = selectedRegions;
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			replaceResult(regions, id);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.replaceResult(regions, id);
				}
			});
	}

	private void replaceResult(Vector<com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue> vRegions, LocallyUniqueId dsId) {
		ISpssDataSrc dsSource = DataMgr.getDataMgr().getDataSource(dsId);
		if (dsSource != null)
			dsSource.notifyReplaceResult(vRegions);
	}

	/**
	 * Handles multiple variable deletion
	 *
	 * @param startIndex          the starting index of the variables to be deleted
	 * @param endIndex            the ending index of the range of variables
	 * @param dsId                - dataset Id
	 * @param columnCount
	 */
	public void onVariablesDeleted(int startIndex, int endIndex,
			LocallyUniqueId dsId,
			int columnCount, ORIGINATOR_ID eventOriginator) {
		final int start = startIndex;
		final int end = endIndex;
		final int colCount = columnCount;
		final LocallyUniqueId id = dsId;
		final ORIGINATOR_ID evtOriginator = eventOriginator;

		if (SwingUtilities.isEventDispatchThread()) {
			variablesDeleted(start, end, id, colCount, evtOriginator);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.variablesDeleted(start, end, id, colCount, evtOriginator);
				}
			});
	}

	private void variablesDeleted(int startIndex, int endIndex, LocallyUniqueId dsId,
			int columnCount, ORIGINATOR_ID eventOriginator) {
		ISpssDataSrc dsSource = DataMgr.getDataMgr().getDataSource(dsId);
		if (dsSource != null) {
			dsSource.notifyVariablesDeleted(startIndex, endIndex, columnCount, eventOriginator);
		}
	}

	/**
	 * Information regarding a move operation performed from the backend AFTER the
	 * actual move has taken place. Must be passed along to the variable list so
	 * that the local SpssDataset can link correctly to the SpssVariables after
	 * their positions have changed.
	 */
	public void onVariablesMoved(LocallyUniqueId dsId, int iStartIdx, int iEndIdx, int iDestIdx) {
		final int startIdx = iStartIdx;
		final int endIdx = iEndIdx;
		final int destIdx = iDestIdx;
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			variablesMoved(id, startIdx, endIdx, destIdx);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.variablesMoved(id, startIdx, endIdx, destIdx);
				}
			});
	}

	private void variablesMoved(LocallyUniqueId dsId, int iStartIdx, int iEndIdx, int iDestIdx) {
		ISpssDataSrc pSrc = DataMgr.getDataMgr().getDataSource(dsId);

		if (pSrc != null) {
			pSrc.notifyVariablesMoved(iStartIdx, iEndIdx, iDestIdx);
		}
	}

	/**
	 * Some of the imputation information has changed.
	 *
	 * @param dsId             - dataset id
	 */
	public void onImputationInfo(LocallyUniqueId dsId) {
		final LocallyUniqueId id = dsId;

		if (SwingUtilities.isEventDispatchThread()) {
			imputationInfo(id);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.imputationInfo(id);
				}
			});
	}

	private void imputationInfo(LocallyUniqueId dsId) {
		ISpssDataSrc pSrc = DataMgr.getDataMgr().getDataSource(dsId);
		if (pSrc != null)
			pSrc.notifyImputationInfo();
	}

	/**
	 * the backend data model has sent a data preference change
	 * This method will coordinate the broadcast of this message to the
	 * associated frames for this message
	 *
	 * @param prefName - name of pref
	 * @param value    - value of the pref
	 */
	public void onDataPreferenceChange(String prefName, String value) {
		final String prefKey = prefName;
		final String prefValue = value;

		if (SwingUtilities.isEventDispatchThread()) {
			dataPreferenceChange(prefKey, prefValue);
		} else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpssMgr.this.dataPreferenceChange(prefKey, prefValue);
				}
			});
	}

	private void dataPreferenceChange(String prefKey, String value) {
		SpssFrameMgr.getSpssFrameMgr().dataPreferenceChange(prefKey, value);
	}

	/// PropertyChangeListener
	/**
	 * Property changed - eg Look and Feel has changed
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		// reset the borders of rendered cells in the VariableList
		// when the look and feel changes
		if (evt.getPropertyName().equalsIgnoreCase("lookAndFeel")) {
			// Cached renderer borders belong to the old look and feel, so they are cleared
			// whenever the look and feel property changes.
			VariableList.clearBorders();
		}
	}

	/**
	 * Register for Mac OS X "extras" from Apple's EAWT
	 */
	private void macOSXRegistration() {
		// The Mac adaptor is loaded by reflection so that non-Mac builds need not link it. A
		// missing class only disables the application menu.
		try {
			Class cls =
					ClassLoader.getSystemClassLoader().
							loadClass("com.qualara.java_client.ui.doc_types.actions.MacApplicationMenuAdaptor");
			Method mainMethod =
					cls.getDeclaredMethod("registerMacOSXApplication");
			if ( mainMethod != null ) {
				// invoke receives the Class object as its target. That argument is ignored only
				// when registerMacOSXApplication is static.
				mainMethod.invoke(cls);
			}
		} catch (NoClassDefFoundError e) {
			// This version of Mac OS X does not support the Apple EAWT.
			TraceSettings.trace1(
					"This version of Mac OS X does not support the Apple EAWT.  Application Menu handling has been disabled (" +
							e + ")", 1);
		} catch (ClassNotFoundException e) {
			// This version of Mac OS X does not support the Apple EAWT.
			TraceSettings.trace1(
					"This version of Mac OS X does not support the Apple EAWT.  Application Menu handling has been disabled (" +
							e + ")", 1);
		} catch (Exception e) {
			TraceSettings.trace1("Exception while loading the OSXAdapter:", 1);
			e.printStackTrace();
		}
	}


	/**
	 * Checks for an already opened Document
	 *
	 * @param fullPathFileName	full path of Document
	 * @return true if already opened
	 */
	public boolean checkForOpenDataDocument(String fullPathFileName) {
		SpssFrameMgr frameMgr = SpssFrameMgr.getSpssFrameMgr();
		boolean isOpen = frameMgr.isDataDocumentAlreadyOpen(fullPathFileName);
		return isOpen;
	}

	/**
	 * Gets "Untitled-X" DatasetName
	 *
	 * @return "Untitled-X" where X is the next available unique ID w/ in the dataset realm
	 */
	public String getNextFreeDatasetName() {
		return DataDocument.getNextFreeDatasetName();
	}

	/**
	 * Checks User Prefs to see if single dataset mode is set
	 *
	 * @return boolean - true = user has set single dataset mode
	 */
	public boolean inSingleDatasetMode() {
		boolean onlyOneDataset;
		Preferences pref = PrefsMgr.getPrefsMgr().
				getUIUserPrefs().node("options").
				node("general");
		onlyOneDataset = pref.getBoolean("only_one_dataset", false);
		TraceSettings.trace1("SpssMgr.java, setDatasetName, onlyOneDataset = "+onlyOneDataset, TraceSettings.TRACE_GENERAL);
		return onlyOneDataset;
	}

	/**
	 * Prompts to save the active dataset if it is dirty and either single
	 * dataset mode is set or the dataset is unnamed
	 *
	 * @return boolean - true = ok to proceed with a new dataset
	 */
	public boolean proceedWithNewDataset() {
		boolean okToProceed = true;
		boolean inSingleDsetMode = inSingleDatasetMode();
		boolean activeDsetUnnamed = activeDSUnnamed();

		// A prompt is shown only if the dataset is dirty and either single-dataset mode is on or
		// the active dataset has no name.
		if ((inSingleDsetMode || activeDsetUnnamed) &&
				(isDatasetDirty())) {
			okToProceed = promptForSaveDataset();
		}
		return okToProceed;
	}

	/**
	 * Checks if the active dataset is dirty
	 *
	 * @return boolean - true = dirty
	 */
	private boolean isDatasetDirty() {
		boolean bDirty = false;
		LocallyUniqueId currentDataSetId =
				DataMgr.getDataMgr().getActiveDocumentId();

		// The client-side active id is preferred. The backend id is used when the client has none
		// or only a null id.
		if (currentDataSetId == null || currentDataSetId.isNull()) {
			// no active dataset id on SpssClient side
			currentDataSetId = DataMgr.getDataMgr().getActiveBackendDocumentId();
		}
		ISpssDataSrc dataSource =
				DataMgr.getDataMgr().getDataSource(currentDataSetId);
		if (dataSource != null)
			bDirty = dataSource.isModified();
		return bDirty;
	}

	/**
	 * Does a "prompt to save" for the active dataset if it has a name
	 */
	private boolean promptForSaveDataset() {
		boolean bStatus = false;
		LocallyUniqueId currentDataSetId =
				DataMgr.getDataMgr().getActiveDocumentId();

		if (currentDataSetId == null || currentDataSetId.isNull()) {
			// no active dataset id on SpssClient side
			currentDataSetId = DataMgr.getDataMgr().getActiveBackendDocumentId();
		}
		ISpssDataSrc dataSource =
				DataMgr.getDataMgr().getDataSource(currentDataSetId);

		if (dataSource != null) {
			DataFrame docFrame = SpssFrameMgr.getSpssFrameMgr().
					getDataFrame(currentDataSetId);

			if (docFrame != null) {
				bStatus = true;
				// don't call saveModified() unless there's an existing name
				String datasetName = dataSource.getDatasetName();
				// saveModified is skipped for a blank or whitespace-only name, and the method
				// reports success.
				if ((datasetName != null) && (datasetName.trim().length() > 0)) {
					bStatus = docFrame.saveModified();
				}
			}
		}
		return bStatus;
	}

	/**
	 * Determines if the active dataset has an unspecified name.
	 *
	 * @return boolean - true = unspecified name
	 */
	private boolean activeDSUnnamed() {
		boolean bUnNamed = false;

		LocallyUniqueId currentDatasetId =
				DataMgr.getDataMgr().getActiveDocumentId();

		if (currentDatasetId == null || currentDatasetId.isNull()) {
			// no active dataset id on SpssClient side
			currentDatasetId = DataMgr.getDataMgr().getActiveBackendDocumentId();
		}
		ISpssDataSrc currentDataSrc =
				DataMgr.getDataMgr().getDataSource(currentDatasetId);
		if (currentDataSrc != null) {
			String datasetName = currentDataSrc.getDatasetName();
			// A whitespace-only name counts as named here, unlike promptForSaveDataset, which
			// trims before checking.
			if (datasetName == null || datasetName.length() == 0) {
				bUnNamed = true;
			}
		}
		return bUnNamed;
	}

	public void notifySpssLocaleChange(Locale newLocale) {
		UIToolResUtil.setSPSSLocale(newLocale);
		com.qualara.charteditor.util.ResUtil.setSpssLocale(newLocale);
	}

	public void notifyILangChange(Locale newLocale) {
		JComponent.setDefaultLocale(newLocale);
		BuilderResUtil.setLocale(newLocale);
		ResUtil.setLocale(newLocale);
		// Actions are re-registered after ResUtil switches locale, so that their labels pick up
		// the new language.
		ActionCatalog.getActionCatalog().reregisterSpssActions();
		PTResUtil.setLocale(newLocale);
		LtResUtil.setLocale(newLocale);
		Statistics.resetNames(); //update the resources of the Statistics enumeration once b/c it is slow, better than accessing the resources each time is needed
		DocUtil.resetFiltersMap();
		com.qualara.charteditor.util.ResUtil.setLocale(newLocale);
		FunctionList.reset();
		SyntaxEditorResUtil.setLocale(newLocale);
		PrefsMgr.getPrefsMgr().resetPrefDefaults();
		// When the language is changed, reset the 'wait image' that
		// is used by the ImageGenerator.
		ImageGenerator2.getImageGenerator().resetWaitImage();
		ToolbarDefaults.resetToolbarResources();
		CommandExecutor cmdExec = CommandExecutor.get();
		// Commands are rescanned last, after every resource bundle has switched locale.
		cmdExec.scanCommands(false);
	}

	public void notifyCharsetChange(String charset) {
	}

	/**
	 * Cached result of the internet connection check
	 */
	static Boolean mHasInternetConnection = null;

	public static boolean hasInternetConnection() {
		// The probe runs at most once per process. The first result, success or failure, is cached
		// in a static Boolean and returned on every later call, even if connectivity changes
		// afterwards.
		if (mHasInternetConnection == null) {
			boolean internet = true;
			try {
				URL docURL = new URL("http://www.statsvendor.example");
				// retrieve the URL
				HttpURLConnection urlConnect =
						(HttpURLConnection) docURL.openConnection();
				// isProxyEnv is always false here, so the 3000 ms connect timeout is the one
				// applied on every call.
				boolean isProxyEnv = false;
				if (isProxyEnv) {
					urlConnect.setConnectTimeout(6000);
				} else {
					// use default timeout (3000)
					urlConnect.setConnectTimeout(3000);
				}
				urlConnect.getContent();
				try {
					urlConnect.getInputStream();
				} catch (IOException ioe) {
					// the connection was created but the page could not
					// be read; trace the response code and error stream
					if (urlConnect instanceof HttpURLConnection) {
						HttpURLConnection huc = urlConnect;
						int code = huc.getResponseCode();
						TraceSettings.trace1(
								"No internet connection : urlConnect.getInputStream() failed : CODE = "
										+ code, TraceSettings.TRACE_GENERAL);
						if (code != HttpURLConnection.HTTP_OK) {
							InputStream errStream = huc.getErrorStream();
							TraceSettings.trace1(
									"No internet connection : ErrorStream Contents" + code, TraceSettings.TRACE_GENERAL);
							// available() is re-evaluated on each pass while read() consumes
							// bytes, so the loop can stop before the whole error stream has been
							// traced. Each trace line holds one byte value, not a character.
							for (int i = 0; i < errStream.available(); i++) {
								TraceSettings.trace1("    " + errStream.read(), TraceSettings.TRACE_GENERAL);
							}
						}
					}
				}
			} catch (Exception e) {
				// error occurred connecting to URL
				internet = false;
				TraceSettings.trace1(
						"No internet connection : urlConnect.getContent() failed", TraceSettings.TRACE_GENERAL);
			}
			// The cached value is written without synchronization, so two first callers on
			// different threads may each run the probe. Both store a result, and the last write
			// wins.
			mHasInternetConnection = new Boolean(internet);
		}
		return mHasInternetConnection.booleanValue();
	}

	/**
	 * Handle the showing of welcome dialog once the user interface has been
	 * intialized (ie: the menu is set, and we have the user locale)
	 *
	 * @return true to continue with startup
	 */
	private boolean checkForShowWelcomeDlg() {
		boolean okToContinue = true;
		// show the startup dialog only if the flag has been reset
		if (!mWelcome) {
			return true;
		}
		boolean isServerLocal = !VersionInfo.IsApplicationOnCloud();
		// check if the user has decided to disable the presentation of the Welcome Dialog
		if (WelcomeDlg.canShowWelcomeDialog(isServerLocal)) {
			mWelcome = false;
			// Create an invisible host frame for the Welcome Dialog
			JFrame frame = createTempFrame();
			setWelcomeDialog(isServerLocal ? new WelcomeOnPremDlg(frame) :
							new WelcomeDlg(frame));
			frame.pack();
			// The host frame is packed but kept hidden, so the welcome dialog has an owner without
			// a visible window.
			frame.setVisible(false);

			BaseSpssDialog welcomeDialog = getWelcomeDialog();
			// The welcome dialog is modal, so startup blocks here until it closes.
			welcomeDialog.setVisible(true);

			if (welcomeDialog instanceof WelcomeOnPremDlg) {
				// The result of canContinueStartup is ignored, so startup always continues.
				if (!((WelcomeOnPremDlg) welcomeDialog).canContinueStartup()) {
					// startup continues regardless of the dialog result
				}
			} else {
				if (!((WelcomeDlg) welcomeDialog).canContinueStartup()) {
					// startup continues regardless of the dialog result
				}
			}
		} else {
			mWelcome = false;
		}
		// => return true to continue to load the server
		return okToContinue;
	}

	/**
	 * Creates a temporary frame (parent for welcome dialog). Name of
	 * the frame is used for accessibility Automation
	 *
	 * @return a modal frame
	 */

	public static JFrame createTempFrame()
	{
		JFrame frame;
		ImageIcon image;

		frame = new JFrame();
		image = new ImageIcon(ResUtil.getImageURL("IDI_DE_WINDOW_ACTIVE"));
		frame.setIconImage(image.getImage());
		frame.setTitle(VersionInfo.getAppVersionString());
		frame.setExtendedState(JFrame.ICONIFIED);
		// keep the frame on top except on Mac
		frame.setAlwaysOnTop(OSInfo.getOSType() != OSInfo.OSType.MAC);
		frame.setLocationRelativeTo( null );
		// The frame name INVISIBLE_WINDOW lets accessibility automation find the welcome host.
		frame.setName(INVISIBLE_WINDOW);

		return frame;

	}

	SpssKeyboardMonitor mSpssKeyboardMonitor = new SpssKeyboardMonitor();

	/**
	 * Write a String to the keyboard monitor.
	 *
	 * @param msg
	 */
	public void writeToKeyboardMonitor(String msg) {
		mSpssKeyboardMonitor.writeToKeyboardMonitor(msg);
	}

	/**
	 * Activate the keyboard monitor with the given file.
	 *
	 * @param keyboardFile the keyboard monitor file
	 */
	public void activateKeyboardMonitor(File keyboardFile) {
		mSpssKeyboardMonitor.activateKeyboardMonitor(keyboardFile);
	}

	public boolean licensingInitializationRequired() {
		// initialization needs to be called for all platforms
		return true;
	}
	
	/**
	 * Message handler for messages sent from the ChartEditor to the SpssMgr<br>
	 * <ul>
	 * Main Purpose:
	 * <li> selects the data cases targeted by the chart editor
	 * </ul>
	 */	
	public static class ChartMsgHandler implements SpssMsgListener {
		public void processMsg(EventObject msg) {
		    // Only GotoCaseEvent is handled. Other chart editor messages are ignored.
		    if (msg instanceof GotoCaseEvent) {
				GotoCaseEvent gotoMsg = (GotoCaseEvent)msg;
				GotoDataEditorAction.selectDataCases(gotoMsg.getCaseNumbers(), 
				gotoMsg.isClearPrevSelection(), gotoMsg.isScrollToCase());
			}
		}
	}
	
	public class CheckForUpdate extends Thread {
		Preferences mOptionsPrefs =
				PrefsMgr.getPrefsMgr().
						getUIUserPrefs().node("options").node("general");
		/**
		 * Preferences are read when the thread object is constructed, not when it runs.
		 * is_auto_update defaults to true.
		 */
		final boolean isAutoUpdate = mOptionsPrefs.getBoolean("is_auto_update", true);			
		boolean isSaaSOffer = VersionInfo.IsApplicationOnCloud();

		public void run() {
			// Only cloud installations check for updates. On-premises runs finish immediately.
			if (isSaaSOffer) {				
				final String SPSS_S_LICENSE_KEY_NAME = "SPSS_S_TRIAL"; // Cloud
				LicenseManager licMgr = SPSSLic.getLicenseManager();
				licMgr.addInstallationHandler(new CheckUpdateInstallationHandler());
				String productName = VersionInfo.getProductNickNameOnly();
				licMgr.setProductName(productName);
				// The auto-update preference is passed as the interactive flag of
				// manageProductUpdate.
				boolean interactive = isAutoUpdate; // auto install
				boolean isRegistered = false;
				boolean plan = false;
				
				String buildNumber = VersionInfo.getBuildNumberString();
				
				com.ibm.spss.common.licensing.ProductUpdateInfo.PlatformType pt;
				com.ibm.spss.common.licensing.util.OSInfo.OSType osType = com.ibm.spss.common.licensing.util.OSInfo.getOSType();
				if (osType == com.ibm.spss.common.licensing.util.OSInfo.OSType.MAC) {
					pt = com.ibm.spss.common.licensing.ProductUpdateInfo.PlatformType.MACOS;
				} else if (osType == com.ibm.spss.common.licensing.util.OSInfo.OSType.WIN) {
					Properties props = System.getProperties();
					String osArch = props.getProperty("os.arch");
					// A Windows os.arch containing "64" selects the 64-bit package. Every other OS
					// maps to UNKNOWN.
					if (osArch.contains("64")) {
						pt = com.ibm.spss.common.licensing.ProductUpdateInfo.PlatformType.WIN64;
					} else {
						pt = com.ibm.spss.common.licensing.ProductUpdateInfo.PlatformType.WIN32;
					}		
				} else {
					pt = com.ibm.spss.common.licensing.ProductUpdateInfo.PlatformType.UNKNOWN;
				}
								
				licMgr.
						manageProductUpdate(null, SPSS_S_LICENSE_KEY_NAME, pt,
							buildNumber, interactive, isRegistered, plan);
			}			
		}
	}

	/**
	 * Logs on to the local server when no server logon is in force.
	 */
	private boolean localLogon() {
		boolean bLoggedOn = false;
		ServerObject serverObject = LogonMgr.getLogonMgr().getLocalServer();
		if (serverObject != null) {
			bLoggedOn = LogonMgr.getLogonMgr().logon(serverObject);
		}
		return bLoggedOn;
	}

	// ISpssUIAgent members the core calls at startup and on licence changes.

	/**
	 * Shown by the core when no activation type is known yet; the process exits with status 1 when
	 * the dialog closes with no activation type chosen and no login selected.
	 */
	public void showChooseLicenseTypeDlg() {
		com.qualara.java_client.ui.dialogs.choose_activate_type.ChooseLicenseTypeDlg dlg =
				new com.qualara.java_client.ui.dialogs.choose_activate_type.ChooseLicenseTypeDlg();
		dlg.setVisible(true);
		dlg.toFront();
		if (com.qualara.java_client.core.activate_type.ActivateTypeInfo.getActivateType() == com.qualara.java_client.core.activate_type.ActivateTypeInfo.ActivateType.UNKNOWN
				&& !dlg.isLoginSelected()) {
			System.exit(1);
		}
	}

	public void showNoLicenseDlg() {
		com.qualara.java_client.ui.dialogs.base.NoValidLicenseDlg dlg = new com.qualara.java_client.ui.dialogs.base.NoValidLicenseDlg();
		dlg.setVisible(true);
		AppMgr.getAppMgr().closeSessionData(false); // just exit
	}

	public void refreshWithNewLicense() {
		SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
		if (mgr != null)
			mgr.refreshWithNewLicense();
	}

	public void scanCustomDialogs() {
		CommandExecutor.get().scanCommands(true);
	}

	public JWindow getSplashWindow() {
		return mSplashWnd;
	}

	private static JFrame textScaleDlgFrame = null;

	private static com.qualara.java_client.ui.dialogs.common.TextScaleWarningDlg textScaleWarningDlg = null;

	/**
	 * Warns, once the main window is up, that a saved screen scale above 1 is in force, unless the
	 * warning was suppressed in the general options.
	 */
	public void showTextScaleWarning() {
		if (SwingUtilities.isEventDispatchThread()) {
			displayTextScaleWarning();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					displayTextScaleWarning();
				}
			});
		}
	}

	private void displayTextScaleWarning() {
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		if (null != prefs) {
			prefs = prefs.node("general");
			if (null != prefs) {
				String screenScale = prefs.get("screen_scale", "1");
				if (screenScale != null && screenScale.trim().length() > 0) {
					try {
						double scaleValue = Double.parseDouble(screenScale);
						// Only a saved scale above 1 that has not been suppressed is warned about;
						// values that do not parse are ignored.
						if (scaleValue > 1) {
							String suppress = prefs.get("suppress_text_scale_warning", "No");
							if ("No".equalsIgnoreCase(suppress)) {
								displayTextScaleWarningPopup();
							}
						}
					} catch (Exception exp) {
					}
				}
			}
		}
	}

	private void displayTextScaleWarningPopup() {
		// The dialog opens 3.5 s later on a java.util.Timer thread, not on the event thread.
		java.util.Timer time = new java.util.Timer();
		java.util.TimerTask textScaleTask = new java.util.TimerTask() {
			@Override
			public void run() {
				if (null == textScaleDlgFrame) {
					textScaleDlgFrame = new JFrame();
				}
				String msg = ResUtil.getCommonDlgString("IDS_SUPPRESS_TEXT_SCALE_WARNING_MSG1");
				msg += "\n" + " " + "\n";
				msg += ResUtil.getCommonDlgString("IDS_SUPPRESS_TEXT_SCALE_WARNING_MSG2");
				msg += "\n" + ResUtil.getCommonDlgString("IDS_SUPPRESS_TEXT_SCALE_WARNING_MSG3");
				if (null == textScaleWarningDlg) {
					textScaleWarningDlg = new com.qualara.java_client.ui.dialogs.common.TextScaleWarningDlg(textScaleDlgFrame,
							msg, ResUtil.getCommonDlgString("IDS_SUPPRESS_TEXT_SCALE_WARNING_HEADER"));
				}
				textScaleWarningDlg.setVisible(true);

				Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
				if (null != prefs) {
					prefs = prefs.node("general");
					if (null != prefs) {
						if (textScaleWarningDlg.isOkButtonClicked()) {
							prefs.put("screen_scale", "1");
						}
						if (textScaleWarningDlg.isDonotShowMessageChecked()) {
							prefs.put("suppress_text_scale_warning", "Yes");
						}
					}
				}

				// Choosing OK resets the scale to 1 and then exits the application so the new
				// setting takes effect on the next start.
				if (textScaleWarningDlg.isOkButtonClicked()) {
					System.exit(0);
				}
			}
		};
		time.schedule(textScaleTask, 3500);
	}
}
