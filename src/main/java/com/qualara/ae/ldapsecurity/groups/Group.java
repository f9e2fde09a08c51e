/*
 * Models one node of a group graph: each Group has a fixed namespace name, a unique name that can
 * be set only while still empty, and a set of direct parent groups. GroupManager builds the graph
 * through the protected methods, creating one instance per namespace name and linking nodes with
 * addParent. getGroupMemberships then walks the parent links transitively, and dump writes a node
 * and its memberships to the debug log.
 */
package com.qualara.ae.ldapsecurity.groups;

import java.util.HashSet;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The Group class represents a single LDAP group, including its parent groups and memberships.
 */
public class Group implements Comparable<Group> {
    private static final Logger log = LogManager.getLogger(Group.class);

    /**
     * Direct parents only. Group does not override equals or hashCode, so set membership here is
     * by object identity.
     */
    private final Set<Group> m_parentSet = new HashSet<Group>();
    
    /**
     * An empty string means no unique name has been set yet.
     */
    private String m_uniqueName = "";
    private final String m_namespaceName;
    
    protected Group(String namespaceName) {
    	if (log.isEnabled(Level.DEBUG)) log.debug("New group [" + namespaceName + "]");
        m_namespaceName = namespaceName;
    }

    @Override
    public int compareTo(Group compareGroup) {
        // Orders groups by namespace name alone, so two distinct instances with the same namespace
        // name compare as 0.
        return m_namespaceName.compareTo(compareGroup.m_namespaceName);
    }
    
    protected void addParent(Group addParent) {
    	if (log.isEnabled(Level.DEBUG)) log.debug("  Adding parent [" + addParent.getNamespaceName() + "] to [" + this.getNamespaceName() + "]");
        m_parentSet.add(addParent);
    }
    
    public String getUniqueName() {
    	return m_uniqueName;
    }
    
    /**
     * Only the first call made while the name is empty or null takes effect. For example,
     * setUniqueName("a") returns true, then setUniqueName("b") returns false and the name stays
     * "a". GroupManager indexes the group only when this returns true.
     */
    protected boolean setUniqueName(String newName) {
    	boolean returnValue = false;
    	if (m_uniqueName == null || m_uniqueName.length() == 0) {
    		m_uniqueName = newName;
    		returnValue = true;
    	}
    	return returnValue;
    }

    public String getNamespaceName() {
    	return m_namespaceName;
    }
    
    public final Set<Group> getGroupMemberships() {
    	// Starts the walk with a fresh visited set, so repeated calls do not share state.
    	final Set<Group> memberships = this.getGroupMemberships(new HashSet<Group>());
    	if (log.isDebugEnabled()) {
    		if (log.isEnabled(Level.DEBUG)) log.debug("Memberships for group [" + m_namespaceName + "]");
	        for (Group group : memberships) {
	        	if (log.isEnabled(Level.DEBUG)) log.debug("  [" + group.m_namespaceName + "]");
	        }
    	}
    	
    	return memberships;
    }
    
    private final Set<Group> getGroupMemberships(Set<Group> visitedGroups) {
        // Seeds the result with the direct parents and this group itself.
        final Set<Group> returnSet = new HashSet<Group>(m_parentSet);
        returnSet.add(this);
        visitedGroups.add(this);
        for (Group parent : m_parentSet) {
        	// The visited check stops recursion on cycles. If A has parent B and B has parent A, A
        	// visits B, and B skips A because A is already visited.
        	if (!visitedGroups.contains(parent)) returnSet.addAll(parent.getGroupMemberships(visitedGroups));
        }
        
        return returnSet;
    }

    public void dump() {
    	if(!log.isDebugEnabled()) return;
    	
    	if (log.isEnabled(Level.DEBUG)) log.debug("UNIQUE: [" + m_uniqueName + "], NAMESPACE: [" + m_namespaceName + "]");
    	if (log.isEnabled(Level.DEBUG)) log.debug("  PARENTS");
    	for (Group parent : m_parentSet) {
    		if (!log.isEnabled(Level.DEBUG)) continue;
    		log.debug("    " + parent.getNamespaceName());
    	}
    	final Set<Group> membershipSet = this.getGroupMemberships();
        if (membershipSet.isEmpty()) {
        	if (log.isEnabled(Level.DEBUG)) log.debug("  NO MEMBERSHIPS");
        } else {
        	if (log.isEnabled(Level.DEBUG)) log.debug("  MEMBERSHIP");
            for (Group member : membershipSet) {
            	if (!log.isEnabled(Level.DEBUG)) continue;
            	log.debug("    " + member.getNamespaceName());
            }
        }    
    }
}
