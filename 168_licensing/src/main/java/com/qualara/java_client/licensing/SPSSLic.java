/*
 * Checks product licenses through the native spssstat library when the application is on-prem, and
 * through a lazily created cloud LicenseManager otherwise. Most operations come as three methods:
 * a native single-letter one, a doubled-letter Java method for the cloud path, and a Cmn
 * dispatcher that chooses between them with VersionInfo.IsApplicationOnPrem(). Static fields carry
 * the base number, the last feature tested, the last error code and the last status result between
 * calls, so QQ, JJ and II report on whichever scTest or LL ran most recently. On the cloud path,
 * MCmn must set the base before features map to any license, NN creates the manager, KK discards
 * it, and UU re-checks only when called repeatedly.
 */
package com.qualara.java_client.licensing;

import com.ibm.spss.common.licensing.LicenseInfo;
import com.ibm.spss.common.licensing.LicenseManager;
import com.ibm.spss.common.licensing.logging.LicenseLogger;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.UpdateUserPrefs;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.prefs.Preferences;

/**
 * SPSS License wrapper to the native <b>spssstat</b> library, with a cloud license manager
 * used when the application is not on-prem.
 */
public class SPSSLic {

	/*********** native methods **********/

	/**
	 * <b>Built-in SPSS License codes</b>
	 */
	@SuppressWarnings("InterfaceConstantIndirect")
	public static final int
		SPSSLM_OPTSOLUTIONSPUB        =  1,
		SPSSLM_OPTCLEMSERVER          =  2,
		SPSSLM_OPTUI                  =  4,
		SPSSLM_OPTCATS                =  5,
		SPSSLM_OPT_PM_WIZARD          =  7,
		SPSSLM_OPT_PF_WIZARD          =  8;

	/** License test error codes */
	@SuppressWarnings("InterfaceConstantIndirect")
	public static final int
		SC_ERR_NOKEYFILE              =   1,
		SC_ERR_INVALIDKEY             =   2,
		SC_ERR_EXPIREDKEY             =   3,
		SC_ERR_EXCESSUSERS            =   4,
		SC_ERR_LICVERSION             =   5,
		SC_ERR_PLATFORM               =   6,
		SC_ERR_RELEASE                =   7,
		SC_ERR_NOTCD                  =   8,
		SC_ERR_SERVERDOWN             =   9,
		SC_ERR_NETWORKPROBLEM         =  10,
		SC_ERR_MISCKEY                =  11,
		SC_ERR_TERMINALSERVER         =  12,
		SC_ERR_EXPIREDTEMPLICENSE     =  13,
		SC_ERR_DONGLEMISSING          =  21,
		SC_ERR_DONGLEDRIVER           =  22,
		SC_ERR_DONGLEDLL              =  23,
		SC_ERR_DONGLEMISC             =  24;

	/**
	 * Expiry-mode codes, kept as plain ints like the groups above.
	 */
	@SuppressWarnings("InterfaceConstantIndirect")
	public static final int	
		SPSSLM_EXPIRE_FIXED           =   0,
		SPSSLM_EXPIRE_TRIAL           =   1,
		SPSSLM_EXPIRE_INTERVAL        =   2;

	/** SPSSLV update settings */
	@SuppressWarnings("InterfaceConstantIndirect")
	public static final int	
		SPSSLV_UPDATE_SLM             =   0,
		SPSSLV_UPDATE_SPSSLV          =   1,
		SPSSLV_UPDATE_CLIENT          =   2;

	/**
	 * Created once, on the first manager build in getLicenseManager, and reused as the
	 * LicenseManager logger after that.
	 */
	private static StatsLicenseLogger statsLogger = null;

	/** Returned from scTest */
	@SuppressWarnings("InterfaceConstantIndirect")
	public static final int	SC_TEST_SUCCESS = 1;
	/**
	 * II answers status questions only when the last LL result equals this value, which is also
	 * the success value scTest returns.
	 */
	@SuppressWarnings("InterfaceConstantIndirect")
	public static final int	SC_GET_LIC_STATUS_FEATURE_EXISTS = 1;

