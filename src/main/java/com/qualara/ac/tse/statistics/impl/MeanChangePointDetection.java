package com.qualara.ac.tse.statistics.impl;

import com.qualara.ac.tse.statistics.UnivariateStatistics;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Defines methods to extract information about the mean change points for
 * time series data.
 *
 */
public class MeanChangePointDetection implements UnivariateStatistics {

    private static final long serialVersionUID = 4132716554839840310L;
    
    public String copyright(){
        return "Copyright Example Corp. 2011";
    }

    /**
     * Log4j logger.
     */
    private static final Logger log = Logger.getLogger(MeanChangePointDetection.class);

    /**
     * 0.674
     */
    private static final double QUART_U = 0.674;

    /**
     * (alpha) The significance level of the test.
     */
    protected transient double sigLevel;
    /**
     * (beta) -The scale parameter in (0,1). Indicate the value of k = N^beta.
     */
    protected transient double beta;

    /**
     * The significance mean change points indicator, 1 if a significant mean
     * change point is found, and 0 otherwise.
     */
    protected int mcpFx = 0;
    /**
     * The 1-based position of the most significant mean change point in the
     * series, or 0 if none is found.
     */
    protected int mcpLx = 0;
    /**
     * The magnitude of the most significant mean change point.
     */
    protected double mcpIx = 0.0;

    /**
     * The default constructor.
     */
    public MeanChangePointDetection() {
    }

    /**
     * @param sigLevel
     *            The significance level of the test.
     * @param beta
     *            The scale parameter in (0,1).
     */
    public MeanChangePointDetection(double sigLevel, double beta) {
        this.sigLevel = sigLevel;
        this.beta = beta;
    }



    /**
     * Only the three results are written; sigLevel and beta are transient and are not restored by
     * readObject.
     */
    public void writeObject(DataOutput dataOutput) throws IOException {
        dataOutput.writeInt(mcpFx);
        dataOutput.writeInt(mcpLx);
        dataOutput.writeDouble(mcpIx);
    }

    @Override
    public Object readObject(DataInput dataInput) throws IOException {
        mcpFx = dataInput.readInt();
        mcpLx = dataInput.readInt();
        mcpIx = dataInput.readDouble();
        return this;
    }

