/*
 * Provides a modal dialog that asks a local Python HTTP server on localhost for AI commentary on
 * viewer output, then inserts the answer into the output document. The constructor starts a
 * background thread that runs these steps in order: it loads preferences, installs the server
 * wheel with pip when it is missing or newer, starts or reuses the server, logs in, fetches the
 * model list, and then builds the controls while a progress dialog is shown. A preferences node is
 * shared by every step. It holds the settings, the encrypted credentials, the ports and the
 * free-insight count, and works alongside the static model cache, the server process id and the
 * shutdown-hook flag. setContent publishes an inquiry result and enables OK, and OK inserts an
 * AIInsightItem. A small embedded HTTP server serves a signup web tool and records when the user
 * completes it.
 */
package com.qualara.java_client.ui.doc_types.output.ai_assistant;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.spss.instrumentation.InstrumentManager;
import com.ibm.spss.instrumentation.SegmentConstants;
import com.obvezo.ui.swing.common.AlertOptionPane;
import com.qualara.java_client.core.activate_type.ActivateTypeInfo;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.CryptoUtils;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.text.AIInsightItem;
import com.qualara.java_client.core.plugin.ConfigUtil;
import com.qualara.java_client.core.script.engine.PythonUtil;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssRichTextDialog;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.PassEncrypt;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.ISpssAlertHandler;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.uitools.util.UIAlertRegistrar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.awt.font.TextAttribute;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.prefs.Preferences;
import java.util.stream.Stream;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class OutputAssistantDlg extends BaseDialog {
    /**
     * Free-insight count used when the preferences node holds no stored remaining count;
     * loadPreferences reads it as the default.
     */
    final static int DEFAULT_FREE_INSIGHTS = 30;
    /**
     * Child node of the dialog settings under which every value of this dialog is stored.
     */
    final static String AI_SETTINGS_NODE = "AI_settings";
    /**
     * Child node holding prompt texts saved by the prompt editor, keyed by the prompt's resource
     * key without its leading "IDS_".
     */
    final static String PROMPTS_NODE = "ai_prompts";
    /**
     * The API key, project id and base URL are written through putIntoRegistry, so the stored
     * values are encrypted rather than plain text.
     */
    private static final String PREFS_API_KEY = "api_key";
    private static final String PREFS_PROJECT_KEY = "project_id";
    private static final String PREFS_BASE_URL_KEY = "base_url";
    private static final String PREFS_CURRENT_MODEL = "current_model";
    private static final String PREFS_CURRENT_PROMPT_INDEX = "current_prompt_index";
    private static final String PREFS_MAX_TOKENS = "max_tokens";
    private static final String PREFS_TIMEOUT = "insight_timeout";
    private static final String PREFS_CURRENT_TEMPERATURE = "current_temperature";
    /**
     * Port keys are removed after a successful or forced server shutdown, so the next startup
     * falls back to the defaults in loadPreferences.
     */
    private static final String PREFS_CURRENT_SERVER_PORT = "current_server_port";
    private static final String PREFS_CURRENT_WEBTOOL_PORT = "current_webtool_port";
    private static final String PREFS_INSIGHTS_REMAINING = "insights_remaining";
    private static final String PREFS_USE_FREEBIES = "use_freebies";
    private static final String PREFS_LAST_OLANG = "last_olang";
    /**
     * Holds the wheel file's modification time from the last pip install that exited with code 0;
     * isWheelFileNewer compares against it.
     */
    private static final String PREFS_LAST_WHEEL_INSTALLED = "last_wheel";
    /**
     * Looked up under the runtime "ai_assistant" folder both for the modification-time check and
     * for the pip install.
     */
    private static final String WHEEL_FILE_NAME = "watson_api_server-0.1-py3-none-any.whl";
    /**
     * Model ids dropped by loadModelJSON before they reach the model picker; it is static, so it
     * is shared by every dialog instance.
     */
    private static final Vector<String> sModelsToIgnore = new Vector<>();
    /**
     * Static cache of usable models; once it holds anything, loadModelJSON returns at once, so the
     * list is fetched at most once per JVM unless the first fetch produced nothing.
     */
    private static Vector<ModelBundle> sModelBundles = new Vector<ModelBundle>();
    /**
     * Server process id taken from the login response; the shutdown task uses it to force-kill the
     * server when the graceful stop fails.
     */
    private static Long sPythonServerProcessId = null;
    /**
     * Guard so that only one shutdown task is registered per JVM, however many times the dialog is
     * opened.
     */
    private static boolean sShutdownHookSet = false;

    static {
        // Entries are matched with equals against each model's model_id, so an id must match
        // exactly, including case, to be skipped.
        sModelsToIgnore.add("meta-llama/llama-guard-3-11b-vision");
        sModelsToIgnore.add("meta-llama/llama-3-1-8b");
        sModelsToIgnore.add("meta-llama/llama-2-13b-chat"); // deprecated
        sModelsToIgnore.add("meta-llama/llama-3-1-8b");
        sModelsToIgnore.add("google/flan-t5-xl");
        sModelsToIgnore.add("cross-encoder/ms-marco-minilm-l-12-v2");
        sModelsToIgnore.add("ibm/granite-3-1-8b-base");
        sModelsToIgnore.add("ibm/granite-13b-instruct-v2"); // deprecated
        sModelsToIgnore.add("ibm/granite-embedding-107m-multilingual");
        sModelsToIgnore.add("ibm/granite-embedding-278m-multilingual");
        sModelsToIgnore.add("ibm/granite-guardian-3-2b");
        sModelsToIgnore.add("ibm/granite-guardian-3-8b");
        sModelsToIgnore.add("ibm/granite-ttm-512-96-r2");
        sModelsToIgnore.add("ibm/granite-ttm-1536-96-r2");
        sModelsToIgnore.add("ibm/granite-ttm-1024-96-r2");
        sModelsToIgnore.add("ibm/granite-8b-code-instruct"); // deprecated
        sModelsToIgnore.add("ibm/slate-125m-english-rtrvr");
        sModelsToIgnore.add("ibm/slate-125m-english-rtrvr-v2");
        sModelsToIgnore.add("ibm/slate-30m-english-rtrvr");
        sModelsToIgnore.add("ibm/slate-30m-english-rtrvr-v2");
        sModelsToIgnore.add("sentence-transformers/all-minilm-l6-v2");
        sModelsToIgnore.add("sentence-transformers/all-minilm-l12-v2");
        sModelsToIgnore.add("intfloat/multilingual-e5-large");
    }

    /**
     * Shown by the constructor while the startup thread works; the thread marks it done and
     * disposes it when setup finishes.
     */
    protected SpssProgressDlg mProgressDlg;
    static String copyright() {
        return "\n\n(C) Copyright Example Holdings 1989, 2013.\n\n";
    }

    /**
     * The constructor already blocks while the progress dialog is shown and runs setup, so the
     * dialog is ready here; the result is true only if the Add to Output action ran.
     */
    public static boolean runAIQuery(JFrame frame) {
        OutputAssistantDlg dlg = new OutputAssistantDlg(frame);
        dlg.setVisible(true);
        return dlg.isOkPressed();
    }

    /**
     * Set to true only in AddToOutputAction; a cancel or close leaves it false.
     */
    private boolean mOkPressed = false;
    private JButton mOkButton;
    private SpssMultiLineLabel mUpperLabel;
    private SpssButtonGroup mItemsButtonGroup;
    protected JRadioButton mAllRadio, mAllVisibleRadio, mSelectedRadio;
    private JButton mModelSelectionButton;
    private JLabel mCurrentModelLabel;
    private JLabel mFreebiesPromptLabel;
    private JButton mAccountButton;
    private JButton mViewPromptButton;
    private JComboBox mPromptCombo;
    private JButton mExecuteInquiryButton;
    private SpssTextPane mPreviewPane;

    /**
     * False until setContent delivers a result; enableOK ties the OK button to it, so nothing can
     * be added before an inquiry has produced text.
     */
    private boolean mInquiryExecuted;

    /**
     * Text of the prompt that is sent. The combo listener sets it from saved or resource text, and
     * the edit-prompt sub-dialog replaces it.
     */
    protected String mPromptText;
    private String mPromptKey;
    /**
     * Empty when the stored model is not among the fetched models; updateExecuteButton then
     * disables the Run button.
     */
    protected String mSelectedModel;
    /**
     * Temperature, token limit and time limit default to 0.1, 1000 and 60000 in loadPreferences;
     * AdvancedAction changes and saves them.
     */
    protected float mTemperature;
    protected int mMaxTokens;
    protected int mTimeLimit;
    protected String mAPIKey;
    protected String mProjectID;
    protected String mBaseUrl;
    /**
     * Port of the local Python server; the 8031 default is first replaced by the stored value and
     * then by a free port if runServer has to start the server.
     */
    protected int mPort = 8031;
    /**
     * Seeded from preferences, then overwritten by the validation response in
     * parseTheFreebieResponse; setContent writes it back when free insights are in use.
     */
    protected int mRemainingFreeInsights;
    protected Preferences mPrefsNode;
    protected JButton mHelpButton;
    protected HelpAction mHelpAction;
    /**
     * True when no current model was stored before, which loadPreferences treats as the first use
     * of the dialog.
     */
    protected boolean mFirstTimeUse;
    /**
     * Output locale from the previous session; if it differs from the current one, saved prompt
     * texts are replaced by resource texts in the current language.
     */
    protected String mLastOLang;

    /**
     * Filled by isWheelFileNewer; installAPIServer stores whatever this holds when an install
     * succeeds.
     */
    private long mWheelFileModTime;

    /**
     * Reset by AccountAction whenever credentials change, so the next login resends them to the
     * server.
     */
    private boolean mLoggedIn = false;

    /**
     * Base address of the remote service that validates license codes or user keys and reports
     * free-insight balances through /freebie/validate.
     */
    protected final static String FREEBIE_HOST_URL = "https://ai-eval.example";
    /**
     * Identifier the validation flow settled on; getValidUserKey computes it lazily when it is
     * null or blank.
     */
    private String mValidUserKey;
    /**
     * True only when running on-premises with a license daemon host configured; it suppresses the
     * free-insight count and the signup prompt.
     */
    private boolean isCommuteLicense;
    private boolean isApplicationOnPrem;
    /**
     * Port of the embedded web-tool server, or -1 until a running server is found or a new one is
     * started.
     */
    private int mWebToolPort = -1;

    public OutputAssistantDlg(JFrame frame) throws HeadlessException {
        super(frame, true,
                ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                ClientResBundle.getImageFolder());

        // The same client resource bundle passed to the superclass is fetched again here for the
        // progress dialog's title and message.
        ResourceBundle res = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        mProgressDlg = new SpssProgressDlg(frame, res.getString("IDS_LOADING_AI"), false);
        mProgressDlg.setMessage(res.getString("IDS_CONNECTING_TO_WX"));
     // Set up in a background thread while the modal progress dialog runs its own event loop.
        new Thread(()-> {
			// Order matters: preferences must load first because the install check reads
			// mPrefsNode; login and model loading need mPort, which may be set by runServer; and
			// initialize needs the model list to decide whether Run is enabled.
			loadPreferences();
			ensureServerIsInstalled();
			doServerLogin();
			initialize();
			enableOK();
			updateExecuteButton();
			pack();
			setLocationRelativeTo(frame);
			mProgressDlg.setWorkDone(true);
			mProgressDlg.dispose();
			// This thread is not the event thread, so the first-use notice is queued onto it with
			// invokeLater.
			if (mFirstTimeUse) {
				SwingUtilities.invokeLater(() -> {
					Dimension size = new Dimension(600, 300);
					String htmlText = getResString("IDS_FIRST_TIME_HTML");
					SpssRichTextDialog dlg = new SpssRichTextDialog(this, size, htmlText,
					    getResString("IDS_FIRST_TIME_ENTRY_TITLE"), "AI_output_assitnt");
					String url = "https://internal.link.com";
					// A click on this link inside the rich-text notice opens the signup assistant
					// in the browser.
					dlg.addLinkCallback(url, ()->launchSignupAssistant());
					dlg.setVisible(true);
				});
			}
			// Recorded every time the startup sequence reaches its end, including repeated
			// openings of the dialog.
			MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.AI_ASSISTANT, "Ran_AI_Assistant", SegmentConstants.EventName.UI_MILESTONE.getName());

    	}, "AI_Startup").start();    	
        // Once the progress dialog returns, the work is either finished or the user closed it
        // early, which handleManualProgressDialogClose checks.
        mProgressDlg.setLocationRelativeTo(frame);
        mProgressDlg.setVisible(true);
        handleManualProgressDialogClose();
        // Checked only after startup, when the free-insight count has been refreshed from
        // validation.
        runSignupDialog();
    }

    /* If progress is cancelled, dispose of the unfinished dialog */
    private void handleManualProgressDialogClose(){
    	// isWorkDone is false when the progress dialog was closed before the startup thread called
    	// setWorkDone, so the half-built dialog is disposed on the event thread.
    	if (!mProgressDlg.isWorkDone()){
    		SwingUtilities.invokeLater(()->{
        		dispose();
        	});
    	}
    }
    public boolean isOkPressed() {
        return mOkPressed;
    }

    /**
     * Opens the help topic named by getDialogHelpID in the base help book.
     */
    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
    }
    public String getDialogHelpID() {
        return "AI_output_assitnt";
    }

    // Installs the watson_api_server wheel into the Python site-packages when needed,
    // then makes sure the local server is running.
    private void ensureServerIsInstalled() {
    	// The site-packages path is built from the app-data base folder: lib/<python
    	// version>/site-packages on Mac and Lib/site-packages on Windows. Any other OS type leaves
    	// the path empty.
    	File appDataFolder = new File(LocalFileSysUtil.getAppDataBaseDirectoryPath());
    	String site_packages = "";
		if (OSInfo.getOSType() == OSInfo.OSType.MAC){
			site_packages = appDataFolder + File.separator + 
					PythonUtil.getSupportPythonString("Python", PythonUtil.PythonVersionEnum.Python3, false)
				 + File.separator + "lib" + File.separator + 
				 PythonUtil.getSupportPythonString("Python", PythonUtil.PythonVersionEnum.Python3, true)
				 + File.separator + "site-packages";
		}
		else if (OSInfo.getOSType() == OSInfo.OSType.WIN){
			site_packages = appDataFolder + File.separator + PythonUtil.getSupportPythonString("Python", 
				PythonUtil.PythonVersionEnum.Python3, false)
			+ File.separator + "Lib" + File.separator + "site-packages";
		}			

    	// check if there is some evidence of watson_api_server having been installed
		File watsonApiServer = new File(site_packages + File.separator + "watson_api_server");
		// The check only looks for the package folder; it does not verify the installed version,
		// which is why the wheel time is also compared.
		ComponentState.trace1("Checking for existing install: " + watsonApiServer.getAbsolutePath(), 16777216);
		// if not installed or the wheel file is newer, delete site-packages/watson_api_server-0.1.dist-info if it exists
		// and run install of tools in ai_assistant dir
		if ((!watsonApiServer.exists()) || isWheelFileNewer()) {
			// delete old dist-info if it exists
			String distInfo = site_packages + File.separator + "watson_api_server-0.1.dist-info";
			File distInfoDir = new File(distInfo);
			// An old dist-info folder is removed before pip installs again; if the delete fails,
			// the RuntimeException ends the startup thread, so login and UI setup after it do not
			// run.
			if (distInfoDir.exists()) {
				ComponentState.trace1("Deleting old dist-info folder: " + distInfoDir.getAbsolutePath(), 16777216);
				Path pathToDelete = Paths.get(distInfoDir.getAbsolutePath());
				try {
					deleteRecursively(pathToDelete);
				} catch (IOException e) {
					throw new RuntimeException(e);
				} 
			}
		    // installAPIServer blocks until pip exits.
		    installAPIServer();
		}
		// this is a basic way to try to ensure that our Stats Python server is "watson_api_server"
		boolean serverMightRun = true;
		// A server that already answers is reused as is and only gets the shutdown task; otherwise
		// runServer launches a new one on a fresh port.
		if (!isPythonServerRunning()) {
			serverMightRun = runServer();
		} else {
			setShutdownHook();
		}
		// A failed start is only traced; the login and model requests that follow then fail
		// against the unreachable port.
		if (!serverMightRun) {
			ComponentState.trace1("Unable to start watson-api-server", 16777216);
		}

	}

	/**
	 * Compares the bundled wheel's modification time against the time stored at the last
	 * successful install. Example: file time 5000 and stored 4000 gives true; a missing wheel
	 * reads as -1, which never exceeds the stored default of 0, so no reinstall is tried.
	 */
	private boolean isWheelFileNewer() {
		String installSubDir = "ai_assistant";
		String filePath = ConfigUtil.getInternalRuntimeBaseDirPath() + File.separator + installSubDir;
		mWheelFileModTime = getModificationTimeOfFile(new File(filePath + File.separator + WHEEL_FILE_NAME).getAbsolutePath());
		long lastInstalled = mPrefsNode.getLong(PREFS_LAST_WHEEL_INSTALLED, 0);
		return mWheelFileModTime > lastInstalled;
	}

	/**
	 * Returns -1 when the file is missing or reading its time throws; otherwise it returns
	 * File.lastModified, which is 0 when the time cannot be read.
	 */
	private long getModificationTimeOfFile(String filePath) {
		long lastModifiedTime = -1;

	        try {
	            
	            File file = new File(filePath);

	            if (!file.exists()) {
	                ComponentState.trace1("File does not exist: " + filePath, 16777216);
	                return -1;
	            }
	            lastModifiedTime = file.lastModified();
	        } catch (Exception e) {
	        	ComponentState.trace1("Unable to get .whl file modification time", 16777216);
	        }
		return lastModifiedTime;
	}

	/**
	 * Walks the tree and sorts the paths in reverse order, so children come before their parent
	 * folder and each directory is already empty when it is deleted; a path that does not exist is
	 * a no-op.
	 */
	private static void deleteRecursively(Path path) throws IOException {
	    if (Files.notExists(path)) return;

	    try (Stream<Path> walk = Files.walk(path)) {
	        walk.sorted(Comparator.reverseOrder())
	            .forEach(p -> {
	                try {
	                    Files.delete(p);
	                } catch (IOException e) {
	                    // Any single failed delete stops the walk and surfaces as an unchecked
	                    // exception wrapping the IOException.
	                    throw new RuntimeException("Failed to delete: " + p, e);
	                }
	            });
	    }
	}

	/**
	 * Asks the local server to stop by posting a JSON "stop" action to its control endpoint. The
	 * result is true only when the reply's status equals "success" ignoring case, in which case
	 * the process id and both stored ports are cleared. Connection errors are printed and leave
	 * the result true.
	 */
	private boolean sendServerShutdown() {
		boolean success = true;
		try (CloseableHttpClient client = HttpClients.createDefault()) {
		    HttpPost getRequest = new HttpPost(String.format("http://localhost:%d/api/server/control", mPort));
		    getRequest.setHeader("Content-Type", "application/json");
	        String body = "{\"action\": \"stop\"}";

		    StringEntity entity = new StringEntity(body);
		    getRequest.setEntity(entity);
		    
		    try (CloseableHttpResponse response = client.execute(getRequest)) {
		    	JSONObject results =JSONObject.parse(EntityUtils.toString(response.getEntity()));

		    	String message =(String) results.get("message");
		    	String status =(String) results.get("status");
				ComponentState.trace1("Python AI Server shutdown: " + message, 16777216);
				success = status.equalsIgnoreCase("success") ? true : false;
				if (success) {
					sPythonServerProcessId = null;
					mPrefsNode.remove(PREFS_CURRENT_SERVER_PORT);
					mPrefsNode.remove(PREFS_CURRENT_WEBTOOL_PORT);
				}
		    } catch (IOException e) {
		        // Handle client connection errors
		        e.printStackTrace();
		    }
		} catch (IOException e) {
		    e.printStackTrace();
		}

		return success;
	}

	/**
	 * Starts the Python server on a free port in a daemon thread, then polls until it answers. The
	 * chosen port is saved first so that later openings of the dialog, through loadPreferences,
	 * talk to the same server.
	 */
	private boolean runServer() {
    	int foundAvailablePort = findAvailablePort();
    	if (foundAvailablePort != -1) {
    		mPort = foundAvailablePort;
    	} else {
    		mPort = 8031;
    	}
    	mPrefsNode.putInt(PREFS_CURRENT_SERVER_PORT, mPort);
		// Example: port 53012 gives the argument "--port=53012".
		String loginPortArg = "--port=" + String.format("%d", mPort);
		final String commands[];
		// Windows is detected here from the os.name property, not from OSInfo, and picks the .bat
		// launcher; both launchers are run relative to the application.home folder.
		if (System.getProperty("os.name").toLowerCase().contains("win")) {
			commands = new String[] { "./statisticspython3.bat", "-m", "watson_api_server.watsonapiserver", "--force", loginPortArg };
		} else {
			commands = new String[] { "./statisticspython3", "-m", "watson_api_server.watsonapiserver", "--force", loginPortArg };
		}

		final File workingDir = new File(System.getProperty("application.home"));

        // The thread waits for the server process and only traces its exit code; being a daemon,
        // it does not keep the JVM alive.
        Thread serverThread = new Thread(() -> {
            try {
        		ProcessBuilder processBuilder = new ProcessBuilder(commands);
        		processBuilder.directory(workingDir);
        		
        		StringBuilder commandsString = new StringBuilder();
        		for (String cmd: commands) {
        			commandsString.append(cmd).append(" ");
        		}
        	    ComponentState.trace1("Executing python server startup: " + commandsString, 16777216);
        			        		
        		Process process = processBuilder.start();

        		int pythonResult = process.waitFor();
        	    ComponentState.trace1(String.format("Execution of local python AI server had exit code: %d", pythonResult), 16777216);
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
            }
        });
        serverThread.setDaemon(true);
        serverThread.start();
        // The shutdown task is registered even before the server is confirmed to answer, so a slow
        // start is still stopped when the application exits.
        setShutdownHook();

        // At most 30 checks 500 ms apart, about 15 seconds in all, before giving up and returning
        // false.
        final int MAX_RETRIES = 30;
        final int SLEEP_TIME = 500;
		boolean serverIsRunning = false;
        // poll for server to start.
        for (int i = 0; i < MAX_RETRIES; i++) {
        	if (isPythonServerRunning()) {
        		serverIsRunning = true;
        		break;
        	}
			try {
				Thread.sleep(SLEEP_TIME);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
	    	ComponentState.trace1("Waiting for local Python server startup. Iteration: " + (i + 1), 16777216);
        }

        return serverIsRunning;
	}

	/**
	 * Registers, once per JVM, an application shutdown task. If the server still answers, the task
	 * asks it to stop over HTTP. If that reports failure, it kills the process by the id from the
	 * login response: kill -9 on Mac, taskkill on every other OS.
	 */
	private void setShutdownHook() {
		if (sShutdownHookSet) {
			return;
		}
        Runnable shutdownHook = () -> {
        	if (isPythonServerRunning()) {
                // gracefully shut down the server using the server API
                boolean serverShutDown = sendServerShutdown();
                // if unsuccessful - use the server process id to force shut down.
                if (!serverShutDown) {
                    ComponentState.trace1("Python AI Server forcing shutdown...", 16777216);
                    // Without a login response there is no process id, so pid is 0 and the forced
                    // kill is skipped.
                    long pid = sPythonServerProcessId != null ? sPythonServerProcessId.longValue() : 0;
                    if (pid > 0) {
                    	try {
                        	String processIDStr = ""+ pid;
                        	String cmd;
                        	if (OSInfo.getOSType().equals(OSInfo.OSType.MAC)) {
                        		cmd = "kill -9 "+processIDStr;
                        	} else {
                        		cmd = "taskkill /F /PID "+processIDStr;
                        	}
                    		Process process = Runtime.getRuntime().exec(cmd);
                            process.waitFor();
                        	System.out.println("Process killed: "+processIDStr);
    						sPythonServerProcessId = null;
    						// The stored ports are dropped after a forced kill too, so the next
    						// startup does not reuse a dead port.
    						mPrefsNode.remove(PREFS_CURRENT_SERVER_PORT);
    						mPrefsNode.remove(PREFS_CURRENT_WEBTOOL_PORT);
                    	} catch (IOException | InterruptedException e) {
                    		e.printStackTrace();
                    	}
                    }                   
                }
            
            }
        };
        AppMgr.getAppMgr().addShutdownTask(shutdownHook);
        sShutdownHookSet = true;		
	}

	/**
	 * Runs pip install on the bundled wheel through the application's Python launcher, passing
	 * pip's output to this process's console and waiting for it to finish.
	 */
	private void installAPIServer() {
		String installSubDir = "ai_assistant";
		String filePath = ConfigUtil.getInternalRuntimeBaseDirPath() + File.separator + installSubDir;
		
		File file = new File(filePath + File.separator + WHEEL_FILE_NAME);
		final File workingDir = new File(System.getProperty("application.home"));
		final String commands[];
		if (System.getProperty("os.name").toLowerCase().contains("win")) {
			commands = new String[] { "./statisticspython3.bat", "-m", "pip", "install", file.getAbsolutePath() };
		} else {
			commands = new String[] { "./statisticspython3", "-m", "pip", "install", file.getAbsolutePath() };
		}
		try {
			ProcessBuilder processBuilder = new ProcessBuilder(commands);
			processBuilder.directory(workingDir);
			processBuilder.inheritIO();

			Process process = processBuilder.start();

			int pythonResult = process.waitFor();
	    	ComponentState.trace1(String.format("Install of local python AI server had exit code: %d", pythonResult), 16777216);
	    	// The install time is stored only on exit code 0, so a failed install is tried again
	    	// on the next opening.
	    	if (pythonResult == 0) {
	    		mPrefsNode.putLong(PREFS_LAST_WHEEL_INSTALLED, mWheelFileModTime);
	    	}
		} catch (IOException | InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Login is attempted only when an API key is stored and no login succeeded yet. The model list
	 * is loaded only if login succeeded or was skipped, for example with an empty key on the
	 * free-insight path. The server locale is always sent.
	 */
	private boolean doServerLogin() {
		boolean result = true;
		if (mAPIKey.length() > 0 && !this.mLoggedIn) {
			result = doLogin();
		}
		if (result) {
			result = loadModelJSON();

		}
		setPythonServerLocale();
		return result;
	}

	/**
	 * sendHttpLogin returns an empty string on success; any other text is the error, which is
	 * shown in an alert on the event thread while this method returns false.
	 */
	private boolean doLogin() {
		if (!this.mLoggedIn) {
			String result = sendHttpLogin();
			if (result.length() > 0) {
				SwingUtilities.invokeLater(() -> {SpssAlertOptionPane.showErrorMessageDialog((Window) getParent(),
					result, getResString("IDS_NO_LOGIN_DLG_TITLE"));
				});
				return false;
			} else {
				this.mLoggedIn = true;
				return true;
			}
		}
		return true;
	}

	/**
	 * Builds one of three layouts. With buttons below on Mac, Help and Advanced sit at the left
	 * and Cancel and OK at the right; with buttons below elsewhere, OK, Cancel and Help are
	 * centred; otherwise they form a vertical column to the right. The Advanced button is created
	 * only in the Mac branch.
	 */
	protected JPanel setupCmdButtonPanel() {
        JPanel panel = new JPanel(true);
        Insets insets = DialogUtil.getStandardButtonInsets();
        boolean changeStyle = DialogUtil.areCommandButtonsBelow();
        mOkButton = new JButton(new AddToOutputAction());
        JButton cancelButton = new JButton(new CancelAction());
        mHelpAction = new HelpAction();
        mHelpButton = new JButton(mHelpAction);
        DialogUtil.setupMacHelpButton(mHelpButton);

        if (changeStyle) {
            panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            int leftAdjust = insets.left + insets.right;
            if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
                panel.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                Insets buttonSpace = new Insets(0, leftAdjust, 0, 0);
                gbc.weightx = 0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                int pos = 0;
                DialogUtil.addUsingGBL(panel, mHelpButton, gbc, pos++, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
                DialogUtil.addUsingGBL(panel, new JButton(new AdvancedAction()), gbc, pos++, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                        buttonSpace);
                gbc.weighty = 1.0;
                // Giving Cancel the horizontal weight takes the spare width, which pushes Cancel
                // and OK to the right edge.
                gbc.weightx = 1;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(panel, cancelButton, gbc, pos++, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, buttonSpace);
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0;
                DialogUtil.addUsingGBL(panel, mOkButton, gbc, pos++, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, buttonSpace);
            } else {
                panel.setLayout(new FlowLayout(FlowLayout.CENTER, leftAdjust, 0));
                panel.add(mOkButton);
                panel.add(cancelButton);
                panel.add(mHelpButton);
            }
        } else {
            panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int topAdjust = insets.top + insets.bottom;
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
            panel.add(Box.createVerticalStrut(topAdjust * 2));
            panel.add(mOkButton);
            panel.add(Box.createVerticalStrut(topAdjust));
            panel.add(cancelButton);
            panel.add(Box.createVerticalStrut(topAdjust));
            panel.add(mHelpButton);
        }
        // OK is the default button, so Enter adds the result once enableOK has enabled it.
        getRootPane().setDefaultButton(mOkButton);
        DialogUtil.createCmdButtonGroup(panel);
        return panel;
    }

	/**
	 * Creates the controls that initialize lays out. The prompt combo's listener keeps mPromptKey
	 * and mPromptText in step with the chosen entry.
	 */
	private void initVars() {
        mUpperLabel = new SpssMultiLineLabel(ResUtil.getString("IDS_AI_ASSISTANT_MSG"), 0, 800);
        mAllRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_ASSIST_ALL_RADIO"));
        mAllVisibleRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_ASSIST_ALL_VISIBLE_RADIO"));
        mSelectedRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_ASSIST_SELECTED_RADIO"));
        mItemsButtonGroup = new SpssButtonGroup();
        mItemsButtonGroup.add(mAllRadio);
        mItemsButtonGroup.add(mAllVisibleRadio);
        mItemsButtonGroup.add(mSelectedRadio);

		// The order of these labels must match the switch in the listener and the saved index in
		// PREFS_CURRENT_PROMPT_INDEX, since both work by position.
		Object [] promptStrings = {getResString("IDS_PROFESSIONAL_PROMPT"),
				getResString("IDS_EXECUTIVE_PROMPT"), getResString("IDS_STUDENT_PROMPT"),
				getResString("IDS_DIAGNOSTIC_PROMPT"), getResString("IDS_MANUAL_PROMPT") };
		mPromptCombo = new JComboBox(promptStrings);
		// Example: index 1 selects IDS_EXECUTIVE_PROMPT_TEXT, and the saved text is looked up
		// under EXECUTIVE_PROMPT_TEXT in the prompts node; the fifth entry maps to the default
		// inquiry text.
		mPromptCombo.addActionListener(e->{
			int selected = mPromptCombo.getSelectedIndex();
			switch (selected) {
			case 0:
				mPromptKey = "IDS_PROFESSIONAL_PROMPT_TEXT";
				break;
			case 1:
				mPromptKey = "IDS_EXECUTIVE_PROMPT_TEXT";
				break;
			case 2:
				mPromptKey = "IDS_STUDENT_PROMPT_TEXT";
				break;
			case 3:
				mPromptKey = "IDS_DIAGNOSTIC_PROMPT_TEXT";
				break;
			case 4:
				mPromptKey = "IDS_DEFAULT_MODEL_INQUIRY";
				break;
			}
			// Example: "IDS_DEFAULT_MODEL_INQUIRY" becomes "DEFAULT_MODEL_INQUIRY".
			String key = mPromptKey.substring(4); // cut off IDS_ prefix, since keys are by prompt name.
			mPromptText = mPrefsNode.node(PROMPTS_NODE).get(key, "");
			// Saved prompt text is discarded in favour of the resource text, read in the output
			// language, when nothing is saved or when the output language changed since the last
			// session.
			if (mPromptText.isEmpty() || !mLastOLang.equals(ComponentState.getOLangLocale().toString())) {
				ResourceBundle pattyCake = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ComponentState.getOLangLocale());
				mPromptText = UIToolResUtil.getString(pattyCake, mPromptKey);
			}
			// The chosen index is saved on every selection, including the one made
			// programmatically by initialize.
			mPrefsNode.putInt(PREFS_CURRENT_PROMPT_INDEX, selected);
		});
		mExecuteInquiryButton = new JButton(new InquiryAction());

		mPreviewPane = new SpssTextPane();
		// Only listeners of type SpssTextPane.MouseHandler are removed from the read-only preview;
		// other mouse listeners stay attached.
		MouseListener[] listeners = mPreviewPane.getMouseListeners();
		for (MouseListener listener : listeners) {
		    if (listener instanceof SpssTextPane.MouseHandler) {
		        mPreviewPane.removeMouseListener(listener);
		    }
		}
		mPreviewPane.setEditable(false);
		mInquiryExecuted = false;
	}

	/**
	 * Shows the remaining free count only when free insights are in use and no commuter license
	 * applies. Example: with 12 remaining, the IDS_FREE_ACCOUNT pattern is formatted with 12;
	 * every other case shows the own-account text.
	 */
	private void updateFreebieCount(boolean usingFreebies) {
		if (usingFreebies) {
			if (isCommuteLicense) {
				mFreebiesPromptLabel.setText(getResString("IDS_OWN_ACCOUNT"));
			} else {
				mFreebiesPromptLabel.setText(String.format(getResString("IDS_FREE_ACCOUNT"), mRemainingFreeInsights));
			}
		} else {
			mFreebiesPromptLabel.setText(getResString("IDS_OWN_ACCOUNT"));
		}
	}

	private void loadPreferences() {
		String ai = AI_SETTINGS_NODE;
    	// Settings live under dialog_settings/AI_settings in the UI user preferences; mPrefsNode
    	// must be set before any other method touches preferences.
    	mPrefsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").node(ai);
		mRemainingFreeInsights = mPrefsNode.getInt(PREFS_INSIGHTS_REMAINING, DEFAULT_FREE_INSIGHTS);
    	mAPIKey = getFromRegistry(PREFS_API_KEY, "");
    	mProjectID = getFromRegistry(PREFS_PROJECT_KEY, "");
    	mBaseUrl = getFromRegistry(PREFS_BASE_URL_KEY, "https://us-south.ml.cloud.ibm.com");
    	// The previous output locale is read before being overwritten with the current one, so
    	// mLastOLang still reflects the last session.
    	mLastOLang = mPrefsNode.get(PREFS_LAST_OLANG, ComponentState.getOLangLocale().toString());
		mPrefsNode.put(PREFS_LAST_OLANG, ComponentState.getOLangLocale().toString());
    	// "foo" works as an absent-value marker: when no model key is stored this is the first
    	// use, and the default model is then saved so later openings are not treated as first use.
    	mFirstTimeUse = mPrefsNode.get(PREFS_CURRENT_MODEL, "foo").equals("foo");
    	mSelectedModel = mPrefsNode.get(PREFS_CURRENT_MODEL, "meta-llama/llama-3-3-70b-instruct");
    	if (mFirstTimeUse) {
    		mPrefsNode.put(PREFS_CURRENT_MODEL, mSelectedModel);
    	}
    	mTemperature = mPrefsNode.getFloat(PREFS_CURRENT_TEMPERATURE, 0.1f);
    	mMaxTokens = mPrefsNode.getInt(PREFS_MAX_TOKENS, 1000);
    	mTimeLimit = mPrefsNode.getInt(PREFS_TIMEOUT, 60000);
    	// Ports saved by an earlier runServer or web-tool launch are reused; isPythonServerRunning
    	// then checks whether that server still answers.
    	mPort = mPrefsNode.getInt(PREFS_CURRENT_SERVER_PORT, 8031);
    	mWebToolPort = mPrefsNode.getInt(PREFS_CURRENT_WEBTOOL_PORT, -1);
	}

	/**
	 * Maps "/" to index.html, resolves the request path under the root and normalizes it. Paths
	 * that leave the root, that do not exist or that are directories get 404 with no body.
	 * Example: "/../x" normalizes outside rootDir and is refused.
	 */
	private static void serveStaticFile(HttpExchange exchange, Path rootDir, String lang) throws IOException {
		ComponentState.trace1("serving static html file ", 16777216);
	    String path = exchange.getRequestURI().getPath();
	    if (path.equals("/")) path = "/index.html";

	    Path filePath = rootDir.resolve(path.substring(1)).normalize();

	    if (!filePath.startsWith(rootDir) || !Files.exists(filePath) || Files.isDirectory(filePath)) {
	        exchange.sendResponseHeaders(404, -1);
	        return;
	    }

	    // The whole file is read into memory so its exact length can be sent in the response
	    // headers.
	    byte[] content = Files.readAllBytes(filePath);
	    exchange.getResponseHeaders().add("Content-Type", contentType(filePath.toString()));
	    exchange.sendResponseHeaders(200, content.length);
	    exchange.getResponseBody().write(content);
	    exchange.close();
	}

	/**
	 * Endpoint the signup web page posts to when signup is complete. OPTIONS preflights get 204
	 * and other non-POST methods get 405. A POST records the completion milestone and replies
	 * "OK"; the request body is not read.
	 */
	private static void handleSave(HttpExchange exchange) throws IOException {
		ComponentState.trace1("user completed signup using webtool ", 16777216);
		// Add CORS headers to allow cross-origin requests
		exchange.getResponseHeaders().add("Access-Control-Allow-Origin", "*"); // Allow all origins
		exchange.getResponseHeaders().add("Access-Control-Allow-Methods", "POST, OPTIONS");
		exchange.getResponseHeaders().add("Access-Control-Allow-Headers", "Content-Type");

		// Handle preflight OPTIONS requests (CORS)
		if ("OPTIONS".equalsIgnoreCase(exchange.getRequestMethod())) {
			exchange.sendResponseHeaders(204, -1);  // No Content
			exchange.close();
			return;
		}

		if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
			exchange.sendResponseHeaders(405, -1); // Method Not Allowed
			exchange.close();
			return;
		}
		MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.AI_ASSISTANT, "Signup_Assistant_Completed", SegmentConstants.EventName.UI_MILESTONE.getName());
		ComponentState.trace1("user completed signup using webtool - instrmentation logged. ", 16777216);
		String response = "OK";
		exchange.sendResponseHeaders(200, response.length());
		exchange.getResponseBody().write(response.getBytes());
		exchange.close();
	}

	/**
	 * Picks the MIME type from the file extension only; any unknown extension is served as
	 * application/octet-stream.
	 */
	private static String contentType(String path) {
	    if (path.endsWith(".html")) return "text/html";
	    if (path.endsWith(".js")) return "application/javascript";
	    if (path.endsWith(".css")) return "text/css";
	    if (path.endsWith(".png")) return "image/png";
	    if (path.endsWith(".jpg")) return "image/jpeg";
	    if (path.endsWith(".svg")) return "image/svg+xml";
	    if (path.endsWith(".json")) return "application/json";
	    return "application/octet-stream";
	}

	/**
	 * Probes /health on the stored web-tool port with one-second connect and read timeouts; a 200
	 * reply adopts that port. A missing port, any other status or any exception counts as not
	 * running.
	 */
	private boolean isServerRunning() {
	        try {
	            int port = mPrefsNode.getInt(PREFS_CURRENT_WEBTOOL_PORT, -1);
	            if (port == -1) {
	            	return false;
	            }
	            URL url = new URL("http://localhost:" + port + "/health");
	            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
	            connection.setRequestMethod("GET");
	            connection.setConnectTimeout(1000);
	            connection.setReadTimeout(1000);

	            int code = connection.getResponseCode();
	            if (code == 200) {
	            	mWebToolPort = port;
	    			ComponentState.trace1("WebTool Server already running on port " + port,
	    					16777216);	            	
	            	return true;
	            }
	        } catch (Exception e) {
				ComponentState.trace1("Webtool Server not running: " + e.getMessage(),
						16777216);
	        }
		ComponentState.trace1("Webtool Server not running: returning false", 16777216);
	        return false;
	    }

	/**
	 * Reuses a web-tool server that already answers; otherwise it binds a new HttpServer to port 0
	 * so the OS picks a free port, stores it, and registers the static-file, save and health
	 * contexts. It returns false only if creating or starting the server throws.
	 */
	private boolean launchWebToolServer(String webToolDir, String lang) {
		try {
					if (isServerRunning()) {
						return true;
					}
					ComponentState.trace1("Launching webtool server", 16777216);
					HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
					mWebToolPort = server.getAddress().getPort();
					// getPort on a bound server gives the actual port, so the 9031 fallback is
					// used only when -1 comes back.
					if (mWebToolPort == -1){
						mWebToolPort = 9031;
					}
					mPrefsNode.putInt(PREFS_CURRENT_WEBTOOL_PORT, mWebToolPort);
					Path rootDir = Paths.get(webToolDir).toAbsolutePath().normalize();
					// HttpServer picks the longest matching context prefix, so "/save" and
					// "/health" take precedence and every other path falls through to static
					// files.
					server.createContext("/", exchange -> serveStaticFile(exchange, rootDir, lang));
					server.createContext("/save", exchange -> handleSave(exchange));

	                server.createContext("/health", exchange -> {
	                    String msg = "OK";
	                    exchange.sendResponseHeaders(200, msg.length());
	                    OutputStream os = exchange.getResponseBody();
	                    os.write(msg.getBytes());
	                    os.close();
	                });
	  
					server.start();
					ComponentState.trace1("Launched webtool server on port " + mWebToolPort, 16777216);
					return true;
				} catch (Exception e) {
					ComponentState.trace1("unable to launchWebToolServer: " + e.getMessage(), 16777216);						
				}
				return false;
			}

	/**
	 * Opens the signup web tool in the default browser. The locale string is the language code
	 * alone, plus the country only for pt and zh; for example pt_BR gives "pt_BR" and de_DE gives
	 * "de". A matching lang/index_<locale>.html is preferred, with the main index.html as the
	 * fallback.
	 */
	protected void launchSignupAssistant() {
		MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.AI_ASSISTANT, "Signup_Assistant_Launched", SegmentConstants.EventName.UI_MILESTONE.getName());
		String installSubDir = "ai_assistant";
		String webToolTopDir = ConfigUtil.getInternalRuntimeBaseDirPath() + File.separator + installSubDir;
		String webToolDir = webToolTopDir + File.separator + "watsonx_account_utils" + File.separator + "web_tool";
        try {
			Locale locale = ResUtil.getLocale();
			String lang = locale.getLanguage();
			String country = locale.getCountry();
			String localeString = lang;
			if (!country.isEmpty()) {
				if (lang.equals("pt") || lang.equals("zh")) {
					localeString += "_" + country;
				}
			}
			ComponentState.trace1("Launching signup assistant with language: " + localeString, 16777216);

			String langDirPath = webToolDir + File.separator + "lang";
			String langSpecificHtmlPath = langDirPath + File.separator + "index_" + localeString + ".html";
			String htmlPathToUse;

			// Check if language-specific redirect HTML exists in lang folder
			File langSpecificFile = new File(langSpecificHtmlPath);
			if (langSpecificFile.exists()) {
				htmlPathToUse = langSpecificHtmlPath;
				ComponentState.trace1("Using language-specific redirect HTML from lang folder: " + htmlPathToUse,
						16777216);
			} else {
				htmlPathToUse = webToolDir + File.separator + "index.html";
				ComponentState.trace1("Language-specific redirect not found in lang folder, using main index.html",
						16777216);
			}

			File localHTMLFile = new File(htmlPathToUse);

            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				// Only with consent is the local web server started, so the page is served over
				// HTTP and can report completion to /save; otherwise the HTML file is opened
				// directly.
				if (InstrumentManager.getInstance().isConsent()) {
					ComponentState.trace1("Consent is enabled so trying to save metric for signup assistant",
							16777216);

					try {
						boolean isWebToolReachable = launchWebToolServer(webToolDir, localeString);
						if (isWebToolReachable) {
							// The lang query parameter carries the same locale string chosen
							// above.
							Desktop.getDesktop().browse(new URI("http://localhost:" + mWebToolPort + "/?lang=" + localeString));
						} else {
							// Fallback to file:// if server is unreachable
							Desktop.getDesktop().browse(localHTMLFile.toURI());
						}
					} catch (Exception e) {
						ComponentState.trace1("unable to hit localhost: " + e.getMessage(),
								16777216);
						// Fallback to file:// on error
						Desktop.getDesktop().browse(localHTMLFile.toURI());
					}
				} else {
					// Consent not given - use file:// (no instrumentation)
					Desktop.getDesktop().browse(localHTMLFile.toURI());
				}

				ComponentState.trace1("Browser launched successfully with language: " + localeString, 16777216);
            } else {
            	String errorMessage = "Desktop browsing is not supported on this system.";
            	ComponentState.trace1(errorMessage, 16777216);
                SwingUtilities.invokeLater(() -> {SpssAlertOptionPane.showErrorMessageDialog((Window) getParent(),
                        errorMessage, getResString("IDS_AI_ASSISTANT_TITLE"));
                });
            }
        } catch (IOException e) {
        	ComponentState.trace1("Error opening HTML file: " + e.getMessage(), 16777216);
        }
	}

	/**
	 * Offers signup when free insights are in use and fewer than 2 remain, so at 1 or 0. Commuter
	 * licenses never see it. It is called after startup, after account changes and after each
	 * result, so the prompt can come back repeatedly.
	 */
	private void runSignupDialog() {
		if (this.isCommuteLicense) {
			return;
		}
		if (mPrefsNode.getBoolean(PREFS_USE_FREEBIES, true)) {
			if (mRemainingFreeInsights < 2) {
                SwingUtilities.invokeLater(() -> {
                	Dimension size = new Dimension(500, 400);
    	            int result = SpssAlertOptionPane.showConfirmDialog(this,
    	                    String.format(getResString("IDS_AI_SIGN_UP_TEXT"), mRemainingFreeInsights),
    	                    getResString("IDS_AI_SIGN_UP_TITLE"),
    	                    SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION);

    	            // Only Yes opens the signup assistant; No and Cancel just close the prompt.
    	            if (result == SpssAlertOptionPane.YES_OPTION) {
    	            	launchSignupAssistant();
    	            }
                });
			}
		}
	}

	/**
	 * A stored value equal to the default is returned without decrypting, so defaults never pass
	 * through PassEncrypt; any other value is decrypted from its printable encrypted form.
	 */
	private String getFromRegistry(String key, String defaultResult) {
    	String value = mPrefsNode.get(key, defaultResult);
    	if (value.equals(defaultResult)) {
    		return defaultResult;
    	}
    	PassEncrypt helper = new PassEncrypt();
    	return helper.decryptPrintableString(value.getBytes(), "UTF-8");
	}

	/**
	 * Pairs with getFromRegistry: the value is encrypted to printable bytes and stored as a
	 * string.
	 */
	private void putIntoRegistry(String key, String value) {
		PassEncrypt helper = new PassEncrypt();
		byte [] rawData = helper.encryptPrintableString(value.getBytes(), "UTF-8");
		value = new String(rawData);
		mPrefsNode.put(key, value);
	}

	/**
	 * Run needs a model; mSelectedModel is empty when the stored model was not among those
	 * loadModelJSON kept.
	 */
	private void updateExecuteButton() {
		mExecuteInquiryButton.setEnabled(!mSelectedModel.isEmpty());
	}

	/**
	 * Builds the view on the startup thread after login. The license kind and free balance are
	 * determined first, which may call the remote validation service. The rows of the view panel
	 * are, from 0 to 7: info text, model, account, item scope, prompt, run, preview label and
	 * preview. Inset changes made for one row are undone before the next.
	 */
	private void initialize() {
		initVars();

		isApplicationOnPrem = VersionInfo.IsApplicationOnPrem();
		// Being on-premises alone is not enough for a commuter license; a license daemon host must
		// also be configured.
		isCommuteLicense = isApplicationOnPrem && isCommuterHostExists();
		checkForFreebieCount();

        setTitle(ResUtil.getString("IDS_AI_ASSISTANT_TITLE"));

        JPanel viewPanel = getViewPanel();

        ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        URL iconURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()+
         		 ResUtil.getString(bundle,"IDS_INFO_DOT_IMAGE"));
        JLabel iconLabel = new JLabel(new ImageIcon(iconURL));
        int dotLineAnchor = GridBagConstraints.FIRST_LINE_START;
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel topPanel = new JPanel(new GridBagLayout());
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.anchor = dotLineAnchor;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = DialogUtil.getStandardDialogInsets();
        gbc.weightx = 0;
        gbc.weighty = 0;
        topPanel.add(iconLabel, gbc);
        gbc.gridx = 1;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        topPanel.add(mUpperLabel, gbc);
        // The standard insets are cloned so the repeated += and -= adjustments below do not change
        // the shared instance.
        Insets  insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        insets.bottom += 12;
        DialogUtil.addUsingGBL(viewPanel, topPanel, gbc, 0, 0, 3, 1, dotLineAnchor, insets);
        insets.bottom -= 12;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        JPanel modelInfoPanel = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(modelInfoPanel, new JLabel(getResString("IDS_CURRENT_MODEL") + ": "), gbc, 0, 0, 1, 1, dotLineAnchor, insets);
        mCurrentModelLabel = new JLabel(mSelectedModel);
        Map attributeMap = new HashMap();
        attributeMap.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
        Font currentFont = mCurrentModelLabel.getFont();
        Font boldFont = currentFont.deriveFont(attributeMap);
        mCurrentModelLabel.setFont(boldFont);
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(modelInfoPanel, mCurrentModelLabel, gbc, 1, 0, 1, 1, dotLineAnchor, insets);
        gbc.weighty = 0;
        gbc.weightx = 0;
        insets.bottom += 10;
        DialogUtil.addUsingGBL(viewPanel, modelInfoPanel, gbc, 0, 1, 1, 1, dotLineAnchor, insets);
        mModelSelectionButton = new JButton(new SelectModelAction());
		insets.left -= 2;  // Remove almost all indentation for button
        gbc.weightx = 1;  // Let button stretch
        DialogUtil.addUsingGBL(viewPanel, mModelSelectionButton, gbc, 1, 1, 1, 1, dotLineAnchor, insets);
        insets.bottom -= 10;
        insets.left += 2;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        JPanel accountInfoPanel = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(accountInfoPanel, new JLabel(getResString("IDS_WX_ACCOUNT")), gbc, 0, 0, 1, 1,  dotLineAnchor, insets);
        mFreebiesPromptLabel = new JLabel();
        attributeMap = new HashMap();
        attributeMap.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
        currentFont = mFreebiesPromptLabel.getFont();
        boldFont = currentFont.deriveFont(attributeMap);
        mFreebiesPromptLabel.setFont(boldFont);
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(accountInfoPanel, mFreebiesPromptLabel, gbc, 1, 0, 1, 1, dotLineAnchor, insets);
        gbc.weightx = 0;
        gbc.weighty = 0;
        insets.bottom += 10;
        DialogUtil.addUsingGBL(viewPanel, accountInfoPanel, gbc, 0, 2, 1, 1, dotLineAnchor, insets);
        mAccountButton = new JButton(new AccountAction());
		insets.left -= 2;  // Remove almost all indentation for button
        gbc.weightx = 1;  // Let button stretch
        DialogUtil.addUsingGBL(viewPanel, mAccountButton, gbc, 1, 2, 1, 1, dotLineAnchor, insets);
        insets.left += 2;
        insets.bottom -= 10;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JPanel rbPanel = new JPanel(new GridBagLayout());
        Insets subInset = ((Insets)DialogUtil.getStandardControlInsets().clone());
        subInset.left = 3;
        subInset.top += 2;
        subInset.bottom += 2;
        DialogUtil.addUsingGBL(rbPanel, new JLabel(getResString("IDS_ASSIST_OBJECT_TYPE_PANEL_TITLE")+":"), gbc, 0, 0, 1, 1, dotLineAnchor, subInset);
        DialogUtil.addUsingGBL(rbPanel, mAllRadio, gbc, 1, 0, 1, 1, dotLineAnchor, insets);
        DialogUtil.addUsingGBL(rbPanel, mAllVisibleRadio, gbc, 2, 0, 1, 1, dotLineAnchor, insets);
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(rbPanel, mSelectedRadio, gbc, 3, 0, 1, 1, dotLineAnchor, insets);
        DialogUtil.addUsingGBL(viewPanel, rbPanel, gbc, 0, 3, 3, 1, dotLineAnchor, insets);
        gbc.weighty = 0;
        gbc.weightx = 1;
        JLabel promptLabel = new JLabel(getResString("IDS_MODEL_INQUIRY") + ":");
        insets.left += 4;
        insets.top += 20;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JPanel promptPanel = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(promptPanel, promptLabel, gbc, 0, 0, 1, 1, dotLineAnchor, insets);
        insets.left -= 4;  // No indentation for combo
        insets.top -= 20;
        insets.left -= 2;
        DialogUtil.addUsingGBL(promptPanel, mPromptCombo, gbc, 0, 1, 1, 1, dotLineAnchor, insets);
        gbc.fill = GridBagConstraints.NONE;
        insets.left += 2;
        gbc.weightx = 0;
        // The edit sub-dialog receives the current text and key, and its text replaces mPromptText
        // after it closes.
        mViewPromptButton = new JButton(new AbstractAction(getResString("IDS_EDIT_PROMPT")) {
    		@Override
    		public void actionPerformed(ActionEvent e) {
    			OutputAssistantViewPromptSubDlg dlg = new OutputAssistantViewPromptSubDlg(OutputAssistantDlg.this, mPromptText, mPromptKey);
    			dlg.setVisible(true);
    			mPromptText = dlg.getPromptText();
    		}
		});
        DialogUtil.addUsingGBL(promptPanel, mViewPromptButton, gbc, 1, 1, 1, 1, dotLineAnchor, insets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(viewPanel, promptPanel, gbc, 0, 4, 3, 1, dotLineAnchor, insets);
        JPanel inquiryActionPanel = new JPanel(new GridBagLayout());
        gbc.fill = GridBagConstraints.NONE;
        insets.top += 16;
        insets.left += 4;
        DialogUtil.addUsingGBL(inquiryActionPanel, new JLabel(getResString("IDS_RUN_INQUIRY_PROMPT")+":"), gbc, 0, 0, 1, 1, dotLineAnchor, insets);
        insets.left -= 6;
        insets.top -= 4;
        // Only the width is fixed at 270; the height stays the button's own preferred height.
        mExecuteInquiryButton.setPreferredSize(new Dimension(270, mExecuteInquiryButton.getPreferredSize().height));
        DialogUtil.addUsingGBL(inquiryActionPanel, mExecuteInquiryButton, gbc, 1, 0, 1, 1, dotLineAnchor, insets);
        insets.left += 2;
        insets.top -= 12;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        insets.bottom += 2;
        DialogUtil.addUsingGBL(viewPanel, inquiryActionPanel, gbc, 0, 5, 3, 1, dotLineAnchor, insets);
        insets.bottom -= 2;
        insets.top += 10;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, new JLabel(getResString("IDS_PREVIEW")+":"), gbc, 0, 6, 1, 1, dotLineAnchor, insets);
        insets.top -= 10;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1;

        JScrollPane jsPane = new JScrollPane(mPreviewPane);
        jsPane.setPreferredSize(new Dimension(jsPane.getPreferredSize().width, 200));
        DialogUtil.addUsingGBL(viewPanel, jsPane, gbc, 0, 7, 3, 1, dotLineAnchor, insets);

        // When the parent viewer has selected items, Selected is preselected; otherwise All is
        // chosen and Selected is disabled. With a parent that is not a viewer frame, no radio is
        // selected.
        if (getParent() instanceof BaseViewerFrame) {
            IHierarchyViewerDocument doc = ((BaseViewerFrame) getParent()).getDocument();
            if (doc.getSelectedItemCount(false) > 0) {
                mSelectedRadio.setSelected(true);
            } else {
                mAllRadio.setSelected(true);
                mSelectedRadio.setEnabled(false);
            }
        }
        // setSelectedIndex fires the combo listener, which loads mPromptText; this must follow
        // loadPreferences because the listener reads mPrefsNode and mLastOLang.
        int promptNumber = mPrefsNode.getInt(PREFS_CURRENT_PROMPT_INDEX, 0);
        mPromptCombo.setSelectedIndex(promptNumber);

        mPreviewPane.setBackground(viewPanel.getBackground());
        mPreviewPane.getParent().setBackground(viewPanel.getBackground());
        normalizeButtons();
        setFocusTraversalPolicy();

        updateFreebieCount(mPrefsNode.getBoolean(PREFS_USE_FREEBIES, true));
	}

	/**
	 * Clears fixed sizes so preferred widths are recomputed, then gives both side buttons the
	 * larger of the minimum pushbutton width and the model button's width. Example: a minimum of
	 * 80 and a preferred width of 140 make both buttons 140 wide.
	 */
	private void normalizeButtons() {
		int minWidth = UIToolDialogUtil.getPushbuttonMinWidth();
		mModelSelectionButton.setMinimumSize(null);
		mModelSelectionButton.setPreferredSize(null);
		mModelSelectionButton.setMaximumSize(null);
		mAccountButton.setMinimumSize(null);
		mAccountButton.setPreferredSize(null);
		mAccountButton.setMaximumSize(null);
    	int maxWidth = Math.max(minWidth, mModelSelectionButton.getPreferredSize().width);
    	Dimension dim = mModelSelectionButton.getPreferredSize();
    	dim.width = maxWidth;
    	mModelSelectionButton.setPreferredSize(dim);
		mModelSelectionButton.setMaximumSize(dim);
		mModelSelectionButton.setMinimumSize(dim);
		mAccountButton.setPreferredSize(dim);
		mAccountButton.setMaximumSize(dim);
		mAccountButton.setMinimumSize(dim);
    }

    /**
     * Tab order runs: model, account, radio group, prompt combo, edit, run, preview, then each
     * command button in panel order.
     */
    private void setFocusTraversalPolicy() {
        Vector comps = new Vector<>();
        comps.add(mModelSelectionButton);
        comps.add(mAccountButton);
        comps.add(mItemsButtonGroup);
        comps.add(mPromptCombo);
        comps.add(mViewPromptButton);
        comps.add(mExecuteInquiryButton);
        comps.add(mPreviewPane);
        int count = mCmdButtonPanel.getComponentCount();
        for (int i=0; i<count; i++) {
            comps.add(mCmdButtonPanel.getComponent(i));
        }

        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(comps, false);
        setFocusTraversalPolicy(policy);
    }

    /**
     * For subscriptions, the registry identifier is validated remotely, which also updates the
     * free count; failures are ignored. For on-premises installs, getLicString picks a code. Any
     * other activation type yields an empty identifier. The result is stored as the valid user
     * key.
     */
    private String getUserIdentifier() {
    	String uid = "";
        ActivateTypeInfo.ActivateType currentActType = ActivateTypeInfo.getActivateType();

        if (currentActType.equals(ActivateTypeInfo.ActivateType.SUBSCRIPTION)) {
            uid = SPSSLic.getLicenseManager().getIUIFromRegistry();
            try {
    			String testHold = checkForValidLicense(uid);
            	parseTheFreebieResponse(testHold);
    			} catch (Exception e){
    			}

        } else if (currentActType.equals(ActivateTypeInfo.ActivateType.ONPREM)) {
        	uid = getLicString();
        }
        setValidUserKey(uid);
        return uid;
    }

	/**
	 * Reads the license file from the Mac activation home or the statistics home. It keeps
	 * distinct non-comment lines longer than one character, then validates codes from the last
	 * line backwards. The first code whose response parses as success wins; otherwise the code
	 * from the last line is returned. A read failure returns an empty string.
	 */
	private String getLicString() {
		String licensePath = "";
		String licString = "";
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			licensePath = System.getProperty("mac_activation.home");
		} else {
			licensePath = VersionInfo.getStatisticsHome();
		}

		Vector<String> licStringList = new Vector<>();
		try {
			FileInputStream paswlicFile = new FileInputStream(licensePath + File.separator + "lservrc");
			DataInputStream paswlicInput = new DataInputStream(paswlicFile);
			BufferedReader paswLicReader = new BufferedReader(new InputStreamReader(paswlicInput));

			String line;
			while ((line = paswLicReader.readLine()) != null) {
				line = line.trim();
				// Lines starting with the quoted-space pattern are skipped, as are comments and
				// duplicates, so each code is validated at most once.
				if (!line.startsWith("#") && line.length() > 1 &&
						!line.startsWith("\" \"") && !licStringList.contains(line)) {
					licStringList.add(line);
				}
			}
		} catch (IOException e) {
			System.err.println(e);
			return licString;
		}
		if (licStringList.size() > 0) {
			for (int i = licStringList.size() - 1; i >= 0; i--) {
				String currLicString = licStringList.get(i);
				// The license code is the text before the first '#' on the line.
				String licCodeStr = currLicString.substring(0, currLicString.indexOf("#"));
				String resultStr = checkForValidLicense(licCodeStr);
				String parsedResults = parseTheFreebieResponse(resultStr);
				// A response containing "error" falls through to try the next older line.
				if (parsedResults != null && parsedResults.contains("error")) {
				} else if (parsedResults != null && parsedResults.contains("success")) {
					setValidUserKey(licCodeStr);
					licString = licCodeStr;
					return licString;
				}
			}
			String lastLicString = licStringList.get(licStringList.size() - 1);
			licString = lastLicString.substring(0, lastLicString.indexOf("#"));
		}
		return licString;
	}

    /**
     * Returns "success" when the response reports FREE_USAGE_EXHAUSTED, which sets the count to 0,
     * or carries FREE_USAGE_REMAINING. Example: {"FREE_USAGE_REMAINING": 7} sets 7. Any "error"
     * key, missing keys or unparsable text, such as the literal "error" from checkForValidLicense,
     * yields "error".
     */
    private String parseTheFreebieResponse(String responseString) {
    	String parseResult = "error";
    	try {
    		JSONObject responseJSON = null;
    		responseJSON = JSONObject.parse(responseString);
    		String errorCode = "error_code";
    		if(responseJSON.containsKey(errorCode)) {
    			if(responseJSON.get(errorCode).equals("FREE_USAGE_EXHAUSTED")) {
    				setRemainingFreeInsights(0);
    	        	return "success";
    			}
    		}
    		String error = "error";
    		if(responseJSON.containsKey(error)) {
    			ComponentState.trace1("Error returned  moving to next"+responseJSON.get("error"), 16777216);
    		} else {
    			String key = "FREE_USAGE_REMAINING";
    			if(responseJSON.containsKey(key)) {
    				long value = (long)responseJSON.get(key);
    				ComponentState.trace1("User Validated : Remaining freebies = "+value, 16777216);
    				setRemainingFreeInsights(value);
    	        	return "success";
    			}
    		}
    	} catch (Exception e) {
        	ComponentState.trace1(e.getMessage(), 16777216);
    	}
    	return parseResult;
    }

	/**
	 * Inserts an AIInsightItem next to an anchor: the last selected item when Selected is chosen
	 * and a selection exists, otherwise the first top-level item. After disposing, it fills the
	 * matching viewer item with the preview text and focuses it.
	 */
	class AddToOutputAction extends AbstractAction {
		AddToOutputAction() {
			putValue(NAME, ResUtil.getString("IDS_ADD_TO_OUTPUT"));
		}
		@Override
		public void actionPerformed(ActionEvent e) {
	        // The parent is cast to BaseViewerFrame without a check, so this action expects to be
	        // opened from a viewer frame.
	        IHierarchyViewerDocument doc = ((BaseViewerFrame) getParent()).getDocument();
	        AIInsightItem item = new AIInsightItem();
	        item.setDescription(ResUtil.getString("IDS_AI_VIEWER_ITEM_TEXT"));
	        item.setContents("");
	        // The text is captured before dispose so the deferred task still has it.
	        String text = mPreviewPane.getText();
	        if (doc != null) {
	            IOutputItem coreItem;
	            if (mSelectedRadio.isSelected() && doc.getSelectedItemCount(true) > 0){
		            ViewerItem[] selItems = doc.getSelectedItems(true);
		            coreItem = selItems[selItems.length-1].getCoreItem();
	            } else {
	            	coreItem = doc.getViewerItemsAtLevel(0).get(0).getCoreItem();
	            }
	            doc.getCoreDocument().insertItem(item, coreItem);
	            mOkPressed = true;
	            dispose();
				// Deferred to the event queue; it then finds the viewer item whose core item is
				// the inserted one, sets its text, sizes it to fit and focuses it.
				SwingUtilities.invokeLater(() -> {
		            for (ViewerItem i : doc.getViewerItems()){
		            	if (i.getCoreItem() != item){
		            		continue;
		            	}
		            	Rectangle r = new Rectangle(i.getPreferredSize());
		            	((TextViewerItem) i).setText(text);
		            	((TextViewerItem) i).adjustHeight(r);
		            	i.revalidate();
		            	doc.setFocusedViewerItem(i, true);
		            	break;
		            }
	            });
	        } else {
	            TraceSettings.trace1("IHierarchyViewerDocument is null in OutputAssistantDlg", TraceSettings.TRACE_GENERAL);
	        }
		}

	}

	class CancelAction extends AbstractAction {
		CancelAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}
		@Override
		public void actionPerformed(ActionEvent e) {
			// Closing this way leaves mOkPressed false, so runAIQuery returns false.
			dispose();
		}
	}

	protected class HelpAction extends AbstractAction {
		HelpAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
			// F1 is bound as the accelerator for help.
			putValue(ACCELERATOR_KEY, KeyEvent.VK_F1);
		}

		@Override
		public void actionPerformed(ActionEvent ev) {
			doHelp();
		}
	}

	class AdvancedAction extends AbstractAction {
		AdvancedAction() {
			putValue(NAME, getResString("IDS_ADVANCED"));
		}
		@Override
		public void actionPerformed(ActionEvent e) {
			// Opens with the current temperature, token limit and time limit; the values are kept
			// and saved only when the sub-dialog reports OK.
			OutputAssistantAdvancedDlg dlg = new OutputAssistantAdvancedDlg(OutputAssistantDlg.this,
					mTemperature, mMaxTokens, mTimeLimit);
			dlg.setVisible(true);
			if (dlg.okPressed()) {
				mTemperature = dlg.getTemperature();
				mMaxTokens = dlg.getMaxTokens();
				mTimeLimit = dlg.getTimeLimit();
				mPrefsNode.putFloat(PREFS_CURRENT_TEMPERATURE, mTemperature);
				mPrefsNode.putInt(PREFS_MAX_TOKENS, mMaxTokens);
				mPrefsNode.putInt(PREFS_TIMEOUT, mTimeLimit);
			}
		}
	}

	/**
	 * Before running, it checks the credentials and login unless free insights are used, opening
	 * account settings on failure. It also warns when the output language is not English but the
	 * model is not multilingual. Only then is the preview cleared and InsightExecutor started.
	 */
	class InquiryAction extends AbstractAction {
		InquiryAction() {
			putValue(NAME, getResString("IDS_RUN_INQUIRY"));
		}
		@Override
		public void actionPerformed(ActionEvent e) {
			boolean usingFreebies = mPrefsNode.getBoolean(PREFS_USE_FREEBIES, true);
			// With free insights enabled, missing or wrong credentials do not block the run.
			if (mAPIKey.length() == 0 || mProjectID.length() == 0 || mBaseUrl.isEmpty()) {
				if (!usingFreebies) {
		            SwingUtilities.invokeLater(() -> {SpssAlertOptionPane.showErrorMessageDialog((Window) getParent(),
		                    getResString("IDS_NO_CREDS"), getResString("IDS_NO_LOGIN_DLG_TITLE"));
					});
					// Calls the account action directly with a made-up event, so the user can fix
					// credentials straight away.
					new AccountAction().actionPerformed(new ActionEvent(OutputAssistantDlg.this, 1, ""));
					return;
				}
			}
			if (!mLoggedIn) {
				if (!usingFreebies) {
		            SwingUtilities.invokeLater(() -> {SpssAlertOptionPane.showErrorMessageDialog((Window) getParent(),
		                    getResString("IDS_BAD_CREDS"), getResString("IDS_NO_LOGIN_DLG_TITLE"));
					});
					new AccountAction().actionPerformed(new ActionEvent(OutputAssistantDlg.this, 1, ""));
					return;
				}
			}
			if (mixedLocaleWithEnglishModel()) {
				if (!UIAlertRegistrar.getUIAlertRegistrar().getAlertHandler().
						showAlert((Window) getParent(),
									ResUtil.getString("IDS_MIXED_LOCALES_WARNING"),
									ISpssAlertHandler.CoreAlertIconType.eQuestion,
									true, ISpssAlertHandler.CoreAlertOptionType.YES_NO_OPTION)) {
					return;
				}
			}

			mPreviewPane.setText("");
			new InsightExecutor(OutputAssistantDlg.this).executeInsight();
		}
	}

	class SelectModelAction extends AbstractAction {
		SelectModelAction() {
			putValue(NAME, getResString("IDS_SELECT_A_MODEL"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// The picker receives the shared static model list and the current model; the choice
			// is shown, saved and applied to the Run button only on OK.
			OutputAssistantModelsDlg dlg = new OutputAssistantModelsDlg(OutputAssistantDlg.this,
					sModelBundles, mSelectedModel);
			dlg.setVisible(true);
			if (dlg.okPressed()) {
				mSelectedModel = dlg.getSelectedModel();
				mCurrentModelLabel.setText(mSelectedModel);
				mPrefsNode.put(PREFS_CURRENT_MODEL, mSelectedModel);
				updateExecuteButton();
			}
		}
	}

	/**
	 * On OK it saves the three credentials encrypted, clears mLoggedIn and refreshes the account
	 * label. A background login runs only when all three fields are set and the free-insight
	 * option was not chosen, and the signup check runs afterwards.
	 */
	class AccountAction extends AbstractAction {
		AccountAction() {
			putValue(NAME, getResString("IDS_ACCOUNT_SETTINGS"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {

			OutputAssistantAccountDlg dlg = new OutputAssistantAccountDlg(OutputAssistantDlg.this,
					mAPIKey, mProjectID, mBaseUrl, mRemainingFreeInsights);
			dlg.setVisible(true);
			if (dlg.okPressed()) {
				mAPIKey = dlg.getAPIKey();
				mProjectID = dlg.getProjectID();
				mBaseUrl = dlg.getBaseUrl();
				mLoggedIn = false;
				putIntoRegistry(PREFS_API_KEY, mAPIKey);
				putIntoRegistry(PREFS_PROJECT_KEY, mProjectID);
				putIntoRegistry(PREFS_BASE_URL_KEY, mBaseUrl);
				boolean usingFreebies = mPrefsNode.getBoolean(PREFS_USE_FREEBIES, true);
				updateFreebieCount(usingFreebies);

				// Login is a blocking HTTP call, so it runs in a SwingWorker; Run is disabled
				// while it runs and enabled again in done on the event thread.
				SwingWorker<Boolean, Void> worker = new SwingWorker<Boolean, Void>() {
					@Override
			          protected Boolean doInBackground() throws Exception {
						mExecuteInquiryButton.setEnabled(false);
						return doLogin();
					}
					@Override
					protected void done() {
						mExecuteInquiryButton.setEnabled(true);
					}
				};

				// Don't try to login if OK pressed with freebies selected or required fields are empty.
				if (!hasRequiredLoginInfo() || dlg.isUseFreebiesSelected()) {
					// don't login.
				} else {
					worker.execute();
				}

				runSignupDialog();
			}
		}

		/**
		 * All three of API key, project id and base URL must be non-empty for a login to be
		 * attempted.
		 */
		private boolean hasRequiredLoginInfo() {
			return !mAPIKey.isEmpty() && !mProjectID.isEmpty() && !mBaseUrl.isEmpty();
		}
	}

	/**
	 * One usable model from the server's /api/models reply; the flags come from its function ids
	 * and description.
	 */
	class ModelBundle {
		String modelName;
		String modelDescription;
		boolean isMultiLingual;
		boolean handlesCharts;

		/**
		 * Leaves both flags false.
		 */
		ModelBundle(String name, String description) {
			modelName = name;
			modelDescription = description;
		}

		ModelBundle(String name, String description, boolean multiLingual, boolean charts) {
			modelName = name;
			modelDescription = description;
			isMultiLingual = multiLingual;
			handlesCharts = charts;
		}

		/**
		 * The model id is what list components show.
		 */
		@Override
		public String toString() {
			return modelName;
		}
	}

	/**
	 * OK is enabled only after a result exists, so an empty insight cannot be inserted.
	 */
	private void enableOK() {
		mOkButton.setEnabled(mInquiryExecuted);
	}

	/**
	 * Returns at once if models are cached. Otherwise it GETs /api/models, traces at most the
	 * first 200 characters, and keeps every entry of the "resources" array that is not ignored. If
	 * the stored model is absent, matched ignoring case, mSelectedModel is cleared. A missing
	 * array shows an alert and returns false; later parse exceptions are printed and still return
	 * true.
	 */
	private boolean loadModelJSON() {
		if (!sModelBundles.isEmpty()) {
			return true;
		}
		JSONObject modelJSON;
		try (CloseableHttpClient client = HttpClients.createDefault()) {
		    HttpGet getRequest = new HttpGet(String.format("http://localhost:%d/api/models", mPort));
		    try (CloseableHttpResponse response = client.execute(getRequest)) {
				ComponentState.trace1(response.getStatusLine().toString(), 16777216);
			    String entityString = EntityUtils.toString(response.getEntity());
				ComponentState.trace1(entityString.substring(0, Math.min(entityString.length(), 200)), 16777216);
				modelJSON = JSONObject.parse(entityString);
		    } catch (IOException e) {
		        // Handle client connection errors
		        e.printStackTrace();
		        return false;
		    }
		} catch (IOException e) {
		    e.printStackTrace();
	        return false;
		}

		try {
			JSONArray modelsArray = (JSONArray) modelJSON.get("resources");
			if (modelsArray != null) {
			    boolean foundSelected = false;
				for (Iterator iterator = modelsArray.iterator(); iterator.hasNext();) {
					JSONObject model = (JSONObject) iterator.next();
					String descriptions = (String) model.get("long_description");
					// A model counts as multilingual if it lists a "multilingual" function or its
					// long description contains that word; image_chat marks chart support.
					boolean isMLang = hasFunction(model, "multilingual") || descriptions.contains("multilingual");
					boolean isChatty = hasFunction(model, "image_chat");
					String name = (String) model.get("model_id");
					// Ignored ids are skipped before the selected-model comparison, so a stored
					// ignored id ends up cleared.
					if (sModelsToIgnore.contains(name)) continue; 
					sModelBundles.add(new ModelBundle(name, descriptions, isMLang, isChatty));
					if (name.equalsIgnoreCase(mSelectedModel)) {
						foundSelected = true;
					}
				}
				if (!foundSelected) {
					mSelectedModel = "";
				}
				return true;
			} else {
				// The alert's parent is the window above this dialog's top-level ancestor.
				SwingUtilities.invokeLater(()->{AlertOptionPane.showErrorMessageDialog(
	                    (java.awt.Window) this.getRootPane().getTopLevelAncestor().getParent(),
	                    ResUtil.getString("IDS_CANT_LOAD_MODELS"), ResUtil.getString("IDS_AI_ASSISTANT_TITLE"));
				});
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Scans the model's "functions" array for an entry whose id equals funcName; a missing array
	 * gives false.
	 */
	private boolean hasFunction(JSONObject model, String funcName) {
        JSONArray functionArray = (JSONArray)model.get("functions");
        if (functionArray != null) {
        	for (Iterator iterator2 = functionArray.iterator(); iterator2.hasNext();) {
        		JSONObject function = (JSONObject) iterator2.next();
        		if (function.get("id").toString().equals(funcName)) {
        			return true;
        		}
        	}
        }
		return false;
	}

    /**
     * Posts the encrypted API key, its SHA-256 hash, the project id and the base URL as JSON to
     * the server's login endpoint. Success is a reply with a "message"; otherwise the reply's
     * "error" text or a generic message is returned. Exceptions return their message.
     */
    private String sendHttpLogin() {
    	String result = "";
    	try (CloseableHttpClient client = HttpClients.createDefault()) {
	    	HttpPost loginRequest = new HttpPost(String.format("http://localhost:%d/api/secrets/login", mPort));
			loginRequest.setHeader("Content-Type", "application/json");
			String encrypted_apikey = CryptoUtils.encrypt(mAPIKey);
			String apikey_hash = CryptoUtils.generateSHA256Hash(mAPIKey);
			JSONObject loginJSON = new JSONObject();
			loginJSON.put("apikey", encrypted_apikey);
			loginJSON.put("apikey_hash", apikey_hash);
			loginJSON.put("project_id", mProjectID);
			loginJSON.put("base_url", mBaseUrl);
			String jsonInputString = loginJSON.toString();
			StringEntity params = new StringEntity(jsonInputString);
			loginRequest.setEntity(params);
		    try (CloseableHttpResponse response = client.execute(loginRequest)) {
				String statusLine = response.getStatusLine().toString();
				ComponentState.trace1(statusLine, 16777216);
			    String entityString = EntityUtils.toString(response.getEntity());
				ComponentState.trace1(entityString, 16777216);
				
				int statusCode = response.getStatusLine().getStatusCode();
				ComponentState.trace1("HTTP status code: "+statusCode, 16777216);

		    	JSONObject results =JSONObject.parse(entityString);
		    	String message =(String) results.get("message");
		    	// The server's process id is recorded from every reply, so the shutdown task can
		    	// force-kill it later.
		    	sPythonServerProcessId =(Long)results.get("process_id");
				ComponentState.trace1("Python server process id: "+sPythonServerProcessId, 16777216);
					if (message != null) {
						ComponentState.trace1(message, 16777216);
					} else {
						String error =(String) results.get("error");
						result = error != null ? error : "Cannot login to watsonx.ai server";
				    }
		    } catch (IOException e) {
		        e.printStackTrace();
		        result = e.getMessage();
		    }
    	} catch (Exception e) {
	        e.printStackTrace();
	        result = e.getMessage();
    	}

    	return result;
	}

	/**
	 * Sends the UI and output locales as form fields UILANG and OLANG; only a status line
	 * beginning "HTTP/1.0 200 OK" counts as success, and failure is only traced with the reply
	 * text.
	 */
	private void setPythonServerLocale() {
		try (CloseableHttpClient client = HttpClients.createDefault()) {
			HttpPost loginRequest = new HttpPost(String.format("http://localhost:%d/api/locale", mPort));
			ArrayList<BasicNameValuePair> params = new ArrayList<>();
			String iLang = ComponentState.getILangLocale().toString();
			String oLang = ComponentState.getOLangLocale().toString();
			params.add(new BasicNameValuePair("UILANG", iLang));
			params.add(new BasicNameValuePair("OLANG", oLang));
			loginRequest.setEntity(new UrlEncodedFormEntity(params));
			try (CloseableHttpResponse response = client.execute(loginRequest)) {
				String statusLine = response.getStatusLine().toString();
				boolean ok = statusLine.startsWith("HTTP/1.0 200 OK");
				ComponentState.trace1("Set locale(s) status: " + statusLine, 16777216);
				if (!ok) {
					ComponentState.trace1("Error text: " + EntityUtils.toString(response.getEntity()), 16777216);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The server counts as running only when /api/model/default answers with a status line that
	 * starts with "HTTP/1.0 200 OK"; any other status, including an HTTP/1.1 200, or any
	 * connection error gives false.
	 */
	private boolean isPythonServerRunning() {
    	boolean serverRunning = false;
		try (CloseableHttpClient client = HttpClients.createDefault()) {
		    HttpGet getRequest = new HttpGet(String.format("http://localhost:%d/api/model/default", mPort));
		    try (CloseableHttpResponse response = client.execute(getRequest)) {
				String statusLine = response.getStatusLine().toString();
				serverRunning = statusLine.startsWith("HTTP/1.0 200 OK");
				ComponentState.trace1(statusLine, 16777216);
		    } catch (IOException e) {
		        // not relevant - exception means server isn't running
		    	serverRunning = false;
		    }
		} catch (IOException e) {
		    e.printStackTrace();
	        serverRunning = false;
		}

		return serverRunning;
	}

	/**
	 * Binding port 0 makes the OS choose a free port; the socket is closed at once, so the port is
	 * free again for the server to bind, or -1 is returned on failure.
	 */
	private int findAvailablePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            ComponentState.trace1("Could not find an available port: " + e.getMessage(), 16777216);
            return -1;
        }
	}

	/**
	 * Runs on the event thread. It shows the result, grows the preview's scroll pane to at least
	 * 330 pixels high, and re-packs and centres the dialog if it grew. It then marks the inquiry
	 * done, saves the free count when free insights are used, scrolls to the top and enables OK.
	 * Example: a height of 200 becomes 330 and triggers pack.
	 */
	protected void setContent(String text) {
		SwingUtilities.invokeLater(()->{
			mPreviewPane.setText(text);
			// The pane's parent is the viewport, and the viewport's parent is the scroll pane
			// whose size is used here.
			Dimension size = mPreviewPane.getParent().getParent().getSize();
			boolean resized = false;
			if (size.height < 330) {
				size.height = 330;
				resized = true;
			}
			JScrollPane scrollPane = (JScrollPane) mPreviewPane.getParent().getParent();
			scrollPane.setPreferredSize(size);
			mPreviewPane.setPreferredSize(null);
			if (resized) {
				pack();
				setLocationRelativeTo(null);   // center on screen
				
			}
			mInquiryExecuted = true;
			boolean usingFreebies = mPrefsNode.getBoolean(PREFS_USE_FREEBIES, true);
			if (usingFreebies) {
				// Only the in-memory count is saved here; this method does not change the count
				// itself.
				mPrefsNode.putInt(PREFS_INSIGHTS_REMAINING, mRemainingFreeInsights);
			}
			updateFreebieCount(usingFreebies);
			
			// Reset the viewport to the top after pending events have been processed.
			SwingUtilities.invokeLater(() -> {
			    scrollPane.getViewport().setViewPosition(new Point(0, 0));
			});
			// Called after every result, so the signup prompt can appear once the count drops
			// below 2.
			runSignupDialog();
			enableOK();
		});
	}

	/**
	 * Uses the first two characters of the output locale; it is true only for a non-English locale
	 * with a known, non-multilingual selected model. Example: de_DE with such a model gives true;
	 * a model not in the list gives false.
	 */
	private boolean mixedLocaleWithEnglishModel() {
		String oLang = ComponentState.getOLangLocale().toString().substring(0, 2);
		boolean isOLangEnglish = oLang.equalsIgnoreCase("en");
		for (ModelBundle model : sModelBundles) {
			if (model.modelName.equals(mSelectedModel)) {
				return (!isOLangEnglish && !model.isMultiLingual);
			}
		}
		return false;
	}

	/**
	 * Commuter licenses skip validation; otherwise getUserIdentifier contacts the validation
	 * service, which refreshes the remaining count.
	 */
	protected void checkForFreebieCount() {
		ComponentState.trace1("Checking for freebie balance ", 16777216);
		ComponentState.trace1("isCommuteLicense = " + isCommuteLicense, 16777216);
		if (isCommuteLicense) {
			return;
		}
		getUserIdentifier();
	}

	/**
	 * Builds a multipart form by hand, with a boundary made from the current time. digital_user is
	 * true when not on-premises, and the key is sent as lic_code on-premises or user_key
	 * otherwise. The reply body is returned whatever the HTTP status; any exception returns the
	 * literal "error".
	 */
	protected String checkForValidLicense(String userKey) {
		ComponentState.trace1("Checking for a valid License ", 16777216);
		try (CloseableHttpClient client = HttpClients.createDefault()) {
			HttpPost loginRequest = new HttpPost(FREEBIE_HOST_URL + "/freebie/validate");
			String serialNumber = "";
			String boundary = "----FormBoundary" + System.currentTimeMillis();
			StringBuilder requestBody = new StringBuilder();
			requestBody.append("--").append(boundary).append("\r\n");
			requestBody.append("Content-Disposition: form-data; name=\"digital_user\"\r\n\r\n");
			requestBody.append(!isApplicationOnPrem).append("\r\n");
			requestBody.append("--").append(boundary).append("\r\n");
			if (isApplicationOnPrem) {
				requestBody.append("Content-Disposition: form-data; name=\"lic_code\"\r\n\r\n");
				serialNumber = userKey;
			} else {
				requestBody.append("Content-Disposition: form-data; name=\"user_key\"\r\n\r\n");
				serialNumber = userKey;
			}
			requestBody.append(serialNumber).append("\r\n");
			requestBody.append("--").append(boundary).append("--").append("\r\n");
			StringEntity entity = new StringEntity(requestBody.toString(), "UTF-8");
			loginRequest.setEntity(entity);
			loginRequest.setHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
			loginRequest.setHeader("Accept", "application/json");
			try (CloseableHttpResponse response = client.execute(loginRequest)) {
				String entityString = EntityUtils.toString(response.getEntity());
				String statusLine = response.getStatusLine().toString();
				boolean ok = statusLine.startsWith("HTTP/1.0 200 OK");
				ComponentState.trace1("Result =  " + entityString, 16777216);
				return entityString;
			}
		} catch (Exception e) {
			ComponentState.trace1("Error =  " + e.getMessage(), 16777216);
		}
		return "error";
	}

    /**
     * True when at least one license daemon host is configured, unless the only entry is "no-net"
     * in any case. Example: ["no-net"] gives false, while ["host1", "no-net"] gives true.
     */
    protected boolean isCommuterHostExists() {
     	String[] SPSSLicenseHostNames = com.qualara.java_client.core.common.VersionInfo.getLicenseDaemonHostNames();
    	boolean namedUserFound = false;
    	if ((SPSSLicenseHostNames != null) && (SPSSLicenseHostNames.length >= 1) &&
    			!(SPSSLicenseHostNames.length == 1 && SPSSLicenseHostNames[0].equalsIgnoreCase("no-net"))) {
    		namedUserFound = true;
    	}
    	return namedUserFound;
    }

    /**
     * Commuter licenses never use free insights; otherwise the stored flag decides, and it
     * defaults to true.
     */
    protected boolean isUsingFreebies() {
    	if (this.isCommuteLicense){
    		return false;
    	}
    	return mPrefsNode.getBoolean(PREFS_USE_FREEBIES, true);
    }

    /**
     * The long from the JSON reply is narrowed to int.
     */
    protected void setRemainingFreeInsights(long remaining){
    	mRemainingFreeInsights = (int)remaining;
    }

    protected int getRemainingFreeInsights(){
    	return mRemainingFreeInsights;
    }

    protected void setValidUserKey(String userKey){
    	mValidUserKey = userKey;
    }

    /**
     * A null or blank key triggers getUserIdentifier, which may call the remote validation service
     * before returning.
     */
    protected String getValidUserKey(){
		if ((this.mValidUserKey == null || this.mValidUserKey.trim().isEmpty())) {
			mValidUserKey = getUserIdentifier();
		}
    	return mValidUserKey;
    }

    protected boolean isApplicationOnPrem() {
    	return isApplicationOnPrem;
    }
}
