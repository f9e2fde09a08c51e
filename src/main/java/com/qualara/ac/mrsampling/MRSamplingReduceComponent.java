/*
 * Runs the reduce side of the sampling job and exposes two output channels: the selected records,
 * and a one-record metadata channel carrying how many records were emitted. In single-stage mode
 * every input record passes straight through. In multi-stage mode the input is expected to start
 * with the mappers' summary records, marked by 0 in field 0. Their counts are summed and a
 * RecordSelector is built from the total and the configured maximum sample. Each following data
 * record is then kept or dropped by the selector and has the mapper's task-key field removed.
 * outputCount links the two channels, so the metadata count is complete only once the record
 * channel has been fully read.
 */
package com.qualara.ac.mrsampling;

import com.qualara.ac.mrsampling.i18n.Messages;
import com.qualara.ac.mrsampling.sampler.NoReplacementSampler;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.CustomRecordChannel;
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
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.i18n.LocMsg;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * MRSampling Reducer Component
 *
 */
public class MRSamplingReduceComponent implements AnalyticComponent, RecordProducer {

  private static final Logger log = Logger.getLogger(MRSamplingReduceComponent.class);

  MRSamplingSettings settings;
  private RecordChannel inputChannel;
  /**
   * Incremented for each record handed out by the record channel, and read lazily by the metadata
   * record.
   */
  private long outputCount = 0;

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
        return "Map Reduce Sampling Reducer Component";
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
        return "reducer";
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
  public void init(ComponentContext ctx, Parameters params) {
    settings = new MRSamplingSettings(params, ctx);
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
   * @see com.qualara.analyticframework.componentapi.AnalyticComponent#setInputContainers(com.qualara.analyticframework
   * .api.TraversableBuilder)
   */
  @Override
  public void setInputContainers(TraversableBuilder<ContainerChannel> containerChannels) {
    // No container channels expected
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
    // Custom channels are filtered out and only the first remaining record channel is used; having
    // none at all is an error.
    Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputData);
    // There should be only one RecordChannel
    if (it.hasNext()) {
      inputChannel = it.next();
      if (log.isEnabledFor(Level.DEBUG)) {
        log.debug("@@ DATAMODEL " + inputChannel.getDataModel().toXmlString());
      }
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

    return new Traversable<RecordChannel>() {

      // Starts at -1, so the first next() yields channel 0 (records) and the second yields channel
      // 1 (metadata); any further call returns null.
      int index = -1;
      final int channelCount = 2; // the selected records and the metadata channel

      @Override
      public boolean hasNext() {
        return index + 1 < channelCount;
      }

      @Override
      public RecordChannel next() {
        RecordChannel channel = null;
        index++;
        if (index == 0) {
          channel = makeKeyedRecordChannel();
        } else if (index == 1) {
          channel = makeKeyedMetaDataChannel();
        }
        return channel;
      }
    };
  }

  // This is the reduced data.
  private RecordChannel makeKeyedRecordChannel() {
    return new RecordChannel() {

      @Override
      public DataModel getDataModel() {
        return inputChannel.getDataModel();
      }

      @Override
      public String getName() {
        return "ReducerRecordChannel";
      }

      @Override
      public KeyedRecordIterator getRecordIterator() {
        return makeSelectedRecordIterator();
      }
    };
  }

  // This is the metadata containing the output count
  private RecordChannel makeKeyedMetaDataChannel() {
    // Declared as a custom channel; the director picks it out by the name below, not by its type.
    return new CustomRecordChannel<KeyedRecord>() {

      @Override
      public DataModel getDataModel() {
        // A new single-field model is built on each call: one INT field named "count", matching
        // the one-field record that the iterator returns.
        return new DataModel() {
          {
            fields = new Fields() {
              {
                addField(new Field() {
                  {
                    name = "count";
                    storage = Storage.INT;
                  }
                });
              }
            };
          }
        };
      }

      @Override
      public String getName() {
        return "ReducerMetaDataChannel";
      }

      @Override
      public KeyedRecordIterator getRecordIterator() {
        return makeKeyedMetaDataIterator();
      }
    };
  }

  private KeyedRecordIterator makeKeyedMetaDataIterator() {
    return new KeyedRecordIterator() {

      // Yields exactly one record; later next() calls return null.
      boolean hasRecord = true;

      @Override
      public boolean hasNext() {
        return hasRecord;
      }

      @Override
      public KeyedRecord next() {
        KeyedRecord keyRec = null;
        if (hasRecord) {
          hasRecord = false;
          // add the record count to the metadata channel
          Record rec = new Record() {

            @Override
            public DataVal getField(int pos) {
              DataVal val = null;
              if (pos == 0) {
                // outputCount is read at this point, not when the record was made, so the value
                // depends on how far the record channel has been consumed. For example, if 150
                // records were handed out before this call, the field holds 150.
                val = new IntVal(outputCount);
                if (log.isEnabledFor(Level.DEBUG)) {
                  log.debug("Output count=" + outputCount);
                }
              }
              return val;
            }

            @Override
            public int getNumFields() {
              return 1;
            }
          };

          // Uses the same key as data records; the director reads only field 0 of this record.
          keyRec = new KeyedRecord("ReducerRecord", rec);
        }
        return keyRec;
      }

      @Override
      public float getProgress() {
        // Not enough information available to compute progress on the reduce pass.
        return 1.0f;
      }
    };

  }

