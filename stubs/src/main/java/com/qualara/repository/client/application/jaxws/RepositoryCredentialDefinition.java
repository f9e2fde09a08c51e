/*
 * Stand-in for the content repository client (the server it talks to is a host that this build
 * does not have): no repository server can be reached, so connecting fails.
 */
package com.qualara.repository.client.application.jaxws;

/** A credential kept by the repository for connecting to other servers. */
public interface RepositoryCredentialDefinition {

    /** The stored credential itself. */
    interface CredentialDefinition {
        String getName();

        String getUserName();

        String getPassword();
    }

    CredentialDefinition getCredentialDefinition();
}
