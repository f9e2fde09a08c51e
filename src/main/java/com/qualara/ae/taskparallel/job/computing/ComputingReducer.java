/*
 * Reduces the mapped records by running the stream from "execution.xml.reducer". That stream may
 * be given a shared data channel and is wrapped so that reduce-side application input containers
 * are attached. The stream, a TPListener and a null input data model are handed to PollReducerBase
 * through its hook methods. drainChannel writes each record channel it receives by running a
 * writing stream to completion, and TPListener serializes containers the way the mapper does, but
 * into the reduce-side temp folder.
 */
package com.qualara.ae.taskparallel.job.computing;

import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.DualKey;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.MapReduceTask;
import com.qualara.ae.mapreduce.common.PollReducerBase;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.pathservice.PathService;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.listeners.ContainerListener;
import com.qualara.analyticframework.api.listeners.ExecutionListener;
import com.qualara.analyticframework.api.pull.CustomRecordChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.datamodel.DataModel;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ComputingReducer extends PollReducerBase<DualKey, BinRecord, Text, BinRecord> {

	private static final Logger log = Logger
			.getLogger(ComputingReducer.class);

	private ExecutionStream stream;

	@Override
	public void init(TaskContext context) {
		try {
			super.init(context);

			// Factories, the FileSystemProvider and the engine are set up before the stream is
			// read, so the read below uses the registered file system.
			MapReduceHelpers.registerFactories(context);
			this.fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
			MapReduceHelpers.initEngine(context);

			String sharedData = jobProperties.get("reducer.shared.data.path");
			String sharedName = jobProperties.get("reducer.shared.data.name");
			String sharedDataComponent = jobProperties.get("reducer.shared.data.component");
			Path sharedDataPath = sharedData != null ? new Path(sharedData) : null;
			stream = PropertyUtils.readFileExecutionStream(jobProperties,
					"execution.xml.reducer", fs);

			// Shared data is attached only when a path is configured and it is not a directory. It
			// is passed along with the "reducer.shared.data.component" value, which may be unset.
			if (sharedDataPath != null) {
				FileSystemMeta metaData = this.fs.getMetaData(sharedDataPath);

				if (!metaData.isDir()) {
					RecordChannel sharedChannel = MapReduceHelpers
							.makeSharedDataChannel(sharedDataPath, sharedName,
									this.fs);
					stream = augmentStreamWithSharedData(stream, sharedChannel, sharedDataComponent);
				}
			}
			
			// Wrapping comes last so the "Reduce" application input containers are added on top of
			// the shared-data version of the stream.
			stream = new ExecutionStream(stream) {
				{
					// support to containers
					this.applicationInputContainers = makeApplicationInputContainers("Reduce");			
				}
			};
			

		} catch (Exception e) {
			if (this.jobContext != null) {
				jobContext.notifyMessage("", e);
			}
			// Init failures are reported to the job context when one exists, then rethrown so the
			// task stops at init.
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected void drainChannel(RecordChannel rch) {
		// dataRecs is false only for a CustomRecordChannel; the writing stream is executed and
		// terminated before this method returns.
		boolean dataRecs = !(rch instanceof CustomRecordChannel);
		ExecutionStream writingStream = getWritingStream(dataRecs, rch);
		StreamExecutor af = getAFExecutor(writingStream);
		af.executeAndTerminate();
	}

	@Override
	protected ExecutionListener getListener() {
		// A new listener is created on each call. As an inner class, it reads this reducer's
		// jobProperties, projectPath, executionId and taskId.
		return new TPListener();
	}

	@Override
	protected ExecutionStream getStream() {
		return stream;
	}

	@Override
	protected DataModel getInputDataModel() {
		return null;
	}

	public class TPListener extends MapReduceTask.AFTaskListener implements ContainerListener {

		public TPListener() {
			super(ComputingReducer.this);
		}

		@Override
		public void onContainer(String id, String channelName,
				ReadableContainer container) {
			// Same handling as the mapper: the container is opened only to read its name. A
			// configured location gets a part named "part-m-" plus the task id; otherwise the
			// container goes under sharedContainers/containersROut with an "@part-r@" prefix.
			boolean isClose = false;
			try {
				container.open();
				String name = container.getName();
				IOUtils.close(container);
				isClose = true;

				String uri = jobProperties.get(name);
				if (uri != null) {
					Path fullPath = projectPath.concat(new Path(uri)).appendPart(
							"part-m-" + taskId);
					serializeMRContainer(fullPath, id, channelName,
							container);
				} else {
					// no configured location, serialize to the execution temp folder
					PathService ps = ServiceRegistrar.get().getService(
							PathService.class);
					Path tempLocation = ps
							.getExecutionTempLocation(executionId)
							.appendPart("sharedContainers")
							.appendPart("containersROut");
					if (log.isEnabledFor(Level.DEBUG)) {
						log.debug("Seraialize temp container to: "
								+ tempLocation.asString());
					}

					serializeSharedPackedMRContainer(projectPath.concat(tempLocation), "@part-r@" + channelName,
							taskId, id, container);
				}
			} finally {
				if (!isClose) {
					IOUtils.close(container);
				}
			}


		}

	}

}
