package com.qualara.ae.orchestrator.history;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.orchestrator.history.impl.FileHistoryStore;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Module of the execution history: registers the HistoryStore service that keeps what is
 * recorded about executions (the execution plan dumps, ...) in the server's file system.
 */
public class HistoryModule implements ReleasableModule {

	@Override
	public void boot() {
		// Each boot registers a new store. Release removes the service by interface, so a later
		// boot can register again.
		ServiceRegistrar.get().registerService(HistoryStore.class, new FileHistoryStore());
	}

	@Override
	public void release() {
		ServiceRegistrar.get().removeService(HistoryStore.class);
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		// Each call builds a new descriptor, but its values are constants.
		return new ModuleDescriptor() {
			@Override public String getModuleName() {return "history";}
			@Override public String getVendor() {return "Example Vendor";}
			@Override public String getVersion() {return "3.5.0.0";}
			@Override public String getBuild() {return "129";}
			@Override public String getCopyright() {return "(c) Copyright Example Vendor 2011, 2012";}
		};
	}
}