	/** State of the last calls, kept for the cloud implementations */
	private static int s_lastFeature = 0;
	/**
	 * Error code of the last cloud test: 0 on success, 3 when scTest's status check fails and
	 * SC_ERR_INVALIDKEY (2) when NN's check fails; QQ returns it.
	 */
	private static int s_lastErrorCode = 0;
	/**
	 * Set only by MM, so on-prem MCmn calls leave it 0, and mapFeatureToLicenseOption then yields
	 * NONE for every feature.
	 */
	private static int m_base = 0;
	private static double m_release = 0;
	/**
	 * Recorded by OO and PP but not read by any code in this class.
	 */
	private static String m_path = "";
	private static String m_DaemonName = "";
	/**
	 * Written by LL and read by JJ and II, so those two describe the feature LL tested most
	 * recently.
	 */
	private static int m_lastGetLicStatusCode = 0;
	private static int m_lastGetLicStatusFeature = 0;
	/**
	 * Set permanently by TT; it decides the preferences root only for a manager created after it
	 * is set.
	 */
	private static boolean m_ClientlessBackend = false;

	/**
	 * A failed load is traced and printed but does not stop class initialisation; later calls to
	 * the native methods would then throw UnsatisfiedLinkError.
	 */
	static
	{
		try
		{
			System.loadLibrary("spssstat");
			ComponentState.trace1("SPSSLic - native interfaces are loaded.", 32);
		}
		catch (Throwable e)
		{
			ComponentState.trace1("SPSSLic - failed to load native interfaces.", 32);
			e.printStackTrace();
		}
	}

	/** ******* Supported native API ************** */

	// M - SET LICENSE BASE

	public static native void M( int base, double release );

	/**
	 * Each MCmn call goes either to the native M or to the cloud MM, so only one side ever holds
	 * the base.
	 */
	public static void MCmn( int base, double release )
	{
		if (VersionInfo.IsApplicationOnPrem())
			M( base, release );
		else
			MM( base, release );
	}

	/**
	 * The cloud path only records the values; mapFeatureToLicenseOption adds m_base to feature
	 * numbers and acts only when it equals STATSLM_OPTBASE.
	 */
	public static void MM( int base, double release )
	{
		m_base = base;
		m_release = release;
		ComponentState.trace1("SPSSLic - scSetBase(" + base + ", " + release + ")", 32);
	}

	// O - SET LICENSE PATH

	public static native void O( String path );

	public static void OCmn( String path )
	{
		if (VersionInfo.IsApplicationOnPrem())
			O( path );
		else
			OO( path );
	}

	/**
	 * Stores the path for the cloud path without any other effect.
	 */
	public static void OO( String path )
	{
		m_path = path;
		ComponentState.trace1("SPSSLic - *DEPRECATED* scSetPath(" + path + ")", 32);
	}

	// P - SET LICENSE DAEMON_NAME

	public static native void P( String szDaemonName );

	/**
	 * No Cmn dispatcher calls this; callers choose between P and PP themselves.
	 */
	public static void PP( String szDaemonName )
	{
		m_DaemonName = szDaemonName;
		ComponentState.trace1("SPSSLic - *DEPRECATED* scSetDaemonName(" + szDaemonName + ")", 32);
	}

	// N/NN - TEST LICENSE ACCESS IF ENTITLED TO FEATURE NUMBER

	public static int scTest( int feature )
	{
		// Returns 1 when the feature is licensed and 0 otherwise; s_lastFeature is set first so II
		// can look up the expiry of this feature later.
		int rc = 0;
		s_lastFeature = feature;
		if (VersionInfo.IsApplicationOnPrem())
		{
			rc = N( feature );
		}
		else  // ****** CLOUD
		{
			s_lastErrorCode = 0;

			// Without a manager, NN runs; its mapping then returns the base string, so it builds
			// the manager through getLicenseManager, and later calls take the getLicenseStatus
			// branch below.
			if (cloudLicenseManager == null)
				rc = NN(feature);
			else
			{
				String licensedString = mapFeatureToLicenseString(feature);
				LicenseInfo.LicenseStatus status = cloudLicenseManager.getLicenseStatus(licensedString);
				// Only these two statuses count as licensed; every other status gives 0 and error
				// code 3.
				if ( (status == LicenseInfo.LicenseStatus.ACTIVATED) || (status == LicenseInfo.LicenseStatus.LICENSED))
					rc = 1;
				else
				{
					rc = 0;
					s_lastErrorCode = 3; // SC_ERR_EXPIREDKEY
				}
				ComponentState.trace1("+++++ feature="+feature+" lic="+licensedString+" status="+status+" retcode"+rc,
						32);
			}
		}

		ComponentState.trace1("SPSSLic - scTest(" + feature + ") returned " + rc, 32);
		return rc;
	}

