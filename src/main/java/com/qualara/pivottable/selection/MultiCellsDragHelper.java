package com.qualara.pivottable.selection;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.KeySelectHelper;
import com.qualara.vis.ItemInfo;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * Selects the data cells (or labels) covered while the mouse is dragged over the table: the
 * cells overlapping the rectangle from the point pressed to the point reached.
 */
public class MultiCellsDragHelper {
	private final PTInfo mPvtInfo;
	private Point mStart = null;
	private boolean mDragged = false;

	public MultiCellsDragHelper(PTInfo pvtInfo) {
		mPvtInfo = pvtInfo;
	}

	/**
	 * The mouse is pressed: the item there is selected.
	 */
	public void startSelection(Point p) {
		// The point is copied so later changes to the caller's Point do not move the anchor.
		mStart = p == null ? null : new Point(p);
		mDragged = false;
		// The shared anchor lets a later Shift click extend from here.
		KeySelectHelper.setStartPoint(p);
		KeySelectHelper.setEndPoint(p);
	}

	/**
	 * The mouse is dragged to the point: the items in the rectangle become the selection.
	 */
	public void onCellsSelecting(Point p) {
		// A drag with no press before it is ignored.
		if (mStart == null || p == null) {
			return;
		}
		mDragged = true;
		KeySelectHelper.setEndPoint(p);
		selectRange(mStart, p);
	}

	/**
	 * The mouse is released: a click selects the item at the point, a drag keeps the range.
	 */
	public void stopSelection(Point p) {
		if (mStart == null) {
			return;
		}
		// Without any drag, or when released where pressed, it is a click, picked at the press
		// point.
		if (!mDragged || p == null || p.equals(mStart)) {
			mPvtInfo.getSelectionMgr().getSelectionProcessor().process(mPvtInfo, mStart);
		} else {
			KeySelectHelper.setEndPoint(p);
			selectRange(mStart, p);
		}
		mStart = null;
		mDragged = false;
	}

	private void selectRange(Point a, Point b) {
		// The +1 keeps a zero-size drag at 1 by 1. From (10,5) to (4,8) the range is x 4, y 5,
		// width 7, height 4.
		Rectangle range = new Rectangle(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(a.x - b.x) + 1,
				Math.abs(a.y - b.y) + 1);
		ItemInfo[] infos = ItemPicker.getPickedItems(range, mPvtInfo);
		SelectionMgr mgr = mPvtInfo.getSelectionMgr();
		ArrayList<IPvtSelectItem> items = mgr.getUpdatedSelectionItems(infos, mPvtInfo);
		// a range of cells: the label items it touches are only kept when no cell is covered
		ArrayList<IPvtSelectItem> cells = new ArrayList<IPvtSelectItem>();
		for (IPvtSelectItem item : items) {
			if (com.qualara.pivottable.util.EditorUtil.isDataCell(item)) {
				cells.add(item);
			}
		}
		// The range replaces the selection; it does not extend it.
		mgr.clear();
		mgr.addAll(cells.isEmpty() ? items : cells);
		// The highlight infos are set before the image redraws the selection.
		mgr.getItemInfosForHighlightShapes(mPvtInfo);
		if (mPvtInfo.getImageComponent() != null) {
			mPvtInfo.getImageComponent().refreshSelections();
		}
		if (mPvtInfo.getEditorFrame() != null) {
			mPvtInfo.getEditorFrame().updateToolbar();
		}
	}
}
