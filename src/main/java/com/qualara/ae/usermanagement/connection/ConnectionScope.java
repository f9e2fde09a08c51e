/*
 * Callback that ConnectionManager.run invokes with the lent connection; wrap's result becomes
 * run's result.
 */
package com.qualara.ae.usermanagement.connection;

import org.apache.directory.ldap.client.api.LdapConnection;

public interface ConnectionScope<T> {
    
    T wrap(LdapConnection connection);
    
}
