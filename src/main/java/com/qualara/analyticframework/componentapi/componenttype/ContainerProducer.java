package com.qualara.analyticframework.componentapi.componenttype;

import com.qualara.analyticframework.api.pull.ContainerChannel;

/**
 * Interface implemented by components that produce a container.
 */
public interface ContainerProducer {

	/**
	 * Components with this type should never be passed to the <code>setInputData</code> methods on an {@link com.qualara.analyticframework.componentapi.AnalyticComponent}.
	 * 
	 * @see com.qualara.analyticframework.componentapi.AnalyticComponent#setInputData(TraversableBuilder)
	 * @return a {@link ContainerChannel} instance used to configure an input to a consuming component. 
	 */
	public ContainerChannel getContainerChannel();

}
