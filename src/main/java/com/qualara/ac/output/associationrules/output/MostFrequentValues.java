/*
 * Passes through the most-frequent-values table from the SPV converter as ready JSON. extract
 * clears both fields, asks the converter for the table under its table-type key, and reports
 * success only when a table comes back. generateJSONObject returns that table, and generate
 * returns null because no node is built here.
 */
package com.qualara.ac.output.associationrules.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;

public class MostFrequentValues implements GeneratorBase {
	private JSONObject mJsonTable;
	private boolean extractSuccess;

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSetting, InputContainer inputContainer) {
		// Starting from null and false makes a missing SPV container or table report failure and
		// expose no older table.
		this.mJsonTable = null;
		this.extractSuccess = false;
		SPVConverter spv = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
		if (spv != null) {
			this.mJsonTable = spv.getJsonTableData(OXMLModelDataUtil.OXMLTableType.MOST_FREQUENT_VALUES.toString());
			if (this.mJsonTable != null) {
				extractSuccess = true;
			}
		}
		return extractSuccess;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSetting) {
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSetting) {
		return mJsonTable;
	}

	@Override
	public void setInstance(String widgetID) {
		//NOP
	}

}
