/*
 * Turns the data array of a model JSON into a parallel coordinates chart descriptor. extract must
 * run first: it creates the localization processor, takes the data array and records whether it is
 * non-empty. Both output methods return null until that has succeeded. generateJSONObject wraps
 * the descriptor in a full chart object, while generate serializes it into a JSON leaf node.
 */
package com.qualara.ac.output.supportvectormachine.output;

import com.ibm.json.java.JSONArray;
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
import com.qualara.ac.output.supportvectormachine.output.data.LocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;

import java.io.IOException;

public class ParallelCoordinatesChart implements GeneratorBase {
    /**
     * Filled as a side effect of createChartJSON, so getTitle returns an empty string until a
     * chart has been built.
     */
    private String mTitle = "";
    private LocalizationProcessorBase mLocalizationProcessor;
    private boolean extractSuccess;
    /**
     * The model's data array, placed as-is under the data key of the descriptor.
     */
    private JSONArray mData;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        // State is reset first so a failed extract cannot reuse data or success from an earlier
        // call.
        this.extractSuccess = false;
        mLocalizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
        mData = null;

        //Extraction
        MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
        if (mokshaJson != null) {
            Model model = mokshaJson.getModel();
            if (null == model) {
                return false;
            }

            JSONObject modelJson = model.getJSON();
            if (modelJson != null) {
                Object tempObj = modelJson.get("data");
                // Success requires data to be a JSON array with at least one element; an empty
                // array or a value of another type leaves the chart disabled.
                if (tempObj != null && tempObj instanceof JSONArray) {
                    mData = (JSONArray)tempObj;
                    if (mData.size() > 0)
                        this.extractSuccess = true;
                }
            }
        }

        return this.extractSuccess;
    }

    @Override
    public Boolean validate() {
        return this.extractSuccess;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        JSONObject dataJSON = createChartJSON(outputSettings);
        if (dataJSON != null)
        {
            return JSONUtils.getFullChartJSONObject(
                    "ParallelCoordinatesChart",
                    LeafJson.JSON_TYPE.visualizationJS,
                    mLocalizationProcessor.process("ParallelCoordinatesChart_Description"),
                    dataJSON);
        }

        return null;
    }

    /**
     * Builds the same descriptor as generateJSONObject but serializes it to a string; a
     * serialization IOException is logged and null is returned.
     */
    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        JSONObject jsonObject = createChartJSON(outputSettings);
        if (null == jsonObject) {
            return null;
        }

        try {
            String json = jsonObject.serialize();
            return new LeafJson(
                    "ParallelCoordinatesChart",
                    LeafJson.JSON_TYPE.visualizationJS,
                    "ParallelCoordinatesChart",
                    mLocalizationProcessor.process("ParallelCoordinatesChart_Description"),
                    json,
                    null);
        } catch (IOException ioex) {
            LogUtils.getInstance().addException(ioex).logError("generate error");
        }

        return null;
    }

    @Override
    public void setInstance(String meta) {

    }

    public String getItemId() {
        return "ParallelCoordinatesChart";
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Returns null unless extract succeeded, which also ensures mLocalizationProcessor has been
     * created. The descriptor carries the item id, the rendering type, the fully qualified class
     * name as a plain string, localized labels and the data array.
     */
    private JSONObject createChartJSON(OutputSettingBase outputSettings) {
        if (!this.extractSuccess) {
            return null;
        }

        OutputJsonGenerator generator = new OutputJsonGenerator(mLocalizationProcessor, new ResourceLoader());
        // The title is resolved through the generator's processor and kept in mTitle for getTitle.
        mTitle = generator.getProcessor().process("ParallelCoordinatesChart_title");
        JSONObject obj = new JSONObject();
        obj.put("itemId", this.getItemId());
        obj.put("itemJSImplType", "Brunel");
        obj.put("className", "com.qualara.ac.output.supportvectormachine.output.ParallelCoordinatesJSGenerator");
        obj.put("title", mTitle);
        obj.put("dropdownLabel", mLocalizationProcessor.process("dropdownLabel"));
        obj.put("normal", mLocalizationProcessor.process("Normal"));
        obj.put("outlier", mLocalizationProcessor.process("Outlier"));
        obj.put("is_outlier", mLocalizationProcessor.process("is_outlier"));
        obj.put("split_variable", mLocalizationProcessor.process("split_variable"));
        obj.put("data", mData);

        return obj;
    }
}
