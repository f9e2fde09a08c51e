/*
 * Base class for highlight modes. It holds the series map and a list of linked target indexes that
 * subclasses read when they pick link and target colors. setSeriesInfo must be called before
 * getLinkColor or getTargetColor, because both subclasses look series up in seriesMap.
 */
package com.qualara.output.vis.common.view.tcm.actionImp;

import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.common.view.ViewDataHelper;
import com.qualara.output.vis.common.view.tcm.common.OverallSeries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class HighlightModel extends ViewDataHelper{
	// 单一序列高亮
	protected Integer modelNumber = null;
	protected String seriesName = null;
	// 关联高亮
	protected List<Integer> linkTargets = new ArrayList<>();
	protected Map<Integer, OverallSeries> seriesMap;
	
	public abstract void setInfo(JSONObject info);
	
	public void addLinkTargets(Integer targetIndex) {
		linkTargets.add(targetIndex);
	}
	
	public void clearLinkTargets() {
		linkTargets.clear();
	}
	
	/**
	 * Returns the live list, so callers see later adds and clears.
	 */
	public List<Integer> getLinkTargets() {
		return linkTargets;
	}
	
	public Integer getTopModelNumber() {
		return modelNumber;
	}
	
	public String getSingleSeriesName() {
		return seriesName;
	}
	
	/**
	 * The map is stored by reference, not copied.
	 */
	public void setSeriesInfo(Map<Integer, OverallSeries> map) {
		seriesMap = map;
	}

	public abstract Integer getLinkColor(Integer toTarget);

	public abstract Integer getTargetColor(Integer targetIndex);
}
