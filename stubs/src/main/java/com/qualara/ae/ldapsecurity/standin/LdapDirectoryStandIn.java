// Stand-in for the LDAP directory server that the engine's LDAP security provider asks and for the
// embedded ADS directory of the user management module (adsusermanagement), hosts that these
// machines lack: UnboundID's in-memory directory, as the LDAP provider's test uses it, listening on
// the loopback and filled from an LDIF file.
package com.qualara.ae.ldapsecurity.standin;

import com.qualara.ae.encryption.provider.EncryptKeystorePassword;
import com.qualara.utilities.config.Config;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.SelfSignedCertificateGenerator;
import com.unboundid.util.ObjectPair;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import com.unboundid.ldif.LDIFReader;

/**
 * Usage: {@code java [-Dconfig.file=...] com.qualara.ae.ldapsecurity.standin.LdapDirectoryStandIn [port] [ldif-file]}
 * (defaults 10389 and the config/directory.ldif resource, base DNs dc=example,dc=com and the ADS
 * directory's dc=acme,dc=example). Where the configuration names {@code embeddedads.port}, it also
 * serves the ADS directory over SSL there (a self-signed key made at start, whose certificate is
 * written to the trust store {@code embeddedads.truststore}, by default
 * target/ae/embeddedads-trust.jks) and binds {@code uid=admin,ou=system} with the decrypted
 * {@code embeddedads.password}. It runs until stopped.
 */
public final class LdapDirectoryStandIn {

	/** The DN the user management module binds with (fixed there). */
	public static final String ADS_ADMIN_DN = "uid=admin,ou=system";

	private LdapDirectoryStandIn() {
	}

	public static void main(String[] args) throws Exception {
		Config.initFromFileSystem();
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 10389;
		int sslPort = -1;
		String adminPassword = null;
		File trustStore = null;
		if (Config.getString("embeddedads.port") != null) {
			sslPort = Integer.parseInt(Config.getString("embeddedads.port"));
			adminPassword = EncryptKeystorePassword.decryptKeystorePassword(Config.getString("embeddedads.password").trim());
			trustStore = new File(Config.getString("embeddedads.truststore", "target/ae/embeddedads-trust.jks"));
		}
		InMemoryDirectoryServer ds;
		if (args.length > 1) {
			ds = start(port, sslPort, adminPassword, trustStore, new LDIFReader(args[1]));
		} else {
			try (InputStream in = LdapDirectoryStandIn.class.getResourceAsStream("/config/directory.ldif")) {
				ds = start(port, sslPort, adminPassword, trustStore, new LDIFReader(in));
			}
		}
		System.out.println("LDAP directory listening on ldap://localhost:" + ds.getListenPort("loopback") + " (" + ds.countEntries() + " entries)");
		if (trustStore != null) {
			System.out.println("Embedded ADS directory listening on ldaps://localhost:" + ds.getListenPort("ads")
					+ "; its certificate is in " + trustStore.getAbsolutePath()
					+ " (start the engine with -Djavax.net.ssl.trustStore=" + trustStore.getAbsolutePath() + ")");
		}
	}

	/**
	 * Starts the directory on the loopback: plain LDAP on {@code port} and, when {@code sslPort} is
	 * not negative, the ADS directory over SSL on {@code sslPort} (0 picks a free port) with the
	 * admin bind and the certificate written to {@code trustStore}.
	 */
	public static InMemoryDirectoryServer start(int port, int sslPort, String adminPassword, File trustStore,
			LDIFReader ldif) throws Exception {
		InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig("dc=example,dc=com", "dc=acme,dc=example");
		// No schema is set, so the in-memory directory checks LDIF entries and later changes
		// against no object classes or attribute types; a directory server that enforces a schema
		// would reject entries that break it.
		cfg.setSchema(null);
		List<InMemoryListenerConfig> listeners = new ArrayList<InMemoryListenerConfig>();
		listeners.add(InMemoryListenerConfig.createLDAPConfig("loopback", InetAddress.getLoopbackAddress(), port, null));
		if (sslPort >= 0) {
			ObjectPair<File, char[]> key = SelfSignedCertificateGenerator.generateTemporarySelfSignedCertificate(
					LdapDirectoryStandIn.class.getSimpleName(), "JKS");
			KeyStore keys = KeyStore.getInstance("JKS");
			try (InputStream in = new FileInputStream(key.getFirst())) {
				keys.load(in, key.getSecond());
			}
			KeyStore trust = KeyStore.getInstance("JKS");
			trust.load(null, null);
			trust.setCertificateEntry("embeddedads", keys.getCertificate(keys.aliases().nextElement()));
			File dir = trustStore.getAbsoluteFile().getParentFile();
			if (dir != null) {
				dir.mkdirs();
			}
			try (OutputStream out = new FileOutputStream(trustStore)) {
				trust.store(out, "changeit".toCharArray());
			}
			SSLUtil ssl = new SSLUtil(new KeyStoreKeyManager(key.getFirst(), key.getSecond(), "JKS", null), null);
			listeners.add(InMemoryListenerConfig.createLDAPSConfig("ads", InetAddress.getLoopbackAddress(), sslPort,
					ssl.createSSLServerSocketFactory(), null));
			cfg.addAdditionalBindCredentials(ADS_ADMIN_DN, adminPassword);
		}
		cfg.setListenerConfigs(listeners);
		InMemoryDirectoryServer ds = new InMemoryDirectoryServer(cfg);
		ds.importFromLDIF(true, ldif);
		ds.startListening();
		return ds;
	}
}
