/*
 * Collects outlier points per target series from the outlier detection results and exposes them to
 * a template through getters. For each detection, Extract maps the target's encoded name to (time,
 * observed value) pairs: seconds as doubles for standard time, cycle labels for non-standard time.
 * For cycle time it also builds a shared list of distinct labels, which getNonStdTimeIndex uses to
 * turn each point into a position. The getters read the map for the active time mode, so Extract
 * must run first; genAdditionalData renders a table filter built from model statistics.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.TableFilter2VM;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.Title;
import com.qualara.ac.output.common.data.CycTime;
import com.qualara.ac.output.common.data.TSHelper;
import com.qualara.ac.output.common.data.TimeFormat;
import com.qualara.ac.output.tcm.data.OutlierDetection;
import com.qualara.ac.output.tcm.data.SingleTargetAnalysisSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SeriesWithOutliers extends TCMExtractorBase
{	
	/**
	 * Keyed by encoded target name; a later detection for the same name replaces the earlier list.
	 */
	private Map<String,List<Tuple2<Double,Double>>> outlierDateValues = new HashMap<String, List<Tuple2<Double, Double>>>();
	private Map<String, List<Tuple2<String,Double>>> outlierNonStdDateValues = new HashMap<String, List<Tuple2<String,Double>>>();
	/**
	 * Distinct cycle labels over all targets, in first-seen order; it is left null on the
	 * standard-time path.
	 */
	private List<String> nonStdTimeList;
	private String dateTimePattern;
	private String locale;
	private String timeZone;
	private TSHelper tsHelper;
	private TableFilter2VM<String> defaultFilter;

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		TCMOutput tcm_out = (TCMOutput) parameters.get(ParametersType.TCMOUTPUT);
		// Without a detection list the extractor is marked invalid, leaving the maps empty and
		// tsHelper unset.
		if(tcm_out.getOutlierDetectionList()==null)
		{
			this.setValid(false);
			return;
		}
		TimeFormat timeFormat = TimeFormat.valueOf(tcm_out.getTSDPOutput().getOutput().getTimeFormat());
		dateTimePattern = tcm_out.getOutputSettings().getDateTimeFormat(timeFormat);
		locale = tcm_out.getOutputSettings().getClientLocale();
		timeZone = tcm_out.getOutputSettings().getTimeZone();
		tsHelper =tcm_out.getTsHelper();
		// Get seconds from 1970 and related values and wrap a list.
		List<OutlierDetection> odList = tcm_out.getOutlierDetectionList();
		
		for(OutlierDetection od : odList) {
			SingleTargetAnalysisSettings settings = od.getAnalysisSettings();
			String target = tcm_out.getTsHelper().toEncodedName(settings.getTargetTimeSeries()); // encoded name
			if(!tsHelper.isNonStdTime())
			{
				List<Long> odTimePoints = od.getStdOutlierTimePoints();
				List<Double> odValues = od.getObservedValues();
				// Times and values are paired by position, so both lists must be the same length;
				// the assert checks this only when assertions are enabled.
				assert(odTimePoints.size() == odValues.size());
				List<Tuple2<Double,Double>> valList = new ArrayList<Tuple2<Double,Double>>();
				for(int i=0; i < odTimePoints.size(); i++) {
					Tuple2<Double,Double> tuple = new Tuple2<Double,Double>(odTimePoints.get(i).doubleValue(),odValues.get(i));
					valList.add(tuple);
				}
				
				if(outlierDateValues == null)
				{
					outlierDateValues = new HashMap<String, List<Tuple2<Double, Double>>>();
				}
				outlierDateValues.put(target, valList);
			}
			else
			{
				List<List<Integer>> odNonStdTimePoints = od.getNonStdOutlierTimePoints();
				List<Double> odValues = od.getObservedValues();
				
				List<Tuple2<String,Double>> valList = new ArrayList<Tuple2<String,Double>>();
				for(int i=0; i < odNonStdTimePoints.size(); i++) {
					// Each cycle time point becomes its string label, the same key nonStdTimeList
					// holds.
					CycTime<Integer> cycle = new CycTime<Integer>(odNonStdTimePoints.get(i));
					Tuple2<String,Double> tuple = new Tuple2<String,Double>(cycle.toString(),odValues.get(i));
					valList.add(tuple);
				}
				
				if(outlierNonStdDateValues == null)
				{
					outlierNonStdDateValues = new HashMap<String, List<Tuple2<String,Double>>>();
				}
				outlierNonStdDateValues.put(target, valList);
				
				// Rebuilt from every map entry after each detection, so after the loop it is the
				// union of all targets' labels. For example, targets with [A, B] and [B, C] give
				// [A, B, C].
				nonStdTimeList = new ArrayList<String>();
				for(List<Tuple2<String,Double>> collection : outlierNonStdDateValues.values())
				{
					for(Tuple2<String,Double> tuple2 : collection)
					{
						if(!nonStdTimeList.contains(tuple2.first))
						{
							nonStdTimeList.add(tuple2.first);
						}
					}	
				}// end for
				
			} //end non std			
			
		}
		// Row metadata for the default filter: the top ten entries the model statistics holder
		// returns for "RMSPE".
		List<String> rowMeta = tcm_out.getModelStatsHolder().getTop(10, "RMSPE");
		defaultFilter= new TableFilter2VM<String>(new Title("Series_With_Outliers", new String[0]), rowMeta, null);
	}
	
	
	public Set<String> getOutlierSeries() {
		Set<String> keySet = null;
		if(tsHelper.isNonStdTime())
		{
			// The map stays empty when no matching detection exists.
			keySet = outlierNonStdDateValues.keySet();
		}
		else
		{
			keySet = outlierDateValues.keySet();
		}
		return keySet;
	}
	
	/**
	 * Total outlier points over all outlier series, counted from the label-index or time lists of
	 * the active mode.
	 */
	public Integer getCategorySize()
	{
		Integer size = 0;
		Iterator<String> series_iter = getOutlierSeries().iterator();
		while(series_iter.hasNext()) 
		{
			String seriesName = series_iter.next();
			if(getIsNonStdTime())
			{
				size += getNonStdTimeIndex(seriesName).size();
			}
			else
			{
				size += getTime(seriesName).size();
			}
		}// while loop end
		return size;
	}
	
	/**
	 * Full labels in the key-set iteration order of the active map; a HashMap fixes no particular
	 * order.
	 */
	public List<String> getOutlierSeriesFullLabel()
	{
		Set<String> keySet = null;
		if(tsHelper.isNonStdTime())
		{
			keySet = outlierNonStdDateValues.keySet();
		}
		else
		{
			keySet = outlierDateValues.keySet();
		}
		List<String> temp = new ArrayList<String>();
		Iterator<String> key_iter = keySet.iterator();
        while(key_iter.hasNext()) 
        {
            temp.add(tsHelper.getFullLabel(key_iter.next()));
        }
        return temp; 
	}
	
	public boolean getIsNonStdTime()
	{
		return tsHelper.isNonStdTime();
	}
	
	public List<String> getNonStdTime()
	{
		return this.nonStdTimeList;
	}
	
	/**
	 * Position of each of the target's outlier labels in nonStdTimeList; with labels [A, B, C], a
	 * target holding [B, C] gives [1, 2]. target must be a key of the non-standard map, because a
	 * missing key leaves tupleList null and size() throws.
	 */
	public List<Integer> getNonStdTimeIndex(String target)
	{
		if(target == null)
			return null;
		List<Integer> temp = new ArrayList<Integer>();
		List<Tuple2<String,Double>> tupleList = outlierNonStdDateValues.get(target);
		for(int i = 0; i < tupleList.size(); i ++)
		{
			temp.add(nonStdTimeList.indexOf(tupleList.get(i).first));
		}
		return temp;
	}
	
	/**
	 * Outlier times in seconds for a key of the standard-time map, and null for a null target.
	 */
	public List<Double> getTime(String target) {
		if(target == null) {
			return null;
		}
		List<Double> temp = new ArrayList<Double>();
		List<Tuple2<Double,Double>> tupleList = outlierDateValues.get(target);
		for(int i = 0; i < tupleList.size(); i ++)
		{
			temp.add(tupleList.get(i).first);
		}
		return temp;
	}
	
	/**
	 * Observed outlier values for target, read from the map of the active time mode; target must
	 * be a key there.
	 */
	public List<Double> getObservedValues(String target) 
	{
		if(target == null)
		{
			return null;
		}
		List<Double> temp = new ArrayList<Double>();
		if(tsHelper.isNonStdTime())
		{
			List<Tuple2<String,Double>> tupleList = null;
			tupleList = outlierNonStdDateValues.get(target);
			for(int i = 0; i < tupleList.size(); i ++)
			{
				temp.add(tupleList.get(i).second);
			}
		}		
		else
		{
			List<Tuple2<Double,Double>> tupleList = null;
			tupleList = outlierDateValues.get(target);
			for(int i = 0; i < tupleList.size(); i ++)
			{
				temp.add(tupleList.get(i).second);
			}
		}
		
		return temp;
	}
	
	public String getDateTimePattern() {
		return dateTimePattern;
	}
	
	public String getLocale() {
		return locale;
	}

	public String getTimeZone() {
		return timeZone;
	}


	@Override
	protected String getVM() {
		return "SeriesWithOutliers.vm";
	}
	
	/**
	 * The extra output is the default filter rendered through TableFilter.vm under path.
	 */
	@Override
	public String genAdditionalData(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
		String tableFilterVMPath = path + "TableFilter.vm";
		return tablegenerator.Generator(tableFilterVMPath, getDefaultFilter());
		
	}
	
	@Override
	public boolean hasAdditionalData()
	{
		return true;
	}
	
	public TableFilter2VM<String> getDefaultFilter() {
		return defaultFilter;
	}
}
