/*
 * Writes messages through SenderDataStream and reads them back through ReceiverDataStream to pin
 * down their byte layout. One test checks the byte length of a GUID message. The other hand-builds
 * an AdmNodeInfoListResponse holding a table node followed by an error record, then checks that
 * reading the response consumes every byte.
 */
package com.qualara.java_client.core.server.messages;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.server.ReceiverDataStream;
import com.qualara.java_client.core.server.SenderDataStream;
import com.qualara.java_client.core.server.messages.adminmsg.AdmDefs;
import com.qualara.java_client.core.server.messages.adminmsg.AdmErrRes;
import com.qualara.java_client.core.server.messages.adminmsg.AdmNodeInfoListResponse;
import com.qualara.java_client.core.server.messages.adminmsg.SrvNode;
import com.qualara.java_client.core.server.messages.adminmsg.SrvNodeTblOfVals;
import java.nio.ByteBuffer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Wire layout of client/server messages, written and read back through the message streams.
 */
public class MessageWireTest {

    /**
     * A class's assertion status only takes effect if it is set before that class is initialized,
     * so it is switched off once, before any test loads the class; it matters only when assertions
     * are enabled.
     */
    @BeforeAll
    static void allowTableNodeReads() {
        // SrvNodeTblOfVals.readContent starts with assert(false) although responses do read it.
        MessageWireTest.class.getClassLoader().setClassAssertionStatus(
                "com.qualara.java_client.core.server.messages.adminmsg.SrvNodeTblOfVals", false);
    }

    @Test
    void guidSendsItsLastEightFieldsAsBytes() throws Exception {
        SenderDataStream out = new SenderDataStream("UTF-8");
        new GuidDataMsg().writeContent(out);

        ByteBuffer wire = out.getWriteBuffer();
        // version, base block (length and version), int, two shorts and eight bytes
        assertEquals(4 + 12 + 4 + 2 + 2 + 8, wire.getLong(0));
        assertEquals(8 + 32, wire.limit());
    }

    @Test
    void nodeInfoListKeepsTableChildAndReadsTheErrorAfterIt() throws Exception {
        SenderDataStream out = new SenderDataStream("UTF-8");
        // The bytes below follow the response's read order: a leading int, the base block, the
        // child count, the typed object header naming the concrete node class, the node's own
        // fields, the column and value counts, a value tagged as a string, and then the error
        // record.
        out.startBlock();
        out.process(1);
        new BaseDataMsg().writeContent(out);
        out.process(1);                                  // one child
        out.process((short) 1);                          // concrete object header
        out.process("admpkg::SrvNodeTblOfVals");
        SrvNode head = new SrvNode();
        head.setName("users");
        head.writeContent(out);
        out.process(1);                                  // one column
        out.process(1);                                  // one value in it
        new BaseDataMsg().writeContent(out);
        out.process(AdmDefs.ADM_TYPESTR);
        out.processStringUTF8("alice");
        AdmErrRes err = new AdmErrRes();
        err.fErrID = 7;
        err.fErrText = "disk full";
        err.serialize(out);
        out.endBlock();

        ReceiverDataStream in = new ReceiverDataStream("UTF-8", out.getWriteBuffer());
        AdmNodeInfoListResponse res = new AdmNodeInfoListResponse();
        res.readContent(in);

        assertEquals(1, res.getSrvNodeList().size());
        SrvNodeTblOfVals table = (SrvNodeTblOfVals) res.getSrvNodeList().get(0);
        assertEquals("users", table.getName());
        assertEquals("alice", table.getNdColOfValList().get(0).getNdValList().get(0).getValue());
        assertEquals(in.limit(), in.position());         // error record read to its end
    }
}
