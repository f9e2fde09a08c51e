package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Paint;

/**
 * The NodeDisplaySettings interface should be used to change the representation of
 * tree nodes in the TreeRenderer. Background paint and other features can be customized
 * for each node.
 *
 */

@Copyright
public interface INodeDisplaySettings {
    /**
     * Set the background paint of the node
     * @param pPaint
     */
    public void setBackgroundPaint(Paint pPaint);

    /**
     * Get the background paint of the node
     * @return
     */
    public Paint getBackgroundPaint();

    /**
     * Set the text color of the node
     * @param pFontColor
     */
    public void setTextColor(Color pFontColor);
    
    /**
     * Get the text color of the node
     * @return
     */
    public Color getTextColor();
    
    /**
     * Set the border color of the node
     * @param pBorderColor
     */
    public void setBorderColor(Color pBorderColor);

    /**
     * Get the border color of the node
     * @return
     */
    public Color getBorderColor();
    
    /**
     * Set the border stroke of the node
     * @param pBorderStroke
     */
    public void setBorderStroke(BasicStroke pBorderStroke);

    /**
     * Get the border stroke of the node
     * @return
     */
    public BasicStroke getBorderStroke();
    
    /**
     * Set the node's text label
     * @param pLabel
     */
    public void setLabel(String pLabel);
    
    /**
     * Get the node's text label
     * @return
     */
    public String getLabel();
    
}
