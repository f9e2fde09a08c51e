package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ColumnDataProvider;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.StringBag;
import com.qualara.java_client.core.documents.data.format.GeneralNumberFormat;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.base.utilities.spell_check.DataViewSpellCheckDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.undo.RowInsertEdit;
import com.qualara.java_client.ui.doc_types.data.undo.TableColumnWidthEdit;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.TypeAheadCombo;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractCellEditor;
import javax.swing.Action;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.InputMap;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.Position;

import org.w3c.dom.Document;

public class DataViewTable extends SpssTable {

   /** context menu definition for data header */
   private static final String [] HEADER_CONTEXT_MENU_IDS =  { "context_data_cut", "context_data_copy", "context_data_paste", "context_data_clear", "separator",
                                                               "edit_insert_variable", "separator", "context_sort_ascend",
                                                               "context_sort_descend", "separator", "context_data_descriptives", "separator",
                                                               "utilities_spellcheck"};
    /** context menu definition for data table cell entries  */
    private static final String [] TABLE_CONTEXT_MENU_IDS =  { "context_data_cut", "context_data_copy",
                                                               "context_data_paste", "context_data_clear", "separator", "context_data_descriptives", "separator", "context_grid_font", "utilities_spellcheck"};
    // primary cell value editor, handles VL combos and VL typeahead capability
    private ValueLabelComboEditor    mValueLabelEditor    = new ValueLabelComboEditor();
    // true while the mouse button is down in the table; table model changes are skipped meanwhile
    private static boolean           sMouseDown           = false;
    private DataEditBar              mEditBar             = null;
    /** reference to the column header context menu * */
    private DataEditContextMenu      mHeaderContextMenu   = null;
    /** reference to the case/cell context menu * */
    private DataEditContextMenu      mDataContextMenu     = null;
    // used to store/restore formatting attributes for case/cell
    private TablePropertyManager mTablePropertyManager = new TablePropertyManager();
    //used to convert rowIndex into caseID
    private HashMap<Integer, Integer> mRowIndexToCaseIDMap = new HashMap<Integer, Integer>();
    private int mUniqueCaseID = -1;

    public enum Location{ eTopLeft, eTopRight, eBottomLeft, eBottomRight}

