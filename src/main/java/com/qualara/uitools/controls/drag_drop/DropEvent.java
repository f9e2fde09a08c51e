package com.qualara.uitools.controls.drag_drop;

import java.awt.Point;
import java.util.EventObject;

/**
 * An item dropped on a DragPane: the component dragged from, the drop point on the screen and the
 * adapter that carried the data.
 */
public class DropEvent extends EventObject {

	private static final long serialVersionUID = 1L;
	private final Point mDropLocation;
	private final transient DragDropAdapter mAdapter;

	public DropEvent(Object source, Point screenDropLocation, DragDropAdapter adapter) {
		super(source);
		mDropLocation = screenDropLocation;
		mAdapter = adapter;
	}

	public Point getDropLocation() {
		return mDropLocation;
	}

	public DragDropAdapter getDragSourceAdapter() {
		return mAdapter;
	}

	public Object getTransferData() {
		return mAdapter == null ? null : mAdapter.getTransferData();
	}
}
