/*
 * An abstract JTable base for a data grid that selects single cells, binds edit and find shortcuts
 * from the shared action catalog, and restyles itself for the active look and feel. When a row
 * sorter is set, the selected-row getters return model indexes instead of view indexes. It also
 * draws column-header drop highlights, builds a detached plain JTable copy, scrolls when the
 * pointer nears an edge, and handles Ctrl+arrow jumps and Tab/Enter moves. Subclasses give the
 * data row and column counts that those moves use. The DataView passed in has its row-header
 * selection cleared before each Tab move.
 */
package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.laf.LookAndFeelManager;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public abstract class SpssTable extends JTable implements Cloneable {
	/**
	 * The owning view. doTabKeyMove calls clearRowHeaderSelection on it, so it must be non-null
	 * before Tab or Enter reaches the table.
	 */
	protected DataView mDataView;
	public SpssTable(TableModel inDataModel, DataView view) {
		super(inDataModel);
		mDataView = view;
		registerShortcuts();
		// With row and column selection off and cell selection on, a click selects one cell rather
		// than a whole row or column.
		setColumnSelectionAllowed(false);
		setRowSelectionAllowed(false);
		setCellSelectionEnabled(true);
		final boolean isMacOSX = System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x");
	}
	public void registerShortcuts() {
		// Each of the six catalog actions is bound only when its accelerator value is a KeyStroke.
		// WHEN_FOCUSED means the binding fires only while this table itself has focus.
		Action action = ActionCatalog.getActionCatalog().getSpssAction("edit_copy");
		Object stroke = action.getValue(Action.ACCELERATOR_KEY);
		if (stroke instanceof KeyStroke) {
			registerKeyboardAction(action, "Copy", (KeyStroke) stroke, WHEN_FOCUSED);
		}
		action = ActionCatalog.getActionCatalog().getSpssAction("edit_paste");
		stroke = action.getValue(Action.ACCELERATOR_KEY);
		if (stroke instanceof KeyStroke) {
			registerKeyboardAction(action, "Paste", (KeyStroke) stroke, WHEN_FOCUSED);
		}
		action = ActionCatalog.getActionCatalog().getSpssAction("edit_cut");
		stroke = action.getValue(Action.ACCELERATOR_KEY);
		if (stroke instanceof KeyStroke) {
			registerKeyboardAction(action, "Cut", (KeyStroke) stroke, WHEN_FOCUSED);
		}
		action = ActionCatalog.getActionCatalog().getSpssAction("edit_delete");
		stroke = action.getValue(Action.ACCELERATOR_KEY);
		if (stroke instanceof KeyStroke) {
			registerKeyboardAction(action, "Delete", (KeyStroke) stroke, WHEN_FOCUSED);
		}
		action = ActionCatalog.getActionCatalog().getSpssAction("edit_find");
		stroke = action.getValue(Action.ACCELERATOR_KEY);
		if (stroke instanceof KeyStroke) {
			registerKeyboardAction(action, "Find", (KeyStroke) stroke, WHEN_FOCUSED);
		}
		action = ActionCatalog.getActionCatalog().getSpssAction("edit_find_next");
		stroke = action.getValue(Action.ACCELERATOR_KEY);
		if (stroke instanceof KeyStroke) {
			registerKeyboardAction(action, "FindNext", (KeyStroke) stroke, WHEN_FOCUSED);
		}
	}
	 public void updateUI() {
        	super.updateUI();
        	// customize table look and feel
        	final String lafName = UIManager.getLookAndFeel().getClass().getCanonicalName();
        	// Dark mode is checked before the look-and-feel name, so it wins even under Aqua,
        	// Cobalt or Carbon.
        	if (LookAndFeelManager.isDarkMode()) { 
        		setBackground(new Color(30, 30, 30));
        		setShowGrid(true);
    			setGridColor(new Color(57, 58, 58));
        	} else if (lafName.equals("com.apple.laf.AquaLookAndFeel")) { 
               setBackground(Color.WHITE);
               setShowGrid(true);
               setGridColor(new Color(152, 154, 154));
        	}
        	else if(lafName.contains("Cobalt")){
        		setBackground(Color.WHITE);
        		setShowGrid(true);
        		setGridColor(new Color(178, 206, 232));
        	}
        	else if(lafName.contains("Carbon")){
        		setBackground(Color.WHITE);
        		setShowGrid(true);
        		setGridColor(new Color(198, 198, 198));
        	}else{
        		setBackground(Color.WHITE);
        		setShowGrid(true);
        		setGridColor(new Color(152, 154, 154)); //java default, gray-ish
        	}
        	// A throwaway plain JTable supplies the current look and feel's default selection
        	// colour, overriding any colour set on this table earlier.
        	setSelectionBackground((new JTable()).getSelectionBackground());
        } 
 	/**
 	 * Returns a model index. With a sorter, a selected view row 0 that sorts from model row 5
 	 * gives 5. A result of -1 (no selection) is returned unchanged.
 	 */
 	public int getSelectedRow() {
 		int row = super.getSelectedRow();
 		if(row > -1 && getRowSorter() != null) {
 			row = getRowSorter().convertRowIndexToModel(row);
 		}
 		return row;
 	}
 	
 	/**
 	 * Each selected view row is converted one by one, so the result keeps the view's order and
 	 * length. An empty selection yields an empty array.
 	 */
 	public int[] getSelectedRows() {
 		int[] rows = super.getSelectedRows();
 		if( getRowSorter() != null) {
 			int[] indeces = new  int[rows.length];
	 		for(int i = 0; i < indeces.length; i++){
	 			indeces[i] = getRowSorter().convertRowIndexToModel(rows[i]);
	 		}
	 		return indeces;
 		}
 		return rows;
 	}
 	
 	public DataView getDataView() {
 		return mDataView;
 	}
 	/**
 	 * A column past the end is clamped to the last one. In that case the header renderer is not
 	 * asked to highlight, and the line goes on the last column's right edge. With 5 columns and
 	 * col 7, useColumn is 4 and x is that header's maxX minus 1.
 	 */
 	public void highlightColumn(int col, boolean flag) {
 		int useColumn = col;
 		if (useColumn >= getColumnModel().getColumnCount()) {
 			useColumn = getColumnModel().getColumnCount() -1;
 		}
 		final TableCellRenderer renderer1 = getColumnModel().getColumn(useColumn).getHeaderRenderer();
 		final TableCellRenderer renderer = (renderer1 == null) ? getTableHeader().getDefaultRenderer() : renderer1;
 		if (renderer instanceof DragTableColumnRenderer) {
 			if (useColumn == col) {
 				DragTableColumnRenderer r = (DragTableColumnRenderer) renderer;
 				r.highlightColumn(getTableHeader(), col, flag);	
 			}
 			final Rectangle r = getVisibleRect();
 			final Rectangle hr = getTableHeader().getHeaderRect(useColumn);
 			final int x;
 			if (useColumn == col) {
 				// For an in-range column the line sits one pixel left of the header's left edge,
 				// except at x 0, where it stays at 0.
 				x = hr.x > 0 ? hr.x - 1 : hr.x;
 			} else {
 				x = (int) hr.getMaxX() - 1;
 			}
 			// The line is painted straight onto the component, and only if x is inside the visible
 			// width. A later repaint erases it, and flag false redraws it in the grid colour.
 			if ( x >= r.x && x <= r.x + r.width) {
 				Graphics g = getGraphics();
 				final Color red = new Color(156, 0, 0);
 				g.setColor(flag ? red : getGridColor());
 				g.drawLine(x, r.y, x, r.y + r.height);
 				g.dispose();
 			}
 		}
 			
 	}
 
	/**
	 * Does not call Object.clone. It returns a plain JTable that shares this table's model. Each
	 * column is a new TableColumn copying width, header value, model index, identifier and cell
	 * renderer. The copy has no shortcuts or look-and-feel styling from this class.
	 */
	public JTable clone() throws CloneNotSupportedException {
		JTable clone = new JTable(getModel());
		TableColumnModel cm = new DefaultTableColumnModel();
		clone.setColumnModel(cm);
		int columnCount = getColumnCount();
		for (int i = 0; i < columnCount; i++) {
			TableColumn oldColumn;
			TableColumn newColumn;
			oldColumn = getColumnModel().getColumn(i);
			newColumn = new TableColumn();
			newColumn.setWidth(oldColumn.getWidth());
			newColumn.setPreferredWidth(oldColumn.getPreferredWidth());
			newColumn.setHeaderValue(oldColumn.getHeaderValue());
			newColumn.setModelIndex(oldColumn.getModelIndex());	
			newColumn.setIdentifier(oldColumn.getIdentifier());
			newColumn.setCellRenderer(oldColumn.getCellRenderer());			
			cm.addColumn(newColumn);
		}
		// The header gets its own column model reference and copies this header's preferred size
		// and font, so it can lay out without being shown.
		JTableHeader header = new JTableHeader(cm);
		header.setPreferredSize(getTableHeader().getPreferredSize());
		header.setSize(getTableHeader().getPreferredSize());
		header.setFont(getTableHeader().getFont());
		clone.setTableHeader(header);
		clone.setPreferredSize(getPreferredSize());
		clone.setSize(getPreferredSize());
		clone.setFont(getFont());
		clone.setGridColor(getGridColor());
		clone.setShowHorizontalLines(getShowHorizontalLines());
		clone.setShowVerticalLines(getShowVerticalLines());
		return clone;
	}
	/**
	 * A fixed 20-pixel band on every side where dragging triggers scrolling.
	 */
	public Insets getAutoScrollInsets() {
		return new Insets(20,20,20,20);
     }
    /**
     * Scrolls only when the cursor leaves the visible rectangle shrunk by the insets. If visible x
     * spans 0 to 400, the inner band is 20 to 380. A cursor at x 390 asks to show a 40-pixel-wide
     * box from 370 to 410.
     */
    public void autoscroll(Point cursorLoc) {
    	Insets autoscrollInsets = getAutoScrollInsets();
    	Rectangle r = getVisibleRect();
    	Rectangle outer = new Rectangle(r.x + autoscrollInsets.left, r.y + autoscrollInsets.top,
    			r.width - (autoscrollInsets.left + autoscrollInsets.right),
    			r.height - (autoscrollInsets.top + autoscrollInsets.bottom));
    	if (!outer.contains(cursorLoc)) {
    		Rectangle scrollToRect = new Rectangle(cursorLoc.x - autoscrollInsets.left, cursorLoc.y - autoscrollInsets.top,
    				autoscrollInsets.left + autoscrollInsets.right, 
    				autoscrollInsets.top + autoscrollInsets.bottom);
    		scrollRectToVisible(scrollToRect);
    	}
    }
    /**
     * Ctrl+Right jumps to the last data column, and Ctrl+Down to the last data row, only when that
     * index is within the table. Left and Up always go to index 0.
     */
    protected void doKeyControlArrowMove(KeyEvent e) {
    	switch (e.getKeyCode()) {
    	case KeyEvent.VK_RIGHT:
    		final int colIdx = getDataColumnCount() - 1;
    		if ( colIdx >= 0 && colIdx  < getColumnCount()) {
    			setColumnSelectionInterval(colIdx, colIdx);
    			// The same selection is set again after pending events have run, so it holds even
    			// if queued key handling changes it first.
    			SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						setColumnSelectionInterval(colIdx, colIdx);
					}
				});
    		}
    		break;
    	case KeyEvent.VK_LEFT:
    		setColumnSelectionInterval(0, 0);
    		break;
    	case KeyEvent.VK_UP:
    		setRowSelectionInterval(0, 0);
    		break;
    	case KeyEvent.VK_DOWN:
    		final int rowIdx = (int) getDataRowCount() - 1;
    		if ( rowIdx >= 0 && rowIdx  < getRowCount()) {
    			setRowSelectionInterval(rowIdx, rowIdx);
    			SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						setRowSelectionInterval(rowIdx, rowIdx);
					}
				});
    		}
    		break;
    	default:
    		break;
    	}
    }
    /**
     * Tab or Enter moves one cell, and Shift reverses the direction. Anything other than a single
     * selected cell is left to the default JTable handling, which also sees the event unconsumed.
     */
    protected void doTabKeyMove(KeyEvent e2) {
    	if (!(e2.getKeyCode() == KeyEvent.VK_TAB || e2.getKeyCode() == KeyEvent.VK_ENTER)) {
    		return;
    	}
    	// just do the simplest case, otherwise let java figure it out
    	ListSelectionModel rows = getSelectionModel();
    	ListSelectionModel columns = getTableHeader().getColumnModel().getSelectionModel();
    	int min = rows.getMinSelectionIndex();
    	int max = rows.getMaxSelectionIndex();
    	int colMin = columns.getMinSelectionIndex();
    	int colMax = columns.getMaxSelectionIndex();
    	if (min != max || colMin != colMax) {
    		return;
    	}
    	int row = rows.getLeadSelectionIndex();
    	int col =columns.getLeadSelectionIndex();
    	if (row == -1 || col == -1) {
    		return;
    	}
    	mDataView.clearRowHeaderSelection(this);
    	// Columns wrap at the last data column from the subclass, while rows wrap at the table's
    	// own row count.
    	final int lastColumn = getDataColumnCount() - 1;
    	final long lastRow = getRowCount() - 1;
    	final boolean reverse = (e2.getModifiersEx() & InputEvent.SHIFT_DOWN_MASK) != 0;
    	if (reverse) {
    		if (col > 0) {
    			col--;
    		} else {
    			col = lastColumn;
    			if (row > 0) {
    				row--;
    			} else {
    				// Reverse from row 0, column 0 goes to row lastRow - 1. With 10 rows, that is
    				// row 8 in the last data column.
    				row = (int) lastRow - 1; // wrap around
    			}
    		}
    	} else {
    		if (col < lastColumn) {
    			col++;
    		} else {
    			col = 0;
    			if (row < lastRow) {
    				row++;
    			} else {
    				// Forward from the last column of the last row returns to row 0, column 0.
    				row = 0;// wrap around
    			}
    		}
    	}
    	// Commits any open edit first. If the editor rejects its value, the edit is cancelled so
    	// the selection can still move.
    	if (getCellEditor() != null) {
    		if (!getCellEditor().stopCellEditing()) {
    			getCellEditor().cancelCellEditing();
    		}
    	}
    	getTableHeader().getColumnModel().getSelectionModel().setSelectionInterval(col, col);
    	getSelectionModel().setSelectionInterval(row, row);
    	scrollRectToVisible(getCellRect(row, col, true));
    	// Consuming the event keeps the default Tab or Enter action from moving the selection a
    	// second time.
    	e2.consume();
    }

    /**
     * Row count of the real data, used as the Ctrl+Down target. It is a long and is narrowed to
     * int there.
     */
    protected abstract long getDataRowCount();
    protected abstract int getDataColumnCount();

	/**
	 * Reports whether every cell of the given column is selected. The rule is up to each subclass.
	 */
	public abstract boolean isEntireColumnSelected(int column);
	
	public abstract boolean isEntireRowSelected(int row); 

}
