package com.qualara.uitools.controls.drag_drop;

import java.awt.Component;
import java.awt.Point;
import java.util.EventObject;

/**
 * An item dropped on a DragPane: the component dragged from, the drop point on the screen and the
 * adapter that carried the data.
 */
public class DropEvent extends EventObject {

	private static final long serialVersionUID = 1L;
	private final Point mDropLocation;
	/**
	 * Not serialized: after deserializing, the adapter is null and getTransferData returns null.
	 */
	private final transient DragDropAdapter mAdapter;

	public DropEvent(Component source, Point screenDropLocation, DragDropAdapter adapter) {
		super(source);
		mDropLocation = screenDropLocation;
		mAdapter = adapter;
	}

	/** The component the item was dragged from. */
	@Override
	public Component getSource() {
		return (Component) super.getSource();
	}

	public Point getDropLocation() {
		return mDropLocation;
	}

	public DragDropAdapter getDragSourceAdapter() {
		return mAdapter;
	}

	public Object getTransferData() {
		// Read from the adapter at call time; ComponentDragAdapter clears its data once the drop
		// returns, so a listener must read it within itemDropped.
		return mAdapter == null ? null : mAdapter.getTransferData();
	}
}
