/*
 * Runs the reduce side of a data-parallel job. init loads the reducer stream that DPShellRunner
 * wrote under "execution.xml.reducer", joins any reducer shared data and fixes the stream's input
 * containers. After that, PollReducerBase drives getStream, getInputDataModel and drainChannel.
 */
package com.qualara.ae.dataparallel.job.computing;

import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.PollReducerBase;
import com.qualara.ae.mapreduce.common.input.NullWritable;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.pull.CustomRecordChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.datamodel.DataModel;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Reducer of the data-parallel jobs: runs the reducer stream ("execution.xml.reducer") over its
 * sorted partition, read with the data model of the mapper output, and writes the stream's output.
 */
public class ComputingReducer extends PollReducerBase<Binary, BinRecord, NullWritable, BinRecord> {

	private ExecutionStream stream;
	private DataModel inputDataModel;

	@Override
	public void init(TaskContext context) {
		try {
			super.init(context);
			MapReduceHelpers.registerFactories(context);
			fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
			MapReduceHelpers.initEngine(context);

			ExecutionStream s = PropertyUtils.readFileExecutionStream(jobProperties, "execution.xml.reducer", fs);
			// Shared data is joined only when a path was recorded and it names a file, not a
			// folder; the channel targets the component id stored under
			// reducer.shared.data.component.
			String sharedData = jobProperties.get("reducer.shared.data.path");
			if (sharedData != null) {
				Path sharedDataPath = new Path(sharedData);
				FileSystemMeta meta = fs.getMetaData(sharedDataPath);
				if (!meta.isDir()) {
					s = augmentStreamWithSharedData(s, MapReduceHelpers.makeSharedDataChannel(sharedDataPath,
							jobProperties.get("reducer.shared.data.name"), fs), jobProperties.get("reducer.shared.data.component"));
				}
			}
			// The subclass sets the input containers under "Reduce", the name DPShellRunner
			// registered them with.
			stream = new ExecutionStream(s) {
				{
					this.applicationInputContainers = makeApplicationInputContainers("Reduce");
				}
			};
		} catch (Exception e) {
			// Any setup failure is reported through onError and then rethrown as an
			// IllegalStateException.
			onError(e);
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected ExecutionStream getStream() {
		return stream;
	}

	/** The data model of the mapper output (written by the first mapper), read on first use. */
	@Override
	protected DataModel getInputDataModel() {
		if (inputDataModel == null) {
			inputDataModel = PropertyUtils.readFileDataModel(jobProperties, "input.data.model.reducer", fs);
		}
		return inputDataModel;
	}

	@Override
	protected void drainChannel(RecordChannel channel) {
		// Only a CustomRecordChannel counts as not carrying data records; the stream then runs and
		// is terminated in one call.
		boolean dataRecs = !(channel instanceof CustomRecordChannel);
		StreamExecutor af = getAFExecutor(getWritingStream(dataRecs, channel));
		af.executeAndTerminate();
	}
}
