package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.ComponentState;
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
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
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
 * This is a row header for SPSS DataView JTable, displaying and handling the row header
 * information.
 */
public class SpssRowHeaderTable extends JTable implements Cloneable
{
	/**
	 * Menu ids for the context menu shown when the row header sits beside the data table.
	 * "separator" entries are placeholders in the list, not actions, so initPopup never looks them
	 * up.
	 */
	private final static String []editContextMenuIds =
	{
		"context_data_cut", "context_data_copy", "context_data_paste",
		"context_data_clear", "separator", "edit_insert_cases"
	};

	/**
	 * Menu ids for the context menu shown when the row header sits beside the variable table. The
	 * order here is the order the items appear in the menu.
	 */
	private final static String []varContextMenuIds =
	{
		"context_data_copy", "context_data_paste",
		"context_data_clear", "separator", "edit_insert_variable",
		"separator", "edit_paste_variables", "separator", "context_var_info",
		"context_data_descriptives"
	};

    private JTable mDataTable;
    private DataView mDataView;
    private RowHeaderTableCellRenderer mHeaderRenderer;
    private DataEditContextMenu mEditContextMenu = null;
    private DataEditContextMenu mVarContextMenu = null;

    private boolean mIsPrinting = false;

    /**
     * Constructor
     * @param aDataViewTableModel - the row header model
     * @param aDataView Must not be null. Points to the corresponding dataview.
     */
    public SpssRowHeaderTable(TableModel aDataViewTableModel, DataView aDataView)
    {
        super(aDataViewTableModel);

        mDataView = aDataView;

        //Define cell renderer for row header table
        TableColumn firstColumn = this.getColumnModel().getColumn(0);
        mHeaderRenderer = new RowHeaderTableCellRenderer();
        firstColumn.setCellRenderer(mHeaderRenderer);

        // The header never keeps focus itself. mousePressed hands focus to the data table, so
        // keyboard input goes to the main grid.
        this.setFocusable(false);

        // Add a key listener in order to handle Extended list selection need
        this.addKeyListener (new RowHeaderKeyHandler());

        // Remove all mouse listeners from the new header
        MouseListener[] mouseListeners = this.getMouseListeners();
        for (MouseListener mouseListener : mouseListeners)
        {
            this.removeMouseListener(mouseListener);
        }

        RowSelectionMouseHandler handler = new RowSelectionMouseHandler();
        this.addMouseListener(handler);
        this.addMouseMotionListener(handler);

        // Listeners on the table header let the user drag its edge to resize the whole row header
        // pane.
        TableHeaderMouseHandler resizeHandler = new TableHeaderMouseHandler();
        this.getTableHeader().addMouseMotionListener(resizeHandler);
        this.getTableHeader().addMouseListener(resizeHandler);
    }

    /**
     * In the end, DataView & SplitWindow recognize that both data and row header JTables
     * are here. After that DataView can finally connect the two tables.
     * @param aTable
     */
    public void connectDataTable (JTable aTable)
    {
        mDataTable = aTable;

        // Both tables share one drop handler, so a row drag can be dropped over either table. The
        // drop area is therefore not limited to the header width.
        TableRowMoveTransferHandler transferHandler = new TableRowMoveTransferHandler();
        TableRowMoveDropTargetHandler dropTargetHandler =
            new TableRowMoveDropTargetHandler (mDataView.getUndoManager(), this);

        this.setTransferHandler(transferHandler);
        //This arrangement: using dropTargetHandler only as dropTarget for both table
        //will not limit drag & drop region to row header width!
        new DropTarget(this
                       , DnDConstants.ACTION_MOVE
                       , dropTargetHandler
                       , true
                       , null
                       );
        new DropTarget(mDataTable
                       , DnDConstants.ACTION_MOVE
                       , dropTargetHandler
                       , true
                       , null
                       );
    }

    /**
     * Needs to be called before this table gets "out of date", being out of
     * the view. It will deprive all the necessary pointers for its
     * content.
     */
    public void disconnect()
    {
        mDataTable = null;
        mDataView  = null;
        mHeaderRenderer = null;

        mEditContextMenu = null;
        mVarContextMenu  = null;
    }

    /**
     * Return the pointer to its corresponding data table
     * @return
     */
    public JTable getDataTable ()
    {
        return mDataTable;
    }

