package com.qualara.ae.encryption.provider;

import java.util.HashMap;
import java.util.Map;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

import org.apache.hadoop.security.UserGroupInformation;

/**
 * Sets up the Kerberos login that the ZooKeeper client uses on a secured cluster.
 */
public class ZookeeperKerberosLogin {

	private ZookeeperKerberosLogin() {
	}

	/**
	 * Installs a JAAS configuration whose section contextName logs in from the keytab.
	 */
	public static void setJaasConf(final String contextName, final String principal, final String keytab) {
		// The previous configuration is kept so other JAAS sections still resolve through it.
		final Configuration parent = Configuration.getConfiguration();
		Configuration.setConfiguration(new Configuration() {
			@Override
			public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
				// Keytab only, no ticket cache; refreshKrb5Config makes the login module reread
				// the Kerberos configuration.
				if (contextName.equals(name)) {
					Map<String, String> options = new HashMap<String, String>();
					options.put("keyTab", keytab);
					options.put("principal", principal);
					options.put("useKeyTab", "true");
					options.put("storeKey", "true");
					options.put("useTicketCache", "false");
					options.put("refreshKrb5Config", "true");
					return new AppConfigurationEntry[] { new AppConfigurationEntry(
							"com.sun.security.auth.module.Krb5LoginModule",
							AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options) };
				}
				return parent == null ? null : parent.getAppConfigurationEntry(name);
			}
		});
		// Points the ZooKeeper client at the JAAS section installed above. System properties are
		// process wide.
		System.setProperty("zookeeper.sasl.clientconfig", contextName);
	}

	/**
	 * Tells the ZooKeeper client which service principal the server runs as.
	 */
	public static void setZookeeperServerPrincipal(String key, String principal) {
		// A process-wide system property; every ZooKeeper client in the JVM reads the same value.
		System.setProperty(key, principal);
	}

	/**
	 * Logs in from the keytab with Kerberos security switched on in the Hadoop configuration.
	 */
	public static void login(String principal, String keytab, String krb5ConfPath,
			org.apache.hadoop.conf.Configuration hadoopConf) throws java.io.IOException {
		// Set before the login so Kerberos reads this file. The Hadoop configuration must be given
		// to UserGroupInformation before loginUserFromKeytab, which reads the authentication mode
		// from it.
		System.setProperty("java.security.krb5.conf", krb5ConfPath);
		hadoopConf.set("hadoop.security.authentication", "kerberos");
		UserGroupInformation.setConfiguration(hadoopConf);
		UserGroupInformation.loginUserFromKeytab(principal, keytab);
	}
}
