/*
 * Serves as the client's one UI-side agent. It runs the startup, logon and reconnect screens,
 * opens output, syntax and dialog-package files, applies look and feel and interface locale, and
 * reports errors to the user. Encrypted output and syntax files are decrypted into temp files
 * first. Backend data events arrive through the observer callbacks, possibly off the event
 * dispatch thread; each is moved onto the event thread and forwarded to the matching data source.
 * The first new dataset starts one-time startup work: crash reporting, auto-recovery restore, the
 * welcome dialog and background update, feedback and consent checks.
 */
package com.qualara.java_client.ui;

import com.ibm.spss.common.licensing.LicenseManager;
import com.ibm.spss.common.licensing.ProductUpdateInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.charteditor.SpssMsgListener;
import com.qualara.charteditor.events.GotoCaseEvent;
import com.qualara.java_client.core.common.CheckUpdateInstallationHandler;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.DefaultSettingReader;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.SyntaxCrypt;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.AutoRecoveryModel;
import com.qualara.java_client.core.documents.AutoRecoveryThread;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.Launcher;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.UpdateUserPrefs;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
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
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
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
import com.qualara.java_client.ui.dialogs.instrument.CheckForConsent;
import com.qualara.java_client.ui.dialogs.issue_report.ReportPane;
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
import com.qualara.java_client.ui.utilities.AutoRecoveryUpdater;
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
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EventObject;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.prefs.Preferences;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JWindow;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;

/**
 * One shared instance is made lazily by getSpssMgr. It serves as UI agent, data manager observer,
 * error listener, UI property listener and locale listener, so its methods are called from many
 * subsystems and threads.
 */
