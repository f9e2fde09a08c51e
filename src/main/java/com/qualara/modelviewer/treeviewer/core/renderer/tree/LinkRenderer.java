/*
 * Works out each link of the visible tree from the node and expand/collapse box rectangles held in
 * the CoordinateMap. segments() builds three joined segments from the parent to the child: out of
 * the parent, across a middle line, and into the child. redraw strokes them with the colour and
 * stroke set for that link, and isOnLink hit-tests against the same segments. Both the parent and
 * the child need display data in the map, or the node has no link.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.ILinkDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.CoordinateMap;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeElementDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeStateInfo;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws the links between the visible nodes of a laid out tree: from the parent (below its
 * expand/collapse box) across to the child, as a right-angled path in the direction the tree
 * grows. Also tells whether a point lies on the link that leads to a node.
 */
@Copyright
public class LinkRenderer
{
    /**
     * A point counts as on a link when its distance to a segment is at most this many units.
     */
    private static final double HIT_DISTANCE = 3.0;
    private final ITreeModel mTreeModel;
    private final TreeStateInfo mTreeStateInfo;
    private final TreeDisplaySettings mTreeDisplaySettings;
    private final CoordinateMap mCoordinateMap;

    public LinkRenderer(ITreeModel pTreeModel, TreeStateInfo pTreeStateInfo, TreeDisplaySettings pTreeDisplaySettings,
                        CoordinateMap pCoordinateMap)
    {
        mTreeModel = pTreeModel;
        mTreeStateInfo = pTreeStateInfo;
        mTreeDisplaySettings = pTreeDisplaySettings;
        mCoordinateMap = pCoordinateMap;
    }

    /** The segments of the link into a node (none for the root or a node that is not shown). */
    private List<Line2D> segments(ITreeNode pChild)
    {
        List<Line2D> r = new ArrayList<Line2D>();
        ITreeNode lParent = pChild.getParent();
        // The root, or a node whose parent or own position is not mapped, yields an empty list.
        // Redraw skips such a node and isOnLink reports false for it.
        if (lParent == null || mCoordinateMap.getNodeDisplayData(pChild) == null || mCoordinateMap.getNodeDisplayData(lParent) == null)
            return r;
        TreeElementDisplaySettings p = mCoordinateMap.getNodeDisplaySettings(lParent);
        TreeElementDisplaySettings box = mCoordinateMap.getExpandCollapseBoxSettings(lParent);
        TreeElementDisplaySettings c = mCoordinateMap.getNodeDisplaySettings(pChild);
        byte lOrientation = mTreeDisplaySettings.getOrientation();
        // Only TV_TOPDOWN gets vertical links. Every other orientation is routed sideways, and
        // only TV_LEFTRIGHT leaves the parent on its right.
        if (lOrientation == ITreeDisplaySettings.TV_TOPDOWN)
        {
            // The link starts below the parent's expand/collapse box when there is one, otherwise
            // below the node.
            double x0 = p.getCenterX(), y0 = box != null ? box.getBottomY() : p.getBottomY();
            double x1 = c.getCenterX(), y1 = c.getTopY();
            // the crossing line runs in the gap above the child's upper label
            TreeElementDisplaySettings up = upperLabel(pChild);
            // For example, with the label top at 120 and a minimum element distance of 10, the gap
            // is 5 and the crossing runs at 115. If that value falls outside the span between the
            // parent and the child, the midpoint is used instead.
            double ym = up != null ? up.getTopY() - gap() : (y0 + y1) / 2;
            if (ym <= y0 || ym >= y1)
                ym = (y0 + y1) / 2;
            r.add(new Line2D.Double(x0, y0, x0, ym));
            r.add(new Line2D.Double(x0, ym, x1, ym));
            r.add(new Line2D.Double(x1, ym, x1, y1));
        }
        else
        {
            boolean lLeftRight = lOrientation == ITreeDisplaySettings.TV_LEFTRIGHT;
            // The link leaves from the side of the box, or of the node, that faces the child.
            double x0 = lLeftRight ? (box != null ? box.getRightX() : p.getRightX()) : (box != null ? box.getLeftX() : p.getLeftX());
            double y0 = p.getCenterY();
            double x1 = lLeftRight ? c.getLeftX() : c.getRightX(), y1 = c.getCenterY();
            TreeElementDisplaySettings up = upperLabel(pChild);
            // The crossing line sits half a minimum distance outside the upper label's edge that
            // faces the parent.
            double xm = up == null ? (x0 + x1) / 2 : lLeftRight ? up.getLeftX() - gap() : up.getRightX() + gap();
            // Min and max are used because x1 is smaller than x0 when the tree grows right to
            // left.
            if (xm <= Math.min(x0, x1) || xm >= Math.max(x0, x1))
                xm = (x0 + x1) / 2;
            r.add(new Line2D.Double(x0, y0, xm, y0));
            r.add(new Line2D.Double(xm, y0, xm, y1));
            r.add(new Line2D.Double(xm, y1, x1, y1));
        }
        return r;
    }

    private TreeElementDisplaySettings upperLabel(ITreeNode pChild)
    {
        // Upper labels shape the route only while they are displayed.
        return mTreeDisplaySettings.getCustomSettings().getUpperLabelDisplayState() ? mCoordinateMap.getUpperLabelSettings(pChild) : null;
    }

    private double gap()
    {
        return mTreeDisplaySettings.getTreeLayoutSettings().getMinTreeElementDistance() / 2.0;
    }

    public void redraw(GraphicsProcessor pGraphics)
    {
        Color lOldColor = pGraphics.getColor();
        for (ITreeNode lNode : mTreeStateInfo.getVisibleNodes(mTreeModel))
        {
            List<Line2D> lSegments = segments(lNode);
            if (lSegments.isEmpty())
                continue;
            ILinkDisplaySettings lLink = mTreeDisplaySettings.getLinkDisplaySettings(lNode.getId());
            // A link's own colour and stroke win over the tree-wide defaults, and each is taken
            // separately when present.
            Color lColor = lLink != null && lLink.getColor() != null ? lLink.getColor() : mTreeDisplaySettings.getLinkColor();
            BasicStroke lStroke = lLink != null && lLink.getStroke() != null ? lLink.getStroke() : mTreeDisplaySettings.getBasicStroke();
            GeneralPath lPath = new GeneralPath();
            // Each segment starts where the one before it ends, so a single move followed by
            // lineTo calls to the endpoints draws one continuous path.
            lPath.moveTo(lSegments.get(0).getX1(), lSegments.get(0).getY1());
            for (Line2D s : lSegments)
                lPath.lineTo(s.getX2(), s.getY2());
            pGraphics.setPaint(lColor);
            pGraphics.setStroke(lStroke);
            pGraphics.draw(lPath);
        }
        // The stroke is reset to the tree's basic stroke, not to whatever stroke the caller had
        // set.
        pGraphics.setStroke(mTreeDisplaySettings.getBasicStroke());
        pGraphics.setPaint(lOldColor);
    }

    /** Whether the point lies on (within a few pixels of) the link leading to the node. */
    public boolean isOnLink(int pNodeId, Point2D pPoint)
    {
        // An unknown node id never hits a link.
        ITreeNode lNode = mTreeModel.getTreeNode(pNodeId);
        if (lNode == null)
            return false;
        for (Line2D s : segments(lNode))
            if (s.ptSegDist(pPoint) <= HIT_DISTANCE)
                return true;
        return false;
    }

    public String toString()
    {
        return "LinkRenderer[orientation=" + mTreeDisplaySettings.getOrientation() + "]";
    }
}
