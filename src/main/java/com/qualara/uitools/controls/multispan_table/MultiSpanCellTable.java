package com.qualara.uitools.controls.multispan_table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * A table whose model (an AttributiveCellTableModel) may merge cells: a merged block is drawn as
 * one cell at its top-left corner, and points and rectangles of the block's cells map to the block.
 * With any other model the table behaves as a plain JTable.
 */
public class MultiSpanCellTable extends JTable {

	private static final long serialVersionUID = 1L;

	public MultiSpanCellTable() {
		// The default model can merge cells, so spans work without extra setup.
		this(new AttributiveCellTableModel());
	}

	public MultiSpanCellTable(TableModel model) {
		super(model);
		// Merged blocks assume the columns stay in model order.
		getTableHeader().setReorderingAllowed(false);
	}

	public void updateUI() {
		// Keeps the span-aware UI when the look and feel changes.
		setUI(new MultiSpanCellTableUI());
		// The header may be null if it was removed with setTableHeader(null).
		if (getTableHeader() != null) {
			getTableHeader().updateUI();
		}
	}

	/** The merged cells of the model, or null when the model merges none. */
	protected ICellSpan getCellSpan() {
		TableModel m = getModel();
		if (m instanceof AttributiveCellTableModel) {
			Object att = ((AttributiveCellTableModel) m).getCellAttribute();
			if (att instanceof ICellSpan) {
				return (ICellSpan) att;
			}
		}
		return null;
	}

	/** The rectangle of the cell; for a merged cell, that of its whole block. */
	public Rectangle getCellRect(int row, int column, boolean includeSpacing) {
		ICellSpan span = getCellSpan();
		// Outside the table, or without spans, JTable's own rectangle is returned.
		if (span == null || row < 0 || column < 0 || row >= getRowCount() || column >= getColumnCount()) {
			return super.getCellRect(row, column, includeSpacing);
		}
		// Spans are kept by model column, while the offsets are added to view indexes.
		int modelCol = convertColumnIndexToModel(column);
		int[] s = span.getSpan(row, modelCol);
		int top = row;
		int left = column;
		if (!span.isVisible(row, modelCol)) {
			top = row + s[ICellSpan.ROW];
			left = column + s[ICellSpan.COLUMN];
			s = span.getSpan(top, convertColumnIndexToModel(left));
		}
		// Clamped to the table, and at least one cell. A block of 3 rows from row 4 in a 6-row
		// table ends at row 5.
		int bottom = Math.min(getRowCount(), top + Math.max(1, s[ICellSpan.ROW])) - 1;
		int right = Math.min(getColumnCount(), left + Math.max(1, s[ICellSpan.COLUMN])) - 1;
		Rectangle r = super.getCellRect(top, left, includeSpacing);
		// The union of the top-left and bottom-right cells covers the whole block.
		if (bottom > top || right > left) {
			r = r.union(super.getCellRect(bottom, right, includeSpacing));
		}
		return r;
	}

	/** The row of the point; inside a merged block, the block's top row. */
	public int rowAtPoint(Point point) {
		int row = super.rowAtPoint(point);
		int column = super.columnAtPoint(point);
		ICellSpan span = getCellSpan();
		// Points off the table give -1 from JTable and are returned unchanged.
		if (span == null || row < 0 || column < 0) {
			return row;
		}
		int modelCol = convertColumnIndexToModel(column);
		if (!span.isVisible(row, modelCol)) {
			// The negative offset leads to the block's top row: a point in row 4 of a block from
			// row 2 holds -2 and gives row 2.
			row += span.getSpan(row, modelCol)[ICellSpan.ROW];
		}
		return row;
	}

	/** The column of the point; inside a merged block, the block's left column. */
	public int columnAtPoint(Point point) {
		int row = super.rowAtPoint(point);
		int column = super.columnAtPoint(point);
		ICellSpan span = getCellSpan();
		if (span == null || row < 0 || column < 0) {
			return column;
		}
		int modelCol = convertColumnIndexToModel(column);
		if (!span.isVisible(row, modelCol)) {
			column += span.getSpan(row, modelCol)[ICellSpan.COLUMN];
		}
		return column;
	}

