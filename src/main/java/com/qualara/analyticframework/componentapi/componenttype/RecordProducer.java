package com.qualara.analyticframework.componentapi.componenttype;

import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;

/**
 * Interface implemented by components that produce records.
 */
public interface RecordProducer {

	/**
	 * Components with this type should never be passed to the <code>setInputData</code> methods on an {@link com.qualara.analyticframework.componentapi.AnalyticComponent}.
	 * 
	 * @see com.qualara.analyticframework.componentapi.AnalyticComponent#setInputData(TraversableBuilder)
	 * @return a {@link Traversable} which wraps a {@link RecordChannel} which can be consumed by another component. 
	 */
	public Traversable<? extends RecordChannel> getRecordChannels();

}
