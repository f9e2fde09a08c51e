/*
 * Turns the outlier detections of a TCMOutput into data for Velocity templates, either a histogram
 * of outlier counts or a per-series dot plot. Extract runs once and fills the fields for one of
 * two modes. Standard time splits the time range into ten equal bins and counts outliers per bin,
 * or stores time and value pairs per series. Non-standard (cycle) time counts outliers per cycle
 * label and stores cycle and value pairs per series. getVM picks the template from the mode and
 * the json_type parameter, and the getters expose the fields to that template. So Extract must run
 * before any getter, and the getters only fit the mode Extract used.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.acbase.collections.ACUtils;
import com.qualara.ac.acbase.tuple.Tuple2;
import com.qualara.ac.output.tcm.data.OutlierDetection;
import com.qualara.ac.outputcommon.timeseries.data.TSDPStdTimeInnerOutput;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.data.CycTime;
import com.qualara.ac.output.common.data.CycTimes;
import com.qualara.ac.output.common.data.TSHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OutlierDistribution extends TCMExtractorBase {

	/**
	 * Fixed number of histogram bins. It is also the divisor for getTickDelta.
	 */
	private static final int NUMOFPARTS = 10;
	/**
	 * Seconds per day, used to turn day-based date times into seconds.
	 */
	private static final int ONEDAY_SECONDS = 24 * 60 * 60;

	private boolean isNonStdTime;

	private Map<String, List<Tuple2<Long, Double>>> stdTimeOutliers; // Standard time map: series --> Tuple2<time, value>
	private List<String> seriesNames; // series name list
	private int granularity; // histogram bar range
	private List<String> timeRanges; // labels for x axis
	private List<Integer> outlierCounts; // counts for y axis

	private String dateTimePattern;
	private String timeZone;

	private Double minVal;
	private Double maxVal;
	private String visJsonType;

	private TSHelper tsHelper;

	// Non standard time (cycle)
	private Map<String, List<Tuple2<CycTime<Integer>, Double>>> nonStdTimeOutliers; // non-standard time map: series --> Tuple2<cyctime, value>
	private Map<String, Integer> nonStdTimeOutlierCounts; // counts of each category, map: cycletime string --> count
	private List<CycTime<Integer>> cycTimeList; // cycletime list

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		TCMOutput tcm_out = (TCMOutput) parameters.get(ParametersType.TCMOUTPUT);
		// With no detections the extractor is marked invalid and every field stays unset.
		if (tcm_out.getOutlierDetectionList() == null || tcm_out.getOutlierDetectionList().isEmpty()) {
			setValid(false);
			return;
		}
		isNonStdTime = tcm_out.getTsHelper().isNonStdTime();
		dateTimePattern = tcm_out.getTsHelper().getDateTimePattern();
		timeZone = tcm_out.getTsHelper().getTimeZone();
		tsHelper = tcm_out.getTsHelper();

		List<ParameterTuple> paras = (List<ParameterTuple>) parameters.get(ParametersType.VISPARAS);
		Map<ParameterTuple.ParameterKey, Object> parasMap = ParameterTuple.parse(paras);

		visJsonType = (String) parasMap.get(ParameterTuple.ParameterKey.json_type);

		if (!isNonStdTime) {
			// Handle standard time
			Double stdStartTime, stdEndTime;
			// An explicit start and end passed as parameters take precedence. Otherwise the range
			// is derived from the time variable of the TSDP output.
			if (parasMap.containsKey(ParameterTuple.ParameterKey.stdStartTime) && parasMap.containsKey(ParameterTuple.ParameterKey.stdEndTime)) {
				stdStartTime = (Double) parasMap.get(ParameterTuple.ParameterKey.stdStartTime);
				stdEndTime = (Double) parasMap.get(ParameterTuple.ParameterKey.stdEndTime);
			} else {
				// The derived start is the time at index maxLag, and the end is the last time
				// point.
				List<Double> timeList = ((TSDPStdTimeInnerOutput) (Object) tcm_out.getTSDPOutput().getOutput()).getTimeVariable();
				Integer maxLag = tcm_out.getTsHelper().getMaxLag();
				stdStartTime = getStartTime(timeList, maxLag);
				stdEndTime = timeList.get(timeList.size() - 1);
				// When the time format is "date", both bounds are multiplied by 86400 so they are
				// in the same seconds scale as the bins.
				if (tcm_out.getTSDPOutput().getOutput().getTimeFormat().toLowerCase().trim().equals("date")) {
					stdStartTime = stdStartTime * ONEDAY_SECONDS;
					stdEndTime = stdEndTime * ONEDAY_SECONDS;
				}
			}
			// Example: start 0 and end 1000 give 100, then ceil(100.5) = 101, so granularity is
			// 101. The +0.5 before the ceiling keeps ten bins of that width reaching past the end
			// time.
			Double possUnit = (stdEndTime - stdStartTime) / NUMOFPARTS;
			possUnit = Math.ceil(possUnit + 0.5);
			granularity = possUnit.intValue();
			assert granularity >= 1;
			minVal = stdStartTime;
			maxVal = stdEndTime;
			if (minVal % granularity != 0) {
				minVal = minVal / granularity * granularity;
			}
			if (maxVal % granularity != 0) {
				maxVal = maxVal / granularity * granularity;
			}

			// Labels are the upper edges of the ten bins. Continuing the example, they are 101,
			// 202, and so on up to 1010. NumberFormat without grouping keeps the labels free of
			// thousands separators.
			timeRanges = new ArrayList<String>(NUMOFPARTS);

			NumberFormat nf = NumberFormat.getInstance();
			nf.setGroupingUsed(false);
			for (int i = 1; i <= NUMOFPARTS; i++) {
				timeRanges.add(nf.format(stdStartTime + granularity * i));
			}

			stdTimeOutliers = new HashMap<String, List<Tuple2<Long, Double>>>();
			seriesNames = new ArrayList<String>();
			Integer[] outlierCountsArray = new Integer[NUMOFPARTS];
			Arrays.fill(outlierCountsArray, 0);
			for (OutlierDetection od : tcm_out.getOutlierDetectionList()) {
				List<Long> outPoints = od.getStdOutlierTimePoints();
				// Only the Histogram type counts into bins. Any other type instead stores the
				// per-series time and value pairs used by the dot plot.
				if (visJsonType.equalsIgnoreCase("Histogram")) {
					for (Long outPoint : outPoints) {
						// Bin index = floor((t - start) / g). A point before start, or one past the
						// tenth bin (possible with a range passed as parameters), falls in no bin
						// and is not counted. With the ceiling above, a point at the end time stays
						// below 10.
						Double temp = (outPoint.doubleValue() - stdStartTime) / granularity;
						temp = Math.floor(temp);
						if (temp < 0 || temp >= NUMOFPARTS) {
							continue;
						}
						assert temp < NUMOFPARTS; // make sure not out of bound
						// count the number of outliers
						outlierCountsArray[temp.intValue()]++;
					}
				} else {
					String seriesName = tcm_out.getTsHelper().toTimeSeries(od.getAnalysisSettings().getTargetTimeSeries());
					seriesNames.add(seriesName);

					List<Double> observedValues = od.getObservedValues();
					List<Tuple2<Long, Double>> tupleList = new ArrayList<Tuple2<Long, Double>>();
					// Times and observed values are paired by index, so observedValues must be at
					// least as long as outPoints.
					for (int i = 0; i < outPoints.size(); i++) {
						Tuple2<Long, Double> tuple = new Tuple2<Long, Double>(outPoints.get(i), observedValues.get(i));
						tupleList.add(tuple);
					}
					// A second detection with the same series name replaces the earlier list in
					// the map but adds another entry to seriesNames.
					stdTimeOutliers.put(seriesName, tupleList);
				}
			}
			// outlierCounts always has ten entries, all zero when no histogram counting happened.
			outlierCounts = ACUtils.toList(outlierCountsArray);
		} else {
			// Handle non-standard time
			nonStdTimeOutliers = new HashMap<String, List<Tuple2<CycTime<Integer>, Double>>>();
			seriesNames = new ArrayList<String>();
			cycTimeList = new ArrayList<CycTime<Integer>>();
			nonStdTimeOutlierCounts = new HashMap<String, Integer>();

			for (OutlierDetection od : tcm_out.getOutlierDetectionList()) {
				// Each outlier time is a list of cycle components, wrapped in a CycTime for
				// counting and for the tuple.
				List<List<Integer>> outPoints = od.getNonStdOutlierTimePoints(); // cycle time [{cyc1, cyc2, cyc3}, {cyc1, ...}, ...]
				String seriesName = tcm_out.getTsHelper().toTimeSeries(od.getAnalysisSettings().getTargetTimeSeries());
				seriesNames.add(seriesName);
				List<Double> observedValues = od.getObservedValues(); // corresponding value for cycle time above
				List<Tuple2<CycTime<Integer>, Double>> tupleList = new ArrayList<Tuple2<CycTime<Integer>, Double>>(); // save each series
				for (int i = 0; i < outPoints.size(); i++) {
					CycTime<Integer> cycle = new CycTime<Integer>(outPoints.get(i));
					cycTimeList.add(cycle);
					Integer count = 0;
					// Counts are keyed by the CycTime string, so equal cycles from different
					// series add into one count.
					if (nonStdTimeOutlierCounts.containsKey(cycle.toString())) {
						count = nonStdTimeOutlierCounts.get(cycle.toString());
					}
					count++;
					nonStdTimeOutlierCounts.put(cycle.toString(), count);
					Tuple2<CycTime<Integer>, Double> tuple = new Tuple2<CycTime<Integer>, Double>(new CycTime<Integer>(outPoints.get(i)), observedValues.get(i));
					tupleList.add(tuple);
				}
				nonStdTimeOutliers.put(seriesName, tupleList); // saved to map
			}
			// cycTimeList holds one entry per outlier point from all series. It is then replaced
			// by the display labels that CycTimes builds from those points.
			CycTimes<Integer> cycTimes = new CycTimes<Integer>(cycTimeList);
			cycTimeList = cycTimes.getDisplayLables();
		}
	}

	/**
	 * Returns the time at position maxLag, or null when the list is null or has no element at that
	 * position.
	 */
	public Double getStartTime(List<Double> timeList, Integer maxLag) {
		if (timeList != null && timeList.size() > maxLag) {
			return timeList.get(maxLag);
		}
		return null;
	}

	@Override
	protected String getVM() {
		// Four templates are chosen by mode and type. Any json_type other than Dotplot, including
		// null, selects the histogram template.
		if (isNonStdTime) {
			if ("Dotplot".equalsIgnoreCase(visJsonType)) {
				return "OutlierDistributionDotplot_Cycle.vm";
			} else {
				return "OutlierDistributionHistogram_Cycle.vm";
			}
		} else {
			if ("Dotplot".equalsIgnoreCase(visJsonType)) {
				return "OutlierDistributionDotplot.vm";
			} else {
				return "OutlierDistributionHistogram.vm";
			}
		}

	}

	public int getGranularity() {
		return granularity;
	}

	public List<String> getTimeRanges() {
		return timeRanges;
	}

	public List<Integer> getOutlierCounts() {
		return outlierCounts;
	}

	public Map<String, Integer> getNonStdTimeOutlierCounts() {
		return nonStdTimeOutlierCounts;
	}

	// get series names
	public List<String> getSeries() {
		return seriesNames;
	}

	// get series full labels
	public List<String> getSeriesFullLabel() {
		// Builds one full label per series name in the same order, through the TSHelper saved by
		// Extract.
		if (seriesNames.isEmpty()) {
			return Collections.emptyList();
		}
		List<String> fullLabels = new ArrayList<String>();
		for (int i = 0; i < seriesNames.size(); i++) {
			fullLabels.add(tsHelper.getFullLabel(seriesNames.get(i)));
		}

		return fullLabels;
	}

	/**
	 * Returns null for an unknown series name.
	 */
	public List<Tuple2<Long, Double>> getTupleList(String seriesName) {
		return stdTimeOutliers.get(seriesName);
	}

	public List<Tuple2<CycTime<Integer>, Double>> getTuple2List(String seriesName) {
		return nonStdTimeOutliers.get(seriesName);
	}

	/**
	 * Null-safe accessors for the template. A null tuple yields null rather than failing.
	 */
	public Long getTime(Tuple2<Long, Double> val) {
		if (val == null) {
			return null;
		}
		return val.first;
	}

	public Double getVal(Tuple2<Long, Double> val) {
		if (val == null) {
			return null;
		}
		return val.second;
	}

	// Non-standard time
	public List<CycTime<Integer>> getNonStdTimeList() {
		return cycTimeList;
	}

	public CycTime<Integer> getCyc(Tuple2<CycTime<Integer>, Double> tuple2) {
		return tuple2.first;
	}

	public Double getTuple2Val(Tuple2<CycTime<Integer>, Double> tuple2) {
		return tuple2.second;
	}

	// date-time settings
	public String getDateTimePattern() {
		return dateTimePattern;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public Double getMinVal() {
		return minVal;
	}

	public Double getMaxVal() {
		return maxVal;
	}

	// used to determine y axis tick display
	public Integer getTickDelta() {
		// The tick step is the largest count divided by ten in integer arithmetic, with a floor of
		// 1. For example, a largest count of 25 gives 2, and a largest count of 7 gives 0, which
		// becomes 1.
		if (tsHelper.isNonStdTime()) {
			Collection<Integer> col = nonStdTimeOutlierCounts.values();
			Integer maxDelta = 0;
			Iterator<Integer> col_iter = col.iterator();
			while (col_iter.hasNext()) {
				Integer val = col_iter.next();
				if (maxDelta < val) {
					maxDelta = val;
				}
			}
			Integer res = maxDelta / NUMOFPARTS;
			return res == 0 ? 1 : res;
		} else {
			// In standard mode outlierCounts always has ten entries, so reading index 0 as the
			// starting maximum is within bounds.
			Integer maxDelta = outlierCounts.get(0);
			for (int i = 0; i < outlierCounts.size(); i++) {
				if (outlierCounts.get(i) > maxDelta) {
					maxDelta = outlierCounts.get(i);
				}
			}
			Integer res = maxDelta / NUMOFPARTS;
			return res == 0 ? 1 : res;
		}
	}

	@Override
	public String getDescriptionKey() {
		// The key follows the same Dotplot-or-histogram choice as getVM, in lower case.
		if ("Dotplot".equalsIgnoreCase(visJsonType)) {
			return "OutlierDistributionDotplot".toLowerCase();
		} else {
			return "OutlierDistributionHistogram".toLowerCase();
		}
	}

}
