/*
 * Runs one submitted program from start to end. compile() gathers the ASL functions of every
 * registered execution shell and of EngineFunctions, then runs the program as the user and keeps
 * its last value as the job. run() walks the job's members in order. An input member sets the
 * current file and data model. Each execution member after it runs either here as a director
 * (runDirector, then writeResults) or in a selected shell (runInShell). Progress and messages go
 * to the listeners. finish() sets the end state once, tells each listener the outcome, drops the
 * listeners and writes the JSON history entry. cancel() may come from another thread: it raises a
 * flag and cancels whichever stream executor or shell runner was started last.
 */
package com.qualara.ae.orchestrator.engine.impl;

import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.DirectorLocalRunner;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.aslcodegen.ExecutionCode;
import com.qualara.ae.executionshelldef.ExecutionProgress;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.executionshelldef.ShellRunner;
import com.qualara.ae.orchestrator.engine.ExecutionShellSelector;
import com.qualara.ae.security.UserScope;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.utilities.control.ResumeWritable;
import com.qualara.utilities.thread.ThreadScope;
import java.util.Collections;
import com.qualara.ae.asl.compiler.AslCompiler;
import com.qualara.ae.asl.compiler.AslParams;
import com.qualara.ae.asl.compiler.FunctionHolder;
import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.aslcodegen.DirectorCode;
import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.client.meta.ExecutionListener;
import com.qualara.ae.client.meta.ExecutionResults;
import com.qualara.ae.client.meta.Progress;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.http.JsonText;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.ae.orchestrator.engine.RootExecution;
import com.qualara.ae.orchestrator.history.HistoryStore;
import com.qualara.ae.orchestrator.shell.local.DelimitedFileData;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.analyticframework.api.ApplicationInfo;
import com.qualara.analyticframework.api.ExecutionConfig;
import com.qualara.analyticframework.api.ExecutionContext;
import com.qualara.analyticframework.api.MessageService;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.StreamExecutorService;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.container.ContainerManager;
import com.qualara.analyticframework.api.container.ContainerService;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.api.temp.TempFileManager;
import com.qualara.analyticframework.api.temp.TempFileService;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * One execution submitted to the engine: the program (ASL) is compiled with the engine's functions
 * and evaluated to the code of the job; the data it reads is parsed from the user's files, and each
 * director of the job runs on the deployed components in this server (map and reduce passes as
 * local streams). The containers the director produces are written to the user's folder
 * (results/EXECUTION_ID/NAME.zip) and are the execution's results. The listeners hear init,
 * progress after each pass, then success, error or cancel; the outcome is kept as the execution's
 * history entry (EXECUTION_ID.json).
 */
public class EngineExecution implements Runnable {

	private static final Logger log = LogManager.getLogger(EngineExecution.class);

	/**
	 * RUNNING lasts until finish() sets one of the three end states; addListener and tellOutcome
	 * branch on this value.
	 */
	public enum State {
		RUNNING, SUCCEEDED, FAILED, CANCELED
	}

	private final String executionId;
	private final User user;
	private final String program;
	private final Locale locale;
	private final AnalyticEngine engine;
	/**
	 * Copy-on-write, so tellProgress and tellMessage can iterate without a lock while the
	 * synchronized addListener and finish change the list; each loop sees a snapshot.
	 */
	private final List<ExecutionListener> listeners = new CopyOnWriteArrayList<ExecutionListener>();
	private final long startTime = System.currentTimeMillis();
	/**
	 * Set only by finish(); toJson writes null in its place while the state is RUNNING.
	 */
	private volatile long endTime;
	private volatile State state = State.RUNNING;
	/**
	 * The last progress fraction told to listeners, kept so a late listener can replay it;
	 * finish() sets it to 1 on success.
	 */
	private volatile float percent;
	/**
	 * Checked between job members, before a shell runner is initialised and whenever a director
	 * builds a stream.
	 */
	private volatile boolean canceled;
	/**
	 * The most recently built stream executor and shell runner, published through volatile fields
	 * so cancel() on another thread can reach them; neither is cleared after use.
	 */
	private volatile StreamExecutor current;
	private volatile ShellRunner currentRunner;
	/**
	 * Pairs of {name, location}; additions, the listener copy and the JSON writer synchronize on
	 * the list itself.
	 */
	private final List<String[]> results = new ArrayList<String[]>();
	/**
	 * The message passed to finish(); it can be non-null for a CANCELED outcome when an exception
	 * followed the cancel, and toJson writes it whenever present.
	 */
	private volatile LocMsg error;

