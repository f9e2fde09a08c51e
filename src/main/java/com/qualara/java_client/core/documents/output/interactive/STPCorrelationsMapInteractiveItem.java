package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.output.vis.charting.OutputVisComponentImpl;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The map of spatio-temporal correlations beside three views of the chosen locations: the
 * correlations table, the covariance table and the time series plot. Data parts: "0" data
 * model, "1" map view statistics, "2" {"table", "tableFilter"} correlations, "3" {"table",
 * "tableFilter"} covariance, "4" time series plot view statistics. Choosing regions (by geo key)
 * or locations ([x, y]) on the map highlights them, limits both tables to them and shows their
 * series in the plot.
 */
public class STPCorrelationsMapInteractiveItem extends JsonStateSplitInteractiveItem {
	/**
	 * Values of mSelectedAuxiliaryIndex. Any value other than 0 or 1 shows the time series plot.
	 */
	public static final int AUX_CORRELATIONS = 0;
	public static final int AUX_COVARIANCE = 1;
	public static final int AUX_TIME_SERIES = 2;

	private JSONObject mCorrelationsTableJson;
	private JSONObject mCovarianceTableJson;
	private JSONObject mCorrelationsTableFilterJson;
	private JSONObject mCovarianceTableFilterJson;
	private JsonTableItem mCorrelationsTableItem;
	private JsonTableItem mCovarianceTableItem;
	private int mSelectedAuxiliaryIndex = AUX_CORRELATIONS;
	private boolean mRegionsPlot;
	private JSONObject mHighlightParams;
	private JSONObject mGeoViewParams;
	private JSONObject mHoverParams;
	private String mFilterKeys;

	public STPCorrelationsMapInteractiveItem(String locale) {
		super();
		setSubType("STPCorrelationsMapInteractiveItem");
		mLocale = locale;
		mOrientation = ID_ORIENTATION_LEFT_TO_RIGHT;
		// Sizes in pixels. Both tables are built with the auxiliary width and height.
		mPreferredMainWidth = 630;
		mPreferredMainHeight = 600;
		mPreferredAuxWidth = 500;
		mPreferredAuxHeight = 600;
	}

	public STPCorrelationsMapInteractiveItem() {
		this("en_US");
	}

	@Override
	public String getItemTypeString() {
		return "STPCorrelationsMapInteractive";
	}

	@Override
	protected void initializeItemComponents(JSONObject data) throws IOException {
		mDataModelJson = InteractiveItemSupport.objectPart(data, 0);
		JSONObject viewStat = InteractiveItemSupport.objectPart(data, 1);
		JSONObject corr = InteractiveItemSupport.objectPart(data, 2);
		JSONObject cov = InteractiveItemSupport.objectPart(data, 3);
		mCorrelationsTableJson = InteractiveItemSupport.tableOf(corr);
		mCovarianceTableJson = InteractiveItemSupport.tableOf(cov);
		// Row keys restored by loadState take priority over the filters in the data.
		// createTableFilterJsons builds the table items itself, so buildTableItems runs only in
		// the other branch. It needs the data model and table JSONs read above.
		if (mFilterKeys != null) {
			createTableFilterJsons(mFilterKeys);
		} else {
			mCorrelationsTableFilterJson = InteractiveItemSupport.filterOf(corr);
			mCovarianceTableFilterJson = InteractiveItemSupport.filterOf(cov);
			buildTableItems();
		}
		// A plain text search: the word "geokey" anywhere in the serialized view statistics makes
		// this a regions plot.
		mRegionsPlot = viewStat != null && viewStat.toString().contains("geokey");
		mVisCompMain = new OutputVisComponentImpl();
		mVisCompMain.setLocale(mLocale);
		mVisCompMain.setViewStatJSON(viewStat);
		mVisCompMain.setViewDataModelJSON(mDataModelJson);
		OutputVisComponentImpl plot = new OutputVisComponentImpl();
		plot.setLocale(mLocale);
		// Part 4 holds the view statistics of the time series plot.
		setAuxiliaryVisComponent(plot, InteractiveItemSupport.objectPart(data, 4));
		// Replays a restored highlight and geo view. This must follow the creation of both
		// components, or the map and plot actions are skipped.
		applyActions();
	}

	private void buildTableItems() throws IOException {
		mCorrelationsTableItem = InteractiveItemSupport.newTableItem(mLocale, mDataModelJson, mCorrelationsTableJson,
				mCorrelationsTableFilterJson, mPreferredAuxWidth, mPreferredAuxHeight);
		mCovarianceTableItem = InteractiveItemSupport.newTableItem(mLocale, mDataModelJson, mCovarianceTableJson,
				mCovarianceTableFilterJson, mPreferredAuxWidth, mPreferredAuxHeight);
	}

	/** True when the map shows regions (geo keys) rather than locations. */
	public boolean isRegionsPlot() {
		return mRegionsPlot;
	}

	public JSONObject getCorrelationsTableJson() {
		return mCorrelationsTableJson;
	}

	public JSONObject getCovarianceTableJson() {
		return mCovarianceTableJson;
	}

	public JSONObject getCorrelationsTableFilterJson() {
		return mCorrelationsTableFilterJson;
	}

	public JSONObject getCovarianceTableFilterJson() {
		return mCovarianceTableFilterJson;
	}

	public JsonTableItem getCorrelationsTableItem() {
		return mCorrelationsTableItem;
	}

	public JsonTableItem getCovarianceTableItem() {
		return mCovarianceTableItem;
	}