    public DataViewTable(TableModel model, DataView dataview, Location nLocation){
        super(model, dataview);

        // Auto resize is off so that columns keep their stored widths and the table scrolls
        // horizontally.
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
        setIntercellSpacing(new Dimension(3, 1));

        ToolTipHeader header = new ToolTipHeader(getColumnModel());
        setTableHeader(header);

        if(nLocation == Location.eTopLeft || nLocation == Location.eTopRight){

            DragTableColumnRenderer renderer = new DragTableColumnRenderer(this);
            renderer.setHorizontalAlignment(SwingConstants.CENTER);
            header.setDefaultRenderer(renderer);
        }
        else if(nLocation == Location.eBottomLeft || nLocation == Location.eBottomRight){
            // The bottom panes show no column header; only the top panes get the drag renderer.
            setTableHeader(null);
        }

        if (!DataMgr.getDataMgr().isDataFreeClient()) {
            //  Add my own Selection Listener to fire events when cell selection changes.
            DataViewListSelectionListener listener = new DataViewListSelectionListener();
            // Listen for changes in row selection model
            getSelectionModel().addListSelectionListener(listener);
            // Listen for changes in Column selection model
            getColumnModel().getSelectionModel().addListSelectionListener(listener);
        }
        // Disable cell selection and editing for Data free server
        else {
            // Without data the table is disabled entirely and no selection listener is attached.
            setCellSelectionEnabled(false);
            setEnabled(false);
        }
        // Remove current mouse listeners; selection and popups are handled by our own handler
        for (MouseListener mouse : getMouseListeners()) {
            // The default Swing mouse listeners are removed, so selection, editing and popups come
            // only from CellSelectionMouseHandler.
            removeMouseListener(mouse);
        }

        CellSelectionMouseHandler mouseHandler = new CellSelectionMouseHandler();
        addMouseListener(mouseHandler);
       //  DnD support
        TableColMoveTransferHandler handler = new TableColMoveTransferHandler();
        DataTableColMoveDropTargetHandler colmove = new DataTableColMoveDropTargetHandler(mDataView.getUndoManager(), this);
        TableHeaderMouseHandler headerHandler = new TableHeaderMouseHandler();
        header.addMouseMotionListener (headerHandler);
        header.addMouseListener (headerHandler);
        header.setTransferHandler(handler);
        // Both the header and the body accept column-move drops, so a column can be dropped on
        // either.
        new DropTarget(header, DnDConstants.ACTION_MOVE, colmove, true, null);
        // Add droptarget handler to table
        new DropTarget(this, DnDConstants.ACTION_MOVE, colmove, true, null);

        // Disable column moving and header focus traversal for the generic table.
        // This is functionality is provided by the "extended" TableHeaderMouseHandler
        header.setReorderingAllowed(false);
        header.setFocusable(false);

        this.addKeyListener (new EditTableKeyHandler());
        InputMap iMap = getInputMap (JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        // Removing F2 from the ancestor map leaves that key to other handlers.
        if (iMap != null) iMap.remove (KeyStroke.getKeyStroke ("F2"));

        //  Initialize managers of table cell properties
        initiatePropertyManagers();
    }


    /**
     * Override repaint so that we can repaint header when table is repainted.
     */
    public void repaint (Rectangle r) {
        super.repaint (r);
        final JTableHeader header = getTableHeader ();
        if (header !=null) header.repaint ();
    }

    /**
     * Cells are never editable for a data free client
     */
    public boolean isCellEditable (int row, int column){
        return !DataMgr.getDataMgr().isDataFreeClient() && super.isCellEditable (row, column);
    }


    public void setDataEditBar (DataEditBar editbar) {
        mEditBar = editbar;
    }


    public void setFormatInfo (FormatInfo formatInfo, int row, int col) {
        if (formatInfo == null) return;
        // A row of -1 means a cell outside the viewable area, so no formatting is applied to it.
        if (row == -1) return; // new cell, not viewable
        if (getBKColorManager() != null && formatInfo.getBkColor() != null)
            getBKColorManager().turnCellPropertyON (row, col, "" + formatInfo.getBkColor().getRGB());
        if (getForegroundColorManager() != null && formatInfo.getForegroundColor() != null)
            getForegroundColorManager().turnCellPropertyON (row, col, "" + formatInfo.getForegroundColor().getRGB());
        if (getFontBoldManager() != null)
            getFontBoldManager().turnCellPropertyON (row, col, "" + formatInfo.isBold());
    }


    public void setCaseIDAt (int caseID, int row) {
        int colIdx = mDataView.getCaseIDColIndex ();
        if (colIdx == -1) return;
        // The undo lock keeps this internal case ID write from showing up as a user edit on the
        // undo stack. The locks are cleared right after the single write.
        mDataView.getUndoManager().addUndoLock (1);
        ((DataViewTableModel)getModel ()).setValueAt (this, caseID, row, convertColumnIndexToModel (colIdx));
        mDataView.getUndoManager().clearAllUndoLocks();
    }


    public void setValueAt(Object objValue, int row, int col){
        setValueAt (objValue, (OBS)null, (FormatInfo)null, row, -1, col);
    }


    public void setValueAt (Object objValue, FormatInfo formatInfo, int row, int viewRow, int col) {
        setValueAt (objValue, (OBS)null, formatInfo, row, viewRow, col);
    }


    public void setValueAt(Object objValue, OBS obsValue,  int row, int col){
        setValueAt (objValue, obsValue, (FormatInfo)null, row, -1, col);
    }


    /**
     * @param objValue a value for a cell, if null, then use obsValue
     * @param obsValue a obs value for a cell, if null, then use objValue
     * @param formatInfo formatting to apply to the cell, may be null
     * @param row true row index in dataframe
     * @param viewRow row index in table viewable area
     * @param col column index in the table view
     */
    public void setValueAt(Object objValue, OBS obsValue, FormatInfo formatInfo, int row, int viewRow, int col){
        final String columnName = getModel().getColumnName (col);
        // Locked hidden variables are never written through the table.
        if (columnName != null && DataView.isLockedHiddenVariable (columnName))
            return;
        if (obsValue != null)
            ((DataViewTableModel)getModel ()).setValueAt (this, objValue, obsValue, row, convertColumnIndexToModel(col));
        else
            ((DataViewTableModel)getModel ()).setValueAt (this, objValue, row, convertColumnIndexToModel(col));
        if (formatInfo != null)
            setFormatInfo (formatInfo, viewRow, col);
    }

    /**
     * Clone the table and use print renderers for its column headers.
     */
    public JTable clone () throws CloneNotSupportedException{
        JTable clonedTable = (JTable)super.clone();
        final TableHeaderPrintRender headerRenderer = new TableHeaderPrintRender(this);
        int col_count = getColumnCount();
        for (int col = 0; col < col_count; col++) {
            clonedTable.getColumnModel ().getColumn (col).setHeaderRenderer(headerRenderer);
        }
        return clonedTable;
    }


    /**
     * Override selectAll so that we do not select beyond the end of Data buffer
     */
    public void selectAll() {
        if (isEditing())
           removeEditor();

        // With no data rows or no data columns, selectAll does nothing, apart from ending any
        // edit.
        if (getDataRowCount() > 0 && getDataColumnCount() > 0) {
            ListSelectionModel rsm = selectionModel;
            rsm.setValueIsAdjusting(true);
            // The old lead and anchor are clamped to the data area before the full-range select,
            // and then re-added. An index past the last data row becomes -1, which clears the
            // anchor and lead instead.
            int oldLead = getAdjustedIndex(rsm.getLeadSelectionIndex(), true);
            int oldAnchor = getAdjustedIndex(rsm.getAnchorSelectionIndex(), true);

            // Selection stops at the last data row rather than at getRowCount(), so displayable
            // rows past the data are never selected.
            setRowSelectionInterval(0, (int) getDataRowCount() - 1);

            // this is done to restore the anchor and lead
            if (oldAnchor == -1) {
                oldAnchor = oldLead;
            }
            if (oldLead == -1) {
                rsm.setAnchorSelectionIndex(-1);
                rsm.setLeadSelectionIndex(-1);
            } else {
                rsm.addSelectionInterval(oldAnchor, oldLead);
            }
            rsm.setValueIsAdjusting(false);

            ListSelectionModel csm = columnModel.getSelectionModel();
            csm.setValueIsAdjusting(true);
            oldLead = getAdjustedIndex(csm.getLeadSelectionIndex(), false);
            oldAnchor = getAdjustedIndex(csm.getAnchorSelectionIndex(), false);

            setColumnSelectionInterval(0, getDataColumnCount() - 1);
            // this is done to restore the anchor and lead
            if (oldAnchor == -1) {
                oldAnchor = oldLead;
            }
            if (oldLead == -1) {
                csm.setAnchorSelectionIndex(-1);
                csm.setLeadSelectionIndex(-1);
            } else {
                csm.addSelectionInterval(oldAnchor, oldLead);
            }
            csm.setValueIsAdjusting(false);
        }
    }


    public ValueLabelComboEditor getValueLabelEditor () {
        return mValueLabelEditor;
    }


    /**
     * Start editing a cell and prepare the editor's contents and caret position
     */
    public boolean editCellAt(int row, int column, EventObject e) {
        try {
            //  Edit the requested cell.
            boolean ok = super.editCellAt(row, column, e);
            if (!ok) return ok;

            TableCellEditor editor = getCellEditor();

            if ((editor instanceof DefaultCellEditor)) {
                Component editComponent =  ((DefaultCellEditor)editor).
                                                  getComponent();
                // Clear out the undo stack so they don't accidently undo
                // data that had previously been changed.
                if (editComponent instanceof DataCellEdit)
                    ((DataCellEdit)editComponent).clearUndoStack();
            }
            else {
                if ((editor instanceof ValueLabelComboEditor))
                    ((ValueLabelComboEditor)editor).mCombo.getEditor().selectAll();
                // A value-label edit selects all of the combo text and returns here; the caret
                // logic below applies only to number fields.
                return ok;
            }

            // if we bring up a number editor, make sure we place the cursor where the
            // user clicked.  We want this even if the cell was previously active.
            Component editComp = ((DefaultCellEditor)editor).getComponent();
            if (!(editComp instanceof JFormattedTextField)) return ok;

            DataViewTableModel tableModel = (DataViewTableModel)getModel();
            JFormattedTextField numEdit = (JFormattedTextField)editComp;
            Object currentVal = tableModel.getValueAt(row, column);

            // A sysmis or indeterminate value starts editing with an empty field
            if (currentVal == null || currentVal.toString().equals(tableModel.getSysmisString()) || currentVal.toString().equals(tableModel.getIndterminateString())) {
                numEdit.setValue("");
            } else {
                numEdit.setValue(currentVal);

                // handle mouse location differently (we'll position caret
                //  where user clicked in table, space bar and F2 will select entire text
                if (!(e instanceof MouseEvent)) {
                    numEdit.selectAll();
                    return ok;
                }

                // Once focus handling has ended the edit, false is returned.
                if (!isEditing()) return false;
                numEdit.requestFocusInWindow();
                // convert mouse coordinates to understandable by the editor
                Point editPt = ((MouseEvent)e).getPoint();
                final Point textPt = SwingUtilities.convertPoint((Component)e.getSource(), editPt, numEdit);
                // can't let the editor get ahead of retrieving the value
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        final Position.Bias [] biasArr = new Position.Bias [1];
                        int pos = numEdit.getUI().viewToModel(numEdit, textPt, biasArr);
                        numEdit.setCaretPosition(pos >= 0 ? pos : numEdit.getDocument().getLength());
                    }
                });
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Return the currently selected columns if the entire row is selected.
     * Otherwise, we will return null.
     *
     * @return int array that contains all selected columns.  null if a full
     * row is not currently selected.
     */
    public int [] getColumnSelections () {
        int minCol = getColumnModel().getSelectionModel().getMinSelectionIndex();
        int maxCol  = getColumnModel().getSelectionModel().getMaxSelectionIndex();
        int minRow  = getSelectionModel().getMinSelectionIndex();
        int maxRow  = getSelectionModel().getMaxSelectionIndex();

        int [] cols = null;
        // Only a full-height selection yields columns; otherwise null. A gapped set, for example
        // columns 2 and 5 selected, yields {2, 5}.
        if (minRow == 0 && maxRow == getRowCount() - 1) {  // Full height selection
            int [] selCols = new int[maxCol - minCol + 1];
            int x = 0;
            for (int i = minCol; i <= maxCol; i++) {
                if (getColumnModel().getSelectionModel().isSelectedIndex(i)) {
                    selCols[x++] = i;
                }
            }
            cols = new int[x];
            System.arraycopy(selCols, 0, cols, 0, x);
        }

        return cols;
    }


    /**
     * Scroll to the specified column and select entire column
     * @param col column to scroll and select
     */
    public void selectAndScrollToVariable (int col) {
        if (col < 0) return;
        scrollToLeft (col);
        setColumnSelectionInterval (col, col);
    }


    /**
     * return count of data rows
     */
    public long getDataRowCount() {

        long lRowCount = 0;

        DataViewTableModel tableModel = (DataViewTableModel) getModel();
        if ( ( tableModel != null) && (tableModel.getDataSource() != null)){
            // The raw row count is passed through getDisplayableRowCount, so this may differ from
            // the data source's row count.
            lRowCount = DataViewTableModel.getDisplayableRowCount ((int)tableModel.getDataSource().rowCount());
        }
        return lRowCount;
    }


    /**
     * return count of data columns
     */
    public int getDataColumnCount() {

        int nColCount = 0;

        DataViewTableModel tableModel = (DataViewTableModel) getModel();
        if ( ( tableModel != null) && (tableModel.getDataSource() != null)){
            nColCount = tableModel.getDataSource().columnCount();
        }
        return nColCount;
    }


    /**
     * Set the specified text in the row/col edit bar
     */
    public void updateEditBar(String strEditBarText){
        mEditBar.setEditBarText(strEditBarText);
    }


    public void tableChanged (TableModelEvent e) {
        // If mouse is down (ie moving a column), need to skip listener to prevent any
        //   additional work to be performed.  This is necessary when autoscrolling is in
        //   progress.  We want to support automatic table scolling, but do not want the table
        //   to do any work related to cell selection changing.
        if (sMouseDown) return;

        int [] rows = null;
        int [] cols = null;

        // The following is done so as to preserve the current selectionModel while that
        // latter resets itself according to the JavaDoc. The limit of 1 million is arbitrary.
        boolean reselect = ((e.getType () != TableModelEvent.UPDATE) && getRowCount () < 1000000);
        if (reselect) {
            rows = getSelectedRows ();
            cols = getSelectedColumns ();
        }
        super.tableChanged (e);
        if (reselect) {
            reselectCells (rows, cols);
        }
    }


    protected int getAdjustedIndex(int index, boolean row) {
        // Returns -1 for an index at or beyond the data count. For example, with 5 data rows, row
        // index 5 maps to -1, while row index 4 is kept.
        boolean inBounds = (row ? index < (int)getDataRowCount() : index < getDataColumnCount());
        return (inBounds ? index : -1);
    }


    /**
     * Reselect cell region indicated by row and col index arrays.  Be
     * smart about selecting continuous cells.
     *
     * @param rows   array of selected row indices
     * @param cols   array of selected column indices
     */
    protected void reselectCells (int [] rows, int [] cols) {
        getSelectionModel ().clearSelection ();
        getColumnModel ().getSelectionModel ().clearSelection ();
        {
            // curIdx starts at -2, so the first index can never look contiguous with it. Each gap
            // closes the current run as one interval. For example, rows {1,2,3,7,8} become the
            // intervals [1,3] and [7,8].
            int minIdx = -1, curIdx = -2;
            for (final int row : rows) {
                if (minIdx == -1) minIdx = row;   // We always get 1st row
                else {
                    if (row != curIdx + 1) {  // hit continuous stretch
                        getSelectionModel().addSelectionInterval(minIdx, curIdx);
                        minIdx = row;
                    }
                }
                curIdx = row;
            }
            // Closes the final run. With an empty array, minIdx stays -1 and nothing is added.
            if (minIdx > -1) {
                getSelectionModel().addSelectionInterval(minIdx, curIdx);
            }
        }
        {
            int minIdx = -1, curIdx = -2;
            for (final int col : cols) {
                if (minIdx == -1) minIdx = col;   // We always get 1st col
                else { // hit continuous stretch
                    if (col != curIdx + 1) {
                        getColumnModel().getSelectionModel().addSelectionInterval(minIdx, curIdx);
                        minIdx = col;
                    }
                }
                curIdx = col;
            }
            if (minIdx > -1) {
                getColumnModel().getSelectionModel().addSelectionInterval(minIdx, curIdx);
            }
        }
    }


    /**
     * Process keyboard events directly since they come before menu bindings.
     * Intercept Cntl+space, space, tab/ctrl tab for alternate handling.
     *
     * @param ks             The keycode definition for the event
     * @param e              The KeyEvent object
     * @param condition      Which component the event occurred on, i.e. focused or just in scope of
     * @param pressed        Was the event press vs. release.
     */
    protected boolean processKeyBinding (KeyStroke ks, KeyEvent e, int condition, boolean pressed) {

        if (e.isConsumed ()) return false;

        // Shift, Ctrl or Meta plus space outside editing returns false here, so
        // EditTableKeyHandler can handle it as a row or column select.
        if (((e.isShiftDown () || e.isControlDown () || e.isMetaDown ()) && e.getKeyChar () == ' ') &&
            !isEditing ()) {
            return false;  // Handling of ctrl/shift space is done centrally (on key event)
        }

        if (!isEditing() && e.isControlDown() &&
            (e.getKeyCode () == KeyEvent.VK_H ||  // Ctrl + h -- Find and Replace
             e.getKeyCode () == KeyEvent.VK_Z ||  // Ctrl + z -- Undo
             e.getKeyCode () == KeyEvent.VK_Y)) { // Ctrl + y -- Redo
            return false; // left to the menu bindings
        }

        // Alt bindings are left to the default handling, so menu mnemonics and window keys such as
        // Alt+F4 still reach the frame.
        if ((ks.getModifiers () & KeyEvent.ALT_MASK) != 0) {
            // Don't process 'Alt' modified key bindings and instead do the default.
            // This enables mnemonics and prevents the table from stealing away 'Alt'
            // sequences like Alt+F4.
            return false;
        }

        // On macOS the Meta (command) key drives the menu accelerators, so those strokes are not
        // consumed by the table.
        if (OSCheck.getOSType () == OSInfo.OSType.MAC &&
            (ks.getModifiers () & KeyEvent.META_MASK) != 0) {
            return false;
        }

        // The context menu key or Shift+F10 shows the cell context menu at the current cell
        if (e.getKeyCode () == KeyEvent.VK_CONTEXT_MENU || (e.isShiftDown() && e.getKeyCode () == KeyEvent.VK_F10)) {
            if (mDataContextMenu == null)
               mDataContextMenu = new DataEditContextMenu(TABLE_CONTEXT_MENU_IDS);
            // determine position of upper left corner on current cell to generate popup location
            Point curPos = e.getComponent().getLocation();
            int popupPosX = (int)curPos.getX();
            //  calculate x based on cell and column start
            final int curCol = getSelectedColumn ();
            for (int col = 0; col < curCol; col++)
                popupPosX += getColumnModel().getColumn (col).getWidth();
            // The popup x is the sum of the widths of the columns left of the current one, plus
            // half the current column's width. For example, widths 80 and 60 followed by a current
            // column of 100 give 80 + 60 + 50 = 190 past the component origin.
            popupPosX += (int)(.5 * getColumnModel().getColumn(curCol).getWidth ());
            // The popup y assumes a uniform row height: selectedRow times rowHeight, plus half a
            // row.
            int popupPosY = (int)curPos.getY() + ((int)getRowHeight() * getSelectedRow ()) + (int)(.5 * getRowHeight ());
            mDataContextMenu.show (this, popupPosX, popupPosY);
            e.consume ();
            return true;
        }

        // Re-issue unmodified typed characters (other than enter and tab) as key presses.
        if (condition == WHEN_ANCESTOR_OF_FOCUSED_COMPONENT && e.getKeyChar() != '\n' && e.getKeyChar() != '\t' &&
            e.getID() == KeyEvent.KEY_TYPED && e.getModifiers() == 0) {
            // Plain typed characters that reach the table as an ancestor binding are re-issued as
            // KEY_PRESSED. This lets the default key bindings start an edit on them. Enter and tab
            // are excluded so that their own movement bindings still apply.
            e = new KeyEvent (this, KeyEvent.KEY_PRESSED, e.getWhen(), e.getModifiers (), e.getKeyCode(), e.getKeyChar());
        }

        // Delete (0x7F) outside editing would otherwise start an edit through the bindings; the
        // cancel near the end of this method undoes that.
        boolean isBackspace = (e.getKeyChar() == '\u007F' && !isEditing());

        boolean bRet = true;
        /////////////////////////////////////////////////////////////////
        //
        // Added to support TAB movement
        //
        // check whether tab (or shift-tab for backward movement) was pressed
        int modifier = e.getModifiersEx();
        boolean backTabbed = ((modifier & InputEvent.SHIFT_DOWN_MASK) != 0);
        // Tab and Shift+Tab are handled only by doTabKeyMove here. Other modifier combinations
        // fall through to the normal bindings.
        if ((condition == WHEN_ANCESTOR_OF_FOCUSED_COMPONENT) && (e.getKeyChar() == '\t') && (e.getID() == KeyEvent.KEY_PRESSED)
               && ((e.getModifiers () == 0) || backTabbed)) {
            doTabKeyMove(e);
        }
        else{
            // Activate the Menu Bindings
            ActionCatalog.getActionCatalog().enableActions (getSpssFrame (), ActionCatalog.getActionCatalog().getMneumonicActions());

            bRet = super.processKeyBinding(ks, e, condition, pressed);
        }


        // If the key was not handled while a value label combo is being edited,
        // route printable characters to the combo editor.
        if (!bRet && (condition == WHEN_ANCESTOR_OF_FOCUSED_COMPONENT) && !Character.isSpaceChar(e.getKeyChar())
            && !Character.isISOControl(e.getKeyChar()) && (pressed)
            && (isEditing()) && (getEditorComponent() instanceof JComboBox) && (e.getSource() == this)) {

            routeKeyToValueLabelComboEditor(e);
        }

        // Table must be focused on the way out when finished processing the tab key
        // regardless of what component along the way had originally received focus
        if (bRet && e.getKeyCode() == KeyEvent.VK_TAB) {
            // Focus is pulled back to the table only when the tab reached it through a child
            // component. When the table already had the event, focus stays where it is.
            if ((condition == WHEN_ANCESTOR_OF_FOCUSED_COMPONENT) &&
                    (e.getSource() != this)) {
                requestFocusInWindow();
            }
        }

        //  when not in edit mode, the delete key cancels the editing started by the key binding.
        if (bRet && isBackspace && isEditing() && e.getSource() == this) {
            getCellEditor().cancelCellEditing();
        }

        return bRet;
    }

    /**
     * @return the Main spss frame for the current view.
     * Note: The frame instance is obtained from the corresponding undo manager
     */
    private SpssFrame getSpssFrame() {
        return mDataView.getUndoManager().getSpssFrame();
    }


    /**
     *  Special handling for non-control characters when editing value labeled cell.
     *  This method finds a matching item and populates the cell's editor with the typed character
     *
     * @param e  keyEvent (generated from presses of printable characters)
     */
    private void routeKeyToValueLabelComboEditor (KeyEvent e) {

        String keyString = String.valueOf (e.getKeyChar());
        final JComboBox combo = (JComboBox)getEditorComponent ();
        final Object selItem = lookupComboItem (combo, keyString);

        if (selItem == null)
            combo.getEditor().setItem (keyString);
        else {
            Component editorComponent = combo.getEditor().getEditorComponent();
            if (editorComponent instanceof JTextField) {
                JTextField textField = (JTextField) editorComponent;
                textField.setText (keyString);
                textField.requestFocusInWindow();
            }
            else {
                combo.setSelectedItem(selItem);
                combo.getEditor().setItem(selItem);
                combo.getEditor().selectAll();
            }
        }
    }


    class EditTableKeyHandler extends KeyAdapter{


        public void keyPressed(KeyEvent e) {
           if (e.isControlDown()){

               // Ctrl+U and Ctrl+D are rewritten to up and down arrows before any of the checks
               // below, so they take the same navigation path.
               if (e.getKeyCode() == KeyEvent.VK_U ){
                   e.setKeyCode(KeyEvent.VK_UP);
               }
               else if (e.getKeyCode() == KeyEvent.VK_D ){
                   e.setKeyCode(KeyEvent.VK_DOWN);
               }
           }

           if (isLeftRightNavKey (e)) {
               // Skip over hidden columns when moving left or right
               doLeftRightMove (e);
               // doLeftRightMove consumes the event only when a hidden first column blocks a
               // backward move; nothing else should then act on it.
               if (e.isConsumed ()) return;
           }
           if (e.getKeyCode () == KeyEvent.VK_TAB) {
                  doTabKeyMove (e);
           }
           else if (isCtrlArrowKey (e)) {
               doKeyControlArrowMove (e);
           }
           if (isNavKey (e)) {
               // If we are doing navigation, clear out row header selection
               mDataView.clearRowHeaderSelection (DataViewTable.this);
               // Handle alt-down arrow key editing and value labels active
               if (((DataFrame)getSpssFrame()).getViewValueLabels() &&
                    e.isAltDown () && !(e.isControlDown () || e.isMetaDown ()) && !e.isShiftDown () && e.getKeyCode () == KeyEvent.VK_DOWN) {
                  e.consume ();
                  int curRow = getSelectedRow ();
                  int curCol = getSelectedColumn ();
                  if (editCellAt (curRow, curCol, e)) {
                      TableCellEditor cellEditor = getCellEditor (curRow, curCol);
                      if (cellEditor instanceof ValueLabelComboEditor) {
                          final ComboPopup popup = ((ValueLabelComboEditor)cellEditor).getComboPopup();
                          popup.show();
                          // Manually set the editor text from the popup's selected value
                          ((ValueLabelComboEditor)cellEditor).mCombo.getEditor().setItem(popup.getList().getSelectedValue());
                      }
                  }
             }
             // Ctrl (Meta on Mac) + Shift navigation keys extend the selection
             else if ((e.isControlDown () || e.isMetaDown ()) && e.isShiftDown () &&
                       !isEditing ()) {
                 handleCtrlShiftNavKey (e);
                 return;
             }
          }


          // The row and column counts are never -1 (both default to 0), so these guards always
          // pass. With zero data columns, colToSelect becomes -1.
          if ((e.getKeyCode() == KeyEvent.VK_END) && (getDataColumnCount() != -1) && (getDataRowCount() != -1)) {
             if (!(e.isControlDown() || e.isMetaDown()) && !e.isShiftDown()) { // simple end keypress
                 // end on the current row, but go to the last column
                 e.consume();
                 DataViewTable.this.stopCellEditing();
                 //  get current row
                 int rowToSelect = getSelectedRow ();
                 //  get last column
                 int colToSelect = getDataColumnCount() - 1;
                 clearSelection ();
                 mDataView.doSelectCells(colToSelect, colToSelect, rowToSelect, rowToSelect);
                 scrollRectToVisible (getCellRect (rowToSelect, colToSelect, false));
             }
             else if ((e.isControlDown() || e.isMetaDown()) && !e.isShiftDown()) {
                 // go to the last row of the data, which is always total-1, so
                 // no need to check.
                 e.consume();
                 // need to clearSelection before calling doSelectCells because of the confusion
                 // created by trying to select the row if selection anchor is not between the coords
                 clearSelection ();
                 DataViewTable.this.stopCellEditing();
                 int rowToSelect = (int) getDataRowCount() - 1;
                 int colToSelect = getDataColumnCount() - 1;
                 mDataView.doSelectCells(colToSelect, colToSelect, rowToSelect, rowToSelect);
                 //  if the cell to select is not currently in the view, scroll to it!
                 scrollRectToVisible (getCellRect (rowToSelect, colToSelect, false));
             }
             else if (!(e.isControlDown() || e.isMetaDown()) && e.isShiftDown()) {
                 // shift-end selects from current position to last column in the current row
                 e.consume();
                 DataViewTable.this.stopCellEditing();
                 //  get current row
                 int rowToSelect = getSelectedRow ();
                 int colAnchor = getSelectedColumn ();
                 int colToSelect = getDataColumnCount() - 1;
                 clearSelection ();
                 // The start column is clamped to the last data column. For example, with 6 data
                 // columns and the cursor at column 9, the selection is columns 5..5.
                 mDataView.doSelectCells(colAnchor < colToSelect ? colAnchor : colToSelect, colToSelect, rowToSelect, rowToSelect);
                 scrollRectToVisible (getCellRect (rowToSelect, colToSelect, false));
             }
          }

         else if (!isEditing() && e.isShiftDown () && (e.getKeyCode () == KeyEvent.VK_SPACE) &&
                     (getDataColumnCount() != -1) && (getDataRowCount () != -1)) {
            e.consume ();
            int rowIdx = getSelectedRow ();
            int colIdx = getSelectedColumn ();
            clearSelection ();
            mDataView.doSelectRows (rowIdx, rowIdx);
            // Shift+Space selects the whole row through the view, then re-adds the current cell so
            // the lead and anchor stay on it.
            getSelectionModel ().addSelectionInterval (rowIdx, rowIdx);
            getColumnModel ().getSelectionModel ().addSelectionInterval (colIdx, colIdx);
         }
         else if (!isEditing() && (e.isControlDown () || e.isMetaDown ()) && e.getKeyCode () == KeyEvent.VK_SPACE &&
                 (getDataColumnCount() != -1) && (getDataRowCount () != -1)) {
             e.consume ();
             int rowIdx = getSelectedRow ();
             int colIdx = getSelectedColumn ();
             clearSelection ();
             mDataView.doSelectColumns (colIdx, colIdx);
             getSelectionModel ().addSelectionInterval (rowIdx, rowIdx);
             getColumnModel ().getSelectionModel ().addSelectionInterval (colIdx, colIdx);
        }
        // Handle Cntrl (Meta on Mac) + Home.  Select most upper-left cell at top of table.
        else if (((e.isControlDown () || e.isMetaDown ()) && !e.isShiftDown ()) && e.getKeyCode () == KeyEvent.VK_HOME ) {
            e.consume();
            clearSelection ();
            DataViewTable.this.stopCellEditing();
            mDataView.doSelectCells (0, 0, 0, 0);
            scrollRectToVisible (getCellRect (0, 0, false));
        }
    }


    /**
    *
    * @param e keyPressed event
    * @return true if ctrl + arrow key pressed
    */
   private boolean isCtrlArrowKey(KeyEvent e) {
       int keyCode = e.getKeyCode();
       // The range check relies on VK_LEFT, VK_UP, VK_RIGHT and VK_DOWN being consecutive key
       // codes (37 to 40).
       return (e.isControlDown() && !e.isShiftDown() && keyCode >= KeyEvent.VK_LEFT &&
               keyCode <= KeyEvent.VK_DOWN);
   }


   /**
     * return true if the key pressed was a navigation key
     * @param e
     * @return
     */
    private boolean isNavKey (KeyEvent e) {
        int keyCode = e.getKeyCode();
        // VK_PAGE_UP through VK_DOWN (33 to 40) cover page up/down, end, home and the four arrows.
        return (keyCode >= KeyEvent.VK_PAGE_UP && keyCode <= KeyEvent.VK_DOWN);
    }

    /**
     * Return true if an unmodified left or right arrow key, or the tab key, was pressed.
     * @param e
     * @return
     */
    private boolean isLeftRightNavKey (KeyEvent e) {
        int keyCode = e.getKeyCode();
        // Tab counts whatever modifiers are held; the arrows count only when no modifier is down.
        return ((!e.isAltDown () && !e.isShiftDown () && !e.isControlDown () && !e.isMetaDown () &&
                ((keyCode == KeyEvent.VK_LEFT)||(keyCode == KeyEvent.VK_RIGHT))) || keyCode == KeyEvent.VK_TAB);
    }


    /**
     * Scroll table horizontally as appropriate if the next column is a
     * hidden column.
     *
     * @param e the key press event
     */
    private void doLeftRightMove (final KeyEvent e) {
        int keyCode = e.getKeyCode();
        // back tabbed when shift is down
        final boolean backTabbed = ((e.getModifiersEx () & InputEvent.SHIFT_DOWN_MASK) != 0);
        final int curCol = getSelectedColumn();
        final boolean shouldIncrease = ((keyCode == KeyEvent.VK_RIGHT) || ((keyCode == KeyEvent.VK_TAB) && !backTabbed));
        int newCol = curCol + (shouldIncrease ? 1 : -1);
        if ((newCol >= 0) && (newCol < getColumnCount())) {
            TableColumn tmpCol = getColumnModel().getColumn(newCol);
            if (tmpCol == null) return;
            // Have we hit an invisible column?
            if (tmpCol.getPreferredWidth() == 0 && !tmpCol.getResizable ()) {
                // Unless we are at the first column moving backward, re-dispatch
                // the key so the move continues past the hidden column.
                if (newCol == 0 && !shouldIncrease) e.consume();
                else {
                    SwingUtilities.invokeLater (new Runnable() {
                        public void run() {
                            KeyEvent ke = new KeyEvent (
                                DataViewTable.this,
                                KeyEvent.KEY_PRESSED,
                                e.getWhen(), e.getModifiers(),
                                e.getKeyCode(), e.getKeyChar());
                            DataViewTable.this.dispatchEvent(ke);
                        }
                    });
                }
            }
        }
    }
    
    
    /**
     * Handle key events related to control or meta (mac os) where the
     * Shift key is also being used as a modifier.
     * @param e keyEvent
     */
    private void handleCtrlShiftNavKey (KeyEvent e) {
        if (!(e.isControlDown () || e.isMetaDown ()) || !e.isShiftDown ()) return;
        final int curRow = DataViewTable.this.getSelectedRow();
        final int curCol = DataViewTable.this.getSelectedColumn();
        // last data row
        int ctrlRowToSelect = (int) DataViewTable.this.getDataRowCount() - 1;
        // last data column
        int ctrlColToSelect = DataViewTable.this.getDataColumnCount() - 1;
        // start at the cursor position or the last data row/column, whichever is lower
        int ctrlRStartPos = (ctrlRowToSelect < curRow ? ctrlRowToSelect : curRow);
        int ctrlCStartPos = (ctrlColToSelect < curCol ? ctrlColToSelect : curCol);
        
        // getDataRowCount never returns -1, so End and Down are always handled here.
        if (DataViewTable.this.getDataRowCount() != -1) {
           if (e.getKeyCode() == KeyEvent.VK_END) {
              // shift-cntl-End selects from current position to the last data row
              // and column
              e.consume();
              clearSelection ();
              mDataView.doSelectCells(ctrlCStartPos, ctrlColToSelect, ctrlRStartPos, ctrlRowToSelect);
              scrollRectToVisible(getCellRect (ctrlRowToSelect, ctrlColToSelect, false) );
           }
           else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
              // shift-cntl-down selects from current position to last row of data
              //  using current column
              e.consume();
              clearSelection ();
              mDataView.doSelectCells(ctrlCStartPos, ctrlCStartPos, ctrlRStartPos, ctrlRowToSelect);
              scrollRectToVisible(getCellRect (ctrlRowToSelect, ctrlCStartPos, false) );
           }
        }
        // Handle shift-ctrl-home and shift-ctrl-up.
        if (e.getKeyCode() == KeyEvent.VK_HOME) {
           // shift-cntl-home selects from current position to first cell of data
           e.consume();
           clearSelection ();
           mDataView.doSelectCells( 0,     ctrlCStartPos,
                                    0,     ctrlRStartPos
                                );
           scrollRectToVisible ( getCellRect (ctrlRStartPos, ctrlCStartPos, false) );
        }
        else if (e.getKeyCode() == KeyEvent.VK_UP) {
            // shift-ctrl-up selects from the first row to the row lead/anchor
            // in the current column
            e.consume();
            clearSelection ();
            // The larger of the row lead and anchor is used as the bottom of the upward selection,
            // so it reaches from row 0 down to the furthest selected row.
            int colSelAnchorPos = Math.max(getSelectionModel().getLeadSelectionIndex(),
                                           getSelectionModel().getAnchorSelectionIndex()
                                          );
            mDataView.doSelectCells(ctrlCStartPos, ctrlCStartPos, 0, colSelAnchorPos);
            scrollRectToVisible(getCellRect (0, ctrlCStartPos, false) );
        }
        else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
           // shift-ctrl-left selects from the first column to the column lead/anchor
           // in the current row
           e.consume();
           clearSelection ();
           int rowSelAnchorPos = Math.max(getColumnModel().getSelectionModel().getLeadSelectionIndex(),
                                          getColumnModel().getSelectionModel().getAnchorSelectionIndex()
                                         );

           mDataView.doSelectCells(0, rowSelAnchorPos, ctrlRStartPos, ctrlRStartPos);
           scrollRectToVisible(getCellRect (ctrlRStartPos, 0, false) );
        }
        else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
           // shift-ctrl-right selects from current position to the last
           // data column in the current row
           e.consume();
           clearSelection ();
           mDataView.doSelectCells(ctrlCStartPos, ctrlColToSelect, ctrlRStartPos, ctrlRStartPos);
           scrollRectToVisible(getCellRect (ctrlRStartPos, ctrlColToSelect, false) );
        }
    }
    }
    
    
   /**
     * If the Header has changed size or been added to the viewport, adjust
     * the Table's position in the scrollpane viewport
     * by changing the viewport view position
     */
    protected void synchDataTableCols() {
        JTableHeader dataHeader = getTableHeader();
        if (dataHeader == null) return;
        // Only a table and header that both sit in viewports can be synced. The table's x scroll
        // is set to the header's, and y is kept.
        if (!(dataHeader.getParent () instanceof JViewport) || !(getParent() instanceof JViewport)) return;
        JViewport headerViewPort = (JViewport) dataHeader.getParent();
        JViewport dataViewPort = (JViewport) getParent();
        Point tableLoc = dataViewPort.getViewPosition();
        if (tableLoc.x != headerViewPort.getViewPosition().x) {
            tableLoc.x = headerViewPort.getViewPosition().x;
            dataViewPort.setViewPosition(tableLoc);
        }
    }


    /**
     * Scroll the specified column to the far left of the table
     */
    protected void scrollToLeft(int col){

        if (!(getParent() instanceof JViewport)) return;
        JViewport currentView = (JViewport)getParent();
        Rectangle r = this.getCellRect(0, col, true);
        Rectangle vr = currentView.getViewRect();
        // Convert both to the same coordinates; table's viewport.
        r.setLocation(r.x - vr.x, r.y - vr.y);
        // The target is widened to the right by the view width minus the cell width. This makes
        // scrollRectToVisible put the column at the left edge instead of the nearest edge. A
        // column already left of the view uses an offset of 0.
        int windowX = vr.width - r.width;
        int windowY = 0;
        if (r.x < 0) windowX= 0;
        //Scroll to the rectangle that starts at
        //the selected cell and is the  dimension of the view.
        r.translate(windowX, windowY);
        currentView.scrollRectToVisible(r);
    }


    /**
    * Create and execute the Popup Context Menu for cell based operations
    *
    * @param e(MouseEvent)  The Mouse Event that caused the popup to be generated
    */
    private void executeCellPopup (MouseEvent e) {

        if (mDataContextMenu == null)
            mDataContextMenu = new DataEditContextMenu(TABLE_CONTEXT_MENU_IDS);
        // The header menu is built here as well because the spell check and descriptives actions
        // come from it. They are shared Action objects that the cell menu also shows.
        if (mHeaderContextMenu == null)
            mHeaderContextMenu = new DataEditContextMenu(HEADER_CONTEXT_MENU_IDS);
        // Turn on or disable Paste options
        Action paste = DocUtil.getActionFromMenu(mDataContextMenu, "context_data_paste");
        if (paste instanceof SpssAction)
            paste.setEnabled (((SpssAction)paste).getMenuItemEnableStatus (getSpssFrame ()));

        Action copy = DocUtil.getActionFromMenu(mDataContextMenu, "context_data_copy");
        if (copy instanceof SpssAction)
            copy.setEnabled (((SpssAction)copy).getMenuItemEnableStatus (getSpssFrame ()));

        Action cut = DocUtil.getActionFromMenu(mDataContextMenu, "context_data_cut");
        if (cut instanceof SpssAction)
            cut.setEnabled (((SpssAction)cut).getMenuItemEnableStatus (getSpssFrame ()));

        Action clear = DocUtil.getActionFromMenu(mDataContextMenu, "context_data_clear");
        if (clear instanceof SpssAction)
            clear.setEnabled (((SpssAction)clear).getMenuItemEnableStatus (getSpssFrame ()));

        Action a = DocUtil.getActionFromMenu(mHeaderContextMenu, "utilities_spellcheck");
        if (a instanceof SpssAction)
            a.setEnabled (((SpssAction)a).getMenuItemEnableStatus (getSpssFrame ()));

        a = DocUtil.getActionFromMenu(mHeaderContextMenu, "context_data_descriptives");
        if (a instanceof SpssAction)
            a.setEnabled (((SpssAction)a).getMenuItemEnableStatus (mDataView.getUndoManager().getSpssFrame()));

        mDataContextMenu.show (e.getComponent (), e.getX (), e.getY ());
    }


    /**
    * Create and execute the Popup Context Menu for column based operations
    *
    * @param e(MouseEvent)  The Mouse Event that caused the popup to be generated
    */
    private void executeTablePopup(MouseEvent e){

        if (mHeaderContextMenu == null)
           mHeaderContextMenu = new DataEditContextMenu(HEADER_CONTEXT_MENU_IDS);

        Action paste = DocUtil.getActionFromMenu (mHeaderContextMenu, "context_data_paste");
        if (paste instanceof SpssAction)
           paste.setEnabled (((SpssAction)paste).getMenuItemEnableStatus (getSpssFrame ()));

        Action copy = DocUtil.getActionFromMenu (mHeaderContextMenu, "context_data_copy");
        if (copy instanceof SpssAction)
           copy.setEnabled (((SpssAction)copy).getMenuItemEnableStatus (getSpssFrame ()));

        Action cut = DocUtil.getActionFromMenu (mHeaderContextMenu, "context_data_cut");
        if (cut instanceof SpssAction)
           cut.setEnabled (((SpssAction)cut).getMenuItemEnableStatus (getSpssFrame ()));

        Action clear = DocUtil.getActionFromMenu (mHeaderContextMenu, "context_data_clear");
        if (clear instanceof SpssAction)
            clear.setEnabled (((SpssAction)clear).getMenuItemEnableStatus (getSpssFrame ()));

        Action a = DocUtil.getActionFromMenu (mHeaderContextMenu, "utilities_spellcheck");
        if (a instanceof SpssAction)
           a.setEnabled (((SpssAction)a).getMenuItemEnableStatus (getSpssFrame ()));

        mHeaderContextMenu.show (e.getComponent (), e.getX (), e.getY ());
        e.consume();
    }


    /**
     * Answers whether user can set format attributes on currently selected cells.
     */
    public boolean canSetFormat () {

        boolean bVarFormatsSettable = true;

        // return false if no rows are selected or no columns are selected
        //  or if the first row selected is above the row count in the dataframe
        //  or if the first column selected is above the column count in the dataframe
        // this is designed to prevent menu enable
        // methods from being confused when column/row headings are selected
        int [] selectedRows = getSelectedRows();
        int [] selectedCols = getSelectedColumns();
        if ( (selectedRows == null) || (selectedRows.length <= 0) ||
             (selectedCols == null) || (selectedCols.length <= 0) ) {

            bVarFormatsSettable = false;
        }
        else {
          // protect against selections beyond the data
          ISpssDataSrc dataSrc = ((DataViewTableModel) getModel()).getDataSource();
          // Formatting is refused when every column is hidden, and when the first selected cell
          // lies past the data. This keeps menu enabling from acting on the empty grid area.
          if (dataSrc.columnCount () == mDataView.getNumHiddenColumns() || selectedCols[0] >= dataSrc.columnCount()){
              bVarFormatsSettable = false;
          }
          if (selectedRows[0] >= dataSrc.rowCount()){
              bVarFormatsSettable = false;
          }
        }
        return bVarFormatsSettable;
    }


    /**
     * Answers whether spell check dialog can be invoked - depending whether open dataset
     * has any text columns.
     */
    public boolean canSpellCheck () {

        // not available if invoked externally
        if (CommandLine.isExternalCaller())
            return false;

        return (DataViewSpellCheckDlg.getTextColumns(mDataView).size() > 0);
    }


    /**
     * Updated column ordering to reflect newly sorted column
     */
    public void updateVariableOrder (ArrayList<Integer> newColOrder) {
        mTablePropertyManager.updateVariableOrder (newColOrder);
    }


    /**
     * Create a new manager based on copy of original managers
     * @return
     */
    public TablePropertyManager savePropertyState () {

        TablePropertyManager newManager = new TablePropertyManager ();


        // Determine selection style ...
        ISpssDataSrc dataSrc = ((DataViewTableModel) getModel()).getDataSource();

        int rowSelectionBlock [] = getSelectedRows ();
        int colSelectionBlock [] = getSelectedColumns ();

        // Is there selection of entire dataset?
        boolean fullTableSelection = ((dataSrc.columnCount() == colSelectionBlock.length) &&
                                      (dataSrc.rowCount() == rowSelectionBlock.length));

        // Is there selection of entired column/columns?
        boolean fullColumnSelection = isEntireColumnSelected (colSelectionBlock [0]);

        // Is there selection of entired row or rows?
        boolean fullRowSelection    = isEntireRowSelected (rowSelectionBlock [0]);

        int rowCaseIDs [] = null;
        int columnVarIDs [] = null;
        // Get case IDs for row index base if we need
        if (needCaseIDs (fullTableSelection, fullColumnSelection, colSelectionBlock)) {
            rowCaseIDs = getRowCaseIDs(rowSelectionBlock, true);
        }

        for (TableCellPropertyManager cellPropertyManager : mTablePropertyManager.getTableCellPropertyManagers()) {
            if (fullTableSelection) {
                mTablePropertyManager.createCopyWholeTableBased (newManager, cellPropertyManager);
            }
            else if (colSelectionBlock != null && colSelectionBlock.length > 0 && fullColumnSelection) {
                columnVarIDs = getVariableIDs (colSelectionBlock);
                if (columnVarIDs != null) {
                    mTablePropertyManager.createCopyColumnBased (columnVarIDs, newManager, cellPropertyManager);
                }
            }
            else if (rowCaseIDs != null && rowCaseIDs.length > 0 && fullRowSelection &&
                     !fullColumnSelection) {
                mTablePropertyManager.createCopyRowBased(rowCaseIDs, newManager, cellPropertyManager);
            }
            else {
                mTablePropertyManager.createCopyCellBased(rowCaseIDs, colSelectionBlock, newManager, cellPropertyManager);
            }
        }

        return newManager;
    }


    private boolean needCaseIDs (boolean fullTableSelection, boolean fullColumnSelection, int [] colSelectionBlock) {
        boolean returnVal = true;
        if (fullTableSelection) {
            returnVal = false;
        }
        else if (colSelectionBlock != null && colSelectionBlock.length > 0 && fullColumnSelection) {
            returnVal = false;
        }

        return returnVal;
    }

    //return array of variable IDs based on offsets in colSelectionBlock
    private int [] getVariableIDs (int [] colSelectionBlock) {
        ISpssDataSrc dataSrc = ((DataViewTableModel) getModel()).getDataSource();
        int [] returnIDs = null;
        if (colSelectionBlock != null && colSelectionBlock.length > 0) {
            returnIDs = new int [colSelectionBlock.length];
        }

        if (returnIDs != null) {
            ISpssVariable varModel = null;
            for (int i = 0; i < colSelectionBlock.length; i++) {
               varModel = dataSrc.getVariable (colSelectionBlock [i]);
               if (varModel == null)
                   return returnIDs; //for early exit, remaining entries will be 0
               returnIDs [i] = varModel.getId ().asInt ();

            }
        }

        return returnIDs;
    }

    /**
     * Create a new manager based on copy of original managers
     * @return
     */
    public TablePropertyManager savePropertyStateWholeTableInfo (int operationMethod) {

        return mTablePropertyManager.savePropertyStateWholeTableBased (operationMethod);

    }


    /**
     * Create a new manager based on copy of original managers
     * and return condensed manager.
     * @return
     */
    public TablePropertyManager savePropertyStateColumnBased (int operationMethod, int [] columnPositions) {

        return mTablePropertyManager.savePropertyStateColumnBased (operationMethod, columnPositions);

    }


    /**
     * Create a new manager based on copy of original managers
     * and return it.
     * @param columnPositions the column offsets
     * @return
     */
    public TablePropertyManager savePropertyStateColumnBased (int [] columnPositions) {

        return mTablePropertyManager.savePropertyStateColumnBased (columnPositions );

    }


    /**
     * Create a new manager based on copy of original managers
     * and return it.
     * @param operationMethod is (delete_case, delete, copy,...)
     * @param rowCaseIDs the case IDs of the rows
     * @return
     */
    public TablePropertyManager savePropertyStateRowBased (int operationMethod, int [] rowCaseIDs) {

        return mTablePropertyManager.savePropertySateRowBased (operationMethod, rowCaseIDs);

    }


    /**
     * Create a new manager based on copy of original managers
     * and return it.
     * @param rowCaseIDs is in the actual order chosen by user
     * @return
     */
    public TablePropertyManager savePropertySateRowBased (int [] rowCaseIDs ) {

        return mTablePropertyManager.savePropertySateRowBased (rowCaseIDs);

    }


     /**
     * Create a new manager based on copy of original managers
     * @param rowCaseIDs
     * @param colPositions
     * @return
     */
    public TablePropertyManager savePropertyStateCellBased (int [] rowCaseIDs, int [] colPositions) {

        return mTablePropertyManager.savePropertySateCellBased (rowCaseIDs, colPositions);

    }


     /**
     * Create a new manager based on copy of original managers
     * @param rowCaseIDs
     * @param colPositions
     * @return
     */
    public TablePropertyManager savePropertyStateCellBased (int operationType, int [] rowCaseIDs, int [] colPositions) {

        return mTablePropertyManager.savePropertySateCellBased (operationType, rowCaseIDs, colPositions);

    }


    /**
     * Apply foreground color to current row/column selection
     * @param color  the RBG color with Alpha set (or null)
     */
    public void doColorText (Color color) {

        // Determine selection style ...
        int rowSelectionBlock [] = getSelectedRows ();
        int colSelectionBlock [] = getSelectedColumns ();

        // Is there selection of entired column/columns?
        boolean fullColumnSelection = isEntireColumnSelected (colSelectionBlock [0]);

        // Is there selection of entired row or rows?
        boolean fullRowSelection    = isEntireRowSelected (rowSelectionBlock [0]);

        // Passing true assigns and stores case IDs for any selected rows that have none, so the
        // formatting can be keyed by case rather than by row position.
        int rowCaseIDs [] = getRowCaseIDs (rowSelectionBlock, true);

        // Whole columns take precedence over whole rows; a row is treated as whole only when its
        // columns are not all selected.
        if (colSelectionBlock != null && colSelectionBlock.length > 0 && fullColumnSelection) {
            setWholeForegroundColumnsColor (colSelectionBlock, color);
        }
        else if (rowCaseIDs != null && rowCaseIDs.length > 0 && fullRowSelection &&
                 !fullColumnSelection) {
            setWholeForegroundRowsColor (rowCaseIDs, color);
        }
        else {
            setCellsForegroundColorInfo (rowCaseIDs, colSelectionBlock, color);
        }
        // redraw to show the new formatting
        repaint ();
    }


     /**
     * Apply BK color to current row/column selection
     * @param color  the RBG color with Alpha set (or null)
     */
    public void doColorCells (Color color) {

        // Determine selection style ...
        int rowSelectionBlock [] = getSelectedRows ();
        int colSelectionBlock [] = getSelectedColumns ();

        // Is there selection of entired column/columns?
        boolean fullColumnSelection = isEntireColumnSelected (colSelectionBlock [0]);

        // Is there selection of entired row or rows?
        boolean fullRowSelection    = isEntireRowSelected (rowSelectionBlock [0]);

        int rowCaseIDs [] = getRowCaseIDs (rowSelectionBlock, true);

        if (colSelectionBlock != null && colSelectionBlock.length > 0 && fullColumnSelection) {
            setWholeBKColumnsColor (colSelectionBlock, color);
        }
        else if (rowCaseIDs != null && rowCaseIDs.length > 0 && fullRowSelection &&
                 !fullColumnSelection) {
            setWholeBKRowsColor (rowCaseIDs, color);
        }
        else {
            setCellsBkColorInfo (rowCaseIDs, colSelectionBlock, color);
        }

        // redraw to show the new formatting
        repaint ();

     }


    /**
     *  Use a stored TablePropertiesManager
     *  to restore table formats for use with this table and the data model underlying it.
     *
     * @param storedValues  the stored property managers
     */
    public void restoreSavedProperties (TablePropertyManager storedValues) {
        mTablePropertyManager.restoreSavedProperties (storedValues);
    }


    /**
     * Toggles the format to Bold for a group of set of cells based on the current
     * selection of the table;
     *   - either wholeColumns, whole rows, or the currently selected cells
     *
     * @param  turnFontBoldOn  true for Bold, false to turn Bold off
     */
     public void doBoldCells(boolean turnFontBoldOn) {
         int [] selectedRows = getSelectedRows();
         int [] selectedColumns = getSelectedColumns();
         // Is there selection of entired column/columns?
         boolean fullColumnSelection = isEntireColumnSelected (selectedColumns [0]);
         // Is there selection of entired row or rows?
         boolean fullRowSelection    = isEntireRowSelected (selectedRows [0]);
         int rowCaseIDs [] = getRowCaseIDs (selectedRows, true);
         if (selectedColumns != null && selectedColumns.length > 0 && fullColumnSelection) {
             setEntireColumnsFontBold (selectedColumns, turnFontBoldOn);
         }
         else if (rowCaseIDs != null && rowCaseIDs.length > 0 && fullRowSelection &&
                 !fullColumnSelection) {
             setEntireRowsFontBold (rowCaseIDs, turnFontBoldOn);
         }
         else {
             setRowBoldInfo(rowCaseIDs, selectedColumns, turnFontBoldOn);
         }
         repaint();
     }


    /**
     * Returns array of case id for entire tablemodel.
     */
    public int [] getRowCaseIDs (boolean checkCache) {
        // This API should be used to lookup rows in the tablemodel range.
        // this code is always providing a list of rows based on size of the table model.
        int [] rowIndexArray = null;
        if (getRowCount() > 0) {
            rowIndexArray = new int [getRowCount()];
            for (int i = 0; i < rowIndexArray.length; i++)
                rowIndexArray [i] = i;
        }

        if (rowIndexArray != null)
            return getRowCaseIDs (rowIndexArray, checkCache);
        return null;
    }


    /**
     * Returns array of case id for the given range of rows.
     */
    public int [] getRowCaseIDs (int startRow, int endRow, boolean checkCache) {
        final int nCount = (endRow - startRow) + 1;
        final int [] rowIndexArray = new int [nCount];
        for (int i = startRow; i <= endRow; i++) {
            rowIndexArray [i - startRow] = i;
        }
        return getRowCaseIDs (rowIndexArray, checkCache);
    }


    /**
     * gets the case ID of the specified row.
     *
     * @param row row index
     */
    public int getRowCaseID (int row, boolean checkCache) {
        final int [] caseIDs = getRowCaseIDs (new int [] {row}, checkCache);
        int caseID = -1;
        if (caseIDs != null && caseIDs.length > 0)
            caseID = caseIDs [0];
        return caseID;
    }


    /**
     * Returns array of caseIDs for specified indices.  If the case for the row does
     * not exist, then automatically assign new value and return that value.
     *
     * @param rows  array of rows to get case ID values
     */
    public int [] getRowCaseIDs (int [] rows, boolean checkCache) {
        int [] caseIDs = null;
        if (rows != null && rows.length > 0) {

            int caseIDColIdx = mDataView.getCaseIDColIndex ();

            // Go to the DataSrc for data (not directly to the model)
            ISpssDataSrc dataSrc = mDataView.getDataSrc ();

            // This data column retriever is made for faster reading of column values
            ColumnDataProvider colDataProvider = new ColumnDataProvider(dataSrc);

            // Looking up for case IDs from the case ID column in DataSrc
            // If the case ID variable value is blank, it needs to be assigned.

            caseIDs = new int [rows.length];

            // Make sure we have a row in the DataSrc (has a row per row in table model).
            if (checkCache && rows [rows.length - 1] > dataSrc.rowCount()) {
                long numNewRows = (rows [rows.length - 1] - dataSrc.rowCount()) + 1;
                new RowInsertEdit ((DataFrame)getSpssFrame (), dataSrc.rowCount(), numNewRows);
            }

            // Notifications are locked while missing case IDs are written back one by one. The
            // cache clear, the row-count notice and the repaint then happen once, in the runnable
            // queued below.
            mDataView.getUndoManager().addNotificationLock (2);

            OBS [] obsArray = null;
            if (caseIDColIdx != -1) {
                obsArray = colDataProvider.getColumnData(caseIDColIdx, rows [0], rows [rows.length - 1]);
            }

            for (int i = 0; i < rows.length; i++) {
                int caseID = -1;
                int row = rows [i];
                // The offset is taken from the first requested row, so the rows are expected in
                // ascending order. restorePropertiesFromRecord7 sorts its IDs before calling here
                // for this reason.
                int offset = (rows[i] - rows[0]);

                if (obsArray != null && i < obsArray.length) {
                    caseID = (int)obsArray[offset].getNum();
                }

                if (checkCache) {
                    // With checkCache set, a row without a case ID gets the next unique ID, and
                    // that ID is stored back into the case ID column. Without checkCache, such a
                    // row yields -1 and nothing is written.
                    caseIDs [i] = (caseID >= 0 ? caseID : getNextUniqueCaseID ());

                    if (caseID < 0) {
                        setCaseIDAt (caseIDs [i], row);
                    }
                }
                else {
                    caseIDs [i] = (caseID >= 0 ? caseID : -1);
                }
            }
            mDataView.getUndoManager().clearAllNotificationLocks();
            // The cache clear and repaint are deferred until the current event finishes, so the
            // values just written through setCaseIDAt are read fresh on the next paint.
            SwingUtilities.invokeLater (new Runnable() {
                public void run() {
                    mDataView.getDataSrc().getCacheMgr().clearCache();
                    final DataViewTableModel tableModel = (DataViewTableModel)getModel();
                    mDataView.getDataSrc().notifyRowCountEstablished (ORIGINATOR_ID.DATAMGR_ORIGINATOR);
                    getSpssFrame ().updateToolbarEnableStatus ();
                    repaint ();
                }
            });
        }
        return caseIDs;
    }


    /**
     * Add one or more rows, all at end of dataset
     * @param numNewRows
     */
    public void addRows (long numNewRows) {
        final ISpssDataSrc dataSrc = mDataView.getDataSrc ();

        RowInsertEdit addEvent = new RowInsertEdit(
                                     (DataFrame)getSpssFrame (),
                                     DataViewTableModel.getDisplayableRowCount((int) dataSrc.rowCount()), numNewRows);
        addEvent.setIsSignificant (true);

    }


    public boolean hasCase (int caseID) {
        return mDataView.hasCase(caseID);
    }


    /**
     * Returns the next unique case ID value.
     */
    public int getNextUniqueCaseID () {
        // Pre-increment starts the sequence at 0, because mUniqueCaseID begins at -1. IDs are
        // unique only within this table instance.
        return ++mUniqueCaseID;
    }


    /**
     * converts array of row index values to their matching caseID values.
     *
     * @param rowIdxArray the array of row indexes to be converted to caseID vals.
     * @return an array of case id values that coorespond to the row index values.
     */
    public int [] convertToRowIndexCaseID2 (int [] rowIdxArray) {
        int [] caseIDArray = null;
        if (rowIdxArray != null && rowIdxArray.length > 0) {
           caseIDArray = new int [rowIdxArray.length];
        }

        //fill row/caseID map
        mRowIndexToCaseIDMap.clear();
        fillRowIndexToCaseIDMap(rowIdxArray);

        for (int i=0; i<rowIdxArray.length; i++){
            // Every index must resolve to a case ID. A row whose ID reads as -1 is never put in
            // the map, and the unboxing would then fail. The input array must also be non-null.
            caseIDArray[i] = mRowIndexToCaseIDMap.get(rowIdxArray[i]).intValue();
        }

        return caseIDArray;
    }


    /**
     * populate the row/CaseID hash map based on rowIdxArray.
     * only rows not already in the map will be converted.
     *
     * @param rowIdxArray
     */
    private void fillRowIndexToCaseIDMap(int [] rowIdxArray){
        // The case ID column is looked up by its variable name. A missing variable gives a
        // negative index, and every row then reads as -1.
        int idx = mDataView.getDataSrc().findVarIndex ("CASEID_$");
        for (int row : rowIdxArray){
            if (mRowIndexToCaseIDMap.get(row) == null){
                int caseID = convertRowIndexToCaseID(row, idx);
                if (caseID != -1){
                    mRowIndexToCaseIDMap.put(row, caseID);
                }
            }
        }
    }


    /**
     * Read the case ID of a row from the case ID variable.
     *
     * @param rowIdx index for which to convert to caseID
     * @param caseIDIdx CASEID_$ variable index
     * @return the case ID, or -1 if not available
     */
    private int convertRowIndexToCaseID(int rowIdx, int caseIDIdx){

        int caseID = -1;

        if(caseIDIdx >= 0)
        {
            //get the case Id value for cell row,caseIDIdx in data table model
            Object val = getModel().getValueAt(rowIdx, caseIDIdx);

            // If the value came back as a string, read it once more in case the number is now available.
            if (val instanceof String) {
                val = getModel().getValueAt(rowIdx, caseIDIdx);
            }

            if (val instanceof Double){
                caseID = ((Double)val).intValue();
            }
        }

        return caseID;
    }

    /**
     * Toggles the format to Bold for an entire set of columns to a
     * set/unset state.
     *
     * @param columnPositions  the array of entire column positions
     * @param turnFontBoldOn that indicates true to set bold, false to remove bold
     */
    public void setEntireColumnsFontBold (int [] columnPositions, boolean turnFontBoldOn) {
        final TableBooleanCellPropertyManager propertyMgr = getFontBoldManager();
        propertyMgr.setEntireColumnsOn (columnPositions, turnFontBoldOn);
    }


    /**
     *  Set or remove Bold format for a set of cells.
     *
     * @param rowCaseIDs case ID values for the rows
     * @param columnVarIDs the columns
     * @param turnFontBoldOn true to set bold, false to remove bold
     */
    public void setRowBoldInfo(int [] rowCaseIDs, int [] columnVarIDs, boolean turnFontBoldOn) {
        if (turnFontBoldOn)
            getFontBoldManager().turnCellPropertyON (rowCaseIDs, columnVarIDs, "true");
        else
            getFontBoldManager().turnCellPropertyOFF (rowCaseIDs, columnVarIDs, "true");
     }


    /**
     * Set the BK Color on the Entire Table
     *
     * @param color  the Color to be applied
     */
    public void setWholeTableBKColor(Color color) {
        // A null or fully transparent color clears the property instead of storing it. Colors are
        // stored as the decimal string of their ARGB int.
        if ((color != null) && (color.getAlpha() != 0)) {
            getBKColorManager().setWholeTableToValue(("" + color.getRGB()), true);
        }
        else {
            getBKColorManager().setWholeTableToValue (null, true);
        }
    }


    /**
     * Set the Foreground Color on the Entire Table
     *
     * @param color  the Color to be applied
     */

    public void setWholeTableForegroundColor(Color color) {
        if ((color != null) && (color.getAlpha() != 0)) {
            getForegroundColorManager().setWholeTableToValue(("" + color.getRGB()), true);
        }
        else {
            getForegroundColorManager().setWholeTableToValue (null, true);
        }
    }


    /**
     * Sets the BKColor for an entire set of columns to a set/unset state.
     * @param columnOffsets int [] of variables to be changed in TableModel.
     *        It is expected that this is just a list of columns.
     *
     * @param color  the Color to be applied
     */
    public void setWholeBKColumnsColor(int [] columnOffsets, Color color) {
        if ((color != null) && (color.getAlpha() != 0)) {
            getBKColorManager().setWholeColumnToValue(columnOffsets, "" + color.getRGB());
        }
        else {
            getBKColorManager().clearWholeColumns(columnOffsets);
        }
    }


    /**
     * Sets the Foreground Color for an entire set of columns to a set/unset state.
     * @param columnOffsets int [] of variables to be changed in TableModel.
     *        It is expected that this is just a list of columns.
     *
     * @param color  the Color to be applied
     */
    public void setWholeForegroundColumnsColor(int [] columnOffsets, Color color) {
        if ((color != null) && (color.getAlpha() != 0)) {
            getForegroundColorManager().setWholeColumnToValue(columnOffsets, "" + color.getRGB());
        }
        else {
            getForegroundColorManager().clearWholeColumns(columnOffsets);
        }
    }


    /**
     * Sets (or unsets) the BKColor for a set of cells.  The expectation is that
     * the cells will be a square set of rows and columns.
     *
     * @param rowCaseIDs int [] of cases to be changed
     *        those values
     * @param columnOffsets int [] of variables to be changed in TableModel.
     * @param color  the Color to be applied
     */
    public void setCellsBkColorInfo(int [] rowCaseIDs, int [] columnOffsets, Color color) {
        if (color == null || (color.getAlpha() == 0)) {
            // no color, clear out the old values.
            getBKColorManager().clearCells(rowCaseIDs, columnOffsets);
        }
        else {
            getBKColorManager().turnCellPropertyON (rowCaseIDs, columnOffsets, (color.getRGB() + ""));
        }
    }


    /**
     * Sets (or unsets) the Foreground Color for a set of cells.  The expectation is that
     * the cells will be a square set of rows and columns.
     *
     * @param rowCaseIDs int [] of cases to be changed
     *        those values
     * @param columnOffsets int [] of variables to be changed in TableModel.
     * @param color  the Color to be applied
     */
    public void setCellsForegroundColorInfo(int [] rowCaseIDs, int [] columnOffsets, Color color) {
        if (color == null || (color.getAlpha() == 0)) {
            // no color, clear out the old values.
            getForegroundColorManager().clearCells(rowCaseIDs, columnOffsets);
        }
        else {
            getForegroundColorManager().turnCellPropertyON (rowCaseIDs, columnOffsets, (color.getRGB () + ""));
        }
    }


    /**
     * Sets the BK Color for an entire set of rows to a set/unset state.
     *
     * @param rowCaseIDs  the array of case row ids based on caseID values
     * @param color  the Color to be applied
     */
    public void setWholeBKRowsColor(int [] rowCaseIDs, Color color) {
        if ((color != null) && (color.getAlpha() != 0)) {
            getBKColorManager().setWholeRowsToValue(rowCaseIDs, "" + color.getRGB());
        }
        else {
            getBKColorManager().clearWholeRows(rowCaseIDs);
        }
    }


    /**
     * Set the Foreground  Color for an entire set of rows to a set/unset state.
     *
     * @param rowCaseIDs  the array of case row ids based on caseID values
     * @param color  the Color to be applied
     */
    public void setWholeForegroundRowsColor(int [] rowCaseIDs, Color color) {
        if ((color != null) && (color.getAlpha() != 0)) {
            getForegroundColorManager().setWholeRowsToValue(rowCaseIDs, "" + color.getRGB());
        }
        else {
            getForegroundColorManager().clearWholeRows(rowCaseIDs);
        }
    }


    /**
     * Toggles an entire selection of the table to be set/unset to have
     * the Bold format applied.
     *
     * @param turnFontBoldOn  the boolean that indicates true to set bold, false to remove bold
     */
    public void setEntireTableBold(boolean turnFontBoldOn) {
        getFontBoldManager().setEntireTableON(turnFontBoldOn);
    }


    /**
     * Toggles the format to Bold for an entire set of rows.
     *
     * @param rowCaseIDs  the case IDs of the rows
     * @param turnFontBoldOn true to set bold, false to remove bold
     */
    public void setEntireRowsFontBold(int [] rowCaseIDs, boolean turnFontBoldOn) {
        getFontBoldManager().setEntireRowsOn(rowCaseIDs, turnFontBoldOn);
    }


    /**
     * Returns formatting information for a specified cell.
     *
     * @param row the row where the cell exists
     * @param col the col index where the cell exists
     * @return a FormatInfo object with format info based on cell.
     */
    public FormatInfo getFormatInfo(int row, int col) {
        return mTablePropertyManager.getFormatInfo(row, col);
    }


    /**
     * Return the format information (Foreround/BK color) if there is format
     * info at the column level.  This is a synonym for getting the whole column
     * attributes.
     *
     * @param col
     * @return
     */
    public FormatInfo getColFormatInfo (int col) {
        Color bkColor = null;
        Color fontColor = null;
        String bkColorVal = null;
        String fontColorVal = null;

        bkColorVal = getBKColorManager().getWholeColumnProperty (col);
        if (bkColorVal != null)
            bkColor = ((bkColorVal != null) ? new Color (new Integer (bkColorVal).intValue ()) : null);
        fontColorVal = getForegroundColorManager().getWholeColumnProperty (col);
        if (fontColorVal != null)
            fontColor = ((fontColorVal != null) ? new Color (new Integer (fontColorVal).intValue ()) : null);
        return new FormatInfo (bkColor, fontColor, null, false, false);
    }


    /**
     * Return the format information (Foreround/BK color) if there is format
     * info at the row level.
     *
     * @param row
     *
     * @return
     */
    public FormatInfo getRowFormatInfo (int row) {
        Color bkColor = null;
        Color fontColor = null;
        String bkColorVal = null;
        String fontColorVal = null;

        bkColorVal = getBKColorManager().getWholeRowProperty (row);
        if (bkColorVal != null )
            bkColor = ((bkColorVal != null) ? new Color (new Integer (bkColorVal).intValue ()) : null);
        fontColorVal = getForegroundColorManager().getWholeRowProperty (row);
        if (fontColorVal != null)
            fontColor = ((fontColorVal != null) ? new Color (new Integer (fontColorVal).intValue ()) : null);
        return new FormatInfo (bkColor, fontColor, null, false, false);
    }

    /**
     * gets the property manager that is managing the values for
     * bold font attributes
     *
     * @return TableBooleanCellPropertyManager
     */
    public TableBooleanCellPropertyManager getFontBoldManager(){
        return mTablePropertyManager.getFontBoldManager();
    }


    /**
     * gets a TableCellPropertyManager that can answer questions regarding BK color.
     *    Answer is based on row and col passed on to the manager
     */
    public TableCellPropertyManager getBKColorManager() {
        return mTablePropertyManager.getBKColorManager();
    }


    /**
     * gets a TableCellPropertyManager that can answer questions regarding foreground color
     *    Answer is based on row and col passed on to the manager
     */
    public TableCellPropertyManager getForegroundColorManager() {
        return mTablePropertyManager.getForegroundColorManager();
    }

    /**
     * This method creates all the property managers the table requires to
     * support table formatting and is called from the constructor.
     */

    private void initiatePropertyManagers() {
        mTablePropertyManager.initiateDefaultPropertyManagers();
    }


    /**
     *  Clear cell and table properties for a set of cells
     *
     * @param rowSelection
     * @param colSelection
     */
    public void clearCellProperties (int [] rowSelection, int [] colSelection) {
        mTablePropertyManager.clearCellProperties(rowSelection, colSelection);
        repaint();
    }


    /**
     * doRestore formatting and other attributes of the hidval array for this table from a dom element.
     * This is designed to restore the values in the table from an xml document.
     */
    public void doRestoreProperties (Document restoredProperties) {
        mTablePropertyManager.doRestore(restoredProperties);

    }


    /**
     * Sets the format values of the table from a String containing xml based table properties.
     *
     * @param xsdString
     */
    public void restorePropertiesFromRecord7 (String xsdString) {
        // This replaces the manager wholesale. The restored properties are keyed by the offsets
        // they were saved with, and are then remapped to the current case and variable IDs.
        mTablePropertyManager = TablePropertyManager.initFromXML (xsdString);

        // We need to setup cell property managers usage information ...
        //  this saves us from expensive updates for entire model changes
        int [] restoredRowCaseIDs = getCaseIDListFromTablePropertyManagers ();
        if ( restoredRowCaseIDs != null )
          Arrays.sort(restoredRowCaseIDs); //Before calling getRowCaseIDs, get the case IDs in ascending order
        // checkCache is true, so restored rows beyond the current data are created and given case
        // IDs.
        int [] currentRowCaseIDS = getRowCaseIDs (restoredRowCaseIDs, true);
        ArrayList restoredVarIDs = getVarIDListFromTablePropertyManagers ();
        ArrayList currentVarIDs = mDataView.getVariabIeDList();
        mTablePropertyManager.updateFromOffsetsToIDS (restoredRowCaseIDs, currentRowCaseIDS, restoredVarIDs, currentVarIDs);
    }


    /**
     * Collect unique list of rows from cached property values.
     * @return
     */
    public int [] getCaseIDListFromTablePropertyManagers () {
        ArrayList caseIDList = new ArrayList ();
        ArrayList uniqueCaseIDs = null;
        for (TableCellPropertyManager manager : mTablePropertyManager.getTableCellPropertyManagers()) {
           uniqueCaseIDs = manager.getUniqueRowCaseIDs ();
           if (uniqueCaseIDs != null) {
              for (final Object uniqueCaseID : uniqueCaseIDs) {
                   if (!caseIDList.contains (uniqueCaseID))
                       caseIDList.add (uniqueCaseID);
              }
           }
        }

        int [] returnCaseIDs = null;
        if (caseIDList.size () > 0)
            returnCaseIDs = new int [caseIDList.size ()];
        for (int i = 0; i < caseIDList.size (); i++)
            returnCaseIDs [i] = ((Integer)caseIDList.get (i)).intValue ();
        return returnCaseIDs;
    }


    public ArrayList <Integer> getVarIDListFromTablePropertyManagers () {
        ArrayList varIDList = new ArrayList ();
        ArrayList uniqueVarIDs = null;
        for (TableCellPropertyManager manager : mTablePropertyManager.getTableCellPropertyManagers()) {
           uniqueVarIDs = manager.getUniqueVarIDs ();
           if (uniqueVarIDs != null) {
              for (final Object uniqueVarID : uniqueVarIDs) {
                   if (!varIDList.contains (uniqueVarID))
                       varIDList.add (uniqueVarID);
              }
           }
        }
        return varIDList;
    }


    /**
     * return an xml format representation of the formatValues used in this table model
     */
    public Document createPropertiesXML (String rootName) {
        // Save method 2 is used for a full-table export, and it is reset to 0 after the XML is
        // built.
        return createPropertiesXML (rootName, 2, getRowCaseIDs (false), null);
    }


    /**
     *
     * @param rootName   name of the root element
     * @param operationType  indicates what user has altered (the save method)
     * @param rowIDs  ID of rows
     * @param columnIDs ID of variables
     * @return   xml document that represents formatting information compressed
     *           around the specific case IDs and varIDs provided.
     */
    public Document createPropertiesXML (String rootName, int operationType, int [] rowIDs, int [] columnIDs) {

        // The save method is set on all managers only for the duration of this call, then reset to
        // 0 so later operations see no pending method.
        setSaveMethod (operationType);
        Document propXML = mTablePropertyManager.createPropertiesXML (rootName, rowIDs, columnIDs);

        // Clear state
        setSaveMethod (0);
        return propXML;
    }


    /**
     * gets the TablePropertyManager that holds all cell property managers of this table
     */
    public TablePropertyManager getTablePropertyManager () {
        return mTablePropertyManager;
    }


    /**
     * set the save method in all cell property managers
     *
     * @param method
     */
     public void setSaveMethod (int method) {
        mTablePropertyManager.setSaveMethod (method);
     }


     /**
      * Stop the current Cell Editing.  If it fails, then cancel cell editing by default.
      */
      public void stopCellEditing () {
          if (isEditing ()) {
              // If the value cannot be committed, the edit is discarded, so the table always
              // leaves editing mode.
              if (!getCellEditor().stopCellEditing())
                  getCellEditor().cancelCellEditing();
          }
      }


    /**
     * returns true if the desired row or column is selected in the
     * corresponding row or column header.  This state has special meaning and effects table menu item enabling.
     *
     * @param row the row number to query for selection in the row header
     * @param bRowHdr true if this request is for row header, false if is for column header
     * @return boolean true if the desired row is selected in the row header
     */
    public boolean isColumnOrRowHeaderSelected (int row, boolean bRowHdr) {
        boolean bHdrSelected = false;
        final JTable [] corners = mDataView.getDataTables ();
        // The row header is expected in the second slot of the data tables array; any other layout
        // reports nothing selected.
        if (corners == null || corners [1] == null || !(corners [1] instanceof SpssRowHeaderTable))
            return bHdrSelected;
        final int [] rows = (bRowHdr ?((SpssRowHeaderTable)corners [1]).getSelectedRows () : ((SpssRowHeaderTable)corners [1]).getSelectedColumns ());
        for (final int row1 : rows) {
            if (row == row1) {
                bHdrSelected = true;
                break;
            }
        }
        return bHdrSelected;
    }


    /**
     * Is current column selected including headers?
     */
    public boolean isEntireColumnSelected(int column) {
        // This counts the span from the min to the max selected row, not the selected rows
        // themselves. A gapped selection spanning every row still counts as full.
        final int columnHighlightCount = ((getSelectionModel().getMaxSelectionIndex() -
                                          getSelectionModel().getMinSelectionIndex()) + 1);
        return (isColumnSelected(column) &&
                 columnHighlightCount == getRowCount());
    }


    /**
     * Is current row selected including headers?
     */
    public boolean isEntireRowSelected(int row) {
        return (isRowSelected(row) &&
                 (getSelectedColumns().length == getColumnCount()));
    }


    /**
    * Return the first item within a Combo whose text starts with the given text. A null return value indicates no
    * match.
    *
    * @param comboBox  the specified combo to search for matching item
    * @param startStr the prefix for which to search the model
    * @return the first matching item after the current selection, wrapping around, or null
    */
    public Object lookupComboItem (JComboBox comboBox, String startStr) {
        Object selectedItem = null;
        if (startStr == null || startStr.length () == 0)
            return selectedItem;

        // Find matches by searching down list (wrap when we hit end)
        int comboIdx = comboBox.getSelectedIndex ();
        // The search starts just after the current selection and wraps. From the last item, or
        // with nothing selected, it starts at 0.
        if (comboIdx >= 0 && comboIdx != comboBox.getItemCount () - 1) comboIdx++;
        else                                                                comboIdx = 0;
        for (int i = comboIdx; i < comboBox.getItemCount(); i++) {
            final Object item = comboBox.getModel().getElementAt (i);
            if (startsWithIgnoreCase(item.toString(), startStr)) {
                selectedItem = item;
                break;
            }
        }

        // If no matches, look from start of list.
        if (selectedItem == null) {
            for (int i=0; i < comboIdx; i++) {
                final Object item = comboBox.getModel().getElementAt(i);
                if (startsWithIgnoreCase(item.toString(), startStr)) {
                    selectedItem = item;
                    break;
                }
            }
        }

        return selectedItem;
    }




    /**
    *  Checks if a string starts with the given prefix, ignoring case
    *
    * @param mainString  the string to check
    * @param prefix  the prefix to look for
    *
    * @return  True if mainString starts with prefix
    */
    public boolean startsWithIgnoreCase (String mainString, String prefix) {
        return (mainString.toUpperCase ().startsWith (prefix.toUpperCase ()));
    }




    /**
    *   If the Data View is in "Value labels" mode, use cell editor that supplies
    *   drop down isntead of text and keeps toggling between string equivalents and
    *   underlying values displayed.
    *   Each cell with Value Labels will re-use this editor on cellEditing and populate/
    *   depopulate combo box as necessary.
    */
   class ValueLabelComboEditor extends AbstractCellEditor implements TableCellEditor {

       private TypeAheadCombo mCombo;
       private GeneralNumberFormat mFormatter = null;

       ValueLabelComboEditor () {
           mCombo = new TypeAheadCombo (true);
           // This client property makes the combo behave as a table cell editor in the look and
           // feel, for example in how it handles Enter and focus.
           mCombo.putClientProperty ("JComboBox.isTableCellEditor", Boolean.TRUE);

           mCombo.setEditable (true);
           mCombo.setFocusable (true);
           mCombo.setClosePopupOnMismatch (true);

           // Handle double-click in the editor
           mCombo.getEditor ().getEditorComponent ().addMouseListener (new MouseAdapter() {
               public void mousePressed (MouseEvent e) {
                   // A double click re-selects the item matching the current editor value, without
                   // rewriting the editor text.
                   if (e.getClickCount() > 1) {
                       // Eat the event so that it doesn't get dispatched to listeners
                       // we've already appropriately caught it here.
                       e.consume ();
                       Object value = getCellEditorValue ();
                       selectByOBS (value, false);
                   }
               }
           });
           mCombo.getEditor ().getEditorComponent ().addKeyListener (new KeyAdapter() {  // Handle enter, esc key to stop editing
               public void keyPressed (final KeyEvent keyEv) {
                   int keyCode = keyEv.getKeyCode();
                   if (keyCode == KeyEvent.VK_ESCAPE) {
                       // Focus goes back to the table after Escape has been processed by the
                       // combo.
                       SwingUtilities.invokeLater (new Runnable() {
                           public void run() {
                                DataViewTable.this.requestFocusInWindow();
                           }
                       });
                   }
                   else if (keyCode == KeyEvent.VK_ENTER) {
                       if (getCellEditor() != null) {
                           boolean popupFound = false;
                           final ComboPopup popup = getComboPopup ();
                           if (popup != null)
                               popupFound = popup.isVisible ();
                           // Enter with the popup open commits the highlighted label. Editing
                           // stops later, and Enter is then replayed on the table so it moves to
                           // the next row as usual.
                           if (popupFound) {
                               // Manually set the editor text from the popup's selected value
                                mCombo.getEditor ().setItem (popup.getList ().getSelectedValue());
                                SwingUtilities.invokeLater (new Runnable () {
                                    public void run() {
                                       final DataViewTable table = DataViewTable.this;
                                       ValueLabelComboEditor.this.stopCellEditing ();
                                       table.requestFocusInWindow();
                                       KeyEvent ke = new KeyEvent (table, KeyEvent.KEY_PRESSED, keyEv.getWhen(),
                                                                   keyEv.getModifiers(), keyEv.getKeyCode(), keyEv.getKeyChar());
                                       table.dispatchEvent(ke);
                                    }
                                });
                           }
                           else {
                               stopCellEditing();
                               int curRow = getSelectedRow ();
                               int curCol = getSelectedColumn ();

                               if (curRow >= 0 && curCol >= 0) {
                                   // If value label editor has no popup, then process Enter by ourself
                                   int nextRow = ++curRow;
                                   DataViewTable.this.changeSelection (nextRow, curCol, false, false);
                                   // consume to prevent further processing of the enter action
                                   keyEv.consume();
                                   // Force stop cell edit after the selection change
                                   stopCellEditing();
                               }
                           }
                       }
                   }
                   else if (keyCode == KeyEvent.VK_LEFT ||
                            keyCode == KeyEvent.VK_RIGHT) {
                       handleLeftRightArrowKeys (keyEv);
                   }
               }
           });
       }


       /**
        * If the left arrow key is pressed when the user is at the beginning of the
        * text field (or right arrow at the end), or the popup is visible, stop
        * editing and pass the key on to the table.
        *
        * @param keyEvent
        */
       private void handleLeftRightArrowKeys (KeyEvent keyEvent) {
          boolean stopEditing = false;
          boolean popupFound = false;
          final ComboPopup popup = getComboPopup ();
          if (popup != null)
              popupFound = popup.isVisible ();
          if (popupFound)
              stopEditing = true;
          else {
              Component comp = mCombo.getEditor ().getEditorComponent ();
              if (comp instanceof JTextField) {
                  final JTextField editor =  (JTextField)comp;
                  int textLength = editor.getText ().length();
                  int caretLoc   = editor.getCaretPosition ();
                  // Either moving left and caret location is 0 or moving right and the
                  //  caret is at the end of the text field.  In both cases, we are going
                  //  to move to a new cell.
                  if ((keyEvent.getKeyCode () == KeyEvent.VK_LEFT && caretLoc == 0) ||
                      (keyEvent.getKeyCode () == KeyEvent.VK_RIGHT && caretLoc == textLength))
                      stopEditing = true;
              }
          }
          if (stopEditing) {
              stopCellEditing ();
              DataViewTable.this.requestFocusInWindow ();
              KeyEvent ke = new KeyEvent (
                              DataViewTable.this,
                              KeyEvent.KEY_PRESSED,
                              keyEvent.getWhen(), keyEvent.getModifiers (),
                              keyEvent.getKeyCode(), keyEvent.getKeyChar());
              DataViewTable.this.dispatchEvent (ke);
              keyEvent.consume ();
          }
       }


       /**
        * Implementation of TableCellEditor interface method
        */
       public Component getTableCellEditorComponent (JTable table, Object value, boolean isSelected, int row, int column) {

          if (isSelected) {
              mCombo.setForeground (table.getSelectionForeground());
              mCombo.setBackground (table.getSelectionBackground());
          }
          else {
              mCombo.setForeground (table.getForeground());
              mCombo.setBackground (table.getBackground());
          }

          mCombo.setFont (DataViewTable.this.getFont ());
          // The combo is shared across cells, so its items are rebuilt for each edited column's
          // value labels.
          mCombo.removeAllItems();

          ISpssDataSrc dataSrc = mDataView.getDataSrc();
          // Columns beyond the data source get an empty combo. The column index is used directly
          // as the variable index.
          if ((column >= 0) && (column < dataSrc.columnCount())) {

              ISpssVariable var = dataSrc.getVariable(column);

              // set editor alignment to be in sync with the variable
              int alignment = SwingConstants.RIGHT;
              DisplayAlignment displayAlignment = var.getDisplayAlignment();
              if (displayAlignment.equals(DisplayAlignment.left)) {
                  alignment = SwingConstants.LEFT;
              }
              else if (displayAlignment.equals(DisplayAlignment.center)) {
                  alignment = SwingConstants.CENTER;
              }
              ((JTextField)mCombo.getEditor ().getEditorComponent()).setHorizontalAlignment(alignment);

              // add the value labels as combo items
              Set entries = (Set)var.getValueLabels().getValueLabelEntries ();
              StringBag bag = null;
              for (final Object entry : entries) {
                  Map.Entry mapEntry = (Map.Entry)entry;
                  bag = new StringBag ((String)mapEntry.getValue());
                  bag.setUserObject (mapEntry.getKey());
                  mCombo.addItem(bag);
              }
          }

          ComboPopup popup = getComboPopup ();
          if (popup != null) {
              // The popup list is given an explicit white background (255, 255, 255) on each edit.
              popup.getList ().setBackground (new Color (255, 255, 255)); // default combo pull down background color
          }

          selectByOBS (value, true);
          return mCombo;
       }


       /**
        * Table regains focus after editing is cancelled
        */
       public void cancelCellEditing() {
           super.cancelCellEditing ();
           SwingUtilities.invokeLater (new Runnable() {
               public void run () {
                   DataViewTable.this.requestFocusInWindow ();
               }
           });
       }


       /**
       * Implementation of the base class method
       * @return the selected value chosen by user (could be a custom value)
       */
       public Object getCellEditorValue () {
           // This returns the value behind a matching label, or the value of a matching string
           // code. Otherwise it returns the typed text with right padding trimmed, or an empty
           // string when the editor has no item.
           Object obj = "";  // Default to nothing if we can't find a match
           Object editorItem = mCombo.getEditor ().getItem ();
           if (editorItem == null) return obj;
           obj = CharacterUtil.rightTrim (editorItem.toString ());
           for (int i = 0; i < mCombo.getItemCount (); i++) {
               Object tmpItem = mCombo.getItemAt (i);
               OBS tmpObs = (OBS)((StringBag)tmpItem).getUserObject ();
               if (tmpItem.toString ().equals (obj)) {
                   OBS targetOBS = (OBS)((StringBag)tmpItem).getUserObject ();
                   obj = (targetOBS.isString () ? targetOBS.getString () : (Object)new Double(targetOBS.getNum ()));
                   break;
               }
               else if (tmpObs.isString () && tmpObs.getString ().equals (obj)) {
                   obj = (tmpObs.isString () ? tmpObs.getString () : new Double(tmpObs.getNum ()));
                   break;
               }
           }
           return obj;
       }


       /**
        * Make sure number formatter gets re-initialized
        */
       public void reset() {
           mFormatter = null;
       }


       /**
        * Select an editor item by the value passed (string or number exactly matched)
        *
        * @param targetVal  a target value to find item for in combo
        * @param editorSelect whether the matched label should be put in the editor
        */
       private void selectByOBS (Object targetVal, boolean editorSelect) {

           String strValue = null;
           if (targetVal != null && targetVal.toString().length() > 0) {
               // if value is from a system missing, don't bother to look for it in combo
               if (!DataViewTableModel.getSysmisString().equals(targetVal)) {
                   for(int i=0; i < mCombo.getItemCount(); i++) {
                       StringBag tmpStringBag = (StringBag) mCombo.getItemAt(i);
                       OBS tmpObs = (OBS )tmpStringBag.getUserObject();
                       if ((tmpObs.isString() && tmpObs.getString().equals(targetVal.toString())) ||
                               ((!tmpObs.isString() && (targetVal instanceof Double)) && tmpObs.getNum() == ((Double)targetVal).doubleValue())
                               ) {
                           mCombo.setSelectedIndex(i);
                           strValue = tmpStringBag.getString();
                           break;
                       }
                   }
               }
               else
                   targetVal = null;
           }

           ComboBoxEditor comboEd = mCombo.getEditor();
           // Put the label in the editor if requested and found, otherwise the
           // formatted number or the value's text.
           if (editorSelect && strValue != null) {
                    comboEd.setItem (strValue);
           }
           else if (targetVal != null && targetVal instanceof Double) {
               // The formatter is created on first use with the client locale and no grouping, so
               // 1000 shows as "1000". reset() forces it to be rebuilt.
               if (mFormatter == null) {
                   mFormatter = new GeneralNumberFormat (ComponentState.getSPSSLocale());
                   mFormatter.setGroupingUsed(false);
               }
               try {
                   comboEd.setItem(mFormatter.format ((Double)targetVal));
               } catch (Exception e) {
                   //if numeric does not translate to a value, trap the
                   //  exception for a blank entry.
                   comboEd.setItem ("");
               }
           }
           else
               comboEd.setItem(targetVal != null ? targetVal.toString () : "");
       }


       /**
        * Get the ComboPopup instance of the combobox.
        *
        * @return ComboPopup or null
        */
       private ComboPopup getComboPopup () {

           ComboPopup listContainer = null;
           Object cbAccComp = mCombo.getUI().getAccessibleChild (mCombo, 0);
           if (cbAccComp instanceof ComboPopup)
               listContainer = (ComboPopup)cbAccComp;

           return listContainer;
       }
    }


    /**
    *  Updates the edit bar and the view when the cell selection changes
    */
   class DataViewListSelectionListener implements ListSelectionListener {

       public void valueChanged (ListSelectionEvent selEvt) {
           // Only settled selections update the edit bar and view, so a drag does not refresh on
           // every step.
           if (selEvt.getValueIsAdjusting ()) return;

           int curRowSel = getSelectedRow ();
           int curColSel = getSelectedColumn ();
           //  update edit bar for the current cell
           if (curRowSel < 0 || curColSel < 0) {
               mEditBar.currentCellChanged (-1L, -1);
           }
           else {
               // The edit bar is told the model column, so a moved column still reports the right
               // variable.
               int modelIdx = convertColumnIndexToModel(curColSel);
               mEditBar.currentCellChanged (curRowSel, modelIdx);
           }
           mDataView.refreshDataRowCol (curRowSel, curColSel);
           // keep the Find&Replace dialog in sync with the current cell
           mDataView.updateSearchDialogControls ();
       }
   }


   /**
    * Mouse handler for cell selection, editing and popup menus in the table body
    */
   class CellSelectionMouseHandler extends MouseAdapter {

       private int mPrevPressedColumn = 0;
       private int mPrevPressedRow    = 0;

       /**
        * Handles popup triggers, cell selection (shift/ctrl clicks) and starting
        * cell editing on single or double click.
        *
        * @param MouseEvent e
        */
       public void mousePressed (MouseEvent e) {
           // Set on every press, including popup triggers; only mouseReleased clears it.
           sMouseDown = true;
           final int curCol = columnAtPoint (e.getPoint());
           final int curRow = rowAtPoint (e.getPoint());

           if (e.isPopupTrigger()) {
               doPopup(e);
               return;
           }

           if (e.getButton() != MouseEvent.BUTTON1) return;

           //get edit mode before clearing the selection
           boolean cellEdit = isEditing();
           // Stop editing so that data entered in a cell, and then moved to another cell using a mouse,
           // properly update the datasrc like tabbing to another cell does.
           if (cellEdit) stopCellEditing ();

           // Remove row header selections when we do any kind of handling on the main data table.
           mDataView.clearRowHeaderSelection (DataViewTable.this);

           final boolean cellSelected = isCellSelected (curRow, curCol);
           DataView.sPrevSelMode = DataView.SelectMode.CELL_SELECT;
           if (e.isShiftDown ()) {                     // shift-click range of cel selection
               // A shift-click extends the selection from the last unmodified click, not from the
               // current lead.
               setColumnSelectionInterval (mPrevPressedColumn, curCol);
               setRowSelectionInterval (mPrevPressedRow, curRow);
           }
           else if (e.getButton () != MouseEvent.BUTTON3 &&
                    e.isControlDown ()) {
               setColumnSelectionInterval (mPrevPressedColumn, mPrevPressedColumn);
               setRowSelectionInterval    (mPrevPressedRow, mPrevPressedRow);
           }                                    // single click on a already selected cell
           else if (e.getButton () == MouseEvent.BUTTON3 &&
                    isCellSelected (curRow, curCol)) { // already selected
           }
           else {
               setColumnSelectionInterval (curCol, curCol);
               setRowSelectionInterval    (curRow, curRow);
               mPrevPressedColumn = curCol;
               mPrevPressedRow    = curRow;
           }

           e.consume();                    // consuming event makes all other listeners to ignore it
           final TableCellEditor edit = getCellEditor (curRow, curCol);

           // A value-label cell that is already selected starts editing on one click; every other
           // cell needs a double click.
           final int minClicks = ((edit instanceof ValueLabelComboEditor) && cellSelected ? 1 : 2);
           if (edit == null || !edit.isCellEditable (e) || e.getClickCount() < minClicks) {
               requestFocusInWindow();
               return;
           }
           editCellAt (curRow, curCol, e);
           final Component focusRequester = getEditorComponent ();
           // When an edit was just committed by this click, the new editor's focus and text
           // selection are deferred until this event completes.
           if (cellEdit && focusRequester != null) {
               // request focus for the editor later, after the current event is processed
               SwingUtilities.invokeLater (new Runnable() {
                  public void run() {
                      focusRequester.requestFocusInWindow ();
                      if (focusRequester instanceof JTextField) {
                          ((JTextField)focusRequester).selectAll();
                      }
                      else if (focusRequester instanceof JComboBox) {
                          ((JComboBox)focusRequester).getEditor ().selectAll ();
                      }
                  }
               });
           }
       }



       /**
        * Clear the mouse down state, repaint and show the popup if triggered.
        * @param MouseEvent e
        */
       public void mouseReleased (MouseEvent e) {
           sMouseDown = false;
           repaint ();
           if (e.isPopupTrigger())
               doPopup(e);
       }


       /**
        * Handle workflow for pop up menu for cell editing, if current cell
        * is not selected, sets selection to current cell.
        *
        * @param e   mouseEvent
        */
       private void doPopup(MouseEvent e) {
           // If the cell is not current in the selection, clear the current selection and
           //  switch to cell selection.
           int colIdx = columnAtPoint (e.getPoint());
           int rowIdx = rowAtPoint (e.getPoint());

           // Right-clicking outside the selection moves it to the clicked cell first, so the menu
           // acts on that cell.
           if (!isCellSelected (rowIdx, colIdx)) {
               mDataView.clearRowHeaderSelection (DataViewTable.this);
               setColumnSelectionInterval (colIdx, colIdx);
               setRowSelectionInterval    (rowIdx, rowIdx);
           }

           executeCellPopup (e);
       }


 }  // end CellSelectionMouseHandler


    /**
    * Refer to mouse events from column header for column selection and resize handling
    */
    class TableHeaderMouseHandler extends MouseAdapter implements MouseMotionListener {

        int mPressedCachedColIdx = 0;
        int [] mPrevColsSelected = null;
        boolean mIsColumnMoving = false;
        int mDragColumn = -1;
        int mDragStartWidth = -1;


        /**
         * Extend the column selection while dragging across the header and autoscroll.
         */
        public void mouseDragged (MouseEvent e) {

            final JTableHeader header = (JTableHeader)e.getSource();
            final TableColumn resizingCol = header.getResizingColumn ();
            // Drags that belong to a resize or to a started column move are ignored here, so they
            // do not change the selection.
            if (resizingCol != null) return; // move during and after resize
            if (mIsColumnMoving == true) return; // move during and after a column moving

            final int curCol = header.columnAtPoint(e.getPoint());

            if (curCol < 0 || curCol >= getColumnCount()) return;

            if (DataView.sPrevSelMode == DataView.SelectMode.COL_SELECT) {
               if (mPressedCachedColIdx == -1)
                   mPressedCachedColIdx = getSelectedColumn ();

               if (e.isControlDown ()) { //control key pressed - set the dragged range and re-add the previously selected columns.
                     // Column selection always spans every row, including display rows beyond the
                     // data.
                     setRowSelectionInterval (getRowCount () - 1, 0);
                     setColumnSelectionInterval (mPressedCachedColIdx, curCol);
                     if (mPrevColsSelected != null) {
                         for (final int selColumn : mPrevColsSelected) {
                             addColumnSelectionInterval (selColumn, selColumn);
                         }
                     }
               }
               else {
                   clearSelection ();
                   setRowSelectionInterval (getRowCount () - 1, 0);
                   // apply the range of current selection
                   setColumnSelectionInterval (mPressedCachedColIdx, curCol);
               }

               // convert point to table coords
                Point dragTablePoint = (Point) e.getPoint().clone();
                Object eventSource = e.getSource();
                if (eventSource instanceof JTableHeader) {
                   SwingUtilities.convertPoint( (JTableHeader)eventSource, dragTablePoint, DataViewTable.this);
                }
                else if (eventSource != this) { // must be a header we understand or this
                    return;
                }
                // Autoscrolling takes table coordinates, so the header point is converted before
                // the call.
                autoscroll(dragTablePoint);
            }
        }


        public void mouseMoved (MouseEvent e) {
        }


        /**
         * Check for column model (entire column only) action as a column has been clicked and the
         * prevSelMode was CELL_SELECT.  Otherwise, the previous selection mode is a cell selection type and
         * the user starts the selection again, by clicking into the header.
         * Special behavior is invoked when the user maintains SHIFT key down:
         *    1) if modal selction type not canceled, just select col
         *    2) if mode selection canceled, select from previous column/cell selection to current col on to bottom
         *
         * @param MouseEvent  The triggered event
         */
        public void mousePressed(MouseEvent e) {

            // End editing
            DataViewTable.this.mDataView.commitEdit ();

            final JTableHeader header = (JTableHeader)e.getSource();

            // Use point under the mouse in the table to find column
            final Point pt = new Point(e.getPoint().x, e.getPoint().y);
            final JTable table = header.getTable ();
            final int curCol = table.columnAtPoint(pt);
            if (curCol < 0 || curCol >= getColumnCount()) return;

            requestFocusInWindow ();

            // This flag is true for a left-button press, whatever modifiers are held.
            final boolean isMetaDown = e.getButton() == MouseEvent.BUTTON1;
            // If resize on or near the header divider, then do not do any selection

            final TableColumn resizedColumn = header.getResizingColumn();
            // A press on a column border records the width and model index, so that mouseReleased
            // can record the resize as one undo edit.
            if (resizedColumn != null && isMetaDown) {
                // Remember the original width when we click, the width changes during dragging
                mDragStartWidth = resizedColumn.getPreferredWidth ();
                mDragColumn = resizedColumn.getModelIndex();
            }
            else {

               // We want the selected column visible
               if (!mDataView.isDividerOn()) {
                 scrollRectToVisible (getCellRect (0, curCol, false));
               }
               if (isMetaDown && e.getClickCount () > 1) {     // Handle double-click on column to display var properties
                   mDataView.setActiveView(1);
                   mDataView.selectAndScrollToVariable (1, curCol);
                   return;
               }
               ArrayList<Integer> selectedModelIndeces = new ArrayList<Integer> ();
               for (final Integer modelcolumnIdx : getSelectedColumns ())
                   selectedModelIndeces.add(modelcolumnIdx);

               final boolean isEntireColumnSelected = DataViewTable.this.isEntireColumnSelected (curCol);

               // A plain press on an already fully selected column in column mode starts a
               // drag-and-drop move instead of changing the selection.
               if (isEntireColumnSelected && DataView.sPrevSelMode == DataView.SelectMode.COL_SELECT &&
                   (e.getButton() == MouseEvent.BUTTON1 || e.getButton () == MouseEvent.BUTTON2)
                   && !e.isControlDown () && !e.isShiftDown ()) {
                   JComponent comp = header;
                   TransferHandler th = comp.getTransferHandler();
                   th.exportAsDrag(comp, e, TransferHandler.MOVE);
                   mIsColumnMoving = true;
                   // The -1 makes the next drag or shift-click re-derive its anchor from the
                   // current selection.
                   mPressedCachedColIdx = -1;
                   return;
               }

               if (DataView.sPrevSelMode == DataView.SelectMode.COL_SELECT) {
                   // control click key pressed - add/remove the clicked column
                   if (e.isControlDown()) {
                       if (isEntireColumnSelected) {
                           selectedModelIndeces.remove (new Integer (curCol));
                           removeColumnSelectionInterval (curCol,curCol);
                           removeRowSelectionInterval ((getRowCount () - 1), 0);
                           if (selectedModelIndeces.size () > 0) {
                              final int viewCol = ((Integer)selectedModelIndeces.get(0)).intValue ();
                              addRowSelectionInterval (getRowCount () - 1, 0);
                              addColumnSelectionInterval (viewCol, viewCol);
                           }
                       } else {
                           addRowSelectionInterval (getRowCount () - 1, 0);
                           addColumnSelectionInterval (curCol, curCol);
                       }
                   }else if (e.isShiftDown()) {
                       setRowSelectionInterval (getRowCount () - 1, 0);
                       if (mPressedCachedColIdx == -1)
                           mPressedCachedColIdx = (selectedModelIndeces.size () > 0 ?
                               ((Integer)selectedModelIndeces.get(0)).intValue () : 0);
                       setColumnSelectionInterval (mPressedCachedColIdx, curCol);
                   } else if (isMetaDown || !isEntireColumnSelected) {
                       // Only set selection on a left click or when the column
                       //  is not entirely selected
                       //Reset row header active component if any
                       mDataView.clearRowHeaderSelection (DataViewTable.this);
                       setRowSelectionInterval (getRowCount () - 1, 0);
                       setColumnSelectionInterval (curCol, curCol);
                   }
               }
               else {
                   //Reset row header active component if any
                   mDataView.clearRowHeaderSelection (DataViewTable.this);
                   setRowSelectionInterval (getRowCount () - 1, 0);
                   setColumnSelectionInterval (curCol, curCol);
               }

               DataView.sPrevSelMode = DataView.SelectMode.COL_SELECT;
               if (!e.isShiftDown ())
                   mPressedCachedColIdx = curCol;
            }

            if (e.isPopupTrigger()) DataViewTable.this.executeTablePopup(e);
        }


        /**
         * Show the popup if triggered, or finish a column resize.
         */
        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                executeTablePopup (e);
            }
            else if (mDragColumn > -1) {
                JTableHeader header =(JTableHeader) e.getSource();
                JTable table = header.getTable();
                TableColumnModel columnModel = table.getColumnModel();
                TableColumn col = columnModel.getColumn(mDragColumn);
                // If the column is beyond the data columns, restore its original width.
                if (mDataView.getDataColumnCount() > mDragColumn)
                    doTableColumnWidth(table);
                else
                    col.setPreferredWidth (mDragStartWidth);
                mDragColumn = -1;
                mDragStartWidth = -1;
            }
            mDataView.updateToolbarEnableStatus ();
            mPrevColsSelected = getSelectedColumns ();
            mIsColumnMoving = false;
        }


        private void doTableColumnWidth(JTable table) {
            final int newColumnWidth = table.getColumnModel ().getColumn (mDragColumn).getPreferredWidth ();
            // If column width change, we need to put it into undo manager;
            // but if it is the entire column is selected, the column width changes for all selected columns and we need to put them together.
            if (DataViewTable.this.isEntireColumnSelected (mDragColumn)) {
                 int [] selectedColumns = table.getColumnModel ().getSelectedColumns ();
                 new TableColumnWidthEdit (mDataView, 0, selectedColumns, mDragColumn, mDragStartWidth, newColumnWidth);
            }
            else {
                new TableColumnWidthEdit (mDataView, 0, mDragColumn, mDragStartWidth, newColumnWidth);
            }
        }
    }


    class ToolTipHeader extends JTableHeader {
        public ToolTipHeader(TableColumnModel cm) {
            super (cm);
        }

        public String getToolTipText(MouseEvent e) {
            // try to get variable label for tool tip
            DataViewTable ownerTable = (DataViewTable) getTable();
            final int index = ownerTable.convertColumnIndexToModel(columnAtPoint(e.getPoint()));
            String retStr = "";
            // A variable with no label, or a column outside the data, falls back to the default
            // header tooltip.
            try {
                retStr = ((DataViewTableModel) ownerTable.getModel()).getDataSource().getVariable(index).getLabel();
            } catch (NullPointerException n) { }
              catch (ArrayIndexOutOfBoundsException ab) { }

            if (retStr.length() < 1) {
                retStr = super.getToolTipText(e);
            }

            return retStr;
        }


        /**
         * Override to control the height of this table header
         */
        public Dimension getPreferredSize () {
            if (isPreferredSizeSet())
              return super.getPreferredSize();

            Dimension prefSize = null;
            if (ui != null) {
                long prefWidth = 0;
                for (final Enumeration en = DataViewTable.this.getTableHeader ().getColumnModel ().getColumns (); en.hasMoreElements(); )
                    prefWidth += ((TableColumn)en.nextElement()).getPreferredWidth();
                prefSize = createHeaderSize(prefWidth);
            }
            return prefSize != null ? prefSize : super.getPreferredSize();
        }


        private Dimension createHeaderSize(long width) {

            // Summed column widths are kept in a long and capped at Integer.MAX_VALUE before the
            // Dimension is built.
            if (width > Integer.MAX_VALUE) {
                width = Integer.MAX_VALUE;
            }
            return new Dimension((int) width, getHeaderHeight());
        }


        private int getHeaderHeight() {
            int headerHeight = calculateHeaderHeight();
            // With the divider on, every header takes the tallest height among the split headers,
            // so they line up. Headers whose own height differs are revalidated.
            if (DataViewTable.this.mDataView.isDividerOn()) {
                for (JTable tableItem : DataViewTable.this.mDataView.getColHeaderTables()) {
                    if (tableItem != DataViewTable.this) {
                        JTableHeader tableHeader = tableItem.getTableHeader();
                        if (tableHeader instanceof ToolTipHeader) {
                            final int itemHeight = ((ToolTipHeader)tableHeader).calculateHeaderHeight();
                            if (itemHeight != headerHeight)
                                tableHeader.revalidate();
                            headerHeight = Math.max(headerHeight, itemHeight);
                        }
                    }
                }
            }
            return headerHeight;
        }


        int calculateHeaderHeight() {

            int prefHeight = 22;   // minimum header height
            final TableColumnModel columnModel = getColumnModel();
            final Rectangle visrect = getVisibleRect();
            int start = columnAtPoint(visrect.getLocation());
            int end = columnAtPoint(new Point((int)visrect.getMaxX() - 1, (int)visrect.getMaxY() - 1));
            // Only visible columns plus 16 on each side are measured, clamped to the model, to
            // keep this cheap on wide files. Columns without their own renderer are measured only
            // at index 0, using the default renderer. The height never drops below 22.
            start -= 16;
            start = Math.max(start, 0);
            end += 16;
            end = Math.min(end, columnModel.getColumnCount());
            for (int i = start; i < end; i++) {
                final TableColumn column = columnModel.getColumn(i);
                if (column.getHeaderRenderer() != null || i == 0) {
                    TableCellRenderer r = column.getHeaderRenderer();
                    if (r == null) r = getDefaultRenderer();

                    final Object value = column.getHeaderValue();

                    final Component comp = r.getTableCellRendererComponent(DataViewTable.this, value, false, false,
                                                                             -1, i);

                    prefHeight = Math.max(prefHeight, comp.getPreferredSize().height);
                }
            }
            return prefHeight;
        }
    }  // end class ToolTipHeader
}
