package com.qualara.java_client.ui.controls;

import java.awt.Dimension;

/**
 * Holds a line of text and its size.
 */
class LineInfo {

	/**
	 * Holds one line of text together with its measured size.
	 */
	private String mLineData = null; 
	private Dimension mLineSize = null;

	/**
	 * 
	 * @param lineData
	 * @param lineSize
	 */
	public LineInfo(String lineData, Dimension lineSize) {
		mLineData = lineData;
		mLineSize = lineSize;
	}

	public String getLineData() {
		return mLineData;
	}

	public Dimension getLineSize() {
		return mLineSize;
	}
}
