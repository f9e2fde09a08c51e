package com.qualara.pev.driver.ws;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.repository.ContentRepository;

import org.apache.log4j.Logger;

@Copyright
    ("\r\n" +
     "\r\n" +
     "Licensed Materials - Property of IBM\r\n" +
     "\r\n" +
     "IBM SPSS Products: Collaboration and Deployment Services\r\n" +
     "\r\n" +
     "\u00A9 Copyright IBM Corp. 2000, 2011\r\n" +
     "\r\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
     "Schedule Contract with IBM Corp.\r\n" +
     "\r\n")



/** The ContentRepository helper is a static helper taking on the
 * responsibility for building Web Service stubs. Access to the
 * repository is obtained by calling methods on the ContentRepository
 * stub.
 */
@Deprecated
public final class ContentRepositoryHelper
{   /* ----- Constants ------------------------------------------------ */

    private static final Logger LOGGER = Logger.getLogger(ContentRepositoryHelper.class);


    /* ----- Private methods ------------------------------------------ */

    /* Disable public/default constructor as this is a static helper. */
    private ContentRepositoryHelper()
    {
    }


    /* ----- Public methods ------------------------------------------- */

    /** Get a ContentRepository stub built from the given connection
     * properties.
     *
     * @param hostname Repository host name
     * @param port Repository port
     * @param contextRoot Server context root
     * @param secureFlag Whether to use a secure connection
     * @param provider Namespace provider
     * @param domain Authentication domain
     * @param username User name
     * @param password Password
     * @param ssoToken Single Sign-On (SSO) token
     * @param subject Subject passed on to the connection properties
     *
     * @return Repository Content Repository (Web Service) stub
     *
     * @throws PEV_Exception Unable to access the Repository
     */
    public static ContentRepository getContentRepository(String hostname,
                                                         Integer port,
                                                         String contextRoot,
                                                         Boolean secureFlag,
                                                         String provider,
                                                         String domain,
                                                         String username,
                                                         String password,
                                                         String ssoToken,
                                                         String subject)
        throws PEV_Exception
    {
        // Null connection values are not checked here; whatever they cause shows up during stub
        // construction.
        LOGGER.debug( "Creating ContentRepository stub" );

        try
        {
            // The final null argument is passed to the last connection property; every other value
            // goes through exactly as the caller gave it.
            WebServiceConnectionProperties connectionProperties = new WebServiceConnectionProperties( hostname,
                                                                                                   port,
                                                                                                   contextRoot,
                                                                                                   secureFlag,
                                                                                                   provider,
                                                                                                   domain,
                                                                                                   username,
                                                                                                   password,
                                                                                                   ssoToken,
                                                                                                   subject,
                                                                                                   null );
            // Each call builds a new connection and a new stub, so nothing here is cached or
            // shared between callers.
            WebServiceConnection webServiceConnection = new WebServiceConnection( connectionProperties );
            ContentRepository returnObject = webServiceConnection.getContentRepository();
            return returnObject;
        }
        catch ( Exception ex )
        {
            // Any failure, checked or runtime, is logged only at debug level and wrapped, so
            // callers see a PEV_Exception alone.
            LOGGER.debug( ex );
            // The original exception is kept as the cause, so the underlying web service error
            // still reaches the caller.
            throw new PEV_Exception(ex);
        }
    }

}
