package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.output.vis.charting.OutputVisComponentImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A visualization above a table. Data parts: "0" data model, "1" view statistics of the chart,
 * "2" {"table": ..., "tableFilter": ...}. Selecting a table row (by its row key) highlights the
 * matching element of the chart; the selected row is kept with the item.
 */
public class VisWithTableInteractiveItem extends JsonStateSplitInteractiveItem {
	protected JSONObject mTableJson;
	protected JSONObject mTableFilterJson;
	protected JsonTableItem mTableItem;
	/** Row key of the selected table row, or null. */
	protected String mSelectedRowMeta;

	public VisWithTableInteractiveItem(String locale) {
		super();
		setSubType("VisWithTableInteractiveItem");
		mLocale = locale;
		mOrientation = ID_ORIENTATION_TOP_TO_BOTTOM;
		mPreferredMainWidth = 630;
		mPreferredMainHeight = 500;
		mPreferredAuxWidth = 630;
		mPreferredAuxHeight = 300;
	}

	public VisWithTableInteractiveItem() {
		this("en_US");
	}

	@Override
	public String getItemTypeString() {
		return "VisWithTableInteractive";
	}

	@Override
	protected void initializeItemComponents(JSONObject data) throws IOException {
		// Read before initializeTables, because table items are built with the data model.
		mDataModelJson = InteractiveItemSupport.objectPart(data, 0);
		JSONObject viewStat = InteractiveItemSupport.objectPart(data, 1);
		// Tables come before the chart; subclasses may change table state that the chart actions
		// depend on.
		initializeTables(data);
		mVisCompMain = new OutputVisComponentImpl();
		mVisCompMain.setLocale(mLocale);
		mVisCompMain.setViewStatJSON(viewStat);
		mVisCompMain.setViewDataModelJSON(mDataModelJson);
		// Replays a selected row restored by loadState.
		applyMainActions();
	}

	/** Reads the table part; subclasses with other table layouts override this. */
	protected void initializeTables(JSONObject data) throws IOException {
		JSONObject tablePart = InteractiveItemSupport.objectPart(data, 2);
		mTableJson = InteractiveItemSupport.tableOf(tablePart);
		mTableFilterJson = InteractiveItemSupport.filterOf(tablePart);
		mTableItem = InteractiveItemSupport.newTableItem(mLocale, mDataModelJson, mTableJson, mTableFilterJson,
				mPreferredAuxWidth, mPreferredAuxHeight);
	}

	/** The actions the chart shows for the current settings; subclasses add their own. */
	protected List<JSONObject> currentMainActions() {
		List<JSONObject> actions = new ArrayList<JSONObject>();
		if (mSelectedRowMeta != null)
			actions.add(action("selectRow", InteractiveItemSupport.params("rowMeta", rowMetaArray(mSelectedRowMeta))));
		return actions;
	}

	protected static JSONObject action(String id, JSONObject param) {
		JSONObject a = new JSONObject();
		a.put("id", id);
		a.put("param", param);
		return a;
	}

	protected static JSONArray rowMetaArray(String rowMeta) {
		JSONArray a = new JSONArray();
		a.add(rowMeta);
		return a;
	}

	/** Shows the current actions on the chart and renders it again. */
	protected void applyMainActions() {
		// The list is stored even before the chart exists, so it is in place once the chart is
		// created.
		mMainActionJSONList = currentMainActions();
		if (mVisCompMain != null) {
			mVisCompMain.showView(mMainActionJSONList);
			updateMainVDPData();
		}
	}

	public JsonTableItem getTableItem() {
		return mTableItem;
	}

	public JSONObject getTableJson() {
		return mTableJson;
	}

	public JSONObject getTableFilterJson() {
		return mTableFilterJson;
	}

	/** The key of the first row a table select action names, or null. */
	public String createTableSelectionActionParams(JSONObject selectAction) {
		Object rows = selectAction == null ? null : selectAction.get("rowMeta");
		// Only the first key is used. A missing or empty list, or a null action, gives null.
		if (rows instanceof JSONArray && !((JSONArray)rows).isEmpty())
			return String.valueOf(((JSONArray)rows).get(0));
		return null;
	}

	/** Highlights the chart element of the table row with the key (null clears the selection). */
	public void performTableSelectionAction(String rowMeta) {
		mSelectedRowMeta = rowMeta;
		applyMainActions();
	}

	@Override
	protected JSONObject saveState() {
		// Built fresh; subclasses add their entries to this object.
		JSONObject state = new JSONObject();
		if (mSelectedRowMeta != null)
			state.put("selectedRow", mSelectedRowMeta);
		return state;
	}

	@Override
	protected void loadState(JSONObject state) {
		mSelectedRowMeta = InteractiveItemSupport.getString(state, "selectedRow", null);
	}
}
