/*
 * Gathers outlier and root-cause data from one TCM analysis result into fields that callers read
 * through getters. init must run first: it picks the root cause analysis, sets the target series'
 * time window in standard (seconds) or non-standard (cyclic) time, then runs extractOutliers,
 * extractRootCauses and extractRootValues in that order, each reading fields the previous step
 * filled. Outliers are named, ranked and linked to their encoded root causes; graph routes from
 * the target to each cause become a node list with p-value edges; target observations are clipped
 * to the window.
 */
package com.qualara.ac.output.tcm.util;

import com.qualara.ac.acbase.collections.ACUtils;
import com.qualara.ac.output.tcm.data.RootCauseAnalysis;
import com.qualara.ac.output.tcm.output.TCMOutput;
import com.qualara.ac.outputcommon.timeseries.data.TSDPStdTimeInnerOutput;
import com.qualara.ac.output.common.data.CycTime;
import com.qualara.ac.output.common.data.DPNonStdTimeValue;
import com.qualara.ac.output.common.data.DPTimeHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Some data generated for outlier root cause.
 * 
 */
public class OutlierRootCauseAnalysis {
	private static Logger log = LogManager.getLogger(OutlierRootCauseAnalysis.class);
	private RootCauseAnalysis rca;
	/**
	 * Starts true in init and is cleared by extractOutliers once any outlier has at least one root
	 * cause.
	 */
	private boolean isEmptyRootCause;
	private List<String> outliers;
	private List<String> rootCauses;
	/**
	 * These per-outlier maps are keyed by the generated names "outlier1", "outlier2" and so on
	 * from extractOutliers.
	 */
	private Map<String, String> outliersNonStdTimeMap;
	private Map<String, Long> outliersTimeMap;
	private Map<String, Double> outliersObsValueMap;
	private Map<String, Double> outliersPreValueMap;
	private Map<String, Double> outliersProValueMap;
	private Map<String, List<String>> outliersRootCauseMap;
	/**
	 * Keyed by encoded series name, holding every root cause of every outlier plus the target
	 * itself.
	 */
	private Map<String, TimeSeriesValues> timeSeriesValuesMap;
	private String target;
	/**
	 * Index in seriesNodeList of the generation-0 target node, which edges starting at the first
	 * route step point to.
	 */
	private Integer targetIndex;
	private String defaultHighlightOutlier;
	/**
	 * Deduplicated through contains and indexOf, so uniqueness follows Node.equals; edge indices
	 * in relationShip point into this list.
	 */
	private List<Node> seriesNodeList;
	private Map<String, List<InnerTuple2<String, Integer>>> outlierRootCausesMap;
	/**
	 * Each entry is (fromIndex, toIndex, p-value), with both indices taken from seriesNodeList.
	 */
	private List<InnerTuple3<Integer, Integer, Double>> relationShip;
	private boolean isNonStdTime;
	private Double stdRootStartTime;
	private Double stdRootEndTime;
	private CycTime<Integer> nonStdRootStartTime;
	private CycTime<Integer> nonStdRootEndTime;
	private List<InnerTuple2<Double, Double>> stdRootValues;
	private List<InnerTuple2<CycTime<Integer>, Double>> nonStdRootValues;

