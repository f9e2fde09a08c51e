package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.common.util.ViewerUtil;
import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.common.LabelFormatter;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeRendererException;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeCustomSettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.tree.treemodel.IRegInfo;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.vis.processors.GraphicsProcessor;
import com.qualara.vis.util.DoubleDimension2D;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.text.DecimalFormat;

/**
 * This class extends ATableRenderer to provide graphical display capabilities for Regression Tree.
 * This class is responsible for computing the size of the displayable node and 
 * corresponding values to be displayed and for rendering the display.
 */

@Copyright
class RegTableRenderer extends ATableRenderer {

	/** The label for n **/
	private String mNLabel;

	/** The label for percent **/
	private String mPercentageLabel;

	/** The label for predicted **/
	private String mPredictedLabel;

	/** The label for mean **/
	private String mMeanLabel;

	/** The label for standard deviation **/
	private String mStdDevLabel;

	/** The label for effect **/
	private String mEffectLabel;

	/** A boolean value indicating whether mean should be displayed **/
	private boolean mShowMean;

	/** A boolean value indicating whether standard deviation should be displayed **/
	private boolean mShowStdDev;

	/** A boolean value indicating whether effect should be displayed **/
	private boolean mShowEffect;

	/** Predicted field format **/
	private DecimalFormat mDecimalFormatPredicted;

	/** Mean field format **/
	private DecimalFormat mDecimalFormatMean;

	/** Standard deviation field format **/
	private DecimalFormat mDecimalFormatStdDev;

	/** Effect field format **/
	private DecimalFormat mDecimalFormatEffect;

	/** The FontRenderContext used for measuring text **/
	private FontRenderContext mFrc;

	/**
	 * Constructor
	 */
	RegTableRenderer(ITreeModel treeModel, TreeDisplaySettings treeDisplaySettings) {
		super(treeModel, treeDisplaySettings);
		mDecimalFormatPredicted = new DecimalFormat();
		mDecimalFormatMean = new DecimalFormat();
		mDecimalFormatStdDev = new DecimalFormat();
		mDecimalFormatEffect = new DecimalFormat();
		// The labels are looked up once per renderer, so a change of resource bundle only shows up
		// in a new instance.
		mNLabel = TVUtil.getString(mResourceBundle, "IDS_N");
		mPercentageLabel = TVUtil.getString(mResourceBundle, "IDS_PERCENT");
		mPredictedLabel = TVUtil.getString(mResourceBundle, "IDS_REG_PREDICTED");
		mMeanLabel = TVUtil.getString(mResourceBundle, "IDS_REG_MEAN");
		mStdDevLabel = TVUtil.getString(mResourceBundle, "IDS_REG_STDDEV");
		mEffectLabel = TVUtil.getString(mResourceBundle, "IDS_REG_EFFECT");

		// Update predicted values decimal format
		ITreeNode rootNode = treeModel.getRoot();
		// The root is assumed to carry regression info; if getRegInfo returns null for the root,
		// the constructor fails here.
		IRegInfo rootRegInfo = rootNode.getRegInfo();
		if(rootNode.getPredicted() != null)
		{
			// The formats are derived from root-level values, so every node shares the same
			// pattern for a statistic and their decimal points line up across the tree.
			mDecimalFormatPredicted = ViewerUtil.getDecimalFormat(mTreeDisplaySettings.getPrecisionPredicted(), rootNode.getPredicted(),treeDisplaySettings.getNumericLocale());			
		}
		if(rootRegInfo.getMean() != null)
		{
			mDecimalFormatMean = ViewerUtil.getDecimalFormat(mTreeDisplaySettings.getPrecisionMean(), rootRegInfo.getMean(), treeDisplaySettings.getNumericLocale());
		}
		if(rootRegInfo.getStdDev() != null)
		{
			mDecimalFormatStdDev = ViewerUtil.getDecimalFormat(mTreeDisplaySettings.getPrecisionStdDev(), rootRegInfo.getStdDev(), treeDisplaySettings.getNumericLocale());			
		}
		// The effect format is based on the first child, with the root mean as a fallback when the
		// root has no first child. If neither provides a value, the plain default DecimalFormat is
		// kept.
		ITreeNode firstChild = rootNode.getChild(0);
		if(firstChild !=null )
		{
		 IRegInfo firstChildregInfo = firstChild.getRegInfo();
		 if(firstChildregInfo != null && firstChildregInfo.getEffect() != null)
		 {
			 mDecimalFormatEffect = ViewerUtil.getDecimalFormat(mTreeDisplaySettings.getPrecisionEffect(), firstChildregInfo.getEffect(),treeDisplaySettings.getNumericLocale());			
		 }
		}
		else if (rootRegInfo.getMean() != null){		
			mDecimalFormatEffect = ViewerUtil.getDecimalFormat(mTreeDisplaySettings.getPrecisionEffect(), rootRegInfo.getMean(),treeDisplaySettings.getNumericLocale());						
		}
	}

