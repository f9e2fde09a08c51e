/*
 * Pulls the model statistics table from the SPV container as JSON and hands it to the client with
 * a localized description added. extract stores the table and sets the success flag that validate
 * returns. generateJSONObject adds to the stored table, so it must come after a successful
 * extract.
 */
package com.qualara.ac.output.tcm.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;

public class ModelStatistics implements GeneratorBase {
    /**
     * False after an extract that found no converter or no table.
     */
    private boolean extractSuccess = true;
    private JSONObject mJsonTable;
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);

        if (converter != null) {
            // The table type name selects the model statistics table among those the converter
            // holds.
            mJsonTable = converter.getJsonTableData(OXMLModelDataUtil.OXMLTableType.MODEL_STATISTICS.toString());

            if (null == mJsonTable) {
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
    public NodeBase generate(OutputSettingBase setting) {
        return null;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public JSONObject generateJSONObject(OutputSettingBase setting) {
        LocalizationProcessorBase lp = new CommonLocalizationProcessor("com.qualara.ac.output.tcm.resources.OutputMessages", setting.getClientLocale());

        mJsonTable.put("description", lp.process("Model_Fit_Statistics_Table_Description"));

        return mJsonTable;
    }

    @Override
    public void setInstance(String meta) {
    }
}