	/**
	 * Returns false when the analysis list is missing or empty, its first entry is null, or any
	 * extraction step throws; true only after all three steps finish.
	 */
	public boolean init(TCMOutput tcm_out) {
		isEmptyRootCause = true;
		isNonStdTime =  tcm_out.getTsHelper().isNonStdTime();
		List<RootCauseAnalysis> rcaList = tcm_out.getRootCauseAnalysisList();
		if (rcaList == null || rcaList.isEmpty()) {
			log.trace("[TCM]Can't get the root cause analysis list or it's empty");
			return false;
		}
		// Checked only when assertions are enabled; otherwise any extra entries are ignored and
		// the first is used.
		assert rcaList.size() == 1;
		rca = rcaList.get(0);
		if (rca == null) {
			return false;
		}

		if (tcm_out.getTsHelper().isNonStdTime()) {
			DPNonStdTimeValue nonStdTimeValue = tcm_out
					.getDPNonStdTimeValue();
			List<CycTime<Integer>> cycTimeList = new DPTimeHelper()
					.getNonStdTimeValue(nonStdTimeValue);
			// With automatic detection the window comes from the detection settings, with its end
			// clipped to the series' last cycle time.
			if (rca.getAnalysisSettings().isAutoOutlierDetection()) {
				nonStdRootStartTime = new CycTime<Integer>(rca
						.getAnalysisSettings().getOutlierDetection()
						.getNonStdStartTime());
				nonStdRootEndTime = new CycTime<Integer>(rca
						.getAnalysisSettings().getOutlierDetection()
						.getNonStdEndTime());
				
				CycTime<Integer> endTime = cycTimeList
						.get(cycTimeList.size() - 1);
				if(nonStdRootEndTime.compareTo(endTime)>0)
				{
					nonStdRootEndTime = endTime;
				}
			} else {
				// Without automatic detection the window spans the whole series, first to last
				// cycle time.
				nonStdRootStartTime = cycTimeList.get(0);
				nonStdRootEndTime = cycTimeList.get(cycTimeList.size() - 1);
			}
		} else {
			TSDPStdTimeInnerOutput stdTimeOutput = (TSDPStdTimeInnerOutput) tcm_out
					.getTSDPOutput().getOutput();
			// Converts the time variable to seconds so the window can be compared with numeric
			// times; e.g. a settings end of 500.0 against a last point of 420.0 is clipped to
			// 420.0.
			List<Double> stdTimeList = Utility.toSecondsList(
					stdTimeOutput.getTimeVariable(), stdTimeOutput.getTimeFormat());
			if (rca.getAnalysisSettings().isAutoOutlierDetection()) {
				stdRootStartTime = rca.getAnalysisSettings()
						.getOutlierDetection().getStdStartTime().doubleValue();
				stdRootEndTime = rca.getAnalysisSettings().getOutlierDetection()
						.getStdEndTime().doubleValue();
				
				double endTime = stdTimeList.get(stdTimeList.size() - 1);
				if(stdRootEndTime > endTime)
				{
					stdRootEndTime = endTime;
				}
			} else {
				stdRootStartTime = stdTimeList.get(0);
				stdRootEndTime = stdTimeList.get(stdTimeList.size() - 1);
			}
		}

		// Order matters: extractRootCauses reads outliersRootCauseMap filled by extractOutliers,
		// and extractRootValues reads target and timeSeriesValuesMap set by extractRootCauses. An
		// exception leaves fields partly filled.
		try {
			extractOutliers(tcm_out);
			extractRootCauses(tcm_out);
			extractRootValues();
			return true;
		} catch (Exception e) {
			log.trace(
					"[TCM]Exception happens when extract data for outliers root cause...",
					e);
		}
		return false;
	}
	
	public Double getStdRootStartTime() {
		return stdRootStartTime;
	}

	public Double getStdRootEndTime() {
		return stdRootEndTime;
	}
	
	public CycTime<Integer> getNonStdRootStartTime() {
		return nonStdRootStartTime;
	}

	public CycTime<Integer> getNonStdRootEndTime() {
		return nonStdRootEndTime;
	}
	
	public List<InnerTuple2<Double, Double>> getStdRootValues() {
		return stdRootValues;
	}

	public List<InnerTuple2<CycTime<Integer>, Double>> getNonStdRootValues() {
		return nonStdRootValues;
	}

