/*
 * Static helpers that start and stop the client's scripting support and serve scripts at run time.
 * initializeScripting builds the scripting singletons and starts the XML-RPC server. When the
 * client runs automated, it also sends the server's port to a talkback socket. It then records the
 * port in a shared "scripting_port" preferences node and runs any startup scripts found in the
 * install's scripts folder. uninitializeScripting stops the server and takes this instance out of
 * that node. Other helpers identify script threads, wait for the Swing event thread or the
 * backend, clear save prompts, close documents, convert between RTF and HTML, and hold
 * process-wide flags in static fields.
 */
package com.qualara.java_client.core.script;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.rtf.RtfWriter2;
import com.lowagie.text.rtf.style.RtfFont;
import com.lowagie.text.rtf.style.RtfParagraphStyle;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.autoscripts.AutoscriptMgr;
import com.qualara.java_client.core.script.autoscripts.IAutoscriptMgr;
import com.qualara.java_client.core.script.autoscripts.AutoscriptRegistry;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.core.script.messaging.JNI.JNIHandler;
import com.qualara.java_client.core.script.messaging.RPCMessagehandler;
import com.qualara.java_client.core.script.messaging.xmlrpc.IXMLRPCServer;
import com.qualara.java_client.core.script.messaging.xmlrpc.XMLRPCServer;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.shared.export.table_export.common.HtmlToRtfTextParserListener;
import com.qualara.shared.export.table_export.common.SpssExportTextItemInfo;
import com.qualara.shared.export.table_export.common.SpssExportTextParaItem;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.awt.font.TextAttribute;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.SwingUtilities;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;
import javax.swing.text.rtf.RTFEditorKit;

public class ScriptingUtil {

    /**
     * Process-wide startup state; it stays IN_PROGRESS until some caller passes STARTED or FAILED
     * to setJCStartupStatus.
     */
    private static JCStartupStatus mJCStartupStatus = JCStartupStatus.IN_PROGRESS;
    /**
     * Key of the list of running instances in the scripting_port node: each entry is a key
     * followed by "#", newest first, for example "9#5#3#".
     */
    private static String RUNNINGSPSS = "RunningSPSS";
    /**
     * Name of the preferences node, two levels above the core user preferences, that holds the
     * port entries shared by all running instances.
     */
    private static String SCRIPTINGPORT = "scripting_port";
    /**
     * Plain static flag, written only by setIsDistrubuteMode; unlike the password and
     * run-via-script flags, its accessors are not synchronized.
     */
    private static boolean ISDISTRIBUTEDMODE = false;

    /**
     * Starts as true and is read and written only through the synchronized accessors below.
     */
    private static boolean IS_VALID_PASSWORD = true;

    /**
     * Starts as false and is read and written only through the synchronized accessors below.
     */
    private static boolean IS_RUN_VIA_SCRIPT = false;

    /**
     * Preferences.node creates missing nodes, so this returns the "options/scripting" child of the
     * UI user preferences even on first use.
     */
    public static Preferences getScriptingUserPrefs() {
        return PrefsMgr.getPrefsMgr().getUIUserPrefs().
                node("options").
                node("scripting");
    }

