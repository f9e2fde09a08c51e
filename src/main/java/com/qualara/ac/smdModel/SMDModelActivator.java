package com.qualara.ac.smdModel;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

/**
 * OSGi activator of the smart metadata component.
 *
 */
public class SMDModelActivator extends ComponentActivator {

}
