/*
 * Supplies the temporal information table, taken from an SPV converter, as JSON. extract finds the
 * converter in the input container and then the table by its type name, recording success only
 * when both exist. validate reports that result, and generate returns null. generateJSONObject
 * adds a localized description to the stored table, so it needs a successful extract first.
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

public class TemporalInformation_spv implements GeneratorBase{
	/**
	 * Starts true, so validate reports true if called before extract.
	 */
	private boolean extractSuccess = true;
    private JSONObject mJsonTable;

	@Override
	public void setInstance(String meta) {
	}

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (converter != null) {
            /** extract the temporal information table */
            mJsonTable = converter.getJsonTableData(OXMLModelDataUtil.OXMLTableType.TEMPORAL_INFORMATION.toString());
            if (null == mJsonTable) {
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
		/*** Not used; the table is delivered as JSON. */
        return null;
	}
	
	/**
     * Adds the localized description to the extracted table.
     */
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase lp = new CommonLocalizationProcessor("com.qualara.ac.output.tcm.resources.OutputMessages", outputSettings.getClientLocale());
		// Writes into the stored table object itself, so repeated calls overwrite the same key.
		mJsonTable.put("description", lp.process("Temporal_Information_Summary_Table_Description"));
		return mJsonTable;
	}

}
