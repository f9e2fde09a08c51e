/*
 * Starts the execution daemon as a separate JVM on the test's class path and reads its output
 * until a line starting with ">" gives the host and port after '@'. It then connects with SocketIO
 * and sends a GetStatus request. With a pool of one and the executionprocess Main class, one test
 * expects one worker, idle or active, and no pending requests. The other passes a different
 * process class and expects the daemon still to announce its port and report no workers. Each test
 * destroys the process in finally and waits for it to end.
 */
package com.qualara.ae.executiondaemon;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ae.executiondaemon.server.Main;
import com.qualara.executionshellprotocol.daemon.GetStatus;
import com.qualara.utilities.message.impl.SocketIO;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.Test;

/** The execution daemon starts its worker processes, listens on the loopback and reports its workers. */
class ExecutionDaemonTest {

    @Test
    void daemonServesItsStatus() throws Exception {
        String cp = System.getProperty("java.class.path");
        // Merging stderr into stdout lets the read loop see all output and keeps the child from
        // blocking on an unread error pipe.
        Process daemon = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", cp, Main.class.getName(), "-processpoolsize", "1",
            "-processclass", "com.qualara.executionprocess.Main", "-processclasspath", cp)
            .redirectErrorStream(true).start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(daemon.getInputStream(), StandardCharsets.UTF_8));
            String line;
            String hostPort = null;
            // The loop stops at the first ">" line, or at end of stream if the daemon exits first,
            // which leaves hostPort null.
            while (hostPort == null && (line = out.readLine()) != null) {
                if (line.startsWith(">")) {
                    // Takes everything after the first '@', so a line ending in "@localhost:40000"
                    // gives "localhost:40000".
                    hostPort = line.substring(line.indexOf('@') + 1);
                }
            }
            assertNotNull(hostPort, "the daemon never said where it listens");
            assertTrue(hostPort.startsWith("localhost:"), hostPort);

            SocketIO io = new SocketIO("localhost", Integer.parseInt(hostPort.substring("localhost:".length())));
            io.connect();
            AtomicReference<GetStatus.StatusResponse> status = new AtomicReference<>();
            // status.get() is read right after send returns, so the callback must have run by
            // then.
            new GetStatus().send(io, status::set);
            io.close();
            // With a pool size of 1, the single worker counts whether it is idle or busy.
            assertEquals(1, status.get().getIdleWorkers().size() + status.get().getActiveWorkers().size());
            assertEquals(0, status.get().getNumPendingRequests());
            assertTrue(daemon.isAlive(), "the daemon keeps serving");
        } finally {
            // waitFor after destroy makes sure the process has ended before the next test starts.
            daemon.destroy();
            daemon.waitFor();
        }
    }

    @Test
    void daemonStartsWhenItsWorkerExitsBeforeItStarts() throws Exception {
        String cp = System.getProperty("java.class.path");
        Process daemon = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", cp, Main.class.getName(), "-processpoolsize", "1",
            "-processclass", "com.qualara.executionprocess.NoSuchMain", "-processclasspath", cp)
            .redirectErrorStream(true).start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(daemon.getInputStream(), StandardCharsets.UTF_8));
            // Reading runs on another thread so that a daemon that never prints can hold the test
            // for at most the 60-second timeout on get.
            CompletableFuture<String> listening = CompletableFuture.supplyAsync(() -> {
                try {
                    String line;
                    while ((line = out.readLine()) != null) {
                        if (line.startsWith(">")) {
                            return line.substring(line.indexOf('@') + 1);
                        }
                    }
                    return null;
                } catch (java.io.IOException e) {
                    return null;
                }
            });
            String hostPort = listening.get(60, TimeUnit.SECONDS);
            assertNotNull(hostPort, "the daemon never said where it listens");

            // This test has no "localhost:" assertion, so the port parse still relies on that
            // prefix.
            SocketIO io = new SocketIO("localhost", Integer.parseInt(hostPort.substring("localhost:".length())));
            io.connect();
            AtomicReference<GetStatus.StatusResponse> status = new AtomicReference<>();
            new GetStatus().send(io, status::set);
            io.close();
            // The daemon runs and answers even though it has no workers at all.
            assertEquals(0, status.get().getIdleWorkers().size() + status.get().getActiveWorkers().size());
        } finally {
            daemon.destroy();
            daemon.waitFor();
        }
    }
}
