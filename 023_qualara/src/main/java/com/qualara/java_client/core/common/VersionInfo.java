package com.qualara.java_client.core.common;

import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.IniHandler;
import com.qualara.uitools.util.TraceSettings;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/** 
 * Contains product-specific information read from spssprod.inf in the root of the installation.
 * 
 */
public final class VersionInfo {

	private static String SPSSPROD_INF = "spssprod.inf";

	// Section: [Product]
	private static final String PRODUCT = "Product";

	// For example StatisticsDesktop
	private static final String PRODUCTNAME = "ProductName";

	// For example Statistics
	private static final String PRODUCTNICKNAME = "ProductNickName";

	// For example admin
	private static final String CUSTOMERNAME = "CustomerName";

	private static final String ORGANIZATION = "Organization";

	private static final String PREFERENCESROOT = "PreferencesRoot";

	// Feature Code
	private static final String FEATURECODE = "FeatureCode";
	private static final FeatureCode DEFAULT_FEATURECODE = FeatureCode.STATISTICS;

	// Product description
	private static final String PRODUCT_DESCRIPTION = "ProductDescription";

	// Product license description
	private static final String LICENSE_DESCRIPTION = "LicenseDescription";

	// License daemon's host name
	private static final String DAEMON_HOST = "DaemonHost";

	private static final String DEFAULTNICKNAME = "";

	// For example "SPSS Statistics Procedures"
	private static String sAppVersionString = "";

	// Major version number
	private static final String MAJOR_VERSION = "VersionMajor";

	// Major version number if not found in the product file
	private static final String DEFAULT_MAJOR_VERSION    = "18";

	private static String sMajorVersionString = "";

	// Minor version number
	private static final String MINOR_VERSION = "VersionMinor";

	// Minor version number if not found in the product file
	private static final String DEFAULT_MINOR_VERSION    = "0";

	private static String sMajorMinorVersionString = "";

	// Patch version number
	private static final String PATCH_VERSION = "VersionPatch";

	// Patch version number if not found in the product file
	private static final String DEFAULT_PATCH_VERSION    = "0";

	private static String sMajorMinorPatchVersionString = "";

	// For the start params format, there is no decimal point, and each of major, minor
	// and patch version is left padded with a zero if it is a single digit.
	// M.mp version 18.0.1 becomes 180001
	private static String sStartParamsVersionString = "";

	private static String sRootString = "";

	// Root server port (for local servers)
	private static String sDefaultServerPortString = "";

	// Jar whose manifest holds the build time stamp
	private static final String JAR_NAME = "SPSSClientCoreu.jar";

	private static final String TIME_STAMP = "Build-time-stamp";

	// Section: [Language]
	private static final String LANGUAGE = "Language";
	private static final String PRODUCT_LANGUAGE = "SPSSLanguage";

	// Path to read-only data common with other components
	private static final String COMMON_ROOT = "CommonRoot";

	// Path to read-only data common with other components
	private static File sCommonRoot = new File("");

	// Customer name
	private static String sCustomerNameString = "";
	private static final String PRODUCT_COPYRIGHT = "Copyright";

	private static String sProductCopyright = "";

	// Organization
	private static String sOrganizationString = null;

	// Product description
	private static String sProductDescriptionString = "";

	// Product license description
	private static String sLicenseDescriptionString = "";

	//Nick Name
	private static String sProductNickName = "";

	private static String sNLVTag = "";

	// License daemon's host name
	private static String sLicenseDaemonHostName;

	// Feature Code
	private static FeatureCode sFeatureCode = FeatureCode.UNKNOWN;

	// Version number for output document save files
	private static String sOutputSaveVersion = "180000";

	private static final String sStatsLiteProductName = "SPSS Statistics Developer";

