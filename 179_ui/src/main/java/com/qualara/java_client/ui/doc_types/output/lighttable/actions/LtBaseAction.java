package com.qualara.java_client.ui.doc_types.output.lighttable.actions;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvas;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.SelectionArea;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.HideAllCategoryLabelsEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetAlignmentEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.undo.CompoundEdit;

/**
 * The base class for all lighttable UI action classes. It is based on
 * javax.swing.Action
 * 
 */
public class LtBaseAction extends AbstractAction
{
	static String copyright()
	{
		return "\n\n(C) Copyright Example Vendor Inc. 1989, 2011.\n\n";
	}

	/**
	 * action id
	 */
	protected String mActionId = null;

	/**
	 * editor information
	 */
	protected LtEditorInfo mEditorInfo;


	/**
	 * creates an action with specified action id and editor information
	 * notice default action icon is null.
	 * 
	 * @param actionId
	 * @param editorInfo
	 */
	public LtBaseAction(String actionId, LtEditorInfo editorInfo)
	{
		this(actionId, editorInfo, false);
	}

	/**
	 * creates an action with specified actin id, editor information, is with
	 * icon?
	 * 
	 * @param actionId
	 * @param editorInfo
	 * @param hasIcon
	 */
	public LtBaseAction(String actionId, LtEditorInfo editorInfo, boolean hasIcon)
	{
		mActionId = actionId;
		mEditorInfo = editorInfo;
		configureAction(hasIcon);
	}

	/**
	 * return action id
	 * 
	 * @return String
	 */
	public String getActionId()
	{
		return mActionId;
	}

	/**
	 * return action label string
	 * 
	 * @return String
	 */
	public String getActionLabel()
	{
		return LtResUtil.getString(mActionId);
	}

	/**
	 * configures action's property
	 * 
	 * @param hasIcon
	 */
	protected void configureAction(boolean hasIcon)
	{
		try
		{
			// Icons are loaded only on request, and a missing image URL just leaves the action
			// without an icon.
			if (hasIcon)
			{
				URL imgUrl = LtResUtil.getImageURL(mActionId);
				if (imgUrl != null)
				{
					putValue(Action.SMALL_ICON, new ImageIcon(imgUrl));
				}
			}

			String actionName = LtResUtil.getString(mActionId);
			// only rename the name, not other properties
			if (actionName != null)
			{
				putValue(Action.NAME, actionName);
			}

			Integer accelerator = LtResUtil.getAccessKey(mActionId);
			if (accelerator != null)
			{
				putValue(Action.MNEMONIC_KEY, accelerator);
			}

			KeyStroke ks = LtResUtil.getShortcut(mActionId);

			if (ks != null)
			{
				putValue(Action.ACCELERATOR_KEY, ks);
			}

		}
		catch (Exception e)
		{
			// Resource lookup failures are printed, not thrown, so the action is still built with
			// whatever properties were set before the failure.
			e.printStackTrace();
		}
	}

	/**
	 * get the parent frame of a component
	 * 
	 * @return JFrame
	 */
	public JFrame getFrame(Component comp)
	{
		JFrame frame = null;
		Component component = comp;

		// A popup menu has no useful parent chain, so the walk jumps to its invoker to reach the
		// owning frame. Returns null when no JFrame is found.
		while (component != null && !(component instanceof JFrame))
		{
			Component tmp = component;

			if (component instanceof JPopupMenu)
			{
				JPopupMenu pop = (JPopupMenu) component;
				component = pop.getInvoker();
			}
			else
			{
				component = tmp.getParent();
			}
		}

		if (component != null)
		{
			frame = (JFrame) component;
		}

		return frame;
	}

	/**
	 * get menu item's check status
	 * 
	 * @param editorFrame
	 * @return boolean
	 */
	public boolean getMenuItemCheckStatus(LtEditorFrame editorFrame)
	{
		return false;
	}

