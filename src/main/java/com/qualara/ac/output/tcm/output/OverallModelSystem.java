/*
 * Gathers, for a set of temporal causal models, the data for a circle-link view: each target's
 * input significances, five fit statistics per target, and an ordered list of all series in which
 * inputs are grouped ahead of target series. Extract must run first, since every other method
 * reads the maps and list it fills. getOutputObject then walks that list to build parallel label,
 * type and statistic lists plus link tuples from each input to its target, using list positions as
 * node indexes.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.tcm.util.InnerTuple3;
import com.qualara.ac.output.tcm.xmldata.Predictor;
import com.qualara.ac.output.tcm.xmldata.Predictors;
import com.qualara.ac.output.tcm.xmldata.TCMXML;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.data.TSHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OverallModelSystem extends TCMExtractorBase {
    
    /**
     * Keys of this map are exactly the targets; getOutputObject uses that to decide which series
     * carry links.
     */
    private Map<String, Map<String, Double>> sigMapForModels; //target -> (input -> sig)
    
    /**
     * Five statistics per target in fixed slots: 0 RMSE, 1 RMSPE, 2 AIC, 3 BIC, 4 r-Squared,
     * matching the positions getStats reads.
     */
    private Map<String, Double[]> modelQualityMap;
    
    /**
     * Position of each series in modelNamesList; these positions are the node indexes used in
     * relation tuples.
     */
    private Map<String, Integer> indexForModels;

    /**
     * 0 marks an input series, 1 a target series.
     */
    private Map<String, Integer> typeForModels;
    
    private TSHelper tsHelper;
    
    private List<String> modelNamesList; //inputs and targets interleaved, inputs followed by their corresponding target
    
    @Override
    public void Extract(Map<ParametersType, Object> parameters) {
        
        // Each TCMXML contributes one target; a target repeated in a later model replaces the
        // earlier entry in both maps.
        TCMOutput tcm_out = (TCMOutput)parameters.get(ParametersType.TCMOUTPUT);
        List<TCMXML> modelXMLList = tcm_out.getTCMXMLList();
        sigMapForModels  = new HashMap<>();
        modelQualityMap = new HashMap<>();
        for(TCMXML tcmxml : modelXMLList){
            String target = tcmxml.getTemporalCausalModeling().getTargetField();
            Predictors predictors = tcmxml.getTemporalCausalModeling().getPredictors();
            Map<String, Double> sigMap = new HashMap<>();
            for(Predictor pre : predictors.getPredictorList()){
                // A target listed among its own predictors is left out so it never links to
                // itself.
                if(!pre.getName().equals(target)){
                    sigMap.put(pre.getName(), pre.getSig());
                }
            }
            sigMapForModels.put(target, sigMap);
            
            ModelDiagnostics modelStats = tcmxml.getTemporalCausalModeling().getModelDiagnostics();
            Double[] temp = new Double[]{ modelStats.getStatistic(StatisticName.rootMeanSquaredError),
                                          modelStats.getStatistic(StatisticName.newValueOf("RMSPE")),
                                          modelStats.getStatistic(StatisticName.newValueOf("AIC")),
                                          modelStats.getStatistic(StatisticName.newValueOf("BIC")),
                                          modelStats.getStatistic(StatisticName.newValueOf("r-Squared")) };
            
            modelQualityMap.put(target, temp);
        }
        
        tsHelper = tcm_out.getTsHelper();
        
        modelNamesList = new ArrayList<>(sigMapForModels.keySet().size());
        
        indexForModels = new HashMap<>(sigMapForModels.keySet().size());
        
        typeForModels = new HashMap<>(sigMapForModels.keySet().size());
        
        List<String> allSeries = tcm_out.getTCMGraph().getAllSeries();
        List<String> allTargetSeries = tcm_out.getTCMGraph().getAllTargetSeries();//output names
        
        //get careful if the series contain duplicated items
        
        int interval = 0;
        if (allTargetSeries.isEmpty()) {
            interval = 0;
        } else {
            // Integer division gives inputs per target group, e.g. 7 series and 2 targets give 3.
            interval = allSeries.size() / allTargetSeries.size();
        }
        
        int i = 0;
        int j = 0;
        int count = 0;
        // Example: series a,b,c,d,T1,T2 with targets T1,T2 give interval 3; a,b,c are added, T1 is
        // inserted, d is added, T1 and T2 in the series are skipped, and the tail loop adds T2,
        // giving a,b,c,T1,d,T2.
        while (i < allSeries.size()) {
            // With no targets, interval is 0 but j is never below the size, so every input is
            // added in order.
            if (count == interval && j < allTargetSeries.size()) {
                modelNamesList.add(allTargetSeries.get(j));
                indexForModels.put(allTargetSeries.get(j), modelNamesList.size() - 1);
                typeForModels.put(allTargetSeries.get(j), 1);
                j++;
                count = 0;
            } else {
                String targetSeries = allSeries.get(i);
                // Target names met in allSeries are passed over without advancing count; targets
                // enter only here via the count check or through the tail loop.
                if (!(allTargetSeries.contains(targetSeries))) {
                    
                    modelNamesList.add(targetSeries);
                    indexForModels.put(targetSeries, modelNamesList.size() - 1);
                    typeForModels.put(targetSeries, 0);
                    count++;
                }
                i++;
            }
        }
        
        // Targets still unplaced when the series run out are appended at the end.
        if(j < allTargetSeries.size()){
            while(j < allTargetSeries.size()){
                modelNamesList.add(allTargetSeries.get(j));
                indexForModels.put(allTargetSeries.get(j), modelNamesList.size() - 1);
                typeForModels.put(allTargetSeries.get(j), 1);
                j++;
            }
        }
    }
    
    public List<String> getAllModels(){
        return modelNamesList;
    }
    
    public String getFullLabel(String seriesName){
        return tsHelper.getFullLabel(seriesName);
    }
    
    /**
     * Null for an unknown series or statistic name; names match case-insensitively.
     */
    public Double getStats(String seriesName, String statisticsName){
        Double[] modelQulity = modelQualityMap.get(seriesName);
        if(modelQulity == null)
            return null;
        if(statisticsName.equalsIgnoreCase("RMSE")){
            return getSafeDouble(modelQulity[0]);
        }
        
        else if(statisticsName.equalsIgnoreCase("RMSPE")){
            return getSafeDouble(modelQulity[1]);
        }
        
        else if(statisticsName.equalsIgnoreCase("AIC")){
            return getSafeDouble(modelQulity[2]);
        }
        
        else if(statisticsName.equalsIgnoreCase("BIC")){
            return getSafeDouble(modelQulity[3]);
        }
        
        else if(statisticsName.equalsIgnoreCase("r-Squared")){
            return getSafeDouble(modelQulity[4]);
        }
        return null;
    }
    
    /**
     * Infinities are clamped to plus or minus Double.MAX_VALUE; null and finite values pass
     * through unchanged.
     */
    public Double getSafeDouble(Double val){
        if (val == null){
            return val;
        }
        if (val == Double.POSITIVE_INFINITY){
            return Double.MAX_VALUE;
        }
        if (val == Double.NEGATIVE_INFINITY){
            return -Double.MAX_VALUE;
        }
        return val;
    }
    
    
    public Set<String> getInputsForTarget(String seriesName){
        // Valid only for a target; input series have no entry in sigMapForModels.
        return sigMapForModels.get(seriesName).keySet();
    }
    
    public Double getSigValue(String input, String target){
        return sigMapForModels.get(target).get(input);
    }
    
    public Integer getIndex(String seriesName){
        return indexForModels.get(seriesName);
    }

    public Integer getType(String seriesName){
        return typeForModels.get(seriesName);
    }
    
    
    @Override
    protected String getVM() {
        return "OverallModelSystemCircleLink.vm";
    }
    
    @Override
    protected Object getOutputObject() {

        // Every list except relation is parallel, with entry k describing the k-th series in
        // modelNamesList.
        Map<String, Object> outputObject = new HashMap<String, Object>();

        List<String> shortLabels = new ArrayList<String>();
        List<String> fullLabels = new ArrayList<String>();
        List<String> labels = new ArrayList<String>();
        List<Integer> types = new ArrayList<Integer>();
        List<Double> rmseList = new ArrayList<Double>();
        List<Double> rmspeList = new ArrayList<Double>();
        List<Double> aicList = new ArrayList<Double>();
        List<Double> bicList = new ArrayList<Double>();
        List<Double> rsqList = new ArrayList<Double>();
        List<InnerTuple3<Integer, Integer, Double>> relation = new ArrayList<>();
        
        for (String model : getAllModels()) {
            fullLabels.add(getFullLabel(model));
            labels.add(model);
            types.add(getType(model));

            rmseList.add(getStats(model, "RMSE"));
            rmspeList.add(getStats(model, "RMSPE"));
            aicList.add(getStats(model, "AIC"));
            bicList.add(getStats(model, "BIC"));
            rsqList.add(getStats(model, "r-Squared"));

            // Only a target has a model and inputs; an input series adds no links.
            if (!sigMapForModels.containsKey(model)) {
                continue;
            }
            // Each tuple is (input index, target index, significance), both indexes taken from
            // indexForModels.
            int modelIndex = getIndex(model);
            for (String input : getInputsForTarget(model)) {
                int inputIndex = getIndex(input);
                InnerTuple3<Integer, Integer, Double> tuple3 = new InnerTuple3<Integer, Integer, Double>(inputIndex,
                        modelIndex, getSigValue(input, model));
                relation.add(tuple3);
            }
        }

        outputObject.put("short", shortLabels);
        outputObject.put("full", fullLabels);
        outputObject.put("labels", labels);
        outputObject.put("type", types);
        outputObject.put("rmse", rmseList);
        outputObject.put("rmspe", rmspeList);
        outputObject.put("aic", aicList);
        outputObject.put("bic", bicList);
        outputObject.put("rsq", rsqList);
        outputObject.put("relation", relation);

        return outputObject;
    }
}
