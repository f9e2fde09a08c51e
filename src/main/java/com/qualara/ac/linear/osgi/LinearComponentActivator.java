package com.qualara.ac.linear.osgi;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

/**
 * This is the OSGi activator for the linear component. All activation behaviour comes from
 * ComponentActivator.
 */
public class LinearComponentActivator extends ComponentActivator {
    public LinearComponentActivator() {
        super();
    }

    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }
}
