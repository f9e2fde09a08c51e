/*
 * Runs a stream loaded from the job properties over the split's records, then either writes its
 * output directly or emits it for a shuffle. init must run first: it loads the input data model
 * and the mapper stream through the file system service, notes whether a reducer stream is
 * configured, and parses the sort field names and directions. drainChannel then handles each
 * output channel. With a reducer, task 0 also stores the channel's data model once for the
 * reducers, and each record is keyed either by sort values (positions from sortPositions, values
 * from sortValues) or by its key and task id.
 */
package com.qualara.ae.dataparallel.job.computing;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.DualKey;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.PollMapperBase;
import com.qualara.ae.mapreduce.common.input.rec.RecordKeyWritable;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.mapreduce.common.sort.DualSortableBinRecord;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.pull.CustomRecordChannel;
import com.qualara.analyticframework.api.pull.KeyedRecord;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Mapper of the data-parallel jobs: runs the mapper stream ("execution.xml.mapper") over the
 * records of its split. Without a reducer it writes the stream's output itself; with one it
 * emits each output record for the shuffle, keyed by the record's key (a keyed record, "" for
 * others) and its task id, or, when the job sorts ("sort.fields.list"), by the values of the sort
 * fields.
 */
public class ComputingMapper extends PollMapperBase<RecordKeyWritable, BinRecord, Binary, BinRecord> {

	private static final Logger log = Logger.getLogger(ComputingMapper.class);

	private ExecutionStream stream;
	private boolean hasReducer;
	private List<String> sortFields = new ArrayList<String>();
	/**
	 * Parallel to sortFields: entry i is true when direction i is DESC, compared
	 * case-insensitively after trimming; a missing direction means ascending.
	 */
	private boolean[] descending = new boolean[0];
	/**
	 * Set after the reducer data model is written, so later channels of this task do not write it
	 * again.
	 */
	private boolean reducerModelWritten;

	@Override
	public void init(TaskContext context) {
		try {
			super.init(context);
			MapReduceHelpers.registerFactories(context);
			fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
			MapReduceHelpers.initEngine(context);

			inputDM = PropertyUtils.readFileDataModel(jobProperties, "input.data.model", fs);
			ExecutionStream s = PropertyUtils.readFileExecutionStream(jobProperties, "execution.xml.mapper", fs);
			if (s != null) {
				stream = new ExecutionStream(s) {
					{
						this.applicationInputContainers = makeApplicationInputContainers("Map");
					}
				};
			}
			hasReducer = jobProperties.get("execution.xml.reducer") != null;

			String fields = jobProperties.get("sort.fields.list", "");
			String directions = jobProperties.get("sort.fields.directions", "");
			// An empty property gives no directions; splitting "" would give one empty entry
			// instead.
			String[] dirs = directions.isEmpty() ? new String[0] : directions.split(",");
			if (!fields.isEmpty()) {
				for (String f : fields.split(",")) {
					sortFields.add(f);
				}
			}
			descending = new boolean[sortFields.size()];
			for (int i = 0; i < descending.length; i++) {
				// Example: fields "a,b,c" with directions "desc" give {true,false,false};
				// directions beyond the field count are ignored.
				descending[i] = i < dirs.length && "DESC".equalsIgnoreCase(dirs[i].trim());
			}
		} catch (Exception e) {
			// The error goes to onError and is then rethrown unchecked, so a failed init stops the
			// task.
			onError(e);
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected ExecutionStream getStream() {
		return stream;
	}

	@Override
	protected void drainChannel(RecordChannel channel) {
		if (!hasReducer) {
			// Without a reducer the stream output is executed to completion here and nothing is
			// emitted; dataRecs is false only for custom channels.
			boolean dataRecs = !(channel instanceof CustomRecordChannel);
			StreamExecutor af = getAFExecutor(getWritingStream(dataRecs, channel));
			af.executeAndTerminate();
			return;
		}

		DataModel dm = channel.getDataModel();
		// the reducers read the records with the data model of the mapper output; one task writes it
		if (taskId == 0 && !reducerModelWritten && dm != null) {
			PropertyUtils.writeFileDataModel(dm, "input.data.model.reducer", jobProperties, projectPath, executionId, fs);
			reducerModelWritten = true;
		}

		// Computed once per channel from its data model; null means records are emitted by key.
		int[] sortPositions = sortPositions(dm);
		RecordIterator it = channel.getRecordIterator();
		while (it.hasNext()) {
			Record rec = it.next();
			// Unkeyed records share the empty key; keyed records are unwrapped so only the inner
			// record is serialized.
			String key = "";
			if (rec instanceof KeyedRecord) {
				key = ((KeyedRecord) rec).getKey();
				rec = ((KeyedRecord) rec).getRecord();
			}
			if (sortPositions != null) {
				outputEmitter.emit(new DualSortableBinRecord(sortValues(rec, sortPositions), descending, taskId),
						new BinRecord(rec));
			} else {
				outputEmitter.emit(new DualKey(key, taskId), new BinRecord(rec));
			}
		}
	}

	/** Positions of the sort fields in the data model; null when the job does not sort. */
	private int[] sortPositions(DataModel dm) {
		if (sortFields.isEmpty()) {
			return null;
		}
		// A channel without a model fails only when sort fields are configured.
		if (dm == null) {
			throw new IllegalStateException("Cannot sort records without a data model");
		}
		int[] pos = new int[sortFields.size()];
		for (int i = 0; i < pos.length; i++) {
			pos[i] = dm.getFields().getFieldPos(sortFields.get(i));
			// A negative position means the name is absent from the model's fields, so the job
			// fails rather than sorting on a wrong column.
			if (pos[i] < 0) {
				throw new IllegalStateException("Sort field " + sortFields.get(i) + " is not in the data");
			}
		}
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("Sorting on " + sortFields);
		}
		return pos;
	}

	/**
	 * Builds a record holding only the sort values in sort-field order: positions {3,0} make field
	 * 0 the record's value at 3 and field 1 its value at 0.
	 */
	private static Record sortValues(final Record rec, final int[] positions) {
		final DataVal[] values = new DataVal[positions.length];
		for (int i = 0; i < positions.length; i++) {
			values[i] = rec.getField(positions[i]);
		}
		// The array is filled before the view is returned; asking it for an index outside 0 to
		// length-1 throws ArrayIndexOutOfBoundsException.
		return new Record() {
			@Override
			public DataVal getField(int pos) {
				return values[pos];
			}

			@Override
			public int getNumFields() {
				return values.length;
			}
		};
	}
}
