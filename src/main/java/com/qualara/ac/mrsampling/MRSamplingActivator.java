package com.qualara.ac.mrsampling;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

/**
 * Describes the Map Reduce Sampling Activator
 */
public class MRSamplingActivator extends ComponentActivator {

}
