/*
 * Turns map data bounds into zoom levels and converts zoom and pan steps between display ranges
 * and data space. Each level has a fixed latitude and longitude span that halves from one level to
 * the next. The data span is matched to the nearest level on each axis. Hops and pan amounts are
 * scaled by the ratio of the data span to the currently displayed range, and latitude results are
 * kept within OSMMapHelper.LAT_RANGE. Every public method re-reads the data bounds from the Vis
 * through OSMMapHelper, so no state is kept between calls apart from the level tables.
 */
package com.ibm.vis.interaction.internal.osmmap;

import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class OSMMapZoomController {

    /**
     * Index i holds the data span shown at zoom level i; the spans shrink as the index grows.
     */
    private final double[] latRanges;
    private final double[] longRanges;

    public OSMMapZoomController(int zoomLevels) {
        this.latRanges = new double[zoomLevels];
        this.longRanges = new double[zoomLevels];
        initRanges(this.longRanges, OSMMapHelper.LONG_RANGE.getRange());
        initRanges(this.latRanges, OSMMapHelper.LAT_RANGE.getRange());
    }

    /**
     * Level i gets the default range times 0.5^i; for example, a default of 360 gives 360, 180,
     * 90, 45 and so on.
     */
    private static void initRanges(double[] ranges, double defaultRange) {
        for (int index = 0; index < ranges.length; index++) {
            ranges[index] = defaultRange * Math.pow(0.5, index);
        }
    }

    public int computeZoomLevel(Vis vis) {
        MapCoords bounds = OSMMapHelper.getGrammarDataBounds(vis);
        Range latRange = new Range(bounds.getMinLat(), bounds.getMaxLat());
        Range longRange = new Range(bounds.getMinLong(), bounds.getMaxLong());
        int[] zoomLevels = computeZoomLevelFromLatLongRanges(latRange.getRange(), longRange.getRange());
        int latLevel = zoomLevels[0];
        int longLevel = zoomLevels[1];
        // The larger level index is the narrower span, so the result is the closer zoom of the two
        // axes.
        return latLevel > longLevel ? latLevel : longLevel;
    }

    protected int[] computeZoomLevelFromLatLongRanges(double latRange, double longRange) {
        int latLevel = getMatchingLevel(latRange, this.latRanges);
        int longLevel = getMatchingLevel(longRange, this.longRanges);

        return new int[] { latLevel, longLevel };
    }

    /**
     * Find the level whose range is the most proximate
     * 
     * @param range
     * @param ranges
     * @return
     */
    private static int getMatchingLevel(double range, double[] ranges) {
        // if range to be satisfied is larger than the widest range
        if (ranges[0] < range) {
            // A range wider than level 0 is reported as level 0.
            return 0;
        }

        // Finds the first level narrower than range and chooses between it and the level before it
        // by distance. For example, with 160, 80 and 40 and a range of 100, index 1 is found, and
        // 100-80=20 is less than 160-100=60, so 1 is returned.
        for (int index = 0; index < ranges.length; index++) {
            if (ranges[index] < range) {
                // index is at least 1 here, because the level-0 case has already returned, so
                // index - 1 is a valid level.
                if ((range - ranges[index]) < (ranges[index - 1] - range)) {
                    return index;
                }
                return index - 1;
            }
        }

        // Every level is at least as wide as range, so the narrowest level is chosen.
        if (ranges[ranges.length - 1] > range) {
            return ranges.length - 1;
        }

        return -1;
    }

    /**
     * @param vis
     * @param previousZoomLevel
     * @param currentZoomLevel
     * @return an array of 4 values latitudeHopBelowMin, latitudeHopAboveMax, longitudeHopBelowMin, longitudeHopAboveMax
     */
    public double[] getZoomHops(Vis vis, int previousZoomLevel, int currentZoomLevel, double[][] ranges) {
        // Returns four zero values here, as the other paths return four.
        if (previousZoomLevel == currentZoomLevel) {
            // no hops
            return new double[] { 0.0, 0.0, 0.0, 0.0 };
        }

        // True when moving to a lower level index, whose span in the tables is wider.
        boolean zoomIn = previousZoomLevel > currentZoomLevel;

        MapCoords bounds = OSMMapHelper.getGrammarDataBounds(vis);

        double latRange = bounds.getMaxLat() - bounds.getMinLat();
        double longRange = bounds.getMaxLong() - bounds.getMinLong();

        // ranges[0] and ranges[1] hold the currently displayed latitude and longitude extents as
        // {min, max}.
        double currentLatRange = ranges[0][1] - ranges[0][0];
        double currentLongRange = ranges[1][1] - ranges[1][0];

        double nextLatRange = this.latRanges[currentZoomLevel];
        double nextLongRange = this.longRanges[currentZoomLevel];

        double latMin = 0;
        double latMax = 0;

        // A hop is computed only when the target level's span lies beyond the data span in the
        // direction of the move; otherwise this axis stays at 0.
        if ((zoomIn && nextLatRange > latRange) || (!zoomIn && nextLatRange < latRange)) {
            // Scales the displayed range by the ratio of the target span to the data span, and the
            // hop is half the change on each side. For example, a display of 400 over 80 degrees
            // moving to a 160-degree level gives 800, so each side gets 200.
            double nextLatMapRange = currentLatRange / latRange * nextLatRange;
            latMin = Math.abs(currentLatRange - nextLatMapRange) / 2;
            latMax = latMin;

            if (zoomIn) {
                // Widens the data bounds around their centre to the target span, so the new window
                // can be checked against the latitude limits.
                double[] proposedLat = OSMMapZoomController.getProposedLat(true, bounds.getMinLat(), bounds.getMaxLat(), nextLatRange);

                // check if lat min/max both remain within bounds after hop
                if (proposedLat[0] < OSMMapHelper.LAT_RANGE.getMin() || proposedLat[1] > OSMMapHelper.LAT_RANGE.getMax()) {
                    // When the widened window leaves the limits, it is shifted or capped. Each
                    // side's hop is then the distance from the clamped edge to the data bound,
                    // converted to display units, so the two hops can differ.
                    double[] clampedLatitudes = getClampedLatitudes(proposedLat[0], proposedLat[1]);
                    latMin = nextLatMapRange / nextLatRange * Math.abs(clampedLatitudes[0] - bounds.getMinLat());
                    latMax = nextLatMapRange / nextLatRange * Math.abs(clampedLatitudes[1] - bounds.getMaxLat());
                }
            }

        }

        double longMin = 0;
        double longMax = 0;

        // Longitude hops are always symmetric and never clamped.
        if ((zoomIn && nextLongRange > longRange) || (!zoomIn && nextLongRange < longRange)) {
            double nextLongMapRange = currentLongRange / longRange * nextLongRange;
            longMin = Math.abs(currentLongRange - nextLongMapRange) / 2;
            longMax = longMin;
        }

        return new double[] { latMin, latMax, longMin, longMax };
    }

    /**
     * Grows the window (zoomIn) or shrinks it by half the span difference on each side, keeping
     * its centre. For example, 10..50 with a target of 80 gives -10..70.
     */
    private static double[] getProposedLat(boolean zoomIn, double minLat, double maxLat, double nextLatRange) {

        double minBoundary = 0;
        double maxBoundary = 0;

        if (zoomIn) {
            double delta = nextLatRange - (maxLat - minLat);
            minBoundary = minLat - (delta / 2);
            maxBoundary = maxLat + (delta / 2);
        } else {
            double delta = (maxLat - minLat) - nextLatRange;
            minBoundary = minLat + (delta / 2);
            maxBoundary = maxLat - (delta / 2);
        }

        return new double[] { minBoundary, maxBoundary };
    }

    /**
     * Shifts a window that crosses one latitude limit back inside while keeping its width. When it
     * cannot fit, it becomes the full -80..80. For example, -90..30 moves up by 10 to -80..40.
     */
    private static double[] getClampedLatitudes(double latMin, double latMax) {

        if (latMin < OSMMapHelper.LAT_RANGE.getMin()) {
            double diff = OSMMapHelper.LAT_RANGE.getMin() - latMin;

            if (latMax + diff <= OSMMapHelper.LAT_RANGE.getMax()) {
                latMin = OSMMapHelper.LAT_RANGE.getMin();
                latMax = latMax + diff;
            } else {
                latMin = OSMMapHelper.LAT_RANGE.getMin();
                latMax = OSMMapHelper.LAT_RANGE.getMax();
            }

        } else if (latMax > OSMMapHelper.LAT_RANGE.getMax()) {
            double diff = latMax - OSMMapHelper.LAT_RANGE.getMax();

            if (latMin - diff >= OSMMapHelper.LAT_RANGE.getMin()) {
                latMin = latMin - diff;
                latMax = latMax - diff;
            } else {
                latMin = OSMMapHelper.LAT_RANGE.getMin();
                latMax = OSMMapHelper.LAT_RANGE.getMax();
            }
        }
        return new double[] { latMin, latMax };
    }

    /**
     * panInfo[0] is a vertical pan in display units; it is clamped so that the data bounds, moved
     * by that pan, stay within the latitude limits. The array is changed in place and returned,
     * and panInfo[1] is never touched.
     */
    public double[] validateVerticalPanning(Vis vis, double[] panInfo, double[][] ranges) {
        assert (panInfo.length == 2);
        if (panInfo[0] == 0) {
            return panInfo;
        }
        MapCoords bounds = OSMMapHelper.getGrammarDataBounds(vis);

        double latRange = bounds.getMaxLat() - bounds.getMinLat();
        double currentLatRange = ranges[0][1] - ranges[0][0];

        boolean clampRequired = false;
        double clampedDataRange = 0;

        // Converts the pan to degrees using the ratio of the data span to the displayed span.
        double shiftLatInDataSpace = latRange / currentLatRange * panInfo[0];

        if (shiftLatInDataSpace > 0) {

            if (bounds.getMaxLat() + shiftLatInDataSpace > OSMMapHelper.LAT_RANGE.getMax()) {
                clampRequired = true;
                clampedDataRange = OSMMapHelper.LAT_RANGE.getMax() - bounds.getMaxLat();
            }
        } else {
            if (bounds.getMinLat() + shiftLatInDataSpace < OSMMapHelper.LAT_RANGE.getMin()) {
                clampRequired = true;
                clampedDataRange = OSMMapHelper.LAT_RANGE.getMin() - bounds.getMinLat();
            }
        }

        if (clampRequired) {
            // Replaces the pan with exactly the distance to the limit, converted back to display
            // units. For example, with bounds 60..75 shown over 300 units, a pan of 200 means 10
            // degrees, which would reach 85, so it becomes 5 degrees, or 100 units.
            panInfo[0] = clampedDataRange * (currentLatRange / latRange);
        }
        return panInfo;
    }

    /**
     * Clamps a latitude pan applied right after a zoom-in, using the window the next display range
     * will show around the data bounds; only the latitude entries of the range arrays are read.
     */
    public double clampPanningAfterZoomIn(Vis vis, double[][] currentRanges, double[][] nextRanges, double currentPan) {
        MapCoords bounds = OSMMapHelper.getGrammarDataBounds(vis);

        double gapRange = bounds.getMaxLat() - bounds.getMinLat();
        double currentRange = currentRanges[0][1] - currentRanges[0][0];
        double nextRange = nextRanges[0][1] - nextRanges[0][0];

        // The data span visible after the zoom is the current data-per-display ratio applied to
        // the next display extent.
        double proposedRange = gapRange / currentRange * nextRange;
        double[] proposedLat = getProposedLat(true, bounds.getMinLat(), bounds.getMaxLat(), proposedRange);

        boolean clamp = false;

        // Converts the pan into degrees within the proposed window; a zero pan skips both checks
        // and is returned unchanged.
        double clampedPan = proposedRange / nextRange * currentPan;
        double clampedDataRange = 0;

        if (clampedPan > 0) {
            if (proposedLat[1] + clampedPan > OSMMapHelper.LAT_RANGE.getMax()) {
                clamp = true;
                clampedDataRange = OSMMapHelper.LAT_RANGE.getMax() - proposedLat[1];
            }
        } else if (clampedPan < 0) {
            if (proposedLat[0] + clampedPan < OSMMapHelper.LAT_RANGE.getMin()) {
                clamp = true;
                clampedDataRange = OSMMapHelper.LAT_RANGE.getMin() - proposedLat[0];
            }
        }

        if (clamp) {
            // Only a clamped pan is converted back from degrees to display units; an unclamped pan
            // is returned as passed in.
            currentPan = clampedDataRange * (nextRange / proposedRange);
        }
        return currentPan;

    }

}
