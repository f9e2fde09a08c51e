/*
 * Registers a BinReadWriteInjector as the ReadWriteInjector service once the service registrar
 * reports an AnalyticEngine, and removes that service on release. boot only installs a listener on
 * the shared ServiceRegistrar singleton, and the actual registration happens later inside its
 * callback. getModuleDescriptor supplies fixed identification strings for the module.
 */
package com.qualara.ae.binreadwriteinjector;

import com.qualara.ae.binreadwriteinjector.injector.BinReadWriteInjector;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.ae.orchestrator.engine.ReadWriteInjector;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * A module that registers Bin ReadWriteInjector.
 */
public class BinReadWriteInjectorModule implements ReleasableModule {
    /**
     * {@inheritDoc}
     */
    @Override
    public void boot() {
        // Registration waits for the AnalyticEngine listener, so the injector is registered only
        // after the registrar signals that an engine is available.
        ServiceRegistrar.get().onService(AnalyticEngine.class, new ServiceRegistrar.ServiceListener() {
            /**
             * {@inheritDoc}
             */
            @Override
            public void available() {
                // Each call to available() registers a newly created BinReadWriteInjector
                // instance.
                ServiceRegistrar.get().registerService(ReadWriteInjector.class, new BinReadWriteInjector());
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void release() {
        // Removes whatever is registered under the ReadWriteInjector type, undoing the
        // registration made by boot's listener.
        ServiceRegistrar.get().removeService(ReadWriteInjector.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ModuleDescriptor getModuleDescriptor() {
        // A new anonymous descriptor is created on each call, and every getter returns a constant
        // string.
        return new ModuleDescriptor() {
            /**
             * {@inheritDoc}
             */
            @Override
            public String getModuleName() {
                return "binreadwriteinjector";
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public String getVendor() {
                return "Example Vendor";
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public String getVersion() {
                return "2.0.0.0";
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public String getBuild() {
                return "430";
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public String getCopyright() {
                return "(c) Copyright Example Vendor 2012";
            }
        };
    }

}
