/*
 * Declares the user and group operations that modules obtain through the service registry, where
 * AdsUserManagementModule binds the LDAP implementation. In both update methods, indexName selects
 * the existing entry and the other name may rename it.
 */
package com.qualara.ae.usermanagement;

import com.qualara.utilities.functional.Tuple2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface UserManagementProvider {
    
    
    public void createGroup(final String groupName, final ArrayList<String> users);      
    public void deleteGroup(final String groupName);
    /**
     * The batch deletes return the names that failed; the LDAP implementation returns null when
     * given a null list.
     */
    public List<String> deleteGroups(final List<String> groupToDelete);
    public void updateGroup(final String indexName,
                            final String groupName,
                            final ArrayList<String> users);
    public Collection<String> getGroup(final String groupName);
    public List<Tuple2<String, List<String>>> getAllGroups();
    
    
    public void createUser(final String userName, final String userPassword, final ArrayList<String> groups);
    public void deleteUser(final String userName);
    public List<String> deleteUsers(final List<String> userToDelete);
    public void updateUser(final String indexName, final String userName, final String userPassword,
                           final ArrayList<String> addGroups, final ArrayList<String> delGroups);
    public Collection<String> getUser(final String userName);
    public Collection<String> getAllUsers();
    
}
