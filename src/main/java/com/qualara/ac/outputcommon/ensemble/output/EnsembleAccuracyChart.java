/*
 * Collects per-tree boost values from an ensemble PMML and exposes them as a payload for a Brunel
 * line chart. extract needs an ensemble with at least two tree models; it reads each tree's
 * "boost" extension as a percentage and takes the target field name from the first tree.
 * createDataJSON builds the payload only after a successful extract. generateJSONObject wraps that
 * payload as a full chart JSON, and generate serializes it into a LeafJson node; both return null
 * when extraction failed. The payload's className names EnsembleAccuracyChartJSGenerator, which
 * reads the same keys to draw the chart.
 */
package com.qualara.ac.outputcommon.ensemble.output;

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
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.tree.TreeModel;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.CommonPMML;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 *
 * generate output for ensemble accuracy graphic
 *
 */
public class EnsembleAccuracyChart implements GeneratorBase {
    /**
     * The name of the extension value read from each tree model.
     */
    private static String sEXT_BOOST = "boost";

    /**
     * Gates createDataJSON. It is reset at the start of each extract, so a failed run produces no
     * output.
     */
    private boolean extractSuccess = false;
    private String mTitle;
    private String mTargetName;

    /**
     * Boost values as percentages, in tree order. The generator plots entry i at model number i+1.
     */
    private JSONArray mAccuracyValues = new JSONArray();

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        extractSuccess = false;
        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);

        if (pmml != null) {
            if (!CommonPMML.isEnsembleModel(pmml)) {
                extractSuccess = false;
                return false;
            }
            else {
                List<TreeModel> modelList = pmml.getTreeModelList();

                // An ensemble with fewer than two trees produces no chart.
                if (modelList.size() < 2) {
                    extractSuccess = false;
                    return false;
                }
                else {
                    for (int i = 0; i < modelList.size(); i++) {
                        TreeModel model = modelList.get(i);

                        if (i == 0) {
                            // The target name is taken from the first tree only.
                            setTargetField(model);
                        }

                        Double temp = model.getExtensionValue(sEXT_BOOST);
                        // A NaN boost on any tree aborts the whole extraction, even if earlier
                        // trees had valid values.
                        if (Double.isNaN(temp)) {
                            extractSuccess = false;
                            return false;
                        }
                        else {
                            // Scaled to percent, so 0.42 becomes 42.0. This matches the fixed 0 to
                            // 100 y range in the generator.
                            mAccuracyValues.add(temp * 100.0);
                        }

                    }
                    if (mAccuracyValues.size() == 0) {
                        extractSuccess = false;
                        return false;
                    }
                }
                extractSuccess = true;
                return extractSuccess;
            }
        }
        // Reached when there is no PMML container.
        return false;
    }

    @Override
    public Boolean validate() {
        return true;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        JSONObject obj = createDataJSON(outputSettings);
        if (obj != null) {
            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
                    Locale.forLanguageTag(outputSettings.getClientLocale()));

            JSONObject chartObj = JSONUtils.getFullChartJSONObject(getItemId(), LeafJson.JSON_TYPE.visualizationJS,
                    localizationProcessor.process("Ensumble_Accuracy_Description"), obj);
            return chartObj;

        }
        else {
            return obj;
        }
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        JSONObject obj = createDataJSON(outputSettings);
        if (obj != null) {
            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
                    Locale.forLanguageTag(outputSettings.getClientLocale()));
            try {
                // If serialization fails, the exception is logged and the method falls through to
                // return null.
                String json = obj.serialize();

                return new LeafJson(getItemId(), LeafJson.JSON_TYPE.visualizationJS, getItemId(),
                        localizationProcessor.process("Ensumble_Accuracy_Description"), json, null);
            }
            catch (IOException e) {
                LogUtils.getInstance().addException(e).logError("Exception occurred");
            }
        }
        return null;

    }

    public String getItemId() {
        return "EnsembleAccuracyChart";
    }

    public String getTitle() {
        return this.mTitle;
    }

    @Override
    public void setInstance(String meta) {
    }

    private JSONObject createDataJSON(OutputSettingBase outputSettings) {
        if (this.extractSuccess) {
            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
                    Locale.forLanguageTag(outputSettings.getClientLocale()));

            // mTitle is set only here, so getTitle returns null until a successful createDataJSON
            // call.
            mTitle = localizationProcessor.process("Ensumble_Accuracy_Chart_title");
            String xLabel = localizationProcessor.process("Ensumble_Accuracy_Chart_X");
            String yLabel = localizationProcessor.process("Ensumble_Accuracy_Chart_Y");

            JSONObject obj = new JSONObject();

            obj.put("itemId", getItemId());
            obj.put("itemJSImplType", "Brunel");
            obj.put("target", this.mTargetName);
            // Names the generator class that reads the keys set in this object: title,
            // accuracyValues, xAxisLabel and yAxisLabel.
            obj.put("className", "com.qualara.ac.outputcommon.ensemble.output.EnsembleAccuracyChartJSGenerator");
            obj.put("title", getTitle());
            obj.put("accuracyValues", this.mAccuracyValues);
            obj.put("xAxisLabel", xLabel);
            obj.put("yAxisLabel", yLabel);
            return obj;
        }
        return null;
    }

    /**
     * Scans all mining fields, so the last predicted or target field wins. mTargetName stays null
     * if there is none.
     */
    private void setTargetField(TreeModel model) {
        List<MiningField> miningFields = model.getMiningSchema().getMiningFieldList();
        if (miningFields.size() > 0) {
            for (MiningField miningField : miningFields) {
                if (miningField.getUsageType() == MiningField.FieldUsageType.predicted
                        || miningField.getUsageType() == MiningField.FieldUsageType.target) {
                    this.mTargetName = miningField.getName();
                }
            }
        }
    }

}
