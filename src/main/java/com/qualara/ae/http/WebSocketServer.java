package com.qualara.ae.http;

import com.qualara.ae.websocket.endpoints.RemoteAnalyticApiMessageTransport;
import com.qualara.utilities.config.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.websocket.jsr356.server.deploy.WebSocketServerContainerInitializer;

/**
 * The javax.websocket container of the engine (the JDK HTTP server has none): it serves the remote
 * analytic API's endpoint, ws://HOST:PORT/RemoteAnalyticApi, on ae.http.host and
 * ae.websocket.port (default 9081, 0 picks a free port). A client opens it with the request-token
 * of its REST session (header or cookie), as the endpoint's configurator asks.
 */
public class WebSocketServer {

	private static final Logger log = LogManager.getLogger(WebSocketServer.class);

	public static final String PORT_PROPERTY = "ae.websocket.port";

	private Server server;

	public synchronized void start() throws Exception {
		if (server != null) {
			return;
		}
		// The WebSocket server shares the HTTP server's host property, so both listen on the same
		// address.
		InetAddress host = InetAddress.getByName(Config.getString(HTTPServer.HOST_PROPERTY, "localhost"));
		Server s = new Server(new InetSocketAddress(host, Config.getInt(PORT_PROPERTY, 9081)));
		// SESSIONS gives the context a servlet session handler.
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.setContextPath("/");
		s.setHandler(context);
		// The endpoint is added while the container is configured, before the server starts.
		WebSocketServerContainerInitializer.configure(context,
				(servletContext, container) -> container.addEndpoint(RemoteAnalyticApiMessageTransport.class));
		s.start();
		// The field is set only after start() succeeded, so a failed start can simply be retried.
		server = s;
		if (log.isEnabled(Level.INFO)) {
			log.info("WebSocket server listening on " + host.getHostAddress() + ":" + getPort());
		}
	}

	public synchronized void stop() {
		if (server != null) {
			try {
				// A failing stop is only logged; the field is still cleared so that start can run
				// again.
				server.stop();
			} catch (Exception e) {
				if (log.isEnabled(Level.WARN)) {
					log.warn("Cannot stop the WebSocket server", e);
				}
			}
			server = null;
		}
	}

	/** The bound port, or -1 while the server is stopped. */
	public synchronized int getPort() {
		// The one connector is the one built from the constructor's address; its local port is the
		// real one when 0 was configured.
		return server == null ? -1 : ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}
}
