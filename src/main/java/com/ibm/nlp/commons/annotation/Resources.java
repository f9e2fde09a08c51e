package com.ibm.nlp.commons.annotation;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class Resources {

    static final String FILENAME_SUFFIX_ZIP = ".zip";

    static final String FILENAME_SUFFIX_JAR = ".jar";

    static final String JAR_URL_FORMAT = "jar:%s!/%s";

    /**
     * Locates a resource on the class path.
     * 
     * @param resourceName
     * @return the resource URL
     * @throws IllegalArgumentException if the resource is not found
     */
    public static final URL getResource(
            final String resourceName
    ) throws IllegalArgumentException {
        final URL url = AccessController.doPrivileged((PrivilegedAction<URL>) () -> {
            return Resources.class.getClassLoader().getResource(resourceName);
        });
        if (url != null) {
            return url;
        } else {
            throw new IllegalArgumentException(String.format("resource %s not found.", resourceName));
        }
    }

    /**
     * Locates a resource inside a jar/zip archive or a directory.
     * 
     * @param baseUri
     * @param resourceName
     * @return the resource URL, or {@code null} if not found
     */
    public static final URL getResource(
            final URI baseUri,
            final String resourceName
    ) {
        if (baseUri != null) {
            try {
                // Only a base URI whose text ends in ".jar" or ".zip" is opened as an archive; any
                // other URI is treated as a directory path.
                if (baseUri.toString().endsWith(FILENAME_SUFFIX_JAR) ||
                    baseUri.toString().endsWith(FILENAME_SUFFIX_ZIP)) {
                    final URL baseUrl = baseUri.normalize().toURL();
                    /*
                     * check the entry name.
                     */
                    try (final ZipFile zipFile = new ZipFile(new File(baseUri))) {
                        final ZipEntry zipEntry = zipFile.getEntry(resourceName);
                        if (zipEntry == null) {
                            return null;
                        } else {
                            // The base URL and entry name are placed in the "jar:<base>!/<entry>"
                            // form, which the JDK jar URL handler can open.
                            final URL resourceUrl = new URL(String.format(JAR_URL_FORMAT, baseUrl, zipEntry.getName()));
                            return resourceUrl;
                        }
                    }
                } else {
                    // Paths.get throws for a URI that has no file system provider, such as an http
                    // URI.
                    final Path basePath = Paths.get(baseUri);
                    final Path resourcePath = basePath.resolve(resourceName);
                    if (!Files.exists(resourcePath)) {
                        return null;
                    } else {
                        final URL resourceUrl = resourcePath.toUri().normalize().toURL();
                        return resourceUrl;
                    }
                }
            } catch (final IOException e) {
                // I/O errors are rethrown unchecked, so callers cannot tell a missing resource
                // (null) from a failure (exception).
                throw new UncheckedIOException(e);
            }
        } else {
            return null;
        }
    }

    /**
     * Returns the first resource found among the given base URIs.
     * 
     * @param baseUris
     * @param resourceName
     * @return the resource URL, or {@code null} if not found
     */
    public static final URL getResource(
            final URI[] baseUris,
            final String resourceName
    ) {
        if (baseUris != null) {
            // The order of the base URIs sets precedence: the first one holding the resource wins,
            // and null entries are skipped.
            for (final URI baseUri : baseUris) {
                final URL url = getResource(baseUri, resourceName);
                if (url != null) {
                    return url;
                }
            }
        }
        return null;
    }
}