	public EngineExecution(String executionId, User user, String program, Locale locale, AnalyticEngine engine) {
		this.executionId = executionId;
		this.user = user;
		this.program = program;
		// A null locale falls back to the JVM default; it localizes every message sent to
		// listeners and to the history.
		this.locale = locale == null ? Locale.getDefault() : locale;
		this.engine = engine;
	}

	public String getExecutionId() {
		return executionId;
	}

	public User getUser() {
		return user;
	}

	public State getState() {
		return state;
	}

	/**
	 * Adds a listener: it hears init at once (and the last progress), then what follows; for an
	 * execution that has ended, its outcome.
	 */
	public synchronized void addListener(ExecutionListener listener) {
		// Init goes out before the state check. addListener and finish are both synchronized on
		// this object, so a listener is either in the list when finish runs or sees the ended
		// state here. It is never missed and never told the outcome twice.
		listener.onInit(executionId);
		if (state == State.RUNNING) {
			// A percent of 0 means no progress has been told yet, so there is nothing to replay.
			if (percent > 0) {
				listener.onProgress(progress(percent));
			}
			listeners.add(listener);
		} else {
			// A listener added after a successful end gets the same final 1.0 progress that finish
			// sent to live listeners, then the success.
			if (state == State.SUCCEEDED) {
				listener.onProgress(progress(percent));
			}
			tellOutcome(listener);
		}
	}

	public void cancel() {
		// The flag is raised first, so steps that have not started yet (no executor or runner
		// stored) still stop when they check it.
		canceled = true;
		// Read the volatile field once, so the null check and the cancel use the same executor;
		// the same holds for the runner below.
		StreamExecutor s = current;
		if (s != null) {
			s.cancel();
		}
		ShellRunner r = currentRunner;
		if (r != null) {
			r.cancel();
		}
	}

	@Override
	public void run() {
		// the listeners heard init when they were added
		try {
			Code job = compile();
			// The job is registered for the length of the run; the finally block removes it after
			// success, failure or cancel.
			engine.registerRootExecution(new RootExecution(executionId, user, job));
			FileLocInfo input = null;
			DataModel inputModel = null;
			// Members are handled in order. Only the first location of an input member is used,
			// and a later input member replaces the earlier one for the members after it.
			for (Code c : job.getMembers()) {
				if (canceled) {
					break;
				}
				if (c instanceof InputDataComponent && !c.getInputLocations().isEmpty()) {
					input = (FileLocInfo) c.getInputLocations().get(0);
					inputModel = c.getOutputDataModel();
				} else if (c instanceof ExecutionCode) {
					// An execution member with no input member before it fails the whole
					// execution.
					if (input == null) {
						throw new LocException(ApplicationCode.ANALYTIC_MISSING_EXECUTION_DATA, executionId);
					}
					if (c instanceof DirectorCode) {
						runDirector((DirectorCode) c, input.getPath());
					} else {
						runInShell(c, input, inputModel);
					}
				}
			}
			// A cancel wins over success: the loop may have stopped early, so the outcome is
			// CANCELED.
			finish(canceled ? State.CANCELED : State.SUCCEEDED, null);
		} catch (LocException e) {
			if (log.isEnabled(Level.ERROR)) {
				log.error("Execution " + executionId + " failed", e);
			}
			// A failure that follows a cancel is reported as CANCELED, but its message is still
			// kept for the history.
			finish(canceled ? State.CANCELED : State.FAILED, e.getLocMsg());
		} catch (RuntimeException e) {
			if (log.isEnabled(Level.ERROR)) {
				log.error("Execution " + executionId + " failed", e);
			}
			// Other runtime exceptions become a generic code carrying the exception text;
			// String.valueOf turns a missing message into "null".
			finish(canceled ? State.CANCELED : State.FAILED, new LocMsg(ApplicationCode.UNKNOWN_ERROR_WITH_REASON, String.valueOf(e.getMessage())));
		} finally {
			engine.removeRootExecution(executionId);
		}
	}

