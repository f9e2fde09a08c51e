// Stand-in for the maker's subscription licence service (the HTTPS "licsrv" that
// com.ibm.spss.common.licensing.LicenseManager posts its licensing requests to), which cannot be
// reached here. It ALWAYS REFUSES: every licensing request is answered with HTTP 403 and a refusal
// message; it issues no licence, key or signed certificate, so LicenseManager's checks stay in force.
package com.ibm.licsrv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Usage: {@code java com.ibm.licsrv.LicenseServerStandIn [port] [work-dir]} (defaults 8443 and
 * the temp folder). A self-signed certificate for localhost is made with the JDK's keytool on
 * each start. The client is pointed at it with the environment variable
 * {@code SPSS_USE_DEV_LICENSE_SERVER=https://localhost:PORT} and trusts it with the
 * javax.net.ssl.trustStore settings printed at start.
 * <p>
 * Every request, whatever its path or method, is answered with 403 and
 * {@code {"status":"REFUSED","message":...}}.
 */
public class LicenseServerStandIn {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        File dir = new File(args.length > 1 ? args[1] : System.getProperty("java.io.tmpdir"));
        File keyStore = new File(dir, "licsrv-standin-" + port + ".p12");
        char[] password = UUID.randomUUID().toString().toCharArray();
        keyStore.delete();
        keyStore.deleteOnExit();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "licsrv", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", new String(password))
                .inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("keytool could not make the certificate");
        }

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, new SecureRandom());

        HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", LicenseServerStandIn::handle);
        server.start();
        System.out.println("Licence server stand-in (refuses every request) on https://localhost:" + port);
        System.out.println("Client settings: SPSS_USE_DEV_LICENSE_SERVER=https://localhost:" + port
                + " -Djavax.net.ssl.trustStore=" + keyStore.getAbsolutePath()
                + " -Djavax.net.ssl.trustStorePassword=" + new String(password) + " -Djavax.net.ssl.trustStoreType=PKCS12");
    }

    private static void handle(HttpExchange exchange) {
        try (HttpExchange ex = exchange) {
            ex.getRequestBody().readAllBytes();
            byte[] bytes = "{\"status\":\"REFUSED\",\"message\":\"This stand-in licence service refuses every request.\"}"
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(403, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> 403");
        } catch (Exception e) {
            System.err.println("Request failed: " + e);
        }
    }
}
