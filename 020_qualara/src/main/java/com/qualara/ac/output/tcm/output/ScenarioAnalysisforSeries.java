/*
 * Builds the data for a scenario-analysis chart. Extract walks the causal routes in the TCM graph
 * from a root series to each target series. It records each series met on them as a Node and each
 * step as an edge with a p-value, then caches each series' value holder. getOutputObject turns
 * those series, edges and the stored scenario values into a map of lists for a template, with one
 * branch for cycle-based time and one for standard time in seconds. Extract must run first,
 * because it sets tsHelper, which getVM, getOutputObject and genAdditionalData all read.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.CycTime;
import com.qualara.ac.output.common.data.CycTimes;
import com.qualara.ac.output.common.data.DPNonStdTimeValue;
import com.qualara.ac.output.common.data.DPTimeHelper;
import com.qualara.ac.output.common.data.TSHelper;
import com.qualara.ac.output.tcm.data.ScenarioAnalysis;
import com.qualara.ac.output.tcm.data.TSDPStdTimeInnerOutput;
import com.qualara.ac.output.tcm.util.InnerTuple3;
import com.qualara.ac.output.tcm.util.Node;
import com.qualara.ac.output.tcm.util.ScenarioValues;
import com.qualara.ac.output.tcm.util.TimeSeriesValues;
import com.qualara.ac.output.tcm.util.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScenarioAnalysisforSeries extends TCMExtractorBase
{
	private String rootCause; //encoded name
	private String scenarioID;
	/**
	 * Position in seriesList of the Node built from the root name at depth 1. getOutputObject
	 * compares each series position with it to choose between the substituted root values and the
	 * per-series scenario values.
	 */
	private Integer rootIndex;
	private List<String> targetSeries;
	/**
	 * Series met on the routes, in first-seen order. A series' position here is the index used by
	 * relationShip, rootIndex and the last element of every output value tuple.
	 */
	private List<Node> seriesList;
	/**
	 * Edges as (fromIndex, toIndex, p-value), with both indices pointing into seriesList.
	 */
	private List<InnerTuple3<Integer, Integer, Double>> relationShip;
	private Map<String, TimeSeriesValues> valuesHolderMap;
	private ScenarioValues scenarioValues;
	private TSHelper tsHelper;
	
	/**
	 * stdEndTime and obsEndTime are used only for standard time, and nonStdEndTime and
	 * nonStdObsEndTime only for cycle time. Extract fills just the pair that matches
	 * tsHelper.isNonStdTime().
	 */
	private Double stdEndTime;
	private Double obsEndTime;
	private List<Integer> nonStdEndTime;	
	private CycTime<Integer> nonStdObsEndTime;
	
	@Override
	public void Extract(Map<ParametersType, Object> parameters)
	{
		TCMOutput tcm_out = (TCMOutput) parameters.get(ParametersType.TCMOUTPUT);
		tsHelper = tcm_out.getTsHelper();
		seriesList = new ArrayList<Node>();
		ScenarioAnalysis sa = tcm_out.getScenarioAnalysis();
		// With no scenario analysis result the extractor marks itself invalid and returns, leaving
		// seriesList empty and the remaining state unset.
		if (sa == null)
		{
			this.setValid(false);
			return;
		}
		
		scenarioID = sa.getAnalysisSettings().getScenarioID();
		if (tsHelper.isNonStdTime())
		{
			nonStdEndTime = sa.getAnalysisSettings().getNonStdEndTime();
			DPNonStdTimeValue nonStdTimeValue = tcm_out.getDPNonStdTimeValue();
			List<CycTime<Integer>> cycTimeList = new DPTimeHelper().getNonStdTimeValue(nonStdTimeValue);
			// Last cycle time of the observed data; getOutputObject reports forecast values only
			// after it.
			nonStdObsEndTime = cycTimeList.get(cycTimeList.size()-1);
		}
		else
		{
			stdEndTime = (double) sa.getAnalysisSettings().getStdEndTime();
			TSDPStdTimeInnerOutput stdTimeInnerOutput = (TSDPStdTimeInnerOutput)(tcm_out.getTSDPOutput().getOutput());
			// Converts the observed time variable to seconds so it can be compared with the
			// scenario time points; the last entry marks the end of observation.
			List<Double> timeList = Utility.toSecondsList(stdTimeInnerOutput.getTimeVariable(), stdTimeInnerOutput.getTimeFormat());
			obsEndTime = timeList.get(timeList.size()-1);
		}
		
		
		relationShip = new ArrayList<InnerTuple3<Integer, Integer, Double>>();
		
		rootCause = tsHelper.toEncodedName(sa.getAnalysisSettings().getRootTimeSeries());
		scenarioValues = tcm_out.getScenarioValues();
		
		List<List<String>> targetsList = sa.getAnalysisSettings().getTargetTimeSeries();
		targetSeries = new ArrayList<String>();
		Double generation = sa.getAnalysisSettings().getYoungestGeneration();
		for(List<String> targetList : targetsList)
		{
			String target = tsHelper.toEncodedName(targetList);
			targetSeries.add(target);
			// Routes come back as lists of graph indices, searched up to the youngest-generation
			// setting truncated to an int.
			Set<List<Integer>> routes = tcm_out.getTCMGraph().getRouteSet(target,this.rootCause,generation.intValue());
			if(routes.isEmpty() && target.equals(rootCause))
			{
				//it means target series is the same as root cause series
				int index = tcm_out.getTCMGraph().getSeriesIndex(target);				
				// The one-element route yields a single edge from the series at depth 1 to the
				// same series at depth 2.
				List<Integer> selfRoute = new ArrayList<Integer>();
				selfRoute.add(index);
				routes.add(selfRoute);	
			}
			
			for(List<Integer> route : routes)
			{
				// Route element i is linked to the element before it, and element 0 is linked to
				// the target, so edges run from the end of the route toward the target. Depths
				// count down along the route: for a route [a, b, c] the target gets 4, a gets 3, b
				// gets 2 and c gets 1, with edges a→target, b→a and c→b. Depth 1 is what the root
				// lookup below searches for.
				for(int i = 0; i < route.size(); i++)
				{
					Integer fromIndex = -1;
					Integer toIndex = -1;
					String from = tcm_out.getTCMGraph().getSeries(route.get(i));
					Node fromNode = new Node(from, (route.size() - i));
					// contains and indexOf rely on Node.equals, so a node seen again reuses its
					// earlier index instead of being added twice.
					if(!seriesList.contains(fromNode))
					{
						seriesList.add(fromNode);
						fromIndex = seriesList.size() - 1;
					}
					else
					{
						fromIndex = seriesList.indexOf(fromNode);
					}
					
					String to = null;
					if(i == 0)
					{
						Node targetNode = new Node(target, (route.size() + 1));
						if(!seriesList.contains(targetNode))
						{
							seriesList.add(targetNode);
							toIndex = seriesList.size() - 1;
						}
						else
						{
							toIndex = seriesList.indexOf(targetNode);
						}
						to = target;
					}
					else
					{
						to = tcm_out.getTCMGraph().getSeries(route.get(i-1));
						Node toNode = new Node(to, (route.size() - i + 1));
						if(!seriesList.contains(toNode))
						{
							seriesList.add(toNode);
							toIndex = seriesList.size() - 1;
						}
						else
						{
							toIndex = seriesList.indexOf(toNode);
						}
					}
					// The p-value is looked up with the destination series first and the source
					// second.
					InnerTuple3<Integer, Integer, Double> tuple3 = new InnerTuple3<Integer, Integer, Double>(fromIndex, toIndex,tcm_out.getPValue(to,from));
					relationShip.add(tuple3);				
				}
			}			
		}		
		// List.indexOf yields -1 when seriesList holds no Node equal to this one.
		rootIndex = seriesList.indexOf(new Node(rootCause, 1));
		// Keyed by series name; getOutputObject skips any series whose holder is null.
		valuesHolderMap = new HashMap<String, TimeSeriesValues>(seriesList.size());
		
		for(Node series : seriesList)
		{
			valuesHolderMap.put(series.getName(), tcm_out.getTimeSeriesValuesHolder(series.getName()));
		}		
	}
	
	protected String getVM() {
		if (tsHelper.isNonStdTime()) 
		{
			return "ScenarioAnalysis_Cycle.vm";
		} 
		else 
		{
			return "ScenarioAnalysis.vm";
		}
		
	}
	
	/**
	 * Produces the template model. "series" and "fullLabels" run parallel to seriesList, and
	 * "relation" holds the edges. Per-series value tuples sit under "observe", "forecast" and
	 * "scenario", and the last element of each tuple is the series' position in seriesList.
	 */
	protected Object getOutputObject() {		
		Map<String, Object> output = new HashMap<String, Object>();
		
		List<String> series = new ArrayList<String>();
		List<String> seriesFullLabels = new ArrayList<String>();
		
		for (Node node : seriesList)
		{
			series.add(node.getName()); //labels encoded name
			seriesFullLabels.add(tsHelper.getFullLabel(node.getName())); //labels full names
		}
		
		output.put("series", series);        
        output.put("fullLabels",seriesFullLabels);
        output.put("relation", relationShip);//labels{a64fgxyz....}
		
        output.put("scenarioID", scenarioID);
        
        if (tsHelper.isNonStdTime()) 
		{
			List<String> nonStdTimePoints = new ArrayList<String>();
			List<CycTime<Integer>> cycTimeList = new ArrayList<CycTime<Integer>>();
			List<InnerTuple3<Integer, Double, Integer>> obsValList = null;
			List<InnerTuple3<Integer, Double, Integer>> rawValList = null;
			List<InnerTuple3<Integer, Double, Integer>> sceValList = null;
			
			List<InnerTuple3<CycTime<Integer>, Double, Integer>> obsValPreList  = new ArrayList<InnerTuple3<CycTime<Integer>, Double, Integer>>();
			List<InnerTuple3<CycTime<Integer>, Double, Integer>> rawValPreList  = new ArrayList<InnerTuple3<CycTime<Integer>, Double, Integer>>();
			List<InnerTuple3<CycTime<Integer>, Double, Integer>> sceValPreList  = new ArrayList<InnerTuple3<CycTime<Integer>, Double, Integer>>();
			
			// The root takes its time points and values from the substituted scenario data. Every
			// other series reads its entry in the non-standard time values map, whose tuples hold
			// (time label, scenario value, raw value). A series with no holder or no time points
			// contributes nothing.
			for(int index = 0; index < series.size(); index ++)
			{
				String seriesName = series.get(index);
				TimeSeriesValues values = valuesHolderMap.get(seriesName);
				if(values == null)
				{
					continue;
				}
						        
		        List<String> times = null; 
		        if(index == rootIndex.intValue())
		        {
		        	times = scenarioValues.getSubstituedNonStdTimePoints();
		        }
		        else
		        {
			        times = new ArrayList<String>();		        
					List<InnerTuple3<String,Double, Double>> saValues = scenarioValues.getNonStdTimeValuesMap().get(seriesName);
					if(saValues != null)
					{
						for(InnerTuple3<String,Double, Double> tuple3 : saValues)
						{
							times.add(tuple3.getFirst());
						}
					}
		        }
		        
		        if(times.isEmpty())
		        {
		        	continue;
		        }
		        
				List<Double> obsValues = values.getObservedValues();
				assert(values.getFitNonStdTime().size() == obsValues.size());
				
				List<Double> rawValues = null;
				List<Double> scenarioValue = null;
				if(index == rootIndex.intValue())
				{
					scenarioValue = scenarioValues.getSubValues();
				}
				else
				{
					scenarioValue = new ArrayList<Double>();
					rawValues = new ArrayList<Double>();
					
					List<InnerTuple3<String,Double, Double>> saValues = scenarioValues.getNonStdTimeValuesMap().get(seriesName);
					if(saValues != null)
					{
						for(InnerTuple3<String,Double, Double> tuple3 : saValues)
						{
							scenarioValue.add(tuple3.getSecond());
							rawValues.add(tuple3.getThird());
						}
					}
				}
				
				// Each time point yields a scenario value, so scenarioValue must be at least as
				// long as times. It yields an observed value only when the point is among the
				// fitted times and not after nonStdEndTime. It yields a raw forecast value only
				// for a non-root series and only after the last observed cycle.
				for(int i = 0; i < times.size(); i++)
				{
					String timePoint = times.get(i);
					int indexOfTime = values.getFitNonStdTime().indexOf(timePoint);
					CycTime<Integer> cyc = Utility.toCycTime(timePoint);   
					
					// collect the time points of all series
					if(!cycTimeList.contains(cyc))
					{
						cycTimeList.add(cyc);
					}
					
					if(indexOfTime != -1 && Utility.toCycTime(timePoint).compareTo(new CycTime(nonStdEndTime)) <= 0 && obsValues.size() > indexOfTime)
					{
						obsValPreList.add(new InnerTuple3<CycTime<Integer>, Double, Integer>(cyc, obsValues.get(indexOfTime), index));
					}
					
					sceValPreList.add(new InnerTuple3<CycTime<Integer>, Double, Integer>(cyc, scenarioValue.get(i), index));
					
					if(rawValues != null && Utility.toCycTime(timePoint).compareTo(nonStdObsEndTime) > 0 && rawValues.size() > i)
					{
						rawValPreList.add(new InnerTuple3<CycTime<Integer>, Double, Integer>(cyc, rawValues.get(i), index));
					}
					
				}
				
				
			}
			// The collected cycle times become display labels, and each value tuple's cycle time
			// is replaced by its position in that label list. When there are no time points, the
			// three value lists stay null.
			if (!cycTimeList.isEmpty())
			{
				CycTimes<Integer> cycTimes = new CycTimes<Integer>(cycTimeList);
				cycTimeList = cycTimes.getDisplayLables();
				
				obsValList = getIndexedTime(cycTimeList,obsValPreList);
				rawValList = getIndexedTime(cycTimeList,rawValPreList);
				sceValList = getIndexedTime(cycTimeList,sceValPreList);
				
				for (CycTime<Integer> cycTime : cycTimeList)
				{
					nonStdTimePoints.add(cycTime.toString());
				}
			}
			
			output.put("time", nonStdTimePoints);//display lable, Y2012,Y2013
			output.put("observe", obsValList);
			output.put("forecast", rawValList);
			output.put("scenario", sceValList);
		} 
		else 
		{
			// Standard time follows the same selection, with times in seconds: observed values up
			// to stdEndTime and forecasts after obsEndTime. Tuples carry the time itself rather
			// than a label position, and the template also gets the date-time pattern and time
			// zone to format those times.
			List<InnerTuple3<Double, Double, Integer>> obsValList = new ArrayList<InnerTuple3<Double, Double, Integer>>();
			List<InnerTuple3<Double, Double, Integer>> rawValList = new ArrayList<InnerTuple3<Double, Double, Integer>>();
			List<InnerTuple3<Double, Double, Integer>> scenarioValList = new ArrayList<InnerTuple3<Double, Double, Integer>>();
			
			for(int index = 0; index < series.size(); index ++)
			{
				String seriesName = series.get(index);
				TimeSeriesValues values = valuesHolderMap.get(seriesName);
				if(values == null)
				{
					continue;
				}
						        
		        List<Double> times = null; 
		        if(index == rootIndex.intValue())
		        {
		        	times = scenarioValues.getSubstituedStdTimePoints();
		        }
		        else
		        {
			        times = new ArrayList<Double>();		        
					List<InnerTuple3<Double,Double, Double>> saValues = scenarioValues.getStdTimeValuesMap().get(seriesName);
					if(saValues != null)
					{
						for(InnerTuple3<Double,Double, Double> tuple2 : saValues)
						{
							times.add(tuple2.getFirst());
						}
					}
		        }
		        
		        if(times.isEmpty())
		        {
		        	continue;
		        }
		        
				List<Double> obsValues = values.getObservedValues();
				assert(values.getFitTime().size() == obsValues.size());
				
				List<Double> rawValues = null;
				List<Double> scenarioValue = null;
				if(index == rootIndex.intValue())
				{
					scenarioValue = scenarioValues.getSubValues();
				}
				else
				{
					scenarioValue = new ArrayList<Double>();
					rawValues = new ArrayList<Double>();
					
					List<InnerTuple3<Double,Double, Double>> saValues = scenarioValues.getStdTimeValuesMap().get(seriesName);
					if(saValues != null)
					{
						for(InnerTuple3<Double,Double, Double> tuple3 : saValues)
						{
							scenarioValue.add(tuple3.getSecond());
							rawValues.add(tuple3.getThird());
						}
					}
				}
				
				for(int i = 0; i < times.size(); i++)
				{
					Double time = times.get(i);
					int indexOfTime = values.getFitTime().indexOf(time);
					
					// With stdEndTime 100 and obsEndTime 80, a fitted point at 90 gives an
					// observed value and, for a non-root series, also a forecast value. A point at
					// 110 gives only scenario and forecast values.
					if(indexOfTime != -1 && time <= stdEndTime && obsValues.size() > indexOfTime)
					{
						obsValList.add(new InnerTuple3<Double, Double, Integer>(time, obsValues.get(indexOfTime), index));
					}
					
					scenarioValList.add(new InnerTuple3<Double, Double, Integer>(time, scenarioValue.get(i), index));
					
					if(rawValues != null && time > obsEndTime && rawValues.size() > i)
					{
						rawValList.add(new InnerTuple3<Double, Double, Integer>(time, rawValues.get(i), index));
					}
					
				}
				
			}
			
			output.put("observe", obsValList);
			output.put("forecast", rawValList);
			output.put("scenario", scenarioValList);
			output.put("dateTimePattern", tsHelper.getDateTimePattern());
			output.put("timeZone",tsHelper.getTimeZone());
		}

        // "root" and "target" are set in both time modes; "target" carries the full label of the
        // root series.
        output.put("root",rootIndex);
        output.put("target",tsHelper.getFullLabel(rootCause));//labels{a64fgxyz....}
		return output;
	}
	
	/**
	 * Turns each (cycle time, value, series index) tuple into (label position, value, series
	 * index) using cycTimeList.indexOf, dropping tuples whose time is absent. For labels [c1, c2,
	 * c3], a tuple at c2 becomes position 1. If either list is empty, the result is an immutable
	 * empty list.
	 */
	private List<InnerTuple3<Integer, Double, Integer>> getIndexedTime(List<CycTime<Integer>> cycTimeList, List<InnerTuple3<CycTime<Integer>,Double, Integer>> valList)
	{
		if(cycTimeList.isEmpty() || valList.isEmpty())
		{
			return Collections.emptyList();
		}
		
		List<InnerTuple3<Integer, Double, Integer>> newList = new ArrayList<InnerTuple3<Integer, Double, Integer>>();
		for(InnerTuple3<CycTime<Integer>,Double, Integer> tuple3 : valList)
		{
			CycTime<Integer> time = tuple3.getFirst();
			Integer index = cycTimeList.indexOf(time);
			if(index != -1)
			{
				newList.add(new InnerTuple3<Integer, Double, Integer>(index, tuple3.getSecond(), tuple3.getThird()));
			}
		}			
		
		return newList;
	}

	/**
	 * Line-chart template fed the same model as the main chart. Here path is used exactly as
	 * given, without the trailing slash that the base Generator adds.
	 */
	@Override
	public String genAdditionalData(TableGenerator tablegenerator, String path,
			List<ParameterTuple> parameters) {
		if (tsHelper.isNonStdTime())
		{
			path = path + "ScenarioAnalysisLine_Cycle.vm";
		} 
		else 
		{
			path = path + "ScenarioAnalysisLine.vm";
		}
		
		return tablegenerator.Generator(path, getOutputObject());
	}

	@Override
	public boolean hasAdditionalData() {
		return true;
	}
	
	/**
	 * Encoded names in seriesList order, matching the indices in getRelationShip.
	 */
	public List<String> getSeries()
	{
		List<String> temp = new ArrayList<String>();
		for (Node node : seriesList) {
			temp.add(node.getName());
		}
		return temp;
	}
	
	public String getFullLabel(String id)
	{
		return tsHelper.getFullLabel(id);
	}
	
	public List<InnerTuple3<Integer, Integer, Double>> getRelationShip()
	{
		return relationShip;
	}
}
