/*
 * Builds the RMSE model quality histogram descriptor from chart data held in the SPV container.
 * extract fetches the series into mChartData and stores success in extractSuccess; validate just
 * reports that flag, and generateJSONObject returns null unless it is true. The resulting JSON
 * names the common histogram generator, gives localized labels, asks for at least 5 bins and
 * carries x values with their frequencies. generate returns null, so only the JSON path yields
 * output.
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

/**
 *  Overall Model Quality Chart descriptor (RMSE) Generator
 */
public class OverallModelQualityHistogramRMSE_spv implements GeneratorBase {

    /**
     * Written by extract on every call; false when either the SPV container or the RMSE chart is
     * absent.
     */
    private boolean extractSuccess = true;
    private HashMap<String, ArrayList<Object>> mChartData;;

    @Override
    public Boolean extract(String outputWidgetName,
            OutputSettingBase outputSettings, InputContainer inputContainer)
            throws OutputMessageException {

        // No SPV container means no chart, so the method reports failure instead of throwing.
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (converter != null) {
            // Looked up under the shared histogram name with the RMSE title.
            mChartData = converter.getInteractiveChartData(
                    "OverallModelQualityHistogram", "Overall Model Quality: RMSE");
            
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

    @Override
    public NodeBase generate(OutputSettingBase setting) {
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {

        // Null is returned whenever extract did not succeed.
        JSONObject retval = null;
        if (extractSuccess) {
            // Title and axis labels are localized from the tcm OutputMessages bundle using the
            // client locale.
            LocalizationProcessorBase localizationProcessor = new CommonLocalizationProcessor(
                    "com.qualara.ac.output.tcm.resources.OutputMessages", outputSettings.getClientLocale());

            retval = new JSONObject();

            retval.put("className", getClassName());
            retval.put("itemId", "OverallModelQuality_spv");
            retval.put("itemJSImplType", "Brunel");

            retval.put("title", localizationProcessor.process("Overall_Model_Quality_Histogram_RMSE"));
            retval.put("xAxisLabel", localizationProcessor.process("RMSE"));
            retval.put("yAxisLabel", localizationProcessor.process("Frequency"));
            retval.put("minBins", 5);
            
            // Both series are read by fixed key; the x key is shared with the r-Squared and RMSPE
            // histograms.
            ArrayList<Object> xValues = mChartData.get("tickValueOfRMSPE");
            JSONArray xValueArr = new JSONArray();
            ArrayList<Object> yValues = mChartData.get("Frequency");
            JSONArray yValueArr = new JSONArray();
            
            // Walks the x values but writes a pair only while a matching frequency exists, e.g. 4
            // x values and 3 frequencies yield 3 pairs.
            for (int idx = 0; idx < xValues.size(); idx++){
                
                Object xVal = xValues.get(idx);
                
                if(idx< yValues.size()){
                        Object yVal = yValues.get(idx);
                        xValueArr.add(xVal);
                        yValueArr.add(yValues.get(idx));
                    }
            }
            retval.put("histogramValues", xValueArr);
            retval.put("histogramFrequencies", yValueArr);
        }
        return retval;
    }

    private String getClassName() {
        return "com.qualara.ac.outputcommon.output.HistogramJSGenerator";
    }

    @Override
    public void setInstance(String instanceId) {
    }

}
