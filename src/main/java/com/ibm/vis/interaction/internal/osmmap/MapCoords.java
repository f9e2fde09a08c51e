/*
 * Holds a latitude/longitude bounding box for a map view. It can trim the box so that it covers
 * only the part of the data range that a scale's output range places inside 0 to 1. The centre and
 * the Range values are derived from the four bounds on each call, so setters take effect
 * immediately.
 */
package com.ibm.vis.interaction.internal.osmmap;

import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.util.MathUtil;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class MapCoords {
    private double minLat;
    private double maxLat;
    private double minLong;
    private double maxLong;

    /**
     * Moves each bound inward by the share of its span that lies outside 0..1 in the out range.
     * For example, with a latitude span of 100 and an out range of -0.1..1.1 (width 1.2), minLat
     * rises and maxLat falls by 100*0.1/1.2, about 8.33 each. A zero-width out range divides by
     * zero.
     */
    public void modifyForOutRanges(Range outRangeForLat, Range outRangeForLong) {
        double latRange = Math.abs(this.maxLat - this.minLat);
        double longRange = Math.abs(this.maxLong - this.minLong);

        this.minLat += latRange * (0 - outRangeForLat.getMin()) / outRangeForLat.getRange();
        this.maxLat -= latRange * (outRangeForLat.getMax() - 1) / outRangeForLat.getRange();

        this.minLong += longRange * (0 - outRangeForLong.getMin()) / outRangeForLong.getRange();
        this.maxLong -= longRange * (outRangeForLong.getMax() - 1) / outRangeForLong.getRange();

        // All four bounds are rounded through MathUtil.r3 after the shift.
        this.minLat = MathUtil.r3(this.minLat).doubleValue();
        this.maxLat = MathUtil.r3(this.maxLat).doubleValue();
        this.minLong = MathUtil.r3(this.minLong).doubleValue();
        this.maxLong = MathUtil.r3(this.maxLong).doubleValue();
    }

    public final double getMinLat() {
        return this.minLat;
    }

    public final double getMaxLat() {
        return this.maxLat;
    }

    public final double getMinLong() {
        return this.minLong;
    }

    public final double getMaxLong() {
        return this.maxLong;
    }

    public final void setMinLat(double minLat) {
        this.minLat = minLat;
    }

    public final void setMaxLat(double maxLat) {
        this.maxLat = maxLat;
    }

    public final void setMinLong(double minLong) {
        this.minLong = minLong;
    }

    public final void setMaxLong(double maxLong) {
        this.maxLong = maxLong;
    }

    /**
     * Midpoint of the latitude bounds; for example, -20..60 gives 20.
     */
    public final double getCenterLat() {
        return this.minLat + (this.maxLat - this.minLat) / 2;
    }

    public final double getCenterLong() {
        return this.minLong + (this.maxLong - this.minLong) / 2;
    }

    public Range getLatRange() {
        return new Range(this.minLat, this.maxLat);
    }

    public Range getLongRange() {
        return new Range(this.minLong, this.maxLong);
    }
}
