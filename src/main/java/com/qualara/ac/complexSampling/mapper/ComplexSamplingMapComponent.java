/*
 * Turns one input record channel into a single output channel of data records, followed by
 * per-stratum summary records. For each input record, the stratum key selects that stratum's
 * settings. Records of count strata pass through unchanged and, when the settings have no record
 * count, their frequencies are tallied in stratumCounts. Records of ratio strata are kept or
 * dropped by a seeded proportional sampler, and records of any other stratum are dropped. Once the
 * last data record is returned, the tallies are emitted as summary records. init must run before
 * setInputData, which must run before the channel is read.
 */
package com.qualara.ac.complexSampling.mapper;

import com.qualara.ac.complexSampling.common.ComplexSamplingSettings;
import com.qualara.ac.complexSampling.i18n.Messages;
import com.qualara.ac.complexSampling.sampler.SimpleProportionalSampler;
import com.qualara.ac.complexSampling.stratified.StratumCountSettings;
import com.qualara.ac.complexSampling.stratified.StratumKeyValue;
import com.qualara.ac.complexSampling.stratified.StratumRatioSettings;
import com.qualara.ac.complexSampling.stratified.StratumSettings;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.math.random.MCRNGUTwister;
import com.qualara.utilities.i18n.LocMsg;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Map-side component of complex sampling.
 */
public class ComplexSamplingMapComponent implements AnalyticComponent, RecordProducer {

    private static final Logger log = Logger.getLogger(ComplexSamplingMapComponent.class);

    /**
     * Built in setInputData from the stored parameters, the input data model and the context, so
     * it is null until input data is set.
     */
    private ComplexSamplingSettings settings;

    private Parameters parameters;

    private RecordChannel inputChannel;

    private ComponentContext context;

    // The container (map of strata key values to counts per key value)
    private Map<StratumKeyValue, Long> stratumCounts = new HashMap<StratumKeyValue, Long>();

    // Record utilities
    private MapperRecordUtilities recordUtilities;

    // The cancel signal
    private volatile boolean canceled = false;

    @Override
    public void cancel() {
        // The flag is volatile so that a cancel from another thread is seen by the mapper
        // iterator, whose hasNext then reports no more records, summary records included.
        canceled = true;
    }

    @Override
    public ComponentDescriptor getDescriptor() {

        return new MapperComponentDescriptor();
    }

