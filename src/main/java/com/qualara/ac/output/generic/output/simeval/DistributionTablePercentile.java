/*
 * Builds a percentile table with one row per cumulative probability level and one column per
 * iteration. Each cell holds the first observed value whose running frequency share reaches that
 * row's level. The levels come from the inherited settings in priority order: quartiles, then
 * evenly spaced intervals, then custom percentages, with ten deciles when none applies.
 * generateJSONObject copies those settings into fields before getTableCreator reads them.
 * getTableCreator must fill percent and rowNum before calculatePercentitleForInteration uses them.
 * Null is returned when the table is hidden or the inherited success flag is false.
 */
package com.qualara.ac.output.generic.output.simeval;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;

import java.util.List;
import java.util.Locale;

public class DistributionTablePercentile extends PDFchart {

	/**
	 * When true, quartiles take priority over both intervals and custom percentages.
	 */
	private boolean quartlies = false;
	private int intervals = 10;
	/**
	 * Custom levels given in percent; each is divided by 100 into percent.
	 */
	private double[] customPercent = null; 
	
	/**
	 * Cumulative-share levels in the 0..1 range, one per table row, in row order.
	 */
	private double[] percent = null;
	/**
	 * Row count; once getTableCreator has run it equals percent.length.
	 */
	private int rowNum=10;
	
    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
    	if(mSimOut != null)
    	{
	    	if(!mSimOut.getShowPercentilesTable())
	    		return null;
	    	
	    	// Settings are copied here before getTableCreator reads them; without a settings
	    	// object the field defaults of ten intervals apply.
	    	quartlies = mSimOut.getUseQuarties();
	    	intervals = mSimOut.getIntervals();
	    	customPercent = mSimOut.getCustomPercentiles();
    	}

        JSONObject jsonObj = null;
        LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
        // Null when the success flag is false, which makes this method return null.
        TableCreator tc = getTableCreator(outputSettings);
        if(tc != null)
        {
        	
            tc.setTableSelfName("DistributionTablePercentile");
            tc.setTranslatedTableDescription(localizationProcessor.process("DistributionTablePercentile_Description"));
            jsonObj = tc.getJSONObject(true);
        }
        return jsonObj;
    }
    
    private TableCreator getTableCreator(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
        if(mSuccess)
        {
            TableCreator tc = new TableCreator(localizationProcessor);
            tc.setTitle("distribution_table");
            tc.addColumnDimensionU("Iteration").hideText();
            tc.addRowDimensionU("Percentile").hideText();
            
            // A negative or zero interval count with no other option falls back to ten rows.
            if(!quartlies && intervals <= 0 && customPercent == null )
            	intervals = 10;//if none of the options are set then default to 10 percentitals

           
            if(quartlies)
            {
            	rowNum = 4;
            	percent = new double[4];
            	percent[0] = 0.25;
            	percent[1] = 0.50;
            	percent[2] = 0.75;
            	percent[3] = 1.0;
            }
            else if(intervals > 0)
            {
            	rowNum = intervals;
            	percent = new double[intervals];
            	for(int i= 0; i < intervals; i++)
            	{
            		// With intervals 4 this gives (1/4)*1 through (1/4)*4, that is 0.25, 0.5, 0.75
            		// and 1.0; the last level is always 1.0.
            		percent[i] = (1 / (double)intervals) * (i+1);
            	}
            }else if(customPercent != null)
            {
            	// Reached only when quartiles are off and intervals is not positive, because the
            	// checks above run first. For example, custom values {5, 95} become levels 0.05
            	// and 0.95.
            	rowNum = customPercent.length;
            	percent = new double[rowNum];
            	for(int i= 0; i < rowNum; i++)
            	{
            		percent[i] =customPercent[i] / 100;
            	}
            	
            }
           
            
            // One placeholder row is added per level before any column is filled.
            StringText dummy = new StringText(tc, "0");
            for(int i =0; i < rowNum; i++)
            {
            	tc.addRow(dummy);
            }
            
            
            
            tc.addColumn("Percentile");
            tc.setColumnString();
            for ( int rowIdx = 0; rowIdx < rowNum; ++rowIdx){
            	// Labels use two decimals, so level 0.25 becomes 25.00%.
            	String percentStr = String.format("%.2f", percent[rowIdx] * 100 ) + "%";     
            	tc.addCellU(percentStr);
            }//for each row
            
            if(mIterations != null && mIterations.size() > 0)
            {
            	 // Each iteration becomes a child under the single Iteration header, and its
            	 // rowNum values are added as cells in row order.
            	 CellText iterationCell = tc.addColumn("Iteration");
	            for (int col = 0; col < mIterations.size(); ++col ){	            	
	            	iterationCell.addChildU("" +mIterations.get(col) );
	                tc.setColumnDecimals(3);
	                
	                Double[] values = calculatePercentitleForInteration(mIterations.get(col));
	                for ( int rowIdx = 0; rowIdx < values.length; ++rowIdx){
	                	double obervedValue = values[rowIdx];
		                tc.addCell(obervedValue);
	                }//for each row
	            }//for each column
            }//if iteration exists
           
            tc.hideRowCategories();
            return tc;
        }

        return null;
    }
    
    /**
     * Scans the iteration's observed values in stored order, keeping a running share total, and
     * gives each level the first value where the total reaches it. For example, with observed
     * [1,2,3], shares [0.25,0.5,0.25] and levels 0.25, 0.5, 0.75, 1.0, value 1 fills 0.25, value 2
     * (total 0.75) fills 0.5 and 0.75, and value 3 fills 1.0, giving [1,2,2,3].
     */
    protected Double[] calculatePercentitleForInteration(Integer iter)
    {
    	HistogramParserUtil.HistogramData iterData = mData.get(iter);
    	Double[] results = new Double[10];
    	
    	List<Double> xValues = iterData.getObserved();
        List<Double> freqPercent = iterData.getFreqPercent();
        
        double cumulativeFreq = 0;
        int current =1;
        // Sized by rowNum so it matches percent, which getTableCreator must already have set.
        results = new Double[rowNum];
        
        current = 0;
        cumulativeFreq = 0;
        for(int j = 0; j < xValues.size(); j++)
        {
        	cumulativeFreq += freqPercent.get(j);
        	// Every level met at this value is filled from it and the scan moves past them; the
        	// scan stops at the first level this value does not meet.
        	for(int index  = current; index <  rowNum; index++)
        	{
        		// Levels are ascending, so the first unmet level ends this inner scan, and the
        		// next value resumes from current.
        		if(cumulativeFreq >= percent[index] )
        		{
        			results[index] = xValues.get(j);
        			current = index+1;
        		}
        		else
        			break;
        	}
        }//for each value
        
        // Six-digit rounding of the shares can leave the final total just under 1.0, so an
        // unfilled top level takes the last observed value.
        if(results[rowNum -1] == null)
        	results[rowNum -1] = xValues.get(xValues.size()-1);
    	return results;
    }

}
