package com.qualara.ac.reclassifyfield;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

/**
 * Component activator.
 */
public class ReclassifyFieldActivator extends ComponentActivator {
}
