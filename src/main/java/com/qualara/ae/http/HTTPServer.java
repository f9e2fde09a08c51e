/*
 * Binds a JDK HttpServer to the configured host and port, runs its exchanges on a fixed thread
 * pool, and sends every path to handle. handle wraps the exchange in an HTTPRequest and offers it
 * to each registered processor in list order until one returns true. It then writes the committed
 * response, or a JSON 404 when nothing was served or committed, or a JSON 500 after any throwable.
 * start must run before getPort or getHostAddress report anything. stop drops both the server and
 * the pool, so a later start builds fresh ones.
 */
package com.qualara.ae.http;

import com.qualara.ae.http.response.NoopResponse;
import com.qualara.utilities.config.Config;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The engine's HTTP server. It listens on ae.http.host (a name or address of this machine,
 * default localhost) and ae.http.port (default 9080, 0 picks a free port), and offers each request
 * to the registered processors in order; a request no processor serves gets 404.
 */
public class HTTPServer {

	private static final Logger log = LogManager.getLogger(HTTPServer.class);

	public static final String HOST_PROPERTY = "ae.http.host";
	public static final String PORT_PROPERTY = "ae.http.port";
	public static final String THREADS_PROPERTY = "ae.http.threads";

	/**
	 * A copy-on-write list lets processors be added or removed while request threads are iterating
	 * the chain; each iteration walks the list as it was when the loop began.
	 */
	private final List<HTTPRequestProcessor> processors = new CopyOnWriteArrayList<HTTPRequestProcessor>();
	private HttpServer server;
	private ExecutorService pool;

	public void addProcessor(HTTPRequestProcessor processor) {
		processors.add(processor);
	}

	public void removeProcessor(HTTPRequestProcessor processor) {
		processors.remove(processor);
	}

	public synchronized void start() throws IOException {
		// A second start while running returns at once, so no second socket or pool is made.
		if (server != null) {
			return;
		}
		InetAddress host = InetAddress.getByName(Config.getString(HOST_PROPERTY, "localhost"));
		// Port 0 binds a free port, which getPort then reports; a backlog of 0 leaves the backlog
		// to the system default.
		HttpServer s = HttpServer.create(new InetSocketAddress(host, Config.getInt(PORT_PROPERTY, 9080)), 0);
		pool = Executors.newFixedThreadPool(Config.getInt(THREADS_PROPERTY, 8));
		s.setExecutor(pool);
		// A single context at "/" catches every path; routing is left to the processor chain.
		s.createContext("/", this::handle);
		s.start();
		// The field is set only after s.start() returns, so isRunning and getPort see a listening
		// server.
		server = s;
		if (log.isEnabled(Level.INFO)) {
			log.info("HTTP server listening on " + host.getHostAddress() + ":" + getPort());
		}
	}

	public synchronized void stop() {
		if (server != null) {
			// A delay of 0 stops the listener without waiting for exchanges still in progress.
			server.stop(0);
			// shutdown lets tasks already queued finish but accepts no new ones.
			pool.shutdown();
			server = null;
		}
	}

	public synchronized boolean isRunning() {
		return server != null;
	}

	/** The bound port, or -1 while the server is stopped. */
	public synchronized int getPort() {
		return server == null ? -1 : server.getAddress().getPort();
	}

	public synchronized String getHostAddress() {
		return server == null ? null : server.getAddress().getAddress().getHostAddress();
	}

	private void handle(final HttpExchange exchange) throws IOException {
		boolean async = false;
		try {
			HTTPRequest request = new HTTPRequest(exchange);
			// The one-element array lets the anonymous handler hand back its response; if a
			// processor commits twice, the last commit wins.
			final HTTPResponse[] committed = new HTTPResponse[1];
			HTTPRequestProcessor.HTTPResponseHandler handler = new HTTPRequestProcessor.HTTPResponseHandler() {
				@Override
				public void commit(HTTPResponse response) {
					committed[0] = response;
				}
			};
			boolean served = false;
			// The first processor that returns true ends the loop, so later processors never see
			// the request.
			for (HTTPRequestProcessor p : processors) {
				if (p.serve(request, handler)) {
					served = true;
					break;
				}
			}
			HTTPResponse response = committed[0];
			// The asynchronous path is taken only for a NoopResponse on a request with an async
			// handler; a NoopResponse without one is written as a plain 204.
			if (response instanceof NoopResponse && request.getAsyncHandler() != null) {
				// the reply goes later through the request's asynchronous handler, which closes the exchange
				async = true;
				request.getAsyncHandler().carryHeaders(response.getHeaders());
				return;
			}
			// A processor that commits but returns false, or returns true without committing,
			// still yields 404.
			if (!served || response == null) {
				response = new HTTPResponse(404, "application/json", "{\"error\":\"no service at " + JsonText.escape(request.getUri()) + "\"}");
			}
			write(exchange, response);
		} catch (Throwable e) {
			if (log.isEnabled(Level.ERROR)) {
				log.error("HTTP request failed: " + exchange.getRequestURI(), e);
			}
			// String.valueOf turns a null message into the text "null" before it is escaped.
			write(exchange, new HTTPResponse(500, "application/json", "{\"error\":\"" + JsonText.escape(String.valueOf(e.getMessage())) + "\"}"));
		} finally {
			// The exchange is closed on every path except the asynchronous one.
			if (!async) {
				exchange.close();
			}
		}
	}

	static void write(HttpExchange exchange, HTTPResponse response) throws IOException {
		if (response.getContentType() != null) {
			exchange.getResponseHeaders().set("Content-Type", response.getContentType());
		}
		// Content-Type is set and replaces any earlier value, but the other headers are added, so
		// a repeated name such as Set-Cookie is sent once per entry.
		for (Map.Entry<String, String> h : response.getHeaders()) {
			exchange.getResponseHeaders().add(h.getKey(), h.getValue());
		}
		byte[] body = response.getBody();
		boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
		// A length of -1 tells the exchange that no body follows; a 12-byte body sends 12 on GET
		// but -1 on HEAD.
		exchange.sendResponseHeaders(response.getStatus(), head || body.length == 0 ? -1 : body.length);
		if (!head && body.length > 0) {
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
	}
}
