package com.qualara.pivottable.gui.menus;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;

import javax.swing.JMenu;

/**
 * The submenu reordering the categories of a dimension (insert before, swap). It is enabled
 * while category labels of one dimension are selected.
 */
@SuppressWarnings("serial")
public class ReorderMenu extends JMenu {
	private final PTInfo mPvtInfo;

	public ReorderMenu(PTInfo i) {
		super(PTResUtil.getString("ReorderCat")); //$NON-NLS-1$
		mPvtInfo = i;
		Integer key = PTResUtil.getAccessKey("ReorderCat"); //$NON-NLS-1$
		if (key != null) {
			setMnemonic(key.intValue());
		}
		add(i.getActionManager().getAction("InsertBefore")); //$NON-NLS-1$
		add(i.getActionManager().getAction("Swap")); //$NON-NLS-1$
	}

	/**
	 * @return true if the selection is category labels of one dimension
	 */
	public boolean needEnabled() {
		SelectionMgr selMan = mPvtInfo.getSelectionMgr();
		// The menu is disabled for an empty selection and for a locked table.
		if (selMan.isEmpty() || mPvtInfo.isSpvLocked()) {
			return false;
		}
		// A single selected item that is not a category label disables the menu.
		for (int n = 0; n < selMan.size(); n++) {
			if (!EditorUtil.isDimensionTitle(selMan.get(n))) {
				return false;
			}
		}
		// All labels selected is not enough: the selection manager must also find a variable
		// specification for the selection.
		return selMan.getSelectedVariableSpec(mPvtInfo.getVisualizationSpecification()) != null;
	}
}
