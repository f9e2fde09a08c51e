package com.qualara.vizimager;

import com.qualara.shared.core_tools.utils.ZipUtil;

import java.nio.ByteBuffer;

/**
 * Reads back what VizDataWriter compressed: the chart builder keeps its undo snapshots (the serialized canvas)
 * zlib-compressed through VizDataWriter.compressStream and expands them here before deserializing.
 */
public class VizDataReader {

    /**
     * The expanded form of the remaining bytes of a buffer made by VizDataWriter.compressStream (the buffer is
     * left unchanged). The result wraps a fresh array holding exactly the expanded bytes, so callers may read
     * it through array(). Data that is not zlib-compressed is returned as a copy of itself.
     */
    public static ByteBuffer decompressStream(ByteBuffer data) {
        // The data is read through a duplicate, so the caller's position and limit stay as they
        // were.
        ByteBuffer source = data.duplicate();
        byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        byte[] expanded = ZipUtil.decompressBytes(bytes);
        // A null result is taken as input that was not compressed, and the input bytes are
        // returned.
        return ByteBuffer.wrap(expanded != null ? expanded : bytes);
    }
}