	/* Releases the cloud licensing activation, if there is one */
	public static void signOutAndExit()
	{
		// Does nothing when no cloud manager has been created.
		if (cloudLicenseManager != null)
			cloudLicenseManager.releaseLicensingActivation();
	}

	public static native int N( int feature );
	/**
	 * Returns STATS_LICENSED_NONE unless m_base is STATSLM_OPTBASE; the feature is added to the
	 * base, so feature 10 gives 1210 (STATSLM_OPTCTABLE) and maps to TABLES_AND_STATS, and feature
	 * 0 gives 1200 and maps to BASE.
	 */
	public static StatsLicensedOption mapFeatureToLicenseOption(int feature)
	{
		StatsLicensedOption opt = StatsLicensedOption.STATS_LICENSED_NONE;  // returned when the base is not Statistics

		if (m_base == STATSLM_OPTBASE)
		{
			int adjustedFeatureId = feature + m_base;
			switch (adjustedFeatureId)
			{
				case STATSLM_OPTBASE:
				// STATSLM_OPTSPSSMAX shares the value 1221 with STATSLM_OPTPLUS, so feature 21
				// maps to BASE; values with no case, such as 1217, fall to the default NONE.
				case STATSLM_OPTSPSSMAX:
				case STATSLM_OPTVALIDATA:
				case STATSLM_OPTBOOT:
					opt = StatsLicensedOption.STATS_LICENSED_BASE;
					break;
				case STATSLM_OPTPRO:
				case STATSLM_OPTADV:
				case STATSLM_OPTCTABLE:
					opt = StatsLicensedOption.STATS_LICENSED_TABLES_AND_STATS;
					break;
				case STATSLM_OPTCYT:
				case STATSLM_OPTMARKT:
				case STATSLM_OPTMVPROC:
				case STATSLM_OPTCJOINT:
				case STATSLM_OPTCSAMPLE:
					opt = StatsLicensedOption.STATS_LICENSED_SAMPLING_AND_TESTING;
					break;
				case STATSLM_OPTPROG:
				case STATSLM_OPTADVIZ:
				case STATSLM_OPTMAPX:
				case STATSLM_OPTTABLE:
				case STATSLM_OPTTREND:
					opt = StatsLicensedOption.STATS_LICENSED_NONE;
					break;
				case STATSLM_OPTTREEVIEW:
				case STATSLM_OPTRFM:
				case STATSLM_OPTNTREND:
				case STATSLM_OPTNEURAL:
					opt = StatsLicensedOption.STATS_LICENSEDFORECASTING_AND_TREES;
					break;
				default:
					opt = StatsLicensedOption.STATS_LICENSED_NONE;
					break;
			}
		}
		return opt;
	}

	public static final String STATISTICE_BASE = "statistics-base";
	public static final String STATS_OPTION_TABLES_AND_STATS = "statistics-standard-opt";
	public static final String STATS_OPTION_SAMPLING_AND_TESTING = "statistics-testing-opt";
	public static final String STATS_OPTION_FORECASTING_AND_TREES = "statistics-predict-opt";
	/**
	 * Only a non-trial manager gets per-option strings; an option of NONE gives the empty string,
	 * which NN treats as an unknown feature.
	 */
	public static String mapFeatureToLicenseString(int feature)
	{
		String retStr = "";
		if ( (cloudLicenseManager != null) && (cloudLicenseManager.isTrialLicense() == false) )
		{
			StatsLicensedOption opt = mapFeatureToLicenseOption(feature);
			switch (opt)
			{
				case STATS_LICENSED_NONE:
					retStr = "";
					break;
				case STATS_LICENSED_BASE:
					retStr = STATISTICE_BASE;
					break;
				case STATS_LICENSED_TABLES_AND_STATS:
					retStr = STATS_OPTION_TABLES_AND_STATS;
					break;
				case STATS_LICENSED_SAMPLING_AND_TESTING:
					retStr = STATS_OPTION_SAMPLING_AND_TESTING;
					break;
				case STATS_LICENSEDFORECASTING_AND_TREES:
					retStr = STATS_OPTION_FORECASTING_AND_TREES;
					break;
			}
		}
		else
		{
			// No license manager yet, or a trial license: every feature maps to the base license
			retStr = STATISTICE_BASE;
		}
		return retStr;
	}

