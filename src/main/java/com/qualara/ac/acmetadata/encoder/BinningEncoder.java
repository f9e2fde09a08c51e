package com.qualara.ac.acmetadata.encoder;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.RealVal;
import com.qualara.math.MissingValue;

/**
 * Encodes numeric values as the index of the bin they fall in; bins are given by increasing
 * cut points, bin i holding values from cut point i-1 (exclusive) to cut point i (inclusive),
 * the last bin everything above the last cut point.
 */
public class BinningEncoder extends AbstractEncoder {

    private static final long serialVersionUID = 1L;

    /**
     * No cut points means a single bin: every non-missing value encodes to 0, and decode gives
     * null.
     */
    private double[] cutPoints = new double[0];

    public BinningEncoder() {
    }

    public BinningEncoder(double[] cutPoints) {
        // Copied, then sorted, so the caller's array is untouched and the scan in encode can stop
        // at the first cut point not below the value.
        this.cutPoints = cutPoints.clone();
        Arrays.sort(this.cutPoints);
    }

    @Override
    public EncoderType getEncoderType() {
        return EncoderType.Binning;
    }

    @Override
    public double encode(DataVal val) {
        double d = isMissing(val) ? MissingValue.getMissing() : number(val);
        if (MissingValue.isMissing(d)) {
            return d;
        }
        // Cut points {1, 5}: 0.5 and 1 give 0, 3 and 5 give 1, 7 gives 2.
        int i = 0;
        while (i < cutPoints.length && d > cutPoints[i]) {
            i++;
        }
        return i;
    }

    @Override
    public double encodeConst(DataVal val) {
        return encode(val);
    }

    /** The upper cut point of the bin (the lower one for the last bin). */
    @Override
    public DataVal decode(int index) {
        // Bins run from 0 to cutPoints.length. The last bin has no upper cut point, so it decodes
        // to the last one.
        if (cutPoints.length == 0 || index < 0 || index > cutPoints.length) {
            return null;
        }
        return new RealVal(cutPoints[Math.min(index, cutPoints.length - 1)]);
    }

    @Override
    public int getNumOfCategories() {
        return cutPoints.length + 1;
    }

    @Override
    public void writeObject(DataOutput out) throws IOException {
        super.writeObject(out);
        ACSerializationUtils.writeDoubleArray(cutPoints, out);
    }

    @Override
    public Object readObject(DataInput in) throws IOException {
        super.readObject(in);
        // Taken in the order written, and writeObject wrote the field as it was.
        cutPoints = ACSerializationUtils.readDoubleArray(in);
        return this;
    }
}
