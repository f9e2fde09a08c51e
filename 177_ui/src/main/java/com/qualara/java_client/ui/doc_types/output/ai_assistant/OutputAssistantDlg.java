/*
 * Runs a modal dialog that asks a language model, through a local Python REST server, to write
 * insight text about output viewer items, and inserts that text as a new output item. The
 * constructor starts a worker thread that loads settings, installs or upgrades the bundled server
 * wheel with pip, starts the server on a free localhost port if it does not answer, logs in,
 * fetches the model list and builds the controls, while a modal progress dialog blocks the caller.
 * Settings, encrypted credentials and the free-insight counter persist in mPrefsNode. The model
 * list and server process id are static and shared by later dialogs, and a shutdown task
 * registered once per process stops the server.
 */
package com.qualara.java_client.ui.doc_types.output.ai_assistant;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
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

import java.awt.Color;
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
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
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

/**
 * Dialog whose instance fields hold one session's settings and controls, while its static fields
 * (model cache, server process id, hook flag) outlive the instance so that a second opening reuses
 * the running server and the model list fetched earlier.
 */
public class OutputAssistantDlg extends BaseDialog {

    /**
     * Starting number of free insights when the preference node has no stored count; setContent
     * lowers the stored count by one for each completed inquiry while free mode is on, so a new
     * user goes 30, 29, 28 and so on.
     */
    static final int DEFAULT_FREE_INSIGHTS = 30;
    /**
     * Child node under the user's dialog_settings preferences that holds every key below;
     * PROMPTS_NODE is a further child holding user-edited prompt texts, keyed by the prompt
     * resource key without its first four characters.
     */
    static final String AI_SETTINGS_NODE = "AI_settings";
    static final String PROMPTS_NODE = "ai_prompts";
    /**
     * The API key and project id are written through putIntoRegistry and read through
     * getFromRegistry, so the stored values are encrypted printable strings, not the plain text
     * typed in the account dialog.
     */
    private static final String PREFS_API_KEY = "api_key";
    private static final String PREFS_PROJECT_KEY = "project_id";
    private static final String PREFS_CURRENT_MODEL = "current_model";
    private static final String PREFS_CURRENT_PROMPT_INDEX = "current_prompt_index";
    private static final String PREFS_MAX_TOKENS = "max_tokens";
    private static final String PREFS_TIMEOUT = "insight_timeout";
    private static final String PREFS_CURRENT_TEMPERATURE = "current_temperature";
    /**
     * Port of the running local server, written by runServer and removed again when the server is
     * stopped, so a later dialog in the same session talks to the same port.
     */
    private static final String PREFS_CURRENT_SERVER_PORT = "current_server_port";
    private static final String PREFS_INSIGHTS_REMAINING = "insights_remaining";
    /**
     * Whether the user is on free insights; most reads default it to true when absent, which makes
     * free mode the starting state in the inquiry, signup and counting paths.
     */
    private static final String PREFS_USE_FREEBIES = "use_freebies";
    /**
     * Output language seen on the previous opening; compared with the current one so that saved
     * prompt texts are replaced by bundled ones after a language change.
     */
    private static final String PREFS_LAST_OLANG = "last_olang";
    /**
     * Modification time of the wheel file at its last successful pip install; isWheelFileNewer
     * compares the current file time against it to decide on a reinstall.
     */
    private static final String PREFS_LAST_WHEEL_INSTALLED = "last_wheel";
    /**
     * Name of the server package file expected in the internal runtime ai_assistant folder; pip
     * installs it into the application's own Python site-packages.
     */
    private static final String WHEEL_FILE_NAME = "watson_api_server-0.1-py3-none-any.whl";
    /**
     * Model ids that loadModelJSON drops when building the model list, so they never appear in the
     * model selection dialog.
     */
    private static final Vector<String> sModelsToIgnore;
    /**
     * Static cache of selectable models; loadModelJSON fills it only while it is empty, so every
     * later dialog in the same process reuses the first successful list without a new request.
     */
    private static Vector<ModelBundle> sModelBundles;
    /**
     * Process id reported by the server's login response; the shutdown task uses it to force-kill
     * the server when a polite stop request fails, and it is cleared after either kind of stop.
     */
    private static Long sPythonServerProcessId; //the server process id
    /**
     * Guards setShutdownHook so that opening the dialog several times registers only one shutdown
     * task for the process.
     */
    private static boolean sShutdownHookSet;

    static String copyright() {
        return "\n\n(C) Copyright Sample Software Company 1989, 2013.\n\n";
    }

    /**
     * Shows the dialog and blocks until it closes, because the dialog is modal; returns true only
     * when Add to Output inserted an item, since only that action sets mOkPressed.
     */
    public static boolean runAIQuery(JFrame parent) {
        OutputAssistantDlg dlg = new OutputAssistantDlg(parent);
        dlg.setVisible(true); //modal
        return dlg.isOkPressed();

    }

