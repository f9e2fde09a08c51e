package com.qualara.java_client.core.plugin;

import com.qualara.shared.core_tools.system.OSInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * RPluginCfg handles the R plugin specific configuration from the INI file and the user preferences.
 *
 */
public class RPluginCfg implements IRuntimeConfig {

	/**
	 * R runtime settings. A HOME entry in the INI file takes precedence over anything stored in
	 * the preferences.
	 */
	private static final String SECTION_NAME = "R";
	private static final String RUNTIME_DIR_NAME = "R";
	private String mHomeInDxCfg = ConfigUtil.getInfoFromINI(SECTION_NAME, "HOME");

	private static final String sNodePath = "/com/ibm/SPSS/externalr/";
	private static final String sLocationKey = "r_dir";
	private static final String sModKey = "is_external_r";
	private static final String sInvokeLibNameKey = "r_lib_name";
	private static final String R_MAJOR_VERSION = "4";
	private static final String R_MINOR_VERSION = "0";
	private static final String R_FIX_PACK_VERSION = "5";


	public RPluginCfg() {
	}

	/**
	 * Getter for R runtime information specific to the R plugin. This function will return
	 * the runtime information for the passed in key name from the [R] section of the INI file.
	 *
	 * @param key INI key to retrieve information
	 *
	 * @return the R runtime information
	 */
	public String getRuntimeInfoFromINI(String key) {
		return ConfigUtil.getInfoFromINI(SECTION_NAME, key);
	}

	/**
	 * Getter for R runtime information specific to the R plugin. This function will return
	 * the runtime information from the user preferences.
	 *
	 * @param key preference node key to retrieve information
	 *
	 * @return the R runtime information
	 */
	public String getRuntimeInfoFromPref(String key) {
		return ConfigUtil.getInfoFromPref(sNodePath, key);
	}

	/**
	 * Getter for getting invoke library name
	 *
	 * @see IRuntimeConfig#getInvokeLibName()
	 */
	@Override
	public String getInvokeLibName() {
		return getRuntimeInfoFromINI(IRuntimeConfig.LIB_NAME);
	}

	/**
	 * Getter for R Home directory
	 *
	 * @see IRuntimeConfig#getRuntimeHome()
	 */
	@Override
	public String getRuntimeHome() {
		if (isExternalRuntime()) {
			// If the flag is set but no location is stored, this returns "".
			return mHomeInDxCfg.isEmpty() ? getRuntimeInfoFromPref(sLocationKey) : mHomeInDxCfg;
		}
		else {
			// Example: a base of "/opt/app" gives "/opt/app/R".
			String baseDir = ConfigUtil.getInternalRuntimeBaseDirPath();
			if (!baseDir.endsWith(File.separator)) {
				baseDir += File.separator;
			}
			baseDir += RUNTIME_DIR_NAME;
			return baseDir;
		}
	}

	/**
	 * Flag to check if we have valid R home from INI or root preference.
	 *
	 * @see IRuntimeConfig#isExternalRuntime()
	 */
	@Override
	public boolean isExternalRuntime() {
		return !mHomeInDxCfg.isEmpty() || ConfigUtil.isExternalRuntime(sNodePath, sModKey);
	}

