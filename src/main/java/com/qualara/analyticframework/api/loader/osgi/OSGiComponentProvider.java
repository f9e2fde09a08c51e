package com.qualara.analyticframework.api.loader.osgi;

import com.qualara.analyticframework.api.ComponentProvider;
import com.qualara.analyticframework.api.DirectorProvider;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.directorapi.ExecutionDirector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

/**
 * This class is used to find Analytic Framework components and directors in an OSGi environment.  When in use within
 * an OSGi container, Analytic Framework component and director factories are registered as services.  These
 * factories are used to create new component and director instances.
 *
 * When getting components or directors, this provider will find their factory and use it to create a new
 * instance of the component or director and return that.
 */
public class OSGiComponentProvider implements ComponentProvider, DirectorProvider
{
    private static final Logger log = Logger.getLogger(OSGiComponentProvider.class);

    private BundleContext bundleContext;

    /**
     * Creates a provider to find components within an OSGi bundle using the given bundle context.
     * @param context This OSGi bundle's context, which is used to find Analytic Framework components.
     */
    public OSGiComponentProvider(BundleContext context)
    {
        this.bundleContext = context;
    }

    /**
     * This method is used to construct a new ExecutionDirector from the provider.  The value
     * directorId must match that specified in the DirectorDescriptor of the ExecutionDirector.
     * The moduleId-directorId pair is used to differentiate multiple modules which contain directors with the
     * same directorId values.
     *
     * @param moduleId   The moduleId of the director to create.
     * @param directorId The directorId of the director to create.
     * @return The instantiated director (if exists) or null.
     */
    public ExecutionDirector getDirector(String moduleId, String directorId) {
        // Both values are escaped so characters such as '(' or '*' in an id match literally and
        // cannot change the LDAP filter.
        String filter = "(&(moduleId="+escapeFilterValue(moduleId)+")(directorId="+escapeFilterValue(directorId)+"))";
        Collection<ServiceReference<DirectorFactory>> serviceReferences = null;
        try {
            // On a syntax error the references stay null and the method returns null as if nothing
            // were found.
            serviceReferences = bundleContext.getServiceReferences(DirectorFactory.class, filter);
        } catch (InvalidSyntaxException e) {
            if(log.isEnabledFor(Level.ERROR))
                log.error("An InvalidSyntaxException occured attempting to find a Director. ", e);
        }

        if(serviceReferences != null && serviceReferences.iterator().hasNext()) {
            // When several factories match, only the first reference returned is used; the order
            // is decided by the framework.
            ServiceReference<DirectorFactory> firstReference = serviceReferences.iterator().next();
            DirectorFactory factory = bundleContext.getService(firstReference);
            // The service is only needed to build one instance, so it is released right after
            // newInstance.
            ExecutionDirector director = factory.newInstance();
            bundleContext.ungetService(firstReference);

            return director;
        }

        return null;
    }

    /**
     * This method is used to get an Iterable of all directors which have been deployed to the provider.
     *
     * @return An Iterable of the ExecutionDirectors deployed in this provider.
     */
    public Iterable<ExecutionDirector> getDeployedDirectors() {
        List<ExecutionDirector> allDirectors = new ArrayList<ExecutionDirector>();

        try {
            // A null filter matches every registered DirectorFactory; each factory builds a fresh
            // instance for the list.
            Collection<ServiceReference<DirectorFactory>> registeredDirectors =
                    bundleContext.getServiceReferences(DirectorFactory.class, null);

            for(ServiceReference<DirectorFactory> reference : registeredDirectors)
            {
                // getService can return null if the service was unregistered after the lookup,
                // which would throw here.
                allDirectors.add(bundleContext.getService(reference).newInstance());
                bundleContext.ungetService(reference);
            }

        } catch (InvalidSyntaxException e) {
            if(log.isEnabledFor(Level.ERROR))
                log.error("An InvalidSyntaxException occured attempting to find the deployed directors. ", e);
        }

        return allDirectors;
    }

    /**
     * This method is used to construct the Component from the provider.  The value
     * componentId must match that specified in the ComponentDescriptor of the Component.
     * The moduleId-componentId pair is used to differentiate multiple modules which contain components with the
     * same componentId values.
     *
     * @param moduleId   The moduleId of the Component to create.
     * @param componentId The componentId of the Component to create.
     * @return The instantiated component(if exists) or null.
     */
    public AnalyticComponent getComponent(String moduleId, String componentId) {
        String filter = "(&(moduleId="+escapeFilterValue(moduleId)+")(componentId="+escapeFilterValue(componentId)+"))";
        Collection<ServiceReference<ComponentFactory>> serviceReferences = null;
        try {
            serviceReferences = bundleContext.getServiceReferences(ComponentFactory.class, filter);
        } catch (InvalidSyntaxException e) {
            if(log.isEnabledFor(Level.ERROR))
                log.error("An InvalidSyntaxException occured attempting to find a Component. ", e);
        }

        if(serviceReferences != null && serviceReferences.iterator().hasNext()) {
            ServiceReference<ComponentFactory> firstReference = serviceReferences.iterator().next();
            ComponentFactory factory = bundleContext.getService(firstReference);
            AnalyticComponent component = factory.newInstance();
            bundleContext.ungetService(firstReference);

            return component;
        }

        return null;
    }

    /**
     * This method is used to get an Iterable that provides the list of
     * components known to this provider.
     */
    public Iterable<AnalyticComponent> getDeployedComponents() {
        List<AnalyticComponent> allComponents = new ArrayList<AnalyticComponent>();

        try {
            // The variable name says directors but it holds the ComponentFactory references.
            Collection<ServiceReference<ComponentFactory>> registeredDirectors =
                    bundleContext.getServiceReferences(ComponentFactory.class, null);

            for(ServiceReference<ComponentFactory> reference : registeredDirectors)
            {
                allComponents.add(bundleContext.getService(reference).newInstance());
                bundleContext.ungetService(reference);
            }

        } catch (InvalidSyntaxException e) {
            if(log.isEnabledFor(Level.ERROR))
                log.error("An InvalidSyntaxException occured attempting to return a list of deployed components. ", e);
        }

        return allComponents;
    }

    /**
     * Refreshes the cache of Components and Directors in this provider.  Since Components and Directors are
     * registered as OSGi services, they are found as needed.
     */
    public void refresh() {
        // all components and directors are looked up at the time they are requested so nothing more
        // needs to be done
    }

    /**
     * Escapes the characters that have a special meaning in an OSGi filter value.
     */
    private static String escapeFilterValue(String value) {
        // String.valueOf turns a null id into the text "null", which is then escaped like any
        // other value.
        String text = String.valueOf(value);
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Backslash, parentheses and asterisk are the characters RFC 1960 filters treat as
            // special; for example "a(b" becomes "a\(b".
            if (c == '\\' || c == '(' || c == ')' || c == '*') {
                escaped.append('\\');
            }
            escaped.append(c);
        }
        return escaped.toString();
    }
}
