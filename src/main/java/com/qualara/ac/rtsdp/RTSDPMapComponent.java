/*
 * Map-side component of the RTSDP MapReduce job. It inherits channel and parameter capture from
 * BaseComponent and hands them to the factory to build its output.
 */
package com.qualara.ac.rtsdp;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.rtsdp.base.BaseComponent;
import com.qualara.ac.rtsdp.base.RTSDPConstants;
import com.qualara.ac.rtsdp.mr.RTSDPMapReduceFactory;
import com.qualara.ac.rtsdp.settings.RTSDPSupportedParameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;

public class RTSDPMapComponent extends BaseComponent {
    public String copyright() {
        return "Copyright Example Company 2011";
    }

    @Override
    public ComponentDescriptor getDescriptor() {
        return new ACComponentDescriptor(RTSDPConstants.MODULE_ID,
                RTSDPConstants.MAPPER_COMPONENT_ID,
                RTSDPConstants.MAPPER_COMPONENT_DESCRIPTION,
                RTSDPSupportedParameters.getSupportedParameters());
    }

    @Override
    public Traversable<? extends RecordChannel> getRecordChannels() {
        // init, setInputContainers and setInputData must have run first. The shared data channel
        // is still null here if no channel with that name was supplied.
        return RTSDPMapReduceFactory.createMapOutput(inputRecordChannel, sharedDataChannel, inputContainerChannel, parameters);
    }

}
