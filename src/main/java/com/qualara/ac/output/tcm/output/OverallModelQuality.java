/*
 * Builds histogram or dotplot data for one model-quality statistic (RMSE, RMSPE, AIC, BIC or
 * r-Squared) across the models of a TCM output. extractSpecObject checks the statistic id and
 * pulls one value per model from the model statistics holder. It then has parse and adjustMinMax
 * fit ten equal-width bins and count the models in each. The results go onto a fresh instance
 * whose getters feed the template, including per-target values and labels. The view type read here
 * chooses both the template and the description key.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.acbase.collections.ACUtils;
import com.qualara.ac.acbase.tuple.Tuple2;
import com.qualara.ac.output.tcm.util.ModelStatistics;
import com.qualara.ac.output.tcm.util.Utility;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OverallModelQuality extends TCMMultipleTargetsOutput {
    
    /**
     * Maps each accepted statistic id to the resource key of its display label; the five keys are
     * exactly the ids extractSpecObject accepts.
     */
    private static final Map<String, String> DisplayLableKeyMap = new HashMap<String, String>(7);
    static {
        DisplayLableKeyMap.put("RMSPE", "RMSPELabel");
        DisplayLableKeyMap.put("r-Squared", "LEGACY_R_SQUARE");
        DisplayLableKeyMap.put("AIC", "AICLabel");
        DisplayLableKeyMap.put("BIC", "BICLabel");
        DisplayLableKeyMap.put("RMSE", "RMSELabel");
    }
    
    /**
     * Ten upper bin edges and ten matching model counts, filled by parse; index i of both lists
     * describes the same bin.
     */
    private List<Double> modelQualityRanges;
    private List<Integer> modelCounts;
    //targets : quality
    private Map<String, Double[]> modelQualities;
    
    /**
     * Raw statistic id such as r-Squared; getModelQuality matches on it directly, while
     * getModelQualityMethod rewrites some ids into column names.
     */
    private String modelQualityMethod;
    private String modelQualityLabelKey;

    /**
     * Bin width and the adjusted outer bounds from adjustMinMax, so maxValue always equals
     * minValue plus ten widths.
     */
    private double granularity;
    private double minValue;
    private double maxValue;
    /**
     * Fixed bin count; the clamp to index 9 in parse relies on it being 10.
     */
    private static final int NUMBEROFPARTS = 10;

    /**
     * Dotplot or Histogram, taken from the json_type parameter and read by getVM and
     * getDescriptionKey.
     */
    private String visType;

    /**
     * Set when parse meets an infinite value; such values are left out of both the bounds and the
     * counts.
     */
    private boolean hasInfinityValue;

    private ModelStatistics modelStats;

    @Override
    protected Object extractSpecObject(TCMOutput tcm_out,
            Map<ParameterTuple.ParameterKey, Object> parasMap,
            String id) {
        // Results are written to this fresh instance, while visType and modelStats are stored on
        // this generator itself.
        OverallModelQuality overallModelQuality = new OverallModelQuality();
        // Histogram is the default unless a json_type parameter is given.
        visType = "Histogram";
        if(parasMap.containsKey(ParameterTuple.ParameterKey.json_type)){
            visType = (String)parasMap.get(ParameterTuple.ParameterKey.json_type);
        }
        String modelQualityMethod = id;
        // Only these five ids are accepted; any other id, including null, raises
        // OutputMessageException.
        if(null != modelQualityMethod && (modelQualityMethod.equals("RMSPE") || modelQualityMethod.equals("RMSE") || modelQualityMethod.equals("AIC") || modelQualityMethod.equals("BIC") || modelQualityMethod.equals("r-Squared"))){
            modelStats = tcm_out.getModelStatsHolder();
            List<Double> modelQualityValList = modelStats.getModelQualityValues(modelQualityMethod);
            parse(overallModelQuality,modelQualityValList);
            overallModelQuality.setModelQualityLabelKey(DisplayLableKeyMap.get(modelQualityMethod));           
            // The full per-target arrays are kept so that getModelQuality can report each target's
            // own value.
            overallModelQuality.setModelQualities(modelStats.getModelQuality());
        } else {
        	throw new OutputMessageException(OutputMessages.Illegal_Required,new Object[]{"model quality", "TCM"});
        }
        // The helper is needed later by getTargetsLabels, and the raw id by getModelQuality.
        overallModelQuality.setTSHelper(tcm_out.getTsHelper());
        overallModelQuality.setModelQualityMethod(id);
        return overallModelQuality;
    }

    /**
     * Scans the finite, non-null values for their bounds, fits ten bins over them, and counts how
     * many models fall into each bin, storing everything on the given instance.
     */
    private void parse(OverallModelQuality overallModelQuality,List<Double> qualities) {
        Double granularity = 0.0;
        Double minVal = Double.MAX_VALUE;
        Double maxVal = -Double.MAX_VALUE;
        Iterator<Double> qua_iter = qualities.iterator();
        while(qua_iter.hasNext()){
            Double cur = qua_iter.next();
            // Null entries are skipped here and again in the counting loop.
            if(cur == null) continue;
            if((Double.isInfinite(cur))){
               overallModelQuality.setHasInfinity(true);
                continue;
            }
            if(minVal > cur) minVal = cur;
            if(maxVal < cur) maxVal = cur;
        }
        // Bounds are widened to whole numbers before the step is fitted; for example, 2.3 and 6.8
        // become 2 and 7.
        minVal = Math.floor(minVal);
        maxVal = Math.ceil(maxVal);
        
        ///adjust max,min and granularity
        Double[] results = adjustMinMax(minVal, maxVal);
        granularity = results[0];
        minVal = results[1];
        maxVal = results[2];
        
        Tuple2<Double, Double> range = new Tuple2<Double, Double>(minVal,maxVal);
        // Entry i is the upper edge of bin i, which lies i steps above the lower bound.
        List<Double> modelQualityRanges = new ArrayList<Double>(NUMBEROFPARTS);
        for (int i = 1; i <= NUMBEROFPARTS; i++) {
            modelQualityRanges.add(granularity * i + range.first);
        }
        int[] counts_of_model = ACUtils.newArray(NUMBEROFPARTS,0);
        for(int i = 0; i < qualities.size(); i++){
            Double val = qualities.get(i);
            if(val == null) continue;
            if(Double.isInfinite(val)) continue;
            // The bin index is the number of whole steps above the lower bound, and a value on the
            // top edge gives 10, which is folded into the last bin. With bounds of -1.75 and 7 and
            // a step of 0.875, the value 2 lands in bin 4 and the value 7 in bin 9.
            int index = (int) ((val - range.first) / granularity);
            index = (index >= 10 ? 9 : index);
            counts_of_model[index]++;
        }
        List<Integer> modelCounts = ACUtils.toList(counts_of_model);
        overallModelQuality.setModelQualityRanges(modelQualityRanges);
        overallModelQuality.setModelCounts(modelCounts);
        overallModelQuality.setGranularity(granularity);
        overallModelQuality.setMinValue(range.first);
        overallModelQuality.setMaxValue(range.second);
    }
    
    /**
     * Fits ten equal steps to the range, anchored at the end with the larger magnitude; ties
     * choose min. The step starts at the anchor's magnitude and is halved while ten steps still
     * reach past the other end, with last keeping the smallest step that did. The free end is then
     * moved to exactly ten steps from the anchor, and the method returns the step, min and max.
     * For min 2 and max 7, the anchor is 7: steps 7, 3.5, 1.75 and 0.875 reach below 2 but 0.4375
     * does not, so the step is 0.875 and min becomes -1.75.
     */
    Double[] adjustMinMax(Double minVal, Double maxVal) {
        Double[] result = new Double[3];
        boolean isMinVal = true;
        if(Math.abs(minVal) < Math.abs(maxVal)){
            isMinVal = false;
        }
        double last;
        Double granularity;
        if(isMinVal){
            granularity = Math.abs(minVal);
        } else {
            granularity = Math.abs(maxVal);
        }
        last = granularity;
        if(isMinVal){
            while(granularity > 0) {
                Double tempMax = minVal + granularity * NUMBEROFPARTS;
                if(tempMax > maxVal){
                    last = granularity;
                    granularity = granularity / 2;
                } else {
                    break;
                }
            } 
        } else {
            while(granularity > 0) {
                Double tempMin = maxVal - granularity * NUMBEROFPARTS;
                if(tempMin < minVal){
                    last = granularity;
                    granularity = granularity / 2;
                } else {
                    break;
                }
            } 
        }
        // last is 0 only when the anchor's magnitude is 0, which forces both ends to be 0.
        if(last == 0){
            granularity = maxVal / NUMBEROFPARTS;
        } else {
            granularity = last;
        }
            
        // The non-anchor end is reset so that the ten steps span exactly from min to max.
        if(isMinVal){
            maxVal = minVal + granularity * NUMBEROFPARTS;
        } else {
            minVal = maxVal - granularity * NUMBEROFPARTS;
        }
        result[0] = granularity;
        result[1] = minVal;
        result[2] = maxVal;
        return result;
    }
    
    public List<Double> getModelQulityRanges() {
        return modelQualityRanges;
    }

    public List<Double> getModelQualityRanges() {
        return modelQualityRanges;
    }

    public void setModelQualityRanges(List<Double> modelQualityRanges) {
        this.modelQualityRanges = modelQualityRanges;
    }

    public void setModelCounts(List<Integer> modelCounts) {
        this.modelCounts = modelCounts;
    }

    public void setModelQualities(Map<String, Double[]> modelQualities) {
        this.modelQualities = modelQualities;
    }

    public void setModelQualityMethod(String modelQualityMethod) {
        this.modelQualityMethod = modelQualityMethod;
    }

    public void setGranularity(double granularity) {
        this.granularity = granularity;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public List<Integer> getModelCounts() {
        return modelCounts;
    }
    
    /**
     * Returns an axis tick step of one tenth of the largest bin count, rounded down by integer
     * division and never below 1. A peak of 25 gives 2, and a peak of 7 gives 1.
     */
    public Integer getTickDelta() {
        Integer maxDelta = modelCounts.get(0);
        for(int i = 1; i < modelCounts.size(); i++){
            if(modelCounts.get(i) > maxDelta){
                maxDelta = modelCounts.get(i);
            }
        }
        Integer res = maxDelta / 10;
        return (res == 0 ? 1 : res);
    }
    
    /**
     * Turns r-Squared, AIC and BIC into their column names; any other id, empty or null, is
     * returned unchanged.
     */
    public String getModelQualityMethod(){
        if(null != modelQualityMethod && !modelQualityMethod.isEmpty()){
            if(modelQualityMethod.equals("r-Squared")){
                return "R_SQUARE";
            } else if (modelQualityMethod.equals("AIC")) {
                return "AIC_COLUMN";
            } else if (modelQualityMethod.equals("BIC")) {
                return "BIC_COLUMN";
            } else {
                return modelQualityMethod;
            }
        }
        return modelQualityMethod;
    }
    
    public Set<String> getModelTargets() {
        return modelQualities.keySet();
    }
    
    /**
     * Labels follow the key set's iteration order, and each lookup needs the helper set in
     * extractSpecObject.
     */
    public List<String> getTargetsLabels() {
        List<String> targets = new ArrayList<String>(modelQualities.keySet().size());
        for(String target : modelQualities.keySet()) {
            targets.add(getTSHelper().getFullLabel(target));
        }
        return targets;
    }
    
    public double getMinValue() {
        return this.minValue;
    }
    
    public double getMaxValue() {
        return this.maxValue;
    }
    
    /**
     * Each target's array is indexed by statistic: 0 for RMSE, 1 for RMSPE, 2 for AIC, 3 for BIC
     * and 4 for r-Squared. An id outside these five leaves the value null before getSafeDouble is
     * applied.
     */
    public Double getModelQuality(String target) {
        if(target == null) return null;
        Double[] statValArray = modelQualities.get(target);
        Double retVal = null;
        if(modelQualityMethod.equals("RMSE")){
            retVal = statValArray[0];
        } else if(modelQualityMethod.equals("RMSPE")){
            retVal = statValArray[1];
        } else if(modelQualityMethod.equals("AIC")){
            retVal = statValArray[2];
        } else if(modelQualityMethod.equals("BIC")){
            retVal = statValArray[3];
        } else if(modelQualityMethod.equals("r-Squared")){
            retVal = statValArray[4];
        }
        return Utility.getSafeDouble(retVal);
    }

    public double getGranularity() {
        return this.granularity;
    }

    @Override
    protected String getVM() {
        // Dotplot in any letter case selects the dotplot template; every other type, including the
        // Histogram default, selects the histogram one.
        if(this.visType.equalsIgnoreCase("Dotplot")){
            return "OverallModelQualityDotplot.vm";
        } else {
            return "OverallModelQualityHistogram.vm";
        }
    }

    @Override
    public String getDescriptionKey() {
		if (this.visType.equalsIgnoreCase("Dotplot"))
		{
    		return "OverallModelQualityDotplot".toLowerCase();
    	}
    	else
    	{
    		return "OverallModelQualityHistogram".toLowerCase();
    	}
    }

    /**
     * The returned names are statistic ids of the kind extractSpecObject checks; without a
     * modelQuality parameter, only RMSPE is produced.
     */
    @Override
    protected List<String> getTargets(TCMOutput tcm_out,
            Map<ParameterTuple.ParameterKey, Object> parasMap) {
        if(!parasMap.containsKey(ParameterTuple.ParameterKey.modelQuality)){
            List<String> temp = new ArrayList<String>();
            temp.add("RMSPE");
            return temp;
        }
        List<String> modelQualityList = (List<String>)parasMap.get(ParameterTuple.ParameterKey.modelQuality);
        return modelQualityList;
    }

    /**
     * Spec objects are keyed by the statistic id itself.
     */
    @Override
    protected String getSpecObjectKey(String id) {
        return id;
    }

    /**
     * Returns an immutable empty list.
     */
    @Override
    public List<String> getOrderedTargets() {
        return Collections.emptyList();
    }
    
    public String getModelQualityLabelKey() {
        return modelQualityLabelKey;
    }

    public void setModelQualityLabelKey(String modelQualityLabelKey) {
        this.modelQualityLabelKey = modelQualityLabelKey;
    }
    
    public boolean hasInfinity(){
        return this.hasInfinityValue;
    };
    
    public void setHasInfinity(boolean hasInfinity){
        this.hasInfinityValue = hasInfinity;
    }

}
