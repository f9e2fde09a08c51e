package com.qualara.ae.hadoopcommon;

import com.qualara.utilities.config.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Finds the site configuration files (core-site.xml, hive-site.xml, ...) of a Hadoop component:
 * first in the folder shipped with the engine's configuration (config.folder.path/NAME), else in
 * the component's usual /etc folder.
 */
public class ConfigLocator {

	public enum Component {
		HADOOP("hadoop", "/etc/hadoop/conf"),
		HIVE("hive", "/etc/hive/conf"),
		HIVE2("hive2", "/etc/hive2/conf");

		private final String folder;
		private final String etc;

		Component(String folder, String etc) {
			this.folder = folder;
			this.etc = etc;
		}

		/** The component's folder under the engine's configuration folder. */
		public String getStandaloneLocation() {
			// The system property overrides the Config setting. When neither is set, the path is
			// relative to the working directory: with root /opt/engine/config and HIVE, the
			// location is /opt/engine/config/hive.
			String root = System.getProperty("config.folder.path");
			if (root == null) {
				root = Config.getString("config.folder.path");
			}
			return (root == null ? "." : root) + File.separatorChar + folder;
		}

		public String getEtcLocation() {
			return etc;
		}
	}

	/**
	 * @return the .xml and .properties files of the first of the component's locations that
	 *         exists; empty when neither does
	 */
	public static Collection<File> find(Component component) {
		List<File> found = new ArrayList<File>();
		for (String location : new String[] { component.getStandaloneLocation(), component.getEtcLocation() }) {
			File dir = new File(location);
			// listFiles returns null when the directory cannot be read, so that location is passed
			// over like a missing one.
			File[] files = dir.isDirectory() ? dir.listFiles() : null;
			if (files != null) {
				// Sorted so the files come back in a stable order.
				Arrays.sort(files);
				for (File f : files) {
					// Extensions are matched regardless of case.
					String n = f.getName().toLowerCase();
					if (f.isFile() && (n.endsWith(".xml") || n.endsWith(".properties"))) {
						found.add(f);
					}
				}
				// The first readable directory wins even when it holds no matching files; the /etc
				// location is then not searched.
				break;
			}
		}
		return found;
	}
}
