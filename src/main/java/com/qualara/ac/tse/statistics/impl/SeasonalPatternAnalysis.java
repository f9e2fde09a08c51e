package com.qualara.ac.tse.statistics.impl;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmath.DataInterestInsights.Significance;
import com.qualara.ac.tse.settings.StdErrorMethod;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.DistributionFunctions;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Defines the methods to return the information including significance and
 * quantification of pattern for seasonal and non-seasonal time series data.
 * 
 *
 */
public class SeasonalPatternAnalysis implements ACSerializable {

    private static final long serialVersionUID = 6985210224728237948L;
    
    public String copyright(){
        return "Copyright Example Corp. 2011";
    }

    /**
     * Log4j Logger
     */
    private static final Logger log = Logger.getLogger(MeanChangePointDetection.class);

    /**
     * The seasonal period.
     */
    protected transient int snPeriod;
    /**
     * The max lag for non seasonal pattern.
     */
    protected transient int maxNsnLag;
    /**
     * The standard error computation method.
     */
    protected transient StdErrorMethod stdErrMethod;
    /**
     * The std dev statistics object.
     */
    protected transient StdDevStat stdDevStat;

    /**
     * The significance level at Z-test.
     */
    protected transient double sigLevel;

    /**
     * 0 - no seasonal pattern in data; Other values - seasonal pattern in data.
     */
    protected int snLag = 0;

    /**
     * 0 - No correlation between values of the series at different times;
     * Others this lag.
     */
    protected int nonSnLag = 0;

    /**
     * Significance level of information for the existence of potential seasonal
     * pattern in the time series.
     */
    protected Significance snSign = Significance.UNKNOWN;

    /**
     * The significance level of the existence of values of the series at
     * different time points.
     */
    protected Significance nonSnSign = Significance.UNKNOWN;

    /**
     * The default constructor.
     */
    public SeasonalPatternAnalysis() {
    }

    /**
     * @param snPeriod
     *            The seasonal period for evaluating the seasonal pattern.
     * @param maxNsnLag
     *            The maximum non seasonal lag for evaluating the non-seasonal
     *            pattern.
     * @param sigLevel
     *            The significance level at Z-test.
     * @param stdDevStat
     *            The std dev statistics object.
     */
    public SeasonalPatternAnalysis(int snPeriod, int maxNsnLag, double sigLevel, StdDevStat stdDevStat) {
        this.snPeriod = snPeriod;
        this.maxNsnLag = maxNsnLag;
        this.sigLevel = sigLevel;
        this.stdDevStat = stdDevStat;
    }



    /**
     * The order here (two ints, then two enum names) must match readObject; the names are parsed
     * back with Enum.valueOf, so renaming a Significance constant breaks stored data.
     */
    public void writeObject(DataOutput dataOutput) throws IOException {
        dataOutput.writeInt(snLag);
        dataOutput.writeInt(nonSnLag);
        ACSerializationUtils.writeString(this.snSign.toString(), dataOutput);
        ACSerializationUtils.writeString(this.nonSnSign.toString(), dataOutput);
    }

    @Override
    public Object readObject(DataInput dataInput) throws IOException {
        snLag = dataInput.readInt();
        nonSnLag = dataInput.readInt();
        snSign = Enum.valueOf(Significance.class,
                ACSerializationUtils.readString(dataInput));
        nonSnSign = Enum.valueOf(Significance.class,
                ACSerializationUtils.readString(dataInput));
        return this;
    }
    
    
    



    /**
     * Computes the significance level and quantification of the seasonal
     * and non-seasonal patterns.
     * 
     * @param autoCorr
     *            The autocorrelation object needed for computing this
     *            statistic.
     */
    public void compute(AutoCorrelation autoCorr) {
        // A period of 1 or less has no seasonal lag, so snSign keeps its previous value, UNKNOWN
        // by default.
        if (snPeriod > 1) {
            snPatternAnalysis(autoCorr);
        }
        nonSnPatternAnalysis(autoCorr);
    }

