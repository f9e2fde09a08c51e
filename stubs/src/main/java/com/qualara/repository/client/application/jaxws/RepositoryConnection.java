/*
 * Stand-in for the content repository client's connection check (the repository server is a host
 * that this build does not have); it checks the descriptor itself.
 */
package com.qualara.repository.client.application.jaxws;

/** Connection checks for a repository descriptor. */
public final class RepositoryConnection {

    private RepositoryConnection() {
    }

    /** Whether the descriptor is complete enough to log on with: a server and a user name. */
    public static boolean isValidDescriptor(RepositoryConnectionDescriptor descriptor) {
        return Repository.validateDescriptor(descriptor) && descriptor.getUserName() != null
                && descriptor.getUserName().length() > 0;
    }
}
