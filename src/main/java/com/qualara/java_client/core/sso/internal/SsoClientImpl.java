/*
 * Builds a client SSO token by logging in through JAAS with Kerberos and then starting a JGSS
 * initiator context under the resulting Subject. The login uses either a serialized KerberosTicket
 * passed in or a JAAS configuration, which is written to a temp file when none is set. The JGSS
 * token, a KRB_CRED encoding of the first credential, a credential cache and the second
 * credential's encoding are packed into one length-prefixed little-endian array. The GSSContext is
 * kept in a field, so validateSsoToken can feed server replies into it and completeSso can dispose
 * it.
 */
package com.qualara.java_client.core.sso.internal;

import com.qualara.java_client.core.sso.SsoClient;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;
import javax.security.auth.kerberos.KerberosTicket;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

/**
 * Client side of the SSO API: performs the Kerberos/JGSS login and
 * builds the SSO token sent to the server.
 */

public class SsoClientImpl extends SsoClient {

	/**
	 * The Kerberos V5 GSS-API mechanism OID, used both to name the service and to create the
	 * context.
	 */
	private static final String krb5MechOIDStr = "1.2.840.113554.1.2.2";

	/**
	 * Record type codes written before each payload; the token holds the records in the order
	 * JGSS, TGT, TGS, CCACHE, not in numeric order.
	 */
	public static final int TGT_TYPE = 1;
	public static final int TGS_TYPE = 2;
	public static final int JGSS_TYPE = 3;
	public static final int CCACHE_TYPE = 4;

	// Token layout: [Number of Tokens] + n * [Type + Len + Data]
	private static final int TOKEN_NUMBER = 4;
	private static final int FIXED_SIZE = 4; // Int = 4 bytes
	
	/**
	 * Entry names written into the generated JAAS file; only the first is used for login in this
	 * class.
	 */
	private static final String LOGIN_MODELER_CLIENT = "ModelerSsoClient";
	private static final String LOGIN_REPOSITORY_CLIENT = "JGSSClient";
	private static final String LOGIN_JDBC_DRIVER = "JDBC_DRIVER_01";

	/**
	 * Context shared between generateSsoToken, validateSsoToken and completeSso; it is non-null
	 * only after a successful generate.
	 */
	private GSSContext gssCtx = null;
	private JaasHelper jaas;

	@Override
	public SsoContent generateSsoToken(String service, String dir) {
		return generateSsoToken(service, dir, null);
	}

