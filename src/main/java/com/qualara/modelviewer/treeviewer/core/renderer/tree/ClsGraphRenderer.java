package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeRendererException;
import com.qualara.modelviewer.treeviewer.core.external.INodeDisplayItems;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.CoordinateMap;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * Renders the category percentage bar graph of a classification node.
 *
 */

@Copyright
public class ClsGraphRenderer
extends AGraphRenderer {
    /**
     * Constructor
     * @param model an ITreeModel
     * @param settings tree display settings.
     * @param coordMap the coordinate map, used to get the width of the node.
     * @see AGraphRenderer#AGraphRenderer(ITreeModel, TreeDisplaySettings, CoordinateMap)
     */
    public ClsGraphRenderer(final ITreeModel model, final TreeDisplaySettings settings,
            final CoordinateMap coordMap) {
        super(model, settings, coordMap);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Dimension getSize() {
        Dimension size = null;
        // The category list is taken from the model's target, not from a node, so every node gets
        // the same graph size.
        final String[] predictions = mTreeModel.getMetadata().getTarget().
        getValidValueNames(
                mTreeDisplaySettings.getCustomSettings().
                getSortOrderTargetCategories());
    
        // if we have a bar graph, calculate the size.
        int maxCatLength = (predictions != null) ? predictions.length : 0;
        // With no categories this returns null rather than an empty Dimension, and callers must
        // handle that.
        if (maxCatLength > 0) {
            size = new Dimension();
            // calculate based on maxCatLength using minimum possible size for the bars.
            size.width = (int)(getLeftMargin() + MIN_BAR_WIDTH * maxCatLength + getRightMargin());
            // The bottom margin is counted twice: one share lies below the axis line drawn in
            // redraw. With the defaults this gives 2 + 35 + 4 = 41 pixels.
            size.height = (int)(getTopMargin() + MIN_BAR_HEIGHT +
                    getBottomMargin() * 2.0f);
        }
        return size;        
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void redraw(final ITreeNode n, final Point topLeftPoint,
            final GraphicsProcessor proc) {
        if (n == null || topLeftPoint == null
                || proc == null || n.getClsInfo() == null) {
            throw new TreeRendererException("redraw()", null);
        }
        
        // Stores padding between the bars in the graph (in pixels)
        int barPadding = 2;
        
        String[] predictions =
            mTreeModel.getMetadata().getTarget().getValidValueNames(
                this.mTreeDisplaySettings.getCustomSettings().getSortOrderTargetCategories());
        
        // if we have a bar graph, draw the bars.
        int maxCatLength = (predictions != null) ? predictions.length : 0;
        // This returns before getSize, which would return null for an empty category list.
        if (maxCatLength == 0) {
            return;
        }
        
        // Bar Graph.
        
        Dimension size = getSize();
        // The minimum width from getSize is replaced by the node's actual width, while the height
        // stays at the minimum.
        size.width = (int) mCoordinateMap.getNodeDisplaySettings(n).getWidth();
        
        // display state 2: display the bar only for the dominant category
        boolean displayAllCategories = this.mTreeDisplaySettings.getCustomSettings().getNodeDisplayItems()
                .getCategoryDisplayState() != INodeDisplayItems.TV_CAT_DOMINANTONLY;
        
        // In the dominant-only mode, a null dominant category causes the loop to draw no bars, but
        // the axes are still drawn.
        String categoryToBeDisplayed = n.getDominantCategory();
        
        // Calc bounding rect of the graph.
        final Rectangle boundingRect = new Rectangle(
                (int)(topLeftPoint.x + getLeftMargin()),
                (int)(topLeftPoint.y + getTopMargin()),
                (int)(size.width - getLeftMargin() - getRightMargin()),
                (int)(size.height - getTopMargin() - (getBottomMargin() * 2)));
        
        // Ensures that paddingBetweenbars is less than the total available space of the graph
        if (barPadding * predictions.length > size.width - getLeftMargin() - getRightMargin()) {
            // Padding is dropped when it alone would fill the width. For example, 2 pixels for
            // each of 50 categories in a 90 pixel wide area exceeds it.
            barPadding = 0;
        }
        
        // The width of the individual bars in the graph is the remaining
        // space divided by the number of bars
        int barWidth = (int)((boundingRect.getWidth() - (barPadding * maxCatLength)) / maxCatLength);
        if (!displayAllCategories) {
            // A single bar gets a fixed width and is centred in the graph area, as set just below.
            barWidth = 30;
        }
        
        // Set x value of origin of the bounding rect
        int barOriginX = boundingRect.x + barPadding;
        if (!displayAllCategories) {
            barOriginX = boundingRect.x + (boundingRect.width - barWidth) / 2;
        }
        
        final Rectangle barRect =
            new Rectangle(
                    barOriginX,
                    boundingRect.y,
                    barWidth,
                    boundingRect.height);
        
        // save the current color to restore it after painting
        Color nodePaint = proc.getColor();
        
        TreeDisplaySettings tds = mTreeDisplaySettings;
        
        // do the painting of the category percentage bars.
        // for each category
        for (int i = 0; i < predictions.length; ++i) {
            if (displayAllCategories == false) {
                if (categoryToBeDisplayed == null) {
                    break;
                }
                
                if (categoryToBeDisplayed.equals(predictions[i]) == false) {
                    continue;
                }
            }
            
            if (tds != null) {
                proc.setPaint(tds.getCatPaint(predictions[i]));
            }
            
            // Get the category weight from ClsInfo and calculate the height of the bar.
            final Double catWeight = n.getClsInfo().getCategoryPercent(predictions[i]);
            if (catWeight != null && catWeight.isInfinite() == false) {
                // Percentages are assumed to be on a 0 to 100 scale. For example, 25% of a 35
                // pixel area gives an 8.75 pixel bar, which grows upward from the bottom edge. A
                // NaN weight passes this check and yields a NaN height.
                double barHeight = (catWeight * barRect.getHeight()) * 0.01;
                
                final Rectangle2D.Double graphedBarRect =
                    new Rectangle2D.
                    Double(barRect.getX(), barRect.getY()
                        + barRect.getHeight() - barHeight,
                        barRect.getWidth(), barHeight);
                
                proc.fill(graphedBarRect);
                
                
                proc.setPaint(this.mTreeDisplaySettings.getInteriorNodeTextColor());
                
                // After filling the bar, its outline is drawn in the text color.
                proc.draw(graphedBarRect);
            }
            
            // The bar position moves on even when the weight is missing, so the remaining bars
            // stay aligned with their categories.
            barRect.setLocation(barRect.x + barWidth + barPadding, barRect.y);
        }
        proc.setPaint(this.mTreeDisplaySettings.getInteriorNodeTextColor());
        // These two lines draw the y axis and the x axis. The x axis sits one bottom margin below
        // the bars.
        proc.draw(new Line2D.Double(boundingRect.x,
                boundingRect.y + boundingRect.height + getBottomMargin(),
                boundingRect.x, boundingRect.y));
        
        proc.draw(new Line2D.Double(boundingRect.x,
                boundingRect.y + boundingRect.height + getBottomMargin(),
                boundingRect.x + boundingRect.width, boundingRect.y + boundingRect.height + getBottomMargin()));
        
        // The color is restored because the processor is shared with the caller that paints the
        // rest of the node.
        proc.setPaint(nodePaint);
    }
}
