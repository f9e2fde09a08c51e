/*
 * Measures and paints the small table of per-node statistics drawn inside a tree node: record
 * count, percentage, predicted value, and optionally mean, standard deviation and effect.
 * getSizeOfNode works out the row height, the label column width and one shared value column width
 * from the font, and stores them in the RegTableInfo it is given; redraw later reads those stored
 * metrics to place labels at a fixed left offset and right-align values against the node's right
 * edge. The mean, standard deviation and effect toggles are copied into fields only by
 * getSizeOfNode and isAnyInfiniteOrNaNValue, and redraw reads those copies without refreshing
 * them, so one of those two must run before redraw. Predicted values and means go through
 * LabelFormatter.formatDateDuration, while standard deviation and effect go through
 * formatDuration.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.common.util.ViewerUtil;
import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.common.LabelFormatter;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeRendererException;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.CoordinateMap;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeCustomSettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.tree.treemodel.IRegInfo;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.util.Iterator;

/**
 * Table renderer whose caption strings are resolved once in the constructor, while display toggles
 * are re-read on every measurement.
 */
@Copyright
class RegTableRendererWithDates extends ATableRenderer {

	/**
	 * Localized caption strings loaded from the inherited resource bundle; they are measured for
	 * the label column and drawn verbatim.
	 */
	private String mNLabel;

	private String mPercentageLabel;

	private String mPredictedLabel;

	private String mMeanLabel;

	private String mStdDevLabel;

	private String mEffectLabel;

	/**
	 * Copies of the custom-settings toggles, written by getSizeOfNode and isAnyInfiniteOrNaNValue
	 * and read unchanged by redraw, so they decide both the table height and which rows are
	 * painted.
	 */
	private boolean mShowMean;

	private boolean mShowStdDev;

	private boolean mShowEffect;

	/**
	 * Name of the model's target variable, passed to every LabelFormatter call so values are
	 * formatted for that variable.
	 */
	private String mTargetVarName;

	/**
	 * Supplies the node's right X coordinate in redraw, which is the edge that value strings are
	 * right-aligned against.
	 */
	private CoordinateMap mCoordinateMap;

	RegTableRendererWithDates(ITreeModel treeModel,
			TreeDisplaySettings treeDisplaySettings,
			CoordinateMap coordinateMap) {
		super(treeModel, treeDisplaySettings);

		// Assumes the model metadata always has a target; a model without one fails here at
		// construction.
		mTargetVarName = treeModel.getMetadata().getTarget().getName();

		mCoordinateMap = coordinateMap;

		mNLabel = TVUtil.getString(mResourceBundle, "IDS_N"); //$NON-NLS-1$
		mPercentageLabel = TVUtil.getString(mResourceBundle, "IDS_PERCENT"); //$NON-NLS-1$
		mPredictedLabel = TVUtil.getString(mResourceBundle,
				"IDS_REG_PREDICTED"); //$NON-NLS-1$
		mMeanLabel = TVUtil.getString(mResourceBundle, "IDS_REG_MEAN"); //$NON-NLS-1$
		mStdDevLabel = TVUtil.getString(mResourceBundle, "IDS_REG_STDDEV"); //$NON-NLS-1$
		mEffectLabel = TVUtil.getString(mResourceBundle, "IDS_REG_EFFECT"); //$NON-NLS-1$
	}
	
	public Dimension getSize(ITreeNode node, ATableInfo info, 
			Font font, FontRenderContext fontRenderContext) {		
		/*
		 * The returned size is the maximum, along both dimensions, over
		 * the given node and all nodes of the tree model.
		 */
		Dimension d = getSizeOfNode(node, info, font, fontRenderContext);
		// Each node is sized against the same info object, so its stored widths and row height are
		// overwritten on every iteration.
		Iterator <ITreeNode> it = mTreeModel.getNodeIterator();
		while (it.hasNext()) {
			ITreeNode n = it.next();
			Dimension size = getSizeOfNode(n, info, font, fontRenderContext);
			// Width and height are maximized independently, so the result can pair the width of
			// one node with the height of another.
			if(size.width > d.width) {
				d.width = size.width;
			}
			if (size.height > d.height) {
				d.height = size.height;
			}
		}
		return d;
	}
	