    /**
     * @return the snLag
     */
    public int getSnLag() {
        return snLag;
    }

    /**
     * @return the nonSnLag
     */
    public int getNonSnLag() {
        return nonSnLag;
    }

    /**
     * @return the snSign
     */
    public Significance getSnSign() {
        return snSign;
    }

    /**
     * @return the nonSnSign
     */
    public Significance getNonSnSign() {
        return nonSnSign;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + nonSnLag;
        result = prime * result + ((nonSnSign == null) ? 0 : nonSnSign.hashCode());
        result = prime * result + snLag;
        result = prime * result + ((snSign == null) ? 0 : snSign.hashCode());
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
        SeasonalPatternAnalysis other = (SeasonalPatternAnalysis) obj;
        if (nonSnLag != other.nonSnLag)
            return false;
        if (nonSnSign != other.nonSnSign)
            return false;
        if (snLag != other.snLag)
            return false;
        if (snSign != other.snSign)
            return false;
        return true;
    }

    /**
     * Computes the significance level and quantification of the seasonal
     * pattern.
     * 
     * @param autoCorr
     *            The autocorrelation object needed for computing this
     *            statistic.
     */
    void snPatternAnalysis(AutoCorrelation autoCorr) {
        // The number of non-seasonal lags compared against the seasonal ACF: period 4 gives 3,
        // period 7 gives 5, and 12 or more gives 8.
        int lagK;
        if (snPeriod <= 4) {
            lagK = snPeriod - 1;
        } else if (snPeriod <= 9) {
            lagK = snPeriod - 2;
        } else {
            lagK = 8;
        }

        double[] corrArr = autoCorr.getCorrArr();

        // the largest sample ACF value at the non-seasonal lags checked
        double m1 = MissingValue.getMissing();
        if (lagK > corrArr.length) {
            lagK = corrArr.length;
        }
        // corrArr[i] holds lag i + 1; starting at i = 0 and stopping before lagK covers lags
        // 1..lagK. Only values that are not missing are taken, and m1 is their maximum signed
        // value.
        for (int i = 0; i < lagK; i++) {
            if (!MissingValue.isMissing(corrArr[i])) {
                if (!MissingValue.isMissing(m1)) {
                    if (m1 < corrArr[i]) {
                        m1 = corrArr[i];
                    }
                } else {
                    m1 = corrArr[i];
                }
            }
        }
        // get standard error of acf
        double[] stdErr = autoCorr.getStdErrACFArr();

        // Two-sided critical value; sigLevel 0.05 gives idfStdNorm(0.975), about 1.96.
        double zAlpha = DistributionFunctions.idfStdNorm(1.0 - sigLevel / 2);

        // the maximum sample ACF value at the seasonal lags
        double m2 = MissingValue.getMissing();

        // The seasonal lag is whichever of one or two seasonal periods has the
        // larger sample ACF value (which could be negative), indicating the
        // most conspicuous non zero autocorrelation at a seasonal lag.
        snLag = 0;
        // When lag 2*snPeriod is out of range, only lag snPeriod is used, and only if it exists
        // and is not missing.
        if (2 * snPeriod - 1 >= corrArr.length) {
            if (snPeriod - 1 < corrArr.length) {
                if (!MissingValue.isMissing(corrArr[snPeriod - 1])) {
                    m2 = corrArr[snPeriod - 1];
                    snLag = snPeriod;
                }
            }
        } else {
            if (MissingValue.isMissing(corrArr[snPeriod - 1]) || MissingValue.isMissing(corrArr[2 * snPeriod - 1])) {
                if (MissingValue.isMissing(corrArr[snPeriod - 1]) && MissingValue.isMissing(corrArr[2 * snPeriod - 1])) {
                    m2 = MissingValue.getMissing();
                    snLag = 0;
                } else if (MissingValue.isMissing(corrArr[snPeriod - 1])) {
                    m2 = corrArr[2 * snPeriod - 1];
                    snLag = 2 * snPeriod;
                } else if (MissingValue.isMissing(corrArr[2 * snPeriod - 1])) {
                    m2 = corrArr[snPeriod - 1];
                    snLag = snPeriod;
                }
            } else {
                // Ties go to the single period. Comparison is by signed value, not magnitude.
                if (corrArr[snPeriod - 1] >= corrArr[2 * snPeriod - 1]) {
                    m2 = corrArr[snPeriod - 1];
                    snLag = snPeriod;
                } else {
                    m2 = corrArr[2 * snPeriod - 1];
                    snLag = 2 * snPeriod;
                }
            }
        }

        if (MissingValue.isMissing(m2) || snLag == 0 || MissingValue.isMissing(m1)) {
            snSign = Significance.INSIGNIFICANT;
        } else {
            // stdErr is indexed with the same 0-based lag offset as corrArr.
            double tolerance = Math.abs(m2) / stdErr[snLag - 1]; // standardized
                                                                 // magnitude of
                                                                 // sample ACF
                                                                 // at seasonal
                                                                 // lag
            if (tolerance > zAlpha && (m1 < m2)) {
                snSign = Significance.SIGNIFICANT;
                if (log.isEnabledFor(Level.DEBUG)) {
                    log.debug("There is a cyclical pattern which repeats for every " + snLag + " periods in the time series.");
                }
            } else {
                snSign = Significance.INSIGNIFICANT;
            }
        }
    }

