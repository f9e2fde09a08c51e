/*
 * Stand-in for the repository server's provider information service locator (the server is a host
 * that this build does not have): it lists the providers of the repository definition
 * ("provider.ID=NAME" lines; see com.qualara.repository.ws.axis.ContentRepositoryServiceLocator),
 * else no server is available.
 */
package com.qualara.security.ws.axis;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Stub;

import com.qualara.repository.ws.axis.ContentRepositoryServiceLocator;
import com.qualara.security.schema.ProviderInfo;
import com.qualara.security.ws.core.ProviderInformation;

public class ProviderInformationServiceLocator
{
    public ProviderInformation getProviderInformation(URL serviceURL) throws ServiceException
    {
        final String definition = System.getProperty(ContentRepositoryServiceLocator.DEFINITION_PROPERTY);
        if (definition == null)
        {
            throw new ServiceException("No content repository server is available at " + serviceURL);
        }
        // The service URL appears only in the message above: this stub reads the definition file
        // on each getProviders call, whereas a generated Axis stub sends the call to that URL.
        return new ProviderStub(definition);
    }

    private static final class ProviderStub extends Stub implements ProviderInformation
    {
        private final String m_definition;

        ProviderStub(String definition)
        {
            m_definition = definition;
        }

        @Override
        public ProviderInfo[] getProviders() throws RemoteException
        {
            Properties properties = new Properties();
            try (InputStream in = new FileInputStream(m_definition))
            {
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
            catch (IOException ex)
            {
                throw new AxisFault("The repository definition cannot be read: " + ex.getMessage(), ex);
            }
            List<ProviderInfo> providers = new ArrayList<ProviderInfo>();
            for (String key : new TreeSet<String>(properties.stringPropertyNames()))
            {
                if (key.startsWith("provider."))
                {
                    String id = key.substring("provider.".length());
                    providers.add(new ProviderInfo(id, id, properties.getProperty(key), ""));
                }
            }
            return providers.toArray(new ProviderInfo[providers.size()]);
        }
    }
}
