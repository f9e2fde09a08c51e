/*
 * Authenticates users against an LDAP directory and searches it for users and groups. login looks
 * up exactly one entry for the given id through findUsers. It then either binds a JNDI context as
 * that entry's DN with the supplied password, or checks the password against a stored attribute
 * through comparePassword and isPasswordEqual. On success makeUser builds a User whose groups come
 * from getGroups. init must run first, because login fails while configuration is null, and the
 * consumer and ldapUser fields written by login are shared by every call on the same instance.
 */
package com.qualara.ae.ldapsecurity.impl;

import com.qualara.ae.ldapsecurity.config.LDAPSecurityProviderConfiguration;
import com.qualara.ae.ldapsecurity.config.UserSearchFilter;
import com.qualara.ae.ldapsecurity.search.GroupAttribute;
import com.qualara.ae.ldapsecurity.search.GroupsByAttribute;
import com.qualara.ae.ldapsecurity.search.GroupsByFilterExpression;
import com.qualara.ae.ldapsecurity.search.LDAPRecord;
import com.qualara.ae.ldapsecurity.search.UserAttribute;
import com.qualara.ae.security.Consumer;
import com.qualara.ae.security.Group;
import com.qualara.ae.security.User;
import com.qualara.ae.security.cred.Credentials;
import com.qualara.ae.security.cred.UserPasswordCredentials;
import com.qualara.ae.security.exceptions.InvalidCredentialsException;
import com.qualara.ae.security.provider.AuthenticationProvider;
import com.qualara.ae.security.provider.Matcher;
import com.qualara.ae.security.provider.SecurityProviderConfiguration;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LDAPAuthenticationProvider implements AuthenticationProvider {

	private static final Logger log = LogManager.getLogger(LDAPAuthenticationProvider.class);

	/**
	 * Set only by init; validateSecurityProviderConfiguration returns null while it is still null.
	 */
	private LDAPSecurityProviderConfiguration configuration = null;
	/**
	 * Record key read for the stored password when the configuration does not use context binding.
	 */
	private static final String PASSWORD_TOKEN = "userPassword";
	/**
	 * Record key whose value becomes ldapUser, the id that the successful login hands to makeUser.
	 */
	private static final String UNIQUE_NAME = "uniqueName";
	/**
	 * Written by each login that finds a single match and read right after by makeUser; it is
	 * instance state, so logins on one instance share it.
	 */
	private String ldapUser = null;
	/**
	 * Written at the start of every login and stamped on every User built afterwards, including
	 * users built by search.
	 */
	private Consumer consumer = null;

	/**
	 * The cast means a configuration of any other type fails here with ClassCastException.
	 */
	public void init(SecurityProviderConfiguration configuration) {
		this.configuration = (LDAPSecurityProviderConfiguration) configuration;
	}
	@Override
	public SecurityProviderConfiguration getConfiguration() {
		return configuration;
	}
	@Override
	public void close() {
		System.out.println("Unused close");

	}

	@Override
	public User login(Credentials cred) {
		boolean loginOK = false;
		InitialContext ctx = null;
		String userId = cred.getEntityName();
		// Null, blank or backslash-containing ids are rejected before any directory access,
		// outside the try, so they are not wrapped.
		if (userId == null || userId.trim().length() == 0 || userId.contains("\\")) {
			throw new InvalidCredentialsException(userId);
		}
		consumer = cred.getConsumer();
		try {
			// Credentials of any other type skip straight to the final throw.
			if (cred instanceof UserPasswordCredentials) {
				String userPassword = null;
				if (cred instanceof UserPasswordCredentials) {
					UserPasswordCredentials upc = (UserPasswordCredentials) cred;
					userPassword = upc.getPassword();
				}
				if (configuration != null) {
					/*
					* Search for the user with an attribute list just containing the password attr
					*/
					List<String> attributeList = new ArrayList<String>();
					attributeList.add(configuration.getUserFilter().getPasswordAttribute());
					// An exact search with no wildcard appended, asking only for the configured
					// password attribute.
					Map<String, LDAPRecord> resultTreeMap = findUsers( userId, false, attributeList);
					Hashtable<String, String> myenv = configuration.createDirContextEnvironment();
					// Exactly one match is required; zero or several matches leave loginOK false
					// and end in InvalidCredentialsException.
					if (resultTreeMap.keySet().size() == 1) {
						userId = (String)resultTreeMap.keySet().toArray()[0];
						LDAPRecord record = resultTreeMap.get(userId);
						ldapUser = record.getValue(UNIQUE_NAME);
						UserSearchFilter userFilter = configuration.getUserFilter();
						try {
							// In binding mode, success means creating the context with the user's
							// DN and password did not throw. An empty password is refused first,
							// since an LDAP simple bind with an empty password can succeed as an
							// unauthenticated bind.
							if (userFilter.isContextBinding()) {
								if (userPassword == null || userPassword.length() == 0) {
									loginOK = false;
								}
								else {
									String userDN = record.getNamespaceName();
									myenv.put(Context.SECURITY_AUTHENTICATION, "simple");
									myenv.put(Context.SECURITY_PRINCIPAL, userDN);
									myenv.put(Context.SECURITY_CREDENTIALS, userPassword);
									ctx = new InitialContext(myenv);
									loginOK = true;
								}
							}
							else {
								String storedPassword = record.getValue(PASSWORD_TOKEN);
								String defaultDigestAlgorithm = userFilter.getPasswordDigest();
								loginOK = comparePassword(defaultDigestAlgorithm, storedPassword, userPassword);
							}
						}
						catch (Exception e) {
							loginOK = false;
						}
						finally{
							// The context only proves the bind, so it is closed at once.
							LDAPUtils.closeContext(ctx);
						}
					}
				}
			}
			if (loginOK) {
				return makeUser(configuration, ldapUser);
			}
		}
		catch (Throwable e) {
			throw new InvalidCredentialsException(e);
		}
		throw new InvalidCredentialsException(cred.getEntityName());
	}

	@Override
	public User login(Credentials arg0, Matcher arg1) {
		// The matcher argument is ignored.
		return login(arg0);
	}

	@Override
	public void logout(User user) {
		if (log.isEnabled(Level.DEBUG)) {
			log.debug("Logging out: " + user);
		}
	}

	@Override
	public Iterator<String> searchUsers(String text) {
		List<String> users = new ArrayList<String>();
		if (text == null) {
			return users.iterator();
		}
		try {
			// A wildcard search with no extra attributes; for example "jo" becomes "jo*", and the
			// result keys are the user ids returned.
			Map<String, LDAPRecord> userRecords = findUsers(text, true, new ArrayList<String>());
			userRecords.keySet();
			for (String user: userRecords.keySet()) {
				users.add(user);
			}
			return users.iterator();
		}
		catch (Throwable e) {
			if (log.isEnabled(Level.ERROR)) {
				log.error(e.getLocalizedMessage());
			}
			return users.iterator();
		}
	}

	@Override
	public Iterator<User> search(String text, List<String> attributes) {
		List<User> users = new ArrayList<User> ();
		if (text == null) {
			return users.iterator();
		}
		try {
			Map<String, LDAPRecord> userRecords = findUsers(text, true, attributes);
			userRecords.keySet();
			for (String user: userRecords.keySet()) {
				// Each result is built with its own group lookup through getGroups, so one search
				// triggers one group query per user.
				users.add(makeUser(configuration, user, userRecords.get(user).getAttributeMap()));
			}
			return users.iterator();
		}
		catch (Throwable e) {
			if (log.isEnabled(Level.ERROR)) {
				log.error(e.getLocalizedMessage());
			}
			return users.iterator();
		}
	}

	@Override
	public Iterator<User> search(String text) {
		return search(text, new ArrayList<String>());
	}

	@Override
	public Iterator<Group> searchGroups(String text) {
		List<Group> groups = new ArrayList<Group>();
		if (text == null) {
			return groups.iterator();
		}
		try {
			Map<String, LDAPRecord> groupRecords = null;
			String searchString = text;
			// For example "adm" becomes "adm*", while "a*b" is used as given.
			if (text.indexOf('*') < 0) {
				searchString += "*";
			}
			// The group search gets a null attribute list, and only the result keys are used, as
			// group names.
			groupRecords = GroupAttribute.search(configuration, searchString, null);
			groupRecords.keySet();
			for (String groupName: groupRecords.keySet()) {
				groups.add(new Group(groupName));
			}
			return groups.iterator();
		}
		catch (Throwable e) {
			if (log.isEnabled(Level.ERROR)) {
				log.error(e.getLocalizedMessage());
			}
			return groups.iterator();
		}
	}

	protected Map<String, LDAPRecord> findUsers(String userId, boolean wildcardSearch, List<String> attributeList) throws Throwable {
		Map<String, LDAPRecord> resultTreeMap = null;
		String searchString = userId;
		// The wildcard is appended only when requested and the text has no '*' yet.
		if (wildcardSearch && userId.indexOf('*') < 0) {
			searchString += "*";
		}
		resultTreeMap = UserAttribute.search(configuration, searchString, attributeList);
		return resultTreeMap;
	}

	protected List<Group> getGroups (LDAPSecurityProviderConfiguration config, String userId) {
		List<Group> groupsList = new ArrayList<Group>();

		String groupFilter = config.getUserFilter().getGroupUserFilter();

		if (groupFilter != null) {
			// A filter with neither $DN nor $ID placeholder is resolved by attribute; one
			// containing either goes through the filter expression. A null filter yields an empty
			// list, so the user has no groups.
			if (groupFilter.indexOf("$DN") < 0 && groupFilter.indexOf("$ID") < 0) {
				groupsList = GroupsByAttribute.search(config, userId);
			}
			else {
				groupsList = GroupsByFilterExpression.search(config, userId);;
			}
		}
		return groupsList;
	}

	/**
	 * userPassword must be non-null and is hashed from its platform-default-charset bytes. An
	 * unknown algorithm name throws NoSuchAlgorithmException, which comparePassword absorbs.
	 */
	protected static boolean isPasswordEqual(String defaultDigestAlgorithm, String storedPassword, String userPassword) throws NoSuchAlgorithmException {

		boolean successful = false;

		int rbracketIndex = storedPassword.indexOf('}');

		// A stored value such as "{MD5}X" yields digest "MD5" and compares against "X". A value
		// with '{' but no '}' falls to the unprefixed branch.
		if ((storedPassword.startsWith("{")) && (rbracketIndex != -1)) { // prefixed by {digest}
			String digest = storedPassword.substring(1, rbracketIndex);
			storedPassword = storedPassword.substring(rbracketIndex + 1);

			if (log.isEnabled(Level.DEBUG)) {
				log.debug("---- Extracted digest = " + digest);
			}

			MessageDigest md = MessageDigest.getInstance(digest);
			md.reset();
			md.update(userPassword.getBytes());

			// MD5 and SHA stored values are compared as exact Base64; any other named algorithm,
			// such as SHA-256, is compared as hex, ignoring case.
			if ((!"MD5".equalsIgnoreCase(digest)) && (!"SHA".equalsIgnoreCase(digest))) {
				String digestedUserPassword = new String(Hex.encodeHex(md.digest()));
				successful = digestedUserPassword.equalsIgnoreCase(storedPassword);
			} else {
				String digestedUserPassword = new String(Base64.encodeBase64(md.digest()));
				successful = digestedUserPassword.equals(storedPassword);
			}
		}
		else {
			if (log.isEnabled(Level.DEBUG)) {
				log.debug("---- password NOT prefixed with {[digest]}");
			}

			// With no default digest the stored value is treated as plaintext and compared
			// exactly.
			if (defaultDigestAlgorithm == null) {
				successful = storedPassword.equals(userPassword);
			}
			else {
				if (log.isEnabled(Level.DEBUG)) {
					log.debug("---- using default digest : " + defaultDigestAlgorithm);
				}
				MessageDigest md = MessageDigest.getInstance(defaultDigestAlgorithm);
				md.reset();
				md.update(userPassword.getBytes());
				String digestedUserPassword = new String(Hex.encodeHex(md.digest()));
				successful = digestedUserPassword.equalsIgnoreCase(storedPassword);
			}
		}
		if (log.isEnabled(Level.DEBUG)) {
			log.debug("---- password matches ? " + successful);
		}
		return successful;
	}

	/**
	 * The set drops duplicate groups that getGroups may return; the User carries the consumer from
	 * the latest login.
	 */
	private User makeUser(LDAPSecurityProviderConfiguration config, String userId) {
		Set<Group> groupSet = new HashSet<Group>();
		for (Group group: getGroups(config, userId)) {
			groupSet.add(group);
		}
		return new User(consumer, userId, groupSet);
	}

	private User makeUser(LDAPSecurityProviderConfiguration config, String userId, Map<String, String> attributes) {
		Set<Group> groupSet = new HashSet<Group>();
		for (Group group: getGroups(config, userId)) {
			groupSet.add(group);
		}
		return new User(consumer, userId, groupSet, attributes);
	}


	/**
	 * Turns a missing stored password or an unknown algorithm into false, logging a warning or
	 * error when those levels are enabled, so login never sees NoSuchAlgorithmException.
	 */
	private final boolean comparePassword(String defaultDigestAlgorithm, String storedPassword, String inUserPassword) {
		try {
			if (storedPassword == null) {
				if (!log.isEnabled(Level.WARN)) {
					return false;
				}
				else {
					log.warn("Invalid Password returned from LDAP Server { Probably a bad search attribute }");
					return false;
				}
			}
			else {
				if (isPasswordEqual(defaultDigestAlgorithm, storedPassword, inUserPassword)){
					return true;
				}
				else {
					return false;
				}
			}
		}
		catch (NoSuchAlgorithmException e) {
			if (!log.isEnabled(Level.ERROR)) {
				return false;
			}
			else {
				log.error(e.toString(), e);
				return false;
			}
		}
	}

	@Override
	public Map<String, Boolean> validateSecurityProviderConfiguration(SecurityProviderConfiguration config) {
		if (this.configuration == null) {
			return null;
		}
		Map<String, Boolean> results = new HashMap<String, Boolean>();
		LDAPSecurityProviderConfiguration configuration = (LDAPSecurityProviderConfiguration) config;
		Hashtable<String, String> env = configuration.getContextEnviroment();
		List<String> attributeList = new ArrayList<String>();
		attributeList.add(configuration.getUserFilter().getPasswordAttribute());

		// If building the environment fails, env stays null and the connection attempts below are
		// made with it.
		if (env == null) {
			try {
				env = configuration.createDirContextEnvironment();
			} catch (NamingException e) {
			}
		}
		LdapContext ctx = null;
		// The first attempt flags connection problems: a refused connection or a malformed URL as
		// root cause, or any non-naming exception.
		try {
			ctx = new InitialLdapContext(env, null);
		} catch (NamingException e) {
			if (e.getRootCause() instanceof ConnectException ) {
				results.put("connectionError", true);
			}
			if (e.getRootCause() instanceof MalformedURLException ) {
				results.put("connectionError", true);
			}
		} catch (Exception e) {
			results.put("connectionError", true);
		} finally {
			LDAPUtils.closeContext(ctx);
		}
		//try again to check the credentials
		try {
			ctx = new InitialLdapContext(env, null);
		} catch (NamingException e) {
			if (e instanceof AuthenticationException) {
				results.put("credentialsError", true);
			}
			if (e.getRootCause() instanceof UnknownHostException ) {
				results.put("connectionError", true);
			}
		} catch (Exception e) {

		} finally {
			LDAPUtils.closeContext(ctx);
		}
		Iterator<String> users = null;
		try {
			// Both searches catch their own errors and return empty iterators, so a failing
			// directory still yields iterators here.
			users = searchUsers("*");
		} catch (Exception e) {
		}
		Iterator<Group> groups = null;
		try {
			groups = searchGroups("*");
		} catch (Exception e) {
		}
		// usersNotFound is set only when both the user and group searches come back empty.
		if(!users.hasNext() && !groups.hasNext()) {
			results.put("usersNotFound", true);
		}
		return results;
	}
}
