package com.qualara.ae.mapservices.restclient.impl;

import java.util.Map;

/**
 * The answer of a map service call: its status, its headers and its body.
 */
public class RestResponse {

	private final int statusCode;
	private final Map<String, String> headers;
	private final byte[] content;

	public RestResponse(int statusCode, Map<String, String> headers, byte[] content) {
		this.statusCode = statusCode;
		this.headers = headers;
		// A missing body becomes an empty array, so getContent never returns null.
		this.content = content == null ? new byte[0] : content;
	}

	public int getStatusCode() {
		return statusCode;
	}

	/** The response headers, the last value of each name; null when the response had none. */
	public Map<String, String> getHeaders() {
		return headers;
	}

	/**
	 * The array is returned as held, not copied.
	 */
	public byte[] getContent() {
		return content;
	}
}
