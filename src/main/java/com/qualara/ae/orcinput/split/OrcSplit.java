/*
 * Carries one stripe range of an ORC file between processes and turns it back into records. The
 * builder fills file, offset, length and configuration, and writeFields and readFields ship only
 * the first three. iterator opens the file, maps each data model field to a column once, and walks
 * the rows batch by batch. It converts each cell through a per-field ColumnReader built by
 * makeReader, most of which delegate to toVal.
 */
package com.qualara.ae.orcinput.split;

import com.qualara.ae.hadoopcommon.ConfigUtils;
import com.qualara.ae.orcinput.split.hive.readers.DateFieldReaders;
import com.qualara.ae.orcinput.split.hive.readers.FieldReader;
import com.qualara.ae.orcinput.split.hive.readers.NullFieldReaders;
import com.qualara.ae.orcinput.split.hive.readers.TimestampFieldReaders;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Structure;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DateVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.datarecord.TimeVal;
import com.qualara.datarecord.TimestampVal;
import com.qualara.mapreduce.input.BranchInputSplit;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.hive.common.type.Date;
import org.apache.hadoop.hive.common.type.Timestamp;
import org.apache.hadoop.hive.ql.exec.vector.BytesColumnVector;
import org.apache.hadoop.hive.ql.exec.vector.ColumnVector;
import org.apache.hadoop.hive.ql.exec.vector.DecimalColumnVector;
import org.apache.hadoop.hive.ql.exec.vector.DoubleColumnVector;
import org.apache.hadoop.hive.ql.exec.vector.LongColumnVector;
import org.apache.hadoop.hive.ql.exec.vector.TimestampColumnVector;
import org.apache.hadoop.hive.ql.exec.vector.VectorizedRowBatch;
import org.apache.hadoop.hive.serde2.objectinspector.primitive.PrimitiveObjectInspectorFactory;
import org.apache.orc.OrcFile;
import org.apache.orc.Reader;
import org.apache.orc.RecordReader;
import org.apache.orc.TypeDescription;

/**
 * One stripe range of an ORC file. Its records follow the target data model: field i reads the
 * file's column of the same name (ignoring case), else column i. Timestamp and date columns go
 * through the Hive field readers; numbers and strings convert to the field's storage; anything
 * else reads as null.
 */
public class OrcSplit extends BranchInputSplit {

    private String file;
    private long offset;
    private long length;
    /**
     * Held only in the process that built the split; deserialisation leaves it null.
     */
    private Configuration conf;

    /** For deserialising; the configuration is then rebuilt from the engine settings. */
    public OrcSplit() {
    }

    public OrcSplit(String file, long offset, long length, Configuration conf, String branchId) {
        super(branchId);
        this.file = file;
        this.offset = offset;
        this.length = length;
        this.conf = conf;
    }

    @Override
    public long getSplitSize() {
        // The stripe's length in bytes, not a row count.
        return length;
    }

    @Override
    public String[] getLocations() {
        // An empty array means the split asks for no particular host.
        return new String[0];
    }

    public String getFile() {
        return file;
    }

