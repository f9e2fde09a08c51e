package com.qualara.java_client.core.sso.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import javax.security.auth.kerberos.KerberosPrincipal;
import javax.security.auth.kerberos.KerberosTicket;

/**
 * Writes a ticket into the bytes of a Kerberos credentials cache file (file format version 4,
 * big-endian, as kinit writes it): the client as default principal and one credential holding
 * the ticket and its session key. The receiving side stores it as a ccache for its own Kerberos
 * libraries.
 */
final class CredCacheHelper {

	/**
	 * The high byte 5 marks the file format and the low byte 4 its version. Version 4 is the one
	 * that carries the header length written next.
	 */
	private static final int FILE_FORMAT_VERSION = 0x0504;

	private CredCacheHelper() {
	}

	static byte[] getCredCache(KerberosTicket ticket) throws IOException, ClassNotFoundException {
		// Without a session key the credential could not be used, so the cache is refused rather
		// than written half-empty.
		if (ticket == null || ticket.getSessionKey() == null) {
			throw new IOException("No ticket or session key for the credentials cache");
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeShort(FILE_FORMAT_VERSION);
		out.writeShort(0); // no header tags
		// This is the default principal of the cache. The credential that follows starts again
		// with the client and then the server.
		writePrincipal(out, ticket.getClient());
		// the credential
		writePrincipal(out, ticket.getClient());
		writePrincipal(out, ticket.getServer());
		// This is the key block: the enctype as a 16-bit value, then the key bytes with a 32-bit
		// length.
		out.writeShort(ticket.getSessionKeyType());
		writeData(out, ticket.getSessionKey().getEncoded());
		writeTime(out, ticket.getAuthTime());
		// The start time falls back to the auth time when the ticket has none.
		writeTime(out, ticket.getStartTime() != null ? ticket.getStartTime() : ticket.getAuthTime());
		writeTime(out, ticket.getEndTime());
		// The four times go in this fixed order: auth, start, end, renew-till. A null time is
		// written as 0.
		writeTime(out, ticket.getRenewTill());
		out.writeByte(0); // not encrypted in a session key (no user-to-user)
		out.writeInt(flags(ticket.getFlags()));
		InetAddress[] addresses = ticket.getClientAddresses();
		out.writeInt(addresses == null ? 0 : addresses.length);
		for (int i = 0; addresses != null && i < addresses.length; i++) {
			byte[] a = addresses[i].getAddress();
			// A 4-byte address is IPv4 (type 2). Any other length is taken as IPv6 (type 24).
			out.writeShort(a.length == 4 ? 2 : 24); // ADDRTYPE_INET / ADDRTYPE_INET6
			writeData(out, a);
		}
		out.writeInt(0); // no authorization data
		// These are the ticket's own DER bytes, with a length prefix like every other data field.
		writeData(out, ticket.getEncoded());
		writeData(out, new byte[0]); // no second ticket
		out.flush();
		return bytes.toByteArray();
	}

	private static void writePrincipal(DataOutputStream out, KerberosPrincipal p) throws IOException {
		String name = p.getName();
		int at = name.lastIndexOf('@');
		if (at >= 0) {
			name = name.substring(0, at);
		}
		String[] components = name.split("/");
		// The layout is name type, then component count, then realm, then each component, all with
		// 32-bit big-endian lengths.
		out.writeInt(p.getNameType());
		out.writeInt(components.length);
		writeData(out, p.getRealm().getBytes(StandardCharsets.UTF_8));
		for (String c : components) {
			writeData(out, c.getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void writeData(DataOutputStream out, byte[] data) throws IOException {
		out.writeInt(data.length);
		out.write(data);
	}

	private static void writeTime(DataOutputStream out, Date d) throws IOException {
		// Milliseconds become whole seconds since the epoch, cut down to 32 bits.
		out.writeInt(d == null ? 0 : (int) (d.getTime() / 1000L));
	}

	/** Ticket flags as a 32-bit value, flag 0 in the most significant bit. */
	private static int flags(boolean[] flags) {
		int v = 0;
		// Only the first 32 flags count. For example, flags[1] alone gives 0x40000000.
		for (int i = 0; flags != null && i < flags.length && i < 32; i++) {
			if (flags[i]) {
				v |= 1 << (31 - i);
			}
		}
		return v;
	}
}
