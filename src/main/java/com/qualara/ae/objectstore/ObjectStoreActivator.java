package com.qualara.ae.objectstore;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

/**
 *
 * Activator class for the object store module
 *
 */
public class ObjectStoreActivator extends OSGiModuleActivator {
	/**
	 * The same module instance is returned on every call to getModule.
	 */
	private Module myModule = new ObjectStoreModule();

	@Override
	protected Module getModule() {
		return myModule;
	}
}
