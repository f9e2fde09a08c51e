package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;

import java.awt.Graphics2D;

/**
 * A collection of renderers,that takes responsibility of rendering all parts of a tree. Each tree
 * renderer has the function for redrawing all parts of such a tree(node,node header,node table,
 * legend,axes and variable lines). <p>
 * @spi Never realize! Only for internal use.
 */
@Copyright
public interface IDisplayItemRenderer {
    /**
     * This method is to calculate the size for each part of a tree.
     * @param   lGraphics         The graphics context.
     */
    void    calculateSize(Graphics2D lGraphics);
    /**
     * This method paints each part of a tree. <P>
     * @param lGraphics     The graphics context.
     */
    void    redraw(Graphics2D lGraphics);
}
