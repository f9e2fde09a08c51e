/*
 * Runs a weighted linear trend test on a binned scatter plot held as three grids: cell X means,
 * cell Y means and cell weights, with the first index being the X bin. trandAnalysis must be
 * called before the getters, which otherwise return 0. It reduces each X-bin column to one X
 * value, one Y median or mean and one summed weight, drops columns whose Y value is a robust
 * outlier, then fits Y on X by weighted least squares. The fit yields a t statistic and a
 * two-sided p-value, and the partial correlation of Y with X² given X is computed only when p is
 * at least 0.05. All steps share the lists xMedian, yMedian and nMedian, which are kept the same
 * length.
 */
package com.qualara.ac.generalizedlinear.innerscore;

import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.DistributionFunctions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 
 * The class represents to fit a least-squares regression of WLS method.
 * 
 */
public class TrendAnalysisFromDiagnosticsPlots {

    /**
     * The string the represents copyright.
     * 
     * @return The string.
     */
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    public TrendAnalysisFromDiagnosticsPlots(double[][] xMeans, double[][] yMeans, double[][] nCases, int ncf,
            int ncfMax, boolean isNormal, GLESettings gleSettings) {
        this.vvXMeans = xMeans;
        this.vvYMeans = yMeans;
        this.vvNCases = nCases;
        this.combinationNumber = ncf;
        this.combinationMaxNumber = ncfMax;
        this.isNormal = isNormal;
        this.gleSettings = gleSettings;
        xMedian = new ArrayList<Double>();
        yMedian = new ArrayList<Double>();
        nMedian = new ArrayList<Double>();
        // Assumes a rectangular grid, since the first column's length is used for every column.
        // The count sizes the absolute-deviation array in removeOutliers.
        nCells = this.vvYMeans.length * this.vvYMeans[0].length;
    }

    /**
     * Collects the trend data, removes outliers and fits the linear model.
     */
    public void trandAnalysis() {
        // The order matters: each step reads the lists that the previous step fills or trims.
        calculateTrendData();
        removeOutliers();
        fitLinearModel();
    }

    private void calculateTrendData() {
        double nMedianTotal = 0d;
        // There are three ways to pick a column's point. Below the maximum combination number, X
        // is the cell at index 1 and Y is the column median or mean, so every column needs at
        // least two cells. At the maximum with isNormal set, both X and Y come from the median or
        // mean. Otherwise only cell 0 supplies X, Y and the weight.
        if (this.combinationNumber < this.combinationMaxNumber) {
            for (int iCol = 0; iCol < vvXMeans.length; iCol++) {
                nMedianTotal = 0d;
                xMedian.add(vvXMeans[iCol][1]);
                yMedian.add(computeMedianORMean(vvYMeans[iCol]));
                for (int iRow = 0; iRow < vvNCases[iCol].length; iRow++) {
                    nMedianTotal += vvNCases[iCol][iRow];
                }
                nMedian.add(nMedianTotal);
            }

        } else {
            if (isNormal) {
                for (int iCol = 0; iCol < vvXMeans.length; iCol++) {
                    nMedianTotal = 0d;
                    xMedian.add(computeMedianORMean(vvXMeans[iCol]));
                    yMedian.add(computeMedianORMean(vvYMeans[iCol]));
                    for (int iRow = 0; iRow < vvNCases[iCol].length; iRow++) {
                        nMedianTotal += vvNCases[iCol][iRow];
                    }
                    nMedian.add(nMedianTotal);
                }
            } else {
                for (int iCol = 0; iCol < vvXMeans.length; iCol++) {
                    xMedian.add(vvXMeans[iCol][0]);
                    yMedian.add(vvYMeans[iCol][0]);
                    nMedian.add(vvNCases[iCol][0]);
                }
            }
        }

    }

    private void removeOutliers() {
        absYMed = new double[nCells];
        int cell = 0;
        // The centre is the median of the per-column Y values, while the spread is the median
        // absolute deviation from that centre over every grid cell, empty cells included.
        double med = computeMed(yMedian);
        for (int iCol = 0; iCol < vvYMeans.length; iCol++) {
            for (int iRow = 0; iRow < vvYMeans[iCol].length; iRow++) {
                absYMed[cell] = Math.abs(vvYMeans[iCol][iRow] - med);
                cell++;
            }
        }
        mad = computeMed(absYMed);
        double denominator;
        double zScoreValue;
        // When the MAD is 0, the scale falls back to a multiple of the weighted mean absolute
        // deviation. For example, median 10 and MAD 2 give a denominator of 2.9652, so a column Y
        // of 20 has z ≈ 3.37 and is dropped, while 18 gives z ≈ 2.70 and stays.
        if (mad == 0.0)
            denominator = 1.2533 * computeMeanAD(med);
        else
            denominator = 1.4826 * mad;

        // The median and denominator are fixed before this loop, so removing one column does not
        // change the scores of the others.
        for (int iCol = 0; iCol < yMedian.size(); iCol++) {
            zScoreValue = (yMedian.get(iCol) - med) / denominator;
            if (Math.abs(zScoreValue) > 3) {
                xMedian.remove(iCol);
                yMedian.remove(iCol);
                nMedian.remove(iCol);
                // the next entry has moved into this index
                iCol--;
            }
        }
    }

