/*
 * Acts as the desktop client's single UI agent: back-end managers call it to raise startup,
 * licensing, logon and error dialogs, to open workbook, output, syntax and dialog-package files,
 * and to report data-set events, which it turns into Swing frames and dialogs. getSpssMgr creates
 * the one instance lazily and registers it for look-and-feel and locale changes; startUI then
 * registers it with DataMgr as a data observer, and stopUI removes the error and data
 * registrations. Data-set notifications arrive through the on... callbacks, move onto the event
 * dispatch thread and go to the matching ISpssDataSrc. onNewDataSet also builds the data window
 * and, for the first data set, runs crash checks, auto recovery and the welcome dialog. Server
 * errors are queued in a static list and drained by displayErrorMessage, and some encrypted files
 * are decrypted into temporary files under the preferences' temp path before opening.
 */
package com.qualara.java_client.ui;

import com.formdev.flatlaf.FlatLaf;
import com.ibm.spss.common.licensing.LicenseManager;
import com.ibm.spss.common.licensing.ProductUpdateInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.charteditor.SpssMsgListener;
import com.qualara.charteditor.events.GotoCaseEvent;
import com.qualara.java_client.core.activate_type.ActivateTypeInfo;
import com.qualara.java_client.core.common.CheckUpdateInstallationHandler;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.DefaultSettingReader;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.SyntaxCrypt;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.AutoRecoveryModel;
import com.qualara.java_client.core.documents.AutoRecoveryThread;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.Launcher;
import com.qualara.java_client.core.documents.MRUMgr;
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
import com.qualara.java_client.ui.dialogs.base.NoValidLicenseDlg;
import com.qualara.java_client.ui.dialogs.base.WelcomeOnPremDlg;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionEnterPasswordDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.utilities.production.ProductionUserPromptsDlg;
import com.qualara.java_client.ui.dialogs.choose_activate_type.ChooseLicenseTypeDlg;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.LogonDlg;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.ReconnectDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssP2PMessageDialog;
import com.qualara.java_client.ui.dialogs.common.SpssSplashWnd;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.TextScaleWarningDlg;
import com.qualara.java_client.ui.dialogs.documents.data.DatasourceErrorDlg;
import com.qualara.java_client.ui.dialogs.documents.workbook.WorkbookAlertDialog;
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
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.laf.SpssPlasticXPLookAndFeel;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.utilities.AutoRecoveryUpdater;
import com.qualara.java_client.ui.utilities.SpssKeyboardMonitor;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.shared.syntaxeditor.resources.SyntaxEditorResUtil;
import com.qualara.uitools.help.HelpThread;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.SpecificationBuilder;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.OutOfMemoryErrorHandler;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.uitools.util.UIAlertRegistrar;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.EventObject;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;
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

/** This is the SpssMgr class.
 *
 * It can be used to access certain methods in the application.
 */
public class SpssMgr implements ISpssUIAgent, IDataMgrObserver, IErrorHandler, PropertyChangeListener, ILocaleListener {
	public static final int NUM_DOC_TYPES = 4;
	/**
	 * createTempFrame sets this as the component name of the temporary owner frame, so that frame
	 * can be picked out by name.
	 */
	public static final String INVISIBLE_WINDOW = "InvisibleWelcomeWindow";
	private static final String SPSS_LOAD_HELP_ON_STARTUP = "SpssLoadHelpOnStartup";

	/**
	 * Returns the same lazily created singleton as getSpssMgr, typed as the ISpssUIAgent interface
	 * that back-end code works with.
	 */
	public static ISpssUIAgent getInstance () {
		return getSpssMgr ();
	}

	/** Get the singleton
	 */
	public static SpssMgr getSpssMgr() {
		// The first call creates the instance and registers it as a UIManager property listener,
		// so propertyChange sees look-and-feel switches. It is also registered as a locale
		// listener, so notifyILangChange and notifySpssLocaleChange are called. These
		// registrations happen only here, on lazy creation.
		if (sInstance == null) {
			sInstance = new SpssMgr();
			UIManager.addPropertyChangeListener(sInstance);
			ComponentState.addLocaleListener(sInstance);
		}
		return sInstance;
	}

	/** Set the singleton
	 */
	public static void setSpssMgr(SpssMgr mgr) {
		// Replaces the stored instance directly. Unlike getSpssMgr, it does not register the given
		// instance with UIManager or ComponentState.
		sInstance = mgr;
	}
	public LookAndFeelManager getLookAndFeelManager() {
		// Created on first use; every setLookAndFeel overload goes through this getter, so the
		// manager exists before any look and feel is applied.
		if (mLafManager == null) {
			mLafManager = new LookAndFeelManager();
		}
		return mLafManager;
	}

	/**
	 * Provide dialog box to switch from local data access to data access using a server.
	 * If we were already running a server then disconnect from current source.
	 */

	public boolean switchServer(SpssFrame currentFrame) {
		// The current server object is captured before the logon dialog opens, so a cancelled
		// dialog can log back on to it.
		boolean 			bSuccess = false;
		ServerObject	serverObject = DataServerProxy.getDataProxy().getServerObject();

		boolean    		bWasLoggedOn = false;
		boolean    		bCancel = false;

		// The document manager is put back into first-run state before the dialog appears,
		// whatever the dialog's outcome.
		HierarchyDocumentManager.getManager().setFirstRun( true );
		LogonDlg	logonDlg = new LogonDlg(currentFrame,false);
		logonDlg.setVisible(true);


		// Both values are read only after setVisible returns. bCancel is true when the dialog's
		// modal result is false.
		bWasLoggedOn = (LogonMgr.getLogonMgr().loggedOn());
		bCancel		 = !(logonDlg.getModalResult());

		// When nobody is logged on after the dialog and the user cancelled, the session logs on
		// again to the server captured before the dialog.
		if (!bWasLoggedOn)
			if (bCancel)
				LogonMgr.getLogonMgr().logon(serverObject);



		//  If the user did log off we will have handed over to a server
		//  other than local. If so reset this flag!
		//
		if (!bCancel) {
		    // Any dialog that was not cancelled re-arms mWelcome, so checkForShowWelcomeDlg can
		    // show the welcome dialog again for the new server. It also resets the PES repository
		    // and records the switch in the client events file.
		    mWelcome = true;
		    PES_Repository.ResetRepository();
		    CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Switch Server");
		}

		// If the logon manager still reports no session, for example after an error or a failed
		// reconnect, localLogon tries the local server, and its result becomes the return value.
		bSuccess = (LogonMgr.getLogonMgr().loggedOn());

		//  If the Logon was not completed successfully because of error,
		//  or if the user canceled  we will do local logon
		//
		if(bSuccess != true)
			bSuccess = localLogon();

        // The auto-recovery handler is started on every path, whether the switch or the local
        // fallback succeeded or not.
        AutoRecoveryHandler.getAutoRecoveryHandler().start();
		return bSuccess;

	}

    /**
     * While a welcome dialog is stored here, displayErrorMessage uses it as the parent of error
     * alerts instead of a data frame.
     */
    public void setWelcomeDialog(BaseSpssDialog dialog) {
        mWelcomeDialog = dialog;
    }
    public BaseSpssDialog getWelcomeDialog() {
        return mWelcomeDialog;
    }
	public void putDefaultStatusMessage() {
	    SpssFrameMgr.getSpssFrameMgr().putDefaultStatusMsg();
	}

