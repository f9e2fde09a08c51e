package com.qualara.ac.hexbinning;

import com.qualara.ac.binning.BinSettingException;
import com.qualara.ac.binning.SimpleBinDefinition;
import com.qualara.ac.binning.i18n.Messages;
import com.qualara.utilities.i18n.LocMsg;

public class HexBinningUtils {
    private HexBinningUtils(){
    }

    /**
     * Holds log10 of 2, so dividing by it in getWilkinsonBins converts to a base-2 scale.
     */
    private static final double LOG_2 = Math.log10(2.0);
    /**
     * Candidate leading digits for a step, paired by index with their preference scores in the
     * next array.
     */
    private static final double[] NICE_GAP_RADIX_VALUES = {1.0, 5.0, 2.0, 2.5, 3.0};
    private static final double[] NICE_GAP_RADIX_SCORES = {1.0, 0.9, 0.8, 0.5, 0.2};

    // Offsets for neighbouring bins in the hexbin grid
    private static final int[] X_OFFSETS = {-1, 2, -1, 0};
    private static final int[] Y_OFFSETS = {0, 0, -1, 2};

    /**
     * Largest power of ten not above value, e.g. 347 gives 100 and 0.05 gives 0.01; value must be
     * positive.
     */
    public static double getLowestPowerOfTen(double value) {
        value = Math.floor(Math.log10(value));
        value = Math.pow(10, value);
        return value;
    }

    /**
     * Scores every radix and tick count pair and returns the step with the highest score; an empty
     * or inverted range returns 1.0.
     */
    public static double getNicestDelta(double min, double max) {
        if (max <= min) {
            return 1.0;
        }
        // Desired ratio of data range to the nice range
        final double DESIRED_ASPECT = 0.7;

        double best_nice = -100;            // should be worse than any actual score
        double result = (max - min) / 5.0;  // worst-case defaults

        for (int j = 1; j < 10; ++j) {				// Try tickmark multiplicities 1..9
            // Find a power of ten for a yardstick length between min and max
            // just a bit below the requested aspect can give us that multiplicity (or better)
            double tens = getLowestPowerOfTen((max - min) / (j * DESIRED_ASPECT));
            for (int i = 0; i < NICE_GAP_RADIX_VALUES.length; ++i) {
                // Compute stretched nice delta value
                double delta = NICE_GAP_RADIX_VALUES[i] * tens;
                // Extend user range to nearest enclosing nice tick range
                double newMin = delta * Math.floor(min / delta);								// largest multiple of delta that's <= min
                double offset = (min - newMin) / delta;
                double noise_guard = 1e-7;
                // The small guard keeps a min that lies on a multiple of delta, but is slightly
                // off through rounding, from dropping one step.
                newMin += Math.floor(offset + noise_guard) * delta;
                double newMax = newMin + j * delta;							// adjust newMax to nearest j-compatible
                // Take score to be the compactness of this range reduced by
                // the stretching/compression of nice simple base and the multiplicity
                double score = NICE_GAP_RADIX_SCORES[i];
                // Wilkinson's m-coefficient... 1.0 if 5 ticks, less the further the multiplicity j is from 5
                final double NICE_MULTIPLICITY = 5.0;
                // With j = 5 this adds 1.0; with j = 1 it adds 1 - 4/1 = -3, penalising very few
                // ticks.
                score += 1.0 - Math.abs(j - NICE_MULTIPLICITY) / Math.min(j, NICE_MULTIPLICITY);
                // Wilkinson's q-coefficient.  Penalty when this range does not
                // enclose the data range
                final double PENALTY = -3.0;
                double aspect = PENALTY;
                // A candidate range that does not cover [min, max] takes the -3 penalty in place
                // of the aspect.
                if (min >= newMin && max <= newMax) {
                    aspect = (max - min) / (newMax - newMin);
                    if (aspect < DESIRED_ASPECT) {
                        aspect = aspect - 1.0;	// lose something for greater nominal range
                    }
                }
                score += aspect;
                if (score > best_nice) {
                    result = delta;
                    best_nice = score;
                }
            }
        }
        return result;
    }

    /**
     * Calculates and returns the number of bins for a set of continuous data from the total of its weights,
     * using the first iteration of Wilkinson's rule.
     *
     * @param totalOfWeights
     *            total of weights
     * @return Number of bins
     */
    public static int getWilkinsonBins(double totalOfWeights) {
        // Example: total weight 1000 gives log10 3, 3*3/0.301 = 29.9, floored to 29, so 32 bins;
        // total weights of 1 or less give 3.
        int result = 3;
        double log_weights = Math.log10(totalOfWeights);
        if (log_weights > 0) {
            result += (int) Math.floor(log_weights * log_weights / LOG_2);
        }
        return result;
    }

