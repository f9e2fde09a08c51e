package com.qualara.utilities.http;

/**
 * A session over which messages are pushed to a client (for example a web socket). Users cast
 * it to the concrete session type they work with.
 */
public interface MessageTransportSession {
}