    public Iterator<Record> iterator(DataModel dataModel) {
        try {
            // After deserialisation conf is null, so a configuration is rebuilt here from the
            // engine settings.
            Configuration c = conf != null ? conf : ConfigUtils.buildConfiguration();
            Reader reader = OrcFile.createReader(new Path(file), OrcFile.readerOptions(c));
            final TypeDescription schema = reader.getSchema();
            // The range limits the record reader to the stripe at offset, so each split yields
            // only its own stripe's rows.
            final RecordReader rows = reader.rows(reader.options().range(offset, length));
            final VectorizedRowBatch batch = schema.createRowBatch();
            final int n = dataModel.getFields().getNumberOfFields();
            final int[] columns = new int[n];
            final ColumnReader[] readers = new ColumnReader[n];
            List<String> names = schema.getFieldNames();
            for (int i = 0; i < n; i++) {
                Field field = dataModel.getFields().getField(i);
                columns[i] = columnOf(names, field.getName(), i);
                // A field whose column index is -1 gets no reader and reads as an opaque null in
                // every row.
                readers[i] = columns[i] < 0 ? null : makeReader(field, schema.getChildren().get(columns[i]));
            }
            return new Iterator<Record>() {
                private int row;
                private boolean done;

                @Override
                public boolean hasNext() {
                    try {
                        // batch.size starts at 0, so the first call loads the first batch. The
                        // loop also steps over batches that come back empty. Once nextBatch
                        // returns false, done stays true and the record reader is closed once.
                        while (!done && row >= batch.size) {
                            row = 0;
                            if (!rows.nextBatch(batch)) {
                                done = true;
                                rows.close();
                            }
                        }
                        return !done;
                    } catch (IOException e) {
                        // Iterator methods cannot throw checked exceptions, so read failures
                        // surface as UncheckedIOException.
                        throw new UncheckedIOException(e);
                    }
                }

                @Override
                public Record next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // Values are converted eagerly because the next nextBatch call overwrites the
                    // shared batch. A returned Record therefore stays valid after the iterator
                    // moves on.
                    final DataVal[] vals = new DataVal[n];
                    for (int i = 0; i < n; i++) {
                        vals[i] = readers[i] == null ? OpaqueVal.makeNull() : readers[i].read(batch.cols[columns[i]], row);
                    }
                    // Advancing past batch.size makes the next hasNext fetch a new batch.
                    row++;
                    return new Record() {
                        @Override
                        public DataVal getField(int pos) {
                            return vals[pos];
                        }

                        @Override
                        public int getNumFields() {
                            return vals.length;
                        }
                    };
                }
            };
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The name match takes precedence over position. For file columns [id, Name, age], field
     * "name" at position 0 maps to column 1, and field "score" at position 2 maps to column 2. A
     * field "x" at position 5 maps to -1.
     */
    private static int columnOf(List<String> names, String field, int pos) {
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).equalsIgnoreCase(field)) {
                return i;
            }
        }
        return pos < names.size() ? pos : -1;
    }

    /** Reads the value at a row of a column vector into a field value. */
    private interface ColumnReader {
        DataVal read(ColumnVector v, int row);
    }

    private static ColumnReader makeReader(final Field field, TypeDescription type) {
        // Any non-primitive field reads as a list null, whatever type the column has.
        if (field.getStructure() != Structure.PRIMITIVE) {
            final FieldReader nullReader = new NullFieldReaders.ListNullFieldReader();
            return (v, row) -> nullReader.getFieldFrom(null);
        }
        switch (type.getCategory()) {
        case TIMESTAMP:
        case TIMESTAMP_INSTANT: {
            final FieldReader r = new TimestampFieldReaders().createFieldReader(field,
                    PrimitiveObjectInspectorFactory.javaTimestampObjectInspector);
            return (v, row) -> {
                // A repeating vector stores one value at index 0 for the whole batch, so every
                // reader below reads index 0 in that case.
                int i = v.isRepeating ? 0 : row;
                TimestampColumnVector t = (TimestampColumnVector) v;
                // time holds epoch milliseconds and nanos the nanoseconds of the second. Both are
                // handed to the Hive timestamp reader as one Hive Timestamp.
                return r.getFieldFrom(isNull(v, i) ? null : Timestamp.ofEpochMilli(t.time[i], t.nanos[i]));
            };
        }
        case DATE: {
            final FieldReader r = new DateFieldReaders().createFieldReader(field,
                    PrimitiveObjectInspectorFactory.javaDateObjectInspector);
            return (v, row) -> {
                int i = v.isRepeating ? 0 : row;
                // A date column holds days since the epoch in a long vector, narrowed to int for
                // Date.ofEpochDay.
                return r.getFieldFrom(isNull(v, i) ? null : Date.ofEpochDay((int) ((LongColumnVector) v).vector[i]));
            };
        }
        // Booleans arrive as 0 or 1 in a long vector and convert like any integer.
        case BOOLEAN:
        case BYTE:
        case SHORT:
        case INT:
        case LONG:
            return (v, row) -> {
                int i = v.isRepeating ? 0 : row;
                return isNull(v, i) ? toVal(field, null) : toVal(field, ((LongColumnVector) v).vector[i]);
            };
        case FLOAT:
        case DOUBLE:
            return (v, row) -> {
                int i = v.isRepeating ? 0 : row;
                return isNull(v, i) ? toVal(field, null) : toVal(field, ((DoubleColumnVector) v).vector[i]);
            };
        case DECIMAL:
            return (v, row) -> {
                int i = v.isRepeating ? 0 : row;
                return isNull(v, i) ? toVal(field, null)
                        : toVal(field, ((DecimalColumnVector) v).vector[i].getHiveDecimal().bigDecimalValue());
            };
        case STRING:
        case CHAR:
        case VARCHAR:
            return (v, row) -> {
                int i = v.isRepeating ? 0 : row;
                return isNull(v, i) ? toVal(field, null) : toVal(field, ((BytesColumnVector) v).toString(i));
            };
        case BINARY:
            return (v, row) -> {
                int i = v.isRepeating ? 0 : row;
                if (isNull(v, i)) {
                    return OpaqueVal.makeNull();
                }
                BytesColumnVector b = (BytesColumnVector) v;
                // slice makes a buffer whose position is 0 and whose limit is the value's length,
                // so the record sees only this cell's bytes.
                return new OpaqueVal(ByteBuffer.wrap(b.vector[i], b.start[i], b.length[i]).slice());
            };
        default:
            // Columns of any other category, such as lists, maps, structs and unions, read as
            // opaque nulls.
            final FieldReader nullReader = new NullFieldReaders.OpaqueNullFieldReader();
            return (v, row) -> nullReader.getFieldFrom(null);
        }
    }

    private static boolean isNull(ColumnVector v, int i) {
        // When noNulls is set, the isNull array is not consulted.
        return !v.noNulls && v.isNull[i];
    }

    /**
     * A number or string into the field's storage: numbers to INT (truncated), REAL or STRING,
     * strings to STRING, or to INT/REAL when they parse; other storages read as null.
     */
    private static DataVal toVal(Field field, Object value) {
        // A null value always gives a null of the field's storage type. Numbers to INT truncate
        // toward zero: 3.9 becomes 3 and -3.9 becomes -3. The string " 42 " becomes 42 after trim,
        // and "abc" becomes an INT null.
        switch (field.getStorage()) {
        case INT:
            if (value instanceof Number) {
                return new IntVal(((Number) value).longValue());
            }
            try {
                return value == null ? IntVal.makeNull() : new IntVal(Long.parseLong(value.toString().trim()));
            } catch (NumberFormatException e) {
                return IntVal.makeNull();
            }
        case REAL:
            if (value instanceof Number) {
                return new RealVal(((Number) value).doubleValue());
            }
            try {
                return value == null ? RealVal.makeNull() : new RealVal(Double.parseDouble(value.toString().trim()));
            } catch (NumberFormatException e) {
                return RealVal.makeNull();
            }
        case STRING:
            // toPlainString keeps decimals readable: 1E+3 becomes "1000". Other values, such as
            // the Long 42, use toString.
            return value == null ? StringVal.makeNull() : new StringVal(value instanceof java.math.BigDecimal
                    ? ((java.math.BigDecimal) value).toPlainString() : value.toString());
        // Numeric and string columns are not converted into date, time or timestamp fields; those
        // read as nulls of their kind.
        case DATE:
            return DateVal.makeNull();
        case TIME:
            return TimeVal.makeNull();
        case TIMESTAMP:
            return TimestampVal.makeNull();
        default:
            return OpaqueVal.makeNull();
        }
    }

    @Override
    public void readFields(DataInput in) throws IOException {
        // Fields are read in the order writeFields writes them: the superclass part, then file,
        // offset and length.
        super.readFields(in);
        file = in.readUTF();
        offset = in.readLong();
        length = in.readLong();
        // The configuration is not serialised; null makes iterator rebuild it.
        conf = null;
    }

    @Override
    public void writeFields(DataOutput out) throws IOException {
        super.writeFields(out);
        // writeUTF throws UTFDataFormatException for a path whose encoded form exceeds 65535
        // bytes.
        out.writeUTF(file);
        out.writeLong(offset);
        out.writeLong(length);
    }
}