	/**
	 * Builds the cause graph for display: for each root cause, every route from the target within
	 * the oldest generation becomes nodes and edges.
	 */
	private void extractRootCauses(TCMOutput tcm_out) {
		target = tcm_out.getTsHelper().toEncodedName(
				rca.getAnalysisSettings().getTargetTimeSeries());
		seriesNodeList = new ArrayList<Node>();
		outlierRootCausesMap = new HashMap<String, List<InnerTuple2<String, Integer>>>();
		relationShip = new ArrayList<InnerTuple3<Integer, Integer, Double>>();
		// intValue truncates any fraction, so a generation of 2.7 limits routes to depth 2.
		Double generation = rca.getAnalysisSettings().getOldestGeneration();
		List<List<List<String>>> rootCausesSet = rca.getRootCauses();
		for (List<List<String>> rootCauses : rootCausesSet) {
			for (List<String> rootCause : rootCauses) {
				String cause = tcm_out.getTsHelper().toEncodedName(rootCause);
				Set<List<Integer>> routes = tcm_out.getTCMGraph().getRouteSet(
						target, cause, generation.intValue());
				// Position i on a route gets generation i + 1 and links to the step before it, or
				// to the target at i == 0; e.g. route [a, b] yields nodes (a,1) and (b,2) with
				// edges a→target and b→a.
				for (List<Integer> route : routes) {
					for (int i = 0; i < route.size(); i++) {
						Integer fromIndex = -1;
						Integer toIndex = -1;
						String from = tcm_out.getTCMGraph().getSeries(route.get(i));
						Node fromNode = new Node(from, i + 1);
						if (!seriesNodeList.contains(fromNode)) {
							seriesNodeList.add(fromNode);
							fromIndex = seriesNodeList.size() - 1;
						} else {
							fromIndex = seriesNodeList.indexOf(fromNode);
						}
						String to = null;
						if (i == 0) {
							Node targetNode = new Node(target, i);
							if (!seriesNodeList.contains(targetNode)) {
								seriesNodeList.add(targetNode);
								toIndex = seriesNodeList.size() - 1;
								targetIndex = toIndex;
							} else {
								toIndex = seriesNodeList.indexOf(targetNode);
							}
							to = target;
						} else {
							to = tcm_out.getTCMGraph().getSeries(
									route.get(i - 1));
							Node toNode = new Node(to, i);
							if (!seriesNodeList.contains(toNode)) {
								seriesNodeList.add(toNode);
								toIndex = seriesNodeList.size() - 1;
							} else {
								toIndex = seriesNodeList.indexOf(toNode);
							}
						}
						InnerTuple3<Integer, Integer, Double> tuple3 = new InnerTuple3<Integer, Integer, Double>(
								fromIndex, toIndex, tcm_out.getPValue(to, from));
						relationShip.add(tuple3);
					}
				}
			}
		}

		// With no routes at all, a lone target node still gets index 0, so targetIndex is set.
		if (seriesNodeList.isEmpty()) {
			Node targetNode = new Node(target, 0);
			seriesNodeList.add(targetNode);
			targetIndex = 0;
		}

		timeSeriesValuesMap = new HashMap<String, TimeSeriesValues>();
		// A root cause reached at several depths contributes one (name, generation) pair per
		// matching node; the generation-0 target node is skipped.
		for (String outlier : outliersRootCauseMap.keySet()) {
			List<String> rootCauses = outliersRootCauseMap.get(outlier);
			List<InnerTuple2<String, Integer>> rootCauseGenerationList = new ArrayList<InnerTuple2<String, Integer>>();
			for (String rootCause : rootCauses) {
				timeSeriesValuesMap.put(rootCause,
						tcm_out.getTimeSeriesValuesHolder(rootCause));
				for (Node node : seriesNodeList) {
					if (node.getName().equals(rootCause)
							&& node.getGeneration() != 0) {
						rootCauseGenerationList
								.add(new InnerTuple2<String, Integer>(node
										.getName(), node.getGeneration()));
					}
				}
			}
			outlierRootCausesMap.put(outlier, rootCauseGenerationList);
		}

		// add target time series
		timeSeriesValuesMap.put(target,
				tcm_out.getTimeSeriesValuesHolder(target));
	}

