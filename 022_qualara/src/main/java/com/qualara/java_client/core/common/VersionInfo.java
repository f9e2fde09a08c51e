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
 * POJO which holds version values. The statistics.home jar and spssprod.inf are parsed 
 * for different values.
 */
public final class VersionInfo {

    // this can be customized to point to other files if desired
	private static String SPSSPROD_INF = "spssprod.inf";
    
    /* spssprod.inf keys and constants */
    private static final String PRODUCT = "Product";
    private static final String PRODUCTNAME = "ProductName";
    private static final String PRODUCTNICKNAME = "ProductNickName";
    private static final String CUSTOMERNAME = "CustomerName";
    private static final String ORGANIZATION = "Organization";
    private static final String PREFERENCESROOT = "PreferencesRoot";
    private static final String FEATURECODE = "FeatureCode";
    private static final FeatureCode DEFAULT_FEATURECODE = FeatureCode.STATISTICS; 

    private static final String PRODUCT_DESCRIPTION = "ProductDescription";
    private static final String LICENSE_DESCRIPTION = "LicenseDescription";
    private static final String DAEMON_HOST = "DaemonHost";
    private static final String DEFAULTNICKNAME = "";

    private static String sAppVersionString = ""; // the name of the application, e.g., "IBM SPSS Advanced Statistics"
    
    private static final String MAJOR_VERSION = "VersionMajor";
    private static final String DEFAULT_MAJOR_VERSION = "21";
    private static String sMajorVersionString = ""; // major version number as String
    
    private static final String MINOR_VERSION = "VersionMinor";
    private static final String DEFAULT_MINOR_VERSION = "0";
    private static String sMinorVersionString = ""; // minor version number as String
    
    private static final String MODIFY_VERSION = "VersionPatch";
    private static final String DEFAULT_MODIFY_VERSION = "0";
    private static String sModifyVersionString = ""; // modify version number as String
    
    private static final String FIXPACK_VERSION = "FixPack";
    private static final String DEFAULT_FIXPACK_VERSION = "0";
    private static String sFixpackVersionString = ""; // fixpack version number as String
    
    private static String sMajorMinorVersionString = ""; // major and minor version numbers, e.g., "8.0" as String
    
    private static final String VERSION = "Version";
    private static final String DEFAULT_VERSION = "21.0.0.0";
    private static String sVersionString = ""; // major.minor.modify.fixpack, e.g., "9.0.0.0" as String

    private static String sStartParamsVersionString = ""; // version formatted for start params,  e.g., "08000000" as String
    
    private static String sRootString = ""; // preferences root
    private static String sDefaultServerPortString = ""; // default server connect port
    private static final String JAR_NAME = "SPSSClientCore.jar";
    private static final String TIME_STAMP = "Build-time-stamp";

    private static final String LANGUAGE = "Language";
    private static final String PRODUCT_LANGUAGE = "SPSSLanguage";

    private static String sCustomerNameString = "";
    private static String sOrganizationString = "";
    private static String sProductDescriptionString = "";
    private static String sLicenseDescriptionString = "";
    private static String sProductNickName = "";
    private static String sNLVTag = "";
    
    private static String sLicenseDaemonHostName;
    
    private static FeatureCode sFeatureCode = FeatureCode.UNKNOWN;
    private static String sOutputSaveVersion = "";
    
    private static final String sStatsLiteProductName = "SPSS Statistics Developer";

    private static final String PRODUCT_COPYRIGHT = "Copyright";
    private static String sProductCopyright = "";
    
  /**
   * Possible values for the FeatureCode key in the spssprod.inf file.
   */
	public static enum FeatureCode {
		UNKNOWN (-1),
		GRAD_PACK(240),
		STATISTICS(1200),
		STUDENT_VERSION(9001), 
		SMARTREADER (9620);
		
		private final int value;

