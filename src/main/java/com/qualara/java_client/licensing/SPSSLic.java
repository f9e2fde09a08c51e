package com.qualara.java_client.licensing;

import com.ibm.spss.common.licensing.LicenseInfo;
import com.ibm.spss.common.licensing.LicenseManager;
import com.ibm.spss.instrumentation.InstrumentManager;
import com.ibm.spss.instrumentation.util.CredentialsInfo;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.UpdateUserPrefs;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.core.server.packages.BackendPkg;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.shared.core_tools.logging.LicenseLogger;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.prefs.Preferences;

/**
 * The purpose of the SPSSLic class is to interface to the pre-existing SPSS licensing support.
 * 
 */
public class SPSSLic {

	public static final int SPSSLM_OPTSOLUTIONSPUB = 1; // option: *SOLUTIONSPUB
	public static final int SPSSLM_OPTCLEMSERVER = 2;   // option: *CLEMSERVER (xtension)
	public static final int SPSSLM_OPTUI = 4;                // SPSS UI has an option which needs to be displayed -- decode as "Working plus"
	public static final int SPSSLM_OPTCATS = 5;                // option: *CROSSTABS

	public static final int SPSSLM_OPT_PM_WIZARD = 7;       // PM wizard option
	public static final int SPSSLM_OPT_PF_WIZARD = 8;         // forecasting wizard


	//
	// setDaemonName errors
	//
	public static final int SC_ERR_NOKEYFILE = 1; /* can't find license key */
	public static final int SC_ERR_INVALIDKEY = 2;   /* Password check failed for keyfile */
	public static final int SC_ERR_EXPIREDKEY = 3; /* Key is expired */
	public static final int SC_ERR_EXCESSUSERS = 4; /* Excessive users on this terminal server */
	public static final int SC_ERR_LICVERSION = 5; /* Wrong version */
	public static final int SC_ERR_PLATFORM = 6;               /* wrong platform */
	public static final int SC_ERR_RELEASE = 7;                        /* wrong release */
	public static final int SC_ERR_NOTCD = 8;                                /* got lock key but not CD-ROM */

	public static final int SC_ERR_SERVERDOWN = 9;     /* SPSS server is down */
	public static final int SC_ERR_NETWORKPROBLEM = 10;    /* network problem */
	public static final int SC_ERR_MISCKEY = 11;       /* Miscellaneous keyfile trouble (mostly of interest to support) */
	public static final int SC_ERR_TERMINALSERVER = 12;    /* server version on terminal server */
	public static final int SC_ERR_EXPIREDTEMPLICENSE = 13; /* Temp. license is expired */

	//
	// Donlge related errors
	//
	public static final int SC_ERR_DONGLEMISSING = 21;     
	public static final int SC_ERR_DONGLEDRIVER = 22;      
	public static final int SC_ERR_DONGLEDLL = 23;     
	public static final int SC_ERR_DONGLEMISC = 24;    

	//
	// expire types returned when getting expire date 
	//
	public static final int SPSSLM_EXPIRE_FIXED = 0;
	public static final int SPSSLM_EXPIRE_TRIAL = 1;
	public static final int SPSSLM_EXPIRE_INTERVAL = 2;

	//
	// update types
	//
	public static final int SPSSLV_UPDATE_SLM = 0;
	public static final int SPSSLV_UPDATE_SPSSLV = 1;
	public static final int SPSSLV_UPDATE_CLIENT = 2;

	private static StatsLicenseLogger statsLogger = null;

	private static String STATISTICS_PRODUCT_NAME;
	private static final String STATISTICS_BASE;
	private static final String STATS_OPTION_TABLES_AND_STATS;
	private static final String STATS_OPTION_SAMPLING_AND_TESTING;
	private static final String STATS_OPTION_FORECASTING_AND_TREES;
	private static final String[] mapOptionToOptionString;

	public enum StatsLicensedOption { STATS_LICENSED_BASE,
		STATS_LICENSED_TABLES_AND_STATS,
		STATS_LICENSED_SAMPLING_AND_TESTING,
		STATS_LICENSEDFORECASTING_AND_TREES,
		STATS_LICENSED_NONE };

		static {
			try {
				System.loadLibrary("spssstat"); // load native interfaces
				ComponentState.trace1("SPSSLic - native interfaces are loaded.", 32);
			} catch (Throwable e) {
				ComponentState.trace1("SPSSLic - failed to load native interfaces.", 32);
				e.printStackTrace();
			}
			// The product prefix depends on whether the app is a thin-client React UI. Every
			// option string below is built from it, so it must be set before them.
			if (VersionInfo.IsApplicationOnThinClient() && VersionInfo.IsApplicationReactUI())
				STATISTICS_PRODUCT_NAME = "statsnext";
			else
				STATISTICS_PRODUCT_NAME = "statistics";

			ComponentState.trace1("SPSSLic - native interfaces are loaded.", 32);

			statsLogger = null;
			STATISTICS_BASE = STATISTICS_PRODUCT_NAME + "-base";
			STATS_OPTION_TABLES_AND_STATS = STATISTICS_PRODUCT_NAME + "-standard-opt";
			STATS_OPTION_SAMPLING_AND_TESTING =  STATISTICS_PRODUCT_NAME + "-testing-opt";
			STATS_OPTION_FORECASTING_AND_TREES = STATISTICS_PRODUCT_NAME + "-predict-opt";

			// The order must match StatsLicensedOption ordinals, because NN, the cache and
			// mapFeatureStrToSubFeature index this array by ordinal.
			mapOptionToOptionString = new String [] {
					STATISTICS_BASE,
					STATS_OPTION_TABLES_AND_STATS,
					STATS_OPTION_SAMPLING_AND_TESTING,
					STATS_OPTION_FORECASTING_AND_TREES,
					"" /* last one for NONE */
			};
		}

		/**
		 * Set the base feature code and the release.
		 *
		 * @param base base feature code
		 * @param release release number
		 */
		public static native void M (int base, double release);

		/**
		 * Method to support interface to SPSS licensing support
		 * @param base int
		 * @param release double
		 */
		public static void MCmn( int base, double release )
		{
			if (VersionInfo.IsApplicationOnPrem()) {
				M (base, release);
			} else {
				MM(base, release);
			}
		}