	/**
	 * This method computes and returns the size of the displayable node.
	 * @param treeNode   -    The tree node whose's size need to be computed.
	 * @param tableInfo -    A ATableInfo object which needs to be populated
	 * @param font           - The font to be used for node size calculation
	 * @param frc            -    The FontRenderContext to be used for size calculation
	 * @return The size of the node
	 */
	@Override
	public Dimension getSize(ITreeNode treeNode, ATableInfo tableInfo,
			Font font, FontRenderContext frc) {
		if(treeNode == null || tableInfo == null || font == null) {
			throw new TreeRendererException("getSize()", null);
		}
		// This object is created and then discarded, so the statement has no effect on sizing.
		new DoubleDimension2D(0,0);
		RegTableInfo regTableInfo = (RegTableInfo)tableInfo;
		if (regTableInfo == null) {
			throw new TreeRendererException("getSize()", null);
		}

		// One line of text is drawn for each of the display items and percent.
		// So there will be at least two lines of text drawn
		TreeCustomSettings tcs = (TreeCustomSettings) mTreeDisplaySettings.getCustomSettings();
		// The display flags are refreshed on every size pass and stored in fields, which redraw
		// then reads; getSize must therefore run before redraw for the flags to be current.
		mShowMean = tcs.getMeanDisplayState();
		mShowStdDev = tcs.getStdDevDisplayState();
		mShowEffect = tcs.getEffectDisplayState();

		// All rows share one height, measured from the margin string in the given font.
		regTableInfo.mRowHeight = font.getLineMetrics(mMargin, frc).getHeight();

		regTableInfo.mMarginWidth = 2 * TVUtil.stringWidth(font, mMargin, frc);

		// Starting from an empty string means a label only wins if it is measured wider, so the
		// widest visible label sets the label column.
		String labelWidth = new String();
		labelWidth = TVUtil.findWiderString(labelWidth, mNLabel, font, frc);
		labelWidth = TVUtil.findWiderString(labelWidth, mPercentageLabel, font, frc);
		labelWidth = TVUtil.findWiderString(labelWidth, mPredictedLabel, font, frc);
		if(mShowMean) {
			labelWidth = TVUtil.findWiderString(labelWidth, mMeanLabel, font, frc);
		}
		if(mShowStdDev) {
			labelWidth = TVUtil.findWiderString(labelWidth, mStdDevLabel, font, frc);
		}
		if(mShowEffect) {
			labelWidth = TVUtil.findWiderString(labelWidth, mEffectLabel, font, frc);
		}

		if (labelWidth == null) {
			throw new TreeRendererException("getSize()", null);
		}
		regTableInfo.mLabelWidth = TVUtil.stringWidth(font, labelWidth, frc);

		// Get the maximum width value for each value column.
		// Note that this is done by not only taking into consideration the string for the current field
		// but also the current maximum string only if these belong to that column.
		String valueWidthBeforeDP = new String();
		// Values are split at the decimal separator into two columns. The part before is
		// right-aligned and the part after is left-aligned, which lines the decimal points up
		// across rows.
		String valueWidthFromDP = new String();

		// Get the node size field
		Double nodeSize = treeNode.getNodeSize();
		if(nodeSize != null) {
			String nodeSizeString;
			if (nodeSize.isInfinite()) {
				nodeSizeString = this.formatInfinite(nodeSize);
			} else {
				nodeSizeString = ViewerUtil.getFormattedString(nodeSize, this.mTreeDisplaySettings.getPrecisionCount(), this.mTreeDisplaySettings.getNumericLocale());
			}

			// Only fields that redraw will draw are measured, so hidden rows do not widen the
			// node.
			valueWidthBeforeDP = TVUtil.findWiderString(valueWidthBeforeDP, TVUtil.getBeforeDecimal(nodeSizeString,mTreeDisplaySettings.getNumericLocale()), font, frc);
			valueWidthFromDP = TVUtil.findWiderString(valueWidthFromDP, TVUtil.getFromDecimal(nodeSizeString,mTreeDisplaySettings.getNumericLocale()), font, frc);
		}

		Double percentageNodeSize = treeNode.getPercentageNodeSize();
		if(percentageNodeSize != null) {
			String percentageNodeSizeString;
			if (percentageNodeSize.isInfinite()){
				percentageNodeSizeString = this.formatInfinite(percentageNodeSize);
			} else if (percentageNodeSize.isNaN()){
				// NaN is handled only for the percentage here; a NaN node size goes to
				// getFormattedString.
				percentageNodeSizeString = mNaNLabel;
			} else {
				percentageNodeSizeString = ViewerUtil.getFormattedString(percentageNodeSize, this.mTreeDisplaySettings.getPrecisionPercent(),this.mTreeDisplaySettings.getNumericLocale());
			}
			valueWidthBeforeDP = TVUtil.findWiderString(valueWidthBeforeDP, TVUtil.getBeforeDecimal(percentageNodeSizeString,mTreeDisplaySettings.getNumericLocale()), font, frc);
			valueWidthFromDP = TVUtil.findWiderString(valueWidthFromDP, TVUtil.getFromDecimal(percentageNodeSizeString,mTreeDisplaySettings.getNumericLocale()), font, frc);
		}

		// Get predicted field
		Double predictedField = treeNode.getPredicted();
		if(predictedField != null) {
			String predictedFieldString = formatStatistics(predictedField, mDecimalFormatPredicted);
			valueWidthBeforeDP = TVUtil.findWiderString(valueWidthBeforeDP, TVUtil.getBeforeDecimal(predictedFieldString,mTreeDisplaySettings.getNumericLocale()), font, frc);
			valueWidthFromDP = TVUtil.findWiderString(valueWidthFromDP, TVUtil.getFromDecimal(predictedFieldString,mTreeDisplaySettings.getNumericLocale()), font, frc);
		}

		// Get Regression info
		IRegInfo regInfo = treeNode.getRegInfo();
		String meanFieldString;
		String stdDevFieldString;
		String effectFieldString;
		if (regInfo != null) {
			// Get mean field
			Double meanField = regInfo.getMean();	
			if(mShowMean && meanField != null) {
				meanFieldString = formatStatistics(meanField, mDecimalFormatMean);
				valueWidthBeforeDP = TVUtil.findWiderString(valueWidthBeforeDP, TVUtil.getBeforeDecimal(meanFieldString,mTreeDisplaySettings.getNumericLocale()), font, frc);
				valueWidthFromDP = TVUtil.findWiderString(valueWidthFromDP, TVUtil.getFromDecimal(meanFieldString,mTreeDisplaySettings.getNumericLocale()), font, frc);
			}
			// Get Standard Deviation field
			Double stdDevField = regInfo.getStdDev();
			if(mShowStdDev && stdDevField != null) {
				stdDevFieldString = formatStatistics(stdDevField, mDecimalFormatStdDev);
				valueWidthBeforeDP = TVUtil.findWiderString(valueWidthBeforeDP, TVUtil.getBeforeDecimal(stdDevFieldString,mTreeDisplaySettings.getNumericLocale()), font, frc);
				valueWidthFromDP = TVUtil.findWiderString(valueWidthFromDP, TVUtil.getFromDecimal(stdDevFieldString,mTreeDisplaySettings.getNumericLocale()), font, frc);
			}
			// Get effect field
			Double effectField = regInfo.getEffect();
			if(mShowEffect) {
				// For sizing, a missing effect falls back to the mean. Redraw leaves the value
				// cell empty when the effect is null, so the width may cover text that is never
				// drawn.
				if (effectField != null || meanField != null) {
					if (effectField == null) {
						effectField = meanField;
					}
					effectFieldString = formatStatistics(effectField, mDecimalFormatEffect);
					valueWidthBeforeDP = TVUtil.findWiderString(valueWidthBeforeDP, TVUtil.getBeforeDecimal(effectFieldString,mTreeDisplaySettings.getNumericLocale()), font, frc);
					valueWidthFromDP = TVUtil.findWiderString(valueWidthFromDP, TVUtil.getFromDecimal(effectFieldString,mTreeDisplaySettings.getNumericLocale()), font, frc);
				}
			}
		}

		// Size the two parts of the value displayed
		regTableInfo.mBeforeDecimalWidth = TVUtil.stringWidth(font, valueWidthBeforeDP, frc);
		regTableInfo.mFromDecimalWidth = TVUtil.stringWidth(font, valueWidthFromDP, frc);

		/** Compute size of the tableNode
		 *   ------------------------------------
		 *  |       |         N               |
		 *  |       |      Percent            |
		 *	|margin	|    Predicted            |
		 *	  |label	|	value                 |
		 *	    |_____position of predicted value
		 */ 

		// Compute node width
		double width = getLeftMargin() + regTableInfo.mMarginWidth + regTableInfo.mLabelWidth + regTableInfo.mMarginWidth + regTableInfo.mBeforeDecimalWidth + regTableInfo.mFromDecimalWidth + regTableInfo.mMarginWidth + getRightMargin();

		// Compute node height
		boolean showRecordCount = tcs.getNodeDisplayItems().getRecordCountDisplayState();
		// Percent and Predicted always take a row; N, Mean, Std Dev and Effect add a row only when
		// shown. The descent keeps the bottom row's descenders inside the node.
		double height = getTopMargin() + (showRecordCount ? regTableInfo.mRowHeight : 0) + regTableInfo.mRowHeight + regTableInfo.mRowHeight 
				+ (mShowMean ? regTableInfo.mRowHeight : 0)
				+ (mShowStdDev ? regTableInfo.mRowHeight : 0)
				+ (mShowEffect ? regTableInfo.mRowHeight : 0)
				+ font.getLineMetrics("ABC", frc).getDescent() + getBottomMargin();

		return new Dimension((int) width, (int) height);
	}