    /**
     * Returns false when no manager exists; otherwise the result is whatever the manager reports
     * about activation credentials in the registry.
     */
    public static boolean isTrialFirstTime()
    {
        boolean isFirstTime = false;
        if ( cloudLicenseManager != null)
        {
            isFirstTime = cloudLicenseManager.hasActivationCredentialsInRegistry();
        }
        return isFirstTime;
    }

	/**
	 * Constructs UpdateUserPrefs only for its side effects before the check, and holds the class
	 * lock for the whole call.
	 */
	public static synchronized int NN2( int feature )
	{
		// Update the user preferences, then check the license through the normal API
		new UpdateUserPrefs(false);
		return NN( feature );
	}

	/**
	* Cloud license manager, created lazily by getLicenseManager() and released by KK().
	*/
	private static LicenseManager cloudLicenseManager = null;
	/**
	 * Builds the manager once and returns the same instance until KK clears it; the preferences
	 * root is the "ui" node of the base user prefs when TT has run, otherwise the UI user prefs.
	 */
	public static LicenseManager getLicenseManager()
	{
		if (cloudLicenseManager == null)
		{
			String productNickName = VersionInfo.getProductNickNameOnly();
			String productVersion = VersionInfo.getAppVersionString();
			Preferences prefsRoot = null;
			if (m_ClientlessBackend)
				prefsRoot = PrefsMgr.getPrefsMgr().getBaseUserPrefs().node("ui");
			else
				prefsRoot = PrefsMgr.getPrefsMgr().getUIUserPrefs();

			if (cloudLicenseManager == null)
			{
				File tempPath = null;
				tempPath = getLicenseTempDir();
				if (statsLogger == null)
					statsLogger = new StatsLicenseLogger();
				LicenseManager.setLogger(statsLogger);
				cloudLicenseManager = new LicenseManager(tempPath, productNickName, productVersion, prefsRoot, false);
				// Setting this environment variable to "yes", in any case, makes UU re-check every
				// 2 minutes instead of every hour; the choice is made only when a manager is
				// built.
				String st = System.getenv("SPSS_LIC_QATEST_SHORT_CHECK");
				if ( (st != null) && (st.compareToIgnoreCase("yes") == 0))
					refreshPeriodInMilliseconds = SPSSLic.refreshShortPeriodInMilliseconds;
				else
					refreshPeriodInMilliseconds = SPSSLic.refreshLongPeriodInMilliseconds;
				ComponentState.trace1("refreshPeriod set to (msec):"+refreshPeriodInMilliseconds, 32);
			}
		}
		return cloudLicenseManager;
	}

	/**
	 * Every call asks ExecStartupPreferences for the same named directory, which the manager uses
	 * as its working path.
	 */
	public static File getLicenseTempDir()
	{
		File tempPath;
		tempPath = ExecStartupPreferences.createStaticTempDirectory("cdrlicrdc");
		return tempPath;
	}

