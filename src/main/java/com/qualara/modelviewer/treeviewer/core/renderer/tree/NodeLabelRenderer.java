package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeRendererException;
import com.qualara.modelviewer.treeviewer.core.external.INodeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.CoordinateMap;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeCustomSettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.tree.util.StringWrapperHelper;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

/**
 * NodeLabelRenderer
 *
 *         Description:
 *           Handles the rendering of the Node Label
 *           element of a Decision Tree.
 */
@Copyright
public class NodeLabelRenderer extends ANodeElementRenderer
{
	/** CoordinateMap instance*/
	private CoordinateMap mCoordinateMap;
    
    /**
     * Constructor
     *
     * @param treeModel the tree model
     * @param settings the tree display settings
     * @param coordinateMap embodies coordinate information for all displayed nodes
     */
    NodeLabelRenderer(ITreeModel treeModel, TreeDisplaySettings settings, CoordinateMap coordinateMap)
    {
        super(treeModel, settings);
        // The coordinate map is dereferenced by every redraw, so a missing map is rejected at
        // construction.
        if(coordinateMap == null)
        	throw new TreeRendererException("NodeLabelRenderer()", null);
        
        mCoordinateMap = coordinateMap;
        
        // left & right margins are set to two blanks
        setLeftMargin(mTreeDisplaySettings.getUnitWidth()*2);
        setRightMargin(mTreeDisplaySettings.getUnitWidth()*2);
    }

    /**
     * Gets the size of the display for this element. Will calculate the width
     * and height using the margins for the border around the text.
     * @param font the current font
     * @param frc the current FontRenderContext
     * @return the size of the display for this element. The border is already
     *         added into the calculation of the width and height.
     */
    public Dimension getSize(Font font, FontRenderContext frc)
    {
        if(font == null)
            throw new TreeRendererException("getSize()", null);

        // will determine both number of lines and the width
        float height;
        // The line count stays 0 when no node has a non-empty label, so the element then takes
        // only its top margin in height.
        int numLines = 0;
        float maxWidth = 0;

        // loop through all nodes to determine the longest width & # of lines required
        ITreeNode[] nodes = mTreeModel.getNodes();

        // check the width of all nodes
        for(int i = 0; i < nodes.length; i++)
        {
            // The width covers every node in the model, not only the drawn one, so all nodes get
            // the same label element size.
            INodeDisplaySettings settings = mTreeDisplaySettings.getNodeDisplaySettings(nodes[i].getId());
            if((settings != null) && (settings.getLabel() != null))
            {
                String label = settings.getLabel();
                float labelWidth = TVUtil.stringWidth(font, label, frc);
                // A label that measures zero width is skipped, so it neither adds a line nor
                // widens the box.
                if(labelWidth != 0)
                {
                    if(numLines < 1)
                        numLines = 1;

                    // When wrapping is on, the width becomes the fixed wrapping width minus both
                    // margins, whatever the label length; for example, 120 with margins of 8 each
                    // gives 104.
                    if(mTreeDisplaySettings.getCustomSettings().getNodeLabelWrapping())
                    {
                        // set width to the custom setting's node label wrapping width LESS
                        // the right & left margin size
                        labelWidth = ((TreeCustomSettings)mTreeDisplaySettings.getCustomSettings()).getNodeLabelWrappingWidth() -
                            getLeftMargin() - getRightMargin();

                        // * Line wrapping means that we need to first determine the width and numLines #
                        // make sure we use the new label width which has taken the margin values into account
                        String[] lines =
                            StringWrapperHelper.textToWrappedLines(label, mTreeDisplaySettings.getFont(),
                                    labelWidth, mTreeDisplaySettings.getLocale(), frc);

                        // The tallest wrapped label sets the line count for all nodes.
                        if(numLines < lines.length)
                            numLines = lines.length;
                    }
                    if(maxWidth < labelWidth)
                        maxWidth = labelWidth;
                }
            }
        }

        // get size
        float width = getLeftMargin() + maxWidth + getRightMargin() +
                mTreeDisplaySettings.getAdjustedStrokeWidth();
        // The height adds only the top margin and one font height per line, so the descent of the
        // last line is not added here.
        height = getTopMargin() + (numLines)*TVUtil.getHeight(font, frc);

        // return the size
        return new Dimension((int)width, (int)height);
    }

