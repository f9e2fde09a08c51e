package com.qualara.pivottable.gui.clipboard;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.documents.DataManager;
import com.qualara.pivottable.gui.editing.DataCellEditHandler;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.ItemWrapper;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.ItemInfo;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Copying and pasting cells inside the Pivot Table Editor: the selection is arranged in rows
 * (top to bottom, left to right within a row); copied data cells carry their values, and a
 * paste writes them into the selected cells at the same places.
 */
public class LocalClipboardHandler {
	private final PTInfo mPvtInfo;

	public LocalClipboardHandler(PTInfo pvtInfo) {
		mPvtInfo = pvtInfo;
	}

	/**
	 * Orders by top edge, then by left edge, so rows read top to bottom and cells read left to
	 * right. Items without bounds sort after all others. For example, a cell at x=5, y=0 comes
	 * before one at x=0, y=10.
	 */
	private static final Comparator<IPvtSelectItem> POSITION = new Comparator<IPvtSelectItem>() {
		public int compare(IPvtSelectItem a, IPvtSelectItem b) {
			Rectangle ra = a.getBounds();
			Rectangle rb = b.getBounds();
			if (ra == null || rb == null) {
				return ra == null ? (rb == null ? 0 : 1) : -1;
			}
			return ra.y != rb.y ? ra.y - rb.y : ra.x - rb.x;
		}
	};

	/**
	 * @return the items arranged in rows: items whose bounds start at the same y are one row
	 */
	private static ArrayList<ArrayList<IPvtSelectItem>> toRows(ArrayList<IPvtSelectItem> items) {
		// Sorts the given list in place. Rows are split only by equal top edges, so cells of one
		// visual row that start at different y values form separate rows.
		ArrayList<ArrayList<IPvtSelectItem>> rows = new ArrayList<ArrayList<IPvtSelectItem>>();
		Collections.sort(items, POSITION);
		Integer rowY = null;
		ArrayList<IPvtSelectItem> row = null;
		for (IPvtSelectItem item : items) {
			Rectangle r = item.getBounds();
			// Items without bounds all share Integer.MIN_VALUE and so form one row of their own,
			// which is the last row because of the sort.
			int y = r == null ? Integer.MIN_VALUE : r.y;
			if (row == null || rowY == null || rowY.intValue() != y) {
				row = new ArrayList<IPvtSelectItem>();
				rows.add(row);
				rowY = Integer.valueOf(y);
			}
			row.add(item);
		}
		return rows;
	}

	private ArrayList<IPvtSelectItem> selected(boolean cellsOnly) {
		// Called before the bounds are read. Its result is not used.
		mPvtInfo.getSelectionMgr().getItemInfosForHighlightShapes(mPvtInfo);
		ArrayList<IPvtSelectItem> items = new ArrayList<IPvtSelectItem>();
		for (IPvtSelectItem item : mPvtInfo.getSelectionMgr()) {
			// An item without bounds cannot be placed in a row, so it is left out.
			if (item.getBounds() == null) {
				continue;
			}
			if (!cellsOnly || EditorUtil.isDataCell(item)) {
				items.add(item);
			}
		}
		return items;
	}

	/**
	 * @return the selected data cells in rows
	 */
	public ArrayList<ArrayList<IPvtSelectItem>> getSortedSelectedCells() {
		return toRows(selected(true));
	}

	/**
	 * @return all selected items (cells and labels) in rows
	 */
	public ArrayList<ArrayList<IPvtSelectItem>> getSortedSelectedItems() {
		return toRows(selected(false));
	}

	/**
	 * @return copies of the selected data cells in order, each carrying its value (the content
	 *         of its info), for the local clipboard
	 */
	public ArrayList<IPvtSelectItem> getSortedCellItems() {
		ArrayList<IPvtSelectItem> result = new ArrayList<IPvtSelectItem>();
		for (ArrayList<IPvtSelectItem> row : getSortedSelectedCells()) {
			for (IPvtSelectItem item : row) {
				ItemInfo info = item.getItemInfo();
				// The copy gets its own map, so setting the content below leaves the info of the
				// item in the table unchanged.
				ItemInfo copy = new ItemInfo(info.getId(), new HashMap<String, Object>(info.getAll()));
				String value = EditorUtil.getDataCellValue(mPvtInfo, item, false);
				// A cell with no value is copied as empty text.
				copy.put(ItemInfo.CONTENT_KEY, value == null ? "" : value); //$NON-NLS-1$
				ItemWrapper w = new ItemWrapper(item.getName(), null, item.getCellProperty(), copy, null);
				// The bounds are kept so that toRows can arrange the pasted items in rows again.
				w.setBounds(item.getBounds());
				result.add(w);
			}
		}
		return result;
	}

	/**
	 * Pastes copied cells into the selected cells: the copied cells keep their arrangement, the
	 * first one going to the first selected cell.
	 * @param copied the items of the local clipboard ({@link #getSortedCellItems})
	 */
	@SuppressWarnings({ "rawtypes" })
	public void pasteLocalClipboard(ArrayList<?> copied) {
		ArrayList<IPvtSelectItem> source = new ArrayList<IPvtSelectItem>();
		// Anything on the clipboard that is not a select item is ignored.
		for (Object o : copied) {
			if (o instanceof IPvtSelectItem) {
				source.add((IPvtSelectItem) o);
			}
		}
		ArrayList<ArrayList<IPvtSelectItem>> from = toRows(source);
		ArrayList<ArrayList<IPvtSelectItem>> to = getSortedSelectedCells();
		// With nothing copied or nothing selected, nothing is pasted.
		if (from.isEmpty() || to.isEmpty()) {
			return;
		}
		// Looked up once for all cells, instead of once per cell as the three-argument update
		// does.
		ArrayList vars = DataManager.getFacetReferenceVariables(mPvtInfo);
		// Only the overlap is pasted. For example, 3 copied rows of 2 cells pasted into 2 selected
		// rows of 4 cells fill 2 rows of 2 cells; the rest is left as it was.
		for (int r = 0; r < from.size() && r < to.size(); r++) {
			ArrayList<IPvtSelectItem> fromRow = from.get(r);
			ArrayList<IPvtSelectItem> toRow = to.get(r);
			for (int c = 0; c < fromRow.size() && c < toRow.size(); c++) {
				String value = fromRow.get(c).getItemInfo().getText();
				DataCellEditHandler.TEXT_HANDLER.update(value, mPvtInfo, toRow.get(c), vars);
			}
		}
	}
}
