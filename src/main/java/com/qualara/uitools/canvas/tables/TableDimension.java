package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.canvas.ICanvasVariable;

import java.util.Vector;

/**
 * One dimension of a table (rows, columns or layers) as a tree of variable nodes under a root:
 * the root's children are stacked, a node's children are nested in it. The statistics of the
 * table are carried by the innermost (leaf) nodes of the dimension that is the statistics source.
 */
public class TableDimension {

	/** The dimensions of a table; none for no dimension. */
	public enum Type {
		none, rows, columns, layers
	}

	private final Type mType;
	private final BaseTableCanvas mCanvas;
	/**
	 * The root has depth 0 and no variable or parent; isRootNode relies on both being null.
	 */
	private TreeNode mRootNode = new TreeNode(0, 0, null, null);

	public TableDimension(Type type, BaseTableCanvas canvas) {
		mType = type;
		mCanvas = canvas;
	}

	/** A node for the variable under the parent (not yet inserted), with its categories and default statistics. */
	public static TreeNode createNewTreeNode(TreeNode parent, ICanvasVariable var) {
		int flags = NODE_DEFAULT_FLAGS;
		// The node is not linked to the parent here; insertNode does that and also resets the
		// depth from the parent it ends up under.
		TreeNode node = new TreeNode(flags, parent == null ? 1 : parent.getDepth() + 1, var, null);
		node.loadDefaultCategories();
		// Each node gets its own copy of the defaults, as getDefaultStats clones them.
		node.setStatistics(TreeNode.getDefaultStats(node.getStatType()));
		return node;
	}

	/** Categories sorted by value, ascending, empty categories shown. */
	static final int NODE_DEFAULT_FLAGS = ITreeNodeFlags.NODE_SORT_BY_VALUE | ITreeNodeFlags.NODE_SORT_ASCENDING
			| ITreeNodeFlags.NODE_EMPTY_CATEGORIES;

	public Type getDimensionType() {
		return mType;
	}

	public BaseTableCanvas getCanvas() {
		return mCanvas;
	}

	public TreeNode getRootNode() {
		return mRootNode;
	}

	void setRootNode(TreeNode root) {
		mRootNode = root;
	}

	/** The variable nodes of the dimension, parents before their children. */
	public Vector<TreeNode> getAllNodes() {
		Vector<TreeNode> nodes = new Vector<TreeNode>();
		collect(mRootNode, nodes, false);
		return nodes;
	}

	/** The nodes that carry statistics: the innermost node of each nesting. */
	public Vector<TreeNode> getAllStatisticNodes() {
		Vector<TreeNode> nodes = new Vector<TreeNode>();
		collect(mRootNode, nodes, true);
		return nodes;
	}

	private static void collect(TreeNode node, Vector<TreeNode> out, boolean leavesOnly) {
		for (TreeNode c : node.getChildren()) {
			// The walk goes on below every node, so in leaf mode each innermost node of each
			// nesting is found, depth first.
			if (!leavesOnly || c.isLeaf())
				out.add(c);
			collect(c, out, leavesOnly);
		}
	}

	public int getNodeCount() {
		return getAllNodes().size();
	}

	/**
	 * Adds to the vector the statistics of the node (of all statistics nodes for null): those of its
	 * totals too when withTotals, and each statistic only once unless withDuplicates.
	 */
	public void getStatistics(TreeNode node, Vector<StatPack> out, boolean withTotals, boolean withDuplicates) {
		Vector<TreeNode> nodes = new Vector<TreeNode>();
		// A given node is used alone even when it is not a leaf; null means every innermost node.
		if (node != null)
			nodes.add(node);
		else
			nodes = getAllStatisticNodes();
		for (TreeNode n : nodes) {
			add(n.getStatistics(), out, withDuplicates);
			if (withTotals)
				add(n.getTotalsStatistics(), out, withDuplicates);
		}
	}

	private static void add(Vector<StatPack> stats, Vector<StatPack> out, boolean withDuplicates) {
		for (StatPack p : stats) {
			// contains goes by StatPack.equals, so a statistic is a duplicate when its id and
			// variable match, whatever its label or format.
			if (withDuplicates || !out.contains(p))
				out.add(p);
		}
	}

	/** Puts the node under the parent (the root for null) at the index (-1 at the end). */
	public void insertNode(TreeNode parent, TreeNode node, int index) {
		(parent == null ? mRootNode : parent).insertChild(node, index);
	}

	/** Takes the nodes (with what is nested in them) out of the dimension. */
	public void removeNodes(TreeNode[] nodes) {
		for (TreeNode n : nodes) {
			// A node already taken out is skipped; what is nested in it goes with it, as only the
			// link to the parent is cut.
			if (n.getParent() != null)
				n.getParent().removeChild(n);
		}
		// The canvas is told once for the whole array, even when nothing was removed.
		if (mCanvas != null)
			mCanvas.dimensionChanged(this);
	}

	/** Whether a node of the dimension is for a scale variable. */
	public boolean hasScaleVariables() {
		for (TreeNode n : getAllNodes()) {
			if (n.getNodeVar() != null && !n.getNodeVar().isCategorical())
				return true;
		}
		return false;
	}

	/** Whether a node of the dimension is for a categorical variable. */
	public boolean hasCatVariables() {
		for (TreeNode n : getAllNodes()) {
			if (n.getNodeVar() != null && n.getNodeVar().isCategorical())
				return true;
		}
		return false;
	}

	/** Whether all innermost nodes show the same number of categories. */
	public boolean hasCommonLeafCats() {
		// -1 marks that no leaf has been seen. E.g. leaves with 3, 3 and 3 shown categories give
		// true, 3 and 4 give false; no leaves, or leaves with none shown, give false.
		int count = -1;
		for (TreeNode n : getAllStatisticNodes()) {
			int c = n.categoryCount(true);
			if (count != -1 && c != count)
				return false;
			count = c;
		}
		return count > 0;
	}

	/** Drops every node. */
	public void reset() {
		// Only the root is replaced; unlike removeNodes, the canvas is not told.
		mRootNode = new TreeNode(0, 0, null, null);
	}
}