    /**
     * Set the current visible cell inside a cell-editing.
     * @param aRow - the row number
     */
    public void refreshCurrentRow (long aRow)
    {
        // The renderer repaints only the old and the new current cell, not the whole column.
        mHeaderRenderer.setCurrentRow(aRow);
    }
    public void highlightRow (int aRow, boolean aImmediate)
    {
        mHeaderRenderer.highlightRow(aRow,aImmediate);
    }

    /**
     * Set the table to print mode or out
     * @param aMode Set to printing if <code>true</code>
     */
    public void setPrintMode(boolean aMode)
    {
        mIsPrinting = aMode;
    }
    
    /**
     * Set background color to solid white, if the table is in print mode
     *
     * @param aMode
     */
    public void setHeaderPrintMode(boolean aMode) {
    	// Sets the same flag as setPrintMode, then also swaps the header background.
    	mIsPrinting = aMode;
    	
    	Color bg;
    	if (aMode) {
    		bg = Color.WHITE;
    	}
    	else {
    		// Leaving print mode restores the look-and-feel header color rather than a fixed one.
    		bg = UIManager.getColor("TableHeader.background");
    	}
    	
    	this.getTableHeader().setBackground(bg);
    }
    


    /**
     * A necessary override of clone() method for JTable
     */
    @Override
    public SpssRowHeaderTable clone() throws CloneNotSupportedException {
        return (SpssRowHeaderTable) super.clone();
    }


    /**
     * Requires connectDataTable to have run first. Points outside the header's horizontal span are
     * mapped into data table coordinates, so callers get a data table column index for them.
     */
    @Override
    public int columnAtPoint (Point aPoint) {
        Rectangle rect = this.getBounds();
        // Check if the header is part of the mouse event
        if (rect.x <= aPoint.x && rect.x + rect.width >= aPoint.x)
        {
            // The point lies in the header, use its own column
            return super.columnAtPoint(aPoint);
        }
        // The point lies outside the header, use the data table column
        Point castPoint = SwingUtilities.convertPoint(this, aPoint, mDataTable);
        return mDataTable.columnAtPoint(castPoint);
    }

    /**
     * Synhronize the row header table content with the row data table.
     */
    protected void synchDataTableRows()
    {
        Container tableContainer = this.getParent();
        Container dataTableContainer = mDataTable.getParent();

        // The two views are aligned only when both tables sit inside viewports. Otherwise nothing
        // happens.
        if (tableContainer instanceof JViewport && dataTableContainer instanceof JViewport)
        {
            JViewport thisViewPort = (JViewport) tableContainer;
            JViewport dataTableViewPort = (JViewport) dataTableContainer;
            Point dataTablePoint = dataTableViewPort.getViewPosition();
            Point headerPoint = thisViewPort.getViewPosition();
            // The header is the reference: its vertical position is copied into the data table.
            // The horizontal scroll of the data table is left unchanged.
            if (dataTablePoint.y != headerPoint.y)
            {
                dataTablePoint.y = thisViewPort.getViewPosition().y;
                dataTableViewPort.setViewPosition(dataTablePoint);
            }
        }
    }

