/*
 * Fetches the security providers from a remote server: it builds a one-off web service connection
 * from the host, port, context root and secure flag, asks that connection for the provider
 * information service, and copies the returned providers into a fresh list.
 */
package com.qualara.pev.driver.ws.jaxws;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.security.schema.jaxb.ProviderInfo;
import com.qualara.security.ws.jaxws.ProviderInformation;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\n")
public final class SecurityHelper
{
    private static final Logger LOGGER = Logger.getLogger(SecurityHelper.class);

    /**
     * Private so the class is used only through its static method.
     */
    private SecurityHelper()
    {
    }

    public static List<ProviderInfo> getSecurityProviders(
            final String hostname, final Integer port, final String contextRoot,
            final Boolean secureFlag) throws PEV_Exception
    {
        LOGGER.debug("Getting security providers");

        final List<ProviderInfo> providerList = new ArrayList<ProviderInfo>();
        try
        {
            final WebServiceConnectionProperties connectionProperties = new WebServiceConnectionProperties(hostname, port, contextRoot,
                    secureFlag, "", "", "", "", null, null, null);
            final WebServiceConnection webServiceConnection = new WebServiceConnection(connectionProperties);
            // A null contextRoot lets the connection look up a root configured for the host.
            final ProviderInformation providerInfo = webServiceConnection.getProviderInformation();
            providerList.addAll(providerInfo.getProviders());

            return providerList;
        }
        catch (Exception ex)
        {
            // Any failure, from building the URL to the service call, reaches callers as a
            // PEV_Exception wrapping the cause.
            throw new PEV_Exception(ex);
        }
    }
}
