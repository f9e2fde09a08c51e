/*
 * Resolves the R plug-in home and probes locally installed R. An INI HOME value makes the runtime
 * external and becomes its home; without one, a stored preference flag decides, and an internal
 * runtime lives in the "R" folder under the shared base directory. Every preference read or write
 * checks the application type on that call to pick the node. The probe methods build the default
 * install path for this OS, run Rscript to check its version, and on Mac record whether R was
 * found.
 */
package com.qualara.java_client.core.plugin;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Settings for the R plug-in. Statistics stores its preferences under a release-specific node;
 * other applications use the fixed "/com/ibm/SPSS/externalr" node.
 */
public class RPluginCfg implements IRuntimeConfig {

    private static final String sNodePath = "/com/ibm/SPSS/externalr";
    private static final String sBaseNodePath = "/com/ibm/SPSS/" + VersionInfo.getPreferencesRoot() + "/";
    /**
     * Release-specific node used only by the STATISTICS application type.
     */
    private static final String sNodePath_stats = ConfigUtil.getPreferencesNodePath(sBaseNodePath) + "/externalr";
    private static final String sLocationKey = "r_dir";
    private static final String sModKey = "is_external_r";
    private static final String sInvokeLibNameKey = "r_lib_name";
    private static final String SECTION_NAME = "R";
    private static final String RUNTIME_DIR_NAME = "R";

    /**
     * HOME from the INI "R" section, read once at construction; "" when absent.
     */
    private String mHomeInDxCfg;

    /**
     * The major and minor numbers feed the version check and both default paths; the fix-pack
     * number is used only in the Windows path.
     */
    private static final String RSCRIPT = "Rscript";
    private static final String R_MAJOR_VERSION = "4";
    private static final String R_MINOR_VERSION = "4";
    private static final String R_FIX_PACK_VERSION = "1";

    public RPluginCfg() {
        mHomeInDxCfg = ConfigUtil.getInfoFromINI(SECTION_NAME, "HOME");
    }

    @Override
    public String getRuntimeInfoFromINI(String key) {
        return ConfigUtil.getInfoFromINI(SECTION_NAME, key);
    }

