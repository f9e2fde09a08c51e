package com.qualara.ae.hadoopcommon;

import com.qualara.utilities.config.Config;

import java.io.File;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;

/**
 * Builds the Hadoop configuration the engine talks to the cluster with: Hadoop's defaults, then
 * the *-site.xml files that {@link ConfigLocator} finds for HADOOP, then the engine settings that
 * name Hadoop keys. Without site files it is Hadoop's local setup (local file system, local job
 * runner).
 */
public class ConfigUtils {

	/** Engine settings copied into the configuration when set. */
	private static final String[] PASSED_KEYS = { "fs.defaultFS", "dfs.replication",
			"hadoop.security.authentication", "dfs.permissions.superusergroup", "mapreduce.framework.name" };

	private ConfigUtils() {
	}

	/**
	 * @return a new configuration on each call, so later setting changes are seen
	 */
	public static Configuration buildConfiguration() {
		Configuration conf = new Configuration();
		for (File f : ConfigLocator.find(ConfigLocator.Component.HADOOP)) {
			// Only .xml files become resources; .properties files found by the locator are not
			// loaded here.
			if (f.getName().toLowerCase().endsWith(".xml")) {
				// In Hadoop, a resource added later overrides earlier ones for the same key unless
				// a key is marked final.
				conf.addResource(new Path(f.toURI()));
			}
		}
		// Set after the site files, so engine settings take precedence over them. Empty values are
		// skipped and leave the site value in place.
		for (String key : PASSED_KEYS) {
			String value = Config.getString(key);
			if (value != null && value.length() > 0) {
				conf.set(key, value);
			}
		}
		return conf;
	}
}
