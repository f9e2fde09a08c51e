/*
 * Hand-encodes a Kerberos ticket and its session key as DER bytes, with no ASN.1 library.
 * getASN1KrbCred builds the credential-info fields, wraps them in the enc-part and EncryptedData,
 * and ends with the outer application header. Each nesting level comes from tlv, ctx tags a field
 * [n], and cat joins siblings, so every content is complete before its length header is written.
 */
package com.qualara.java_client.core.sso.internal;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.security.auth.kerberos.KerberosPrincipal;
import javax.security.auth.kerberos.KerberosTicket;

/**
 * Builds the DER encoding of a KRB-CRED message (RFC 4120, 5.8) that forwards a ticket together
 * with its session key. The enc-part is sent unencrypted (etype 0), as the receiving service
 * reads the credentials straight from the SSO token.
 */
final class KrbCredHelper {

	private KrbCredHelper() {
	}

	static byte[] getASN1KrbCred(KerberosTicket ticket) throws Exception {
		if (ticket == null || ticket.getSessionKey() == null) {
			throw new IllegalArgumentException("No ticket or session key to forward");
		}
		// KrbCredInfo
		ByteArrayOutputStream info = new ByteArrayOutputStream();
		// Fields go in ascending tag order [0] to [9], as DER needs inside a SEQUENCE. The
		// optional times [4], [5] and [7] are skipped when null, but [6] is always written, so the
		// ticket must have an end time.
		info.write(ctx(0, encryptionKey(ticket.getSessionKeyType(), ticket.getSessionKey().getEncoded())));
		KerberosPrincipal client = ticket.getClient();
		KerberosPrincipal server = ticket.getServer();
		info.write(ctx(1, generalString(client.getRealm())));
		info.write(ctx(2, principalName(client)));
		info.write(ctx(3, ticketFlags(ticket.getFlags())));
		if (ticket.getAuthTime() != null) {
			info.write(ctx(4, time(ticket.getAuthTime())));
		}
		if (ticket.getStartTime() != null) {
			info.write(ctx(5, time(ticket.getStartTime())));
		}
		info.write(ctx(6, time(ticket.getEndTime())));
		if (ticket.getRenewTill() != null) {
			info.write(ctx(7, time(ticket.getRenewTill())));
		}
		info.write(ctx(8, generalString(server.getRealm())));
		info.write(ctx(9, principalName(server)));
		byte[] credInfo = tlv(0x30, info.toByteArray());

		// EncKrbCredPart ::= [APPLICATION 29] SEQUENCE { ticket-info [0] SEQUENCE OF KrbCredInfo }
		byte[] encPart = tlv(0x7D, tlv(0x30, ctx(0, tlv(0x30, credInfo))));
		// EncryptedData with etype 0: the cipher is the plain EncKrbCredPart
		byte[] encData = tlv(0x30, cat(ctx(0, integer(0)), ctx(2, tlv(0x04, encPart))));

		// Protocol version 5 and message type 22. The ticket's own encoding is wrapped as a
		// one-element SEQUENCE.
		byte[] body = cat(ctx(0, integer(5)), ctx(1, integer(22)),
				ctx(2, tlv(0x30, ticket.getEncoded())), ctx(3, encData));
		// KRB-CRED ::= [APPLICATION 22] SEQUENCE
		return tlv(0x76, tlv(0x30, body));
	}

	private static byte[] encryptionKey(int type, byte[] key) {
		return tlv(0x30, cat(ctx(0, integer(type)), ctx(1, tlv(0x04, key))));
	}

	private static byte[] principalName(KerberosPrincipal p) {
		String name = p.getName();
		int at = name.lastIndexOf('@');
		if (at >= 0) {
			name = name.substring(0, at);
		}
		ByteArrayOutputStream parts = new ByteArrayOutputStream();
		for (String component : name.split("/")) {
			parts.writeBytes(generalString(component));
		}
		return tlv(0x30, cat(ctx(0, integer(p.getNameType())), ctx(1, tlv(0x30, parts.toByteArray()))));
	}

	/** TicketFlags: a 32-bit BIT STRING, flag 0 in the most significant bit. */
	private static byte[] ticketFlags(boolean[] flags) {
		// Byte 0 is the BIT STRING's unused-bits count and stays 0; bytes 1 to 4 hold 32 flags,
		// and any beyond 32 are dropped. For example, flag index 1 sets bits[1] to 0x40, and index
		// 8 sets bits[2] to 0x80.
		byte[] bits = new byte[5];
		for (int i = 0; flags != null && i < flags.length && i < 32; i++) {
			if (flags[i]) {
				bits[1 + i / 8] |= (byte) (0x80 >>> (i % 8));
			}
		}
		return tlv(0x03, bits);
	}

	private static byte[] time(Date d) {
		// A new formatter is made on each call, since SimpleDateFormat keeps state. UTC with a
		// literal Z and no fraction gives GeneralizedTime with whole seconds.
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return tlv(0x18, f.format(d).getBytes(java.nio.charset.StandardCharsets.US_ASCII));
	}

	private static byte[] generalString(String s) {
		return tlv(0x1B, s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	private static byte[] integer(long v) {
		// toByteArray gives the minimal two's-complement bytes that DER requires: 5 becomes 02 01
		// 05, and 128 becomes 02 02 00 80, where the zero keeps it positive.
		return tlv(0x02, java.math.BigInteger.valueOf(v).toByteArray());
	}

	private static byte[] ctx(int n, byte[] content) {
		// Context-specific constructed tag, one byte for n up to 30; ctx(3, x) uses 0xA3.
		return tlv(0xA0 | n, content);
	}

	private static byte[] tlv(int tag, byte[] content) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(tag);
		int len = content.length;
		// Short form is a single length byte below 128. The long form is 0x80 OR the count of
		// length bytes, then the length big-endian, so 300 (0x012C) gives 82 01 2C.
		if (len < 0x80) {
			out.write(len);
		} else {
			int n = len > 0xFFFFFF ? 4 : len > 0xFFFF ? 3 : len > 0xFF ? 2 : 1;
			out.write(0x80 | n);
			for (int i = n - 1; i >= 0; i--) {
				// write(int) keeps only the low 8 bits, so each shift emits one length byte, most
				// significant first.
				out.write(len >>> (8 * i));
			}
		}
		out.writeBytes(content);
		return out.toByteArray();
	}

	private static byte[] cat(byte[]... parts) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte[] p : parts) {
			out.writeBytes(p);
		}
		return out.toByteArray();
	}
}