    /**
     * Returns true only when no Throwable escaped the setup steps and ScriptingInitStatus reports
     * no autoscript, script-module or XML-RPC failure. On success the server port is published to
     * preferences. The startup scripts run in every case, even after a failure.
     */
    public static boolean initializeScripting() {
        boolean _scriptingInitSuccess = true;

        IScriptingInitStatus _scriptingInitStatus = ScriptingInitStatus.
                getScriptingInitStatus();

        try {

            // Each getInstance call here is made only to build the singleton; the returned objects
            // are not kept. Module info, languages and autoscripts are set up before the server
            // starts.
            ScriptModulesInfoMgr.getInstance();

            /*
             * NOTE: Any failure of the following init methods is caught as
             * Throwable and reported as a failed initialization.
             */

            ScriptLanguageMgr.getInstance();

            AutoscriptRegistry.getInstance();

            // An XML-RPC startup failure does not throw. It is recorded in the status object, with
            // the error code and a message looked up in the default scripting bundle for the
            // current locale.
            boolean _xmlrpcInitResult = initializeXMLRPCScripting();

            if (!_xmlrpcInitResult) {

                String _resourceBundleName = ScriptingResBundle.
                        getDefaultResourceBundleName();

                ResourceBundle _currentResourceBundle = CoreResUtil.getBundle(
                        _resourceBundleName,
                        CoreResUtil.getLocale());

                int _errorCode = ScriptingErrorCodes.ERR_SFW_XMLRPCStartupFailed.
                        getIntValue();

                String _errorMessage = CoreResUtil.getString(
                        _currentResourceBundle,
                        ScriptingErrorCodes.ERR_SFW_XMLRPCStartupFailed.toString());

                ScriptingInitStatus _status = (ScriptingInitStatus) ScriptingInitStatus.
                        getScriptingInitStatus();

                _status.setXMLRPCStartupFailed(true);

                _status.setXMLRPCStartupErrorCode(_errorCode);

                _status.setXMLRPCStartupErrorMessage(_errorMessage);

            }

        }
        catch (Throwable t) {

            // Catching Throwable means errors such as a class that fails to load also end as a
            // false result instead of propagating to the caller.
            _scriptingInitSuccess = false;

        }

        // The status is read again after setup because the steps above can set the autoscript or
        // script-module failure flags themselves.
        _scriptingInitStatus = ScriptingInitStatus.getScriptingInitStatus();

        if (_scriptingInitStatus.isAutoscriptsConfigFailed()
                || _scriptingInitStatus.isScriptModulesConfigFailed()
                || _scriptingInitStatus.isXMLRPCStartupFailed()) {

            _scriptingInitSuccess = false;

        }

        if (_scriptingInitSuccess) {
            // The port of the XML-RPC server is the id written to preferences.
            int _jcRpcId = ScriptingUtil.getJCRpcId();

            // The grandparent of the core user preferences is shared by all client instances, so
            // every running instance sees the same scripting_port node.
            Preferences _registryRoot = PrefsMgr.getPrefsMgr().
                    getCoreUserPrefs().
                    parent().
                    parent();
            // The key for this instance depends on the LicenseManager check: either the
            // ComponentState track number or the value of ComponentState.P(), in both cases turned
            // into a decimal string.
            String trackNumber;
            if (LicenseManager.isPlayingUriahHeep()) {
                trackNumber = Integer.toString((int) ComponentState.
                        getUriahHeepTrackNumber());
            } else {
                trackNumber = Integer.toString(ComponentState.P());
            }

            Preferences _regNode = _registryRoot.node(SCRIPTINGPORT);
            try {
                // JAVA_CLIENT_PORT always names the port of the most recently started instance.
                // The per-instance key keeps this instance's own port, so another port can be
                // restored when an instance exits.
                _regNode.putInt("JAVA_CLIENT_PORT", _jcRpcId);
                _regNode.putInt(trackNumber, _jcRpcId);
                // The running-instances list is updated before flush, so both the port keys and
                // the list are written to the backing store together.
                addSPSSInstances(_regNode, trackNumber);
                _regNode.flush();
            }
            catch (Exception ex) {
                // Failures while writing preferences are only printed; the method still returns
                // its success result.
                ex.printStackTrace();
            }
        }

        ApplyClientStartupScripts();

        return _scriptingInitSuccess;
    }

    /**
     * Runs the StartClient scripts; called at the end of initializeScripting.
     */
    public static void ApplyClientStartupScripts() {

        ApplyStartupScripts("StartClient");
    }

    /**
     * Runs the StartServer scripts from the same folder as the client scripts.
     */
    public static void ApplyServerStartupScripts() {

        ApplyStartupScripts("StartServer");
    }