	/**
	 * Synchronized so the lazy manager creation in getLicenseManager and the shared error fields
	 * are not raced by concurrent checks.
	 */
	public static synchronized int NN( int feature )
	{
		// When this returns true, the method returns 1 before recording the feature or resetting
		// the error code.
		if (com.qualara.java_client.core.license.LicenseManager.isPlayingUriahHeep())
			return 1;

		s_lastFeature = feature;
		s_lastErrorCode = 0;
		int rc = 0;

		// On-prem the method skips all checks and returns 0.
		if ( ! VersionInfo.IsApplicationOnPrem())
		{
			String licensedString = mapFeatureToLicenseString(feature);
			if ((licensedString != null) && (licensedString.length() > 0))
			{
				List<String> statsLicensedList = new ArrayList<String>();
				statsLicensedList.clear();
				statsLicensedList.add(STATS_OPTION_TABLES_AND_STATS);
				statsLicensedList.add(STATS_OPTION_SAMPLING_AND_TESTING);
				statsLicensedList.add(STATS_OPTION_FORECASTING_AND_TREES);

				LicenseManager mltmgr = getLicenseManager();

				ComponentState.trace1("SPSSLic - NN: feature="+feature + "  base="+m_base, 32);
				ComponentState.trace1("SPSSLic - NN: STATSLM_OPTBASE=" + STATSLM_OPTBASE, 32);
				// Whatever feature was asked for, the check is of the base license together with
				// the three option strings, so any feature with a non-empty mapping shares one
				// result.
				boolean b = mltmgr.isBaseLicensedCheckWithUI(null, STATISTICE_BASE, statsLicensedList);
				if (b == true)
				{
					rc = 1;
					s_lastErrorCode = 0;
				}
				else
				{
					rc = 0;
					s_lastErrorCode = SPSSLic.SC_ERR_INVALIDKEY;
				}
			}
			else
			{
				// rc stays 0 here while the error code stays 0, so QQ reports no error for an
				// unmapped feature.
				ComponentState.trace1("SPSSLic - *ERROR* Unknown feature code feature="+feature+" base="+m_base, 32);
			}
		}

		ComponentState.trace1("SPSSLic - scTestInternal(" + feature + ") returned " + rc, 32);
		return rc;
	}

	// R - TEST LICENSE ACCESS AND ENTITLED TO FEATURE NUMBER & VERSION

	public static int scTestExt( int feature, int version, byte[] remote_challenge )
	{
		// Records the feature but does not reset s_lastErrorCode; on the cloud path LL sets both
		// through scTest.
		s_lastFeature = feature;

		int rc = 0;

		if (VersionInfo.IsApplicationOnPrem())
			rc = R( feature, version, remote_challenge);
		else
		{
			// The native R still runs on the cloud path, with feature -1, and only after LL
			// passes; its result then replaces rc.
			rc = LL(feature);
			if (rc != 0)
				rc = R( -1, version, remote_challenge);
		}
		ComponentState.trace1("SPSSLic - scTestExt(" + feature + "," + version + ", challenge) returned " + rc, 32);
		return rc;
	}

	public static native int R( int feature, int version, byte[] remote_challenge );

	// Q - GET ERROR CODE OF LAST TEST LICENSE ACCESS CALL

	public static native int Q();

	/**
	 * Reports the error from the last test call on whichever side is active.
	 */
	public static int QCmn()
	{
		int rc = 0;

		if (VersionInfo.IsApplicationOnPrem())
			rc = Q();
		else
			rc = QQ();

		return rc;
	}

	/**
	 * Returns the code left by the most recent scTest or NN.
	 */
	public static int QQ()
	{
		int rc = s_lastErrorCode;
		ComponentState.trace1("SPSSLic - scGetTestErrorCode() returned " + rc, 32);
		return rc;
	}

	// G - GET SUB CODE OF LAST TEST LICENSE ACCESS CALL

	public static native int G();

	public static int GCmn()
	{
		int rc = 0;

		if (VersionInfo.IsApplicationOnPrem())
			rc = G();
		else
			rc = GG();

		return rc;
	}

	/**
	 * The cloud path has no sub code, so this always returns 0.
	 */
	public static int GG()
	{
		int rc = 0;
		ComponentState.trace1("SPSSLic - scGetTestSubCode() returned " + rc, 32);
		return rc;
	}

	// S - GET SERVER ACCESS CODE

	public static native byte[] S();

	// K - EXIT LICENSE SERVICE

	public static native void K();

	public static void KCmn()
	{
		if (VersionInfo.IsApplicationOnPrem())
			K();
		else
			KK();
	}

	/**
	 * Clearing the field means the next getLicenseManager call builds a new manager, with a fresh
	 * choice of preferences root and refresh period.
	 */
	public static void KK()
	{
		if (cloudLicenseManager != null)
		{
			cloudLicenseManager.shutdown();
			cloudLicenseManager = null;
		}
		ComponentState.trace1("SPSSLic - scExit()", 32);
	}

	// L - GET LICENSE STATUS FOR IMPLEMENTED FEATURE

	public static native int L( int feature );

