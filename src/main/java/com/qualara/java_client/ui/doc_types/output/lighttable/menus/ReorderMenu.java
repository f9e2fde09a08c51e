package com.qualara.java_client.ui.doc_types.output.lighttable.menus;

import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CategoryMoveInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ReorderCategoryEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionProcessor;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JMenu;

/**
 *	ReorderMenu
 *	
 *	<p>
 *	The reorder submenu of the pivot menu: moves the selected category of a row or column header
 *	one place back (up or left) or forward (down or right) within its dimension, by swapping it
 *	with its neighbour. The menu is enabled only when exactly one category of a row or column
 *	header is selected (see needEnabled).
 *	</p>
 */
@SuppressWarnings("serial")
public class ReorderMenu extends JMenu
{
	private final LtEditorInfo mInfo;

	/**
	 *	Constructor
	 *	
	 *	@param info		pivot table info object
	 */
	public ReorderMenu(LtEditorInfo info)
	{
		super(LtResUtil.getString("Reorder"));
		mInfo = info;

		this.add(new MoveAction("ReorderBack", -1));
		this.add(new MoveAction("ReorderForward", 1));
	}

	/**
	 * True when the selection is a single category of a row (area 6) or column (area 5) header.
	 */
	public boolean needEnabled()
	{
		return getSelectedCategory() != null;
	}

	// The single selected header cell, or null.
	private ExCellData getSelectedCategory()
	{
		if (mInfo.getSelectionMgr() == null || mInfo.getLightPivotTable() == null)
			return null;
		int area = mInfo.getSelectionMgr().getSelectionAreaType();
		if (area != 5 && area != 6)
			return null;
		ArrayList<ExCellData> cells = mInfo.getSelectionMgr().getSelectedExCells();
		if (cells == null || cells.size() != 1 || cells.get(0) == null)
			return null;
		return cells.get(0);
	}

	// The category (header cell with data) at a table cell of the given header area.
	private CategoryMoveInfo getMoveInfo(LightPivotTable table, int area, int row, int col)
	{
		// Returns null when the neighbour lies off the table (row or column -1 before the first
		// category) or in another area, so moving the first category back or the last one forward
		// does nothing.
		if (row < 0 || col < 0 || table.getCellAreaType(row, col) != area)
			return null;
		Rectangle span = table.getCellSpanRect(row, col);
		ExCellData cell = LtSelectionProcessor.getTargetNonNullCell(table, span);
		if (cell == null || cell.getCelldata() == null)
			return null;
		Point rel = LtEditorUtil.convertToAreaRelativeCellLoc(table, area, cell.getRow(), cell.getColumn());
		// A row header (area 6) finds the dimension by its area-relative column, a column header
		// by its area-relative row.
		int dim = LtEditorUtil.getDimensionIndex(table, area, cell.getRow(), area == 6 ? rel.x : rel.y);
		if (dim < 0)
			return null;
		CategoryMoveInfo info = new CategoryMoveInfo(cell.getCelldata().getCellText(), dim, rel.y, rel.x);
		// The span counts cells along the direction of movement, row cells for area 6 and column
		// cells for area 5, and is never below 1.
		info.setSpan(Math.max(1, area == 6 ? span.height : span.width));
		return info;
	}

	/**
	 * Swaps the selected category with its neighbour before (-1) or after (+1) it.
	 */
	private class MoveAction extends AbstractAction
	{
		private final int mDirection;

		MoveAction(String id, int direction)
		{
			super(LtResUtil.getString(id));
			mDirection = direction;
		}

		public void actionPerformed(ActionEvent e)
		{
			ExCellData selected = getSelectedCategory();
			if (selected == null)
				return;
			LightPivotTable table = mInfo.getLightPivotTable();
			int area = mInfo.getSelectionMgr().getSelectionAreaType();
			Rectangle span = table.getCellSpanRect(selected.getRow(), selected.getColumn());

			CategoryMoveInfo source = getMoveInfo(table, area, selected.getRow(), selected.getColumn());
			CategoryMoveInfo target;
			// The neighbour is the first cell just outside the selected cell's span. For example,
			// a row category spanning rows 4 to 6 (y 4, height 3) has its back neighbour at row 3
			// and its forward neighbour at row 7.
			if (area == 6)
				target = getMoveInfo(table, area, mDirection < 0 ? span.y - 1 : span.y + span.height, selected.getColumn());
			else
				target = getMoveInfo(table, area, selected.getRow(), mDirection < 0 ? span.x - 1 : span.x + span.width);

			// Categories swap only within one dimension, so a neighbour that belongs to an outer
			// or inner dimension stops the move without a change.
			if (source == null || target == null || source.dimensionIndex != target.dimensionIndex)
				return;

			new ReorderCategoryEdit(mInfo, source, target, true);
			mInfo.clearBreakHereKeepTogether();
			mInfo.reloadAndRedrawTable();
		}
	}
}
