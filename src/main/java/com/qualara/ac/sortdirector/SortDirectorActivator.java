/*
 * Component activator that adds nothing to the inherited ComponentActivator behavior.
 */
package com.qualara.ac.sortdirector;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

public class SortDirectorActivator extends ComponentActivator {

}
