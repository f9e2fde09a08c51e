package com.qualara.kerberos.server;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.apache.logging.log4j.LogManager;
import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

public class SsoServer {
	
	private final static String krb5MechOIDStr = "1.2.840.113554.1.2.2";
	private final static String Krb5ConfigProperty = "java.security.krb5.conf";
	private final static String Krb5KeytabName = "krb5.keytab";
	
	//possible statuses
	public static final int SSO_SUCCESS = 1;
	public static final int SSO_CONTINUE = 2;
	public static final int SSO_FAILURE = 0;
	
	private static final String login_config_name = "ModelerSsoServer";
	
	//Delegation credentials
	private byte[] credCache = null;
	private GSSContext gssCtx;
	private int status;
	
	/**
	 * Constructor
	 * @param cfgPath Path to directory containing krb5.conf and krb5.keytab files
	 * @throws GeneralSecurityException
	 */
	public SsoServer(String cfgPath) throws GeneralSecurityException{
		this(cfgPath, null);
	}
	
	/**
	 * Constructor, allows user to indicate a specific principal
	 * @param cfgPath Path to directory containing krb5.conf and krb5.keytab files
	 * @param principal String for principal name
	 * @throws GeneralSecurityException
	 */
	public SsoServer(String cfgPath, String principal) throws GeneralSecurityException{
		status = SSO_SUCCESS;
		InitializeSsoServer(cfgPath, principal);
	}
	
	private void InitializeSsoServer(String cfgPath, String principal) throws GeneralSecurityException {
		//if we are called without a valid cfgPath(a blank one), find class and
		//assume krb5.conf and krb5.keytab can be found relative to there
		if (cfgPath == null || cfgPath.length() == 0) {
			
			// Turns the class name into its resource path, e.g. com.qualara.kerberos.server.SsoServer
			// becomes com/qualara/kerberos/server/SsoServer.class.
			String resName =  getClass().getName().replaceAll("\\.", "/") + ".class";
			String packageResource = getClass().getClassLoader().getResource(resName).getPath();
			try {
				packageResource = URLDecoder.decode(packageResource.replace("+", "%2B"), "UTF-8");
			} catch (UnsupportedEncodingException e) {
			}
			String osName = System.getProperty("os.name");
		
			//Strip the package path, so the package path won't mess up the search for config files
			if (packageResource.length() > 0) {
				System.out.println(osName);
				// The check ignores case, so any "win" in os.name takes this
				// branch.
				if (osName.toLowerCase().indexOf("win") >= 0) {
					//for windows
					if (packageResource.startsWith("file:/") || packageResource.startsWith("/")) 
						packageResource = packageResource.substring(packageResource.indexOf("/")+1);
				} else 
					//for UNIX
					if (packageResource.startsWith("file:")) 
						packageResource = packageResource.substring(packageResource.indexOf(":")+1);
				
				//strip the entry part of an archive path
				if (packageResource.contains("!"))
					packageResource = packageResource.substring(0,packageResource.indexOf("!"));
				
				// Keeps everything up to the last slash, so the directory holding the class file
				// or archive; on '/' systems config/sso is then looked for one level above it.
				String realpath = packageResource.substring(0,packageResource.lastIndexOf("/")+1);
				if(File.separatorChar == '/') realpath = realpath+"../";
				cfgPath = realpath+"config/sso/";
				System.setProperty(Krb5ConfigProperty, cfgPath+"krb5.conf");
			}
		} else {
			String sep = System.getProperty("file.separator");
			// Avoids a doubled separator when cfgPath already ends with one.
			if(cfgPath.endsWith(sep))
				sep="";

			System.setProperty(Krb5ConfigProperty, cfgPath+sep+"krb5.conf");
		}
		
		// This replaces the JVM-wide JAAS configuration, so any other LoginContext in the process
		// asking for a name other than login_config_name gets null.
		Configuration.setConfiguration(new InternalConfiguration(cfgPath, principal));
		try {
			LoginContext loginContext = new LoginContext(login_config_name);
			loginContext.login();

			// The acceptor credential is created under the logged-in Subject so the keytab keys
			// found by the login module are visible; outside doAs no server key would be found.
			Subject.doAs(loginContext.getSubject(), new PrivilegedAction<Object>() {
				@Override
				public Object run() {
					try {
						GSSManager manager = GSSManager.getInstance();
						GSSCredential serverCred = manager.createCredential(null, 
								GSSCredential.DEFAULT_LIFETIME, 
								new Oid(krb5MechOIDStr),
								GSSCredential.ACCEPT_ONLY);
						gssCtx = manager.createContext(serverCred);
					}
					catch (Exception e) {
						LogManager.getLogger(SsoServer.class).debug("InitializeSsoServer: Exception", e);
						// Setup failures are not thrown; a null context is reported later by
						// validateSsoToken as SSO_FAILURE.
						gssCtx = null;
					}
					return null;
				}
			});
			// Logout happens once the context exists; the context is expected to keep the keys it
			// needs to accept tokens.
			loginContext.logout();
		} catch (LoginException | SecurityException e) {
		} catch (Exception e){
			throw new SecurityException();
		}
	}
	

