package com.qualara.security.token;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.Map;
import java.util.regex.Pattern;

import javax.security.auth.kerberos.KerberosTicket;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/*******************************************************************************
 * 
 * This is the base class to hold the security information necessary for
 * obtaining the authorization token.
 * 
 ******************************************************************************/

public abstract class SecurityToken implements Serializable {

	private static Logger cvLog = Logger.getLogger(SecurityToken.class);

	private static final long serialVersionUID = 2L;
	protected Element wsSecurityHeader; // The security node from the ws head.
	protected Object tokenElement; // Holds the token element for the token

	/***************************************************************************
	 * Does a content equality test by encoding both and comparing the strings
	 * 
	 * @param token1 a SecurityToken to compare.
	 * @param token2 a SecurityToken to compare.
	 * 
	 * @return true if both tokens are the exact same content else false.
	 **************************************************************************/
	public static boolean isEqual(SecurityToken token1, SecurityToken token2) {
		try {
			return token1.getKey().equals(token2.getKey());
		}
		catch (Exception e) {
			return false;
		}
	}

	/***************************************************************************
	 * Decode a SecurityToken from a base64 encoded String.
	 * 
	 * @param encodedToken The base64 encoded SecurityToken.
	 * 
	 * @return The resulting SecurityToken.
	 * 
	 * @throws IOException
	 * @throws ClassNotFoundException
	 **************************************************************************/
	public static SecurityToken decodeToken(String encodedToken) throws IOException, ClassNotFoundException {
		if (encodedToken == null) {
			return null;
		}

		// Use Apache Codec.
		byte[] byteArray = Base64.decodeBase64(encodedToken.getBytes("UTF8"));
		ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);

		ObjectInputStream ois = new ProtectedObjectInputStream(bais);

		SecurityToken token = (SecurityToken) ois.readObject();

