/*
 * Stand-in for the content repository client (the server it talks to is a host that this build
 * does not have): no repository server can be reached, so connecting fails.
 */
package com.qualara.repository.client.application.jaxws;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import com.qualara.repository.client.application.RepositoryServerConnectionFailedException;
import com.qualara.repository.client.application.RepositoryServerDuplicateObjectNameException;
import com.qualara.repository.client.application.RepositoryServerErrorException;
import com.qualara.repository.client.application.RepositoryServerLockException;
import com.qualara.repository.client.application.RepositoryServerResourceAuthorizationException;
import com.qualara.repository.client.application.RepositoryServerResourceNotFoundException;

/** One stored version of a repository file object. */
public interface RepositoryFileVersion {
    String getName() throws RepositoryServerConnectionFailedException, RepositoryServerResourceNotFoundException, RepositoryServerResourceAuthorizationException, RepositoryServerErrorException;

    RepositoryFileObject getFileObject() throws RepositoryServerConnectionFailedException, RepositoryServerResourceNotFoundException, RepositoryServerResourceAuthorizationException, RepositoryServerErrorException;

    /** Writes the version's content to file and returns it. */
    File getContentAsFile(File file) throws IOException, RepositoryServerConnectionFailedException, RepositoryServerResourceNotFoundException, RepositoryServerResourceAuthorizationException, RepositoryServerErrorException;

    void setExpirationDate(Date date) throws RepositoryServerConnectionFailedException, RepositoryServerResourceNotFoundException, RepositoryServerResourceAuthorizationException, RepositoryServerErrorException;
}
