package com.qualara.vizimager;

import com.qualara.shared.core_tools.utils.ZipUtil;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Writes chart data for output items: packs data sources into the chart data stream kept with a
 * chart item (the packed form VizDataProcessor reads, see there), and compresses the XML of a
 * visualization or table for storage in an output item (zlib; readers recognise compressed content
 * by its leading 'x').
 */
public class VizDataWriter {

    // Sources packed by the last writeStreamData, kept until releaseAllData.
    private final ArrayList<VizDataSource> mSources = new ArrayList<VizDataSource>();

    /**
     * The zlib-compressed form of the remaining bytes of the buffer (which is left unchanged).
     */
    public static ByteBuffer compressStream(ByteBuffer data) {
        // The data is read through a duplicate, so the caller's position and limit stay as they
        // were.
        ByteBuffer source = data.duplicate();
        byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        return ByteBuffer.wrap(ZipUtil.compressBytes(bytes));
    }

    /**
     * Packs the given data sources into one chart data stream; the buffer is ready to be read.
     *
     * @param dataSources VizDataSource elements
     */
    public ByteBuffer writeStreamData(Collection<?> dataSources) {
        // Only VizDataSource elements are kept; others are skipped. They stay held until
        // releaseAllData or the next write.
        mSources.clear();
        for (Object o : dataSources) {
            if (o instanceof VizDataSource) {
                mSources.add((VizDataSource) o);
            }
        }

        // Sizing first needs every string encoded, in exactly the order the second pass writes
        // them, since k walks that list. This is the same layout VizDataProcessor reads.
        int size = 4;
        ArrayList<byte[]> strings = new ArrayList<byte[]>();
        for (VizDataSource s : mSources) {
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
        b.putInt(mSources.size());
        for (VizDataSource s : mSources) {
            put(b, strings.get(k++));
            b.putInt(s.columns.size());
            b.putInt(s.getRowCount());
            for (VizDataSource.Column c : s.columns.values()) {
                put(b, strings.get(k++));
                put(b, strings.get(k++));
                // Enum ordinals as single bytes; the reader indexes values() with them, so the
                // enum order must stay fixed.
                b.put((byte) c.type.getIntrinsic().ordinal());
                b.put((byte) c.type.getMeasurement().ordinal());
                for (int r = 0; r < s.getRowCount(); r++) {
                    // Rows beyond a short value array are written as NaN, which is read as
                    // missing.
                    b.putDouble(r < c.values.length ? c.values[r] : Double.NaN);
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

    /**
     * Lets go of the data sources of the last write.
     */
    public void releaseAllData() {
        mSources.clear();
    }

    private static int str(ArrayList<byte[]> strings, String s) {
        byte[] bytes = (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
        strings.add(bytes);
        return 4 + bytes.length;
    }

    private static void put(ByteBuffer b, byte[] bytes) {
        b.putInt(bytes.length);
        b.put(bytes);
    }
}