		public static void MM( int base, double release )
		{
			m_base = base;
			m_release = release;
			ComponentState.trace1("SPSSLic - scSetBase(" + base + ", " + release + ")", 32);
		}

		/**
		 * Specify where to find the SPSS license file.
		 *
		 * @param path Specify the path to the key file.
		 */
		public static native void O (String path);

		/**
		 * Last feature passed to a license check.
		 */
		private static int s_lastFeature = 0;


		/**
		 * Error code of the last subscription license check.
		 */
		private static int s_lastErrorCode = 0;


		/**
		 * Method to support interface to SPSS licensing support
		 * @param path String
		 */
		public static void OCmn( String path )
		{
			if (VersionInfo.IsApplicationOnPrem()) {
				O (path);
			} else {
				OO(path);
			}

		}


		public static void OO( String path )
		{
			m_path = path;
			ComponentState.trace1("SPSSLic - *DEPRECATED* scSetPath(" + path + ")", 32);
		}


		/**
		 * Set the license daemon name. 
		 *
		 * @param daemonName Specify the full daemon name.
		 */

		public static native void P (String daemonName);


		static private int m_base = 0;
		static private double m_release = 0;
		static private String m_path = "";

		static private String m_DaemonName = "";
		private static int m_lastGetLicStatusCode = 0;
		private static int m_lastGetLicStatusFeature = 0;
		private static boolean m_ClientlessBackend = false;


		/**
		 * 
		 * @param daemonName
		 */
		public static void PP( String daemonName )
		{
			m_DaemonName = daemonName;
			ComponentState.trace1("SPSSLic - *DEPRECATED* scSetDaemonName(" + daemonName + ")", 32);
		}

		/**
		 * 
		 * @return 1 if permitted, else 0.
		 */
		public static int scTest( int feature )
		{
			int retCode = 0;

			s_lastFeature = feature;

			if (VersionInfo.IsApplicationOnPrem()) {
				retCode = N(feature);
			} else {
				retCode = NN(feature);
				// The subscription path records 3 for any denial, overwriting the code NN set.
				s_lastErrorCode = ((retCode == 1) ? 0 : 3);
			}

			ComponentState.trace1("SPSSLic - scTest(" + feature + ") returned " + retCode, 32);

			return retCode;
		}
		/**
		 * Ask the user to confirm signing out.
		 *
		 * @return true if confirmed, else false.
		 */
		public static boolean confirmSignOutAndExit( ) {
			boolean retCode = false;
			if (cloudLicenseManager != null) {
				retCode = cloudLicenseManager.confirmSignOutWithUI();
			}

			return retCode;
		}


		/**
		 * Sign out and release activation for subscription users before exiting the app.
		 *
		 * @return none
		 */
		public static void signOutAndExit() {
			if (cloudLicenseManager != null) {
				ComponentState.trace1("SPSSLic - signOutAndExit", 32);

				// bypass UI logic if running in React
				if (VersionInfo.IsApplicationReactUI())
					cloudLicenseManager.releaseLicensingActivation();
				else
					cloudLicenseManager.releaseLicensingActivationWithUI(false);

				ComponentState.trace1("SPSSLic - signOutAndExit complete", 32);
			}

		}

		/**
		 * Check the license for the specified feature.
		 *
		 * @param featureCode
		 * @return 1 if permitted, else 0.
		 */
		public static native int N(int featureCode);

		// NN  support starts here -------------------
		public static StatsLicensedOption mapPremFeatureToSubOption(int feature) {
			StatsLicensedOption retval = StatsLicensedOption.STATS_LICENSED_NONE;

			// Only a base of 1200 is mapped; any other base returns NONE, so every feature check
			// on the subscription path fails. The feature is added to the base, e.g. feature 2
			// gives 1202 (STATSLM_OPTPRO), which maps to the tables-and-stats option.
			if (m_base == 1200 ) {
				int value = m_base + feature;

				switch(value) {
				case STATSLM_OPTBASE :
				case STATSLM_OPTVALIDATA :
				case STATSLM_OPTBOOT :
				case STATSLM_OPTPLUS :
					retval = StatsLicensedOption.STATS_LICENSED_BASE;
					break;

				case STATSLM_OPTPRO :
				case STATSLM_OPTCTABLE :
				case STATSLM_OPTADV :
					retval = StatsLicensedOption.STATS_LICENSED_TABLES_AND_STATS;
					break;

				case STATSLM_OPTCYT :
				case STATSLM_OPTMARKT :
				case STATSLM_OPTMVPROC :
				case STATSLM_OPTCJOINT :
				case STATSLM_OPTCSAMPLE :
					retval = StatsLicensedOption.STATS_LICENSED_SAMPLING_AND_TESTING;
					break;

				// These codes are valid features but have no subscription option, so NN returns 0
				// for them and logs them as an unknown feature code.
				case STATSLM_OPTTABLE :
				case STATSLM_OPTTREND :
				case STATSLM_OPTADVIZ :
				case STATSLM_OPTMAPX :
				case STATSLM_OPTPROG :
				case STATSLM_OPTNPES :
					retval = StatsLicensedOption.STATS_LICENSED_NONE;
					break;

				case STATSLM_OPTTREEVIEW :
				case STATSLM_OPTNTREND :
				case STATSLM_OPTNEURAL :
				case STATSLM_OPTRFM :
					retval = StatsLicensedOption.STATS_LICENSEDFORECASTING_AND_TREES;
					break;

				default :
					retval = StatsLicensedOption.STATS_LICENSED_NONE;
				break;
				}
			}
			return retval;
		}

		public static String mapPremFeatureToLicenseString(int feature) {
			String retval = "";

			// With no cloud manager, or on a trial, every feature reports the base option string,
			// so expiry lookups use the base entry.
			if (cloudLicenseManager == null || getCachedIsTrialLicense()) {
				retval = STATISTICS_BASE; // we didn't check it out -- simulate licensed base
			} else {
				StatsLicensedOption saveVal = mapPremFeatureToSubOption(feature);

				switch(saveVal) {
				case STATS_LICENSED_BASE :
					retval = STATISTICS_BASE;
					break;

				case STATS_LICENSED_TABLES_AND_STATS :
					retval = STATS_OPTION_TABLES_AND_STATS;
					break;

				case STATS_LICENSED_SAMPLING_AND_TESTING :
					retval = STATS_OPTION_SAMPLING_AND_TESTING;
					break;
				case STATS_LICENSEDFORECASTING_AND_TREES :
					retval = STATS_OPTION_FORECASTING_AND_TREES;
					break;
				default :
					retval = "";
					break;
				}
			}
			return retval;
		}

