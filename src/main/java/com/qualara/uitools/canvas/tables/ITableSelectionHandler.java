package com.qualara.uitools.canvas.tables;

/**
 * The selection of the table canvases. One handler is shared by the table canvas and the layer
 * canvas, so one selection (in one dimension) spans the rows, columns and layers; the focus node
 * is where the keyboard acts.
 */
public interface ITableSelectionHandler {

	/** The dimension that holds the focus node. */
	TableDimension getFocusDimension();

	/**
	 * The node the keyboard acts on; getFocusDimension gives its dimension.
	 */
	TreeNode getFocusNode();

	/** Moves the focus to the node of the dimension. */
	void setFocusNode(TableDimension dimension, TreeNode node);

	/** Selects the nodes of the dimension (none for an empty array), replacing the selection or adding to it. */
	void select(TableDimension dimension, TreeNode[] nodes, boolean add);

	NodeSelections getNodeSelections();

	/** Drops the nodes from the selection (after they were removed from their dimension). */
	void deselect(TreeNode[] nodes);

	/**
	 * Lets a connector hear of selection changes through selectionChanged.
	 */
	void addChangeConnector(ICanvasChangeConnector connector);
}
