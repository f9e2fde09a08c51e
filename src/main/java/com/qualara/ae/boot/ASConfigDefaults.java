package com.qualara.ae.boot;

import com.qualara.utilities.path.Path;

import java.util.HashMap;
import java.util.Properties;

/**
 * Static class that provides Analytics Server with
 * default values that may not exist in the defaults XML, including values
 * resolved from other configured properties.
 */
public class ASConfigDefaults {	
	/**
	 * Shared, mutable and static: every call to buildASConfigDefaults refills and returns this
	 * same map, so callers that change it change it for all.
	 */
	public static HashMap<String, String> defaultsMap = new HashMap<String, String>();
	
	/**
	 * Must be set through setProperties before buildASConfigDefaults, or the installation root is
	 * looked up in this empty set and root.folder.path is never added.
	 */
	public static Properties props = new Properties();

	public static void setProperties(Properties p) {
		// Replaces the reference; later changes to the caller's Properties object are seen here
		// too.
		props = p;
	}

	private static void resolveASProperties() {
		// When distrib.fs.root is absent, nothing is derived and any earlier root.folder.path
		// entry stays as it was.
		String installationRoot =props.getProperty("distrib.fs.root");
		if (installationRoot != null) {
			// Replace non-breaking spaces with regular spaces.
			Path rootFolderPath = new Path(installationRoot.replaceAll("\\u00A0", " ").trim()).appendPart("analytic-workspace");
			defaultsMap.put("root.folder.path", rootFolderPath.toString());
		}
	}

	/**
	 * Interface to the static class providing the defaults to Analytics Server.
	 * 
	 * @return a Map containing the values for needed configuration
	 *         options that are not present in the distribution default
	 *         XML configuration.
	 */	
	public static HashMap<String, String> buildASConfigDefaults() {
		// Setup the server's unique identifier 
		defaultsMap.put("server.id", "balancer.http1");
		defaultsMap.put("as.temp.folder","./temp");
		defaultsMap.put("external.modules.path","modules");
		defaultsMap.put("executions.history.path",".history");

		// Analytic Elements child process defaults
		defaultsMap.put("ae.jvm.settings","-Xms512m -Xmx2048m -server -Das.child.proc.group=1");
		defaultsMap.put("ae.pool.size","2");
		defaultsMap.put("ae.start.port","1200");

		// Web UI Defaults
		defaultsMap.put("web.home","../ui");

		// Analytics Framework Properties
		defaultsMap.put("component.framework.bin.path","configuration");
		defaultsMap.put("component.framework.temp.path","configuration/tmp");
		defaultsMap.put("component.framework.max.threads","2");
		defaultsMap.put("component.framework.max.cache","64");
		defaultsMap.put("af.temp.path","configuration/tmp");
		defaultsMap.put("af.components.path","configuration/af-components");
		defaultsMap.put("af.warn.messages.as.errors","false");
		// 33554432 bytes = 32 MiB.
		defaultsMap.put("af.io.cache.size","33554432");

		// Analytic Server Properties
		defaultsMap.put("analytic.server.thread.pool","10");
		defaultsMap.put("admin.username", "admin");

		// ProcessQueue Property
		defaultsMap.put("small.data.distributed","false");
		// A negative value is kept as given; its meaning is decided by the reader of this key.
		defaultsMap.put("task.records.cache.size","-1");

		// Optimization Join threshold
		defaultsMap.put("join.small.data.size","1048576");
		// 67108864 bytes = 64 MiB; join.small.data.size above is 1 MiB.
		defaultsMap.put("quota.update.part.size","67108864");

		// Distributed Processing Defaults
		defaultsMap.put("comet.timeout","120");
		defaultsMap.put("comet.queued.message.validity","1800");

		// Session defaults
		defaultsMap.put("session.max.inactivity.time","14400");
		defaultsMap.put("default.project.versions.tokeep","25");
		defaultsMap.put("user.history.size","-1");
		defaultsMap.put("cleanup.delay","20");

		defaultsMap.put("orchestrator.thread.pool","10");
		defaultsMap.put("orchestrator.thread.pool.fixed","false");

		// Security
		defaultsMap.put("preferred.auth.scheme","basic");
		defaultsMap.put("auth.realm","Secured Area");
		
		defaultsMap.put("esri.temp.path", "configuration/tmp");
		defaultsMap.put("md5.nonce.validity", "20");

		//Streaming Data
		defaultsMap.put("read.buffer.size","32768");
		defaultsMap.put("write.buffer.size","32768");
		
		//Pagination
		defaultsMap.put("pagination.items.count","200");
		
		//Synchronous Transformation
		defaultsMap.put("max.asl.size","20971520");

		//SDAModel
		defaultsMap.put("max.datamodel.size","20971520");

		//DBWriter batchSize;  
		defaultsMap.put("db.writer.batch.size", "10000");

		//Dbwriter Strings length limit
		defaultsMap.put("db.string.size","255");
		
		//Dbwriter transaction level
		defaultsMap.put("db.transaction.level","2");
		// Values are strings; numeric settings are parsed by their consumers.
		defaultsMap.put("db.transaction.lock","0");
		
		//Feature Flags - notification on message
		defaultsMap.put("load.feature.flags.on.msg","false");

		//Encryption Keystore file
		defaultsMap.put("encryption.keystore", "analytic_server.keystore");
		
		//JNDI databases threadgroup size
		defaultsMap.put("jndi.aedb.pool", "10");		
		
		// Subpath for AS stored data in HDFS
		defaultsMap.put("ae.hdfs.subpath.element", "defaultASsubpath");
		
		//Preferred mapreduce engine
		defaultsMap.put("preferred.mapreduce", "spark");
		
		//Max entries in mmr
		defaultsMap.put("mmr.upper.bound.threshold", "100");
		// Runs last so the derived root path is added after the fixed values.
		resolveASProperties();
		return defaultsMap;
	}
}
