package com.qualara.ac.acbase;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * This is designed to serve the same purpose as a {@link java.io.ByteArrayOutputStream},
 * but it stores the data in a list of byte arrays of a specified size rather than in one large byte array.<br>
 * It is useful for writing a potentially large amount of data
 * when you want to match the size of the byte array to blocks you
 * plan to process individually elsewhere.
 */
public class BlockArrayOutputStream extends OutputStream
{
    public String copyright() { return "Copyright Example Co. 2011"; }

    /**
     * Buffer list
     */
    protected ArrayList<byte[]> buffers;
    
    /**
     * The number of valid bytes in the buffer.
     */
    protected int count;
    
    /**
     * Current block being written
     */
    protected transient byte[] buf;
    
    /**
     * Current offset in buf
     */
    protected transient int offset;

    /**
     * Creates a new byte array output stream.
     * The block size is 4MB. 
     */
    public BlockArrayOutputStream()
    {
        // Default block size is 4 * 1024 * 1024 = 4,194,304 bytes per block.
        this(4 * 1024 * 1024);
    }

    /**
     * Creates a new byte array output stream, with a block size of
     * the specified size, in bytes.
     *
     * @param   size   the block size.
     */
    public BlockArrayOutputStream(int size)
    {
        this.buffers = new ArrayList<byte[]>();
        // A zero-length block would make every write allocate an empty block and never advance, so
        // non-positive sizes are rejected up front.
        if (size <= 0)
        {
            throw new IllegalArgumentException("Block size <= 0");
        }
        this.buf = new byte[size];
        this.buffers.add(this.buf);
    }

    /**
     * Allocate a new byte area.
     */
    private synchronized void allocBuffer()
    {
        // Every block has the size of the first one, so all blocks except the last are always full
        // and the last holds offset valid bytes.
        this.buf = new byte[this.buf.length];
        this.buffers.add(this.buf);
        offset = 0;
    }

    /**
     * Writes the specified byte to this byte array output stream.
     *
     * @param   b   a byte.
     */
    public synchronized void write(int b)
    {
        // Blocks are allocated lazily: a full block stays current until the next byte arrives, so
        // a stream that fills a block exactly has no empty trailing block.
        if (offset >= buf.length)
        {
            allocBuffer();
        }

        this.buf[offset++] = (byte)b;
        this.count += 1;
    }

    /**
     * Writes <code>len</code> bytes from the specified byte array
     * starting at offset <code>off</code> to this byte array output stream.
     *
     * @param   b     the data.
     * @param   off   the start offset in the data.
     * @param   len   the number of bytes to write.
     *
     * @exception NullPointerException If <code>b</code> is <code>null</code>.
     * @exception IndexOutOfBoundsException If <code>off</code> is negative,
     * <code>len</code> is negative, or <code>off+len</code> is negative or
     * greater than the length of <code>b</code>.
     */
    public synchronized void write(byte b[], int off, int len)
    {
        // The checks on off + len being negative catch int overflow when off and len are both
        // large.
        if ((off < 0) || (off > b.length) || (len < 0) ||
            ((off + len) > b.length) || ((off + len) < 0))
        {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0)
        {
            return;
        }
        // Example: with 4-byte blocks, offset 3 and len 6, the loop copies 1 byte into the current
        // block, then 4 into a new block, then 1 into a third block.
        if (len > buf.length - this.offset)
        {
            //Cross block copy
            int cpLen = len;
            while (cpLen > 0)
            {
                // A new block is taken only when the current one is full, so the last block
                // written is never left empty after a copy.
                if (this.offset >= buf.length)
                {
                    allocBuffer();
                }
                int copylen = Math.min(cpLen, buf.length - this.offset);
                System.arraycopy(b, off, this.buf, this.offset, copylen);
                this.offset += copylen;
                cpLen -= copylen;
                off += copylen;
            }
        }
        else
        {
            System.arraycopy(b, off, this.buf, this.offset, len);
            this.offset += len;
        }
        this.count += len;
    }

    /**
     * Writes the complete contents of this byte array output stream to
     * the specified output stream argument, block by block.
     *
     * @param      out   the output stream to which to write the data.
     * @exception  IOException  if an I/O error occurs.
     */
    public synchronized void writeTo(OutputStream out) throws IOException
    {
        // Only the last block is partially filled; every earlier block is written in full.
        for (int i = 0; i < this.buffers.size(); ++i)
        {
            if (i == this.buffers.size() - 1)
            {
                out.write(this.buffers.get(i), 0, offset);
            }
            else
            {
                out.write(this.buffers.get(i), 0, this.buffers.get(i).length);
            }
        }
    }

    /**
     * Resets the <code>count</code> field of this byte array output
     * stream to zero, so that all currently accumulated output in the
     * output stream is discarded. The output stream can be used again,
     * reusing the current block.
     */
    public synchronized void reset()
    {
        this.count = 0;
        this.offset = 0;
        // Earlier blocks are dropped and the current block is kept as the only one, so memory from
        // earlier blocks can be reclaimed while its allocation is reused.
        this.buffers.clear();
        this.buffers.add(this.buf);
    }

    /**
     * Creates a newly allocated byte array. Its size is the current
     * size of this output stream and the valid contents of the buffer
     * have been copied into it.
     *
     * @return  the current contents of this output stream, as a byte array.
     * @see     #size()
     */
    public synchronized byte[] toByteArray()
    {
        byte[] result = null;
        // With a single block, count equals offset, so the first count bytes of buf are the whole
        // content.
        if (this.buffers.size() == 1)
        {
            result = Arrays.copyOf(this.buf, count);
        }
        else
        {
            result = new byte[count];
            int start = 0;
            for (int i = 0; i < this.buffers.size(); ++i)
            {
                if (i == this.buffers.size() - 1)
                {
                    // The last block holds only offset valid bytes; start is not advanced after it
                    // because nothing follows.
                    System.arraycopy(this.buffers.get(i), 0, result, start, this.offset);
                }
                else
                {
                    System.arraycopy(this.buffers.get(i), 0, result, start, this.buffers.get(i).length);
                    start += this.buffers.get(i).length;
                }
            }
        }

        return result;
    }

    /**
     * Returns the current size of the buffer.
     *
     * @return  the value of the <code>count</code> field, which is the number
     *          of valid bytes in this output stream.
     */
    public synchronized int size()
    {
        return count;
    }

    /**
     * Returns the number of blocks.
     *
     * @return this block count
     */
    public synchronized int blockCount()
    {
        return this.buffers.size();
    }

    /**
     * Gets a block which represents this data
     *
     * @param index buffer list index
     * @return result data byte array
     */
    public synchronized byte[] block(int index)
    {
        if (index == this.buffers.size() - 1)
        {
            // The last block is copied and trimmed to its valid bytes, while earlier blocks are
            // returned directly, so changes to those arrays change this stream's data.
            return Arrays.copyOf(this.buffers.get(index), this.offset);
        }
        else
        {
            return this.buffers.get(index);
        }
    }

    /**
     * Closing this stream has no effect. The methods in
     * this class can be called after the stream has been closed without
     * generating an <tt>IOException</tt>.
     */
    public void close() throws IOException
    {
    }

}
