package com.qualara.ae.http;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A response to an HTTP request: status, headers and body.
 */
public class HTTPResponse {

	private final int status;
	private final String contentType;
	private final byte[] body;
	private final List<Map.Entry<String, String>> headers = new ArrayList<Map.Entry<String, String>>();

	public HTTPResponse(int status, String contentType, byte[] body) {
		this.status = status;
		this.contentType = contentType;
		// A null body becomes an empty array, so getBody and responseAsString never see null.
		this.body = body == null ? new byte[0] : body;
	}

	public HTTPResponse(int status, String contentType, String body) {
		// String bodies are sent as UTF-8 bytes.
		this(status, contentType, body == null ? null : body.getBytes(StandardCharsets.UTF_8));
	}

	public int getStatus() {
		return status;
	}

	public String getContentType() {
		return contentType;
	}

	public byte[] getBody() {
		return body;
	}

	/** Adds a header; a header name may be given several times. */
	public void addHeader(String name, String value) {
		// Map.entry throws NullPointerException for a null name or value.
		headers.add(Map.entry(name, value));
	}

	public void addCookie(HTTPCookie cookie) {
		addHeader("Set-Cookie", cookie.toHeader());
	}

	public List<Map.Entry<String, String>> getHeaders() {
		// This is the live list; headers added to it go out with the response.
		return headers;
	}

	/** The response as it goes on the wire (status line, headers, blank line, body), for logging. */
	public String responseAsString(String protocol) {
		StringBuilder sb = new StringBuilder();
		sb.append(protocol).append(' ').append(status).append('\n');
		if (contentType != null) {
			sb.append("Content-Type: ").append(contentType).append('\n');
		}
		for (Map.Entry<String, String> h : headers) {
			sb.append(h.getKey()).append(": ").append(h.getValue()).append('\n');
		}
		// Content-Type is listed before the other headers, and the body is decoded as UTF-8 for
		// the log even when it is binary.
		return sb.append('\n').append(new String(body, StandardCharsets.UTF_8)).toString();
	}
}
