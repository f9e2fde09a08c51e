/*
 * Checks that a server location added through the application's server collection is found again
 * when the collection is fetched anew and walked with first and next until null.
 */
package com.qualara.java_client.core.script.base;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The client/server application a script talks to gives its collection of servers. */
class SpssCSApplicationTest {

    @Test
    void theServerCollectionIsThereAndKeepsAServerAddedToIt() {
        ISpssCSApplication app = SpssCSApplication.getCSInstance();
        app.getServers().add("inet:statshost:3022");

        IServers servers = app.getServers();
        boolean found = false;
        for (IServer s = servers.first(); s != null; s = servers.next()) {
            found |= "inet:statshost:3022".equals(s.getLocation());
        }
        assertTrue(found);
    }
}
