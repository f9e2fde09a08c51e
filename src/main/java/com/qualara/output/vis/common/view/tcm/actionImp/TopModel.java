/*
 * Sets how many top-ranked series keep their base colour, then colours links and targets against
 * that count. setInfo must run first to fix modelNumber. Both getters look up the OverallSeries
 * for an index in seriesMap and return either its colour or colour+1.
 */
package com.qualara.output.vis.common.view.tcm.actionImp;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.view.tcm.common.OverallSeries;

public class TopModel extends HighlightModel {

	private final int topDefaultNumber = 10;

	@Override
	public void setInfo(JSONObject info) {

		Object num = BasicFactory.getItem(info, "number");

		if (num != null) {
			Double numTemp = parseObjectAsDouble(num);
			// a value below 1 is taken as a fraction of the number of series
			if (numTemp.intValue() == 0) {
				numTemp = numTemp * seriesMap.size();
			}
			// intValue truncates, so 0.3 with 20 series gives 6.0 and then 6, while 7.8 gives 7.
			setTopModelNumber(numTemp.intValue());
		} else {
			setTopModelNumber(topDefaultNumber);
		}
	}

	private void setTopModelNumber(Integer num) {
		modelNumber = num;
	}

	@Override
	public Integer getLinkColor(Integer toTarget) {
		OverallSeries os = seriesMap.get(toTarget);

		// Flag 0 always gives colour+1. Flag 1 keeps the colour only when orderId <= modelNumber,
		// so modelNumber 10 with order 12 gives colour+1. Any other flag keeps the colour.
		if (!os.getFlag().equals(0)
				&& (!os.getFlag().equals(1) || os.getOrderId() <= this.modelNumber)) {
			return os.getColor();
		} else {
			return os.getColor() + 1;
		}

	}

	@Override
	public Integer getTargetColor(Integer targetIndex) {
		OverallSeries os = seriesMap.get(targetIndex);

		// Membership in linkTargets keeps the colour whatever the flag. Outside it, only flag 1
		// within the top count keeps it.
		if (linkTargets.contains(targetIndex))
			return os.getColor();
		else if (os.getFlag().equals(1) && os.getOrderId() <= this.modelNumber)
			return os.getColor();
		else
			return os.getColor() + 1;

	}

}
