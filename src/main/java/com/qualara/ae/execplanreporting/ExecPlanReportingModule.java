/*
 * Registers one ExecPlanReport instance as a notification consumer and unregisters that same
 * instance when the module is released. Registration happens in a listener attached to the
 * NotificationRegistrar service. The module descriptor only returns fixed identifying strings.
 */
package com.qualara.ae.execplanreporting;

import com.qualara.ae.execplanreporting.impl.ExecPlanReport;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.notification.NotificationRegistrar;
import com.qualara.utilities.services.ServiceRegistrar;

public class ExecPlanReportingModule implements ReleasableModule {

    /**
     * The one consumer instance shared by boot and release; unregistering depends on passing this
     * same object back to the registrar.
     */
    private ExecPlanReport myReport = new ExecPlanReport();

    public void boot() {

        // The consumer is registered inside the listener callback rather than directly, so
        // registration is tied to the registrar being available.
        ServiceRegistrar.get().onService(NotificationRegistrar.class, new ServiceRegistrar.ServiceListener() {
            public void available() {
                ServiceRegistrar.get().getService(NotificationRegistrar.class).registerConsumer(myReport);
            }
        });
    }

    public ModuleDescriptor getModuleDescriptor() {
        // A new anonymous descriptor is built on every call, and each getter returns a constant.
        return new ModuleDescriptor() {
            public String getModuleName() {
                return "execplanreporting";
            }

            public String getVendor() {
                return "IBM";
            }

            public String getVersion() {
                return "3.5.0.0";
            }

            public String getBuild() {
                return "129";
            }

            public String getCopyright() {
                return "(c) Copyright IBM Corp. 2011, 2012";
            }
        };
    }

    public void release() {
        // The OrNull lookup makes release a no-op when no registrar exists at that point.
        NotificationRegistrar service = ServiceRegistrar.get().getServiceOrNull(NotificationRegistrar.class);
        if (service != null) {
            service.unregisterConsumer(myReport);
        }
    }    
}
