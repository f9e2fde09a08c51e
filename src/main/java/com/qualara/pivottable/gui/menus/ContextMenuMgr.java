package com.qualara.pivottable.gui.menus;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.ItemPicker;
import com.qualara.pivottable.util.EditorUtil;

import java.awt.Point;
import java.util.EnumMap;
import java.util.Map;

/**
 * Gives the context menu of the part of the table under the mouse. One menu is made for each
 * kind of part and kept.
 */
public class ContextMenuMgr {

	/** The kinds of parts of the table that have their own context menu. */
	public enum ContextFor {
		/** nothing (no menu) */
		None,
		/** a data cell */
		Data,
		/** a category or dimension label */
		Label,
		/** the corner cell */
		Corner,
		/** the title */
		Title,
		/** a caption */
		Caption,
		/** a footnote */
		Footnote,
		/** an item of the pivoting trays that is shown */
		TraysOnItem,
		/** an item of the pivoting trays that is hidden */
		TraysOffItem
	}

	private final PTInfo mPvtInfo;
	private final Map<ContextFor, PTContextMenu> mMenus = new EnumMap<ContextFor, PTContextMenu>(ContextFor.class);

	public ContextMenuMgr(PTInfo pvtInfo) {
		mPvtInfo = pvtInfo;
	}

	/**
	 * @param p a point of the table image
	 * @return the kind of the part of the table at the point
	 */
	public ContextFor getContextFor(Point p) {
		// The checks run in this order and the first match wins. For example, an item that is both
		// a data cell and a footnote gets the data menu. This method never returns TraysOnItem or
		// TraysOffItem.
		IPvtSelectItem item = ItemPicker.pick(p, mPvtInfo);
		if (item == null) {
			return ContextFor.None;
		}
		if (EditorUtil.isDataCell(item)) {
			return ContextFor.Data;
		}
		if (EditorUtil.isCornerCell(item)) {
			return ContextFor.Corner;
		}
		if (EditorUtil.isDimensionTitle(item)) {
			return ContextFor.Label;
		}
		if (EditorUtil.isTableTitle(mPvtInfo, item)) {
			return ContextFor.Title;
		}
		if (EditorUtil.isCaption(mPvtInfo, item)) {
			return ContextFor.Caption;
		}
		if (EditorUtil.isFootnote(mPvtInfo, item)) {
			return ContextFor.Footnote;
		}
		// other parts (the table body, layers) get the menu of the data cells
		return ContextFor.Data;
	}

	/**
	 * @return the context menu for the kind of part, made on first use
	 */
	public synchronized PTContextMenu getContextMenu(ContextFor context) {
		PTContextMenu menu = mMenus.get(context);
		if (menu == null) {
			menu = new PTContextMenu(mPvtInfo, context);
			mMenus.put(context, menu);
		}
		return menu;
	}
}
