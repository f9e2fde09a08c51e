package com.qualara.ae.persistence.impl;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.persistence.StoreProvider;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * The persistence module: registers the server's StoreProvider (a file store under
 * root.folder.path) that data sources, jobs reading them, quotas and feature flags use.
 */
public class PersistenceModule implements ReleasableModule {

	@Override
	public void boot() {
		// One provider serves every consumer; createForConsumer gives providers fixed to one
		// consumer.
		ServiceRegistrar.get().registerService(StoreProvider.class, new FileStoreProvider());
	}

	@Override
	public void release() {
		// Undoes the registration made in boot.
		ServiceRegistrar.get().removeService(StoreProvider.class);
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		return new ModuleDescriptor() {
			@Override public String getModuleName() {return "persistence";}
			@Override public String getVendor() {return "Example Vendor";}
			@Override public String getVersion() {return "3.5.0.0";}
			@Override public String getBuild() {return "129";}
			@Override public String getCopyright() {return "(c) Copyright Example Vendor 2011, 2012";}
		};
	}
}