	/**
	 * Get the status of this object
	 * @return Status is <b>SSO_SUCCESS</b>, <b>SSO_CONTINUE</b> or <b>SSO_FAILURE</b>
	 */
	public int getStatus() { return status; }
		
	/**
	 * Process the token
	 * @param inputBuffer Credentials input token
	 * @return Output token, or null
	 * @throws SsoException 
	 */
	public byte[] validateSsoToken(byte[] inputBuffer) throws SsoException {
		
		if (gssCtx == null ) {
			status = SSO_FAILURE;
			String errorString = "No GssContext has been created";
			LogManager.getLogger(SsoServer.class).trace("validateSsoToken: " + errorString);
			throw new SsoException(errorString);
		}
		if ((inputBuffer == null) || (inputBuffer.length == 0)) {
			status = SSO_FAILURE;
			String errorString = "Input token is null or length is zero";
			LogManager.getLogger(SsoServer.class).trace("validateSsoToken: " + errorString);
			throw new SsoException(errorString);
		}

		byte[] outputBuffer = null;
		try {
			// first accept the context
			outputBuffer = gssCtx.acceptSecContext(inputBuffer, 0, inputBuffer.length);
			status = SSO_SUCCESS;
		} catch (GSSException e) {
			// A failed accept leaves the context unusable, so it is disposed and nulled; every
			// later call then fails at the null check above until a new SsoServer is built.
			completeSso();
			status = SSO_FAILURE;
			LogManager.getLogger(SsoServer.class).debug("validateSsoToken: Exception", e);
			throw new SsoException(e.getLocalizedMessage());
		}

		if (!gssCtx.isEstablished()) {
			status = SSO_CONTINUE;
		} else {
			// The delegated credential is fetched only when the client allowed delegation; its
			// result is discarded and a failure does not fail the login.
			if (this.gssCtx.getCredDelegState()) {
				try {
					this.gssCtx.getDelegCred();
				} catch (GSSException e) {
					LogManager.getLogger(SsoServer.class).debug("validateSsoToken: Exception (IGNORED)", e);
				}
			}
		}

		if (LogManager.getLogger(SsoServer.class).isTraceEnabled()){
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("validateSsoToken: status == ");
			// Only SUCCESS or CONTINUE can reach here, since every failure path has thrown.
			logMsg.append((status==SSO_SUCCESS)?"SUCCESS":"CONTINUE").append(", ");
			if (outputBuffer == null)
				logMsg.append("outputToken == NULL");
			else
				logMsg.append("outputToken.length == ").append(outputBuffer.length);
			LogManager.getLogger(SsoServer.class).trace(logMsg.toString());
		}
		
		return outputBuffer;
	}

