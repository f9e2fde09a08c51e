package com.ibm.spss.common.licensing;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.spss.common.licensing.LicenseInfo.LicenseStatus;
import com.ibm.spss.common.licensing.event.LicenseManagerActivateEvent;
import com.ibm.spss.common.licensing.event.LicenseManagerAuthenticationEvent;
import com.ibm.spss.common.licensing.event.LicenseManagerCheckLicenseEvent;
import com.ibm.spss.common.licensing.event.LicenseManagerDeactivateEvent;
import com.ibm.spss.common.licensing.event.LicenseManagerEvent;
import com.ibm.spss.common.licensing.event.LicenseManagerEvent.LicenseManagerResponseEventType;
import com.ibm.spss.common.licensing.event.LicenseManagerEventListener;
import com.ibm.spss.common.licensing.event.LicenseManagerProductUpdateEvent;
import com.ibm.spss.common.licensing.event.LicenseManagerReactivateEvent;
import com.ibm.spss.common.licensing.resources.LicensingResUtil;
import com.ibm.spss.common.licensing.ui.dialogs.IBMIdCefLoginDialog;
import com.ibm.spss.common.licensing.ui.dialogs.IBMIdLogOutProgressDialog;
import com.ibm.spss.common.licensing.ui.panels.ProductUpdatePanel;
import com.ibm.spss.common.licensing.util.CertificateHelper;
import com.sntl.licensing.ApplicationContext;
import com.sntl.licensing.Attribute;
import com.qualara.shared.core_tools.logging.LicenseLogger;
import com.qualara.shared.core_tools.logging.LicenseLogger.ErrorDlgButtonOption;
import com.qualara.shared.core_tools.logging.NullLogger;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.IExternalBrowser;
import com.qualara.shared.core_tools.utils.IExternalBrowser.HttpMsgResponse;
import com.qualara.shared.core_tools.utils.PassEncrypt;
import com.qualara.uitools.help.BrowserLaunch;
import com.qualara.uitools.ui_builder.SpecificationBuilder;
import com.qualara.uitools.util.IniHandler;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.net.ssl.HttpsURLConnection;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.Timer;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.apache.commons.codec.binary.Base64;

/**
 * Much of the state is static: the endpoint URLs, client id, product version, logger,
 * external-browser flag, forced-offline flag and machineObject. A second instance therefore
 * overwrites what the first set in its constructor. Per-instance state covers the preferences
 * root, the temp directories, the listener set, the cached machine identity and the dialogs.
 */
public class LicenseManager
{

    /**
     * Default base for both endpoints; the constructor appends the two endpoint suffixes to
     * whichever base it selects.
     */
    private static String licenseProductionBaseURL = "https://spsssub.ibm.com/licsrv"; 
    private static String licenseDevBaseURL = "https://spsssub.ibm.com/licsrvstage";

    private static final String ENV_SPSS_DEV_LICENSE_SERVER = "SPSS_USE_DEV_LICENSE_SERVER";

    /**
     * Sent as apiVersion in every request and compared with the apiVersion of each reply. It is
     * also parsed to an int for CertificateHelper, so it must stay numeric; otherwise the
     * NumberFormatException path rejects every certified reply.
     */
    public static final String LIC_API_VERSION = "2";

    // offlineCredentials
    private static final String USER_JSON_OBJECT = "json_object";
    /**
     * Preferences child node holding the stored server reply, the login id and the unique id.
     * clearLicenseFromRegistry removes this whole node at once, so all three disappear together on
     * sign-out or failure.
     */
    private static final String USER_CREDENTIALS = "credentials";
    private static final String USER_IDENTITY = "userIdentity";
    private static final String USER_IUI = "userIUI";
    private static final String USER_CREDENTIALS_TIME = "severity";
    /**
     * Key of the PassEncrypt-encoded last check-in time. It is stored under a separate child node
     * named by a literal in saveCurrentTimeInPrefs and getSavedTimeInPrefs, so clearing
     * credentials leaves this time in place.
     */
    private static final String USER_COMPUTER_CURRENT_TIME = "level1";

    // proxy.ini parameters
    private static final String PROXY_SETTING_INI = "proxy.ini";

    /**
     * Caches the loaded proxy.ini handler. When the file is absent the null result is not cached,
     * so the file is looked for again on each later call.
     */
    private static IniHandler sProxySettingHandler = null;

    //lock selector setting info
    private static String lockSelector = null;
    /**
     * Strips an optional 0x prefix and any leading zeros while keeping at least one character. For
     * example 0x004 becomes 4, 0x10 becomes 10, and 0x0 becomes 0. The negative lookahead stops
     * the match from consuming the whole string.
     */
    private static final String LOCK_SELECTOR_PREFIX_REG = "^(0x)?0*(?!$)";
    /**
     * Selector used when echoid.dat is missing or unreadable. On macOS with application.home set,
     * the macOS default below replaces it before the file is read.
     */
    private static final String DEFAULT_LOCK_SELECTOR = "0x004";
    private static final String DEFAULT_LOCK_SELECTOR_MACOS = "0x10";

    /**
     * Authenticated endpoint, used for activate requests and external-browser sign-in. Check,
     * reactivate, deactivate and update requests go to licenseServerUnauthURL instead.
     */
    private static String mLicenseServerURL = "";  //set in the constructor
    private static String licenseServerUnauthURL = ""; //set in the constructor
    private static String licenseBaseURL= "";
    /**
     * Set by the Download button before its worker thread starts and cleared when that thread
     * ends. manageProductUpdate polls it in 500 ms steps before calling shutdown.
     */
    private static boolean downloadThreadBusy = false;

    //define proxy
    private static final String PROXY_SETTING = "Proxy";
    /**
     * Name of an environment variable; nothing in this class reads it.
     */
    private static final String ENV_SPSS_FORCE_AUTHENTICATION = "SPSS_FORCE_AUTHENTICATION";

    // Debugging related constants / variables
    private volatile int mBrowserRefCount = 0;
    /**
     * Created lazily by generateTransactionID and seeded from System.nanoTime, then reused for
     * every later transaction id.
     */
    private static Random rGenerator = null;

    /**
     * JSON field names used both when building requests and when reading replies.
     */
    public static final String LIC_API_VERSION_ID = "apiVersion";
    public static final String LIC_REQUEST_TYPE = "requestType";
    public static final String LIC_RESPONSE_TYPE = "responseType";
    public static final String LIC_TRANSACTION_ID = "transactionID";
    public static final String LIC_FEATURES = "features";

    private static final String LIC_FEATURE = "feature";
    private static final String LIC_LICENSES = "licenses";
    private static final String LIC_LICENSED = "licensed";
    private static final String LIC_EXPIRY_DAYS_LEFT = "expiryDays";
    private static final String LIC_EXPIRY_DATE = "expirationDate";
    /**
     * Server field parsed as the offline expiry date. getOfflineDaysRemaining counts whole days
     * from now to this date.
     */
    private static final String LIC_OFFLINE_EXPIRY_DATE = "nextActivationCheck";
    /**
     * Read from stored replies as a string; only the exact text true marks a trial.
     * buildOfflineCredentials writes the value back as a Boolean.
     */
    private static final String LIC_IS_TRIAL_LICENSE = "trialLicense";
    private static final String LIC_CURRENT_TIME = "currentTime";
    public static final String LIC_IBM_LOGIN_ID = "ibmLoginId";
    public static final String LIC_IBM_UNIQUE_ID = "ibmUniqueId";

    // clientID values
    private static final String LIC_PART_NUMBER = "partNo";
    /**
     * Fields sent in a checkForUpdates request and read back from its reply to rebuild
     * ProductUpdateInfo.
     */
    private static final String LIC_OPERATING_SYSTEM = "os";
    private static final String LIC_LANGUAGE = "language";
    public static final String LIC_CLIENTID = "clientId";
    private static final String LIC_CURRENT_PRODUCT_VERSION = "currentBuildVersion";

    // responseType = checkUserLicense Status info
    private static final String LIC_UPDATE_STATUS = "status";

    // checkForUpdate info
    private static final String LIC_NEW_BUILD_VERSION = "newBuildVersion";
    /**
     * Present when the update status is MANDATORY or OPTIONAL. An alternative download URL, if
     * set, replaces it for full installations.
     */
    private static final String LIC_FULL_BUILD_URL = "fullBuildURL";
    private static final String LIC_FULL_BUILD_SIZE = "fullBuildSizeMiBi";
    private static final String LIC_PATCH_BUILD_URL = "patchBuildURL";
    private static final String LIC_PATCH_BUILD_SIZE = "patchBuildSizeMiBi";
    private static final String LIC_HISTORY = "history";
    private static final String LIC_HISTORY_VERSION = "buildVersion";
    private static final String LIC_HISTORY_DESCRIPTION = "description";

    // common response
    private static final String LIC_CERTIFICATE = "certificate";
    private static final String LIC_MACHINEIDS = "ids";
    /**
     * Key under which the static machineObject is attached to activate, reactivate, deactivate and
     * offline messages.
     */
    public static final String LIC_MACHINEINFO = "machineInfo";
    private static final String LIC_COMPUTERNAME = "computerName";
    private static final String LIC_HOSTNAME = "hostName";
    private static final String LIC_OS = "os";
    private static final String LIC_OSNAME = "osName";
    private static final String LIC_MACHINEID = "machineID";
    private static final String LIC_MACHINELOCKID = "machineLockID";
    private static final String LIC_STATUSID = "statusId";
    private static final String LIC_STATUSMSG = "statusMsg";
    private static final String LIC_MESSAGE = "message";
    // responseType values
    public static final String LIC_RESPONSETYPE_ACTIVATE = "activate";
    /**
     * responseType values. processReceivedJSONMsg dispatches on them, and checkLicenseStatus and
     * CheckProductUpdateThread send them as requestType.
     */
    public static final String LIC_RESPONSETYPE_AUTHENTICATE = "authenticate";
    private static final String LIC_RESPONSETYPE_DEACTIVATE = "deactivate";
    public static final String LIC_RESPONSETYPE_CHECKLICENSE = "checkUserLicense";
    private static final String LIC_RESPONSETYPE_CHECKUPDATES = "checkForUpdates";
    private static final String LIC_RESPONSETYPE_MACHINEIDINFO = "debugSaveMachineIDInfo";
    private static final String LIC_RESPONSETYPE_REACTIVATE = "reactivate";
    private static final String LIC_RESPONSETYPE_OFFLINE = "offline";

    // License status values
    private static final String LIC_STATUS_LICENSED = "licensed";
    /**
     * Wire strings for LicenseStatus, mapped both ways by convertToLicenseStatus and
     * convertToStatusString. An unmatched string reads as UNKNOWN, and UNKNOWN is written as
     * notLicensed.
     */
    private static final String LIC_STATUS_LICENSE_DELETED = "licenseDeleted";
    private static final String LIC_STATUS_LICENSE_SUSPENDED = "licenseSuspended";
    private static final String LIC_STATUS_NOT_LICENSED = "notLicensed";
    private static final String LIC_STATUS_ACTIVATED = "activated";
    private static final String LIC_STATUS_DEACTIVATED = "deactivated";
    private static final String LIC_STATUS_ACTIVATED_ON_OTHER_MACHINE = "activatedOnOtherMachine";
    private static final String LIC_STATUS_ACTIVATION_ERROR = "activationError";
    private static final String LIC_STATUS_ACTIVATION_DENIED = "activationDenied";

    // how long to wait for a license server response before reporting a timeout
    private static final long LICENSE_SERVER_RESPONSE_TIMEOUT = 50000L;

    /**
     * Machine identity filled by determineClientIDs. An empty clientId_machineID means that method
     * has not run yet for this instance.
     */
    private String clientId_computerName = "";
    private String clientId_hostName = ""; 
    private String clientId_computerHostName = "";
    private String clientId_os = "";
    private String clientId_osName = "";
    private String clientId_machineID = "";
    private String clientId_machineLockID = "";

    /**
     * Last connectivity result. hasInternetConnection returns it unchanged for two minutes after
     * onlineCheckTimestamp.
     */
    private boolean onlineStatus = true;
    /**
     * Time of the last probe. getLicenseOnlineState sets it to null before a retry so the next
     * call probes again instead of reusing the cached offline result.
     */
    private Date onlineCheckTimestamp = null;
    /**
     * Static, so createActivateRequest and checkLicenseStatus send whatever the latest
     * determineClientIDs or buildMachineObject call produced, from any instance. It stays null
     * until one of them has run.
     */
    public static JSONObject machineObject = null;
    private String partialJsonParseString = "";  //temporary storage for json parser

    private boolean responseFromLicServer = false;
    private boolean responseIsJson = false;

    /**
     * HashSet, so listener order is unspecified and a listener added twice is called once per
     * event. fireLicenseManagerResponseEvent iterates this set directly.
     */
    private HashSet<LicenseManagerEventListener> licenseManagerResponseListeners;

    /**
     * marketPlaceName is derived from this value in setProductName, and both fill the parameters
     * of the error dialogs.
     */
    private String productName;
    private String marketPlaceName;
    
    /**
     * Static client id sent as clientId in activate, reactivate and deactivate requests. The value
     * 2, outside forced-offline mode, makes an offline-valid check also post offline credentials
     * through the external browser.
     */
    private static int mApplicationTypeId = 1;

    // When an external browser is given, all of the HTTP calls are delegated to it
    // instead of being made from here.
    private static boolean mUseExternalBrowser = false;
    /**
     * Per instance, while the flag beside it is static. showErrorDialog checks both; the request
     * paths check only the flag.
     */
    private IExternalBrowser mExternalBrowser = null;

    /**
     * Static logger used by every instance and every static helper. setLogger replaces it, and
     * until then a NullLogger receives all trace and error calls.
     */
    private static LicenseLogger logger = new NullLogger();

    /**
     * The cdrlicrdc folder under tempDir's parent, or under tempDir if that fails. It may stay
     * null; the time-saving helpers then skip this copy, but wasTimeTamperedWith counts a missing
     * copy as tampered.
     */
    File tempLicDir; // First level temporary directory
    File tempDir;  //master/parent temp directory

    /**
     * Static, sent as currentBuildVersion. The constructor and setProductVersion assign it through
     * this, which still writes the shared field.
     */
    private static String productVersion = "";

    /**
     * Login dialog of the sign-in in progress. performFirstTimeAuthentication resets it to null
     * after disposing the dialog.
     */
    private IBMIdCefLoginDialog cefLoginDialog;
    /**
     * Set by setRunningAsSeparateProcess. When true, the macOS sign-in shows the login dialog in
     * this process instead of spawning a helper.
     */
    private boolean separateProcess = false; //whether we are running in separate process to launch jcef broswer or not
    private Preferences productRootPrefs;
    /**
     * Stored by performLicenseCheckAdvanced only when the component passed in is not a Window.
     */
    private Component parentFrameOrDialog;

    /**
     * Receives the downloaded file when the user clicks Install. Without one, the Install button
     * shows an error instead.
     */
    private InstallationHandler installationHandler = null;
    /**
     * When set, replaces either the full or the patch build URL of fetched update info before the
     * update dialog is shown.
     */
    private String alternativeDownloadURL = null;
    
    /**
     * Static. When true, hasInternetConnection reports offline without probing, and trial
     * credentials also get offline days counted.
     */
    private static boolean mForceOffline = false;

    static int numCalls = 0;
    private static boolean onFinishedLoadingFrame = false;

    /**
     * On macOS this climbs three folders above application.home; elsewhere it is application.home
     * followed by a separator.
     */
    private static final String INSTALL_DEFAULT_PATH = (OSInfo.getOSType() == OSInfo.OSType.MAC)? System.getProperty("application.home") + System.getProperty("file.separator") + ".." + System.getProperty("file.separator") + ".." + System.getProperty("file.separator") + ".." + System.getProperty("file.separator")
            : System.getProperty("application.home") + System.getProperty("file.separator");

    /**
     * Computed during class initialization, which also creates the folder. The third copy of the
     * check-in time is kept there.
     */
    private static final String APP_DATA_BASE_PATH = getAppDataBaseDirectoryPath();

    /**
     * Format of the stored check-in times. It carries no zone, so times are formatted and parsed
     * in the machine's default zone, and milliseconds are dropped.
     */
    private String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private String mActivationTransactionID = "";
    /**
     * Largest backward clock move that wasTimeTamperedWith accepts without reporting tampering.
     */
    private static final long TWO_HOURS_IN_MILLISECONDS = 7200000L;

    static int mOfflineDaysRemaining = 14;
    static boolean isOnlineTemp = false;

    static boolean featureAuthenticationSuccessTEMP = false;

    /**
     * Callback notified when the periodic license validation finds the license no longer valid.
     */

    public static interface TimeTamperingCallback {
        /**
         * Called on the Swing timer thread when the periodic online-state check returns a state
         * that is not valid.
         */
        public void processTimeTampered();
    }
    /**
     * Created and started by activateTimeTamperingTimer through initTimer; stopped and set to null
     * by deactivateTimeTamperingTimer.
     */
    LicValidatorTimer mLicValidatorTimer;
    TimeTamperingCallback mTimeTamperingCallback;

    /**
     * Timer that periodically checks that we are online and that the logged in user is still licensed.
     */

    class LicValidatorTimer extends Timer {

        /**
         * Counts timer ticks whose online state was valid; it is never reset.
         */
        int nCount = 0;

        LicValidatorTimer() {
            // A Swing Timer repeats by default, so the check runs every ten minutes until stop is
            // called. The null listener passed here is supplemented by the TimerActionListener
            // added next.
            super(600000, null); //10 minute interval

            this.addActionListener(new TimerActionListener());
        }

