package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * The PlainTable class implements a table with modified fuctionality.
 */

public class PlainTable extends JTable {
	/** 
	 * Index of row, which would receive dragged item upon drop 
	 */
	protected int mDropFeedbackIndex = -1;
	
	/** 
	 * Utility class that implements focus indicator 
	 */
	protected FocusHighlighter mFocusHighlighter = new FocusHighlighter(this);
	
	/** 
	 * Flag, which indicates, if drag operation
	 * is supported on the particular instance of this table 
	 */
	private boolean mDragSupported = true;
	
    protected boolean mLockSelections = false;
	
	public PlainTable() {
		super( );
		init();
	}
	
	/**
     * Constructs a <code>PlainTable</code> to display the values in the two dimensional array,
     * <code>rowData</code>, with column names, <code>columnNames</code>.
     * <code>rowData</code> is an array of rows, so the value of the cell at row 1,
     * column 5 can be obtained with the following code:
     * <p/>
     * <blockquote><pre>
     * rowData[1][5]; </pre></blockquote>
     * <p/>
     * All rows in the array should have the same size as <code>columnNames</code>.
     *
     * @param rowData      the data for the new table
     * @param columnNames  names of each column
     */
    public PlainTable(Object[][] rowData, Object[] columnNames) {
	    super( rowData, columnNames );
	    init();
    }
    
    /**
     * Constructs a <code>PlainTable</code> to display the values in the <code>Vector</code>
     * of <code>Vectors</code>, <code>rowData</code>, with column names,
     * <code>columnNames</code>.  The <code>Vectors</code> contained in
     * <code>rowData</code> should contain the values for that row. In other words,
     * the value of the cell at row 1, column 5 can be obtained
     * with the following code:
     * <p/>
     * <blockquote><pre>((Vector)rowData.elementAt(1)).elementAt(5);</pre></blockquote>
     * <p/>
     * All rows in the <code>Vector</code> should have the same size as <code>columnNames</code>.
     *
     * @param rowData     the data for the new table
     * @param columnNames names of each column
     */
    public PlainTable(Vector<?> rowData, Vector<String> columnNames) {
	    super( (Vector) rowData, columnNames );
	    init();
    }
    
    /**
     * Constructs a <code>PlainTable</code>
     * that is initialized with default data model, default column model,
     * and a default selection model.
     *
     * @param dm the data model for the table
     */
    public PlainTable( TableModel dm ) {
	    super( dm );
	    init();
    }
    
