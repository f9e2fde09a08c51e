package com.obvezo.framework.common.container;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

/**
 * A bundle of content (model documents and the like) stored as one byte stream. Content is either
 * a single anonymous document or a set of documents each filed under a {@link Key}.
 */
public interface Container {

    /** Names one document in a container; two keys are the same when their strings are equal. */
    interface Key {
        String toString();
    }

    void readContainer(InputStream in) throws IOException;

    void writeContainer(OutputStream out) throws IOException;

    /** The keys of the documents filed under a key, or null when the container holds none. */
    Iterator<Key> getKeyIterator();

    /** The document filed under key, or null; IllegalStateException when the content is not keyed. */
    InputStream getContentFromInputStream(Key key);

    /** The anonymous (or first) document, or null when the container is empty. */
    InputStream getContentFromInputStream();

    void close() throws IOException;
}
