package com.qualara.uitools.canvas.tables;

/**
 * The nodes selected on a table canvas and the dimension they are in (null when nothing is
 * selected). Selections are in one dimension at a time.
 */
public class NodeSelections {

	public TableDimension mDimension;
	public TreeNode[] mSelectedNodes;

	public NodeSelections(TableDimension dimension, TreeNode[] selectedNodes) {
		mDimension = dimension;
		// A null array becomes an empty one, so mSelectedNodes is not null after construction.
		mSelectedNodes = selectedNodes == null ? new TreeNode[0] : selectedNodes;
	}
}
