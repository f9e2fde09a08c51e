package com.qualara.analyticframework.api.loader.osgi;

import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.utilities.classloading.ClassLoadingUtils;

/**
 * This class is used to hold the factory implementation to create Analytic Framework components.  It creates
 * component instances of a named class through the class loader it was given.
 *
 * These factories will be registered as services to the OSGi environment for use by the OSGiComponentProvider.
 *
 */
public class ComponentFactory implements ComponentId {
    /**
     * A prototype instance made once at construction, used only to read the descriptor;
     * newInstance always makes a separate object.
     */
    private AnalyticComponent component;
    private ClassLoader classLoader;
    private String componentClassName;

    /**
     * Returns a new Analytic Framework component creator using the given classLoader to create the
     * Analytic Framework component with the given class name.
     *
     * @param classLoader The classloader used to create all instances of the component class name passed to it.
     * @param componentClassName The name of the Analytic Framework component class, which this factory will provide.
     */
    public ComponentFactory(ClassLoader classLoader, String componentClassName)
    {
        this.classLoader = classLoader;
        this.componentClassName = componentClassName;
        // The constructor builds an instance at once, so a bad class name or failing constructor
        // fails here, at registration time.
        this.component = newInstance();
    }

    /**
     * Returns a new instance of the component this factory is able to provide.
     *
     * @return A new component instance.
     */
    public AnalyticComponent newInstance()
    {
        return ClassLoadingUtils.makeInstance(AnalyticComponent.class,
            this.classLoader,
            this.componentClassName);
    }

    /**
     * Returns the moduleId which this component resides.
     *
     * @return The moduleId which this component resides.
     */
    public String getModuleId() {
        // Both ids come from the prototype's descriptor, so they are fixed by the component class
        // and not given to the factory.
        return getComponentDescriptor().getModuleId();
    }

    /**
     * Returns the componentId for this component.
     *
     * @return The componentId for this component.
     */
    public String getComponentId() {
        return getComponentDescriptor().getComponentId();
    }

    /**
     * Returns this component's descriptor.
     * @return The descriptor for this component.
     */
    public ComponentDescriptor getComponentDescriptor() {
        return this.component.getDescriptor();
    }
}
