package com.qualara.java_client.core.common;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.IniHandler;
import com.qualara.uitools.util.TraceSettings;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.jar.JarFile;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Version information.
 * <p>
 * This class gets version information for a product from the profile that
 * comes with each release of the product.
 * </p>
 * <p>
 * Data is stored in different section of profile files.  The section used
 * is dependent on the platform for the application (MAC or Windows)</p>
 */
final public class VersionInfo {

    // if this is the first time we're getting client type we should mark it, later on we read the cached value
    private static boolean isAppFirstTime = true;

    /**
     * Installed product file name
     */
    private static String SPSSPROD_INF = "spssprod.inf";
    private static String COMMUTELICENSE_INI = "commutelicense.ini";

    /**
     * Cached value of the BIN directory.
     */
    private static String sStatisticsHome = null;

    // a cache of the values in the spssprod.inf profile file.
    private static IniHandler sHandler = null;
    private static IniHandler cHandler = null;


    // names of the sections in the Product file
    private static final String PRODUCT = "Product";

    private static final String COMMUTER = "Commuter";

    // keys in the Product section that do not change
    private static final String PRODUCTNAME = "ProductName";
    private static final String PRODUCTNICKNAME = "ProductNickName";
    private static final String CUSTOMERNAME = "CustomerName";
    private static final String ORGANIZATION = "Organization";
    private static final String PREFERENCESROOT = "PreferencesRoot";

    // Key to the feature code used to get license and feature support information
    private static final String FEATURECODE = "FeatureCode";

    // once we read-in and verify the feature code, we save it to avoid re-reading,
    // so we need to have a default value to compare to
    private static final FeatureCode DEFAULT_FEATURECODE = FeatureCode.STATISTICS;

    private static final String PRODUCT_DESCRIPTION = "ProductDescription";

    private static final String LICENSE_DESCRIPTION = "LicenseDescription"; //may and may not exist in spss.prod

    // keys in the Product section that change per release or per language.

    private static final String DAEMON_HOST = "DaemonHost";

    private static final String DEFAULTLANG = "en";
    private static final String DEFAULTNICKNAME = "";

    private static final String KCURL = "KCURL";

    /**
     * static variable for keep current URL
     */
    private static String sKCURL = "";

    /**
     * the primary package/software version string
     */
    private static String sAppVersionString = "";

    // major version related data members.
    private static final String MAJOR_VERSION = "VersionMajor";

    private static final String DEFAULT_MAJOR_VERSION = "25";


    /**
     * the major version number
     * <p>
     *
     * @sa getMajorVersionString, getVersionString (if needed)
     */
    private static String sMajorVersionString = "";

    // minor version related data members.
    private static final String MINOR_VERSION = "VersionMinor";
    private static final String DEFAULT_MINOR_VERSION = "0";

    /**
     * the minor version number
     * <p>
     * @sa getMinorVersionString, getVersionString (if needed)
     */
    private static String sMinorVersionString = "";

    // modify version related data members.
    private static final String MODIFY_VERSION = "VersionPatch";
    private static final String DEFAULT_MODIFY_VERSION = "0";

    /**
     * the modify version number
     * <p>
     * @sa getModifyVersionString, getVersionString (if needed)
     */
    private static String sModifyVersionString = "";

    // fixpack version related data members.
    private static final String FIXPACK_VERSION = "FixPack";
    private static final String DEFAULT_FIXPACK_VERSION = "0";
    /**
     * the fixpack version number
     * <p>
     * @sa getFixpackVersionString, getVersionString (if needed)
     */
    private static String sFixpackVersionString = "";

    // the concatenation of major and minor version strings
    private static String sMajorMinorVersionString = "";
    private static String sMajorMinorModifyVersionString = "";

    // this is the build version
    private static final String VERSION = "Version";
    private static final String DEFAULT_VERSION = "27.0.0.0";
    private static String sVersionString = "";

    /**
     * Version as two digits each for major, minor, modify and fixpack
     */
    private static String sStartParamsVersionString = "";

    /**
     * static value for root string, use in perfs
     */
    private static String sRootString = "";

    // cached default server port
    private static String sDefaultServerPortString = "";

    // jar and manifest key used for getting the JAR build date (time-stamp) info
    private static final String JAR_NAME = "SPSSClientCore.jar";
    private static final String TIME_STAMP = "Build-time-stamp";

    /**
     * Key of the language in the product file
     */
    private static final String LANGUAGE = "Language";

    /**
     * Name of the product language key used in the prefs
     */
    private static final String PRODUCT_LANGUAGE = "spsslanguage";

    /**
     * Key of the SPSS language
     */
    private static final String SPSSPROD_LANGUAGE = "SPSSLanguage";

    /**
     * Build number information
     */
    private static final String BUILD = "Build";
    private static final String DEFAULT_BUILD = "1.0.0.0";
    private static String sBuildNumberString = "";

    private static String sCustomerNameString = "";

    private static String sOrganizationString = "";

    private static String sProductDescriptionString = "";

    private static String sLicenseDescriptionString = "";//may an may not exist in the spss.prod

    private static String sProductNickName = "";

    private static String sNLVTag = "";

    /* license service host name */
    private static String sLicenseDaemonHostNames[] = {};
    private static String sLicenseDaemonHostName;

    private static FeatureCode sFeatureCode = FeatureCode.UNKNOWN;

    //The version of the file that will be saved, the string is X.X
    private static String sOutputSaveVersion = "";

    // Is Statistics Lite, a subset of Statistics Base.
    private static Boolean sStatsLite = null;

    //statistics lite cloud name, where it is developer
    private static final String sStatsLiteProductName = "IBM SPSS Statistics Developer";

    //Stats Cloud values, a value supplied by a specific key is about the
    // type of the application:

    // The key by which the application type is specified (e.g. "versioninfo.apptype").
    private static final String sApptypeKey = "versioninfo.apptype";