	/** This method renders the given tree node
	 *
	 * @param treeNode   -    The tree node which needs to be rendered
	 * @param tableInfo -    A ATableInfo object holding the computed column widths
	 * @param topLeftCorner -    The co-ordinate position which specifies the top left corner of the node
	 */
	@Override
	public void redraw(ITreeNode treeNode, ATableInfo tableInfo, Point topLeftCorner,
			GraphicsProcessor gp) {

		if(treeNode == null || tableInfo == null || topLeftCorner == null ||
				gp == null) {
			throw new TreeRendererException("redraw()", null);
		}
		// Table Info
		RegTableInfo regTableInfo = (RegTableInfo)tableInfo;

		Font font = gp.getFont();
		FontRenderContext frc = gp.getFontRenderContext();

		Color oldColor = gp.getColor();
		// The text color is looked up per node id, and the previous color is restored at the end
		// of the method.
		gp.setPaint(mTreeDisplaySettings.getInteriorNodeTextColor(treeNode.getId()));
		float u_y = (float)(topLeftCorner.y) + getTopMargin();
		float u_labelX = topLeftCorner.x + getLeftMargin() + regTableInfo.mMarginWidth;
		float u_valueX = u_labelX + regTableInfo.mLabelWidth + regTableInfo.mMarginWidth;
		float u_fromDPValueX = u_valueX + regTableInfo.mBeforeDecimalWidth;

		LineMetrics lm;
		lm = font.getLineMetrics("ABC", frc);
		// Text is drawn on the baseline, so the first row starts one ascent below the top margin.
		u_y = u_y + lm.getAscent();
		IRegInfo regInfo = treeNode.getRegInfo();
		// The row order here is Mean, Std Dev, Effect, N, Percent, Predicted, which differs from
		// the label order shown in the sizing diagram. The row count must still match the height
		// computed in getSize.
		if(mShowMean) {
			gp.drawString(mMeanLabel, u_labelX, u_y);
			Double meanField = regInfo != null ? regInfo.getMean() : null;
			if (meanField != null) {
				String meanFieldString = formatStatistics(meanField, mDecimalFormatMean);
				String meanBeforeDP =  TVUtil.getBeforeDecimal(meanFieldString,mTreeDisplaySettings.getNumericLocale());
				// Right-aligns the integer part against the decimal column using the width
				// measured in getSize. If values change between the two calls, the text can
				// overflow.
				gp.drawString(meanBeforeDP, u_valueX + regTableInfo.mBeforeDecimalWidth - TVUtil.stringWidth(font, meanBeforeDP, frc), u_y);
				gp.drawString(TVUtil.getFromDecimal(meanFieldString,mTreeDisplaySettings.getNumericLocale()), u_fromDPValueX, u_y);
			}
			u_y = u_y + regTableInfo.mRowHeight;
		}

		if(mShowStdDev) {
			gp.drawString(mStdDevLabel, u_labelX, u_y);
			Double stdDevField = regInfo != null ? regInfo.getStdDev() : null;
			if (stdDevField != null) {
				String stdDevFieldString = formatStatistics(stdDevField, mDecimalFormatStdDev);
				String stdDevBeforeDP = TVUtil.getBeforeDecimal(stdDevFieldString,mTreeDisplaySettings.getNumericLocale());
				gp.drawString(stdDevBeforeDP, u_valueX + regTableInfo.mBeforeDecimalWidth - TVUtil.stringWidth(font, stdDevBeforeDP, frc), u_y);
				gp.drawString(TVUtil.getFromDecimal(stdDevFieldString,mTreeDisplaySettings.getNumericLocale()), u_fromDPValueX, u_y);
			}
			u_y = u_y + regTableInfo.mRowHeight;
		}

		if(mShowEffect) {
			gp.drawString(mEffectLabel, u_labelX, u_y);
			Double effectField = regInfo != null ? regInfo.getEffect() : null;
			if (effectField != null) {
				String effectFieldString = formatStatistics(effectField, mDecimalFormatEffect);
				String effectBeforeDP = TVUtil.getBeforeDecimal(effectFieldString,mTreeDisplaySettings.getNumericLocale());
				gp.drawString(effectBeforeDP, u_valueX + regTableInfo.mBeforeDecimalWidth - TVUtil.stringWidth(font, effectBeforeDP, frc), u_y);
				gp.drawString(TVUtil.getFromDecimal(effectFieldString,mTreeDisplaySettings.getNumericLocale()), u_fromDPValueX, u_y);
			}
			u_y = u_y + regTableInfo.mRowHeight;
		}

		boolean showRecordCount = mTreeDisplaySettings.getCustomSettings().getNodeDisplayItems().getRecordCountDisplayState();
		if(showRecordCount) {
			gp.drawString(mNLabel, u_labelX, u_y);
			Double nodeSize = treeNode.getNodeSize();
			if (nodeSize != null) {
				String nodeSizeString;
				if (nodeSize.isInfinite()){
					nodeSizeString = this.formatInfinite(nodeSize);
				} else {
					nodeSizeString = ViewerUtil.getFormattedString(nodeSize, this.mTreeDisplaySettings.getPrecisionCount(), this.mTreeDisplaySettings.getNumericLocale());
				}
				String nodeSizeBeforeDP = TVUtil.getBeforeDecimal(nodeSizeString,mTreeDisplaySettings.getNumericLocale());
				gp.drawString(nodeSizeBeforeDP, u_valueX + regTableInfo.mBeforeDecimalWidth - TVUtil.stringWidth(font, nodeSizeBeforeDP, frc), u_y);
				gp.drawString(TVUtil.getFromDecimal(nodeSizeString,mTreeDisplaySettings.getNumericLocale()), u_fromDPValueX, u_y);
			}
			u_y = u_y + regTableInfo.mRowHeight;
		}

		gp.drawString(mPercentageLabel, u_labelX, u_y);
		Double percentageNodeSize = treeNode.getPercentageNodeSize();
		if(percentageNodeSize != null) {
			String percentageNodeSizeString;
			if (percentageNodeSize.isInfinite()){
				percentageNodeSizeString = this.formatInfinite(percentageNodeSize);
			} else if (percentageNodeSize.isNaN()){
				percentageNodeSizeString = mNaNLabel;
			} else {
				percentageNodeSizeString = ViewerUtil.getFormattedString(percentageNodeSize, this.mTreeDisplaySettings.getPrecisionPercent(), this.mTreeDisplaySettings.getNumericLocale());
			}

			String percentageNodeSizeBeforeDP = TVUtil.getBeforeDecimal(percentageNodeSizeString,mTreeDisplaySettings.getNumericLocale());
			gp.drawString(percentageNodeSizeBeforeDP, u_valueX + regTableInfo.mBeforeDecimalWidth - TVUtil.stringWidth(font, percentageNodeSizeBeforeDP, frc), u_y);	
			gp.drawString(TVUtil.getFromDecimal(percentageNodeSizeString,mTreeDisplaySettings.getNumericLocale()), u_fromDPValueX, u_y);
		}

		// Percent and Predicted are always drawn, even when their values are null; in that case
		// only the label appears.
		u_y = u_y + regTableInfo.mRowHeight;
		gp.drawString(mPredictedLabel, u_labelX, u_y);
		Double predicted = treeNode.getPredicted();
		if(predicted != null) {
			String predictedString = formatStatistics(predicted, mDecimalFormatPredicted);
			String predictedBeforeDP = TVUtil.getBeforeDecimal(predictedString,mTreeDisplaySettings.getNumericLocale());
			gp.drawString(predictedBeforeDP, u_valueX + regTableInfo.mBeforeDecimalWidth - TVUtil.stringWidth(font, predictedBeforeDP, frc), u_y);	
			gp.drawString(TVUtil.getFromDecimal(predictedString,mTreeDisplaySettings.getNumericLocale()), u_fromDPValueX, u_y);
		}

		gp.setPaint(oldColor);
	}

