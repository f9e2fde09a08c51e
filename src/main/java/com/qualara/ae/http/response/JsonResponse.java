package com.qualara.ae.http.response;

import com.qualara.ae.http.HTTPResponse;

/**
 * A response carrying a JSON document.
 */
public class JsonResponse extends HTTPResponse {

	public JsonResponse(int status, String json) {
		super(status, "application/json; charset=UTF-8", json);
	}
}
