/*
 * Colors for the AR highlight mode: links always take their target's base color plus one, and a
 * target keeps its base color only when its AR flag is set, otherwise it also gets plus one.
 */
package com.qualara.output.vis.common.view.tcm.actionImp;

import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.common.view.tcm.common.OverallSeries;

public class ARModel extends HighlightModel{

	@Override
	public void setInfo(JSONObject info) {
	}
	
	@Override
	public Integer getLinkColor(Integer toTarget) {
		OverallSeries target = seriesMap.get(toTarget);
		return target.getColor() + 1;
	}

	@Override
	public Integer getTargetColor(Integer targetIndex) {		
		OverallSeries target = seriesMap.get(targetIndex);
		return target.getARFlag() ?  target.getColor() : target.getColor() + 1;
	}
}
