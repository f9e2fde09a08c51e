/*
 * Starts an UnboundID in-memory directory holding one person and one group that lists that person
 * as a member. It then points the engine configuration at the directory and checks the LDAP
 * provider's login, group lookup, wrong-password refusal and user search. The directory is shut
 * down in the finally block even when an assertion fails.
 */
package com.qualara.ae.ldapsecurity.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ae.ldapsecurity.config.LDAPSecurityProviderConfiguration;
import com.qualara.ae.security.Consumer;
import com.qualara.ae.security.User;
import com.qualara.ae.security.cred.UserPasswordCredentials;
import com.qualara.utilities.config.Config;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.junit.jupiter.api.Test;

/** The engine's LDAP provider logs users in against a directory (an in-memory one on the loopback here). */
class LDAPAuthenticationProviderTest {

    @Test
    void logsInWithGroupsAndRefusesAWrongPassword() throws Exception {
        InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // A null schema turns off schema checking, so the minimal entries below are accepted as
        // written.
        cfg.setSchema(null);
        InMemoryDirectoryServer ds = new InMemoryDirectoryServer(cfg);
        ds.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        ds.add("dn: ou=people,dc=example,dc=com", "objectClass: organizationalUnit", "ou: people");
        ds.add("dn: ou=groups,dc=example,dc=com", "objectClass: organizationalUnit", "ou: groups");
        // userPassword holds the plain text secret, which the successful login below supplies.
        ds.add("dn: uid=bob,ou=people,dc=example,dc=com", "objectClass: person", "uid: bob", "cn: Bob", "sn: B", "userPassword: secret");
        ds.add("dn: cn=analysts,ou=groups,dc=example,dc=com", "objectClass: groupOfNames", "cn: analysts",
            "member: uid=bob,ou=people,dc=example,dc=com");
        // With no listener configured, the server listens on a free port, read back with
        // getListenPort for the URL.
        ds.startListening();
        try {
            Properties p = new Properties();
            p.setProperty("ldap.url", "ldap://localhost:" + ds.getListenPort());
            p.setProperty("ldap.user.basedn", "ou=people,dc=example,dc=com");
            p.setProperty("ldap.group.basedn", "ou=groups,dc=example,dc=com");
            // These keys are loaded into the global Config before the provider and its
            // configuration object are created and initialised.
            Config.load(p);
            LDAPAuthenticationProvider provider = new LDAPAuthenticationProvider();
            provider.init(new LDAPSecurityProviderConfiguration());

            User user = provider.login(new UserPasswordCredentials(new Consumer("c1"), "bob", "secret"));
            assertEquals("bob", user.getName());
            // Bob's only group is analysts, whose member attribute holds bob's full DN.
            assertTrue(user.getGroups().toString().contains("analysts"));
            // The same user with another password must throw; any exception type passes.
            assertThrows(Exception.class, () -> provider.login(new UserPasswordCredentials(new Consumer("c1"), "bob", "wrong")));
            List<String> users = new ArrayList<>();
            // searchUsers hands back an iterator; the prefix b matches only the single user entry,
            // bob.
            provider.searchUsers("b").forEachRemaining(users::add);
            assertEquals(List.of("bob"), users);
        } finally {
            ds.shutDown(true);
        }
    }
}
