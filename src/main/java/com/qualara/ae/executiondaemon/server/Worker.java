/*
 * Represents one launched worker JVM, adding a user, an acquisition count and a startup flag to
 * the status WorkerInfo. create builds the command line with a generated id passed as system
 * properties, launches the process and turns ProcessMonitor events into WorkerListener calls. A
 * Worker exists for listeners only from the moment the child prints its listen line, or when
 * launch or startup fails. close hands the worker back to the listener instead of stopping it.
 */
package com.qualara.ae.executiondaemon.server;

import com.qualara.ae.executiondaemon.utils.JavaProcessLauncher;
import com.qualara.ae.security.User;
import com.qualara.executionshellprotocol.daemon.GetStatus;
import com.qualara.executionshellprotocol.daemon.WorkerConnection;
import com.qualara.utilities.strings.StringUtils;

import java.io.Closeable;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class Worker extends GetStatus.StatusResponse.WorkerInfo implements Closeable {

	private static final Logger log = Logger.getLogger(Worker.class);
	private WorkerListener workerListener;
	/**
	 * Volatile so a flag set by markStartUp on one thread is seen by wasStarted on another.
	 */
	private volatile boolean startupComplete = false;
	private Process p;

	private static SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd-HH.mm.ss");

	public Worker(String id, WorkerConnection wkCon, Process p, WorkerListener workerListener) {
		// Acquisition count starts at 0; user, workerConnection and acquisitionCount are inherited
		// fields.
		super(id, wkCon, 0);
		this.workerListener = workerListener;
		this.p = p;
	}

	public Worker assignUser(User user) {
		this.user = user;
		return this;
	}

	public Worker unassignUser() {
		this.user = null;
		return this;
	}

	public WorkerConnection getWorkerConnection() {
		return workerConnection;
	}

	public int getAcquistionCount() {
		return acquisitionCount;
	}

	public Worker incrementAcquistitionCount() {
		acquisitionCount++;
		return this;
	}

	public Worker resetAcquistitionCount() {
		acquisitionCount = 0;
		return this;
	}

	/**
	 * Floors at zero: calling this at 0 leaves the count unchanged.
	 */
	public Worker decrementAcquistitionCount() {
		if (this.acquisitionCount > 0) {
			acquisitionCount--;
		}
		return this;
	}

	public Worker markStartUp() {
		this.startupComplete = true;
		return this;
	}

	public boolean wasStarted() {
		return this.startupComplete;
	}

	/**
	 * Killing the process ends its stdout, so the monitor then reports terminated to the listener.
	 */
	public void stop() {
		p.destroy();
	}

	public static void create(String[] jreArgList, final String mainClass, final String classpath, final Collection<String> args,
			final WorkerListener workerListener) {

		List<String> procArgs = new ArrayList<String>();

		// Process arguments follow the main class; JRE arguments and the worker properties go
		// before it.
		procArgs.addAll(args);

		List<String> jvmArgs = new ArrayList<String>();

		for(String jreArg : jreArgList) {
			jvmArgs.add(jreArg);
		}

		// The id joins a timestamp, the Runtime's hash code and a random part from
		// StringUtils.randomNumber(5).
		final String wkid = "worker_" + df.format(new Date()) + "_" + Runtime.getRuntime().hashCode() + "_" + StringUtils.randomNumber(5);
		// The child's Main reads worker.id into its listen line, which is how the monitor learns
		// the id.
		jvmArgs.add("-Dworker.id=" + wkid);
		jvmArgs.add("-Dlogger.id=" + wkid + "/");

		final Process p = JavaProcessLauncher.launch(mainClass, classpath, jvmArgs.toArray(new String[jvmArgs.size()]), procArgs.toArray(new String[procArgs.size()]));

		// A process that could not be launched is reported to the listener as a worker that never
		// started, and is not monitored.
		if (p == null) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("failed to launch worker process");
			}
			workerListener.terminated(new Worker(wkid, null, null, workerListener), -1);
			return;
		}

		ProcessMonitor.startMonitor(p, new ProcessMonitor.ProcessListener() {
			// Set by started and read by terminated; both run on the monitor thread, so no locking
			// is used.
			Worker w;

			public void terminated(int exitCode) {
				// No Worker exists until the child announces its address, so a process that exits
				// before that is reported as a worker that never started.
				workerListener.terminated(w != null ? w : new Worker(wkid, null, p, workerListener), exitCode);
			}

			public void started(String id, WorkerConnection wkcon) {
				// The generated wkid is used, not the id parsed from the child's line.
				w = new Worker(wkid, wkcon, p, workerListener);
				workerListener.started(w);
			}
		});
	}

	public static interface WorkerListener {
		public void terminated(Worker worker, int exitCode);

		public void started(Worker worker);

		public void close(Worker worker);
	}

	public void close() throws IOException {
		workerListener.close(this);
	}
}
