package com.qualara.shared.export.table_export.common;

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

import javax.swing.SwingConstants;

/**
 * This exportable defines all basic information needed to report Pivot
 * Tables to a document.
*/
public class SpssExportableTable implements ISpssExportable {

	// fields
	private Visualization mVisualization;
	private ArrayList<ArrayList<Rectangle2D>> mSelectedCells;

	/**
	 * constructor
	 */
	public SpssExportableTable(Visualization visualization) {
		mVisualization = visualization;
	}

	/**
	 * Set selected cells into table.
	 */
	public void setSelectedCells(ArrayList<ArrayList<Rectangle2D>> selectedCells) {
		mSelectedCells = selectedCells;
	}

	@Override
	public ExportItemType getExportItemType() {
		return ExportItemType.eTable;
	}

	@Override
	public String getExportTextContents() {
		return null;
	}
	
	@Override
	public RenderedImage getExportRenderedImage() {
		return null;
	}
	
	/**
	 * returns the orientation for table export
	 */
	@Override
	public int getExportAlignment() {
		return SwingConstants.CENTER;
	}
	
	@Override
	public double getExportWidth() {
		double val = 0;
		// With a selection, the width is the widest row, summing the cell widths in each row,
		// since rows can differ.
		if (mSelectedCells != null) {
			// A row of table cells can have heterogenous widths.
			for (ArrayList<Rectangle2D> row : mSelectedCells) {
				double rowWidth = 0;
				for (Rectangle2D r : row) {
					rowWidth += r.getWidth();
				}
				if (rowWidth > val) {
					val = rowWidth;
				}
			}
		}
		else {
			// no selection, so use the whole table
			// if the table is extremely large, we may run out of memory
			try {
				// An identity transform with antialiasing on and fractional metrics off is used to
				// measure the full table.
				FontRenderContext context = new FontRenderContext(null, true, false);
				val = mVisualization.getOutputWidth(context);
			}
			catch (Exception e) {
				// Any other failure is only logged, and the width stays 0.
				e.printStackTrace();
			}
			catch (OutOfMemoryError me) {
				me.printStackTrace();
				// A fresh error is thrown after logging so that callers still see the
				// out-of-memory condition.
				throw new OutOfMemoryError();
			}
		}
		
		return val;
	}
	
	@Override
	public Visualization getExportVisualization() {
		return mVisualization;
	}
	
	@Override
	public boolean isExportAllLayers() {
		return false;
	}

	@Override
	public boolean isExportAllLayersOnSeparatePages() {
		return false;
	}

	@Override
	public ArrayList<ArrayList<Rectangle2D>> getSelectedCells() {
		return mSelectedCells;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public String getProcedureName() {
		return null;
	}

	/**
	 * Searches a list of items for all TableItems that are dimension labels in the specified 
	 * rectangle.  Returns these items as an ArrayList of TableItems.
	 */
	public static ArrayList<TableItem> getSelectedTableItems(TableExportProcessor processor,
			                                                 ArrayList<ArrayList<Rectangle2D>> selectedRects,
			                                                 int dimensionWidth, int dimensionHeight) {
		ArrayList<TableItem> selectedItems = new ArrayList<TableItem>();
		Iterator<?> iter = processor.getTableItems();
		while (iter.hasNext()) {
			TableItem item = (TableItem) iter.next();
			TableItemType type = item.getType();
			// The item's bounds are shrunk by half a point at the top before they are
			// tested against the selection rectangles.
			if (type != TableItemType.TABLE && type != TableItemType.LINE) {
				Rectangle2D r2d;
				Rectangle gridCellsSpanned = item.getGridCellsSpanned();
				// Items outside the grid dimensions are skipped before their bounds are tested.
				if (gridCellsSpanned.x < 0 || gridCellsSpanned.y < 0 || gridCellsSpanned.x >= dimensionWidth || gridCellsSpanned.y >= dimensionHeight) {
					continue;
				}
				else {
					// if the selected cell falls within range, first verify it actually contains part
					// of the print area.  If not, then ignore it as well.
					r2d = (Rectangle2D)item.getBounds().clone();  // deep copy 'cause we're gonna change it
					// Moving the top down half a point keeps an item that only touches the bottom
					// edge of the cell above from counting as selected.
					r2d.setRect(r2d.getMinX(), r2d.getMinY() + 0.5D, r2d.getWidth(), r2d.getHeight() - 0.5D);
					boolean hasCell = hasCell(selectedRects, r2d);
					if (!hasCell) {
						continue;
					}
				}
				selectedItems.add(item);
			}
		}
		
		return selectedItems;
	}
	
	/**
	 * Check whether the given rectangle intersects any of the selected cells that are still in the print area.
	 */
	public static boolean hasCell(ArrayList<ArrayList<Rectangle2D>> selectedCellRects, Rectangle2D r2d) {
		boolean hasCell = false;
		
		out:
			for (ArrayList<Rectangle2D> rowList : selectedCellRects) {
				for (Rectangle2D r : rowList) {
					if (r.intersects(r2d)) {
						hasCell = true;
						break out;
					}
				}
			}  // end for each row in selectedCells
		
		return hasCell;
	}

	/**
	 * Searches a list of items for table rows that lie within a range of selected cells.
	 */
	public static ArrayList<Float> getSelectedRowHeights(ArrayList<TableItem> tableItems, float[] rowExtents) {
		// Only items in the first item's column are used, so each row is counted once; the list
		// order sets the column.
		int currCol = -1;
		ArrayList<Float> edges = new ArrayList<Float>();
		for (TableItem nextItem : tableItems) {
			Rectangle span = nextItem.getGridCellsSpanned();
			if (currCol < 0) {
				currCol = span.x;
			}
			if (span.x == currCol) {
				for (int i = span.y; i < span.y + span.height; ++i) {
					// The span indices must lie within rowExtents, or an
					// ArrayIndexOutOfBoundsException is thrown.
					edges.add(Float.valueOf(rowExtents[i]));
				}
			}
		}
		
		return edges;
	}

	/**
	 * Searches a list of items for table columns that lie within a range of selected cells.
	 */
	public static ArrayList<Float> getSelectedColWidths(ArrayList<TableItem> tableItems, float[] colExtents) {
		// Only items in the first item's row are used, so each column is counted once.
		int currRow = -1;
		ArrayList<Float> edges = new ArrayList<Float>();
		for (TableItem nextItem : tableItems) {
			Rectangle span = nextItem.getGridCellsSpanned();
			if (currRow < 0) {
				currRow = span.y;
			}
			if (span.y == currRow) {
				for (int i = span.x; i < span.x + span.width; ++i) {
					edges.add(Float.valueOf(colExtents[i]));
				}
			}
		}
		
		return edges;
	}
}