		// Returns true if activation credentials are stored in the registry, and false otherwise.
		public static boolean isTrialFirstTime() {
			boolean retval = false;
			if (cloudLicenseManager != null)
				retval = cloudLicenseManager.hasActivationCredentialsInRegistry();
			return retval;
		}

		/**
		 * Force a reload of license settings. Currently only valid for subscription licensing.
		 * @param featureCode
		 * @return 1 if permitted, else 0.
		 */
		public synchronized static int NN2(int featureCode) {

			// update user preferences before issuing a re-check
			new UpdateUserPrefs(false);
			int retCode = NN(featureCode);

			return retCode;
		}
		public static LicenseManager getLicenseManager() {
			if ( cloudLicenseManager == null ) {
				String buildVersion = VersionInfo.getAppVersionString();
				String buildNumber = VersionInfo.getBuildNumberString();

				if (VersionInfo.IsApplicationReactUI())
					buildVersion = VersionInfo.getProductNickName();

				Preferences preferences = null;

				ComponentState.trace1("getLM() ClientLess=" + m_ClientlessBackend, 32);

				// A clientless backend reads the "ui" node under the base user preferences instead
				// of the UI preferences, so both modes use the same keys.
				if ( m_ClientlessBackend ) {
					preferences = PrefsMgr.getPrefsMgr().getBaseUserPrefs().node("ui");
				} else {
					preferences = PrefsMgr.getPrefsMgr().getUIUserPrefs();
				}

				if ( cloudLicenseManager == null )
				{
					File tempDir = SPSSLic.getLicenseTempDir();

					if (statsLogger == null) {
						statsLogger = new StatsLicenseLogger();
					}
					LicenseManager.setLogger(statsLogger);

					// figure out our ui mode and browser interface, if necessary
					int uiMode = 1;
					ReactUIBrowser theBrowser = null;
					boolean productionUI = false;
					if (VersionInfo.IsApplicationReactUI()){
						uiMode = 2;
						productionUI = CommandLine.isReactUIProduction();
						if (!productionUI) {
							theBrowser = new ReactUIBrowser();
						}
					}

					cloudLicenseManager = new LicenseManager(tempDir, buildVersion, buildNumber, preferences, false,
							uiMode, theBrowser, productionUI);

					String shortCheckFlag = System.getenv("SPSS_LIC_QATEST_SHORT_CHECK");

					// Setting the environment variable to "yes" (in any letter case) shortens the
					// refresh to 2 minutes instead of 6 hours. The period is set only when the
					// manager is created.
					if ( null != shortCheckFlag && (shortCheckFlag.compareToIgnoreCase("yes") == 0 )){
						refreshPeriodInMilliseconds = refreshShortPeriodInMilliseconds;
					} else {
						refreshPeriodInMilliseconds = refreshLongPeriodInMilliseconds;
					}

					ComponentState.trace1("refreshPeriod set to (msec):" + refreshPeriodInMilliseconds, 32);
				}
			}

			return cloudLicenseManager;
		}

		public static File getLicenseTempDir() {
			return ExecStartupPreferences.getTempDirectory();
		}

		public static int mapFeatureStrToSubFeature(String sub_feature) {
			int i = -1;

			if( sub_feature != null ) {
				// Returns the index matching StatsLicensedOption order, or -1 when the string is
				// null or unknown. The empty NONE entry matches "" and returns 4.
				for( i = 0; i < mapOptionToOptionString.length; i++ ) {
					if( mapOptionToOptionString[i].compareTo(sub_feature) == 0 )
						break;
				}

				if( i == mapOptionToOptionString.length )
					i = -1;
			}

			return i;

		}


		/**
		 * Data structure for keeping track of when a licensed feature is valid until. Example
		 * usage is to cache licensing status when the daemon starts up so that each engine that
		 * gets started does not have to go back to the license server for the info.
		 */
		private static class CachedOption {
			private boolean isLicensed;
			private Date expiryDate;

			CachedOption (boolean licensed, Date expiryDate) {
				Initialize(licensed, expiryDate);
			}

			public void Initialize(boolean licensed, Date expire) {
				isLicensed = licensed;
				expiryDate = expire;
			}

			public boolean getIsLicensed () {
				return isLicensed;
			}

			public Date getExpiryDate () {
				return expiryDate;
			}
		}

		private static boolean useCachedValues = false;
		private static Boolean startupIsTrialLicense = null;
		private static Integer startupOfflineDaysRemaining = null;
		private static Integer startupLicensedDaysRemaining = null;

		private static CachedOption [] startupCachedOptions = null;

		public static boolean getCachedIsTrialLicense() {
			boolean retVal = false;
			synchronized(SPSSLic.class) {
				if( startupIsTrialLicense != null )
					retVal = startupIsTrialLicense.booleanValue();
			}
			ComponentState.trace1("SPSSLic getCachedIsTrialLicense=" + retVal, 32);

			return retVal;
		}

		public static int getCachedLicensedDaysRemaining() {
			int retVal = -1;

			synchronized(SPSSLic.class) {
				if( startupLicensedDaysRemaining != null)
					retVal = startupLicensedDaysRemaining.intValue();
			}

			ComponentState.trace1("SPSSLic getCachedLicensedDaysRemaining=" + retVal, 32);

			return retVal;
		}
		public static int getCachedOfflineDaysRemaining() {
			int retVal = -1;

			synchronized(SPSSLic.class) {
				if( startupOfflineDaysRemaining != null)
					retVal = startupOfflineDaysRemaining.intValue();
			}

			ComponentState.trace1("SPSSLic getCachedOfflineDaysRemaining=" + retVal, 32);

			return retVal;
		}

