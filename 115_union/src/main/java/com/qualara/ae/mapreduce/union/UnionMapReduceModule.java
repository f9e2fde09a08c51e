/*
 * Registers the union execution shell as a module named mapreduceunion, returning one shared shell
 * instance and a descriptor with fixed metadata.
 */
package com.qualara.ae.mapreduce.union;

import com.qualara.ae.executionshelldef.AbstractExecutionShellModule;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;

public class UnionMapReduceModule extends AbstractExecutionShellModule implements ReleasableModule {

	/**
	 * One shell is created per module and returned on every call.
	 */
	private UnionDirectorExecShell myShell = new UnionDirectorExecShell();

	@Override
	public ExecutionShell getExecutionShell() {
		return this.myShell;
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		// A new descriptor is built on each call, but every getter returns a constant.
		return new ModuleDescriptor() {

			@Override
			public String  getModuleName() {
				return "mapreduceunion";
			}

			@Override
			public String getVendor() {
				return "Examplesoft";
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
				return "(c) Copyright Examplesoft 2012";
			}
		};
	}
}
