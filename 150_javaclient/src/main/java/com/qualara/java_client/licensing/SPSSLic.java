/*
 * Exposes an integer-coded licensing API as static methods over a LicenseManager from the
 * licensing library. Callers set a product base with setBase and then query features as offsets
 * from it. Each offset plus the base maps to a StatsLicensedOption and then to a license string,
 * which the LicenseManager checks. scTestInternal creates that manager lazily from the UI user
 * preferences, with a logger that forwards to ComponentState tracing. scGetLicStatus caches the
 * last feature and result, and scGetLicStatusValue, scGetLicStatusExpireType, expires, isInGrace
 * and isExpired read that cache, so they give meaningful values only after a status call. scExit
 * shuts the manager down so that the next check builds a new one.
 */
package com.qualara.java_client.licensing;

import com.ibm.spss.common.licensing.LicenseInfo;
import com.ibm.spss.common.licensing.LicenseManager;
import com.ibm.spss.common.licensing.logging.LicenseLogger;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.UpdateUserPrefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.prefs.Preferences;

public class SPSSLic
{
  
    // Load the native library used for extended license tests.
    static 
    {
      // Throwable is caught because a failed loadLibrary throws UnsatisfiedLinkError, an Error
      // rather than an Exception; the class still initialises, and only calls to the native
      // methods R and S would then fail.
      try
      {
        System.loadLibrary("spssstat");
        ComponentState.trace1("SPSSLic - native interfaces are loaded." , 32);
      }
      catch (Throwable e)
      {
        ComponentState.trace1("SPSSLic - failed to load native interfaces." , 32);
        e.printStackTrace();
      }
    }
    
    /* Product options */
    public static final int SPSSLM_OPTSOLUTIONSPUB  = 1;
    public static final int SPSSLM_OPTCLEMSERVER    = 2;
    public static final int SPSSLM_OPTUI            = 4;
    public static final int SPSSLM_OPTCATS          = 5;
    public static final int SPSSLM_OPT_PM_WIZARD    = 7;
    public static final int SPSSLM_OPT_PF_WIZARD    = 8;

    /* License error codes */
    public static final int SC_ERR_NOKEYFILE        = 1;    /* no license key file found */
    public static final int SC_ERR_INVALIDKEY       = 2;    /* file found was not a valid license key file */
    public static final int SC_ERR_EXPIREDKEY       = 3;    /* key used in file has expired */
    public static final int SC_ERR_EXCESSUSERS      = 4;    /* more users than licensed are using application */
    public static final int SC_ERR_LICVERSION       = 5;    /* license key version does not match current version */
    public static final int SC_ERR_PLATFORM         = 6;    /* license key is for a diffenent platform */
    public static final int SC_ERR_RELEASE          = 7;    /* license key is for a different product release */
    public static final int SC_ERR_NOTCD            = 8;    /* CDROM is missing */
    public static final int SC_ERR_SERVERDOWN       = 9;    /* license server is down */
    public static final int SC_ERR_NETWORKPROBLEM   = 10;   /* network problem prevents use of floating license */
    public static final int SC_ERR_MISCKEY          = 11;   /* other problem with license data */
    public static final int SC_ERR_TERMINALSERVER   = 12;
    public static final int SC_ERR_EXPIREDTEMPLICENSE = 13; /* temporary license has expired */
    public static final int SC_ERR_DONGLEMISSING    = 21;   /* lock not found on parallel port */
    public static final int SC_ERR_DONGLEDRIVER     = 22;   /* couldn't load parallel port driver */
    public static final int SC_ERR_DONGLEDLL        = 23;
    public static final int SC_ERR_DONGLEMISC       = 24;   /* other dongle problem */

    /* license types */
    public static final int SPSSLM_EXPIRE_FIXED     = 0;
    public static final int SPSSLM_EXPIRE_TRIAL     = 1;
    public static final int SPSSLM_EXPIRE_INTERVAL  = 2;

    /* Update Types */
    public static final int SPSSLV_UPDATE_SLM       = 0;
    public static final int SPSSLV_UPDATE_SPSSLV    = 1;
    public static final int SPSSLV_UPDATE_CLIENT    = 2;

    // Standalone client logger.
    private static StatsLicenseLogger statsLogger = new StatsLicenseLogger();
    
    /**
     * The base must be STATSLM_OPTBASE (1200) for any feature to map to a license; with any other
     * base, every feature maps to STATS_LICENSED_NONE and fails its check.
     */
    public static void setBase(int base, double release)
    {
          m_base = base;
          m_release = release;
        ComponentState.trace1("SPSSLic - scSetBase(" + base + ", " + release + ")", 32);
    }

