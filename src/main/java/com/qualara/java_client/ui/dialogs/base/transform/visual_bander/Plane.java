/*
 * Draws a histogram of one scanned variable's bins with vertical cut-point markers over it, and
 * maps between data values and pixel x positions. The geometry (origin, bin width, bin height) is
 * derived from the plane size, the maximum count and the bin count, in the full constructor or in
 * setPlaneAttributes. The scanned variable must be set through setScannedVariable before drawing,
 * hit testing or converting, since those methods read its bins, cut points, start position and
 * interval.
 */
package com.qualara.java_client.ui.dialogs.base.transform.visual_bander;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

class Plane {

	String mNoDataMessage = "";
	String mCPOverlapedMessage = "";

	double mPlaneWidth;
	double mPlaneHeight;
	double mMaxXvalue;
	double mMaxYvalue;
	double mBinWidth;
	double mBinHeight;
	/**
	 * The axes cross 20 pixels from the left and 28 pixels above the bottom; the two label rows,
	 * 12 and 22 pixels below the axis, fit in that margin.
	 */
	double mXOrigin;
	double mYOrigin;
	int mNumOfBins;
	VisualBanderDlg.ScannedVarListVar mScannedVar;



	/**
	 * Bin width and height stay zero until setPlaneAttributes supplies the range and bin count,
	 * and both messages stay empty.
	 */
	Plane(double PlaneWidth, double PlaneHeight) {

		mXOrigin = 20;
		mPlaneWidth = PlaneWidth;
		mPlaneHeight = PlaneHeight;
		mYOrigin = mPlaneHeight - 28;
	}



	Plane(double maxXvalue, double maxYvalue, double PlaneWidth, double PlaneHeight, int numOfBins, String[] msgString) {

		mMaxXvalue = maxXvalue;
		mMaxYvalue = maxYvalue;

		mXOrigin = 20;

		mYOrigin = PlaneHeight - 28;

		mPlaneWidth = PlaneWidth;
		mPlaneHeight = PlaneHeight;

		// A 560-pixel plane with 10 bins gives (560 - 20 - 40) / 11 ≈ 45.45 pixels per bin; a
		// 300-pixel plane with a maximum count of 26 gives 260 / 26 = 10 pixels per count.
		mBinWidth = (mPlaneWidth - mXOrigin - 40) / (numOfBins + 1);
		mBinHeight = (mPlaneHeight - 40) / mMaxYvalue;
		mNumOfBins = numOfBins;

		// msgString needs at least two entries: the no-data text first, then the overlap text.
		mNoDataMessage = msgString[0];

		mCPOverlapedMessage = msgString[1];
	}



	public void setPlaneAttributes(double maxXvalue, double maxYvalue, double PlaneWidth, double PlaneHeight,
			int numOfBins) {

		mMaxXvalue = maxXvalue;
		mMaxYvalue = maxYvalue;

		// mXOrigin and both messages keep their values from construction.
		mYOrigin = PlaneHeight - 28;

		mPlaneWidth = PlaneWidth;
		mPlaneHeight = PlaneHeight;

		mBinWidth = (mPlaneWidth - mXOrigin - 40) / (numOfBins + 1);
		mBinHeight = (mPlaneHeight - 40) / mMaxYvalue;
		mNumOfBins = numOfBins;
	}



	public void displayCutPoints() {

		Vector vctCutPoints = mScannedVar.getCutPts();
		if (null == vctCutPoints) {
			return;
		}

		mScannedVar.setCutPts(vctCutPoints);
	}



	public void setSelectedCutPoint(int selectedIndex) {

		if (null == mScannedVar) {
			return;
		}

		Vector vecCutPoints = mScannedVar.getCutPts();

		if (null == vecCutPoints) {
			return;
		}
		// Entries before the last two are visited; an index outside that range, such as -1, leaves
		// all of them deselected.
		int upperLimit = vecCutPoints.size() - 2;

		for (int loop = 0; loop < upperLimit; loop++) {

			if (loop == selectedIndex) {
				((CutPoint) vecCutPoints.get(loop)).setSelected(true);
			} else {
				((CutPoint) vecCutPoints.get(loop)).setSelected(false);
			}
		}
	}



	public boolean cutPointExist(double cutPoint) {

		Vector cutPoints = mScannedVar.getCutPts();

		if (null == cutPoints) {
			return false;
		}

		// The match is exact double equality on OBS numbers, and the last two entries are not
		// checked.
		int size = cutPoints.size() - 2;

		for (int loop = 0; loop < size; loop++) {

			if (cutPoint == ((CutPoint) cutPoints.get(loop)).getOBS().getNum()) {
				return true;
			}
		}
		return false;
	}



	public void setScannedVariable(VisualBanderDlg.ScannedVarListVar scanVar) {
		mScannedVar = scanVar;
	}



	public VisualBanderDlg.ScannedVarListVar getScannedVar() {
		return mScannedVar;
	}



