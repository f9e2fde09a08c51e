/*
 * Holds one cut point on the histogram's x axis: an OBS value whose number gives its position,
 * with a display color, a label and a selection flag. Hit testing maps that number to pixels
 * through a Plane, so the Plane must already hold its scanned variable and bin width.
 */
package com.qualara.java_client.ui.dialogs.base.transform.visual_bander;

import com.qualara.java_client.core.documents.data.dictionary.OBS;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

class CutPoint implements Cloneable {

	private OBS mObsValue;
	private Color mDefaultColor;
	private String mLabel;
	private boolean mSelected;


	public CutPoint() {
		mDefaultColor = Color.blue;
		mLabel = "";
	}



	public CutPoint(OBS obsValue) {
		mDefaultColor = Color.blue;
		mLabel = "";
		mObsValue = obsValue;
	}



	public boolean isMouseOn(double x, double y, Plane plotPlane) {

		// The hit area is a 10-pixel-wide strip centred on the marker, from y 10 down to 30 pixels
		// above the plane's bottom; a marker at pixel 120 catches x from 115 up to 125.
		Rectangle2D.Double cutPointRange = new Rectangle2D.Double(plotPlane.xUnitsToPixel(mObsValue.getNum()) - 5,
				10, 10, plotPlane.mPlaneHeight - 30);
		return cutPointRange.contains(x, y);
	}



	public Color getDefaultColor() {
		return mDefaultColor;
	}



	public void setDefaultColor(Color defaultColor) {
		mDefaultColor = defaultColor;
	}



	public String getLabel() {
		return mLabel;
	}



	public void setLabel(String label) {
		mLabel = label;
	}



	public boolean isSelected() {
		return mSelected;
	}



	public void setSelected(boolean selected) {
		mSelected = selected;
	}



	public OBS getOBS() {
		return mObsValue;
	}



	public void setOBS(OBS obs) {
		mObsValue = obs;
	}



	@Override
	public boolean equals(Object obj) {
		if (obj instanceof CutPoint) {
			CutPoint theCutPoint = (CutPoint) obj;
			// Only the OBS values are compared, so color, label and selection are ignored.
			return getOBS().equals(theCutPoint.getOBS());
		}

		return super.equals(obj);
	}



	@Override
	public Object clone() throws CloneNotSupportedException {

		// Built through the setters rather than super.clone, so the copy shares this object's OBS
		// and Color references.
		CutPoint copiedObject = new CutPoint();
		copiedObject.setDefaultColor(this.mDefaultColor);
		copiedObject.setOBS(this.mObsValue);
		copiedObject.setLabel(this.mLabel);
		copiedObject.setSelected(this.mSelected);
		return copiedObject;
	}
}
