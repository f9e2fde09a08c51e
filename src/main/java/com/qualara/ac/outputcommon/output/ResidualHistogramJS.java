/*
 * Extracts residual histogram data from the input container and hands it out as a JSON description
 * of a JavaScript chart. The result is either a serialized LeafJson tree node via generate or a
 * full chart object via generateJSONObject. extract must run first: it fills the inherited value,
 * frequency and label fields and sets the success flag that createDataJSON checks. Both output
 * paths build the same payload in createDataJSON, which also stores the localized title that
 * getTitle returns.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.io.IOException;

public class ResidualHistogramJS extends HistogramBase implements GeneratorBase {

    @Override
    public String getFeatureName() {
        return "statistic";
    }

    @Override
    public String histogramName() {
        return "ResidualHistogram";
    }

    @Override
    public String getItemId() {
        return "residHistJS";
    }

    @Override
    public String getClassName() {
        return "com.qualara.ac.outputcommon.output.HistogramJSGenerator";
    }

    /**
     * Returns whatever mTitle holds. The localized title is stored there only when createDataJSON
     * runs, so call generate or generateJSONObject first.
     */
    @Override
    public String getTitle() {
        return mTitle;
    }

    /**
     * A non-empty x label is passed to the localization processor as a key, and an empty one
     * becomes the localized Residual text. The y label is always overwritten with Frequency. The
     * result of extractFrom is returned unchanged after the labels are set.
     */
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        Boolean retval = extractFrom(outputWidgetName, outputSettings, inputContainer, "ResidualHistogram", getFeatureName());
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        if (xAxisLabel.isEmpty())
            xAxisLabel = localizationProcessor.process("Residual");
        else
            xAxisLabel = localizationProcessor.process(xAxisLabel);

        yAxisLabel = localizationProcessor.process("Frequency");
        return retval;
    }

    public Boolean validate() {
        return isSuccess();
    }

    /**
     * Returns null both when extraction did not succeed and when serialization throws an
     * IOException; the exception is only logged.
     */
    public NodeBase generate(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        JSONObject chartObject = createDataJSON(outputSettings, null);
        String json = null;

        if (chartObject != null) {
            try {
                json = chartObject.serialize();
                return new LeafJson("ResidualHistogramJS",
                        LeafJson.JSON_TYPE.visualizationJS, "ResidualHistogramJS",
                        localizationProcessor.process("Residual_Histogram_Description"),
                        json,
                        null);
            } catch (IOException e) {
                LogUtils.getInstance().addException(e).logError("generate error");
            }
        }
        return null;
    }

    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        // One-element array used as an out-parameter for a warning flag. When the flag is true,
        // obj is returned as it is instead of being wrapped by getFullChartJSONObject.
        boolean[] isWarningJSON = new boolean[1];

        JSONObject obj = createDataJSON(outputSettings, isWarningJSON);
        if(obj != null) {
            if (isWarningJSON[0]) {
                return obj; // Dropped an output item so just return warning or not supported
            }
            else {
                LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
                return JSONUtils.getFullChartJSONObject("ResidualHistogramJS", LeafJson.JSON_TYPE.visualizationJS,
                        localizationProcessor.process("Residual_Histogram_Description"), obj);
            }
        }
        return obj;
    }

    /**
     * Returns null unless isSuccess() holds. Here the JSON arrays, when present, take precedence
     * over the typed arrays, which is the reverse of the order in getDataVarString. An empty
     * frequency JSON array is still used as is.
     */
    private JSONObject createDataJSON(OutputSettingBase outputSettings, boolean[] isWarningJSON) {
        if (isSuccess()) {
            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
            OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
            mTitle = generator.getProcessor().process("Residual_Histogram"); // set title here
            JSONObject obj = new JSONObject();
            obj.put("itemId", getItemId());
            obj.put("itemJSImplType", "Brunel");
            // Matches the string returned by getClassName, so the two must change together.
            obj.put("className", "com.qualara.ac.outputcommon.output.HistogramJSGenerator");
            obj.put("title", mTitle);
            obj.put("xAxisLabel", xAxisLabel);
            obj.put("yAxisLabel", yAxisLabel);

            if (residualJsonArray != null)
                obj.put("histogramValues", residualJsonArray);
            else
                obj.put("histogramValues", convertToJSONarray(valuesArray));

            if (frequencyJsonArray != null)
                obj.put("histogramFrequencies", frequencyJsonArray);
            else
                obj.put("histogramFrequencies", convertToJSONarray(frequencyArray));

            return obj;
        }
        return null;
    }

    /**
     * Accepts the meta argument and ignores it.
     */
    public void setInstance(String meta) {}
}
