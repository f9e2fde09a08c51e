package com.qualara.security.ws.jaxws;

import com.qualara.security.Copyright;
import com.qualara.security.core.Subject;
import com.qualara.security.token.BinarySecurityToken;
import com.qualara.security.token.KerberosSecurityToken;
import com.qualara.security.token.SSOSecurityToken;
import com.qualara.security.token.SecurityToken;
import com.qualara.security.token.UserNameToken;
import com.qualara.security.ws.WSSecurityBuilder;

import java.util.Map;

import javax.security.auth.kerberos.KerberosTicket;

/**
 * Static facade; every call goes to one shared WSSecurityBuilderSupport instance.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nSample Suite: Sample Server\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class WSSecurityUtil {
	/**
	 * Private empty constructor
	 */
	private WSSecurityUtil() {
	}

	/**
	 * Adds authentication information into the provided web service's SOAP messages encoded as a UsernameToken
	 * 
	 * @param inService
	 *            An instance of a web service or PortType
	 * @param inUsername
	 *            The user name
	 * @param inPassword
	 *            The password
	 */
	public static void addUsernameToken(Object inService, final String inUsername, final String inPassword) {
	    SECURITY_BUILDER.addUsernameToken(inService, inUsername, inPassword);
	}
	
	/**
	 * Builds a user name based on the provider, domain name and user ID.
	 * 
	 * @param inProvider
	 *            The security provider that authenticated the user ID
	 * @param inDomain
	 *            The domain name that was issued for the user
	 * @param inUserID
	 *            The user ID that was issued for the user
	 * @return The combined user name
	 */
	public static String buildUserName(String inProvider, String inDomain, String inUserID) {
	    return WSSecurityBuilder.buildUserName(inProvider, inDomain, inUserID);
	}
	
	/**
	 * Adds authentication information into the provided web service's SOAP messages encoded as a java serialized Subject
	 * 
	 * @param inService
	 *            An instance of a web service or PortType
	 * @param inSubject
	 *            The Subject to send
	 */
	public static void addBinarySecurityToken(Object inService, final Subject inSubject) {
	    SECURITY_BUILDER.addBinarySecurityToken(inService, inSubject);
	}

	/**
	 * Adds authentication information into the provided web service's SOAP messages encoded as a byte array
	 * 
	 * @param inService
	 *            An instance of a web service or PortType
	 * @param byteArrayToken
	 *            The serialized token
	 */
	public static void addBinarySecurityToken(Object inService, byte[] byteArrayToken) {
	    SECURITY_BUILDER.addBinarySecurityToken(inService, byteArrayToken);
	}

	/**
	 * Adds authentication information into the provided web service's SOAP messages encoded as a KerberosTicket object.
	 * 
	 * @param inService
	 *            An instance of a web service or PortType
	 * @param inTicket
	 *            A Kerberos ticket
	 */
	public static void addBinarySecurityToken(Object inService, KerberosTicket inTicket) {
	    SECURITY_BUILDER.addBinarySecurityToken(inService, inTicket);
	}

	/**
	 * Adds authentication information into the provided web service's SOAP messages encoded as a String token
	 * 
	 * @param inService
	 *            An instance of a web service or PortType
	 * @param token
	 *            The string containing the token
	 */
	public static void addBinarySecurityToken(Object inService, final String token) {
	    SECURITY_BUILDER.addBinarySecurityToken(inService, token);
	}

	/**
	 * Dispatches on the token type; the first matching check wins. A null token or any other type
	 * adds nothing.
	 */
	public static void addSecurityToken(Object inService, SecurityToken securityToken) {
	    if (securityToken instanceof BinarySecurityToken) {
            addBinarySecurityToken(inService, ((BinarySecurityToken) securityToken).getTokenElement());
        } else if (securityToken instanceof KerberosSecurityToken) {
            addBinarySecurityToken(inService, ((KerberosSecurityToken) securityToken).getTokenElement());
        } else if (securityToken instanceof SSOSecurityToken) {
            addBinarySecurityToken(inService, ((SSOSecurityToken) securityToken).getTokenElement());
        } else if (securityToken instanceof UserNameToken) {
            UserNameToken userNameToken = (UserNameToken) securityToken;
            Map<String, String> map = userNameToken.toMap();
            // The username token is built from four map entries; a missing key passes null for
            // that part.
            SECURITY_BUILDER.addUsernameToken(inService, map.get("provider"), map.get("domain"), map.get("userID"), map.get("password"));
        }
	}
	
	/**
	 * One shared builder for all calls. Per-call data lives only in the handlers it creates.
	 */
	private static final WSSecurityBuilder SECURITY_BUILDER = new WSSecurityBuilderSupport();
}
