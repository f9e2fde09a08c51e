package com.qualara.ac.acxml;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

/**
 * XML package component activator
 */
public class AcxmlComponentActivator extends ComponentActivator {

	public String copyright() {
		// Returns a fixed notice string; it has no effect on activation behaviour.
		return "Copyright Example Vendor 2011"; //$NON-NLS-1$
	}

}
