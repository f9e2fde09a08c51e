/*
 * Routes licence checks either to a native library or to a cloud licence service: each *Cmn entry
 * point calls the single-letter native method when VersionInfo reports an on-prem application, and
 * otherwise its Java counterpart with a doubled letter (MM, NN, QQ, LL and so on). On the cloud
 * path, numeric feature codes are offset by the base set through MCmn and mapped onto four licence
 * options. Those options are answered from a static cache that loadLicenseCacheFromRegistry fills
 * from the cloud LicenseManager. NN creates that manager lazily and starts an
 * InitCloudLicenseMgrThread, which checks the base licence, reloads the cache, refreshes the UI
 * and exits the process when base is not licensed. QCmn, JCmn and ICmn read codes left by the
 * latest scTest or LCmn call, so they must follow it; UCmn periodically starts a new thread to
 * refresh the cache.
 */
package com.qualara.java_client.licensing;

import com.ibm.spss.common.licensing.LicenseInfo;
import com.ibm.spss.common.licensing.LicenseManager;
import com.ibm.spss.instrumentation.InstrumentManager;
import com.ibm.spss.instrumentation.SegmentConstants;
import com.ibm.spss.instrumentation.util.CredentialsInfo;
import com.qualara.java_client.core.activate_type.ActivateTypeInfo;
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
import com.qualara.java_client.core.report.CrashReportMgr;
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

public class SPSSLic {
	public static final int SPSSLM_OPTSOLUTIONSPUB = 1;
	public static final int SPSSLM_OPTCLEMSERVER = 2;
	public static final int SPSSLM_OPTUI = 4;
	public static final int SPSSLM_OPTCATS = 5;
	public static final int SPSSLM_OPT_PM_WIZARD = 7;
	public static final int SPSSLM_OPT_PF_WIZARD = 8;


	public static final int SPSSLM_EXPIRE_INTERVAL = 2;

	public static final int SPSSLV_UPDATE_SLM = 0;
	public static final int SPSSLV_UPDATE_SPSSLV = 1;
	public static final int SPSSLV_UPDATE_CLIENT = 2;

    static {
    	// A failed library load is only traced and printed, so class initialisation still
    	// completes; a native method called later on the on-prem path then throws
    	// UnsatisfiedLinkError.
    	try {
			System.loadLibrary("spssstat");
			ComponentState.trace1("SPSSLic - native interfaces are loaded.", 32);
		} catch(Throwable ee) {
			ComponentState.trace1("SPSSLic - failed to load native interfaces.", 32);
			ee.printStackTrace();
		}

		// This must run before the field initialisers further down, which execute in textual order
		// and build STATISTICS_BASE and the option strings from this name; React UI yields
		// "statsnext-base", the other UI "statistics-base".
		if (VersionInfo.IsApplicationReactUI()) {
			STATISTICS_PRODUCT_NAME = "statsnext";
		} else {
			STATISTICS_PRODUCT_NAME = "statistics";
		}

		ComponentState.trace1("SPSSLic - native interfaces are loaded.", 32);
    }

	public static native void M(int base, double  multiplier);
	/**
	 * On the cloud path only the base is kept, and it is later added to every feature code; for
	 * example, base 1200 turns feature 2 into 1202 in mapPremFeatureToSubOption.
	 */
	public static void MCmn(int base, double multiplier) {
		if (VersionInfo.IsApplicationOnPrem()) {
			M(base, multiplier);
		} else {
			MM(base, multiplier);
		}
	}

	private static StatsLicenseLogger statsLogger = null;

	/**
	 * Feature of the most recent check; II uses it to choose which option's expiry date to report.
	 */
	private static int s_lastFeature = 0;
	/**
	 * Error code left by the last cloud check and returned by QQ: 0 after success and non-zero
	 * after failure.
	 */
	private static int s_lastErrorCode = 0;
	/**
	 * mapPremFeatureToSubOption maps codes only while this equals 1200, so MCmn has to run before
	 * any cloud check can succeed.
	 */
	private static int m_base = 0;
	/**
	 * Result and feature of the last LL call; JJ and II answer only from these, so LL (directly or
	 * through LCmn or TT) must run before them.
	 */
	private static int m_lastGetLicStatusCode = 0;
	private static int m_lastGetLicStatusFeature = 0;

	/**
	 * Set by TT and never cleared here. It makes getLicenseManager use the base prefs "ui" node,
	 * makes the thread check silently, and changes when NN starts or waits for the licence thread.
	 */
	private static boolean   m_ClientlessBackend = false;


	public static void MM(int base, double multiplier) {
		m_base = base;

		// We don't use the multiplier.
		ComponentState.trace1("SPSSLic - scSetBase(" +  base + ", " + multiplier + ")", 32);
	}
	public static native void O (String path);
	public static void OCmn(String path) {
		if (VersionInfo.IsApplicationOnPrem()) {
			O(path);
		} else {
			OO(path);
		}
	}

	public static void OO(String path) {
		// We don't use the path.
		ComponentState.trace1("SPSSLic - *DEPRECATED* scSetPath(" + path + ")", 32);
	}

	public static native void P(String daemonName);
	public static void PP(String daemonName) {
		// We don't use the daemonName.
		ComponentState.trace1("SPSSLic - *DEPRECATED* scSetDaemonName(" + daemonName + ")", 32);
	}

	public static native int N(int feature);
	/**
	 * Records the feature before checking. On the cloud path the error code is derived here, 0 for
	 * a result of 1 and non-zero otherwise, and this overwrites the code NN itself set.
	 */
	public static int scTest(int feature) {
		s_lastFeature = feature;

		int result = 0;
		if (VersionInfo.IsApplicationOnPrem()) {
			result =  N(feature);
		} else {
			result = NN(feature);
			s_lastErrorCode = (result == 1) ? 0 : 3;
		}

		ComponentState.trace1("SPSSLic - scTest(" + feature + ") returned " + result, 32);
		return result;
	}

	/**
	 * Returns false when no cloud manager has been created yet; otherwise the manager's sign-out
	 * dialog decides.
	 */
	public static boolean confirmSignOutAndExit() {
		boolean canShutdown = false;
		if (cloudLicenseManager != null) {
			canShutdown = cloudLicenseManager.confirmSignOutWithUI();
		}

		return canShutdown;
	}
	/**
	 * Does nothing without a cloud manager. React UI releases the activation without a dialog,
	 * while the other UI passes false to the dialog-driven release.
	 */
	public static void signOutAndExit() {
		if (cloudLicenseManager != null) {
			ComponentState.trace1("SPSSLic - signOutAndExit", 32);
			if (VersionInfo.IsApplicationReactUI()) {
				cloudLicenseManager.releaseLicensingActivation();
			} else {
				cloudLicenseManager.releaseLicensingActivationWithUI(false);
			}
			ComponentState.trace1("SPSSLic - signOutAndExit complete", 32);
		}
	}