    /**
     * Determines the approximation of the hexagonal bin corresponding to the specified x and y value.
     *
     * @param xDef
     *            Horizontal bin definition
     * @param yDef
     *            Vertical bin definition
     * @param x_value
     *            x-value to be binned
     * @param y_value
     *            y-value to be binned
     * @return the key of the corresponding hexagonal bin
     */
    public static HexBin.HexBinKey getApproximateHexBinKey(SimpleBinDefinition xDef, SimpleBinDefinition yDef, double x_value, double y_value) {
        if (!xDef.isFullDefinition() || !yDef.isFullDefinition()) {
            throw new BinSettingException(new LocMsg(Messages.INCOMPLETE_HEX_BIN_SPEC));
        }
        // The encompassing rectangular bins for x and y.
        // Bins include the lower boundary and exclude the upper.
        double tmpX = x_value - xDef.getBinStartValue();
        // Bin width must be nonzero; a zero width makes the division infinite and the int cast
        // saturates.
        tmpX /= xDef.getBinWidthValue();
        double tmpY = y_value - yDef.getBinStartValue();
        tmpY /= yDef.getBinWidthValue();
        // Approximate bin ids
        final int x_bin_id = (int) Math.floor(tmpX);
        final int y_bin_id = (int) Math.floor(tmpY);
        return new HexBin.HexBinKey(x_bin_id, y_bin_id);
    }

    /**
     * Given a hex key and grid settings, computes the center of the hex.
     *
     * @param xDef
     *            Horizontal bin definition
     * @param yDef
     *            Vertical bin definition
     * @param binKey
     *            Hexbin key
     *
     * @return the corresponding hexagonal bin
     */
    public static HexBin getHexBin(SimpleBinDefinition xDef, SimpleBinDefinition yDef, HexBin.HexBinKey binKey) {
        if (!xDef.isFullDefinition() || !yDef.isFullDefinition()) {
            throw new BinSettingException(new LocMsg(Messages.INCOMPLETE_HEX_BIN_SPEC));
        }
        // center offset in y is 0.75 for odd columns and 0.25 for even ones
        double x_value = xDef.getBinStartValue() + (((double) binKey.getXId()) + 0.5) * xDef.getBinWidthValue();
        // Odd columns are shifted up half a bin, which keeps neighbouring columns interleaved in
        // the hex layout.
        double y_offs = ((binKey.getXId() % 2 != 0) ? 0.75 : 0.25);
        double y_value = yDef.getBinStartValue() + (((double) binKey.getYId()) + y_offs) * yDef.getBinWidthValue();

        return new HexBin(binKey, x_value, y_value);
    }

    /**
     * Determines the <b>exact</b> hexagonal bin corresponding to the specified x and y value.
     *
     * @param xDef
     *            Horizontal bin definition
     * @param yDef
     *            Vertical bin definition
     * @param x_value
     *            x-value to be binned
     * @param y_value
     *            y-value to be binned
     * @return the key of the corresponding hexagonal bin
     */
    public static HexBin.HexBinKey getExactHexBinKey(SimpleBinDefinition xDef, SimpleBinDefinition yDef, double x_value, double y_value) {
        // The x axis is split into thirds of a bin width and shifted by half a third, so each
        // column spans 3 units with its slanted edges in the last unit.
        double real_x_binKey = (x_value - xDef.getBinStartValue()) * 3 / xDef.getBinWidthValue() - 0.5;

        int x_bin_id = (int) Math.floor(real_x_binKey / 3);
        double x_scaled = real_x_binKey - x_bin_id * 3;

        // This y shift must match the odd column shift used in getHexBin, or keys and centres
        // disagree.
        final double y_offs = ((x_bin_id % 2 != 0) ? 0.5 : -0.5);
        double real_y_binKey = (y_value - yDef.getBinStartValue()) * 2 / yDef.getBinWidthValue() - y_offs;

        int y_bin_id = (int) Math.floor(real_y_binKey / 2);
        double y_scaled = real_y_binKey - y_bin_id * 2;

        // In the slanted part of the cell, move to the neighbouring hex across the edge lines
        if (x_scaled > 2) {
            double A = -1, B = 4, C = 1, D = -2;
            if (y_scaled >= A * x_scaled + B) {
                // Moving from an odd column to the next even one raises y by one because of the
                // half-bin shift between columns.
                if (x_bin_id % 2 != 0) {
                    ++y_bin_id;
                }
                ++x_bin_id;
            }
            if (y_scaled < C * x_scaled + D) {
                if (x_bin_id % 2 == 0) {
                    --y_bin_id;
                }
                ++x_bin_id;
            }
        }
        return new HexBin.HexBinKey(x_bin_id, y_bin_id);
    }
}
