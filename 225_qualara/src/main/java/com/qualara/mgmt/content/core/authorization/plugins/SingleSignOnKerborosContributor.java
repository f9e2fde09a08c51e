package com.qualara.mgmt.content.core.authorization.plugins;

import com.qualara.mgmt.content.core.Copyright;
import com.qualara.mgmt.content.core.service.ISSOAuthentication;
import com.qualara.security.schema.Property;

import java.io.IOException;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.kerberos.KerberosTicket;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

/**
 * The Kerberos implementation of ISingleSignOnContributor.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class SingleSignOnKerborosContributor implements
		ISingleSignOnContributor {

	private String i_servicePrincipalName = null;
	private String i_serverAddress = null;
	private String i_realm = null;
	private String i_kdcAddress = null;
	private String i_krb5conf = null;
	private GSSContext i_gssContext = null;
	private byte[] i_ssoToken = null;
	private Subject i_subject;
	/**
	 * Passed to new Oid; if it cannot be parsed, getUniversalObjectId returns null and the GSS
	 * calls that use it get a null mechanism.
	 */
	private static final String OID = "1.2.840.113554.1.2.2";
	private Property[] i_properties;
	private LoginContext i_loginContext = null;
	private Object i_service;
	StringBuffer i_logInfo;

	private String JAAS_CONFIG_PROPERTY = "java.security.auth.login.config";
	private String JAAS_KRB5_CONF_PROPERTY = "java.security.krb5.conf";

	class AuthenticationAction implements PrivilegedExceptionAction<Object> {
		private String ii_clientName;
		private GSSManager ii_manager;

		public AuthenticationAction(GSSManager manager, String clientname) {
			ii_clientName = clientname;
			ii_manager = manager;
		}

		/**
		 * The call is made with GSSCredential.INITIATE_ONLY, so the credential can only start
		 * contexts. Errors are logged and turn into a null return, not an exception.
		 */
		public GSSCredential run() {
			try {

				// Create the oid object
				Oid oid = getUniversalObjectId();

				// Create the name for the client side using the GSSManager
				GSSName clientPeerName = ii_manager.createName(ii_clientName,
						GSSName.NT_USER_NAME);

				// Create the credentials for the client side using
				// the GSSManager
				log("AuthenticationAction() - Getting client credentials");
				GSSCredential peerCredentials = ii_manager.createCredential(
						clientPeerName, GSSCredential.INDEFINITE_LIFETIME, oid,
						GSSCredential.INITIATE_ONLY);

				return peerCredentials;
			} catch (GSSException ge) {
				log(new StringBuilder("GSS Exception ").append(ge.getMessage())
						.toString());
			} catch (Exception e) {
				log(new StringBuilder("Exception ").append(e.getMessage())
						.toString());
			}
			return null;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.qualara.mgmt.content.core.authorization.plugins.ISingleSignOnContributor
	 * #setProperties
	 * (com.qualara.security.schema.Property[])
	 */
	public void setProperties(Property[] properties) {
		this.i_properties = properties;
		setup();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.qualara.mgmt.content.core.authorization.plugins.ISingleSignOnContributor
	 * #getServiceToken()
	 */
	public Object getServiceToken() {
		// Each call performs a fresh JAAS login and overwrites the stored login context, subject
		// and token.
		return login();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.qualara.mgmt.content.core.authorization.plugins.ISingleSignOnContributor
	 * #logOff()
	 */
	public void logOff() {
		// Cleanup runs only when both a login and a GSS context exist. If logout throws, dispose
		// is skipped. The cached token is always cleared.
		if (i_gssContext != null && i_loginContext != null) {
			try {
				i_loginContext.logout();
				i_gssContext.dispose();
			} catch (Exception e) {
				log(new StringBuilder("logoff Exception ").append(e.getMessage())
						.toString());
			}
		}
		i_ssoToken = null;
	}

	/**
	 * Setup the system properties for the kerberos authentication
	 */
	private void setup() {
		// set the properties
		i_servicePrincipalName = getProperty("SERVICE_PRINCIPAL_NAME");
		i_serverAddress = getProperty("SERVER_ADDRESS");
		i_realm = getProperty("REALM");
		i_kdcAddress = getProperty("KDC_ADDRESS");
		// The log buffer is created only here. log() and getLogInfo() throw NullPointerException
		// if setProperties has not been called first.
		createLog();
		// If either value is missing, the realm and KDC come from a krb5 config file. An existing
		// java.security.krb5.conf property wins; otherwise the path is built from the windir
		// environment variable. If windir is unset, no path is set and the defaults apply.
		if (i_realm == null || i_kdcAddress == null) {
			i_krb5conf = System.getProperty(JAAS_KRB5_CONF_PROPERTY);
			String windir = System.getenv("windir");
			if (i_krb5conf == null && windir != null) {
				i_krb5conf = new StringBuilder(windir)
				.append("\\krb5.ini").toString();
				System.setProperty(JAAS_KRB5_CONF_PROPERTY, i_krb5conf);
			}
			log(new StringBuilder("i_servicePrincipalName = ").append(i_servicePrincipalName)
				.append(" i_serverAddress = ").append(i_serverAddress)
				.append(" krb5.conf = ").append(i_krb5conf).toString());
		} else {
			// Realm and KDC must be set together. These are JVM-wide system properties, so they
			// affect every Kerberos user in the process.
			System.setProperty("java.security.krb5.realm", i_realm);
			System.setProperty("java.security.krb5.kdc", i_kdcAddress);
			log(new StringBuilder("i_servicePrincipalName = ").append(i_servicePrincipalName)
				.append(" i_serverAddress = ").append(i_serverAddress)
				.append(" i_realm = ").append(i_realm)
				.append(" i_kdcAddress = ").append(i_kdcAddress).toString());
		}
	}

	/**
	 * Login to the realm, get the subject and create the SSO token
	 * 
	 * @return byte[] containing the SSO token
	 */
	private byte[] login() {
		try {
			// Create a LoginContext by using the
			// BeanCallbackHandler and creating local subject

			CallbackHandler callbackH = new BeanCallbackHandler("blah", "blah");

			Subject subject = new Subject();

			// The entry name must match JSS_CLIENT_ENTRY in KerberosLoginConfiguration. Any other
			// name gets null from getAppConfigurationEntry, and the login then fails into the
			// catch below.
			i_loginContext = new LoginContext("JGSSClient", subject,
					callbackH, new KerberosLoginConfiguration());

			// Authenticate this user using the LoginContext
			i_loginContext.login();
			// set the subject we just authenticate
			i_subject = subject;

			log(getSubjectInformation(i_subject));

			// This must run after i_subject is set, because getSSOToken reads the client name
			// through getSubjectUserName, which uses i_subject.
			i_ssoToken = getSSOToken(i_subject);

			return i_ssoToken;

		} catch (Exception e) {
			log(new StringBuilder("Secure Context not established.\n")
					.append(e.getMessage()).toString());
			return null;
		}

	}

	/**
	 * Callback handler
	 */
	private static class BeanCallbackHandler implements CallbackHandler {

		String name = null;
		String password = null;

		public BeanCallbackHandler(String name, String password) {
			this.name = name;
			this.password = password;
		}

		public void handle(Callback[] callbacks)
				throws UnsupportedCallbackException, IOException {

			for (int i = 0; i < callbacks.length; i++) {
				Callback callBack = callbacks[i];
				if (callBack instanceof NameCallback) {
					NameCallback nameCallback = (NameCallback) callBack;
					nameCallback.setName(name);
				} else if (callBack instanceof PasswordCallback) {
					PasswordCallback passwordCallback = (PasswordCallback) callBack;
					// This throws NullPointerException if the handler was built with a null
					// password.
					passwordCallback.setPassword(password.toCharArray());
				} else {
					// Any callback other than a name or password callback aborts the whole login.
					throw new UnsupportedCallbackException(callBack,
							"Call back not supported");
				}
			}
		}
	}

	/**
	 * In-memory JAAS configuration for the Kerberos login module
	 */
	private static class KerberosLoginConfiguration extends Configuration {

		private static final String JSS_CLIENT_ENTRY = "JGSSClient";

		private static final Map<String, String> KERBEROS_OPTIONS = new HashMap<String, String>();

		private static final AppConfigurationEntry KERBEROS_JAAS_CONF_ENTRY = new AppConfigurationEntry(
				getKrb5LoginModuleName(),
				AppConfigurationEntry.LoginModuleControlFlag.REQUIRED,
				KERBEROS_OPTIONS);

		private static final AppConfigurationEntry[] APPCONFIG_1 = { KERBEROS_JAAS_CONF_ENTRY };

		static {

			// If this is IBM JVM
			if (System.getProperty("java.vendor").contains("IBM")) {
				KERBEROS_OPTIONS.put("useDefaultCcache", "true");
				KERBEROS_OPTIONS.put("debug", getDebugMode());
			} else {
				KERBEROS_OPTIONS.put("useTicketCache", "true");
				KERBEROS_OPTIONS.put("debug", getDebugMode());
			}
		}

		@Override
		public AppConfigurationEntry[] getAppConfigurationEntry(String appName) {
			if (JSS_CLIENT_ENTRY.equals(appName)) {
				return APPCONFIG_1;
			} else {
				return null;
			}
		}

		/**
		 * This is chosen by java.vendor so that the named module class matches the running JVM's
		 * Kerberos provider.
		 */
		public static String getKrb5LoginModuleName() {
			return System.getProperty("java.vendor").contains("IBM") ? "com.ibm.security.auth.module.Krb5LoginModule"
					: "com.sun.security.auth.module.Krb5LoginModule";
		}

		private static String getDebugMode() {
			String debug = System.getProperty("spss.ssoDebug");
			// Only the exact string "true" turns on debug; any other value, or an unset property,
			// gives "false".
			if (debug != null && debug.equals("true")) {
				return "true";
			}
			return "false";
		}
	}

	/**
	 * Create the SSO token for the given subject
	 * 
	 * @return byte[] containing the SSO token
	 */
	private byte[] getSSOToken(final Subject clientSubject) {
		byte[] returnToken = null;
		try {
			String clientName = getSubjectUserName();
			GSSManager manager = GSSManager.getInstance();
			GSSCredential clientCreds = null;

			// Create the oid object
			Oid oid = getUniversalObjectId();

			log(new StringBuilder("Client name from the subject = ")
					.append(clientName).toString());
			AuthenticationAction action = new AuthenticationAction(manager,
					clientName);
			// do As
			clientCreds = (GSSCredential) Subject.doAs(clientSubject, action);

			log("AuthenticationAction() - GSSManager creating security context");
			GSSName remotePeerName = manager.createName(
					i_servicePrincipalName, GSSName.NT_USER_NAME);

			// Create and use the GSSManager interface to create the security
			// context.
			i_gssContext = manager.createContext(remotePeerName, oid,
					clientCreds, GSSContext.INDEFINITE_LIFETIME);

			// Set the request flags for the connection
			i_gssContext.requestConf(true);

			// Set the request flag to allow credential delegation
			i_gssContext.requestCredDeleg(true);

			// Make sure that credential delegation was successful on the client
			if (!i_gssContext.getCredDelegState()) {
				log("AuthenticationAction() - getCredDelegState() returned false... exiting.");
				return null;
			} else {
				log("AuthenticationAction() - Sending token to server over secure context");
				// Without a service of this type, the context is created but returnToken stays
				// null.
				if (i_service instanceof ISSOAuthentication) {
					// The initiator's first call to initSecContext takes an empty input token, so
					// offset 0 and length 0 are used.
					byte[] byteToken = new byte[0];
					byteToken = i_gssContext.initSecContext(byteToken, 0,
							byteToken.length);
					ISSOAuthentication ssoService = (ISSOAuthentication) i_service;
					log("AuthenticationAction() - initSecContext successful");
					returnToken = ssoService.getToken(byteToken);
					log("AuthenticationAction() - retrieved token successfully from platform server");
				}
			}
		} catch (Throwable t) {
			log(new StringBuilder("Unable to create SSOToken, Throwable Exception is: ")
					.append(t.getMessage()).toString());
		}

		return returnToken;
	}

	/**
	 * Returns Kerberos OID supported by GSSAPI
	 * 
	 * @return the Kerberos OID, or null if it cannot be created
	 */
	private Oid getUniversalObjectId() {
		Oid kerberosOid = null;
		try {
			kerberosOid = new Oid(OID);
		} catch (GSSException e) {
		}
		return kerberosOid;
	}

	/**
	 * Describe the Kerberos tickets held in the private credentials of the
	 * subject
	 * 
	 * @param subject
	 * @return String with one block of lines per ticket
	 */
	private String getSubjectInformation(Subject subject) {

		// Search through credentials to find the TGT
		StringBuffer sb = new StringBuffer();
		sb.append("Displaying all Private Credentials:\n");
		// Only KerberosTicket entries are described; other private credentials are skipped.
		Set<Object> creds = subject.getPrivateCredentials(Object.class);
		Iterator<Object> i = creds.iterator();
		while (i.hasNext()) {
			Object cred = i.next();
			if (cred instanceof KerberosTicket) {
				KerberosTicket ticket = (KerberosTicket) cred;
				// examine ticket
				if (!(ticket.getServer().getName().startsWith("krbtgt"))) {
					sb.append(">>>> AS ticket: \n");
					sb.append(new StringBuilder("Principal Name=")
							.append(ticket.getServer().getName())
							.append("\n").toString());
					sb.append(new StringBuilder("Domain=")
							.append(ticket.getServer().getRealm())
							.append("\n").toString());
					sb.append(new StringBuilder("Authorized time=")
							.append(ticket.getAuthTime())
							.append("\n").toString());
					sb.append(new StringBuilder("Expiration time=")
							.append(ticket.getEndTime())
							.append("\n").toString());
					sb.append(new StringBuilder("Session Key Type = ")
							.append(ticket.getSessionKeyType())
							.append("\n").toString());
				} else {
					sb.append(new StringBuilder(">>>>> TGT Principal=")
							.append(ticket.getServer().getName())
							.append("\n").toString());
					sb.append(new StringBuilder("Domain=")
							.append(ticket.getServer().getRealm())
							.append("\n").toString());
					sb.append(new StringBuilder("Authorized time=")
							.append(ticket.getAuthTime())
							.append("\n").toString());
					sb.append(new StringBuilder("Expiration time=")
							.append(ticket.getEndTime())
							.append("\n").toString());
					sb.append(new StringBuilder("Session Key Type = ")
							.append(ticket.getSessionKeyType())
							.append("\n").toString());
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Log informational messages
	 * 
	 * @param message
	 */
	private void log(String message) {
		// String.valueOf turns a null message into the text "null" instead of failing.
		i_logInfo.append(new StringBuilder(String.valueOf(message)).append("\n").toString());
	}

	private void createLog() {
		i_logInfo = new StringBuffer();
	}

	/**
	 * Get property value from the SSO properties
	 * 
	 * @param id
	 * 
	 * @return String
	 */
	private String getProperty(String id) {

		if (i_properties == null)
			return null;

		for (int i = 0; i < i_properties.length; i++) {
			// The first matching name wins, and names are compared case-sensitively. An entry
			// whose name is null throws NullPointerException.
			if (i_properties[i].getName().equals(id))
				return i_properties[i].getValue();
		}
		return null;
	}

	/**
	 * If there are several principals, the last one the iterator returns wins. If there is no
	 * subject or no principal, the result is an empty string.
	 */
	public String getSubjectUserName() {
		String name = "";
		if (i_subject != null) {
			Iterator<Principal> iter = i_subject.getPrincipals().iterator();

			while (iter.hasNext()) {
				Principal p = iter.next();
				name = p.getName();
			}

			return name;

		} else {
			return name;
		}
	}

	public void setWebService(Object service) {
		i_service = service;
	}

	public String getLogInfo() {
		return i_logInfo.toString();
	}
}
