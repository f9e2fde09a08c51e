/*
 * Mutable holder for a guide line's numeric value, an integer x coordinate and an associated
 * HitInfo; each field reads as zero or null until its setter is called.
 */
package com.qualara.java_client.ui.interactive;

import com.qualara.vis.component.hit.HitInfo;

public class GuideLineInfo {
	private double mValue;
	private int mXCoorPos;
	private HitInfo mInfo;

	static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 1989, 2012.\n\n";
    }
	
	public double getValue() {
		return mValue;
	}
	public void setValue(double value) {
		mValue = value;
	}
	public int getXCoorPos() {
		return mXCoorPos;
	}
	public void setXCoorPos(int coorPos) {
		mXCoorPos = coorPos;
	}
	public HitInfo getInfo() {
		return mInfo;
	}
	public void setInfo(HitInfo info) {
		mInfo = info;
	}	
	
}
