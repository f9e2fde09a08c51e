/*
 * Stand-in for the content repository client (the server it talks to is a host that this build
 * does not have): no repository server can be reached, so connecting fails.
 */
package com.qualara.repository.client.application.jaxws;

import java.util.Iterator;

/** The access a repository resource grants: the current user's rights and the principals named. */
public interface RepositoryObjectPermissions {
    boolean getCanWrite();

    Iterator<?> principalIterator();
}
