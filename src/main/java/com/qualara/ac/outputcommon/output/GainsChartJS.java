/*
 * Builds a cumulative gains line chart from the first model's diagnostics in StatXML. extract
 * finds the first data group holding gain chart data, keeps its gain and critical-probability
 * coordinate arrays, picks ten sample indices and localizes the axis labels. generate then hands
 * this object to the LineChartJSON template, and the getters below supply the title, axis labels,
 * plotted points and reference line. extract must succeed before generate or the value getters are
 * used, because the arrays, x positions and indices are only set there.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Array;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.DataGroup;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.ArrayList;
import java.util.List;

public class GainsChartJS implements GeneratorBase {
    private static final String VM_NAME = "LineChartJSON.vm";
    private String mTitle;
    protected String xAxisLabel = "";
    private String yAxisLabel = "";
    /**
     * Becomes true only when both coordinate arrays were found non-empty; validate and generate
     * both key off it.
     */
    private Boolean extractSuccess = false;    
    private Array gainValuesArray;    
    private Array probValueArray;
    /**
     * Ten x positions from 0.1 to 1.0, filled by getCriticalProbIndices.
     */
    private Double[] xValues;
    /**
     * Positions in the probability array whose gain values become the ten plotted y points.
     */
    private int[] gainValueIndice;
  
    @Override
    public void setInstance(String meta) {
    	// Not used
    	}

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
        if (statXML != null
                && statXML.getPMMLModelByID("0") != null
                && statXML.getPMMLModelByID("0").getModelDiagnostics() != null) {           
                ModelDiagnostics modelDiags = statXML.getPMMLModelByID("0").getModelDiagnostics();
                if (modelDiags != null) {
                    MultivariateData mulVarData = getGainChartData(modelDiags);
                   
                        
                    if (mulVarData != null) {
                        Coordinates gainChartCoordi = mulVarData.getCoordsByFeatureStatistic("statistic", StatisticName.gainChart);
                        Coordinates probCoordate = mulVarData.getCoordsByFeatureStatistic("statistic", StatisticName.criticalProbability);
                        if (gainChartCoordi != null && probCoordate != null) {
                            gainValuesArray = gainChartCoordi.getArray();
                            probValueArray =  probCoordate.getArray();
                        }                           
                    }    
                }
                                          
                // Both arrays must hold data before indices are chosen, since the index search
                // reads probValueArray throughout.
                if (gainValuesArray != null && gainValuesArray.asDoubleArray().length > 0 && probValueArray != null && probValueArray.asDoubleArray().length > 0) {
                    extractSuccess = true;
                    getCriticalProbIndices();
                }
                        
                if (extractSuccess)  {
                    LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
                    xAxisLabel = localizationProcessor.process("percentage");
                    yAxisLabel = localizationProcessor.process("gain");   
                
                }                
        }
     
        return extractSuccess;
    }
   
    public Boolean validate() {
        return extractSuccess;
    }
   
    public NodeBase generate(OutputSettingBase outputSettings) {
        if (extractSuccess) {
            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
            OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor , new ResourceLoader());
            mTitle = generator.getProcessor().process("cumulative_gains_chart");
 
            // This object is passed to the template renderer with the template path; mTitle is
            // assigned first so getTitle already returns the localized title.
            String json = generator.Generator("com/qualara/ac/outputcommon/vm/" + VM_NAME, this);
            return new LeafJson("GainsChartJS", LeafJson.JSON_TYPE.visualizationJS, "GainsChartJS", localizationProcessor.process("Gains_Chart_Description"), json, null);
            
        }
        // Returns null, not an empty node, when extraction failed.
        return null;
       
    }
   
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
     
        JSONObject tableObject = null;
       return tableObject;
    }

    @Override    
    public String getItemId() {
     
        return "gainChartJS";
    }

    public String getClassName() {
        
        return "com.qualara.ac.output.gle.LineChartJSGenerator";
    }
   

    public String getTitle() {
        
       return mTitle;
    }    

    public String getXAxisLabel() {
       
        return xAxisLabel;
    }

    public String getYAxisLabel() {
        return yAxisLabel;
    }

    public String getXAxisName() {
        return "Percentage";
 
    }

    public String getYAxisName() {
        return "Gain";
     
    }
    
    /**
     * Copies the ten fixed x positions; xValues exists only after a successful extract, so an
     * earlier call throws a NullPointerException.
     */
    public List<Double> getXValues() {
        List<Double> retval = new ArrayList<Double>();
        for (int vidx = 0; vidx < 10; vidx ++) {
            retval.add(xValues[vidx]);
        }
        return retval;
    }
    
    private void getCriticalProbIndices() {
        
        // Positions are accumulated by adding 0.1, so they carry floating-point drift: the third
        // is 0.30000000000000004, not exactly 0.3.
        xValues = new Double[10];
        double start = .1;
        for (int c = 0; c < 10; c ++) {
            xValues[c] = start;
            start += .1;
        }        
        
        gainValueIndice = new int[10];
        // Each search starts just past the previously chosen index, keeping the indices in
        // non-decreasing order. The bound xValues[i+1] stops a step from taking a probability at
        // or beyond the next step's x.
        int from = 0;
        for (int i=0; i<9; i++) {
            int index = findNearest(xValues[i], from, xValues[i+1]);
            gainValueIndice[i] = index;
            from = index+1;
        }
        // The last point skips the search and uses the final probability entry, so the curve ends
        // at the gain value at that same last index.
        gainValueIndice[9] = probValueArray.asDoubleArray().length-1;
    }
    
    /**
     * Returns the index from start onward whose probability is closest to value, scanning only
     * while entries stay below max. If none qualifies, start itself is returned, capped at the
     * last index of the array.
     */
    private int findNearest(double value, int start, double max) {
        Double [] values = probValueArray.asDoubleArray();
        int result = Math.min(start, values.length - 1);
        boolean found = false;
        // Starting at 1 means an entry is chosen only when it lies less than 1 away from value.
        double current = 1;
        // For probabilities [0.05, 0.12, 0.18, 0.25], value 0.1, start 0 and max 0.2: index 0
        // gives distance 0.05, index 1 gives 0.02 and wins, index 2 gives 0.08, and index 3 ends
        // the scan, so 1 is returned.
        for (int i = start; i<values.length && !found; i++) {
            // Stops at the first entry at or above max, so later entries are never considered even
            // if they are smaller.
            if (values[i] >= max) {
                break;
            }
            double temp = Math.abs(value - values[i]);
            if (temp < current) {
                current = temp;
                result = i;
            }
        }
        return result;       
    }
    
    public List<Double> getYValues() {
        List<Double> retval = new ArrayList<Double>();
      
        // Indices chosen from the probability array are applied directly to the gain array. The
        // two arrays are therefore treated as parallel, and the gain array must be at least as
        // long.
        Double[] values = gainValuesArray.asDoubleArray(); 
        for (int i=0; i<gainValueIndice.length; i++) {
            retval.add(values[gainValueIndice[i]]);
        }
        return retval;
    }
    
    /**
     * Together with getRefYValues this gives the straight reference line from (0,0) to (1,1).
     */
    public List<Double> getRefXValues() {
        List<Double> retval = new ArrayList<Double>();
        retval.add(0.0);
        retval.add(1.0);
        return retval;     
        
    }
    
    public List<Double> getRefYValues() {
        List<Double> retval = new ArrayList<Double>();
        retval.add(0.0);
        retval.add(1.0);
        return retval;
    }
    
    /**
     * Returns the first group's gainChart data in list order, or null when no group has it.
     */
    private MultivariateData getGainChartData(ModelDiagnostics modelDiag) {
         List<DataGroup> dataGroups = modelDiag.getDataGroupList();
         MultivariateData mulVarData = null;
         for (DataGroup group : dataGroups) {
             mulVarData = group.getMultivariateData("gainChart");
             if (mulVarData != null) { 
                 break;
            }
        }
       return mulVarData;
    }

  
}
