/*
 * Finds every directory entry that matches a user ID through the configured user filter and
 * returns the requested attributes of each match, keyed by unique name. The static search creates
 * an instance and delegates to doSearch. doSearch escapes the ID, fills the filter template, opens
 * a context, runs a paged query, copies each record out, and closes the context. NamingException
 * and IOException are logged and an empty map is returned; other Throwables propagate.
 */
package com.qualara.ae.ldapsecurity.search;

import com.qualara.ae.ldapsecurity.config.LDAPSecurityProviderConfiguration;
import com.qualara.ae.ldapsecurity.config.UserSearchFilter;
import com.qualara.ae.ldapsecurity.impl.LDAPUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.naming.NamingException;
import javax.naming.ldap.LdapContext;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Get attributes of the user.
 *
 */
public class UserAttribute extends LDAPSearch {
	private static final Logger log = LogManager.getLogger(UserAttribute.class);

	/**
	 * Looks up the given attributes for the user.
	 *
	 * @return map of unique name to the record found for it
	 * @throws Throwable 
	 */
	public static final Map<String, LDAPRecord> search(LDAPSecurityProviderConfiguration config, String userID, List<String> attributeList) throws Throwable  {
		UserAttribute instance = new UserAttribute();
		return instance.doSearch(config, userID, attributeList);
	}

	private final Map<String, LDAPRecord> doSearch(LDAPSecurityProviderConfiguration config, String userId, List<String> attributeList) 
		throws Throwable 
	{
		// A TreeMap keeps the results sorted by unique name.
		Map<String, LDAPRecord>  results = new TreeMap<String, LDAPRecord>();

		final UserSearchFilter usersConfig = config.getUserFilter();

		String filterExp = usersConfig.buildSearchExpression();
		Map<String, String> values = new HashMap<String, String>();
		// The ID is escaped for filter syntax before it fills the "ID" placeholder; a null ID is
		// put into the map as null, not encoded.
		values.put("ID", userId == null ? null : encodeRFC2254(userId));
		String filterStr = evaluate(filterExp, values);
		
		LdapContext ctx = null;

		try {
			ctx = createInitialLdapContext(config);
			// This attribute supplies the key used for each returned record.
			String userUniqueNameAttribute = usersConfig.getAttribute();
			String searchBaseDN = usersConfig.getSearchFilterBaseDN();

			LDAPPagedQuery query = new LDAPPagedQuery(searchBaseDN, filterStr, userUniqueNameAttribute, attributeList);
			// Every page is fetched before any unique name is read.
			query.fetchAllResults(ctx);

			Set<String> uniqueNames = query.getUniqueNames();
			for (String uniqueName : uniqueNames) {
				results.put(uniqueName, query.getResultForUniqueName(uniqueName));
			}
		} catch (NamingException e) {
			if (log.isEnabled(Level.WARN)) {
				log.warn(e.getLocalizedMessage(), e);
			}
		} catch (IOException e) {
			if (log.isEnabled(Level.WARN)) {
				log.warn(e.getLocalizedMessage(), e);
			}
		} finally {
			// Runs on success and on failure; ctx is still null here if creating the context
			// threw.
			LDAPUtils.closeContext(ctx);
		}
		return results;
	}
}