	/**
	 * Ordinals index both mapOptionToOptionString and startupCachedOptions, so the constant order
	 * must match those arrays; STATS_LICENSED_NONE pairs with the empty feature string.
	 */
	public enum StatsLicensedOption {
		STATS_LICENSED_BASE,
		STATS_LICENSED_TABLES_AND_STATS,
		STATS_LICENSED_SAMPLING_AND_TESTING,
		STATS_LICENSEDFORECASTING_AND_TREES,
		STATS_LICENSED_NONE
	}

	/**
	 * Codes as they look after m_base is added; they run consecutively from 1200 to 1221.
	 */
	public static final int STATSLM_OPTBASE = 1200;
	public static final int STATSLM_OPTTABLE = 1201;
	public static final int STATSLM_OPTPRO = 1202;
	public static final int STATSLM_OPTADV = 1203;
	public static final int STATSLM_OPTTREND = 1204;
	public static final int STATSLM_OPTCYT = 1205;
	public static final int STATSLM_OPTMARKT = 1206;
	public static final int STATSLM_OPTMVPROC = 1207;
	public static final int STATSLM_OPTCJOINT = 1208;
	public static final int STATSLM_OPTMAPX = 1209;
	public static final int STATSLM_OPTCTABLE = 1210;
	public static final int STATSLM_OPTCSAMPLE = 1211;
	public static final int STATSLM_OPTTREEVIEW = 1212;
	public static final int STATSLM_OPTVALIDATA = 1213;
	public static final int STATSLM_OPTPROG = 1214;
	public static final int STATSLM_OPTADVIZ = 1215;
	public static final int STATSLM_OPTNTREND = 1216;
	public static final int STATSLM_OPTNPES = 1217;
	public static final int STATSLM_OPTNEURAL = 1218;
	public static final int STATSLM_OPTRFM = 1219;
	public static final int STATSLM_OPTBOOT = 1220;

	public static final int STATSLM_OPTPLUS = 1221;

	public static final int STATSLM_OPTSPSSMAX = STATSLM_OPTPLUS;


	/**
	 * Set true only by loadLicenseCacheFromRegistry, and reset by NN when the loaded cache shows
	 * BASE unlicensed; while false, NN returns 0 instead of reading the cache.
	 */
	private static boolean   useCachedValues               = false; // Use cached values in producing NN results
	/**
	 * The startup cache fields are written together under the class lock; null means not loaded,
	 * and the getCached* readers then fall back to false or -1.
	 */
	private static Boolean   startupIsTrialLicense         = null;
	private static Integer   startupOfflineDaysRemaining   = null;
	private static Integer   startupLicensedDaysRemaining  = null;
	private static CachedOption[] startupCachedOptions     = null;

	/**
	 * Passed as the opt argument of ICmn by expires, isInGrace and isExpired; II uses opt as an
	 * index into StatusValue.values().
	 */
	private static final int LS_EXP_DAY = 13;
	private static final int LS_EXPIMM  = 15;
	private static final int LS_EXPIRED = 16;

	/**
	 * Stays -1 until UU first runs; after that it holds the time in milliseconds after which UU
	 * starts another licence thread.
	 */
	private static long nextLicenseRefresh = -1;
	/**
	 * The short period (120,000 ms) applies only when SPSS_LIC_QATEST_SHORT_CHECK is yes; the long
	 * one is 21,600,000 ms.
	 */
	static final long refreshShortPeriodInMilliseconds = 2*60*1000; // 2 minutes
	static final long refreshLongPeriodInMilliseconds =  6*60*60*1000;  // 6 hours
	private static long refreshPeriodInMilliseconds = refreshLongPeriodInMilliseconds;	// 6 hours

	private static LicenseManager cloudLicenseManager = null;

