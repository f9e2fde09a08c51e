/*
 * Fetches the scenario table as JSON from the SPV converter held in the input container and hands
 * it out unchanged through generateJSONObject. generate returns no node tree.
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

public class Scenario_spv implements GeneratorBase {
	private boolean extractSuccess = true;
	private JSONObject mJsonTable;

	/**
	 * Succeeds only when the SPV container exists and yields a non-null scenario table; otherwise
	 * the flag is cleared.
	 */
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {
		SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);

		if (converter != null) {
			mJsonTable = converter.getJsonTableData(OXMLModelDataUtil.OXMLTableType.SCENARIO.toString());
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

	/**
	 * Reports the result of the last extract; before any extract it is true.
	 */
	public Boolean validate() {
		return extractSuccess;
	}

	public NodeBase generate(OutputSettingBase outputSettings) {
		return null;
	}

	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		return mJsonTable;
	}

	public void setInstance(String meta) {
		
	}
}
