package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;

/**
 * The tree state information interface.
 */
@Copyright
public interface ITreeStateInfo {
  /**
   * Tree state - Move node right.
   */
  public static final byte TV_MOVE_RIGHT = 1;
  /**
   * Tree state - Move node left.
   */
  public static final byte TV_MOVE_LEFT = 2;
  
  /**
   * Returns the unique identifiers of the visible nodes in the tree.
   * @param treeModel The tree model.
   * @return The unique identifiers of the visible nodes in the tree.
   */
  public int[] getVisibleNodeIds(ITreeModel treeModel);
  
  /**
   * Returns the unique identifiers of the visible tree nodes in the tree state
   * information, which may or may not be in sync with actual tree.
   * @return The unique identifiers of the visible tree nodes.
   */
  public int[] getVisibleNodeIds();
  
  /**
   * Returns the unique identifiers of the selected nodes in the tree.
   * @return The unique identifiers of the selected nodes in the tree.
   */
  public int[] getSelectedNodeIds();
  
  /**
   * Checks if the node with the specified unique identifier is selected.
   * @param id The node unique identifier.
   * @return <code>true</code> if the node is selected, <code>false</code>
   * otherwise.
   */
  public boolean isNodeSelected(int id);
  
  /**
   * Unselect all the nodes in the tree.
   */
  public void unselectAllNodes();
  
  /**
   * Sets the selection state of the node with the specified unique identifier.
   * @param id The node unique identifier.
   * @param selected <code>true</code> to select the node, <code>false</code> to deselect
   * the node.
   */
  public void setNodeSelected(int id, boolean selected);
  
  /**
   * Sets the selection state of the specified nodes.
   * @param ids The unique identifiers of the nodes to select or deselect.
   * @param selected <code>true</code> to select the specified nodes, <code>false</code> to
   * deselect the specified nodes.
   */
  public void setNodeListSelected(int[] ids, boolean selected);  
  
  /**
   * Returns the unique identifiers of the collapsed nodes in the tree.
   * @return The unique identifiers of the collapsed nodes in the tree.
   */
  public int[] getCollapsedNodeIds();
  
  /**
   * Checks if the node with the specified unique identifier is collapsed.
   * @param id The node unique identifier.
   * @return <code>true</code> if the node is collapsed.
   */
  public boolean isNodeCollapsed(int id);
  
  /**
   * Uncollapse all the nodes in the tree.
   */
  public void uncollapseAllNodes();
  
  /**
   * Collapse or uncollapse the specified node.
   * @param id The node unique identifier.
   * @param collapse <code>true</code> to collapse the node, <code>false</code> to uncollapse
   * the node.
   */
  public void setNodeCollapsed(int id, boolean collapse);
  
  /**
   * Collapse or uncollapse the specified nodes.
   * @param ids The unique identifiers of the nodes to collapse or uncollapse.
   * @param collapse <code>true</code> to collapse the specified nodes, <code>false</code>
   * to uncollapse the specified nodes.
   */
  public void setNodeListCollapsed(int[] ids, boolean collapse);
  
  /**
   * Returns the unique identifier of the active node in the tree, -1 no node is active.
   * @return The unique identifier of the active node in the tree, -1 no node is active.
   */
  public int getActiveNode();
  
  /**
   * Sets the active node in the tree.
   * @param id The unique identifier of the node to set as active, -1 to unset an active node.
   */
  public void setActiveNode(int id);
  
  /**
   * Returns the tree depth of tree taking into account only the visible nodes.
   * @param treeModel The tree model.
   * @return The tree depth taking into account only the visible nodes.
   */
  public int getVisibleTreeDepth(ITreeModel treeModel);
  
  /**
   * Returns the tree depth of the visible nodes in the tree, which may or may not be in
   * sync with the actual visible tree.
   * @return The tree depth of visible nodes in the tree.
   */
  public int getVisibleTreeDepth();
  
  /**
   * Collapse nodes in the tree based on the specified visible tree depth. Nodes at the visible
   * tree depth are not collapsed.
   * @param treeModel The tree model.
   * @param treeDepth The visible tree depth.
   */
  public void setVisibleTreeDepth(ITreeModel treeModel, int treeDepth);

  /**
   * Collapse nodes in the tree based on the specified visible tree depth. Nodes at the visible
   * tree depth are not collapsed.
   * @param treeDepth The visible tree depth.
   */
  public void setVisibleTreeDepth(int treeDepth);
  
  /**
   * Moves the specified node to the right or left.
   * @param node The node to move.
   * @param moveState The movement state, left or right.
   * @return <code>true</code> if the node was able to move to the right or left.
   */
  public boolean moveNode(ITreeNode node, byte moveState);
  
  /**
   * Returns the child node for the specified parent node and child index.
   * @param parentNode The parent tree node.
   * @param index The child index.
   * @return The child tree node.
   */
  public ITreeNode getChild(ITreeNode parentNode, int index);
}
