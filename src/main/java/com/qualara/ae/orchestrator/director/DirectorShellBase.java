package com.qualara.ae.orchestrator.director;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.DirectorCode;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.aslcodegen.OutputDataComponent;
import com.qualara.ae.aslcodegen.struct.ContainerData;
import com.qualara.ae.executionshelldef.ExecutionResults;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.executionshelldef.ShellRunner;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.DataModelFileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.RecordBinary;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.io.RuntimeIOException;
import com.qualara.utilities.path.Path;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Base of the runners of the map/reduce director shells (union, task parallel, ...). A subclass
 * prepares its job in preProcess and runs it in invoke; execute reports the results invoke returns
 * to the tracker.
 * <p>
 * The helpers here carry what the map and reduce tasks need through the job properties: the stream
 * that writes the job output ("output formatter", see computeOutput), the input containers of the
 * stream components and the shared data of a stream. The tasks read them back with the helpers of
 * MapReduceTask, which use the same property names.
 */
public abstract class DirectorShellBase implements ShellRunner {

	private static final Logger log = Logger.getLogger(DirectorShellBase.class);

	/** Property suffix: the ids of the components with input containers ("PREFIX.input.containers.ids"). */
	public static final String INPUT_CONTAINER_IDS = ".input.containers.ids";
	/** Property suffix: the containers of one component ("PREFIX.input.containers.ID"), one "name\tlocation" a line. */
	public static final String INPUT_CONTAINERS = ".input.containers.";
	/** Name of the parameter of an output component that holds where the data goes. */
	public static final String DATA_DESTINATION = "dataDestination";
	/** Name of the parameter of an output component that holds where the data model goes. */
	public static final String DATA_MODEL_DESTINATION = "dataModelDestination";

	protected FileSystemProvider fs;
	protected ShellContext setting;
	protected DirectorCode execution;
	protected String executionId;

	protected DirectorShellBase(FileSystemProvider fs) {
		this.fs = fs;
	}

	@Override
	public void init(ShellContext setting) {
		this.setting = setting;
		// The id stays null when the setting carries no execution info. Here it only appears in
		// debug messages.
		this.executionId = setting.getExecutionInfo() != null ? setting.getExecutionInfo().getExecutionId() : null;
		// For any other kind of code, execution stays null and execute reports no data model.
		if (setting.getExecution() instanceof DirectorCode) {
			this.execution = (DirectorCode) setting.getExecution();
		}
	}

	/**
	 * Runs the execution (invoke) and reports its results, with the output data model when the
	 * execution has one, to the tracker.
	 */
	@Override
	public void execute(ExecutionTracker tracker) {
		tracker.notifyStart();
		// The data model is reported after invoke has run and before the completion, so the
		// tracker has it when the results arrive.
		Collection<DirectorExecutionResults.Result> results = invoke(tracker);
		if (execution != null && execution.getOutputDataModel() != null) {
			tracker.notifyDataModel(execution.getOutputDataModel());
		}
		tracker.notifyCompleted(toExecutionResults(results));
	}

	/**
	 * Prepares the job. A non-null result ends the run with these results and no job is launched.
	 */
	protected abstract Collection<DirectorExecutionResults.Result> preProcess(ExecutionTracker tracker);

	/** Prepares and runs the job; returns the results of the run. */
	protected abstract Collection<DirectorExecutionResults.Result> invoke(ExecutionTracker tracker);

	/** The locations of the results: the location a result holds, else its location as a file. */
	protected ExecutionResults toExecutionResults(Collection<DirectorExecutionResults.Result> results) {
		List<LocInfo> locs = new ArrayList<LocInfo>();
		if (results != null) {
			for (DirectorExecutionResults.Result r : results) {
				// A LocResult gives its own location, which keeps its user. Any other result is
				// rebuilt as a plain file location. Null results and results without a location
				// are dropped.
				if (r instanceof LocResult) {
					locs.add(((LocResult) r).getLocInfo());
				} else if (r != null && r.getLocation() != null) {
					locs.add(new FileLocInfo(new Path(r.getLocation())));
				}
			}
		}
		return new ExecutionResults(locs);
	}

	// ---------------------------------------------------------------------------------- output

	/**
	 * Where the job output goes, kept so that a resumed runner can find it (write/read). The data
	 * destination is the folder that takes the tasks' part files, the data model destination the
	 * folder that takes their data models ("DataModel" + task id); when the output component names
	 * no data model location it is the data destination with ".dm" appended.
	 */
	public static class OutMeta {
		private Path dataDestination;
		private Path dataModelDestination;
		private String forkId;
		private transient LocalExecution augmentedStream;

		public OutMeta() {
		}

