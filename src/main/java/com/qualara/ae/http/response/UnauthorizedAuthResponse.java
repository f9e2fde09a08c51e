package com.qualara.ae.http.response;

import com.qualara.ae.security.cred.Credentials;

/**
 * The 401 of a failed authentication, challenging the client for Basic credentials.
 */
public class UnauthorizedAuthResponse extends UnauthorizedResponse {

	public UnauthorizedAuthResponse(Credentials credentials, String realm) {
		super(credentials);
		// A null realm falls back to "ae", giving Basic realm="ae".
		addHeader("WWW-Authenticate", "Basic realm=\"" + (realm == null ? "ae" : realm) + "\"");
	}
}
