/*
 * Supplies the OSGi activator with one ValidationModule instance, created when the activator
 * itself is constructed.
 */
package com.qualara.ae.validation;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

public class ValidationActivator extends OSGiModuleActivator {

	private Module myModule = new ValidationModule();

	@Override
	protected Module getModule() {
		return myModule;
	}

}
