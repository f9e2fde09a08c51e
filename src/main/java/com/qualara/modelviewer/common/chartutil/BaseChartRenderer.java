/*
 * Lays out and then draws the chart frame by filling one shared ChartPosition: each compute step
 * reads what the earlier steps stored, and each draw step reads only the finished positions. A
 * subclass must set mDisplaySettings and mCurrentGraphics before any step runs, because text is
 * measured with the current graphics' font render context. The plot range values may be null; they
 * then count as 0. Tick values are spread evenly between the range's ends, with one more tick than
 * there are major intervals.
 */
package com.qualara.modelviewer.common.chartutil;

import com.qualara.modelviewer.common.chartutil.chartsettings.ChartDisplaySettings;
import com.qualara.vis.processors.Graphics2DProcessor;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * The frame of the model viewer's charts: the boundary, title and subtitle, the two axes with their
 * labels and tick labels, and the plot range they span. A chart renderer (LineChartRenderer)
 * computes the positions in order (titles, label sizes, plot range, tick label sizes, axes, label
 * positions, tick factors), then draws the frame and its own values inside the axes.
 */
public abstract class BaseChartRenderer {
	/**
	 * Pixels kept free inside the chart boundary before the title at the top, the y label at the
	 * left, the x label at the bottom and the x axis end at the right.
	 */
	private static final int MARGIN = 8;
	/**
	 * Pixels between neighbouring parts: subtitle under title, labels beside tick labels, tick
	 * labels beside axes; tick marks are GAP/2 long and the plot top sits 2*GAP under the titles.
	 */
	private static final int GAP = 4;

	/** An axis as a line between two points. */
	public static class AxisLine {
		/**
		 * The ends are stored in the order computeAxesPosition sets them, so the getters below
		 * give the extremes whichever end comes first.
		 */
		public double x1, y1, x2, y2;

		public double getSmallX() { return Math.min(x1, x2); }
		public double getBigX() { return Math.max(x1, x2); }
		public double getSmallY() { return Math.min(y1, y2); }
		public double getBigY() { return Math.max(y1, y2); }
	}

	/** Where the parts of the chart go (unzoomed pixels). */
	public static class ChartPosition {
		public final AxisLine mXAxis = new AxisLine();
		public final AxisLine mYAxis = new AxisLine();
		public Rectangle2D mTitle = new Rectangle2D.Double();
		public Rectangle2D mSubtitle = new Rectangle2D.Double();
		public Rectangle2D mXLabel = new Rectangle2D.Double();
		public Rectangle2D mYLabel = new Rectangle2D.Double();
		/**
		 * mXTickHeight is the height of one x tick label and mYTickWidth the widest y tick label;
		 * both must be set before computeAxesPosition, which reserves room for them.
		 */
		public double mXTickHeight, mYTickWidth;
		/** Pixels between two major ticks on each axis. */
		public double mXTickFactor, mYTickFactor;

		/**
		 * computeAxesPosition keeps both axes at least one pixel long, so these lengths stay
		 * positive when the tick factors divide them.
		 */
		public double getXPlotLen() { return mXAxis.getBigX() - mXAxis.getSmallX(); }
		public double getYPlotLen() { return mYAxis.getBigY() - mYAxis.getSmallY(); }
	}

	protected final Locale mLocale;
	protected Graphics2DProcessor mCurrentGraphics;
	protected ChartDisplaySettings mDisplaySettings;
	/**
	 * Written step by step by the compute methods and read by every draw method;
	 * computeXLabelPosition and computeYLabelPosition replace the size-only label rectangles with
	 * positioned ones.
	 */
	protected ChartPosition mPosition = new ChartPosition();
	/** Writes the values of the plotted points beside them. */
	protected boolean mDebugMode = false;
	/**
	 * The value range on each axis; a null end counts as 0 in getDifference and tickValue.
	 */
	private Double mMinX, mMaxX, mMinY, mMaxY;

	protected BaseChartRenderer(Locale locale) {
		mLocale = locale == null ? Locale.getDefault() : locale;
	}

	public Double getMinXPlotValue() { return mMinX; }
	public void setMinXPlotValue(Double v) { mMinX = v; }
	public Double getMaxXPlotValue() { return mMaxX; }
	public void setMaxXPlotValue(Double v) { mMaxX = v; }
	public Double getMinYPlotValue() { return mMinY; }
	public void setMinYPlotValue(Double v) { mMinY = v; }
	public Double getMaxYPlotValue() { return mMaxY; }
	public void setMaxYPlotValue(Double v) { mMaxY = v; }

	public void setDebugMode(boolean debug) {
		mDebugMode = debug;
	}

	/**
	 * A null end counts as 0, so getDifference(null, 5.0) is 5.
	 */
	protected static double getDifference(Double a, Double b) {
		return Math.abs((a == null ? 0 : a) - (b == null ? 0 : b));
	}

