package com.qualara.ae.mapreduce.union;

import com.qualara.ae.executionshelldef.AbstractExecutionShellModule;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;

/**
 * Module that registers a single UnionDirectorExecShell instance, shared by every caller of
 * getExecutionShell.
 */
public class UnionMapReduceModule extends AbstractExecutionShellModule
		implements ReleasableModule {

	private UnionDirectorExecShell myShell = new UnionDirectorExecShell();

	@Override
	public ExecutionShell getExecutionShell() {
		return myShell;
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		return new ModuleDescriptor() {

			@Override
			public String getModuleName() {
				return "mapreduceunion";
			}

			@Override
			public String getVendor() {
				return "ExampleCorp";
			}

			@Override
			public String getVersion() {
				return "2.0.0.0";
			}

			// Lacks @Override, so it may not be part of ModuleDescriptor.
			public String getBuild() {
				return "430";
			}

			@Override
			public String getCopyright() {
				return "(c) Copyright ExampleCorp 2012";
			}
		};
	}

}
