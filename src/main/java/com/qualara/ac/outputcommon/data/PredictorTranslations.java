/*
 * Supplies localized labels for a predictor statistics table by passing fixed resource keys
 * through a LocalizationProcessorBase and storing each result under a fixed JSON key.
 */
package com.qualara.ac.outputcommon.data;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.LocalizationProcessorBase;

public class PredictorTranslations {
	private LocalizationProcessorBase mTranslator;
	
	public PredictorTranslations(LocalizationProcessorBase translator) {
		mTranslator = translator;
	}
	
	/**
	 * The translator is used without a null check, so a null passed to the constructor throws
	 * NullPointerException here; the mean, minimum, maximum and stddev keys match keys written by
	 * ModelStatsJSON.
	 */
	public JSONObject getTranslationsObject() {
		JSONObject translations = new JSONObject();
		
		translations.put("tableTitle", mTranslator.process("Predictor_Statistics"));
		translations.put("mean", mTranslator.process("Mean"));
		translations.put("minimum", mTranslator.process("Minimum"));
		translations.put("maximum", mTranslator.process("Maximum"));
		translations.put("frequency", mTranslator.process("Frequency_N"));
		translations.put("value", mTranslator.process("Value"));
		translations.put("label", mTranslator.process("Label"));
		translations.put("importance", mTranslator.process("Importance"));
		translations.put("stddev", mTranslator.process("stddev"));
		translations.put("count", mTranslator.process("Count"));
		translations.put("percent", mTranslator.process("Percent"));

		return translations;
	}
}
