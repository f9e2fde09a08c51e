/*
 * Implements UserManagementProvider against an LDAP directory. Users are person entries in one
 * container and groups are groupOfNames entries in another, with membership stored as the users'
 * full DNs in each group's member attribute. Every public method hands its work to
 * ConnectionManager.get().run as a ConnectionScope whose wrap receives the LdapConnection, and
 * userDn and groupDn build every entry name from a plain name. Reads turn member DNs back into
 * user names by taking the text between the three-character prefix and the first comma. Most LDAP
 * errors are logged and swallowed, so callers get null, partial lists or nothing; deleteUser and
 * updateUser turn a schema violation into a RuntimeException.
 */
package com.qualara.ae.usermanagement;

import com.qualara.ae.usermanagement.connection.ConnectionManager;
import com.qualara.ae.usermanagement.connection.ConnectionScope;
import com.qualara.utilities.functional.Tuple2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.directory.api.ldap.model.cursor.EntryCursor;
import org.apache.directory.api.ldap.model.entry.Attribute;
import org.apache.directory.api.ldap.model.entry.DefaultEntry;
import org.apache.directory.api.ldap.model.entry.DefaultModification;
import org.apache.directory.api.ldap.model.entry.Entry;
import org.apache.directory.api.ldap.model.entry.Modification;
import org.apache.directory.api.ldap.model.entry.ModificationOperation;
import org.apache.directory.api.ldap.model.entry.Value;
import org.apache.directory.api.ldap.model.exception.LdapException;
import org.apache.directory.api.ldap.model.exception.LdapNoSuchAttributeException;
import org.apache.directory.api.ldap.model.exception.LdapSchemaViolationException;
import org.apache.directory.api.ldap.model.message.SearchScope;
import org.apache.directory.api.ldap.model.name.Rdn;
import org.apache.directory.ldap.client.api.LdapConnection;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AdsUserManagementProvider implements UserManagementProvider {
    private final static Logger log = LogManager.getLogger(AdsUserManagementProvider.class);

    /**
     * Builds the user entry DN. escapeValue escapes RDN special characters, so a name such as a,b
     * becomes cn=a\,b instead of splitting into two RDNs. For example, userDn("bob") yields cn=bob
     * followed by the user container suffix, and group member values are built the same way.
     */
    private static String userDn(String userName) {
        return "cn=" + Rdn.escapeValue(userName) + ",ou=user,dc=acme,dc=example";
    }

    /**
     * Builds the group entry DN the same way. deleteUser, deleteUsers and getAllGroups rebuild
     * group DNs from the cn they read back, so the stored cn must equal the name passed here.
     */
    private static String groupDn(String groupName) {
        return "cn=" + Rdn.escapeValue(groupName) + ",ou=group,dc=acme,dc=example";
    }
    
    /**
     * Creates one group entry whose member attribute lists the DN of each name in users; the user
     * entries are not looked up. With users ["ann","bob"] the entry gets the two member values
     * built by userDn. Any failure, such as an entry that already exists, is only logged, so the
     * caller gets no signal.
     */
    public void createGroup(final String groupName, final ArrayList<String> users) {
        
            /**
             * connection scope: shared connection within this method
             */
            ConnectionManager.get().run(new ConnectionScope<Void>() {
                @Override
                public Void wrap(LdapConnection connection) {
                    try {
                        // After the LDIF-style "name: value" strings, DefaultEntry also accepts an
                        // attribute name followed by its value. Here cn and each member are given
                        // as a name element followed by a UTF-8 byte array.
                        List<Object> strings = new ArrayList<Object>();
                        strings.add("ObjectClass: top");
                        strings.add("ObjectClass: groupOfNames");
                        strings.add("cn");
                        // getBytes("UTF-8") declares UnsupportedEncodingException, which the
                        // generic Exception catch below covers.
                        strings.add(groupName.getBytes("UTF-8"));
                        for(int i = 0 ; i < users.size() ; i++) {
                            String uName = users.get(i);
                            String member = userDn(uName);
                            strings.add("member");
                            strings.add(member.getBytes("UTF-8"));
                        }
                        String sDn = groupDn(groupName);
                        connection.add( new DefaultEntry(
                                sDn,
                                strings.toArray()));
                    } catch (LdapException e) {
                        if (log.isEnabled(Level.ERROR)) {
                            log.error(e);}
                        e.printStackTrace();
                    } catch (Exception e) {
                        if (log.isEnabled(Level.ERROR)) {
                            log.error(e);}
                        e.printStackTrace();
                    }
               
                    
                    return null; 
                }
              
            });
    }
    
    
    /**
     * Removes only the group entry itself. User entries named in its member list are untouched,
     * and a failed delete, such as one for a group that does not exist, is only logged.
     */
    public void deleteGroup(final String groupName) {
        ConnectionManager.get().run(new ConnectionScope<Void>() {
            @Override
            public Void wrap(LdapConnection connection) {
                try {
                    connection.delete(groupDn(groupName));
                } catch (LdapException e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                } catch (Exception e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                }
                return null;
            }
        });
    }
    
    /**
     * Returns null for null input. Otherwise it returns the names whose delete threw, in input
     * order, so an empty list means every delete succeeded. All deletes share one connection
     * scope, and a failure on one name does not stop the rest. For example, deleting ["a","b"]
     * where only b fails returns ["b"].
     */
    public List<String> deleteGroups(final List<String> groupsToDelete) {
        if (groupsToDelete == null) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("usermanagement batch delete group, input is null.");}
            return null;
        }
        return ConnectionManager.get().run(new ConnectionScope<List<String>>() {
            @Override
            public List<String> wrap(LdapConnection connection) {
                List<String> groupsFailedToDel = new ArrayList<String>();
                if (log.isEnabled(Level.INFO)) {
                    log.info("batch delete groups, total number " + groupsToDelete.size());
                } 
                for (int i = 0; i < groupsToDelete.size(); i++) {
                    String sDelGroupName = groupsToDelete.get(i);
                    try {
                        connection.delete(groupDn(sDelGroupName));
                    } catch (LdapException e) {
                        groupsFailedToDel.add(sDelGroupName);
                        if (log.isEnabled(Level.ERROR)) {
                            log.error(e);}
                        e.printStackTrace();
                    } catch (Exception e) {
                        groupsFailedToDel.add(sDelGroupName);                     
                        if (log.isEnabled(Level.ERROR)) {
                            log.error(e);}
                        e.printStackTrace();
                    }
                }
                return groupsFailedToDel;
            }
        });
    }
    
    /**
     * Replaces the group found under indexName with one holding exactly the given users, renamed
     * to groupName when that is non-null. OBJECT scope returns at most the one entry, so the body
     * runs once when the group exists and not at all when it does not; a missing group is
     * therefore not created. deleteGroup and createGroup each run their own ConnectionManager
     * scope and log their own errors, so a failed create after a successful delete raises nothing
     * here.
     */
    public void updateGroup(final String indexName,
                            final String groupName,
                            final ArrayList<String> users) {
        ConnectionManager.get().run(new ConnectionScope<Void>() {
            @Override
            public Void wrap(LdapConnection connection) {
                try {
                    String sDN = groupDn(indexName);
                    EntryCursor cursor = connection.search( sDN, "(objectclass=*)",SearchScope.OBJECT);
                    // the group is replaced by deleting and recreating it
                    for(Entry entry : cursor) {
                        // A null groupName keeps the old name. For example, updateGroup("dev",
                        // null, users) recreates "dev", while updateGroup("dev", "ops", users)
                        // leaves only "ops".
                        String gName = groupName;
                        if (gName == null)
                            gName = indexName;
                        deleteGroup(indexName);
                        createGroup(gName, users);
                    }
                    cursor.close();
                } catch (LdapException e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                } catch (Exception e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                }
                return null;
            }
        });
    }
    
    /**
     * Returns the member user names, or null when the group entry is not found. bGroupExist
     * separates an existing group with no names collected from a missing one. If the search itself
     * throws, no entry was seen and null comes back exactly as for a missing group; an error later
     * returns the names read so far.
     */
    public Collection<String> getGroup(final String groupName) {
        return ConnectionManager.get().run(new ConnectionScope<Collection<String>>() {
            @Override
            public Collection<String> wrap(LdapConnection connection) {
                List<String> strings = new ArrayList<String>();
                boolean bGroupExist = false;
                try {
                    String sDN = groupDn(groupName);
                   EntryCursor cursor = connection.search( sDN, "(objectclass=*)",SearchScope.OBJECT);
                   
                    for(Entry entry : cursor) {
                        bGroupExist = true;
                         Attribute attriMember = entry.get("member");
                         Iterator<Value> iter = attriMember.iterator();
                         while (iter.hasNext()) {
                             String str = iter.next().getString();
                             // take the user name between "cn=" and the first comma
                             int iPos = str.indexOf(',');
                             // For cn=ann,ou=user,... the first comma sits at index 6, so
                             // substring(3, 6) yields "ann".
                             String sNew = str.substring(3, iPos);
                             strings.add(sNew);
                         }
                    }
                    cursor.close();
                } catch (LdapException e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                } catch (Exception e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                }
                if (!bGroupExist) {
                    return null;
                }
                else {
                    return strings;
                }
                
            }
        });
    }
    
    /**
     * Lists each direct child of the group container as a pair of its cn and its member names,
     * parsed the same way as in getGroup. ONELEVEL scope leaves out the container entry itself. On
     * error the list keeps the groups already read.
     */
    public List<Tuple2<String, List<String>>> getAllGroups() {
        return ConnectionManager.get().run(new ConnectionScope<List<Tuple2<String, List<String>>>>() {
            @Override
            public List<Tuple2<String, List<String>>> wrap(LdapConnection connection) {
                List<Tuple2<String, List<String>>> infoGroups = new ArrayList<Tuple2<String, List<String>>>();
                try {
                   EntryCursor cursor = connection.search( "ou=group,dc=acme,dc=example", "(objectclass=*)",SearchScope.ONELEVEL);
                    for(Entry entry : cursor) {
                        Attribute groupName = entry.get("cn");
                        Attribute attriMember = entry.get("member");
                        
                        Iterator<Value> iter = attriMember.iterator();
                        List<String> listMember = new ArrayList<String>();
                        while (iter.hasNext()) {
                            String str = iter.next().getString();
                            // take the user name between "cn=" and the first comma
                            int iPos = str.indexOf(',');
                            String sNew = str.substring(3, iPos);
                            listMember.add(sNew);
                        }
                        // The first element is the group's cn and the second is its member names
                        // in attribute order.
                        Tuple2<String, List<String>> tpGroup = new Tuple2<String, List<String>>(groupName.getString(), listMember);
                        infoGroups.add(tpGroup);
                    }
                    cursor.close();
                } catch (LdapException e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                } catch (Exception e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                }
                                
                return infoGroups;
            }
        });
    }

    /**
     * Adds a person entry, storing cn and userPassword as UTF-8 bytes, then adds its DN to the
     * member attribute of each listed group. The modify runs only for entries the OBJECT-scope
     * search on that group returns. Any error, including one midway through the group list, is
     * logged and swallowed, and the user entry and any memberships already added remain. A null
     * groups list throws after the user is added and is caught the same way.
     */
    public void createUser(final String userName, final String userPassword, final ArrayList<String> groups) {
        ConnectionManager.get().run(new ConnectionScope<Void>() {
            @Override
            public Void wrap(LdapConnection connection) {
                try {
                    String sDN = userDn(userName);
                    connection.add( new DefaultEntry(
                            sDN,
                            "ObjectClass: top",
                            "ObjectClass: organizationalPerson",
                            "ObjectClass: person",
                            "cn",userName.getBytes("UTF-8"),
                            "sn: as",
                            "userPassword", userPassword.getBytes("UTF-8")));
                    
                    String groupName = null;
                    for(int i = 0 ; i < groups.size() ; i++) {
                        groupName = groups.get(i);
                        String groupDN = groupDn(groupName);
                        
                        EntryCursor cursor = connection.search( groupDN, "(objectclass=*)",SearchScope.OBJECT);
                        for(Entry entry : cursor) {
                            Modification updateUser = new DefaultModification(
                                    ModificationOperation.ADD_ATTRIBUTE , "member" , new String[]{sDN});
                            connection.modify(groupDN, updateUser);
                        }
                        cursor.close();
                    }        
                } catch (LdapException e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                } catch (Exception e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                }
                return null;
            }
        });
    }
        
    /**
     * Strips the user's DN from the member attribute of every group, then deletes the user entry.
     * LdapNoSuchAttributeException from a group that does not list the user is ignored so the
     * sweep continues. A schema violation, the case the message describes where the user is a
     * group's only member, stops before the user entry is deleted and becomes a RuntimeException.
     * Removals already made stay in place, and other LDAP and IO errors are only logged.
     */
    public void deleteUser(final String userName)   {
        ConnectionManager.get().run(new ConnectionScope<Void>() {
            @Override
            public Void wrap(LdapConnection connection) {
                try {
                        EntryCursor cursor = connection.search( "ou=group,dc=acme,dc=example", "(objectclass=*)",SearchScope.ONELEVEL);
                        try {
                        for(Entry entry : cursor) {
                            Attribute attriGroupName = entry.get("cn");
                            String groupDN = groupDn(attriGroupName.getString());
                            Modification updateUser = new DefaultModification(
                                    ModificationOperation.REMOVE_ATTRIBUTE , "member", new String[]{userDn(userName)});
                            
                            try {
                                connection.modify(groupDN, updateUser);
                            } catch (LdapNoSuchAttributeException e) {
                                
                            }
                        }
                        } finally {
                        // The finally closes the cursor even when a modify throws; close declares
                        // IOException, which is why that exception is caught below.
                        cursor.close();
                        }
                        connection.delete(userDn(userName));
                } catch (LdapSchemaViolationException e) {
                    throw new RuntimeException("User " + userName + " iz the only one user in its gorup.");
                } catch (LdapException e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                } catch (IOException e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                }
                return null;
            }
        });
    }
    
    /**
     * Batch form of deleteUser that keeps going through the list and returns the names it could
     * not delete, or null for null input. A schema violation during the group sweep records the
     * name and skips that user's delete. Other sweep errors are logged, and the delete is still
     * attempted, with a failed delete recording the name. Each pass through the loop adds a name
     * at most once.
     */
    public List<String> deleteUsers(final List<String> usersToDelete) {
        if (usersToDelete == null) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("usermanagement batch delete, input is null.");}
            return null;
        }
        return ConnectionManager.get().run(new ConnectionScope<List<String>>() {
            @Override
            public List<String> wrap(LdapConnection connection) {
                List<String> usersFailedToDel = new ArrayList<String>();
                if (log.isEnabled(Level.INFO)) {
                    log.info("batch delete users, total number " + usersToDelete.size());
                } 
                for (int i = 0; i < usersToDelete.size(); i++) {
                    String userName = usersToDelete.get(i);
                    if (log.isEnabled(Level.INFO)) {
                        log.info("delete user: " + userName);
                    }
                    try {
                        // The full group container is searched again for every user, so the cost
                        // grows with users times groups.
                        EntryCursor cursor = connection.search( "ou=group,dc=acme,dc=example", "(objectclass=*)",SearchScope.ONELEVEL);
                        try {
                        for(Entry entry : cursor) {
                            Attribute attriGroupName = entry.get("cn");
                            String groupDN = groupDn(attriGroupName.getString());
                            Modification updateUser = new DefaultModification(
                                    ModificationOperation.REMOVE_ATTRIBUTE , "member", new String[]{userDn(userName)});
                            
                            try {
                                connection.modify(groupDN, updateUser);
                            } catch (LdapNoSuchAttributeException e) {
                                
                            }
                        }
                        } finally {
                        cursor.close();
                        }
                    } catch (LdapSchemaViolationException e) {
                        usersFailedToDel.add(userName);
                        continue;
                    } catch (LdapException e) {
                        if (log.isEnabled(Level.ERROR)) {
                            log.error(e);}
                        e.printStackTrace();
                    } catch (IOException e) {
                        if (log.isEnabled(Level.ERROR)) {
                            log.error(e);}
                        e.printStackTrace();
                    }
                    
                    try {
                        connection.delete(userDn(userName));
                    } catch (LdapException e) {
                        usersFailedToDel.add(userName);
                        if (log.isEnabled(Level.ERROR)) {
                            log.error("delete user failed, user: " + userName);}
                        e.printStackTrace();
                    }                
                }
                return usersFailedToDel;
            }
            
        });
    }
    
    
    /**
     * Finds the user by indexName, then renames it when userName is non-null and differs, replaces
     * the password when userPassword is non-null, adds the current DN to each addGroups group, and
     * removes the indexName DN from each delGroups group, in that order. A null optional argument
     * skips its step. For example, updateUser("ann", null, "pw", null, null) changes only the
     * password.
     */
    public void updateUser(final String indexName, 
                           final String userName,
                           final String userPassword,
                           final ArrayList<String> addGroups, final ArrayList<String> delGroups) {
        
        ConnectionManager.get().run(new ConnectionScope<Void>() {
            @Override
            public Void wrap(LdapConnection connection) {
                try {
                    String sDN = userDn(indexName);
                    if (userName != null && !indexName.equals(userName)) {
                        // rename takes only the new RDN, so the entry stays in the user container.
                        // sDN then follows the new name so the password and group additions target
                        // the renamed entry.
                        connection.rename(sDN, "cn=" + Rdn.escapeValue(userName));
                        sDN = userDn(userName);
                    }
                    
                    if (userPassword != null) {
                        Modification updateUser = new DefaultModification(
                                ModificationOperation.REPLACE_ATTRIBUTE , "userPassword" , new String[]{userPassword });
                        connection.modify(sDN, updateUser);
                    }
                    
                    if (addGroups != null) { 
                        String groupName = null;
                        for(int i = 0 ; i < addGroups.size() ; i++) {
                            groupName = addGroups.get(i);
                            String groupDN = groupDn(groupName);
                            
                            Modification updateUser = new DefaultModification(
                                    ModificationOperation.ADD_ATTRIBUTE , "member" , new String[]{sDN});
                            // Errors here are not caught per group. The first failing add, for
                            // example on a group that already lists this DN, skips all later steps
                            // through the outer handler.
                            connection.modify(groupDN, updateUser);
                            
                        }
                    }
                    
                    if (delGroups != null) {
                        String groupName = null;
                        for(int i = 0 ; i < delGroups.size() ; i++) {
                            groupName = delGroups.get(i);                            
                            String groupDN = groupDn(groupName);
                            
                            Modification updateUser = new DefaultModification(
                                    ModificationOperation.REMOVE_ATTRIBUTE , "member", new String[]{userDn(indexName)});
                            try {
                                connection.modify(groupDN, updateUser);
                            } catch (LdapNoSuchAttributeException e) {
                                
                            } catch (LdapSchemaViolationException e) {
                                // This is rethrown so the outer handler turns it into a
                                // RuntimeException and stops the remaining removals. Other LDAP
                                // errors for a single group are logged, and the loop moves on.
                                throw e;    
                            } catch (LdapException e) {
                                if (log.isEnabled(Level.ERROR)) {
                                    log.error(e);}
                                e.printStackTrace();
                            }
                        }
                    }
                } 
                catch (LdapSchemaViolationException e) {
                    throw new RuntimeException("User " + userName + " iz the only one user in its gorup.");
                }
                catch (LdapException e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                } catch (Exception e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                }
                return null;
            }
        });
    }
    
    /**
     * Returns the names of the groups that list the user, an empty list when none do, or null when
     * the user entry is not found; the first search only tests whether the user exists. If a
     * search throws, the list collected so far is returned, which is empty rather than null when
     * the failure comes first.
     */
    public Collection<String> getUser(final String userName) {
        return ConnectionManager.get().run(new ConnectionScope<Collection<String>>() {
            @Override
            public Collection<String> wrap(LdapConnection connection) {
                List<String> strings = new ArrayList<String>();
                try {
                    boolean bIsExisted = false;
                    String sDN = userDn(userName);
                    EntryCursor cursorUser = connection.search( sDN, "(objectclass=*)",SearchScope.OBJECT);
                    for(Entry entryUser : cursorUser) {
                        bIsExisted = true;
                    }
                    if (bIsExisted) {
                        EntryCursor cursor = connection.search( "ou=group,dc=acme,dc=example", "(objectclass=*)",SearchScope.ONELEVEL);
                        for(Entry entry : cursor) {
                            Attribute attriGroupName = entry.get("cn");
                            Attribute attriMember = entry.get("member");
                            String sMembers = attriMember.toString();

                            // The check is a substring test on the attribute's text form, not a
                            // per-value comparison. The trailing comma keeps a user ann from
                            // matching cn=annie, and the cn= prefix keeps it from matching
                            // cn=joann.
                            if (sMembers.contains("cn=" + Rdn.escapeValue(userName) + ",")) {
                                strings.add(attriGroupName.getString());
                            }
                        }
                        cursor.close();
                    }
                    else {
                        return null;
                    }
                } catch (LdapException e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                } catch (Exception e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                }
                return strings;       
            }
        });
    }
    
   
    /**
     * Returns the cn of each direct child of the user container, in cursor order. On error it
     * returns the names read so far, so an empty list can mean no users or an early failure.
     */
    public List<String> getAllUsers() {
        return ConnectionManager.get().run(new ConnectionScope<List<String>>() {
            @Override
            public List<String> wrap(LdapConnection connection) {
                List<String> strings = new ArrayList<String>();
                try {
                    EntryCursor cursor = connection.search( "ou=user,dc=acme,dc=example", "(objectclass=*)",SearchScope.ONELEVEL);
                    for(Entry entry : cursor) {
                        Attribute attriUserName = entry.get("cn");
                        strings.add(attriUserName.getString());
                    }
                    cursor.close();
                } catch (LdapException e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                } catch (Exception e) {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error(e);}
                    e.printStackTrace();
                }
                return strings;      
            }
        });
    }
}
