/*
 * Settings for fixed-width binning in two modes chosen by the "type" key: with "width", size is
 * the width of every bin, and otherwise size is the number of equal bins spread across the
 * observed range. Instances come from the public constructor, a JObject or a StructParamValue, the
 * latter two requiring both "type" and "size", and are written back with the same keys.
 * discoverBins turns an observed minimum and maximum into BinDefinitions cut points using
 * whichever mode is set.
 */
package com.qualara.ac.binning;

import com.qualara.ac.binning.i18n.Messages;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.json.JObject;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.i18n.LocMsg;

import java.util.ArrayList;
import java.util.List;

public class FixedWidthBinningSettings extends BinningAlgorithmSettings {

    /**
     * True only for type "width"; any other type string, not only "count", selects count mode.
     */
    private boolean isEqualWidth;
    /**
     * Bin width in width mode, bin count in count mode, where a fractional count is compared
     * against the loop index.
     */
    private double size;

    private static final String TYPE = "type"; //$NON-NLS-1$
    private static final String WIDTH = "width"; //$NON-NLS-1$
    private static final String COUNT = "count"; //$NON-NLS-1$
    private static final String SIZE = "size"; //$NON-NLS-1$
    
    public FixedWidthBinningSettings(final boolean equalWidth, final double size) {
        isEqualWidth = equalWidth;
        this.size = size;
    }
    
    FixedWidthBinningSettings(final JObject method) {
        
        String type = method.getString(TYPE);
        Double dSize = method.getDouble(SIZE);
        
        // Both keys are required; a missing one raises ComponentException naming that key.
        if (type == null) {
            throw new ComponentException( new LocMsg(Messages.MISSING_PARAMETER, TYPE));
        }
        
        if (dSize == null) {
            throw new ComponentException( new LocMsg(Messages.MISSING_PARAMETER, SIZE));
        }
        
        isEqualWidth = WIDTH.equals(type);
        size = dSize;        
        
    }

    FixedWidthBinningSettings(final StructParamValue methodParmValue) {

        final Parameter typeParm = methodParmValue.get(TYPE);        
        final Parameter sizeParm = methodParmValue.get(SIZE);
        
        if (typeParm == null) {
            throw new ComponentException( new LocMsg(Messages.MISSING_PARAMETER, TYPE));
        }
        
        if (sizeParm == null) {
            throw new ComponentException( new LocMsg(Messages.MISSING_PARAMETER, SIZE));
        }

        isEqualWidth = WIDTH.equals(typeParm.getValueAs(StringParamValue.class).getValue());
        size = sizeParm.getValueAs(RealParamValue.class).getValue();        
    }

    @Override
    public BinningMethod getBinningMethod() {
        return BinningMethod.fixedWidth;
    }
    
    public boolean isEqualWidth() {
        return isEqualWidth;
    }