	/**
	 * Return the authenticated Kerberos Principal name
	 * @return principal name, or null if they cannot be obtained
	 */
	public String getLogonUser() {
		// The source name is only defined once the handshake is complete, so a null is returned
		// while status is SSO_CONTINUE.
		if (this.gssCtx != null && this.gssCtx.isEstablished()) {
			try {
				GSSName clientName = this.gssCtx.getSrcName();
				if (clientName != null)
					return clientName.toString();
			} catch (GSSException e) {
				LogManager.getLogger(SsoServer.class).debug("getLogonUser: Exception (IGNORED)", e);
			}
		}
		return null;
	}

	/**
	 * Set an internal credential cache 
	 * @param cache Credential cache
	 */
	public void setCredentialCache(byte[] cache){ this.credCache = cache; }
	
	/**
	 * Get the internal credential cache, if set. 
	 * @return Credential cache, or null
	 */
	public byte[] getCredentialCache(){ return this.credCache; }
	
	/**
	 * Call this to dispose of credentials and context associated with the current SSO session.
	 */
	public void completeSso(){
		if (this.gssCtx != null) {
			try{
				// Nulling in finally ensures the context is dropped even when dispose throws, so
				// completeSso can be called more than once.
				gssCtx.dispose();
			} catch (GSSException e) { 
				LogManager.getLogger(SsoServer.class).debug("completeSso: Exception (IGNORED)", e);
			} finally {
				gssCtx = null;
			}
		}
	}
	
	class InternalConfiguration extends Configuration {
		//location of krb5.keytab
		private final String cfgPath;
		//principal
		private final String principal;
		
		InternalConfiguration(String cfgPath, String principal) {
			this.cfgPath = cfgPath;
			this.principal = principal;
		}

		@Override
		public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
			if (name.equals(login_config_name)) {
				AppConfigurationEntry configEntry[] = new AppConfigurationEntry[1];
				Map<String, String> options = new HashMap<String, String>();
				// Default login module; replaced below for the JVM vendors that ship the other
				// Krb5LoginModule.
				String fullyQualifiedLoginModuleName = "com.ibm.security.auth.module.Krb5LoginModule";
				
				// for Oracle JVMs
				String vendor = System.getProperty("java.vm.vendor");
				if (vendor.toUpperCase().contains("ECLIPSE OPENJ9") || vendor.toUpperCase().contains("SUN") || vendor.toUpperCase().contains("ORACLE"))
					fullyQualifiedLoginModuleName = "com.sun.security.auth.module.Krb5LoginModule";
				else if (vendor.toUpperCase().contains("Apple"))
					fullyQualifiedLoginModuleName = "com.sun.security.auth.module.Krb5LoginModule required";
				else if (!vendor.toUpperCase().contains("IBM"))
					fullyQualifiedLoginModuleName = "com.sun.security.auth.module.Krb5LoginModule";
				
				String filepath = cfgPath;
				String sep = System.getProperty("file.separator");

				if(filepath.endsWith(sep))
					filepath=filepath+Krb5KeytabName;
				else
					filepath=filepath+sep+Krb5KeytabName;
				String urlv = "File:"+String.format("%1$s%1$s%1$s", sep)+filepath;
				if (fullyQualifiedLoginModuleName.startsWith("com.sun.")) {
					options.put("useKeyTab", "true");
					options.put("keyTab", filepath);
					options.put("storeKey", "true");
				} else {
					options.put("useKeytab", "true");
					options.put("keytab", urlv);
				}
				// Acceptor only: the module loads the service keys from the keytab without
				// requesting a ticket as a client.
				options.put("isInitiator", "false");
				if(LogManager.getLogger(SsoServer.class).isDebugEnabled())
					options.put("debug", "true");
				// Without a principal the login module picks one from the keytab itself.
				if(this.principal != null)
					options.put("principal", this.principal);
				configEntry[0] = new AppConfigurationEntry(fullyQualifiedLoginModuleName,
						AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options);
				return (configEntry);
			}
			// Any other application name has no entry here.
			return null;
		}

		@Override
		public void refresh() { }
	};
}
