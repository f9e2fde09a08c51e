package com.qualara.ac.output.tcm.output;

import com.qualara.ac.acbase.tuple.Tuple2;
import com.qualara.ac.output.tcm.data.OutlierDetection;
import com.qualara.ac.output.tcm.data.SingleTargetAnalysisSettings;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.TableFilter2VM;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.Title;
import com.qualara.ac.output.common.data.CycTime;
import com.qualara.ac.output.common.data.TSHelper;
import com.qualara.ac.output.common.data.TimeFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extract outliers series with outliers
 */
public class SeriesWithOutliers extends TCMExtractorBase {
   
	// Retain the target variab name -> <time point, value> pairs
	private Map<String,List<Tuple2<Double, Double>>> outlierDateValues = new HashMap<String,List<Tuple2<Double, Double>>>();
	// Retain the target variab name -> <time point, value> pairs of non standary tiem series
	private Map<String, List<Tuple2<String, Double>>> outlierNonStdDateValues = new HashMap<String, List<Tuple2<String, Double>>>();
	
	// All non standard time points, in order of first appearance
	private List<String> nonStdTimeList;
	
	// date time format
	private String dateTimePattern;
	
	// Chart localcation
	private String locale;
	
	// Client server time zone
	private String timeZone;
	
	// time series helper
	private TSHelper tsHelper;
	
	// Table filter data
	private TableFilter2VM<String> defaultFilter;
	
	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		// Requires parameters to hold a TCMOutput under TCMOUTPUT; a missing entry ends in a
		// NullPointerException. With no outlier detection list the extractor is marked invalid and
		// no field is set.
		TCMOutput tcm_out = (TCMOutput) parameters.get(ParametersType.TCMOUTPUT);
		if (tcm_out.getOutlierDetectionList() == null){
			setValid(false);
			return;
		}
		
		// The time format name from the TSDP output picks the date time pattern; valueOf throws
		// for a name that is not a TimeFormat constant.
		TimeFormat timeFormat = TimeFormat.valueOf(tcm_out.getTSDPOutput().getOutput().getTimeFormat());
		dateTimePattern = tcm_out.getOutputSettings().getDateTimeFormat(timeFormat);
		locale = tcm_out.getOutputSettings().getClientLocale();
		timeZone = tcm_out.getOutputSettings().getTimeZone();
		
		tsHelper = tcm_out.getTsHelper();
		
		List<OutlierDetection> odList = tcm_out.getOutlierDetectionList();
		for (OutlierDetection od: odList){
			SingleTargetAnalysisSettings settings = od.getAnalysisSettings();
			
			// generate unique name
			String target = tcm_out.getTsHelper().toEncodedName(settings.getTargetTimeSeries());
			
			// Each detection fills only one of the two maps, chosen by the helper's standard or
			// non standard time mode, so later getters must ask the same mode.
			if (!tsHelper.isNonStdTime()){
				List<Long> odTimePoints = od.getStdOutlierTimePoints();
				List<Double> odValues = od.getObservedValues();
				
				// Time points and observed values are paired by index; with assertions off a
				// shorter value list makes get(i) throw.
				assert odTimePoints.size() == odValues.size();
				
				// generate <time point value> lists
				List<Tuple2<Double, Double>> valList = new ArrayList<Tuple2<Double, Double>>();
				for (int i = 0; i < odTimePoints.size(); i++){
					// Standard time points are widened from long to double to share the Double
					// tuple type used by the chart data.
					Tuple2<Double, Double> tuple = new Tuple2<Double, Double>((double)odTimePoints.get(i),odValues.get(i));
					valList.add(tuple);
				}
				
				if (outlierDateValues == null)
					outlierDateValues = new HashMap<String,List<Tuple2<Double, Double>>>();
				// A second detection with the same encoded target replaces the earlier outlier
				// list.
				outlierDateValues.put(target, valList);
			}else{
				// extract outlier observe value and corresponding time index
				List<List<Integer>> odNonStdTimePoints = od.getNonStdOutlierTimePoints();
				List<Double> odValues = od.getObservedValues();
				
				// create <time index,value> lists
				List<Tuple2<String, Double>> valList = new ArrayList<Tuple2<String, Double>>();
				// Observed values are paired with non standard time points by index, just as in
				// the standard branch.
				for (int i = 0; i < odNonStdTimePoints.size(); i++){
					// Each cycle list becomes one string key, so equal cycles give equal strings
					// and share one slot in nonStdTimeList.
					CycTime<Integer> cycle = new CycTime<Integer>(odNonStdTimePoints.get(i));
					Tuple2<String, Double> tuple = new Tuple2<String, Double>(cycle.toString(),odValues.get(i));
					valList.add(tuple);
				}
				
				if (outlierNonStdDateValues == null)
					outlierNonStdDateValues = new HashMap<String, List<Tuple2<String, Double>>>();
				
				outlierNonStdDateValues.put(target, valList);
				
				// add all related non-standard time index to time list
				nonStdTimeList = new ArrayList<String>();
				for (List<Tuple2<String, Double>> collection: outlierNonStdDateValues.values()){
					for (Tuple2<String, Double> tuple2: collection)
						if (!nonStdTimeList.contains(tuple2.first)){
							nonStdTimeList.add(tuple2.first);
						}
				}
			}
			
		}
		// Table rows are the top 100 models ranked by RMSPE.
		List<String> rowMeta = tcm_out.getModelStatsHolder().getTop(100, "RMSPE");
		
