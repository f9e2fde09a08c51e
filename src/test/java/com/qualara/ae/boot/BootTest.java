/*
 * Starts the engine from Boot in a separate JVM against an in-memory directory and polls its
 * engine status endpoint until it answers. It then drives the HTTP side: calls without credentials
 * or with a wrong password are refused, a directory user logs in, and users are created, listed,
 * renamed and grouped through the user management API. Last, the health endpoint answers without a
 * login. The test owns both the child process and the directory and stops them in the finally
 * block, whatever the assertions do.
 */
package com.qualara.ae.boot;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.qualara.ae.ldapsecurity.standin.LdapDirectoryStandIn;
import com.unboundid.ldif.LDIFReader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The analytic engine starts from Boot with its shipped configuration, reports itself running over HTTP and guards its
 * REST services: a user of the configured directory (the shipped development directory, in memory) logs in.
 */
class BootTest {

    @TempDir
    Path root;

    @Test
    void bootStartsTheEngineOnLoopback() throws Exception {
        // Binding port 0 lets the system pick a free port. The socket is closed at once so the
        // engine can bind that same port.
        int port;
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        // the development directory, with the embedded ADS directory over SSL (admin password as encrypted in the config)
        InMemoryDirectoryServer directory = LdapDirectoryStandIn.start(0, 0, "ads-admin-pw", root.resolve("ads-trust.jks").toFile(),
            new LDIFReader(BootTest.class.getResourceAsStream("/config/directory.ldif")));
        // The configuration is passed as a file path, so the classpath resource must resolve to a
        // real file.
        String config = Paths.get(BootTest.class.getResource("/config/analyticserver.properties").toURI()).toString();
        // The child uses the test's own Java installation and class path, with its settings passed
        // as system properties. Its stdout and stderr go together to boot.log under the temporary
        // root, so a failed start can be read afterwards.
        Process engine = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Dconfig.file=" + config, "-Droot.folder.path=" + root.toAbsolutePath(), "-Dae.http.port=" + port,
            "-Dldap.url=ldap://localhost:" + directory.getListenPort("loopback"), "-Dae.websocket.port=0",
            "-Dembeddedads.port=" + directory.getListenPort("ads"), "-Djavax.net.ssl.trustStore=" + root.resolve("ads-trust.jks"),
            "-cp", System.getProperty("java.class.path"), Boot.class.getName())
            .directory(root.toFile()).redirectErrorStream(true).redirectOutput(root.resolve("boot.log").toFile()).start();
        try {
            String status = null;
            // Polls every 500 ms for at most 120 rounds, about a minute, and stops early once a
            // 200 answer arrives or the engine process has exited.
            for (int i = 0; i < 120 && status == null && engine.isAlive(); i++) {
                Thread.sleep(500);
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/ae/engine").openConnection();
                    if (c.getResponseCode() == 200) {
                        status = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                    }
                } catch (java.io.IOException notYet) {
                    // the server is not listening yet
                }
            }
            assertNotNull(status, "no answer from the engine; its log is in " + root.resolve("boot.log"));
            // The status JSON must show the RUNNING state and name the AnalyticEngine class.
            assertTrue(status.contains("\"state\":\"RUNNING\""), status);
            assertTrue(status.contains("com.qualara.ae.orchestrator.engine.AnalyticEngine"), status);

            HttpURLConnection jobs = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/services/listen/jobs").openConnection();
            // The request carries no Authorization header at all, unlike the calls made through
            // get.
            assertEquals(401, jobs.getResponseCode(), "the REST services refuse a caller without credentials");
            assertEquals(401, login(port, "analyst:wrong").getResponseCode(), "a wrong password is refused");
            HttpURLConnection user = login(port, "analyst:analyst-pw");
            assertEquals(200, user.getResponseCode());
            assertEquals("{\"user\":\"analyst\",\"consumer\":\"default\"}", new String(user.getInputStream().readAllBytes(), StandardCharsets.UTF_8));

            // user management through the REST API, on the embedded ADS directory
            assertEquals(401, get(port, "/usermanagement/users", "analyst:wrong").getResponseCode());
            // get only prepares the connection, and the request goes out on the first
            // getResponseCode. That is why the method can still be switched to POST on the next
            // line.
            HttpURLConnection create = get(port, "/usermanagement/users/bob?password=bob-pw&groups=administrators", "analyst:analyst-pw");
            create.setRequestMethod("POST");
            assertEquals(201, create.getResponseCode());
            // The listing holds admin and the new bob but not analyst, the user who made the call.
            assertEquals("{\"users\":[\"admin\",\"bob\"]}", new String(get(port, "/usermanagement/users", "analyst:analyst-pw").getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            assertEquals("{\"groups\":[{\"name\":\"administrators\",\"users\":[\"admin\",\"bob\"]}]}",
                new String(get(port, "/usermanagement/groups", "analyst:analyst-pw").getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            // The rename uses PUT with the new name as a query parameter, and the later listing
            // shows robert in place of bob.
            HttpURLConnection rename = get(port, "/usermanagement/users/bob?name=robert", "analyst:analyst-pw");
            rename.setRequestMethod("PUT");
            assertEquals(200, rename.getResponseCode());
            assertEquals("{\"users\":[\"admin\",\"robert\"]}", new String(get(port, "/usermanagement/users", "analyst:analyst-pw").getInputStream().readAllBytes(), StandardCharsets.UTF_8));

            HttpURLConnection health = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/health").openConnection();
            assertEquals(200, health.getResponseCode(), "the REST API module serves its health API without a login");
            assertTrue(new String(health.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"status\":\"UP\""));
        } finally {
            // destroyForcibly followed by waitFor makes sure the engine has exited before JUnit
            // removes the temporary folder. shutDown(true) also closes the directory's open
            // connections.
            engine.destroyForcibly().waitFor();
            directory.shutDown(true);
        }
    }

    /**
     * The security user endpoint serves as the login check: the test expects 200 with the user and
     * consumer as JSON for good credentials and 401 otherwise.
     */
    private static HttpURLConnection login(int port, String userAndPassword) throws Exception {
        return get(port, "/security/user", userAndPassword);
    }

    /**
     * Returns an unsent connection carrying a Basic Authorization header, the Base64 of
     * user:password, so callers can still set the method before the request goes out.
     */
    private static HttpURLConnection get(int port, String path, String userAndPassword) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(userAndPassword.getBytes(StandardCharsets.UTF_8)));
        return c;
    }
}
