/*
 * Highlight mode for one series: setInfo turns the "seriesName" key into that series' full name.
 * The colour lookups then return a series' own colour index when it is the chosen one, and that
 * index plus one otherwise.
 */
package com.qualara.ac.output.vis.view.tcm.actionImp;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.ac.output.vis.view.tcm.common.OverallSeries;

import java.util.Map;

public class SingleModel extends HighlightModel{

	@Override
	public void setInfo(JSONObject info) {
		setSingleSeriesName(BasicFactory.getItem(info, "seriesName").toString());
	}

	private void setSingleSeriesName(String key) {
		for(Map.Entry<Integer, OverallSeries> entry : seriesMap.entrySet()){
			OverallSeries oSeries = entry.getValue();
			if(oSeries.getKey().equals(key)){
				seriesName = oSeries.getFullName();
				return;
			}
		}
		// When no key matches, full names are compared against an empty string after trimming.
		seriesName = "";
	}
	
	@Override
	public Integer getLinkColor(Integer toTarget){
		OverallSeries target = seriesMap.get(toTarget);
		if(!target.getFullName().trim().equals(seriesName.trim())){
			return target.getColor() + 1;
		}
		return target.getColor();
	}
	
	@Override
	public Integer getTargetColor(Integer targetIndex){
		OverallSeries target = seriesMap.get(targetIndex);
		// Link targets keep their own colour even when they are not chosen; for example, colour 4
		// stays 4 here but becomes 5 for an unlinked series that is not chosen.
		if(linkTargets.contains(targetIndex))
			return target.getColor();
		if(target.getFullName().trim().equals(seriesName.trim())){
			return target.getColor();
		}
		return target.getColor() + 1;
	}
}
