package com.qualara.java_client.core.server;

/**
 * A serialization stream for server messages: storing streams write (OutputDataStream), the others
 * read (InputDataStream).
 */
public interface IDataStream {

    /** True when the stream writes a message, false when it reads one. */
    public boolean isStoring();

    public void reset();

    public int position();

    /**
     * Moves to pos; the result is false when the position could not be set.
     */
    public boolean position(int pos);

    public int limit();
}
