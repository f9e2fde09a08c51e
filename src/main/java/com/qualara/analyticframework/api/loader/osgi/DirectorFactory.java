package com.qualara.analyticframework.api.loader.osgi;

import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.ExecutionDirector;
import com.qualara.utilities.classloading.ClassLoadingUtils;

/**
 * This class is used to hold the factory implementation to create Analytic Framework directors.  It creates
 * director instances of a named class through the class loader it was given.
 *
 * These factories will be registered as services to the OSGi environment for use by the OSGiComponentProvider.
 *
 */
public class DirectorFactory {
    /**
     * A prototype director made once in the constructor, used only to read the descriptor.
     */
    private ExecutionDirector director;
    private ClassLoader classLoader;
    private String directorClassName;

    /**
     * Returns a new Analytic Framework director creator using the given classLoader to create the
     * Analytic Framework director with the given class name.
     *
     * @param classLoader The classloader used to create all instances of the director class name passed to it.
     * @param directorClassName The name of the Analytic Framework director class, which this factory will provide.
     */
    public DirectorFactory(ClassLoader classLoader, String directorClassName) {
        this.classLoader = classLoader;
        this.directorClassName = directorClassName;
        // Creating the instance here makes a bad director class name fail when the factory is
        // built.
        this.director = newInstance();
    }

    /**
     * Returns a new instance of the director this factory is able to provide.
     *
     * @return A new director instance.
     */
    public ExecutionDirector newInstance() {
        return ClassLoadingUtils.makeInstance(ExecutionDirector.class,
            this.classLoader,
            this.directorClassName);
    }

    /**
     * Returns the moduleId which this director resides.
     *
     * @return The moduleId which this director resides.
     */
    public String getModuleId() {
        return getComponentDescriptor().getModuleId();
    }

    /**
     * Returns the directorId for this director.
     *
     * @return The directorId for this director.
     */
    public String getDirectorId() {
        // The descriptor getter is named getComponentDescriptor but returns a DirectorDescriptor.
        return getComponentDescriptor().getDirectorId();
    }

    /**
     * Returns this director's descriptor.
     *
     * @return The descriptor for this director.
     */
    public DirectorDescriptor getComponentDescriptor() {
        return this.director.getDescriptor();
    }
}