	public Dimension getSizeOfNode(ITreeNode node, ATableInfo info, Font font,
			FontRenderContext fontRenderContext) {
		assert node != null;
		assert info != null;
		assert font != null;

		// The cast requires callers to pass a RegTableInfo; any other ATableInfo subtype throws
		// ClassCastException before the null check.
		RegTableInfo tableInfo = (RegTableInfo) info;
		if (tableInfo == null) {
			throw new TreeRendererException("getSize()", null);
		}

		TreeCustomSettings treeCustomSettings = (TreeCustomSettings) 
			mTreeDisplaySettings.getCustomSettings();
		// Refreshing the toggles here keeps the height computed below and the rows redraw paints
		// in agreement.
		mShowMean = treeCustomSettings.getMeanDisplayState();
		mShowStdDev = treeCustomSettings.getStdDevDisplayState();
		mShowEffect = treeCustomSettings.getEffectDisplayState();

		// The line height of a string with both a capital and a descender serves as the uniform
		// row height for every row.
		LineMetrics lm = font.getLineMetrics("Ag", fontRenderContext);//$NON-NLS-1$
		tableInfo.mRowHeight = lm.getHeight();

		// Margin text is measured once and doubled, giving the gap used between each pair of
		// columns.
		tableInfo.mMarginWidth = 2 * TVUtil.stringWidth(font, mMargin,
				fontRenderContext);

		String widestLabel = new String();
		// The N caption is measured even when the record-count row is hidden, so the label column
		// never becomes narrower than that caption.
		widestLabel = TVUtil.findWiderString(widestLabel, mNLabel, font,
				fontRenderContext);
		widestLabel = TVUtil.findWiderString(widestLabel, mPercentageLabel,
				font, fontRenderContext);
		widestLabel = TVUtil.findWiderString(widestLabel, mPredictedLabel,
				font, fontRenderContext);
		if (mShowMean)
			widestLabel = TVUtil.findWiderString(widestLabel, mMeanLabel,
					font, fontRenderContext);
		if (mShowStdDev)
			widestLabel = TVUtil.findWiderString(widestLabel, mStdDevLabel,
					font, fontRenderContext);
		if (mShowEffect)
			widestLabel = TVUtil.findWiderString(widestLabel, mEffectLabel,
					font, fontRenderContext);

		if (widestLabel == null) {
			throw new TreeRendererException("getSize()", null);
		}

		tableInfo.mLabelWidth = TVUtil.stringWidth(font, widestLabel,
				fontRenderContext);

		/* Initialize table colums widths */
		float beforeDecimalWidth = -1;

		/* Now find the size of the displayed string value */
		Double d = node.getNodeSize();
		// All value strings share one column: beforeDecimalWidth ends up as the widest of them,
		// and it stays at -1 if no value is present.
		if (d != null) {
			String str = null	;
			// Unlike the other values, a NaN count is not mapped to mNaNLabel; it goes straight to
			// the numeric formatter.
			if (d.isInfinite()){
				str = formatInfinite(d);
			}
			else{				
				str = ViewerUtil.getFormattedString(d, mTreeDisplaySettings.getPrecisionCount(),
						mTreeDisplaySettings.getNumericLocale());
			}
			
			float width = TVUtil.stringWidth(font, str, fontRenderContext);

			if (beforeDecimalWidth < width)
				beforeDecimalWidth = width;
		}

		d = node.getPercentageNodeSize();
		if (d != null) {
			String str = new String();
			if (d.isInfinite()){
				str = formatInfinite(d);
			}
			else if (d.isNaN()){
				str = mNaNLabel;
			}
			else{				
				str = ViewerUtil.getFormattedString(d, mTreeDisplaySettings.getPrecisionPercent(),
						mTreeDisplaySettings.getNumericLocale());
			}
			
			float width = TVUtil.stringWidth(font, str, fontRenderContext);

			if (beforeDecimalWidth < width)
				beforeDecimalWidth = width;
		}

		d = node.getPredicted();
		if (d != null) {
			String str = new String();
			if (d.isInfinite()){
				str = formatInfinite(d);
			}
			else if (d.isNaN()){
				str = mNaNLabel;
			}
			else{
				// The predicted value is measured with the same date-duration formatting that
				// redraw uses, so the measured width matches what is painted.
				str = LabelFormatter.formatDateDuration(
					d, mTreeDisplaySettings, mTargetVarName);
			}
			
			float width = TVUtil.stringWidth(font, str, fontRenderContext);

			if (beforeDecimalWidth < width)
				beforeDecimalWidth = width;
		}

		IRegInfo regInfo = node.getRegInfo();
		if (regInfo != null) {
			d = regInfo.getMean();
			// The mean is kept so it can be measured in place of a missing effect below.
			Double mean = d;
			if (mShowMean && d != null) {
				String str = new String();
				if (d.isInfinite()){
					str = formatInfinite(d);
				}
				else if (d.isNaN()){
					str = mNaNLabel;
				}
				else{
					str = LabelFormatter.formatDateDuration(d, mTreeDisplaySettings, mTargetVarName);
				}
				float width = TVUtil.stringWidth(font, str, fontRenderContext);
				if (beforeDecimalWidth < width)
					beforeDecimalWidth = width;
			}

			d = regInfo.getStdDev();
			if (mShowStdDev && d != null) {
				String str = new String();
				if (d.isInfinite()){
					str = formatInfinite(d);
				}
				else if (d.isNaN()){
					str = mNaNLabel;
				}
				else{
					str = LabelFormatter.formatDuration(d,
						mTreeDisplaySettings, mTargetVarName);
				}
				float width = TVUtil.stringWidth(font, str, fontRenderContext);
				if (beforeDecimalWidth < width)
					beforeDecimalWidth = width;
			}

			/* Without an effect value, the mean is measured instead */
			Double value = regInfo.getEffect();
			// If the effect is null, the mean is measured instead, but it is formatted with
			// formatDuration rather than the date-duration format used for the mean row.
			if (mShowEffect && ((value != null) || (mean != null))) {
				if (value == null) {
					value = mean;
				}
				String str = new String();
				if (value.isInfinite()){
					str = formatInfinite(value);
				}
				else if (value.isNaN()){
					str = mNaNLabel;
				}
				else{
					str = LabelFormatter.formatDuration(value,
						mTreeDisplaySettings, mTargetVarName);
				}
				float width = TVUtil.stringWidth(font, str, fontRenderContext);
				if ((beforeDecimalWidth < width)) {
					beforeDecimalWidth = width;
				}
			}
		}

		/* Update table width... */
		
		tableInfo.mBeforeDecimalWidth = beforeDecimalWidth;
		// The value column is treated as a single span, so the after-decimal part is always zero.
		tableInfo.mFromDecimalWidth = 0;

		// Sums the left margin, three inter-column gaps, the label column, the value column and
		// the right margin; for example 2 + 4 + 30 + 4 + 40 + 0 + 4 + 2 = 86.
		float totalWidth = getLeftMargin() + tableInfo.mMarginWidth
				+ tableInfo.mLabelWidth + tableInfo.mMarginWidth
				+ tableInfo.mBeforeDecimalWidth + tableInfo.mFromDecimalWidth
				+ tableInfo.mMarginWidth + getRightMargin();

		TreeCustomSettings customSettings = (TreeCustomSettings) mTreeDisplaySettings
				.getCustomSettings();
		boolean showRecordCount = customSettings.getNodeDisplayItems()
				.getRecordCountDisplayState();

		// Percentage and predicted rows are always counted; the N, mean, standard-deviation and
		// effect rows are added only when shown, and are truncated to int. For example, a row
		// height of 12.5 with N and mean shown gives top + 12 + 12.5 + 12.5 + 12 + descent +
		// bottom.
		float tableHeight = (getTopMargin() + (showRecordCount ? (int) tableInfo.mRowHeight : 0)// N
				+ tableInfo.mRowHeight // Percentage
				+ tableInfo.mRowHeight // Predicted
				+ (mShowMean ? (int) tableInfo.mRowHeight : 0) + (mShowStdDev ? (int) tableInfo.mRowHeight: 0) 
				+ (mShowEffect ? (int) tableInfo.mRowHeight : 0) 
				+ font.getLineMetrics("Ag", fontRenderContext).getDescent() + getBottomMargin());

		// Both dimensions are truncated toward zero, so fractional pixels are dropped.
		return new Dimension((int) totalWidth, (int) tableHeight);
	}

