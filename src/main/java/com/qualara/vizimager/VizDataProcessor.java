package com.qualara.vizimager;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import com.qualara.vis.model.data.source.VariableType;
import com.qualara.vis.model.data.source.VariableType.IntrinsicType;
import com.qualara.vis.model.data.source.VariableType.MeasurementType;

/**
 * Reads and writes the packed chart data (the data sources a chart draws) that is kept with a chart
 * item. The packed form, big-endian:
 * <pre>
 * int sources
 *   per source: string id, int columns, int rows
 *     per column: string name, string sourceName, byte intrinsic type, byte measurement,
 *                 rows x double, int labels, labels x (string code, string label)
 * </pre>
 * where a string is an int byte count and its UTF-8 bytes.
 */
public class VizDataProcessor {
    private final ArrayList<VizDataSource> sources = new ArrayList<VizDataSource>();
    private DataFilterInfo dataFilterInfo;

    /**
     * The sources read or made so far (VizDataSource elements). Raw, because callers take it as a
     * collection of VizDataSource or of com.qualara.vis.Source.
     */
    @SuppressWarnings("rawtypes")
    public ArrayList getSources() {
        return sources;
    }

    /** Adds a new, empty source of the given number of rows, named "source" + its index. */
    public VizDataSource createDataSource(int rows) {
        VizDataSource s = new VizDataSource("source" + sources.size(), rows);
        sources.add(s);
        return s;
    }

    public DataFilterInfo getDataFilterInfo() {
        return dataFilterInfo;
    }

    /**
     * Applies to the sources already held; sources read later get it in readDataSources.
     */
    public void setDataFilterInfo(DataFilterInfo info) {
        dataFilterInfo = info;
        for (VizDataSource s : sources) {
            s.doDataFiltering(info);
        }
    }

    /**
     * Reads the sources packed in the buffer (from its position) and adds them.
     * @return the number of sources read; 0 when the data is not packed chart data
     */
    public int readDataSources(ByteBuffer data) {
        if (data == null) {
            return 0;
        }
        ArrayList<VizDataSource> read = new ArrayList<VizDataSource>();
        try {
            int n = data.getInt();
            // A leading count outside 0 to 10000 is taken to mean the bytes are not packed chart
            // data.
            if (n < 0 || n > 10000) {
                return 0;
            }
            for (int s = 0; s < n; s++) {
                String id = readString(data);
                int cols = data.getInt();
                int rows = data.getInt();
                if (cols < 0 || rows < 0) {
                    return 0;
                }
                VizDataSource src = new VizDataSource(id, rows);
                for (int c = 0; c < cols; c++) {
                    String name = readString(data);
                    String sourceName = readString(data);
                    // The bytes are enum ordinals as writeDataSources puts them, so the enum order
                    // must not change. A negative or too large ordinal throws an
                    // IndexOutOfBoundsException, caught below.
                    VariableType type = new VariableType(IntrinsicType.values()[data.get()], MeasurementType.values()[data.get()]);
                    double[] v = new double[rows];
                    // The view starts at the current position but does not move it, hence the
                    // manual skip of rows x 8 bytes. Too few remaining doubles throws
                    // BufferUnderflowException.
                    data.asDoubleBuffer().get(v);
                    data.position(data.position() + rows * 8);
                    src.addColumn(name, sourceName, type, v);
                    int labels = data.getInt();
                    for (int l = 0; l < labels; l++) {
                        // The arguments are read left to right: the code first, then the label.
                        src.setValueLabel(name, readString(data), readString(data));
                    }
                }
                if (dataFilterInfo != null) {
                    src.doDataFiltering(dataFilterInfo);
                }
                read.add(src);
            }
        } catch (BufferUnderflowException | IndexOutOfBoundsException | IllegalArgumentException e) {
            return 0;
        }
        sources.addAll(read);
        return read.size();
    }

    /** Packs all sources (see the class comment); the buffer is ready to be read. */
    public ByteBuffer writeDataSources() {
        // Sizing first needs every string encoded, in exactly the order the second pass writes
        // them. k walks that list, so both passes must visit sources, columns and labels in the
        // same order. Per source that is the id plus 8 for the column and row counts. Per column
        // it is 2 type bytes, 8 per row and 4 for the label count.
        int size = 4;
        ArrayList<byte[]> strings = new ArrayList<byte[]>();
        for (VizDataSource s : sources) {
            size += str(strings, s.getID()) + 8;
            for (Map.Entry<String, VizDataSource.Column> e : s.columns.entrySet()) {
                VizDataSource.Column c = e.getValue();
                size += str(strings, e.getKey()) + str(strings, c.sourceName) + 2 + 8 * s.getRowCount() + 4;
                for (Map.Entry<String, String> l : c.labels.entrySet()) {
                    size += str(strings, l.getKey()) + str(strings, l.getValue());
                }
            }
        }
        ByteBuffer b = ByteBuffer.allocate(size);
        int k = 0;
        b.putInt(sources.size());
        for (VizDataSource s : sources) {
            put(b, strings.get(k++));
            b.putInt(s.columns.size());
            b.putInt(s.getRowCount());
            for (VizDataSource.Column c : s.columns.values()) {
                put(b, strings.get(k++));
                put(b, strings.get(k++));
                b.put((byte) c.type.getIntrinsic().ordinal());
                b.put((byte) c.type.getMeasurement().ordinal());
                for (int r = 0; r < s.getRowCount(); r++) {
                    b.putDouble(c.values[r]);
                }
                b.putInt(c.labels.size());
                for (int l = 0; l < c.labels.size(); l++) {
                    put(b, strings.get(k++));
                    put(b, strings.get(k++));
                }
            }
        }
        b.flip();
        return b;
    }

    private static int str(ArrayList<byte[]> strings, String s) {
        // Null is written as an empty string, so it reads back as "", not null.
        byte[] bytes = (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
        strings.add(bytes);
        return 4 + bytes.length;
    }

    private static void put(ByteBuffer b, byte[] bytes) {
        b.putInt(bytes.length);
        b.put(bytes);
    }

    private static String readString(ByteBuffer data) {
        int n = data.getInt();
        if (n < 0 || n > data.remaining()) {
            throw new IllegalArgumentException("bad string length " + n);
        }
        byte[] bytes = new byte[n];
        data.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
