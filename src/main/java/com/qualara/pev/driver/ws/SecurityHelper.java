/*
 * Fetches the list of security providers a server offers, through a static call that opens its own
 * connection each time. The call builds connection properties from host, port, context root and
 * secure flag, with empty credentials, hands them to a new WebServiceConnection, and asks it for
 * the provider-information stub. Any failure, from building the URL to the remote call, is
 * rethrown wrapped in a PEV_Exception.
 */
package com.qualara.pev.driver.ws;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.security.schema.ProviderInfo;
import com.qualara.security.ws.core.ProviderInformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

@Deprecated
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class SecurityHelper
{
    private final static Logger   LOGGER = Logger.getLogger( SecurityHelper.class );

    /**
     * The private constructor keeps the class from being instantiated, since its only member is
     * static.
     */
    private SecurityHelper() {}

    /**
     * Returns a new ArrayList on every call; nothing is cached between calls, so each call makes a
     * new connection and a new remote request.
     */
    public static List<ProviderInfo> getSecurityProviders( String  hostname,
                                                       Integer port,
                                                       String  contextRoot,
                                                       Boolean secureFlag
                                                       )
        throws PEV_Exception
    {
        LOGGER.debug("Getting security providers");

        List<ProviderInfo> providerList = new ArrayList<ProviderInfo>();

        try
        {
            // Provider, domain, username and password are empty strings and the SSO token and
            // subject are null, so no credentials are supplied; getProviderInformation does not
            // check for authentication info, so this works before the user has logged in.
            WebServiceConnectionProperties connectionProperties = new WebServiceConnectionProperties( hostname,
                                                                                                      port,
                                                                                                      contextRoot,
                                                                                                      secureFlag,
                                                                                                      "",
                                                                                                      "",
                                                                                                      "",
                                                                                                      "",
                                                                                                      null,
                                                                                                      null,
                                                                                                      null );

            WebServiceConnection webServiceConnection = new WebServiceConnection( connectionProperties );
            
            ProviderInformation providerInfo = webServiceConnection.getProviderInformation();
            // The providers are copied into the ArrayList so the caller receives a list it can
            // change.
            providerList.addAll( Arrays.asList( providerInfo.getProviders() ));
            return providerList;
        }
        catch (Exception ex) { throw new PEV_Exception(ex); }
    }
}
