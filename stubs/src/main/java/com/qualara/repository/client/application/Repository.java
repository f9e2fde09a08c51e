/*
 * Stand-in for the content repository client: the repository server is a host that this build
 * does not have, so a Repository can never be opened (the constructor reports the connection as
 * failed) and the session calls below are unreachable.
 */
package com.qualara.repository.client.application;

import com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor;

import java.net.URI;
import java.util.List;

/** A session with one content repository server. */
public class Repository {
    private final RepositoryConnectionDescriptor descriptor;

    public Repository(RepositoryConnectionDescriptor descriptor) throws RepositoryServerConnectionFailedException {
        this.descriptor = descriptor;
        throw notConnected();
    }

    private RepositoryServerConnectionFailedException notConnected() {
        return new RepositoryServerConnectionFailedException("No content repository server is available at "
                + (descriptor == null ? "(none)" : descriptor.getHostName() + ":" + descriptor.getPortNumber()));
    }

    /** Where the session is connected. */
    public RepositoryConnectionDescriptor getRepositoryConnectionDescriptor()
            throws RepositoryServerConnectionFailedException {
        return descriptor;
    }

    /** The file at the repository address, or null when there is none. */
    public RepositoryFileObject getFileObject(URI uri) throws RepositoryServerException {
        throw notConnected();
    }

    /** The root folder of the repository. */
    public RepositoryFolder getRootFolder() throws RepositoryServerException {
        throw notConnected();
    }

    /**
     * The files whose name contains the text (ignoring case; empty: all) and whose base MIME type
     * is one of the given ones (none given: any).
     */
    public List<RepositoryFileObject> findFileObjects(String nameText, String[] mimeTypes)
            throws RepositoryServerException {
        throw notConnected();
    }

    /** Drops what the session cached, so folders and files are read from the server again. */
    public void refresh() {
    }
}