	private FontRenderContext frc() {
		return mCurrentGraphics.getGraphics().getFontRenderContext();
	}

	/**
	 * The label must exist and have non-empty text; callers check the settings' display flag
	 * separately.
	 */
	private boolean shown(LabelSettings s) {
		return s != null && s.getLabel() != null && s.getLabel().length() > 0;
	}

	private Rectangle2D textBounds(String text, Font font) {
		return font.getStringBounds(text, frc());
	}

	/**
	 * A hidden label gets an empty 0 by 0 rectangle, so the later steps reserve no room and add no
	 * gap for it.
	 */
	private Rectangle2D labelSize(LabelSettings s, boolean show) {
		return show && shown(s) ? textBounds(s.getLabel(), s.getFont()) : new Rectangle2D.Double();
	}

	protected void computeTitlePosition() {
		Rectangle2D b = labelSize(mDisplaySettings.getTitleSettings(), mDisplaySettings.getCustomSettings().getTitleDisplayState());
		java.awt.Rectangle c = mDisplaySettings.getChartBoundary();
		// Centred across the boundary: with x 0, width 400 and a title 100 wide, the title starts
		// at x 150, MARGIN below the boundary top.
		mPosition.mTitle = new Rectangle2D.Double(c.x + (c.width - b.getWidth()) / 2, c.y + MARGIN, b.getWidth(), b.getHeight());
	}

	protected void computeSubtitlePosition() {
		Rectangle2D b = labelSize(mDisplaySettings.getSubtitleSettings(), mDisplaySettings.getCustomSettings().getSubtitleDisplayState());
		java.awt.Rectangle c = mDisplaySettings.getChartBoundary();
		// Starts at the title's bottom and adds GAP only when the subtitle has height, so a hidden
		// subtitle leaves the axes' top where the title alone puts it.
		mPosition.mSubtitle = new Rectangle2D.Double(c.x + (c.width - b.getWidth()) / 2, mPosition.mTitle.getMaxY() + (b.getHeight() > 0 ? GAP : 0),
				b.getWidth(), b.getHeight());
	}

	protected void computeXLabelSize() {
		Rectangle2D b = labelSize(mDisplaySettings.getXLabelSettings(), mDisplaySettings.getCustomSettings().getXLabelDisplayState());
		// Only the size is known here; computeXLabelPosition sets the origin once the axes are
		// placed.
		mPosition.mXLabel = new Rectangle2D.Double(0, 0, b.getWidth(), b.getHeight());
	}

	/** The y label is drawn turned a quarter, so its width on the chart is its text height. */
	protected void computeYLabelSize() {
		Rectangle2D b = labelSize(mDisplaySettings.getYLabelSettings(), mDisplaySettings.getCustomSettings().getYLabelDisplayState());
		mPosition.mYLabel = new Rectangle2D.Double(0, 0, b.getHeight(), b.getWidth());
	}

	private int intervals(TickLabelSettings s) {
		return Math.max(1, s.getMajorInterval());
	}

	/** The text of a tick value: prefix, the value at the tick labels' precision, postfix. */
	protected String tickText(double value, TickLabelSettings s) {
		// Minimum and maximum fraction digits are both the precision, so precision 2 writes 3.5 as
		// "3.50" (in the locale's digits and grouping) between the prefix and postfix.
		NumberFormat f = NumberFormat.getNumberInstance(mLocale);
		f.setMinimumFractionDigits(s.getPrecision());
		f.setMaximumFractionDigits(s.getPrecision());
		return (s.getPrefix() == null ? "" : s.getPrefix()) + f.format(value) + (s.getPostfix() == null ? "" : s.getPostfix());
	}

	private double tickValue(Double min, Double max, int i, int n) {
		double lo = min == null ? 0 : min, hi = max == null ? 0 : max;
		// Linear spacing: with min 10, max 50 and 4 intervals, tick 1 is 10 + 40 * 1 / 4 = 20.
		return lo + (hi - lo) * i / n;
	}

	protected void computeXTickLabelSize() {
		TickLabelSettings s = mDisplaySettings.getXTickLabelSettings();
		// All x tick labels share one font and one row, so the height of the text for 0 is taken
		// as the height of the row.
		mPosition.mXTickHeight = textBounds(tickText(0, s), s.getFont()).getHeight();
	}

	protected void computeYTickLabelSize() {
		TickLabelSettings s = mDisplaySettings.getYTickLabelSettings();
		double w = 0;
		// Widths differ with the value, so every y tick text from the minimum up to the maximum is
		// measured and the widest kept; the y range must be set first.
		for (int i = 0, n = intervals(s); i <= n; i++) {
			w = Math.max(w, textBounds(tickText(tickValue(mMinY, mMaxY, i, n), s), s.getFont()).getWidth());
		}
		mPosition.mYTickWidth = w;
	}

