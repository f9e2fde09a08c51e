/*
 * Provides a one-column JTable that acts as the row header beside a data grid and keeps the two
 * tables' row selection, scroll position and drag-and-drop in step. The constructor swaps JTable's
 * own mouse handling for a handler that selects whole rows in both tables, starts row moves and
 * shows context menus. connectDataTable must run before any mouse or key event, because every
 * handler dereferences mDataTable. The inner renderer draws row numbers, the lead-row and
 * highlight borders, and a cross over filtered cases. A header mouse handler widens the header
 * area when its column edge is dragged.
 */
package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.SystemColor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.undo.CompoundEdit;

public class SpssRowHeaderTable extends JTable implements Cloneable {

	/**
	 * Menu ids for the data-view context menu, passed in this order to DataEditContextMenu when
	 * initPopup first builds it.
	 */
	private static final String[] editContextMenuIds = { "context_data_cut", "context_data_copy",
			"context_data_paste", "context_data_clear", "separator", "edit_insert_cases" };
	private static final String[] varContextMenuIds = { "context_data_copy",
		"context_data_paste", "context_data_clear", "separator", "edit_insert_variable", "separator", "edit_paste_variables", "separator", "context_data_descriptives" };

	/**
	 * Set by connectDataTable and cleared by disconnect; the mouse, key and renderer code all read
	 * it without a null check.
	 */
	private JTable mDataTable;
	private DataView mDataView;
	private RowHeaderTableCellRenderer mHeaderRenderer;
	private DataEditContextMenu mEditContextMenu = null;
	private DataEditContextMenu mVarContextMenu = null;
	/**
	 * Shared with the renderer: while true it paints plain centred text on white and skips the
	 * view-dependent colours and borders.
	 */
	private boolean mIsPrinting = false;
	
	/**
	 * Raised bevel with a one-pixel dark red line across the top, used as the border of the
	 * highlighted row; colour and stroke are restored so later painting on the same Graphics is
	 * unaffected.
	 */
	class HighlightBevelBorder extends BevelBorder {
		private Color mHighlightColor = new Color(156,0,0);
		private Stroke mStroke = new BasicStroke(1F);
		HighlightBevelBorder() {
			super(BevelBorder.RAISED);
		}
		public void paintBorder(Component c, Graphics g, int x, int y, final int width, final int height) {
			super.paintBorder(c, g, x, y, width, height);
			if (g instanceof Graphics2D) {
				Graphics2D g2 = (Graphics2D)g;
				Color origColor = g.getColor();
				Stroke origStroke = g2.getStroke();
				g.setColor(mHighlightColor);
				g2.setStroke(mStroke);
				g.drawLine(x, y + 1, x + width, y + 1);
				g2.setStroke(origStroke);
				g.setColor(origColor);
			}
		}
	}
	
	public SpssRowHeaderTable(TableModel dm, DataView dataView) {
		super(dm);
		mDataView = dataView;
		// Assumes the model has at least one column; column 0 is the only header column used
		// anywhere in this class.
		TableColumn col = getColumnModel().getColumn(0);
		mHeaderRenderer = new RowHeaderTableCellRenderer();
		col.setCellRenderer(mHeaderRenderer);
		setFocusable(false);
		addKeyListener(new RowHeaderKeyHandler());
		// Removes every mouse listener JTable installed, so a press runs only the row-selection
		// handler below and never JTable's own cell selection as well.
		MouseListener[] mouseListeners = getMouseListeners(); 
		for (MouseListener listener : mouseListeners) {
			removeMouseListener(listener);
		}
		// One instance serves both press and drag events, so the anchor row cached on press is the
		// one that drag ranges start from.
		RowSelectionMouseHandler handler = new RowSelectionMouseHandler();
		addMouseListener(handler);
		addMouseMotionListener(handler);

		TableHeaderMouseHandler headerMouseHandler = new TableHeaderMouseHandler();
		getTableHeader().addMouseMotionListener(headerMouseHandler);
		getTableHeader().addMouseListener(headerMouseHandler);
	}
	
