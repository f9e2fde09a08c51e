package com.ibm.spss.eas.adaptor.local;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A growable wrapper around a ByteBuffer using the native byte order.
 * 
 * This adaptor implements only the ByteBuffer methods that are needed by the local adaptor.
 */
@SuppressWarnings("UnusedDeclaration")
public class ByteBufferAdapter {

    /**
     * Byte order is forced to native on every buffer so values written here and values read by the
     * native library agree on layout.
     */
    public ByteBufferAdapter(ByteBuffer buff) {
        buffer = buff;
        buffer.order(ByteOrder.nativeOrder());
    }

    public ByteBufferAdapter(int size) {
        buffer = ByteBuffer.allocate(size);
        buffer.order(ByteOrder.nativeOrder());
    }

    public ByteBufferAdapter(byte[] src) {
        buffer = ByteBuffer.wrap(src);
        buffer.order(ByteOrder.nativeOrder());
    }

    /**
     * Appends an 8-byte long at the current position, growing the buffer first if needed.
     */
    public void putLong(long value) {
        ensureCapacity(8);
        buffer.putLong(value);
    }

    public void putDouble(double value) {
        ensureCapacity(8);
        buffer.putDouble(value);
    }

    public void put(byte[] src) {
        ensureCapacity(src.length);
        buffer.put(src);
    }

    public Long getLong() {
        return (buffer == null) ? null : buffer.getLong();
    }

    public Double getDouble() {
        return (buffer == null) ? null : buffer.getDouble();
    }

    /**
     * The offset argument is ignored; bytes are read from the current position, which advances by
     * length.
     */
    public byte[] get(int offset, int length) {
        if (buffer == null) {
            return null;
        }
        byte[] array = new byte[length];
        buffer.get(array, 0, length);
        return array;
    }

    public boolean hasRemaining() {
        return (buffer == null) ? false : buffer.hasRemaining();
    }

    public int position() {
        return (buffer == null) ? 0: buffer.position();
    }

    /**
     * Returns a copy of only the bytes written so far, from zero up to the current position, not
     * the whole backing array.
     */
    public byte[] array() {
        if (buffer == null) {
            return null;
        }

        // Create a byte array of the exact size required
        int size = buffer.position();
        byte[] array = new byte[size];

        // Copy the bytes into the newly created byte array
        buffer.rewind();
        buffer.get(array, 0, size);

        return array;
    }

    /**
     * After dispose the getters return null, false or 0 instead of reading.
     */
    public void dispose() {
        buffer = null;
    }

    /**
     * Ensures that the internal buffer has enough space to
     * hold a given number of bytes.
     *
     * @param size the number of extra bytes that need to be
     *             added to the buffer
     */
    private void ensureCapacity(int size) {
        // If there is not enough space in the buffer, create a bigger one and copy
        // the existing buffer into it.
        if (buffer == null || buffer.remaining() <= size) {
            ByteBuffer newBuffer = null;
            // Grows by half the capacity, or by exactly the requested size when that is larger;
            // for example capacity 16 and size 20 gives 36, capacity 16 and size 4 gives 24.
            if (buffer.capacity()/2 < size) {
                newBuffer = ByteBuffer.allocate(buffer.capacity() + size);
            } else {
                newBuffer = ByteBuffer.allocate(buffer.capacity() + buffer.capacity()/2);
            }

            // A freshly allocated buffer starts in big-endian order, so native order must be set
            // again before copying.
            newBuffer.order(ByteOrder.nativeOrder());
            // Only the written prefix up to position is copied, and the new buffer's position ends
            // just after it so appends continue there.
            newBuffer.put(buffer.array(), 0, buffer.position());
            buffer = newBuffer;
        }
    }

    private ByteBuffer buffer;
}
