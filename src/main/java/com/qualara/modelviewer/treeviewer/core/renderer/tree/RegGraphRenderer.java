package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeRendererException;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.CoordinateMap;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.tree.treemodel.IRegInfo;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * This class extends AGraphRenderer to provide graphical display capabilities for Regression Node.
 * This class is responsible for computing the size of the displayable node and 
 * corresponding values to be displayed and for rendering the display.
 */

@Copyright
public class RegGraphRenderer extends AGraphRenderer {

	/**
	 * Constructor
	 */
	public RegGraphRenderer(ITreeModel treeModel, TreeDisplaySettings treeDisplaySettings, CoordinateMap coordinateMap) {
		super(treeModel, treeDisplaySettings, coordinateMap);
	}

	/**
	 * This method computes and returns the size of the displayable node.
	 * @return The size of the node
	 */
	@Override
	public Dimension getSize() {
		// Bin ids come from the model-wide statistics, so every node of this tree is sized to the
		// same width; a null array is treated the same as zero bins.
		String[] mBinIds = mTreeModel.getStatistics().getBinIds();
		int numBins = 0;
		if(mBinIds != null)
		 numBins = mBinIds.length;
		// With no bins there is nothing to plot and null is returned, so callers must handle a
		// missing size.
		if (numBins > 0) {
			// Each bin is 15 units wide; the graph area is 35 units high
			float width = getLeftMargin() + (15*numBins) + getRightMargin();
			// The extra minus one keeps this height in step with redraw, which subtracts one from
			// the box height and then draws the baseline one unit below it. For example, margins
			// of 2 on each side give 2 + 35 + 2 - 1 = 38.
			float u_height = getTopMargin() + 35.0F + getBottomMargin() - 1;
			return new Dimension((int) width, (int) u_height);
		}

		return null;
	}

	/**
	 * This method redraws the tree representation for the Regression node
	 * @param node - The tree node to be drawn
	 * @param topLeftCorner - The top-left corner of the node
	 */
	@Override
	public void redraw(ITreeNode node, Point topLeftCorner, GraphicsProcessor gp) {
		if(node == null || topLeftCorner == null || gp == null) {
			throw new TreeRendererException("redraw()", null);
		}
	
		// Get Regression information
		IRegInfo regInfo = node.getRegInfo();

		// Get bin Ids
		String[] mBinIds = mTreeModel.getStatistics().getBinIds();
		if(mBinIds != null && mBinIds.length > 0 && regInfo != null)
		{
			// get number of bins
			int numBins = mBinIds.length;
			// The height comes from getSize, which returns null when there are no bins; this is
			// reached only when mBinIds is non-empty, so getSize is never null here.
			float u_height = (float) getSize().getHeight();
			float u_width = mCoordinateMap.getNodeDisplaySettings(node).getWidth();

			// Graph area inside the margins
			Rectangle2D displayBoxRect = new Rectangle2D.Double(topLeftCorner.x + getLeftMargin(), topLeftCorner.y + getTopMargin(), u_width - getLeftMargin() - getRightMargin(), u_height - getTopMargin() - getBottomMargin() - 1);

			//Draw bars
			double u_barWidth = (displayBoxRect.getWidth() - numBins*1)/(double)numBins;
			double u_barHeight = displayBoxRect.getHeight();
			// The first bar starts one unit to the right of the box so it does not cover the
			// vertical axis drawn later.
			Rectangle2D barRect = new Rectangle2D.Double(displayBoxRect.getX() + 1, displayBoxRect.getY(), u_barWidth, u_barHeight);

			double percentValues[] = new double[numBins];
			double totalPercentage = 0;
			double maxPercent = 0;
			Double binSize = null;
			for(int i = 0; i < numBins; i++) {
				binSize = regInfo.getBinSize(mBinIds[i]);
				// A bin with no size counts as zero in the total but is still given a slot, so the
				// bar positions of the other bins do not shift.
				percentValues[i] = (binSize != null) ? binSize.doubleValue() : 0;
				totalPercentage += percentValues[i];
			}

			for(int i = 0; i < numBins; i++) {
				// If every bin size is null or zero, totalPercentage is zero and every share
				// becomes NaN, and maxPercent stays 0.
				percentValues[i] = percentValues[i]/totalPercentage;
				// Heights are scaled to the largest share rather than to 100%, so the tallest bar
				// always fills the box. For example, shares of 0.2, 0.5 and 0.3 give heights of
				// 40%, 100% and 60%.
				maxPercent = maxPercent < percentValues[i] ? percentValues[i] : maxPercent;
			}

			// The current color is saved here and restored at the end, so the caller's paint is
			// unchanged after drawing.
			Color fontColor = gp.getColor();
			gp.setPaint(mTreeDisplaySettings.getGraphPaint());

			for(int i = 0; i < numBins; i++)
			{
				// Bins with a null size are skipped, but the x position below still advances past
				// their slot.
				if (regInfo.getBinSize(mBinIds[i]) != null) {
					double valueHeight = ( (percentValues[i] * barRect.getHeight() )/maxPercent);
					gp.fill(new Rectangle2D.Double(barRect.getX(), barRect.getY() + barRect.getHeight() - valueHeight, barRect.getWidth(), valueHeight));
				}
				// The step is one bar width plus the one-unit gap that was taken into account when
				// computing u_barWidth.
				barRect.setRect(barRect.getX() + u_barWidth + 1, barRect.getY(), u_barWidth, u_barHeight);
			}

			gp.setPaint(mTreeDisplaySettings.getInteriorNodeTextColor());
			
			// The axes are drawn after the bars, so they stay visible over any bar that touches
			// the box edges.
			gp.draw(new Line2D.Double(displayBoxRect.getX(), (displayBoxRect.getY() + displayBoxRect.getHeight() + 1), displayBoxRect.getX(),displayBoxRect.getY()));

			gp.draw(new Line2D.Double(displayBoxRect.getX(), (displayBoxRect.getY() + displayBoxRect.getHeight() + 1), displayBoxRect.getX() + displayBoxRect.getWidth(), displayBoxRect.getY() + displayBoxRect.getHeight() + 1));
			gp.setPaint(fontColor);
		}
	}
}