    /**
     * Builds the scripts folder from the application.home property. On Linux the last path element
     * is dropped, so "/opt/app/bin" becomes "/opt/app/" and the Python script is
     * "/opt/app/scripts/StartClient_.py". A value ending in "/" loses only that slash.
     */
    private static void ApplyStartupScripts(String filename) {

        /*
         Startup scripts are looked up in the "scripts" folder below the
         installation directory derived from application.home.
         */
        String _appHome = System.getProperty("application.home");

        if (OSCheck.getOSType() == OSInfo.OSType.LINUX) {
            _appHome = _appHome.substring(0, _appHome.lastIndexOf("/"));

        }
        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {

            // On macOS the path is cut right after its last "Contents", so
            // "/Applications/X.app/Contents/Java" becomes "/Applications/X.app/Contents/".
            _appHome = _appHome.substring(0, _appHome.lastIndexOf("Contents")
                    + "Contents".length());

        }
        if (!_appHome.endsWith(File.separator)) {
            _appHome += File.separator;
        }

        // There are three candidates: name + "_.py", name + "ForPython3_.py" and name + "_.wwd".
        File _pyScriptFile = new File(_appHome + "scripts" + File.separator + filename
                + "_.py");

        File _py3ScriptFile = new File(_appHome + "scripts" + File.separator + filename
                + "ForPython3" + "_.py");

        File _wwdScriptFile = new File(_appHome + "scripts" + File.separator + filename
                + "_.wwd");

        /*
         Python Script run
         */
        if (_pyScriptFile.exists() && _pyScriptFile.isFile()) {
            try {
                ScriptEngine.getScriptEngine().
                        runScript(_pyScriptFile.getAbsolutePath());
            }
            catch (ScriptingFrameworkException e) {
                e.printStackTrace();
            }
        }

        /*
         Python 3 Script run
         */
        if (_py3ScriptFile.exists() && _py3ScriptFile.isFile()) {
            try {
                // The selected Python version is set to "3" before the Python 3 script runs and is
                // not restored here, so it stays selected for later runs.
                ScriptEngine.getScriptEngine().setSelectedPythonVersion("3");
                ScriptEngine.getScriptEngine().
                        runScript(_py3ScriptFile.getAbsolutePath());
            }
            catch (ScriptingFrameworkException e) {
                e.printStackTrace();
            }
        }
        /*
         .wwd Script run (Windows only)
         */
        if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
            if (_wwdScriptFile.exists() && _wwdScriptFile.isFile()) {
                try {
                    ScriptEngine.getScriptEngine().
                            runScript(_wwdScriptFile.getAbsolutePath());
                }
                catch (ScriptingFrameworkException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Adds this instance's key to the front of the list. indexOf("#", 1024) finds a "#" only at
     * position 1024 or later, so index is -1 or at least 1024. If the list has grown that long,
     * the tail from that "#" is cut off and its keys are deleted from the node. For example,
     * "5#3#" with key "9" becomes "9#5#3#".
     */
    private static void addSPSSInstances(Preferences regNode, String trackNumber) {
        String _spssInstances = regNode.get(RUNNINGSPSS, "");
        int index = _spssInstances.indexOf("#", 1024);
        if (index > 0) {
            String _runningInstance = _spssInstances.substring(index);
            _spssInstances = _spssInstances.substring(0, index);
            cleanRegistry(regNode, _runningInstance);
        }
        _spssInstances = trackNumber + "#" + _spssInstances;
        regNode.put(RUNNINGSPSS, _spssInstances);

    }

    /**
     * The tail begins with "#", and StringTokenizer skips empty tokens, so each remaining key is
     * removed. A BackingStoreException from flush is ignored.
     */
    private static void cleanRegistry(Preferences regNode, String runningInstance) {
        try {
            StringTokenizer st = new StringTokenizer(runningInstance, "#");
            while (st.hasMoreTokens()) {
                String ins = st.nextToken();
                regNode.remove(ins);
            }
            regNode.flush();
        }
        catch (BackingStoreException ex) {
        }

    }

    /**
     * Takes this instance out of the shared node. If other instances remain, JAVA_CLIENT_PORT is
     * reset to the port of the first remaining entry, which is the newest. If none remain, both
     * the port key and the list key are deleted.
     */
    public static void removeSPSSInstance() {
        Preferences _registryRoot = PrefsMgr.getPrefsMgr().
                getCoreUserPrefs().
                parent().
                parent();
        Preferences _regNode = _registryRoot.node(SCRIPTINGPORT);
        String trackNumber = Integer.toString(ComponentState.P());

        try {

            _regNode.remove(trackNumber);

            String _spssInstances = _regNode.get(RUNNINGSPSS, "");

            // Matching on "#track#" against the list with a leading "#" only hits whole entries,
            // so track 1 never matches inside "11#".
            int _pos = ("#" + _spssInstances).indexOf("#" + trackNumber + "#");
            // _pos is also the start of the key in the unprefixed list. With list "9#5#3#" and key
            // "5", "#5#" is found at 2, which is where "5" starts in the list.
            if (_pos >= 0) {
                if (!_spssInstances.equals("") && !_spssInstances.equals(
                        trackNumber + "#")) {
                    // First entry: "5#3#" with key "5" drops key length + 1 characters and becomes
                    // "3#".
                    if (_spssInstances.startsWith(trackNumber + "#")) {
                        _spssInstances = _spssInstances.substring(
                                trackNumber.length()
                                + 1);
                    }
                    else if (_spssInstances.endsWith("#" + trackNumber + "#")) {
                        _spssInstances = _spssInstances.substring(
                                0, _pos);
                    }
                    else {
                        // Middle entry: "9#5#3#" with key "5" gives before "9#" and after
                        // substring(4), which is "3#", so the list becomes "9#3#".
                        String before = _spssInstances.substring(0,
                                _pos);

                        String after = _spssInstances.substring(_pos + trackNumber.length()
                                + 1);

                        _spssInstances = before + after;

                    }

                    _regNode.put(RUNNINGSPSS, _spssInstances);

                    // The first remaining key, for example "9" from "9#3#", is looked up to get
                    // that instance's stored port. A missing key gives port 0.
                    String _portStr = _spssInstances.substring(0,
                            _spssInstances.indexOf("#"));

                    int _port = Integer.parseInt(_regNode.get(_portStr, "0"));
                    _regNode.putInt("JAVA_CLIENT_PORT", _port);
                }
                else {
                    _regNode.remove("JAVA_CLIENT_PORT");
                    _regNode.remove(RUNNINGSPSS);
                }
            }

            _regNode.flush();

        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The server is stopped before the preferences entry is removed.
     */
    public static void uninitializeScripting() {

        IXMLRPCServer _xmlrpcServer = XMLRPCServer.getXMLRPCServer();

        _xmlrpcServer.stopServer();

        removeSPSSInstance();

    }

    /**
     * Only on the XML-RPC scripting thread group does the error become a CoreRuntimeException,
     * carrying its code, message and internal message, so it reaches the calling script. On other
     * threads the call does nothing.
     */
    public static void propagateError(ErrorEventMsg aErrorEventMsg) {

        if (isScriptThread()) {

            short _errCode = aErrorEventMsg.getErrorCode();

            String _errorString = aErrorEventMsg.getErrorString();

            String _internalMsg = aErrorEventMsg.getInternalMsg();

            throw new CoreRuntimeException(_errCode, _errorString, _internalMsg);

        }

    }

    /**
     * Compares the current thread group's name with the server's thread group name, ignoring case.
     * New Java threads join their creator's group by default, so threads started from a script
     * thread also match.
     */
    public static boolean isScriptThread() {

        ThreadGroup _currentThreadGroup = Thread.currentThread().getThreadGroup();

        String _scriptingThreadGroupName = XMLRPCServer.getXMLRPCServer().
                getThreadGroupName();

        return _currentThreadGroup.
                getName().equalsIgnoreCase(_scriptingThreadGroupName);

    }

    /*
     * An autoscript thread is recognized by the name of the autoscript
     * executor thread.
     */
    public static boolean isAutoScriptThread() {

        boolean result = false;

        Thread _currentThread = Thread.currentThread();

        String _currentThreadName = _currentThread.getName();

        IAutoscriptMgr _mgr = AutoscriptMgr.getInstance();

        String _autoScriptThreadName = _mgr.getAutoscriptExecutorThreadName();

        // The match ignores case and compares the whole name, so renaming the executor thread
        // changes which threads count as autoscript threads.
        result = _currentThreadName.equalsIgnoreCase(_autoScriptThreadName);

        return result;

    }

    /**
     * Returns false when the talkback port is invalid, when the server fails to start, when the
     * talkback fails, or when anything throws. Only a full success hands the message handler to
     * JNIHandler.
     */
    private static boolean initializeXMLRPCScripting() {

        try {

            int talkbackPort = 0;
            boolean isAutomated = CommandLine.isAutomated();
            if (isAutomated) {

                // get script port from Command Line Handler for talkback 
                talkbackPort = CommandLine.getTalkBackPort();

                /*****************************************************
                 Handling of Command-Line automation parameter
                 (1) isAutomated = true, talkback port > 0:
                 RPC server is created, then talkback is done.
                 (2) isAutomated = true, talkback port <= 0:
                 Invalid talkback port, initialization fails.
                 (3) isAutomated = false:
                 RPC server is created, no talkback is done.
                 ***************************************************/
                ComponentState.trace1("Value of '-automated' commandline switch is : "
                        + talkbackPort, ComponentState.TRACE_EXCEPTIONS);

                if (talkbackPort <= 0) {
                    ComponentState.trace1(
                            "ERROR: Invalid talkbackport.", ComponentState.TRACE_EXCEPTIONS);
                    return false;
                }

            } // end if (isAutomated)

            /// create and start RPC server
            IXMLRPCServer xmlrpcServer = XMLRPCServer.getXMLRPCServer();

            // The handler is registered under the key "RPCMessageHandler" and passed to initialize
            // before startServer. The same handler object later receives JNI messages too.
            Map h = new HashMap();

            RPCMessagehandler messagehandler = new RPCMessagehandler();
            h.put("RPCMessageHandler", messagehandler);

            xmlrpcServer.initialize(h);

            if (!xmlrpcServer.startServer()) {

                ComponentState.trace1(
                        "ERROR: XMLRPC Server startup failed.", ComponentState.TRACE_EXCEPTIONS);

                return false;

            }

            /// send port number to get connected to scripting
            if (isAutomated) {
                // The port is sent only after the server has started, so the value reported is the
                // port the server actually uses.
                boolean talkBackSuccess = sendServerPortToScript(xmlrpcServer.getServerPortNumber(),
                        talkbackPort);

                /**
                 * Talkback operation is unsuccessful, initialization fails.
                 */
                if (!talkBackSuccess) {
                    ComponentState.trace1(
                            "ERROR: Talkback operation with script failed.", ComponentState.TRACE_EXCEPTIONS);
                    // Stop XMLRPC server only when server has been started.
                    if (xmlrpcServer.isStarted()) {
                        ComponentState.trace1(
                                "Stopping RPC server.", ComponentState.TRACE_EXCEPTIONS);
                        xmlrpcServer.stopServer();
                    }
                    return false;
                }
            } // end of sending port to script

            // Route JNI messages to the RPC message handler.
            JNIHandler.setRPCMessageHandler(messagehandler);

            // Reached only after the server started and, when automated, the talkback succeeded.
            return true;

        }
        catch (Throwable t) {

            // Any Throwable, including one from the server or from JNIHandler, is reported as a
            // startup failure; initializeScripting then records it in the init status.
            return false;

        }
    }

    /**
     * Returns the value last set, or IN_PROGRESS if nothing has been set.
     */
    public static JCStartupStatus getJCStartupStatus() {
        return mJCStartupStatus;
    }

    /**
     * Unlike the password and run-via-script flags, this field is written without synchronization.
     */
    public static void setJCStartupStatus(JCStartupStatus aJCStartupStatus) {

        mJCStartupStatus = aJCStartupStatus;

    }

    /**
     * The RPC id is the XML-RPC server's port number; initializeScripting writes it to
     * preferences.
     */
    public static int getJCRpcId() {

        return XMLRPCServer.getXMLRPCServer().getServerPortNumber();
    }

    private static boolean sendServerPortToScript(int serverPort, int scriptPort) {
        try {
            InetAddress scriptIP = InetAddress.getByName("127.0.0.1");
            InetSocketAddress src = new InetSocketAddress(scriptIP, scriptPort);
            Socket socket = new Socket();
            int timeout = 5000; //5 sec

            ComponentState.trace1(
                    "Sending serverPort number " + serverPort + " to : " + src.
                    toString(),
                    ComponentState.TRACE_EXCEPTIONS);

            socket.connect(src, timeout);

            BufferedWriter out = new BufferedWriter(new OutputStreamWriter(socket.
                    getOutputStream()));

            out.write("" + serverPort);
            out.flush();
            socket.close();

        }
        catch (UnknownHostException e) {

            ComponentState.trace1("ERROR: Unknown Script Host.", ComponentState.TRACE_EXCEPTIONS);

            return false;

        }
        catch (SocketTimeoutException e) {

            // This catch comes before the IOException one because SocketTimeoutException is a
            // subclass, and Java requires the more specific catch first.
            ComponentState.trace1(
                    "ERROR: Could not connect to talkback port before timeout.", 
                    ComponentState.TRACE_EXCEPTIONS);

            return false;

        }
        catch (IOException e) {

            ComponentState.trace1(
                    "ERROR: Could not send data to talkback port.", ComponentState.TRACE_EXCEPTIONS);

            return false;

        }

        return true;

    }

    /**
     * Off the event thread, invokeAndWait on an empty Runnable blocks until every UI event queued
     * before it has run. On the event thread nothing is posted, because invokeAndWait must not be
     * called from there. Interruptions and errors are ignored.
     */
    public static void waitForUI() {

        if (!(SwingUtilities.isEventDispatchThread())) {
            if (VersionInfo.allowScripting()) {

                try {
                    SwingUtilities.invokeAndWait(new Runnable() {

                        @Override
                        public void run() {

                        }
                    });
                }
                catch (InterruptedException ie) {
                }
                catch (InvocationTargetException ite) {
                }
            }
        }

    }

    /**
     * Sends an "_ECHO waiting." syntax command synchronously with a timeout argument of 60000, so
     * the call returns once the backend has worked through earlier requests. The returned flag is
     * checked only by assert, which acts only when assertions are enabled. All failures are
     * printed, not thrown.
     */
    public static void waitForBackend() {
        try {
            boolean requestSent = SyntaxMgr.getSyntaxMgr().
                    executeSynchronousSyntax("_ECHO waiting.", 60000L);
            assert requestSent;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        catch (AssertionError err) {
            err.printStackTrace();
        }
    }

    /**
     * Clears the prompt-to-save flag on each data, output and syntax document, walking each
     * manager by index up to its count.
     */
    public static void disregardSave() {

        // Disregard for Data Docs

        int _numDataDocs = DataMgr.getDataMgr().getDataDocumentCount();

        for (int i = 0; i < _numDataDocs; i++) {

            DataMgr.getDataMgr().
                    getDataDocument(i).
                    setPromptToSaveFlag(false);

        }

        // Disregard for Output Docs

        int _numOutputDocs = OutputManager.getOutputManager().getOutputDocumentCount();

        for (int i = 0; i < _numOutputDocs; i++) {

            OutputManager.getOutputManager().getOutputDocument(i).setPromptToSaveFlag(
                    false);

        }

        // Disregard for Syntaxes

        int syntaxDocumentCount = SyntaxMgr.getSyntaxMgr().
                getSyntaxDocumentCount();

        for (int i = 0; i < syntaxDocumentCount; i++) {

            SyntaxMgr.getSyntaxMgr().getSyntaxDocument(i).setPromptToSaveFlag(
                    false);

        }

    }

    public static void closeAllNonDataDocuments() {

        // Close output docs

        int _numOutputDocs = OutputManager.getOutputManager().getOutputDocumentCount();

        // The count is read once, and each pass closes the document at index 0. The loop therefore
        // relies on each close removing that document from the manager's list. Using index i would
        // skip documents as the list shrinks.
        for (int i = 0; i < _numOutputDocs; i++) {

            IOutputDocument _currentOutputDocument = OutputManager.
                    getOutputManager().
                    getOutputDocument(0);

            OutputManager.getOutputManager().closeDocument(_currentOutputDocument);

            // Give UI Opportunity

            ScriptingUtil.waitForUI();

        }

        // Close Syntaxes

        int syntaxDocumentCount = SyntaxMgr.getSyntaxMgr().
                getSyntaxDocumentCount();

        // Same pattern as the output loop: a fixed count, always index 0, and a pause for the UI
        // after each close.
        for (int i = 0; i < syntaxDocumentCount; i++) {

            ISyntaxDocument _currentSyntaxDocument = SyntaxMgr.getSyntaxMgr().
                    getSyntaxDocument(0);

            SyntaxMgr.getSyntaxMgr().closeSyntaxDocument(_currentSyntaxDocument);

            // Give UI Opportunity

            ScriptingUtil.waitForUI();

        }

    }

    /**
     * Only text that starts with "{\rtf" and ends with "}" is converted: it is read into a Swing
     * styled document and written back out as HTML. Other text is returned unchanged, and a
     * conversion error gives "". The bytes are decoded with the platform default charset.
     */
    public static String rtf2Html(String aRtf) {

        if ((aRtf.startsWith("{\\rtf")) && aRtf.endsWith("}")) {

            Reader _rtfStringReader = new StringReader(aRtf);

            try {

                DefaultStyledDocument _defaultStyledDoc = new DefaultStyledDocument();

                RTFEditorKit _rtfKit = new RTFEditorKit();

                _rtfKit.read(_rtfStringReader, _defaultStyledDoc, 0);

                ByteArrayOutputStream _result = new ByteArrayOutputStream(
                        _defaultStyledDoc.getLength());

                HTMLEditorKit _htmlKit = new HTMLEditorKit();

                _htmlKit.write(
                        _result, _defaultStyledDoc, 0, _defaultStyledDoc.getLength());

                return _result.toString();

            }
            catch (Exception e) {

                return "";

            }

        }
        else {

            return aRtf;

        }

    }

    /**
     * Parses the HTML with Swing's parser delegator, ignoring any charset directive. The listener
     * gathers the text runs into a single paragraph item. On failure the message is traced and
     * null is returned.
     */
    private static SpssExportTextParaItem parseHtmlText(String aHtmlText) {

        // Make a reader for the text string

        Reader _reader = new StringReader(aHtmlText);

        // Parse the text and return the generated text item list

        try {

            ParserDelegator _stringParser = new ParserDelegator();

            HtmlToRtfTextParserListener _rtfParserListener = new HtmlToRtfTextParserListener();

            _stringParser.parse(_reader, _rtfParserListener, true);

            _reader.close();

            SpssExportTextParaItem _paraItem = _rtfParserListener.getParagraphItem();

            return _paraItem;

        }
        catch (Exception _ignore) {

            // Trace the error and indicate the failure to the caller.

            TraceSettings.trace1(_ignore.getMessage(), TraceSettings.TRACE_GENERAL);

            return null;

        }

    }

    /**
     * Turns HTML into RTF. Each text run becomes a Phrase with its text adjusted by massageText
     * and its font from getRtfFont at zoom 1.0. An empty input returns "" without parsing.
     */
    public static String parseHtml2Rtf(String aHtmlText) {

        Document _document = new Document();

        ByteArrayOutputStream _rtfOutputStream = new ByteArrayOutputStream();

        // The RTF writer must be attached before open so that everything added to the document
        // goes into the byte stream.
        RtfWriter2.getInstance(_document, _rtfOutputStream);

        _document.open();

        if (!aHtmlText.equals("")) {

            // Get the text paragraph 

            SpssExportTextParaItem _paraItem = parseHtmlText(aHtmlText);

            // Write all the text items to the RTF document

            for (SpssExportTextItemInfo _textItemInfo : _paraItem.getTextList()) {

                Phrase _textPhrase = new Phrase(massageText(_textItemInfo.getText()),
                        getRtfFont(_textItemInfo, 1.0f));

                try {

                    _document.add(_textPhrase);

                }
                catch (DocumentException _ignore) {

                    // A failed phrase is printed and skipped; the remaining phrases are still
                    // added.
                    _ignore.printStackTrace();
                }

            }

            // The document is closed before the stream is read so that the writer finishes its
            // output first.
            _document.close();

            return _rtfOutputStream.toString();

        }
        else {

            return "";

        }

    }

    private static String massageText(String aText) {

        String _result = aText.replace("\n", Chunk.NEWLINE.getContent());

        _result = _result.replace("\u00a0", " ");

        return _result;

    }

    /**
     * A null item, or one with neither font nor color, gets the normal paragraph style. Otherwise
     * style bits are combined with OR: a bold italic font gives Font.BOLD | Font.ITALIC. The size
     * is the AWT size times the zoom, converted by FontUtil. A missing color becomes black.
     */
    private static com.lowagie.text.Font getRtfFont(SpssExportTextItemInfo aTextItem,
            float aZoom) {

        if ((aTextItem == null)
                || ((aTextItem.getFont() == null) && (aTextItem.getColor() == null))) {

            return RtfParagraphStyle.STYLE_NORMAL;

        }
        else {

            int _fontStyle = Font.NORMAL;

            String _fontName;

            float _fontSize;

            if (aTextItem.getFont() != null) {

                java.awt.Font _font = aTextItem.getFont();

                if (_font.isBold()) {

                    _fontStyle |= Font.BOLD;

                }

                if (_font.isItalic()) {

                    _fontStyle |= Font.ITALIC;

                }

                _fontName = fontNameToInstalledFont(_font.getFamily());

                _fontSize = FontUtil.physicalToLogicalSize(_font.getSize2D()
                        * aZoom);

                Map<TextAttribute, ?> _fontAttributes = _font.
                        getAttributes();

                // equals is called on the constant, so an absent attribute (null) simply means no
                // underline. Strikethrough is handled the same way.
                Object _underlineFont = _fontAttributes.get(TextAttribute.UNDERLINE);

                if (TextAttribute.UNDERLINE_ON.equals(_underlineFont)) {

                    _fontStyle |= Font.UNDERLINE;

                }

                Object _strikethroughFont = _fontAttributes.get(
                        TextAttribute.STRIKETHROUGH);

                if (TextAttribute.STRIKETHROUGH_ON.equals(_strikethroughFont)) {

                    _fontStyle |= Font.STRIKETHRU;

                }

            }
            else {

                // With only a color set, the font name, size (scaled by the zoom) and style come
                // from the normal paragraph style.
                _fontName = RtfParagraphStyle.STYLE_NORMAL.getFontName();

                _fontSize = RtfParagraphStyle.STYLE_NORMAL.getFontSize() * aZoom;

                _fontStyle = RtfParagraphStyle.STYLE_NORMAL.getFontStyle();

            }

            Color _fontColor = null;

            if (aTextItem.getColor() != null) {

                _fontColor = aTextItem.getColor();

            }
            else {

                _fontColor = Color.BLACK;

            }

            return new RtfFont(_fontName, _fontSize, _fontStyle, _fontColor);

        }

    }

    /**
     * Builds a 1-point plain AWT font to get the family Java resolves for the name; a name Java
     * does not know falls back to its default family. FontUtil then maps that family for the UI
     * locale.
     */
    private static String fontNameToInstalledFont(String aFontName) {

        java.awt.Font _font = new java.awt.Font(aFontName, java.awt.Font.PLAIN, 1);

        return FontUtil.logicalToPhysicalFontFamily(_font.getFamily(), _font.getStyle(),
                UIToolResUtil.getLocale());

    }

    /**
     * The reverse of rtf2Html. The trimmed text must start with exactly "<html>" in lower case and
     * contain "</html>", so "<HTML>" is returned unchanged. A conversion error gives "", and the
     * bytes are decoded with the platform charset.
     */
    public static String Html2rtf(String aHtml) {

        if (aHtml.trim().startsWith("<html>") && aHtml.trim().contains("</html>")) {

            Reader _htmlStringReader = new StringReader(aHtml);

            try {

                DefaultStyledDocument _defaultStyledDoc = new DefaultStyledDocument();

                HTMLEditorKit _htmlKit = new HTMLEditorKit();

                _htmlKit.read(_htmlStringReader, _defaultStyledDoc, 0);

                ByteArrayOutputStream _result = new ByteArrayOutputStream(
                        _defaultStyledDoc.getLength());

                RTFEditorKit _rtfKit = new RTFEditorKit();

                _rtfKit.write(
                        _result, _defaultStyledDoc, 0, _defaultStyledDoc.getLength());

                return _result.toString();

            }
            catch (Exception e) {

                return "";

            }

        }
        else {

            return aHtml;

        }

    }

    public static void setIsDistrubuteMode(boolean status) {
        ISDISTRIBUTEDMODE = status;

    }

    public static boolean getIsDistributedMode() {

        return ISDISTRIBUTEDMODE;
    }

    /**
     * Synchronized on the class, so a value written on one thread is seen by readers on other
     * threads; the run-via-script flag works the same way.
     */
    public synchronized static void setIsValidPassword(boolean status) {
        IS_VALID_PASSWORD = status;
    }

    public synchronized static boolean isValidPassword() {
        return IS_VALID_PASSWORD;
    }
    
    public synchronized static boolean isRunViaScripting(){
        
        return IS_RUN_VIA_SCRIPT;
    }
    
    public synchronized static void setIsRunViaScripting(boolean scriptRun ){
        IS_RUN_VIA_SCRIPT = scriptRun;
    }
    
    /**
     * Splits the path on ">", as in "Tools>Report". With one name, it removes every entry of the
     * matching menu node, together with each entry's "other_apps" node, and then the menu node
     * itself. With two or more names, it removes only the first entry whose value before "-"
     * equals the second name, ignoring case.
     */
    public static void removeMenu(String menupath, String docType) throws BackingStoreException {

        String[] names = menupath.split(">");

        String docTypeNodeName = "doc_types/" + docType;

        String menuNode = docTypeNodeName + "/" + "menus";

        Preferences root = PrefsMgr.getPrefsMgr().getUIUserPrefs();

        Preferences menusNode = root.node(menuNode);

        Preferences otherAppsNode = root.node("other_apps");

        String[] menusCache = menusNode.childrenNames();

        Preferences preferenceMenuCache = getMenuCache(names[0], menusCache, menusNode);

        // A single name with no matching menu node leaves everything untouched rather than
        // deleting the menus node itself.
        if (names.length < 2 && preferenceMenuCache == menusNode) {

            return;

        }

        for (String key : preferenceMenuCache.keys()) {

            String value = preferenceMenuCache.get(key, "");

            if (names.length < 2) {

                removePref(otherAppsNode, preferenceMenuCache, key, value);

            }
            else if (names[1].equalsIgnoreCase(value.split("-")[0])) {

                removePref(otherAppsNode, preferenceMenuCache, key, value);

                break;

            }

        }

        if (names.length < 2) {

            preferenceMenuCache.removeNode();

        }

    }

    /**
     * Deletes the key, then the "other_apps" child named by the part of the value before ";". For
     * "Report-1;x" that child is "Report-1".
     */
    private static void removePref(Preferences otherAppsNode, Preferences preferenceMenuCache, String key, String value) throws BackingStoreException {

        preferenceMenuCache.remove(key);

        otherAppsNode.node(value.split(";")[0]).removeNode();

    }

    /**
     * Each child name under menus holds aliases separated by ";". The first child with any alias
     * equal to menuName, ignoring case, is returned, so "File;Datei" matches "datei".
     */
    private static Preferences getMenuCache(String menuName, String[] menusCache, Preferences menusNode) {

        for (String menuCacheID : menusCache) {

            String[] menuCache = menuCacheID.split(";");

            for (String cache : menuCache) {

                if (cache.equalsIgnoreCase(menuName)) {

                    return menusNode.node(menuCacheID);

                }

            }

        }

        // With no match the menus node itself is returned; removeMenu with a single name then
        // removes nothing.
        return menusNode;

    }

    /**
     * Enumerates the states of the Java Client start up process.
     */
    public enum JCStartupStatus {

        IN_PROGRESS,
        STARTED,
        FAILED

    }

}
