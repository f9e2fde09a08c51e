/*
 * Turns a string Kerberos token into a JAAS Subject. The token is Base64-decoded twice and
 * deserialized into a KerberosTicket. The stream accepts only class names that pass isTicketClass
 * and refuses every proxy class. Any decoding or deserialization failure gives a null ticket and
 * so a null Subject. A built Subject holds the ticket's client and server principals and the
 * ticket itself as both public and private credential. For dbType hive2 the Subject is also logged
 * in through Hadoop's login module, and a failure there is only logged.
 */
package com.qualara.ae.helpers.db;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import javax.security.auth.Subject;
import javax.security.auth.kerberos.KerberosTicket;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;

import org.apache.commons.codec.binary.Base64;
import org.apache.hadoop.security.UserGroupInformation;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoginUtils {
	protected static final Logger log = LogManager.getLogger(LoginUtils.class);
	
	public static Subject getSubject(String kerberosToken) {
		// "default" never equals hive2, so this overload skips the Hadoop login.
		return getSubject(kerberosToken, "default"); 
	}
	
	public static Subject getSubject(String kerberosToken, final String dbType) {
		
		if (kerberosToken != null) {
			KerberosTicket ticket = convertStrTokenToKerberosTicket(kerberosToken);
			Subject subject = getSubjectfromKerberosTicker(ticket);
			
			if (dbType.equalsIgnoreCase("hive2")) {
				try {
					// log in through the Hadoop login module so the subject also carries the Hadoop credentials
					Configuration conf = new Configuration() {

						// The same single REQUIRED entry, with no options, is returned for any
						// application name. The name given to LoginContext below therefore only
						// labels the context.
						private AppConfigurationEntry HADOOP_LOGIN = new AppConfigurationEntry(
								UserGroupInformation.HadoopLoginModule.class.getName(),
								AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, new HashMap<>());

						@Override
						public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
							return new AppConfigurationEntry[] { HADOOP_LOGIN };
						}
					};

					// Passing the prebuilt subject makes the login add to it rather than create a
					// new one. No callback handler is supplied.
					LoginContext ctx = new LoginContext("hadoop-login", subject, null, conf);
					ctx.login();
				} catch (Exception e) {
					// keep the plain subject when the Hadoop login fails
					if (log.isEnabled(Level.WARN)) {
						log.warn("Hadoop login failed", e);
					}
				}
			}

			return subject;
		}
		return null;
	}
	
	private static Subject getSubjectfromKerberosTicker(KerberosTicket ticket) {
		if (ticket != null) {
			Subject subject = new Subject();
			subject.getPrincipals().add(ticket.getClient());
			subject.getPrincipals().add(ticket.getServer());
			subject.getPublicCredentials().add(ticket);
			subject.getPrivateCredentials().add(ticket);
			return subject;
		}
		return null;
	}
	private static KerberosTicket convertStrTokenToKerberosTicket(final String strToken) 
	{
		KerberosTicket kt = null;
		byte[] bytes = null;
		
		try {
			// The first decode yields Base64 text, read with the platform default charset, and the
			// second yields the serialized bytes.
			final String base64EncodedString = new String(Base64.decodeBase64(strToken.getBytes("UTF-8")));
			bytes = Base64.decodeBase64(base64EncodedString);
		} catch (UnsupportedEncodingException e) {
			if (log.isEnabled(Level.ERROR)){
				log.error("Unable to convert serialized token. " + e);
			}
			return kt;
		}
		
		// Null or empty bytes skip deserialization, and null is returned.
		if (bytes != null && bytes.length > 0) 
		{
			try 
			{
				final ObjectInputStream in = new ObjectInputStream(
						new ByteArrayInputStream(bytes)) {
					@Override
					protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
						// Each class named in the stream is checked before it is loaded, so an
						// unexpected type stops reading with InvalidClassException.
						if (!isTicketClass(desc.getName())) {
							throw new InvalidClassException(desc.getName(), "Unexpected class in serialized token");
						}
						return super.resolveClass(desc);
					}

					@Override
					protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
						throw new InvalidClassException("Unexpected proxy class in serialized token");
					}
				};
				// A stream holding another permitted type fails the cast. That error, like the I/O
				// and class errors, is logged and leaves kt null.
				kt = (KerberosTicket)in.readObject();
			}
			catch (IOException ioe) {
				if (log.isEnabled(Level.ERROR)){
					log.error("Unable to convert serialized token. " + ioe);
				}
			} 
			catch (ClassNotFoundException cnfe) {
				if (log.isEnabled(Level.ERROR)){
					log.error("Unable to convert serialized token. " + cnfe);
				}
			} 
			catch (ClassCastException clce) {
				if (log.isEnabled(Level.ERROR)){
					log.error("Unable to convert serialized token. " + clce);
				}
			}
			
			return kt;
		}

		return kt;
	}

	// Classes that make up a serialized KerberosTicket
	private static boolean isTicketClass(final String name) {
		// Leading '[' characters count array dimensions. Primitive arrays pass by their one-letter
		// element code. Object arrays must have the L...; form and are then checked by their
		// element class. For example, "[Ljava.util.Date;" passes, "[[I" passes, and
		// "[Ljava.lang.String;" fails.
		int dims = 0;
		while (dims < name.length() && name.charAt(dims) == '[') {
			dims++;
		}
		String element = name.substring(dims);
		if (dims > 0) {
			if (element.length() == 1) {
				return "ZBCSIJFD".indexOf(element.charAt(0)) >= 0;
			}
			if (!element.startsWith("L") || !element.endsWith(";")) {
				return false;
			}
			element = element.substring(1, element.length() - 1);
		}
		return element.startsWith("javax.security.auth.kerberos.")
				|| element.equals("java.util.Date")
				|| element.equals("java.net.InetAddress")
				|| element.equals("java.net.Inet4Address")
				|| element.equals("java.net.Inet6Address");
	}
}
