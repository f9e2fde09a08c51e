package com.qualara.ac.rtsdp.osgi;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

/**
 * OSGi activator for RTSDP plugin.
 */
public class RtsdpComponentActivator extends ComponentActivator
{
	/**
	 * Component registration comes entirely from the base activator.
	 */
	public String copyright() { return "Copyright Example Vendor 2011"; }
}
