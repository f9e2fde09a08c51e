package com.qualara.ac.tse.base;

import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;

/**
 * This class is a base template for all component in TSE
 * 
 */
public abstract class BaseComponent implements AnalyticComponent, RecordProducer {
	public void cancel() {
	}

	/**
	 * The parameters are copied into a MutableParameters so subclasses can set or remove entries
	 * without changing the caller's object.
	 */
	public void init(ComponentContext context, Parameters parameters) {
		this.context = context;
		this.parameters = new MutableParameters(parameters);
	}

	public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers) {
	}

	public void setInputData(TraversableBuilder<RecordChannel> inputData) {
		try {
			// Every remaining channel is sorted by name: the one called "sharedDataChannel"
			// becomes the shared data input, and any other becomes the record input, with a later
			// channel replacing an earlier one.
			Traversable<RecordChannel> iter = AFUtils.filterOutCustomRecordChannels(inputData);

			while (iter.hasNext()) {
				RecordChannel channel = iter.next();
				if (channel.getName().equals("sharedDataChannel")) {
					sharedDataChannel = channel;
				} else {
					inputRecordChannel = channel;
				}
			}
			// A record input channel is required; shared data alone fails with
			// RECORD_CHANNEL_ERROR.
			if (inputRecordChannel == null) {
				throw new ACException(ACMessages.RECORD_CHANNEL_ERROR);
			}
		} catch (ACException e) {
			// ACException is rethrown as it is so its message survives; any other exception is
			// wrapped as UNKNOWN_ERROR.
			throw e;
		} catch (Exception e) {
			throw new ACException(e,ACMessages.UNKNOWN_ERROR);
		}
	}

	public void release() {

	}

	/** store the reference to an input shared data channel */
	protected RecordChannel sharedDataChannel;

	/** store the reference to an input record channel */
	protected RecordChannel inputRecordChannel;

	/** store the system context for component execution */
	protected ComponentContext context;

	/** store the reference to parameters of nodes.*/
	protected MutableParameters parameters;

}