    @Override
    public void init(ComponentContext context, Parameters parameters) {

        // Both values are only stored here; setInputData needs them to build the settings, so it
        // fails if init has not run first.
        this.parameters = parameters;
        this.context = context;

        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("Init component : " + this.getClass().getName());
        }
    }

    @Override
    public void release() {
        // do nothing
    }

    @Override
    public void setInputContainers(TraversableBuilder<ContainerChannel> containers) {
        // no containers
    }

    @Override
    public void setInputData(TraversableBuilder<RecordChannel> inputData) {

        // Custom record channels are removed first, and only the first remaining channel is used;
        // any further channels are ignored.
        Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputData);

        if (it.hasNext()) {

            this.inputChannel = it.next();
            // The settings depend on the input data model, which is why they are built here and
            // not in init.
            this.settings = new ComplexSamplingSettings(this.parameters, this.inputChannel.getDataModel(), this.context);

            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug(this.settings.getDisplayable());
            }

            // The record utilities read the settings, so they must be created after them.
            this.recordUtilities = new MapperRecordUtilities(this.settings);
        } else {
            // A component with no usable input channel cannot produce output, so setup fails here.
            throw new ComponentException(new LocMsg(Messages.MISSING_INPUT_DATA));
        }
    }

    @Override
    public Traversable<? extends RecordChannel> getRecordChannels() {

        return new Traversable<RecordChannel>() {

            // This is a one-shot traversable: next returns the mapper channel once and then null.
            boolean hasNext = true;

            @Override
            public boolean hasNext() {
                return hasNext;
            }

            @Override
            public RecordChannel next() {

                if (hasNext) {
                    hasNext = false;
                    return makeMapperRecordChannel();
                }
                return null;
            }
        };
    }

    private RecordChannel makeMapperRecordChannel() {
        return (new RecordChannel() {
            @Override
            public DataModel getDataModel() {
                return recordUtilities.getOutputDataModel();
            }

            @Override
            public String getName() {
                return "ComplexSamplingMapperChannel_" + settings.getTaskKey();
            }

            @Override
            public RecordIterator getRecordIterator() {
                // Each call wraps a fresh input iterator, so the random generator is seeded again
                // from the same settings seed and record ids restart at 0.
                return makeMapperRecordIterator(inputChannel.getRecordIterator());
            }
        });
    }

    private RecordIterator makeMapperRecordIterator(final RecordIterator recordIterator) {

        return new RecordIterator() {
            // Creating the data iterator already reads ahead to the first kept record, because its
            // look-ahead field is filled on construction.
            final RecordIterator dataRecordIterator = makeDataRecordIterator(recordIterator);
            RecordIterator summaryRecorditerator = null;

            @Override
            public boolean hasNext() {
                if (canceled) {
                    return false;
                }
                if (dataRecordIterator.hasNext()) {
                    return true;
                }
                if (summaryRecorditerator != null) {
                    return summaryRecorditerator.hasNext();
                } else {
                    return false;
                }
            }

            @Override
            public Record next() {
                if (dataRecordIterator.hasNext()) {
                    final Record next = dataRecordIterator.next();
                    // create the summary iterator once the last data record has been fetched
                    if (!dataRecordIterator.hasNext() && !settings.hasRecordCount()) {
                        summaryRecorditerator = makeSummaryRecordIterator();
                    }
                    return next;
                }
                if (summaryRecorditerator.hasNext()) {
                    return summaryRecorditerator.next();
                }
                return null;
            }

            @Override
            public float getProgress() {
                // Progress tracks only the input; the summary phase adds nothing to it.
                return dataRecordIterator.getProgress();
            }
        };
    }

    /**
     *
     * Returns a new DataRecord RecordIterator which wraps the
     * input RecordIterator.
     * <p>
     * The new RecordIterator returns the records whose stratum has a
     * StratumCountSettings, and the sampled records of strata which have a
     * StratumRatioSettings.
     * <p>
     * The record is returned with the record type field and repeatability fields
     * as required by the settings.
     * <p>
     * If the current record has a StratumCountSettings and there is no record count,
     * its key is saved in the containers map and its count incremented.
     */
    private RecordIterator makeDataRecordIterator(final RecordIterator recordIterator) {

        return new RecordIterator() {
            // Each data iterator gets its own generator, seeded from the settings, so the same
            // input order yields the same selection.
            private final MCRNGUTwister rng = new MCRNGUTwister(settings.getRandomSeed());
            private final SimpleProportionalSampler sampler = new SimpleProportionalSampler(rng);
            // Ids count only emitted records, so three kept records get 0, 1 and 2 whatever was
            // dropped between them.
            private long recordId = 0;
            // This field must stay below rng and sampler, because field initializers run in order
            // and fetchNext uses the sampler.
            private Record nextRecord = fetchNext();

            @Override
            public boolean hasNext() {
                if (nextRecord != null) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public Record next() {
                Record currentRecord = nextRecord;
                // Advancing the look-ahead here means hasNext becomes false as soon as the last
                // kept record has been handed out.
                nextRecord = fetchNext();
                return currentRecord;
            }

            @Override
            public float getProgress() {
                return recordIterator.getProgress();
            }

            private Record fetchNext() {
                while (recordIterator.hasNext()) {
                    final Record next = recordIterator.next();
                    StratumKeyValue stratumKey = recordUtilities.makeStratumKey(next);
                    StratumSettings stratumSettings = settings.getStratumSettings(stratumKey);
                    // records of strata with stratum count settings are passed through
                    if (stratumSettings != null && stratumSettings instanceof StratumCountSettings) {
                        if (!settings.hasRecordCount()) {
                            // Update the stratum count by the record frequency
                            incrementStratumCount(stratumKey, recordUtilities.getFrequency(next));
                        }
                        return recordUtilities.makeDataRecord(next, recordId++);
                    } else if (stratumSettings != null && stratumSettings instanceof StratumRatioSettings) {
                        // sample this record using its frequency
                        double sampleRatio = ((StratumRatioSettings) stratumSettings).getSamplingRatio();
                        // The sampler returns a selection weight from the ratio and the record
                        // frequency. A weight of 0 drops the record; a positive weight replaces
                        // the frequency field, when one exists.
                        long selectionWeight = sampler.select(sampleRatio, recordUtilities.getFrequency(next));
                        if (selectionWeight > 0) {
                            return recordUtilities.makeDataRecord(next, selectionWeight, recordId++);
                        }
                    }
                }
                // Null marks the end, which hasNext detects. Records with no settings for their
                // stratum are skipped by the loop without being counted.
                return null;
            }
        };
    }

    /**
     * Increments the record count by frequency for the specified stratum.
     * <p>
     * The counts are written to the Map output as summary records once all
     * data records have been processed.
     *
     * @param stratumKey - The stratum key
     * @param frequency - The record frequency
     */
    private void incrementStratumCount(StratumKeyValue stratumKey, Long frequency) {

        Long currentCount = stratumCounts.get(stratumKey);
        // The first record of a stratum stores its frequency; later records add to it.
        if (currentCount == null) {
            stratumCounts.put(stratumKey, new Long(frequency));
        } else {
            stratumCounts.put(stratumKey, currentCount + frequency);
        }
    }

    /**
     * Returns a new RecordIterator of summary records, one per stratum count.
     */
    private RecordIterator makeSummaryRecordIterator() {

        return new RecordIterator() {
            // The entry iterator is safe to take here because it is only created after all data
            // records are fetched, when the map no longer changes.
            final Iterator<Map.Entry<StratumKeyValue, Long>> stratumCountsIterator = stratumCounts.entrySet().iterator();

            @Override
            public boolean hasNext() {
                return stratumCountsIterator.hasNext();
            }

            @Override
            public Record next() {
                final Map.Entry<StratumKeyValue, Long> next = stratumCountsIterator.next();
                // Each entry becomes one record: the key values sit at the stratification field
                // positions, the count sits after the last data model field, and the record-type
                // value is 0.
                return recordUtilities.makeSummaryRecord(next.getKey(), next.getValue());
            }

            @Override
            public float getProgress() {
                // Summary output reports no progress of its own.
                return 0;
            }
        };

    }
}
