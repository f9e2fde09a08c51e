package com.qualara.java_client.core.webapp;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.backend.standin.StatsBackendStandIn;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.error_handler.IErrorHandler;
import com.qualara.statistics.api.StatisticsApiException;
import com.qualara.statistics.api.connection.RemoteConnection;
import com.qualara.statistics.api.data.Variables;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ServerConnectionMgr logs on to the statistics backend stand-in with credentials; a wrong password
 * is refused with the protocol's logon error. The connections run in a process of their own, as
 * ServerConnectionMgr's portal mode is process-wide.
 */
class ServerConnectionMgrTest {

    /**
     * Serves as user.home for every child and holds its output file and the generated key store.
     */
    @TempDir
    Path dir;

    @Test
    void connectsWithTheAccountAndRefusesABadPassword() throws Exception {
        try (StatsBackendStandIn backend = new StatsBackendStandIn(0, "alice", "s3cret", null).start()) {
            Process client = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Djava.awt.headless=true", "-Duser.home=" + dir, "-cp", System.getProperty("java.class.path"),
                Client.class.getName(), String.valueOf(backend.getPort()))
                .redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
            // waitFor returns false if the child is still running after two minutes.
            assertTrue(client.waitFor(120, TimeUnit.SECONDS), "the client ends by itself");
            String out = Files.readString(dir.resolve("out.txt"));
            assertTrue(out.contains("good: connected to " + backend.getPort()), out);
            assertTrue(out.contains("bad: refused, errors [-23]"), out);
        }
    }

    /** Connects with the account, then with a wrong password, and prints what ServerConnectionMgr gave. */
    public static class Client {
        public static void main(String[] args) {
            int port = Integer.parseInt(args[0]);
            ServerConnection good = ServerConnectionMgr.getServerConnection("good",
                new ServerConnectionInfo("127.0.0.1", port, false, "alice", "s3cret", ""));
            System.out.println("good: " + (good != null && good.isConnected() ? "connected to " + good.getConnectedServerObject().getPort() : "not connected"));
            List<Short> errors = new ArrayList<>();
            // The listener is added only after the good logon, so the list holds just the errors
            // raised by the wrong password.
            ErrorDispatcher.getErrorDispatcher().addListener(new IErrorHandler() {
                @Override
                public void handleError(ErrorEventMsg msg) {
                    errors.add(msg.getErrorCode());
                }
            });
            ServerConnection bad = ServerConnectionMgr.getServerConnection("bad",
                new ServerConnectionInfo("127.0.0.1", port, false, "alice", "wrong", ""));
            // A List<Short> prints as bracketed codes, which is the form the test looks for.
            System.out.println("bad: " + (bad == null ? "refused" : "connected") + ", errors " + errors);
            ServerConnectionMgr.disconnectServerConnection("good");
            System.exit(0);
        }
    }

    @Test
    void anSslConnectionStartsWithATls12Handshake() throws Exception {
        String bin = System.getProperty("java.home") + File.separator + "bin" + File.separator;
        String store = dir.resolve("server.p12").toString();
        // keytool makes a self-signed RSA key pair for CN=localhost, then exports its certificate
        // as PEM into the directory that is given to the child as SSL_CERT_DIR.
        assertEquals(0, new ProcessBuilder(bin + "keytool", "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-dname", "CN=localhost",
            "-keystore", store, "-storepass", "changeit").redirectErrorStream(true).start().waitFor());
        assertEquals(0, new ProcessBuilder(bin + "keytool", "-exportcert", "-rfc", "-alias", "server", "-keystore", store,
            "-storepass", "changeit", "-file", dir.resolve("root.pem").toString()).redirectErrorStream(true).start().waitFor());
        // A plain ServerSocket, not a TLS one, so the test reads the client's first bytes exactly
        // as sent and never answers the handshake.
        try (ServerSocket server = new ServerSocket(0)) {
            server.setSoTimeout(120000);
            ProcessBuilder builder = new ProcessBuilder(bin + "java", "-Djava.awt.headless=true", "-Duser.home=" + dir,
                "-cp", System.getProperty("java.class.path"), SslClient.class.getName(), String.valueOf(server.getLocalPort()))
                .redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile());
            builder.environment().put("SSL_CERT_DIR", dir.toString()); // the client trusts the certificate in root.pem
            Process client = builder.start();
            try (Socket first = server.accept()) {
                first.setSoTimeout(10000);
                byte[] hello = first.getInputStream().readNBytes(11); // record header, handshake header, hello version
                assertEquals(11, hello.length, "the first connection starts a handshake");
                assertEquals(0x16, hello[0], "a handshake record");
                // Offsets follow TLS framing: bytes 0 to 4 are the record header, 5 to 8 the
                // handshake type and length, and 9 and 10 the client hello version, where 3,3
                // means TLS 1.2.
                assertArrayEquals(new byte[] {3, 3}, new byte[] {hello[9], hello[10]}, "the hello offers TLS 1.2");
            } finally {
                // The handshake is never answered, so the client is stopped here instead of being
                // waited on to exit.
                client.destroy();
                client.waitFor();
            }
        }
    }

    /** Connects with SSL to the port given. */
    public static class SslClient {
        public static void main(String[] args) {
            ServerConnectionMgr.getServerConnection("ssl",
                new ServerConnectionInfo("127.0.0.1", Integer.parseInt(args[0]), true, "alice", "s3cret", ""));
            System.exit(0);
        }
    }

    @Test
    void aFailedInputDataSocketLeavesItsPortFree() throws Exception {
        try (StatsBackendStandIn backend = new StatsBackendStandIn(0, "alice", "s3cret", null).start()) {
            Process client = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Djava.awt.headless=true", "-Duser.home=" + dir, "-cp", System.getProperty("java.class.path"),
                InputDataClient.class.getName(), String.valueOf(backend.getPort()))
                .redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
            assertTrue(client.waitFor(120, TimeUnit.SECONDS), "the client ends by itself");
            String out = Files.readString(dir.resolve("out.txt"));
            // Both calls must give the same missing-variables error; a different failure on the
            // second call would show that the first call left the data port bound.
            assertTrue(out.contains("first: ERROR: Variables not defined."), out);
            assertTrue(out.contains("second: ERROR: Variables not defined."), out);
        }
    }

    /** Connects, then asks twice for an input data socket on the same port with no variables. */
    public static class InputDataClient {
        public static void main(String[] args) throws Exception {
            int port = Integer.parseInt(args[0]);
            ServerConnectionMgr.getServerConnection("data",
                new ServerConnectionInfo("127.0.0.1", port, false, "alice", "s3cret", ""));
            int dataPort;
            // Binding port 0 and closing the socket finds a port that is free at that moment, and
            // the same port is used for both calls.
            try (ServerSocket free = new ServerSocket(0)) {
                dataPort = free.getLocalPort();
            }
            StatisticsApiImpl api = new StatisticsApiImpl();
            for (String call : new String[] {"first", "second"}) {
                try {
                    // An empty Variables is expected to make the call fail, and each pass asks for
                    // the same port.
                    api.openSocketForInputData(new RemoteConnection("data"), new Variables(), dataPort, 5);
                    System.out.println(call + ": opened");
                } catch (StatisticsApiException e) {
                    System.out.println(call + ": " + e.getMessage());
                }
            }
            ServerConnectionMgr.disconnectServerConnection("data");
            System.exit(0);
        }
    }
}
