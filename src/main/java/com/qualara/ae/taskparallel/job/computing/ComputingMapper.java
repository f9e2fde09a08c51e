/*
 * Runs a configured analytic execution stream once per input record, feeding that record in as a
 * single instruction. init loads the mapper stream, or else the output formatter stream with
 * task-specific output paths, plus an optional shared data-source stream and input data model. map
 * assembles the input channels, starts a StreamExecutor with this mapper as listener, and drains
 * every output. When a reducer stream is configured, keyed records are emitted as
 * DualKey/BinRecord pairs; otherwise each channel is written out directly. Containers go through
 * onContainer, and messages keep the task alive through the emitter that map stores.
 */
package com.qualara.ae.taskparallel.job.computing;

import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.DualKey;
import com.qualara.ae.mapreduce.common.ExecutionHelpers;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.MapReduceTask;
import com.qualara.ae.mapreduce.common.ctx.CommonExecutionContext;
import com.qualara.ae.mapreduce.common.input.rec.RecordKeyWritable;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.orchestrator.shell.local.LocalExecutionConfig;
import com.qualara.ae.pathservice.PathService;
import com.qualara.analyticframework.api.ComponentOutput;
import com.qualara.analyticframework.api.ExecutionContext;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.Message;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.listeners.ContainerListener;
import com.qualara.analyticframework.api.listeners.MessageListener;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.CustomRecordChannel;
import com.qualara.analyticframework.api.pull.KeyedRecord;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.Map;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.strings.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ComputingMapper
		extends
		MapReduceTask<RecordKeyWritable, BinRecord, DualKey, BinRecord> implements
		MessageListener,
		ContainerListener,
		Map<RecordKeyWritable, BinRecord, DualKey, BinRecord> {

	private static final Logger log = Logger.getLogger(ComputingMapper.class);

	private boolean hasReducer;
	private DataModel inputDM;
	private ExecutionStream exec;
	private ExecutionStream shareadDsExec;

	private Emitter<DualKey, BinRecord> emitter;

	public ComputingMapper() {
		super(true);
	}

	@Override
	public void init(TaskContext context) {
		try {
			super.init(context);

			exec = new ExecutionStream();
			String xmlMapPath = jobProperties.get("execution.xml.mapper");
			if (xmlMapPath != null) {
				// The stream comes from the file named by "execution.xml.mapper"; the else branch
				// is taken only when that property is absent.
				exec = PropertyUtils.readFileExecutionStream(jobProperties,
						"execution.xml.mapper", fs);
			} else {
				// no mapper stream: output.formatter.stream is a plain XML
				// stream, convert it to an ExecutionStream
				String writingStream = jobProperties
						.get("output.formatter.stream");
				exec.fromXMLString(writingStream);
				// inject the task specific output paths
				exec = ExecutionHelpers.updateOutputPaths(exec, projectPath,
						taskId);
			}

			String strShareDs = jobProperties
					.get("mapper.shared.ds.execution");
			if (strShareDs != null) {
				shareadDsExec = new ExecutionStream();
				shareadDsExec.fromXMLString(strShareDs);
			}

			String strDMPath = jobProperties.get("input.data.model");
			if (strDMPath != null) {
				inputDM = PropertyUtils.readFileDataModel(jobProperties,
						"input.data.model", fs);
			}

			// Only the presence of the reducer stream property matters; it switches drainChannel
			// between emitting keyed records and writing channels directly.
			hasReducer = jobProperties.get("execution.xml.reducer") != null;

			MapReduceHelpers.registerFactories(context);
			// The stream, data model and shared stream reads above use whatever fs held before
			// this reassignment; from here on fs is the registered FileSystemProvider service.
			this.fs = ServiceRegistrar.get().getService(
					FileSystemProvider.class);
			MapReduceHelpers.initEngine(context);

		} catch (Exception e) {
			if (this.jobContext != null) {
				jobContext.notifyMessage("", e);
			}
			// Wrapped and rethrown so the task fails at init, after the job context, when present,
			// has been told of the cause.
			throw new IllegalStateException(e);
		}
	}

	public void map(RecordKeyWritable key, BinRecord value,
			Emitter<DualKey, BinRecord> contextResult) {

		if (log.isEnabledFor(Level.INFO)) {
			log.info("Enter mapper with key: " + key);
		}
		// Stored before execution starts so that onMessage can report progress and drainChannel
		// can emit while the stream runs.
		this.emitter = contextResult;

		try {

			if (this.emitter == null) {
				this.emitter = contextResult;
			}

			JobProperties props = jobContext.getJobProperties();

			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("E-XML = " + exec);
			}

			// A missing "jobstarter.timestamp" defaults to "0", which skips the startup-delay log.
			// A non-numeric value throws NumberFormatException, which is caught below, and the
			// block then produces no output.
			long jobStartedTimestamp = Long.valueOf(props.get(
					"jobstarter.timestamp", "0"));
			if (jobStartedTimestamp > 0 && log.isEnabledFor(Level.INFO)) {
				log.info("Mapper started after "
						+ (System.currentTimeMillis() - jobStartedTimestamp)
						+ " ms job started - (assuming clocks synchronized)");
			}

			if (log.isEnabledFor(Level.INFO)) {
				log.info("ExecutionId mapper on block: " + value);
			}

			String sharedData = props.get("mapper.shared.data.path");
			String sharedName = props.get("mapper.shared.data.name");
			Path sharedDataPath = sharedData != null ? new Path(sharedData)
					: null;

			List<RecordChannel> inputChannels = new ArrayList<RecordChannel>();
			// The shared data file becomes a channel only when its path is not a directory and the
			// helper returns a channel; a directory path adds nothing here.
			if (sharedDataPath != null) {
				FileSystemMeta metaData = this.fs.getMetaData(sharedDataPath);

				if (!metaData.isDir()) {
					RecordChannel sharedChannel = MapReduceHelpers
							.makeSharedDataChannel(sharedDataPath, sharedName,
									this.fs);
					if (sharedChannel != null) {
						inputChannels.add(sharedChannel);
					}
				}
			}

			// Assume there is only one input node requested
			final String first = this.exec.getDataConnections().getStartNodes()
					.iterator().next();
			// the value carries the instruction record
			inputChannels.add(makeInstructionChannel(value, jobProperties
					.get("mapper.execution.name")));

			// get local cached files
			final Collection<String> localCacheFiles = jobContext
					.getLocalCacheFiles();

			// Each map call gets its own execution id: the task's id plus "_" and a fresh GUID, so
			// repeated calls on one task never share an id. The mapper itself is passed as the
			// execution listener.
			final ExecutionContext tpExecutionContext = new CommonExecutionContext() {
				{
					this.contextPath = ComputingMapper.this.projectPath;
					this.contextSeed = ComputingMapper.this.contextSeed;
					this.executionId = ComputingMapper.this.executionId + "_"
							+ StringUtils.generateGUID();
					this.executionListener = ComputingMapper.this;
					this.props.put("task.id", ComputingMapper.this.taskId);
					if (localCacheFiles != null) {
						this.props.put("shared.paths", localCacheFiles);
					}
				}
			};

			// Runs before the main executor is built because it appends the shared data-source
			// channel to inputChannels, after the instruction channel. Its executor is returned so
			// the finally block below can terminate it.
			StreamExecutor sharedExecutor = resolveSharedDSChannel(
					inputChannels, tpExecutionContext);

			// support to containers,forward whatever has been provided
			this.exec = withExtendedSharedData(this.exec,
					"mapper.shared.data.path", "mapper.shared.data.id.list");

			// Every input channel is bound to the one start node taken from the stream, in list
			// order: the shared data file if any, then the instruction record, then the shared
			// data-source output if any.
			executor = StreamExecutor.newExecutor(new ExecutionStream(exec) {
				{
					java.util.Map<String, TraversableBuilder<RecordChannel>> map = new LinkedHashMap<String, TraversableBuilder<RecordChannel>>();
					map.put(first,
							AFUtils.toTraversableBuilder(inputChannels));
					this.applicationInputData = new IdMapping(map);
					this.applicationInputContainers = makeApplicationInputContainers("Map");
				}
			}, tpExecutionContext, new LocalExecutionConfig());

			try {

				// Each output is consumed fully: its record channels go through drainChannel, and
				// each container goes through onContainer, tagged with the output id and the
				// channel name.
				IdMapping<ComponentOutput> outputs = executor.getOutputs();
				for (String id : outputs.getIdsSet()) {
					ComponentOutput co = outputs.getItem(id);
					Traversable<RecordChannel> recordChannels = co
							.getRecordChannels();
					if (recordChannels != null) {
						while (recordChannels.hasNext()) {
							RecordChannel ch = recordChannels.next();
							drainChannel(ch);
						}
					}

					ContainerChannel containerChannel = co
							.getContainerChannel();
					if (containerChannel != null) {
						ContainerIterator cit = containerChannel
								.getContainerIterator();
						while (cit.hasNext()) {
							ReadableContainer container = cit
									.next();

							onContainer(id, containerChannel.getName(),
									container);
						}
					}

				}

			} finally {
				// Both executors are terminated even when draining throws, and this happens before
				// the outer catch logs the error.
				executor.terminate();
				if (sharedExecutor != null) {
					sharedExecutor.terminate();
				}
			}

		} catch (Exception ex) {
			// Failures are logged and reported to the job context but not rethrown, so map returns
			// normally; anything emitted before the failure is not withdrawn here.
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Mapper will exit with no output");
			}
			if (this.jobContext != null) {
				jobContext.notifyMessage("", ex);
			}
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Map error: ", ex);
			}
		}

		if (log.isEnabledFor(Level.INFO)) {
			log.info("DONE execution mapper on block: " + value);
		}

	}

	protected void drainChannel(RecordChannel channel) {
		// With a reducer, only KeyedRecord items are emitted, keyed by their own key paired with
		// this task's id; any other record is skipped. Without a reducer, each channel is written
		// by a writing stream that runs to completion before the next channel is drained, with
		// dataRecs false only for a CustomRecordChannel.
		if (hasReducer) {
			RecordIterator recordIterator = channel.getRecordIterator();
			while (recordIterator.hasNext()) {
				Record rec = recordIterator.next();
				if (rec instanceof KeyedRecord) {
					KeyedRecord kRec = (KeyedRecord) rec;
					this.emitter.emit(new DualKey(kRec.getKey(), taskId),
							new BinRecord(kRec.getRecord()));
				}
			}
		} else {
			boolean dataRecs = !(channel instanceof CustomRecordChannel);
			StreamExecutor af = getAFExecutor(getWritingStream(dataRecs,
					channel));
			af.executeAndTerminate();
		}
	}

	/**
	 * Returns null and leaves inputChannels untouched when no "mapper.shared.ds.execution" stream
	 * was configured. Otherwise it starts that stream, feeding its start node an empty channel
	 * carrying the input data model when one was loaded. It then exposes the first record channel
	 * of the first output under the name "SharedDataSource", so the stream is expected to produce
	 * at least one such output.
	 */
	private StreamExecutor resolveSharedDSChannel(List<RecordChannel> inputChannels, final ExecutionContext tpExecutionContext) {
		StreamExecutor sharedExecution = null;
		if (shareadDsExec != null) {
			final String first = shareadDsExec.getDataConnections().getStartNodes()
					.iterator().next();
			sharedExecution = StreamExecutor.newExecutor(new ExecutionStream(shareadDsExec) {
				{
					if (inputDM != null) {
						this.applicationInputData = new IdMapping<TraversableBuilder<RecordChannel>>() {
							{
								this.mapId(first,
										AFUtils.toTraversableBuilder(new RecordChannel[] { makeEmptyRecordChannel(inputDM) }));
							}
						};
						
					}
				}

			}, tpExecutionContext, new LocalExecutionConfig());

			IdMapping<ComponentOutput> outputs = sharedExecution
					.getOutputs();

			ComponentOutput sharedOutput = outputs.getItems().iterator().next();

			final RecordChannel outChannel = sharedOutput.getRecordChannels()
					.next();

			inputChannels.add(new RecordChannel() {

				@Override
				public DataModel getDataModel() {
					return outChannel.getDataModel();
				}

				@Override
				public String getName() {
					return "SharedDataSource";
				}

				@Override
				public RecordIterator getRecordIterator() {
					return outChannel.getRecordIterator();
				}

			});
		}

		return sharedExecution;
	}

	/**
	 * Supplies only a schema: hasNext is always false, so the shared stream gets the input data
	 * model without receiving any record.
	 */
	private RecordChannel makeEmptyRecordChannel(final DataModel dataModel) {
		return new RecordChannel() {

			@Override
			public DataModel getDataModel() {
				return dataModel;
			}

			@Override
			public String getName() {
				return "empty";
			}

			@Override
			public RecordIterator getRecordIterator() {
				return new RecordIterator() {

					@Override
					public boolean hasNext() {
						return false;
					}

					@Override
					public Record next() {
						return null;
					}

					@Override
					public float getProgress() {
						return 0;
					}

				};
			}

		};
	}

	/**
	 * Wraps the map input value as a one-field, typeless "instruction" record. Each
	 * getRecordIterator call returns a fresh iterator that yields value once, then reports no more
	 * records and returns null. Progress moves from 0 to 1 at that point. The name falls back to
	 * "instructionChannel" when "mapper.execution.name" is unset.
	 */
	private RecordChannel makeInstructionChannel(final BinRecord value,
			final String name) {
		return new RecordChannel() {

			@Override
			public DataModel getDataModel() {
				return new DataModel() {
					{
						this.fields = new Fields() {
							{
								this.addField(new Field() {
									{
										this.name = "instruction";
										this.storage = Storage.UNKNOWN;
										this.measure = Measure.TYPELESS;
									}
								});
							}
						};
					}
				};
			}

			@Override
			public String getName() {
				return name != null ? name : "instructionChannel";
			}

			@Override
			public RecordIterator getRecordIterator() {
				return new RecordIterator() {
					boolean done = false;

					@Override
					public boolean hasNext() {
						return !done;
					}

					@Override
					public Record next() {
						if (!done) {
							done = true;
							return value;
						} else {
							return null;
						}
					}

					@Override
					public float getProgress() {
						return done ? 1 : 0;
					}

				};
			}

		};
	}

	@Override
	public void release() {
		// Cancels the executor created by the latest map call, if there is one, so a release
		// during execution cancels the running stream.
		if (executor != null) {
			executor.cancel();
		}
	}

	@Override
	public void onMessage(String moduleId, String entityId, Message message) {
		// Before the first map call the emitter is null, so messages arriving then are only
		// logged.
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("Task Parallel mappper onMessage moduleId: " + moduleId
					+ " entityId: " + entityId + " message: " + message);
		}

		// report progress so the task is kept alive
		if (this.emitter != null) {
			emitter.inProgress();
		}
	}

	@Override
	public void onContainer(String id, String channelName,
			ReadableContainer container) {
		// The container is opened only to read its name and is closed at once. isClose stops the
		// finally block from closing it a second time, while still closing it if open or getName
		// throws.
		boolean isClose = false;
		try {
			container.open();
			String name = container.getName();
			IOUtils.close(container);
			isClose = true;

			// A job property keyed by the container name gives a project-relative location. Under
			// it, this task writes a part named "part-m-" plus its task id; for example, task 3
			// writes part-m-3.
			String uri = jobProperties.get(name);
			if (uri != null) {
				Path fullPath = projectPath.concat(new Path(uri)).appendPart(
						"part-m-" + taskId);
				serializeMRContainer(fullPath, id, channelName, container);
			} else {
				// no configured location, serialize to the execution temp folder
				PathService ps = ServiceRegistrar.get().getService(
						PathService.class);
				// Without such a property, the container goes to the execution temp folder under
				// sharedContainers/containersMOut, named "@part-m@" plus the channel name. The
				// reducer uses containersROut and "@part-r@", which keeps map and reduce
				// containers in separate folders.
				Path tempLocation = ps
						.getExecutionTempLocation(executionId)
						.appendPart("sharedContainers")
						.appendPart("containersMOut");
				if (log.isEnabledFor(Level.DEBUG)) {
					log.debug("Seraialize temp container to: "
							+ tempLocation.asString());
				}
				serializeSharedPackedMRContainer(projectPath.concat(tempLocation), "@part-m@" + channelName,
						taskId, id, container);
			}
		} finally {
			if (!isClose) {
				IOUtils.close(container);
			}
		}
	}

}
