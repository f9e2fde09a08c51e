package com.qualara.ae.ldapsecurity.config;

import com.qualara.ae.security.provider.SecurityProviderConfiguration;
import com.qualara.utilities.config.Config;

import java.util.Hashtable;

import javax.naming.ConfigurationException;
import javax.naming.Context;
import javax.naming.NamingException;

/**
 * The LDAP directory the engine authenticates against, read from the engine configuration when
 * created: ldap.url (e.g. ldap://host:389), ldap.bind.dn and ldap.bind.password (the account that
 * searches; anonymous without), ldap.user.* and ldap.group.* for the searches.
 */
public class LDAPSecurityProviderConfiguration implements SecurityProviderConfiguration {

	private final String name;
	private final String url;
	private final String bindDN;
	private final String bindPassword;
	private final UserSearchFilter userFilter;
	private final GroupSearchFilter groupFilter;

	/** The environment last created, null before the first. */
	private Hashtable<String, String> contextEnvironment;

	/**
	 * Every setting is read once here, so later configuration changes take effect only in a new
	 * instance.
	 */
	public LDAPSecurityProviderConfiguration() {
		name = Config.getString("ldap.name", "ldap");
		// A missing URL does not fail construction; createDirContextEnvironment rejects it when a
		// connection is first wanted.
		url = Config.getString("ldap.url", null);
		bindDN = Config.getString("ldap.bind.dn", null);
		bindPassword = Config.getString("ldap.bind.password", null);
		userFilter = new UserSearchFilter(Config.getString("ldap.user.basedn", ""),
				Config.getString("ldap.user.objectfilter", "(objectClass=person)"),
				Config.getString("ldap.user.attribute", "uid"),
				Config.getString("ldap.user.password.attribute", "userPassword"),
				Config.getBoolean("ldap.user.contextbinding", true),
				Config.getString("ldap.user.password.digest", null),
				Config.getString("ldap.user.groupfilter", "(member=$DN)"));
		groupFilter = new GroupSearchFilter(Config.getString("ldap.group.basedn", ""),
				Config.getString("ldap.group.objectfilter", "(objectClass=groupOfNames)"),
				Config.getString("ldap.group.attribute", "cn"),
				Config.getString("ldap.group.membership.attribute", "member"),
				Config.getLong("ldap.group.refresh", 300000L));
	}

	@Override
	public String getName() {
		return name;
	}

	public UserSearchFilter getUserFilter() {
		return userFilter;
	}

	public GroupSearchFilter getGroupFilter() {
		return groupFilter;
	}

	/**
	 * @return a new JNDI environment for connecting to the directory as the searching account;
	 *         callers may change it
	 * @throws NamingException when no directory URL is configured
	 */
	public synchronized Hashtable<String, String> createDirContextEnvironment() throws NamingException {
		// A blank URL is refused like a missing one. ConfigurationException is a NamingException,
		// so callers meet it alongside connection failures.
		if (url == null || url.trim().isEmpty()) {
			throw new ConfigurationException("ldap.url is not set");
		}
		Hashtable<String, String> env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		// Trimmed so that spaces around the configured value do not reach the provider URL.
		env.put(Context.PROVIDER_URL, url.trim());
		// An empty bind DN counts as none, and the search connects anonymously.
		if (bindDN != null && !bindDN.isEmpty()) {
			env.put(Context.SECURITY_AUTHENTICATION, "simple");
			env.put(Context.SECURITY_PRINCIPAL, bindDN);
			// Hashtable refuses null values, so a missing password is put as an empty string.
			env.put(Context.SECURITY_CREDENTIALS, bindPassword == null ? "" : bindPassword);
		} else {
			env.put(Context.SECURITY_AUTHENTICATION, "none");
		}
		// A copy is kept so that callers changing the returned table do not change what
		// getContextEnviroment reports.
		contextEnvironment = new Hashtable<String, String>(env);
		return env;
	}

	/** @return a copy of the environment last created, or null when none was created yet */
	public synchronized Hashtable<String, String> getContextEnviroment() {
		// Copied again so that readers cannot change the kept environment.
		return contextEnvironment == null ? null : new Hashtable<String, String>(contextEnvironment);
	}
}
