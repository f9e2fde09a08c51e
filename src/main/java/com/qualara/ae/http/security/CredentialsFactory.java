/*
 * Parses a Basic Authorization header into user and password credentials. A missing header,
 * another scheme, invalid Base64 or a pair without a user before a colon each throw a
 * ThrowableResponse holding a 401 challenge for the configured realm. The consumer comes from the
 * "consumer" header, then the parameter, then the config default.
 */
package com.qualara.ae.http.security;

import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.exception.ThrowableResponse;
import com.qualara.ae.http.response.UnauthorizedAuthResponse;
import com.qualara.ae.security.Consumer;
import com.qualara.ae.security.cred.Credentials;
import com.qualara.ae.security.cred.UserPasswordCredentials;
import com.qualara.utilities.config.Config;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Reads the credentials of a request from its Authorization header ("Basic base64(user:password)").
 * The consumer is the request's "consumer" header or parameter, else config "default.consumer".
 */
public final class CredentialsFactory {

	private CredentialsFactory() {
	}

	public static Credentials makeCredentials(HTTPRequest request) {
		String auth = request.getHeader("Authorization");
		String realm = Config.getString("security.realm", "ae");
		// The scheme is matched case-insensitively, so "basic " is accepted too.
		if (auth == null || !auth.regionMatches(true, 0, "Basic ", 0, 6)) {
			throw new ThrowableResponse(new UnauthorizedAuthResponse(null, realm));
		}
		String pair;
		try {
			// Everything after the six-character prefix is trimmed and decoded; the decoder throws
			// IllegalArgumentException on invalid Base64.
			pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			throw new ThrowableResponse(new UnauthorizedAuthResponse(null, realm));
		}
		int colon = pair.indexOf(':');
		// Rejects a pair with no colon (-1) or an empty user (0). The first colon splits the pair,
		// so "bob:a:b" gives user "bob" and password "a:b".
		if (colon <= 0) {
			throw new ThrowableResponse(new UnauthorizedAuthResponse(null, realm));
		}
		String consumer = request.getHeader("consumer");
		if (consumer == null) {
			consumer = request.getParam("consumer");
		}
		if (consumer == null) {
			consumer = Config.getString("default.consumer", "default");
		}
		return new UserPasswordCredentials(new Consumer(consumer), pair.substring(0, colon), pair.substring(colon + 1));
	}
}
