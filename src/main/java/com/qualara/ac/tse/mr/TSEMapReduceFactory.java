package com.qualara.ac.tse.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.actimeseries.meta.SeriesRecordIterator;
import com.qualara.ac.tse.base.TSERecordFilter;
import com.qualara.ac.tse.base.TSEUtility;
import com.qualara.ac.tse.cluster.FeatsPrepStats;
import com.qualara.ac.tse.settings.MRJobType;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.directorapi.plans.DataParallelPlan;

/**
* Returns map and reduce execution streams for different job
* This also defines the output record channels for the map and reduce steps
* 
*/
public class TSEMapReduceFactory {
	public TSEMapReduceFactory() {
	}
	public String copyright() {		
		 return "Copyright Example Corp. 2011";
	}
	/**
	 * Returns a {@link DataParallelPlan} based on job type and parameters; this method will call the job specific constructor to create the plan.
	 * @param jobType type of the map-reduce job
	 * @param parameters SYNTAX parameters
	 * @param settings TSESettings
	 * @param clusterParams parameters for Cluster executor
	 * @param mapSharedData1 Shared data for feature generation
	 * @param mapSharedData2 Shared data for cluster		
	 * @param redSharedData Shared data for reducers
	 * @param clusterCont cluster container
	 * @param tsdpContainer Tsdp container file from container select data source
	 * @return DataParallelPlan for specific job
	 */
	public static DataParallelPlan createExecutionPlan(MRJobType jobType,
			MutableParameters parameters, TSESettings settings,
			MutableParameters clusterParams, ACSerializable mapSharedData1,
			ACSerializable mapSharedData2, ACSerializable redSharedData,
			ContainerChannel clusterCont, ContainerChannel tsdpContainer) {
		
		// Returns null for job types without a case here, BIVARIATE among them, so callers must
		// handle null.
		DataParallelPlan result = null;
		// The job type is stored as the "mrJob" parameter; createReduceOutput reads it back with
		// Enum.valueOf, so this name and the enum constant names must stay in step.
		parameters.setParameter(Parameter.makeStringParam("mrJob", jobType
				.toString()));

		switch (jobType) {
		case SERIES_COLLECT:{
			result = new SeriesCollectMRPlan(parameters, settings);
		} break;
		case NORM_FEATURES:{
			result = new FeatsPrepMRPlan(parameters, settings);
		}break;
		case CLUSTER:{
			result = new TwoStepClusterMRPlan(parameters, settings,
					clusterParams, mapSharedData2, redSharedData);
		}break;
		case REPRESENTS_SELECT:{		
			// Only this job type reads clusterCont, and it is converted to a PMML container before
			// use.
			result = new RepSeriesSelectMRPlan(parameters, settings, mapSharedData1, mapSharedData2, redSharedData, TSEUtility.getPMMLContainer(clusterCont));			
		}break;
		case UNIVARIATE: {
			result = new UnivariateStatisticsPlan(parameters, settings, tsdpContainer);
		} break;
		default: {
			result = null;
		}
		}
		return result;
	}
	/**
	 * Returns the outputRecordChannel for the map step
	 * @param inputRecordChannel the input of TSE mapper
	 * @param sharedData for multi-input
	 * @param parameters parameters for the job
	 * @param isFeatureGen whether feature generation output, otherwise return represents select output 
	 * @return outputRecordChannel 
	 */
	public static Traversable<? extends RecordChannel> createMapOutput(
			RecordChannel inputRecordChannel, RecordChannel sharedData,
			MutableParameters parameters, boolean isFeatureGen) {

		RecordChannel result = null;
			
		// The map side rebuilds settings from parameters and the input data model, because the
		// mapper gets no settings object.
		VarList varList = VarListHelper.createVarList(
				inputRecordChannel.getDataModel(), parameters);
		TSESettings settings = new TSESettings();
		settings.parseAndValidateParams(parameters, varList, null);
		MRJobType jobType = settings.getMrJobType();
		switch (jobType) {
		case SERIES_COLLECT: {
			result = OutRecordChannelFactory
					.createSeriesCollectOutChannel(inputRecordChannel, settings);
		}
			break;
		case NORM_FEATURES: {
			RecordChannel featureChannels = OutRecordChannelFactory
					.createClusterFeaturesOutChannel(inputRecordChannel, null,
							settings, false);
			FeatsPrepStats normStat = new FeatsPrepStats();
			// The map step computes partial statistics, which the NORM_FEATURES reduce case then
			// merges through mergeMapResults.
			normStat.processRecordIterator(featureChannels
					.getRecordIterator());
			result = RecordChannelHelper.generateCustomRecordChannel(
					"mapResultsChannel", "a", normStat);
		}
			break;
		case CLUSTER:{			
			// These job types need the shared data channel built by the plan; when it is missing
			// an internal error is thrown instead of running without it.
			if (sharedData == null) {
				throw new ACException(ACMessages.INTERNAL_ERROR);
			}
			result = OutRecordChannelFactory
					.createClusterFeaturesOutChannel(inputRecordChannel, sharedData,
							settings, false);
		}
		break;
		case REPRESENTS_SELECT:{			
			if (sharedData == null) {
				throw new ACException(ACMessages.INTERNAL_ERROR);
			}
			// One job type yields two outputs: feature generation when isFeatureGen is true,
			// representative series selection otherwise.
			if (isFeatureGen) {
				result = OutRecordChannelFactory.createClusterFeaturesOutChannel(
						inputRecordChannel, sharedData, settings, true);
			} else {
				result = OutRecordChannelFactory.createRepSeriesSelectMapChannel(inputRecordChannel,settings, sharedData);
			}
		}
		break;
		case BIVARIATE:{
			CCFAndUnivariateResult correlation = new CCFAndUnivariateResult(
					settings);
			
			// Only the series in the CCF series ID list pass the filter and are added to the
			// correlation result.
			TSERecordFilter filter = new TSERecordFilter(varList, settings,settings.getSeriesIDListForCCF()); 
			SeriesRecordIterator seriesRecordItrator = new SeriesRecordIterator(inputRecordChannel.getRecordIterator(), settings, filter);
 
			while (seriesRecordItrator.hasNext()) {				
				correlation.update(seriesRecordItrator.next());
			}

			result = RecordChannelHelper.generateCustomRecordChannel("mapResultsChannel", "a", correlation);
		} break;
		default: {
			result = null;
		}
		}
	
		return AFUtils.toTraversable(result);
	}
	/**
	 * Get the output record channel for the reduce step
	 * @param inputRecordChannel the output of the mapper
	 * @param sharedData shared data from the mapper 
	 * @param parameters  parameters for the job, including reduce step
	 * @return output channel for the reduce step
	 */
	public static Traversable<? extends RecordChannel> createReduceOutput(
			RecordChannel inputRecordChannel, RecordChannel sharedData,
			MutableParameters parameters) {
		RecordChannel result = null;
		ParamParser parser = ParamParser.getParser(parameters);
		// An unknown or missing "mrJob" value makes Enum.valueOf throw.
		MRJobType jobType = Enum.valueOf(MRJobType.class, parser
				.getString("mrJob"));
	
		switch (jobType) {
		case NORM_FEATURES:{
			FeatsPrepStats normStat = new FeatsPrepStats();
			normStat.mergeMapResults(inputRecordChannel.getRecordIterator());
			result = RecordChannelHelper.generateCustomRecordChannel(
					"mapResultsChannel", "a", normStat);		
		}
			break;
		case REPRESENTS_SELECT: {
			// The reduce side gets its VarList from the shared object, not from an input data
			// model, and uses it to rebuild the settings.
			RepresentSelectSharedData sharedObject = ComponentUtils
						.readObject(RepresentSelectSharedData.class, sharedData);
			TSESettings settings = new TSESettings();
			settings.parseAndValidateParams(parameters, sharedObject
						.getVarList(), null);
			result = OutRecordChannelFactory.createRepSeriesSelectRedChannel(inputRecordChannel, settings, sharedObject );
		} break;
		// Job types without a reduce step give a null channel here.
		default: {
			result = null;
		}
		}		
		return AFUtils.toTraversable(result);
	}
}
