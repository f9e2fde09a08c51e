package com.qualara.java_client.core.sso;

/**
 * Kerberos single sign-on for the connection to a remote statistics server. The client asks for
 * a token for the server's principal ({@link #generateSsoToken}), sends it in the logon, feeds each
 * reply token back through {@link #validateSsoToken} until the context is established, and closes
 * the exchange with {@link #completeSso()}.
 * <p>
 * The implementation lives in {@code com.qualara.java_client.core.sso.internal.SsoClientImpl};
 * {@link #getInstance()} hands out a new one for each connection.
 */
public abstract class SsoClient {

    /**
     * The class is named only as a string, so this class needs no compile-time link to the
     * internal package.
     */
    private static final String IMPL_CLASS = "com.qualara.java_client.core.sso.internal.SsoClientImpl";

    /**
     * The outcome of one step of the exchange: a status (1 done, 2 more rounds needed, 0 nothing
     * to do, negative or a GSS major code on failure), the token to send, and a message when it failed.
     */
    public static class SsoContent {
        private int mStatus;
        private byte[] mToken;
        private String mMessage;

        public int getStatus() {
            return mStatus;
        }

        public void setStatus(int status) {
            mStatus = status;
        }

        public byte[] getToken() {
            return mToken;
        }

        public void setToken(byte[] token) {
            mToken = token;
        }

        public String getMessage() {
            return mMessage;
        }

        public void setMessage(String message) {
            mMessage = message;
        }
    }

    /** A new client of the installed implementation. */
    public static SsoClient getInstance() {
        try {
            // Each call makes a fresh instance through the public no-argument constructor, so
            // connections never share exchange state. If the class is absent or cannot be built,
            // the cause is wrapped in an unchecked IllegalStateException.
            return (SsoClient) Class.forName(IMPL_CLASS).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No single sign-on implementation: " + IMPL_CLASS, e);
        }
    }

    /** The host principal of a server: HOST/serverName. */
    public String createPrincipalName(String serverName) {
        // For example, "db01" gives "HOST/db01".
        return "HOST/" + serverName;
    }

    /** A service principal serviceKey/server[:port] (the port only when it is positive). */
    public String createPrincipalName(String serviceKey, String server, int port) {
        StringBuilder sb = new StringBuilder();
        sb.append(serviceKey).append('/').append(server);
        // For example, ("svc", "db01", 5432) gives "svc/db01:5432". A port of 0 or less is left
        // out, giving "svc/db01".
        if (port > 0) {
            sb.append(':').append(port);
        }
        return sb.toString();
    }

    /** Logs in with the JAAS/krb5 configuration of jaasDir and makes the first token for targetServer. */
    public abstract SsoContent generateSsoToken(String targetServer, String jaasDir);

    /** As {@link #generateSsoToken(String, String)} with credentials to log in with. */
    public abstract SsoContent generateSsoToken(String targetServer, String jaasDir, byte[] cred);

    /** Takes the server's reply token and makes the next one. */
    public abstract SsoContent validateSsoToken(byte[] serverToken);

    /** Ends the exchange; 1 when nothing was open or it closed cleanly, else the GSS major code. */
    public abstract int completeSso();
}
