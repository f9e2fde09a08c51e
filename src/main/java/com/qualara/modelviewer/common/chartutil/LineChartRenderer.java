/*
 * Draws a line chart onto a Graphics2DProcessor. The public redraw stores the graphics, display
 * settings and lines in fields, computes the layout, and then paints. Layout runs in a fixed
 * order, and the plot ranges it sets are what plotValues later scales against. Painting happens
 * under a zoom scale. Afterwards the saved color and transform are put back.
 */
package com.qualara.modelviewer.common.chartutil;

import com.qualara.modelviewer.common.chartutil.chartsettings.ChartDisplaySettings;
import com.qualara.modelviewer.common.copyright.Copyright;
import com.qualara.vis.processors.Graphics2DProcessor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.Locale;

/**
 * <code>LineChartRenderer</code> holds functionality specific to the drawing of a line chart.
 */
@Copyright
public class LineChartRenderer extends BaseChartRenderer {

	/**
	 * Lines for the current redraw. They are set by the public redraw and read by
	 * computeMaxMinPlotValues and plotValues, so those private methods must not run before it is
	 * set.
	 */
	LineInfo[] mLines = null;

	/**
	 * Constructor that takes in a Locale.
	 * 
	 * @param locale
	 */
	public LineChartRenderer(Locale locale) {
		super(locale);
	}

	/**
	 * @param g2 Graphics2D Object
	 * @param displaySettings Associated ChartDisplaySettings Object
	 * @param lineData Associated array of lines to be drawn
	 */
	public void redraw(Graphics2DProcessor g2, ChartDisplaySettings displaySettings, LineInfo[] lineData) {
		// Any null argument skips the whole draw and leaves the previously stored fields as they
		// were.
		if (g2 == null || displaySettings == null || lineData == null)
			return;

		mCurrentGraphics = g2;
		mDisplaySettings = displaySettings;
		mLines = lineData;

		// Layout must come first because every draw step reads the positions and plot ranges that
		// computePosition sets.
		computePosition();
		redraw();
	}

	private void computePosition() {
		computeTitlePosition();
		computeSubtitlePosition();
		computeXLabelSize();
		computeYLabelSize();
		computeMaxMinPlotValues();
		computeXTickLabelSize();
		computeYTickLabelSize();
		computeAxesPosition();
		computeXLabelPosition();
		computeYLabelPosition();
		computeXTickFactor();
		computeYTickFactor();
	}

	private void redraw() {
		Color holdColor = mCurrentGraphics.getColor();
		AffineTransform holdTransform = mCurrentGraphics.getGraphics().getTransform();
		// The zoom factor is a percentage: 100 gives a scale of 1.0 and 150 gives 1.5 on both axes
		// for everything drawn below.
		mCurrentGraphics.getGraphics().scale(mDisplaySettings.getZoomFactor() * 0.01, mDisplaySettings.getZoomFactor() * 0.01);

		drawBoundary();
		drawTitle();
		drawSubtitle();
		drawAxes();
		drawAxesLabels();
		drawXTickLabels();
		drawYTickLabels();
		plotValues();

		// Color and transform are restored from the values saved above. The stroke is not
		// restored, though; it is reset to a 1-pixel BasicStroke.
		mCurrentGraphics.setPaint(holdColor);
		mCurrentGraphics.getGraphics().setTransform(holdTransform);
		mCurrentGraphics.setStroke(new BasicStroke(1));
	}