	public void valueChanged(ListSelectionEvent e) {
		super.valueChanged(e);
		// The selection of a block spans rows the base class would not repaint.
		repaint();
	}

	public void columnSelectionChanged(ListSelectionEvent e) {
		super.columnSelectionChanged(e);
		// A block's columns need repainting together, just as its rows do.
		repaint();
	}

	/** Paints each block once, at its whole rectangle, with the grid around it. */
	static class MultiSpanCellTableUI extends BasicTableUI {

		public void paint(Graphics g, JComponent c) {
			// updateUI installs this UI only on a MultiSpanCellTable, which makes the cast hold.
			MultiSpanCellTable t = (MultiSpanCellTable) table;
			Rectangle clip = g.getClipBounds();
			if (clip == null) {
				clip = new Rectangle(0, 0, t.getWidth(), t.getHeight());
			}
			if (t.getRowCount() <= 0 || t.getColumnCount() <= 0) {
				return;
			}
			// The raw row under the clip is used, not the block's top row, because rowAtPoint
			// would map through whatever block sits in column 0.
			int firstRow = t.superRowAtPoint(new Point(0, clip.y));
			int lastRow = t.superRowAtPoint(new Point(0, clip.y + clip.height - 1));
			if (firstRow < 0) {
				firstRow = 0;
			}
			if (lastRow < 0) {
				// A clip reaching below the last row gives -1, so painting runs to the last row.
				lastRow = t.getRowCount() - 1;
			}
			ICellSpan span = t.getCellSpan();
			// A block that starts above the clip still has to be drawn.
			if (span != null) {
				for (int col = 0; col < t.getColumnCount(); col++) {
					int mc = t.convertColumnIndexToModel(col);
					if (!span.isVisible(firstRow, mc)) {
						// Each offset is zero or negative, so firstRow can only move up to the top
						// of a block cut by the clip.
						firstRow = Math.min(firstRow, firstRow + span.getSpan(firstRow, mc)[ICellSpan.ROW]);
					}
				}
			}
			for (int row = Math.max(0, firstRow); row <= lastRow; row++) {
				for (int col = 0; col < t.getColumnCount(); col++) {
					// Hidden cells are skipped; the block is painted once, from its top-left cell,
					// over the rectangle getCellRect gives.
					if (span != null && !span.isVisible(row, t.convertColumnIndexToModel(col))) {
						continue;
					}
					Rectangle cell = t.getCellRect(row, col, true);
					if (!cell.intersects(clip)) {
						continue;
					}
					paintCell(g, t, cell, row, col);
				}
			}
		}

		private void paintCell(Graphics g, MultiSpanCellTable t, Rectangle cell, int row, int col) {
			int spacingH = t.getIntercellSpacing().height;
			int spacingW = t.getIntercellSpacing().width;
			Color old = g.getColor();
			g.setColor(t.getGridColor());
			if (t.getShowHorizontalLines() || t.getShowVerticalLines()) {
				// The grid is drawn as one rectangle around the whole block whenever either kind
				// of grid line is shown.
				g.drawRect(cell.x, cell.y, cell.width - 1, cell.height - 1);
			}
			g.setColor(old);
			// Half the spacing comes off each side; with a spacing of 2, the inner cell is 1 pixel
			// in on every side.
			Rectangle inner = new Rectangle(cell.x + spacingW / 2, cell.y + spacingH / 2, cell.width - spacingW,
					cell.height - spacingH);
			// The cell being edited gets the editor placed over its whole block instead of a
			// rendered picture.
			if (t.isEditing() && t.getEditingRow() == row && t.getEditingColumn() == col) {
				Component editor = t.getEditorComponent();
				if (editor != null) {
					editor.setBounds(inner);
					editor.validate();
				}
				return;
			}
			TableCellRenderer renderer = t.getCellRenderer(row, col);
			Component comp = t.prepareRenderer(renderer, row, col);
			// rendererPane paints the renderer without keeping it in the table.
			rendererPane.paintComponent(g, comp, t, inner.x, inner.y, inner.width, inner.height, true);
		}
	}

	/** JTable's own row lookup, without the mapping to a block's top row. */
	int superRowAtPoint(Point p) {
		return super.rowAtPoint(p);
	}
}
