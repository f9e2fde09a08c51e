package com.qualara.ae.ldapsecurity.search;

import com.qualara.ae.ldapsecurity.config.GroupSearchFilter;
import com.qualara.ae.ldapsecurity.config.LDAPSecurityProviderConfiguration;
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
 * Retrieve the specified group attribute values (e.g. DN) using the group search
 * filter and the group id.
 */
public class GroupAttribute extends LDAPSearch {
	private static final Logger log = LogManager.getLogger(GroupAttribute.class);
	
	/**
	 * Retrieve the specified group attribute values (e.g. DN) using the group search 
	 * filter and the group id.
     *
	 * @param config - LDAP configuration information
	 * @param groupID -  groupID to get information for
	 * @param attributeList - the names of the attributes to retrieve
	 * @return a map of group names to LDAPRecords containing the attributes
	 * @throws Throwable
	 */
	public static final Map<String, LDAPRecord> search(
			LDAPSecurityProviderConfiguration config,
			String groupID, List<String> attributeList)  throws Throwable {
		
	    // A new instance is made per call, so no search state is shared between callers.
	    GroupAttribute instance = new GroupAttribute();
	    return instance.doSearch(config, groupID, attributeList);
	}
	
	private final Map<String, LDAPRecord> doSearch (
			LDAPSecurityProviderConfiguration config, 
			String groupId, List<String> attributeList)  throws Throwable {
		
		 // A TreeMap keeps the returned groups sorted by unique name.
		 Map<String, LDAPRecord> results = new TreeMap<String, LDAPRecord>();
		
		 GroupSearchFilter groupConfig = config.getGroupFilter();
		 String filterExp = groupConfig.buildSearchExpression();
		 Map<String, String> values = new HashMap<String, String>();
		 // The group id is escaped before being substituted for the ID placeholder, so filter
		 // special characters in it cannot change the filter's structure.
		 values.put("ID", encodeRFC2254(groupId));
		 String filterStr = evaluate(filterExp, values);
		 
		 LdapContext ctx = null;
		 try {
			 ctx = createInitialLdapContext(config);
			 String userUniqueNameAttribute = groupConfig.getAttribute();
			 
			 String searchBaseDN = groupConfig.getSearchFilterBaseDN();
			 
			 LDAPPagedQuery query = new LDAPPagedQuery(searchBaseDN, filterStr, userUniqueNameAttribute, attributeList);
		     query.fetchAllResults(ctx);
			 Set<String> uniqueNames = query.getUniqueNames();
			 for (String uniqueName : uniqueNames) {
				 results.put(uniqueName, query.getResultForUniqueName(uniqueName));
		 	 }
		 }
		 catch(NamingException e) {
			 if(log.isEnabled(Level.WARN))
				 log.warn(e.getLocalizedMessage(), e);
		 }
		 catch (IOException e) {
			 if(log.isEnabled(Level.WARN))
				 log.warn(e.getLocalizedMessage(), e);
		 }
		 finally {
			 // Runs on every path, including failures, so the context opened above is always
			 // handed back for closing; ctx may still be null here if creating it failed.
			 LDAPUtils.closeContext(ctx);
		 }
		 
		 return results;
	}

}
