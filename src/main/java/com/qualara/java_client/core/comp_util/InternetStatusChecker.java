package com.qualara.java_client.core.comp_util;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Tells whether this machine can reach the internet, by opening (and closing at once) a TCP
 * connection to well-known HTTPS hosts with a short time-out. Used before offering to send a crash
 * report.
 */
public final class InternetStatusChecker {

    /**
     * Hosts are tried in order; the second is tried only when the first fails.
     */
    private static final String[] HOSTS = { "www.ibm.com", "www.google.com" };
    private static final int PORT = 443;
    private static final int TIMEOUT_MS = 3000;

    private InternetStatusChecker() {
    }

    /** True as soon as one of the hosts accepts a connection within the time-out. */
    public static boolean hasInternetConnection() {
        for (String host : HOSTS) {
            try (Socket socket = new Socket()) {
                // The time-out bounds only the connect; the host name is looked up when the
                // address is built.
                socket.connect(new InetSocketAddress(host, PORT), TIMEOUT_MS);
                // The socket is closed by the try block even on success.
                return true;
            } catch (IOException | RuntimeException e) {
                // unreachable, unresolvable or refused: try the next host
            }
        }
        return false;
    }
}
