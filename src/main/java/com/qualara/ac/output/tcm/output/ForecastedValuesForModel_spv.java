/*
 * Supplies the forecasted-values-for-model table as JSON taken from the SPV container. extract
 * looks up that table, stores it, and records whether it was found. validate reports that same
 * flag, and generateJSONObject returns the stored table, so extract has to run first. No node tree
 * is produced.
 */
package com.qualara.ac.output.tcm.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;

public class ForecastedValuesForModel_spv implements GeneratorBase {

	/**
	 * Starts true, so validate reports success if called before extract.
	 */
	private boolean extractSuccess = true;
	private JSONObject mJsonTable;

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {

		// The SPV container may be absent, in which case the result is null and extraction fails.
		SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
		if (converter != null) {
			mJsonTable = converter
					.getJsonTableData(OXMLModelDataUtil.OXMLTableType.FORECASTED_VALUES_FOR_MODEL.toString());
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
		// This generator yields its output only as JSON through generateJSONObject.
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		return mJsonTable;
	}

	@Override
	public void setInstance(String meta) {

	}
}
