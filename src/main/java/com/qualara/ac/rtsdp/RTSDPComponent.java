/*
 * Runs the whole RTSDP job inside one component by wrapping an RTSDPDirector in a
 * DirectorLocalRunner. init and the two input setters are passed to the runner unchanged. The
 * records this component produces are whatever channel the runner reports last, so the director's
 * plan sequence decides the output.
 */
package com.qualara.ac.rtsdp;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.DirectorLocalRunner;
import com.qualara.ac.rtsdp.base.RTSDPConstants;
import com.qualara.ac.rtsdp.settings.RTSDPSupportedParameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;

public class RTSDPComponent implements AnalyticComponent, RecordProducer {
    @Override
    public void cancel() {
    }

    /**
     * One runner and director pair is built when the component is constructed, and every
     * delegating method below talks to this same object.
     */
    private DirectorLocalRunner localRunner = new DirectorLocalRunner(new RTSDPDirector());

    public String copyright() {
        return "Copyright Example Company 2011";
    }

    @Override
    public Traversable<? extends RecordChannel> getRecordChannels() {
        // Only the channel the runner reports as last is exposed, wrapped as a traversable.
        return AFUtils.toTraversable(localRunner.getLastRecordChannel());
    }

    @Override
    public ComponentDescriptor getDescriptor() {
        // Uses the single-component id, which keeps this descriptor apart from the mapper, reducer
        // and prescore descriptors that share the same module id.
        return new ACComponentDescriptor(RTSDPConstants.MODULE_ID,
                RTSDPConstants.SINGLE_COMPONENT_ID,
                RTSDPConstants.SINGLE_COMPONENT_DESCRIPTION,
                RTSDPSupportedParameters.getSupportedParameters());
    }

    @Override
    public void init(ComponentContext context, Parameters parameters) {
        localRunner.init(context, parameters);
    }

    @Override
    public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers) {
        localRunner.setInputContainers(inputContainers);
    }

    @Override
    public void setInputData(TraversableBuilder<RecordChannel> inputData) {
        localRunner.setInputData(inputData);
    }

    @Override
    public void release() {

    }

}
