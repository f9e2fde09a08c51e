package com.qualara.utilities.osgi;

/** A service obtained from the OSGi registry, with the name of the class it is registered under. */
public class OSGiServiceWrapper {

    private final String serviceClassName;
    /**
     * Untyped; callers cast it to the class named by serviceClassName.
     */
    private final Object service;

    public OSGiServiceWrapper(String serviceClassName, Object service) {
        this.serviceClassName = serviceClassName;
        this.service = service;
    }

    public String getServiceClassName() {
        return serviceClassName;
    }

    public Object getService() {
        return service;
    }
}
