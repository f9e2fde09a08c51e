package com.qualara.java_client.licensing;

import com.qualara.java_client.core.common.ComponentState;

import java.io.IOException;
import java.util.Date;

/**
 * The SPSSLic class is the means by which licensed applications access the
 * features, expiration date, and other quantities specified in the license
 * through the native license library.
 *
 */
public class SPSSLic {

    // options
    //--------------------------------------------------------------
    public static final int SPSSLM_OPTSOLUTIONSPUB        = 1; /* publisher license key */
    public static final int SPSSLM_OPTCLEMSERVER          = 2; /* client server login required for servers */
    public static final int SPSSLM_OPTUI                  = 4; /* allows UI to work in background mode */
    /**
     * The option values are 1, 2, 4, 5, 7 and 8. Because 5 shares a bit with 1 and 4, they cannot
     * be combined as bit flags; each option is set on its own through M.
     */
    public static final int SPSSLM_OPTCATS                = 5; /* requires catalogs */
    public static final int SPSSLM_OPT_PM_WIZARD          = 7;
    public static final int SPSSLM_OPT_PF_WIZARD          = 8;
    
    // possible error codes
    public static final int SC_ERR_NOKEYFILE              = 1;
    public static final int SC_ERR_INVALIDKEY             = 2;
    public static final int SC_ERR_EXPIREDKEY             = 3;
    public static final int SC_ERR_EXCESSUSERS            = 4;
    public static final int SC_ERR_LICVERSION             = 5;
    public static final int SC_ERR_PLATFORM               = 6;
    public static final int SC_ERR_RELEASE                = 7;
    public static final int SC_ERR_NOTCD                  = 8;
    public static final int SC_ERR_SERVERDOWN	          = 9;
    public static final int SC_ERR_NETWORKPROBLEM         = 10;
    public static final int SC_ERR_MISCKEY			 	  = 11;
    public static final int SC_ERR_TERMINALSERVER		  = 12;
    public static final int SC_ERR_EXPIREDTEMPLICENSE     = 13;
    
    /**
     * The dongle errors start at 21, leaving a gap after 13, so these codes are not a contiguous
     * range.
     */
    public static final int SC_ERR_DONGLEMISSING          = 21;
    public static final int SC_ERR_DONGLEDRIVER		      = 22;
    public static final int SC_ERR_DONGLEDLL	          = 23;
    public static final int SC_ERR_DONGLEMISC	          = 24;

    // possible expiration types
    public static final int SPSSLM_EXPIRE_FIXED           = 0;
    public static final int SPSSLM_EXPIRE_TRIAL           = 1;
    public static final int SPSSLM_EXPIRE_INTERVAL        = 2;

    public static final int SPSSLV_UPDATE_SLM             = 0;
    public static final int SPSSLV_UPDATE_SPSSLV          = 1;
    public static final int SPSSLV_UPDATE_CLIENT          = 2;

    public static final int SC_TEST_SUCCESS               = 1;
    public static final int SC_GET_LIC_STATUS_FEATURE_EXISTS = 1;
    
    
    static {
    	// Any Throwable is caught, including UnsatisfiedLinkError, so the class still loads when
    	// the library is missing. The native methods then fail on their first call rather than
    	// here.
    	try {
    		// The name is mapped to the platform's file name, for example spssstat.dll on Windows
    		// or libspssstat.so on Linux.
    		System.loadLibrary("spssstat");
    		ComponentState.trace1("SPSSLic - native interfaces are loaded.", 32);
    	} catch (Throwable t) {
    		ComponentState.trace1("SPSSLic - failed to load native interfaces.", 32);
    		t.printStackTrace();
    	}
    }
    
    /**
     * Set a numeric option when using the static license-validation methods.
     * 
     * @param opt See {@link #SPSSLM_OPTSOLUTIONSPUB}, {@link #SPSSLM_OPTCLEMSERVER}, {@link #SPSSLM_OPTUI}, {@link #SPSSLM_OPTCATS}, {@link #SPSSLM_OPT_PM_WIZARD}, {@link #SPSSLM_OPT_PF_WIZARD}.
     * @param numericval The value to set the option to.
     */
    public native static void M(int opt, double numericval);
    
    /**
     * Specify the path where the license file is to be found.
     * @param path Must be an absolute path (for example "c:/spss/keys" or "/home/spss").
     */
    public native static void O(String path);
    
    /**
     * Sets the name to be used in the product name section of the license comparison. 
     * 
     * @param productName The name of your application.
     */
    public native static void P(String productName);

    /**
     * Holds the feature code of the latest scTest or scTestExt call; it is written before the
     * native test runs, so it changes even if that call throws. It is static and unsynchronized,
     * so concurrent callers overwrite each other.
     */
    private static int lastFeature = 0;
    
    public static int scTest(int featureCode) {
		// Recorded before the native call, so the feature is remembered even when the test fails.
		lastFeature = featureCode;
		return N(featureCode);
    }
    
