package com.qualara.java_client.core.plugin;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.IniHandler;

import java.io.File;
import java.util.LinkedList;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Static helpers shared by the runtime configs. The INI handler and application home are cached in
 * static fields on first use and never reloaded.
 */
public class ConfigUtil {
	
	/**
	 * Prints the runtime home for the runtime named in args[0] ("Python", "Python3" or "R"), or
	 * the word "internal". With no argument or any other value it prints nothing.
	 */
	public static void main(String[] args) {
		if (args.length > 0 && args[0].equals("Python")) {
			Python2Config config = new Python2Config();
			// Python2Config.isExternalRuntime always returns true, so this branch always prints
			// the runtime home.
			boolean external = config.isExternalRuntime();
			if (external) {
				System.out.println(config.getRuntimeHome());
			}
			else {
				System.out.println("internal");
			}
			
		}else if (args.length > 0 && args[0].equals("Python3")){
				Python3Config config = new Python3Config();
			boolean external = config.isExternalRuntime();
			//On a Windows Statistics Server the runtime home is always reported.
			boolean winStatisticsServer = isWinStatisticsServer();
			if (external || winStatisticsServer ) {
				System.out.println(config.getRuntimeHome());
			}
			else {
				System.out.println("internal");
			}
			
		}else if (args.length > 0 && args[0].equals("R")){
			RPluginCfg config = new RPluginCfg();
			boolean external = config.isExternalRuntime();
			//On a Windows Statistics Server the runtime home is always reported.
			boolean winStatisticsServer = isWinStatisticsServer();
			if (external || winStatisticsServer ) {
				System.out.println(config.getRuntimeHome());
			}
			else {
				System.out.println("internal");
			}
		}
	}
	
	/**
	 * True only when the OS is Windows and the feature code is STATISTICS_SERVER.
	 */
	private static boolean isWinStatisticsServer() {
		boolean winStatisticsServer = false;
		if (OSInfo.getOSType() == OSInfo.OSType.WIN && 
				VersionInfo.getFeatureCode() == VersionInfo.FeatureCode.STATISTICS_SERVER) {
			winStatisticsServer = true;
		}
		return winStatisticsServer;
	}

	/**
	 * Derives the directory holding the bundled runtimes from application.home. Mac without the
	 * React UI climbs three levels and appends "Resources"; Mac with the React UI and other
	 * non-Windows systems go one level up; Windows uses application.home as is.
	 */
	public static String getInternalRuntimeBaseDirPath() {
		String baseDir = "";
		String appHome = ConfigUtil.getApplicationHome();
		
		// If application.home is unset, appHome is null and this constructor throws
		// NullPointerException.
		File appHomeObj = new File(appHome);
		OSInfo.OSType os = OSInfo.getOSType();
		switch (os) {
		case MAC:
			if (VersionInfo.IsApplicationReactUI()) {
				baseDir = appHomeObj.getParent();
			} else {
				// Throws NullPointerException if application.home has fewer than three parent
				// levels.
				baseDir = appHomeObj.getParentFile().getParentFile().getParent();
				if (!(baseDir.endsWith(File.separator)))
					baseDir += File.separator;
				baseDir += "Resources";
			}
			break;
		case WIN:
			baseDir = appHome;
			break;
		default:
			baseDir = appHomeObj.getParent();
			break;
		}

		return baseDir;
	}

	/**
	 * Appends a version suffix to rootPath, so each version reads its own preference node.
	 * Example: "/com/ibm/SPSS/externalr/" plus "SubscriptionEA.0" under the React UI.
	 */
	public static String getPreferencesNodePath(String rootPath) {
		String nodePath = rootPath;
		if (VersionInfo.IsApplicationReactUI()) {
			nodePath += REACT_VERSION_STRING;
		} else {
			nodePath += VersionInfo.getMajorMinorVersionString();
		}
		
		return nodePath;
	}
	
	/**
	 * Reads the system property once. A null result is not cached, so the property is read again
	 * on the next call.
	 */
	private static String getApplicationHome() {
		if(applicationHomePath == null) {
			applicationHomePath = System.getProperty(APPLICATION_HOME);
		}

		return applicationHomePath;
	}
	enum PluginRuntimeName {
		PYTHON2("python2"), 
	    PYTHON3("python3"),
	    R("r");

	    private final String runtimeName;

	    PluginRuntimeName(String runtimeName) {
	      this.runtimeName = runtimeName;
	    }

	    String getRuntimeName() {
	      return runtimeName;
	    }
	}

	/**
	 * Returns "" when the node or key is missing, or when the backing store fails.
	 */
	public static String getInfoFromPref(String nodePath, String key) {
		String location = new String("");
		try {
			String pathName = getPreferencesNodePath(nodePath);
			 // The nodeExists check keeps a read from creating an empty node as a side effect.
			 if (Preferences.userRoot().nodeExists(pathName)) {
				 Preferences pref = Preferences.userRoot().node(pathName);
				 location = pref.get(key, location);
			 }
		 } catch (BackingStoreException e) {
			e.printStackTrace();
		 }
		 return location;

	}
	
	/**
	 * Returns false when the node or key is missing, or when the backing store fails.
	 */
	public static boolean isExternalRuntime(String nodePath, String modKey) {
		boolean isExternal = false;
		String pathName = getPreferencesNodePath(nodePath);
		try {
			 if (Preferences.userRoot().nodeExists(pathName)) {
				 Preferences pref = Preferences.userRoot().node(pathName);
				 isExternal = pref.getBoolean(modKey, false);
			 }
		 } catch (BackingStoreException e) {
			e.printStackTrace();
		 }
		
		return isExternal;
	}
	
	private static String getDXIniFilePath() {
		String appHome = ConfigUtil.getApplicationHome();
		if (!(appHome.endsWith(File.separator)))
			appHome += File.separator;

		String cfgFilePath = appHome + SPSS_DX_CONFIG_FILE_NAME;
		return cfgFilePath;
	}
	/**
	 * The file is loaded on the first call only and later changes are not seen. Returns "" when
	 * the key is absent; otherwise returns only the first value.
	 */
	public static String getInfoFromINI(String section, String key) {
		String ret = "";
		String configFile = getDXIniFilePath();
		if(dxIniHandler == null) {
			dxIniHandler = IniHandler.loadIniFile(configFile, true, INI_CHARSET);
		}
		LinkedList<String> strList = dxIniHandler.getPrivateProfileString(section, key);
		if(strList != null && !strList.isEmpty()) {
			ret = strList.getFirst();
		}
		return ret;
	}
	private static final String APPLICATION_HOME = "application.home";
	private static final String SPSS_DX_CONFIG_FILE_NAME = "spssdxcfg.ini";
	final static String REACT_VERSION_STRING = "SubscriptionEA.0";

	private static String applicationHomePath = null;
	private static IniHandler dxIniHandler = null;
	private static final String INI_CHARSET = "UTF-8";
}
