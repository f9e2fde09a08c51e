/*
 * Keeps the interactive state of a shown tree and derives the visible nodes from it. That state
 * covers selection, collapsed nodes, the active node, visible depth and the child order set by the
 * user. getVisibleNodes walks the model in pre-order from the root and stops below collapsed nodes
 * and at the depth limit. It reads children through getChild, so moved siblings appear in their
 * new order. Collapse, depth and move changes raise the relayout flag on the shared display
 * settings, while selection and active node changes do not. The child order is cached per parent
 * id and dropped when a different model is set.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.treesettings;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.ITreeStateInfo;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The interactive state of a displayed tree: which nodes are selected, collapsed or active, how
 * deep the tree is shown and the order of children moved by the user. Changes that alter the set
 * of visible nodes ask the display settings for a new layout.
 */
@Copyright
public class TreeStateInfo implements ITreeStateInfo
{
    private ITreeModel mTreeModel;
    private TreeDisplaySettings mTreeDisplaySettings;
    /**
     * Sorted sets, so the id arrays built from them come out in ascending order.
     */
    private final TreeSet<Integer> mSelected = new TreeSet<Integer>();
    private final TreeSet<Integer> mCollapsed = new TreeSet<Integer>();
    private int mActiveNode = -1;
    private int mVisibleDepth = -1;	// -1: all levels shown
    /**
     * Sibling order per parent id, created by the first move under that parent. An entry whose
     * size no longer matches the parent's child count is ignored, and rebuilt on the next move.
     */
    private final Map<Integer, List<ITreeNode>> mChildOrder = new HashMap<Integer, List<ITreeNode>>();

    public TreeStateInfo(ITreeModel pTreeModel, TreeDisplaySettings pTreeDisplaySettings)
    {
        mTreeModel = pTreeModel;
        mTreeDisplaySettings = pTreeDisplaySettings;
    }

    public void setTreeModel(ITreeModel pTreeModel)
    {
        // Compared by identity: the cached orders hold the old model's nodes, while the selected
        // and collapsed ids are kept.
        if (pTreeModel != mTreeModel)
        {
            mChildOrder.clear();
        }
        mTreeModel = pTreeModel;
    }

    public ITreeModel getTreeModel()
    {
        return mTreeModel;
    }

    public void setTreeDisplaySettings(TreeDisplaySettings pTreeDisplaySettings)
    {
        mTreeDisplaySettings = pTreeDisplaySettings;
    }

    private void changed()
    {
        // Without display settings, the change is only recorded here.
        if (mTreeDisplaySettings != null)
        {
            mTreeDisplaySettings.setReLayout(true);
        }
    }

    private static int[] toArray(TreeSet<Integer> set)
    {
        int[] r = new int[set.size()];
        int i = 0;
        for (Integer id : set)
        {
            r[i++] = id.intValue();
        }
        return r;
    }

    /** The nodes shown: the root and every child of a shown, uncollapsed node within the visible depth, in pre-order. */
    public ITreeNode[] getVisibleNodes(ITreeModel treeModel)
    {
        List<ITreeNode> lNodes = new ArrayList<ITreeNode>();
        if (treeModel != null && treeModel.getRoot() != null)
        {
            addVisible(treeModel.getRoot(), 0, lNodes);
        }
        return lNodes.toArray(new ITreeNode[lNodes.size()]);
    }

    public ITreeNode[] getVisibleNodes()
    {
        return getVisibleNodes(mTreeModel);
    }

    private void addVisible(ITreeNode node, int depth, List<ITreeNode> nodes)
    {
        // The node is added before the checks, so a collapsed node, or one at the depth limit, is
        // shown itself but none of its children are. With visible depth 1, the root and its
        // children are listed.
        nodes.add(node);
        if (isNodeCollapsed(node.getId()) || (mVisibleDepth >= 0 && depth >= mVisibleDepth))
        {
            return;
        }
        for (int i = 0; i < node.getNumChildren(); i++)
        {
            // Children come through getChild, so moved siblings keep their new order.
            addVisible(getChild(node, i), depth + 1, nodes);
        }
    }

    public int[] getVisibleNodeIds(ITreeModel treeModel)
    {
        ITreeNode[] lNodes = getVisibleNodes(treeModel);
        int[] r = new int[lNodes.length];
        for (int i = 0; i < lNodes.length; i++)
        {
            r[i] = lNodes[i].getId();
        }
        return r;
    }

    public int[] getVisibleNodeIds()
    {
        return getVisibleNodeIds(mTreeModel);
    }

    public int[] getSelectedNodeIds()
    {
        return toArray(mSelected);
    }

    public boolean isNodeSelected(int id)
    {
        return mSelected.contains(Integer.valueOf(id));
    }

    public void unselectAllNodes()
    {
        mSelected.clear();
    }

