/*
 * layout runs two passes over the visible nodes, skipping the children of collapsed ones. measure
 * records the breadth each subtree needs and, per level, the largest node depth, the room above it
 * for upper labels and the room below it for the expand box and lower labels. layout then adds
 * these up into a start offset for each level, and position walks the tree again, setting the
 * centre of each element's display settings in place. The caches are cleared at each call, so
 * layout can run again after the settings change.
 */
package com.qualara.modelviewer.treeviewer.core.layout;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.CoordinateMap;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplayInfo;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeElementDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeLayoutSettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeStateInfo;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lays out the visible nodes of a tree level by level. Positions are worked out along two axes:
 * the depth (from the root outwards) and the breadth (across the siblings); a subclass says how
 * these map to x and y. Each subtree gets the breadth its widest level needs, parents are centred
 * over their children, labels go above (upper) and below (lower) the nodes, and the tree size is
 * stored in the display settings.
 */
@Copyright
abstract class ALayout implements ILayout
{
    protected final ITreeModel mTreeModel;
    protected final TreeStateInfo mStateInfo;
    protected final TreeDisplaySettings mSettings;
    protected final CoordinateMap mMap;
    /**
     * When a flag is false its labels count as absent, so they take no room and are not placed.
     */
    private boolean mIncludeUpperLabels = true;
    private boolean mIncludeLowerLabels = true;
    /**
     * Breadth needed by each visible subtree, filled by measure and read back by position.
     */
    private final Map<ITreeNode, Float> mExtent = new HashMap<ITreeNode, Float>();
    private final List<Float> mLevelDepth = new ArrayList<Float>();	// depth size of each level
    private final List<Float> mLevelLead = new ArrayList<Float>();	// room before each level (upper labels)
    private final List<Float> mLevelTail = new ArrayList<Float>();	// room after each level (box, lower labels)

    ALayout(ITreeModel treeModel, TreeStateInfo stateInfo, TreeDisplayInfo displayInfo)
    {
        mTreeModel = treeModel;
        mStateInfo = stateInfo;
        mSettings = displayInfo.getTreeDisplaySettings();
        mMap = displayInfo.getCoordinateMap();
    }

    /** True when breadth runs along y (trees growing sideways). */
    protected abstract boolean isHorizontal();

    /** True when the depth runs against the axis (right to left). */
    protected abstract boolean isMirrored();

    public void setIncludeUpperLabels(boolean value) { mIncludeUpperLabels = value; }
    public void setIncludeLowerLabels(boolean value) { mIncludeLowerLabels = value; }

    /**
     * Pick width or height by orientation; a missing element counts as 0 so it takes no room.
     */
    private float breadth(TreeElementDisplaySettings s) { return s == null ? 0 : (isHorizontal() ? s.getHeight() : s.getWidth()); }
    private float depth(TreeElementDisplaySettings s) { return s == null ? 0 : (isHorizontal() ? s.getWidth() : s.getHeight()); }
    private TreeElementDisplaySettings upper(ITreeNode n) { return mIncludeUpperLabels ? mMap.getUpperLabelSettings(n) : null; }
    private TreeElementDisplaySettings lower(ITreeNode n) { return mIncludeLowerLabels ? mMap.getLowerLabelSettings(n) : null; }

    private List<ITreeNode> children(ITreeNode n)
    {
        List<ITreeNode> r = new ArrayList<ITreeNode>();
        // A collapsed node yields no children, so its subtree is only its own elements.
        if (!mStateInfo.isNodeCollapsed(n.getId()))
            for (int i = 0; i < n.getNumChildren(); i++)
                r.add(mStateInfo.getChild(n, i));
        return r;
    }

    private static void grow(List<Float> l, int level, float v)
    {
        // Pads the list with zeros the first time a level is reached, then keeps the largest value
        // seen at that level.
        while (l.size() <= level)
            l.add(Float.valueOf(0));
        l.set(level, Float.valueOf(Math.max(l.get(level).floatValue(), v)));
    }

    private float measure(ITreeNode n, int level, float gap)
    {
        // The node's own breadth is the wider of its box and its upper label.
        float own = Math.max(breadth(mMap.getNodeDisplaySettings(n)), breadth(upper(n)));
        grow(mLevelDepth, level, depth(mMap.getNodeDisplaySettings(n)));
        grow(mLevelLead, level, depth(upper(n)));
        // The tail holds what sits after the node along the depth: the expand box plus the lower
        // label.
        grow(mLevelTail, level, depth(mMap.getExpandCollapseBoxSettings(n)) + depth(lower(n)));
        float kids = 0;
        List<ITreeNode> c = children(n);
        for (int i = 0; i < c.size(); i++)
            kids += (i > 0 ? gap : 0) + measure(c.get(i), level + 1, gap);
        // The subtree needs the widest of its own box, its children together and its lower label.
        float extent = Math.max(own, Math.max(kids, breadth(lower(n))));
        mExtent.put(n, Float.valueOf(extent));
        return extent;
    }

