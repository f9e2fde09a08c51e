/*
 * Holds the association-rules table of interesting rules ranked by confidence, read only from an
 * SPV converter. extract fetches and stores it, and generateJSONObject returns it as fetched.
 * generate returns null, so output exists only as this JSON object after a successful extract.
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

public class InterestingRulesByConfidence implements GeneratorBase {
	private JSONObject mJsonTable;
	private boolean extractSuccess;
	
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		mJsonTable = null;
		extractSuccess = false;
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		// Without a converter, or when it has no confidence table, extract returns false and
		// stores null.
		if (converter != null) {
			mJsonTable = converter.getJsonTableData(OXMLModelDataUtil.OXMLTableType.CONFIDENCE.toString());
			if (mJsonTable != null) {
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
	public NodeBase generate(OutputSettingBase outputSettings) {
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		// Null when extract did not succeed or was not called.
		return mJsonTable;
	}

	@Override
	public void setInstance(String meta) {
	
	}

}
