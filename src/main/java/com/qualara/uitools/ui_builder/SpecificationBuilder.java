package com.qualara.uitools.ui_builder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Where custom dialogs and extensions live. Per user they are kept in the application data
 * folder of the product version (APPDATA\IBM on Windows, ~/Library/Application Support/IBM on the
 * Mac, ~/.IBM elsewhere, then SPSS/Statistics/&lt;major version&gt;), for all users in the
 * product's installation (statistics.home); SPSS_EXTENSIONS_PATH names further folders.
 */
public class SpecificationBuilder {

	public static final String EXTENSIONS_DIR = "extensions";
	public static final String CUSTOM_DIALOGS_DIR = "CustomDialogs";
	public static final String CFE_DIR = "cfe";
	public static final String ENV_EXTENSIONS_PATH = "SPSS_EXTENSIONS_PATH";

	private static String sMajorVersion = "";

	/** Set at startup from the product version; names the per-version data folder. */
	public static void setMajorVersion(String majorVersion) {
		sMajorVersion = majorVersion == null ? "" : majorVersion;
	}

	public static String getMajorVersion() {
		return sMajorVersion;
	}

	private static String os() {
		return System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);
	}

	private static String join(String... parts) {
		StringBuilder sb = new StringBuilder();
		for (String p : parts) {
			if (p == null || p.length() == 0) {
				continue;
			}
			if (sb.length() > 0 && sb.charAt(sb.length() - 1) != File.separatorChar) {
				sb.append(File.separatorChar);
			}
			sb.append(p);
		}
		return sb.toString();
	}

	/** The per-user application data folder of this product version. */
	private static String appDataBase() {
		String base;
		if (os().startsWith("windows") && System.getenv("APPDATA") != null) {
			base = join(System.getenv("APPDATA"), "IBM");
		} else if (os().startsWith("mac")) {
			base = join(System.getProperty("user.home"), "Library", "Application Support", "IBM");
		} else {
			base = join(System.getProperty("user.home"), ".IBM");
		}
		return join(base, "SPSS", "Statistics", sMajorVersion);
	}

	/** The local (not roaming) application data folder of this product version. */
	public static String getLocalAppdataPath() {
		String base;
		if (os().startsWith("windows")) {
			String local = System.getenv("LOCALAPPDATA");
			base = local != null && local.length() > 0 ? local : join(System.getProperty("user.home"), "AppData", "Local");
			base = join(base, "IBM");
		} else {
			return appDataBase();
		}
		return join(base, "SPSS", "Statistics", sMajorVersion);
	}

	/** The installation folder (statistics.home). */
	private static String installBase() {
		String home = System.getProperty("statistics.home", System.getProperty("user.dir"));
		return home;
	}

	public static String getAppdataExtensionsDirectory() {
		return getAppdataExtensionsDirectory(true);
	}

	/** The user's extensions folder; with useExtensions false, the folder of the user's custom dialogs instead. */
	public static String getAppdataExtensionsDirectory(boolean useExtensions) {
		return join(appDataBase(), useExtensions ? EXTENSIONS_DIR : CUSTOM_DIALOGS_DIR);
	}

	/** The extensions folder shared by all users of the installation. */
	public static String getAppDataExtensionsDirectoryForAllUser() {
		return join(installBase(), EXTENSIONS_DIR);
	}

	public static String getAppdataCustomDialogDirectory() {
		return join(appDataBase(), CUSTOM_DIALOGS_DIR);
	}

	public static String getAppdataCustomDialogDirectoryForAllUsers() {
		return join(installBase(), CUSTOM_DIALOGS_DIR);
	}

	/** The installation's folder of deployed custom dialogs (and the UI extensions the product brings). */
	public static String getUIExtensionsFolderPath() {
		return join(installBase(), "ext", "lib");
	}

	public static String getAppDataCustomCFEFolderPath() {
		return getAppDataCustomCFEFolderPath(true);
	}

	/** Where packaged custom dialogs (.cfe) are kept: for the user, or with forUser false for all users. */
	public static String getAppDataCustomCFEFolderPath(boolean forUser) {
		return join(forUser ? appDataBase() : installBase(), CUSTOM_DIALOGS_DIR, CFE_DIR);
	}

	public static String[] getEnvVarExtensionFolders() {
		return getEnvVarExtensionFolders(true);
	}

	/** The folders listed in SPSS_EXTENSIONS_PATH (none when include is false). */
	public static String[] getEnvVarExtensionFolders(boolean include) {
		return include ? split(System.getenv(ENV_EXTENSIONS_PATH)) : new String[0];
	}

	public static String[] getSecondaryExtensionFolders() {
		return getSecondaryExtensionFolders(false);
	}

	/**
	 * The further folders searched after the user's own: those listed in SPSS_EXTENSIONS_PATH
	 * (unless the environment is to be ignored), then the installation's folders for all users.
	 */
	public static String[] getSecondaryExtensionFolders(boolean ignoreEnvironment) {
		List<String> out = new ArrayList<String>();
		for (String s : getEnvVarExtensionFolders(!ignoreEnvironment)) {
			out.add(s);
		}
		out.add(getAppDataExtensionsDirectoryForAllUser());
		out.add(getAppdataCustomDialogDirectoryForAllUsers());
		return out.toArray(new String[0]);
	}

	private static String[] split(String paths) {
		List<String> out = new ArrayList<String>();
		if (paths != null) {
			for (String p : paths.split(File.pathSeparator)) {
				if (p.trim().length() > 0) {
					out.add(p.trim());
				}
			}
		}
		return out.toArray(new String[0]);
	}

	/** On Linux and the Mac: lets everyone read and write the folder and all below it. */
	public static void unixMakeFileWritableRecursive(File f) {
		if (f == null || !f.exists() || os().startsWith("windows")) {
			return;
		}
		f.setReadable(true, false);
		f.setWritable(true, false);
		if (f.isDirectory()) {
			f.setExecutable(true, false);
			File[] kids = f.listFiles();
			if (kids != null) {
				for (File k : kids) {
					unixMakeFileWritableRecursive(k);
				}
			}
		}
	}
}