	public void redraw(ITreeNode node, ATableInfo info, Point origin,
			GraphicsProcessor processor) {
		if (node == null || info == null || origin == null || processor == null) {
			throw new TreeRendererException("redraw()", null);
		}

		// This cast requires a RegTableInfo whose metrics were already filled by getSizeOfNode;
		// otherwise row height and margin width are still at their initial values.
		RegTableInfo tableInfo = (RegTableInfo) info;
		if (tableInfo == null) {
			throw new TreeRendererException("getSize()", null);
		}

		/* Save off the current font information ... */
		Font thisFont = processor.getFont();
		FontRenderContext thisFrc = processor.getFontRenderContext();

		/* Get the ascent */
		LineMetrics metrics = thisFont.getLineMetrics("ABC", thisFrc);//$NON-NLS-1$
		float ascent = metrics.getAscent();

		/* Get color paint for restoration */
		Color loadedPaint = processor.getColor();

		/* Set the color for interior node text */
		processor.setPaint(mTreeDisplaySettings
				.getInteriorNodeTextColor(node.getId()));

		/* Labels start after the left margin; values are right-aligned to the node's right edge */
		float leftX = origin.x + getLeftMargin();
		// Labels start one gap to the right of the left margin, while values end one gap short of
		// the node's right X taken from the coordinate map.
		float left2ndX = leftX + tableInfo.mMarginWidth;
		float right2ndX = mCoordinateMap.getNodeDisplayData(node).
									getNodeDisplaySettings().getRightX() - 
									tableInfo.mMarginWidth;
		float topX = origin.y + getTopMargin();
		float yValue = topX + ascent;

		IRegInfo regInfo = node.getRegInfo();

		/* Draw mean if asked for */
		if (mShowMean) {
			processor.drawString(mMeanLabel, left2ndX, yValue);

			Double d;
			d = (regInfo != null ? regInfo.getMean() : null);
			if (d != null) {
				String str;
				if (d.isInfinite()) {
					str = formatInfinite(d);
				}
				else if (d.isNaN()){
					str = mNaNLabel;
				}
				else {
					str = LabelFormatter.formatDateDuration(d,
						mTreeDisplaySettings, mTargetVarName);
				}
				// Right alignment: with right2ndX at 196 and a string 30 wide, drawing starts at
				// 166.
				processor.drawString(str, right2ndX
						- TVUtil.stringWidth(thisFont, str, thisFrc), yValue);
			}
			yValue += tableInfo.mRowHeight;
		}

		/* Draw std deviation if asked for */
		if (mShowStdDev) {
			processor.drawString(mStdDevLabel, left2ndX, yValue);

			Double d;
			d = (regInfo != null ? regInfo.getStdDev() : null);
			if (d != null) {
				String str;
				if (d.isInfinite()){
					str = formatInfinite(d);
				}
				else if (d.isNaN()){
					str = mNaNLabel;
				}
				else{
					str = LabelFormatter.formatDuration(d,
						mTreeDisplaySettings, mTargetVarName);
				}
				processor.drawString(str, (right2ndX
						- TVUtil.stringWidth(thisFont, str, thisFrc)), yValue);
			}
			yValue += tableInfo.mRowHeight;
		}
			
		/* Draw effect if asked for */
		if (mShowEffect) {
			processor.drawString(mEffectLabel, left2ndX, yValue);

			Double d;
			// No fallback to the mean is applied here, so a null effect leaves the row with only
			// its caption.
			d = (regInfo != null ? regInfo.getEffect() : null);
			if (d != null) {
				String str;
				if (d.isInfinite()){
					str = formatInfinite(d);
				}
				else if (d.isNaN()){
					str = mNaNLabel;
				}
				else{
					str = LabelFormatter.formatDuration(d,
						mTreeDisplaySettings, mTargetVarName);
				}
				processor.drawString(str, right2ndX
						- TVUtil.stringWidth(thisFont, str, thisFrc), yValue);
			}
			yValue += tableInfo.mRowHeight;
		}	

		/* Check if node count should be rendered */
		boolean showRecordCount = mTreeDisplaySettings.getCustomSettings()
				.getNodeDisplayItems().getRecordCountDisplayState();
		if (showRecordCount) {
			processor.drawString(mNLabel, left2ndX, yValue);

			/* Now find the size of the displayed string value */
			Double d = node.getNodeSize();
			if (d != null) {
				String str = null;
				if (d.isInfinite()){
					str = formatInfinite(d);
				}
				else{				
					str = ViewerUtil.getFormattedString(d,
						mTreeDisplaySettings.getPrecisionCount(),
						mTreeDisplaySettings.getNumericLocale());
				}
				
				processor.drawString(str, right2ndX
						- TVUtil.stringWidth(thisFont, str, thisFrc), yValue);
			}
			yValue += tableInfo.mRowHeight;
		}
		// The percentage and predicted rows are always painted, matching the two unconditional
		// rows in the height computation.
		processor.drawString(mPercentageLabel, left2ndX, yValue);

		/* Now find the size of the displayed string value */
		Double d = node.getPercentageNodeSize();
		if (d != null) {
			String str = null;
			if (d.isInfinite()){
				str = formatInfinite(d);
			}
			else if (d.isNaN()){
				str =  mNaNLabel;
			}
			else{				
				str = ViewerUtil.getFormattedString(d,
						mTreeDisplaySettings.getPrecisionPercent(),
						mTreeDisplaySettings.getNumericLocale());
			}
			
			processor.drawString(str, right2ndX
					- TVUtil.stringWidth(thisFont, str, thisFrc), yValue);
		}
		yValue += tableInfo.mRowHeight;
		
		processor.drawString(mPredictedLabel, left2ndX, yValue);

		/* Now find the size of the displayed string value */
		d = node.getPredicted();
		if (d != null) {
			String str;
			if (d.isInfinite()){
				str = formatInfinite(d);
			}
			else if (d.isNaN()){
				str = mNaNLabel;
			}
			else {
				str = LabelFormatter.formatDateDuration(d,
					mTreeDisplaySettings, mTargetVarName);
			}
			processor.drawString(str, right2ndX
					- TVUtil.stringWidth(thisFont, str, thisFrc), yValue);
		}

		/* Reset the paint color to what it was when the method was called */
		processor.setPaint(loadedPaint);
	}

