package com.qualara.security.ws.axis;

/**
 * Puts the caller's credentials into the SOAP messages an Axis 1 stub (or call) sends, as a
 * WS-Security header (see SoapSecurityUtil): a UsernameToken with user name and password, or the
 * bytes of a single sign-on token.
 */
public final class WSSecurityUtil {

    private WSSecurityUtil() {
    }

    /** Adds a UsernameToken with the user name and password to the messages of the stub. */
    public static void addUsernameToken(Object service, String userName, String password) {
        SoapSecurityUtil.addUsernameToken(service, userName, password);
    }

    /**
     * Adds a UsernameToken whose user name is the security provider, domain and user joined as
     * buildUserName does.
     */
    public static void addUsernameToken(Object service, String providerId, String domain, String userName,
            String password) {
        // For example, ("ldap", "corp", "jo") gives the user name "ldap/corp/jo".
        addUsernameToken(service, buildUserName(providerId, domain, userName), password);
    }

    /**
     * The user name for a user of a security provider and domain: "provider/domain/user" (a
     * missing provider or domain is left empty).
     */
    public static String buildUserName(String providerId, String domain, String userName) {
        // Both slashes are always written: ("ldap", null, "jo") gives "ldap//jo". A null userName
        // is appended as the text "null".
        StringBuilder builder = new StringBuilder();
        builder.append(providerId == null ? "" : providerId);
        builder.append('/');
        builder.append(domain == null ? "" : domain);
        builder.append('/');
        builder.append(userName);
        return builder.toString();
    }

    /** Adds the bytes of a single sign-on token (a BinarySecuritySSOToken) to the messages of the stub. */
    public static void addBinarySecurityToken(Object service, byte[] token) {
        // A null token is sent as an empty BinarySecuritySSOToken.
        SoapSecurityUtil.addSSOSecurityToken(service, token);
    }

    /** Adds a serialized Subject (a BinarySecurityToken) to the messages of the stub. */
    public static void addBinarySecurityToken(Object service, com.qualara.security.core.Subject subject) {
        SoapSecurityUtil.addBinarySecurityToken(service, subject);
    }
}
