package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.format.RAVEFormatter;
import com.ibm.vis.engine.internal.grammar.units.Unit;

/**
 * A span of numeric values. Ticks fall on round numbers: the tick size is 1, 2, 2.5 or 5 times a
 * power of ten, chosen so the range holds about the asked number of ticks.
 */
public class ContinuousScaleSpan extends ScaleSpan {

    private final Range range;
    private final Unit unit;
    private final RAVEFormatter formatter;
    private ScaleGeometry geometry = ScaleGeometry.makeUnsized(false);
    private double tickMin;
    private double tickSize;

    public ContinuousScaleSpan(Range range, Unit unit, RAVEFormatter formatter) {
        this.range = range;
        this.unit = unit;
        this.formatter = formatter;
        setupForTickCount(5, 7);
    }

    public Range getRange() {
        return range;
    }

    public Unit getUnit() {
        return unit;
    }

    public RAVEFormatter getFormatter() {
        return formatter;
    }

    public ScaleGeometry getGeometry() {
        return geometry;
    }

    @Override
    public void setupForExtent(ScaleGeometry geometry) {
        this.geometry = geometry;
    }

    /** The round step nearest above the raw step: 1, 2, 2.5 or 5 times a power of ten. */
    static double niceStep(double raw) {
        if (!(raw > 0) || Double.isInfinite(raw))
            return 1;
        double p = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / p;
        double m = f <= 1 ? 1 : f <= 2 ? 2 : f <= 2.5 ? 2.5 : f <= 5 ? 5 : 10;
        return m * p;
    }

    @Override
    public void setupForTickCount(int minTicks, int maxTicks) {
        double min = range.getMin(), max = range.getMax();
        if (Double.isNaN(min) || Double.isNaN(max)) {
            tickMin = 0;
            tickSize = 1;
            return;
        }
        double span = max - min;
        int target = Math.max(1, (minTicks + maxTicks) / 2);
        tickSize = span > 0 ? niceStep(span / target) : niceStep(Math.abs(min) > 0 ? Math.abs(min) / 10 : 1);
        tickMin = Math.floor(min / tickSize) * tickSize;
    }

    @Override
    public double getTickMin() {
        return tickMin;
    }

    @Override
    public double getTickSize() {
        return tickSize;
    }
}
