/*
 * Caches one LDAP group hierarchy per configuration and expands a user's directly listed groups
 * into the unique names of every group reached through nesting. getInstance hands out one manager
 * per configuration from a shared static map and evicts managers whose data has gone stale.
 * resolveNestedGroups first calls buildGroupTree, which reloads the hierarchy only when the
 * refresh period has elapsed: a paged query over the group search base feeds each record to
 * processResult. processResult links Group nodes through member or memberOf values. Two maps index
 * the same Group objects by namespace name and by unique name.
 */
package com.qualara.ae.ldapsecurity.groups;

import com.qualara.ae.ldapsecurity.config.GroupSearchFilter;
import com.qualara.ae.ldapsecurity.config.LDAPSecurityProviderConfiguration;
import com.qualara.ae.ldapsecurity.config.UserSearchFilter;
import com.qualara.ae.ldapsecurity.search.LDAPPagedQuery;
import com.qualara.ae.ldapsecurity.search.LDAPRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.naming.ldap.LdapContext;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GroupManager {
    private static final Logger log = LogManager.getLogger(GroupManager.class);
    
    /**
     * One manager per configuration object, shared by all callers; every access goes through a
     * lock on this map.
     */
    private static final Map<LDAPSecurityProviderConfiguration, GroupManager> m_connections = new HashMap<LDAPSecurityProviderConfiguration, GroupManager>();
    
    private final Map<String, Group> m_uniqueToGroupMap = new HashMap<String, Group>();
    private final Map<String, Group> m_namespaceToGroupMap = new HashMap<String, Group>();
    
    /**
     * Null until the first successful build, so a new manager always reports itself stale.
     */
    private Long m_lastRefresh = null;

	private final LDAPSecurityProviderConfiguration m_ldapConnection;
	private final GroupSearchFilter m_groupsConfig;
	private final UserSearchFilter m_usersConfig;
	private final String m_uniqueNameAttribute;
	private final String m_membershipAttribute;
	private final String m_memberOfAttribute;
    private final long m_refreshPeriod;
    
    private GroupManager(LDAPSecurityProviderConfiguration configuration) {
    	m_ldapConnection = configuration;
    	m_groupsConfig = m_ldapConnection.getGroupFilter();
    	m_uniqueNameAttribute = m_groupsConfig.getAttribute();
    	m_membershipAttribute = m_groupsConfig.getMembershipAttribute();
    	m_usersConfig = m_ldapConnection.getUserFilter();
    	// The memberOf attribute name comes from the user filter, not the group filter.
    	m_memberOfAttribute = m_usersConfig.getGroupUserFilter();
    	m_refreshPeriod = m_groupsConfig.getRefreshInterval();

    	if (log.isDebugEnabled()) {
	    	if (log.isEnabled(Level.DEBUG)) log.debug("New GroupManager instance");
	    	if (log.isEnabled(Level.DEBUG)) log.debug("  Unique name attribute: " + m_uniqueNameAttribute);
	    	if (log.isEnabled(Level.DEBUG)) log.debug("  Attribute name for 'member': " + m_membershipAttribute);
	    	if (log.isEnabled(Level.DEBUG)) log.debug("  Attribute name for 'memberOf': " + m_memberOfAttribute);
	    	if (log.isEnabled(Level.DEBUG)) log.debug("  Refresh period: " + m_refreshPeriod);
    	}
    }

	/**
	 * Accepts only non-null text with a non-whitespace character; for example, "  " is rejected.
	 */
	private boolean isValidString(String string) {
		boolean isValidFlag;
		if (string != null && string.trim().length() > 0) {
			isValidFlag = true;
		} else {
			isValidFlag = false;
		}
		return isValidFlag;
	}
    
    public static GroupManager getInstance(LDAPSecurityProviderConfiguration configuration) {
        synchronized (m_connections) {
        	// First clean out any stale manager instances
    		final Set<LDAPSecurityProviderConfiguration> staleKeys = new HashSet<LDAPSecurityProviderConfiguration>();
        	// Eviction runs on every call. A manager that has not yet been built still has a null
        	// refresh time, so it counts as stale and is dropped on the next call for any
        	// configuration.
        	for(LDAPSecurityProviderConfiguration key : m_connections.keySet()) {
        		final GroupManager gmInstance = m_connections.get(key);
        		if (gmInstance.isStale()) staleKeys.add(key);
        	}
        	for (LDAPSecurityProviderConfiguration staleKey : staleKeys) {
            	if (log.isEnabled(Level.DEBUG)) log.debug("Removing stale GroupManager instance"); 
        		m_connections.remove(staleKey);
        	}
            
            // Now look up or create the group manager instance
        	GroupManager returnObject = m_connections.get(configuration);
            if (returnObject == null) {
            	if (log.isEnabled(Level.DEBUG)) log.debug("Creating new group manager");
                returnObject = new GroupManager(configuration);
                m_connections.put(configuration, returnObject);
            } else {
            	if (log.isEnabled(Level.DEBUG)) log.debug("Returning existing group manager");
            }
            
            return returnObject;
        }
    }
    
    public Group getGroupFromUniqueName(String uniqueName) {
        synchronized(m_uniqueToGroupMap) {
            return m_uniqueToGroupMap.get(uniqueName);
        }
    }
    
    public Group getGroupFromNamespaceName(String namespaceName) {
        synchronized(m_namespaceToGroupMap) {
        	return m_namespaceToGroupMap.get(namespaceName);
        }
    }

    /**
     * Unknown names in memberOfValues are skipped, and so are groups without a unique name. The
     * TreeSet removes duplicates and sorts the result. For example, if a user is in X, and X is
     * nested in Y, and both have unique names, then {"x","y"} is returned.
     */
    public Set<String> resolveNestedGroups(LdapContext ctx, Set<String> memberOfValues) {
    	this.buildGroupTree(ctx);

        Set<String> uniqueNames = new TreeSet<String>();
        for (String memberOfValue : memberOfValues) {
        	final Group baseGroup = getGroupFromNamespaceName(memberOfValue);
        	if (baseGroup != null) {
	            for (Group group : baseGroup.getGroupMemberships()) {
	            	final String uniqueName = group.getUniqueName();
	            	if (uniqueName != null && uniqueName.length() > 0) {
	            		uniqueNames.add(uniqueName);
	            	}
	            }
        	}
        }

        return uniqueNames;
    }    
    
    // Reloads the whole group hierarchy from LDAP when the cached one is stale
    private void buildGroupTree(LdapContext ctx) {
    	// Within the refresh period, the cached maps are reused without contacting LDAP.
    	if (!this.isStale()) {
        	if (log.isEnabled(Level.DEBUG)) log.debug("Skipping refresh of LDAP group heirarchy");
    		return;
    	}
    	
    	final String searchBase = m_groupsConfig.getSearchFilterBaseDN();
    	if (log.isEnabled(Level.DEBUG)) log.debug("searchBase: [" + searchBase + "]");
    	
    	final String searchFilter = m_groupsConfig.getObjectFilterExpression();
     
    	final List<String> additionalAttribsList = new ArrayList<String>();
    	// Only one link attribute is fetched: memberOf when it is configured, and member
    	// otherwise.
    	if (isValidString(m_memberOfAttribute)) {
    		additionalAttribsList.add(m_memberOfAttribute);
    	} else {
    		additionalAttribsList.add(m_membershipAttribute);
    	}
    	 	
    	LDAPPagedQuery query = new LDAPPagedQuery(searchBase, searchFilter, m_uniqueNameAttribute, additionalAttribsList);
    	// Loads every page before any processing, so the hierarchy is built from the full result
    	// set.
    	query.fetchAllResults(ctx);
    	
    	if (log.isEnabled(Level.DEBUG)) log.debug("Processing unique name entries into group heirarchy");
    	for(String uniqueName : query.getUniqueNames()) {
    		final LDAPRecord result = query.getResultForUniqueName(uniqueName);
    		this.processResult(uniqueName, result);
    	}
    	
    	// The timestamp is set only after every record has been processed. If the query throws,
    	// the manager stays stale and the next call retries the load.
    	m_lastRefresh = System.currentTimeMillis();
    	if (log.isEnabled(Level.DEBUG)) log.debug("Refresh completed at " + m_lastRefresh);
    }

    private synchronized boolean isStale() {
    	final long currentMillis = System.currentTimeMillis();
    	if (log.isDebugEnabled()) {
	    	if (log.isEnabled(Level.DEBUG)) log.debug("Checking GroupManager freshness");
	    	if (log.isEnabled(Level.DEBUG)) log.debug("  currentTimeMillis: " + currentMillis);
	    	if (log.isEnabled(Level.DEBUG)) log.debug("  m_lastRefresh:     " + m_lastRefresh);
	    	if (log.isEnabled(Level.DEBUG)) log.debug("  m_refreshPeriod:   " + m_refreshPeriod);
    	}
    	boolean returnValue;
    	// The hierarchy counts as stale if it was never loaded, if the clock has moved backwards,
    	// or if the elapsed time has reached the period. With last=1000 and period=60000,
    	// now=61000 is stale and now=60999 is fresh. A period of 0 makes every call reload.
    	if (m_lastRefresh == null || currentMillis < m_lastRefresh || (currentMillis - m_lastRefresh) >= m_refreshPeriod) {
        	if (log.isEnabled(Level.DEBUG)) log.debug("This GroupManager instance is stale");
    		returnValue = true;
    	} else {
        	if (log.isEnabled(Level.DEBUG)) log.debug("This GroupManager instance is not stale");
    		returnValue = false;
    	}
    	
    	return returnValue;
    }
    
    private void associateAccountToGroup(String uniqueName, Group group) {
        // Indexes the group by unique name only when the group accepts this name as its first one.
        if (group.setUniqueName(uniqueName)) {
            synchronized(m_uniqueToGroupMap) {
                m_uniqueToGroupMap.put(uniqueName, group);
            }
        }
    }
    
    /**
     * Returns the existing node for a namespace name, or creates and registers a new one under the
     * map lock. This keeps one instance per name, which the identity-based Group sets depend on.
     */
    private Group defineGroup(String namespaceName) {
        final Group returnGroup;
        
        synchronized(m_namespaceToGroupMap) {
        	returnGroup = m_namespaceToGroupMap.get(namespaceName);
            if (returnGroup == null) {
                final Group newGroup = new Group(namespaceName);
                m_namespaceToGroupMap.put(namespaceName, newGroup);
                return newGroup;
            }
            return returnGroup;
        }
    }
    
    private void processResult(String uniqueName, LDAPRecord result) {
        final String distinguishedName = result.getNamespaceName();
        final Group currentGroup = this.defineGroup(distinguishedName);
            
        this.associateAccountToGroup(uniqueName, currentGroup);
            
        // The member attribute lists children: each listed entry gains the current group as a
        // parent.
        if (isValidString(m_membershipAttribute)) {
	        for (String membershipEntry : result.getValues(m_membershipAttribute)) {
	    		final Group group = this.defineGroup(membershipEntry);
	            group.addParent(currentGroup);
	        }
        }
        
        // The memberOf attribute lists parents: each listed entry becomes a parent of the current
        // group.
        if (isValidString(m_memberOfAttribute)) {
	        for (String memberOfEntry : result.getValues(m_memberOfAttribute)) {
	        	currentGroup.addParent(this.defineGroup(memberOfEntry));
	        }
        }
    }
}
