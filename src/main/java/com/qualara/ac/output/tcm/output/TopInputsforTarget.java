/*
 * Builds the data for a chart of one target time series and its most significant predictors.
 * extractSpecObject finds the target's model in the TCMOutput and ranks its predictors by
 * significance. It keeps the first three, plus any that tie, and gives the value holders of the
 * target and those predictors to a fresh instance. That instance's getOutputObject turns them into
 * a map of series names, labels and z-score tuples. The tsHelper flag that getVM uses to pick a
 * template also decides whether the tuples carry time indexes or numeric times, so tsHelper must
 * be set before either method runs.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.acbase.collections.ACUtils;
import com.qualara.ac.output.tcm.util.InnerTuple3;
import com.qualara.ac.output.tcm.util.TimeSeriesValues;
import com.qualara.ac.output.tcm.util.Utility;
import com.qualara.ac.output.tcm.xmldata.Predictor;
import com.qualara.ac.output.tcm.xmldata.TCMXML;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.data.TSHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopInputsforTarget extends TCMMultipleTargetsOutput {
    private String target;
    /**
     * Index 0 holds the target's values and the rest hold the chosen predictors' values in
     * ascending significance order; null entries are skipped when output is built.
     */
    private TimeSeriesValues[] valuesHolders;
    private TSHelper tsHelper;

    public String getTarget() {
        return target;
    }

    public TimeSeriesValues[] getValuesHolders() {
        return valuesHolders;
    }
   
    public TSHelper getTsHelper() {
        return tsHelper;
    }    

    public void setTarget(String target) {
        this.target = target;
    }

    public void setValuesHolders(TimeSeriesValues[] valuesHolders) {
        this.valuesHolders = valuesHolders;
    }

    public void setTsHelper(TSHelper tsHelper) {
        this.tsHelper = tsHelper;
    }

    @Override
    protected Object extractSpecObject(TCMOutput tcmOut, Map<ParameterTuple.ParameterKey, Object> parasMap, String id) {
        // Results go into a new instance, and this one keeps only its tsHelper, which is passed to
        // the new one at the end.
        TopInputsforTarget topInputs = new TopInputsforTarget();
        // Filling tsHelper here also lets getVM on this instance work after the first extraction.
        if (tsHelper == null) {
            tsHelper = tcmOut.getTsHelper();
        }
        String target = id;
        // data -- 3 of the model predictors
        if (!tcmOut.getTCMGraph().getAllTargetSeries().contains(target)) {
            log.debug("[TCM]Not valid time series " + target);
            return null;
        }
        TCMXML tcmxml = tcmOut.getTCMXML(target);
        if (tcmxml == null) {
            return null;
        }
        List<Predictor> preList = tcmxml.getTemporalCausalModeling().getPredictors().getPredictorList();
        Predictor[] top3Inputs = preList.toArray(new Predictor[] {});
        // The target can appear among its own predictors; blanking its slot removes it, and the
        // comparator then sorts the null to the end.
        for (int i = 0; i < top3Inputs.length; ++i) {
            if (top3Inputs[i].getName().equals(id)) {
                top3Inputs[i] = null;
                break;
            }
        }
        // Nulls go last and the rest ascend by getSig, so the lowest significance values come
        // first.
        top3Inputs = Utility.sort(top3Inputs, new Comparator<Predictor>() {
            @Override
            public int compare(Predictor object1, Predictor object2) {
                if (object1 == null) {
                    return 1;
                }
                if (object2 == null) {
                    return -1;
                }
                Double val1 = object1.getSig();
                Double val2 = object2.getSig();
                return val1.compareTo(val2);
            }
        });
        // finalSize counts how many leading predictors are charted. Starting at index 2, equal sig
        // values on neighbouring entries push the cut right, so ties with the third entry are
        // kept. Arrays of length three or four stop at the length-1 and length-2 checks, and two
        // or fewer leave finalSize at 0. Example with five entries and sig[2] different from
        // sig[3]: endIndex becomes 3, finalSize is 3, and indexes 3 and 4 are nulled.
        int endIndex = 2;
        int finalSize = 0;
        while (endIndex < top3Inputs.length) {
            if (endIndex == top3Inputs.length - 2) {
                finalSize = top3Inputs.length - 1;
                break;
            }
            if (endIndex == top3Inputs.length - 1) {
                finalSize = endIndex;
                break;
            }
            // Equal significance with the next entry moves the cut one place right and runs the
            // end-of-array checks again.
            if (top3Inputs[endIndex].getSig() == top3Inputs[endIndex + 1].getSig()) {
                endIndex++;
                continue;
            }
            endIndex++;
            finalSize = endIndex;
            // Entries past the cut are cleared, though only the first finalSize are read below.
            for (; endIndex < top3Inputs.length; ++endIndex) {
                top3Inputs[endIndex] = null;
            }
            break;
        }
        // One slot more than finalSize, for the target at index 0.
        TimeSeriesValues[] valuesHolders = new TimeSeriesValues[finalSize + 1]; 
        valuesHolders[0] = tcmOut.getTimeSeriesValuesHolder(target);
        for (int i = 1; i < valuesHolders.length; ++i) {
            // Predictor i-1 fills slot i, which keeps the sorted order after the target.
            valuesHolders[i] = tcmOut.getTimeSeriesValuesHolder(top3Inputs[i - 1].getName());
        }
        topInputs.setTarget(target);
        topInputs.setValuesHolders(valuesHolders);
        topInputs.setTsHelper(tsHelper);
        return topInputs.getOutputObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected String getVM() {
        // Non-standard time series use the cycle template, which matches the index-based time data
        // built by getOutputObject.
        if (tsHelper.isNonStdTime()) {
            return "TopInputsforTarget_Cycle.vm";
        }
        return "TopInputsforTarget.vm";
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Object getOutputObject() {
        Map<String, Object> output = new HashMap<String, Object>();
        List<String> series = new ArrayList<String>(); // the fields involved.
        List<String> seriesFullLabels = new ArrayList<String>(); // the fields
                                                                 // involved.
        for (int i = 0; i < valuesHolders.length; ++i) {
            if (valuesHolders[i] != null) {
                String id = tsHelper.toEncodedName(ACUtils.toList(valuesHolders[i].getTarget()));
                series.add(id);
                seriesFullLabels.add(tsHelper.getFullLabel(id));
            }
        }
        output.put("series", series);
        output.put("seriesFullLabels", seriesFullLabels);
        if (tsHelper.isNonStdTime()) {
            List<InnerTuple3<Integer, Double, Integer>> obZValuesList = new ArrayList<InnerTuple3<Integer, Double, Integer>>();
            List<InnerTuple3<Integer, Double, Integer>> foreZValuesList = new ArrayList<InnerTuple3<Integer, Double, Integer>>();
            // it is stated that values holders' all non std lists are equal.
            List<String> allNonStdTime = null;
            // extract dates
            for (int i = 0; i < valuesHolders.length; ++i) {
                if (valuesHolders[i] != null) {
                    List<String> nonStdTime = valuesHolders[i].getNonStdTimeList();
                    List<String> obTimes = valuesHolders[i].getFitNonStdTime();
                    List<String> foreTimes = valuesHolders[i].getForecastedNonStdTime();
                    if (allNonStdTime == null) {
                        allNonStdTime = nonStdTime;
                    }
                    List<Double> obZValues = valuesHolders[i].getZscoreValues();
                    int seriesIndex = series.indexOf(tsHelper.toEncodedName(ACUtils.toList(valuesHolders[i].getTarget())));
                    assert seriesIndex >= 0;
                    if (!obZValues.isEmpty()) {
                        // Each tuple is (position of the time in this holder's non-standard time
                        // list, z-score, series index), and indexOf gives -1 for a time missing
                        // from that list. obZValues must have at least as many entries as obTimes.
                        for (int j = 0; j < obTimes.size(); ++j) {
                            String time = obTimes.get(j);
                            Double value = Utility.getSafeDouble(obZValues.get(j));
                            InnerTuple3<Integer, Double, Integer> tuple3 = new InnerTuple3<Integer, Double, Integer>(
                                    nonStdTime.indexOf(time), value, seriesIndex);
                            obZValuesList.add(tuple3);
                        }
                    }
                    List<Double> forecastZValues = valuesHolders[i].getForecastZscoreValues();
                    if (!forecastZValues.isEmpty()) {
                        for (int j = 0; j < foreTimes.size(); ++j) {
                            String time = foreTimes.get(j);
                            Double value = Utility.getSafeDouble(forecastZValues.get(j));
                            InnerTuple3<Integer, Double, Integer> tuple3 = new InnerTuple3<Integer, Double, Integer>(
                                    nonStdTime.indexOf(time), value, seriesIndex);
                            foreZValuesList.add(tuple3);
                        }
                    }
                }
            }
            output.put("time", allNonStdTime);
            output.put("obValue", obZValuesList);
            output.put("foreValue", foreZValuesList);
        } else {
            // Here the tuples carry the numeric fit or forecast time itself, and the date pattern
            // and time zone are added so the template can format it.
            List<InnerTuple3<Double, Double, Integer>> obZValuesList = new ArrayList<InnerTuple3<Double, Double, Integer>>();
            List<InnerTuple3<Double, Double, Integer>> foreZValuesList = new ArrayList<InnerTuple3<Double, Double, Integer>>();
            for (int i = 0; i < valuesHolders.length; ++i) {
                if (valuesHolders[i] != null) {
                    List<Double> obTimes = valuesHolders[i].getFitTime();
                    List<Double> foreTimes = valuesHolders[i].getForecastedTime();
                    List<Double> obZValues = valuesHolders[i].getZscoreValues();
                    int seriesIndex = series.indexOf(tsHelper.toEncodedName(ACUtils.toList(valuesHolders[i].getTarget())));
                    assert seriesIndex >= 0;
                    if (!obZValues.isEmpty()) {
                        for (int j = 0; j < obTimes.size(); ++j) {
                            Double time = obTimes.get(j);
                            Double value = Utility.getSafeDouble(obZValues.get(j));
                            InnerTuple3<Double, Double, Integer> tuple3 = new InnerTuple3<Double, Double, Integer>(time,
                                    value, seriesIndex);
                            obZValuesList.add(tuple3);
                        }
                    }
                    List<Double> forecastZValues = valuesHolders[i].getForecastZscoreValues();
                    if (!forecastZValues.isEmpty()) {
                        for (int j = 0; j < foreTimes.size(); ++j) {
                            Double time = foreTimes.get(j);
                            Double value = Utility.getSafeDouble(forecastZValues.get(j));
                            InnerTuple3<Double, Double, Integer> tuple3 = new InnerTuple3<Double, Double, Integer>(time,
                                    value, seriesIndex);
                            foreZValuesList.add(tuple3);
                        }
                    }
                }
            }
            output.put("obValue", obZValuesList);
            output.put("foreValue", foreZValuesList);
            output.put("dateTimePattern", tsHelper.getDateTimePattern());
            output.put("timeZone", tsHelper.getTimeZone());
        }
        // The label is looked up from the raw target id, while series entries use encoded names.
        output.put("target", tsHelper.getFullLabel(target));
        return output;
    }
}