    // The value for the spss.versioninfo.apptype key that indicates
    // that the application type is Stats Cloud client.
    private static final String sStatsCloudTypeName = "SPSS_Cloud";

    // The value for the spss.versioninfo.apptype key that indicates
    // that the application type is Stats Thin client.
    private static final String sStatsThinClientTypeName = "SPSS_ThinClient";

    // The value for the spss.versioninfo.apptype key that indicates
    // that the application type is Stats On-Prem client.
    private static final String sStatsPremTypeName = "SPSS_PREM";

    // The key by which the UI application type is specified (e.g. "versioninfo.uitype").
    private static final String sAppUItypeKey = "versioninfo.uitype";

    // The value for the spss.versioninfo.uitype key that indicates
    // that the application type is React client.
    private static final String sStatsUIReactTypeName = "react";

    // The value for the spss.versioninfo.uitype key that indicates
    // that the application type is Cloud client.
    private static final String sStatsUICloudTypeName = "cloud";

    /**
     * We get the product copyright from product inf file
     */
    private static final String PRODUCT_COPYRIGHT = "Copyright";

    /**
     * Holds the current ProductCopyright
     */
    private static String sProductCopyright = "";

    public static FeatureCode getFeatureCode()
    {
        // UNKNOWN means not yet resolved. After the first call the field is never UNKNOWN again,
        // because unmatched and missing codes both fall back to STATISTICS, so the profile is read
        // at most once.
        if (sFeatureCode == FeatureCode.UNKNOWN)
        {

            String codeStr = getProfileValue(PRODUCT, FEATURECODE);
            if (codeStr.length() != 0)
            {
                // validate the string value to find the feature code of the same value, if it is there

                for (FeatureCode code : FeatureCode.values())
                {
                    // Codes are matched on their decimal text, so "1200" matches STATISTICS but
                    // "01200" or " 1200" does not and falls back to the default.
                    if (code.getValueAsString().equals(codeStr))
                    {
                        // got the one, break the loop
                        sFeatureCode = code;
                        break;
                    }
                }
                // check if there was any match, and if not assign the default
                if (sFeatureCode == FeatureCode.UNKNOWN)
                {
                	// set the UNKNOWN to Statistics as declared by
                	// DEFAULT_FEATURECODE for later check and to avoid the re-read.
                    sFeatureCode = DEFAULT_FEATURECODE;
                    String msg = String.format("An unknown product feature code was specified: %s", codeStr);
                    TraceSettings.trace1(msg, 32);
                }
            }
            else
            {
                sFeatureCode = DEFAULT_FEATURECODE;
                String msg = "The product feature code was not specified.";
                TraceSettings.trace1(msg, 32);
            }
        }

        return sFeatureCode;
    }

    /**
     * This is the primary package/software version string.
     *
     * @returns The coded string value of the product name is returned.
     *
     **/
    public static String getAppVersionString()
    {
        if (sAppVersionString.length() == 0)
        {
            String aProductName = getProfileValue(PRODUCT, PRODUCTNAME);
            // Statistics Lite replaces the profile product name, keeping only a "beta" marker
            // found in any letter case.
            if (isStatsLiteVersion())  // being statistics lite
            {
                sAppVersionString = sStatsLiteProductName;
                // Append "Beta"
                if (aProductName.toLowerCase().contains("beta"))
                {
                    sAppVersionString = sAppVersionString + " Beta";
                }
            }
            else
            {
                if (aProductName.length() == 0)
                {
                    sAppVersionString = getFallbackProductName();
                }
                else
                {
                    sAppVersionString = aProductName;
                }
            }
        }
        return sAppVersionString;
    }

    /**
     * This is the version product nickname string.
     *
     * @return
     * The coded string value of the product name is returned.
     *
     **/
    public static String getProductNickName()
    {
        // An empty nickname from the profile is cached as "", so the profile is read again on
        // every call. A non-empty nickname is stored with a trailing space.
        if (sProductNickName.length() == 0)
        {
            if (isStatsLiteVersion())
            {
                sProductNickName = sStatsLiteProductName + " "; // the nick name is IBM SPSS Statistics Developer for Statistics Lite
            }
            else
            {
                String nickName = "";
                nickName = getProfileValue(PRODUCT, PRODUCTNICKNAME);
                if (nickName.length() == 0)
                {
                    sProductNickName = DEFAULTNICKNAME;
                }
                else
                {
                    sProductNickName = nickName + " ";
                }
            }
        }
        return sProductNickName;
    }

    /**
     * This is the version product nickname only, this doesn't contain the construction with version.
     *
     * @return
     * The coded string value of the product name is returned.
     *
     **/
    public static String getProductNickNameOnly()
    {
        String nickName = "";
        if (isStatsLiteVersion())
        {
            nickName = sStatsLiteProductName; // the nick name is IBM SPSS Statistics Developer for Statistics Lite
        }
        else
        {

            nickName = getProfileValue(PRODUCT, PRODUCTNICKNAME);
            if (nickName.length() == 0)
            {
                nickName = DEFAULTNICKNAME;
            }
        }
        // if still empty use the system property
        if (nickName.length() == 0)
        {
            // System.getProperty returns null when the property is unset, so this method can
            // return null.
            nickName = System.getProperty("spss.product.nickname");
        }
        return nickName;
    }

    /**
     * This is the name of the customer string value.
     *
     **/
    @Deprecated
    public static String getCustomerNameString()
    {
        if (sCustomerNameString.length() == 0)
        {
            String customerName = getProfileValue(PRODUCT, CUSTOMERNAME);
            if (customerName.length() == 0)
            {
                sCustomerNameString = "admin";
            }
            else
            {
                sCustomerNameString = customerName;
            }
        }
        return sCustomerNameString;
    }