	/**
	 * The program's value: the code of the job, built by the engine's, the execution shells' and the
	 * deployed directors' functions, evaluated as the user.
	 */
	private Code compile() {
		// The holder gets the functions of every registered ExecutionShell that offers a non-null
		// set, then the engine's own read and director functions.
		final FunctionHolder functions = new FunctionHolder();
		ServiceRegistrar registrar = ServiceRegistrar.get();
		for (Class<?> c : registrar.getRegisteredServiceClasses()) {
			Object service = registrar.getServiceOrNull(c);
			if (service instanceof ExecutionShell && ((ExecutionShell) service).getAslFunctions() != null) {
				for (FunctionDef f : ((ExecutionShell) service).getAslFunctions()) {
					functions.addFunction(f);
				}
			}
		}
		functions.addFunctions(new EngineFunctions(engine.getEnvironment().getDirectorProvider()));
		Object value = null;
		// The program is compiled and run inside the user's scope, because EngineFunctions.Read
		// takes the user from UserScope to find the data file.
		List<Object> values = UserScope.get().doWith(user, new ThreadScope.Scope<List<Object>>() {
			@Override
			public List<Object> apply() {
				// the functions resolve the paths the program names for the user (AslParams refs)
				AslParams params = new AslParams();
				params.put("execution.id", executionId);
				params.putRef(User.class, user);
				return new AslCompiler(functions, params).compile(program).run();
			}
		});
		// The program may give several values, and only the last counts. An empty list leaves
		// value null, which the check below rejects.
		for (Object v : values) {
			value = v;
		}
		if (!(value instanceof Code)) {
			throw new LocException(ApplicationCode.ANALYTIC_CANNOT_SUBMIT_EXECUTION, "the program gives no job");
		}
		return (Code) value;
	}

	/** Runs the execution in the shell the ExecutionShellSelector chooses for it, on the data read before it. */
	private void runInShell(Code execution, FileLocInfo input, final DataModel inputModel) {
		// A copy is used, so the job's own member is not changed; only the copy gets the input
		// location and data model.
		final Code part = execution.copy();
		part.inputLocations = new ArrayList<LocInfo>(Collections.singletonList(input));
		part.setInputDataModel(inputModel);
		ExecutionShellSelector selector = ServiceRegistrar.get().getServiceOrNull(ExecutionShellSelector.class);
		// With no selector registered, or a selector that returns null, the execution fails with
		// the part's class name.
		ExecutionShell shell = selector == null ? null : selector.select(part);
		if (shell == null) {
			throw new LocException(ApplicationCode.ANALYTIC_CANNOT_SUBMIT_EXECUTION, "No execution shell for " + part.getClass().getSimpleName());
		}
		final com.qualara.ae.executionshelldef.ExecutionInfo info = new com.qualara.ae.executionshelldef.ExecutionInfo() {
			public User getUser() {
				return user;
			}

			public String getExecutionId() {
				return executionId;
			}

			public Path getContextPath() {
				return user.getContextPath();
			}
		};
		ShellRunner runner = shell.getRunner();
		// The runner is published before the cancel check, so a cancel that arrives after this
		// point reaches it through cancel(); a cancel that came earlier skips init and execute.
		currentRunner = runner;
		if (canceled) {
			return;
		}
		runner.init(new ShellContext() {
			public Code getExecution() {
				return part;
			}

			public com.qualara.ae.executionshelldef.ExecutionInfo getExecutionInfo() {
				return info;
			}

			public int getContextSeed() {
				return part.getContextSeed();
			}

			public DataModel getInputDataModel() {
				return inputModel;
			}
		});
		// Each completed file location becomes a result named after the last part of its path.
		// Progress and localized messages are forwarded, and the other notifications are ignored.
		runner.execute(new ExecutionTracker() {
			public void notifyCompleted(com.qualara.ae.executionshelldef.ExecutionResults done) {
				for (LocInfo l : done) {
					if (l instanceof FileLocInfo) {
						Path p = ((FileLocInfo) l).getPath();
						synchronized (results) {
							results.add(new String[] { p.lastPart(), p.asString() });
						}
					}
				}
			}

			public void notifyDataModel(DataModel dm) {
			}

			public void notifyProgress(ExecutionProgress progress) {
				tellProgress(progress.getPercent());
			}

			public void notifyMessage(LocMsg msg) {
				tellMessage(msg.getLocalizedMessage(locale));
			}

			public void notifyTempPath(String tempDir) {
			}

			public void notifyResumeState(String key, ResumeWritable resumableObject) {
			}

			public void notifyStart() {
			}
		});
	}

