/*
 * Serves the parameter estimates table for a target from ready-made JSON tables held by the SPV
 * converter in the input container. extract fetches those tables and records success, and validate
 * reports that flag. generateJSONObject wraps the tables under "values" with a localized
 * description; it returns null until an extract call has found tables. generate builds no node
 * tree.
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
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;

import java.util.ArrayList;

public class ParameterEstimatesfortarget_spv implements GeneratorBase {

    private boolean extractSuccess = true;
    private ArrayList<JSONObject> mJsonTables;

    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
        throws OutputMessageException {

        // A null result means there is no SPV container, which counts as a failed extract.
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        
        if (converter != null) {
            mJsonTables = converter.getJsonTableArrayData(OXMLModelDataUtil.OXMLTableType.PARAMETER_ESTIMATES_FOR_TARGET.toString());
            // The flag is set on every call, so validate reflects only the latest extract.
            if (null == mJsonTables) {
                extractSuccess = false;
            } else {
                extractSuccess = true;
            }
        } else {
            extractSuccess = false;
        }
        return extractSuccess;
    }

    public void setInstance(String meta) {
    }

    public Boolean validate() {
        return extractSuccess;
    }

    public NodeBase generate(OutputSettingBase outputSettings) {
        return null;
    }

    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        if (null == mJsonTables) {
            return null;
        }
        
        JSONObject retval = new JSONObject();
        JSONArray tables = new JSONArray();
        // Copies the tables in their original order into the JSON array.
        for (int idx = 0; idx < mJsonTables.size(); idx++) {
            tables.add(mJsonTables.get(idx));
        }
        retval.put("values", tables);
        
        // The description text is looked up by key in the TCM message bundle for the client's
        // locale.
        LocalizationProcessorBase lp = new CommonLocalizationProcessor("com.qualara.ac.output.tcm.resources.OutputMessages", outputSettings.getClientLocale());
        retval.put("description", lp.process("Coefficient_Estimates_Table_Description"));
                
        return retval;
    }

}
