/*
 * Watches a child process by reading its stdout on a daemon thread, logging each line tagged with
 * the worker id. A line starting with ">" is parsed as "id@connection" and reported through
 * ProcessListener.started. When the stream ends or reading fails, the reader is closed, the
 * process is awaited and terminated gets its exit code. Both callbacks run on that one monitor
 * thread.
 */
package com.qualara.ae.executiondaemon.server;

import com.qualara.executionshellprotocol.daemon.WorkerConnection;
import com.qualara.utilities.io.IOUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ProcessMonitor {
	private static final Logger log = Logger.getLogger(ProcessMonitor.class);

	public static void startMonitor(Process process, ProcessListener processExitCallback) {
		ProcessOutputReader p = new ProcessOutputReader(process, processExitCallback);
		Thread t = new Thread(p, "stdout monitor");
		// A daemon thread does not keep the JVM alive after the main thread finishes.
		t.setDaemon(true);
		t.start();
	}

	public static interface ProcessListener {
		public void terminated(int exitCode);

		public void started(String id, WorkerConnection workerConnection);
	}

	private static final String LISTEN_COMMAND = ">";

	private static class ProcessOutputReader implements Runnable {

		private BufferedReader reader;
		private ProcessListener processExitCallback;
		private Process process;

		public ProcessOutputReader(Process process, ProcessListener processExitCallback) {
			this.process = process;
			this.processExitCallback = processExitCallback;
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
		}

		public void run() {
			try {
				WorkerConnection wkcon = null;
				String line = null;
				// Log tag is "?" until a listen line supplies the id.
				String wk = "?";
				while ((line = reader.readLine()) != null) {

					if (line.startsWith(LISTEN_COMMAND)) {
						// Without a listener the listen line is only logged, not parsed.
						if (processExitCallback != null) {
							String cmd = line.substring(1);

							System.out.println(cmd);

							// E.g. "worker_x@host:9000" gives id "worker_x" and "host:9000"; a
							// line with no "@" throws here and the catch below ends reading.
							String[] parts = cmd.split("@");
							wk = parts[0];
							String con = parts[1];
							wkcon = WorkerConnection.fromString(con.trim());

							processExitCallback.started(wk, wkcon);
						}
					}

					if (log.isEnabledFor(Level.INFO)) {
						log.info("[" + wk + "] | " + line);
					}
				}

			} catch (Exception e) {
				if (log.isEnabledFor(Level.DEBUG)) {
					log.debug("output from process " + process + " interrupted:", e);
				}
			} finally {
				try {
					IOUtils.close(reader);
					// Waiting first lets exitValue below return the exit code.
					process.waitFor();
				} catch (InterruptedException e) {
					if (log.isEnabledFor(Level.DEBUG)) {
						log.debug("process.waitFor was interrupted");
					}
				}

				// Runs after both a normal end of output and a failure, so terminated is reported
				// once per monitored process.
				if (processExitCallback != null) {
					processExitCallback.terminated(process.exitValue());
				}
			}
		}
	}
}
