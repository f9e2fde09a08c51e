package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.charting.OutputVisComponentImpl;

import java.io.IOException;

/**
 * A histogram of a temporal causal model statistic beside a dot plot of the series. Data parts:
 * "0" data model, "1" histogram view statistics, "2" dot plot view statistics. Choosing a bar
 * of the histogram limits the dot plot to that range (an action on the dot plot, which is kept).
 */
public abstract class TCMHistogramDotplotInteractiveItem extends JsonStateSplitInteractiveItem {
	private String mAuxActionId;
	private JSONObject mAuxActionParams;

	protected TCMHistogramDotplotInteractiveItem(String locale) {
		super();
		mLocale = locale;
		mOrientation = ID_ORIENTATION_LEFT_TO_RIGHT;
		mPreferredMainWidth = 500;
		mPreferredMainHeight = 500;
		mPreferredAuxWidth = 500;
		mPreferredAuxHeight = 500;
	}

	@Override
	protected void initializeItemComponents(JSONObject data) throws IOException {
		mDataModelJson = InteractiveItemSupport.objectPart(data, 0);
		mVisCompMain = new OutputVisComponentImpl();
		mVisCompMain.setLocale(mLocale);
		mVisCompMain.setViewStatJSON(InteractiveItemSupport.objectPart(data, 1));
		mVisCompMain.setViewDataModelJSON(mDataModelJson);
		// The histogram starts with no actions; choosing a bar acts on the dot plot, not on the
		// histogram.
		mMainActionJSONList = new java.util.ArrayList<JSONObject>();
		mVisCompMain.showView(mMainActionJSONList);
		updateMainVDPData();
		OutputVisComponentImpl dotplot = new OutputVisComponentImpl();
		dotplot.setLocale(mLocale);
		setAuxiliaryVisComponent(dotplot, InteractiveItemSupport.objectPart(data, 2));
		// Runs after both components exist, before a kept dot plot action is replayed.
		initializeExtras(data);
		// Calls the base method directly, since the kept id and params are already set and need no
		// recording.
		if (mAuxActionId != null)
			super.performActionOnAux(mAuxActionId, mAuxActionParams);
	}

	/** Reads further parts of the data; nothing by default. */
	protected void initializeExtras(JSONObject data) {
	}

	/** Runs the dot plot action and keeps it, so the item shows it again when reopened. */
	@Override
	public void performActionOnAux(String actionId, JSONObject params) {
		mAuxActionId = actionId;
		mAuxActionParams = params;
		super.performActionOnAux(actionId, params);
	}

	@Override
	protected JSONObject saveState() {
		JSONObject state = new JSONObject();
		if (mAuxActionId != null) {
			state.put("auxActionId", mAuxActionId);
			// Params are saved with the id even when they are null.
			state.put("auxActionParams", mAuxActionParams);
		}
		return state;
	}

	@Override
	protected void loadState(JSONObject state) {
		mAuxActionId = InteractiveItemSupport.getString(state, "auxActionId", null);
		Object p = state.get("auxActionParams");
		// Params that are not a JSON object come back as null while the id is kept.
		mAuxActionParams = p instanceof JSONObject ? (JSONObject)p : null;
	}
}
