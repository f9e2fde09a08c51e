package com.qualara.analyticframework.api.container;

import java.io.Closeable;
import java.io.OutputStream;

/**
 * This acts as a file wrapper and provides ways to create entries in the zip file.
 * This interface does not provide way to read entries from the container.
 *
 */
public interface WritableContainer extends Closeable{

    /**
     * Must succeed before entries can be created; zip implementations wrap failures in
     * AFException.
     */
    void open();

    /**
     * @return name associated with the container.
     */
    String getName();

    /**
     * @param entry the entry which is being created.
     * @return the stream to write the entry's data to.
     */
    OutputStream createEntry(ContainerEntry entry);

    /**
     * Gives a reader over the same file, so callers can consume what was written.
     */
    ReadableContainer asReadableContainer();

    /**
     * Determines whether the container is open
     * @return True if the container is open.
     */
    boolean isOpen();
}
