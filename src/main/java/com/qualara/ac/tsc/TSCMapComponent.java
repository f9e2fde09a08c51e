/*
 * Mapper role of the clustering jobs: it declares the mapper ID and builds its output by passing
 * the input record channel, shared data channel and parameters held by BaseComponent to
 * TSCMapReduceFactory.createMapOutput.
 */
package com.qualara.ac.tsc;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.tsc.base.TSCConstants;
import com.qualara.ac.tsc.mr.TSCMapReduceFactory;
import com.qualara.ac.tsc.settings.TSCSupportedParameters;
import com.qualara.ac.tse.base.BaseComponent;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class TSCMapComponent extends BaseComponent {
	private static final Logger log = Logger.getLogger(TSCMapComponent.class);
	
	@Override
	public ComponentDescriptor getDescriptor() {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Enter getDescriptor");
		}
		return new ACComponentDescriptor(TSCConstants.MODULE_ID, TSCConstants.MAPPER_COMPONENT_ID, 
				TSCConstants.MAPPER_COMPONENT_DESCRIPTION, TSCSupportedParameters.getSupportedParameters());
	}

	@Override
	public Traversable<? extends RecordChannel> getRecordChannels() {
		// The true flag is the only argument that differs from TSCRepSelectMapComponent, which
		// passes false.
		return TSCMapReduceFactory.createMapOutput(this.inputRecordChannel, this.sharedDataChannel, this.parameters, true);
	}

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }
}
