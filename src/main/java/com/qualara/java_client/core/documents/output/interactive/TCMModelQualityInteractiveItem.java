package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The distribution of one fit statistic over the models of a temporal causal model system. Data
 * part "3" (optional) maps the names of the targets to their keys in the dot plot, so a target
 * can be found and selected by name.
 */
public class TCMModelQualityInteractiveItem extends TCMHistogramDotplotInteractiveItem {

	/** The fit statistic shown. */
	public enum Type {
		/**
		 * Saved by constant name, so renaming a constant makes older saved states load as UNKNOWN.
		 */
		AIC, BIC, NBIC, RMSE, RMSPE, R_SQUARED, UNKNOWN
	}

	private Type mFitStatType;
	private final Map<String, String> mTargetKeys = new LinkedHashMap<String, String>();

	public TCMModelQualityInteractiveItem(String locale, String label, Type type) {
		super(locale);
		setSubType("TCMModelQualityInteractiveItem");
		mFitStatType = type;
		if (label != null)
			setDescription(label);
	}

	public TCMModelQualityInteractiveItem(String locale, String label) {
		this(locale, label, Type.UNKNOWN);
	}

	public TCMModelQualityInteractiveItem() {
		this("en_US", null, Type.UNKNOWN);
	}

	@Override
	public String getItemTypeString() {
		return "TCMModelQualityInteractive";
	}

	public Type getFitStatType() {
		return mFitStatType;
	}

	@Override
	protected void initializeExtras(JSONObject data) {
		// Cleared so targets from earlier data do not survive a reload.
		mTargetKeys.clear();
		JSONObject targets = InteractiveItemSupport.objectPart(data, 3);
		if (targets != null)
			for (Object name : targets.keySet())
				mTargetKeys.put(name.toString(), String.valueOf(targets.get(name)));
	}

	/** The names of the targets the models predict, or null when the data list none. */
	public String[] getUsedTargetVariableList() {
		// Returns null, not an empty array, when part 3 is missing or lists no targets.
		return mTargetKeys.isEmpty() ? null : mTargetKeys.keySet().toArray(new String[0]);
	}

	/** The dot plot key of the target, or "-1" when the target is not listed. */
	public String getKeyForTargetVariable(String targetVariable) {
		String key = mTargetKeys.get(targetVariable);
		return key != null ? key : "-1";
	}

	@Override
	protected JSONObject saveState() {
		JSONObject state = super.saveState();
		state.put("fitStatType", mFitStatType.name());
		return state;
	}

	@Override
	protected void loadState(JSONObject state) {
		super.loadState(state);
		String t = InteractiveItemSupport.getString(state, "fitStatType", null);
		// A missing entry keeps the type given to the constructor. An unrecognized name falls back
		// to UNKNOWN.
		if (t != null) {
			try {
				mFitStatType = Type.valueOf(t);
			} catch (IllegalArgumentException e) {
				mFitStatType = Type.UNKNOWN;
			}
		}
	}
}
