/*
 * Turns a histogram element into a HistogramData record of observed values and their frequencies.
 * Any outlier bin means and case counts are appended to those lists, and both are reordered
 * together by observed value. The record also holds each frequency's share of the total, the
 * category text, and the element's mean and standard deviation. getData returns null when the
 * observed or frequency array is missing or empty. The remaining methods compute shares rounded to
 * six decimals and scan a list for its minimum, maximum and sum.
 */
package com.qualara.ac.output.generic.output.simeval;

import com.qualara.ac.output.common.Sort;
import com.qualara.ac.output.xmldata.simuevalxml.Histogram;
import com.qualara.ac.output.xmldata.statxml.common.Array;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HistogramParserUtil {
	/**
	 * Holds one histogram. The observed, frequency and freqPercent lists share positions, so index
	 * i in each refers to the same bin. Mean and standard deviation stay NaN until set.
	 */
	public class HistogramData{
		private String category;
        private List<Double> frequency;
        private List<Double> freqPercent;
        private List<Double> observed;
        private Double mean = Double.NaN; 
        private Double stdDeviation = Double.NaN;
        
        
		public String getCategory() {
			return category;
		}
		public void setCategory(String category) {
			this.category = category;
		}
		public List<Double> getFrequency() {
			return frequency;
		}
		public void setFrequency(List<Double> frequency) {
			this.frequency = frequency;
		}
		public List<Double> getFreqPercent() {
			return freqPercent;
		}
		public void setFreqPercent(List<Double> freqPercent) {
			this.freqPercent = freqPercent;
		}
		public List<Double> getObserved() {
			return observed;
		}
		public void setObserved(List<Double> observed) {
			this.observed = observed;
		}
		public Double getMean() {
			return mean;
		}
		public void setMean(Double mean) {
			this.mean = mean;
		}
		public Double getStdDeviation() {
			return stdDeviation;
		}
		public void setStdDeviation(Double stdDeviation) {
			this.stdDeviation = stdDeviation;
		}

		

       
	}//end of histogram data class

    
    /**
     * The root locale keeps the decimal separator a dot whatever the default locale is.
     */
    final public DecimalFormat             mFormatter  = new DecimalFormat(".000", DecimalFormatSymbols.getInstance(Locale.ROOT));

    
	public HistogramData getData(Histogram htElement) {
		Array observed = htElement.getUnivariateDataArrayByFeature("observed");
		Array frequency = htElement.getUnivariateDataArrayByFeature("frequency");
		
		// Outlier bins are optional; when present, their means extend the observed values and
		// their case counts extend the frequencies, in matching order.
		Array outMeans = htElement.getOutlierBinsArrayByName("OutMeans");
		Array outcases = htElement.getOutlierBinsArrayByName("OutCases");
	
		if(observed == null || observed.getN().intValue() == 0 || frequency == null || frequency.getN().intValue() == 0)
        	return null;
		    
		List<Double> probList = mergeArray(observed, outMeans);
		List<Double> freqList = mergeArray(frequency, outcases);

		// The sort index is walked backwards to build the order named asending. Applying the same
		// index list to both lists keeps each frequency paired with its observed value.
		List<Integer> index = Sort.getsortindex(probList);                        
		List<Integer> asending = new ArrayList<Integer>(); 
		for(int j = index.size()-1; j >=0; j--)
			asending.add(index.get(j));
		

		probList = Sort.sortByIndex(probList, asending);
		freqList = Sort.sortByIndex(freqList, asending);
		
		String catValue = getCatValue(htElement.getDescription());
		
		HistogramData data= new HistogramData();
		data.setCategory(catValue);
		data.setFrequency(freqList);
		// Shares are computed after reordering, so they line up with the reordered observed
		// values.
		data.setFreqPercent(calculateFreqPercent(freqList));
		data.setObserved(probList);
		data.setMean(htElement.getMeanValue());
		data.setStdDeviation(htElement.getStdDeviationValue());
		
		return data;
	}
	
	public List<Double> calculateFreqPercent(List<Double> freqVals)
	{
		return calculateFreqPercent(freqVals, Double.NaN);
	}
	/**
	 * A NaN total means the values are summed; otherwise the given total is the divisor. Each
	 * share is rounded to six decimals by formatting and reparsing, so 1 of 3 becomes 0.333333.
	 */
	public List<Double> calculateFreqPercent(List<Double> freqVals, double total)
	{

		DecimalFormat sixDigitFormmater = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
		double sum = 0.0;
		if(Double.isNaN(total))
		{
			for(double val: freqVals)
				sum += val;
		}
		else
			sum = total;
		
		List<Double> percent= new ArrayList<Double>();
		for(int i = 0; i < freqVals.size(); i++)
		{
			double perVal = freqVals.get(i) / sum;
			percent.add(Double.parseDouble(sixDigitFormmater.format(perVal)));
		}
		return percent;
	}
	
	/**
	 * Writes the smallest value to minMax[0] and the largest to minMax[1] and returns the sum, so
	 * minMax needs at least two slots. An empty list returns 0 and leaves the starting values in
	 * minMax.
	 */
	public double findMinMax(List<Double> freqVals, double[] minMax)
	{
		double sum = 0.0;
		double minVal=Double.MAX_VALUE;
		double maxVal =Double.MIN_VALUE;
		
		for(double val: freqVals)
		{
			sum += val;
			if(val > maxVal)
				maxVal = val;
			if( val < minVal)
				minVal =val;
		}
		minMax[0] = minVal;
		minMax[1] = maxVal;
		
		return sum;
	}
	
	

    
    /**
     * Strips the Category: prefix only when the description starts with it, so Category:A becomes
     * A. A null description becomes an empty string, and any other text is returned unchanged.
     */
    private String getCatValue(String description)
    {
    	String result = description;
    	
        if ( result != null){
            final String CAT_STR = "Category:";
            final int index = result.indexOf(CAT_STR);
            if ( index == 0){
                result = result.substring(CAT_STR.length());
            }
        }
        else
            result = "";
        
        return result;
    }
    
    /**
     * Appends b's values after a's. When b is missing or empty, only a's list is returned.
     */
    private List<Double> mergeArray(Array a, Array b) {
        if (b == null || b.getN().intValue() == 0) {
            return a.asDoubleListArray();
        }
        List<Double> alist = a.asDoubleListArray();
        List<Double> blist = b.asDoubleListArray();
        for (double bvalue : blist) {
            alist.add(bvalue);
        }
        return alist;
    }

}//end of class
