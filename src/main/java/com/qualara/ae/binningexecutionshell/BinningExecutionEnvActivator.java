package com.qualara.ae.binningexecutionshell;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

/**
 * The Binning Execution env activator
 * This class extends the Base Activator class and supplies the binning module
 */
public class BinningExecutionEnvActivator extends OSGiModuleActivator {

	/**
	 * One module instance per activator, handed out on every getModule call.
	 */
	private Module myModule = new BinningExecutionEnvModule();
	
	@Override
	protected Module getModule() {
		return myModule;
	}
}
