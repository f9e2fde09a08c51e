/*
 * Registers, on boot, a provider service that builds an object store for a given user, describes
 * the module with fixed values, and removes that service again on release.
 */
package com.qualara.ae.objectstore;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.objectstore.impl.PartitionedObjectStore;
import com.qualara.ae.security.User;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 *
 * Module class for the object store, registering the object store provider service
 *
 */
public class ObjectStoreModule implements ReleasableModule {

	@Override
	public void boot() {
		final ServiceRegistrar sr = ServiceRegistrar.get();
		//Register the object store provider service
		sr.registerService(ObjectStoreProvider.class, new ObjectStoreProvider(){
			@Override
			public ObjectStore getObjectStore(User user) {
				// A new PartitionedObjectStore is built on each call, so stores are not cached or
				// shared between callers, even for the same user.
				return new PartitionedObjectStore(user);
			}
		});
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		// A new anonymous descriptor is built on each call; all its values are fixed constants.
		return new ModuleDescriptor(){
			@Override
			public String getModuleName() {
				return "objectstore";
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
	public void release() {
		// Removes the provider that boot registered under ObjectStoreProvider.class, so the
		// registrar no longer offers it after release.
		ServiceRegistrar.get().removeService(ObjectStoreProvider.class);
	}
}
