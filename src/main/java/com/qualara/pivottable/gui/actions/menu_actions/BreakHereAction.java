/*
 * Adds a page break after the last category of the first selected dimension label. The menu item
 * is enabled only when the first selected item is a dimension title and the table is not locked.
 * The action records an undo step and finds or creates the cell properties for that category. It
 * then adds a BELOW break for a row label or a RIGHT break for a column label, marks the XML dirty
 * and redraws the table. The static addPageBreak does the change to the cell properties and can be
 * called without an action instance.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.facet.PageBreakType;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.facet.SetPageBreakSpecification;

import java.awt.event.ActionEvent;

/**
 * Puts a page break after the selected category: below a row label, right of a column label.
 */
@SuppressWarnings("serial")
public class BreakHereAction extends PTBaseAction {

	public BreakHereAction(PTInfo editorInfo) {
		super("BreakHere", editorInfo); //$NON-NLS-1$
	}

	/**
	 * Adds a page break of the given type to the cell properties (replacing one already there).
	 */
	public static void addPageBreak(SetCellPropertiesSpecification cellProps, PageBreakType type) {
		// With no cell properties nothing is removed and no break is added.
		if (cellProps == null) {
			return;
		}
		// Existing breaks of type BELOW, RIGHT or with no type are removed first, so the category
		// ends up with one of these after the add; breaks of any other type are left in place.
		for (SetPageBreakSpecification old : cellProps.findDescendantsOfType(SetPageBreakSpecification.class)) {
			PageBreakType t = old.getPageBreakType();
			if (t == PageBreakType.BELOW || t == PageBreakType.RIGHT || t == null) {
				old.getParent().removeChild(old);
			}
		}
		cellProps.addCellProperty(new SetPageBreakSpecification(type));
	}

	public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
		SelectionMgr selMan = mEditorInfo.getSelectionMgr();
		return selMan.size() > 0 && EditorUtil.isDimensionTitle(selMan.get(0)) && !mEditorInfo.isSpvLocked();
	}

	public void actionPerformed(ActionEvent e) {
		SelectionMgr selMan = mEditorInfo.getSelectionMgr();
		if (selMan.size() == 0 || !EditorUtil.isDimensionTitle(selMan.get(0))) {
			return;
		}
		IPvtSelectItem item = selMan.get(0);
		String[] ticks = (String[]) item.getItemInfo().get(ItemInfo.TICKS_KEY);
		// A label without categories returns before the undo step is recorded, so no empty undo
		// entry is made.
		if (ticks == null || ticks.length == 0) {
			return;
		}
		mEditorInfo.getUndoManager().addSpecUndo();
		// The break goes after the last category the label covers: for ticks {"A","B","C"} it is
		// placed after "C".
		String last = ticks[ticks.length - 1];
		SetCellPropertiesSpecification scp = EditorUtil.findSetCellPropertiesSpecification(item, last,
				EditorUtil.getLabelWhereArray(mEditorInfo), mEditorInfo);
		// When the category has no cell properties yet, they are created for the label.
		if (scp == null) {
			scp = EditorUtil.createSetCellPropertiesForLabel(item, last, mEditorInfo, true);
		}
		// A label on the row header gets a break below it; any other label gets a break to its
		// right.
		addPageBreak(scp, selMan.isSelectedItemOnRowHeader() ? PageBreakType.BELOW : PageBreakType.RIGHT);
		mEditorInfo.setXmlDirty(true);
		mEditorInfo.redrawTable();
		super.actionPerformed(e);
	}
}
