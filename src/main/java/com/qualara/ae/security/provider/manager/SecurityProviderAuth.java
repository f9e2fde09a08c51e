package com.qualara.ae.security.provider.manager;

import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.exception.ThrowableResponse;
import com.qualara.ae.http.response.UnauthorizedAuthResponse;
import com.qualara.ae.http.security.Auth;
import com.qualara.ae.security.Permission;
import com.qualara.ae.security.Permissions;
import com.qualara.ae.security.PermissionsDef;
import com.qualara.ae.security.User;
import com.qualara.ae.security.cred.Credentials;
import com.qualara.ae.security.exceptions.InvalidCredentialsException;
import com.qualara.ae.security.provider.AuthenticationProvider;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.path.Path;

/**
 * The engine's Auth: the credentials are checked by the provider of the manager's default
 * configuration (the LDAP provider, configured by the ldap.* settings). A refused login, or no
 * provider, answers 401. A user that logs in works under root.folder.path and may run executions.
 */
public class SecurityProviderAuth extends Auth {

	private final SecurityProviderManager manager;

	public SecurityProviderAuth(SecurityProviderManager manager) {
		this.manager = manager;
	}

	@Override
	public User auth(HTTPRequest request, Credentials credentials) {
		// The default is looked up on every request, so a change of default applies from the next
		// login.
		AuthenticationProvider provider = manager.getDefaultProvider();
		if (provider == null) {
			// No provider answers as refused credentials do, so the client sees 401 either way.
			throw new ThrowableResponse(new UnauthorizedAuthResponse(credentials, credentials.getRealm()));
		}
		User user;
		try {
			user = provider.login(credentials);
		} catch (InvalidCredentialsException e) {
			throw new ThrowableResponse(new UnauthorizedAuthResponse(credentials, credentials.getRealm()));
		}
		return loadUserPermissions(user);
	}

	@Override
	public User loadUserPermissions(User user) {
		// Every user gets the same root path, "/" when root.folder.path is unset, and only the
		// execute permission, whatever the provider knows of it.
		return user.withRootPath(new Path(Config.getString("root.folder.path", "/")))
				.withPermissions(Permissions.of(new Permission[] { PermissionsDef.EXECUTE }));
	}
}
