/*
 * Runs the reducer step of a generalized linear engine pass. After init, setInputData hands the
 * non-shared input channels to runReduer, which deserializes each mapper record with getMapResult
 * and merges it into the first one. The jobType parameter picks the result class and whether the
 * model-selection merge is used; post-estimation totals get one final computeAfterMR pass. The
 * merged result is kept under key "1" in reducerResult, which getRecordChannels exposes as one
 * custom channel, or as none when no result was built. cancel sets the state to Canceled, so a
 * setInputData call made after it does no work.
 */
package com.qualara.ac.generalizedlinear;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.CancelInfo;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.generalizedlinear.base.GLEMRResult;
import com.qualara.ac.generalizedlinear.base.MapReduceJob;
import com.qualara.ac.generalizedlinear.estimation.EstimationMRResult;
import com.qualara.ac.generalizedlinear.initialvalue.InitialValueMRResult;
import com.qualara.ac.generalizedlinear.innerscore.InnerScoreMRResult;
import com.qualara.ac.generalizedlinear.linear.LinearRegMRResult;
import com.qualara.ac.generalizedlinear.modelpreparation.ModelPreMRResult;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkFuncMRResult;
import com.qualara.ac.generalizedlinear.modelselection.ModelSelectMRResult;
import com.qualara.ac.generalizedlinear.modelselection.liteModelSelection.LiteModelSelectMRResult;
import com.qualara.ac.generalizedlinear.modelselection.sample.PreSampleMRResult;
import com.qualara.ac.generalizedlinear.postestimation.PostDeviancePearsonResult;
import com.qualara.ac.generalizedlinear.postestimation.PostEstimationResult;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.GLESupportedParameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.listeners.ProgressListener;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datarecord.Record;
import com.qualara.utilities.control.Progressable;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Generalized Linear Engine reducer.
 */

public class GLEReduceComponent implements AnalyticComponent, Progressable, RecordProducer {

  private static final Logger log = Logger.getLogger(GLEReduceComponent.class);

  /**
   * Stays null when no result was built, and getRecordChannels then yields no channel.
   */
  private Map<String, ACSerializable> reducerResult = null;
  private Parameters parameters = null;
  GLESettings settings = null;
  private ACConstants.State state = ACConstants.State.Loaded;
  private CancelInfo cancelInfo = new CancelInfo();
  ProgressListener progressListener = null;
  private float progress = 0.0F;
  /**
   * Reset and set again by every getMapResult call, so it reflects the job type of the record just
   * read when the merge branch tests it.
   */
  private boolean isModelSelect = false;

  public void cancel() {
    cancelInfo.setCancel();
    state = ACConstants.State.Canceled;
  }

  public Traversable<? extends RecordChannel> getRecordChannels() {
    if (log.isEnabledFor(Level.DEBUG)) {
      log.debug("Enter getRecordChannels");
    }

    // hasNext checks reducerResult on each call, so an empty reduce yields zero channels;
    // otherwise one channel is returned and hasNext turns false.
    return new Traversable<RecordChannel>() {
      boolean hasNext = true;

      public boolean hasNext() {
        if (reducerResult == null) {
          hasNext = false;
        }
        return hasNext;
      }

      public RecordChannel next() {
        hasNext = false;
        return RecordChannelHelper.generateCustomRecordChannelMultiChunks("redResultsChannel", reducerResult);
      }
    };
  }

  public float getProgress() {
    return progress;
  }

  public ComponentDescriptor getDescriptor() {
    return new ACComponentDescriptor("generalizedLinear", "generalizedLinear_reducer",
                                     "reducer component of generalized linear engine",
                                     GLESupportedParameters.getSupportedParameters());
  }

  public void init(ComponentContext context, Parameters params) {
    if (log.isEnabledFor(Level.DEBUG)) {
      log.debug("Enter init");
    }
    state = ACConstants.State.Initialized;
    parameters = new Parameters(params);
  }

  public void release() {
  }

  public void setInputContainers(TraversableBuilder<ContainerChannel> containers) {
  }

  public void setInputData(TraversableBuilder<RecordChannel> channels) {
    if (log.isEnabledFor(Level.DEBUG)) {
      log.debug("Enter setInputData");
    }
    // Only the Initialized state proceeds, so a second call (state Finished) or a call after
    // cancel (state Canceled) does nothing.
    if (state == ACConstants.State.Initialized) {
      state = ACConstants.State.Running;
      try {
        Traversable<RecordChannel> iter = AFUtils.filterOutCustomRecordChannels(channels);
        runReduer(iter);
      } catch (ACException e) {
        state = ACConstants.State.Failed;
        if (log.isEnabledFor(Level.ERROR)) {
          log.error("Error occurred:" + e);
        }
        throw e;
      } catch (Exception e) {
        throw new ACException(e, ACMessages.UNKNOWN_ERROR);
      }
      // Reached only when runReduer returns normally; an exception leaves the state at Failed or
      // Running.
      state = ACConstants.State.Finished;
    }
  }

