/*
 * Supplies the transformed time series table from an SPV converter as JSON. extract fetches the
 * table and records whether it succeeded, and validate reports that flag. generateJSONObject marks
 * the row dimension to hide its children, adds a localized description and returns the same
 * object.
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

public class Transformations_spv implements GeneratorBase {
	
	/**
	 * Starts true, so validate reports success until extract has run.
	 */
	private boolean extractSuccess = true;
	private JSONObject mJsonTable;

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase setting, InputContainer inputContainer) throws OutputMessageException {
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		if (converter != null) {
			mJsonTable =  converter.getJsonTableData(OXMLModelDataUtil.OXMLTableType.TRANSFORMATIONS.toString());
			if (null == mJsonTable) {
				extractSuccess = false;
			} else {
				extractSuccess = true;
			}
		} else {
			// With no SPV container there is no new table, and mJsonTable keeps whatever an
			// earlier extract stored.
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
		// No node tree is built; content comes only from generateJSONObject.
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase setting) {
		// A missing table, or one without dimensions, is returned unchanged, so null passes
		// through when extract found nothing.
		if (null != mJsonTable && null != mJsonTable.get("dimensions")) {
			JSONArray dimensions = (JSONArray) mJsonTable.get("dimensions");
			for (int dimIdx = 0; dimIdx < dimensions.size(); ++dimIdx) {
				JSONObject dimension = (JSONObject) dimensions.get(dimIdx);
				if (null != dimension) {
					String role = (String) dimension.get("role");
					// Only the first dimension whose role is row is changed.
					if (null != role && role.equals("row")) {
						dimension.put("hideChildren", true);
						break;
					}
				}
			}
			//set the localized table description.
			LocalizationProcessorBase lp = new CommonLocalizationProcessor("com.qualara.ac.output.tcm.resources.OutputMessages", setting.getClientLocale());
			// The table is changed in place, so repeated calls write the same keys again.
			mJsonTable.put("description",
					lp.process("Transformed_Time_Series_Table_Description"));
		}
		return mJsonTable;
	}

	@Override
	public void setInstance(String meta) {
	}

}
