/*
 * Holds the Excluded Inputs table for association-rules output, taken only from an SPV converter.
 * extract fetches and stores it, and generateJSONObject returns it after marking its row and
 * column dimensions to hide their children. generate returns null, so the JSON object is the sole
 * output.
 */
package com.qualara.ac.output.associationrules.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;

public class ExcludedInputs implements GeneratorBase {
	private JSONObject mJsonTable;
	private boolean extractSuccess;
	
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		mJsonTable = null;
		extractSuccess = false;
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		// Without an SPV converter the table stays null and extract reports false.
		if (converter != null) {
			mJsonTable = converter.getJsonTableData(OXMLModelDataUtil.OXMLTableType.EXCLUDED_INPUTS.toString());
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
	@SuppressWarnings("unchecked")
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		// Edits the stored table in place, and setting the same flag again on a later call changes
		// nothing. Dimensions with another role, or with no role, are left as they are.
		if (null != mJsonTable) {
			JSONArray dimensions = (JSONArray)mJsonTable.get("dimensions");
			if (null != dimensions) {
				for (int dimIndex = 0; dimIndex < dimensions.size(); dimIndex++) {
					JSONObject dimension = (JSONObject)dimensions.get(dimIndex);
					if (null != dimension) {
						String role = (String)dimension.get("role");
						if (null != role) {
							if (role.equals("row") || role.equals("column")) {
								dimension.put("hideChildren", true);
							}
						}
					}
				}
			}
		}
		return mJsonTable;
	}

	@Override
	public void setInstance(String meta) {
	}

}
