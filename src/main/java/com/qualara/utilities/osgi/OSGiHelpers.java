/*
 * Runs a callback once an OSGi service of the given class exists, either immediately or from a
 * service listener filtered on that class name in the objectClass property.
 */
package com.qualara.utilities.osgi;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceEvent;
import org.osgi.framework.ServiceListener;

import com.qualara.utilities.functional.Function0;

/** OSGi helpers. */
public final class OSGiHelpers {

    private OSGiHelpers() {
    }

    /**
     * Runs the action once a service of the given class is registered: at once when one is
     * already there, else on its registration (once only).
     */
    public static void doWhenServiceAvailable(final BundleContext context, Class<?> serviceClass, final Function0<?> action) {
        if (context.getServiceReference(serviceClass.getName()) != null) {
            action.apply();
            return;
        }
        ServiceListener l = new ServiceListener() {
            // Keeps the action to a single run, because serviceChanged can be called both by the
            // framework and by the recheck below; the method is synchronized on the listener.
            private boolean done;

            @Override
            public synchronized void serviceChanged(ServiceEvent event) {
                if (!done && event.getType() == ServiceEvent.REGISTERED) {
                    done = true;
                    context.removeServiceListener(this);
                    action.apply();
                }
            }
        };
        try {
            context.addServiceListener(l, "(objectClass=" + serviceClass.getName() + ")");
        } catch (InvalidSyntaxException e) {
            throw new IllegalArgumentException(e);
        }
        // Rechecks after the listener is added, because a service registered between the first
        // lookup and addServiceListener would otherwise produce no event.
        if (context.getServiceReference(serviceClass.getName()) != null) {
            l.serviceChanged(new ServiceEvent(ServiceEvent.REGISTERED, context.getServiceReference(serviceClass.getName())));
        }
    }
}
