package com.ibm.vis.engine.internal.grammar.label;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/**
 * Font statistics.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2012\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class FontStats {

    private double boldFactor;
    private double avg;
    private long avgCnt;

    // we take the average at the DEFAULT
    // font size.
    private static final double DEFAULT_FONT_SIZE = 12;

    /**
     * Constructor.
     * 
     * @param initVal initialValue
     * @param boldFactor bold factor.
     */
    public FontStats(double initVal, double boldFactor) {
        this.avg = initVal;
        // The initial value counts as one sample, so the first update averages it equally with the
        // new value.
        this.avgCnt = 1;
        this.boldFactor = boldFactor;
    }

    /**
     * @return the boldFactor
     */
    public double getBoldFactor() {
        return boldFactor;
    }

    /**
     * @param boldFactor the boldFactor to set
     */
    public void setBoldFactor(double boldFactor) {
        this.boldFactor = boldFactor;
    }

    /**
     * Returns the size at the <code>fontSize</code> (the given fontSize).
     * 
     * @param fontSize size to use.
     * @return the avg * fontSize / DEFAULT_FONT_SIZE
     */
    public double getAvg(double fontSize) {
        // Scales linearly from the 12-point reference. An average of 6 at size 18 gives 9.
        return (avg * fontSize / DEFAULT_FONT_SIZE);
    }

    /**
     * @param avg the avg to set
     */
    public void setAvg(double avg) {
        this.avg = avg;
    }

    /**
     * @return the avgCnt
     */
    public long getAvgCnt() {
        return avgCnt;
    }

    /**
     * @param avgCnt the avgCnt to set
     */
    public void setAvgCnt(long avgCnt) {
        // Setting this changes how much weight later updAvg calls give to the current average. A
        // value of -1 would make updAvg divide by zero.
        this.avgCnt = avgCnt;
    }

    /**
     * Updates the average with a new data point.
     * 
     * @param newVal the newVal to include at avg
     */
    public void updAvg(double newVal) {
        // Incremental mean: with avg 6, count 3 and a new value of 10, the result is (18 + 10) / 4
        // = 7. The count must be incremented after this line, because the formula uses the old
        // count.
        avg = (avg * avgCnt + newVal) / (avgCnt + 1);
        avgCnt++;
    }

    @Override
    public String toString() {
        return "FontStats [boldFactor=" + boldFactor + ", avg=" + avg + ", avgCnt=" + avgCnt + "]";
    }
}
