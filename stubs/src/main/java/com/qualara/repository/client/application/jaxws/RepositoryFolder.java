/*
 * Stand-in for the content repository client (the server it talks to is a host that this build
 * does not have): no repository server can be reached, so connecting fails.
 */
package com.qualara.repository.client.application.jaxws;

/** A folder of the repository. */
public interface RepositoryFolder extends RepositoryControlledResource {
    /** The file objects the folder holds. */
    java.util.List<RepositoryFileObject> getFileObjects() throws com.qualara.repository.client.application.RepositoryServerConnectionFailedException, com.qualara.repository.client.application.RepositoryServerResourceNotFoundException, com.qualara.repository.client.application.RepositoryServerResourceAuthorizationException, com.qualara.repository.client.application.RepositoryServerErrorException;
}
