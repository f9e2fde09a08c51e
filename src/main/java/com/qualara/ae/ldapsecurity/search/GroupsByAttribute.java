package com.qualara.ae.ldapsecurity.search;

import com.qualara.ae.ldapsecurity.config.GroupSearchFilter;
import com.qualara.ae.ldapsecurity.config.LDAPSecurityProviderConfiguration;
import com.qualara.ae.ldapsecurity.config.UserSearchFilter;
import com.qualara.ae.ldapsecurity.groups.GroupManager;
import com.qualara.ae.ldapsecurity.impl.LDAPUtils;
import com.qualara.ae.security.Group;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.ldap.LdapContext;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Attempt to retrieve the group memberships for a user based on the user's
 * 'memberOf' attribute. The group DNs returned in this attribute are then
 * resolved for nested group memberships.
 */
public class GroupsByAttribute extends LDAPSearch {
	private static final Logger log = LogManager.getLogger(GroupsByAttribute.class);
	
	/**
	 * Search for group membership using memberOf attribute.
	 * 
	 * @param config - LDAP configuration information
	 * @param userId - userid to search for
	 * @return the list of Group objects
	 */
    public static final List<Group> search (
    	LDAPSecurityProviderConfiguration config,
		String userId) {
    	
    	GroupsByAttribute instance = new GroupsByAttribute();
    	return instance.doSearch(config, userId);
    }
    
    private final List<Group> doSearch (
        	LDAPSecurityProviderConfiguration config,
    		String userId) {
    	
        List<Group> foundPrincipalsList = new ArrayList<Group>();
        UserSearchFilter usersConfig = config.getUserFilter();
        GroupSearchFilter groupsConfig = config.getGroupFilter();
        
        String usersBaseDN = usersConfig.getSearchFilterBaseDN();
        String uniqueNameAttribute = groupsConfig.getAttribute();

        // get the user attribute we'll use for group membership searches
        String memberOfAttribute = usersConfig.getGroupUserFilter();
        // Fails fast before any connection is opened when the membership attribute is not
        // configured.
        if(memberOfAttribute == null)
        	throw new IllegalStateException("groupMembership attribute not set");
        List<String> additionalAttribsList = new ArrayList<String>();
        additionalAttribsList.add(memberOfAttribute);
        
        if(log.isEnabled(Level.DEBUG))
        	log.debug("Getting group membership using attribute [" + memberOfAttribute + "]");

        LdapContext ctx = null;
        try {
            // get a LDAP connection
            ctx = createInitialLdapContext(config);
            
            // Build the user search filter and fetch the user entry
            Map<String, String> values = new HashMap<String, String>();
    		// The user id is escaped before being substituted for the ID placeholder in the user
    		// search filter.
    		values.put("ID", encodeRFC2254(userId));
    		String filterStr = evaluate(usersConfig.buildSearchExpression(), values);
            // Only the membership attribute is requested in addition to the unique name attribute,
            // keeping the user entry small.
            LDAPPagedQuery query = new LDAPPagedQuery(usersBaseDN, filterStr, uniqueNameAttribute, additionalAttribsList);
            query.fetchAllResults(ctx);
            
            Set<String> uniqueNames = query.getUniqueNames();
            // Group resolution happens only for exactly one match; zero or several matching users
            // yield an empty list with a warning, never groups from an ambiguous match.
            if (uniqueNames.size() == 0) {
            	if(log.isEnabled(Level.WARN))
        			log.warn("user '" + userId + "' not found using search DN [" + usersBaseDN + 
        					"] filter [" + (filterStr) + "]");
            } else if (uniqueNames.size() > 1) {
            	if(log.isEnabled(Level.WARN))
        			log.warn("user '" + userId + "' found multiple entries using search DN [" + usersBaseDN + 
        					"] filter [" + (filterStr) + "]");
            } else {
            	// Get the unique name and use it as the search criteria for groups
            	String uniqueName = uniqueNames.toArray(new String[uniqueNames.size()])[0];
            	
            	if(log.isEnabled(Level.DEBUG))
            		log.debug("Resolving nested groups for unique name [" + uniqueName + "]");
            	
            	LDAPRecord record =  query.getResultForUniqueName(uniqueName);
            	
                // check to see if the memberOf attribute is loaded on the user object - if so
                // then we'll use that to do our group lookups
                Set<String> memberOfValues = record.getValues(memberOfAttribute);
                // A missing and an empty attribute are treated alike: the user simply has no
                // groups.
                if(memberOfValues == null || memberOfValues.size() == 0) {
                	// we've found no groups
                	if(log.isEnabled(Level.WARN))
            			log.warn("No attribute [" + memberOfAttribute + "] found for user " + userId);
                } else {
                	// we've found group(s) - now we need to resolve any nested group memberships 
                	GroupManager gmInstance = GroupManager.getInstance(config);
                	// The memberOf values are passed in unchanged and expanded into the full set
                	// of direct and nested group names, which is what becomes the Group list.
                	Set<String> groupStrings = gmInstance.resolveNestedGroups(ctx, memberOfValues);
                	
                	for (String uniqueGroupName : groupStrings) {
                        if(log.isEnabled(Level.DEBUG))
                			log.debug("Adding uniqueGroupName: [" + uniqueGroupName + "] to principals list");

                        Group addPrincipal = new Group(uniqueGroupName);
                		foundPrincipalsList.add(addPrincipal);
                	}
                }
            }
        } catch (NamingException e) {
        	if(log.isEnabled(Level.WARN))
    			log.warn(e.getLocalizedMessage(), e);
        } catch (IOException e) {
        	if(log.isEnabled(Level.WARN))
    			log.warn(e.getLocalizedMessage(), e);
		} finally {
        	LDAPUtils.closeContext(ctx);
        }

        return foundPrincipalsList;
    }
}