	/** 0 correlations table, 1 covariance table, 2 time series plot. */
	public int getSelectedAuxiliaryIndex() {
		return mSelectedAuxiliaryIndex;
	}

	public void setSelectedAuxiliaryIndex(int index) {
		mSelectedAuxiliaryIndex = index;
		// Clears the cached image so the next getAuxImage renders the newly chosen view.
		mAuxiliaryImage = null;
	}

	/** {key: value}, value given as JSON text (an array of keys or of locations). */
	public JSONObject createActionParams(String key, String jsonValue) {
		return InteractiveItemSupport.params(key, jsonValue);
	}

	public JSONObject createHoverRegionActionParams(String geoKey) {
		return InteractiveItemSupport.params("geokeys", "[" + geoKey + "]");
	}

	/** Hover on a location given as "[x, y]". */
	public JSONObject createHoverLocationActionParams(String location) {
		Object parsed = InteractiveItemSupport.parseText(location);
		JSONArray locations = new JSONArray();
		if (parsed instanceof JSONArray && ((JSONArray)parsed).size() == 2) {
			JSONObject xy = new JSONObject();
			xy.put("x", ((JSONArray)parsed).get(0));
			xy.put("y", ((JSONArray)parsed).get(1));
			locations.add(xy);
		}
		JSONObject p = new JSONObject();
		p.put("locations", locations);
		return p;
	}

	/**
	 * Limits both tables to the rows of the given keys (JSON text of an array of row keys); the
	 * keys are kept with the item.
	 */
	public void createTableFilterJsons(String rowKeys) {
		// The text is stored as given, before parsing, so saveState writes back exactly what was
		// passed.
		mFilterKeys = rowKeys;
		Object keys = InteractiveItemSupport.parseText(rowKeys);
		JSONObject dataFilter = new JSONObject();
		// Text that does not parse to a JSON array gives an empty row list. Both filters share
		// this one dataFilter object.
		dataFilter.put("rowMeta", keys instanceof JSONArray ? keys : new JSONArray());
		mCorrelationsTableFilterJson = new JSONObject();
		mCorrelationsTableFilterJson.put("dataFilter", dataFilter);
		mCovarianceTableFilterJson = new JSONObject();
		mCovarianceTableFilterJson.put("dataFilter", dataFilter);
		try {
			buildTableItems();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Highlights the chosen regions or locations on the map and their series in the plot. */
	public void performHighlightAction(JSONObject dataParams, JSONObject geoViewParams) {
		mHighlightParams = dataParams;
		// Null geoViewParams leave the plot's current selection untouched, because applyActions
		// sends "selectLocations" only when they are set.
		mGeoViewParams = geoViewParams;
		// A new highlight drops the hover.
		mHoverParams = null;
		applyActions();
	}

	public void performHoverAction(JSONObject params) {
		mHoverParams = params;
		applyActions();
	}

	public void performLeaveAction(JSONObject params) {
		mHoverParams = null;
		applyActions();
	}

	private static JSONObject action(String id, JSONObject param) {
		JSONObject a = new JSONObject();
		a.put("id", id);
		a.put("param", param);
		return a;
	}

	private void applyActions() {
		List<JSONObject> main = new ArrayList<JSONObject>();
		if (mHighlightParams != null)
			main.add(action("highlight", mHighlightParams));
		if (mHoverParams != null)
			main.add(action("hover", mHoverParams));
		// The list is stored even before the map exists, so it is in place once components are
		// created.
		mMainActionJSONList = main;
		if (mVisCompMain != null) {
			mVisCompMain.showView(main);
			updateMainVDPData();
		}
		// This runs on every hover and leave as well, so the kept geo view is sent to the plot
		// again each time.
		if (mVisCompAux != null && mGeoViewParams != null)
			performActionOnAux("selectLocations", mGeoViewParams);
	}

	/** The image of the time series plot. */
	public BufferedImage getTSPlotImage() {
		// Calls the base method, not the override below, so it never recurses back into table
		// rendering.
		return super.getAuxImage();
	}

	/** The image of the view chosen beside the map (a table, or the time series plot). */
	@Override
	public BufferedImage getAuxImage() {
		JsonTableItem table = mSelectedAuxiliaryIndex == AUX_CORRELATIONS ? mCorrelationsTableItem
				: mSelectedAuxiliaryIndex == AUX_COVARIANCE ? mCovarianceTableItem : null;
		if (table == null)
			return getTSPlotImage();
		try {
			// If rendering throws, the previous image (possibly null) is returned.
			mAuxiliaryImage = table.render();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mAuxiliaryImage;
	}

	@Override
	protected JSONObject saveState() {
		// Built fresh rather than from the base state. The hover is never saved.
		JSONObject state = new JSONObject();
		state.put("auxIndex", Integer.valueOf(mSelectedAuxiliaryIndex));
		if (mHighlightParams != null)
			state.put("highlight", mHighlightParams);
		if (mGeoViewParams != null)
			state.put("geoView", mGeoViewParams);
		if (mFilterKeys != null)
			state.put("filterKeys", mFilterKeys);
		return state;
	}

	@Override
	protected void loadState(JSONObject state) {
		// A missing index restores the correlations table.
		mSelectedAuxiliaryIndex = InteractiveItemSupport.getInt(state, "auxIndex", AUX_CORRELATIONS);
		Object h = state.get("highlight");
		mHighlightParams = h instanceof JSONObject ? (JSONObject)h : null;
		Object g = state.get("geoView");
		mGeoViewParams = g instanceof JSONObject ? (JSONObject)g : null;
		mFilterKeys = InteractiveItemSupport.getString(state, "filterKeys", null);
	}
}
