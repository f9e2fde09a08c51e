package com.qualara.java_client.core.plugin;

import java.io.File;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * The Python 3 runtime is external when the INI file gives a HOME or the preference flag is set.
 * Otherwise it is the bundled Python3 folder under the internal base directory.
 */
public class Python3Config implements IRuntimeConfig {
	private static final String SECTION_NAME = "Python3";
	private static final String RUNTIME_DIR_NAME = "Python3";
	/**
	 * Read once, when the object is created. A non-empty value alone makes the runtime external.
	 */
	private String mHomeInDxCfg = ConfigUtil.getInfoFromINI(SECTION_NAME, "HOME");

	private static final String sNodePath = "/com/ibm/SPSS/externalpython/";
	private static final String sLocationKey = "python3_dir";
	private static final String sModKey = "is_external_python3";
	
	public Python3Config() {
	}
	
	public String getRuntimeInfoFromINI(String key) {
		return ConfigUtil.getInfoFromINI(SECTION_NAME, key);
	}
	
	public String getRuntimeInfoFromPref(String key) {
		return ConfigUtil.getInfoFromPref(sNodePath, key);
	}

	@Override
	public String getInvokeLibName() {
		return getRuntimeInfoFromINI(IRuntimeConfig.LIB_NAME);
	}

	@Override
	public String getRuntimeHome() {
		if (isExternalRuntime()) {
			// If the flag is set but neither the INI file nor the preference gives a location,
			// this returns "".
			return mHomeInDxCfg.isEmpty() ? getRuntimeInfoFromPref(sLocationKey) : mHomeInDxCfg;
		}
		else {
			// Example: a base of "C:\App" gives "C:\App\Python3".
			String baseDir = ConfigUtil.getInternalRuntimeBaseDirPath();
			if (!baseDir.endsWith(File.separator)) {
				baseDir += File.separator;
			}
			baseDir += RUNTIME_DIR_NAME;
			return baseDir;
		}
	}

	@Override
	public boolean isExternalRuntime() {
		return !mHomeInDxCfg.isEmpty() || ConfigUtil.isExternalRuntime(sNodePath, sModKey);
	}

	/**
	 * Leaves the Python 2 keys in the shared node untouched.
	 */
	@Override
	public void clearPref() {
		String pathName = ConfigUtil.getPreferencesNodePath(sNodePath);
		try {
			if (Preferences.userRoot().nodeExists(pathName)) {
				Preferences pref = Preferences.userRoot().node(pathName);
				pref.remove(sLocationKey);
				pref.remove(sModKey);
				pref.flush();
				 Preferences.userRoot().sync();
			}
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setExternalRuntime(boolean isExternal) {
		// Nothing to do. Not used for Python3
	}

	@Override
	public void setRuntimeHome(String hostPath) {
		// Nothing to do. Not used for Python3
	}

}
