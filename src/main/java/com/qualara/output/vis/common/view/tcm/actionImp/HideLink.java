/*
 * Decides whether a link is hidden by comparing its significance with a threshold read from the
 * "sig" key.
 */
package com.qualara.output.vis.common.view.tcm.actionImp;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.view.ViewDataHelper;

public class HideLink extends ViewDataHelper {
	
	private double linkSig;
	
	public void setInfo(JSONObject info) {
		linkSig = parseObjectAsDouble(BasicFactory.getItem(info, "sig"));
	}
	
	public Boolean isHidden(Double sig) {
		// A NaN significance is always hidden, and a NaN threshold shows every other link;
		// otherwise a link is hidden only when strictly above the threshold, e.g. with 0.05, a
		// link at 0.05 shows and one at 0.06 hides.
		if(Double.isNaN(sig)) {
			return true;
		}
		
		if(Double.isNaN(linkSig)) {
			return false;
		}
		
		if(sig > linkSig) {
			return true;
		} else {
			return false;
		}
	}
}
