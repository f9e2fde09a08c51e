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
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.StringBag;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.base.utilities.spell_check.DataViewSpellCheckDlg;
import com.qualara.java_client.ui.dialogs.common.SwingWorker;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.data.EditVariableNameAction;
import com.qualara.java_client.ui.doc_types.actions.data.HideColumnAction;
import com.qualara.java_client.ui.doc_types.actions.data.UnhideColumnAction;
import com.qualara.java_client.ui.doc_types.data.undo.RowInsertEdit;
import com.qualara.java_client.ui.doc_types.data.undo.TableColumnWidthEdit;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.format.GeneralNumberFormat;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.TypeAheadCombo;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.accessibility.Accessible;
import javax.swing.AbstractCellEditor;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.FocusManager;
import javax.swing.InputMap;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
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

/**
 * The data view is comprised of four tables: two header tables at top and two data tables beneath. This
 * class represents a single table used within the data view.
 */
public class DataViewTable extends SpssTable
{
	public enum Location {eTopLeft, eTopRight, eBottomLeft, eBottomRight};

	private static final String[] HEADER_CONTEXT_MENU_IDS = {
		"context_data_cut",
	    "context_data_copy",
	    "context_copy_with_variable_name",
	    "context_copy_with_variable_label",
	    "context_data_edit_varname",
	    "context_data_paste",
	    "context_data_clear",
	    "separator",
	    "context_data_hide",
	    "context_data_unhide",
	    "separator",
	    "edit_insert_variable",
	    "separator",
	    "context_sort_ascend",
	    "context_sort_descend",
	    "separator",
	    "context_var_info",
	    "context_data_descriptives",
	    "separator",
	    "utilities_spellcheck"};

	private static final String[] TABLE_CONTEXT_MENU_IDS = {
		"context_data_cut",
		"context_data_copy",
		"context_copy_with_variable_name",
	    "context_copy_with_variable_label",
	    "context_data_paste",
	    "context_data_paste_spec",
	    "context_data_clear",
	    "separator",
	    "context_data_hide",
	    "context_data_unhide",
	    "separator",
	    "context_var_info",
	    "context_data_descriptives",
	    "separator",
	    "context_grid_font",
	    "utilities_spellcheck"};

	// The dialog that's displayed to inform the user while traversing cases.
	private TraverseCaseProgressDlg mProgressDlg; 

	// The editor for use on data cells when value labels are displayed:
	private ValueLabelComboEditor mValueLabelEditor = new ValueLabelComboEditor();

	// The edit bar associated with the table:
	private DataEditBar mEditBar = null;

	private TablePropertyManager mTablePropertyManager = new TablePropertyManager();
	// Set while the mouse is pressed on a cell; table change events are ignored meanwhile:
	private static boolean sMouseDown = false;

	// The last case id handed out by getNextUniqueCaseID():
	private int mUniqueCaseID = -1;
	private HashMap<Integer, Integer> mRowIndexToCaseIDMap = new HashMap();
	// Set while the middle or right mouse button is pressed on the header; drag selection is skipped meanwhile.
	private static boolean sHeaderRMouseButtonPressed = false;
	
	// Constructor:
	public DataViewTable(TableModel tableModel, DataView parent, Location location)
	{
		super(tableModel, parent);
		// Necessary in order to create multiple columns:
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		setIntercellSpacing(new Dimension(3,1));

		// header renderer
		ToolTipHeader tableHeader = new ToolTipHeader (getColumnModel());

		setTableHeader (tableHeader);
		
		if (location == Location.eTopLeft || location == Location.eTopRight)
		{
			DragTableColumnRenderer headerRenderer = new DragTableColumnRenderer(this, true);
			headerRenderer.setHorizontalAlignment(JLabel.CENTER);
			tableHeader.setDefaultRenderer(headerRenderer);
		}
		else if (location == Location.eBottomLeft || location == Location.eBottomRight)
			setTableHeader (null);

		// A data-free client gets no selection listeners, and the table is disabled and made
		// non-selectable.
		if (DataMgr.getDataMgr().isDataFreeClient() == false)
		{
			DataViewListSelectionListener dataViewListSelectionListener = new DataViewListSelectionListener();

			getSelectionModel().addListSelectionListener(dataViewListSelectionListener);
			getColumnModel().getSelectionModel().addListSelectionListener(dataViewListSelectionListener);
		}

		else
		{
		    setCellSelectionEnabled(false);
			setEnabled(false);
		}

		// Every mouse listener installed so far, including the default JTable selection handling,
		// is removed. CellSelectionMouseHandler then does all press handling itself.
		MouseListener listeners[] = this.getMouseListeners();
		for (MouseListener mouseListener : listeners)
		{
			DataViewTable.this.removeMouseListener(mouseListener);
		}

		this.addMouseListener(new CellSelectionMouseHandler());

		// create common DnD handlers
		TableColMoveTransferHandler dragHandler = new TableColMoveTransferHandler();
		DataTableColMoveDropTargetHandler dropHandler = new DataTableColMoveDropTargetHandler(mDataView.getUndoManager(), this);

		TableHeaderMouseHandler headerMouseHandler = new TableHeaderMouseHandler();
		tableHeader.addMouseMotionListener(headerMouseHandler);
		tableHeader.addMouseListener(headerMouseHandler);

		tableHeader.setTransferHandler(dragHandler);
		// Column-move drops are accepted both on the header and on the table body, through one
		// shared handler.
		new DropTarget(tableHeader, DnDConstants.ACTION_MOVE, dropHandler, true, null);
		new DropTarget(this, DnDConstants.ACTION_MOVE, dropHandler, true, null);

		// set other tableHeader properties
		tableHeader.setReorderingAllowed(false);
		tableHeader.setFocusable(false);

		this.addKeyListener(new EditTableKeyHandler());

		// Remove the F2 binding so that F2 doesn't start editing a cell
		InputMap in = getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		if (in != null)
    		in.remove(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0));

