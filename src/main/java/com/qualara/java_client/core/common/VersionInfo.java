package com.qualara.java_client.core.common;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.resources.CoreResUtil;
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
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.jar.Attributes;
import java.util.jar.JarFile;

/**
 * Methods in the application involved with getting VersionInfo data from the spssprod.inf file.
 * 
 */
public final class VersionInfo {
    private static boolean isAppFirstTime                       = true;
    public static final String PRODUCT_NAME_STATISTICS          = "IBM SPSS Statistics";
    public static final String PRODUCT_NAME_STUDENT             = "IBM SPSS Statistics Base Integrated Student Edition";
    public static final String PRODUCT_NAME_SMARTREADER         = "IBM SPSS Smartreader";
    public static final String PRODUCT_NANE_SUBSCRIPTION        = "IBM SPSS Statistics Digital";
    public static final String STUDENT_EDITION_PRODUCT_NAME     = "IBM SPSS Statistics Student Edition";

    private static String SPSSPROD_INF = "spssprod.inf";
    private static final String COMMUTELICENSE_INI              = "commutelicense.ini";
    private static String sStatisticsHome                      = null;

    private static IniHandler sHandler                          = null;
    private static final IniHandler cHandler                    = null; 
    private static final String PRODUCT                         = "Product";
    /**The ini tag for the digital assistant*/
    public static final String DISABLEAIASSISTANT               = "DisableAIOutputAssistant"; //$NON-NLS-1$
    private static final String COMMUTER                        = "Commuter";
    private static final String PRODUCTNAME                     = "ProductName";
    private static final String PRODUCTNICKNAME                 = "ProductNickName";
    private static final String CUSTOMERNAME                    = "CustomerName";
    
    private static final String ORGANIZATION                    = "Organization";
    private static final String PREFERENCESROOT                 = "PreferencesRoot";
    private static final String FEATURECODE                     = "FeatureCode";
    private static final FeatureCode DEFAULT_FEATURECODE        = FeatureCode.STATISTICS;
    
    private static final String PRODUCT_DESCRIPTION             = "ProductDescription";
    private static final String LICENSE_DESCRIPTION             = "LicenseDescription";
    private static final String DAEMON_HOST                     = "DaemonHost";
    private static final String DEFAULTNICKNAME                 = "";
    private static final String KCURL                           = "KCURL";
    private static String sKCURL                                = DEFAULTNICKNAME;
    
    private static String sAppVersionString                     = "";

    private static final String MAJOR_VERSION                   = "VersionMajor";
    private static final String DEFAULT_MAJOR_VERSION           = "32";
    private static String sMajorVersionString                   = "";
    
    private static final String MINOR_VERSION                   = "VersionMinor";
    private static final String DEFAULT_MINOR_VERSION           = "0";
    private static String sMinorVersionString                   = "";
    
    private static final String MODIFY_VERSION                  = "VersionPatch";
    private static final String DEFAULT_MODIFY_VERSION          = "0";
    private static String sModifyVersionString                  = "";

    private static final String FIXPACK_VERSION                 = "FixPack";
    private static final String DEFAULT_FIXPACK_VERSION         = "0";
    private static String sFixpackVersionString                 = "";

    private static String sMajorMinorVersionString              = "";
    private static String sMajorMinorModifyVersionString        = "";
    private static String sMajorMinorModifyWithoutFixPackVersionString  = "";

    private static final String VERSION                         = "Version";
    private static final String DEFAULT_VERSION                 = "32.0.0.0";
    private static String sVersionString                        = "";
    private static String sStartParamsVersionString             = "";

    private static String sRootString                           = "";
    private static String sDefaultServerPortString              = "";

    private static final String JAR_NAME                        = "SPSSClientCore.jar";
    private static final String TIME_STAMP                      = "Build-time-stamp";
    @SuppressWarnings("unused")
    private static final String LANGUAGE                        = "Language";

    private static final String PRODUCT_LANGUAGE                = "spsslanguage";
    private static final String SPSSPROD_LANGUAGE               = "SPSSLanguage";

    private static final String BUILD                           = "Build";
    private static final String DEFAULT_BUILD                   = "1.0.0.0";
    private static String sBuildString                          = "";

    private static final String BUILDNUMBER                     = "BuildNumber";
    private static final String DEFAULT_BUILDNUMBER             = "0";

    private static String sCustomerNameString                   = "";
    private static String sOrganizationString                   = "";

    private static String sProductDescriptionString             = "";
    private static String sLicenseDescriptionString             = "";

    private static String sProductNickName                      = "";

    private static String sNLVTag                               = ""; // Not read from file but taken from the system default locale

    private static final String[] sLicenseDaemonHostNames       = {};

    private static String sLicenseDaemonHostName;