    public static void setPath(String path)
    {
          m_path = path;
        ComponentState.trace1("SPSSLic - *DEPRECATED* scSetPath(" + path + ")" , 32);
    }

    public static void setDaemonName(String daemonName)
    {
          m_DaemonName = daemonName;
        ComponentState.trace1("SPSSLic - *DEPRECATED* scSetDaemonName(" + daemonName + ")" , 32);
    }

    /**
     * Written by scTest, scTestInternal and scTestExt, and read by the LS_GRACE_DAYS branch of
     * scGetLicStatusValue to choose the license whose expiry date is returned.
     */
    private static int s_lastFeature = 0;
    /**
     * Returns SC_TEST_SUCCESS (1) when the feature is licensed and 0 otherwise.
     */
    public static int scTest(int feature)
    {
      s_lastFeature = feature;
        int result = 0;
        if(0 != 0)
        {
          result = scTestInternal(s_lastFeature);
        }
        else
        {
            // The first call goes through scTestInternal, which builds the manager and runs a full
            // license check; later calls only ask the existing manager for the status of the
            // mapped license string, and the result stays 0 unless that status is LICENSED.
            if(cloudLicenseManager == null)
            {
                result = scTestInternal(s_lastFeature);
            }
            else
            {
              if(cloudLicenseManager.getLicenseStatus(mapFeatureToLicenseString(s_lastFeature)) == LicenseInfo.LicenseStatus.LICENSED)
              {
                result = SC_TEST_SUCCESS;
              }
            }
        }
        ComponentState.trace1("SPSSLic - scTest(" + feature + ") returned " + result, 32);
        
        return( result );
    }

    
    /**
     * Translates a feature code, relative to the base, to a licensed option.
     */
    public static StatsLicensedOption mapFeatureToLicenseOption(int feature)
    {
        StatsLicensedOption retOption = StatsLicensedOption.STATS_LICENSED_NONE;
        // The incoming feature is an offset from the base, so the switch works on the absolute
        // code; with any base other than 1200, the result is STATS_LICENSED_NONE.
        if(m_base == STATSLM_OPTBASE)// only support Statistics
        {
          // Example: with base 1200, feature 2 gives 1202 (STATSLM_OPTPRO) and maps to
          // STATS_LICENSED_TABLES_AND_STATS, while feature 5 gives 1205 (STATSLM_OPTCYT) and maps
          // to STATS_LICENSED_SAMPLING_AND_TESTING.
          switch (feature + m_base)
          {
            case STATSLM_OPTBASE:
                retOption = StatsLicensedOption.STATS_LICENSED_BASE;
              break;

            case STATSLM_OPTTABLE:
                retOption = StatsLicensedOption.STATS_LICENSED_NONE;
              break;
            case STATSLM_OPTPRO:
                retOption = StatsLicensedOption.STATS_LICENSED_TABLES_AND_STATS;
                break;
            case STATSLM_OPTADV:
                retOption = StatsLicensedOption.STATS_LICENSED_TABLES_AND_STATS;
                break;
            case STATSLM_OPTTREND:
                retOption = StatsLicensedOption.STATS_LICENSED_NONE;
              break;
            case STATSLM_OPTCYT:
                retOption = StatsLicensedOption.STATS_LICENSED_SAMPLING_AND_TESTING;
              break;
            case STATSLM_OPTMARKT:
                retOption = StatsLicensedOption.STATS_LICENSED_SAMPLING_AND_TESTING;
              break;
            case STATSLM_OPTCTABLE:
                retOption = StatsLicensedOption.STATS_LICENSED_TABLES_AND_STATS;
              break;
            case STATSLM_OPTCSAMPLE:
                retOption = StatsLicensedOption.STATS_LICENSED_SAMPLING_AND_TESTING;
              break;
            case STATSLM_OPTTREEVIEW:
                retOption = StatsLicensedOption.STATS_LICENSEDFORECASTING_AND_TREES;
              break;
            case STATSLM_OPTVALIDATA:
                retOption = StatsLicensedOption.STATS_LICENSED_BASE;
              break;
            case STATSLM_OPTPROG:
                retOption = StatsLicensedOption.STATS_LICENSED_NONE;
              break;
            case STATSLM_OPTADVIZ:
                retOption = StatsLicensedOption.STATS_LICENSED_NONE;
              break;
            case STATSLM_OPTMVPROC:
                retOption = StatsLicensedOption.STATS_LICENSED_BASE;
              break;
            case STATSLM_OPTCJOINT:
                retOption = StatsLicensedOption.STATS_LICENSED_SAMPLING_AND_TESTING;
              break;
            case STATSLM_OPTNTREND:
                retOption = StatsLicensedOption.STATS_LICENSEDFORECASTING_AND_TREES;
              break;
            case STATSLM_OPTMAPX:
                retOption = StatsLicensedOption.STATS_LICENSED_NONE;
              break;
            case STATSLM_OPTNPES:
                retOption = StatsLicensedOption.STATS_LICENSED_NONE;
              break;
            case STATSLM_OPTNEURAL:
                retOption = StatsLicensedOption.STATS_LICENSEDFORECASTING_AND_TREES;
              break;
            case STATSLM_OPTRFM:
                retOption = StatsLicensedOption.STATS_LICENSEDFORECASTING_AND_TREES;
              break;
            case STATSLM_OPTBOOT:
                retOption = StatsLicensedOption.STATS_LICENSED_TABLES_AND_STATS;
              break;
            case STATSLM_OPTPLUS:
                retOption = StatsLicensedOption.STATS_LICENSED_BASE;
              break;
         
            // Offsets outside 0 to 21 land here, as do negative offsets.
            default:
                retOption = StatsLicensedOption.STATS_LICENSED_NONE;
                break;
          }
        }
        return retOption;
    }
    
    
    public static String mapFeatureToLicenseString(int feature)
    {

        String retString = "";

        StatsLicensedOption option = mapFeatureToLicenseOption(feature);

        // Each of the four licensed options yields the same license string; STATS_LICENSED_NONE
        // yields an empty string, which scTestInternal treats as an unknown feature and reports as
        // unlicensed.
        switch (option) {
            case STATS_LICENSED_NONE:
                retString = "";
                break;
            case STATS_LICENSED_BASE:
                retString = "statistics-base";
                break;
            case STATS_LICENSED_TABLES_AND_STATS:
                retString = "statistics-base";
                break;
            case STATS_LICENSED_SAMPLING_AND_TESTING:
                retString = "statistics-base";
                break;
            case STATS_LICENSEDFORECASTING_AND_TREES:
                retString = "statistics-base";
                break;

        }
        return retString;


    }
    public static boolean isTrialFirstTime()
    {
        boolean ret = false;
        // Stays false until scTestInternal has created the manager, and again after scExit clears
        // it.
        if(cloudLicenseManager != null)
        {
            ret =  cloudLicenseManager.isFirstTimeUse();
        }
        return ret;
    }
    /**
     * Refreshes the user preferences before testing the feature.
     */
    public synchronized static int scTestInternalUpdatingPrefs(int feature)
    {
      // The object is built only for its side effect of refreshing the user preferences. Both
      // methods lock SPSSLic.class, so the refresh and the following test cannot interleave with
      // another synchronized license check.
      new UpdateUserPrefs(false);
      return scTestInternal(feature);
    }
    
