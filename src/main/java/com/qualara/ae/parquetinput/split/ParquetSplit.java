/*
 * Wraps a Parquet Hadoop input split together with the Hadoop Configuration needed to read it, so
 * it can be shipped as a branch input split and later opened by ParquetRecordReader. iterator
 * writes the target data model into that Configuration, opens Parquet's own record reader with
 * ParquetReadSupport, and exposes it as a closeable iterator. writeFields and readFields handle
 * the base fields, then every configuration entry, then the Parquet split, in that fixed order.
 */
package com.qualara.ae.parquetinput.split;

import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.input.BranchInputSplit;

import java.io.Closeable;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.Map;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.mapred.Reporter;
import org.apache.hadoop.mapreduce.InputSplit;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.parquet.hadoop.ParquetInputSplit;

public class ParquetSplit extends BranchInputSplit {

    private static Logger log = LogManager.getLogger(ParquetSplit.class);

    ParquetInputSplit realSplit;

    Configuration conf;

    public ParquetSplit() {
        this.recordReaderClass = ParquetRecordReader.class.getName();
    }

    public ParquetSplit(InputSplit realSplit, Configuration conf) {
        this(realSplit, conf, null);
    }

    public ParquetSplit(InputSplit realSplit, Configuration conf, String branchId) {
        this();
        // Only a ParquetInputSplit is accepted; any other split type raises an
        // IllegalArgumentException with no message.
        if (realSplit instanceof ParquetInputSplit) {
            this.realSplit = (ParquetInputSplit) realSplit;
            this.conf = conf;
            this.branchId = branchId;
        } else throw new IllegalArgumentException();
    }

    @Override
    public long getSplitSize() {
        try {
            return realSplit.getLength();
        } catch (Exception e) {
            if (log.isEnabled(Level.WARN)) {
                log.warn("Failed to get size of parquet split.", e);
            }
        }
        // -1 stands for an unknown size when the length cannot be read.
        return -1;
    }

    @Override
    public String[] getLocations() {
        try {
            return realSplit.getLocations();
        } catch (Exception e) {
            if (log.isEnabled(Level.WARN)) {
                log.warn("Failed to get locations from parquet split.", e);
            }
        }
        return new String[0];
    }

    public InputSplit getRealInputSplit() {
        return realSplit;
    }

    public Configuration getConfiguration() {
        return conf;
    }

    public Iterator<Record> iterator(final DataModel dataModel) throws IOException {
        try {
            // This changes the split's shared Configuration, so the data model set last applies to
            // any later reader built from it. ParquetReadSupport.prepareForRead reads this key
            // back.
            conf.set("parquet.target.datamodel", dataModel.toXmlString());
            final org.apache.parquet.hadoop.ParquetRecordReader<Record> reader = new org.apache.parquet.hadoop.ParquetRecordReader<Record>(
                    new ParquetReadSupport());
            reader.initialize(realSplit, conf, Reporter.NULL);
            class RecordIterator implements Iterator<Record>, Closeable {
                /**
                 * null means the reader has not yet been advanced for the next record; TRUE or
                 * FALSE caches the result of that advance.
                 */
                private Boolean more;

                @Override
                public boolean hasNext() {
                    try {
                        // The reader is advanced once per record, however often hasNext is called.
                        if (more == null) {
                            more = reader.nextKeyValue();
                        }
                        return more;
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    } catch (InterruptedException e) {
                        Thread.currentThread()
                                .interrupt();
                        // After the interrupt flag is restored, an interrupt is reported as the
                        // end of the data.
                        return false;
                    }
                }

                @Override
                public Record next() {
                    try {
                        // Past the end this returns null rather than throwing
                        // NoSuchElementException. Resetting more makes the following hasNext
                        // advance the reader again.
                        if (!hasNext()) {
                            return null;
                        }
                        more = null;
                        return reader.getCurrentValue();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    } catch (InterruptedException e) {
                        Thread.currentThread()
                                .interrupt();
                        return null;
                    }
                }

                @Override
                public void close() throws IOException {
                    reader.close();
                }
            }
            return new RecordIterator();
        } catch (InterruptedException e) {
            if (log.isEnabled(Level.WARN)) {
                log.warn("Thread interrupted.", e);
            }
            Thread.currentThread()
                    .interrupt();
            // If the reader's initialization is interrupted, the flag is restored and null is
            // returned instead of an iterator.
            return null;
        }
    }

    @Override
    public void readFields(DataInput in) throws IOException {
        super.readFields(in);
        try {
            Configuration conf = new Configuration();
            // Reads exactly what writeFields wrote: an entry count, then that many key/value UTF
            // pairs, then the Parquet split. Changing only one side breaks deserialization, and
            // the previous configuration is replaced rather than merged.
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                conf.set(in.readUTF(), in.readUTF());
            }
            this.conf = conf;

            realSplit = new ParquetInputSplit();
            realSplit.readFields(in);
        } catch (Exception e) {
            if (log.isEnabled(Level.INFO)) {
                log.info("Failed to load Split.", e);
            }
            // Any failure, including a runtime one, is logged at info level and then wrapped in an
            // IOException.
            throw new IOException(e);
        }
    }

    @Override
    public void writeFields(DataOutput out) throws IOException {
        super.writeFields(out);
        // writeUTF limits each key and each value to 65535 encoded bytes and throws
        // UTFDataFormatException for a longer one.
        out.writeInt(conf.size());
        for (Map.Entry<String, String> c : conf) {
            out.writeUTF(c.getKey());
            out.writeUTF(c.getValue());
        }
        realSplit.write(out);
    }

}