	/**
	 * Outliers are named outlier1..outlierN in input order, and index i must line up across time
	 * points, root causes and, where present, observed, predicted and probability lists; a shorter
	 * list throws and makes init return false.
	 */
	private void extractOutliers(TCMOutput tcm_out) {
		outliers = new ArrayList<String>();
		rootCauses = new ArrayList<String>();
		outliersObsValueMap = new HashMap<String, Double>();
		outliersPreValueMap = new HashMap<String, Double>();
		outliersProValueMap = new HashMap<String, Double>();
		outliersRootCauseMap = new HashMap<String, List<String>>();
		// Recomputed from the same helper init used, so both branches agree.
		isNonStdTime = tcm_out.getTsHelper().isNonStdTime();
		int startLabel = 1;
		boolean isAutoOutlierDetection = rca.getAnalysisSettings()
				.isAutoOutlierDetection();

		if (isNonStdTime) {
			outliersNonStdTimeMap = new HashMap<String, String>();
			List<List<Integer>> nonStdOutlierTimePoints = null;
			if (isAutoOutlierDetection) {
				nonStdOutlierTimePoints = rca.getNonStdOutlierTimePoints();
			} else {
				nonStdOutlierTimePoints = rca.getAnalysisSettings()
						.getNonStdOutlierTimePoints();
			}

			for (int i = 0; i < nonStdOutlierTimePoints.size(); i++) {
				List<Integer> cycTimeList = nonStdOutlierTimePoints.get(i);
				CycTime<Integer> cycTime = new CycTime<Integer>(cycTimeList);
				String nameOfOutlier = "outlier" + (startLabel++);
				outliers.add(nameOfOutlier);
				// The cyclic time is stored as its string form, not as a CycTime.
				outliersNonStdTimeMap.put(nameOfOutlier, cycTime.toString());
				if (rca.getObservedValues() != null) {
					outliersObsValueMap.put(nameOfOutlier,
							rca.getObservedValues().get(i));
				}
				if (rca.getPredictedValues() != null) {
					outliersPreValueMap.put(nameOfOutlier,
							rca.getPredictedValues().get(i));
				}
				if (rca.getOutlierProbabilities() != null) {
					outliersProValueMap.put(nameOfOutlier, rca
							.getOutlierProbabilities().get(i));
				}
				// roots keeps encoded names, which extractRootCauses uses as keys, while
				// rootCauses keeps full labels deduplicated across all outliers.
				List<String> roots = new ArrayList<String>(rca.getRootCauses()
						.get(i).size());

				for (List<String> fieldList : rca.getRootCauses().get(i)) {
					String root = tcm_out.getTsHelper().toEncodedName(fieldList);
					roots.add(root);
					root = tcm_out.getTsHelper().getFullLabel(root);
					if (!rootCauses.contains(root)) {
						rootCauses.add(root);
					}
				}
				if(roots.size() > 0)
				{
					isEmptyRootCause = false;
				}
				outliersRootCauseMap.put(nameOfOutlier, roots);
			}

			// Reorders names by descending probability; e.g. outlier1 at 0.2 and outlier2 at 0.9
			// become [outlier2, outlier1]. The comparator never returns 0, so ties have no fixed
			// order.
			if (rca.getOutlierProbabilities() != null) {
				String[] array = Utility.sort(outliers.toArray(new String[0]),
						new Comparator<String>() {

							@Override
							public int compare(String object1, String object2) {
								Double pro1 = outliersProValueMap.get(object1);
								Double pro2 = outliersProValueMap.get(object2);
								if (pro1 > pro2) {
									return -1;
								} else {
									return 1;
								}
							}
						});
				outliers = ACUtils.toList(array);
			}
		} else {
			// Standard-time outliers keep their raw Long time point rather than a string.
			outliersTimeMap = new HashMap<String, Long>();
			List<Long> stdOutlierTimePoints = null;
			if (isAutoOutlierDetection) {
				stdOutlierTimePoints = rca.getStdOutlierTimePoints();
			} else {
				stdOutlierTimePoints = rca.getAnalysisSettings()
						.getStdOutlierTimePoints();
			}

			for (int i = 0; i < stdOutlierTimePoints.size(); i++) {
				Long timePointLong = stdOutlierTimePoints.get(i);
				String nameOfOutlier = "outlier" + (startLabel++);
				outliers.add(nameOfOutlier);
				outliersTimeMap.put(nameOfOutlier, timePointLong);
				if (rca.getObservedValues() != null) {
					outliersObsValueMap.put(nameOfOutlier,
							rca.getObservedValues().get(i));
				}
				if (rca.getPredictedValues() != null) {
					outliersPreValueMap.put(nameOfOutlier,
							rca.getPredictedValues().get(i));
				}

				if (rca.getOutlierProbabilities() != null) {
					outliersProValueMap.put(nameOfOutlier, rca
							.getOutlierProbabilities().get(i));
				}

				// Same root-cause handling as the non-standard branch: encoded names per outlier,
				// full labels shared.
				List<String> roots = new ArrayList<String>(rca.getRootCauses()
						.get(i).size());

				for (List<String> fieldList : rca.getRootCauses().get(i)) {
					String root = tcm_out.getTsHelper().toEncodedName(fieldList);
					roots.add(root);
					root = tcm_out.getTsHelper().getFullLabel(root);
					if (!rootCauses.contains(root)) {
						rootCauses.add(root);
					}
				}
				outliersRootCauseMap.put(nameOfOutlier, roots);
				if(roots.size()>0)
				{
					isEmptyRootCause = false;
				}
			}

			// Same descending-probability ranking as the non-standard branch.
			if (rca.getOutlierProbabilities() != null) {
				String[] array = Utility.sort(outliers.toArray(new String[0]),
						new Comparator<String>() {

							@Override
							public int compare(String object1, String object2) {
								Double pro1 = outliersProValueMap.get(object1);
								Double pro2 = outliersProValueMap.get(object2);
								if (pro1 > pro2) {
									return -1;
								} else {
									return 1;
								}
							}
						});
				outliers = ACUtils.toList(array);
			}
		}

		// The highest-probability outlier when probabilities exist, else the first in input order;
		// an empty outlier list throws here.
		defaultHighlightOutlier = outliers.get(0);

	}

