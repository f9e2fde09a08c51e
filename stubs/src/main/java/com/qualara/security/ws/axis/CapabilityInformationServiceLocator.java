/*
 * Stand-in for the repository server's capability information service locator (the server is a
 * host that this build does not have): it answers when a repository definition is given (see
 * com.qualara.repository.ws.axis.ContentRepositoryServiceLocator), else no server is available.
 */
package com.qualara.security.ws.axis;

import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;

import com.qualara.repository.ws.axis.ContentRepositoryServiceLocator;

public class CapabilityInformationServiceLocator
{
    public CapabilityInformation getCapabilityInformation(URL serviceURL) throws ServiceException
    {
        if (System.getProperty(ContentRepositoryServiceLocator.DEFINITION_PROPERTY) == null)
        {
            throw new ServiceException("No content repository server is available at " + serviceURL);
        }
        return new CapabilityStub();
    }

    private static final class CapabilityStub extends Stub implements CapabilityInformation
    {
    }
}
