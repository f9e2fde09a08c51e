package com.qualara.ae.security.provider.manager;

import com.qualara.ae.http.security.Auth;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * This class implements a Security Provider Manager module. It registers the
 * security provider manager service on boot and removes it on release.
 */
public class SecurityProviderManagerModule implements ReleasableModule,
		ModuleDescriptor {

	@Override
	public void boot() {
		// Register the security provider manager as a service
		SecurityProviderManager manager = new SecurityProviderManager();
		ServiceRegistrar.get().registerService(SecurityProviderManager.class, manager);
		// REST requests are authenticated by the provider of the default configuration
		ServiceRegistrar.get().registerService(Auth.class, new SecurityProviderAuth(manager));
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		// The module is its own descriptor, so the metadata getters below are what the module
		// system reads.
		return this;
	}

	@Override
	public String getBuild() {
		return "129";
	}

	@Override
	public String getCopyright() {
		return "(c) Copyright Sample Vendor Corp. 2012";
	}

	@Override
	public String getModuleName() {
		// Module identifier; changing it changes the name the module is known by.
		return "securityprovidermanager";
	}

	@Override
	public String getVendor() {
		return "Sample Vendor";
	}

	@Override
	public String getVersion() {
		return "3.5.0.0";
	}

	@Override
	public void release() {
		// Removes the service under the same class key used in boot, so boot and release must
		// agree on SecurityProviderManager.class; a new manager instance is made on each boot.
		ServiceRegistrar.get().removeService(Auth.class);
		ServiceRegistrar.get().removeService(SecurityProviderManager.class);
	}

}
