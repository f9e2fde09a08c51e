/*
 * Reducer role of the clustering jobs: it declares the reducer ID and hands BaseComponent's input
 * channel, shared data channel and parameters to TSCMapReduceFactory.createReduceOutput.
 */
package com.qualara.ac.tsc;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.tsc.base.TSCConstants;
import com.qualara.ac.tsc.mr.TSCMapReduceFactory;
import com.qualara.ac.tsc.settings.TSCSettings;
import com.qualara.ac.tsc.settings.TSCSupportedParameters;
import com.qualara.ac.tse.base.BaseComponent;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class TSCReduceComponent extends BaseComponent {
	private static final Logger log = Logger.getLogger(TSCReduceComponent.class);
	
	protected TSCSettings settings;
	
	@Override
	public ComponentDescriptor getDescriptor() {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Enter getDescriptor");
		}
		return new ACComponentDescriptor(TSCConstants.MODULE_ID, TSCConstants.REDUCER_COMPONENT_ID, 
				TSCConstants.REDUCER_COMPONENT_DESCRIPTION, TSCSupportedParameters.getSupportedParameters());
	}

	@Override
	public Traversable<? extends RecordChannel> getRecordChannels() {
		// This is the same call TSCRepSelectReduceComponent makes, so any difference between the
		// two reducers' output has to come from the inputs, shared data or parameters they
		// receive.
		return TSCMapReduceFactory.createReduceOutput(this.inputRecordChannel, this.sharedDataChannel, this.parameters);
	}

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }
}
