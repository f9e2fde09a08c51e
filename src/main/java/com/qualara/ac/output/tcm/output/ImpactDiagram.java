/*
 * Builds the data behind an impact diagram. Starting from one target series, it walks the TCM
 * graph toward its effects or toward its causes, as chosen by the json_type parameter. The walk
 * goes down a given number of levels and records each series it reaches, plus the p-value of every
 * link. extractSpecObject fills a fresh ImpactDiagram in one of two ways: a breadth-first walk
 * into Node and index-tuple lists, or, when highPerf is set, a depth-first walk with RouteNode
 * cursors into a preformatted edge string. It then loads the time series values of every reached
 * series into a map keyed by name. The getters index series by their position in seriesList and
 * take every time axis from the target's values.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.tcm.util.InnerTuple3;
import com.qualara.ac.output.tcm.util.Node;
import com.qualara.ac.output.tcm.util.RouteNode;
import com.qualara.ac.output.tcm.util.TimeSeriesValues;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.data.TSHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class ImpactDiagram extends TCMMultipleTargetsOutput {
	private String target;
	private Long level;
	/**
	 * Keyed by series name, so a series reached at several generations has only one entry.
	 */
	private Map<String, TimeSeriesValues> valuesHolderMap;
	/**
	 * Its order fixes the node indices used in relationShip and in the edge string, and the order
	 * returned by getAllSeries and getFullLabels.
	 */
	private List<Node> seriesList;
	/**
	 * Each tuple is (cause index, effect index, p-value), with indices into seriesList, whichever
	 * direction was walked.
	 */
	private List<InnerTuple3<Integer, Integer, Double>> relationShip;
	private TSHelper tsHelper;
	private String showType;
	/**
	 * Distinct name and generation nodes of the depth-first walk; a node's position here is the
	 * index written into the edge string.
	 */
	private List<RouteNode> allRouteNodes;
	
	public List<RouteNode> getAllRouteNodes() {
		return allRouteNodes;
	}

	public void setAllRouteNodes(List<RouteNode> allRouteNodes) {
		this.allRouteNodes = allRouteNodes;
	}

	/**
	 * Selects the branch in extractSpecObject; while true, relationShip stays unset and the links
	 * come only as highPerfRelationShipString.
	 */
	private boolean highPerf = true;

	public boolean getHighPerf() {
		return highPerf;
	}

	/**
	 * Compared with the lower-cased json_type parameter; any other value adds no children in the
	 * depth-first walk, and returns null from the breadth-first walk when level exceeds 1.
	 */
	private static final String EFFECT_TYPE = "effects";
	private static final String CAUSE_TYPE = "causes";
	
	/**
	 * Returns a new ImpactDiagram for series id, or null when id is not among the graph's series.
	 * parasMap must map level to a Long and json_type to a String, since both are unboxed or
	 * lower-cased without a null check. Also stores showType, and tsHelper if unset, on this
	 * instance as well as on the returned one.
	 */
	@Override
	protected Object extractSpecObject(TCMOutput tcm_out,
			Map<ParameterTuple.ParameterKey, Object> parasMap, String id) {
		ImpactDiagram impactDiagram = new ImpactDiagram();

		String target = id;
		if (!tcm_out.getTCMGraph().getAllSeries().contains(target)) {
			log.debug("[TCM]Not valid time series " + target);
			return null;
		}
		Long level = (Long) parasMap.get(ParameterTuple.ParameterKey.level);
		impactDiagram.setLevel(level);

		showType = ((String) parasMap.get(ParameterTuple.ParameterKey.json_type)).toLowerCase();

		TSHelper tsHelper = tcm_out.getTsHelper();
		// This extractor needs a helper for its own getVM and getAdditionalVM; the first helper
		// seen is kept.
		if (this.tsHelper == null) {
			setTsHelper(tsHelper);
		}
		if (!highPerf) {
			List<InnerTuple3<Integer, Integer, Double>> relationShip = new ArrayList<InnerTuple3<Integer, Integer, Double>>();
			List<Node> seriesList = new ArrayList<Node>();

			seriesList.add(new Node(target, 0));

			List<Node> currentList = new ArrayList<Node>(seriesList);
			// Pre-decrement: a level of 3 runs two rounds, giving generations 0 to 2, so the
			// target counts as the first level and a level of 1 keeps just the target.
			while ((level = level - 1) > 0) {
				List<Node> targetsList = new ArrayList<Node>();
				for (Node series : currentList) {
					int indexForSeries = -1;
					if (!seriesList.contains(series)) {
						seriesList.add(series);
					}
					indexForSeries = seriesList.indexOf(series);
					List<String> targetForSeries = null;
					// An unknown json_type returns null here, but only when level exceeds 1, since
					// otherwise the loop body never runs.
					if (showType.equals(EFFECT_TYPE)) {
						targetForSeries = tcm_out.getTargets(
								series.getName(), 1, false);
					} else if (showType.equals(CAUSE_TYPE)) {
						targetForSeries = tcm_out.getPredictors(
								series.getName(), 1, false);
					} else {
						return null;
					}
					if (targetForSeries == null) {
						continue;
					}
					for (String aTarget : targetForSeries) {
						Node aTargetNode = new Node(aTarget,
								series.getGeneration() + 1);
						if (seriesList.contains(aTargetNode)
								&& aTargetNode.getGeneration() < series
										.getGeneration()) {
							// skip circle relation
							continue;
						}
						if (!seriesList.contains(aTargetNode)) {
							seriesList.add(aTargetNode);
						}

						int indexForTarget = seriesList.indexOf(aTargetNode);

						// Both orientations store (cause index, effect index) and call getPValue
						// with the effect-side series first. In effects mode the current series is
						// the cause; in causes mode the found predictor is.
						InnerTuple3<Integer, Integer, Double> tuple3 = null;
						if (showType.equals(EFFECT_TYPE)) {
							double pValue = tcm_out
									.getPValue(aTarget, series.getName());
							tuple3 = new InnerTuple3<Integer, Integer, Double>(
									indexForSeries, indexForTarget, pValue);
						} else {
							double pValue = tcm_out
									.getPValue(series.getName(), aTarget);
							tuple3 = new InnerTuple3<Integer, Integer, Double>(
									indexForTarget, indexForSeries, pValue);
						}
						relationShip.add(tuple3);

						targetsList.add(aTargetNode);
					}
				}
				// The next round expands only the nodes found in this round, and an empty frontier
				// ends the walk before level is used up.
				currentList = targetsList;
				if (currentList.isEmpty()) {
					break;
				}
			}

			Map<String, TimeSeriesValues> valuesHolderMap = new HashMap<String, TimeSeriesValues>(
					seriesList.size());
			for (Node series : seriesList) {
				valuesHolderMap.put(series.getName(),
						tcm_out.getTimeSeriesValuesHolder(series.getName()));
			}

			impactDiagram.setTarget(target);
			impactDiagram.setRelationShip(relationShip);
			impactDiagram.setSeriesList(seriesList);
			impactDiagram.setTsHelper(tsHelper);
			impactDiagram.setValuesHolderMap(valuesHolderMap);
		} else {
			// Depth-first walk: route is the current path, each RouteNode keeps a cursor over its
			// children, and routeNodeMap finds a node by name and generation.
			List<RouteNode> allRouteNodes = new ArrayList<RouteNode>();
			Map<String, RouteNode> routeNodeMap = new HashMap<String, RouteNode>();
			HashSet<String> nodeHashSet = new HashSet<String>();
			StringBuilder builder = new StringBuilder();
			Stack<RouteNode> route = new Stack<RouteNode>();
			RouteNode targetRouteNode = new RouteNode(target);
			targetRouteNode.setGeneration(0);
			allRouteNodes.add(targetRouteNode);
			// Keys look like sales-0; %1s only sets a minimum width of one, so it adds no padding.
			routeNodeMap.put(String.format("%1s-%2s", targetRouteNode.getName(),
					targetRouteNode.getGeneration()), targetRouteNode);
			if (showType.equals(EFFECT_TYPE)) {
				targetRouteNode.addChildren(tcm_out.getTargets(
						targetRouteNode.getName(), 1, false));
			} else if (showType.equals(CAUSE_TYPE)) {
				targetRouteNode.addChildren(tcm_out.getPredictors(
						targetRouteNode.getName(), 1, false));
			}
			route.push(targetRouteNode);
			nodeHashSet.add(targetRouteNode.getName());
			// depth-first walk; names on the current route are kept in nodeHashSet to avoid cycles
			while (!route.isEmpty()) {
				RouteNode cur = route.peek();
				// Visits the next child of the top node. Once its cursor has passed the last
				// child, the node is popped and its name leaves nodeHashSet, so the same series
				// can appear again on another route.
				if (cur.getCurrentChildIndex() < cur.getChildrenSize()) {
					String child = cur.getChild(cur.getCurrentChildIndex());
					// Looks the child up under the generation it would take on this route
					// (route.size()), and otherwise under any lower generation, so a series
					// reached again at the same depth reuses one node and one index.
					RouteNode[] foundNodes = findRouteNode(routeNodeMap, child,
							route.size());
					// An exact name and generation match is reused as is. Map entries are added
					// only when a node is pushed, and a node leaves the route only after its
					// cursor is exhausted. So pushing such a node again records the edge and pops
					// it at once, without walking its children a second time.
					RouteNode childNode = foundNodes[0];
					if (childNode == null) {
						childNode = foundNodes[1];
						if (childNode == null) {
							childNode = new RouteNode(child);
							childNode.setGeneration(route.size());
							if (showType.equals(EFFECT_TYPE)) {
								childNode.addChildren(tcm_out.getTargets(
										childNode.getName(), 1, false));
							} else if (showType.equals(CAUSE_TYPE)) {
								childNode.addChildren(tcm_out.getPredictors(
										childNode.getName(), 1, false));
							}
						} else {
							// A node known only at a lower generation is cloned and given this
							// depth, so it gets its own key and its own index.
							childNode = childNode.cloneRouteNode();
							childNode.setGeneration(route.size());
						}

					}
					final boolean isValid = !nodeHashSet.contains(childNode
							.getName());
					// Skips names already on the route, which breaks cycles. route.size() is the
					// depth the child would take: with level 3, the target (size 1) and its
					// children (size 2) may push, so generations reach 2, as in the breadth-first
					// branch.
					if (isValid && route.size() < level) {
						route.push(childNode);
						nodeHashSet.add(childNode.getName());
						// indexOf uses RouteNode equality; a reused node is not added twice, so
						// its edge points at its existing index.
						if (allRouteNodes.indexOf(childNode) == -1) {
							allRouteNodes.add(childNode);
							routeNodeMap.put(String.format("%1s-%2s", childNode
									.getName(), childNode.getGeneration()),
									childNode);
						}
						// Each edge is written as ,[from,to,p], with from the cause index and to
						// the effect index, matching the tuple order of the other branch.
						if (showType.equals(EFFECT_TYPE)) {
							builder.append(String.format(",[%1s,%2s,%3s]",
									allRouteNodes.indexOf(cur), allRouteNodes
											.indexOf(childNode), tcm_out
											.getPValue(childNode.getName(),
													cur.getName())));
						} else if (showType.equals(CAUSE_TYPE)) {
							builder.append(String.format(",[%1s,%2s,%3s]",
									allRouteNodes.indexOf(childNode),
									allRouteNodes.indexOf(cur), tcm_out
											.getPValue(cur.getName(), childNode
													.getName())));
						}
					}
					// The cursor advances whether or not the child was pushed, so skipped and
					// depth-limited children are not visited again from this node.
					cur.increaseCurrentChildIndex();
				} else {
					RouteNode node = route.pop();
					nodeHashSet.remove(node.getName());
				}
			}
			// Turns ,[0,1,p],[1,2,q] into [0,1,p],[1,2,q]; the builder stays empty when no edge
			// was recorded.
			if (builder.length() > 0) {
				String first = builder.substring(0, 1);
				if (first != null && first.equals(",")) {
					builder = builder.delete(0, 1);
				}
			}
			// seriesList mirrors allRouteNodes in order, so getAllSeries positions match the edge
			// string; every Node gets generation 0 here.
			List<Node> seriesList = new ArrayList<Node>();
			Map<String, TimeSeriesValues> valuesHolderMap = new HashMap<String, TimeSeriesValues>(
					seriesList.size());
			for (RouteNode routeNode : allRouteNodes) {
				seriesList.add(new Node(routeNode.getName(), 0));
				// A series present at several generations is fetched for each copy but kept once
				// under its name.
				valuesHolderMap.put(routeNode.getName(), tcm_out
						.getTimeSeriesValuesHolder(routeNode.getName()));
			}
			impactDiagram.setHighPerfRelationShipString(builder.toString());
			impactDiagram.setLevel(level);
			impactDiagram.setAllRouteNodes(allRouteNodes);
			impactDiagram.setSeriesList(seriesList);
			impactDiagram.setTarget(target);
			impactDiagram.setTsHelper(tsHelper);
			impactDiagram.setValuesHolderMap(valuesHolderMap);

		}
		impactDiagram.setShowType(showType);
		return impactDiagram;
	}
	

	private String highPerfString;

	public String getHighPerfRelationShipString() {
		return highPerfString;
	}

	public void setHighPerfRelationShipString(String highPerfString) {
		this.highPerfString = highPerfString;
	}

	/**
	 * Returns a two-slot array. Slot 0 holds the node stored under exactly name-generation;
	 * failing that, slot 1 holds the match with the highest lower generation, scanning down to 0.
	 * Both slots stay null when nothing matches. For name x, generation 3 and only x-1 stored,
	 * slot 1 gets x-1. Returns null only for a null map.
	 */
	private RouteNode[] findRouteNode(Map<String, RouteNode> routeNodeMap,
			String name, int generation) {
		if (routeNodeMap == null) {
			return null;
		}
		RouteNode[] result = new RouteNode[2];
		String key = String.format("%1s-%2s", name, generation);
		if (!routeNodeMap.containsKey(key)) {
			for (int i = generation; i >= 0; i--) {
				key = String.format("%1s-%2s", name, i);
				if (routeNodeMap.containsKey(key)) {
					result[1] = routeNodeMap.get(key);
					return result;
				}
			}
			return result;
		} else {
			result[0] = routeNodeMap.get(key);
			return result;
		}
	}
	
	public String getTarget() {
		return target;
	}

	public Long getLevel() {
		return level;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void setLevel(Long level) {
		this.level = level;
	}

	public void setValuesHolderMap(
			Map<String, TimeSeriesValues> valuesHolderMap) {
		this.valuesHolderMap = valuesHolderMap;
	}

	public void setSeriesList(List<Node> seriesList) {
		this.seriesList = seriesList;
	}

	public void setRelationShip(
			List<InnerTuple3<Integer, Integer, Double>> relationShip) {
		this.relationShip = relationShip;
	}

	public void setTsHelper(TSHelper tsHelper) {

		this.tsHelper = tsHelper;
	}

	/**
	 * Picks the template by the helper's time mode; tsHelper must be set, which extractSpecObject
	 * does on both instances.
	 */
	@Override
	protected String getVM() {
		if (tsHelper.isNonStdTime()) {
			return "ImpactDiagram_Cycle.vm";
		} else {
			return "ImpactDiagram.vm";
		}
	}

	@Override
	public boolean hasAdditionalData() {
		return true;
	}

	@Override
	protected String getAdditionalVM() throws Exception {
		if (tsHelper.isNonStdTime()) {
			return "ImpactDiagramForecastLine_Cycle.vm";
		} else {
			return "ImpactDiagramForecastLine.vm";
		}
	}

	/**
	 * Names in seriesList order, so position i is the index that relationShip tuples and the edge
	 * string refer to; seriesList must be set first.
	 */
	public List<String> getAllSeries() {
		List<String> allSeries = new ArrayList<String>(seriesList.size());
		for (int i = 0; i < seriesList.size(); i++) {
			allSeries.add(seriesList.get(i).getName());
		}

		return allSeries;

	}
	
	/**
	 * Same order as getAllSeries, with each name replaced by the helper's full label.
	 */
	public List<String> getFullLabels() {
		List<String> allLabels = new ArrayList<String>(seriesList.size());
		for (int i = 0; i < seriesList.size(); i++) {
			allLabels.add(tsHelper.getFullLabel(seriesList.get(i).getName()));
		}
		
		return allLabels;
		
	}

	public List<InnerTuple3<Integer, Integer, Double>> getRelationShip() {
		return relationShip;
	}

	/**
	 * Every series shares the target's time axis; an empty list is returned when the target has no
	 * values holder.
	 */
	public List<Double> getTimeList() {
		if (valuesHolderMap.containsKey(target)
				&& valuesHolderMap.get(target) != null) {

			return valuesHolderMap.get(target).getLagTime();
		} else {
			return Collections.emptyList();
		}
	}

	public List<Double> getFitTimeList() {

		if (valuesHolderMap.containsKey(target)
				&& valuesHolderMap.get(target) != null) {

			return valuesHolderMap.get(target).getFitTime();
		} else {
			return Collections.emptyList();
		}
	}

	public List<Double> getForecastTimeList() {
		if (valuesHolderMap.containsKey(target)
				&& valuesHolderMap.get(target) != null) {

			return valuesHolderMap.get(target).getForecastedTime();
		} else {
			return Collections.emptyList();
		}

	}

	/**
	 * Returns null, not an empty list, for a series without a holder; the list builders below skip
	 * such series.
	 */
	public List<Double> getObservedValues(String seriesName) {
		TimeSeriesValues holder = valuesHolderMap.get(seriesName);
		if (holder == null) {
			return null;
		}
		return holder.getObValList();
	}
	
	public List<Double> getLagObservedValues(String seriesName) {
		TimeSeriesValues holder = valuesHolderMap.get(seriesName);
		if (holder == null) {
			return null;
		}
		return holder.getLagObservedValues();
	}
	
	public List<Double> getForecastedValues(String seriesName) {
		TimeSeriesValues holder = valuesHolderMap.get(seriesName);
		if (holder == null) {
			return null;
		}
		return holder.getForecastedValues();
	}
	
	public List<String> getNonStdTimeList() {
		if (valuesHolderMap.containsKey(target)
				&& valuesHolderMap.get(target) != null) {

			return valuesHolderMap.get(target).getNonStdTimeList();
		} else {
			return Collections.emptyList();
		}
	}

	public List<String> getForecastNonStdTimeList() {
		if (valuesHolderMap.containsKey(target)
				&& valuesHolderMap.get(target) != null) {

			return valuesHolderMap.get(target).getForecastedNonStdTime();
		} else {
			return Collections.emptyList();
		}

	}

	public List<String> getLagNonStdTimeList() {
		if (valuesHolderMap.containsKey(target)
				&& valuesHolderMap.get(target) != null) {

			return valuesHolderMap.get(target).getLagNonStdTime();
		} else {
			return Collections.emptyList();
		}

	}

	
	public String getDateTimePattern() {
		return tsHelper.getDateTimePattern();
	}

	
	public String getTimeZone() {
		return tsHelper.getTimeZone();
	}

	public String getShowType() {
		return showType;
	}

	public void setShowType(String showType) {
		this.showType = showType;
	}
	
	/**
	 * Flattens the lag values of every series into (time, value, series index) triples, where
	 * series index is the position in getAllSeries. Times come from the target's axis and are
	 * paired by position, so each series' lag list must be at least as long as that axis. In
	 * non-standard time mode the first slot is the label's position in getNonStdTimeList, or -1 if
	 * absent: lag labels [b, c] against [a, b, c] give 1 and 2.
	 */
	public List<InnerTuple3<Object, Double, Integer>> getLagObservedValuesList() {
		List<String> allSeries = getAllSeries();
		if (allSeries.isEmpty()) {
			return Collections.emptyList();
		}
		List<InnerTuple3<Object, Double, Integer>> temp = new ArrayList<InnerTuple3<Object, Double, Integer>>();
		for (int index = 0; index < allSeries.size(); index++) {
			List<Double> lagValues = getLagObservedValues(allSeries.get(index));
			if (lagValues == null || lagValues.isEmpty()) {
				continue;
			}
			List<?> timeList = null;
			if (tsHelper.isNonStdTime()) {
				timeList = getLagNonStdTimeList();
			} else {
				timeList = getTimeList();
			}
			for (int i = 0; i < timeList.size(); i++) {
				if (tsHelper.isNonStdTime()) {
					temp.add(new InnerTuple3<Object, Double, Integer>(getNonStdTimeList().indexOf(timeList.get(i)), lagValues.get(i), index));
				} else {
					temp.add(new InnerTuple3<Object, Double, Integer>(timeList.get(i), lagValues.get(i), index));
				}
			}
		}
		return temp;
	}
	
	/**
	 * Works like getLagObservedValuesList, but with forecast values and the target's forecast
	 * times.
	 */
	public List<InnerTuple3<Object, Double, Integer>> getForecastValuesList() {
		List<String> allSeries = getAllSeries();
		if (allSeries.isEmpty()) {
			return Collections.emptyList();
		}
		List<InnerTuple3<Object, Double, Integer>> temp = new ArrayList<InnerTuple3<Object, Double, Integer>>();
		for (int index = 0; index < allSeries.size(); index++) {
			List<Double> foreValues = getForecastedValues(allSeries.get(index));
			if (foreValues == null || foreValues.isEmpty()) {
				continue;
			}
			List<?> timeList = null;
			if (tsHelper.isNonStdTime()) {
				timeList = getForecastNonStdTimeList();
			} else {
				timeList = getForecastTimeList();
			}
			for (int i = 0; i < timeList.size(); i++) {
				if (tsHelper.isNonStdTime()) {
					temp.add(new InnerTuple3<Object, Double, Integer>(getNonStdTimeList().indexOf(timeList.get(i)), foreValues.get(i), index));
				} else {
					temp.add(new InnerTuple3<Object, Double, Integer>(timeList.get(i), foreValues.get(i), index));
				}
			}
		}
		return temp;
	}
	
	
	/**
	 * Appends the lower-cased show type, so the key is the base key followed by effects or causes.
	 */
	@Override
	public String getDescriptionKey() {
		String baseKey = super.getDescriptionKey();
		return baseKey + getShowType();
	}
}