    /**
     * This is the getter routine for the product copyright string value.
     *
     * @returns a string
     *
     **/
    public static String getProductCopyright()
    {
        if (sProductCopyright.length() == 0)
        {
            String productCopyright = getProfileValue(PRODUCT, PRODUCT_COPYRIGHT);
            if (productCopyright.length() == 0)
            {

                sProductCopyright = "";
            }
            else
            {
                sProductCopyright = productCopyright;
            }
        }
        return sProductCopyright;
    }

    /**
     * This is the getter routine for the Organization string value.
     *
     * @returns a string
     *
     **/
    public static String getOrganizationString()
    {
        if (sOrganizationString.length() == 0)
        {
            String organizationString = getProfileValue(PRODUCT, ORGANIZATION);
            if (organizationString.length() == 0)
            {

                sOrganizationString = "unknown";

            }
            else
            {
                sOrganizationString = organizationString;
            }
        }
        return sOrganizationString;
    }

    /**
     * Return fall-back name for product name.
     *
     * @note
     * outside rare error case, we expect the 'spssprod.inf' file
     * to contain such information.
     *
     * @returns
     * the fall-back name by which the product is known.
     */
    private static String getFallbackProductName()
    {
        String appTitle = "";

        if (isStatsLiteVersion())  // being statistics lite
        {
            appTitle = sStatsLiteProductName;
        }
        else
        {
            appTitle = String.format(CoreResUtil.getString("IDS_APP_TITLE"), getMajorMinorVersionString());
        }
        return appTitle;
    }

    /**
     * Return fall-back name for preferences root string.
     *
     * @note
     * outside rare error case, we expect the 'spssprod.inf' file
     * to contain such information.
     *
     * @returns
     * the fall-back root string.
     */
    private static String getFallbackPreferencesRoot()
    {
        return CoreResUtil.getString("IDS_ROOT");
    }

    /**
     * This is the major version string.

     * @returns a string.
     *
     **/
    public static String getMajorVersionString()
    {
        if (sMajorVersionString.length() == 0)
        {
            String major = "";

            // For Subscription and React UI, the major version becomes a label and not a number.
            // getMajorVersion() then returns -1, and getMajorMinorVersion() returns -1.0 because
            // "Subscription.0" does not parse.
            if (IsApplicationOnPrem()) 
            {
            	major = getProfileValue(PRODUCT, MAJOR_VERSION);
            }          
            else if(IsSPSSSubscription())
            {            	
            	major = "Subscription";
            } else if(IsApplicationReactUI()){
            	major = "SubscriptionEA";
            }
         
            // An on-prem profile with no major version, or a non-on-prem type that is neither
            // subscription nor React, falls back to DEFAULT_MAJOR_VERSION.
            if (major.length() == 0)
            {
                sMajorVersionString = DEFAULT_MAJOR_VERSION;
            }
            else
            {
                sMajorVersionString = major;
            }
        }
        return sMajorVersionString;
    }

    /**
     * This is the major version number value.
     *
     * @returns The shorthand value of the major version is returned.
     *
     * @retval -1
     * a string-to-short conversion error occurred.
     *
     **/
    public static Short getMajorVersion()
    {
        short ret;
        try
        {
            ret = Short.valueOf(getMajorVersionString());
        }
        catch (NumberFormatException e)
        {
            ret = -1;
        }
        return ret;
    }

    /**
     * This is the minor version string.

     * @returns a string.
     *
     **/
    public static String getMinorVersionString()
    {
        if (sMinorVersionString.length() == 0)
        {
            String minor = getProfileValue(PRODUCT, MINOR_VERSION);
            if (minor.length() == 0)
            {
                sMinorVersionString = DEFAULT_MINOR_VERSION;
            }
            else
            {
                sMinorVersionString = minor;
            }
        }
        return sMinorVersionString;
    }

    /**
     * This is the minor version number value.
     *
     * @returns The shorthand value of the minor version is returned.
     *
     * @retval -1
     * a string-to-short conversion error occurred.
     *
     **/
    public static Short getMinorVersion()
    {
        short ret;
        try
        {
            ret = Short.valueOf(getMinorVersionString());
        }
        catch (NumberFormatException e)
        {
            ret = -1;
        }
        return ret;
    }

    /**
     * This is the modify version string.

     * @returns a string.
     *
     **/
    public static String getModifyVersionString()
    {
        if (sModifyVersionString.length() == 0)
        {
            String modify = getProfileValue(PRODUCT, MODIFY_VERSION);
            if (modify.length() == 0)
            {
                sModifyVersionString = DEFAULT_MODIFY_VERSION;
            }
            else
            {
                sModifyVersionString = modify;
            }
        }
        return sModifyVersionString;
    }

    /**
     * This is the modify version number value.
     *
     * @returns The shorthand value of the modify version is returned.
     *
     * @retval -1
     * a string-to-short conversion error occurred.
     *
     **/
    public static Short getModifyVersion()
    {
        short ret;
        try
        {
            ret = Short.valueOf(getModifyVersionString());
        }
        catch (NumberFormatException e)
        {
            ret = -1;
        }
        return ret;
    }

    /**
     * This is the fixpack version string.

     * @returns a string.
     *
     **/
    public static String getFixpackVersionString()
    {
        if (sFixpackVersionString.length() == 0)
        {
            String fixpack = getProfileValue(PRODUCT, FIXPACK_VERSION);
            if (fixpack.length() == 0)
            {
                sFixpackVersionString = DEFAULT_FIXPACK_VERSION;
            }
            else
            {
                sFixpackVersionString = fixpack;
            }
        }

        return sFixpackVersionString;
    }

    /**
     * This is the fixpack version number value.
     *
     * @returns The shorthand value of the fixpack version is returned.
     *
     * @retval -1
     * a string-to-short conversion error occurred.
     *
     **/
    public static Short getFixpackVersion()
    {
        short ret;
        try
        {
            ret = Short.valueOf(getFixpackVersionString());
        }
        catch (NumberFormatException e)
        {
            ret = -1;
        }
        return ret;
    }