	/**
	 * Detects the presence of an NaN or infinite value
	 * @param treeNode the node of interest.
	 * @return true if an infinite/NaN value found, false otherwise.
	 */
	@Override
	public boolean isAnyInfiniteOrNaNValue(ITreeNode treeNode) {
		if(treeNode == null) {
			throw new TreeRendererException("isAnyInfiniteValue()", null);
		}

		// Like getSize, this refreshes the shared display flags, so only statistics that are shown
		// are checked for infinite or NaN values.
		TreeCustomSettings tcs = (TreeCustomSettings) mTreeDisplaySettings.getCustomSettings();
		IRegInfo regInfo = treeNode.getRegInfo();
		mShowMean = tcs.getMeanDisplayState();
		mShowStdDev = tcs.getStdDevDisplayState();
		mShowEffect = tcs.getEffectDisplayState();

		Double nodeSize = treeNode.getNodeSize();
		if (nodeSize != null)
			if (nodeSize.isInfinite() || nodeSize.isNaN()) return true;

		Double percentageNodeSize = treeNode.getPercentageNodeSize();
		if (percentageNodeSize != null)
			if (percentageNodeSize.isInfinite() || percentageNodeSize.isNaN()) return true;

		Double predicted = treeNode.getPredicted();
		if (predicted != null)
			if (predicted.isInfinite() || predicted.isNaN()) return true;

		// The effect value is never checked here, even when it is shown.
		Double meanField = regInfo != null ? regInfo.getMean() : null;
		if (mShowMean && meanField != null)
			if (meanField.isInfinite() || meanField.isNaN()) return true;

		Double stdDevField = regInfo != null ? regInfo.getStdDev() : null;
		if (mShowStdDev && stdDevField != null)
			if (stdDevField.isInfinite() || stdDevField.isNaN()) return true;

		return false;
	}

	/**
	 * Formats the statistics for Mean, Standard Deviation, Effect and Predicted
	 * @param statsValue Statistics value to be formatted
	 * @param format DecimalFormat to be used to format the statsValue
	 */
	private String formatStatistics(Double statsValue, DecimalFormat format)
	{
		// A null value yields an empty string, which gives zero width in both decimal columns.
		String result = new String();
		if (statsValue != null)
		{
			//special numbers
			if (statsValue.isInfinite())
			{
				result = this.formatInfinite(statsValue);
			} else if (statsValue.isNaN())
			{
				result = mNaNLabel;
			}else
			{
				//format numbers
				String targetName = mTreeModel.getMetadata().getTarget().getName();
				// Currency formatting for the target field takes precedence; the field-specific
				// DecimalFormat is used only when formatCurrency returns null.
				String target = LabelFormatter.formatCurrency(statsValue, mTreeDisplaySettings, targetName);
				if (target == null){
					target = ViewerUtil.getFormattedStringWithDecimalFormat
							(statsValue, format);
				}

				result = target;
			}	
		}
		return result;
	}
}
