/*
 * Stand-in for the content repository server's web-service locator (the server is a host that this
 * build does not have). It hands out a ContentRepositoryStandIn that answers from the repository
 * definition named by the system property "qualara.repository.definition"; without one, no
 * repository server is available and connecting fails.
 */
package com.qualara.repository.ws.axis;

import java.net.URL;

import javax.xml.rpc.ServiceException;

import com.qualara.repository.ContentRepository;

public class ContentRepositoryServiceLocator
{
    /** The system property naming the repository definition (a properties file). */
    public static final String DEFINITION_PROPERTY = "qualara.repository.definition";

    public ContentRepository getContentRepository(URL serviceURL) throws ServiceException
    {
        String definition = System.getProperty(DEFINITION_PROPERTY);
        if (definition == null || definition.isEmpty())
        {
            throw new ServiceException("No content repository server is available at " + serviceURL);
        }
        return new ContentRepositoryStandIn(serviceURL, new java.io.File(definition));
    }
}
