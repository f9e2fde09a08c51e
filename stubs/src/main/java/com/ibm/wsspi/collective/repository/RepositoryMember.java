/*
 * Stand-in for the application server's collective repository member (see
 * RepositoryConnectionFactory): the data of a node is read as Properties from a local folder.
 */
package com.ibm.wsspi.collective.repository;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.NoSuchElementException;
import java.util.Properties;

public class RepositoryMember {

    private final String mRoot;

    RepositoryMember(String root) {
        mRoot = root;
    }

    /**
     * The data of the node at the given path ("/spss.configuration/analytic.server").
     *
     * @throws IllegalArgumentException for a path that does not start with "/"
     * @throws IllegalStateException when there is no repository to reach
     * @throws NoSuchElementException when the node does not exist
     */
    public Object getData(String nodeName) throws IOException {
        if (nodeName == null || !nodeName.startsWith("/")) {
            throw new IllegalArgumentException("Not a repository path: " + nodeName);
        }
        if (mRoot == null || !new File(mRoot).isDirectory()) {
            throw new IllegalStateException("No collective repository is available");
        }
        File node = new File(mRoot, nodeName.substring(1) + ".properties");
        if (!node.isFile()) {
            throw new NoSuchElementException(nodeName);
        }
        Properties data = new Properties();
        try (InputStream in = Files.newInputStream(node.toPath())) {
            data.load(in);
        }
        return data;
    }
}
