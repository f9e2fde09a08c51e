/*
 * Settings for mean-based binning: how many standard deviations of cut points to place on each
 * side of a mean. The count comes from the public constructor, a JObject or a StructParamValue,
 * the latter two requiring "standardDeviations", and is written back under that key alongside
 * "name". discoverBins builds symmetric cut points around a caller-supplied mean and standard
 * deviation.
 */
package com.qualara.ac.binning;

import com.qualara.ac.binning.i18n.Messages;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.json.JObject;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.i18n.LocMsg;

import java.util.ArrayList;
import java.util.List;

public class MeanBinningSettings extends BinningAlgorithmSettings {
    private int standardDeviations = 1;

    private static final String STD_DEVS = "standardDeviations"; //$NON-NLS-1$
    
    public MeanBinningSettings(int standardDeviations) {
        this.standardDeviations = standardDeviations;
    }

    MeanBinningSettings(JObject method) {
        Integer intValue = method.getInt(STD_DEVS);
        
        // A missing key raises ComponentException naming standardDeviations.
        if (intValue == null) {
            throw new ComponentException( new LocMsg(Messages.MISSING_PARAMETER, STD_DEVS));
        }
        
        standardDeviations = intValue;
    }
    
    MeanBinningSettings(StructParamValue methodParmValue) {

        Parameter stdDevParm = methodParmValue.get(STD_DEVS);
        
        if (stdDevParm == null) {
            throw new ComponentException( new LocMsg(Messages.MISSING_PARAMETER, STD_DEVS));
        }
        
        standardDeviations = stdDevParm.getValueAs(IntParamValue.class).getValue().intValue();
    }    
    
    
    @Override
    public BinningMethod getBinningMethod() {
        return BinningMethod.mean;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash is 31 plus the count, so equal settings hash alike.
        result = prime * result + standardDeviations;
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
        MeanBinningSettings other = (MeanBinningSettings) obj;
        if (standardDeviations != other.standardDeviations)
            return false;
        return true;
    }

    public int getStandardDeviations() {
        return standardDeviations;
    }

    @Override
    public String toString() {
        return "MeanBinningSettings [standardDeviations=" + standardDeviations + "]"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Discovers bins based on a given mean and standard deviation.
     * 
     * @param mean The mean.
     * @param standardDeviation The standard deviation.
     * @return A set of bin definitions.
     */
    public BinDefinitions discoverBins(double mean, double standardDeviation) {
        int startBin = standardDeviations * -1; // the assumption for named bins is that the start bin is minus to left of
                                                // the mean
        final List<BinDefinitions.CutPoint> cutPoints = new ArrayList<BinDefinitions.CutPoint>();
        double left, right;
        // Both cursors start at the mean and move one standard deviation outward per iteration, so
        // the mean itself is never a cut point.
        left = right = mean;

        for (int i = 0; i < standardDeviations; i++) {
            // 2 bins for each standard deviation: [, ) and (, ]
            left -= standardDeviation;
            right += standardDeviation;

            // Prepending keeps the list ascending because left cuts are produced nearest first;
            // mean 50, deviation 10 and a count of 2 give 30, 40 (true) then 60, 70 (false), with
            // startBin -2.
            cutPoints.add(0, new BinDefinitions.CutPoint(left, true));
            cutPoints.add(new BinDefinitions.CutPoint(right, false));
        }

        // A count of 0 leaves the cut list empty and startBin 0.
        BinDefinitions binDefs = new BinDefinitions(true, true, startBin, cutPoints);
        return binDefs;
    }

    @Override
    public String toJsonString(final boolean compact) {
        final JsonWriter writer = new JsonWriter(compact);
        writer.openObject();
        writer.field(NAME, getBinningMethod().name());
        // Written as an int so the JObject constructor's getInt reads it back.
        writer.field(STD_DEVS, getStandardDeviations());
        writer.closeObject();
        return writer.toString();
    }

    @Override
    public StructParamValue toStructParameterValue() {
        final Parameter nameParm = new Parameter(NAME, new StringParamValue(getBinningMethod().name()));
        // IntParamValue matches the type the struct constructor reads.
        final Parameter stdDevs = new Parameter(STD_DEVS, new IntParamValue(Integer.valueOf(getStandardDeviations())));
        
        return new StructParamValue(nameParm, stdDevs);        
    }
}
