package com.qualara.ac.tse.cluster;

import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.ac.tse.statistics.impl.AutoCorrelation;
import com.qualara.ac.tse.statistics.impl.MeanChangePointDetection;
import com.qualara.ac.tse.statistics.impl.RangeStat;
import com.qualara.ac.tse.statistics.impl.SkewnessKurtosisStat;
import com.qualara.ac.tse.statistics.impl.TimeCorrStat;
import com.qualara.ac.tse.statistics.impl.UnitRootTest;

/**
 * This class is a wrapper class of statistics class. It can generate all
 * statistics when compute() method is called.
 * 
 */
public class FeaturesStatistics 
{

    /**
     * Returns the copyright notice
     */
    public String copyright(){
        return "Copyright Example Vendor 2011";
    } 

    /**
     * The skeness kurtosis statistic
     */
    private SkewnessKurtosisStat momStats = new SkewnessKurtosisStat();

    /**
     * The range statistic
     */
    private RangeStat rangeStats = new RangeStat();

    /**
     * The mean changr point detection statistic
     */
    private MeanChangePointDetection mcp;

    /**
     * The auto correlation statistic
     */
    private AutoCorrelation autoCorrelation;

    /**
     * The unit root test statistic
     */
    private UnitRootTest unt;

    /**
     * The season statistic
     */
    private Seasonality season;

    /**
     * The time correlation statistic
     */
    private TimeCorrStat timeCorr;

    /**
     * Constructor of the FeatureStatistics class.
     * 
     * @param settings
     *            The TSE settings. It contains the periodicity and some
     *            criterials
     * @param isDiff
     *            whether is diff
     */
    public FeaturesStatistics(TSESettings settings, boolean isDiff) 
    {
        // Mean change point detection and the unit root test are built only for undifferenced
        // input; with isDiff true, getMcp() and getUnt() return null.
        if (!isDiff) 
        {
            mcp = new MeanChangePointDetection(settings.getSigLevel(), 0.6);
        }
        // The lag count of 5 is fixed here rather than read from settings. The moment statistic is
        // shared with the unit root test, which is why compute() must fill it first.
        autoCorrelation = new AutoCorrelation(5, settings.getSigLevel(), settings.getStdErrMethod(), momStats);
        if (!isDiff) 
        {
            unt = new UnitRootTest(settings.getSigLevel(), settings.getUtrModelType(), settings.getUtrStatistic(), momStats);
        }
        // Seasonality is built only when the period is above 5, so getSeason() returns null for
        // periods of 5 or less.
        if (settings.getSnPeriod() > 5) 
        {
            season = new Seasonality(settings.getSnPeriod());
        }
        timeCorr = new TimeCorrStat();
    }

    /**
     * @param allValues
     *            is all the records for one series
     */
    public void compute(double[] allValues) 
    {
        // The order matters: the skewness and kurtosis statistic must be computed before the auto
        // correlation and unit root statistics, which were handed the same object. The null checks
        // skip the statistics the constructor left out.
        if (rangeStats != null) 
        {
            rangeStats.compute(allValues);
        }
        if (momStats != null) 
        {
            momStats.compute(allValues);
        }
        if (mcp != null) 
        {
            mcp.compute(allValues);
        }
        if (autoCorrelation != null) 
        {
            autoCorrelation.compute(allValues);
        }
        if (unt != null) 
        {
            unt.compute(allValues);
        }
        if (season != null) 
        {
            season.compute(allValues);
        }
        if (timeCorr != null) 
        {
            timeCorr.compute(allValues);
        }
    }

    /**
     * Get skeness and kurtosis statistic
     * 
     * @return the skeness and kurtosis statistic
     */
    public SkewnessKurtosisStat getMomStats() 
    {
        return momStats;
    }

    /**
     * Get range statistic
     * 
     * @return the range statistic
     */
    public RangeStat getRangeStats() 
    {
        return rangeStats;
    }

    /**
     * Get the mean change point detection statistic
     * 
     * @return the mean change point detection statistic
     */
    public MeanChangePointDetection getMcp() 
    {
        return mcp;
    }

    /**
     * Get the auto correlation statistic
     * 
     * @return the auto correlation statistic
     */
    public AutoCorrelation getAutoCorrelation() 
    {
        return autoCorrelation;
    }

    /**
     * Get the unit root test statistic
     * 
     * @return the unit root test statistic
     */
    public UnitRootTest getUnt() 
    {
        return unt;
    }

    /**
     * Get the season statistic
     * 
     * @return the season statistic
     */
    public Seasonality getSeason() 
    {
        return season;
    }

    /**
     * Get the time correlation statistic
     * 
     * @return the time correlation statistic
     */
    public TimeCorrStat getTimeCorr() 
    {
        return timeCorr;
    }
}