    /**
     * Init variable & cases popup menus.
     * @param e - the mouse event that initiate popup actions
     */
    private void initPopup (MouseEvent e)
    {
        // This is called from both mousePressed and mouseReleased, because platforms differ on
        // which event is the popup trigger. isPopupTrigger makes only one of them show the menu.
        if (e.isPopupTrigger())
        {
        	// The enable state of each item is recomputed every time the menu opens, against the
        	// current frame, so it reflects the current selection.
        	SpssFrame lFrame = mDataView.getUndoManager().getSpssFrame();
            if (mDataTable instanceof DataViewTable)
            {
                // The menu is built once and then reused while the table stays connected.
                // disconnect drops it.
                if (mEditContextMenu == null)
                {
                    mEditContextMenu = new DataEditContextMenu (editContextMenuIds);
                }

                // CUT
                SpssAction cAction = DocUtil.getActionFromMenu(mEditContextMenu,
                									"context_data_cut");
                if (cAction != null)
                	cAction.setEnabled(cAction.getMenuItemEnableStatus(lFrame));

                // COPY
                cAction = DocUtil.getActionFromMenu(mEditContextMenu,
                									"context_data_copy");
                if (cAction != null)
                	cAction.setEnabled(cAction.getMenuItemEnableStatus(lFrame));

                // PASTE
                cAction = DocUtil.getActionFromMenu(mEditContextMenu,
                									"context_data_paste");
                if (cAction != null)
                	cAction.setEnabled(cAction.getMenuItemEnableStatus(lFrame));

                // CLEAR
                cAction = DocUtil.getActionFromMenu(mEditContextMenu,
                									"context_data_clear");
                if (cAction != null)
                	cAction.setEnabled(cAction.getMenuItemEnableStatus(lFrame));

                // INSERT_CASES
                cAction = DocUtil.getActionFromMenu(mEditContextMenu,
                									"edit_insert_cases");
                if (cAction != null)
                	cAction.setEnabled(cAction.getMenuItemEnableStatus(lFrame));

                // Show the popup menu
                mEditContextMenu.show(e.getComponent(), e.getX(), e.getY());
            }
            else if (mDataTable instanceof VarViewTable)
            {
                if (mVarContextMenu == null)
                {
                    mVarContextMenu = new DataEditContextMenu (varContextMenuIds);
                }

                // COPY
                SpssAction cAction = DocUtil.getActionFromMenu(mVarContextMenu,
                									"context_data_copy");
                if (cAction != null)
                	cAction.setEnabled(cAction.getMenuItemEnableStatus(lFrame));

                // PASTE
                cAction = DocUtil.getActionFromMenu(mVarContextMenu,
                									"context_data_paste");
                if (cAction != null)
                	cAction.setEnabled(cAction.getMenuItemEnableStatus(lFrame));

                // CLEAR
                cAction = DocUtil.getActionFromMenu(mVarContextMenu,
                									"context_data_clear");
                if (cAction != null)
                	cAction.setEnabled(cAction.getMenuItemEnableStatus(lFrame));

                // INSERT VAR
                cAction = DocUtil.getActionFromMenu(mVarContextMenu,
                									"edit_insert_variable");
                if (cAction != null)
                	cAction.setEnabled(cAction.getMenuItemEnableStatus(lFrame));

                // PASTE VARIABLES
                cAction = DocUtil.getActionFromMenu(mVarContextMenu,
                									"edit_paste_variables");
                if (cAction != null)
                	cAction.setEnabled(cAction.getMenuItemEnableStatus(lFrame));

                // VARIABLE INFO
                cAction = DocUtil.getActionFromMenu(mVarContextMenu,
                									"context_var_info");
                if (cAction != null)
                	cAction.setEnabled(cAction.getMenuItemEnableStatus(lFrame));

                // DESCRIPTIVES
                cAction = DocUtil.getActionFromMenu(mVarContextMenu,
                									"context_data_descriptives");
                if (cAction != null)
                	cAction.setEnabled(cAction.getMenuItemEnableStatus(lFrame));

                mVarContextMenu.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }

    //
    // Nested Classes Definitions ==================================================
    //

    /**
     * Handle any mouse interaction with this table header: mainly resizing the row
     * header.
     */
    class TableHeaderMouseHandler extends MouseAdapter
                        implements MouseMotionListener
    {
        CompoundEdit mCompEdit;
        
        int mOrgPointX;
        int mOrgHeaderWidth;

        /**
         * Acts only while the JTableHeader is in column-resize mode. Other drags on the header are
         * ignored.
         */
        public void mouseDragged(MouseEvent aEvent) {
            JTableHeader lHeader = ((JTableHeader)aEvent.getSource());
            TableColumn resizingColumn = lHeader.getResizingColumn();

            /*
             * Proceed only if the header is in resize mode.
             */
            if (resizingColumn == null) return;
            
            int lPointX = aEvent.getPoint().x;
            
            // The new width is the start width plus the mouse travel since the press. For example,
            // start width 60, press at x=100, mouse now at x=130 gives 90.
            for (int i = 0; i < 2; i++) {
            	Container lParent = getParent();
            	lParent.setPreferredSize(
            			new Dimension(mOrgHeaderWidth + lPointX - mOrgPointX,
            					lParent.getPreferredSize().height));
            }

            // The split window must be laid out again for the new preferred width to show.
            mDataView.redrawSplitWnd();
        }

        public void mouseMoved(MouseEvent aEvent) {
        }

        /**
         * When user press the mouse on the table header.
         */
        @Override
        public void mousePressed (MouseEvent aEvent)  {
            /*
             * Store the beginning location and width for resizing the row header.
             */
            mOrgPointX = aEvent.getPoint().x;
            // The start width is taken from the pane that holds the header table, the same
            // container whose preferred size is changed while dragging.
            mOrgHeaderWidth = ((JTableHeader) aEvent.getSource()).getTable().getParent().getPreferredSize().width;
            
            // Each press opens a compound edit in the undo manager. mouseReleased closes it, so
            // one press-to-release gesture forms a single undo unit.
            mCompEdit = new CompoundEdit();
            mDataView.getUndoManager().addEdit(mCompEdit);
        }

        @Override
	public void mouseReleased (MouseEvent aEvent) {
            if (mCompEdit != null) {
                mCompEdit.end();
            }
            mCompEdit = null;
            mDataView.updateToolbarEnableStatus();
        }

    }

    /**
     * The mouse handler for row selection.
     */
    class RowSelectionMouseHandler extends MouseAdapter
                                    implements MouseMotionListener {

        /**
         * Anchor row for shift-click and drag ranges. It is not changed on a shift-press, so
         * repeated shift-clicks all extend from the same anchor.
         */
        int mPressedCachedRowIdx = 0;
        /**
         * The data table selection as it stood at the last mouse release. A ctrl-drag merges its
         * range with these rows.
         */
        int[] mPrevRowsSelected = null;
        /**
         * Set while a press has started a drag-and-drop of rows. Until the release, mouseDragged
         * must not change the selection.
         */
        boolean mIsRowMoving = false;

        /*
         * (non-Javadoc)
         * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
         */
        @Override
        public void mousePressed(MouseEvent aEvent) {

            // Any pending cell edit is committed before the selection moves away from it.
            mDataView.commitEdit();

            initPopup (aEvent);

            mIsRowMoving = false;
            Point point = new Point (aEvent.getPoint().x, aEvent.getPoint().y);
            // rowAtPoint gives -1 below the last row. Such a press changes no selection.
            int row = ((JTable) aEvent.getSource()).rowAtPoint (point);
            if (row < 0)
            {
                return;
            }
            // In data view (0) or variable view (1)
            if (mDataView.getActiveView() == 1 ||
                mDataView.getActiveView() == 0)
            {
                // Row selection is not handled for a data-free client
                if (DataMgr.getDataMgr().isDataFreeClient()){
                    return;
                }
            }
            // Switch to data view if double-click on top of the variable view row header
            if (aEvent.getClickCount() > 1 && mDataView.getActiveView() == 1) {
                mDataView.setActiveView(0);
                mDataView.selectAndScrollToVariable(0, row);
                return;
            }
            // Make sure the main table is focused
            mDataTable.requestFocusInWindow();

            // Scroll the data table to the row unless the divider is on
            if (!mDataView.isDividerOn())
            {
                // Scroll to the row
                mDataTable.scrollRectToVisible (mDataTable.getCellRect(row, 0, false));
            }

            List<Integer> selectedRows = new ArrayList<Integer>();
            for (int selRow : getSelectedRows())
            {
               selectedRows.add (Integer.valueOf(selRow));

            }
            // Whether the pressed row is already in the header's own selection. The header
            // selection is expected to mirror the data table rows.
            boolean isRowSelected = selectedRows.contains(Integer.valueOf(row));

            // Special case: an already selected row is pressed with the left or
            // middle button and no modifier key.
            // In this case we should prepare for a drag-n-drop initiation:
            // The rows are not to be reselected.
            if (isRowSelected && DataView.sPrevSelMode == DataView.SelectMode.ROW_SELECT &&
                (aEvent.getButton() == MouseEvent.BUTTON1
                 || aEvent.getButton() == MouseEvent.BUTTON2) &&
                !aEvent.isControlDown() &&
                !aEvent.isShiftDown())
            {
                // Invokes drag & drop functionality
                SpssRowHeaderTable.this.getTransferHandler()
                .exportAsDrag (SpssRowHeaderTable.this
                               ,  aEvent
                               , DnDConstants.ACTION_MOVE);

                // Blocks mouseDragged from redrawing a range while the drop is in progress.
                mIsRowMoving = true;
                return;
            }

            // When selection mode is ROW_SELECT
            if (DataView.sPrevSelMode == DataView.SelectMode.ROW_SELECT)
            {
                // Control key
                if (aEvent.isControlDown())
                {
                    if (isRowSelected)
                    {
                        selectedRows.remove(Integer.valueOf(row));
                        // The column bounds may be given in either order. Count-1 to 0 covers
                        // every column, so the whole row is deselected.
                        mDataTable.removeColumnSelectionInterval (mDataTable.getColumnCount() - 1, 0);
                        mDataTable.removeRowSelectionInterval (row, row);
                        SpssRowHeaderTable.this.removeColumnSelectionInterval(0, 0);
                        SpssRowHeaderTable.this.removeRowSelectionInterval(row, row);
                        // After a ctrl-click removes a row, the first remaining row is added back.
                        // This keeps the header and data table selections matched.
                        if (selectedRows.size() > 0)
                        {
                            int newSelectedRow = selectedRows.get(0);
                            mDataTable.addColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
                            mDataTable.addRowSelectionInterval(newSelectedRow, newSelectedRow);
                            SpssRowHeaderTable.this.addColumnSelectionInterval(0, 0);
                            SpssRowHeaderTable.this.addRowSelectionInterval(newSelectedRow, newSelectedRow);
                        }
                    }
                    else
                    {
                        mDataTable.addColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
                        mDataTable.addRowSelectionInterval (row, row);
                        // Update the row selection for the row header table from the data table
                        reselectRowHeader (mDataTable.getSelectedRows());
                    }
                }
                // Shift key
                else if (aEvent.isShiftDown())
                {
                    // Extend the selection from the last pressed row
                    mDataTable.addColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
                    // The range runs from the anchor to the pressed row. The
                    // addRowSelectionInterval bounds may be in either order.
                    mDataTable.addRowSelectionInterval(mPressedCachedRowIdx, row);
                    SpssRowHeaderTable.this.addColumnSelectionInterval(0, 0);
                    SpssRowHeaderTable.this.addRowSelectionInterval(mPressedCachedRowIdx, row);
                }
                else
                {
                    // Do not clear the row selection if the right-click occurs on a selected row
                    if (!(aEvent.getButton() == MouseEvent.BUTTON3 && isRowSelected))
                    {
                        mDataTable.clearSelection();
                        SpssRowHeaderTable.this.clearSelection();
                        mDataTable.setColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
                        mDataTable.setRowSelectionInterval (row, row);
                        SpssRowHeaderTable.this.setColumnSelectionInterval(0, 0);
                        SpssRowHeaderTable.this.setRowSelectionInterval (row, row);
                    }
                }
            }
            // Data Table Cell selection
            else
            {
                SpssRowHeaderTable.this.clearSelection();
                SpssRowHeaderTable.this.clearSelection();
                mDataTable.setColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
                mDataTable.setRowSelectionInterval(row, row);
                SpssRowHeaderTable.this.setColumnSelectionInterval(0, 0);
                SpssRowHeaderTable.this.setRowSelectionInterval(row, row);
            }

            // Set the previous selection mode
            DataView.sPrevSelMode = DataView.SelectMode.ROW_SELECT;
            if (!aEvent.isShiftDown())
            {
                mPressedCachedRowIdx = row;
            }
        }

        /*
         * (non-Javadoc)
         * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
         */
        @Override
        public void mouseDragged(MouseEvent e) {
            if (mIsRowMoving)
            {
            	return;
            }
            Point p = new Point(e.getPoint().x, e.getPoint().y);
            int row = ((JTable) e.getSource()).rowAtPoint(p);
            // Drags above or below the rows are ignored, so the range keeps its last valid end.
            if (row < 0 || row >= getRowCount() )
            	return;

            // Data Table Row Selection
            if (DataView.sPrevSelMode == DataView.SelectMode.ROW_SELECT)
            {
                // Control is being pressed
                if (e.isControlDown())
                {
                    // Select from the pressed row to the current row, keeping the previous selection
                    mDataTable.setColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
                    mDataTable.setRowSelectionInterval(mPressedCachedRowIdx, row);
                    // With ctrl held, the drag range is combined with the rows selected at the
                    // previous release. Before any release, only the range is selected.
                    if (this.mPrevRowsSelected != null)
                    {
                        for (int rowIndex : mPrevRowsSelected)
                        {
                            mDataTable.addRowSelectionInterval(rowIndex, rowIndex);
                        }
                        // Update row selection for the row header table
                        this.reselectRowHeader (mDataTable.getSelectedRows());
                    }
                }
                else
                {
                    mDataTable.clearSelection();
                    mDataTable.setColumnSelectionInterval(mDataTable.getColumnCount() - 1, 0);
                    mDataTable.setRowSelectionInterval(mPressedCachedRowIdx, row);
                    // Update row selection for the row header table
                    SpssRowHeaderTable.this.clearSelection();
                    SpssRowHeaderTable.this.setColumnSelectionInterval(0, 0);
                    SpssRowHeaderTable.this.setRowSelectionInterval(mPressedCachedRowIdx, row);
                }

                // Keep row headers and data table synchronized
                synchDataTableRows();
            }
        }

        /*
         * (non-Javadoc)
         * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
         */
        @Override
        public void mouseMoved(MouseEvent e)
        {
            
            
        }

        /*
         * (non-Javadoc)
         * @see java.awt.event.MouseAdapter#mouseReleased(java.awt.event.MouseEvent)
         */
        @Override
        public void mouseReleased (MouseEvent e) {
            mIsRowMoving = false;
            // This snapshot seeds the next ctrl-drag.
            mPrevRowsSelected = mDataTable.getSelectedRows();
            initPopup(e);
        }

        /**
         * This utility method is to help reselecting the row header based on the
         * specified row selection of the data table.
         * @param dataRowIndexes Array of selected ROWS of the data table
         */
        private void reselectRowHeader (int[] dataRowIndexes)
        {
            SpssRowHeaderTable.this.clearSelection();
            // The header's single column must be selected as well, or selected rows would not
            // render as selected.
            SpssRowHeaderTable.this.setColumnSelectionInterval (0, 0);
            for (int dataRowIndex : dataRowIndexes)
            {
                SpssRowHeaderTable.this.addRowSelectionInterval (dataRowIndex, dataRowIndex);
            }
        }
    }

    /**
     * Handle key event for arrow keys when the row header has focus
     */
    class RowHeaderKeyHandler extends KeyAdapter {

        @Override
        public void keyPressed (KeyEvent aKeyEvent)
        {
            // SHIFT + arrow key
            if (aKeyEvent.isShiftDown()) {
                if (aKeyEvent.getKeyCode() == KeyEvent.VK_UP ||
                        aKeyEvent.getKeyCode() == KeyEvent.VK_DOWN) {
                    // Deferred so the JTable's own shift+arrow handling updates the header
                    // selection first. That updated selection is then copied onto the data table
                    // across all columns.
                    SwingUtilities.invokeLater (new Runnable()
                    {
                       public void run()
                       {
                           mDataTable.clearSelection();
                           int colCount = mDataTable.getColumnCount();
                           mDataTable.setColumnSelectionInterval(0, colCount - 1);
                           for (int rowIdx : getSelectedRows()) {
                               mDataTable.addRowSelectionInterval (rowIdx, rowIdx);
                           }
                           synchDataTableRows();
                       }
                    });

                }
            // Only the arrow key was pressed
            } else if (!aKeyEvent.isControlDown() &&
                    (aKeyEvent.getKeyCode() == KeyEvent.VK_UP ||
                            aKeyEvent.getKeyCode() == KeyEvent.VK_DOWN)){
                // A plain arrow key moves the data table to the header's lead row after the header
                // has processed the key. Ctrl+arrow is left alone.
                SwingUtilities.invokeLater (new Runnable()
                {
                    public void run()
                    {
                        int row = SpssRowHeaderTable.this.getSelectedRow();
                        //Keep data table synchronized with row header table
                        mDataTable.setRowSelectionInterval(row, row);
                        synchDataTableRows();
                    }
                 });
            }
        }
    }

    /**
     * Renderer for row cell. Store the current variable if
     * you are editing a cell.
     */
    class RowHeaderTableCellRenderer extends DefaultTableCellRenderer {

        /**
         * -1 means no row. mHighlightRow gets a drop-line border, and mCurrentRow is the editing
         * row.
         */
        private int mHighlightRow = -1;
        /**
         * Holds the row last passed to getTableCellRendererComponent, so paint can test that case
         * for filtering.
         */
        private long mRenderRow = -1;
        private long mCurrentRow   = -1;
        private Border mDefaultBorder;
        private Border mCurrentCellBorder;
        private Border mHighlightBorder;

        //Constructor.
        public RowHeaderTableCellRenderer() {
            updateBorders();
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            /*
             * If printing use own rendering.
             */
            if (mIsPrinting)
            {
                mRenderRow = row;
                // Set the background
                super.setBackground (java.awt.Color.WHITE);
                // Set the text
                setText (value == null ? "" : value.toString());
                // Set the horizontal alignment
                super.setHorizontalAlignment (SwingConstants.CENTER);
                // Make sure the background is painted
                super.setOpaque (true);
                // Return self
                return this;
            }

            // Returns null once disconnected.
            if (mDataView == null) return null;

            if (table != null && mDataView.getDataSrc() != null) {
                // Data view (0) shows cases, otherwise variables are shown
                boolean lDataMode = mDataView.getActiveView() == 0;

                // Despite the name, in data view this holds the case count and otherwise the
                // variable count. Rows at or past it are empty slots drawn in the inactive color.
                // For example, with 10 cases, row 10 is grey.
                int numColumn = 0;
                if (lDataMode) {
                    numColumn = (int)mDataView.getDataSrc().rowCount();
                } else {
                    numColumn = mDataView.getDataSrc().columnCount();
                }

                JTableHeader header = table.getTableHeader();
                if (header != null) {
                    if (isSelected) {
                        // Out of bound the variable color is different
                        if(row < numColumn) {
                            super.setForeground(table.getSelectionForeground());
                        } else {
                            super.setForeground(java.awt.SystemColor.textInactiveText);
                        }
                        super.setBackground(table.getSelectionBackground());
                    } else {
                        // Out of bound the variable color is different
                        if (row < numColumn) {
                            super.setForeground(header.getForeground());
                        } else {
                            super.setForeground(java.awt.SystemColor.textInactiveText);
                        }
                        super.setBackground(header.getBackground());
                    }
                }
            }
            mRenderRow = row;
            setFont(SpssRowHeaderTable.this.getFont());
            setText((value == null) ? "" : value.toString());
            // Chooses the highlight, current or default border for this row.
            setBorder(row);
            setHorizontalAlignment(SwingConstants.CENTER);
            return this;
        }

        /* (non-Javadoc)
         * @see javax.swing.table.DefaultTableCellRenderer#setText(java.lang.String)
         */
        @Override
        public void setText (String aText)
        {
            // Non-empty text is passed through bidi preparation when that rendering mode is
            // active. Null or empty text is set unchanged.
            if (ComponentState.isBtdRtlOrLtr() &&
                aText != null && aText.length() > 0)
            {
                super.setText(ComponentState.prepareStringForBidiRendering (aText));
            }
            else
            {
                super.setText(aText);
            }
        }

        /* (non-Javadoc)
         * @see javax.swing.JComponent#setToolTipText(java.lang.String)
         */
        @Override
        public void setToolTipText (String text)
        {
            if (ComponentState.isBtdRtlOrLtr() &&
                    text != null && text.length() > 0)
            {
                String processedText = ComponentState.prepareStringForBidiRendering (text);
                super.setToolTipText (processedText);
            }
            else
            {
                super.setToolTipText (text);
            }
        }

        /**
         * Given a row which is currently in editing mode, repaint the previous and the
         * new current cell area of the row header table.
         * @param aCurrentRow the row number of the current cell
         */
        void setCurrentRow(long aCurrentRow)
        {
            // Does nothing when the row is unchanged. Otherwise it repaints the old cell, to drop
            // its marker, and the new cell, each within 100 ms.
            if (mCurrentRow == aCurrentRow) return;
            if (mCurrentRow > -1)
            {
                Rectangle r = SpssRowHeaderTable.this.getCellRect((int) mCurrentRow, 0, true);
                SpssRowHeaderTable.this.repaint (100 , r.x, r.y, r.width, r.height);
            }
            if (aCurrentRow > -1)
            {
                Rectangle r = SpssRowHeaderTable.this.getCellRect((int) aCurrentRow, 0, true);
                SpssRowHeaderTable.this.repaint (100 , r.x, r.y, r.width, r.height);
            }
            mCurrentRow = aCurrentRow;
        }

        void highlightRow(int aRow, boolean aHighlight)
        {
            // Without a valid row, use the last highlighted row
            int row = aRow > -1 ? aRow : mHighlightRow;
            if (row == -1) return;

            // Update the row once anyway
            mHighlightRow = aHighlight ? aRow : -1;

            Rectangle r1 = mDataTable.getVisibleRect();
            Rectangle r = mDataTable.getCellRect(row, 0, true);

            // Repaint the row header first
            SpssRowHeaderTable.this.paintImmediately(r);

            // Prepare starting and ending points (x,y)
            int y = r.y;

            /*
             * Nothing to draw if the y-position does not point
             * inside the visible area of the data table.
             */
            if (y < r1.y || y > r1.y + r1.height)
            {
                return;
            }

            // Drawing on the component's graphics is not kept. The next normal repaint of the data
            // table replaces it.
            Graphics g = mDataTable.getGraphics();

            int width = r1.x + r1.width;
            // Draw the highlight line, or the grid color to clear it
            g.setColor(aHighlight ? new Color(156, 0, 0) : SpssRowHeaderTable.this.getGridColor());
            g.drawLine(r1.x, y, width, y);

            // tidy up
            g.dispose();
        }

        protected void setBorder(int row)
        {
            Border b = mDefaultBorder;
            // change border for the Carbon's look & feel
            if(UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
                b = BorderFactory.createMatteBorder(0, 0, 0, 0, new Color(198,198,198));
            }

            // The data table's lead selection row gets the current-cell border. The highlight
            // border takes priority over it. This method also updates mCurrentRow, which
            // setCurrentRow compares against.
            boolean currentRow = mDataTable.getSelectionModel().getLeadSelectionIndex() == row;

            if (mHighlightRow == row)
            {
                b = mHighlightBorder;
            }
            else if (currentRow)
            {
                b = mCurrentCellBorder;
                mCurrentRow = row;
            }
            super.setBorder(b);
        }

        @Override
        public void paint(Graphics g) {
            super.paint(g);

            // Relies on mDataView still being set.
            ISpssDataSrc dataSrc = mDataView.getDataSrc();
            // Mark filtered cases in data view (0)
            if (mDataView.getActiveView() == 0 &&
                    dataSrc != null && dataSrc.isCaseFiltered(mRenderRow))
            {
                Rectangle r = this.getBounds();
                Color color = g.getColor();
                g.setColor(Color.black);    //by default, filter marker uses black color
                g.drawLine(0, r.height, r.width, 0);
                g.setColor(color);
            }

        }

        @Override
        public void updateUI() {
            // Borders are rebuilt on each UI change so they follow a look-and-feel switch.
            super.updateUI();
            updateBorders();
        }

        private void updateBorders() {
            mDefaultBorder = UIManager.getBorder("TableHeader.cellBorder");
            mCurrentCellBorder = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
            mHighlightBorder = new HighlightBevelBorder();
        }
    }

    /**
     * A raised bevel with an extra one-pixel line just below the top edge, in the same color as
     * the data table highlight line.
     */
    class HighlightBevelBorder extends BevelBorder {
        private Color mHighlightColor = new Color(156, 0, 0);
        private Stroke mStroke = new BasicStroke( 1.0f );


        HighlightBevelBorder() {
            super (BevelBorder.RAISED);
        }

        @Override
        public void paintBorder(Component c, Graphics g, int x,
                int y, int width, int height) {
            super.paintBorder(c, g, x, y, width, height);

            // The line is added only when a Graphics2D is available. The color and stroke are
            // restored afterward so later painting is unaffected.
            if(g instanceof Graphics2D) {
                Graphics2D g2 = (Graphics2D)g;
                Color oldColor = g.getColor();
                Stroke oldStroke = g2.getStroke();

                g.setColor(mHighlightColor);
                g2.setStroke(mStroke);

                g.drawLine(x, y+1, x + width, y+1);
                g2.setStroke(oldStroke);
                g.setColor(oldColor);
            }
        }
    }
}
