/*
 * Groups the statistics computed on one series, so that FeaturesGenerator can read them as
 * features after a single compute call. The constructor decides which statistics exist: the
 * mean-change-point detector and the unit-root test are created only when isDiff is false. The
 * getters return null for any statistic that was not created. FeaturesGenerator builds a new
 * instance for each series it processes.
 */
package com.qualara.ac.tsc.cluster;

import com.qualara.ac.tsc.settings.TSCSettings;
import com.qualara.ac.tse.cluster.Seasonality;
import com.qualara.ac.tse.settings.StdErrorMethod;
import com.qualara.ac.tse.settings.URTModelType;
import com.qualara.ac.tse.settings.URTTestStatistic;
import com.qualara.ac.tse.statistics.impl.AutoCorrelation;
import com.qualara.ac.tse.statistics.impl.MeanChangePointDetection;
import com.qualara.ac.tse.statistics.impl.RangeStat;
import com.qualara.ac.tse.statistics.impl.SkewnessKurtosisStat;
import com.qualara.ac.tse.statistics.impl.TimeCorrStat;
import com.qualara.ac.tse.statistics.impl.UnitRootTest;

public class FeaturesStatistics{

        public String copyright(){return"Copyright Example Vendor 2011";}

    private SkewnessKurtosisStat momStats =new SkewnessKurtosisStat();
    private RangeStat rangeStats =new RangeStat();
    private MeanChangePointDetection mcp;
    private AutoCorrelation autoCorrelation;
    private UnitRootTest unt;
    private Seasonality season;
    private TimeCorrStat timeCorr;

    public FeaturesStatistics(TSCSettings settings,boolean isDiff){
        if(!isDiff){
            mcp=new MeanChangePointDetection(settings.getSigLevel(),0.6);
        }
        // momStats is passed into the autocorrelation here and into the unit-root test below, so a
        // single set of moment statistics is shared among the three.
        this.autoCorrelation=new AutoCorrelation(5,settings.getSigLevel(),StdErrorMethod.INDEPENDENCE_MODEL, momStats);
        if(!isDiff){
            unt=new UnitRootTest(settings.getSigLevel(),URTModelType.WINT,URTTestStatistic.NORMALIZED, momStats);
        }
        this.timeCorr=new TimeCorrStat();
    }

    /**
     * Runs each statistic that exists on the same values. momStats is computed before
     * autoCorrelation and unt, the two objects that were given it at construction. The null checks
     * let absent statistics be skipped.
     */
    public void compute(double[] allValues){
        if(rangeStats!=null){
            rangeStats.compute(allValues);
        }

        if(momStats!=null){
            momStats.compute(allValues);
        }

        if(mcp!=null){
            mcp.compute(allValues);
        }

        if(autoCorrelation!=null){
            autoCorrelation.compute(allValues);
        }

        if(unt!=null){
            unt.compute(allValues);
        }

        if(season!=null){
            season.compute(allValues);
        }

        if(timeCorr!=null){
            timeCorr.compute(allValues);
        }
    }

    public SkewnessKurtosisStat getMomStats(){
        return momStats;
    }

    public RangeStat getRangeStats(){
        return rangeStats;
    }

    public MeanChangePointDetection getMcp(){
        return mcp;
    }

    public AutoCorrelation getAutoCorrelation(){
        return autoCorrelation;
    }

    public UnitRootTest getUnt(){
        return unt;
    }

    public Seasonality getSeason(){
        return season;
    }

    public TimeCorrStat getTimeCorr(){
        return timeCorr;
    }
}