    private static FeatureCode sFeatureCode                     = FeatureCode.UNKNOWN;
    private static String sOutputSaveVersion                    = "";
    private static String sServerMajorVersion                   = "";
    private static String sServerMinorVersion                   = "";
    private static Boolean sStatsLite;
    private static final String sStatsLiteProductName           = "IBM SPSS Statistics Developer" ;
    private static final String sApptypeKey                     = "versioninfo.apptype";
    private static final String sStatsCloudTypeName             = "SPSS_Cloud";
    private static final String sStatsThinClientTypeName        = "SPSS_ThinClient";
    private static final String sStatsPremTypeName = "SPSS_PREM";
    private static final String sAppUItypeKey                   = "versioninfo.uitype";
    private static final String sStatsUIReactTypeName           = "react";
    private static final String sStatsUICloudTypeName             = "cloud";
    private static final String PRODUCT_COPYRIGHT               = "Copyright";
    private static String sProductCopyright                     = "";
    private static Boolean sEnableWorkbook                      = null;
    private static final String PRODUCT_DOCS_NAME               = "spss-statistics";
    private static final String PORDUCT_DOCS_VERSION            = "SaaS";
    private static final String PORDUCT_DOCS_DOMAIN             = "https://www.ibm.com/docs/";
    private static final String IBMDOCSURL                      = "IBMDOCSURL";
    private static final String OLD_PRODUCT_KEY                 = "SSLVMB_";
    private static final String sONE                                = "one";
    private static final String FOLDER_KEY = "VirtualFolder"; //Key for the virtual folder name

    
    public enum FeatureCode {
        UNKNOWN(-1),
        GRAD_PACK(240),
        STATISTICS(1200),
        STATISTICS_SERVER(1000),
        STUDENT_VERSION(9001),
        SMARTREADER(9620);

        private final int value;

        FeatureCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public String getValueAsString() {
            return Integer.toString(value);
        }
    }

    /**
     * Resolves the feature code once and caches it. A missing or unrecognised code is stored as
     * STATISTICS, so the file is not read again and UNKNOWN is never returned once this has run.
     */
    public static FeatureCode getFeatureCode() {

        // If we haven't gotten the value yet, get it and convert it to an enum.
        if (sFeatureCode == FeatureCode.UNKNOWN) {
            String featureCodeString = VersionInfo.getProfileValue(PRODUCT, FEATURECODE);

            // If the feature value was specified...
            if (featureCodeString.length() != 0) {

                // Look for a matching value in the FeatureCode enum...
                for (FeatureCode code : FeatureCode.values()) {
                    // Matching is on the exact decimal text, so a value such as " 9001" or "09001"
                    // does not match and falls back to STATISTICS.
                    if (code.getValueAsString().equals(featureCodeString)) {
                        sFeatureCode = code;
                        break;
                    }
                }

                // If we still didn't get the value (no match to static enum codes)...
                if (sFeatureCode == FeatureCode.UNKNOWN) {
                    sFeatureCode = DEFAULT_FEATURECODE;
                    TraceSettings.trace1(String.format("An unknown product feature code was specified: %s", featureCodeString), 32);
                }
            } else {
                sFeatureCode = DEFAULT_FEATURECODE;
                TraceSettings.trace1("The product feature code was not specified.", 32);
            }
        }

        return sFeatureCode;
    }

    /**
     * <p>
     * Returns a text string identifying this as the Statistics application.
     * This is used in the caption bar and other places, and is normally displayed
     * along with filename(s), for example "demo.sav - SPSS Statistics Free Edition"
     * Note that this application-specific version of this method will retrieve the value
     * for the caption bar from two sources, first from the spssprod.inf file and
     * then if that fails, from the resource string.
     * </p>
     * @return Returns a text string identifying this as the Statistics application.
     */
    public static String getAppVersionString() {
        // Caches the product name. When it is absent, the title resource formatted with the
        // major.minor version is used instead.
        if (sAppVersionString.length() == 0) {
            String productNameStatistics = VersionInfo.getProfileValue(PRODUCT, PRODUCTNAME);
            if (productNameStatistics.length() == 0) {
                sAppVersionString = getFallbackProductName();
            } else {
                sAppVersionString = productNameStatistics;
            }
        }
        return sAppVersionString;
    }
    /**
     * <p>
     * Returns one Release Name of this product.
     * </p>
     * @return Returns the virtual folder name, or "one" if it is not defined.
     */
    public static String getOneReleaseName() {

        String oneRelease = VersionInfo.getProfileValue(PRODUCT, FOLDER_KEY);
        if (oneRelease.length() != 0)
            return oneRelease;

        return sONE; 
    }
    /**
     * <p>
     * Returns a text string identifying the product nickname if defined or empty if not defined.
     * This is used in the about box and appended to the Statistics application title
     * </p>
     * @return Returns a text string identifying the product nickname if defined.
     */
    public static String getProductNickName() {
        // A defined nickname is cached with a trailing space so that it can be placed directly
        // before the title.
        if (sProductNickName.length() == 0) {
            String productNickName = VersionInfo.getProfileValue(PRODUCT, PRODUCTNICKNAME);
            if (productNickName.length() == 0) {
                sProductNickName = DEFAULTNICKNAME; // Fall back to empty if not defined
            } else {
                sProductNickName = productNickName + " "; // Return with trailing blank for matching
            }
        }
        return sProductNickName;
    }

    /**
     * <p>
     * Returns only the value of the product nickname
     * </p>
     * @return Returns only the value of the product nickname if it's defined
     */
    public static String getProductNickNameOnly() {
        // Not cached. When the file has no nickname, the spss.product.nickname system property is
        // used, which may be null.
        String versionNickName = VersionInfo.getProfileValue(PRODUCT, PRODUCTNICKNAME);
        if (versionNickName.length() == 0)
            versionNickName = DEFAULTNICKNAME;

        if (versionNickName.length() == 0)
            versionNickName = System.getProperty("spss.product.nickname");

        return versionNickName;
    }
    /**
     * returns the Customer String
     * @deprecated
     * @return the product user
     */
    @Deprecated
    public static String getCustomerNameString() {
        if (sCustomerNameString.length() == 0) {
            String customerName = VersionInfo.getProfileValue(PRODUCT, CUSTOMERNAME);
            if (customerName.length() == 0) {
                sCustomerNameString = "admin"; // Fall back to admin if not defined
            } else {
                sCustomerNameString = customerName;
            }
        }
        return sCustomerNameString;
    }