  private void runReduer(Traversable<RecordChannel> iter) {
    String jobName = "";
    Parameter param = parameters.getParameter("jobType");
    if (param != null && param.getValue() != null) {
      jobName = ((StringParamValue)param.getValue()).getValue();
    }
    // In this method the job type only decides whether computeAfterMR runs after merging.
    MapReduceJob jobType = MapReduceJob.fromString(jobName);
    RecordIterator mapperResultsIter = null;
    while (iter.hasNext()) {
      RecordChannel ch = iter.next();
      String name = ch.getName();
      if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
        log.debug("Current channel name: " + name);
      }
      // The iterator is built for every channel, including the shared one before it is skipped;
      // only the last non-shared channel's records are reduced.
      RecordIterator it = RecordChannelHelper.filterOutCustomRecordIteratorMultiChunks(ch.getRecordIterator());
      if (name.equals("redSharedDataChannel")) {
        continue;
      }
      mapperResultsIter = it;
    }
    ACSerializable result = null;
    // mapperResultsIter stays null when only the shared-data channel arrives, and the loop is then
    // skipped.
    while (mapperResultsIter != null && mapperResultsIter.hasNext()) {
      Record keyedRecord = mapperResultsIter.next();
      // The first record becomes the accumulator and later ones merge into it. With records A, B
      // and C, the result is A after A.merge(B) and then A.merge(C).
      if (result == null) {
        result = getMapResult(keyedRecord);
      } else {
        ACSerializable mapResult = getMapResult(keyedRecord);
        // The choice of merge type follows isModelSelect as set by the getMapResult call just
        // above.
        if (isModelSelect) {
          ((ModelSelectMRResult)result).merge((ModelSelectMRResult)mapResult);
        } else {
          ((GLEMRResult)result).merge((GLEMRResult)mapResult);
        }
      }
    }
    if (result != null) {
      // computeAfterMR runs once, on the fully merged post-estimation totals, not on each mapper
      // record.
      if (jobType == MapReduceJob.POST_ESTIMATION) {
        ((GLEMRResult)result).computeAfterMR();
      }
      reducerResult = new HashMap<String, ACSerializable>();
      reducerResult.put("1", result);
    } else {
      reducerResult = null;
    }
  }

  /**
   * Reads the jobType parameter again for each record and deserializes the record into the class
   * tied to that job type.
   */
  private ACSerializable getMapResult(Record keyedRecord) {
    ACSerializable result = null;
    String jobName = "";
    // Cleared first, so jobs other than the three model-selection ones take the GLEMRResult merge
    // path.
    isModelSelect = false;
    Parameter param = parameters.getParameter("jobType");
    if (param != null && param.getValue() != null) {
      jobName = ((StringParamValue)param.getValue()).getValue();
    }

    if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
      log.debug("Enter getMapResult jobtype:" + jobName);
    }
    MapReduceJob jobType = MapReduceJob.fromString(jobName);

    switch (jobType) {
    case MODEL_PREPARATION:
      result = (ModelPreMRResult)ACSerializationUtils.readObject(ModelPreMRResult.class, keyedRecord);
      break;
    case COMPUTE_INITIAL_VALUE:
      result = (InitialValueMRResult)ACSerializationUtils.readObject(InitialValueMRResult.class, keyedRecord);
      break;
    case LINEAR_REGRESSION:
      result = (LinearRegMRResult)ACSerializationUtils.readObject(LinearRegMRResult.class, keyedRecord);
      break;
    case ESTIMATION:
      result = (EstimationMRResult)ACSerializationUtils.readObject(EstimationMRResult.class, keyedRecord);
      break;
    case POST_ESTIMATION:
      result = (PostEstimationResult)ACSerializationUtils.readObject(PostEstimationResult.class, keyedRecord);
      break;
    case POST_DEVIANCE_PEARSON:
      result = (PostDeviancePearsonResult)ACSerializationUtils.readObject(PostDeviancePearsonResult.class, keyedRecord);
      break;
    case INNER_SCORE:
      result = (InnerScoreMRResult)ACSerializationUtils.readObject(InnerScoreMRResult.class, keyedRecord);
      break;
    // The three model-selection jobs deserialize to classes that runReduer merges as
    // ModelSelectMRResult.
    case MODELSELECTION_PRESAMPLE:
      result = (PreSampleMRResult)ACSerializationUtils.readObject(PreSampleMRResult.class, keyedRecord);
      isModelSelect = true;
      break;
    case LITEMODELSELECTION:
      result = (LiteModelSelectMRResult)ACSerializationUtils.readObject(LiteModelSelectMRResult.class, keyedRecord);
      isModelSelect = true;
      break;
    case MODELSELECTION_INITBUILD:
    	result = (DistLinkFuncMRResult)ACSerializationUtils.readObject(DistLinkFuncMRResult.class, keyedRecord);
    	isModelSelect = true;
    	break;
    // Any job type not listed returns null for every record, so runReduer ends with reducerResult
    // null and no output channel.
    default:
    }
    return result;
  }
}