	public void setMaxY(double maxYaxis) {
		mMaxYvalue = maxYaxis;
		mBinHeight = (mPlaneHeight - 40) / mMaxYvalue;
	}



	public void removeCutPoint(Graphics2D graphics, CutPoint obCutPoint, Color backgroundColor) {

		// Erasing outlines the marker in the background color; a selected marker, drawn 2 pixels
		// wide, also gets the wider outline.
		Rectangle2D.Double rectangle = new Rectangle2D.Double(xUnitsToPixel(obCutPoint.getOBS().getNum()),
				8, .7, mPlaneHeight - 36);
		Rectangle2D.Double rectangle1 = new Rectangle2D.Double(xUnitsToPixel(obCutPoint.getOBS().getNum()),
				8, 1.7, mPlaneHeight - 36);

		graphics.setColor(backgroundColor);
		graphics.draw(rectangle);

		if (obCutPoint.isSelected() == true) {
			graphics.draw(rectangle1);
		}

		// After the entry is dropped the axes are redrawn in black, since the erased strip may
		// cross them.
		removeCutPoint(obCutPoint);
		graphics.setColor(Color.black);
		plotAxis(graphics);
	}



	public void plotCutPoint(Graphics2D graphics, CutPoint obCutPoint) {

		Rectangle2D.Double rectangle = null;
		Rectangle2D.Double rectangle1 = null;

		rectangle = new Rectangle2D.Double(xUnitsToPixel(obCutPoint.getOBS().getNum()),
				8, 1, mPlaneHeight - 36);
		rectangle1 = new Rectangle2D.Double(xUnitsToPixel(obCutPoint.getOBS().getNum()),
				8, 2, mPlaneHeight - 36);

		// Selected markers are red and 2 pixels wide, others blue and 1 pixel wide; each runs from
		// y 8 down to the x axis.
		if (obCutPoint.isSelected() == true) {
			graphics.setColor(Color.RED);
			graphics.draw(rectangle1);
			graphics.fill(rectangle1);
		} else {
			graphics.setColor(Color.BLUE);
			graphics.draw(rectangle);
			graphics.fill(rectangle);
		}
		graphics.setColor(Color.black);
	}



	public void plotAxis(Graphics2D graphics) {

		Line2D.Double line_X = new Line2D.Double(mXOrigin, mYOrigin,
				(mPlaneWidth - 40), mYOrigin);
		Line2D.Double line_Y = new Line2D.Double(mXOrigin, mYOrigin, mXOrigin, 8);

		graphics.draw(line_X);
		graphics.draw(line_Y);
	}



	public void markXaxis(Graphics2D graphics) {

		// Draws mNumOfBins + 1 ticks, one on each bin edge, 4 pixels tall across the x axis.
		for (int loop = 0; loop <= mNumOfBins; loop++) {
			double markX = (loop * mBinWidth) + mXOrigin;
			Line2D.Double line = new Line2D.Double(markX, (mYOrigin + 2), markX, (mYOrigin - 2));
			graphics.draw(line);
		}
	}



	public void plot(Graphics2D graphics) {

		long maxLabelWidth = 0;
		long gapBetweenLabels = 1;
		Font initFont, modifiedFont;
		FontMetrics fontMetrics = graphics.getFontMetrics();
		initFont = graphics.getFont();

		// Equal maximum and minimum leave no spread to bin, so the no-data message is centred and
		// nothing else is drawn.
		if (mScannedVar.getMaxVal() == mScannedVar.getMinVal()) {

			long widthOfText = fontMetrics.stringWidth(mNoDataMessage);

			graphics.drawString(mNoDataMessage, (int) ((mPlaneWidth / 2.0) - (widthOfText / 2)),
					(int) mPlaneHeight / 2);
			return;
		}
		Vector vctCounts = mScannedVar.getHistoBins();
		if (null == vctCounts) {
			return;
		}
		int vctSize = vctCounts.size();

		for (int loop = 0; loop < vctSize; loop++) {

			VisualBanderDlg.HistoBin obHistoBin = (VisualBanderDlg.HistoBin) vctCounts.get(loop);

			String labelText = obHistoBin.getLabel();

			double xPoint, yPoint;

			xPoint = mXOrigin + (loop) * mBinWidth;

			// Bars grow up from the axis: a count of 5 at 10 pixels per count with mYOrigin 272
			// gives a top at 222 and a height of 50.
			yPoint = mYOrigin - obHistoBin.getCount() * mBinHeight;

			Rectangle2D.Double rect = new Rectangle2D.Double(xPoint, yPoint, mBinWidth, mYOrigin - yPoint);

			graphics.setColor(Color.YELLOW);
			graphics.fill(rect);

			graphics.setColor(Color.black);
			graphics.draw(rect);

			// The smaller font is meant for drawLabel; widths here still use the metrics taken on
			// entry, at the original size.
			modifiedFont = new Font(initFont.getName(), initFont.getStyle(), (initFont.getSize() - 2));

			graphics.setFont(modifiedFont);

			maxLabelWidth = Math.max(maxLabelWidth, fontMetrics.stringWidth(labelText));
		}

		// A widest label of 90 pixels over 40-pixel bins gives round(2.25) = 2, so every second
		// bin is labelled.
		if (maxLabelWidth > mBinWidth) {
			gapBetweenLabels = java.lang.Math.round(maxLabelWidth / mBinWidth);
		}

		drawLabel(graphics, gapBetweenLabels);
		graphics.setFont(initFont);
	}



