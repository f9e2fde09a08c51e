package com.qualara.modelviewer.common.chartutil;

import com.qualara.modelviewer.common.copyright.Copyright;

import java.awt.geom.Point2D;

/**
 * <code>LineInfo</code> holds information necessary to draw an individual line in a line chart.
 */
@Copyright
public class LineInfo {

	private Point2D.Double[] mValues;
	private DrawSettings mSettings;

	/**
	 * With the default constructor, values stay null until setValues is called, and the renderer
	 * reads their length.
	 */
	public LineInfo() {
		mValues = null;
		mSettings = new DrawSettings();
	}

	/**
	 * @param values Actual points to be drawn
	 * @param settings Information on how to draw the points
	 */
	public LineInfo(Point2D.Double[] values, DrawSettings settings) {
		mValues = values;
		mSettings = settings;
	}

	/**
	 * @return Information on how to draw points
	 */
	public DrawSettings getSettings() {
		return mSettings;
	}

	/**
	 * @param settings Information on how to draw points
	 */
	public void setSettings(DrawSettings settings) {
		// Null is ignored, so the previous settings are kept.
		if (settings != null)
			mSettings = settings;
	}

	/**
	 * @return Points to draw
	 */
	public Point2D.Double[] getValues() {
		return mValues;
	}

	/**
	 * @param values Points to draw
	 */
	public void setValues(Point2D.Double[] values) {
		if (values != null)
			mValues = values;
	}
	
}
