/*
 * Collects facts about the running installation once, in the constructor of a lazily created
 * shared instance: whether the Python and R plugins are present, the major version, and the
 * ordered extension server URLs read from an ini file in the application home directory. Later
 * calls only read these cached values. The Java plugin flag keeps its initial true, since nothing
 * here reassigns it. The ini lookups go through two helpers that turn a missing file or key into
 * an empty string.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_from_internet;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.uitools.util.IniHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class StatisticsEnv
{

    private boolean mIsPythonEssentialInstalled = false;
    private boolean mIsREssentialInstalled = false;
    private boolean mIsJavaEssentialsInstalled = true;

    /**
     * Replaced in the constructor by the parsed major version string.
     */
    private int mStatisticsMajorVersion = 22;

    private static StatisticsEnv mInstance = null;
    
    private ArrayList<String> mExtensionServerUrls = new ArrayList<String>();
       
    public static StatisticsEnv getStatisticsEnv()
    {
        if (mInstance == null)
        {
            mInstance = new StatisticsEnv();
        }
        return mInstance;
    }
    
    private StatisticsEnv()
    {

        mIsREssentialInstalled = checkRInstalled();
        mIsPythonEssentialInstalled = checkPythonInstalled();
        mStatisticsMajorVersion = Integer.parseInt(VersionInfo
                .getMajorVersionString());
        
        // Reads EXTENSION_SERVER_URL_1, _2 and so on from the EXTENSION section until a key is
        // missing or empty, so with keys _1 and _3 only _1 is read. A repeated URL is kept once,
        // at its first position.
        int sequnece = 1;
       
        IniHandler spssIniHandler = getSpssReaderFromSpssHomeDir("spssdxcfg.ini");       
        
        while(true){        
            
            String serverUrl = getProfileValue(spssIniHandler, "EXTENSION", "EXTENSION_SERVER_URL_"+ sequnece);
            
            if(serverUrl == null || serverUrl.isEmpty()){    
                break;
            }
            
            if(!mExtensionServerUrls.contains(serverUrl)){
                mExtensionServerUrls.add(serverUrl);
            }           
            
            sequnece++;                
            
        }
 
    }

    /**
     * True when pythoncfg.jar exists directly in the directory named by the application.home
     * system property.
     */
    private boolean checkPythonInstalled()
    {
        boolean hasPython = false;

        StringBuffer sb = new StringBuffer(System.getProperty("application.home"));
        sb.append(File.separator).append("pythoncfg.jar");

        File f = new File(sb.toString());
        if (f.exists())
        {
            hasPython = true;
        }

        return hasPython;
    }

    /**
     * R counts as installed when the ini file's R section has a HOME value. If it has none, a user
     * preferences node named after the major.minor version is checked for an r_path that is an
     * existing directory. A preferences read failure is printed and leaves the result false.
     */
    private boolean checkRInstalled()
    {
        String homeDir = "";
        boolean hasR = false;

        IniHandler spssReader = getSpssReaderFromSpssHomeDir("spssdxcfg.ini");

        homeDir = getProfileValue(spssReader, "R", "HOME");

        if (homeDir.isEmpty())
        {
            String stringVersion = VersionInfo.getMajorMinorVersionString();
            String registryVersionKey = "/com/ibm/SPSS/externalr/" + stringVersion;
            try
            {
                if (Preferences.userRoot().nodeExists(registryVersionKey))
                {
                    String getPath = Preferences.userRoot()
                            .node(registryVersionKey).get("r_path",
                                    homeDir);
                    if (getPath != null)
                    {
                        if (getPath.length() > 0)
                        {

                            File f = new File(getPath);
                            if (f.exists() && f.isDirectory())
                            {
                                homeDir = getPath;
                            }
                        }
                    }
                }
            }
            catch (BackingStoreException e)
            {
                e.printStackTrace();
            }
        }

        if (!homeDir.isEmpty())
        {
            hasR = true;
        }

        return hasR;
    }

    /**
     * Returns null when the file does not exist, which getProfileValue treats as having no values.
     */
    private IniHandler getSpssReaderFromSpssHomeDir(String inIniFileName)
    {
        IniHandler rtIniHandler = null;
        StringBuffer sbIniFileLocation = new StringBuffer(
                System.getProperty(SPSS_HOME));
        sbIniFileLocation.append(File.separatorChar).append(inIniFileName);
        File fiIni = new File(sbIniFileLocation.toString());
        if (fiIni.exists())
        {
            rtIniHandler = IniHandler.loadIniFile(sbIniFileLocation.toString(),
                    true, "UTF-8");
        }
        return rtIniHandler;
    }

    private static final String INI_EXTENSION_SECTION_NAME = "EXTENSION";
    // the appended number gives the order of the server urls
    private static final String INI_EXTENSION_SERVER_URL_PRIFIX = "EXTENSION_SERVER_URL_";
    private static final String INI_DX_CONFIG_NAME = "spssdxcfg.ini";
    private static final String INI_R_SECTION_NAME = "R";
    private static final String INI_R_HOME_KEY = "HOME";
   
    /**
     * Returns the first value for the key, or an empty string when the reader is null or the key
     * has no values.
     */
    private String getProfileValue(IniHandler inReader,
            String inSectionName, String inKey)
    {

        String rtProfile = "";

        if (inReader != null)
        {
            LinkedList<String> values = inReader.getPrivateProfileString(
                    inSectionName, inKey);
            if (values != null && !values.isEmpty())
            {
                rtProfile = values.getFirst();
            }
        }
        return rtProfile;
    }

    private static final String SPSS_HOME = "application.home";
   
    private static final String PYTHON_JAR_FILE_NAME = "pythoncfg.jar";

    public boolean isPythonPluginInstalled()
    {
        return mIsPythonEssentialInstalled;
    }

    public boolean isRPluginInstalled()
    {
        return mIsREssentialInstalled;
    }

    public boolean isJavaPlugInInstalled()
    {
        return mIsJavaEssentialsInstalled;
    }

    public int getStatsMajorVersion()
    {
        return mStatisticsMajorVersion;
    }

    /**
     * Returns a copy, so callers cannot change the cached list.
     */
    public ArrayList<String> getDownloadExtensionServerUrls()
    {
       return (ArrayList<String>) mExtensionServerUrls.clone();
    }

}
