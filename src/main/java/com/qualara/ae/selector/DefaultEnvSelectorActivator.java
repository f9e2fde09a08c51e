/*
 * Gives the OSGi activator base class one module instance, created with the activator and reused
 * by getModule.
 */
package com.qualara.ae.selector;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

public class DefaultEnvSelectorActivator extends OSGiModuleActivator {
	private Module myModule = new DefaultEnvSelectorModule();

	@Override
	protected Module getModule() {
		return myModule;
	}
	
	
}
