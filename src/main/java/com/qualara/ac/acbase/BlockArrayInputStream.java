package com.qualara.ac.acbase;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A blocked byte buffer input stream reading from an internal List<byte[]> buffer.
 * Closing a BlockArrayInputStream has no effect. The methods in this class can be
 * called after the stream has been closed without generating an IOException.
 */
public class BlockArrayInputStream extends InputStream {

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    protected List<byte[]> buffers;
    protected byte[] buf;

    /**
     * The position within the entire buffer of the next character to be read,
     * or the size of the stream when all characters have been read.
     */
    protected int pos;

    /**
     * The position within the entire buffer to set the current pos as mark when mark is called.
     */
    protected int mark = 0;
    /**
     * The offset within the current block of the next character to be read
     */
    protected int offset;
    /**
     * The index of the block to be loaded next
     */
    protected int blockIndex;
    /**
     * State saved when mark is called
     */
    protected int markOffset = 0;
    protected byte[] markBuf;
    protected int markBlockIndex = 0;
    /**
     * Size of the entire buffer
     */
    protected int count;

    /**
     * An empty list is rejected because switchBuffer reads block 0 right away. Blocks must be
     * non-null, and empty blocks are allowed.
     */
    public BlockArrayInputStream(List<byte[]> buffers) {
        if (buffers.size() == 0) {
            throw new IllegalArgumentException("size of buffers == 0");
        }
        this.buffers = buffers;
        pos = 0;
        count = ACUtils.deepSize(buffers);
        blockIndex = 0;
        // Loads block 0 and advances blockIndex to 1, so blockIndex always points one past the
        // current block.
        switchBuffer(); // offset = 0
        markBuf = buf;
        markBlockIndex = blockIndex;
    }


    private synchronized void switchBuffer() {
        buf = buffers.get(blockIndex++);
        offset = 0;
    }

    @Override
    public synchronized int read(){
        int result = -1;
        // Checking against count before switching keeps blockIndex from running past the end of
        // the list.
        if (pos < count) {
            pos++;
            // Blocks are switched lazily, on the first byte after a block is used up. Any
            // zero-length blocks in the middle are stepped over until a block with data is reached.
            while (offset >= buf.length) {
                switchBuffer();
            }
            result = buf[offset++];
            // Masking maps a signed byte to the range 0–255, so a data byte is never mistaken for
            // -1 (end of stream).
            result &= 0xff;
        }
        return result;
    }

    @Override
    public synchronized int read(byte b[], int off, int len) {
        if (b == null) {
            throw new NullPointerException();
        }
        else if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        }
        int result = -1;
        if (pos >= count) { // no character
            return result;
        }

        // Clamps len to the bytes remaining so the copy loop cannot run past the last block.
        if (pos + len > count) {
            len = count - pos;
        }
        if (len <= 0) { // no character
            result = 0;
        }
        else {
            result = len;
            int left = result;
            int copylen = 0;
            while (left > 0) {
                if (offset >= buf.length) { 
                    switchBuffer();
                }
                copylen = Math.min(left, buf.length - offset);
                System.arraycopy(buf, offset, b, off, copylen);
                offset += copylen;
                left -= copylen;
                off += copylen;
            }
            pos += result;
        }
        return result;
    }

    @Override
    public synchronized long skip(long n) {
        // A negative n returns 0 and leaves the position unchanged.
        if (pos + n > count) {
            n = count - pos;
        }
        if (n < 0) { // no character
            return 0;
        }
        long left = n;
        long copylen = 0;
        while (left > 0) {
            if (offset >= buf.length) { 
                switchBuffer();
            }
            copylen = Math.min(left, buf.length - offset);
            offset += copylen;
            left -= copylen;
        }
        pos += n;
        return n;
    }

    @Override
    public synchronized int available() {
        return count - pos;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    /**
     * readAheadLimit is ignored because every block stays in memory.
     */
    @Override
    public void mark(int readAheadLimit){
        mark = pos;
        markOffset = offset;
        markBuf = buf;
        markBlockIndex = blockIndex;
    }

    /**
     * Restores all four fields together; pos alone would not match the block position.
     */
    @Override
    public synchronized void reset(){
        pos = mark;
        offset = markOffset;
        buf = markBuf;
        blockIndex = markBlockIndex;
    }

    @Override
    public void close() throws IOException {
    }
}
