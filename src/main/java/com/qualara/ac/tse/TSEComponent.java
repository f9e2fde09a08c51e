/*
 * Exposes the whole TSE engine as one container-producing analytic component by wrapping a
 * TSEDirector in a DirectorLocalRunner. Initialisation, input containers, input data and the
 * output container channel are all forwarded to that runner, so the director's iterative plan runs
 * locally behind this single component. Cancel and release do nothing.
 */
package com.qualara.ac.tse;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.DirectorLocalRunner;
import com.qualara.ac.tse.settings.TSESupportedParameters;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;

import org.apache.log4j.Logger;

/**
 * Component class for TSE engine
 */

public class TSEComponent implements AnalyticComponent, ContainerProducer {
  
  public String copyright() {
    return "Copyright Example Corp. 2011";
  }
  
  private static final Logger log = Logger.getLogger(TSEComponent.class);
  /**
   * Created along with the component around a fresh director, so each TSEComponent instance has
   * its own director state.
   */
  private DirectorLocalRunner localRunner = new DirectorLocalRunner(new TSEDirector());

  @Override
  public ComponentDescriptor getDescriptor() {
    return new ACComponentDescriptor(
        "tse",
        "tse_",
        "TSE engine",
        TSESupportedParameters.getSupportedParameters());
  }
  
  @Override
  public ContainerChannel getContainerChannel() {       
    return localRunner.getContainerChannel();
  }

  /**
   * Empty: a cancel request reaches neither the runner nor the director.
   */
  @Override
  public void cancel() {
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
  
  /**
   * Empty as well, so nothing is passed to the runner on release.
   */
  @Override
  public void release() {
  }
}
