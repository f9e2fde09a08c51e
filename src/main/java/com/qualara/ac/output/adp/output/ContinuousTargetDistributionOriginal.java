/*
 * Supplies chart data for the distribution of the target field as the data dictionary holds it,
 * before ADP preparation. It plugs into ContinuousDistributionBase: getFieldNameAndLabel picks the
 * target field and its label, and generate and generateJSONObject wrap the base's data JSON with
 * this item's id and localized description. generate returns null when extraction failed, the base
 * produced no data, or serialization threw.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.io.IOException;
import java.util.List;

/**
 * Data input for distribution of the original target field, before preparing
 * the data via ADP
 * 
 */
public class ContinuousTargetDistributionOriginal extends ContinuousDistributionBase {

    /**
     * Picks the first data field that FieldsList.isFieldTarget accepts against derivedFieldList.
     * The label falls back to the name when the display name is null or empty, so a field named
     * "sales" with display name "" gets the label "sales". If no field matches, fieldName and
     * fieldLabel keep whatever values they already held.
     */
    @Override
    protected void getFieldNameAndLabel(DataDictionary dict, LocalizationProcessorBase localizationProcessor) {

        List<DataField> dataFieldsList = dict.getDataFieldList();

        if (dataFieldsList != null) {
            for (int i = 0; i < dataFieldsList.size(); i++) {
                DataField dataField = dataFieldsList.get(i);
                if (FieldsList.isFieldTarget(dataField, this.derivedFieldList)) {
                    this.fieldName = dataField.getName();
                    this.fieldLabel = dataField.getDisplayName() != null && dataField.getDisplayName().length() > 0 ? dataField.getDisplayName() : dataField.getName();
                    // Stops at the first target, so a second target field cannot overwrite it.
                    break;
                }
            }
        }
    }

    public NodeBase generate(OutputSettingBase outputSettings) {

        // extractSuccess is inherited; without it, no data JSON is built.
        if (this.extractSuccess) {
            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());

            JSONObject tableObject = createDataJSON(outputSettings);
            String json = null;

            if (tableObject != null) {
                try {
                    // serialize can throw IOException; the error is logged and a null node is
                    // returned instead of rethrowing.
                    json = tableObject.serialize();
                    return new LeafJson("ContinuousTargetDistributionOriginal", LeafJson.JSON_TYPE.visualizationJS, "ContinuousTargetDistributionOriginal", localizationProcessor.process("ContinuousTargetDistributionOriginal_description"), json, null);
                } catch (IOException e) {
                    LogUtils.getInstance().addException(e).logError("error");
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {

        // A non-null base result is wrapped in a chart envelope carrying this item's id, the
        // visualizationJS type and its description; a null result is passed through unchanged.
        JSONObject obj = super.generateJSONObject(outputSettings);
        if (obj != null) {
            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
            return JSONUtils.getFullChartJSONObject("ContinuousTargetDistributionOriginal", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("ContinuousTargetDistributionOriginal_description"), obj);
        } else {
            return obj;
        }
    }

    @Override
    public String getItemId() {
        // Matches the node id used in generate.
        return "ContinuousTargetDistributionOriginal";
    }

}
