/*
 * Registers a BinReadWriteInjector under the ReadWriteInjector service key once an AnalyticEngine
 * service is available, and removes that key on release. It also reports fixed module identity
 * values through a descriptor.
 */
package com.qualara.ae.binreadwriteinjector;

import com.qualara.ae.binreadwriteinjector.injector.BinReadWriteInjector;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.ae.orchestrator.engine.ReadWriteInjector;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * BinReadWriteInjector Module
 *
 */
public class BinReadWriteInjectorModule implements ReleasableModule {

    public BinReadWriteInjectorModule() {
    }

    public void boot() {
        // Registration is deferred through a listener, so boot itself registers nothing until an
        // AnalyticEngine service is available.
        ServiceRegistrar.get().onService(AnalyticEngine.class, new ServiceRegistrar.ServiceListener() {
            public void available() {
                ServiceRegistrar.get().registerService(ReadWriteInjector.class, new BinReadWriteInjector());
            }
        });
    }

    public void release() {
        // Removal is keyed by the ReadWriteInjector interface rather than by the injector instance
        // created in boot.
        ServiceRegistrar.get().removeService(ReadWriteInjector.class);
    }

    public ModuleDescriptor getModuleDescriptor() {
        // Each call builds a new anonymous descriptor whose getters return constant strings.
        return new ModuleDescriptor() {
            public String getModuleName() {
                return "binreadwriteinjector";
            }

            public String getVersion()   {
                return "3.5.0.0";
            }

            public String getBuild() {
                return "129";
            }

            public String getCopyright() {
                return "(c) Copyright IBM Corp. 2012";
            }

            public String getVendor() {
                return "IBM";
            }
        };
    }

}
