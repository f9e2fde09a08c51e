/*
 * Creates Axis client stubs for four web services of one server (provider information, capability
 * information, content repository and search), creating each on first request and caching it on
 * the instance. Each getter builds the service URL from host, port, context root and SSL flag plus
 * a fixed relative path, gets the stub from its service locator, and sets an accept-language SOAP
 * header. All getters except provider information also require credentials and attach a
 * WS-Security token. The context root comes from the properties, or else from a per-host override
 * file that is loaded into a static cache shared by all instances.
 */
package com.qualara.pev.driver.ws;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.repository.ContentRepository;
import com.qualara.repository.ws.axis.ContentRepositoryServiceLocator;
import com.qualara.search.Search;
import com.qualara.search.ws.axis.SearchServiceLocator;
import com.qualara.security.core.Subject;
import com.qualara.security.ws.axis.CapabilityInformation;
import com.qualara.security.ws.axis.CapabilityInformationServiceLocator;
import com.qualara.security.ws.axis.ProviderInformationServiceLocator;
import com.qualara.security.ws.axis.WSSecurityUtil;
import com.qualara.security.ws.core.ProviderInformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.apache.log4j.Logger;

@Deprecated
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
final class WebServiceConnection 
{
    private final static Logger LOGGER = Logger.getLogger( WebServiceConnection.class );
    /**
     * Name of the system property whose value is the path of a properties file that maps host
     * names to context roots.
     */
    private static final String  CONTEXT_ROOT_SYSTEM_PROPERTY = "spss_context_root_config";
    /**
     * Set only after the file loads successfully; it stays null if the property is unset or the
     * load fails, so the lookup is tried again on the next call.
     */
    private static Properties s_customContextRoots = null;

    private static final String  CAPABILITY_SERVICE_URI      = "security-ws/services/CapabilityInformation";
    private static final String  SEARCH_SERVICE_URI          = "search-ws/services/Search";
    private static final String  PROVIDER_INFORMATION_URI    = "security-ws/services/ProviderInformation";
    private static final String  CONTENT_REPOSITORY_URI      = "cr-ws/services/ContentRepository";
    
    /**
     * Namespace and name of the SOAP header that carries the client's accept-language value.
     */
    private static final String  ACCEPT_LANGUAGE_NS          = "http://xml.qualara.com/ws/headers";
    private static final String  ACCEPT_LANGUAGE_KEY         = "client-accept-language";

    private final WebServiceConnectionProperties m_connectionProperties;
    /**
     * Each stub is null until its getter first succeeds, and is then reused; its headers and
     * security token are set only once, at creation.
     */
    private ContentRepository    m_contentRepository    = null;
    private CapabilityInformation m_capabilityInformation = null;
    private ProviderInformation   m_providerInformation  = null;

    private Search m_searchService = null;
    
    public WebServiceConnection( WebServiceConnectionProperties connectionProperties )
    {
        LOGGER.debug( "WebServiceConnection" );
        m_connectionProperties = connectionProperties;
    }

    /**
     * Unlike the other getters, this one neither checks for credentials nor adds a security token,
     * so it can be used without logging in.
     */
    public ProviderInformation getProviderInformation()
        throws IOException, ServiceException
    {
        LOGGER.debug( "getProviderInformation" );

        if ( m_providerInformation == null )
        {
            ProviderInformationServiceLocator locator = new ProviderInformationServiceLocator();
            
            URL serviceURL = getURL(
                m_connectionProperties.getHost(),
                m_connectionProperties.getPort(),
                m_connectionProperties.getContextRoot(),
                m_connectionProperties.getUseSecureConnection(),
                PROVIDER_INFORMATION_URI);
            
            m_providerInformation = locator.getProviderInformation( serviceURL );
            setAcceptLanguageHeader((Stub)m_providerInformation, m_connectionProperties.getAcceptLanguage());
        }

        return m_providerInformation;
    }
    
    public CapabilityInformation getCapabilityInformation()
        throws IOException, ServiceException
    {
        LOGGER.debug( "getCapabilityInformation" );

        if ( m_capabilityInformation == null )
        {
            // The check comes before the cache is filled, so missing credentials throw
            // IllegalArgumentException on every call and nothing is created.
            if ( ! m_connectionProperties.hasAuthenticationInfo() )
            {
                throw new IllegalArgumentException( J_Messages.getString( "no.authentication.info" ) );
            }

            CapabilityInformationServiceLocator locator = new CapabilityInformationServiceLocator();
            
            URL serviceURL = getURL(
                m_connectionProperties.getHost(),
                m_connectionProperties.getPort(),
                m_connectionProperties.getContextRoot(),
                m_connectionProperties.getUseSecureConnection(),
                CAPABILITY_SERVICE_URI);

            m_capabilityInformation = locator.getCapabilityInformation( serviceURL );
            // The object returned by the locator must be an Axis Stub at runtime, or these casts
            // throw ClassCastException.
            setAcceptLanguageHeader((Stub)(Object)m_capabilityInformation, m_connectionProperties.getAcceptLanguage());
            addUserToService((Stub)(Object)m_capabilityInformation, m_connectionProperties);
        }

        return m_capabilityInformation;
    }

