package com.qualara.ac.binning;

import com.qualara.ac.hexbinning.HexBinningUtils;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectIntParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectRealParam;
import com.qualara.json.JObject;
import com.qualara.json.JsonWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Equal-width bins along one axis: binCount bins of width binWidth from binStart to binEnd. Any
 * setting may be left out (null) and worked out from the data by calculateBins.
 */
public class SimpleBinDefinition {

    protected static final String BIN_COUNT = "binCount"; //$NON-NLS-1$
    protected static final String BIN_WIDTH = "binWidth"; //$NON-NLS-1$
    protected static final String BIN_START = "binStart"; //$NON-NLS-1$
    protected static final String BIN_END = "binEnd"; //$NON-NLS-1$

    protected Long binCount;
    protected Double binWidth;
    protected Double binStart;
    protected Double binEnd;

    public SimpleBinDefinition(Long binCount, Double binWidth, Double binStart, Double binEnd) {
        this.binCount = binCount;
        this.binWidth = binWidth;
        this.binStart = binStart;
        this.binEnd = binEnd;
    }

    public Long getBinCount() {
        return binCount;
    }

    public Double getBinWidth() {
        return binWidth;
    }

    public Double getBinStart() {
        return binStart;
    }

    public Double getBinEnd() {
        return binEnd;
    }

    public double getBinWidthValue() {
        return binWidth.doubleValue();
    }

    public double getBinStartValue() {
        return binStart.doubleValue();
    }

    /** True when every setting is given, so values can be binned without looking at the data. */
    public boolean isFullDefinition() {
        // A zero or negative width would not advance along the axis, so such a definition is never
        // full.
        return binCount != null && binWidth != null && binStart != null && binEnd != null && binWidth.doubleValue() > 0;
    }

    /**
     * Completes a definition from the range and the number of records: the start and end default
     * to the bounds; a given width sets the count and a given count the width; with neither, the
     * count follows Wilkinson's rule and the width is a nice step covering the range.
     */
    public static SimpleBinDefinition calculateBins(SimpleBinDefinition def, double lowerBound, double upperBound, long recordCount) {
        double start = def.binStart != null ? def.binStart.doubleValue() : lowerBound;
        double end = def.binEnd != null ? def.binEnd.doubleValue() : upperBound;
        // A start above the end is swapped rather than rejected.
        if (end < start) {
            double t = start;
            start = end;
            end = t;
        }
        double range = end - start;
        double width;
        long count;
        // A width wins over a count when both are given; a zero or negative setting counts as not
        // given.
        if (def.binWidth != null && def.binWidth.doubleValue() > 0) {
            width = def.binWidth.doubleValue();
            // At least one bin, even for a zero range; e.g. range 10 and width 3 give ceil(3.33) =
            // 4 bins.
            count = Math.max(1L, (long) Math.ceil(range / width));
        } else if (def.binCount != null && def.binCount.longValue() > 0) {
            count = def.binCount.longValue();
            // With a zero range (all values equal) the width falls back to 1 so the bins still
            // have extent.
            width = range > 0 ? range / count : 1.0;
        } else {
            // recordCount is clamped to 1 so empty input still gives at least a valid argument.
            count = HexBinningUtils.getWilkinsonBins(Math.max(1L, recordCount));
            width = range > 0 ? niceStep(range / count) : 1.0;
            if (def.binStart == null) {
                // Start on a multiple of the step so the bin edges are round numbers.
                start = width * Math.floor(start / width);
            }
            // Counted again because the nice width and a lowered start change how many bins reach
            // end; e.g. start 3, end 17, width 5: start becomes 0 and ceil(17 / 5) = 4 bins.
            count = Math.max(1L, (long) Math.ceil((end - start) / width));
        }
        // The end is moved to the last bin edge so the bins tile exactly; e.g. start 0, end 10,
        // width 3, count 4 gives end 12.
        end = start + count * width;
        return new SimpleBinDefinition(Long.valueOf(count), Double.valueOf(width), Double.valueOf(start), Double.valueOf(end));
    }

    /** The smallest of 1, 2, 2.5 and 5 times a power of ten that is at least step. */
    private static double niceStep(double step) {
        double tens = HexBinningUtils.getLowestPowerOfTen(step);
        for (double m : new double[] { 1.0, 2.0, 2.5, 5.0 }) {
            if (m * tens >= step) {
                return m * tens;
            }
        }
        return 10.0 * tens;
    }

    /** Writes the settings that are given into the JSON object being written. */
    protected void writeObject(JsonWriter writer) {
        // Settings that are not given are left out rather than written as null.
        if (binCount != null) {
            writer.field(BIN_COUNT, binCount.longValue());
        }
        if (binWidth != null) {
            writer.field(BIN_WIDTH, binWidth.doubleValue());
        }
        if (binStart != null) {
            writer.field(BIN_START, binStart.doubleValue());
        }
        if (binEnd != null) {
            writer.field(BIN_END, binEnd.doubleValue());
        }
    }

    public String toJsonString(boolean compact) {
        JsonWriter writer = new JsonWriter(compact);
        writer.openObject();
        writeObject(writer);
        writer.closeObject();
        return writer.toString();
    }

    public static SimpleBinDefinition createSimpleBinDefinition(JObject jObject) {
        return new SimpleBinDefinition(jObject.getLong(BIN_COUNT), jObject.getDouble(BIN_WIDTH), jObject.getDouble(BIN_START),
                jObject.getDouble(BIN_END));
    }

    public static SimpleBinDefinition createSimpleBinDefinition(StructParamValue value) {
        // A missing binCount parameter leaves the count null, as real does for the other settings.
        IntParamValue count = value.get(BIN_COUNT) == null ? null : value.get(BIN_COUNT).getValueAs(IntParamValue.class);
        return new SimpleBinDefinition(count == null ? null : count.getValue(), real(value, BIN_WIDTH), real(value, BIN_START),
                real(value, BIN_END));
    }

    private static Double real(StructParamValue value, String name) {
        Parameter p = value.get(name);
        RealParamValue v = p == null ? null : p.getValueAs(RealParamValue.class);
        return v == null ? null : v.getValue();
    }

    /** The settings as optional parameters; callers add their own to the returned list. */
    public static List<ExpectParam> createAfExpectParamList() {
        List<ExpectParam> l = new ArrayList<ExpectParam>();
        // All four are optional, so any subset may be given and calculateBins fills in the rest.
        l.add(new ExpectParam(BIN_COUNT, new ExpectIntParam(), true));
        l.add(new ExpectParam(BIN_WIDTH, new ExpectRealParam(), true));
        l.add(new ExpectParam(BIN_START, new ExpectRealParam(), true));
        l.add(new ExpectParam(BIN_END, new ExpectRealParam(), true));
        return l;
    }

    /** The settings that are given, as parameters; callers add their own to the returned list. */
    public List<Parameter> toAfParameterList() {
        List<Parameter> l = new ArrayList<Parameter>();
        if (binCount != null) {
            l.add(new Parameter(BIN_COUNT, new IntParamValue(binCount)));
        }
        if (binWidth != null) {
            l.add(new Parameter(BIN_WIDTH, new RealParamValue(binWidth)));
        }
        if (binStart != null) {
            l.add(new Parameter(BIN_START, new RealParamValue(binStart)));
        }
        if (binEnd != null) {
            l.add(new Parameter(BIN_END, new RealParamValue(binEnd)));
        }
        return l;
    }

    @Override
    public String toString() {
        return "SimpleBinDefinition [binCount=" + binCount + ", binWidth=" + binWidth + ", binStart=" + binStart + ", binEnd=" + binEnd + "]";
    }
}
