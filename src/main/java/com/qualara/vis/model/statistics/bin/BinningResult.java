package com.qualara.vis.model.statistics.bin;

/** Equal-width bins: where the first starts, how wide each is and how many cases fall in each. */
public class BinningResult {
    private final double binStart;
    private final double binSize;
    private final int[] binHeights;

    /**
     * Bin i starts at binStart + i * binSize; the last bin also holds the maximum value.
     */
    public BinningResult(double binStart, double binSize, int[] binHeights) {
        this.binStart = binStart;
        this.binSize = binSize;
        this.binHeights = binHeights;
    }

    public double getBinStart() {
        return binStart;
    }

    public double getBinSize() {
        return binSize;
    }

    public int[] getBinHeights() {
        return binHeights;
    }
}
