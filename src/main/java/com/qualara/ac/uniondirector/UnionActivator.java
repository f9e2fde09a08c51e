package com.qualara.ac.uniondirector;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

/** 
 * Activator for union director component 
 *
 */
public class UnionActivator extends ComponentActivator {
    
}
