package com.qualara.utilities.message;

import java.io.DataInput;
import java.io.DataOutput;

import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.io.Connection;

/**
 * A request of a binary protocol, answered by a response of type R. A message writes itself
 * (starting with its class name, which MessageBuilder reads to make the receiving instance),
 * is recreated on the receiving side from the connection and replies on it; on the sending side
 * the response is read back and handed to the callback given to send.
 */
public interface Message<R extends Message.Response> extends FormatWriter<DataOutput>, FormatReader<DataInput> {

    /** A response to a message. */
    interface Response extends FormatWriter<DataOutput>, FormatReader<DataInput> {
    }

    /** The received message (its fields read from the connection), replying on the connection. */
    Message<R> createFromConnection(Connection<DataInput, DataOutput> con);

    /** Reads the response on the sending side and hands it on. */
    void readResponse(DataInput in);

    /** Sends this message through the I/O; the callback gets the response. */
    void send(MessageIO io, Function1Unit<R> callback);

    /** Answers the message: on the receiving side writes to the connection, on the sending side calls the callback. */
    void reply(R response);
}
