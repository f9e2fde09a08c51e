/*
 * Builds the same valid-versus-missing pie as TargetMissingValuesPieOriginal, but for the field
 * that data preparation derived from the target rather than the target itself. extract takes the
 * PMML container and, through extractFromPMML, fills the inherited labels, values and percent
 * arrays and the extractSuccess flag. generate and generateJSONObject then serialize that state
 * through the inherited createDataJSON, so extract must run first. Each extract that finds a PMML
 * container rebuilds the arrays from scratch.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.adp.output.data.ADPLocalizationProcessor;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.adp.AutomatedDataPreparation;
import com.qualara.ac.output.xmldata.pmml.common.UnivariateStats;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.io.IOException;
import java.util.List;

public class TargetMissingValuesPieTransformed extends MissingValuesPieBase {

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {
		// Extracts data from input containers and stores in a temporary format
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		// Without a PMML container nothing is extracted, and the flag from any earlier call is
		// returned unchanged.
		if(null != pmml) {
			extractSuccess = extractFromPMML(pmml, outputWidgetName, outputSettings);
		}
		return extractSuccess;
	}

	private boolean extractFromPMML(PMML pmml, String outputWidgetName,
			OutputSettingBase outputSettings) {
		// Slice labels use the data-preparation localizer, while generate uses the common one only
		// for the description.
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());
		// The arrays are replaced rather than cleared, so nothing from an earlier extraction
		// survives. Labels always get their two entries, even if no counts follow.
		labels = new JSONArray();
		values = new JSONArray();
		percent = new JSONArray();
		labels.add(localizationProcessor.process("ValidRecords"));
		labels.add(localizationProcessor.process("MissingValues"));
		// The empty default lets the length check below reject both cases: no target, or a target
		// with no derived field.
		String fieldName = "";
		DataDictionary dict = pmml.getDataDictionary();
		if(null != dict) {
			// Find the name of the field derived from the target
			TransformationDictionary transformationDictionary = pmml.getTransformationDictionary();
			if(null != transformationDictionary) {
				List<DerivedField> derivedFieldList = transformationDictionary.getDerivedFieldList();

				List<DataField> dataFieldsList = dict.getDataFieldList();
				if(null != dataFieldsList) {
					for (int i = 0; i < dataFieldsList.size(); i++) {
						DataField dataField = dataFieldsList.get(i);
						
						if(FieldsList.isFieldTarget(dataField, derivedFieldList)) {
							// Statistics are looked up under the derived field's name, not the
							// target's own name, so the pie shows the transformed target.
							DerivedField derivedField = FieldProcessingSummary.getDerivedField(derivedFieldList,
									dataField.getName());
							// If the target has no derived field, fieldName stays empty. The loop
							// still stops here, so no later field is tried and no counts are read.
							if (null != derivedField) {
								fieldName = derivedField.getName();
							}
							break;
						}
					}
				}
			}
			// Without a transformation dictionary fieldName is still empty here, so the statistics
			// are skipped.
			if(null != fieldName && fieldName.length() > 0) {
				AutomatedDataPreparation adp = pmml.getAutomatedDataPreparation();
				if(null != adp) {
					List<UnivariateStats> uniStatsList = adp.getUnivariateStatsList();
					if(null != uniStatsList) {
						// values is replaced by the helper's result, and the step below reads it
						// as valid count then missing count, both as Numbers.
						values = getValidAndMissingValueCounts(uniStatsList, fieldName);
						// add category percentages
						if(values.size() == 2){
							double validFreq = ((Number) values.get(0)).doubleValue();
							double missingFreq = ((Number) values.get(1)).doubleValue();
							double totalFreq = validFreq + missingFreq;
							// For example, valid 75 and missing 25 give total 100, missingPct 25.0
							// and percent [75.0, 25.0]. The valid share is the complement, so the
							// slices sum to 100. If both counts are zero, both entries become NaN.
							double missingPct = (missingFreq / totalFreq) * 100.0;
							percent.add(100.0 - missingPct);
							percent.add(missingPct);
						}						
					}
				}
			}
		}
		// Success needs at least one count, even when no percentages were computed.
		return (values.size() > 0);
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// Returns null when extraction failed, when createDataJSON yields nothing, or when
		// serialization throws.
		if(extractSuccess) {
			LocalizationProcessorBase localizationProcessor =
					new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
			JSONObject tableObject = createDataJSON(outputSettings);
			String json = null;
			if( null != tableObject) {
				try {
					json = tableObject.serialize();
					return new LeafJson("TargetMissingValuesPieTransformed", LeafJson.JSON_TYPE.visualizationJS, "TargetMissingValuesPieTransformed", localizationProcessor.process("TargetMissingValuesPieTransformed_description"),
								json, null);
				} catch (IOException e) {
					// The IOException is logged and swallowed, so callers get the same null as for
					// a failed extraction.
					LogUtils.getInstance().addException(e).logError("error");
				}
			}
		}
		return null;
	}

	/**
	 * This does not check extractSuccess and relies only on createDataJSON, returning null if that
	 * does.
	 */
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		JSONObject  obj = createDataJSON(outputSettings);
		if(null != obj) {
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
			return JSONUtils.getFullChartJSONObject("TargetMissingValuesPieTransformed", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("TargetMissingValuesPieTransformed_description"), obj);
		}
		return obj;
	}

	@Override
	public String getItemId() {
		// Same string as the chart name and the description-key prefix used above.
		return "TargetMissingValuesPieTransformed";
	}

}
