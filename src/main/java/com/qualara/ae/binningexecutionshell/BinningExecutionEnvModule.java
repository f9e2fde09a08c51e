package com.qualara.ae.binningexecutionshell;

import com.qualara.ae.executionshelldef.AbstractExecutionShellModule;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;

/**
 * The Binning Execution env module
 * This class extends the Base Module class
 */
public class BinningExecutionEnvModule extends AbstractExecutionShellModule implements
		ReleasableModule {

	/**
	 * Object to implement ExecutionShell
	 */
	private ExecutionShell shellReference;
	
	/**
	 * Ctor
	 */
	public BinningExecutionEnvModule( ) {
		
		this.shellReference = new BinningExecutionShell();
	}
	
	@Override
	public ModuleDescriptor getModuleDescriptor() {
		
		// Each call returns a distinct descriptor object, so descriptors should be compared by
		// their values rather than by identity.
		return new ModuleDescriptor(  ) {
			
			@Override
			public String getModuleName() {
				return "binningexecutionshell";
			}
			
			@Override
			public String getVendor() {
				return "IBM";
			}
			
			@Override
			public String getVersion() {
				return "2.0.0.0";
			}

			@Override
			public String getBuild() {
				return "430";
			}
			
			@Override
			public String getCopyright() {
				return "(c) Copyright IBM Corp. 2012";
			}
		};
	}

	@Override
	public ExecutionShell getExecutionShell() {
		
		return shellReference;
	}
}
