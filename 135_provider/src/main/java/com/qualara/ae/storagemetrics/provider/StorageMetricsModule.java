/*
 * Starts the storage-metrics module by waiting on two services through the shared registrar. When
 * the notification registrar appears, it attaches an asynchronous metrics consumer and then
 * publishes the metrics provider. When a file system provider appears, it re-registers that
 * service wrapped in a quota-counting FSMetricsProvider. Release removes the metrics provider
 * service and leaves the file system registration as it is.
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
 * Module definition
 */
public class StorageMetricsModule implements ReleasableModule {

    // Guard against double registration
    private static boolean registered = false;

    @Override
    public void boot() {

        ServiceRegistrar.get().onService(NotificationRegistrar.class, new ServiceRegistrar.ServiceListener() {

            @Override
            public void available() {
                // Consumes the async notifications for updates
                NotificationRegistrar nReg = ServiceRegistrar.get().getService(NotificationRegistrar.class);
                // The consumer is registered before the provider is published, so updates can be
                // consumed as soon as the service becomes visible.
                nReg.registerConsumer(new AsyncMetricsUpdater());

                ServiceRegistrar.get().registerService(StorageMetricsProvider.class, new StorageMetricsProviderImpl());
            }
        });

        ServiceRegistrar.get().onService(FileSystemProvider.class, new ServiceRegistrar.ServiceListener() {

            @Override
            public void available() {
                // The static flag is shared by every module instance and is never reset, including
                // by release. It stops the wrapper from being wrapped again if registering it
                // under the same service type notifies this listener a second time.
                if (!registered) {
                    registered = true;
                    // The provider read here is the one about to be replaced. It becomes the inner
                    // provider that every wrapped call delegates to.
                    final FileSystemProvider realFs = ServiceRegistrar.get().getService(FileSystemProvider.class);
                    ServiceRegistrar.get().registerService(FileSystemProvider.class, new FSMetricsProvider(realFs));
                }
            }
        });
    }

    @Override
    public ModuleDescriptor getModuleDescriptor() {
        // Each call builds a new descriptor that returns constant values.
        return new ModuleDescriptor() {

            @Override
            public String getModuleName() {
                return "storagemetricsprovider";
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
                return "(c) Copyright IBM Corp. 2014";
            }
        };
    }

    @Override
    public void release() {
        // Unregisters the storage metrics service
        ServiceRegistrar.get().removeService(StorageMetricsProvider.class);
    }
}
