/*
 * Decodes the command line into ProcArgs, builds a Daemon and passes boot a callback that starts
 * the server. The server's connection listener reads messages from each connection and hands each
 * one to a fresh DaemonRequest. The main thread then blocks on a one-count latch. A shutdown hook
 * calls shutDown on the Daemon when the JVM exits.
 */
package com.qualara.ae.executiondaemon.server;

import com.qualara.executionshellprotocol.daemon.GetStatus;
import com.qualara.utilities.functional.Function0Unit;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.io.Connection;
import com.qualara.utilities.io.tcp.Server;
import com.qualara.utilities.message.Message;
import com.qualara.utilities.message.MessageBuilder;

import java.io.DataInput;
import java.io.DataOutput;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class Main {

	/**
	 * Same marker that ProcessMonitor looks for at the start of a child's stdout line.
	 */
	private static final String LISTEN_COMMAND = ">";
	private static final Logger log = Logger.getLogger(Daemon.class);

	public static void main(String[] args) throws Exception {

		System.out.println(Main.class.getName() + " | " + Arrays.toString(args));

		final ProcArgs pa = ProcArgs.decode(args);
		final Daemon d = new Daemon(pa);

		// Released by whichever comes first, server start or a connection error; main returns once
		// it is released.
		final CountDownLatch latch = new CountDownLatch(1);

		d.boot(new Function1Unit<GetStatus.StatusResponse>() {
			public void apply(GetStatus.StatusResponse status) {

				d.start(new Server.ConnectionListener() {
					public void connected(Connection<DataInput, DataOutput> con) {
						boolean done = false;

						while (!done) {

							Message<? extends Message.Response> command = MessageBuilder.build(con);

							if (log.isEnabledFor(Level.DEBUG)) {
								log.debug("Received command " + command);
							}

							// A null message ends the loop, and so does consume returning false,
							// which closes out this connection's handling.
							done = command == null;

							if (!done) {
								done = !new DaemonRequest(d).consume(command);
							}
						}
					}

					@Override
					public void onError(Exception e) {
						if (log.isEnabledFor(Level.FATAL)) {
							log.fatal("Connection error" + e);
						}
						latch.countDown();
					}

					@Override
					public void onServerStarted(InetAddress address, int port) {
						// Prints e.g. ">worker_x@host:9000"; ProcessMonitor splits on "@" to get
						// the id and address, and worker.id comes from the -Dworker.id that
						// Worker.create passes.
						System.out.println(LISTEN_COMMAND + System.getProperty("worker.id") + "@"
								+ address.getHostName() + ":" + port);

						if (log.isEnabledFor(Level.INFO)) {
							log.info("Daemon server started");
						}

						latch.countDown();
					}
				});
			}
		});

		// Work runs at once on the calling thread; nothing is queued.
		d.setScheduler(new Daemon.Scheduler() {

			public void schedule(Function0Unit work) {
				work.apply();
			}
		});

		Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {

			public void run() {
				System.out.println("run from hook");
				d.shutDown();
			}
		}, "ExecutionDaemon - shudown hook"));
		latch.await();
	}
}
