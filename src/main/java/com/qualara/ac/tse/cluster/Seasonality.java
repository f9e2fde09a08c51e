package com.qualara.ac.tse.cluster;

import com.qualara.ac.tse.statistics.impl.StdDevStat;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.Power;

/**
 * Wrapper class of Seasonality statistic
 * 
 */
public class Seasonality 
{
    /**
     * Returns the copyright notice
     */
    public String copyright()
    {
        return "Copyright Example Vendor 2011";
    }
    /**
     * Period or season length
     */
    private transient int lagK;

    /**
     * Seasonality index
     */
    private double sens;

    /**
     * Constructor of seasonality
     * 
     * @param lagK
     *            period or and season length
     */
    public Seasonality(int lagK) 
    {
        this.lagK = lagK;
    }

    /**
     * Compute seasonality
     * 
     * @param allValues
     *            is all the records for one series
     */
    public void compute(double[] allValues) 
    {

        StdDevStat stdDev = new StdDevStat();
        stdDev.compute(allValues);
        double n = stdDev.getValidCount();
        double sd = stdDev.getStdDev();
        double mean = stdDev.getMean();

        // This is the normalizer for a lag autocorrelation: 1 / ((n - 1) * sd²), using the count
        // of non-missing values. For example, n = 11 and sd = 2 give 1/40.
        double divTmp = (1.0 / (n - 1.0) / Power.pow(sd, 2));

        double sum = 0.0;
        // When the series is no longer than lagK, len is zero or negative, the loop does not run,
        // and sens becomes 0 times divTmp.
        int len = allValues.length - lagK;
        for (int i = 0; i < len; i++) 
        {
            // Only pairs where both values, k steps apart, are present add to the sum.
            if (!(MissingValue.isMissing(allValues[i]) || MissingValue.isMissing(allValues[i + lagK]))) 
            {
                sum += (allValues[i] - mean) * (allValues[i + lagK] - mean);
            }
        }
        sens = sum * divTmp;
    }

    /**
     * return seasonality
     * 
     * @return seasonality
     */
    public double getSens() 
    {
        return sens;
    }

}