    public void setNodeSelected(int id, boolean selected)
    {
        // Selection changes do not request a new layout.
        if (selected)
            mSelected.add(Integer.valueOf(id));
        else
            mSelected.remove(Integer.valueOf(id));
    }

    public void setNodeListSelected(int[] ids, boolean selected)
    {
        if (ids == null)
            return;
        for (int id : ids)
            setNodeSelected(id, selected);
    }

    public int[] getCollapsedNodeIds()
    {
        return toArray(mCollapsed);
    }

    public boolean isNodeCollapsed(int id)
    {
        return mCollapsed.contains(Integer.valueOf(id));
    }

    public void uncollapseAllNodes()
    {
        if (!mCollapsed.isEmpty())
        {
            mCollapsed.clear();
            changed();
        }
    }

    public void setNodeCollapsed(int id, boolean collapse)
    {
        // Set add and remove report whether anything changed, so repeating a collapse does not
        // request another layout.
        boolean lChanged = collapse ? mCollapsed.add(Integer.valueOf(id)) : mCollapsed.remove(Integer.valueOf(id));
        if (lChanged)
            changed();
    }

    public void setNodeListCollapsed(int[] ids, boolean collapse)
    {
        if (ids == null)
            return;
        for (int id : ids)
            setNodeCollapsed(id, collapse);
    }

    public int getActiveNode()
    {
        return mActiveNode;
    }

    public void setActiveNode(int id)
    {
        mActiveNode = id;
    }

    /** The number of levels below the root that are shown (the root alone is depth 0). */
    public int getVisibleTreeDepth(ITreeModel treeModel)
    {
        int lDepth = 0;
        for (ITreeNode node : getVisibleNodes(treeModel))
        {
            // Levels are measured from the root's level, so the root alone gives 0 even when the
            // root's own level is not 0.
            lDepth = Math.max(lDepth, node.getLevel() - treeModel.getRoot().getLevel());
        }
        return lDepth;
    }

    public int getVisibleTreeDepth()
    {
        return getVisibleTreeDepth(mTreeModel);
    }

    public void setVisibleTreeDepth(ITreeModel treeModel, int treeDepth)
    {
        mTreeModel = treeModel;
        setVisibleTreeDepth(treeDepth);
    }

    public void setVisibleTreeDepth(int treeDepth)
    {
        // A new depth clears every collapse, so afterwards only the depth limit decides what is
        // shown; any negative depth means all levels.
        mCollapsed.clear();
        mVisibleDepth = treeDepth < 0 ? -1 : treeDepth;
        changed();
    }

    /** Moves a node one place right or left among its siblings; false when it cannot move. */
    public boolean moveNode(ITreeNode node, byte moveState)
    {
        ITreeNode lParent = node == null ? null : node.getParent();
        if (lParent == null)
            return false;
        List<ITreeNode> lOrder = childOrder(lParent);
        int i = lOrder.indexOf(node);
        // Any other move state leaves j equal to i, and the method returns false.
        int j = moveState == TV_MOVE_RIGHT ? i + 1 : (moveState == TV_MOVE_LEFT ? i - 1 : i);
        // Moves fail at the ends. With children a, b, c, moving c right gives j = 3, past the
        // list, while moving b right swaps the list to a, c, b.
        if (i < 0 || j == i || j < 0 || j >= lOrder.size())
            return false;
        lOrder.set(i, lOrder.get(j));
        lOrder.set(j, node);
        changed();
        return true;
    }

    private List<ITreeNode> childOrder(ITreeNode parent)
    {
        List<ITreeNode> lOrder = mChildOrder.get(Integer.valueOf(parent.getId()));
        // A stored order whose size differs from the parent's child count is rebuilt from the
        // model's order, dropping earlier moves under that parent.
        if (lOrder == null || lOrder.size() != parent.getNumChildren())
        {
            lOrder = new ArrayList<ITreeNode>();
            for (int i = 0; i < parent.getNumChildren(); i++)
                lOrder.add(parent.getChild(i));
            mChildOrder.put(Integer.valueOf(parent.getId()), lOrder);
        }
        return lOrder;
    }

    /** The child shown at a position, taking moved nodes into account. */
    public ITreeNode getChild(ITreeNode parentNode, int index)
    {
        List<ITreeNode> lOrder = mChildOrder.get(Integer.valueOf(parentNode.getId()));
        // Without a usable stored order, the model's own order applies.
        if (lOrder == null || lOrder.size() != parentNode.getNumChildren())
            return parentNode.getChild(index);
        return lOrder.get(index);
    }

    public String toString()
    {
        return "selected=" + mSelected + " collapsed=" + mCollapsed + " active=" + mActiveNode + " depth=" + mVisibleDepth;
    }
}
