package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeRendererException;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.CoordinateMap;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Base class for renderers that draw a graph inside a node.
 */
@Copyright
public abstract class AGraphRenderer
extends ANodeElementRenderer {
    /** Minimum width of a bar in a bar graph. */
    protected final int MIN_BAR_WIDTH = 15;
    
    /** Minimum height of a bar in a bar graph. */
    protected final int MIN_BAR_HEIGHT = 35;
    
    /** see {@link CoordinateMap} */
    protected CoordinateMap mCoordinateMap;
    /** Instantiates a new AGraphRenderer.
     * @param model tree model
     * @param settings tree display settings
     * @param coordMap given a node the coordinate map stores the dimensions for that node
     */
    public AGraphRenderer(final ITreeModel model, final TreeDisplaySettings settings, final CoordinateMap coordMap) {
        // The superclass only asserts its arguments, so with assertions off a null model or
        // settings passes through here unchecked.
        super(model, settings);
        
        // The coordinate map is required because redraw reads each node's width from it; failing
        // here keeps a null from surfacing later during painting.
        if (coordMap == null) {
            throw new TreeRendererException("AGraphRenderer()", null);
        }
        mCoordinateMap = coordMap;
    }

    /** Gets graph size
     * @return dimension of graph*/
    abstract public Dimension getSize();
    
    /** Redraws bar graph contained in node
     * @param n node
     * @param topLeftPoint top left point of graph
     * @param proc graphics processor, {@link GraphicsProcessor}
     */
    abstract public void redraw(ITreeNode n, Point topLeftPoint, GraphicsProcessor proc);
}
