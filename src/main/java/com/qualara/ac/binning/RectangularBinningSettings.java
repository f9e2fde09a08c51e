/*
 * Holds rectangular binning as one simple bin definition and turns it into cut points for a
 * field's range. discoverBins completes the definition from the min, max and valid count, then
 * emits one lower edge per bin and a closing end edge. Equality, hash and both serialised forms
 * are built from the definition's given settings, with the method name written first.
 */
package com.qualara.ac.binning;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.json.JObject;
import com.qualara.json.JsonWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rectangular binning: equal-width bins set by a simple bin definition (count, width, start,
 * end); what is left out is worked out from the range and the number of valid values.
 */
public class RectangularBinningSettings extends BinningAlgorithmSettings {

    private final SimpleBinDefinition binDefinition;

    public RectangularBinningSettings(SimpleBinDefinition binDefinition) {
        this.binDefinition = binDefinition;
    }

    RectangularBinningSettings(JObject method) {
        this(SimpleBinDefinition.createSimpleBinDefinition(method));
    }

    RectangularBinningSettings(StructParamValue methodParmValue) {
        this(SimpleBinDefinition.createSimpleBinDefinition(methodParmValue));
    }

    @Override
    public BinningMethod getBinningMethod() {
        return BinningMethod.rectangular;
    }

    public SimpleBinDefinition getBinDefinition() {
        return binDefinition;
    }

    /** Bins numbered from 1, each including its lower edge; the last also includes binEnd. */
    public BinDefinitions discoverBins(double min, double max, int validCount) {
        // calculateBins fills in any setting left out. For example, start 0, width 2.5 and a max
        // of 9 give count ceil(9/2.5) = 4 and end 0 + 4 * 2.5 = 10.
        SimpleBinDefinition def = SimpleBinDefinition.calculateBins(binDefinition, min, max, validCount);
        final List<BinDefinitions.CutPoint> cutPoints = new ArrayList<BinDefinitions.CutPoint>();
        long count = def.getBinCount().longValue();
        // Each edge is computed as start + i * width. In the example, the edges are 0, 2.5, 5 and
        // 7.5, each flagged true, and then 10 flagged false.
        for (long i = 0; i < count; i++) {
            cutPoints.add(new BinDefinitions.CutPoint(def.getBinStartValue() + i * def.getBinWidthValue(), true));
        }
        cutPoints.add(new BinDefinitions.CutPoint(def.getBinEnd(), false));
        return new BinDefinitions(1, cutPoints);
    }

    @Override
    public int hashCode() {
        // The compact JSON holds only the given settings, so definitions with the same given
        // values hash alike, and a setting left out differs from any number.
        return binDefinition.toJsonString(true).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // getClass rather than instanceof makes a subclass instance never equal to this class.
        return obj != null && getClass() == obj.getClass()
                && binDefinition.toJsonString(true).equals(((RectangularBinningSettings) obj).binDefinition.toJsonString(true));
    }

    @Override
    public String toString() {
        return "RectangularBinningSettings [" + binDefinition + "]"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public String toJsonString(final boolean compact) {
        final JsonWriter writer = new JsonWriter(compact);
        writer.openObject();
        writer.field(NAME, getBinningMethod().name());
        binDefinition.writeObject(writer);
        writer.closeObject();
        return writer.toString();
    }

    @Override
    public StructParamValue toStructParameterValue() {
        List<Parameter> l = binDefinition.toAfParameterList();
        // The method name goes at index 0, ahead of the bin settings, matching the JSON form where
        // the name is written first.
        l.add(0, new Parameter(NAME, new StringParamValue(getBinningMethod().name())));
        return new StructParamValue(l);
    }
}