	public void showStartupScreen() {
		// On the event dispatch thread the splash is built at once; from any other thread the same
		// steps are posted with invokeLater, and only that posted path also switches off the
		// FlatLaf logger. mSplashWnd is written only on the event dispatch thread in both cases.
		if (SwingUtilities.isEventDispatchThread()) {
			mSplashWnd = new SpssSplashWnd();
			mSplashWnd.ensureActive();
			mSplashWnd.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
		else
			SwingUtilities.invokeLater(() -> {
                Logger.getLogger(FlatLaf.class.getName()).setLevel(Level.OFF);
				mSplashWnd = new SpssSplashWnd();
				mSplashWnd.ensureActive();
				mSplashWnd.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			});
	}

	/**
	 * After the license-type dialog closes, the process exits with status 1 if the activation type
	 * is still UNKNOWN and the user did not choose to log in.
	 */
	public void showChooseLicenseTypeDlg() {
		ChooseLicenseTypeDlg dlg = new ChooseLicenseTypeDlg();
		dlg.setVisible(true);
		dlg.toFront();
		if (ActivateTypeInfo.getActivateType() == ActivateTypeInfo.ActivateType.UNKNOWN && !dlg.isLoginSelected()) {
			System.exit(1);

		}

	}

	/**
	 * The no-license dialog is informational only. Once it is closed, the session data is closed
	 * so the application ends.
	 */
	public void showNoLicenseDlg() {
		NoValidLicenseDlg dlg = new NoValidLicenseDlg();
		dlg.setVisible(true);
		AppMgr.getAppMgr().closeSessionData(false); // just exit
	}

	/**
	 * The close is always posted to the event dispatch thread. invokeLater runs tasks in posting
	 * order, so a destroy posted after a posted showStartupScreen runs after the splash exists.
	 * The null check makes repeated calls harmless.
	 */
	public void destroyStartupScreen() {
		SwingUtilities.invokeLater(() -> {
			if (mSplashWnd != null) {
				mSplashWnd.setCursor(null);
				mSplashWnd.dispose();
				mSplashWnd = null;
			}
		});
	}

	/** Show the logon dialog to the user.
	 */
	public void showLogonDlg() {
		LogonDlg dlg = new LogonDlg (null, false);
		dlg.setCursor (Cursor.getDefaultCursor());
		dlg.setVisible(true);
	}

	/**
	 * The dialog is a reconnect listener only while it is shown: it is added before start and
	 * removed once setVisible returns. iCancelTimeOut is passed to the dialog unchanged.
	 */
	public void showReconnectDlg(int iCancelTimeOut) {
		ReconnectDialog reconnectDlg;
		reconnectDlg = new ReconnectDialog (null, ResUtil.getString("IDS_RECONNECT_ATTEMPT_TITLE"), iCancelTimeOut);
		AppMgr.getAppMgr().addReconnectListener (reconnectDlg);
		reconnectDlg.setDeterminateMode();
		reconnectDlg.setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
		reconnectDlg.start();
		reconnectDlg.setVisible(true);
		AppMgr.getAppMgr().removeReconnectListener (reconnectDlg);
	}

	public void registerAlertHandler() {
		UIAlertRegistrar.getUIAlertRegistrar().registerAlertHandler( new SpssAlertHandler() );
	}

	/**
	 * Passing false removes this object from ErrorDispatcher; stopUI uses that during shutdown.
	 */
	public void registerAsErrorListener(boolean bRegister) {
		if (bRegister)
			ErrorDispatcher.getErrorDispatcher().addListener(this);
		else
			ErrorDispatcher.getErrorDispatcher().removeListener(this);
	}


	/**
	 * Builds one message from the error and the server address, then shows it as an error dialog.
	 * Codes from -48 to -42 inclusive get an extra header line taken from the text of code -21.
	 * Every message names the protocol as "inet" when SSL is not used, otherwise "ssl", followed
	 * by server name and port.
	 */
	public synchronized void handleLogonError( ErrorEventMsg errorMsg, ServerObject server, JDialog parent) {
		String					message;
		ErrorEventMsg	headerMsg;
		String					header;
		boolean bSslFlag = (errorMsg.getErrorCode() <= -42 &&
							errorMsg.getErrorCode() >= -48);
		message = "";

		String	sslFlag = "";
		if (server.getSslProtocolType() == ServerObject.SslProtocolType.SslNotUsed) {
			sslFlag = "inet";
		}
		else {
			sslFlag = "ssl";
		}

		// Example: code -45 for server "stats1" on port 3022 with SSL gives "<text of -21>
		// ssl:stats1:3022" on the first line and the error text below it. Code -10 without SSL
		// gives "<error text> inet:stats1:3022." on one line.
		if (bSslFlag) {
			headerMsg = new ErrorEventMsg( (short)-21 );
			header = headerMsg.getErrorString() + " " + sslFlag + ":" + server.getName() + ":" + server.getPort() + "\n";
			message += header + errorMsg.getErrorString();
		}

		else {
			message = errorMsg.getErrorString() + " " + sslFlag + ":" + server.getName() + ":" + server.getPort() + ".";
		}

		// Only when the error text equals the resource text for code -40 is the internal message
		// appended on its own line, and only if that message is not empty.
		String errorString = CoreResUtil.getString(ErrorDispatcher.getErrorDispatcher().errorToStringKey( (short)-40 ));
		if (errorMsg.getErrorString().equals(errorString)) {
			if (errorMsg.getInternalMsg() != null && errorMsg.getInternalMsg().length() > 0) {
				message += "\n" + errorMsg.getInternalMsg();
			}
		}

        //  If this is a subscription release we do not destroy the Splash window or
        //  the engine.
        if ((OSInfo.OSType.WIN == OSInfo.getOSType()) && VersionInfo.IsSPSSSubscription() == true ) {
            Launcher.hideWindow();
        }
        else
        {
            destroyStartupScreen();
        }
		// With a parent dialog the application's own alert pane is used; with no parent a plain
		// JOptionPane error box is centred on the screen.
		if (parent != null)
			SpssAlertOptionPane.showErrorMessageDialog(parent, message, VersionInfo.getAppVersionString());
		else
			JOptionPane.showMessageDialog(null, message, VersionInfo.getAppVersionString(), JOptionPane.ERROR_MESSAGE);

	}

    /**
     * Open a Workbook Document that is stored in the file system.
     * @param pathToDoc
     */
    public void openWorkbookDocument(String pathToDoc) {
    	// if workbookEnabled then open the document, otherwise display alert dialog
    	if (VersionInfo.workbookEnabled()) {

   		    // Nothing is read from disk if a frame already shows this file; the check uses the
   		    // canonical path, so different spellings of one path count as the same file.
   		    File fileSpec = new File(pathToDoc);
   		    SpssFrame activeFrame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
		    try {
				if (SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(fileSpec.getCanonicalPath())) {
					return;
				}
				String password = null;
				File decryptedFile = fileSpec;

			    // For an encrypted workbook the user is asked for a password, and the content is
			    // decrypted into a temporary .spwb file that is deleted when the JVM exits.
			    // Cancelling the prompt, failing to create the temp file or failing to decrypt
			    // each ends the method; only the decrypt failure shows a message.
			    if (OutputCrypt.isEncrypted(fileSpec.getAbsolutePath())) {

			        EncryptionEnterPasswordDlg enterPwDlg = new EncryptionEnterPasswordDlg(activeFrame, fileSpec.getName());

			        enterPwDlg.setVisible(true);

			        if (!enterPwDlg.isOkSelected())
			        	return;

			    	password = enterPwDlg.getEncryptFilePassword();
			    	String tmpPath = PrefsMgr.getPrefsMgr().getTempPath();
			    	String newFile;
			    	try {
				    	decryptedFile = PASWFileUtil.createTempFile("decrypt", ".spwb", new File(tmpPath));
				    	newFile = decryptedFile.getAbsolutePath();
				    	decryptedFile.deleteOnExit();
			    	} catch (IOException ioe) {
			    		CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ioe, true);
			    		return;
			    	}
		        	if (!OutputCrypt.decrypt(password, fileSpec.getCanonicalPath(), newFile)) {
						String rslt = CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED");
						SpssAlertOptionPane.showErrorMessageDialog(activeFrame, rslt,VersionInfo.getAppVersionString());
						return;
				    }
		        }

			    // The document manager gets both the original file and the file to read, which for
			    // an unencrypted workbook is the same file. Passing the password back lets the
			    // document keep it, and its canonical path goes into the recently used list.
			    IHierarchyDocument hierarchyDoc = HierarchyDocumentManager.getManager().openDocument(fileSpec, decryptedFile, true);
			    if (hierarchyDoc != null) {

					if (password != null) {
						hierarchyDoc.setPassword(password, false);
					}

					File newFileSpec = hierarchyDoc.getFileSpec();
					if (newFileSpec != null) {
						String filePath = (newFileSpec.getCanonicalPath());
						MRUMgr.getMRUMgr().addOtherDocumentPath(filePath);
					}
			    }
			} catch (IOException ioe) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ioe, true);
        	}
    	}
    	else {
        	// When workbooks are not enabled, no file is opened and a warning dialog is posted to
        	// the event dispatch thread, parented to the last active frame.
        	Runnable showDlgThread = new Runnable() {
                @Override
                public void run() {
                    SpssFrame activeFrame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
                    new WorkbookAlertDialog(activeFrame, "IBM SPSS Statistics", CoreResUtil.getString("IDS_WORKBOOK_WARNING_CANNOT_OPEN"), null);
                }
        	};

        	SwingUtilities.invokeLater(showDlgThread);

    	}
    }


    /**
     * Generic workbook alert dialog.
     * @param message - the text to be displayed
     */
    public void showWorkbookAlertDialog(String message) {
    	// The warning is posted with invokeLater, so callers on any thread return at once. The
    	// parent is the designated data editor frame, which may be null.
    	final String msg = message;
    	Runnable showWarningDlgTask = new Runnable() {
            @Override
            public void run() {
                SpssFrame foundFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);
                new WorkbookAlertDialog(foundFrame, "IBM SPSS Statistics",msg, null);

            }
    	};
    	SwingUtilities.invokeLater(showWarningDlgTask);
	}

    /**
     * Generic workbook alert dialog.
     * @param message - the text to be displayed
     */
	public void showWorkbookAlertDialog(JDialog foundFrame, String message) {
		// Same as the overload above, but with a caller-chosen dialog as parent. The parameters
		// are copied into final locals for the anonymous class.
		final String msg = message;
		final JDialog testFrame = foundFrame;
    	Runnable showWarningDlgTask = new Runnable() {
            @Override
            public void run() {
                new WorkbookAlertDialog(testFrame, "IBM SPSS Statistics",msg, null);
            }
    	};
    	SwingUtilities.invokeLater(showWarningDlgTask);
	}

    /**
     * Warn that unsaved workbook documents will be closed.
     * @param parentDialog - dialog handle
     * @param message - text to be shown
     * @param closeActiveDoc - function to proceed if "OK" or "Yes" selected
     */
    public void showWorkbookCloseDocumentDialog(JDialog parentDialog, String message, Consumer<Boolean> closeActiveDoc) {
        // The dialog is built on the calling thread. The first callback closes every non-data
        // frame, allowing save prompts, and passes whether that succeeded to closeActiveDoc; the
        // second callback always passes false.
        new WorkbookAlertDialog(
                parentDialog,
                "IBM SPSS Statistics",
                message,
                (answer) -> {
                    boolean justClose = SpssFrameMgr.getSpssFrameMgr().closeAllNonDataFrames(true);
                    closeActiveDoc.accept(justClose);
                },
                (answer) -> {
                    closeActiveDoc.accept(false);
                }
        );
    }


    /**
     * Open an Output Document stored in the file system.
     * @param fileSpecString
     */
	public void openOutputDocument (String fileSpecString) {

	    // A missing file is ignored without any message.
	    File				fileSpec = new File( fileSpecString );
	    SpssFrameMgr		frameMgr;

	    HashMap <String, String> pwMap = null;
	    String	password = "";
	    File decryptedFile = fileSpec;

	    if (!fileSpec.exists()) {
	        return;
	    }

	    frameMgr = SpssFrameMgr.getSpssFrameMgr();

	    pwMap = CommandLine.getFilenamesToPasswords();

	    // A password given on the command line for this exact path is used once: its map entry is
	    // removed, and the file is decrypted into a temporary .spv file. If decryption fails the
	    // method returns without a message. When the map has entries but none for this path,
	    // password becomes null, so the interactive prompt below is skipped.
	    if (pwMap.size() > 0) {
	    	password = pwMap.get(fileSpecString);
	    	if (password != null) {
	    		CommandLine.removeFilenamesToPasswordsKey(fileSpecString);
	    		String tmpPath = PrefsMgr.getPrefsMgr().getTempPath();
		    	String newFile;
		    	try {
			    	decryptedFile = PASWFileUtil.createTempFile("decrypt", ".spv", new File(tmpPath));
			    	newFile = decryptedFile.getAbsolutePath();
			    	decryptedFile.deleteOnExit();
		    	} catch (IOException ioe) {
		    		CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ioe, true);
		    		return;
		    	}
	        	if (!OutputCrypt.decrypt(password, fileSpecString, newFile)) {
			    	return;
			    }
	    	}
	    }

    	// The prompt runs only while password is still the initial empty string, which happens
    	// when the command-line map was empty, and only for an encrypted file. Decryption here
    	// goes through OutputManager.decryptDocument with a clear-text password, and a wrong
    	// password shows an error.
    	if ((password != null) && password.isEmpty() && OutputCrypt.isEncrypted(fileSpecString)) {
	    	SpssFrame activeFrame = frameMgr.getLastActiveFrame();
	        EncryptionEnterPasswordDlg enterPwDlg = new EncryptionEnterPasswordDlg(activeFrame, fileSpec.getName());

	        enterPwDlg.setVisible(true);

	        if (!enterPwDlg.isOkSelected())
	        	return;

	    	password = enterPwDlg.getEncryptFilePassword();
	    	String tmpPath = PrefsMgr.getPrefsMgr().getTempPath();

	    	try {
		    	decryptedFile = PASWFileUtil.createTempFile("decrypt", ".spv", new File(tmpPath));
		    	decryptedFile.deleteOnExit();
	    	} catch (IOException ioe) {
	    		CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ioe, true);
	    		return;
	    	}
        	if (!OutputManager.decryptDocument(fileSpec, decryptedFile, password, IHierarchyDocument.EncryptPW.CLEAR)) {
				String rslt = ResUtil.getComponentString("ERR_FILE_OPEN_PASSWORD_FAILED");
				SpssAlertOptionPane.showErrorMessageDialog(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(),
						rslt,
						VersionInfo.getAppVersionString());
				return;
			}
        }

	    // The document is opened from the decrypted copy or the original file. The password and
	    // the recently used entry are recorded only when password is not null; for an unencrypted
	    // file opened with an empty map, password is "", so the path is still added.
	    IHierarchyDocument doc =  HierarchyDocumentManager.getManager().openOutputDocument(fileSpec, decryptedFile, true);
	    if (doc instanceof IOutputDocument) {

	    	if (password != null) {
		    	doc.setPassword(password, false);
	    		addToMRUOtherDocumentPath(fileSpec);
	    	}
	    }
	}

    /**
     * Opens a syntax document stored in the file system,  and optionally runs the syntax.
     * @param fileSpecString
     * @param execute - true means execute the syntax in the document.
     */
	public void openSyntaxDocument( String fileSpecString, boolean execute ) {
	    File				fileSpec = new File( fileSpecString );
	    // Encryption is checked before the existence test, and an already open file ends the
	    // method with no reload.
	    boolean				encrypted = SyntaxCrypt.isEncrypted(fileSpecString);
	    SpssFrameMgr		frameMgr;
	    ISyntaxDocument 	syntaxDoc = null;

	    if (!fileSpec.exists()) {
	        return;
	    }
	    if (checkForOpenDocument(fileSpec)) {
            return;
        }

	    frameMgr = SpssFrameMgr.getSpssFrameMgr();

	    // With a command-line password, the map entry is consumed and the file is either imported
	    // into a new workbook window or decrypted into a temporary .sps file. That temp file is
	    // deleted right after the document is read; a failed delete is only traced.
	    if (encrypted) {
			String password = null;
	        HashMap<String, String> pwMap = CommandLine.getFilenamesToPasswords();

	        password = pwMap.get(fileSpecString);
	        if (password != null) {
	    		CommandLine.removeFilenamesToPasswordsKey(fileSpecString);
	    		if (VersionInfo.workbookEnabled()) {
	    			WorkbookFrame wbframe = (WorkbookFrame) frameMgr.createNewWorkbookWindow();
	    			wbframe.importEncryptedSyntaxFile(fileSpec,  password);
	    			return;
	    		}
	    		String tmpPath = PrefsMgr.getPrefsMgr().getTempPath();
				File decryptedFile;
	    	    try {
		    		decryptedFile = PASWFileUtil.createTempFile("decrypt", ".sps", new File(tmpPath));
		    		String newFile = decryptedFile.getAbsolutePath();
		    		decryptedFile.deleteOnExit();
		        	if (!SyntaxCrypt.decrypt(password, fileSpecString, newFile))
				    	return;
	    		} catch (IOException ioe) {
		    		CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ioe, true);
		    		return;
		    	}
	    		syntaxDoc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument( fileSpec, decryptedFile);
	    		if (!decryptedFile.delete()) {
	    			TraceSettings.trace1 ("tempFile.delete() failed: " + decryptedFile.toString(), 15);
	    		}
	    		syntaxDoc.setPassword(password, false);
	    	}
	    	else {
	    		// Without a command-line password, an encrypted file goes to the workbook import
	    		// or to SyntaxUtil, which handles the password itself. Both workbook imports
	    		// return before the execute flag is read.
	    		if (VersionInfo.workbookEnabled()) {
	    			WorkbookFrame wbframe = (WorkbookFrame) frameMgr.createNewWorkbookWindow();
					wbframe.importEncryptedSyntaxFile(fileSpec);
	    			return;
	    		}
	    		syntaxDoc = SyntaxUtil.openEncryptedSyntaxDocument(fileSpec);
	    	}

	    } else {
	    	// Workbook import needs the file's charset: CharacterUtil guesses it from the content,
	    	// and if that fails or returns null the component's codepage charset is used. This is
	    	// the only workbook path that passes execute on.
	    	if (VersionInfo.workbookEnabled()) {
	    		FileInputStream fis;
	    		String charset = null;
	    		try {
	    			fis = new FileInputStream(fileSpec);
	    			charset = CharacterUtil.getEncoding(fis);
	    			fis.close();
	    		} catch (IOException ioe) {
		    		CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ioe, true);
	    		}
	    		if (charset == null) {
	    			charset = ComponentState.getCodepageCharsetName();
	    		}
	    		WorkbookFrame wbframe = (WorkbookFrame) frameMgr.createNewWorkbookWindow();
    			wbframe.importSyntaxFile(fileSpec, Charset.forName(charset), execute);
    			return;
	    	}
	        syntaxDoc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(fileSpec);
	    }

	    if( execute == true && syntaxDoc != null ) {
	    	String syntax = syntaxDoc.getSyntax();
	    	// The engine is always given syntax ending in a newline. Example: "FREQUENCIES x."
	    	// becomes "FREQUENCIES x.\n", and empty syntax becomes "\n".
	    	if (syntax.isEmpty() || syntax.charAt(syntax.length()-1) != '\n')
	    		syntax = syntax + '\n';
	    	SyntaxMgr.getSyntaxMgr().executeSyntax(syntax);
	    }
	}


    /**
     * An IOException while resolving the canonical path is logged and treated as "not open", so
     * the caller goes on to open the file.
     */
    private boolean checkForOpenDocument(File fileSpec) {
        boolean found = false;
        try {
            found = SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(fileSpec.getCanonicalPath());
        } catch (IOException ioe) {
        	CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ioe, true);
        }
        return found;
    }



    /**
     * Installs a dialog or extension package after asking the user. The work runs on the event
     * dispatch thread, and a data frame is created if none is designated so the prompt has a
     * parent.
     */
    public void openDialogBuilderDocument(File fileSpec) {
        if (!fileSpec.exists()) {
            return;
        }
 		Runnable showDlgThread = new Runnable() {

            @Override
            public void run() {
                SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);
                if (null == frame) {
                    frame = DataFrame.createDataFrame(true);
                }
                try {

                    String text;
                    String fileName = fileSpec.getName();
                    // Files ending in .spe or .spxt get the extension-bundle question; every other
                    // name gets the dialog-package question. The file name is formatted into the
                    // text.
                    if (fileName.endsWith(CDB_SPE) || fileName.endsWith(CDB_SPXT))
                        text = CoreResUtil.getString("IDS_SPD_COMMAND_LINE_SPE_INQUIRY");
                    else
                        text = CoreResUtil.getString("IDS_SPD_COMMAND_LINE_SPD_INQUIRY");
                    text = String.format(text, fileName );
                    String[] options = { ResUtil.getComponentString("IDS_INSTALL"), ResUtil.getCommonDlgString("IDS_CANCEL")};
                    int response = SpssAlertOptionPane.showOptionDialog(frame, text, VersionInfo.getAppVersionString(),
                            SpssAlertOptionPane.IconType.eQuestion, options, options[0]);
                    boolean buildDialog = fileName.endsWith(CDB_SPD);
                    // Option 0 is the install button; any other answer, including closing the box,
                    // stops here.
                    if( response != 0 )
                        return;
                    // find one at installation time
                    SpssFrame desFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);
                    if (desFrame == null) {
                        desFrame = frame;
                    }
                    // Extension bundles are installed through BuilderUtil with a fresh application
                    // info object. Only .spxt bundles also trigger a rebuild of every frame's
                    // menus.
                    if (fileName.endsWith(CDB_SPE) || fileName.endsWith(CDB_SPXT)) {
                        StatsCDBAppInfo statsCDBAppInfo = new StatsCDBAppInfo(true);
                        BuilderUtil.getInstance().setAppInfo(statsCDBAppInfo);
                        BuilderUtil.getInstance().installExtensionBundle(frame, false, false, true, fileSpec, "");

                        // Refresh the menus after installing an extension command bundle.
                        if (fileName.endsWith(CDB_SPXT)) {
                            SpssFrameMgr.getSpssFrameMgr().rebuildFrameMenus();
                        }
                        return;
                    }

                    // Other packages are read through the catalogue's install-dialog action. Only
                    // names ending in .spd continue to validation and deployment; for any other
                    // name the package is read and the method returns.
                    InstallDlgAction action = (InstallDlgAction) ActionCatalog.getActionCatalog().getSpssAction(
	                        "utilities_install_dialog");
	                DialogDefinition dialogDefinition = action.readPackageFile( fileSpec, buildDialog );
	                if ( !buildDialog )
	                    return;

                    if (action.validateSyntaxAndMenuLocation(desFrame, dialogDefinition, false)) {
                        action.deploySpecification( desFrame, dialogDefinition, true );
                    }
	            } catch( Exception exp ) {
	            	// Any failure in reading, validating or installing is logged, the frame is
	            	// brought forward and a generic bad-file message is shown.
	            	CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(exp, true);
	                frame.toFront();
	                SpssAlertOptionPane.showErrorMessageDialog(frame, BuilderResUtil.getString("IDS_BAD_CLEF_FILE_MSG"), VersionInfo.getAppVersionString());
	            }
            }
     };
        SwingUtilities.invokeLater(showDlgThread);
    }

	/**
	 * Adds the canonical path to the recently used list. If the path cannot be resolved the stack
	 * trace is printed and nothing is added.
	 */
	private void addToMRUOtherDocumentPath(File fileSpec) {
		String filePath;
		try {
			filePath = (fileSpec.getCanonicalPath());
			MRUMgr.getMRUMgr().addOtherDocumentPath(filePath);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void startUI() {
		ComponentState.trace1 ("spssmgr mSpssUIAgent.startUI()", 268435456);
		// Registering with DataMgr is what routes onNewDataSet and the other data callbacks to
		// this object, so this has to happen before data sets are opened. stopUI removes the
		// registration.
		DataMgr.getDataMgr().registerObserver(this);
        if (OSInfo.OSType.MAC == OSInfo.getOSType()) {
            macOSXRegistration();
        }
		// The out-of-memory handler reports through ErrorDispatcher with the application title and
		// a localized message; its last argument is true when running automated or in production
		// mode.
		OutOfMemoryErrorHandler.initialize(ErrorDispatcher.getErrorDispatcher(), 2,  VersionInfo.getAppVersionString(), CoreResUtil.getString("IDS_ERR_OUT_OF_MEMORY"), CommandLine.isAutomated() || CommandLine.isProduction() );
		ComponentState.trace1 ("spssmgr mSpssUIAgent.startUI() done", 268435456);
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("startUI() done");
	}

	/**
	 * Undoes the registrations from startUI and error listening, then stops the help server and
	 * shuts down the framework manager.
	 */
	public void stopUI() {
		registerAsErrorListener(false);
		DataMgr.getDataMgr().unregisterObserver(this);
		StatsHelp.getStatsHelp().stopEclipseHelp();
       	FrameworkMgr.get().shutdown();
	}

	public boolean closeAllFrames(boolean bAllowPrompt) {
		// The function list is reset before closing. Prompts are off when the startup welcome path
		// asked to exit or the caller passes false; for example bAllowPrompt true with
		// mStartupDialogExit false gives allowPrompt true.
		FunctionList.reset();
		boolean allowPrompt = (mStartupDialogExit || !bAllowPrompt) ? false : true;
		return SpssFrameMgr.getSpssFrameMgr().closeAllFrames(allowPrompt);
	}

	public LinkedHashMap<String, ProductionSymbol> promptForSymbols(String title, LinkedHashMap<String, ProductionSymbol> productionSymbols) {

		// An iconified, always-on-top owner frame with the production icon gives the prompts
		// dialog a parent even when no document window exists.
		JFrame frame = new JFrame();
		frame.setIconImage(new ImageIcon(ResUtil.getImageURL("IDI_PRODUCTION_WINDOW_ACTIVE")).getImage());
		frame.setTitle(title);
		frame.setExtendedState(JFrame.ICONIFIED);
		frame.setAlwaysOnTop(true);
		frame.setLocationRelativeTo(null);

		ProductionUserPromptsDlg dlg = new ProductionUserPromptsDlg(frame,title,productionSymbols);
		dlg.setAlwaysOnTop(true);
		frame.pack();
		frame.setVisible(true);
		dlg.setVisible(true);

		// On OK the same map object that was passed in is returned; on cancel the result is null.
		if (dlg.isOk())
			return productionSymbols;
		else
			return null;
	}


	public boolean openDataFromUI(java.io.File fileSpec) {
		return openDataFromUI(fileSpec.getPath());
	}


	/**
	 * Opens a recent data file through DacMgr. The callback is tied to the designated data frame,
	 * which may be null when no data window exists.
	 */
	public boolean openDataFromUI(String fileSpecUI) {
 		SpssFrame foundFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);
		DacMgrUICallback daccb = new DacMgrUICallback(foundFrame);
		boolean result =  DacMgr.getDacMgr().openRecentData(fileSpecUI, daccb);
		return result;
	}

	/**
	 * Default Look and Feel behavior is that if one is already set
	 * it will not replace it with a different one.
	 */
	public void setLookAndFeel() {
		setLookAndFeel(false);
	}

	/**
	 * Setting force to true stops the default behavior of not
	 * replacing an existing Look and Feel.
	 */
	public void setLookAndFeel(boolean force) {
		// Without force, an existing look and feel is kept and the classic look and feel is
		// registered with UIManager only then. With force, both steps are skipped and the
		// preference is applied again.
		if (!force) {
			// If a Look and Feel is already set up we don't want to set it again.
			if (getLookAndFeelManager().getLookAndFeel() != null) {
				return;
			}
		}
		// Install IBM SPSS Classic Look and Feel
		if (!force) {
		    UIManager.installLookAndFeel("SPSS Classic", SpssPlasticXPLookAndFeel.class.getName());
		}
		// The stored preference "look_and_feel" under options/general wins over the platform
		// default. Example: a stored class name with Windows high contrast on is replaced by the
		// platform default, which is the Windows look and feel in that case.
		String lafPersistentName = getDefaultLookAndFeelClassName();
		boolean highContrast = false;
		String lafDefault = lafPersistentName;

		Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		Preferences generalOptions = options.node("general");
		lafPersistentName = generalOptions.get("look_and_feel", lafDefault);

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Boolean highConstrastOn = (Boolean) toolkit.getDesktopProperty("win.highContrast.on");
		if ((highConstrastOn != null) && highConstrastOn) {
			highContrast = true;
		}

		if (highContrast) {
			lafPersistentName = getDefaultLookAndFeelClassName();
		}
		getLookAndFeelManager().setLookAndFeel(lafPersistentName);

	}

	/**
	 * Return the default platform Look and Feel.
	 */
	public String getDefaultLookAndFeelClassName() {
        // A missing os.name counts as "Windows". Example: "Linux" lowercases to "linux" and
        // "Windows 11" contains "win", so both take the second branch; "Mac OS X" takes the first;
        // any other name returns null.
        String os = System.getProperty("os.name", "Windows").toLowerCase();

        boolean isUnix = os.contains("win") || os.startsWith("linux");
        boolean isMac = os.startsWith("mac os x");

        String findClassName = null;
        // On the Mac the system look and feel is used. On Windows and Linux the Windows look and
        // feel is used only when high contrast is on, otherwise the light look and feel class
        // named in the string. Both branches turn off the chooser option before returning.
        if (isMac) {
        	findClassName = UIManager.getSystemLookAndFeelClassName();
        	ChooserUIFactory.setUseQuaqua(false);
        } else if (isUnix) {
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			Boolean highConstrastOn = (Boolean) toolkit.getDesktopProperty("win.highContrast.on");
			if ((highConstrastOn != null) && highConstrastOn) {
				findClassName = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
			}
			else {
				findClassName = "com.qualara.carbonlight_laf.CarbonLightLookAndFeel";
			}
			ChooserUIFactory.setUseQuaqua(false);
        }

        return findClassName;
	}


	public void setLookAndFeel(LookAndFeel laf) {
		getLookAndFeelManager().setLookAndFeel(laf);
	}


	public void showP2PEventMessage(P2PEventMsg msg) {
		// The dialog is placed relative to the last active frame and packed before being shown.
		SpssP2PMessageDialog dlg = new SpssP2PMessageDialog(msg);
		dlg.setLocationRelativeTo( SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame() );
		dlg.pack();
		dlg.setVisible( true );
	}

	public void handleError( final ErrorEventMsg errorMsg ) {
		// Only errors not yet marked as notified get a dialog. Each one starts its own 500 ms
		// Swing timer, so the display runs later on the event dispatch thread, whatever thread
		// reported the error.
		if (!errorMsg.isUserNotified()) {
			final short errorCode = errorMsg.getErrorCode();
			String errorString = (errorMsg.getErrorString() == null) ? "Error code: " + Integer.toString(errorCode) : errorMsg.getErrorString();
			new ActionListener() {
				Timer delayTimer = null;
				public void start() {
					delayTimer = new Timer(500, this);
					delayTimer.start();
				}
				public void actionPerformed(ActionEvent ev) {
					delayTimer.stop();
					// A message needs a parent window: the last active frame, or failing that any
					// data frame. With neither, the timer restarts and tries again every half
					// second until a window exists.
					SpssFrame window = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
					if (window == null)
						window = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);		// If not visible then get any data window
					if (window != null) {
						// The message is queued first, and errorEventMsgShown works as a guard.
						// While displayErrorMessage is showing dialogs it is false, so other
						// timers that fire during a modal dialog only enqueue, and the running
						// loop shows their messages.
						errorEventMsgs.add(errorMsg) ;
						if(errorEventMsgShown) {
							errorEventMsgShown = false;
							boolean switchServer = displayErrorMessage();
							errorEventMsgShown = true;
							// Only code -50 in the drained messages asks for a server switch,
							// which opens the logon dialog over the designated data frame.
							if (switchServer) {
								errorMsg.setUserNotified(true);
		 					    DataFrame dataFrame = (DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow( DocType.DE_DOC );
		 						getSpssMgr().switchServer( dataFrame );
							}
						}
					}
					else {
						// Waiting until we get a window to put the message in. Wait a half second before trying again.
						delayTimer.restart();
					}
				}
			}.start();
			// The message is marked right away, before the timer fires, so a repeated dispatch of
			// the same object does not start a second timer.
			errorMsg.setUserNotified(true);	// Just in case it takes a while to display the dialog box
		}
		String reconnectString = CoreResUtil.getString("SRS_ReconnectSuccess");
		// The status bar returns to its default text for every error except the reconnect-success
		// message.
		if (errorMsg.getErrorString() == null || errorMsg.getErrorString().compareTo (reconnectString) != 0) {
			SpssFrameMgr.getSpssFrameMgr().putDefaultStatusMsg();
		}
	}

	// Trying to flush all the error messages
	private boolean displayErrorMessage() {
		boolean switchServer = false ;
		// Drains the shared queue until empty. A failed remove leaves em null and that entry is
		// skipped; the result says whether any drained message had code -50.
		while (!errorEventMsgs.isEmpty()) {
			ErrorEventMsg em = null ;
			try {
				em = errorEventMsgs.remove(0) ;
			} catch( Exception ex ) {}
			if ( null != em ) {
				SpssFrame window = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
				if (window == null)
					window = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);		// If not visible then get any data window
				short errorCode = em.getErrorCode();
				String errorString = (em.getErrorString() == null) ? "Error code: " + Integer.toString(errorCode) : em.getErrorString();
				// The welcome dialog, when set, is preferred as parent so alerts appear over it.
				// With no parent at all, the message is dropped without a dialog but still marked
				// notified.
				Window alertParent = getWelcomeDialog() != null ? getWelcomeDialog() : window;
				if (null != alertParent) {
					alertParent.toFront();
					CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("server", errorString);
					// Code -31 is shown as a warning, -50 as an error that requests a server
					// switch, and -101 as a plain message followed by a synchronous auto-recovery
					// save that includes unchanged back-end files. Every other code is a plain
					// error dialog.
					if (errorCode == -31) {
						SpssAlertOptionPane.showWarningMessageDialog(alertParent, errorString, VersionInfo.getAppVersionString());
					} else if (errorCode == -50) {
						SpssAlertOptionPane.showErrorMessageDialog(alertParent, errorString, VersionInfo.getAppVersionString());
						switchServer = true;
					} else if (errorCode == -101) {
						SpssAlertOptionPane.showPlainMessageDialog(alertParent, errorString, VersionInfo.getAppVersionString());
						AutoRecoveryMgr recoveryMgr = AutoRecoveryMgr.getAutoRecoveryMgr();
						AutoRecoveryThread recoveryThread = new AutoRecoveryThread(recoveryMgr);
						recoveryThread.setSessionName(CoreResUtil.getString("IDS_AR_RECOVERY"));
						recoveryThread.setSaveUnchangedBackendFiles();
						recoveryThread.saveFilesSynchronously();
					} else {
						SpssAlertOptionPane.showErrorMessageDialog(alertParent, errorString, VersionInfo.getAppVersionString());
					}
				}
				em.setUserNotified(true);	// Just in case it takes a while to display the dialog box
			}
		}
		return switchServer ;
	}

	/**
	 * The view observer is created, stored in mObserverMap and attached to the data source on the
	 * calling thread, before the frame exists. newDataSet later removes it from the map and hands
	 * it to the frame. Only the posted path also refreshes syntax and workbook windows afterwards.
	 */
	public void onNewDataSet(final LocallyUniqueId datasetId, boolean bSendClientMessage, final String fileSpec) {
		final LocallyUniqueId newDataSetId = datasetId;
		final String fileNameCopy = fileSpec;
        final DatasetViewObserver observer = new DatasetViewObserver();
        mObserverMap.put(datasetId, observer);
        DataMgr.getDataMgr().getDataSource(datasetId).addObserver(observer);
		if (SwingUtilities.isEventDispatchThread()) {
			newDataSet(newDataSetId, fileNameCopy);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
                public void run () {
					newDataSet (newDataSetId, fileNameCopy);
					SpssFrameMgr.getSpssFrameMgr().updateSyntaxAndWorkbookWindows();
				}
			});
		}

	}

	private void newDataSet(LocallyUniqueId datasetId, String fileSpec) {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(datasetId);
		// With no data source nothing is built, and the observer stored by onNewDataSet stays in
		// mObserverMap.
		if (dataSource == null)
			return;

		// Only while the first data set is pending are the home-directory system properties
		// traced; the flag is cleared further down.
		if (mFirstNewDataSet) {
 		    ComponentState.trace1("application.home = " + System.getProperty("application.home"), 15);
		    ComponentState.trace1("statistics.home = " + System.getProperty("statistics.home"), 15);
		    ComponentState.trace1("std_deployment.home = " + System.getProperty("std_deployment.home"), 15);
		    ComponentState.trace1("user.home = " + System.getProperty("user.home"), 15);
		    ComponentState.trace1("common_deployment.home = " + System.getProperty("common_deployment.home"), 15);
        }

		// Unless the application is driven by an external caller, open procedure dialogs are
		// closed, except when the current one asks to stay open.
		if (!CommandLine.isExternalCaller()) {
			if (!ProcedureDlgMgr.getMgr().keepCurrentDialogOpen())
				ProcedureDlgMgr.getMgr().closeAllProcedureDialogs();
		}

		// The frame is told a new data set is starting before it is attached, and the matching end
		// notice is sent only once the frame has been made visible.
		DataFrame frame = (DataFrame) SpssFrameMgr.getSpssFrameMgr().createFrame(DocType.DE_DOC, false);

		frame.getDataView().notifyStartNewDataset();

		// A missing observer is traced, logged and trips an assertion when assertions are enabled;
		// otherwise attach still runs with a null observer.
		DatasetViewObserver observer = mObserverMap.remove(datasetId);
		if(observer == null) {
			TraceSettings.trace1("ERROR: No observer for dataset (" + datasetId.getOriginator().ordinal() + ", " + datasetId.getSequence() + ")", 15);
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("ERROR", "No Observer for dataset");
			assert(false);
		}

		frame.attach( datasetId, fileSpec, observer);

		// The frame stays iconified until the posted task shows it. That task checks
		// isDisplayable, so a frame disposed in the meantime is not shown.
		frame.setState(JFrame.ICONIFIED);

		// The first data set from the server, sequence 0, triggers the data-set naming step with
		// false.
		if (datasetId.getOriginator() == ORIGINATOR_ID.SERVER_ORIGINATOR && datasetId.getSequence() == 0)
			DataDocument.runSetDatasetName(false);

		SwingUtilities.invokeLater(new Runnable() {
			@Override
            public void run() {
				if (frame.isDisplayable()) {
					frame.setVisible(true);
					frame.getDataView().notifyEndNewDataset();
				}
			}
		});

        // check for restored file info
        handleRestoredFile(dataSource.getDatasetName(), datasetId);

		if (!CommandLine.isExternalCaller()) {

			// Any of run-syntax, automated, production or the React UI mode skips the welcome and
			// crash handling. The auto-recovery restoring state is read only when none of these is
			// set and this is the first data set.
			boolean runSyntaxFlag = CommandLine.isRunSyntax() || CommandLine.isAutomated() || CommandLine.isProduction() || VersionInfo.IsApplicationReactUI();
			boolean restoring = false;
			if (!runSyntaxFlag && mFirstNewDataSet){
			    restoring = AutoRecoveryHandler.getAutoRecoveryHandler().isRestoring() ;
			}

			// While auto recovery is restoring, mFirstNewDataSet stays true, so this block runs
			// for the first data set that arrives after restoring ends. It runs only once per
			// session.
			if (mFirstNewDataSet && !restoring) {
				mFirstNewDataSet = false;

				boolean bShowWelcomeDlg 	= true;
				boolean bRestoreSessions 	= false;

				Preferences optionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");

				if (!runSyntaxFlag ) {

					// An application-data folder that is missing, unreadable or unwritable only
					// produces a warning; startup continues.
					File appDataDir = new File(LocalFileSysUtil.getAppDataBaseDirectoryPath());
					if(!appDataDir.exists() || !appDataDir.canWrite() || !appDataDir.canRead()) {
						String msg = String.format(ResUtil.getComponentString("BASE_DIR_NOT_WRITEABLE"), appDataDir.getAbsolutePath());
						showWorkbookAlertDialog(msg);
					}
					// Auto recovery is used only when the data server is not remote.
					boolean bLaunchAutoRecovery = !DataMgr.getDataMgr().isServerRemote();
					AutoRecoveryHandler arHandler = AutoRecoveryHandler.getAutoRecoveryHandler();
					if (bLaunchAutoRecovery) {
						AutoRecoveryUpdater.getAutoRecoveryUpdater().monitorARState();
					}

					//  get general options
					Preferences generalOptionsPrefs = optionsPrefs.node("general");
					boolean bCrashed = generalOptionsPrefs.getBoolean("spssengine_crashed", false);

					// A crash is assumed when either the crash report manager says so or the
					// "spssengine_crashed" preference is set. In that case the welcome dialog is
					// skipped, sessions are restored and the crash report dialog is shown.
					if (!CrashReportMgr.getCrashReportMgr().isCrashed() && !bCrashed) {
						if (arHandler.moreSessionsToRestore())
							bRestoreSessions = true;
					} else {
						bShowWelcomeDlg  = false;
						bRestoreSessions = true;
						ReportPane.showCrashReportDialog();
						CrashReportMgr.getCrashReportMgr().notifyCrash();
					}

				    // Restoring and starting the handler also need a license expiry value. A
				    // restore suppresses the welcome dialog.
				    if ((SPSSLic.expires() != null) && bLaunchAutoRecovery) {
				        if (bRestoreSessions && arHandler.needsRestore()) {
				        	bShowWelcomeDlg = false;
				            TraceSettings.trace1("..AR restoring Session",	15);
				            AutoRecoveryUpdater.getAutoRecoveryUpdater().restoreSession();
				        }
				        // Start the auto recovery handler.
				        arHandler.start();
				    }

					// The crash flag is cleared after it has been read, so it counts for one
					// startup only.
					generalOptionsPrefs.putBoolean("spssengine_crashed", false);
				}

				// Loading Syntax commands in background
				Thread syntaxCmdInitThread = new Thread(new SyntaxCommandInitializer());
				syntaxCmdInitThread.start();

				// Show welcome dialog
				if (bShowWelcomeDlg) {
					// If the welcome check says not to continue, mStartupDialogExit is set, which
					// makes closeAllFrames close without prompts, and the session data is closed.
					if (!checkForShowWelcomeDlg()) {
						mStartupDialogExit = true;
						AppMgr.getAppMgr().closeSessionData(false); // just exit
						return;
					}

					// The update check thread runs only for subscription builds when connections
					// are enabled in the default settings.
					if(VersionInfo.IsSPSSSubscription()) {
						SPSSLic.getLicenseManager();
						boolean	bAutoUpdateConnection = DefaultSettingReader.isConnectionsEnabled() ;
						TraceSettings.trace1("AutoUpdate setting in SpssMgr=" + bAutoUpdateConnection, 15);
						if (bAutoUpdateConnection == true) {
							new CheckForUpdate().start();
						}
					}
                    CheckForNpsFeedless checkForNpsFeedless = new CheckForNpsFeedless();
					checkForNpsFeedless.start();
					boolean bInBladeCenterEnvironment = DefaultSettingReader.isConnectionsEnabled();
					// With connections disabled, consent is recorded as false and the
					// welcome-dialog content and crash-report dialog are switched off in the
					// privacy preferences.
					if ( bInBladeCenterEnvironment == false ) {
						Preferences termsAndDisclosureOptionsPrefs = optionsPrefs.node("privacy");
						UserInfoUtil.setConsented(false);
						termsAndDisclosureOptionsPrefs.putBoolean("disable_welcome_dialog_content", true);
						termsAndDisclosureOptionsPrefs.putBoolean("disable_crash_report_dialog", true);
					}
					else {
						//  Only check users privacy consent if connections are enabled.
						//
						CheckForConsent checkForConsent = new CheckForConsent();
						checkForConsent.start();
					}
				}
			}
		}

		// For an external caller the new frame becomes the designated data window at once.
		if (CommandLine.isExternalCaller()) {
			SpssFrameMgr.getSpssFrameMgr().designateWindow(frame);
		}

		// Remove disconnected data frames later on the event thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if (!CommandLine.isExternalCaller())
					SpssFrameMgr.getSpssFrameMgr().removedDisconnectedDataFrames();
			}
		});
	}
	/**
	 * Applies auto-recovery information stored under the data set's old name to the reopened
	 * document. The stored entry is removed once read, so it is applied only once.
	 */
	private void handleRestoredFile(final String sOldDsname, LocallyUniqueId datasetId) {
        final AutoRecoveryMgr recoveryMgr = AutoRecoveryMgr.getAutoRecoveryMgr();
        if (recoveryMgr.hasRestoredFile(sOldDsname)){
            IDataDocument dataDoc = DataMgr.getDataMgr().findDataDocument(datasetId);
            if(null != dataDoc){
                final AutoRecoveryModel.ARDocumentModel model = recoveryMgr.getRestoredFileInfo(sOldDsname);
                recoveryMgr.removedRestoredFileInfo(sOldDsname);
                // restore the saved document name
                String docName = model.getDocumentName();
                // A stored document name replaces the current one. The file name, or the document
                // name when none is stored, is only traced.
                if (null != docName && !docName.isEmpty()) {
                    dataDoc.setDocName(docName);
                }

                String fileSpec = model.getFileName();
                if(null == fileSpec || fileSpec.isEmpty()) {
                    // fall back to the document name when no file name was stored
                    fileSpec = docName;
                }
                ComponentState.trace1("..AR restored file (" + fileSpec + ")",	67108864);

                String persistName = model.getPersistName();
                // Without a persist name, the document name has already been restored, but the
                // file specification is left as it is.
                if(null == persistName || persistName.isEmpty())
                    return;
                String savedFileName = model.getFileName();
                // A stored file name becomes the document's file; otherwise the file specification
                // is cleared on both the document and its data source, so the data set has no file
                // path.
                if(null != savedFileName && !savedFileName.isEmpty()) {
                    dataDoc.overrideFileSpec(new File(savedFileName));
                } else {
                    dataDoc.clearFileSpec();
                    if(null != dataDoc.getDataSrc()) {
                        dataDoc.getDataSrc().setFileSpec(null);
                    }
                }
            }
        }
    }

	/**
	 * While auto recovery is restoring, activation clears that state and forces the window to the
	 * front, whatever the caller asked.
	 */
	public void onActivateDataSet(LocallyUniqueId datasetId, boolean minimize, boolean windowRelocation, boolean onReverse) {
		final LocallyUniqueId theDataSetId = datasetId;
		final boolean doShowMinimized = minimize;
		// a dataset being restored by auto recovery is moved to the front
		if (AutoRecoveryHandler.getAutoRecoveryHandler().isRestoring()) {
			AutoRecoveryHandler.getAutoRecoveryHandler().setIsRestoring(false);
			windowRelocation = true;
		}
		final boolean doMoveToFront = windowRelocation;
		if (SwingUtilities.isEventDispatchThread()) {
			activateDataSet(theDataSetId, doShowMinimized, doMoveToFront);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
                public void run () {
					activateDataSet (theDataSetId, doShowMinimized, doMoveToFront);
					SpssFrameMgr.getSpssFrameMgr().updateSyntaxAndWorkbookWindows();
				}
			});
		}

	}
	/**
	 * The traced name is the originator and sequence, for example "( SERVER_ORIGINATOR, 2 )".
	 */
	private void activateDataSet(LocallyUniqueId datasetId, boolean minimize, boolean windowRelocation) {
		String datasetName = "( " + datasetId.getOriginator() + ", " + datasetId.getSequence() + " )";
		ComponentState.trace1("onActivateDataSet" + datasetName, 256);

		DataFrame frame = SpssFrameMgr.getSpssFrameMgr().getDataFrame(datasetId);
		if (frame != null) {
			int iState = frame.getState();
			// Example: an iconified frame with minimize false and no relocation stays iconified;
			// with relocation it becomes NORMAL and is brought to the front. The state is written
			// only when it changes.
			int iNewState = minimize ? JFrame.ICONIFIED : JFrame.NORMAL;

			// An iconified window stays iconified unless it is moved to the front.
			if (iState == JFrame.ICONIFIED && !windowRelocation) {
			    iNewState = JFrame.ICONIFIED;
			}
			if (iState != iNewState)
				frame.setState( iNewState );

			if (windowRelocation)
				frame.toFront();
		}
	}

	/**
	 * Falls back from the designated data window's id to the active back-end document id, then to
	 * a new LocallyUniqueId, so the result is never null.
	 */
	public LocallyUniqueId getActiveClientDatasetId() {
		LocallyUniqueId datasetId = null;

		DataFrame dataFrame = (DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow( DocType.DE_DOC );
		if (dataFrame != null)
			datasetId = dataFrame.getDatasetId();
		if (datasetId == null || datasetId.isNull()){
			datasetId = DataMgr.getDataMgr().getActiveBackendDocumentId();
		}
		if (datasetId == null)
			datasetId = new LocallyUniqueId();

		return datasetId;
	}


	public void onError(String command) {
		// Turns a server error notification into an ErrorDispatcher event, which reaches
		// handleError when this object is registered as error listener.
		ErrorDispatcher.getErrorDispatcher().dispatchError(command, "Server error notification");
	}


	public void onInteractiveError( ReportedErrorDataMsg reportedError ) {
		// dontShowAgain starts true, so when no dialog is shown the response is sent at once. A
		// dialog appears only for non-empty text with an open frame and data source, and only if
		// the error is fatal or the source does not suppress interactive errors.
		boolean dontShowAgain = true ;
		DataFrame dataFrame = SpssFrameMgr.getSpssFrameMgr().getDataFrame( reportedError.getDataSetId() );
		if ( null != dataFrame ) {
			ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource( reportedError.getDataSetId() );
			if ( reportedError.getStrErrorText().length() > 0 && ( null != ds ) ) {
				if (	reportedError.getSeverityCode().equals( ReportedErrorDataMsg.SeverityCode.kFatalError ) ||
						!ds.getSuppressInteractiveErrors() ) {
		 			DatasourceErrorDlg dlg = new DatasourceErrorDlg( dataFrame, reportedError );
		 			dlg.setVisible(true);
		 			dontShowAgain = dlg.getDontShowAgain() ;
				}
			}
		}

		if (dontShowAgain) {
			// only send response if not showing dialog this time,  otherwise wait for user interaction before calling DataMgr.interactiveErrorResponse()
			DataMgr.getDataMgr().interactiveErrorResponse( reportedError );
		}
	}

	@Override
	public void update() {
	}


	/**
	 * Like the other data callbacks, this runs the work directly on the event dispatch thread or
	 * posts it there. The private helper looks the data source up again at run time, so a data set
	 * closed in between is skipped.
	 */
	public void onVariableInserted(final int index, final LocallyUniqueId id, final ORIGINATOR_ID eventOriginator) {
		if (SwingUtilities.isEventDispatchThread()) {
			variableInserted(index, id, eventOriginator);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run () {
					variableInserted (index, id, eventOriginator);
				}
			});
		}
	}
	private void variableInserted(int index, LocallyUniqueId id, ORIGINATOR_ID eventOriginator) {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyVariableInserted(index, eventOriginator);
	}

	/**
	 * Server-side insertions go to notifyServerVariableInserted, a separate data-source notice
	 * from the one for client insertions.
	 */
	public void onServerVariableInserted(final int index, final LocallyUniqueId id, final ORIGINATOR_ID eventOriginator)  {
		if (SwingUtilities.isEventDispatchThread()) {
			serverVariableInserted(index, id, eventOriginator);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run () {
					serverVariableInserted (index, id, eventOriginator);
				}
			});
		}
	}
	private void serverVariableInserted(int index, LocallyUniqueId id, ORIGINATOR_ID eventOriginator)  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyServerVariableInserted (index, eventOriginator );
	}

	public void onWeightVariableIndex(final int index, final LocallyUniqueId id ) {
		if (SwingUtilities.isEventDispatchThread()) {
			weightVariableIndex(index, id);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
                public void run () {
					weightVariableIndex (index, id);
				}
			});
		}
	}
	private void weightVariableIndex(int index, LocallyUniqueId id)  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyWeightVarIndex (index);
	}

	/**
	 * The filter variable is passed as an id, while the weight variable arrives as an index.
	 */
	public void onFilterVariableId(final LocallyUniqueId filterVarId,	final LocallyUniqueId id) {
		if (SwingUtilities.isEventDispatchThread()) {
			filterVariableIndex(filterVarId, id);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
                public void run () {
					filterVariableIndex (filterVarId, id);
				}
			});
		}
	}
	private void filterVariableIndex(LocallyUniqueId filterVarId,	LocallyUniqueId id)  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyFilterVarId (filterVarId);
	}


	public void onTrendsInfo(final ITrendsInfo trends, final LocallyUniqueId id ) {
		if (SwingUtilities.isEventDispatchThread()) {
			trendsInfo(trends, id);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run () {
					trendsInfo (trends, id);
				}
			});
		}
	}
	private void trendsInfo(ITrendsInfo trends, LocallyUniqueId id ) {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyTrendsInfo (trends);
	}

	public void onSplitFile(final LocallyUniqueId id ) {
		if (SwingUtilities.isEventDispatchThread()) {
			splitFile(id);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run () {
					splitFile(id);
				}
			});
		}
	}
	private void splitFile(LocallyUniqueId id )  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifySplitFile ();
	}


	public void onRowCountEstablished(final LocallyUniqueId id, final ORIGINATOR_ID eventOriginator) {
		if (SwingUtilities.isEventDispatchThread()) {
			rowCountEstablished(id, eventOriginator);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run () {
					rowCountEstablished(id, eventOriginator);
				}
			});
		}
	}
	private void rowCountEstablished(LocallyUniqueId id, ORIGINATOR_ID eventOriginator)  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyRowCountEstablished(eventOriginator);
	}


	/**
	 * Unlike the other callbacks, a close from another thread waits with invokeAndWait, so the
	 * caller continues only after the data source has been told. Interruption and exceptions
	 * thrown inside are logged, not rethrown.
	 */
	public void onCloseDataSet(final LocallyUniqueId id) {
		if (SwingUtilities.isEventDispatchThread()) {
			closeDataSet(id);
		} else {
			try {
		        SwingUtilities.invokeAndWait(new Runnable() {
                    @Override
                    public void run () {
		        		closeDataSet(id);
		        	}
		        });
		    } catch (InterruptedException exp) {
		    	CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(exp, true);
		    } catch (InvocationTargetException exp) {
		    	CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(exp, true);
		    }
		}
	}
	private void closeDataSet(LocallyUniqueId id)  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyCloseDataSet ();

	}


	/**
	 * dirty and external are passed to the data source unchanged.
	 */
	public void onModified(final boolean dirty, final LocallyUniqueId id, final boolean external) {
		if (SwingUtilities.isEventDispatchThread()) {
			modified(dirty, id, external);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run () {
					modified(dirty, id, external);
				}
			});
		}
	}
	private void modified(boolean dirty, LocallyUniqueId id, boolean external)  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyModified (dirty, external);
	}


	/**
	 * Start and end of dictionary changes arrive as separate events; both are posted in order, so
	 * the data source sees them in the order they were received.
	 */
	public void onStartOfDictionaryMods( final LocallyUniqueId id ) {
		if (SwingUtilities.isEventDispatchThread()) {
			StartOfDictionaryMods(id);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run () {
					StartOfDictionaryMods(id);
				}
			});
		}
	}
	private void StartOfDictionaryMods (LocallyUniqueId id )  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyStartOfDictionaryMods ();
	}


	public void onEndOfDictionaryMods( final LocallyUniqueId id ) {
		if (SwingUtilities.isEventDispatchThread()) {
			EndOfDictionaryMods(id);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run () {
					EndOfDictionaryMods(id);
				}
			});

		}
	}
	private void EndOfDictionaryMods (LocallyUniqueId id )  {

		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null){
			dataSource.notifyEndOfDictionaryMods ();
		}
	}



	public void onVariableModified( final int index, final LocallyUniqueId id, final ORIGINATOR_ID eventOriginator ) {
		if (SwingUtilities.isEventDispatchThread()) {
			variableModified(index, id, eventOriginator);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run () {
					variableModified(index, id, eventOriginator);
				}
			});
		}
	}
	private void variableModified(int index, LocallyUniqueId id, ORIGINATOR_ID eventOriginator )  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyVariableModified (index, eventOriginator );
	}


	public void onFileName( final String fileSpec, final LocallyUniqueId id ) {
		if (SwingUtilities.isEventDispatchThread()) {
			fileName(fileSpec, id);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run () {
					fileName(fileSpec, id);
				}
			});
		}
	}
    /**
     * A null or empty file name is dropped like a missing data source.
     */
    private void fileName(String fileSpec, LocallyUniqueId id )  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		// ignore a missing data source or an empty file name
		if (null == dataSource || null == fileSpec || fileSpec.isEmpty())
		    return;
		dataSource.notifyFileName (fileSpec);

	}


	public void onResetUndo(final LocallyUniqueId id) {
		if (SwingUtilities.isEventDispatchThread()) {
			resetUndo(id);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run () {
					resetUndo(id) ;
				}
			});
		}
	}
	private void resetUndo(LocallyUniqueId id)  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyResetUndo ();
			
	}


	public void onStopFind(final boolean stop,
						 final LocallyUniqueId id ) {
		if (SwingUtilities.isEventDispatchThread()) {
			stopFind(stop, id);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
                public void run () {
					stopFind(stop, id);
				}
			});
		}

	}
	private void stopFind( boolean stop, LocallyUniqueId id ) {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyStopFind(stop);
	}


	/**
	 * The row is a long, so data sets with more than the int range of cases can be addressed.
	 */
	public void onCellValueFound(final LocallyUniqueId column, final long row, final String contents, final LocallyUniqueId id ) {
		if (SwingUtilities.isEventDispatchThread()) {
			cellValueFound(column, row, contents, id);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
                public void run () {
					cellValueFound(column, row, contents, id);
				}
			});
		}
	}


	private void cellValueFound(LocallyUniqueId column, long row, String contents, LocallyUniqueId id )  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyCellValueFound(column, row, contents);
	}

	/**
	 * Sends one notice per column in the find result, each carrying that column's rows and the
	 * searched text.
	 */
	private void cellValuesFound(Vector<FindValuesMsg.ColumnFind> cellFinds,  String contents, LocallyUniqueId id )   {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null) {
			for (FindValuesMsg.ColumnFind cell : cellFinds)
				dataSource.notifyCellValuesFound(cell.getColumn(), cell.getRows(), contents);
		}
	}
	

	/**
	 * The posted task keeps the caller's Vector reference, not a copy, and reads it when it runs.
	 */
	public void onCellValuesFound( final Vector<FindValuesMsg.ColumnFind> cellFinds, final String contents, final LocallyUniqueId id ) {
		if (SwingUtilities.isEventDispatchThread()) {
			cellValuesFound(cellFinds, contents, id);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
                public void run () {
					cellValuesFound(cellFinds, contents, id);
				}
			});
		}
	}




	public void onDatasetAttributesModified(final ExtensionType  operation, final LocallyUniqueId id ) {
		if (SwingUtilities.isEventDispatchThread()) {
			datasetAttributesModified(operation, id);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
                public void run () {
					datasetAttributesModified(operation, id);
				}
			});
		}
	}
	private void datasetAttributesModified(ExtensionType  operation, LocallyUniqueId id )  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyDatasetAttributesModified(operation);
	}




	public void onReplaceResult( final Vector<CellValue> cellVector, final LocallyUniqueId id ) {
		if (SwingUtilities.isEventDispatchThread()) {
			replaceResult(cellVector, id);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
                public void run () {
					replaceResult(cellVector, id);
				}
			});
		}
	}
	private void replaceResult( Vector<CellValue> cellVector, LocallyUniqueId id )  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyReplaceResult (cellVector);
	}



	/**
	 * The deleted range and the number of user-missing value changes are passed to the data source
	 * unchanged.
	 */
	public void onVariablesDeleted(final int iStartIndex, final int iEndIndex, final LocallyUniqueId id,
			final int numUserMissingValueChanges, final ORIGINATOR_ID eventOriginator) {
		if (SwingUtilities.isEventDispatchThread()) {
			variablesDeleted(iStartIndex, iEndIndex, id, numUserMissingValueChanges, eventOriginator);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
                public void run () {
					variablesDeleted (iStartIndex, iEndIndex, id, numUserMissingValueChanges, eventOriginator);
				}
			});
		}
	}
	private void variablesDeleted(int iStartIndex, int iEndIndex, LocallyUniqueId id, int numUserMissingValueChanges, ORIGINATOR_ID eventOriginator)  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null)
			dataSource.notifyVariablesDeleted (iStartIndex, iEndIndex, numUserMissingValueChanges, eventOriginator);
	}


	public void onVariablesMoved(final LocallyUniqueId id, final int iStartIdx, final int iEndIdx, final int iDestIndex, final ORIGINATOR_ID eventOriginator) {
		if (SwingUtilities.isEventDispatchThread()) {
			variablesMoved(id, iStartIdx, iEndIdx, iDestIndex, eventOriginator);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
                public void run () {
					variablesMoved(id, iStartIdx, iEndIdx, iDestIndex, eventOriginator);
				}
			});
		}
	}

	private void variablesMoved(LocallyUniqueId id, int iStartIdx, int iEndIdx, int iDestIndex, ORIGINATOR_ID eventOriginator)  {
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
		if (dataSource != null){
			dataSource.notifyVariablesMoved (iStartIdx, iEndIdx, iDestIndex, eventOriginator);
		}
	}


    public void onImputationInfo(final LocallyUniqueId id) {
        if (SwingUtilities.isEventDispatchThread()) {
            imputationInfo(id);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    imputationInfo(id);
                }
            });
        }
    }
    private void imputationInfo(LocallyUniqueId id) {
        ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
        if (dataSource != null) {
            dataSource.notifyImputationInfo();
        }
    }

	@Override
	public void onDataPreferenceChange(final String prefName, final String newValue) {
 	   	if (SwingUtilities.isEventDispatchThread()) {
 	   	   	dataPreferenceChange(prefName, newValue);
 	   	} else {
 	   	   	SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run () {
	   	   			dataPreferenceChange(prefName, newValue);
	   	         }
			});
 	   	}
	}
 	private void dataPreferenceChange(String prefKey, String newValue) {
     	SpssFrameMgr.getSpssFrameMgr().dataPreferenceChange(prefKey, newValue);
 	}


	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// UIManager reports a new look and feel under the property name "lookAndFeel"; the
		// variable list's cached borders are cleared so they are rebuilt for it. The name is
		// compared case-insensitively.
		if (evt.getPropertyName().equalsIgnoreCase("lookAndFeel")) {
			VariableList.clearBorders() ;
		}
	}

    private void macOSXRegistration() {
    	try {
    		// The adaptor is loaded by reflection through the system class loader, so it is loaded
    		// only on the Mac. Its static registration method is then invoked; the object passed
    		// to invoke is ignored for a static method.
    		Class<?> cls = ClassLoader.getSystemClassLoader().loadClass("com.qualara.java_client.ui.doc_types.actions.MacApplicationMenuAdaptor");
    		Method method = cls.getDeclaredMethod("registerMacOSXApplication");
	        if (method != null) {
	            method.invoke(cls);
	        }
    	} catch (NoClassDefFoundError | ClassNotFoundException e) {
    		//This happens with older versions of MacOSX that don't have Apple's EAWT
    		//Our app will continue to work but without the MacOSX features that require this library.
    		TraceSettings.trace1("This version of Mac OS X does not support the Apple EAWT.  Application Menu handling has been disabled ("+e+")", 1);
    	} catch (Exception e) {
			// Any other failure is traced and logged, and startup continues without the Mac menu
			// handling.
			TraceSettings.trace1("Exception while loading the OSXAdapter:", 1);
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
    	}

    }

    /**
     * The check is delegated to the frame manager using the path as given.
     */
    public boolean checkForOpenDataDocument(String fileSpec) {
        SpssFrameMgr frmMgr = SpssFrameMgr.getSpssFrameMgr();
        return frmMgr.isDataDocumentAlreadyOpen(fileSpec);
    }

    public String getNextFreeDatasetName() {
    	return DataDocument.getNextFreeDatasetName();
    }
    public boolean inSingleDatasetMode() {
        // Reads "only_one_dataset" from options/general with default false; the value is read once
        // for the trace and once more for the result.
        Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        Preferences generalOptions = options.node("general");
        TraceSettings.trace1("SpssMgr.java, setDatasetName, onlyOneDataset = " + generalOptions.getBoolean("only_one_dataset", false), 15);
        return generalOptions.getBoolean("only_one_dataset", false);
    }
    public boolean proceedWithNewDataset() {
        // A prompt is needed only when the active data set is modified and either single-dataset
        // mode is on or the data set has no name. Example: a named, modified data set with the
        // option off proceeds without asking.
        boolean proceed = true;
        boolean onlyOneDataset = inSingleDatasetMode();
        boolean isUnnamed = activeDSUnnamed();
        if ((onlyOneDataset || isUnnamed) && isDatasetDirty()) {
            proceed = promptForSaveDataset();
        }
        return proceed;
    }
    /**
     * Uses the active document id, or the active back-end id when that is null or empty; without a
     * data source the data set counts as clean.
     */
    private boolean isDatasetDirty() {
        boolean isDirty = false;
        LocallyUniqueId id = DataMgr.getDataMgr().getActiveDocumentId();
        if (id == null || id.isNull()) {
            id = DataMgr.getDataMgr().getActiveBackendDocumentId();
        }
        ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(id);
        if (ds != null) {
            isDirty = ds.isModified();
        }
        return isDirty;
    }
    /**
     * Returns false when there is no data source or data frame. A data set whose name is blank
     * after trimming returns true without asking; otherwise the frame's save prompt decides.
     */
    private boolean promptForSaveDataset() {
        boolean canProceed = false;
        LocallyUniqueId id = DataMgr.getDataMgr().getActiveDocumentId();
        if (id == null || id.isNull()) {
            id = DataMgr.getDataMgr().getActiveBackendDocumentId();
        }
        ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(id);
        if (ds != null) {
            DataFrame df = SpssFrameMgr.getSpssFrameMgr().getDataFrame(id);
            ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
            if ( df != null) {
                String dsName = dataSource.getDatasetName();
                if (dsName != null && dsName.trim().length() > 0) {
                    canProceed = df.saveModified();
                } else {
                    canProceed = true;
                }
            }
        }
        return canProceed;
    }
    /**
     * A missing data source counts as named. A null or empty name counts as unnamed, but a name of
     * only spaces counts as named here, while promptForSaveDataset trims it and treats it as
     * blank.
     */
    private boolean activeDSUnnamed() {
        LocallyUniqueId id = DataMgr.getDataMgr().getActiveDocumentId();
        if (id == null || id.isNull()) {
            id = DataMgr.getDataMgr().getActiveBackendDocumentId();
        }
        ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(id);
        if (ds != null) {
            String dsName = ds.getDatasetName();
            if (dsName == null || dsName.length() == 0)
                return true;
        }
        return false;
    }






	@Override
	public void notifyCharsetChange( String charsetName ) {
	}




	@Override
	public void notifyILangChange(java.util.Locale aLocale) {

		// The default component locale is set first, so components created during the later resets
		// pick it up. Then each resource bundle gets the new locale, and cached names, filters,
		// function list, preference defaults, toolbar resources and the command scan are rebuilt.
		JComponent.setDefaultLocale(aLocale);

		// UI Tools
		BuilderResUtil.setLocale(aLocale);

		// SHELL
		ResUtil.setLocale(aLocale);

		// Automation
		ActionCatalog.getActionCatalog().reregisterSpssActions();

		// PT
		PTResUtil.setLocale(aLocale);
		LtResUtil.setLocale(aLocale);

		// Graphs
		Statistics.resetNames();

		DocUtil.resetFiltersMap();
		com.qualara.charteditor.util.ResUtil.setLocale(aLocale);

		// Function list
		FunctionList.reset();
		
		// Set the Syntax Editor Locale to match IL
		SyntaxEditorResUtil.setLocale(aLocale);
		
	    // Preferences Dialog, print to web page strings
		PrefsMgr.getPrefsMgr().resetPrefDefaults();
		ImageGenerator2.getImageGenerator().resetWaitImage();
        ToolbarDefaults.resetToolbarResources();
        CommandExecutor.get().scanCommands(false);
	}


	@Override
	public void notifySpssLocaleChange(Locale aLocale) {
		// Only the UI tools and chart editor bundles follow this second locale.
		UIToolResUtil.setSPSSLocale(aLocale);
		com.qualara.charteditor.util.ResUtil.setSpssLocale(aLocale);
	}




	/**
	 * Checks for product updates on its own thread. The preferences are read when the object is
	 * built, on the creating thread, and run does nothing unless this is a subscription build that
	 * is not in production mode.
	 */
	public class CheckForUpdate extends Thread {
		Preferences		mOptionsPrefs;
		final boolean		isAutoUpdate;
		boolean			isSaaSOffer;


		public CheckForUpdate () {
			mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general") ;
	 	    // "is_auto_update" under options/general defaults to true and decides whether updates
	 	    // are downloaded with a notice; check-only and auto-install are always off.
	 	    isAutoUpdate = mOptionsPrefs.getBoolean( "is_auto_update", true );
	 	   isSaaSOffer = VersionInfo.IsSPSSSubscription();
		}

		@Override
		public void run () {

			if (isSaaSOffer && (!CommandLine.isProduction())) {
		        LicenseManager licMgr = SPSSLic.getLicenseManager() ;

		        licMgr.addInstallationHandler(new CheckUpdateInstallationHandler()) ;
		        licMgr.setProductName(VersionInfo.getProductNickNameOnly());

		        boolean isAutoDownloadAndNotify = isAutoUpdate;
		        boolean isAutoDownloadAndInstall = false;
		        boolean isCheckOnly = false;
		        String installedVersion = VersionInfo.getVersionString();

		        ProductUpdateInfo.PlatformType productPlatformType = ProductUpdateInfo.PlatformType.UNKNOWN;

		        // Example: on Windows an os.arch of "amd64" contains "64" and gives WIN64, while
		        // "x86" gives WIN32. The Mac gives MACOS and other systems stay UNKNOWN.
		        if (OSInfo.getOSType() == OSInfo.OSType.MAC)
		        	productPlatformType = ProductUpdateInfo.PlatformType.MACOS;
		        else if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
				        	String os = System.getProperties().getProperty("os.arch");
				        	if (os.contains("64"))
				        		productPlatformType = ProductUpdateInfo.PlatformType.WIN64;
				        	else
				        		productPlatformType = ProductUpdateInfo.PlatformType.WIN32;
		        }

		        licMgr.manageProductUpdate( null, "SPSS_STATS_JCLI", productPlatformType, installedVersion, isAutoDownloadAndNotify, isCheckOnly, isAutoDownloadAndInstall) ;
		   }
		}
	}

	/**
	 * Protected so instances come from getSpssMgr. It sets the help language directory and the
	 * release name used by the specification builder.
	 */
	protected SpssMgr () {
		HelpThread.setDefaultLanguageDir (VersionInfo.getNLVTag());
		SpecificationBuilder.setMajorVersion(VersionInfo.getOneReleaseName());
		if (!CommandLine.isAutomated() && !CommandLine.isProduction()) {
		}
	}

	/**
	 * Returns false without trying when the logon manager has no local server.
	 */
	private boolean localLogon() {
		ServerObject localServer = LogonMgr.getLogonMgr().getLocalServer();
		boolean bSuccess = false;
		if (localServer != null)
			bSuccess = LogonMgr.getLogonMgr().logon(localServer);
		return bSuccess;
	}

	private boolean checkForShowWelcomeDlg() {
		boolean bContinue = true;
		// The welcome dialog is shown at most once per arming of mWelcome, which switchServer sets
		// again. Its owner is a packed but hidden temporary frame.
		if (!mWelcome)
			return true;
		if (WelcomeOnPremDlg.canShowWelcomeDialog()) {
			mWelcome = false;
			JFrame frame = createTempFrame();
			setWelcomeDialog(new WelcomeOnPremDlg(frame));
			frame.pack();
			frame.setVisible(false);
			getWelcomeDialog().setVisible(true);
			if (!WelcomeOnPremDlg.canContinueStartup()) {
				int exitCode = 0;
			}
		}
		return bContinue;
	}

	/**
	 * The frame starts iconified, centred, named INVISIBLE_WINDOW and always on top except on the
	 * Mac.
	 */
	public static JFrame createTempFrame() {
		JFrame frame = new JFrame();
		frame.setIconImage(new ImageIcon(ResUtil.getImageURL("IDI_DE_WINDOW_ACTIVE")).getImage());
		frame.setTitle(VersionInfo.getAppVersionString());
		frame.setExtendedState(JFrame.ICONIFIED);
		frame.setAlwaysOnTop(OSInfo.getOSType() != OSInfo.OSType.MAC);
		frame.setLocationRelativeTo(null);
		frame.setName(INVISIBLE_WINDOW);
		return frame;
	}



	private LookAndFeelManager mLafManager = null;
	/**
	 * Written and cleared only in event-thread code: showStartupScreen, destroyStartupScreen.
	 */
	private SpssSplashWnd mSplashWnd = null;				// Splash Window
	private static SpssMgr sInstance = null;
	/**
	 * True means the welcome dialog may still be shown. checkForShowWelcomeDlg clears it and
	 * switchServer sets it again.
	 */
	private boolean 	  mWelcome 				= true;
	/**
	 * Stays true until the first data set that arrives while auto recovery is not restoring, so
	 * the one-time startup work in newDataSet runs once.
	 */
	private boolean		  mFirstNewDataSet 		= true ;
	private BaseSpssDialog mWelcomeDialog       = null;

	/**
	 * File-name suffixes that openDialogBuilderDocument uses to choose between extension bundles
	 * and dialog packages.
	 */
	private static String CDB_SPD  = ".spd";
	private static String CDB_SPDX = ".spdx";
	private static String CDB_SPE  = ".spe";
	private static String CDB_SPXT = ".spxt";

    /**
     * Concurrent because onNewDataSet may write it on a back-end thread while newDataSet removes
     * entries on the event dispatch thread.
     */
    private ConcurrentHashMap <LocallyUniqueId, DatasetViewObserver> mObserverMap = new ConcurrentHashMap<LocallyUniqueId, DatasetViewObserver>();

	/**
	 * Set when the startup welcome path decides to exit; closeAllFrames then closes without save
	 * prompts.
	 */
	public static boolean	mStartupDialogExit = false;

	SpssKeyboardMonitor mSpssKeyboardMonitor = new SpssKeyboardMonitor();

	public class SyntaxCommandInitializer implements Runnable {
        @Override
		public void run () {
			SyntaxMgr.initSyntaxCommands();
		}
	}

	/**
	 * Only GotoCaseEvent messages are handled; they select the given cases in the data editor,
	 * optionally clearing earlier selections and scrolling to the case. Other messages are
	 * ignored.
	 */
	public static class ChartMsgHandler implements SpssMsgListener {
        @Override
        public void processMsg (EventObject msg) {
	        if (msg instanceof GotoCaseEvent) {
	        	GotoCaseEvent gotoCaseEvent = (GotoCaseEvent)msg;

	    		GotoDataEditorAction.selectDataCases ( gotoCaseEvent.getCaseNumbers(), gotoCaseEvent.isClearPrevSelection(), gotoCaseEvent.isScrollToCase() );
	    	}

		}
	}


	static Boolean mHasInternetConnection = null;

	public void writeToKeyboardMonitor(String command) {
		mSpssKeyboardMonitor.writeToKeyboardMonitor( command );
	}

	// This method notifies each frame that a license state change has occurred.
	public void refreshWithNewLicense() {
		SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
		if (mgr != null)
			mgr.refreshWithNewLicense();
	}

	public void scanCustomDialogs() {
		// Rescans commands with true, while a locale change rescans with false.
		CommandExecutor.get().scanCommands(true);
	}

	public void activateKeyboardMonitor(File scriptFile) {
		mSpssKeyboardMonitor.activateKeyboardMonitor(scriptFile);
	}

	/**
	 * Returns null before the splash is created and after a posted destroy has run.
	 */
	public JWindow getSplashWindow() {

		return mSplashWnd;
	}

	public void showTextScaleWarning() {
		// The check always runs on the event dispatch thread; the popup it may start is delayed
		// further.
		if (SwingUtilities.isEventDispatchThread()) {
			displayTextScaleWarning() ;
		}
		else {
			SwingUtilities.invokeLater(new Runnable () {
				@Override
                public void run() {
					displayTextScaleWarning() ;
				}
			});
		}
	}

	private void displayTextScaleWarning() {
		String screenScale = "1";
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        if (null != prefs) {
        	prefs = prefs.node("general");
        	if (null != prefs) {
        		// Example: "screen_scale" of "1.5" parses above 1, so the popup is scheduled
        		// unless "suppress_text_scale_warning" is anything but "No". A value that does not
        		// parse is ignored.
        		screenScale = prefs.get("screen_scale", "1");
        		if (screenScale != null && screenScale.trim().length() > 0) {
	        		try {
	        			double scaleValue = Double.parseDouble(screenScale);
	        			if (scaleValue > 1) {
		        			String showTextScaleWarning = prefs.get("suppress_text_scale_warning", "No");
		        			if ("No".equalsIgnoreCase(showTextScaleWarning)) {
		        				displayTextScaleWarningPopup() ;
	        				}
	        			}
	        		}
	        		catch (Exception exp) {
	        		}
        		}
        	}
        }
    }

	private void displayTextScaleWarningPopup() {
		// The popup runs 3.5 seconds later on a java.util.Timer thread, not the event dispatch
		// thread. The frame and dialog are kept in static fields and reused.
		java.util.Timer time = new java.util.Timer();
		TimerTask guiLanguageSrchTask = new TimerTask() {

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
					textScaleWarningDlg = new TextScaleWarningDlg(textScaleDlgFrame,
							msg, ResUtil.getCommonDlgString("IDS_SUPPRESS_TEXT_SCALE_WARNING_HEADER"));
				}
				textScaleWarningDlg.setVisible(true);

				Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		        if (null != prefs) {
		        	prefs = prefs.node("general");
		        	if (null != prefs) {
		        		// OK resets the scale preference to "1" and then ends the process with
		        		// status 0. The don't-show box stores "Yes", so displayTextScaleWarning no
		        		// longer schedules the popup.
		        		if (textScaleWarningDlg.isOkButtonClicked()) {
			        		prefs.put("screen_scale", "1");
		        		}
		        		if (textScaleWarningDlg.isDonotShowMessageChecked()) {
		        			prefs.put("suppress_text_scale_warning", "Yes") ;
		        		}
		        	}
		        }

				if (textScaleWarningDlg.isOkButtonClicked()) {
					System.exit(0);
				}
			}
		};
		time.schedule(guiLanguageSrchTask, 3500);
	}

	/**
	 * Null until the first text-scale popup has run.
	 */
	public static TextScaleWarningDlg getTextScaleWarningDlg() {
		return textScaleWarningDlg;
	}

	public static JFrame getTextScaleDlgFrame() {
		return textScaleDlgFrame;
	}


	private static TextScaleWarningDlg	textScaleWarningDlg;
	private static JFrame				textScaleDlgFrame;

	// Trying to handle multiple messages to avoid scrolling multiple dialogs on the screen
	private static List<ErrorEventMsg>  errorEventMsgs = new LinkedList<ErrorEventMsg>() ;
	/**
	 * False only while displayErrorMessage is running, so timers firing during its dialogs just
	 * enqueue their messages.
	 */
	private static boolean errorEventMsgShown = true ;

    /** This is a Boolean to be true if licensing is needed for this agent.
     * If it is false then licensing is not checked.
     */
    @Override
    public boolean licensingInitializationRequired() { return true; }

}
