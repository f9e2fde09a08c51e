/*
 * A 200 response with no content type and an empty body, written without a body.
 */
package com.qualara.ae.http.response;

import com.qualara.ae.http.HTTPResponse;

import java.net.HttpURLConnection;

/**
 * 200 OK, with no body.
 */
public class ResponseOK extends HTTPResponse {

	public ResponseOK() {
		super(HttpURLConnection.HTTP_OK, null, (byte[]) null);
	}
}
