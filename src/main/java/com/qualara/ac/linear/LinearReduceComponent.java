/*
 * Runs the reduce step of a linear engine map-reduce job and exposes its merged result as a record
 * channel. init stores the parameters and reads the job name from "jobMode". setInputData then
 * sorts the incoming channels into shared data and mapper results. For SelectSignMainEffects it
 * merges HessianMatResult records itself; for any other job it hands the results to a Reducer
 * built by LinearMapReduceFactory. getRecordChannels must be called after setInputData, because it
 * reads the redResults map that setInputData fills in.
 */
package com.qualara.ac.linear;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmapreduce.Reducer;
import com.qualara.ac.linear.base.LinearConsts;
import com.qualara.ac.linear.base.LinearMapReduceFactory;
import com.qualara.ac.linear.base.LinearUtils;
import com.qualara.ac.linear.base.MapReduceJob;
import com.qualara.ac.linear.hessianmatrix.HessianMatResult;
import com.qualara.ac.linear.settings.SupportedParameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datarecord.Record;
import com.qualara.utilities.control.Progressable;

import java.io.DataInput;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LinearReduceComponent implements AnalyticComponent, Progressable,
		RecordProducer {
	
	private static final Logger log = Logger
	.getLogger(LinearReduceComponent.class);

	/**
	 * Moves Loaded -> Initialized (init) -> Running -> Finished or Failed (setInputData); cancel
	 * can set Canceled at any time.
	 */
	private ACConstants.State state = ACConstants.State.Loaded;
	
	private float progress = 0f;

	private Parameters parameters;

	private String jobName;	

	/**
	 * Filled only by setInputData and read lazily by getRecordChannels, so it stays null until a
	 * successful setInputData.
	 */
	private Map<String, ACSerializable> redResults;

	public ComponentDescriptor getDescriptor() {
		return new ACComponentDescriptor(LinearConsts.MODULE_ID,
				LinearConsts.REDUCER_COMPONENT_ID,
				LinearConsts.REDUCER_COMPONENT_DESCRIPTION, SupportedParameters.getSupportedParameters());
	}
	
	public void init(ComponentContext context, Parameters params) {
		parameters = params;
		ParamParser parser = ParamParser.getParser(parameters);		
		// setInputData calls jobName.equals, so this parameter must yield a non-null string before
		// input arrives.
		jobName = parser.getString("jobMode");

		state = ACConstants.State.Initialized;
	}

	public void release() {
		
	}

	public void setInputContainers(TraversableBuilder<ContainerChannel> containers) {
		
	}

	/**
	 * Folds every record into the first deserialized result with merge, which changes that first
	 * object in place. For example, records A, B and C give A.merge(B), then A.merge(C), and
	 * return {"1": A}. Input with no records returns an empty map, not null.
	 */
	private Map<String, ACSerializable> mergeHessianMatResults(
			RecordIterator reducerResultsIter) {

		HessianMatResult finalResult = null; 
		RecordIterator newIterator = RecordChannelHelper.filterOutCustomRecordIteratorMultiChunks(reducerResultsIter);
		 
		while (newIterator.hasNext()) {			
			Record record = newIterator.next();			
			HessianMatResult mapResult = ACSerializationUtils.readObject(
					HessianMatResult.class, record);
			
			if (finalResult == null) {
				finalResult = mapResult;
			} else {
				finalResult.merge(mapResult);
			}
		}
		Map<String, ACSerializable> reducerResult = new HashMap<String, ACSerializable>();

		if (finalResult != null) {
			reducerResult.put("1", finalResult);
		}
				
		return reducerResult;
	}
	
	public void setInputData(TraversableBuilder<RecordChannel> channels) {
		// Runs only once, after init: a second call, a call before init or a call after cancel is
		// silently ignored.
		if (state == ACConstants.State.Initialized) {
			state = ACConstants.State.Running;

			try {
				
				RecordIterator mapperResultsIter = null;
				DataInput sharedData = null;
								
				// A channel named "redSharedDataChannel" supplies shared data from its first
				// record only; every other channel is treated as mapper results, and if there are
				// several, the last one seen is kept.
				Traversable<RecordChannel> iter = AFUtils.filterOutCustomRecordChannels(channels);
				while (iter.hasNext()) {
					RecordChannel recordChannel = iter.next();
					String name = recordChannel.getName();
					RecordIterator recordIter = recordChannel.getRecordIterator();
					if ("redSharedDataChannel".equals(name)) {
						sharedData = LinearUtils.createDataInput(recordIter.next());
					}  else {
						mapperResultsIter = recordIter;
					}
				}
								
				progress = 0.1f;
				
				// This job is merged here directly, so sharedData is not used on this path.
				if (jobName.equals(MapReduceJob.SelectSignMainEffects.toString())) {
					redResults = mergeHessianMatResults(mapperResultsIter);
				} else {
					LinearMapReduceFactory factory = new LinearMapReduceFactory();
					Reducer reducer = factory.createReducer(jobName);
					reducer.initReducer(parameters, null, sharedData);
					reducer.mergeMapperResults(mapperResultsIter);				
					redResults = reducer.getReduceResults();
				}
				
			} catch (ACException e) {
				state = ACConstants.State.Failed;
				
				if (log.isEnabledFor(Level.ERROR)) {
					log.error("Error occurred:" + e + "Error message:"
							+ e.getMessage(), e);
				}
								
				throw e;
			} catch (Exception e) {
				state = ACConstants.State.Failed;

				if (log.isEnabledFor(Level.ERROR)) {
					log.error("Set input data error: " + e);
				}
				// Any other exception is wrapped as UNKNOWN_ERROR, so callers only ever see
				// ACException.
				throw new ACException(e, ACMessages.UNKNOWN_ERROR,
						new Object[]{});
			}

			
			// Reached only when no exception was thrown.
			progress = 1f;
			state = ACConstants.State.Finished;
		}	
	}	
	
	/**
	 * Only changes the state; a merge already in progress does not check it.
	 */
	public void cancel() {
		state = ACConstants.State.Canceled;
	}
	
	public float getProgress() {
		return progress;
	}

	/**
	 * Each call returns a fresh one-element traversable. The channel is built when next() is first
	 * called, so it holds whatever redResults contains at that moment.
	 */
	public Traversable<? extends RecordChannel> getRecordChannels() {
		return new Traversable<RecordChannel>(){

			boolean hasNext = true;

			public boolean hasNext() {
				return hasNext;
			}

			public RecordChannel next() {
				hasNext = false;
				return RecordChannelHelper.generateCustomRecordChannelMultiChunks("redResultsChannel", redResults);
			}
			
		};
	}

}
