package com.qualara.java_client.core.plugin;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * The Python 2 runtime is always treated as external. Its home comes from the [Python] HOME entry
 * of the INI file, or from the python_dir preference when that entry is empty.
 */
public class Python2Config implements IRuntimeConfig{
	private static final String SECTION_NAME = "Python";
	/**
	 * Read once, when the object is created, and "" when absent.
	 */
	private String mHomeInDxCfg = ConfigUtil.getInfoFromINI(SECTION_NAME, "HOME");

	/**
	 * Shares its node with Python3Config; the keys differ, so the two do not collide.
	 */
	private static final String sNodePath = "/com/ibm/SPSS/externalpython/";
	private static final String sLocationKey = "python_dir";
	private static final String sModKey = "is_external_python";
	
	public Python2Config() {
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
		// A non-empty INI value takes precedence over the preference.
		return mHomeInDxCfg.isEmpty() ? getRuntimeInfoFromPref(sLocationKey) : mHomeInDxCfg;
	}

	@Override
	public boolean isExternalRuntime() {
		return true;
	}

	/**
	 * Removes only this runtime's keys; the shared node itself stays.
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
		//Nothing to do. Not used for Python
	}

	@Override
	public void setRuntimeHome(String hostPath) {
		//Nothing to do. Not used for Python
	}

}
