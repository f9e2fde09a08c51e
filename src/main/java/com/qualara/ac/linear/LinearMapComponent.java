/*
 * Runs one map task of the linear engine. init reads the task id, the job mode and the
 * precision-partition flag and adds the context seed and task id to the parameters. setInputData
 * then splits its inputs into the shared-data channel and the data channel, runs the mapper for
 * that job (or a HessianMatResult for SelectSignMainEffects) and keeps the results, which
 * getRecordChannels hands out as one channel. setInputData does nothing unless init has run, and
 * getRecordChannels has results only after a successful setInputData.
 */
package com.qualara.ac.linear;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmapreduce.Mapper;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acmetadata.record.FilterRecordIterator;
import com.qualara.ac.acregres.RegSettings;
import com.qualara.ac.linear.base.LinearMapReduceFactory;
import com.qualara.ac.linear.base.LinearUtils;
import com.qualara.ac.linear.base.MapReduceJob;
import com.qualara.ac.linear.hessianmatrix.HessianMatResult;
import com.qualara.ac.linear.settings.FieldSettings;
import com.qualara.ac.linear.settings.SupportedParameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.MultiDataPass;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.utilities.control.Progressable;

import java.io.DataInput;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Map component of linear regression analytic component. 
 *
 */
public class LinearMapComponent implements AnalyticComponent, Progressable, RecordProducer, MultiDataPass {
	private static final Logger log = Logger.getLogger(LinearMapComponent.class);
	private ACConstants.State state = ACConstants.State.Loaded;
	/**
	 * 0 until input arrives, 0.1 once the input channels are sorted, 1.0 on success; a failure
	 * leaves it at 0 or 0.1.
	 */
	private float progress = 0.0f;
	private MutableParameters parameters;
	private DataModel dataModel;
	private VarList varList;
	private String jobName;
	private boolean isPrecisionPartition;
	private MapReduceJob mrJob = MapReduceJob.Unknown;
	/**
	 * Stays 0 when the context has no task.id; used as the result key and passed on as the taskID
	 * parameter.
	 */
	private int taskId = 0;

	/*
	 * the map results of this map task
	 */
	private Map<String, ACSerializable> mapResults;

	@Override
	public ComponentDescriptor getDescriptor() {
		return new ACComponentDescriptor(
				"linear", 
				"linear_mapper",
				"mapper component of linear engine", 
				SupportedParameters.getSupportedParameters());
	}
	
	@Override
	public void init(ComponentContext componentContext, Parameters params) {	
		Integer idValue = componentContext.getProperties().getInt("task.id");
		if (idValue != null) {
			taskId = idValue.intValue();
		}
		parameters = new MutableParameters(params);
	    ParamParser parser = ParamParser.getParser(parameters);
		// Get the precision partition flag, if given.
		if (parser.hasParam("isPrecisionPartition")){
			// Left false when the parameter is absent.
			isPrecisionPartition = parser.getBool("isPrecisionPartition");
        }
		// Get the parameter for the job name 
		jobName = parser.getString("jobMode");
		// jobName picks the mapper, and mrJob drives the branches in setInputData.
		mrJob = MapReduceJob.fromString(jobName);
		
		int contextSeed = componentContext.getContextSeed();
		parameters.setParameter(Parameter.makeIntParam("contextRandomSeed", contextSeed));
		parameters.setParameter(Parameter.makeStringParam("taskID", Integer.toString(taskId)));
		state = ACConstants.State.Initialized;
	}
	
