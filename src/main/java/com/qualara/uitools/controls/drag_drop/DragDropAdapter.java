package com.qualara.uitools.controls.drag_drop;

import javax.swing.event.MouseInputAdapter;

/**
 * The source side of a drag: installed as mouse listener on the component dragged from, it hands
 * the dragged data to the drop target.
 */
public abstract class DragDropAdapter extends MouseInputAdapter {

	/**
	 * Fixed at construction; getName returns it as given, null included.
	 */
	protected final String mName;

	protected DragDropAdapter(String name) {
		mName = name;
	}

	/** The data being dragged. */
	public abstract Object getTransferData();

	/** Names the kind of source, e.g. "VariableList". */
	public String getName() {
		return mName;
	}
}
