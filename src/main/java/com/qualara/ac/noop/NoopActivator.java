/*
 * Adds no members, so all activation behavior is inherited from ComponentActivator.
 */
package com.qualara.ac.noop;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

public class NoopActivator extends ComponentActivator {

}
