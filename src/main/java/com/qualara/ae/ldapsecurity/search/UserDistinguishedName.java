/*
 * Resolves a user ID to the name of exactly one directory entry, using the configured user filter
 * and base DN. It follows the same flow as the attribute search: escape the ID, fill the filter
 * template, run a paged query, then read the single record's name. Zero matches, or more than one,
 * are logged and thrown as IllegalStateException. NamingException and IOException are logged and
 * the method returns null.
 */
package com.qualara.ae.ldapsecurity.search;

import com.qualara.ae.ldapsecurity.config.LDAPSecurityProviderConfiguration;
import com.qualara.ae.ldapsecurity.config.UserSearchFilter;
import com.qualara.ae.ldapsecurity.impl.LDAPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.ldap.LdapContext;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Retrieve the DN for the user.
 *
 */
public class UserDistinguishedName extends LDAPSearch {
	private static final Logger log = LogManager.getLogger(UserDistinguishedName.class);
	/**
	 * Given a user ID, look up the DN for that user.
	 */
	public static final String search(LDAPSecurityProviderConfiguration config, String userId) {
		UserDistinguishedName instance = new UserDistinguishedName();
		return instance.doSearch(config, userId);
	}

	private final String doSearch(LDAPSecurityProviderConfiguration config, String userId)  
	{
		LdapContext ctx = null;
		String dn = null;

		try {
			final UserSearchFilter usersConfig = config.getUserFilter();

			final Map<String, String> values = new HashMap<String, String>();
			// The ID is escaped for filter syntax before it fills the "ID" placeholder of the
			// filter template.
			values.put("ID", encodeRFC2254(userId));

			String filterExp = usersConfig.buildSearchExpression();
			String filterStr = evaluate(filterExp, values);

			ctx = createInitialLdapContext(config);
			String usersBaseDN = usersConfig.getSearchFilterBaseDN();
			String uniqueNameAttribute = usersConfig.getAttribute();

			// No extra attributes are requested, since only the record's name is read below.
			LDAPPagedQuery query = new LDAPPagedQuery(usersBaseDN, filterStr, uniqueNameAttribute, new ArrayList<String>());
			query.fetchAllResults(ctx);

			Set<String> uniqueNames = query.getUniqueNames();
			// The ID must match exactly one unique name; otherwise the DN would be ambiguous or
			// missing.
			if (uniqueNames.size() == 0) {
				String msg = "User [" + userId + "] NOT found using DN [" + usersBaseDN + "] filter [" + filterStr + "]";
				if (log.isEnabled(Level.ERROR)) {
					log.error(msg);
				}
				// IllegalStateException is not caught by the handlers below, so it leaves the
				// method once finally has closed the context.
				throw new IllegalStateException(msg);
			} else if (uniqueNames.size() > 1)  {
				String msg = "Multiple records found for user [" + userId + "] using DN [" + usersBaseDN + "] filter [" + filterStr + "]";
				if (log.isEnabled(Level.ERROR)) {
					log.error(msg);
				}
				throw new IllegalStateException(msg);
			}
			if (log.isEnabled(Level.DEBUG)) {
				log.debug("Found record for user [" + userId + "] using DN [" + usersBaseDN + "] filter [" + filterStr + "]");
			}

			// With exactly one element, index 0 is that unique name.
			String uniqueName = uniqueNames.toArray(new String[uniqueNames.size()])[0];

			if (log.isEnabled(Level.DEBUG)) {
				log.debug("  Unique name [" + uniqueName + "]");
			}

			LDAPRecord record = query.getResultForUniqueName(uniqueName);
			// The record's namespace name is what gets returned as the DN.
			dn = record.getNamespaceName();
		} catch (NamingException e) {
			if (log.isEnabled(Level.WARN)) { 
				log.warn(e.getLocalizedMessage(), e);  
			}
		} catch (IOException e) {
			if (log.isEnabled(Level.WARN)) { 
				log.warn(e.getLocalizedMessage(), e);  
			}
		} finally {
			LDAPUtils.closeContext(ctx);
		}
		if (log.isEnabled(Level.DEBUG)) {
			log.debug("Found DN [" + dn + "] for user [" + userId + "]");
		}
		return dn;
	}
}
