/*
 * Stand-in for the content repository client (the server it talks to is a host that this build
 * does not have): no repository server can be reached, so no file object is ever handed out.
 */
package com.qualara.repository.client.application;

import java.net.URI;

/** A file kept in the repository. */
public interface RepositoryFileObject {

    /** The file's name in its folder. */
    String getName();

    /** The folder the file is in. */
    RepositoryFolder getFolder();

    /** The MIME type of the file's content without parameters (e.g. "application/x-vizml+xml"). */
    String getBaseMimeType();

    /** The repository address of the file. */
    URI getURI();
}