    /**
     * This is the major/minor (version) string.

     * @returns a string.
     *
     **/
    public static String getMajorMinorVersionString()
    {
        if (sMajorMinorVersionString.length() == 0)
        {
            StringBuilder sb = new StringBuilder(getMajorVersionString());
            // The minor part is read straight from the profile, not through
            // getMinorVersionString(), but it falls back to the same default, so both give the
            // same text.
            String minor = getProfileValue(PRODUCT, MINOR_VERSION);
            // add separator:
            sb.append(".");
            
            if (minor.length() == 0)
            {
                sb.append(DEFAULT_MINOR_VERSION);
            }
            else
            {
                sb.append(minor);
            }
            // create the string
            sMajorMinorVersionString = sb.toString();
        }
        return sMajorMinorVersionString;
    }

    /**
     * This is the major/minor/modify (version without FixPacks) string.

     * @returns a string.
     *
     **/
    public static String getMajorMinorModifyWithoutFixPackVersionString()
    {
        if (sMajorMinorModifyVersionString.length() == 0)
        {
            StringBuilder sb = new StringBuilder(getMajorVersionString());
            // For Subscription only the major version is used
            if (IsSPSSSubscription()){
            	sMajorMinorModifyVersionString = sb.toString();
            } else{            
            String minor = getProfileValue(PRODUCT, MINOR_VERSION);
            String modify = getProfileValue(PRODUCT, MODIFY_VERSION);
            // add separator:
            sb.append(".");
            if (minor.length() == 0)
            {
                sb.append(DEFAULT_MINOR_VERSION);
            }
            else
            {
                sb.append(minor);
            }

            // add separator:
            sb.append(".");
            if (modify.length() == 0)
            {
                sb.append(DEFAULT_MODIFY_VERSION);
            }
            else
            {
                sb.append(modify);
            }

            // the fixpack part is always reported as 0
            sb.append(".0");

            // create the string
            sMajorMinorModifyVersionString = sb.toString(); }
        }

        return sMajorMinorModifyVersionString;
    }

    /**
     * This is the major/minor version number value.
     *
     * @returns The floating point value of the major/minor version is returned.
     * The fix level is not included.
     *
     * @retval -1.0
     * a string-to-double conversion error occurred.
     *
     **/
    public static double getMajorMinorVersion()
    {
        double ret;
        try
        {
            // Parsing "major.minor" as a double makes "25.10" equal 25.1, so minor 1 and minor 10
            // give the same number.
            ret = Double.valueOf(getMajorMinorVersionString());
        }
        catch (NumberFormatException e)
        {
            ret = -1.0;
        }
        return ret;
    }

    /**
     *
     * Return build version string. It contains contains major,
     * minor and fixpack version number value.
     *
     * @returns
     * a string
     *
     */
    public static String getVersionString()
    {
        if (sVersionString.length() == 0)
        {
            // get the version from the profile file
            String version = getProfileValue(PRODUCT, VERSION);
            if (version.length() == 0)
            {
                // fall back when the profile file has no version
                sVersionString = DEFAULT_VERSION;
            }
            else
            {
                sVersionString = version;
            }
        }
        return sVersionString;
    }

    public static String getStartParamsVersionString()
    {
        if (sStartParamsVersionString.length() == 0)
        {
            StringBuilder sb = new StringBuilder();
            String major = getProfileValue(PRODUCT, MAJOR_VERSION);
            String minor = getProfileValue(PRODUCT, MINOR_VERSION);
            String modify = getProfileValue(PRODUCT, MODIFY_VERSION);
            String fixpack = getProfileValue(PRODUCT, FIXPACK_VERSION);
            if (major.length() == 0)
            {
                major = DEFAULT_MAJOR_VERSION;
            }
            if (minor.length() == 0)
            {
                minor = DEFAULT_MINOR_VERSION;
            }
            if (modify.length() == 0)
            {
                modify = DEFAULT_MODIFY_VERSION;
            }
            if (fixpack.length() == 0)
            {
                fixpack = DEFAULT_FIXPACK_VERSION;
            }
            // Each part is zero-padded to two digits and concatenated, so major 25, minor 0,
            // modify 1, fixpack 2 gives "25000102". A part of three or more digits is written in
            // full and widens the string; a non-numeric part makes Integer.parseInt throw
            // NumberFormatException, which is not caught here.
            sb.append(String.format("%02d", Integer.parseInt(major)));// by defined convention, use 2 digits for major
            sb.append(String.format("%02d", Integer.parseInt(minor)));// by defined convention, use 2 digits for minor
            sb.append(String.format("%02d", Integer.parseInt(modify)));// by defined convention, use 2 digits for modify
            sb.append(String.format("%02d", Integer.parseInt(fixpack)));// by defined convention, use 2 digits for fixpack
            sStartParamsVersionString = sb.toString();
        }

        return sStartParamsVersionString;
    }

    public static int getDefaultServerPort()
    {
        if (sDefaultServerPortString.length() == 0)
        {
            // The port is "30" followed by the two-digit major version, so major 25 gives 3025 and
            // a single-digit major 9 gives 3009. The raw profile value is used here, not
            // getMajorVersionString(), so the Subscription labels never reach Integer.parseInt.
            StringBuilder sb = new StringBuilder("30"); // port is 30 followed by the two-digit major version

            String major = getProfileValue(PRODUCT, MAJOR_VERSION);
            if (major.length() == 0)
            {
                major = DEFAULT_MAJOR_VERSION;
            }

            sb.append(String.format("%02d", Integer.parseInt(major)));// by defined convention, use 2 digits for it
            sDefaultServerPortString = sb.toString();
        }

        // return the port directly as int
        return Integer.parseInt(sDefaultServerPortString);

    }

