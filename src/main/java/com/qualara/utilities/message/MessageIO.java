package com.qualara.utilities.message;

/** Sends messages and reads their responses. */
public interface MessageIO {

    /** Writes the message, then reads its response through the message's readResponse. */
    void write(Message<?> message);
}
