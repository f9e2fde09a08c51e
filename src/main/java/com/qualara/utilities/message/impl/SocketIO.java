/*
 * Client side of the message protocol. write connects on first use, writes the message to a
 * buffered stream, flushes it, and then lets the message read its own response from the input.
 * close discards the socket, so a later write connects again.
 */
package com.qualara.utilities.message.impl;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

import com.qualara.utilities.io.RuntimeIOException;
import com.qualara.utilities.message.Message;
import com.qualara.utilities.message.MessageIO;

/** Sends messages over a TCP socket and reads their responses (one at a time). */
public class SocketIO implements MessageIO, Closeable {

    private final String host;
    private final int port;
    private Socket socket;
    private DataInputStream in;
    private DataOutputStream out;

    public SocketIO(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void connect() {
        try {
            socket = new Socket(host, port);
            in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        } catch (IOException e) {
            // Connection failures are rethrown unchecked, matching the MessageIO signature, which
            // declares no checked exceptions.
            throw new RuntimeIOException(e);
        }
    }

    @Override
    public synchronized void write(Message<?> message) {
        if (socket == null) {
            connect();
        }
        try {
            message.write(out);
            // The output is buffered; without this flush the request could stay in the buffer
            // while readResponse blocks waiting for an answer.
            out.flush();
        } catch (IOException e) {
            throw new RuntimeIOException(e);
        }
        // The response is read inside the same synchronized call, so another thread cannot send a
        // request between this request and its answer.
        message.readResponse(in);
    }

    @Override
    public void close() throws IOException {
        if (socket != null) {
            socket.close();
            // Clearing the field makes the next write go through connect() again.
            socket = null;
        }
    }
}
