/*
 * Supplies the forecasted-values-for-targets table as JSON from the SPV container, with a
 * localized description added. extract fetches the table and records whether it was found, and
 * validate repeats that flag. generateJSONObject needs the table kept by a successful extract. It
 * writes a "description" entry into that table, looked up in the OutputMessages bundle for the
 * client's locale, and returns it.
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

public class ForecastedValuesforTargets_spv implements GeneratorBase {

	/**
	 * Starts true, so validate reports success before extract has run.
	 */
	private boolean extractSuccess = true;
	private JSONObject mJsonTable;

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettingBase, InputContainer inputContainer)
			throws OutputMessageException {

		// Extraction fails when no SPV container is available or it holds no such table.
		SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
		if (converter != null) {
			mJsonTable = converter.getJsonTableData(
					OXMLModelDataUtil.OXMLTableType.FORECASTED_VALUES_FOR_TARGETS.toString());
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
	public NodeBase generate(OutputSettingBase outputSettingBase) {
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettingBase) {

		// The description text follows the client locale taken from the output settings.
		LocalizationProcessorBase lp = new CommonLocalizationProcessor(
				"com.qualara.ac.output.tcm.resources.OutputMessages", outputSettingBase.getClientLocale());
		// Writes into the stored table itself, so each call replaces the same "description" key
		// rather than adding another.
		mJsonTable.put("description", lp.process("Forecasted_Values_Table_Description"));
		return mJsonTable;
	}

	@Override
	public void setInstance(String meta) {

	}
}
