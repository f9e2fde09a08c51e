/*
 * Builds the model information table for an association model read from PMML. First extract copies
 * the algorithm and function names out of the PMML container into fields. Then generate uses those
 * fields to produce a localized pivot table wrapped in a LeafJson node. So extract must run before
 * generate, or the table has no rows. validate always passes, and the message key is only set from
 * outside through setMsgKey.
 */
package com.qualara.ac.output.generic.output.association;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.association.AssociationModel;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

/**
 * Generator for Model Information output.
 * 
 */
public class ModelInformation implements GeneratorBase {
    /**
     * Algorithm name of the association model; it stays null when the PMML has no association
     * model.
     */
    private String algorithm;
    /**
     * Function name of the association model, shown in the ModelType row.
     */
    private String modelType;

    private String msgKey;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        // A missing PMML container is reported by returning false rather than by throwing.
        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        if (pmml == null) {
            return false;
        }
        AssociationModel assocModel = pmml.getAssociationModel();
        // A PMML without an association model still returns true and leaves both fields null, so
        // generate produces a table with no rows.
        if (assocModel != null) {
            algorithm = assocModel.getAlgorithmName();
            modelType = assocModel.getFunctionName();
        }
        return true;
    }

    @Override
    public Boolean validate() {
        return true;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        // Row keys, the title and the description key are all passed through this processor or the
        // table creator, using the client locale.
        LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = new TableCreator(localizationProcessor);
        tc.setTitle("Model_Information");
        tc.addRowDimension("ModelInformation").hideText();
        // Rows are added only for non-empty values, so rowIdx is the index of the row just added.
        // Example: if algorithm is empty and modelType is set, the ModelType row gets index 0.
        int rowIdx = 0;
        String modelBuildingMethodDisplayName = null;
        if (algorithm != null && algorithm.length() > 0) {
            modelBuildingMethodDisplayName = localizationProcessor.process(algorithm);
            tc.addRow("ModelBuildingMethod");
            tc.setRowString(rowIdx);
            ++rowIdx;
            tc.addCellU(modelBuildingMethodDisplayName);
        }
        String modelTypeDisplayName = null;
        if (modelType != null && modelType.length() > 0) {
            modelTypeDisplayName = localizationProcessor.process(modelType);
            tc.addRow("ModelType");
            tc.setRowString(rowIdx);
            ++rowIdx;
            tc.addCellU(modelTypeDisplayName);
        }
        String json = tc.getJSON();

        // The table JSON is wrapped as a pivot-table leaf, and its description is localized from a
        // fixed key.
        return new LeafJson("ModelInformation", LeafJson.JSON_TYPE.pivotTable,
                "ModelInformation",
                localizationProcessor.process("Model_Information_Description"),
                json, null);
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        // Returns null; the output of this generator comes from generate.
        JSONObject tableObject = null;

        return tableObject;
    }

    /**
     * @return the msgKey
     */
    @Override
    public String getMsgKey() {
        return msgKey;
    }

    /**
     * @param msgKey the msgKey to set
     */
    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    @Override
    public void setInstance(String meta) {
    }
}
