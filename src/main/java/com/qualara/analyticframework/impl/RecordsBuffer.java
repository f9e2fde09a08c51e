/*
 * Holds a sequence of records, first in an in-memory list. Once the list has reached cacheSize
 * entries, further records are serialized with RecordBinary and appended to a file at
 * externalPath. pop returns the list entries in order, then records decoded from the file, and
 * finally null. The expected cycle is push, then close to finish writing and reset the read
 * position, then rewind to open a reader over the file, then pop or iterate. clear discards the
 * contents and the file, and release also drops the list.
 */
package com.qualara.analyticframework.impl;

import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.RecordBinary;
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
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class RecordsBuffer implements Iterable<Record>, Closeable {
    private final static Logger log = Logger.getLogger(RecordsBuffer.class);

    /**
     * Records kept in memory, in push order; pop reads them by recPos.
     */
    protected List<Record> cacheList;
    protected String externalPath;
    protected DataOutputStream externalOut;
    protected DataInputStream externalIn;

    private String name;
    private DataModel dm;

    /**
     * Counts records in cacheList, not bytes.
     */
    protected long cacheSize;
    protected int recPos = 0;
    /**
     * When true, push skips the list and sends every record to the file.
     */
    protected boolean needExternal = false;

    public RecordsBuffer(String externalPath, long cacheSize, String name) {
        this.externalPath = externalPath;
        this.name = name;
        this.cacheSize = cacheSize;
        this.cacheList = new ArrayList<Record>();
    }

    public void push(Record rec) throws IOException {

        // Example with cacheSize 2: r1 and r2 go into the list, and r3 is serialized into the
        // file.
        if (!needExternal && cacheList.size() < cacheSize) {
            cacheList.add(rec);
        } else {
            putExternal(write(rec));
        }
    }

    protected byte[] write(Record rec) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(buf));
        try {
            RecordBinary.write(rec, dos);
        } catch (java.io.IOException e) {
            throw new com.qualara.utilities.io.RuntimeIOException(e);
        } finally {
            IOUtils.close(dos);
        }

        // buf is read only after the finally block has closed dos, because the
        // BufferedOutputStream keeps written bytes until it is flushed or closed.
        return buf.toByteArray();
    }

    protected Record read(DataInputStream externalIn) {
        if (externalIn == null)
            return null;
        Record rec = null;
        try {
            // Records sit back to back in the file with nothing between them. Any exception here,
            // including end of file, yields null and so ends reading.
            rec = RecordBinary.read(externalIn);
        } catch (Exception ex) {
            if (log.isEnabledFor(Level.DEBUG))
                log.debug("End of buffer...");
        }
        return rec;
    }

    public Record pop() throws IOException {
        Record record = null;
        // recPos walks the list first. Past its end, each call decodes the next record from
        // externalIn, or returns null if no reader was opened.
        record = (cacheList.size() > recPos) ? cacheList.get(recPos++) : read(externalIn);
        return record;
    }

    public void setDm(DataModel dm) {
        this.dm = dm;
    }

    public DataModel getDm() {
        return dm;
    }

    public String getName() {
        return name;
    }

    protected void putExternal(byte[] data) throws IOException {
        // Opened on the first spilled record. FileOutputStream starts the file empty, and later
        // records are appended through the same stream.
        if (this.externalOut == null)
            this.externalOut = new DataOutputStream(new BufferedOutputStream(getOs()));

        externalOut.write(data);
    }

    /**
     * Overriding getOs and getIs changes where spilled records are written and read from.
     */
    protected OutputStream getOs() throws FileNotFoundException {
        return new FileOutputStream(new File(this.externalPath));
    }

    protected InputStream getIs() throws FileNotFoundException {
        return new FileInputStream(new File(this.externalPath));
    }

    public void clear() {
        try {
            // recPos is left as it is here; close or rewind resets it.
            cacheList.clear();

            // The spill output stream is closed and dropped, so a later spill starts a new file.
            IOUtils.close(externalOut);
            externalOut = null;

            // externalIn is closed below but keeps its reference.
            if (this.externalPath != null) {
                File f = new File(this.externalPath);
                if (f.exists())
                    f.delete();
            }

            if (externalIn != null) {
                externalIn.close();
            }
        } catch (IOException e) {
        }

    }

    public void release() {
        clear();
        // After this, push and pop would dereference a null list, so the buffer cannot be reused.
        cacheList = null;
    }

    @Override
    public void close() throws IOException {
        // Must follow the last push, since closing externalOut sends its buffered bytes into the
        // file. externalOut stays non-null afterwards, which rewind takes as the sign that records
        // were spilled.
        recPos = 0;
        IOUtils.close(externalOut);
        IOUtils.close(externalIn);
    }

    public void rewind() throws IOException {
        // No reader is opened if nothing was spilled since the last clear, so pop then serves only
        // the list.
        if (externalOut != null)
            externalIn = new DataInputStream(new BufferedInputStream(asInputStream()));
        recPos = 0;
    }

    public InputStream asInputStream() throws IOException {
        return new InputStream() {
            // This field belongs to the returned stream and is separate from the outer externalIn.
            // Closing this stream sets it back to null, so the next read reopens the file from its
            // start.
            BufferedInputStream externalIn;

            @Override
            public synchronized int read() throws IOException {
                // A single-byte read passes a null array, which readFromFile uses to pick read()
                // over read(byte[], int, int).
                return readFromFile(null, 0, 0);
            }

            @Override
            public synchronized int read(byte[] bytes, int off, int len) throws IOException {
                return readFromFile(bytes, off, len);
            }

            // Opens the backing file lazily; a missing file reads as end of stream.
            private int readFromFile(byte[] bytes, int off, int len) throws IOException {
                if (externalIn == null) {
                    try {
                        externalIn = new BufferedInputStream(getIs());
                    } catch (FileNotFoundException e) {
                        return -1;
                    }
                }
                return bytes == null ? externalIn.read() : externalIn.read(bytes, off, len);
            }

            @Override
            public void close() throws IOException {
                super.close();
                IOUtils.close(externalIn);
                externalIn = null;
            }
        };
    }

    @Override
    public Iterator<Record> iterator() {
        Iterator<Record> it = new Iterator<Record>() {
            boolean hasNext = true;
            boolean needMeta = true;
            Record currentRecord = null;

            {
                // close then rewind resets recPos and opens a new reader, so each iterator starts
                // at the first record. An IOException is only logged, and the iterator is still
                // returned.
                try {
                    RecordsBuffer.this.close();
                    RecordsBuffer.this.rewind();
                } catch (IOException e) {
                    if (log.isEnabledFor(Level.ERROR))
                        log.error("fail getting an iterator ", e);
                }
            }

            @Override
            public boolean hasNext() {
                try {
                    // hasNext pops at most once per record and caches it. next returns that record
                    // and marks that a new pop is needed, so next without hasNext repeats the last
                    // record.
                    if (needMeta) {
                        currentRecord = RecordsBuffer.this.pop();
                        hasNext = currentRecord != null;
                        needMeta = false;
                    }
                } catch (Exception e) {
                    throw new AFException(new LocMsg(Messages.AEQAF0000E), e);
                }

                return hasNext;
            }

            @Override
            public Record next() {
                needMeta = true;
                return currentRecord;
            }

            @Override
            public void remove() {
                if (log.isEnabledFor(Level.WARN))
                    log.warn("Iterator remove not available");
            }
        };
        return it;
    }
}
