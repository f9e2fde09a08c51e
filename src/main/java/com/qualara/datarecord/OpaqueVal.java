package com.qualara.datarecord;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** An opaque binary value (for example a serialized object or a geometry). */
public class OpaqueVal extends BaseVal<ByteBuffer> {

    /**
     * The cast selects the ByteBuffer constructor, since a bare null would also match the
     * InputStream one. makeNull hands out this one instance every time.
     */
    private static final OpaqueVal NULL = new OpaqueVal((ByteBuffer) null);

    public OpaqueVal(ByteBuffer val) {
        super(val);
    }

    /** Reads the whole stream into the value. */
    public OpaqueVal(InputStream in) {
        super(readAll(in));
    }

    private static ByteBuffer readAll(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // A read into a non-empty buffer gives at least one byte or -1, so the loop ends only
            // at the end of the stream.
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
            return ByteBuffer.wrap(out.toByteArray());
        } catch (IOException e) {
            // The constructor cannot throw a checked exception, so read failures surface
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static OpaqueVal makeNull() {
        return NULL;
    }

    /** The value, or null for a null value. */
    public ByteBuffer getVal() {
        return val;
    }

    /** The bytes of the value as a stream (from the start of the buffer). */
    public InputStream asInputStream() {
        if (val == null) {
            // A null value gives no stream at all, not an empty one.
            return null;
        }
        // The duplicate keeps the shared buffer's position unchanged. The rewind makes the stream
        // start at byte 0 wherever that position stands.
        ByteBuffer b = val.duplicate();
        b.rewind();
        byte[] bytes = new byte[b.remaining()];
        b.get(bytes);
        return new ByteArrayInputStream(bytes);
    }

    @Override
    protected DataType getValueType() {
        return DataType.OPAQUE;
    }
}
