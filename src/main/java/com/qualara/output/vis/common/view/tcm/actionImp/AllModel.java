/*
 * Colors for the all-series highlight mode: a link takes its target's base color, and
 * getTargetColor picks the base color or the next code for each target.
 */
package com.qualara.output.vis.common.view.tcm.actionImp;

import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.common.view.tcm.common.OverallSeries;

public class AllModel extends HighlightModel{

	@Override
	public void setInfo(JSONObject info) {
	}
	
	@Override
	public Integer getLinkColor(Integer toTarget) {
		OverallSeries target = seriesMap.get(toTarget);
		return target.getColor();
	}

	@Override
	public Integer getTargetColor(Integer targetIndex) {
		OverallSeries target = seriesMap.get(targetIndex);
		// A target keeps its base color if it is a link target or isolated; otherwise it gets the
		// base color plus one, e.g. base 4 becomes 5.
		if(linkTargets.contains(targetIndex)) {  // 关联
			return target.getColor();
		} else if(target.getIsolatedStatus()) {
			return target.getColor();
		} else {
			return target.getColor() +1;
		}
	}
}
