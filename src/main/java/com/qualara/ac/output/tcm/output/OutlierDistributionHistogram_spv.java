/*
 * Turns the outlier-distribution chart data from an SPV container into a JSON description of a
 * histogram for a Brunel-based client renderer. extract obtains the converter and the chart's
 * column map, keeps the map in mChartData and records the outcome in extractSuccess, which
 * validate returns. generateJSONObject reads the stored map, so it relies on a prior successful
 * extract, and it passes the tick values and their outlier counts through as two parallel arrays
 * with axis labels and titles.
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

public class OutlierDistributionHistogram_spv implements GeneratorBase {

    /**
     * Overwritten by each extract call; generateJSONObject produces output only while it is true.
     */
    private boolean extractSuccess = true;
    /**
     * Chart columns keyed by name; "tickValue" and "numberOfOutliers" are read as lists matched by
     * index.
     */
    private HashMap<String, ArrayList<Object>> mChartData;
    
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {

        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);

        // A missing SPV container is reported as a false result, not thrown.
        if (converter != null) {

            mChartData = converter.getInteractiveChartData("OutlierDistributionHistogram", "Outlier Distribution");

            if (null == mChartData) {

                extractSuccess = false;
            }
            else {

                extractSuccess = true;
            }
        }
        else {

            extractSuccess = false;
        }

        return extractSuccess;
    }

    @Override
    public Boolean validate() {

        return extractSuccess;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {

        return null;
    }

    @SuppressWarnings ("unchecked")
    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {

        // Stays null when extraction failed, so callers get null rather than an empty chart.
        JSONObject retval = null;

        if (extractSuccess) {

            LocalizationProcessorBase localizationProcessor = new CommonLocalizationProcessor("com.qualara.ac.output.tcm.resources.OutputMessages", outputSettings.getClientLocale());

            retval = new JSONObject();
            retval.put("className", getClassName());
            retval.put("itemId", "OverallModelQuality_spv");
            retval.put("itemJSImplType", "Brunel");
            retval.put("title", localizationProcessor.process("Outlier_Distribution_Histogram"));
            retval.put("xAxisLabel", localizationProcessor.process("RSquare"));
            retval.put("yAxisLabel", localizationProcessor.process("Frequency"));
            // Passed to the client as the minimum number of bins to draw.
            retval.put("minBins", 5);

            // The x-values of the histogram
            ArrayList<Object> xValues = mChartData.get("tickValue");
            JSONArray xValueArr = new JSONArray();

            // The y-Values of the histogram
            ArrayList<Object> yValues = mChartData.get("numberOfOutliers");
            JSONArray yValueArr = new JSONArray();

            for (int idx = 0; idx < xValues.size(); idx++) {

                Object xVal = xValues.get(idx);

                // Only indexes present in both lists are emitted, so the two arrays always have
                // equal length; for example, 4 ticks with 3 counts yield 3 pairs.
                if (idx < yValues.size()) {

                    Object yVal = yValues.get(idx);

                    xValueArr.add(xVal);
                    // Counts are copied as stored, including zeros, unlike the dot plot, which
                    // drops them.
                    yValueArr.add(yValues.get(idx));
                }
            }

            retval.put("histogramValues", xValueArr);
            retval.put("histogramFrequencies", yValueArr);
        }

        return retval;
    }

    @Override
    public void setInstance(String meta) {

    }
    
    /**
     * @return The fully qualified class name of the JavaScript class that should be run to render this component on
     *         the client.
     */
    private String getClassName() {
        
        return "com.qualara.ac.outputcommon.output.HistogramJSGenerator";
    }

}
