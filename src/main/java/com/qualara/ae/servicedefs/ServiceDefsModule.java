/*
 * Registers a LocalLockManager as the LockManager service when the module boots and removes it on
 * release. It also describes the module through constant metadata.
 */
package com.qualara.ae.servicedefs;

import com.qualara.ae.locking.LockManager;
import com.qualara.ae.locking.local.impl.LocalLockManager;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.utilities.services.ServiceRegistrar;

public class ServiceDefsModule implements ReleasableModule {
	public void boot() {
		// This replaces or adds the registry entry for the LockManager.class key, so lookups after
		// boot get the local lock manager.
		ServiceRegistrar.get().registerService(LockManager.class, new LocalLockManager());
	}

	public ModuleDescriptor getModuleDescriptor() {
		// A new anonymous descriptor is built on each call, and each one returns fixed strings.
		return new ModuleDescriptor() {

			public String getModuleName() {
				return "servicedefs";
			}

			public String getVendor() {
				return "Example Vendor";
			}

			public String getVersion() {
				return "3.5.0.0";
			}

			public String getBuild() {
				return "129";
			}

			public String getCopyright() {
				return "(c) Copyright Example Vendor 2011, 2012";
			}
		};
	}

	public void release() {
		// This removes the registration by the same class key that boot used.
		ServiceRegistrar.get().removeService(LockManager.class);
	}
}
