package com.qualara.ae.security.provider;

import com.qualara.ae.security.Group;
import com.qualara.ae.security.User;
import com.qualara.ae.security.cred.Credentials;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A source of users and groups (a directory, ...) that checks credentials.
 */
public interface AuthenticationProvider {

	SecurityProviderConfiguration getConfiguration();

	/** Releases what the provider holds. */
	void close();

	/**
	 * @return the user the credentials belong to
	 * @throws com.qualara.ae.security.exceptions.InvalidCredentialsException when they are refused
	 */
	User login(Credentials credentials);

	/**
	 * Login with extra criteria; a provider that has no use for them logs in on the credentials
	 * alone.
	 */
	User login(Credentials credentials, Matcher matcher);

	void logout(User user);

	/** @return the names of the users matching the text */
	Iterator<String> searchUsers(String text);

	/** @return the users matching the text, with the given attributes */
	Iterator<User> search(String text, List<String> attributes);

	/**
	 * Search without choosing the attributes returned.
	 */
	Iterator<User> search(String text);

	/**
	 * The groups matching the text.
	 */
	Iterator<Group> searchGroups(String text);

	/**
	 * Checks that the configuration reaches the provider's source.
	 *
	 * @return the problems found, by name (for example "connectionError"), each mapped to true
	 */
	Map<String, Boolean> validateSecurityProviderConfiguration(SecurityProviderConfiguration configuration);
}
