package com.qualara.ae.http.response;

import com.qualara.ae.http.HTTPResponse;

import java.net.HttpURLConnection;

/**
 * A 500 response whose body is the error message as plain text.
 */
public class ServerErrorResponse extends HTTPResponse {

	public ServerErrorResponse(String message) {
		// The message is sent as it stands, as UTF-8 plain text.
		super(HttpURLConnection.HTTP_INTERNAL_ERROR, "text/plain; charset=UTF-8", message);
	}
}
