package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

/**
 * Holds the boundary and the count of a histogram bin.
 */

class HistoBin {

    /**
     * The bin boundary
     */
    private double mBinBoundary;
    /**
     * The bin frequency count.
     */
    private double mBinCount;

    public HistoBin(double boundary, double count) {
        mBinBoundary = boundary;
        // The count is a double, so fractional or weighted frequencies can be stored.
        mBinCount = count;
    }

    public double getBinBoundary() {
        return mBinBoundary;
    }

    public void setBinBoundary(double binBoundary) {
        mBinBoundary = binBoundary;
    }

    public double getBinCount() {
        return mBinCount;
    }

    public void setBinCount(double binCount) {
        mBinCount = binCount;
    }

}