    /**
     * <p>
     * Returns the Product Copyright String
     * </p>
     * @return Returns the product copyright string
     */
    public static String getProductCopyright() {
        if (sProductCopyright.length() == 0) {
            String copyright = VersionInfo.getProfileValue(PRODUCT, PRODUCT_COPYRIGHT);
            if (copyright.length() == 0) {
                sProductCopyright = ""; // Fall back to empty if not defined
            } else {
                sProductCopyright = copyright;
            }
        }
        return sProductCopyright;
    }
    
    
    /**
     * @return the organization name
     */
    public static String getOrganizationString() {
        if (sOrganizationString.length() == 0) {
            String organizationName = VersionInfo.getProfileValue(PRODUCT, ORGANIZATION);
            if (organizationName.length() == 0) {
                sOrganizationString = "unknown"; // Fall back to unknown if not defined
            } else {
                sOrganizationString = organizationName;
            }
        }
        return sOrganizationString;
    }

    /**
     * <p>
     * Returns the product name if it is not found from spssprod.inf.
     * Rebuild the product name from the resource title and the major and minor version.
     * </p>
     * @return Returns the product name.
     */
    private static String getFallbackProductName() {
        return String.format(CoreResUtil.getString("IDS_APP_TITLE"), getMajorMinorVersionString());
    }
    
    /**
     * The preference is read once; setWorkbookEnabled overrides the cached value without writing
     * it back to preferences.
     */
    public static boolean workbookEnabled()
    {
        if (sEnableWorkbook == null)
        {
            sEnableWorkbook = PrefsMgr.getPrefsMgr().getOptionsPrefsValueBoolean(
                    "general",
                    "is_workbook_mode",
                    false);
        }
        return sEnableWorkbook;
    }
    
    public static void setWorkbookEnabled(boolean en)
    {
        sEnableWorkbook = en;
    }

    /**
     * <p>
     * Rebuild the preference root if it is not found from spssprod.inf.
     * </p>
     * @return Returns the preferences root.
     */
    private static String getFallbackPreferencesRoot() {
        // Fall back to the default preference root represented by the resource string.
        return CoreResUtil.getString("IDS_ROOT"); 
    }
    /**
     * In the React UI the major version is the fixed text "SubscriptionEA", so getMajorVersion
     * returns -1 there and getMajorMinorVersion returns -1 as well.
     */
    public static String getMajorVersionString() {
        if (sMajorVersionString.length() == 0) {

            String majorVersion = null;

            if (IsApplicationReactUI()) {
                majorVersion = "SubscriptionEA";  
            } else {
                majorVersion = VersionInfo.getProfileValue(PRODUCT, MAJOR_VERSION);
            }

            if (majorVersion.length() == 0) {
                sMajorVersionString = DEFAULT_MAJOR_VERSION; // Fall back to default
            } else {
                sMajorVersionString = majorVersion;
            }
        }
        return sMajorVersionString;
    }

    /**
     * Returns -1 when the cached string is not a valid short; the other numeric getters below
     * follow the same rule.
     */
    public static Short getMajorVersion() {
        short majorVersion;
        try {
            majorVersion = Short.parseShort(getMajorVersionString());
        } catch (NumberFormatException e) {
            majorVersion = -1;
        }
        return majorVersion;
    }

    public static String getMinorVersionString() {
        if (sMinorVersionString.length() == 0) {
            String minorVersion = VersionInfo.getProfileValue(PRODUCT, MINOR_VERSION);
            if (minorVersion.length() == 0) {
                sMinorVersionString = DEFAULT_MINOR_VERSION; // Fall back to default
            } else {
                sMinorVersionString = minorVersion;
            }
        }
        return sMinorVersionString;
    }

    public static Short getMinorVersion() {
        short minorVersion;
        try {
            minorVersion = Short.parseShort(getMinorVersionString());
        } catch (NumberFormatException e) {
            minorVersion = -1;
        }
        return minorVersion;
    }

    public static String getModifyVersionString() {
        if (sModifyVersionString.length() == 0) {
            String modifyVersion = VersionInfo.getProfileValue(PRODUCT, MODIFY_VERSION);
            if (modifyVersion.length() == 0) {
                sModifyVersionString = DEFAULT_MODIFY_VERSION; // Fall back to default
            } else {
                sModifyVersionString = modifyVersion;
            }
        }
        return sModifyVersionString;
    }

    public static Short getModifyVersion() {
        short modifyVersion;
        try {
            modifyVersion = Short.parseShort(getModifyVersionString());
        } catch (NumberFormatException e) {
            modifyVersion = -1;
        }
        return modifyVersion;
    }

    public static String getFixpackVersionString() {
        if (sFixpackVersionString.length() == 0) {
            String fixpackVersion = VersionInfo.getProfileValue(PRODUCT, FIXPACK_VERSION);
            if (fixpackVersion.length() == 0) {
                sFixpackVersionString = DEFAULT_FIXPACK_VERSION; // Fall back to default
            } else {
                sFixpackVersionString = fixpackVersion;
            }
        }
        return sFixpackVersionString;
    }

    public static Short getFixpackVersion() {
        short fixpackVersion;
        try {
            fixpackVersion = Short.parseShort(getFixpackVersionString());
        } catch (NumberFormatException e) {
            fixpackVersion = -1;
        }
        return fixpackVersion;
    }
    
