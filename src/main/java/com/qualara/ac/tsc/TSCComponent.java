/*
 * Runs the whole iterative TS Cluster process inside one component by handing a TSCDirector to a
 * DirectorLocalRunner. The framework's init call and input setters are passed unchanged to the
 * runner. getRecordChannels exposes only the runner's last record channel. All job state lives in
 * the director, so this class keeps nothing of its own beyond the runner.
 */
package com.qualara.ac.tsc;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.DirectorLocalRunner;
import com.qualara.ac.tsc.base.TSCConstants;
import com.qualara.ac.tsc.settings.TSCSupportedParameters;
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

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class TSCComponent implements AnalyticComponent, RecordProducer {
	
	private static final Logger log = Logger.getLogger(TSCComponent.class);
	
	/**
	 * Built along with the instance, so the runner and its director already exist when init is
	 * called; each component instance drives its own director.
	 */
	private DirectorLocalRunner localRunner = new DirectorLocalRunner(new TSCDirector());
	
	public TSCComponent() {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Load TSC");
		}
	}
	
	@Override
	public ComponentDescriptor getDescriptor() {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Enter getDescriptor");
		}
		
		// Uses the single-component ID but the same supported parameter set as the director,
		// mapper and reducer descriptors, so one parameter list serves every role.
		return new ACComponentDescriptor(TSCConstants.MODULE_ID, TSCConstants.SINGLE_COMPONENT_ID,
				TSCConstants.SINGLE_COMPONENT_DESCRIPTION, TSCSupportedParameters.getSupportedParameters());
	}

	@Override
	public void cancel() {
	

	}

	@Override
	public void init(ComponentContext context, Parameters parameters) {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Initialize");
		}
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

	@Override
	public Traversable<? extends RecordChannel> getRecordChannels() {
		// Wraps exactly one channel, whatever getLastRecordChannel returns at the time of the
		// call, in a one-element array.
		return AFUtils.toTraversable(new RecordChannel[] {localRunner.getLastRecordChannel()});
	}

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }
}
