/*
 * Declares what a cancelable analytic component offers: its descriptor, setup from a context and
 * program parameters, container and record inputs supplied through traversable builders, and
 * release.
 */
package com.qualara.analyticframework.componentapi;

import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.utilities.control.Cancelable;

public interface AnalyticComponent extends Cancelable {
	
	public ComponentDescriptor getDescriptor();

	public void init(ComponentContext ctx, Parameters programParameters);
	
	public void setInputContainers(TraversableBuilder<ContainerChannel> containerDefinitions);
	
	public void setInputData(TraversableBuilder<RecordChannel> definitions);
	
	public void release();
	
}
