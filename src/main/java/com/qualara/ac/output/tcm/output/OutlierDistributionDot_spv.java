/*
 * Turns the outlier-distribution chart data from an SPV container into a JSON description of a dot
 * plot that a Brunel-based client renders. extract fetches the converter and the chart's column
 * map, stores the map in mChartData and records the outcome in extractSuccess. validate reports
 * that flag, and generateJSONObject reads the stored map, so it relies on a prior successful
 * extract. Each tick's outlier count is expanded into that many copies of the tick value, so the
 * client draws one dot per outlier.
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

public class OutlierDistributionDot_spv implements GeneratorBase {

    /**
     * Overwritten by each extract call; validate returns it and generateJSONObject builds output
     * only when it is true.
     */
    private boolean extractSuccess = true;
    /**
     * Chart columns keyed by name; the keys "tickValue" and "numberOfOutliers" are read as lists
     * matched by index.
     */
    private HashMap<String, ArrayList<Object>> mChartData;
    
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {

        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);

        // A missing SPV container is reported as a false result, not thrown.
        if (converter != null) {

            // The same histogram chart feeds both the dot plot and the histogram generators.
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
            retval.put("itemId", "OverallModelQualityDot_spv");
            retval.put("itemJSImplType", "Brunel");
            retval.put("title", localizationProcessor.process("Outlier_Distribution_Dotplot"));
            retval.put("xAxisLabel", localizationProcessor.process("RSquare"));

            // The x-values of the histogram
            ArrayList<Object> xValues = mChartData.get("tickValue");
            JSONArray xValueArr = new JSONArray();

            // The y-Values of the histogram
            ArrayList<Object> yValues = mChartData.get("numberOfOutliers");

            // If the xValues and yValues are not of the same size,
            // there has an issue to get the histogram
            if (xValues.size() != yValues.size()) {
                // The pairing below needs one count per tick, so the object is returned here
                // without a "dotplotValues" entry.
                return retval;
            }

            for (int idx = 0; idx < xValues.size(); idx++) {

                Object xVal = xValues.get(idx);
                Object yVal = yValues.get(idx);

                // A count that is not a Long still yields a single dot for its tick.
                int freq = 1;

                if (yVal instanceof Long) {

                    // Ticks with no outliers add nothing.
                    if (((Long) yVal) == 0) {
                        continue;
                    }

                    // Example: ticks [0.2, 0.4] with counts [3L, 0L] give dotplotValues [0.2, 0.2,
                    // 0.2].
                    freq = ((Long) yVal).intValue();
                }

                // A null tick adds no dots, whatever its count.
                if (null != xVal) {

                    for (int freqIdx = 0; freqIdx < freq; freqIdx++) {

                        xValueArr.add(xVal);
                    }
                }
            }

            retval.put("dotplotValues", xValueArr);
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
        
        return "com.qualara.ac.output.tcm.output.DotplotJSGenerator";
    }

}
