package com.qualara.cop.client;

/**
 * What every COP client (the coordinator of processes' web service client) offers, whether a
 * managed server uses it to register itself or a requester uses it to look up services: where the
 * COP is, how to authenticate with it, and whether it answers.
 */
public interface ICOPClient {

    /** Points the client at the COP on host:port over http. */
    public void setCOPHostAndPort(String host, int port);

    /** Points the client at the COP on host:port, over https when sslFlag is true. */
    public void setCOPHostAndPort(String host, int port, boolean sslFlag);

    /** As setCOPHostAndPort, with the context root the COP web services are deployed under. */
    public void setCOPHostAndPortContextRoot(String host, int port, boolean sslFlag, String contextRoot);

    /** User name (provider/domain/user is understood) and password for the COP. */
    public void setSecurityTokens(String userName, String password);

    /**
     * As the two-argument form, with the provider given apart.
     */
    public void setSecurityTokens(String userName, String password, String providerId);

    /** A single sign-on token (the bytes of the token) to authenticate with instead of user name and password. */
    public void setSsoToken(Object ssoToken);

    /**
     * Makes a sanity check call to the COP.
     * @return true when the COP answered it with success
     */
    public boolean sendCOPSanityRequest();

    /** Whether the COP web services answered the last request. */
    public boolean getCOPWSStatus();
}
