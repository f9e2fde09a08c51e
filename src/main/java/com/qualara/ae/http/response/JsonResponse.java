package com.qualara.ae.http.response;

import com.qualara.ae.http.HTTPResponse;

import java.net.HttpURLConnection;

/**
 * A response carrying a JSON document.
 */
public class JsonResponse extends HTTPResponse {

	/** A 200 response. */
	public JsonResponse(String json) {
		this(HttpURLConnection.HTTP_OK, json);
	}

	public JsonResponse(int status, String json) {
		// The charset is named in the content type, so clients decode the JSON as UTF-8.
		super(status, "application/json; charset=UTF-8", json);
	}
}
