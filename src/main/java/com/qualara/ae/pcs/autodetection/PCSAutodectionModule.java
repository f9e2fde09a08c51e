/*
 * Plugs one PCSAutoDectionServiceImpl into the shared ServiceRegistrar for the lifetime of the
 * module. boot registers it under the PCSAutoDectionService interface, release removes it, and
 * getModuleDescriptor reports fixed module metadata.
 */
package com.qualara.ae.pcs.autodetection;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.pcs.autodetection.service.PCSAutoDectionService;
import com.qualara.ae.pcs.autodetection.service.impl.PCSAutoDectionServiceImpl;
import com.qualara.utilities.services.ServiceRegistrar;

public class PCSAutodectionModule implements ReleasableModule{



	public PCSAutodectionModule() {
	}

	@Override
	public void boot() {
		// Each boot call builds a new instance, keyed by the interface class, so lookups must ask
		// for PCSAutoDectionService.class.
		ServiceRegistrar.get().registerService(PCSAutoDectionService.class, new PCSAutoDectionServiceImpl());
		
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		// Every call returns a new anonymous descriptor whose getters return constant strings.
		return new ModuleDescriptor(){

			@Override
			public String getBuild() {
				return "129";
			}

			@Override
			public String getCopyright() {
				return "(c) Copyright Example Vendor 2014";
			}

			@Override
			public String getModuleName() {
				return "pcsautodection";
			}

			@Override
			public String getVendor() {
				return "Example Vendor";
			}

			@Override
			public String getVersion() {
				return "3.5.0.0";
			}

		};
	}

	/**
	 * Removes by the same interface key that boot registered under.
	 */
	@Override
	public void release() {
			//Unregister the Services
			ServiceRegistrar.get().removeService(PCSAutoDectionService.class);
	}

}