	/**
	 * 
	 * @return feature code
	 */
	public static FeatureCode getFeatureCode() {
		// UNKNOWN doubles as "not yet read"; once resolved the value is never UNKNOWN again.
		if (sFeatureCode == FeatureCode.UNKNOWN) {
			String featureCodeString = getProfileValue(PRODUCT, FEATURECODE);

			// do/while(false) lets a matched code break out early; any code that reaches the end
			// of the block falls back to the default feature code and traces why.
			do {
				if (featureCodeString.length() != 0) {
					for (FeatureCode featureCode: FeatureCode.values()) {
						if (featureCode.getValueAsString().equals(featureCodeString)) {
							sFeatureCode = featureCode;
							break;
						}
					}

					if (sFeatureCode != FeatureCode.UNKNOWN) {
						// Found
						break;
					}

					// A non-empty code that matches no enum value also falls back to STATISTICS,
					// so UNKNOWN is never cached and the product file is not reread on later
					// calls.
					sFeatureCode = DEFAULT_FEATURECODE;
					TraceSettings.trace1(String.format("An unknown product feature code was specified: %s",
							featureCodeString), 32);
					break;
				}

				sFeatureCode = DEFAULT_FEATURECODE;
				TraceSettings.trace1("The product feature code was not specified.", 32);
			} while (false);
		} 
		return sFeatureCode;
	}

	/* Gets application title
	 * 
	 * @return application version
	 */
	public static String getAppVersionString() {
		// An empty string marks "not yet computed", so every getter that caches this way rereads
		// the product file on each call while its result is still empty.
		if (sAppVersionString.length() == 0) {
			String appVersionString = getProfileValue(PRODUCT, PRODUCTNAME);
			// The developer check overrides any product name in the file; only a name containing
			// "beta" in any case carries over, as a " Beta" suffix.
			if(isStatsLiteVersion()) {
				sAppVersionString = sStatsLiteProductName;
				if (appVersionString.toLowerCase().contains("beta")) {
					sAppVersionString += " Beta";
				}
			} else if (appVersionString.length() == 0) {
				sAppVersionString = getFallbackProductName();
			} else {
				sAppVersionString = appVersionString;
			}
		}

		return sAppVersionString;
	}

	/* Gets product nick name, for example "SPSS Statistics ". There is an extra space at the 
	 * end to make concatenation easier.
	 * 
	 * @return product nick name
	 */
	public static String getProductNickName() {
		if (sProductNickName.length() == 0) {
			if (isStatsLiteVersion()) {
				sProductNickName = sStatsLiteProductName + " ";
			} else {
				String nickName = getProfileValue(PRODUCT, PRODUCTNICKNAME);
				if (nickName.length() == 0) {
					sProductNickName = "";
				} else {
					sProductNickName = nickName + " ";
				}
			}
		}

		return sProductNickName;
	}

	/* Gets customer name
	 * 
	 * @return customer name
	 */
	public static String getCustomerNameString() {
		if (sCustomerNameString.length() == 0) {
			String customerNameString = getProfileValue(PRODUCT, CUSTOMERNAME);
			if (customerNameString.length() == 0) {
				// default customer name
				sCustomerNameString = "admin";
			} else {
				sCustomerNameString = customerNameString;
			}
		}
		return sCustomerNameString;
	}

	/* Gets product copyright
	 * 
	 * @return product copyright
	 */
	public static String getProductCopyright() {
		if (sProductCopyright.length() == 0) {
			String productCopyright = getProfileValue(PRODUCT, PRODUCT_COPYRIGHT);
			if (productCopyright.length() == 0) {
				// there is no default product copyright
				sProductCopyright = "";
			} else {
				sProductCopyright = productCopyright;
			}
		}
		return sProductCopyright;
	}

	/* Gets organization
	 * 
	 * @return organization
	 */
	public static String getOrganizationString() {
		// null, not "", marks the unread state here, so an empty Organization value is cached and
		// read only once.
		if (sOrganizationString == null) {
			sOrganizationString = getProfileValue(PRODUCT, ORGANIZATION);
		}
		return sOrganizationString;
	}

	private static String getFallbackProductName() {
		String parsedProductName = "";	
		if (isStatsLiteVersion()) {
			parsedProductName = sStatsLiteProductName;
		} else {
			// the product file has no product name
			parsedProductName = String.format(CoreResUtil.getString("IDS_APP_TITLE"),
					getMajorMinorVersionString());
		}

		return parsedProductName;
	}

	private static String getFallbackPreferencesRoot() {
		return CoreResUtil.getString("IDS_ROOT");
	}

	/* Gets major version
	 * 
	 * @return major version string
	 */
	public static String getMajorVersionString() {
		if (sMajorVersionString.length() == 0) {
			String majorVersionString = getProfileValue(PRODUCT, MAJOR_VERSION);
			if(majorVersionString.length() == 0) {
				sMajorVersionString = DEFAULT_MAJOR_VERSION; 
			} else {
				sMajorVersionString = majorVersionString;
			}
		}
		return sMajorVersionString;
	}

