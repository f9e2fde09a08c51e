package com.qualara.ae.orchestrator;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.ae.orchestrator.engine.DefaultInputLocInfoReader;
import com.qualara.ae.orchestrator.engine.impl.AnalyticEngineImpl;
import com.qualara.ae.orchestrator.shell.local.LocalExecutionShell;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Module of the orchestrator: registers the AnalyticEngine service that Boot initialises once all
 * modules are up, the registry of default input readers and the shell of plain component jobs.
 */
public class OrchestratorModule implements ReleasableModule {

	@Override
	public void boot() {
		// Only registered here; the engine is initialised later by Boot, not in this module.
		ServiceRegistrar.get().registerService(AnalyticEngine.class, new AnalyticEngineImpl());
		// the input modules (parquet, orc) register their default readers with it
		ServiceRegistrar.get().registerService(DefaultInputLocInfoReader.class, new DefaultInputLocInfoReader());
		// plain component jobs (the binning shell's child jobs, ...) run in this server
		ServiceRegistrar.get().registerService(LocalExecutionShell.class, new LocalExecutionShell());
	}

	@Override
	public void release() {
		// Removes the same three services that boot registered.
		ServiceRegistrar.get().removeService(AnalyticEngine.class);
		ServiceRegistrar.get().removeService(DefaultInputLocInfoReader.class);
		ServiceRegistrar.get().removeService(LocalExecutionShell.class);
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		// A new descriptor on each call, holding fixed values.
		return new ModuleDescriptor() {
			@Override public String getModuleName() {return "orchestrator";}
			@Override public String getVendor() {return "Example Vendor";}
			@Override public String getVersion() {return "3.5.0.0";}
			@Override public String getBuild() {return "129";}
			@Override public String getCopyright() {return "(c) Copyright Example Vendor 2011, 2012";}
		};
	}
}
