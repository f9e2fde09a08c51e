/*
 * Relies entirely on the inherited ComponentActivator behaviour and adds no members of its own.
 */
package com.qualara.ac.datawrite;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

public class DataWriteActivator extends ComponentActivator {

}
