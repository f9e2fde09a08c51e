package com.qualara.ac.upds.osgi;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

/**
 *
 * The bundle activator that is based on the standard AnalyticFramework activator.
 */
public class UpdsComponentActivator extends ComponentActivator {

	/**
	 * Adds no behaviour; all bundle activation logic is inherited from ComponentActivator.
	 */
	public String copyright() {
		return "Copyright Acme Software 2011";
	}
}
