/*
 * A plain-text response of any status, its text sent as UTF-8; null text gives an empty body.
 */
package com.qualara.ae.http.response;

import com.qualara.ae.http.HTTPResponse;

/**
 * A plain text response.
 */
public class TextResponse extends HTTPResponse {

	public TextResponse(int status, String text) {
		super(status, "text/plain; charset=UTF-8", text);
	}
}
