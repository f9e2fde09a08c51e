package com.qualara.ae.helpers;

import com.qualara.utilities.config.Config;
import com.qualara.utilities.path.Path;

/**
 * Helpers around the server configuration.
 */
public class ConfigHelper {

	public static final String ROOT_FOLDER_PATH = "root.folder.path";

	private ConfigHelper() {
	}

	/**
	 * After the configuration is read from the file system, turns root.folder.path (the analytic
	 * workspace, by default distrib.fs.root/analytic-workspace) into an absolute path with no
	 * trailing separator and writes it back, so every module sees the same form.
	 */
	public static void updateRootFolderPath() {
		// An explicit setting wins and is only normalized.
		String root = Config.getString(ROOT_FOLDER_PATH, null);
		if (root == null) {
			String installationRoot = Config.getString("distrib.fs.root", null);
			if (installationRoot == null) {
				// With neither setting, nothing is written and root.folder.path stays unset.
				return;
			}
			root = new Path(installationRoot.replaceAll("\\u00A0", " ").trim()).appendPart("analytic-workspace").toString();
		}
		// Written back into the shared properties so later reads get the normalized value.
		Config.getProperties().setProperty(ROOT_FOLDER_PATH, new Path(root.trim()).asAbsolute().toString());
	}
}