    /**
     * Redraws this element on the specified graphics context with top-left
     * corner of bounding box at specified location.
     * @param rootNode the node being drawn
     * @param location the location of the top left corner of the bounding box
     * @param gp a GraphicsProcessor
     */
    public void redraw(ITreeNode rootNode, Point location, GraphicsProcessor gp)
    {
        // All three arguments are dereferenced below, so a null fails here with the method name.
        if(rootNode == null || location == null || gp == null)
            throw new TreeRendererException("redraw()", null);

        // validate the node id & redraw the appropriate text
        if(rootNode.getId() == -1)
        {
            // When displaying the cumulative node id (-1), no label is displayed
        }
        else
        {
            Font font = gp.getFont();
            FontRenderContext frc = gp.getFontRenderContext();
            
            // Find height and width of this node
            Dimension nodeSize = new Dimension();
            // The map must already hold an entry for this node, added by the caller before
            // drawing.
            nodeSize.height = (int)mCoordinateMap.getNodeDisplaySettings(rootNode).getHeight();
            nodeSize.width = (int)mCoordinateMap.getNodeDisplaySettings(rootNode).getWidth();
            
            // Change color to the interior element color
            Color oldColor = gp.getColor();
            gp.setPaint(mTreeDisplaySettings.getInteriorNodeTextColor(rootNode.getId()));
            INodeDisplaySettings settings =
                    mTreeDisplaySettings.getNodeDisplaySettings(rootNode.getId());
            // A node with no settings or no label draws nothing, but the paint is still restored
            // below.
            if((settings != null) && (settings.getLabel() != null))
            {
                String label = settings.getLabel();

                // check for line wrapping
                if(!mTreeDisplaySettings.getCustomSettings().getNodeLabelWrapping())
                {
                    // just draw the label at baseline
                    float pos = centerLabel(font, label, location, nodeSize, frc);

                    LineMetrics fontMetrics = font.getLineMetrics(label,frc);
                    // The baseline sits one ascent below the top of the box, with no top margin
                    // added.
                    float baseY = fontMetrics.getAscent();
                    gp.drawString(label, pos, location.y + baseY);
                }
                else
                {
                    // This must match the width used in getSize, or the drawn lines would not fit
                    // the measured height.
                    float labelWidth = ((TreeCustomSettings)mTreeDisplaySettings.getCustomSettings()).
                            getNodeLabelWrappingWidth() - getLeftMargin() - getRightMargin();

                    // find linebreaks & draw each line
                    String[] lines =
                            StringWrapperHelper.textToWrappedLines(label, mTreeDisplaySettings.getFont(),
                                    labelWidth, mTreeDisplaySettings.getLocale(), frc);
                    int size = lines.length;
                    for(int i = 0; i < size; i++)
                    {
                        float pos = centerLabel(font, lines[i], location, nodeSize, frc);
    
                        LineMetrics fontMetrics = font.getLineMetrics(lines[i],frc);
                        float height = fontMetrics.getHeight();
                        float ascent = fontMetrics.getAscent();

                        // baseline moves down one line height per line
                        float baseY = location.y + ascent + height*i;

                        gp.drawString(lines[i], pos, baseY);
                    }
                }
            }

            // restore old color
            gp.setPaint(oldColor);
        }
    }

    /**
     * Center the label
     * @param font the font used to measure the text
     * @param label the label
     * @param location location of this label
     * @param nodeSize size of this node
     * @param frc the current FontRenderContext
     * @return a float containing the x position of the centered label
     */
    private float centerLabel(Font font, String label, Point location, Dimension nodeSize,
            FontRenderContext frc)
    {
        // The centering ignores the margins and uses the node width, so each line is centered on
        // the whole node.
        float strWidth = TVUtil.stringWidth(font, label, frc);
        float pos = location.x + (nodeSize.width-strWidth)/2 -
                mTreeDisplaySettings.getAdjustedStrokeWidth();
        // A negative x is clamped to 0 so long text starts at the left edge.
        if(pos < 0)
            pos = 0;

        return pos;
    }
}
