package com.qualara.ae.esri.metastore.http;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Status, body and headers of an HTTP response (headers may be null when the response had none).
 */
public class HttpResp {

	private final int status;
	private final byte[] body;
	private final Map<String, String> headers;

	public HttpResp(int status, byte[] body, Map<String, String> headers) {
		this.status = status;
		this.body = body;
		this.headers = headers;
	}

	public int getStatus() {
		return status;
	}

	public byte[] getBody() {
		return body;
	}

	public String getBodyAsString() {
		// Always decodes as UTF-8, whatever charset the headers name; a null body gives null.
		return body == null ? null : new String(body, StandardCharsets.UTF_8);
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	public String getHeader(String name) {
		// Whether the name must match in case depends on the map given to the constructor.
		return headers == null ? null : headers.get(name);
	}
}
