/*
 * Iterative director for TSE. It receives the data model and an optional settings container from
 * the framework, then delegates planning, progress and result handling to a TSEControllerHelper
 * created in init. On each iteration the framework runs the helper's execution plan and hands the
 * results to postAnalyze, which routes them by the helper's current job type; finished and the
 * iteration hint also come from the helper. setDataModel and setContainers must run before init,
 * because init passes the values stored so far to the helper, and every other method needs the
 * helper that init creates.
 */
package com.qualara.ac.tse;

import com.qualara.ac.acbase.ACDirectorDescriptor;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.tse.base.TSEControllerHelper;
import com.qualara.ac.tse.base.TSEMessageService;
import com.qualara.ac.tse.settings.MRJobType;
import com.qualara.ac.tse.settings.TSESupportedParameters;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.directorapi.ContainerConsumerDirector;
import com.qualara.analyticframework.directorapi.ContainerProducerDirector;
import com.qualara.analyticframework.directorapi.DataModelConsumer;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults.Result;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults.Result.ResultType;
import com.qualara.analyticframework.directorapi.IterativeExecutionDirector;
import com.qualara.analyticframework.directorapi.PostOperationsAssist;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.datamodel.DataModel;

/**
 * Iterative director of the TSE engine.
 */
public class TSEDirector implements IterativeExecutionDirector, DataModelConsumer,ContainerProducerDirector,ContainerConsumerDirector,
PostOperationsAssist {
  
  private DataModel dataModel = null;

  private TSEControllerHelper helper = null;
  private ContainerChannel tsdpContainer;
  
  @Override
  public DirectorDescriptor getDescriptor() {
    return new ACDirectorDescriptor(
        "tse",
        "tse",
        "iterative director component of TSE engine",
        TSESupportedParameters.getSupportedParameters());
  }

  @Override
  public ExecutionPlan getExecutionPlan() {
    return helper.getExecutionPlan();
  }

  @Override
  public void init(Parameters parameters, DirectorContext context) {
    helper = new TSEControllerHelper();
    // Registers the context's message service in the shared TSEMessageService instance before the
    // helper is set up.
    TSEMessageService.getIntance().setMessageService(context.getMessageService());
    helper.setDirectorEnv(context, parameters, dataModel, tsdpContainer);
  }

  @SuppressWarnings("unchecked")
  @Override
  public DirectorExecutionResults postAnalyze(DirectorExecutionResults results) {
    // Univariate jobs return containers and data separately, so their results are sorted by type.
    // Other job types have all results merged into one record channel.
    if(helper.getCurJobType() == MRJobType.UNIVARIATE){
      for (Result result : results) {
        ResultType type = result.getType();
        if (ResultType.CONTAINER == type) {
          for (ContainerIterator containers = result.asContainerChannel().getContainerIterator(); 
              containers.hasNext();) {
            ReadableContainer next = containers.next();
            // Each container from every container result is collected in the helper.
            helper.addOutContainer(next);
          }
        }
        else if (ResultType.DATA == type) {
          helper.postAnalyze(result.asRecordChannel());
        }
      }
      
      // One trailing call with null follows every univariate pass, even if no data result was
      // seen.
      helper.postAnalyze(null);
    }else{
      helper.postAnalyze(ComponentUtils.asRecordChannel(results));
    }
    // Always returns null; results are kept in the helper rather than passed back.
    return null;
  }

  @Override
  public ContainerChannel getContainerChannel() {
    return helper.getContainerChannel();
  }
  @Override
  public void setDataModel(DataModel dataModel) {
    this.dataModel = dataModel;
  }

  @Override
  public boolean finished() {
    return helper.finished();
  }

  @Override
  public int getNumIterationsHint() {
    return helper.getTotalMRJobs();
  }

  @Override
  public boolean canPiggyback() {
    // Piggybacking is allowed exactly when the helper reports that all jobs are done, the same
    // test that finished uses.
    return helper.finished();
  }

  @Override
  public void setContainers(ContainerChannel containerChannel) {
    this.tsdpContainer = containerChannel;
  }
}
