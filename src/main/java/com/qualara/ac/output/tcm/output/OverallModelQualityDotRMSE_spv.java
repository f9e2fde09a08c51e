/*
 * Turns the RMSE quality histogram held in an SPV container into a dotplot JSON item. extract
 * fetches the chart's data series and records whether they were found, and validate echoes that
 * flag. When extraction succeeded, generateJSONObject adds a localized title and axis label and
 * expands each bin back into one dot per model counted. generate returns null, so only the JSON
 * path yields output.
 */
package com.qualara.ac.output.tcm.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.SPVConverter;

import java.util.ArrayList;
import java.util.HashMap;

public class OverallModelQualityDotRMSE_spv implements GeneratorBase {
    
    /**
     * Starts true and is overwritten by each extract; generateJSONObject produces an item only
     * while it is true.
     */
    private boolean extractSuccess = true;
    /**
     * Chart series by name; the tick values and the Frequency counts are read from it.
     */
    private HashMap<String, ArrayList<Object>> mChartData;
    
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
        InputContainer inputContainer) throws OutputMessageException
    {
        // If there is no SPV container, the extraction fails quietly.
        SPVConverter container = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (container != null)
        {
            // The title argument restricts the lookup to the RMSE quality histogram.
            mChartData = container.getInteractiveChartData("OverallModelQualityHistogram", "Overall Model Quality: RMSE");
            if (null == mChartData) {
                extractSuccess = false;
            } else {
                extractSuccess = true;
            }
        } else {
            extractSuccess = false;
        }
        return extractSuccess;
    }

    @Override
    public Boolean validate() {
        return extractSuccess;
    }

    /**
     * Filled into the className field of the JSON item.
     */
    private String getClassName() {
        return "com.qualara.ac.output.tcm.output.DotplotJSGenerator";
    }

    @Override
    public void setInstance(String meta){
    }
    
    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        JSONObject retval = null;
        if(extractSuccess) {
            // Localized strings come from the TCM message bundle in the client's locale.
            LocalizationProcessorBase localizationProcessor = new CommonLocalizationProcessor("com.qualara.ac.output.tcm.resources.OutputMessages", outputSettings.getClientLocale());
            retval = new JSONObject();
            retval.put("className", getClassName());
            retval.put("itemId", "OverallModelQualityDot_spv");
            retval.put("itemJSImplType", "Brunel");
            retval.put("title", localizationProcessor.process("Overall_Model_Quality_Dotplot_RMSE"));
            retval.put("xAxisLabel", localizationProcessor.process("RMSE"));
            // The tick values are read under the tickValueOfRMSPE key, as in the other quality
            // dotplots.
            ArrayList<Object> xValues = mChartData.get("tickValueOfRMSPE");
            JSONArray xValueArr = new JSONArray();
            ArrayList<Object> yValues = mChartData.get("Frequency");
            //if xValues and yValues differ in size, the data is not as expected
            if (xValues.size() != yValues.size())
            {
                // Series of unequal length yield an item without dotplotValues.
                return retval;
            }
            for (int idx = 0; idx < xValues.size(); ++idx)
            {
                Object xVal = xValues.get(idx);
                Object yVal = yValues.get(idx);
                
                // Each tick is repeated once per counted model: a Long count of 0 skips it, a
                // positive Long sets the number of copies, and a non-Long count gives one copy;
                // null ticks are skipped. Ticks 5, 10 and 15 with counts 1, 3 and 0 give 5, 10, 10
                // and 10.
                int freq = 1;
                if (yVal instanceof Long)
                {
                    if (((Long)yVal).longValue() == 0 ) 
                    {
                        continue;
                    } 
                    else 
                    {
                        freq = ((Long)yVal).intValue();
                    }
                }
                
                if (null != xVal)
                {
                    for (int freqIdx = 0; freqIdx < freq; freqIdx++)
                    {
                        xValueArr.add(xVal);
                    }
                }
            }
            
            retval.put("dotplotValues", xValueArr);
            
        }
        // Null when extraction failed.
        return retval;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        return null;
    }

}