    private void fitLinearModel() {

        // Weighted least squares with weights nMedian, giving b1 = Sxy/Sxx and b0 = yMean -
        // b1*xMean.
        double xMean = computeXMean();
        double yMean = computeYMean();
        double sxy = computeSXY(xMean, yMean);
        double sxx = computeSXX(xMean);
        double b1 = computeB1(sxx, sxy);
        double b0 = computeB0(b1);
        // computeVariance also sets df, so it must run before the p-value line. For example, b1 =
        // 0.5, Sxx = 16 and a residual standard error of 1 give t = 0.5*4/1 = 2.
        double variance = computeVariance(b0, b1);
        tStatistic = computeT(sxx, variance, b1);
        // The p-value is two-sided, from the t distribution with df equal to the total weight
        // minus 2.
        pValue = 2 * (1 - DistributionFunctions.cdfT(Math.abs(tStatistic), df));

        // When p is below 0.05, the partial correlation keeps its default of 0.
        if (pValue >= 0.05)
            partialCorrelation = testForTrend(sxx, sxy, xMean, yMean);

    }

    /**
     * Computes weighted cross-products of Y, X and the squared X term, then turns them into three
     * simple correlations that the formula below combines.
     */
    private double testForTrend(double sxx, double syx, double xMean, double yMean) {
        // compute variance-covariance value
        double syx2 = computeSYX2();
        double syy = computeSYY();
        double sx2x2 = computeSX2X2();
        double sx2x = computeSX2X();

        // compute correlation
        double ryx2 = syx2 / (Math.sqrt(syy) * Math.sqrt(sx2x2));
        double ryx = syx / (Math.sqrt(syy) * Math.sqrt(sxx));
        double rx2x = sx2x / (Math.sqrt(sx2x2) * Math.sqrt(sxx));

        // This is the partial correlation of Y with X² after controlling for X: (r_yx2 −
        // r_yx·r_x2x) / sqrt((1−r_yx²)(1−r_x2x²)).
        return (ryx2 - ryx * rx2x) / Math.sqrt((1 - Math.pow(ryx, 2)) * (1 - Math.pow(rx2x, 2)));
    }

    private double computeXMean() {
        double xMean;
        double fstMultiplicator = 0.0;
        double scdMultiplicator = 0.0;
        for (int iCol = 0; iCol < nMedian.size(); iCol++) {
            fstMultiplicator += nMedian.get(iCol);
            scdMultiplicator += nMedian.get(iCol) * xMedian.get(iCol);
        }
        // Weighted mean sum(n*x)/sum(n). If all weights are 0, the result is NaN rather than an
        // exception.
        xMean = (1 / fstMultiplicator) * scdMultiplicator;

        return xMean;
    }

    private double computeYMean() {
        double yMean;
        double fstMultiplicator = 0.0;
        double scdMultiplicator = 0.0;
        for (int iCol = 0; iCol < nMedian.size(); iCol++) {
            fstMultiplicator += nMedian.get(iCol);
            scdMultiplicator += nMedian.get(iCol) * yMedian.get(iCol);
        }
        yMean = (1 / fstMultiplicator) * scdMultiplicator;

        return yMean;
    }

    private double computeSXX(double xMean) {
        double sxx = 0.0;
        for (int iCol = 0; iCol < nMedian.size(); iCol++) {
            sxx += nMedian.get(iCol) * Math.pow(xMedian.get(iCol) - xMean, 2);

        }
        return sxx;
    }

    private double computeSXY(double xMean, double yMean) {
        double sxy = 0.0;
        for (int iCol = 0; iCol < nMedian.size(); iCol++)
            sxy += nMedian.get(iCol) * (xMedian.get(iCol) - xMean) * (yMedian.get(iCol) - yMean);

        return sxy;
    }

    private double computeSYX2() {

        double mean = 0.0;

        for (int iCol = 0; iCol < nMedian.size(); iCol++) {
            mean += nMedian.get(iCol) * (yMedian.get(iCol) - computeYMean())
                    * (Math.pow(xMedian.get(iCol), 2) - Math.pow(computeXMean(), 2));
        }
        return mean;
    }

    private double computeSX2X2() {
        double mean = 0.0;

        for (int iCol = 0; iCol < nMedian.size(); iCol++) {
            mean += nMedian.get(iCol) * Math.pow((Math.pow(xMedian.get(iCol), 2) - Math.pow(computeXMean(), 2)), 2);
        }
        return mean;
    }

    private double computeSYY() {
        double mean = 0.0;

        for (int iCol = 0; iCol < nMedian.size(); iCol++) {
            mean += nMedian.get(iCol) * Math.pow(yMedian.get(iCol) - computeYMean(), 2);
        }
        return mean;
    }

