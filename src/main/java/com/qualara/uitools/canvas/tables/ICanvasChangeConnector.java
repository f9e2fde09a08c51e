package com.qualara.uitools.canvas.tables;

/**
 * What a table canvas tells the panel around it: a change of its contents, a change of the
 * selected nodes, and it asks whether a dimension holds scale variables.
 */
public interface ICanvasChangeConnector {

	void canvasChanged(TableCanvasChangeEvent evt);

	/**
	 * Carries the dimension the selection is in and its selected leaf nodes.
	 */
	void selectionChanged(TableDimension.Type dimType, TreeNode[] leafNodes);

	boolean hasScaleVariables(TableDimension.Type dimType);
}
