package com.qualara.pev.driver.ws.jaxws;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.repository.ws.jaxws.ContentRepository;
import com.qualara.repository.ws.jaxws.ContentRepositoryService;
import com.qualara.search.ws.jaxws.Search;
import com.qualara.search.ws.jaxws.SearchService;
import com.qualara.security.core.Subject;
import com.qualara.security.ws.jaxws.CapabilityInformation;
import com.qualara.security.ws.jaxws.CapabilityInformationService;
import com.qualara.security.ws.jaxws.ProviderInformation;
import com.qualara.security.ws.jaxws.ProviderInformationService;
import com.qualara.security.ws.jaxws.WSSecurityUtil;
import com.qualara.util.jaxws.JaxwsClientHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.rpc.ServiceException;
import javax.xml.ws.BindingProvider;

import org.apache.log4j.Logger;

/**
 * Builds each service port lazily from one fixed set of connection properties. Each port gets its
 * endpoint address, accept-language header and credentials once, on first request.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\n")
final class WebServiceConnection
{
    private static final Logger LOGGER = Logger.getLogger(WebServiceConnection.class);

    /** System Property user can use to define context roots to use */
    private static final String CONTEXT_ROOT_SYSTEM_PROPERTY = "spss_context_root_config";

    /** Properties file built by loading CONTEXT_ROOT_SYSTEM_PROPERTY */
    private static Properties s_customContextRoots = null;

    // Service Endpoints (relative paths after context root)
    private static final String CAPABILITY_SERVICE_URI = "security-ws/services/CapabilityInformation";
    private static final String SEARCH_SERVICE_URI = "search-ws/services/Search";
    private static final String PROVIDER_INFORMATION_URI = "security-ws/services/ProviderInformation";
    private static final String CONTENT_REPOSITORY_URI = "cr-ws/services/ContentRepository";

    private static final String ACCEPT_LANGUAGE_NS = "http://xml.qualara.com/ws/headers";
    private static final String ACCEPT_LANGUAGE_KEY = "client-accept-language";
    private final WebServiceConnectionProperties m_connectionProperties;

    /* Services */
    private ContentRepository m_contentRepository = null;
    private CapabilityInformation m_capabilityInformation = null;
    private ProviderInformation m_providerInformation = null;
    private Search m_searchService = null;

    /**
     * Create a new connection
     * @param connectionProperties - definition for this connection
     */
    public WebServiceConnection(final WebServiceConnectionProperties connectionProperties)
    {
        LOGGER.debug("WebServiceConnection");
        m_connectionProperties = connectionProperties;
    }

    /**
     * Gets a reference to the Provider Information service.
     * @throws IOException on method invocation completion errors
     * @throws ServiceException on internal service errors
     * @return A ProviderInformation instance
     */
    public ProviderInformation getProviderInformation() throws IOException, ServiceException
    {
        LOGGER.debug("getProviderInformation");

        // The port is built and configured once, then reused. Later calls return it without
        // setting the endpoint, header or credentials again.
        if (m_providerInformation == null)
        {
            // No authentication check happens here, so the provider list can be fetched with no
            // credentials. The later credential step then adds a username token built from
            // whatever username and password are set.
            final URL serviceURL = getURL(
                    m_connectionProperties.getHost(), m_connectionProperties.getPort(), m_connectionProperties.getContextRoot(),
                    m_connectionProperties.getUseSecureConnection(), PROVIDER_INFORMATION_URI);

            final ProviderInformationService providerInformationService = new ProviderInformationService();
            m_providerInformation = providerInformationService.getProviderInformation();

            // The endpoint address from the connection properties replaces the one the generated
            // service would otherwise use.
            JaxwsClientHelper.setEndpointAddress((BindingProvider) m_providerInformation, serviceURL.toExternalForm());
            setAcceptLanguageHeader((BindingProvider) m_providerInformation, m_connectionProperties.getAcceptLanguage());

            addUserToService((BindingProvider) m_providerInformation, m_connectionProperties);
        }

        return m_providerInformation;
    }

    /**
     * Gets a reference to the Capability Information service.
     * @throws IOException on method invocation completion errors
     * @throws ServiceException on internal service errors
     * @return A CapabilityInformation instance
     */
    public CapabilityInformation getCapabilityInformation() throws IOException, ServiceException
    {
        LOGGER.debug("getCapabilityInformation");

        if (m_capabilityInformation == null)
        {
            // The check runs before anything is cached, so a failed call leaves the field null and
            // the next call checks again. The exception is unchecked and not in the throws clause.
            if (!m_connectionProperties.hasAuthenticationInfo())
            {
                throw new IllegalArgumentException(J_Messages.getString("no.authentication.info"));
            }

            final URL serviceURL = getURL(
                    m_connectionProperties.getHost(), m_connectionProperties.getPort(), m_connectionProperties.getContextRoot(),
                    m_connectionProperties.getUseSecureConnection(), CAPABILITY_SERVICE_URI);

            final CapabilityInformationService capabilityInformationService = new CapabilityInformationService();
            m_capabilityInformation = capabilityInformationService.getCapabilityInformation();

            JaxwsClientHelper.setEndpointAddress((BindingProvider) m_capabilityInformation, serviceURL.toExternalForm());
            setAcceptLanguageHeader((BindingProvider) m_capabilityInformation, m_connectionProperties.getAcceptLanguage());

            addUserToService((BindingProvider) m_capabilityInformation, m_connectionProperties);
        }
        return m_capabilityInformation;
    }

    /**
     * Gets a reference to the Content Repository service.
     * @throws IOException on method invocation completion errors
     * @throws ServiceException on internal service errors
     * @return A ContentRepository instance
     */
    public ContentRepository getContentRepository() throws IOException, ServiceException
    {
        LOGGER.debug("getContentRepository");

        if (m_contentRepository == null)
        {
            if (!m_connectionProperties.hasAuthenticationInfo())
            {
                throw new IllegalArgumentException(J_Messages.getString("no.authentication.info"));
            }

            final URL serviceURL = getURL(
                    m_connectionProperties.getHost(), m_connectionProperties.getPort(), m_connectionProperties.getContextRoot(),
                    m_connectionProperties.getUseSecureConnection(), CONTENT_REPOSITORY_URI);

            final ContentRepositoryService contentRepositoryService = new ContentRepositoryService();
            m_contentRepository = contentRepositoryService.getContentRepository();

            JaxwsClientHelper.setEndpointAddress((BindingProvider) m_contentRepository, serviceURL.toExternalForm());
            setAcceptLanguageHeader((BindingProvider) m_contentRepository, m_connectionProperties.getAcceptLanguage());

            addUserToService((BindingProvider) m_contentRepository, m_connectionProperties);
        }
        return m_contentRepository;
    }

    /**
     * Obtain a reference to a Search service
     * @throws IOException on method invocation completion errors
     * @throws ServiceException on internal service errors
     * @return Search - service
     */
    public Search getSearchService() throws IOException, ServiceException
    {
        LOGGER.debug("getSearchService");
        if (m_searchService == null)
        {
            if (!m_connectionProperties.hasAuthenticationInfo())
            {
                throw new IllegalArgumentException(J_Messages.getString("no.authentication.info"));
            }

            final URL serviceURL = getURL(
                    m_connectionProperties.getHost(), m_connectionProperties.getPort(), m_connectionProperties.getContextRoot(),
                    m_connectionProperties.getUseSecureConnection(), SEARCH_SERVICE_URI);

            final SearchService searchService = new SearchService();
            m_searchService = searchService.getSearch();

            JaxwsClientHelper.setEndpointAddress((BindingProvider) m_searchService, serviceURL.toExternalForm());
            setAcceptLanguageHeader((BindingProvider) m_searchService, m_connectionProperties.getAcceptLanguage());

            addUserToService((BindingProvider) m_searchService, m_connectionProperties);
        }
        return m_searchService;
    }

    /**
     * Adds the credentials of the connection to the service: an SSO token, a Subject,
     * or else a username token (prefixed by provider and domain when a provider is set).
     * @param bindingProvider The service to add the credentials to.
     * @param connectionProperties The connection holding the credentials.
     */
    private static void addUserToService(
            final BindingProvider bindingProvider, final WebServiceConnectionProperties connectionProperties)
    {
        String compositeUserName = null;
        // Only one credential is added. An SSO token takes precedence over a Subject, and a
        // Subject over a username token.
        if (connectionProperties.hasAuthSSO())
        {
            LOGGER.debug("Adding sso token to service");

            WSSecurityUtil.addBinarySecurityToken(bindingProvider, connectionProperties.getDecodedSsoToken());
            return;
        }
        else
        {
            if (connectionProperties.hasAuthSubject())
            {
                LOGGER.debug("Adding Subject to service");

                try
                {
                    final Subject subject = connectionProperties.getSecurityObject();

                    WSSecurityUtil.addBinarySecurityToken(
                            bindingProvider, subject);
                    return;
                }
                catch (Throwable t)
                {
                    LOGGER.error("Failed to unmarshal Subject", t);
                }
            }
        }

        // A provider that is blank after trimming counts as absent, so the plain username is sent.
        // Otherwise the provider, domain and username are combined into one name.
        if (connectionProperties.getProvider() != null && connectionProperties.getProvider().trim().length() > 0)
        {
            compositeUserName = WSSecurityUtil.buildUserName(
                    connectionProperties.getProvider(), connectionProperties.getDomain(), connectionProperties.getUsername());

            LOGGER.debug("Adding provider/domain/user token to service");
            WSSecurityUtil.addUsernameToken(
                    bindingProvider, compositeUserName, connectionProperties.getPassword());
        }
        else
        {
            LOGGER.debug("Adding user token to service");

            WSSecurityUtil.addUsernameToken(
                    bindingProvider, connectionProperties.getUsername(), connectionProperties.getPassword());
        }
    }

    /**
     * Sets the accept-language request header on the service, if both are given.
     * @param bindingProvider The service to set the header on.
     * @param acceptLanguage The accept-language value.
     */
    private static void setAcceptLanguageHeader(final BindingProvider bindingProvider, final String acceptLanguage)
    {
        // With no accept-language value the header is not set at all. An empty string is still
        // sent, as a single-element value list.
        if (bindingProvider != null && acceptLanguage != null)
        {
            final List<String> acceptLanguageList = new ArrayList<String>();
            acceptLanguageList.add(acceptLanguage);

            JaxwsClientHelper.setRequestHeader(bindingProvider, ACCEPT_LANGUAGE_KEY, acceptLanguageList);

        }
    }

    /**
     * Get the root URL of the CDS repository.
     * @param host The hostname of the CDS server.
     * @param port The port number of the CDS server.
     * @param contextRoot The context root to attach to the service endpoint (if null we will attempt to resolve it).
     * @param useSSL  Whether to use SSL in the URL.
     * @return The URL.
     * @throws MalformedURLException If the URL is not well formed.
     */
    private static URL getRootURL(final String host, final int port, final String contextRoot, final boolean useSSL)
            throws MalformedURLException
    {
        String method;

        if (useSSL)
        {
            method = "https";
        }
        else
        {
            method = "http";
        }
        final StringBuffer urlString = new StringBuffer();
        urlString.append(method).append("://").append(host).append(':').append(port);
        if (contextRoot != null)
        {
            urlString.append(normalizeContextRoot(contextRoot));
        }
        else
        {
            final String context = checkContextRoot(host);
            if (context != null)
            {
                urlString.append(normalizeContextRoot(context));
            }
        }
        return new URL(urlString.toString());
    }

    /**
     * This just makes sure that the context root is surrounded by '/'s
     * @param contextRoot The context root to normalize.
     * @return the normalized context root.
     */
    private static String normalizeContextRoot(final String contextRoot)
    {
        // A non-empty root is trimmed and wrapped in slashes, so "app" and " /app " both become
        // "/app/". A blank root becomes "/", and null is returned unchanged.
        String normalizedRoot = contextRoot;
        if (normalizedRoot != null)
        {
            normalizedRoot = normalizedRoot.trim();
            if (normalizedRoot.length() == 0)
            {
                normalizedRoot = "/";
            }
            else
            {
                if (normalizedRoot.charAt(0) != '/')
                {
                    normalizedRoot = "/" + normalizedRoot;
                }
                if (normalizedRoot.charAt(normalizedRoot.length() - 1) != '/')
                {
                    normalizedRoot = normalizedRoot + "/";
                }
            }
        }
        return normalizedRoot;
    }

    /**
     * Looks up a custom context root for the host.
     * @param host The hostname of the server.
     * @return The configured context root, or null if there is none.
     */
    private static String checkContextRoot(final String host)
    {
        String contextRoot = null;

        final Properties roots = getContextRoots();
        if (roots != null)
        {
            // The host is trimmed before the lookup, and a null host throws here. The value comes
            // back as written in the file and is normalized by the caller.
            contextRoot = roots.getProperty(host.trim());
        }
        return contextRoot;
    }

    /**
     * This loads the system property file if one has not already been loaded.
     *
     * @return The custom properties file or null if there isn't one.
     */
    private static Properties getContextRoots()
    {
        // The file is read only while no table is cached. If the system property is unset or the
        // load fails, the field stays null, and every later call checks the property and tries
        // again.
        if (s_customContextRoots == null)
        {
            // go ahead and check for the system property file
            final String filePath = System.getProperty(CONTEXT_ROOT_SYSTEM_PROPERTY);
            if (filePath != null)
            {
                FileInputStream in = null;
                try
                {
                    in = new FileInputStream(new File(filePath));
                    final Properties roots = new Properties();
                    roots.load(in);
                    s_customContextRoots = roots;
                }
                catch (Exception e)
                {
                    // just warn
                    LOGGER.warn("Problem loading user context roots file", e);
                }
                finally
                {
                    if (in != null)
                    {
                        try
                        {
                            // A failure to close is ignored, because the table has already been
                            // loaded or the load has already failed.
                            in.close();
                        }
                        catch (Exception e)
                        {
                        }
                    }
                }
            }
        }
        return s_customContextRoots;
    }

    /**
     * Get the URL of the CDS repository.
     * @param host The hostname of the CDS server.
     * @param port The port number of the CDS server.
     * @param contextRoot The context root to use (may be null to signal we can attempt to find it)
     * @param useSSL Whether to use SSL in the URL.
     * @param relativePath The relative path to the content.
     * @return The URL.
     * @throws MalformedURLException If the URL is not well formed.
     */
    public static URL getURL(final String host, final int port, final String contextRoot, final boolean useSSL,
            final String relativePath) throws MalformedURLException
    {
        return new URL(getRootURL(host, port, contextRoot, useSSL), relativePath);
    }
}