  private KeyedRecordIterator makeSelectedRecordIterator() {
    return new KeyedRecordIterator() {

      // Opens the input channel's iterator when this keyed iterator is created.
      private SelectedRecordIterator selectedRecIter = new SelectedRecordIterator(inputChannel.getRecordIterator());

      @Override
      public boolean hasNext() {
        return selectedRecIter.hasNext();
      }

      @Override
      public KeyedRecord next() {

        // Counts each record handed out; this running total is what the metadata channel later
        // reports.
        outputCount++;
        return new KeyedRecord("ReducerRecord", selectedRecIter.next());
      }

      @Override
      public float getProgress() {
        return selectedRecIter.getProgress();
      }
    };
  }

  /**
   * Pulls reducer input and decides which records to emit. Like the mapper's sampling iterator, it
   * looks ahead one record and caches it in currentRecord until next() hands it out.
   */
  private class SelectedRecordIterator implements RecordIterator {
    private RecordIterator inputIter = null;

    private boolean hasRecord = false;
    private Record currentRecord = null;
    /**
     * False until the first data record is seen; until then, fetchNext treats leading records as
     * mapper summaries.
     */
    private boolean countsProcessed = false;
    /**
     * Created once the mapper totals are known, then used for every later data record.
     */
    private RecordSelector recordSelector = null;

    SelectedRecordIterator(RecordIterator inputIter) {
      this.inputIter = inputIter;
    }

    @Override
    public boolean hasNext() {
      if (!hasRecord) {
        hasRecord = fetchNext();
      }
      return hasRecord;
    }

    @Override
    public Record next() {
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
      boolean fetched = false;
      if (settings.isSingleStage()) {

        // Single-stage input has no key field and no summary records, so each record is returned
        // as it is.
        if (inputIter.hasNext()) {
          currentRecord = inputIter.next();
          fetched = true;
        }
      } else {
        if (!countsProcessed) {
          long recordsFromMappers = 0;
          long originalRecordCount = 0;
          // Consumes summary records until the first data record. If the input holds only
          // summaries, the loop ends with nothing fetched and countsProcessed stays false.
          while (inputIter.hasNext()) {

            final Record rec = inputIter.next();
            // A field 0 of 0 marks a summary record from a mapper; data records carry the mapper's
            // task key there instead.
            if (rec.getField(0).equals(new IntVal(0))) {
              // metadata record

              recordsFromMappers += ((IntVal) rec.getField(2)).getVal();
              // Field 2 is a mapper's selected count and field 1 its read count. Two mappers
              // reporting (read 500, kept 50) and (read 300, kept 30) give 80 records from mappers
              // and 800 original records.
              originalRecordCount += ((IntVal) rec.getField(1)).getVal();
            } else {
              // first non-metadata record
              countsProcessed = true;
              if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Original records=" + originalRecordCount + ", records from mappers=" + recordsFromMappers);
              }
              // The total is the sum of the mappers' selections; keep() is then asked once for
              // every data record, starting with this one.
              recordSelector = new RecordSelector(recordsFromMappers, settings.getMaxSample());
              if (recordSelector.keep()) {
                currentRecord = stripKeyField(rec);
                fetched = true;
              } else {
                // Now that countsProcessed is true, this recursive call goes to the branch below,
                // which scans the remaining records.
                fetched = fetchNext();
              }
              break;
            }
          }
        } else {
          // Dropped records are still consumed from the input so the loop moves on; the loop ends
          // at the first kept record or at the end of input.
          while (!fetched && inputIter.hasNext()) {
            if (recordSelector.keep()) {
              currentRecord = stripKeyField(inputIter.next());
              fetched = true;
            } else {
              // drop the record
              inputIter.next();
            }
          }

        }
      }
      return fetched;
    }
  }

  /**
   * Removes the mapper's task key: position 0 reads the original field 1, so a 4-field record
   * becomes 3 fields. Fields are read from the wrapped record on demand.
   */
  private Record stripKeyField(Record recordWithKey) {
    final Record originalRec = recordWithKey;
    return new Record() {

      @Override
      public DataVal getField(int pos) {
        return originalRec.getField(pos + 1);
      }

      @Override
      public int getNumFields() {
        return originalRec.getNumFields() - 1;
      }
    };
  }

  /**
   * Wraps an optional sampler; when no sampler is built, every record is kept.
   */
  private class RecordSelector {
    private NoReplacementSampler sampler;

    RecordSelector(long total, long desired) {
      // A sampler is built only when fewer records are wanted than arrived. With 1000 records from
      // mappers and a maximum of 100, the sampler is used; a maximum of 1000 or more keeps all
      // 1000.
      if (desired < total) {
        sampler = new NoReplacementSampler(total, desired, settings.getRandomSeed());
      }
    }

    boolean keep() {
      // A weight of zero from the sampler means the record is dropped; any other weight keeps it.
      return sampler == null ? true : sampler.getWeight() != 0;

    }

  }

}
