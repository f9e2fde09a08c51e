/*
 * Adapts a Visualization table to the ISpssExportable contract as a table item with no text,
 * image, description or procedure name. Export width comes either from the selected-cell
 * rectangles, if setSelectedCells was called with a non-null list, or otherwise from the
 * visualization's own output width. The static helpers work as a chain: getSelectedTableItems
 * keeps the table items whose bounds hit a selected cell, and getSelectedColWidths or
 * getSelectedRowHeights then read sizes along the first row or column those items span.
 */
package com.qualara.shared.export.table_export.common;

import com.qualara.shared.export.ISpssExportable;
import com.qualara.vis.Visualization;
import com.qualara.vis.processors.table.TableExportProcessor;
import com.qualara.vis.processors.table.TableItem;
import com.qualara.vis.processors.table.TableItemType;

import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.RenderedImage;
import java.util.ArrayList;
import java.util.Iterator;

public class SpssExportableTable implements ISpssExportable
{
	private final Visualization					mVisualization;
	/**
	 * Each inner list is summed as one group in getExportWidth; null sends getExportWidth to the
	 * whole-visualization path.
	 */
	private ArrayList<ArrayList<Rectangle2D>>	mSelectedCells;

	public SpssExportableTable(Visualization visualization)
	{
		this.mVisualization = visualization;
	}

	public void setSelectedCells(ArrayList<ArrayList<Rectangle2D>> selectedCells)
	{
		mSelectedCells = selectedCells;
	}

	@Override
	public ExportItemType getExportItemType()
	{
		return ExportItemType.eTable;
	}

	@Override
	public String getExportTextContents()
	{
		return null;
	}

	@Override
	public RenderedImage getExportRenderedImage()
	{
		return null;
	}

	@Override
	public int getExportAlignment()
	{
		return 0;
	}