	public void connectDataTable(JTable table)
	{
		mDataTable = table;
		
		// The header holds the transfer handler that mousePressed uses to start a row move. One
		// drop listener is shared by drop targets on both tables, so rows can be dropped over
		// either. It takes the view's undo manager, so this must be called before disconnect.
		TransferHandler rowTransferHandler = new TableRowMoveTransferHandler();
		DropTargetListener dropTargetListener = 
				new TableRowMoveDropTargetHandler(mDataView.getUndoManager(), this); 
		setTransferHandler(rowTransferHandler);
		new DropTarget(this, DnDConstants.ACTION_MOVE, dropTargetListener, true, null);
		new DropTarget(mDataTable, DnDConstants.ACTION_MOVE, dropTargetListener, true, null);
	}
	
	public void disconnect()
	{
		// Drops the references to the view, grid, renderer and menus; after this the renderer
		// returns null unless printing, and the handlers must not run.
		mDataTable = null;
	    mDataView = null;
	    mHeaderRenderer = null;
	    mEditContextMenu = null;
	    mVarContextMenu = null;
	}

	
	public JTable getDataTable()
	{
		return mDataTable;
	}
	
	/**
	 * Ctrl combinations are ignored. Shift+Up/Down copies the header's rows into the grid as
	 * full-width rows; plain Up/Down selects the header's single selected row in the grid. Both
	 * steps are deferred with invokeLater so they read the selection after the key's own handling
	 * has moved it.
	 */
	class RowHeaderKeyHandler extends KeyAdapter {
		public RowHeaderKeyHandler() {
			super();
		}
		public void keyPressed(KeyEvent e) {
			if (e.isControlDown()) {
				return;
			}
			if (e.isShiftDown()) {
				if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							mDataTable.clearSelection();
							int numCols = mDataTable.getColumnCount();
							mDataTable.setColumnSelectionInterval(0, numCols - 1);
							int[] selRows = getSelectedRows();
							for (int row : selRows) {
								mDataTable.addRowSelectionInterval(row,row);
							}
							synchDataTableRows();				  
						}
					});	
				}
			}
			else if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						int pressedRowIdx = getSelectedRow();
						mDataTable.setRowSelectionInterval(pressedRowIdx, pressedRowIdx);
						synchDataTableRows();				  
					}
				});
			}
		}
	}
	
	// Provide cell renderer for highlighting row on var v data layers & marking rows that are filtered (data view only)
	class RowHeaderTableCellRenderer extends DefaultTableCellRenderer {
		
		/**
		 * -1 means no row is highlighted. mRenderRow is the row last stamped, which paint uses to
		 * decide on the filter cross; mCurrentRow is the lead row last drawn with the etched
		 * border.
		 */
		private int mHighlightRow = -1;
		private long mRenderRow = -1;
		private long mCurrentRow = -1;
		private Border mDefaultBorder;
		private Border mCurrentCellBorder;
		private Border mHighlightBorder;
		
		public RowHeaderTableCellRenderer() {
			updateBorders();
		}
	      
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
			                              boolean hasFocus, int row, int column) {
			// Still records mRenderRow so paint can cross out filtered cases in printed output.
			if (mIsPrinting) 
	        {
				mRenderRow = row;
				setBackground(Color.white);
				setText(value == null ? "" : value.toString());
				setHorizontalAlignment(SwingConstants.CENTER);
				setOpaque(true);            
				return this;   	         
	        }
			if (mDataView == null) {
				return null;
			}
			if (table != null && mDataView.getDataSrc() != null) {
				// active view 0 is the data view
				boolean isDataView = (mDataView.getActiveView() == DataView.DATA_VIEW);
				// Counts cases in the data view and variables in the variable view. Rows at or
				// past that count are the empty rows after the end and get inactive text; with 10
				// cases, row 12 is drawn greyed.
				final int numRows = (isDataView ? (int)mDataView.getDataSrc().rowCount() :
					mDataView.getDataSrc().columnCount());
				JTableHeader header = table.getTableHeader();
				if (header != null) {
					if (isSelected) {
						if (row < numRows) {
							setForeground(table.getSelectionForeground());
						}
						else {
							setForeground(SystemColor.textInactiveText);
						}					
						setBackground(table.getSelectionBackground());
					}
					else {
						if (row < numRows) {
							setForeground(header.getForeground());
						}
						else {
							setForeground(SystemColor.textInactiveText);
						}
						setBackground(header.getBackground());
					}
				}
			}
			mRenderRow = row;
			setFont(SpssRowHeaderTable.this.getFont());
			setText((value == null) ? "" : value.toString());
			setBorder(row);
			setHorizontalAlignment(SwingConstants.CENTER);		
			return this;
		}
		
		void setCurrentRow(long currentRow) {
			// Repaints only the old and new lead cells, each within 100 ms, and does nothing when
			// the row is unchanged; the border itself is chosen later in setBorder from the grid's
			// lead selection index.
			if (mCurrentRow == currentRow) {
				return;
			}
			if (mCurrentRow > -1) {
				Rectangle rect = getCellRect((int)mCurrentRow, 0, true);
				SpssRowHeaderTable.this.repaint(100, rect.x, rect.y, rect.width, rect.height);			
			}
			if (currentRow > -1) {
				Rectangle r = getCellRect((int)currentRow, 0, true);
				SpssRowHeaderTable.this.repaint(100, r.x, r.y, r.width, r.height);			
			}

			mCurrentRow = currentRow;
		}
		
		void highlightRow(int row, boolean highlight) {
			// Passing -1 repaints the row highlighted before. Example: highlightRow(5, true)
			// stores 5 and draws a dark red line across the grid at row 5's top edge;
			// highlightRow(-1, false) then repaints row 5, redraws the line in the grid colour and
			// resets the stored row to -1.
			int rowToPaint = (row > -1 ? row : mHighlightRow);
			if (rowToPaint == -1) {
				return;
			}
			mHighlightRow = (highlight ? row : -1);
			// This only draws the highlighted row boundary (no numbers are painted). Haven't figured out a good
			// way to do this using the renderer.
			Rectangle visibleRect = mDataTable.getVisibleRect();
			// The line goes straight onto the grid's Graphics, so a normal repaint of that area
			// removes it, and it is drawn only when the row's top edge lies inside the visible
			// rectangle.
			Rectangle rect = mDataTable.getCellRect(rowToPaint, 0, true);
			SpssRowHeaderTable.this.paintImmediately(rect);
			int y = rect.y;
			if (y >= visibleRect.y && y <= visibleRect.y + visibleRect.height) {
				Graphics g = mDataTable.getGraphics();
				g.setColor(highlight ? new Color(156,0,0) : getGridColor());
				g.drawLine(visibleRect.x, y, visibleRect.x + visibleRect.width, y);
				g.dispose();
			}			
		}
		
		int getHighlightRow() {
			return mHighlightRow;
		}
		
		protected void setBorder(int row) {
			// Precedence is highlight first, then the grid's lead row, then the look-and-feel
			// header border. Choosing the lead border also records that row as current, so
			// setCurrentRow compares against what was last drawn.
			Border borderDraw = mDefaultBorder;
			boolean isLeadCell = (mDataTable.getSelectionModel().getLeadSelectionIndex() == (row));
			if (mHighlightRow == row) {
				borderDraw = mHighlightBorder;
			}
			else if (isLeadCell) {
				borderDraw = mCurrentCellBorder;
				mCurrentRow = row;
			}
			
			setBorder(borderDraw);
		}
		
		public void paint(Graphics g) {
			// The renderer is one shared stamp painted right after getTableCellRendererComponent,
			// so mRenderRow names the row being painted; filtered cases get a diagonal from
			// bottom-left to top-right.
			super.paint(g);
			ISpssDataSrc dataSrc = mDataView.getDataSrc();
			// filtered cases are crossed out in the data view (active view 0)
			if (mDataView.getActiveView() == DataView.DATA_VIEW && dataSrc != null && dataSrc.isCaseFiltered(mRenderRow)) {
				Rectangle rect = getBounds();
				Color origColor = g.getColor();
				g.setColor(Color.black);
				g.drawLine(0, rect.height, rect.width, 0);
				g.setColor(origColor);
			}
		}

		public void updateUI() {
			// The default border comes from UIManager, so the borders are rebuilt whenever the
			// look and feel changes.
			super.updateUI();
			updateBorders();
		}
		
		private void updateBorders() {
			mDefaultBorder = UIManager.getBorder("TableHeader.cellBorder");	
			mCurrentCellBorder = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
			mHighlightBorder = new HighlightBevelBorder();
		}
	}
	
	class TableHeaderMouseHandler extends MouseAdapter 
      implements MouseMotionListener {
		/**
		 * Tracks a resize drag on the header's column edge: the press records the mouse x and the
		 * parent's preferred width, and each drag sets the width to that width plus the mouse
		 * offset. For example, a press at x=40 with width 50, then a drag to x=70, gives width 80.
		 */
		CompoundEdit mCompEdit;
		int mOrgPointX;
		int mOrgHeaderWidth;
		
		public void mouseDragged(MouseEvent ev) {
			JTableHeader header = (JTableHeader)ev.getSource();
			if (header.getResizingColumn() != null) {
				int pointX = ev.getPoint().x;			
				for (int idx = 0; idx < 2; idx++) {
					Container parent = getParent();
					Dimension newPrefSize = new Dimension(mOrgHeaderWidth + pointX - mOrgPointX,
								parent.getPreferredSize().height);
					parent.setPreferredSize(newPrefSize);				
				}
				// Redraws the split window so the data area follows the header's new width.
				mDataView.redrawSplitWnd();
			}
		}
		
		public void mouseMoved(MouseEvent ev) { }	
		
		public void mousePressed(MouseEvent ev) {
			mOrgPointX = ev.getPoint().x;
			mOrgHeaderWidth = ((JTableHeader)ev.getSource()).getTable().getParent().getPreferredSize().width;
			// Opened on every header press and added to the undo manager while still in progress;
			// mouseReleased ends it, so it stays open for the whole drag.
			mCompEdit = new CompoundEdit();
			mDataView.getUndoManager().addEdit(mCompEdit);
		}
		
		public void mouseReleased(MouseEvent ev) {
			if (mCompEdit != null) {
				mCompEdit.end();
			}
			mCompEdit = null;
	        mDataView.updateToolbarEnableStatus();
		}
		
	}
	
	/* 
	 * Handles row selection and row drag-and-drop from the row header.
	 * Also implements MouseMotionListener so that dragging the mouse
	 * across the header extends the row selection in both tables.
	 */
	class RowSelectionMouseHandler extends MouseAdapter 
	                              implements MouseMotionListener {
		/**
		 * The anchor row for Shift-click and drag ranges; a Shift press does not move it, so
		 * repeated Shift clicks extend from the same row. mPrevRowsSelected holds the grid rows at
		 * the last release. mIsRowMoving is set when a press starts a row move, so drags leave the
		 * selection alone.
		 */
		int mPressedCachedRowIdx = 0;
		int[] mPrevRowsSelected = null;
		boolean mIsRowMoving = false;
    
		public void mousePressed(MouseEvent e) {
			// Commits any pending cell edit before the selection changes under it; the popup check
			// runs on both press and release because platforms raise the popup trigger on
			// different ones.
			mDataView.commitEdit();
			initPopup(e);
			mIsRowMoving = false;
			final JTable table = (JTable)e.getSource();
		    Point p = new Point(e.getPoint().x, e.getPoint().y);
		    final int pressedRowIdx = table.rowAtPoint(p);
		    // A press below the last row changes no selection.
		    if (pressedRowIdx < 0) {
		    	return;
		    }
		               
		    // active view 0 is the data view, 1 the variable view
		    if (mDataView.getActiveView() == DataView.DATA_VIEW || mDataView.getActiveView() == DataView.VARIABLE_VIEW) {
		    	// In both views a data-free client gets no row selection at all.
		    	if (DataMgr.getDataMgr().isDataFreeClient()) {
		    		return;
		    	}
		    }
	        if (mDataView.getActiveView() == DataView.VARIABLE_VIEW && e.getClickCount() > 1) {
	    		// if user clicks on row in var view, go to corresponding row in data view
	        	mDataView.setActiveView(DataView.DATA_VIEW);
	        	// A double click on a variable's row switches to the data view and hands that row
	        	// to selectAndScrollToVariable, leaving this table's selection as it was.
	        	mDataView.selectAndScrollToVariable(0, pressedRowIdx);         
	        	return;
	        }
	        else {
	        	mDataTable.requestFocusInWindow();
	        	// if the data grid is split, no vertical scrolling can take place
	        	if (!mDataView.isDividerOn()) {
		        	// Scrolls the grid to the pressed row, except when the grid is split.
		        	Rectangle cellRect = mDataTable.getCellRect(pressedRowIdx, 0, false);
		        	mDataTable.scrollRectToVisible(cellRect);
	        	}
	        	ArrayList<Integer> selectedRowIdxs = new ArrayList<Integer>();  
	        	for (int rowIdx : getSelectedRows()) {
	        		selectedRowIdxs.add(Integer.valueOf(rowIdx));
	        	}
	        	boolean isRowSelected = selectedRowIdxs.contains(Integer.valueOf(pressedRowIdx));   		   		
	        	
	        	// Pressing an already selected row with button 1 or 2 and no modifiers, while in
	        	// row-select mode, starts a move of the selected rows instead of changing the
	        	// selection.
	        	if (isRowSelected && DataView.sPrevSelMode == DataView.SelectMode.ROW_SELECT && 
	        			(e.getButton() == MouseEvent.BUTTON1 || e.getButton() == MouseEvent.BUTTON2) && 
	        			!(e.isControlDown() || e.isShiftDown())) {
	        		getTransferHandler().exportAsDrag(SpssRowHeaderTable.this, e, TransferHandler.MOVE);
	        		mIsRowMoving = true;
	        		return;
	        	}
	        	
	        	if (DataView.sPrevSelMode == DataView.SelectMode.ROW_SELECT) {
	        		if (e.isControlDown()) {
	        			if (isRowSelected) {
	        				// if clicked row is already selected, unselect row
	        				selectedRowIdxs.remove(Integer.valueOf(pressedRowIdx));      
	        				// Removing the full column interval clears column selection for every
	        				// row, so if rows remain, the first of them is added back along with
	        				// all columns.
	        				mDataTable.removeColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
	        				mDataTable.removeRowSelectionInterval(pressedRowIdx, pressedRowIdx);  
	        				removeColumnSelectionInterval(0,0);
	        				removeRowSelectionInterval(pressedRowIdx, pressedRowIdx);
			        		if (selectedRowIdxs.size() > 0) {
			        			int oldSelRow = selectedRowIdxs.get(0);
			    				mDataTable.addColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);  
			    				mDataTable.addRowSelectionInterval(oldSelRow, oldSelRow);
			            		addColumnSelectionInterval(0,0);
			            		addRowSelectionInterval(oldSelRow, oldSelRow);
			        		}
	        			}
	        			else {
	        				mDataTable.addColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);  
	        				mDataTable.addRowSelectionInterval(pressedRowIdx, pressedRowIdx);  
	        				int[] newSelIdxs = mDataTable.getSelectedRows();
	        				// The header is rebuilt from the grid's rows so both tables list the
	        				// same rows after the Ctrl-click.
	        				reselectRowHeader(newSelIdxs);
	        			}
	        		}
	        		else if (e.isShiftDown()) {
	    				// Adds the range from the anchor to the pressed row without clearing
	    				// earlier selections; the range works in either direction.
	    				mDataTable.addColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);  
	    				mDataTable.addRowSelectionInterval(mPressedCachedRowIdx, pressedRowIdx);      		    					
	            		addColumnSelectionInterval(0,0);
	            		addRowSelectionInterval(mPressedCachedRowIdx, pressedRowIdx);
	        		}
	        		else { // simple click (not ctrl or shift)
	        			// A right click on a selected row keeps the current selection so the
	        			// context menu acts on it.
	        			if (!(e.getButton() == MouseEvent.BUTTON3 && 
	        					isRowSelected)) {
	        				// unselect previously selected rows
	        				mDataTable.clearSelection();
	        				clearSelection();	        				
	        				// select current row and highlight header
	        				mDataTable.setColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
	        				mDataTable.setRowSelectionInterval(pressedRowIdx, pressedRowIdx);
	        				setColumnSelectionInterval(0,0);
	        				setRowSelectionInterval(pressedRowIdx, pressedRowIdx);
	        			}
	        		}		        		
	        	}
	        	else {
	    			// Coming from another selection mode, any press replaces the selection with
	    			// the single pressed row, whatever modifiers are held.
	    			clearSelection();
	    			clearSelection();
	    			// select the whole row in the data table and the header cell
	    			mDataTable.setColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);	  
	    			mDataTable.setRowSelectionInterval(pressedRowIdx, pressedRowIdx);
	    			setColumnSelectionInterval(0,0);
	    			setRowSelectionInterval(pressedRowIdx, pressedRowIdx);
	    		    		
	        	}
	        	// Records row-select mode so the next press and any drag use the row-select rules
	        	// above.
	        	DataView.sPrevSelMode = DataView.SelectMode.ROW_SELECT;
	        	if (!e.isShiftDown()) {
	        		mPressedCachedRowIdx = pressedRowIdx;
	        	}
	        }		
		}

		
		public void mouseDragged(MouseEvent e) {
			if (mIsRowMoving) {
				return;
			}
			final JTable table = (JTable)e.getSource();
		    Point p = new Point(e.getPoint().x, e.getPoint().y);
		    // Drag ranges run from the cached anchor to the row under the pointer.
		    final int rowIdx = table.rowAtPoint(p);
			// the following check ensures that auto-scrolling of table
			// does not select a non-existent row
			if (rowIdx < 0 || rowIdx >= getRowCount()) {
		    	return;
		    }
			if (DataView.sPrevSelMode == DataView.SelectMode.ROW_SELECT) {
				if (e.isControlDown()) {
    				mDataTable.setColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);  
    				mDataTable.setRowSelectionInterval(mPressedCachedRowIdx, rowIdx);      		    					    					
    				// make sure data table rows get selected (necessary if they were 
    				// added via a Ctrl-Click)
    				if (mPrevRowsSelected != null) {
    		    		// Setting the range replaces the grid's rows, so the rows held at the last
    		    		// release are added back and the header is rebuilt to match.
    		    		for (int i : mPrevRowsSelected) {
    		    			mDataTable.addRowSelectionInterval(i, i);
    		    		}
    		    		int[] newSelIdxs = mDataTable.getSelectedRows();
        				reselectRowHeader(newSelIdxs);
    				}
        		}
    			else { // plain drag (no ctrl)
    				// A plain drag replaces both selections with the anchor-to-pointer range.
    				mDataTable.clearSelection();
    				mDataTable.setColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
    				mDataTable.setRowSelectionInterval(mPressedCachedRowIdx, rowIdx);
    				clearSelection();	        				
    				setColumnSelectionInterval(0,0);
    				setRowSelectionInterval(mPressedCachedRowIdx, rowIdx);
    			}
	        	// Keeps the grid scrolled level with the header while the drag autoscrolls.
	        	synchDataTableRows();
			}			
		}
		
		public void mouseMoved(MouseEvent e) { }	
	
		public void mouseReleased(MouseEvent e) {	
			mIsRowMoving = false;
			// Snapshot of the grid rows, restored by the next Ctrl-drag.
			mPrevRowsSelected = mDataTable.getSelectedRows();
			initPopup(e);
		}	

		private void reselectRowHeader(int[] selRows) {
			// Column 0 is the header's only column; each given row index is added as a single-row
			// interval.
			clearSelection();
			setColumnSelectionInterval(0, 0);
			for(int i : selRows) {
				addRowSelectionInterval(i, i);
			}
		}
	}
	
	protected void synchDataTableRows() {
		
		// The header's viewport is the reference: its vertical position is copied to the grid's
		// viewport and the grid's horizontal position is kept. If the header sits at y=400 and the
		// grid at y=380, the grid moves to y=400. Nothing happens unless both tables sit directly
		// in JViewports.
		Container parent = getParent();
		Container mDataTableParent = mDataTable.getParent();
		
		if (parent instanceof JViewport && mDataTableParent instanceof JViewport) {
			JViewport tgtSplitPaneViewport = (JViewport)parent;
			JViewport srcSplitPaneViewport = (JViewport)mDataTableParent;
			Point viewPosn = srcSplitPaneViewport.getViewPosition();
			if (viewPosn.y != tgtSplitPaneViewport.getViewPosition().y) {
				viewPosn.y = tgtSplitPaneViewport.getViewPosition().y;
				srcSplitPaneViewport.setViewPosition(viewPosn);
			}
		}

	}
        
    private void initPopup(MouseEvent e) {
      // Acts only on popup-trigger events. The menu is chosen by the grid's type and built once,
      // and each action's enabled state is refreshed from the frame just before showing; ids that
      // yield no SpssAction are skipped by the instanceof checks. A grid of neither type gets no
      // menu.
      if (e.isPopupTrigger()) {
    	SpssFrame frame = mDataView.getUndoManager().getSpssFrame();
        if (mDataTable instanceof DataViewTable) {
        	if (mEditContextMenu == null) {
        		mEditContextMenu = new DataEditContextMenu(editContextMenuIds);
        	}
        	Action action = (Action)DocUtil.getActionFromMenu(mEditContextMenu, "context_data_paste");
        	if (action instanceof SpssAction) {
        		((SpssAction)action).setEnabled(((SpssAction)action).getMenuItemEnableStatus(frame));
        	}  
        	Action copy = (Action)DocUtil.getActionFromMenu(mEditContextMenu, "context_data_copy");
        	if (copy instanceof SpssAction) {
        		((SpssAction)copy).setEnabled(((SpssAction)copy).getMenuItemEnableStatus(frame));
        	} 
        	Action cut = (Action)DocUtil.getActionFromMenu(mEditContextMenu, "context_data_cut");
        	if (cut instanceof SpssAction) {
        		((SpssAction)cut).setEnabled(((SpssAction)cut).getMenuItemEnableStatus(frame));
        	} 
        	Action actionClear = (Action)DocUtil.getActionFromMenu(mEditContextMenu, "context_data_clear");
        	if (actionClear instanceof SpssAction) {
        		((SpssAction)actionClear).setEnabled(((SpssAction)actionClear).getMenuItemEnableStatus(frame));
        	}  
        	Action action1 = (Action)DocUtil.getActionFromMenu(mEditContextMenu, "edit_color_dlg");
        	if (action1 instanceof SpssAction) {
        		((SpssAction)action1).setEnabled(((SpssAction)action1).getMenuItemEnableStatus(frame));
        	}
        	mEditContextMenu.show(e.getComponent(), e.getX(), e.getY());
        }
        else if (mDataTable instanceof VarViewTable) {
        	if (mVarContextMenu == null) {
        		mVarContextMenu = new DataEditContextMenu(varContextMenuIds);
        	}
        	Action action = (Action)DocUtil.getActionFromMenu(mVarContextMenu, "context_data_paste");
        	if (action instanceof SpssAction) {
        		((SpssAction)action).setEnabled(((SpssAction)action).getMenuItemEnableStatus(frame));
        	}              
        	Action copy = (Action)DocUtil.getActionFromMenu(mVarContextMenu, "context_data_copy");
        	if (copy instanceof SpssAction) {
        		((SpssAction)copy).setEnabled(((SpssAction)copy).getMenuItemEnableStatus(frame));
        	} 
        	Action cut = (Action)DocUtil.getActionFromMenu(mVarContextMenu, "context_data_cut");
        	if (cut instanceof SpssAction) {
        		((SpssAction)cut).setEnabled(((SpssAction)cut).getMenuItemEnableStatus(frame));
        	} 
        	Action actionClear = (Action)DocUtil.getActionFromMenu(mVarContextMenu, "context_data_clear");
        	if (actionClear instanceof SpssAction) {
        		((SpssAction)actionClear).setEnabled(((SpssAction)actionClear).getMenuItemEnableStatus(frame));
        	}  
        	Action actionPaste = (Action)DocUtil.getActionFromMenu(mVarContextMenu, "edit_paste_variables");
        	if (actionPaste instanceof SpssAction) {
        		((SpssAction)actionPaste).setEnabled(((SpssAction)actionPaste).getMenuItemEnableStatus(frame));
        	}  
        	mVarContextMenu.show(e.getComponent(), e.getX(), e.getY());
        }
      }
    }
	
	public void setPrintMode(boolean isPrinting) {
		// Changes only the renderer's mode; setHeaderPrintMode also switches the header background
		// between white and the look-and-feel colour.
		mIsPrinting  = isPrinting;
	}

	public void setHeaderPrintMode(boolean isPrinting) {
		mIsPrinting = isPrinting;
		Color headerBackground = (isPrinting ? Color.white : UIManager.getColor("TableHeader.background"));
		getTableHeader().setBackground(headerBackground);
	}
	
	public void refreshCurrentRow(long currentRow) {
		// Delegates to the renderer, which holds the current-row and highlight state.
		mHeaderRenderer.setCurrentRow(currentRow);
	}

	public void highlightRow(int row, boolean doHighlight) {
		mHeaderRenderer.highlightRow(row, doHighlight);
	}

	@Override
	public SpssRowHeaderTable clone() throws CloneNotSupportedException {
		// Object.clone makes a shallow copy, so the clone shares its model, renderer, listeners
		// and connected grid with this table.
		return (SpssRowHeaderTable)super.clone();
	}

	@Override
	public int columnAtPoint(Point p) {
		// A point outside the header's horizontal bounds is converted into the grid's coordinates
		// and answered with the grid's column; a point inside gets the header's own column.
		Rectangle rect = getBounds();
		if (rect.x > p.x || rect.x + rect.width < p.x) {
			// point is across from the data table, so need to transform point
			// so it applies to the data table
			Point srcPoint = SwingUtilities.convertPoint(this, p, mDataTable);			
			return mDataTable.columnAtPoint(srcPoint);  
		}
		return super.columnAtPoint(p);
	}
	
}