	public void release() {
	}

	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> containers) {
	}

	/**
	 * Wraps the records in a FilterRecordIterator over varList, feeds them all to one
	 * HessianMatResult, and returns it as the only map entry, keyed by the task id, for example
	 * "3" for task 3.
	 */
	private Map<String, ACSerializable> computeHessianMat(MutableParameters parameters, VarList varList, DataInput sharedData, RecordIterator dataIter) {
		
		Map<String, ACSerializable> mapperResults = null;
		FieldSettings fieldSettings = new FieldSettings();
		fieldSettings.parseParameters(parameters, varList);
		RegSettings regSettings = fieldSettings.getRegSettings();
		HessianMatResult mapper = new HessianMatResult(regSettings, sharedData);
		FilterRecordIterator recIter = new FilterRecordIterator(dataIter, varList);
		mapper.updateForIterator((Traversable)recIter);
		mapperResults = new HashMap<String, ACSerializable>();
		mapperResults.put(String.valueOf(taskId), mapper);
		return mapperResults;
	}
	/**
	 * set input data to consumer as a list of type dependent sources
	 * 
	 * @param inputs - List of data sources
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputs) {
		if (state != ACConstants.State.Initialized) {
			return;
		}
		state = ACConstants.State.Running;
		try {
			RecordIterator dataIter = null;
			DataInput sharedData = null;
			
			// Custom record channels are filtered out first; if more than one data channel
			// remains, the iterator of the last one is kept.
			Traversable<RecordChannel> iter = AFUtils.filterOutCustomRecordChannels(inputs);
			while (iter.hasNext()) {
				RecordChannel recordChannel = iter.next();
				// name of the record channel
				String name = recordChannel.getName();
				// record iterator of record channel
				RecordIterator recordIter = recordChannel.getRecordIterator();
				// Only the first record of the shared-data channel is read; with no such channel
				// sharedData stays null.
				if ("mapSharedDataChannel".equals(name)) {
					// record channel with the mapper shared data
					sharedData = LinearUtils.createDataInput(recordIter.next());
				} else {
					dataIter = recordIter;
					// For BestSubset the data model and variable list are not taken from this
					// channel.
					if(mrJob != MapReduceJob.BestSubset) {
						dataModel = recordChannel.getDataModel();
						varList = VarListHelper.createVarList(dataModel, parameters);
					}
					// With precision partitioning on a CrossProductCompute job, one pass sums the
					// frequency weights into freqWeightSum; that pass consumes the iterator, so a
					// new one is taken from the channel for the mapper.
					if(isPrecisionPartition && mrJob == MapReduceJob.CrossProductCompute){
						double freqWeightSum = LinearUtils.getFreqWeightSum(dataIter, varList);
						parameters.setParameter(Parameter.makeRealParam("freqWeightSum", freqWeightSum));
						dataIter = recordChannel.getRecordIterator();
					}
				}
			}
			progress  = 0.1f;
			// Every job except SelectSignMainEffects goes through a factory-made mapper.
			if(!jobName.equals(MapReduceJob.SelectSignMainEffects.toString())) {   
				LinearMapReduceFactory factory = new LinearMapReduceFactory();
				Mapper mapper = factory.createMapper(jobName);
				mapper.initMapper(parameters, varList, sharedData);
				mapper.processRecords(dataIter);
				mapResults = mapper.getMapperResults();
			}else {// this job has to be initiated using HessianMatResult
				mapResults = computeHessianMat(parameters, varList, sharedData, dataIter);
			}
		} catch (ACException e) {
			state = ACConstants.State.Failed;		 
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Error occurred:"+e + "Error message:"+e.getMessage(), e);
			}
			throw e;
		} catch (Exception e) {
			state = ACConstants.State.Failed;
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Set input data error: " + e);
			}
			throw new ACException(e, ACMessages.UNKNOWN_ERROR);
		}
		progress  = 1.0f;
		state = ACConstants.State.Finished;
	}
	
	public void cancel() {
		// Only records the state; nothing in progress is interrupted here.
		state = ACConstants.State.Canceled;
	}

	/**
	 * get the task progression
	 * 
	 * @return the progress (between 0 and 1)
	 */
	public float getProgress() {
		return progress;
	}

	@Override
	public Traversable<? extends RecordChannel> getRecordChannels() {
		// Yields exactly one channel, named mapResultsChannel and built from mapResults; hasNext
		// turns false on the first next.
		return new Traversable<RecordChannel>() {
			boolean hasNext = true;
			@Override
			public boolean hasNext() {
				return hasNext;
			}
			@Override
			public RecordChannel next() {
				hasNext = false;
				return RecordChannelHelper.generateCustomRecordChannelMultiChunks(
						"mapResultsChannel",
						mapResults);
			}	
		};
	}
}
