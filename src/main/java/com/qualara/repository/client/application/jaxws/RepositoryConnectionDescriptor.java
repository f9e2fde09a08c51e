/*
 * Holds the address and credentials for a content repository connection. The host, port, SSL flag,
 * user, domain and password are fixed at construction, either given directly or derived by parsing
 * a URL string. The security provider can be held as a plain key or as a ProviderInfo, and a set
 * ProviderInfo's key takes precedence over the plain key. The SSO token, provider and context root
 * stay changeable after construction.
 */
package com.qualara.repository.client.application.jaxws;

import java.net.URI;
import java.net.URISyntaxException;

import com.qualara.security.schema.jaxb.ProviderInfo;

/**
 * Where and as whom to connect to the content repository: host, port, SSL, user, security domain,
 * password, the security provider (by key, or as a resolved ProviderInfo) and an optional
 * single-sign-on token.
 */
public class RepositoryConnectionDescriptor {
    private final String hostName;
    private final int portNumber;
    private final boolean useSSL;
    private final String userName;
    private final String domainName;
    private final String password;
    private String providerKey;
    private ProviderInfo providerInfo;
    private Object ssoToken;
    private String contextRoot = "";

    public RepositoryConnectionDescriptor(String hostName, int portNumber, String userName, String domainName,
            String password, boolean useSSL) {
        this.hostName = hostName;
        this.portNumber = portNumber;
        this.userName = userName;
        // A null domain is stored as "", so getDomainName never returns null.
        this.domainName = domainName == null ? "" : domainName;
        this.password = password;
        this.useSSL = useSSL;
    }

    /** url is the repository address, for example "https://host:9443/..."; https means SSL. */
    public RepositoryConnectionDescriptor(String url, String userName, String domainName, String password) {
        this(parse(url).getHost(), port(parse(url)), userName, domainName, password,
                "https".equalsIgnoreCase(parse(url).getScheme()));
        String path = parse(url).getPath();
        this.contextRoot = (path == null || path.equals("/")) ? "" : path;
    }

    public RepositoryConnectionDescriptor(String url, String userName, String domainName, String password,
            String providerKey) {
        this(url, userName, domainName, password);
        this.providerKey = providerKey;
    }

    private static URI parse(String url) {
        try {
            // A null url throws NullPointerException here, and an unparsable one is rethrown
            // unchecked.
            return new URI(url.contains("://") ? url : "http://" + url);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Not a repository address: " + url, e);
        }
    }

    private static int port(URI uri) {
        // URI.getPort is -1 when no port is written, so the scheme decides: 443 for https and 80
        // otherwise.
        if (uri.getPort() > 0)
            return uri.getPort();
        return "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
    }

    public String getHostName() { return hostName; }
    public int getPortNumber() { return portNumber; }
    public boolean getUseSSL() { return useSSL; }
    public String getUserName() { return userName; }
    public String getDomainName() { return domainName; }
    public String getPassword() { return password; }
    public Object getSsoToken() { return ssoToken; }
    /** The path of the repository application on the server (e.g. "/ctx"); "" for none. */
    public String getContextRoot() { return contextRoot; }
    public void setSsoToken(Object ssoToken) { this.ssoToken = ssoToken; }

    public String getProviderKey() {
        return providerInfo != null ? providerInfo.getProviderKey() : providerKey;
    }

    public ProviderInfo getProviderInfo() {
        return providerInfo;
    }

    public void setProviderInfo(ProviderInfo providerInfo) {
        this.providerInfo = providerInfo;
        // Setting null keeps the earlier key, so getProviderKey falls back to it.
        if (providerInfo != null)
            providerKey = providerInfo.getProviderKey();
    }

    /** The known provider with that id, or null. */
    public ProviderInfo getProviderInfoById(String providerID) {
        // Only the single held ProviderInfo is compared, and a null id never matches.
        return providerInfo != null && providerInfo.getProviderID() != null
                && providerInfo.getProviderID().equals(providerID) ? providerInfo : null;
    }

    /** The known provider with that key, or null. */
    public ProviderInfo getProviderInfo(String key) {
        return providerInfo != null && providerInfo.getProviderKey() != null
                && providerInfo.getProviderKey().equals(key) ? providerInfo : null;
    }

    @Override
    public String toString() {
        return (useSSL ? "https://" : "http://") + hostName + ":" + portNumber + "/" + userName;
    }
}