    public ContentRepository getContentRepository()
        throws IOException, ServiceException
    {
        LOGGER.debug( "getContentRepository" );

        if ( m_contentRepository == null )
        {
            if ( ! m_connectionProperties.hasAuthenticationInfo() )
            {
                throw new IllegalArgumentException( J_Messages.getString( "no.authentication.info" ) );
            }

            ContentRepositoryServiceLocator locator = new ContentRepositoryServiceLocator();
            
            URL serviceURL = getURL(
                m_connectionProperties.getHost(),
                m_connectionProperties.getPort(),
                m_connectionProperties.getContextRoot(),
                m_connectionProperties.getUseSecureConnection(),
                CONTENT_REPOSITORY_URI);
            
            m_contentRepository =  locator.getContentRepository( serviceURL );
            setAcceptLanguageHeader((Stub)m_contentRepository, m_connectionProperties.getAcceptLanguage());
            addUserToService((Stub)m_contentRepository, m_connectionProperties);
        }

        return m_contentRepository;
    }

    public Search getSearchService()
        throws IOException, ServiceException
    {
        LOGGER.debug( "getSearchService" );

        if ( m_searchService == null )
        {
            if ( ! m_connectionProperties.hasAuthenticationInfo() )
            {
                throw new IllegalArgumentException( J_Messages.getString( "no.authentication.info" ) );
            }

            SearchServiceLocator locator = new SearchServiceLocator();

            URL serviceURL = getURL(
                m_connectionProperties.getHost(),
                m_connectionProperties.getPort(),
                m_connectionProperties.getContextRoot(),
                m_connectionProperties.getUseSecureConnection(),
                SEARCH_SERVICE_URI);

            m_searchService = locator.getSearch( serviceURL );
            setAcceptLanguageHeader((Stub)m_searchService, m_connectionProperties.getAcceptLanguage());
            addUserToService((Stub)m_searchService, m_connectionProperties);
        }

        return m_searchService;
    }

    /**
     * Picks exactly one kind of token, in order: SSO token, then serialized subject, then a
     * username token. For example, if a subject is set but cannot be unmarshalled, the error is
     * logged and a username token is added instead.
     */
    private static void addUserToService(Stub service, WebServiceConnectionProperties connectionProperties)
    {
        if (connectionProperties.hasAuthSSO())
        {
            // Add the SSO token
            LOGGER.debug("Adding sso token to service");
            WSSecurityUtil.addBinarySecurityToken(service, connectionProperties.getDecodedSsoToken());
            
            return;
        }
        // Reached only when there is no SSO token.
        if (connectionProperties.hasAuthSubject())
        {
            // Add SUBJECT token
            LOGGER.debug("Adding Subject to service");
            try
            {
                Subject subject = connectionProperties.getSecurityObject();
                WSSecurityUtil.addBinarySecurityToken(service, subject);
                return;
            }
            catch (Throwable t)
            {
                // Couldn't unmarshal serialized token, fall back to a username token
                LOGGER.error("Failed to unmarshal Subject", t);
            }
        }
        // A provider counts as present only if it is non-null and not all whitespace; a provider
        // of "  " gets the two-argument username token.
        if ((connectionProperties.getProvider() != null) && (connectionProperties.getProvider().trim().length() > 0))
        {
            LOGGER.debug("Adding provider/domain/user token to service");
            WSSecurityUtil.addUsernameToken(service,
                                            connectionProperties.getProvider(),
                                            connectionProperties.getDomain(),
                                            connectionProperties.getUsername(),
                                            connectionProperties.getPassword());
        } 
        else 
        {
            LOGGER.debug("Adding user token to service");
            // No provider is present, use 3-ary token
            WSSecurityUtil.addUsernameToken(service,
                                            connectionProperties.getUsername(),
                                            connectionProperties.getPassword());
        }
    }
    
