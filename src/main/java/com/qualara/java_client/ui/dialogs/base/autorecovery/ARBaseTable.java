package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.uitools.controls.multispan_table.MultiSpanCellTable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

@SuppressWarnings("serial")
abstract class ARBaseTable extends MultiSpanCellTable {
	/** common empty border */
	static Border sEmptyBorder = new EmptyBorder(1, 1, 1, 1);
	
	/** common highlight border */
	static Border sHighLightBorder = UIManager.getBorder(
	"Table.focusCellHighlightBorder"); //$NON-NLS-1$

	// Constructor
	ARBaseTable() {
		super();
		setCellSelectionEnabled(true);
		setRowHeight(40);
		setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
		getTableHeader().setDefaultRenderer(new HeaderRenderer());
		// A one-pixel line in the table's foreground colour is drawn under the header only.
		getTableHeader().setBorder(new MatteBorder(0, 0, 1, 0, getForeground()));
		
		String osName =  System.getProperty ("os.name", "Windows"); //$NON-NLS-1$ //$NON-NLS-2$
		// On Mac OS X the grid is darkened so the cell lines remain visible.
		if( osName.toLowerCase().startsWith("mac os x") ) { //$NON-NLS-1$
			setGridColor(getGridColor().darker());
		}
		
		addKeyListener(new TableKeyListener());
	}
	
	/**
	 * Every model change rebuilds the view set-up, so subclasses can size columns and set
	 * renderers to match the new model.
	 */
	public void setModel(TableModel dataModel) {
		super.setModel(dataModel);
		setUpTableViewOnModel();
	}
	
	protected abstract void setUpTableViewOnModel();
	
	/**
	 * Set this table enabled.
	 */
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

		// Set foreground color of the table header.
		JTableHeader header = getTableHeader();
		if (null != header) {
			// The header has no disabled look of its own, so it is greyed here to match the table.
			header.setForeground(enabled ? getForeground() : Color.gray);
		}
	}
	
	protected boolean isMultiSpannedColumn(int col) {
		return false;
	}
	
	protected boolean isCheckBoxColumn(int col) {
		return false;
	}
	
	/**
	 * Returns the row that the up or down arrow should select; value true means move down and
	 * false means move up.
	 */
	private int moveRowToNext(int curRow, int curCol, int maxNum, boolean value) {
		int nextRow = curRow;
		// goDown 
		if (value) {
			// Down stops at the last row and up stops at row 0, so a key press at either edge
			// leaves the row unchanged.
			nextRow = (curRow +1 < maxNum) ? curRow +1 : curRow;
		}
		// goUp
		else {
			nextRow = (curRow >= 1)? curRow -1 : curRow;
		}
		// In a multi-spanned column only the first row of a span holds a value and the rows below
		// hold null, so the search steps further in the same direction until it reaches a row with
		// a value.
		if (this.isMultiSpannedColumn(curCol)) {
			int targetRow = nextRow;
			Object val = getValueAt(targetRow, curCol);
			// Going up depends on the model always having a non-null value at the top of each span;
			// going down from the last span there is no row below, so the row stays unchanged.
			while (val == null) {
				if (value && targetRow + 1 >= maxNum) {
					nextRow = curRow;
					break;
				}
				nextRow = value ? ++targetRow : --targetRow;
				val = getValueAt(targetRow, curCol);
			}
		}
		return nextRow;
	}

	/**
	 * TableKeyListener listens for key events and implements expected behaviour
	 * when the arrow keys are used to navigate in the table.
	 */
	private class TableKeyListener extends KeyAdapter {		
		public void keyPressed(KeyEvent e) {
			boolean hasSetSelection = true;
			int curCol = getSelectedColumn();
			int curRow = getSelectedRow();
			// With no cell selected there is nothing to move from, so the key is left to the
			// default handling.
			if (curRow < 0 || curCol < 0) return;
			
			int newRow = curRow, newCol = curCol;
			int maxRow = getRowCount();
			int maxCol = getColumnCount();

			
			switch (e.getKeyCode()) {	
				case KeyEvent.VK_ENTER: 
					// Enter is consumed so that the selection stays on the same cell and the
					// dialog's default button is not fired from the table.
					e.consume();
					break;
				case KeyEvent.VK_LEFT : 
					// move cell selection one-position left unless already at far left-position
					newCol = (curCol >= 1)? curCol -1 : curCol;
					// If the column being moved into is spanned, the selection walks upward to the
					// row that holds the span's value, so it lands on the span's top cell.
					if (isMultiSpannedColumn(newCol)) {
						int targetRow = curRow;
						Object val = getValueAt(targetRow, newCol);
						while (val == null) {
							newRow = --targetRow;
							val = getValueAt(targetRow, newCol);
						}
					}
					break;
				case KeyEvent.VK_UP:
					newRow = moveRowToNext(curRow, curCol, maxRow, false);
					break;
				case KeyEvent.VK_RIGHT: 
					// move cell selection one-position right unless already at far right-position
					newCol = (curCol +1 < maxCol)? curCol +1 : curCol;
					// Moving right does not adjust for spans, because the row index of the cell it
					// leaves stays valid.
					break;
				case KeyEvent.VK_DOWN: 
					newRow = moveRowToNext(curRow, curCol, maxRow, true);
					break;
				default:
					hasSetSelection = false;
					break;
			}
			
			// make cell-selection corresponding to new key, unless no valid key was pressed
			if (hasSetSelection) {
				// Both flags are false, so this replaces the selection with the single new cell.
				changeSelection(newRow, newCol, false, false);
				e.consume();
			}
		}
	}
	
	static class HeaderRenderer extends DefaultTableCellRenderer {
		
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int col) {
			
			// With no table there is nothing to style, and the bare renderer is returned.
			if (null == table) {
				return this;
			}
			
			Component defaultRenderer = super.getTableCellRendererComponent(
					table, value, isSelected, hasFocus, row, col);
		   
			// The cast is valid because DefaultTableCellRenderer is itself a JLabel.
			JLabel label = (JLabel) defaultRenderer;
			label.setHorizontalAlignment(JLabel.CENTER);
			label.setFont(label.getFont().deriveFont(Font.BOLD));
			label.setBorder(UIManager.getBorder("TableHeader.cellBorder")); //$NON-NLS-1$
			label.setBackground(UIManager.getColor("TableHeader.background")); //$NON-NLS-1$

			return label;
		}
	}
	
}
