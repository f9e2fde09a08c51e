/*
 * Explores one series through a chain of tests in compute, where each stage runs only when the one
 * before it allows. The mean change point check runs first. If its flag is 0, the unit root test
 * runs. Depending on that result, the autocorrelation and seasonal pattern analysis run either on
 * the original values or on first-differenced values after a second change point check. Any stage
 * that is skipped leaves its field null, and the getters return these fields as they are.
 * writeObject and readObject carry only the five result objects, while the transient settings come
 * solely from the three-argument constructor.
 */
package com.qualara.ac.tse.statistics.impl;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmath.DataInterestInsights;
import com.qualara.ac.tse.settings.StdErrorMethod;
import com.qualara.ac.tse.settings.URTModelType;
import com.qualara.ac.tse.settings.URTTestStatistic;
import com.qualara.ac.tse.statistics.UnivariateStatistics;
import com.qualara.ac.tse.transformation.Transformation;
import com.qualara.ac.tse.transformation.impl.DiffTransformation;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * The class provides an implementation of UnivariateStatistics interface.
 * It calculates univariate features.
 */
public class AutoUnivariateExploration implements UnivariateStatistics {

	/**
	 * Serialization ID 
	 */
	private static final long serialVersionUID = 6387269744396916602L;

    public String copyright() { return "Copyright Example Corp. 2011"; }		    

    /**
     * Defining the logger
     */
    private static final Logger log = Logger.getLogger(AutoUnivariateExploration.class);     
    
    /**
     * The object contains properties which are related to the change point detection
     */
    protected MeanChangePointDetection mcp = null;
    
    /**
     * The object contains properties which are related to the change point detection on the first-order difference data
     */
    protected MeanChangePointDetection mcpDiff = null;
    
    /**
     *  The object contains properties which are related to a unit root test
     */
    protected UnitRootTest urt = null;
    
    /**
     * Non seasonal periodicity detection
     */
    protected AutoCorrelation autoCorr = null;
    
    /**
     *  Seasonal pattern analysis
     */
    protected SeasonalPatternAnalysis snPtnAnalysis = null;

    /**
     * Specify the maximum lag used in the autocorrelation function
     */
    protected transient int maxNsnLag;
    
    /**
     * Seasonal period
     */
    protected transient int snPeriod;
    
    /**
     * Standard dev statistics
     */
    protected transient StdDevStat stdDevStat;
    
	/**
	 * The method write mcp, mcpDiff, urt, autoCorr and snPtnAnalysis java objects.
	 * 
	 * @param dataOutput Output data stream.
	 * @throws IOException 
	 */
	public void writeObject(DataOutput dataOutput) throws IOException {
		// The write order here has to match the read order in readObject exactly, because the
		// fields are read back by position and not by name.
		ACSerializationUtils.writeObject(MeanChangePointDetection.class, mcp, dataOutput);
		ACSerializationUtils.writeObject(MeanChangePointDetection.class, mcpDiff, dataOutput);
		ACSerializationUtils.writeObject(UnitRootTest.class, urt, dataOutput);
		ACSerializationUtils.writeObject(AutoCorrelation.class, autoCorr, dataOutput);
		ACSerializationUtils.writeObject(SeasonalPatternAnalysis.class, snPtnAnalysis, dataOutput);
	}

