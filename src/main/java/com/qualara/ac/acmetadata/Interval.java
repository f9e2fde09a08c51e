/*
 * Holds two bounds with inclusion flags, tests membership against them, copies them and serializes
 * them in the order min, max, low flag, high flag.
 */
package com.qualara.ac.acmetadata;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import com.qualara.ac.acbase.ACSerializable;

/** A numeric interval with open or closed ends (infinite ends stand for no bound). */
public class Interval implements ACSerializable, Cloneable {

    private static final long serialVersionUID = 1L;

    private double min;
    private double max;
    private boolean lowEndIncluded;
    private boolean highEndIncluded;

    /**
     * The whole real line with both ends included, so contains accepts every value but NaN, the
     * infinities too.
     */
    public Interval() {
        this(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, true, true);
    }

    /**
     * Bounds are not checked; with min > max contains is false for every value.
     */
    public Interval(double min, double max, boolean lowEndIncluded, boolean highEndIncluded) {
        this.min = min;
        this.max = max;
        this.lowEndIncluded = lowEndIncluded;
        this.highEndIncluded = highEndIncluded;
    }

    public double getMin() { return min; }
    public double getMax() { return max; }
    public boolean isLowEndIncluded() { return lowEndIncluded; }
    public boolean isHighEndIncluded() { return highEndIncluded; }

    public boolean contains(double v) {
        // (0,1] contains 1 but not 0; NaN fails every comparison and is never contained.
        return (v > min || (lowEndIncluded && v == min)) && (v < max || (highEndIncluded && v == max));
    }

    @Override
    public void writeObject(DataOutput out) throws IOException {
        out.writeDouble(min);
        out.writeDouble(max);
        out.writeBoolean(lowEndIncluded);
        out.writeBoolean(highEndIncluded);
    }

    @Override
    public Object readObject(DataInput in) throws IOException {
        min = in.readDouble();
        max = in.readDouble();
        lowEndIncluded = in.readBoolean();
        highEndIncluded = in.readBoolean();
        return this;
    }

    @Override
    public Interval clone() {
        // Builds a new Interval from the four fields rather than calling super.clone.
        return new Interval(min, max, lowEndIncluded, highEndIncluded);
    }

    @Override
    public String toString() {
        // Bracket shows inclusion, e.g. "[0.0,1.0)".
        return (lowEndIncluded ? "[" : "(") + min + "," + max + (highEndIncluded ? "]" : ")");
    }
}
