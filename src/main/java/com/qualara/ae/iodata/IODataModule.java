/*
 * Ties the IODataService to the module lifecycle: boot registers a new implementation in the
 * shared ServiceRegistrar under the interface class, and release removes that entry by the same
 * key.
 */
package com.qualara.ae.iodata;

import com.qualara.ae.iodata.impl.IODataServiceImpl;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Module registering the IODataService
 *
 */
public class IODataModule implements ReleasableModule {

	@Override
	public void boot() {
		// Each boot creates a fresh implementation instance.
		ServiceRegistrar.get().registerService(IODataService.class, new IODataServiceImpl() );
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		// Each call builds a new anonymous descriptor whose methods return fixed strings.
		return new ModuleDescriptor() {
			
			@Override
			public String getModuleName() {
				return "iodata";
			}
			
			@Override
			public String getVendor() {
				return "Example Vendor";
			}
			
			@Override
			public String getVersion() {
				return "3.5.0.0";
			}

			@Override
			public String getBuild() {
				return "129";
			}
			
			@Override
			public String getCopyright() {
				return "(c) Copyright Example Vendor 2012";
			}		
		};
	}

	@Override
	public void release() {
		// The interface class is the same key that boot registered under.
		ServiceRegistrar.get().removeService(IODataService.class);
	}

}