		public OutMeta(Path dataDestination, Path dataModelDestination, String forkId, LocalExecution augmentedStream) {
			this.dataDestination = dataDestination;
			this.dataModelDestination = dataModelDestination;
			this.forkId = forkId;
			this.augmentedStream = augmentedStream;
		}

		public Path getDataDestination() {
			return dataDestination;
		}

		public Path getDataModelDestination() {
			return dataModelDestination;
		}

		/** Id of the component whose output is written, or null. */
		public String getForkId() {
			return forkId;
		}

		/** The stream given to computeOutput with the downstream components appended (when asked for). */
		public LocalExecution getAugmentedStream() {
			return augmentedStream;
		}

		/**
		 * Format: for each of the three strings, a presence flag, then the string in modified
		 * UTF-8 when present. read must take them in the same order. The augmented stream is not
		 * written, so it is null after read. A string over 65535 encoded bytes makes writeUTF
		 * throw, which surfaces as RuntimeIOException.
		 */
		public void write(DataOutput out) {
			try {
				writeString(out, dataDestination == null ? null : dataDestination.asString());
				writeString(out, dataModelDestination == null ? null : dataModelDestination.asString());
				writeString(out, forkId);
			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
		}

		public void read(DataInput in) {
			try {
				String d = readString(in);
				String dm = readString(in);
				// The fork id comes between the two destinations, in the order write puts them.
				forkId = readString(in);
				dataDestination = d == null ? null : new Path(d);
				dataModelDestination = dm == null ? null : new Path(dm);
			} catch (IOException e) {
				throw new RuntimeIOException(e);
			}
		}

		private static void writeString(DataOutput out, String s) throws IOException {
			out.writeBoolean(s != null);
			if (s != null) {
				out.writeUTF(s);
			}
		}

		private static String readString(DataInput in) throws IOException {
			return in.readBoolean() ? in.readUTF() : null;
		}

		@Override
		public String toString() {
			return "OutMeta [data=" + dataDestination + ", dataModel=" + dataModelDestination + ", fork=" + forkId + "]";
		}
	}

	protected OutMeta computeOutput(LocalExecution postExecution, LocalExecution stream, String key, JobProperties props) {
		return computeOutput(postExecution, stream, key, props, false);
	}

	/**
	 * Works out how the job writes its output and puts the stream that writes it (the output
	 * formatter) into props under key, as XML. The output component of the post execution writes
	 * into the folder named as its data destination, each task a part of its own (the tasks set
	 * the part names, see ExecutionHelpers.updateOutputPaths).
	 * <p>
	 * The other post execution components run on the output of the given stream: with augment they
	 * are appended to a copy of it (OutMeta.getAugmentedStream), else they go into the output
	 * formatter, unless the stream is empty (then the caller has placed them already).
	 */
	protected OutMeta computeOutput(LocalExecution postExecution, LocalExecution stream, String key, JobProperties props,
			boolean augment) {
		LocalExecution formatter = new LocalExecution(new ComponentCode[0]);
		LocalExecution augmented = stream != null ? stream.copy() : new LocalExecution(new ComponentCode[0]);
		OutputDataComponent write = null;
		if (postExecution != null) {
			// Downstream components go into the formatter only without augment and with a
			// non-empty stream. Without augment and with an empty or null stream, they are left
			// out here.
			boolean downstreamInFormatter = !augment && stream != null && stream.getMemberNumber() > 0;
			for (Code c : postExecution.getMembers()) {
				if (c instanceof OutputDataComponent) {
					// If the post execution holds several output components, the last one is the
					// writer.
					write = (OutputDataComponent) c;
				} else if (augment) {
					augmented.add(c);
				} else if (downstreamInFormatter) {
					formatter.add(c);
				}
			}
		}

		Path dataDest = null;
		Path dataModelDest = null;
		if (write != null) {
			// Only the first output location counts. A location that is not a file leaves dataDest
			// null, and the component then goes into the formatter unchanged.
			LocInfo out = write.getOutputLocations().isEmpty() ? null : write.getOutputLocations().get(0);
			if (out instanceof FileLocInfo) {
				dataDest = ((FileLocInfo) out).getPath();
			}
			if (write.getDataModelLocation() instanceof FileLocInfo) {
				dataModelDest = ((FileLocInfo) write.getDataModelLocation()).getPath();
			}
			if (dataDest != null) {
				// the files become folders holding the parts; the part names are set per task
				if (dataModelDest == null) {
					// no data model location given: the shell puts the model next to the data
					dataModelDest = dataDest.dropLast().appendPart(dataDest.lastPart() + ".dm");
				}
				formatter.add(write.withOutputLocations(dataDest, dataModelDest));
			} else {
				formatter.add(write);
			}
		}

		// The key is set only when the formatter has members. With no post execution, props get no
		// formatter.
		if (formatter.getMemberNumber() > 0) {
			props.put(key, formatter.toExecutionStream().toXmlString());
		}

		LocalExecution written = augment ? augmented : stream;
		String forkId = null;
		if (written != null && written.getMemberNumber() > 0) {
			ComponentCode last = written.getLastComponent();
			// Without a component id, the fork id is the position of the last component: three
			// members give "2".
			forkId = last.getComponent().getId() != null ? last.getComponent().getId()
					: String.valueOf(written.getMemberNumber() - 1);
		}
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("Output of " + executionId + ": data " + dataDest + ", data model " + dataModelDest);
		}
		// The augmented stream is returned only with augment, and is null otherwise.
		return new OutMeta(dataDest, dataModelDest, forkId, augment ? augmented : null);
	}