	@Override
	public double getExportWidth()
	{
		// Stays 0 if the selected list is empty or the visualization call throws an Exception.
		double width = 0;

		// select cell codepath

		if (mSelectedCells != null)
		{
			for (ArrayList<Rectangle2D> widthSelectedCells : mSelectedCells)
			{
				double tempSelectedCellsWidth = 0;
				for (Rectangle2D selectedCellsWidth : widthSelectedCells)
				{
					tempSelectedCellsWidth += selectedCellsWidth.getWidth();
				}
				// Keeps the largest group sum: groups of widths [30, 40] and [50] give 70 and 50,
				// so the result is 70.
				if (tempSelectedCellsWidth > width)
				{
					width = tempSelectedCellsWidth;
				}
			}
		}
		else
		{
			try
			{
				// Null transform means identity; anti-aliasing is on and fractional metrics are
				// off for the width measurement.
				FontRenderContext frc = new FontRenderContext(null, true, false);

				// Serialize access to the shared visualization
				synchronized (mVisualization)
				{
					width = mVisualization.getOutputWidth(frc);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			catch (OutOfMemoryError o)
			{
				o.printStackTrace();
				// After logging, a new OutOfMemoryError is thrown, so callers still see the
				// failure instead of a width of 0.
				throw new OutOfMemoryError();
			}
		}

		return width;
	}

	@Override
	public Object getExportSource()
	{
		return mVisualization;
	}

	@Override
	public boolean isExportAllLayers()
	{
		return false;
	}

	@Override
	public boolean isExportAllLayersOnSeparatePages()
	{
		return false;
	}

	@Override
	public ArrayList<ArrayList<Rectangle2D>> getSelectedCells()
	{
		return mSelectedCells;
	}

	@Override
	public String getDescription()
	{
		return null;
	}

	@Override
	public String getProcedureName()
	{
		return null;
	}

	@Override
	public boolean getPageBreak()
	{
		return false;
	}

	public static ArrayList<Float> getSelectedColWidths(ArrayList<TableItem> tableItemList, float[] tempList)
	{

		// Locked to the y of the first item; only items on that same grid row add widths, one per
		// spanned column. Example: y=2, x=1, width=2 adds tempList[1] and tempList[2]. tempList
		// must reach x+width-1, or an ArrayIndexOutOfBoundsException is thrown.
		int tempTableRow = -1;
		ArrayList<Float> tableGridColumnWidth = new ArrayList<Float>();

		for (TableItem currTableItem : tableItemList)
		{
			Rectangle grid_cells = currTableItem.getGridCellsSpanned();

			if (tempTableRow < 0)
			{
				tempTableRow = grid_cells.y;

			}
			if (grid_cells.y == tempTableRow)
			{
				for (int j = grid_cells.x; j < (grid_cells.x + grid_cells.width); j++)
				{
					tableGridColumnWidth.add(tempList[j]);
				}
			}
		}

		return tableGridColumnWidth;
	}

	public static ArrayList<Float> getSelectedRowHeights(ArrayList<TableItem> tableItemList, float[] tempList)
	{

		// Mirrors getSelectedColWidths: fixed to the first item's x, adding one height per spanned
		// row from y to y+height-1.
		int tempTableColumn = -1;
		ArrayList<Float> tableGridRowHeight = new ArrayList<Float>();

		for (TableItem currTableItem : tableItemList)
		{
			Rectangle grid_cells = currTableItem.getGridCellsSpanned();

			if (tempTableColumn < 0)
			{
				tempTableColumn = grid_cells.x;

			}
			if (grid_cells.x == tempTableColumn)
			{
				for (int j = grid_cells.y; j < (grid_cells.y + grid_cells.height); j++)
				{
					tableGridRowHeight.add(tempList[j]);
				}
			}
		}
		return tableGridRowHeight;
	}

	public static ArrayList<TableItem> getSelectedTableItems(TableExportProcessor tableExportProcessor, final ArrayList<ArrayList<Rectangle2D>> mSelectedCells,
			int numTableCols, int numTableRows)
	{
		ArrayList<TableItem> selectedItems = new ArrayList<TableItem>();
		Iterator<TableItem> items = tableExportProcessor.getTableItems();
		while (items.hasNext())
		{
			boolean itemSelected = false;
			TableItem currentTableItem = items.next();
			TableItemType type = currentTableItem.getType();
			// Items of type TABLE and LINE are never returned.
			if (type == TableItemType.TABLE || type == TableItemType.LINE)
			{
				// skip
				continue;
			}
			Rectangle grid_cells = currentTableItem.getGridCellsSpanned();
			// Only items whose top-left grid cell lies inside numTableCols by numTableRows are
			// tested; all others are left out.
			if (grid_cells.x >= 0 && grid_cells.y >= 0 && grid_cells.x < numTableCols && grid_cells.y < numTableRows)
			{
				// The clone keeps the item's own bounds unchanged. The top edge moves down by 0.5
				// while the bottom stays put, so overlap of under half a unit at the top does not
				// select the item.
				Rectangle2D box = (Rectangle2D) currentTableItem.getBounds().clone();
				box.setRect(box.getMinX(), box.getMinY() + .5, box.getWidth(), box.getHeight() - .5);
				itemSelected = hasCell(mSelectedCells, box);
			}

			if (itemSelected)
			{
				selectedItems.add(currentTableItem);
			}
		}

		return selectedItems;
	}

	public static boolean hasCell(final ArrayList<ArrayList<Rectangle2D>> mSelectedCells, Rectangle2D box)
	{
		boolean hasCell = false;
		// The labelled break leaves both loops at the first intersecting rectangle; empty lists
		// give false.
		loop:
			for(ArrayList<Rectangle2D> rowSelectedCells : mSelectedCells)
			{
				for (Rectangle2D selectedCells : rowSelectedCells)
				{
					if (selectedCells.intersects(box))
					{
						hasCell = true;
						break loop;
					}
				}
			}

		return hasCell;
	}
}