    private double computeSX2X() {
        double mean = 0.0;

        for (int iCol = 0; iCol < nMedian.size(); iCol++) {
            mean += nMedian.get(iCol) * (Math.pow(xMedian.get(iCol), 2) - Math.pow(computeXMean(), 2))
                    * (xMedian.get(iCol) - computeXMean());
        }
        return mean;
    }

    private double computeB1(double sxx, double sxy) {

        // A zero Sxx, as with a single entry or all X values equal, returns the missing value
        // instead of dividing by zero.
        if (sxx != 0.0) {
            return sxy / sxx;
        } else {
            return MissingValue.getMissing();
        }
    }

    private double computeB0(double b1) {
        double ymean = computeYMean();
        double b0 = ymean - b1 * computeXMean();

        return b0;
    }

    private double computeVariance(double b0, double b1) {
        double y = 0.0;
        double denominator = 0.0;
        double molecule = 0.0;
        // Returns the square root of the weighted residual sum of squares over (total weight - 2),
        // which is the residual standard error that divides t. For example, a residual sum of 8
        // with total weight 10 gives sqrt(1) = 1 and df = 8.
        for (int iCol = 0; iCol < xMedian.size(); iCol++) {
            y = b0 + b1 * xMedian.get(iCol);
            double temp = nMedian.get(iCol) * Math.pow(yMedian.get(iCol) - y, 2);
            molecule += temp;
            denominator += nMedian.get(iCol);
        }
        double variance = molecule / (denominator - 2);
        df = denominator - 2;
        return Math.sqrt(variance);
    }

    private double computeT(double sxx, double variance, double b1) {
        double t = 0.0;
        // The slope divided by its standard error s/sqrt(Sxx).
        t = (b1 * Math.sqrt(sxx)) / variance;
        return t;
    }

    private double computeMeanAD(double med) {
        double meanAD;
        double fstMultiplicator = 0.0;
        double scdMultiplicator = 0.0;
        for (int iCol = 0; iCol < nMedian.size(); iCol++) {

            fstMultiplicator += nMedian.get(iCol);

            if (iCol > 0) {
                scdMultiplicator += nMedian.get(iCol) * Math.abs(yMedian.get(iCol) - med);

            }
        }

        meanAD = (1 / fstMultiplicator) * scdMultiplicator;
        return meanAD;
    }

    private double computeMedianORMean(double[] d) {
        // Binomial models summarise a column by its mean; all other distribution types use the
        // median.
        if (this.gleSettings.getDistributionType().equals(DistributionType.BINOMIAL)) {
            return computeMean(d);
        } else {
            return computeMed(d);
        }
    }

    private double computeMed(List<Double> list) {
        double[] arr = new double[list.size()];
        for (int i = 0; i < list.size(); i++) {
            arr[i] = list.get(i);
        }
        return computeMed(arr);
    }

    /**
     * Sorts d in place, then takes the middle element for odd lengths or the average of the two
     * middle elements for even lengths. For example, {4,1,3,2} gives (2+3)/2 = 2.5 and {5,1,3}
     * gives 3.
     */
    private double computeMed(double[] d) {
        double med = 0.0;
        int index = 0;
        int length = d.length;

        if (length == 1) {
            med = d[0];
        } else {
            Arrays.sort(d);
            index = length / 2; // integer arithmetic.
            if (length % 2 == 0) {
                med = (d[index] + d[index - 1]) / 2;
            } else {
                med = d[index];
            }
        }

        return med;
    }

    /**
     * Compute means for one array.
     * 
     * @param d
     *            is one array.
     * @return the mean value.
     */
    private double computeMean(double[] d) {
        double mean = 0.0;
        double meanTotal = 0.0;
        int length = d.length;

        for (double element : d) {
            meanTotal += element;
        }
        // Unweighted mean; an empty array gives NaN from 0.0/0.
        mean = meanTotal / length;

        return mean;
    }

    public double getPValue() {
        return pValue;
    }

    public double getPartialCorrelation() {
        return partialCorrelation;
    }

    public double getTStatistic() {
        return tStatistic;
    }

    private double[][] vvXMeans = null;
    private double[][] vvYMeans = null;
    private double[][] vvNCases = null;
    private List<Double> xMedian;
    private List<Double> yMedian;
    private List<Double> nMedian;
    private int combinationNumber;
    private int combinationMaxNumber;
    private GLESettings gleSettings;
    private double[] absYMed;
    /**
     * Set once in the constructor from the grid shape.
     */
    private int nCells = 0;
    private double mad;
    /**
     * Set by computeVariance to the total weight minus 2 and used for the p-value.
     */
    private double df;
    private double pValue;
    /**
     * Stays 0 unless the slope test gives p >= 0.05.
     */
    private double partialCorrelation;
    private double tStatistic;
    private boolean isNormal;

}