	protected void computeAxesPosition() {
		java.awt.Rectangle c = mDisplaySettings.getChartBoundary();
		// From the boundary's left: margin, rotated y label, gap, widest y tick label, gap; for x
		// 0, a label 12 wide and ticks 30 wide the plot starts at 58.
		double left = c.x + MARGIN + mPosition.mYLabel.getWidth() + GAP + mPosition.mYTickWidth + GAP;
		double right = c.x + c.width - MARGIN - mPosition.mYTickWidth / 2;
		double top = Math.max(mPosition.mTitle.getMaxY(), mPosition.mSubtitle.getMaxY()) + 2 * GAP;
		// The bottom leaves room below the x axis for the gap, the tick label row, another gap,
		// the x label and the margin.
		double bottom = c.y + c.height - MARGIN - mPosition.mXLabel.getHeight() - GAP - mPosition.mXTickHeight - GAP;
		mPosition.mXAxis.x1 = left;
		// If the boundary is too small the right end is pushed to one pixel past the left end, and
		// likewise the bottom below the top, so the plot lengths never reach 0.
		mPosition.mXAxis.x2 = Math.max(left + 1, right);
		mPosition.mXAxis.y1 = mPosition.mXAxis.y2 = Math.max(top + 1, bottom);
		mPosition.mYAxis.x1 = mPosition.mYAxis.x2 = left;
		mPosition.mYAxis.y1 = top;
		// The y axis runs down from the top to the x axis line, so the two axes meet at the plot's
		// lower-left corner.
		mPosition.mYAxis.y2 = mPosition.mXAxis.y1;
	}

	protected void computeXLabelPosition() {
		Rectangle2D l = mPosition.mXLabel;
		// Centres the measured x label under the plot, below the tick label row; it needs
		// computeXLabelSize first and must run once per layout, since it overwrites the size
		// rectangle.
		mPosition.mXLabel = new Rectangle2D.Double(mPosition.mXAxis.getSmallX() + (mPosition.getXPlotLen() - l.getWidth()) / 2,
				mPosition.mXAxis.getBigY() + GAP + mPosition.mXTickHeight + GAP, l.getWidth(), l.getHeight());
	}

	protected void computeYLabelPosition() {
		Rectangle2D l = mPosition.mYLabel;
		java.awt.Rectangle c = mDisplaySettings.getChartBoundary();
		// The rotated y label sits at the left margin, centred on the height of the y axis.
		mPosition.mYLabel = new Rectangle2D.Double(c.x + MARGIN, mPosition.mYAxis.getSmallY() + (mPosition.getYPlotLen() - l.getHeight()) / 2,
				l.getWidth(), l.getHeight());
	}

	protected void computeXTickFactor() {
		// With a plot 300 pixels long and 5 intervals, major ticks lie 60 pixels apart.
		mPosition.mXTickFactor = mPosition.getXPlotLen() / intervals(mDisplaySettings.getXTickLabelSettings());
	}

	protected void computeYTickFactor() {
		mPosition.mYTickFactor = mPosition.getYPlotLen() / intervals(mDisplaySettings.getYTickLabelSettings());
	}

	protected void drawBoundary() {
		// The background is filled first so that every later part is drawn on top of it.
		if (mDisplaySettings.getChartBkndPaint() != null) {
			mCurrentGraphics.setPaint(mDisplaySettings.getChartBkndPaint());
			mCurrentGraphics.fill(mDisplaySettings.getChartBoundary());
		}
		if (mDisplaySettings.getCustomSettings().getBoundaryDisplayState()) {
			mCurrentGraphics.setPaint(java.awt.Color.black);
			java.awt.Rectangle c = mDisplaySettings.getChartBoundary();
			// Shrunk by one pixel so the outline's right and bottom edges land on the boundary's
			// last pixels instead of one pixel past them.
			mCurrentGraphics.draw(new java.awt.Rectangle(c.x, c.y, c.width - 1, c.height - 1));
		}
	}

	private void drawLabel(LabelSettings s, Rectangle2D at) {
		// A label hidden by its display flag was given zero width by labelSize, so this check also
		// skips it.
		if (!shown(s) || at.getWidth() <= 0) {
			return;
		}
		mCurrentGraphics.setFont(s.getFont());
		mCurrentGraphics.setPaint(s.getColor());
		// drawString takes the baseline, so the ascent is added to the rectangle's top.
		mCurrentGraphics.drawString(s.getLabel(), (float) at.getX(), (float) (at.getY() + s.getFont().getLineMetrics(s.getLabel(), frc()).getAscent()));
	}

	protected void drawTitle() {
		drawLabel(mDisplaySettings.getTitleSettings(), mPosition.mTitle);
	}

	protected void drawSubtitle() {
		drawLabel(mDisplaySettings.getSubtitleSettings(), mPosition.mSubtitle);
	}