    /**
     * The method tests whether a feature is licensed. 
     * @param featureCode The feature to test.
     * @return The result of the native license test.
     */
    public native static int N(int featureCode);
    
    public static int scTestExt(int featureCode, int action, byte ipAddress[]) {
    	// Same ordering as scTest: the feature is recorded first, then the extended test runs.
    	lastFeature = featureCode;
    	return R(featureCode, action, ipAddress);
    }
    
    /**
     * Same function as the {@link #N(int)} function, but has options for more extensive error checking. 
     * @param featureCode The feature to test.
     * @param action Determines what error checking should be performed. Takes one of these values: <br> 
     * {@link #SPSSLV_UPDATE_SLM}, {@link #SPSSLV_UPDATE_SPSSLV} or {@link #SPSSLV_UPDATE_CLIENT}.
     * @param ipAddress The address bytes passed to the native license check.
     * @return The result of the native license test.
     */
    public native static int R(int featureCode, int action, byte ipAddress[]);
    
    public native static int Q();
    
    public native static int G();
    
    public native static byte[] S();

    /**
	 * The method clears all stored license information, so that the next check gets fresh information.
	 */
    public native static void K();
    
    /**
     * These codes are private, yet L documents them as its valid arguments, so outside callers
     * must pass the bare numbers 0 to 21.
     */
    private static final int LS_LICVER     = 0;
    private static final int LS_LICLOC	   = 1;
    private static final int LS_LICTYPE    = 2;
    private static final int LS_FEATURE    = 3;
    private static final int LS_OPT_INC    = 4;
    private static final int LS_PROD_MAJOR = 5;
    private static final int LS_PROD_MINOR = 6;
    private static final int LS_RCP_TYPE   = 7;
    private static final int LS_LOCK_TYPE  = 8;
    private static final int LS_TERMSRVOK  = 9;
    private static final int LS_DONGLED    = 10;
    private static final int LS_TODAY      = 11;
    private static final int LS_EXP_DAY    = 12;
    private static final int LS_GRACE_DAYS = 13;
    private static final int LS_EXPIMM     = 14;
    private static final int LS_EXPIRED    = 15;
    private static final int LS_MAX_VARS   = 16;
    private static final int LS_MAX_CASES  = 17;
    private static final int LS_OEM_CODE   = 18;
    private static final int LS_MAX_SIMUS  = 19;
    private static final int LS_MAX_CPUS   = 20;
    private static final int LS_WEBCONNECTS= 21;
    
    
    /**
     * Returns information contained in the currently open license file.
     * @param valueCode Valid codes are
     * LS_LICVER, LS_LICLOC, LS_LICTYPE, LS_FEATURE, LS_OPT_INC, LS_PROD_MAJOR, LS_PROD_MINOR, LS_RCP_TYPE, LS_LOCK_TYPE, LS_TERMSRVOK, LS_DONGLED, LS_TODAY, LS_EXP_DAY, LS_GRACE_DAYS, LS_EXPIMM, LS_EXPIRED, LS_MAX_VARS, LS_MAX_CASES, LS_OEM_CODE, LS_MAX_SIMUS, LS_MAX_CPUS and LS_WEBCONNECTS.
     * @return The requested license value.
     */
    public native static int L(int valueCode);
    
    public native static int J();
    
    /**
     * Retrieves information specific to a licensed feature.
     * @param infoInt The code of the information to retrieve.
     * @return The requested information.
     */
    public native static int I(int infoInt);
    
    /**
     * Sets the trace level of the native license checks.
	 * @param infoInt The trace level.
     */
    public native static void H(int infoInt);

    /**
     * 
     * @return The expiration date, computed from a day count since the epoch, or null if the count is 0.
     */
    public static Date expires()
    {
    	int days = I(LS_GRACE_DAYS);
    	// A count of 0 means no date is reported, so callers must handle null rather than receive
    	// the epoch itself.
    	if (days == 0) return null;
    	// The day count is widened to long before multiplying: 24*60*60*1000 is 86,400,000, so an
    	// int product would overflow past about 24 days. For example, 19,000 days gives
    	// 1,641,600,000,000 ms since the epoch.
    	return new Date(((long)days)*24*60*60*1000);
    }

    /**
     * 
     * @return Whether the license is in its grace period.
     */
    public static boolean isInGrace()
    {
    	return I(15) > 0;
    }
    
    /**
     * 
     * @return Whether the license has expired.
     */
    public static boolean isExpired()
    {
    	return I(16) > 0;
    }
    
	/**
	 * Starts the client authenticator (Activator.rac) through the Windows command shell.
	 * @throws IOException If the process cannot be started.
	 */
	public static void launchClientAuthenticator() throws IOException
	{
		// The /k switch keeps the command shell open after Activator.rac runs. The call returns as
		// soon as the process starts and does not wait for it to finish.
		Runtime.getRuntime().exec("cmd /k Activator.rac");  
	}

}
