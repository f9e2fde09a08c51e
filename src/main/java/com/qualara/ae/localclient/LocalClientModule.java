/*
 * Plugs a local client into the module system: it reports fixed module metadata, and boot
 * registers a client factory and a container reader with the shared service registrar, keyed by
 * their service interfaces. Release removes both by those same keys, in reverse order of
 * registration, so boot is expected to run before release.
 */
package com.qualara.ae.localclient;

import com.qualara.ae.client.impl.LocalContainerReader;
import com.qualara.ae.client.local.LocalClient;
import com.qualara.ae.client.service.LocalClientService;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.containers.ContainerReader;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.Locale;

public class LocalClientModule implements ReleasableModule
{

    /**
     * Each call builds a new anonymous descriptor whose getters return constant strings.
     */
    @Override
    public ModuleDescriptor getModuleDescriptor()
    {
        return new ModuleDescriptor(){

            @Override
            public String getModuleName()
            {
                return "localClient";
            }

            @Override
            public String getVendor()
            {
                return "Acme"; //$NON-NLS-1$
            }

            @Override
            public String getVersion()
            {
                return "3.5.0.0"; //$NON-NLS-1$
            }

            @Override
            public String getBuild()
            {
                return "129"; //$NON-NLS-1$
            }

            @Override
            public String getCopyright()
            {
                return "(c) Copyright Acme Corp. 2011, 2012"; //$NON-NLS-1$
            }
        };
    }

    
    public void boot()
    {
        // register the factory
        ServiceRegistrar.get().registerService(LocalClientService.class, new LocalClientService(){

            // Builds a new client on every call from the given user and locale; nothing is cached
            // or shared between callers.
            public LocalClient getClient(User user, Locale locale)
            {
                return new LocalClient(user, locale);
            }

            // Nothing to do once booting completes.
            public void bootComplete()
            {
            }
            
        });
        // register our container reader implementation
        ServiceRegistrar.get().registerService(ContainerReader.class, new LocalContainerReader());
    }

    /**
     * Undoes boot by removing the two service keys it registered.
     */
    public void release()
    {
        ServiceRegistrar.get().removeService(ContainerReader.class);
        ServiceRegistrar.get().removeService(LocalClientService.class);
    }
    
}
