package com.qualara.ae.http;

import com.qualara.ae.http.session.HTTPSession;
import com.qualara.ae.http.session.SessionManager;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.path.Path;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A request received by the HTTP server: method, URI, query and form parameters, headers and body.
 */
public class HTTPRequest {

	private final HttpExchange exchange;
	private final Map<String, String> params = new LinkedHashMap<String, String>();
	private byte[] body;
	private HTTPAsyncHandler asyncHandler;

	public HTTPRequest(HttpExchange exchange) {
		this.exchange = exchange;
		// The query is parsed first, and putIfAbsent keeps first values, so query parameters win
		// over form fields of the same name.
		parseParams(exchange.getRequestURI().getRawQuery());
		String type = getHeader("Content-Type");
		// Reading the form body here caches it, so getBody still returns the whole body
		// afterwards.
		if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
			parseParams(getBodyAsString());
		}
	}

	private void parseParams(String query) {
		if (query == null || query.isEmpty()) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			// A pair without '=' is a name with value "". For example, "a=1&b&a=2" gives a=1 and
			// b="". '+' decodes to a space, and a malformed % escape throws
			// IllegalArgumentException from the constructor.
			String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
			String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
			// the first value of a repeated parameter wins
			params.putIfAbsent(name, value);
		}
	}

	/** The request path without the query, e.g. "/ae/engine". */
	public String getUri() {
		return exchange.getRequestURI().getPath();
	}

	public Path getUriAsPath() {
		return new Path(getUri());
	}

	public HTTPMethod getMethod() {
		// An unknown method gives null.
		return HTTPMethod.fromString(exchange.getRequestMethod());
	}

	/** A query (or url-encoded form) parameter; null when absent. */
	public String getParam(String name) {
		return params.get(name);
	}

	public Map<String, String> getParams() {
		// This is the live map, not a copy.
		return params;
	}

	public String getHeader(String name) {
		// Only the first value is returned; header names match in any case.
		return exchange.getRequestHeaders().getFirst(name);
	}

	public String getProtocol() {
		return exchange.getProtocol();
	}

	/** The first language of the Accept-Language header, else the server's default locale. */
	public Locale getLocale() {
		String lang = getHeader("Accept-Language");
		if (lang != null && !lang.isBlank()) {
			// Quality weights are ignored, and only the first listed entry counts: "fr-CH,
			// fr;q=0.9" gives fr-CH.
			String first = lang.split(",")[0].split(";")[0].trim();
			// "*" means any language, so it falls back to the default locale.
			if (!first.isEmpty() && !first.equals("*")) {
				return Locale.forLanguageTag(first);
			}
		}
		return Locale.getDefault();
	}

	public String getLocalAddr() {
		return exchange.getLocalAddress().getAddress().getHostAddress();
	}

	public int getLocalPort() {
		return exchange.getLocalAddress().getPort();
	}

	public String getRemoteAddr() {
		return exchange.getRemoteAddress().getAddress().getHostAddress();
	}

	/** The path the server's handler is mounted on ("/" for the whole server). */
	public String getContextPath() {
		return exchange.getHttpContext().getPath();
	}

	/** The request body; it is read once and kept, so each call streams it from the start. */
	public InputStream getBody() {
		return new ByteArrayInputStream(bodyBytes());
	}

	public String getBodyAsString() {
		return new String(bodyBytes(), StandardCharsets.UTF_8);
	}

	/** The Content-Length the request declares, -1 when it has none. */
	public long getContentLength() {
		String length = getHeader("Content-Length");
		try {
			// A missing or non-numeric header gives -1.
			return length == null ? -1 : Long.parseLong(length.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/** The user the request is executed as (set by the REST dispatcher); null before authentication. */
	public User getUser() {
		return UserScope.get().getValue();
	}

	private synchronized byte[] bodyBytes() {
		// Synchronized because the stream can be read only once; a failed read leaves body null,
		// so a later call tries again.
		if (body == null) {
			try (InputStream in = exchange.getRequestBody()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				in.transferTo(out);
				body = out.toByteArray();
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read request body", e);
			}
		}
		return body;
	}

	/** A cookie the request carries; null when absent. */
	public HTTPCookie getCookie(String name) {
		List<String> values = exchange.getRequestHeaders().get("Cookie");
		if (values != null) {
			for (String header : values) {
				for (String c : header.split(";")) {
					int eq = c.indexOf('=');
					// eq > 0 skips pairs with no name. The first match across all Cookie headers
					// wins, and the value is kept undecoded. A request cookie carries no path, so
					// the context path is used.
					if (eq > 0 && c.substring(0, eq).trim().equals(name)) {
						return new HTTPCookie(name, c.substring(eq + 1).trim(), getContextPath());
					}
				}
			}
		}
		return null;
	}

	/** The live session named by the request-token header or cookie; null when there is none. */
	public HTTPSession getSession() {
		// The header wins over the cookie of the same name.
		String id = getHeader("request-token");
		if (id == null) {
			HTTPCookie c = getCookie("request-token");
			id = c == null ? null : c.getValue();
		}
		return SessionManager.get().getSession(id);
	}

	/**
	 * Makes the request's reply asynchronous: the processor then commits a NoopResponse and the reply
	 * goes through the returned handler, within config "http.async.timeout" ms (default 60000).
	 */
	public synchronized HTTPAsyncHandler getAsyncHandler(HTTPAsyncHandler.Listener listener) {
		if (asyncHandler == null) {
			// Only the first call creates the handler and starts its timer; listeners of later
			// calls are ignored.
			asyncHandler = new HTTPAsyncHandler(exchange, listener, Config.getInt("http.async.timeout", 60000));
		}
		return asyncHandler;
	}

	/**
	 * Null when the request was not made asynchronous.
	 */
	synchronized HTTPAsyncHandler getAsyncHandler() {
		return asyncHandler;
	}

	/** The request line and headers, for logging. */
	public String requestAsString() {
		StringBuilder sb = new StringBuilder();
		// The raw URI, query included.
		sb.append(exchange.getRequestMethod()).append(' ').append(exchange.getRequestURI()).append(' ').append(getProtocol()).append('\n');
		for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
			for (String v : h.getValue()) {
				sb.append(h.getKey()).append(": ").append(v).append('\n');
			}
		}
		return sb.toString();
	}
}