		public static CachedOption getCachedOption(String sub_feature) {
			int index = mapFeatureStrToSubFeature(sub_feature);
			CachedOption retval = null;

			if( index != -1 ) {

				synchronized(SPSSLic.class) {
					// startupCachedOptions must already be loaded when a valid index is found, or
					// this throws.
					retval = startupCachedOptions[index];
				}
			}

			if( retval == null ) {
				// A missing or unknown option reports unlicensed with a fixed past expiry date, so
				// callers never receive null.
				retval = new CachedOption(false, new Date(new GregorianCalendar(2019, 0, 1).getTimeInMillis()));
			}

			ComponentState.trace1("SPSSLic getCachedOption(" + sub_feature + ")=" + retval.getIsLicensed() + " " + retval.getExpiryDate(), 32);

			return retval;			
		}

		public static CachedOption getCachedOption(int sub_feature) {
			CachedOption retval = null;

			// startupCachedOptions must already be loaded, or reading its length throws a
			// NullPointerException. The range check is done outside the lock.
			if( sub_feature >= 0 && sub_feature < startupCachedOptions.length ) {

				synchronized(SPSSLic.class) {
					retval = startupCachedOptions[sub_feature];
				}
			}

			if( retval == null ) {
				retval = new CachedOption( false, new Date(new GregorianCalendar(2019, 0, 1).getTimeInMillis()));
			}

			ComponentState.trace1("SPSSLic getCachedOption2(" + sub_feature + ")=" + retval.getIsLicensed() + " " + retval.getExpiryDate(), 32);

			return retval;			
		}

		/**
		 * Read the registry and cache values that will be used for daemon engine start up
		 * @param ilm - the license manager to read the values from
		 */
		private static void loadLicenseCacheFromRegistry (LicenseManager ilm) {
			CachedOption cachedOptions[] = new CachedOption [StatsLicensedOption.values().length];
			boolean isLicTrialOnFirstRun = false; // not impacting default
			int licensedDaysRemaining = -1;
			isLicTrialOnFirstRun = ilm.isTrialLicense();
			Boolean baseLicensed = null;

			for (StatsLicensedOption option : StatsLicensedOption.values())
			{
				int ordinal = option.ordinal();

				// if we are using trial license, anything that isn't base is base
				if( option == StatsLicensedOption.STATS_LICENSED_BASE ||
						isLicTrialOnFirstRun == false )
				{
					boolean licensed = false;
					Date expireDate = null;
					String featureName = mapOptionToOptionString[ordinal];


					if( ordinal == StatsLicensedOption.STATS_LICENSED_BASE.ordinal() )
					{
						licensed = ilm.getLicenseStatus(featureName) == LicenseInfo.LicenseStatus.ACTIVATED;
						baseLicensed = Boolean.valueOf(licensed);
						licensedDaysRemaining = ilm.getLicensedDaysLeft(STATISTICS_BASE);
					}
					else
					{
						// An option counts as licensed only if the base was ACTIVATED; otherwise
						// it stays unlicensed, but its expiry date is still read.
						if( baseLicensed != null && baseLicensed.equals(Boolean.TRUE) ) {
							// the status is requested once before the request whose result is used
							ilm.getLicenseStatus(featureName);

							LicenseInfo.LicenseStatus status = ilm.getLicenseStatus(featureName);
							licensed = (status == LicenseInfo.LicenseStatus.LICENSED) ||
									(status == LicenseInfo.LicenseStatus.ACTIVATED);
						}
					}

					expireDate = ilm.getExpiryDate(featureName);
					CachedOption opt = new CachedOption(licensed, expireDate);
					cachedOptions[ordinal] = opt;
				} else {
					CachedOption baseOption = cachedOptions[StatsLicensedOption.STATS_LICENSED_BASE.ordinal()];
					CachedOption opt = new CachedOption(baseOption.getIsLicensed(), baseOption.getExpiryDate());
					cachedOptions[ordinal] = opt;
				}
			}

			int offlineDays = ilm.getOfflineDaysRemaining(true);

			// All cached fields are published together under the class lock, and useCachedValues
			// is set last so NN never sees the flag without the data.
			synchronized(SPSSLic.class) {
				startupCachedOptions = cachedOptions;
				startupIsTrialLicense = Boolean.valueOf(isLicTrialOnFirstRun);
				startupOfflineDaysRemaining = Integer.valueOf(offlineDays);
				startupLicensedDaysRemaining = Integer.valueOf(licensedDaysRemaining);
				useCachedValues = true;
				ComponentState.trace1("SPSSLic reg base=" + startupCachedOptions[StatsLicensedOption.STATS_LICENSED_BASE.ordinal()].getExpiryDate() +
						" tables=" + startupCachedOptions[StatsLicensedOption.STATS_LICENSED_TABLES_AND_STATS.ordinal()].getExpiryDate(),
						32);
				ComponentState.trace1("SPSSLic reg sampling=" + startupCachedOptions[StatsLicensedOption.STATS_LICENSED_SAMPLING_AND_TESTING.ordinal()].getExpiryDate() +
						" forecast=" + startupCachedOptions[StatsLicensedOption.STATS_LICENSEDFORECASTING_AND_TREES.ordinal()].getExpiryDate(),
						32);
			}
		}

		//
		// Thread code to handle the initialization of cloud licensing. We don't want to
		// return back from initializing the engine until we know whether the license server
		// will allow us to continue.
		//
		static class InitCloudLicenseMgrThread extends Thread {

			private boolean refreshUI = false;
			private boolean baseLicensed = false;
			LicenseManager ibmIdLicenseManger = null;

			public InitCloudLicenseMgrThread(boolean refreshUI) {
				licMgrThreadCount++;
				this.refreshUI = refreshUI; 
				ibmIdLicenseManger = SPSSLic.getLicenseManager();
			}
			public boolean isBaseLicensed() {
				return baseLicensed;
			}

			@Override
			public void run() {
				ComponentState.trace1("InitCloudLicenseMgrThread licMgrThreadCount=" + licMgrThreadCount + " ibmIdLicenseManger=" + ibmIdLicenseManger,
						32);

				// Only threads after the first call initBrowser. Every thread shuts the manager
				// down when it is done, while the static field keeps the same reference.
				if( licMgrThreadCount > 1 && ibmIdLicenseManger != null ) {
					// initialize for each background thread...
					ComponentState.trace1("InitCloudLicenseMgrThread.run() call initBrowser",
							32);
					ibmIdLicenseManger.initBrowser();
				}

				initializeCloudLicenseMgr();

				if ( null != ibmIdLicenseManger )
				{
					ComponentState.trace1("InitCloudLicenseMgrThread.run() call shutdown",
							32);
					ibmIdLicenseManger.shutdown();
					ibmIdLicenseManger = null;
				}

				ComponentState.trace1("SPSSLic LicenseThread DONE...", 32);
			}