    /**
     * Construction order matters: the worker thread does all slow work and builds the UI, while
     * this thread shows the modal progress dialog and waits on it. The progress dialog is disposed
     * by the worker when done, or closed early by the user, and the constructor then decides
     * whether to keep or discard the half-built dialog.
     */
    public OutputAssistantDlg(JFrame owner) throws HeadlessException {
        super(owner, true, ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), ClientResBundle.getImageFolder());
        ResourceBundle res = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        //start off async progress
        mProgressDlg = new SpssProgressDlg(owner, res.getString("IDS_LOADING_AI"), false);
        mProgressDlg.setMessage(res.getString("IDS_CONNECTING_TO_WX"));
        //fire up thread to get data
        new Thread(() -> {
            // Must run first, because the later steps read mPrefsNode, mPort, mAPIKey and
            // mSelectedModel, all of which are set here.
            loadPreferences(); //mSelectedModel depends on this
            // The server has to be installed and answering before login and model loading, since
            // both send their requests to localhost on mPort.
            ensureServerIsInstalled();
            // Login is tried only when a stored key exists; the model list and the locale request
            // follow in the same call.
            doServerLogin();
            // Builds the controls after the model list is loaded, so the current-model label shows
            // mSelectedModel after loadModelJSON may have cleared it.
            initialize();
            // The OK button starts disabled because no inquiry has run yet, and the run button is
            // enabled only if a model is selected.
            enableOK();
            updateExecuteButton();
            // Packing after all controls exist sizes the window to its content before it is first
            // shown.
            pack();
            setLocationRelativeTo(owner);
            //remove dialog when done
            mProgressDlg.setWorkDone(true);
            mProgressDlg.dispose();
            // On the very first use, an introduction page is queued on the event thread once
            // loading has finished, so it appears over this dialog.
            if(mFirstTimeUse) {
                SwingUtilities.invokeLater(() -> {
                    Dimension dlgSize = new Dimension(600, 300);
                    String html = getResString("IDS_FIRST_TIME_HTML");
                    SpssRichTextDialog dlg = new SpssRichTextDialog(this, dlgSize, html, getResString("IDS_FIRST_TIME_ENTRY_TITLE"), "AI_output_assitnt");
                    // A link in the introduction HTML is routed to launchSignupAssistant, which
                    // opens the bundled signup page instead of following the link directly.
                    dlg.addLinkCallback("https://internal.link.com", this::launchSignupAssistant);
                    dlg.setVisible(true);
                });
            }
            // Records a usage milestone each time the loading thread reaches its end.
            MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.AI_ASSISTANT, "Ran_AI_Assistant", SegmentConstants.EventName.UI_MILESTONE.getName());
        }, "AI_Startup").start();

        //start progress here to ensure initializing thread kills it
        //this causes thread to block until progress removed
        mProgressDlg.setLocationRelativeTo(owner);
        // Showing the modal progress dialog blocks this constructor until the worker disposes it
        // or the user closes it, which keeps the dialog from being shown before it is built.
        mProgressDlg.setVisible(true);
        // Runs only after the progress dialog has gone away, so isWorkDone reflects whether the
        // worker reached its end.
        handleManualProgressDialogClose();
        // Queues the signup prompt when free insights are nearly used up, so it appears as soon as
        // this dialog opens.
        runSignupDialog();
    }

    /**
     * If the user closed the progress dialog before loading finished, this dialog disposes itself;
     * the dispose call is queued on the event thread rather than run from inside the progress
     * dialog's own close handling.
     */
    private void handleManualProgressDialogClose() {
        if (!mProgressDlg.isWorkDone()) {
            SwingUtilities.invokeLater(this::dispose); //not from progress dlg
        }
    }

    public boolean isOkPressed() {
        return mOkPressed;
    }

    @Override
    public void doHelp() {
        // Opens the help topic named by getDialogHelpID in the base help book.
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());

    }

    public String getDialogHelpID() {
        return "AI_output_assitnt";
    }

    //check to see if server bits are installed locally
    private void ensureServerIsInstalled() {
        File appHome = new File(LocalFileSysUtil.getAppDataBaseDirectoryPath());
        String coreLibRelPath = appHome + File.separator +
                PythonUtil.getSupportPythonString("Python", PythonUtil.PythonVersionEnum.Python3, false) + File.separator +
                "lib" + File.separator +
                PythonUtil.getSupportPythonString("Python", PythonUtil.PythonVersionEnum.Python3, true) + File.separator +
                "site-packages";
        File apiServerBaseFile = new File(coreLibRelPath + File.separator + "watson_api_server");
        ComponentState.trace1("Checking for existing install: " + apiServerBaseFile.getAbsolutePath(), 16777216);
        // The old dist-info folder is removed before reinstalling so pip does not treat the
        // package as already installed; the || stops isWheelFileNewer from running when the
        // package folder is missing.
        if (!apiServerBaseFile.exists() || isWheelFileNewer()) { //remove old dist-info before reinstalling
            String apiServerDistInfo = coreLibRelPath + File.separator + "watson_api_server-0.1.dist-info";
            File distInfoFile = new File(apiServerDistInfo);
            if (distInfoFile.exists()) {
                try {
                    deleteContents(distInfoFile);
                    if (!distInfoFile.delete()) {
                        // If the folder cannot be removed now, for example because a file in it
                        // stays behind, it is marked for deletion when the JVM exits.
                        distInfoFile.deleteOnExit(); //try to clean up as much as possible
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            installAPIServer();

        }
        // Stays true when the server already answers, so only a failed startup attempt is traced.
        boolean success = true;
        if (!isPythonServerRunning()) {
            success = runServer();
        } else {
            setShutdownHook();
        }
        if (!success) {
            ComponentState.trace1("Unable to start watson-api-server", 16777216);
        }
    }

    /**
     * Deletes everything below dir, depth first, but not dir itself; listFiles returns null for
     * plain files, which ends the recursion, and failed deletions are ignored.
     */
    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }

    /**
     * Also stores the wheel's modification time in mWheelFileModTime for installAPIServer to
     * record. Example: stored stamp 4000 and file time 5000 give true; a missing wheel yields -1,
     * which is never greater than a stored stamp of 0 or more.
     */
    private boolean isWheelFileNewer() {
        String internalBaseFolder = ConfigUtil.getInternalRuntimeBaseDirPath() + File.separator + "ai_assistant";
        mWheelFileModTime = getModificationTimeOfFile(new File(internalBaseFolder + File.separator + WHEEL_FILE_NAME).getAbsolutePath());
        long lastWheelInstalledTime = mPrefsNode.getLong(PREFS_LAST_WHEEL_INSTALLED, 0);
        return mWheelFileModTime > lastWheelInstalledTime;
    }

    /**
     * Returns the file's last-modified time in milliseconds, or -1 when the file does not exist or
     * the lookup throws.
     */
    private long getModificationTimeOfFile(String filePath) {
        long modificationTime = -1;
        try {
            final File file = new File(filePath);
            if (file.exists()) {
                modificationTime = file.lastModified();
            } else {
                ComponentState.trace1("File does not exist: " + filePath, 16777216);
            }
        } catch (Exception e) {
            ComponentState.trace1("Unable to get .whl file modification time", 16777216);
        }
        return modificationTime;
    }

    //send a REST server shutdown method
    private boolean sendServerShutdown() {
        boolean isShutdownOK = true;
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            HttpPost httpPost = new HttpPost(String.format("http://localhost:%d/api/server/control", mPort));
            httpPost.setHeader("Content-Type", "application/json");
            String jsonPayload = "{\"action\": \"stop\"}";
            httpPost.setEntity(new StringEntity(jsonPayload));
            try (CloseableHttpResponse response = httpClient.execute(httpPost)) {
                JSONObject jsonResponse = JSONObject.parse(EntityUtils.toString(response.getEntity()));
                String shutdownMessage = (String) jsonResponse.get("message");
                String shutdownStatus = (String) jsonResponse.get("status");
                ComponentState.trace1("Python AI Server shutdown: " + shutdownMessage, 16777216);
                isShutdownOK = shutdownStatus.equalsIgnoreCase("success");
                if (isShutdownOK) { //clear out prefs for current port
                    sPythonServerProcessId = null;
                    mPrefsNode.remove(PREFS_CURRENT_SERVER_PORT);
                }
            } catch (IOException ioEx) {
                ioEx.printStackTrace();
            }
        } catch (IOException ioEx) {
            ioEx.printStackTrace();
        }
        return isShutdownOK;
    }

    /**
     * Chooses a port, stores it in preferences, starts the server through the application's Python
     * launcher script on a daemon thread, and polls the health check until the server answers or
     * the wait runs out. Returns whether the server answered in time.
     */
    private boolean runServer() {
        int port = findAvailablePort();
        if (port != -1) {
            mPort = port;
        } else {
            // Used only when no free port could be found; it equals the field's own initial value.
            mPort = 8031; //default
        }
        // Stored before launch so later dialogs and the shutdown path use the same port even while
        // startup is still in progress.
        mPrefsNode.putInt(PREFS_CURRENT_SERVER_PORT, mPort);
        String serverPortString = String.format("--port=%d", mPort);
        boolean startupIsComplete = false;
        String[] command;
        // Any os.name containing "win" selects the .bat launcher; other systems use the plain
        // script, both run from the application.home directory.
        if (System.getProperty("os.name").toLowerCase().contains("win")) {
            command = new String[]{"./statisticspython3.bat", "-m", "watson_api_server.watsonapiserver", "--force", serverPortString};
        } else {
            command = new String[]{"./statisticspython3", "-m", "watson_api_server.watsonapiserver", "--force", serverPortString};
        }
        File execDir = new File(System.getProperty("application.home"));
        // The thread blocks in waitFor for as long as the server process lives, then traces its
        // exit code; being a daemon thread, it does not keep the JVM alive on exit.
        Thread thread = new Thread(() -> {
            //fire and forget
            try {
                ProcessBuilder processBuilder = new ProcessBuilder(command);
                processBuilder.directory(execDir);
                StringBuilder fullCommand = new StringBuilder();
                for (String commandPart : command) {
                    fullCommand.append(commandPart).append(" ");
                }
                ComponentState.trace1("Executing python server startup: " + fullCommand, 16777216);
                Process process = processBuilder.start();
                int exitCode = process.waitFor();
                ComponentState.trace1(String.format("Execution of local python AI server had exit code: %d", exitCode), 16777216);
            } catch (IOException | InterruptedException ex) {
                ex.printStackTrace();
            }
        });
        thread.setDaemon(true);
        thread.start();
        // Registered before the wait so that an exit during startup still stops the freshly
        // launched process.
        setShutdownHook(); //set up for immediate shutdown in case user exits before startup complete
        //wait for server to start up
        int TIME_OUT_MS = 10000;
        // Polls every 500 ms, so a 10000 ms limit gives 10000 / 500 = 20 health checks before
        // giving up with false.
        for (int i = 0; i < TIME_OUT_MS / 500; i++) {
            if (isPythonServerRunning()) {
                startupIsComplete = true;
                break;
            } else {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            ComponentState.trace1("Waiting for local Python server startup. Iteration: " + (i + 1), 16777216);
        }
        return startupIsComplete;
    }

    /**
     * set up an application shutdown task to kill the local Python api server
     */
    private void setShutdownHook() {
        if (sShutdownHookSet) {
            return;
        }
        Runnable shutdownTask = () -> {
                if (isPythonServerRunning() && !sendServerShutdown()) {
                    ComponentState.trace1("Python AI Server forcing shutdown...", 16777216);
                    // A missing process id becomes 0, and the kill is skipped, because the pid is
                    // only known after a login response has reported it.
                    long pid = sPythonServerProcessId != null ? sPythonServerProcessId : 0L;
                    if (pid > 0) {
                        try {
                            String strPID = "" + pid;
                            Process killProcess;
                            // Only the Mac branch uses kill -9; every other OS type runs taskkill
                            // with /F on the same pid.
                            if (OSInfo.getOSType().equals(OSInfo.OSType.MAC)) {
                                String command = "kill -9 " + strPID;
                                killProcess = Runtime.getRuntime().exec(command);

                            } else {
                                String command = "taskkill /F /PID " + strPID;
                                killProcess = Runtime.getRuntime().exec(command);
                            }
                            killProcess.waitFor();
                            System.out.println("Process killed: " + strPID);
                            sPythonServerProcessId = null;
                            mPrefsNode.remove(PREFS_CURRENT_SERVER_PORT);
                        } catch (IOException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        AppMgr.getAppMgr().addShutdownTask(shutdownTask); //add shutdown hook
        sShutdownHookSet = true;
    }

    /**
     * Runs pip from the application's own Python to install the bundled wheel and waits for it to
     * finish; inheritIO sends pip's output to the application's console.
     */
    private void installAPIServer() {
        String internalBaseFolder = ConfigUtil.getInternalRuntimeBaseDirPath() + File.separator + "ai_assistant";
        File wheelFile = new File(internalBaseFolder + File.separator + WHEEL_FILE_NAME);
        String[] command;
        if (System.getProperty("os.name").toLowerCase().contains("win")) {
            command = new String[]{"./statisticspython3.bat", "-m", "pip", "install", wheelFile.getAbsolutePath()};
        } else {
            command = new String[]{"./statisticspython3", "-m", "pip", "install", wheelFile.getAbsolutePath()};
        }
        try {
            File execDir = new File(System.getProperty("application.home"));
            ProcessBuilder processBuilder = new ProcessBuilder(command);
            processBuilder.directory(execDir);
            processBuilder.inheritIO(); //so console window will provide output
            Process process = processBuilder.start();
            int exitCode = process.waitFor();
            ComponentState.trace1(String.format("Install of local python AI server had exit code: %d", exitCode), 16777216);
            // The installed stamp is written only for exit code 0, so a failed install is retried
            // the next time the dialog opens.
            if (exitCode == 0) {
                mPrefsNode.putLong(PREFS_LAST_WHEEL_INSTALLED, mWheelFileModTime);
            }
        } catch (IOException | InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    //login to server, load models and set server locales
    private boolean doServerLogin() {
        boolean success = true;
        if (mAPIKey.length() > 0 && !mLoggedIn) { //creds have been entered, try login
            success = doLogin();
        }
        if (success) {
            success = loadModelJSON();
        }
        setPythonServerLocale();
        return success;
    }

    /**
     * Returns true at once when already logged in; otherwise mLoggedIn is set only when
     * sendHttpLogin returns an empty message, and a login error is shown on the event thread
     * because this may run on the loading thread.
     */
    private boolean doLogin() {
        if (!mLoggedIn) {
            String errorMessage = sendHttpLogin();
            if (errorMessage.length() > 0) {
                SwingUtilities.invokeLater(() ->
                        SpssAlertOptionPane.showErrorMessageDialog((Window) getParent(),
                        errorMessage, getResString("IDS_NO_LOGIN_DLG_TITLE")));
                return false;
            } else {
                mLoggedIn = true;
            }
        }
        return true;

    }

    /**
     * Builds the OK, Cancel and Help buttons. When buttons sit below the content, Mac gets a grid
     * row of Help, Advanced, Cancel and OK, and other systems a centered flow of OK, Cancel and
     * Help; when they sit beside the content they are stacked vertically. The Advanced button is
     * created only in the Mac branch.
     */
    protected JPanel setupCmdButtonPanel() {
        final JPanel buttonsPanel = new JPanel(true);
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        boolean bVertical = DialogUtil.areCommandButtonsBelow();
        mOkButton = new JButton(new AddToOutputAction());
        JButton cancelButton = new JButton(new CancelAction());

        mHelpAction = new HelpAction();
        mHelpButton = new JButton(mHelpAction);
        DialogUtil.setupMacHelpButton(mHelpButton);

        // Add the buttons to the panel.
        if (bVertical) {
            //Border TOP of panel with space for Help button
            buttonsPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            // The gap between buttons is the sum of the standard left and right button insets;
            // insets of 6 and 6 give 12 pixels.
            int nTotalHorizGap = buttonInsets.left + buttonInsets.right;
            if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
                //On Mac, if the Help buttons exists put a GBL in this panel and add Advanced button
                //and move the Help button to the start of the row.
                buttonsPanel.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                Insets advancedInsets = new Insets(0, nTotalHorizGap, 0, 0);
                int anchor = GridBagConstraints.LINE_START;

                gbc.weightx = 0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;

                int nCol = 0;
                DialogUtil.addUsingGBL(buttonsPanel, mHelpButton, gbc, nCol++, 0, 1, 1, anchor, null);
                DialogUtil.addUsingGBL(buttonsPanel, new JButton(new AdvancedAction()),
                        gbc, nCol++, 0, 1, 1, anchor, advancedInsets);
                anchor = GridBagConstraints.LINE_END;
                gbc.weighty = 1.0;
                // Giving the Cancel column all the horizontal weight, with a LINE_END anchor,
                // pushes Cancel and OK to the right edge and leaves Help and Advanced at the left.
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(buttonsPanel, cancelButton, gbc,
                        nCol++, 0, 1, 1, anchor, advancedInsets);
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0;
                DialogUtil.addUsingGBL(buttonsPanel, mOkButton, gbc,
                        nCol++, 0, 1, 1, anchor, advancedInsets);

            } else {
                buttonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER, nTotalHorizGap, 0));
                buttonsPanel.add(mOkButton);
                buttonsPanel.add(cancelButton);
                buttonsPanel.add(mHelpButton);
            }
        } else {
            // Border on LHS to provide space between dlg edge and the buttons
            buttonsPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int nTotalVertGap = buttonInsets.top + buttonInsets.bottom;
            buttonsPanel.setLayout(new BoxLayout(buttonsPanel, BoxLayout.Y_AXIS));
            // The top strut is twice the normal vertical gap, separating the first button from the
            // panel edge more than the buttons from each other.
            buttonsPanel.add(Box.createVerticalStrut(nTotalVertGap * 2));
            buttonsPanel.add(mOkButton);
            buttonsPanel.add(Box.createVerticalStrut(nTotalVertGap));
            buttonsPanel.add(cancelButton);
            buttonsPanel.add(Box.createVerticalStrut(nTotalVertGap));
            buttonsPanel.add(mHelpButton);
        }

        // Pressing Enter triggers the Add to Output button, which is disabled until an inquiry has
        // produced text.
        this.getRootPane().setDefaultButton(mOkButton);

        // Create button group with generic command button behaviors.
        DialogUtil.createCmdButtonGroup(buttonsPanel);
        return buttonsPanel;
    }


    /**
     * Creates the controls that initialize lays out. The prompt combo listener maps the chosen
     * index to a prompt resource key, then loads the user's saved text for that prompt, or the
     * bundled text in the output language when none is saved or the output language changed, and
     * stores the index for the next opening.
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
        // The order of these labels must match the index cases in the listener below: index 4, the
        // manual choice, maps to the default inquiry text.
        Object[] promptChoices = new Object[]{getResString("IDS_PROFESSIONAL_PROMPT"), getResString("IDS_EXECUTIVE_PROMPT"), getResString("IDS_STUDENT_PROMPT"), getResString("IDS_DIAGNOSTIC_PROMPT"), getResString("IDS_MANUAL_PROMPT")};
        mPromptCombo = new JComboBox<>(promptChoices);
        mPromptCombo.addActionListener(e -> {
            int index = mPromptCombo.getSelectedIndex();
            switch (index) {
                case 0 -> mPromptKey = "IDS_PROFESSIONAL_PROMPT_TEXT";
                case 1 -> mPromptKey = "IDS_EXECUTIVE_PROMPT_TEXT";
                case 2 -> mPromptKey = "IDS_STUDENT_PROMPT_TEXT";
                case 3 -> mPromptKey = "IDS_DIAGNOSTIC_PROMPT_TEXT";
                case 4 -> mPromptKey = "IDS_DEFAULT_MODEL_INQUIRY";
            }
            // Drops the four-character prefix so the preference key is shorter;
            // "IDS_STUDENT_PROMPT_TEXT" becomes "STUDENT_PROMPT_TEXT" in the prompts node.
            String subKey = mPromptKey.substring(4);
            mPromptText = mPrefsNode.node(OutputAssistantDlg.PROMPTS_NODE).get(subKey, "");
            // mLastOLang holds the previous opening's output language, read before loadPreferences
            // overwrote it, so a change from, say, en_US to de_DE discards the saved prompt text
            // for the bundled German one.
            if (mPromptText.isEmpty() || !mLastOLang.equals(ComponentState.getOLangLocale().toString())) {
                ResourceBundle bundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ComponentState.getOLangLocale());
                mPromptText = UIToolResUtil.getString(bundle, mPromptKey);
            }
            mPrefsNode.putInt(PREFS_CURRENT_PROMPT_INDEX, index);
        });

        mExecuteInquiryButton = new JButton(new InquiryAction());

        mPreviewPane = new SpssTextPane();
        //remove mouseClick listener for SPSS links
        for (MouseListener listener : mPreviewPane.getMouseListeners()) {
            if (listener instanceof SpssTextPane.MouseHandler) {
                mPreviewPane.removeMouseListener(listener);
            }
        }
        mPreviewPane.setEditable(false);
        mInquiryExecuted = false;

    }

    /**
     * In free mode the label is formatted with the remaining count, for example 29 free insights;
     * otherwise it shows the text for the user's own account.
     */
    private void updateFreebieCount(boolean useFreebies) {
        if (useFreebies) {
            mFreebiesPromptLabel.setText(String.format(getResString("IDS_FREE_ACCOUNT"), mRemainingFreeInsights));
        } else {
            mFreebiesPromptLabel.setText(getResString("IDS_OWN_ACCOUNT"));
        }
    }


    /**
     * Reads every persisted setting into fields. First use is detected by reading the model key
     * with the default "foo": an absent key makes it first use, and the default model is written
     * straight away so the next opening is not first use. Missing values fall back to temperature
     * 0.1, 1000 max tokens, a time limit of 60000 and port 8031.
     */
    private void loadPreferences() {
        mPrefsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").node(AI_SETTINGS_NODE);
        //insights remaining
        mRemainingFreeInsights = mPrefsNode.getInt(PREFS_INSIGHTS_REMAINING, DEFAULT_FREE_INSIGHTS);
        //api key
        mAPIKey = getFromRegistry(PREFS_API_KEY, "");
        //project id
        mProjectID = getFromRegistry(PREFS_PROJECT_KEY, "");
        // The previous language is read before the current one is stored, so mLastOLang can differ
        // from the current locale for this session only.
        mLastOLang = mPrefsNode.get(PREFS_LAST_OLANG, ComponentState.getOLangLocale().toString());
        mPrefsNode.put(PREFS_LAST_OLANG, ComponentState.getOLangLocale().toString());
        String defaultModel = "meta-llama/llama-3-3-70b-instruct";
        mFirstTimeUse = mPrefsNode.get(PREFS_CURRENT_MODEL, "foo").equals("foo");
        mSelectedModel = mPrefsNode.get(PREFS_CURRENT_MODEL, defaultModel);
        if (mFirstTimeUse) {
            mPrefsNode.put(PREFS_CURRENT_MODEL, mSelectedModel); //need to get this on disk
        }
        //temperature
        mTemperature = mPrefsNode.getFloat(PREFS_CURRENT_TEMPERATURE, .1f);
        //max tokens;
        mMaxTokens = mPrefsNode.getInt(PREFS_MAX_TOKENS, 1000);
        //timeout
        mTimeLimit = mPrefsNode.getInt(PREFS_TIMEOUT, 60000);
        //port
        mPort = mPrefsNode.getInt(PREFS_CURRENT_SERVER_PORT, 8031);
    }

    /**
     * Opens the bundled signup helper page from the internal runtime ai_assistant folder in the
     * system browser; where desktop browsing is unsupported an error is shown on the event thread,
     * and an I/O error while opening is only traced.
     */
    protected void launchSignupAssistant() {
        String htmlFile = ConfigUtil.getInternalRuntimeBaseDirPath() + File.separator + "ai_assistant" + File.separator + "watsonx_account_utils"
                + File.separator + "web_tool" + File.separator + "index.html";
        try {
            // Create a File object for the HTML file
            File file = new File(htmlFile);
            // Check if Desktop is supported and open the file in the browser
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(file.toURI());
                ComponentState.trace1("HTML file opened successfully in default browser.", 16777216);
            } else {
                String noDesktopMessage = "Desktop browsing is not supported on this system.";
                ComponentState.trace1(noDesktopMessage, 16777216);
                SwingUtilities.invokeLater(() ->
                        SpssAlertOptionPane.showErrorMessageDialog((Window) getParent(),
                                noDesktopMessage, getResString("IDS_AI_ASSISTANT_TITLE")));
            }
        } catch (IOException ex) {
            ComponentState.trace1("Error opening HTML file: " + ex.getMessage(), 16777216);
        }
    }

    /**
     * Queues the signup page when free mode is on and fewer than 2 free insights remain; with 1
     * remaining the page is shown and formatted with that 1, with 5 remaining nothing happens.
     */
    private void runSignupDialog() {
        boolean useFreebies = mPrefsNode.getBoolean(PREFS_USE_FREEBIES, true);
        if (useFreebies && mRemainingFreeInsights < 2) {
            SwingUtilities.invokeLater(() -> {
                Dimension dlgSize = new Dimension(500, 400);
                String body = String.format(getResString("IDS_AI_SIGN_UP_HTML"), mRemainingFreeInsights);
                SpssRichTextDialog dlg = new SpssRichTextDialog(this, dlgSize, body, getResString("IDS_AI_SIGN_UP_TITLE"), "idh_chisquare");
                dlg.setVisible(true);
            });

        }

    }

    /**
     * A stored value equal to the default means nothing was saved, so the default is returned
     * without decryption; any other value is decrypted as the printable form written by
     * putIntoRegistry.
     */
    private String getFromRegistry(String key, String defaultValue) {
        String result = mPrefsNode.get(key, defaultValue);
        if (result.equals(defaultValue)) { //no encryption
            return defaultValue;
        }
        byte[] encryptedPointer = result.getBytes();
        return new PassEncrypt().decryptPrintableString(encryptedPointer, "UTF-8");
    }

    /**
     * Encrypts the value into printable bytes and stores them as a string, the form
     * getFromRegistry expects to decrypt.
     */
    private void putIntoRegistry(String key, String value) {
        byte[] encrypted = new PassEncrypt().encryptPrintableString(value.getBytes(), "UTF-8");
        String encryptedString = new String(encrypted);
        mPrefsNode.put(key, encryptedString);
    }

    /**
     * An empty model id disables the run button; loadModelJSON empties it when the stored model is
     * no longer offered by the server.
     */
    private void updateExecuteButton() {
        mExecuteInquiryButton.setEnabled(!mSelectedModel.isEmpty());
    }

    /**
     * Lays out the view panel in a grid: row 0 holds the info icon and message across three
     * columns, then rows for the current model, the account, the item scope radios, the prompt,
     * the run button, the preview label and the preview, which takes all spare height. Afterwards
     * it preselects a scope radio, restores the prompt choice, matches backgrounds, equalizes
     * button widths, sets the focus order and fills the account label.
     */
    private void initialize() {

        initVars();
        setTitle(ResUtil.getString("IDS_AI_ASSISTANT_TITLE"));
        JPanel panel = getViewPanel();
        ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        URL url = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
        JLabel infoLabel = new JLabel(new ImageIcon(url));
        //Topic 1
        int anchor = GridBagConstraints.LINE_START;
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel labelPanel = new JPanel(new GridBagLayout());
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.anchor = anchor;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = DialogUtil.getStandardDialogInsets();
        gbc.weightx = 0;
        gbc.weighty = 0;
        // Row 0 is taken by the message panel; the right-hand cell of each two-cell row
        // post-increments nRow so the next section starts a new row.
        int nRow = 1;
        labelPanel.add(infoLabel, gbc);

        gbc.gridx = 1;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        labelPanel.add(mUpperLabel, gbc);

        // Cloned so the in-place adjustments below change only this copy; each temporary increase
        // is undone right after the add it applies to.
        Insets ins = (Insets) DialogUtil.getStandardControlInsets().clone();
        ins.bottom += 12;
        DialogUtil.addUsingGBL(panel, labelPanel, gbc, 0, 0, 3, 1, anchor, ins);
        ins.bottom -= 12;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;


        //Topic 2
        JPanel currentModelPanel = new JPanel(new GridBagLayout());
        JLabel currentModelLabelLabel = new JLabel(getResString("IDS_CURRENT_MODEL") + ": ");
        DialogUtil.addUsingGBL(currentModelPanel, currentModelLabelLabel, gbc, 0, 0, 1, 1, anchor, ins);
        mCurrentModelLabel = new JLabel(mSelectedModel);
        Map<TextAttribute, Object> attributes = new HashMap<>();
        attributes.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
        Font font = mCurrentModelLabel.getFont().deriveFont(attributes);
        mCurrentModelLabel.setFont(font);
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(currentModelPanel, mCurrentModelLabel, gbc, 1, 0, 1, 1, anchor, ins);
        gbc.weighty = 0;
        gbc.weightx = 0;
        ins.bottom += 10;
        DialogUtil.addUsingGBL(panel, currentModelPanel, gbc, 0, nRow, 1, 1, anchor, ins);
        mModelSelectionButton = new JButton(new SelectModelAction());
        ins.left -= 2;
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(panel, mModelSelectionButton, gbc, 1, nRow++, 1, 1, anchor, ins);
        ins.bottom -= 10;
        ins.left += 2;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;

        //Topic 2
        JPanel accountPanel = new JPanel(new GridBagLayout());
        JLabel WXAccountLabelLabel = new JLabel(getResString("IDS_WX_ACCOUNT"));
        DialogUtil.addUsingGBL(accountPanel, WXAccountLabelLabel, gbc, 0, 0, 1, 1, anchor, ins);
        mFreebiesPromptLabel = new JLabel();
        Map<TextAttribute, Object> attributes2 = new HashMap<>();
        attributes2.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
        Font font2 = mFreebiesPromptLabel.getFont().deriveFont(attributes2);
        mFreebiesPromptLabel.setFont(font2);
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(accountPanel, mFreebiesPromptLabel, gbc, 1, 0, 1, 1, anchor, ins);
        gbc.weightx = 0;
        gbc.weighty = 0;
        ins.bottom += 10;
        DialogUtil.addUsingGBL(panel, accountPanel, gbc, 0, nRow, 1, 1, anchor, ins);
        mAccountButton = new JButton(new AccountAction());
        ins.left -= 2;
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(panel, mAccountButton, gbc, 1, nRow++, 1, 1, anchor, ins);
        ins.left += 2;
        ins.bottom -= 10;
        gbc.weightx = 0;
        gbc.weighty = 0;

        //Topic 3 filler
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JPanel typePanel = new JPanel(new GridBagLayout());
        Insets fillerIns = (Insets) DialogUtil.getStandardControlInsets().clone();
        fillerIns.left = 3;
        fillerIns.top += 2;
        fillerIns.bottom += 2;
        JLabel fillerLabel = new JLabel(getResString("IDS_ASSIST_OBJECT_TYPE_PANEL_TITLE") + ":");
        DialogUtil.addUsingGBL(typePanel, fillerLabel, gbc, 0, 0, 1, 1, anchor, fillerIns);
        DialogUtil.addUsingGBL(typePanel, mAllRadio, gbc, 1, 0, 1, 1, anchor, ins);
        DialogUtil.addUsingGBL(typePanel, mAllVisibleRadio, gbc, 2, 0, 1, 1, anchor, ins);
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(typePanel, mSelectedRadio, gbc, 3, 0, 1, 1, anchor, ins);
        DialogUtil.addUsingGBL(panel, typePanel, gbc, 0, nRow++, 3, 1, anchor, ins);

        //add prompt label, combo and edit button
        gbc.weighty = 0;
        gbc.weightx = 1;
        JLabel promptLabel = new JLabel(getResString("IDS_MODEL_INQUIRY") + ":");
        ins.left += 4;
        ins.top += 20;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JPanel comboPanel = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(comboPanel, promptLabel, gbc, 0, 0, 1, 1, anchor, ins);
        ins.left -= 4;
        ins.top -= 20;
        ins.left -= 2;
        DialogUtil.addUsingGBL(comboPanel, mPromptCombo, gbc, 0, 1, 1, 1, anchor, ins);
        gbc.fill = GridBagConstraints.NONE;
        ins.left += 2;
        gbc.weightx = 0;
        // The edit button opens the prompt sub-dialog with the current text and key and reads the
        // possibly edited text back once setVisible returns.
        mViewPromptButton = new JButton(new AbstractAction(getResString("IDS_EDIT_PROMPT")) {
            @Override
            public void actionPerformed(ActionEvent e) {
                OutputAssistantViewPromptSubDlg subDlg = new OutputAssistantViewPromptSubDlg(OutputAssistantDlg.this, mPromptText, mPromptKey);
                subDlg.setVisible(true);
                mPromptText = subDlg.getPromptText();
            }
        });
        DialogUtil.addUsingGBL(comboPanel, mViewPromptButton, gbc, 1, 1, 1, 1, anchor, ins);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(panel, comboPanel, gbc, 0, nRow++, 3, 1, anchor, ins);
        JPanel labelAndButtonPanel = new JPanel(new GridBagLayout());
        //add inquiry button
        JLabel inquiryLabel = new JLabel(getResString("IDS_RUN_INQUIRY_PROMPT") + ":");
        gbc.fill = GridBagConstraints.NONE;
        ins.top += 16;
        ins.left += 4;
        DialogUtil.addUsingGBL(labelAndButtonPanel, inquiryLabel, gbc, 0, 0, 1, 1, anchor, ins);
        ins.left -= 6;
        ins.top -= 4;
        // Fixes the run button's width at 270 pixels while keeping its natural height.
        mExecuteInquiryButton.setPreferredSize(new Dimension(270, mExecuteInquiryButton.getPreferredSize().height));
        DialogUtil.addUsingGBL(labelAndButtonPanel, mExecuteInquiryButton, gbc, 1, 0, 1, 1, anchor, ins);
        ins.left += 2;
        ins.top -= 12;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        ins.bottom += 2;
        DialogUtil.addUsingGBL(panel, labelAndButtonPanel, gbc, 0, nRow++, 3, 1, anchor, ins);
        ins.bottom -= 2;
        ins.top += 10;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, new JLabel(getResString("IDS_PREVIEW") + ":"), gbc, 0, nRow++, 1, 1, anchor, ins);
        ins.top -= 10;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1;
        JScrollPane scrollPane = new JScrollPane(mPreviewPane);
        // The preview starts 200 pixels tall; setContent raises the scroll pane to at least 330
        // when results arrive.
        scrollPane.setPreferredSize(new Dimension(scrollPane.getPreferredSize().width, 200));
        DialogUtil.addUsingGBL(panel, scrollPane, gbc, 0, nRow++, 3, 1, anchor, ins);

        // The scope radios are preset only when the parent is a viewer frame: Selected when any
        // item is selected, otherwise All with Selected disabled.
        if (getParent() instanceof BaseViewerFrame frame) {
            if (frame.getDocument().getSelectedItemCount(false) > 0) {
                mSelectedRadio.setSelected(true);
            } else {
                mAllRadio.setSelected(true);
                mSelectedRadio.setEnabled(false);
            }
        }
        // Restores the prompt index stored by the combo listener on an earlier opening, defaulting
        // to the first prompt.
        int index = mPrefsNode.getInt(PREFS_CURRENT_PROMPT_INDEX, 0);
        mPromptCombo.setSelectedIndex(index); //this will cause mPromptText to be initialized
        Color backColor = panel.getBackground();
        mPreviewPane.setBackground(backColor);
        // The preview's parent is the scroll pane's viewport, which is given the same background
        // so the text area blends into the panel.
        mPreviewPane.getParent().setBackground(backColor);

        normalizeButtons();
        setFocusTraversalPolicy();
        updateFreebieCount(mPrefsNode.getBoolean(PREFS_USE_FREEBIES, false));
    }

    /**
     * Clears all size hints so the buttons report their natural sizes, then gives both the model
     * and account buttons one fixed size whose width is the larger of the platform minimum
     * push-button width and the model button's natural width; a minimum of 80 and a natural width
     * of 120 give both buttons 120.
     */
    private void normalizeButtons() {
        //normalize buttons
        int insightButtonMinWidth = UIToolDialogUtil.getPushbuttonMinWidth();
        mModelSelectionButton.setMinimumSize(null);
        mModelSelectionButton.setPreferredSize(null);
        mModelSelectionButton.setMaximumSize(null);
        mAccountButton.setMinimumSize(null);
        mAccountButton.setPreferredSize(null);
        mAccountButton.setMaximumSize(null);
        int newWidth = Math.max(insightButtonMinWidth, mModelSelectionButton.getPreferredSize().width);
        Dimension insightButtonDim = mModelSelectionButton.getPreferredSize();
        insightButtonDim.width = newWidth;
        mModelSelectionButton.setPreferredSize(insightButtonDim);
        mModelSelectionButton.setMaximumSize(insightButtonDim);
        mModelSelectionButton.setMinimumSize(insightButtonDim);
        mAccountButton.setPreferredSize(insightButtonDim);
        mAccountButton.setMaximumSize(insightButtonDim);
        mAccountButton.setMinimumSize(insightButtonDim);
    }

    /**
     * Tab order follows the visual layout from the model and account buttons down to the preview,
     * followed by each component of the command-button panel in its own order.
     */
    private void setFocusTraversalPolicy() {
        Vector components = new Vector();
        components.add(mModelSelectionButton);
        components.add(mAccountButton);
        components.add(mItemsButtonGroup);
        components.add(mPromptCombo);
        components.add(mViewPromptButton);
        components.add(mExecuteInquiryButton);
        components.add(mPreviewPane);
        int nCount = mCmdButtonPanel.getComponentCount();

        for (int i = 0; i < nCount; i++) {
            components.add(mCmdButtonPanel.getComponent(i));
        }

        // Set focus order policy.
        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(components, false);
        setFocusTraversalPolicy(policy);
    }

    private String getUserIdentifier() {
        ActivateTypeInfo.ActivateType activateType = ActivateTypeInfo.getActivateType();
        String userID;
        if (activateType.equals(ActivateTypeInfo.ActivateType.SUBSCRIPTION)) {
            userID = SPSSLic.getLicenseManager().getIUIFromRegistry();
        } else if (activateType.equals(ActivateTypeInfo.ActivateType.ONPREM)) {
            userID = getLicString();
        } else { //should never get here
            userID = "";
        }
        return userID;
    }

    private static String getLicString() {
        String strBaseDir = "";
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            strBaseDir = System.getProperty("mac_activation.home");
        } else {
            strBaseDir = VersionInfo.getStatisticsHome();
        }
        String strLicenseFile = "lservrc";
        String returnString = "";
        Vector v = new Vector();
        try {
            FileInputStream fis = new FileInputStream(strBaseDir + File.separator + strLicenseFile);
            DataInputStream in = new DataInputStream(fis);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String strLine;
            while ((strLine = br.readLine()) != null) {
                strLine = strLine.trim();
                if (strLine.startsWith("#")) {
                    continue;
                }
                if (strLine.length() <= 1) {
                    continue;
                }
                if (strLine.startsWith("\" \"")) {
                    continue;
                }
                if (!v.contains(strLine)) {
                    v.add(strLine);
                }
            }
        } catch (IOException e) {
            System.err.println(e);
            return returnString;
        }
        if (v.size() > 0) {
            String lastLine1 = (String) v.get(v.size() - 1);
            String strLicenseString1 = lastLine1.substring(0, lastLine1.indexOf("#"));
            returnString = strLicenseString1;
        }
        return returnString;
    }

    /**
     * Add to Output becomes available only once setContent has received an inquiry result.
     */
    private void enableOK() {
        mOkButton.setEnabled(mInquiryExecuted);
    }

    //get the list of available models from the local server
    private boolean loadModelJSON() {
        if (sModelBundles.isEmpty()) {
            JSONObject jsonResponse;
            try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
                HttpGet httpGet = new HttpGet(String.format("http://localhost:%d/api/models", mPort));
                try (CloseableHttpResponse response = httpClient.execute(httpGet)) {
                    ComponentState.trace1(response.getStatusLine().toString(), 16777216);
                    String responseBody = EntityUtils.toString(response.getEntity());
                    // Logs at most the first 200 characters; Math.min keeps the substring in range
                    // for shorter bodies.
                    ComponentState.trace1(responseBody.substring(0, Math.min(responseBody.length(), 200)), 16777216);
                    jsonResponse = JSONObject.parse(responseBody);
                } catch (IOException ioEx) {
                    ioEx.printStackTrace();
                    return false;
                }
            } catch (IOException ioEx) {
                ioEx.printStackTrace();
                return false;
            }
            try {
                JSONArray resources = (JSONArray) jsonResponse.get("resources");
                if (resources != null) {
                    boolean foundSelectedModel = false;
                    for (Object resource : resources) {
                        JSONObject model = (JSONObject) resource;
                        String description = (String) model.get("long_description");
                        boolean isMultiLingual = hasFunction(model, "multilingual") || description.contains("multilingual");
                        boolean handlesCharts = hasFunction(model, "image_chat");
                        String modelId = (String) model.get("model_id");
                        if (sModelsToIgnore.contains(modelId)) {
                            continue;
                        }
                        sModelBundles.add(new ModelBundle(modelId, description, isMultiLingual, handlesCharts));
                        // The stored model is matched ignoring case; if no entry matches,
                        // mSelectedModel is emptied below, which later disables the run button.
                        if (modelId.equalsIgnoreCase(mSelectedModel)) {
                            foundSelectedModel = true;
                        }
                    }
                    if (!foundSelectedModel) { //previously selected model no longer available
                        mSelectedModel = "";
                    }
                    return true;
                }
                SwingUtilities.invokeLater(() ->
                        AlertOptionPane.showErrorMessageDialog((Window) getRootPane().getTopLevelAncestor().getParent(),
                                ResUtil.getString("IDS_CANT_LOAD_MODELS"), ResUtil.getString("IDS_AI_ASSISTANT_TITLE")));
                return false;
            } catch (Exception ex) {
                ex.printStackTrace();
                return true;
            }
        }
        return true;
    }

    /**
     * Looks through the model's "functions" array for an entry whose "id" equals functionId
     * exactly; a model without that array has no functions.
     */
    private boolean hasFunction(JSONObject model, String functionId) {
        JSONArray functions = (JSONArray) model.get("functions");
        if (functions != null) {
            for (Object function : functions) {
                if (((JSONObject) function).get("id").toString().equals(functionId)) {
                    return true;
                }
            }
        }
        return false;
    }

    //returns an error message, empty if login succeeded
    private String sendHttpLogin() {
        String errorMessage = "";
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            HttpPost httpPost = new HttpPost(String.format("http://localhost:%d/api/secrets/login", mPort));
            httpPost.setHeader("Content-Type", "application/json");
            String encryptedKey = CryptoUtils.encrypt(mAPIKey);
            String keyHash = CryptoUtils.generateSHA256Hash(mAPIKey);
            JSONObject payload = new JSONObject();
            payload.put("apikey", encryptedKey);
            payload.put("apikey_hash", keyHash);
            payload.put("project_id", mProjectID);
            payload.put("base_url", "https://us-south.ml.cloud.ibm.com");
            String jsonPayload = payload.toString();
            httpPost.setEntity(new StringEntity(jsonPayload));
            try (CloseableHttpResponse response = httpClient.execute(httpPost)) {
                ComponentState.trace1(response.getStatusLine().toString(), 16777216);
                String responseBody = EntityUtils.toString(response.getEntity());
                ComponentState.trace1(responseBody, 16777216);
                int statusCode = response.getStatusLine().getStatusCode();
                ComponentState.trace1("HTTP status code: " + statusCode, 16777216);
                JSONObject jsonResponse = JSONObject.parse(responseBody);
                String loginMessage = (String) jsonResponse.get("message");
                // The process id is taken from every parsed login response, successful or not,
                // because the shutdown task needs it to force-kill the server.
                sPythonServerProcessId = (Long) jsonResponse.get("process_id");
                ComponentState.trace1("Python server process id: " + sPythonServerProcessId, 16777216);
                if (loginMessage != null) {
                    ComponentState.trace1(loginMessage, 16777216);
                } else {
                    String loginError = (String) jsonResponse.get("error");
                    errorMessage = loginError != null ? loginError : "Cannot login to watsonx.ai server";
                }
            } catch (IOException ioEx) {
                ioEx.printStackTrace();
                errorMessage = ioEx.getMessage();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            errorMessage = ex.getMessage();
        }
        return errorMessage;
    }

    //pass UI and output languages to the local server
    private void setPythonServerLocale() {
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            HttpPost httpPost = new HttpPost(String.format("http://localhost:%d/api/locale", mPort));
            ArrayList<BasicNameValuePair> params = new ArrayList<>();
            String uiLang = ComponentState.getILangLocale().toString();
            String outputLang = ComponentState.getOLangLocale().toString();
            params.add(new BasicNameValuePair("UILANG", uiLang));
            params.add(new BasicNameValuePair("OLANG", outputLang));
            httpPost.setEntity(new UrlEncodedFormEntity(params));
            try (CloseableHttpResponse response = httpClient.execute(httpPost)) {
                String status = response.getStatusLine().toString();
                boolean isOK = status.startsWith("HTTP/1.0 200 OK");
                ComponentState.trace1("Set locale(s) status: " + status, 16777216);
                if (!isOK) {
                    ComponentState.trace1("Error text: " + EntityUtils.toString(response.getEntity()), 16777216);
                }
            } catch (IOException ioEx) {
                ioEx.printStackTrace();
            }
        } catch (IOException ioEx) {
            ioEx.printStackTrace();
        }
    }

    /**
     * Health check used both before and while starting the server: the server counts as running
     * only when the default-model request returns a status line starting with HTTP/1.0 200 OK; a
     * refused connection or any other I/O error counts as not running.
     */
    private boolean isPythonServerRunning() {
        boolean isRunning;
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            HttpGet httpGet = new HttpGet(String.format("http://localhost:%d/api/model/default", mPort));
            try (CloseableHttpResponse response = httpClient.execute(httpGet)) {
                String status = response.getStatusLine().toString();
                isRunning = status.startsWith("HTTP/1.0 200 OK");
                ComponentState.trace1(status, 16777216);
            } catch (IOException ioEx) {
                isRunning = false;
            }
        } catch (IOException ioEx) {
            ioEx.printStackTrace();
            isRunning = false;
        }
        return isRunning;
    }

    /**
     * Binding port 0 lets the operating system pick a free port; the socket closes when the try
     * ends and the port number is returned, or -1 if binding fails.
     */
    private int findAvailablePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException ex) {
            ComponentState.trace1("Could not find an available port: " + ex.getMessage(), 16777216);
            return -1;
        }
    }

    /**
     * Displays an inquiry result; all work is queued to the event thread, so it can be called from
     * a worker thread. It grows the preview to at least 330 pixels, repacking and recentering only
     * when it grew, marks the inquiry done, counts one free insight when in free mode, scrolls
     * back to the top, may offer signup and enables OK.
     */
    protected void setContent(String content) {
        SwingUtilities.invokeLater(() -> {
            mPreviewPane.setText(content);
            Dimension size = mPreviewPane.getParent().getParent().getSize();
            boolean resized = false;
            if (size.height < 330) {
                // Example: a scroll pane 200 pixels tall is raised to 330 and the dialog is
                // repacked; one already 400 tall keeps its size and no repack occurs.
                size.height = 330;
                resized = true;
            }
            JScrollPane scrollPane = (JScrollPane) mPreviewPane.getParent().getParent();
            scrollPane.setPreferredSize(size);
            // Clearing the text pane's preferred size lets it size itself from the new text inside
            // the enlarged scroll pane.
            mPreviewPane.setPreferredSize(null);
            if (resized) {
                pack();
                setLocationRelativeTo(null);
            }
            mInquiryExecuted = true;
            boolean useFreebies = mPrefsNode.getBoolean(PREFS_USE_FREEBIES, true);
            if (useFreebies) {
                // The count is lowered before being stored, so 30 becomes 29 both in the field and
                // in preferences.
                mPrefsNode.putInt(PREFS_INSIGHTS_REMAINING, --mRemainingFreeInsights);
            }
            updateFreebieCount(useFreebies);
            //scroll back to the top
            SwingUtilities.invokeLater(() -> scrollPane.getViewport().setViewPosition(new Point(0, 0)));
            runSignupDialog();
            enableOK();
        });
    }

    //true if output language is not English and the selected model is not multilingual
    private boolean mixedLocaleWithEnglishModel() {
        boolean isMixed = false;
        boolean nonEnglishOutput = !ComponentState.getOLangLocale().toString().substring(0, 2).equalsIgnoreCase("en");
        for (ModelBundle bundle : sModelBundles) {
            if (bundle.modelName.equals(mSelectedModel)) {
                isMixed = nonEnglishOutput && !bundle.isMultiLingual;
                break;
            }
        }
        return isMixed;
    }


    /**
     * Adds the preview text to the output as a new insight item, placed relative to a reference
     * item, then closes the dialog with mOkPressed set so runAIQuery returns true.
     */
    class AddToOutputAction extends AbstractAction {
        AddToOutputAction() {
            putValue(Action.NAME, ResUtil.getString("IDS_ADD_TO_OUTPUT"));

        }

        public void actionPerformed(ActionEvent e) {
            //add a new item to the output
            IHierarchyViewerDocument doc = ((BaseViewerFrame) getParent()).getDocument();
            AIInsightItem item = new AIInsightItem();
            item.setDescription(ResUtil.getString("IDS_AI_VIEWER_ITEM_TEXT"));
            item.setContents("");
            // The preview text is read before the dialog is disposed, and is applied later to the
            // new viewer item rather than through the core item's contents.
            String textToInsert = mPreviewPane.getText();
            if (doc != null) {
                IOutputItem refItem;
                // Only when Selected is chosen and something is selected is the last selected item
                // the reference; in every other case the first top-level viewer item is used.
                if (mSelectedRadio.isSelected() && doc.getSelectedItemCount(true) > 0) {
                    ViewerItem[] selectedItems = doc.getSelectedItems(true);
                    refItem = selectedItems[selectedItems.length - 1].getCoreItem();
                } else {
                    Vector top = doc.getViewerItemsAtLevel(0);
                    ViewerItem root = (ViewerItem) top.get(0);
                    refItem = root.getCoreItem();
                }
                doc.getCoreDocument().insertItem(item, refItem);
                mOkPressed = true;
                dispose();
                // Queued so the lookup runs after the current event finishes; the new viewer item
                // is found by comparing each viewer item's core item with the inserted one by
                // identity, then receives the text, a height fitted to its preferred size, and
                // focus.
                SwingUtilities.invokeLater(() -> {
                    ViewerItem[] items = doc.getViewerItems();
                    for (ViewerItem item1 : items) {
                        if (item1.getCoreItem() == item) {
                            Rectangle rc = new Rectangle(item1.getPreferredSize());
                            ((TextViewerItem)item1).setText(textToInsert);
                            ((TextViewerItem)item1).adjustHeight(rc);
                            item1.revalidate();
                            doc.setFocusedViewerItem(item1, true);
                            break;
                        }
                    }
                });
            } else {
                TraceSettings.trace1("IHierarchyViewerDocument is null in OutputAssistantDlg", 15);
            }
        }
    }


    /**
     * Closes without setting mOkPressed, so runAIQuery returns false.
     */
    class CancelAction extends AbstractAction {

        CancelAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        /**
         * Clean up and close the dialog.
         */
        public void actionPerformed(ActionEvent e) {
            dispose();
        }
    }

    /**
     * Runs doHelp from the Help button, with the F1 key code given as the accelerator value.
     */
    protected class HelpAction extends AbstractAction {
        HelpAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
            putValue(Action.ACCELERATOR_KEY, Integer.valueOf(KeyEvent.VK_F1));
        }

        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }


    /**
     * Opens the advanced settings dialog with the current temperature, token limit and time limit;
     * only when that dialog reports OK are the new values kept and persisted, and cancelling
     * leaves them as they were.
     */
    class AdvancedAction extends AbstractAction {
        AdvancedAction() {
            putValue(Action.NAME, getResString("IDS_ADVANCED"));
        }

        public void actionPerformed(ActionEvent e) {
            OutputAssistantAdvancedDlg advancedDlg =
                    new OutputAssistantAdvancedDlg(OutputAssistantDlg.this, mTemperature, mMaxTokens, mTimeLimit);
            advancedDlg.setVisible(true);
            if (advancedDlg.okPressed()) {
                mTemperature = advancedDlg.getTemperature();
                mMaxTokens = advancedDlg.getMaxTokens();
                mTimeLimit = advancedDlg.getTimeLimit();
                mPrefsNode.putFloat(PREFS_CURRENT_TEMPERATURE, mTemperature);
                mPrefsNode.putInt(PREFS_MAX_TOKENS, mMaxTokens);
                mPrefsNode.putInt(PREFS_TIMEOUT, mTimeLimit);
            }
        }
    }

    /**
     * Checks in order before running: free mode with no insights left shows signup; a missing key
     * or project id, or a failed login, shows an error and opens the account dialog; non-English
     * output with a non-multilingual model asks for confirmation. Only then is the preview cleared
     * and the inquiry handed to InsightExecutor.
     */
    class InquiryAction extends AbstractAction {
        InquiryAction() {
            putValue(Action.NAME, getResString("IDS_RUN_INQUIRY"));
        }

        public void actionPerformed(ActionEvent e) {
            boolean useFreebies = mPrefsNode.getBoolean(PREFS_USE_FREEBIES, true);
            // With 0 free insights left the inquiry stops here; with 1 left it runs, and the
            // result drops the count to 0 for the next attempt.
            if (useFreebies && mRemainingFreeInsights < 1) {
                runSignupDialog();
                return; //remaining insights is 0
            }
            if (mAPIKey.length() == 0 || mProjectID.length() == 0) {
                SwingUtilities.invokeLater(() ->
                        SpssAlertOptionPane.showErrorMessageDialog((Window) getParent(),
                                getResString("IDS_NO_CREDS"), getResString("IDS_NO_LOGIN_DLG_TITLE")));
                // The account dialog opens straight away so the user can enter credentials; the
                // error alert was queued and appears once the event thread is free.
                new AccountAction().actionPerformed(new ActionEvent(OutputAssistantDlg.this, 1, ""));
                return;
            }
            if (!mLoggedIn) {
                SwingUtilities.invokeLater(() ->
                        SpssAlertOptionPane.showErrorMessageDialog((Window) getParent(),
                                getResString("IDS_BAD_CREDS"), getResString("IDS_NO_LOGIN_DLG_TITLE")));
                new AccountAction().actionPerformed(new ActionEvent(OutputAssistantDlg.this, 1, ""));
                return;
            }
            if (mixedLocaleWithEnglishModel()) {
                ISpssAlertHandler.CoreAlertOptionType WARNING = ISpssAlertHandler.CoreAlertOptionType.YES_NO_OPTION;
                boolean ret = UIAlertRegistrar.getUIAlertRegistrar().getAlertHandler().showAlert(
                        (Window) getParent(), ResUtil.getString("IDS_MIXED_LOCALES_WARNING"), ISpssAlertHandler.CoreAlertIconType.eQuestion, true, WARNING);
                if (!ret) {
                    return;
                }
            }
            mPreviewPane.setText("");
            new InsightExecutor(OutputAssistantDlg.this).executeInsight(); //run query
        }
    }

    /**
     * Lets the user pick from the cached model list; on OK the new id is shown, persisted for the
     * next opening, and re-enables or disables the run button.
     */
    class SelectModelAction extends AbstractAction {
        SelectModelAction() {
            putValue(Action.NAME, getResString("IDS_SELECT_A_MODEL"));
        }

        public void actionPerformed(ActionEvent e) {
            OutputAssistantModelsDlg dlg = new OutputAssistantModelsDlg(OutputAssistantDlg.this, sModelBundles, mSelectedModel);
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
     * On OK stores the new key and project id encrypted, clears the logged-in flag because the old
     * login belongs to the old credentials, refreshes the account label, logs in again from the
     * action handler, and may offer signup.
     */
    class AccountAction extends AbstractAction {
        AccountAction() {
            putValue(Action.NAME, getResString("IDS_ACCOUNT_SETTINGS"));
        }

        public void actionPerformed(ActionEvent e) {
            OutputAssistantAccountDlg dlg = new OutputAssistantAccountDlg(OutputAssistantDlg.this, mAPIKey, mProjectID, mRemainingFreeInsights);
            dlg.setVisible(true);
            if (dlg.okPressed()) {
                mAPIKey = dlg.getAPIKey();
                mProjectID = dlg.getProjectID();
                mLoggedIn = false; //new credentials
                putIntoRegistry(PREFS_API_KEY, mAPIKey);
                putIntoRegistry(PREFS_PROJECT_KEY, mProjectID);
                boolean useFreebies = mPrefsNode.getBoolean(PREFS_USE_FREEBIES, true);
                updateFreebieCount(useFreebies);
                doLogin(); //connect with new credentials
                runSignupDialog();
            }
        }
    }

    /**
     * One selectable model: its id, description, and whether it is multilingual and handles
     * charts; toString returns the id, so components that render it as text show the id.
     */
    class ModelBundle {
        String modelName;
        String modelDescription;
        boolean isMultiLingual;
        boolean handlesCharts;

        ModelBundle(String name, String desc) {
            modelName = name;
            modelDescription = desc;
        }

        ModelBundle(String name, String desc, boolean isMultiLingual, boolean chartsOK) {
            modelName = name;
            modelDescription = desc;
            this.isMultiLingual = isMultiLingual;
            this.handlesCharts = chartsOK;
        }

        public String toString() {
            return modelName;
        }
    }

    /**
     * Prompt text sent with an inquiry, set by the prompt combo from saved or bundled text and
     * replaced by the edit sub-dialog.
     */
    protected String mPromptText;
    protected String mSelectedModel;
    protected int mMaxTokens;
    protected int mTimeLimit;
    protected String mAPIKey;
    protected String mProjectID;
    /**
     * Initial port, replaced in loadPreferences by the stored port and by runServer whenever a new
     * server is started.
     */
    protected int mPort = 8031;
    /**
     * Free insights still available; read from preferences, shown in the account label, and
     * lowered by setContent in free mode.
     */
    protected int mRemainingFreeInsights;
    protected Preferences mPrefsNode;
    /**
     * True only on the first opening ever, when no model was stored; triggers the introduction
     * page.
     */
    protected boolean mFirstTimeUse;
    protected String mLastOLang;
    /**
     * Set only by Add to Output, and returned by runAIQuery.
     */
    private boolean mOkPressed;
    private JButton mOkButton;
    private SpssMultiLineLabel mUpperLabel;
    private SpssButtonGroup mItemsButtonGroup;
    protected JRadioButton mAllRadio;
    protected JRadioButton mAllVisibleRadio;
    protected JRadioButton mSelectedRadio;
    private JButton mModelSelectionButton;
    private JLabel mCurrentModelLabel;
    private JLabel mFreebiesPromptLabel;
    private JButton mAccountButton;
    private JButton mViewPromptButton;
    private JComboBox mPromptCombo;
    protected JButton mHelpButton;
    protected HelpAction mHelpAction;
    private JButton mExecuteInquiryButton;
    protected SpssProgressDlg mProgressDlg;
    private SpssTextPane mPreviewPane;
    /**
     * Becomes true in setContent and is the only condition for enabling the OK button.
     */
    private boolean mInquiryExecuted;
    /**
     * Resource key of the chosen prompt, set by the combo listener and passed to the prompt edit
     * sub-dialog.
     */
    private String mPromptKey;
    protected float mTemperature;
    /**
     * Per-instance login flag, so each new dialog logs in again if a key is stored; reset whenever
     * new credentials are saved.
     */
    private boolean mLoggedIn;
    /**
     * Wheel modification time captured by isWheelFileNewer and stored as the installed stamp after
     * a successful pip install.
     */
    private long mWheelFileModTime;

    static {
        sModelsToIgnore = new Vector<>();
        sModelsToIgnore.add("meta-llama/llama-guard-3-11b-vision");
        sModelsToIgnore.add("meta-llama/llama-3-1-8b");
        sModelsToIgnore.add("meta-llama/llama-2-13b-chat");
        sModelsToIgnore.add("meta-llama/llama-3-1-8b");
        sModelsToIgnore.add("google/flan-t5-xl");
        sModelsToIgnore.add("cross-encoder/ms-marco-minilm-l-12-v2");
        sModelsToIgnore.add("ibm/granite-3-1-8b-base");
        sModelsToIgnore.add("ibm/granite-13b-instruct-v2");
        sModelsToIgnore.add("ibm/granite-embedding-107m-multilingual");
        sModelsToIgnore.add("ibm/granite-embedding-278m-multilingual");
        sModelsToIgnore.add("ibm/granite-guardian-3-2b");
        sModelsToIgnore.add("ibm/granite-guardian-3-8b");
        sModelsToIgnore.add("ibm/granite-ttm-512-96-r2");
        sModelsToIgnore.add("ibm/granite-ttm-1536-96-r2");
        sModelsToIgnore.add("ibm/granite-ttm-1024-96-r2");
        sModelsToIgnore.add("ibm/granite-8b-code-instruct");
        sModelsToIgnore.add("ibm/slate-125m-english-rtrvr");
        sModelsToIgnore.add("ibm/slate-125m-english-rtrvr-v2");
        sModelsToIgnore.add("ibm/slate-30m-english-rtrvr");
        sModelsToIgnore.add("ibm/slate-30m-english-rtrvr-v2");
        sModelsToIgnore.add("sentence-transformers/all-minilm-l6-v2");
        sModelsToIgnore.add("sentence-transformers/all-minilm-l12-v2");
        sModelsToIgnore.add("intfloat/multilingual-e5-large");
        sModelBundles = new Vector<>();
        sPythonServerProcessId = null;
        sShutdownHookSet = false;
    }

}
