package com.qualara.java_client.core.common;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.IniHandler;
import com.qualara.uitools.util.TraceSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public final class VersionInfo {
	
	private static boolean isAppFirstTime = true;
		
	/** Static Defines **/
	
	/**
	 * The product name for IBM SPSS Statistics.
	 */
	public static final String PRODUCT_NAME_STATISTICS = "IBM SPSS Statistics";
	
	/**
	 * The nlv product name for the Student Version.
	 */
	public static final String PRODUCT_NAME_STUDENT= "IBM SPSS Statistics Base Integrated Student Edition";

	/**
	 * The product name for SmartReader.
	 */
	public static final String PRODUCT_NAME_SMARTREADER= "IBM SPSS Smartreader";

	
	/**
	 * The product name for the Subscription.
	 */
	public static final String PRODUCT_NANE_SUBSCRIPTION = "IBM SPSS Statistics Subscription";

	/**
	 * The product name for the Student Version.
	 */
	public static final String STUDENT_EDITION_PRODUCT_NAME = "IBM SPSS Statistics Student Edition";
	
	/**
	 * The product file
	 */
	private static String SPSSPROD_INF = "spssprod.inf";
	private static final String COMMUTELICENSE_INI = "commutelicense.ini";
	private static String sStatisticsHome = null;
	private static IniHandler sHandler = null;
	private static final IniHandler cHandler = null;

	/**
	 * Product key
	 */
	private static final String PRODUCT = "Product";
	
	private static final String COMMUTER = "Commuter";
	
	/**
	 * Product name key
	 */
	private static final String PRODUCTNAME = "ProductName";
	
	/**
	 * Product nickname key
	 */
	private static final String PRODUCTNICKNAME = "ProductNickName";
	
	/**
	 * Product custom key
	 */
	private static final String CUSTOMERNAME = "CustomerName";
	
	/**
	 * Organization for custom
	 */
	
	private static final String ORGANIZATION = "Organization";
	
	/**
	 * Preferences root
	 */
	private static final String PREFERENCESROOT = "PreferencesRoot";
	
	/**
	 * Feature code for auth type
	 */
	private static final String FEATURECODE = "FeatureCode";
	private static final FeatureCode DEFAULT_FEATURECODE = FeatureCode.STATISTICS;
	
	/**
	 * Product description
	 */
	private static final String PRODUCT_DESCRIPTION = "ProductDescription";
	
	/**
	 * License description
	 */
	private static final String LICENSE_DESCRIPTION = "LicenseDescription";

	
	/**
	 * License daemon host key
	 */
	private static final String DAEMON_HOST = "DaemonHost";
	
	/**
	 * Product nickname default return
	 */
	private static final String DEFAULTNICKNAME = "";
	
	/**
	 * Statistics Version KCURL
	 */
	private static final String KCURL = "KCURL";
	private static String sKCURL = "";
	private static String sAppVersionString = "";
	
	/**
	 * Major Version Key
	 */
	private static final String MAJOR_VERSION = "VersionMajor";
	private static final String DEFAULT_MAJOR_VERSION = "31";
	private static String sMajorVersionString = "";
	
	/**
	 * Minor Version Key
	 */
	private static final String MINOR_VERSION = "VersionMinor";
	private static final String DEFAULT_MINOR_VERSION = "0";
	private static String sMinorVersionString = "";
	
	/**
	 * Modify Version Key
	 */
	private static final String MODIFY_VERSION = "VersionPatch";
	private static final String DEFAULT_MODIFY_VERSION = "1";
	private static String sModifyVersionString = "";
	
	/**
	 * Fixpack Version Key
	 */
	private static final String FIXPACK_VERSION = "FixPack";
	private static final String DEFAULT_FIXPACK_VERSION = "0";
	private static String sFixpackVersionString = "";
	
	private static String sMajorMinorVersionString = "";
	private static String sMajorMinorModifyVersionString = "";
	private static String sMajorMinorModifyWithoutFixPackVersionString = "";
	
	/**
	 * Version number key
	 */
	private static final String VERSION = "Version";
	private static final String DEFAULT_VERSION = "31.0.1.0";
	private static String sVersionString = "";
	private static String sStartParamsVersionString = "";
	private static String sRootString = "";
	private static String sDefaultServerPortString = "";
	
	/**
	 * The name of the jar file.
	 */
	private static final String JAR_NAME = "SPSSClientCore.jar";

	/**
	 * Build time stamp key
	 */
	private static final String TIME_STAMP = "Build-time-stamp";
	
	/**
	 * Language pack key
	 */
	private static final String LANGUAGE = "Language";
	
	private static final String PRODUCT_LANGUAGE = "spsslanguage";
	
	//Product language
	private static final String SPSSPROD_LANGUAGE = "SPSSLanguage";
	
	/**
	 * Build string
	 */
	private static final String BUILD = "Build";
	private static final String DEFAULT_BUILD = "1.0.0.0";
	private static String sBuildString = "";
	private static final String BUILDNUMBER = "BuildNumber";
	private static final String DEFAULT_BUILDNUMBER = "0";

	private static String sCustomerNameString = "";
	private static String sOrganizationString = "";
	private static String sProductDescriptionString = "";
	private static String sLicenseDescriptionString = "";
	private static String sProductNickName = "";
	private static String sNLVTag = "";
	
	private final static String[] sLicenseDaemonHostNames = new String[0];
	private static String sLicenseDaemonHostName;

	
	private static FeatureCode sFeatureCode = FeatureCode.UNKNOWN;
	
	private static String sOutputSaveVersion = "";
	private static String sServerMajorVersion = "";
	private static String sServerMinorVersion = "";
	
	private static Boolean sStatsLite = null;

	private static final String sStatsLiteProductName = "IBM SPSS Statistics Developer";	
	
	private static final String sApptypeKey = "versioninfo.apptype";	
	private static final String sStatsCloudTypeName  = "SPSS_Cloud";
	private static final String sStatsThinClientTypeName = "SPSS_ThinClient";
	private static final String sStatsPremTypeName = "SPSS_PREM";
	
	private static final String sAppUItypeKey = "versioninfo.uitype";
	private static final String sStatsUIReactTypeName = "react";
	private static final String sStatsUICloudTypeName = "cloud";
	
	/** 
	 * product Copyright for about box service
	 */
	private static final String PRODUCT_COPYRIGHT = "Copyright";
	private static String sProductCopyright = "";
	
	private static Boolean sEnableWorkbook = null;
	
	/**
	 * Maps a product feature code to its numeric license value; UNKNOWN (-1) is only the "not yet
	 * resolved" marker used by getFeatureCode.
	 */
	public static enum FeatureCode {
		UNKNOWN(-1), GRAD_PACK(240), STATISTICS(1200), STATISTICS_SERVER(1000), STUDENT_VERSION(9001), SMARTREADER(9620);

		private FeatureCode(int code) {
			this.value = code;
		}

		private final int value;

		public int getValue() {
			return value;
		}

		public String getValueAsString() {
			return Integer.toString(this.value);
		}
		
	}

	/**
	 * The code is resolved once and cached; UNKNOWN is never kept as the final value, because a
	 * missing or unrecognised FeatureCode entry falls back to STATISTICS.
	 */
	public static FeatureCode getFeatureCode() {

		if (sFeatureCode == FeatureCode.UNKNOWN) {
			String featureCodeString = getProfileValue(PRODUCT, FEATURECODE);
			if (featureCodeString.length() != 0) {
				// The match is on the exact decimal text, so "1200" matches STATISTICS but " 1200"
				// or "01200" does not and falls back to the default.
				for (FeatureCode code : FeatureCode.values()) {
					if (code.getValueAsString().equals(featureCodeString)) {
						sFeatureCode = code;
						break;
					}
				}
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
	 * Get version string info as core interface. It's same as product
	 * name. if product name is empty the return from resource instead.
	 * 
	 * @return Version string.
	 */
	public static String getAppVersionString() {
		
		// An empty string means "not computed yet"; if both the profile value and the fallback
		// were empty, the lookup would run again on every call.
		if(sAppVersionString.length() == 0){
			String appString = getProfileValue(PRODUCT, PRODUCTNAME);
			if(appString.length() == 0){
				sAppVersionString = getFallbackProductName();
			}else {
				sAppVersionString = appString;
			}
		}
		
		return sAppVersionString;
	}
	
	/**
	 * Returns the VirtualFolder value from the product file, or "one" when it is not set.
	 */
	public static String getOneReleaseName() {
		String folderName = getProfileValue(PRODUCT, FOLDER_KEY);
		if (folderName.length() != 0) {
			return folderName;
		}
		return sONE;
	}
	
	/**
	 * Get product nick name profile
	 * @return Product nick name  
	 */
	public static String getProductNickName() {
		
		if(sProductNickName.length() == 0){
			String productNameString = getProfileValue(PRODUCT, PRODUCTNICKNAME);
			
			if(productNameString.length() == 0){
				sProductNickName = DEFAULTNICKNAME;
			} else {
				// A trailing space is appended so callers can put the nickname directly in front
				// of other text; the empty default adds no space.
				sProductNickName = productNameString + " ";
			}
		}
		
		return sProductNickName;
	}
	
	/**
	 * Get product nick name profile only
	 * @return Product nick name
	 */
	public static String getProductNickNameOnly() {
		String productNickNameOnly = getProfileValue(PRODUCT, PRODUCTNICKNAME);
		if(productNickNameOnly.length() == 0) {
			productNickNameOnly = DEFAULTNICKNAME;
		}
		
		if (productNickNameOnly.length() == 0) {
			// Unlike getProductNickName, this value is not cached, has no trailing space, and
			// falls back to the spss.product.nickname system property, so the result may be null.
			productNickNameOnly = System.getProperty("spss.product.nickname");
		}
		return productNickNameOnly;
	}
	/**
	 * Get custom name property for header or about box. default is "admin".
	 * @return Customer name
	 */
	@Deprecated
	public static String getCustomerNameString() {
		
		if(sCustomerNameString.length() == 0){        
			String customerNameString = getProfileValue(PRODUCT, CUSTOMERNAME);
			if(customerNameString.length() == 0){
				sCustomerNameString = "admin";
			}else{
				sCustomerNameString = customerNameString;
			}
		}
		
		return sCustomerNameString;
	}

	/**
	 * Get product copyright for the about box. default is empty.
	 * 
	 * @return Product copyright
	 */
	public static String getProductCopyright() {
		
		if(sProductCopyright.length() == 0){
			String productCopyrightString = getProfileValue(PRODUCT, PRODUCT_COPYRIGHT);
			if(productCopyrightString.length() == 0){
				sProductCopyright = "";
			}else{
				sProductCopyright = productCopyrightString;
			}
		}
		return sProductCopyright;
	}
	
	/**
	 * Get organization name property for header or about box. default return "unknown".
	 * @return Customer name
	 */
	public static String getOrganizationString() {
		
		if(sOrganizationString.length() == 0){        
			String organizationName = getProfileValue(PRODUCT, ORGANIZATION);
			if(organizationName.length() == 0){
				sOrganizationString = "unknown";
			}else{
				sOrganizationString = organizationName;
			}
		}
		
		return sOrganizationString;
	}
	
	/**
	 * Get fallback product name if spssprod information is not found.  The
	 * title format is taken from {@link CoreResUtil}.
	 * 
	 * @return Product name.
	 */
	private static String getFallbackProductName(){
		// IDS_APP_TITLE is used as a format pattern with the major.minor version as its argument,
		// for example "31.0".
		String productName = String.format(CoreResUtil.getString("IDS_APP_TITLE"), VersionInfo.getMajorMinorVersionString());
		return productName;
	}
	
	public static boolean workbookEnabled() {
		if(sEnableWorkbook == null) {
			// Read from preferences once; after that only setWorkbookEnabled changes the value,
			// and later changes to the preference are not seen.
			sEnableWorkbook  = PrefsMgr.getPrefsMgr().getOptionsPrefsValueBoolean("general", "is_workbook_mode", false);
		}
		return sEnableWorkbook;
	}
	
	public static void setWorkbookEnabled(boolean enable) {
		sEnableWorkbook = enable;
	}
	
	/**
	 * Get fallback preference root if spssprod information is not found.
	 * 
	 * @return Preference root string.
	 */
	private static String getFallbackPreferencesRoot(){
		
		return CoreResUtil.getString("IDS_ROOT");
	}
	
	/**
	 * Get major version string info as core interface.
	 * 
	 * @return The major version.
	 */
	public static String getMajorVersionString(){
		
		if(sMajorVersionString.length() == 0){
			String major = "";
			// In the React UI the major version is always the literal "SubscriptionEA", so
			// getMajorVersion returns -1 and derived strings such as getMajorMinorVersionString
			// start with that text.
			if (IsApplicationReactUI()) {
				major = "SubscriptionEA";
			} else {
				major = getProfileValue(PRODUCT, MAJOR_VERSION);
			}
			
			if(major.length() == 0){
				sMajorVersionString = DEFAULT_MAJOR_VERSION;
			}else {
				sMajorVersionString =  major;
			}
		}
		return sMajorVersionString;
	}
	
	/**
	 * Get major version number as core interface.
	 * 
	 * @return The version.
	 */
	public static Short getMajorVersion(){
		// Any major version string that does not parse as a short gives -1, so callers must treat
		// negative values as unknown.
		short major;
		
		try {
			
			major = Short.parseShort(VersionInfo.getMajorVersionString());
		} catch (NumberFormatException ex) {
			
			major = -1;
		}
		
		return major;
	}
	
	/**
	 * Get minor version string info as core interface.
	 * 
	 * @return The minor version.
	 */
	public static String getMinorVersionString(){
		
		if(sMinorVersionString.length() == 0){
			String minor = getProfileValue(PRODUCT, MINOR_VERSION);
			if(minor.length() == 0){
				sMinorVersionString = DEFAULT_MINOR_VERSION;
			}else {
				sMinorVersionString = minor;
			}
		}
		
		return sMinorVersionString;
	}
	
	/**
	 * Get minor number string info as core interface.
	 * 
	 * @return The minor version.
	 */
	public static Short getMinorVersion(){
		// A minor version that does not parse as a short gives -1.
		short minor;
		try {
			
			minor = Short.parseShort(VersionInfo.getMinorVersionString());
		} catch (NumberFormatException ex) {
			
			minor = -1;
		}
		
		return minor;
	}
	
	/**
	 * Get modify version string info as core interface.
	 * 
	 * @return The mododify version.
	 */
	public static String getModifyVersionString(){
		
		if(sModifyVersionString.length() == 0){
			String modifyVersion = getProfileValue(PRODUCT, MODIFY_VERSION);
			if(modifyVersion.length() == 0){
				sModifyVersionString = DEFAULT_MODIFY_VERSION;
			}else {
				sModifyVersionString = modifyVersion;
			}
		}
		
		return sModifyVersionString;
	}
	
	/**
	 * Get mofidy number string info as core interface.
	 * 
	 * @return The modify version.
	 */
	public static Short getModifyVersion(){
		
		// A patch version that does not parse as a short gives -1.
		short modify;
		try {
			
			modify = Short.parseShort(VersionInfo.getModifyVersionString());
		} catch (NumberFormatException ex) {
			
			modify = -1;
		}
		
		return modify;
	}
	
	/**
	 * Fix pack version string info.
	 * 
	 * @return The fix pack version.
	 */
	public static String getFixpackVersionString(){
		
		if(sFixpackVersionString.length() == 0){
			String fixpackVersion = getProfileValue(PRODUCT, FIXPACK_VERSION);
			if(fixpackVersion.length() == 0){
				sFixpackVersionString = DEFAULT_FIXPACK_VERSION;
			}else {
				sFixpackVersionString = fixpackVersion;
			}
		}
		
		return sFixpackVersionString;
	}
	
	/**
	 * Get fixpack number string info.
	 * 
	 * @return The fix pack version.
	 */
	public static Short getFixpackVersion(){
		
		// A fix pack version that does not parse as a short gives -1.
		short fixpack;
		try {
			
			fixpack = Short.parseShort(VersionInfo.getFixpackVersionString());
		} catch (NumberFormatException ex) {
			
			fixpack = -1;
		}
		
		return fixpack;
	}
	
	/**
	 * Get major version string info and minor version as core interface.
	 * 
	 * @return The major version and minor version.
	 */
	public static String getMajorMinorVersionString(){
		
		// The minor part is read straight from the product file instead of through
		// getMinorVersionString, but the same default gives the same text, for example "31.0".
		if(sMajorMinorVersionString.length() == 0){
			
			StringBuilder majorMinor = new StringBuilder(getMajorVersionString());
			String minor = getProfileValue(PRODUCT, MINOR_VERSION);
			
			majorMinor.append(".");
			if(minor.length() == 0){
				majorMinor.append(DEFAULT_MINOR_VERSION);
			}else{
				majorMinor.append(minor);
			}
			
			sMajorMinorVersionString = majorMinor.toString();
		}
		
		return sMajorMinorVersionString;
	}
	
	public static String getMajorMinorModifyWithoutFixPackVersionString(){
		if(sMajorMinorModifyWithoutFixPackVersionString.length() == 0){
			
			StringBuilder majorMinor = new StringBuilder(getMajorVersionString());

			if(IsSPSSSubscription()) {
				sMajorMinorModifyWithoutFixPackVersionString = majorMinor.toString();
				return sMajorMinorModifyWithoutFixPackVersionString;
			}

			String minor = getProfileValue(PRODUCT, MINOR_VERSION);
			String version = getProfileValue(PRODUCT, MODIFY_VERSION);
			majorMinor.append(".");
			if(minor.length() == 0){
				majorMinor.append(DEFAULT_MINOR_VERSION);
			}else{
				majorMinor.append(minor);
			}
			majorMinor.append(".");
			if(version.length() == 0){
				majorMinor.append(DEFAULT_MODIFY_VERSION);
			}else{
				majorMinor.append(version);
			}
			majorMinor.append(".0");
			sMajorMinorModifyWithoutFixPackVersionString = majorMinor.toString();
		}
		return sMajorMinorModifyWithoutFixPackVersionString;
	}
	
	/**
	 * Get major version string info and minor version as core interface.
	 * 
	 * @return The major version, minor version, build version
	 */
	public static String getMajorMinorModifyVersionString(){
		if(sMajorMinorModifyVersionString.length() == 0){
			
			StringBuilder majorMinor = new StringBuilder(getMajorVersionString());
			
			if(IsSPSSSubscription()) {
				sMajorMinorModifyVersionString = majorMinor.toString();
				return sMajorMinorModifyVersionString;
			}
			
			String minor = getProfileValue(PRODUCT, MINOR_VERSION);
			String version = getProfileValue(PRODUCT, MODIFY_VERSION);
			majorMinor.append(".");
			if(minor.length() == 0){
				majorMinor.append(DEFAULT_MINOR_VERSION);
			}else{
				majorMinor.append(minor);
			}
			majorMinor.append(".");
			if(version.length() == 0){
				majorMinor.append(DEFAULT_MODIFY_VERSION);
			}else{
				majorMinor.append(version);
			}
			sMajorMinorModifyVersionString = majorMinor.toString();
		}
		return sMajorMinorModifyVersionString;
	}
	
	/**
	 * Get version number as core interface.
	 * 
	 * @return The version number.
	 */
	public static double getMajorMinorVersion(){
		
		// Parses the major.minor text as a double, so "31.0" gives 31.0; any non-numeric major
		// such as "SubscriptionEA" gives -1. Minor versions of 10 or more do not compare in order
		// as doubles, because 31.10 is less than 31.9.
		double version;
		try {
			
			version = Double.parseDouble(VersionInfo.getMajorMinorVersionString());
		} catch (NumberFormatException ex) {
			
			version = -1;
		}
		
		return version;
	}
	
	/**
	 * Get number string info as core interface.
	 * 
	 * @return The major version, minor version, build version and fix pack.
	 */
	public static String getVersionString(){
		// The Version entry is returned as written and is not built from the separate major,
		// minor, patch and fix pack entries.
		if(sVersionString.length() == 0){
			sVersionString = getProfileValue(PRODUCT, VERSION);
			if(sVersionString.length() == 0){
				sVersionString = DEFAULT_VERSION;
			}
		}
		return sVersionString;
	}
	
	/**
	 * Format version string to make the first four digits into double-digit numbers
	 * @return String e.g. "31000100"
	 */
	public static String getStartParamsVersionString(){
		// Each part is padded to two digits, so 31, 0, 1, 0 gives "31000100". Parts above 99 widen
		// the string, and a non-numeric part throws NumberFormatException to the caller.
		if(sStartParamsVersionString.length() == 0){
			
			StringBuilder version = new StringBuilder();
			String major = getProfileValue(PRODUCT, MAJOR_VERSION);
			String minor = getProfileValue(PRODUCT, MINOR_VERSION);
			String modifyVersion = getProfileValue(PRODUCT, MODIFY_VERSION);
			String fixpackVersion = getProfileValue(PRODUCT, FIXPACK_VERSION);
			
			if(major.length() == 0){
				major = DEFAULT_MAJOR_VERSION;
			}
			
			if(minor.length() == 0){
				minor = DEFAULT_MINOR_VERSION;
			}
			
			if(modifyVersion.length() == 0){
				modifyVersion = DEFAULT_MODIFY_VERSION;
			}
			
			if(fixpackVersion.length() == 0){
				fixpackVersion = DEFAULT_FIXPACK_VERSION;
			}
			
			// Reads the raw profile values rather than the cached getters, so the React UI
			// override of the major version is not applied here.
			version.append(String.format("%02d", Integer.parseInt(major)));
			version.append(String.format("%02d", Integer.parseInt(minor)));
			version.append(String.format("%02d", Integer.parseInt(modifyVersion)));
			version.append(String.format("%02d", Integer.parseInt(fixpackVersion)));
			
			sStartParamsVersionString = version.toString();
		}
		
		return sStartParamsVersionString;
	}
	
	/**
	 * Get major version string info as core interface to make default server port
	 * @return Default server port as default server port "30XX".
	 */
	public static int getDefaultServerPort(){
		// The port is "30" followed by the two-digit major version, so major 31 gives 3031 and
		// major 5 gives 3005. A major above 99 gives a five-digit number, and a non-numeric major
		// throws.
		String port;
		if(sDefaultServerPortString.length() == 0){
			StringBuilder defServerPortStringBuilder = new StringBuilder("30");
			String major = getProfileValue(PRODUCT, MAJOR_VERSION);
			
			if (major.length() == 0)
				major = DEFAULT_MAJOR_VERSION;
			defServerPortStringBuilder.append(String.format("%02d", Integer.parseInt(major)));
			sDefaultServerPortString = defServerPortStringBuilder.toString();
		}
		
		port = sDefaultServerPortString;
		
		return Integer.parseInt(port);
	}
	
	public static boolean IsSPSSSubscription() {

		// The check is case-insensitive and reads the system property on every call, so a change
		// to the property takes effect at once.
		boolean isSubscription = sStatsCloudTypeName.equalsIgnoreCase(
				System.getProperty(sApptypeKey));

		// isAppFirstTime is shared by all the mode checks, so only the first check that matches
		// writes its trace line for the whole process.
		if(isSubscription && isAppFirstTime) {
			TraceSettings.trace1("Application: Stats Subscription UI Client", 15);
			isAppFirstTime = false;
		}
		
		return isSubscription;
	}

	public static boolean IsStatsNext() {
		return IsApplicationOnThinClient();
	}
	
	public static boolean IsApplicationOnThinClient() {
		// Unlike the subscription check, the app type comparison here is case-sensitive.
		boolean isThinUIClient = sStatsThinClientTypeName.equals(System.getProperty(sApptypeKey));
		if(isThinUIClient && isAppFirstTime) {
			TraceSettings.trace1("Application: Stats Thin UI Client", 15);
			isAppFirstTime = false;
		}
		
		return isThinUIClient;
	}

	public static boolean IsApplicationReactUI() {
		boolean isReactUI = sStatsUIReactTypeName.equals(System.getProperty(sAppUItypeKey));
		if(isReactUI && isAppFirstTime) {
			TraceSettings.trace1("Application: React UI Client", 15);
			isAppFirstTime = false;
		}
		
		return isReactUI;
	}
	
	public static boolean IsApplicationCloudUI() {
		boolean isCloudUI = sStatsUICloudTypeName.equals(System.getProperty(sAppUItypeKey));
		if(isCloudUI && isAppFirstTime) {
			TraceSettings.trace1("Application: Cloud UI Client", 15);
			isAppFirstTime = false;
		}
		
		return isCloudUI;
	}
	
	public static boolean IsApplicationOnPrem() {
		String classType = System.getProperty(sApptypeKey);

		// A missing or empty app type property counts as on-premises, as does the explicit
		// SPSS_PREM value.
		boolean isOnPrem = classType == null || classType.equals("") || sStatsPremTypeName.equals(classType);
				
		if(isOnPrem && isAppFirstTime) {
			TraceSettings.trace1("Application: Stats On-Prem UI Client", 15);
			isAppFirstTime = false;
		}
		
		return isOnPrem;
	}
	
	/**
	 * Build string info as core interface.
	 * 
	 * @return The build version string.
	 */
	public static String getBuildNumberString(){
		
		if(sBuildString.length() == 0){
			String buildNumber = "";
			if (IsApplicationReactUI()) {
				buildNumber = getProfileValue(PRODUCT, BUILD);
			} else {
				buildNumber = getProfileValue(PRODUCT, BUILDNUMBER);
			}
			
			if(buildNumber.length() == 0){
				sBuildString = IsApplicationReactUI() ? DEFAULT_BUILD : DEFAULT_BUILDNUMBER;
			}else{
				sBuildString = buildNumber;
			}
		}
		
		return sBuildString;
	}
	
	/**
	 * Returns true when not student edition and the base license has been checked out.
	 * 
	 * @return boolean - returns true if allow PES, false otherwise.
	 */
	public static boolean allowPES(){
		boolean allow = false;
		
		// PES is offered only in the Statistics application, with a valid base license, outside
		// the student edition, and only in on-premises mode.
		boolean bStats = (CommonState.getApplicationType() == CommonState.AppType.STATISTICS);
		
		if(bStats){
			allow = LicenseManager.getLicenseManager().getStatus(LicenseOption.BASE) == LicenseManager.Status.VALID && !VersionInfo.isStudentVersion() && VersionInfo.IsApplicationOnPrem();
		}
		return allow;
	}
	
	/**
	 * Returns true when not student edition and the multiple imputation option is availible.
	 * 
	 * @return boolean - returns true if allow multiple imputation, false otherwise.
	 */
	public static boolean allowMultipleImputation(){
		return LicenseManager.getLicenseManager().getStatus(LicenseOption.MISSING_VALUES) == LicenseManager.Status.VALID && !VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader();
	}
	
	/**
	 * Returns true when the advanced stats feature is available.
	 * 
	 * @return boolean - returns true if allow bootstrapping, false otherwise.
	 */
	public static boolean allowBootstrapping(){
		return LicenseManager.getLicenseManager().getStatus(LicenseOption.EXTENDED_BASE) == LicenseManager.Status.VALID && !VersionInfo.isSmartReader();
	}
	
	/**
	 * Returns true when syntax can be generated. Student edition and SmartReader disable syntax.
	 * 
	 * @return boolean - returns true if allow syntax, false otherwise.
	 */
	public static boolean allowSyntax(){
		return !VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader();
	}
	
	/**
	 * Returns true when scripting can be enabled. Student edition and SmartReader disable scripting.
	 * 
	 * @return boolean - returns true if allow scripting, false otherwise.
	 */
	public static boolean allowScripting(){
		return !VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader();
	}
	
	/**
	 * Not supported in Student edition
	 * @return boolean
	 */
	public static boolean allowRemoteServer(){
		return !VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader();
	}
	
	/**
	 * Should production mode be supported
	 * @return boolean
	 */
	public static boolean allowProductionMode(){
		return !VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader();
	}
	
	/**
	 * Should production dialog be supported
	 * @return boolean
	 */
	public static boolean allowDialogBuilder(){
		return !VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader();
	}
	
	/**
	 * Can we switch license
	 * @return boolean
	 */
	public static boolean allowSwitchLicense(){
		return !VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader();
	}
	
	/**
	 * Returns the case limit for this application.
	 * Case limit gets set from the license manager's data.
	 * 
	 * @return The case limit.
	 */
	public static long getCaseLimit(){
		return LicenseManager.getLicenseManager().getCaseLimit();
	}
	
	/**
	 * Returns the variable limit for this application.
	 * Variable limit gets set from the license manager's data.
	 * 
	 * @return The variable limit.
	 */
	public static long getVariableLimit(){
		return LicenseManager.getLicenseManager().getVariableLimit();
	}
	
	/**
	 * Get the version number to use when saving files
	 * @return String 
	 */
	public static String getOutputFileVersionNumber(){
		
		// Until a save version has been set, or after it is set to the empty string, the current
		// major version is used.
		if(sOutputSaveVersion.length() == 0){
			return getMajorVersionString();
		}else{
			return sOutputSaveVersion;
		}
	}
	
	/**
	 * set the version number to use when saving files
	 */
	public static void setOutputFileVersionNumber(String versionNumber){
		
		sOutputSaveVersion = versionNumber;
	}

	/**
	 * Get the server major version string info as core interface.
	 * 
	 * @return The major version.
	 */
	public static String getServerMajorVersion() {
		
		return sServerMajorVersion;
	}
	
	/**
	 * set the server major version
	 */
	public static void setServerMajorVersion(String versionNumber) {
		
		sServerMajorVersion = versionNumber;
	}

	/**
	 * Get the server minor version string info as core interface.
	 * 
	 * @return The mid version.
	 */
	public static String getServerMinorVersion() {
		
		return sServerMinorVersion;
	}
	
	/**
	 * set the server minor version
	 */
	public static void setServerMinorVersion(String versionNumber) {
		
		sServerMinorVersion = versionNumber;
	}

	/**
	 * Sets the name of the product file
	 */
	public static void setProductFile(String fileName) {
		// Must be called before the first profile lookup, because the product file reader is
		// cached after it is loaded.
		SPSSPROD_INF = fileName;
	}
	
	/**
	 * Get spssprod file reader
	 * @return IniHandler reader 
	 */
	private static IniHandler getSpssProdReader(){

		// The handler is cached after the first successful load, so changing the product file name
		// with setProductFile has no effect once any profile value has been read.
		if(sHandler != null){
			return sHandler;
		}else{
			String path = System.getProperty("application.home");
			if(path != null && path.length() > 0){
				
				// Modeler installs read the product file from a different home: the cloud variant
				// from application.home/bin, the desktop variant from the STATISTICS_PATH entry in
				// Modeler's Statistics.ini.
				if(CommonState.getApplicationType() == CommonState.AppType.MODELER || CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD) {
					if (CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD) {
						path = path + File.separator + "bin";
					} else {
						try {
							// If the lookup throws, path keeps the application.home value; if it
							// returns an empty string, the product file is looked up as a path
							// beginning with the separator.
							path = getStatisticsHomeFromModeler();
						} catch (Exception e) {
							TraceSettings.trace1("Error while loading statistics home : " + e.getMessage(), 15);
						}					
					}
				}
				// The loaded handler is cached even when the file was not found, so a missing
				// product file stays missing for the life of the process.
				sHandler = IniHandler.loadIniFile(path.concat(File.separator).concat(SPSSPROD_INF), true, "UTF-8");

				return sHandler;
			}else{
				return null;
			}
		}
	}
	
	/**
	 * Searches the modeler's {@code Statistics.ini} file for "STATISTICS_PATH" inside {@code [LOCATION]} section and returns absolutePath from that line
	 * @return {@code statisticsPath} is retrieved from {@code .ini} file using "STATISTICS_PATH"
	 * @throws Exception
	 */
	private static String getStatisticsHomeFromModeler() throws Exception {
		String statisticsPath = "";
		String modelerHome = System.getProperty("application.home");
		File modelerBinDirectory = new File(modelerHome, "bin");
		String modelerBinStringDirectory = modelerBinDirectory.getAbsolutePath();
		File statisticsIniModeler = new File(modelerBinStringDirectory, "Statistics.ini");
		// Reads Statistics.ini line by line instead of through IniHandler; any read failure is
		// swallowed below and the method returns whatever path was set so far, possibly the empty
		// string.
		try (BufferedReader reader = new BufferedReader(new FileReader(statisticsIniModeler))) {
			String line;
			boolean inLocationSection = false;

			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.startsWith("[LOCATION]")) {
					inLocationSection = true;
					continue;
				}
				// Any other section header ends the LOCATION section, so a STATISTICS_PATH key
				// under a different section is ignored.
				if (line.startsWith("[")) {
					inLocationSection = false;
					continue;
				}

				// Only the first STATISTICS_PATH line in LOCATION is used; the loop stops there
				// even when the line has no '=' and the path stays empty.
				if (inLocationSection && line.startsWith("STATISTICS_PATH")) {
					int separatorIndex = line.indexOf('=');
					if (separatorIndex >= 0) {
						statisticsPath = line.substring(separatorIndex + 1).trim();
						// One leading and one trailing double quote are removed on their own, so
						// "C:\Stats" becomes C:\Stats and a quote on just one side is still
						// removed.
						if (statisticsPath.startsWith("\"")) {
							statisticsPath = statisticsPath.substring(1);
						}
						if (statisticsPath.endsWith("\"")) {
							statisticsPath = statisticsPath.substring(0, statisticsPath.length() - 1);
						}
					}
					break;
				}
			}
		} catch (Exception e) {
			// return whatever path was found so far
		}
		return statisticsPath;
	}

	/**
	 * Get commute license profile file reader
	 * @return IniHandler reader
	 */
	private static IniHandler getSpssCommuteReader(){
			// Unlike the product file reader, this handler is never cached: every call re-reads
			// the commute license file so edits made while the application runs are seen.
			String path;
			if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
				path = System.getProperty("application.home");
			} else {
				path = System.getProperty("mac_activation.home");
			}
			if(path != null && path.length() > 0){
				String commutePath = path.concat(File.separator).concat(COMMUTELICENSE_INI);
				File fileToCheck = new File(commutePath);
				boolean commuteExist = fileToCheck.exists();
				// Falls back to the bin subdirectory when the file is not directly under the home
				// directory; the fallback path is used whether or not it exists.
				if (!commuteExist) {
					commutePath = path.concat(File.separator).concat("bin").concat(File.separator).concat(COMMUTELICENSE_INI);
				}

				// Evicts IniHandler's cached copy first, because loadIniFile would otherwise
				// return the contents from the earlier read.
				IniHandler.unCacheIniFile(commutePath);
				
				IniHandler aIniHandler = IniHandler.loadIniFile(commutePath, true, "UTF-8");
				return aIniHandler;					
			}else{
				return null;
			}
	}
	
	/**
	 * Get Statistic home location
	 * 
	 * @return Statistic home location, or null if unavailable
	 */
	public static String getStatisticsHome() {

		// The home is cached only once found; a null result is not cached, so every later call
		// scans the library path again.
		if (sStatisticsHome != null) {
			return sStatisticsHome;
		}

		// Scans each java.library.path entry for the platform's name for the "spsswctl" native
		// library (for example libspsswctl.so or spsswctl.dll) and uses the first directory that
		// has it; the first hit wins, so path order decides between installs.
		final String value = System.getProperty("java.library.path");
		final String[] paths = value.split(File.pathSeparator);
		for (final String path : paths) {
			String p = path.trim();
			// Adds a trailing separator so the library file name is appended as a child of the
			// directory.
			if (!p.endsWith(File.separator))
				p += File.separator;

			final File file = new File(p + System.mapLibraryName("spsswctl"));

			if (file.exists()) {
				final String parent = file.getParent();

				//We want the parent of the lib directory (if there is one)
				if (parent != null && parent.endsWith(File.separator + "lib"))
					sStatisticsHome = file.getParentFile().getParent().concat(File.separator).concat("bin");
				else
					sStatisticsHome = parent;

				return sStatisticsHome;
			}
		}

		return null;
	}

	public static String getStatisticKCURL(){
		// When KCURL is set, the on-premises version suffix is major.minor.patch, for example
		// KCURL + "31.0.1"; other modes append "sub". Without KCURL the preferences root resource
		// is used without a suffix.
		if (sKCURL.length() == 0) {
			String kcurlString = getProfileValue(PRODUCT, KCURL);
			if(kcurlString.length() == 0)
				sKCURL = getFallbackPreferencesRoot();
			else
				sKCURL = kcurlString + (IsApplicationOnPrem() ? getMajorMinorModifyVersionString() : "sub");
		}
		
		return sKCURL;
	}
	
	public static String getDocsLocaleStr() {
		String lang = Locale.getDefault().toLanguageTag();
		if (lang.contains("zh-TW") || lang.contains("pt-BR")) {
			lang = lang.toLowerCase();
		} else {
			// Every locale except zh-TW and pt-BR is cut to its first two characters, so "en-US"
			// gives "en" and a three-letter language tag loses its last letter. The two special
			// cases are lowercased, for example "zh-tw".
			lang = lang.substring(0, 2);
		}
		
		if(lang.length() == 0){
			lang = "en";
		}
		return lang;
	}
	
	private static final String PRODUCT_DOCS_NAME = "spss-statistics";
	private static final String PORDUCT_DOCS_VERSION = "SaaS";
	private static final String PORDUCT_DOCS_DOMAIN = "https://www.ibm.com/docs/";
	private static final String IBMDOCSURL = "IBMDOCSURL";
	private static final String OLD_PRODUCT_KEY = "SSLVMB_";
	private static final String sONE = "one";
	private static final String FOLDER_KEY = "VirtualFolder";
	
	public static String getStatisticDocsURL(){
		String docsURLString = getProfileValue(PRODUCT, IBMDOCSURL);
		if(docsURLString.length() == 0) {
			docsURLString = PORDUCT_DOCS_DOMAIN;
		}
		
		String productVersionStr = getProductVersionForDoc();
		
		String kcurlString = OLD_PRODUCT_KEY + (IsApplicationOnPrem() ? productVersionStr : "sub");
		
		return docsURLString + getDocsLocaleStr() + "/" + PRODUCT_DOCS_NAME + "/" + productVersionStr + "?topic=" + kcurlString;
	}

	public static String getProductVersionForDoc() {
		if (IsApplicationOnPrem() == false) {
			return PORDUCT_DOCS_VERSION;
		} else {
			// Only the major version is used in the documentation version, with minor and patch
			// always written as ".0.0".
			return getMajorVersionString() + ".0.0";
		}
	}
	
	
	/**
	 * Returns the first value stored for section and key in the product file, or the empty string
	 * when the file, key or value is missing; callers treat the empty string as "not set" and fall
	 * back to defaults.
	 */
	public static String getProfileValue(String section, String key){
		String value = "";
		IniHandler handler = VersionInfo.getSpssProdReader();
		if(handler != null){
			LinkedList<String> values = handler.getPrivateProfileString(section, key);
			if(values != null && values.isEmpty() == false){
				value = values.getFirst();
			}
		}
		
		return value;
	}
	
	/**
	 * Same lookup as getProfileValue but against a freshly loaded commute license file; the result
	 * is never null.
	 */
	public static String getCommutefileValue(String section, String key){
		String value = "";
		IniHandler handler = VersionInfo.getSpssCommuteReader();
		if(handler != null){
			LinkedList<String> values = handler.getPrivateProfileString(section, key);
			if(values != null && values.isEmpty() == false){
				value = values.getFirst();
			}
		}
		
		return value;
	}
	
	/**
	 * get build time stamp and display in about box.
	 * @return The build time stamp
	 */
	@Deprecated
	public static String getProductBuildDate(){
		// If the jar cannot be read, the calendar's current time is formatted instead of the build
		// date.
		Calendar calendar = DateFormat.getDateInstance().getCalendar();
		
		try{
			String path = System.getProperty("application.home");
			String file = path + File.separatorChar + VersionInfo.JAR_NAME;
			@SuppressWarnings("resource")
			JarFile jar = new JarFile(new File(file));
			Manifest manifest = jar.getManifest();
			
			String timeStamp = manifest.getMainAttributes().getValue(TIME_STAMP);
			// Expects the build time stamp to begin with yyyy?MM?dd, using fixed character
			// positions; a shorter value throws StringIndexOutOfBoundsException, which is not
			// caught here. A missing manifest or attribute falls back to today's date below.
			String year = timeStamp.substring(0, 4);
			String month = timeStamp.substring(5, 7);
			String day = timeStamp.substring(8, 10);
			
			calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
			
			return DateFormat.getDateInstance().format(calendar.getTime());
		}catch(IOException | NullPointerException e){
			Date date = calendar.getTime();
			return DateFormat.getDateInstance(DateFormat.MEDIUM, ComponentState.getSystemLocale()).format(date);
		}
	}
	
	/**
	 * Resolves the license daemon hosts listed in the commute license file.
	 * @return The host addresses, or only "no-net" if any entry is "no-net"
	 */
	public static String[] getLicenseDaemonHostNames() {
		ArrayList<String> h = new ArrayList<String>();
		String[] daemonHost = new String[0];
		
		// The student edition skips the commute file entirely and always returns an empty array.
		if(!isStudentVersion())
			daemonHost = VersionInfo.getCommutefileValue(COMMUTER, DAEMON_HOST).split("~");
		
		for (String s: daemonHost) {
			s = s.trim();
			if (s.contentEquals("no-net")) {
				// if any entry is marked as "no-net", ignore all the others
				h.clear();
				h.add(s);
				break;
			} else if (!s.isEmpty()) {
				try {
					// Each host name is resolved to an IP address now; names that cannot be
					// resolved are traced and left out, so the result can be shorter than the list
					// in the file or empty.
					h.add(InetAddress.getByName(s).getHostAddress());
				}
				catch (UnknownHostException e) {
					TraceSettings.trace1("Cannot find network license server: " + s, 32);
				}
			}
		}
		
		// An empty typed array is passed so toArray always allocates a String array of the right
		// size.
		return h.toArray(sLicenseDaemonHostNames);
	}
	
	public static String getLicenseDaemonHostName() {
		return sLicenseDaemonHostName;
	}

	public static void setLicenseDaemonHostName(final String daemonHostName) {
		// Trim the incoming daemon host name and assign internally on the VersionInfo class
		sLicenseDaemonHostName = daemonHostName.trim();
	}
	
	/**
	 * Get preferences root profile 
	 * @return Preference root
	 */
	public static String getPreferencesRoot(){
		
		if(sRootString.length() == 0){  
			String rootString = getProfileValue(PRODUCT, PREFERENCESROOT);
			if(rootString.length() == 0){
				sRootString = getFallbackPreferencesRoot();
			}else{
				sRootString = rootString;
			}
		}
		
		return sRootString;
	}
	
	/**
	 * @return boolean - returns true if this the student version version of the product,
	 * false otherwise.
	 */
	public static boolean isStudentVersion(){
		
		if (getFeatureCode() == FeatureCode.STUDENT_VERSION)
			return true;
		
		return false;
	}
	
	/**
	 * @return boolean - returns true if this the SmartReader version of the product,
	 * false otherwise.
	 */
	public static boolean isSmartReader(){
		
		if (getFeatureCode() == FeatureCode.SMARTREADER)
			return true;
		
		return false;
	}
	
	
	public static String getNLVTag() {
		if (sNLVTag.length() == 0) {
			String tagString;
			String localeTag = Locale.getDefault().toLanguageTag();
			
			// zh-CN, zh-TW and pt-BR keep their region, with '-' changed to '_', for example
			// "zh_CN"; all other locales are cut to the first two characters.
			if (localeTag.contains("zh-CN") || 
					localeTag.contains("zh-TW") || 
					localeTag.contains("pt-BR")) {
				tagString = localeTag.replace("-", "_");
			} else {
				tagString = localeTag.substring(0, 2);
			}
			
			// The "en" fallback covers only an empty result; a tag shorter than two characters
			// throws before this point.
			if(tagString.length() == 0){
				sNLVTag = "en";
			}else{
				sNLVTag = tagString;
			}
		}
		
		return sNLVTag;
	}
	
	/**
	 * Get product description for about box info. need check whether locale can be used
	 * @return The about box description
	 */
	@Deprecated
	public static String getProdDescript(){
		
		if(sProductDescriptionString.length() == 0){  
			String prodDescSring = getProfileValue(PRODUCT, PRODUCT_DESCRIPTION);
			// Without a description in the product file, the NLV tag such as "en" or "zh_TW" is
			// returned instead.
			if(prodDescSring.length() == 0){
				//Fall back to NLV tag
				sProductDescriptionString = getNLVTag();
			}else{
				sProductDescriptionString = prodDescSring;
			}
		}
		
		return sProductDescriptionString;
	}

	@Deprecated
	public static String getLicenseDescription(){
		// An empty license description is not cached, so the product file is read again on each
		// call.
		if(sLicenseDescriptionString.length() == 0) {
			sLicenseDescriptionString = getProfileValue(PRODUCT, LICENSE_DESCRIPTION);
		}
		return sLicenseDescriptionString;
	}
	
	/**
	 * 
	 * @return the locale
	 */
	public static Locale getNLVLocale(){
		
		String locStr = VersionInfo.getNLVTag();
		String language;
		String country = "";
		
		//split the tag into language and country at the underscore
		int sepIndex = locStr.indexOf('_');
		if(sepIndex > -1){
			language = locStr.substring(0, sepIndex);
			country = locStr.substring(sepIndex+1);
		}else{
			language = locStr;
		}
		
		Locale raLocale;
		try{
			raLocale = new Locale(language, country);
		}catch(Exception ex){
			ex.printStackTrace();
			raLocale = Locale.ENGLISH;
		}
		
		return raLocale;
	}
}
