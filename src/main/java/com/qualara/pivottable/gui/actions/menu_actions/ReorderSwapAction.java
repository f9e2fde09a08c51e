package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;

import java.util.Collections;
import java.util.List;

/**
 * Swaps the dragged category with the category it was dropped on.
 */
@SuppressWarnings("serial")
public class ReorderSwapAction extends AbstractReorderAction {

	public ReorderSwapAction(PTInfo info) {
		super("Swap", info); //$NON-NLS-1$
	}

	protected void reorder(List<String> order, int from, int to) {
		// With [a,b,c], from 0 and to 2, the result is [c,b,a].
		Collections.swap(order, from, to);
	}
}
