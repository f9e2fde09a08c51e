package com.ibm.dltj.util;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Pre-allocated structures for use when serializing and de-serializing
 * objects.  These may be used as intermediate input/output buffers when
 * creating a streaming mechanism.
 */
public class SizedIOBuffers {
    /**
     * One instance per thread, so the buffer is reused without synchronization. The locked flag
     * stops a nested allocate on the same thread from reusing a buffer that is already in use.
     */
    private static ThreadLocal<SizedIOBuffers> ssdo = new ThreadLocal<SizedIOBuffers>() {
        @Override
        protected SizedIOBuffers initialValue() {
            return new SizedIOBuffers();
        }
    };

    /**
     * Set between allocateOutput/allocateInput and the matching finalize call. While it is set, a
     * second allocate on this thread returns null.
     */
    private boolean locked;

    private final ByteInStream byte_in;
    private final ByteOutStream byte_out;
    private final DataInput data_in;
    private final DataOutput data_out;

    /**
     * Shared by the input and the output stream. The lock ensures an instance is either reading or
     * writing, never both at once.
     */
    byte[] data;
    int position;

    /**
     * Doubles the capacity until min_new_size fits and keeps the existing bytes. For example,
     * capacity 32 with a request of 70 grows to 128.
     */
    void makeRoom(int min_new_size) {
        int sz = data.length;

        if (min_new_size <= sz) {
            return;
        }

        while (min_new_size > sz) {
            sz = sz * 2;
        }
        byte[] b = new byte[sz];
        System.arraycopy(data, 0, b, 0, data.length);
        data = b; // swap buffers

    }

    class ByteOutStream extends OutputStream {

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            makeRoom(position + len);
            System.arraycopy(b, off, data, position, len);
            position += len;
        }

        @Override
        public void write(int b) throws IOException {
            makeRoom(position + 1);
            data[position++] = (byte) b;
        }

        // ///////////// fancy hacks to avoid double-output

        void allocate() {
            position = 4; // placeholder for length
        }

        int commit(java.io.OutputStream s) throws IOException {
            // A nonzero byte at index 3 stops the trim loop below at position 4, so the length
            // header is never trimmed away.
            byte b = 1; // placeholder for length
            data[3] = b;

            // trim zeros (as many)
            while (data[position - 1] == 0) {
                --position;
            }

            // Big-endian length that counts the 4 header bytes. For example, 10 payload bytes give
            // 14, written as 00 00 00 0E.
            data[3] = (byte) (position & 0xff); // place final size
            data[2] = (byte) ((position >> 8) & 0xff);
            data[1] = (byte) ((position >> 16) & 0xff);
            data[0] = (byte) ((position >> 24) & 0xff);

            s.write(data, 0, position);
            return position;
        }

    }

    class ByteInStream extends InputStream {
        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            // Past data_len the rest of the request is zero-filled and the full len is reported.
            // This restores the zeros that commit trimmed.
            int copy_len = Math.min(data_len - position, len);
            System.arraycopy(data, position, b, off, copy_len);
            Arrays.fill(b, off + copy_len, off + len, (byte) 0);
            position += copy_len;

            assert position <= data_len;

            return len; // always claim to have read more than we did.
        }

        // ///////////// fancy hacks to avoid double-load

        private int data_len;

        void load(InputStream s) throws IOException {
            int data_len;

            // read the length placeholder
            DataInputStream ds = new DataInputStream(s);
            ds.readFully(data, 0, 4);

            // Big-endian total length including the 4-byte header, so data_len - 4 payload bytes
            // follow.
            data_len = ((data[0] & 0xff) << 24) | ((data[1] & 0xff) << 16)
                    | ((data[2] & 0xff) << 8) | (data[3] & 0xff);

            makeRoom(data_len);

            ds.readFully(data, 4, data_len - 4);
            this.data_len = data_len;
            position = 4;
        }

        @Override
        public int read() throws IOException {
            // Returns 0 rather than -1 at the end, matching the zero padding in the bulk read.
            if (position == this.data_len) {
                return 0;
            } else {
                return data[position++] & 0xff;
            }
        }
    }

    SizedIOBuffers() {
        byte_in = new ByteInStream();
        byte_out = new ByteOutStream();

        data_in = new DataInputStream(byte_in);
        data_out = new DataOutputStream(byte_out);

        data = new byte[32]; // initial capacity, grows as needed

        locked = false;
    }

    /**
     * grabs the thread local resource of a pointer to an output stream.  This
     * indicates that the instance is now locked.
     * 
     * @return output stream if available; otherwise 'null' indicates already in use
     */
    public static DataOutput allocateOutput() {
        SizedIOBuffers sob = ssdo.get();
        if (sob.locked) {
            return null;
        }
        // Resets the write position to just after the reserved 4-byte length.
        sob.byte_out.allocate();
        sob.locked = true;
        return sob.data_out;
    }

    /**
     * Writes the serialized object to the given byte stream, releasing this
     * instance for reuse in the enclosing thread.
     * 
     * @param where -- stream into which to write the output
     * @return number of bytes actually serialized and copied to the byte stream.
     * 
     * @throws IOException
     */
    public static int finalizeOutput(OutputStream where) throws IOException {
        SizedIOBuffers sob = ssdo.get();
        // Must follow allocateOutput on the same thread. The lock is cleared only after commit has
        // written the record.
        assert sob.locked;
        int sz = sob.byte_out.commit(where);
        sob.locked = false;
        return sz;
    }

    /**
     * grabs the thread local resource of a pointer to an input stream.  This 
     * stream is already loaded with data -- this indicates that the instance
     * is now locked.
     * 
     * @param s stream from which to read the data input
     * 
     * @return the input stream if available; otherwise 'null' if already active
     * 
     * @throws IOException -- standard I/O exception
     */
    public static DataInput allocateInput(InputStream s) throws IOException {
        SizedIOBuffers sob = ssdo.get();
        if (sob.locked) {
            return null;
        }
        // Reads the whole length-prefixed record before returning, so later reads are served from
        // memory.
        sob.byte_in.load(s);
        sob.locked = true;
        return sob.data_in;
    }

    /**
     * releases the resource.  No data is passed in/out because this is an input
     * instance.
     */
    public static void finalizeInput() {
        SizedIOBuffers sob = ssdo.get();
        assert sob.locked;
        sob.locked = false;
    }

}