	@Override
	public SsoContent generateSsoToken(String service, String dir, byte[] token) {

		// Disposes any context left from an earlier exchange before a new one replaces it.
		if (gssCtx != null) {
			completeSso();
		}

		SsoContent message = new SsoContent();

		// 1. Set up the JAAS configuration and log in
		try {
			jaas = new JaasHelper(dir);
			// A non-null token that deserializes to a ticket bypasses LoginContext.
			jaas.login(LOGIN_MODELER_CLIENT, token);
		} catch (Exception e) {
			message.setMessage(e.getLocalizedMessage());
			message.setStatus(-1); // Error generating SSO Token
			return message;
		}

		// 2. Create the initial JGSS token.
		ClientInitialAction action = new ClientInitialAction(service);
		try {
			// Runs the JGSS initiator with the logged-in Subject, so the Subject's Kerberos
			// credentials are available to it.
			jaas.doAs(action);
		} catch (PrivilegedActionException e) {
			message.setMessage(e.getLocalizedMessage());
			message.setStatus(-2); // Error generating SSO Token
			logOut();
			return message;
		}

		// Element 0 is taken as the TGT and element 1 as the service ticket, so the result relies
		// on the set's iteration order.
		Object[] creds = jaas.getSubject().getPrivateCredentials().toArray();

		if (creds.length < 2) {
			message.setMessage("No service ticket credential");
			message.setStatus(-2); // Error generating SSO Token
			logOut();
			return message;
		}

		byte[] jgSs = action.getInitialToken();

		// Handling instance of KerberosTokens
		byte[] trT = null;
		byte[] cCache = null;
		byte[] tgS = null;
		try {
			// A failed cast or a helper exception ends here with status -2, after logging out.
			KerberosTicket tgTicket = (KerberosTicket) creds[0];

			// Construct KRB_CRED token from the TGT (plus session key)
			trT = getKRBCredToken(tgTicket);
			cCache = getCredentialsCache(tgTicket);
			// Extra credential (service ticket)
			KerberosTicket tgsTicket = (KerberosTicket) creds[1];
			tgS = tgsTicket.getEncoded();
		} catch (Exception e) {
			message.setMessage(e.getLocalizedMessage());
			message.setStatus(-2); // Error generating SSO Token
			logOut();
			return message;
		}

		// Each record adds 8 header bytes for type and length; for example, payloads of 100, 200,
		// 300 and 50 bytes give 4+108+208+308+58 = 686.
		int size = FIXED_SIZE + 8 + jgSs.length + 8 + trT.length + 8 + tgS.length + 8 + cCache.length;
		byte[] sT = new byte[size];
		// Record count 4 is written at offset 0 as bytes 04 00 00 00.
		intToByteLT(sT, 4, 0);

		int c = 4;

		// JGSS
		copyToken(sT, jgSs, c, JGSS_TYPE);
		// The offset moves past payload and header, so a 100-byte JGSS record at offset 4 puts the
		// next record at 112.
		c += jgSs.length + 8;

		// KRB_CRED (TGT)
		copyToken(sT, trT, c, TGT_TYPE);
		c += trT.length + 8;

		// Service Ticket
		copyToken(sT, tgS, c, TGS_TYPE);
		c += tgS.length + 8;

		// Credential Cache
		copyToken(sT, cCache, c, CCACHE_TYPE);

		message.setToken(sT);
		// The context is stored only on success, so failed generations leave validateSsoToken
		// returning -3.
		gssCtx = action.getGSSContext();
		message.setStatus(1);

		return message;
	}

	/**
	 * Logout errors are ignored, so each error path returns its own status and message.
	 */
	private void logOut() {
		try {
			if (jaas != null) {
				jaas.logout();
			}
		} catch (LoginException e) {
		}
	}

	private byte[] getKRBCredToken(KerberosTicket tgTicket) throws Exception {
		return KrbCredHelper.getASN1KrbCred(tgTicket);
	}

	private byte[] getCredentialsCache(KerberosTicket tgTicket) throws IOException, ClassNotFoundException {
		return CredCacheHelper.getCredCache(tgTicket);
	}

	/**
	 * Writes the type at c, the length at c+4 and the data at c+8; c is a local copy, so the
	 * caller must advance its own offset.
	 */
	private void copyToken(byte[] token, byte[] trT, int c, int type) {
		intToByteLT(token, type, c);
		c += 4;
		intToByteLT(token, trT.length, c);
		c += 4;
		System.arraycopy(trT, 0, token, c, trT.length);
	}

	private static void intToByteLT(byte[] value, int val, int offset) {

		if (!(value.length >= 0)) {
			return;
		}
		if (!(offset <= value.length)) {
			return;
		}

		// Little-endian, low byte first: 0x01020304 is stored as 04 03 02 01.
		value[offset] = (byte) (0xff & val);
		value[offset + 1] = (byte) ((0xff00 & val) >> 8);
		value[offset + 2] = (byte) ((0xff0000 & val) >> 16);
		value[offset + 3] = (byte) ((0xff000000 & val) >> 24);
	}

