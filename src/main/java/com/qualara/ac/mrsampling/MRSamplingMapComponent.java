/*
 * Runs the map side of the sampling job. It pulls records from its one input channel, keeps each
 * one with a probability set by the sampling ratio, and emits them as keyed records on a single
 * output channel. In single-stage mode the kept records pass through unchanged under key "1".
 * Otherwise each kept record gets the task key prepended as field 0 and is keyed by that task key,
 * and after the last one a summary record keyed "0" reports how many records were read and kept.
 * The counters recordsRead and recordsSelected are filled by the sampling iterator and reported by
 * the summary record.
 */
package com.qualara.ac.mrsampling;

import com.qualara.ac.mrsampling.i18n.Messages;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.KeyedRecord;
import com.qualara.analyticframework.api.pull.KeyedRecordIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.Record;
import com.qualara.math.random.MCRNGUTwister;
import com.qualara.utilities.i18n.LocMsg;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * MRSampling Mapper Component
 *
 */
public class MRSamplingMapComponent implements AnalyticComponent, RecordProducer {

  private static final Logger log = Logger.getLogger(MRSamplingMapComponent.class);

  private MRSamplingSettings settings;
  private RecordChannel inputChannel;

  /**
   * Incremented once per input record examined, kept or not; reported as field 1 of the summary
   * record.
   */
  private long recordsRead = 0;
  /**
   * Incremented once per kept record; reported as field 2 of the summary record, which the reducer
   * sums across mappers.
   */
  private long recordsSelected = 0;

  /*
   * (non-Javadoc)
   *
   * @see com.qualara.analyticframework.api.Component#cancel()
   */
  @Override
  public void cancel() {

  }

