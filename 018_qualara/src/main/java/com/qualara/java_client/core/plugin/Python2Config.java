/*
 * Supplies Python 2 plug-in settings. The constructor reads HOME from the INI "Python" section;
 * getRuntimeHome prefers that value and otherwise reads the python_dir preference. The runtime
 * always reports itself as external, and the two setters store nothing.
 */
package com.qualara.java_client.core.plugin;

import com.qualara.java_client.core.common.VersionInfo;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class Python2Config implements IRuntimeConfig {

    private static final String sBaseNodePath = "/com/ibm/SPSS/" + VersionInfo.getPreferencesRoot() + "/";
    /**
     * Shared with Python3Config, which keeps its own python3 keys in this same node.
     */
    private static final String sNodePath = ConfigUtil.getPreferencesNodePath(sBaseNodePath) + "/externalpython";
    private static final String sLocationKey = "python_dir";
    private static final String sModKey = "is_external_python";
    private static final String SECTION_NAME = "Python";

    /**
     * HOME from the INI file, read once at construction; "" when the key is absent.
     */
    private String mHomeInDxCfg;

    public Python2Config() {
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

    @Override
    public String getRuntimeHome() {
        String strRet = "";
        // A non-empty INI value always wins over the preference.
        if (mHomeInDxCfg.isEmpty()) {
            strRet = getRuntimeInfoFromPref(sLocationKey);
        } else {
            strRet = mHomeInDxCfg;
        }

        return strRet;
    }

    @Override
    public boolean isExternalRuntime() {
        // Python 2 always runs as an external runtime
        boolean extr = true;

        return extr;
    }

    /**
     * Removes only the Python 2 keys and leaves Python 3 keys in the shared node; the flush and
     * sync write the removal to the backing store straight away.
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
        // always external; nothing to store
    }

    @Override
    public void setRuntimeHome(String home) {
        // not stored in preferences
    }
}
