/*
 * Publishes one default execution-shell selector through the shared service registrar and
 * describes the module with fixed identity strings. boot registers the selector under the
 * ExecutionShellSelector interface, and release removes the entry for that interface key rather
 * than for this instance.
 */
package com.qualara.ae.selector;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.orchestrator.engine.ExecutionShellSelector;
import com.qualara.ae.selector.impl.DefaultSelector;
import com.qualara.utilities.services.ServiceRegistrar;

public class DefaultEnvSelectorModule implements ReleasableModule {

	/**
	 * Created once with the module, so repeated boot calls register the same instance.
	 */
	private ExecutionShellSelector selector = new DefaultSelector();
	@Override
	public void boot() {
		ServiceRegistrar.get().registerService(ExecutionShellSelector.class, selector);
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		
		return new ModuleDescriptor() {
			
			@Override
			public String getVersion() {
				return "2.0.0.0";
			}
			
			@Override
			public String getVendor() {
				return "Example Corp";
			}
			
			@Override
			public String getModuleName() {
				return "defaultenvselector";
			}
			
			@Override
			public String getCopyright() {
				return "(c) Copyright Example Corp. 2011, 2012";
			}
			
			@Override
			public String getBuild() {
				return "430";
			}
		};
	}

	@Override
	public void release() {
		ServiceRegistrar.get().removeService(ExecutionShellSelector.class);
	}

}
