package com.qualara.ae.http.exception;

import com.qualara.ae.http.HTTPResponse;

/**
 * Aborts the processing of a request with the response it carries (e.g. a 401 challenge).
 */
public class ThrowableResponse extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient: the response is not serialized, so a deserialized exception holds null.
	 */
	private final transient HTTPResponse response;

	public ThrowableResponse(HTTPResponse response) {
		// The response must not be null; the message names its status, e.g. "HTTP 401".
		super("HTTP " + response.getStatus());
		this.response = response;
	}

	public HTTPResponse getResponse() {
		return response;
	}
}
