package com.qualara.ae.ldapsecurity;

import com.qualara.ae.ldapsecurity.config.LDAPSecurityProviderConfiguration;
import com.qualara.ae.ldapsecurity.impl.LDAPAuthenticationProvider;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.security.provider.manager.SecurityProviderManager;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * This is the main class of this module. The class registers a single authentication provider 
 * to the API.
 * 
 */
public class LDAPAuthenticationModule implements ReleasableModule
{    
	
	private LDAPSecurityProviderConfiguration configuration = new LDAPSecurityProviderConfiguration();
	
	public LDAPAuthenticationModule()
	{
	}

    /** 
     * {@inheritDoc}
     */
	@Override
    public void boot() {
        // Set up the provider once the security provider manager service is available.
        ServiceRegistrar.get().onService(SecurityProviderManager.class, new ServiceRegistrar.ServiceListener() {
        	public void available() {
                // The provider is created and initialised with the configuration only when the
                // manager service becomes available, so nothing here depends on start order.
                final LDAPAuthenticationProvider authenticationProvider = new LDAPAuthenticationProvider();
                authenticationProvider.init(configuration);
                // Registration must precede making the configuration the default, so the default
                // always names a registered configuration.
                SecurityProviderManager.getInstance().register(configuration, authenticationProvider);
                SecurityProviderManager.getInstance().setDefaultConfiguration(configuration);
        	}
        });
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
    public ModuleDescriptor getModuleDescriptor()
    {
        // A new descriptor object is built on every call; all of its values are fixed constants.
        return new ModuleDescriptor()
        {
            /** 
             * {@inheritDoc}
             */
        	@Override
            public String getModuleName()           { return "ldapauthenticationprovider"; }
            
            /** 
             * {@inheritDoc}
             */
        	@Override
            public String getVendor()               { return "IBM"; }
            
            /** 
             * {@inheritDoc}
             */
        	@Override
            public String getVersion()              { return "3.5.0.0"; }
            
            /** 
             * {@inheritDoc}
             */
        	@Override
            public String getBuild()                { return "129"; }
            
            /** 
             * {@inheritDoc}
             */
        	@Override
            public String getCopyright()            { return "(c) Copyright IBM Corp. 2012"; }
        };
    }
	
    /** 
     * {@inheritDoc}
     */
	@Override
    public void release()
    {
        // Remove the authentication provider from the factory.
        ServiceRegistrar.get().removeService(LDAPAuthenticationProvider.class);
        
        // Deregister the authentication provider configuration information from the service.
        SecurityProviderManager service = SecurityProviderManager.getInstance();
        // The manager may already be gone during shutdown; deregistration is skipped in that case.
        if (service != null)
            service.unregister(configuration.getName());
    }
}
