// Stand-in for the LDAP directory server that the engine's LDAP security provider asks (a host
// that these machines lack): UnboundID's in-memory directory, as the LDAP provider's test uses it,
// listening on the loopback and filled from an LDIF file.
package com.qualara.ae.ldapsecurity.standin;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.io.InputStream;
import java.net.InetAddress;

import com.unboundid.ldif.LDIFReader;

/**
 * Usage: {@code java com.qualara.ae.ldapsecurity.standin.LdapDirectoryStandIn [port] [ldif-file]}
 * (defaults 10389 and the config/directory.ldif resource, base DN dc=example,dc=com). It runs
 * until stopped.
 */
public final class LdapDirectoryStandIn {

	private LdapDirectoryStandIn() {
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 10389;
		InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig("dc=example,dc=com");
		cfg.setSchema(null);
		cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("loopback", InetAddress.getLoopbackAddress(), port, null));
		InMemoryDirectoryServer ds = new InMemoryDirectoryServer(cfg);
		if (args.length > 1) {
			ds.importFromLDIF(true, args[1]);
		} else {
			try (InputStream in = LdapDirectoryStandIn.class.getResourceAsStream("/config/directory.ldif")) {
				ds.importFromLDIF(true, new LDIFReader(in));
			}
		}
		ds.startListening();
		System.out.println("LDAP directory listening on ldap://localhost:" + ds.getListenPort() + " (" + ds.countEntries() + " entries)");
	}
}
