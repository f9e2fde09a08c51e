/*
 * An empty subclass of ComponentActivator; all its behaviour is inherited.
 */
package com.qualara.ac.split.dm;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

public class DmSplitComponentsActivator extends ComponentActivator {
}
