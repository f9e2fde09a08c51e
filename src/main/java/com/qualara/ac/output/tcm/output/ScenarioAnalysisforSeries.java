/*
 * Builds the data for a scenario-analysis chart that links a root time series to its target series
 * through the TCM graph. Extract must run first. It reads the scenario settings and walks each
 * graph route from a target back to the root. It records the distinct series as Node entries, plus
 * edges made of a from index, a to index and a p-value. getOutputObject then turns the stored
 * scenario values into observed, forecast, scenario and interval point lists, tagged by series
 * index, for either cyclic (non-standard) or standard time. genAdditionalData renders that same
 * output through a line-chart template.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.tcm.data.ScenarioAnalysis;
import com.qualara.ac.output.tcm.util.InnerTuple2;
import com.qualara.ac.output.tcm.util.InnerTuple3;
import com.qualara.ac.output.tcm.util.Node;
import com.qualara.ac.output.tcm.util.ScenarioValues;
import com.qualara.ac.output.tcm.util.TimeSeriesValues;
import com.qualara.ac.output.tcm.util.Utility;
import com.qualara.ac.outputcommon.timeseries.data.TSDPStdTimeInnerOutput;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.CycTime;
import com.qualara.ac.output.common.data.CycTimes;
import com.qualara.ac.output.common.data.DPNonStdTimeValue;
import com.qualara.ac.output.common.data.DPTimeHelper;
import com.qualara.ac.output.common.data.TSHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScenarioAnalysisforSeries extends TCMExtractorBase {

	private String rootCause;
	private String scenarioID; 
	/**
	 * Position in seriesList of the root node at level 1, or -1 when no such node was added. Each
	 * series index is compared with it to decide which series gets the substituted root values.
	 */
	private Integer rootIndex;
	private List<String> targetSeries;
	private List<Node> seriesList;
	/**
	 * Edges as (from index, to index, p-value), with both indices pointing into seriesList.
	 */
	private List<InnerTuple3<Integer, Integer, Double>> relationShip;
	/**
	 * Keyed by series name, so nodes that share a name also share one values holder.
	 */
	private Map<String, TimeSeriesValues> valuesHolderMap;
	private ScenarioValues scenarioValues;
	
	private TSHelper tsHelper;
	
	/**
	 * Scenario end time in seconds; in standard time, observed points after it are left out.
	 */
	private Double stdEndTime;
	/**
	 * Time of the last observed data point in seconds; standard-time forecast values are only
	 * emitted after it.
	 */
	private Double obsEndTime;
	/**
	 * Cyclic counterparts of the two end times above, set only when tsHelper reports non-standard
	 * time.
	 */
	private List<Integer> nonStdEndTime;
	private CycTime<Integer> nonStdObsEndTime;	
	
	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		TCMOutput tcm_out = (TCMOutput) parameters.get(ParametersType.TCMOUTPUT);
		
		tsHelper = tcm_out.getTsHelper();
		
		// Created before the null check, so getSeries still returns an empty list when there is no
		// scenario analysis.
		seriesList = new ArrayList<Node>();
		ScenarioAnalysis sa = tcm_out.getScenarioAnalysis();
		if (sa == null) {
			setValid(false);
			return;
		}
		
		scenarioID = sa.getAnalysisSettings().getScenarioID();		
		
		if(tsHelper.isNonStdTime()){
			nonStdEndTime = sa.getAnalysisSettings().getNonStdEndTime();
			DPNonStdTimeValue nonStdTimeValue = tcm_out.getDPNonStdTimeValue();
			List<CycTime<Integer>> cycTimeList = new DPTimeHelper().getNonStdTimeValue(nonStdTimeValue);
			// The last cyclic time of the data marks the end of the observed period; the list must
			// not be empty.
			nonStdObsEndTime = cycTimeList.get(cycTimeList.size()-1);
		}else{
			stdEndTime = Long.valueOf(sa.getAnalysisSettings().getStdEndTime()).doubleValue();
			TSDPStdTimeInnerOutput stdTimeInnerOutput = (TSDPStdTimeInnerOutput)tcm_out.getTSDPOutput().getOutput();
			List<Double> timeList = Utility.toSecondsList(stdTimeInnerOutput.getTimeVariable(), stdTimeInnerOutput.getTimeFormat());
			// Time values are converted to seconds so they can be compared with stdEndTime and the
			// scenario time points.
			obsEndTime = timeList.get(timeList.size()-1);
		}		
		
		relationShip = new ArrayList<InnerTuple3<Integer, Integer, Double>>();
		rootCause = this.tsHelper.toEncodedName(sa.getAnalysisSettings().getRootTimeSeries());
		
		scenarioValues = tcm_out.getScenarioValues();
		
		List<List<String>> targetsList = sa.getAnalysisSettings().getTargetTimeSeries();
		targetSeries = new ArrayList<String>();
		Double generation = sa.getAnalysisSettings().getYoungestGeneration();
		for (List<String> targetList : targetsList) {
			String target = this.tsHelper.toEncodedName(targetList);
			targetSeries.add(target);
			// Each route is a list of graph series indices, bounded by the youngest-generation
			// setting. Entry 0 is linked to the target, and the last entry gets level 1, which is
			// the level rootIndex looks up.
			Set<List<Integer>> routes = tcm_out.getTCMGraph().getRouteSet(target, rootCause, generation.intValue());
			// When the target is the root and no route comes back, a one-element route is added.
			// It yields an edge from the root at level 1 to the target node at level 2.
			if (routes.isEmpty() && target.equals(rootCause)) {
				int index = tcm_out.getTCMGraph().getSeriesIndex(target);
				List<Integer> selfRoute = new ArrayList<Integer>();
				selfRoute.add(index);
				routes.add(selfRoute);
			}
			for (List<Integer> route : routes) {
				for (int i = 0; i < route.size() ; i++) {
					Integer fromIndex = -1;
					Integer toIndex = -1;
					String from = tcm_out.getTCMGraph().getSeries(route.get(i));
					// Level counts down along the route. For route [a, r] of size 2, a gets level
					// 2 and r gets level 1, while the target sits one above the first entry at
					// level 3.
					Node fromNode = new Node(from, route.size()-i);					
					
					// contains and indexOf reuse an equal Node that is already listed, so each
					// node is stored once and the indices in relationShip stay aligned with
					// seriesList.
					if (!seriesList.contains(fromNode)) {							
						seriesList.add(fromNode);
						fromIndex = seriesList.size() - 1;
					} else {
						fromIndex = seriesList.indexOf(fromNode);
					}					
					
					String to = null;
					// At i == 0 the edge points to the target itself. Later entries point to the
					// previous route element, one level higher. For [a, r] this gives the edges a
					// to target and r to a.
					if (i == 0) {
						Node targetNode = new Node(target, route.size()+1);
						if (!seriesList.contains(targetNode)) {							
							seriesList.add(targetNode);
							toIndex = seriesList.size() - 1;
						} else {
							toIndex = seriesList.indexOf(targetNode);
						}
						to = target;						
					} else{
						to = tcm_out.getTCMGraph().getSeries(route.get(i-1));
						Node toNode = new Node(to, route.size()-i+1);
						if (!seriesList.contains(toNode)) {							
							seriesList.add(toNode);
							toIndex = seriesList.size() - 1;
						} else {
							toIndex = seriesList.indexOf(toNode);
						}	
					}
					
					InnerTuple3<Integer, Integer, Double> tuple3 = new InnerTuple3<Integer, Integer, Double>(
							fromIndex, toIndex, tcm_out.getPValue(to, from));
					relationShip.add(tuple3);
				}
			}			
		}
		// indexOf gives -1 when the root never appears at level 1; in that case no series takes
		// the substituted root values in getOutputObject.
		rootIndex = seriesList.indexOf(new Node(rootCause, 1));		
		
		valuesHolderMap = new HashMap<String, TimeSeriesValues>(seriesList.size());
		for (Node series : seriesList) {
			valuesHolderMap.put(series.getName(), tcm_out.getTimeSeriesValuesHolder(series.getName()));
		}
	}	
	
	@Override
	protected String getVM() {		
		// Cyclic time needs its own template.
		if(tsHelper.isNonStdTime()){
			return "ScenarioAnalysis_Cycle.vm";
		}
		return "ScenarioAnalysis.vm";
	}		
	
	@Override
	protected Object getOutputObject() {
		// Rebuilds the whole map from the fields set by Extract on every call; nothing is cached.
		Map<String, Object> output = new HashMap<String, Object>();
		
		// series and fullLabels keep seriesList order, so a series index in a relation, observe or
		// scenario tuple names the same entry in both lists.
		List<String> series = new ArrayList<String>();
		List<String> seriesFullLabels = new ArrayList<String>();
		for (Node node : seriesList) {
			series.add(node.getName());
			seriesFullLabels.add(this.tsHelper.getFullLabel(node.getName()));
		}
		output.put("series", series);
		output.put("fullLabels", seriesFullLabels);
		output.put("relation", relationShip);
		
		output.put("scenarioID", scenarioID);
		
		if(this.tsHelper.isNonStdTime()){
			List<String> time = new ArrayList<String>();
			List<CycTime<Integer>> cycTimeList = new ArrayList<CycTime<Integer>>();
			// These stay null when no cyclic time point is collected, and they are then put into
			// the map as null.
			List<InnerTuple3<Integer, Double, Integer>> obsValList = null;
			List<InnerTuple3<Integer, Double, Integer>> rawValList = null;
			List<InnerTuple3<Integer, Double, Integer>> sceValList = null;
			List<InnerTuple3<Integer, InnerTuple2<Double, Double>, Integer>> intervalValList = null;
			
			List<InnerTuple3<CycTime<Integer>, Double, Integer>> obsValPreList = new ArrayList<InnerTuple3<CycTime<Integer>, Double, Integer>>();
			List<InnerTuple3<CycTime<Integer>, Double, Integer>> rawValPreList = new ArrayList<InnerTuple3<CycTime<Integer>, Double, Integer>>();
			List<InnerTuple3<CycTime<Integer>, Double, Integer>> sceValPreList = new ArrayList<InnerTuple3<CycTime<Integer>, Double, Integer>>();
			// Created only once a non-root series with time points is reached, so intervalVal is
			// omitted when only the root has values.
			List<InnerTuple3<CycTime<Integer>, InnerTuple2<Double, Double>, Integer>> intervalValPreList = null;			
			
			for (int index = 0; index < series.size(); index++) {
				String seriesName = series.get(index);
				TimeSeriesValues values = this.valuesHolderMap.get(seriesName);
				// A series without a values holder is skipped but keeps its index, so the indices
				// in the tuples still match series.
				if (values == null)
					continue;
					
				List<String> times = null;
				// The root uses the substituted time points; every other series uses the time
				// strings of its stored scenario entries.
				if(index == rootIndex){
					times = this.scenarioValues.getSubstituedNonStdTimePoints();
				}else{
					times = new ArrayList<String>();
					List<InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double>> saValues = this.scenarioValues.getNonStdTimeValuesMap().get(seriesName);
					if(saValues != null){
						for (InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double> scenaioTS : saValues){
							times.add(scenaioTS.getFirst());
						}
					}
				}
				
				if(times.isEmpty())
					continue;
				
				List<Double> obsValues = values.getObservedValues();
	
				// Checked only when assertions are enabled.
				assert(values.getFitNonStdTime().size() == obsValues.size());		
				
				List<Double> rawValues = null;
				List<Double> scenarioValue = null;
				List<InnerTuple2<Double, Double>> intervalValue = null;
				
				// The root gets no forecast or interval points, because rawValues and
				// intervalValue stay null for it.
				if(index == rootIndex){					 		   				
					scenarioValue = this.scenarioValues.getSubValues();		 		
				}else{	
					if(intervalValPreList == null)
						intervalValPreList = new ArrayList<InnerTuple3<CycTime<Integer>, InnerTuple2<Double, Double>, Integer>>();
					scenarioValue = new ArrayList<Double>();
					intervalValue = new ArrayList<InnerTuple2<Double, Double>>();
					rawValues = new ArrayList<Double>();
					List<InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double>> saValues = this.scenarioValues.getNonStdTimeValuesMap().get(seriesName);
					if(saValues != null){
						for (InnerTuple3<String, InnerTuple3<Double, Double, Double>, Double> scenaioTS : saValues){
							// The middle of each inner triple becomes the scenario value, and its
							// first and third elements form the interval pair; the outer third
							// element is the raw value.
							scenarioValue.add(scenaioTS.getSecond().getSecond());
							intervalValue.add(new InnerTuple2<Double, Double>(scenaioTS.getSecond().getFirst(), scenaioTS.getSecond().getThird()));
							rawValues.add(scenaioTS.getThird());
						}
					}
				}
								
				// Non-societal time
				for (int i = 0; i < times.size(); i++) {
					String timePoint = times.get(i);
					// Yields -1 when the point is not among the fitted times, which suppresses the
					// observed value for that point.
					int indexOfTime = values.getFitNonStdTime().indexOf(timePoint);
					CycTime<Integer> cyc = Utility.toCycTime(timePoint);					
					// cycTimeList collects each distinct cyclic time once across all series.
					if(!cycTimeList.contains(cyc)){
						cycTimeList.add(cyc);
					}					
					// An observed value is added only for a fitted time point that is not after
					// nonStdEndTime and whose index is within obsValues.
					if(indexOfTime != -1 && Utility.toCycTime(timePoint).compareTo(new CycTime<Integer>(nonStdEndTime)) <= 0 && obsValues.size()>indexOfTime)
						obsValPreList.add(new InnerTuple3<CycTime<Integer>, Double, Integer>(cyc, obsValues.get(indexOfTime), index));	
					// scenarioValue needs at least times.size() entries. For the root,
					// getSubValues is paired with the substituted points by position.
					sceValPreList.add(new InnerTuple3<CycTime<Integer>, Double, Integer>(cyc, scenarioValue.get(i), index));
					
					if(intervalValue!=null && intervalValPreList != null)
						intervalValPreList.add(new InnerTuple3<CycTime<Integer>, InnerTuple2<Double, Double>, Integer>(cyc, intervalValue.get(i), index));
					
					// Forecast points are only those strictly after the last observed cycle time.
					if(rawValues != null && Utility.toCycTime(timePoint).compareTo(nonStdObsEndTime) > 0 && rawValues.size()>i)	
						rawValPreList.add(new InnerTuple3<CycTime<Integer>, Double, Integer>(cyc, rawValues.get(i), index));
				}
			}
			
			if(!cycTimeList.isEmpty()){
				// CycTimes supplies the display labels that set the axis order. Pre-list times
				// that are not found among these labels are dropped by the indexing helpers.
				CycTimes<Integer> cycTimes = new CycTimes<Integer>(cycTimeList);
				cycTimeList = cycTimes.getDisplayLables();
				
				//transfer CycTime<Integer> to Index based on cycTimeList
				obsValList = getIndexedTime(cycTimeList,obsValPreList);
				rawValList = getIndexedTime(cycTimeList,rawValPreList);
				sceValList = getIndexedTime(cycTimeList,sceValPreList);
				if(intervalValPreList!=null){
					intervalValList = getIndexedTimeForInterval(cycTimeList,intervalValPreList);
				}
				
				for(CycTime<Integer> cycTime : cycTimeList){
					time.add(cycTime.toString());
				}				
			}										
			
			output.put("time", time);			
			output.put("observe", obsValList);
			output.put("forecast", rawValList);
			output.put("scenario", sceValList);
			if(intervalValPreList != null)
				output.put("intervalVal", intervalValList);			
		}else{
			// societal time
			List<InnerTuple3<Double, Double, Integer>> obsValList = new ArrayList<InnerTuple3<Double, Double, Integer>>();
			List<InnerTuple3<Double, Double, Integer>> rawValList = new ArrayList<InnerTuple3<Double, Double, Integer>>();
			List<InnerTuple3<Double, Double, Integer>> scenarioValList = new ArrayList<InnerTuple3<Double, Double, Integer>>();
			// Unlike the cyclic branch, this list is always created, so intervalVal is always put,
			// possibly empty.
			List<InnerTuple3<Double, InnerTuple2<Double, Double>, Integer>> intervalValList = new ArrayList<InnerTuple3<Double, InnerTuple2<Double, Double>, Integer>>();
					
			for (int index = 0; index < series.size(); index++) {
				String seriesName = series.get(index);
				TimeSeriesValues values = this.valuesHolderMap.get(seriesName);
				if (values == null)
					continue;
				
				List<Double> times = null;
				if(index == rootIndex){
					times = this.scenarioValues.getSubstituedStdTimePoints();
				}else{
					times = new ArrayList<Double>();
					List<InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double>> saValues = this.scenarioValues.getStdTimeValuesMap().get(seriesName);
					if(saValues != null){
						for (InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double> scenaioTS : saValues){
							times.add(scenaioTS.getFirst());
						}
					}
				}
				
				if(times.isEmpty())
					continue;
				
				List<Double> obsValues = values.getObservedValues();

				assert(values.getFitTime().size() == obsValues.size());		
				
				List<Double> rawValues = null;
				List<Double> scenarioValue = null;
				List<InnerTuple2<Double, Double>> intervalValue = null;
				
				if(index == rootIndex){					 		   				
					scenarioValue = this.scenarioValues.getSubValues();		 		
				}else{	
					scenarioValue = new ArrayList<Double>();
					intervalValue = new ArrayList<InnerTuple2<Double, Double>>();
					rawValues = new ArrayList<Double>();
					List<InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double>> saValues = this.scenarioValues.getStdTimeValuesMap().get(seriesName);
					if(saValues != null){
						for (InnerTuple3<Double, InnerTuple3<Double, Double, Double>, Double> scenaioTS : saValues){
							scenarioValue.add(scenaioTS.getSecond().getSecond());
							intervalValue.add(new InnerTuple2<Double, Double>(scenaioTS.getSecond().getFirst(), scenaioTS.getSecond().getThird()));
							rawValues.add(scenaioTS.getThird());
						}
					}
				}
				
				for (int i = 0; i < times.size(); i++) {
					Double timePoint = times.get(i);
					int indexOfTime = values.getFitTime().indexOf(timePoint);
					// Same rules as the cyclic branch, in seconds: observed values go up to
					// stdEndTime inclusive, and forecast values only strictly after obsEndTime.
					if(indexOfTime != -1 && timePoint <= stdEndTime && obsValues.size()>indexOfTime)
						obsValList.add(new InnerTuple3<Double, Double, Integer>(timePoint, obsValues.get(indexOfTime), index));	
					scenarioValList.add(new InnerTuple3<Double, Double, Integer>(timePoint, scenarioValue.get(i), index));				
					if(intervalValue!=null && intervalValList != null)
						intervalValList.add(new InnerTuple3<Double, InnerTuple2<Double, Double>, Integer>(timePoint, intervalValue.get(i), index));
					if(rawValues != null && timePoint > obsEndTime && rawValues.size()>i)
						rawValList.add(new InnerTuple3<Double, Double, Integer>(timePoint, rawValues.get(i), index));
				}
				
			}
				
			output.put("observe", obsValList);
			output.put("forecast", rawValList);
			output.put("scenario", scenarioValList);
			if(intervalValList != null)
				output.put("intervalVal", intervalValList);
			output.put("dateTimePattern", this.tsHelper.getDateTimePattern());
			output.put("timeZone", this.tsHelper.getTimeZone());
		}
		
		
		output.put("root", rootIndex);
		// The root's full label is stored under the key target.
		output.put("target", this.tsHelper.getFullLabel(rootCause));
		
		return output;
	}

	public String getFullLabel(String id){
		return this.tsHelper.getFullLabel(id);
	}
	
	public List<InnerTuple3<Integer, Integer, Double>> getRelationShip() {
		return relationShip;
	}
	
	/**
	 * Replaces each cyclic time with its position in cycTimeList, dropping tuples whose time is
	 * absent. For example, with labels [c0, c1, c2] the tuple (c2, 5.0, 3) becomes (2, 5.0, 3).
	 * Returns an immutable empty list when either input is empty.
	 */
	private List<InnerTuple3<Integer, Double, Integer>> getIndexedTime(List<CycTime<Integer>> cycTimeList, List<InnerTuple3<CycTime<Integer>, Double, Integer>> valList){
		if(cycTimeList.isEmpty() || valList.isEmpty())
			return Collections.emptyList();
		
		List<InnerTuple3<Integer, Double, Integer>> newList = new ArrayList<InnerTuple3<Integer, Double, Integer>>();
		for(InnerTuple3<CycTime<Integer>, Double, Integer> tuple3 : valList){
			CycTime<Integer> time = tuple3.getFirst();
			Integer index = cycTimeList.indexOf(time);
			if(index != -1){
				newList.add(new InnerTuple3<Integer, Double, Integer>(index,
						tuple3.getSecond(), tuple3.getThird()));
			}
		}
		return newList;
	}
	
	/**
	 * Same mapping for interval tuples, copying each interval pair into a new InnerTuple2.
	 */
	private List<InnerTuple3<Integer, InnerTuple2<Double, Double>,Integer>> getIndexedTimeForInterval(List<CycTime<Integer>> cycTimeList, List<InnerTuple3<CycTime<Integer>, InnerTuple2<Double, Double>, Integer>> valList) {
		if (cycTimeList.isEmpty() || valList.isEmpty())
			return Collections.emptyList();

		List<InnerTuple3<Integer, InnerTuple2<Double, Double>, Integer>> newList = new ArrayList<InnerTuple3<Integer, InnerTuple2<Double, Double>, Integer>>();
		for (InnerTuple3<CycTime<Integer>, InnerTuple2<Double, Double>, Integer> tuple3 : valList) {
			CycTime<Integer> time = tuple3.getFirst();
			Integer index = cycTimeList.indexOf(time);
			if (index != -1) {
				newList.add(new InnerTuple3<Integer, InnerTuple2<Double, Double>, Integer>(index,
						new InnerTuple2<Double, Double>(tuple3.getSecond().getFirst(),tuple3.getSecond().getSecond()), tuple3.getThird()));
			}
		}
		return newList;
	}

	@Override
	public String genAdditionalData(TableGenerator tablegenerator,String path,List<ParameterTuple> parameters) {
		
		if(this.tsHelper.isNonStdTime()){
			// The template name is joined to path by plain concatenation, so path must already end
			// where a file name can follow.
			path += "ScenarioAnalysisLine_Cycle.vm";
		}else{
			path += "ScenarioAnalysisLine.vm";
		}
		// Renders a freshly built output object, not the one used for the main template.
		return tablegenerator.Generator(path, getOutputObject());
	}
	
	@Override
	public boolean hasAdditionalData() {
		return true;
	}

	/**
	 * Names come in seriesList order, so they match the indices in getRelationShip.
	 */
	public List<String> getSeries() {
		List<String> temp = new ArrayList<String>();
		for (Node node : seriesList) {			
			temp.add(node.getName());		
		}
		return temp;
	}
	
}
