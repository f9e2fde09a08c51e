/*
 * Supplies chart data for the target field's distribution after ADP preparation, and names the
 * derived field rather than the original one. getFieldNameAndLabel finds the target data field,
 * looks up its derived counterpart through FieldProcessingSummary.getDerivedField, and labels it
 * with a localized "_transformed" suffix. generate and generateJSONObject wrap the base class's
 * data JSON with this item's id and description, and return null when extraction failed or no data
 * exists.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.io.IOException;
import java.util.List;

/**
 * Data input for distribution of the target field after preparing the data via ADP
 *
 */
public class ContinuousTargetDistributionTransformed extends ContinuousDistributionBase {

	/**
	 * The data field's name serves only as a lookup key and is then replaced by the derived
	 * field's name. For example, a target whose derived field has the display name "Sales" gets
	 * the label "Sales", a space, and the localized _transformed text.
	 */
	@Override
	protected void getFieldNameAndLabel(DataDictionary dict, LocalizationProcessorBase localizationProcessor) {
		
		List<DataField> dataFieldsList = dict.getDataFieldList();

		if(dataFieldsList != null){
			for(int i = 0; i < dataFieldsList.size(); i++){
				DataField dataField = dataFieldsList.get(i);
				if(FieldsList.isFieldTarget(dataField, this.derivedFieldList)){
					this.fieldName = dataField.getName();
					DerivedField derivedField = FieldProcessingSummary.getDerivedField(derivedFieldList, this.fieldName);
					if(derivedField != null){
						this.fieldName = derivedField.getName();
						this.fieldLabel = derivedField.getDisplayName() != null && derivedField.getDisplayName().length() > 0 ? derivedField.getDisplayName() : derivedField.getName();
						this.fieldLabel += " " + localizationProcessor.process("_transformed");
					} else {
						// With no derived field, both strings are set empty rather than left at
						// the data field's name.
						this.fieldName = "";
						this.fieldLabel = "";
						//this is error condition.
					}
					// The loop ends at the first target whether or not a derived field was found.
					break;
				}
			}
		}
	}

	public NodeBase generate(OutputSettingBase outputSettings) {

		// extractSuccess is inherited; without it, no data JSON is built.
		if(this.extractSuccess) {
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());

			JSONObject tableObject = this.createDataJSON(outputSettings);
			String json = null;

			if(tableObject != null){
				try {
					// serialize can throw IOException; the error is logged and a null node is
					// returned.
					json = tableObject.serialize();
					return new LeafJson("ContinuousTargetDistributionTransformed", LeafJson.JSON_TYPE.visualizationJS, "ContinuousTargetDistributionTransformed", localizationProcessor.process("ContinuousTargetDistributionTransformed_description"), json, null);
				} catch (IOException e) {
					LogUtils.getInstance().addException(e).logError("error");
					return null;
				}
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {

		// A non-null base result is wrapped with this item's id, type and description; null is
		// returned unchanged.
		JSONObject obj = super.generateJSONObject(outputSettings);
		if(obj != null){
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
			return JSONUtils.getFullChartJSONObject("ContinuousTargetDistributionTransformed", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("ContinuousTargetDistributionTransformed_description"), obj);
		} else {
			return obj;
		}
	}

	@Override
	public String getItemId() {
		return "ContinuousTargetDistributionTransformed";
	}

}
