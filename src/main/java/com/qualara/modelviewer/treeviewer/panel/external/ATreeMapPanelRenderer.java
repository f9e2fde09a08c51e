/*
 * Abstract Swing panel implementing ITreeMapRenderer that declares the tree-map contract. It
 * covers loading the tree and the coordinate map, positioning and optionally drawing a view
 * rectangle over the map, testing whether a node point lies inside that rectangle, adjusting view
 * offsets, printing, and bringing a node into view. ATreeMapPanelRendererFactory returns
 * TreeMapPanelRenderer instances typed as this class.
 */
package com.qualara.modelviewer.treeviewer.panel.external;

import com.qualara.modelviewer.common.printutil.PrintOptions;
import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.ICoordinateMap;
import com.qualara.modelviewer.treeviewer.core.external.ITreeMapRenderer;
import com.qualara.modelviewer.treeviewer.core.external.ITreeStateInfo;
import com.qualara.tree.treemodel.ITreeModel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.print.PrinterJob;

import javax.swing.JPanel;

@Copyright
public abstract class ATreeMapPanelRenderer extends JPanel implements ITreeMapRenderer 
{
    /**
     * Redraw the tree (after a viewport change or scrolling, for example).
     */
    public abstract void redraw();

    /**
     * Update the view of the tree.
     * 
     */
    @Override
    public abstract void updateTree(ICoordinateMap coordinateMap, ITreeModel treeModel, ITreeStateInfo treeState);

    /**
     * Overrides the ITreeMapRenderer method, so callers that hold only the interface can swap the
     * coordinate map without a new updateTree call.
     */
    @Override
    public abstract void setCoordinateMap(ICoordinateMap coordinateMap);
    
    public abstract void setViewCoordinates(Rectangle vcPosition);
    
    public abstract Point getViewCoordinatesPosition();
    
    /**
     * The same setting is read back through getDrawViewRectangle.
     */
    public abstract void setDrawViewRectangle(boolean drawViewRect);
    
    public abstract boolean getDrawViewRectangle();

    public abstract boolean checkInsideViewRectangle(Point nodeCoords);
    
    public abstract void setViewDelta(Dimension viewDelta);
    
    public abstract void keepViewDelta(Dimension keepViewDelta);
    
    public abstract void print(PrinterJob printerJob, PrintOptions printOptions);
    
    /**
     * Identifies the node by its integer id.
     */
    public abstract void ensureVisible(int nodeId);
  
}
