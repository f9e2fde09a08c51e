package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;

import java.awt.Dimension;

/**
 * The size of a drawn node and of its parts. The parts (node id, node label, table, graph) are
 * stacked from top to bottom, so the node is as wide as its widest part and as high as all parts
 * together. A part that is not shown is null.
 */
@Copyright
public class NodeDimension
{
    private Dimension mNodeIdSize;
    private Dimension mNodeLabelSize;
    private Dimension mTableSize;
    private Dimension mGraphSize;

    public Dimension getNodeIdSize() { return mNodeIdSize; }
    public void setNodeIdSize(Dimension pSize) { mNodeIdSize = pSize; }
    public Dimension getNodeLabelSize() { return mNodeLabelSize; }
    public void setNodeLabelSize(Dimension pSize) { mNodeLabelSize = pSize; }
    public Dimension getTableSize() { return mTableSize; }
    public void setTableSize(Dimension pSize) { mTableSize = pSize; }
    public Dimension getGraphSize() { return mGraphSize; }
    public void setGraphSize(Dimension pSize) { mGraphSize = pSize; }

    /**
     * Listed in stacking order, top to bottom; null parts are skipped by both sums.
     */
    private Dimension[] parts()
    {
        return new Dimension[] {mNodeIdSize, mNodeLabelSize, mTableSize, mGraphSize};
    }

    /**
     * All parts null gives 0. An 80x12 id and a 120x40 table give a node of 120x52.
     */
    public int getWidth()
    {
        int lWidth = 0;
        for (Dimension d : parts())
            if (d != null)
                lWidth = Math.max(lWidth, d.width);
        return lWidth;
    }

    public int getHeight()
    {
        int lHeight = 0;
        for (Dimension d : parts())
            if (d != null)
                lHeight += d.height;
        return lHeight;
    }

    public String toString()
    {
        return "NodeDimension[" + getWidth() + "x" + getHeight() + " id=" + mNodeIdSize + " label=" + mNodeLabelSize
            + " table=" + mTableSize + " graph=" + mGraphSize + "]";
    }
}