		defaultFilter = new TableFilter2VM<String>(new Title("Series_With_Outliers", new String[0]), rowMeta, null);

	}

	/**
	 * @return a set of encoded series names which have outliers
	 */
	public Set<String> getOutlierSeries() {
		Set<String> keySet = null;
		// Returns the live key set of the map for the current time mode; removing from it changes
		// the extractor's data.
		if (tsHelper.isNonStdTime()){
			keySet = outlierNonStdDateValues.keySet();
		}
		else 
			keySet = outlierDateValues.keySet();
		return keySet;
	}

	/**
	 * get categories size 
	 * Total number of observes with outliers
	 * @return
	 */
	public Integer getCategorySize() {
		Integer size = 0;
		if (getOutlierSeries() != null){
			Iterator<String> series_iter = getOutlierSeries().iterator();
			while (series_iter.hasNext()){
				String seriesName = series_iter.next();
				// Counts one category per outlier of each series; the per series lists throw if a
				// key has no entry in the map for the current mode.
				if (getIsNonStdTime())
					size += getNonStdTimeIndex(seriesName).size();
				else
					size += getTime(seriesName).size();
			}
			
		}
		
		return size;
	}
	/**
	 * return the series labels
	 * @return
	 */
	public List<String> getOutlierSeriesFullLabel(){
		Set<String> keySet = null;
		if (tsHelper.isNonStdTime())
			keySet = outlierNonStdDateValues.keySet();
		else
			keySet = outlierDateValues.keySet();
		
		List<String> temp = new ArrayList<String>();
		if (keySet != null){
			Iterator<String> key_iter = keySet.iterator();
			while (key_iter.hasNext()){
				temp.add(tsHelper.getFullLabel(key_iter.next()));
			}
		}
		return temp;
	}
	
	/**
	 * Return true if data is non standard time series
	 * @return
	 */
	public boolean getIsNonStdTime(){
		return tsHelper.isNonStdTime();
	}
	
	/**
	 * Return existing non standard time index
	 * @return
	 */
	public List<String> getNonStdTime(){
		return nonStdTimeList;
	}
	
	/**
	 * Return non standard time index of a series
	 * If target is null return null
	 * @param target
	 * @return Integer list for the index variable
	 */
	public List<Integer> getNonStdTimeIndex(String target){
		// Throws a NullPointerException when the series has no entry in the non standard map.
		if (target == null)
			return null;
		
		List<Integer> temp = new ArrayList<Integer>();

		List<Tuple2<String,  Double>> tupleList = outlierNonStdDateValues.get(target);

		for (int i = 0; i < tupleList.size(); i++)
			// Align the time index with entire non standard index
			temp.add(nonStdTimeList.indexOf(tupleList.get(i).first));
		
		return temp;
	}
	

	/**
	 * Return time points
	 * If target is null return null
	 * @param target
	 * @return double list
	 */
	public List<Double> getTime(String target){
		if (target == null)
			return null;
		
		List<Double> temp = new ArrayList<Double>();
		
		// Only filled in standard time mode; in non standard mode this lookup is null and the loop
		// throws.
		List<Tuple2<Double,  Double>> tupleList = outlierDateValues.get(target);
		for (int i = 0; i < tupleList.size(); i++)
			temp.add(tupleList.get(i).first);
		
		return temp;
	}
	
	/**
	 * Get observed value of a series
	 * If target is null return null
	 * @param target
	 * @return dobule list
	 */
	public List<Double> getObservedValues(String target){
		if (target == null)
			return null;
		
		List<Double> temp = new ArrayList<Double>();
		// Values come from whichever map matches the current time mode, in the order they were
		// added.
		if (tsHelper.isNonStdTime()){
			List<Tuple2<String,  Double>> tupleList = null;
			tupleList = outlierNonStdDateValues.get(target);
			for (int i = 0; i < tupleList.size(); i++)
				temp.add(tupleList.get(i).second);
		}
		else{
			List<Tuple2<Double,  Double>> tupleList = null;
			tupleList = outlierDateValues.get(target);
			for (int i = 0; i < tupleList.size(); i++)
				temp.add(tupleList.get(i).second);
		}
		
		return temp;
	}
	
	/**
	 * @return tool-tip date time pattern
	 */
	public String getDateTimePattern(){
		return dateTimePattern;
	}
	
	/**
	 * @return locale
	 */
	public String getLocale(){
		return locale;
	}	
	
	public String getTimeZone(){
		return timeZone;
	}
	
	@Override
	public String genAdditionalData(
			TableGenerator tablegenerator,
			String path, 
			List<ParameterTuple> parameters) {
		String tableFilterVMPath = path + "TableFilter.vm";
		// The table filter is rendered from TableFilter.vm under the given path, without the slash
		// handling done by Generator.
		return tablegenerator.Generator(tableFilterVMPath, getDefaultFilter());
	}

	@Override
	public boolean hasAdditionalData() {
		return true;
	}
	
	public TableFilter2VM<String> getDefaultFilter(){
		return defaultFilter;
	}

	@Override
	protected String getVM() {
		return "SeriesWithOutliers.vm";
	}
	
}