    /**
     * Initialization.
     */
    private void init() {
        // Ends any cell edit when the table loses focus, so a half-typed value is committed or
        // dropped rather than left in an editor open over a table the user has left.
        this.putClientProperty("terminateEditOnFocusLost", true);
        // Null forward and backward traversal keys make the table inherit the container's
        // defaults, so Tab leaves the table instead of moving between cells.
        this.setFocusTraversalKeys(java.awt.KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
        this.setFocusTraversalKeys(java.awt.KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
        // Mac: darker grid lines
        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
            this.setGridColor((this.getGridColor()).darker());
        }
        // Runs on every construction path, including the no-argument one, when the table may have
        // no rows; the selection models accept index 0 even then.
        selectFirstCell();
    }
    
    /** Sets the anchor selection cell.
     *
     * @param col the anchor column index.
     * @param row the anchor row index.
     * @throws java.lang.IllegalArgumentException - if params row or column are not valid
     */
    public void setAnchorSelectionCell(int col, int row) throws IllegalArgumentException {
    	// Valid rows are 0 through getRowCount()-1, so an empty table rejects every index. Row is
    	// checked before column, so when both are bad the row message is the one reported.
    	if(row < 0 || row > this.getRowCount() - 1) {
    		throw new IllegalArgumentException("Row index out of range");
    	} else if(col < 0 || col > this.getColumnCount() - 1) {
    		throw new IllegalArgumentException("Column index out of range");
    	}
		// The column anchor is set before the row anchor; both go straight to the selection
		// models, with no scrolling or editing.
		this.getColumnModel().getSelectionModel().setAnchorSelectionIndex(col);
		this.getSelectionModel().setAnchorSelectionIndex(row);
    }
    
    /** Sets the anchor selection cell.
    *
    * @param cell the anchor selection cell.
    * @see #setAnchorSelectionCell(int, int)
    */
    public void setAnchorSelectionCell(Point cell) {
    	// Point.x is the column and Point.y the row, matching the (col, row) order of the
    	// overload; this order is the reverse of JTable's (row, column) convention.
    	setAnchorSelectionCell(cell.x, cell.y);
    }
    
    /** Sets the lead selection cell.
     *
     * @param col the lead column index.
     * @param row the lead row index.
     * @throws java.lang.IllegalArgumentException - if params row or column are not valid
     */
    public void setLeadSelectionCell(int col, int row) throws IllegalArgumentException {
    	if(row < 0 || row > this.getRowCount() - 1) {
    		throw new IllegalArgumentException("Row index out of range");
    	} else if(col < 0 || col > this.getColumnCount() - 1) {
    		throw new IllegalArgumentException("Column index out of range");
    	}
		// Same range rules as setAnchorSelectionCell, so an empty table throws for any input.
		this.getColumnModel().getSelectionModel().setLeadSelectionIndex(col);
		this.getSelectionModel().setLeadSelectionIndex(row);
    }
    
    /** Sets the lead selection cell.
    *
    * @param cell the lead selection cell.
    * @see #setLeadSelectionCell(int, int)
    */
    public void setLeadSelectionCell(Point cell) {
    	setLeadSelectionCell(cell.x, cell.y);
    }
    
    /** 
     * Enables/disables the table.
     *
     * @param enabled specifies whether the table is to be enabled
     */
    public void setEnabled(boolean enabled) {
    	super.setEnabled(enabled);
		JTableHeader header = getTableHeader();
		if(header != null) {
			// Only the header text colour follows the enabled state; the header's own enabled flag
			// stays as it is.
			Color color = enabled? getForeground() : Color.gray;
			header.setForeground(color);
		}
    }
	
	/**
	 * Sets the data model for this table to newModel and registers
	 * with it for listener notifications from the new data model.
	 * Overrides parent implementation.
	 *
	 * @param dataModel	new data source for this table
     * @see #getModel
	 */
	public void setModel(final TableModel dataModel) {
		super.setModel(dataModel);
		// After any model swap the selection goes back to cell (0,0), so a selection from the old
		// model is never carried over.
		selectFirstCell();
	}
	
	/* 
	 * (non-Javadoc)
	 * @see javax.swing.JTable#createDefaultTableHeader()
	 */
	@Override protected JTableHeader createDefaultTableHeader() {
        return new JTableHeader(columnModel) {
			/**
             * Returns custom tooltip text for the header text
             * which won't fit in designated column.
			 * @see java.awt.Component#getToolTipText()
			 */
			public String getToolTipText(MouseEvent event) {
				java.awt.Point p = event.getPoint();
                // Returns -1 when the pointer is past the last column, and then no tooltip is
                // shown.
                int colIndex = columnModel.getColumnIndexAtX(p.x);
                if (colIndex < 0) { 
                	return null; 
                }
                // The view index is turned into a model index, so tooltips still match the right
                // name after columns are reordered.
                int realColumnIndex =
                	columnModel.getColumn(colIndex).getModelIndex();
                return getHeaderTooltip(realColumnIndex);
			}
        };
    }
	
	/**
	 * Returns the column name as tooltip text,
	 * if the text is too long to fit in the column
	 * designated by passed column model index.
	 * 
	 * @param modelColumnIndex the model column index of the corresponding column
	 * @return the column name if it doesn't fit, otherwise null
	 */
	protected String getHeaderTooltip(int modelColumnIndex) {
		String tooltipText = null;
    	// The name is looked up by model index through JTable.getColumnName, which itself takes a
    	// view index; the two agree only while columns keep their model order.
    	String headerText = getColumnName(modelColumnIndex);
    	
    	// Determine if the text will be too long to fit in the header too.
    	double headerWidth =
    		getTableHeader().getHeaderRect(modelColumnIndex).getWidth();
    	FontMetrics metrics = getFontMetrics(getFont());
        double textSize =
        	metrics.getStringBounds(headerText, getGraphics()).getWidth() + 6; // IText Padding
        // Returning null here means no tooltip, which is how Swing suppresses one.
        if (textSize >= headerWidth) {
        	tooltipText = headerText;
    	}
        return tooltipText;
	}

	/**
     * Programmatically starts editing the cell at <code>row</code> and
     * <code>column</code>, if those indices are in the valid range, and
     * the cell at those indices is editable.
     * Returns perameter returned by super class implementation.
     * <p>
     * Note that this is a convenience method for <code>editCellAt</code> in
     * <code>JTable</code>.
     *
     * @param row    the row to be edited
     * @param column the column to be edited
     * @return false if for any reason the cell cannot be edited,
     *      or if the indices are invalid
     */
	@Override public boolean editCellAt(int row, int column, EventObject e) {
		// When the superclass refuses the edit (for instance, a non-editable cell or a bad index),
		// nothing is focused and false is returned.
		if(!super.editCellAt(row, column, e)) {
			return false;
	}
		
		// If we just started editing a combo box, select
		// the text in it.
		Component editor = getEditorComponent();
		if(editor instanceof JComboBox) {
			// Focus must be in the combo before the selection change, or the selected text would
			// not appear highlighted.
			editor.requestFocus();
			final ComboBoxEditor comboEditor = ((JComboBox)editor).getEditor();
			// selectAll is deferred until the editor has finished installing. The cast assumes the
			// combo's editor component is a JTextField.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					((JTextField)comboEditor.getEditorComponent()).selectAll();
				}
			} );
		}
		return true;
	}
	
	/**
	 * Adds to the selection model of the table addSelectionInterval without scrolling.
	 * Additionally, adds the last column to the column selection.
	 */
	@Override public void addRowSelectionInterval( int index0, int index1 ) {
		// addRowSelectionInterval is not affected by mLockSelections, unlike the set and add
		// methods below.
		super.addRowSelectionInterval( index0, index1 );
        if ( getCellSelectionEnabled() && getColumnCount() > 0 ) {
			// set last cell as current
			super.addColumnSelectionInterval( getColumnCount() - 1, getColumnCount() - 1 );
        }
	}
	
    public boolean getLockSelections() {
        return mLockSelections;
    }
	
	/**
	 * Sets the state of the table so that it shows the selection specified by
	 * the selection model's anchor and lead indices.
	 * Additionally, selects the last column.
	 * No action if selections are locked.
	 */
	public void setRowSelectionInterval(int index0, int index1) {
		// While locked, the call is silently ignored, so programmatic selection cannot move the
		// row away from the user's pick.
		if (mLockSelections) return;
		
        super.setRowSelectionInterval( index0, index1 );
        if ( getCellSelectionEnabled() && getColumnCount() > 0 ) {
        	// set last cell as current
            super.setColumnSelectionInterval( getColumnCount() - 1, getColumnCount() - 1 );
        }
	}
	
	/**
	 * Same as setRowSelectionInterval, but selected column is determined
	 * by the column parameter passed.
	 */
	public void setRowSelectionInterval(int index0, int index1, int column) {
		if (mLockSelections) return;
		
        super.setRowSelectionInterval( index0, index1 );
        // A negative column leaves the column selection unchanged, and the rows are still set.
        if ( getCellSelectionEnabled() && column >= 0 ) {
			// set cell as current
            super.setColumnSelectionInterval( column, column );
        }
	}
	
	/**
	 * Adds every row in !rows! to the receiver's
	 * selection without scrolling.
	 * No action if selections are locked.
	 */
	public void addSelectionRows( int[] rows ) {
		// A null array is ignored, and rows are added one by one to the existing selection.
		// Duplicate entries add the same row again, with no effect.
		if (mLockSelections) return;
		
		// select each row and last cell
		if ( rows != null ) {
			for (int row : rows) {
				getSelectionModel().addSelectionInterval( row, row );
				if ( getCellSelectionEnabled() && getColumnCount() > 0 ) {
	        		// set last cell as current
	                super.addColumnSelectionInterval( getColumnCount() - 1, getColumnCount() - 1 );
	            }
			}
		}
	}
	
	/**
	 * Turn on selections lock: no selection changes are allowed.
	 */
	public void setLockSelections(boolean lockSelections) {
		mLockSelections = lockSelections;
	}
	
	/**
	 * Returns encapsulated data for drag 'n' drop operation.
	 * 
	 * @return the transfer data
	 */
	public TransferData getTransferData() {
		// The row indices are view indices; the values are read from the underlying model by those
		// same indices. Once a TableSorter is reordering rows, the two can differ.
		int selectedRows[] = getSelectedRows();
		Vector<Object[]> selectedValues = getSelectedValues();
		return new TransferData(selectedValues, selectedRows, this);
	}
	
	/**
	 * Shows the visual indication of drop operation on the destination table.
	 * Visual feedback is implemented as horizontal drop line.
	 * 
	 * @param location the location of mouse pointer
	 */
	public void showDropFeedback(Point location) {
		// An empty table or a null location only erases the previous line, if one is shown.
		if ( location != null && getModel().getRowCount() > 0) {
			// where are we?
			int index = rowAtPoint( location );
			// rowAtPoint gives -1 outside all rows. Above the visible area the index stays -1;
			// below it, the index becomes the last row.
			if (index == -1) {
				// the mouse is by the edge of the table
	            Rectangle boundsRect = getVisibleRect();
	            if (location.y < boundsRect.y) {
	                index = -1;
	            } else if (location.y > boundsRect.getMaxY()) {
	                index = getModel().getRowCount() - 1;
	            }
			}
			// either the row or the next one will get the item,
	        // depending on the cursor position relative to
	        // row's bound rect
			if ( !itemInUpperHalf( location ) ) {
				index++;
			}
			if ( index > -1 ) {
				// The old line is erased only when the target changed; redrawing at the same index
				// just paints red again.
				if ( index != mDropFeedbackIndex && mDropFeedbackIndex > -1 ) {
	            	// Erase the previous line:
		            // mDropFeedbackIndex, not new index is to be passed to the method!
					renderDropLine( mDropFeedbackIndex, false );
	            }
				// Draw the new line
				renderDropLine( index, true );
				// mDropFeedbackIndex may equal the row count, meaning after the last row;
				// renderDropLine handles that case.
				mDropFeedbackIndex = index;
			}
		} else if (mDropFeedbackIndex > -1) {
			// Erase the line
			renderDropLine( mDropFeedbackIndex, false );
			mDropFeedbackIndex = -1;
		}
	}
	
	/**
	 * Returns true if current row is visible and the point
	 * representing mouse is in the upper half of the row's rect.
	 * 
	 * @param location current mouse pointer location
	 * @return boolean telling if mouse pointer is in the upper half of the row
	 */
	public boolean itemInUpperHalf(Point location) {
		// A point outside every row gives false, which the caller reads as "lower half" and so
		// increments the index.
		int index = rowAtPoint( location );
		if ( index > -1 ) {
			// Passing index as the column too assumes column index <= row index exists; only the y
			// and height of the rect are used.
			Rectangle boundRect = getCellRect( index, index, false );
			if ( boundRect.contains( location )) {
				// For example, a row with minY 40 and height 16 has middle 48, so y=47 is the
				// upper half and y=48 is not.
				Double middleY = new Double( boundRect.getMinY() + boundRect.getHeight()/2 );
				return middleY.intValue() > location.y;
			}
		}
		return false;
	}
	
	/**
	 * Draws the horizontal line to the Graphics of the receiver
	 * at given row's lower or upper border (depending on whether 
	 * last row on the table model is rendered or not),
	 * in given color.
	 * 
	 * @param index the index of the row at which the line will be drawn
	 * @param enable specifies if the line is drawn in red or erased with the row color
	 */
	protected void renderDropLine(int index, boolean enable) {
	   	// Index values from 0 to the row count are accepted; the row count itself means below the
	   	// last row.
	   	int BEYOND_LAST = getModel().getRowCount();
		int row = 0;
		
		// if the line is to be rendered after the last item,
		// the graphical properties of the last row are used
		boolean rendersAfterLast = false;
		if ( index >= BEYOND_LAST ) {
			rendersAfterLast = true; 	
			row = BEYOND_LAST-1;
		} else {
			row = index;
		}
		
		Rectangle lastRect = getCellRect( row, row, false );
		int yPos = 0;
		if ( lastRect != null ) {
			// The line goes on a row's top edge, or on the last row's bottom edge when placed
			// after the last row.
			yPos = (int)(rendersAfterLast ? lastRect.getY() + lastRect.getHeight() : lastRect.getY());
		}
		// The drawing goes straight onto the component's Graphics, outside paint(), so the next
		// repaint wipes it; the Graphics is disposed because it was created for this one call.
		Graphics g = getGraphics();
		
		// Erasing paints over the line in the row's own background, whether that row is selected
		// or not.
		Color line = isRowSelected( index ) ? getSelectionBackground() : getBackground();
		line = enable ? Color.red : line;
		g.setColor( line );
		g.drawLine( 0, yPos, getWidth(), yPos );
		g.dispose();
	}
	
	public int getDropFeedbackIndex() {
		return mDropFeedbackIndex;
	}
	
	public FocusHighlighter getFocusHighlighter() {
		return mFocusHighlighter;
	}
	
	/**
	 * Returns true, if drag operation is enabled
	 * on the particular instance of the table.
	 */
	public boolean isDragSupported() {
		return mDragSupported;
	}
	
	/**
	 * Defines, if drag operation is enabled
	 * on the particular instance of the table.
	 * 
	 * @param dragSupported is drag supported on this table?
	 */
	public void setDragSupported(boolean dragSupported) {
		mDragSupported = dragSupported;
	}
	
	/**
	 * Returns currently focused cell. Like getLeadSelectionCell,
	 * but returns null when lead cell is non-null but unfocused.
	 * @return the currently focused cell.
	 */
	public Point getFocusCell() {
		Point ret = null;
		// Yields null when either lead index is -1.
		Point leadCell = getLeadSelectionCell();
		if(leadCell != null) {
			boolean isRowSelected = 
				getSelectionModel().isSelectedIndex(leadCell.y);
			boolean isColSelected = 
				getColumnModel().getSelectionModel().
					isSelectedIndex(leadCell.x);
			if(isColSelected && isRowSelected) {
				// A copy is returned, so callers cannot change the Point that is shared.
				ret = new Point(leadCell);
			}
		}
		return ret;
	}
	
	/**
	 * Returns the lead selection cell.
	 * 
	 * @return the lead selection cell.
	 */
	public Point getLeadSelectionCell() {
		Point ret = null;
		int leadRow = getSelectionModel().getLeadSelectionIndex();
		int leadCol = getColumnModel().getSelectionModel().getLeadSelectionIndex();
		if(leadCol > -1 && leadRow > -1) {
			ret = new Point(leadCol, leadRow);
		}
		return ret;
	}
	
	
	/**
	 * Returns the values of all selected rows. Each row is
	 * wrapped as an (Object[]) array.
	 */
	public Vector<Object[]> getSelectedValues() {
		Vector<Object[]> valArr = new Vector<Object[]>();
		// Rows are returned only when a DefaultTableModel can be found, and otherwise the result
		// is an empty vector.
		DefaultTableModel model = getDefaultTableModel();
		if ( model != null ) {
			int[] indices = getSelectedRows();
			Object val[];
			for ( int index: indices ) {
				// The view column count is used with model column indices, which assumes the
				// columns have not been hidden or reordered.
				val = new Object[getColumnCount()];
				for ( int i = 0; i < getColumnCount(); i++ ) {
					val[i] = model.getValueAt( index, i );
				}
				valArr.add( val );
			}
		}
		return valArr;
	}
	
	/**
	 * Returns the instance of DefaultTableModel
	 * behind the current table model
	 * or null if none found.
	 * Note that two data models are possible here--
	 * the original data model is expected to be the receiver instance of
	 * DefaultTableModel, while model itself might be the instance of wrapping TableSorter.
	 */
	public DefaultTableModel getDefaultTableModel() {
		DefaultTableModel model = null;
		TableModel mdl = getModel();
		if ( mdl instanceof DefaultTableModel ) {
			model = (DefaultTableModel)mdl;
		}
		// A TableSorter's inner model takes priority over a direct match.
		if ( mdl instanceof TableSorter ) {
			TableModel underlyingModel = ((TableSorter)mdl).getTableModel();
			if ( underlyingModel instanceof DefaultTableModel ) {
				model = (DefaultTableModel)underlyingModel;
			}
		}
		return model;
	}
	
	/**
	 * Performs synchronisation between model of the
	 * table and presentation order of its items.
	 * Reorders the rows of the underlying DefaultTableModel
	 * to match the order shown by the TableSorter.
	 */
	public void pushOrderFromViewToModel() {
		if (!(getModel() instanceof TableSorter)) return;
		TableSorter tableSorter = ((TableSorter) getModel());
		// Assumes getDefaultTableModel is non-null when the model is a TableSorter; it throws
		// otherwise.
		int rowCount = getDefaultTableModel().getRowCount(); 
		int[] modelIndices = rowCount > 0 ? new int[rowCount] : null;
		
		if ( modelIndices != null && modelIndices.length > 0 ) {
			// fill indices
			for ( int i = 0; i < modelIndices.length; i++ ) {
				// Entry i holds the model row shown at view position i. For example, for view
				// order [2,0,1], model rows 2, 0 and 1 are re-added in that order.
				modelIndices[i] = tableSorter.modelIndex( i );
			}
			// The row vectors are gathered before the model is cleared, because removeRow drops
			// them from this data vector.
			Vector<?> records = getDefaultTableModel().getDataVector();
			Vector<Vector<Object>> correctlyOrderedRecords = new Vector<Vector<Object>>();
			for ( int index: modelIndices ) {
				correctlyOrderedRecords.add( (Vector<Object>)records.get( index ));
			}
			// Clear model.
	    	for ( int i = 0; i < rowCount; i++ ) {
	    		// Always removes index 0, since the rows shift down after each removal.
	    		getDefaultTableModel().removeRow( 0 );
	    	}
	    	
			// Fill rows into defaultTableModel in proper order.
	    	for (Vector<Object> row : correctlyOrderedRecords) {
	            getDefaultTableModel().addRow( row );
	    	}
		}
	}
	
	/**
	 * Selects first cell in the table (0,0).
	 */
	public void selectFirstCell() {
		// Works even with no rows or columns, since the selection models do not check the bounds.
		getSelectionModel().setSelectionInterval( 0, 0 );
		getColumnModel().getSelectionModel().setSelectionInterval( 0, 0 );
	}
	
	/**
	 * Inner class to encapsulate drag 'n' drop data.
	 */
	public class TransferData implements Cloneable {
		private Vector<Object[]> mVectorData; 
		private int[] mSelectedRows;
		private JComponent mSource;
		
		public TransferData( Vector<Object[]> vectorData, int[] selectedRows, JComponent source ) {
			mVectorData = vectorData;
			mSelectedRows = selectedRows;
			mSource = source;
		}
		
		public int[] getSelectedRows() {
			return mSelectedRows;
		}

		public Vector<Object[]> getVectorData() {
			return mVectorData;
		}
		
		public JComponent getSource() {
			return mSource;
		}
		
		/**	 * @param source The source to set.	 */
		public void setSource(JComponent source) {
			mSource = source;
		}
		
		public Object clone() throws CloneNotSupportedException {
			// this is a *shallow* clone
			// members should be cloned explicitly
			PlainTable.TransferData cln = (PlainTable.TransferData)super.clone();
			// The vector and the array are copied, but the row arrays inside the vector are still
			// shared with the original.
			cln.mVectorData = (Vector<Object[]>)mVectorData.clone();
			cln.mSelectedRows = mSelectedRows.clone();
			return cln;
		}
	}
}