	/**
	 * Returns the feature's license status from the native L on-prem, and from LL, which also
	 * records the result, otherwise.
	 */
	public static int LCmn( int feature )
	{
		int rc = 0;

		if (VersionInfo.IsApplicationOnPrem())
			rc = L( feature );
		else
			rc = LL( feature );

		return rc;
	}

	/**
	 * The recorded feature and result drive the later JJ and II calls.
	 */
	public static int LL( int feature )
	{
		int rc = scTest( feature );
		ComponentState.trace1("SPSSLic - LL(" + feature + ") returned " + rc, 32);
		m_lastGetLicStatusFeature = feature;
		m_lastGetLicStatusCode = rc;
		return rc;
	}

	/**
	 * The clientless flag is set before LL so a manager built during this check uses the base user
	 * prefs node.
	 */
	public static int TT( int feature )
	{
		SPSSLic.m_ClientlessBackend = true;
		return LL( feature );
	}

	// J - GET MORE INFO ON LICENSE STATUS FOR IMPLEMENTED FEATURE

	public static native int J();

	public static int JCmn()
	{
		int rc = 0;

		if (VersionInfo.IsApplicationOnPrem())
			rc = J();
		else
			rc = JJ();

		return rc;
	}

	/**
	 * Returns 2 when the last LL passed and 0 otherwise.
	 */
	public static int JJ()
	{
		int rc = 0;
		if (m_lastGetLicStatusCode != 0)
			rc = 2; // hardcoded status for a feature whose last test passed

		return rc;
	}

	// I - GET INFO ON LICENSE STATUS FOR IMPLEMENTED FEATURE

	public static native int I( int feature );

	public static int ICmn( int feature )
	{
		int rc = 0;

		if (VersionInfo.IsApplicationOnPrem())
			rc = I( feature );
		else
			rc = II( feature );

		return rc;
	}

	/**
	 * Returns 0 for every query unless the last LL result was 1; the codes match the LS_
	 * constants, for example 4 with feature 10 and base 1200 returns 1210.
	 */
	public static int II( int feature )
	{
		int expireDay = 0;
		int rc = 0;

		if (m_lastGetLicStatusCode != SC_GET_LIC_STATUS_FEATURE_EXISTS )
			return rc;

		switch (feature)
		{
			case 2:
				rc = 1; // return "license installed" always
				break;
			case 3:
				// Reports 1 for a trial license and 4 otherwise; it reads the current cloud
				// manager.
				if (cloudLicenseManager.isTrialLicense())
					rc = 1;
				else
					rc = 4;
				break;
			case 4:
				rc = m_lastGetLicStatusFeature + SPSSLic.m_base; // return the feature being tested
				break;
			case LS_GRACE_DAYS :
				// Uses s_lastFeature, which scTest sets, so the expiry belongs to the feature
				// checked last.
				String licensedString = mapFeatureToLicenseString(s_lastFeature);
				Date dt = null;
				if ((licensedString != null) && (licensedString.length() >  0))
					dt = cloudLicenseManager.getExpiryDate(licensedString);
				if (dt != null)
				{
					// Days since the epoch of the expiry instant; only the traces use this value,
					// because rc is replaced below.
					expireDay = (int) (dt.getTime() / 1000 / 60 / 60 / 24);
					rc = expireDay;

					DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss zzz");
					Date now = new Date();
					String dateNow = df.format(now);
					String expireDateStr = df.format(dt);
					long diffInSeconds = (dt.getTime() - now.getTime()) / 1000;

					long diffInHours = diffInSeconds / 60 / 60;
					long diffInDays = diffInHours / 24;
					double diffDays = ((diffInSeconds*100) / 60 / 60 / 24) / 100.0;

					long diffInHoursStillLeft = diffInHours % 24;

					// Rounds up to whole days: with today as epoch day 20000 and 5 days 6 hours
					// left, diffInDays is 5 and the result is 20000 + 5 + 1 = 20006.
					long newExpireDay = (((now.getTime() / 1000 / 60 / 60 / 24) + diffInDays) );
					newExpireDay++;   // count the partly elapsed current day

					ComponentState.trace1("SPSSLic: NOW("+dateNow+") Expire("+expireDateStr+"): "+diffInDays+" days, "+diffInHoursStillLeft+" hours display: "+(diffInDays+1), 32);

					ComponentState.trace1("SPSSLic: Original expire day="+expireDay+" New expire day="+newExpireDay+" (in "+(diffInDays+1)+" days)", 32);
					rc = (int) newExpireDay;
				}
				else
					rc = 0;
				break;
			case LS_EXPIMM:
				rc = 30;
				break;
			case 20:
			{
				rc = 1;
			}
			break;
			case 23:
				// Code 23 returns the offline days left and, when that is negative, the licensed
				// days left for the base license.
				rc = cloudLicenseManager.getOfflineDaysRemaining(true);
				if (rc < 0)
				{
					rc = cloudLicenseManager.getLicensedDaysLeft(STATISTICE_BASE);
				}
				break;
			default:
				rc = 0;
				break;
		}

		return rc;
	}

