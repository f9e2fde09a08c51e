/*
 * Starts one engine JVM and one in-memory directory for all tests, logs in, keeps the request
 * token and uploads a CSV of 50 points near the line y = 1 + 2x. Each test submits an ASL script
 * to the executions API and gets an execution id back. One test follows a linear regression over
 * the WebSocket and checks the R squared value and the PMML coefficients. Another runs a binning
 * job and checks the bands in its output CSV, and a third checks a component error message. The
 * tests share the static state set in setup.
 */
package com.qualara.ae.orchestrator.engine;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ae.boot.Boot;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.qualara.ae.ldapsecurity.standin.LdapDirectoryStandIn;
import com.unboundid.ldif.LDIFReader;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.websocket.ClientEndpointConfig;
import javax.websocket.ContainerProvider;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.MessageHandler;
import javax.websocket.Session;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A user of the directory submits analytic jobs over a CSV file of theirs through the analytic API (REST, the
 * LocalClientService client): a linear regression, followed over the remote analytic API's WebSocket, and a binning
 * job, whose component job runs in the local shell; their results are read back over REST.
 */
class AnalyticJobTest {

    /**
     * Static, so the engine started once in setup keeps the same root folder for every test.
     */
    @TempDir
    static Path root;

    /**
     * Basic credentials of the analyst user, sent by request with every REST call.
     */
    static final String USER = "Basic " + Base64.getEncoder().encodeToString("analyst:analyst-pw".getBytes(StandardCharsets.UTF_8));

    static InMemoryDirectoryServer directory;
    static Process engine;
    static String http;
    static int wsPort;
    /**
     * Value of the request-token header on the first successful login, passed in the WebSocket
     * handshake.
     */
    static String token;