		initiatePropertyManagers();
	}


	/**
	 * Both repaint overrides also repaint the header. Cell changes can affect what the header
	 * draws, such as selection state.
	 */
	@Override
	public void repaint(Rectangle aRect)
	{
		super.repaint(aRect);

		if (getTableHeader() != null)
    		getTableHeader().repaint();
	}


	@Override
	public void repaint()
	{
		super.repaint();

		if (getTableHeader() != null)
    		getTableHeader().repaint();
	}

	
	/**
	 * Determines whether the cell at <code>row</code> and <code>column</code> is editable for the specified row and column combination.
	 * @param row the row being queried
	 * @param column the column being queried
	 * @return false if read-only, otherwise true
	 */
	@Override
	public boolean isCellEditable(int row, int column)
	{
		if (DataMgr.getDataMgr().isDataFreeClient() == true)
			return false;
		else
			return super.isCellEditable(row, column);
	}

	
	/**
	 * Set the edit bar being used on the current table.
	 * @param editBar The edit bar being monitored for changes.
	 */
	public void setDataEditBar(DataEditBar editBar)
	{
		mEditBar = editBar;
	}

	
	/**
	 * Set the format information in the cell for row/col
	 * @param formatInfo compound object holding formatting attributes (e.g. color, border)
	 * @param row row being updated.
	 * @param col column being updated.
	 */
	public void setFormatInfo(FormatInfo formatInfo, int row, int col)
	{
		// Row -1 means there is no display row; the setValueAt overloads pass -1 when no display
		// row is known.
		if (formatInfo != null && row != -1)
		{
			if (getBKColorManager() != null && formatInfo.getBkColor() != null)
				getBKColorManager().turnCellPropertyON(row, col, formatInfo.getBkColor().getRGB() + "");
			
			if (getForegroundColorManager() != null && formatInfo.getForegroundColor() != null)
				getForegroundColorManager().turnCellPropertyON(row, col, formatInfo.getForegroundColor().getRGB() + "");
			
			 // Bold is always written when a FormatInfo is given, so a non-bold FormatInfo writes
			 // "false" for the cell.
			 if (getFontBoldManager() != null)
				getFontBoldManager().turnCellPropertyON(row, col, formatInfo.isBold() + "");
		}
	}

	
	/**
	 *  Set the case id at the specified case row.
	 * @param caseID The new case id to assign.
	 * @param caseRow The row that defines the case id.
	 */
	public void setCaseIDAt(int caseID, int caseRow)
	{
		// -1 means the view has no case id column, and the call then does nothing.
		int caseIDIndex = mDataView.getCaseIDColIndex();
		if (caseIDIndex != -1)
		{
			// Lock undo events while the case id is written:
			mDataView.getUndoManager().addUndoLock(SpssUndoManager.TABLEVALUE_EDIT);
			int modelColumn = convertColumnIndexToModel(caseIDIndex);
			((DataViewTableModel) getModel()).setValueAt(this, caseID, caseRow, modelColumn);
			mDataView.getUndoManager().clearAllUndoLocks();
		}
	}

	
	/**
	 * Set the value at the row/column specified.
	 * @param value to set the cached value to
	 * @param rowPos row being updated
	 * @param column column being updated
	 */
	public void setValueAt(Object value, int rowPos, int column)
	{
		setValueAt(value, null, rowPos, -1, column);
	}

	
	/**
	 * Set the value at the row/column specified that results in a change to the format that is displayed.
	 * @param newValue to set the cached value to.
	 * @param formatInfo the new format information to display.
	 * @param dataRow the row being updated in source data.
     * @param displayRow the row being updated in the display data.
	 * @param column column being updated
	 */
	public void setValueAt(Object newValue, FormatInfo formatInfo, int dataRow, int displayRow, int column)
	{
		setValueAt(newValue, null, formatInfo, dataRow, displayRow, column);
	}

	
	/**
	 * Set the value at the row/column specified.
	 * @param newValue to set the cached value to
	 * @param oldValueOBS old cell value ( to differentiate between string and number)
	 * @param rowPos row being updated
	 * @param column column being updated
	 */
	public void setValueAt(Object newValue, OBS oldValueOBS, int rowPos, int column)
	{
		setValueAt(newValue, oldValueOBS, null, rowPos, -1, column);
	}

	
	/**
	 * Set the value at the row/column specified that results in a change to the format that is displayed.
	 * @param newValue to set the cached value to
	 * @param oldValueOBS old cell value ( to differentiate between string and number)
	 * @param formatInfo the new format information to display.
	 * @param dataRow row being updated
     * @param displayRow the row being updated in the display data
	 * @param column column being updated
	 */
	public void setValueAt(Object newValue, OBS oldValueOBS, FormatInfo formatInfo, int dataRow, int displayRow, int column)
	{
		// The column index is used unconverted for the name lookup here but converted to a model
		// index for the write.
		final String varName = getModel().getColumnName(column);

		// Locked hidden variables are never written. A column without a name is still written.
		if (varName == null || DataView.isLockedHiddenVariable(varName) == false)
		{
			if (oldValueOBS != null)
				((DataViewTableModel) getModel()).setValueAt(this, newValue, oldValueOBS, dataRow, convertColumnIndexToModel(column));
			else
				((DataViewTableModel) getModel()).setValueAt(this, newValue, dataRow, convertColumnIndexToModel(column));

			if (formatInfo != null)
				setFormatInfo(formatInfo, displayRow, column);
		}
	}


	@Override
	public JTable clone() throws CloneNotSupportedException
	{
		// The clone prints with TableHeaderPrintRender on every column. This table's own renderers
		// are left unchanged.
		JTable printTable = super.clone();
		TableHeaderPrintRender printRender = new TableHeaderPrintRender(this);

		for (int i = 0, ii = getColumnCount(); i < ii; ++i)
			printTable.getColumnModel().getColumn(i).setHeaderRenderer(printRender);

		return printTable;
	}

	
	/**
	 * Select all data cells, keeping the anchor and lead selection within the data.
	 */
	@Override
	public void selectAll()
	{
		//Ensure editors don't try to update the data while this is going on.
		if (isEditing())
			removeEditor();

		if (getDataRowCount() <= 0 || getDataColumnCount() <= 0)
			return;

		ListSelectionModel selectionModel = this.selectionModel;
		// Adjusting is turned on so listeners see a single change once the interval and the
		// restored anchor/lead are in place.
		selectionModel.setValueIsAdjusting(true);

		// An index at or beyond the data count maps to -1 (see getAdjustedIndex). A lead or anchor
		// in the spare rows or columns past the data is then dropped instead of kept.
		int leadRow = getAdjustedIndex( selectionModel.getLeadSelectionIndex(), true);
		int anchorRow = getAdjustedIndex( selectionModel.getAnchorSelectionIndex(), true);

		// Only the data rows are selected, not any extra display rows past the data.
		setRowSelectionInterval(0, (int) (getDataRowCount() - 1));

		// this is done to preserve the anchor and lead
		if (anchorRow == -1)
			anchorRow = leadRow;

		if (leadRow == -1)
		{
			selectionModel.setAnchorSelectionIndex(-1);
			selectionModel.setLeadSelectionIndex(-1);
		}
		else
			selectionModel.addSelectionInterval(anchorRow, leadRow);

		selectionModel.setValueIsAdjusting(false);

		ListSelectionModel cSelectionModel = columnModel.getSelectionModel();
		cSelectionModel.setValueIsAdjusting(true);

		int leadColumn = getAdjustedIndex( cSelectionModel.getLeadSelectionIndex(), false);
		int anchorColumn = getAdjustedIndex( cSelectionModel.getAnchorSelectionIndex(), false);

		setColumnSelectionInterval(0, getDataColumnCount() - 1);

		// this is done to preserve the anchor and lead
		if (anchorColumn == -1)
			anchorColumn = leadColumn;

		if (leadColumn == -1)
		{
			cSelectionModel.setAnchorSelectionIndex(-1);
			cSelectionModel.setLeadSelectionIndex(-1);
		}
		else
			cSelectionModel.addSelectionInterval(anchorColumn, leadColumn);

		cSelectionModel.setValueIsAdjusting(false);
	}


	/**
	 * Get the {@link ValueLabelComboEditor} associated with this table.
	 * @return Our value label editor.
	 */
	public ValueLabelComboEditor getValueLabelEditor()
	{
		return mValueLabelEditor;
	}


	/**
	 * {@inheritDoc}
	 * @param row row
	 * @param column column
	 * @param event event
	 * @return starts the cell edit
	 */
	@Override
	public boolean editCellAt(int row, int column, final EventObject event)
	{
		// Returns whether editing started. Any exception is printed and reported as false.
		boolean retVal = false;
		try
		{
			retVal = super.editCellAt(row, column, event);

			if (retVal == false)
				return retVal;

			TableCellEditor cellEditor = getCellEditor();
			if (cellEditor instanceof DefaultCellEditor)
			{
                Component comp = ((DefaultCellEditor)cellEditor).getComponent();
				
                // A new edit starts with an empty undo history in the cell editor.
                if (comp instanceof DataCellEdit)
               	 ((DataCellEdit)comp).clearUndoStack();
                
				if (comp instanceof JFormattedTextField)
				{
					final DataViewTableModel tableModel = (DataViewTableModel)getModel();
					final JFormattedTextField textField = (JFormattedTextField)comp;
					
					Object value = tableModel.getValueAt(row, column);
					// System-missing and indeterminate markers open as empty text, so the user
					// does not edit the marker string itself.
					if (value == null || (value.toString().equals(DataViewTableModel.getSysmisString())) ||
							value.toString().equals(DataViewTableModel.getIndterminateString()))
					{
						textField.setValue("");
					}
					else
					{
						textField.setValue(value);
						if (event instanceof MouseEvent)
						{
							if (isEditing())
							{
								textField.requestFocusInWindow();
								Point point = ((MouseEvent)event).getPoint();
								// The click point is mapped into the text field. The caret is
								// placed after layout on the event thread, and falls back to the
								// end of the text when no model position is found.
								final Point textPt = SwingUtilities.convertPoint((Component)event.getSource(), point, textField);
								SwingUtilities.invokeLater(new Runnable() {
									public void run()
									{
										Position.Bias[] biasRet = new Position.Bias[1];
										int offset = textField.getUI().viewToModel(textField, textPt, biasRet);
     									textField.setCaretPosition(offset >= 0 ? offset : textField.getDocument().getLength());
									}
								});
							}
							else
								retVal = false;
						}
						else
							textField.selectAll();  // select all when tabbing across the cells
					}
				}
			}
			else if (cellEditor instanceof ValueLabelComboEditor)
				(((ValueLabelComboEditor)cellEditor).mCombo.getEditor()).selectAll();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
		
		return retVal;
	}


	/**
	 * Return the selected column indices, if nothing is selected, return null (makes the table easier to determine
	 * in loader handlers.)
	 * @return Current column selections.
	 */
	public int[] getColumnSelections()
	{
		// Returns null unless the selected rows run from the first row to the last one.
		int[] selections = null;

		int nMin = getColumnModel().getSelectionModel().getMinSelectionIndex();
		int nMax = getColumnModel().getSelectionModel().getMaxSelectionIndex();

        int nrowMin = getSelectionModel().getMinSelectionIndex();
        int nrowMax = getSelectionModel().getMaxSelectionIndex();

        // This is a whole-column check: min row 0 and max row count-1. Gaps inside that row range
        // are not checked.
        if ((nrowMin == 0) && (nrowMax == getRowCount() - 1))
        {
            int nIdx = 0;
            // The temp array covers nMin..nMax and is trimmed to the columns that are actually
            // selected. For columns {2,5} that is 4 slots, trimmed to 2.
            int[] tempInts = new int[nMax - nMin + 1];

            for(int i = nMin; i <= nMax; i++)
                if (getColumnModel().getSelectionModel().isSelectedIndex(i))
                    tempInts[nIdx++] = i;

            selections = new int[nIdx];
            System.arraycopy(tempInts, 0, selections, 0, nIdx);
        }

		return selections;
	}

    
    /**
     * select and scroll to variable
     *  @param nVarIndex variable index
     */
	public void selectAndScrollToVariable(int nVarIndex)
    {
        if (nVarIndex >= 0)
        {
        	scrollToLeft(nVarIndex);
        	setColumnSelectionInterval(nVarIndex, nVarIndex);
        }
    }


	/**
	 * Get the displayable row count of the data table.
	 * @return The number of rows in view.
	 */
	@Override
    public long getDataRowCount()
	{
		// The model's displayable count, derived from the source row count, is what counts as data
		// rows. It is 0 without a model or source.
		long rowCount = 0;

		DataViewTableModel tableModel = (DataViewTableModel)getModel();
		
		if (tableModel != null && tableModel.getDataSource() != null)
			rowCount = DataViewTableModel.getDisplayableRowCount((int)tableModel.getDataSource().rowCount());

		return rowCount;
    }


	/**
	 * Get the columncount of the data table.
	 * @return The number of columns in view.
	 */
	@Override
    public int getDataColumnCount()
	{
	    int columnCount = 0;

	    DataViewTableModel tableModel = (DataViewTableModel)getModel();
		if (tableModel != null && tableModel.getDataSource() != null)
			columnCount = tableModel.getDataSource().columnCount();

	    return columnCount;
    }


	/**
	 * set the edit text that's displayed in the edit bar.
	 * @param fullCellEditText The full text contained in the current cell
	 */
	public void updateEditBar(String fullCellEditText)
	{
		mEditBar.setEditBarText(fullCellEditText);
	}


	/**
	 * Handles table model changes, keeping the selected cells where possible.
	 * @param e The TableModelEvent event.
	 */
	@Override
    public void tableChanged(TableModelEvent e)
	{
		//ignore any table changed event if the sMouseDown flag is on (e.g., during dragging)
		if (sMouseDown == false)
		{
			// Save the selected cols/rows for non-update changes on tables below a million rows,
			// to re-establish the selections after the table change has completed.
			boolean reestablishSelectedCells = true;
			// Skips saving and restoring the selection for UPDATE events and for views of a
			// million rows or more. Copying getSelectedRows() on such tables would mean very large
			// arrays.
			if (e.getType() == TableModelEvent.UPDATE || getRowCount() >= 1000000)
				reestablishSelectedCells = false;
			
			// Get the selected rows and columns:
			int[] selectedRows = null;
			int[] selectedColumns = null;
			if (reestablishSelectedCells)
			{
				selectedRows = getSelectedRows();
				selectedColumns = getSelectedColumns();
			}
			
			super.tableChanged(e);
			
			if (reestablishSelectedCells)
				reselectCells(selectedRows, selectedColumns);
		}
	}

	
	/**
	 * Returns i if it falls inside the data (rows or columns), otherwise -1. For example, with 10
	 * data rows, index 12 gives -1.
	 */
	protected int getAdjustedIndex(int i, boolean row)
	{
		int dataCount = row ? (int) getDataRowCount() : getDataColumnCount();

		return i < dataCount ? i : -1;
	}


	/**
	 * Rebuilds the selection from index arrays by merging runs of consecutive indices into
	 * intervals. For example, rows {1,2,3,7,8} become the intervals 1-3 and 7-8. The arrays are
	 * expected ascending, as getSelectedRows() returns them.
	 */
	protected void reselectCells(int[] selectedRows, int[] selectedColumns)
	{
		getSelectionModel().clearSelection();
		getColumnModel().getSelectionModel().clearSelection();

		// Reselect the cells by using the current row selection and re-establishing the selection:
		int start = -1;
		// end starts at -2 so that no first index can equal end + 1.
		int end = -2;
		for (int row : selectedRows)
		{
			if (start == -1)
				start = row;
			else if (row != end + 1)
			{
				getSelectionModel().addSelectionInterval(start, end);
				start = row;
			}
			end = row;
		}

		if (start > -1)
			getSelectionModel().addSelectionInterval(start, end);

		// Reselect the cells by using the current column selection and re-establishing the selection:
		start = -1;
		end = -2;
		for (int column : selectedColumns)
		{
			if (start == -1)
				start = column;
			else if (column != end + 1)
			{
				getColumnModel().getSelectionModel().addSelectionInterval(start, end);
				start = column;
			}
			end = column;
		}

		if (start > -1)
			getColumnModel().getSelectionModel().addSelectionInterval(start, end);
	}
	
  /**
   * Filters key bindings: vetoes modified space, ALT (and on the Mac, META) strokes, shows the context menu,
   * handles tab moves and turns key typed events reaching the table into key presses.
   *  @param ks key stroke
   *  @param e the event
   *   @param condition condition
   *   @param pressed pressed state
   */
   @Override
	protected boolean processKeyBinding(KeyStroke ks, KeyEvent e,
						    int condition, boolean pressed) 
   {
   	// Already-consumed keys are left alone. Other handlers, such as EditTableKeyHandler, may have
   	// done the move.
   	if(e.isConsumed())
   		{
   		return false;
   		}
      
   	// Shift, Ctrl or Meta with space does nothing here while not editing. EditTableKeyHandler
   	// handles those combinations as row or column selection.
   	if (((e.isShiftDown() || e.isControlDown()) || e.isMetaDown()) && (e.getKeyChar() == ' ') && !isEditing())	
      {
	      return false; // veto space-bar navigation selection
      }

  	  // Ctrl+H/Z/Y are not taken by the table outside editing, so they can reach the frame's
  	  // actions.
  	  if (isEditing() == false && e.isControlDown() && 
  			 (e.getKeyCode() == KeyEvent.VK_H || e.getKeyCode() == KeyEvent.VK_Z || e.getKeyCode() == KeyEvent.VK_Y)) 
  		 return false;
  		 
  	  // ALT strokes (and META on the Mac) are passed up unhandled, leaving them to menu mnemonics
  	  // and accelerators.
  	  if ((ks.getModifiers() & ActionEvent.ALT_MASK) != 0)
  	  	return false;

  	  if (OSCheck.getOSType() == OSInfo.OSType.MAC)
	    {
  	    if ((ks.getModifiers() & ActionEvent.META_MASK) != 0)
  	    	return false;
	    }
  	  
  	  if(e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU || (e.isShiftDown() && e.getKeyCode() == KeyEvent.VK_F10))
  	  {
  		  // The keyboard context menu opens at the center of the selected cell. The position is
  		  // built by summing the widths of the columns to its left.
  		  DataEditContextMenu editMenu = new DataEditContextMenu(TABLE_CONTEXT_MENU_IDS);

  		  Component source = e.getComponent();
  		  Point point = source.getLocation();

  		  int x = (int)point.getX();
  		  for (int i = 0, ii = getSelectedColumn(); i < ii; i++)
  			  x += getColumnModel().getColumn(i).getWidth();

  		  // Put the menu at the center of the selected cell
  		  editMenu.show(this, x + (int)(0.5 * getColumnModel().getColumn(getSelectedColumn()).getWidth()),
  				  (int)point.getY() + (getSelectedRow() * getRowHeight()) + (int)(0.5 * getRowHeight()));

  		  e.consume();
  		  return true;
  	  }

  	// Key typed events reaching the table are handled as key presses
  	if (condition == WHEN_ANCESTOR_OF_FOCUSED_COMPONENT && e.getKeyChar() != '\n' && e.getKeyChar() != '\t'
  			&& e.getID() == KeyEvent.KEY_TYPED && e.getModifiers() == 0)
  		e = new KeyEvent(this, KeyEvent.KEY_PRESSED, e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar());

  	// Compares the key char with VK_DELETE (0x7F). A delete outside editing that starts an edit is
  	// cancelled further down.
  	boolean mayDelete = e.getKeyChar() == KeyEvent.VK_DELETE && !isEditing();
  	boolean packedEnabled = true;

  	int modifiers = e.getModifiersEx();
	boolean shiftDown = (modifiers & KeyEvent.SHIFT_DOWN_MASK) !=0;

  	if (condition == WHEN_ANCESTOR_OF_FOCUSED_COMPONENT 
  			&& e.getKeyChar() == '\t' && e.getID() == KeyEvent.KEY_PRESSED 
  			&& (e.getModifiers() == 0 || shiftDown))
  	{
  		// Tab and Shift+Tab go to doTabKeyMove instead of the standard bindings, and packedEnabled
  		// stays true.
  		doTabKeyMove(e);
  	}
  	else 
  	{
  		ActionCatalog ac = ActionCatalog.getActionCatalog();
  		// Mnemonic actions are enabled before the standard binding runs, so accelerators see the
  		// current frame state.
  		ac.enableActions(getSpssFrame(), ActionCatalog.getActionCatalog().getMneumonicActions());
  		packedEnabled = super.processKeyBinding(ks, e, condition, pressed);
  	}

  	// This branch is empty. Printable keys that the table did not bind while a combo editor is
  	// open are dropped here.
  	if (!packedEnabled
  			&& condition == WHEN_ANCESTOR_OF_FOCUSED_COMPONENT
  			&& !Character.isSpaceChar(e.getKeyChar()) 
  			&& !Character.isISOControl(e.getKeyChar())
  			&& pressed 
  			&& isEditing()
  			&& (getEditorComponent() instanceof JComboBox)
  			&& e.getSource() == this)
  	{
  		// Printable keys are not forwarded to the combo editor
  	}
  		
  	// Take the focus back after a tab handled by the editor
  	if (packedEnabled && e.getKeyCode() == KeyEvent.VK_TAB
  			&& condition == WHEN_ANCESTOR_OF_FOCUSED_COMPONENT
			&& e.getSource() != this)
  	{
  		requestFocusInWindow();
  	}
  		
  	if (packedEnabled && mayDelete && isEditing() && e.getSource() == this)
  	{
  		getCellEditor().cancelCellEditing();
  	}
  		
  	return packedEnabled;
   }

   private SpssFrame getSpssFrame()
    {
        return mDataView.getUndoManager().getSpssFrame();
    }

    /**
     * Look up the typed key in the value label combo editor ourselves.
     * @param e the key event to route
     */
	private void routeKeyToValueLabelComboEditor(KeyEvent e)
    {
	    // Looks up the typed character among the combo items, cycling from the item after the
	    // current one. With no match, the character becomes the editor text.
	    String key = String.valueOf(e.getKeyChar());
	    JComboBox editor = (JComboBox) getEditorComponent();
	    Object result = lookupComboItem(editor, key);
	    if (result == null) {
	    	editor.getEditor().setItem(key);
	    }
	    else {
	    	Component comp = editor.getEditor().getEditorComponent();
	    	if(comp instanceof JTextField){
	    		// On Windows 7 a matching key in a text editor changes nothing here.
	    		if(!isWindows7()){
			    	JTextField tf = (JTextField)comp;
			    	tf.setText(key);
					tf.requestFocusInWindow();
	    		}
	    	}
	    	else{
		    	editor.setSelectedItem(result);
            	editor.getEditor().setItem(result);
            	editor.getEditor().selectAll();
			}
	    }
    }

	/**
	 * Matches any Windows os.name that contains the character 7.
	 */
	public boolean isWindows7(){
		boolean result = false;
		if (com.qualara.shared.core_tools.system.OSInfo.getOSType() == com.qualara.shared.core_tools.system.OSInfo.OSType.WIN){
			String osName = System.getProperty("os.name").toLowerCase();
			if (osName.contains("7"))	result = true;
		}
		return result;
	}
   
   // Synchronize the data table column model to the header table model when scrolling.
   @Deprecated
   protected void synchDataTableCols()
   {
	   JTableHeader localHeader = this.getTableHeader();
	   
	   if (localHeader != null)
	   {
		   Container headerParent = localHeader.getParent();
		   Container localParent = this.getParent();
		   
		   if (headerParent instanceof JViewport && localParent instanceof JViewport)
		   {
			   JViewport headerViewport = (JViewport)headerParent;
			   JViewport localViewport = (JViewport)localParent;

			   Point localPoint = localViewport.getViewPosition();
			   if(localPoint.x != headerViewport.getViewPosition().x)
			   {
				   localPoint.x = headerViewport.getViewPosition().x;
				   localViewport.setViewPosition(localPoint);
			   }
		   }
	   }
   }
   
   /**
    * scroll to make selected column edge on the left of the table
    * @param col selected column
    */
   protected void scrollToLeft(int col) 
   {
	   // Does nothing unless the table sits directly in a viewport.
	   if (!(getParent() instanceof JViewport)) 
		   return;

       JViewport vport = (JViewport)getParent();

       // Get rectangle of the cell that you wish to scroll to...
       Rectangle cell = getCellRect(0, col, true);

       // Determine viewport Boundaries
       Rectangle viewport = vport.getViewRect();

       // Scroll vertically and horizontally to the Cell
       cell.setLocation(cell.x - viewport.x, cell.y - viewport.y);

       int width = viewport.width - cell.width;
       int height = 0;

       int x = cell.x;
       // A cell already left of the view gets no shift, so scrolling simply brings it into view.
       if (x < 0)
    	   width = 0;

       cell.translate(width, height);
       vport.scrollRectToVisible(cell);
   }
   
   /**
	 * Execute a contextual menu popup with given options for the values in this table.
	 * @param e The MouseEvent that triggered the popup
	 */
	private void executeCellPopup(MouseEvent e)
	{
		DataEditContextMenu editMenu = new DataEditContextMenu(TABLE_CONTEXT_MENU_IDS);

		SpssAction action = DocUtil.getActionFromMenu(editMenu, "context_data_cut");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_data_copy");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_copy_with_variable_name");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_copy_with_variable_label");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_data_paste");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_data_paste_spec");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_data_clear");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_data_hide");
		if (action instanceof HideColumnAction)
		{
			((HideColumnAction)action).setColumnIndices(getSelectedColumns());
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));
		}

		action = DocUtil.getActionFromMenu(editMenu, "context_data_unhide");
		if (action != null)
		{
			int[] selectedColumns = getSelectedColumns();
			int[] columnsToUnhide = expandSelectedColumnsAsNeeded(selectedColumns);
			((UnhideColumnAction)action).setColumnIndices(columnsToUnhide);
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));
		}

		action = DocUtil.getActionFromMenu(editMenu, "context_var_info");
		if (action != null)
		{
			int[] selectedColumns = getSelectedColumns();
			action.setEnabled(selectedColumns != null && selectedColumns.length == 1);
		}
		
		action = DocUtil.getActionFromMenu(editMenu, "context_data_descriptives");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_grid_font");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "utilities_spellcheck");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		editMenu.show(e.getComponent(), e.getX(), e.getY());
	}

	/**
	 * To handle the special corner case of unhiding the first column in the left most grid.
	 * @param selectedColumns The primary selection to work from.
	 * @return The modified selection.
	 */
	private int[] expandSelectedColumnsAsNeeded(int[] selectedColumns)
	{
		// When every column left of the first selected one is hidden (width 0), those columns are
		// added to the unhide list. Otherwise they could not be selected to unhide. Expects a
		// non-empty selection, since selectedColumns[0] is read.
		int[] expandedColumns = null;
		
		int minSelectedColumn = selectedColumns[0];
		boolean leftMostColumnsHidden = true;
		for (int i = 0; i < minSelectedColumn; i++)
		{
			// Hidden columns are recognised by a width of 0.
			if (getColumnModel().getColumn(i).getWidth() > 0)
			{
				leftMostColumnsHidden = false;
				break;
			}
		}

		if (!leftMostColumnsHidden)
			return selectedColumns;

		ArrayList<Integer> arrayList = new ArrayList<Integer>();

		for (int i = 0; i < minSelectedColumn; i++)
			arrayList.add(i);
		
		for (int selectedColumn : selectedColumns)
			arrayList.add(selectedColumn);

		expandedColumns = new int[arrayList.size()];
		for (int i = 0; i < arrayList.size(); i++)
			expandedColumns[i] = arrayList.get(i);

		return expandedColumns;
	}
	
	/**
	 * Execute a contextual menu popup with given options for this table.
	 * @param e The MouseEvent that triggered the popup
	 */
	private void executeTablePopup(MouseEvent e)
	{
		DataEditContextMenu editMenu = new DataEditContextMenu(HEADER_CONTEXT_MENU_IDS);

		SpssAction action = DocUtil.getActionFromMenu(editMenu, "context_data_cut");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_data_copy");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_copy_with_variable_name");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_copy_with_variable_label");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_data_paste");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_data_clear");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_data_hide");
		if (action instanceof HideColumnAction)
		{
			((HideColumnAction)action).setColumnIndices(getSelectedColumns());
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));
		}

		action = DocUtil.getActionFromMenu(editMenu, "context_data_unhide");
		if (action != null)
		{
			int[] selectedColumns = getSelectedColumns();
			int[] columnsToUnhide = expandSelectedColumnsAsNeeded(selectedColumns);
			((UnhideColumnAction)action).setColumnIndices(columnsToUnhide);
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));
		}
		
		action = DocUtil.getActionFromMenu(editMenu, "context_data_edit_varname");
		if (action != null)
		{
			((EditVariableNameAction)action).setColumnIndex(columnAtPoint(e.getPoint()));
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));
		}

		action = DocUtil.getActionFromMenu(editMenu, "context_sort_ascend");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_sort_descend");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "context_var_info");
		if (action != null)
		{
			int[] selectedColumns = getSelectedColumns();
			action.setEnabled(selectedColumns != null && selectedColumns.length == 1);
		}
		
		action = DocUtil.getActionFromMenu(editMenu, "context_data_descriptives");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		action = DocUtil.getActionFromMenu(editMenu, "utilities_spellcheck");
		if (action != null)
			action.setEnabled(action.getMenuItemEnableStatus(getSpssFrame()));

		editMenu.show(e.getComponent(), e.getX(), e.getY());

		// make sure that the click event doesn't end up at the cell below assuming the user hits escape without selecting an item
		e.consume();
	}

	public boolean canSetFormat()
	{
		boolean canSetFormat = true;
		
		int[] rows = getSelectedRows();
		int[] columns = getSelectedColumns();
		
		if (rows == null || rows.length == 0 || columns == null || columns.length == 0)
		{
			canSetFormat = false;
		}
		else
		{
			ISpssDataSrc dataSrc = ((DataViewTableModel)getModel()).getDataSource();
			// Formatting is off when every column is hidden, or when the first selected column or
			// row lies past the data.
			if ((dataSrc.columnCount() == mDataView.getNumHiddenColumns()) || columns[0] >= dataSrc.columnCount())
				canSetFormat = false;
			if (rows[0] >= dataSrc.rowCount())
				canSetFormat = false;
		}
		return canSetFormat;
	}

	public boolean canSpellCheck()
	{
		if (CommandLine.isExternalCaller())
			return false;
		
		return DataViewSpellCheckDlg.getTextColumns(mDataView).size() > 0;
	}

	public void updateVariableOrder(ArrayList<Integer> varIDList)
	{
		mTablePropertyManager.updateVariableOrder(varIDList);
	}
	


	/**
	 * Copy the properties of the current selection into a new TablePropertyManager, as whole table, whole columns
	 * (by variable id), whole rows (by case id) or single cells.
	 * @return the new TablePropertyManager
	 */
	@Deprecated
	public TablePropertyManager savePropertyState()
	{
    	TablePropertyManager tablePropertyManager = new TablePropertyManager();

    	// Are we doing whole table based saves?
		ISpssDataSrc dataSrc = ((DataViewTableModel)getModel()).getDataSource();
		int[] selectedRows = getSelectedRows();
		int[] selectedColumns = getSelectedColumns();
		// Expects a non-empty row and column selection, since element 0 of each is read. A
		// whole-table save needs every data row and column selected.
		boolean doingWholeTableSave = dataSrc.columnCount() ==  selectedColumns.length && dataSrc.rowCount() == selectedRows.length;
		boolean doingWholeColumnsSave = isEntireColumnSelected(selectedColumns[0]);
		boolean doingWholeRowsSave = isEntireRowSelected(selectedRows[0]);

		// For all other cases besides whole table we're going to need to save case ids:
		int[] selectedRowCaseIDs = null;
		if (needCaseIDs(doingWholeTableSave, doingWholeColumnsSave, selectedColumns) == true)
			selectedRowCaseIDs = getRowCaseIDs(selectedRows, true);

		for (TableCellPropertyManager cellPropertyManager : mTablePropertyManager.getTableCellPropertyManagers())
		{
	        // Whole table save? Then save all properties:
			if (doingWholeTableSave == true)
				mTablePropertyManager.createCopyWholeTableBased(tablePropertyManager, cellPropertyManager);

			// No whole table save, then is a whole column save requested? If so it's okay to not save case ids:
			else if (selectedColumns != null && selectedColumns.length > 0 && doingWholeColumnsSave == true)
			{
				int[] varIDs = getVariableIDs(selectedColumns);
				if (varIDs != null)
					mTablePropertyManager.createCopyColumnBased(varIDs, tablePropertyManager, cellPropertyManager);
			}

			// Is a whole row requested, then do not save variable ids and save only those case ids that were specified:
			else if (selectedRowCaseIDs != null && selectedRowCaseIDs.length > 0 && doingWholeRowsSave == true && doingWholeColumnsSave == false)
				mTablePropertyManager.createCopyRowBased(selectedRowCaseIDs, tablePropertyManager, cellPropertyManager);

			// Otherwise save only the cells of the specified case ids and columns.
			else
				mTablePropertyManager.createCopyCellBased(selectedRowCaseIDs, selectedColumns, tablePropertyManager, cellPropertyManager);
		}

		return tablePropertyManager;
	}

	// The case ids aren't needed if the whole table has been specified or if a column based save has been requested:
	private boolean needCaseIDs(boolean doingWholeTableSave, boolean doingWholeColumnsSave, int[] selectedColumns)
	{
		boolean needCaseIDs = true;

		if (doingWholeTableSave == true)
			needCaseIDs = false;
		else
		{
			if (selectedColumns != null && selectedColumns.length > 0 && doingWholeColumnsSave == true)
				needCaseIDs = false;
		}

		return needCaseIDs;
	}

	/**
	 * Get the unique variable ids from the column offsets and convert them to an integer array for ease of use.
	 * @param  selectedColumns the column offsets related to the variables we need variable ids for
	 * @return toReturn the variable ids array related to the column offsets
	 */
	private int[] getVariableIDs(int[] selectedColumns)
	{
		ISpssDataSrc dataSrc = ((DataViewTableModel)getModel()).getDataSource();

		int[] toReturn = null;

		if ( selectedColumns != null && selectedColumns.length > 0)
    		toReturn = new int[selectedColumns.length];

		if (toReturn != null)
		{
			for (int i = 0, ii = selectedColumns.length; i < ii; ++i )
			{
				ISpssVariable variable = dataSrc.getVariable(selectedColumns[i]);
				// On the first column with no variable, the loop stops. Later entries stay 0.
				if (variable != null)
					toReturn[i] = variable.getId().asInt();
				else
					break;
			}
		}

		return toReturn;
	}

	/**
	 * Save the properties of the whole table.
	 * @return The saved properties.
	 */
	public TablePropertyManager savePropertyStateWholeTableInfo(int viewNumber)
	{
		return mTablePropertyManager.savePropertyStateWholeTableBased(viewNumber);
	}
	
	/**
	 * Save the properties of the specified columns.
	 * @return The saved properties.
	 */
	public TablePropertyManager savePropertyStateColumnBased(int viewNumber, int[] columnsToSave)
	{
		return mTablePropertyManager.savePropertyStateColumnBased(viewNumber, columnsToSave);
	}

    /**
	 * Save the properties of the specified columns.
	 * @return The saved properties.
	 */
	@Deprecated
	public TablePropertyManager savePropertyStateColumnBased(int[] columnsToSave)
	{
		return mTablePropertyManager.savePropertyStateColumnBased(columnsToSave);
	}

	/**
	 * Save the properties of the specified rows.
	 * @return The saved properties.
	 */
	public TablePropertyManager savePropertyStateRowBased(int viewNumber, int[] caseIDsToSave)
	{
		return mTablePropertyManager.savePropertySateRowBased(viewNumber, caseIDsToSave);
	}
	
	/**
	 * Save the properties of the specified rows.
	 * @return The saved properties.
	 */
	public TablePropertyManager savePropertySateRowBased(int[] caseIDsToSave)
	{
		return mTablePropertyManager.savePropertySateRowBased(caseIDsToSave);
	}

	/**
	 * Save the properties of the specified cells.
	 * @return The saved properties.
	 */
	@Deprecated
	public TablePropertyManager savePropertyStateCellBased(int[] caseIDsToSave, int[] columnsToSave)
	{
		return mTablePropertyManager.savePropertySateCellBased(caseIDsToSave, columnsToSave);
	}

	/**
	 * Save the properties of the specified cells.
	 * @return The saved properties.
	 */
	public TablePropertyManager savePropertyStateCellBased(int viewNumber, int[] caseIDsToSave, int[] columnsToSave)
	{
		return mTablePropertyManager.savePropertySateCellBased(viewNumber, caseIDsToSave, columnsToSave);
	}

	@Deprecated
	public void doColorText(Color color)
	{
		// Convert the selected cells to offsets, then proceed:
		int[] offsetRows = getSelectedRows();
		int[] offsetColumns = getSelectedColumns();
    	// Expects a non-empty selection. Whole columns take precedence over whole rows, and
    	// anything else is colored cell by cell using case ids (new ones are assigned as needed).
    	boolean doingWholeColumnsSave = isEntireColumnSelected(offsetColumns[0]);
    	boolean doingWholeRowsSave = isEntireRowSelected(offsetRows[0]);
    	int[] selectedRowCaseIDs = getRowCaseIDs(offsetRows, true);

		if (offsetColumns.length > 0 && doingWholeColumnsSave)
    		setWholeForegroundColumnsColor(offsetColumns, color);
		else if (selectedRowCaseIDs != null && selectedRowCaseIDs.length > 0 && doingWholeRowsSave && !doingWholeColumnsSave)
		{
			setWholeForegroundRowsColor(selectedRowCaseIDs, color);
		}
		else
		   	setCellsForegroundColorInfo(selectedRowCaseIDs, offsetColumns, color);

		repaint();
	}

	@Deprecated
    public void doColorCells(Color color)
    {
		int[] offsetRows = getSelectedRows();
		int[] offsetColumns = getSelectedColumns();
    	boolean doingWholeColumnsSave = isEntireColumnSelected(offsetColumns[0]);
    	boolean doingWholeRowsSave = isEntireRowSelected(offsetRows[0]);
    	int[] selectedRowCaseIDs = getRowCaseIDs(offsetRows, true);

		if (offsetColumns.length > 0 && doingWholeColumnsSave)
			setWholeBKColumnsColor(offsetColumns, color);
		else if (selectedRowCaseIDs != null && selectedRowCaseIDs.length > 0 && doingWholeRowsSave && !doingWholeColumnsSave)
		{
			setWholeBKRowsColor(selectedRowCaseIDs, color);
		}
		else
		   	setCellsBkColorInfo(selectedRowCaseIDs, offsetColumns, color);

		repaint();
    }

    public void restoreSavedProperties(TablePropertyManager tablePropertyManager)
    {
       	mTablePropertyManager.restoreSavedProperties(tablePropertyManager);
    }

	@Deprecated
    public void doBoldCells(boolean bolded)
    {
    	// Convert the selected cells to offsets, then proceed:
		int[] offsetRows = getSelectedRows();
		int[] offsetColumns = getSelectedColumns();
		boolean doingWholeColumnsSave = isEntireColumnSelected(offsetColumns[0]);
		boolean doingWholeRowsSave = isEntireRowSelected(offsetRows[0]);
		int[] selectedRowCaseIDs = getRowCaseIDs(offsetRows, true);

		if (offsetColumns.length > 0 && doingWholeColumnsSave)
    		setEntireColumnsFontBold(offsetColumns, bolded);
		else if (selectedRowCaseIDs != null && selectedRowCaseIDs.length > 0 && doingWholeRowsSave && !doingWholeColumnsSave)
		{
			setEntireRowsFontBold(selectedRowCaseIDs, bolded);
		}
		else
		   	setRowBoldInfo(selectedRowCaseIDs, offsetColumns, bolded);

		repaint();
    }
    
	/**
	 * Covers every row of the table view, including any display rows past the data.
	 */
	public int[] getRowCaseIDs(boolean useSelection)
	{
		int[] selectedRowCaseIDs = null;
		int[] selectedRows = null;

		if (getRowCount() > 0)
		{
	        selectedRows =  new int[getRowCount()];
	        for (int i = 0; i < selectedRows.length; i++)
	        	selectedRows[i] = i;
		}

       	if (selectedRows != null )
       		selectedRowCaseIDs =  getRowCaseIDs(selectedRows, useSelection);

       	return selectedRowCaseIDs;
	}


	public int[] getRowCaseIDs(int startRow, int endRow, boolean captureID)
	{
        // Builds the inclusive range startRow..endRow. For example, 3..5 gives {3,4,5}.
        int[] selectedRows =  new int[endRow - startRow + 1];

		for (int i = startRow; i <= endRow; i++)
			selectedRows[i - startRow] = i;

		return getRowCaseIDs(selectedRows, captureID);
	}
	
	/**
	 * Get the case id of the specified row.
	 * @param rowPos The row to get the case id for.
	 * @param assignNewIDs Whether a new case id is assigned when the row has none.
	 * @return The case id, or -1 if there is none.
	 */
	public int getRowCaseID(int rowPos, boolean assignNewIDs)
	{
		int cellProperyID = -1;

		int[] selectedRowCaseIDs = getRowCaseIDs(new int[]{rowPos}, assignNewIDs);

		if (selectedRowCaseIDs != null && selectedRowCaseIDs.length > 0)
			cellProperyID = selectedRowCaseIDs[0];

		return cellProperyID;
	}

	/**
	 * Maps view row offsets to case ids read from the case id column. With useSelection, rows
	 * lacking an id (negative or unreadable) get a fresh id from getNextUniqueCaseID() and have it
	 * written back. Otherwise they yield -1. Returns null for a null or empty offset array.
	 */
	public int[] getRowCaseIDs(int[] selectedRowOffsets, boolean useSelection)
	{
		int[] selectedRowCaseIDs = null;

		if (selectedRowOffsets != null && selectedRowOffsets.length > 0)
        {
			OBS[] rawRowCaseIDs = null;
			int caseIndex = mDataView.getCaseIDColIndex();

			ISpssDataSrc dataSrc = mDataView.getDataSrc();

        	// Needed to grab actual data:
        	ColumnDataProvider dataProvider = new ColumnDataProvider(dataSrc);
        	selectedRowCaseIDs = new int[selectedRowOffsets.length];

        	int firstRowPos = -1;
    		int lastRowPos = -1;

    		// If we have more cells selected than the data src's row count, then we need to expand the src to accomodate
    		if (useSelection && selectedRowOffsets[selectedRowOffsets.length - 1] > dataSrc.rowCount())
    		{
    			long newLength = selectedRowOffsets[selectedRowOffsets.length - 1] - dataSrc.rowCount() + 1;
    			RowInsertEdit rowInsertEdit = new RowInsertEdit((DataFrame)getSpssFrame(), dataSrc.rowCount(), newLength);
    		}

    		// Turn off notifications, we'll turn them on after we're done:
			mDataView.getUndoManager().addNotificationLock(SpssUndoManager.ADD_ROWS_EDIT);

			// Grab the caseids from the view:
			if (caseIndex != -1)
        	{
				firstRowPos = selectedRowOffsets[0];
	    		lastRowPos = selectedRowOffsets[selectedRowOffsets.length - 1];
	        	rawRowCaseIDs = dataProvider.getColumnData(caseIndex, firstRowPos , lastRowPos);
        	}

			for (int i = 0; i < selectedRowOffsets.length; i++)
			{
				int caseRow = selectedRowOffsets[i];
				int localCaseRow = selectedRowOffsets[i] - firstRowPos;
				int caseCaseID = -1;

				// The check compares i, not localCaseRow, with the fetched length. For
				// non-contiguous offsets such as {2, 7}, the fetch covers rows 2..7 (six values)
				// and localCaseRow for 7 is 5.
				if (rawRowCaseIDs != null && i < rawRowCaseIDs.length)
				{
					// localCaseRow indexes into the block fetched from firstRowPos to lastRowPos.
					// So offsets must be ascending, with the first one the smallest.
					caseCaseID = (int)(rawRowCaseIDs[localCaseRow].getNum());
				}

				if (useSelection)
				{
					selectedRowCaseIDs[i] = caseCaseID >= 0 ? caseCaseID : getNextUniqueCaseID();
					while (caseCaseID < 0 && mDataView.hasCase(selectedRowCaseIDs[i]))
						selectedRowCaseIDs[i] = getNextUniqueCaseID();

					// Case id doesn't exist? Then generate a new one and save:
					if (caseCaseID < 0)
				    	setCaseIDAt(selectedRowCaseIDs[i], caseRow);
				}
				else
					selectedRowCaseIDs[i] = caseCaseID >= 0 ? caseCaseID : -1;
			}

			// Turn notification events back on:
			mDataView.getUndoManager().clearAllNotificationLocks();

			// The cache clear and row count notice are queued on the event thread. They run after
			// the ids written above, so the view rereads them.
			SwingUtilities.invokeLater(new Runnable()
			      {
					public void run()
					{
						mDataView.getDataSrc().getCacheMgr().clearCache();
						mDataView.getDataSrc().notifyRowCountEstablished(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
						getSpssFrame().updateToolbarEnableStatus();
						repaint();
					}
			      });
		}

        return selectedRowCaseIDs;
	}

	@Deprecated
	public void addRows(long numRows)
	{
		ISpssDataSrc dataSrc = mDataView.getDataSrc();

    	// Add rows at the end of the view:
		RowInsertEdit rowInsertEdit = new RowInsertEdit((DataFrame)getSpssFrame(), DataViewTableModel.getDisplayableRowCount((int)dataSrc.rowCount()), numRows);
		rowInsertEdit.setIsSignificant(true);
	}


	/**
	 * For the specified case id, check to make sure the case id exists.
	 * @param desiredCaseID The caseid to search for
	 * @return True if it exists, otherwise false.
	 */
	@Deprecated
	public boolean hasCase(int desiredCaseID)
	{
		return mDataView.hasCase(desiredCaseID);
	}

	/**
	 * Hand out the next case id; callers must make sure it isn't already in use.
	 * @return The next available case id.
	 */
	public int getNextUniqueCaseID()
	{
		// Ids are handed out in order from 0 (the field starts at -1). Nothing here checks them
		// against ids already stored in the data.
		mUniqueCaseID++;		

		return mUniqueCaseID;
	}
	
	/**
	 * Convert the specified row index to Case IDs.
	 * @param rowIndices The row indices.
	 * @return The case ids corresponding to the row indices.
	 */
	@Deprecated
	public int[] convertToRowIndexCaseID2(int[] rowIndices)
	{
		int[] rowCaseIDs = null;
		
		if (rowIndices != null && rowIndices.length > 0)
		{
			rowCaseIDs = new int[rowIndices.length];
			
			fillRowIndexToCaseIDMap(rowIndices);
			for (int rowIndex = 0; rowIndex < rowIndices.length; rowIndex++)
			{
				Integer caseID = mRowIndexToCaseIDMap.get(rowIndices[rowIndex]);
				rowCaseIDs[rowIndex] = caseID != null ? caseID : -1;
			}
		}
		
		return rowCaseIDs;
	}

	/**
	 * Results are cached per row index. Rows whose id comes back -1 are not cached, so a later
	 * call looks them up again.
	 */
	private void fillRowIndexToCaseIDMap(int[] rowIndices)
	{
		int caseIndex = mDataView.getDataSrc().findVarIndex("CASEID_$");
		
		for (int rowIndex : rowIndices)
		{
			if (mRowIndexToCaseIDMap.get(rowIndex) == null)
			{
				int caseID = convertRowIndexToCaseID(rowIndex, caseIndex);
				if (caseID != -1)
					mRowIndexToCaseIDMap.put(rowIndex, caseID);
			}
		}
	}

	
	// Convert Row offsets to case IDs, for no cases it's fine to return -1.
	private int convertRowIndexToCaseID(int rowIndex, int caseIndex)
	{
		int caseID = -1;
		
		if (caseIndex >= 0)
		{
			// Wait until the model returns something other than a String for the case id:
			Object value = getModel().getValueAt(rowIndex, caseIndex);
			// Spins until the model returns a non-String for the cell. A cell that always yields a
			// String keeps this loop running forever on the calling thread.
			while (value instanceof String == true)
				value = getModel().getValueAt(rowIndex, caseIndex);

			if (value instanceof Double)
				caseID = ((Double)value).intValue();
		}

		return caseID;
	}
	
	public void setEntireColumnsFontBold(int[] offsetColumns, boolean bolded)
	{
		getFontBoldManager().setEntireColumnsOn(offsetColumns, bolded);
	}

	public void setRowBoldInfo(int[] offsetRows, int[] offsetColumns, boolean bolded)
	{
		if (bolded == true)
			getFontBoldManager().turnCellPropertyON(offsetRows, offsetColumns, "true");
		else
			getFontBoldManager().turnCellPropertyOFF(offsetRows, offsetColumns, "true");
	}

	public void setWholeTableBKColor(Color color)
	{
		// A null or fully transparent color clears the whole-table setting instead of storing it.
		// Colors are stored as their RGB int in text.
		if (color != null && color.getAlpha() != 0)
			getBKColorManager().setWholeTableToValue(color.getRGB() + "", true);
		else
			getBKColorManager().setWholeTableToValue(null, true);
	}

	public void setWholeTableForegroundColor(Color color)
	{
		if (color != null && color.getAlpha() != 0)
			getForegroundColorManager().setWholeTableToValue(color.getRGB() + "", true);
		else
			getForegroundColorManager().setWholeTableToValue(null, true);
	}

	/**
	 * Set the entire background color for the column offsets stored in <code>offsetColumns</code> to the specified color.
	 * @param color The background color applied to the specified columns.
	 * @param offsetColumns The columns offsets that specify whole columns.
	 */
	public void setWholeBKColumnsColor(int[] offsetColumns, Color color)
	{
		if (color != null && color.getAlpha() != 0)
			getBKColorManager().setWholeColumnToValue(offsetColumns, color.getRGB() + "");
		else
			getBKColorManager().clearWholeColumns(offsetColumns);
	}

	/**
	 * Set the entire foreground color for the column offsets stored in <code>offsetColumns</code> to the specified color.
	 * @param color The foreground color applied to the specified columns.
	 * @param offsetColumns The columns offsets that specify whole columns.
	 */
	public void setWholeForegroundColumnsColor(int[] offsetColumns, Color color)
	{
		if (color != null && color.getAlpha() != 0)
			getForegroundColorManager().setWholeColumnToValue(offsetColumns, color.getRGB() + "");
		else
			getForegroundColorManager().clearWholeColumns(offsetColumns);
	}

	// Turn on the background color info for the given rows and columns:
	public void setCellsBkColorInfo(int[] offsetRows, int[] offsetColumns, Color color)
	{
		// A transparent color first clears the cells and then still stores its RGB. Only a null
		// color stays cleared.
		if (color == null || color.getAlpha() == 0)
			getBKColorManager().clearCells(offsetRows, offsetColumns);

		if (color != null)
			getBKColorManager().turnCellPropertyON(offsetRows, offsetColumns, color.getRGB() + "");
	}

	// Turn on the foreground color info for the given rows and columns:
	public void setCellsForegroundColorInfo(int[] offsetRows, int[] offsetColumns, Color color)
	{
		if (color == null || color.getAlpha() == 0)
			getForegroundColorManager().clearCells(offsetRows, offsetColumns);

		if (color != null)
			getForegroundColorManager().turnCellPropertyON(offsetRows, offsetColumns, color.getRGB() + "");
	}

	// Set the background color of whole rows (cleared if the color is null or transparent):
	public void setWholeBKRowsColor(int[] offsetRows, Color color)
	{
		if (color != null && color.getAlpha() != 0)
			getBKColorManager().setWholeRowsToValue(offsetRows, color.getRGB() + "");
		else
			getBKColorManager().clearWholeRows(offsetRows);
	}

	// Set the foreground color of whole rows (cleared if the color is null or transparent):
	public void setWholeForegroundRowsColor(int[] offsetRows, Color color)
	{
		if (color != null && color.getAlpha() != 0)
			getForegroundColorManager().setWholeRowsToValue(offsetRows, color.getRGB() + "");
		else
			getForegroundColorManager().clearWholeRows(offsetRows);
	}

	// Entire table requests set and unset bold:
	public void setEntireTableBold(boolean entireTableFlag)
	{
		getFontBoldManager().setEntireTableON(entireTableFlag);
	}

	// Entire row requests set and unset bold:
	public void setEntireRowsFontBold(int[] offsetRows, boolean bolded)
	{
		getFontBoldManager().setEntireRowsOn(offsetRows, bolded);
	}
	
	/**
	 * Get the cell format info
	 * @param rowOffset row offset
	 * @param colOffset column offset
	 * @return FormatInfo cell format info retrieved
	 */
	public FormatInfo getFormatInfo(int rowOffset, int colOffset)
	{
		return mTablePropertyManager.getFormatInfo(rowOffset, colOffset);
	}

	/**
	 * Get the column format info at the specified variable offset across the whole column.
	 * @param colOffset column offset
	 * @return the column format info
	 */
	@Deprecated
	public FormatInfo getColFormatInfo(int colOffset)
	{
		Color theBKColor = null;
		Color theForegroundColor = null;
		String colValue = getBKColorManager().getWholeColumnProperty(colOffset);

		// Color exists at the column level:
		if (colValue != null)
			theBKColor = new Color(new Integer(colValue).intValue());

		String forcroundColorValue = getForegroundColorManager().getWholeColumnProperty(colOffset);

		// Color exists at the column level:
		if (forcroundColorValue != null)
			theForegroundColor = new Color(new Integer(forcroundColorValue).intValue());

		return new FormatInfo(theBKColor, theForegroundColor, null, false, false);
	}

	/**
	 * Get the row format info at the specified row offset across the whole row.
	 * @param rowOffset row offset
	 * @return row format info found
	 */
	@Deprecated
	public FormatInfo getRowFormatInfo(int rowOffset)
	{
		Color theBKColor = null;
		Color theForegroundColor = null;
		String rowValue = getBKColorManager().getWholeRowProperty(rowOffset);

		// Color exists at the row level:
		if (rowValue != null)
			theBKColor = new Color(new Integer(rowValue).intValue());

		String forcroundColorValue = getForegroundColorManager().getWholeRowProperty(rowOffset);

		// Color exists at the row level:
		if (forcroundColorValue != null)
			theForegroundColor = new Color(new Integer(forcroundColorValue).intValue());

		return new FormatInfo(theBKColor, theForegroundColor, null,false, false);
	}

	/**
	 * Get the current font bold manager for this table.
	 * @return The font bold manager being used.
	 */
	public TableBooleanCellPropertyManager getFontBoldManager()
	{
		return mTablePropertyManager.getFontBoldManager();
	}

	/**
	 * Get the current bk color manager for this table.
	 * @return The color manager being used.
	 */
	public TableCellPropertyManager getBKColorManager()
	{
		return mTablePropertyManager.getBKColorManager();
	}

	/**
	 * Get the current foreground color manager for this table.
	 * @return The color manager being used.
	 */
	public TableCellPropertyManager getForegroundColorManager()
	{
		return mTablePropertyManager.getForegroundColorManager();
	}

	private void initiatePropertyManagers()
	{
		mTablePropertyManager.initiateDefaultPropertyManagers();
	}

    /**
     * Clear the specified cell properties.
     * @param rowsToClear The rows indices that identify the rows to clear
     * @param columnsToClear The columns to clear
     */
	@Deprecated
	public void clearCellProperties(int[] rowsToClear, int[] columnsToClear)
    {
    	mTablePropertyManager.clearCellProperties(rowsToClear, columnsToClear);
    	repaint();
    }

    /**
	 * Restore the properties from the given XML document.
	 */
	public void doRestoreProperties(Document xmlDocument)
	{
		mTablePropertyManager.doRestore(xmlDocument);
	}

   	/**
	 * Do the properties restore
     * @param xmlStr The properties stored as an xmlString, used when converting a legacy properties string
     * from record 7.
	 */
	@Deprecated
	public void restorePropertiesFromRecord7(String xmlStr)
	{
		mTablePropertyManager = TablePropertyManager.initFromXML(xmlStr);
		
		int[] cases = getCaseIDListFromTablePropertyManagers();
		
		if (cases != null)
			Arrays.sort(cases);

		// These case ids are passed where row offsets are expected, so ids are read at those row
		// positions. Sorting keeps them ascending, as getRowCaseIDs requires.
		int[] casesOffsets = getRowCaseIDs(cases, true);
		
		// We lookup the variable ids corresponding to the variable names, then reassociate the properties with
		// the variable ids, otherwise figure out where we can find properties based on position:
		ArrayList<Integer> variableIDs = getVarIDListFromTablePropertyManagers();
		ArrayList<Integer> columnOffsets = mDataView.getVariabIeDList();
		
		// Update all of the properties with the new case ids and variable ids
		mTablePropertyManager.updateFromOffsetsToIDS(cases, casesOffsets, variableIDs, columnOffsets);
	}

	/**
	 * Go through the caseIDList for each table cell property manager and return a list of unique id values
	 * @return the unique id value list extracted from all of the table cell property managers
	 */
    public int[] getCaseIDListFromTablePropertyManagers()
	{
		int[] toReturn = null;
		ArrayList<Integer> uniqueCaseIDList = new ArrayList<Integer>();

		for (TableCellPropertyManager tableCellProperty : mTablePropertyManager.getTableCellPropertyManagers())
		{
			ArrayList<Integer> caseIDList = tableCellProperty.getUniqueRowCaseIDs();
			if (caseIDList != null)
			{
				for (Integer caseID : caseIDList)
				{
					if (uniqueCaseIDList.contains(caseID) == false)
						uniqueCaseIDList.add(caseID);
				}
			}
		}

		if (uniqueCaseIDList != null && uniqueCaseIDList.size() > 0)
		{
			toReturn = new int[uniqueCaseIDList.size()];
			for (int i = 0; i < uniqueCaseIDList.size(); i++)
				toReturn[i] = uniqueCaseIDList.get(i);
		}
		return toReturn;
	}
	/**
	 * Go through the varIDList for each table cell property manager and return a list of unique variable id values
	 * @return the variable id list extracted from all of the table cell property managers
	 */
    public ArrayList<Integer> getVarIDListFromTablePropertyManagers()
	{
        ArrayList<Integer> uniqueVarIDList = new ArrayList<Integer>();

		for (TableCellPropertyManager tableCellProperty : mTablePropertyManager.getTableCellPropertyManagers())
		{
			ArrayList<Integer> varIDList = tableCellProperty.getUniqueVarIDs();
			if (varIDList != null)
			{
				for (Integer varID : varIDList)
				{
					if (uniqueVarIDList.contains(varID) == false)
						uniqueVarIDList.add(varID);
				}
			}
		}

		return uniqueVarIDList;
	}
	
	/**
	 * Create the XML properties document for all rows of the table.
     * @param docName The name of the document.
	 * @return The XML document representing these properties.
	 */
	public Document createPropertiesXML(String docName)
	{
		return createPropertiesXML(docName, TableCellPropertyManager.SAVE_ALL_OFFSETBASED, getRowCaseIDs(false), null);
	}
	
	/**
	 * Create the XML properties document by converting the diverging column/row/value attributes into an XML properties document.
     * @param docName The name of the document.
     * @param saveMethod The save method used while creating the document.
	 * @param rowOffsets The rows requested for save.
	 * @param columnOffsets The columns requested for save.
	 * @return The XML document representing these properties.
	 */
	public Document createPropertiesXML(String docName, int saveMethod, int[] rowOffsets, int[] columnOffsets)
	{
	   // The save method applies only while the document is built and is then set back to 0.
	   setSaveMethod(saveMethod);
	   Document doc = mTablePropertyManager.createPropertiesXML(docName, rowOffsets, columnOffsets);
	   setSaveMethod(TableCellPropertyManager.SAVE_AS_IS);
	        
	   return doc;
	}
	
	/**
	 * Return the current table property manager in use.
	 * @return The table property manager in use.
	 */
	public TablePropertyManager getTablePropertyManager()
	{
		return mTablePropertyManager;
	}
	
	public void setSaveMethod(int saveMethod)
	{
		mTablePropertyManager.setSaveMethod(saveMethod);
	}
	

	/**
	 * Stop editing the table
	 */
	public void stopCellEditing()
	{
	    //stop editing the cell value
		if (isEditing())
		{
			// If the value cannot be committed, the edit is dropped instead of left open.
			if (!getCellEditor().stopCellEditing()) // try to stop the edit
				getCellEditor().cancelCellEditing(); // if that fails, cancel it
		}
	}

	/**
	 * Check whether the index is selected in the row header table.
	 * @param index The row or column index to test.
	 * @param isRowIndex Tells whether the value to test is a row or column index.
	 * @return True if the index is selected in the row header table, otherwise false.
	 */
	@Deprecated
	public boolean isColumnOrRowHeaderSelected(int index, boolean isRowIndex)
	{
	    boolean toReturn = false;

	    JTable [] dataTableArray = mDataView.getDataTables();
	    int[] indices = null;
	    
		// Slot 1 of the data table array is taken as the row header table, and is only used when
		// it is a SpssRowHeaderTable.
		if(dataTableArray != null && dataTableArray[1] != null && (dataTableArray[1] instanceof SpssRowHeaderTable))
		{
	    	indices = isRowIndex == true ? dataTableArray[1].getSelectedRows() : dataTableArray[1].getSelectedColumns();

			for (int selectedIndex : indices)
			{
				if (index == selectedIndex)
				{
					toReturn = true;
					break;
				}
			}

		}
	    return toReturn;
	}

	/**
	 * Return whether the entire column specified at the column offset is selected. Ensure that all rows in the column are selected.
	 * @param columnOffset The column offset to verify we're checking if a whole column is selected against.
	 * @return true if the whole column is selected, otherwise false
	 */
	@Override
	public boolean isEntireColumnSelected(int columnOffset)
	{
		boolean isEntireColumnSelected = false;

		int max = getSelectionModel().getMaxSelectionIndex();
		int min = getSelectionModel().getMinSelectionIndex();

		// Compares the span from the lowest to the highest selected row with the row count. Gaps
		// inside the span still count as entire.
		int rowSelectedCount = max  - min + 1;
		
        // Determine if all cells are selected by checking the table bounds:
        if (isColumnSelected(columnOffset) == true && rowSelectedCount == getRowCount())
        	isEntireColumnSelected = true;

        return isEntireColumnSelected;
	}

    /**
	 * Return whether the entire row specified at the row offset is selected. Ensure that all columns in the row are selected.
	 * @param rowOffset The row offset to verify we're checking if a whole row is selected against.
	 * @return true if the whole row is selected, otherwise false
	 */
	@Override
	public boolean isEntireRowSelected(int rowOffset)
	{
		boolean isEntireRowSelected = false;

        // Determine if all cells are selected by checking the table bounds:
        if (isRowSelected(rowOffset) == true && getSelectedColumns().length == getColumnCount())
        	isEntireRowSelected = true;

        return isEntireRowSelected;
	}

    
    /**
     * Do a lookup using to find the appropriate combo box item
     * @param comp the combo box being updated
     * @param key input string
     * @return the result
     */
    public Object lookupComboItem(JComboBox comp, String key)
	{
		if (key == null || key.length() == 0)
			return null;

		// The search begins after the current item and wraps. Repeated presses of one letter step
		// through the items that start with it, for example "Apple", "Apricot", then back to
		// "Apple".
		int start = comp.getSelectedIndex();
        if (start < 0 || start == comp.getItemCount() -1 )
            start = 0;
        else
            start++;

        Object result = null;
        for (int index = start; index < comp.getItemCount(); index++)
		{
            Object item = comp.getModel().getElementAt(index);
            if (startsWithIgnoreCase(item.toString(), key))
            {
	            result = item;
	            break;
            }
		}

        if (result == null)
        {
	        for (int index = 0; index < start; index++)
			{
	            Object item = comp.getModel().getElementAt(index);
	            if (startsWithIgnoreCase(item.toString(), key))
	            {
 		            result = item;
 		            break;
	            }
			}
        }

		return result;
	}

    
    /**
    * check if the text starts with certain text, ignoring case.
    * @param text the text
    * @param prefix text to compare
    * @return true if text begins with "prefix"
    */
    public boolean startsWithIgnoreCase(String text, String prefix) 
    {
        String result = text.toUpperCase().startsWith(prefix.toUpperCase()) ? text : null;
        return result != null;
    }
	

	/**
	 * See if at least 1 of the columns is visible.
	 * @param columns The columns to check.
	 * @return True if at least of the columns are marked as visible, otherwise false.
	 */
	public boolean hasColumnVisible(int[] columns)
	{
		boolean columnsOnVisible = false;
		if(columns.length > 0)
		{
			for(int selectedColumn : columns)
			{
				if(isColumnVisible(selectedColumn) == true)
				{
					columnsOnVisible = true;
					break;
				}
			}
		}
		
		return columnsOnVisible;
	}
	
	/**
	 * See if at least 1 of the columns is invisible.
	 * @param columns The columns to check.
	 * @return True if at least of the columns are marked as invisible, otherwise false.
	 */
	public boolean hasColumnInvisible(int[] columns)
	{
		boolean columnsOffInvisible = false;
		if(columns.length > 0)
		{
			for(int selectedColumn : columns)
			{
				if(isColumnVisible(selectedColumn) == false)
				{
					columnsOffInvisible = true;
					break;
				}
			}
		}
		
		return columnsOffInvisible;
	}
 
	/**
	 * Is the column index specified by the column offset visible.
	 * @param columnOffset The offset in the column model to check to see if it is visible.
	 * @return True if the column model has the column marked as visible, otherwise false.
	 */
	public boolean isColumnVisible(int columnOffset)
	{
		// A column counts as visible only with width above 0. Hidden columns are kept at width 0.
		return getColumnModel().getColumn(columnOffset).getWidth() > 0;
	}

	
	/**
	 * Calculate how many rows to query so that neither the row cap nor the cell cap is exceeded.
	 * @param numCols The number of columns you are working with.
	 * @param maxRows The maximum number of rows to query.
	 * @param maxCells The maximum number of cells to query.
	 * @return The maximum rows to query.
	 */
	public int calculateMaxRowsGivenNumColsAndMaxCellsToQuery(int numCols, int maxRows, int maxCells)
	{
		// Grows the row count one step at a time until the next step would reach maxCells, or
		// maxRows is reached, or the view runs out of rows. For example, with 100 columns and a
		// cap of 400000 cells, this stops at 4000 rows. At least 1 row is always returned.
		int maxRowsToQuery = 1;
		// Cap the number of cells we query:
		int cellCount = numCols;
		while (cellCount < maxCells && maxRowsToQuery < maxRows)
		{
			maxRowsToQuery++;
			cellCount += numCols;
			int viewRowCount = getRowCount();

			if (maxRowsToQuery + 1 > viewRowCount)
    			break;
		}
		return maxRowsToQuery;
	}


	/**
	 * Resize the given columns to fit their title and contents. Only a capped number of rows is
	 * checked (at most 5000 rows and 400000 cells).
	 * @param columnIDs The column ids to adjust.
	 */
	protected void resizeColumnsToFitTextWidth(int[] columnIDs)
	{
		int[] oldWidthArray = new int[columnIDs.length];
		int[] newWidthArray = new int[columnIDs.length];

		// The cell cap keeps fitting many columns from reading up to 5000 rows for each one.
		int maxRowsToQuery = calculateMaxRowsGivenNumColsAndMaxCellsToQuery(columnIDs.length, 5000, 400000);

		for (int i = 0; i < columnIDs.length; i++)
		{
			int columnID = columnIDs[i];
			oldWidthArray[i] = getColumnModel().getColumn(columnID).getPreferredWidth();
			newWidthArray[i] = getColumnFitTextWidth(columnID, maxRowsToQuery);
		}

		// The new widths are applied through an undoable edit, not set directly.
		new TableColumnWidthEdit(mDataView, 0, columnIDs, oldWidthArray, newWidthArray);
	}

	
	/**
	 * Calculate the width of a column using the contents or the title, whichever is larger.
	 * @param columnIndex The column in the table
	 * @param maxRowsToCheck The number of rows to check
	 * @return The width fitting the column
	 */
	protected int getColumnFitTextWidth(int columnIndex, int maxRowsToCheck)
	{
		// The width to size to, calculate and then return:
		int headerStringWidth = 0;
        int rowStringWidth = 0;

		// Grab the font width metrics from the Swing Table:
		FontMetrics fontMetrics = getFontMetrics(getFont());

		// Calculate pixel width, start off with the data column:
		String colTitle = getModel().getColumnName(columnIndex);
    	if (colTitle != null && colTitle.length() > 0)
    		headerStringWidth = fontMetrics.stringWidth(colTitle) + 40;

		// Iterate over each row in the data tables calculating their width:
		ISpssDataSrc dataSource = mDataView.getDataSrc();

		// Walks rows from 0 with no check against the row count. Callers cap the count through
		// calculateMaxRowsGivenNumColsAndMaxCellsToQuery.
		for (int i = 0, ii = maxRowsToCheck; i < ii; ++i)
		{
			String cellValue = "";
			TableModel model = getModel();
			Object value = model.getValueAt(i,columnIndex);

			// String model values are measured as they are. Anything else is formatted from the
			// cached OBS with the variable's format, so the width matches displayed text.
			if (value instanceof String)
				cellValue = (String) value;
			else if(dataSource != null)
			{
				// The cache is not read when called from outside; obsToString then gets a null
				// OBS.
				OBS cellOBS = dataSource != null && CommandLine.isExternalCaller() == false ? dataSource.getCacheMgr().getCellValue(i, columnIndex)
						: null;
				ISpssVariable dataVar = dataSource.getVariable(columnIndex);
				com.qualara.java_client.core.documents.data.dictionary.SPSS_Format format = dataVar.getFormat();
				cellValue = CellValueFormatter.obsToString(cellOBS, format);
			}

			rowStringWidth = Math.max(rowStringWidth, fontMetrics.stringWidth(cellValue) + 20);
        }

        return Math.max(headerStringWidth, rowStringWidth);
	}
	
	/**
	 * Cell editor used when value labels are shown: an editable combo whose items are StringBags
	 * carrying the label as text and the underlying OBS as user object.
	 */
	class ValueLabelComboEditor extends AbstractCellEditor implements TableCellEditor
    {
        private TypeAheadCombo mCombo = new TypeAheadCombo(true); // toggle to true if you want highlighting
        private GeneralNumberFormat mFormatter = null;

        ValueLabelComboEditor()
        {
            super();
            // Marks the combo as a table cell editor for the look and feel.
            mCombo.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
            mCombo.setEditable(true);
            mCombo.setFocusable(true);
            mCombo.setClosePopupOnMismatch(true);
            
            mCombo.getEditor().getEditorComponent().addMouseListener(new MouseAdapter()
            {
                public void mousePressed(MouseEvent me)
                {
                    // A double click shows the data value in place of its label.
                    if (me.getClickCount() > 1)
                    {
                        me.consume();
                        selectByOBS(getCellEditorValue(), false); // select data as opposed to label
                    }
                }
            });
            
            mCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter()
            {
                @Override
                public void keyPressed(final KeyEvent e)
                {
                    switch (e.getKeyCode())
                    {
                        case KeyEvent.VK_ESCAPE :
                        {
                        	// Focus goes back to the table after the combo finishes handling
                        	// escape.
                        	SwingUtilities.invokeLater(new Runnable()
                            {
                                public void run()
                                {
                                	DataViewTable.this.requestFocusInWindow();
                                }
                            });
                        	
                           	break;
                        }
                        case KeyEvent.VK_ENTER:
                        {
                        	if (getCellEditor() == null)
                        		break;
                            boolean combopopup = false;
                            ComboPopup popup = getComboPopup();
                            if(popup != null)
                            	combopopup = popup.isVisible();
                           
                            // With the popup open, Enter commits the highlighted item. After
                            // editing stops, a copy of the key is dispatched to the table so it
                            // moves as usual.
                            if(combopopup)
                            {
                            	mCombo.getEditor().setItem(popup.getList().getSelectedValue());
                            	SwingUtilities.invokeLater(new Runnable()
                                {
	                                public void run()
	                                {
	                                    stopCellEditing();
	                                    requestFocusInWindow();
	                                    
	                                    // forward the event onto the table so it will will do the move
	                                    KeyEvent ke = new KeyEvent(DataViewTable.this, KeyEvent.KEY_PRESSED, e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar());
	                                    DataViewTable.this.dispatchEvent(ke);
	                                }
                                });
                            }
                            else
                            {
                                // With no popup, Enter commits and moves down one row directly.
                                stopCellEditing();
                                int r = DataViewTable.this.getSelectedRow();
                                int c = DataViewTable.this.getSelectedColumn();
                                if (r >= 0 && c >= 0)
                                {
                                    DataViewTable.this.changeSelection(r+1, c, false, false);
                                    e.consume();
                                    stopCellEditing();
                                }
                            }
                        	
                        	break;
                        }
                        case KeyEvent.VK_LEFT:
                        case KeyEvent.VK_RIGHT:
                        {
                            handleLeftRightArrowKeys(e);
                            
                            break;
                        }
                    }
                }
            });
        }

		private void handleLeftRightArrowKeys(final KeyEvent e)
        {
			boolean leaveTable = false;
			boolean combopopup = false;
			ComboPopup popup = getComboPopup();
			if (popup != null)
				combopopup = popup.isVisible();

        	if (combopopup) 
        	{
        		leaveTable = true;
        	}
        	else 
        	{
        		Component comp = mCombo.getEditor().getEditorComponent();
        		if (comp instanceof JTextField) 
        		{
        			JTextField field = (JTextField) comp;
        			int len = field.getText().length();
        			int pos = field.getCaretPosition();
        			// Arrows leave the cell only at the text edges: left at caret 0, right at the
        			// end. Inside the text they move the caret.
        			if (e.getKeyCode() == KeyEvent.VK_LEFT && pos == 0 || e.getKeyCode() == KeyEvent.VK_RIGHT && pos == len)
        				leaveTable = true;
        		}
        	}

        	if (leaveTable) 
        	{
        		stopCellEditing();

        		// The move is forwarded to the frame's last active table, which may be another of
        		// the four tables.
        		Window menu = FocusManager.getCurrentKeyboardFocusManager().getFocusedWindow();
        		if (menu instanceof DataFrame)
        		{
        			JTable active = ((DataFrame)menu).getDataView().getLastActiveTable();
        			if (active != null)
	        		{
	        			// forward the event onto the table so it will will do the move
	        			KeyEvent ke = new KeyEvent(active, KeyEvent.KEY_PRESSED, e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar());
	        			active.dispatchEvent(ke);
	        			e.consume();
	        		}
        		}
        	}
        }

        public Component getTableCellEditorComponent(JTable tbl, Object value, boolean isSelected, int row, int column)
        {
            if (isSelected)
            {
            	mCombo.setForeground(tbl.getSelectionForeground());
            	mCombo.setBackground(tbl.getSelectionBackground());
            }
            else
            {
            	mCombo.setForeground(tbl.getForeground());
            	mCombo.setBackground(tbl.getBackground());
            }
            
            mCombo.setFont(getFont()); 

            // clear the mCombo: 
            mCombo.removeAllItems();

            // update the mCombo from VLs
            ISpssDataSrc dataSrc = mDataView.getDataSrc();
            // Labels are loaded only for columns within the data source. Other columns get an
            // empty combo.
            if ( column >=0 && column < dataSrc.columnCount())
            {
                ISpssVariable var = dataSrc.getVariable(column);
                
                int align = SwingConstants.RIGHT;

                DisplayAlignment displayAlignment = var.getDisplayAlignment();

                if (displayAlignment.equals(DisplayAlignment.left))
                	align = SwingConstants.LEFT;
                
                else if (displayAlignment.equals(DisplayAlignment.center))
                	align = SwingConstants.CENTER;

                ((JTextField) mCombo.getEditor().getEditorComponent()).setHorizontalAlignment(align);

                // The raw cast lets the value label entries be iterated as OBS to label pairs.
                for (Map.Entry<OBS, String> entry : (Set<Map.Entry<OBS, String>>) (Set) var.getValueLabels().getValueLabelEntries())
                {
					StringBag strAndData = new StringBag(entry.getValue());
					strAndData.setUserObject(entry.getKey());
					mCombo.addItem(strAndData);
                }
            }
            
      	  ComboPopup popup = getComboPopup();
            	if (popup != null) 
        	{
        		popup.getList().setBackground(new Color(255,255,255));
        	}

			// The cell value is matched to an item so the editor shows its label.
			selectByOBS(value, true);  // select the label
            return mCombo;
        }
        
        public void cancelCellEditing()
        {
            super.cancelCellEditing();
          	  SwingUtilities.invokeLater(new Runnable()
              {
                  public void run()
                  {
                  	DataViewTable.this.requestFocusInWindow();
                  }
              });
        }

        /**
         * When the typed text equals a label, its data value is returned (a String or Double).
         * When it equals a string data value, that value is returned. Otherwise the right-trimmed
         * text itself is returned, and a missing item gives "".
         */
        public Object getCellEditorValue()
        {
            Object value = "";
            
            Object item = mCombo.getEditor().getItem();
            if (item != null)
            {
                value = CharacterUtil.rightTrim(item.toString());

                for (int i = 0, ii = mCombo.getItemCount(); i < ii; ++i)
                {
                	Object obj = mCombo.getItemAt(i);
                	OBS data = (OBS)((StringBag)obj).getUserObject();
                	
                    if (obj.toString().equals(value))
                    {
                     	OBS obs = (OBS)((StringBag)obj).getUserObject();
                     	value = obs.isString() ? obs.getString() : obs.getNum();
                     	break;
                    }
                    
                    // the typed text may be a string value rather than a label; a matching label wins
                    else if (data.isString() && data.getString().equals(value))
                    {
                        value = data.isString() ? data.getString() : (Double)data.getNum();
                        break;
                    }
                }
            }

            return value;
        }

        /**
         * Clear any internal formats.
         */
        public void reset()
        {
        	mFormatter = null;
        }

    	// If the value matches a label, then set it instead.  otherwise make sure to format the numeric
    	// String using the current locale
    	private void selectByOBS(Object value, boolean showLabel)
    	{ 
    		String label = null;
    		
    		// The system-missing marker shows as empty. Double values without a label are
    		// formatted in the SPSS locale without grouping, so they parse back.
    		if (value != null && value.toString().length() > 0)
    		{
    			if (!DataViewTableModel.getSysmisString().equals(value))
    			{
    				for (int i = 0,  ii = mCombo.getItemCount(); i < ii; ++i)
    				{
    					Object obj = mCombo.getItemAt(i);
       					OBS strOBS = (OBS)((StringBag)obj).getUserObject();
    	 				// Numbers are compared as unboxed doubles with ==, so only exact values
    	 				// match a label.
    	 				if ((strOBS.isString() && strOBS.getString().equals(value.toString())) || (!strOBS.isString() && value instanceof Double && (strOBS.getNum() == (Double)value)))
                   	{
    						mCombo.setSelectedIndex(i);
							label = ((StringBag)obj).getString();
    						break;
    					}
    				}
    			}
    			else
    			{
    				value = null;
    			}
    		}

    		ComboBoxEditor editor = mCombo.getEditor();
    		
    		if (showLabel && label != null)
    		{
    			editor.setItem(label);
    		}
    		else if (value != null && value instanceof Double)
       	{
    			if (mFormatter == null)
    			{
    				mFormatter = new GeneralNumberFormat(ComponentState.getSPSSLocale());
    				mFormatter.setGroupingUsed(false);
    			}

    			try
    			{
    				editor.setItem(mFormatter.format(value));
    			}
    			catch (Exception e)
    			{
					editor.setItem("");
    			}
    		}
    		else
    		{
    			editor.setItem((value != null) ? value.toString() : "");
    		}
    	}
    	
    	/**
    	 * The popup is found as the combo UI's first accessible child. If the look and feel lays
    	 * it out differently, the result is null.
    	 */
    	private ComboPopup getComboPopup()
    	{
    		Accessible thisacc = mCombo.getUI().getAccessibleChild(mCombo, 0);

    		if (thisacc instanceof ComboPopup)
    			return (ComboPopup) thisacc; 

    		return null;
    	}
}

	/**
	 * Keyboard Handler for the Table
	 */
	class EditTableKeyHandler extends KeyAdapter
	{
		@Override
		public void keyPressed(KeyEvent e)
		{
			// CTRL+U and CTRL+D act as up and down
			if (e.isControlDown())
			{
				if (e.getKeyCode() == KeyEvent.VK_U)
					e.setKeyCode(KeyEvent.VK_UP);
				else if (e.getKeyCode() == KeyEvent.VK_D)
					e.setKeyCode(KeyEvent.VK_DOWN);
			}

			// Unmodified left/right keys and the tab key skip hidden columns
			if (isLeftRightNavKey(e))
			{
				doLeftRightMove(e);
				// A move that skipped hidden columns consumes the event and ends handling here.
				if (e.isConsumed())
					return;
			}
			
			if (e.getKeyCode() == KeyEvent.VK_TAB)
				doTabKeyMove(e);
			else if (isCtrlArrowKey(e))
				doKeyControlArrowMove(e);

			if (isNavKey(e))
			{
				mDataView.clearRowHeaderSelection(DataViewTable.this);
				
				int row = getSelectedRow();
				int col = getSelectedColumn();
				ISpssDataSrc ds = mDataView.getDataSrc();
				
				if(((DataFrame)getSpssFrame()).getViewValueLabels() && e.isAltDown() && !e.isControlDown()
						&& !e.isMetaDown() && !e.isShiftDown() && e.getKeyCode() == KeyEvent.VK_DOWN)
				{
					// <ALT + Down> keyroute to value label editor
					e.consume();
					if (editCellAt(row, col, e))
					{
						TableCellEditor cellEditor = getCellEditor(row, col);
						if (cellEditor instanceof ValueLabelComboEditor)
						{
							// The popup is used without a null check.
							ComboPopup popup = ((ValueLabelComboEditor) cellEditor).getComboPopup();
							popup.show();
							((ValueLabelComboEditor) cellEditor).mCombo.getEditor().setItem(popup.getList().getSelectedValue());
						}
					}
				}
				else if (e.isAltDown() &&
				 		(e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_UP) && ds != null &&
				 		ds.getCaseFilter() != null)
				{
					e.consume();
					handleCaseFilter(ds, row, col, e.getKeyCode() == KeyEvent.VK_DOWN);
					return;
				}
				else if ((e.isControlDown() || e.isMetaDown()) && e.isShiftDown() && !isEditing())
				{
					handleCtrlShiftNavKey(e);
					return;
				}
			}

			// The counts are never -1 here (they are 0 or more), so this guard always passes.
			if (e.getKeyCode() == KeyEvent.VK_END && getDataColumnCount() != -1 && getDataRowCount() != -1)
			{
				if (!e.isControlDown() && !e.isMetaDown() && !e.isShiftDown())
				{
					e.consume();
					stopCellEditing();
					int row = getSelectedRow();
					int col = getDataColumnCount() - 1;
					clearSelection();
					mDataView.doSelectCells(col, col, row, row);
					
					scrollRectToVisible(getCellRect(row, col, false));
				}
				else if ((e.isControlDown() || e.isMetaDown()) && !e.isShiftDown())
				{
					e.consume();
					clearSelection();
					stopCellEditing();
					int row = (int)getDataRowCount() - 1;
					int col = getDataColumnCount() - 1;
					mDataView.doSelectCells(col, col, row, row);

					scrollRectToVisible(getCellRect(row, col, false));
				}
				else if (!e.isControlDown() && !e.isMetaDown() && e.isShiftDown())
				{
					e.consume();
					stopCellEditing();
					int row = getSelectedRow();
					int startCol = getSelectedColumn();
					int endCol = getDataColumnCount() - 1;
					clearSelection();
					// Picks the smaller column as the start of the span.
					int fromCol = endCol >= startCol ? startCol : endCol;
					mDataView.doSelectCells(fromCol, endCol, row, row);

					scrollRectToVisible(getCellRect(row, endCol, false));
				}
			}
			else if (!isEditing() && e.isShiftDown() && e.getKeyCode() == KeyEvent.VK_SPACE && getDataColumnCount() != -1 && getDataRowCount() != -1)
			{
				// Select All Rows shortcut handler
				e.consume();

				int lead = getSelectedRow();
				int curColumn = getSelectedColumn();

				clearSelection();
				mDataView.doSelectRows(lead, lead);
				DataViewTable.this.getSelectionModel().addSelectionInterval(lead, lead);
				DataViewTable.this.getColumnModel().getSelectionModel().addSelectionInterval(curColumn, curColumn);
			}
			else if (!isEditing() && (e.isControlDown() || e.isMetaDown()) && e.getKeyCode() == KeyEvent.VK_SPACE && getDataColumnCount() != -1 && getDataRowCount() != -1)
			{
				// Select All Columns shortcut handler
				e.consume();

				int curRow = getSelectedRow();
				int column = getSelectedColumn();

				clearSelection();
				mDataView.doSelectColumns(column, column);
				DataViewTable.this.getSelectionModel().addSelectionInterval(curRow, curRow);
				DataViewTable.this.getColumnModel().getSelectionModel().addSelectionInterval(column, column);
			}
			else if (((e.isControlDown() || e.isMetaDown()) && !e.isShiftDown()) && e.getKeyCode() == KeyEvent.VK_HOME)
			{
				e.consume();
				clearSelection();
				stopCellEditing();
				mDataView.doSelectCells(0, 0, 0, 0);
				
				scrollRectToVisible(getCellRect(0, 0, false));
			}
			else if (OSCheck.getOSType() == OSInfo.OSType.MAC && e.getKeyCode() == KeyEvent.VK_A && e.isMetaDown())
			{
				selectAll();
				e.consume();
			}
		}

	  private boolean isCtrlArrowKey(KeyEvent e)
		{
      int keyCode = e.getKeyCode();
		  // Relies on VK_LEFT..VK_DOWN being consecutive: left, up, right, down.
		  return e.isControlDown() && !e.isShiftDown() && (keyCode >= KeyEvent.VK_LEFT && keyCode <= KeyEvent.VK_DOWN);
		}

	  private boolean isNavKey(KeyEvent e)
		{
	      int keyCode = e.getKeyCode();
      	// Relies on VK_PAGE_UP..VK_DOWN being consecutive. This covers page keys, end, home and
      	// the arrows.
      	return (keyCode >= KeyEvent.VK_PAGE_UP && keyCode <= KeyEvent.VK_DOWN);
		}


		private boolean isLeftRightNavKey(KeyEvent e)
		{
			int keyCode = e.getKeyCode();
			return (!(e.isAltDown() || e.isShiftDown() || e.isControlDown() || e.isMetaDown()) &&
					(keyCode == KeyEvent.VK_LEFT || keyCode == KeyEvent.VK_RIGHT)) || keyCode == KeyEvent.VK_TAB;
		}


		private void doLeftRightMove(KeyEvent e)
		{
			int keyCode = e.getKeyCode();
			int modifiers = e.getModifiersEx();
			boolean shiftDown = (modifiers & KeyEvent.SHIFT_DOWN_MASK) !=0;

			int curColumn = getSelectedColumn();
			boolean rightMove = keyCode == KeyEvent.VK_RIGHT || (keyCode == KeyEvent.VK_TAB && shiftDown == false);
			int newCurColumn = curColumn + (rightMove ? 1 : -1);
			if (newCurColumn >= 0 && newCurColumn < getColumnCount())
			{
				TableColumn column = getColumnModel().getColumn(newCurColumn);
				// A column with preferred width 2 or less counts as hidden, and the move jumps
				// past it.
				if (column != null && column.getPreferredWidth() <= 2)
			{
					// Moving left onto a hidden column 0 does nothing. There is no visible column
					// to land on.
					if (newCurColumn == 0 && rightMove == false)
						e.consume();
					else
					{
						int row = getSelectedRow();
						int nextVisibleColumn = getNextVisibleColumn(newCurColumn, rightMove);

						if (row >= 0)
						{
							DataViewTable.this.changeSelection(row, nextVisibleColumn, false, false);
							e.consume();
							stopCellEditing();
						}
					}
				}
			}
		}


		/**
		 * Steps until a visible column is found, without a bound. If every column on that side is
		 * hidden, it runs off the model and throws.
		 */
		private int getNextVisibleColumn(int column, boolean rightMove)
		{
			int visibleColumn = column;
			boolean visible = isColumnVisible(visibleColumn);
			while (!visible)
			{
				visibleColumn = visibleColumn + (rightMove ? 1 : -1);
				visible = isColumnVisible(visibleColumn);
			}
			return visibleColumn;
		}


		private void handleCtrlShiftNavKey(KeyEvent event)
		{
			if (!(event.isControlDown() || event.isMetaDown()) || !event.isShiftDown())
				return;

			// use the anchor cell current location; initially the same as where we came
			int selectedRowLead = getSelectedRow();
			int selectedColLead = getSelectedColumn();

			// get the table maximums
			int maxRows = (int)getDataRowCount() - 1;
			int maxCols = getDataColumnCount() - 1;

			// get anchors in range
			int minSelectedRowLead = maxRows >= selectedRowLead ? selectedRowLead : maxRows;
			int minSelectedColLead = maxCols >= selectedColLead ? selectedColLead : maxCols;

			if (getDataRowCount() != -1)
			{
				if (event.getKeyCode() == KeyEvent.VK_END)
				{
					event.consume();
					clearSelection();
					mDataView.doSelectCells(minSelectedColLead, maxCols, minSelectedRowLead, maxRows);

					scrollRectToVisible(getCellRect(maxRows, maxCols, false));
				}
				else if (event.getKeyCode() == KeyEvent.VK_DOWN)
				{
					event.consume();
					clearSelection();
					mDataView.doSelectCells(minSelectedColLead, minSelectedColLead, minSelectedRowLead, maxRows);

					scrollRectToVisible(getCellRect(maxRows, minSelectedColLead, false));
				}
			}

			if (event.getKeyCode() == KeyEvent.VK_HOME)
			{
				event.consume();
				clearSelection();
				mDataView.doSelectCells(0, minSelectedColLead, 0, minSelectedRowLead);

				scrollRectToVisible(getCellRect(minSelectedRowLead, minSelectedColLead, false));
			}
			else if (event.getKeyCode() == KeyEvent.VK_UP)
			{
				event.consume();
				clearSelection();
				// Shift-up stretches from row 0 to the larger of lead and anchor, so the existing
				// block stays covered.
				int selectedRowAnchor = Math.max(getSelectionModel().getLeadSelectionIndex(), getSelectionModel().getAnchorSelectionIndex());
				mDataView.doSelectCells(minSelectedColLead, minSelectedColLead, 0, selectedRowAnchor);

				scrollRectToVisible(getCellRect(0, minSelectedColLead, false));
			}
			else if (event.getKeyCode() == KeyEvent.VK_LEFT)
			{
				event.consume();
				clearSelection();
				int selectedColAnchor = Math.max(getColumnModel().getSelectionModel().getLeadSelectionIndex(), getColumnModel().getSelectionModel().getAnchorSelectionIndex());
				mDataView.doSelectCells(0, selectedColAnchor, minSelectedRowLead, minSelectedRowLead);

				scrollRectToVisible(getCellRect(minSelectedRowLead, 0, false));
			}
			else if (event.getKeyCode() == KeyEvent.VK_RIGHT)
			{
				event.consume();
				clearSelection();
				mDataView.doSelectCells(minSelectedColLead, maxCols, minSelectedRowLead, minSelectedRowLead);

				scrollRectToVisible(getCellRect(minSelectedRowLead, maxCols, false));
			}
		}
	}


	class DataViewListSelectionListener implements ListSelectionListener
	{
		/**
		 * Updates the edit bar and the data view when the selected cell changes.
         * @param e SelectionEvent received upon user selection
		 */
		@Override
		public void valueChanged(ListSelectionEvent e)
		{
    		// Only settled changes update the edit bar. The column is converted to model order for
    		// it.
    		if (e.getValueIsAdjusting())
				return;

    		int dataRow = getSelectedRow();
    		int dataCol = getSelectedColumn();

    		if (dataRow >= 0 && dataCol >= 0)
    			mEditBar.currentCellChanged(dataRow, convertColumnIndexToModel(dataCol));
    		else
    			mEditBar.currentCellChanged(-1, -1);

            mDataView.refreshDataRowCol(dataRow, dataCol);
			mDataView.updateSearchDialogControls();
		}
	}


	class CellSelectionMouseHandler extends MouseAdapter
	{
		/**
		 * Handles the selection of cells on a mouse press. It also allows the user to edit by clicks.
		 * 
		 * @param event MouseEvent to check for popup status
		 */
		@Override
		public void mousePressed(MouseEvent event)
		{
			// Shift and Ctrl clicks extend from the anchor read before this press changes the
			// selection.
			int curColumn = getColumnModel().getSelectionModel().getAnchorSelectionIndex();
			int curRow = getSelectionModel().getAnchorSelectionIndex();
			// Set on every press and cleared on release, so table change events are ignored while
			// dragging.
			sMouseDown = true;

			int eventColumn = columnAtPoint(event.getPoint());
			int eventRow = rowAtPoint(event.getPoint());

			if (event.isPopupTrigger())
				doPopup(event);
			else if (event.getButton() == MouseEvent.BUTTON1)
			{
				boolean isEditing = isEditing();
				if (isEditing)
					stopCellEditing();

				mDataView.clearRowHeaderSelection(DataViewTable.this);

				boolean wasCellSelect = isCellSelected(eventRow, eventColumn);

				DataView.sPrevSelMode = DataView.SelectMode.CELL_SELECT;

				if (event.isShiftDown())
				{
					setColumnSelectionInterval(curColumn, eventColumn);
					setRowSelectionInterval(curRow, eventRow);
				}
				else if (event.getButton() != MouseEvent.BUTTON3 && event.isControlDown())
				{
					setColumnSelectionInterval(curColumn, curColumn);
					setRowSelectionInterval(curRow, curRow);
				}

				// ignore right mouse click on a already selected cell
				else if (event.getButton() == MouseEvent.BUTTON3 && isCellSelected(eventRow, eventColumn))
				{
					// do nothing, ignore
				}
				else
				{
					setColumnSelectionInterval(eventColumn, eventColumn);
					setRowSelectionInterval(eventRow, eventRow);
				}

				event.consume();

				// Check for begin editing cell editor
				TableCellEditor cellEditor = getCellEditor(eventRow, eventColumn);
				// A combo cell that was already selected opens on a single click. Other editors
				// need a double click.
				int nClick = 2;
				if (cellEditor instanceof ValueLabelComboEditor && wasCellSelect)
					nClick = 1;
				if (cellEditor != null && cellEditor.isCellEditable(event) && event.getClickCount() >= nClick)
				{
					editCellAt(eventRow, eventColumn, event);

				    final Component editorComp = getEditorComponent();

					// The editor gets focus later only when a previous edit was open at the time
					// of the press.
					if (isEditing && editorComp != null)
				   {
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run()
							{
								editorComp.requestFocusInWindow();
								
								if (editorComp instanceof JTextField)
                				        	((JTextField)editorComp).selectAll();
	    							else if (editorComp instanceof JComboBox)
                   					((JComboBox)editorComp).getEditor().selectAll();
							}
						});
					}
				}
				else
				{
					requestFocusInWindow();
				}
			}
		}


		/**
		 * Ends the mouse press and shows the popup menu if the release triggers it.
		 * @param event MouseEvent to check for popup status
		 */
		@Override
		public void mouseReleased(MouseEvent event)
		{
		    sMouseDown = false;
            repaint();

			if (event.isPopupTrigger())
				doPopup(event);
		}

		private void doPopup(MouseEvent event)
		{
			int releaseColumn = columnAtPoint(event.getPoint());
			int releaseRow = rowAtPoint(event.getPoint());

			boolean wasSelected = isCellSelected(releaseRow, releaseColumn);

			if (!wasSelected)
			{
				mDataView.clearRowHeaderSelection(DataViewTable.this);
				setColumnSelectionInterval(releaseColumn, releaseColumn);
				setRowSelectionInterval(releaseRow, releaseRow);
			}

			executeCellPopup(event);
		}
	}


	/**
	 * Handles column selection, resizing, dragging and the popup menu on the column header.
	 */
	class TableHeaderMouseHandler extends MouseAdapter implements MouseMotionListener
	{
		int mPressedCachedColIdx = 0;
		int[] mPrevColsSelected = null; // for drag detection in mouseDrag
		boolean mIsColumnMoving = false;

		// used to indicate what column to post undo/redo for if we are ready to
		// mouseReleased
		int mDragColumn = -1;
		int mDragStartWidth = -1;

		public TableHeaderMouseHandler()
        {}

		public void mouseDragged(MouseEvent e_)
        {
			JTableHeader header = (JTableHeader)e_.getSource();
			// No drag selection happens while resizing or while the middle or right button is
			// down.
			if (header.getResizingColumn() != null || sHeaderRMouseButtonPressed)
				return;

			if (mIsColumnMoving)
				return;

			int colIndex = header.columnAtPoint(e_.getPoint());

			if (colIndex < 0 || colIndex >= getColumnCount())
				return;
			if (DataView.sPrevSelMode == DataView.SelectMode.COL_SELECT)
			{
				// -1 means the anchor column is not known yet (set after a drag export). It is
				// then taken from the current selection.
				if (mPressedCachedColIdx == -1)
					mPressedCachedColIdx = getSelectedColumn();

				// keep the previous column selections while CTRL is down
				if (e_.isControlDown())
				{
					// Column selection always covers every row, written last-to-first.
					setRowSelectionInterval(getRowCount() - 1, 0);
					setColumnSelectionInterval(mPressedCachedColIdx, colIndex);

					if (mPrevColsSelected != null)
						for (int iCol : mPrevColsSelected)
							addColumnSelectionInterval(iCol, iCol);
				}
				else
				{
					clearSelection();
					setRowSelectionInterval(getRowCount() - 1, 0);
					setColumnSelectionInterval(mPressedCachedColIdx, colIndex);
				}

				// the converted point is not used; autoscroll gets the header's point
				Point pt = (Point)e_.getPoint().clone();
				Object o  = e_.getSource();
				if (o instanceof JTableHeader)
				{
					SwingUtilities.convertPoint((JTableHeader)o, pt, DataViewTable.this);
				}
				else if (o != this)
					return;

				// auto scroll column header
				DataViewTable.this.autoscroll(pt);
			}
        }


		@Override
        public void mouseMoved(MouseEvent e_)
        {}


		public void mousePressed(MouseEvent e_)
        {
			// Header presses first commit any pending cell edit.
			sHeaderRMouseButtonPressed = e_.getButton() == MouseEvent.BUTTON2 || e_.getButton() == MouseEvent.BUTTON3;
			mDataView.commitEdit();
			JTableHeader clickedHeader = (JTableHeader)e_.getSource();
			int colIdx = clickedHeader.getTable().columnAtPoint(new Point(e_.getPoint().x,e_.getPoint().y));
			if (colIdx < 0 || colIdx >= getColumnCount())
				return;

			requestFocusInWindow();

			boolean leftMouse = e_.getButton() == MouseEvent.BUTTON1;
			TableColumn len = clickedHeader.getResizingColumn();
			int[] selectedCols = null;
			// check if we are dragging the separator
			if (len != null && leftMouse)
			{
				// resize selected columns to fit width
				if (leftMouse && e_.getClickCount() > 1)
				{
					int selectedMin = len.getModelIndex();
					selectedCols = getSelectedColumns();
					boolean isOverSelectedCol = isColumnSelected(selectedMin);

					if (selectedCols.length > 0 && isOverSelectedCol)
					{
						resizeColumnsToFitTextWidth(selectedCols);
						e_.consume();
					}
					else
					{
    					int[] oldSelectedCols = new int[1];
    					oldSelectedCols[0] =  len.getModelIndex();
						resizeColumnsToFitTextWidth(oldSelectedCols);
						e_.consume();
					}
				}
				// save the column used to signal for undo later in mouseReleased
				mDragStartWidth = len.getPreferredWidth();
				mDragColumn = len.getModelIndex();
			}
			else
			{
				if (mDataView.isDividerOn() == false)
					scrollRectToVisible(getCellRect(0, colIdx, false));
			    
			    if (leftMouse && e_.getClickCount() > 1)
		        {
					mDataView.setActiveView(DataView.VARIABLE_VIEW);
					mDataView.selectAndScrollToVariable(1, colIdx);
		            return;
		        }

				// The columns selected before this press, for the Ctrl and Shift paths below.
				ArrayList selectedColSets = new ArrayList();
				for (int selCol : getSelectedColumns())
					selectedColSets.add(Integer.valueOf(selCol));

				// check if mouse is pressed on a selected column
				// we want to know if the left mouse is down so we can start dnd
				boolean isSel = isEntireColumnSelected(colIdx);

				// a press over an entirely selected column starts a column drag
				if (isSel  && (DataView.sPrevSelMode == DataView.SelectMode.COL_SELECT) &&
					((e_.getButton() == MouseEvent.BUTTON1) || (e_.getButton() == MouseEvent.BUTTON2)) && !e_.isControlDown() && !e_.isShiftDown())
				{
					clickedHeader.getTransferHandler().exportAsDrag(clickedHeader, e_, TransferHandler.MOVE);
					mIsColumnMoving = true;
					mPressedCachedColIdx = -1;
					return;
				}

				// indicate multiple selection here for make the selection for multiple columns under control
				if (DataView.sPrevSelMode == DataView.SelectMode.COL_SELECT)
				{
					if (e_.isControlDown())
					{
						if (isSel)
						{
							selectedColSets.remove(Integer.valueOf(colIdx));
							removeColumnSelectionInterval(colIdx, colIdx);
							removeRowSelectionInterval(getRowCount() - 1, 0);

							// reset to previous selection after removing the specified column in case it's an anchor column
							if (selectedColSets.size() > 0)
							{
								int curSelectedCol = ((Integer)selectedColSets.get(0)).intValue();
								addRowSelectionInterval(getRowCount() - 1, 0);
								addColumnSelectionInterval(curSelectedCol, curSelectedCol);
							}
						}
						else
						{
							addRowSelectionInterval(getRowCount() - 1, 0);
							addColumnSelectionInterval(colIdx, colIdx);
						}
					}
					else if (e_.isShiftDown())
					{
						setRowSelectionInterval(getRowCount() - 1, 0);

						// get the anchor col
						if (mPressedCachedColIdx == -1)
							mPressedCachedColIdx = selectedColSets.size() > 0 ? ((Integer)selectedColSets.get(0)).intValue() : 0;

						setColumnSelectionInterval(mPressedCachedColIdx, colIdx);
					}
					else if (leftMouse || !isSel)
					{
						mDataView.clearRowHeaderSelection(DataViewTable.this);
						setRowSelectionInterval(getRowCount() - 1, 0);
						setColumnSelectionInterval(colIdx, colIdx);
					}
				}
				else
				{
					mDataView.clearRowHeaderSelection(DataViewTable.this);
					setRowSelectionInterval(getRowCount() - 1, 0);
					setColumnSelectionInterval(colIdx, colIdx);
				}

				// remember the mode here
  			    DataView.sPrevSelMode = DataView.SelectMode.COL_SELECT;
				if (!e_.isShiftDown())
				    mPressedCachedColIdx = colIdx;
			}

			if (e_.isPopupTrigger())
				executeTablePopup(e_);
        }


		public void mouseReleased(MouseEvent e_)
        {
			sHeaderRMouseButtonPressed = false;
			if (e_.isPopupTrigger())
			{
				executeTablePopup(e_);
			}
			else if (mDragColumn > -1)
			{
				// only register a change if the user actually did something
				if (e_.getClickCount() == 0)
				{
                    JTableHeader clickedHeader = (JTableHeader)e_.getSource();
                    JTable tblHeader = clickedHeader.getTable();
					TableColumn tableColumn = tblHeader.getColumnModel().getColumn(mDragColumn);

					// Adjust the width of a single column or all columns that are currently selected
					if (mDataView.getDataColumnCount() > mDragColumn)
                        doTableColumnWidth(tblHeader);
					else
						// Reset to the width at the start of the drag
						tableColumn.setPreferredWidth(mDragStartWidth);

					mDragColumn = -1;
					mDragStartWidth = -1;
				}
			}

			mDataView.updateToolbarEnableStatus();

        	mPrevColsSelected = getSelectedColumns();
        	mIsColumnMoving = false;
        }

        private void doTableColumnWidth(JTable tblHeader)
        {
        	int dragColumnWidth = tblHeader.getColumnModel().getColumn(mDragColumn).getPreferredWidth();
			int[] selectedCols = null;
			
			// When the dragged column is fully selected, the width change is applied to all
			// selected columns as one edit.
			if (isEntireColumnSelected(mDragColumn))
			{
				selectedCols = tblHeader.getColumnModel().getSelectedColumns();
				new TableColumnWidthEdit(mDataView, 0, selectedCols, mDragColumn, mDragStartWidth, dragColumnWidth);
			}
			else
				new TableColumnWidthEdit(mDataView, 0, mDragColumn, mDragStartWidth, dragColumnWidth);
        }
	}

	
    class ToolTipHeader extends JTableHeader
    {

		public ToolTipHeader(javax.swing.table.TableColumnModel cm)
		{
			super(cm);
		}

		public String getToolTipText (MouseEvent e)
        {
	      int columnIndex = columnAtPoint(e.getPoint ());
	      // Tooltip text is HTML, so names and labels are escaped first. A missing variable or an
	      // index out of range falls back to the default tooltip.
	      DataViewTable table = (DataViewTable) getTable();
	      int c = table.convertColumnIndexToModel(columnIndex);

		    ISpssDataSrc dataSource = ((DataViewTableModel) table.getModel()).getDataSource();
	        String tip = null;

	        try
	        {
	        	ISpssVariable var = dataSource.getVariable(c);
	        	VarViewTableModel vTM = (VarViewTableModel)(mDataView.getVarViewTable().getModel());
		        String dataType = vTM.varTypeName(var);
		        // escape the characters reserved in the html tooltip
		        String aux = replaceReservedCharacters(var.getLabel());
		        
		        String label = "";
		        if(var.getLabel().isEmpty() == false)
		        	label = ResUtil.getString("IDS_LABEL") + ": " +  aux + "<br>";
		        
		        aux = replaceReservedCharacters(var.getName());
		        
		        tip = "<html>" +
	                    ResUtil.getString("IDS_NAME") + ": " + aux  + "<br>" + label +
	                    ResUtil.getString("IDS_TYPE") + ": " + dataType + "<br>" +
	                    ResUtil.getString("IDS_MEASURE") + ": " +
							getMeasurementLevelResString(var.getMeasurementLevel()) +
	                    "</html>";
			}
	        catch (NullPointerException npe)
	        {
		    	tip = "";
	        }
			catch (ArrayIndexOutOfBoundsException npe)
			{
				tip = "";
			}

	        if(tip.length() < 1)
	            tip = super.getToolTipText (e);

	        return tip;
        }

		/**
		 * Escapes <, >, & and " for HTML. Each replacement lengthens the buffer, and the loop
		 * moves on past the inserted entity text.
		 */
		public String replaceReservedCharacters(String in)
		{
			StringBuffer sb = new StringBuffer(in);
			for(int i = 0; i < sb.length(); i++)
			{
				char c = sb.charAt(i);
				if(c == '<')
					sb.replace(i, (i+1), "&lt;");
				else if(c == '>')
					sb.replace(i, (i+1), "&gt;");
				else if(c == '&')
					sb.replace(i, (i+1), "&amp;");
				else if(c == '\"')
					sb.replace(i, (i+1), "&quot;");
			}

			return sb.toString();
		}

		/**
		 * The preferred size is the sum of the preferred column widths and the common header height.
		 * @return the header's preferred size
		 */
		public Dimension getPreferredSize()
		{
			if (isPreferredSizeSet()) {
				return super.getPreferredSize();
			}
			Dimension ps = null;
			if (ui != null)
			{
				// The width is summed as a long and capped at Integer.MAX_VALUE, so many wide
				// columns cannot overflow the Dimension.
				long width = 0;
				Enumeration enumeration = DataViewTable.this.getTableHeader().getColumnModel().getColumns();

				while (enumeration.hasMoreElements()) {
					width += ((TableColumn)enumeration.nextElement()).getPreferredWidth();
				}

				ps = createHeaderSize(width);
			}

			return ps != null ? ps : super.getPreferredSize();
		}

		private Dimension createHeaderSize(long width)
		{
			if (width > Integer.MAX_VALUE)
				width = Integer.MAX_VALUE;

			final Dimension size = new Dimension((int) width, getHeaderHeight());
			return size;
		}

		private int getHeaderHeight()
		{
			int headerHeight = 0;

			headerHeight = calculateHeaderHeight();

			// With the divider on, every column header table uses the tallest height among them.
			// Siblings whose height differs are revalidated.
			if (mDataView.isDividerOn())
			{
				// make all the headers the same height
				for (JTable table : mDataView.getColHeaderTables())
				{
					if (table != DataViewTable.this)
					{
						JTableHeader header = table.getTableHeader();
						if (header instanceof ToolTipHeader)
						{
							ToolTipHeader ttHeader = (ToolTipHeader)header;

							int newHeaderHeight = ttHeader.calculateHeaderHeight();

							if (newHeaderHeight != headerHeight)
							{
								header.revalidate(); // size present table header's sibling
							}
							headerHeight = Math.max(headerHeight, newHeaderHeight);
						}
					}
				}
			}

			return headerHeight;
		}


		/**
		 * Calculate the header height from the columns around the visible area; columns with bidi names
		 * get a three lines high header on Windows 8.
		 */
		int calculateHeaderHeight()
		{
			// 22 pixels is the minimum. Only column 0 and columns with their own renderer are
			// measured.
			int height = 22; // default height
			TableColumnModel columnModel = getColumnModel();

			// Get the location specified by the visible rectangle:
			Rectangle visibleRect = getVisibleRect();
			int start = columnAtPoint(visibleRect.getLocation());
			int end = columnAtPoint(new Point((int)visibleRect.getMaxX() - 1, (int)visibleRect.getMaxY() - 1));

			// Pad the left by the number of columns specified to compensate for width adjustments.
			int NUM_COL_LEFT_BUFFERED = 16;
			start -= NUM_COL_LEFT_BUFFERED;
			start = Math.max(start, 0);
			
			// Pad right and make sure the column offset is a valid reference to an index within the model:
			int NUM_COL_RIGHT_BUFFERED = 16;
			end += NUM_COL_RIGHT_BUFFERED;
			end = Math.min(end, columnModel.getColumnCount());

			boolean useWindows8Work = isWindows8OrNewer(false);
			// Three text lines plus 12 pixels. For example, with a 16-pixel line that is 60.
			int tripleHeadHeight = calculateThreeLinesHighHeaderHeight(start);
			for (int columnIndex = start; columnIndex < end; columnIndex++)
			{
				TableColumn tc = columnModel.getColumn(columnIndex);
				if ((tc.getHeaderRenderer() != null) || columnIndex == 0)
				{
					TableCellRenderer renderer = tc.getHeaderRenderer();
					if (renderer == null)
					{
						renderer = getDefaultRenderer();
					}

					String colName = DataViewTable.this.getColumnName(columnIndex);
                    if (ComponentState.containsBidiLetter(colName))
                        useWindows8Work = isWindows8OrNewer(true);

                    if (useWindows8Work && ComponentState.containsBidiLetter(colName))
                    {
                        //Use triple-high header for Windows 8 and higher
                        height = tripleHeadHeight;
                    }
                    else 
                    {
                      	Component comp = renderer.getTableCellRendererComponent(DataViewTable.this, tc.getHeaderValue(), false, false, -1, columnIndex);
                      	height = Math.max(height, comp.getPreferredSize().height);
                    }
				}
			}
			
			return height;
		}


		private int calculateThreeLinesHighHeaderHeight(int currentColumn)
		{
			TableCellRenderer renderer = null;
			if (columnModel.getColumnCount() > 0)
			{
				TableColumn tc = columnModel.getColumn(currentColumn);
				renderer = tc.getHeaderRenderer();
			}
			if (renderer == null)
			{
				renderer = getDefaultRenderer();
			}
			
			// Expects the renderer to be a JLabel.
			FontMetrics fontMetrics = ((JLabel)renderer).getFontMetrics(((JLabel) renderer)
					.getFont());
			int lineH = fontMetrics.getHeight();
			
			return ((lineH * 3) + 12);
		}
		/**
		 * Check for Windows 8 or 8.1 by the OS name or the OS version 6.2.
		 * @param installedLanguagePermissionsAcceptable Not used.
		 * @return True if this is Windows 8 or 8.1, otherwise false.
		 */
		public boolean isWindows8OrNewer(boolean installedLanguagePermissionsAcceptable)
		{
			boolean windowsNT62Plus = false;

			if (com.qualara.shared.custom_gui.ui_builder.Util.OSInfo.getOSType() == com.qualara.shared.custom_gui.ui_builder.Util.OSInfo.OSType.WIN)
			{
				String os = System.getProperty("os.name").toLowerCase();
				String version = System.getProperty("os.version");
				
				// Matches any Windows os.name containing 8, or os.version 6.2. The parameter is
				// unused.
				if (os.contains("8") || (os.contains("8.1")) || (version.equalsIgnoreCase("6.2"))) // Windows 8 and Windows 8.1
				{
					windowsNT62Plus = true;
				}
			}

			return windowsNT62Plus;
		}
		
		public boolean isWindows8OrNewerOLD(boolean installedLanguagePermissionsAcceptable)
		{
			boolean windowsNT62Plus = false;

			if (com.qualara.shared.custom_gui.ui_builder.Util.OSInfo.getOSType() == com.qualara.shared.custom_gui.ui_builder.Util.OSInfo.OSType.WIN)
			{
				String ver = System.getProperty("os.version", "");
				
				// Cuts the version to its first two parts. For example, "6.3.9600" becomes "6.3".
				int first = ver.lastIndexOf(".");
				final int firstDot = ver.indexOf(".");

				// keep only the major and minor version
				if (first != firstDot) 
				{
					ver = ver.substring(0, first);
				}

			    Double verNum = Double.valueOf(ver);
				windowsNT62Plus =  (verNum >= 8.0);
			}
			
			return windowsNT62Plus;
		}
		
		String getMeasurementLevelResString(MeasurementLevel measureLevel)
		{
			String resString = "";
			if(measureLevel == MeasurementLevel.scale)
				resString = VarViewTable.sMeasurementValues[0];
			else if(measureLevel == MeasurementLevel.ordinal)
				resString = VarViewTable.sMeasurementValues[1];
			else if(measureLevel == MeasurementLevel.nominal)
				resString = VarViewTable.sMeasurementValues[2];
			else
				resString = VarViewTable.sMeasurementValues[3];
			
			return resString;
		}
    }


	/**
	 * Find the next case that is not filtered out, going up or down from the given row, and select it. The search
	 * runs in a worker; a progress dialog that allows cancelling is shown if it takes longer than 2 seconds.
	 * @param dataSrc The data source with the unfiltered case order that is being searched through.
	 * @param rowPos The row in which to begin the search in the view
	 * @param colPos The column to select
	 * @param goDown Tells whether the row should progress forward or backward.
	 */
	private void handleCaseFilter(final ISpssDataSrc dataSrc, final int rowPos, final int colPos, final boolean goDown)
    {
		// The search runs in a worker. The dialog appears only if the search is still running
		// after 2 seconds, and it is cleared when the worker ends.
		final TraverseCaseProgressDlg progressDlg = new TraverseCaseProgressDlg(null, ResUtil.getString("IDS_DATA_VIEW"));
		mProgressDlg = progressDlg;

			SwingWorker traverseCase = new SwingWorker()
			{
				public Object construct()
				{
	                try
	                {
		                // Set the cursor:
		                getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		                moveToNext(this, dataSrc, rowPos, colPos, goDown);
	                }
					finally
					{
						// The dialog is disposed and the cursor reset even if the search throws.
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run()
							{
								progressDlg.dispose();
								if (mProgressDlg == progressDlg)
									mProgressDlg = null;
								getTopLevelAncestor().setCursor(null);
								repaint();
							}
						});
					}
		
					return null;
				}
			};
			
		mProgressDlg.setSwingWorker(traverseCase);
		traverseCase.start();

		//  Wait for 2 seconds before activating the progress dialog
        Timer timer = new Timer();
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
            	SwingUtilities.invokeLater(new Runnable()
            	{
            		public void run()
            		{
            			if (mProgressDlg == progressDlg)
            				progressDlg.setVisible(true);
            		}
            	});
            }
        }, 2000);
    }

 	/**
 	 * Do the loop that moves the user if necessary.
 	 * @param worker The worker that may be cancelled
 	 * @param dataSrc The data source to check
 	 * @param localDSOffsetPos The row to start from
 	 * @param colPos The column to select
 	 * @param goingDown Tells whether the search goes down or up
 	 */
 	private void moveToNext(final SwingWorker worker, final ISpssDataSrc dataSrc, final int localDSOffsetPos, final int colPos, final boolean goingDown)
 	{
		long rowCount = getDataRowCount();
		int restrictXRowCaseID = localDSOffsetPos;

		final SwingWorker facadeWorker = worker;

		if (goingDown)
 		{
			// Searches forward from the next row to the last data row, and selects the first case
			// not filtered out. Each step checks for cancel.
			for (int i = restrictXRowCaseID + 1; i < rowCount; i++)
			{
				if (facadeWorker != null && facadeWorker.isCancelled())
					return;
				updateStatus(i);
				if (!dataSrc.isCaseFiltered(i))
				{
					mDataView.doSelectCells(colPos, colPos, i, i);
					// Make sure the selected cell is scrolled to
					scrollRectToVisible(getCellRect(i, colPos, false));
					break;
				}
			}
 		}
 		else
 		{
			// Searching up starts from the previous row, and only from a row within the data.
			if (localDSOffsetPos < rowCount)
   			{
				for (int i = restrictXRowCaseID - 1; i >= 0; i--)
	                {
					if (facadeWorker != null && facadeWorker.isCancelled())
						return;
					updateStatus(i);
					if (!dataSrc.isCaseFiltered(i))
					{
						mDataView.doSelectCells(colPos, colPos, i, i);
						// Make sure the selected cell is scrolled to
						scrollRectToVisible(getCellRect(i, colPos, false));
						break;
					}
	                }

   			}
 		  }
 	 }
		
	class TraverseCaseProgressDlg extends SpssProgressDlg
    {
		SwingWorker mSwingWorker;

        TraverseCaseProgressDlg(JFrame frame, String title)
        {
			super(frame, title);
	}


        @Override
        public void setMessage(String message)
        {
            super.setMessage(message);
        }


		void setSwingWorker(SwingWorker worker)
	        {
			mSwingWorker = worker;
		}


		@Override
        public void windowClosing(WindowEvent e)
        {
			cancel();
			super.windowClosing(e);
			DataViewTable.this.repaint();
		}

        @Override
        public synchronized void actionPerformed(ActionEvent ae)
		{
			cancel();
            super.actionPerformed(ae);
		}

		/**
		 * Cancels the worker once. The reference is then cleared, so repeated closes do nothing.
		 */
		void cancel()
		{
			if (mSwingWorker != null)
	         {
	         	mSwingWorker.cancel(true);
	             super.setCancel(true);
	             mSwingWorker = null;
			}
		}


		/**
         * Show the status message in the progress dialog.
         *
		 * @param statusMessage The message to show
		 */
		void updateProgress(String statusMessage)
		{
			// Must have not stopped the operation:
            	if (mProgressDlg == null)
                	return;

			mProgressDlg.setMessage(statusMessage);
		}
	}
	
	// Show the row being checked in the progress dialog.
	private void updateStatus(int dataSrcRow)
 {
	// Status updates are posted to the event thread, since the search runs in the worker.
	final String statMsg = "Checking Case Id: " + dataSrcRow; 

	//Updates the progress dialog
	SwingUtilities.invokeLater(new Runnable()
	         {
				public void run()
					{
					if (mProgressDlg != null)
							mProgressDlg.updateProgress(statMsg);
					}
	         });
	}
}