    /**
     * <p>
     * Returns the first major version and second minor version.
     * E.g., 17.0
     * </p>
     * @return Returns the major minor version string if it is not empty. Otherwise, returns the default value.  
     */
    public static String getMajorMinorVersionString() {
        // Reads the minor version straight from the file instead of through getMinorVersionString,
        // applying the same default. With major 32 and no minor entry the result is "32.0".
        if (sMajorMinorVersionString.length() == 0) {
            StringBuilder majorMinor = new StringBuilder(getMajorVersionString());

            String minorVersion = VersionInfo.getProfileValue(PRODUCT, MINOR_VERSION);

            majorMinor.append(".");

            if (minorVersion.length() == 0) {
                majorMinor.append(DEFAULT_MINOR_VERSION);
            } else {
                majorMinor.append(minorVersion);
            }

            sMajorMinorVersionString = majorMinor.toString();
        }

        return sMajorMinorVersionString;
    }

    /**
     * <p>
     * Returns the first major version and second minor version and third modify version,
     * followed by a zero fix pack.
     * E.g., 25.0.0.0
     * </p>
     * @return Returns the version string, or only the major version for the subscription product.
     */
    public static String getMajorMinorModifyWithoutFixPackVersionString() {
        if (sMajorMinorModifyWithoutFixPackVersionString.length() == 0) {
            StringBuilder majorMinorModify = new StringBuilder(getMajorVersionString());

            if (IsSPSSSubscription())
            {
            	sMajorMinorModifyWithoutFixPackVersionString = majorMinorModify.toString();
            	
            	return sMajorMinorModifyWithoutFixPackVersionString;
            }
           
            String minorVersion = VersionInfo.getProfileValue(PRODUCT, MINOR_VERSION);
            String modifyVersion = VersionInfo.getProfileValue(PRODUCT, MODIFY_VERSION);

            majorMinorModify.append(".");

            if (minorVersion.length() == 0) {
                majorMinorModify.append(DEFAULT_MINOR_VERSION);
            } else {
                majorMinorModify.append(minorVersion);
            }

            majorMinorModify.append(".");

            if (modifyVersion.length() == 0) {
                majorMinorModify.append(DEFAULT_MODIFY_VERSION);
            } else {
                majorMinorModify.append(modifyVersion);
            }

            majorMinorModify.append("." + "0");
            sMajorMinorModifyWithoutFixPackVersionString = majorMinorModify.toString();
        }

        return sMajorMinorModifyWithoutFixPackVersionString;
    }


    /**
     * <p>
     * Returns the first major version and second minor version and third modify version.
     * E.g., 25.0.0
     * </p>
     * @return Returns the version string, or only the major version for the subscription product.
     */
    public static String getMajorMinorModifyVersionString() {
        // Same layout without the fixpack part, e.g. "32.0.1"; for the subscription app type it is
        // just the major version.
        if (sMajorMinorModifyVersionString.length() == 0) {
        	 StringBuilder majorMinorModify = new StringBuilder(getMajorVersionString());

        	 if (IsSPSSSubscription())
             {
             	sMajorMinorModifyVersionString = majorMinorModify.toString();
             	
             	return sMajorMinorModifyVersionString;
             }
            
             String minorVersion = VersionInfo.getProfileValue(PRODUCT, MINOR_VERSION);
             String modifyVersion = VersionInfo.getProfileValue(PRODUCT, MODIFY_VERSION);

             majorMinorModify.append(".");

             if (minorVersion.length() == 0) {
                 majorMinorModify.append(DEFAULT_MINOR_VERSION);
             } else {
                 majorMinorModify.append(minorVersion);
             }

             majorMinorModify.append(".");

             if (modifyVersion.length() == 0) {
                 majorMinorModify.append(DEFAULT_MODIFY_VERSION);
             } else {
                 majorMinorModify.append(modifyVersion);
             }

            sMajorMinorModifyVersionString = majorMinorModify.toString();
        }

        return sMajorMinorModifyVersionString;
    }

    /**
     * Parses text such as "32.0" as a double. A major version like "SubscriptionEA" makes this -1.
     */
    public static double getMajorMinorVersion() {
        double majorMinorVersion;
        try {
            majorMinorVersion = Double.parseDouble(getMajorMinorVersionString());
        } catch (NumberFormatException e) {
            majorMinorVersion = -1;
        }

        return majorMinorVersion;
    }

    /**
     * <p>
     * Returns the version number string exactly as it is stored in the spssprod.inf file for the version key.
     * </p>
     * @return Returns the version string if it is not empty. Otherwise, returns the default version. 
     */
    public static String getVersionString() {
        if (sVersionString.length() == 0) {
            sVersionString = VersionInfo.getProfileValue(PRODUCT, VERSION);
            if (sVersionString.length() == 0) {
                sVersionString = DEFAULT_VERSION;
            }    
        }
        return sVersionString;
    }

