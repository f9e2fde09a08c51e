/*
 * Builds a split view from the data parts: a map component as the main view and a bar chart as the
 * auxiliary one. Highlight and hover parameters for the map, and the last bar highlight, are kept
 * in fields. Each map action rebuilds the whole list of main actions from those fields and replays
 * it. Initialization replays both the map list and any kept bar highlight, so they show again once
 * the components are rebuilt. The highlights and the ordering flag go into the saved state; hover
 * does not.
 */
package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.charting.OutputVisComponentImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The map of spatio-temporal location clusters beside a bar chart of the clusters (ordered by
 * size, or by closeness). Data parts: "0" data model, "1" map view statistics, "2" bar chart
 * view statistics. Choosing a cluster on either view highlights it on both.
 */
public class STPClustersMapInteractiveItem extends JsonStateSplitInteractiveItem {
	/**
	 * Set by the constructor and returned by its getter; loadState keeps this value when the state
	 * has no "orderByCloseness" key.
	 */
	private boolean mOrderByCloseness;
	private JSONObject mHighlightParams;
	private JSONObject mHoverParams;
	/**
	 * Either null or "highLightBar", because performBarAction and loadState store no other id.
	 */
	private String mBarActionId;
	private JSONObject mBarActionParams;

	public STPClustersMapInteractiveItem(String locale, boolean orderByCloseness) {
		super();
		setSubType("STPClustersMapInteractiveItem");
		mLocale = locale;
		mOrderByCloseness = orderByCloseness;
		mOrientation = ID_ORIENTATION_LEFT_TO_RIGHT;
		mPreferredMainWidth = 630;
		mPreferredMainHeight = 600;
		mPreferredAuxWidth = 400;
		mPreferredAuxHeight = 600;
	}

	public STPClustersMapInteractiveItem(String locale) {
		this(locale, false);
	}

	public STPClustersMapInteractiveItem() {
		this("en_US");
	}

	@Override
	public String getItemTypeString() {
		return "STPClustersMapInteractive";
	}

	/** True when the clusters are ordered by closeness, false when by size. */
	public boolean getOrderByCloseness() {
		return mOrderByCloseness;
	}

	@Override
	protected void initializeItemComponents(JSONObject data) throws IOException {
		mDataModelJson = InteractiveItemSupport.objectPart(data, 0);
		mVisCompMain = new OutputVisComponentImpl();
		mVisCompMain.setLocale(mLocale);
		mVisCompMain.setViewStatJSON(InteractiveItemSupport.objectPart(data, 1));
		mVisCompMain.setViewDataModelJSON(mDataModelJson);
		OutputVisComponentImpl bars = new OutputVisComponentImpl();
		bars.setLocale(mLocale);
		setAuxiliaryVisComponent(bars, InteractiveItemSupport.objectPart(data, 2));
		// Runs after setAuxiliaryVisComponent, so the kept bar highlight reaches the bar chart
		// that was just created.
		applyMainActions();
		if (mBarActionId != null)
			performActionOnAux(mBarActionId, mBarActionParams);
	}

	public JSONObject createSelectClusterActionParams(String clusterId) {
		return InteractiveItemSupport.params("clusterId", clusterId);
	}

	private void applyMainActions() {
		// The highlight comes before the hover, so both can show at once. The list is stored even
		// while the main component is null; only the view refresh waits for it.
		List<JSONObject> actions = new ArrayList<JSONObject>();
		if (mHighlightParams != null)
			actions.add(action("highlight", mHighlightParams));
		if (mHoverParams != null)
			actions.add(action("hover", mHoverParams));
		mMainActionJSONList = actions;
		if (mVisCompMain != null) {
			mVisCompMain.showView(actions);
			updateMainVDPData();
		}
	}

	private static JSONObject action(String id, JSONObject param) {
		JSONObject a = new JSONObject();
		a.put("id", id);
		a.put("param", param);
		return a;
	}

	/** Highlights the cluster on the map (kept with the item). */
	public void performHighlightAction(JSONObject params) {
		mHighlightParams = params;
		// Drops the old hover so it does not stay on the map after the new highlight.
		mHoverParams = null;
		applyMainActions();
	}

	public void performHoverAction(JSONObject params) {
		mHoverParams = params;
		applyMainActions();
	}

	public void performLeaveAction(JSONObject params) {
		mHoverParams = null;
		applyMainActions();
	}

	/** Runs a bar chart action ("highLightBar", "hoverBar", "leaveBar"); a highlight is kept. */
	public void performBarAction(String actionId, JSONObject params) {
		// Only highlights are kept for replay; hover and leave go straight to the chart. A
		// highlight made before the bar chart exists is still kept and then applied in
		// initializeItemComponents.
		if ("highLightBar".equals(actionId)) {
			mBarActionId = actionId;
			mBarActionParams = params;
		}
		if (mVisCompAux != null)
			performActionOnAux(actionId, params);
	}

	@Override
	protected JSONObject saveState() {
		JSONObject state = new JSONObject();
		state.put("orderByCloseness", Boolean.valueOf(mOrderByCloseness));
		if (mHighlightParams != null)
			state.put("highlight", mHighlightParams);
		if (mBarActionParams != null)
			state.put("barHighlight", mBarActionParams);
		return state;
	}

	@Override
	protected void loadState(JSONObject state) {
		mOrderByCloseness = InteractiveItemSupport.getBoolean(state, "orderByCloseness", mOrderByCloseness);
		Object h = state.get("highlight");
		mHighlightParams = h instanceof JSONObject ? (JSONObject)h : null;
		Object b = state.get("barHighlight");
		mBarActionParams = b instanceof JSONObject ? (JSONObject)b : null;
		// The bar action id is not saved; a saved bar highlight implies "highLightBar".
		mBarActionId = mBarActionParams != null ? "highLightBar" : null;
	}
}
