package com.qualara.ae.http.response;

import com.qualara.ae.http.HTTPResponse;

/**
 * Committed by a request whose reply is sent later through its HTTPAsyncHandler: the server writes
 * nothing for it. Without an asynchronous handler it is answered 204.
 */
public class NoopResponse extends HTTPResponse {

	public NoopResponse() {
		// A 204 with a null body; HTTPServer skips writing it only when the request has an
		// asynchronous handler.
		super(204, null, (byte[]) null);
	}
}