    /**
     * <p>
     * Returns the version, construed so that aspects such as major, minor, patch and fixpack version are
     * represented as zero-padded integers and thus useful for comparison.
     * </p>
     * @return Returns the version string, using the default for each part that is not defined. 
     */
    public static String getStartParamsVersionString() {
        if (sStartParamsVersionString.length() == 0) {
            StringBuilder startParamsVersion = new StringBuilder();

            String majorVersion = VersionInfo.getProfileValue(PRODUCT, MAJOR_VERSION);
            String minorVersion = VersionInfo.getProfileValue(PRODUCT, MINOR_VERSION);
            String modifyVersion = VersionInfo.getProfileValue(PRODUCT, MODIFY_VERSION);
            String fixpackVersion = VersionInfo.getProfileValue(PRODUCT, FIXPACK_VERSION);

            if (majorVersion.length() == 0) {
                majorVersion = DEFAULT_MAJOR_VERSION;
            }
            if (minorVersion.length() == 0) {
                minorVersion = DEFAULT_MINOR_VERSION;
            }
            if (modifyVersion.length() == 0) {
                modifyVersion = DEFAULT_MODIFY_VERSION;
            }
            if (fixpackVersion.length() == 0) {
                fixpackVersion = DEFAULT_FIXPACK_VERSION;
            }

            // Each part is formatted as at least two digits, so major 32, minor 0, patch 1,
            // fixpack 5 gives "32000105". A part of 100 or more widens the string and breaks
            // fixed-width comparison, and a non-numeric part throws NumberFormatException here.
            startParamsVersion.append(String.format("%02d", Integer.parseInt(majorVersion)));
            startParamsVersion.append(String.format("%02d", Integer.parseInt(minorVersion)));
            startParamsVersion.append(String.format("%02d", Integer.parseInt(modifyVersion)));
            startParamsVersion.append(String.format("%02d", Integer.parseInt(fixpackVersion)));

            sStartParamsVersionString = startParamsVersion.toString();
        }
        return sStartParamsVersionString;
    }

    public static int getDefaultServerPort() {
        if (sDefaultServerPortString.length() == 0) {
            // The port is "30" followed by the major version as two digits; major 32 gives 3032,
            // major 5 gives 3005. A non-numeric major version throws NumberFormatException.
            StringBuilder defaultServerPort = new StringBuilder("30");
            String majorVersion = VersionInfo.getProfileValue(PRODUCT, MAJOR_VERSION);
            if (majorVersion.length() == 0) {
                majorVersion = DEFAULT_MAJOR_VERSION;
            }
            defaultServerPort.append(String.format("%02d", Integer.parseInt(majorVersion)));
            sDefaultServerPortString = defaultServerPort.toString();
        }
        return Integer.parseInt(sDefaultServerPortString);
    }

    /**
     * Chinese (China and Taiwan) and Brazilian Portuguese keep their region, written with an
     * underscore as in "zh_CN"; every other locale is cut to its first two characters, so "en-US"
     * becomes "en". A language tag shorter than two characters makes substring throw rather than
     * reach the "en" fallback.
     */
    public static String getNLVTag() {


        if (sNLVTag.length() == 0) {
            String languageTag = Locale.getDefault().toLanguageTag();
            String nlvTag;
            if (languageTag.contains("zh-CN") || languageTag.contains("zh-TW") || languageTag.contains("pt-BR")) {
                nlvTag = languageTag.replace("-", "_");
            } else {
                nlvTag = languageTag.substring(0,2);
            }
            if (nlvTag.length() == 0) {
                sNLVTag = "en"; // Fall back
            } else {
                sNLVTag = nlvTag;
            }
        }
        return sNLVTag;
    }

    /**
     * Splits a tag like "pt_BR" at the underscore into language "pt" and country "BR"; a tag
     * without an underscore is used whole as the language.
     */
    public static Locale getNLVLocale() {

        String iSO639;
        String iSO3166;

        String nlvtag = VersionInfo.getNLVTag();
        iSO639 = nlvtag; // default to whole string
        iSO3166 = "";
        int index = nlvtag.indexOf('_');
        if (index > -1) {
            iSO639 = nlvtag.substring(0, index);
            iSO3166 = nlvtag.substring(index + 1);
        }

        Locale locale;
        try {
            locale = new Locale(iSO639, iSO3166);
        } catch (Exception e) {
            e.printStackTrace();
            /* There is a small chance that the locale cannot be found for a specific language. 
             * Instead of resourcing the text used for this locale, simply fall back to "en".
             */
            locale = Locale.ENGLISH;
        }
        return locale;
    }

    /**
     * @deprecated
     * @return the product description
     */
    @Deprecated
    public static String getProdDescript() {
        if (sProductDescriptionString.length() == 0) {
            String description = VersionInfo.getProfileValue(PRODUCT, PRODUCT_DESCRIPTION);
            if (description.length() == 0) {
                sProductDescriptionString = VersionInfo.getNLVTag();
            } else {
                sProductDescriptionString = description;
            }
        }
        return sProductDescriptionString;
    }

    /**
     * @deprecated
     * @return the license description
     */
    @Deprecated
    public static String getLicenseDescription() {
        if (sLicenseDescriptionString.length() == 0) {
            sLicenseDescriptionString = VersionInfo.getProfileValue(PRODUCT, LICENSE_DESCRIPTION);
        }
        return sLicenseDescriptionString;
    }

    /**
     * returns the date the product build was created
     * @deprecated
     * @return product build date
     */
    @Deprecated
    public static String getProductBuildDate() {
        // Reads the build stamp from the jar manifest, expecting a "yyyy?mm?dd" prefix, with the
        // month taken from characters 5-6 and the day from characters 8-9. On IOException the
        // calendar's current date is formatted instead, as it is for a missing manifest or
        // attribute. A shorter stamp throws an unchecked exception instead of falling back.
        Calendar now = DateFormat.getDateInstance().getCalendar();
        try {
            String applicationHome = System.getProperty("application.home");
            String clientCoreJarFile = applicationHome + File.separatorChar + JAR_NAME;

            JarFile coreJarFile = new JarFile(new File(clientCoreJarFile));
            Attributes mainAttributes = coreJarFile.getManifest().getMainAttributes();
            String buildTimeString = mainAttributes.getValue(TIME_STAMP);

            String year = buildTimeString.substring(0, 4);
            String month = buildTimeString.substring(5, 7);
            String day = buildTimeString.substring(8, 10);

            now.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
            return DateFormat.getDateInstance().format(now.getTime());

        } catch (IOException | NullPointerException ioe) {
            Date test = now.getTime();
            DateFormat bpForm = DateFormat.getDateInstance(DateFormat.MEDIUM, ComponentState.getSystemLocale());
            return bpForm.format(test);
        }
    }

