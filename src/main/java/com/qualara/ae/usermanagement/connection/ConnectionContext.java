/*
 * Single ThreadScope instance holding the LdapConnection that ConnectionManager.run attaches and
 * then reads back while a scope runs.
 */
package com.qualara.ae.usermanagement.connection;

import com.qualara.utilities.thread.ThreadScope;

import org.apache.directory.ldap.client.api.LdapConnection;

public class ConnectionContext extends ThreadScope<LdapConnection> {

    private static ConnectionContext THIS = new ConnectionContext();
    
    private ConnectionContext() {
    }
    
    public static ConnectionContext get() {
        return THIS;
    }

}