    public static String getNLVTag()
    {
        if (sNLVTag.length() == 0)
        {
    	String languageTag ="";
    	
    	// Only zh-CN, zh-TW and pt-BR keep their region, as "zh_CN", and every other language is
    	// cut to its first two characters. Off-prem, a language saved in the preferences takes
    	// priority over the system locale.
    	if (IsApplicationOnPrem()) {
    		Locale locale = Locale.getDefault();
    		languageTag = locale.toLanguageTag();
    		
    		// Chinese and Brazilian Portuguese keep the country part
    		if (languageTag.contains("zh-CN") || languageTag.contains("zh-TW") || languageTag.contains("pt-BR")){
    			languageTag = languageTag.replace("-", "_");
    		} else {
    			languageTag = languageTag.substring(0, 2);
    		}
    	} else{ 
					try {
						Preferences prodSmodelerNode = PrefsMgr.getPrefsMgr().getWorkUserPrefs();
						if (!Arrays.asList(prodSmodelerNode.keys()).contains(PRODUCT_LANGUAGE)) //language was not defined, takes the default language
						{
							Locale locale = Locale.getDefault();
							languageTag = locale.toLanguageTag();
				    		
							// Chinese and Brazilian Portuguese keep the country part
				    		if (languageTag.contains("zh-CN") || languageTag.contains("zh-TW") || languageTag.contains("pt-BR")){
				    			languageTag = languageTag.replace("-", "_");
				    		} else {
				    			languageTag = languageTag.substring(0, 2);
				    		}
				    		
						}
						else
						{
							languageTag = prodSmodelerNode.get(PRODUCT_LANGUAGE, DEFAULTLANG); // get the nvl
						}
						
					} catch (BackingStoreException e) {
						// If the preferences store fails, the tag stays empty and is replaced by
						// DEFAULTLANG below.
						e.printStackTrace();
					}
    	}
    	   	
        if (languageTag.length() == 0)
        {
            sNLVTag = DEFAULTLANG;
        }
        else
        {
        	sNLVTag = languageTag;
        }
        }
        
        return sNLVTag;
    }

    /*
     * Return a NLV-dependent locale. We catch exceptions and fall back on English. The NLV comes from the
     * nlv tag, which is taken from the user preferences or, failing that, from the system locale
     */
    public static Locale getNLVLocale() {
        String tag = getNLVTag();
        String language = tag;
        String country = "";

        // A tag such as "pt_BR" is split at '_' into language and country, and a tag without '_'
        // becomes a language-only locale.
        int pos = tag.indexOf('_');
        if (pos > -1) {
        	language = tag.substring(0, pos);
        	country = tag.substring(pos+1);
        }
        
        Locale l;
        try {
            l = new Locale(language, country);
        } catch (Exception e) {
            e.printStackTrace();
            l = Locale.ENGLISH;
        }
        return l;
    }

    @Deprecated
    public static String getProdDescript()
    {
        if (sProductDescriptionString.length() == 0)
        {
            String proddesc = getProfileValue(PRODUCT, PRODUCT_DESCRIPTION);
            if (proddesc.length() == 0)
            {
                sProductDescriptionString = getNLVTag();
            }
            else
            {
                sProductDescriptionString = proddesc;
            }
        }
        return sProductDescriptionString;
    }

    @Deprecated
    public static String getLicenseDescription()
    {
        if (sLicenseDescriptionString.length() == 0)
        {
            sLicenseDescriptionString = getProfileValue(PRODUCT,LICENSE_DESCRIPTION);
        }
        return sLicenseDescriptionString;
    }

