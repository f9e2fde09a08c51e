package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.tcm.xmldata.Intercept;
import com.qualara.ac.output.tcm.xmldata.Predictor;
import com.qualara.ac.output.tcm.xmldata.Predictors;
import com.qualara.ac.output.tcm.xmldata.SettingParameter;
import com.qualara.ac.output.tcm.xmldata.TCMXML;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.data.TSHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class contains Results of Parameter Estimate table extracted from the target's TCM model XML.
 */
public class ParameterEstimatesForTarget extends TCMMultipleTargetsOutput {
        
    /**
     * Keeps predictors in the order they appear in the XML, which fixes the order of values after
     * the intercept in getValList.
     */
    private List<String> inputsList;
    private Map<String, List<Double[]>> statsMap; // the key of this map is input name;
    // the value of the map will be a list of 6 arrays with each one consisting of all coefficients/stats for
    // all lags;
    // the 6 arrays in the list is ordered by: Coefficients, Std Error, T, Sig, Low Confidence Interval, Up
    // Confidence Interval
    private Double[] predictorsParameters; // contains 6 items
    /**
     * Read from the model; getValList reads lags 0 to maxLag-1 from every per-lag array.
     */
    private int maxLag;
    private String target;
    private Double confidenceLevel;
    
    /**
     * Turns series ids into display labels for getTarget and getFullLabel.
     */
    private TSHelper tsHelper;

    @SuppressWarnings("unchecked")
    @Override
    protected Object extractSpecObject(TCMOutput tcm_out, Map<ParameterTuple.ParameterKey, Object> parasMap, String id) {
        // The fields filled below belong to this object and are handed to the new instance through
        // setters, so both end up referring to the same list, map and arrays.
        ParameterEstimatesForTarget paraEstimate = new ParameterEstimatesForTarget();
        String target = id;
        // An id that is not a target series of the graph yields null, so no table is produced.
        if (!tcm_out.getTCMGraph().getAllTargetSeries().contains(target)) {
            log.debug("[TCM]Not valid time series " + target);
            return null;
        }
        tsHelper =  tcm_out.getTsHelper();
        Double confLevel = null;
        List<SettingParameter> settingParaList = tcm_out.getTCMStatXML().getBuildSettings();
        // The loop does not stop at a match, so a repeated "confidenceLevel" setting leaves the
        // last value; without one, confLevel stays null.
        for (SettingParameter settingPara : settingParaList) {
            if (settingPara.getName().equals("confidenceLevel")) {
                confLevel = Double.parseDouble(settingPara.getValue());
            }
        }
        TCMXML tcmxml = tcm_out.getTCMXML(target);
        // Both the model XML and the target-model check must hold; otherwise the method logs and
        // returns null.
        if (tcmxml != null && tcm_out.isTargetModel(target)) {
            inputsList = new ArrayList<String>();
            statsMap = new HashMap<String, List<Double[]>>();
            Predictors predictors = tcmxml.getTemporalCausalModeling().getPredictors();
            Intercept intercept = predictors.getIntercept();
            // Six null slots keep indexes 0 to 5 valid, so the intercept getters return null
            // rather than failing.
            if (intercept == null) { // handle if intercept is null ,add 6 items for null values
                predictorsParameters = new Double[6];
                Arrays.fill(predictorsParameters, null);
            } else {
                predictorsParameters = new Double[] { intercept.getValue(), intercept.getStdError(), 
                    intercept.gettTest(), intercept.getSig(), intercept.getConfIntervalLower(), 
                    intercept.getConfIntervalUpper() };
            }
            maxLag = tcmxml.getTemporalCausalModeling().getMaxLags();
            for (Predictor predictor : predictors.getPredictorList()) {
                String input = predictor.getName();
                // Always true, so every array is reversed: the last string in the XML becomes
                // index 0.
                boolean isOldToNew = true;
                List<Double[]> sigleArrayList = new ArrayList<Double[]>();
                Double[] coefficients = toDoubleArray(predictor.getCoefficients().getArray().asStringArray(), 
                    isOldToNew);
                sigleArrayList.add(coefficients);
                Double[] stderrs = toDoubleArray(predictor.getStdError().getArray().asStringArray(), isOldToNew);
                sigleArrayList.add(stderrs);
                Double[] ttests = toDoubleArray(predictor.getTtests().getArray().asStringArray(), isOldToNew);
                sigleArrayList.add(ttests);
                Double[] sigs = toDoubleArray(predictor.getSigs().getArray().asStringArray(), isOldToNew);
                sigleArrayList.add(sigs);
                Double[] lowBounds = null;
                if (predictor.getConfIntervalLower() != null) {
                    lowBounds = toDoubleArray(predictor.getConfIntervalLower().getArray().asStringArray(), 
                        isOldToNew);
                } else { // add 6 null values
                    // The length is fixed at 6 regardless of maxLag, so lag indexes 0 to 5 read
                    // null here.
                    lowBounds = new Double[6];
                    Arrays.fill(lowBounds, null);
                }
                Double[] upBounds = null;
                if (predictor.getConfIntervalUpper() != null) {
                    upBounds = toDoubleArray(predictor.getConfIntervalUpper().getArray().asStringArray(), 
                        isOldToNew);
                } else { // add 6 null values
                    upBounds = new Double[6];
                    Arrays.fill(upBounds, null);
                }
                sigleArrayList.add(lowBounds);
                sigleArrayList.add(upBounds);
                // A repeated predictor name replaces the earlier map entry but is still added to
                // inputsList twice, so getValList emits the later entry's values twice.
                statsMap.put(input, sigleArrayList);
                inputsList.add(input);
            }
            paraEstimate.setInputsList(inputsList);
            paraEstimate.setMaxLag(maxLag);
            paraEstimate.setPredictorsParameters(predictorsParameters);
            paraEstimate.setStatsMap(statsMap);
            paraEstimate.setTarget(target);
            paraEstimate.setTsHelper(tsHelper);
            paraEstimate.setConfidenceLevel(confLevel);
            return paraEstimate;
        } else {
            log.debug("[TCM]The setting target is not a target model");
            return null;
        }
    }

