/*
 * Runs the map side of a join: each map call loads the per-branch data models named in job
 * properties, splits the input into larger and smaller branches through DataDecomposition, and
 * runs the configured mapper execution stream over them. The stream's first start node receives
 * four inputs: the larger branch, the smaller branch, a one-record shared-data channel, and a
 * channel listing each small branch's data model as XML. Channels handed to drainChannel are
 * either emitted through the framework emitter for the reducer, when a reducer stream is
 * configured, or written out here through a writing stream. Failures are logged and published as
 * job messages rather than rethrown from map.
 */
package com.qualara.ae.mapreduce.join.nonequi.job.mapside;

import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.JobHelpers;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.MapReduceTask;
import com.qualara.ae.mapreduce.common.RandomSeeder;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.mapreduce.common.join.mapside.BinRecordsContainer;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.listeners.ErrorListener;
import com.qualara.analyticframework.api.pull.CustomRecordChannel;
import com.qualara.analyticframework.api.pull.KeyedRecord;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.commons.TraversableOperations;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.PollMap;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.exception.ExceptionUtils;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class JoinMapper 
	extends MapReduceTask<BinRecord, Record, Text, BinRecord>
	implements PollMap<BinRecord, BinRecordsContainer, Text, BinRecord>, ErrorListener
{
	private final static Logger log = Logger.getLogger(JoinMapper.class);

	/**
	 * Keyed by branch name as listed in the join_branch-N properties. Replaced with a fresh map on
	 * every map call, and read lazily by the small-branch channel's iterators.
	 */
	private Map<String, DataModel> dataModels = new HashMap<String, DataModel>();

	private ExecutionStream stream;
	private DataDecomposition dataDecomposition;
	/**
	 * True when a reducer stream is configured. It decides in drainChannel whether records are
	 * emitted for the reducer or written out here.
	 */
	private boolean hasReducer;
	
	public JoinMapper() {
		super(true);	
	}

	@Override
	public void init(TaskContext taskContext) {
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("Init map side join mapper");
		}
		super.init(taskContext);
		// Only the presence of the property is checked here; JoinReducer reads its stream from the
		// same key.
		hasReducer = jobProperties.get("execution.xml.reducer") != null;
	}



	/*
	 * @see com.qualara.mapreduce.task.PollMap#map(java.util.Iterator, com.qualara.mapreduce.task.Emitter)
	 */
	@Override
	public void map(Iterator<Tuple2<BinRecord, BinRecordsContainer>> input,
			Emitter<Text, BinRecord> output) {

		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("Do the map side join mapper");
		}
		// The emitter from the first call is kept for all later calls, because drainChannel emits
		// through the field and not through this parameter.
		if(outputEmitter == null) {
			outputEmitter = output;
		}
		// Errors from loading models or building the decomposition go to onError and are not
		// rethrown.
		try {
			// Must run before DataDecomposition is built, which takes the loaded models, and
			// before executePostStream, whose channels read both dataModels and dataDecomposition.
			loadDataModels();
			dataDecomposition = new DataDecomposition(jobContext, input, dataModels);
			executePostStream(dataDecomposition);
		} catch (Exception ex) {
			onError(ex);
		} 	
	}

	private void executePostStream(DataDecomposition dataDecomposition) {

		try {

			FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);

			String thisExecutionId = this.jobProperties.get("execution.id");

			if(log.isEnabledFor(Level.DEBUG)) {
				log.debug("Execution id : " + thisExecutionId);
			}

			// Derives a per-task seed that is reproducible from random.seed (default 0). The job
			// seed yields taskSeed, and a second seeder started from taskSeed is drawn taskId + 1
			// times, so task 0 keeps its first value and task 2 its third.
			RandomSeeder r = new RandomSeeder(jobProperties.getInt("random.seed", 0));

			int taskSeed = r.nextIntSeed();
			r =  new RandomSeeder(taskSeed);
			for (int i = 0; i <= this.jobContext.getTaskId(); i++) {
				this.contextSeed = r.nextIntSeed();				
			}

			String strStream = jobProperties.get("execution.xml.mapper");

			if(log.isEnabledFor(Level.DEBUG)) {
				log.debug("Execution stream path : " + strStream);
			}

			boolean isStreamExecution = false;

			if (strStream != null) {
				this.stream = PropertyUtils.readFileExecutionStream(
						this.jobProperties, "execution.xml.mapper", fs);

				// Wraps the loaded stream and, in the instance initializer, sets its application
				// input containers to those made for the name "Reduce".
				this.stream = new ExecutionStream(this.stream) {
					{
						this.applicationInputContainers = makeApplicationInputContainers("Reduce");
					}
				};

				if(log.isEnabledFor(Level.DEBUG)) {
					log.debug("Execution isStreamExec str: " + (this.stream != null ? this.stream.toXmlString() : "null"));
				}
				// A stream with no components runs nothing, and this task emits nothing.
				isStreamExecution = this.stream.getComponents().getSize() > 0;

				if (isStreamExecution) {
					StreamExecutor af = null;
					try {

						// getOutput feeds the stream from dataDecomposition and the two side
						// channels.
						af = getOutput(this.stream, null, null, "out");
						drain(af.getOutputs());        
					} catch (Exception e) { 
						if(log.isEnabledFor(Level.ERROR)) {
							log.error("Failure : ",e);
						}
						this.jobContext.notifyMessage("Execution error ",e);
						// finally terminates the executor first, and then the wrapped error
						// reaches the outer catch and onError.
						throw new IllegalStateException(e);
					} finally {;
					if (af != null) {
						af.terminate();
					} 
					}
				}
			} else {
				// Without a mapper stream, drainChannel gets a channel named "out" built by
				// makeDataChannel with no input iterator or data model.
				drainChannel(makeDataChannel(null, null, "out",
						isMultiPass(this.stream))); 
			}}catch(Exception e) {
				onError(e);
			}

	}


	/**
	 * With a reducer, each record is emitted under its own key when it is a KeyedRecord, and
	 * otherwise under this task's id as a string, so unkeyed output from one task groups together.
	 * Without a reducer, the channel is written through a writing stream, and a
	 * CustomRecordChannel is treated as non-data records.
	 */
	protected void drainChannel(RecordChannel rch) // Map: drainChannel
	{
		if(hasReducer) {
			// Only task 0 writes the reducer's input model to the key that JoinReducer.init reads,
			// so it is written once and not by every task. A write failure is only logged, and the
			// records are still emitted.
			if(taskId == 0) {
				try {
					PropertyUtils.writeFileDataModel(rch.getDataModel(), "input.data.model.reducer", jobProperties,
							this.projectPath, this.executionId, fs);
				}catch(Exception e) {
					if(log.isEnabledFor(Level.ERROR)) {
						log.error("Error on writing Reducer DM", e);
					}
				}
			}
			RecordIterator it = rch.getRecordIterator();
			while (it.hasNext()) {
				Record r = it.next();
				if(r instanceof KeyedRecord) {
					String key = ((KeyedRecord)r).getKey();
					outputEmitter.emit(new Text(key), new BinRecord(((KeyedRecord)r).getRecord()));
				}else {
					outputEmitter.emit(new Text(String.valueOf(taskId)), new BinRecord(r));
				}
			}
			// Set after the channel is fully drained; each later drained channel overwrites the
			// name.
			jobProperties.put("reducer.execution.name", rch.getName());
		}else {
			boolean dataRecs = !(rch instanceof CustomRecordChannel);
			ExecutionStream writingStream = this.getWritingStream(dataRecs, rch);
			StreamExecutor af = getAFExecutor(writingStream);
			af.executeAndTerminate();
		}
	}

	/*
	 * @see com.qualara.mapreduce.task.Task#release()
	 */
	@Override
	public void release() {
	}

	/*
	 * @see com.qualara.analyticframework.api.listeners.ErrorListener#onError(java.lang.Throwable)
	 */

	@Override
	public void onError(Throwable t) {
		// Uses the root cause's message, so the published text names the underlying failure and
		// not a wrapper such as the IllegalStateException thrown above. A null message appears as
		// "null".
		String msg = "MapSide join - " + ExceptionUtils.getRootCause(t).getLocalizedMessage();
		if(log.isEnabledFor(Level.ERROR)) {
			log.error("Join mapping failed " , t);
		}
		JobHelpers.publishMessage(jobProperties, msg);
	}

	/**
	 * Builds the four input channels in fixed positions (0 larger branch, 1 smaller branch, 2
	 * shared data, 3 small-branch data models). It binds them to the first start node of the
	 * stream after applying any mapper shared data. If that node already has inputs, the four
	 * channels come first and the existing inputs follow in the composed builder.
	 */
	protected StreamExecutor getOutput(ExecutionStream stream,
			Iterator<Tuple2<BinRecord, Record>> input, DataModel inputDataModel, String channelName) { // Map: getOutput

		RecordChannel[] recordChannels = new RecordChannel[4];
		recordChannels[0] =  this.dataDecomposition.createLargerRecordChannel();
		recordChannels[1] =  this.dataDecomposition.createSmallerRecordChannel();
		recordChannels[2] =  createShareDataRecordChannel(this.dataDecomposition.getShareDataPath());
		recordChannels[3] =  createSmallBranchDataModelsChannel();
		
		ExecutionStream s = new ExecutionStream(withSharedData(stream)) {
			{
				// Only the first start node gets the channels; a stream with no start nodes makes
				// next() throw NoSuchElementException.
				String dataId = this.getDataConnections().getStartNodes().iterator().next();
				this.applicationInputData = new IdMapping<TraversableBuilder<RecordChannel>>(
						this.applicationInputData) {
					{						
						TraversableBuilder<RecordChannel> item = getItem(dataId);
						if(item != null) {
							List<TraversableBuilder<RecordChannel>> l = new ArrayList<TraversableBuilder<RecordChannel>>();
							l.add(AFUtils.toTraversableBuilder(recordChannels));
							l.add(item);
							mapId(dataId,TraversableOperations.composeTraversableBuilders(l));
						}else {
							mapId(dataId,
									AFUtils.toTraversableBuilder(recordChannels));
						}
					}
				};
			}
		};
		return getAFExecutor(s);
	} 

	/**
	 * Each iterator yields exactly one record, whose single field is the text of the file at name.
	 * The file is read again on every getField call, and any read failure gives a null string
	 * value instead of an exception. The channel has no data model.
	 */
	private RecordChannel createShareDataRecordChannel(String name) {
		return new RecordChannel() {

			@Override
			public RecordIterator getRecordIterator() {
				return new RecordIterator() {
					boolean has = true;

					@Override
					public boolean hasNext() {
						return has;
					}

					@Override
					public Record next() {
						has = false;
						return new Record() {

							@Override
							public int getNumFields() {
								return 1;
							}

							@Override
							public DataVal getField(int pos) {
								try {
									InputStream file = fs.readFile(new Path(name));
									return new StringVal(IOUtils.stringify(file));
								} catch (Exception e) {
									return StringVal.makeNull();
								}
							}
						};
					}

					@Override
					public float getProgress() {
						// Progress moves from 0 to 1 once the single record has been taken.
						return has? 0 : 1;
					}
				};
			}

			@Override
			public String getName() {
				return "shareData";
			}

			@Override
			public DataModel getDataModel() {
				return null;
			}
		};
	}

	/**
	 * Lists every branch model except the large branch as a record of the branch name and its data
	 * model XML, in the order of the two string fields in getDataModel. The models are filtered
	 * when an iterator is created, so each iterator reflects dataModels and the large branch at
	 * that moment.
	 */
	private RecordChannel createSmallBranchDataModelsChannel() {
		return new RecordChannel() {

			@Override
			public String getName() {
				return "smallBranchDataModels";
			}

			@Override
			public RecordIterator getRecordIterator() {
				return new RecordIterator() {

					private Map<String, DataModel> smallBranchDataModels = filterLargeDataModel(dataModels);
					final Iterator<Map.Entry<String, DataModel>> iter = smallBranchDataModels.entrySet().iterator();
					
					
					@Override
					public boolean hasNext() {
						return iter.hasNext();
					}

					@Override
					public Record next() {
						// Once the iterator is exhausted, next returns null instead of throwing.
						Record rec = null;
						if(iter.hasNext()) {
							final Map.Entry<String, DataModel> entry = iter.next();
							if(entry != null) {
								rec = new Record() {
									
									@Override
									public DataVal getField(int pos) {
										// Position 0 is the branch name, 1 is the model XML, and
										// any other position is a null string value.
										if(pos == 0) {
											return new StringVal(entry.getKey());
										} else if(pos == 1) {
											return new StringVal(entry.getValue().toXmlString());
										}
										return StringVal.makeNull();
									}
									
									@Override
									public int getNumFields() {
										return 2;
									}
								};
							}
						}
						return rec;
					}

					@Override
					public float getProgress() {
						return hasNext()? 0 : 1;
					}
					
					// Example: with models A, B and C and large branch B, the result holds A and
					// C. If the large branch names no model, all models are kept.
					private Map<String, DataModel> filterLargeDataModel(Map<String, DataModel> inDataModels) {
						Map<String, DataModel> outDataModels = new HashMap<>();
						for(Map.Entry<String, DataModel> entry : inDataModels.entrySet()) {
							if(!entry.getKey().equals(dataDecomposition.getLargeBranch())) {
								outDataModels.put(entry.getKey(), entry.getValue());
							}
						}
						return outDataModels;
					}

				};
			}

			@Override
			public DataModel getDataModel() {
				// Builds a fresh model on each call; the double-brace initializers add the two
				// string fields in the order getField uses.
				return new DataModel() {{ 
					fields = new Fields() {{
						addField(new Field(){{
							name = "smallBranchName";
							storage = Storage.STRING;
						}});

						addField(new Field(){{
							name = "smallBranchDataModel";
							storage = Storage.STRING;
						}});
					}};
				}};
			}
			
		};
	}




	/**
	 * Reads branch names from join_branch-1, join_branch-2 and so on until the first missing
	 * index, so a gap ends the list. With join_branch-1=A, join_branch-2=B and no join_branch-3,
	 * it loads A and B and stops at streamCount 3. Each name's model comes from
	 * input.reducer.branch.dm.<name>; a repeated name keeps the later model. I/O failures become
	 * IllegalStateException.
	 */
	private void loadDataModels() {

		dataModels = new HashMap<>();

		boolean hasOutputs = true;
		int streamCount = 0;
		try {
			while(hasOutputs) {

				streamCount++;

				String outStreamOrdered = jobProperties.get("join_branch-" + streamCount);
				if(outStreamOrdered != null) {
					String streamDMPath = jobProperties.get("input.reducer.branch.dm." + outStreamOrdered);
					// A missing data model path for a listed branch aborts the load and the map.
					// Models read before it stay in dataModels, and the error reaches onError in map.
					if(streamDMPath == null) {						
						if(log.isEnabledFor(Level.ERROR)) {
							log.error("Invalid reducer input DataModel for branch " + outStreamOrdered);
						}
						throw new IOException("Invalid reducer input DataModel for branch " + outStreamOrdered);
					}

					// readFileDataModel is given the property key, not the path checked above, and
					// resolves the file from it.
					DataModel dm = PropertyUtils.readFileDataModel(this.jobProperties, "input.reducer.branch.dm." + outStreamOrdered, fs);
					if(log.isEnabledFor(Level.DEBUG)) {
						log.debug("outStreamOrdered: " + outStreamOrdered);
					}
					
					if(log.isEnabledFor(Level.DEBUG)) {
						log.debug("DM: : " + dm.toXmlString());
					}

					dataModels.put(outStreamOrdered, dm);

				} else {
					hasOutputs = false;
				}
			}
		} catch(IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Adds a shared-data channel only when mapper.shared.data.path is set and names something that
	 * is not a directory; otherwise the stream comes back unchanged. The channel takes its name
	 * from mapper.shared.data.name and is passed with the component from
	 * mapper.shared.data.component.
	 */
	private ExecutionStream withSharedData(ExecutionStream stream) {

		final String sharedData = jobProperties.get("mapper.shared.data.path");
		final String sharedName = jobProperties.get("mapper.shared.data.name");
		final String sharedDataComponent = jobProperties
				.get("mapper.shared.data.component");

		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("sharedData:" + sharedData);
		}
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("sharedName:" + sharedName);
		}
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("sharedDataComponent:" + sharedDataComponent);
		}

		Path sharedDataPath = sharedData != null ? new Path(sharedData) : null;

		if (sharedDataPath != null) {
			FileSystemMeta metaData = fs.getMetaData(sharedDataPath);
			if (!metaData.isDir()) {
				RecordChannel sharedChannel = MapReduceHelpers.makeSharedDataChannel(
						sharedDataPath, sharedName, fs);
				stream = augmentStreamWithSharedData(stream, sharedChannel, sharedDataComponent);
			}
		}
		return stream;
	}
}