		return token;
	}

	/***************************************************************************
	 * Encodes a SecurityToken as a base64 String.
	 * 
	 * @param token The SecurityToken to encode.
	 * 
	 * @return The resulting String.
	 **************************************************************************/
	public static String encodeToken(SecurityToken token) throws IOException {
		if (token == null) {
			return null;
		}

		// create a byte array to story our resulting encoded object.
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);

		objectStream.writeObject(token);

		// Return a base64 encoded String.
		return new String(Base64.encodeBase64(byteStream.toByteArray()), "UTF8"); // Use Apache Codec.
	}

	/***************************************************************************
	 * Return the tokenElement object representing this SecurityToken.
	 * 
	 * @return The tokenElement object
	 **************************************************************************/
	public Object getTokenElement() {
		return tokenElement;
	}

	/***************************************************************************
	 * Set an object on the SecurityToken returned by getTokenElement.
	 * 
	 * @param tokenElement
	 **************************************************************************/
	public void setTokenElement(Object tokenElement) {
		this.tokenElement = tokenElement;
	}

	/***************************************************************************
	 * Load the token element object from a base64 encoded String
	 * 
	 * @param base64EncodedToken to be decoded.
	 * 
	 * @throws IOException if there was an issue decoding the
	 *             base64EncodedToken.
	 * @throws ClassNotFoundException if the base64EncodedToken contains any
	 *             unknown classes.
	 **************************************************************************/
	public void setEncodedToken(String base64EncodedToken) throws IOException, ClassNotFoundException {
		tokenElement = decodeObject(base64EncodedToken);

	}

	/***************************************************************************
	 * Return a base64 encoded String representation of the token. Used to
	 * create a new WSSecurity SOAP header. Uses Base64 binary encoding on the
	 * serialized token element object.
	 * 
	 * @return base64 encoded String representation of this token.
	 **************************************************************************/
	public String getEncodedToken() throws Exception {
		return encodeObject(tokenElement);
	}

	/***************************************************************************
	 * Get the WSSE:Security element out of the wsSoapHeader if it exists.
	 * 
	 * @return wsSecurityHeader The Root Security node.
	 **************************************************************************/
	public Element getwsSecurityHeader() {
		return wsSecurityHeader;
	}

	/***************************************************************************
	 * Set the new header security node.
	 * 
	 **************************************************************************/
	public void setwsSecurityHeader(Element securityNode) {
		this.wsSecurityHeader = securityNode;
	}

	/***************************************************************************
	 * Return the username from the token.
	 * 
	 * @return Username for the auth provider
	 **************************************************************************/
	abstract public String getUsername();

	/***************************************************************************
	 * Update a service's security with the token.
	 * 
	 * @param service - Service security context to be updated
	 **************************************************************************/
	abstract public void updateServiceSecurity(Object service);

	/***************************************************************************
	 * Returns a unique key that is used as an identifier of the token. A
	 * different security token representing the same user should return the same
	 * key.
	 * 
	 * @return The key that can be used as a more private form of the username
	 *         for construction of Map Keys
	 * 
	 * @throws Exception
	 **************************************************************************/
	abstract public String getKey() throws Exception;

	/***************************************************************************
	 * Internal method to decode a base64 String object representation into an
	 * Object.
	 * 
	 * @param objectstring base64 String encoded representation of an object.
	 * 
	 * @return resulting Object.
	 * 
	 * @throws IOException in case the objectstring cannot be read as an
	 *             object.
	 * @throws ClassNotFoundException in case the objectstring references an
	 *             unknown or blocked class.
	 **************************************************************************/
	protected Object decodeObject(String objectstring) throws IOException, ClassNotFoundException {
		byte[] byteArray = Base64.decodeBase64(objectstring.getBytes("UTF8"));
		ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);

		ObjectInputStream ois = new ProtectedObjectInputStream(bais);
		return ois.readObject();
	}

	/***************************************************************************
	 * Creates an ObjectInputStream that checks class names before loading
	 * them.
	 * 
	 * @param in the stream to read from.
	 * 
	 * @return the checking ObjectInputStream.
	 * 
	 * @throws IOException
	 **************************************************************************/
	protected static ObjectInputStream newProtectedObjectInputStream(InputStream in) throws IOException {
		return new ProtectedObjectInputStream(in);
	}

	/***************************************************************************
	 * Encodes an object as a base64 String
	 * 
	 * @param object to be encoded.
	 * 
	 * @return base64 String encoded representation of the object.
	 * 
	 * @throws Exception
	 **************************************************************************/
	protected String encodeObject(Object object) throws Exception {
		return new String(Base64.encodeBase64(tobyteArray(object)), "UTF8");
	}

	/***************************************************************************
	 * Convert an object to a byte array
	 * 
	 * @param object to be transformed
	 * 
	 * @return Byte Array representation of the object.
	 * 
	 * @throws Exception
	 **************************************************************************/
	protected byte[] tobyteArray(Object object) throws Exception {

		// create a byte array to story our resulting encoded object.
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);

		objectOutputStream.writeObject(object);
		byte[] byteArray = byteArrayOutputStream.toByteArray();

		return byteArray;
	}

	/***************************************************************************
	 * Converts this token into a Login Attributes Map for input to the login()
	 * method.
	 * 
	 * @return Map of login attributes.
	 * 
	 * @throws SecurityException if there is an issue with the provided Kerberos
	 *             Ticket.
	 **************************************************************************/
	abstract public Map<String, String> toMap() throws com.qualara.security.core.SecurityException;

	/***************************************************************************
	 * Takes in a KerberosTicket and populates the corresponding
	 * Map<String,String> with the values of the Kerberos Ticket.
	 * 
	 * @param kerberosTicket The Ticket from which to get Login Attributes.
	 * @param loginAttributes A Map to be populated with Login Attributes.
	 * 
	 * @throws SecurityException if there is an issue with the provided Kerberos
	 *             Ticket.
	 **************************************************************************/
	protected static void setLoginAttributes(KerberosTicket kerberosTicket, Map<String, String> loginAttributes)
	        throws com.qualara.security.core.SecurityException {
		String clientname;
		String userId;
		String realm;
		String domain;

		try {
			clientname = kerberosTicket.getClient().getName();
			int atIndex = clientname.indexOf("@");
			userId = clientname.substring(0, atIndex);
			realm = clientname.substring(atIndex + 1);
			domain = SecurityToken.trimDomain(realm);

			loginAttributes.put("userID", userId);
			loginAttributes.put("mappedUserId", userId);
			loginAttributes.put("realm", realm);
			loginAttributes.put("domain", domain.toLowerCase());
			loginAttributes.put("ssoToken", "ssoToken");
		}
		catch (Throwable e) {
			SecurityToken.cvLog.error("Unable to convert kerberos ticket to login attributes", e);
			throw new com.qualara.security.core.SecurityException(5, e);
		}
	}

	/***************************************************************************
	 * Extracts the domain from the given realm.
	 * 
	 * @param in A realm from which we extract the domain.
	 * 
	 * @return domain.
	 **************************************************************************/
	private static String trimDomain(String in) {
		int dotIndex = in.indexOf('.');
		if (dotIndex < 0) {
			return in.toLowerCase();
		}
		return in.substring(0, dotIndex).toLowerCase();
	}

	/*******************************************************************************
	 * An ObjectInputStream that refuses classes matching the blocked list,
	 * resolves classes matching the valid list normally, loads the other classes
	 * that tokens hold through the system class loader without initializing them
	 * and refuses all others. Both lists can be overridden through system
	 * properties.
	 * 
	 ********************************************************************************/
	private static class ProtectedObjectInputStream extends ObjectInputStream {
		private static final boolean DEBUG = System.getProperty(
		        ProtectedObjectInputStream.class.getName() + ".DEBUG", "false").equalsIgnoreCase("true");
		public static final String PROP_VALID_CLASSES_OVERRIDE = "com.qualara.security.token.validclasses";
		public static final String PROP_BLOCKED_CLASSES_OVERRIDE = "com.qualara.security.token.blockedclasses";

		private static final Pattern VALID_CLASSES_DEFAULT = Pattern.compile("^((com\\.spss\\.)|(com\\.ibm\\.)).*");
		private static final Pattern BLOCKED_CLASSES_DEFAULT = Pattern.compile("^((org\\.apache\\.)|(java\\.rmi\\.)"
		        + "|(sun\\.rmi\\.)|(org\\.springframework\\.)|(org\\.codehaus\\.)).*");
		// The classes that tokens, their Credentials, Subjects and KerberosTickets put in the stream.
		private static final Pattern TOKEN_CLASSES = Pattern.compile("^(com\\.qualara\\.security\\.token\\.[^.]+"
		        + "|com\\.qualara\\.security\\.core\\.Subject|com\\.qualara\\.security\\.core\\.internal\\.SubjectData"
		        + "|java\\.util\\.(ArrayList|Date|Collections\\$Unmodifiable(Collection|List|RandomAccessList))"
		        + "|javax\\.security\\.auth\\.kerberos\\.(KerberosTicket|KerberosPrincipal|KeyImpl)"
		        + "|java\\.net\\.Inet[46]?Address|\\[Ljava\\.net\\.InetAddress;|\\[[BZ])$");

		private static Pattern VALID_CLASSES_OVERRIDE;
		private static Pattern BLOCKED_CLASSES_OVERRIDE;
		static {
			if (DEBUG) {
				System.out.println(ProtectedObjectInputStream.class.getName() + " DEBUG ENABLED");
			}
			String validClassesOverride = System.getProperty(PROP_VALID_CLASSES_OVERRIDE);
			if (validClassesOverride != null) {
				VALID_CLASSES_OVERRIDE = Pattern.compile(validClassesOverride);
			}
			else {
				VALID_CLASSES_OVERRIDE = null;
			}

			String blockedClassesOverride = System.getProperty(PROP_BLOCKED_CLASSES_OVERRIDE);
			if (blockedClassesOverride != null) {
				BLOCKED_CLASSES_OVERRIDE = Pattern.compile(blockedClassesOverride);
			}
			else {
				BLOCKED_CLASSES_OVERRIDE = null;
			}
		}

		private final Pattern validClasses;
		private final Pattern blockedClasses;

		public ProtectedObjectInputStream(InputStream in) throws IOException {
			super(in);

			validClasses = (VALID_CLASSES_OVERRIDE != null) ? VALID_CLASSES_OVERRIDE : VALID_CLASSES_DEFAULT;
			blockedClasses = (BLOCKED_CLASSES_OVERRIDE != null) ? BLOCKED_CLASSES_OVERRIDE : BLOCKED_CLASSES_DEFAULT;
		}

		/**
		 * Override this method to check class names before actually loading
		 * them.
		 */
		@Override
		protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
			String className = desc.getName();
			if (blockedClasses.matcher(className).find()) {
				if (DEBUG) {
					System.out.println("STKN_POIS: -> BLOCKED: " + className);
				}
				throw new ClassNotFoundException("Unable to load class.  Class is in the blocked list: " + className);
			}
			if (validClasses.matcher(className).find()) {
				if (DEBUG) {
					System.out.println("STKN_POIS: -> super.resolveClass(" + className + ")");
				}
				Class<?> clazz = super.resolveClass(desc);
				if (DEBUG) {
					System.out.println("STKN_POIS: <- " + clazz + ", CL=" + clazz.getClassLoader());
				}
				return clazz;
			}

			if (!TOKEN_CLASSES.matcher(className).find()) {
				throw new ClassNotFoundException("Unable to load class.  Class is not one that tokens hold: " + className);
			}

			// If we have gotten to here the class is one that tokens hold. This
			// call will not initialize the class
			// upon load and which means the static initializer will not be
			// executed. This prevents the static initializer from running PoIS.
			if (DEBUG) {
				System.out.println("STKN_POIS: -> sysClassLoader.resolveClass(" + className + ")");
			}
			try {
				Class<?> clazz = Class.forName(className, false, ClassLoader.getSystemClassLoader());
				if (DEBUG) {
					System.out.println("STKN_POIS: <- " + clazz + ", CL=" + clazz.getClassLoader());
				}
				return clazz;
			}
			catch (ClassNotFoundException e) {
				if (DEBUG) {
					e.printStackTrace(System.out);
				}
				throw e;
			}
			catch (RuntimeException e) {
				if (DEBUG) {
					e.printStackTrace(System.out);
				}
				throw e;
			}
			catch (Error e) {
				if (DEBUG) {
					e.printStackTrace(System.out);
				}
				throw e;
			}
		}
	}
}
