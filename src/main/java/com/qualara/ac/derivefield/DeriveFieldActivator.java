/*
 * Activator for this bundle; it adds nothing to the inherited ComponentActivator behaviour.
 */
package com.qualara.ac.derivefield;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

public class DeriveFieldActivator extends ComponentActivator {
}
