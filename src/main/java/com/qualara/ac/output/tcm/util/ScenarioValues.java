/*
 * Reads the scenario-analysis part of a TCM output into flat lists and per-target maps for later
 * rendering. extractValues must run first. Until it does, and whenever the output carries no
 * scenario analysis, the object getters return null. The time-format flag decides which half of
 * the state is filled: standard time keeps Double time points, and non-standard time keeps cycle
 * times rendered as strings. The getters for the other half stay null. Each target series name
 * maps to a list of tuples, and the distinct time points seen across all targets are kept as a
 * separate list.
 */
package com.qualara.ac.output.tcm.util;

import com.qualara.ac.acbase.collections.ACUtils;
import com.qualara.ac.output.tcm.data.ScenarioAnalysis;
import com.qualara.ac.output.tcm.output.TCMOutput;
import com.qualara.ac.output.common.data.CycTime;
import com.qualara.ac.output.common.data.CycTimes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScenarioValues {
	
	private String rootCause;
	private boolean isNonStdTime;
	private String scenarioID;
	private List<Double> substituedValues;
	private List<Double> substituedStdTimeList;
	private List<String> substituedNonStdTimeList;
	
	private List<Double> scenarioStdTimeList;
	private List<String> scenarioNonStdTimeList;
	private Map<String, List<InnerTuple3<Double, InnerTuple3<Double,Double,Double>, Double>>> scenarioStdTimeValuesMap;
	
	/**
	 * Set only when the analysis carries lower-confidence lists and has at least one target. An
	 * upper-confidence list on its own never sets it.
	 */
	private boolean hasIntervalValues = false;// by default false;
	public boolean isHasIntervalValues() {
		return hasIntervalValues;
	}

	private Map<String, List<InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double>>> scenarioNonStdTimeValuesMap;

	//List<InnerTuple3<Double/*timePoint*/, InnerTuple3< Double/*LCI*/,Double/*Value*/,Double/*UCI*/ >, Double /*rawValue*/>>
	
	public void  extractValues(TCMOutput tcm_out){
		
		// A missing analysis returns before anything is assigned, so a fresh instance keeps null
		// fields and a false interval flag.
		ScenarioAnalysis sa = tcm_out.getScenarioAnalysis();
		if(sa==null)
			return;
		//-- extract the root cause series from ScenarioAnalysis.AnalysisSettings:
		rootCause  =  tcm_out.getTsHelper().toEncodedName(sa.getAnalysisSettings().getRootTimeSeries())  ;
		//-- extract Substituted value and timePoints from ScenarioAnalysis.AnalysisSettings:
		substituedValues = sa.getAnalysisSettings().getSubstitutedValues();
		
		// The flag comes from the helper, not from the analysis, and picks which branch below
		// fills the fields.
		isNonStdTime = tcm_out.getTsHelper().isNonStdTime();
		
		scenarioID = sa.getAnalysisSettings().getScenarioID();
		
		if(isNonStdTime){
			// Each substituted time point becomes one CycTime rendered by its toString. A null or
			// empty input gives an immutable empty list.
			substituedNonStdTimeList = toStringList(sa.getNonStdSubstituedTimePoints());
			//--extracting values of per targetSeries
			scenarioNonStdTimeList = new ArrayList<String>();
			scenarioNonStdTimeValuesMap = new HashMap<String, List<InnerTuple3<String,InnerTuple3<Double,Double,Double>,Double>>>();
			// Gathers each distinct cycle time across all targets, in first-seen order, for the
			// display labels built after the loop.
			List<CycTime<Integer>> saCycTimeList = new ArrayList<CycTime<Integer>>();
			
			// Targets, scenario values, time points and the optional raw and CI lists are matched
			// by position: outer index k of each list belongs to the same target.
			for(int index = 0 ; index < sa.getAnalysisSettings().getTargetTimeSeries().size() ; index ++) {
				List<String> aList = sa.getAnalysisSettings().getTargetTimeSeries().get(index);
				
				String target = tcm_out.getTsHelper().toEncodedName(aList);
				List<Double> values = sa.getScenarioValues().get(index);//correct values
				List<Double> rawValues = null;
				if(sa.getRawValues()!=null){
					rawValues = sa.getRawValues().get(index);//===rawValues,
				}
				List<Double> lowerCIs =null;
				List<Double> upperCIs=null;
				if(sa.getLowerCI()!=null){
					hasIntervalValues = true;
					lowerCIs = sa.getLowerCI().get(index);//===lower_confidence,
				}
				
				if(sa.getUpperCI()!=null){
					upperCIs = sa.getUpperCI().get(index);//====upper_confidence
				}
				List<CycTime<Integer>> times = toCycleTimeList(sa.getNonStdScenarioTimePoints().get(index));//correct times
				
				// The assert only runs with assertions enabled. Raw and CI lists are also read at
				// i, so each must be at least as long as the time list.
				assert times.size() == values.size();
				List<InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double>> valueTimePairList = new ArrayList<InnerTuple3<String,InnerTuple3<Double,Double,Double>,Double>>();
				for( int i =0; i < times.size();  i ++){
					String time = times.get(i).toString();
					Double value = values.get(i);
					// A missing raw or CI list leaves null in that tuple slot rather than skipping
					// the point.
					Double rawValue = rawValues != null? rawValues.get(i) : null;
					Double lowerValue = null;
					Double upperValue = null;
					if(lowerCIs!=null){
						lowerValue = lowerCIs.get(i);
					}
					if(upperCIs!=null){
						upperValue = upperCIs.get(i);
					}
					
					if(!saCycTimeList.contains(times.get(i))){
						saCycTimeList.add(times.get(i));
					}
					valueTimePairList.add(new InnerTuple3<String, InnerTuple3<Double,Double,Double>, Double>(time, new InnerTuple3<Double,Double,Double>(lowerValue,value,upperValue), rawValue));
				}
				// A later target with the same encoded name replaces the earlier list.
				scenarioNonStdTimeValuesMap.put(target, valueTimePairList);
			}
			//-- extract ScenarioTimePoints
			CycTimes<Integer> cycTimes = new CycTimes<Integer>(saCycTimeList);
			// The distinct times go to CycTimes, and its display labels, rendered as strings,
			// become the scenario time list.
			List<CycTime<Integer>> cycTimeDisplayLables = cycTimes.getDisplayLables();
			for(CycTime<Integer> cycTime:cycTimeDisplayLables){
				scenarioNonStdTimeList.add(cycTime.toString());
			}
		}else{
			// Stored exactly as the analysis getter returns it.
			substituedStdTimeList = sa.getStdSubstituedTimePoints();
			scenarioStdTimeList = new ArrayList<Double>();
			scenarioStdTimeValuesMap = new HashMap<String, List<InnerTuple3<Double,InnerTuple3<Double,Double,Double>,Double>>>();
			for(int index = 0 ; index < sa.getAnalysisSettings().getTargetTimeSeries().size() ; index ++) {
				List<String> aList=sa.getAnalysisSettings().getTargetTimeSeries().get(index);
				String target = tcm_out.getTsHelper().toEncodedName(aList);
				List<Double> values = sa.getScenarioValues().get(index);//correct values
				List<Double> times = sa.getStdScenarioTimePoints().get(index);//correct times
				assert times.size() == values.size();
				
				List<Double> rawValues = null;
				if(sa.getRawValues()!=null){
					rawValues = sa.getRawValues().get(index);//===rawValues,
				}
				List<Double> lowerCIs =null;
				List<Double> upperCIs=null;
				if(sa.getLowerCI()!=null){
					hasIntervalValues = true;
					lowerCIs = sa.getLowerCI().get(index);//===lower_confidence,
				}
				if(sa.getUpperCI()!=null){	
					upperCIs = sa.getUpperCI().get(index);//====upper_confidence
				}
				List<InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double>> valueTimePairList = new ArrayList<InnerTuple3<Double,InnerTuple3<Double,Double,Double>, Double>>();
				for( int i =0; i < times.size();  i ++){
					Double time = times.get(i);
					Double value = values.get(i);
					Double rawValue = null;
					if(rawValues!=null){
						rawValue = rawValues.get(i);
					}
					Double lowerValue = null;
					Double upperValue = null;
					if(lowerCIs!=null){
						lowerValue = lowerCIs.get(i);
					}
					if(upperCIs!=null){
						upperValue = upperCIs.get(i);
					}
					// Distinct standard times are found with List.contains, so equality follows
					// Double.equals.
					if(!scenarioStdTimeList.contains(time)){
						scenarioStdTimeList.add(time);	
					}
					
					valueTimePairList.add(new InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double>(time, new InnerTuple3<Double, Double, Double>(lowerValue, value, upperValue), rawValue));
				}
				scenarioStdTimeValuesMap.put(target, valueTimePairList);
			}
			
			// Sorts the distinct times ascending; for example, 30.0, 10.0, 20.0 becomes 10.0,
			// 20.0, 30.0. The comparator only has to order distinct values because duplicates were
			// dropped above.
			scenarioStdTimeList = ACUtils.toList(Utility.sort(scenarioStdTimeList.toArray(new Double[0]), new Comparator<Double>() {

				@Override
				public int compare(Double object1, Double object2) {
					if(object1 > object2) {
						return 1;
					}else {
						return -1;
					}
				}
				
			}));
		}
	}
	
	
	//depending on TCMOutput -> ScenarioAnalysis -> isnonStdTime
	private List<String> toStringList(List<List<Integer>> nonStdTimePoints) {
		// Keeps input order. Each inner list of integers is wrapped in one CycTime and kept only
		// as its string form.
		if(nonStdTimePoints==null || nonStdTimePoints.isEmpty()){
			return Collections.emptyList();
		}
		List<String> temp = new ArrayList<String>();
		
		for(List<Integer> li: nonStdTimePoints){
			@SuppressWarnings("unchecked")
			CycTime<Integer> cycTime = new CycTime(li);
			temp.add(cycTime.toString());			
		}
		
		return temp;
	}
	//--depending on TCMOutput -> ScenarioAnalysis -> isnonStdTime
	private List<CycTime<Integer>> toCycleTimeList(List<List<Integer>> nonStdTimePoints) {
		// Same conversion as toStringList, but it keeps the CycTime objects so the caller can
		// compare and collect them before rendering.
		if(nonStdTimePoints==null || nonStdTimePoints.isEmpty()){
			return Collections.emptyList();
		}
		List<CycTime<Integer>> temp = new ArrayList<CycTime<Integer>>();
		for(List<Integer> li: nonStdTimePoints){
			@SuppressWarnings("unchecked")
			CycTime<Integer> cycTime = new CycTime(li);
			temp.add(cycTime);			
		}
		return temp;
	}


	/**
	 * @return the rootCause
	 */
	public String getRootCause() {
		return rootCause;
	}


	/**
	 * @return the scenarioID
	 */
	public String getScenarioID() {
		return scenarioID;
	}
		
	
	/**
	 * Returns the key set of the map for the current time mode, which is a live view of that map.
	 * It returns null when extractValues has not filled either map.
	 */
	public Set<String> getTargets() {
		if(scenarioStdTimeValuesMap!=null && !isNonStdTime){
			return scenarioStdTimeValuesMap.keySet();
		}else if(scenarioNonStdTimeValuesMap!=null){
			return scenarioNonStdTimeValuesMap.keySet();
		}
		return null;
	}


	/**
	 * @return the substituted values
	 */
	public List<Double> getSubValues() {
		return substituedValues;
	}
	/**
	 * @return the substituedStdTimeList
	 */
	public List<Double> getSubstituedStdTimePoints() {
		return substituedStdTimeList;
	}
	/**
	 * Null in standard-time mode, where only the Double list is filled.
	 */
	public List<String> getSubstituedNonStdTimePoints() {
		return substituedNonStdTimeList;
	}

	/**
	 * @return the scenarioStdTimeList
	 */
	public List<Double> getScenarioStdTimePoints() {
		return scenarioStdTimeList;
	}
	
	/**
	 * Filled only in non-standard mode, from the CycTimes display labels.
	 */
	public List<String> getScenarioNonStdTimePoints() {
		return scenarioNonStdTimeList;
	}
	/**
	 * @return the scenarioStdTimeValuesMap
	 */
	public Map<String, List<InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double>>> getStdTimeValuesMap() {
		// The returned map and its lists are the internal objects, so changes made by callers show
		// up here.
		return scenarioStdTimeValuesMap;
	}
	/**
	 * @return the scenarioNonStdTimeValuesMap
	 */
	public Map<String, List<InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double>>> getNonStdTimeValuesMap() {
		return scenarioNonStdTimeValuesMap;
	}
	
}