	/**
	 * Creates the shared cloud manager on first use and returns the same instance until KK clears
	 * it. React UI uses the product nickname, the build number and subscription type 2 instead of
	 * 1. A browser helper is created only for non-production React UI with a client. The refresh
	 * period is chosen once, when the manager is created.
	 */
	public static LicenseManager getLicenseManager() {
		if (cloudLicenseManager == null) {
			String appName = VersionInfo.getAppVersionString();
			String appVersion =  (VersionInfo.IsApplicationReactUI()) ? VersionInfo.getBuildNumberString() : VersionInfo.getVersionString();
			if (VersionInfo.IsApplicationReactUI()) {
				appName = VersionInfo.getProductNickName();
			}

			boolean async = false;
			ReactUIBrowser reactUIBrowser = null;

			ComponentState.trace1("getLM() ClientLess=" + m_ClientlessBackend, 32);

			// In clientless mode the ui prefs node is taken from the base user prefs.
			Preferences prefsRootNode = null;
			if (m_ClientlessBackend) {
				prefsRootNode = PrefsMgr.getPrefsMgr().getBaseUserPrefs().node("ui");
				ComponentState.trace1("SPSSLic prefsRootNode=" + prefsRootNode.toString(), 32);
			} else {
				prefsRootNode = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			}

			if (cloudLicenseManager == null) {
				File tempFolder = getLicenseTempDir();
				if (statsLogger == null) {
					statsLogger = new StatsLicenseLogger();
				}
				// Installed before the LicenseManager constructor runs; StatsLicenseLogger
				// prefixes each message with a level word and a timestamp and writes it to the
				// component trace.
				LicenseManager.setLogger(statsLogger);

				int subscriptionType = 1;
				boolean prod = false;
				if (VersionInfo.IsApplicationReactUI()) {
					subscriptionType = 2;
					if (CommandLine.isReactUIProduction()) {
						prod = true;
					} else {
						if (!m_ClientlessBackend) {
							reactUIBrowser = new ReactUIBrowser();
						}
					}

				}

				cloudLicenseManager = new LicenseManager(tempFolder, appName, appVersion, prefsRootNode, async, subscriptionType, reactUIBrowser, prod);

				// If environment var SPSS_LIC_QATEST_SHORT_CHECK is set to "yes", use a shorter refresh time.
				String qaTestEnvVar = System.getenv("SPSS_LIC_QATEST_SHORT_CHECK");
				// The comparison ignores case, so "YES" or "Yes" also select the short period; any
				// other value, or an unset variable, keeps six hours.
				if (qaTestEnvVar != null && qaTestEnvVar.compareToIgnoreCase("yes") == 0) {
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
	/**
	 * Builds a complete new option array from the given manager and only then publishes it,
	 * together with the trial flag and day counts. Options are visited in enum order, so BASE
	 * comes first; this matters because trial licences copy BASE's entry and every other option
	 * depends on baseLicensed.
	 */
	private static void loadLicenseCacheFromRegistry(LicenseManager cloudLicenseManager) {
		CachedOption[] localCachedOptions = new CachedOption[StatsLicensedOption.values().length];
		int loadedLicensedDaysRemaining = -1;
		boolean isTrialLicense = cloudLicenseManager.isTrialLicense();
		Boolean baseLicensed = null;

		for (StatsLicensedOption loadOption : StatsLicensedOption.values()) {

			int loopCachedOptionOrdinal = loadOption.ordinal();

			// If Trial license all options are licensed like BASE option.
			if (loadOption != StatsLicensedOption.STATS_LICENSED_BASE && isTrialLicense) {
				// Reuse BASE option values.
				CachedOption baseOption = localCachedOptions[StatsLicensedOption.STATS_LICENSED_BASE.ordinal()];
				// Copies BASE's values into a new CachedOption rather than sharing the same
				// instance.
				localCachedOptions[loopCachedOptionOrdinal] = new CachedOption(baseOption.getIsLicensed(), baseOption.getExpiryDate());
				continue;
			}

			// An option other than BASE stays unlicensed when BASE is not licensed, but its expiry
			// date is still read below.
			boolean loopIsLicensed = false;
			Date    loopExpiryDate;
			String featureName = mapOptionToOptionString[loopCachedOptionOrdinal];

			// Handle BASE option, existence always required. Dependencies of other options
			// on base need to be applied to those other options.
			if (loopCachedOptionOrdinal == StatsLicensedOption.STATS_LICENSED_BASE.ordinal()) {

				// Base license activated is true if status is activated.
				loopIsLicensed = (cloudLicenseManager.getLicenseStatus(featureName) == LicenseInfo.LicenseStatus.ACTIVATED);

				// Remembered so the following options can require a licensed BASE. BASE itself
				// needs ACTIVATED, and the licensed-days count comes from BASE only.
				baseLicensed = loopIsLicensed;
				loadedLicensedDaysRemaining = cloudLicenseManager.getLicensedDaysLeft(STATISTICS_BASE);

			} else if (baseLicensed != null && baseLicensed) { // Do not run this check until after BASE is loaded.

				cloudLicenseManager.getLicenseStatus(featureName);

				// A non-base option counts as licensed when its status is either LICENSED or
				// ACTIVATED.
				LicenseInfo.LicenseStatus licenseStatus = cloudLicenseManager.getLicenseStatus(featureName);
				loopIsLicensed = (licenseStatus == LicenseInfo.LicenseStatus.LICENSED || licenseStatus == LicenseInfo.LicenseStatus.ACTIVATED);
			}

			loopExpiryDate = cloudLicenseManager.getExpiryDate(featureName);

			localCachedOptions[loopCachedOptionOrdinal] = new CachedOption(loopIsLicensed, loopExpiryDate);
		}

		int localOfflineDaysRemaining = cloudLicenseManager.getOfflineDaysRemaining(true);

		// Each getCached* reader synchronises on this same class lock, so it sees the values
		// written in this block.
		synchronized(SPSSLic.class) {
			startupCachedOptions = localCachedOptions;
			startupIsTrialLicense = isTrialLicense;
			startupOfflineDaysRemaining = localOfflineDaysRemaining;
			startupLicensedDaysRemaining = loadedLicensedDaysRemaining;
			useCachedValues = true;
			ComponentState.trace1("SPSSLic reg base=" + startupCachedOptions[StatsLicensedOption.STATS_LICENSED_BASE.ordinal()].getExpiryDate() +
					" tables=" + startupCachedOptions[StatsLicensedOption.STATS_LICENSED_TABLES_AND_STATS.ordinal()].getExpiryDate(), 32);
			ComponentState.trace1("SPSSLic reg sampling=" + startupCachedOptions[StatsLicensedOption.STATS_LICENSED_SAMPLING_AND_TESTING.ordinal()].getExpiryDate() +
					" forecast=" + startupCachedOptions[StatsLicensedOption.STATS_LICENSEDFORECASTING_AND_TREES.ordinal()].getExpiryDate(), 32);
		}
	}

	/**
	 * Cloud licence check that returns 1 when the feature's option is licensed and 0 otherwise. On
	 * the first call it may load the cache from stored credentials and start the licence thread.
	 * Without a usable cache and with a client, it blocks until that thread finishes. Example:
	 * with m_base 1200, feature 2 maps to TABLES_AND_STATS, and the result is that option's cached
	 * isLicensed flag.
	 */
	public static int NN(int feature) {
		int ret = 1;

		// This early return leaves s_lastFeature and s_lastErrorCode as they were.
		if (com.qualara.java_client.core.license.LicenseManager.isPlayingUriahHeep()) {
			// Leave ret = 1 so we run without error messages about a locked window.
			return ret;
		}

		SPSSLic.s_lastFeature = feature;
		s_lastErrorCode = 0;

		ret = 0;

		if (VersionInfo.IsApplicationOnPrem()) {
			// NN is only used for the cloud license.
			ComponentState.trace1("SPSSLic NN returning " + ret, 32);
			return ret;
		}

		// Codes that map to STATS_LICENSED_NONE, including every code while m_base is not 1200,
		// give an empty string and so return 0 just below.
		StatsLicensedOption cachedOption = mapPremFeatureToSubOption(feature);

		String licFeatureStr = mapOptionToOptionString[cachedOption.ordinal()];

		if (licFeatureStr == null || licFeatureStr.length()  <= 0) {
			ComponentState.trace1("SPSSLic NN *ERROR* Unknown feature code feature=" + feature + " base=" + m_base, 32);
			ComponentState.trace1("SPSSLic NN returning " + ret, 32);
			return ret;
		}

		// Prior to starting cloud Licensing thread, ensure that we have set the
		// Reg values in memory for startup.
		LicenseManager cloudLicenseManager = getLicenseManager();

		// Only start a license thread if none has been started yet.
		if (initCloudLicenseMgrThread == null) {
			// The cache is loaded from stored credentials at most once. If BASE is unlicensed in
			// it, useCachedValues is reset so the answer waits for the thread's fresh check
			// instead.
			if (cloudLicenseManager.hasActivationCredentialsInRegistry() && startupCachedOptions == null) {
				loadLicenseCacheFromRegistry(cloudLicenseManager);

				// If the cached base license is not licensed, wait for the license thread instead of using the cache.
				if (startupCachedOptions[StatsLicensedOption.STATS_LICENSED_BASE.ordinal()].getIsLicensed() == false) {
					useCachedValues = false;
				}
			}

			// In clientless mode a thread starts only when a cache exists; otherwise no thread
			// runs, the wait below is skipped and NN returns 0. The thread rebuilds the UI only
			// when it was started while cached values were in use.
			if (!m_ClientlessBackend || useCachedValues) {
				startLicenseThread(useCachedValues);
			}
		}

		if (!useCachedValues && !m_ClientlessBackend){
			try {
				ComponentState.trace1("SPSSLic NN wait for license thread complete feature=" + feature + "...", 32);
				// join(0) waits with no time limit. If the thread finds BASE licensed, it reloads
				// the cache and sets useCachedValues, so the cached branch below then applies.
				initCloudLicenseMgrThread.join(0);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			if (initCloudLicenseMgrThread.isBaseLicensed() == false) {
				ComponentState.trace1("SPSSLic NN wait for license thread done. BASE NOT LICENSED.", 32);
			}
			ComponentState.trace1("SPSSLic NN wait for license thread done feature=" + feature + "...", 32);
		}

		// When the thread found BASE unlicensed, useCachedValues is still false here and ret stays
		// 0.
		if (useCachedValues) {
			if (cachedOption != StatsLicensedOption.STATS_LICENSED_NONE) {
				ret = (getCachedOption(cachedOption.ordinal()).getIsLicensed()) ? 1 : 0;
			}
			ComponentState.trace1("SPSSLic NN 5 retcode=" + ret, 32);

			s_lastErrorCode = (ret == 1) ? 0 : 2;

		}

		ComponentState.trace1("SPSSLic NN returning " + ret, 32);
		return ret;
	}

	/**
	 * Adds m_base to the feature and sorts the sum into one of the option groups; any base other
	 * than 1200 gives NONE. Example: feature 21 gives 1221 (STATSLM_OPTPLUS), which maps to BASE,
	 * and feature 5 gives 1205, which maps to SAMPLING_AND_TESTING.
	 */
	public static StatsLicensedOption mapPremFeatureToSubOption(int feature) {
		StatsLicensedOption ret = StatsLicensedOption.STATS_LICENSED_NONE;

		if (m_base != 1200) {
			return ret;
		}

		int featureToCheck = feature + m_base;
		switch(featureToCheck) {
		
		case STATSLM_OPTBASE:
			ret = StatsLicensedOption.STATS_LICENSED_BASE;
			break;
		case STATSLM_OPTVALIDATA:
		case STATSLM_OPTBOOT:
			ret = StatsLicensedOption.STATS_LICENSED_BASE;
			break;
		case STATSLM_OPTPLUS:
			ret = StatsLicensedOption.STATS_LICENSED_BASE;
			break;
		// These codes map to NONE, so NN returns 0 for them on the cloud path.
		case STATSLM_OPTTABLE:
		case STATSLM_OPTTREND:
		case STATSLM_OPTMAPX:
		case STATSLM_OPTPROG:
		case STATSLM_OPTADVIZ:
		case STATSLM_OPTNPES:
			ret = StatsLicensedOption.STATS_LICENSED_NONE;
			break;
		case STATSLM_OPTPRO:
		case STATSLM_OPTADV:
		case STATSLM_OPTCTABLE:
			ret = StatsLicensedOption.STATS_LICENSED_TABLES_AND_STATS;
			break;
		case STATSLM_OPTCYT:
		case STATSLM_OPTMARKT:
		case STATSLM_OPTMVPROC:
		case STATSLM_OPTCJOINT:
		case STATSLM_OPTCSAMPLE:
			ret = StatsLicensedOption.STATS_LICENSED_SAMPLING_AND_TESTING;
			break;
		case STATSLM_OPTTREEVIEW:
		case STATSLM_OPTNTREND:
		case STATSLM_OPTNEURAL:
		case STATSLM_OPTRFM:
			ret = StatsLicensedOption.STATS_LICENSEDFORECASTING_AND_TREES;
			break;
		default:
			ret = StatsLicensedOption.STATS_LICENSED_NONE;
			break;
		}

		return ret;
	}

	/**
	 * Returns the feature string for the option of a code. Trial licences and a missing manager
	 * collapse every code onto the base string, and codes that map to NONE give an empty string.
	 */
	public static String mapPremFeatureToLicenseString(int feature) {
		String ret = "";

		if (cloudLicenseManager == null || getCachedIsTrialLicense()){
			// Without a license manager or on a trial license every feature maps to the base license.
			return STATISTICS_BASE;
		}

		StatsLicensedOption cachedOption = mapPremFeatureToSubOption(feature);

		switch(cachedOption) {
			case STATS_LICENSED_BASE: ret = STATISTICS_BASE; break;
			case STATS_LICENSED_TABLES_AND_STATS: ret = STATS_OPTION_TABLES_AND_STATS; break;
			case STATS_LICENSED_SAMPLING_AND_TESTING: ret = STATS_OPTION_SAMPLING_AND_TESTING; break;
			case STATS_LICENSEDFORECASTING_AND_TREES: ret = STATS_OPTION_FORECASTING_AND_TREES; break;
			default: ret = ""; break;
		}

		return ret;
	}

	private static  String STATISTICS_PRODUCT_NAME;

	/**
	 * Built once during class initialisation; for example, the name "statistics" yields
	 * "statistics-base", "statistics-standard-opt", "statistics-testing-opt" and
	 * "statistics-predict-opt".
	 */
	private static final String STATISTICS_BASE                 = STATISTICS_PRODUCT_NAME + "-base";
	private static final String STATS_OPTION_TABLES_AND_STATS   = STATISTICS_PRODUCT_NAME + "-standard-opt";
	private static final String STATS_OPTION_SAMPLING_AND_TESTING = STATISTICS_PRODUCT_NAME + "-testing-opt";
	private static final String STATS_OPTION_FORECASTING_AND_TREES	=STATISTICS_PRODUCT_NAME + "-predict-opt";

	/**
	 * Indexed by StatsLicensedOption ordinal, so the five entries must stay in enum order.
	 */
	private static final String [] mapOptionToOptionString = {
			STATISTICS_BASE,
			STATS_OPTION_TABLES_AND_STATS,
			STATS_OPTION_SAMPLING_AND_TESTING,
			STATS_OPTION_FORECASTING_AND_TREES,
			"" //STATS_LICENSED_NONE
	};

	/**
	 * The most recently started licence thread; NN starts one only while this is null, and UU
	 * replaces it on each refresh.
	 */
	private static InitCloudLicenseMgrThread initCloudLicenseMgrThread = null;
	/**
	 * Counts the threads constructed; run calls initBrowser only from the second thread onward.
	 */
	private static int licMgrThreadCount = 0;

	public static native int Q();
	public static native int G();
	public static native int R(int feature, int subFeature, byte[] response);
	public static native int RR(int feature, int subFeature, byte[] response);
	public static native byte[] S();

	public static int QCmn() {
		int ret = 0;
		if (VersionInfo.IsApplicationOnPrem()) {
			ret =  Q();
		} else {
			ret = QQ();
		}
		return ret;
	}

	/**
	 * Returns the error code of the last cloud check, as left by scTest or NN.
	 */
	public static int QQ() {
		int ret = 0;

		ret = (int)s_lastErrorCode;

		ComponentState.trace1("SPSSLic - scGetTestErrorCode() returned " + ret, 32);
		return ret;
	}

	/**
	 * Returns the sub error code.
	 */
	public static int GCmn() {
		int ret = 0;
		if (VersionInfo.IsApplicationOnPrem()) {
			ret =  G();
		} else {
			ret = GG();
		}
		return ret;
	}

	public static int GG() {
		// Always returns 0.
		int ret = 0;

		ComponentState.trace1("SPSSLic - scGetTestSubCode() returned " + ret, 32);
		return ret;
	}

	/**
	 * On the cloud path the feature goes through LL, which also records the status that JJ and II
	 * read. RR is passed -1 in place of the feature, and a failed LL returns 0 without filling
	 * response.
	 */
	public static int scTestExt(int feature, int subFeature, byte[] response) {
		SPSSLic.s_lastFeature = feature;

		int result = 0;
		if (VersionInfo.IsApplicationOnPrem()) {
			result =  R(feature, subFeature, response);
		} else {
			// RR is only consulted when the feature check succeeded.
			result = LL(feature);
			if (result != 0) {
				result = RR(-1, subFeature, response);
			}
		}

		ComponentState.trace1("SPSSLic - scTestExt(" + feature + "," + subFeature + ", challenge) returned " + result, 32);
		return result;
	}

	/**
	 * Synchronised on the class, so concurrent NN2 callers run their checks one at a time; an
	 * UpdateUserPrefs instance is constructed and discarded before each check.
	 */
	public static synchronized int NN2(int feature) {
		new UpdateUserPrefs(false);
		return NN(feature);

	}

	public static native void K();
	public static void KCmn() {
		if (VersionInfo.IsApplicationOnPrem()) {
			K();
		} else {
			KK();
		}
	}

	/**
	 * Shutting down and clearing the shared manager makes the next getLicenseManager call build a
	 * new one; without a manager, only the trace is written.
	 */
	public static void KK() {
		if (cloudLicenseManager != null) {
			ComponentState.trace1("SPSSLic KK() call shutdown", 32);
			cloudLicenseManager.shutdown();
			cloudLicenseManager = null;
		}
		ComponentState.trace1("SPSSLic - scExit()", 32);
	}

	public static native int L(int feature);
	public static int LCmn(int feature) {
		int ret = 0;
		if (VersionInfo.IsApplicationOnPrem()) {
			ret = L(feature);
		} else {
			ret = LL(feature);
		}
		return ret;
	}

	/**
	 * Wraps scTest and records its feature and result, which JJ and II read afterwards; TT also
	 * routes through here.
	 */
	public static int LL(int feature) {
		int result = scTest(feature);

		m_lastGetLicStatusFeature = feature;
		m_lastGetLicStatusCode = result;

		return result;
	}

	// Marks the backend as running without a client, then checks the feature.
	public static int TT(int feature) {
		m_ClientlessBackend = true;
		return LL(feature);
	}

	public static native int J();
	public static int JCmn() {
		int ret = 0;
		if (VersionInfo.IsApplicationOnPrem()) {
			ret =  J();
		} else {
			ret = JJ();
		}
		return ret;
	}

	/**
	 * Reports any non-zero last LL result, including 1 for licensed, as 2; a last result of 0
	 * gives 0.
	 */
	public static int JJ() {
		int ret = 0;

		// Our codes don't line up, so fix up the ret value.
		if (m_lastGetLicStatusCode != 0) {
			ret = 2;
		}

		return ret;
	}

	public static native int I(int opt);
	public static int ICmn(int opt) {
		int ret = 0;
		if (VersionInfo.IsApplicationOnPrem()) {
			ret = I(opt);
		} else {
			ret = II(opt);
		}
		return ret;
	}

	/**
	 * Answers status queries only after a successful last LL (code 1); otherwise every opt returns
	 * 0. opt is an ordinal of the client LicenseManager.StatusValue enum, so a value outside its
	 * range throws ArrayIndexOutOfBoundsException.
	 */
	public static int II(int opt) {
		int ret = 0;

		if (m_lastGetLicStatusCode == 1) {
			switch(com.qualara.java_client.core.license.LicenseManager.StatusValue.values()[opt])
			{
			// Example: with m_base 1200 and last feature 2, LS_FEATURE returns 1202.
			case LS_FEATURE:  		ret = m_lastGetLicStatusFeature + m_base; break;
			// A trial licence gives 1 and anything else gives 4; the next three cases return fixed
			// values.
			case LS_LIC_TYPE: 	    ret = (getCachedIsTrialLicense() == true) ? 1 : 4; break;
			case LS_LIC_LOC: 	ret = 1; break;
			case LS_GRACE_DAYS:ret = 30; break;
			case LS_MAX_SIM_US: ret = 1; break;  //active cloud license allows only 1

			case LS_SUB_EXP_DAYS:
				// Tolerance checkout.
				ret = getCachedOfflineDaysRemaining();
				if (ret < 0) {
					// No tolerance checkout.
					ret = getCachedLicensedDaysRemaining();
				}
				break;

			case LS_EXP_DAY:
				// Uses the feature of the most recent check; on a trial licence or without a
				// manager this resolves to the BASE entry.
				String licFeatureName = mapPremFeatureToLicenseString(s_lastFeature);
				if (licFeatureName != null && licFeatureName.length() > 0) {
					CachedOption subOption = getCachedOption(licFeatureName);
					Date expiryDate = subOption.getExpiryDate();
					if (expiryDate != null) {
						long daysSince1970 = expiryDate.getTime()/1000/60/60/24;
						DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss zzz");

						Date now = new Date();
						String nowFmt = formatter.format(now);
						String expireFmt = formatter.format(expiryDate);

						long diffMsec = expiryDate.getTime() - now.getTime();	// ex: 172766250 msec --> 47.99 hours
						long diffSeconds = diffMsec / 1000;
						long diffMinutes = diffSeconds / 60;
						long diffHours = diffMinutes / 60;

						// Integer division truncates at each step: 172,766,250 ms is 47 whole
						// hours, giving remainderDays 1 and remainderHours 23.
						long remainderDays = diffHours / 24;
						long remainderHours = diffHours % 24;

						long days2020 = (now.getTime()/1000/60/60/24);
						// Today's day number since the epoch plus remainderDays plus one; in the
						// example, an expiry 47.99 hours away yields today + 2, which expires
						// turns back into a Date.
						long diffDays = days2020 + remainderDays + 1;

						ComponentState.trace1("SPSSLic: NOW(" + nowFmt + ") Expire(" + expireFmt +"): " + remainderDays + " days, " + remainderHours + " hours" + " display: " + (remainderDays+1), 32);
						ComponentState.trace1("SPSSLic: Today=" + days2020 + " Original expire day=" + daysSince1970 + " New expire day=" + diffDays + " (in " + (remainderDays+1) + " days)", 32);

						// Return today's day number plus the remaining days instead of the raw expiry day.
						ret = (int)diffDays;
					}
				}
				break;

			default: 		ret = 0; break;
			}
		}

		return ret;
	}

	public static native void H(int autoUpdate);
	public static void HH(int autoUpdate) {
		// We don't use the autoUpdate.
		ComponentState.trace1("SPSSLic - **DEPRECATED* scSetAutoUpdate(" + autoUpdate + ")", 32);
	}

	/**
	 * Periodically refreshes the cloud license.
	 */
	public static void UCmn() {
		if (!VersionInfo.IsApplicationOnPrem()) {
			UU();
		}
	}

	/**
	 * Acts only for subscription or React UI builds that have a cloud manager and a non-trial
	 * cache. The first call only schedules a refresh one period ahead. A later call past that time
	 * starts a licence thread with UI refresh and schedules the next one. Example: a first call at
	 * T arms T + 21,600,000 ms, and the first call after that refreshes.
	 */
	public static void UU() {
		boolean isSubscription = VersionInfo.IsSPSSSubscription() || VersionInfo.IsApplicationReactUI();

		if (isSubscription && cloudLicenseManager != null && !getCachedIsTrialLicense()) {
			long currentDate = new Date().getTime();
			ComponentState.trace1("SPSSLic - native interfaces are loaded. now=" + currentDate + " nextLicenseRefresh=" + nextLicenseRefresh, 32);

			if (nextLicenseRefresh < 0) {
				nextLicenseRefresh = currentDate + refreshPeriodInMilliseconds;
			} else if (currentDate > nextLicenseRefresh) {
				// Starting a new thread replaces initCloudLicenseMgrThread; the previous thread is
				// not joined.
				startLicenseThread(true);

				// The clock is read again so the next period counts from after the thread was
				// started.
				currentDate = new Date().getTime();
				nextLicenseRefresh = currentDate + refreshPeriodInMilliseconds;
				ComponentState.trace1("refreshLicenses - cur=" + currentDate + " next=" + nextLicenseRefresh + " delta(sec)=" + (nextLicenseRefresh - currentDate)/1000, 32);
			}
		}
	}


	/**
	 * The thread's constructor increments licMgrThreadCount and calls getLicenseManager before
	 * start; refreshUI decides whether the UI is rebuilt after the check.
	 */
	private static void startLicenseThread(boolean refreshUI) {
		initCloudLicenseMgrThread = new InitCloudLicenseMgrThread(refreshUI);
		ComponentState.trace1("SPSSLic startLicenseThread", 32);
		initCloudLicenseMgrThread.setPriority(Thread.NORM_PRIORITY);
		initCloudLicenseMgrThread.start();
	}

	/**
	 * Turns II's day number back into a Date at midnight UTC of that day; a value of 0 gives null.
	 * The long literals keep the multiplication from overflowing int.
	 */
	public static Date expires() {
		int value = ICmn(LS_EXP_DAY);

		Date logDate = null;
		if (value != 0) {
			long valueInMsec = value * 24L * 60L * 60L * 1000L;
			logDate = new Date(valueInMsec);
		}
		return logDate;
	}


	public static boolean isInGrace() {
		return (0 < ICmn(LS_EXPIMM));
	}

	public static boolean isExpired() {
		return (0 < ICmn(LS_EXPIRED));
	}

	/**
	 * Looks up the cache slot for a feature string; an unknown string or an empty slot yields a
	 * new unlicensed CachedOption with a fixed date instead of null.
	 */
	public static CachedOption getCachedOption(String licFeatureName) {
		CachedOption result = null;

		int subFeature = mapFeatureStrToSubFeature(licFeatureName);

		if (subFeature != -1) {
			synchronized(SPSSLic.class) {
				result = startupCachedOptions[subFeature];
			}
		}

		if (result == null) {
			result = new CachedOption(false, new Date(new GregorianCalendar(2019, 0, 1).getTimeInMillis()));
		}

		ComponentState.trace1("SPSSLic getCachedOption(" + licFeatureName + ")=" + result.getIsLicensed() + " " + result.getExpiryDate(), 32);
		return result;
	}


	/**
	 * Linear search whose index equals the StatsLicensedOption ordinal; null or no match returns
	 * -1. Example: with product name "statistics", "statistics-predict-opt" returns 3.
	 */
	public static int mapFeatureStrToSubFeature(String licFeatureStr) {
		int retVal = -1;

		if (licFeatureStr != null) {
			for (retVal = 0; retVal < mapOptionToOptionString.length; retVal++) {
				if (mapOptionToOptionString[retVal].compareTo(licFeatureStr) == 0) {
					break;
				}
			}

			// Running off the end of the array means no entry matched.
			if (retVal == mapOptionToOptionString.length) {
				retVal = -1;
			}
		}

		return retVal;
	}

	/**
	 * The index is a StatsLicensedOption ordinal; an out-of-range index falls back to the
	 * unlicensed default.
	 */
	public static CachedOption getCachedOption(int feature) {
		CachedOption result = null;
		if (feature >= 0 && feature < startupCachedOptions.length) {
			synchronized(SPSSLic.class) {
				result = startupCachedOptions[feature];
			}
		}
		if (result == null) {
			result = new CachedOption(false, new Date(new GregorianCalendar(2019, 0, 1).getTimeInMillis()));
		}
		ComponentState.trace1("SPSSLic getCachedOption2(" + feature + ")=" + result.getIsLicensed() + " " + result.getExpiryDate(), 32);
		return result;
	}

	/**
	 * Returns false until the cache has been loaded.
	 */
	public static boolean getCachedIsTrialLicense() {
		boolean result = false;

		synchronized(SPSSLic.class) {
			if (startupIsTrialLicense != null) {
				result = startupIsTrialLicense;
			}
		}
		ComponentState.trace1("SPSSLic getCachedIsTrialLicense=" + result, 32);
		return result;
	}
	/**
	 * Returns -1 until the cache has been loaded; II falls back to this count when the offline
	 * count is negative.
	 */
	public static int getCachedLicensedDaysRemaining() {
		int result = -1;

		synchronized(SPSSLic.class) {
			if (startupLicensedDaysRemaining != null) {
				result = startupLicensedDaysRemaining;
			}
		}
		ComponentState.trace1("SPSSLic getCachedLicensedDaysRemaining=" + result, 32);
		return result;
	}

	public  static int getCachedOfflineDaysRemaining() {
		int result = -1;

		synchronized(SPSSLic.class) {
			if (startupOfflineDaysRemaining != null) {
				result = startupOfflineDaysRemaining;
			}
		}
		ComponentState.trace1("SPSSLic getCachedOfflineDaysRemaining=" + result, 32);
		return result;
	}
	/**
	 * Licensed flag and expiry date of one option; II checks expiryDate for null before using it.
	 */
	private static class CachedOption {
		private boolean isLicensed;
		private Date expiryDate;

		CachedOption(boolean isLicensed, Date expiryDate) {
			Initialize(isLicensed, expiryDate);
		}

		public void Initialize(boolean isLicensed, Date expiryDate) {
			this.isLicensed = isLicensed;
			this.expiryDate = expiryDate;
		}
		public boolean getIsLicensed() { return isLicensed; }
		public Date getExpiryDate() { return expiryDate; }
	}

	/**
	 * Routes the LicenseManager library's messages into the component trace with a level word and
	 * a "[yyyy/MM/dd_HH:mm:ss]: " prefix.
	 */
	private static class StatsLicenseLogger implements LicenseLogger {

		private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd_HH:mm:ss");

		@Override
		public void	logTrace(final String message) {
			String dateStampedMsg = getTimeStampedMessage(message);
			ComponentState.trace1("Trace" + dateStampedMsg, 32);
		}

		@Override
		public void	logError(final String errMessage) {
			String dateStampedMsg = getTimeStampedMessage(errMessage);
			ComponentState.trace1("Error"  + dateStampedMsg, 32);
		}

		@Override
		public void	logWarning(final String warnMessage) {
			String dateStampedMsg = getTimeStampedMessage(warnMessage);
			ComponentState.trace1("Warning" + dateStampedMsg, 32);
		}

		private String getTimeStampedMessage(String msg) {
			String dateString = dateFormat.format(Calendar.getInstance().getTime());
			return "[" + dateString + "]" + ": " + msg;
		}

	}

	/**
	 * Runs one cloud licence check off the caller's thread. It checks the base licence with or
	 * without UI; on success it reloads the cache and copies credentials for clientless use. It
	 * can then refresh the UI, and it exits the process when base is not licensed. NN joins it
	 * when no cache is usable, and UU starts a new one each refresh period.
	 */
	static class InitCloudLicenseMgrThread extends Thread {

		private boolean refreshUI = false;
		private boolean baseLicensed = false;
		LicenseManager ibmIdLicenseManger = null;

		public InitCloudLicenseMgrThread(boolean refreshUI) {
			super();
			licMgrThreadCount++;
			this.refreshUI = refreshUI;
			ibmIdLicenseManger = getLicenseManager();
		}

		public boolean isBaseLicensed() {
			return baseLicensed;
		}

		@Override
		public void run() {

			ComponentState.trace1("InitCloudLicenseMgrThread licMgrThreadCount=" + licMgrThreadCount + " ibmIdLicenseManger=" + ibmIdLicenseManger, 32);
			// The first thread skips initBrowser; each later one, such as a UU refresh, calls it
			// before checking.
			if (licMgrThreadCount > 1 && ibmIdLicenseManger != null) {
				ComponentState.trace1("InitCloudLicenseMgrThread.run() call initBrowser", 32);
				ibmIdLicenseManger.initBrowser();
			}

			initializeCloudLicenseMgr();

			// Shuts down the manager obtained in the constructor once the check has finished.
			if (ibmIdLicenseManger != null) {
				ComponentState.trace1("InitCloudLicenseMgrThread.run() call shutdown", 32);
				ibmIdLicenseManger.shutdown();
				ibmIdLicenseManger = null;
			}

			ComponentState.trace1("SPSSLic LicenseThread DONE...", 32);
		}

		private void initializeCloudLicenseMgr() {
			// The option features checked together with STATISTICS_BASE; the list is built fresh
			// for each run.
			List<String> extraFeatures = new ArrayList<String>();

			extraFeatures.clear();
			extraFeatures.add(STATS_OPTION_TABLES_AND_STATS);
			extraFeatures.add(STATS_OPTION_SAMPLING_AND_TESTING);
			extraFeatures.add(STATS_OPTION_FORECASTING_AND_TREES);

			boolean baseCheckResult = false;
			// Clientless mode checks silently with no parent window; otherwise the check may show
			// UI over the splash window.
			if (m_ClientlessBackend) {
				baseCheckResult = ibmIdLicenseManger.isBaseLicensedCheckSilent(null, STATISTICS_BASE, extraFeatures);
			} else {
				baseCheckResult = ibmIdLicenseManger.isBaseLicensedCheckWithUI(AppMgr.getAppMgr().getUIAgent().getSplashWindow(), STATISTICS_BASE, extraFeatures);
			}

			ComponentState.trace1("SPSSLic LicenseThread feature=" + STATISTICS_BASE + "  base=" + m_base + " ret=" + (baseCheckResult ? 1 : 0), 32);

			// Set when the base license is missing; the application exits once the UI has been refreshed.
			boolean exitAfterCheck = false;
			// When base is missing, subscription builds reset the activation type, stored licence
			// data is cleared and preferences are saved. A suspension event is then reported, and
			// the process exits at the end of this method after any UI refresh.
			if (baseCheckResult == false) {
				if (VersionInfo.IsSPSSSubscription()) {
					ActivateTypeInfo.setActivateType(ActivateTypeInfo.ActivateType.UNKNOWN, true);
				}

				ibmIdLicenseManger.clearLicenseFromRegistry();
				UpdateUserPrefs.savePreferences();
				baseLicensed = false;
				ComponentState.trace1("SPSSLic LicenseThread BASE NOT LICENSED. Call System.exit(0)", 32);
				exitAfterCheck = true;

				// Report the suspended license to usage tracking.
				InstrumentManager imx = InstrumentManager.getInstance();
				String instrumentDir = imx.getInstrumentInfoPath();
				try{
					// Falls back to the consent node's path when no instrument path is set, and
					// stores it so later calls reuse it.
					if (null == instrumentDir || instrumentDir.isEmpty()) {
						instrumentDir = UserInfoUtil.getConsentNode().absolutePath();
						imx.setInstrumentInfoPath(instrumentDir);
					}

					final String prefsPath = PrefsMgr.getPrefsMgr().getUIUserPrefs().absolutePath();
					imx.setCredentialsInfoPath(prefsPath);

					CredentialsInfo credInfo = imx.getCredentialsInfo();
					if (credInfo != null) {
						String censusLicSusp = SegmentConstants.EventName.LICENSE_SUSPENDED.getName();

						// fill eventAttribArray to format the event for segment
						List<String> attribList = new ArrayList<String>();
						// The plan is TRIAL only when the credentials' trial flag is exactly
						// "true"; any other value counts as PAID.
						String planVal = (credInfo.getIsTrialLicense().contentEquals("true")) ? SegmentConstants.AccountPlan.TRIAL.getName() : SegmentConstants.AccountPlan.PAID.getName();
						String planName = SegmentConstants.PlanName.SUBSCRIPTION.getName();
						String features = credInfo.getFeatures();

						String platformNameVersion = OSInfo.getPlatformName();
						if (platformNameVersion != null) {
							platformNameVersion = SegmentConstants.getPlatformNameAndVersion();
						}

						String userUniqueId = "IBMid-" + credInfo.getUniqueId();
						String productId = SegmentConstants.ProductTitle.SUBSCRIPTION.getName();
						String accountType = UserInfoUtil.getAccountType();

						// addSegmentData receives these attributes as an array in exactly the
						// order they are added here.
						attribList.add(planVal);
						attribList.add(planName);
						attribList.add(features);
						attribList.add(platformNameVersion);
						attribList.add(userUniqueId);
						attribList.add(productId);
						attribList.add(accountType);

						String[] eventAttribArr = attribList.toArray(new String[]{});

						imx.addSegmentData(censusLicSusp, eventAttribArr);
						imx.saveSegmentData();
						imx.sendSegmentData();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				baseLicensed = true;
				if (VersionInfo.IsSPSSSubscription()) {
					ActivateTypeInfo.setActivateType(ActivateTypeInfo.ActivateType.SUBSCRIPTION, true);
				}
			}

			if (baseLicensed) {
				ComponentState.trace1("SPSSLic LicenseThread begin refresh license cache", 32);
				// Reloading the cache also sets useCachedValues, which lets NN answer from the
				// cache after it joins this thread.
				loadLicenseCacheFromRegistry(ibmIdLicenseManger);

				// Copy the UI user credentials into the base prefs' ui node so clientless mode can pick them up.

				if (!m_ClientlessBackend) {
					final Preferences baseNodePrefsRoot = PrefsMgr.getPrefsMgr().getBaseUserPrefs();
					final Preferences targetPrefs = baseNodePrefsRoot.node("ui").node("credentials");
					final Preferences uiNodePrefsRoot = PrefsMgr.getPrefsMgr().getUIUserPrefs();
					final Preferences sourcePrefs = uiNodePrefsRoot.node("credentials");
					String [] keys;

					try {
						keys = sourcePrefs.keys();
						for(String keyName : keys) {
							final String strValue = sourcePrefs.get(keyName, "");
							targetPrefs.put(keyName, strValue);
							// The base prefs are flushed after each key, so every copied
							// credential is persisted as soon as it is written.
							baseNodePrefsRoot.flush();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			if (refreshUI) {
				// Refresh the GUI with the new license status.
				com.qualara.java_client.core.license.LicenseManager lm = com.qualara.java_client.core.license.LicenseManager.getLicenseManager();
				// The client licence cache is cleared, then refilled by calling getStatus for
				// every LicenseOption, before the application is told to refresh.
				lm.clearCache();

				IAppMgr appMgr = AppMgr.getAppMgr();

				ComponentState.trace1("SPSSLic LicenseThread rebuild menus and reset backend cache", 32);
				for (LicenseOption lo: LicenseOption.values()){
					// Fill cache with new values.
					lm.getStatus(lo);
				}

				appMgr.refreshWithNewLicense();

				// When getPackage returns null, no reset message is sent.
				BackendPkg spsswPkg = (BackendPkg)PackageMgr.getPkgMgr().getPackage(null, "SpsswPackage");
				if (spsswPkg != null) {
					spsswPkg.sendLicenseResetMsg();
				}
			}

			// The exit comes last so the reporting and UI refresh above run first; the crash
			// report manager is shut down before System.exit(0).
			if (exitAfterCheck) {
				CrashReportMgr.getCrashReportMgr().doShutdown(true);
				System.exit(0);
			}
		}
	}

	/**
	 * One-shot handoff: a non-empty json marks a response as ready, while null or empty stores the
	 * value and leaves the ready flag as it was.
	 */
	public static void setAuthenticateResponse(String json) {
		authenticateResponse = json;
		if (json != null && json.length() > 0) {
			authenticationSet = true;
		}
	}

	/**
	 * Returns the pending response once and clears it, so a second call returns "" until
	 * setAuthenticateResponse supplies a new non-empty value.
	 */
	public static String getAuthenticateResponse() {
		String aR = "";

		if (authenticationSet) {
			aR = authenticateResponse;
			authenticateResponse = "";
			authenticationSet = false;
		}
		return aR;
	}

	private static boolean authenticationSet = false;
	private static String authenticateResponse = "";

	public static boolean getAuthenticateResponseReady() {
		return authenticationSet;
	}

	public static boolean isCloudLicMgrInitialized() {
		// True once the license cache has been loaded.
		return useCachedValues;
	}

}
