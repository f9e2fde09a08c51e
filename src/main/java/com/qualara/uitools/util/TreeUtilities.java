package com.qualara.uitools.util;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Tree helpers.
 */
public class TreeUtilities {

	/** Selects the nodes (and makes the first visible). */
	public static void setSelectedNodes(JTree tree, DefaultMutableTreeNode[] nodes) {
		if (nodes == null || nodes.length == 0) {
			tree.clearSelection();
			return;
		}
		TreePath[] paths = new TreePath[nodes.length];
		for (int i = 0; i < nodes.length; i++) {
			paths[i] = new TreePath(nodes[i].getPath());
		}
		tree.setSelectionPaths(paths);
		tree.scrollPathToVisible(paths[0]);
	}

	private TreeUtilities() {
	}
}