    public void setInputsList(List<String> inputsList) {
        this.inputsList = inputsList;
    }
    
    public void setStatsMap(Map<String, List<Double[]>> statsMap) {
        this.statsMap = statsMap;
    }
    
    public void setPredictorsParameters(Double[] predictorsParameters) {
        this.predictorsParameters = predictorsParameters;
    }

    public void setMaxLag(int maxLag) {
        this.maxLag = maxLag;
    }
    
    public void setTarget(String target) {
        this.target = target;
    }

    public void setTsHelper(TSHelper tsHelper) {
        this.tsHelper = tsHelper;
    }

    /**
     * @return maxLag
     */
    public int getMaxLag() {
        return maxLag;
    }
    
    /**
     * @return target
     */
    public String getTarget() {
        // Returns the display label from tsHelper, not the raw id kept in the field.
        return tsHelper.getFullLabel(target);
    }
    
    /**
     * @return inputsList
     */
    public List<String> getInputs() {
        return inputsList;
    }
    
    /**
     * get value list
     * 
     * @param type
     * @return list
     */
    public List<Double> getValList(String type) {
        // Example: with two inputs and maxLag 3, "B" gives 1 + 2 × 3 = 7 values: the intercept
        // coefficient, then lags 0 to 2 of the first input, then lags 0 to 2 of the second. A type
        // other than the six names yields an empty list.
        List<Double> valList = new ArrayList<Double>();
        // The name "Intercept" makes every getter read predictorsParameters and ignore the index;
        // a predictor with that name would be routed the same way.
        String input = "Intercept"; // default
        if (type.equals("B")) {
            valList.add(getB(input, 0));
        } else if (type.equals("StdError")) {
            valList.add(getStdErr(input, 0));
        } else if (type.equals("T")) {
            valList.add(getT(input, 0));
        } else if (type.equals("Sig")) {
            valList.add(getSig(input, 0));
        } else if (type.equals("LowBound")) {
            valList.add(getLowBound(input, 0));
        } else if (type.equals("UpBound")) {
            valList.add(getUpBound(input, 0));
        }

        // add other items
        List<String> itemsList = new ArrayList<String>();
        // Works on a copy, so the stored inputsList is not touched.
        itemsList.addAll(inputsList);
        for (int i = 0; i < itemsList.size(); i++) {
            input = itemsList.get(i);
            // Each input's arrays must hold at least maxLag entries for these index reads.
            for (int j = 0; j < getMaxLag(); j++) {
                if (type.equals("B")) {
                    valList.add(getB(input, j));
                } else if (type.equals("StdError")) {
                    valList.add(getStdErr(input, j));
                } else if (type.equals("T")) {
                    valList.add(getT(input, j));
                } else if (type.equals("Sig")) {
                    valList.add(getSig(input, j));
                } else if (type.equals("LowBound")) {
                    valList.add(getLowBound(input, j));
                } else if (type.equals("UpBound")) {
                    valList.add(getUpBound(input, j));
                }
            }
        }

        return valList;
    }