		private FeatureCode(int value) {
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
	 * Sets the value of the static feature code and returns it.
	 * 
	 * @return The feature code value in spssprod.inf file
	 */
	public static FeatureCode getFeatureCode() {
		// UNKNOWN marks a value that has not been read yet. Once resolved, the result is never
		// UNKNOWN, because any missing or unmatched code falls back to STATISTICS, so the file is
		// read only once.
		if (sFeatureCode == FeatureCode.UNKNOWN) {
			String featureCodeStr = getProfileValue(PRODUCT, FEATURECODE);
			
			if (featureCodeStr.length() != 0) {
				// The match is on the exact decimal text, so " 1200" or "01200" does not match and
				// falls back to the default. A file value of "-1" matches UNKNOWN and then falls
				// back in the same way.
				for (FeatureCode featureCode : FeatureCode.values()) {
					if( featureCode.getValueAsString().equals(featureCodeStr)) {
						sFeatureCode = featureCode;
						break;	// get out of for loop
					}
				}
				
				if (sFeatureCode == FeatureCode.UNKNOWN) {
					sFeatureCode = DEFAULT_FEATURECODE;
					TraceSettings.trace1(
							String.format("An unknown product feature code was specified: %s", featureCodeStr), 32);
				}
			} else {	
				sFeatureCode = DEFAULT_FEATURECODE;
				TraceSettings.trace1("The product feature code was not specified.", 32);
			}
		}
		
		return sFeatureCode;
	}
    /*
     * @return The name of the application: Using the ProductName value in the spssprod.inf, or
     * as a fall back, use a resource string specific to this client.
     */
	public static String getAppVersionString() {
        // An empty string means not yet computed. Because of this, a value that really is empty is
        // looked up again on every call.
        if (sAppVersionString.length() == 0) {
            String appVersionString = getProfileValue(PRODUCT, PRODUCTNAME);
            // The Developer name replaces the configured ProductName; the ProductName is only
            // checked for a "beta" marker, in any letter case.
            if (isStatsLiteVersion()) {
            	sAppVersionString = sStatsLiteProductName;
            	if (appVersionString.toLowerCase().contains("beta"))
            		sAppVersionString += " Beta";
            } else {
            	if (appVersionString.length() == 0)
            		sAppVersionString = getFallbackProductName();
            	else
            		sAppVersionString = appVersionString;
            }
        }

        return sAppVersionString;
    }
	
	/*
	 * @return The nick name of the application: Using the ProductNickName value in the spssprod.inf.
	 */
	public static String getProductNickName() {
        if (sProductNickName.length() == 0) {
            if (isStatsLiteVersion()) {
            	// The trailing space lets callers put the nickname straight in front of other
            	// text. getProductNickNameOnly returns the same name without it.
            	sProductNickName =sStatsLiteProductName + " ";
            } else { 
		        String productNickName = getProfileValue(PRODUCT, PRODUCTNICKNAME);
		        
		        if (productNickName.length() == 0)
		            sProductNickName = DEFAULTNICKNAME;
		        else
		            sProductNickName = productNickName + " ";
            }
        }
        
        return sProductNickName;
    }

	/*
	 * @return The nick name of the application: Using the ProductNickName value in the spssprod.inf.
	 */
	public static String getProductNickNameOnly() {
        // Nothing is cached here, so each call reads the file and checks the licence again.
        String productNickName;
        
        if (isStatsLiteVersion()) {
        	productNickName =sStatsLiteProductName;
        } else {
		    productNickName = getProfileValue(PRODUCT, PRODUCTNICKNAME);
                
		    if (productNickName.length() == 0)
		        productNickName = DEFAULTNICKNAME;
        }
        
        if (productNickName.length() == 0) {
        	// Used only when neither the Developer name nor a ProductNickName applies; the result
        	// is null if the property is also unset.
        	productNickName = System.getProperty("spss.product.nickname"); // may be null
        }

        return productNickName;
    }

	/**
	 * @return The Customer name string, or "admin" if none is set
	 */
    public static String getCustomerNameString() {
        if (sCustomerNameString.length() == 0) {
            String customerName = getProfileValue(PRODUCT, CUSTOMERNAME);
            
            if (customerName.length() == 0)
                sCustomerNameString = "admin";
            else
                sCustomerNameString = customerName;
        }

        return sCustomerNameString;
    }

	/**
	 * @return The spssprod.inf value for the copyright date, "Copyright".
	 */
    public static String getProductCopyright() {
        if (sProductCopyright.length() == 0) {
            String copyright = getProfileValue(PRODUCT, PRODUCT_COPYRIGHT);
            
            if (copyright.length() == 0)
            	sProductCopyright = "";
            else
            	sProductCopyright = copyright;
        }

        return sProductCopyright;
    }
 
    /**
	 * @return The Customer Organization string, or "unknown" if none is set
	 */
    public static String getOrganizationString() {
        if (sOrganizationString.length() == 0) {
            String organization = getProfileValue(PRODUCT, ORGANIZATION);
            
            if (organization.length() == 0)
            	sOrganizationString = "unknown";
            else
            	sOrganizationString = organization;
        }

        return sOrganizationString;
    }

    /**
     * @return The default application name concatenated with the major minor version
     */
    private static String getFallbackProductName() {
    	if (isStatsLiteVersion())
    		return sStatsLiteProductName;
    	else 
    		return String.format(CoreResUtil.getString("IDS_APP_TITLE"), 
    				getMajorMinorVersionString());
    }

    /**
     * @return The default preferences root 
     */
    private static String getFallbackPreferencesRoot() {
        return CoreResUtil.getString("IDS_ROOT");
    }

    /**
     * @return The Major version
     */
    public static String getMajorVersionString() {
        if (sMajorVersionString.length() == 0) {
	        String majorVersion = getProfileValue(PRODUCT, MAJOR_VERSION);
	        
	        if (majorVersion.length() == 0)
	            sMajorVersionString = DEFAULT_MAJOR_VERSION;
	        else
	            sMajorVersionString = majorVersion;
        }
        
        return sMajorVersionString;
    }
    
    /**
     * @return The Major version
     */
    public static Short getMajorVersion() {
    	short majorVersion;
        
    	try {
    		// A value that is not a number, or that does not fit a short, gives -1 instead of an
    		// exception. The same rule applies to the minor, patch and fix pack getters.
    		majorVersion = Short.valueOf(getMajorVersionString());
    	} catch (NumberFormatException e) {
    		majorVersion = -1;
    	}
        
        return majorVersion;
    }

    /**
     * @return The minor version
     */
    public static String getMinorVersionString() {
        if (sMinorVersionString.length() == 0) {
	        String minorVersion = getProfileValue(PRODUCT, MINOR_VERSION);
	        
	        if (minorVersion.length() == 0)
	            sMinorVersionString = DEFAULT_MINOR_VERSION;
	        else
	            sMinorVersionString = minorVersion;
        }
        
        return sMinorVersionString;
    }

    /**
     * @return The minor version
     */
    public static Short getMinorVersion() {
    	short minorVersion;
        
    	try {
    		minorVersion = Short.valueOf(getMinorVersionString());
    	} catch (NumberFormatException e) {
    		minorVersion = -1;
    	}
        
        return minorVersion;
    }

    /**
     * @return The patch version
     */
    public static String getModifyVersionString() {
        if (sModifyVersionString.length() == 0) {
	        String modifyVersion = getProfileValue(PRODUCT, MODIFY_VERSION);
	        
	        if (modifyVersion.length() == 0)
	            sModifyVersionString = DEFAULT_MODIFY_VERSION;
	        else
	            sModifyVersionString = modifyVersion;
        }
        
        return sModifyVersionString;
    }

    /**
     * @return The patch version
     */
    public static Short getModifyVersion() {
    	short modifyVersion;
        
    	try {
    		modifyVersion = Short.valueOf(getModifyVersionString());
    	} catch (NumberFormatException e) {
    		modifyVersion = -1;
    	}
        
        return modifyVersion;
    }

    /**
     * @return The fix pack version
     */
    public static String getFixpackVersionString() {
        if (sFixpackVersionString.length() == 0) {
	        String fixpackVersion = getProfileValue(PRODUCT, FIXPACK_VERSION);
	        
	        if (fixpackVersion.length() == 0)
	            sFixpackVersionString = DEFAULT_FIXPACK_VERSION;
	        else
	            sFixpackVersionString = fixpackVersion;
        }
        
        return sFixpackVersionString;
    }

    /**
     * @return The fix pack version
     */
    public static Short getFixpackVersion() {
    	short fixpackVersion;
        
    	try {
    		fixpackVersion = Short.valueOf(getFixpackVersionString());
    	} catch (NumberFormatException e) {
    		fixpackVersion = -1;
    	}
        
        return fixpackVersion;
    }

    /**
     * @return The major and minor version numbers as a string: n(d+).n(d+)
     */
    public static String getMajorMinorVersionString() {
        if (sMajorMinorVersionString.length() == 0) {
	        StringBuffer majorMinorVersion = new StringBuffer(getMajorVersionString());
	        final String MAJOR_MINOR_SEPARATOR_CHAR = ".";
	        final String DEFAULT_MINOR_VERSION_CHAR = "0";
	        majorMinorVersion.append(MAJOR_MINOR_SEPARATOR_CHAR);
	        // The minor version is read from the profile again instead of through
	        // getMinorVersionString, with "0" as the fallback, so both give the same digits. Major
	        // "21" and no minor gives "21.0".
	        String minorVersion = getProfileValue(PRODUCT, MINOR_VERSION);
	        
	        if (minorVersion.length() == 0)
	            majorMinorVersion.append(DEFAULT_MINOR_VERSION_CHAR);
	        else
	            majorMinorVersion.append(minorVersion);
	        
	        sMajorMinorVersionString = majorMinorVersion.toString();
        }
        
        return sMajorMinorVersionString;
    }

    /**
     * @return The major and minor version numbers as a double
     */
    public static double getMajorMinorVersion() {
    	double majorMinorVersion;
        
    	try {
    		// A minor version such as "10" turns "21.10" into 21.1, the same double as "21.1", so
    		// this value cannot tell those two apart.
    		majorMinorVersion = Double.valueOf(getMajorMinorVersionString());
    	} catch (NumberFormatException e) {
    		majorMinorVersion = -1;
    	}
        
        return majorMinorVersion;
    }

    /**
     * @return The major, minor, patch, and fix pack version numbers as a string: n(d+).n(d+).n(d+).n(d+)
     */
    public static String getVersionString() {
        if (sVersionString.length() == 0) {
	        String version = getProfileValue(PRODUCT, VERSION);
	        
	        if (version.length() == 0) {
	            sVersionString = DEFAULT_VERSION;
	        } else {
	            sVersionString = version;
	        }
        }
        
        return sVersionString;
    }
    
    /**
     * @return a version string that is formatted for use in the command line start params
     */
    public static String getStartParamsVersionString() {
        if (sStartParamsVersionString.length() == 0) {
        	StringBuffer startParamsVersion = new StringBuffer();
        	// Reads the profile directly rather than through the cached getters, so a value set
        	// through setProductFile after those getters ran is still picked up here on the first
        	// call.
        	String majorVersionString = getProfileValue(PRODUCT, MAJOR_VERSION);
        	String minorVersionString = getProfileValue(PRODUCT, MINOR_VERSION);
        	String modifyVersionString = getProfileValue(PRODUCT, MODIFY_VERSION);
	        String fixpackVersionString = getProfileValue(PRODUCT, FIXPACK_VERSION);
	        
	        if (majorVersionString.length() == 0) {
	        	majorVersionString = DEFAULT_MAJOR_VERSION;
	        }
	        if (minorVersionString.length() == 0) {
	        	minorVersionString = DEFAULT_MINOR_VERSION;
	        }
	        if (modifyVersionString.length() == 0) {
	        	modifyVersionString = DEFAULT_MODIFY_VERSION;
	        }
	        if (fixpackVersionString.length() == 0) {
	        	fixpackVersionString = DEFAULT_FIXPACK_VERSION;
	        }

	        // Each part is zero-padded to at least two digits and concatenated, so major 21, minor
	        // 0, patch 0, fix pack 0 gives "21000000". A part of 100 or more yields three digits
	        // and shifts the rest; a non-numeric part throws NumberFormatException, and the cache
	        // stays empty so the next call retries.
	        startParamsVersion.append(String.format("%02d", Integer.parseInt(majorVersionString)));
	        startParamsVersion.append(String.format("%02d", Integer.parseInt(minorVersionString)));
	        startParamsVersion.append(String.format("%02d", Integer.parseInt(modifyVersionString)));
	        startParamsVersion.append(String.format("%02d", Integer.parseInt(fixpackVersionString)));
	        sStartParamsVersionString = startParamsVersion.toString();
        }

        return sStartParamsVersionString;
    }
    
    /**
     * @return The default server port number for the backend as an int
     */
    public static int getDefaultServerPort() {
        if (sDefaultServerPortString.length() == 0) {
        	final String DEFAULT_DEFAULT_SERVER_PORT = "30";
        	StringBuffer defaultServerPort = new StringBuffer(DEFAULT_DEFAULT_SERVER_PORT);
        	String majorVersionString = getProfileValue(PRODUCT, MAJOR_VERSION);
	        
	        if (majorVersionString.length() == 0) {
	        	majorVersionString = DEFAULT_MAJOR_VERSION;
	        }

	        // The port is "30" followed by the two-digit major version, so major 21 gives 3021 and
	        // major 5 gives 3005. A non-numeric major version throws NumberFormatException from
	        // this method.
	        defaultServerPort.append(String.format("%02d", Integer.parseInt(majorVersionString)));
	   
	        sDefaultServerPortString = defaultServerPort.toString();
        }

        // Parsed again on every call; only the string form is cached.
        return Integer.parseInt(sDefaultServerPortString);
    }
    
    /**
     * @return The product National Language Version (NLV) tag
     */
    public static String getNLVTag() {
        if (sNLVTag.length() == 0) {
        	String nlvTag = getProfileValue(LANGUAGE, PRODUCT_LANGUAGE);
        	
        	if (nlvTag.length() == 0) {
        		sNLVTag = "en"; // English
        	} else {
        		sNLVTag = nlvTag;
        	}
        }
        
        return sNLVTag;
    }

    /**
     * @return The product National Language Version (NLV) Locale
     */
    public static Locale getNLVLocale() {
		String language;
		String country ="";
		String nlv = getNLVTag(); // e.g., "en_US"
		// Only the first underscore splits the tag, so "zh_TW" becomes language "zh" and country
		// "TW". A tag with no underscore uses an empty country.
		int breakAt = nlv.indexOf('_');
		Locale nlvLocale;

		// If nlv contains "_", extract the language and its countries 			
		if (breakAt > -1){
			// separates the part after "_" which represents the country
			language = nlv.substring(0, breakAt);
			country = nlv.substring(breakAt + 1);
		} else {
			language = nlv;
		} 			
		try {
			// Find Locale that corresponds to the Language and Country specified 
			nlvLocale = new Locale(language, country);
		} catch (Exception e) {
			e.printStackTrace();
			nlvLocale = Locale.ENGLISH;
		}

		return nlvLocale;
    }

	/*
	 * Product description in installed language; the NLV tag if missing
	 * */
	public static String getProdDescript() {
		// When no description is set, the NLV tag is cached in its place, so the description is
		// read from the file only once.
		if (sProductDescriptionString.length() == 0) {
			String description = getProfileValue(PRODUCT, PRODUCT_DESCRIPTION);
			if (description.length() == 0) {
				sProductDescriptionString = getNLVTag();
			} else {
				sProductDescriptionString = description;
			}
		}

		return sProductDescriptionString;
	}
	
	/**
	 * @return A description of the licensed option, including eval or skus
	 */
	public static String getLicenseDescription() {	
		// An empty LicenseDescription stays uncached and is read from the file on every call.
		if (sLicenseDescriptionString.length() == 0) {
			sLicenseDescriptionString = getProfileValue(PRODUCT, LICENSE_DESCRIPTION);
		}
			
		return sLicenseDescriptionString;
	}

	/**
	 * Creates the product's build date as reported by the "Build-time-stamp"
	 * in the Manifest of the client JAR\@SystemLocale formatted Date.
	 * @return The product's build date.
	 */
	public static String getProductBuildDate() {
		Calendar cal = DateFormat.getDateInstance().getCalendar(); // Today
		try {	
			String statisticsHomeDir = System.getProperty("statistics.home");
			String manifestFilename = statisticsHomeDir + File.separatorChar + JAR_NAME;
			File file = new File(manifestFilename);	
			JarFile jarFile = new JarFile(file);
			Manifest m = jarFile.getManifest();
			Attributes props = m.getMainAttributes();
			String timeStamp = props.getValue(TIME_STAMP);
			// Expects the timestamp to begin with yyyy?MM?dd, with a separator at index 4 and
			// index 7. A missing manifest or attribute falls back to today's date below; a shorter
			// value or non-digits throws an unchecked exception that the handler does not catch.
			String millenCent = timeStamp.substring(0, 4);
			String month = timeStamp.substring(5, 7);
			String day = timeStamp.substring(8, 10);
			
			// Calendar months are zero-based, so month "03" becomes 2. Only year, month and day
			// are set; the time of day stays as it was when the calendar was created.
			cal.set(Integer.parseInt(millenCent), Integer.parseInt(month) - 1, Integer.parseInt(day));			
			return DateFormat.getDateInstance().format(cal.getTime());
		} catch (IOException | NullPointerException e) {
			// When the jar cannot be read or has no timestamp, today's date is returned instead, formatted in the
			// system locale rather than the default locale used above.
			Date d = cal.getTime(); // Today
			return DateFormat.getDateInstance(DateFormat.MEDIUM, ComponentState.getSystemLocale())
					.format(d); // Today								
		} 
	}

    /**
     * @return Specific host name or IP address of the license server.
     */
	public static String getLicenseDaemonHostName() {
		// A null check is used here instead of the empty-string test used elsewhere, so an empty
		// DaemonHost is cached too and the file is read only once.
		if (sLicenseDaemonHostName == null) {
		    sLicenseDaemonHostName = getProfileValue(PRODUCT, DAEMON_HOST).trim();
		}
		
		// On macOS the name is resolved to an IP address on every call and written back over the
		// cached value, so later calls resolve an address that is already numeric. "no-net" is
		// never resolved. If resolution fails, the unresolved name is kept.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC && !sLicenseDaemonHostName.contentEquals("no-net")) {
			try {
				InetAddress addr = InetAddress.getByName(sLicenseDaemonHostName);
				sLicenseDaemonHostName = addr.getHostAddress();
			}
			catch(UnknownHostException e) {
				e.printStackTrace();
			}
		}
		
		return sLicenseDaemonHostName;
	}
	
