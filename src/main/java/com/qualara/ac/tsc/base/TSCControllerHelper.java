package com.qualara.ac.tsc.base;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.actimeseries.meta.SeriesRecord;
import com.qualara.ac.tsc.cluster.FeatsPrepStats;
import com.qualara.ac.tsc.cluster.RepresentSeriesSelection;
import com.qualara.ac.tsc.mr.AllRepSelectRedSharedData;
import com.qualara.ac.tsc.mr.RepresentSelectSharedData;
import com.qualara.ac.tsc.mr.TSCMapReduceFactory;
import com.qualara.ac.tsc.settings.MRJobType;
import com.qualara.ac.tsc.settings.TSCSettings;
import com.qualara.ac.tse.cluster.ClusterRespresentSeries;
import com.qualara.ac.tse.cluster.ClusterResults;
import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.StreamExecutorService;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.datamodel.DataModel;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * State machine for the iterative run: NORM_FEATURES, then CLUSTER, then REPRESENTS_SELECT, then
 * ALL_CLUSTER_SERIES (skipped when only representative cases are used), then NONE.
 */
public class TSCControllerHelper {
    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    private static final Logger log = Logger.getLogger(TSCControllerHelper.class);

	private MutableParameters parameters;
	private TSCSettings settings;
	private DataModel dataModel;
	/* the index #(from zero) of current job to be excuted 
	 * its min value is 0 and max value is samething or less than totalMRJobs
	 */
	private int curJobIndex;
	
	/* total MR jobs number to be excuted, its minimum value is 3 and maximum value is 4 */
	private int totalMRJobs;
	
	/* job type to be execuated in the following step, when it is NONE, 
	 * controller can finish and output the results
	 */
	private MRJobType curJobType;
	
	private StreamExecutorService excutorService;
	/* model and parameters of the cluster phase */
	
	private DataModel clusterDataModel = null;
	private MutableParameters clusterParams = null;
	private VarList varList;
	
	private Traversable<? extends SeriesRecord> outputRecordIt = null;
	
	/* feature normalization statistics result */
    private FeatsPrepStats featureNormStat;
	/* shared data passed to the map and reduce jobs */
	private ACSerializable mapSharedData = null;
	private ACSerializable redSharedData = null;
	
	private ContainerChannel clusterContChannel = null;
	
	private ContainerChannel inputContainer;
	
	/**
	 * Set in the CLUSTER step and read again in REPRESENTS_SELECT for the label list.
	 */
	ClusterResults clusterResult = null;
	
	List<Integer> featIndexList = null;
	
	public TSCControllerHelper() {
	}
	
	public void setLocalEnv(ComponentContext context, 
			Parameters params,
			DataModel dataModel,
			ContainerChannel containerChannel) {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("initialize in local env");
		}
		
