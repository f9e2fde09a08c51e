/*
 * Supplies the series-with-outliers table as JSON taken from an SPV converter rather than rendered
 * from a template. extract looks up the converter in the input container and pulls the table by
 * its type name, recording whether a table was found; validate reports that flag.
 * generateJSONObject then marks the row dimension to hide its children and adds a localized
 * description to that same object before returning it, so extract must run first or the result is
 * null.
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

public class SeriesWithOutliers_spv implements GeneratorBase {
	private boolean extractSuccess = true;
	private JSONObject mJsonTable;
	
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
		SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
		if (converter != null) {
			mJsonTable = converter.getJsonTableData(OXMLModelDataUtil.OXMLTableType.SERIES_WITH_OUTLIERS.toString());
			// A missing converter and a converter without this table both leave extractSuccess
			// false, so validate cannot tell them apart.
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
	
	public Boolean validate() {
		return extractSuccess;
	}
	
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// do nothing
		return null;
	}
	
	@Override
	public JSONObject generateJSONObject(OutputSettingBase settings) {
		if (null != mJsonTable && null != mJsonTable.get("dimensions")) {
			JSONArray dimensions = (JSONArray) mJsonTable.get("dimensions");
			// Only the first dimension whose role is row is changed; the loop stops there and
			// later row dimensions keep their settings.
			for (int dimIdx = 0; dimIdx < dimensions.size(); dimIdx++) {
				JSONObject dimension = (JSONObject) dimensions.get(dimIdx);
				if (null != dimension) {
					String role = (String)dimension.get("role");
					if(null != role && role.equals("row")) {
						dimension.put("hideChildren", true);
						break;
					}
				}
			}
			
			// The description uses the client locale from the settings passed to this call, not
			// the settings given to extract.
			LocalizationProcessorBase lp = new CommonLocalizationProcessor("com.qualara.ac.output.tcm.resources.OutputMessages", 
					settings.getClientLocale());
			mJsonTable.put("description", lp.process("Outliers_Table_Description"));
		}
		
		return mJsonTable;
	}
	
	@Override
	public void setInstance(String meta) {
		// NO OP
	}
}