    @BeforeAll
    static void startEngineAndDirectory() throws Exception {
        // The WebSocket port is chosen here too, since the test must know it to connect.
        int port = freePort();
        wsPort = freePort();
        directory = LdapDirectoryStandIn.start(0, -1, null, null, new LDIFReader(AnalyticJobTest.class.getResourceAsStream("/config/directory.ldif")));
        String config = Paths.get(AnalyticJobTest.class.getResource("/config/analyticserver.properties").toURI()).toString();
        String components = Paths.get(AnalyticJobTest.class.getResource("/config/af-components").toURI()).toString();
        engine = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Dconfig.file=" + config, "-Droot.folder.path=" + root.toAbsolutePath(), "-Dae.http.port=" + port,
            "-Dae.websocket.port=" + wsPort, "-Daf.components.path=" + components,
            "-Dldap.url=ldap://localhost:" + directory.getListenPort(),
            "-cp", System.getProperty("java.class.path"), Boot.class.getName())
            .directory(root.toFile()).redirectErrorStream(true).redirectOutput(root.resolve("boot.log").toFile()).start();
        http = "http://127.0.0.1:" + port;
        HttpURLConnection login = null;
        // Retries the login every 500 ms, up to 120 times, until it answers 200 or the engine
        // process exits.
        for (int i = 0; i < 120 && engine.isAlive(); i++) {
            Thread.sleep(500);
            try {
                login = request(http + "/security/user", "GET", null);
                if (login.getResponseCode() == 200) {
                    break;
                }
            } catch (java.io.IOException notYet) {
                // the server is not listening yet
            }
        }
        assertEquals(200, login.getResponseCode(), "no login; the engine's log is in " + root.resolve("boot.log"));
        token = login.getHeaderField("request-token");
        StringBuilder csv = new StringBuilder("x,y\n");
        for (int i = 0; i < 50; i++) {
            // The noise term i % 3 - 1 cycles through -1, 0 and 1, so y moves by -0.5, 0 or +0.5.
            // For example, i = 4 gives 4 % 3 - 1 = 0 and y = 9.0, and i = 0 gives y = 0.5.
            csv.append(i).append(',').append(1 + 2 * i + (i % 3 - 1) * 0.5).append('\n');
        }
        // The PUT stores the CSV at data/sales.csv, the path each job script below reads from.
        assertEquals(201, request(http + "/files/data/sales.csv", "PUT", csv.toString()).getResponseCode());
    }

    @AfterAll
    static void stop() throws Exception {
        engine.destroyForcibly().waitFor();
        directory.shutDown(true);
    }

    @Test
    void linearRegressionRunsAndIsFollowedOverTheWebSocket() throws Exception {
        // The script binds input and settings to JSON values, then pipes read(input) into the
        // linear stage.
        HttpURLConnection submit = request(http + "/analytic/executions", "POST",
            "val input = {\"path\": \"data/sales.csv\"}\nval settings = {\"targetField\": \"y\", \"inputFieldList\": [\"x\"]}\nread(input) -> linear(settings)\n");
        // Replacing the whole body with the captured group pulls out the executionId value from
        // the JSON.
        String id = read(submit).replaceAll(".*\"executionId\":\"([^\"]+)\".*", "$1");

        List<String> messages = new ArrayList<>();
        CountDownLatch ended = new CountDownLatch(1);
        // The configurator adds the saved request token to the handshake headers, the only
        // credential the WebSocket gets.
        ClientEndpointConfig wsConfig = ClientEndpointConfig.Builder.create().configurator(new ClientEndpointConfig.Configurator() {
            @Override
            public void beforeRequest(Map<String, List<String>> headers) {
                headers.put("request-token", List.of(token));
            }
        }).build();
        Session ws = ContainerProvider.getWebSocketContainer().connectToServer(new Endpoint() {
            @Override
            public void onOpen(Session session, EndpointConfig c) {
                session.addMessageHandler(new MessageHandler.Whole<String>() {
                    @Override
                    public void onMessage(String m) {
                        messages.add(m);
                        // The execution has ended once a success or an error message arrives;
                        // other messages, such as progress, are only collected.
                        if (m.contains("\"success\"") || m.contains("\"error\"")) {
                            ended.countDown();
                        }
                    }
                });
            }
        }, wsConfig, new URI("ws://127.0.0.1:" + wsPort + "/RemoteAnalyticApi"));
        // Sending the execution id subscribes this session to that execution's messages.
        ws.getBasicRemote().sendText("{\"executionid\":\"" + id + "\"}");
        // Waits up to 60 seconds, and the failure message lists what arrived.
        assertTrue(ended.await(60, TimeUnit.SECONDS), "no end of the execution over the WebSocket: " + messages);
        ws.close();
        assertTrue(messages.get(0).contains("\"init\""), messages.toString());
        assertTrue(messages.stream().anyMatch(m -> m.contains("\"executionprogress\":1.0")), messages.toString());
        // The first message must be init, some message must report progress 1.0, and the last must
        // be success.
        assertTrue(messages.get(messages.size() - 1).contains("\"success\""), messages.toString());

        String execution = read(request(http + "/analytic/executions/" + id, "GET", null));
        assertTrue(execution.contains("\"state\":\"SUCCEEDED\""), execution);
        // The result list must name both a PMML and a StatXML result, which entry downloads below.
        assertTrue(execution.contains("{\"name\":\"PMML\"") && execution.contains("{\"name\":\"StatXML\""), execution);
        String statXml = entry(id, "StatXML");
        assertNotNull(statXml, "no StatXML in the result");
        // (?s) lets .* run across line breaks, so the whole XML is replaced by the captured
        // rSquare value.
        double rSquare = Double.parseDouble(statXml.replaceAll("(?s).*name=\"rSquare\" value=\"([^\"]+)\".*", "$1"));
        assertTrue(rSquare > 0.99, "R squared " + rSquare);
        String pmml = entry(id, "PMML");
        assertNotNull(pmml, "no PMML in the result");
        assertEquals(2.0004, beta(pmml, "x"), 1e-4, pmml); // least squares: y = 0.98 + 2.0004 x
        assertEquals(0.98, beta(pmml, "Intercept"), 1e-4, pmml);
    }

    /** The PMML's coefficient of the parameter with the given label. */
    private static double beta(String pmml, String label) {
        // PCell entries refer to parameters by name, not label. So the name of the parameter with
        // the given label is found first, then the beta of the PCell with that name.
        String p = pmml.replaceAll("(?s).*<Parameter name=\"([^\"]+)\" label=\"" + label + "\"/>.*", "$1");
        return Double.parseDouble(pmml.replaceAll("(?s).*<PCell parameterName=\"" + p + "\" beta=\"([^\"]+)\".*", "$1"));
    }

    /** The entry NAME.xml of the execution's result NAME.zip. */
    private static String entry(String id, String name) throws Exception {
        // Results are served as NAME.zip under the execution id's folder.
        HttpURLConnection result = request(http + "/files/results/" + id + "/" + name + ".zip", "GET", null);
        assertEquals(200, result.getResponseCode(), name);
        try (ZipInputStream zip = new ZipInputStream(result.getInputStream())) {
            // Scans the archive's entries in order and returns the first one named NAME.xml, or
            // null if there is none.
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                if (e.getName().equals(name + ".xml")) {
                    return new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    @Test
    void binningJobRunsItsComponentJobInTheLocalShell() throws Exception {
        HttpURLConnection submit = request(http + "/analytic/executions", "POST",
            "val input = {\"path\": \"data/sales.csv\"}\n"
            + "val bins = {\"binFields\": [{\"inField\": \"x\", \"outField\": \"x_band\", \"binDefinition\": {\"lowerUnbounded\": true,"
            + " \"upperUnbounded\": true, \"startBin\": 1, \"bins\": [{\"cutPoint\": 9.5}, {\"cutPoint\": 19.5}]}}]}\n"
            + "val container = {\"export\": true, \"name\": \"binFieldConfig\", \"uri\": \"binning/bins.con\"}\n"
            + "read(input) -> binFields(bins, container)\n");
        String id = read(submit).replaceAll(".*\"executionId\":\"([^\"]+)\".*", "$1");
        String execution = null;
        // Polls every 500 ms for up to 30 seconds, while no answer has come yet or the execution
        // is still RUNNING.
        for (int i = 0; i < 60 && (execution == null || execution.contains("\"RUNNING\"")); i++) {
            Thread.sleep(500);
            execution = read(request(http + "/analytic/executions/" + id, "GET", null));
        }
        assertTrue(execution.contains("\"state\":\"SUCCEEDED\""), execution);
        String[] lines = read(request(http + "/files/results/" + id + "/output.csv", "GET", null)).split("\n");
        assertEquals("x,y,x_band", lines[0]);
        assertTrue(lines[1].startsWith("0.0,") && lines[1].endsWith(",1"), lines[1]);
        assertTrue(lines[15].startsWith("14.0,") && lines[15].endsWith(",2"), lines[15]);
        assertTrue(lines[50].startsWith("49.0,") && lines[50].endsWith(",3"), lines[50]);
    }

    @Test
    void aComponentFailureReadsInEnglish() throws Exception {
        HttpURLConnection submit = request(http + "/analytic/executions", "POST",
            "val input = {\"path\": \"data/sales.csv\"}\nval settings = {\"targetField\": \"y\", \"inputFieldList\": [\"nosuch\"]}\nread(input) -> linear(settings)\n");
        String id = read(submit).replaceAll(".*\"executionId\":\"([^\"]+)\".*", "$1");
        String execution = null;
        for (int i = 0; i < 60 && (execution == null || execution.contains("\"RUNNING\"")); i++) {
            Thread.sleep(500);
            execution = read(request(http + "/analytic/executions/" + id, "GET", null));
        }
        // The error text must be the English message with its code, naming the missing field.
        assertTrue(execution.contains("\"error\":\"AEQAC0100E: The field nosuch is missing from the data.\""), execution);
    }

    /**
     * Writing the body opens the connection, so the method and headers are set first. A null body
     * sends no content at all.
     */
    private static HttpURLConnection request(String url, String method, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", USER);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/plain");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    private static String read(HttpURLConnection c) throws Exception {
        // getInputStream throws on an error status, so a failed call surfaces as an exception
        // here.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * The probe socket is closed before the port is returned, so the engine can bind it.
     */
    private static int freePort() throws Exception {
        try (ServerSocket probe = new ServerSocket(0)) {
            return probe.getLocalPort();
        }
    }
}
