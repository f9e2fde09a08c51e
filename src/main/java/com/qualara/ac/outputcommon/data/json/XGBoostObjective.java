/*
 * Maps XGBoost objective strings to enum constants and back. get reads the "objective" key of a
 * JSON object and returns the matching constant through a lookup table built once when the enum
 * loads.
 */
package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONObject;

import java.util.HashMap;
import java.util.Map;

public enum XGBoostObjective {

	REG_LINEAR("reg:linear"),
	REG_LOGISTIC("reg:logistic"),
	BINARY_LOGISTIC("binary:logistic"),
	BINARY_LOGITRAW("binary:logitraw"),
	BINARY_HINGE("binary:hinge"),
	GPU_REG_LINEAR("gpu:reg:linear"),
	GPU_REG_LOGISTIC("gpu:reg:logistic"),
	GPU_BINARY_LOGISTIC("gpu:binary:logistic"),
	GPU_BINARY_LOGITRAW("gpu:binary:logitraw"),
	COUNT_POISSON("count:poisson"),
	SURIVIVAL_COX("survival:cox"),
	MULTI_SOFTMAX("multi:softmax"),
	MULTI_SOFTPROB("multi:softprob"),
	RANK_PAIRWISE("rank:pairwise"),
	RANK_NDCG("rank:ndcg"),
	RANK_MAP("rank:map"),
	REG_GAMMA("reg:gamma"),
	REG_TWEEDIE("reg:tweedie");

	private final String objective;
	/**
	 * Keyed by the exact string, e.g. "binary:logistic"; lookups are case sensitive.
	 */
	private static final Map<String, XGBoostObjective> lookup = new HashMap<>();

	static {
		for (XGBoostObjective object : XGBoostObjective.values()) {
			lookup.put(object.objective, object);
		}
	}

	private XGBoostObjective(String object) {
		this.objective = object;
	}

	private XGBoostObjective(JSONObject jo) {
		final String object = JsonUtilities.getValidString(jo,
				XGBoostObjectiveConstants.OBJECTIVE);
		this.objective = object;
	}

	/**
	 * Yields the string rather than the constant name, so REG_LINEAR prints as "reg:linear".
	 */
	@Override
	public String toString() {
		return this.objective;
	}

	/**
	 * Returns null when the string matches no constant, for example "reg:squarederror", which is
	 * not listed above.
	 */
	public static XGBoostObjective get(JSONObject jo) {
		final String object = JsonUtilities.getValidString(jo,
				XGBoostObjectiveConstants.OBJECTIVE);
		return lookup.get(object);
	}
}
