// Stand-in for the statistics backend (the native server program the client talks to over TCP):
// the wire format of its messages, as the client's own DataWriteThread/HeaderDataMsg write them
// and DataReadThread/ReceiverDataStream read them. Packets are big-endian: a 24-byte preheader
// (size, header size, header type, route and proxy handles, continuation flag), the header type's
// fields, the 54-byte serialized "VSerial::VHeader", then the message (format, version,
// signature, content block).
package com.qualara.backend.standin;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import com.qualara.java_client.core.server.SenderDataStream;

final class Wire {

    static final byte ASYNC = 1;
    static final byte REQUEST = 2;
    static final byte RESPONSE = 3;
    /** The client reads packets of at most 34000 bytes; longer messages are continued. */
    static final int MAX_BODY = 30000;

    private Wire() {
    }

    /** One packet from the client: its header fields and the message it carries. */
    static final class Packet {
        byte type;
        short verb;
        int requestId;
        int orgRoute;
        int orgProxy;
        Msg msg;
        /** For a synchronous request: the embedded call message and the signature wanted back. */
        Msg call;
        String returnSig;
    }

    /** A message read off the wire: its signature and its content, positioned at the content block. */
    static final class Msg {
        final String sig;
        final In in;

        Msg(String sig, In in) {
            this.sig = sig;
            this.in = in;
        }
    }

    /** Reads the fields of a content block in the order the client's writeContent wrote them. */
    static final class In {
        final ByteBuffer buf;

        In(ByteBuffer buf) {
            this.buf = buf;
        }

        long lng() {
            return buf.getLong();
        }

        int i32() {
            return buf.getInt();
        }

        short i16() {
            return buf.getShort();
        }

        byte[] bytes(int n) {
            byte[] b = new byte[n];
            buf.get(b);
            return b;
        }

        /** A string: 8-byte length and the bytes (the client writes UTF-8 in Unicode mode). */
        String str() {
            long n = buf.getLong();
            return n <= 0 ? "" : new String(bytes((int) n), StandardCharsets.UTF_8);
        }

        /** Opens a message's content block (length, version) and its base block; returns the version. */
        int open() {
            buf.getLong();
            int version = buf.getInt();
            buf.getLong();
            buf.getInt();
            return version;
        }

        /** Reads the head of one class level's content block (length, version); returns the version. */
        int head() {
            buf.getLong();
            return buf.getInt();
        }

        /** Reads the DEMessages::DataSetMsg level of a data editor message; returns the dataset's sequence. */
        int dataSet() {
            open();
            buf.getInt(); // originator
            buf.getInt(); // dataset version
            buf.getShort();
            buf.getShort();
            buf.getInt();
            return buf.getInt();
        }

        /** Reads an embedded message's head (format, version if polymorphic, signature). */
        String sig() {
            short format = buf.getShort();
            if (format == 0)
                buf.getShort();
            return str();
        }

        /** Skips an embedded message: its head and its content block. */
        void skipMsg() {
            sig();
            long n = buf.getLong();
            buf.position(buf.position() + (int) n);
        }
    }

    /** Writes a message body with the client's own SenderDataStream. */
    static final class Out {
        final SenderDataStream s = new SenderDataStream("UTF-8");

        Out() {
            // the VSerial::VHeader every packet carries before its message (54 bytes)
            s.process((short) 1);
            s.process("VSerial::VHeader");
            s.startBlock();
            s.process(1);
            s.startBlock();
            s.process(1);
            s.endBlock();
            s.process(2);
            s.endBlock();
        }

        /** Starts a (top-level or embedded) message: its head, content block and base block. */
        Out begin(String sig, int version) {
            return head(sig).open(version).base();
        }

        /** A message's head: polymorphic format, version 1, signature. */
        Out head(String sig) {
            s.process((short) 0);
            s.process((short) 1);
            s.process(sig);
            return this;
        }

        /** Opens a content block with its version; each class level of a message opens one. */
        Out open(int version) {
            s.startBlock();
            s.process(version);
            return this;
        }

