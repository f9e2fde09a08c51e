package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.laf.LookAndFeelManager;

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
import java.awt.dnd.DropTarget;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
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

/**
 * SpssRowHeaderTable is the row header for data and variable views.
 * It displays row numbers and is chained to the data or variable view and updates in tandem.
 *
 */
public class SpssRowHeaderTable extends JTable implements Cloneable {

	private static final String[] editContextMenuIds =
		{ "context_data_cut", "context_data_copy",
		  "context_data_paste", "context_data_clear", "separator", 
		  "edit_insert_cases"
		};
	private static final String[] varContextMenuIds = 
			{"context_data_copy", "context_data_paste", 
			 "context_data_clear", "separator", "edit_insert_variable", 
			 "separator", "edit_paste_variables", "separator",
			 "context_var_info", "context_data_descriptives", 
			 "context_change_common_properties"			
			};
	
	public static final int PREFERRED_COLUMN_WIDTH = 40;

	private DataView mDataView;
	private JTable mDataTable;
	private RowHeaderTableCellRenderer mHeaderRenderer;
	private RowSelectionMouseHandler mRowSelectionHandler;
	private TableHeaderMouseHandler mHeaderListener;
	private TableRowMoveDropTargetHandler mRowDropHandler;
	private TableRowMoveTransferHandler mRowMoveDndHandler;
	private RowHeaderKeyHandler mKeyHandler;
	private DropTarget mTargetThis;
	private DropTarget mTargetOther;
	private DataEditContextMenu mEditContextMenu = null;
	private DataEditContextMenu mVarContextMenu = null;
	
	private boolean mIsPrinting=false;

	/**
	 * Create the SpssRowHeaderTable
	 * 
	 * @param tm
	 * @param view
	 */
	public SpssRowHeaderTable(TableModel tm, DataView view) {
		// The model must supply at least one column: column 0 is fetched below and becomes the row
		// number column.
		super(tm);
		
		
		mDataView = view;

		TableColumn tc = this.getColumnModel().getColumn(0);
		tc.setPreferredWidth(PREFERRED_COLUMN_WIDTH);
		
		mHeaderRenderer = new RowHeaderTableCellRenderer();
		tc.setCellRenderer(mHeaderRenderer);
		
		// focus is handled by Data and Variable tables
		setFocusable(false);
		
		// handle arrow up and down
		mKeyHandler = new RowHeaderKeyHandler();
		addKeyListener(mKeyHandler);
		
		// replace the default mouse listeners
		// with a new handler that handles click-drag row selection
		MouseListener[] listeners = getMouseListeners();
		for (MouseListener listener : listeners) {
			removeMouseListener(listener);
		}
		mRowSelectionHandler = new RowSelectionMouseHandler();
		addMouseListener(mRowSelectionHandler);
		addMouseMotionListener(mRowSelectionHandler);		
		
		mHeaderListener = new TableHeaderMouseHandler();
		getTableHeader().addMouseMotionListener(mHeaderListener);
		getTableHeader().addMouseListener(mHeaderListener);
	}

	/**
	 * Return selected rows referenced to the model index of the provided rows
	 */
	@Override
	public int[] getSelectedRows() {
		// With a row sorter attached, each view index is mapped to its model index, e.g. view rows
		// {0,1} under a reversed sort of 10 rows become model rows {9,8}. Without a sorter the
		// array from JTable is returned as is.
		int rows[] = super.getSelectedRows();
		if (getRowSorter() == null) {
			return rows;
		}
		
		// translate rows into their model equivalents
		int[] viewRows = rows;
		rows = new int[viewRows.length];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = getRowSorter().convertRowIndexToModel(viewRows[i]);
		}
		