			private void initializeCloudLicenseMgr() {

				List<String> featureArray = new ArrayList<String>();
				boolean retval = false;

				featureArray.clear();
				featureArray.add(STATS_OPTION_TABLES_AND_STATS);
				featureArray.add(STATS_OPTION_SAMPLING_AND_TESTING);
				featureArray.add(STATS_OPTION_FORECASTING_AND_TREES);

				if ( m_ClientlessBackend ) {
					retval = ibmIdLicenseManger.isBaseLicensedCheckSilent(null, STATISTICS_BASE, featureArray);
				} else {
					retval = ibmIdLicenseManger.isBaseLicensedCheckWithUI(AppMgr.getAppMgr().getUIAgent().getSplashWindow(), STATISTICS_BASE, featureArray);
				}

				ComponentState.trace1("SPSSLic LicenseThread feature=" + STATISTICS_BASE + "  base=" + m_base + " ret=" + retval,
						32);

				boolean exitAfterEnd = false;
				// A failed base check clears the stored license, saves preferences, sends a
				// suspension event, and exits the process after any UI refresh. Event failures are
				// caught so they cannot stop the exit.
				if ( retval == false )
				{
					ibmIdLicenseManger.clearLicenseFromRegistry();
					UpdateUserPrefs.savePreferences();

					baseLicensed = false;
					ComponentState.trace1("SPSSLic LicenseThread BASE NOT LICENSED. Call System.exit(0)", 32);
					exitAfterEnd = true;

					InstrumentManager im = InstrumentManager.getInstance();
					String instrumentInfoPath = im.getInstrumentInfoPath(); 
					try {
						Preferences rootPreferences = UserInfoUtil.getConsentNode();
						Preferences credentialsPreferences = rootPreferences.node("credentials");
						if (null == instrumentInfoPath || instrumentInfoPath.isEmpty())
							im.setInstrumentInfoPath(credentialsPreferences.parent().absolutePath());
						CredentialsInfo info = im.getCredentialsInfo();
						if(info != null) {
							String eventName = "LicenseSuspended";

							ArrayList<String> eventData = new ArrayList<String>();

							String licenseType = ( info.getIsTrialLicense().contentEquals("true") ? "Trial" : "Paid");
							String productType = "Subscription";
							String productVariant = info.getFeatures();
							String operatingSystem = OSInfo.getPlatformName();
							String ibmId = "IBMid-" + info.getUniqueId();
							String productName = "SPSS Statistics Subscription";
							String  subscriptionSaasMode = UserInfoUtil.getAccountType();
							eventData.add(licenseType);
							eventData.add(productType);
							eventData.add(productVariant);
							eventData.add(operatingSystem);
							eventData.add(ibmId);
							eventData.add(productName);
							eventData.add(subscriptionSaasMode);
							im.addSegmentData(eventName, eventData.toArray(new String[0]));
							im.saveSegmentData();
							im.sendSegmentData();
						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}
				}
				else
				{
					baseLicensed = true;
				}

				if( baseLicensed ) {
					ComponentState.trace1("SPSSLic LicenseThread begin refresh license cache", 32);
					loadLicenseCacheFromRegistry(ibmIdLicenseManger);
				}

				if( refreshUI ) {

					// flush cache
					com.qualara.java_client.core.license.LicenseManager  licManager = com.qualara.java_client.core.license.LicenseManager.getLicenseManager( );
					licManager.clearCache();

					// refresh menus
					IAppMgr appMgr = AppMgr.getAppMgr();

					ComponentState.trace1("SPSSLic LicenseThread rebuild menus and reset backend cache", 32);

					LicenseOption options[] = LicenseOption.values();

					// Querying every option after clearCache rebuilds the client license cache
					// before the menus refresh.
					for( LicenseOption option : options ) {
						licManager.getStatus( option );
					}
					appMgr.refreshWithNewLicense();

					BackendPkg pkg = (BackendPkg) PackageMgr.getPkgMgr().getPackage( null, "SpsswPackage");
					if (pkg != null) {
						pkg.sendLicenseResetMsg();
					}
				}

				if( exitAfterEnd ) {
					System.exit(0);
				}
			}
		}

		private static InitCloudLicenseMgrThread initCloudLicenseMgrThread = null;
		private static int licMgrThreadCount = 0;

