/*
 * Fetches a resource's bytes from the URL of the URI and closes the stream afterwards.
 */
package com.ibm.vis.engine.internal.nativeImpl.uriHandlers;

import java.io.IOException;
import java.net.URI;

/** Reads resources from "http:" URIs. */
public class HttpURIHandler extends AbstractURIHandler {

    @Override
    protected byte[] readBytes(String uri) throws IOException {
        try {
            return readAll(URI.create(uri).toURL().openStream());
        } catch (IllegalArgumentException e) {
            // Rewraps a bad URI as IOException, so load reports it as an invalid resource URI.
            throw new IOException("Invalid URI " + uri, e);
        }
    }
}