		return rows;
	}
	
	/**
	 * Set up all of the Row Header Table drag and drop event handling
	 * 
	 * @param table
	 */
	public void connectDataTable(JTable table) {
		mDataTable = table;	
		
		// set up drag-and-drop for row move
		mRowMoveDndHandler = new TableRowMoveTransferHandler();
		// A single drop handler serves both drop targets, so a row move may be dropped on the row
		// header or on the data table. This requires mDataView to be set already.
		mRowDropHandler = new TableRowMoveDropTargetHandler(mDataView.getUndoManager(), this);
		setTransferHandler(mRowMoveDndHandler);
		int action = TransferHandler.MOVE;
		mTargetThis = new DropTarget(this, action, mRowDropHandler, true, null);
		
		// The data table must be connected before this line; a null mDataTable would give a drop
		// target with no component.
		mTargetOther = new DropTarget(mDataTable, action, mRowDropHandler, true, null);
	}

	/**
	 * Disconnect all of the many components of the row header table.
	 */
	public void disconnect() {
		// Tear down in roughly the reverse order of setup. After this call any renderer or handler
		// method that reads mDataView or mDataTable will fail, so the table should no longer be
		// painted or receive events.
		removeMouseListener(mRowSelectionHandler);
		removeMouseMotionListener(mRowSelectionHandler);
		mRowSelectionHandler = null;
		
		getTableHeader().removeMouseListener(mHeaderListener);
		getTableHeader().removeMouseMotionListener(mHeaderListener);
		mHeaderListener = null;
		
		removeKeyListener(mKeyHandler);
		mKeyHandler = null;
		
		getColumnModel().getColumn(0).setCellRenderer(null);		
		mHeaderRenderer = null;
		
		setTransferHandler(null);
		mRowMoveDndHandler = null;

		// disconnect drop targets and their listeners
		if (null != mTargetOther) {
			mTargetOther.removeDropTargetListener(mRowDropHandler);
			mTargetOther.setComponent(null);
		}
		mTargetOther = null;
		if (null != mTargetThis) {
			mTargetThis.removeDropTargetListener(mRowDropHandler);
			mTargetThis.setComponent(null);
		}
		mTargetThis = null;
		
		mRowDropHandler = null;
		
		mDataTable = null;
		mDataView = null;
		
		// release the context menus owned by this row header
		mEditContextMenu = null;
		mVarContextMenu = null;	
	}
	
	public JTable getDataTable() {
		return mDataTable;
	}
	
	/*****************************************************************
	 * Allow DataView to communicate information to the SpssRowHeaderTable
	 *  via special methods
	 */
	
	/**
	 * @param x
	 */
	public void refreshCurrentRow(long x) {
		// Throws a NullPointerException after disconnect, because the renderer has been released.
		mHeaderRenderer.setCurrentRow(x);
	}

	/**
	 * @param x
	 * @param b
	 */
	public void highlightRow(int x, boolean b) {
		mHeaderRenderer.highlightRow(x, b);
	}

	/**
	 * Handle printing, placing SpssRowHeaderTable in special mode for printing
	 * 
	 * @param printing
	 */
	public void setPrintMode(boolean printing) {
		// Only the renderer's cell painting reads this flag; use setHeaderPrintMode to change the
		// header background as well.
		mIsPrinting=printing;
	}
	public void setHeaderPrintMode(boolean printing) {
		mIsPrinting=printing;
		Color hdrBackGroundColor = mIsPrinting ? Color.white : 
										UIManager.getColor("TableHeader.background");
		this.getTableHeader().setBackground(hdrBackGroundColor);
	}

	/** 
	 * @see java.lang.Object#clone()
	 */
	@Override
	public SpssRowHeaderTable clone() throws CloneNotSupportedException {
		// This is a shallow clone: the copy shares the listeners, renderer, data table and drop
		// targets of this instance.
		return (SpssRowHeaderTable) super.clone();
	}
	
	/**
	 * Return the column at a click point or, if the click occurred outside the
	 * horizontal bounds of this table, the data table's column at that point.
	 * @see javax.swing.JTable#columnAtPoint(java.awt.Point)
	 */
	@Override
	public int columnAtPoint(Point p) {
		Rectangle rect = this.getBounds();		
		// Both edges are inclusive. Points left or right of this table's bounds are mapped into
		// the data table's coordinates and resolved there, so a drag that leaves the header still
		// reports a column.
		if ((rect.x <= p.x) && (rect.x + rect.width >= p.x)) {
			return super.columnAtPoint(p);
		}
		
		p = SwingUtilities.convertPoint(this, p, mDataTable);
		
		return mDataTable.columnAtPoint(p);
	}
	
	
	/******************* protected methods ****************************/
	
	
	
	/*
	 * Force the data table to synch with the visual placement of the SpssRowHeaderTable
	 * usually, a result of user scrolling of the row headers.
	 */
	protected void synchDataTableRows() {
		// Only the vertical position is copied, from this table's viewport to the data table's.
		// The horizontal scroll of the data table is left alone, and nothing happens unless both
		// parents are viewports.
		Container viewport = getParent();
		Container cp = mDataTable.getParent();
		if (viewport instanceof JViewport && cp instanceof JViewport) {
			JViewport vp1 = (JViewport) viewport;
			JViewport vp2 = (JViewport) cp;
			Point p = vp2.getViewPosition();
			if (p.y != vp1.getViewPosition().y) {
				p.y = vp1.getViewPosition().y;
				vp2.setViewPosition(p);				
			}
		}
	}
	/* Get the context menu based on the active view and status of object */
	private void initPopup(MouseEvent evt) {
		// Popup triggers fire on press on some platforms and on release on others, which is why
		// this is called from both mousePressed and mouseReleased.
		if (evt.isPopupTrigger()) {			
			// need 'Frame' for enable/disable.
			SpssFrame spssFrame = mDataView.getUndoManager().getSpssFrame();			
			// Each menu is built lazily on first use and then reused. Enable states are refreshed
			// every time it is shown, because they depend on the current frame state.
			if (mDataTable instanceof DataViewTable) {
				if(mEditContextMenu == null)
					mEditContextMenu = new DataEditContextMenu(editContextMenuIds);
				SpssAction editAction = DocUtil.getActionFromMenu(mEditContextMenu, "context_data_cut");
				if (editAction != null) {
					editAction.setEnabled(editAction.getMenuItemEnableStatus(spssFrame));
				}
				editAction = DocUtil.getActionFromMenu(mEditContextMenu, "context_data_copy");
				if (editAction != null) {
					editAction.setEnabled(editAction.getMenuItemEnableStatus(spssFrame));
				}
				editAction = DocUtil.getActionFromMenu(mEditContextMenu, "context_data_paste");
				if (editAction != null) {
					editAction.setEnabled(editAction.getMenuItemEnableStatus(spssFrame));
				}
				editAction = DocUtil.getActionFromMenu(mEditContextMenu, "context_data_clear");
				if (editAction != null) {
					editAction.setEnabled(editAction.getMenuItemEnableStatus(spssFrame));
				}
				editAction = DocUtil.getActionFromMenu(mEditContextMenu, "edit_insert_cases");
				if (editAction != null) {
					editAction.setEnabled(editAction.getMenuItemEnableStatus(spssFrame));
				}
				mEditContextMenu.show(evt.getComponent(), evt.getX(), evt.getY());
			} else if (mDataTable instanceof VarViewTable) {
				if(mVarContextMenu == null)
					mVarContextMenu = new DataEditContextMenu(varContextMenuIds);
				SpssAction action = DocUtil.getActionFromMenu(mVarContextMenu, "context_data_copy");
				if (action != null) {
					action.setEnabled(action.getMenuItemEnableStatus(spssFrame));
				}
				action = DocUtil.getActionFromMenu(mVarContextMenu, "context_data_paste");
				if (action != null) {
					action.setEnabled(action.getMenuItemEnableStatus(spssFrame));
				}
				action = DocUtil.getActionFromMenu(mVarContextMenu, "context_change_common_properties");
				if (action != null) {
					action.setEnabled(action.getMenuItemEnableStatus(spssFrame));
				}
				action = DocUtil.getActionFromMenu(mVarContextMenu, "context_data_clear");
				if (action != null) {
					action.setEnabled(action.getMenuItemEnableStatus(spssFrame));
				}
				action = DocUtil.getActionFromMenu(mVarContextMenu, "edit_insert_variable");
				if (action != null) {
					action.setEnabled(action.getMenuItemEnableStatus(spssFrame));
				}
				action = DocUtil.getActionFromMenu(mVarContextMenu, "edit_paste_variables");
				if (action != null) {
					action.setEnabled(action.getMenuItemEnableStatus(spssFrame));
				}
				action = DocUtil.getActionFromMenu(mVarContextMenu, "context_var_info");
				if (action != null) {
					action.setEnabled(action.getMenuItemEnableStatus(spssFrame));
				}
				action = DocUtil.getActionFromMenu(mVarContextMenu, "context_data_descriptives");
				if (action != null) {
					action.setEnabled(action.getMenuItemEnableStatus(spssFrame));
				}				
				mVarContextMenu.show(evt.getComponent(), evt.getX(), evt.getY());
			}
		}
	}
	
	
	/***************************** inner classes ****************************************/
	
	/**
	 * RowHeaderCellRenderer renders the text particulars for the row header
	 *
	 */
	class RowHeaderTableCellRenderer extends DefaultTableCellRenderer {
		
		/**
		 * A value of -1 means no row is highlighted, no row is being rendered, or no row is
		 * current.
		 */
		private int mHighlightRow = -1;
		private long mRenderRow = -1;
		private long mCurrentRow = -1;
		private Border mDefaultBorder;
		private Border mCurrentCellBorder;
		private Border mHighlightBorder;
		
		/**
		 * Create a RowHeaderCellRenderer and load the borders
		 */
		public RowHeaderTableCellRenderer() {
			updateBorders();
		}
		
		/*
		 * (non-Javadoc)
		 * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, 
				boolean isSelected, boolean hasFocus, int row, int column) {
										
			// Print mode skips selection colours, borders and all dataSrc access, so headers print
			// as plain centred text on white.
			if(mIsPrinting){
				mRenderRow = row;
				setBackground(Color.white);
				setText(value == null ? "" : value.toString());
				setHorizontalAlignment(SwingConstants.CENTER);
				setOpaque(true);
				return this;
			}
			
			// After disconnect this returns null instead of a component.
			if(mDataView == null)
				return null;
			
			if (table != null) {
				// ensure valid reference before referencing variable count before setting text color.
				if (mDataView.getDataSrc() !=null) {
				// The "variable" count is the case (row) count in the data view and the column
				// count otherwise. Header rows at or beyond it are padding and are drawn with an
				// inactive colour.
				int nVariables = -1;
				// active view 1 is the data view
				if (mDataView.getActiveView() == 1)
					nVariables = (int) mDataView.getDataSrc().rowCount();
				else 
					nVariables = (int) mDataView.getDataSrc().columnCount();
								
				JTableHeader header = table.getTableHeader();
				if (header != null) {
					if (isSelected) {
						if (row < nVariables) {
							setForeground(table.getSelectionForeground());	
						} else {
							setForeground(SystemColor.textInactiveText);
						}
						if (LookAndFeelManager.isDarkMode()) {
							setBackground(new Color(64, 111, 180));
						} else {
							setBackground(table.getSelectionBackground());
						}
						
		
					} else {
						if (row < nVariables) {
							setForeground(header.getForeground());
						} else if (LookAndFeelManager.isDarkMode()) {							
							setForeground(Color.gray);
						} else {
							setForeground(SystemColor.textInactiveText);
						}
						setBackground(header.getBackground());				
					}
				}
			  }
			}
			// Stored so that paint(), which is called after this method, knows which case to test
			// for filtering.
			mRenderRow = row;
			
			this.setFont(SpssRowHeaderTable.this.getFont()); // row headers use the font of this table
			setText((value == null) ? "" : value.toString());
			// reset the border
			setBorder(row);
			setHorizontalAlignment(SwingConstants.CENTER);
			return this;
		}
		
		@Override
		public void setText(String aText) {
			// Bidi preparation is applied only to non-empty text; null and "" go through
			// unchanged.
			if(ComponentState.isBtdRtlOrLtr() && aText != null && aText.length() > 0){
			    super.setText(ComponentState.prepareStringForBidiRendering(aText));		
			} else {
				super.setText(aText);	
			}
		}
		@Override
		public void setToolTipText(String aText) {
			if(ComponentState.isBtdRtlOrLtr() && aText != null && aText.length() > 0){
			    super.setToolTipText(ComponentState.prepareStringForBidiRendering(aText));		
			} else {
				super.setToolTipText(aText);	
			}
		}
		void setCurrentRow(long x) {
			
			// Repainting is skipped when the row is unchanged. Otherwise the old and new current
			// rows are both repainted, within 100 ms, so the old border is cleared.
			if (mCurrentRow == x) return;

			Rectangle r;
			if (mCurrentRow >= 0) {
				r = getCellRect((int)mCurrentRow, 0, true);
				SpssRowHeaderTable.this.repaint(100, r.x, r.y, r.width, r.height);
			}
			
			if (x >= 0) {
				r = getCellRect((int)x, 0, true);
				SpssRowHeaderTable.this.repaint(100, r.x, r.y, r.width, r.height);				
			}	
			mCurrentRow = x;
		}

		void highlightRow(int y, boolean b) {
			
			// A negative y means "clear whatever row is highlighted now". If nothing is
			// highlighted, the method returns early.
			int x = (y > -1) ? y : mHighlightRow;
			if (x == -1) return;
			mHighlightRow = (b) ? y : -1;

			// The cell rect comes from the data table, so row heights in both tables are assumed
			// to match.
			Rectangle srh = mDataTable.getVisibleRect();
			Rectangle rect = mDataTable.getCellRect(x, 0, true);
			SpssRowHeaderTable.this.paintImmediately(rect);

			// draw a line across the data table to show hit
			int yLoc = rect.y;
			// The line is drawn straight onto the data table's Graphics, outside its paint cycle,
			// so the next repaint of the data table erases it. It is drawn only when the row's top
			// edge is visible.
			if (yLoc >= srh.y && yLoc <= srh.y + srh.height) {
				Graphics g = mDataTable.getGraphics();
				Color cg = (b) ? new Color(156, 0, 0) : getGridColor();
				g.setColor(cg);
				g.drawLine(srh.x, yLoc, srh.x + srh.width, yLoc);
				g.dispose();
			}
		}

		/**
		 * Border priority is: highlighted row, then the lead-selection row of the data table
		 * (current), then the default header border.
		 */
		protected void setBorder(int row) {

			Border b = mDefaultBorder;

            if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) { 		
                b = BorderFactory.createMatteBorder(0, 0, 0, 0, new Color(198, 198, 198));    
            }				
			
			ListSelectionModel rowSM = mDataTable.getSelectionModel();
			
			boolean mCurrent = rowSM.getLeadSelectionIndex() == row;
			
			if (mHighlightRow == row) {
				b = mHighlightBorder;
			} else if (mCurrent) {
				b = mCurrentCellBorder;
				// This is a side effect during rendering: the current row follows the data table's
				// lead selection.
				mCurrentRow = row;
			}
			setBorder(b);
		}
		
		@Override
		public void paint(Graphics g) {
		
			// paint the normal cell
			super.paint(g);
			
			// After disconnect mDataView is null and this throws. The filter line is drawn only
			// without a sorter, because mRenderRow is a view index and is passed directly as the
			// case number.
			ISpssDataSrc dataSrc = mDataView.getDataSrc();
			
			// when viewing the data, show a line in the case number 
			// if the case is filtered
			if (mDataView.getActiveView() == 1 && dataSrc != null 
					&& getRowSorter() == null &&
							dataSrc.isCaseFiltered(mRenderRow)) 
			{
				Rectangle b = getBounds();
				
				// draw a diagonal black line across the cell
				Color c = g.getColor();
				g.setColor(Color.black);
				// The diagonal runs from the bottom-left corner to the top-right corner of the
				// cell.
				g.drawLine(0, b.height, b.width, 0);
				g.setColor(c);
			}
			
		}
		
		public void updateUI() {
		 	super.updateUI();
		 	updateBorders();
		 	
		 	// The grid colour is updated only when the look and feel defines one, so the previous
		 	// colour is kept otherwise.
		 	if (UIManager.getColor("Table.gridColor") != null)
		 	     SpssRowHeaderTable.this.setGridColor (UIManager.getColor("Table.gridColor"));		
		}
		/**
		 * Set up the renderer's border for unselected, selected, and 'current' rows
		 */
		private void updateBorders() {
			
			mDefaultBorder = UIManager.getBorder("TableHeader.cellBorder");

			mCurrentCellBorder = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);

			mHighlightBorder = new HighlightBevelBorder();
		}		
	}

	/**
	 * TableHeaderMouseHandler is handling the case where the north east border
	 * of the row header table is dragged to change the size of the table.
	 *
	 */
	class TableHeaderMouseHandler extends MouseAdapter implements MouseMotionListener {
		
		CompoundEdit mCompEdit;
		int mOrgPointX;
		int mOrgHeaderWidth;

		/*
		 * (non-Javadoc)
		 * @see javax.swing.event.MouseInputListener#mouseDragged(java.awt.event.MouseEvent)
		 */
		public void mouseDragged(MouseEvent evt) {
			
			JTableHeader jth = (JTableHeader) evt.getSource();
			// The handler acts only while the header's column-resize drag is active; other header
			// drags are ignored.
			if (jth.getResizingColumn() == null) return;
			
			// resize the row header's parent by the drag distance
			int newX = evt.getPoint().x;
			int headerW;
			Dimension panelD;
			Container vp;
			// The new width is the width at press plus the drag distance, e.g. 40 + (70 - 50) =
			// 60. The loop body sets the same value on both passes.
			for (int i = 0; i < 2; i++) {
				vp = getParent();		
				headerW = mOrgHeaderWidth + newX - mOrgPointX;
				panelD = vp.getPreferredSize();
				panelD.width = headerW;
				vp.setPreferredSize(panelD);
			}
			
			mDataView.redrawSplitWnd();
		}

		/*
		 * (non-Javadoc)
		 * @see javax.swing.event.MouseInputListener#mouseMoved(java.awt.event.MouseEvent)
		 */
		public void mouseMoved(MouseEvent evt) {
		}
		
		/*
		 * (non-Javadoc)
		 * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
		 */
		public void mousePressed(MouseEvent evt) {
			mOrgPointX = evt.getPoint().x;
			JTableHeader jth = (JTableHeader) evt.getSource();
			JTable rht = jth.getTable();
			mOrgHeaderWidth = rht.getParent().getPreferredSize().width;
			
			// The compound edit is added to the undo manager before any size change, so the resize
			// edits it collects become a single undo step.
			mCompEdit = new CompoundEdit();
			mDataView.getUndoManager().addEdit(mCompEdit);
		}
		
		/*
		 * (non-Javadoc)
		 * 
		 * If CompoundEdit was started then close it when mouse released
		 * so a drag and size operation results in a single undo/redo
		 * operation.
		 * 
		 * @see java.awt.event.MouseAdapter#mouseReleased(java.awt.event.MouseEvent)
		 */
		public void mouseReleased(MouseEvent evt) {
			if (null != mCompEdit) {
				mCompEdit.end();
			}
			mCompEdit = null;
			
			mDataView.updateToolbarEnableStatus();
		}
	} // TableHeaderMouseHandler
	
	/**
	 * RowSelectionMouseHandler is a MouseAdapter that handles the majority of mouse
	 * events for the SpssRowHeaderTable.
	 *
	 * This handles the ctrl-select rows, shift-select rows, and simple row selection.
	 */
	class RowSelectionMouseHandler extends MouseAdapter implements MouseMotionListener {
		
		int mPressedCachedRowIdx=0;
		int[] mPrevRowsSelected=null;
		boolean mIsRowMoving=false;

		/*
		 * (non-Javadoc)
		 * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
		 */
		public void mousePressed(MouseEvent evt) {
			
			// write the last editor value to the model
			mDataView.commitEdit();
			
			initPopup(evt);
			
			mIsRowMoving = false;
			JTable targetTable = (JTable) evt.getSource();
			Point p = evt.getPoint();			
			int row = targetTable.rowAtPoint(new Point(p.x, p.y));						
			// a press below the last row changes no selection
			if (row < 0)
				return;
			
			// if there is a data free connection, act as if the views
			// are decoupled (view 1 is the data view, view 2 the variable view)
			if (!(mDataView.getActiveView() == 2 || mDataView.getActiveView() == 1)
					|| !DataMgr.getDataMgr().isDataFreeClient()) {
				
				// if it was a double-click, take it as a variable view opener
				if (evt.getClickCount() > 1 && mDataView.getActiveView() == 2) {
					// flip view
					mDataView.setActiveView(1);
	
					// scroll and select row indicated
					mDataView.selectAndScrollToVariable(1, row);
					
					return;
				}

				// give the data table the focus
				mDataTable.requestFocusInWindow();
				
				if (!mDataView.isDividerOn()){	
					mDataTable.scrollRectToVisible(mDataTable.getCellRect(row, 0, false));
				}
				
				ArrayList<Integer> selRows = new ArrayList<Integer>();
				
				// These are model indexes when a sorter is attached (see getSelectedRows), but
				// they are compared with the view row under the mouse.
				int[] rows = SpssRowHeaderTable.this.getSelectedRows();
				for (int y : rows) {
					selRows.add(Integer.valueOf(y));
				} 
				
				boolean isRowHeaderRowSelected = selRows.contains(Integer.valueOf(row));
				
				//
				// initiate a row move ONLY if the row was already selected
				//
				if (isRowHeaderRowSelected && DataView.sPrevSelMode == DataView.SelectMode.ROW_SELECT &&
						(evt.getButton() == MouseEvent.BUTTON1 || evt.getButton() == MouseEvent.BUTTON2) &&
						!evt.isControlDown() && !evt.isShiftDown()) {
					TransferHandler handler = getTransferHandler();
					handler.exportAsDrag(SpssRowHeaderTable.this, evt, TransferHandler.MOVE);
					mIsRowMoving = true;
				} else {
		            if ( DataView.sPrevSelMode == DataView.SelectMode.ROW_SELECT) {
		            	if(evt.isControlDown()) {
		            		// toggle selection of the clicked row - "ctrl+click"
		            		if (isRowHeaderRowSelected) {
		            			selRows.remove(Integer.valueOf(row));

		            			// The arguments are given high-to-low; selection intervals accept
		            			// either order, so this covers all data columns.
		            			mDataTable.removeColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
		        				mDataTable.removeRowSelectionInterval(row, row);
		            			
		            			removeColumnSelectionInterval(0, 0);
		    					removeRowSelectionInterval(row, row);

		            			// re-select the anchor (the first selected row)
		            			if (selRows.size() > 0) {
		            				int anchorRow = selRows.get(0);
		            				
		            				mDataTable.addColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
		            				mDataTable.addRowSelectionInterval(anchorRow, anchorRow);
		            				
		            				addColumnSelectionInterval(0, 0);
		            				addRowSelectionInterval(anchorRow, anchorRow);
		            			}
		            			
		            		} else {
		            			// add the clicked row
		            			mDataTable.addColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
		        				mDataTable.addRowSelectionInterval(row, row);
		        				reselectRowHeader(mDataTable.getSelectedRows());	
		            		}
		            	} else if(evt.isShiftDown()) {
		            		// extend row - "shift+click"

		            		mDataTable.addColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
		    				// Shift-extend goes from the anchor cached on the last non-shift
		    				// press. That anchor starts at 0 before any click.
		    				mDataTable.addRowSelectionInterval(mPressedCachedRowIdx, row);
		    				addColumnSelectionInterval(0, 0);
		    				addRowSelectionInterval(mPressedCachedRowIdx, row);
		            		
		            	} else if (evt.getButton() == MouseEvent.BUTTON3 && isRowHeaderRowSelected) {
		            			// do not alter the selection if this is a popup right click
	            		} else {

		        			// select only 1 row
		            		mDataTable.clearSelection();
		            		clearSelection();
		            		
	            			mDataTable.setColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
	            			mDataTable.setRowSelectionInterval(row, row);
			            	setColumnSelectionInterval(0, 0);
			            	setRowSelectionInterval(row, row);
		            	}
		            } else {

	        			// clear the row header selection
		            	clearSelection();
		            	clearSelection();

            			mDataTable.setColumnSelectionInterval(mDataTable.getColumnCount()-1, 0);
        				mDataTable.setRowSelectionInterval(row, row);
		            	setColumnSelectionInterval(0, 0);
    	            	setRowSelectionInterval(row, row);
		            }

					// Shift clicks keep the old anchor so that repeated shift clicks extend from
					// the same row.
					DataView.sPrevSelMode = DataView.SelectMode.ROW_SELECT;
					
					// start a new selection sequence on the anchor row
					if (!evt.isShiftDown())
						mPressedCachedRowIdx = row;
				}
			}
		}

		/*
		 * (non-Javadoc)
		 * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
		 */
		public void mouseDragged(MouseEvent evt) {
			// If we are moving rows, don't consider this row selection.
			if (mIsRowMoving)
				return;

			JTable targetTable = (JTable) evt.getSource();
			Point p = evt.getPoint();			
			int row = targetTable.rowAtPoint(new Point(p.x, p.y));
			
			// don't select any rows if "before" the first row
			if (row < 0 || row >= getRowCount())
				return;
			
            if ( DataView.sPrevSelMode  == DataView.SelectMode.ROW_SELECT) {
            	if(evt.isControlDown()) {
        			mDataTable.setColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
        			mDataTable.setRowSelectionInterval(mPressedCachedRowIdx, row);
            		
            		// A ctrl-drag restores the rows selected before the drag, recorded at the last
            		// mouse release, on top of the new range.
            		if (mPrevRowsSelected != null) {
	            		
	            		// add any rows that preceded the current selection
	            		for (int i : mPrevRowsSelected) {
	            			mDataTable.addRowSelectionInterval(i, i);
	            		}

            			reselectRowHeader(mDataTable.getSelectedRows());	
            		}
            	} else {            		
            		
            		// select every row from previously selected row
	            	// to the newly selected row.
        			mDataTable.clearSelection();
        			mDataTable.setColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
        			mDataTable.setRowSelectionInterval(mPressedCachedRowIdx, row);
	            	
	            	clearSelection();	            	
	            	setColumnSelectionInterval(0, 0);
		            setRowSelectionInterval(mPressedCachedRowIdx, row);
            	}

                synchDataTableRows();
            }
		}
		
		/*
		 * (non-Javadoc)
		 * @see javax.swing.event.MouseInputListener#mouseMoved(java.awt.event.MouseEvent)
		 */
		public void mouseMoved(MouseEvent evt) {
		}
		
		/*
		 * (non-Javadoc)
		 * @see java.awt.event.MouseAdapter#mouseReleased(java.awt.event.MouseEvent)
		 */
		public void mouseReleased(MouseEvent evt) {
			mIsRowMoving=false;
			// This snapshot is what the next ctrl-drag merges in.
			mPrevRowsSelected=mDataTable.getSelectedRows();
			initPopup(evt);
		}
		
		// retake control on the column 0 and recache selection path
		// if "ctrl+clicking" or control+dragging in the row header
		private void reselectRowHeader(int[] rows) {
			
			clearSelection();
			
			setColumnSelectionInterval(0, 0);
            
        	for (int i : rows) {
        		addRowSelectionInterval(i, i);
        	}
		}
	}
	
	/**
	 * RowHeaderKeyHandler handles arrow up and down keystrokes coming into this table,
	 * with or without SHIFT, and mirrors the row selection in the data table.
	 *
	 */
	class RowHeaderKeyHandler extends KeyAdapter {

		/*
		 * (non-Javadoc)
		 * @see java.awt.event.KeyAdapter#keyPressed(java.awt.event.KeyEvent)
		 */
		public void keyPressed(KeyEvent e) {
			
			// The work is deferred with invokeLater so it runs after JTable's own key handling has
			// moved this table's selection.
			if (e.isShiftDown()) {
				
				if ((e.getKeyCode() == KeyEvent.VK_UP) || 
					(e.getKeyCode() == KeyEvent.VK_DOWN)) {
					
					SwingUtilities.invokeLater(new Runnable() {						 
					
						public void run() {
							
							// select the whole rows selected in the row header
							mDataTable.clearSelection();									
							int maxColumn = mDataTable.getColumnCount();
							// Shift-arrow selects every data column; a plain arrow keeps the data
							// table's existing column selection.
							mDataTable.setColumnSelectionInterval(0, maxColumn - 1);
							
							int[] rows = SpssRowHeaderTable.this.getSelectedRows();
							for (int y : rows) {
								mDataTable.addRowSelectionInterval(y, y);
							}
							synchDataTableRows();
						}
					});
				}
			} else if (! e.isControlDown()) {

				if ((e.getKeyCode() == KeyEvent.VK_UP) || 
					(e.getKeyCode() == KeyEvent.VK_DOWN)) {
					
					SwingUtilities.invokeLater(new Runnable() {						 
					
						public void run() {
							// getSelectedRow returns -1 when nothing is selected, and
							// setRowSelectionInterval would then reject the index.
							int row = getSelectedRow();
							mDataTable.setRowSelectionInterval(row, row);
							
							synchDataTableRows();
						}
					});
				}
			}
		}
	}

	/**
	 * Bevel border with a highlight line along its top edge
	 */
	class HighlightBevelBorder extends BevelBorder {

		private Color mHighlightColor = new Color(156, 0, 0);
		private Stroke mStroke = new BasicStroke(1f);

		HighlightBevelBorder() {
			super(BevelBorder.RAISED);
		}
		
		/*
		 * (non-Javadoc)
		 * @see javax.swing.border.BevelBorder#paintBorder(java.awt.Component, java.awt.Graphics, int, int, int, int)
		 */
		public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
			
			super.paintBorder(c, g, x, y, w, h);
			
			// The highlight line needs a Graphics2D for the stroke. Colour and stroke are restored
			// afterwards, because the Graphics is shared with other painting.
			if (g instanceof Graphics2D) {
				Graphics2D g2 = (Graphics2D) g;
				Color gc = g.getColor();
				Stroke saveStroke = g2.getStroke();
				
				
				g.setColor(mHighlightColor);
				g2.setStroke(mStroke);
				g.drawLine(x, y + 1, x + w, y + 1);
				
				g2.setStroke(saveStroke);
				g.setColor(gc);
			}
		}
	}

}