	/**
	 * Reports whether any value the table would show is infinite or NaN, returning at the first
	 * match.
	 */
	public boolean isAnyInfiniteOrNaNValue(ITreeNode treeNode) {
		if (treeNode == null) {
			throw new TreeRendererException("isAnyInfiniteValue()", null);
		}

		TreeCustomSettings treeCustomSettings = (TreeCustomSettings) mTreeDisplaySettings
				.getCustomSettings();
		IRegInfo regInfo = treeNode.getRegInfo();

		// This also updates the cached toggles, so it affects which rows a later redraw paints.
		mShowMean = treeCustomSettings.getMeanDisplayState();
		mShowStdDev = treeCustomSettings.getStdDevDisplayState();
		mShowEffect = treeCustomSettings.getEffectDisplayState();

		Double d;

		// The count, percentage and predicted values are checked regardless of toggles, since
		// their rows are not gated by the mean, standard-deviation or effect toggles.
		d = treeNode.getNodeSize();
		if ((d != null) && (d.isInfinite() || d.isNaN()))
			return true;

		d = treeNode.getPercentageNodeSize();
		if ((d != null) && (d.isInfinite() || d.isNaN()))
			return true;

		d = treeNode.getPredicted();
		if ((d != null) && (d.isInfinite() || d.isNaN()))
			return true;

		// Mean and standard deviation count only when their rows are shown; the effect value is
		// not examined here.
		d = (regInfo != null ? regInfo.getMean() : null);
		if (mShowMean && (d != null) && (d.isInfinite() || d.isNaN()))
			return true;

		d = (regInfo != null ? regInfo.getStdDev() : null);
		if (mShowStdDev && (d != null) && (d.isInfinite() || d.isNaN()))
			return true;

		return false;
	}

}
