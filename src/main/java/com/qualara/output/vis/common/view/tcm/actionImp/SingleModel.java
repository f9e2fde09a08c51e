package com.qualara.output.vis.common.view.tcm.actionImp;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.view.tcm.common.OverallSeries;

import java.util.Map;

/**
 * Highlights one series, chosen by key and matched afterwards by full name.
 */
public class SingleModel extends HighlightModel {
	
	@Override
	public void setInfo(JSONObject info) {
		setSingleSeriesName(BasicFactory.getItem(info, "seriesName").toString());
	}

	private void setSingleSeriesName(String key) {
		for (Map.Entry<Integer, OverallSeries> entry : seriesMap.entrySet()) {
			OverallSeries oSeries = entry.getValue();
			// Keys are compared untrimmed, and the first matching series wins.
			if (oSeries.getKey().equals(key)) {
				seriesName = oSeries.getFullName();
				return;
			}
		}
		// When no key matches, the name is cleared, so no series counts as the focus.
		seriesName = "";
	}

	@Override
	/*
	 * link color: links to the focus series keep the series color,
	 * other links use the next color
	 */
	public Integer getLinkColor(Integer toTarget) {
		OverallSeries target=seriesMap.get(toTarget);
		// Full names are compared trimmed on both sides.
		if (!target.getFullName().trim().equals(seriesName.trim()))
			return target.getColor()+1;
		else
			return target.getColor();
	}

	@Override
	/*
	 * label color: focus series and link targets keep the series color;
	 * others use the next color
	 */
	public Integer getTargetColor(Integer targetIndex) {
		OverallSeries target = seriesMap.get(targetIndex);
		
		if (linkTargets.contains(targetIndex))
			return target.getColor();
		else{
			if (target.getFullName().trim().equals(seriesName.trim()))
				return target.getColor();
			else
				return target.getColor()+1;
		}
	}
}
