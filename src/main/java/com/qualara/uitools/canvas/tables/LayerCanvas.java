package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.res.IResourceAccessor;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.undo.UndoManager;

/**
 * The layer canvas of custom tables: the variables that split the table into layers, in a list
 * beside the table canvas (whose undo manager and, once given, selection it shares). In the TABLE
 * subcommand its variables are nested (one layer for each combination of their categories) or
 * stacked (each category of each variable a layer), as setUseNesting says.
 */
public class LayerCanvas extends BaseTableCanvas {

	private static final long serialVersionUID = 1L;

	private final TableDimension mLayers = new TableDimension(TableDimension.Type.layers, this);

	public LayerCanvas(CanvasState state, IResourceAccessor resources, UndoManager undoManager) {
		super(state, resources, undoManager);
		// Layers start stacked, each category of each variable its own layer, until setUseNesting
		// turns nesting on.
		mUseNesting = false;
	}

	protected TableDimension[] getDimensions() {
		return new TableDimension[] { mLayers };
	}

	protected Rectangle getDimensionBounds(TableDimension dim) {
		// The one layer list takes the whole canvas, and never less than 120 by 120 even when the
		// canvas is smaller.
		return new Rectangle(0, 0, Math.max(getWidth(), 120), Math.max(getHeight(), 120));
	}

	protected String getEmptyText(TableDimension dim) {
		return mResources.getResString("IDS_LAYERS");
	}

	protected Dimension computePreferredSize() {
		return new Dimension(130, Math.max(120, outlineHeight(mLayers)));
	}

	/** Layer variables are listed, not nested in each other: a drop on a node adds beside it. */
	public void addVariables(TableDimension dim, TreeNode parent, com.qualara.uitools.canvas.ICanvasVariable[] vars) {
		// Passing null as the parent puts every variable under the root, so a layer variable never
		// gets a child.
		super.addVariables(dim, null, vars);
	}
}
