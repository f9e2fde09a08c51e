/*
 * Stand-in for the content repository client (the server it talks to is a host that this build
 * does not have): no repository server can be reached, so connecting fails.
 */
package com.qualara.repository.client.application.jaxws;

import java.util.List;

import com.qualara.repository.client.application.RepositoryServerConnectionFailedException;
import com.qualara.repository.client.application.RepositoryServerDuplicateObjectNameException;
import com.qualara.repository.client.application.RepositoryServerErrorException;
import com.qualara.repository.client.application.RepositoryServerLockException;
import com.qualara.repository.client.application.RepositoryServerResourceAuthorizationException;
import com.qualara.repository.client.application.RepositoryServerResourceNotFoundException;

/** A security domain of the repository. */
public interface RepositoryDomain {
    String getName();

    List getCredentialDefinitions() throws RepositoryServerConnectionFailedException, RepositoryServerErrorException;
}