	private void drawLine(DrawSettings s, double x1, double y1, double x2, double y2) {
		// Without a stroke the current one stays; without a paint, black is used.
		if (s.getBasicStroke() != null) {
			mCurrentGraphics.setStroke(s.getBasicStroke());
		}
		mCurrentGraphics.setPaint(s.getPaint() != null ? s.getPaint() : java.awt.Color.black);
		mCurrentGraphics.draw(new java.awt.geom.Line2D.Double(x1, y1, x2, y2));
	}

	protected void drawAxes() {
		AxisLine x = mPosition.mXAxis, y = mPosition.mYAxis;
		drawLine(mDisplaySettings.getXAxisSettings(), x.x1, x.y1, x.x2, x.y2);
		drawLine(mDisplaySettings.getYAxisSettings(), y.x1, y.y1, y.x2, y.y2);
	}

	protected void drawAxesLabels() {
		if (mDisplaySettings.getCustomSettings().getXLabelDisplayState()) {
			drawLabel(mDisplaySettings.getXLabelSettings(), mPosition.mXLabel);
		}
		LabelSettings s = mDisplaySettings.getYLabelSettings();
		if (mDisplaySettings.getCustomSettings().getYLabelDisplayState() && shown(s)) {
			// The transform is saved and put back afterwards so the rotation does not turn
			// anything drawn later.
			AffineTransform hold = mCurrentGraphics.getGraphics().getTransform();
			Rectangle2D at = mPosition.mYLabel;
			// Turns the drawing a quarter counter-clockwise about the label rectangle's lower-left
			// corner, so the text reads upward from there.
			mCurrentGraphics.getGraphics().rotate(-Math.PI / 2, at.getX(), at.getMaxY());
			mCurrentGraphics.setFont(s.getFont());
			mCurrentGraphics.setPaint(s.getColor());
			mCurrentGraphics.drawString(s.getLabel(), (float) at.getX(), (float) (at.getMaxY() + s.getFont().getLineMetrics(s.getLabel(), frc()).getAscent()));
			mCurrentGraphics.getGraphics().setTransform(hold);
		}
	}

	protected void drawXTickLabels() {
		TickLabelSettings s = mDisplaySettings.getXTickLabelSettings();
		mCurrentGraphics.setFont(s.getFont());
		for (int i = 0, n = intervals(s); i <= n; i++) {
			String t = tickText(tickValue(mMinX, mMaxX, i, n), s);
			// Tick i lies i tick factors from the left end, so tick 0 is at the axis start and
			// tick n at its end.
			double x = mPosition.mXAxis.getSmallX() + i * mPosition.mXTickFactor;
			// A short mark of GAP/2 pixels hangs below the axis at each tick.
			drawLine(mDisplaySettings.getXAxisSettings(), x, mPosition.mXAxis.getBigY(), x, mPosition.mXAxis.getBigY() + GAP / 2.0);
			mCurrentGraphics.setPaint(s.getColor());
			// The text is centred on its tick, with its top GAP below the axis.
			mCurrentGraphics.drawString(t, (float) (x - textBounds(t, s.getFont()).getWidth() / 2),
					(float) (mPosition.mXAxis.getBigY() + GAP + s.getFont().getLineMetrics(t, frc()).getAscent()));
		}
	}

	protected void drawYTickLabels() {
		TickLabelSettings s = mDisplaySettings.getYTickLabelSettings();
		mCurrentGraphics.setFont(s.getFont());
		for (int i = 0, n = intervals(s); i <= n; i++) {
			String t = tickText(tickValue(mMinY, mMaxY, i, n), s);
			// Y ticks go upward from the x axis: tick 0 is at the bottom and tick n at the top.
			double y = mPosition.mYAxis.getBigY() - i * mPosition.mYTickFactor;
			drawLine(mDisplaySettings.getYAxisSettings(), mPosition.mYAxis.getSmallX() - GAP / 2.0, y, mPosition.mYAxis.getSmallX(), y);
			// No grid line is drawn at tick 0, where it would lie on the x axis.
			if (i > 0 && mDisplaySettings.getCustomSettings().getGridLinesDisplayState()) {
				drawLine(mDisplaySettings.getGridLineSettings(), mPosition.mXAxis.getSmallX(), y, mPosition.mXAxis.getBigX(), y);
			}
			mCurrentGraphics.setPaint(s.getColor());
			// Right-aligned GAP left of the y axis; half the ascent is added to the baseline so
			// the digits are roughly centred on the tick.
			mCurrentGraphics.drawString(t, (float) (mPosition.mYAxis.getSmallX() - GAP - textBounds(t, s.getFont()).getWidth()),
					(float) (y + s.getFont().getLineMetrics(t, frc()).getAscent() / 2));
		}
	}
}
