/*
 * Reducer for the representative-series selection jobs; it declares its own descriptor ID and
 * produces output through the same TSCMapReduceFactory.createReduceOutput call as
 * TSCReduceComponent. Unlike that class, it also implements RecordProducer and MultiDataPass.
 */
package com.qualara.ac.tsc;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.tsc.base.TSCConstants;
import com.qualara.ac.tsc.mr.TSCMapReduceFactory;
import com.qualara.ac.tsc.settings.TSCSupportedParameters;
import com.qualara.ac.tse.base.BaseComponent;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.MultiDataPass;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class TSCRepSelectReduceComponent extends BaseComponent implements RecordProducer, MultiDataPass {
	private static final Logger log = Logger.getLogger(TSCRepSelectReduceComponent.class);
	
	@Override
	public ComponentDescriptor getDescriptor() {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Enter getDescriptor");
		}
		
		return new ACComponentDescriptor(TSCConstants.MODULE_ID, TSCConstants.REDUCER_COMPONENT_ID_REPRESENT, 
				TSCConstants.REDUCER_COMPONENT_ID_REPRESENT_DESCRIPTION, TSCSupportedParameters.getSupportedParameters());
	}

	@Override
    public void setInputData(TraversableBuilder<RecordChannel> inputData) {
	    // Delegates straight to BaseComponent, so input handling is exactly the base behaviour and
	    // the override changes nothing.
	    super.setInputData(inputData);
	}

	@Override
	public Traversable<? extends RecordChannel> getRecordChannels() {
		// The input record channel, shared data channel and parameters read here are fields
		// inherited from BaseComponent.
		return TSCMapReduceFactory.createReduceOutput(this.inputRecordChannel, this.sharedDataChannel, this.parameters);
	}
}
