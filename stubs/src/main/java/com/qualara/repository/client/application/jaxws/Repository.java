/*
 * Stand-in for the content repository client: the repository server is a host that this build
 * does not have, so a Repository can never be opened (the constructor reports the connection as
 * failed) and the session calls below are unreachable.
 */
package com.qualara.repository.client.application.jaxws;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Vector;

import com.qualara.repository.client.application.RepositoryServerConnectionFailedException;
import com.qualara.repository.client.application.RepositoryServerDuplicateObjectNameException;
import com.qualara.repository.client.application.RepositoryServerErrorException;
import com.qualara.repository.client.application.RepositoryServerResourceAuthorizationException;
import com.qualara.repository.client.application.RepositoryServerResourceNotFoundException;

/** A session with one content repository server. */
public class Repository {
    private final RepositoryConnectionDescriptor descriptor;

    public Repository(RepositoryConnectionDescriptor descriptor) throws RepositoryServerConnectionFailedException {
        this.descriptor = descriptor;
        throw notConnected();
    }

    /** Whether the descriptor names a server at all: a host and a port. */
    public static boolean validateDescriptor(RepositoryConnectionDescriptor descriptor) {
        return descriptor != null && descriptor.getHostName() != null && descriptor.getHostName().length() > 0
                && descriptor.getPortNumber() > 0;
    }

    private RepositoryServerConnectionFailedException notConnected() {
        return new RepositoryServerConnectionFailedException("No content repository server is available at "
                + (descriptor == null ? "(none)" : descriptor.getHostName() + ":" + descriptor.getPortNumber()));
    }

    public RepositoryConnectionDescriptor getRepositoryConnectionDescriptor() {
        return descriptor;
    }

    public RepositoryFileVersion getFileVersion(URI uri) throws RepositoryServerConnectionFailedException, RepositoryServerResourceNotFoundException, RepositoryServerResourceAuthorizationException, RepositoryServerErrorException {
        throw notConnected();
    }

    /** Drops cached folder listings so the next browse reads the server again; no session holds a cache here. */
    public void refresh() {
    }

    public RepositoryFileObject isFileObject(URI uri) throws RepositoryServerConnectionFailedException, RepositoryServerResourceAuthorizationException, RepositoryServerErrorException {
        throw notConnected();
    }

    public RepositoryFolder getRootFolder() throws RepositoryServerConnectionFailedException, RepositoryServerResourceNotFoundException, RepositoryServerResourceAuthorizationException, RepositoryServerErrorException {
        throw notConnected();
    }

    public RepositoryFolder getFolder(String path) throws RepositoryServerConnectionFailedException, RepositoryServerResourceNotFoundException, RepositoryServerResourceAuthorizationException, RepositoryServerErrorException {
        throw notConnected();
    }

    public RepositoryFolder createFolder(String path, RepositoryFolder parent) throws RepositoryServerDuplicateObjectNameException, RepositoryServerConnectionFailedException, RepositoryServerResourceNotFoundException, RepositoryServerResourceAuthorizationException, RepositoryServerErrorException {
        throw notConnected();
    }

    public RepositoryControlledResource getChildResource(RepositoryFolder folder, String name) throws RepositoryServerConnectionFailedException, RepositoryServerResourceNotFoundException, RepositoryServerResourceAuthorizationException, RepositoryServerErrorException {
        throw notConnected();
    }

    public RepositoryFileObject createLocalFileObject(RepositoryFolder folder, String name, String mimeType, String author,
            String description, Vector keywords, List topics, RepositoryObjectPermissions permissions) throws RepositoryServerConnectionFailedException, RepositoryServerResourceNotFoundException, RepositoryServerResourceAuthorizationException, RepositoryServerErrorException {
        throw notConnected();
    }

    public RepositoryFileObject createFileObject(RepositoryFileObject localObject, File content, String[] labels)
            throws RepositoryServerDuplicateObjectNameException, RepositoryServerConnectionFailedException, RepositoryServerResourceNotFoundException, RepositoryServerResourceAuthorizationException, RepositoryServerErrorException {
        throw notConnected();
    }

    public List getCredentialDefinitions() throws RepositoryServerConnectionFailedException, RepositoryServerErrorException {
        throw notConnected();
    }

    public List getDomains() throws RepositoryServerConnectionFailedException, RepositoryServerErrorException {
        throw notConnected();
    }
}
