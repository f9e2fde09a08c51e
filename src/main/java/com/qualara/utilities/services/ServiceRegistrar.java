package com.qualara.utilities.services;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The process-wide registry of services, keyed by the service's interface class. Modules
 * register and remove their services; users look them up or ask to be told when a service
 * becomes available.
 */
public final class ServiceRegistrar {

    /** Told when the service it waits for is registered. */
    public interface ServiceListener {
        void available();
    }

    private static final ServiceRegistrar INSTANCE = new ServiceRegistrar();

    private final Map<Class<?>, Object> services = new LinkedHashMap<Class<?>, Object>();
    private final Map<Class<?>, List<ServiceListener>> listeners = new LinkedHashMap<Class<?>, List<ServiceListener>>();

    private ServiceRegistrar() {
    }

    public static ServiceRegistrar get() {
        return INSTANCE;
    }

    /** Registers (or replaces) a service and tells the listeners waiting for it. */
    public <T> void registerService(Class<T> serviceClass, T service) {
        List<ServiceListener> toCall;
        synchronized (this) {
            services.put(serviceClass, service);
            // The listeners are removed along with this registration, so each one is called only
            // once. A later replacement calls no one.
            List<ServiceListener> l = listeners.remove(serviceClass);
            toCall = l == null ? new ArrayList<ServiceListener>() : l;
        }
        // Called outside the lock, so a listener may use the registrar without blocking other
        // threads on it.
        for (ServiceListener sl : toCall) {
            sl.available();
        }
    }

    /**
     * Listeners already called are not told. Later onService calls wait again for the next
     * registration.
     */
    public synchronized void removeService(Class<?> serviceClass) {
        services.remove(serviceClass);
    }

    /** The registered service; an IllegalStateException when there is none. */
    public <T> T getService(Class<T> serviceClass) {
        T s = getServiceOrNull(serviceClass);
        if (s == null) {
            throw new IllegalStateException("Service not registered: " + serviceClass.getName());
        }
        return s;
    }

    public synchronized <T> T getServiceOrNull(Class<T> serviceClass) {
        return serviceClass.cast(services.get(serviceClass));
    }

    /** Calls the listener now if the service is registered, else once it is. */
    public void onService(Class<?> serviceClass, ServiceListener listener) {
        synchronized (this) {
            // The check and the queueing share the lock with registerService, so a listener cannot
            // miss a registration in between.
            if (!services.containsKey(serviceClass)) {
                List<ServiceListener> l = listeners.get(serviceClass);
                if (l == null) {
                    listeners.put(serviceClass, l = new ArrayList<ServiceListener>());
                }
                l.add(listener);
                return;
            }
        }
        // Runs on the caller's thread, outside the lock.
        listener.available();
    }

    public synchronized Set<Class<?>> getRegisteredServiceClasses() {
        return new java.util.LinkedHashSet<Class<?>>(services.keySet());
    }
}
