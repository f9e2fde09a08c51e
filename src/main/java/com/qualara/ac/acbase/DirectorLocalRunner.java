/*
 * Runs an execution director in the local process, carrying out each plan it produces in order and
 * feeding the results back to it. Callers call init and then setInputData, and optionally
 * setInputContainers; the first call to getLastRecordChannel or getContainerChannel then runs the
 * director once. runDirector sets up the director and hands off to runDirectorExecution, which
 * asks for one plan, or one plan per iteration, and dispatches it through runExecutionPlan.
 * Parallel plans are split into sub-plans, delegate plans start a nested runner, and other plans
 * run as local map and optional sorted reduce stages. Each iteration's first data result is
 * written to the cache manager under its iteration index, so later iterations can read it back as
 * their input.
 */
package com.qualara.ac.acbase;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.ComponentOutput;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.ParamsValidator;
import com.qualara.analyticframework.api.ParamsValidatorService;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.KeyedRecord;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.cache.CacheManager;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.directorapi.ContainerConsumerDirector;
import com.qualara.analyticframework.directorapi.ContainerProducerDirector;
import com.qualara.analyticframework.directorapi.DataModelConsumer;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults.Result;
import com.qualara.analyticframework.directorapi.ExecutionDirector;
import com.qualara.analyticframework.directorapi.IterativeExecutionDirector;
import com.qualara.analyticframework.directorapi.plans.DataParallelPlan;
import com.qualara.analyticframework.directorapi.plans.DelegateExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.MapReduceExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.ParallelExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.TaskParallelPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.IterationDataPointer;
import com.qualara.analyticframework.directorapi.plans.mixins.JobAware;
import com.qualara.analyticframework.directorapi.plans.mixins.MapperSharedData;
import com.qualara.analyticframework.directorapi.plans.mixins.MappersShareDataSource;
import com.qualara.analyticframework.directorapi.plans.mixins.ReducerSharedData;
import com.qualara.analyticframework.directorapi.plans.mixins.SortSpec;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Fields;
import com.qualara.datarecord.Record;
import com.qualara.utilities.functional.Tuple2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class DirectorLocalRunner {

	
	public String copyright() {
		return "Copyright Example Corp. 2011";
	}

	private static final Logger log = Logger.getLogger(DirectorLocalRunner.class);

	
	/**
	 * The wrapped director; it receives the data model, containers and parameters before any plan
	 * is requested, and sees every result through postAnalyze.
	 */
	protected ExecutionDirector executionDirector = null;
	
	protected DirectorContext directorContext = null;
	
	protected Parameters parameters = null;
	
	/**
	 * Only the first container from setInputContainers is kept here.
	 */
	protected ContainerChannel inputContainer = null;
	
	/**
	 * Must be set through setInputData before the first run, because runDirector reads its data
	 * model.
	 */
	protected RecordChannel inputRecordChannel = null;
	
	/**
	 * The most recent data channel recorded by postAnalyze for a non-negative index; it stays null
	 * if no such result was produced.
	 */
	protected RecordChannel lastRecordChannel = null;
	
	/**
	 * Set at the start of runDirector so the lazy getters start the director at most once per
	 * init.
	 */
	protected boolean hasRunned = false;
	
	/**
	 * Shared store for result channels, keyed by iteration index or by the map-reduce cache id; it
	 * is looked up from the stream executor service in init.
	 */
	protected CacheManager cacheManager = null;
	
	/**
	 * Index of the iteration currently running; it stays 0 for non-iterative directors.
	 */
	protected int curJobIndex = 0;
	
	public DirectorLocalRunner(ExecutionDirector executionDirector) {
		this.executionDirector = executionDirector;
	}
	
	public void init(final ComponentContext context, final Parameters parameters) {
		// Skips parameter validation and adapts the component context into a director context.
		init(ComponentUtils.wrapAsDirectorContext(context), parameters, false);
	}
	
	/**
	 * Resets hasRunned, so a runner that is initialised again runs the director again on the next
	 * getter call.
	 */
	public void init(final DirectorContext context, final Parameters parameters, boolean validateParams) {
		this.directorContext = context;
		this.hasRunned = false;
		
		// validate parameters
		if (validateParams) {
			ParamsValidator validator = ParamsValidatorService.get().getValidator();
			DirectorDescriptor descriptor = executionDirector.getDescriptor();
			if (descriptor != null) {
				// The validator is keyed by "moduleId:directorId" and checks the parameters
				// against the descriptor's supported parameters; the parameters it returns replace
				// the ones passed in. When there is no descriptor, this branch does not assign
				// this.parameters.
				com.qualara.analyticframework.api.ParamsValidator.ValidationResult result = validator.validateParams(descriptor.getModuleId() + ":" + descriptor.getDirectorId(),
						parameters, descriptor.getSupportedParameters());
				this.parameters = result.getParameters();
			}
		} else {
			this.parameters = parameters;
		}
		
		cacheManager = ComponentUtils.getCacheManager(this.directorContext.getStreamExecutorService());
	}
	
	public void setInputContainers(final TraversableBuilder<ContainerChannel> inputContainers) {
		Traversable<ContainerChannel> it = inputContainers.build();
		if (it.hasNext()) {
			inputContainer = it.next();	
		}
	}
	
	public void setInputData(final TraversableBuilder<RecordChannel> inputData) {
		// Custom record channels are dropped first, so the first plain record channel becomes the
		// input; if none remains, ACException is thrown.
		Traversable<RecordChannel> recordChannels = AFUtils.filterOutCustomRecordChannels(inputData);
		RecordChannel recordChannel = null;
		if (recordChannels.hasNext()) {
			recordChannel = recordChannels.next();
		}
		if (recordChannel == null) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("No input record channel is found");
			}
			throw new ACException(ACMessages.RECORD_CHANNEL_ERROR, new Object[]{});
		} else {
			this.inputRecordChannel = recordChannel;
		}
	}
	
	public ContainerChannel getContainerChannel() {
		// Runs the director lazily on the first access; a later call returns the producer's
		// channel without running it again.
		if (!hasRunned) {
			runDirector();
		}
		ContainerChannel result = null;
		// Directors that do not produce containers yield null.
		if (executionDirector instanceof ContainerProducerDirector) {
			result =((ContainerProducerDirector) executionDirector).getContainerChannel();
		}
		return result;
	}
	
	public RecordChannel getLastRecordChannel() {
		if (!hasRunned) {
			runDirector();
		}
		return this.lastRecordChannel;
	}
	
	protected void runDirector() {
		hasRunned = true;
		// Throws a NullPointerException if setInputData was not called first.
		DataModel dataModel = this.inputRecordChannel.getDataModel();
		// The data model and containers are handed over before executionDirector.init, so the
		// director can use them while it initialises.
		if (executionDirector instanceof DataModelConsumer) {		
			((DataModelConsumer) executionDirector).setDataModel(dataModel);
		}
		if (executionDirector instanceof ContainerConsumerDirector) {
			ContainerConsumerDirector cc = (ContainerConsumerDirector) executionDirector;
			cc.setContainers(this.inputContainer);
		}
		
		executionDirector.init(parameters, directorContext);
		
		runDirectorExecution(this.inputRecordChannel);
	}
	
	protected void runDirectorExecution(final RecordChannel recordChannel) {
		
		// The do-while always runs at least one plan; finished() is checked only after each
		// iteration's output has been passed to postAnalyze. For example, a director that finishes
		// after its third plan runs iterations 0, 1 and 2, and their results are cached under "0",
		// "1" and "2".
		if (executionDirector instanceof IterativeExecutionDirector) {
			IterativeExecutionDirector itDirector = (IterativeExecutionDirector) executionDirector; 
			int i = 0;
			do {
				curJobIndex = i;
				ExecutionPlan plan = itDirector.getExecutionPlan();
				ComponentOutput output = runExecutionPlan(plan, recordChannel);
				// Parallel plans already report each sub-output and the combined output inside
				// runExecutionPlan and return null here, so they are not passed to postAnalyze a
				// second time.
				if (!(plan instanceof ParallelExecutionPlan)) {
					postAnalyze(output, i);	
				}
				i++;
			} while (!(itDirector.finished()));
		} else {
			ExecutionPlan plan = executionDirector.getExecutionPlan();
			ComponentOutput output = runExecutionPlan(plan, recordChannel);
			if (!(plan instanceof ParallelExecutionPlan)) {
				postAnalyze(output, 0);	
			}
		}
	}
	
	/**
	 * Returns null for a null plan or a parallel plan. Otherwise it returns the output of the
	 * delegate runner or of the local map-reduce job.
	 */
	protected ComponentOutput runExecutionPlan(final ExecutionPlan plan, final RecordChannel recordChannel) {
		ComponentOutput output = null;
		RecordChannel jobInputChannel = recordChannel;
		if (plan != null) {
			// An iteration source redirects the input to the channel cached under that iteration's
			// index. For example, if get() returns 1, the channel that postAnalyze stored under
			// "1" is used instead of recordChannel. A missing cache entry throws ACException.
			if ((plan instanceof IterationDataPointer)) {
				IterationDataPointer.Source[] dataPointers = ((IterationDataPointer) plan).readDataFromInputs();
				if ((dataPointers != null) && (dataPointers.length > 0)) {
					if (dataPointers[0] instanceof IterationDataPointer.IterationSource) {
						Traversable<RecordChannel> prevChannels = cacheManager.getChannels(Integer.toString(((IterationDataPointer.IterationSource) dataPointers[0]).get()));
						if ((prevChannels != null) && (prevChannels.hasNext())) {
							jobInputChannel = prevChannels.next();
						} else {
							throw new ACException(ACMessages.INTERNAL_ERROR, new Object[]{});
						}
					}
				}
			}
			if (plan instanceof ParallelExecutionPlan) {
				List<ComponentOutput> allOutput = new ArrayList<ComponentOutput>();
				ParallelExecutionPlan parallelPlan = (ParallelExecutionPlan) plan;
				// Each sub-plan receives the same input channel and runs one after another, not
				// concurrently.
				for (ExecutionPlan subPlan : parallelPlan.plans()) {
					ComponentOutput out = runExecutionPlan(subPlan, jobInputChannel);
					// The traversable can only be walked once, so it is drained into a list. One
					// fresh traversable from the list goes to postAnalyze and another goes into
					// the collected output.
					Traversable<RecordChannel> outChs = (out == null) ? null : out.getRecordChannels();
					if (outChs != null) {
						List<RecordChannel> outChList = new ArrayList<RecordChannel>();
						while (outChs.hasNext()) {
							outChList.add(outChs.next());
						}
						postAnalyze(new ComponentOutput(AFUtils.toTraversable(outChList.iterator()), out.getContainerChannel(), out.getEmptyChannel()), -1);
						out = new ComponentOutput(AFUtils.toTraversable(outChList.iterator()), out.getContainerChannel(), out.getEmptyChannel());
					} else {
						// Index -1 tells postAnalyze not to cache sub-results or update
						// lastRecordChannel.
						postAnalyze(out, -1);
					}
					allOutput.add(out);
				}
				// After the individual sub-results, the director also receives all outputs merged
				// into a single results object.
				postAnalyze(allOutput, -1);
			} else if (plan instanceof DelegateExecutionPlan) {
				DirectorLocalRunner runner = runDelegateExecutionPlan((DelegateExecutionPlan) plan, jobInputChannel);
				Traversable<RecordChannel> recordChs = null;
				// The nested runner is executed lazily by this first getter call. Its last record
				// channel and container channel become this plan's output, and it has no empty
				// channel.
				if (runner.getLastRecordChannel() != null) {
					recordChs = AFUtils.toTraversable(runner.getLastRecordChannel());
				}
				ContainerChannel conCh = runner.getContainerChannel();
				output = new ComponentOutput(recordChs, conCh, null);
			} else {
				output = runLocalMapReduceJob(plan, jobInputChannel);
			}
		}

		return output;
	}
	
	/**
	 * An output of null becomes a null results object, which makes the director's postAnalyze
	 * receive null.
	 */
	protected void postAnalyze(final ComponentOutput output, final int curIndex) {
		postAnalyze(asDirectorResults(output), curIndex);
	}
	
	protected void postAnalyze(final List<ComponentOutput> allOutput, final int curIndex) {
		postAnalyze(asDirectorResults(allOutput), curIndex);
	}
	
	protected void postAnalyze(final DirectorExecutionResults prevResults, final int curIndex) {
		if (prevResults != null) {
			DirectorExecutionResults dResults = executionDirector.postAnalyze(prevResults);
			if (dResults != null) {
				// Only the first DATA result is cached, under the index as a string.
				// lastRecordChannel is then taken as the last channel read back from the cache
				// under that key, so later reads see the cached copy rather than the director's
				// own channel.
				if (curIndex >= 0) {
					for (Iterator<Result> resultIterator = dResults.iterator(); resultIterator.hasNext(); ) {
						Result result = resultIterator.next();
						if (result.getType() == Result.ResultType.DATA) {
							lastRecordChannel = result.asRecordChannel();
							// write result into the cache
							cacheManager.writeChannels(Integer.toString(curIndex), AFUtils.toTraversable(lastRecordChannel));
							
							// only record the last result RecordChannel
							Traversable<RecordChannel> it = cacheManager.getChannels(Integer.toString(curIndex));
							while (it.hasNext()) {
								lastRecordChannel = it.next();
							}	
							break;
						}
					}
				}
			}
		} else {
			executionDirector.postAnalyze(null);
		}
	}
	
	/**
	 * Every map-reduce plan is forced to a single map task, a single reduce task and a single
	 * block, because it runs in this process. The DataParallelPlan and TaskParallelPlan checks are
	 * independent, so a plan that is neither returns null.
	 */
	protected ComponentOutput runLocalMapReduceJob(final ExecutionPlan plan, final RecordChannel inputChannel) {
		ComponentOutput result = null;
		// set the job configuration for local execution
		if (plan instanceof JobAware) {
			JobAware jobConf = (JobAware) plan;
			Properties props = new Properties();
			props.put("max.map.parallel.tasks", 1);
			props.put("max.reduce.parallel.tasks", 1);
			props.put("total.blocks", 1);
			jobConf.setProperties(props);
		}
		
		// Shared data and target components stay null unless the plan supplies them through the
		// mapper and reducer mixins.
		Tuple2<String, InputStream> sharedMapData = null;
		ComponentId mapTargetID = null;
		if (plan instanceof MapperSharedData) {
			MapperSharedData mapSharedData = (MapperSharedData) plan;
			sharedMapData = mapSharedData.getMapperSharedData();
			mapTargetID = mapSharedData.getMapperTargetComponent();
		}
		
		Tuple2<String, InputStream> sharedRedData = null;
		ComponentId redTargetID = null;
		if (plan instanceof ReducerSharedData) {
			ReducerSharedData redSharedData = (ReducerSharedData) plan;
			sharedRedData = redSharedData.getReducerSharedData();
			redTargetID = redSharedData.getReducerTargetComponent();
		}
		
		if (plan instanceof DataParallelPlan) {
			DataParallelPlan mrPlan = (DataParallelPlan) plan;
			result = runMapReduceExecutionPlan(mrPlan, mapTargetID,
					sharedMapData, redTargetID, sharedRedData, inputChannel);
		}
	
		if (plan instanceof TaskParallelPlan) {
			TaskParallelPlan taskPlan = (TaskParallelPlan) plan;
			RecordChannel mapDataSource = null;
			// The shared source is a wrapper around the input channel with the fixed name
			// "SharedDataSource". It is passed ahead of each instruction channel, so each mapper
			// run sees the data first and its instructions second.
			if (plan instanceof MappersShareDataSource) {
				mapDataSource = new RecordChannel() {
					@Override
					public DataModel getDataModel() {
						return inputChannel.getDataModel();
					}

					@Override
					public String getName() {
						return "SharedDataSource";
					}

					@Override
					public RecordIterator getRecordIterator() {
						return inputChannel.getRecordIterator();
					}
				};
			}
			Tuple2<String, Collection<InputStream>> ins = taskPlan.getMapperInstructions();
			// One map-reduce run is started for each instruction stream, all under the same
			// instruction name. result ends up holding the output of the last run.
			for (InputStream inputStream : ins._2()) {
				RecordChannel insChannel = ComponentUtils.asRecordChannel(new Tuple2<String, InputStream>(ins._1(), inputStream));
				RecordChannel[] inputChannels = null;
				if (mapDataSource != null) {
					inputChannels  = new RecordChannel[2];
					inputChannels[0] = mapDataSource;
					inputChannels[1] = insChannel;
				} else {
					inputChannels  = new RecordChannel[1];
					inputChannels[0] = insChannel;
				}				
				
				result = runMapReduceExecutionPlan(taskPlan, mapTargetID,
						sharedMapData, redTargetID, sharedRedData, inputChannels);
			}
		}
		
		return result;
	}
	
	/**
	 * Looks up the director named by the plan's module and director ids, then runs it with the
	 * plan's own parameters and containers on the current input channel.
	 */
	protected DirectorLocalRunner runDelegateExecutionPlan(final DelegateExecutionPlan plan, final RecordChannel inputChannel) {
		String directorId = plan.getDirectorId();
        String moduleId = plan.getModuleId();
        final ContainerChannel containerChannel = plan.getInputContainers();
        Parameters params = plan.getParameters();

        ExecutionDirector delegatDirector = ComponentUtils.getExecutionDirctor(directorContext.getStreamExecutorService(), moduleId, directorId);		
		return ComponentUtils.runDirector(delegatDirector, directorContext, params, containerChannel, inputChannel);
	}
	
	protected ComponentOutput runMapReduceExecutionPlan(final MapReduceExecutionPlan mrPlan, 
			final ComponentId mapTargetID, final Tuple2<String, InputStream> sharedMapData, 
			final ComponentId redTargetID, final Tuple2<String, InputStream> sharedRedData, final RecordChannel... inputChannels) {
		ComponentOutput result = null;
		
		ExecutionStream mapStream = mrPlan.getMapStream();
		// The map stream reads every given input channel. When there is a reduce stream, the
		// single map output channel is fully sorted in memory before it is passed to the reducer.
		IdMapping<ComponentOutput> outputs = ComponentUtils.runComponent(directorContext.getStreamExecutorService(), mapStream, mapTargetID, sharedMapData, inputChannels);

		ExecutionStream redStream = mrPlan.getReduceStream();
		if (redStream != null) {
			RecordChannel mapOutChannel = ComponentUtils.getRecordChannel(outputs);
			RecordChannel sortedOuts = sortMapOutputChannel(mrPlan, mapOutChannel);
			outputs = ComponentUtils.runComponent(directorContext.getStreamExecutorService(), redStream, redTargetID, sharedRedData, sortedOuts);
		}
		 
		// Only the first item of the mapping is kept. With no items, result stays null and the
		// next dereference fails.
		for (Iterator<ComponentOutput> outputIterator = outputs.getItems().iterator(); outputIterator.hasNext();) {
			ComponentOutput comOut = outputIterator.next();
			result = comOut;
			// Only take the first ComponentOutput when there are several of them
			// it should be only one ComponentOutput though it is a IdMapping
			break;
		}
		
		Traversable<RecordChannel> recordChs = result.getRecordChannels();
		if (cacheManager != null) {
			if (recordChs != null) {
				List<RecordChannel> chList = new ArrayList<RecordChannel>();
				while (recordChs.hasNext()) {
					chList.add(recordChs.next());
				}
				// Every map-reduce run writes under the same cache id. The returned channels are
				// the cached entries whose names match the ones just produced.
				String cacheID = "a";
				cacheManager.writeChannels(cacheID, AFUtils.toTraversable(chList.iterator()));
				recordChs = filterOutCachedChannels(chList, cacheManager.getChannels(cacheID));
			}
		}
		
		return new ComponentOutput(recordChs, result.getContainerChannel(), result.getEmptyChannel());
	}
	
	/**
	 * Returns a lazy view over cachedChs that yields only channels whose names appear in orgChs.
	 * hasNext is true while orgChs is non-empty and the cache traversal still has entries. next
	 * skips non-matching cached channels and returns null if it runs out of them.
	 */
	protected Traversable<RecordChannel> filterOutCachedChannels(final List<RecordChannel> orgChs, final Traversable<RecordChannel> cachedChs) {
		final Set<String> chNameSet = new HashSet<String>();
		for (RecordChannel ch : orgChs) {
			chNameSet.add(ch.getName());
		}
		final Traversable<RecordChannel> orgIt = AFUtils.toTraversable(orgChs.iterator());
		
		return new Traversable<RecordChannel>(){

			@Override
			public boolean hasNext() {
				return orgIt.hasNext() && cachedChs.hasNext();
			}

			@Override
			public RecordChannel next() {
				RecordChannel result = null;
				while (cachedChs.hasNext()) {
					RecordChannel ch = cachedChs.next();
					if (chNameSet.contains(ch.getName())) {
						result = ch;
						break;
					}
				}
				return result;
			}
			
		};
	}
	
	/**
	 * Loads every map output record into a list, sorts it and replays it as a channel with the
	 * same name and data model. Collections.sort is stable, so records that compare equal keep
	 * their map output order.
	 */
	protected RecordChannel sortMapOutputChannel(final MapReduceExecutionPlan mrPlan, final RecordChannel mapOut) {
		RecordIterator it = mapOut.getRecordIterator();
		final List<Record> recordList = new ArrayList<Record>();
		while(it.hasNext()) {
			Record record = it.next();
			recordList.add(record);
		}
		
		Comparator<Record> comparator = null;		
		// Field-based sorting applies only to data-parallel plans that also carry a SortSpec.
		// Other plans sort by KeyedRecord key, and when either record is unkeyed the comparator
		// returns 0, which leaves their relative order unchanged.
		if ((mrPlan instanceof SortSpec)
				&& (mrPlan instanceof DataParallelPlan)) {
			final SortSpec sortSpec = (SortSpec) mrPlan;
			Tuple2<List<Integer>, List<SortSpec.Direction>> tup = exactSortSpec(sortSpec, mapOut.getDataModel());
			final List<Integer> indexList = tup._1();
			final List<SortSpec.Direction> dirList = tup._2();
			comparator = new Comparator<Record>() {
				@Override
				public int compare(final Record o1, final Record o2) {
					int result = 0;
					int i = 0;
					// Fields are compared in the order of the sort spec, and the first non-zero
					// comparison decides. For example, with indexList [0, 2] and dirList [ASC,
					// DESC], records tied on field 0 whose field-2 values are 3 and 5 compare as
					// negative, are negated to positive, and so the record holding 3 sorts after
					// the one holding 5.
					for (Integer index : indexList) {
						result = o1.getField(index).compareTo(o2.getField(index));
						if (dirList.get(i) == SortSpec.Direction.DESC) {
							result = -(result);
						}

						if (result != 0) {
							break;
						}

						i++;
					}
					return result;
				}
			};
		} else {
			comparator = new Comparator<Record>() {
				@Override
				public int compare(final Record o1, final Record o2) {				
					if ((o1 instanceof KeyedRecord) && (o2 instanceof KeyedRecord)) {
						return ((KeyedRecord) o1).getKey().compareTo(((KeyedRecord) o2).getKey());	
					} else {
						return 0;
					}
				}
			};
		}
		Collections.sort(recordList, comparator);

		return new RecordChannel() {

			@Override
			public DataModel getDataModel() {
				return mapOut.getDataModel();
			}

			@Override
			public String getName() {
				return mapOut.getName();
			}

			@Override
			public RecordIterator getRecordIterator() {
				// Keyed records are unwrapped to their inner record, so reducers see plain records
				// in key order.
				return new RecordIterator() {
					private final Iterator<Record> recordIt = recordList.iterator();
					@Override
					public boolean hasNext() {
						return recordIt.hasNext();
					}

					@Override
					public Record next() {
						Record record = recordIt.next();
						if (record instanceof KeyedRecord) {
							return ((KeyedRecord) record).getRecord();
						} else {
							return record;
						}
					}

					@Override
					public float getProgress() {
						return 1.0f;
					}
				};
			}
		};
	}
	
	/**
	 * Turns sort field names into field positions in the data model, primary fields first and then
	 * secondary fields. The two returned lists have the same length and are matched by position. A
	 * name the data model does not know throws ACException, and null field lists add nothing.
	 */
	protected Tuple2<List<Integer>, List<SortSpec.Direction>> exactSortSpec(final SortSpec sortSpec, final DataModel dataModel) {
		final List<Integer> indexList = new ArrayList<Integer>();
		final List<SortSpec.Direction> dirList = new ArrayList<SortSpec.Direction>();		
		Fields fields = dataModel.getFields();
		Integer index;
		if (sortSpec.getSortingFields() != null) {
			for (Tuple2<String, SortSpec.Direction> val : sortSpec.getSortingFields()) {
				index = fields.getFieldPos(val._1());
				if (index == null) {
					throw new ACException(ACMessages.INTERNAL_ERROR, new Object[]{});
				}
				indexList.add(index);
				dirList.add(val._2());
			}
		}
		
		if (sortSpec.getSecondarySortingFields() != null) {
			for (Tuple2<String, SortSpec.Direction> val : sortSpec.getSecondarySortingFields()) {
				index = fields.getFieldPos(val._1());
				if (index == null) {
					throw new ACException(ACMessages.INTERNAL_ERROR, new Object[]{});
				}
				indexList.add(index);
				dirList.add(val._2());
			}
		}
		return new Tuple2<List<Integer>, List<SortSpec.Direction>>(indexList, dirList);
	}
	
	protected DirectorExecutionResults asDirectorResults(final ComponentOutput comOutput) {
		if (comOutput == null) return null;
		
		return asDirectorResults(comOutput.getContainerChannel(),
				comOutput.getRecordChannels());
	}
	
	protected DirectorExecutionResults asDirectorResults(final ContainerChannel containerChannel,
			final Traversable<? extends RecordChannel> recordChannels) {
		return new DirectorExecutionResults(asResultsList(containerChannel,
				recordChannels));
	}
	
	/**
	 * Any container channel comes first as a CONTAINER result, followed by one DATA result per
	 * record channel in traversal order. Building the list consumes the record channel
	 * traversable.
	 */
	protected List<Result> asResultsList(final ContainerChannel containerChannel,
			final Traversable<? extends RecordChannel> recordChannels) {
		final List<Result> resultList = new ArrayList<Result>();
		Result result;
		if (containerChannel != null) {
			// The instance initialiser sets the inherited type field, which is how postAnalyze
			// tells data results from container results.
			result = new DirectorExecutionResults.Result() {
				{
					type = Result.ResultType.CONTAINER;
				}

				public void close() throws IOException {}

				@Override
				public RecordChannel asRecordChannel() {
					return null;
				}

				public ContainerChannel asContainerChannel() {
					return containerChannel;
				}

				public InputStream asInputStream() {
					return null;
				}
			};
			resultList.add(result);
		}
		
		if (recordChannels != null) {
			while (recordChannels.hasNext()) {
				final RecordChannel recordChannel = recordChannels.next();
				result = new DirectorExecutionResults.Result() {
					{
						type = Result.ResultType.DATA;
					}

					public void close() throws IOException {}

					@Override
					public RecordChannel asRecordChannel() {
						return recordChannel;
					}

					public ContainerChannel asContainerChannel() {
						return null;
					}

					public InputStream asInputStream() {
						return null;
					}
				};
				resultList.add(result);
			}
		}
		return resultList;
	}
	
	/**
	 * Flattens all outputs into one results list in order. A null entry in the list would throw a
	 * NullPointerException, while a null list yields null.
	 */
	protected DirectorExecutionResults asDirectorResults(final List<ComponentOutput> directorResults) {
		if (directorResults != null) {
			List<Result> resultList = new ArrayList<Result>();
			for (ComponentOutput o : directorResults) {
				resultList.addAll(asResultsList(o.getContainerChannel(), o.getRecordChannels()));
			}
			return new DirectorExecutionResults(resultList);
		}
		return null;
	}
}