	/* Gets major.minor version
	 * 
	 * @return major.minor version string
	 */
	public static String getMajorMinorVersionString() {
		if (sMajorMinorVersionString.length() == 0) {
			// The minor version is appended after the cached major version, so a missing minor
			// still gives e.g. "18.0".
			StringBuffer version = new StringBuffer(getMajorVersionString());

			String minorVersionString = getProfileValue(PRODUCT, MINOR_VERSION);

			version.append(".");

			if (minorVersionString.length() == 0) {
				version.append(DEFAULT_MINOR_VERSION);
			} else {
				version.append(minorVersionString);
			}

			sMajorMinorVersionString = version.toString();
		}

		return sMajorMinorVersionString;
	}

	/* Gets major.minor version
	 * 
	 * @return major.minor version as double
	 */
	public static double getMajorMinorVersion() {
		// -1 is returned when the major.minor string cannot be parsed as a double, e.g. a
		// non-numeric value in the product file.
		double dMajorMinorVersion = -1;

		try {
			dMajorMinorVersion = Double.valueOf(getMajorMinorVersionString());
		} catch (NumberFormatException exception) {
		}

		return dMajorMinorVersion;
	}

	/* Gets major.minor.patch version
	 * 
	 * @return major-minor-patch version string
	 */
	public static String getMajorMinorPatchVersionString() {
		if (sMajorMinorPatchVersionString.length() == 0) {
			// Builds on the cached major.minor string, e.g. "18.0" plus patch 1 gives "18.0.1".
			StringBuffer version = new StringBuffer(getMajorMinorVersionString());

			String patchVersionString = getProfileValue(PRODUCT, PATCH_VERSION);

			version.append(".");

			if (patchVersionString.length() == 0) {
				version.append(DEFAULT_PATCH_VERSION);
			} else {
				version.append(patchVersionString);
			}

			sMajorMinorPatchVersionString = version.toString();
		}

		return sMajorMinorPatchVersionString;
	}

	/* Gets the version string as needed by the client start params file.
	 * 
	 * @return major, minor and patch version, each as two digits, without separators
	 */
	public static String getStartParamsVersionString() {
		// Each part is parsed separately with the defaults filled in, e.g. 18, 0, 1 gives
		// "180001". A non-numeric part throws NumberFormatException; a part over 99 is written
		// with more than two digits.
		if (sStartParamsVersionString.length() == 0) {
			StringBuffer version = new StringBuffer();

			String majorVersionString   = getProfileValue(PRODUCT, MAJOR_VERSION);
			String minorVersionString   = getProfileValue(PRODUCT, MINOR_VERSION);
			String patchVersionString   = getProfileValue(PRODUCT, PATCH_VERSION);

			if (majorVersionString.length() == 0)
				majorVersionString = DEFAULT_MAJOR_VERSION;

			if (minorVersionString.length() == 0)
				minorVersionString = DEFAULT_MINOR_VERSION;

			if (patchVersionString.length() == 0)
				patchVersionString = DEFAULT_PATCH_VERSION;

			// The String.format call uses the default locale.
			version.append(String.format("%02d", Integer.parseInt(majorVersionString)));
			version.append(String.format("%02d", Integer.parseInt(minorVersionString)));
			version.append(String.format("%02d", Integer.parseInt(patchVersionString)));

			sStartParamsVersionString = version.toString();
		}

		return sStartParamsVersionString;
	}

	/* Gets default server port
	 * 
	 * @return port number
	 */
	public static int getDefaultServerPort() {
		// This code derives the root server port from the major version, a string of the form
		// "30nn", where "nn" refers to the major version, for example "3018" for version 18.
		// The minor version is not included.
		if (sDefaultServerPortString.length() == 0) {
			// The major version is padded to two digits, so 18 gives 3018 and 9 gives 3009. A
			// non-numeric major version throws NumberFormatException from parseInt.
			StringBuffer defaultServerPort = new StringBuffer("30");

			String majorVersionString   = getProfileValue(PRODUCT, MAJOR_VERSION);

			if (majorVersionString.length() == 0)
				majorVersionString = DEFAULT_MAJOR_VERSION;

			// The String.format call uses the default locale.
			defaultServerPort.append(String.format("%02d", Integer.parseInt(majorVersionString)));

			sDefaultServerPortString = defaultServerPort.toString();
		}

		return Integer.parseInt(sDefaultServerPortString);
	}