	/** Tells the tasks which component's output is written. */
	protected void pushForkId(String key, OutMeta outMeta, JobProperties props) {
		// With no fork id the key stays unset, so the tasks find no property.
		if (outMeta != null && outMeta.getForkId() != null) {
			props.put(key, outMeta.getForkId());
		}
	}

	/**
	 * The results of a job that wrote into the given destinations: the data (a folder of parts or a
	 * file) and its data model, each when it exists. Relative destinations are taken under the
	 * context path.
	 */
	protected Collection<DirectorExecutionResults.Result> scanOutput(User user, Path dataDestination,
			Path dataModelDestination) {
		List<DirectorExecutionResults.Result> results = new ArrayList<DirectorExecutionResults.Result>();
		Path data = resolve(dataDestination);
		// The data model is checked only when the data exists. Missing data gives an empty result
		// list.
		if (data != null && fs.exists(data)) {
			results.add(new LocResult(new FileLocInfo(data).withUser(user), DirectorExecutionResults.Result.ResultType.DATA));
			Path dm = resolve(dataModelDestination);
			if (dm != null && fs.exists(dm)) {
				results.add(new LocResult(new DataModelFileLocInfo(dm).withUser(user),
						DirectorExecutionResults.Result.ResultType.STATUS));
			}
		} else if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("No output found at " + data);
		}
		return results;
	}

	private Path resolve(Path p) {
		// Absolute paths, and any path when there is no context path, stay as they are.
		if (p == null || p.isAbsolute() || setting == null || setting.getExecutionInfo() == null
				|| setting.getExecutionInfo().getContextPath() == null) {
			return p;
		}
		return setting.getExecutionInfo().getContextPath().concat(p);
	}

	/** A result held as a location of the shell's file system. */
	protected class LocResult extends DirectorExecutionResults.Result {
		private final LocInfo locInfo;

		public LocResult(FileLocInfo locInfo, ResultType type) {
			// The location is the path as a string. asInputStream rebuilds the Path from it.
			super(locInfo.getPath().asString(), type);
			this.locInfo = locInfo;
		}

		public LocInfo getLocInfo() {
			return locInfo;
		}

		@Override
		public RecordChannel asRecordChannel() {
			// No channel view: the data is reached through its location or asInputStream.
			return null;
		}

		@Override
		public ContainerChannel asContainerChannel() {
			return null;
		}

		/** The content of a file; null for a folder. */
		@Override
		public InputStream asInputStream() {
			Path p = new Path(location);
			// A missing path and a folder both give null.
			return fs.exists(p) && !fs.getMetaData(p).isDir() ? fs.readFile(p) : null;
		}

		@Override
		public void close() {
		}
	}

	// -------------------------------------------------------------------------------- containers

	/**
	 * Records the input containers of the components (as a stream would get them) in props, for
	 * the tasks' makeApplicationInputContainers(prefix).
	 */
	protected void decorateConfigWithInputContainers(List<Code> members, JobProperties props, String prefix) {
		List<ComponentCode> comps = new ArrayList<ComponentCode>();
		for (Code c : members) {
			if (c instanceof ComponentCode) {
				comps.add((ComponentCode) c);
			}
		}
		// Members that are not components are left out. An empty suffix gives the keys prefix +
		// ".input.containers...".
		decorateConfigWithStreamInputContainers(new LocalExecution(comps).toExecutionStream(), props, prefix, "");
	}

	/**
	 * Records the input containers of the stream's components in props: under PREFIX+SUFFIX
	 * ".input.containers.ids" the component ids, under PREFIX+SUFFIX ".input.containers.ID" the
	 * containers of a component, one "name TAB location" a line. Only streams built from an
	 * execution (LocalExecution.toExecutionStream) know their containers; others add nothing.
	 */
	protected void decorateConfigWithStreamInputContainers(ExecutionStream stream, JobProperties props, String prefix,
			String suffix) {
		// Any other stream returns here without adding a property.
		if (!(stream instanceof LocalExecution.ExtendedExecutionStream)) {
			return;
		}
		Map<String, Collection<ContainerData>> byId = ((LocalExecution.ExtendedExecutionStream) stream).getInputContainersNodes();
		if (byId == null || byId.isEmpty()) {
			return;
		}
		// For example, prefix "job", suffix ".s1" and component "c2" give
		// "job.s1.input.containers.ids" = "c2" and "job.s1.input.containers.c2" =
		// "name\tlocation\n". A null suffix counts as empty.
		String base = prefix + (suffix == null ? "" : suffix);
		StringBuilder ids = new StringBuilder();
		for (Map.Entry<String, Collection<ContainerData>> e : byId.entrySet()) {
			StringBuilder lines = new StringBuilder();
			for (ContainerData cd : e.getValue()) {
				String loc = cd.locationAsString();
				// Containers without a location are skipped. A component left with none gets
				// neither its key nor a place in the id list.
				if (loc != null && !loc.isEmpty()) {
					lines.append(cd.getName() == null ? "" : cd.getName()).append('\t').append(loc).append('\n');
				}
			}
			if (lines.length() > 0) {
				if (ids.length() > 0) {
					ids.append(',');
				}
				ids.append(e.getKey());
				props.put(base + INPUT_CONTAINERS + e.getKey(), lines.toString());
			}
		}
		if (ids.length() > 0) {
			props.put(base + INPUT_CONTAINER_IDS, ids.toString());
		}
	}

	// ------------------------------------------------------------------------------- shared data

	/**
	 * Writes the data the stream gets from the application (its input record channels, by
	 * component id) under folder, one file a channel, so the tasks can give it to their copy of the
	 * stream (MapReduceTask.withExtendedSharedData). The ids go to idListKey+suffix, the folder of
	 * each id to pathKey+suffix+"."+id. Returns props.
	 */
	protected JobProperties serializeStreamSharedDatas(ExecutionStream stream, JobProperties props, String pathKey,
			String idListKey, Path folder, String suffix) {
		// Without application input, nothing is written and props come back unchanged.
		if (stream == null || stream.getApplicationInputData() == null) {
			return props;
		}
		String sfx = suffix == null ? "" : suffix;
		IdMapping<TraversableBuilder<RecordChannel>> data = stream.getApplicationInputData();
		StringBuilder ids = new StringBuilder();
		for (String id : data.getIdsSet()) {
			TraversableBuilder<RecordChannel> builder = data.getItem(id);
			if (builder == null) {
				continue;
			}
			Path idFolder = folder.appendPart(id);
			fs.createFolder(idFolder, false);
			Traversable<RecordChannel> channels = builder.build();
			// Channel files are numbered from 0 in traversal order: "channel-0", "channel-1", and
			// so on.
			int n = 0;
			while (channels.hasNext()) {
				writeChannel(channels.next(), idFolder.appendPart("channel-" + (n++)));
			}
			if (ids.length() > 0) {
				ids.append(',');
			}
			ids.append(id);
			// For example, pathKey "sd", suffix ".s" and id "c1" give the key "sd.s.c1".
			props.put(pathKey + sfx + "." + id, idFolder.asString());
		}
		if (ids.length() > 0) {
			props.put(idListKey + sfx, ids.toString());
		}
		return props;
	}

	/** Channel file: name, data model XML (both length-prefixed UTF-8), then each record after a true flag, then false. */
	private void writeChannel(RecordChannel channel, Path file) {
		// The stream is closed in finally even when writing fails, so a failed write can leave a
		// partial file behind.
		DataOutputStream out = new DataOutputStream(new BufferedOutputStream(fs.createFile(file, true)));
		try {
			writeText(out, channel.getName());
			DataModel dm = channel.getDataModel();
			writeText(out, dm == null ? null : dm.toXmlString());
			RecordIterator it = channel.getRecordIterator();
			while (it != null && it.hasNext()) {
				// Each record is preceded by true and the end is marked by false, so the reader
				// needs no count. A null iterator writes only the end mark.
				out.writeBoolean(true);
				RecordBinary.write(it.next(), out);
			}
			out.writeBoolean(false);
		} catch (IOException e) {
			throw new RuntimeIOException(e);
		} finally {
			IOUtils.close(out);
		}
	}

	private static void writeText(DataOutputStream out, String s) throws IOException {
		if (s == null) {
			// -1 stands for null, since any real length is 0 or more.
			out.writeInt(-1);
		} else {
			// The length counts UTF-8 bytes, not characters: "é" takes 2.
			byte[] b = s.getBytes(StandardCharsets.UTF_8);
			out.writeInt(b.length);
			out.write(b);
		}
	}
}
