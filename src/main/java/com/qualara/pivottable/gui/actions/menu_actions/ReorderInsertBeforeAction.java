package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;

import java.util.List;

/**
 * Moves the dragged category before the category it was dropped on.
 */
@SuppressWarnings("serial")
public class ReorderInsertBeforeAction extends AbstractReorderAction {

	public ReorderInsertBeforeAction(PTInfo info) {
		super("InsertBefore", info); //$NON-NLS-1$
	}

	protected void reorder(List<String> order, int from, int to) {
		String moved = order.remove(from);
		int target = order.indexOf(mTargetTick);
		order.add(target, moved);
	}
}
