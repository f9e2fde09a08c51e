/*
 * An empty subclass; all activation behavior comes unchanged from ComponentActivator.
 */
package com.qualara.ac.dataModelBuilder;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

public class DataModelBuilderActivator extends ComponentActivator {
	}