    /**
     * Host names come from the commute file's DaemonHost entry, separated by "~". Each name is
     * resolved to an IP address, and names that cannot be resolved are traced and skipped. A
     * "no-net" entry discards anything gathered so far and is returned alone. Student editions
     * never read the file and get an empty array.
     */
    public static String[] getLicenseDaemonHostNames() {
        List<String> resolvedHosts = new ArrayList<String>();

        String[] daemonhosts = {};
        if(!isStudentVersion())
        {
            String commutehostString = VersionInfo.getCommutefileValue(COMMUTER, DAEMON_HOST);
            daemonhosts = commutehostString.split("~");
        }

        for (String daemonhost : daemonhosts) {
            daemonhost = daemonhost.trim();
            if (daemonhost.contentEquals("no-net")) {
                resolvedHosts.clear();
	        	resolvedHosts.add(daemonhost);
	        	break;
            } else if (!daemonhost.isEmpty()) {
                try {
                    String resolvedHost = InetAddress.getByName(daemonhost).getHostAddress();
                    resolvedHosts.add(resolvedHost);
                } catch (UnknownHostException e) {
                    String message = "Cannot find network license server: " + daemonhost;
                    TraceSettings.trace1(message, 32);
                }
            }
        }

        // The shared empty array is only a type hint for toArray, which allocates a new array
        // whenever there are results.
        return resolvedHosts.toArray(sLicenseDaemonHostNames);

    }

    public static String getLicenseDaemonHostName() {
        return sLicenseDaemonHostName;
    }

    /**
     * Throws NullPointerException when value is null.
     */
    public static void setLicenseDaemonHostName(String value) {
        sLicenseDaemonHostName = value.trim(); // Trim just to be safe.
    }

    public static String getPreferencesRoot() {
        if (sRootString.length() == 0) {
            String preferencesRoot = VersionInfo.getProfileValue(PRODUCT, PREFERENCESROOT);
            if (preferencesRoot.length() == 0) {
                sRootString = getFallbackPreferencesRoot();
            } else {
                sRootString = preferencesRoot;
            }
        }
        return sRootString;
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
     * Whether the client runs as the cloud (SaaS) offering: the app type is the cloud one, as for
     * IsSPSSSubscription.
     */
    public static boolean IsApplicationOnCloud() {
        return IsSPSSSubscription();
    }

    public static boolean isStudentVersion() {
        return (getFeatureCode() == FeatureCode.STUDENT_VERSION) ? true : false;
    }
    
    public static boolean isSmartReader() {
    	return (getFeatureCode() == FeatureCode.SMARTREADER) ? true : false;
    }
    
    /**
     * The app type check ignores case here but is case-sensitive in the other Is* checks. The
     * shared isAppFirstTime flag means only the first positive check among these methods writes
     * its trace line.
     */
    public static boolean IsSPSSSubscription() {
    	
    	String type =  System.getProperty(sApptypeKey);
    	
         boolean IsSPSSSub = sStatsCloudTypeName.equalsIgnoreCase(type);
         
         if (IsSPSSSub && isAppFirstTime) {
             TraceSettings.trace1("Application: Stats Subscription UI Client", TraceSettings.TRACE_GENERAL);
             isAppFirstTime = false;
         }
         
         return IsSPSSSub;       
    } 
    
    public static boolean IsStatsNext() {
    	
    	return IsApplicationOnThinClient();
    }
   
    public static boolean IsApplicationOnThinClient() {
    	
    	String type =  System.getProperty(sApptypeKey);
    	
        boolean IsThin = sStatsThinClientTypeName.equals(type);
        
        if (IsThin && isAppFirstTime) {
            TraceSettings.trace1("Application: Stats Thin UI Client", TraceSettings.TRACE_GENERAL);
            isAppFirstTime = false;
        }
        
        return IsThin;       
   }
    
    public static boolean IsApplicationReactUI() {
    	
    	String type =  System.getProperty(sAppUItypeKey);
    	
         boolean IsReact = sStatsUIReactTypeName.equals(type);
         
         if (IsReact && isAppFirstTime) {
             TraceSettings.trace1("Application: React UI Client", TraceSettings.TRACE_GENERAL);
             isAppFirstTime = false;
         }
         
         return IsReact;       
    }
    
    public static boolean IsApplicationCloudUI()
    {
        String type =  System.getProperty(sAppUItypeKey);
    	
         boolean IsCloud = sStatsUICloudTypeName.equals(type);
         
         if (IsCloud && isAppFirstTime) {
             TraceSettings.trace1("Application: Cloud UI Client", TraceSettings.TRACE_GENERAL);
             isAppFirstTime = false;
        }
         
         return IsCloud;
    }
    
    public static boolean IsApplicationOnPrem() {
    	
    	String type =  System.getProperty(sApptypeKey);

        // An unset or empty app type counts as on-premises, as does the explicit SPSS_PREM type.
        boolean isOnPrem = (type == null || type.equals("")) || (sStatsPremTypeName.equals(type)) ;

        if (isOnPrem && isAppFirstTime) {
            TraceSettings.trace1("Application: Stats On-Prem UI Client", TraceSettings.TRACE_GENERAL);
            isAppFirstTime = false;
        }

        return isOnPrem;
    }

    public static String getBuildNumberString() {
        if (sBuildString.length() == 0) {

            String buildVersion = null;

            if (IsApplicationReactUI()) {
                buildVersion = VersionInfo.getProfileValue(PRODUCT, BUILD);
            } else {
                buildVersion = VersionInfo.getProfileValue(PRODUCT, BUILDNUMBER);
            }

            if (buildVersion.length() == 0) {
            	
            	if (IsApplicationReactUI()) {
            		
            		sBuildString = DEFAULT_BUILD; 
            	}
            	else
            	{
            		sBuildString = DEFAULT_BUILDNUMBER; // Fall back to default
            	}
            } else {
                sBuildString = buildVersion;
            }
        }
        return sBuildString;
    }

    // Determine whether a PES extension is allowed.
    public static boolean allowPES() {
        boolean allow = false;
        if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS) {
            allow = (LicenseManager.getLicenseManager().getStatus(LicenseOption.BASE) == LicenseManager.Status.VALID)
                    && !isStudentVersion() && IsApplicationOnPrem();
        }
        return allow;
    }