    @Override
    public void compute(double[] allValues) {
        double mcpDn = MissingValue.getMissing();
        double adjDt = MissingValue.getMissing();
        int locCP = 0;
        boolean isPositiveNum = false;

        int N = allValues.length;

        // k = floor(N^beta) is the block width; with N = 100 and beta = 0.5, npow = 10.0 and mcpKn
        // = 10. A value of 0 (for example N = 1 with beta below 1, or an empty series) makes the
        // division below throw ArithmeticException.
        double npow = Math.pow(N, beta);
        int mcpKn = (int) npow;

        // m is the number of whole blocks of width mcpKn; trailing values that do not fill a block
        // are left out of the scale estimate. With N = 103 and mcpKn = 10, m = 10.
        int m = N / mcpKn;

        // computeSigma sorts a separate array of block differences, so allValues keeps its order
        // for the scan below.
        double sigma = computeSigma(allValues, mcpKn, m);
        double criticalVal = StatisticHelper.computeCriticalVal(allValues.length, beta, sigLevel);

        double diff = 0.0;
        // i is the last index of the left window; both windows hold mcpKn points, so i runs from
        // mcpKn - 1 to N - mcpKn - 1 and no index leaves the array. With N = 20 and k = 5, i
        // covers 4..14.
        for (int i = mcpKn - 1; i < N - mcpKn; i++) {
            // second series X+
            double sum1 = 0.0;
            double validLen1 = 0.0;
            for (int j = i + 1; j <= mcpKn + i; j++) {
                if (!MissingValue.isMissing(allValues[j])) {
                    sum1 += allValues[j];
                    validLen1++;
                }
            }

            // first series X-
            double sum2 = 0.0;
            double validLen2 = 0.0;
            for (int j = i - mcpKn + 1; j <= i; j++) {
                if (!MissingValue.isMissing(allValues[j])) {
                    sum2 += allValues[j];
                    validLen2++;
                }
            }

            // the difference of two mean points, d(i,k)
            diff = 0.0;
            boolean isPositive = true;
            // When either window is entirely missing, diff stays 0 and the sign defaults to
            // positive, so such a position can win only when every diff is 0.
            if (validLen1 != 0.0 && validLen2 != 0.0) {
                double exp = (sum1 / validLen1) - (sum2 / validLen2);
                if (exp >= 0.0) {
                    isPositive = true; // positive mcp
                } else {
                    isPositive = false; // negative mcp
                }
                diff = Math.abs(exp);
            }

            // largest diff, and its correspond time location, and magnitude
            if (MissingValue.isMissing(mcpDn)) {
                locCP = i;
                mcpDn = diff;
                isPositiveNum = isPositive;
            } else if (mcpDn < diff) {
                locCP = i;
                mcpDn = diff;
                isPositiveNum = isPositive;
            }
        }

        // Identical block means give a zero scale; adjDt then stays missing, and the comparison
        // below decides whether that counts as significant.
        if (sigma == 0.0) {
            adjDt = MissingValue.getMissing();
        } else {
            adjDt = mcpDn / sigma;
        }

        // whether the test result is significant or insignificant
        if (adjDt > criticalVal) {
            mcpFx = 1; // significant mean change point found
            // Stored as 1-based, so 0 can mean "none found"; locCP is the last index before the
            // jump.
            mcpLx = locCP + 1;

            // indicate whether is positive or negative mean change points
            if (isPositiveNum) {
                // The sign of the magnitude records the direction of the shift: positive when the
                // right-hand mean is larger.
                mcpIx = mcpDn; // positive magnitude
            } else {
                mcpIx = -mcpDn; // negative magnitude
            }

            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("There are significant mean change points in the series.");
            }
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("When fitting a time series model, consider segmenting the data or using a model which can handle the change point (for example, ARIMA model with level shift outliers).");
            }
        } else {
            mcpFx = 0;
            mcpLx = 0;
            mcpIx = 0.0;
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("There is no significant mean change point in the series.");
            }
        }

    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + mcpFx;
        long temp;
        temp = Double.doubleToLongBits(mcpIx);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        result = prime * result + mcpLx;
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
        MeanChangePointDetection other = (MeanChangePointDetection) obj;
        if (mcpFx != other.mcpFx)
            return false;
        if (Double.doubleToLongBits(mcpIx) != Double.doubleToLongBits(other.mcpIx))
            return false;
        if (mcpLx != other.mcpLx)
            return false;
        return true;
    }

    /**
     * @return the mcpFx
     */
    public int getMcpFx() {
        return mcpFx;
    }

    /**
     * @return the mcpLx
     */
    public int getMcpLx() {
        return mcpLx;
    }

    /**
     * @return the mcpIx
     */
    public double getMcpIx() {
        return mcpIx;
    }

    /**
     * 
     * @param data
     * @return median
     */
    private double computeMedian(double[] data) {
        double result = 0;

        // sort by ascending order
        Arrays.sort(data);

        int len = data.length;
        if (len % 2 != 0) {
            // Odd length takes the middle element; length 5 gives index 2.
            result = data[(len + 1) / 2 - 1];
        } else {
            result = (data[len / 2 - 1] + data[len / 2]) / 2.0;
        }

        return result;
    }

    /**
     * Estimates the scale of the series from the median absolute difference
     * of consecutive block means.
     * 
     * @param data
     * @param kn
     * @param m
     * @return the scale estimate
     */
    private double computeSigma(double[] data, int kn, int m) {
        double[] dataA = new double[m];
        for (int i = 0; i < m; i++) {
            double sum = 0.0;
            double validLen = 0.0;
            for (int j = 0; j < kn; j++) {
                if (!MissingValue.isMissing(data[j + i * kn])) {
                    sum += data[j + i * kn];
                    validLen++;
                }
            }

            // A block with no valid values keeps its default of 0.0, and that 0.0 still enters the
            // differences below.
            if (validLen == 0.0) {
                continue;
            }
            dataA[i] = sum / validLen;
        }

        // Needs m >= 2; with m = 1, diffA is empty and computeMedian indexes data[-1].
        double[] diffA = new double[m - 1];
        for (int i = 0; i < m - 1; i++) {
            diffA[i] = Math.abs(dataA[i + 1] - dataA[i]);
        }

        double median = computeMedian(diffA);

        // 1.348 is the constant used in this scale formula; sqrt(kn) rescales block means back to
        // single-value scale. With kn = 4 and median 0.5, val = 2 * 0.5 / 1.161 ≈ 0.861.
        double val = Math.sqrt(kn) * median / Math.sqrt(1.348); // where k is
                                                                // kn
        return val;
    }

}
