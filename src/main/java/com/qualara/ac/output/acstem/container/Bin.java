package com.qualara.ac.output.acstem.container;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

/**
 * One bin of a hexagonal binning (an entry of the hex bin container's "bins"): its ids along
 * the X and Y axes and the coordinates of its center.
 */
@Persistence(props = { "xID", "yID", "xCenter", "yCenter" })
public class Bin {
	// The bin's id along the X axis. With yID it identifies the bin, while xCenter and yCenter
	// give its center.
	private long xID;

	private long yID;

	private double xCenter;

	private double yCenter;

	public long getXID() {
		return xID;
	}

	public void setXID(long xID) {
		this.xID = xID;
	}

	public long getYID() {
		return yID;
	}

	public void setYID(long yID) {
		this.yID = yID;
	}

	public double getXCenter() {
		return xCenter;
	}

	public void setXCenter(double xCenter) {
		this.xCenter = xCenter;
	}

	public double getYCenter() {
		return yCenter;
	}

	public void setYCenter(double yCenter) {
		this.yCenter = yCenter;
	}
}