    /**
     * Synchronized so that one license check completes before the next one starts.
     */
    public synchronized static int scTestInternal(int feature)
    {
        // Every feature is licensed in this mode.
        if (com.qualara.java_client.core.license.LicenseManager.isPlayingUriahHeep()) 
        {
          // This early return happens before s_lastFeature is updated and before the manager is
          // created, so cloudLicenseManager can still be null afterwards.
          return 1;
        }
        
        s_lastFeature = feature;

        // The manager is built once and reused until scExit clears it; the logger is set before
        // the constructor runs, so its messages go to the trace from the start.
        if(cloudLicenseManager == null)
        {
            // Pass the UI user preferences to the license manager.
            Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
            LicenseManager.setLogger(statsLogger);
            cloudLicenseManager = new LicenseManager(VersionInfo.getProductNickNameOnly(), 
                                                     VersionInfo.getAppVersionString(), 
                                                     prefs,
                                                     false);
        }
         
        // The check is always made against a list holding at most one license string, the one
        // mapped from this feature.
        List<String> features = new ArrayList<String>();
        
      ComponentState.trace1("SPSSLic - NN: feature="+feature+"  base="+m_base, 32);
      ComponentState.trace1("SPSSLic - NN: STATSLM_OPTBASE="+STATSLM_OPTBASE, 32);
        
        boolean isValid = false;
      String licStrFromCode = mapFeatureToLicenseString(feature);
      if(licStrFromCode != null && licStrFromCode.length() > 0)
      {
        features.add(licStrFromCode);
        // The first argument is passed as null and the list carries the single license string; the
        // boolean outcome becomes the 1 or 0 result below.
        isValid =  cloudLicenseManager.performLicenseCheck(null, features);
      }
      else
      {
          ComponentState.trace1("SPSSLic - *ERROR* Unknown feature code feature="+feature+" base="+m_base, 32);
      }

        // 1 matches SC_TEST_SUCCESS and SC_GET_LIC_STATUS_FEATURE_EXISTS, so callers of
        // scGetLicStatus can compare against either.
        int result = isValid ? 1 : 0;
        ComponentState.trace1("SPSSLic - scTestInternal(" + feature + ") returned " + result, 32);
          return result;
    }
    