	/**
	 * get menu item's enable status
	 * 
	 * @param editorFrame
	 * @return boolean
	 */
	public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame)
	{
		return true;
	}

	/**
	 * update menu item's text
	 * 
	 * @return String
	 */
	public String updateMenuItemText()
	{
		// This assumes NAME was set in configureAction; with no label resource it is null here.
		return getValue(Action.NAME).toString();
	}

	/**
	 * override this method to implements the work for action
	 * 
	 * @param e
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Subclasses override this; the base behaviour only reloads and redraws the table.
		mEditorInfo.reloadAndRedrawTable();
	}

	/**
	 * set alignment setting to the selected cells
	 * 
	 * @param alignment
	 * @param editorInfo
	 */
	protected void setCellAlignment(int alignment, LtEditorInfo editorInfo, boolean vertical)
	{
		LightPivotTable theTable = editorInfo.getLightPivotTable();
		ArrayList<ExCellData> selectedCells = editorInfo.getSelectionMgr().getSelectedExCells();

		if (selectedCells.size() == 0)
		{
			return;
		}

		// The compound edit is registered before the per-cell edits are created so that all of
		// them undo as one step; end() closes it once the loop is done.
		CompoundEdit compoundEditWrapper = new CompoundEdit();

		editorInfo.getUndoManager().addEdit(compoundEditWrapper);

		byte backendAlign;

		byte oldVertAlign;

		char oldMarginTop;
		char oldMarginLeft;
		char oldMarginBottom;
		char oldMarginRight;

		double oldDecimalOffset = 0;

		AreaData selectedAreaData;

		for (ExCellData tmpExData : selectedCells)
		{
			CellData tmpCell = tmpExData.getCelldata();

			// Cells without data are skipped and get no edit.
			if (tmpCell == null)
			{
				continue;
			}

			selectedAreaData = theTable.getAreaData(LtEditorUtil.getCellAreaType(theTable, tmpExData));

			// get horizontal and vertical alignment from table view point, not UI point.

			if (tmpCell.isAlignmentSet())
			{

				oldMarginTop = (char) tmpCell.getTopMargin();
				oldMarginBottom = (char) tmpCell.getBottomMargin();
				oldMarginLeft = (char) tmpCell.getLeftMargin();
				oldMarginRight = (char) tmpCell.getRightMargin();

				// A cell with its own alignment keeps its own margins and decimal offset;
				// otherwise the area defaults are used and the decimal offset carries the value of
				// the last cell that had one set, or 0.
				backendAlign = LtEditorUtil.alignmentUi2Backend(tmpCell.getHorizontalAlignment());
				oldVertAlign = tmpCell.getVerticalAlignment();
				oldDecimalOffset = tmpCell.getDecimalOffset();
			}
			else
			{

				oldMarginTop = (char) selectedAreaData.getMarginTop();
				oldMarginBottom = (char) selectedAreaData.getMarginBottom();
				oldMarginLeft = (char) selectedAreaData.getMarginLeft();
				oldMarginRight = (char) selectedAreaData.getMarginRight();

				backendAlign = (byte) selectedAreaData.getHorizontalAlignment();
				oldVertAlign = (byte) selectedAreaData.getVerticalAlignment();
			}

			// old and new settings differ only in the horizontal alignment
			new SetAlignmentEdit(editorInfo, tmpCell.getCellHandle(), backendAlign, oldVertAlign,
					oldDecimalOffset, oldMarginTop, oldMarginBottom, oldMarginLeft, oldMarginRight, (byte) alignment, oldVertAlign,
					oldDecimalOffset, oldMarginTop, oldMarginBottom, oldMarginLeft, oldMarginRight);

		}

		compoundEditWrapper.end();

		editorInfo.reloadAndRedrawTable();
	}

	/**
	 * get selected cells under "KEEP TOGETHER" mode.
	 * 
	 * @return <code>Map<Integer, Integer></code>
	 */
	protected Map<Integer, Integer> getSelectedTogetherMap()
	{
		int rowIndexOffset = mEditorInfo.getTableHeaderIndexOffset(true);
		int colIndexOffset = mEditorInfo.getTableHeaderIndexOffset(false);

		Map<Integer, Integer> togetherMap = new TreeMap<Integer, Integer>();

		int selectionAreaType = mEditorInfo.getSelectionMgr().getSelectionAreaType();

		for (ExCellData tmpExData : mEditorInfo.getSelectionMgr().getSelectedExCells())
		{

			int row = tmpExData.getRow();
			int col = tmpExData.getColumn();

			CellData tmpCell = tmpExData.getCelldata();
			if (tmpCell == null)
			{
				continue;
			}

			// Only column label (5) and row label (6) selections yield sections; any other area
			// type leaves the map empty before consolidation.
			switch (selectionAreaType)
			{
			case 5: // column labels
				int colSpan = ((HeaderCellData) tmpCell).getColumnSpan();
				// Keys are header-relative, so the header index offset is subtracted from the
				// table column.
				int y = col - colIndexOffset;
				togetherMap.put(y, colSpan);
				break;

			case 6: // row labels
				int rowSpan = ((HeaderCellData) tmpCell).getRowSpan();
				togetherMap.put(row - rowIndexOffset, rowSpan);
				break;

			default:
			}

		}

		togetherMap = consolidate(togetherMap);
		return togetherMap;
	}

	/**
	 * Checks whether any section of containedSet is also in containingSet with
	 * the same start value and region length.
	 * 
	 * @param containingSet
	 * @param containedSet
	 * @return true if such a section exists
	 */
	protected boolean contains(Map<Integer, Integer> containingSet, Map<Integer, Integer> containedSet)
	{
		Set<Integer> intervals = containingSet.keySet();
		Iterator<Integer> itr = containedSet.keySet().iterator();
		boolean flag = false;

		while (itr.hasNext())
		{
			int tmp = itr.next().intValue();

			// Both start and length must match; a shared start with a different length does not
			// count.
			if (intervals.contains(tmp) && (containedSet.get(tmp).equals(containingSet.get(tmp))))
			{
				flag = true;
				break;
			}

		}

		return flag;
	}

	// removes the keep together sections of leadingSet that overlap any section of supercededSet
	protected void removeOverlap(Map<Integer, Integer> leadingSet, Map<Integer, Integer> supercededSet, boolean useRow)
	{

		Iterator<Integer> itr = supercededSet.keySet().iterator();

		while (itr.hasNext())
		{
			int start1 = itr.next().intValue();
			int offset1 = supercededSet.get(start1);
			ArrayList<Integer> al = new ArrayList<Integer>();

			Iterator<Integer> itr2 = leadingSet.keySet().iterator();

			while (itr2.hasNext())
			{
				int start2 = itr2.next().intValue();
				// Half-open intervals [start, start + length) overlap when each starts before the
				// other ends; touching sections do not count as overlapping.
				if (start2 + leadingSet.get(start2) > start1 && start1 + offset1 > start2)
				{
					al.add(start2);
				}
			}

			// Removal is done after the inner scan so leadingSet is not altered while its key
			// iterator is in use.
			if (al.size() > 0)
			{
				for (int t : al)
				{
					mEditorInfo.removeKeepTogether(t, useRow);
				}
			}
		}
	}

	protected void select(Rectangle selected)
	{
		LtCanvas ltcanvas = mEditorInfo.getCanvas();

		ltcanvas.clearSelection();
		ltcanvas.addSelectionRect(selected);
		ltcanvas.repaint();
	}

	/**
	 * adds the given selection areas to the canvas.
	 * 
	 * @param selections
	 */
	protected void addSelections(ArrayList<SelectionArea> selections)
	{
		LtCanvas ltcanvas = mEditorInfo.getCanvas();

		// Selections are appended to the canvas's existing list without clearing it, unlike
		// select, which replaces the selection.
		ltcanvas.getSelectionAreas().addAll(selections);

		ltcanvas.repaint();
	}

	/**
	 * checks whether any row or column dimension of the current layer has
	 * hidden categories
	 * 
	 * @return true or false
	 */
	protected boolean hasHiddenCategory()
	{
		boolean hiddenCategory = false;
		TableLayer layer = mEditorInfo.getLightPivotTable().getCurrentLayer();

		int rowLabelDimensions = DisplayHeadings.RowHeadingGetNumDimensions(layer.getRowHeadingHandle());
		int columnLabelDimensions = DisplayHeadings.ColumnHeadingGetNumDimensions(layer.getColumnHeadingHandle());

		int dimIndex = 0;
		for (; dimIndex < rowLabelDimensions; dimIndex++)
		{
			// Row headings are queried with type 2 and column headings with type 1, the same codes
			// used when showing them again below.
			if (DisplayHeadings.GetHiddenCategorNodes(layer.getRowHeadingHandle(), dimIndex, 2).length > 0)
			{
				hiddenCategory = true;
				break;
			}

		}

		// The column loop runs even after a hidden row category is found; the result is unchanged,
		// only extra queries are made.
		for (dimIndex = 0; dimIndex < columnLabelDimensions; dimIndex++)
		{
			if (DisplayHeadings.GetHiddenCategorNodes(layer.getColumnHeadingHandle(), dimIndex, 1).length > 0)
			{
				hiddenCategory = true;
				break;
			}
		}

		return hiddenCategory;
	}

	/**
	 * all the hidden category whether the hide operation is undone or not
	 * should be displayed.
	 */
	protected void showAllHiddenCategory(CompoundEdit compoundEditWrapper)
	{
		TableLayer layer = mEditorInfo.getLightPivotTable().getCurrentLayer();

		int rowLabelDimensions = DisplayHeadings.RowHeadingGetNumDimensions(layer.getRowHeadingHandle());
		int columnLabelDimensions = DisplayHeadings.ColumnHeadingGetNumDimensions(layer.getColumnHeadingHandle());

		int dimIndex = 0;
		for (; dimIndex < rowLabelDimensions; dimIndex++)
		{
			if (DisplayHeadings.GetHiddenCategorNodes(layer.getRowHeadingHandle(), dimIndex, 2).length > 0)
			{
				// One edit per dimension that has hidden categories, collected in the caller's
				// compound edit so the caller decides when it ends.
				new HideAllCategoryLabelsEdit(mEditorInfo, compoundEditWrapper, layer.getRowHeadingHandle(), 2, dimIndex,
						true);
			}
		}

		dimIndex = 0;
		for (; dimIndex < columnLabelDimensions; dimIndex++)
		{
			if (DisplayHeadings.GetHiddenCategorNodes(layer.getColumnHeadingHandle(), dimIndex, 1).length > 0)
			{
				new HideAllCategoryLabelsEdit(mEditorInfo, compoundEditWrapper, layer.getColumnHeadingHandle(), 1, dimIndex,
						true);
			}
		}
	}

	/**
	 * Joins overlapping and adjacent sections.
	 * 
	 * @param togetherMap
	 * @return the joined sections
	 */
	private Map<Integer, Integer> consolidate(Map<Integer, Integer> togetherMap)
	{
		Map<Integer, Integer> unitedMap = new TreeMap<Integer, Integer>();
		// -1 marks "no section yet"; with unitedLength 0 the first key joins only if it is -1 or
		// less.
		int unitedStart = -1;
		int unitedLength = 0;

		for (Integer tmpStart : togetherMap.keySet())
		{
			int start = tmpStart.intValue();
			int length = togetherMap.get(start).intValue();

			// A section that starts at or before the running end (start + length) is merged; e.g.
			// {2→3, 5→2, 9→1} becomes {2→5, 9→1}, since 2+3 >= 5 joins, 7 < 9 starts anew. The
			// merged length is clipped to the union, so overlapping sections are not
			// over-counted.
			if (unitedStart + unitedLength >= start)
			{
				// overlapping or adjacent
				unitedLength = Math.max(unitedLength, start + length - unitedStart);
			}
			else
			{
				if (unitedStart != -1)
				{
					unitedMap.put(unitedStart, unitedLength);
				}
				unitedLength = length;
				unitedStart = start;
			}
		}

		// With an empty input this still stores -1→0, so callers get one entry even when nothing
		// was selected.
		unitedMap.put(unitedStart, unitedLength);
		return unitedMap;
	}

	/**
	 * update row or column keep together according to specified break point.
	 * 
	 * @param breakPt
	 * @param hasRow
	 */
	protected void updateKeepTogetherByBreakpoints(int breakPt, boolean hasRow)
	{
		TableLayer currentLayer = mEditorInfo.getLightPivotTable().getCurrentLayer();

		long rowHeadingHandle = currentLayer.getRowHeadingHandle();
		long colHeadingHandle = currentLayer.getColumnHeadingHandle();

		/**
		 * Splits the section containing the break point after it; a part that
		 * would be only one cell long is not kept together.
		 */
		Map<Integer, Integer> togetherMap = hasRow ? mEditorInfo.getVisibleTogetherMap(true) : mEditorInfo.getVisibleTogetherMap(false);
		Map<Integer, java.awt.Point> pointMap = hasRow ? mEditorInfo.getTogetherStartPointMap(true) : mEditorInfo.getTogetherStartPointMap(false);
		Iterator<Entry<Integer, Integer>> itr = togetherMap.entrySet().iterator();
		int start = 0;
		int offset = 0;

		while (itr.hasNext())
		{
			Entry<Integer, Integer> tmp = itr.next();
			start = ((Integer) tmp.getKey()).intValue();
			offset = ((Integer) tmp.getValue()).intValue();
			// The breakpoint must fall inside the section and not on its last cell, since breaking
			// after the last cell splits nothing. E.g. start 3, offset 5 covers 3..7, so breakPt
			// 3..6 qualifies.
			if (breakPt >= start && breakPt < start + offset - 1)
			{
				// The leading part is breakPt - start + 1 cells and the trailing part start +
				// offset - 1 - breakPt cells; each must be at least two. With start 3, offset 5,
				// breakPt 4 the parts are 3..4 (two cells) and 5..7 (three cells).
				if (breakPt - start >= 1 && start + offset - breakPt > 2)
				{
					// both parts are longer than one cell.
					mEditorInfo.putKeepTogether(start, breakPt - start + 1, hasRow);
					mEditorInfo.putKeepTogether(breakPt + 1, start + offset - 1 - breakPt, hasRow);

					if (hasRow)
					{
						// The new trailing section inherits the start-point entry of the original
						// section, keyed by the actual row number of its first cell.
						pointMap.put(
								DisplayHeadings.RowHeadingGetActualRowNumber(rowHeadingHandle, breakPt + 1),
								pointMap.get(start));
					}
					else
					{
						pointMap.put(
								DisplayHeadings.ColumnHeadingGetActualColumnNumber(colHeadingHandle, breakPt + 1),
								pointMap.get(start));
					}
				}
				else if (breakPt - start >= 1)
				{
					// only the leading part stays together.
					mEditorInfo.putKeepTogether(start, breakPt - start + 1, hasRow);
				}
				else if (start + offset - breakPt > 2)
				{
					// only the trailing part stays together; it starts after the breakpoint.
					mEditorInfo.putKeepTogether(breakPt + 1, start + offset - 1 - breakPt, hasRow);

					if (hasRow)
					{
						pointMap.put(
								DisplayHeadings.RowHeadingGetActualRowNumber(rowHeadingHandle, breakPt + 1),
								pointMap.get(start));
					}
					else
					{
						pointMap.put(
								DisplayHeadings.ColumnHeadingGetActualColumnNumber(colHeadingHandle, breakPt + 1),
								pointMap.get(start));
					}

					// Here the leading part is a single cell, so the section keyed at start is
					// dropped and its start point with it.
					mEditorInfo.removeKeepTogether(start, hasRow);
					pointMap.remove(start);
				}
				else
				{
					// both parts are one cell long.
					mEditorInfo.removeKeepTogether(start, hasRow);
					pointMap.remove(start);
				}
				// Only the first section holding the breakpoint is split.
				break;
			}
		}
	}

	/**
	 * Filter out the second and multiple span cells in which the tag of
	 * secondCell is true.
	 * 
	 * @param origin
	 * @return the remaining cells
	 */
	protected ArrayList<ExCellData> filterOutSecondAndMutiSpanCells(ArrayList<ExCellData> origin)
	{
		ArrayList<ExCellData> excluded = new ArrayList<ExCellData>();
		CellData tmpCell = null;

		int remnand = 1;

		for (ExCellData cell : origin)
		{
			// remnand counts the cells still covered by the last spanning header; it starts at 1
			// so the first cell brings it to 0.
			remnand--;

			if (cell.isSecondary())
			{
				excluded.add(cell);
				continue;
			}

			tmpCell = cell.getCelldata();

			// A new span is read only once the previous one is used up, so cells inside a span are
			// not re-read as span starts.
			if (tmpCell instanceof HeaderCellData && remnand < 1)
			{
				remnand = ((HeaderCellData) tmpCell).getColumnSpan();
			}

			// Cells counted while more than one spanned cell remains are excluded, and only the
			// span's last cell is kept: a header spanning 3 drops itself and the next cell and
			// keeps the third.
			if (remnand > 1)
			{
				excluded.add(cell);
			}
		}

		// The result is a copy, so origin is left unchanged.
		ArrayList<ExCellData> src = new ArrayList<ExCellData>(origin);
		src.removeAll(excluded);
		return src;
	}

}