		/**
		 * Check the subscription license for the specified feature.
		 * @param feature
		 * @return 1 if permitted, else 0.
		 */
		public static int NN(int feature)
		{
			if( com.qualara.java_client.core.license.LicenseManager.isPlayingUriahHeep() ) {
				return 1;
			}

			int retCode = 0;

			s_lastFeature = feature;
			s_lastErrorCode = 0;

			if ( VersionInfo.IsApplicationOnPrem() ) {
			} else {

				StatsLicensedOption saveVal = mapPremFeatureToSubOption(feature);
				String optionString = mapOptionToOptionString[saveVal.ordinal()];

				if( optionString != null && optionString.length() > 0 ) {

					LicenseManager ilm = getLicenseManager();

					// The thread is started only once here; later refreshes replace
					// initCloudLicenseMgrThread through UU/startLicenseThread.
					if( initCloudLicenseMgrThread == null ) {
						// no cached values, cached base is not licensed, or a background thread needs to be started.

						if( ilm.hasActivationCredentialsInRegistry() && startupCachedOptions == null ) {
							// we are starting up the backend engine and we don't know the licensing data
							loadLicenseCacheFromRegistry(ilm);

							if( startupCachedOptions[StatsLicensedOption.STATS_LICENSED_BASE.ordinal()].getIsLicensed() == false ) {
								//
								// fall back to checking licenses from the server
								//
								useCachedValues = false; // fall back to waiting on license thread
							}
						}
						// A clientless backend without cached values starts no thread and never
						// waits, so it returns 0 for every feature.
						if( m_ClientlessBackend == false || useCachedValues )
							startLicenseThread(useCachedValues);
					}

					//
					// what we want to do:
					//
					// if we have cached values then use the cached values
					//    else block waiting for thread to return...
					if( useCachedValues == false && m_ClientlessBackend == false ) {
						try {
							ComponentState.trace1("SPSSLic NN wait for license thread complete feature=" + feature + "...", 32);
							initCloudLicenseMgrThread.join(0);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						if( initCloudLicenseMgrThread.isBaseLicensed() == false ) {
							ComponentState.trace1("SPSSLic NN wait for license thread done. BASE NOT LICENSED.", 32);
						}
						ComponentState.trace1("SPSSLic NN wait for license thread done feature=" + feature + "...", 32);
					}

					// The cache is read only once loadLicenseCacheFromRegistry has run, which
					// happens either directly above or in the license thread after a successful
					// base check.
					if( useCachedValues )
					{
						if( saveVal != StatsLicensedOption.STATS_LICENSED_NONE )
						{
							// use the cached licensing status of this option
							CachedOption cached = getCachedOption(saveVal.ordinal());
							retCode = cached.getIsLicensed() ? 1 : 0;
						}

						ComponentState.trace1("SPSSLic NN 5 retcode=" + retCode,  32);
						// The error code 2 here differs from the 3 that scTest sets on the
						// subscription path, and scTest overwrites this value after NN returns.
						s_lastErrorCode = (retCode == 1) ? 0 : 2;
					}
				} else {
					ComponentState.trace1("SPSSLic NN *ERROR* Unknown feature code feature=" + feature + " base=" + m_base,  32);
				}
			}

			ComponentState.trace1("SPSSLic NN returning " + retCode, 32);

			return retCode;
		}

		/**
		 * Check the license for the specified feature
		 *
		 * @param feature
		 * @param optionCode
		 * @param challenge
		 * @return 1 if permitted, else 0.
		 */
		public static int scTestExt( int feature, int optionCode, byte [] challenge )
		{
			int retCode;

			s_lastFeature = feature;

			if ( VersionInfo.IsApplicationOnPrem() ) {
				retCode = R(feature, optionCode, challenge);
			} else {
				// On subscription, the feature is checked first; the native call then runs with -1
				// only if that check passes, so a failure returns 0 without reaching native code.
				retCode = LL(feature);
				if( retCode != 0 ) {
					retCode = R(-1, optionCode, challenge);
				}
			}

			ComponentState.trace1("SPSSLic - scTestExt(" + feature + "," + optionCode + ", challenge) returned " + retCode, 32);

			return retCode;
		}


		/**
		 * Check the license for the specified feature
		 *
		 * @param featureCode
		 * @param optionCode
		 * @param challenge
		 * @return 1 if permitted, else 0.
		 */
		public static native int R(int featureCode, int optionCode, byte [] challenge);





		/**
		 * Get the error code when scTest or scTestExt fails.
		 *
		 * @return integer code
		 */
		public static native int Q();

		//
		// Support for common JNI
		//
		public static int QCmn() {
			int retCode = 0;

			if ( VersionInfo.IsApplicationOnPrem() ) {
				retCode = Q();
			} else {
				retCode = QQ();
			}

			return retCode;
		}

		/**
		 * 
		 * @return error code of the last license check
		 */
		public static int QQ()
		{
			int retCode = s_lastErrorCode;

			ComponentState.trace1("SPSSLic - scGetTestErrorCode() returned " + retCode, 32);

			return retCode;
		}




		/**
		 * Get the subcode when scTest or scTestExt fails. The value can be used for custom messages.
		 *
		 * @return integer code
		 */
		public static native int G();
		/**
		 * Common JNI support
		 *
		 * @return user subcode
		 */
		public static int GCmn() {

			int retCode = 0;

			if ( VersionInfo.IsApplicationOnPrem() ) {
				retCode = G();
			} else {
				retCode = GG();
			}

			return retCode;
		}


		/**
		 * 
		 * @return always 0
		 */
		public static int GG()
		{
			int retCode = 0;

			ComponentState.trace1("SPSSLic - scGetTestSubCode() returned " + retCode, 32);

			return retCode;
		}


		/**
		 * Get the test result buffer. The buffer may contain information about transient conditions or realibility of
		 * SPSS Server network. The information is used in custom messages.
		 *
		 * @return list of bytes
		 */
		public static native byte[] S();

		/**
		 * Shut down the licensing support.
		 */
		public static native void K();

		/**
		 * Common JNI support
		 */
		public static void KCmn() {
			if ( VersionInfo.IsApplicationOnPrem() ) {
				K();
			} else {
				KK();
			}
		}


		/**
		 * Shut down the cloud license manager.
		 */
		public static void KK() {

			if ( cloudLicenseManager != null )
			{
				ComponentState.trace1("SPSSLic KK() call shutdown", 32);
				cloudLicenseManager.shutdown();
				cloudLicenseManager = null;
			}

			ComponentState.trace1("SPSSLic - scExit()", 32);
		}

		public static native int L(int featureCode);

		/**
		 * 
		 * @param featureCode
		 * @return 1 if permitted, else 0.
		 */
		public static int LCmn(int featureCode) {
			int retCode = 0;

			if ( VersionInfo.IsApplicationOnPrem() ) {
				retCode = L(featureCode);
			} else {
				retCode = LL(featureCode);
			}

			return retCode;
		}

		public static int LL(int featureCode) {

			int retCode = scTest(featureCode);
			m_lastGetLicStatusFeature = featureCode;
			m_lastGetLicStatusCode = retCode;

			return retCode;
		}

		// support for clientless backend...
		public static int TT(int featureCode) {
			m_ClientlessBackend = true;
			return LL(featureCode);
		}

		public static native int J();
		/**
		 * Common support for third page -- clientless back
		 * @return
		 */
		public static int JCmn() {

			int retCode = 0;

			if ( VersionInfo.IsApplicationOnPrem() ) {
				retCode = J();
			} else {
				retCode = JJ();
			}

			return retCode;
		}

		/**
		 * 
		 * @return 2 if the last license status check returned non-zero, else 0
		 */
		public static int JJ() {
			int retCode = 0;

			if ( m_lastGetLicStatusCode != 0 ) {
				retCode = 2;
			}

			return retCode;
		}

		/**
		 * Get the value of the information option
		 *
		 * @param infoId
		 * @return integer code        
		 */
		public static native int I(int infoId);
		/**
		 *  Common support for third page -- clientless backend
		 *
		 * @param infoId
		 * @return integer code
		 */
		public static int ICmn(int infoId) {

			int retCode = 0;

			if ( VersionInfo.IsApplicationOnPrem() ) {
				retCode = I(infoId);
			} else {
				retCode = II(infoId);
			}

			return retCode;
		}

		/**
		 * 
		 * @param infoId
		 * @return integer code
		 */
		public static int II(int infoId) {
			int retCode = 0;

			// Every info id returns 0 unless the last LL/TT check returned 1, including ids 15 and
			// 16 used by isInGrace and isExpired, which are not handled here and are always 0 on
			// the subscription path.
			if ( m_lastGetLicStatusCode == 1 ) {
				switch (infoId) {
				case 2 : // Current license
					retCode = 1;// Make up a value, all we have at this point is the determination of whether the user
					             // is licensed (=1) for the top level (if we call glstatus again we could get Xtension level
					             // information if the base passed...
					break;

				case 3 : // L license type
					// SPSS 
					// 1 - commercial
					// 2 - student
					// 3 - gov
					// 4 - academic
					// trial
					if( getCachedIsTrialLicense() ) {
						retCode = 1; // S license type
					} else {
						retCode = 4; // L=academic ?
					}

					break;

				case 4 : // feature that we were called with plus current top level...
					// M license feature
					retCode = m_lastGetLicStatusFeature + m_base;
					break;

				// Returns an absolute day number counted from the epoch, not a count of remaining
				// days; expires() multiplies it back to milliseconds. Example: 2.5 days left gives
				// hours=60 and days=2, so expire = today+3, and the remainder is rounded up to a
				// whole day.
				case 13 : // V expire date
					String sub_feature = mapPremFeatureToLicenseString(s_lastFeature);

					if( sub_feature != null && sub_feature.length() > 0 ) {
						CachedOption cached = getCachedOption(sub_feature);
						Date expiryDate = cached.getExpiryDate();
						if( expiryDate != null )
						{
							long dbgDays = expiryDate.getTime()/1000/60/60/24;

							DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss zzz");
							Date compareDate = new Date();
							String nowText = dateFormat.format(compareDate);
							String expireText = dateFormat.format(expiryDate);
							// The integer division truncates toward zero, so a date already past
							// by less than a day still gives days=0 and expire=today+1.
							long hours = (expiryDate.getTime() - compareDate.getTime())/1000/60/60;
							long days = hours/24;
							long remainderHours = hours%24;

							// This math will when expiration = today at midnight, then days = 1 so we will have there be 24 hours left  (HACKHACK)
							long today = compareDate.getTime()/1000/60/60/24;
							long expire = today + days + 1;

							ComponentState.trace1("SPSSLic: NOW(" + nowText + ") Expire(" + expireText + "): " + days + " days, " + remainderHours + " hours display: " + (days + 1), 32);
							ComponentState.trace1("SPSSLic: Today=" + today + " Original expire day=" + dbgDays + " New expire day=" + expire + " (in " + (days+1) + " days)",
									32);

							// The cast is exact for any day number up to about 5.8 million, so it
							// cannot overflow for realistic dates. A null expiry date leaves 0,
							// which expires() reports as null.
							retCode = (int) expire;
						}
					}
					break;

				case 14 : // W last expire warning date
					// expire warning date as number of days
					retCode = 30;
					break;

				case 20 : // Y seats left
					// seated users (for concurrent sesion licenses)
					retCode = 1;
					break;

				// The offline days are preferred; the licensed days are used only when the offline
				// value was never cached (-1). If both are missing, -1 is returned.
				case 23 : // z offline Days
					// zcontains the number of days before the license will expire
					retCode = getCachedOfflineDaysRemaining();
					if( retCode < 0 ) {
						retCode = getCachedLicensedDaysRemaining();
					}
					break;
				}

			}

			return retCode;
		}

		/**
		 * Set the autoupdate flag. 
		 *
		 * @param autoUpdate Value for autoupdate flag
		 */
		public static native void H(int autoUpdate);

		/**
		 * Deprecated; only traces the call.
		 *
		 * @param autoUpdate Value for autoupdate flag
		 */
		public static void HH(int autoUpdate) {

			ComponentState.trace1("SPSSLic - **DEPRECATED* scSetAutoUpdate(" + autoUpdate + ")", 32);        
		}


		final static long refreshShortPeriodInMilliseconds = 120000L; // 2 mins
		final static long refreshLongPeriodInMilliseconds = 3600000L * 6L; // 6 hours
		private static long nextLicenseRefresh = -1L;
		private static long refreshPeriodInMilliseconds = refreshLongPeriodInMilliseconds;

		/**
		 * Common refresh lic data
		 *
		 */
		public static void UCmn() {
			if ( VersionInfo.IsApplicationOnPrem() == false ) {
				UU();
			}
		}
		/**
		 * Refresh subscription licenses once the refresh period has passed.
		 */
		public static void UU() {

			boolean needReset = ( VersionInfo.IsSPSSSubscription() || VersionInfo.IsApplicationReactUI() ) ? true : false;

			if ( needReset )
			{
				if ( cloudLicenseManager != null && getCachedIsTrialLicense() == false )
				{
					long now = (new Date()).getTime();

					ComponentState.trace1("SPSSLic - native interfaces are loaded. now=" + now + " nextLicenseRefresh=" + nextLicenseRefresh, 32);
					// The first call only schedules a refresh one period ahead, so nothing is
					// refreshed until a later call comes after that time. Trials are never
					// refreshed.
					if ( nextLicenseRefresh < 0 ) {
						nextLicenseRefresh = now + refreshPeriodInMilliseconds;
					} else if( now > nextLicenseRefresh ){
						startLicenseThread(true);
						now = (new Date()).getTime();
						nextLicenseRefresh = now + refreshPeriodInMilliseconds;
						ComponentState.trace1("refreshLicenses - cur=" + now + " next=" + nextLicenseRefresh + " delta(sec)=" + (nextLicenseRefresh - now)/1000, 32);
					}
				}
			}

		}

		private static void startLicenseThread( boolean refreshUI ) {
			// Each call replaces the field, so NN waits on the most recent thread.
			initCloudLicenseMgrThread = new InitCloudLicenseMgrThread(refreshUI);
			ComponentState.trace1("SPSSLic startLicenseThread", 32);
			initCloudLicenseMgrThread.setPriority(Thread.NORM_PRIORITY);
			initCloudLicenseMgrThread.start();
		}

		/**
		 * 0 means no expiry is known; any other value is a day count from the epoch.
		 */
		public static Date expires() {
			int expireDate = SPSSLic.ICmn(13);
			if( expireDate == 0 )
				return null;

			return new Date(1000L * 60L * 60L * 24L * (long)expireDate);
		}

		public static boolean isInGrace() {
			return SPSSLic.ICmn(15) > 0;
		}
		public static boolean isExpired() {
			return SPSSLic.ICmn(16) > 0;
		}

		private static String authenticateResponse = "";
		private static boolean authenticationSet = false;

		/**
		 * Set the authentication response from UIPkg
		 *
		 * @param authenticateResponse
		 */
		public static void setAuthenticateResponse(String authenticateResponse) {
			SPSSLic.authenticateResponse = authenticateResponse;
			if( authenticateResponse != null && authenticateResponse.length() > 0 )
				authenticationSet = true;
		}

		/**
		 * Get the authentication response when it is ready
		 * 
		 * @return authenticateResponse - the authentication response string.
		 */
		public static String getAuthenticateResponse() {
			// This is a one-shot read: a returned response is cleared, so a second call returns ""
			// until a new value is set. A null or empty value never marks the response ready.
			String retval = "";
			if( authenticationSet == true ) {
				retval = authenticateResponse;
				authenticateResponse = "";
				authenticationSet = false;
			}
			return retval;
		}

		/**
		 * Get the authentication response status
		 * 
		 * @return authenticationSet
		 */
		public static boolean getAuthenticateResponseReady() {
			return authenticationSet;
		}

		
		/**
		 * Logging support for the license manager.
		 */
		private static class StatsLicenseLogger implements LicenseLogger {
			private final static SimpleDateFormat dateFormat =
					new SimpleDateFormat ("yyyy/MM/dd_HH:mm:ss");
			public void logTrace(String message) {
				final String timeStr = dateFormat.format(Calendar.getInstance().getTime());
				ComponentState.trace1("Trace[" + timeStr + "]: " + message, 32);
			}
			public void logError(String message) {
				final String timeStr = dateFormat.format(Calendar.getInstance().getTime());
				ComponentState.trace1("Error[" + timeStr + "]: " + message, 32);
			}
			public void logWarning(String message) {
				final String timeStr = dateFormat.format(Calendar.getInstance().getTime());
				ComponentState.trace1("Warning[" + timeStr + "]: " + message, 32);
			}
		}

		static private LicenseManager cloudLicenseManager = null;

		/**
		 * 
		 * @return true once the license cache has been loaded
		 */
		public static boolean isCloudLicMgrInitialized () {
			return useCachedValues;
		}

		// define constants

		//
		// grouped in blocks which represent different SPSS components, these must match the
		// values in the license file
		//
		public static final int STATSLM_OPTBASE = 1200;  // option: *BASE
		public static final int STATSLM_OPTTABLE = 1201; // option: *BASE + 1
		public static final int STATSLM_OPTPRO = 1202;               // option: *BASE + 2
		public static final int STATSLM_OPTADV = 1203;               // option: *BASE + 3
		public static final int STATSLM_OPTTREND = 1204; // option: *BASE + 4
		public static final int STATSLM_OPTCYT = 1205;   // option: *BASE + 5
		public static final int STATSLM_OPTMARKT = 1206; // option: *BASE + 6
		public static final int STATSLM_OPTMVPROC = 1207; // option: *BASE + 7
		public static final int STATSLM_OPTCJOINT = 1208; // option: *BASE + 8
		public static final int STATSLM_OPTMAPX = 1209;      // option: *BASE + 9
		public static final int STATSLM_OPTCTABLE = 1210; // option: *BASE + 10
		public static final int STATSLM_OPTCSAMPLE = 1211; // option: *BASE + 11
		public static final int STATSLM_OPTTREEVIEW = 1212; // option: *BASE + 12
		public static final int STATSLM_OPTVALIDATA = 1213; // option: *BASE + 13
		public static final int STATSLM_OPTPROG = 1214; // option: *BASE + 14
		public static final int STATSLM_OPTADVIZ = 1215; // option: *BASE + 15
		public static final int STATSLM_OPTNTREND = 1216; // option: *BASE + 16
		public static final int STATSLM_OPTNPES = 1217; // option: *BASE + 17
		public static final int STATSLM_OPTNEURAL = 1218; // option: *BASE + 18
		public static final int STATSLM_OPTRFM = 1219; // option: *BASE + 19
		public static final int STATSLM_OPTBOOT = 1220; // option: *BASE + 20
		public static final int STATSLM_OPTPLUS = 1221; // (statistics-base)
		/**
		 * Kept equal to the highest option code.
		 */
		public static final int STATSLM_OPTSPSSMAX = 1221; // option: *BASE + 21 -- must be updated to last constant

		//
		// information ids
		//
		private static final int LS_LICVER = 0;
		private static final int LS_LICLOC = 1;
		private static final int LS_LICTYPE = 2;
		private static final int LS_FEATURE = 3;
		private static final int LS_OPT_INC = 4;
		private static final int LS_PROD_MAJOR = 5;
		private static final int LS_PROD_MINOR = 6;
		private static final int LS_RCP_TYPE = 7;
		private static final int LS_LOCK_TYPE = 8;
		private static final int LS_TERMSRVOK = 9;
		private static final int LS_DONGLED = 10;
		private static final int LS_TODAY = 11;
		private static final int LS_EXP_DAY = 12;
		private static final int LS_GRACE_DAYS = 13;
		private static final int LS_EXPIMM = 14;
		private static final int LS_EXPIRED = 15;
		private static final int LS_MAX_VARS = 16;
		private static final int LS_MAX_CASES = 17;
		private static final int LS_OEM_CODE = 18;
		private static final int LS_MAX_SIMUS = 19;
		private static final int LS_MAX_CPUS = 20;
		private static final int LS_WEBCONNECTS = 21;
		private static final int LS_SUBEXPDAYS = 22;

		//
		// feature returned from getLicenseStatus
		//
		public static final int SC_TEST_SUCCESS = 1;

		public static final int SC_GET_LIC_STATUS_FEATURE_EXISTS =              1;

	}
