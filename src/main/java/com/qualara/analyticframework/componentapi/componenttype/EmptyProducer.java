package com.qualara.analyticframework.componentapi.componenttype;

import com.qualara.analyticframework.api.pull.EmptyChannel;

/**
 * Implemented by components whose output is an EmptyChannel rather than records or a container.
 */
public interface EmptyProducer {

	/**
	 * Components with this type should never be passed to the <code>setInputData</code> methods on an {@link com.qualara.analyticframework.componentapi.AnalyticComponent}.
	 * 
	 * @see com.qualara.analyticframework.componentapi.AnalyticComponent#setInputData(TraversableBuilder)
	 * @return an {@link EmptyChannel} instance used to configure an input to a consuming component.
	 */
	public EmptyChannel getEmptyChannel();

}
