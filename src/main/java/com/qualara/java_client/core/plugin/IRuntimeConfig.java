package com.qualara.java_client.core.plugin;

/**
 * Where a runtime lives and whether it is external, taken from the INI file and the per-version
 * user preferences.
 */
public interface IRuntimeConfig {
	static final String LIB_NAME = "LIB_NAME";

	String getInvokeLibName();
	String getRuntimeInfoFromPref(String key);
	String getRuntimeInfoFromINI(String key);
	boolean isExternalRuntime();
	String getRuntimeHome();
	void clearPref();
	void setExternalRuntime(boolean isExternal);
	void setRuntimeHome(String hostPath);

}
