package com.qualara.java_client.core.server.messages;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.server.SenderDataStream;
import java.nio.ByteBuffer;
import org.junit.jupiter.api.Test;

/**
 * Wire layout of client/server messages, written and read back through the message streams.
 */
public class MessageWireTest {

    @Test
    void guidSendsItsLastEightFieldsAsBytes() throws Exception {
        SenderDataStream out = new SenderDataStream("UTF-8");
        new GuidDataMsg().writeContent(out);

        ByteBuffer wire = out.getWriteBuffer();
        // version, base block (length and version), int, two shorts and eight bytes
        assertEquals(4 + 12 + 4 + 2 + 2 + 8, wire.getLong(0));
        assertEquals(8 + 32, wire.limit());
    }
}
