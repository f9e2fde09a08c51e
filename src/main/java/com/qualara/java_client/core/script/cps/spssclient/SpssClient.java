package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.comp_util.SyntaxCrypt;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.CoreRuntimeException;
import com.qualara.java_client.core.script.HeartBeatMgr;
import com.qualara.java_client.core.script.IScriptContext;
import com.qualara.java_client.core.script.ScriptContextMgr;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.base.ISpssApplication;
import com.qualara.java_client.core.script.base.SpssApplication;
import com.qualara.java_client.core.script.base.options.OptionsUtil;
import com.qualara.java_client.core.script.base.options.PreferenceOptions;
import com.qualara.java_client.core.script.base.options.export.ExportOptions;
import com.qualara.java_client.core.script.base.options.export.ExportUtils;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.SpssList;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.prefs.BackingStoreException;

/**
 * Static entry points for controlling the IBM SPSS Statistics client from scripts.
 * 
 * <p>
 * Unexpected failures are reported as {@link CPSException}.
 * </p>
 */
public class SpssClient extends ScriptObject {

    /**
     * The bundle is loaded once, with the locale current at class load. The open-data methods
     * reload it for their error messages instead.
     */
    private static ResourceBundle sResBundle = CoreResUtil.getBundle(
            CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

    /**
     * Not currently used. Always returns 0.
     * 
     * @return <i>32-bit signed integer identifying session.</i>
     */
    public static int StartClient() throws CPSException {
        // This method always returns 0 and has no other effect.
        return 0;
    }

    /**
     * Waits for the backend to finish its pending work.
     */
    public static void StopClient() {
        ScriptingUtil.waitForBackend();
    }

    /**
     * Gets the configured local server (if any).
     * @return <i>local configured server specification, or
     *         null if no local server is configured.</i>
     * @throws CPSException 
     */
    public static SpssServerConf GetLocalServer() throws CPSException {
        try {
            ServerObject server = LogonMgr.getLogonMgr().getLocalServer();
            if (server == null) {
                return null;
            }
            return new SpssServerConfImpl(server);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return null;
        }
    }

    /**
     * Gets the default configured server (if any).
     * @return <i>default configured server specification, or
     *         null if no server is configured.</i>
     * @throws CPSException 
     */
    public static SpssServerConf GetDefaultServer() throws CPSException {
        try {
            ServerObject server = LogonMgr.getLogonMgr().getDefaultServer();
            if (server == null) {
                return null;
            }
            return new SpssServerConfImpl(server);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return null;
        }
    }

    /**
     * Creates a new IBM SPSS Statistics Server configuration object.
     * 
     * @param serverName server name
     * @param port IBM SPSS Statistics port number of this new server
     * @param domainName domain name of this new server
	 * @return <i>new server object</i>
     * @throws CPSException
     */
    public static SpssServerConf CreateNewServer(String serverName, int port,
            String domainName) throws CPSException {
        try {
            ServerObject server = new ServerObject(serverName, domainName, port);
            return new SpssServerConfImpl(server);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return null;
        }
    }
    
    /**
     * Creates a new IBM SPSS Statistics Server configuration object with an empty domain name.
     * 
     * @param serverName server name
     * @param port IBM SPSS Statistics port number of this new server
     * @return <i>new server object</i>
     * @throws CPSException
     */
    public static SpssServerConf QuickCreateServer(String serverName, int port)
            throws CPSException {
        try {
            ServerObject server = new ServerObject(serverName, "", port);
            return new SpssServerConfImpl(server);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return null;
        }
    }

    /**
     * Gets the current server configuration in use.
     * @return <i>currently configured server</i>
     * @throws CPSException
     */
    public static SpssServerConf GetCurrentServer() throws CPSException {
        try {
            // If the current server index gives no server, the data proxy's server object is used
            // instead.
            ServerObject server = LogonMgr.getLogonMgr().getServer(
                    LogonMgr.getLogonMgr().getCurrentServerIndex());
            if (server == null) {
                server = DataServerProxy.getDataProxy().getServerObject();
                if (server == null) {
                    return null;
                }
            }
            return new SpssServerConfImpl(server);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return null;
        }
    }

    /**
     * Accesses the servers configured from within the IBM SPSS Statistics client.
     * @return <i>a list of server objects.</i>
     * @throws CPSException
     */
    public static SpssList<SpssServerConf> GetConfiguredServers()
            throws CPSException {
        try {
            return new SpssServerConfImpl.SpssServerConfList();
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return null;
        }
    }

    /**
     * Saves all presently configured servers to the preferences.
     * @throws CPSException
     */
    public static void SaveServers() throws CPSException {
        try {
            LogonMgr.getLogonMgr().saveToPreferences();
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Returns a list of open IBM SPSS Statistics data documents.
     * @return <i>a complete list of open data documents</i>
     * @throws CPSException
     */
    public static SpssList<SpssDataDoc> GetDataDocuments() throws CPSException {
        try {
            return new SpssDataDocImpl.DataDocsList();
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return null;
        }
    }

    /**
     * Returns a list of open IBM SPSS Statistics syntax documents.
     * @return <i>a complete list of syntax documents contained within the application.</i>
     * @throws CPSException 
     */
    public static SpssList<SpssSyntaxDoc> GetSyntaxDocuments()
            throws CPSException {
        try {
            return new SpssSyntaxDocImpl.SyntaxDocsList();
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return null;
        }
    }

    /**
     * Returns a list of open IBM SPSS Statistics Viewer documents.
     * @return <i>a complete list of output document objects contained within the application.</i>
     * @throws CPSException 
     */
    public static SpssList<SpssOutputDoc> GetOutputDocuments()
            throws CPSException {
        try {
            return new SpssOutputDocImpl.OutputDocsList();
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return null;
        }
    }

    /**
     * Returns the current folder path that IBM SPSS Statistics is currently pointing to.
     * @return <i>current IBM SPSS Statistics working directory</i>
     * @throws CPSException 
     */
    public static String GetCurrentDirectory() throws CPSException {
        try {
            return AppMgr.getCurrentWorkingDir();
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return null;
        }
    }

    /**
     * Sets the current directory that IBM SPSS Statistics is pointing to.
     * @param value <i>full directory path to which IBM SPSS Statistics should switch.</i>
     * @throws CPSException if the path is not a valid directory
     */
    public static void SetCurrentDirectory(String value) throws CPSException {
        try {
            AppMgr.setCurrentWorkingDir(value);
        } catch (IllegalArgumentException exception) {
            int errorCode = CPSErrorCodes.ERR_CPS_InvalidDirectoryPath
                    .getIntValue();
            String errorMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_InvalidDirectoryPath.toString());
            throw new CPSException(errorCode, errorMsg, exception);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Determines whether or not the IBM SPSS Statistics UI (graphical user interface) is returning UI alerts.
     * @return <i>true if alerts are enabled, false if alerts are off.</i>
     * @throws CPSException 
     */
    public static boolean GetUIAlerts() throws CPSException {
        try {
            return AppMgr.getAppMgr().alertsEnabled();
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            // Alerts are reported as enabled if the handler returns after a failure.
            return true;
        }
    }

    /**
     * Sets whether or not UI alerts are being thrown.
     * @param value <i>If false, turns off UI alerts (no alert dialogs will be thrown). If true, turns on UI alerts.</i>
     * @throws CPSException 
     */
    public static void SetUIAlerts(boolean value) throws CPSException {
        try {
            // The argument is inverted: turning alerts off registers the core error handler.
            AppMgr.getAppMgr().registerCoreErrorHandler(!value);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Gets the value of an IBM SPSS Statistics preference option.
     *
     * @param option <i>an option enumerated type that is supported by IBM SPSS Statistics</i>
     * @return <i>An instance of the String data type form of the value associated with the enumerated type.</i>
     * @throws CPSException 
     * @see PreferenceOptions
     */
    public static String GetPreference(PreferenceOptions option)
            throws CPSException {
        String value = null;
        try {
            value = OptionsUtil.checkPreference(option);
        } catch (BackingStoreException e) {
            TraceSettings.trace1(e.getMessage(),
                    TraceSettings.TRACE_EXCEPTIONS);
            int errorCode = CPSErrorCodes.ERR_CPS_OptionGetFailed
                    .getIntValue();
            String errorMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OptionGetFailed.toString());
            throw new CPSException(errorCode, errorMsg, e);
        } catch (Exception e) {
            TraceSettings.trace1(e.getMessage(),
                    TraceSettings.TRACE_EXCEPTIONS);
            int errorCode = CPSErrorCodes.ERR_CPS_OptionGetFailed
                    .getIntValue();
            String errorMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OptionGetFailed.toString());
            throw new CPSException(errorCode, errorMsg, e);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return value;
    }

    /**
     * Sets the value of an IBM SPSS Statistics preference option.
     * @param option <i>an option enumerated type that is supported by IBM SPSS Statistics.</i>
     * @param newPref <i>new preference option value</i>
     * @param showDialog <i>whether the UI is updated; if true, waits for the backend afterwards</i>
     * @return <i>old options setting</i>
     * @throws CPSException
     * @see PreferenceOptions
     */
    public static String SetPreference(PreferenceOptions option,
            String newPref, boolean showDialog) throws CPSException {
        try {
            String oldPref = OptionsUtil.changePreference(option, newPref, showDialog);
            // Waiting for the backend happens only when showDialog is true, and can take a long
            // time.
            if (showDialog) {
                ScriptingUtil.waitForBackend(); //note: potentially long running
            }
            return oldPref;
        } catch (BackingStoreException e) {
            TraceSettings.trace1(e.getMessage(),
                    TraceSettings.TRACE_EXCEPTIONS);
            int errorCode = CPSErrorCodes.ERR_CPS_OptionSetFailed
                    .getIntValue();
            String errorMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OptionSetFailed.toString());
            throw new CPSException(errorCode, errorMsg, e);
        } catch (IllegalArgumentException e) {
            int errorCode = CPSErrorCodes.ERR_CPS_InvalidArgument
                    .getIntValue();
            String errorMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
            throw new CPSException(errorCode, errorMsg, e);
        } catch (NullPointerException e) {
            int errorCode = CPSErrorCodes.ERR_CPS_InvalidArgument
                    .getIntValue();
            String errorMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
            throw new CPSException(errorCode, errorMsg, e);
        } catch (Exception e) {
            TraceSettings.trace1(e.getMessage(),
                    TraceSettings.TRACE_EXCEPTIONS);
            int errorCode = CPSErrorCodes.ERR_CPS_OptionSetFailed
                    .getIntValue();
            String errorMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OptionSetFailed.toString());
            throw new CPSException(errorCode, errorMsg, e);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return "";
        }
    }

    /**
     * Gets the value of an export option.
     * @param option <i>an option enumerated type that is supported by IBM SPSS Statistics.
     * </i>
     * @return <i>(String) An instance of the String data type form of the value associated with the enumerated type.</i>
     * @throws CPSException 
     * @see ExportOptions
     */
    public static String GetExportOption(ExportOptions option)
            throws CPSException {
        String value = null;
        try {
            value = ExportUtils.checkPreference(option);
        } catch (BackingStoreException e) {
            TraceSettings.trace1(e.getMessage(),
                    TraceSettings.TRACE_EXCEPTIONS);
            int errorCode = CPSErrorCodes.ERR_CPS_OptionGetFailed
                    .getIntValue();
            String errorMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OptionGetFailed.toString());
            throw new CPSException(errorCode, errorMsg, e);
        } catch (Exception e) {
            TraceSettings.trace1(e.getMessage(),
                    TraceSettings.TRACE_EXCEPTIONS);
            int errorCode = CPSErrorCodes.ERR_CPS_OptionGetFailed
                    .getIntValue();
            String errorMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OptionGetFailed.toString());
            throw new CPSException(errorCode, errorMsg, e);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return value;
    }

    /**
     * Sets the value of an export option.
     * @param option <i>an option enumerated type that is supported by IBM SPSS Statistics.
     * </i>
     * @param value <i>(String) new preference option value in the provided valid options for the preference</i>
     * @throws CPSException
     * @see ExportOptions
     */
    public static void SetExportOption(ExportOptions option, String value) throws CPSException {
        try {
            ExportUtils.changePreference(option, value);
        } catch (BackingStoreException e) {
            TraceSettings.trace1(e.getMessage(),
                    TraceSettings.TRACE_EXCEPTIONS);
            int errorCode = CPSErrorCodes.ERR_CPS_OptionSetFailed
                    .getIntValue();
            String errorMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OptionSetFailed.toString());
            throw new CPSException(errorCode, errorMsg, e);
        } catch (IllegalArgumentException e) {
            int errorCode = CPSErrorCodes.ERR_CPS_InvalidArgument
                    .getIntValue();
            String errorMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
            throw new CPSException(errorCode, errorMsg, e);
        } catch (NullPointerException e) {
            int errorCode = CPSErrorCodes.ERR_CPS_InvalidArgument
                    .getIntValue();
            String errorMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
            throw new CPSException(errorCode, errorMsg, e);
        } catch (Exception e) {
            TraceSettings.trace1(e.getMessage(),
                    TraceSettings.TRACE_EXCEPTIONS);
            int errorCode = CPSErrorCodes.ERR_CPS_OptionSetFailed
                    .getIntValue();
            String errorMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OptionSetFailed.toString());
            throw new CPSException(errorCode, errorMsg, e);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Determines whether optional features for IBM SPSS Statistics are included in your license.
     * @param option <i>IBM SPSS Statistics optional features</i>
     * @return <i>true if the optional feature is available, false otherwise.</i>
     * @throws CPSException
     * @see LicenseOption
     */
    public static boolean IsOptionAvailable(LicenseOption option) throws CPSException {
        try {
            return LicenseManager.getLicenseManager().getStatus(option).equals(
                    LicenseManager.Status.VALID);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            // When the status check throws, the handler normally throws too. This return only
            // matters if the handler returns, and then the option is reported as available.
            return true; // it should be true if an exception occurs
        }
    }

    /**
     * Determines whether or not the IBM SPSS Statistics client is currently running in Distributed mode.
     * @throws CPSException 
     * @return <i>true value indicates that Distributed mode is turned on.</i>
     */
    public static boolean IsDistributedMode() throws CPSException {
        try {
            return ScriptingUtil.getIsDistributedMode();
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return false;
        }
    }

    /**
     * Sets whether or not the IBM SPSS Statistics client runs in Distributed mode.
     * @param value <i>true to turn Distributed mode on, false to turn it off.</i>
     * @throws CPSException 
     */
    public static void SetDistributedMode(boolean value) throws CPSException {
        try {
            ScriptingUtil.setIsDistrubuteMode(value);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Determines if the IBM SPSS Statistics client is currently set to a remote server.
     * @throws CPSException 
     * @return <i>true if the IBM SPSS Statistics client is currently set to a remote server, false otherwise.</i>
     */
    public static boolean IsCurrentRemoteServer() throws CPSException {
        try {
            // The current server index is tried first, with the data proxy's server as the
            // fallback. If neither is available, the result is false, meaning not remote.
            ServerObject server = LogonMgr.getLogonMgr().getServer(
                    LogonMgr.getLogonMgr().getCurrentServerIndex());
            if (server == null) {
                server = DataServerProxy.getDataProxy().getServerObject();
                if (server == null) {
                    return false;
                }
                return !server.isLocalServer();
            } else {
                return !server.isLocalServer();
            }
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return false;
        }
    }

    /**
     * Determines the current user's (workbench) locale.
     * @throws CPSException 
     * @return  <i>user's (workbench) locale</i>
     */
    public static String GetLocaleString() throws CPSException {
        String result = "";
        try {
            // first get our IBM SPSS Statistics specific locale
            Locale sl = ComponentState.getSPSSLocale();
            // On Windows the JVM default locale is switched to English temporarily so the display
            // names come out in English, then restored. This change is global, so other threads
            // reading the default locale in between see English.
            if (OSInfo.OSType.WIN == OSInfo.getOSType()) {
                // use English display names for language and country
                Locale startUpDefaultLocale = Locale.getDefault();
                Locale.setDefault(Locale.ENGLISH);
                result = sl.getDisplayLanguage() + "_" +
                        sl.getDisplayCountry();
                // restore startup JVM default locale
                Locale.setDefault(startUpDefaultLocale);
            } else {
            	// On other platforms the result uses ISO codes, for example "en_US", with the
            	// server connection's charset appended when there is a connection, for example
            	// "en_US.UTF-8".
            	String charset = null;
                if (null != DataServerProxy.getDataProxy().getServerConnection()) {
                	charset = DataServerProxy.getDataProxy().getServerConnection().getCharSetName();
                }
                if (null != charset)
                    result = sl.getLanguage() + "_" +
                            sl.getCountry() + "." + charset;
                else
                    result = sl.getLanguage() + "_" +
                            sl.getCountry();
            }
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return result;
    }

    /**
     * Executes the given syntax, followed by a synchronization command.
     * @param syntax <i>string containing the code to be executed.</i>
     * @param bypassUnicode2ByteWarning <i>True to reject syntax that turns the Unicode mode off.</i>
     * @throws CPSException 
     */
    public static void RunSyntax(String syntax, boolean bypassUnicode2ByteWarning) throws CPSException {
        try {
            // not allowed while running SCRIPT syntax or in distributed mode
            if (ScriptEngine.getScriptEngine().getIsRunSCRIPTSyntax() ||
                    ScriptingUtil.getIsDistributedMode()) {
                int errorCode = CPSErrorCodes.ERR_CPS_UnableCallRunSyntax.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_UnableCallRunSyntax.toString());
                throw new CPSException(errorCode, errorMsg);
            }
            // The check runs only when the caller asks for it; it throws before any syntax is
            // sent, so nothing from the rejected string is executed.
            if (bypassUnicode2ByteWarning && IsSetUnicodeOffCommand(syntax)) {
                int errorCode = CPSErrorCodes.ERR_CPS_Python3RequiresUnicodeMode.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_Python3RequiresUnicodeMode.toString());
                throw new CPSException(errorCode, errorMsg);	        	
            }

            ISpssApplication spssApp = SpssApplication.getInstance();
            // The "_SYNC." command is sent after the user syntax, so the call does not return
            // until the backend has caught up. Swapping the order, or dropping it, would let
            // callers observe state before the syntax has run.
            spssApp.executeCommands(syntax, true);
            spssApp.executeCommands("_SYNC.", true);
        } catch (CoreRuntimeException e) {
            int errorCode = CPSErrorCodes.ERR_CPS_ConnectionFailed.getIntValue();
            String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_ConnectionFailed.toString());
            throw new CPSException(errorCode, errorMsg, e);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Inserts the specified string to the log of the designated Viewer document.
     * @param message <i>the message to be logged</i>
     * @throws CPSException 
     */
    public static void LogToViewer(String message) throws CPSException {
        try {
            OutputManager.getOutputManager().getDesignatedDocument().notifyOutputLog(message);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Opens the specified output (SPVX) document.
     * @param fileName <i>full path and IBM SPSS Statistics viewer document (SPV or SPVX) to open.</i>
     * @throws CPSException 
     * @return <i>a reference to the opened viewer document - null if a document cannot be
     *         opened from the specified source</i>
     */
    public static SpssOutputDoc OpenOutputDoc(String fileName) throws CPSException {
        SpssOutputDoc outputDoc = null;
        try {
            File outputDocFile;
            try {
                outputDocFile = new File(fileName);
            } catch (NullPointerException e) {
                int errorCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            if (outputDocFile.isDirectory()) {
                int errorCode = CPSErrorCodes.ERR_CPS_NotAFile.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_NotAFile.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            if (!outputDocFile.exists()) {
                int errorCode = CPSErrorCodes.ERR_CPS_FileNotFound.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_FileNotFound.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            if (!outputDocFile.canRead()) {
                int errorCode = CPSErrorCodes.ERR_CPS_FileNotReadable.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_FileNotReadable.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            // Encrypted output files are rejected here; the caller must use
            // OpenOutputDocWithPassword instead.
            if (OutputCrypt.isEncrypted(outputDocFile.getAbsolutePath())) {
                int errorCode = CPSErrorCodes.ERR_CPS_NoPassword.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_NoPassword.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            // Up to three attempts are made to open the document. Each attempt waits for the
            // backend and the UI before checking the result, because the document can finish
            // opening asynchronously even when openDocument returned null.
            IOutputDocument outputDocumentImpl = null;
            int count = 3;
            while (outputDocumentImpl == null && count > 0) {
                outputDocumentImpl = OutputManager.getOutputManager().openDocument(outputDocFile, false);
                ScriptingUtil.waitForBackend();
                ScriptingUtil.waitForUI();

                // Ensure that the document really is open
                if (outputDocumentImpl == null) {
                    int docCount = OutputManager.getOutputManager().getOutputDocumentCount();
                    for (int i = 0; i < docCount; i++) {
                        IOutputDocument openDoc = OutputManager.getOutputManager().getOutputDocument(i);
                        if (openDoc.getFileSpec().getCanonicalPath().replaceAll("\\\\", "/").equals(fileName.replaceAll("\\\\", "/"))) {
                            outputDoc = new SpssOutputDocImpl(openDoc);
                            return outputDoc;
                        }
                    }
                }
                count--;
            }

            // The result is null if all three attempts fail and no open document matches the path.
            if (null == outputDocumentImpl) {
                outputDoc = null;
            } else {
                outputDoc = new SpssOutputDocImpl(outputDocumentImpl);
            }
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return outputDoc;
    }

    /**
     * Opens a password-protected output (SPVX) document.
     * @param fileName <i>full path and IBM SPSS Statistics viewer document (SPV or SPVX) to open.</i>
     * @param password <i>the password associated with the file specified in fileName.</i>
     * @throws CPSException 
     * @return <i>a reference to the opened output document - null if a document cannot be
     *         opened from the specified source</i>
     */
    public static SpssOutputDoc OpenOutputDocWithPassword(String fileName, String password) throws CPSException {
        SpssOutputDoc outputDoc = null;
        try {
            File outputDocFile;
            try {
                outputDocFile = new File(fileName);
            } catch (NullPointerException e) {
                int errorCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            if (outputDocFile.isDirectory()) {
                int errorCode = CPSErrorCodes.ERR_CPS_NotAFile.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_NotAFile.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            if (!outputDocFile.exists()) {
                int errorCode = CPSErrorCodes.ERR_CPS_FileNotFound.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_FileNotFound.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            if (!outputDocFile.canRead()) {
                int errorCode = CPSErrorCodes.ERR_CPS_FileNotReadable.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_FileNotReadable.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            // Unencrypted files are delegated to OpenOutputDoc, so the password is ignored and no
            // temporary file is created for them.
            if (!OutputCrypt.isEncrypted(outputDocFile.getAbsolutePath())) {
                return OpenOutputDoc(fileName);
            }

            String proposedTempPath = PrefsMgr.getPrefsMgr().getTempPath();
            File temp = PASWFileUtil.createTempFile("decrypt", ".spv",
                    new File(proposedTempPath));
            // deleteOnExit is a fallback for the early-return and exception paths, which skip the
            // explicit delete further down.
            temp.deleteOnExit();
            // The password is tried first as given and then in its mangled form. If both
            // decryptions fail, the wrong-password error is raised.
            if (!OutputManager.getOutputManager().decryptDocument(outputDocFile, temp, password, IOutputDocument.EncryptPW.CLEAR) &&
                !OutputManager.getOutputManager().decryptDocument(outputDocFile, temp, password, IOutputDocument.EncryptPW.MANGLED) ) {
                int errorCode = CPSErrorCodes.ERR_CPS_WrongPassword.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_WrongPassword.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            IOutputDocument outputDocumentImpl = null;
            int count = 3;
            while(outputDocumentImpl == null && count>0) {
                //Successfully deciphered, go ahead and open it
                outputDocumentImpl = OutputManager.getOutputManager().openDocument(outputDocFile, temp, null, false);
                ScriptingUtil.waitForBackend();
                ScriptingUtil.waitForUI();
        
                // Ensure that the document really is open
                if(outputDocumentImpl == null) {
                    int docCount = OutputManager.getOutputManager().getOutputDocumentCount();
                    for(int i=0; i<docCount; i++) {
                        IOutputDocument openDoc = OutputManager.getOutputManager().getOutputDocument(i);
                        if(openDoc.getFileSpec().getCanonicalPath().replaceAll("\\\\", "/").equals(fileName.replaceAll("\\\\", "/"))) {
                            outputDoc = new SpssOutputDocImpl(openDoc);
                            return outputDoc;
                        }
                    }
                }
                count--;
            }
            // This delete is reached only when no document was found by the path search; the early
            // return inside the loop leaves the file for deleteOnExit.
            temp.delete();
            if (null == outputDocumentImpl) {
                outputDoc = null;
            } else {
                // The password is stored on the opened document so it can be re-encrypted later; a
                // document found by the path search instead does not get it.
                outputDocumentImpl.setPassword(password, false);
                outputDoc = new SpssOutputDocImpl(outputDocumentImpl);
            }
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return outputDoc;
    }

    /**
     * Opens the specified syntax (SPS) document.
     * @param fileName <i>
     *full file specification of the syntax document to be opened.
     *</i>
     * @throws CPSException 
     * @return <i>a reference to the opened syntax document - null if a document cannot be
     *         opened from the specified source</i>
     */
    public static SpssSyntaxDoc OpenSyntaxDoc(String fileName) throws CPSException {
        SpssSyntaxDoc syntaxDoc = null;
        try {
            File syntaxDocFile;
            try {
                syntaxDocFile = new File(fileName);
            } catch (NullPointerException e) {
                int errorCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            if (syntaxDocFile.isDirectory()) {
                int errorCode = CPSErrorCodes.ERR_CPS_NotAFile.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_NotAFile.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            if (!syntaxDocFile.exists()) {
                int errorCode = CPSErrorCodes.ERR_CPS_FileNotFound.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_FileNotFound.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            if (!syntaxDocFile.canRead()) {
                int errorCode = CPSErrorCodes.ERR_CPS_FileNotReadable.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_FileNotReadable.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            if (SyntaxCrypt.isEncrypted(syntaxDocFile.getAbsolutePath())) {
                int errorCode = CPSErrorCodes.ERR_CPS_NoPassword.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_NoPassword.toString());
                throw new CPSException(errorCode, errorMsg);
            }
            ISyntaxDocument syntaxDocumentImpl = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(syntaxDocFile, false);
            if (null == syntaxDocumentImpl) {
                syntaxDoc = null;
            } else {
                syntaxDoc = new SpssSyntaxDocImpl(syntaxDocumentImpl);
            }
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return syntaxDoc;
    }

    /**
     * Opens a password-protected syntax (SPS) document.
     * @param fileName <i>full file specification of the syntax document to be opened.</i>
     * @param password <i>password for file specified in fileName</i>
     * @throws CPSException 
     * @return <i>a reference to the opened syntax document - null if a document cannot be
     *         opened from the specified source</i>
     */
    public static SpssSyntaxDoc OpenSyntaxDocEx(String fileName, String password) throws CPSException {
        SpssSyntaxDoc spssSyntaxDocResult = null;
        try {
            File syntaxDocFile;
            try {
                syntaxDocFile = new File(fileName);
            } catch (NullPointerException e) {
                int errorCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            if (syntaxDocFile.isDirectory()) {
                int errorCode = CPSErrorCodes.ERR_CPS_NotAFile.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_NotAFile.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            if (!syntaxDocFile.exists()) {
                int errorCode = CPSErrorCodes.ERR_CPS_FileNotFound.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_FileNotFound.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            if (!syntaxDocFile.canRead()) {
                int errorCode = CPSErrorCodes.ERR_CPS_FileNotReadable.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_FileNotReadable.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            // Unencrypted syntax files are delegated to OpenSyntaxDoc, so the password is ignored.
            if (!SyntaxCrypt.isEncrypted(syntaxDocFile.getAbsolutePath())) {
                return OpenSyntaxDoc(fileName);
            }

            String proposedTempPath = PrefsMgr.getPrefsMgr().getTempPath();
            File temp = PASWFileUtil.createTempFile("decrypt", ".sps",
                    new File(proposedTempPath));
            temp.deleteOnExit();

            // If the password as given fails, it is decoded as a mangled printable string and
            // tried again. A null password makes getBytes throw, which goes to the generic
            // handler.
            if (! SyntaxCrypt.decrypt(password, syntaxDocFile.getAbsolutePath(), temp.getAbsolutePath()) ) {
                //Try the password as a mangled printable string
                byte[] decrytedBytes = new PassEncrypt().decryptPrintableString(password.getBytes());
                // The reassigned, decoded password is the one later stored on the document.
                password = new String(decrytedBytes, "UTF-8");
                
                if (! SyntaxCrypt.decrypt(password, syntaxDocFile.getAbsolutePath(), temp.getAbsolutePath()) ) {
	                int errorCode = CPSErrorCodes.ERR_CPS_WrongPassword.getIntValue();
	                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_WrongPassword.toString());
	                throw new CPSException(errorCode, errorMsg);
                }
            }

            //Now open the syntax file
            ISyntaxDocument syntaxDocumentImpl = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(temp, false);
            temp.delete();

            if (null == syntaxDocumentImpl) {
                spssSyntaxDocResult = null;
            } else {
                syntaxDocumentImpl.setDocName(syntaxDocFile.getName());
                syntaxDocumentImpl.setPassword(password, false);
                spssSyntaxDocResult = new SpssSyntaxDocImpl(syntaxDocumentImpl);
            }
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return spssSyntaxDocResult;
    }

    /**
     * Opens the specified data (SAV) document and makes it the active data document.
     * 
     * @param fileName 
     *           <i>
     *           full file specification of the data document to be opened.
	 *            </i>
     * @throws CPSException
     * @return <i> a reference to the opened data document - null if a document cannot be
     *         opened from the specified source</i>
     */
    public static SpssDataDoc OpenDataDoc(String fileName) throws CPSException {
        SpssDataDocImpl spssDataDocResult = null;
        try {
            File dataDocFile = new File(fileName);

            DataAccessContainer dacConfig = new DataAccessContainer();
            dacConfig.setDataSpec(dataDocFile.getPath());
            dacConfig.setIsPaste(false);
            // A source with no recognised data access type is turned into an
            // IllegalArgumentException, which the catch below reports as a document-opening
            // failure. A null fileName also ends there, through the File constructor's
            // NullPointerException, but only via the generic handler.
            if (!DacMgr.getDacMgr().determineDacForSource(dacConfig)) {
                // no data access type could be determined for this source
                throw new IllegalArgumentException();
            }

            // Encrypted SAV and ZSAV files need a password, so they are rejected here before any
            // open is attempted.
            if (dacConfig.getDacType() == DacType.DAC_CRYPT_SAV ||
                    dacConfig.getDacType() == DacType.DAC_CRYPT_ZSAV) {
                int errorCode = CPSErrorCodes.ERR_CPS_NoPassword.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_NoPassword.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            IDataDocument dataDocumentImpl = DataMgr.getDataMgr().openDocument(dataDocFile);
            if (null == dataDocumentImpl) {
                spssDataDocResult = null;
            } else {
                // The code waits for the UI before wrapping the document, so it can be made
                // active.
                ScriptingUtil.waitForUI();
                spssDataDocResult = new SpssDataDocImpl(dataDocumentImpl);
                spssDataDocResult.SetAsActiveDataDoc();
            }
        } catch (IllegalArgumentException exception) {
            ResourceBundle resBundle = CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = CPSErrorCodes.ERR_CPS_DocumentOpeningFailed.getIntValue();
            String errorMsg = CoreResUtil.getString(resBundle, CPSErrorCodes.ERR_CPS_DocumentOpeningFailed.toString());
            throw new CPSException(errorCode, errorMsg);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return spssDataDocResult;
    }

    /**
     * Opens the specified password-protected data (SAV) document and makes it the active data
     * document. Unencrypted files are opened as by {@link #OpenDataDoc(String)}.
     * 
     * @param fileName <i>
     *           full file specification of the data document to be opened.
     *            </i>
     * @param password 
     *           <i>
     *           password for file specified in fileName
     *            </i>
     * @throws CPSException 
     * @return <i>
     *         a reference to the opened data document
     *          </i>
     */

    public static SpssDataDoc OpenDataDocWithPassword(String fileName,
            String password) throws CPSException {
        SpssDataDocImpl spssDataDocResult = null;
        try {
            File dataDocFile = new File(fileName);

            DataAccessContainer dacConfig = new DataAccessContainer();
            dacConfig.setDataSpec(dataDocFile.getPath());
            dacConfig.setIsPaste(false);
            
            if (!DacMgr.getDacMgr().determineDacForSource(dacConfig)) {
                // no data access type could be determined for this source
                throw new IllegalArgumentException();
            }

            // Plain SAV and ZSAV files are delegated to OpenDataDoc, so the password is ignored.
            // Any other type, not only encrypted ones, goes on to the password path.
            if (dacConfig.getDacType() == DacType.DAC_SAV ||
                    dacConfig.getDacType() == DacType.DAC_ZSAV) {
                return OpenDataDoc(fileName);
            }

            IDataDocument dataDocumentImpl = null;

            // These flags are set for the duration of the open. If an exception occurs between
            // setting and resetting, the run-via-scripting flag stays true, because only the
            // normal path resets it.
            ScriptingUtil.setIsValidPassword(true);
			ScriptingUtil.setIsRunViaScripting(true);

			// Try the password as given
            dataDocumentImpl = DataMgr.getDataMgr().openDocumentWithPassword(dataDocFile, password, false);

            // A null result from the first try leads to a second try with the password treated as
            // mangled.
            if (null == dataDocumentImpl) {
				// Try the password as mangled
				dataDocumentImpl = DataMgr.getDataMgr().openDocumentWithPassword(dataDocFile, password, true);
            }

			ScriptingUtil.setIsRunViaScripting(false);

            // The wrong-password error is raised only after the run-via-scripting flag has been
            // cleared.
            if (null == dataDocumentImpl) {
                int errorCode = CPSErrorCodes.ERR_CPS_WrongPassword.getIntValue();
                String errorMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_WrongPassword.toString());
                throw new CPSException(errorCode, errorMsg);
            }

            ScriptingUtil.waitForUI();
            spssDataDocResult = new SpssDataDocImpl(dataDocumentImpl);
            spssDataDocResult.SetAsActiveDataDoc();
        } catch (IllegalArgumentException exception) {
            ResourceBundle resBundle = CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int errorCode = CPSErrorCodes.ERR_CPS_DocumentOpeningFailed.getIntValue();
            String errorMsg = CoreResUtil.getString(resBundle, CPSErrorCodes.ERR_CPS_DocumentOpeningFailed.toString());
            throw new CPSException(errorCode, errorMsg);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return spssDataDocResult;
    }

    /**
     * Use this method in order to ensure that a file is not already opened on the IBM SPSS Statistics client.
     * @param fileName <i>full path and name of an IBM SPSS Statistics file.</i>
     * @throws CPSException 
     * @return <i>true indicates that the file is open in the client.</i>
     */
    public static boolean IsDataDocOpened(String fileName) throws CPSException {
        // Unlike most methods here, errors are not routed through the generic handler and
        // propagate unchanged.
        return AppMgr.getAppMgr().getUIAgent().checkForOpenDataDocument(fileName);
    }

    /**
     * Use this method in order to ensure that a file is not locked by another program.
     * @param fileName <i>full path and name of an IBM SPSS Statistics file.</i>
     * @throws CPSException 
     * @return <i>true indicates that the file is writeable but locked.</i>
     */
    public static boolean IsDataDocInUse(String fileName) throws CPSException {
        RemoteFileStatus status = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(fileName);
        // The backend is awaited before the status is read, so the status reflects the completed
        // check. Errors propagate unchanged.
        ScriptingUtil.waitForBackend();
        return (RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_LOCKED == status.getFileStatus());
    }

    /**
     * Gets the current designated output document.
     * @throws CPSException 
     * @return <i>a reference to the output document that is designated - null if no output documents exist</i>
     */
    public static SpssOutputDoc GetDesignatedOutputDoc() throws CPSException {
        SpssOutputDoc spssOutputDocResult = null;
        try {
            IOutputDocument outputDocumentImpl = OutputManager.getOutputManager().getDesignatedDocument();

            if (null == outputDocumentImpl) {
                spssOutputDocResult = null;
            } else {
                spssOutputDocResult = new SpssOutputDocImpl(outputDocumentImpl);
            }
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return spssOutputDocResult;
    }

    /**
     * Gets the currently designated syntax document.
     * @throws CPSException 
     * @return <i>a reference to the syntax document that is designated - null if no syntax documents exist</i>
     */
    public static SpssSyntaxDoc GetDesignatedSyntaxDoc() throws CPSException {
        SpssSyntaxDoc spssSyntaxDocResult = null;
        try {
            ISyntaxDocument syntaxDocumentImpl = SyntaxMgr.getSyntaxMgr().getDesignatedDocument();
            if (null == syntaxDocumentImpl) {
                spssSyntaxDocResult = null;
            } else {
                spssSyntaxDocResult = new SpssSyntaxDocImpl(syntaxDocumentImpl);
            }
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return spssSyntaxDocResult;
    }

    /**
     * Gets the currently active data document, retrying a few times while it is not yet available.
     * @throws CPSException 
     * @return <i>a reference to the currently active data document - null if no data documents exist</i>
     */
    public static SpssDataDoc GetActiveDataDoc() throws CPSException {
        SpssDataDoc spssDataDocResult = null;
        try {
            LocallyUniqueId guid = DataMgr.getDataMgr().getActiveDocumentId();
            // Up to three retries at 200 ms each (about 600 ms) wait for the foreground active id.
            // The backend id then gets the same budget, and so does the document lookup. The worst
            // case is about 1.8 s before returning null.
            int countDown = 3;
            while (null == guid && countDown-- > 0) {
                Thread.sleep(200);
                guid = DataMgr.getDataMgr().getActiveDocumentId();
            }

            // If there is no active foreground data document, see if there is a background doc. If so, 
            // then use that id to find the data doc
            if(guid==null) {
                guid = DataMgr.getDataMgr().getActiveBackendDocumentId();
                countDown = 3;
                while(null == guid && countDown-- > 0) {
                    Thread.sleep(200);
                    guid = DataMgr.getDataMgr().getActiveBackendDocumentId();
                }
            }
            
            if (guid == null) {
                return null;
            }

            IDataDocument iDataDoc = DataMgr.getDataMgr().findDataDocument(guid);

            countDown = 3;
            while (iDataDoc == null && countDown-- > 0) {
                Thread.sleep(200);
                iDataDoc = DataMgr.getDataMgr().findDataDocument(guid);
            }

            if (null == iDataDoc) {
                spssDataDocResult = null;
            } else {
                spssDataDocResult = new SpssDataDocImpl(iDataDoc);
            }
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return spssDataDocResult;
    }

    /**
     * Creates a new data document and returns a pointer to that new document.
     * @throws CPSException 
     * @return <i>a reference to the new data document - null if a new document could not be
     *         created</i>
     */
    public static SpssDataDoc NewDataDoc() throws CPSException {
        SpssDataDoc spssDataDocResult;
        try {
            IDataDocument curDocument = DataMgr.getDataMgr().newDocument();

            if (null == curDocument) {
                spssDataDocResult = null;
            } else {
                ScriptingUtil.waitForUI();
                spssDataDocResult = new SpssDataDocImpl(curDocument);
            }
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return null;
        }
        return spssDataDocResult;
    }

    /**
     * Creates a new syntax document and returns a pointer to that new document.
     * @throws CPSException 
     * @return <i>a reference to the new syntax document - null if a new document could not be
     *         created</i>
     */
    public static SpssSyntaxDoc NewSyntaxDoc() throws CPSException {
        SpssSyntaxDoc spssSyntaxDocResult;
        try {
            ISyntaxDocument syntaxDocumentImpl = SyntaxMgr.getSyntaxMgr().newSyntaxDocument(true);
            if (null == syntaxDocumentImpl) {
                spssSyntaxDocResult = null;
            } else {
                ScriptingUtil.waitForUI();
                spssSyntaxDocResult = new SpssSyntaxDocImpl(syntaxDocumentImpl);
            }
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return null;
        }
        return spssSyntaxDocResult;
    }

    /**
     * Creates a new output document and returns a pointer to that new document.
     * @throws CPSException 
     * @return <i>a reference to the new output document - null if a new document could not be
     *         created</i>
     */
    public static SpssOutputDoc NewOutputDoc() throws CPSException {
        SpssOutputDoc curOutputDoc;
        try {
            IOutputDocument outputDocumentImpl = OutputManager.getOutputManager().newDocument(true);
            if (null == outputDocumentImpl) {
                curOutputDoc = null;
            } else {
                ScriptingUtil.waitForUI();
                curOutputDoc = new SpssOutputDocImpl(outputDocumentImpl);
            }
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return null;
        }
        return curOutputDoc;
    }

    /**
     * Find and get an SpssScriptContext by the contextName.
     * 
     * @param contextName
     *            <i>context or package name associated with the object</i>
     * @throws CPSException
     * @return <i>context object, or null if none is found</i>
     */
    public static SpssScriptContext GetScriptContext(String contextName) throws CPSException {
        SpssScriptContext spssScriptContextImpl = null;
        try {
            IScriptContext ctxt = ScriptContextMgr.getScriptContextMgr().getScriptContext(contextName);
            if (ctxt != null) {
                spssScriptContextImpl = new SpssScriptContextImpl(ctxt);
            }
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return spssScriptContextImpl;
    }

    /**
     * Closes all open documents without saving and exits the client.
     * @throws CPSException 
     */
    public static void Exit() throws CPSException {
        // wait until no script process is alive any more, then for the backend
        while (ScriptEngine.getScriptEngine().isAnyScriptProcessAlive()) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
            }
        }
        ScriptingUtil.waitForBackend();

        try {
            // Before we exit, disregard all changes to avoid prompting user 
            // regarding the saving and closing of all docs identified as changed.
            ScriptingUtil.disregardSave();
            // Close all documents except data documents; these are closed with the session
            ScriptingUtil.closeAllNonDataDocuments(); 
            AppMgr.getAppMgr().registerUIErrorHandler(false);
            // Remove ourselves as a scripting instance
            ScriptingUtil.removeSPSSInstance();
            // Session data is closed on a separate thread, and only when the processor is not
            // busy; otherwise data documents stay open. Running it off this thread lets Exit
            // return without waiting for the close.
            if (!ComponentState.getProcessorBusy()) {
                Thread closeSessionDataThread = new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // close data docs and session
                                AppMgr.getAppMgr().closeSessionData(false);
                            }
                        });
                closeSessionDataThread.start();
            }
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Returns the user's (workbench) locale, followed by the default character encoding.
     * @throws CPSException 
     * @return  <i>user's (workbench) locale</i>
     */
    public static String GetLocale() throws CPSException {
        String result = null;
        try {
            // get our IBM SPSS Statistics specific locale
            Locale sl = ComponentState.getSPSSLocale();
            // Unlike GetLocaleString, this uses display names in the JVM default locale plus the
            // JVM default charset, for example "English_United States.UTF-8".
            String encoder = Charset.defaultCharset().toString();
            result = sl.getDisplayLanguage() + "_" +
            		 sl.getDisplayCountry()  +
            		 "." + encoder;
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return result;
    }

    /**
     * Returns the IBM SPSS Statistics client startup path.
     * 
     * @throws CPSException
     * @return <i>IBM SPSS Statistics installed path</i>
     */
    public static String GetSPSSPath() throws CPSException {
        try {
            // A missing "application.home" property gives null, which throws here and is routed to
            // the handler; the method then returns "".
            String spssAppPath = System.getProperty("application.home");
            // on Mac: cut off the application bundle
            if (OSInfo.OSType.MAC == OSCheck.getOSType()) {
                spssAppPath = spssAppPath.substring(0, spssAppPath.
                        lastIndexOf(".app"));
            }
            // On other non-Windows systems the last path element is dropped; Windows paths are
            // returned unchanged.
            if (OSInfo.OSType.WIN != OSCheck.getOSType()) {
                // return Unix|Mac folder only
                spssAppPath = spssAppPath.substring(0, spssAppPath.
                        lastIndexOf("/"));
            }
            return spssAppPath;
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return "";
        }
    }

    /**
     * Returns the IBM SPSS Statistics client version
     * 
     * @throws CPSException
     * @return <i>version string of IBM SPSS Statistics</i>
     */
    public static String GetSPSSVersion() throws CPSException {
        try {
            return VersionInfo.getVersionString();
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return "";
        }
    }

    /**
     * Returns the IBM SPSS Statistics startup options.
     * 
     * @throws CPSException
     * @return a string containing IBM SPSS Statistics startup parameters
     */
    public static String GetSPSSOptions() throws CPSException {
        try {
            return SpssApplication.getInstance().getSPSSOptions();
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return "";
        }
    }

    /**
     * Gets the additional string argument passed to the script.
     * @param index <i>a reserved argument, currently ignored</i>
     * @throws CPSException 
     * @return <i>string content passed to the script</i>
     */
    public static String ScriptParameter(long index) throws CPSException {
        // The index argument is ignored, and the same parameter string is always returned.
        try {
            return AppMgr.getScriptParameter();
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return "";
        }
    }

    /**
     * Turn Scripting Addin busy indication true/false in IBM SPSS Statistics
     * 
     * @param value
     *            <i>true = busy, false=not busy</i>
     * @throws CPSException
     */
    public static void SetHeartbeatStatus(boolean value) throws CPSException {
        try {
            HeartBeatMgr.getHeartBeatMgr().setHeartbeatStatus(value);
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Get Scripting Addin busy indication status in IBM SPSS Statistics
     * 
     * @throws CPSException
     * @return <i>busy status (true = busy, false=not busy)</i>
     */
    public static boolean GetHeartbeatStatus() throws CPSException {
        try {
            return HeartBeatMgr.getHeartBeatMgr().getHeartbeatStatus();
        } catch (Throwable t) {
            CPSExceptionUtil.handleGenericSpssClientError(t);
            return false;
        }
    }

    /**
     * Line-based check for a SET UNICODE command that switches Unicode mode off. Lines whose
     * trimmed text starts with '*' count as comments and are skipped. A line must be longer than
     * 11 characters and start with "set unicode" in any case; then "off" or "no" anywhere from
     * index 12 onward counts. For example, "SET UNICODE=NO." and "set unicode off" both match,
     * while "SET UNICODE YES" does not. The search is a plain substring test, so any word
     * containing "no" or "off" after index 12 also matches. Commands split across lines, or lines
     * ending only in "\r" without a following "\n", are not recognised.
     */
    private static boolean IsSetUnicodeOffCommand(String syntaxString) {
        boolean result = false;
        // Simple line-based check for a "set unicode" command that turns the Unicode mode off
        String[] lines = syntaxString.split("\n");
        for (String line: lines) {
        	String testLine = line.trim();
        	// indexOf returns 0 only when '*' is the first character, so '*' later in the line
        	// does not skip it. An empty line gives -1 and falls through to the length test, which
        	// rejects it.
        	if (testLine.indexOf("*") != 0) { // skip lines starting with '*'
                // Requiring length > 11 guarantees substring(0,11) is in range and leaves at least
                // one character after the keyword for the "off"/"no" search at index 12.
                if (testLine.length() > 11 && testLine.substring(0,11).equalsIgnoreCase("set unicode")) {
                	// Index 12 skips the eleven keyword characters plus one separator, so
                	// "unicode" itself is never searched.
                	int offIdx = testLine.toLowerCase().indexOf("off", 12);
                	int noIdx = testLine.toLowerCase().indexOf("no", 12);
                	if (offIdx >= 0 || noIdx >= 0) { // saying "no" or "off"
                		return true;
                	}
                }
        	}
        }
        return result;
    }

}
