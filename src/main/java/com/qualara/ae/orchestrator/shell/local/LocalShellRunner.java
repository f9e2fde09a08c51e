/*
 * init must be called first, since execute reads the stored context. execute then runs the whole
 * job on the calling thread: it collects the components, loads the input file into memory, binds
 * it and the zip containers to the stream, runs the stream and writes its outputs. cancel can come
 * from another thread, so the running executor and the cancel flag are volatile fields shared
 * between the two methods.
 */
package com.qualara.ae.orchestrator.shell.local;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.aslcodegen.OutputDataComponent;
import com.qualara.ae.aslcodegen.struct.ContainerData;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.executionshelldef.ExecutionInfo;
import com.qualara.ae.executionshelldef.ExecutionResults;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.executionshelldef.ShellRunner;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.ComponentOutput;
import com.qualara.analyticframework.api.ExecutionContext;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.zip.ZipInputStreamReadContainer;
import com.qualara.analyticframework.api.container.zip.ZipReadContainer;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Runs a component job in this server: its components as one stream (StreamExecutor) over the
 * data of the job's input file (delimited text), with the input containers the components name;
 * the records of the stream's output go as delimited text to the job's output location, else to
 * results/EXECUTION_ID/output.csv of the user's folder, which is the job's result.
 */
public class LocalShellRunner implements ShellRunner {

	private ShellContext setting;
	/**
	 * Set only between the creation of the executor and its termination, so cancel has something
	 * to stop only while the stream runs.
	 */
	private volatile StreamExecutor current;
	private volatile boolean canceled;

	@Override
	public void init(ShellContext setting) {
		this.setting = setting;
	}

	@Override
	public void execute(ExecutionTracker tracker) {
		// Once the start is notified, a later exception (such as a missing input) leaves execute
		// without notifyCompleted.
		tracker.notifyStart();
		Code job = setting.getExecution();
		final ExecutionInfo info = setting.getExecutionInfo();
		FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(info.getUser());
		List<ComponentCode> components = new ArrayList<ComponentCode>();
		for (Code c : job.getMembers()) {
			// Input and output data components are left out; the runner itself reads the input
			// file and writes the output.
			if (c instanceof ComponentCode && !(c instanceof InputDataComponent) && !(c instanceof OutputDataComponent)) {
				components.add((ComponentCode) c);
			}
		}
		// Only the first input location counts, and only when it is a file location; anything else
		// ends in the missing-data error.
		Path input = path(first(job.getInputLocations()), info);
		if (input == null) {
			throw new LocException(ApplicationCode.ANALYTIC_MISSING_EXECUTION_DATA, info.getExecutionId());
		}
		// Without a model from the context, one is inferred with no target field. Each
		// DelimitedFileData call parses the file again, so it can be read twice.
		DataModel model = setting.getInputDataModel() != null ? setting.getInputDataModel() : DelimitedFileData.dataModel(fs, input, null);
		// Every record is held in a list before the stream starts.
		final RecordChannel data = AFUtils.iterableToRecordChannel(input.lastPart(), model, DelimitedFileData.records(fs, input, model));
		final LocalExecution.ExtendedExecutionStream stream = (LocalExecution.ExtendedExecutionStream) new LocalExecution(components).toExecutionStream();
		final IdMapping<ContainerChannel> containers = inputContainers(stream.getInputContainersNodes(), fs, info);
		ExecutionStream run = new ExecutionStream(stream) {
			{
				// The data goes to the first start node the iterator yields; other start nodes get
				// none.
				applicationInputData = new IdMapping<TraversableBuilder<RecordChannel>>().associate(
						getDataConnections().getStartNodes().iterator().next(), AFUtils.toTraversableBuilder(data));
				applicationInputContainers = containers;
			}
		};
		ExecutionContext context = new ExecutionContext() {
			@Override
			public String getExecutionId() {
				return info.getExecutionId();
			}

			@Override
			public String resolvePath(String path) {
				// A relative path such as "a/b.csv" becomes CONTEXT/a/b.csv.
				return new Path(path).isAbsolute() ? path : info.getContextPath().concat(new Path(path)).asString();
			}

			@Override
			public int getContextSeed() {
				return setting.getContextSeed();
			}
		};
		StreamExecutor executor = StreamExecutor.newExecutor(run,
				context, ServiceRegistrar.get().getService(AnalyticEngine.class).getEnvironment());
		// A cancel before this point only sets the flag, which is checked in write and after the
		// run.
		current = executor;
		Path output = path(first(job.getOutputLocations()), info);
		if (output == null) {
			// For execution "e1" this is CONTEXT/results/e1/output.csv.
			output = info.getContextPath().appendPart("results").appendPart(info.getExecutionId()).appendPart("output.csv");
		}
		try {
			IdMapping<ComponentOutput> outputs = executor.getOutputs();
			// Only the first record channel of each output is written, and every one of them goes
			// to the same output path.
			for (String id : outputs.getIdsSet()) {
				Traversable<RecordChannel> channels = outputs.getItem(id).getRecordChannels();
				if (channels != null && channels.hasNext()) {
					write(channels.next(), fs, output);
				}
			}
		} finally {
			// Terminated even when writing fails; current is cleared so a later cancel does not
			// reach a finished executor.
			executor.terminate();
			current = null;
		}
		// A canceled job reports no completion.
		if (canceled) {
			return;
		}
		tracker.notifyCompleted(new ExecutionResults(new FileLocInfo(output).withUser(info.getUser())));
	}