	/**
	 * @return The preferences root
	 */
	public static String getPreferencesRoot() {
        if (sRootString.length() == 0) {
	        String preferencesRoot = getProfileValue(PRODUCT, PREFERENCESROOT);

	        if (preferencesRoot.length() == 0) {
	            sRootString = getFallbackPreferencesRoot();
	        } else {
	            sRootString = preferencesRoot;
	        }
        }

        return sRootString;
    }

    /**
     *  Returns true if this is executing in the context of a student version product.
     * @return True if this is executing in the context of a student version product, false otherwise.
     */
    public static boolean isStudentVersion() {
        return getFeatureCode() == FeatureCode.STUDENT_VERSION;
    }
    
	/**
	 * To determine if the client is running a model of SPSS Statistics Developer, which is also known as the statsLite client
	 * @return  True if this is executing in the context of a StatsLite (Statistics Developer) product. False otherwise.
	 */
    public static boolean isStatsLiteVersion() {
    	// Returns false before any licence check when the client runs as server admin, as the
    	// statistics portal, for an external caller, or as a student version. The order matters:
    	// isStudentVersion calls getFeatureCode, which reads the product file.
    	boolean isDeveloperVersion = false;

		if (DataServerProxy.isServerAdmin() || DataServerProxy.isStatisticsPortal()) {
			TraceSettings.trace1("VersionInfo M1: DataServerProxy.isServerAdmin()==true triggered developer==false", 32);
			return isDeveloperVersion;
		}
		if (CommandLine.isExternalCaller()) {
			return false;
		}

		if (isStudentVersion()) {
			TraceSettings.trace1("VersionInfo M2: isStudentVersion()==true triggered developer==false", 32);
			return isDeveloperVersion;
		}

		// Developer means BASE is valid or expired while no other option except INVALID is valid
		// or expired. Any other licensed option therefore makes this false.
		if ((LicenseManager.getLicenseManager().getStatus(LicenseOption.BASE) == LicenseManager.Status.VALID) || (LicenseManager.getLicenseManager().getStatus(LicenseOption.BASE) == LicenseManager.Status.EXPIRED)){
			isDeveloperVersion=true;

			for (LicenseOption lo : LicenseOption.values()) {
				if (lo != LicenseOption.BASE && lo!= LicenseOption.INVALID) {
					LicenseManager.Status status = LicenseManager.getLicenseManager().getStatus(lo);
					if (status == LicenseManager.Status.VALID || status == LicenseManager.Status.EXPIRED)
					{
						isDeveloperVersion=false;
						TraceSettings.trace1("VersionInfo M3: Option that triggered developer==false " + lo.name(), 32);
						break;}
				}       
			}
		} else TraceSettings.trace1("VersionInfo M4: LicenseOption.BASE " + LicenseManager.getLicenseManager().getStatus(LicenseOption.BASE).name() + " triggered developer==false", 32);

		TraceSettings.trace1("VersionInfo M5: Developer? " + isDeveloperVersion, 32);
		return isDeveloperVersion;
		
    }
	
