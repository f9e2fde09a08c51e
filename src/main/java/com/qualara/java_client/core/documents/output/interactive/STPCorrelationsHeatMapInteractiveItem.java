package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The heat map of spatio-temporal correlations. Data parts: "0" data model, "1" map view
 * statistics, "2" the related tables by key: a region's geo key (a number) when the map shows
 * regions, "[x, y]" when it shows locations. Clicking a region or location highlights it and
 * shows its table.
 */
public class STPCorrelationsHeatMapInteractiveItem extends VisWithTableInteractiveItem {
	/**
	 * Keys are normalized (blanks removed). Insertion order decides which table is shown first
	 * when no saved key matches.
	 */
	private final Map<String, JSONObject> mTables = new LinkedHashMap<String, JSONObject>();
	/**
	 * True only when at least one table exists and every table key is an integer.
	 */
	private boolean mRegionsPlot;
	private String mSelectedKey;
	private JSONObject mHighlightParams;
	private JSONObject mHoverParams;

	public STPCorrelationsHeatMapInteractiveItem(String locale) {
		super(locale);
		setSubType("STPCorrelationsHeatMapInteractiveItem");
		// Overrides the top-to-bottom layout set by the base constructor, so the map sits left of
		// the table.
		mOrientation = ID_ORIENTATION_LEFT_TO_RIGHT;
	}

	public STPCorrelationsHeatMapInteractiveItem() {
		this("en_US");
	}

	@Override
	public String getItemTypeString() {
		return "STPCorrelationsHeatMapInteractive";
	}

	@Override
	protected void initializeTables(JSONObject data) throws IOException {
		// Cleared first so tables from earlier data never survive a reload.
		mTables.clear();
		JSONObject tables = InteractiveItemSupport.objectPart(data, 2);
		boolean allNumeric = true;
		if (tables != null) {
			for (Object k : tables.keySet()) {
				Object t = tables.get(k);
				// Entries that are not JSON objects are skipped and do not affect the regions
				// test.
				if (t instanceof JSONObject) {
					mTables.put(normalize(k.toString()), (JSONObject)t);
					// The test uses the raw key, trimmed. Keys "12" and "-3" keep it true, while a
					// key such as "[1, 2]" or "3.0" makes the whole set a locations plot.
					allNumeric &= k.toString().trim().matches("-?\\d+");
				}
			}
		}
		// With no tables allNumeric stays true, so the emptiness test is what keeps an empty map
		// from counting as regions.
		mRegionsPlot = !mTables.isEmpty() && allNumeric;
		if (mSelectedKey == null || !mTables.containsKey(mSelectedKey))
			mSelectedKey = mTables.isEmpty() ? null : mTables.keySet().iterator().next();
		selectTable();
	}

	/** Keys compare without blanks, so "[1.0, 2.0]" and "[1.0,2.0]" name the same location. */
	private static String normalize(String key) {
		return key.replace(" ", "");
	}

	private void selectTable() throws IOException {
		mTableJson = mSelectedKey == null ? null : mTables.get(mSelectedKey);
		// Per-key tables carry no filter, so any filter from earlier data is dropped.
		mTableFilterJson = null;
		mTableItem = InteractiveItemSupport.newTableItem(mLocale, mDataModelJson, mTableJson, null,
				mPreferredAuxWidth, mPreferredAuxHeight);
	}

	/** True when the map shows regions (keyed by geo key) rather than locations. */
	public boolean isRegionsPlot() {
		return mRegionsPlot;
	}

	/** Shows the table of the region (geo key) or location ("[x, y]"); unknown keys change nothing. */
	public void setTableJson(String key) {
		String k = normalize(key);
		// Unknown keys return here, leaving the current table and selection as they are.
		if (!mTables.containsKey(k))
			return;
		mSelectedKey = k;
		try {
			selectTable();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Selection of a region (geo key) or of locations given as a JSON array of {x, y}. */
	public JSONObject createSelectActionParams(String selection) {
		// Text starting with "[" passes through as a locations array; anything else is wrapped as
		// one geo key, e.g. "42" becomes geokeys "[42]". The selection must not be null.
		return InteractiveItemSupport.params(selection.trim().startsWith("[") ? "locations" : "geokeys",
				selection.trim().startsWith("[") ? selection : "[" + selection + "]");
	}

	public JSONObject createHoverRegionActionParams(String geoKey) {
		return InteractiveItemSupport.params("geokeys", "[" + geoKey + "]");
	}

	/** Hover on a location given as "[x, y]". */
	public JSONObject createHoverLocationActionParams(String location) {
		// Only text that parses to a two-element array yields a location, e.g. "[3.5, 7]" gives
		// [{x: 3.5, y: 7}]. Any other text gives an empty locations list.
		Object parsed = InteractiveItemSupport.parseText(location);
		JSONObject p = new JSONObject();
		com.ibm.json.java.JSONArray locations = new com.ibm.json.java.JSONArray();
		if (parsed instanceof com.ibm.json.java.JSONArray && ((com.ibm.json.java.JSONArray)parsed).size() == 2) {
			JSONObject xy = new JSONObject();
			xy.put("x", ((com.ibm.json.java.JSONArray)parsed).get(0));
			xy.put("y", ((com.ibm.json.java.JSONArray)parsed).get(1));
			locations.add(xy);
		}
		p.put("locations", locations);
		return p;
	}

	public void performHighlightAction(JSONObject params) {
		mHighlightParams = params;
		// A new highlight drops the hover so no stale hover is drawn over it.
		mHoverParams = null;
		applyMainActions();
	}

	public void performHoverAction(JSONObject params) {
		mHoverParams = params;
		applyMainActions();
	}

	/** The pointer left the map or table: the hover goes, the highlight stays. */
	public void performLeaveAction(JSONObject params) {
		mHoverParams = null;
		applyMainActions();
	}

	@Override
	protected List<JSONObject> currentMainActions() {
		List<JSONObject> actions = super.currentMainActions();
		// Order is the base actions, then highlight, then hover, so the hover is applied last.
		if (mHighlightParams != null)
			actions.add(action("highlight", mHighlightParams));
		if (mHoverParams != null)
			actions.add(action("hover", mHoverParams));
		return actions;
	}

	@Override
	protected JSONObject saveState() {
		JSONObject state = super.saveState();
		// The hover is transient and never saved. The key is stored in its normalized form.
		if (mSelectedKey != null)
			state.put("tableKey", mSelectedKey);
		if (mHighlightParams != null)
			state.put("highlight", mHighlightParams);
		return state;
	}

	@Override
	protected void loadState(JSONObject state) {
		super.loadState(state);
		// A restored key that names no table is replaced when initializeTables runs.
		mSelectedKey = InteractiveItemSupport.getString(state, "tableKey", null);
		Object h = state.get("highlight");
		mHighlightParams = h instanceof JSONObject ? (JSONObject)h : null;
	}
}
