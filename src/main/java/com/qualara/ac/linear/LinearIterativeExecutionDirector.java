/*
 * Drives the linear engine as a chain of map-reduce jobs. init builds the settings, the variable
 * list and a ControllerHelper, and picks the first job. getExecutionPlan builds the shared data
 * and plan for the current job, and postAnalyze merges or finalizes that job's results, feeds them
 * to the controller and picks the next job. Depending on controller flags the order is
 * SelectSignMainEffects, InteractionDetection (repeated until its last sub-job),
 * CrossProductCompute, BestSubset, ScoringDataPass and PostModelEffectsTest, after which the
 * controller exports. init reads the data model, so setDataModel must come first; output
 * containers collect in one list served by getContainerChannel.
 */
package com.qualara.ac.linear;

import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.acbase.ACDirectorDescriptor;
import com.qualara.ac.acbase.ACMRJobsLog;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.BlockArrayInputStream;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmapreduce.Finalizer;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acregres.modeltests.parallelmodeltests.ModelEffectsTypeIIIList;
import com.qualara.ac.acregres.modeltests.parallelmodeltests.ModelTestTypeIIIMRResult;
import com.qualara.ac.acregres.modeltests.parallelmodeltests.ModelTestTypeIIISharedData;
import com.qualara.ac.linear.base.LinearMapReduceFactory;
import com.qualara.ac.linear.base.LinearMessageService;
import com.qualara.ac.linear.base.MapReduceJob;
import com.qualara.ac.linear.hessianmatrix.HessianMatResult;
import com.qualara.ac.linear.model.ControllerHelper;
import com.qualara.ac.linear.settings.LinearSettings;
import com.qualara.ac.linear.settings.SupportedParameters;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.directorapi.ContainerProducerDirector;
import com.qualara.analyticframework.directorapi.DataModelConsumer;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.IterativeExecutionDirector;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.i18n.LocMsg;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LinearIterativeExecutionDirector implements IterativeExecutionDirector, DataModelConsumer, ContainerProducerDirector 
{
	private static final Logger log = Logger.getLogger(LinearIterativeExecutionDirector.class);
	/**
	 * Lifecycle state. postAnalyze returns null without digesting unless this is Initialized, and
	 * any failure sets it to Failed, so after one error no later results are digested.
	 */
	private ACConstants.State state = ACConstants.State.Loaded;
	private DirectorContext context;
	private MutableParameters parameters;
	private LinearSettings settings;
	private DataModel dataModel;
	private VarList varList;
	
	//the number of map reduce jobs running for LinearRegAC
	private int totalMRjobs = 0;

	//the shared data which will be passed to the mapper components
	private ACSerializable mapSharedData = null;

	//flag indicates whether the map-reduce jobs have all been finished.
	private boolean mrDone = false;
	/**
	 * The job whose plan getExecutionPlan builds next and whose results digestResults reads;
	 * digestResults then moves it on to the following job.
	 */
	private MapReduceJob mrJob = MapReduceJob.Unknown;
	
	/**
	 * Replaced by a fresh helper after SelectSignMainEffects; the factory is pointed at each new
	 * helper so its mappers and finalizers use the same controller as this director.
	 */
	private ControllerHelper controller = null;

	//the factory which generates all the mapper, reducer and finalizer.
	private LinearMapReduceFactory factory = new LinearMapReduceFactory();
	
	//the output containers
	private List<ReadableContainer> outputContainers = new ArrayList<ReadableContainer>();
	/**
	 * Times each job: startMRJob when its plan is made, endOfMRComputation and endOfContoller
	 * around digestResults, and a dump once finished reports true.
	 */
	private ACMRJobsLog acLog = new ACMRJobsLog();


	/*
	 * Describes this director.
	 * @see com.qualara.analyticframework.componentapi.Descriptive#getDescriptor()
	 */
	public DirectorDescriptor getDescriptor() {
		return new ACDirectorDescriptor(
				"linear",
				"linear",
				"iterative director component of linear engine",
				SupportedParameters.getSupportedParameters());
	}

	/*
	 * Initialization
	 * 
	 * @see com.qualara.analyticframework.directorapi.IterativeExecutionDirector#init(com.qualara.analyticframework.api.parameters.Parameters, com.qualara.analyticframework.directorapi.DirectorContext)
	 */
	public void init(Parameters params, DirectorContext directorContext) {
		
		// initController also sets mrJob to the first job, and the factory is handed the same
		// controller before any plan is requested.
		controller = initController(params, directorContext);
		factory.setControllerHelper(controller);
	}
	
	private void initMsgService(DirectorContext context) {
		LinearMessageService.getIntance().setMessageService(context.getMessageService());
		Set<LocMsg> warningMsgs = LinearMessageService.getIntance().getWarningMessages();
		// Removes every warning held by the shared message service, so its set starts empty for
		// this director.
		for(Iterator<LocMsg> it = warningMsgs.iterator(); it.hasNext();){
			it.next();
			it.remove();
		}
	}
	
	/**
	 * The two-way test strategy is checked first: if it and interaction detection are both on,
	 * SelectSignMainEffects runs first and the interaction sub-jobs are set up later in
	 * digestResults. For InteractionDetection the sub-jobs are created here, before the first
	 * plan.
	 */
	private MapReduceJob initMRJob(ControllerHelper controller) {
		if (controller.isRunTwoWayTestStrategyJob()) {
			mrJob = MapReduceJob.SelectSignMainEffects;
		} else if (controller.isRunDetectInteractionJob()) {
			mrJob = MapReduceJob.InteractionDetection;
			controller.setDetectInteractionMultipleJobs(controller.createDetectInteractionMultiJobs());
		} else {
			mrJob = MapReduceJob.CrossProductCompute;
		}
		return mrJob;
	}
	
	private ControllerHelper initController(Parameters params, DirectorContext directorContext) {
		parameters = new MutableParameters(params);
		context = directorContext;
		ControllerHelper controller = null;
		try {
			//init for the message service
			initMsgService(directorContext);
			// dataModel is whatever setDataModel stored, so setDataModel must be called before
			// init.
			varList = VarListHelper.createVarList(dataModel, parameters);
			
			// init linear settings with parameters
			settings = new LinearSettings();
			settings.parseParameters(parameters, varList);
			settings.addCovSquareTermToRegSettings();
		
			controller = new ControllerHelper(
					context.getContainerService(),
					context.getApplicationInfo(),
					outputContainers,
					settings,
					varList,
					dataModel,
					parameters);
			
			mrJob = initMRJob(controller);
			state = ACConstants.State.Initialized;
			return controller;
		} catch (ACException e) {
			state = ACConstants.State.Failed;
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Error occured while initializing: " + e);
			}
			throw e;
		} catch (Exception e) {
			state = ACConstants.State.Failed;
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Unknown error occured while initializing: " + e);
			}
			throw new ACException(e, ACMessages.UNKNOWN_ERROR);
		}
	}
	
	/**
	 * Builds a helper with the same services, settings, parameters and output container list as
	 * the first one, plus selectedEffects, which is null when consumeSelectSignMainEffectsResult
	 * returned null.
	 */
	private ControllerHelper createNewHelper(final int[] selectedEffects) {
		ControllerHelper newController = new ControllerHelper(
				context.getContainerService(),
				context.getApplicationInfo(),
				outputContainers,
				settings,
				varList,
				dataModel,
				parameters,
				selectedEffects);
		return newController;
	}

	/**
	 * sets the input data model.
	 * 
	 * @param inputDataModel the input data model.
	 */
	public void setDataModel(DataModel inputDataModel) {
		dataModel = inputDataModel;
	}
	/**
	 * Provides the channel over the output containers.
	 * @return the container channel of the output containers
	 */
	public ContainerChannel getContainerChannel() {
        // The container iterator and its count are made once per channel, so every
        // ContainerIterator from the same channel shares one position over outputContainers.
        return new ContainerChannel() {	
    		
    		private Iterator<ReadableContainer> iter = outputContainers.iterator();
    		private int contIterCount = 0;
    	
			public ContainerIterator getContainerIterator() {
    		    return new ContainerIterator() {
    
					public boolean hasNext() {
				        return iter.hasNext();
					}
	
					public ReadableContainer next() {
						contIterCount++;
						return iter.next();
					}
					
					// Coarse progress: 0.0 before any container is taken, 0.1 after the first, and
					// 1.0 after two or more.
					public float getProgress() {
						switch(contIterCount) {
						case 0: return (float)0.0;
						case 1: return (float)0.1;
						default: return (float)1.0;
						}
					} 
				};
			}
			
			public String getName() {
			    return "LinearOutputContainerChannel";
			}
        };
	}
    
	/**
	 * Creates the execution plan for the current map-reduce job.
	 * 
	 * @return the new ExecutionPlan
	 */
	public ExecutionPlan getExecutionPlan() {
		acLog.startMRJob(mrJob.toString());
		totalMRjobs++;
		// Shared data is rebuilt for every job and kept in mapSharedData, which the
		// PostModelEffectsTest branch of digestResults reads back as ModelTestTypeIIISharedData.
		mapSharedData = factory.createMapperSharedData(mrJob.toString(), parameters);
		return factory.createExecutionPlan(mrJob.toString(), parameters, mapSharedData, null);
	}
	
	/**
	 * Only the first result is read; an empty result set marks the director Failed and raises
	 * RECORD_CHANNEL_ERROR.
	 */
	private RecordIterator readRecordIterator(DirectorExecutionResults results) {
		RecordIterator reducerResultIterator = null;
		Iterator<DirectorExecutionResults.Result> it = results.iterator();
		if (it.hasNext()) {
			DirectorExecutionResults.Result result = it.next();
			reducerResultIterator = result.asRecordChannel().getRecordIterator();
		} else {
			state = ACConstants.State.Failed;
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("no reducer result in postAnalyze()");
			}
			throw new ACException(ACMessages.RECORD_CHANNEL_ERROR);
		}
		return reducerResultIterator;
	}
    
	/**
	 * Digests the results of the finished map-reduce job and selects the next job.
	 * 
	 * @param results the execution results
	 * @return null if the director is not initialized, results otherwise
	 */
	public DirectorExecutionResults postAnalyze(DirectorExecutionResults results) {
		try {
			if (state != ACConstants.State.Initialized) {
				return null;
			}
			// When digestResults reports the chain complete, the controller exports into
			// parameters before the results are returned, and finished then reports true.
			mrDone = digestResults(results);
			if (mrDone) {
				controller.export(parameters);
			}
			return results;
		} catch (ACException e) {
			state = ACConstants.State.Failed;
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Error occured while post analyzing: " + e);
			}
			throw e;
		} catch (Exception e) {
			state = ACConstants.State.Failed;
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Unknown error occured while post analyzing: " + e);
			}
			throw new ACException(e, ACMessages.UNKNOWN_ERROR);
		}
	}
	
	/**
	 * Fills finalizerResult from the PostModelEffectsTest output: for each record of the first
	 * result, the byte arrays of its opaque fields are joined in field order and read as one
	 * stream into the same object, then computeAfterMR runs. The return value is always null; the
	 * caller uses the filled argument. Field 0 must be opaque, and both that check and a read
	 * failure raise SERIALIZATION_ERROR.
	 */
	@SuppressWarnings("unused")
	private DirectorExecutionResults.Result createFinalizerResultOfModelTest(DirectorExecutionResults results, ACSerializable finalizerResult) {
	
		Iterator<com.qualara.analyticframework.directorapi.DirectorExecutionResults.Result> it = results.iterator();
		if(it.hasNext())
		{
			DirectorExecutionResults.Result result = it.next();
			RecordIterator iter = RecordChannelHelper.filterOutCustomRecordIteratorMultiChunks(result.asRecordChannel().getRecordIterator());
		
			while (iter.hasNext())
			{
				Record keyedRecord = iter.next();
				int numFields = keyedRecord.getNumFields();
				long buffersize = 0 ;
				
				ArrayList<byte[]> buffers = new ArrayList<byte[]>(numFields);
				for(int i = 0 ;i <numFields ; i++ )
				{
					DataVal dataVal = keyedRecord.getField(i);
					if (dataVal.getDataType() == DataVal.DataType.OPAQUE) {
						OpaqueVal opaqueVal = (OpaqueVal)dataVal;
						ByteBuffer byteBuff = opaqueVal.getVal();
						buffersize += byteBuff.array().length;				
						buffers.add(byteBuff.array());
					}
				}

				DataVal val = keyedRecord.getField(0);
				if (DataVal.DataType.OPAQUE != val.getDataType()) throw new ACException(ACMessages.SERIALIZATION_ERROR);
				BlockArrayInputStream inStream=new BlockArrayInputStream(buffers);
				DataInput dataInput = new DataInputStream(inStream);
				try {
					finalizerResult.readObject(dataInput);
					((ModelTestTypeIIIMRResult) finalizerResult).computeAfterMR();
		
				} catch (IOException e) {
					e.printStackTrace();
					throw new ACException(ACMessages.SERIALIZATION_ERROR);
				}

			}
		}
		return null;
	}
	
	/**
	 * The first record becomes the accumulator and each later one is merged into it, so records A,
	 * B and C give A after A.merge(B) and A.merge(C); with no records the result is null.
	 */
	private ACSerializable mergedHessianMatResults(RecordIterator reducerResultsIter) {
		HessianMatResult finalResult = null;
			RecordIterator newIterator = RecordChannelHelper.filterOutCustomRecordIteratorMultiChunks(reducerResultsIter);
			while (newIterator.hasNext()) {
				Record record =newIterator.next();
				HessianMatResult mapResult = ACSerializationUtils.readObject(HessianMatResult.class, record);
				if(finalResult == null) {
					finalResult = mapResult;
				}else {
					finalResult.merge(mapResult);	
				}
			}
		return finalResult;
	}
	
	private boolean digestResults(DirectorExecutionResults results) {
		ACSerializable finalResult = null;
		boolean isFinished = false;
		acLog.endOfMRComputation();
		RecordIterator iter = null;
		// the post model effects test job reads the execution results itself
		if (mrJob != MapReduceJob.PostModelEffectsTest) {
			// For PostModelEffectsTest iter stays null and createFinalizerResultOfModelTest reads
			// the results instead.
			iter = readRecordIterator(results);
		}
		// Made for every job, though the SelectSignMainEffects and PostModelEffectsTest branches
		// do not use it.
		Finalizer finalizer = factory.createFinalizer(mrJob.toString());

		switch (mrJob) {
			case SelectSignMainEffects:
				finalResult = mergedHessianMatResults(iter);
				int[] selectedEffects = controller.consumeSelectSignMainEffectsResult(finalResult);
				// A null selection turns interaction detection off in both the settings and the
				// parameters that the new helper below is built from.
				if (selectedEffects == null) {
					settings.getDetectInteractionSettings().turnOffInteraction();
					parameters.setParameter(Parameter.makeBoolParam("detectTwoWayInteraction", false));
					if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
						log.debug("Turn off interaction detection ");
					}
				}
				
				controller = createNewHelper(selectedEffects);
				factory.setControllerHelper(controller);
				// Interaction sub-jobs are created on the new helper, since the old one is no
				// longer referenced by the director or the factory.
				if(controller.isRunDetectInteractionJob()) {
					mrJob = MapReduceJob.InteractionDetection;
					controller.setDetectInteractionMultipleJobs(controller.createDetectInteractionMultiJobs());
				} else {
					mrJob = MapReduceJob.CrossProductCompute;
				}
			break;

			case InteractionDetection:
				finalizer.initFinalizer(parameters, varList, null);
				finalizer.mergeReducerResults(iter);

				// Each sub-job's finalized result is added to the helper's multi-job set; only
				// after the last one are the joined results consumed and the chain moves to
				// CrossProductCompute, otherwise InteractionDetection runs again.
				controller.getDetectIinteractionMultipleJobs().addJobResult(finalizer.getFinalizerResult());
				boolean isLastJob = controller.getDetectIinteractionMultipleJobs().isLastJob();
				if (isLastJob) {
					finalResult = controller.getDetectIinteractionMultipleJobs().getJoinResults();
					controller.consumeDetectInteractionResult(finalResult);
				}
				if (!isLastJob) {
					mrJob = MapReduceJob.InteractionDetection;
				} else {
					mrJob = MapReduceJob.CrossProductCompute;
				}
			break;
			
			case CrossProductCompute:
				controller.createRegrParameters();
				
				finalizer.initFinalizer(parameters, varList, null);
				finalizer.mergeReducerResults(iter);
				controller.consumeCorrMatComputationResult(finalizer.getFinalizerResult());
				
				if(controller.isRunBestSubsetJob()) {
					mrJob = MapReduceJob.BestSubset;
				} else {
					mrJob = MapReduceJob.ScoringDataPass;
				}
			break;
			
			case BestSubset:
				finalizer.initFinalizer(parameters, varList, null);
				finalizer.mergeReducerResults(iter);
				controller.consumeBestSubsetResult(finalizer.getFinalizerResult());
				mrJob = MapReduceJob.ScoringDataPass;
			break;
			
			case ScoringDataPass:
				finalizer.initFinalizer(parameters, varList, null);
				finalizer.mergeReducerResults(iter);
				controller.consumeScoringDataPassResult(finalizer.getFinalizerResult());
				if(controller.isRunModelEffectsTestJob()) {
					mrJob = MapReduceJob.PostModelEffectsTest;
				} else {
					isFinished = true;
				}
			break;
			case PostModelEffectsTest:
				// Built from the shared data of this job's plan and the indexes of the selected
				// model effects, then filled from the raw results and passed to the controller;
				// this job always ends the chain.
				finalResult = new ModelTestTypeIIIMRResult((ModelTestTypeIIISharedData) mapSharedData, new ModelEffectsTypeIIIList(controller.getBuilder().getInference().getIndexesOfSelectedModelEffects()));
				createFinalizerResultOfModelTest(results, finalResult);
				controller.consumePostModelEffects(finalResult);
				isFinished = true;
			break;
			default:
				break;
		}
		acLog.endOfContoller();
		return isFinished;
	}

	/**
	 * get an estimate of the number of iterations, given as the number of
	 * map-reduce jobs started so far.
	 * 
	 * @return number of iterations
	 */
	public int getNumIterationsHint() {
		// Grows by one per getExecutionPlan call, so it counts plans created so far.
		return totalMRjobs;
	}

	/**
	 * Indicates whether all map-reduce jobs have finished; the job log is dumped when they have.
	 * 
	 * @return true if finished, false otherwise
	 */
	public boolean finished() {
		// Every call made after completion dumps the log again.
		if (mrDone) {
			acLog.dumpLogInfo();
		}
		return mrDone;
	}
}