	/*
	 * To determine if the client is running a model of SPSS Statistics Smart Reader
	 * @return  True if this is executing in the context of a Smart Reader product. False otherwise.
	 */

	public static boolean isSmartReader() {
		return getFeatureCode() == FeatureCode.SMARTREADER;
	}

    /**
     * Gets the value to write to SPSS files representing the software version number for back compatibility.
     */
    public static String getOutputFileVersionNumber() {
    	// An empty string counts as unset, so setting "" brings back the major-version fallback.
    	if (sOutputSaveVersion.length()==0)
    		return getMajorVersionString();
    	else
    		return sOutputSaveVersion;
    }
    
    /**
     * Sets the value to write to SPSS files representing the software version number.
     * When not set, the major version is used.
     */
    public static void setOutputFileVersionNumber(String outputVersion) {
		VersionInfo.sOutputSaveVersion = outputVersion;
    }    
    
    public static boolean allowPES() {
		return LicenseManager.getLicenseManager().getStatus(LicenseOption.BASE) == LicenseManager.Status.VALID
			&& !isStudentVersion();
    }
    
    public static boolean allowMultipleImputation() {
        return LicenseManager.getLicenseManager().getStatus(LicenseOption.MISSING_VALUES) == LicenseManager.Status.VALID
        	&& !isStudentVersion() && !isSmartReader();
    }
    public static boolean allowBootstrapping() {
        return LicenseManager.getLicenseManager().getStatus(LicenseOption.BOOTSTRAPPING) == LicenseManager.Status.VALID
        	&& !isStudentVersion() && !isSmartReader();
    }
    public static boolean allowSyntax() {
        return !isStudentVersion()&&!isSmartReader();
    }
    public static boolean allowScripting() {
        return !isStudentVersion()&&!isSmartReader();
    }
    public static boolean allowRemoteServer() {
        return !isStudentVersion()&&!isSmartReader();
    }
    public static boolean allowProductionMode() {
        return !isStudentVersion()&&!isSmartReader();
    }
	public static boolean allowDialogBuilder() {
		return !isStudentVersion()&&!isSmartReader();
	}
    
