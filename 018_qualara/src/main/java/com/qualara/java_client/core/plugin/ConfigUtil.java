/*
 * Finds where the Python 2, Python 3 and R plug-in runtimes live and reads their settings from two
 * sources: an INI file in the application home directory and the Java user Preferences tree. The
 * runtime config classes call getInfoFromINI, getInfoFromPref and isExternalRuntime with their own
 * section, node and key names, and build their node paths through getPreferencesNodePath. The
 * application home path and the loaded INI handler are kept in static fields, so each is worked
 * out once per process and then shared by every caller.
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
    private static final String APPLICATION_HOME = "application.home";

    private static final String SPSS_DX_CONFIG_FILE_NAME = "spssdxcfg.ini";

    /**
     * Appended to a Preferences base path in place of the release name when the React UI is
     * active.
     */
    static final String REACT_VERSION_STRING = "SubscriptionEA.0";

    /**
     * Pairs each plug-in runtime with its lowercase name, read through getRuntimeName.
     */
    enum PluginRuntimeName {
        PYTHON2("python2"),
        PYTHON3("python3"),
        R("r");

        private final String runtimeName;

        PluginRuntimeName(String value) {
            runtimeName = value;
        }

        String getRuntimeName() {
            return runtimeName;
        }
    }

    /**
     * Null until getApplicationHome first fills it in.
     */
    private static String applicationHomePath = null;
    /**
     * Loaded on the first getInfoFromINI call and reused afterwards, so edits to the INI file are
     * not reread by a running process.
     */
    private static IniHandler dxIniHandler = null;
    private static final String INI_CHARSET = "UTF-8";

    /**
     * With a first argument of "Python", "Python3" or "R", prints the runtime home when the
     * runtime is external and "internal" otherwise; no argument or any other argument prints
     * nothing. For Python3 and R, a Windows statistics-server feature code also prints the home,
     * which for an internal runtime is the bundled directory under the base path.
     */
    public static void main(String[] args) {
        if (args.length > 0 && args[0].equals("Python")) {
            Python2Config config = new Python2Config();

            if (config.isExternalRuntime())
                System.out.println(config.getRuntimeHome());
            else
                System.out.println("internal");
        } else if (args.length > 0 && args[0].equals("Python3")) {
            Python3Config config = new Python3Config();

            if (config.isExternalRuntime() || isWinStatisticsServer())
                System.out.println(config.getRuntimeHome());
            else
                System.out.println("internal");
        } else if (args.length > 0 && args[0].equals("R")) {
            RPluginCfg cfg = new RPluginCfg();

            if (cfg.isExternalRuntime() || isWinStatisticsServer())
                System.out.println(cfg.getRuntimeHome());
            else
                System.out.println("internal");
        }
    }

    /**
     * Windows uses the application home as is; Linux-style systems and Mac with the React UI use
     * its parent; other Mac builds go three levels up and add "Resources", so "/a/b/c/bin" becomes
     * "/a/Resources".
     */
    public static String getInternalRuntimeBaseDirPath() {

        // --- Get application home path ---
        String userAppHome = getApplicationHome();
        File file = new File(userAppHome);

        String internalRuntimeBaseDirPath;
        switch (OSInfo.getOSType()) {
        case MAC:
            if (VersionInfo.IsApplicationReactUI()) {
                internalRuntimeBaseDirPath = file.getParent();
            } else {
                String fPath = file.getParentFile().getParentFile().getParent();

                // java.io.File parents end in a separator only at a root such as "/", so this
                // check prevents a doubled separator there.
                if (!fPath.endsWith(File.separator))
                    fPath += File.separator;

                internalRuntimeBaseDirPath = fPath + "Resources";
            }
            break;
        case WIN:
            internalRuntimeBaseDirPath = userAppHome;
            break;
        default:
            internalRuntimeBaseDirPath = file.getParent();
            break;
        }

        return internalRuntimeBaseDirPath;
    }

    /**
     * A base of "/x/" becomes "/x/SubscriptionEA.0" under the React UI, or "/x/" plus the release
     * name otherwise.
     */
    public static String getPreferencesNodePath(String basePath) {
        String path = basePath;
        if (VersionInfo.IsApplicationReactUI()) {
            path += REACT_VERSION_STRING;
        } else {
            path += VersionInfo.getOneReleaseName();
        }
        return path;
    }

    /**
     * Returns the first value stored for the key in the section, or "" when the key is absent.
     */
    public static String getInfoFromINI(String section, String key) {
        String ret = "";
        String filePath = getDXIniFilePath();
        if (null == dxIniHandler) {
            dxIniHandler = IniHandler.loadIniFile(filePath, true, INI_CHARSET);
        }
        LinkedList<String> value = dxIniHandler.getPrivateProfileString(section, key);
        if (null != value) {
            ret = value.getFirst();
        }
        return ret;
    }

    /**
     * Checking nodeExists first keeps the read from creating the node, since Preferences.node
     * creates missing nodes; a missing node, a missing key or a backing-store failure all give "".
     */
    public static String getInfoFromPref(String nodePath, String key) {
        String ret = "";
        try {
            if (Preferences.userRoot().nodeExists(nodePath)) {
                Preferences prefs = Preferences.userRoot().node(nodePath);
                ret = prefs.get(key, ret);
            }
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Same lookup as getInfoFromPref, but yields false whenever the node, the key or the backing
     * store is unavailable.
     */
    public static boolean isExternalRuntime(String nodePath, String key) {
        boolean ret = false;
        try {
            if (Preferences.userRoot().nodeExists(nodePath)) {
                Preferences prefs = Preferences.userRoot().node(nodePath);
                ret = prefs.getBoolean(key, false);
            }
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
        return ret;
    }

    private static boolean isWinStatisticsServer() {
        boolean isWinStatsServer = false;

        if (OSInfo.getOSType() == OSInfo.OSType.WIN && VersionInfo.getFeatureCode() == VersionInfo.FeatureCode.STATISTICS_SERVER)
            isWinStatsServer = true;

        return isWinStatsServer;
    }

    /**
     * On Mac an unset property falls back to the default install path; elsewhere an unset property
     * leaves the field null, and it is read again on the next call.
     */
    private static String getApplicationHome() {
        if (null == applicationHomePath) {
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                // Fall back to the default install location when the property is not set
                applicationHomePath = System.getProperty(APPLICATION_HOME,
                        "/Applications/IBM SPSS Statistics/IBM SPSS Statistics.app/Contents/bin");
            } else {
                applicationHomePath = System.getProperty(APPLICATION_HOME);
            }
        }
        return applicationHomePath;
    }

    /**
     * Adds a separator only if the home lacks one, so "C:\App" and "C:\App\" both resolve to the
     * config file directly inside that directory.
     */
    private static String getDXIniFilePath() {
        String applicationHome = getApplicationHome();
        if (!applicationHome.endsWith(File.separator))
            applicationHome += File.separator;

        return applicationHome + SPSS_DX_CONFIG_FILE_NAME;
    }
}
