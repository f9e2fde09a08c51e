package com.qualara.ac.acbase.osgi;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

/**
 * An ACComponent activator for this bundle.
 * 
 */

public class AcbaseComponetActivator extends ComponentActivator {
    
    /**
     * This class adds no behavior of its own and relies entirely on ComponentActivator.
     */
    public String copyright() { return "Copyright Example Ltd. 2011"; }
}