	/**
	 * Return univariate data exploration object.
	 * 
	 * @param dataInput Input data stream.
	 * @return AutoUnivariateExploration object.
	 * @throws IOException 
	 */
	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		// Only the results are restored; snPeriod, maxNsnLag and stdDevStat stay at their
		// defaults, so a deserialized instance cannot run compute again.
		mcp = ACSerializationUtils.readObject( MeanChangePointDetection.class, dataInput);		
		mcpDiff = ACSerializationUtils.readObject( MeanChangePointDetection.class, dataInput);
		urt = ACSerializationUtils.readObject(UnitRootTest.class, dataInput);
		autoCorr = ACSerializationUtils.readObject(AutoCorrelation.class, dataInput);
		snPtnAnalysis = ACSerializationUtils.readObject(SeasonalPatternAnalysis.class, dataInput);
		return this;
	}	
	
    public AutoUnivariateExploration()
    {}
    
    /**
     * stdDevStat is expected to be already computed on the same values later passed to compute,
     * since compute reads its missing count and hands it to the tests on the undifferenced data.
     */
    public AutoUnivariateExploration(int snPeriod, int lag, StdDevStat stdDevStat){
    	this.snPeriod = snPeriod;	
    	this.maxNsnLag = lag;
    	this.stdDevStat = stdDevStat;
    }   
      
	/**
	 * Perform exploring on a data set
	 * @param allValues the data to be explored
	 */
    @Override
    public void compute(double[] allValues) {

    	// The check is strictly more than half: with 10 values, 6 missing gives 6 > 5.0 and
    	// returns with every result null, while 5 missing carries on.
    	if(stdDevStat.getMissCount() > (double)allValues.length/2) return;
    	
        double sigLevel = 0.05;
        double beta =.6;
    	mcp = new MeanChangePointDetection(sigLevel, beta);
    	mcp.compute(allValues);

    	// A flag other than 0 ends exploration here, leaving urt, mcpDiff, autoCorr and
    	// snPtnAnalysis null and only logging the debug hint.
    	if (mcp.getMcpFx() == 0) {
    		urt = new UnitRootTest(sigLevel, URTModelType.WINT, URTTestStatistic.NORMALIZED, stdDevStat);
    		urt.compute(allValues);

        	DataInterestInsights.Significance urtSign = urt.getSign();
        	// A significant unit root result sends the series down the differencing path;
        	// otherwise the else branch analyses the original values.
        	if (urtSign == DataInterestInsights.Significance.SIGNIFICANT) {        		
        		if(log.isEnabledFor(Level.DEBUG))
        			log.debug("The original series is not stationary. Please consider differencing the time series before modeling.");
   		
        		// allValues is rebound to a fresh copy of the differenced values, so everything
        		// from here on works on differenced data and the caller's array is not written to.
        		Transformation transformation = new DiffTransformation(1);        		
          		double[] newValues = transformation.apply(allValues);
          		allValues = new double[newValues.length];
          		for(int i=0; i<newValues.length; ++i) allValues[i] = newValues[i];
          		
          		// Fresh statistics are needed because the constructor's stdDevStat describes the
          		// undifferenced series, not the values now being analysed.
          		StdDevStat stdDevStat1 = new StdDevStat();
          		stdDevStat1.compute(allValues);
          		
          		// A second change point check runs on the differenced data; if it flags a change,
          		// autoCorr and snPtnAnalysis stay null.
          		mcpDiff = new MeanChangePointDetection(sigLevel,  0.6);
          		mcpDiff.compute(allValues);
          		if (mcpDiff.getMcpFx() == 0) {
          			
          			int lagK =0;
              		// The lag covers two seasonal cycles when a season exists, for example
              		// snPeriod 12 gives lagK 24, while snPeriod 1 or less falls back to maxNsnLag.
              		if(snPeriod>1) { lagK = 2 * snPeriod; }
              		else {lagK = maxNsnLag; }
              		
              		autoCorr = new AutoCorrelation(lagK, sigLevel, StdErrorMethod.INDEPENDENCE_MODEL, stdDevStat1);
                	autoCorr.compute(allValues);            		
            		
            		snPtnAnalysis = new SeasonalPatternAnalysis(snPeriod, maxNsnLag, sigLevel, stdDevStat1);
            		// The seasonal analysis takes the computed autocorrelation object as input, so
            		// autoCorr.compute must run before this call.
            		snPtnAnalysis.compute(autoCorr);
            		
            	} else {
            		if(log.isEnabledFor(Level.DEBUG))
            			log.debug("When fitting a time series model, please consider segmenting the data or using a model which can handle the change point (for example, ARIMA model with level shift outliers).");
            	}
        	} else {

        		// Same lag rule as the differenced path, but applied to the original values
        		// together with the caller's stdDevStat.
        		int lagK =0;
        		if(snPeriod>1) lagK = 2 * snPeriod;
        		else lagK = maxNsnLag;

        		autoCorr = new AutoCorrelation(lagK, sigLevel, StdErrorMethod.INDEPENDENCE_MODEL, stdDevStat);
        		autoCorr.compute(allValues);

        		snPtnAnalysis = new SeasonalPatternAnalysis(snPeriod, maxNsnLag, sigLevel, stdDevStat);
        		snPtnAnalysis.compute(autoCorr);

        	}
        } else {
    		if(log.isEnabledFor(Level.DEBUG))
    			log.debug("When fitting a time series model, please consider segmenting the data or using a model which can handle the change point (for example, ARIMA model with level shift outliers).");
    	}
   }
    
    /**
	 * @return the mcp
	 */
	public MeanChangePointDetection getMcp() {
		// Null until compute runs, and also null when compute returned early because of too many
		// missing values.
		return mcp;
	}

	/**
	 * @return the mcpDiff
	 */
	public MeanChangePointDetection getMcpDiff() {
		// Non-null only when mcp found no change point and the unit root test was significant.
		return mcpDiff;
	}

	/**
	 * @return the urt
	 */
	public UnitRootTest getUrt() {
		// Null when the missing-value check stopped compute or mcp flagged a change point.
		return urt;
	}

	/**
	 * @return the autoCorr
	 */
	public AutoCorrelation getAutoCorr() {
		// Null unless mcp, and on the differencing path also mcpDiff, reported no change point.
		return autoCorr;
	}

	/**
	 * @return the snPtnAnalysis
	 */
	public SeasonalPatternAnalysis getSnPtnAnalysis() {
		// Set at the same time as autoCorr, so the two are either both null or both computed.
		return snPtnAnalysis;
	}

	/**
	 * Hashing and equality use only the five result objects, the same set that is serialized, so a
	 * round-tripped instance compares equal to its source.
	 */
	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((autoCorr == null) ? 0 : autoCorr.hashCode());
        result = prime * result + ((mcp == null) ? 0 : mcp.hashCode());
        result = prime * result + ((mcpDiff == null) ? 0 : mcpDiff.hashCode());
        result = prime * result
                + ((snPtnAnalysis == null) ? 0 : snPtnAnalysis.hashCode());
        result = prime * result + ((urt == null) ? 0 : urt.hashCode());
        return result;
    }

    /**
     * Equal method
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AutoUnivariateExploration other = (AutoUnivariateExploration) obj;
        if (autoCorr == null) {
            if (other.autoCorr != null) {
                return false;
            }
        } else if (!autoCorr.equals(other.autoCorr)) {
            return false;
        }
        if (mcp == null) {
            if (other.mcp != null) {
                return false;
            }
        } else if (!mcp.equals(other.mcp)) {
            return false;
        }
        if (mcpDiff == null) {
            if (other.mcpDiff != null) {
                return false;
            }
        } else if (!mcpDiff.equals(other.mcpDiff)) {
            return false;
        }
        if (snPtnAnalysis == null) {
            if (other.snPtnAnalysis != null) {
                return false;
            }
        } else if (!snPtnAnalysis.equals(other.snPtnAnalysis)) {
            return false;
        }
        if (urt == null) {
            if (other.urt != null) {
                return false;
            }
        } else if (!urt.equals(other.urt)) {
            return false;
        }
        return true;
    }
    
}
