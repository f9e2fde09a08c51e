package com.qualara.ae.http.response;

import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.security.cred.Credentials;

import java.net.HttpURLConnection;

/**
 * A 401 response: the request carried no credentials, or the credentials it carried were refused.
 */
public class UnauthorizedResponse extends HTTPResponse {

	private final Credentials credentials;

	public UnauthorizedResponse(Credentials credentials) {
		// The body text tells missing credentials from refused ones.
		super(HttpURLConnection.HTTP_UNAUTHORIZED, "text/plain; charset=UTF-8", credentials == null ? "Authentication required" : "Authentication failed");
		this.credentials = credentials;
	}

	public boolean isMissingCredentials() {
		// True when no credentials were given at all.
		return credentials == null;
	}

	/** The refused credentials; null when none were given. */
	public Credentials getCredentials() {
		return credentials;
	}
}