    public static long getCaseLimit() {
    	return LicenseManager.getLicenseManager().getCaseLimit(); 
    }
    public static long getVariableLimit() {
    	return LicenseManager.getLicenseManager().getVariableLimit(); 
    }
    

	/**
	 * Allows for setting the spssprod.inf file.
	 */
    public static void setProductFile(String productFile) {
   		// Only the file name changes. It is still resolved against statistics.home, and values
   		// that were already cached are not reloaded.
   		SPSSPROD_INF = productFile;
    }
    
    /**
     * Factory method for loading an IniHandler for the product file located at $statistics.home.
     *         
     * @return Handler for spssprod.inf data, or null if the file does not exist
     */
    private static IniHandler getSpssProdReader() {
        // Built again and the file loaded again on every lookup; only the getters above cache
        // their results. If statistics.home is unset, the path starts with "null".
        IniHandler prodReader = null;

            StringBuffer spssProdIniFilename = 
            	new StringBuffer(System.getProperty("statistics.home"));

            spssProdIniFilename.append(File.separatorChar).append(SPSSPROD_INF);

            if (new File(spssProdIniFilename.toString()).exists()) {
                prodReader = IniHandler.loadIniFile(spssProdIniFilename.toString(), true, "UTF-8");
            }

        return prodReader;
    }
    
    private static String getProfileValue(String propertySection, 
            String propertyKey) 
    {
            String propertyValue = "";

            // Prepare for reading the properties file
            IniHandler productReader = getSpssProdReader();
            LinkedList<String> valueList;

            if (productReader != null) {
                // Read the property value for this product and assign it if present
                valueList = productReader.getPrivateProfileString(propertySection, propertyKey);

                // When a key appears more than once, only the first value is used. A missing file,
                // section or key gives "", which every getter treats as "use the default".
                if (valueList != null && !valueList.isEmpty())
                    propertyValue = valueList.getFirst();

            }

            return propertyValue;
    }
}
