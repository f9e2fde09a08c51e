package com.qualara.pivottable.selection;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.KeySelectHelper;
import com.qualara.pivottable.gui.editing.CornerCellEditHandler;
import com.qualara.pivottable.gui.editing.DataCellEditHandler;
import com.qualara.pivottable.gui.editing.DimensionTitleEditHandler;
import com.qualara.pivottable.gui.editing.FootnoteEditHandler;
import com.qualara.pivottable.gui.editing.InPlaceEditHandler;
import com.qualara.pivottable.gui.editing.InPlaceEditor;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.ItemInfo;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

/**
 * Turns clicks (and keyboard moves) on the table into selections: the item under the point is
 * selected alone, added to or removed from the selection (Ctrl), or the range from the anchor
 * to it is selected (Shift); a double click starts editing its text.
 */
public class SelectionProcessor {

	/**
	 * Selects the item at the point alone.
	 */
	public void process(PTInfo info, Point p) {
		process(info, p, false);
	}

	/**
	 * @param extend true to select the range from the anchor ({@link KeySelectHelper}) to the point
	 */
	public void process(PTInfo info, Point p, boolean extend) {
		select(info, p, extend, false);
	}

	/**
	 * Selects after a mouse click: Ctrl toggles the item, Shift extends the range, a double
	 * click of the left button starts editing.
	 */
	public void process(PTInfo info, Point p, MouseEvent me) {
		boolean toggle = me != null && me.isControlDown();
		boolean extend = me != null && me.isShiftDown();
		select(info, p, extend, toggle);
		// Editing follows the selection; a locked table is selected but not edited.
		if (me != null && me.getClickCount() == 2 && me.getButton() == MouseEvent.BUTTON1 && !info.isSpvLocked()) {
			startEdit(info, -1, -1, false);
		}
	}

	/**
	 * Selects the cell at the point and opens its text for editing.
	 * @param offset start of the text to mark, or -1
	 * @param length length of the text to mark
	 * @param select true to mark the text
	 */
	public void editAndSelect(PTInfo info, Point p, int offset, int length, boolean select) {
		select(info, p, false, false);
		startEdit(info, offset, length, select);
	}

	private void startEdit(PTInfo info, int offset, int length, boolean select) {
		SelectionMgr mgr = info.getSelectionMgr();
		// Editing needs exactly one selected item whose text has an edit handler.
		if (mgr.size() != 1 || getEditHandler(info, mgr.get(0)) == null) {
			return;
		}
		InPlaceEditor editor = new InPlaceEditor(info, mgr.get(0));
		if (select && offset >= 0) {
			// The mark ends at offset plus length; a negative length marks nothing.
			editor.select(offset, offset + Math.max(0, length));
		}
	}

	private void select(PTInfo info, Point p, boolean extend, boolean toggle) {
		// A pending text edit is committed before the selection changes under it.
		if (info.getTextEditor() != null) {
			info.getTextEditor().commitEdit();
		}
		SelectionMgr mgr = info.getSelectionMgr();
		// Without an anchor, Shift falls back to picking the single item.
		if (extend && KeySelectHelper.getStartPoint() != null) {
			Point a = KeySelectHelper.getStartPoint();
			KeySelectHelper.setEndPoint(p);
			Rectangle range = new Rectangle(Math.min(a.x, p.x), Math.min(a.y, p.y), Math.abs(a.x - p.x) + 1,
					Math.abs(a.y - p.y) + 1);
			ArrayList<IPvtSelectItem> items = mgr.getUpdatedSelectionItems(ItemPicker.getPickedItems(range, info), info);
			mgr.clear();
			mgr.addAll(items);
		} else {
			IPvtSelectItem item = normalize(info, ItemPicker.pick(p, info));
			// A Ctrl click keeps the anchor; a plain click moves it to the point.
			if (!toggle) {
				mgr.clear();
				KeySelectHelper.setStartPoint(p);
				KeySelectHelper.setEndPoint(p);
			}
			if (item != null) {
				// A Ctrl click on an item already selected removes it.
				if (toggle && mgr.containSameSelection(item)) {
					mgr.removeSelection(item);
				} else {
					mgr.add(item);
				}
			}
		}
		mgr.getItemInfosForHighlightShapes(info);
		if (info.getImageComponent() != null) {
			info.getImageComponent().refreshSelections();
		}
		if (info.getEditorFrame() != null) {
			info.getEditorFrame().updateToolbar();
		}
		EditorUtil.screenReadACell(info);
	}

	/**
	 * The picked part as the selection item of its cell or label (e.g. the text of a data cell
	 * gives the cell).
	 */
	private static IPvtSelectItem normalize(PTInfo info, IPvtSelectItem picked) {
		if (picked == null || picked.getItemInfo() == null) {
			return picked;
		}
		ArrayList<IPvtSelectItem> items = info.getSelectionMgr().getUpdatedSelectionItems(
				new ItemInfo[] { picked.getItemInfo() }, info);
		// When the selection manager maps the info to nothing, the picked part is kept.
		return items.isEmpty() ? picked : items.get(0);
	}

	/**
	 * @return the handler that puts the edited text of the item into the table, or null if the
	 *         item's text cannot be edited
	 */
	public static InPlaceEditHandler getEditHandler(PTInfo info, IPvtSelectItem item) {
		if (item == null) {
			return null;
		}
		if (EditorUtil.isDataCell(item)) {
			return DataCellEditHandler.TEXT_HANDLER;
		}
		if (EditorUtil.isDimensionTitle(item)) {
			return DimensionTitleEditHandler.TEXT_HANDLER;
		}
		if (EditorUtil.isFootnote(info, item)) {
			return FootnoteEditHandler.TEXT_HANDLER;
		}
		// Corner cells, table titles, captions and layers all use the corner-cell handler.
		if (EditorUtil.isCornerCell(item) || EditorUtil.isTableTitle(info, item) || EditorUtil.isCaption(info, item)
				|| EditorUtil.isLayer(info, item)) {
			return CornerCellEditHandler.TEXT_HANDLER;
		}
		return null;
	}
}
