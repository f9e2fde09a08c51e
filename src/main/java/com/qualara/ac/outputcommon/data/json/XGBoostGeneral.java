/*
 * Reads XGBoost training parameters from a JSON object into typed fields exposed through getters.
 * setJSON converts each numeric key with JsonUtilities. It resolves the objective and the tree
 * method through their enums' lookup tables, each of which reads its name from a nested object
 * under its key rather than from a plain string.
 */
package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class XGBoostGeneral {

	private JSONObject mJson;
	private Double mAlpha;
	private Integer mMaxDepth;
	private Double mMaxChildWeight;
	private Double mGamma;
	private Double mSubSample;
	private Double mMaxDeltaStep;
	private XGBoostObjective mObjective;
	private Double mLambda;
	private Double mColSampleByLevel;
	private Double mScalePosWeight;
	private Double mColSampleByTree;
	private Double mETA;
	private TreeMethod mMethod;

	/**
	 * Maps tree_method strings to constants; toString returns that string, so a constant writes
	 * back as the same value get looks up.
	 */
	public static enum TreeMethod {
		AUTO("auto"),
		EXACT("exact"),
		APPROX("approx"),
		HIST("hist"),
		GPU_EXACT("gpu_exact"),
		GPU_HIST("gpu_hist");
		private final String method;
		/**
		 * Filled by the static block once all constants exist; lookups need the exact lowercase
		 * string.
		 */
		private static final Map<String, TreeMethod> lookup = new HashMap<>();

		static {
			for (TreeMethod meth : TreeMethod.values()) {
				lookup.put(meth.method, meth);
			}
		}

		private TreeMethod(String meth) {
			this.method = meth;
		}

		private TreeMethod(JSONObject jo) {
			final String meth = JsonUtilities.getValidString(jo, XGBoostGeneralConstants.TREE_METHOD);
			this.method = meth;
		}

		@Override
		public String toString() {
			return this.method;
		}

		/**
		 * Reads the "tree_method" string from the given object and returns the matching constant,
		 * or null when none matches, e.g. "Hist" yields null because the map is case sensitive.
		 */
		public static TreeMethod get(JSONObject jo) {
			final String meth = JsonUtilities.getValidString(jo, XGBoostGeneralConstants.TREE_METHOD);
			return lookup.get(meth);
		}
	}

	/**
	 * The object is stored even when null, but a null object leaves every parsed field at its
	 * earlier value.
	 */
	public XGBoostGeneral setJSON(JSONObject jo) {
		this.mJson = jo;
		if (null != jo) {
			this.mAlpha = JsonUtilities.getDoubleValue(this.mJson.get("alpha"));
			this.mMaxDepth = JsonUtilities.getIntegerValue(this.mJson.get("max_depth"));
			this.mMaxChildWeight = JsonUtilities
					.getDoubleValue(this.mJson.get("max_child_weight"));
			this.mGamma = JsonUtilities.getDoubleValue(this.mJson.get("gamma"));
			this.mSubSample = JsonUtilities.getDoubleValue(this.mJson.get("sub_sample"));
			this.mMaxDeltaStep = JsonUtilities
					.getDoubleValue(this.mJson.get("max_delta_step"));
			// The value under "objective" is cast to a JSONObject and get then reads "objective"
			// again inside it, so the input must nest it as {"objective": {"objective":
			// "reg:linear"}}.
			this.mObjective = XGBoostObjective
					.get((JSONObject) this.mJson.get(XGBoostObjectiveConstants.OBJECTIVE));
			this.mLambda = JsonUtilities.getDoubleValue(this.mJson.get("lambda"));
			this.mColSampleByLevel = JsonUtilities
					.getDoubleValue(this.mJson.get("colsample_by_level"));
			this.mScalePosWeight = JsonUtilities
					.getDoubleValue(this.mJson.get("scale_pos_weight"));
			this.mColSampleByTree = JsonUtilities
					.getDoubleValue(this.mJson.get("colsample_by_tree"));
			this.mETA = JsonUtilities.getDoubleValue(this.mJson.get("eta"));
			// Same nesting applies here: {"tree_method": {"tree_method": "hist"}}.
			this.mMethod = TreeMethod.get((JSONObject) this.mJson.get(XGBoostGeneralConstants.TREE_METHOD));
		}
		return this;
	}

	public Double getAlpha() {
		return this.mAlpha;
	}

	public Integer getMaxDepth() {
		return this.mMaxDepth;
	}

	public Double getMaxChildWeight() {
		return this.mMaxChildWeight;
	}

	public Double getGamma() {
		return this.mGamma;
	}

	public Double getSubSample() {
		return this.mSubSample;
	}

	public Double getMaxDeltaStep() {
		return this.mMaxDeltaStep;
	}

	public XGBoostObjective getObjective() {
		return this.mObjective;
	}

	public Double getLambda() {
		return this.mLambda;
	}

	public Double getColSampleByLevel() {
		return this.mColSampleByLevel;
	}

	public Double getScalePosWeight() {
		return this.mScalePosWeight;
	}

	public Double getColSampleByTree() {
		return this.mColSampleByTree;
	}

	public Double getETA() {
		return this.mETA;
	}

	public TreeMethod getMethod() {
		return this.mMethod;
	}

	interface XGBoostGeneralConstants {
		static final String TREE_METHOD = "tree_method";
	}
}