    /**
     * Runs the ordinary status check first and calls the native R only when it succeeds; a failed
     * check returns 0 without touching the native code. Because scGetLicStatus runs first, the
     * status cache is also refreshed for this feature.
     */
    public static int scTestExt(int feature, int format, byte challenge[])
    {
      s_lastFeature = feature;
      int result = scGetLicStatus(feature);
      if(0 != result)
      {
          // R receives -1 rather than the feature, together with the caller's format and challenge
          // bytes, and its return value replaces the status result.
          result = R(-1, format, challenge);
      }
      ComponentState.trace1("SPSSLic - scTestExt(" + feature + "," + format  + ", challenge) returned " + result, 32);
      return( result );
    }

    /**
     * Implemented in the library loaded by the static block; if that load failed, calling this
     * throws UnsatisfiedLinkError.
     */
    public static native int R(int feature, int format, byte[] challenge);
    
    /**
     * Returns 0 whatever the outcome of the last test.
     */
    public static int scGetTestErrorCode()
    {
        int result = 0;
        ComponentState.trace1("SPSSLic - scGetTestErrorCode() returned " + result, 32);
        return result;
    }

    public static int scGetTestSubCode()
    {
        int result = 0;
        ComponentState.trace1("SPSSLic - scGetTestSubCode() returned " + result, 32);
        return result;
    }

    public static native byte[] S();

    /**
     * Clearing the field after shutdown makes the next scTestInternal call construct and configure
     * a fresh manager.
     */
    public static void scExit()
    {
        if (cloudLicenseManager != null)
        {
          cloudLicenseManager.shutdown();
          cloudLicenseManager = null;
        }
      ComponentState.trace1("SPSSLic - scExit()", 32);
    } // scExit
    
    /**
     * 0 until setBase is called, and with 0, mapFeatureToLicenseOption returns STATS_LICENSED_NONE
     * for every feature.
     */
    private static int m_base = 0;
    private static double m_release = 0;
    private static String m_path = "";
    private static String m_DaemonName = "";
    
    /**
     * scGetLicStatusValue reports values only when the cached status code equals this value, which
     * is the same as SC_TEST_SUCCESS.
     */
    public static final int SC_GET_LIC_STATUS_FEATURE_EXISTS = 1;
    
    private static int m_lastGetLicStatusCode = 0; // 0=fail, 1=success/exists
    private static int m_lastGetLicStatusFeature = 0; // feature used on last scGetLicStatus() call
    
    /**
     * Stores both the feature and the result, so later calls to scGetLicStatusValue and
     * scGetLicStatusExpireType describe this call until the next one overwrites them.
     */
    public static int scGetLicStatus(int feature)
    {
        int result = scTest(feature);// status same as scTest() call
        ComponentState.trace1("SPSSLic - scGetLicStatus(" + feature + ") returned " + result, 32);
        m_lastGetLicStatusFeature = feature;
        m_lastGetLicStatusCode = result;
        return (result);
    }

    /**
     * Returns SPSSLM_EXPIRE_INTERVAL (2) after a successful status call and 0 otherwise.
     */
    public static int scGetLicStatusExpireType() 
    {
        int result = 0;
        if (m_lastGetLicStatusCode != 0) 
        {
            result = SPSSLM_EXPIRE_INTERVAL;
        }
        ComponentState.trace1("SPSSLic - scGetLicStatusExpireType() returned " + result, 32);
        return( result );
    }