	// H - SET AUTOUPDATE FLAG

	public static native void H( int flag );

	public static void HH( int flag )
	{
		// is no longer implemented
		ComponentState.trace1("SPSSLic - **DEPRECATED* scSetAutoUpdate(" + flag + ")", 32);
	}


	/**
	 * Chosen in getLicenseManager according to the QA environment variable.
	 */
	static final long refreshShortPeriodInMilliseconds = (1000 * 60 * 2);     // 2 minutes
	static final long refreshLongPeriodInMilliseconds = (1000 * 60 * 60);	 // 1 hour
	/**
	 * -1 means no refresh is scheduled yet; UU sets the first deadline without checking.
	 */
	private static long nextLicenseRefresh = -1;
	private static long refreshPeriodInMilliseconds = refreshLongPeriodInMilliseconds;

	public static void UCmn()
	{
		if ( ! VersionInfo.IsApplicationOnPrem())
			UU();
	}

	/**
	 * Nothing here schedules itself: each call compares the clock with the deadline, so re-checks
	 * happen only as often as callers invoke it, and at most once per period.
	 */
	public static void UU()
	{
		// Periodically re-checks a non-trial cloud license while running
		if ( ! VersionInfo.IsApplicationOnCloud())
			return;
		if (cloudLicenseManager == null)
			return;
		if (cloudLicenseManager.isTrialLicense())
			return;

		Date curTime = new Date();
		long curTimeInMs = curTime.getTime();

		ComponentState.trace1("SPSSLic - native interfaces are loaded.", 32);

		if (nextLicenseRefresh < 0)
		{
			nextLicenseRefresh = curTimeInMs + refreshPeriodInMilliseconds;
		}
		else if (curTimeInMs > nextLicenseRefresh)
		{
			Date updateTime = new Date();

	        List<String> licVec = new ArrayList<String>();
	        licVec.clear();
	        licVec.add(STATS_OPTION_TABLES_AND_STATS);
	        licVec.add(STATS_OPTION_SAMPLING_AND_TESTING);
	        licVec.add(STATS_OPTION_FORECASTING_AND_TREES);
	        // Re-checks the base license and the three options without a parent window, the same
	        // set NN checks.
	        cloudLicenseManager.performLicenseCheckSilent(null, STATISTICE_BASE, licVec);
	        updateTime = new Date();

			// The next deadline counts from the time read before the check, so a slow check does
			// not push the schedule back.
			nextLicenseRefresh = curTimeInMs + refreshPeriodInMilliseconds;
			ComponentState.trace1("refreshLicenses - cur="+curTimeInMs + " next="+nextLicenseRefresh+ " delta(msec)="+(nextLicenseRefresh - curTimeInMs)/1000, 32);
		}

	}

	/**
	 * Sends each message from the library to trace1 with a level label and a timestamp prefix.
	 */
	private static class StatsLicenseLogger implements LicenseLogger {
		private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd_HH:mm:ss");
		@Override
		public void logTrace(String msg) {
            String s = dateFormat.format(Calendar.getInstance().getTime());
            ComponentState.trace1("Trace[" + s + "]: " + msg, 32);
		}

		@Override
		public void logError(String msg) {
            String s = dateFormat.format(Calendar.getInstance().getTime());
            ComponentState.trace1("Error[" + s + "]: " + msg, 32);
		}

		@Override
		public void logWarning(String msg) {
            String s = dateFormat.format(Calendar.getInstance().getTime());
            ComponentState.trace1("Warning[" + s + "]: " + msg, 32);
		}
	}