    /**
     * Computes the non seasonal pattern.
     * 
     * @param autoCorr
     */
    void nonSnPatternAnalysis(AutoCorrelation autoCorr) {

        int lagK = 0;
        // Without seasonality, lags up to maxNsnLag are checked; otherwise only the lags below one
        // period.
        if (snPeriod == 1) {
            lagK = maxNsnLag;
        } else {
            lagK = snPeriod - 1;
        }

        double[] corrArr = autoCorr.getCorrArr();
        double[] stdErr = autoCorr.getStdErrACFArr();

        if (lagK > corrArr.length) {
            lagK = corrArr.length;
        }

        List<Double> arr = new ArrayList<Double>();

        double zAlpha = DistributionFunctions.idfStdNorm(1.0 - sigLevel / 2);
        // arr is used only as a flag for whether any lag passes the two-sided z test.
        for (int i = 0; i < lagK; i++) {
            if (!MissingValue.isMissing(corrArr[i])) {
                if ((Math.abs(corrArr[i]) / stdErr[i]) > zAlpha) {
                    arr.add(corrArr[i]);
                }
            }
        }
        // When nothing passes, nonSnLag keeps its earlier value.
        if (arr.size() == 0) {
            nonSnSign = Significance.INSIGNIFICANT;
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("There is no significant serial correlation in the series.");
            }
        } else {
            // compute largest autocorrelation magnitude
            double m3 = MissingValue.getMissing();
            // The reported lag is the largest |ACF| among all non-missing lags, not only the ones
            // that passed the test; ties keep the lowest lag. nonSnLag is 1-based.
            for (int i = 0; i < lagK; i++) {
                if (!MissingValue.isMissing(corrArr[i])) {
                    if (MissingValue.isMissing(m3)) {
                        m3 = Math.abs(corrArr[i]);
                        nonSnLag = i + 1;
                    } else if (Math.abs(corrArr[i]) > m3) {
                        m3 = Math.abs(corrArr[i]);
                        nonSnLag = i + 1;
                    }
                }
            }
            nonSnSign = Significance.SIGNIFICANT;
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("There is a significant correlation between values of the series at different times. "
                        + "Any observation of the series is most significantly correlated with the one from " + nonSnLag + " periods ago. ");
            }

        }

    }

}