	/**
	 * Maps each point linearly from the min/max plot range onto the plot area. For example, with X
	 * range 0 to 10 and xAxisLen 200, x=5 lands 100 pixels right of the X axis start. Y is
	 * subtracted from the Y axis bigY because screen y grows downward.
	 */
	private void plotValues() {

			Point2D.Double newPoint, currentPoint;
			double x, y;
			double xAxisLen = mPosition.getXPlotLen();
			double yAxisLen = mPosition.getYPlotLen();
			double diffXVal = getMaxXPlotValue() - getMinXPlotValue();
			double diffYVal = getMaxYPlotValue() - getMinYPlotValue();				
			
			for (int i = 0; i < mLines.length; i++) {
				mCurrentGraphics.setStroke(mLines[i].getSettings().getBasicStroke());
				mCurrentGraphics.setPaint(mLines[i].getSettings().getPaint());

				Point2D.Double[] currentData = mLines[i].getValues();
				// This is only a placeholder start. It is overwritten at j == 0, so each line
				// starts at its own first point instead of the axis corner.
				currentPoint = new Point2D.Double(mPosition.mXAxis.getSmallX(), mPosition.mXAxis.getSmallY());
				for (int j = 0; j < currentData.length; j++) { 
					x = currentData[j].x - getMinXPlotValue();
					y = currentData[j].y - getMinYPlotValue();
					
					// A zero span would divide by zero, so every point is centred on that axis
					// instead.
					if (diffXVal == 0) {
						x = xAxisLen / 2;
					} else {
						x = x * xAxisLen / diffXVal;
					}
					
					if (diffYVal == 0) {
						y = yAxisLen / 2;
					} else {
						y = y * yAxisLen / diffYVal;
					}
					x = x + mPosition.mXAxis.getSmallX();
					y = mPosition.mYAxis.getBigY() - y;
					
					// The first point is drawn as a zero-length segment onto itself, so separate
					// lines are never joined to each other.
					if (j == 0) {
						currentPoint.x = x;
						currentPoint.y = y;
					}
					
					newPoint = new Point2D.Double(x, y);
					mCurrentGraphics.getGraphics().drawLine((int) currentPoint.x, (int) currentPoint.y, (int) newPoint.x, (int) newPoint.y);
					
					if(mDebugMode) {
						String debugString = new String("(" + String.valueOf(currentData[j].x) + ", " + String.valueOf(currentData[j].y) + ")");
						mCurrentGraphics.drawString(debugString, (int) newPoint.x, (int) newPoint.y);						
					}

					currentPoint.x = newPoint.x;
					currentPoint.y = newPoint.y;
				}
			}
	}

	/**
	 * Scans every point of every line for the X and Y extremes, seeding them from the first point
	 * of the first line.
	 */
	private void computeMaxMinPlotValues() {
		double xMax = Double.MIN_VALUE;
		double xMin = Double.MAX_VALUE;
		double yMax = Double.MIN_VALUE;
		double yMin = Double.MAX_VALUE;

		for (int i = 0; i < mLines.length; i++) {
			Point2D.Double[] currentData = mLines[i].getValues();

			if (i == 0) {
				xMax = xMin = currentData[i].getX();
				yMax = yMin = currentData[i].getY();
			}
			for (int j = 0; j < currentData.length; j++) {
				double value = currentData[j].getX();

				if (xMax < value)
					xMax = value;
				if (xMin > value)
					xMin = value;

				value = currentData[j].getY();

				if (yMax < value)
					yMax = value;
				if (yMin > value)
					yMin = value;
			}
		}

		Double xPlotMin = getMinXPlotValue();
		Double xPlotMax = getMaxXPlotValue();

		Double yPlotMin = getMinYPlotValue();
		Double yPlotMax = getMaxYPlotValue();

		// Each side is padded by a twelfth of the data span. For example, X data from 0 to 120
		// pads by 10, giving a range of -10 to 130.
		int mpdd = 12;
		double xPlotDiff = (xMax - xMin) / mpdd;
		double yPlotDiff = (yMax - yMin) / mpdd;

		// A preset bound is kept only when it already covers the data extreme; otherwise it is
		// replaced by the padded value.
		if (xPlotMin == null || xPlotMin > xMin)
			setMinXPlotValue(new Double(xMin - xPlotDiff));
		if (xPlotMax == null || xPlotMax < xMax)
			setMaxXPlotValue(new Double(xMax + xPlotDiff));

		if (yPlotMin == null || yPlotMin > yMin)
			setMinYPlotValue(new Double(yMin - yPlotDiff));
		if (yPlotMax == null || yPlotMax < yMax)
			setMaxYPlotValue(new Double(yMax + yPlotDiff));
		
		/* Check in case the max and the min of the Y values are equal */
		if(getDifference(getMaxYPlotValue(), getMinYPlotValue()) < Math.pow(10, -12)) {
			// A flat Y range is widened around the value. A value of 4 becomes 2 to 6, and -4
			// becomes -6 to -2, because the ratios swap for values that are not positive.
			double yValue = getMaxYPlotValue();
			double startRatio = 0.5;
			double endRatio = 2 - startRatio;
			double min = (yValue > 0) ? yValue * startRatio : yValue * endRatio;
			double max = (yValue > 0) ? yValue * endRatio : yValue * startRatio;
			setMinYPlotValue(new Double(min));
			setMaxYPlotValue(new Double(max));
		}	
		
	}
}
