package com.qualara.analyticframework.api.loader.osgi;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * This class is used as the base-class for the activators used in Analytic Framework component bundles.  To facilitate
 * Analytic Framework components being contained in OSGi bundles, the activator should extend this class to start
 * and stop those bundles.  The purpose of these activators is to register a ComponentFactory or DirectorFactory as
 * an OSGi service for use by the OSGiComponentProvider.
 *
 * AF attributes
 * AF-Component-Class: Comma-separated names of the classes that extend AnalyticComponent in the implementing bundle
 * AF-Director-Class: Comma-separated names of the classes that extend ExecutionDirector
 */
public abstract class ComponentActivator implements BundleActivator
{
    private static final Logger log = Logger.getLogger(ComponentActivator.class);

    /**
     * Registrations are kept so stop can unregister exactly the services this activator
     * registered.
     */
    private List<ServiceRegistration<ComponentFactory>> componentFactoryRegistrations;
    private List<ServiceRegistration<DirectorFactory>> directorFactoryRegistrations;

    public ComponentActivator()
    {
        this.componentFactoryRegistrations = new ArrayList<ServiceRegistration<ComponentFactory>>();
        this.directorFactoryRegistrations = new ArrayList<ServiceRegistration<DirectorFactory>>();
    }

    /**
     * Called when this bundle is started.  Registers a factory service for each component and director
     * class named in the bundle headers.
     *
     * @param context The execution context of the bundle being started.
     * @throws Exception If a factory cannot be created or registered.
     */
    public void start(BundleContext context) throws Exception {
        // The header values are comma-separated class names; a missing header leaves that kind of
        // factory unregistered.
        Dictionary<String, String> headers = context.getBundle().getHeaders();

        String componentProvider = headers.get("AF-Component-Class");
        String directorProvider = headers.get("AF-Director-Class");

        if(componentProvider != null)
        {
            String[] componentProviders = componentProvider.split(",");
            for (String provider : componentProviders)
            {
                // The class loader of the concrete activator subclass is used, so the named
                // classes must be visible from the bundle that holds that subclass.
                ComponentFactory factory = new ComponentFactory(this.getClass().getClassLoader(), provider.trim());
                // The moduleId and componentId properties are what OSGiComponentProvider filters
                // on when it looks a factory up.
                Dictionary<String, String> properties = new Hashtable<String, String>();
                properties.put("moduleId", factory.getModuleId());
                properties.put("componentId", factory.getComponentId());

                // The level check skips building the message string when INFO is off.
                if (log.isInfoEnabled() && log.isEnabledFor(Level.INFO))
                {
                    log.info("Registering ComponentFactory for: " + factory.getModuleId() + ":" + factory.getComponentId());
                }

                // If a factory constructor throws part way, the factories registered so far stay
                // registered and start fails.
                this.componentFactoryRegistrations.add(
                        context.registerService(ComponentFactory.class, factory, properties));
            }
        }

        if (directorProvider != null) {
            String[] directorProviders = directorProvider.split(",");
            for (String provider : directorProviders)
            {
                DirectorFactory factory = new DirectorFactory(this.getClass().getClassLoader(),
                        provider.trim());
                Dictionary<String, String> properties = new Hashtable<String, String>();
                properties.put("moduleId", factory.getModuleId());
                properties.put("directorId", factory.getDirectorId());

                if (log.isInfoEnabled() && log.isEnabledFor(Level.INFO))
                {
                    log.info("Registering DirectorFactory for: " + factory.getModuleId() + ":" + factory.getDirectorId());
                }

                this.directorFactoryRegistrations.add(
                        context.registerService(DirectorFactory.class, factory, properties));
            }

        }
    }

    /**
     * Called when this bundle is stopped.  Unregisters all factory services registered by {@code start}.
     *
     * @param context The execution context of the bundle being stopped.
     * @throws Exception If a service cannot be unregistered.
     */
    public void stop(BundleContext context) throws Exception {
        // Component registrations are unregistered first, then directors; the lists are cleared so
        // a later start begins empty.
        for(ServiceRegistration<ComponentFactory> registration : this.componentFactoryRegistrations)
        {
            registration.unregister();
        }

        this.componentFactoryRegistrations.clear();

        for(ServiceRegistration<DirectorFactory> registration : this.directorFactoryRegistrations)
        {
            registration.unregister();
        }

        this.directorFactoryRegistrations.clear();
    }
}
