package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeRendererException;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.CoordinateMap;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeStateInfo;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

/**
 * NodeIdRenderer
 * 
 *         Description:
 *               Handles the rendering of the Node Id
 *               element of a Decision Tree.
 *
 */
@Copyright
public class NodeIdRenderer extends ANodeElementRenderer {
	/** Tree state info */
	private TreeStateInfo mTreeStateInfo;
	/** CoordinateMap instance*/
	private CoordinateMap  mCoordinateMap;
	/** "node" string from resource bundle */
    private String mNodeStr;

    /**
     * Constructor
     *
     * @param treeModel the tree model
     * @param treeStateInfo the tree state info
     * @param settings the tree display settings
     * @param coordMap coordinate map containing coordinate information for all
     *        displayed nodes
     */
    NodeIdRenderer(ITreeModel treeModel, TreeStateInfo treeStateInfo, TreeDisplaySettings settings,
    			   CoordinateMap coordMap)
    {
        super(treeModel, settings);
        if(coordMap == null)
        	throw new TreeRendererException("NodeIdRenderer()", null);
        
        // The tree state info is stored without a null check, yet getSize and redraw dereference
        // it, so a null here fails only at the first draw.
        mTreeStateInfo = treeStateInfo;
        mCoordinateMap = coordMap;

        // set left & right margins
        setLeftMargin(mTreeDisplaySettings.getUnitWidth()*2);
        // The margins depend on the unit width, so this renderer has to be built after the unit
        // width is set for the current font, or the margins follow the old font.
        setRightMargin(mTreeDisplaySettings.getUnitWidth()*2);

        // store "node " because it's used over and over again
        mNodeStr = new String();
        mNodeStr = TVUtil.getString(mTreeDisplaySettings.getBundle(),"IDS_NODE");
        // The trailing blank goes into the prefix, so every id is rendered as prefix plus number
        // with no separator added later.
        mNodeStr += " ";
    }

    /**
     * Gets the size of the display for this element. Will calculate the width
     * and height using the margins for the border around the text.
     * @param font the current font
     * @param frc the current FontRenderContext - used to precisely calc string widths
     * @return the size of the display for this element. The border is already
     *         added into the calculation of the width and height.
     */
    public Dimension getSize(Font font, FontRenderContext frc)
    {
        if(font == null)
            throw new TreeRendererException("getSize()", null);

        // determine the longest render string 
        String longestStr = mNodeStr;
        // Sizing uses the largest visible id, so the box fits the widest single id but not a list
        // of ids joined for the cumulative node.
        int[] visIds  = mTreeStateInfo.getVisibleNodeIds();
        // Starting at 0 means an empty visible list still sizes for the prefix followed by "0".
        int   greatestId = 0;
        for (int i=0; i<visIds.length; i++) {
        	if (visIds[i] > greatestId) greatestId = visIds[i];
        }
        // Digit count stands in for width here; for example, visible ids 3, 17 and 9 size the box
        // for the prefix plus "17".
        longestStr += String.valueOf(greatestId);
        
        // find the longest width
        float width = TVUtil.stringWidth(font, longestStr, frc);
        // The stroke width is added so the border line does not overlap the text.
        float widthWithBorders = getLeftMargin() + width + getRightMargin() +
                mTreeDisplaySettings.getAdjustedStrokeWidth();

        // calculate the height
        float height = getTopMargin() + TVUtil.getHeight(font, frc) +
                TVUtil.getDescent(font,frc);

        // return the size
        return new Dimension((int)widthWithBorders,(int)height);
    }

    /**
     * Redraws this element on the specified graphics context with top-left
     * corner of bounding box at specified location.
     * @param rootNode the node being drawn
     * @param location the location of the top left corner of the bounding box
     * @param gp a graphics processor
     */
    public void redraw(ITreeNode rootNode, Point location, GraphicsProcessor gp)
    {
        // All three arguments are dereferenced below, so a null fails here with the method name
        // rather than later.
        if(rootNode == null || location == null || gp == null)
            throw new TreeRendererException("redraw()", null);

        // initialize the text to reflect the cumulative node
        int nodeId = rootNode.getId();
        String nodeLabel = String.valueOf(nodeId);
        
        //if cumulative node id then create label for all selected nodes
        if (nodeId == -1) {
        	// Id -1 marks the cumulative node, which shows every selected id instead of its own
        	// id.
        	nodeLabel = "";
        	String listSeparator = mTreeDisplaySettings.getListSeparator();
        	int[] selNodeIds = mTreeStateInfo.getSelectedNodeIds();
        	for (int i=0; i<selNodeIds.length; i++) {
        		// The separator goes before every id except the first; for example, ids 2, 5 and 8
        		// with "," give "2, 5, 8", and no selected ids give an empty label.
        		if (nodeLabel.length() > 0) nodeLabel += (listSeparator + " ");
        		nodeLabel += String.valueOf(selNodeIds[i]);
        	}
        }
 
        String renderString = mNodeStr + nodeLabel;

        // get the font and FRC from the graphics processor
        Font font = gp.getFont();
        FontRenderContext frc = gp.getFontRenderContext();

        // get the string width
        LineMetrics fontMetrics = font.getLineMetrics(renderString, frc);
        double strWidth = TVUtil.stringWidth(font,renderString, frc);

        // base line
        float baseY = location.y + getTopMargin() + fontMetrics.getAscent();
        
        // Find height and width of this node
        Dimension nodeSize = new Dimension();
        // The map must already hold an entry for this node, which the caller adds before drawing.
        nodeSize.height = (int)mCoordinateMap.getNodeDisplaySettings(rootNode).getHeight();
        nodeSize.width = (int)mCoordinateMap.getNodeDisplaySettings(rootNode).getWidth();
        
        // draw the text
        Color oldColor = gp.getColor();
        gp.setPaint(mTreeDisplaySettings.getInteriorNodeTextColor(rootNode.getId()));

        // find the x position for the string
        float pos = (float)(location.x + (nodeSize.width-strWidth)/2 -
                mTreeDisplaySettings.getAdjustedStrokeWidth());
        // Text wider than the node would give a negative x, so it is clamped to start at the left
        // edge instead.
        if(pos < 0)
            pos = 0;

        // draw at the baseline
        gp.drawString(renderString, pos, baseY);
        // The previous color is restored so later elements do not inherit the node text color.
        gp.setPaint(oldColor);
    }
}
