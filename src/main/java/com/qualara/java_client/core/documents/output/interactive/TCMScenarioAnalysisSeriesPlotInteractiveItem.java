package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.charting.OutputVisComponentImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The plot of one series of a temporal causal model scenario analysis. Data parts: "0" data
 * model, "1" plot view statistics. The series of interest is selected in the plot (action
 * "selectSeries" with its name) and kept with the item.
 */
public class TCMScenarioAnalysisSeriesPlotInteractiveItem extends JsonStateInteractiveItem {
	private String mSeriesOfInterest;

	public TCMScenarioAnalysisSeriesPlotInteractiveItem(String locale) {
		super();
		setSubType("TCMScenarioAnalysisSeriesPlotInteractiveItem");
		mLocale = locale;
		mPreferredMainWidth = 630;
		mPreferredMainHeight = 450;
	}

	public TCMScenarioAnalysisSeriesPlotInteractiveItem() {
		this("en_US");
	}

	@Override
	public String getItemTypeString() {
		return "TCMScenarioAnalysisSeriesPlotInteractive";
	}

	public String getSeriesOfInterest() {
		return mSeriesOfInterest;
	}

	/** The series the plot selects (null or empty: none). */
	public void setSeriesOfInterest(String series) {
		mSeriesOfInterest = series;
		// Before the component exists the series is only stored; initializeItemComponents applies
		// it. applyActions needs mVisCompMain to be set.
		if (mVisCompMain != null)
			applyActions();
	}

	@Override
	protected void initializeItemComponents(JSONObject data) throws IOException {
		mDataModelJson = InteractiveItemSupport.objectPart(data, 0);
		mVisCompMain = new OutputVisComponentImpl();
		mVisCompMain.setLocale(mLocale);
		mVisCompMain.setViewStatJSON(InteractiveItemSupport.objectPart(data, 1));
		mVisCompMain.setViewDataModelJSON(mDataModelJson);
		// Replays a series restored by loadState.
		applyActions();
	}

	private void applyActions() {
		List<JSONObject> actions = new ArrayList<JSONObject>();
		// An empty name means no selection, the same as null.
		if (mSeriesOfInterest != null && mSeriesOfInterest.length() > 0) {
			JSONObject action = new JSONObject();
			action.put("id", "selectSeries");
			action.put("param", InteractiveItemSupport.params("seriesName", mSeriesOfInterest));
			actions.add(action);
		}
		mMainActionJSONList = actions;
		mVisCompMain.showView(actions);
		updateMainVDPData();
	}

	@Override
	protected JSONObject saveState() {
		JSONObject state = new JSONObject();
		// An empty name is saved too, but selects nothing when restored.
		if (mSeriesOfInterest != null)
			state.put("series", mSeriesOfInterest);
		return state;
	}

	@Override
	protected void loadState(JSONObject state) {
		mSeriesOfInterest = InteractiveItemSupport.getString(state, "series", null);
	}
}
