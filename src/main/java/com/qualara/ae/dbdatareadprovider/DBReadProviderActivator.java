/*
 * Supplies the OSGi activator base class with one DBReadProviderModule, created with the activator
 * and returned on each getModule call.
 */
package com.qualara.ae.dbdatareadprovider;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

public class DBReadProviderActivator extends OSGiModuleActivator {

	private Module myModule = new DBReadProviderModule();

	
	@Override
	protected Module getModule() {
		return myModule;
	}
}
