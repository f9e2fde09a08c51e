package com.qualara.ac.tse.base;

import com.qualara.ac.acbase.ACMRJobsLog;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.encoder.ListEncoder;
import com.qualara.ac.actimeseries.meta.SeriesID;
import com.qualara.ac.actimeseries.meta.SeriesRecord;
import com.qualara.ac.actimeseries.meta.SeriesRecordIterator;
import com.qualara.ac.actimeseries.meta.TimeSeriesUtils;
import com.qualara.ac.tse.cluster.ClusterRespresentSeries;
import com.qualara.ac.tse.cluster.ClusterResults;
import com.qualara.ac.tse.cluster.FeatsPrepStats;
import com.qualara.ac.tse.cluster.RepresentSeriesSelection;
import com.qualara.ac.tse.i18n.Messages;
import com.qualara.ac.tse.mr.CCFAndUnivariateResult;
import com.qualara.ac.tse.mr.RepresentSelectSharedData;
import com.qualara.ac.tse.mr.TSEMapReduceFactory;
import com.qualara.ac.tse.output.TSEOutputResult;
import com.qualara.ac.tse.output.TSEResults;
import com.qualara.ac.tse.settings.MRJobType;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.ac.tse.settings.TSEValueSource;
import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.StreamExecutorService;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.container.ContainerService;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class TSEControllerHelper implements ContainerProducer {

    public String copyright() {
        return "Copyright Example Corp. 2011";
    }

    /** Log reference */
    private static final Logger log = Logger.getLogger(TSEControllerHelper.class);

    /** record all the component level parameters */
    private MutableParameters parameters;

    /** store the settings which are extracted and validated from parameters */
    private TSESettings settings;

    /** store the data model construct from input pmml */
    private DataModel dataModel;

    /** store all the information (including results) we will output for node facet */
    private TSEResults tseResults;

    /** The index of current mr job */
    private int curJobIndex;

    /** The total number of mr jobs */
    private int totalMRJobs;

    /** To indicates which mr job should be used */
    private MRJobType curJobType;

    /** Container service used for inflating and deflating container */
    private ContainerService containerService;

    /** store the reference of {@see StreamExecutorService} object */
    private StreamExecutorService excutorService;

    /** message service for reporting errors and warnings */
    private static final TSEMessageService messageSerivce = TSEMessageService.getIntance();
    
    /** store the data model for Cluster map reduce job*/
	private DataModel clusterDataModel = null;
	
	/** store the parameters for cluster map reduce job*/
	private MutableParameters clusterParams = null;
	
	/** store the meta information of data field*/
	private VarList  varList ;
	
	/** The iterator to get the final series record list*/
	private Traversable<? extends SeriesRecord> outputRecordIt = null;
	
	/** The results from feature preparation map reduce job:  mean and variance, and feature list used for clustering */
	private FeatsPrepStats featureNormStat ;
	
	/** The input shared data for map reduce job */
	private ACSerializable mapSharedData = null;
	
	/** The output shared data from reduce component */
	private ACSerializable redSharedData = null;
	
	/** The container channel holding the cluster results */
	private ContainerChannel  clusterContChannel = null;
	
	/** The output containers of the controller */
	private List<ReadableContainer> outputChannels = new ArrayList<ReadableContainer>(1);
	
	/** The container store the time series plot data information for TSDP node */
	private ContainerChannel tsdpContainer;
	
	/** Store the generated tse output result */
	private TSEOutputResult tseOutputResult;
	
	/** Store the log infor for each stage in TSE compute */
	private ACMRJobsLog acLog = new ACMRJobsLog();
	
	private boolean univariateEnable = false;
	
	private boolean bivariateEnable = false;
	
	private boolean clusterEnable = false;
	
    // -------------- Implemented functions from ContainerProducer -------------

    public void setDirectorEnv(DirectorContext context, Parameters parameters, DataModel dataModel, ContainerChannel tsdpContChannel) {

        this.containerService = context.getContainerService();
        this.excutorService = context.getStreamExecutorService();
        this.tsdpContainer = tsdpContChannel;
        this.tseOutputResult = new TSEOutputResult();

        initalize(parameters, dataModel);
    }

    /**
     * If the current map reduce job is running? If all MR jobs are finished, ture is returned and it is
     * the time for sending the final series records for node output and information for modeler
     * facets, before that return false.
     * 
     * @return true if all map reduce jobs are finished
     */
    public boolean finished() {
        // The job log is dumped every time this is called after the last job, so it can be dumped
        // more than once.
        if (curJobIndex >= totalMRJobs) {
            acLog.dumpLogInfo();
        }
        return curJobIndex >= totalMRJobs;
    }

    /**
     * Get the ExecutionPlan for the current map reduce job.
     * 
     * @return The ExecutionPlan of current map reduce job.
     */
    public ExecutionPlan getExecutionPlan() {
        // record the starting log info
        acLog.startMRJob(curJobType.toString());
        
        // The data model is only constructed once for cluster MR job.
		if (clusterDataModel == null && 
				(curJobType==MRJobType.CLUSTER ||curJobType==MRJobType.REPRESENTS_SELECT)){
			clusterDataModel = TSEUtility.getClusterDataModel(dataModel, settings, featureNormStat.getUsedFeatureList(), featureNormStat.getFeatMeanVariance());
			List<String> clusterNameList = TSEUtility.getClusterFields(clusterDataModel);
			clusterParams = TSEUtility.createClusterParameters(settings, clusterNameList);
			// The reduce side of the cluster job gets a VarList built from the cluster model;
			// after clustering, postAnalyze replaces it with the representative-selection shared
			// data.
			redSharedData = VarListHelper.createVarList(clusterDataModel, clusterParams);
			
		}

		parameters.setParameter(Parameter.makeStringParam("mrJob", curJobType.toString()));
		// The index advances when a plan is handed out, not when it finishes, so finished() counts
		// issued jobs.
		curJobIndex++;  // move on to the next mr job
		
        return TSEMapReduceFactory.createExecutionPlan(curJobType, parameters, settings, clusterParams, mapSharedData, featureNormStat, redSharedData, clusterContChannel, tsdpContainer);
    }

    /**
     * Analyze the results of last map reduce job, and get the related results which is usefully for the
     * following map reduce job .
     * 
     * @param recordChannel
     *            The map reduce results of last map reduce job.
     */
    public void postAnalyze(RecordChannel recordChannel) {
        // End the mr job computation
        acLog.endOfMRComputation();
        
        if(log.isEnabledFor(Level.INFO))
        	log.info("recordChannel is null?"+(recordChannel==null));
        if(log.isEnabledFor(Level.INFO))
            log.info("curJobType:"+curJobType);
        
        // A null channel skips the stage handling, so curJobType does not change; only the finish
        // check and export still run.
        if (recordChannel != null){
	        if (curJobType==MRJobType.SERIES_COLLECT){
	        	outputRecordIt = new SeriesRecordIterator(recordChannel.getRecordIterator(), settings, null);
	        }else if (curJobType==MRJobType.NORM_FEATURES){
	        	featureNormStat = new FeatsPrepStats();
	        	featureNormStat.mergeMapResults(recordChannel.getRecordIterator());
	        	// extract features used for clustering, after get the mean and varince for time serie
	        	featureNormStat.createUsedFeatureList(settings);
	        	long actualNumOfTimeSeries = featureNormStat.getNumOfTimeSeries();
	    		if (log.isDebugEnabled()&&log.isEnabledFor(Level.DEBUG))
	    			log.debug("Num of series: " + actualNumOfTimeSeries);
	    		// If the counted series differ from the expected count, a warning is sent and the
	    		// settings are revalidated against the real count.
	    		if (actualNumOfTimeSeries != settings.getExpectNumOfTimeSeries()) {
	    			TSEMessageService.getIntance().sendWarningMessage(Messages.MISMATCH_NUM_OF_SERIES, actualNumOfTimeSeries, settings.getExpectNumOfTimeSeries());
	    			settings.validateSettings((int)actualNumOfTimeSeries);
	    		}
	    		tseResults.setActualTSNum(actualNumOfTimeSeries);
	    		curJobType = MRJobType.CLUSTER;
	        	
	        }else if (curJobType == MRJobType.CLUSTER){
	        	clusterContChannel =TSEUtility.runClusterFinalizer(excutorService,
						recordChannel, 
						new ComponentId() {
							public String getModuleId() {
								return "cluster";
							}
							public String getComponentId() {
								return "twostep_finalizer";
							}
						},
						ComponentUtils.asRecordChannel("finSharedDataChannel",
								ComponentUtils.asOpaqueVal(clusterDataModel)),
								clusterParams);
				//parse clustering results data from container channel,
	        	ClusterResults clusterResult = new ClusterResults();
	        	clusterResult.parseXMLFromCluster(clusterContChannel);
	        	clusterResult.validateClusterResult(clusterDataModel);
	        	tseResults.setClusterResult(clusterResult);
				List<Integer> featIndexList = TSEUtility.getFeaturesIndexList(dataModel, clusterDataModel);
				mapSharedData = new RepresentSelectSharedData(clusterResult, featIndexList, varList, featureNormStat.getUsedFeatureList(), featureNormStat.getFeatMeanVariance());
				redSharedData =  mapSharedData;
	        	// Next, select the representative series of each cluster
	        	curJobType = MRJobType.REPRESENTS_SELECT;
	        }else if (curJobType == MRJobType.REPRESENTS_SELECT){
	        	//here we do not need to run MR job
	        	curJobType = MRJobType.NONE;
	        	
	        	// Representative selection finishes locally from the reduce output, with no
	        	// further MR job, and the type becomes NONE.
	        	RepresentSeriesSelection finalizer = 
	        		new RepresentSeriesSelection(settings, (RepresentSelectSharedData) redSharedData);
	        	finalizer.mergeReduceResults(recordChannel);
	        	outputRecordIt = finalizer.getFinalizerResult();
	        	
				Map<String, ClusterRespresentSeries> repSeries = finalizer.getRepresentRecordsMap();			
	        	tseOutputResult.fillClusterRepSeriesAndAllSeries(repSeries, varList, settings);

				ClusterResults clusterResult = tseResults.getClusterResult();
				List<String> clusterLabelList = clusterResult.getClusterLableList();
				// One list of series ID strings is added per cluster, in the cluster label
				// list order.
				List<ArrayList<String>> repTimeSeries = new ArrayList<ArrayList<String>>(2);
				
				// check if the seriesId encode or not. just get the first one
				List<RepSeriesRecord> tmpList = repSeries.get(clusterLabelList.get(0)).getSeriesRecordList();
				SeriesID ssID = tmpList.get(0).getSeriesID();
				TSEUtility.checkSeriesIDEncodedOrNot(settings, varList, ssID);
				
				Iterator<String> it = clusterLabelList.iterator();
				while (it.hasNext()) {
					String tSeriesID = it.next();
					// A cluster with no representative is not in the map; it keeps an empty list.
					ClusterRespresentSeries clusterSeries = repSeries.get(tSeriesID);
					List<RepSeriesRecord> seriesRecordList = clusterSeries == null
							? new ArrayList<RepSeriesRecord>() : clusterSeries.getSeriesRecordList();
					ArrayList<String> rep = new ArrayList<String>(2);
					
					for (int j = 0; j < seriesRecordList.size(); j++) {						
						SeriesID seriesID = seriesRecordList.get(j).getSeriesID();	
						if (settings.isEncodeFlag()) {
							SeriesID decodedSID = TSEUtility.decodeSeriesID(settings, varList, seriesID);
							rep.add(decodedSID.toString());
						}else {
							rep.add(seriesID.toString());
						}
					}	
					repTimeSeries.add(rep);
				}
				clusterResult.setRepresentRecords(repTimeSeries);				
				tseResults.setClusterResult(clusterResult);

	        }else if (curJobType == MRJobType.UNIVARIATE && recordChannel != null){
	        	
	        	RecordIterator iter = recordChannel.getRecordIterator();
	        	CCFAndUnivariateResult result = null;
	        	
	        	while (iter.hasNext()){
	        		Record record = iter.next();
	        		
	        		// The first record becomes the result, and each later record is merged into
	        		// it; with no records, result stays null and nothing is reported or output.
	        		if (result == null){
	        			result = ACSerializationUtils.readObject(CCFAndUnivariateResult.class, record);
	        			
	        		}else{
	        			CCFAndUnivariateResult tempResult = ACSerializationUtils.readObject(CCFAndUnivariateResult.class, record);
	        			result.merge(tempResult);
	        		}
	        	}
	        	// Check if exists series in univariate exploration list     
	        	List<int[]> existIDs = new ArrayList<int[]>();
	    		if (result != null && univariateEnable && !settings.isSeriesIDListEmpty(settings.getSeriesIDList())){
	    			for ( int i = 0 ; i < result.getUnivariateIds().size( ) ; i++ )
	    				existIDs.add(TSEUtility.encodeSeriesID(result.getUnivariateIds().get(i), varList, settings) );
	    			String warMes = reportSeriesNotExistWarning(settings.getSeriesIDList(), existIDs);
	    			if (warMes != null)
	    				messageSerivce.sendWarningMessage(Messages.SERIES_NOT_EXIST_IN_DATA, warMes);
	    		}
	    		
	    		// Check if exist seris  in ccf list
	    		existIDs.clear();
	    		if (result != null && bivariateEnable) {
	    			for (int i = 0; i < result.getSeriesRecords( ).size(); i++){
	    				existIDs.add( 
	    						TSEUtility.encodeSeriesID(result.getSeriesRecords().get( i ).getSeriesID(), varList, settings) 
	    				);
	    			}
	    			String warMes = reportSeriesNotExistWarning(settings.getSeriesIDListForCCF(), existIDs);
	    			if (warMes != null)
	    				messageSerivce.sendWarningMessage(Messages.SERIES_NOT_EXIST_IN_DATA, warMes);
	    		}
	        	
	    		// Add the univariate results and ccf results to output
	    		if (result != null){
	    			if (log.isDebugEnabled()){
	    				if (log.isEnabledFor(Level.DEBUG)) 
	    					log.debug("Add CCF result to output!");
	    				if (log.isEnabledFor(Level.DEBUG)) 
	    					log.debug("CCF size:"+ result.getCorrelations().size());
	    			}
	    			tseOutputResult.setCCF(result.getCorrelations());
	    		}
	    		
	    		
	    		// If more jobs remain after the univariate job, continue with the clustering jobs
	        	if (!this.finished()){
	        		curJobType = MRJobType.NORM_FEATURES;	
	        	}
	        } 
        }
        
        // Export the controller output containers
        if (this.finished()){
        	// Containers are exported only once, after the last job, from whatever results have
        	// been gathered by then.
        	TSEUtility.exportControllerContainer(
					containerService, dataModel, parameters, tsdpContainer, clusterContChannel, outputChannels, varList, settings, tseOutputResult);
        }
        
        // End the one MR job
        acLog.endOfContoller();
        
    }

    /**
     * Get all kinds of output container from TSE controller
     * @return All the output containers
     */
    public ContainerChannel getContainerChannel() {
    	// Nothing is returned until every job is done and at least one output container exists.
    	if (this.finished() && outputChannels.size() > 0){
    		return TSEUtility.asContainerChannel(outputChannels, "outputContainerChannel");
    	}
    	else
    		return null;
    }

    /**
     * Get the total number of map reduce jobs, which is used for director facet to report metrics.
     * 
     * @return The total number of map reduce jobs.
     */
    public int getTotalMRJobs() {
        if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
            log.debug("get the total number of mr jobs: " + totalMRJobs);
        }
        return this.totalMRJobs;
    }

    // -------------- Private members -------------
    /**
     * Construct all the objects including the results, {@link TSEResults} and settings {@link TSESettings}
     * from the parameter and the pmml.
     * 
     * @param parameters
     *            The component level parameters for time series explore node.
     * @param dataModel
     *            The data model from the pmml document
     */
    private void initalize(Parameters parameters, DataModel dataModel) {
        // Copy the parameters and mark the input container as the value source
        this.parameters = new MutableParameters(parameters);
        // "source" is forced to INPUT_CONTAINER on the copy only; the varList just below is built
        // from the caller's original parameters.
        this.parameters.setParameter(Parameter.makeStringParam("source", TSEValueSource.INPUT_CONTAINER.toString()));
        
        this.dataModel = dataModel;
        // Set the fields of VarList, {@see varList} and a field of this class
		this.varList = VarListHelper.createVarList(dataModel, parameters);
		// Get all settings and store them as a field of this class
        this.settings = new TSESettings();
        this.settings.parseAndValidateParams(this.parameters, varList, TSEUtility.createTSDPOutput(tsdpContainer));
        
        Variable valueVar =varList.getVar(settings.getValuesFieldIndex()); 
        // The values field must have a ListEncoder; its element count is used as the number of
        // points in every series.
        ListEncoder encoder = (ListEncoder)valueVar.getEncoder();
        int sizeOfSeries = encoder.getElementCount();
        
        // Validate if  useACF is selected , the max lag is valid  or not!
        if (settings.isUseACFFlag() || settings.isUsePACFFlag()){         
        	int lagK = settings.getMaxACFLag();
    		// The lag is capped at length-1; for example, 5 points with a max lag of 10 gives 4.
    		// That capped lag is used only for the zero check that follows and is not written back
    		// to settings.
    		if( lagK > sizeOfSeries - 1 ){
    			lagK = sizeOfSeries - 1;
    			TSEMessageService.getIntance().sendWarningMessage(Messages.INVALID_MAX_LAG);
    		}
    		if ( lagK == 0 ) {
    			// A lag of 0 makes ACF/PACF impossible. If other analyses are selected, both are
    			// turned off in settings and parameters; otherwise the run fails.
    			if( settings.isUseAutoFlag() || settings.isUseURTFlag() || settings.isUseClusteringFlag() || settings.isUseCCFFlag() ){
    				settings.setUseACFFlag(false);
    				settings.setUsePACFFlag(false);
    				this.parameters.removeParameter("ACF");
    				this.parameters.removeParameter("PACF");
    				this.parameters.setParameter(Parameter.makeBoolParam("ACF", false));
    				this.parameters.setParameter(Parameter.makeBoolParam("PACF", false));
    			} else{//only acf&Pacf is selected && lag == 0 
    				throw new ACException("Invalid max lag.", Messages.INVALID_MAX_LAG);
    			}
    		}
        }
        
        // Calculate the number of map reduce jobs for this time series explore work flow
        curJobIndex = 0;
        if(settings.isUseAutoFlag() || settings.isUseACFFlag() || settings.isUsePACFFlag() || settings.isUseURTFlag())
        	univariateEnable = true;
        if(settings.isUseCCFFlag() && !settings.isSeriesIDListEmpty(settings.getSeriesIDListForCCF()))
        	bivariateEnable = true;
        if(settings.isUseClusteringFlag())
        	clusterEnable = true;
        
        // Validate different settings according to series size
        boolean autoOnly = false;
        if (univariateEnable && !bivariateEnable && !clusterEnable &&
        		settings.isUseAutoFlag() && !settings.isUseACFFlag() && !settings.isUsePACFFlag() && !settings.isUseURTFlag())
        	autoOnly = true;
        if (settings.isUseAutoFlag()){
        	// Fewer than 3 points is fatal only when auto exploration is the only analysis;
        	// otherwise auto exploration is switched off with a warning.
        	if (sizeOfSeries < 3 ){
        		if (autoOnly){
        			throw new ACException(Messages.SERIES_SIZE_TOO_SMALL_E);
        		}else{
        			messageSerivce.sendWarningMessage(Messages.SERIES_SIZE_TOO_SMALL_W);
        			this.parameters.removeParameter("autoExploration") ;
        			this.parameters.setParameter(Parameter.makeBoolParam("autoExploration", false));
        		}
        	}else if (sizeOfSeries < 8){
        		messageSerivce.sendWarningMessage(Messages.NO_DECOMPOSITION_DONE);
        	}else{
        		// check the season settings
        		int season = settings.getSnPeriod();
        		if (season == 1 ){
        			messageSerivce.sendWarningMessage(Messages.SEASONAL_ANALYSIS_NO_ONE_SERIES);
        		}
        		// A seasonal period needs at least 4 full cycles; for example, a period of 12
        		// needs 48 points, so 20 points gives a warning.
        		if (season > 1 && sizeOfSeries >= 8 && sizeOfSeries < 4 * season ){
        			messageSerivce.sendWarningMessage(Messages.SEASONAL_ANALYSIS_NO_TIME_POINTS);
        		}
        	}
        }    
        
        // Job plan: clustering only is NORM_FEATURES, CLUSTER, REPRESENTS_SELECT (3); univariate
        // or CCF runs UNIVARIATE first, and adding clustering makes 4 jobs.
        if (!univariateEnable && !bivariateEnable){
        	totalMRJobs = 3;
        	curJobType = MRJobType.NORM_FEATURES;
        }else{
        	if (clusterEnable) totalMRJobs = 4; 
        	else totalMRJobs = 1;
        	curJobType = MRJobType.UNIVARIATE;
        }
        
        tseResults = new TSEResults();

    }

    
    
    //-------------- Public memebers -------------------
    /**
     * add a new output container
     * 
     * @param container the container to be added
     */    
    public void addOutContainer(ReadableContainer container) {
    	outputChannels.add(container);  	
    }
    
    /**
     * Get the current map reduce job type
     * @return The map reduce job type
     */
    public MRJobType getCurJobType() {
    	return this.curJobType;
    }
    
    private String reportSeriesNotExistWarning( List<List<String>> settingList , List<int[]> existList ){
    	boolean reportW = false;
    	
    	// Set the dim and metric field index list
    	int[] dimMetricFieldIndex = new int[  settings.getDimFieldIndexList().size() + 1 ];
    	for ( int i = 0 ; i < settings.getDimFieldIndexList().size() ; i++ )
    		dimMetricFieldIndex[i] = settings.getDimFieldIndexList().get(i);
    	dimMetricFieldIndex[dimMetricFieldIndex.length-1] = settings.getMetricFieldIndex();
    	
    	StringBuffer buf = new StringBuffer();
    	int count = 0;
    	for ( List<String> id : settingList ){
    		int[] encodeID = TimeSeriesUtils.encodeDimMetricField(varList, id, dimMetricFieldIndex);
    		// At most 10 missing IDs are listed, comma-separated; once 10 are reached, ",..." is
    		// appended and the loop stops, even if no more are missing.
    		if (!seriesExist(encodeID, existList) && count < 10){
    			reportW = true;
    			if ( 0 != count )
    				buf.append(",");
    			buf.append(listToString(id));
    			count++;
    		}
    		if (count >= 10){
    			buf.append(",...");
    			break;
    		}
    	}
    	
    	// Null means every requested series was found, so the caller sends no warning.
    	if (reportW)
    		return buf.toString();
    	else
    		return null;

    }

    private boolean seriesExist (int[] seriesID, List<int[]> acceptList) {
		boolean exist = false;		
		
		for (int[] id : acceptList){
			// Arrays.equals compares the contents of the encoded ID arrays, not the references.
			if ( Arrays.equals(seriesID, id) ){
				exist = true;
				break;
			}
		}
		
		return exist;
	}
    
    private String listToString(List<String> list){
    	StringBuffer buf = new StringBuffer();
    	buf.append("[");
    	for ( int i=0 ; i<list.size() ; i++ ){
    		if ( 0 != i )
    			buf.append(",");
    		buf.append(list.get(i));
    	}
    	buf.append("]");
    	return buf.toString();
    }
}
