package com.qualara.ac.output.tcm.xmldata;

import com.qualara.ac.output.xmldata.statxml.common.Array;

/**
 * One statistic of a predictor for each of its lags (lag 1 first), as an Array element.
 */
public class LagValues {
	/**
	 * Null until set. The value at index i belongs to lag i + 1.
	 */
	private Array array;

	public Array getArray() {
		return array;
	}

	public void setArray(Array array) {
		this.array = array;
	}
}
