/*
 * Stand-in for the content repository client (the server it talks to is a host that this build
 * does not have): no repository server can be reached, so no folder is ever handed out.
 */
package com.qualara.repository.client.application;

import java.util.List;

/** A folder of the repository. */
public interface RepositoryFolder {

    /** The folder's own name ("" for the root). */
    String getName();

    /** The path of the folder from the root, e.g. "/templates/graphboard". */
    String getFullPathName();

    /** The folders directly inside this folder. */
    List<RepositoryFolder> getSubFolders() throws RepositoryServerException;
}
