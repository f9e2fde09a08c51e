package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;

import java.awt.BasicStroke;
import java.awt.Color;

/**
 * The ILinkDisplaySettings interface should be used to change the representation of
 * tree links in the TreeRenderer. Link color and stroke can be customized
 * for each link.
 *
 */

@Copyright
public interface ILinkDisplaySettings {

    /**
     * Get color of link
     * @return
     */
    public Color getColor();
    
    /**
     * Set color of link
     * @param pLinkColor
     */
    public void setColor(Color pLinkColor);

    
    
    /**
     * Set the text color for the description of the transition box between a level-1 node and level-2 node
     * @param pColor
     */
    public void setTextColor(Color pColor);

    /**
     * Get the text color for the description of the transition box
     * @return
     */
    public Color getTextColor();
    
    /**
     * Get BasicStroke of link
     * @return
     */
    public BasicStroke getStroke();

    /**
     * Set the BasicStroke of the link
     * @param pLinkStroke
     */
    public void setStroke(BasicStroke pLinkStroke);
    
}