	/* Get the NLV code
	 * @return language code string
	 */
	public static String getNLVTag() {
		if (sNLVTag.length() == 0) {
			String languageString = getProfileValue(LANGUAGE, PRODUCT_LANGUAGE);
			if (languageString.length() == 0) {
				// the default for this product is English
				sNLVTag = "en";
			} else {
				sNLVTag = languageString;
			}
		}
		return sNLVTag;
	}

	public static Locale getNLVLocale() {
		String nlvTag = getNLVTag();
		String lang = nlvTag;
		String country = "";
		// A tag such as "pt_BR" is split at the first underscore into language "pt" and country
		// "BR"; a tag with no underscore keeps an empty country.
		int separatorIndex = nlvTag.indexOf('_');

		if (separatorIndex > -1) {
			lang = nlvTag.substring(0, separatorIndex);
			country = nlvTag.substring(separatorIndex+1);
		}
		Locale localizedLocale;
		try {
			localizedLocale = new Locale(lang, country);
		} catch (Exception e) {
			e.printStackTrace();
			localizedLocale = Locale.ENGLISH;
		}
		return localizedLocale;
	}

	/* Gets Product description
	 *
	 * @return product description
	 */
	public static String getProdDescript() {
		if (sProductDescriptionString.length() == 0) {
			String productDescription = getProfileValue(PRODUCT, PRODUCT_DESCRIPTION);
			if (productDescription.length() == 0) {
				// The default product description is the NLV tag 
				sProductDescriptionString = getNLVTag();
			} else {
				sProductDescriptionString = productDescription;
			}
		}
		return sProductDescriptionString;
	}

	/* Gets Product license description
	 * 
	 * @return product license description
	 */
	public static String getLicenseDescription() {
		if (sLicenseDescriptionString.length() == 0) {
			sLicenseDescriptionString = getProfileValue(PRODUCT, LICENSE_DESCRIPTION);
		}
		return sLicenseDescriptionString;
	}

	/* Gets build date
	 * 
	 * @return build date
	 */
	public static String getProductBuildDate() {
		// The calendar starts at the current time, so when the jar cannot be read or has no
		// manifest or time stamp the catch path formats today's date.
		Calendar calDate    = DateFormat.getDateInstance().getCalendar();

		try {
			final String statHome = System.getProperty("statistics.home");
			final String jarName =
					statHome + File.separatorChar + JAR_NAME;
			File infile = new File(jarName);
			JarFile jar = new JarFile(infile);
			Manifest manifest = jar.getManifest();
			Attributes attribs = manifest.getMainAttributes();
			String buildDate = attribs.getValue(TIME_STAMP);

			// The time stamp starts with YYYY-MM-DD
			String year = buildDate.substring(0, 4);
			String month = buildDate.substring(5, 7);
			String day = buildDate.substring(8, 10);

			// Calendar months are zero based, hence month - 1.
			calDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));