	/**
	 * Keeps only target observations whose time falls inside the window from init; with no target
	 * values the root value list stays null.
	 */
	private void extractRootValues() {
		TimeSeriesValues rootTSValues = timeSeriesValuesMap.get(target);
		if(rootTSValues ==null)
		{	
			return;
		}
		if (isNonStdTime) {
			nonStdRootValues = new ArrayList<InnerTuple2<CycTime<Integer>, Double>>();
			for (int i = 0; i < rootTSValues.getNonStdTimeList().size(); i++) {
				String time = rootTSValues.getNonStdTimeList().get(i);
				// Times that Utility.toCycTime cannot parse come back null and are skipped.
				CycTime<Integer> cycTime = Utility.toCycTime(time);
				if(cycTime == null)
				{
					continue;
				}
				if(cycTime.compareTo(nonStdRootStartTime) >=0 &&
						cycTime.compareTo(nonStdRootEndTime) <=0)
				{
					// Guards against an observed-value list shorter than the time list, dropping
					// the unmatched tail.
					if(rootTSValues.getObValList().size() > i)
					{
						nonStdRootValues.add(new InnerTuple2<CycTime<Integer>, Double>(cycTime, rootTSValues.getObValList().get(i)));
					}
				}
			}
		} else {
			stdRootValues = new ArrayList<InnerTuple2<Double, Double>>();
			for (int i = 0; i < rootTSValues.getStdTimeList().size(); i++) {
				Double time = rootTSValues.getStdTimeList().get(i);
				// Both bounds are inclusive: with a window of 100.0 to 420.0, times 90.0, 100.0,
				// 420.0 and 430.0 keep only 100.0 and 420.0.
				if(time >= stdRootStartTime &&
						time <= stdRootEndTime)
				{
					if(rootTSValues.getObValList().size() > i)
					{
						stdRootValues.add(new InnerTuple2<Double, Double>(time, rootTSValues.getObValList().get(i)));
					}
				}
			}
		}
	}

	/**
	 * Returned in ranked order when probabilities were available, so index 0 equals
	 * defaultHighlightOutlier.
	 */
	public List<String> getOutliers() {
		return outliers;
	}

	public List<String> getRootCauses() {
		return rootCauses;
	}

	public Map<String, String> getOutliersNonStdTimeMap() {
		return outliersNonStdTimeMap;
	}

	/**
	 * Null in non-standard time, where getOutliersNonStdTimeMap is filled instead.
	 */
	public Map<String, Long> getOutliersTimeMap() {
		return outliersTimeMap;
	}

	public Map<String, Double> getOutliersObsValueMap() {
		return outliersObsValueMap;
	}

	public Map<String, Double> getOutliersPreValueMap() {
		return outliersPreValueMap;
	}

	public Map<String, Double> getOutliersProValueMap() {
		return outliersProValueMap;
	}

	public Map<String, List<String>> getOutliersRootCauseMap() {
		return outliersRootCauseMap;
	}

	public String getTarget() {
		return target;
	}

	/**
	 * Refers to a position in getSeriesNodeList, matching indices used in getRelationShip.
	 */
	public Integer getTargetIndex() {
		return targetIndex;
	}

	public String getDefaultHighlightOutlier() {
		return defaultHighlightOutlier;
	}

	public List<Node> getSeriesNodeList() {
		return seriesNodeList;
	}

	public Map<String, List<InnerTuple2<String, Integer>>> getOutlierRootCausesMap() {
		return outlierRootCausesMap;
	}

	public List<InnerTuple3<Integer, Integer, Double>> getRelationShip() {
		return relationShip;
	}

	public Map<String, TimeSeriesValues> getTimeSeriesValuesMap() {
		return timeSeriesValuesMap;
	}
	
	/**
	 * True when init stopped early or no outlier listed any root cause.
	 */
	public boolean getIsEmptyRootCauses()
	{
		return isEmptyRootCause;
	}
}