    @Deprecated
    public static String getProductBuildDate ()
    {
        Calendar buildDateCalendar = DateFormat.getDateInstance().getCalendar();
        // The build date is taken from the jar time stamp value; if the jar can't be read
        // the current calendar date is used instead
        try
        {
            String filesLocation = System.getProperty("application.home");
            String jarFilePath = filesLocation + File.separatorChar + JAR_NAME;
            String buildValue = "";
            File jarFile = new File(jarFilePath);
            // get the time-stamp information
            java.util.jar.Manifest manifest = new JarFile(jarFile).getManifest();
            java.util.jar.Attributes attrs = manifest.getMainAttributes();
            buildValue = attrs.getValue(TIME_STAMP);
            // eliminate from the time-stamp only the date portion
            String year = buildValue.substring(0, 4); // take the first 4 characters as year
            String month = buildValue.substring(5, 7); // take the next 2 as month
            String day = buildValue.substring(8, 10); // finally the next 2 would be day

            // Calendar months are zero-based, so a time stamp starting "2024-03-15" sets month
            // index 2. The fixed offsets assume a yyyy?MM?dd prefix of at least ten characters.
            buildDateCalendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day)); // need to decrement the month for calendar use
            // use the standard format for the string
            DateFormat sdf = DateFormat.getDateInstance();
            return sdf.format(buildDateCalendar.getTime());

        }

        catch (IOException e)
        {
        	Date date = buildDateCalendar.getTime();
            
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, ComponentState.getSystemLocale());
              
            return dateFormat.format(date);
        }
    }

    public static String[] getLicenseDaemonHostNames()
    {
        ArrayList<String> hostNames = new ArrayList<String>();
        String hostString = "";
        String[] names = {};

        // On Mac the license hosts are read from the commute license file, and on every other
        // platform from the product file.
        if (OSInfo.OSType.MAC == OSInfo.getOSType())
        {
            // we should read from the commute license ini file
            hostString = getCommutefileValue(COMMUTER, DAEMON_HOST);
            // Host names are separated by '~'. An empty value splits into one empty string, which
            // the empty check below skips, giving an empty result.
            names = hostString.split("~");
        }
        else
        {
            hostString = getProfileValue(PRODUCT, DAEMON_HOST);
            names = hostString.split("~");
        }

        for (String name : names)
        {
            name = name.trim();
            // "no-net" overrides everything: the names resolved so far are discarded and the
            // result holds only that marker, so it wins wherever it appears in the list.
            if (name.contentEquals("no-net"))
            {
                hostNames.clear();
                hostNames.add(name);
                break;
            }

            if (!name.isEmpty())
            {
                try
                {
                    // Each name is resolved to its IP address text. Names that cannot be resolved
                    // are traced and dropped, so the result can be shorter than the configured
                    // list.
                    InetAddress addr = InetAddress.getByName(name);
                    hostNames.add(addr.getHostAddress());
                }
                catch (UnknownHostException ex)
                {
                    // There is no network hostname found if gets here.

                    String warningMessage = "Cannot find network license server: ".concat(name);
                    TraceSettings.trace1(warningMessage, 32);
                }
            }
        }
        // The static empty array only supplies the element type. toArray allocates a new array
        // whenever the list is not empty, so the static field is never filled.
        return hostNames.toArray(sLicenseDaemonHostNames);
    }

    /**
     * Gets the selected hostname (server) to get licenses from
     * @return the name of license server to connect to
     */
    public static String getLicenseDaemonHostName()
    {
        return sLicenseDaemonHostName;
    }

    /**
     * Sets the selected name (server) to get licenses from
     * @param hostName  name of host to select
     */
    public static void setLicenseDaemonHostName(String hostName)
    {
        // A null argument makes this throw NullPointerException.
        sLicenseDaemonHostName = hostName.trim();
    }

    /**
     * Return root string used to construct user preferences "root".
     *
     * @returns
     * a valid preferences root node.
     */
    public static String getPreferencesRoot()
    {
        if (sRootString.length() == 0)
        {
            String prefs_root = getProfileValue(PRODUCT, PREFERENCESROOT);
            if (prefs_root.length() == 0)
            {
                sRootString = getFallbackPreferencesRoot();
            }
            else
            {
                sRootString = prefs_root;
            }
        }
        return sRootString;
    }

    /**
     * Get whether or not this is a Statistics Student version.
     *
     * @returns
     * true if it is, false if not.
     *
     */
    public static boolean isStudentVersion()
    {
        return (getFeatureCode() == FeatureCode.STUDENT_VERSION);
    }

    /**
     * Get whether or not this is a Statistics Lite version.
     *
     * @returns
     * true if it is, false if not.
     *
     */
    public static boolean isStatsLiteVersion()
    {
        if (sStatsLite != null)
        {
            return sStatsLite.booleanValue();
        }

        // The value has not yet been set.
        sStatsLite = false;


        //statistics lite is not for modeler
        if (CommonState.getApplicationType() == CommonState.AppType.MODELER || CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD)
        {
            return false;
        }

        //not used when the statistics server is used as standalone administration console or portal
        if (DataServerProxy.isServerAdmin() || DataServerProxy.isStatisticsPortal())
        {
        	TraceSettings.trace1("Server Administrator is true so Developer is false", 32);
            return false;
        }
        if (CommandLine.isExternalCaller())  //We do not support statistics lite for external callers
        {
            return false;
        }

        // if the feature code indicates that this is the student version
        // of Statistics, then it is not the developer version
        if (isStudentVersion())
        {
        	TraceSettings.trace1("Student version so Developer is false", 32);
            return false;
        }

        // The BASE license must be valid or expired, and no other license option may be valid or expired,
        // for this to be the developer version
        LicenseManager.Status baseStatus = LicenseManager.getLicenseManager().getStatus(LicenseOption.BASE);
        // The developer edition needs BASE valid or expired. It is switched off again if any other
        // option except INVALID is valid or expired, so any add-on license rules it out.
        if ((baseStatus == LicenseManager.Status.VALID) || (baseStatus == LicenseManager.Status.EXPIRED))
        {
        	sStatsLite = true;

        	for (LicenseOption option : LicenseOption.values()) {
        	
        		if (option != LicenseOption.BASE && option != LicenseOption.INVALID) {
        			LicenseManager.Status status = LicenseManager.getLicenseManager().getStatus(option);
	        		if (status == LicenseManager.Status.VALID || status == LicenseManager.Status.EXPIRED) {
	        			sStatsLite = false;
	        			TraceSettings.trace1("Valid or expired license option so Developer is false: " + option.name(), 32);
	        			break;
        			}
        		}
            }
        } else{
        	
        	TraceSettings.trace1("LicenseOption.BASE status " + baseStatus.name() + " so Developer is false.", 32);
        }
        TraceSettings.trace1("Developer: " + sStatsLite, 32);
        return sStatsLite.booleanValue();      

    }

    /**
     * Get if this is a smart reader version.
     *
     * @returns true if the build is for Smart Reader.
     *
     */
    public static boolean isSmartReader()
    {
        return (getFeatureCode() == FeatureCode.SMARTREADER);
    }

    /**
     * Get whether or not this application is running on Stats Cloud client.

     * @returns true if the application is running on Stats Cloud client.

     */
    public static boolean IsSPSSSubscription()
    {
        String val = System.getProperty(sApptypeKey);
        boolean subscriptionSPSS = sStatsCloudTypeName.equalsIgnoreCase(val);
        // The one flag isAppFirstTime is shared by all the application-type checks, so only the
        // first check that matches writes its trace line; later matches of other types stay
        // silent.
        if (subscriptionSPSS && isAppFirstTime)
        {
            TraceSettings.trace1("Application: Stats Subscription UI Client", Integer.MAX_VALUE);
            isAppFirstTime = false;
        }
        return subscriptionSPSS;
    }

    /**
     * Get whether or not this application is running on Stats Thin client.

     * @returns true if the application is running on Stats Thin client.

     */
    public static boolean IsApplicationOnThinClient()
    {
        String val = System.getProperty(sApptypeKey);
        boolean thinClientSPSS = sStatsThinClientTypeName.equals(val);
        if (thinClientSPSS && isAppFirstTime)
        {
            TraceSettings.trace1("Application: Stats Thin UI Client", Integer.MAX_VALUE);
            isAppFirstTime = false;
        }
        return thinClientSPSS;
    }

    /**
     * Get whether or not this application is running on react client.

     * @returns true if the React application is running on react client.

     */
    public static boolean IsApplicationReactUI()
    {
        String val = System.getProperty(sAppUItypeKey);

        boolean reactUIType = sStatsUIReactTypeName.equals(val);

        if (reactUIType && isAppFirstTime)
        {
            TraceSettings.trace1("Application: React UI Client", Integer.MAX_VALUE);
            isAppFirstTime = false;
        }
        return reactUIType;
    }

    /**
     * Get whether or not this application is running on Cloud UI client.

     * @returns true if the application is running on Stats Cloud UI client.

     */
    public static boolean IsApplicationCloudUI()
    {
        String appType = System.getProperty(sAppUItypeKey);
        boolean result = sStatsUICloudTypeName.equals(appType);
        if (result && isAppFirstTime)
        {
            TraceSettings.trace1("Application: Cloud UI Client", Integer.MAX_VALUE);
            isAppFirstTime = false;
        }
        return result;
    }


    /**
     * Get whether or not this application is running on Stats On-Prem client.

     * @returns true if the application is running on Stats On-Prem client.

     */
    public static boolean IsApplicationOnPrem()
    {
        String val = System.getProperty(sApptypeKey);
        // A missing or empty apptype property counts as on-prem, so on-prem is the default when
        // nothing is configured. This check is case-sensitive, while the subscription check
        // ignores case.
        boolean premSPSS = val == null || val.isEmpty() || sStatsPremTypeName.equals(val);
        if (premSPSS && isAppFirstTime)
        {
            TraceSettings.trace1("Application: Stats On-Prem UI Client", Integer.MAX_VALUE);
            isAppFirstTime = false;
        }
        return premSPSS;
    }

    /**
     * Return  build string. It contains contains full version
     * <p>
     * @returns
     * a string
     * <p>
     */
    public static String getBuildNumberString()
    {
        if (sBuildNumberString.length() == 0)
        {
            String buildno = getProfileValue(PRODUCT, BUILD);
            if (buildno.length() == 0)
            {
                sBuildNumberString = DEFAULT_BUILD;
            }
            else
            {
                sBuildNumberString = buildno;
            }
        }
        return sBuildNumberString;
    }

    /**
     * Are PES allowed?
     *
     * @returns
     * true if minimum license level required for PES features.
     *
     */
    public static boolean allowPES()
    {
        // PES needs the Statistics app, a valid BASE license (an expired one is not enough), a
        // non-student build, and on-prem deployment.
        if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS)
        {
            LicenseManager lm = LicenseManager.getLicenseManager();
            return ((lm.getStatus(LicenseOption.BASE) == LicenseManager.Status.VALID) && !VersionInfo.isStudentVersion() && VersionInfo.IsApplicationOnPrem());
        }
        else
        {
            return false;
        }
    }

    /**
     * Are multiple imputations allowed?
     *
     * @returns
     * true if minimum license level required for multiple imputations.
     *
     */
    public static boolean allowMultipleImputation()
    {
        LicenseManager lm = LicenseManager.getLicenseManager();
        return ((lm.getStatus(LicenseOption.MISSING_VALUES) == LicenseManager.Status.VALID) && !VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader());
    }

    /**
     * Is bootstrapping allowed?
     *
     * @returns
     * true if minimum license level required for bootstrapping feature.
     *
     */
    public static boolean allowBootstrapping()
    {
    	LicenseManager lm = LicenseManager.getLicenseManager();
        return ((lm.getStatus(LicenseOption.EXTENDED_BASE) == LicenseManager.Status.VALID) && !VersionInfo.isSmartReader());
    }

    /**
     * Are sytnax allowed?
     *
     * @returns
     * true if minimum license level required for allowing syntax.
     *
     */
    public static boolean allowSyntax()
    {
        return (!VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader());
    }
    
    /**
     * Are Scripting allowed?
     *
     * @returns
     * true if minimum license level required for allowing scripting.
     *
     */
    public static boolean allowScripting()
    {
        return (!VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader());
    }

    /**
     * Are remote server allowed?
     *
     * @returns
     * true if minimum license level required for allowing remote server.
     *
     */
    public static boolean allowRemoteServer()
    {
        return (!VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader());
    }

    /**
     * Are ProductionMode allowed?
     *
     * @returns
     * true if minimum license level required for allowing production mode.
     *
     */
    public static boolean allowProductionMode()
    {
        return (!VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader());
    }

    /**
     * Is Dialog Builder allowed?
     *
     * @returns
     * true if minimum license level required for allowing dialog builder.
     *
     */
    public static boolean allowDialogBuilder()
    {
        return (!VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader());
    }

    /**
     * Return case limit.
     * <p>
     * @return
     * Case limit.
     */
    public static long getCaseLimit()
    {
        return LicenseManager.getLicenseManager().getCaseLimit();
    }

    /**
     * Return variable limit.
     * <p>
     * @return
     * Variable limit.
     */
    public static long getVariableLimit()
    {
        return LicenseManager.getLicenseManager().getVariableLimit();
    }

    /**
     * Get the file save version
     * <p>
     * @return The version of the file is returned, if it was not changed it is set as major version.
     */
    public static String getOutputFileVersionNumber()
    {
        // Until a save version is set, the major version string is used. Setting "" returns to
        // that default.
        if (sOutputSaveVersion.length() == 0)
        {
            return getMajorVersionString();
        }
        else
        {
            return sOutputSaveVersion;
        }
    }

    /**
     * Sets a valid VERSION to save the file
     * <p>
     * @param version
     * <p>
     */
    public static void setOutputFileVersionNumber(String version)
    {
        sOutputSaveVersion = version;
    }

    /**
     * Allows setting a custom INI file name. e.g. for external API usage.
     *
     * @param prodfile Name of installed product inf file
     */
    public static void setProductFile(String prodfile)
    {
        // This takes effect only before the first profile read, because the reader is cached after
        // that and keeps the old file name.
        SPSSPROD_INF = prodfile;
    }

    /**
     * Get the handler which serves as a reader to access the spssprod file
     *
     * @return
     * the handler for spssprod.inf
     */
    private static IniHandler getSpssProdReader()
    {
        // The handler is cached only when application.home is set. Without it, every call returns
        // null and each profile value reads as "".
        if (null != sHandler)
        {
            return sHandler;
        }

        String aFileLocation = System.getProperty("application.home");

        // here we need to analyze if we are in modeler or statistics

        if (aFileLocation != null && aFileLocation.length() > 0)
        {
            // Modeler keeps its product file in a "bin" subfolder of the home directory.
            if ((CommonState.getApplicationType() == CommonState.AppType.MODELER) || (CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD))
            {
                // for modeler we need to alter the path to look in the bin
                aFileLocation = aFileLocation + File.separator + "bin";
            }

            // create at this time the ini-Handler
            sHandler = IniHandler.loadIniFile(aFileLocation.concat(File.separator).concat(SPSSPROD_INF), true, "UTF-8");
            return sHandler;
        }
        return null;
    }

    private static IniHandler getSpssCommuteReader()
    {
        if (null != cHandler)
        {
            return cHandler;
        }

        // the commute license file is located via mac_activation.home
        String aFileLocation = System.getProperty("mac_activation.home");

        // here we need to analyze if we are in modeler or statistics

        if (aFileLocation != null && aFileLocation.length() > 0)
        {
            if ((CommonState.getApplicationType() == CommonState.AppType.MODELER) || (CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD))
            {
                // for modeler we need to alter the path to look in the bin
                aFileLocation = aFileLocation + File.separator + "bin";
            }

            // create at this time the ini-Handler
            cHandler = IniHandler.loadIniFile(aFileLocation.concat(File.separator).concat(
                        COMMUTELICENSE_INI), true, "UTF-8");
            return cHandler;
        }
        return null;
    }

    /**
     * Method getStatisticsHome
     *
     *
     * @return the BIN directory, resolved from the location of the spsswctl library on java.library.path.
     *
     */
    public static String getStatisticsHome()
    {
        if (null != sStatisticsHome)
        {
            return sStatisticsHome;
        }

        // look for spsswctl and determine if it has a lib as parent or not
        String libPath = System.getProperty("java.library.path");
        // A missing java.library.path makes libPath null and this split throw. The first entry
        // that holds the library decides the result.
        String[] paths = libPath.split(File.pathSeparator);

        for (String path : paths)
        {
            path = path.trim();
            if (!path.endsWith(File.separator))
            {
                path = path + File.separator;
            }

            File someFile = new File(path + System.mapLibraryName("spsswctl"));

            if (someFile.exists())
            {
                // here we found the file and we can easily resolve the path of BIN
                String parentSPSSwctl = someFile.getParent();

                // If the library sits in a "lib" folder, the home is the sibling "bin" folder, so
                // …/x/lib gives …/x/bin; otherwise the library's own folder is the home.
                if (parentSPSSwctl != null && parentSPSSwctl.endsWith(File.separator + "lib"))
                {
                    sStatisticsHome = someFile.getParentFile().getParent().concat(File.separator).concat("bin");
                }
                else
                {
                    sStatisticsHome = someFile.getParent();
                }

                // return immediate at this point
                return sStatisticsHome;
            }
        }
        // null means the spsswctl library was not found on any library path, and the next call
        // searches again.
        return null;
    }

    /**
     * This is the key url string
     *
     * @returns The url string of keep current is returned.
     *
     **/
    public static String getStatisticKCURL()
    {
        if (sKCURL.length() == 0)
        {
            String kcurl = getProfileValue (PRODUCT, KCURL);
            if (kcurl.length() == 0)
            {
                // When KCURL is missing, the preferences-root fallback text is used for it.
                sKCURL = getFallbackPreferencesRoot();
            }
            else
            {
                sKCURL = kcurl;
            }
        }
        return sKCURL;
    }

    /**
     * Method getProfileValue
     *
     * @param aSection
     * @param aKey
     *
     * @return the profile value of the section and key key from the spssprod INI file
     *
     */
    public static String getProfileValue(String aSection, String aKey) {

        String returnValue = "";
        IniHandler ihFileHandler = getSpssProdReader();

        if (null != ihFileHandler) {
            LinkedList<String> list;

            list = ihFileHandler.getPrivateProfileString(aSection, aKey);

            // Only the first value of a key is used, and a missing file, section or key all yield
            // "".
            if (null != list && !list.isEmpty()) {
                returnValue = list.getFirst();
            }

        }

        return returnValue;
    }

    /**
     * Method getCommutefileValue
     *
     * @param aSection
     * @param aKey
     *
     * @return the profile value of the section and key key from the commuter INI file
     *
     */
    public static String getCommutefileValue(String aSection, String aKey)
    {
        String returnValue = "";
        IniHandler ihFileHandler = getSpssCommuteReader();

        if (null != ihFileHandler)
        {
            LinkedList<String> list;

            list = ihFileHandler.getPrivateProfileString(aSection, aKey);

            if (null != list && !list.isEmpty())
            {
                returnValue = list.getFirst();
            }
        }
        return returnValue;
    }

    /**
    *
    * FeatureCode - The feature code that is part of the product file. It determines whether
    * this product has any restrictions outside of normal licensing issues.
    *
    */
    public enum FeatureCode
    {
        /**
         * UNKNOWN is the "not yet read" marker for the cached feature code and never comes from a
         * match, since no profile holds "-1" in practice.
         */
        UNKNOWN(-1),
        GRAD_PACK(240),
        STATISTICS(1200),
        STUDENT_VERSION(9001),
        SMARTREADER(9620);

        private final int value;
        private FeatureCode(int nValue) { value = nValue; }

        public int getValue() { return value; }
        public String getValueAsString() { return Integer.toString(value); }
    }
}
