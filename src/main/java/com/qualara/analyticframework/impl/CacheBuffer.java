/*
 * Stores serialized records in a fixed-size memory buffer, spills any record that no longer fits
 * to a file, and replays both as one byte stream or as records. Writes run from push to
 * serialization, then to memory or file. Reads run through asInputStream, which drains memory
 * before the file, under pop and the iterator. Every stream and iterator shares the memory
 * position and byte counters. Calls must go push, close, then pop or iteration; clear empties both
 * stores for reuse.
 */
package com.qualara.analyticframework.impl;

import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.RecordBinary;
import com.qualara.datarecord.RecordException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * CacheBuffer : wraps a buffer of bytes
 * This class allows the backing memory buffer to extend to an external buffer
 *
 */
public class CacheBuffer implements Iterable<Record>, Closeable {

    private static final Logger log = Logger.getLogger(CacheBuffer.class);

    // memory buffer
    private ByteBuffer cache;

    // reference to an external buffer file
    private String externalPath;
    /**
     * Spill writer, opened on the first record that does not fit in memory.
     */
    private DataOutputStream externalOut;
    /**
     * Reader used by pop; replaced by each rewind.
     */
    private DataInputStream externalIn;

    // cache buffer name
    private String name;

    private DataModel dm;

    /**
     * Serialized bytes of all records pushed, in memory or spilled; clear does not reset it.
     */
    private long dataSize;

    /**
     * Bytes consumed through streams from asInputStream; never reset.
     */
    private long readBytes;

    public CacheBuffer(String externalPath, int cacheSize, String name) {
        this.externalPath = externalPath;
        this.name = name;
        // The whole memory buffer is allocated up front; a negative size makes ByteBuffer.allocate
        // throw.
        cache = ByteBuffer.allocate(cacheSize);
    }

    /**
     * Wraps a record as a buffer of bytes and pushes it into a memory buffer.
     * If the buffer overflows, then extend to an external (disk) buffer
     *
     * @throws IOException
     */
    public void push(Record rec) throws IOException {
        push(write(rec));
    }

