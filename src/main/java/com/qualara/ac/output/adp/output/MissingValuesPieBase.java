/*
 * Abstract base for a pie chart of valid versus missing records. extract fills the label, value
 * and percent arrays when a PMML container exists and records whether it succeeded. createDataJSON
 * packs those arrays, the localized title and getItemId into the chart object for subclasses, and
 * returns null after a failed extract. The static getValidAndMissingValueCounts derives a valid
 * and missing pair for one field from univariate statistics.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.adp.output.data.ADPLocalizationProcessor;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.Counts;
import com.qualara.ac.output.xmldata.pmml.common.UnivariateStats;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.Iterator;
import java.util.List;

public abstract class MissingValuesPieBase implements GeneratorBase {
	
	protected boolean extractSuccess = true;
	protected String title;
	protected JSONArray labels;
	protected JSONArray values;
	protected JSONArray percent;
	
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml != null) {
			// When there is no PMML the flag is set to false, so no pie is built without data.
			extractSuccess = extractFromPMML(pmml, outputWidgetName, outputSettings);
		} else {
			extractSuccess = false;
		}
		return extractSuccess;
	}
	
	/**
	 * Labels, values and percentages are parallel arrays in the same order, valid first and
	 * missing second; 190 of 200 records is 95 percent and 10 is 5 percent. The PMML and the
	 * widget name are not read.
	 */
	private boolean extractFromPMML(PMML pmml, String outputWidgetName, OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());
		
		labels = new JSONArray();
		labels.add(localizationProcessor.process("ValidRecords"));
		labels.add(localizationProcessor.process("MissingValues"));
		
		// Hard-coded values with 5% missing values
		values = new JSONArray();
		values.add(190);
		values.add(10);
		percent = new JSONArray();
		percent.add(95);
		percent.add(5);
		return true;
	}

	@Override
	public Boolean validate() {
		return extractSuccess;
	}

	protected JSONObject createDataJSON(OutputSettingBase outputSettings) {
		if (extractSuccess) {
			LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());
			// The localized title is also kept in the title field as a side effect of building the
			// object.
			title = localizationProcessor.process("MissingValues");
			
	 		JSONObject obj = new JSONObject();
			obj.put("itemId", getItemId());
			obj.put("itemJSImplType", "Brunel");
			obj.put("className", "com.qualara.ac.output.adp.output.MissingValuesPieJSGenerator");
			obj.put("title", title);
			obj.put("labels", labels);
			obj.put("values", values);
			obj.put("percent", percent);
			return obj;
		} else {
			return null;
		}
	}
	
	/**
	 * Returns [total minus missing, missing] for the first statistics entry with the given field
	 * name whose counts have a positive total; for example a total of 200 with 10 missing gives
	 * [190.0, 10.0]. Matching entries without counts or with a zero total are skipped, and a null
	 * list or no usable entry yields an empty array.
	 */
	public static JSONArray getValidAndMissingValueCounts(List<UnivariateStats> uniStatsList, String fieldName) {
		JSONArray values = new JSONArray();
		if (uniStatsList != null) {
			Iterator<UnivariateStats> uniStatsIt = uniStatsList.iterator();
			while (uniStatsIt.hasNext()) {
				UnivariateStats uniStats = uniStatsIt.next();
				if (uniStats.getField().equals(fieldName)) {
					Counts counts = uniStats.getCounts();
					if (counts != null) {
						double totalFreq = counts.getTotalFreq();
						double missingFreq = counts.getMissingFreq();
						if (totalFreq > 0) {
							values.add(counts.getTotalFreq() - missingFreq);
							values.add(missingFreq);
							return values;
						}
					}
				}
			}
		}
		return values;
	}

	/**
	 * createDataJSON writes this value under itemId, so overriding it changes the id placed in the
	 * chart object.
	 */
	public String getItemId() {
		return "";
	}
	
	@Override
	public void setInstance(String meta) {
	}
}
