package com.qualara.ac.tse.mr;

import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.tse.cluster.FeatsPrepStats;
import com.qualara.ac.tse.cluster.FeaturesFilter;
import com.qualara.ac.tse.cluster.FeaturesGenerator;
import com.qualara.ac.tse.cluster.FeaturesMeanVariance;
import com.qualara.ac.tse.cluster.RepresentSeriesSelection;
import com.qualara.ac.tse.seriescollect.SeriesFilterRecordIterator;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.analyticframework.api.pull.CustomRecordChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Fields;

import java.util.List;

/**
 * Factory for OutRecordChannels.
 */
public class OutRecordChannelFactory {

	/**
	 * Copyright
	 * 
	 * @return the program's copyright string
	 */
	public String copyright() {
		return "Copyright Example Inc. 2011";
	}

	/**
	 * Creates the recordChannel for collect series stage.
	 * 
	 * @param inRecordChannel
	 *            the input channel
	 * @param settings
	 *            the settings
	 * @return the records channel
	 */
	public static RecordChannel createSeriesCollectOutChannel(final RecordChannel inRecordChannel,
			final TSESettings settings) {
		return new CustomRecordChannel() {
			@Override
			public String getName() {
				return "mapResultsChannel";
			}

			@Override
			public RecordIterator getRecordIterator() {
				return new SeriesFilterRecordIterator(inRecordChannel.getRecordIterator(), settings);
			}

			@Override
			public DataModel getDataModel() {
				return inRecordChannel.getDataModel();
			}
		};
	}

	/**
	 * Creates the recordChannel for FeaturesGenerator stage.
	 * 
	 * @param inRecordChannel
	 *            the input channel
	 * @param sharedChannel
	 *            the share channel
	 * @param settings
	 *            the TSE MR plan settings
	 * @param includeInputRecord
	 *            flag for whether input record included in return generated
	 *            features
	 * @return the records channel
	 */
	public static RecordChannel createClusterFeaturesOutChannel(final RecordChannel inRecordChannel,
			final RecordChannel sharedChannel, final TSESettings settings, final boolean includeInputRecord) {
		final FeaturesFilter filter;
		final List<FeaturesMeanVariance> meanVarList;
		if (sharedChannel != null) {
			// The shared channel is read once, when the channel is created, not on each iteration.
			// Every iterator then reuses the same filter and mean/variance list.
			FeatsPrepStats normStat = ComponentUtils.readObject(FeatsPrepStats.class, sharedChannel);
			filter = new FeaturesFilter(normStat.getUsedFeatureList());
			meanVarList = normStat.getFeatMeanVariance();
		} else {
			// Without shared data, no feature filtering or normalization inputs are passed to the
			// generator.
			filter = null;
			meanVarList = null;
		}

		return new RecordChannel() {
			// for fail recovery, when retry
			private FeaturesGenerator recordIt = new FeaturesGenerator(inRecordChannel.getRecordIterator(),
					inRecordChannel.getDataModel(), settings, includeInputRecord, filter, meanVarList);
			private boolean rewind = false;

			@Override
			public String getName() {
				return "mapResultsChannel";
			}

			@Override
			public RecordIterator getRecordIterator() {
				// The first call hands out the prebuilt iterator. Any later call, such as a retry,
				// builds a fresh generator over a new input iterator, so a partly consumed one is
				// never returned twice.
				if (rewind) {
					return new FeaturesGenerator(inRecordChannel.getRecordIterator(), inRecordChannel.getDataModel(),
							settings, includeInputRecord, filter, meanVarList);
				} else {
					rewind = true;
					return recordIt;
				}
			}

			@Override
			public DataModel getDataModel() {
				return recordIt.getOutputDataModel();
			}
		};
	}

	/**
	 * Creates the recordChannel for Rep Series Selection Map stage.
	 * 
	 * @param inRecordChannel
	 *            the input channel
	 * @param settings
	 *            the settings
	 * @param sharedData
	 *            the cluster result
	 * @return the records channel
	 */
	public static RecordChannel createRepSeriesSelectMapChannel(final RecordChannel inRecordChannel,
			final TSESettings settings, final RecordChannel sharedData) {
		// Read once per channel creation. Every iterator call builds a new selection object from
		// this same shared object.
		final RepresentSelectSharedData sharedObject = ComponentUtils.readObject(
				RepresentSelectSharedData.class, sharedData);
		return new CustomRecordChannel() {
			@Override
			public String getName() {
				return "mapResultsChannel";
			}

			@Override
			public RecordIterator getRecordIterator() {
				RepresentSeriesSelection repSeriesSelct = new RepresentSeriesSelection(settings, sharedObject);
				// The whole input channel is consumed before the iterator is returned. Each
				// getRecordIterator call therefore reprocesses all the input.
				repSeriesSelct.proceedMapRecordChannel(inRecordChannel);
				return repSeriesSelct.getMapOutRecordIterator();
			}

			@Override
			public DataModel getDataModel() {
				// The channel reports an empty field list.
				return new DataModel() {
					{
						fields = new Fields();
					}
				};
			}
		};
	}

	/**
	 * Creates the recordChannel for Rep Series Selection Reduce stage.
	 * 
	 * @param inRecordChannel
	 *            the input channel
	 * @param settings
	 *            the settings
	 * @param sharedObject
	 *            the cluster result
	 * @return the records channel
	 */
	public static RecordChannel createRepSeriesSelectRedChannel(final RecordChannel inRecordChannel,
			final TSESettings settings, final RepresentSelectSharedData sharedObject) {
		return new CustomRecordChannel() {
			@Override
			public String getName() {
				return "redResultsChannel";
			}

			@Override
			public RecordIterator getRecordIterator() {
				RepresentSeriesSelection repSeriesSelct = new RepresentSeriesSelection(settings, sharedObject);
				// All map outputs are merged up front, before the reduce iterator is returned.
				repSeriesSelct.mergeMapResults(inRecordChannel);
				return repSeriesSelct.getReduceOutRecordIterator();
			}

			@Override
			public DataModel getDataModel() {
				return new DataModel() {
					{
						fields = new Fields();
					}
				};
			}
		};
	}
}
