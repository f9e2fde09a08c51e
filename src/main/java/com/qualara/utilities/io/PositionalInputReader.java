package com.qualara.utilities.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;

/**
 * A reader that decodes a byte stream and keeps count of the bytes consumed, so that a caller
 * reading a split of a file knows when it has passed the split's expected length and how far
 * it has come.
 */
public class PositionalInputReader extends Reader {

    private final InputStream in;
    private final CharsetDecoder decoder;
    private final long expectedLength;
    private final ByteBuffer bytes;
    private final CharBuffer chars;
    private long bytesConsumed;
    private boolean eof;

    public PositionalInputReader(InputStream in, CharsetDecoder decoder, int bufferSize, long expectedLength) {
        this.in = in;
        this.decoder = decoder;
        this.expectedLength = expectedLength;
        // At least 16 bytes, so a partial multi-byte sequence has room to be completed.
        this.bytes = ByteBuffer.allocate(Math.max(bufferSize, 16));
        // Flipped so both buffers start empty and the first read fills them.
        this.bytes.flip();
        // Decoding at most 4 chars at a time keeps bytesConsumed within a few characters of what
        // callers have been given.
        this.chars = CharBuffer.allocate(4);
        this.chars.flip();
    }

    /** The number of bytes decoded so far. */
    public long getPosition() {
        return bytesConsumed;
    }

    /** Whether more bytes than the expected length have been decoded. */
    public boolean hasReadBeyondExpected() {
        // A negative expected length means none, and this is then always false.
        return expectedLength >= 0 && bytesConsumed > expectedLength;
    }

    /** The fraction of the expected length decoded so far (-1 when no length is expected). */
    public float getPercentComplete() {
        // For example, 50 of 200 bytes gives 0.25. Past the length it exceeds 1. A length of 0
        // also gives -1.
        return expectedLength > 0 ? (float) bytesConsumed / expectedLength : -1f;
    }

    private boolean fill() throws IOException {
        while (!chars.hasRemaining()) {
            // Refills only once every buffered byte has gone to the decoder.
            if (!bytes.hasRemaining() && !eof) {
                bytes.clear();
                int n = in.read(bytes.array(), 0, bytes.capacity());
                // A -1 from read leaves the buffer empty and sets eof.
                bytes.limit(Math.max(n, 0));
                eof = n < 0;
            }
            // Ends only when the stream is done and no bytes are left to decode.
            if (eof && !bytes.hasRemaining()) {
                return false;
            }
            chars.clear();
            int before = bytes.position();
            // Passing eof makes the decoder report a trailing sequence that the stream cut short.
            CoderResult r = decoder.decode(bytes, chars, eof);
            // Counts the bytes the decoder took, not the bytes read from the stream.
            bytesConsumed += bytes.position() - before;
            chars.flip();
            if (r.isError()) {
                // Malformed or unmappable input throws a CharacterCodingException.
                r.throwException();
            }
            // No chars but bytes remain: an incomplete sequence. It is moved to the front and more
            // is read so it can complete.
            if (!chars.hasRemaining() && r.isUnderflow() && bytes.hasRemaining()) {
                bytes.compact();
                int n = in.read(bytes.array(), bytes.position(), bytes.remaining());
                // The loop then decodes the leftover bytes with eof set.
                if (n < 0) {
                    eof = true;
                } else {
                    bytes.position(bytes.position() + n);
                }
                bytes.flip();
            }
        }
        return true;
    }

    @Override
    public int read() throws IOException {
        // Returns -1 only at end of input with nothing left to decode.
        return fill() ? chars.get() : -1;
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        int n = 0;
        while (n < len && fill()) {
            int k = Math.min(len - n, chars.remaining());
            chars.get(cbuf, off + n, k);
            n += k;
        }
        // Returns -1 only when no char at all could be read.
        return n == 0 ? -1 : n;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
