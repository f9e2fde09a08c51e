package com.qualara.uitools.controls.drag_drop;

import java.awt.Cursor;
import java.awt.Point;

/**
 * A drop target of a DragPane. Points are in screen coordinates.
 */
public interface IDropListener {
	/** Whether the target takes what the adapter drags. */
	boolean canDrop(DragDropAdapter adapter);

	/** Whether the point lies on the target. */
	boolean contains(Point screenPoint);

	/** Called while an item is dragged over the pane; returns the cursor to show, or null. */
	Cursor dragItemOver(Point screenPoint, DragDropAdapter adapter);

	/**
	 * Called on at most one listener per drop: the first under the drop point whose canDrop
	 * accepts the adapter.
	 */
	void itemDropped(DropEvent event);
}
