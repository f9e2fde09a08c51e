package com.qualara.ac.output.common;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Message;
import com.qualara.ac.output.xmldata.statxml.common.PrintableValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The notifications (warnings) of a model build, by message key, as the model's StatXML lists
 * them; output items add footnotes or warnings for the keys they know.
 */
public class Notification {
	/**
	 * LinkedHashMap keeps keys in the order first read; a key seen again adds its values to the
	 * same list.
	 */
	private final Map<String, List<String>> messages = new LinkedHashMap<String, List<String>>();

	/** Reads the messages of the StatXML's models (nothing from a null document). */
	public void Extract(StatXML statXML) {
		Extract(statXML, (String) null);
	}

	/** Reads the messages of the model's StatXML (the PMML holds none). */
	public void Extract(PMML pmml, StatXML statXML) {
		// The PMML is not read.
		Extract(statXML);
	}

	/**
	 * Reads the warnings of a component's message entry, {"warnings":[{"code":..,"params":[..]},..]}
	 * (as the TSE engine's WarningMessageWriter writes them): a message a code, its values the params.
	 */
	public void Extract(JSONObject json) {
		// Each Extract replaces, rather than adds to, what was read before.
		messages.clear();
		JSONArray warnings = json == null ? null : (JSONArray) json.get("warnings");
		if (warnings == null) {
			return;
		}
		for (Object warning : warnings) {
			Object code = ((JSONObject) warning).get("code");
			if (code == null) {
				// A warning without a code is skipped; one with a code but no params still
				// registers the key, with no values.
				continue;
			}
			List<String> values = messages.get(code.toString());
			if (values == null) {
				values = new ArrayList<String>();
				messages.put(code.toString(), values);
			}
			JSONArray params = (JSONArray) ((JSONObject) warning).get("params");
			if (params != null) {
				for (Object param : params) {
					values.add(param == null ? null : param.toString());
				}
			}
		}
	}

	/** Reads the messages of the StatXML's models of the given type ("Clustering"); all models for null. */
	public void Extract(StatXML statXML, String modelType) {
		messages.clear();
		if (statXML == null || statXML.getPMMLModelList() == null) {
			return;
		}
		for (PMMLModel model : statXML.getPMMLModelList()) {
			// Models of other types are skipped; a model without a training summary or messages
			// adds nothing.
			if (modelType != null && !modelType.equals(model.getModelType())) {
				continue;
			}
			if (model.getTrainingSummary() == null || model.getTrainingSummary().getMessageList() == null) {
				continue;
			}
			for (Message message : model.getTrainingSummary().getMessageList()) {
				if (message.getKey() == null) {
					continue;
				}
				List<String> values = messages.get(message.getKey());
				if (values == null) {
					values = new ArrayList<String>();
					messages.put(message.getKey(), values);
				}
				if (message.getPrintableList() != null) {
					for (PrintableValue value : message.getPrintableList()) {
						values.add(value.getValue());
					}
				}
			}
		}
	}

	/** Whether any message was read. */
	public boolean Validate() {
		return !messages.isEmpty();
	}

	public boolean hasNotificationByKey(String key) {
		return messages.containsKey(key);
	}

	/** The values the key's messages show, empty when there is no such message. */
	public List<String> getValueByKey(String key) {
		List<String> values = messages.get(key);
		// Returns the stored list itself when the key exists, and a fresh empty list otherwise.
		return values == null ? new ArrayList<String>() : values;
	}

	/** The given keys that have messages, in the given order. */
	public List<String> getKeyList(String[] keys) {
		// A null array gives an empty list.
		return getKeyList(keys == null ? null : java.util.Arrays.asList(keys));
	}

	/** The given keys that have messages, in the given order. */
	public List<String> getKeyList(List<String> keys) {
		List<String> present = new ArrayList<String>();
		if (keys != null) {
			for (String key : keys) {
				if (messages.containsKey(key)) {
					present.add(key);
				}
			}
		}
		return present;
	}
}