			DateFormat dateFormat = DateFormat.getDateInstance();
			String dateString = dateFormat.format(calDate.getTime());
			return dateString;

		} catch (IOException | NullPointerException e) {
			Date localeDate = calDate.getTime();
			Locale locale = ComponentState.getSystemLocale();
			DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
			String dateString = dateFormat.format(localeDate);
			return dateString;
		}
	}

	/* Gets the license daemon's host name; on Mac it is resolved to an address
	 * unless it is "no-net".
	 * 
	 * @return license daemon host
	 */
	public static String getLicenseDaemonHostName() {
		if (sLicenseDaemonHostName == null) {
			// Read and trimmed once; the null check means an empty value is still cached.
			sLicenseDaemonHostName = getProfileValue(PRODUCT, DAEMON_HOST).trim();
		}
		// On Mac the cached name is replaced by its resolved address, so later calls resolve the
		// address string again. "no-net" is never resolved, and on an unknown host the name is
		// kept.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC && !sLicenseDaemonHostName.contentEquals("no-net")) {
			try {
				sLicenseDaemonHostName = InetAddress.getByName(sLicenseDaemonHostName).getHostAddress();
			} catch (UnknownHostException e) {
				e.printStackTrace();
			}
		}
		return sLicenseDaemonHostName;
	}

	/**
	 * 
	 * @return root string
	 */
	public static String getPreferencesRoot() {
		if (sRootString.length() == 0) {
			String preferencesRootString = getProfileValue(PRODUCT, PREFERENCESROOT);
			if (preferencesRootString.length() == 0) {
				sRootString = getFallbackPreferencesRoot();
			} else {
				sRootString = preferencesRootString;
			}
		}
		return sRootString;
	}

	/**
	 * 
	 * @return common path
	 */
	public static File getCommonRootPath() {
		// An empty name marks "not yet resolved". If the directory is missing, unreadable or fails
		// to canonicalize, the cache stays empty and the lookup repeats on every call.
		if (sCommonRoot.getName().length() == 0) {
			String commonRootString = getProfileValue(PRODUCT, COMMON_ROOT);
			File commonRoot = new File(commonRootString);
			// A relative CommonRoot is taken relative to the statistics.home directory.
			if (!commonRoot.isAbsolute()) {
				StringBuffer commonRootBuffer = new StringBuffer(System
						.getProperty("statistics.home"));
				commonRootBuffer.append(File.separatorChar).append(commonRootString);
				commonRoot = new File(commonRootBuffer.toString());
			}

			if (commonRoot.exists() && commonRoot.isDirectory() && commonRoot.canRead()) {
				try {
					// Storing the canonical path gives a non-empty name, which ends the lazy
					// lookup.
					sCommonRoot = new File(commonRoot.getCanonicalPath());
				} catch (IOException e) {
					TraceSettings.trace1("VersionInfo: CommonRoot error: "+commonRoot.getPath(), 32);
				}
			}
		}
		return sCommonRoot;
	}

	/**
	 * @return  whether this is a student version
	 */
	public static boolean isStudentVersion() {
		return getFeatureCode() == FeatureCode.STUDENT_VERSION;
	}

	/**
	 * @return whether only the BASE license is valid or expired and no other option is,
	 *         the "developer" license.
	 */
	public static boolean isStatsLiteVersion() {
		// Order matters: server admin, external caller and student version each return false
		// before any license status is read, so those clients never query the license manager for
		// the developer check.
		boolean developer = false;
		if (DataServerProxy.isServerAdmin()) {
			// the server admin client is never the developer version
			TraceSettings.trace1("VersionInfo M1: DataServerProxy.isServerAdmin()==true triggered developer==false", 32);
			return developer;
		} else if (CommandLine.isExternalCaller()) {
			// an external caller is never the developer version
			developer = false;
			return developer;
		} else if (isStudentVersion()) {
			TraceSettings.trace1("VersionInfo M2: isStudentVersion()==true triggered developer==false", 32);
			return developer;
		} else if (LicenseManager.getLicenseManager().getStatus(LicenseOption.BASE) == LicenseManager.Status.VALID
				|| LicenseManager.getLicenseManager().getStatus(LicenseOption.BASE) == LicenseManager.Status.EXPIRED) {
			// BASE valid or expired alone yields the developer version; the loop below clears it
			// as soon as any option other than BASE or INVALID is valid or expired.
			developer = true;
			// any other valid or expired option rules out the developer version
			for (LicenseOption option : LicenseOption.values()) {
				if (option != LicenseOption.BASE && option != LicenseOption.INVALID) {
					LicenseManager.Status status = LicenseManager.getLicenseManager().getStatus(option);
					if (status == LicenseManager.Status.VALID || status == LicenseManager.Status.EXPIRED) {
						developer = false;
						
						TraceSettings.trace1("VersionInfo M3: Option that triggered developer==false "+option.name(), 32);
						break;
					}
				}
			}
		} else {
			TraceSettings.trace1("VersionInfo M4: LicenseOption.BASE "+LicenseManager.getLicenseManager().getStatus(LicenseOption.BASE).name()+" triggered developer==false", 32);
		}

		TraceSettings.trace1("VersionInfo M5: Developer? "+developer, 32);
		
		return developer;
	}

	/**
	 * 
	 * @return isSmartReader
	 */
	public static boolean isSmartReader() {
		return getFeatureCode() == FeatureCode.SMARTREADER;
	}


	/**
	 * 
	 * @return if PES is allowed
	 */
	public static boolean allowPES() {
		// PES requires a VALID BASE license; EXPIRED does not count here, unlike in the developer
		// check.
		return LicenseManager.getLicenseManager().getStatus(LicenseOption.BASE) == LicenseManager.Status.VALID
				&& !isStudentVersion();
	}

	/**
	 * 
	 * @return if multiple imputation is a allowed
	 */
	public static boolean allowMultipleImputation() {
		return LicenseManager.getLicenseManager().getStatus(LicenseOption.MISSING_VALUES) == LicenseManager.Status.VALID
				&& !isStudentVersion() && !isSmartReader();
	}

	/**
	 * 
	 * @return if bootstrapping is allowed
	 */
	public static boolean allowBootstrapping() {
		return LicenseManager.getLicenseManager().getStatus(LicenseOption.BOOTSTRAPPING) == LicenseManager.Status.VALID
				&& !isStudentVersion() && !isSmartReader();
	}


	/**
	 * 
	 * @return if syntax is allowed
	 */
	public static boolean allowSyntax() {
		return !isStudentVersion() && !isSmartReader();
	}


	/**
	 * 
	 * @return if scripting is allowed
	 */
	public static boolean allowScripting() {
		return !isStudentVersion() && !isSmartReader();
	}


	/**
	 * 
	 * @return if remote server is allowed
	 */
	public static boolean allowRemoteServer() {
		return !isStudentVersion() && !isSmartReader();
	}

	/**
	 * 
	 * @return if production mode is allowed
	 */
	public static boolean allowProductionMode() {
		return !isStudentVersion() && !isSmartReader();
	}

	/**
	 * 
	 * @return if dialog box builder is allowed
	 */
	public static boolean allowDialogBuilder() {
		return !isStudentVersion() && !isSmartReader();
	}

	/**
	 * 
	 * @return case limit
	 */
	public static long getCaseLimit() {
		return  LicenseManager.getLicenseManager().getCaseLimit();
	}

	/**
	 * 
	 * @return var limit
	 */
	public static long getVariableLimit() {
		return  LicenseManager.getLicenseManager().getVariableLimit();
	}

	/**
	 * Get version number to be used when saving output document files.
	 * @return save output file version number
	 */
	public static String getOutputFileVersionNumber() {
		return sOutputSaveVersion;
	}

	// Name of the product file, relative to the installation directory
	public static void setProductFile(String file) {
		// Changes only the file name; values already cached by the getters are not reread.
		SPSSPROD_INF = file;
	}

	// Get a reader for the product file within the installation
	// null if the file does not exist
	private static IniHandler getSpssProdReader() {
		IniHandler spssProdReader = null;

		// The product file is looked up under the statistics.home system property on every call,
		// with no reader cached.
		StringBuffer spssProdBuffer = new StringBuffer(System.getProperty("statistics.home"));
		spssProdBuffer.append(File.separatorChar).append(SPSSPROD_INF);
		if((new File(spssProdBuffer.toString())).exists()) {
			// The file is read as UTF-8. When it does not exist, null is returned and every
			// profile value becomes "".
			spssProdReader = IniHandler.loadIniFile(spssProdBuffer.toString(), true, "UTF-8");
		}

		return spssProdReader;
	}

	// Get a profile value from the product file, or "" if not found
	private static String getProfileValue(String group, String ID) {
		// Only the first value is used when a key yields several; a missing file, group or key all
		// give "".
		String result = "";

		IniHandler spssProdReader = getSpssProdReader();

		if (null != spssProdReader) {
			LinkedList<String> resultList = spssProdReader.getPrivateProfileString(group, ID);

			if ((null != resultList) && (!resultList.isEmpty())) {
				result = resultList.getFirst();
			}
		}
		return result;
	}

	/**
	 * 
	 * Feature codes.
	 */
	public static enum FeatureCode {
		/**
		 * UNKNOWN is a sentinel used by getFeatureCode for "not yet resolved" and is never matched
		 * from the file, unless the file holds -1.
		 */
		UNKNOWN(-1),
		GRAD_PACK(240),
		STATISTICS(1200),
		STUDENT_VERSION(9001),
		SMARTREADER(9620);

		private final int value;

		private FeatureCode(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Matching is an exact string compare, so a value with leading zeros or spaces does not
		 * match and falls back to the default.
		 */
		public String getValueAsString() {
			return Integer.toString(value);
		}
	}
}
