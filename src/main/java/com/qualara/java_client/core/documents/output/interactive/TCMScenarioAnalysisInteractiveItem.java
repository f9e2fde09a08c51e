package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.output.vis.charting.OutputVisComponentImpl;

import java.awt.image.BufferedImage;
import java.io.IOException;

/**
 * A scenario analysis of a temporal causal model: the chart of the series affected by the
 * scenario, with the tables of forecasted values and of the scenario definition. Data parts:
 * "0" data model, "1" chart view statistics, "2" {"table": forecasted values}, "3" {"table":
 * scenario definition}, "4" view statistics of the line chart of one series (opened on a click).
 */
public class TCMScenarioAnalysisInteractiveItem extends JsonStateSplitInteractiveItem {
	private JSONObject mForecastedValuesTableJSON;
	private JSONObject mScenarioDefinitionTableJSON;
	private JsonTableItem mForecastedValuesTableItem;
	private JsonTableItem mScenarioDefinitionTableItem;
	private JSONObject mScenarioAnalysisLine;
	private boolean mForecastedTableSelected = true;

	public TCMScenarioAnalysisInteractiveItem(String locale) {
		super();
		setSubType("TCMScenarioAnalysisInteractiveItem");
		mLocale = locale;
		// The chart sits above the table.
		mOrientation = ID_ORIENTATION_TOP_TO_BOTTOM;
		mPreferredMainWidth = 630;
		mPreferredMainHeight = 450;
		mPreferredAuxWidth = 630;
		mPreferredAuxHeight = 300;
	}

	public TCMScenarioAnalysisInteractiveItem() {
		this("en_US");
	}

	@Override
	public String getItemTypeString() {
		return "TCMScenarioAnalysisInteractive";
	}

	@Override
	protected void initializeItemComponents(JSONObject data) throws IOException {
		mDataModelJson = InteractiveItemSupport.objectPart(data, 0);
		// Neither table gets a filter, so both show all their rows.
		mForecastedValuesTableJSON = InteractiveItemSupport.tableOf(InteractiveItemSupport.objectPart(data, 2));
		mScenarioDefinitionTableJSON = InteractiveItemSupport.tableOf(InteractiveItemSupport.objectPart(data, 3));
		mForecastedValuesTableItem = InteractiveItemSupport.newTableItem(mLocale, mDataModelJson,
				mForecastedValuesTableJSON, null, mPreferredAuxWidth, mPreferredAuxHeight);
		mScenarioDefinitionTableItem = InteractiveItemSupport.newTableItem(mLocale, mDataModelJson,
				mScenarioDefinitionTableJSON, null, mPreferredAuxWidth, mPreferredAuxHeight);
		// Kept only as JSON for the caller. No component is built from it here, and it is null
		// when part 4 is missing.
		mScenarioAnalysisLine = InteractiveItemSupport.objectPart(data, 4);
		mVisCompMain = new OutputVisComponentImpl();
		mVisCompMain.setLocale(mLocale);
		mVisCompMain.setViewStatJSON(InteractiveItemSupport.objectPart(data, 1));
		mVisCompMain.setViewDataModelJSON(mDataModelJson);
		// The chart starts with no actions, and no auxiliary vis component is set. The auxiliary
		// side is always one of the two tables.
		mMainActionJSONList = new java.util.ArrayList<JSONObject>();
		mVisCompMain.showView(mMainActionJSONList);
		updateMainVDPData();
	}

	public JSONObject getForecastedValuesTableJSON() {
		return mForecastedValuesTableJSON;
	}

	public JSONObject getScenarioDefinitionTableJSON() {
		return mScenarioDefinitionTableJSON;
	}

	public JsonTableItem getForecastedValuesJSONTableItem() {
		return mForecastedValuesTableItem;
	}

	public JsonTableItem getScenarioDefinitionJSONTableItem() {
		return mScenarioDefinitionTableItem;
	}

	/** The view statistics of the line chart of one series, or null when the data hold none. */
	public JSONObject getScenaroAnalysisLine() {
		return mScenarioAnalysisLine;
	}

	/** Chooses which table the item shows beside the chart (true: forecasted values). */
	public void setForecastedTableSelected(boolean forecasted) {
		mForecastedTableSelected = forecasted;
		// Clears the cached image so the next getAuxImage renders the chosen table.
		mAuxiliaryImage = null;
	}

	public boolean isForecastedTableSelected() {
		return mForecastedTableSelected;
	}

	@Override
	public BufferedImage getAuxImage() {
		JsonTableItem table = mForecastedTableSelected ? mForecastedValuesTableItem : mScenarioDefinitionTableItem;
		// Returns null when the chosen table item does not exist yet, e.g. before the data are
		// read.
		if (table == null)
			return null;
		try {
			mAuxiliaryImage = table.render();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mAuxiliaryImage;
	}

	@Override
	protected JSONObject saveState() {
		JSONObject state = new JSONObject();
		// Only the table choice is saved. A missing entry restores the forecasted values table.
		state.put("forecastedTable", Boolean.valueOf(mForecastedTableSelected));
		return state;
	}

	@Override
	protected void loadState(JSONObject state) {
		mForecastedTableSelected = InteractiveItemSupport.getBoolean(state, "forecastedTable", true);
	}
}