	/**
	 * Clear R Home from root preference
	 *
	 * @see IRuntimeConfig#clearPref()
	 */
	@Override
	public void clearPref() {
		String pathName = ConfigUtil.getPreferencesNodePath(sNodePath);
		try {
			if (Preferences.userRoot().nodeExists(pathName)) {
				Preferences pref = Preferences.userRoot().node(pathName);
				pref.remove(sLocationKey);
				pref.remove(sModKey);
				// r_lib_name is cleared here but not read anywhere in this class.
				pref.remove(sInvokeLibNameKey);
				pref.flush();
				 Preferences.userRoot().sync();
			}
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set R external runtime. The default is false.
	 *
	 * @see IRuntimeConfig#setExternalRuntime(boolean)
	 */
	@Override
	public void setExternalRuntime(boolean isExternal) {
		// node() creates the versioned node if it is missing. Unlike clearPref, no userRoot sync
		// follows.
		String pathName = ConfigUtil.getPreferencesNodePath(sNodePath);
	 	try {
			Preferences pref = Preferences.userRoot().node(pathName);
			pref.putBoolean(sModKey, isExternal);
			pref.flush();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set R home by update preference
	 *
	 * @see IRuntimeConfig#setRuntimeHome(String)
	 */
	@Override
	public void setRuntimeHome(String hostPath) {
		String pathName = ConfigUtil.getPreferencesNodePath(sNodePath);
	 	try {
			Preferences pref = Preferences.userRoot().node(pathName);
			pref.put(sLocationKey, hostPath);
			pref.flush();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the valid runtime path if one is set.
	 *
	 * @return the valid runtime path if one is set.
	 */
	public String getDefaultRuntimePath() {
		// A stored preference wins; otherwise the OS default is used, which is "" on systems other
		// than Windows and Mac.
		String runtime = "";

		runtime = getRuntimeInfoFromPref(RPluginCfg.sLocationKey);
		if(runtime.isEmpty()) {
			runtime = getSystemDefaultRuntimePath();
		}

		return runtime;
	}

	/**
	 * Returns the version requirement of R plugin.
	 *
	 * @return the version requirement of R plugin
	 */
	public String getSupportedVersion() {
		// Produces "R 4.0"; the fix pack is left out.
		StringBuilder version = new StringBuilder("R ");
		version.append(RPluginCfg.R_MAJOR_VERSION)
			.append(".")
			.append(RPluginCfg.R_MINOR_VERSION)
			;

		return version.toString();
	}

	/**
	 * Check whether the host folder contains R 4.0
	 * @param hostPath
	 * @return true or false
	 */
	public boolean checkRVersion(String hostPath) {
		boolean isSupport = false;

		// R expression that prints the third word of version.string. On Windows it is wrapped in
		// double quotes.
		String cmdRscript = "strsplit(version[['version.string']], ' ')[[1]][3]";
		if (OSInfo.getOSType() == OSInfo.OSType.WIN)
			cmdRscript = "\"" + cmdRscript + "\"";

		String rv = getRscriptResult(hostPath, cmdRscript);
		if(rv != null && !rv.isEmpty()) {
			// A substring test, so a result such as "4.0.5" counts as supported.
			isSupport = rv.contains(RPluginCfg.R_MAJOR_VERSION + "." + RPluginCfg.R_MINOR_VERSION);
		}
		return isSupport;
	}

	/**
	 * Select the preferred R runtime for Mac OS. First checks the default
	 * location for the R library, if found sets the preference with
	 * selection. If not found, set preference to external runtime = false.
	 */
	public void selectRuntimeOnMac() {
		// Only a libR.dylib file under lib of the default location counts. Otherwise the runtime
		// is marked internal and any stored path is kept.
		String hostPath = getSystemDefaultRuntimePath();
		StringBuilder bundlePath = new StringBuilder (hostPath);
		bundlePath.append(File.separator).append("lib").append(File.separator).append("libR.dylib");
		File fBundlePath = new File(bundlePath.toString());

		if(fBundlePath.exists() && fBundlePath.isFile())
		{
			setRuntimeHome(hostPath);
			setExternalRuntime(true);
		} else {
			setExternalRuntime(false);
		}
	}

	/**
	 * Get the default R runtime path for the system.
	 * @return the R home directory
	 */
	public String getSystemDefaultRuntimePath() {
		String result = "";

		switch (OSInfo.getOSType()) {
		case WIN:
			// Example: "C:\Program Files\R\R-4.0.5".
			StringBuilder winPath = new StringBuilder("C:\\Program Files\\R\\R-");
			winPath.append(RPluginCfg.R_MAJOR_VERSION)
				.append(".")
				.append(RPluginCfg.R_MINOR_VERSION)
				.append(".")
				.append(RPluginCfg.R_FIX_PACK_VERSION)
			;
			result = winPath.toString();
			break;
		case MAC:
			// Example: "/Library/Frameworks/R.framework/Versions/4.0/Resources".
			StringBuilder macPath = new StringBuilder("/Library/Frameworks/R.framework/Versions/");
			macPath.append(RPluginCfg.R_MAJOR_VERSION)
				.append(".")
				.append(RPluginCfg.R_MINOR_VERSION)
				.append("/Resources");
			result = macPath.toString();
			break;
		default:
			result = "";
			break;
		}

		return result;
	}

	/**
	 * Returns null when Rscript is missing, exits non-zero, or fails to start. On systems other
	 * than Windows and Mac, hostPath itself is run.
	 */
	private String getRscriptResult(String hostPath, String cmdRscript) {
		String retResult = null;
		String rscriptPath = hostPath;

		// Rscript is at different location for Windows from Unix.
		if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
			rscriptPath += "\\bin\\x64\\Rscript.exe";
		} else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			rscriptPath += "/bin/Rscript";
		}

		File rFile = new File(rscriptPath);
		if(rFile.exists() && rFile.isFile()) {
			Vector<String> commands = new Vector<String>();
			commands.add(rscriptPath);
			commands.add("-e");
			commands.add(cmdRscript);

			ProcessBuilder processBulder = new ProcessBuilder();
			processBulder.command(commands);
			try {
				Process process = processBulder.start();
				// Output is read only after the process exits; the one-line result fits in the
				// pipe buffer.
				int exitCode = process.waitFor();
				if(exitCode == 0) {
					BufferedReader buffReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
					// Only the first output line is kept, and the reader is not closed.
					retResult = buffReader.readLine();
				}
			} catch (IOException | InterruptedException e) {
				e.printStackTrace();
			}
		}

		return retResult;
	}

}
