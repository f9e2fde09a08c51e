/*
 * Boots the storage metrics module by waiting on the service registrar. Once a notification
 * registrar is available, it registers an asynchronous consumer for metric events and publishes
 * the metrics provider service. Once a file system provider is available, it replaces that service
 * with a metrics-tracking wrapper around the provider already registered. Release removes the
 * metrics provider service but leaves the file system wrapper in place.
 */
package com.qualara.ae.storagemetrics.provider;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.notification.NotificationRegistrar;
import com.qualara.ae.storagemetrics.provider.impl.AsyncMetricsUpdater;
import com.qualara.ae.storagemetrics.provider.impl.FSMetricsProvider;
import com.qualara.ae.storagemetrics.provider.impl.StorageMetricsProviderImpl;
import com.qualara.ae.storagemetricsdef.StorageMetricsProvider;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * The Storage Metrics Module
 */
public class StorageMetricsModule implements ReleasableModule {
	/**
	 * Set on the first file system callback so the wrapper is installed once per class load.
	 * Registering the wrapper under the same service type could fire this listener again, and
	 * without the guard each callback would wrap the previous wrapper.
	 */
	private static boolean registered = false;
	
	@Override
	public void boot () {
		// register a asynchronous consumer for metrics updates
		ServiceRegistrar.get().onService(NotificationRegistrar.class, new ServiceRegistrar.ServiceListener() {
			
			@Override
			public void available() {
				ServiceRegistrar.get().getService(NotificationRegistrar.class).registerConsumer(new AsyncMetricsUpdater());
				ServiceRegistrar.get().registerService(StorageMetricsProvider.class, new StorageMetricsProviderImpl());
			}
		});

		ServiceRegistrar.get().onService(FileSystemProvider.class, new ServiceRegistrar.ServiceListener() {

			@Override
			public void available() {
				if (!registered) {
					registered = true;
					// The current provider is fetched before it is replaced, so the wrapper
					// delegates to the previously registered file system and not to itself.
					FileSystemProvider realFs = ServiceRegistrar.get().getService(FileSystemProvider.class);
					ServiceRegistrar.get().registerService(FileSystemProvider.class, new FSMetricsProvider(realFs));
				}
			}
			
		});
		
	}
	
	@Override
	public ModuleDescriptor getModuleDescriptor() {
		// A fresh anonymous descriptor is built on each call, and its values are constants that do
		// not depend on module state.
		return new ModuleDescriptor() {
			
			@Override
			public String getModuleName() {
				return "storagemetricsprovider";
			}
			
			@Override
			public String getVendor() {
				return "ExampleVendor";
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
				return "(c) Copyright ExampleVendor 2014";
			}
		};
	}

	@Override
	public void release() {
		ServiceRegistrar.get().removeService(StorageMetricsProvider.class);
	}

}