    protected byte[] write(Record rec) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try {
            RecordBinary.write(rec, new DataOutputStream(buf));
        } catch (java.io.IOException e) {
            throw new com.qualara.utilities.io.RuntimeIOException(e);
        }
        byte[] buff = buf.toByteArray();
        dataSize += buff.length;
        return buff;
    }

    /**
     * Read data from the data input stream
     *
     * @param din
     * @return
     */
    protected Record read(DataInputStream din) {
        Record rec = null;
        // Any decoding failure, including running out of bytes, becomes a null return, which
        // callers take as the end of the data.
        try {
            rec = RecordBinary.read(din);
        } catch (Exception ex) {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("End of buffer...");
            }
        }
        return rec;
    }

    /**
     * retrieves one record
     *
     * @return
     * @throws IOException
     */
    public Record pop() throws IOException {
        Record record = null;
        // The first pop opens a reader at the start; later pops continue from there.
        if (externalIn == null) {
            rewind();
        }
        try {
            record = read(externalIn);
        } catch (RecordException ex) {
            record = null;
        }
        return record;
    }

    public void setDm(DataModel dm) {
        this.dm = dm;
    }

    public DataModel getDm() {
        return dm;
    }

    /**
     * pushes a byte array into the buffer
     *
     * @param data
     * @throws IOException
     */
    private void push(byte[] data) throws IOException {
        // A record goes wholly to memory or wholly to the file, and a small one can still fit
        // after a bigger one spilled. Since reading drains memory first, with 100 bytes of memory,
        // pushes of 60, 50 and 30 bytes read back as 60, 30, 50.
        if (cache.remaining() < data.length) {
            putExternal(data);
        } else {
            cache.put(data);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Moves data to an external (disk) buffer
     *
     * @param data
     * @throws IOException
     */
    private void putExternal(byte[] data) throws IOException {
        if (externalOut == null) {
            externalOut = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(new File(externalPath))));
        }
        externalOut.write(data);
    }

    /**
     * cleaning data
     */
    public void clear() {
        cache.clear();
        // The spill output stream is closed and dropped, so a later spill starts a new file.
        IOUtils.close(externalOut);
        externalOut = null;
        // With the file gone, later reads end after the memory bytes.
        File f = new File(externalPath);
        if (f.exists()) {
            f.delete();
        }
    }

    /**
     * release allocated resources
     */
    public void release() {
        // The nulled buffer makes any later call on this object throw NullPointerException.
        close();
        clear();
        cache = null;
    }

    /**
     * returns the byte size of this buffer
     *
     * @return
     */
    public long size() {
        // Full memory capacity, not bytes written, plus file length: capacity 1024 with a 300-byte
        // file gives 1324.
        long size = cache.capacity();
        File f = new File(externalPath);
        if (f.exists()) {
            size += f.length();
        }
        return size;
    }

    /**
     * close all createdstreams
     */
    public void close() {
        // Flip limits reading to the bytes written, and closing the writer flushes buffered spill
        // bytes; reading before this would run over unwritten bytes up to capacity.
        cache.flip();
        IOUtils.close(externalIn, externalOut);
        externalOut = null;
    }

    /**
     * returns back to the beginning of this buffer
     *
     * @throws IOException
     */
    public void rewind() throws IOException {
        // Each new stream resets the shared memory position to zero, restarting any other stream
        // in use.
        externalIn = new DataInputStream(asInputStream());
    }

    /**
     * turns this buffer into an inputstream
     *
     * @return
     * @throws IOException
     */
    public InputStream asInputStream() throws IOException {
        return new InputStream() {

            BufferedInputStream externalIn;

            {
                cache.rewind();
            }

            @Override
            public synchronized int read() throws IOException {
                try {
                    if (!cache.hasRemaining()) {
                        return readFromFile(null, 0, 0);
                    }

                    return (cache.get()) & 0xff;
                } finally {
                    readBytes++;
                }
            }

            @Override
            public synchronized int read(byte[] bytes, int off, int len) throws IOException {

                if (!cache.hasRemaining()) {
                    int read = readFromFile(bytes, off, len);
                    readBytes += read;
                    return read;
                }
                // A bulk read never mixes sources: with 10 bytes left in memory and len 64 it
                // returns 10, and the next call reads the file.
                len = Math.min(len, cache.remaining());
                cache.get(bytes, off, len);
                readBytes += len;
                return len;
            }

            private int readFromFile(byte[] bytes, int off, int len) throws IOException {
                // A missing file means nothing spilled and is reported as end of stream.
                if (externalIn == null) {
                    try {
                        externalIn = new BufferedInputStream(new FileInputStream(new File(externalPath)));
                    } catch (FileNotFoundException e) {
                        return -1;
                    }
                }

                return bytes == null
                        ? externalIn.read()
                        : externalIn.read(bytes, off, len);
            }

            @Override
            public void close() {
                IOUtils.close(externalIn);
            }
        };
    }

    public Iterator<Record> iterator() {
        return new Iterator<Record>() {

            boolean hasNext = true;

            boolean needMeta = true;

            Record currentRecord = null;

            {
                // Each new iterator rewinds to the first record; a rewind failure is only logged.
                try {
                    rewind();
                } catch (IOException e) {
                    if (log.isEnabledFor(Level.ERROR)) {
                        log.error("fail getting an iterator ", e);
                    }
                }
            }

            public boolean hasNext() {
                try {
                    // The flag limits fetching to one record per next, so repeated hasNext calls
                    // consume nothing.
                    if (needMeta) {
                        currentRecord = pop();
                        hasNext = currentRecord != null;
                        needMeta = false;

                    }
                } catch (Exception e) {
                    throw new AFException(new LocMsg(Messages.AEQAF0000E), e);
                }
                return hasNext;
            }

            public Record next() {
                // Returns the record fetched by the last hasNext, so hasNext must precede each
                // next.
                needMeta = true;
                return currentRecord;
            }

            public void remove() {
                if (log.isEnabledFor(Level.WARN)) {
                    log.warn("Iterator remove not available");
                }
            }
        };
    }

    public float getReadProgress() {
        // Bytes read over bytes pushed: 250 of 1000 gives 0.25; with nothing pushed, 0/0 gives
        // NaN.
        return ((float) readBytes / dataSize);
    }
}