        /** The (empty) block of the serializable base class. */
        Out base() {
            return open(1).close();
        }

        Out close() {
            s.endBlock();
            return this;
        }

        Out end() {
            return close();
        }

        /** The DEMessages::DataSetMsg level of a data editor message, from the server, for a dataset. */
        Out dataSet(int dataSetSeq) {
            open(1).base();
            i32(1); // SERVER_ORIGINATOR
            i32(0);
            bool(false);
            bool(false);
            i32(1);
            i32(dataSetSeq);
            return close();
        }

        Out i32(int v) {
            s.process(v);
            return this;
        }

        Out i16(int v) {
            s.process((short) v);
            return this;
        }

        Out lng(long v) {
            s.process(v);
            return this;
        }

        Out bool(boolean v) {
            s.process(v);
            return this;
        }

        Out str(String v) {
            s.process(v);
            return this;
        }

        Out utf8(String v) {
            s.processStringUTF8(v);
            return this;
        }

        /** An embedded VFramework::VMachineInfo (route handle and connect string). */
        Out machineInfo(int route, String connect) {
            begin("VFramework::VMachineInfo", 1);
            i16(route);
            utf8(connect);
            return end();
        }

        Out raw(byte[] v) {
            s.process(v);
            return this;
        }

        /** A message written by the client's own message class. */
        Out msg(com.qualara.java_client.core.server.messages.IDataMsg m) {
            m.serialize(s);
            return this;
        }

        byte[] bytes() {
            ByteBuffer b = s.getWriteBuffer();
            byte[] out = new byte[b.remaining()];
            b.get(out);
            return out;
        }
    }

    /** Reads one packet (header type 1, 2 or 3) from its bytes, size field included. */
    static Packet parse(ByteBuffer p) {
        Packet pk = new Packet();
        short headerSize = p.getShort(4);
        pk.type = p.get(6);
        if (pk.type == ASYNC || pk.type == REQUEST)
            pk.verb = p.getShort(24);
        if (pk.type == REQUEST) {
            pk.requestId = p.getInt(28);
            pk.orgRoute = p.getInt(40);
            pk.orgProxy = p.getInt(44);
        } else if (pk.type == RESPONSE) {
            pk.requestId = p.getInt(24);
        }
        p.position(headerSize + 54);
        In in = new In(p);
        String sig = in.sig();
        pk.msg = new Msg(sig, in);
        if ("VFramework::VSynchronousData".equals(sig)) {
            in.open();
            String callSig = in.sig();
            int start = in.buf.position();
            pk.call = new Msg(callSig, new In(in.buf.duplicate()));
            long n = in.lng();
            in.buf.position(start + 8 + (int) n);
            pk.returnSig = in.str();
        }
        return pk;
    }

    /**
     * The packets of one message: header type 1 (async) or 3 (response to requestId), addressed to
     * the client's package with the given proxy and route handles; split into continued packets
     * when the body is long.
     */
    static byte[] frame(byte type, short verb, int requestId, short netResult, int proxy, int route, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int headerSize = type == RESPONSE ? 44 : 28;
        int off = 0;
        do {
            int n = Math.min(MAX_BODY, body.length - off);
            boolean more = off + n < body.length;
            ByteBuffer h = ByteBuffer.allocate(headerSize + n);
            h.putInt(headerSize + n);
            h.putShort((short) headerSize);
            h.put(type);
            h.put((byte) 0);
            h.putShort((short) 0);
            h.putShort((short) route);
            h.putInt(proxy);
            h.putShort((short) (more ? 1 : 0));
            h.putShort((short) 0);
            h.putInt(0);
            if (type == RESPONSE) {
                h.putInt(requestId);
                h.put((byte) 1);
                h.put((byte) 0);
                h.putShort(netResult);
                h.putInt(0);
                h.putInt(0);
                h.putInt(0);
            } else {
                h.putShort(verb);
                h.putShort((short) 0);
            }
            h.put(body, off, n);
            out.write(h.array(), 0, h.capacity());
            off += n;
        } while (off < body.length);
        return out.toByteArray();
    }
}
