package com.qualara.security.authentication;

import com.qualara.security.Copyright;

/**
 * Login related properties used in Login method.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Sample Vendor\r\n\r\nSample Vendor Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Sample Vendor Corp. 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Sample Vendor Corp.\r\n\r\n")
public class LoginAttribute {
    /**
     * This attribute is used to store the userID being authenticated, and to store the userID of the
     * owner of a session being queried. Value is a String corresponding to the userID value.
     */
    public static final String LOGIN_USERID = "userID";

    /**
     * This attribute is used to store the password being authenticated. Value is a String.
     */

    public static final String LOGIN_PASSWORD = "password";

    /** Optional - holds the login provider requested by the client. */
    public static final String LOGIN_PROVIDER_KEY = "prividerKey";

    /**
     * holds the login provider requested by the client. Value is String.
     */
    public static final String LOGIN_PROVIDER = "provider";

    /**
     * holds the domain. Value is String.
     */
    public static final String LOGIN_DOMAIN = "domain";

    /**
     * <b>This login attribute is hidden from client. It's only available internal PA systems.</b>
     * <br>
     * used by Licensing system to authenticate the special license$Carryholds the special for license
     * server.
     */
    public static final String LICENSING_SPECIAL = "license$special";

    /**
     * (optional) Value is String.
     */
    public static final String IP_ADDRESS = "ipAddress";

    /**
     * (optional) Value is String.
     */
    public static final String SSO_TOKEN = "ssoToken";

    /**
     * Indicates the KerberosRealm of the authenticating user.
     */
    public static final String KERBEROS_REALM = "realm";

    /**
     * Indicates the user maps to mapUser.
     */
    public static final String MAPPED_USERID = "mappedUserId";

    /**
     * Indicates that a login request is being made to check whether the user currently is still
     * valid. Although any value can be set to this attribute, client should only set to
     * <CODE>true</CODE>.
     */
    public static final String VALIDITY_CHECK_LOGIN = "checkValidUser";

    /**
     * Custom authentication token.
     */
    public static final String SPC_TOKEN = "spcToken";
}