	/**
	 * Option groups that feature numbers collapse into; mapFeatureToLicenseString turns each into
	 * one license string, or into the empty string for NONE.
	 */
	public enum StatsLicensedOption
	{
		STATS_LICENSED_NONE,
		STATS_LICENSED_BASE,
		STATS_LICENSED_TABLES_AND_STATS,
		STATS_LICENSED_SAMPLING_AND_TESTING,
		STATS_LICENSEDFORECASTING_AND_TREES
	}

	/** STATISTICS LICENSED OPTIONS NUMBERS */
	@SuppressWarnings("InterfaceConstantIndirect")
	public static final int
		STATSLM_OPTBASE              = 1200,
		STATSLM_OPTTABLE             = 1201,
		STATSLM_OPTPRO               = 1202,
		STATSLM_OPTADV               = 1203,
		STATSLM_OPTTREND             = 1204,
		STATSLM_OPTCYT               = 1205,
		STATSLM_OPTMARKT             = 1206,
		STATSLM_OPTMVPROC            = 1207,
		STATSLM_OPTCJOINT            = 1208,
		STATSLM_OPTMAPX              = 1209,
		STATSLM_OPTCTABLE            = 1210,
		STATSLM_OPTCSAMPLE           = 1211,
		STATSLM_OPTTREEVIEW          = 1212,
		STATSLM_OPTVALIDATA          = 1213,
		STATSLM_OPTPROG              = 1214,
		STATSLM_OPTADVIZ             = 1215,
		STATSLM_OPTNTREND            = 1216,
		STATSLM_OPTNPES              = 1217,
		STATSLM_OPTNEURAL            = 1218,
		STATSLM_OPTRFM               = 1219,
		STATSLM_OPTBOOT              = 1220,
		STATSLM_OPTPLUS              = 1221,
		STATSLM_OPTSPSSMAX           = 1221;  // highest option number

	/** GET LICENSE STATUS ETC MESSAGE TYPES */
	@SuppressWarnings("InterfaceConstantIndirect")
	private static final int
		LS_LICVER        =  0,     // license version
		LS_LICLOC        =  1,     // license location
		LS_LICTYPE       =  2,     // license type
		LS_FEATURE       =  3,     // license option being checked
		LS_OPT_INC       =  4,     // license option installed
		LS_PROD_MAJOR    =  5,     // license product major version
		LS_PROD_MINOR    =  6,     // license product minor version
		LS_RCP_TYPE      =  7,     // license platform type
		LS_LOCK_TYPE     =  8,     // license lock type
		LS_TERMSRVOK     =  9,     // session is running under terminal lic
		LS_DONGLED       = 10,     // hardkey is installed and license follows it
		LS_TODAY         = 11,     // todays date
		LS_EXP_DAY       = 12,     // license expiration day
		LS_GRACE_DAYS    = 13,     // return the expiration day
		LS_EXPIMM        = 14,     // license expires in next 30 days
		LS_EXPIRED       = 15,     // license or contract has expired
		LS_MAX_VARS      = 16,     // max variables per dataset
		LS_MAX_CASES     = 17,     // max cases per dataset
		LS_OEM_CODE      = 18,     // OEM code
		LS_MAX_SIMUS     = 19,     // max number of simultaneous users
		LS_MAX_CPUS      = 20,     // max number of CPUs
		LS_WEBCONNECTS   = 21,     // web connections
		LS_SUBEXPDAYS    = 22;     // days left of internet subscription

	/* Convenience wrappers over ICmn.
	 */
	public static Date expires()
	{
		// LS_GRACE_DAYS returns an epoch day number, and 0 means no expiry date was found.
		int days = ICmn(SPSSLic.LS_GRACE_DAYS);
		if (days == 0)
			return null;
		// The long literals keep the product in long: 20006 days times 86,400,000 ms is far beyond
		// the int range, and the result is midnight UTC of that day.
		return new Date(days*24L*60L*60L*1000L);
	}

	public static boolean isInGrace()
	{
		// On the cloud path, II has no case for code 15, so it returns 0 here.
		return (ICmn(SPSSLic.LS_EXPIRED) > 0);
	}

	public static boolean isExpired()
	{
		// Passes code 16; on the cloud path II's default case returns 0, so the result there is
		// false.
		return (ICmn(16) > 0);
	}
}
