/*
 * Holds the tile count for equal-frequency binning, and every constructor rejects a count below 1,
 * whether it comes from an int, a JSON object or a struct parameter. discoverBins maps the
 * requested percent points to values through the field's computed percentiles, with 0 pinned to
 * min and 100 to max. It then emits ascending cut points from min to max. The count alone decides
 * equality, hash and both serialised forms.
 */
package com.qualara.ac.binning;

import com.qualara.ac.binning.i18n.Messages;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.datamodel.dataSummaries.Percentiles;
import com.qualara.json.JObject;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.i18n.LocMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Equal-frequency (n-tile) binning: the cut points are the percentiles that split the data into
 * "tiles" groups of the same size.
 */
public class TileBinningSettings extends BinningAlgorithmSettings {

    /**
     * Always 1 or more; 1 gives a single bin from min to max.
     */
    private int tiles;

    private static final String TILES = "tiles"; //$NON-NLS-1$

    public TileBinningSettings(int tiles) {
        if (tiles < 1) {
            throw new ComponentException(new LocMsg(Messages.INVALID_TILE_SIZE, tiles));
        }
        this.tiles = tiles;
    }

    TileBinningSettings(JObject method) {
        Integer intValue = method.getInt(TILES);
        // A missing tiles entry is reported as a missing parameter before the null Integer could
        // be unboxed.
        if (intValue == null) {
            throw new ComponentException(new LocMsg(Messages.MISSING_PARAMETER, TILES));
        }
        if (intValue < 1) {
            throw new ComponentException(new LocMsg(Messages.INVALID_TILE_SIZE, intValue));
        }
        tiles = intValue;
    }

    TileBinningSettings(StructParamValue methodParmValue) {
        Parameter tilesParm = methodParmValue.get(TILES);
        if (tilesParm == null) {
            throw new ComponentException(new LocMsg(Messages.MISSING_PARAMETER, TILES));
        }
        // The value is narrowed to int before the range check.
        tiles = tilesParm.getValueAs(IntParamValue.class).getValue().intValue();
        if (tiles < 1) {
            throw new ComponentException(new LocMsg(Messages.INVALID_TILE_SIZE, tiles));
        }
    }

    @Override
    public BinningMethod getBinningMethod() {
        return BinningMethod.equalFrequency;
    }

    public int getTiles() {
        return tiles;
    }

    /**
     * Discovers the bins from the percentiles of the field: min, the percentiles at 100/tiles
     * steps, then max. A percentile that was not computed is interpolated between its computed
     * neighbours; repeated cut points (heavy ties) are dropped.
     */
    public BinDefinitions discoverBins(Percentiles percentiles, double min, double max) {
        // This copies the computed percentiles, keyed by percent. Pinning 0 to min and 100 to max
        // gives every lookup between them a known entry on both sides, so floorEntry and
        // ceilingEntry both find one.
        TreeMap<Double, Double> known = new TreeMap<Double, Double>(percentiles.getValues());
        known.put(0.0, min);
        known.put(100.0, max);
        final List<BinDefinitions.CutPoint> cutPoints = new ArrayList<BinDefinitions.CutPoint>();
        cutPoints.add(new BinDefinitions.CutPoint(min, true));
        double last = min;
        // The percent points are 100 * i / tiles for i from 1 to tiles - 1. For example, tiles 4
        // asks for 25, 50 and 75.
        for (int i = 1; i < tiles; i++) {
            double cut = percentile(known, 100.0 * i / tiles);
            // A cut that equals the previous one, or reaches max, is dropped so that ties do not
            // create empty bins. For example, if the 25th and 50th percentiles are both 3, only
            // one cut at 3 is kept, giving fewer bins than tiles.
            if (cut > last && cut < max) {
                cutPoints.add(new BinDefinitions.CutPoint(cut, true));
                last = cut;
            }
        }
        cutPoints.add(new BinDefinitions.CutPoint(max, false));
        return new BinDefinitions(1, cutPoints);
    }

    /**
     * This interpolates linearly between the nearest computed percents. For example, known entries
     * 20 → 4 and 30 → 6 give 25 → 4 + 0.5 * (6 - 4) = 5.
     */
    private static double percentile(TreeMap<Double, Double> known, double percent) {
        Map.Entry<Double, Double> lo = known.floorEntry(percent);
        Map.Entry<Double, Double> hi = known.ceilingEntry(percent);
        // On an exact hit, lo and hi are the same entry, so its value is returned without dividing
        // by a zero key gap.
        if (hi == null || lo.getKey().doubleValue() == hi.getKey().doubleValue()) {
            return lo.getValue();
        }
        double f = (percent - lo.getKey()) / (hi.getKey() - lo.getKey());
        return lo.getValue() + f * (hi.getValue() - lo.getValue());
    }

    @Override
    public int hashCode() {
        // Only tiles enters the hash, matching equals.
        return 31 + tiles;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass() && tiles == ((TileBinningSettings) obj).tiles;
    }

    @Override
    public String toString() {
        return "TileBinningSettings [tiles=" + tiles + "]"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public String toJsonString(final boolean compact) {
        final JsonWriter writer = new JsonWriter(compact);
        writer.openObject();
        writer.field(NAME, getBinningMethod().name());
        writer.field(TILES, getTiles());
        writer.closeObject();
        return writer.toString();
    }

    @Override
    public StructParamValue toStructParameterValue() {
        final Parameter nameParm = new Parameter(NAME, new StringParamValue(getBinningMethod().name()));
        final Parameter tilesParm = new Parameter(TILES, new IntParamValue(Integer.valueOf(getTiles())));
        // The name parameter comes before tiles, as in the JSON form.
        return new StructParamValue(nameParm, tilesParm);
    }
}
