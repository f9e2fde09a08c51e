package com.qualara.ac.acmath.osgi;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

public class AcmathComponentActivator extends ComponentActivator {
	
	/**
	 * Returns a constant notice string that is the same on every call.
	 */
	public String copyright() {
		return "Copyright Example Company 2011";
	}
	
}
