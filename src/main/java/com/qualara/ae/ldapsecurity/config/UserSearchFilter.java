package com.qualara.ae.ldapsecurity.config;

/**
 * How users are found and their passwords checked, and how their groups are found.
 */
public class UserSearchFilter extends SearchFilter {

	private final String passwordAttribute;
	/**
	 * Configured default is true, so passwords are checked by binding unless
	 * ldap.user.contextbinding is false.
	 */
	private final boolean contextBinding;
	/**
	 * Null, the configured default, means stored passwords are plain text.
	 */
	private final String passwordDigest;
	/**
	 * Configured default "(member=$DN)". "$DN" and "$ID" stay literal here and are replaced later.
	 */
	private final String groupUserFilter;

	/**
	 * Values are stored as given; only the configuration supplies defaults.
	 */
	public UserSearchFilter(String searchFilterBaseDN, String objectFilterExpression, String attribute,
			String passwordAttribute, boolean contextBinding, String passwordDigest, String groupUserFilter) {
		super(searchFilterBaseDN, objectFilterExpression, attribute);
		this.passwordAttribute = passwordAttribute;
		this.contextBinding = contextBinding;
		this.passwordDigest = passwordDigest;
		this.groupUserFilter = groupUserFilter;
	}

	/** @return the attribute holding the stored password */
	public String getPasswordAttribute() {
		return passwordAttribute;
	}

	/**
	 * @return true to check a password by binding to the directory as the user, false to compare
	 *         it with the stored password attribute
	 */
	public boolean isContextBinding() {
		return contextBinding;
	}

	/** @return the digest of stored passwords that carry no "{digest}" prefix, or null for plain text */
	public String getPasswordDigest() {
		return passwordDigest;
	}

	/**
	 * @return either the user attribute listing the user's groups (e.g. "memberOf"), or a group
	 *         filter where "$DN" and "$ID" stand for the user's DN and id (e.g. "(member=$DN)")
	 */
	public String getGroupUserFilter() {
		return groupUserFilter;
	}
}