	public void drawLabel(Graphics2D grph, long gap) {

		// A gap of zero or less would never advance the loop.
		if (gap <= 0) {
			return;
		}

		boolean arrangementFlag = true;
		int size = 0;
		FontMetrics fontMetricsObject = grph.getFontMetrics();

		Vector vctHisto = mScannedVar.getHistoBins();
		VisualBanderDlg.HistoBin obHistoBin;

		size = vctHisto.size();

		for (int loop = 0; loop < size; loop = (int) (loop + gap)) {

			obHistoBin = (VisualBanderDlg.HistoBin) vctHisto.get(loop);

			String CountLabel = obHistoBin.getLabel();
			int wigdthOfText = fontMetricsObject.stringWidth(CountLabel);

			if (arrangementFlag) {

				// Labels are centred on the right edge of their bin and alternate between two
				// rows; they stay on the first row only while gap is 1 and each label is narrower
				// than a bin.
				grph.drawString(CountLabel, (int) (mXOrigin + ((loop + 1) * mBinWidth) - (wigdthOfText / 2)),
						(int) (mYOrigin + 12));

				if (!((wigdthOfText < mBinWidth) && (gap == 1))) {
					arrangementFlag = false;
				}
			} else {
				grph.drawString(CountLabel, (int) (mXOrigin + ((loop + 1) * mBinWidth) - (wigdthOfText / 2)),
						(int) (mYOrigin + 22));
				arrangementFlag = true;

			}
		}
	}



	public void plotPoints(Graphics2D graphics) {
		Vector vctCutPt = mScannedVar.getCutPts();
		// All entries but the last are drawn; an empty or one-entry vector draws nothing.
		int loopUpperLimit = (vctCutPt.size() - 2);
		CutPoint obCutPoint;

		for (int loop = 0; loop <= loopUpperLimit; loop++) {

			obCutPoint = (CutPoint) vctCutPt.get(loop);
			plotCutPoint(graphics, obCutPoint);
		}

	}



	public double mBinWidthelToUnits(double Xposition) {
		// Inverse of xUnitsToPixel: with start 0, interval 5 and 40-pixel bins, pixel 120 gives
		// (120 - 20) × 5 / 40 = 12.5.
		return (((Xposition - mXOrigin) * (mScannedVar.getInterval() / mBinWidth)) + mScannedVar.getStartPos());
	}



	public double xUnitsToPixel(double xPosition) {
		// One interval maps to one bin width: value 12.5 with start 0, interval 5 and 40-pixel
		// bins lands at 20 + 2.5 × 40 = 120.
		return mXOrigin
				+ ((xPosition - mScannedVar.getStartPos()) / mScannedVar.getInterval()) * mBinWidth;
	}



	public boolean cutPointOverlapped(double mouseXValue) {

		Vector vctCutPoints = mScannedVar.getCutPts();
		if (null == vctCutPoints) {
			return false;
		}
		int upperLimit = vctCutPoints.size() - 2;
		CutPoint currentCutPoint;
		double cutPointXVal;

		for (int loop = 0; loop < upperLimit; loop++) {

			currentCutPoint = (CutPoint) vctCutPoints.get(loop);
			cutPointXVal = xUnitsToPixel(currentCutPoint.getOBS().getNum());

			// The selected marker is skipped, so only other markers within 4 pixels either side of
			// the mouse count; the last two entries are not checked.
			if (currentCutPoint.isSelected() == true) {
				continue;
			}

			if ((cutPointXVal >= (mouseXValue - 4)) && (cutPointXVal <= (mouseXValue + 4))) {
				return true;
			}
		}
		return false;
	}



	public void removeCutPoint(CutPoint cutPoint1) {

		int loopToBreak;

		Vector vctCutPoints = mScannedVar.getCutPts();
		if (null == vctCutPoints) {
			return;
		}
		for (int loop = 0; loop < (vctCutPoints.size()); loop++) {

			// Matches by OBS number rather than equals and removes only the first match.
			if (cutPoint1.getOBS().getNum() == ((CutPoint) vctCutPoints.get(loop)).getOBS().getNum()) {

				loopToBreak = loop;
				vctCutPoints.remove(loopToBreak);
				break;
			}
		}
	}
}