        class TimerActionListener implements ActionListener {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Passing false keeps the periodic check silent. It still probes at most every two
                // minutes and, when the state is valid, saves the current time as a side effect.
                LicenseOnlineState licOnlineState = getLicenseOnlineState(false);
                if (!LicenseManager.this.isValidOnlineState(licOnlineState)) {

                    // The callback must be set before the timer starts; activateTimeTamperingTimer
                    // assigns it before calling initTimer.
                    mTimeTamperingCallback.processTimeTampered();
                } else {
                    nCount++;
                }
            }
        }
    }

    /**
     * constructors
     */
    private LicenseManager() {}

    /**
     * The convenience constructors all delegate down to the eight-argument one. This chain passes
     * an empty product name and version, application type 1, no external browser and no forced
     * offline mode.
     */
    public LicenseManager(File tempDir, Preferences productRootPrefs)
    {
        this(tempDir, productRootPrefs, false);
    }

    public LicenseManager(File tempDir, Preferences productRootPrefs, boolean jxBrowserLogging)
    {
        this(tempDir, "", "", productRootPrefs, false);
    }

    public LicenseManager(File tempDir, String productName, String productVersion, Preferences productRootPrefs, boolean jxBrowserLogging)
    {
        this(tempDir, productName, productVersion, productRootPrefs, jxBrowserLogging, 1, null); // default to statistics type
    }

    public LicenseManager(File tempDir, String productName, String productVersion, Preferences productRootPrefs, boolean jxBrowserLogging, int applicationTypeId, IExternalBrowser externalBrowser)
    {
        this(tempDir, productName, productVersion, productRootPrefs, jxBrowserLogging, applicationTypeId, externalBrowser, false);     
    }

    /**
     * Order matters here. The temp directories, static URLs and native library property are set
     * before getMachineLockSelector. The listener set must exist before any request can fire an
     * event. tempDir and productRootPrefs must be non-null, since both are dereferenced in the
     * first traces.
     */
    public LicenseManager(File tempDir, String productName, String productVersion, Preferences productRootPrefs, boolean jxBrowserLogging, int applicationTypeId, IExternalBrowser externalBrowser, boolean forceOffline)
    {
        getLogger().logTrace("LicenseManager tempdir=" + tempDir.getAbsolutePath());
        getLogger().logTrace(" LicenseManager productName=" + productName);
        getLogger().logTrace(" LicenseManager productVersion=" + productVersion);
        getLogger().logTrace(" LicenseManager productRootPrefs=" + productRootPrefs.absolutePath());
        getLogger().logTrace(" LicenseManager jxBrowserLogging=" + jxBrowserLogging);
        getLogger().logTrace(" LicenseManager appTypeId=" + applicationTypeId);
        getLogger().logTrace(" LicenseManager externalBrowser=" + (externalBrowser==null?"null":"valid"));
        getLogger().logTrace(" LicenseManager forceOffline=" + forceOffline);
        
        setFinishedLoadingFrame();

        this.tempDir = tempDir;
        // createStaticTempDirectory returns null when the folder cannot be made. tempLicDir can
        // therefore still be null after both attempts; getTempFile and saveCurrentTimeToTempFile
        // then skip that copy.
        tempLicDir= createStaticTempDirectory(tempDir.getParentFile());
        if (tempLicDir == null) {
            // the first try requires a temp directory shared with the main flow of control.
            // if that doesn't work, let's try to create our own directory under a temp directory we possess
            tempLicDir= createStaticTempDirectory(tempDir);
        }

        setProductName(productName);
        // Assigns the static field, so every instance now reports this version.
        this.productVersion = productVersion;
        this.productRootPrefs = productRootPrefs;
        mApplicationTypeId = applicationTypeId;
        
        getLogger().logTrace(" LicenseManager forceOffline=" + forceOffline);

        // The external-browser flag is static, so constructing an instance without a browser
        // switches every instance back to direct HTTPS posts.
        if (externalBrowser != null) 
        {
            mUseExternalBrowser = true;
            mExternalBrowser = externalBrowser;
        } else {
            mUseExternalBrowser = false;
            mExternalBrowser = null;
        }
        mForceOffline = forceOffline;
        getLogger().logTrace(" LicenseManager forceOffline=" + forceOffline);

        String devUrlSource = System.getenv(ENV_SPSS_DEV_LICENSE_SERVER); 
        licenseBaseURL = licenseProductionBaseURL; //production license server URL (default)
        
        if (devUrlSource != null) 
        {
            // matches tests the whole value, so yes, Yes or YES select staging, while a value such
            // as yes1 falls through to the https test.
            if (devUrlSource.matches("[Yy][Ee][Ss]")) 
                licenseBaseURL= licenseDevBaseURL; //DEV license server URL
            else if (devUrlSource.startsWith("https://"))
                licenseBaseURL= devUrlSource;
        }

        getLogger().logTrace(" LicenseManager forceOffline=" + forceOffline);

        // Both endpoints are derived once from the chosen base here; nothing rebuilds them if
        // licenseBaseURL changes later.
        mLicenseServerURL = licenseBaseURL + "/licensing";
        licenseServerUnauthURL = licenseBaseURL + "/licensingUnauth";
        getLogger().logTrace("LicenseServerURL=" + mLicenseServerURL);

        // Names the native library for the locking API. It must be set before getMachineLockID
        // creates its ApplicationContext.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            System.setProperty("sntl.licensing.mac.library.name","liblssrv64.dylib");  //for Mac, needed for JNA access to RMS licensing
        } else {
            System.setProperty("sntl.licensing.win.library.name","lsapiw64");
        }
        // Read once per construction and kept static. getMachineLockID puts it into the lock-code
        // query and strips its prefix for the returned id.
        lockSelector = getMachineLockSelector();
        getLogger().logTrace("lockSelector=" + lockSelector);

        licenseManagerResponseListeners = new HashSet<LicenseManagerEventListener>(); 

        // initBrowser only writes trace lines, so this call has no effect beyond logging.
        if (!mUseExternalBrowser) {
            getLogger().logTrace("LM call initBrowser");
            initBrowser();
        }
    }

    /**
     * setRunningAsSeparateProcess
     * 
     * Used when we run an executable extra time from commandline
     */
    public void setRunningAsSeparateProcess() 
    {
        // Must be called before the license check. performFirstTimeAuthentication reads the flag
        // and, on macOS, then shows the login dialog here instead of launching another helper
        // process.
        separateProcess=true;
    }

    /**
     * 
     * getSettingReader
     * 
     * Get reader for the given settings file in the configuration directory
     * @return
     */

    private static IniHandler getSettingReader(String fileName)
    {
        // Looks for the file in application.home. On macOS it uses mac_configuration_files.home
        // when set, else the Resources/Configuration folder three levels above application.home.
        // Returns null when no file exists at the resulting path.
        IniHandler rtn = null;
        String home = System.getProperty("application.home");

        String filePath = home;
        if ((home != null) && (home.length() > 0))
        {
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                String configHome = System.getProperty("mac_configuration_files.home");
                if (configHome == null || configHome.isEmpty()) {
                    home += File.separator + ".." + File.separator + ".." + File.separator + ".." + File.separator + "Resources" + File.separator + "Configuration";
                } else {
                    home = configHome;
                }
            }
            filePath = home + File.separator + fileName;
        }
        Path path = Paths.get(filePath);

        if (Files.exists(path)) {		
            // Loaded as UTF-8; the true flag is passed through to IniHandler as is.
            rtn = IniHandler.loadIniFile(filePath, true, "UTF-8");
        }

        return rtn;

    }

    /**
     * 
     * getProxySettingReader
     * 
     * @return IniHandler for reading Proxy Setting information.
     */

    private static IniHandler getProxySettingReader()
    {
        // Returns the cached handler; only a successful load is cached.
        if (sProxySettingHandler != null) {
            return sProxySettingHandler;
        }		
        sProxySettingHandler = getSettingReader(PROXY_SETTING_INI);	

        return sProxySettingHandler;
    }

    /**
     * Returns the first value listed for section and name in proxy.ini. It returns an empty string
     * when the file, section or key is absent, or the key has no values.
     */
    public static String getProxySettingValue(String section, String name)
    {
        String rtn = ""; //for default value.
        IniHandler handler = getProxySettingReader();
        if (handler != null) {
            LinkedList values = handler.getPrivateProfileString(section, name);

            if ((values != null) && (!values.isEmpty())) {
                rtn = (String) values.getFirst(); 	
            }
        }

        return rtn;
    }

    /**
     * Creates (if needed) the "cdrlicrdc" directory inside the given temp directory.
     * 
     * @param File fTemp
     * @return File dir, or null if the directory could not be created
     */
    private static File createStaticTempDirectory(File fTemp) 
    {   
        File dir = null;        
        // The parent is created with mkdir, not mkdirs, so a missing grandparent folder makes this
        // return null.
        if (!fTemp.exists()) 
        {
            //create temp data folder if it does not exist
            try {
                if (!fTemp.mkdir()) {
                    getLogger().logTrace("Error creating temporary root directory:" + fTemp.getAbsolutePath());
                    return null;
                }
            } catch (SecurityException se) {
                getLogger().logTrace("No permission to create temporary root directory:" + fTemp.getAbsolutePath());
                se.printStackTrace();
                return null;
            }
        }

        try {       
            // Fixed folder name, so every run that receives the same parent directory finds the
            // same folder and the same check-in file.
            String folderPath = fTemp.getAbsolutePath() + File.separatorChar + "cdrlicrdc";
            dir = new File(folderPath);
            if (!dir.exists()) {
                try {
                    // A failed mkdir sets dir to null so callers can try another location.
                    if (!dir.mkdir()) {
                        dir = null;
                    }
                } catch(Exception e){
                    e.printStackTrace();
                }
            }

        } catch(Exception e) {
            dir = null;
            e.printStackTrace();
        }

        return dir;
    }

    /**
     * 
     * @param timeTamperingCallback
     */
    private void activateTimeTamperingTimer(TimeTamperingCallback timeTamperingCallback) {
        // The callback is assigned before initTimer starts the timer, so the first tick already
        // has it.
        mTimeTamperingCallback = timeTamperingCallback;
        initTimer();
    }

    private void deactivateTimeTamperingTimer() {
        mTimeTamperingCallback = null;
        // Requires activateTimeTamperingTimer to have run first; otherwise mLicValidatorTimer is
        // null here.
        mLicValidatorTimer.stop();
        mLicValidatorTimer = null;
    }

    /**
     * initTimer()
     */

    private void initTimer() {

        mLicValidatorTimer = new LicValidatorTimer();
        mLicValidatorTimer.start();

    }

    /**
     * Builds an activate request from the static machineObject, client id and product version.
     * machineObject is null until determineClientIDs or buildMachineObject has run, and features
     * must be non-null. The literal keys here equal the LIC_ constants used elsewhere.
     */
    public static JSONObject createActivateRequest(String transactionID, List<String> features) {
        JSONObject requestJson = new JSONObject();

        requestJson.put("apiVersion", LIC_API_VERSION);
        requestJson.put("requestType", LIC_RESPONSETYPE_ACTIVATE);

        requestJson.put("machineInfo", machineObject);

        // The array is sized to the feature count before the features are copied in below.
        JSONArray featureList = new JSONArray(features.size());
        requestJson.put("clientId", Integer.valueOf(getApplicationClientId()).toString());
        requestJson.put("currentBuildVersion", productVersion);

        featureList.addAll(features);
        requestJson.put("features", featureList);

        requestJson.put("transactionID", transactionID); 

        return requestJson;
    }

    /**
     * Entry point for every server reply from the posting paths in this class. It checks
     * apiVersion, rejects replies whose certificate fails validation, and dispatches on
     * responseType to a handler that may store the reply and fire an event. Listeners therefore
     * run synchronously on the calling thread before this method returns.
     */
    public void processReceivedJSONMsg(JSONObject dlgJson) {
        if (dlgJson != null) {
            getLogger().logTrace(String.format(LicensingResUtil.getString("IDS_TRACE_RECEIVED_JSON"), dlgJson.toString()));
            // local JSON validation
            String version = (String) dlgJson.get(LIC_API_VERSION_ID);
            // A missing apiVersion is only logged as an error; processing continues with the
            // certificate check.
            if (version == null) {
                // error report message
                String savedUnexpectedMsg = (String) dlgJson.get(LIC_MESSAGE);
                String msg = String.format(LicensingResUtil.getString("IDS_ERROR_UNEXPECTED_SERVER_RESPONSE"), savedUnexpectedMsg);
                getLogger().logError(msg);
            }
            else {
                // A mismatch, for example 3 against the expected 2, only logs a warning, and the
                // reply is still processed.
                if (LIC_API_VERSION.compareTo(version) != 0) {
                    // warning report message
                    String msg = String.format(LicensingResUtil.getString("IDS_WARNING_API_VERSION_MISMATCH"), LIC_API_VERSION_ID, version);
                    getLogger().logWarning(msg);
                }
            }

            // JSON certification validation
            String certificate = (String) dlgJson.get(LIC_CERTIFICATE);
            // Validation runs only when a certificate is present and differs from the literal
            // placeholder; in all other cases the reply proceeds to dispatch.
            if (certificate != null && certificate.compareTo("<certificate>") != 0) {
                try {
                    // The API version is given to CertificateHelper as an int. A
                    // NumberFormatException is the only failure caught here, and it also rejects
                    // the reply.
                    CertificateHelper cs = new CertificateHelper(Integer.parseInt(LIC_API_VERSION));
                    boolean valid = cs.isCertificateValid(dlgJson);
                    if (!valid) {
                        // error report message
                        String msg = LicensingResUtil.getString("IDS_ERROR_CERTIFICATE_INVALID");
                        getLogger().logError(msg);
                        // processing error: reject input
                        return;
                    }
                } catch (NumberFormatException e) {
                    // error report message
                    String msg = String.format(LicensingResUtil.getString("IDS_ERROR_CERTIFICATE_VALIDATION_FAILED"), e.getLocalizedMessage());
                    getLogger().logError(msg);
                    return;
                }
            }

            // A missing responseType becomes empty so the compareTo chain below cannot throw;
            // empty then falls through to the unknown branch.
            String ver = (String) dlgJson.get(LIC_RESPONSE_TYPE);
            if (ver == null)
                ver = "";
            // Authentication replies are not stored; only the fired event carries the login id and
            // unique id.
            if (ver.compareTo(LIC_RESPONSETYPE_AUTHENTICATE) == 0) {
                // fire authenticate
                getLogger().logTrace("LM - processReceivedJSONMsg " + LIC_RESPONSETYPE_AUTHENTICATE);
                String loginID = (String) dlgJson.get(LIC_IBM_LOGIN_ID);
                String uniqueID = (String) dlgJson.get(LIC_IBM_UNIQUE_ID);
                getLogger().logTrace("LM - processReceivedJSONMsg ibmid=" + loginID + " IUI=" + uniqueID);
                fireLicenseManagerResponseEvent(new LicenseManagerAuthenticationEvent(loginID, uniqueID));
            } else if (ver.compareTo(LIC_RESPONSETYPE_CHECKLICENSE) == 0) {
                // fire checkUserLicense
                getLogger().logTrace("LM - processReceivedJSONMsg " + LIC_RESPONSETYPE_CHECKLICENSE);
                handleServerCheckLicenseResponse(dlgJson);
            } else if ((ver.compareTo(LIC_RESPONSETYPE_ACTIVATE) == 0) || (ver.compareTo(LIC_RESPONSETYPE_REACTIVATE) == 0)) {
                // fire activate
                getLogger().logTrace("LM - processReceivedJSONMsg " + ver);
                // Activate and reactivate replies share one handler, so both are stored and both
                // fire a LicenseManagerActivateEvent.
                handleServerActivateResponse(dlgJson);
            } else if (ver.compareTo(LIC_RESPONSETYPE_CHECKUPDATES) == 0) {
                // fire checkForUpdate
                getLogger().logTrace("LM - processReceivedJSONMsg " + LIC_RESPONSETYPE_CHECKUPDATES);
                handleServerCheckProductUpdateResponse(dlgJson);
            } else if (ver.compareTo(LIC_RESPONSETYPE_DEACTIVATE) == 0) {
                // fire deactivate
                getLogger().logTrace("LM - processReceivedJSONMsg " + LIC_RESPONSETYPE_DEACTIVATE);
                // Deactivate replies are not stored. Clearing the credentials is left to the
                // sign-out callers.
                handleServerDeactivateResponse(dlgJson);
            } else {
                // Any other responseType, including empty, is logged as an error and otherwise
                // dropped.
                getLogger().logTrace("LM - processReceivedJSONMsg UNKNOWN");
                String msg;
                String savedUnexpectedMsg = (String) dlgJson.get(LIC_MESSAGE);
                if (savedUnexpectedMsg != null) {
                    // error report message
                    msg = String.format(LicensingResUtil.getString("IDS_ERROR_UNEXPECTED_SERVER_RESPONSE"), ver);
                } else {
                    msg = String.format(LicensingResUtil.getString("IDS_ERROR_UNEXPECTED_SERVER_RESPONSE"), ver);
                }
                getLogger().logError(msg);
            }
        }
        getLogger().logTrace("LicenseManager processReceivedJSONMsg exitting");
    }

    /**
     * Writes trace lines with the runtime name and mBrowserRefCount, then returns; in
     * external-browser mode it returns after the first trace.
     */
    public synchronized void initBrowser() {
        String pid = ManagementFactory.getRuntimeMXBean().getName();
        getLogger().logTrace("LM initBrowser active=" + mBrowserRefCount + " pid=" + pid);

        if (mUseExternalBrowser) return;

        getLogger().logTrace("LM initBrowser DONE active=" + mBrowserRefCount);
    }

    /**
     * Stores the whole reply, serialized and passed through PassEncrypt, under the credentials
     * node. readCredentialsInfoFromRegistry later parses exactly this value. Each stored check,
     * activate or reactivate reply overwrites the previous one; on an IOException the old value
     * stays.
     */
    private void writeJSONObjectToRegistry(JSONObject json) {
        try {
            String key = USER_CREDENTIALS;
            String jsonString = json.serialize();
            PassEncrypt pe = new PassEncrypt();
            byte[] encrypted = pe.encryptPrintableString(jsonString.getBytes(), "UTF-8");
            String encryptedString = new String(encrypted);
            productRootPrefs.node(key).put(USER_JSON_OBJECT, encryptedString);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it returns the type id set by the most recently constructed instance.
     */
    public static int getApplicationClientId() {
        return mApplicationTypeId;
    }

    /**
     * Every credentials read in this class goes through here. The stored reply is decoded, parsed
     * and re-validated against its certificate on each call, and null is returned when any step
     * fails.
     */
    public  JSONObject getCredentialsJSONFromRegistry() {
        // read from registry
        JSONObject json = null;
        try {
            String key = USER_CREDENTIALS;
            String defaultValue = null;

            // With a null default, a missing value makes encrypted null. The getBytes call then
            // throws into the broad catch, so the method returns null.
            String encrypted = productRootPrefs.node(key).get(USER_JSON_OBJECT, defaultValue);

            PassEncrypt decrpterClass = new PassEncrypt();
            String jsonString = decrpterClass.decryptPrintableString(encrypted.getBytes(), "UTF-8");
            if (jsonString != null && jsonString.length() > 0) {
                try {
                    json = (JSONObject) JSONObject.parse(jsonString);
                } catch (IOException e) {
                }       	
            }
        } catch (Exception e) {
        }
        // A reply that parses but fails certificate validation is treated as if nothing were
        // stored.
        boolean validCredentials = (json != null ? hasValidCertificate(json) : false);
        return (validCredentials ? json : null);
    }

    /**
     * Has no catch. When no identity is stored, encrypted is null and this throws
     * NullPointerException, so it is meant to be called after sign-in has stored the identity.
     */
    public String getUserIdentityFromRegistry() {
        // read from registry
        String key = USER_CREDENTIALS;
        String encrypted = productRootPrefs.node(key).get(USER_IDENTITY, null);

        PassEncrypt decrpterClass = new PassEncrypt();
        String identity = decrpterClass.decryptPrintableString(encrypted.getBytes(), "UTF-8");

        return identity;
    }

    /**
     * Stores the login id in the same node as the reply, so clearLicenseFromRegistry removes it
     * too. identity must be non-null.
     */
    public void putUserIdentityIntoRegistry(String identity) {
        String key = USER_CREDENTIALS;

        PassEncrypt encryptClass = new PassEncrypt();
        byte[] encrypted = encryptClass.encryptPrintableString(identity.getBytes(), "UTF-8");

        String userIdentity = new String(encrypted);
        productRootPrefs.node(key).put(USER_IDENTITY, userIdentity);
    }

    /**
     * Same storage and null behaviour as getUserIdentityFromRegistry, for the unique id.
     */
    public String getIUIFromRegistry() {
        // read from registry
        String key = USER_CREDENTIALS;
        String encrypted = productRootPrefs.node(key).get(USER_IUI, null);

        PassEncrypt decrpterClass = new PassEncrypt();
        String identity = decrpterClass.decryptPrintableString(encrypted.getBytes(), "UTF-8");

        return identity;
    }

    /**
     * Same node as the login id; identity must be non-null.
     */
    public void putIUIIntoRegistry(String identity) {
        String key = USER_CREDENTIALS;

        PassEncrypt encryptClass = new PassEncrypt();
        byte[] encrypted = encryptClass.encryptPrintableString(identity.getBytes(), "UTF-8");

        String userIdentity = new String(encrypted);
        productRootPrefs.node(key).put(USER_IUI, userIdentity);
    }

    /**
     * Returns true only when a non-placeholder certificate is present and CertificateHelper
     * accepts it. A missing certificate gives false, so a reply without one is dispatched by
     * processReceivedJSONMsg but can never be read back from the preferences.
     */
    private boolean hasValidCertificate(JSONObject json) {
        boolean rc = false;
        String certificate = (String) json.get(LIC_CERTIFICATE);
        if (certificate != null && certificate.compareTo("<certificate>") != 0) {
            try {
                CertificateHelper cs = new CertificateHelper(Integer.parseInt(LIC_API_VERSION));
                boolean valid = cs.isCertificateValid(json);
                if (!valid) {
                    // error report message
                    String msg = LicensingResUtil.getString("IDS_ERROR_CERTIFICATE_INVALID");
                    rc = false;
                    getLogger().logError(msg);
                    return rc;
                } else {
                    rc = true;
                }
            } catch (NumberFormatException e) {
                // error report message
                String msg = String.format(LicensingResUtil.getString("IDS_ERROR_CERTIFICATE_VALIDATION_FAILED"), e.getLocalizedMessage());
                getLogger().logError(msg);
            }
        }

        return rc;
    }
    public static String getLicenseServerURL() {
        return mLicenseServerURL;
    }

    /**
     * Depth-first delete: children go before their directory, since File.delete fails on a
     * non-empty directory. Failures are only traced.
     */
    private void deleteDirectory(File fileOrDirectory) {
        if (fileOrDirectory.exists())
        {
            if (fileOrDirectory.isDirectory()) {
                getLogger().logTrace("rmdir: " + fileOrDirectory.getAbsolutePath());
                File[] pFiles = fileOrDirectory.listFiles();
                if (pFiles != null) {
                    for (File file : pFiles)
                        deleteDirectory(file);
                }
            }

            if (!fileOrDirectory.delete()) {
                getLogger().logTrace("Error deleting file or directory: " + fileOrDirectory.getPath());	
            }
        }
    }

    /**
     * Only decrements the counter and clamps it at zero, so extra calls leave it at zero; it
     * releases nothing else.
     */
    public void shutdown() 
    {
        getLogger().logTrace("LM shutdown active=" + mBrowserRefCount);

        mBrowserRefCount = mBrowserRefCount - 1;		
        if (mBrowserRefCount < 0) 
            mBrowserRefCount = 0;

        getLogger().logTrace("LM shutdown DONE active=" + mBrowserRefCount);
    }

    /**
     * determines whether we are currently online or not, and if not, whether the offline credentials are still usable.
     * 
     * @return non-null LicenseOnlineState ::
     *            VALID_SERVER_REACHABLE,
     *            VALID_SERVER_UNREACHABLE_OFFLINE_OK,
     *            INVALID_SERVER_UNREACHABLE_MUST_AUTHENTICATE,
     *            INVALID_SERVER_UNREACHABLE_OFFLINE_EXPIRED
     */
    public LicenseOnlineState getLicenseOnlineState(boolean doUI) 
    {	
        // Starts as VALID_SERVER_REACHABLE, which is returned untouched whenever the connectivity
        // probe succeeds.
        LicenseOnlineState rtnOnlineState = LicenseOnlineState.VALID_SERVER_REACHABLE;       	

        boolean hasInternet = hasInternetConnection();
        if (hasInternet == false) 
        {
            // Passing false avoids a second probe, since the probe above already found the server
            // unreachable. Trial credentials give -1 here unless mForceOffline is set, which sends
            // them to the expired branch and its trial dialog.
            int offlineDaysRemaining = getOfflineDaysRemaining(false);

            boolean haveCredentials = hasActivationCredentialsInRegistry();
            ErrorDlgButtonOption option = ErrorDlgButtonOption.EXIT;
            if (haveCredentials) {

                // Example: an expiry three days and some hours away gives 3 + 1 = 4 days, so the
                // state is OFFLINE_OK, and with doUI the expiring warning also shows, because 4 <=
                // 5.
                if (offlineDaysRemaining > 0) {

                    // Even with days left, a clock moved back over two hours, a gap of 15 days or
                    // more, or a missing saved time wipes the credentials node and reports
                    // OFFLINE_EXPIRED.
                    boolean tampered = this.wasTimeTamperedWith();
                    if (tampered) 
                    {
                        this.clearLicenseFromRegistry(); 
                        rtnOnlineState = LicenseOnlineState.INVALID_SERVER_UNREACHABLE_OFFLINE_EXPIRED;
                        if (doUI)
                            option = showTimeTamperedErrorDialog();
                    } else {
                        rtnOnlineState = LicenseOnlineState.VALID_SERVER_UNREACHABLE_OFFLINE_OK;

                        if (offlineDaysRemaining <= 5)
                            if (doUI) {
                                option = showOfflinePeriodExpiringDialog(offlineDaysRemaining);
                            }
                    }

                } else if (offlineDaysRemaining <= 0) {
                    rtnOnlineState = LicenseOnlineState.INVALID_SERVER_UNREACHABLE_OFFLINE_EXPIRED;
                    if (doUI) {
                        // Non-trial credentials get the offline-expired dialog. Trial credentials,
                        // or credentials that can no longer be read, get the no-offline-for-trial
                        // dialog.
                        CredentialsInfo credsInfo  = readCredentialsInfoFromRegistry();
                        if ((credsInfo != null) 
                                && (!credsInfo.getIsTrialLicense())) {
                            option= showOfflinePeriodExpiredDialog();
                        } else {
                            option= showNoOfflineForTrialDialog();
                        }
                    }
                }        

            } else {   //there are no credentials so requires valid authentication login
                // No stored credentials and no server: the user must sign in online, so only the
                // no-internet dialog can be offered.
                rtnOnlineState = LicenseOnlineState.INVALID_SERVER_UNREACHABLE_MUST_AUTHENTICATE;
                if (doUI) {
                    option = showNoInternetAccessDialog();
                }
            }
            // RETRY recurses after clearing the probe timestamp, so the network is tested again
            // instead of reusing the two-minute cached result. Each retry adds one level of
            // recursion.
            if (option == ErrorDlgButtonOption.RETRY) { 
                onlineCheckTimestamp = null; 
                rtnOnlineState = getLicenseOnlineState(doUI);  //Try another check
            }
        } 

        // saveCurrentTime(false) only moves stored times forward, so a clock set backwards does
        // not overwrite the last good time that the tamper check compares against.
        if (isValidOnlineState(rtnOnlineState) || (rtnOnlineState == LicenseOnlineState.INVALID_SERVER_UNREACHABLE_OFFLINE_EXPIRED)) {    //only save current time for denials if offline expired, not for other issues such as no credentials yet.
            saveCurrentTime(false);  //updates all copies of time for last successful check-in.
        }

        return rtnOnlineState;	
    }


    /**
     * These are the only two states under which canRunBase can return true.
     */
    private boolean isValidOnlineState(LicenseOnlineState state){
        return ((state == LicenseOnlineState.VALID_SERVER_REACHABLE) || (state == LicenseOnlineState.VALID_SERVER_UNREACHABLE_OFFLINE_OK));
    }

    /**
     * Development helper: asks whether to "fix" the connection and then marks the connection as online.
     */

    private void doFakeFixOnline() {
        // The dialog result is discarded; isOnlineTemp is set to true whichever button is pressed.
        Object[] options = { "OK", "Cancel" };
        JOptionPane.showOptionDialog(null,
                "Sam, your internet connection appears to be broken, should I fix it before you retry?",
                "Watson",
                JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.WARNING_MESSAGE,
                null,
                options,
                options[0]);	
        isOnlineTemp = true;
    }

    /**
     * Probes the license server base URL over HTTPS and caches the answer for two minutes (120000
     * ms), so repeated checks within that window cost nothing. Forced-offline mode skips the probe
     * entirely. Any exception, including a failed cast for a non-HTTPS base, records offline.
     */
    private boolean hasInternetConnection() {
        if (mForceOffline) {
            onlineStatus = false;
        } else {
            long currentTime = System.currentTimeMillis();
            //check internet connection at most every two minutes
            if (onlineCheckTimestamp == null || ((currentTime - onlineCheckTimestamp.getTime()) > 120000)) {
                // Stamped before the probe, so a failed probe is also reused for the next two
                // minutes.
                onlineCheckTimestamp = new Date(currentTime);
                try {
                    String strUrl =LicenseManager.licenseBaseURL;
                    URL url = new URL(strUrl);
                    HttpsURLConnection urlConnect = null;
                    InputStream in = null;

                    getLogger().logTrace("hasInternetConnection attempt connect to " + strUrl);
                    urlConnect = (HttpsURLConnection) url.openConnection();

                    boolean hasCreds = hasActivationCredentialsInRegistry();
                    // Only the connect timeout is set: 6 seconds when valid credentials are
                    // stored, 7 seconds otherwise. Checking the credentials here decodes and
                    // validates the stored reply once per probe.
                    int connectTimeoutMs = (hasCreds ? 6000 : 7000);  // 6 seconds when credentials exist, otherwise 7 seconds

                    urlConnect.setConnectTimeout(connectTimeoutMs);

                    // getContent opens the connection and reads the response. An HTTP error status
                    // makes it throw, which the outer catch turns into offline.
                    urlConnect.getContent();
                    try {
                        in = urlConnect.getInputStream();
                        onlineStatus = true;
                        getLogger().logTrace("hasInternetConnection connect SUCCESS!");
                    } 
                    catch (IOException e) {
                        // so we do know we have http connection, let's try the error stream
                        onlineStatus = false;
                        if (urlConnect instanceof HttpsURLConnection) {
                            HttpsURLConnection con = urlConnect;
                            int status = con.getResponseCode();
                            String msg = String.format(LicensingResUtil.getString("IDS_GETINPUTSTREAM_FAILED"), status);
                            getLogger().logTrace(msg);
                            if (status != 200) {
                                in = con.getErrorStream();
                                msg = LicensingResUtil.getString("IDS_GETINPUTSTREAM_FAILED_MSG") + in;
                                getLogger().logTrace(msg);
                            }
                        }
                    }

                } catch (Exception ex) {
                    onlineStatus = false;
                    // error report message
                    String msg = LicensingResUtil.getString("IDS_GETCONTENT_FAILED");
                    getLogger().logTrace(msg);
                }

            }
        }
        return onlineStatus;
    }

    /**
     * returns number of days remaining for offline mode or -1 if online or no credentials exist
     * @return int  -1 condition is when no credentials exist in registry such as from new install or when server known to be offline with old installation.
     */
    public int getOfflineDaysRemaining() {
        return getOfflineDaysRemaining(true);
    }
    /**
     * return if it is a trial license. 
     * @return true if trial or no credentials exist
     */
    public boolean isTrialLicense() {
        // Missing or invalid credentials count as trial, which selects the trial wording for
        // deleted or suspended licenses in showErrorDialogs.
        boolean rtn = true;
        CredentialsInfo credsInfo = readCredentialsInfoFromRegistry();
        if (credsInfo != null) {
            rtn = credsInfo.getIsTrialLicense();
        }
        return rtn;
    }

    /**
     * return days number of licensed expiry date left.
     * @param feature:String, The license no.
     * @return number of days if it has expiry date or -1 
     */
    public int getLicensedDaysLeft(String feature) {
        // Also returns -1 when the feature is stored without expiryDays, since days then stays
        // null.
        Long days = null;

        CredentialsInfo credsInfo = readCredentialsInfoFromRegistry();
        if (credsInfo != null) {
            LicenseInfo licinfo = credsInfo.getLicensedFeaturesMap().get(feature);
            if (licinfo != null) {
                days = licinfo.getExpiryDaysLeft();
            }
        }
        if (days != null) {
            return days.intValue();
        } else {
            return -1;
        }
    }

    /**
     * returns number of days remaining until offline expiry or -1
     * if there is internet or no credentials are stored.
     * 
     * @param boolean checkOnline if this is true, we do actual online check, and only get the days when off line. 
     * If this is false, the days are computed from the stored credentials without checking the connection
     * @return int number of days remaining for offline
     */
    public int getOfflineDaysRemaining(boolean checkOnLine) {
        // With checkOnLine true and a successful probe, the result is -1 without reading the
        // credentials at all.
        int offlineDays = -1; //by default it has internet connection.

        boolean connect = false;
        if (checkOnLine) {
            connect = hasInternetConnection();
        }
        if (connect == false) {		
            CredentialsInfo credsInfo  = readCredentialsInfoFromRegistry();
            // Trial credentials count only in forced-offline mode; otherwise a trial gets -1,
            // which getLicenseOnlineState treats as expired. The stored offline expiry date must
            // be present, since getDifferenceDays dereferences it.
            if ((credsInfo != null) && ((credsInfo.getIsTrialLicense() == false) || (mForceOffline == true))) {
                java.util.Date now = getCurrentGMTTime();
                java.util.Date lastDate = credsInfo.getOfflineExpiryDate();
                // Example: now at 10:00 on day 1 and expiry at 09:00 on day 4 is 71 hours,
                // truncated to 2 days, giving 3. An expiry 5 hours in the past truncates to 0 days
                // and still gives 1.
                long days = getDifferenceDays(now, lastDate);
                offlineDays = (int) days + 1;
            }
        }

        return offlineDays;
    }

    /**
     * Returns whole days from d1 to d2, truncated toward zero: 47 hours gives 1 and minus 47 hours
     * gives -1. Both dates must be non-null.
     */
    public static long getDifferenceDays(Date d1, Date d2) {
        long diff = d2.getTime() - d1.getTime();
        long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        return diffDays;
    }

    private void handleServerCheckLicenseResponse(JSONObject json) {
        // The reply is stored before the event fires, so listeners that read the preferences, such
        // as getLicenseStatus after a wait, see the new licenses. createLicensedFeatureMap
        // requires a licenses array in the reply.
        writeJSONObjectToRegistry(json);

        HashMap<String, LicenseInfo> licensedFeatures = this.createLicensedFeatureMap(json);
        fireLicenseManagerResponseEvent(new LicenseManagerCheckLicenseEvent(licensedFeatures, (String)json.get(LIC_IBM_LOGIN_ID), (String)json.get(LIC_IBM_UNIQUE_ID), (String) json.get(LIC_TRANSACTION_ID)));
    }

    /**
     * Same store-then-fire order as the check handler; the event carries the transaction id that a
     * waiting ActivationThread compares.
     */
    private void handleServerActivateResponse(JSONObject json) {
        writeJSONObjectToRegistry(json);

        HashMap<String, LicenseInfo> licensedFeatures = this.createLicensedFeatureMap(json);

        fireLicenseManagerResponseEvent(new LicenseManagerActivateEvent(licensedFeatures, (String)json.get(LIC_IBM_LOGIN_ID), (String)json.get(LIC_IBM_UNIQUE_ID), (String) json.get(LIC_TRANSACTION_ID)));
    }

    /**
     * Changes no preferences; the event carries the login id, unique id and transaction id taken
     * from the given JSON.
     */
    private void handleServerDeactivateResponse(JSONObject json) {
        LicenseManagerDeactivateEvent event = new LicenseManagerDeactivateEvent((String)json.get(LIC_IBM_LOGIN_ID), (String)json.get(LIC_IBM_UNIQUE_ID), (String) json.get(LIC_TRANSACTION_ID));
        getLogger().logTrace("LM handleServerDeactivateResponse");
        fireLicenseManagerResponseEvent(event);
    }

    /**
     * Same store-then-fire order as activate, but fires a LicenseManagerReactivateEvent.
     */
    private void handleServerReactivateResponse(JSONObject json) {
        writeJSONObjectToRegistry(json);

        HashMap<String, LicenseInfo> licensedFeatures = this.createLicensedFeatureMap(json);

        fireLicenseManagerResponseEvent(new LicenseManagerReactivateEvent(licensedFeatures, (String)json.get(LIC_IBM_LOGIN_ID), (String)json.get(LIC_IBM_UNIQUE_ID), (String) json.get(LIC_TRANSACTION_ID)));
    }

    /**
     * Never returns null: no credentials or invalid credentials give an empty map. The stored
     * reply is decoded and validated twice here, once directly and once inside
     * readCredentialsInfoFromRegistry.
     */
    private HashMap<String, LicenseInfo> readLicensedFeatureMapFromRegistry() {
        CredentialsInfo credInfo;
        JSONObject savedJSON = this.getCredentialsJSONFromRegistry();

        if(savedJSON != null)
            credInfo = readCredentialsInfoFromRegistry();
        else
            credInfo = null;

        if(credInfo != null){
            return credInfo.getLicensedFeaturesMap();
        } else {
            HashMap<String, LicenseInfo> licensedFeatures;
            licensedFeatures = new HashMap<String, LicenseInfo>();
            return licensedFeatures;
        }
    }

    /** <code>readCredentialsInfoFromRegistry</code> 
     * 
     * The CredentialsInfo contains the contents of a previous response from the license server that was stored encrypted in the registry.
     *     
     * @return CredentialsInfo object that contains the cached preferences from the registry, or null
     */
    private CredentialsInfo readCredentialsInfoFromRegistry() {
        HashMap<String,LicenseInfo> licensedFeatures;
        JSONObject savedJSON;
        savedJSON = this.getCredentialsJSONFromRegistry();
        CredentialsInfo credInfo = null;

        if (savedJSON != null) {
            String ibmLoginIDStr = (String) savedJSON.get(LIC_IBM_LOGIN_ID);
            String ibmUniqueIDStr = (String) savedJSON.get(LIC_IBM_UNIQUE_ID);
            String transactionID = (String) savedJSON.get(LIC_TRANSACTION_ID);
            String nextActivCheckStr = (String) savedJSON.get(LIC_OFFLINE_EXPIRY_DATE);
            String currentTimeStr = (String) savedJSON.get(LIC_CURRENT_TIME);

            // Dates that are missing or fail to parse become null rather than throwing, because
            // the converter parses with a ParsePosition.
            java.util.Date nextActivationDate = convertServerJSONDateToJavaDate(nextActivCheckStr);
            java.util.Date currentTime  = convertServerJSONDateToJavaDate(currentTimeStr);

            String trialLicense = (String) savedJSON.get(LIC_IS_TRIAL_LICENSE);
            // Only the exact string true marks a trial; a missing field or any other text gives
            // false.
            Boolean isTrialLicense = trialLicense != null && 0 == trialLicense.compareTo("true") ? true : false;

            licensedFeatures = this.createLicensedFeatureMap(savedJSON);
            credInfo = new CredentialsInfo(ibmLoginIDStr, ibmUniqueIDStr, transactionID, currentTime, nextActivationDate, isTrialLicense, licensedFeatures);
        }

        return credInfo;
    }

    /**
     * Debugging helper that formats the next activation date.
     * @param date
     */
    private void SystemOutServerOfflineExpiryDate(java.util.Date date) {
        // The formatted string is not kept.
        SimpleDateFormat sdf= new SimpleDateFormat(DATE_FORMAT);

        sdf.format(date);
    }

    /**
     * creates a map of LicenseInfo features from the licensing storage in the registry. 
     * 
     * @param a parsed JSONobject containing key/value pairs with a specific set
     * @return LicenseInfo -a set of featuers
     */

    private HashMap<String, LicenseInfo> createLicensedFeatureMap(JSONObject json) {
        // Builds one LicenseInfo per element of the licenses array, keyed by feature name, so a
        // later duplicate feature replaces an earlier one. licensed must be a JSON boolean and
        // expiryDays a JSON integer (Long) when present, because of the casts. A missing licenses
        // array throws NullPointerException.
        String feature;
        Boolean licensed;
        Date expiryDate;
        Long expiryDaysLeft;
        HashMap<String, LicenseInfo> licensedFeatures;
        LicenseInfo licenseInfo;
        LicenseInfo.LicenseStatus status;

        licensedFeatures = new HashMap<String, LicenseInfo>();

        JSONArray licenses = (JSONArray) json.get(LIC_LICENSES);

        for (@SuppressWarnings("rawtypes")
        Iterator it = licenses.iterator(); it.hasNext();) {

            JSONObject licensedFeature = (JSONObject)(it.next());

            feature = (String)licensedFeature.get(LicenseManager.LIC_FEATURE);
            licensed = (Boolean)licensedFeature.get(LicenseManager.LIC_LICENSED);
            // An unrecognized status string becomes UNKNOWN. The status must be present, since the
            // converter calls compareTo with it.
            status = this.convertToLicenseStatus((String) licensedFeature.get(LicenseManager.LIC_UPDATE_STATUS));
            String expiryDateString = (String)licensedFeature.get(LicenseManager.LIC_EXPIRY_DATE);
            expiryDaysLeft = (Long)licensedFeature.get(LicenseManager.LIC_EXPIRY_DAYS_LEFT);
            // The expiry date is null when absent or not in the server format; LicenseInfo
            // receives it as is.
            expiryDate = this.convertServerJSONDateToJavaDate(expiryDateString);

            licenseInfo = new LicenseInfo(feature, licensed, status, expiryDate, expiryDaysLeft);
            licensedFeatures.put(feature,licenseInfo);

        }

        return licensedFeatures;
    }

    /**
     * 
     * converts a date string from the server JSON into a Date. 
     * @param string2Convert the server date string
     * @return Date: the converted Date object, or null
     */
    private Date convertServerJSONDateToJavaDate(String string2Convert){
        // Parses the server form with a four-digit year, milliseconds and an offset such as +02:00
        // or Z. With a ParsePosition, a mismatch returns null instead of throwing, and any
        // trailing text is ignored.
        Date convertedDate = null;
        SimpleDateFormat sdf;
        String formatString= "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
        sdf = new SimpleDateFormat(formatString);
        if(string2Convert != null){
            convertedDate = sdf.parse(string2Convert, new ParsePosition(0));  //we can get rid of the ParseException this way and we are ignoring the return position of parsing
        }
        return convertedDate;
    }

    /*  This is only good enough for millisecond convert
     * 
     */

    private Date convertServerJSONDateToJavaDate2(String string2Convert){
        // Same pattern and the same null-on-failure behaviour as convertServerJSONDateToJavaDate.
        Date convertedDate = null;
        SimpleDateFormat sdf;
        String formatString= "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
        sdf = new SimpleDateFormat(formatString);
        if(string2Convert != null){
            convertedDate = sdf.parse(string2Convert, new ParsePosition(0));  //we can get rid of the ParseException this way and we are ignoring the return position of parsing
        }
        return convertedDate;
    }

    /**
     * Builds a ProductUpdateInfo from an update reply and fires it. For MANDATORY and OPTIONAL the
     * new version, full-build URL, full-build size and history array are required; the patch
     * fields are optional. Sizes go through toString, so numbers and strings both work.
     */
    private void handleServerCheckProductUpdateResponse(JSONObject json) {
        ProductUpdateInfo productUpdateInfo = null;
        String patchBuildSize = null;
        String patchBuildURL = null;
        String updatedBuild = null;
        String updatedFullURL = null;
        String updatedFullSize = null;

        // common data
        String partNumber = (String) json.get(LIC_PART_NUMBER);
        // Platform, language and part number are echoes of the request and are kept for every
        // status.
        ProductUpdateInfo.PlatformType platform = ProductUpdateInfo.convertToPlatformType((String) json.get(LIC_OPERATING_SYSTEM));
        String language = (String) json.get(LIC_LANGUAGE);
        String transactionID = (String) json.get(LIC_TRANSACTION_ID);

        ProductUpdateInfo.UpdateStatus status = ProductUpdateInfo.convertToUpdateStatus((String) json.get(LIC_UPDATE_STATUS));
        switch (status) {
        case MANDATORY:
        case OPTIONAL:
            // get update data
            updatedBuild = (String) json.get(LIC_NEW_BUILD_VERSION);
            updatedFullURL = (String) json.get(LIC_FULL_BUILD_URL);
            // fullBuildSizeMiBi must be present; toString on a missing value throws
            // NullPointerException.
            updatedFullSize = (json.get(LIC_FULL_BUILD_SIZE).toString());

            // A patch is offered only when patchBuildURL is present, and its size must then be
            // present too.
            boolean isPatchAvailable = (json.get(LIC_PATCH_BUILD_URL) != null);
            if (isPatchAvailable) {
                patchBuildURL = (String) json.get(LIC_PATCH_BUILD_URL);
                patchBuildSize = (json.get(LIC_PATCH_BUILD_SIZE).toString());
            }

            // construct update information object
            productUpdateInfo = new ProductUpdateInfo(partNumber, platform, language, status, updatedBuild, updatedFullURL, updatedFullSize, patchBuildURL, patchBuildSize);

            // get update history
            JSONArray dlgUpdateHistory = (JSONArray) json.get(LIC_HISTORY);
            // Each history element becomes one item with its build version, status and
            // description, in array order.
            for (Object object : dlgUpdateHistory) {
                JSONObject historyObject = (JSONObject) object;
                String historyBuildVersion = (String) historyObject.get(LIC_HISTORY_VERSION);
                ProductUpdateInfo.UpdateStatus historyUpdateStatus = ProductUpdateInfo.convertToUpdateStatus((String) historyObject.get(LIC_UPDATE_STATUS));
                String historyUpdateDescription = (String) historyObject.get(LIC_HISTORY_DESCRIPTION);

                // UpdateHistoryItem is an inner class of ProductUpdateInfo, so it is created
                // through the productUpdateInfo instance.
                productUpdateInfo.addUpdateHistoryItem(productUpdateInfo.new UpdateHistoryItem(historyBuildVersion, historyUpdateStatus, historyUpdateDescription));
            }
            break;

        default:
            // no update data
            productUpdateInfo = new ProductUpdateInfo(partNumber, platform, language, status);
            // Statuses other than MANDATORY and OPTIONAL, such as UPTODATE, carry only the request
            // echo fields.
            break;
        }

        // fire event, only after construction completed completely
        fireLicenseManagerResponseEvent(new LicenseManagerProductUpdateEvent(transactionID, productUpdateInfo));
    }

    /*
     * Derives the marketplace name from the product name; anything that is not modeler maps to "spss-statistics".
     */

    public void setProductName(String productName) {
        this.productName = productName;

        // The tests leave off the first letter, so a name containing Modeler or modeler selects
        // the modeler marketplace. Every other name, including an empty one, maps to the
        // statistics marketplace. A null name throws NullPointerException.
        if (productName.contains("odeler")) {
            this.marketPlaceName="spss-modeler";
        } else if (productName.contains("tatistics")) {
            this.marketPlaceName="spss-statistics";
        } else {
            this.marketPlaceName="spss-statistics";
        }
    }

    /**
     * Writes the static field, so the new version applies to requests from every instance.
     */
    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    /**
     * Static, so it changes logging for every instance and for the static helpers.
     */
    public static void setLogger(LicenseLogger licenLogger) {
        logger = licenLogger;
    }

    public static LicenseLogger getLogger() {
        return logger;
    }

    /**
     * Listeners receive every later event until removed; the waiting threads add themselves just
     * before sending their request.
     */
    public void addLicenseManagerEventListener(LicenseManagerEventListener l) {
        licenseManagerResponseListeners.add(l);
    }

    public void removeLicenseEventResponseListener(LicenseManagerEventListener l) {
        licenseManagerResponseListeners.remove(l);
    }

    /**
     * Calls each listener synchronously on the current thread, switching on the event type and
     * casting the event to the matching subclass, so an event's type must match its class.
     * REACTIVATE is delivered to userActivated as a LicenseManagerActivateEvent. Listeners must
     * not add or remove listeners from inside a callback, because the set is being iterated.
     */
    public void fireLicenseManagerResponseEvent(LicenseManagerEvent e) {
        for (LicenseManagerEventListener l: licenseManagerResponseListeners) {
            getLogger().logTrace("LicenseManager fireLicenseManagerResponseEvent eventtype=" + e.getEventType());

            switch (e.getEventType()) {
            case ACTIVATE:
            case REACTIVATE:
                l.userActivated((LicenseManagerActivateEvent) e);
                break;

            case AUTHENTICATE:  // as soon as authentication to server is completed,
                getLogger().logTrace("LicenseManager fireLicenseManagerResponseEvent call userAuthenticated");
                l.userAuthenticated((LicenseManagerAuthenticationEvent) e);
                getLogger().logTrace("LicenseManager fireLicenseManagerResponseEvent back from calling userAuthenticated");
                break;

            case DEACTIVATE:
                l.userDeactivated((LicenseManagerDeactivateEvent) e);
                break;

            case CHECK_USER_LICENSE:
                l.licenseFeatureChecked((LicenseManagerCheckLicenseEvent) e);
                break;

            case PRODUCT_UPDATE:
                l.productUpdateAvailable((LicenseManagerProductUpdateEvent) e);
                break;
            }
        }
    }

    /**
     * Replaces any earlier handler; it is read when the Install button is clicked.
     */
    public void addInstallationHandler(InstallationHandler handler) {
        installationHandler = handler;
    }

    /**This will tell you whether you are signed in or not.
     * If valid credentials exist, then we had logged in previously without errors.
     * 
     * @return true if we have valid credentials in the registry
     */
    public boolean hasActivationCredentialsInRegistry() {
        // True only when a stored reply exists, decodes and still passes certificate validation; a
        // stored login id alone does not count.
        CredentialsInfo credsInfo = readCredentialsInfoFromRegistry();
        if (credsInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Current local time in DATE_FORMAT.
     */
    private String getTimeStamp() 
    {
        long timeSinceEpochUTC = Calendar.getInstance().getTimeInMillis();
        java.util.Date d = new java.util.Date(timeSinceEpochUTC);
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        String timeStamp = sdf.format(d);

        return timeStamp;
    }

    /**
     * Saves the current time in the preferences and in the temp files.
     * 
     * @param doForce if true will ensure save even if time is earlier than the saved time.
     */
    private void saveCurrentTime(boolean doForce)
    {
        // Each of the three copies, in the preferences, the cdrlicrdc file and the
        // application-data file, is written only if it is missing or older than now, unless
        // doForce. The stored times therefore only move forward, so setting the clock back does
        // not lower what wasTimeTamperedWith compares against. One encoded string is computed
        // first and reused for all three copies.
        String pe = getEncryptedCurrentTime();

        //compare saved times with the current time
        Date now = getCurrentGMTTime();
        Date lastTime = getSavedTimeInPrefs();
        if (doForce || (lastTime == null) || (now.after(lastTime))) {
            //save current time in property
            saveCurrentTimeInPrefs(pe);
        }

        // When tempLicDir is null, no time is read for it and saveCurrentTimeToTempFile skips it.
        lastTime = getSavedTimeInDirectory(tempLicDir);
        if (doForce || (lastTime == null) || (now.after(lastTime))) {
            saveCurrentTimeToTempFile(tempLicDir, pe);
        }

        // The application-data folder was created during class initialization, so this copy is
        // normally writable.
        lastTime = this.getSavedTimeInDirectory(new java.io.File(APP_DATA_BASE_PATH));
        if (doForce || (lastTime == null) || (now.after(lastTime))) {     //has time moved relative to last time?  
            saveCurrentTimeToTempFile(new java.io.File(APP_DATA_BASE_PATH), pe);
        }


    }

    private void saveCurrentTimeToTempFile(File tempLicDir, String pe )
    {
        // Skips a null directory or an empty encoded time. Only getTempFile can throw here,
        // because writeToFile logs its own errors; on that exception any file obtained is deleted.
        if ((tempLicDir != null) && (pe != null) && (pe.length() > 0)) {
            File temp = null;
            try {
                temp = getTempFile(tempLicDir, true);
                if ((temp != null) && temp.canWrite()) {
                    writeToFile(temp, pe);
                }
            } 
            catch (IOException e) 
            {
                //delete it.
                deleteFile(temp);
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the check-in file when it exists; errors are ignored.
     */
    private void deleteSavedTimeInDirectory(File dir)
    {
        if ((dir != null) && dir.exists()) {
            File temp = null;
            try {
                temp = getTempFile(dir, false);
                deleteFile(temp);
            } 
            catch (IOException e) 
            {
            }
        } 
    }

    private void deleteFile(File f)
    {
        if ((f != null) && f.exists()) {
            f.delete();
        }
    }

    /**
     * Truncates and rewrites the file using the platform default charset. Closing the
     * BufferedWriter also closes the FileWriter, so the second close does nothing more.
     */
    private void writeToFile(File f, String content)
    {
        FileWriter fw = null;
        BufferedWriter bw = null;
        try {
            fw = new FileWriter(f);
            bw = new BufferedWriter(fw);
            bw.write(content);
        } catch (IOException e) {
            StackTraceElement[] sts = e.getStackTrace();
            getLogger().logTrace("Exception Caught in LicenseManager writeToFile: " + e.getMessage());
            getLogger().logTrace("Begin Stack Trace:");
            for(StackTraceElement st : Arrays.asList(sts))
            {
                getLogger().logTrace(st.toString());
            }
            getLogger().logTrace("End Stack Trace:");
        } finally {
            try {
                if (bw != null)
                    bw.close();
                if (fw != null)
                    fw.close();
            } catch (IOException e1) {
                StackTraceElement[] sts = e1.getStackTrace();
                getLogger().logTrace("Exception Caught in LicenseManager writeToFile: " + e1.getMessage());
                getLogger().logTrace("Begin Stack Trace:");
                for(StackTraceElement st : Arrays.asList(sts))
                {
                    getLogger().logTrace(st.toString());
                }
                getLogger().logTrace("End Stack Trace:");
            }
        }
    }

    /**
     * Returns the fixed check-in file inside tempDir. With doCreate it is created empty when
     * absent; without doCreate an absent file gives null. A null or non-directory tempDir also
     * gives null, as does createNewFile returning false.
     */
    public static File getTempFile(File tempDir, boolean doCreate) throws IOException
    {
        File temp = null;

        if ((tempDir != null) && tempDir.isDirectory()) {

            // Fixed file name shared by every process that uses the same directory.
            String anyAppFileName = "4Qresd5.xmf";

            String filePath = tempDir.getAbsolutePath() + File.separatorChar + anyAppFileName;
            temp = new File(filePath);
            if (!temp.exists()) {
                if (doCreate) {
                    temp =  (temp.createNewFile() ? temp : null);
                } else {
                    temp = null;
                }
            }
        }
        return temp;
    }

    /**
     * Stored under a node separate from credentials, so clearLicenseFromRegistry keeps the last
     * check-in time.
     */
    private void saveCurrentTimeInPrefs(String pe)
    {
        String userRootForTemp = "severity";
        productRootPrefs.node(userRootForTemp).put(USER_COMPUTER_CURRENT_TIME, pe);
    }

    private String getEncryptedCurrentTime()
    {
        // always compute, never cache
        Date now = getCurrentGMTTime(); 
        // Formatting with DATE_FORMAT drops the milliseconds before the text is encoded with
        // PassEncrypt.
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        String str = format.format(now);

        PassEncrypt pe = new PassEncrypt();
        str = pe.encryptString(str, "");

        return str;
    }


    /**
     * Same as getEncryptedCurrentTime, but encodes the fixed moment from getTestCurrentDate
     * instead of now.
     */
    private String getEncryptedTamperedTime()
    {

        Date now = getTestCurrentDate();
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        String str = format.format(now);

        PassEncrypt pe = new PassEncrypt();
        str = pe.encryptString(str, "");

        return str;
    }

    /**
     * A missing value gives the empty default, which decryptDate turns into null.
     */
    private Date getSavedTimeInPrefs()
    {
        Date now = null;
        String userRootForTemp = "severity";
        String tms = "";
        tms = productRootPrefs.node(userRootForTemp).get(USER_COMPUTER_CURRENT_TIME, "");
        now = decryptDate(tms);

        return now;
    }

    /**
     * Reads the whole file as text. A missing file gives null; an IOException is printed and also
     * gives null.
     */
    private Date getSavedTimeInDirectory(File dir)
    {
        Date now = null;

        try {
            File temp = getTempFile(dir, false);  //we are not forcing the creation here
            if (temp != null) {
                String tms = new String(Files.readAllBytes(Paths.get(temp.getAbsolutePath())));  
                now = decryptDate(tms);
            } 
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        return now;
    }

    /**
     * Returns null for empty input or for text that does not parse in DATE_FORMAT. The time is
     * read in the default zone, matching how it was formatted.
     */
    private Date decryptDate(String tms)
    {
        Date now = null;
        if ((tms != null) && (tms.length() > 0)) {
            PassEncrypt pe = new PassEncrypt();
            byte[] byteTms = pe.decryptPrintableString(tms.getBytes());
            String str = new String(byteTms);
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
            try {
                now = format.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return now;
    }

    private Date getTestCurrentDate()
    {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        Date moved = null;

        try {
            // Fixed moment parsed in DATE_FORMAT; the single-digit hour still parses, since
            // SimpleDateFormat accepts fewer digits when parsing numbers.
            moved = format.parse("2017-03-13 7:43:50");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return moved;
    }

    /**
     * Checks the preferences copy, then the cdrlicrdc file, then the application-data file,
     * stopping at the first tampered result. A missing preferences time or a missing cdrlicrdc
     * file counts as tampered; only the application-data copy may be absent without that effect.
     */
    private boolean wasTimeTamperedWith()
    {
        boolean tampered = false;
        
        tampered = wasTimeTamperedWith(getSavedTimeInPrefs());
        if (!tampered) {
            tampered = wasTimeTamperedWith(getSavedTimeInDirectory(tempLicDir));

            if (!tampered) {
                Date lastTime = getSavedTimeInDirectory(new java.io.File(APP_DATA_BASE_PATH));
                tampered = (lastTime == null) ? false : wasTimeTamperedWith(lastTime);
            }
        }
        return tampered;
    }

    /**
     * The method checks if the clock was moved back more than two hours, or if 15 or more days passed since the given time.
     * 
     * @param lastTime:Date, the time of the last saved check.
     * @return boolean, true is tampered.
     */
    private boolean wasTimeTamperedWith(Date lastTime)
    {
        boolean tampered = false;  

        Date now = getCurrentGMTTime();
        boolean movedBack = ((now != null) && (lastTime != null) && now.before(lastTime));

        long movedLengthMiliseconds = -1;
        int daysSinceLastCheckin = -1;

        if (movedBack) {
            movedLengthMiliseconds = lastTime.getTime() - now.getTime();
        }	

        // Example: saved 12:00 and now 10:30 is 90 minutes back and passes. Now 09:30 is 150
        // minutes back and counts as tampered. A backward move within two hours skips the day test
        // below.
        if ((now == null) || (lastTime == null) || (movedBack && (movedLengthMiliseconds > this.TWO_HOURS_IN_MILLISECONDS))) {  //a missing time or a clock moved back too far counts as tampered.
            tampered = true;
        } else if (!movedBack){  //if has moved forward, let's look at days.
            // Example: saved at noon on day 1 and now 11:00 on day 16 is 14 days 23 hours,
            // truncated to 14, which passes; one hour later makes 15, which counts as tampered.
            daysSinceLastCheckin = (int) getDifferenceDays(lastTime, now);	

            if (daysSinceLastCheckin >= 15) {
                tampered = true;
            }            
        }

        return tampered;
    }

    /**
     * 
     * returns the current time taken from a calendar in the GMT-07:00 time zone.
     * 
     * @return
     */
    private Date getCurrentGMTTime()
    {	
        final String GMT = "GMT-07:00";

        // A Date holds an instant, so the result is the current time whatever zone the Calendar
        // was created with; stored times are then formatted in the default zone.
        Date now=Calendar.getInstance(TimeZone.getTimeZone(GMT)).getTime();

        return now;
    }

    /**
     * Removes the whole credentials node: stored reply, login id and unique id. The check-in time
     * node is kept. Preferences.node creates a missing node rather than returning null, so removal
     * also works when nothing was stored.
     */
    public void clearLicenseFromRegistry()
    {
        String key = USER_CREDENTIALS;
        Preferences creds = productRootPrefs.node(key);
        if (creds != null) {
            try {
                creds.removeNode();
            } catch (BackingStoreException e) {
                String msg = String.format(LicensingResUtil.getString("IDS_ERROR_CLEARING_REGISTRY_FAILED"), e.getLocalizedMessage());
                getLogger().logError(msg);
            }
        }
    }

    /**
     * Beeps and asks with Yes and No buttons. In the Swing path a two-button dialog maps the first
     * button to RETRY and anything else to EXIT, so only No or closing the dialog returns false.
     */
    public boolean confirmSignOutWithUI() 
    {
        getLogger().logTrace("LicMgr confirmSignOutWithUI 1");
        Toolkit.getDefaultToolkit().beep();
        getLogger().logTrace("LicMgr confirmSignOutWithUI 2");
        String loginIdInCache = this.getUserIdentityFromRegistry();
        getLogger().logTrace("LicMgr confirmSignOutWithUI 3");

        ErrorDlgButtonOption options[] = new ErrorDlgButtonOption[2];
        options[0] = ErrorDlgButtonOption.YES;
        options[1] = ErrorDlgButtonOption.NO;
        getLogger().logTrace("LicMgr confirmSignOutWithUI 4");
        ErrorDlgButtonOption dlgButtonSelected = this.showErrorDialog(
                "IDS_SIGN_OUT_DIALOG_TITLE", 
                "IDS_SIGN_OUT_DIALOG", 
                loginIdInCache,
                loginIdInCache,
                LicenseLogger.AlertSeverityEnum.Info, 
                options);
        getLogger().logTrace("LicMgr confirmSignOutWithUI 5");
        if(dlgButtonSelected == ErrorDlgButtonOption.EXIT)
        {
            getLogger().logTrace("LicMgr confirmSignOutWithUI 6");
            return false;
        } else {
            getLogger().logTrace("LicMgr confirmSignOutWithUI 7");
            return true;
        }
    }

    public void releaseLicensingActivationWithUI()
    {
        releaseLicensingActivationWithUI(true);
    }

    /**
     * Signs out. When doUI it first asks for confirmation. It then sends one deactivate for every
     * stored feature ending in -base while a progress dialog shows, clears the credentials node
     * and calls shutdown. When features are stored but none ends in -base, it returns before
     * clearing anything.
     */
    public void releaseLicensingActivationWithUI(boolean doUI){	
        if (doUI) {
            boolean yesContinue = confirmSignOutWithUI();
            if (!yesContinue) 
            {
                return;  //abort release of the licensing activation.
            }
        }
        HashMap<String, LicenseInfo> licensedFeatures = this.readLicensedFeatureMapFromRegistry();
        getLogger().logTrace("releaseActivationWithUI call initBrowser");
        initBrowser();  

        if((licensedFeatures != null) && (licensedFeatures.size() != 0))
        {
            getLogger().logTrace(String.format(LicensingResUtil.getString("IDS_TRACE_START_SEND_ACTIVATION_REQUEST"), LIC_RESPONSETYPE_DEACTIVATE));

            List<String> baseFeatures = new ArrayList<String>();

            // Only base features are deactivated. Example: stored keys stats-base and stats-opt1
            // send just stats-base.
            Iterator<String> it = licensedFeatures.keySet().iterator();
            while(it.hasNext())
            {
                String key = it.next();
                if(key.endsWith("-base"))
                    baseFeatures.add(key);
            }


            if(baseFeatures.size() ==0) return;

            String loginIdInCache = this.getUserIdentityFromRegistry();        
            JDialog logoutProgressDlg = new IBMIdLogOutProgressDialog(loginIdInCache, this.productName);

            // Anonymous subclass that hides the progress dialog when the deactivate event reaches
            // it and sets the first-launch flag. The event arrives on the ActivationThread that
            // sent the request.
            ActivationThread t = new ActivationThread(baseFeatures, LicenseManagerResponseEventType.DEACTIVATE)
            {
                public void userDeactivated(LicenseManagerDeactivateEvent evt)
                {
                    super.userDeactivated(evt);
                    logoutProgressDlg.setVisible(false);
                    setFirstLaunchAfterLoginForSegmentTrackingPref();
                }
            };
            this.addLicenseManagerEventListener(t);
            t.start();

            (new Thread(new Runnable(){  // hides the progress dialog with an error if the server does not answer in time

                // Runs independently of the ActivationThread: it sleeps 15 seconds, then shows the
                // deactivation error and hides the progress dialog.
                public void run() {

                    try
                    {
                        Thread.sleep(15000); //how long to give server before we give an error dialog
                    }
                    catch(InterruptedException e){}
                    showDeactivationError();
                    logoutProgressDlg.setVisible(false);
                }

            })
                    ).start();


            logoutProgressDlg.setVisible(true);

            // The ActivationThread keeps sleeping until canTerminate, so it stays alive until
            // setVisible above returns.
            t.canTerminate(); //way to stop the loop

            removeLicenseEventResponseListener(t); // Remove the responseListener


        }
        // The credentials are cleared whether or not the server confirmed the deactivation.
        this.clearLicenseFromRegistry();
        getLogger().logTrace("releaseActivationWithUI call shutdown");
        shutdown();
    }

    /**
     * Whether automatic product update checks are allowed: the user's "is_auto_update" option
     * under options/general of the product preferences, on unless switched off.
     */
    public boolean isAutoUpdateEnabled() {
        return productRootPrefs.node("options").node("general").getBoolean("is_auto_update", true);
    }

    /**
     * Written after the deactivate reply arrives during UI sign-out.
     */
    private void setFirstLaunchAfterLoginForSegmentTrackingPref() {
        Preferences prefs = productRootPrefs.node("options");
        if (prefs != null) {
            prefs.putBoolean("is_first_launch_after_login_for_segment_tracking", true);
        }
    }

    /**
     * Sign-out without UI. It blocks up to 15 seconds in deactivateFeatures and then clears the
     * credentials whatever that returned, so it should not run on the Swing thread.
     */
    public void releaseLicensingActivation(){
        getLogger().logTrace("releaseLicensingActivation start");
        HashMap<String, LicenseInfo> licensedFeatures = this.readLicensedFeatureMapFromRegistry();

        if((licensedFeatures != null) && (licensedFeatures.size() != 0))
        {
            deactivateFeatures();
        }
        this.clearLicenseFromRegistry();

        getLogger().logTrace("releaseLicensingActivation DONE");

    }

    /**returns a boolean if the base option is licensed; exits the application if it is not.
     * 
     * @param parentFrameOrDialog
     * @param baseFeature
     * @return
     */
    public boolean isBaseLicensedCheckWithUI(Component parentFrameOrDialog, String baseFeature){

        // Delegates with doExitIfBaseNotLicensed true, so when the base cannot run the process
        // exits inside the call; a return from here is always true.
        LicenseCheckResults resultsDetailed = performBaseLicenseCheckWithUIDetailed(parentFrameOrDialog, baseFeature);
        return resultsDetailed.canRunBase();

    }

    public LicenseCheckResults performBaseLicenseCheckWithUIDetailed(Component parentFrameOrDialog, String baseFeature){
        getLogger().logTrace("LicenseCheckResults performBaseLicenseCheckWithUIDetailed");
        return performLicenseCheckAdvanced(parentFrameOrDialog, baseFeature, null, false, true, true);
    }

    /**
     * returns a boolean if the base option has been satisfied (i.e., authenticated successfully, if needed, and licensed successfully
     * 
     * @param parentFrameOrDialog
     * @param baseFeature
     * @param List of licensed options, can be null if no options are expect.
     * 
     * @return boolean
     */

    public boolean isBaseLicensedCheckWithUI(Component parentFrameOrDialog, String baseFeature, List<String> featureOptionList){
        // Runs the UI flow without exiting, so false is returned when the base cannot run.
        getLogger().logTrace("LicenseCheckResults isBaseLicensedCheckWithUI");
        LicenseCheckResults results = performLicenseCheckWithUIDetailed(parentFrameOrDialog, baseFeature, featureOptionList);
        return results.canRunBase();
    }

    /**
     * 
     * @param parentFrameOrDialog
     * @param baseFeature
     * @param featureOptionList
     * @return
     */

    public LicenseCheckResults performLicenseCheckWithUIDetailed(Component parentFrameOrDialog, String baseFeature, List<String> featureOptionList){	
        getLogger().logTrace("LicenseCheckResults performLicenseCheckWithUIDetailed");
        return performLicenseCheckAdvanced(parentFrameOrDialog, baseFeature, featureOptionList, false, true, false);
    }

    /**
     * performs the license check without showing any UI.
     * 
     * @param parentFrameOrDialog
     * @param baseFeature
     * @param featureOptionList
     * @return
     */
    public LicenseCheckResults performLicenseCheckSilent(Component parentFrameOrDialog, String baseFeature, List<String> featureOptionList){	

        getLogger().logTrace("LicenseCheckResults performLicenseCheckSilent 1");
        LicenseCheckResults resultsDetailed = null;

        // With doUI false nothing is shown and no sign-in happens. Example: server reachable but
        // no stored credentials gives a result whose canRunBase is false.
        resultsDetailed = performLicenseCheckAdvanced(parentFrameOrDialog, baseFeature, featureOptionList, false, false, false);

        return resultsDetailed;
    }

    /**
     * 
     * @param parentFrameOrDialog
     * @param baseFeature
     * @param featureOptionList
     * @return
     */
    public boolean isBaseLicensedCheckSilent(Component parentFrameOrDialog, String baseFeature, List<String> featureOptionList){	

        LicenseCheckResults resultsDetailed = performLicenseCheckSilent(parentFrameOrDialog, baseFeature, featureOptionList);

        return resultsDetailed.canRunBase();
    }

    /**
     * Central check. It gets the online state, which may show dialogs and retry. Offline-OK reads
     * results from the stored reply; a reachable server triggers sign-in when nothing is stored,
     * or a reactivate check otherwise. Other states leave the results unset, so canRunBase is
     * false. It may exit the process, and when the base can run it force-saves the current time to
     * all three copies.
     */
    private LicenseCheckResults performLicenseCheckAdvanced(Component parentFrameOrDialog, String baseFeature, List<String> featureOptionList, boolean ignoreCredentials, boolean doUI, boolean doExitIfBaseNotLicensed){
        getLogger().logTrace("LicenseCheckResults performLicenseCheckAdvanced 1");

        if(!(parentFrameOrDialog instanceof Window)) {  //a top-level window is not kept as the parent.
            this.parentFrameOrDialog=parentFrameOrDialog; 
        }

        PrivateLicenseCheckResults rtnResults = new PrivateLicenseCheckResults();

        LicenseOnlineState licStatus = this.getLicenseOnlineState(doUI);
        rtnResults.setLicenseOnlineState(licStatus);

        // ignoreCredentials true skips the sign-in path and goes straight to the reactivate check.
        boolean hasInternetConnectionAndOfflineCredentials = (ignoreCredentials ? true : this.hasActivationCredentialsInRegistry());

        if (licStatus == LicenseOnlineState.VALID_SERVER_UNREACHABLE_OFFLINE_OK) 
        {
            //offline mode: the base and option results come from the registry

            getLogger().logTrace("LicenseCheckResults performLicenseCheckAdvanced 2");

            rtnResults.setLicenseOnlineState(licStatus);
            rtnResults.requiredAuthentication(false);

            // Offline results come from the stored reply; option values are built by
            // createLicenseBaseOptionsResults.
            LicenseBaseOptionsResults optionsResults = this.getLicenseBaseOptionsResultsFromRegistry(baseFeature, featureOptionList);
            rtnResults.setLicenseBaseOptionsResults(optionsResults);

            systemOutOfflineInfo(rtnResults, optionsResults);

            // Application type 2, outside forced-offline mode, also posts the offline credentials
            // through the external browser. mApplicationTypeId is static and only read through
            // this here.
            if ((this.mApplicationTypeId == 2)&&!mForceOffline) {  //is ReactUI

                getLogger().logTrace("LicenseCheckResults performLicenseCheckAdvanced 2 - Server Unreachable OFFLINE OK & Application is ReactUI");

                notifyReactUIPaidOffline();
            }

        } else if (licStatus == LicenseOnlineState.VALID_SERVER_REACHABLE) 
        {
            getLogger().logTrace("LicenseCheckResults performLicenseCheckAdvanced 3");

            // Machine identity is gathered once per instance, on the reachable path only;
            // reactivate and activate requests include machineObject.
            determineClientIDs();

            // Sign-in is required exactly when no valid credentials are stored; canRunBase then
            // also needs successful authentication.
            rtnResults.requiredAuthentication(!hasInternetConnectionAndOfflineCredentials);

            if (!hasInternetConnectionAndOfflineCredentials) 
            {
                //no credentials
                getLogger().logTrace("LicenseCheckResults performLicenseCheckAdvanced 4");

                if (doUI) 
                {

                    getLogger().logTrace("LicenseCheckResults performLicenseCheckAdvanced 5");
                    getLogger().logTrace("LicenseManager calling performFirstTimeAuth... 3 parentframe=" + parentFrameOrDialog);
                    // Runs the sign-in flow. Without UI this branch is skipped, so authentication
                    // stays false and the base cannot run.
                    AuthenticateResults results = performFirstTimeAuthentication(parentFrameOrDialog, baseFeature, featureOptionList, true);
                    getLogger().logTrace("LicenseCheckResults performLicenseCheckAdvanced 5.5 success=" +results.isSuccessfullAuthenticationAndActivation());

                    rtnResults.setSuccessfullAuthentication(results.isSuccessfullAuthenticationAndActivation());
                    rtnResults.setLicenseBaseOptionsResults(results.getLicenseBaseOptionsResults());
                }
            } else {  //you have valid credentials but let's do some sanity checks

                getLogger().logTrace("LicenseCheckResults performLicenseCheckAdvanced 6");

                //Check if there was some activated condition
                PrivateLicenseBaseOptionsResults optionsResults = performFeatureStateCheck(baseFeature, featureOptionList, doUI, false);

                // EXIT or CANCEL from an error dialog clears the stored credentials, so the next
                // start requires signing in. RETRY, SWITCH_USER or no dialog keep them, with the
                // base result left as performFeatureStateCheck set it.
                if ((optionsResults.getErrorDlgButtonOption() == LicenseLogger.ErrorDlgButtonOption.EXIT) 
                        || (optionsResults.getErrorDlgButtonOption() == LicenseLogger.ErrorDlgButtonOption.CANCEL)) 
                {
                    getLogger().logTrace("LicenseCheckResults performLicenseCheckAdvanced 8");
                    optionsResults.setBaseValidActivatedLicense(false);                    	
                    rtnResults.setLicenseBaseOptionsResults(optionsResults);
                    clearLicenseFromRegistry();
                } else {
                    getLogger().logTrace("LicenseCheckResults performLicenseCheckAdvanced 9");
                    rtnResults.setLicenseBaseOptionsResults(optionsResults);
                }
            }						

            systemOutOnlineInfo(rtnResults,  rtnResults.getLicenseBaseOptionsResults());

            getLogger().logTrace("LicenseCheckResults performLicenseCheckAdvanced 10");
        }

        // Exits with status 0 without returning when the base cannot run.
        if (doExitIfBaseNotLicensed) {
            if (rtnResults.canRunBase() == false)
            { System.exit(0);}
        }

        if (rtnResults.canRunBase()) {
            // A forced save writes now to all three copies even if it is earlier than what is
            // stored, re-anchoring the tamper check after a successful license check.
            this.saveCurrentTime(true);
        }

        return rtnResults;
    }

    /**
     * Rebuilds a reply-like JSON from the stored credentials with requestType offline and status
     * strings for each feature. Licensed features also get their expiry date, as Date.toString,
     * and the days left, and fresh machine info is attached. With no valid credentials it returns
     * an empty object, never null.
     */
    public JSONObject buildOfflineCredentials() {

        getLogger().logTrace("LM.buildOfflineCredentials");
        CredentialsInfo credInfo = readCredentialsInfoFromRegistry();
        JSONObject offlineJSON = new JSONObject();

        if (credInfo != null) {
            JSONArray licenseFeatures = new JSONArray(credInfo.getLicensedFeaturesMap().size());

            for (String featureCode : credInfo.getLicensedFeaturesMap().keySet()) {
                JSONObject licenseFeatureJSON = new JSONObject();
                LicenseInfo licenseInfo = credInfo.getLicensedFeaturesMap().get(featureCode);
                LicenseStatus status = licenseInfo.getLicenseStatus();
                boolean licensed = licenseInfo.isLicensed();

                getLogger().logTrace("buildOfflineCredentialsLicenseFeature = " + licenseInfo.toString());

                licenseFeatureJSON.put(LIC_FEATURE, featureCode);
                licenseFeatureJSON.put(LIC_LICENSED,licensed);
                licenseFeatureJSON.put(LIC_UPDATE_STATUS, this.convertToStatusString(status));

                if (licensed) {	
                    java.util.Date expiryDate = licenseInfo.getExpiryDate();
                    // Unboxes to long, so a licensed feature stored without expiryDays throws
                    // NullPointerException here; expiryDate must also be non-null for the next
                    // line.
                    long expiryDaysLeft = licenseInfo.getExpiryDaysLeft();

                    licenseFeatureJSON.put(LIC_EXPIRY_DATE, expiryDate.toString());  
                    licenseFeatureJSON.put(LIC_EXPIRY_DAYS_LEFT, expiryDaysLeft);  
                }

                licenseFeatures.add(licenseFeatureJSON);
            }

            offlineJSON.put(LIC_LICENSES, licenseFeatures);
            offlineJSON.put(LIC_IBM_LOGIN_ID, credInfo.mLoginID);
            offlineJSON.put(LIC_IBM_UNIQUE_ID, credInfo.mUniqueID);
            offlineJSON.put(LIC_REQUEST_TYPE, LIC_RESPONSETYPE_OFFLINE);
            // Written as a Boolean, while stored replies carry trialLicense as a string.
            offlineJSON.put(LIC_IS_TRIAL_LICENSE, credInfo.mIsTrialLicense);
            // buildMachineObject also replaces the static machineObject used by later requests.
            offlineJSON.put(LIC_MACHINEINFO, buildMachineObject());

            getLogger().logTrace("buildOfflineCredentialsLicenseFeature = " + offlineJSON.toString());
        }

        return offlineJSON;
    }

    /**
     * called from performLicenseCheckAdvanced once it has determined that we must go to offline credential mode for react UI.
     */
    public void notifyReactUIPaidOffline() 
    {

        getLogger().logTrace("LM.notifyReactUIPaidOffline");
        // buildOfflineCredentials never returns null, so with no credentials an empty object is
        // posted.
        JSONObject offlineJSON = buildOfflineCredentials();

        // In direct-HTTPS mode nothing is sent.
        if (mUseExternalBrowser && (offlineJSON != null)) 
        {

            String strUrl= "http://localhost:";
            getLogger().logTrace("POSTING call to external browser here1\n  url=" + strUrl + "\n  JSON=" + offlineJSON.toString());
            HttpMsgResponse resp = mExternalBrowser.postJson(strUrl, offlineJSON.toString());

            if (resp != null) 
            {
                getLogger().logTrace("   response JSON=" + (resp.getJsonObject() == null ? "null" : resp.getJsonObject().toString()));
                // Any reply goes through normal validation and dispatch, so listeners may be
                // called before this returns.
                this.processReceivedJSONMsg((JSONObject) resp.getJsonObject());
            }
        }
    }

    private void systemOutPerformLicenseCheckAdvancedInfo(String baseFeature, List<String> featureOptionList, boolean doUI, boolean ignoreCredentials, boolean doExitIfBaseNotLicensed) {
        if (featureOptionList != null && featureOptionList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            sb.append("                           (optionsList):  = [");
            for (String t : featureOptionList) {
                sb.append(", " + t);
            }
            sb.append("]");
        }
    }

    private void systemOutOfflineInfo(PrivateLicenseCheckResults results, LicenseBaseOptionsResults optionsResults) {
    }

    private void systemOutOnlineInfo(PrivateLicenseCheckResults presults, LicenseBaseOptionsResults baseResults) {
    }

    /**
     * builds the base and option results from the credentials stored in the registry.
     * @param baseFeature
     * @param featureOptionList
     * @return
     */
    public LicenseBaseOptionsResults getLicenseBaseOptionsResultsFromRegistry(String baseFeature, List<String> featureOptionList)
    {
        // Without valid credentials the result has an invalid base and no options.
        LicenseBaseOptionsResults optionsResults = null;
        CredentialsInfo credsInfo = readCredentialsInfoFromRegistry();
        optionsResults = new LicenseBaseOptionsResults();	

        if (credsInfo != null) {

            if (credsInfo.getLicensedFeaturesMap() != null) {
                optionsResults = createLicenseBaseOptionsResults(baseFeature, credsInfo.getLicensedFeaturesMap());
            }
        }

        return optionsResults;
    }


    /**
     * Accepts the first two LicenseCheckState values.
     */
    private boolean isValidLicenseCheckState(LicenseCheckState licStatus) {

        return licStatus == LicenseCheckState.BASE_VALID_SERVER_REACHABLE || licStatus ==  LicenseCheckState.VALID_SERVER_UNREACHABLE_OFFLINE_VALID;
    }

    /**
     * 
     * Checks feature states based on the given 'baseFeature' and any 'options' selected
     * by sending an activate or reactivate request to the server.
     * 
     * @param baseFeature
     * @param featureOptionList
     * @param doUI whether error dialogs are shown
     * @param justActivate activate if true, otherwise reactivate
     * @return
     */
    public PrivateLicenseBaseOptionsResults performFeatureStateCheck(String baseFeature, List<String> featureOptionList, boolean doUI, boolean justActivate){
        PrivateLicenseBaseOptionsResults optionsResults = new PrivateLicenseBaseOptionsResults();

        AuthenticationAndBaseLicenseState rtnDlgSelection = AuthenticationAndBaseLicenseState.AUTHENTICATION_SUCESS;	

        // addBaseToFeatureList may insert the base at the front of the caller's own list, so the
        // caller's list changes too; an unmodifiable list would throw here.
        List<String> optionList = addBaseToFeatureList(baseFeature, featureOptionList);

        getLogger().logTrace("performFeatureStateCheck create activationthread");

        LicenseManagerEvent.LicenseManagerResponseEventType eventType;
        
        if (justActivate) {
            eventType = LicenseManagerResponseEventType.ACTIVATE;
        } else {
            eventType = LicenseManagerResponseEventType.REACTIVATE;
        }
        
        // The thread sends the request when started and then sleeps until canTerminate, so the
        // wait below ends either on its notify or after the 50-second limit.
        ActivationThread t = new ActivationThread(optionList, eventType);    
        getLogger().logTrace("add as listener in performFeatureStateCheck");

        this.addLicenseManagerEventListener(t);
        t.start();

        // The availability flag read after the wait is set before notify. A reply that arrived
        // before wait began therefore still counts, although that wait then runs to its limit.
        synchronized(t)
        {
            boolean bDone = false;

            // Wait for the specified amount of time and timeout if we receive no event.
            while(!bDone)
            {
                try
                {
                    getLogger().logTrace("performFeatureStateCheck start waiting");
                    t.wait(LICENSE_SERVER_RESPONSE_TIMEOUT);
                    getLogger().logTrace("performFeatureStateCheck done waiting");
                    // Any wake-up, spurious or not, ends the loop, so the loop body runs once.
                    bDone = true;
                }
                catch(Exception e) {}
            }
        }

        getLogger().logTrace("performFeatureStateCheck t.isActivationCheckAvailable()=" + t.isActivationCheckAvailable());

        if(!t.isActivationCheckAvailable())
        {
            //  if we can't get the server action to complete, then treat it as a success.
            getLogger().logError(String.format(LicensingResUtil.getString("IDS_ERROR_LICENSE_SERVER_TIMEOUT"), LicensingResUtil.getString("IDS_LICENSE_SERVER_ACTION_CHECK_LICENSE")));

            optionsResults.setBaseValidActivatedLicense(true);	
            return optionsResults;
        }

        t.canTerminate(); //way to stop the loop

        removeLicenseEventResponseListener(t); // Remove the responseListener 

        // Reads the stored reply the handler just wrote. If the base is missing from it,
        // getLicenseStatus sends its own reactivate and waits up to 50 seconds again.
        LicenseStatus licenseStatus = getLicenseStatus(baseFeature);
        systemOutLicenseStatus(licenseStatus);
        getLogger().logTrace("performFeatureStateCheck doUI=" + doUI + " licenseStatus=" + licenseStatus);

        // Marked separately so callers can tell deactivation apart from other errors.
        if (licenseStatus == LicenseInfo.LicenseStatus.DEACTIVATED) {  //for detecting this condition later
            optionsResults.setLicenseDeactivated(true);
            optionsResults.setBaseValidActivatedLicense(false);
        }

        if (hasLicenseStatusError(licenseStatus)){
            getLogger().logTrace("performFeatureStateCheck create activationthread LicenseStatus has error.");

            optionsResults.setBaseValidActivatedLicense(false);

            if (doUI) 
            {    
                // Only RETRY, SWITCH_USER and EXIT are copied. Any other button leaves the option
                // null, which performLicenseCheckAdvanced handles the same way as RETRY.
                ErrorDlgButtonOption dlgButtonSelected = this.showErrorDialogs(licenseStatus);

                if(dlgButtonSelected == ErrorDlgButtonOption.RETRY){
                    optionsResults.setErrorDlgButtonOption(LicenseLogger.ErrorDlgButtonOption.RETRY);
                } else if (dlgButtonSelected == ErrorDlgButtonOption.SWITCH_USER){
                    optionsResults.setErrorDlgButtonOption(LicenseLogger.ErrorDlgButtonOption.SWITCH_USER);
                } else  if(dlgButtonSelected == ErrorDlgButtonOption.EXIT){
                    optionsResults.setErrorDlgButtonOption(LicenseLogger.ErrorDlgButtonOption.EXIT);
                }
            }

        } else {
            // No error: option results are rebuilt from the stored reply, with each feature's
            // status traced first.
            HashMap<String, LicenseInfo> feathers = readLicensedFeatureMapFromRegistry();
            getLogger().logTrace("------------------------------------------------");
            for(Iterator<String> it = feathers.keySet().iterator(); it.hasNext();)
            {
                String key = it.next();
                LicenseInfo licinfo = feathers.get(key);
                String licname = licinfo.getFeatureName();
                boolean lic = licinfo.isLicensed();
                LicenseStatus licStat = licinfo.getLicenseStatus();

                getLogger().logTrace(key + " name=" + licname + " isLicensed=" + lic + " licstatus=" + licStat);
            }

            optionsResults = createLicenseBaseOptionsResults(baseFeature, feathers);

            //no error occurred, let's return pass
            optionsResults.setBaseValidActivatedLicense(true);
        }

        return optionsResults;
    }

    private void systemOutLicenseStatus(LicenseStatus licenseStatus) {
        getLogger().logTrace(" --> LicenseStatus = " + licenseStatus);
        getLogger().logTrace(" --> hasLicenseStatusError = " + hasLicenseStatusError(licenseStatus));
    }

    /**
     * The base is valid only when its stored status is ACTIVATED or LICENSED; a base missing from
     * the map counts as UNKNOWN and invalid. Every other key, compared with the base ignoring
     * case, goes into the option map with the hasLicenseStatusError result for its status. Options
     * come from the map's keys, not from any requested list.
     */
    private PrivateLicenseBaseOptionsResults createLicenseBaseOptionsResults(String baseFeature, HashMap<String, LicenseInfo> licensedFeatures) {
        LicenseInfo linfo;  
        PrivateLicenseBaseOptionsResults optionsResults = new PrivateLicenseBaseOptionsResults();
        LicenseStatus licenseStatus;
        linfo = getLicenseInfo(baseFeature, licensedFeatures);

        licenseStatus = linfo  == null ? LicenseStatus.UNKNOWN : linfo.getLicenseStatus();
        optionsResults.setBaseValidActivatedLicense(!hasLicenseStatusError(licenseStatus));

        Iterator<String> it = licensedFeatures.keySet().iterator();

        while(it.hasNext())
        {
            String key = it.next();
            if (!key.equalsIgnoreCase(baseFeature)) {
                //get license for each option
                linfo = getLicenseInfo(key, licensedFeatures);
                licenseStatus = linfo  == null ? LicenseStatus.UNKNOWN : linfo.getLicenseStatus();								

                boolean trueOnError = hasLicenseStatusError(licenseStatus);
                optionsResults.addToOptionFeaturesMap(key, trueOnError);
            }
        }
        return optionsResults;
    }

    /**
     * Maps a status to its dialog and returns the button chosen. UNKNOWN, ACTIVATED and LICENSED
     * show nothing and return EXIT.
     */
    private ErrorDlgButtonOption showErrorDialogs(LicenseStatus licStatus){
        ErrorDlgButtonOption dlgSelection = LicenseLogger.ErrorDlgButtonOption.EXIT;

        switch(licStatus){
        case UNKNOWN:
            dlgSelection = LicenseLogger.ErrorDlgButtonOption.EXIT;
            break;
        case NOT_LICENSED:
            dlgSelection = showNoSubscriptionError();
            break;
        case LICENSE_DELETED:
        case LICENSE_SUSPENDED:
            // Deleted and suspended licenses use the trial wording when the stored credentials say
            // trial or are absent.
            if (this.isTrialLicense()) {
                dlgSelection = showTrialSubscriptionExpiredError();
            } else {
                dlgSelection = showPaidSubscriptionExpiredError();
            }
            break;

        case DEACTIVATED:
            dlgSelection = showDeactivatedError();
            break;
        case ACTIVATED_ON_OTHER_MACHINE:
        case ACTIVATION_ERROR:
            dlgSelection = showActivationError();
            break;
        case ACTIVATION_DENIED:
            dlgSelection = showActivationDeniedError();
            break;
        default:
            break;
        }

        return dlgSelection;
    }

    /**
     * Only ACTIVATED and LICENSED are non-errors. A null status throws NullPointerException in the
     * switch.
     */
    private boolean hasLicenseStatusError(LicenseStatus licStatus){
        boolean hasError = false;
        switch(licStatus){
        case UNKNOWN:
        case NOT_LICENSED:
        case LICENSE_DELETED:
        case LICENSE_SUSPENDED:
        case DEACTIVATED:
        case ACTIVATED_ON_OTHER_MACHINE:
        case ACTIVATION_ERROR:
        case ACTIVATION_DENIED:
            hasError = true;
            break;
        case ACTIVATED:
        case LICENSED:
            hasError = false;
            break;
        }

        return hasError;
    }

    /**
     * <code>performFirstTimeAuthentication</code> checks that a user can login and get a valid token as well as that <br>
     * they have a license for a given feature.
     * 
     * @param Component the parent dialog or frame.
     * @param String license/feature 
     * @return AuthenticateResults  
     */
    private AuthenticateResults performFirstTimeAuthentication(Component parentFrameOrDialog, String baseFeature, List<String>  featureOptionList, boolean clearCache){
        AuthenticateResults rtnResults = new AuthenticateResults();

        getLogger().logTrace(LicensingResUtil.getString("IDS_TRACE_START_USER_AUTHENTICATION"));

        String ibmID = "";  
        String iui = "";
        LicenseStatus initialLicStatus = LicenseStatus.NOT_LICENSED;

        // Puts the base at the front of the option list when needed; the loops below skip it by
        // name.
        List<String> optionList = this.addBaseToFeatureList(baseFeature, featureOptionList);

        boolean authenticationSuccess = false;
        boolean authenicationFailureOnLogIn = false;

        // on Mac without an external browser, the sign in runs in a separate process
        boolean splitPaths = !mUseExternalBrowser && (OSInfo.getOSType() == OSInfo.OSType.MAC) && !separateProcess;

        // Three sign-in paths: the external browser, a separate helper process on macOS, or the
        // login dialog in this process.
        if (mUseExternalBrowser || splitPaths)
        {
            authenticationSuccess = false;
            ibmID = "";
            iui = "";
            initialLicStatus = LicenseInfo.LicenseStatus.NOT_LICENSED;

            if(splitPaths){  //Mac & Statistics
                getLogger().logTrace("****** performFirstTimeAuthentication call to spawned jcef browser here to authenticate");

                // The helper is found relative to statistics.home, falling back to a relative
                // MacOS folder when that property is unset.
                String statsjcliPath = System.getProperty("statistics.home");
                ArrayList<String> command = new ArrayList<String>();
                if(OSInfo.getOSType() == OSInfo.OSType.MAC){
                    if (statsjcliPath == null) statsjcliPath = "MacOS";
                    command.add(statsjcliPath +  "/../MacOS/" + "statslic"); 
                } else {
                    command.add(statsjcliPath +  "\\licrun.bat"); 
                }
                command.add("-prefs");
                // Values are wrapped in literal quote characters. ProcessBuilder does no shell
                // parsing, so the helper receives the quotes as part of each argument.
                command.add("\""+ productRootPrefs.absolutePath()+"\"");
                command.add("-tempdir");
                command.add("\""+ tempDir.getPath()+"\"");

                command.add("-prodname");
                // Strips everything except letters, digits, underscores and whitespace; for
                // example, a trademark sign or parentheses in the name are removed.
                String productNameCleaned = productName.replaceAll("[^\\w\\s]","");              
                command.add("\""+ productNameCleaned +"\"");
                
                
                command.add("-prodver");
                command.add("\""+ productVersion +"\"");
                
                command.add("-apptype");
                command.add(""+ mApplicationTypeId +"");
                
                command.add("-force");
                command.add(""+ mForceOffline +"");
                

                // pass the base feature after -base
                String b = "-base";               
                command.add(b);
                b = "\"" + baseFeature + "\"";
                command.add(b);
                char feature = 'f';
                String option = "";
                // go over the option list and prepare the param for them
                int count =0; 
                // Options are passed as -f1, -f2 and so on. optionList already starts with the
                // base, so the base is sent twice: after -base and as -f1.
                for (String e : optionList) {
                    b = "-" + feature + (++count);
                    option = e;
                    command.add(b);
                    command.add("\""+ e+"\"");
                }

                // Padding repeats the last listed feature. Example: base plus one option gives -f1
                // base and -f2 option, then -f3 and -f4 repeating the option. With four or more
                // features nothing is padded.
                while (count < 4) {  // We always want to sent 4 options
                    b = "-" + feature + (++count);
                    command.add(b);
                    command.add("\""+ option+"\"");
                }

                int exitStatus = -1;  

                try {
                    getLogger().logTrace("Start separate java process here");

                    for(String arg : command) 
                        getLogger().logTrace("arg: " + arg);

                    ProcessBuilder pb = new ProcessBuilder().command(command);
                    // stderr is merged into stdout, and the loop below drains it fully before
                    // waitFor, so the child does not block on a full output pipe.
                    pb.redirectErrorStream(true);
                    Process proc = pb.start();

                    BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));  //in is from Process
                    String line;
                    while ((line = br.readLine()) != null) {
                        getLogger().logTrace("child: " + line);
                    }

                    exitStatus = proc.waitFor();

                    getLogger().logTrace("Back from start separate java process here exitStatus=" + exitStatus);

                } catch(java.io.IOException e) {
                    e.printStackTrace();
                } catch(java.lang.InterruptedException e) {
                    e.printStackTrace();
                } catch(Exception e) {
                    e.printStackTrace();
                }

                // Exit status 0 is not enough on its own: the stored reply must also be valid and
                // have responseType activate.
                if (exitStatus == 0) {
                    JSONObject json = this.getCredentialsJSONFromRegistry();
                    if (json != null) {  //a 0 exit status means the child process stored the credentials in the preferences
                        String ver = (String) json.get(LIC_RESPONSE_TYPE);
                        if(ver != null)
                            if (ver.compareTo(LicenseManager.LIC_RESPONSETYPE_ACTIVATE) == 0) {
                                ibmID = (String) json.get(LIC_IBM_LOGIN_ID);
                                iui = (String) json.get(LIC_IBM_UNIQUE_ID);
                                authenticationSuccess = true;
                                initialLicStatus = LicenseInfo.LicenseStatus.ACTIVATED;
                            }
                    }
                }

                getLogger().logTrace("==================================================================================");
                getLogger().logTrace("****** performFirstTimeAuthentication jcef browser gone.  exitStatus =" + exitStatus);
                getLogger().logTrace("==================================================================================");
            } else {  //external browser
                getLogger().logTrace("****** performFirstTimeAuthentication call to external browser here to authenticate");
                // The external browser runs the sign-in against the authenticated endpoint for the
                // listed features and returns its reply.
                HttpMsgResponse resp = mExternalBrowser.authenticate(this.getLicenseServerURL(), optionList);

                getLogger().logTrace("   auth response JSON=" + (resp == null || resp.getJsonObject() == null ? "null" : resp.getJsonObject().toString()));

                if (resp != null)  {
                    if ((resp.getStatus() == 200) && (resp.getJsonObject() != null)) {
                        JSONObject dlgJson = (JSONObject) resp.getJsonObject();
                        // Dispatches the reply first, so listeners receive the authenticate event
                        // before the ids are read here.
                        this.processReceivedJSONMsg(dlgJson);

                        String ver = (String) dlgJson.get(LIC_RESPONSE_TYPE);
                        if(ver != null)
                            if (ver.compareTo(LicenseManager.LIC_RESPONSETYPE_AUTHENTICATE) == 0) {  //Authentication requires activation to do anything with the response.
                                ibmID = (String) dlgJson.get(LIC_IBM_LOGIN_ID);
                                iui = (String) dlgJson.get(LIC_IBM_UNIQUE_ID);
                                // The identity is stored before activation. The activate check
                                // below runs with UI enabled and may already show an error dialog;
                                // authenicationFailureOnLogIn then suppresses a second dialog
                                // further down.
                                putUserIdentityIntoRegistry(ibmID);
                                putIUIIntoRegistry(iui);

                                authenticationSuccess = true;  //this does not mean licensing is good

                                getLogger().logTrace("performFeatureStateCheck to activate");
                                PrivateLicenseBaseOptionsResults tempOptionsResults;
                                tempOptionsResults = this.performFeatureStateCheck(baseFeature, optionList, true, true);  //have to check for license base activation which might be a new install.

                                getLogger().logTrace("performFeatureStateCheck to activate 2 isBaseValidLicense=" + tempOptionsResults.isBaseValidLicense());

                                if(tempOptionsResults.isBaseValidLicense()) {
                                    initialLicStatus = LicenseInfo.LicenseStatus.ACTIVATED;
                                }else{
                                    authenicationFailureOnLogIn = true;
                                }
                            }
                    } else {
                        rtnResults.setBaseValidLicense(false);

                        getLogger().logError("Problem getting authentication. Check communication with server.");
                    } 
                }
            }

        } else {

            if (clearCache  == true) {
                if (cefLoginDialog != null)   // The first time launch of the dialog this will be null
                    cefLoginDialog.clearCache();
            }

            // The parent is hidden while the login dialog shows and made visible again after
            // disposal.
            if(parentFrameOrDialog != null) parentFrameOrDialog.setVisible(false);
            getLogger().logTrace("createCefLoginDialog start");
            cefLoginDialog = createCefLoginDialog(parentFrameOrDialog, optionList);

            cefLoginDialog.setVisible(true);

            authenticationSuccess = cefLoginDialog.isAuthenticated();
            ibmID = cefLoginDialog.getIBMId();
            iui = cefLoginDialog.getIUI();

            if(authenticationSuccess){

                LicenseStatus licStatus = LicenseStatus.UNKNOWN;
                try {
                    // Polls the dialog every 100 ms for up to 2 seconds per round, for at most 15
                    // rounds, about 30 seconds in all. After an empty round it re-fires the
                    // authentication event so the dialog asks for the license again. A known
                    // status sets the counter to 9999, which ends the outer loop.
                    int counterCount = 0;
                    int timeToWait = 2000;
                    int intervalCount = 100;
                    int totalTime = 0;
                    int maxloop = 15;
                    while (counterCount < maxloop) {
                        totalTime = 0;
                        licStatus = LicenseStatus.UNKNOWN;
                        while ((totalTime < timeToWait) && (licStatus == LicenseStatus.UNKNOWN)) {
                            Thread.sleep(intervalCount);
                            totalTime = totalTime + intervalCount;
                            licStatus = cefLoginDialog.getLicenseStatus(baseFeature); // It may be in the middle receiving activate message
                        }
                        getLogger().logTrace("performFirstTimeAuthentication waited " + totalTime + " msecs count=" + counterCount + " to get license status=" + licStatus);
                        if (licStatus == LicenseStatus.UNKNOWN) {
                            getLogger().logTrace("Resend activate/check license message");

                            cefLoginDialog.userAuthenticated(new LicenseManagerAuthenticationEvent(ibmID, iui)); // This will trigger check license check again
                        } else {
                            counterCount = 9999;
                        }
                        counterCount++;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                initialLicStatus = cefLoginDialog.getLicenseStatus(baseFeature);
            }

            // Removed before dispose, so later events are not delivered to a disposed dialog.
            this.removeLicenseEventResponseListener(cefLoginDialog);
            getLogger().logTrace("LicenseManager disposing IBMIdCefLoginDialog");
            cefLoginDialog.dispose();
            cefLoginDialog = null;
            if(parentFrameOrDialog != null) parentFrameOrDialog.setVisible(true);
        }

        // The identity is stored again on every successful path, including the helper-process
        // path, where it came from the stored reply.
        if (authenticationSuccess) {
            //refresh registry so values are available
            this.putUserIdentityIntoRegistry(ibmID);
            this.putIUIIntoRegistry(iui);

            if (initialLicStatus == LicenseInfo.LicenseStatus.ACTIVATED) {
                rtnResults.setSuccessfullAuthenticationAndActivations(true);
                rtnResults.setBaseValidLicense(true); 
            } else {
                boolean hasLicStatError = hasLicenseStatusError(initialLicStatus);
                systemOutLicenseStatus(initialLicStatus);
                if (hasLicStatError) {   
                    // The dialog is skipped when the activate check during sign-in already showed
                    // one.
                    if (authenicationFailureOnLogIn == false)
                    {

                        ErrorDlgButtonOption dlgButtonSelected = this.showErrorDialogs(initialLicStatus);

                        if(dlgButtonSelected == ErrorDlgButtonOption.RETRY){  //user choose to retry the authentication
                            getLogger().logTrace("LicenseManager calling performFirstTimeAuth... 1");
                            // RETRY and SWITCH_USER both restart sign-in recursively with the
                            // dialog cache cleared; the nested result replaces this one.
                            rtnResults = (AuthenticateResults) performFirstTimeAuthentication(parentFrameOrDialog, baseFeature, optionList, true);
                        } else if (dlgButtonSelected == ErrorDlgButtonOption.SWITCH_USER){
                            getLogger().logTrace("LicenseManager calling performFirstTimeAuth... 2");
                            rtnResults = (AuthenticateResults) performFirstTimeAuthentication(parentFrameOrDialog, baseFeature, optionList, true);
                        }
                    }

                    this.clearLicenseFromRegistry();
                }
            }

            //record a result for each option in the given list

            Iterator<String> it=optionList.iterator();

            // Each non-base feature is recorded. After successful sign-in and activation the value
            // is the hasLicenseStatusError result for its status, otherwise true. getLicenseStatus
            // may send a request and wait up to 50 seconds for a feature absent from the stored
            // reply.
            while(it.hasNext())
            {
                String feature = it.next();

                if (!feature.equalsIgnoreCase(baseFeature)) {
                    //get license for each option

                    boolean optionIsValid = true;
                    if (rtnResults.isSuccessfullAuthenticationAndActivation()) {
                        getLogger().logTrace("performFirstTimeAuthentication calling getLicenseStatus");
                        optionIsValid = hasLicenseStatusError(this.getLicenseStatus(feature)); 
                    }

                    rtnResults.addToOptionFeaturesMap(feature, optionIsValid);
                } 

            }

        }

        return rtnResults;
    }

    /**
     *  adds baseFeature in first index location if it is not already first
     * @param baseFeature
     * @param featureOptionList
     * @return
     */
    private List<String> addBaseToFeatureList(String baseFeature, List<String> featureOptionList) {
        // A null list is replaced by a new one; otherwise the caller's list is changed in place.
        // Example: [opt1] becomes [base, opt1], and [Base, opt1] stays as is since the check
        // ignores case. A base appearing later in the list is added again at the front.
        List<String> optionList = null;

        if (featureOptionList == null) {
            optionList = new ArrayList<String>();
        } else {
            optionList = featureOptionList;
        }

        if (optionList.size() == 0) {
            optionList.add(0, baseFeature);
        } else {
            if (!optionList.get(0).equalsIgnoreCase(baseFeature)) {
                optionList.add(0, baseFeature);
            }
        }
        return optionList;
    }

    /** <code>createCefLoginDialog</code> creates a dialog to capture the credentials and pass them to the authentication server.  <br>
     * The dialog is registered as a listener for the server responses.
     * 
     * @param parentFrameOrDialog
     * @param optionList
     * @return
     */

    private IBMIdCefLoginDialog createCefLoginDialog(Component parentFrameOrDialog, List<String> optionList) {

        IBMIdCefLoginDialog cefLoginDialogLMReference;
        String title = LicensingResUtil.getString("IDS_SIGN_IN_DIALOG_TITLE");
        if (parentFrameOrDialog instanceof Frame) {
            getLogger().logTrace("LicenseManager createCefLoginDialog parent is frame");
            cefLoginDialogLMReference= new IBMIdCefLoginDialog((Frame) parentFrameOrDialog, title, this, optionList);
        } else if (parentFrameOrDialog instanceof Dialog) {
            getLogger().logTrace("LicenseManager createCefLoginDialog parent is Dialog");
            cefLoginDialogLMReference= new IBMIdCefLoginDialog((Dialog) parentFrameOrDialog, title, this, optionList);
        } else { //otherwise our Frame is null
            getLogger().logTrace("LicenseManager createCefLoginDialog parent is null");
            // Any parent that is neither a Frame nor a Dialog, including a non-null panel, gets a
            // null owner.
            cefLoginDialogLMReference= new IBMIdCefLoginDialog((Frame) null, title, this, optionList);
        }
        // Registered so the dialog receives the server replies fired during sign-in;
        // performFirstTimeAuthentication removes it before disposal.
        this.addLicenseManagerEventListener(cefLoginDialogLMReference);  // for server's response notification

        return cefLoginDialogLMReference;	
    }

    /**
     * Formats bytes as two-digit uppercase hex separated by dashes. Example: 0x0A and 0xFF become
     * 0A-FF. An empty array gives an empty string.
     */
    private String addressToString(byte[] address) throws NullPointerException 
    {
        StringBuilder hexString = new StringBuilder();

        for(int i = 0; i < address.length; i++) 
        {
            hexString.append(String.format("%02X%s", address[i], (i < address.length -1 ) ? "-" : ""));
        }

        return hexString.toString();
    }

    private void determineClientIDs()
    {
        // Runs once per instance, keyed on clientId_machineID being empty, and fills the identity
        // fields and the static machineObject.
        if (clientId_machineID.length() == 0) 
        {
            //only do this once.
            clientId_hostName= "";
            try {
                InetAddress addr = null;

                addr = InetAddress.getLocalHost();
                clientId_hostName = addr.getCanonicalHostName();
                clientId_computerHostName = addr.getHostName();
            } catch (UnknownHostException e1) 
            {

                clientId_hostName = "unknown";
            }
            //if the host names are empty, replace them with 'unknown'
            if ((clientId_computerHostName == null) || (clientId_computerHostName.length() == 0)) {
                clientId_computerHostName = "unknown";
            }
            if ((clientId_hostName == null) || (clientId_hostName.length() == 0)) {
                clientId_hostName = "unknown";
            }

            clientId_computerName = clientId_hostName;

            // The computer name is the first label of the canonical host name. Example: a.b.c
            // gives a; a name without dots is used whole.
            int index = clientId_hostName.indexOf(".");
            if (index > 0) {
                clientId_computerName = clientId_hostName.substring(0, index);
            }
            try {
                //find bad case where hostname is an IP address and not the hostname in which case computerName will start with ###.
                //if this is the case, then let's use the host name instead in the hostname field and use the first part as the computername.
                int testvalue = Integer.parseInt(clientId_computerName);
                // When the canonical name is an IP address, its first label parses as a number. A
                // first part from 1 to 255 makes both fields use the plain host name instead,
                // again cut at the first dot for the computer name.
                if ((testvalue <= 255)  && (testvalue > 0)) {
                    clientId_hostName =  clientId_computerHostName;
                    index = clientId_computerHostName.indexOf(".");
                    if (index > 0) {
                        clientId_computerName = clientId_computerHostName.substring(0, index);
                    }	
                }
            } catch (Exception e) 
            {
                //the host name is not a number.
            }

            // OS type followed by 64 or 32 according to OSInfo.is64Bit.
            clientId_os = OSInfo.getOSType() + (OSInfo.is64Bit()?"64":"32");

            clientId_machineID = OSInfo.getMachineId(OSInfo.MachineIdFormat.LICENSING_FORMAT);
            clientId_machineLockID = getMachineLockID();

            clientId_osName = System.getProperty("os.name");

            if (clientId_osName.startsWith("Windows 8")) 
            {
                // read the real Windows version from the "ver" command, e.g. "Version 6.2.9200"

                String output = "";
                try {
                    // Parses the ver output. Example: a line containing Version 6.2.9200 gives
                    // major 6 and minor 2, so the name becomes Windows 6.2. A minor of 0 is left
                    // off, giving Windows 6.
                    Process p = Runtime.getRuntime().exec("cmd.exe /c ver");
                    BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
                    String line;
                    while ((line = in.readLine()) != null) {
                        index = line.indexOf("Version ");
                        if (index > 0){
                            output = line.substring(index+8);  //8 is length of "Version "

                            int indexC1 = output.indexOf(".");
                            int indexC2;
                            String major = output;
                            String minor = "0";

                            if (indexC1 > 0) {
                                major = output.substring(0, indexC1);
                                indexC2 = output.indexOf(".", indexC1+1);
                                if (indexC1 > 0) {
                                    minor = output.substring(indexC1+1, indexC2);
                                }
                            }

                            clientId_osName = "Windows " + major;
                            if (0 != minor.compareTo("0")) {
                                clientId_osName = clientId_osName + "." + minor;
                            }
                        }
                    } 
                }  catch (IOException e) {
                    e.printStackTrace();
                }
            }

            getLogger().logTrace("computerName: " + clientId_computerName);
            getLogger().logTrace("hostName: " + clientId_hostName);
            getLogger().logTrace("os: " + clientId_os);
            getLogger().logTrace("osName: " + clientId_osName);
            getLogger().logTrace("machineID: " + clientId_machineID);
            getLogger().logTrace("machineLockID: " + clientId_machineLockID);

            // Replaces the static machineObject, so requests from every instance use this
            // identity.
            machineObject = new JSONObject();
            machineObject.put(LIC_COMPUTERNAME, clientId_computerName);
            machineObject.put(LIC_HOSTNAME,  clientId_hostName);
            machineObject.put(LIC_OS,  clientId_os);
            machineObject.put(LIC_OSNAME,  clientId_osName);
            machineObject.put(LIC_MACHINEID,  clientId_machineID);
            machineObject.put(LIC_MACHINELOCKID,  clientId_machineLockID);			
        }
        return;
    }

    /**
     * Refreshes the OS and machine ids and rebuilds machineObject. It reuses the host and computer
     * names from determineClientIDs, which are still empty if that has not run.
     */
    public JSONObject buildMachineObject() 
    {
        clientId_os = OSInfo.getOSType() + (OSInfo.is64Bit()?"64":"32");
        clientId_osName = System.getProperty("os.name");
        clientId_machineID = OSInfo.getMachineId(OSInfo.MachineIdFormat.LICENSING_FORMAT);
        clientId_machineLockID = getMachineLockID();

        getLogger().logTrace("computerName: " + clientId_computerName);
        getLogger().logTrace("hostName: " + clientId_hostName);
        getLogger().logTrace("os: " + clientId_os);
        getLogger().logTrace("osName: " + clientId_osName);
        getLogger().logTrace("machineID: " + clientId_machineID);
        getLogger().logTrace("machineLockID: " + clientId_machineLockID);

        machineObject = new JSONObject();
        machineObject.put(LicenseManager.LIC_COMPUTERNAME, clientId_computerName);
        machineObject.put(LicenseManager.LIC_HOSTNAME,  clientId_hostName);
        machineObject.put(LicenseManager.LIC_OS,  clientId_os);
        machineObject.put(LicenseManager.LIC_OSNAME,  clientId_osName);
        machineObject.put(LicenseManager.LIC_MACHINEID,  clientId_machineID);
        machineObject.put(LicenseManager.LIC_MACHINELOCKID,  clientId_machineLockID);

        return machineObject;
    }

    private  static String getMachineLockSelector() {
        // the selector is read from echoid.dat if present, otherwise the platform default is used
        String selectorValue = DEFAULT_LOCK_SELECTOR;
        try{
            String bundlePath = System.getProperty("application.home");
            // With application.home unset, bundlePath stays null and Paths.get throws; the catch
            // then returns the default selector.
            if ((bundlePath != null) && (bundlePath.length() > 0)) {
                if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                    // On macOS the default changes before the file is read, and
                    // mac_activation.home, when set, replaces the folder that holds echoid.dat.
                    selectorValue = DEFAULT_LOCK_SELECTOR_MACOS;
                    String activationConfigHome = System.getProperty("mac_activation.home");
                    if (activationConfigHome != null && !activationConfigHome.isEmpty()) {
                        bundlePath = activationConfigHome;
                    }
                }
                bundlePath = bundlePath.concat(File.separator).concat("echoid.dat");
            }

            if (Files.exists(Paths.get(bundlePath))) {
                //read the file
                try( BufferedReader br = new BufferedReader(new FileReader(bundlePath)))
                {
                    // Only the first line is used, trimmed. An empty file makes readLine return
                    // null, and the catch keeps whichever default was already chosen.
                    selectorValue = br.readLine().trim();
                }
            }
        } catch(Exception e) {
            getLogger().logError("ERROR getting machine lock selector:" + e.toString());
        }
        return selectorValue;
    } 

    /**
     * Queries the locking library for lockCodeInfo under the selector and takes the text between
     * the first value tags. The result is prefixed with the selector stripped by
     * LOCK_SELECTOR_PREFIX_REG. Example: selector 0x004 and value ABC give 4-ABC. On any Exception
     * or Error, such as a native library that fails to load, the value part is empty, giving 4-.
     */
    private String getMachineLockID() {
        String machineLockID = "";
        try {		  
            Attribute attr = new Attribute();   
            ApplicationContext context = new ApplicationContext(attr);  
            String sentinelScope = String.format("<sentinelScope><lockSelector>%s</lockSelector></sentinelScope>", lockSelector);  
            String userQuery = "<sentinelQuery query=\"lockCodeInfo\" version=\"1.0\"/>";  
            String result = context.getInfo(sentinelScope, userQuery);  
            String lockIdStart = "<value>";  
            String lockIdEnd = "</value>";  
            int start = result.indexOf(lockIdStart);  
            int end = result.indexOf(lockIdEnd);  
            machineLockID = result.substring(start + lockIdStart.length(), end);  
        }catch(Exception e) {
            getLogger().logError("ERROR getting machine lock id:" + e.toString());
        } catch(Error e) { 
            getLogger().logError("ERROR getting machine lock id: failed to load jna. " + e.toString());	  
        }  
        return String.format("%s-%s", lockSelector.replaceFirst(LOCK_SELECTOR_PREFIX_REG, ""), machineLockID);  
    }

    /**
     * POSTs the JSON as UTF-8 and parses a 200 response body as a JSONObject. Any other status, or
     * an IOException before parsing, returns an empty JSONObject rather than null. Callers' null
     * checks then pass, and processReceivedJSONMsg sees a message without apiVersion or
     * responseType.
     */
    private JSONObject PostWithJava(String strUrl, JSONObject jsonP) {
        URL url = null;
        JSONObject json = new JSONObject();
        getLogger().logTrace("PostWithJava called url=" + strUrl + " requestjson=" + jsonP );

        try {
            url = new URL(strUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        HttpsURLConnection con = null;
        try {
            con = (HttpsURLConnection)url.openConnection();

            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/json");
            con.setRequestProperty("Accept", "application/json");

            con.setDoOutput(true);

            String jsonInputString = jsonP.toString();
            getLogger().logTrace("PostWithJava called jsonStr=" + jsonInputString);
            // try-with-resources closes the output stream before getResponseCode, which completes
            // the request and reads the status.
            try(OutputStream os = con.getOutputStream()) {
                byte[] input = jsonInputString.getBytes(StandardCharsets.UTF_8);
                getLogger().logTrace("PostWithJava Here is json request");
                String outputStr = new String(input);
                getLogger().logTrace(outputStr);
                os.write(input, 0, input.length);
                getLogger().logTrace("End of json request");
            }
            int code = con.getResponseCode();
            getLogger().logTrace("PostWithJava con.getResponseCode()=" + code);
            if (code == 200) {
                BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line+"\n");
                }
                getLogger().logTrace("PostWithJava Here is json response sb.length=" + sb.length());
                String s = sb.toString();
                json = (JSONObject) JSONObject.parse(s);
                getLogger().logTrace(s);
                getLogger().logTrace("End of json response json=" + json.toString());

            }
        } catch (IOException e) {
            e.printStackTrace();
        }	
        return json;
    }

    /**
     * Builds and sends one request for a waiting thread and returns its transaction id. Activate
     * goes to the authenticated endpoint. Deactivate, reactivate and plain checks go to the
     * unauthenticated one and carry the stored login and unique ids. Replies return through
     * processReceivedJSONMsg, whose events wake the waiting thread.
     */
    private String checkLicenseStatus(List<String> features, LicenseManagerEvent.LicenseManagerResponseEventType requestType)
    {
        getLogger().logTrace("checkLicenseStatus start requestType=" + requestType);
        JSONObject requestJson = new JSONObject();
        requestJson.put(LIC_API_VERSION_ID, LIC_API_VERSION);
        String requestString = "";
        String serverURL;
        getLogger().logTrace("checkLicenseStatus POST to requestType=" + requestType);
        boolean includeMachineInfo = true;
        Integer clientId = getApplicationClientId();

        String transactionID = "";
        switch (requestType)
        {
        case ACTIVATE:
            requestString = LIC_RESPONSETYPE_ACTIVATE;
            requestJson.put(LicenseManager.LIC_CLIENTID, clientId.toString());
            serverURL = mLicenseServerURL;
            break;

        case DEACTIVATE:
            requestString = LIC_RESPONSETYPE_DEACTIVATE;
            requestJson.put(LicenseManager.LIC_CLIENTID, clientId.toString());
            serverURL = licenseServerUnauthURL;  //non-authenticated method for deactivation
            break;
        case REACTIVATE:
            requestString = LIC_RESPONSETYPE_REACTIVATE;
            requestJson.put(LicenseManager.LIC_CLIENTID, clientId.toString());
            serverURL = licenseServerUnauthURL;
            break;

        default:
            requestString = LIC_RESPONSETYPE_CHECKLICENSE;
            serverURL = licenseServerUnauthURL;
            // Plain license checks send neither clientId nor machine info.
            includeMachineInfo = false;
        }
        requestJson.put(LIC_REQUEST_TYPE, requestString);

        requestJson.put(LicenseManager.LIC_CURRENT_PRODUCT_VERSION, productVersion);
        getLogger().logTrace(String.format(LicensingResUtil.getString("IDS_TRACE_SENDING_JSON"), requestString));

        if (includeMachineInfo) {
            requestJson.put(LIC_MACHINEINFO, machineObject);
        }

        JSONArray licenseFeatures = new JSONArray(features.size());
        licenseFeatures.addAll(features);
        requestJson.put(LIC_FEATURES, licenseFeatures);

        getLogger().logTrace("LM 12 requestType=" + requestType);
        // Every non-activate request needs stored credentials. Without them nothing is sent and an
        // empty transaction id is returned, so the waiting caller runs into its timeout.
        if (requestType != LicenseManagerEvent.LicenseManagerResponseEventType.ACTIVATE) 
        {
            CredentialsInfo credsInfo = readCredentialsInfoFromRegistry();
            if (credsInfo == null) {
                return transactionID;
            }
            requestJson.put(LIC_IBM_LOGIN_ID, credsInfo.getLoginID());
            requestJson.put(LIC_IBM_UNIQUE_ID, credsInfo.getUniqueID());
        }

        // Listeners compare this id with the one echoed in the reply, and a mismatch only logs a
        // warning.
        transactionID = generateTransactionID();
        requestJson.put(LIC_TRANSACTION_ID, transactionID);  

        getLogger().logTrace(String.format(LicensingResUtil.getString("IDS_TRACE_SENDING_JSON"), requestJson.toString()));

        JSONObject jsonObject = null;

        String strUrl = serverURL;

        if (mUseExternalBrowser) 
        {
            getLogger().logTrace("POSTING call to external browser here1\n  url=" + strUrl + "\n  JSON=" + requestJson.toString());
            HttpMsgResponse resp = mExternalBrowser.postJson(strUrl, requestJson.toString());

            // In external-browser mode the response object must be non-null. Its JSON may be null,
            // which skips all handling below.
            jsonObject = (JSONObject) resp.getJsonObject();
        }
        else 
        {
            jsonObject = PostWithJava(strUrl, requestJson);
        }

        if (jsonObject != null) {
            getLogger().logTrace("   response JSON=" + jsonObject.toString());

            // For deactivate, the request JSON rather than the reply goes to the handler, so the
            // event carries the transaction id the waiting thread sent.
            if (requestType == LicenseManagerEvent.LicenseManagerResponseEventType.DEACTIVATE) 
            {
                this.handleServerDeactivateResponse(requestJson);
            } else if (requestType == LicenseManagerEvent.LicenseManagerResponseEventType.REACTIVATE) {
                // An empty reply means no license record: the credentials are cleared and an empty
                // check-license event wakes the waiting thread. PostWithJava returns such an empty
                // object for any non-200 status, so that case also takes this branch.
                if ((jsonObject == null) || (jsonObject.toString().compareTo("{}") == 0)) {  // empty object
                    this.clearLicenseFromRegistry();  // remove the license object from registry
                    getLogger().logTrace(" Clear lic from registry and notify waiting thread");
                    this.fireLicenseManagerResponseEvent(new LicenseManagerCheckLicenseEvent(new HashMap<String, LicenseInfo>(), "", "", "")); // create empty feature list
                } else this.processReceivedJSONMsg(jsonObject);
            } else
                this.processReceivedJSONMsg(jsonObject);
        }
        return transactionID;  
    }

    /**
     * True only when the stored map is non-empty and every feature is ACTIVATED or LICENSED.
     * Example: base ACTIVATED and one option NOT_LICENSED gives false.
     */
    private boolean isLicensed()
    {         
        HashMap<String, LicenseInfo> licensedFeatures = this.readLicensedFeatureMapFromRegistry();

        if(licensedFeatures.isEmpty()) return false;

        Iterator<String> it = licensedFeatures.keySet().iterator();
        LicenseInfo linfo;
        String key;
        boolean isLicensed = true; 
        while(it.hasNext())
        {
            key = it.next();
            linfo = this.getLicenseInfo(key, licensedFeatures);
            isLicensed &= ((linfo.getLicenseStatus() == LicenseInfo.LicenseStatus.ACTIVATED) || (linfo.getLicenseStatus() == LicenseInfo.LicenseStatus.LICENSED));
        }

        return isLicensed;
    }

    /**
     * @param  licensedFeature: a specific licensed feature name
     * 
     *         WARNING: do not call from the UI thread!
     *         if the feature is not cached, this is a synchronous server call which will wait for the server to complete
     *       
     * @return LicenseStatus
     */
    public LicenseStatus getLicenseStatus(String licensedFeature)
    {
        // A null or empty feature name returns NOT_LICENSED without any lookup.
        if((licensedFeature == null) || (licensedFeature.length() == 0))
            return LicenseStatus.NOT_LICENSED;
        HashMap<String, LicenseInfo> licensedFeatures = this.readLicensedFeatureMapFromRegistry();

        LicenseInfo licenseInfo = this.getLicenseInfo(licensedFeature, licensedFeatures);

        // A feature absent from the stored reply triggers a reactivate for that single feature and
        // a wait of up to 50 seconds. The preferences are then read again, and UNKNOWN is returned
        // if the feature is still absent.
        if(licenseInfo == null)
        {
            getLogger().logTrace(LicensingResUtil.getString("IDS_TRACE_START_GET_LICENSE_STATUS"));
            ActivationThread t = new ActivationThread(licensedFeature, LicenseManagerEvent.LicenseManagerResponseEventType.REACTIVATE);    
            this.addLicenseManagerEventListener(t);
            t.start();

            synchronized(t)
            {
                boolean bDone = false;

                // Wait for the specified amount of time and timeout if we receive no event.
                while(!bDone)
                {
                    try
                    {
                        t.wait(LICENSE_SERVER_RESPONSE_TIMEOUT);
                        bDone = true;
                    }
                    catch(Exception e) {}
                }

            }

            // A timeout is only logged; the re-read below decides the result.
            if(!t.isActivationCheckAvailable())
            {
                getLogger().logError(String.format(LicensingResUtil.getString("IDS_ERROR_LICENSE_SERVER_TIMEOUT"), LicensingResUtil.getString("IDS_LICENSE_SERVER_ACTION_CHECK_LICENSE")));
            }

            t.canTerminate(); //way to stop the loop

            // Remove the listener
            removeLicenseEventResponseListener(t);
            // re-read the registry, the server response may have updated it
            licenseInfo = this.getLicenseInfo(licensedFeature);
            if(licenseInfo == null)
                return LicenseStatus.UNKNOWN;
        }

        return licenseInfo.getLicenseStatus();
    }

    /**may return false on time out
     * 
     * @return returns true on success, false when there was nothing to deactivate or on timeout.
     * WARNING: do not call this from the UI thread!
     */

    public boolean deactivateFeatures()
    {
        // Sends one deactivate for all stored features ending in -base and waits up to 15 seconds.
        // It returns false when nothing is stored, no base feature exists, or no reply arrives in
        // time. Stored credentials are not changed here.
        HashMap<String, LicenseInfo> licensedFeatures = this.readLicensedFeatureMapFromRegistry();

        if((licensedFeatures == null) || (licensedFeatures.size() == 0))
            return false;

        getLogger().logTrace(String.format(LicensingResUtil.getString("IDS_TRACE_START_SEND_ACTIVATION_REQUEST"), LIC_RESPONSETYPE_DEACTIVATE));

        List<String> baseFeatures = new ArrayList<String>();

        Iterator<String> it = licensedFeatures.keySet().iterator();
        while(it.hasNext())
        {
            String key = it.next();
            if(key.endsWith("-base"))
                baseFeatures.add(key);
        }


        if(baseFeatures.size() ==0) return false;

        ActivationThread t = new ActivationThread(baseFeatures, LicenseManagerResponseEventType.DEACTIVATE);

        boolean success = true;
        this.addLicenseManagerEventListener(t);
        t.start();

        synchronized(t)
        {
            boolean bDone = false;


            while(!bDone)
            {
                try
                {
                    t.wait(15000); //how long to give server before we report a timeout
                    bDone = true;
                }
                catch(Exception e) {}
            }
        }

        if(!t.isActivationCheckAvailable())
        {
            getLogger().logTrace(String.format(LicensingResUtil.getString("IDS_ERROR_LICENSE_SERVER_TIMEOUT"), LicensingResUtil.getString("IDS_LICENSE_SERVER_ACTION_DEACTIVATE")));
            success = false;
        }

        t.canTerminate(); //way to stop the loop

        removeLicenseEventResponseListener(t); // Remove the responseListener 

        return success;
    }

    /**
     *@param licensedFeature: a specific licensed feature
     *@return Date: the expiry date, or null if the feature is unknown
     */
    public Date getExpiryDate(String licensedFeature)
    {
        // Reads the stored reply only; unlike getLicenseStatus it never contacts the server.
        getLogger().logTrace(String.format(LicensingResUtil.getString("IDS_TRACE_START_GET_LICENSE_STATUS"), licensedFeature));
        HashMap<String, LicenseInfo> licensedFeatures = this.readLicensedFeatureMapFromRegistry();
        LicenseInfo licenseInfo = this.getLicenseInfo(licensedFeature, licensedFeatures);
        if(licenseInfo == null) return null;
        return licenseInfo.getExpiryDate();
    }

    private LicenseInfo getLicenseInfo(String licensedFeature)
    {
        return getLicenseInfo(licensedFeature, null);
    } 

    /**
     * A null map means the stored reply is read first. The lookup uses the exact, case-sensitive
     * feature key.
     */
    private LicenseInfo getLicenseInfo(String licensedFeature, HashMap<String, LicenseInfo> licensedFeatures)
    {
        LicenseInfo licenseInfo = null;
        if(licensedFeatures == null)
            licensedFeatures = this.readLicensedFeatureMapFromRegistry();

        if(licensedFeatures != null)
            licenseInfo = (LicenseInfo)licensedFeatures.get(licensedFeature);

        return licenseInfo;
    } 

    /**returns null if none available or on server error
     * 
     * @param partNumber:String
     * @param platform:PlatformType
     * @param currentBldVersion:String
     * @return
     */
    public ProductUpdateInfo getProductUpdateInfo(String partNumber, ProductUpdateInfo.PlatformType platform, String currentBldVersion, boolean bShowMessages)
    {
        getLogger().logTrace(String.format(LicensingResUtil.getString("IDS_TRACE_START_GET_LICENSE_STATUS"), partNumber, currentBldVersion));
        ProductUpdateInfo updateInfo = null;

        // Sends the default locale's language code. Chinese (zh) gets the country appended, for
        // example zh_CN or zh_TW.
        String language = Locale.getDefault().getLanguage();
        if (language.compareToIgnoreCase("zh") == 0)
            language = language + "_" +  Locale.getDefault().getCountry();

        // Send a request for the update info
        CheckProductUpdateThread t = new CheckProductUpdateThread(partNumber, platform, language, currentBldVersion);

        // Registered before start, so the reply event fired from the thread's own request reaches
        // it.
        this.addLicenseManagerEventListener(t);
        t.start();

        synchronized(t)
        {
            boolean bDone = false;

            // Wait for the specified amount of time and timeout if we receive no event.
            while(!bDone)
            {
                try
                {
                    // Waits at most 50 seconds; productUpdateAvailable sets the flag checked below
                    // before notifying.
                    t.wait(LICENSE_SERVER_RESPONSE_TIMEOUT);
                    bDone = true;
                }
                catch(Exception e) {}
            }
        }

        // If we cannot connect to the WS display our message
        if(!t.isUpdateAvailable())
        {
            // The message dialog is shown with a null parent.
            if(bShowMessages)
            {
                JOptionPane.showMessageDialog(null, 
                        String.format(LicensingResUtil.getString("IDS_ERROR_DOWNLOAD_NO_INTERNET_CONNECTED"), this.productName) + "\n",
                        LicensingResUtil.getString("IDS_UPDATE_DIALOG_TITLE"), JOptionPane.INFORMATION_MESSAGE, 
                        new ImageIcon(LicensingResUtil.getImageResource("warning.png")));
            }
            getLogger().logError(String.format(LicensingResUtil.getString("IDS_ERROR_LICENSE_SERVER_TIMEOUT"), LicensingResUtil.getString("IDS_LICENSE_SERVER_ACTION_CHECK_UPDATE")));
        }else
        {
            // Get our update info from the thread
            updateInfo = t.getUpdateInfo();
        }

        // Ends the thread's sleep loop; the thread stays registered as a listener.
        t.canTerminate();

        return updateInfo;
    }

    /**
     * performs the complete workflow 
     * @param partNumber:String example SPSS_STATS_JCLI
     * @param platform:PlatformType example (PlatformType.WIN64)
     * @param currentBldVersion:String
     * @param includeOptional: if true, optional updates are offered as well as mandatory ones
     * @param showMessages: if true, informational messages are shown
     * @param fullInstallation: if true, the full build is downloaded, otherwise the patch
     */
    public void manageProductUpdate(String partNumber, ProductUpdateInfo.PlatformType platform, String currentBldVersion, boolean includeOptional, boolean showMessages,
            boolean fullInstallation) {
        manageProductUpdate(null, partNumber, platform, currentBldVersion, includeOptional, showMessages, fullInstallation);
    }

    /**
     * performs the complete workflow 
     * @param parentDialogOrFrame 
     * @param partNumber:String example SPSS_STATS_JCLI
     * @param platform:PlatformType example (PlatformType.WIN64)
     * @param currentBldVersion:String
     * @param includeOptional: if true, optional updates are offered as well as mandatory ones
     * @param showMessages: if true, informational messages are shown
     * @param fullInstallation: if true, the full build is downloaded, otherwise the patch
     */
    public void manageProductUpdate(Component parentDialogOrFrame, String partNumber, ProductUpdateInfo.PlatformType platform, 
            String currentBldVersion, boolean includeOptional, boolean showMessages,
            boolean fullInstallation) 
    {
        // Fetches update info, blocking up to 50 seconds. When an update is mandatory, or optional
        // and allowed, it shows a modal download dialog whose Download button starts a background
        // download. It then polls downloadThreadBusy in 500 ms steps and finally calls shutdown.
        getLogger().logTrace("manageProductUpdate call initBrowser");
        initBrowser();

        // Reset first, so the wait loop below ends after one sleep when no download starts.
        downloadThreadBusy = false;

        // Get the update information from the server
        ProductUpdateInfo updateInfo =  getProductUpdateInfo(partNumber, platform, currentBldVersion, showMessages);

        if(updateInfo != null)
        {
            // the alternative url replaces either the full or the patch build url
            if (alternativeDownloadURL != null) {
                // The alternative URL replaces the URL of the build kind that will be downloaded.
                if (fullInstallation) {
                    updateInfo.setFullBuildURL(alternativeDownloadURL);
                } else {
                    updateInfo.setPatchBuildURL(alternativeDownloadURL);
                }
            }

            // Check the mandatory and optional flags. If we have to install, then make sure we show the dialog
            if(updateInfo.getUpdateStatus() == ProductUpdateInfo.UpdateStatus.MANDATORY ||
                    (includeOptional && updateInfo.getUpdateStatus() == ProductUpdateInfo.UpdateStatus.OPTIONAL))
            {
                // The parent is cast to JFrame, so it must be a JFrame or null; any other
                // component type throws ClassCastException.
                JDialog notifyDlg = new JDialog((JFrame)parentDialogOrFrame, LicensingResUtil.getString("IDS_UPDATE_DIALOG_TITLE"));

                // Create the notify dialog's buttons
                JButton btnDownload = new JButton(LicensingResUtil.getString("IDS_DOWNLOAD_DIALOG_OPTION"));
                btnDownload.setMnemonic(LicensingResUtil.getAccessKey("IDK_DOWNLOAD_DIALOG_OPTION_KEY").intValue());

                JButton btnNotNow = new JButton(LicensingResUtil.getString("IDS_NOT_NOW_DIALOG_OPTION"));
                btnNotNow.setMnemonic(LicensingResUtil.getAccessKey("IDK_NOT_NOW_DIALOG_OPTION_KEY").intValue());

                Object [] options = {btnDownload, btnNotNow};

                // Show our notfy panel
                final ProductUpdatePanel updatePanel = new ProductUpdatePanel(updateInfo, ProductUpdatePanel.PanelType.NOTIFY);

                JOptionPane pane = new JOptionPane(updatePanel, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null,
                        options, options[0]);

                // Add an action listener so that we may show the browse dialog but not exit the panel
                btnDownload.addActionListener(new ActionListener() 
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        // Get the destination file location from the update panel
                        File dstLoc = updatePanel.getDownloadLocation();

                        // Validate path
                        if(dstLoc.exists())
                        {
                            // Try to create a file in this location. If we cannot, we cannot download to this location
                            try
                            {
                                // Proves the folder is writable by creating and deleting a
                                // randomly named file. On failure an error is shown and the notify
                                // dialog stays open for another choice.
                                File sampleFile = new File(dstLoc.getAbsolutePath(), "sample" + Math.random());

                                sampleFile.createNewFile();
                                sampleFile.delete();
                            } catch(IOException e1)
                            {
                                e1.printStackTrace();
                                JOptionPane.showMessageDialog(parentDialogOrFrame, LicensingResUtil.getString("IDS_ERROR_DOWNLOAD_LOCATION_INVALID") + "\n",
                                        LicensingResUtil.getString("IDS_UPDATE_DIALOG_TITLE"), JOptionPane.INFORMATION_MESSAGE, 
                                        new ImageIcon(LicensingResUtil.getImageResource("warning.png")));

                                return;
                            }

                            // Set before the modal dialog is disposed. The caller's polling loop
                            // only starts after setVisible returns, so it always sees a download
                            // that has started.
                            downloadThreadBusy = true;
                            // Start download thread
                            notifyDlg.dispose();
                            (new Thread(new Runnable() {
                                public void run() {
                                    try
                                    {
                                        // Any Exception from the download is swallowed so the flag
                                        // below is still cleared.
                                        performDownload(parentDialogOrFrame, updateInfo, dstLoc, fullInstallation);

                                    } catch (Exception e) 
                                    {
                                    }
                                    downloadThreadBusy = false;
                                }
                            })).start();

                        }else
                        {
                            // A destination that does not exist shows an error and leaves the
                            // dialog open.
                            JOptionPane.showMessageDialog(parentDialogOrFrame, LicensingResUtil.getString("IDS_ERROR_DOWNLOAD_LOCATION_INVALID") + "\n",
                                    LicensingResUtil.getString("IDS_UPDATE_DIALOG_TITLE"), JOptionPane.INFORMATION_MESSAGE, 
                                    new ImageIcon(LicensingResUtil.getImageResource("warning.png")));
                        }

                    }
                });

                // Just dispose of the dialog
                btnNotNow.addActionListener(new ActionListener() 
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        notifyDlg.dispose();
                    }
                });

                notifyDlg.setComponentOrientation(pane.getComponentOrientation());
                notifyDlg.setContentPane(pane);
                notifyDlg.setLocationRelativeTo(parentDialogOrFrame);

                // Modal, so setVisible below blocks until the dialog is disposed or closed.
                notifyDlg.setModal(true);
                notifyDlg.setResizable(true);

                notifyDlg.setPreferredSize(new Dimension(700, 450));
                notifyDlg.setMinimumSize(new Dimension(700, 450));

                notifyDlg.pack();

                updatePanel.registerDialog(notifyDlg);

                // Show the dialog
                notifyDlg.setVisible(true);
            }else if(showMessages)
            {
                // With showMessages, an up-to-date result shows a message; other statuses without
                // an offered update show nothing.
                if (updateInfo.getUpdateStatus() == ProductUpdateInfo.UpdateStatus.UPTODATE) 
                {
                    JOptionPane.showMessageDialog(parentDialogOrFrame, String.format(LicensingResUtil.getString("IDS_LABEL_APPLICATION_UP_TO_DATE"), this.productName), 
                            LicensingResUtil.getString("IDS_UPDATE_DIALOG_TITLE"), JOptionPane.WARNING_MESSAGE);
                } 
            }
        }

        // wait for the download thread to end before the shutdown
        try {
            int millis = 500;
            // The do-while sleeps at least once, so this adds at least 500 ms even when no
            // download ran.
            do {
                Thread.sleep(millis);
            } while (downloadThreadBusy);
        } 
        catch (InterruptedException e) 
        {
        }

        getLogger().logTrace("manageProductUpdate call shutdown");
        shutdown();
        getLogger().logTrace("LM manageProductUpdate Done");
    }

    /**perform download only, retrying while the user asks for it.
     * 
     * @param a valid ProductUpdateInfo object
     */
    private void performDownload(Component parentDialogOrFrame, final ProductUpdateInfo updateInfo, final File dstLoc, final boolean fullInstallation)
    {
        // Perform the download. If the download fails, ask the user to retry
        final DownloadManager downloadManager = new DownloadManager(parentDialogOrFrame, this, updateInfo, dstLoc, fullInstallation, productName);

        // Start the download process
        boolean keepGoing = true; 

        // Runs on the download thread and loops while the user asks to retry after a
        // DownloadException. A successful doDownload shows a non-modal install dialog. A false
        // result ends the loop quietly.
        while(keepGoing)
        {
            try 
            {
                // Perform the download - possible exception
                if(downloadManager.doDownload())
                {
                    // Stop the retry loop
                    keepGoing = false;

                    // show the install ready dialog
                    final JDialog installDlg = new JDialog((JFrame)parentDialogOrFrame, LicensingResUtil.getString("IDS_UPDATE_DIALOG_TITLE"));

                    // Create the install dialog's buttons
                    JButton btnInstall = new JButton(LicensingResUtil.getString("IDS_INSTALL_DIALOG_OPTION"));
                    btnInstall.setMnemonic(LicensingResUtil.getAccessKey("IDK_INSTALL_DIALOG_OPTION_KEY").intValue());

                    JButton btnNotNow = new JButton(LicensingResUtil.getString("IDS_NOT_NOW_DIALOG_OPTION"));
                    btnNotNow.setMnemonic(LicensingResUtil.getAccessKey("IDK_NOT_NOW_DIALOG_OPTION_KEY").intValue());

                    btnInstall.addActionListener(new ActionListener() 
                    {
                        public void actionPerformed(ActionEvent e)
                        {
                            // Without an installation handler an error is logged and shown, and
                            // the install dialog stays open.
                            if(installationHandler == null)
                            {
                                getLogger().logError(LicensingResUtil.getString("IDS_ERROR_NO_INSTALLER_HANDLER"));
                                JOptionPane.showMessageDialog(parentDialogOrFrame,
                                        LicensingResUtil.getString("IDS_ERROR_NO_INSTALLER_HANDLER"),
                                        LicensingResUtil.getString("IDS_UPDATE_DIALOG_TITLE"), JOptionPane.ERROR_MESSAGE);

                            }else
                            {
                                installationHandler.performInstallation(downloadManager.getDownloadDestinationFile());
                            }
                        }
                    });

                    // Just dispose of the dialog
                    btnNotNow.addActionListener(new ActionListener() 
                    {
                        public void actionPerformed(ActionEvent e)
                        {
                            installDlg.dispose();
                        }
                    });

                    // Show our install panel
                    ProductUpdatePanel updatePanel = new ProductUpdatePanel(updateInfo, ProductUpdatePanel.PanelType.INSTALL);

                    Object [] options = {btnInstall, btnNotNow};

                    JOptionPane pane = new JOptionPane(updatePanel, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null,
                            options, options[0]);

                    installDlg.setComponentOrientation(pane.getComponentOrientation());
                    installDlg.setContentPane(pane);
                    installDlg.setLocationRelativeTo(parentDialogOrFrame);

                    installDlg.setModal(false);
                    installDlg.setResizable(false);

                    installDlg.pack();

                    updatePanel.registerDialog(installDlg);

                    // Show the dialog
                    installDlg.setVisible(true);

                }else
                {
                    // Stop the retry loop
                    keepGoing = false;
                }
            }catch(DownloadManager.DownloadException e)
            {
                // Exception occurred, report message and get user's desired action
                String dlUrl = updateInfo.getFullBuildURL();
                // The reported URL matches the kind of build that was requested.
                if(!fullInstallation)
                {
                    dlUrl = updateInfo.getPatchBuildURL();
                }

                getLogger().logError(String.format(LicensingResUtil.getString("IDS_ERROR_DOWNLOAD_NOT_STARTED"), dlUrl));
                // We were unable to download the build, ask user if they wish to try again
                Object [] options = {LicensingResUtil.getString("IDS_RETRY_DIALOG_OPTION"), LicensingResUtil.getString("IDS_CANCEL_DIALOG_OPTION")};

                int choice = JOptionPane.showOptionDialog(parentDialogOrFrame, 
                        LicensingResUtil.getString("IDS_LABEL_CONFIRM_RETRY_DOWNLOAD"),
                        LicensingResUtil.getString("IDS_COMMUNICATION_ERROR_DIALOG_TITLE"),
                        JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options[0]);

                // Only the first option, Retry, continues the loop; Cancel or closing the dialog
                // stops it.
                if(choice == 0)
                {
                    // Keep trying
                    keepGoing = true;
                }else
                {
                    // Stop trying
                    keepGoing = false;
                }
            }
        }
    }

    /**
     * Returns a random signed long as decimal text, which may be negative. Uniqueness is only
     * probabilistic; replies echo this value back.
     */
    public static String generateTransactionID()
    {
        if(rGenerator == null)
            rGenerator = new Random(System.nanoTime());

        return Long.valueOf(rGenerator.nextLong()).toString();
    }

    /**
     * shown when a trial license has expired.
     */

    private ErrorDlgButtonOption showTrialSubscriptionExpiredError() {
        // External-browser mode offers Switch user and Exit. Swing mode offers only Exit, which
        // getOptionsType leaves as option type -1.
        LicenseLogger.ErrorDlgButtonOption dlgSelection = null;
        LicenseLogger.ErrorDlgButtonOption[] dlgOptions;

        if (mUseExternalBrowser) {
            dlgOptions = new LicenseLogger.ErrorDlgButtonOption[2];
            dlgOptions[0] = LicenseLogger.ErrorDlgButtonOption.SWITCH_USER;
            dlgOptions[1] = LicenseLogger.ErrorDlgButtonOption.EXIT;
        } else{
            dlgOptions = new LicenseLogger.ErrorDlgButtonOption[1];
            dlgOptions[0] = LicenseLogger.ErrorDlgButtonOption.EXIT;
        }
        String msgKey;
        // The statistics marketplace uses its own message key.
        if ( this.marketPlaceName.equals("spss-statistics"))
            msgKey =  "IDS_SUBSCRIPTION_TRIAL_EXPIRED_STATISTICS";
        else
            msgKey =  "IDS_SUBSCRIPTION_TRIAL_EXPIRED";
        dlgSelection = showErrorDialog(
                "IDS_SUBSCRIPTION_TRIAL_EXPIRED_TITLE", 
                msgKey,
                productName, 
                marketPlaceName,
                LicenseLogger.AlertSeverityEnum.Error, dlgOptions);

        return dlgSelection;
    }

    /**
     * shown when a paid subscription has expired.
     */

    private ErrorDlgButtonOption showPaidSubscriptionExpiredError(){
        LicenseLogger.ErrorDlgButtonOption dlgSelection = null;
        LicenseLogger.ErrorDlgButtonOption[] dlgOptions;
        // Same button choice as the trial dialog.
        if (mUseExternalBrowser) {
            dlgOptions = new LicenseLogger.ErrorDlgButtonOption[2];
            dlgOptions[0] = LicenseLogger.ErrorDlgButtonOption.SWITCH_USER;
            dlgOptions[1] = LicenseLogger.ErrorDlgButtonOption.EXIT;
        } else{
            dlgOptions = new LicenseLogger.ErrorDlgButtonOption[1];
            dlgOptions[0] = LicenseLogger.ErrorDlgButtonOption.EXIT;
        }

        dlgSelection = showErrorDialog(
                "IDS_SUBSCRIPTION_PAID_EXPIRED_TITLE", 
                "IDS_SUBSCRIPTION_PAID_EXPIRED", 
                productName,
                marketPlaceName,
                LicenseLogger.AlertSeverityEnum.Error, dlgOptions);

        return dlgSelection;
    }

    /**
     * shown on activation errors and when the license is activated on another machine.
     */

    private ErrorDlgButtonOption showActivationError(){
        LicenseLogger.ErrorDlgButtonOption dlgSelection = null;
        LicenseLogger.ErrorDlgButtonOption[] dlgOptions = new LicenseLogger.ErrorDlgButtonOption[1];
        dlgOptions[0] = LicenseLogger.ErrorDlgButtonOption.EXIT;

        // Both message parameters receive the product name.
        String titleKey = "IDS_SUBSCRIPTION_ACTIVATION_ERROR_TITLE";
        String msgKey   =  "IDS_SUBSCRIPTION_ACTIVATION_ERROR";

        dlgSelection = showErrorDialog(
                titleKey, 
                msgKey,
                productName, 
                productName,
                LicenseLogger.AlertSeverityEnum.Error, dlgOptions);
        return dlgSelection;
    }

    /**
     * shown when the machine was deactivated.
     */
    private ErrorDlgButtonOption showDeactivatedError(){
        LicenseLogger.ErrorDlgButtonOption dlgSelection = null;
        LicenseLogger.ErrorDlgButtonOption[] dlgOptions = new LicenseLogger.ErrorDlgButtonOption[1];
        dlgOptions[0] = LicenseLogger.ErrorDlgButtonOption.EXIT;

        String titleKey = "IDS_SUBSCRIPTION_ACTIVATION_ERROR_TITLE";
        String msgKey   =  "IDS_SUBSCRIPTION_DEACTIVATED_ERROR";

        dlgSelection = showErrorDialog(
                titleKey, 
                msgKey,
                productName, 
                productName,
                LicenseLogger.AlertSeverityEnum.Error, dlgOptions);
        return dlgSelection;
    }


    /**
     * shown when the activation request is denied.
     */

    private ErrorDlgButtonOption showActivationDeniedError(){
        // Its single Exit button returns EXIT.
        LicenseLogger.ErrorDlgButtonOption dlgSelection = null;

        String titleKey = "IDS_SUBSCRIPTION_ACTIVATION_DENIED_TITLE";
        String msgKey   = "IDS_SUBSCRIPTION_ACTIVATION_DENIED";     
        dlgSelection = showErrorDialog(
                titleKey, 
                msgKey, 
                productName,
                marketPlaceName,                
                LicenseLogger.AlertSeverityEnum.Error, new LicenseLogger.ErrorDlgButtonOption[]{LicenseLogger.ErrorDlgButtonOption.EXIT});

        return dlgSelection;
    }

    /**<code>showDeactivationError</code>
     * shown when signing out did not complete in time.
     */

    private ErrorDlgButtonOption showDeactivationError(){
        LicenseLogger.ErrorDlgButtonOption dlgSelection = null;
        String titleKey = "IDS_SUBSCRIPTION_DEACTIVATION_ERROR_TITLE";
        String msgKey   = "IDS_SUBSCRIPTION_DEACTIVATION_ERROR";
        // The first message parameter is the stored login id, read from the preferences when the
        // dialog is built.
        dlgSelection = showErrorDialog(
                titleKey, 
                msgKey, 
                this.getUserIdentityFromRegistry(), 
                this.marketPlaceName, 
                LicenseLogger.AlertSeverityEnum.Error, new LicenseLogger.ErrorDlgButtonOption[]{LicenseLogger.ErrorDlgButtonOption.EXIT});

        return dlgSelection;
    }

    /**<code>showNoSubscriptionError</code>
     * shown when the user has no valid subscription.
     */

    private ErrorDlgButtonOption showNoSubscriptionError(){	
        LicenseLogger.ErrorDlgButtonOption dlgSelection = null;
        String titleKey = "IDS_NO_SUBSCRIPTION_TITLE";
        String msgKey   =  "IDS_NO_SUBSCRIPTION";
        dlgSelection = showErrorDialog(
                titleKey, 
                msgKey, 
                productName, 
                marketPlaceName, 
                LicenseLogger.AlertSeverityEnum.Error, new LicenseLogger.ErrorDlgButtonOption[]{LicenseLogger.ErrorDlgButtonOption.EXIT}
        );

        return dlgSelection;
    }

    /**
     * test helper for the product update workflow.
     */
    private void testUpdate(){
        // Runs the full update workflow for a fixed part number and build version, with optional
        // updates offered, messages shown and the patch build chosen.
        this.setProductName("IBM SPSS Statistics");
        boolean includeOptional = true;
        boolean fullInstallation = false;
        boolean showMessages = true;
        String currentBuildVersion = "29";

        ProductUpdateInfo.PlatformType platform;
        OSInfo.OSType type = OSInfo.getOSType();

        if (type == OSInfo.OSType.MAC ) { 
            platform = ProductUpdateInfo.PlatformType.MACOS;
        } else if (type == OSInfo.OSType.WIN) {
            // On Windows, os.arch containing 64 selects the 64-bit platform.
            if (System.getProperties().getProperty("os.arch").contains("64")) {
                platform = ProductUpdateInfo.PlatformType.WIN64;
            } else {
                platform = ProductUpdateInfo.PlatformType.WIN32;
            }
        } else {
            platform = ProductUpdateInfo.PlatformType.UNKNOWN;        
        }

        this.manageProductUpdate(null, "SPSS_STATS_JCLI", platform, currentBuildVersion, includeOptional, showMessages, fullInstallation);
    }

    private void testAllErrorDialogs(){
        // Runs the update workflow, then shows each dialog in turn; in Swing mode each blocks
        // until dismissed.
        testUpdate();

        this.showNoSubscriptionError();
        this.showTrialSubscriptionExpiredError();
        this.showPaidSubscriptionExpiredError();
        this.showActivationError();
        this.showActivationDeniedError();
        this.showNoSubscriptionError();

        this.showNoOfflineForTrialDialog();
        this.showOfflinePeriodExpiredDialog();
        this.showTimeMismatchDialog();
        this.showOfflinePeriodExpiringDialog(3);
    }

    /**
     * shown when a trial license cannot be used offline.
     */

    private ErrorDlgButtonOption showNoOfflineForTrialDialog(){
        // Retry here makes getLicenseOnlineState probe the network again.
        LicenseLogger.ErrorDlgButtonOption dlgSelection = null;
        LicenseLogger.ErrorDlgButtonOption[] dlgOptions = new LicenseLogger.ErrorDlgButtonOption[2];
        dlgOptions[0] = LicenseLogger.ErrorDlgButtonOption.RETRY;
        dlgOptions[1] = LicenseLogger.ErrorDlgButtonOption.EXIT;
        String titleKey = "IDS_NO_INTERNET_ACCESS_DIALOG_TITLE";
        String msgKey   =  "IDS_NO_OFFLINE_FOR_TRIAL";
        dlgSelection = showErrorDialog(
                titleKey, 
                msgKey, 
                productName, 
                licenseBaseURL,
                LicenseLogger.AlertSeverityEnum.Error, dlgOptions);

        return dlgSelection;
    }


    /**
     * Retry probes again, Exit leaves the offline-expired state in place.
     */
    private ErrorDlgButtonOption showOfflinePeriodExpiredDialog(){
        LicenseLogger.ErrorDlgButtonOption dlgSelection = null;

        LicenseLogger.ErrorDlgButtonOption[] dlgOptions = new LicenseLogger.ErrorDlgButtonOption[2];
        dlgOptions[0] = LicenseLogger.ErrorDlgButtonOption.RETRY;
        dlgOptions[1] = LicenseLogger.ErrorDlgButtonOption.EXIT;

        String titleKey = "IDS_NO_INTERNET_ACCESS_DIALOG_TITLE";
        String msgKey   = "IDS_OFFLINE_EXPIRED";
        dlgSelection = showErrorDialog(
                titleKey, 
                msgKey, 
                productName, 
                licenseBaseURL,
                LicenseLogger.AlertSeverityEnum.Error, dlgOptions);

        return dlgSelection;
    }

    /**
     * Retry makes getLicenseOnlineState check again, but the credentials were already cleared
     * before this dialog was shown.
     */
    private ErrorDlgButtonOption showTimeTamperedErrorDialog(){
        LicenseLogger.ErrorDlgButtonOption dlgSelection = null;

        LicenseLogger.ErrorDlgButtonOption[] dlgOptions = new LicenseLogger.ErrorDlgButtonOption[2];
        dlgOptions[0] = LicenseLogger.ErrorDlgButtonOption.RETRY;
        dlgOptions[1] = LicenseLogger.ErrorDlgButtonOption.EXIT;

        String titleKey = "IDS_SIGN_IN_ERROR_DIALOG_TITLE";
        String msgKey   = "IDS_SIGN_IN_ERROR";
        dlgSelection = showErrorDialog(
                titleKey, 
                msgKey, 
                productName, 
                productName,
                LicenseLogger.AlertSeverityEnum.Error, dlgOptions);

        return dlgSelection;
    }

    /**
     * Its single Close button maps to EXIT in the Swing path.
     */
    private ErrorDlgButtonOption showTimeMismatchDialog(){
        LicenseLogger.ErrorDlgButtonOption dlgSelection = null;
        String titleKey = "IDS_TIME_MISMATCH_TITLE";
        String msgKey   = "IDS_TIME_MISMATCH";
        dlgSelection = showErrorDialog(
                titleKey, 
                msgKey, 
                licenseBaseURL, 
                "",
                LicenseLogger.AlertSeverityEnum.Error, new LicenseLogger.ErrorDlgButtonOption[]{LicenseLogger.ErrorDlgButtonOption.CLOSE});

        return dlgSelection;
    }

    /**
     * warns about the remaining offline days.
     * parms number_of_days aka {0} and url to license server aka {1}
     */
    private ErrorDlgButtonOption showOfflinePeriodExpiringDialog(int days){
        // Its single Continue button maps to EXIT in the Swing path; getLicenseOnlineState only
        // acts on RETRY, so the offline-OK state stands.
        LicenseLogger.ErrorDlgButtonOption dlgSelection = null;
        String titleKey = "IDS_SUBSCRIPTION_OFFLINE_EXPIRING_TITLE";
        String msgKey   = "IDS_OFFLINE_EXPIRING";
        dlgSelection = showErrorDialog(
                titleKey, 
                msgKey, 
                Integer.toString(days),
                licenseBaseURL,
                LicenseLogger.AlertSeverityEnum.Warning, new LicenseLogger.ErrorDlgButtonOption[]{LicenseLogger.ErrorDlgButtonOption.CONTINUE});

        return dlgSelection;
    }

    /**
     * shown when no IBM ID login is available.
     */
    private ErrorDlgButtonOption showNoIBMIDLoginErrorDialog(){
        // Offers Retry and Exit, with the product name and the server base URL as message
        // parameters.
        LicenseLogger.ErrorDlgButtonOption dlgSelection = null;

        LicenseLogger.ErrorDlgButtonOption[] dlgOptions = new LicenseLogger.ErrorDlgButtonOption[2];
        dlgOptions[0] = LicenseLogger.ErrorDlgButtonOption.RETRY;
        dlgOptions[1] = LicenseLogger.ErrorDlgButtonOption.EXIT;

        String titleKey = "IDS_NO_IBM_ID_TITLE";
        String msgKey   = "IDS_NO_IBM_ID";
        dlgSelection = showErrorDialog(
                titleKey, 
                msgKey, 
                productName, 
                licenseBaseURL,
                LicenseLogger.AlertSeverityEnum.Error, dlgOptions);

        return dlgSelection;
    }

    /**
     * shown when there is no internet access and no stored credentials.
     * BUTTONS:  RETRY EXIT
     */

    private ErrorDlgButtonOption showNoInternetAccessDialog(){
        // Info severity. Retry probes again; Exit leaves the state as must-authenticate.
        LicenseLogger.ErrorDlgButtonOption dlgSelection = null;
        LicenseLogger.ErrorDlgButtonOption[] dlgOptions = new LicenseLogger.ErrorDlgButtonOption[2];
        dlgOptions[0] = LicenseLogger.ErrorDlgButtonOption.RETRY;
        dlgOptions[1] = LicenseLogger.ErrorDlgButtonOption.EXIT;
        String titleKey = "IDS_NO_INTERNET_ACCESS_DIALOG_TITLE";
        String msgKey   =  "IDS_NO_INTERNET_ACCESS";
        dlgSelection = showErrorDialog(
                titleKey, 
                msgKey, 
                licenseBaseURL, 
                "",
                LicenseLogger.AlertSeverityEnum.Info, dlgOptions);

        return dlgSelection;
    }	

    /**
     * 
     * @param dlgTitleKey
     * @param dlgMessageKey
     * @param param1
     * @param param2
     * @param severity
     * @param dlgOptions
     * 
     * @return the option of the button clicked on
     */

    private ErrorDlgButtonOption showErrorDialog(
            String dlgTitleKey, 
            String dlgMessageKey, 
            String param1,
            String param2,
            LicenseLogger.AlertSeverityEnum severity,
            LicenseLogger.ErrorDlgButtonOption[] dlgOptions) {

        // Loads the title and message from resources and fills {0} and {1} with MessageFormat, so
        // a single quote in the resource text must be doubled to appear. With an external browser
        // the keys and raw parameters are passed along so it can render its own dialog; otherwise
        // a Swing dialog is shown. The choice is logged at error level either way.
        String title = LicensingResUtil.getString(dlgTitleKey);  
        String msg = MessageFormat.format(LicensingResUtil.getString(dlgMessageKey), param1, param2);

        ErrorDlgButtonOption dlgSelection;
        if (mUseExternalBrowser && (mExternalBrowser != null)) 
        {
            String[] msgParmArray = new String[2];
            msgParmArray[0]=param1;
            msgParmArray[1]=param2;
            dlgSelection = mExternalBrowser.alertUserWithError(title, msg, dlgTitleKey, dlgMessageKey, msgParmArray, severity, dlgOptions);
        } else {

            dlgSelection = this.showErrorDialogInSwing(title, msg, severity, dlgOptions);
        }

        getLogger().logError("LicMgr showErrorDialog " + title + " dlgButtonSelected="+dlgSelection);

        return dlgSelection;
    }


    /**
     * Renders the message as HTML in a read-only text pane styled like a JLabel and opens
     * activated links in the system browser. The dialog is owned by a new always-on-top frame.
     */
    private ErrorDlgButtonOption showErrorDialogInSwing(String title, 
            String msg,
            LicenseLogger.AlertSeverityEnum severity,
            LicenseLogger.ErrorDlgButtonOption[] dlgOptions) {

        JLabel temp= new JLabel();
        JTextPane pane = new JTextPane();
        pane.setContentType("text/html");// let's text pane recognize and interpret HTML
        pane.setText(msg);
        pane.setBackground(temp.getBackground());

        SimpleAttributeSet attribs = new SimpleAttributeSet();
        StyleConstants.setBackground(attribs, temp.getBackground());
        StyleConstants.setForeground(attribs, temp.getForeground());
        StyleConstants.setFontFamily(attribs, temp.getFont().getFamily());

        // Paragraph attributes are applied after setText, so the whole loaded document takes the
        // label's colours and font family.
        pane.getStyledDocument().setParagraphAttributes(0 , pane.getDocument().getLength(), attribs, false);

        pane.setEditable(false);
        pane.addHyperlinkListener(new HyperlinkListener() 
        {
            public void hyperlinkUpdate(HyperlinkEvent e)
            {
                if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) 
                {
                    BrowserLaunch.getBrowserLaunch().openURL(e.getURL().toExternalForm());
                }
            }
        });

        // Button labels and the option type are both derived from the same array, so its length
        // decides the mapping back to an option.
        Object [] options = getOptions(dlgOptions);
        int optionType = getOptionsType(dlgOptions);
        int dialogButtonType = JOptionPane.OK_OPTION;
        if (severity == LicenseLogger.AlertSeverityEnum.Info) {
            dialogButtonType = JOptionPane.INFORMATION_MESSAGE;
        } else if (severity == LicenseLogger.AlertSeverityEnum.Warning) {
            dialogButtonType = JOptionPane.WARNING_MESSAGE;
        } else {
            dialogButtonType = JOptionPane.ERROR_MESSAGE;  //CRITICAL is treated as error
        }
        
        // Create an "always on top" parent frame so that this dialog can be on top
	    Frame parent = new JFrame();

        // position the parent at the center of the screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        parent.setLocation(screenSize.width/2, screenSize.height/2);
		parent.setAlwaysOnTop(true);

		
        // options[0] is the default button, so dlgOptions must not be empty.
        int dlgButtonSelected =  JOptionPane.showOptionDialog(parent, 
                pane, 
                title,
                optionType,
                dialogButtonType,
                null, 
                options,
                options[0]);

        ErrorDlgButtonOption dlgSelection = getErrorDlgButtonOptionFromDialogReturn(optionType, dlgButtonSelected);
        return dlgSelection;
    }

    /**
     * Maps the chosen button back by position alone. With three buttons, index 0 is SWITCH_USER, 1
     * is RETRY and anything else EXIT. With two, index 0 is RETRY and anything else EXIT. Any
     * other count gives EXIT. Example: Yes in confirmSignOutWithUI returns RETRY.
     */
    private ErrorDlgButtonOption getErrorDlgButtonOptionFromDialogReturn(int optionType, int dlgButtonSelected){
        ErrorDlgButtonOption dlgSelection;
        if(optionType == JOptionPane.YES_NO_CANCEL_OPTION){
            if(dlgButtonSelected == JOptionPane.YES_OPTION){
                dlgSelection = LicenseLogger.ErrorDlgButtonOption.SWITCH_USER;
            } else if(dlgButtonSelected == JOptionPane.NO_OPTION){
                dlgSelection = LicenseLogger.ErrorDlgButtonOption.RETRY;
            } else {
                dlgSelection = LicenseLogger.ErrorDlgButtonOption.EXIT;
            }
        } else if (optionType == JOptionPane.YES_NO_OPTION){
            if(dlgButtonSelected == JOptionPane.YES_OPTION){
                dlgSelection = LicenseLogger.ErrorDlgButtonOption.RETRY;
            } else {
                dlgSelection = LicenseLogger.ErrorDlgButtonOption.EXIT;
            }
        } else {
            dlgSelection = LicenseLogger.ErrorDlgButtonOption.EXIT;
        } 
        return dlgSelection;
    }

    /**
     * One button, or four or more, give -1, which JOptionPane treats as DEFAULT_OPTION; the custom
     * labels are still shown.
     */
    private int getOptionsType(ErrorDlgButtonOption[] dlgOptions){
        int optionType = -1;
        if(dlgOptions.length == 2){
            optionType = JOptionPane.YES_NO_OPTION;
        } else if(dlgOptions.length == 3){	
            optionType = JOptionPane.YES_NO_CANCEL_OPTION;
        }
        return optionType;
    }

    /**
     * Labels each button from resources according to its option; an option not listed here leaves
     * a null label.
     */
    private Object[] getOptions(ErrorDlgButtonOption[] dlgOptions) {
        Object [] dlgOptionNames = new Object[dlgOptions.length];
        ErrorDlgButtonOption option;
        for(int i=0;i<dlgOptions.length;i++){
            option = dlgOptions[i];
            if(option == LicenseLogger.ErrorDlgButtonOption.SWITCH_USER)
                dlgOptionNames[i] = LicensingResUtil.getString("IDS_SWITCH_USER_DIALOG_OPTION");
            else if(option == LicenseLogger.ErrorDlgButtonOption.RETRY)
                dlgOptionNames[i]  = LicensingResUtil.getString("IDS_RETRY_DIALOG_OPTION");
            else if(option == LicenseLogger.ErrorDlgButtonOption.EXIT)
                dlgOptionNames[i]  = LicensingResUtil.getString("IDS_EXIT_DIALOG_OPTION");
            else if(option == LicenseLogger.ErrorDlgButtonOption.CANCEL)
                dlgOptionNames[i]  = LicensingResUtil.getString("IDS_CANCEL_DIALOG_OPTION");
            else if(option == LicenseLogger.ErrorDlgButtonOption.CLOSE)
                dlgOptionNames[i]  = LicensingResUtil.getString("IDS_CLOSE_DIALOG_OPTION");
            else if(option == LicenseLogger.ErrorDlgButtonOption.CONTINUE)
                dlgOptionNames[i]  = LicensingResUtil.getString("IDS_CONTINUE_DIALOG_OPTION");
            else if(option == LicenseLogger.ErrorDlgButtonOption.YES)
                dlgOptionNames[i]  = LicensingResUtil.getString("IDS_YES_DIALOG_OPTION");
            else if(option == LicenseLogger.ErrorDlgButtonOption.NO)
                dlgOptionNames[i]  = LicensingResUtil.getString("IDS_NO_DIALOG_OPTION");
        }

        return dlgOptionNames;
    }

    /**
     * UNKNOWN is written as notLicensed, so a status passed through buildOfflineCredentials comes
     * back as NOT_LICENSED.
     */
    private String convertToStatusString(LicenseStatus status) {
        String rtn;
        if (LicenseStatus.LICENSED.compareTo(status) == 0) {
            rtn = LIC_STATUS_LICENSED;
        } else if (LicenseStatus.LICENSE_DELETED.compareTo(status) == 0) {
            rtn = LIC_STATUS_LICENSE_DELETED;
        } else if (LicenseStatus.LICENSE_SUSPENDED.compareTo(status) == 0) {
            rtn = LIC_STATUS_LICENSE_SUSPENDED;
        } else if (LicenseStatus.NOT_LICENSED.compareTo(status) == 0) {
            rtn = LIC_STATUS_NOT_LICENSED;
        } else if (LicenseStatus.ACTIVATED.compareTo(status) == 0) {
            rtn = LIC_STATUS_ACTIVATED;
        } else if (LicenseStatus.DEACTIVATED.compareTo(status) == 0) {
            rtn = LIC_STATUS_DEACTIVATED;
        } else if (LicenseStatus.ACTIVATED_ON_OTHER_MACHINE.compareTo(status) == 0) {
            rtn = LIC_STATUS_ACTIVATED_ON_OTHER_MACHINE;
        } else if (LicenseStatus.ACTIVATION_ERROR.compareTo(status) == 0) {
            rtn = LIC_STATUS_ACTIVATION_ERROR;
        } else if (LicenseStatus.ACTIVATION_DENIED.compareTo(status) == 0) {
            rtn = LIC_STATUS_ACTIVATION_DENIED;
        }	else { //default...ie if licStatus=LicenseStatus.UNKNOWN
            rtn = LIC_STATUS_NOT_LICENSED;
        } 

        return rtn;
    }

    /**
     * Matching is exact and case-sensitive. A null string throws NullPointerException from
     * compareTo.
     */
    private LicenseStatus convertToLicenseStatus(String licStatusStr) {
        LicenseStatus status;

        if (LIC_STATUS_LICENSED.compareTo(licStatusStr) == 0) {
            status = LicenseStatus.LICENSED;
        } else if (LIC_STATUS_LICENSE_DELETED.compareTo(licStatusStr) == 0) {
            status = LicenseStatus.LICENSE_DELETED;
        } else if (LIC_STATUS_LICENSE_SUSPENDED.compareTo(licStatusStr) == 0) {
            status = LicenseStatus.LICENSE_SUSPENDED;
        } else if (LIC_STATUS_NOT_LICENSED.compareTo(licStatusStr) == 0) {
            status = LicenseStatus.NOT_LICENSED;
        } else if (LIC_STATUS_ACTIVATED.compareTo(licStatusStr) == 0) {
            status = LicenseStatus.ACTIVATED;
        } else if (LIC_STATUS_DEACTIVATED.compareTo(licStatusStr) == 0) {
            status = LicenseStatus.DEACTIVATED;
        } else if (LIC_STATUS_ACTIVATED_ON_OTHER_MACHINE.compareTo(licStatusStr) == 0) {
            status = LicenseStatus.ACTIVATED_ON_OTHER_MACHINE;
        } else if (LIC_STATUS_ACTIVATION_ERROR.compareTo(licStatusStr) == 0) {
            status = LicenseStatus.ACTIVATION_ERROR;
        } else if (LIC_STATUS_ACTIVATION_DENIED.compareTo(licStatusStr) == 0) {
            status = LicenseStatus.ACTIVATION_DENIED;
        }	else { //default...ie if licStatus=LicenseStatus.UNKNOWN
            status = LicenseStatus.UNKNOWN;
        } 
        return status;
    }

    public void setAlternativeDownloadURL(String alternativeDownloadURL) {
        this.alternativeDownloadURL = alternativeDownloadURL;
    }

    public static void setFinishedLoadingFrame() {
        onFinishedLoadingFrame = true;
    }

    /**
     * returns the per-user application data directory for this major version, creating it if needed.
     */
    public static String getAppDataBaseDirectoryPath()
    {
        // Windows uses the APPDATA folder, which must be set. macOS uses Library/Application
        // Support under the home folder, and other systems use a hidden folder in the home folder.
        // The last folder is the major version. mkdirs failures are ignored, and the path is
        // returned anyway.
        StringBuilder path;
        if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
            path = new StringBuilder(System.getenv("APPDATA"));
            path.append(File.separator).append("IBM");
        } else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            path = new StringBuilder(System.getProperty("user.home"));
            path.append(File.separator).append("Library");
            path.append(File.separator).append("Application Support");
            path.append(File.separator).append("IBM");
        } else {
            path = new StringBuilder(System.getProperty("user.home"));
            path.append(File.separator).append(".IBM");
        }
        path.append(File.separator);
        path.append("SPSS Statistics");
        path.append(File.separator);
        path.append(SpecificationBuilder.getMajorVersion());

        File dir = new File(path.toString());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Waiting listener for a plain license check. run sends the request through
     * checkLicenseStatus, then sleeps in 200 ms steps until canTerminate. licenseFeatureChecked
     * stores the features, sets the available flag and notifies a thread waiting on this object.
     */
    public class CheckLicenseThread extends Thread implements LicenseManagerEventListener
    {
        private List<String> featureList;
        /**
         * The single-feature constructor keeps this CHECK_USER_LICENSE default; the list
         * constructor replaces it.
         */
        private LicenseManagerEvent.LicenseManagerResponseEventType licenseCheckRequestType = LicenseManagerEvent.LicenseManagerResponseEventType.CHECK_USER_LICENSE;
        private HashMap<String, LicenseInfo> licensedFeatures;
        private String transactionID;
        private boolean licenseCheckComplete;
        private boolean licenseCheckAvailable;

        public CheckLicenseThread(String licensedFeature)
        {
            this.featureList = new ArrayList<String>();  
            this.featureList.add(licensedFeature);

            licenseCheckComplete = false;
            licenseCheckAvailable = false;
        }        

        public CheckLicenseThread(List<String> licensedFeatures, LicenseManagerEvent.LicenseManagerResponseEventType featureCode)
        {

            this.featureList = licensedFeatures;
            licenseCheckRequestType = featureCode;  
            licenseCheckComplete = false;
            licenseCheckAvailable = false;

        }

        public void run() 
        {
            transactionID = checkLicenseStatus(featureList, licenseCheckRequestType);

            // Keeps the thread alive after the request, so the owner decides when it ends.
            while(!licenseCheckComplete) 
            {
                try 
                {
                    // Sleep for 0.2 seconds before looping again.
                    sleep(200);
                } catch (InterruptedException e) {}
            }
        }

        public void canTerminate() 
        {
            licenseCheckComplete = true;
        }

        public boolean isLicenseCheckAvailable() 
        {
            return licenseCheckAvailable;
        }

        /**
         * Returns the first requested feature, in list order, whose status is not LICENSED;
         * ACTIVATED also counts here. NOT_LICENSED is returned when no reply arrived or a feature
         * is missing.
         */
        public LicenseStatus getFailureStatus() 
        {
            if (licensedFeatures == null) {
                return LicenseStatus.NOT_LICENSED;
            }
            for (String feature: this.featureList) {
                LicenseInfo linfo = this.licensedFeatures.get(feature);

                if (linfo == null) {
                    return LicenseStatus.NOT_LICENSED;
                }

                if (linfo.getLicenseStatus() != LicenseInfo.LicenseStatus.LICENSED)
                    return linfo.getLicenseStatus();
            }
            return LicenseStatus.LICENSED;
        }

        public void userActivated(LicenseManagerActivateEvent evt)
        { 
        }

        public void userAuthenticated(LicenseManagerAuthenticationEvent evt) {}

        public void userDeactivated(LicenseManagerDeactivateEvent evt) {} 

        public void userReactivated(LicenseManagerReactivateEvent evt) {}

        public void licenseFeatureChecked(LicenseManagerCheckLicenseEvent evt) 
        { 
            // A mismatched transaction id only logs a warning; the features are still accepted.
            if ((this.transactionID != null) && (this.transactionID.compareTo(evt.getTransactionID()) == 0)) {
            } else {
                getLogger().logWarning(LicensingResUtil.getString("IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED"));
            }
            licensedFeatures = evt.getLicensedFeatures();
            licenseCheckAvailable = true;

            // notify needs this object's monitor. The flag is set before notifying, so a waiter
            // that had not started waiting yet still sees it afterwards.
            synchronized(this)
            {
                this.notify(); //NOTIFY
            }
        }

        public void productUpdateAvailable(LicenseManagerProductUpdateEvent evt) {}
    }


    /**
     * Snapshot of the stored reply, built by readCredentialsInfoFromRegistry.
     * buildOfflineCredentials reads its fields directly as well as through the getters; both dates
     * may be null.
     */
    private class CredentialsInfo
    {
        String mLoginID=null, mUniqueID=null;
        HashMap<String, LicenseInfo> mLicensedFeaturesMap;
        String mTransactionID;
        Date mOfflineExpiryDate;
        Date mCurrentDate;
        /**
         * Boxed, but readCredentialsInfoFromRegistry always passes a non-null value.
         */
        Boolean mIsTrialLicense;

        public CredentialsInfo(String loginID, String uniqueID, String transactionID, Date currentDate, Date offlineExpiryDate, Boolean isTrialLicense, HashMap<String, LicenseInfo> licensedFeatures)
        {   
            mTransactionID = transactionID;
            mUniqueID = uniqueID;
            mLoginID = loginID;
            mLicensedFeaturesMap = licensedFeatures;
            mCurrentDate = currentDate;
            mOfflineExpiryDate = offlineExpiryDate;
            mIsTrialLicense = isTrialLicense;
        }

        public HashMap<String, LicenseInfo> getLicensedFeaturesMap() {
            return mLicensedFeaturesMap;
        }

        public String getLoginID() {
            return mLoginID;
        }

        public String getUniqueID() {
            return mUniqueID;
        }

        public String getTransactionID() {
            return mTransactionID;
        }

        public Date getOfflineExpiryDate() {
            return mOfflineExpiryDate;
        }

        public Date getCurrentDate() {
            return mCurrentDate;
        }

        public Boolean getIsTrialLicense() {
            return mIsTrialLicense;
        }    

    }

    /**
     * run posts a checkForUpdates request to the unauthenticated endpoint, passes any reply to
     * processReceivedJSONMsg, and then sleeps until canTerminate. productUpdateAvailable keeps the
     * info and notifies the waiter in getProductUpdateInfo.
     */
    public class CheckProductUpdateThread extends Thread implements LicenseManagerEventListener
    {
        private String partNumber;
        private ProductUpdateInfo.PlatformType operatingSystem;
        private String language;
        private String currentBuildVersion;

        private ProductUpdateInfo updateInfo;
        private String transactionID;
        private boolean updateCompleted;
        private boolean updateAvailable;

        public CheckProductUpdateThread(String partNumber, ProductUpdateInfo.PlatformType operatingSystem, 
                String language, String currentBuildVersion)
        {
            this.partNumber = partNumber;
            this.operatingSystem = operatingSystem;
            this.language = language;
            this.currentBuildVersion = currentBuildVersion;

            updateCompleted = false;
            updateAvailable = false;

            updateInfo = null;
        }

        public void run() 
        {
            JSONObject checkProductUpdateJSONRequest = new JSONObject();
            checkProductUpdateJSONRequest.put(LicenseManager.LIC_API_VERSION_ID, LIC_API_VERSION);
            checkProductUpdateJSONRequest.put(LicenseManager.LIC_REQUEST_TYPE, LicenseManager.LIC_RESPONSETYPE_CHECKUPDATES);

            checkProductUpdateJSONRequest.put(LicenseManager.LIC_PART_NUMBER, partNumber);
            checkProductUpdateJSONRequest.put(LicenseManager.LIC_OPERATING_SYSTEM, ProductUpdateInfo.convertPlatformTypeToString(operatingSystem));
            checkProductUpdateJSONRequest.put(LicenseManager.LIC_LANGUAGE, language);
            checkProductUpdateJSONRequest.put(LicenseManager.LIC_CURRENT_PRODUCT_VERSION, currentBuildVersion);

            // Generated per run and echoed by the server; this thread does not compare it with the
            // reply.
            transactionID = generateTransactionID();
            checkProductUpdateJSONRequest.put(LicenseManager.LIC_TRANSACTION_ID, transactionID);   

            getLogger().logTrace(String.format(LicensingResUtil.getString("IDS_TRACE_SENDING_JSON"), checkProductUpdateJSONRequest.toString()));

            String b = "CheckProductUpdateThread sending request=" + checkProductUpdateJSONRequest.toString();
            b = b + " to " + licenseServerUnauthURL;

            getLogger().logTrace(b);

            JSONObject jsonObject = null;
            HttpMsgResponse resp;

            String strUrl= licenseServerUnauthURL;

            getLogger().logTrace("call CheckProductUpdateThread to browser here url=" + strUrl + "  JSON=" + checkProductUpdateJSONRequest.toString());
            if (mUseExternalBrowser) 
            {
                // The external browser must return a response object, whose JSON may be null.
                resp = mExternalBrowser.postJson(strUrl, checkProductUpdateJSONRequest.toString());
                jsonObject = (JSONObject) resp.getJsonObject();
            } else {
                // Returns an empty object on failure, which processReceivedJSONMsg logs as an
                // unknown reply, so no event fires and the waiter runs into its timeout.
                jsonObject = PostWithJava(strUrl, checkProductUpdateJSONRequest);
            }

            if (jsonObject != null) {
                getLogger().logTrace("   response JSON=" + (jsonObject == null ? "null" :jsonObject.toString()));
                processReceivedJSONMsg(jsonObject);
            } else {

                getLogger().logTrace("   response JSON=null");

            }

            // Keeps the thread alive until getProductUpdateInfo calls canTerminate.
            while(!updateCompleted)
            {
                try
                {
                    // Sleep for 0.2 seconds before looping again.
                    sleep(200);
                }catch(InterruptedException e)
                {
                }
            }
        }

        public void canTerminate()
        {
            updateCompleted = true;
        }

        public boolean isUpdateAvailable()
        {
            return updateAvailable;
        }

        public void userActivated(LicenseManagerActivateEvent evt) {} 
        public void userAuthenticated(LicenseManagerAuthenticationEvent evt) {} 
        public void userDeactivated(LicenseManagerDeactivateEvent evt) {} 
        public void licenseFeatureChecked(LicenseManagerCheckLicenseEvent evt) {}

        /**
         * Stores the info and sets the flag before notifying, so the waiter reads both after
         * waking.
         */
        public void productUpdateAvailable(LicenseManagerProductUpdateEvent evt)
        {
            this.updateInfo = evt.getProductUpdateInfo();
            updateAvailable = true;

            synchronized(this)
            {
                this.notify();
            }
        }

        public ProductUpdateInfo getUpdateInfo()
        {
            return updateInfo;
        }
    }

    /**
     * Waiting listener for activate, reactivate and deactivate. run sends the request through
     * checkLicenseStatus, then sleeps in 50 ms steps until canTerminate. userActivated and
     * licenseFeatureChecked keep the returned features, while userDeactivated only marks
     * completion. Each sets activationCheckAvailable before notifying.
     */
    public class ActivationThread extends Thread implements LicenseManagerEventListener
    {
        private List<String> featureList;
        private LicenseManagerEvent.LicenseManagerResponseEventType activationRequestType;
        private HashMap<String, LicenseInfo> licensedFeatures;
        private String transactionID;
        private boolean activationCheckComplete;
        private boolean activationCheckAvailable;

        public ActivationThread(String licensedFeature, LicenseManagerEvent.LicenseManagerResponseEventType eventType)
        {
            this.featureList = new ArrayList<String>();
            this.featureList.add(licensedFeature);

            activationCheckComplete = false;
            activationCheckAvailable = false;
            // Checked only when assertions are enabled; the list constructor does not check the
            // type at all.
            assert((eventType == LicenseManagerResponseEventType.ACTIVATE) || 
                    (eventType == LicenseManagerResponseEventType.DEACTIVATE) ||
                    (eventType == LicenseManagerResponseEventType.REACTIVATE));
            activationRequestType = eventType;
        }

        public ActivationThread(List<String> featureList, LicenseManagerEvent.LicenseManagerResponseEventType eventType)
        {
            this.featureList = featureList;
            activationRequestType = eventType; 
            activationCheckComplete = false;
            activationCheckAvailable = false;

        }

        public void run() 
        {
            transactionID = checkLicenseStatus(featureList, activationRequestType);

            // Keeps the thread alive until the owner calls canTerminate.
            while(!activationCheckComplete) 
            {
                try 
                {
                    // Sleep for 0.05 seconds before looping again.
                    sleep(50);
                } catch (InterruptedException e) {}
            }
        }

        public void canTerminate() 
        {
            activationCheckComplete = true;
        }

        public boolean isActivationCheckAvailable() 
        {
            return activationCheckAvailable;
        }

        /**
         * Same rule as CheckLicenseThread.getFailureStatus: the first requested feature not
         * LICENSED, or NOT_LICENSED when no reply arrived or a feature is missing.
         */
        public LicenseStatus getFailureStatus() 
        {
            if (licensedFeatures == null) {
                return LicenseStatus.NOT_LICENSED;
            }
            for (String feature: this.featureList) {
                LicenseInfo linfo = this.licensedFeatures.get(feature);

                if (linfo == null) {
                    return LicenseStatus.NOT_LICENSED;
                }

                if (linfo.getLicenseStatus() != LicenseInfo.LicenseStatus.LICENSED)
                    return linfo.getLicenseStatus();
            }
            return LicenseStatus.LICENSED;
        }

        public void userActivated(LicenseManagerActivateEvent evt)
        {
            // A mismatched transaction id only logs a warning; the reply is still accepted.
            if ((this.transactionID != null) && (this.transactionID.compareTo(evt.getTransactionID()) == 0)) {
            } else {
                getLogger().logWarning(LicensingResUtil.getString("IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED"));
            }

            licensedFeatures = evt.getLicensedFeatures();
            activationCheckAvailable = true;

            synchronized(this)
            {
                this.notify();  //NOTIFY
            }
        }

        public void userAuthenticated(LicenseManagerAuthenticationEvent evt) {}    

        /**
         * A deactivate keeps no feature map; it only signals completion to the waiter.
         */
        public void userDeactivated(LicenseManagerDeactivateEvent evt) {
            if ((this.transactionID != null) && (this.transactionID.compareTo(evt.getTransactionID()) == 0)) {
            } else {
                getLogger().logWarning(LicensingResUtil.getString("IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED")); 
            }

            activationCheckAvailable = true;

            synchronized(this)
            {
                this.notify();
            }
        }

        public void licenseFeatureChecked(LicenseManagerCheckLicenseEvent evt) 
        {
            if ((this.transactionID != null) && (this.transactionID.compareTo(evt.getTransactionID()) == 0)) {
            } else {
                getLogger().logWarning(LicensingResUtil.getString("IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED"));
            }

            // A reactivate that clears the credentials fires an empty map, so getFailureStatus
            // then reports NOT_LICENSED.
            licensedFeatures = evt.getLicensedFeatures();
            activationCheckAvailable = true;

            synchronized(this)
            {
                this.notify();
            }
        }

        public void productUpdateAvailable(LicenseManagerProductUpdateEvent evt) {}
    }

    public enum LicenseCheckState{
        BASE_VALID_SERVER_REACHABLE,  // a valid base license ie authentication and activation could be found
        VALID_SERVER_UNREACHABLE_OFFLINE_VALID, // no access to server, but offline credentials are valid
        /**
         * Not used by isValidLicenseCheckState as a valid state.
         */
        INVALID_SERVER_REACHABLE_AUTHENTICATION_FAILED,
        INVALID_SERVER_UNREACHABLE_MUST_AUTHENTICATE,
        INVALID_SERVER_UNREACHABLE_OFFLINE_EXPIRED;
    }

    /**
     * LICENSE ONLINE STATE
     * VALID_SERVER_REACHABLE the server could be reached
     * VALID_SERVER_UNREACHABLE_OFFLINE_OK  -  the server could not be reached but the offline credentials are still valid
     * INVALID_SERVER_UNREACHABLE_MUST_AUTHENTICATE we have no stored credentials and we couldn't reach the server
     * INVALID_SERVER_UNREACHABLE_OFFLINE_EXPIRED - the offline period has expired or the clock was tampered with.
     */
    public static enum LicenseOnlineState{
        VALID_SERVER_REACHABLE,
        VALID_SERVER_UNREACHABLE_OFFLINE_OK,
        INVALID_SERVER_UNREACHABLE_MUST_AUTHENTICATE,
        INVALID_SERVER_UNREACHABLE_OFFLINE_EXPIRED;
    }
    /**
     * AUTHENTICATION_AND_ACTIVATION_STATES  for fetch/activation dialog
     */
    public enum AuthenticationAndBaseLicenseState{
        AUTHENTICATION_SUCESS,
        AUTHENTICATION_FAILURE,
        SWITCH_ID,
        RETRY
    }

    /**
     * Result of the license checks. canRunBase combines the online state, whether sign-in was
     * required, and the base result.
     */
    class LicenseCheckResults
    {
        LicenseOnlineState mLicenseOnlineState;
        LicenseBaseOptionsResults mLicenseBaseOptionResults;
        boolean mRequiredAuthentication; // false for the offline mode, or when valid credentials are stored
        boolean mSuccessfullAuthentication;

        /**
         * 
         * @return true if the online state is valid and the base license is valid
         */

        boolean canRunBase(){

            // Example: server reachable, no stored credentials, sign-in succeeded and base valid
            // gives true; the same without sign-in success gives false. Any invalid online state
            // gives false.
            boolean canRun = false;

            if (isValidOnlineState(mLicenseOnlineState)) {
                if (mRequiredAuthentication) {
                    // authentication must have succeeded and the base license must be valid
                    canRun = mSuccessfullAuthentication && (mLicenseBaseOptionResults != null) && mLicenseBaseOptionResults.isBaseValidLicense();
                } else {
                    // When no base result was set, canRun stays false.
                    if (mLicenseBaseOptionResults != null)
                        canRun = mLicenseBaseOptionResults.isBaseValidLicense();
                }
            }

            return canRun;
        }

        /**
         * Returns false at the first option mapped to false. Null values are skipped and an empty
         * map gives true. Requires non-null base-option results.
         */
        public boolean areAllOptionsValid() {
            HashMap<String, Boolean> optionsMap = this.mLicenseBaseOptionResults.getOptionFeaturesMap();
            Iterator<String> keys = optionsMap.keySet().iterator();
            boolean allValid = true;
            while(keys.hasNext()) 
            {
                String nextKey = keys.next();
                Boolean isValid = optionsMap.get(nextKey);
                if (isValid != null) {
                    if (isValid == false) {
                        allValid = false;
                        break;
                    }
                }
            }

            return allValid;
        }

        /**
         * An option absent from the map counts as false.
         */
        public boolean isOptionValid(String option) {
            Boolean isValid = this.mLicenseBaseOptionResults.getOptionFeaturesMap().get(option);

            return isValid != null ? isValid : false;
        }	

        public void requiredAuthentication(boolean isRequired) {
            mRequiredAuthentication = isRequired;
        }
        public void setSuccessfullAuthentication(boolean isSuccess) {
            mSuccessfullAuthentication = isSuccess;
        }
        public boolean isSuccessfullAuthentication() {
            return mSuccessfullAuthentication;
        }

        public void setLicenseOnlineState(LicenseOnlineState status) {
            mLicenseOnlineState = status;
        }
        public LicenseOnlineState getLicenseOnlineState(){
            return mLicenseOnlineState;
        }

        public LicenseBaseOptionsResults getLicenseBaseOptionsResults(){

            return mLicenseBaseOptionResults;
        }

        public void setLicenseBaseOptionsResults(LicenseBaseOptionsResults optionResults) {
            mLicenseBaseOptionResults = optionResults;
        }

        /**
         * Marks authentication as required and copies the success flag and the base and option
         * results.
         */
        public void copyAuthenticationResults(AuthenticateResults authResults) {
            this.requiredAuthentication(true);
            this.setSuccessfullAuthentication(authResults.isSuccessfullAuthenticationAndActivation());
            this.setLicenseBaseOptionsResults(authResults.getLicenseBaseOptionsResults());
        }
    }

    /**to share results internally; make public if necessary.
     */	
    class PrivateLicenseCheckResults extends LicenseCheckResults
    {
        LicenseLogger.ErrorDlgButtonOption mErrorDlgButtonOption;

        public void setErrorDlgButtonOption(ErrorDlgButtonOption errorDlgButtonOption) {
            this.mErrorDlgButtonOption = errorDlgButtonOption;
        }

        public ErrorDlgButtonOption getErrorDlgButtonOption() {
            return mErrorDlgButtonOption;
        }
    }

    /**contains the BASE and OPTION license results
     */
    class LicenseBaseOptionsResults
    {
        /**
         * The base starts invalid, and the option map starts empty.
         */
        boolean mBaseValidLicense;
        HashMap<String, Boolean> mOptionFeaturesMap;

        public LicenseBaseOptionsResults() {
            mBaseValidLicense = false;
            mOptionFeaturesMap = new HashMap<String, Boolean>(); 	  
        }

        public boolean isBaseValidLicense() {
            return mBaseValidLicense;
        }	  

        public void setBaseValidActivatedLicense(boolean status) {
            this.mBaseValidLicense = status;
        }

        public HashMap<String, Boolean> getOptionFeaturesMap() {
            return mOptionFeaturesMap;
        }

        public  void addToOptionFeaturesMap(String feature, boolean isLicensed){
            this.mOptionFeaturesMap.put(feature, isLicensed);
        }
    }

    class PrivateLicenseBaseOptionsResults extends LicenseBaseOptionsResults
    {
        LicenseLogger.ErrorDlgButtonOption mErrorDlgButtonOption;
        /**
         * Set by performFeatureStateCheck when the base status is DEACTIVATED.
         */
        private boolean mLicenseDeactivated = false;
        private boolean mForceReauthentication = false;

        public void setErrorDlgButtonOption(ErrorDlgButtonOption errorDlgButtonOption) {
            this.mErrorDlgButtonOption = errorDlgButtonOption;
        }

        public ErrorDlgButtonOption getErrorDlgButtonOption() {
            return mErrorDlgButtonOption;
        }

        public boolean isLicenseDeactivated() {
            return mLicenseDeactivated;
        }

        public void setLicenseDeactivated(boolean mLicenseDeactivated) {
            this.mLicenseDeactivated = mLicenseDeactivated;
        }

        public void setForceReauthentication(boolean reauthentication) {

            this.mForceReauthentication = reauthentication;
        }

        public boolean isForceReauthentication() {
            return mForceReauthentication;
        }
    }

    /**results of an authentication.
     */
    class AuthenticateResults
    {
        LicenseBaseOptionsResults mLicenseBaseOptionsResults;
        boolean mSuccessfullAuthenticationAndActivation;

        public AuthenticateResults()
        {	   
            mLicenseBaseOptionsResults = new LicenseBaseOptionsResults();  //prevents null check in all callers to authenticate
            mSuccessfullAuthenticationAndActivation = false;
        }

        public boolean isSuccessfullAuthenticationAndActivation() {
            return mSuccessfullAuthenticationAndActivation;
        }	    

        public void setSuccessfullAuthenticationAndActivations(boolean status) {
            mSuccessfullAuthenticationAndActivation = status;
        }

        public LicenseBaseOptionsResults getLicenseBaseOptionsResults() {
            return mLicenseBaseOptionsResults;
        }

        public void setLicenseBaseOptionsResults(LicenseBaseOptionsResults results) {
            mLicenseBaseOptionsResults = results;
        }

        /**
         * Writes through to the current base-options object, so it must come after any
         * setLicenseBaseOptionsResults call that should receive it.
         */
        public void setBaseValidLicense(boolean status){
            mLicenseBaseOptionsResults.setBaseValidActivatedLicense(status);
        }

        public  void addToOptionFeaturesMap(String feature, boolean isLicensed){
            mLicenseBaseOptionsResults.addToOptionFeaturesMap(feature, isLicensed);
        }
    }

    /**to share results internally; make public if necessary.
     */
    class PrivateAuthenticateResults extends AuthenticateResults
    {
        LicenseLogger.ErrorDlgButtonOption mErrorDlgButtonOption;


        public void setErrorDlgButtonOption(ErrorDlgButtonOption errorDlgButtonOption) {
            this.mErrorDlgButtonOption = errorDlgButtonOption;
        }

        public ErrorDlgButtonOption getErrorDlgButtonOption() {
            return mErrorDlgButtonOption;
        }    	
    }

    /**
     * Static helper that POSTs a JSON string with HTTP Basic authentication and reports only
     * success or failure.
     */
    public static class CloudantConnector
    {
        /**
         * posts the JSON string to the given URL with basic authentication; user and password are given base64 encoded.
         */
        public static boolean postJSONToRepository(String strUrl, String jsonString, String encodedUser, String encodedPassword)
        {
            boolean success = true;
            try {
                URL url = new URL(strUrl);
                HttpsURLConnection con = null;
                try {
                    con = (HttpsURLConnection) url.openConnection();
                    try {
                        // User and password arrive Base64-encoded, are decoded, then re-encoded
                        // together as user:password for the Basic header. Example: user a and
                        // password b give YTpi.
                        String user = new String(Base64.decodeBase64(encodedUser.getBytes()));
                        String password = new String(Base64.decodeBase64(encodedPassword.getBytes()));
                        String authorization = new String(Base64.encodeBase64((user + ":" + password).getBytes()));

                        con.setRequestMethod("POST");
                        con.setDoOutput(true);
                        con.setDoInput(true);
                        con.setUseCaches(false);
                        con.setAllowUserInteraction(false);
                        con.setRequestProperty("Content-Type", "application/json");
                        con.setRequestProperty("Authorization", "Basic " + authorization);
                    } catch (ProtocolException e) {
                        e.printStackTrace();
                        success = false;
                    }

                    // A ProtocolException above still lets the write go ahead; any IOException
                    // from here on sets success to false.
                    OutputStream os = con.getOutputStream();
                    try {
                        OutputStreamWriter writer = new OutputStreamWriter(os);
                        writer.write(jsonString);
                        writer.flush();
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        success = false;
                    } finally {
                        if (os != null) {
                            os.close();
                        }
                    }

                    // The body is read only to complete the exchange. A status of 400 or above
                    // makes getInputStream throw, which sets success to false.
                    InputStream in = con.getInputStream();
                    String response = null;
                    try {
                        BufferedReader br = new BufferedReader(new InputStreamReader(in));
                        String line;
                        while ((line = br.readLine()) != null) {
                            response = response + line;
                        }
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        success = false;
                    } finally {
                        if (in != null) {
                            in.close();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    success = false;
                } finally {
                    // Always disconnects once a connection was opened, whatever happened during
                    // the exchange.
                    if (con != null) {
                        con.disconnect();
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                success = false;
            }
            return success;
        }
    }
}
