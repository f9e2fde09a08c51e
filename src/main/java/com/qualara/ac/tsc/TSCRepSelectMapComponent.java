/*
 * Mapper for the representative-series selection jobs; it reuses TSCMapComponent but reports its
 * own descriptor ID and calls the map factory with the flag set to false.
 */
package com.qualara.ac.tsc;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.tsc.base.TSCConstants;
import com.qualara.ac.tsc.mr.TSCMapReduceFactory;
import com.qualara.ac.tsc.settings.TSCSupportedParameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;

public class TSCRepSelectMapComponent extends TSCMapComponent {

    @Override
    public String copyright() {
        return "Copyright Example Vendor 2011";
    }
    
	@Override
	public ComponentDescriptor getDescriptor() {
		// Unlike the parent, this descriptor call logs nothing, since the parent's logger is
		// private.
		return new ACComponentDescriptor(TSCConstants.MODULE_ID, TSCConstants.MAPPER_COMPONENT_ID_REPRESENT, 
				TSCConstants.MAPPER_COMPONENT_ID_REPRESENT_DESCRIPTION, TSCSupportedParameters.getSupportedParameters());
	}

	@Override
	public Traversable<? extends RecordChannel> getRecordChannels() {
		return TSCMapReduceFactory.createMapOutput(this.inputRecordChannel, this.sharedDataChannel, this.parameters, false);
	}

}
