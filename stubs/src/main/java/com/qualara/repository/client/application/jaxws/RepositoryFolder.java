/*
 * Stand-in for the content repository client (the server it talks to is a host that this build
 * does not have): no repository server can be reached, so connecting fails.
 */
package com.qualara.repository.client.application.jaxws;

/** A folder of the repository. */
public interface RepositoryFolder extends RepositoryControlledResource {
}
