/*
 * Delivers all tests-of-model-effects tables from the SPV converter as one JSON object. extract
 * fetches the list by its table type name and succeeds only when both the converter and the list
 * exist. generateJSONObject wraps the tables in a "values" array with a localized description, and
 * returns null when extract found no list. generate always returns null.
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

public class TestofModelEffectsfortarget_spv implements GeneratorBase {

	/**
	 * Starts true, so validate reports true if called before extract.
	 */
	private boolean extractSuccess = true;
    private ArrayList<JSONObject> mJsonTables;
    
	@Override
	public void setInstance(String meta) { 
	}

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (converter != null) {
            /** extract all tables of this type */
            mJsonTables = converter.getJsonTableArrayData(OXMLModelDataUtil.OXMLTableType.TEST_OF_MODEL_EFFECTS_FOR_TARGET.toString());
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

	@Override
	public Boolean validate() {
		return extractSuccess;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		/*** Not used; the tables are delivered as JSON. */
        return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		if (null == mJsonTables) {
            return null;
        }
        JSONObject retval = new JSONObject();
        JSONArray tables = new JSONArray();
        // Copies the table references in order. An empty list gives an empty values array, which
        // is still returned.
        for (int idx = 0; idx < mJsonTables.size(); idx++) {
            tables.add(mJsonTables.get(idx));
        }
        retval.put("values", tables);
        // Uses the same message bundle as the other generators, looked up for the client locale.
        LocalizationProcessorBase lp = new CommonLocalizationProcessor("com.qualara.ac.output.tcm.resources.OutputMessages", outputSettings.getClientLocale());
        retval.put("description", lp.process("Tests_of_Model_Effects_Table_Description"));
        return retval;
	}

}
