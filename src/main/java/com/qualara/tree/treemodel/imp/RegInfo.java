/*
 * Holds a regression node's mean, standard deviation and effect, each null until set, plus a size
 * for each frequency-graph bin id. The setters store values as given. addBinSize filters its
 * input, and getBinSize returns null for an unknown bin or before any bin is added.
 */
package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.treemodel.IRegInfo;

import java.util.HashMap;

@Copyright
public class RegInfo implements IRegInfo {
	private Double mMean = null;
	private Double mStdDev = null;
	private Double mEffect = null;

	private HashMap mBinIdSize = null; // frequency graph data

	// ***********************************************************************
	// *** ACCESSORS
	// ***********************************************************************

	public Double getMean() {
		return mMean;
	}

	public void setMean(Double mean) {
		mMean = mean;
	}

	public Double getStdDev() {
		return mStdDev;
	}

	public void setStdDev(Double stdDev) {
		mStdDev = stdDev;
	}

	public Double getEffect() {
		return mEffect;
	}

	public void setEffect(Double effect) {
		mEffect = effect;
	}

	public void addBinSize(String binId, Double size) {
		// Null or empty ids and null, negative or NaN sizes are ignored silently. A repeated id
		// overwrites its size, so a caller that accumulates must add the old value itself.
		if ((binId != null) && (!binId.equals("")) && (size != null) && (size.doubleValue() >= 0.0)) {
			if (mBinIdSize == null) {
				mBinIdSize = new HashMap();
			}

			mBinIdSize.put(binId, size);
		}
	}

	public Double getBinSize(String binId) {
		Double size = null;
		if (mBinIdSize != null) {
			size = (Double) mBinIdSize.get(binId);
		}
		return size;
	}

	// ***********************************************************************  

	// toString()
	public String toString() {
		String str = "";
		str = str + "\n\tMean: " + mMean;
		str = str + "\n\tStdDev: " + mStdDev;
		str = str + "\n\tEffect: " + mEffect;
		if (mBinIdSize != null) {
			str = str + "\n\tFrequency graph data:";
			int i;
			// Bins print in the hash order of their ids.
			Object[] objArr = mBinIdSize.keySet().toArray();
			for (i=0; i < objArr.length; i++) {
				str = str + "\n\t\t" + objArr[i].toString();
				str = str + "\n\t\t\t" + mBinIdSize.get(objArr[i]);
			}
		}

		return str;
	}

}