	@Override
	public SsoContent validateSsoToken(byte[] token) {

		SsoContent content = new SsoContent();

		// generateSsoToken must have succeeded first.
		if (gssCtx == null) {
			content.setMessage("Security context is NULL");
			content.setStatus(-3); // A general failure
			return content;
		}

		if ((token != null) && (token.length != 0)) {
			try {
				// Continues the same context with the server's token; JGSS returns null when there
				// is nothing more to send.
				byte[] gssReturn = gssCtx.initSecContext(token, 0, token.length);
				content.setToken(gssReturn);
				content.setStatus(1);
			} catch (GSSException e) {
				// An error occurred, the context will be disposed
				completeSso();
				// The status carries the GSS major code, and because the context is now gone, a
				// later call returns -3.
				content.setMessage(e.getLocalizedMessage());
				content.setStatus(e.getMajor());
				return content;
			}
		} else {
			content.setMessage("Input token is NULL");
			// A null or empty input leaves the context in place and returns status 0.
			content.setStatus(0);
			return content;
		}

		if (!gssCtx.isEstablished()) {
			// Status 2 means more exchanges are needed; 1 with an established context means done.
			content.setStatus(2); // Continue processing of token
		}

		return content;
	}

	@Override
	public int completeSso() {

		if (gssCtx != null) {
			try {
				gssCtx.dispose();
				return 1;
			} catch (GSSException e) {
				return e.getMajor();
			} finally {
				// The field is cleared even when dispose throws, and the major code is then
				// returned instead of 1.
				gssCtx = null;
			}
		}
		return 1;
	}

	/**
	 * Produces the first initiator token from empty input; its own gssCtx field is read by the
	 * outer class only after run returns.
	 */
	class ClientInitialAction implements PrivilegedExceptionAction {

		private GSSContext gssCtx = null;
		private String service;
		private byte[] token;

		public ClientInitialAction(String service) {
			this.service = service;
		}

		public Object run() throws Exception {

			// Host-based name form service@host, with "HOST" as the service and the argument as
			// the host: "srv1" gives "HOST@srv1".
			String SPN = "HOST@" + service;

			GSSManager m = GSSManager.getInstance();

			Oid krb5Oid = new Oid(krb5MechOIDStr);
			GSSName gssName = m.createName(SPN, GSSName.NT_HOSTBASED_SERVICE, krb5Oid);

			gssCtx = m.createContext(gssName, krb5Oid, null, GSSContext.DEFAULT_LIFETIME);

			gssCtx.requestMutualAuth(false);
			gssCtx.requestCredDeleg(true);

			token = new byte[0];
			// An initiator's first call takes an empty input token.
			token = gssCtx.initSecContext(token, 0, token.length);

			return token;
		}

		public GSSContext getGSSContext() {
			return gssCtx;
		}

		public byte[] getInitialToken() {
			return token;
		}

	}

	/**
	 * Sets process-wide system properties for Kerberos and JAAS, then logs in either with a
	 * LoginContext or with a Subject built from a supplied ticket.
	 */
	class JaasHelper {
		private LoginContext context = null;
		private Subject subject = null;
		private static final String KRB5_CONFIG_PROPERTY = "java.security.krb5.conf";
		private static final String JAAS_CONFIG_PROPERTY = "java.security.auth.login.config";

		public JaasHelper(String dir) throws IOException {

			if ((dir != null) && (dir.length() != 0)) {
				String fs = System.getProperty("file.separator");
				// Avoids a doubled separator when dir already ends with one.
				if (dir.endsWith(fs)) {
					fs = "";
				}
				File krbConf = new File(dir + fs + "krb5.conf");
				if (krbConf.exists()) {
					System.setProperty(KRB5_CONFIG_PROPERTY, krbConf.getAbsolutePath());
				}
			}

			// A JAAS config already set in the process wins, so the temp file is written only when
			// the property is unset.
			String jaasConfig = System.getProperty(JAAS_CONFIG_PROPERTY);

			if (jaasConfig == null) {
				File jaasFile = createJaasConfigFile();
				System.setProperty(JAAS_CONFIG_PROPERTY, jaasFile.getAbsolutePath());
			}
		}
		
