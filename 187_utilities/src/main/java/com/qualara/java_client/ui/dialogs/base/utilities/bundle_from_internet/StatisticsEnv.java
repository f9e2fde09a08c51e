/*
 * Finds out, once per process, what the installation offers: it reads spssdxcfg.ini from the
 * directory in the application.home system property for the R home and a numbered list of
 * extension server URLs, checks that directory for pythoncfg.jar, and reads the major version. All
 * detection runs in the private constructor, reached through getStatisticsEnv, which builds the
 * single instance on first call and caches it. The getters only return the stored results, so
 * later changes to those files are not seen.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_from_internet;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.uitools.util.IniHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

public class StatisticsEnv {
	
	private boolean mIsPythonEssentialInstalled = false;
	private boolean mIsREssentialInstalled = false;
	private boolean mIsJavaEssentialsInstalled=true;
	
	private int mStatisticsMajorVersion= 22;
	
	private static StatisticsEnv mInstance = null;
	private ArrayList<String> mExtensionServerUrls = new ArrayList<String>();
	
    // ini file definitions: spssdxcfg.ini
    private static final String INI_EXTENSION_SECTION_NAME = "EXTENSION";
    private static final String INI_EXTENSION_SERVER_URL_PRIFIX = "EXTENSION_SERVER_URL_";
	
    private static final String INI_DX_CONFIG_NAME    = "spssdxcfg.ini";
    private static final String INI_R_SECTION_NAME    = "R";
    private static final String INI_R_HOME_KEY        = "HOME";
    private static final String SPSS_HOME             = "application.home";
    
    // Python Support jar file name //
    private static final String PYTHON_JAR_FILE_NAME = "pythoncfg.jar";
    
    public static StatisticsEnv getStatisticsEnv() {
    	if (mInstance == null) {
    		mInstance = new StatisticsEnv();
    	}
    	return mInstance;
    }

    private StatisticsEnv() {
	    // check if R is installed //	    
	    IniHandler spssreader = getSpssReaderFromSpssHomeDir(INI_DX_CONFIG_NAME);
	    final String rProfileValue = getProfileValue(spssreader, INI_R_SECTION_NAME, INI_R_HOME_KEY);
	    // An empty value means the ini file is absent, the R section or HOME key is missing, or
	    // its first value is empty; any non-empty HOME counts as installed without the path being
	    // checked.
	    if (!rProfileValue.isEmpty()) {
	        // R is installed //
	    	mIsREssentialInstalled=true;
	    }
	    mIsPythonEssentialInstalled = checkPythonInstalled();
	    // Integer.parseInt throws NumberFormatException if the version string is not a plain
	    // integer, which aborts construction.
	    mStatisticsMajorVersion = Integer.parseInt(VersionInfo.getMajorVersionString());
	    // Keys are read as EXTENSION_SERVER_URL_1, _2 and so on, stopping at the first missing or
	    // empty one, so a gap ends the list; e.g. _1=a, _2=a, _3 absent gives [a], since the
	    // duplicate is skipped but the counter still advances.
	    int serverCnt=1;
	    while (true) {
	    	String value = getProfileValue(spssreader, INI_EXTENSION_SECTION_NAME, INI_EXTENSION_SERVER_URL_PRIFIX+serverCnt);
	    	if (value != null && !value.isEmpty()) {
	    		if (!mExtensionServerUrls.contains(value)) {
	    		   mExtensionServerUrls.add(value);
	    		}
	    		++serverCnt;
	    	} else {
	    		break;
	    	}
	    }
    }    
    /**
     * Check Python support
     */
    private boolean checkPythonInstalled() {
       boolean pythonSupport = false;
       StringBuffer filepath = new StringBuffer(System.getProperty(SPSS_HOME));
       filepath.append(File.separator).append(PYTHON_JAR_FILE_NAME);
       // Only the jar's presence in the home directory is checked, not its contents.
       if ((new File(filepath.toString())).exists() == true) {
    	   pythonSupport = true;
       }
       return pythonSupport;
    }
    
    /**
     * Get <code>IniHandler</code> object from spssdxcfg.ini file in SPSS Home directory
     * @param spssdxcfgFileName spssdxcfg.ini
     * @return <code>IniHandler</code> object for spssdxcfg.ini or null if the file does not exist
     */
    private IniHandler getSpssReaderFromSpssHomeDir(String spssdxcfgFileName) {
        IniHandler spssFile = null;
        // application.home must be set, because StringBuffer throws NullPointerException when
        // given the null that getProperty returns for an unset property.
        StringBuffer filepath = new StringBuffer(System.getProperty(SPSS_HOME));
        filepath.append(File.separatorChar).append(spssdxcfgFileName);
        if ((new File(filepath.toString())).exists() == true) {
            spssFile = IniHandler.loadIniFile(filepath.toString(), true, "UTF-8");
        }
        return spssFile;
    }
    
    /**
     * Get ini profile value
     * @param spssreader
     * @param section
     * @param key
     * @return String profile value
     */
    private String getProfileValue(IniHandler spssreader, String section, String key) {
        String value = "";
        if (spssreader != null) {
            LinkedList<String> valuelist = spssreader.getPrivateProfileString(section, key);
            // Only the first value of a repeated key is used; a null reader, an absent key or an
            // empty value list all yield "", so callers never get null.
            value = (valuelist != null && !valuelist.isEmpty()) ? valuelist.getFirst() : "";
        }
        return value;
    }
	
    public boolean isPythonPluginInstalled() {
    	return this.mIsPythonEssentialInstalled;
    }

    public boolean isRPluginInstalled() {
    	return this.mIsREssentialInstalled;
    }
    
    /**
     * The field starts true and nothing in this class changes it.
     */
    public boolean isJavaPlugInInstalled() {
    	return this.mIsJavaEssentialsInstalled;
    }
    
    public int getStatsMajorVersion() {
    	return this.mStatisticsMajorVersion;
    }
    
    public ArrayList<String> getDownloadExtensionServerUrls() {
    	// The shallow copy lets callers change the returned list without altering the cached URLs.
    	return (ArrayList<String>)(this.mExtensionServerUrls.clone());
    }
}
