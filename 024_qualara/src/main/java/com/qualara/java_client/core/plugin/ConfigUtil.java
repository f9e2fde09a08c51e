/*
 * Works out where the Python 2, Python 3 and R plugin runtimes live and reads their settings from
 * two places: an INI file in the application home and per-user Preferences nodes. Preference node
 * paths get a suffix that depends on the UI flavor or release name. The application home is read
 * once from the "application.home" system property and cached, and the INI file is loaded on the
 * first INI lookup and reused after that. Runtime config classes call these static helpers, and
 * main lets an outside caller print a runtime's home.
 */
package com.qualara.java_client.core.plugin;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.IniHandler;

import java.io.File;
import java.util.LinkedList;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class ConfigUtil {
    /***
     * The external R/Python/Python3 entry point.
     * @param args "R" / "Python" / "Python3" */
    public static void main( String[] args ) {
        // Each branch prints one line: the runtime home, or "internal". For Python3 and R, a
        // Windows statistics-server build always prints the home path even when the runtime is not
        // external, while Python 2 has no such override. A missing or unknown argument prints
        // nothing.
        if( args.length > 0 && args[ 0 ].equals( "Python" ) ) {
            Python2Config pc = new Python2Config();
            if( pc.isExternalRuntime() )
                System.out.println( pc.getRuntimeHome() );
            else
                System.out.println( "internal" );
        } else if( args.length > 0 && args[ 0 ].equals( "Python3" ) ) {
            Python3Config pc = new Python3Config();
            if( pc.isExternalRuntime() || isWinStatisticsServer() )
                System.out.println( pc.getRuntimeHome() );
            else
                System.out.println( "internal" );
        } else if( args.length > 0 && args[ 0 ].equals( "R" ) ) {
            RPluginCfg pc = new RPluginCfg();
            if( pc.isExternalRuntime() || isWinStatisticsServer() )
                System.out.println( pc.getRuntimeHome() );
            else
                System.out.println( "internal" );
        }
    }

    /**
     * Derives the base directory of the bundled runtimes from the application home. On Mac without
     * the React UI it goes up three levels and appends Resources, so "/a/b/c/d" becomes
     * "/a/Resources". On Mac with the React UI, and on other non-Windows systems, it is the
     * parent, so "/a/b/c/d" becomes "/a/b/c".
     */
    public static String getInternalRuntimeBaseDirPath() {
        String path = "";

        String appPath = getApplicationHome();
        File appFile = new File( appPath );

        switch( OSInfo.getOSType() ) {
            case MAC: {
                if ( ! VersionInfo.IsApplicationReactUI()) {
                    File contentsDir = appFile.getParentFile();
                    File microsoftSSdkFile = contentsDir.getParentFile();
                    path = microsoftSSdkFile.getParent();
                    if ( ! path.endsWith( File.separator ) )
                        path += File.separator;
                    path += "Resources";
                } else {
                    File macOSDir = appFile;
                    path = macOSDir.getParent();
                }

            }
            break;

            case WIN:
                // Windows returns the application home itself.
                path = appPath;   //  We don't have a distinction between Resources and helper binaries like Java/Python/R on Windows. It's all in the same directory.

                break;

            default:
            {
                path = appFile.getParent();   //  Elsewhere, it's the parent directory of the application home.
            }
            break;
        }

        return path;
    }

    /**
     * Appends the suffix with no separator, so the caller's rootNode must end in "/" to get a
     * child node. For example, "/x/" with the React UI gives "/x/SubscriptionEA.0".
     */
    public static String getPreferencesNodePath( String rootNode ) {
        String path = rootNode;
        if ( VersionInfo.IsApplicationReactUI()) {
            path += REACT_VERSION_STRING;
        } else {
            path += VersionInfo.getOneReleaseName();
        }

        return path;
    }
    
    static final String REACT_VERSION_STRING = "SubscriptionEA.0";

    /**
     * Returns the first value stored under section and key, or "" when the handler returns null.
     */
    public static String getInfoFromINI(String section, String key){
        String info = "";

        String file = getDXIniFilePath();
        // The handler is loaded only once and kept in a static field, so later edits to the INI
        // file are not seen in this process.
        if (dxIniHandler == null){
            dxIniHandler = IniHandler.loadIniFile(file, true, INI_CHARSET);
        }

        LinkedList<String> ret = dxIniHandler.getPrivateProfileString(section, key);
        if ( ret != null ){
            info = ret.getFirst();
        }

        return info;
    }

    /**
     * Checks nodeExists before calling node(), because node() would create a missing node just to
     * read it. Returns "" when the node or key is absent or the backing store fails.
     */
    public static String getInfoFromPref( String subPath, String key ) {
        String info = "";
        try {
            String path = getPreferencesNodePath(subPath);

            if ( Preferences.userRoot().nodeExists( path ) ) {
                Preferences prefs = Preferences.userRoot().node( path );
                info = prefs.get( key, info );
            }
        } catch( java.util.prefs.BackingStoreException e ) {
            e.printStackTrace();
        }

        return info;
    }

    /**
     * Follows the same lookup rules as getInfoFromPref, but returns false for a missing node, a
     * missing key or a backing store failure.
     */
    public static boolean isExternalRuntime( String subPath, String key ) {
        boolean external = false;
        String path = getPreferencesNodePath(subPath);

        try {
            if ( Preferences.userRoot().nodeExists( path ) ) {
                Preferences prefs = Preferences.userRoot().node( path );
                external = prefs.getBoolean( key, false );
            }
        } catch( java.util.prefs.BackingStoreException e ) {
            e.printStackTrace();
        }

        return external;
    }

    /**
     * True only when the OS is Windows and the feature code is STATISTICS_SERVER.
     */
    private static boolean isWinStatisticsServer() {
        boolean isWinStatisticsServer = false;

        if( ( OSInfo.getOSType() == OSInfo.OSType.WIN )  &&
            ( VersionInfo.getFeatureCode() == VersionInfo.FeatureCode.STATISTICS_SERVER ) )
            isWinStatisticsServer = true;

        return isWinStatisticsServer;
    }

    //to save performance,avoid calling System.getProperty() everytime
    private static String getApplicationHome(){
        if (applicationHomePath == null)
            applicationHomePath = System.getProperty(APPLICATION_HOME);
        
        return applicationHomePath;
    }
    
    /**
     * Adds a separator only when one is missing, so "/opt/app" and "/opt/app/" both become
     * "/opt/app/spssdxcfg.ini".
     */
    private static String getDXIniFilePath(){
        String appHome = getApplicationHome();
        if ( ! appHome.endsWith( File.separator ) )
            appHome += File.separator;

        return appHome + SPSS_DX_CONFIG_FILE_NAME;
    }

    private static String applicationHomePath = null;
    private static IniHandler dxIniHandler = null;
    private static final String APPLICATION_HOME = "application.home";
    private static final String SPSS_DX_CONFIG_FILE_NAME = "spssdxcfg.ini";
    private static final String INI_CHARSET = "UTF-8";


    /**
     * Pairs each runtime with the lowercase name returned by getRuntimeName.
     */
    enum PluginRuntimeName {
        PYTHON2( "python2" ),
        PYTHON3( "python3" ),
        R( "r" );

        private final String runtimeName;
        PluginRuntimeName(String name) {
            runtimeName = name;
        }
        String getRuntimeName() {
            return runtimeName;
        }
    }
}
