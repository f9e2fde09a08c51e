package com.qualara.java_client.ui.controls;

import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The PlainTree class implements a tree with
 * modified fuctionality for drag 'n' drop interaction.
 */
public class PlainTree extends JTree  {
	/** 
	 * Insets used for autoscrolling when the point is near the viewport edge
	 */
	Insets autoscrollInsets = new Insets(20, 20, 20, 20); 
	
	/** 
	 * Flag, which indicates, if drag operation 
	 * is supported on the particular instance of this tree 
	 */
	private boolean mDragSupported = true;
	
	/**
	 * Creates a new instance and initializes its inner
	 * properties' values.
	 */
	public PlainTree() {
		super();
		// Allows selecting several unrelated nodes so they can be dragged together.
		getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		// Disable editing.
		setEditable(false);
	}
	
	/**
	 * Returns true, if drag operation is enabled
	 * on the particular instance of the tree.
	 */
	public boolean isDragSupported() {
		return mDragSupported;
	}
	
	/**
	 * Defines, if drag operation is enabled
	 * on the particular instance of the tree.
	 * 
	 * @param dragSupported does the drag source support dnd actions?
	 */
	public void setDragSupported(boolean dragSupported) {
		mDragSupported = dragSupported;
	}
	
	/**
	 * Scrolls the tree so that point is visible. 
	 * Based on scrollRectToVisible and autoscrollInsets. 
	 * 
	 * @param location	point to be visible
	 */
	public void autoscroll(Point location) {
		Insets insets = getAutoscrollInsets();
		Rectangle outer = getVisibleRect();
		// This is the visible area shrunk by the insets; a point inside it causes no scrolling.
		Rectangle inner = new Rectangle( outer.x + insets.left, 
										outer.y + insets.top, 
										outer.width - (insets.left + insets.right), 
										outer.height - (insets.top + insets.bottom));
		if ( !inner.contains(location)) {
			// A rectangle the size of both insets, starting one inset before the point, is
			// scrolled into view, so the tree moves just far enough to show a margin around the
			// point.
			Rectangle rectangle = new Rectangle( location.x - insets.left, 
												location.y - insets.top, 
												insets.left + insets.right, 
												insets.top + insets.bottom); 
			scrollRectToVisible(rectangle);
		}
	}
	
	/**
	 * Returns the insets used for autoscrolling while dragging.
	 * 
	 * @return	the current autoscrolling insets
	 */
	public Insets getAutoscrollInsets() {
		return autoscrollInsets;
	}

	/**
	 * Returns encapsulated data for drag 'n' drop operation.
	 * 
	 * @return the transfer data
	 */
	public TransferData getTransferData() {
		Vector<DefaultMutableTreeNode> nodes = getSelectedNodes();
		return new TransferData(nodes, this);
	}

	/**
	 * Returns a vector of user objects of all selected nodes.
	 * The selected nodes are expected to be DefaultMutableTreeNode instances.
	 * 
	 * @return a vector of values of all selected nodes.
	 */
	public Vector<Object> getSelectedValues() {
		Vector<Object> vectorData = new Vector<Object>();
		TreePath[] paths = getSelectionPaths();
		if (paths != null) {
			for (TreePath path : paths) {
				// The cast fails on a tree whose nodes are not DefaultMutableTreeNode.
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
				vectorData.addElement(node.getUserObject());
			}
		}
		return vectorData;
	}
	
