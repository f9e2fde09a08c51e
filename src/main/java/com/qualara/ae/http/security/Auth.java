package com.qualara.ae.http.security;

import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.exception.ThrowableResponse;
import com.qualara.ae.http.response.UnauthorizedAuthResponse;
import com.qualara.ae.security.User;
import com.qualara.ae.security.cred.Credentials;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Authentication of REST requests. The security module in charge registers its Auth as a service;
 * while none is registered every credential is refused (401), nothing is let through.
 */
public abstract class Auth {

	/**
	 * Used while no Auth service is registered: every authentication ends in a 401.
	 */
	private static final Auth REFUSE_ALL = new Auth() {
		@Override
		public User auth(HTTPRequest request, Credentials credentials) {
			// The credentials must not be null here; their realm goes into the challenge.
			throw new ThrowableResponse(new UnauthorizedAuthResponse(credentials, credentials.getRealm()));
		}

		@Override
		public User loadUserPermissions(User user) {
			// Permissions are returned unchanged.
			return user;
		}
	};

	public static Auth get() {
		// The lookup is repeated on every call, so a service registered later takes over at once.
		Auth auth = ServiceRegistrar.get().getServiceOrNull(Auth.class);
		return auth == null ? REFUSE_ALL : auth;
	}

	/**
	 * @return the authenticated user of the credentials
	 * @throws ThrowableResponse holding an UnauthorizedAuthResponse when they are refused
	 */
	public abstract User auth(HTTPRequest request, Credentials credentials);

	/** @return the user with its permissions read afresh */
	public abstract User loadUserPermissions(User user);
}
