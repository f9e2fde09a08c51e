package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.charting.OutputVisComponentImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The predictor importance chart. Data parts: "0" data model, "1" chart view statistics, "2"
 * {"categories": [labels of the importance levels], "values": [the levels that can be chosen,
 * as index strings into the categories], "min": the level used when a value has no label}.
 * Limiting the chart to a range of levels filters its bars; the range ("from,to") is kept.
 */
public class PredictorImportanceInteractiveItem extends JsonStateInteractiveItem {
	private JSONArray mPredictorCategories = new JSONArray();
	private final List<String> mChosenPredictorValues = new ArrayList<String>();
	/**
	 * Kept as text. It keeps its last value when the data give no "min".
	 */
	private String mMinPredictor = "0";
	/**
	 * "" means no filter. Otherwise it is "from,to" with from no greater than to, such as "1,3".
	 */
	private String mSelectedPredictorRange = "";

	public PredictorImportanceInteractiveItem(String locale) {
		super();
		setSubType("PredictorImportanceInteractiveItem");
		mLocale = locale;
		mPreferredMainWidth = 630;
		mPreferredMainHeight = 500;
	}

	public PredictorImportanceInteractiveItem() {
		this("en_US");
	}

	@Override
	public String getItemTypeString() {
		return "PredictorImportanceInteractive";
	}

	@Override
	protected void initializeItemComponents(JSONObject data) throws IOException {
		mDataModelJson = InteractiveItemSupport.objectPart(data, 0);
		JSONObject predictors = InteractiveItemSupport.objectPart(data, 2);
		// Reset on each read of the data, so categories and values from earlier data do not
		// remain.
		mPredictorCategories = new JSONArray();
		mChosenPredictorValues.clear();
		if (predictors != null) {
			Object cats = predictors.get("categories");
			if (cats instanceof JSONArray)
				mPredictorCategories = (JSONArray)cats;
			Object values = predictors.get("values");
			if (values instanceof JSONArray)
				for (Object v : (JSONArray)values)
					mChosenPredictorValues.add(String.valueOf(v));
			if (predictors.get("min") != null)
				mMinPredictor = String.valueOf(predictors.get("min"));
		}
		// Without values, every category index can be chosen: three categories give "0", "1" and
		// "2".
		if (mChosenPredictorValues.isEmpty())
			for (int i = 0; i < mPredictorCategories.size(); i++)
				mChosenPredictorValues.add(Integer.toString(i));
		mVisCompMain = new OutputVisComponentImpl();
		mVisCompMain.setLocale(mLocale);
		mVisCompMain.setViewStatJSON(InteractiveItemSupport.objectPart(data, 1));
		mVisCompMain.setViewDataModelJSON(mDataModelJson);
		// Applied after the view is built, so a range restored from the state filters the new
		// view.
		applyFilter();
	}

	public List<String> getChosenPredictorValues() {
		return mChosenPredictorValues;
	}

	public JSONArray getPreditorCategories() {
		return mPredictorCategories;
	}

	public String getMinPredictor() {
		return mMinPredictor;
	}

	/** The chosen range as "from,to", or "" when the whole range is shown. */
	public String getSelectedPredictorRange() {
		return mSelectedPredictorRange;
	}

	/** Shows only the bars whose importance level lies in [from, to]. */
	public void performFilterBarsAction(int from, int to) {
		// Argument order does not matter: (4, 1) is stored as "1,4".
		mSelectedPredictorRange = Math.min(from, to) + "," + Math.max(from, to);
		applyFilter();
	}

	private void applyFilter() {
		List<JSONObject> actions = new ArrayList<JSONObject>();
		if (mSelectedPredictorRange.length() > 0) {
			String[] r = mSelectedPredictorRange.split(",");
			JSONObject param = new JSONObject();
			// The range must hold two integers. Other text makes Integer.valueOf throw.
			param.put("from", Integer.valueOf(r[0]));
			param.put("to", Integer.valueOf(r[1]));
			JSONObject action = new JSONObject();
			action.put("id", "filterBars");
			action.put("param", param);
			actions.add(action);
		}
		// The action list is replaced even without a view, so it always matches the range.
		mMainActionJSONList = actions;
		if (mVisCompMain != null) {
			mVisCompMain.showView(actions);
			updateMainVDPData();
		}
	}

	@Override
	protected JSONObject saveState() {
		JSONObject state = new JSONObject();
		// Only the range is saved. Categories and values are read again from the data.
		state.put("range", mSelectedPredictorRange);
		return state;
	}

	@Override
	protected void loadState(JSONObject state) {
		mSelectedPredictorRange = InteractiveItemSupport.getString(state, "range", "");
	}
}
