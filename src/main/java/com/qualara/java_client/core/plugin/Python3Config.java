/*
 * Supplies Python 3 plug-in settings. The constructor reads HOME from the INI "Python3" section.
 * The runtime is external when that value is non-empty or the is_external_python3 preference is
 * true; an external home comes from the INI value or the python3_dir preference, and an internal
 * home is the "Python3" folder under ConfigUtil's base directory. Both setters store nothing, so
 * only clearPref changes preferences from here.
 */
package com.qualara.java_client.core.plugin;

import com.qualara.java_client.core.common.VersionInfo;

import java.io.File;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class Python3Config implements IRuntimeConfig {

    private static final String sBaseNodePath = "/com/ibm/SPSS/" + VersionInfo.getPreferencesRoot() + "/";
    /**
     * Same node as Python2Config; the python3-specific keys keep the two runtimes apart.
     */
    private static final String sNodePath = ConfigUtil.getPreferencesNodePath(sBaseNodePath) + "/externalpython";
    private static final String sLocationKey = "python3_dir";
    private static final String sModKey = "is_external_python3";
    private static final String SECTION_NAME = "Python3";
    private static final String RUNTIME_DIR_NAME = "Python3";

    /**
     * HOME from the INI file, read once at construction; "" when absent.
     */
    private String mHomeInDxCfg;

    public Python3Config() {
        mHomeInDxCfg = ConfigUtil.getInfoFromINI(SECTION_NAME, "HOME");
    }

    @Override
    public String getRuntimeInfoFromINI(String key) {
        return ConfigUtil.getInfoFromINI(SECTION_NAME, key);
    }

    @Override
    public String getRuntimeInfoFromPref(String key) {
        return ConfigUtil.getInfoFromPref(sNodePath, key);
    }

    @Override
    public String getInvokeLibName() {
        return getRuntimeInfoFromINI("LIB_NAME");
    }

    /**
     * For example, an internal runtime with a base of "C:\App" resolves to "C:\App\Python3".
     */
    @Override
    public String getRuntimeHome() {
        String strRet = "";
        if (isExternalRuntime()) {
            if (mHomeInDxCfg.isEmpty()) {
                strRet = getRuntimeInfoFromPref(sLocationKey);
            } else {
                strRet = mHomeInDxCfg;
            }
        } else {
            String internalRuntimeBaseDirPath = ConfigUtil.getInternalRuntimeBaseDirPath();
            if (!internalRuntimeBaseDirPath.endsWith(File.separator))
                internalRuntimeBaseDirPath += File.separator;

            strRet = internalRuntimeBaseDirPath + RUNTIME_DIR_NAME;
        }
        return strRet;
    }

    @Override
    public boolean isExternalRuntime() {
        // Preferences are read only when the INI HOME value is empty, because the || operator
        // short-circuits.
        boolean extr = !mHomeInDxCfg.isEmpty() || ConfigUtil.isExternalRuntime(sNodePath, sModKey);
        return extr;
    }

    /**
     * Removes only the Python 3 keys from the shared node, then flushes and syncs so the removal
     * is stored immediately.
     */
    @Override
    public void clearPref() {
        String nodePath = sNodePath;
        try {
            if (Preferences.userRoot().nodeExists(nodePath)) {
                Preferences prefs = Preferences.userRoot().node(nodePath);
                prefs.remove(sLocationKey);
                prefs.remove(sModKey);
                prefs.flush();
                Preferences.userRoot().sync();
            }
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setExternalRuntime(boolean external) {
        // not stored in preferences
    }

    @Override
    public void setRuntimeHome(String home) {
        // not stored in preferences
    }
}
