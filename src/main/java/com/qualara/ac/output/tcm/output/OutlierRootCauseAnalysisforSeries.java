/*
 * Turns an outlier root-cause analysis into the data for a network view and for per-outlier line
 * charts, both rendered from templates. Extract runs first: it copies the analysis results and
 * flattens the series nodes and their relationship triples into parallel lists. For each outlier
 * it then builds an OutlierRCAData holding the values of each root-cause series in a window of
 * time points before the outlier. getOutputObject packs these fields into one map for the chosen
 * template; on the cyclic (non-standard) time axis it also turns every collected time point into a
 * position in one shared time list. genAdditionalData renders the same kind of map through a
 * line-chart template.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.tcm.util.InnerTuple2;
import com.qualara.ac.output.tcm.util.InnerTuple3;
import com.qualara.ac.output.tcm.util.Node;
import com.qualara.ac.output.tcm.util.OutlierRootCauseAnalysis;
import com.qualara.ac.output.tcm.util.TimeSeriesValues;
import com.qualara.ac.output.tcm.util.Utility;
import com.qualara.ac.outputcommon.timeseries.data.TSDPStdTimeInnerOutput;
import com.qualara.ac.output.common.DateFormat;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.CycTime;
import com.qualara.ac.output.common.data.CycTimes;
import com.qualara.ac.output.common.data.DPNonStdTimeValue;
import com.qualara.ac.output.common.data.DPTimeHelper;
import com.qualara.ac.output.common.data.TSHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutlierRootCauseAnalysisforSeries extends TCMExtractorBase {

    /**
     * True when the time axis is made of cyclic time points rather than numeric times; it picks
     * the branch taken in Extract, the template names and the keys put in the output map.
     */
    private boolean isNonStdTime;
    // Used for network model
    private String target;
    /**
     * Position of the target series, passed to the template under "root".
     */
    private Integer targetIndex;
    /**
     * Series nodes of the network; a root cause is matched to a node by name and generation, and
     * its position in this list is what each OutlierRCAData index list holds.
     */
    private List<Node> seriesList;
    /**
     * Outlier key to its root causes, each a series name paired with a generation that sets how
     * far back that cause's window lies.
     */
    private Map<String, List<InnerTuple2<String, Integer>>> rootCausesMap;
    /**
     * Network edges as (from, to, significance) triples, split into fromList, toList and sigList
     * by Extract.
     */
    private List<InnerTuple3<Integer, Integer, Double>> relationShip;
    /**
     * Outlier key to its time point as text, parsed into a CycTime on the cyclic axis.
     */
    private Map<String, String> outliersNonStdTimeMap;
    /**
     * Outlier key to its numeric time, looked up in the list of times in seconds to find the
     * outlier's position T on the standard axis.
     */
    private Map<String, Long> outliersTimeMap;
    /**
     * Outlier key to the value observed at the outlier's time point.
     */
    private Map<String, Double> outliersObsValueMap;
    private TSHelper tsHelper;

    // used for output table
    private List<String> series;
    /**
     * Full labels in the same order as series, so both lists share positions with seriesList.
     */
    private List<String> seriesFullLabels;
    /**
     * Parallel lists built from relationShip: entry k of fromList, toList and sigList all come
     * from the k-th triple.
     */
    private List<Integer> fromList;
    private List<Integer> toList;
    private List<Double> sigList;

    /**
     * Distinct cyclic time points in order of first appearance, starting with each outlier's own
     * point followed by its window points; getOutputObject replaces it with display labels, and
     * the data objects index into the result.
     */
    private List<CycTime<Integer>> nonStdTimeList;
    /**
     * Root values for the standard axis, passed to the template unchanged.
     */
    private List<InnerTuple2<Double, Double>> stdRootValues;
    /**
     * Root values for the cyclic axis, each time later turned into a position in nonStdTimeList.
     */
    private List<InnerTuple2<CycTime<Integer>, Double>> nonStdRootValues;

    /**
     * One entry per outlier, in the key-set order of rootCausesMap.
     */
    private List<OutlierRCAData> outlierRCADataList;
    /**
     * Position in outlierRCADataList of the outlier the analysis names as the default highlight;
     * stays null if no key matches it.
     */
    private Integer defaultHighlightIndex;

    @Override
    public void Extract(Map<ParametersType, Object> parameters) {
        TCMOutput tcm_out = (TCMOutput) parameters.get(ParametersType.TCMOUTPUT);
        tsHelper = tcm_out.getTsHelper();
        isNonStdTime = tsHelper.isNonStdTime();
        // Number of time points before an outlier that make up its base window.
        int maxLag = tsHelper.getMaxLag();

        OutlierRootCauseAnalysis rootCauseAnalysis = tcm_out.getOutlierRootCauseAnalysis();
        if (rootCauseAnalysis != null && !rootCauseAnalysis.getIsEmptyRootCauses()) {

            target = rootCauseAnalysis.getTarget();
            targetIndex = rootCauseAnalysis.getTargetIndex();
            seriesList = rootCauseAnalysis.getSeriesNodeList();

            rootCausesMap = rootCauseAnalysis.getOutlierRootCausesMap();
            relationShip = rootCauseAnalysis.getRelationShip();

            outliersNonStdTimeMap = rootCauseAnalysis.getOutliersNonStdTimeMap();
            outliersTimeMap = rootCauseAnalysis.getOutliersTimeMap();
            outliersObsValueMap = rootCauseAnalysis.getOutliersObsValueMap();

            stdRootValues = rootCauseAnalysis.getStdRootValues();
            nonStdRootValues = rootCauseAnalysis.getNonStdRootValues();

            series = new ArrayList<String>();
            seriesFullLabels = new ArrayList<String>();
            // Names and full labels are gathered in seriesList order, so position k in either list
            // refers to node k.
            for (Node node : seriesList) {
                series.add(node.getName());
                seriesFullLabels.add(tsHelper.getFullLabel(node.getName()));
            }

            fromList = new ArrayList<Integer>();
            toList = new ArrayList<Integer>();
            sigList = new ArrayList<Double>();
            // Each triple is split across the three lists at the same position, keeping from, to
            // and significance aligned.
            for (InnerTuple3<Integer, Integer, Double> tuple3 : relationShip) {
                fromList.add(tuple3._1());
                toList.add(tuple3._2());
                sigList.add(tuple3._3());
            }

            outlierRCADataList = new ArrayList<OutlierRCAData>();
            nonStdTimeList = new ArrayList<CycTime<Integer>>();

            String defaultOutlier = rootCauseAnalysis.getDefaultHighlightOutlier();
            // For each outlier, work out its base window, create its data object and collect every
            // matched cause's values.
            for (String outlier : rootCausesMap.keySet()) {

                List<InnerTuple2<String, Integer>> rootCauseList = rootCausesMap.get(outlier);

                int baseStartIndex = 0;
                int baseEndIndex = 0;
                // Finds T, the outlier's position on the time axis, and the base window
                // T-maxLag..T-1; for example T = 10 and maxLag = 3 give the window 7..9.
                if (isNonStdTime) {
                    DPNonStdTimeValue nonStdTimeValue = tcm_out.getDPNonStdTimeValue();
                    // Without the cyclic time values no position can be found, so Extract returns
                    // here, keeping whatever earlier outliers have already added.
                    if (nonStdTimeValue == null) {
                        log.debug("[TCM]Can't prepare the value index for outliers...");
                        return;
                    }
                    List<CycTime<Integer>> cycTimeList = (new DPTimeHelper()).getNonStdTimeValue(nonStdTimeValue);

                    String outlierNonStdTimePoint = outliersNonStdTimeMap.get(outlier);
                    CycTime<Integer> outlierCycTime = Utility.toCycTime(outlierNonStdTimePoint);
                    // The outlier's own point goes into the shared list first, so reCalIndexValues
                    // can later find it there.
                    if (!nonStdTimeList.contains(outlierCycTime)) {
                        nonStdTimeList.add(outlierCycTime);
                    }
                    // indexOf yields -1 when the point is not on the axis.
                    int T = cycTimeList.indexOf(outlierCycTime);
                    baseStartIndex = T - maxLag;
                    baseEndIndex = T - 1;
                } else {

                    TSDPStdTimeInnerOutput stdTimeInnerOutput = (TSDPStdTimeInnerOutput) tcm_out.getTSDPOutput().getOutput();
                    // Converts the time variable to seconds using the data's time format, so it
                    // can be compared with the outlier's stored time as a double.
                    List<Double> timeList = Utility.toSecondsList(stdTimeInnerOutput.getTimeVariable(), stdTimeInnerOutput.getTimeFormat());
                    int T = timeList.indexOf(outliersTimeMap.get(outlier).doubleValue());
                    baseStartIndex = T - maxLag;
                    baseEndIndex = T - 1;
                }
                // Checked only when the JVM runs with assertions enabled; it requires T >= maxLag,
                // that is, at least maxLag points before the outlier.
                assert (baseStartIndex >= 0 && baseEndIndex >= 0);

                OutlierRCAData data = new OutlierRCAData();
                // The object is added before it is filled, so its position is size()-1 straight
                // away, which is what the default index records.
                outlierRCADataList.add(data);
                data.setKey(outlier);

                if (outlier.equals(defaultOutlier)) {
                    defaultHighlightIndex = outlierRCADataList.size() - 1;
                }

                // On the cyclic axis the outlier point keeps its CycTime until reCalIndexValues
                // turns it into a position; on the standard axis it is stored as (seconds, value).
                if (isNonStdTime) {
                    CycTime<Integer> time = Utility.toCycTime(outliersNonStdTimeMap.get(outlier));
                    data.setPreOutlierValuesNonStdTime(new InnerTuple2<CycTime<Integer>, Double>(time, outliersObsValueMap.get(outlier)));

                } else {
                    data.setOutlierValues(new InnerTuple2<Double, Double>(outliersTimeMap.get(outlier).doubleValue(),
                            outliersObsValueMap.get(outlier)));
                }

                // These lists are handed to data before they are filled, so the adds below fill
                // them in place; at most one inner list is appended to each per matched root
                // cause.
                List<Integer> indexList = new ArrayList<Integer>();
                List<List<InnerTuple2<CycTime<Integer>, Double>>> preRootCauseValuesNonStdTime =
                        new ArrayList<List<InnerTuple2<CycTime<Integer>, Double>>>();
                List<List<InnerTuple2<CycTime<Integer>, Double>>> preRestCauseValuesNonStdTime =
                        new ArrayList<List<InnerTuple2<CycTime<Integer>, Double>>>();
                List<List<InnerTuple2<Double, Double>>> rootCauseValues = new ArrayList<List<InnerTuple2<Double, Double>>>();
                List<List<InnerTuple2<Double, Double>>> restCauseValues = new ArrayList<List<InnerTuple2<Double, Double>>>();

                data.setIndex(indexList);
                data.setPreRootCauseValuesNonStdTime(preRootCauseValuesNonStdTime);
                data.setPreRestCauseValuesNonStdTime(preRestCauseValuesNonStdTime);
                data.setRootCauseValues(rootCauseValues);
                data.setRestCauseValues(restCauseValues);

                // Root causes not found in seriesList are skipped and add nothing.
                for (InnerTuple2<String, Integer> rootCause : rootCauseList) {
                    Node node = new Node(rootCause._1(), rootCause._2());
                    if (seriesList.contains(node)) {
                        indexList.add(seriesList.indexOf(node));

                        // A cause with no value holder still has its series index recorded, but no
                        // value lists are added for it.
                        TimeSeriesValues values = tcm_out.getTimeSeriesValuesHolder(node.getName());
                        if (values == null)
                            continue;
                        // Shifts the base window back by generation-1: with a base window of 7..9
                        // and generation 2 this gives 6..8, and the rest window then starts at 9.
                        int startIndex = baseStartIndex - node.getGeneration() + 1;
                        int endIndex = baseEndIndex - node.getGeneration() + 1;

                        if (isNonStdTime) {
                            DPNonStdTimeValue nonStdTimeValue = tcm_out.getDPNonStdTimeValue();
                            if (nonStdTimeValue == null) {
                                log.debug("[TCM]Can't prepare the value index for outliers...");
                                // break leaves the loop over this outlier's root causes; the outer
                                // loop goes on with the next outlier.
                                break;
                            }

                            List<CycTime<Integer>> cycTimeList = (new DPTimeHelper()).getNonStdTimeValue(nonStdTimeValue);
                            List<InnerTuple2<CycTime<Integer>, Double>> rootCauseValuesList =
                                    new ArrayList<InnerTuple2<CycTime<Integer>, Double>>();

                            // The cause's own window; each time point also joins nonStdTimeList,
                            // and a value is taken only for positions below the size of the value
                            // list.
                            for (int i = startIndex; i <= endIndex; i++) {
                                CycTime<Integer> time = cycTimeList.get(i);
                                if (!nonStdTimeList.contains(time)) {
                                    nonStdTimeList.add(time);
                                }
                                if (values.getObservedValues().size() > i) {
                                    Double value = values.getObValList().get(i);
                                    rootCauseValuesList.add(new InnerTuple2<CycTime<Integer>, Double>(time, value));
                                }
                            }
                            preRootCauseValuesNonStdTime.add(rootCauseValuesList);

                            List<InnerTuple2<CycTime<Integer>, Double>> restRootCauseValuesList =
                                    new ArrayList<InnerTuple2<CycTime<Integer>, Double>>();
                            // Rest window: the points after the cause's window up to T-1; with
                            // generation 1 it is empty.
                            for (int i = endIndex + 1; i <= baseEndIndex; i++) {
                                CycTime<Integer> time = cycTimeList.get(i);
                                if (!nonStdTimeList.contains(time)) {
                                    nonStdTimeList.add(time);
                                }
                                if (values.getObValList().size() > i) {
                                    Double value = values.getObValList().get(i);
                                    restRootCauseValuesList.add(new InnerTuple2<CycTime<Integer>, Double>(time, value));
                                }
                            }
                            // One rest list is appended per cause, even when empty, so root and
                            // rest lists stay paired by position.
                            preRestCauseValuesNonStdTime.add(restRootCauseValuesList);
                        } else {
                            List<InnerTuple2<Double, Double>> rootCauseValuesList = new ArrayList<InnerTuple2<Double, Double>>();

                            TSDPStdTimeInnerOutput stdTimeOutput = (TSDPStdTimeInnerOutput) tcm_out.getTSDPOutput().getOutput();

                            // Times come straight from the time variable; with a Days date format
                            // each is multiplied by 86400 to give seconds.
                            for (int i = startIndex; i <= endIndex; i++) {
                                Double time = stdTimeOutput.getTimeVariable().get(i);
                                if (tsHelper.getDateFormat() == DateFormat.Days) {
                                    time *= 3600 * 24;
                                }
                                if (values.getObValList().size() > i) {
                                    Double value = values.getObValList().get(i);
                                    rootCauseValuesList.add(new InnerTuple2<Double, Double>(time, value));
                                }
                            }
                            rootCauseValues.add(rootCauseValuesList);

                            List<InnerTuple2<Double, Double>> restRootCauseValuesList = new ArrayList<InnerTuple2<Double, Double>>();
                            // Here the rest window runs to baseEndIndex+1, which is T itself; with
                            // generation 1 it holds only the outlier's own point.
                            for (int i = endIndex + 1; i <= baseEndIndex + 1; i++) {
                                Double time = stdTimeOutput.getTimeVariable().get(i);
                                if (tsHelper.getDateFormat() == DateFormat.Days) {
                                    time *= 3600 * 24;
                                }
                                if (values.getObValList().size() > i) {
                                    Double value = values.getObValList().get(i);
                                    restRootCauseValuesList.add(new InnerTuple2<Double, Double>(time, value));
                                }
                            }
                            restCauseValues.add(restRootCauseValuesList);
                        }
                    }
                }
            }
        } else {
            log.debug("[TCM]Can't get root cause analysis object.");
            this.setValid(false);
        }
    }

    @Override
    protected String getVM() {
        // The cyclic axis selects the Cycle variant of the network template.
        if (isNonStdTime) {
            return "OutlierRootAnalysis_Cycle.vm";
        } else {
            return "OutlierRootAnalysis.vm";
        }
    }

    @Override
    protected Object getOutputObject() {

        // Builds the template map from the fields set by Extract, so Extract must have run with a
        // valid analysis first; on the cyclic axis this also rewrites nonStdTimeList and each data
        // object's index forms.
        Map<String, Object> outputObject = new HashMap<String, Object>();

        outputObject.put("series", series);
        outputObject.put("seriesFullLabel", seriesFullLabels);
        // seriesKey is 0..n-1, one key per full label.
        List<Integer> seriesKeyList = new ArrayList<Integer>();
        for (int i = 0; i < seriesFullLabels.size(); i++) {
            seriesKeyList.add(i);
        }
        outputObject.put("seriesKey", seriesKeyList);

        outputObject.put("from", fromList);
        outputObject.put("to", toList);
        outputObject.put("sig", sigList);

        // The key set of rootCausesMap, the same set Extract iterated to build rcaData.
        outputObject.put("outliers", rootCausesMap.keySet());
        if (isNonStdTime) {
            // The collected points are replaced by the display labels CycTimes builds from them;
            // all positions below are taken in this new list.
            if (!nonStdTimeList.isEmpty()) {
                @SuppressWarnings({"rawtypes", "unchecked"})
                CycTimes<Integer> cycTimes = new CycTimes(nonStdTimeList);
                nonStdTimeList = cycTimes.getDisplayLables();
            }

            outputObject.put("nonStdTimeList", nonStdTimeList);

            List<InnerTuple2<Integer, Double>> nonStdRootIndexValues = new ArrayList<InnerTuple2<Integer, Double>>();
            // Each root value's time is turned to text and parsed back to a CycTime so it can be
            // looked up; a missing point is appended first, so indexOf finds it.
            for (int i = 0; i < nonStdRootValues.size(); i++) {
                InnerTuple2<CycTime<Integer>, Double> tuple2 = nonStdRootValues.get(i);

                String timePoint = tuple2.getFirst().toString();
                CycTime<Integer> time = Utility.toCycTime(timePoint);
                if (!nonStdTimeList.contains(time)) {
                    nonStdTimeList.add(time);
                }
                int indexOfTimePoint = nonStdTimeList.indexOf(time);
                nonStdRootIndexValues.add(new InnerTuple2<Integer, Double>(indexOfTimePoint, tuple2.getSecond()));
            }
            outputObject.put("rootValues", nonStdRootIndexValues);

            // Runs after every root point has been appended, so each data object indexes the final
            // list.
            for (OutlierRCAData data : outlierRCADataList) {
                data.reCalIndexValues(nonStdTimeList);
            }
        } else {
            // The standard axis sends numeric times, with the pattern and time zone the template
            // needs to format them.
            outputObject.put("dateTimePattern", tsHelper.getDateTimePattern());
            outputObject.put("timeZone", tsHelper.getTimeZone());
            outputObject.put("rootValues", stdRootValues);
        }

        outputObject.put("rcaData", outlierRCADataList);

        outputObject.put("root", targetIndex);
        outputObject.put("rootLabel", tsHelper.getFullLabel(target));

        // Null when no outlier matched the analysis's default highlight.
        outputObject.put("default", defaultHighlightIndex);
        return outputObject;
    }

    @Override
    public String genAdditionalData(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
        // Appends the line-chart template name matching the axis kind to path and renders it with
        // a map built by getOutputObject.
        if (isNonStdTime) {
            path += "OutlierRootAnalysisLine_Cycle.vm";
        } else {
            path += "OutlierRootAnalysisLine.vm";
        }
        return tablegenerator.Generator(path, getOutputObject());
    }

    @Override
    public boolean hasAdditionalData() {
        // Returns true for every instance, including one marked invalid.
        return true;
    }

    // Used for template only, don't change the member and member function's name.
    public static class OutlierRCAData {
        /**
         * Positions in seriesList of this outlier's matched root causes.
         */
        private List<Integer> index;
        /**
         * Integer-position forms of the pre* fields, set only by reCalIndexValues.
         */
        private List<List<InnerTuple2<Integer, Double>>> rootCauseValuesNonStdTime;
        private List<List<InnerTuple2<Integer, Double>>> restCauseValuesNonStdTime;
        private InnerTuple2<Integer, Double> outlierValuesNonStdTime;

        /**
         * CycTime-keyed values filled by Extract on the cyclic axis, one inner list per matched
         * cause.
         */
        private List<List<InnerTuple2<CycTime<Integer>, Double>>> preRootCauseValuesNonStdTime;
        private List<List<InnerTuple2<CycTime<Integer>, Double>>> preRestCauseValuesNonStdTime;
        private InnerTuple2<CycTime<Integer>, Double> preOutlierValuesNonStdTime;

        /**
         * Standard-axis values, one inner list per matched cause, each pair being (seconds,
         * value).
         */
        private List<List<InnerTuple2<Double, Double>>> rootCauseValues;
        private List<List<InnerTuple2<Double, Double>>> restCauseValues;
        private InnerTuple2<Double, Double> outlierValues;

        /**
         * The outlier key this data belongs to.
         */
        private String key;

        public List<Integer> getIndex() {
            return index;
        }

        public void setIndex(List<Integer> index) {
            this.index = index;
        }

        /**
         * Rebuilds the integer forms by swapping each CycTime for its position in nonStdTimeList
         * (-1 if absent) and keeping the value; for example a point at position 4 with value 2.5
         * becomes (4, 2.5). An empty list leaves both outputs empty and the outlier pair
         * unchanged.
         */
        public void reCalIndexValues(List<CycTime<Integer>> nonStdTimeList) {
            rootCauseValuesNonStdTime = new ArrayList<List<InnerTuple2<Integer, Double>>>();
            restCauseValuesNonStdTime = new ArrayList<List<InnerTuple2<Integer, Double>>>();
            if (nonStdTimeList.isEmpty()) {
                return;
            }
            for (List<InnerTuple2<CycTime<Integer>, Double>> tupleList : preRootCauseValuesNonStdTime) {
                List<InnerTuple2<Integer, Double>> temp = new ArrayList<InnerTuple2<Integer, Double>>();
                for (InnerTuple2<CycTime<Integer>, Double> tuple : tupleList) {
                    temp.add(new InnerTuple2<Integer, Double>(nonStdTimeList.indexOf(tuple.getFirst()), tuple.getSecond()));
                }
                rootCauseValuesNonStdTime.add(temp);
            }
            for (List<InnerTuple2<CycTime<Integer>, Double>> tupleList : preRestCauseValuesNonStdTime) {
                List<InnerTuple2<Integer, Double>> temp = new ArrayList<InnerTuple2<Integer, Double>>();
                for (InnerTuple2<CycTime<Integer>, Double> tuple : tupleList) {
                    temp.add(new InnerTuple2<Integer, Double>(nonStdTimeList.indexOf(tuple.getFirst()), tuple.getSecond()));
                }
                restCauseValuesNonStdTime.add(temp);
            }

            outlierValuesNonStdTime =
                    new InnerTuple2<Integer, Double>(nonStdTimeList.indexOf(preOutlierValuesNonStdTime.getFirst()),
                            preOutlierValuesNonStdTime.getSecond());
        }

        public List<List<InnerTuple2<Integer, Double>>> getRootCauseValuesNonStdTime() {
            return rootCauseValuesNonStdTime;
        }

        public List<List<InnerTuple2<Integer, Double>>> getRestCauseValuesNonStdTime() {
            return restCauseValuesNonStdTime;
        }

        public List<List<InnerTuple2<Double, Double>>> getRootCauseValues() {
            return rootCauseValues;
        }

        public void setRootCauseValues(List<List<InnerTuple2<Double, Double>>> rootCauseValues) {
            this.rootCauseValues = rootCauseValues;
        }

        public List<List<InnerTuple2<Double, Double>>> getRestCauseValues() {
            return restCauseValues;
        }

        public void setRestCauseValues(List<List<InnerTuple2<Double, Double>>> restCauseValues) {
            this.restCauseValues = restCauseValues;
        }

        public InnerTuple2<Integer, Double> getOutlierValuesNonStdTime() {
            return outlierValuesNonStdTime;
        }

        public InnerTuple2<Double, Double> getOutlierValues() {
            return outlierValues;
        }

        public void setOutlierValues(InnerTuple2<Double, Double> outlierValues) {
            this.outlierValues = outlierValues;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<List<InnerTuple2<CycTime<Integer>, Double>>> getPreRootCauseValuesNonStdTime() {
            return preRootCauseValuesNonStdTime;
        }

        public void setPreRootCauseValuesNonStdTime(List<List<InnerTuple2<CycTime<Integer>, Double>>> preRootCauseValuesNonStdTime) {
            this.preRootCauseValuesNonStdTime = preRootCauseValuesNonStdTime;
        }

        public List<List<InnerTuple2<CycTime<Integer>, Double>>> getPreRestCauseValuesNonStdTime() {
            return preRestCauseValuesNonStdTime;
        }

        public void setPreRestCauseValuesNonStdTime(List<List<InnerTuple2<CycTime<Integer>, Double>>> preRestCauseValuesNonStdTime) {
            this.preRestCauseValuesNonStdTime = preRestCauseValuesNonStdTime;
        }

        public InnerTuple2<CycTime<Integer>, Double> getPreOutlierValuesNonStdTime() {
            return preOutlierValuesNonStdTime;
        }

        public void setPreOutlierValuesNonStdTime(InnerTuple2<CycTime<Integer>, Double> preOutlierValuesNonStdTime) {
            this.preOutlierValuesNonStdTime = preOutlierValuesNonStdTime;
        }
    }
}
