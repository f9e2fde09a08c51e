package com.qualara.modelviewer.common.chartutil;

import com.qualara.modelviewer.common.copyright.Copyright;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Paint;

/**
 * <code>DrawSettings</code> holds information about the settings of a paint color and stroke.
 */
@Copyright
public class DrawSettings {

	/**
	 * Defaults keep both fields non-null, and the setters ignore null, so getPaint and
	 * getBasicStroke never return null.
	 */
	private Paint mPaint = Color.black;
	private BasicStroke mStroke = new BasicStroke();

	/**
	 * @return Associated paint
	 */
	public Paint getPaint() {
		return mPaint;
	}
	
	/**
	 * @param paint Associated paint
	 */
	public void setPaint(Paint paint) {
		// A null paint is ignored and the previous paint is kept.
		if(paint != null) {
			mPaint = paint;
		}
	}
	
	/**
	 * @return Associated stroke
	 */
	public BasicStroke getBasicStroke() {
		return mStroke;
	}

	/**
	 * @param basicStroke Associated stroke
	 */
	public void setStroke(BasicStroke basicStroke) {
		if(basicStroke != null) {
			mStroke = basicStroke;
		}
	}
}
