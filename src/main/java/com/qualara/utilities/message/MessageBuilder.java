package com.qualara.utilities.message;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.IOException;

import com.qualara.utilities.io.Connection;
import com.qualara.utilities.io.RuntimeIOException;

/** Makes received messages: reads the class name a message starts with and builds that message. */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    /** The next message of the connection, or null when the other side has closed it. */
    @SuppressWarnings("unchecked")
    public static Message<? extends Message.Response> build(Connection<DataInput, DataOutput> con) {
        String className;
        try {
            // The sender writes the class name first. End of stream here means the peer closed
            // between messages, which is not an error.
            className = con.input().readUTF();
        } catch (EOFException e) {
            return null;
        } catch (IOException e) {
            throw new RuntimeIOException(e);
        }
        try {
            // Uses this class's loader, so message classes must be visible to it.
            Class<?> c = Class.forName(className, true, MessageBuilder.class.getClassLoader());
            if (!Message.class.isAssignableFrom(c)) {
                throw new RuntimeIOException("Not a message class: " + className);
            }
            // Needs an accessible no-argument constructor. This instance is only a prototype; the
            // message returned is the one it creates from the connection.
            Message<? extends Message.Response> proto = (Message<? extends Message.Response>) c.getDeclaredConstructor().newInstance();
            return proto.createFromConnection(con);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeIOException("Cannot make message " + className, e);
        }
    }
}