    private void place(TreeElementDisplaySettings s, float b, float d, float total)
    {
        if (s == null)
            return;
        // A mirrored tree measures the depth from the far end: with total 500, depth 100 is placed
        // at 400.
        float dd = isMirrored() ? total - d : d;
        s.setCenterX(isHorizontal() ? dd : b);
        s.setCenterY(isHorizontal() ? b : dd);
    }

    private void position(ITreeNode n, int level, float start, float[] levelStart, float dist, float gap, float total)
    {
        float extent = mExtent.get(n).floatValue();
        // Centre of the breadth span this subtree was given, which the node and its labels share.
        float center = start + extent / 2f;
        float top = levelStart[level];
        TreeElementDisplaySettings node = mMap.getNodeDisplaySettings(n);
        float nodeDepth = depth(node);
        place(node, center, top + nodeDepth / 2f, total);
        // sideways trees keep the labels just above the link, which runs through the node's middle
        float lift = isHorizontal() ? 2f : 0f;
        TreeElementDisplaySettings up = upper(n);
        // The upper label sits half the element distance before the level start; sideways, its
        // centre moves back by half its breadth plus the lift.
        place(up, isHorizontal() ? center - breadth(up) / 2f - lift : center, top - dist / 2f - depth(up) / 2f, total);
        TreeElementDisplaySettings box = mMap.getExpandCollapseBoxSettings(n);
        place(box, center, top + nodeDepth + depth(box) / 2f, total);
        TreeElementDisplaySettings split = mMap.getSplitIndicatorBoxSettings(n);
        // The split indicator sits beside the node's breadth edge, lined up with the node's start.
        place(split, center + breadth(node) / 2f + breadth(split) / 2f, top + depth(split) / 2f, total);
        TreeElementDisplaySettings low = lower(n);
        // The lower label follows the node and the expand box, half the element distance further
        // on.
        place(low, isHorizontal() ? center - breadth(low) / 2f - lift : center, top + nodeDepth + depth(box) + dist / 2f + depth(low) / 2f, total);
        List<ITreeNode> c = children(n);
        float kids = 0;
        for (int i = 0; i < c.size(); i++)
            kids += (i > 0 ? gap : 0) + mExtent.get(c.get(i)).floatValue();
        // The children's block is centred in the subtree: extent 200 and children 160 start 20 in.
        float s = start + (extent - kids) / 2f;
        for (ITreeNode child : c)
        {
            position(child, level + 1, s, levelStart, dist, gap, total);
            // Advances by each child's extent plus gap, the same sum measure used.
            s += mExtent.get(child).floatValue() + gap;
        }
    }

    public void layout()
    {
        ITreeNode root = mTreeModel.getRoot();
        TreeLayoutSettings ls = mSettings.getTreeLayoutSettings();
        float dist = ls.getMinTreeElementDistance();
        float gap = ls.getMinNodeSeperation();
        mExtent.clear();
        mLevelDepth.clear();
        mLevelLead.clear();
        mLevelTail.clear();
        // measure must run before the level starts are built, since it fills the per-level lists
        // that size them.
        float extent = measure(root, 0, gap);
        float breadthStart = isHorizontal() ? ls.getTopMargin() : ls.getLeftMargin();
        float depthStart = isHorizontal() ? (isMirrored() ? ls.getRightMargin() : ls.getLeftMargin()) : ls.getTopMargin();
        float[] levelStart = new float[mLevelDepth.size()];
        float d = depthStart;
        for (int i = 0; i < levelStart.length; i++)
        {
            // Each level starts after its lead room, plus the element distance only when there is
            // lead room (an upper label).
            d += mLevelLead.get(i).floatValue() + (mLevelLead.get(i).floatValue() > 0 ? dist : 0);
            levelStart[i] = d;
            // The next level begins after this level's node depth, its tail and one element
            // distance.
            d += mLevelDepth.get(i).floatValue() + mLevelTail.get(i).floatValue() + dist;
        }
        // Drops the distance added after the last level and adds the far margin; mirrored sideways
        // trees start at the right margin and end with the left one.
        float depthEnd = d - dist + (isHorizontal() ? (isMirrored() ? ls.getLeftMargin() : ls.getRightMargin()) : ls.getBottomMargin());
        float breadthEnd = breadthStart + extent + (isHorizontal() ? ls.getBottomMargin() : ls.getRightMargin());
        position(root, 0, breadthStart, levelStart, dist, gap, depthEnd);
        // Sideways trees run their depth along x, so width and height swap.
        mSettings.setTreeWidth(isHorizontal() ? depthEnd : breadthEnd);
        mSettings.setTreeHeight(isHorizontal() ? breadthEnd : depthEnd);
    }
}
