/*
 * Gives the OSGi activator base one FixedParserModule, created with the activator and then reused.
 */
package com.qualara.ae.fixedparser;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

public class FixedParserActivator extends OSGiModuleActivator {
	private Module myModule = new FixedParserModule();

	@Override
	protected Module getModule() {
		return myModule;
	}
}