public class SpssMgr implements ISpssUIAgent, IDataMgrObserver, IErrorHandler,
							PropertyChangeListener, ILocaleListener {
	public static final int NUM_DOC_TYPES = 4;
	public static final String INVISIBLE_WINDOW = "InvisibleWelcomeWindow";

	/**
	 * Returns true unconditionally, so callers that ask before starting licensing always run that
	 * setup.
	 */
	@Override
	public boolean licensingInitializationRequired() {
		return true;
	}

	// environment variable that controls loading the help system at startup
	private final static String SPSS_LOAD_HELP_ON_STARTUP = "SpssLoadHelpOnStartup";

	/**
	 * Lazily filled by getSpssMgr; setSpssMgr can replace it directly, and the replacement is not
	 * registered with UIManager or ComponentState.
	 */
	private static SpssMgr sInstance = null;
 	private LookAndFeelManager mLafManager = null;
	private SpssSplashWnd mSplashWnd = null;
	/**
	 * True while the welcome dialog may still be offered. checkForShowWelcomeDlg clears it when it
	 * shows the dialog, and switchServer sets it again when the logon dialog is cancelled.
	 */
	private boolean mWelcome = true;
	/**
	 * Stays true until a dataset runs the one-time startup block in newDataSet; a dataset that
	 * arrives while auto-recovery is restoring leaves it set, so the next dataset does that work
	 * instead.
	 */
	private boolean mFirstNewDataSet = true;
	private BaseSpssDialog mWelcomeDialog = null;
	/**
	 * File-name suffixes that openDialogBuilderDocument uses to choose between an extension bundle
	 * install and a dialog install.
	 */
	private static String CDB_SPD = ".spd";
	private static String CDB_SPDX = ".spdx";
	private static String CDB_SPE = ".spe";

	/**
	 * An observer is put here by onNewDataSet, which may run on a backend thread, and taken out by
	 * newDataSet on the event thread; the concurrent map is what both threads share between those
	 * two steps.
	 */
	private ConcurrentHashMap<LocallyUniqueId,DatasetViewObserver> mObserverMap
				= new ConcurrentHashMap<LocallyUniqueId,DatasetViewObserver>() ;

	/**
	 * Set when the welcome step refuses startup; closeAllFrames then skips its unsaved-changes
	 * check so shutdown does not prompt.
	 */
	public static boolean mStartupDialogExit = false;
	SpssKeyboardMonitor mSpssKeyboardMonitor = new SpssKeyboardMonitor();

	static Boolean mHasInternetConnection = null;
	/**
	 * Auto-recovery details keyed by dataset name, created on first addRestoredInfo; each entry is
	 * used once and removed by handleRestoredFile or removedRestoredFileInfo.
	 */
	private HashMap<String, AutoRecoveryModel.ARDocumentModel> mRestoredFileInfo;

	/**
	 * Returns the shared manager as the UI agent.
	 */
	public static ISpssUIAgent getInstance() {
		return (ISpssUIAgent) getSpssMgr();
	}
	
	/**
	 * Creates the instance on first call and, only then, registers it for UI property changes
	 * (look and feel) and locale changes, so the registrations happen once per created instance.
	 */
	public static SpssMgr getSpssMgr() {
		if(sInstance == null) {
			sInstance = new SpssMgr();
			UIManager.addPropertyChangeListener(sInstance);
			// for end UI, add a default listener
			ComponentState.addLocaleListener(sInstance);
		}
		return sInstance;
	}
	
	public static void setSpssMgr( SpssMgr mgr ) {
		sInstance = mgr;
	}
	
	
	/**
	 * Created on first use, so a look and feel can be queried or set before anything else touches
	 * the manager.
	 */
	public LookAndFeelManager getLookAndFeelManager() {
		if (mLafManager == null) {
			mLafManager = new LookAndFeelManager();
		}
		return mLafManager;
	}
	
	/**
	 * Lets the user pick another server and always leaves a connection if one can be made. The
	 * current server object is captured before the dialog so a cancelled dialog can reconnect to
	 * it.
	 */
	public boolean switchServer(SpssFrame frame) {
		ServerObject serverObject = DataServerProxy.getDataProxy().getServerObject();

		OutputManager.getOutputManager().setFirstRun(true);
		LogonDlg dlg = new LogonDlg(frame, false);
		dlg.setVisible(true);
		// Read before the cancel check so the reconnect below runs only when the dialog both was
		// cancelled and left no session.
		boolean bLoggedOn = LogonMgr.getLogonMgr().loggedOn();

		// Reused serverObject and not MRU server object from logon dialog to
		// connect to server or create local server
		boolean bCancel = !dlg.getModalResult();

		if (!bLoggedOn && bCancel) {
			LogonMgr.getLogonMgr().logon(serverObject);
		}

		// A cancel re-arms the welcome dialog and resets the repository, whatever the logon state.
		if (bCancel)
		{
			mWelcome = true;
			PES_Repository.ResetRepository();
		}

		boolean loggedOn = LogonMgr.getLogonMgr().loggedOn();

		// As a last resort a local server logon is tried; the result of that attempt is what the
		// method returns.
		if (!loggedOn) {
			loggedOn = localLogon();
		}
		// Auto-recovery is restarted on every path, after any logon attempt.
		AutoRecoveryHandler.getAutoRecoveryHandler().start();
		return loggedOn;
	}

	public void setWelcomeDialog (BaseSpssDialog welcomeDlg) {
		mWelcomeDialog = welcomeDlg;
	}

	public BaseSpssDialog getWelcomeDialog () {
		return mWelcomeDialog;
	}

	public void putDefaultStatusMessage() {
		SpssFrameMgr.getSpssFrameMgr().putDefaultStatusMsg();
	}

	/**
	 * Builds the splash window directly on the event thread; from any other thread the same work
	 * is queued with invokeLater, so mSplashWnd may still be null when this returns.
	 */
	public void showStartupScreen() {
        
		if (SwingUtilities.isEventDispatchThread()) {
			// create the startup screen
			mSplashWnd = new SpssSplashWnd();
			mSplashWnd.ensureActive();
			mSplashWnd.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		} else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					mSplashWnd = new SpssSplashWnd();
					mSplashWnd.ensureActive();
					mSplashWnd.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}
	
	/**
	 * Always queued, never run inline: because invokeLater runs tasks in order, a splash creation
	 * queued earlier by showStartupScreen is done before this disposal. The null check makes a
	 * call without a prior show, or a second call, do nothing.
	 */
	public void destroyStartupScreen() {
		Runnable runnable = new Runnable() {
			@SuppressWarnings("synthetic-access")
			@Override
			public void run() {
				if (mSplashWnd != null) {
					mSplashWnd.setCursor(null);
					mSplashWnd.dispose();
					mSplashWnd = null;
				}
			}
		};
		SwingUtilities.invokeLater(runnable);
	}

	public void showLogonDlg() {
		LogonDlg dlg = new LogonDlg(null, false);
		dlg.setCursor(Cursor.getDefaultCursor());
		dlg.setVisible(true);
	}
	
	/**
	 * The dialog is added as a reconnect listener before it is shown and removed once setVisible
	 * returns, so it only hears reconnect events while it is up. The uid is passed through to the
	 * dialog unchanged.
	 */
	public void showReconnectDlg(int uid) {
		ReconnectDialog dlg;
		dlg = new ReconnectDialog(null, ResUtil.getString("IDS_RECONNECT_ATTEMPT_TITLE"), uid);
		
		AppMgr.getAppMgr().addReconnectListener(dlg);
		dlg.setDeterminateMode();
		dlg.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		// show dialog and start time 
		dlg.start();
		dlg.setVisible(true);
		
		AppMgr.getAppMgr().removeReconnectListener(dlg);
	}

	@Override
	public void registerAlertHandler() {
		UIAlertRegistrar.getUIAlertRegistrar().registerAlertHandler(
					new SpssAlertHandler());
	}

	@Override
	public void registerAsErrorListener(boolean shouldRegister) {
		if(shouldRegister == true) {
			ErrorDispatcher.getErrorDispatcher().addListener(this);
		} else {
			ErrorDispatcher.getErrorDispatcher().removeListener(this);
		}
	}

	/**
	 * Builds one error text from the event and the server address and shows it. Synchronized so
	 * concurrent logon failures produce their alerts one at a time.
	 */
	public synchronized void handleLogonError(ErrorEventMsg errEvent, ServerObject server, JDialog owner) {
		String message, line;
		ErrorEventMsg errEvent2;

		// Codes from -48 to -42 inclusive get a two-line message. For example code -44 on server
		// "host1", port 2000 without SSL gives the text of code -21 plus " inet:host1:2000", a
		// newline, then the event's own text.
		boolean bNeedMore = (errEvent.getErrorCode() <= -42 &&
							 errEvent.getErrorCode() >= -48);

		// Any protocol type other than SslNotUsed is labelled "ssl" in the address.
		String transType = (server.getSslProtocolType() == ServerObject.SslProtocolType.SslNotUsed) ? "inet" : "ssl" ;

		if (bNeedMore) {
			errEvent2 = new ErrorEventMsg((short) -21);
			line = errEvent2.getErrorString() + " " + transType + ":" +
				   server.getName() + ":" + server.getPort();
			message = line + "\n" + errEvent.getErrorString();

		} else {
			// Other codes give a single line such as "<error text> ssl:host1:2000." with a
			// trailing period.
			message = errEvent.getErrorString() + " " + transType + ":" +
					  server.getName() + ":" + server.getPort() + ".";
		}

		// The internal detail is appended only when the event's text equals the text of code -40
		// and the detail is non-empty.
		String nonLicensLogonFailedMsg =
				CoreResUtil.getString(ErrorDispatcher.getErrorDispatcher().errorToStringKey(
									(short) -40));

		if (errEvent.getErrorString().equals(nonLicensLogonFailedMsg) && 
										(errEvent.getInternalMsg() != null && errEvent.getInternalMsg().length() > 0)) {
			message += "\n" + errEvent.getInternalMsg();
		}

        // On Windows in the subscription build the launcher window is hidden; everywhere else the
        // splash is destroyed, so the alert is not covered by a startup window.
        if (OSInfo.getOSType() == OSInfo.OSType.WIN && VersionInfo.IsSPSSSubscription())
        {
            Launcher.hideWindow();
        }
        else
        {
            destroyStartupScreen();
        }

		// With an owner dialog the app's alert pane is used; with none a plain JOptionPane error
		// box is shown, both titled with the app version.
		if (owner != null) {
			SpssAlertOptionPane.showErrorMessageDialog(owner, message, VersionInfo.getAppVersionString());
		} else {
			JOptionPane.showMessageDialog(null,	message,
					 					  VersionInfo.getAppVersionString(),
					 					  JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Opens an output file, decrypting it into a temp .spv first when needed. A missing file
	 * returns quietly.
	 */
	@Override
	public void openOutputDocument(String filename)
	{
		File file = new File(filename);
		if (!file.exists() ) {
			return;
		}
		SpssFrameMgr.getSpssFrameMgr();

		// Starts as an empty string, not null. With an empty command-line map it stays "", so an
		// unencrypted file still gets setPassword("") and an MRU entry below; if the map has
		// entries but none for this file it becomes null and those steps are skipped.
		String encryptFilePassword = "";

		File outFile = file;
		HashMap<String, String> map = CommandLine.getFilenamesToPasswords();
		if (map.size() > 0)
		{
			// A null result here means the command line gave no password for this file. The
			// prompt step below then asks for it.
			encryptFilePassword = map.get(filename);
			if (encryptFilePassword != null) {
				// The command-line password is used once: the key is removed so a later open of
				// the same file does not reuse it.
				CommandLine.removeFilenamesToPasswordsKey(filename);
				String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
				try {
					// The decrypted copy goes in the preference temp directory and is deleted when
					// the JVM exits; the original file is still the document's identity.
					outFile = PASWFileUtil.createTempFile("decrypt",
													".spv",
													new File(tempPath));
					String tmpName = outFile.getAbsolutePath();
					outFile.deleteOnExit();
					boolean ret = OutputCrypt.decrypt(encryptFilePassword, filename, tmpName);
					// A failed decrypt or temp file error returns without opening anything or
					// showing a message.
					if (ret == false) {
						return;
					}

				} catch (IOException e) {
					e.printStackTrace();
					return;
				}
			}
		}

		// The password prompt is reached while no password is known: the command-line password
		// map was not supplied, or it has entries but none for this file.
		if((encryptFilePassword == null || encryptFilePassword.isEmpty()) && OutputCrypt.isEncrypted(filename)) //$NON-NLS-1$
		{
			// The prompt uses the last active frame as owner; cancel returns without opening.
			EncryptionEnterPasswordDlg dlg = new EncryptionEnterPasswordDlg(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(), file.getName());
			dlg.setVisible(true);
			if(!dlg.isOkSelected())
				return;
			encryptFilePassword = dlg.getEncryptFilePassword();

			String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
			try {
				outFile = PASWFileUtil.createTempFile("decrypt",
								".spv",
								new File(tempPath));
				outFile.deleteOnExit();
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}

			// The entered password is checked by the decrypt itself; a failure shows a password
			// error and returns.
			if(!OutputManager.getOutputManager().decryptDocument(file, outFile, encryptFilePassword, IOutputDocument.EncryptPW.CLEAR))
			{
				String message = ResUtil.getComponentString("ERR_FILE_OPEN_PASSWORD_FAILED");
				SpssAlertOptionPane.showErrorMessageDialog(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(),
																    message, VersionInfo.getAppVersionString());
				return;
			}
		}

		// file names the document while outFile is what is read: the temp copy when decrypted,
		// otherwise the file itself.
		IOutputDocument newDoc = OutputManager.getOutputManager().openDocument(file, outFile, null, true);
		if (newDoc != null)
		{
			// Only a non-null password is stored with the new document and adds the path to the
			// recent-documents list.
			if(encryptFilePassword != null)
			{
				newDoc.setPassword(encryptFilePassword, false);
				addToMRUOtherDocumentPath(file);
			}
		}

	}


	/**
	 * Opens a syntax file unless the same canonical path is already open, optionally running its
	 * text. Missing files return quietly.
	 */
	@Override
	public void openSyntaxDocument(String filename, boolean bRun)
	{
		File file = new File(filename);
		if (!file.exists() ) {
			return;
		}

		if (checkForOpenDocument(file)) {
			return;
		}

		SpssFrameMgr.getSpssFrameMgr();

		ISyntaxDocument newDoc = null;

		// Encrypted syntax takes one of two routes: a command-line password decrypts into a temp
		// .sps, otherwise SyntaxUtil handles the prompt.
		if (SyntaxCrypt.isEncrypted(filename))
		{
			HashMap<String, String> filenamesToPasswords = CommandLine.getFilenamesToPasswords();

			// Like the output path, the command-line password is used once and its key removed.
			String encryptFilePassword = filenamesToPasswords.get(filename);
			if (encryptFilePassword != null) {
				CommandLine.removeFilenamesToPasswordsKey(filename);
				String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
				File tempFile;
				try {
					tempFile = PASWFileUtil.createTempFile("decrypt",
													".sps",
													new File(tempPath));
					String tempFileName = tempFile.getAbsolutePath();
					tempFile.deleteOnExit();
					boolean ret = SyntaxCrypt.decrypt(encryptFilePassword, filename, tempFileName);
					if (ret == false) {
						return;
					}

                    // The document keeps the real file as its identity while its text is read from
                    // the decrypted temp copy.
                    newDoc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file, tempFile);

                    // The temp copy is deleted right after loading; a failed delete is only
                    // traced, and deleteOnExit still covers it.
                    if(!tempFile.delete())
                    {
                    	TraceSettings.trace1("tempFile.delete() failed: " + tempFile.toString(), 15);
                    }

                    newDoc.setPassword(encryptFilePassword, false);
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}
			}
            else
            {
                newDoc = SyntaxUtil.openEncryptedSyntaxDocument(file);
            }
		}
		else
		{
			newDoc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file);
		}

		// Runs only when asked and a document was opened.
		if (bRun && newDoc != null) {
			String syntax = newDoc.getSyntax();
			// The text must end in a newline before execution: "FREQ X." becomes "FREQ X.\n", and
			// an empty text becomes "\n".
			if (syntax.length() == 0 || syntax.charAt(syntax.length()-1) != '\n') {
				syntax += '\n';
			}
			SyntaxMgr.getSyntaxMgr().executeSyntax(syntax);
		}
	}

	/**
	 * Check for open document.
	 *
	 * @param file the file
	 * @return true, if successful
	 */
	private boolean checkForOpenDocument(File file) {
		boolean res = false;
		try {
			// Canonical paths make different spellings of one file compare equal. An IOException
			// is printed and reported as not open, so the file is opened again.
			String fileName = file.getCanonicalPath();
			res = SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(fileName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Offers to install an extension bundle (.spe) or a dialog package. The work is queued on the
	 * event thread, so this returns before the prompt appears.
	 */
	public void openDialogBuilderDocument (final File file) {
		if (!file.exists() ) {
			return;
		}

		Runnable uiTask = new Runnable() {
			@SuppressWarnings("synthetic-access")
			@Override
			public void run() {
				// The prompt needs an owner window, so an empty data window is created when no
				// designated data frame exists.
				SpssFrame dataFrame = (SpssFrame)SpssFrameMgr.getSpssFrameMgr()
											.getDesignatedFrame(DocType.DE_DOC);

				if (dataFrame == null) {
					// open an empty data window
					dataFrame = DataFrame.createDataFrame(true);
				}

				try {

					// prompt user to install
					String name = file.getName();
                    String installPrompt;
                    // The suffix only picks the question text here; the same test later picks the
                    // install path.
                    if(name.endsWith(CDB_SPE))
                    {
					    installPrompt = CoreResUtil.getString("IDS_SPD_COMMAND_LINE_SPE_INQUIRY");    //$NON-NLS-1$
                    }
                    else
                    {
                        installPrompt = CoreResUtil.getString("IDS_SPD_COMMAND_LINE_SPD_INQUIRY");    //$NON-NLS-1$
                    }
					String message = String.format(installPrompt, name);
					String[] options =
					{
						ResUtil.getComponentString("IDS_INSTALL"),    //$NON-NLS-1$
						ResUtil.getCommonDlgString("IDS_CANCEL")    //$NON-NLS-1$
					};
					// Index 0 is the Install button; any other result, including closing the
					// prompt, returns below with nothing installed.
					int result = SpssAlertOptionPane.showOptionDialog(dataFrame, message,
								  VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion,
								  options, options[0]);

					boolean isSpdFile = name.endsWith(CDB_SPD);
					if(result != 0)
						return;

					// get the current designated data frame for the install results
					SpssFrame installFrame = (SpssFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);
					if (installFrame == null) {
						// fall back to the frame used for the prompt
						installFrame = dataFrame;
					}

                    // Bundles install against the prompt's frame; dialog packages use installFrame
                    // for validation and deployment.
                    if(name.endsWith(CDB_SPE))
                    {
                    	new InstallExtensionBundle(dataFrame).doInstall(file);
                    }
                    else
                    {
					    InstallDlgAction action = (InstallDlgAction)ActionCatalog.getActionCatalog()
															.getSpssAction("utilities_install_dialog"); //$NON-NLS-1$
					    // read and decompile to new dialog
					    DialogDefinition dialogDef = action.readPackageFile(file, isSpdFile);
					    // Only .spd packages continue to validation and deployment; for any other
					    // dialog package the method stops after reading it.
					    if (!isSpdFile) return;

					    // validate and if pass, progress with dialog install
					    if (action.validateSyntaxAndMenuLocation(installFrame, dialogDef, false)) {
						    action.deploySpecification(installFrame, dialogDef, true);
					    }
                    }
				}
				catch(Exception e) {
					// Any failure while reading or installing raises the prompt's frame and shows
					// a single bad-file alert.
					e.printStackTrace();
					dataFrame.toFront();
					SpssAlertOptionPane.showErrorMessageDialog(dataFrame, BuilderResUtil.getString("IDS_BAD_CLEF_FILE_MSG"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
				}
			}
		};

		SwingUtilities.invokeLater(uiTask);
	}

    /**
     * Stores the canonical path; a failure to resolve it is printed and the entry is skipped.
     */
    private void addToMRUOtherDocumentPath(File file)
    {
		try {
			String fileName = file.getCanonicalPath();
			MRUMgr.getMRUMgr().addOtherDocumentPath(fileName);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Registers for backend data events first. On Mac it adds the application menu hookup, then
	 * installs the out-of-memory handler, marked non-interactive for automated or production runs.
	 */
	@Override
	public void startUI() {
		// register with the data manager for notifications from the backend data document:
		ComponentState.trace1("spssmgr mSpssUIAgent.startUI()", Integer.MAX_VALUE);
        DataMgr.getDataMgr().registerObserver(this);
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			macOSXRegistration();
		}

		// create the handler for out of memory errors;
		OutOfMemoryErrorHandler.initialize(ErrorDispatcher.getErrorDispatcher(), 2,
						VersionInfo.getAppVersionString(),
						CoreResUtil.getString("IDS_ERR_OUT_OF_MEMORY"),
						CommandLine.isAutomated() || CommandLine.isProduction());
		ComponentState.trace1("spssmgr mSpssUIAgent.startUI() done", Integer.MAX_VALUE);
	}
	
	/**
	 * Undoes startUI's registrations, then stops the help system and shuts down the framework
	 * manager; the error listener is removed as well.
	 */
	@Override
	public void stopUI() {
		// deregister from notifications from the backend data document:
		registerAsErrorListener(false);
		DataMgr.getDataMgr().unregisterObserver(this);
		
		StatsHelp.getStatsHelp().stopEclipseHelp();
		FrameworkMgr.get().shutdown();
	}

	public boolean closeAllFrames(boolean shouldCheckModified) {
		FunctionList.reset();
		// After the welcome step refused startup, frames close without asking about unsaved
		// changes.
		shouldCheckModified = !mStartupDialogExit && shouldCheckModified;
		return SpssFrameMgr.getSpssFrameMgr().closeAllFrames(shouldCheckModified);
	}

 	/**
 	 * Shows the production prompt dialog over a new iconified, always-on-top frame titled with the
 	 * job. It returns the same map that was passed in when the dialog ends with OK, and null
 	 * otherwise.
 	 */
 	public LinkedHashMap<String, ProductionSymbol> promptForSymbols (String jobTitle, LinkedHashMap<String, ProductionSymbol> symbolList) {

		LinkedHashMap<String, ProductionSymbol> retlist = null;

		JFrame frame = new JFrame();
		ImageIcon img = new ImageIcon(ResUtil.getImageURL("IDI_PRODUCTION_WINDOW_ACTIVE")); //$NON-NLS-1$
		frame.setIconImage(img.getImage());
		frame.setTitle(jobTitle);
		frame.setExtendedState(JFrame.ICONIFIED);
		frame.setAlwaysOnTop(true);
		frame.setLocationRelativeTo(null);
		ProductionUserPromptsDlg promptDlg = new ProductionUserPromptsDlg(frame, jobTitle, symbolList);
		promptDlg.setAlwaysOnTop(true);
 		frame.pack();
		frame.setVisible(true);
		promptDlg.setVisible(true);
		if (promptDlg.isOk())
			retlist = symbolList;
		return retlist;
	}

	public boolean openDataFromUI(File file) {
        return openDataFromUI(file.getPath());
	}
	
	/**
	 * The DAC callback is bound to the designated data frame, which may be null when none is
	 * designated.
	 */
	public boolean openDataFromUI(String path) {

        SpssFrame designatedFrame = (SpssFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);
        DacMgrUICallback uiCallback = new DacMgrUICallback(designatedFrame);
        return DacMgr.getDacMgr().openRecentData(path, uiCallback);
    }

	@Override
	public void setLookAndFeel() {
		setLookAndFeel(false);
	}

	/**
	 * Unless forced, an already set look and feel is kept and nothing else happens.
	 */
	@Override
	public void setLookAndFeel(boolean forceSystemLaF) {
		if (forceSystemLaF == false &&
				getLookAndFeelManager().getLookAndFeel() != null) {
			return;
		}
		
		// The classic entry is added to UIManager's installed list only on the unforced path.
		if(!forceSystemLaF)
		{
			UIManager.installLookAndFeel("SPSS Classic", SpssPlasticXPLookAndFeel.class.getName());
		}

		String defaultAsCrossPlatform = getDefaultLookAndFeelClassName();

		// The preference options/general look_and_feel wins; its default is the OS-based class
		// name, which can be null on an unmatched OS.
		String lafClassName = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options/general").get("look_and_feel",
														defaultAsCrossPlatform);

		getLookAndFeelManager().setLookAndFeel(lafClassName);
	}

	/**
	 * Picks a look and feel from os.name, lowercased, defaulting to "Windows". "Mac OS X" gives
	 * the system look and feel, "Windows 10" or "Linux" gives the carbon light class, and anything
	 * else such as "SunOS" gives null. Both matched branches turn off the alternate chooser UI in
	 * ChooserUIFactory.
	 */
	public String getDefaultLookAndFeelClassName() {
		String os = System.getProperty("os.name", "Windows").toLowerCase();
		
		// The test holds for any name containing "win" or starting with "linux".
		boolean isNix = os.contains("win") || os.startsWith("linux");
		boolean isMac = os.startsWith("mac os x");
		
		String retval = null;
		if (isMac) {
			retval = UIManager.getSystemLookAndFeelClassName();
			ChooserUIFactory.setUseQuaqua(false);
		} else if (isNix) {
			retval = "com.qualara.carbonlight_laf.CarbonLightLookAndFeel";
			ChooserUIFactory.setUseQuaqua(false);
		}
		return retval;
	}
	
	
	@Override
	public void setLookAndFeel(LookAndFeel newLAF) {
		getLookAndFeelManager().setLookAndFeel(newLAF);
	}

	@Override
	public void showP2PEventMessage(P2PEventMsg msg) {
   		SpssP2PMessageDialog dlg = new SpssP2PMessageDialog(msg);
   		dlg.setLocationRelativeTo(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame());
   		dlg.pack();
		dlg.setVisible(true);
	}

	/**
	 * Shows each error event to the user at most once and then resets the status bar.
	 */
	@Override
	public void handleError(ErrorEventMsg errorEvent) {
	    // The flag is set at the end of this block, once the timer is started; a second delivery
	    // of the same event skips the dialog.
	    if (!errorEvent.isUserNotified()) {


			final String errorString = errorEvent.getErrorString();
			final short errorCode = errorEvent.getErrorCode();

			// An anonymous listener with its own start method so the alert is shown from a Swing
			// Timer on the event thread, 500 ms after the error arrives.
			new ActionListener() {
				Timer timer = null;
				public void start() {
					// Non-repeating in effect: each fire stops it first, and it is restarted only
					// when there is no window to use yet.
					timer = new Timer(500, this);
					timer.start();
				}

				@Override
				public void actionPerformed(ActionEvent evt) {
					timer.stop();

					Window parent = null;
					// The last active frame is preferred, then the designated data frame; with
					// neither the timer retries every 500 ms until one exists.
					Window frame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
					if (frame == null) {
						frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);
					}

					if (frame != null) {

						// An open welcome dialog is used as parent instead of the frame so the
						// alert appears above it.
						if(SpssMgr.this.getWelcomeDialog() != null) {
							parent = SpssMgr.this.getWelcomeDialog();
						} else {
							parent = frame;
						}
						parent.toFront();

						// Code -31 uses the error dialog with its extra boolean option; code -101
						// gets a plain message and an immediate auto-recovery save; all others get
						// the standard error dialog.
						if(errorCode == -31) {
							SpssAlertOptionPane.showErrorMessageDialog(parent, errorString,
			     			  VersionInfo.getAppVersionString(), true);
						}
						else if (errorCode == -101)
						{
						 	SpssAlertOptionPane.showPlainMessageDialog(parent,
																	   errorString,
																	   VersionInfo.getAppVersionString());
							// save the open files now while there still is time.
							AutoRecoveryMgr arMgr = AutoRecoveryMgr.getAutoRecoveryMgr();
							// The save runs in the timer's listener right after the message
							// closes, under the recovery session name, and includes backend files
							// even if unchanged.
							AutoRecoveryThread saveArThread = new AutoRecoveryThread(arMgr);
							saveArThread.setSessionName(CoreResUtil.getString("IDS_AR_RECOVERY"));
							saveArThread.setSaveUnchangedBackendFiles();  // this may needlessly save files that haven't changed
							saveArThread.saveFiles();
						}
						else {
						 	SpssAlertOptionPane.showErrorMessageDialog(parent, errorString,
											   VersionInfo.getAppVersionString());
						}
					}
					else
					{
						timer.restart();
					}
				}
			}.start();

			errorEvent.setUserNotified(true);
	    }

		// The status bar is reset for every event, notified or not, except one whose text equals
		// the reconnect-success string.
		String reconnect_success = CoreResUtil.getString("SRS_ReconnectSuccess");
		if(errorEvent.getErrorString().compareTo(reconnect_success) != 0) {
			putDefaultStatusMessage();
		}
	}

	/**
	 * Registers a per-dataset observer at once, then builds the data window on the event thread;
	 * syntax windows are refreshed only when the work had to be queued.
	 */
	@Override
	public void onNewDataSet(final LocallyUniqueId dataSetId, boolean inputProgram, final String fileTitle) {

		// create an dataset observer for events for the new dataset
		final DatasetViewObserver observer = new DatasetViewObserver();
		// Put in the map and attached to the data source before newDataSet runs, so the queued
		// newDataSet can take the observer from the map when it runs later.
		mObserverMap.put(dataSetId, observer);
		DataMgr.getDataMgr().getDataSource(dataSetId).addObserver(observer);

		if (SwingUtilities.isEventDispatchThread()) {
			newDataSet(dataSetId, fileTitle);
		}
		else {
			Runnable runnable = new Runnable() {

				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					newDataSet(dataSetId, fileTitle);
					SpssFrameMgr.getSpssFrameMgr().updateSyntaxWindows();
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}


	/**
	 * Creates and shows the data window for a dataset, applies any auto-recovery details, and on
	 * the first suitable dataset runs the one-time startup work. A dataset whose data source is
	 * gone by the time this runs is ignored, and its observer stays in the map.
	 */
	private void newDataSet(final LocallyUniqueId dataSetId, final String fileTitle) {

		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc == null)
			return;

        // Home-directory properties are traced only while the one-time startup work is still
        // pending.
        if(mFirstNewDataSet)
        {
    		ComponentState.trace1("application.home = " + System.getProperty("application.home"), 15);
    		ComponentState.trace1("statistics.home = " + System.getProperty("statistics.home"), 15);
    		ComponentState.trace1("std_deployment.home = " + System.getProperty("std_deployment.home"), 15);
    		ComponentState.trace1("user.home = " + System.getProperty("user.home"), 15);
    		ComponentState.trace1("common_deployment.home = " + System.getProperty("common_deployment.home"), 15);
        }

		// close the procedure dialogs unless an external caller is driving
		// or the current dialog is to stay open.
		if (!CommandLine.isExternalCaller() && !ProcedureDlgMgr.getMgr().keepCurrentDialogOpen()) {
			ProcedureDlgMgr.getMgr().closeAllProcedureDialogs();
		}

		// The frame starts iconified and hidden; it is attached and then made visible below.
		DataFrame dataFrame = (DataFrame)SpssFrameMgr.getSpssFrameMgr()
										    .createFrame(DocType.DE_DOC, false);

        // get and remove observer
		DatasetViewObserver observer = mObserverMap.remove(dataSetId);
		// A missing observer is traced and asserted on, but attach still runs with null.
		if (observer == null) {
			TraceSettings.trace1("ERROR: No observer for dataset ("
					            + dataSetId.getOriginator().ordinal() + ", "
					            + dataSetId.getSequence() + ")", 15);
			assert(false);
		}
		dataFrame.attach(dataSetId, fileTitle, observer);
		dataFrame.setState(DataFrame.ICONIFIED);
		// For the server-originated dataset with sequence 0, the dataset name is set without
		// showing the armed icon.
		if (dataSetId.getOriginator() == ORIGINATOR_ID.SERVER_ORIGINATOR && 
				dataSetId.getSequence() == 0) {
			DataDocument.runSetDatasetName(false);	// don't show armed icon
		}
		dataFrame.setVisible(true);

		// Runs after the frame is visible and the document exists, since restored names and file
		// specs are applied to the data document.
		handleRestoredFile(dataSrc.getDatasetName(), dataSetId);

		if (!CommandLine.isExternalCaller()) {

			// auto tasks
			boolean doNotSetDsNameWithAutoTest = false;
			// Automated, run-syntax, production and React UI sessions count as automatic: they
			// skip recovery, crash reporting and privacy checks but still run the startup dialog
			// block.
			boolean autoTest = CommandLine.isAutomated() || CommandLine.isRunSyntax() || CommandLine.isProduction() || VersionInfo.IsApplicationReactUI();

			// On an interactive first dataset, an ongoing restore sets the flag, which makes the
			// next test false and leaves mFirstNewDataSet true for a later dataset.
			if (!autoTest && mFirstNewDataSet) {
				doNotSetDsNameWithAutoTest =
					AutoRecoveryHandler.getAutoRecoveryHandler().isRestoring();
			}

			if (mFirstNewDataSet && !doNotSetDsNameWithAutoTest)
			{
				// Cleared first, so the block below runs once even when it returns early.
				mFirstNewDataSet = false;

				boolean showStartupDialog = true;

				Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
				Preferences optionsPrefs = uiPrefs.node("options");

				// Don't run if running from command line, production, etc.
				if(!autoTest)
				{
					boolean remoteServer = DataMgr.getDataMgr().isServerRemote();
					AutoRecoveryHandler autoRecoverHandler = AutoRecoveryHandler.getAutoRecoveryHandler();

					// The auto-recovery state monitor runs only with a local server.
					if (!remoteServer) {
						AutoRecoveryUpdater.getAutoRecoveryUpdater().monitorARState();
					}

					Preferences generalPrefs = optionsPrefs.node("general");

					// Either an in-process crash record or the saved crash preference shows the
					// crash report, and the welcome dialog is then suppressed for this startup.
					boolean engineCrashed =  generalPrefs.getBoolean("spssengine_crashed", false);
					if (CrashReportMgr.getCrashReportMgr().isCrashed() || engineCrashed)
					{
						showStartupDialog = false;							// disallow welcome dialog to stack on top of crash report dialog
						doNotSetDsNameWithAutoTest = true;
						ReportPane.showCrashReportDialog();
					}
					else
					{
						if (autoRecoverHandler.moreSessionsToRestore()) {
							doNotSetDsNameWithAutoTest	= true;
						}
					}

					// Restore and the auto-recovery restart happen only when the license reports
					// an expiry value and the server is local.
					if (SPSSLic.expires() != null) {
						if(remoteServer == false) {
							// Needs both the flag (crash or further sessions) and a pending
							// restore; a restore replaces the welcome dialog.
							if (doNotSetDsNameWithAutoTest && autoRecoverHandler.needsRestore())
							{
								showStartupDialog = false;
								TraceSettings.trace1("..AR restoring Session", 15);
								// restore files
								AutoRecoveryUpdater.getAutoRecoveryUpdater().restoreSession();
							}
							// resume Auto Recovery Handler
							autoRecoverHandler.start();
						}
					}

					// reset engine crash flag
					generalPrefs.putBoolean("spssengine_crashed", false);
				}

				// Syntax command setup runs on its own thread so the window code does not wait for
				// it.
				Thread initSyntaxCommands = new Thread(new SyntaxCommandInitializer());
				initSyntaxCommands.start();

				// Show Startup Dialog
				if (showStartupDialog) {
					// A false result sets the exit flag and closes the session data, ending
					// startup here.
					if(!checkForShowWelcomeDlg()) {
						mStartupDialogExit = true;
						AppMgr.getAppMgr().closeSessionData(false);
						return;
					}

					// Background update checks start only for the subscription build with auto
					// update enabled in the license manager.
					if (VersionInfo.IsSPSSSubscription())
					{
						LicenseManager licenseMgr = SPSSLic.getLicenseManager();
						boolean checkForUpdate = licenseMgr.isAutoUpdateEnabled();
						TraceSettings.trace1("AutoUpdate setting in SpssMgr="+checkForUpdate, 15);
						if(checkForUpdate) {
							new CheckForUpdate().start();
						}
					}
					
					new CheckForNpsFeedless().start();
					
					// With connections disabled by default settings, consent is cleared and the
					// welcome dialog content and crash report dialog are turned off in privacy
					// preferences; otherwise the subscription build starts the consent check.
					if (!DefaultSettingReader.isConnectionsEnabled())
					{
						Preferences privacyPrefs = optionsPrefs.node("privacy");
						UserInfoUtil.setConsented(false);
						privacyPrefs.putBoolean("disable_welcome_dialog_content", true);
						privacyPrefs.putBoolean("disable_crash_report_dialog", true);
					}
					else if (VersionInfo.IsSPSSSubscription())
					{
						new CheckForConsent().start();
					}
				}
			}
		}

		// Puts a visible data frame in front of other frames when an external caller does the
		// launch of Stats.
		if (CommandLine.isExternalCaller()) {
			// Only an external caller has the new frame designated; for others the
			// disconnected-frame cleanup below runs instead.
			SpssFrameMgr.getSpssFrameMgr().designateWindow(dataFrame);
		}

		// once the window is marked active,
		// remove all the disconnected data frames
		SwingUtilities.invokeLater(new Runnable() {
			@SuppressWarnings("synthetic-access")
			@Override
			public void run() {
				// Queued so it runs after this window has become active; the external-caller test
				// is repeated at run time.
				if (!CommandLine.isExternalCaller()) {
					SpssFrameMgr.getSpssFrameMgr().removedDisconnectedDataFrames();
				}
			}
		});

	}

	/**
	 * Applies saved auto-recovery details to a dataset of the same name. Each entry is removed on
	 * use, so a later dataset with the same name is unaffected.
	 */
	private void handleRestoredFile(String dsName, LocallyUniqueId dsId) {
		if(mRestoredFileInfo != null && mRestoredFileInfo.containsKey(dsName)) {
			IDataDocument dataDoc = DataMgr.getDataMgr().findDataDocument(dsId);
			if (null != dataDoc) {
				AutoRecoveryModel.ARDocumentModel arModel = mRestoredFileInfo.get(dsName);
				// Removed only when the data document exists; otherwise the entry stays for a
				// later call.
				mRestoredFileInfo.remove(dsName);
				String docName = arModel.getDocumentName();
				if (null != docName && docName.isEmpty() == false) {
					dataDoc.setDocName(docName);
				}
				// The restore name, falling back to the document name, is only used for the trace
				// line.
				String restoreName = arModel.getFileName();
				if (null == restoreName || restoreName.isEmpty()) {
					restoreName = docName;
				}
				ComponentState.trace1("..AR restored file (" + restoreName + ")", 67108864);
				String persistName = arModel.getPersistName();
				// An empty persist name ends processing with the document name set but the file
				// spec unchanged.
				if (null == persistName || persistName.isEmpty()) {
					return;
				}
				String fileName = arModel.getFileName();
				// An empty saved file name clears the file spec on both the document and its data
				// source; otherwise the saved path overrides the current one.
				if (null == fileName || fileName.isEmpty()) {
					dataDoc.clearFileSpec();
					ISpssDataSrc dataSrc = dataDoc.getDataSrc();
					if (null != dataSrc) {
						dataSrc.setFileSpec(null);
					}
				} else {
					dataDoc.overrideFileSpec(new File(fileName));
				}
			}
		}
	}
	
	/**
	 * The first activation seen while restoring ends the restoring state and forces a raise, so
	 * restored datasets come to the front.
	 */
	@Override
	public void onActivateDataSet(final LocallyUniqueId dataSetId, final boolean minimized,
								 boolean andRaise, final boolean modified) {

		// a dataset activated while restoring is always brought to the front
		if (AutoRecoveryHandler.getAutoRecoveryHandler().isRestoring()) {
			AutoRecoveryHandler.getAutoRecoveryHandler().setIsRestoring(false);
			andRaise = true;
		}
		final boolean raise = andRaise;

		// Syncs the window on the event thread; syntax windows are refreshed only on the queued
		// path.
		if (SwingUtilities.isEventDispatchThread()) {
			activateDataSet(dataSetId, minimized, raise);
		}
		else {
			Runnable runnable = new Runnable() {

				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					activateDataSet(dataSetId, minimized, raise);
					SpssFrameMgr.getSpssFrameMgr().updateSyntaxWindows();
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	/**
	 * The second parameter receives the minimized flag from onActivateDataSet.
	 */
	private void activateDataSet(final LocallyUniqueId dataSetId, final boolean isModal,
								 final boolean andRaise) {
		String msg = "( "
					+ dataSetId.getOriginator()
					+ ", "
					+ dataSetId.getSequence()
					+ " )";
		ComponentState.trace1("onActivateDataSet" + msg, 256);

		DataFrame dataFrame = SpssFrameMgr.getSpssFrameMgr().getDataFrame(dataSetId);
		if (dataFrame != null) {
			int curState = dataFrame.getState();
			// Minimized asks for ICONIFIED, otherwise NORMAL; an iconified window stays iconified
			// unless raising. So iconified, not minimized, raise true becomes NORMAL and comes to
			// front; iconified with raise false stays; NORMAL with minimized true becomes
			// ICONIFIED.
			int newState = isModal ? DataFrame.ICONIFIED : DataFrame.NORMAL;

			// if we're raising, then force this window to be Normal if it was Iconified
			if (curState == DataFrame.ICONIFIED && andRaise == false) {
				// however, if we are not raising, then we should keep an Iconified window at Iconified
				newState = DataFrame.ICONIFIED;
			}

			// setState is skipped when the state is unchanged.
			if (curState != newState) {
				dataFrame.setState(newState);
			}
			if (andRaise) {
				dataFrame.toFront();
			}
		}
	}


	/**
	 * Gets the active client dataset id.
	 *
	 * @return the active client dataset id
	 */
	public LocallyUniqueId getActiveClientDatasetId() {
		LocallyUniqueId dataSetId = null;
		DataFrame frame = (DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if (frame != null)
		{
			dataSetId = frame.getDatasetId();
		}

		// A missing or null-valued frame id falls back to the active backend document id.
		if (dataSetId == null || dataSetId.isNull())
		{
			LocallyUniqueId activeDataDocId = DataMgr.getDataMgr().getActiveBackendDocumentId();
			dataSetId = activeDataDocId;
		}

		// Never returns null: with no id anywhere a new default LocallyUniqueId is returned.
		if (dataSetId == null)
		{
			dataSetId = new LocallyUniqueId();
		}
		return dataSetId;
	}

	@Override
	public void onError(String error) {
		ErrorDispatcher.getErrorDispatcher().dispatchError(error, "Server error notification");  //$NON-NLS-1$
	}

	/**
	 * Shows a dataset error dialog when the dataset has a window and decides whether the data
	 * manager gets the response.
	 */
	@Override
	public void onInteractiveError(ReportedErrorDataMsg msg) {
		// With no dialog the response is always sent; when the dialog is shown, it is sent only if
		// getDontShowAgain returns true.
		boolean continueExecution = true;
        DataFrame frame = (DataFrame) SpssFrameMgr.getSpssFrameMgr().getDataFrame(msg.getDataSetId());
        if (frame != null)
        {
			// get the dataset
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(msg.getDataSetId());

			// issue errors for any dataset window or for an interactive dataset that the app wants to see:
			if (msg.getStrErrorText().length() > 0 && dataSrc != null &&
				  (msg.getSeverityCode().equals(ReportedErrorDataMsg.SeverityCode.kFatalError) ||
				   dataSrc.getSuppressInteractiveErrors() == false)) {
				DatasourceErrorDlg dlg = new DatasourceErrorDlg(frame, msg);
				dlg.setVisible(true);
				continueExecution = dlg.getDontShowAgain();
			}
        }

		// Let the input program know whether we policed the message or not:
		if (continueExecution) {
			DataMgr.getDataMgr().interactiveErrorResponse(msg);
		}
	}


	@Override
	public void update() {
	}

	/**
	 * Every data event handler from here on follows one pattern: run on the event thread if
	 * already there, else queue with invokeLater, then look up the data source and forward the
	 * event, doing nothing if the source is gone.
	 */
	@Override
	public void onVariableInserted(final int varInsIdx, final LocallyUniqueId dataSetId, final ORIGINATOR_ID eventOrigin) {
		if (SwingUtilities.isEventDispatchThread()) {
			variableInserted(varInsIdx, dataSetId, eventOrigin);
		}
		else {
			Runnable runnable = new Runnable() {
			@SuppressWarnings("synthetic-access")
			@Override
			public void run() {
				variableInserted(varInsIdx, dataSetId, eventOrigin);
			}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void variableInserted( final int varInsIdx, final LocallyUniqueId dataSetId, final ORIGINATOR_ID eventOrigin) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyVariableInserted(varInsIdx, eventOrigin);
		}
	}
	

	/**
	 * Same as the local insert path but forwards to the server-side insert notification.
	 */
	@Override
	public void onServerVariableInserted(final int varInsIdx, final LocallyUniqueId dataSetId, final ORIGINATOR_ID eventOrigin) {
		if (SwingUtilities.isEventDispatchThread()) {
			serverVariableInserted(varInsIdx, dataSetId, eventOrigin);
		}
		else {
			Runnable runnable = new Runnable() {
			@SuppressWarnings("synthetic-access")
			@Override
			public void run() {
				serverVariableInserted(varInsIdx, dataSetId, eventOrigin);
			}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void serverVariableInserted( final int varInsIdx, final LocallyUniqueId dataSetId, final ORIGINATOR_ID eventOrigin) {

		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyServerVariableInserted(varInsIdx, eventOrigin);
		}
	}

	/**
	 * Forwards the new weight variable index to the data source on the event thread.
	 */
	@Override
	public void onWeightVariableIndex(final int weightVarIdx, final LocallyUniqueId dataSetId) {
		if (SwingUtilities.isEventDispatchThread()) {
			weightVariableIndex(weightVarIdx, dataSetId);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					weightVariableIndex( weightVarIdx, dataSetId);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void weightVariableIndex( final int weightVarIdx, LocallyUniqueId dataSetId) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyWeightVarIndex(weightVarIdx);
		}
	}

	/**
	 * Forwards the new filter variable index to the data source on the event thread.
	 */
	@Override
	public void onFilterVariableIndex(final int filterVarIdx, final LocallyUniqueId dataSetId) {
		if (SwingUtilities.isEventDispatchThread()) {
			filterVariableIndex(filterVarIdx, dataSetId);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					filterVariableIndex( filterVarIdx, dataSetId);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void filterVariableIndex( final int filterVarIdx, LocallyUniqueId dataSetId) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyFilterVarIndex(filterVarIdx);
		}
	}

	/**
	 * Forwards trends information unchanged to the data source on the event thread.
	 */
	@Override
	public void onTrendsInfo(final ITrendsInfo data, final LocallyUniqueId dataSetId) {
		if (SwingUtilities.isEventDispatchThread()) {
			trendsInfo(data, dataSetId);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					trendsInfo(data, dataSetId);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}

	}

	private void trendsInfo(final ITrendsInfo info, final LocallyUniqueId dataSetId) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyTrendsInfo(info);
		}
	}

	@Override
	public void onSplitFile(final LocallyUniqueId dataSetId) {
		if (SwingUtilities.isEventDispatchThread()) {
			splitFile(dataSetId);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					splitFile(dataSetId);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void splitFile(final LocallyUniqueId dataSetId) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifySplitFile();
		}
	}

	/**
	 * Passes the origin through so the data source can tell where the row count came from.
	 */
	@Override
	public void onRowCountEstablished(final LocallyUniqueId dataSetId, final ORIGINATOR_ID eventOrigin) {
		if (SwingUtilities.isEventDispatchThread()) {
			rowCountEstablished(dataSetId, eventOrigin);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					rowCountEstablished(dataSetId, eventOrigin);
				}
				};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void rowCountEstablished(final LocallyUniqueId dataSetId, final ORIGINATOR_ID eventOrigin) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyRowCountEstablished( eventOrigin);
		}
	}


	/**
	 * Unlike the other handlers, off-thread callers block until the close notification has run;
	 * interruption or a failure inside is printed and the call returns.
	 */
	@Override
	public void onCloseDataSet(final LocallyUniqueId dataSetId) {
		if (SwingUtilities.isEventDispatchThread()) {
			closeDataSet(dataSetId);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					closeDataSet(dataSetId);
				}
			};
			try {
				SwingUtilities.invokeAndWait(runnable);
			} catch (InterruptedException | InvocationTargetException e) {
				e.printStackTrace();
			}
		}
	}

	private void closeDataSet(final LocallyUniqueId dataSetId) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyCloseDataSet();
		}
	}


	/**
	 * Forwards the modified state; nothing here changes it.
	 */
	@Override
	public void onModified(final boolean isModified, final LocallyUniqueId dataSetId) {
		if (SwingUtilities.isEventDispatchThread()) {
			modified(isModified, dataSetId);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					modified(isModified, dataSetId);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}

	}

	private void modified(final boolean isModified, final LocallyUniqueId dataSetId) {

		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyModified(isModified);
		}
	}
	
	/**
	 * Start and end of dictionary changes are forwarded separately and in the order they are
	 * received.
	 */
	@Override
	public void onStartOfDictionaryMods(final LocallyUniqueId dataSetId) {
		if (SwingUtilities.isEventDispatchThread()) {
			StartOfDictionaryMods(dataSetId);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
    				StartOfDictionaryMods(dataSetId);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void StartOfDictionaryMods(final LocallyUniqueId dataSetId) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyStartOfDictionaryMods();
		}
	}

	@Override
	public void onEndOfDictionaryMods(final LocallyUniqueId dataSetId) {
		if (SwingUtilities.isEventDispatchThread()) {
			EndOfDictionaryMods(dataSetId);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
    				EndOfDictionaryMods(dataSetId);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void EndOfDictionaryMods(final LocallyUniqueId dataSetId) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyEndOfDictionaryMods();
		}
	}

	/**
	 * Forwards the modified variable index and origin to the data source on the event thread.
	 */
	@Override
	public void onVariableModified(final int varModifyIdx, final LocallyUniqueId dataSetId, final ORIGINATOR_ID eventOrigin) {
		if (SwingUtilities.isEventDispatchThread()) {
			variableModified(varModifyIdx, dataSetId, eventOrigin);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					variableModified(varModifyIdx, dataSetId, eventOrigin);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void variableModified(final int varModifyIdx, final LocallyUniqueId dataSetId, final ORIGINATOR_ID eventOrigin) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyVariableModified(varModifyIdx, eventOrigin);
		}
	}
	
	@Override
	public void onFileName(final String name, final LocallyUniqueId dataSetId) {
		if (SwingUtilities.isEventDispatchThread()) {
			fileName(name, dataSetId);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					fileName(name, dataSetId);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	/**
	 * A null or empty name is dropped and the data source is not notified.
	 */
	private void fileName(final String name, final LocallyUniqueId dataSetId) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(null != dataSrc && null != name && false == name.isEmpty()) {
			dataSrc.notifyFileName(name);
		}
	}

	@Override
	public void onResetUndo(final LocallyUniqueId dataSetId) {
		if (SwingUtilities.isEventDispatchThread()) {
			resetUndo(dataSetId);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					resetUndo(dataSetId);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void resetUndo(final LocallyUniqueId dataSetId) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyResetUndo();
		}
	}

	/**
	 * Forwards whether the find located any cells.
	 */
	@Override
	public void onStopFind(final boolean foundCells, final LocallyUniqueId dataSetId) {
		if (SwingUtilities.isEventDispatchThread()) {
			stopFind(foundCells, dataSetId);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					stopFind(foundCells, dataSetId);
				}
			};
			SwingUtilities.invokeLater(runnable);

		}
	}

	private void stopFind(final boolean foundCells, final LocallyUniqueId dataSetId) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyStopFind(foundCells);
		}
	}

	@Override
	public void onCellValueFound(final LocallyUniqueId varId, final long caseNum, final String findStr, final LocallyUniqueId dataSetId) {
		if (SwingUtilities.isEventDispatchThread()) {
			cellValueFound(varId, caseNum, findStr, dataSetId);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					cellValueFound(varId, caseNum, findStr, dataSetId);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void cellValueFound(final LocallyUniqueId varId, final long caseNum, final String findStr, final LocallyUniqueId dataSetId) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyCellValueFound(varId, caseNum, findStr);
		}
	}

	/**
	 * Sends one notification per column entry, each with that column's rows and the search text;
	 * an empty vector sends none.
	 */
	private void cellValuesFound(final Vector<FindValuesMsg.ColumnFind> vFoundCellInfo, final String findStr,
								 final LocallyUniqueId dataSetId) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			for(FindValuesMsg.ColumnFind find:vFoundCellInfo) {
				dataSrc.notifyCellValuesFound(find.getColumn(), find.getRows(), findStr);
			}
		}
	}

	@Override
	public void onCellValuesFound(final Vector<FindValuesMsg.ColumnFind> vFoundCellInfo, final String findStr,
											   final LocallyUniqueId dataSetId) {

		if (SwingUtilities.isEventDispatchThread()) {
			cellValuesFound(vFoundCellInfo, findStr, dataSetId);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					cellValuesFound(vFoundCellInfo, findStr, dataSetId);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	/**
	 * Forwards the changed extension type to the data source on the event thread.
	 */
	@Override
	public void onDatasetAttributesModified(final ExtensionType type, final LocallyUniqueId datasetId) {

		if (SwingUtilities.isEventDispatchThread()) {
			datasetAttributesModified(type, datasetId);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					datasetAttributesModified(type, datasetId);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void datasetAttributesModified(final ExtensionType type, final LocallyUniqueId datasetId) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(datasetId);
		if(dataSrc != null) {
			dataSrc.notifyDatasetAttributesModified(type);
		}
	}

	/**
	 * Forwards the replacement results vector unchanged.
	 */
	@Override
	public void onReplaceResult(final Vector<CellValue> result, final LocallyUniqueId dataSetId) {

		if (SwingUtilities.isEventDispatchThread()) {
			replaceResult(result, dataSetId);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					replaceResult(result, dataSetId);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void replaceResult(final Vector<CellValue> result, final LocallyUniqueId dataSetId) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyReplaceResult(result);
		}
	}

	/**
	 * Forwards start index, count, new column count and origin; no range checks are made here.
	 */
	@Override
	public void onVariablesDeleted(final int idx, final int count, final LocallyUniqueId dataSetId, final int newColumnCount,
								   final ORIGINATOR_ID eventOrigin) {
		if (SwingUtilities.isEventDispatchThread()) {
			variablesDeleted(idx, count, dataSetId, newColumnCount, eventOrigin);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					variablesDeleted(idx, count, dataSetId, newColumnCount, eventOrigin);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void variablesDeleted(final int idx, final int count, final LocallyUniqueId dataSetId, final int newColumnCount,
								   final ORIGINATOR_ID eventOrigin) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetId);
		if(dataSrc != null) {
			dataSrc.notifyVariablesDeleted(idx, count, newColumnCount, eventOrigin);
		}
	}
	
	/**
	 * Forwards start, end and destination indexes unchanged.
	 */
	@Override
	public void onVariablesMoved(final LocallyUniqueId datasetID, final int iStartIdx, final int iEndIdx, final int iDestIdx) {
		if (SwingUtilities.isEventDispatchThread()) {
			variablesMoved(datasetID, iStartIdx, iEndIdx, iDestIdx);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					variablesMoved(datasetID, iStartIdx, iEndIdx, iDestIdx);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void variablesMoved(final LocallyUniqueId datasetID, final int iStartIdx, final int iEndIdx, final int iDestIdx) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(datasetID);
		if(dataSrc != null) {
			dataSrc.notifyVariablesMoved(iStartIdx, iEndIdx, iDestIdx);
		}
	}

	@Override
	public void onImputationInfo(final LocallyUniqueId datasetID) {
		if (SwingUtilities.isEventDispatchThread()) {
			imputationInfo(datasetID);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					imputationInfo(datasetID);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}

	}

	private void imputationInfo(final LocallyUniqueId datasetID) {
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(datasetID);
		if(dataSrc != null) {
			dataSrc.notifyImputationInfo();
		}
	}
	
	/**
	 * Routed to the frame manager rather than a data source, so it does not depend on any dataset
	 * existing.
	 */
	@Override
	public void onDataPreferenceChange(final String prefName, final String prefKeywords) {
		if (SwingUtilities.isEventDispatchThread()) {
			dataPreferenceChange(prefName, prefKeywords);
		}
		else {
			Runnable runnable = new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					dataPreferenceChange(prefName, prefKeywords);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}

	private void dataPreferenceChange(final String prefName, final String prefKeywords) {
		SpssFrameMgr.getSpssFrameMgr().dataPreferenceChange(prefName, prefKeywords);
	}

	/**
	 * Any lookAndFeel change, in any letter case, clears the cached borders in VariableList.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		if(evt.getPropertyName().equalsIgnoreCase("lookAndFeel")) {
			VariableList.clearBorders();
		}
	}

	/**
	 * Registers the Mac application menu handling through reflection,
	 * so the adaptor class is only needed when present.
	 */
	private void macOSXRegistration() {
	  // The system class loader is used so the adaptor is found by name only at run time; if it or
	  // its platform classes are missing the error is traced and startup continues without the
	  // menu hookup.
	  try
	  {
	    ClassLoader loader = ClassLoader.getSystemClassLoader();

	    Class spssOSXAdapter = loader.loadClass("com.qualara.java_client.ui.doc_types.actions.MacApplicationMenuAdaptor");
	    Method equipMethod = spssOSXAdapter.getDeclaredMethod("registerMacOSXApplication");

	    if (equipMethod != null){
	      // The method is static, so the class object passed as the target is ignored by invoke.
	      equipMethod.invoke(spssOSXAdapter);
	    }
	  }catch (NoClassDefFoundError ncdf){
		  TraceSettings.trace1("This version of Mac OS X does not support the Apple EAWT.  Application Menu handling has been disabled ("+ncdf+")",1);
	  }catch (ClassNotFoundException cnfe){
		  TraceSettings.trace1("This version of Mac OS X does not support the Apple EAWT.  Application Menu handling has been disabled ("+cnfe+")",1);
	  }catch (Exception ex){
		  TraceSettings.trace1("Exception while loading the OSXAdapter:",1);
		  ex.printStackTrace();
	  }
	}

	/**
	 * Check for open data document.
	 *
	 * @param fileName the file name
	 * @return true, if successful
	 */
	public boolean checkForOpenDataDocument(String fileName) {
		return SpssFrameMgr.getSpssFrameMgr().isDataDocumentAlreadyOpen(fileName);
	}

	/**
	 * Next free dataset name.
	 *
	 * @return the next free dataset name
	 */
	public String getNextFreeDatasetName() {
		return DataDocument.getNextFreeDatasetName();
	}

	/**
	 * In single dataset mode.
	 *
	 * @return true, if successful
	 */
	public boolean inSingleDatasetMode() {
		Preferences pref = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences optionsPrefs = pref.node("options");
		Preferences generalPrefs = optionsPrefs.node("general");
		// The preference options/general only_one_dataset, false when unset.
		boolean singleDatasetOnly = generalPrefs.getBoolean("only_one_dataset", false);
		TraceSettings.trace1(
						"SpssMgr.java, setDatasetName, onlyOneDataset = " + singleDatasetOnly,
						15);
		return singleDatasetOnly;
	}

	/**
	 * Proceed with new dataset.
	 *
	 * @return true, if successful
	 */
	public boolean proceedWithNewDataset() {
		// Returns true unless a save prompt is needed and declines; the prompt is shown only in
		// single dataset mode or for an unnamed active dataset, and only when that dataset is
		// modified.
		boolean proceed = true;
		
		boolean singleDataset = inSingleDatasetMode();
		boolean activeDatasetUnnamed = activeDSUnnamed();

		if ((singleDataset || activeDatasetUnnamed) && isDatasetDirty()) {
			proceed = promptForSaveDataset();		// if the user speaks, we'll do what they say.
		}
		
		return proceed;
	}

	private boolean isDatasetDirty() {
		boolean dirty = false;

		// get the data source for this window (may be no source)
		LocallyUniqueId id = DataMgr.getDataMgr().getActiveDocumentId();
		// The active document id, or the backend one when that is null or null-valued, the same
		// lookup used by promptForSaveDataset and activeDSUnnamed.
		if( id == null
			|| id.isNull()) {
		  	id = DataMgr.getDataMgr().getActiveBackendDocumentId();
		}
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
		if (dataSrc != null) {
			dirty = dataSrc.isModified();
		}

		return dirty;
	}

	private boolean promptForSaveDataset() {
		boolean proceed = false;

		// get the data source for this window (may be no source)
		LocallyUniqueId id = DataMgr.getDataMgr().getActiveDocumentId();
		if( id == null
			|| id.isNull()) {
		  	id = DataMgr.getDataMgr().getActiveBackendDocumentId();
		}
		// Returns false when no data source or no data window exists for the id.
		if (DataMgr.getDataMgr().getDataSource(id) != null) {	// one cannot be modified if one doesn't exist
			DataFrame dataFrame = SpssFrameMgr.getSpssFrameMgr().getDataFrame(id);
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);

			if (dataFrame != null) {
				boolean named = false;
				// A name that is empty after trimming counts as unnamed here, so "  " proceeds
				// without saving; activeDSUnnamed counts "  " as named.
				String dsName = dataSrc.getDatasetName();
				if (dsName != null) {
					dsName = dsName.trim();
					named = dsName.length() > 0;
				}
				// Only a named dataset runs the frame's save check, whose result is returned.
				proceed = named ? dataFrame.saveModified() : true;
			}
		}

		return proceed;
	}
	
	
	private boolean activeDSUnnamed() {
		boolean unnamed = false;

		// get active data source and check dataset name, which is unique to one dataset
		LocallyUniqueId id = DataMgr.getDataMgr().getActiveDocumentId();
		if( id == null
			|| id.isNull()) {
		  	id = DataMgr.getDataMgr().getActiveBackendDocumentId();
		}
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
		if (dataSrc != null) {
			String dsName = dataSrc.getDatasetName();
			// Null or zero-length names count as unnamed.
			unnamed = dsName == null || dsName.length() == 0;
		}
		
		return unnamed;
	}

	@Override
	public void notifyCharsetChange(String charsetName) {
		// not handled
	}

	/**
	 * Pushes the new interface language to every resource holder, then rebuilds caches that hold
	 * translated text.
	 */
	@Override
	public void notifyILangChange(Locale locale) {
		// reload all locale dependent resources for the new interface language
		JComponent.setDefaultLocale(locale);
		BuilderResUtil.setLocale(locale);
		ResUtil.setLocale(locale);
		// Placed after ResUtil receives the new locale, so actions registered again can read their
		// strings in the new language.
		ActionCatalog.getActionCatalog().reregisterSpssActions();
		PTResUtil.setLocale(locale);
		LtResUtil.setLocale(locale);
		Statistics.resetNames();
		DocUtil.resetFiltersMap();
		com.qualara.charteditor.util.ResUtil.setLocale(locale);
		FunctionList.reset();
		SyntaxEditorResUtil.setLocale(locale);
		// Preference defaults, wait image, toolbar resources and command scan are reset last,
		// after every resource locale above has been switched.
		PrefsMgr.getPrefsMgr().resetPrefDefaults();
		ImageGenerator2.getImageGenerator().resetWaitImage();
		ToolbarDefaults.resetToolbarResources();
		CommandExecutor.get().scanCommands(false);
	}

	/**
	 * Only the UI tools and chart editor resources follow the data locale; the interface resources
	 * are left unchanged.
	 */
	@Override
	public void notifySpssLocaleChange(Locale locale) {
		UIToolResUtil.setSPSSLocale(locale);
		com.qualara.charteditor.util.ResUtil.setSpssLocale(locale);
	}
	
	/**
	 * Protected and reached through getSpssMgr. Sets the help language directory, and outside
	 * automated or production runs configures the help system and may start it.
	 */
	protected SpssMgr() {
		
		HelpThread.setDefaultLanguageDir(VersionInfo.getNLVTag());
		
        if( !CommandLine.isAutomated() && 
        	!CommandLine.isProduction() ) {
            // Check type of help before we start eclipse  
            StatsHelp.getStatsHelp().setDefaultLocale(VersionInfo.getNLVLocale());
            
            // Temp and help config paths come from options/file_locations; the config path starts
            // empty when unset.
            Preferences filePathPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options/file_locations");

            // Temp
            String tempPath = filePathPrefs.get("temp_dir", PrefDefaults.DEF_GENERAL_TEMP_DIR);
            String configPath = filePathPrefs.get("spss_file_locations_help_config_path", "");

            StatsHelp.getStatsHelp().setTempPath(new File(tempPath));
            StatsHelp.getStatsHelp().setConfigPath(new File(configPath));
            StatsHelp.getStatsHelp().setKCURL(VersionInfo.getStatisticKCURL());
            StatsHelp.getStatsHelp().setProductName(VersionInfo.getPreferencesRoot());
            StatsHelp.getStatsHelp().setVersion(VersionInfo.getMajorVersion(), VersionInfo.getMinorVersion());

            if (VersionInfo.IsSPSSSubscription())
            {
            	SpecificationBuilder.setMajorVersion("Subscription");
            }
            else
            {
            	SpecificationBuilder.setMajorVersion(VersionInfo.getMajorVersionString());
            }

            // The help system's resolved config path is written back, so the preference holds
            // whatever the help system settled on.
            filePathPrefs.put("spss_file_locations_help_config_path", StatsHelp.getStatsHelp().getConfigPath());

            String preLoadHelpOnStartup = System.getenv(SPSS_LOAD_HELP_ON_STARTUP);
            // Help starts when the environment variable is unset or equals "1" or "YES" in any
            // case; any other value, such as "0", skips it.
            boolean loadOnStartup = (preLoadHelpOnStartup != null
            									&& !(preLoadHelpOnStartup.equalsIgnoreCase("1")
            									|| preLoadHelpOnStartup.equalsIgnoreCase("YES")))
            							? false : true;
            if(loadOnStartup) {
            	StatsHelp.getStatsHelp().startEclipseHelp(ComponentState.getILangLocale(), UpdateUserPrefs.firstLaunchAfterInstall());
            }
        }
	}

	/**
	 * Returns false when there is no local server, otherwise the logon result.
	 */
	private boolean localLogon() {
		boolean bLoggedOn = false;
		ServerObject serverObject = LogonMgr.getLogonMgr().getLocalServer();
		if(serverObject != null) {
			bLoggedOn = LogonMgr.getLogonMgr().logon(serverObject);
		} 
		return bLoggedOn;
	}

	/**
	 * Check welcome dialog preference and type of license to
	 * decide whether or not we should show the dialog.
	 *
	 * Use WelcomeOnPremDlg instead of WelcomeDlg when User have a Non Subscription license
	 *
	 */
	private boolean checkForShowWelcomeDlg() {
		// Once the dialog has been shown, later calls return true at once.
		if(!mWelcome) {
			return true;
		}

		boolean canContinue = true;

		// perform all the checks to see whether the dialog can be shown
		boolean onPrem = !VersionInfo.IsSPSSSubscription();
		// mWelcome is cleared before the dialog is built, so it is shown at most once until
		// switchServer re-arms it.
		if(WelcomeDlg.canShowWelcomeDialog(onPrem)) {
			// create a frame, then create and show welcome dialog
			mWelcome = false;  // don't show more than once

	        // A hidden temporary frame owns the dialog; the on-premises dialog is used when the
	        // build is not the subscription one.
	        JFrame frame = createTempFrame();

	        setWelcomeDialog(onPrem?new WelcomeOnPremDlg(frame):new WelcomeDlg(frame));
	        frame.pack();

            frame.setVisible(false);

			BaseSpssDialog dialog = getWelcomeDialog();
			dialog.setVisible(true);

			// the dialog's answer does not stop the startup
			if (onPrem) {
				((WelcomeOnPremDlg)dialog).canContinueStartup();
			} else {
				((WelcomeDlg)dialog).canContinueStartup();
			}
		}

		// canContinue is never reassigned, so every path returns true.
		return canContinue;
	}
	
	/**
	 * Builds an iconified owner frame with the data window icon and app title; callers decide
	 * whether to show it.
	 */
	public static JFrame createTempFrame()
	{
		JFrame frame = new JFrame();
		ImageIcon img = new ImageIcon(ResUtil.getImageURL("IDI_DE_WINDOW_ACTIVE"));
		frame.setIconImage(img.getImage());
		frame.setTitle(VersionInfo.getAppVersionString());
		frame.setExtendedState(JFrame.ICONIFIED);
		// Kept on top everywhere except Mac.
		frame.setAlwaysOnTop( OSInfo.getOSType() != OSInfo.OSType.MAC );
		frame.setLocationRelativeTo(null);

		// The name lets other code recognise this frame as the invisible welcome owner.
		frame.setName(INVISIBLE_WINDOW);
		return frame;
	}

	/**
	 * Background thread that asks the license manager to manage a product update. Preferences and
	 * build type are read in the constructor, on the creating thread.
	 */
	public class CheckForUpdate extends Thread {
		Preferences mOptionsPrefs;
		final boolean isAutoUpdate;
		boolean isSaaSOffer = VersionInfo.IsSPSSSubscription();
		
		public CheckForUpdate() {
			mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options/general");
			// The options/general is_auto_update preference, true when unset, is what run passes
			// as the autoUpdate argument.
			isAutoUpdate = mOptionsPrefs.getBoolean("is_auto_update", true);
		}
		
		public void run() {
			// Outside the subscription build the thread ends without doing anything.
			if(isSaaSOffer) {
				LicenseManager licenseMgr = SPSSLic.getLicenseManager();
				licenseMgr.addInstallationHandler(new CheckUpdateInstallationHandler());
				licenseMgr.setProductName(VersionInfo.getProductNickNameOnly());
				boolean silent = false;
				boolean autoUpdate = isAutoUpdate;
				String productPlatformType  = "SPSS_S_TRIAL";
				String productUri = null; 
				boolean checkAndFail = false;
				ProductUpdateInfo.PlatformType platformTypeObj;

				String currentVersionObj = VersionInfo.getBuildNumberString();
				OSInfo.OSType osType = OSInfo.getOSType();
				
				if(osType == OSInfo.OSType.MAC){
					platformTypeObj = ProductUpdateInfo.PlatformType.MACOS;
				}else if(osType == OSInfo.OSType.WIN){
					String osArch = System.getProperties().getProperty("os.arch");
					// Any os.arch containing "64", such as "amd64", gives WIN64; others such as
					// "x86" give WIN32; non-Windows, non-Mac systems give UNKNOWN.
					if(osArch.contains("64")){
						platformTypeObj = ProductUpdateInfo.PlatformType.WIN64;
					}else{
						platformTypeObj = ProductUpdateInfo.PlatformType.WIN32;
					}
				}else{
					platformTypeObj = ProductUpdateInfo.PlatformType.UNKNOWN;
				}
				// Called with no product URI, a fixed platform type string, check-and-fail off and
				// silent off.
				licenseMgr.manageProductUpdate(productUri, productPlatformType, platformTypeObj, currentVersionObj, autoUpdate, checkAndFail, silent);
			}
		}
	}

	public void writeToKeyboardMonitor(String msg)
    {
      mSpssKeyboardMonitor.writeToKeyboardMonitor(msg);
    }

	/**
	 * Does nothing when the frame manager call returns null.
	 */
	public void refreshWithNewLicense()
	{
		SpssFrameMgr spssFrameMgr = SpssFrameMgr.getSpssFrameMgr();
		if (spssFrameMgr != null) {
			spssFrameMgr.refreshWithNewLicense();
		}
	}

	/**
	 * Wraps the syntax command setup so newDataSet can run it on its own thread.
	 */
	public class SyntaxCommandInitializer implements Runnable {
		@Override
		public void run() {
			SyntaxMgr.initSyntaxCommands();
		}
	}

	/**
	*  Provides an observer object for adding listeners to recognize chart activity
	*/
	public static class ChartMsgHandler implements SpssMsgListener
	{
		@Override
		public void processMsg(EventObject evt)
		{
			// Only go-to-case events are handled; the case numbers and the clear and scroll flags
			// are passed to the data editor selection, and all other events are ignored.
			if (evt instanceof GotoCaseEvent)
			{
				GotoCaseEvent ev = (GotoCaseEvent)evt;
				GotoDataEditorAction.selectDataCases(ev.getCaseNumbers(), ev.isClearPrevSelection(), ev.isScrollToCase());
			}
		}

	}

 	public void activateKeyboardMonitor(File f){
    		     mSpssKeyboardMonitor.activateKeyboardMonitor(f);
	}

    /**
     * Null before the queued splash creation runs and after destroyStartupScreen.
     */
    public JWindow getSplashWindow() {
    	return mSplashWnd;
    }

    /**
     * A later call with the same dataset name replaces the earlier entry.
     */
    public void addRestoredInfo(String datasetName, AutoRecoveryModel.ARDocumentModel docModel) {
    	if (null == mRestoredFileInfo) {
    		mRestoredFileInfo = new HashMap<String, AutoRecoveryModel.ARDocumentModel>();
    	}
		mRestoredFileInfo.put(datasetName, docModel);
	}

    /**
     * Returns null when the map was never created or holds no entry for the name; a found entry is
     * removed before being returned.
     */
    public AutoRecoveryModel.ARDocumentModel removedRestoredFileInfo(String datasetName) {
    	AutoRecoveryModel.ARDocumentModel docModel = null;
		if (mRestoredFileInfo != null && mRestoredFileInfo.containsKey(datasetName)) {
			docModel = mRestoredFileInfo.get(datasetName);
			mRestoredFileInfo.remove(datasetName);
	   	}
    	return docModel;
    }
}
