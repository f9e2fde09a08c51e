/*
 * Runs the mapper step of a generalized linear engine pass. setInputData takes a serialized blob
 * from the channel named mapSharedDataChannel, and takes the data model and records from any other
 * channel. runMapper then parses settings, builds the per-job result object in createMapResult,
 * feeds it the filtered records, and stores the outcome in mapperResult. getRecordChannels later
 * hands that map out as a single custom channel, so it is meant to be called after setInputData.
 * The job type held in settings picks the result class, decides whether the blob is read, and
 * decides whether post-estimation output is split into several keyed entries.
 */
package com.qualara.ac.generalizedlinear;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acmetadata.record.FilterRecordIterator;
import com.qualara.ac.generalizedlinear.base.GLEDataModelHelper;
import com.qualara.ac.generalizedlinear.base.GLEFilterRecordIterator;
import com.qualara.ac.generalizedlinear.base.GLEMRResult;
import com.qualara.ac.generalizedlinear.base.MapReduceJob;
import com.qualara.ac.generalizedlinear.estimation.EstimationMRResult;
import com.qualara.ac.generalizedlinear.initialvalue.InitialValueMRResult;
import com.qualara.ac.generalizedlinear.innerscore.InnerScoreMRResult;
import com.qualara.ac.generalizedlinear.linear.LinearRegMRResult;
import com.qualara.ac.generalizedlinear.modelpreparation.ModelPreMRResult;
import com.qualara.ac.generalizedlinear.postestimation.PostDeviancePearsonResult;
import com.qualara.ac.generalizedlinear.postestimation.PostEstimationResult;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.GLESupportedParameters;
import com.qualara.ac.generalizedlinear.settings.SettingParser;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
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
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.control.Progressable;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Generalized Linear Engine mapper.
 */

public class GLEMapComponent implements AnalyticComponent, Progressable, RecordProducer {

  private static final Logger log = Logger.getLogger(GLEMapComponent.class);

  /**
   * Set by init and read by setInputData and runMapper, so init must run before setInputData.
   */
  private Parameters parameters;
  private DataModel dataModel = null;
  private ACConstants.State state = ACConstants.State.Loaded;
  /**
   * Stays null until runMapper gets past its dataInput check; keyed by "1" or by post-estimation
   * part names.
   */
  private Map<String, ACSerializable> mapperResult = null;
  /**
   * Record iterator of the non-shared channel; runMapper reads it only through the filter iterator
   * built on it.
   */
  private RecordIterator recIter = null;
  /**
   * Set only when the shared channel's first field is opaque; while null, runMapper returns at
   * once and produces nothing.
   */
  private DataInput dataInput = null;
  private float progress = 0.0F;
  /**
   * Built from the incoming data model; runMapper passes it to the settings parser, the result
   * constructors and the filter iterator.
   */
  private VarList varList = null;
  /**
   * Stays UNKNOWN until createMapResult copies the job type from settings, so the branches in
   * runMapper rely on that call running first.
   */
  MapReduceJob jobType = MapReduceJob.UNKNOWN;
  GLESettings settings = null;

  public void cancel() {
  }


  public Traversable<? extends RecordChannel> getRecordChannels() {
    if (log.isEnabledFor(Level.DEBUG)) {
      log.debug("Enter getRecordChannels");
    }

    // Yields exactly one channel, because the first next() turns hasNext off; the map is read when
    // next() is called, not when this method returns.
    return new Traversable<RecordChannel>() {

      boolean hasNext = true;

      public boolean hasNext() {
        return hasNext;
      }

      public RecordChannel next() {
        hasNext = false;
        return RecordChannelHelper.generateCustomRecordChannelMultiChunks("mapResultsChannel", mapperResult);
      }
    };
  }

  public float getProgress() {
    return progress;
  }

  public ComponentDescriptor getDescriptor() {
    if (log.isEnabledFor(Level.DEBUG)) {
      log.debug("Enter getDescriptor");
    }
    return new ACComponentDescriptor("generalizedLinear", "generalizedLinear_mapper",
                                     "mapper component of generalized linear engine",
                                     GLESupportedParameters.getSupportedParameters());
  }

