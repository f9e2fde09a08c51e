package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The outliers chart of a cluster analysis with its table of outliers. Outliers can be selected
 * (kept with the item) or hovered (shown until the next action); the chart can also mark each
 * outlier's nearest regular cluster.
 */
public class ClusterOutliersInteractiveItem extends VisWithTableInteractiveItem {
	/**
	 * A linked set drops duplicate keys and keeps the order of selection, so the saved array lists
	 * each key once, in the order chosen.
	 */
	private final Set<String> mSelectedOutliers = new LinkedHashSet<String>();
	private boolean mShowNearestCluster;
	private String mHoveredOutlier;

	public ClusterOutliersInteractiveItem(String locale) {
		super(locale);
		setSubType("ClusterOutliersInteractiveItem");
	}

	public ClusterOutliersInteractiveItem() {
		this("en_US");
	}

	@Override
	public String getItemTypeString() {
		return "ClusterOutliersInteractive";
	}

	/** "selectNearestCluster" marks the nearest regular clusters, "unselectNearestCluster" clears them. */
	public void performClusterAction(String actionName) {
		// Any name other than "selectNearestCluster" clears the mark, not only
		// "unselectNearestCluster".
		mShowNearestCluster = "selectNearestCluster".equals(actionName);
		applyMainActions();
	}

	/**
	 * "selectOutlier" / "deselectOutlier" add or remove the outlier with the key from the
	 * selection, "hoverOutlier" shows it until the next action. With keep false the action is
	 * only shown, the selection stays as it was.
	 */
	public void performOutlierAction(String actionName, String outlierKey, boolean keep) {
		// The hover is cleared on every action, so a hovered outlier shows only until the next
		// one.
		mHoveredOutlier = null;
		// With keep false, even a select or deselect only hovers the key and leaves the selection
		// unchanged.
		if ("hoverOutlier".equals(actionName) || !keep) {
			mHoveredOutlier = outlierKey;
		} else if ("selectOutlier".equals(actionName)) {
			mSelectedOutliers.add(outlierKey);
		} else if ("deselectOutlier".equals(actionName)) {
			mSelectedOutliers.remove(outlierKey);
		}
		applyMainActions();
	}

	@Override
	protected List<JSONObject> currentMainActions() {
		List<JSONObject> actions = super.currentMainActions();
		if (mShowNearestCluster)
			actions.add(action("clusterActions", InteractiveItemSupport.params("action", "selectNearestCluster")));
		if (!mSelectedOutliers.isEmpty()) {
			JSONObject p = new JSONObject();
			p.put("action", "selectOutlier");
			JSONArray keys = new JSONArray();
			keys.addAll(mSelectedOutliers);
			p.put("rowMeta", keys);
			actions.add(action("outlierActions", p));
		}
		// The hover is added after the selection, so it comes last in the action list.
		if (mHoveredOutlier != null) {
			JSONObject p = new JSONObject();
			p.put("action", "hoverOutlier");
			p.put("rowMeta", rowMetaArray(mHoveredOutlier));
			actions.add(action("outlierActions", p));
		}
		return actions;
	}

	@Override
	protected JSONObject saveState() {
		// The hover is not saved. Only the nearest cluster flag and the selection persist.
		JSONObject state = super.saveState();
		state.put("nearestCluster", Boolean.valueOf(mShowNearestCluster));
		JSONArray keys = new JSONArray();
		keys.addAll(mSelectedOutliers);
		state.put("selectedOutliers", keys);
		return state;
	}

	@Override
	protected void loadState(JSONObject state) {
		super.loadState(state);
		mShowNearestCluster = InteractiveItemSupport.getBoolean(state, "nearestCluster", false);
		mSelectedOutliers.clear();
		Object keys = state.get("selectedOutliers");
		if (keys instanceof JSONArray)
			for (Object k : (JSONArray)keys)
				mSelectedOutliers.add(String.valueOf(k));
	}
}
