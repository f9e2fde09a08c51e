/*
 * Drives the map-reduce sampling job from the coordinating side. It turns the framework parameters
 * into an MRSamplingSettings, pairs them with the data model the framework supplies, and hands
 * both to a SamplingPlan as the execution plan. After the job runs, postAnalyze walks the returned
 * results, reads the count record from the reducer's metadata channel, closes every channel it
 * opens, and passes on only a non-metadata result. The framework must call init and setDataModel
 * before getExecutionPlan, because both fields are read there and are null until set.
 */
package com.qualara.ac.mrsampling;

import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.directorapi.DataModelConsumer;
import com.qualara.analyticframework.directorapi.DataModelProducer;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults.Result;
import com.qualara.analyticframework.directorapi.ExecutionDirector;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.io.IOUtils;

import java.io.Closeable;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Implements the MRSampling ExecutionDirector
 *
 */
public class MRSamplingDirector implements ExecutionDirector, DataModelConsumer, DataModelProducer {
  private static final Logger log = Logger.getLogger(MRSamplingDirector.class);

  private MRSamplingSettings settings;
  private DataModel dataModel;

  /*
   * (non-Javadoc)
   *
   * @see com.qualara.analyticframework.directorapi.ExecutionDirector#getDescriptor()
   */
  @Override
  public DirectorDescriptor getDescriptor() {
    return new DirectorDescriptor() {
      @Override
      public String getCopyright() {
        return "(c) Copyright Acme Analytics 2012";
      }

      @Override
      public String getDescription() {
        return "Map Reduce Sampling Director Component";
      }

      @Override
      public Parameters getSupportedParameters() {
        return MRSamplingSettings.getSupportedParameters();
      }

      @Override
      public String getVendor() {
        return "Acme Analytics";
      }

      @Override
      public String getVersion() {
        return "1.0.0.0";
      }

      @Override
      public String getDirectorId() {
        return "director";
      }

      @Override
      public String getModuleId() {
        return "mrsampling";
      }
    };
  }

  /*
   * (non-Javadoc)
   *
   * @see com.qualara.analyticframework.directorapi.ExecutionDirector#init(com.qualara.analyticframework .api.parameters.Parameters, com.qualara.analyticframework.directorapi.DirectorContext)
   */
  @Override
  public void init(Parameters params, DirectorContext context) {


    // Parsed once here and kept for getExecutionPlan; the second debug block prints the parsed
    // values, so a run's effective settings appear in the log.
    settings = new MRSamplingSettings(params);
    if (log.isEnabledFor(Level.DEBUG)) {
      log.debug("Init component : " + getClass().getName());
    }
    if (log.isEnabledFor(Level.DEBUG)) {
      log.debug(settings.getDisplayable());
    }
  }

  /*
   * (non-Javadoc)
   *
   * @see com.qualara.analyticframework.directorapi.ExecutionDirector#getExecutionPlan()
   */
  @Override
  public ExecutionPlan getExecutionPlan() {

    // Builds a new plan on each call from the current settings and data model; whatever dataModel
    // holds at this moment, including null, is what the plan receives.
    return new SamplingPlan(settings, dataModel);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.qualara.analyticframework.directorapi.ExecutionDirector#postAnalyze(com.qualara.analyticframework .directorapi.DirectorExecutionResults)
   */
  @Override
  public DirectorExecutionResults postAnalyze(DirectorExecutionResults results) {
    // Holds the result to return; it stays null when every result is the metadata channel, which
    // leads to an empty result set below.
    Result outputRecords = null;
    long selectedRecords = 0;
    for (Result result : results) {
      RecordChannel rc = result.asRecordChannel();
      try {
        // The name matches the one the reducer gives its metadata channel, whose only record
        // carries the reducer's output count in field 0.
        if (rc.getName().equals("ReducerMetaDataChannel")) {
          RecordIterator ri = rc.getRecordIterator();
          if (ri.hasNext()) {
            Record rec = ri.next();
            // Only the first record of each metadata channel is read, and its field 0 is cast to
            // IntVal. Counts from several metadata results add up, so 40 and 60 give 100, and the
            // total is only written to the debug log.
            selectedRecords += ((IntVal) rec.getField(0)).getVal();
            if (log.isEnabledFor(Level.DEBUG)) {
              log.debug("Selected records=" + selectedRecords);
            }
          }

        } else {
          // Any other result is taken as sampled output; when there are several, each one
          // overwrites the previous, so the last one seen is returned.
          outputRecords = result;
        }
      } finally {
        // Runs for every result, metadata or not, so channels that implement Closeable are closed
        // even when reading the count throws.
        if (rc instanceof Closeable) {
          IOUtils.close((Closeable) rc);
        }
      }
    }
    if (outputRecords == null) {
      return new DirectorExecutionResults(new Result[0]);
    }
    return new DirectorExecutionResults(
        new Result[] { outputRecords });

  }

  @Override
  public void setDataModel(DataModel dataModel) {
    // Must be set before getExecutionPlan, which passes this model on to the SamplingPlan.
    this.dataModel = dataModel;
  }

  @Override
  public DataModel getDataModel() {
    return dataModel;
  }


}