    /**
     * Returns "" when the key or the node is missing.
     */
    @Override
    public String getRuntimeInfoFromPref(String key) {
        String strRet;
        if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS)
            strRet = ConfigUtil.getInfoFromPref(sNodePath_stats, key);
        else
            strRet = ConfigUtil.getInfoFromPref(sNodePath, key);
        return strRet;
    }

    @Override
    public String getInvokeLibName() {
        return getRuntimeInfoFromINI("LIB_NAME");
    }

    /**
     * External homes take the INI value first, then the r_dir preference; an internal home is the
     * base directory plus "R", with a separator added only when missing.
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

    /**
     * An INI HOME value forces external mode without reading preferences at all.
     */
    @Override
    public boolean isExternalRuntime() {
        boolean extr = !mHomeInDxCfg.isEmpty();
        if (!extr) {
            if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS)
                extr = ConfigUtil.isExternalRuntime(sNodePath_stats, sModKey);
            else
                extr = ConfigUtil.isExternalRuntime(sNodePath, sModKey);
        }

        return extr;
    }

    /**
     * Unlike the Python configs, this also removes the invoke library name key.
     */
    @Override
    public void clearPref() {
        String nodePath;
        if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS)
            nodePath = sNodePath_stats;
        else
            nodePath = sNodePath;

        try {
            if (Preferences.userRoot().nodeExists(nodePath)) {
                Preferences prefs = Preferences.userRoot().node(nodePath);
                prefs.remove(sLocationKey);
                prefs.remove(sModKey);
                prefs.remove(sInvokeLibNameKey);
                prefs.flush();
                Preferences.userRoot().sync();
            }
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * Preferences.node creates the node if missing; the value is written without an explicit
     * flush.
     */
    @Override
    public void setExternalRuntime(boolean external) {
        String nodePath;
        if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS)
            nodePath = sNodePath_stats;
        else
            nodePath = sNodePath;

        Preferences.userRoot().node(nodePath).putBoolean(sModKey, external);
    }

    @Override
    public void setRuntimeHome(String home) {
        String nodePath;
        if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS)
            nodePath = sNodePath_stats;
        else
            nodePath = sNodePath;

        Preferences.userRoot().node(nodePath).put(sLocationKey, home);
    }

    /**
     * Returns the stored r_dir preference, or the OS default install path when none is stored.
     */
    public String getDefaultRuntimePath() {
        String defaultPath = "";
        defaultPath = getRuntimeInfoFromPref(sLocationKey);
        if (defaultPath.isEmpty()) {
            defaultPath = getSystemDefaultRuntimePath();
        }

        return defaultPath;
    }

    /**
     * With the current constants this returns "R 4.4".
     */
    public String getSupportedVersion() {
        return "R " + R_MAJOR_VERSION + "." + R_MINOR_VERSION;
    }

    /**
     * The R expression prints the third word of R's version string, so "R version 4.4.1 (...)"
     * yields "4.4.1", which contains "4.4" and passes. A null or empty result, including a missing
     * Rscript, gives false. On Windows the expression is wrapped in double quotes before it is
     * passed to Rscript.
     */
    public boolean checkRVersion(String rHome) {
        boolean isSupported = false;
        String rCommand = "strsplit(version[['version.string']], ' ')[[1]][3]";
        if (OSInfo.getOSType() == OSInfo.OSType.WIN)
            rCommand = "\"" + rCommand + "\"";

        String rVersionStr = getRscriptResult(rHome, rCommand);
        if (rVersionStr != null && !rVersionStr.isEmpty())
            isSupported = rVersionStr.contains(R_MAJOR_VERSION + "." + R_MINOR_VERSION);

        return isSupported;
    }

    /**
     * Looks for lib/libR.dylib under the default Mac path; if the file is found, it stores that
     * path as the home and marks R external, otherwise it marks R internal.
     */
    public void selectRuntimeOnMac() {
        String defaultRuntimePath = getSystemDefaultRuntimePath();
        StringBuilder fileName = new StringBuilder(defaultRuntimePath);
        fileName.append(File.separator).append("lib").append(File.separator).append("libR.dylib");
        File file = new File(fileName.toString());
        if (file.exists() && file.isFile()) {
            setRuntimeHome(defaultRuntimePath);
            setExternalRuntime(true);
        } else {
            setExternalRuntime(false);
        }
    }

    /**
     * Gives "C:\Program Files\R\R-4.4.1" on Windows,
     * "/Library/Frameworks/R.framework/Versions/4.4/Resources" on Mac, and "" on any other OS.
     */
    public String getSystemDefaultRuntimePath() {
        String defaultRuntimePath = "";

        switch (OSInfo.getOSType()) {
        case WIN:
            StringBuilder runtimePath = new StringBuilder();
            runtimePath.append("C:\\Program Files\\R\\R-");
            runtimePath.append(R_MAJOR_VERSION);
            runtimePath.append(".");
            runtimePath.append(R_MINOR_VERSION);
            runtimePath.append(".");
            runtimePath.append(R_FIX_PACK_VERSION);
            defaultRuntimePath = runtimePath.toString();
            break;
        case MAC:
            StringBuilder path = new StringBuilder();
            path.append("/Library/Frameworks/R.framework/Versions/");
            path.append(R_MAJOR_VERSION);
            path.append(".");
            path.append(R_MINOR_VERSION);
            path.append("/Resources");
            defaultRuntimePath = path.toString();
            break;
        default:
        }
        return defaultRuntimePath;
    }

    /**
     * Appends bin\x64\Rscript.exe on Windows and bin/Rscript on Mac, with no suffix elsewhere,
     * then runs it with -e and the expression. Returns the first line of standard output only when
     * the process exits with code 0; a missing file, a non-zero exit or an I/O or interrupt
     * exception gives null.
     */
    private String getRscriptResult(String rHome, String rscriptCmd) {
        String ret = null;
        String rscriptPath = rHome;
        if (OSInfo.getOSType() == OSInfo.OSType.WIN)
            rscriptPath += "\\bin\\x64\\" + RSCRIPT + ".exe";
        else if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            rscriptPath += '/' + "bin" + '/' + RSCRIPT;

        File rscriptFile = new File(rscriptPath);
        if (rscriptFile.exists() && rscriptFile.isFile()) {
            Vector<String> rscriptCommand = new Vector<String>();
            rscriptCommand.add(rscriptPath);
            rscriptCommand.add("-e");
            rscriptCommand.add(rscriptCmd);

            ProcessBuilder rscriptProcess = new ProcessBuilder();
            rscriptProcess.command(rscriptCommand);

            try {
                Process process = rscriptProcess.start();
                int exitCode = process.waitFor();

                if (exitCode == 0) {
                    InputStream istream = process.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(istream));
                    ret = br.readLine();
                }
            } catch (IOException | InterruptedException ex) {
                ex.printStackTrace();
            }
        }

        return ret;
    }
}
