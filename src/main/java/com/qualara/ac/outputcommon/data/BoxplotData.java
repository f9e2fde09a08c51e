/*
 * Holds the summary statistics of one boxplot and maps them onto a 0 to 1 scale against an overall
 * range. The constructor starts the overall range at this box's own min and max; setOverallMin and
 * setOverallMax can replace it so several boxes share one scale. The transformed getters divide by
 * that range and return POSITIVE_INFINITY when a needed input is unset or the range has zero
 * width.
 */
package com.qualara.ac.outputcommon.data;

/**
 * BoxplotData contains the data for one boxplot.
 */
public class BoxplotData {
    /**
     * POSITIVE_INFINITY marks a statistic as unset, and the transformed getters test for it.
     */
    private double mMin = Double.POSITIVE_INFINITY;
    private double mMax = Double.POSITIVE_INFINITY;
    private double mFirstQuartile = Double.POSITIVE_INFINITY;
    private double mThirdQuartile = Double.POSITIVE_INFINITY;
    private double mMedian = Double.POSITIVE_INFINITY;
    private double mMean;
    /**
     * Set only through setCount and left at 0 otherwise.
     */
    private double mCount;
    private String mOverallClusterName;    //This might contain more information than the clusterLabel. Do NOT display in label.
    private String mClusterLabel;
    private double[] binnedData;
    /**
     * The overall range is the denominator of every transformed value, so changing it rescales all
     * of them.
     */
    private double mOverallMin = Double.POSITIVE_INFINITY;
    private double mOverallMax = Double.POSITIVE_INFINITY;
    
    public BoxplotData(String clusterName, String clusterLabel, double min, double max, double firstQuartile, double thirdQuartile, double median, double mean) {
    	mOverallClusterName = clusterName;
    	mClusterLabel = clusterLabel;
        mMin = min;
        mOverallMin = min;
        mMax = max;
        mOverallMax = max;
        mFirstQuartile = firstQuartile;
        mThirdQuartile = thirdQuartile;
        mMedian = median;
        mMean = mean;
    }
    /**
     * A null argument is ignored and keeps the previous overall min.
     */
    public void setOverallMin(Double overalMin) {
        if(null != overalMin) {
            this.mOverallMin = overalMin;
        }
    }
    public void setOverallMax(double overalMax) {
        this.mOverallMax = overalMax;
    }
    public void setBinnedData(double[] binnedData) {
        this.binnedData = binnedData;
    }
    public String getClusterName() {
        return mOverallClusterName;
    }

    public double getMin() {
        return mMin;
    }

    public double getMax() {
        return mMax;
    }

    public double getFirstQuartile() {
        return mFirstQuartile;
    }

    public double getThirdQuartile() {
        return mThirdQuartile;
    }

    public double getMedian() {
        return mMedian;
    }

    public double getMean() {
        return mMean;
    }

    public double getCount() {
        return mCount;
    }
    public void setCount(double pCount) {
    	mCount = pCount;
    }
    public double[] getBinnedData() {
        return binnedData;
    }
    public String getClusterLabel() {
        return mClusterLabel;
    }
    public double getTransfFirstQuartile() {
    	double result = Double.POSITIVE_INFINITY;
    	
    	if (mOverallMin != Double.POSITIVE_INFINITY && mOverallMax != Double.POSITIVE_INFINITY && mFirstQuartile != Double.POSITIVE_INFINITY && mOverallMin != mOverallMax) {
    		// For example, with overall min 10, overall max 30 and first quartile 15, the result
    		// is (15-10)/(30-10) = 0.25.
    		result = (mFirstQuartile - mOverallMin)/(mOverallMax - mOverallMin);
    	}
    	
    	return result;
    }
    public double getTransfThirdQuartile() {
    	double result = Double.POSITIVE_INFINITY;
    	
    	if (mOverallMin != Double.POSITIVE_INFINITY && mOverallMax != Double.POSITIVE_INFINITY && mThirdQuartile != Double.POSITIVE_INFINITY && mOverallMax != mOverallMin) {
    		result = (mThirdQuartile - mOverallMin)/(mOverallMax - mOverallMin);
    	}
    	
    	return result;
    }
    public double getTransfMedian() {
    	double result = Double.POSITIVE_INFINITY;
    	
    	if (mOverallMin != Double.POSITIVE_INFINITY && mOverallMax != Double.POSITIVE_INFINITY && mMedian != Double.POSITIVE_INFINITY && mOverallMin != mOverallMax) {
    		result = (mMedian - mOverallMin)/(mOverallMax - mOverallMin);
    	}
    	
    	return result;
    }
    public double getTransMax() {
    	double result = Double.POSITIVE_INFINITY;
    	
    	if (mOverallMin != Double.POSITIVE_INFINITY && mOverallMax != Double.POSITIVE_INFINITY && mMedian != Double.POSITIVE_INFINITY && mOverallMax != mOverallMin) {
    		// When this box's max equals the overall max, the result is exactly 1 without
    		// dividing.
    		if (mOverallMax == mMax) {
    			result = 1;
    		}
    		else {
    			result = (mMax - mOverallMin)/(mOverallMax - mOverallMin);
    		}	
    	}
    	
    	return result;
    }
    public double getTransMin() {
    	double result = Double.POSITIVE_INFINITY;
    	
    	if (mOverallMin != Double.POSITIVE_INFINITY && mOverallMax != Double.POSITIVE_INFINITY && mMedian != Double.POSITIVE_INFINITY && mOverallMin != mOverallMax) {
    		// When this box's min equals the overall min, the result is exactly 0 without
    		// dividing.
    		if (mOverallMin == mMin) {
    			result = 0;
    		}
    		else {
    			result = (mMin - mOverallMin)/(mOverallMax - mOverallMin);
    		}			
    	}
    	
    	return result;
    }
}
