package com.qualara.executionprocess;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.pathservice.impl.PathServiceImpl;
import com.qualara.executionshellprotocol.daemon.Diagnose;
import com.qualara.executionshellprotocol.daemon.GetAFDeployedArtifacts;
import com.qualara.executionshellprotocol.daemon.HeartBeat;
import com.qualara.executionshellprotocol.job.Submit;
import com.qualara.utilities.io.Connection;
import com.qualara.utilities.io.tcp.Server;
import com.qualara.utilities.message.Message;
import com.qualara.utilities.message.MessageBuilder;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Entry point of an execution worker process started by the execution daemon
 * (-processclass com.qualara.executionprocess.Main). It listens on this machine's loopback
 * interface, announces itself on stdout as ">" + worker.id + "@" + host + ":" + port (the line the
 * daemon's ProcessMonitor waits for) and answers the daemon's requests: Diagnose, HeartBeat and
 * GetAFDeployedArtifacts. Submitted jobs are refused with ANALYTIC_CANNOT_SUBMIT_EXECUTION while
 * no execution engine (orchestrator) is registered in the process.
 * Arguments: [-maxconnections N].
 */
public class Main {

	private static final String LISTEN_COMMAND = ">";
	private static final Logger log = Logger.getLogger(Main.class);

	public static void main(String[] args) throws InterruptedException {
		int maxConnections = 5;
		// The loop stops one before the end, so the flag always has a value after it. A trailing
		// -maxconnections is ignored. A non-numeric value fails startup with
		// NumberFormatException.
		for (int i = 0; i < args.length - 1; i++) {
			if ("-maxconnections".equals(args[i])) {
				maxConnections = Integer.parseInt(args[i + 1].trim());
			}
		}
		// main returns only when onError releases this latch. Otherwise the process runs until the
		// JVM is stopped.
		final CountDownLatch done = new CountDownLatch(1);
		final Server server = new Server(maxConnections);
		server.start(new Server.ConnectionListener() {
			public void connected(Connection<DataInput, DataOutput> con) {
				boolean closed = false;
				while (!closed) {
					// One connection serves its requests in turn. It ends when no message can be
					// built or a request is refused.
					Message<? extends Message.Response> command = MessageBuilder.build(con);
					closed = command == null || !consume(command);
				}
			}

			public void onError(Exception e) {
				if (log.isEnabledFor(Level.FATAL)) {
					log.fatal("Worker connection error", e);
				}
				done.countDown();
			}

			public void onServerStarted(InetAddress address, int port) {
				// This line must keep the form the daemon waits for. The flush makes it reach the
				// daemon at once rather than sit in the stdout buffer. An unset worker.id prints
				// as "null".
				System.out.println(LISTEN_COMMAND + System.getProperty("worker.id") + "@" + address.getHostName() + ":" + port);
				System.out.flush();
			}
		});
		// The hook stops the server when the JVM exits, including exits caused by a signal.
		Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
			public void run() {
				server.shutDown();
			}
		}, "ExecutionProcess - shutdown hook"));
		done.await();
	}

	/** Answers one request; false closes the connection. */
	static boolean consume(Message<? extends Message.Response> command) {
		if (command instanceof Diagnose) {
			((Diagnose) command).reply(new Diagnose.DiagOK());
		} else if (command instanceof HeartBeat) {
			((HeartBeat) command).reply(new HeartBeat.HeartBeatResponse());
		} else if (command instanceof GetAFDeployedArtifacts) {
			((GetAFDeployedArtifacts) command).reply(new GetAFDeployedArtifacts.DeployedArtifacts(deployedArtifacts()));
		} else if (command instanceof Submit) {
			((Submit) command).reply(new Submit.JobFailedResponse(ApplicationCode.ANALYTIC_CANNOT_SUBMIT_EXECUTION.getCode(),
					"No analytic engine is registered in this execution process"));
		} else {
			if (log.isEnabledFor(Level.WARN)) {
				log.warn("Unsupported request " + command.getClass().getName());
			}
			// Only this connection is closed. The server keeps accepting others.
			return false;
		}
		return true;
	}

	/** The component bundles (jar files) in the analytic framework components folder. */
	private static List<String> deployedArtifacts() {
		List<String> names = new ArrayList<String>();
		// listFiles gives null when the folder is missing or unreadable, and the answer is then an
		// empty list.
		File[] files = new File(new PathServiceImpl().getAnalyticFrameworkComponentsPath().asString()).listFiles();
		if (files != null) {
			for (File f : files) {
				// Only bare file names are reported, not paths. The suffix match is
				// case-sensitive.
				if (f.getName().endsWith(".jar")) {
					names.add(f.getName());
				}
			}
		}
		return names;
	}
}
