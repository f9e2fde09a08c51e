/*
 * Ties the shared Monitoring object to the lifetime of the notification registrar. Boot waits
 * until that service appears, then starts monitoring and subscribes it as an event consumer.
 * Release stops and unsubscribes it. The descriptor only supplies fixed identity strings.
 */
package com.qualara.ae.monitoring;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.notification.NotificationRegistrar;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Monitoring module
 */
public class MonitoringModule implements ReleasableModule {
    public void boot() {
        // Monitoring starts only once NotificationRegistrar is available; JMX beans are registered
        // before the consumer starts receiving events.
        ServiceRegistrar.get().onService(NotificationRegistrar.class, new ServiceRegistrar.ServiceListener() {
            // Invoked by ServiceRegistrar once the registrar is available, which is why the lookup
            // below uses plain getService rather than the null check that release needs.
            public void available() {
                Monitoring monitoring = Monitoring.get();
                monitoring.start();

                ServiceRegistrar.get().getService(NotificationRegistrar.class).registerConsumer(monitoring);
            }
        });
    }

    public ModuleDescriptor getModuleDescriptor() {
        // A new anonymous descriptor is built on each call, but every getter returns a constant,
        // so callers always see the same values.
        return new ModuleDescriptor() {
            public String getModuleName() {
                return "monitoring";
            }

            public String getVendor() {
                return "IBM";
            }

            public String getVersion() {
                return "2.0.0.0";
            }

            public String getBuild() {
                return "430";
            }

            public String getCopyright() {
                return "(c) Copyright IBM Corp. 2011, 2012";
            }
        };
    }

    /**
     * Nothing is stopped when the registrar is already gone, so the MBeans then stay registered.
     */
    public void release() {
        NotificationRegistrar service = ServiceRegistrar.get().getServiceOrNull(NotificationRegistrar.class);
        if (service != null) {
            Monitoring monitoring = Monitoring.get();
            // Same order as boot: the start or stop call comes first, then the change to the
            // consumer registration.
            monitoring.stop();
            service.unregisterConsumer(monitoring);
        }
    }
}