	@Override
	public void cancel() {
		// The flag is set before the executor is read, so write and the end of execute see it even
		// if no executor is running yet.
		canceled = true;
		StreamExecutor s = current;
		if (s != null) {
			s.cancel();
		}
	}

	private static LocInfo first(List<LocInfo> locations) {
		return locations == null || locations.isEmpty() ? null : locations.get(0);
	}

	private static Path path(LocInfo location, ExecutionInfo info) {
		// Null and non-file locations give null; relative paths are resolved against the context
		// path.
		if (!(location instanceof FileLocInfo)) {
			return null;
		}
		Path p = ((FileLocInfo) location).getPath();
		return p.isAbsolute() ? p : info.getContextPath().concat(p);
	}

	/** The containers (zip files) each component reads, by component id. */
	private static IdMapping<ContainerChannel> inputContainers(Map<String, Collection<ContainerData>> byId, final FileSystemProvider fs,
			ExecutionInfo info) {
		IdMapping<ContainerChannel> mapping = new IdMapping<ContainerChannel>();
		if (byId == null) {
			return mapping;
		}
		for (Map.Entry<String, Collection<ContainerData>> e : byId.entrySet()) {
			final List<Path> files = new ArrayList<Path>();
			String name = null;
			for (ContainerData cd : e.getValue()) {
				String loc = cd.locationAsString();
				if (loc != null && !loc.isEmpty()) {
					Path p = new Path(loc.startsWith("file://") ? loc.substring("file://".length()) : loc);
					files.add(p.isAbsolute() ? p : info.getContextPath().concat(p));
					// The channel takes the name of the first container that has a location; with
					// none, the name stays null.
					name = name == null ? cd.getName() : name;
				}
			}
			// The supplier builds a new iterator from index 0 on each call, so the containers can
			// be traversed more than once.
			mapping = mapping.associate(e.getKey(), AFUtils.iterableToContainerChannel(name, () -> new java.util.Iterator<ReadableContainer>() {
				private int i;

				public boolean hasNext() {
					return i < files.size();
				}

				public ReadableContainer next() {
					// a container of the local file system can be opened again after it is closed
					Path file = files.get(i++);
					// On a local file system the zip is opened by its path; otherwise it is read
					// from the stream the provider returns.
					return fs.isLocal() ? new ZipReadContainer(file.asString()) : new ZipInputStreamReadContainer(fs.readFile(file));
				}
			}));
		}
		return mapping;
	}

	/** The channel as delimited text: a header line of the field names, then a line a record. */
	private void write(RecordChannel channel, FileSystemProvider fs, Path output) {
		OutputStream out = fs.createFile(output, true);
		try {
			Writer w = new OutputStreamWriter(out, StandardCharsets.UTF_8);
			DataModel dm = channel.getDataModel();
			for (int i = 0; i < dm.getFields().getNumberOfFields(); i++) {
				w.write((i == 0 ? "" : ",") + csv(dm.getFields().getField(i).getName()));
			}
			w.write('\n');
			// Checked before each record: a cancel stops writing and leaves the lines already
			// written.
			for (RecordIterator it = channel.getRecordIterator(); !canceled && it.hasNext();) {
				Record r = it.next();
				for (int i = 0; i < r.getNumFields(); i++) {
					DataVal v = r.getField(i);
					// A null value is written as an empty field.
					w.write((i == 0 ? "" : ",") + (v == null ? "" : csv(String.valueOf(v))));
				}
				w.write('\n');
			}
			w.flush();
		} catch (IOException e) {
			// Write failures surface as a LocException carrying the I/O message.
			throw new LocException(ApplicationCode.FILESYSTEM_CANNOT_CREATE_FILE, e.getMessage());
		} finally {
			IOUtils.close(out);
		}
	}

	private static String csv(String s) {
		// A value holding a comma, quote or newline is quoted with its quotes doubled: a"b,c
		// becomes "a""b,c". Header names go through the same quoting.
		return s.indexOf(',') >= 0 || s.indexOf('"') >= 0 || s.indexOf('\n') >= 0 ? '"' + s.replace("\"", "\"\"") + '"' : s;
	}
}
