/*
 * Registers an OSGi-backed provider of analytic components and directors with the service registry
 * when the bundle starts, and removes it when the bundle stops. start only creates the provider
 * and hands registration to a callback tied to ServiceRegistrar availability. stop removes both
 * registrations by interface type.
 */
package com.qualara.ae.afcomponentloader;

import com.qualara.analyticframework.api.ComponentProvider;
import com.qualara.analyticframework.api.DirectorProvider;
import com.qualara.analyticframework.api.loader.osgi.OSGiComponentProvider;
import com.qualara.utilities.functional.Function0;
import com.qualara.utilities.osgi.OSGiHelpers;
import com.qualara.utilities.services.ServiceRegistrar;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator implementation for running AFComponent in OSGi container
 *
 */
public class AFComponentActivator implements BundleActivator {

    public void start(BundleContext context) throws Exception {

        // One provider instance is shared by both registrations, so the component and director
        // lookups resolve to the same object.
        final OSGiComponentProvider provider = new OSGiComponentProvider(context);
        // The registrations happen inside the callback, which is tied to ServiceRegistrar becoming
        // available, rather than directly in start.
        OSGiHelpers.doWhenServiceAvailable(context, ServiceRegistrar.class, new Function0<Void>() {

            @Override
            public Void apply() {
                ServiceRegistrar.get().registerService(ComponentProvider.class, provider);
                ServiceRegistrar.get().registerService(DirectorProvider.class, provider);
                return null;
            }

        });
    }

    /**
     * Removal is keyed by interface class, not by instance.
     */
    public void stop(BundleContext context) throws Exception {

        ServiceRegistrar.get().removeService(ComponentProvider.class);
        ServiceRegistrar.get().removeService(DirectorProvider.class);

    }
}