    public double getSize() {
        return size;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (isEqualWidth ? 1231 : 1237);
        // The cast truncates size, so 2.3 and 2.7 share a hash while equals still tells them
        // apart, which keeps hashCode consistent with equals.
        result = prime * result + ((int) size);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FixedWidthBinningSettings other = (FixedWidthBinningSettings) obj;
        if (isEqualWidth != other.isEqualWidth)
            return false;
        if (size != other.size)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "EqualWidthBinningSettings [isEqualWidth=" + isEqualWidth + ", size=" + size + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    public BinDefinitions discoverBins(Number minValue, Number maxValue) {
        double min = minValue.doubleValue();
        double max = maxValue.doubleValue();
        // min becomes the smaller of the two values while max is used as given.
        min = Math.min(minValue.doubleValue(), maxValue.doubleValue());

        if (isEqualWidth()) {
            return discoverFixedWidthBins(min, max);
        } else {
            return discoverFixedCountBins(min, max);
        }
    }

    /**
     * Performs a binning with a fixed width.  By default, the cut points use < or > to indicate included values.  Thus >= is maintained
     * by adding additional points on the left and right sides.
     * @param min The min value.
     * @param max The max value.
     * @return A set of bin definitions.
     */
    private BinDefinitions discoverFixedWidthBins(final double min, final double max) {
        double range = getSize();
        // The first cut sits half a width below min so min lies mid-bin; with min 0 and width 4 it
        // is -2.
        double previousCutPoint = min - range / 2;
        double newCutPoint;
        final List<BinDefinitions.CutPoint> cutPoints = new ArrayList<BinDefinitions.CutPoint>();
        cutPoints.add(new BinDefinitions.CutPoint(previousCutPoint, true));
        // A non-positive width would never reach max, so it is rejected before the loop.
        if (range <= 0) {
            throw new IllegalArgumentException("Bin width must be positive: " + range); //$NON-NLS-1$
        }
        // Adds cuts one width apart until a cut reaches or passes max; with min 0, max 7 and width
        // 4 this yields -2, 2, 6, 10.
        while (previousCutPoint < max) {
            newCutPoint = previousCutPoint + range;
            cutPoints.add(new BinDefinitions.CutPoint(newCutPoint, true));
            previousCutPoint = newCutPoint;
        }
        double nextCutPoint = max + range / 2;
        // The closing cut goes half a width above max; if the last loop cut lies beyond it, that
        // cut is dropped, so the example above ends -2, 2, 6, 9, while max 9 keeps 10 and adds 11.
        if (nextCutPoint < previousCutPoint) {
            cutPoints.remove(cutPoints.size() - 1);
        }
        // This closing cut is the only one this method creates with false.
        cutPoints.add(new BinDefinitions.CutPoint(nextCutPoint, false));
        BinDefinitions binDefs = new BinDefinitions(1, cutPoints);
        return binDefs;
    }

    /**
     * Performs a binning over a fixed number of bins.
     * 
     * @param min The min value.
     * @param max The max value.
     * @return A set of bin definitions.
     */
    private BinDefinitions discoverFixedCountBins(final double min, final double max) {
        double range = max - min;
        // Each bin spans (max - min) / size; min 0, max 10 and size 4 give cuts 0, 2.5, 5, 7.5 and
        // 10.
        range = range / getSize();
        double previousCutPoint = min;
        final List<BinDefinitions.CutPoint> cutPoints = new ArrayList<BinDefinitions.CutPoint>();
        cutPoints.add(new BinDefinitions.CutPoint(previousCutPoint, true));
        // With size below 1 the loop never runs and only the min cut is returned.
        for (int i = 1; i <= size; i++) {
            double newCutPoint = previousCutPoint + range;
            // The last iteration is the one where i + 1 exceeds size; its cut is created with
            // false and raised to max if it falls short, never lowered, so size 2.5 over 0 to 10
            // runs twice with step 4 and the second cut moves from 8 up to 10.
            if (i + 1 > size) {
                if (newCutPoint < max) {
                    newCutPoint = max;
                }
                cutPoints.add(new BinDefinitions.CutPoint(newCutPoint, false));               
            } else {
                cutPoints.add(new BinDefinitions.CutPoint(newCutPoint,true));
            }
            previousCutPoint = newCutPoint;
        }
        return new BinDefinitions(1, cutPoints);
    }

    @Override
    public String toJsonString(final boolean compact) {
        final JsonWriter writer = new JsonWriter(compact);
        writer.openObject();
        writer.field(NAME, getBinningMethod().name());
        // type is written back as "width" or "count", so the JObject constructor rebuilds the same
        // mode.
        writer.field(TYPE, isEqualWidth() ? WIDTH : COUNT );
        writer.field(SIZE, getSize());
        writer.closeObject();
        return writer.toString();
    }

    @Override
    public StructParamValue toStructParameterValue() {
        final Parameter nameParm = new Parameter(NAME, new StringParamValue(getBinningMethod().name()));
        final Parameter typeParm = new Parameter(TYPE, new StringParamValue(isEqualWidth() ? WIDTH : COUNT ));
        // size is stored as a RealParamValue, the type the struct constructor reads it as.
        final Parameter sizeParm = new Parameter(SIZE, new RealParamValue(getSize()));
        
        return new StructParamValue(nameParm, typeParm, sizeParm);        
    }

}
