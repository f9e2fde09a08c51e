package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.charting.OutputVisComponentImpl;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The sequence chart of one series that pops up from an impact diagram or a scenario analysis.
 * Its data are the chart's view statistics (already built by the parent item), shown with the
 * parent's data model.
 */
public class TCMSequenceDiagramPopupInteractiveItem extends JsonInteractiveItem {
	private final String mSeriesName;

	public TCMSequenceDiagramPopupInteractiveItem(String seriesName) {
		super();
		setSubType("TCMSequenceDiagramPopupInteractiveItem");
		mSeriesName = seriesName;
		mPreferredMainWidth = 600;
		mPreferredMainHeight = 400;
	}

	@Override
	public String getItemTypeString() {
		return "TCMSequenceDiagramPopupInteractive";
	}

	/** The name of the series the chart shows. */
	public String getSeriesName() {
		return mSeriesName;
	}

	/** Sets the data model the chart's fields refer to (that of the parent item). */
	public void setDataModelJSON(JSONObject dataModel) {
		// Callable before or after conversion. Afterwards, the model is also passed to the
		// existing chart.
		mDataModelJson = dataModel;
		if (mVisCompMain != null)
			mVisCompMain.setViewDataModelJSON(dataModel);
	}

	@Override
	protected ByteBuffer convertTemplate(byte[] rawData) {
		try {
			// The raw data are the chart's view statistics, not a multipart document.
			// setDataModelJSON should come first, because the current model is used below.
			JSONObject viewStat = InteractiveItemSupport.parse(rawData);
			mVisCompMain = new OutputVisComponentImpl();
			mVisCompMain.setLocale(mLocale);
			mVisCompMain.setViewStatJSON(viewStat);
			mVisCompMain.setViewDataModelJSON(mDataModelJson);
			mMainActionJSONList = new java.util.ArrayList<JSONObject>();
			mVisCompMain.showView(mMainActionJSONList);
			updateMainVDPData();
			mIsTemplateConverted = true;
			return mMainVDPData;
		} catch (IOException e) {
			e.printStackTrace();
			// On a parse failure the item stays unconverted and isComplete stays false.
			return null;
		}
	}

	@Override
	public boolean isComplete() {
		// Complete as soon as rendered data exist.
		return mMainVDPData != null;
	}
}