    /**
     * Absolute feature codes; callers pass offsets, which mapFeatureToLicenseOption adds to the
     * base. STATSLM_OPTPLUS and STATSLM_OPTSPSSMAX share 1221.
     */
    public static final int STATSLM_OPTBASE     = 1200;
    public static final int STATSLM_OPTTABLE    = 1201;
    public static final int STATSLM_OPTPRO      = 1202;
    public static final int STATSLM_OPTADV      = 1203;
    public static final int STATSLM_OPTTREND    = 1204;
    public static final int STATSLM_OPTCYT      = 1205;
    public static final int STATSLM_OPTMARKT    = 1206;
    public static final int STATSLM_OPTMVPROC   = 1207;
    public static final int STATSLM_OPTCJOINT   = 1208;
    public static final int STATSLM_OPTMAPX     = 1209;
    public static final int STATSLM_OPTCTABLE   = 1210;
    public static final int STATSLM_OPTCSAMPLE  = 1211;
    public static final int STATSLM_OPTTREEVIEW = 1212;
    public static final int STATSLM_OPTVALIDATA = 1213;
    public static final int STATSLM_OPTPROG     = 1214;
    public static final int STATSLM_OPTADVIZ    = 1215;
    public static final int STATSLM_OPTNTREND   = 1216;
    public static final int STATSLM_OPTNPES     = 1217;
    public static final int STATSLM_OPTNEURAL   = 1218;
    public static final int STATSLM_OPTRFM      = 1219;
    public static final int STATSLM_OPTBOOT     = 1220;
    public static final int STATSLM_OPTPLUS     = 1221;
    public static final int STATSLM_OPTSPSSMAX  = 1221;
    
    /**
     * Value-type selectors for scGetLicStatusValue; expires, isInGrace and isExpired pass 13, 15
     * and 16 directly instead of these names.
     */
    private static final int LS_LICVER      = 0;
    private static final int LS_LICLOC      = 1;
    private static final int LS_LICTYPE     = 2;
    private static final int LS_FEATURE     = 3;
    private static final int LS_OPT_INC     = 4;
    private static final int LS_PROD_MAJOR  = 5;
    private static final int LS_PROD_MINOR  = 6;
    private static final int LS_RCP_TYPE    = 7;
    private static final int LS_LOCK_TYPE   = 8;
    private static final int LS_TERMSRVOK   = 9;
    private static final int LS_DONGLED     = 10;
    private static final int LS_TODAY       = 11;
    private static final int LS_EXP_DAY     = 12;
    private static final int LS_GRACE_DAYS  = 13;
    private static final int LS_EXPIMM      = 14;
    private static final int LS_EXPIRED     = 15;
    private static final int LS_MAX_VARS    = 16;
    private static final int LS_MAX_CASES   = 17;
    private static final int LS_OEM_CODE    = 18;
    private static final int LS_MAX_SIMUS   = 19;
    private static final int LS_MAX_CPUS    = 20;
    private static final int LS_WEBCONNECTS = 21;
    
    
    public static int scGetLicStatusValue(int valueType)
    {
      int result = 0;
      // Every value is 0 unless the last scGetLicStatus call returned 1; selectors whose case only
      // breaks also return 0.
      if((m_lastGetLicStatusCode == SC_GET_LIC_STATUS_FEATURE_EXISTS))
      {
        switch (valueType)
        {
          case LS_LICVER:
            break;
          case LS_LICLOC:
            break;
          case LS_LICTYPE:
            result = 1;
            break;

          case LS_FEATURE:
            result = 1;
            break;
          case LS_OPT_INC:
              // Returns the absolute code; for example, a last status feature of 3 with base 1200
              // gives 1203.
              result = m_lastGetLicStatusFeature + m_base;
            break;

          case LS_PROD_MAJOR:
            break;
          case LS_PROD_MINOR:
            break;
          case LS_RCP_TYPE:
            break;
          case LS_LOCK_TYPE:
            break;
          case LS_TERMSRVOK:
            break;
          case LS_DONGLED:
            break;
          case LS_TODAY:
              break;
          case LS_EXP_DAY:
            break;
          
          case LS_GRACE_DAYS:
            {
              // Expiry date as days since the epoch.
              String licStr = mapFeatureToLicenseString(s_lastFeature);
              // The license string comes from s_lastFeature, which scTest or scTestInternal may
              // have changed since the last scGetLicStatus call, so it can describe a different
              // feature than the cached status.
              if (licStr != null && licStr.length() > 0)
              {
                java.util.Date expDate = cloudLicenseManager.getExpiryDate(licStr);
                if(expDate != null)
                {
                  ComponentState.trace1("SPSSLic - statistics-base expiration date = " + expDate, 32);
                  // The millisecond time is divided down to whole days since the epoch; for
                  // example, 864,000,000 ms becomes 864,000 s, then 14,400 min, 240 h and 10 days.
                  result = (int)(expDate.getTime() / 1000 / 60 / 60 / 24);
                  ComponentState.trace1("SPSSLic - statistics-base expiration day = " + result, 32);
                }
              }
            }
          break;
          case LS_EXPIMM:
            // A constant 30 is returned for this selector whenever the cached status succeeded.
            result = 30;
              break;
          case LS_EXPIRED:
              break;
          case LS_MAX_VARS:
            break;
          case LS_MAX_CASES:
            break;
          case LS_OEM_CODE:
            break;
          case LS_MAX_SIMUS:
            break;
          case LS_MAX_CPUS:
            // A constant 1 is returned for this selector whenever the cached status succeeded.
            result = 1;
            break;
          case LS_WEBCONNECTS:
            break;
        }

      }
      ComponentState.trace1("SPSSLic - scGetLicStatusValue(" + valueType + ") returned " + result, 32);
      return result;
    }
    