    /**
     * Slot 0 of the per-input list holds coefficients; the input must be a key in statsMap.
     */
    private Double getB(String input, int index) {
        if (input.equals("Intercept")) {
            return predictorsParameters[0];
        } else {
            return statsMap.get(input).get(0)[index];
        }
    }

    private Double getStdErr(String input, int index) {
        if (input.equals("Intercept")) {
            return predictorsParameters[1];
        } else {
            return statsMap.get(input).get(1)[index];
        }
    }

    private Double getT(String input, int index) {
        if (input.equals("Intercept")) {
            return predictorsParameters[2];
        } else {
            return statsMap.get(input).get(2)[index];
        }
    }

    private Double getSig(String input, int index) {
        if (input.equals("Intercept")) {
            return predictorsParameters[3];
        } else {
            return statsMap.get(input).get(3)[index];
        }
    }

    private Double getLowBound(String input, int index) {
        if (input.equals("Intercept")) {
            return predictorsParameters[4];
        } else {
            return statsMap.get(input).get(4)[index];
        }
    }

    private Double getUpBound(String input, int index) {
        if (input.equals("Intercept")) {
            return predictorsParameters[5];
        } else {
            return statsMap.get(input).get(5)[index];
        }
    }
    
    /**
     * Example with traverse true: {"1.2", ".", "3.4"} becomes {3.4, null, 1.2}; with traverse
     * false the order is kept.
     */
    private Double[] toDoubleArray(String[] values, boolean traverse) {
        Double[] temp = new Double[values.length];
        for (int i = 0; i < temp.length; i++) {
            String value = null;
            if (traverse) {
                value = values[values.length - 1 - i];
            } else {
               value = values[i];
            }
            // A null string or "." marks a missing statistic and maps to null instead of being
            // parsed.
            if (!(value == null) && !value.equals(".")) {
                temp[i] = Double.parseDouble(value);
            } else {
                temp[i] = null;
            }
        }
        return temp;
    }

    public String getFullLabel(String id) {
        return tsHelper.getFullLabel(id);
    }

    @Override
    protected String getVM() {
        return "ParameterEstimatesForTarget.vm";
    }

    public String getConfidenceLevel() {
        // Turns a fraction into a percent string, e.g. 0.95 gives "95.0".
        return String.valueOf(confidenceLevel * 100);
    }

    public void setConfidenceLevel(Double confidenceLevel) {
        this.confidenceLevel = confidenceLevel;
    }
    
   
}