	private void runDirector(DirectorCode code, Path file) {
		final ExecutionConfig config = engine.getEnvironment();
		final FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(user);
		final Path folder = user.getContextPath();
		// A missing parameter set becomes an empty one, so targetField can iterate it and the
		// director still gets an instance.
		Parameters parameters = code.getParameters() == null ? new Parameters() : code.getParameters();
		// The file path is relative to the user's folder. The data model uses the targetField
		// parameter, and then every row is read into memory before the director starts.
		DataModel model = DelimitedFileData.dataModel(fs, folder.concat(file), targetField(parameters));
		List<Record> rows = DelimitedFileData.records(fs, folder.concat(file), model);

		final ExecutionContext context = new ExecutionContext() {
			@Override
			public String getExecutionId() {
				return executionId;
			}

			@Override
			public String resolvePath(String path) {
				// Absolute paths pass through unchanged; relative ones resolve against the user's
				// folder.
				return new Path(path).isAbsolute() ? path : folder.concat(new Path(path)).asString();
			}

			@Override
			public int getContextSeed() {
				return code.getContextSeed();
			}
		};
		// Container and temp-file managers live under the configured temp location; the finally
		// block below releases both once the results are written or the run fails.
		final ContainerManager containers = context.getContainerManager(config.getTempLocation());
		final TempFileManager tempFiles = context.getTempFileManager(config.getTempLocation());
		final TempFileService temp = tempFiles.getTempFileService(executionId, "director");
		// A one-element array, so the anonymous stream service can increment the count it
		// captures.
		final int[] passes = { 0 };
		DirectorContext directorContext = new DirectorContext() {
			public String resolvePath(String path) {
				return context.resolvePath(path);
			}

			public ApplicationInfo getApplicationInfo() {
				return config.getApplicationInfo();
			}

			public MessageService getMessageService() {
				// Each director message reaches listeners as its type, a space and its localized
				// text.
				return message -> tellMessage(message.getMsgType() + " " + message.getLocMsg().getLocalizedMessage(locale));
			}

			public StreamExecutorService getStreamExecutorService() {
				return new StreamExecutorService() {
					public StreamExecutor build(ExecutionStream stream) {
						if (canceled) {
							// Throwing here aborts the director after a cancel; the exception
							// propagates out of runDirector to run().
							throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, "canceled");
						}
						// Only streams with components count as passes. Progress is
						// passes/(passes+2): 1 gives 0.33, 2 gives 0.5 and 3 gives 0.6, so it
						// approaches 1 without reaching it. Only finish() sets 1.
						if (stream.getComponents() != null && stream.getComponents().iterator().hasNext()) {
							// a pass of the director is a map and a reduce stream
							passes[0]++;
							tellProgress(passes[0] / (float) (passes[0] + 2));
						}
						StreamExecutor s = StreamExecutor.newExecutor(stream, context, config);
						// Stored so cancel() can stop the stream that is running now.
						current = s;
						return s;
					}
				};
			}

			public ContainerService getContainerService() {
				// The container service belongs to a component whose id and component id are the
				// code's temp location name, in module "director".
				return containers.getContainerService(new StreamComponent.Builder().setId(code.getTempLocationName()).setModuleId("director")
						.setComponentId(code.getTempLocationName()).build());
			}

			public TempFileService getTempFileService() {
				return temp;
			}
		};
		try {
			// The records enter the director as a channel named after the file's last path part.
			DirectorLocalRunner runner = ComponentUtils.runDirector(code.getDirector(), directorContext, parameters, null,
					AFUtils.iterableToRecordChannel(file.lastPart(), model, rows));
			writeResults(runner.getContainerChannel(), fs, folder);
		} finally {
			containers.release();
			tempFiles.release();
		}
	}

	/** Writes the containers to results/EXECUTION_ID/NAME.zip of the user's folder; they are the execution's results. */
	private void writeResults(ContainerChannel out, FileSystemProvider fs, Path folder) {
		if (out != null && out.getContainerIterator() != null) {
			// Results go under results/EXECUTION_ID in the user's folder.
			Path resultFolder = folder.appendPart("results").appendPart(executionId);
			fs.createFolder(resultFolder, false);
			for (ContainerIterator it = out.getContainerIterator(); it.hasNext();) {
				ReadableContainer c = it.next();
				// The suffix is the number of results already recorded, so unnamed containers get
				// distinct names. The first, with an empty list, gets 0.
				String name = containerName(c, results.size());
				InputStream content = c.asInputStream();
				try {
					Path target = resultFolder.appendPart(name + ".zip");
					fs.createFile(content, target, true);
					synchronized (results) {
						results.add(new String[] { name, target.asString() });
					}
				} finally {
					// The stream and the container are closed even if writing the file fails.
					IOUtils.close(content);
					IOUtils.close(c);
				}
			}
		}
	}

	/**
	 * Returns the value of the first parameter named targetField, cast to a string value, or null
	 * if no parameter has that name.
	 */
	private static String targetField(Parameters parameters) {
		for (Parameter<?> p : parameters) {
			if ("targetField".equals(p.getName())) {
				return ((StringParamValue) p.getValue()).getValue();
			}
		}
		return null;
	}

	/**
	 * The container's name, else (an unnamed container's name reads "null") the name of its first
	 * item without extension and its number, else "container-N".
	 */
	private static String containerName(ReadableContainer c, int n) {
		if (c.getName() != null && !"null".equals(c.getName())) {
			return c.getName();
		}
		// The container is opened before its entries are listed.
		c.open();
		for (String entry : c.getEntriesSet()) {
			// Hidden entries and .meta entries are skipped. For example, "scores.csv" with n=2
			// gives "scores-2", and "scores" (no dot) also gives "scores-2".
			if (!entry.startsWith(".") && !entry.endsWith(".meta")) {
				return (entry.indexOf('.') > 0 ? entry.substring(0, entry.indexOf('.')) : entry) + "-" + n;
			}
		}
		return "container-" + n;
	}

	// ------------------------------------------------------------------------------- listeners

	private static Progress progress(final float percent) {
		// A fixed snapshot of one value; toString prints the bare number.
		return new Progress() {
			public float getPercent() {
				return percent;
			}

			@Override
			public String toString() {
				return String.valueOf(percent);
			}
		};
	}

	private void tellProgress(float p) {
		// Stored before telling, so a listener added later replays this value.
		percent = p;
		for (ExecutionListener l : listeners) {
			l.onProgress(progress(p));
		}
	}

	/**
	 * Messages are not stored, so a late listener never hears earlier ones.
	 */
	private void tellMessage(String message) {
		for (ExecutionListener l : listeners) {
			l.onMessage(message);
		}
	}

	/**
	 * Synchronized with addListener, so no listener joins halfway through.
	 */
	private synchronized void finish(State end, LocMsg failure) {
		endTime = System.currentTimeMillis();
		error = failure;
		if (end == State.SUCCEEDED) {
			percent = 1f;
			for (ExecutionListener l : listeners) {
				l.onProgress(progress(1f));
			}
		}
		// The state is assigned before the outcome loop because tellOutcome branches on it.
		// Clearing the list stops further progress and messages; the history is written last so it
		// holds the final state.
		state = end;
		for (ExecutionListener l : listeners) {
			tellOutcome(l);
		}
		listeners.clear();
		writeHistory();
	}

	/**
	 * A RUNNING state sends nothing.
	 */
	private void tellOutcome(ExecutionListener l) {
		if (state == State.SUCCEEDED) {
			synchronized (results) {
				// Listeners get an array copy of the results, taken under the list's lock.
				l.onSuccess(new ExecutionResults(results.toArray(new String[results.size()][])));
			}
		} else if (state == State.CANCELED) {
			l.onCancel();
		} else if (state == State.FAILED) {
			// The error is set here, because run() always passes a message when it finishes with
			// FAILED.
			l.onError(error.getCode(), error.getLocalizedMessage(locale), executionId);
		}
	}

	/** {"executionId":..,"user":..,"state":..,"startTime":..,"endTime":..,"results":[{"name":..,"location":..}],"error":..} */
	public String toJson() {
		// The JSON is built by hand. Strings go through JsonText.escape, the state is the enum
		// name, and times and progress are raw numbers; progress also appears in the output.
		StringBuilder sb = new StringBuilder("{\"executionId\":\"").append(JsonText.escape(executionId)).append('"');
		sb.append(",\"user\":\"").append(JsonText.escape(user.getName())).append('"');
		sb.append(",\"state\":\"").append(state).append('"');
		sb.append(",\"startTime\":").append(startTime);
		sb.append(",\"endTime\":").append(state == State.RUNNING ? "null" : String.valueOf(endTime));
		sb.append(",\"progress\":").append(percent);
		sb.append(",\"results\":[");
		synchronized (results) {
			for (int i = 0; i < results.size(); i++) {
				sb.append(i == 0 ? "" : ",").append("{\"name\":\"").append(JsonText.escape(results.get(i)[0]))
						.append("\",\"location\":\"").append(JsonText.escape(results.get(i)[1])).append("\"}");
			}
		}
		sb.append("]");
		// The volatile field is read once, so the check and the write use the same message.
		LocMsg e = error;
		if (e != null) {
			sb.append(",\"error\":\"").append(JsonText.escape(e.getLocalizedMessage(locale))).append('"');
		}
		return sb.append('}').toString();
	}

	private void writeHistory() {
		// With no HistoryStore registered, no history is kept.
		HistoryStore history = ServiceRegistrar.get().getServiceOrNull(HistoryStore.class);
		if (history == null) {
			return;
		}
		// A failed write is only logged, so finish() still completes after the listeners have
		// heard the outcome.
		try {
			history.writeHistoryEntry(user, executionId, ".json", new ByteArrayInputStream(toJson().getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			if (log.isEnabled(Level.WARN)) {
				log.warn("Cannot write the history of execution " + executionId, e);
			}
		}
	}
}
