/*
 * Collects availability of service components that publish health MBeans matching a name pattern,
 * over any MBeanServerConnection or, through the second overload, the local platform server. Each
 * matching bean carries service and component key properties; the bean's Available attribute is
 * read, and reportError is invoked only when it is false. Components are grouped per service in
 * TreeMaps, so the returned list is ordered by service name and each service iterates its
 * components by name. Results are added to the list only after every bean has been read, so a
 * failure during the query or any attribute read logs the error and returns an empty list.
 */
package com.qualara.ae.monitoring.health;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * A singleton that provides service availability functions
 */
public final class ServiceHealthMonitor {
    private static final ServiceHealthMonitor THIS = new ServiceHealthMonitor();

    /**
     * The trailing wildcard matches beans that carry further key properties beyond the type. If
     * building the name fails, the error is logged and the field stays null.
     */
    private static ObjectName OBJECT_NAME;
    private static final Logger log = Logger.getLogger(ServiceHealthMonitor.class);
    static {
        try {
            OBJECT_NAME = new ObjectName("com.ibm.spss.as.monitoring:type=HealthStatus,*");
        } catch (Exception e) {
            if(log.isEnabledFor(org.apache.log4j.Level.ERROR)) log.error(e);
        }
    }


    /**
     * @return A singleton instance
     */
    public static ServiceHealthMonitor get() {
        return THIS;
    }

    private static final String SERVICE = "service";
    private static final String COMPONENT = "component";
    private static final String AVAILABLE = "Available";
    private static final String REPORT_ERROR = "reportError";

    private ServiceHealthMonitor()
    {}

    public List<ServiceHealth> getServiceHealth(MBeanServerConnection connection, Locale locale) {

        // A null locale falls back to the JVM default; the locale goes to reportError in its
        // toString form, such as en_US.
        if (locale==null) {
            locale = Locale.getDefault();
        }

        List<ServiceHealth> result = new ArrayList<ServiceHealth>();

        try {

            Set<ObjectInstance> instances = connection.queryMBeans(OBJECT_NAME, null);

            Map<String, Map<String, ComponentHealth>> services = new TreeMap<String, Map<String,ComponentHealth>>();

            for (ObjectInstance instance : instances)
            {
                ObjectName objectName = instance.getObjectName();

                final String service = objectName.getKeyProperty(SERVICE);
                final String component = objectName.getKeyProperty(COMPONENT);

                // Beans that lack either key property are skipped and do not create an empty
                // service entry.
                if (service == null || component == null) continue;

                Map<String, ComponentHealth> components = services.get(service);

                if (components == null) {
                    components = new TreeMap<String, ComponentHealth>();
                    services.put(service, components);
                }

                // The attribute is cast to Boolean and unboxed, so a bean whose attribute is not a
                // Boolean makes the whole call fail.
                final boolean componentAvailable = (Boolean)connection.getAttribute(instance.getObjectName(), AVAILABLE);

                String error = null;

                // Available components keep a null error text.
                if (!componentAvailable)
                {
                    error = (String) connection.invoke(instance.getObjectName(), REPORT_ERROR,
                            new Object[]{locale.toString()},
                            new String[]{String.class.getName()});
                }

                // Copied into a final local so the anonymous ComponentHealth can capture it.
                final String componentError = error;

                // Two beans with the same service and component values but different extra
                // properties collapse to one entry, and the one read later replaces the earlier.
                components.put(component, new ComponentHealth(){
                    public String getName() {
                        return component;
                    }

                    public boolean isAvailable() {
                        return componentAvailable;
                    }

                    public String getError() {
                        return componentError;
                    }

                });
            }

            for (final Map.Entry<String, Map<String, ComponentHealth>> serviceEntry : services.entrySet()) {
                final String serviceName = serviceEntry.getKey();
                final Map<String, ComponentHealth> componentMap = serviceEntry.getValue();

                if (componentMap.size() > 0) {
                    result.add(new ServiceHealth() {
                        public Iterator<ComponentHealth> iterator() {
                            // Iterates the TreeMap's values directly, in component-name order.
                            return componentMap.values().iterator();
                            }

                        public String getName() {
                            return serviceName;
                        }
                    });
                }

            }

        } catch (Throwable t) {
            // Throwable is caught, so errors are logged and the caller receives the list instead
            // of an exception.
            if (log.isEnabledFor(Level.ERROR)) log.error("Error on getting service health", t);
        }

        return result;

    }

    /**
     * Collects health data of all the services registered in the application server
     *
     * @param locale - Target locale
     * @return List of service health
     */
    public List<ServiceHealth> getServiceHealth(Locale locale) {
        // Queries the in-process platform MBean server instead of a remote connection.
        return getServiceHealth(ManagementFactory.getPlatformMBeanServer(), locale);
    }

}