    private static void setAcceptLanguageHeader(Stub serviceStub, String acceptLanguage)
    {
        // If the accept-language is null, no header is set.
        if ( (serviceStub != null) && (acceptLanguage != null) )
        {
            serviceStub.setHeader(ACCEPT_LANGUAGE_NS, ACCEPT_LANGUAGE_KEY, acceptLanguage);
        }
    }
    
    
    private static URL getRootURL(String host, int port, String contextRoot, boolean useSSL)
        throws MalformedURLException
    {
        String method;
        if (useSSL)
            method = "https";
        else
            method = "http";
        
        StringBuffer urlString = new StringBuffer();
        urlString.append(method)
            .append("://")
            .append(host)
            .append(':')
            .append(port);
        
        if (contextRoot != null) {
            // Use specified root and override customization
            urlString.append(normalizeContextRoot(contextRoot));
        } else {
            // Check for a customized context root for this host
            String context = checkContextRoot(host);
            if (context != null)
            {
                urlString.append(normalizeContextRoot(context));
            }
        }
        
        return new URL(urlString.toString());
    }
    
    /**
     * Normalizes the appserver context root.
     * @param contextRoot  The context root to normalize.
     * @return The normalized value.
     */
    private static String normalizeContextRoot( String contextRoot ) 
    {
        // Example: "  app " is trimmed to "app", then becomes "/app/"; an empty or blank root
        // becomes "/"; "/" stays unchanged. The trailing '/' matters because URL resolution would
        // otherwise replace the last segment of the root with the relative path.
        String normalizedRoot = contextRoot;
        if ( normalizedRoot != null ) {
            normalizedRoot = normalizedRoot.trim();

            if ( normalizedRoot.length() == 0 ) {
                normalizedRoot = "/";
            }
            else {
                // Add leading '/' if neccessary
                if ( normalizedRoot.charAt(0) != '/' ) {
                    normalizedRoot = "/" + normalizedRoot;
                }
                
                // Add trailing '/' if necessary
                if ( normalizedRoot.charAt(normalizedRoot.length() - 1) != '/' ) {
                    normalizedRoot = normalizedRoot + "/";
                }
            }
        } 
        
        return normalizedRoot;
    }


    /**
     * Checks whether a custom context root has been configured
     * for the given host.
     *
     * @param host The host the application will connect to.
     * @return The custom application context to use for the host,
     *         or null if the default context should be used.
     */
    private static String checkContextRoot( String host )
    {
        String contextRoot = null;

        Properties roots = getContextRoots();
        if( roots != null )
        {
            // The host is trimmed before the lookup, so a key matches a host even if the host
            // value has surrounding whitespace.
            contextRoot = roots.getProperty(host.trim());
        }

        return contextRoot;
    }

    /**
     * Get context root override properties.
     *
     * @return The context root properties.
     */
    private static Properties getContextRoots()
    {
        if ( s_customContextRoots == null )
        {
            String filePath = System.getProperty( CONTEXT_ROOT_SYSTEM_PROPERTY );
            if( filePath != null )
            {
                FileInputStream in = null;
                try
                {
                    in = new FileInputStream(new File(filePath));
                    Properties roots = new Properties();
                    roots.load(in);
                    s_customContextRoots = roots;
                }
                catch (Exception e)
                {
                    // The failure is only logged; the cache stays null, so the default context
                    // root is used and the file is read again on the next lookup.
                    LOGGER.warn("Problem loading user context roots file", e);
                } 
                finally
                {
                    if (in != null)
                    {
                        // Errors from closing the file are ignored, so they cannot mask a load
                        // that has already succeeded.
                        try { in.close(); } catch (Exception e) { /* ignore cleanup errors */ }
                    }
                }
            }
        }

        return s_customContextRoots;
    }
    
    /**
     * Get a Web Service URL from the configuration parameters.
     * Examples of the type of values that may be passed.
     * <ul>
     *   <li>host = CRHOST</li>
     *   <li>port = 80</li>
     *   <li>contextRoot = null or '/' or '/contextroot'</li>
     *   <li>useSSL = false</li>
     *   <li>relativePath = 'cr-ws/services/ContentRepository'</li>
     * </ul>
     * 
     * @param host The host name used for the URL.
     * @param port The port used for the URL.
     * @param contextRoot The context root or Web Application name in the URL. May be null.
     * @param useSSL Whether to use SSL and 'https', or 'http'.
     * @param relativePath The path relative to the web application. Do not include a '/' prefix.
     * @return The URL of the web service.
     * @throws MalformedURLException If the URL cannot be built.
     */
    public static URL getURL(String host, int port, String contextRoot, boolean useSSL, String relativePath)
        throws MalformedURLException
    {
        return new URL(getRootURL(host, port, contextRoot, useSSL), relativePath);
    }
}