    // Determine whether missing value analysis is allowed.
    public static boolean allowMultipleImputation() {
        return (LicenseManager.getLicenseManager().getStatus(LicenseOption.MISSING_VALUES) == LicenseManager.Status.VALID)
                && !isStudentVersion() && !isSmartReader(); 
    }

    // Determine whether bootstrapping is allowed.
    public static boolean allowBootstrapping() {
        return (LicenseManager.getLicenseManager().getStatus(LicenseOption.EXTENDED_BASE) == LicenseManager.Status.VALID) && !isSmartReader();
    }

    // Determine whether Syntax is allowed.
    public static boolean allowSyntax() {
        return !isStudentVersion() && !isSmartReader(); 
    }

    // Determine whether scripting is allowed.
    public static boolean allowScripting() {
        return !isStudentVersion() && !isSmartReader();
    }
    // Determine whether Jobs on a remote server  is allowed.
    public static boolean allowRemoteServer() {
        return !isStudentVersion() && !isSmartReader(); 
    }
    // Determine whether production mode is allowed.
    public static boolean allowProductionMode() {
        return !isStudentVersion() && !isSmartReader();
    }

    // Determine whether dialog builder is allowed.
    public static boolean allowDialogBuilder() {
		return !isStudentVersion() && !isSmartReader();
    }
  
    // Determine whether user can switch license.
    public static boolean allowSwitchLicense() {
        return !isStudentVersion() && !isSmartReader(); // No license switching in Student Version.
    }


    // Returns the licensed case limit.
    public static long getCaseLimit() {
        return LicenseManager.getLicenseManager().getCaseLimit();
    }

    public static long getVariableLimit() {
        return LicenseManager.getLicenseManager().getVariableLimit();
    }

    /**
     * Until a value is set, this follows the client major version. Setting an empty string
     * restores that behaviour.
     */
    public static String getOutputFileVersionNumber() {
        if (sOutputSaveVersion.length() == 0) {
            return getMajorVersionString();
        }

        return sOutputSaveVersion;
    }

    public static void setOutputFileVersionNumber(String sOutputSaveVersion) {
        VersionInfo.sOutputSaveVersion = sOutputSaveVersion;
    }

    public static String getServerMajorVersion() {
        return sServerMajorVersion;
    }

    public static void setServerMajorVersion(String sServerMajorVersion) {
        VersionInfo.sServerMajorVersion = sServerMajorVersion;
    }

    public static String getServerMinorVersion() {
        return sServerMinorVersion;
    }

    public static void setServerMinorVersion(String sServerMinorVersion) {
        VersionInfo.sServerMinorVersion = sServerMinorVersion;
    }

    public static void setProductFile(String productFile) {
        SPSSPROD_INF = productFile;
    }
    /**
     * Loads the product file once and keeps the handler for all later lookups, so changing the
     * file name with setProductFile after the first read has no effect. Returns null, without
     * caching, while application.home is unset or empty, so every lookup falls back to its default
     * until it is set.
     */
    private static IniHandler getSpssProdReader() {
        if (null != sHandler){
            return sHandler;
        } 
        String applicationHome = System.getProperty("application.home");
        if ((null == applicationHome) || (applicationHome.length() <= 0)) {
            return null;
        }
        // Modeler installs keep the product file under a bin subfolder of application.home rather
        // than in application.home itself.
        if (CommonState.getApplicationType() == CommonState.AppType.MODELER
                || CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD) {
            applicationHome += File.separator + "bin";
        }

        sHandler = IniHandler.loadIniFile(applicationHome.concat(File.separator).concat(SPSSPROD_INF), true, "UTF-8");
        return sHandler;
    }

