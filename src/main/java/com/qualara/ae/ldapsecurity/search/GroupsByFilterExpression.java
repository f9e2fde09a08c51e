/*
 * Finds the groups a user belongs to by looking up the user's DN, putting the user id and DN into
 * the configured group user filter, and running that filter as a paged subtree search under the
 * group base DN. Each matching group's unique name becomes a Group. The DNs of those groups are
 * then passed to the GroupManager, which supplies nested memberships that are added to the same
 * list. A failure inside the search is logged, and the groups collected up to that point are
 * returned.
 */
package com.qualara.ae.ldapsecurity.search;

import com.qualara.ae.ldapsecurity.config.GroupSearchFilter;
import com.qualara.ae.ldapsecurity.config.LDAPSecurityProviderConfiguration;
import com.qualara.ae.ldapsecurity.config.UserSearchFilter;
import com.qualara.ae.ldapsecurity.groups.GroupManager;
import com.qualara.ae.ldapsecurity.impl.LDAPUtils;
import com.qualara.ae.security.Group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.ldap.LdapContext;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Attempt to retrieve the group memberships for a user by searching the groups
 * with the configured group user filter expression, then resolving any nested
 * group memberships.
 */
public class GroupsByFilterExpression extends LDAPSearch {
	private static final Logger log = LogManager.getLogger(GroupsByFilterExpression.class);
	
    /**
     * Search for group membership using a filter expression.
     * 
     * @param config - LDAP configuration information
     * @param userId - userid to search for
     * @return the list of Group objects
     */
    public static final List<Group> search (
    		LDAPSecurityProviderConfiguration config, 
    		String userId) {
    	
    	GroupsByFilterExpression instance = new GroupsByFilterExpression();
    	return instance.doSearch(config, userId);
    }
    
    private List<Group> doSearch (
        	LDAPSecurityProviderConfiguration config, 
        	String userId) {
        	
        UserSearchFilter usersConfig = config.getUserFilter();
        GroupSearchFilter groupsConfig = config.getGroupFilter();
        String dn = UserDistinguishedName.search(config, userId);
        
        // The group user filter can refer to the placeholders ID and DN; both values pass through
        // encodeRFC2254 before evaluate puts them into the filter text.
        Map<String, String> values = new HashMap<String, String>();
		values.put("ID", encodeRFC2254(userId));
		values.put("DN", encodeRFC2254(dn));
		String filterStr = evaluate(usersConfig.getGroupUserFilter(), values);
		
        List<Group> foundPrincipalsList = new ArrayList<Group>();
		LdapContext ctx = null;
        
        String membershipAttribute = groupsConfig.getMembershipAttribute();
        // This check runs outside the try below, so the IllegalStateException reaches the caller
        // instead of being logged.
        if(membershipAttribute == null)
            throw new IllegalStateException("groupMembership attribute not set");

        try {
        	ctx = createInitialLdapContext(config);
            String uniqueNameAttribute = groupsConfig.getAttribute();
            String searchBaseDN = groupsConfig.getSearchFilterBaseDN();
            // An empty list, rather than null, limits the query to the unique name attribute for
            // each group entry.
            LDAPPagedQuery query = new LDAPPagedQuery(searchBaseDN, filterStr, uniqueNameAttribute, new ArrayList<String>());
            query.fetchAllResults(ctx);
            
     	   	Set<String> membershipUniqueNames = query.getUniqueNames();
     	   	Set<String> membershipNamespaceNames = new HashSet<String>();
     	   	// Each direct group is recorded twice: as a Group named by its unique name for the
     	   	// result, and by its DN, which is the form nested resolution takes.
     	   	for (String membershipUniqueName : membershipUniqueNames) {
     		   	LDAPRecord result = query.getResultForUniqueName(membershipUniqueName);
     		   	membershipNamespaceNames.add(result.getNamespaceName());
     		   	Group addPrincipal = new Group(membershipUniqueName);
     		   	foundPrincipalsList.add(addPrincipal);
     	   }
            	
            	if(log.isEnabled(Level.DEBUG))
            		log.debug("Resolving nested groups for unique name [" + userId + "]");
            	
               	GroupManager gmInstance = GroupManager.getInstance(config);
               	// Nested group names are appended after the direct groups.
               	Set<String> groupStrings = gmInstance.resolveNestedGroups(ctx, membershipNamespaceNames);
    	
	               for (String uniqueGroupName : groupStrings) {
	                    Group addPrincipal = new Group(uniqueGroupName);
	               		foundPrincipalsList.add(addPrincipal);
	               }
        } catch (Throwable eT) {
        	if(log.isEnabled(Level.WARN))
    			log.warn(eT.getLocalizedMessage(), eT);
        } finally {
        	LDAPUtils.closeContext(ctx);
        }

        return foundPrincipalsList;
    }
}
