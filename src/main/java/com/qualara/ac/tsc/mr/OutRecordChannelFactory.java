/*
 * Wraps input record channels in channels that transform records, for map and reduce stages. The
 * feature channel runs records through a FeaturesGenerator, with a filter built from a
 * used-feature list when a shared channel is given. Four other factories come in map/reduce pairs:
 * one pair does representative-series selection with RepresentSelectSharedData, and one pair
 * builds all representative series with AllRepSelectRedSharedData. Map-side factories read their
 * shared object from a channel once, at creation. Reduce-side factories take the object directly.
 * All four paired channels report a data model with empty Fields.
 */
package com.qualara.ac.tsc.mr;

import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.tsc.cluster.AllSeries4TCM;
import com.qualara.ac.tsc.cluster.FeatsPrepStats;
import com.qualara.ac.tsc.cluster.FeaturesGenerator;
import com.qualara.ac.tsc.cluster.RepresentSeriesSelection;
import com.qualara.ac.tsc.settings.TSCSettings;
import com.qualara.ac.tse.cluster.FeaturesFilter;
import com.qualara.analyticframework.api.pull.CustomRecordChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Fields;

/**
 * Factory that creates output record channels.
 */
public class OutRecordChannelFactory {

    public String copyright() {
        return "Copyright Example Holdings 2011";

    }

    public static RecordChannel createClusterFeaturesOutChannel(final RecordChannel inRecordChannel,
            final RecordChannel sharedChannel, final TSCSettings settings, final boolean includeInputRecord) {

        FeaturesFilter filter;
        // Without a shared channel the filter stays null and null is what each FeaturesGenerator
        // receives.
        if (sharedChannel != null) {
            // The shared stats are read once, when the channel is built, not on each iteration.
            FeatsPrepStats normStat = ComponentUtils.readObject(FeatsPrepStats.class, sharedChannel);
            filter = new FeaturesFilter(normStat.getUsedFeatureList());
        } else {
            filter = null;
        }

        return new RecordChannel() {
            // Built up front so getDataModel can report the output model before any iteration
            // starts.
            private FeaturesGenerator recordIt = new FeaturesGenerator(inRecordChannel.getRecordIterator(),
                    inRecordChannel.getDataModel(), settings, includeInputRecord, filter);
            // False until the prebuilt generator has been handed out once.
            private boolean rewind = false;

            @Override
            public String getName() {
                return "mapResultsChannel";
            }

            @Override
            public RecordIterator getRecordIterator() {
                // The first call returns the prebuilt generator. Later calls build a fresh
                // generator over a new input iterator, so each pass starts from the beginning of
                // the input.
                if (rewind) {
                    return (new FeaturesGenerator(inRecordChannel.getRecordIterator(), inRecordChannel.getDataModel(),
                            settings, includeInputRecord, filter));

                }
                rewind = true;
                return recordIt;
            }

            @Override
            public DataModel getDataModel() {
                // Always taken from the first generator, even after later passes have created new
                // ones.
                return recordIt.getOutputDataModel();
            }
        };
    }

    public static RecordChannel createRepSeriesSelectMapChannel(final RecordChannel inRecordChannel,
            final TSCSettings settings, final RecordChannel sharedData) {
        // Deserialized once per channel, and every iterator created by this channel reuses the
        // same instance.
        final RepresentSelectSharedData sharedObject = ComponentUtils.readObject(
                RepresentSelectSharedData.class, sharedData);

        return new CustomRecordChannel() {

            @Override
            public String getName() {
                return "mapResultsChannel";
            }

            @Override
            public RecordIterator getRecordIterator() {
                // Each call makes a new selection object and runs the map step on the input
                // channel before returning its output, so a second call repeats that work.
                RepresentSeriesSelection repSeriesSelct = new RepresentSeriesSelection(settings, sharedObject);
                repSeriesSelct.proceedMapRecordChannel(inRecordChannel);
                return repSeriesSelct.getMapOutRecordIterator();
            }

            @Override
            public DataModel getDataModel() {
                // An empty field set is reported regardless of what the iterator produces.
                return new DataModel() {
                    {
                        this.fields = new Fields();
                    }
                };
            }
        };
    }

    /**
     * Unlike the map side, the shared object arrives already deserialized rather than through a
     * channel.
     */
    public static RecordChannel createRepSeriesSelectRedChannel(final RecordChannel inRecordChannel,
            final TSCSettings settings, final RepresentSelectSharedData sharedObject) {

        return new CustomRecordChannel() {

            @Override
            public String getName() {
                return "redRepResultsChannel";
            }

            @Override
            public RecordIterator getRecordIterator() {
                RepresentSeriesSelection repSeriesSelct = new RepresentSeriesSelection(settings, sharedObject);
                // Merges the map outputs arriving on the input channel, then exposes the reduced
                // result.
                repSeriesSelct.mergeMapResults(inRecordChannel);
                return repSeriesSelct.getReduceOutRecordIterator();
            }

            @Override
            public DataModel getDataModel() {
                return new DataModel() {
                    {
                        this.fields = new Fields();
                    }
                };
            }
        };
    }

    // This section creates mapper and reducer for generating all representative series.
    public static RecordChannel createSeries4TCMMapChannel(final RecordChannel inRecordChannel,
            final TSCSettings settings, final RecordChannel sharedData) {
        // Read eagerly, once, in the same way as the representative-selection map channel.
        final AllRepSelectRedSharedData sharedObject = ComponentUtils.readObject(
                AllRepSelectRedSharedData.class, sharedData);

        return new CustomRecordChannel() {

            @Override
            public String getName() {
                return "mapResultsChannel";
            }

            @Override
            public RecordIterator getRecordIterator() {
                // A fresh AllSeries4TCM is built per call, so repeated calls rerun the map step.
                AllSeries4TCM repSeriesSelct = new AllSeries4TCM(settings, sharedObject);
                repSeriesSelct.proceedMapRecordChannel(inRecordChannel);
                return repSeriesSelct.getMapOutRecordIterator();
            }

            @Override
            public DataModel getDataModel() {
                return new DataModel() {
                    {
                        this.fields = new Fields();
                    }
                };
            }
        };
    }

    public static RecordChannel createSeries4TCMRedChannel(final RecordChannel inRecordChannel,
            final TSCSettings settings, final AllRepSelectRedSharedData sharedObject) {

        return new CustomRecordChannel() {

            @Override
            public String getName() {
                return "redAllRepResultsChannel";
            }

            @Override
            public RecordIterator getRecordIterator() {
                // Reduce counterpart: merges map outputs into a new AllSeries4TCM on each call.
                AllSeries4TCM repSeriesSelct = new AllSeries4TCM(settings, sharedObject);
                repSeriesSelct.mergeMapResults(inRecordChannel);
                return repSeriesSelct.getReduceOutRecordIterator();
            }

            @Override
            public DataModel getDataModel() {
                return new DataModel() {
                    {
                        this.fields = new Fields();
                    }
                };
            }
        };
    }

}
