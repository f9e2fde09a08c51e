/*
 * Exposes the generalized linear engine as an analytic component by handing init and input records
 * to a DirectorLocalRunner, which wraps a GLEIterativeExecutionDirector, and by returning that
 * runner's container channel as output. Input containers, cancel and release are ignored.
 */
package com.qualara.ac.generalizedlinear;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.DirectorLocalRunner;
import com.qualara.ac.generalizedlinear.settings.GLESupportedParameters;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;
import com.qualara.utilities.control.Progressable;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class GLEComponent implements AnalyticComponent, ContainerProducer, Progressable {
	
	private static final Logger log = Logger.getLogger(GLEComponent.class);
	
	/**
	 * Holds the only director instance this component uses, so init, input records and output all
	 * go through this one runner.
	 */
	private com.qualara.ac.acbase.DirectorLocalRunner localRunner;
	
	public GLEComponent() {
		localRunner = new DirectorLocalRunner(new GLEIterativeExecutionDirector());
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("Load GLE");
		}
	}

	@Override
	public ComponentDescriptor getDescriptor() {
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("Enter getDescriptor");
		}
		// The name and supported parameter set match the ones GLEIterativeExecutionDirector
		// reports in its own descriptor.
		return new ACComponentDescriptor("generalizedLinear",
				"generalizedLinear_", "generalized linear engine", GLESupportedParameters.getSupportedParameters());
	}

	@Override
	public ContainerChannel getContainerChannel() {
		return localRunner.getContainerChannel();
	}

	@Override
	public void cancel() {
	}

	@Override
	public void init(ComponentContext context, Parameters parameters) {
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("Initialize");
		}
		localRunner.init(context, parameters);
	}

	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers) {
	}

	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputData) {
		localRunner.setInputData(inputData);
	}

	@Override
	public void release() {
	}
	
	/**
	 * Always reports zero, whatever the runner has done.
	 */
	public float getProgress() {
	    return 0;
    }
}