  /*
   * (non-Javadoc)
   *
   * @see com.qualara.analyticframework.api.Component#getDescriptor()
   */
  @Override
  public ComponentDescriptor getDescriptor() {
    return new ComponentDescriptor() {
      @Override
      public String getCopyright() {
        return "(c) Copyright Acme Analytics 2012";
      }

      @Override
      public String getDescription() {
        return "Map Reduce Sampling Mapper Component";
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
      public String getComponentId() {
        return "mapper";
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
   * @see com.qualara.analyticframework.api.Component#init(com.qualara.analyticframework.api.Context,
   * com.qualara.analyticframework.api.parameters.Parameters)
   */
  @Override
  public void init(ComponentContext context, Parameters parameters) {

    settings = new MRSamplingSettings(parameters, context);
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
   * @see com.qualara.analyticframework.api.Component#release()
   */
  @Override
  public void release() {

  }

  /*
   * (non-Javadoc)
   *
   * @see com.qualara.analyticframework.componentapi.AnalyticComponent#setInputContainers(com.qualara.analyticframework .api.TraversableBuilder)
   */
  @Override
  public void setInputContainers(TraversableBuilder<ContainerChannel> containers) {
    // we are only interested in input data channels.

  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.qualara.analyticframework.componentapi.AnalyticComponent#setInputData(com.qualara.analyticframework.api
   * .TraversableBuilder)
   */
  @Override
  public void setInputData(TraversableBuilder<RecordChannel> inputData) {
    // Custom channels are filtered out first, and only the first remaining channel is used; any
    // further record channels are ignored, and having none at all is an error.
    Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputData);
    // There should be only single record channel
    if (it.hasNext()) {
      inputChannel = it.next();
    } else {
      throw new ComponentException(new LocMsg(Messages.MISSING_INPUT_DATA));
    }

  }

  /*
   * (non-Javadoc)
   *
   * @see com.qualara.analyticframework.componentapi.componenttype.DataProducer#getRecordChannels()
   */
  @Override
  public Traversable<? extends RecordChannel> getRecordChannels() {
    // Yields exactly one channel: the first next() clears hasNext, so a later hasNext() returns
    // false.
    return new Traversable<RecordChannel>() {
      boolean hasNext = true;

      @Override
      public boolean hasNext() {

        return hasNext;
      }

      @Override
      public RecordChannel next() {
        hasNext = false;
        return makeMapperKeyedRecordChannel();
      }
    };

  }

  private RecordChannel makeMapperKeyedRecordChannel() {
    return new RecordChannel() {

      @Override
      public DataModel getDataModel() {
        return inputChannel.getDataModel();
      }

      @Override
      public String getName() {
        // The task id gives each mapper's channel a distinct name.
        return "MRSamplingMapperChannel_" + settings.getTaskId();
      }

      @Override
      public KeyedRecordIterator getRecordIterator() {
        return makeMapperKeyedRecordIterator();
      }
    };

  }

  private KeyedRecordIterator makeMapperKeyedRecordIterator() {
    return new KeyedRecordIterator() {
      // determines whether or not to include the key field in the output
      private final boolean singleStage = settings.isSingleStage();
      // Stays true until the sampling iterator reports no more records, and after that it never
      // turns true again. Callers must call hasNext() before next() so that this flag records
      // exhaustion.
      private boolean fromInput = true;
      // Only multi-stage runs emit the trailing summary record, so in single-stage mode the stream
      // ends with the last sampled record.
      boolean fromSummary = !singleStage;

      // Created along with this keyed iterator; it asks the input channel for a new iterator and
      // seeds a new random generator.
      RecordIterator samplingIter = makeSamplingRecordIterator();

      @Override
      public boolean hasNext() {
        if (fromInput) {
          fromInput = samplingIter.hasNext();
          return fromInput || fromSummary;
        } else {
          return fromSummary;
        }
      }

      @Override
      public KeyedRecord next() {
        if (fromInput) {
          // Each kept record is wrapped, not copied; the wrapper reads fields from the input
          // record on demand.
          Record samplingRec = samplingIter.next();
          Record mapperOutputRec = makeMapperOutputRecord(samplingRec);
          // use 1 as the single stage key
          String mRKey = singleStage ? "1" : Integer.valueOf(settings.getTaskKey()).toString();
          return new KeyedRecord(mRKey, mapperOutputRec);
        } else if (fromSummary) {
          // output the summary information collected during sampling
          fromSummary = false;
          // Key "0" and a field 0 of 0 mark this record as metadata. The reducer treats records
          // whose field 0 equals IntVal 0 as mapper summaries and expects them to arrive before
          // any data record.
          return new KeyedRecord("0", makeMapperSummaryRecord());
        } else {
          // Reached only if next() is called after hasNext() has returned false.
          return null;
        }
      }

      @Override
      public float getProgress() {
        return samplingIter.getProgress();
      }
    };
  }

  private Record makeMapperOutputRecord(final Record inRec) {
    return new Record() {

      private final boolean singleStage = settings.isSingleStage();
      // The field count is taken once, when the wrapper is built.
      private final int num = inRec.getNumFields();

      @Override
      public DataVal getField(int pos) {

        DataVal ret = null;
        if (singleStage) {
          ret = inRec.getField(pos);
        } else {
          // Multi-stage records shift the input right by one. For a 3-field input, position 0
          // returns the task key and positions 1 to 3 return input fields 0 to 2, which gives 4
          // fields; the reducer strips field 0 again.
          ret = pos == 0 ? new IntVal(settings.getTaskKey()) : inRec.getField(pos - 1);
        }

        return ret;

      }

      @Override
      public int getNumFields() {

        return singleStage ? num : num + 1;
      }
    };
  }

  /**
   * Output summary information collected during the sampling process.
   *
   * @return the output record
   */
  private Record makeMapperSummaryRecord() {
    // Values are read from the counters when getField is called, not when the record is built.
    // This record is emitted only after sampling is exhausted, so the counts are final by then.
    return new Record() {

      @Override
      public DataVal getField(int pos) {
        long fieldVal;
        if (pos == 0) {
          fieldVal = 0;
        } else if (pos == 1) {
          fieldVal = recordsRead;
        } else if (pos == 2) {
          fieldVal = recordsSelected;
        } else {
          // Positions past 2 yield null rather than throwing an exception.
          return null;
        }

        return new IntVal(fieldVal);
      }

      @Override
      public int getNumFields() {
        return 3;
      }
    };
  }

  private RecordIterator makeSamplingRecordIterator() {
    return new RecordIterator() {
      // When true, the keep test below is inverted: records that would have been kept are dropped
      // and the rest are kept. With a ratio of 0.3, roughly 70 percent of records are then kept
      // instead of 30.
      private final boolean discard = settings.getDiscard();
      private final double samplingRatio = settings.getSamplingRatio();
      private final RecordIterator inputIter = inputChannel.getRecordIterator();
      private boolean hasRecord = false;
      private Record currentRecord;
      // Seeded from the settings value; one draw is consumed for each input record examined.
      private final MCRNGUTwister mtRandom = new MCRNGUTwister(settings.getRandomSeed());

      @Override
      public boolean hasNext() {
        // Looks ahead at most once: repeated hasNext() calls reuse the fetched record until next()
        // clears the flag.
        if (!hasRecord) {
          hasRecord = fetchNext();
        }
        return hasRecord;
      }

      @Override
      public Record next() {
        // Without a prior hasNext(), fetching happens here; if nothing is left, currentRecord is
        // null and null is returned.
        if (!hasRecord) {
          fetchNext();
        }
        hasRecord = false;
        return currentRecord;

      }

      @Override
      public float getProgress() {
        return inputIter.getProgress();
      }

      private boolean fetchNext() {
        boolean ret = false;
        while (inputIter.hasNext()) {
          // Counted before the keep decision, so every record examined is included.
          recordsRead++;
          // One draw per input record; with a ratio of 0.25, a draw of 0.1 counts as less and a
          // draw of 0.6 does not.
          boolean isLess = mtRandom.nextDouble() < samplingRatio;
          // Keeps the record when the draw is below the ratio and discard is off, or when it is
          // not below the ratio and discard is on; in effect, a record is kept exactly when isLess
          // differs from discard.
          if ((isLess && !discard) || (!isLess && discard)) {
            // return this record
            recordsSelected++;
            currentRecord = inputIter.next();
            ret = true;
            break;
          }
          // Skip this record
          inputIter.next();
        }
        // When the input runs out without a kept record, currentRecord is cleared so that next()
        // does not return a stale record.
        if (!ret) {
          currentRecord = null;
        }
        return ret;
      }
    };
  }

}