		private File createJaasConfigFile() throws IOException {
			// An IBM vendor string selects the IBM module with useDefaultCcache; all other vendors
			// get the com.sun module with useTicketCache.
			String os = System.getProperty("java.vm.vendor");
			StringBuffer buf = new StringBuffer();
			if (os.toUpperCase().contains("SUN")) {
				buf.append("com.sun.security.auth.module.Krb5LoginModule required");
				buf.append("\n");
				buf.append("useTicketCache=true;");
			} else if (os.toUpperCase().contains("IBM")) {
				buf.append("com.ibm.security.auth.module.Krb5LoginModule required");
				buf.append("\n");
				buf.append("useDefaultCcache=true;");
			} else if (os.toUpperCase().contains("APPLE")) {
				buf.append("com.sun.security.auth.module.Krb5LoginModule required");
				buf.append("\n");
				buf.append("useTicketCache=true;");
			} else {
				buf.append("com.sun.security.auth.module.Krb5LoginModule required");
				buf.append("\n");
				buf.append("useTicketCache=true;");
			}
			File file = File.createTempFile("jaas", ".conf");
			file.deleteOnExit();
			// Each of the three entries is written as Name{, the module line, the option line,
			// then };.
			BufferedWriter bw = new BufferedWriter(new FileWriter(file.getAbsolutePath()));
			bw.write(LOGIN_MODELER_CLIENT);
			bw.write("{\n");
			bw.write(buf.toString());
			bw.write("\n};\n");
			bw.write(LOGIN_REPOSITORY_CLIENT);
			bw.write("{\n");
			bw.write(buf.toString());
			bw.write("\n};\n");
			bw.write(LOGIN_JDBC_DRIVER);
			bw.write("{\n");
			bw.write(buf.toString());
			bw.write("\n};\n");
			bw.close();
			return file;
		}

		private KerberosTicket getKerberosTicket(byte[] token) {

			// A null result, from no token or a failed read (stack trace printed), makes login
			// fall back to LoginContext.
			if (token == null)
				return null;

			KerberosTicket ticket = null;
			try {
				ByteArrayInputStream bis = new ByteArrayInputStream(token);
				ObjectInputStream ois = new ObjectInputStream(bis);
				// Only the classes that a serialized KerberosTicket holds are read.
				ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter("javax.security.auth.kerberos.*;java.util.Date;"
						+ "java.net.InetAddress;java.net.Inet4Address;java.net.Inet6Address;!*"));
				// The filter rejects every class outside the listed ones, and a wrong type fails
				// the cast; both are caught below.
				ticket = (KerberosTicket) ois.readObject();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ticket;
		}

		// Logs in through the JAAS configuration unless a serialized ticket is given
		void login(String instanceName, byte[] bytes) throws LoginException {

			KerberosTicket ticket = getKerberosTicket(bytes);

			if (ticket == null) {
				// Uses the entry of that name from the JAAS config set in the constructor.
				context = new LoginContext(instanceName);
				context.login();
				subject = context.getSubject();
			} else {
				// No LoginContext exists here, so logout does nothing and getSubject returns this
				// Subject.
				subject = new Subject();
				subject.getPrincipals().add(ticket.getClient());
				subject.getPrincipals().add(ticket.getServer());
				subject.getPublicCredentials().add(ticket);
				subject.getPrivateCredentials().add(ticket);
			}
		}

		void doAs(PrivilegedExceptionAction<?> action) throws PrivilegedActionException {
			// An exception thrown by the action's run reaches the caller wrapped in
			// PrivilegedActionException.
			Subject.doAs(subject, action);
		}

		void logout() throws LoginException {
			if (context != null) {
				context.logout();
			}
			context = null;
		}

		Subject getSubject() {
			if (context != null) {
				// After a LoginContext login, the context's Subject is returned.
				return context.getSubject();
			} else {
				return subject;
			}
		}
	}

}