    /**
     * Unlike the product file, the commute file is dropped from the handler cache and reloaded on
     * every call, so each lookup sees current file contents.
     */
    private static IniHandler getSpssCommuteReader() {
    	
    	String homedir = null;
    	
    	   if(OSInfo.getOSType() == OSInfo.OSType.MAC)
           {
               homedir = System.getProperty("mac_activation.home");
           }
           else{
		       	homedir = System.getProperty("application.home");
           }
       	
           if ((homedir == null) || (homedir.length() <= 0)){
               return null;
           }    	

          String commuteFilePath = homedir.concat(File.separator).concat(COMMUTELICENSE_INI);
          
          // Tries the home folder first and then its bin subfolder; if neither exists, the bin
          // path is still passed to the loader.
          if(!new File(commuteFilePath).exists()){
        	  commuteFilePath = homedir.concat(File.separator).concat("bin").concat(File.separator).concat(COMMUTELICENSE_INI);
          }
             
        IniHandler.unCacheIniFile(commuteFilePath);
	    return IniHandler.loadIniFile(commuteFilePath, true, "UTF-8");
     
    }      
    /***
     * sets the statistics home (application.home) variable in VersionInfo class, from java.library.path.
     * The bin folder is assumed to be one level up relative to the path of the library, spsswctl.dll/.so.
     */
    public static String getStatisticsHome() {
    	if (sStatisticsHome != null)
    		return sStatisticsHome;

    	String libraryPath = System.getProperty("java.library.path");
    	File stapi;
    	for (String path : libraryPath.split(File.pathSeparator)) {
    		path = path.trim();
    		if (!path.endsWith(File.separator)) {
    			path += File.separator;
    		}
    		stapi = new File(path + System.mapLibraryName("spsswctl"));
    		if (stapi.exists()) {
    			String parentFolder = stapi.getParent();
    			if (parentFolder != null && parentFolder.endsWith(File.separator + "lib")) {
    				File binFolder = stapi.getParentFile(); // lib folder
    				if (binFolder != null) { 
    					sStatisticsHome = binFolder.getParent();  // Statistics root installation folder
    					sStatisticsHome += File.separator + "bin"; // bin folder now points to the real bin folder
    				}
    			} else {
    				sStatisticsHome = 	parentFolder; //This is the Qt based integration, bin folder is an immediate parent
    			}
    			break;
    		}
    	}
		// Without the library (no native backend on this machine) the start's statistics.home.
		return sStatisticsHome != null ? sStatisticsHome : System.getProperty("statistics.home");
    }
    
    /**
     * Without a KCURL entry this falls back to the preferences-root resource string, not a URL.
     * Otherwise the on-prem version, e.g. "32.0.0", or "sub" is appended.
     */
    public static String getStatisticKCURL()
    {
    	if (sKCURL.length() == 0) {
            String kcurl = VersionInfo.getProfileValue(PRODUCT, KCURL);
            if (kcurl.length() == 0) {
                sKCURL = getFallbackPreferencesRoot(); // Fall back to the default if not defined
            }
            else
            {
            	String prodVersion = getMajorMinorModifyVersionString();
            	sKCURL = kcurl + (IsApplicationOnPrem() ? prodVersion : "sub");
            }
     }
        
    	return sKCURL;
    }
    
    /**
     * Only Taiwan Chinese and Brazilian Portuguese keep their region, in lower case such as
     * "zh-tw"; all others, including mainland Chinese, use the first two characters.
     */
    public static String getDocsLocaleStr() {
		String docsLocale = "";

		String languageTag = Locale.getDefault().toLanguageTag();

		// need to adjust the locale string for zh_TW and pt_BR
		if (languageTag.contains("zh-TW") || languageTag.contains("pt-BR")) {
			docsLocale = languageTag.toLowerCase();
		} else {
			docsLocale = languageTag.substring(0, 2);
		}

		if (docsLocale.length() == 0) {
			docsLocale = "en"; // Fall back
		}

		return docsLocale;
	}
    
    public static String getStatisticDocsURL()
    {
    		String docsUrlRoot;
    		String strProdVersion;
    		StringBuilder strbuilder = new StringBuilder();
    	    
    		// If the IBMDOCSURL value exists in the spssprod.inf use that as the root of the URL
    	    docsUrlRoot = VersionInfo.getProfileValue(PRODUCT, IBMDOCSURL);
    	    		
    	    if (docsUrlRoot.length() == 0) {
    	    	docsUrlRoot = PORDUCT_DOCS_DOMAIN;
    		}
    	    
          	strProdVersion = getProductVersionForDoc();

          	//
          	// Assemble the topic key
          	//
          	strbuilder.append(OLD_PRODUCT_KEY);

    		if (IsApplicationOnPrem()) {
    			strbuilder.append(strProdVersion);
    		} else {
    			strbuilder.append("sub");
    		}
          	String topics = strbuilder.toString();
          	
          	// Construct the IBM product docs URL using env string, docs locale string and version
    		strbuilder.setLength(0);
    		strbuilder.append(docsUrlRoot);
    		strbuilder.append(getDocsLocaleStr());
    		strbuilder.append("/");
    		strbuilder.append(PRODUCT_DOCS_NAME);
    		strbuilder.append("/");
    		strbuilder.append(strProdVersion);
    		strbuilder.append("?topic=");
    		strbuilder.append(topics);
    		
    		return strbuilder.toString();
    }
    
    
    public static String getProductVersionForDoc() {
    	
    	String prodVer = getMajorVersionString() + "." + 0 + "." + 0;
		if (IsApplicationOnPrem()) {
			return prodVer;
		} else {
			return PORDUCT_DOCS_VERSION;
		}		
	}
        
    /**
     * Returns an empty string, never null, when there is no reader, the key is absent or it has no
     * values; only the first value of a repeated key is used. Callers rely on this by testing
     * length() == 0 to choose their defaults.
     */
    public static String getProfileValue(String section, String key) {

        String value = "";

        IniHandler reader = getSpssProdReader();
        
        if (null != reader) {
            LinkedList<String> tempStrings = reader.getPrivateProfileString(section, key);      
       
            if ((tempStrings != null) && (!(tempStrings.isEmpty()) )) {
                value = tempStrings.getFirst();
            }
        }                       
        return value;
    }

    public static String getCommutefileValue(String section, String key) {

        String value = "";

        IniHandler reader = getSpssCommuteReader();
        
        if (null != reader) {
            LinkedList<String> tempStrings = reader.getPrivateProfileString(section, key);      
       
            if ((tempStrings != null) && (!(tempStrings.isEmpty()) )) {
                value = tempStrings.getFirst();
            }
        }                       
        return value;
    }
}