    /**
     * Only traces the call; the type is not stored or acted on.
     */
    public static void scSetAutoUpdate(int type)
    {
        ComponentState.trace1("SPSSLic - **DEPRECATED* scSetAutoUpdate(" + type + ")" , 32);
    }

  public static Date expires()
  {
    int expd;
    // 13 is LS_GRACE_DAYS, so this is the expiry day count in days since the epoch.
    expd = scGetLicStatusValue(13);

    // 0 covers a failed or missing status call, a feature with no license string and a license
    // with no expiry date.
    if (0 == expd)
    {
      return null;
    }
    // The long literals force 64-bit arithmetic; for example, 19,000 days times 86,400,000 ms is
    // 1,641,600,000,000, far beyond the int maximum of 2,147,483,647. Because the day count was
    // truncated, the Date falls at the start of that UTC day.
    return new Date(expd * 24L * 60L * 60L * 1000L);
  }

  public static boolean isInGrace()
  {
    // 15 is LS_EXPIRED, whose case leaves the result at 0, so this returns false.
    return scGetLicStatusValue(15) > 0;
  }

  public static boolean isExpired()
  {
    // 16 is LS_MAX_VARS, whose case leaves the result at 0, so this returns false.
    return scGetLicStatusValue(16) > 0;
  }

  /**
   * The value scTest returns when the manager reports the mapped license as LICENSED.
   */
  public static final int SC_TEST_SUCCESS = 1;

    /**
     * enums that allow runtime mapping of "Legacy Product Nick Name" to LicensedOption
     */
    public enum StatsLicensedOption
    {
        /**
         * In mapFeatureToLicenseString, every option except STATS_LICENSED_NONE maps to the same
         * license string.
         */
        STATS_LICENSED_NONE,
        STATS_LICENSED_BASE,
        STATS_LICENSED_TABLES_AND_STATS,
        STATS_LICENSED_SAMPLING_AND_TESTING,
        STATS_LICENSEDFORECASTING_AND_TREES
    }

    /*
     * A Stats Java-client specific implementation allowing us to inject our own Logger so that it can redirect trace messages to the
     * established core module debug trace mechanism.
     */
    private static class StatsLicenseLogger implements LicenseLogger
    {
        /**
         * Timestamps use the pattern year/month/day_hour:minute:second in the default time zone,
         * and one formatter instance is shared by all three log methods.
         */
        private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd_HH:mm:ss");
        
        /**
         * Each level differs only by its prefix; all three levels are sent to
         * ComponentState.trace1 at the same trace level as the rest of this class.
         */
        public void logTrace(String message)
        {
            String time = dateFormat.format(Calendar.getInstance().getTime());
            ComponentState.trace1("Trace[" + time + "]: " + message, 32);
        }

        public void logError(String message)
        {
            String time = dateFormat.format(Calendar.getInstance().getTime());
            ComponentState.trace1("Error[" + time + "]: " + message, 32);
        }

        public void logWarning(String message)
        {
            String time = dateFormat.format(Calendar.getInstance().getTime());
            ComponentState.trace1("Warning[" + time + "]: " + message, 32);
        }
    }
    
    /**
     * Null until the first scTestInternal call that gets past the early return, and set back to
     * null by scExit; scTest, isTrialFirstTime and scExit all check it for null first.
     */
    private static LicenseManager cloudLicenseManager = null;
}