		excutorService = context.getStreamExecutorService();
		// Must be assigned before initalize, which passes inputContainer to createTSDPOutput.
		inputContainer = containerChannel;
		initalize(params, dataModel);
	}
	
	public void setMapReduceEnv(DirectorContext context, 
			Parameters params,
			DataModel dataModel,
			ContainerChannel containerChannel) {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("initialize in map reduce env");
		}
		excutorService = context.getStreamExecutorService();
		// The director passes null here, so settings are parsed with no container output.
		inputContainer = containerChannel;
		initalize(params, dataModel);
	}

	public boolean finished() {
		// Becomes true after totalMRJobs calls to getExecutionPlan, whether or not postAnalyze has
		// moved curJobType along.
		return curJobIndex >= totalMRJobs;
	}

	public ExecutionPlan getExecutionPlan() {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Enter getExecutionPlan");
		}
		
		// featureNormStat exists only after the NORM_FEATURES step's postAnalyze, so the cluster
		// model can be built only from that point on. It is built once and reused.
		if(clusterDataModel == null && (curJobType == MRJobType.CLUSTER || curJobType == MRJobType.REPRESENTS_SELECT)) {
			clusterDataModel = TSCUtility.getClusterDataModel(dataModel, settings, featureNormStat.getUsedFeatureList());
			List<String> clusterNameList = TSCUtility.getClusterFields(clusterDataModel);
			clusterParams = TSCUtility.createClusterParameters(settings, clusterNameList);
			// The CLUSTER step reads the VarList as reducer shared data; postAnalyze replaces it
			// afterwards.
			redSharedData = VarListHelper.createVarList(clusterDataModel, clusterParams);
		}
		
		// The job type goes in as a string parameter named mrJob, which the map and reduce
		// components can read.
		parameters.setParameter(Parameter.makeStringParam("mrJob", curJobType.toString()));
		// Incremented before the plan is built, so after the first call the index is 1.
		curJobIndex++;

		return TSCMapReduceFactory.createExecutionPlan(curJobType, parameters, settings, 
				clusterParams, mapSharedData, featureNormStat, 
                redSharedData, this.clusterContChannel);
	}

	public void postAnalyze(RecordChannel recordChannel) {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("Enter postAnalyze");
		}
		
		if(curJobType == MRJobType.NORM_FEATURES) {
	        featureNormStat = new FeatsPrepStats();
	        featureNormStat.mergeMapResults(recordChannel.getRecordIterator());
	        featureNormStat.createUsedFeatureList(settings);
			
			/* next step for feature preparation is to do clustering, here use TwoStep cluster */
			curJobType = MRJobType.CLUSTER;
		}
		else if(curJobType == MRJobType.CLUSTER) {
		    // Runs the TwoStep finalizer in-process on the reduce output, with the cluster data
		    // model passed as opaque shared data.
		    clusterContChannel = TSCUtility.runClusterFinalizer(excutorService, recordChannel, new ComponentId() {
		        @Override
		        public String getModuleId() {
		            return "cluster";
		        }
		        @Override
		        public String getComponentId() {
		            return "twostep_finalizer";
		        }
		    }, ComponentUtils.asRecordChannel("finSharedDataChannel",
		            ComponentUtils.asOpaqueVal(clusterDataModel)), clusterParams);
		    
		    clusterResult = new ClusterResults();
		    clusterResult.parseXMLFromCluster(clusterContChannel);
		    // Checks the parsed clusters against the cluster model before their features are used.
		    clusterResult.validateClusterResult(clusterDataModel);
		    
		    featIndexList = TSCUtility.getFeaturesIndexList(dataModel, clusterDataModel);

		    mapSharedData = new RepresentSelectSharedData(clusterResult, featIndexList, varList);
		    // In the rep-select job, map and reduce both get the same shared object.
		    redSharedData = mapSharedData;
			/* next step for feature preparation is to do represent series selection  */
			curJobType = MRJobType.REPRESENTS_SELECT;
		}
		else if(curJobType == MRJobType.REPRESENTS_SELECT) {
			
			/* next step for feature preparation is to do all represent series selection */
			curJobType = MRJobType.ALL_CLUSTER_SERIES;
			
			// The cast holds only because the CLUSTER step stored a RepresentSelectSharedData
			// here.
			RepresentSeriesSelection finalizer = new RepresentSeriesSelection(settings, (RepresentSelectSharedData)redSharedData);
			finalizer.mergeReduceResults(recordChannel);
			// These are kept as the results of the representative-selection step.
			outputRecordIt = finalizer.getFinalizerResult();
			
			Map<String, ClusterRespresentSeries> repSeries = finalizer.getRepresentRecordsMap();
			List<String> clusterLabelList = clusterResult.getClusterLableList();
			// Built from this step's representatives, the cluster labels and the feature indexes,
			// for the all-series job.
			redSharedData = new AllRepSelectRedSharedData(
					repSeries, clusterLabelList, featIndexList, varList);
		    
		    mapSharedData = redSharedData;

		}
		else if(curJobType == MRJobType.ALL_CLUSTER_SERIES) {
			/* last step for feature preparation is to combine all represent series and output them */
			curJobType = MRJobType.NONE;
		}
	}
	
	/* return the total MR jobs that need to be executed, it is used by Controller's getNumIterationsHint method */
	public int getTotalMRJobs() {
		if(log.isEnabledFor(Level.INFO)) {
			log.info("get the total number of mr jobs: " + this.totalMRJobs);
		}
		
		return totalMRJobs;
	}
	
	private void initalize(Parameters params, DataModel model) {
		parameters = new MutableParameters(params);
		dataModel = model;
		
		varList = VarListHelper.createVarList(model, params);
		
        settings = new TSCSettings();
        // Settings are parsed from the mutable copy, so the mrJob values set later do not change
        // the caller's parameters.
        settings.parseAndValidateParams(parameters, varList, TSCUtility.createTSDPOutput(inputContainer));

		curJobIndex = 0;
		// Four jobs: normalise features, cluster, select representatives, then all cluster series.
		// Representative-only runs leave out the last one.
		totalMRJobs = 4;
		if(settings.isUseRepCaseOnly()) {
			totalMRJobs = 3;
		}
		/* input is raw time series data, so the first step calculates the features */
		curJobType = MRJobType.NORM_FEATURES;
	}

    public boolean isUseRepCaseOnly() {
        return settings.isUseRepCaseOnly();
    }
}
