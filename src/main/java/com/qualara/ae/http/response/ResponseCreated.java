/*
 * A 201 response with no content type and an empty body, written without a body.
 */
package com.qualara.ae.http.response;

import com.qualara.ae.http.HTTPResponse;

import java.net.HttpURLConnection;

/**
 * 201 Created, with no body.
 */
public class ResponseCreated extends HTTPResponse {

	public ResponseCreated() {
		super(HttpURLConnection.HTTP_CREATED, null, (byte[]) null);
	}
}