  public void init(ComponentContext context, Parameters params) {
    if (log.isEnabledFor(Level.DEBUG)) {
      log.debug("Enter init");
    }
    // Because init already sets Initialized, the check at the end of setInputData passes even when
    // no data channel arrives; runMapper then returns early if no shared blob was seen.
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
    String jobName = "";
    // In the mapper this name is only logged; the job type that is acted on comes from the parsed
    // settings.
    Parameter param = parameters.getParameter("jobType");
    if (param != null && param.getValue() != null) {
      jobName = ((StringParamValue)param.getValue()).getValue();
    }
    if (log.isDebugEnabled()) {
      if (log.isEnabledFor(Level.DEBUG)) {
        log.debug("jobName:" + jobName);
      }
    }
    try {
      Traversable<RecordChannel> iter = AFUtils.filterOutCustomRecordChannels(channels);
      while (iter.hasNext()) {
        RecordChannel recordChannel = iter.next();
        String name = recordChannel.getName();
        if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
          log.debug("Current channel name: " + name);
        }
        // Only the first record of the shared channel is read, and only its field 0; a non-opaque
        // field leaves dataInput null.
        if (name.equals("mapSharedDataChannel")) {
          RecordIterator it = recordChannel.getRecordIterator();
          Record inRec = it.next();
          DataVal val = inRec.getField(0);
          if (DataVal.DataType.OPAQUE == val.getDataType()) {
            ByteBuffer byteBuff = ((OpaqueVal)val).getVal();
            if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
              log.debug("Buffer size of input varList in reducer: " + byteBuff.array().length);
            }
            // The backing byte array becomes a DataInputStream that the result constructors read
            // shared values from.
            ByteArrayInputStream inStream = new ByteArrayInputStream(byteBuff.array());
            dataInput = new DataInputStream(inStream);
          }
        } else {
          // Each non-shared channel overwrites the data model, iterator and VarList, so with
          // several such channels the last one wins.
          dataModel = recordChannel.getDataModel();
          recIter = recordChannel.getRecordIterator();

          varList = VarListHelper.createVarList(dataModel, parameters);
          state = ACConstants.State.Initialized;

        }
      }
      // Running and Finished bracket runMapper; an exception thrown from it skips the Finished
      // step.
      if (state == ACConstants.State.Initialized) {
        state = ACConstants.State.Running;
        runMapper();

        state = ACConstants.State.Finished;
      }
    } catch (ACException e) {
      // An ACException marks the component Failed and is rethrown unchanged; any other exception
      // is wrapped with ACMessages.UNKNOWN_ERROR below.
      state = ACConstants.State.Failed;
      if (log.isEnabledFor(Level.ERROR)) {
        log.error("Error occurred:" + e);
      }
      throw e;
    }
    catch (Exception e) {
      throw new ACException(e, ACMessages.UNKNOWN_ERROR);
    }
  }

  private void runMapper() {
    // Without the shared blob no settings are parsed, so settings, jobType and mapperResult keep
    // their initial values.
    if (dataInput == null) {
      return;
    }
    SettingParser parser = new SettingParser(varList, parameters, dataModel);
    settings = parser.parse();
    // We need do some data model building work before creating map result
    GLEDataModelHelper dataModelHelper = new GLEDataModelHelper(settings);
    // Encoders on varList are adjusted before it reaches the result constructor and the filter
    // iterator, so both see the adjusted variables.
    dataModelHelper.adjustEncodersForVarList(varList);
    mapperResult = new HashMap<String, ACSerializable>();

    // Besides building the result, this call sets the jobType field that the two branches below
    // test.
    GLEMRResult result = createMapResult();
    FilterRecordIterator filterRecordIterator = new GLEFilterRecordIterator(recIter, varList, settings);
    // The record counts read further down come from this same filter iterator, so they are taken
    // after updateForIterator has used it.
    result.updateForIterator(filterRecordIterator);
    // For model preparation, total and valid record counts, their frequency-weighted totals and
    // warnings are copied into the result; the cast holds because the iterator was built as a
    // GLEFilterRecordIterator above.
    if (jobType.equals(MapReduceJob.MODEL_PREPARATION)) {
      ((ModelPreMRResult)result).setNTotalRecords(filterRecordIterator.getNTotalRecords());
      ((ModelPreMRResult)result).setNValidRecords(filterRecordIterator.getNValidRecords());
      ((ModelPreMRResult)result).setNTotalFreqRecords(((GLEFilterRecordIterator)filterRecordIterator).getTotalFreq());
      ((ModelPreMRResult)result).setNValidFreqRecords(((GLEFilterRecordIterator)filterRecordIterator).getValidFreq());
      ((ModelPreMRResult)result).setWarnings(((GLEFilterRecordIterator)filterRecordIterator).getWarnings());
    }
    // Each non-null post-estimation part is copied into its own PostEstimationResult that carries
    // the same good and bad record counts, under a fixed key. For example, if only the omnibus
    // test and the deviance/Pearson values are set, the map holds OmnibusTest and DeviancePearson
    // and nothing under "1".
    if (jobType.equals(MapReduceJob.POST_ESTIMATION)) {
      PostEstimationResult inputResult = (PostEstimationResult)result;
      if (inputResult.getOmnibusTest() != null) {
        PostEstimationResult omniBusPost = new PostEstimationResult();
        omniBusPost.setNBadRecords(inputResult.getNBadRecords());
        omniBusPost.setNGoodRecords(inputResult.getNGoodRecords());
        omniBusPost.setOmnibusTest(inputResult.getOmnibusTest());
        mapperResult.put("OmnibusTest", omniBusPost);
      }
      if (inputResult.getLagrangeTest() != null) {
        PostEstimationResult tempPost = new PostEstimationResult();
        tempPost.setNBadRecords(inputResult.getNBadRecords());
        tempPost.setNGoodRecords(inputResult.getNGoodRecords());
        tempPost.setLagrangeTest(inputResult.getLagrangeTest());
        mapperResult.put("LagrangeTest", tempPost);
      }
      if (inputResult.getModelEffectTestXXMat() != null) {
        PostEstimationResult tempPost = new PostEstimationResult();
        tempPost.setNBadRecords(inputResult.getNBadRecords());
        tempPost.setNGoodRecords(inputResult.getNGoodRecords());
        tempPost.setModelEffectTestXXMat(inputResult.getModelEffectTestXXMat());
        mapperResult.put("ModelEffectTest", tempPost);
      }
      if (inputResult.getClassificationTable() != null) {
        PostEstimationResult tempPost = new PostEstimationResult();
        tempPost.setNBadRecords(inputResult.getNBadRecords());
        tempPost.setNGoodRecords(inputResult.getNGoodRecords());
        tempPost.setClassificationTable(inputResult.getClassificationTable());
        mapperResult.put("ClassificationTable", tempPost);
      }
      if (inputResult.getXWXTMat() != null) {
        PostEstimationResult tempPost = new PostEstimationResult();
        tempPost.setNBadRecords(inputResult.getNBadRecords());
        tempPost.setNGoodRecords(inputResult.getNGoodRecords());
        tempPost.setXWXTMat(inputResult.getXWXTMat());
        mapperResult.put("HatGMatrix", tempPost);
      }
      if (inputResult.getRobustCovMatMidPart() != null) {
        PostEstimationResult tempPost = new PostEstimationResult();
        tempPost.setNBadRecords(inputResult.getNBadRecords());
        tempPost.setNGoodRecords(inputResult.getNGoodRecords());
        tempPost.setRobustCovMatMidPart(inputResult.getRobustCovMatMidPart());
        mapperResult.put("RobustMatrix", tempPost);
      }
      if (inputResult.getDeviancePearson() != null) {
        PostEstimationResult tempPost = new PostEstimationResult();
        tempPost.setNBadRecords(inputResult.getNBadRecords());
        tempPost.setNGoodRecords(inputResult.getNGoodRecords());
        tempPost.setDeviancePearson(inputResult.getDeviancePearson());
        mapperResult.put("DeviancePearson", tempPost);
      }
    } else {
      // Every job except post-estimation stores the whole result as the single entry "1".
      mapperResult.put("1", result);
    }
    if (log.isDebugEnabled()) {
      if (log.isEnabledFor(Level.DEBUG)) {
        log.debug("Total records: " + filterRecordIterator.getNTotalRecords());
      }
      if (log.isEnabledFor(Level.DEBUG)) {
        log.debug("Valid records: " + filterRecordIterator.getNValidRecords());
      }
    }
  }

  /**
   * Picks the result class for settings' job type and stores that type in jobType; only
   * ModelPreMRResult is built without the shared dataInput. Any job type not listed returns null.
   */
  private GLEMRResult createMapResult() {
    GLEMRResult result = null;
    jobType = settings.getJobType();
    switch (jobType) {
    case MODEL_PREPARATION:
      result = new ModelPreMRResult(settings, varList);
      break;
    case COMPUTE_INITIAL_VALUE:
      result = new InitialValueMRResult(settings, varList, dataInput);
      break;
    case LINEAR_REGRESSION:
      result = new LinearRegMRResult(settings, varList, dataInput);
      break;
    case ESTIMATION:
      result = new EstimationMRResult(settings, varList, dataInput);
      break;
    case POST_ESTIMATION:
      result = new PostEstimationResult(settings, varList, dataInput);
      break;
    case POST_DEVIANCE_PEARSON:
      result = new PostDeviancePearsonResult(settings, varList, dataInput);
      break;
    case INNER_SCORE:
      result = new InnerScoreMRResult(settings, varList, dataInput);
      break;
    default:
    }
    return result;
  }

}