	/** 
	 * Returns the selected nodes.
	 * 
	 * @return a vector of the currently selected nodes
	 */
	public Vector<DefaultMutableTreeNode> getSelectedNodes() {
		Vector<DefaultMutableTreeNode> vectorNodes = new Vector<DefaultMutableTreeNode>();
		TreePath[] paths = getSelectionPaths();
		if (paths != null) {
			// if none selected, paths WILL be NULL!
			for (TreePath path : paths) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
				vectorNodes.addElement(node);
			}
		}
		return vectorNodes;
	}

	/** 
	 * Selects a node as current in the tree.
	 * Selected path passed as an argument is returned.
	 * 
	 * @param node the node to be selected
	 * @param extendSelection scecifies if the current selection is to be extended
	 * @return the path  to the selected node, starting from the root node
	 */
	public TreePath selectNode(DefaultMutableTreeNode node, boolean extendSelection) {
		TreePath path = new TreePath(node.getPath());
		if (extendSelection) {
			addSelectionPath(path);
		} else {
			setSelectionPath(path);
		}
		return path;
	}

	/**
	 * Removes designated node, and optionally selects new node
	 * at the old place, according to the passed parameter.
	 * 
	 * @param node the node to be removed
	 * @param keepAnchorSelection specifies if the selection is to be kept after removing
	 */
	public void removeNode(DefaultMutableTreeNode node, boolean keepAnchorSelection) {
		if (node == null) return; // sanity
		
		// A root node, which has no parent, is never removed.
		MutableTreeNode parent = (MutableTreeNode)node.getParent();
		if (parent == null) return;
		
		// Stores first a node to substitute the deleted one.
		if (keepAnchorSelection) {
			// The replacement is chosen before removal, while the node still has siblings. It
			// prefers the previous sibling, then the next, then the parent.
			MutableTreeNode sibling = getSibling(node);
			if (sibling == null) {
				sibling = parent;
			}
			// The model cast means this method requires a DefaultTreeModel.
			TreeNode[] nodes = ((DefaultTreeModel)getModel()).getPathToRoot(sibling);
			TreePath path2Select = new TreePath(nodes);
			scrollPathToVisible(path2Select);
			setSelectionPath(path2Select);
		}
		((DefaultTreeModel)getModel()).removeNodeFromParent(node);
	}

	/** 
	 * Finds sibling of source node in a tree.
	 * Sibling node is determined as first node near to
	 * the source node, with parent, equal to parent of source node.
	 * 
	 * @param node the node which sibling is being searched for
	 * @return the first sibling node of the given node, or null
	 */
	private MutableTreeNode getSibling(DefaultMutableTreeNode node) {
		// Determine preceding sibling.
		DefaultMutableTreeNode ret = node.getPreviousSibling();
		// A null result means the node is an only child.
		if (ret == null) {
			// If null, i.e. deleted node is the 1st child, then determine following sibling.
			ret = node.getNextSibling();
		}
		// Anyway, returns either a sibling, or null, if neither found. 
		return ret;
	}

	/**
	 * Inner class to encapsulate drag 'n' drop data.
	 */
	public class TransferData implements Cloneable {
		private Vector<DefaultMutableTreeNode> mVectorNodes; 
		private JComponent mSource;
		
		/**
		 * Creates transfer data from the given node list.
		 * 
		 * @param vectorNodes the collection of trasnferable nodes
		 * @param source the source component of this operation
		 */
		public TransferData( Vector<DefaultMutableTreeNode> vectorNodes, JComponent source ) {
			mVectorNodes = vectorNodes;
			mSource = source;
		}
		
		/** 
		 * Returns a vector of user objects of nodes stored in receiver
		 */
		public Vector<Object> getVectorData() {
			Vector<Object> vectorData = new Vector<Object>();
			for (DefaultMutableTreeNode node : mVectorNodes) {
				vectorData.add(node.getUserObject());
			}
			return vectorData;
		}
		
		public Vector<DefaultMutableTreeNode> getVectorNodes() {
			return mVectorNodes;
		}
		
		public JComponent getSource() {
			return mSource;
		}
		
		/**	 * @param source The source to set.	 */
		public void setSource(JComponent source) {
			mSource = source;
		}
		
		public Object clone() throws CloneNotSupportedException {
			// this is a *shallow* clone
			// members should be cloned explicitly
			PlainTree.TransferData cln = (PlainTree.TransferData)super.clone();
			// The node list is copied, but the nodes themselves are shared.
			cln.mVectorNodes = (Vector<DefaultMutableTreeNode>)mVectorNodes.clone();
			return cln;
		}
	}
}
