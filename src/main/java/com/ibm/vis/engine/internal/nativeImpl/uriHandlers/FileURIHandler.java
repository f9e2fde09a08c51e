/*
 * Reads a resource's bytes from the local file system, taking either a "file:" URI or a plain
 * path.
 */
package com.ibm.vis.engine.internal.nativeImpl.uriHandlers;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;

/** Reads resources from files: "file:" URIs or plain paths. */
public class FileURIHandler extends AbstractURIHandler {

    @Override
    protected byte[] readBytes(String uri) throws IOException {
        File file;
        if (uri.startsWith("file:")) {
            try {
                // An opaque or malformed URI, such as "file:data/a.csv", throws
                // IllegalArgumentException; the prefix is then stripped, giving the path
                // "data/a.csv".
                file = new File(URI.create(uri));
            } catch (IllegalArgumentException e) {
                file = new File(uri.substring("file:".length()));
            }
        } else {
            file = new File(uri);
        }
        return Files.readAllBytes(file.toPath());
    }
}
