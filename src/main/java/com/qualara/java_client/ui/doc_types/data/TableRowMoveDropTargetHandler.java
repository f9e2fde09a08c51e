package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.FileDrop;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.doc_types.data.undo.TableRowMoveEdit;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Supports row moves via drag and drop.
 */
public class TableRowMoveDropTargetHandler extends DropTargetAdapter {	
	
	private SpssUndoManager mUndoManager;
	/**
	 * -1 means no row is highlighted; renderHighlight compares against it to clear the previous
	 * highlight before setting a new one.
	 */
	private int mLastHighlightRow = -1;
	private SpssRowHeaderTable mTable = null;
	private boolean mIsDataView;
	/**
	 * The table kind is resolved lazily on the first row drag or drop, so the data table need not
	 * exist at construction time.
	 */
	private boolean mDataViewInitialized = false;
	
	public TableRowMoveDropTargetHandler(SpssUndoManager undoManager, SpssRowHeaderTable table) {
		super();
		mUndoManager = undoManager;
		mTable = table;		
	}
	
	/**
     * The method that must be implemented by all DropTargetListeners. The
     * incoming event indicates that the user has moved the drag cursor
     * within this DropTarget's Component's boundary for the first time after
     * the DropTgarget has been associated with this Component. 
     */
	public void dragEnter(DropTargetDragEvent e) {
		// File drags are left to the drop handling so that dropped files still open; only row
		// moves get drag feedback.
		if (!(FileDrop.isDragFilesEvent(e))) {
			checkRowDrag(e);
		}
	} 	
	
    /**
     * The method that must be implemented by all DropTargetListeners. The
     * incoming event indicates that the user is still dragging within
     * this DropTarget's Component's boundary.
     */
	public void dragOver(DropTargetDragEvent e) {
		if (!(FileDrop.isDragFilesEvent(e))) {
			// Scrolling happens before validation so the table keeps moving even while the drag is
			// being rejected.
			autoscroll(e);
			checkRowDrag(e);
		}
	}
  
	/**
     * Remove highlighted row.
     */
	public void dragExit(DropTargetEvent e) {
		renderHighlight(-1);
	}
		
    /**
     * The method that must be implemented by all DropTargetListeners. The
     * incoming event indicates that the user has released the data being
     * dragged over this DropTarget's Component's bounds, and that the
     * drop operation may now be performed.
     */
  	public void drop(DropTargetDropEvent e) {
  		
  		boolean wasDropSuccessful = false;

		if ( e.getTransferable().isDataFlavorSupported(TableColMoveTransfer.FLAVOUR) ) {
			if (!mDataViewInitialized) {
				// In the data view the header rows are cases, so the bound is the row count;
				// otherwise each row is a variable and the bound is the column count.
				mIsDataView = mTable.getDataTable() instanceof DataViewTable;
				mDataViewInitialized = true;
			}
			
			renderHighlight(-1);
			Component tmpSrc = e.getDropTargetContext().getComponent();
			if (tmpSrc == mTable || tmpSrc == mTable.getDataTable()) {
				try {			
					SpssRowHeaderTable t = mTable;		
					// The drop can land on the header or on the data table, and the row is taken
					// from whichever component received it; -1 means no row is under the cursor.
					int tmpDropRow = (tmpSrc == mTable) ? t.rowAtPoint(e.getLocation()) : mTable.getDataTable().rowAtPoint(e.getLocation());
			    	LocallyUniqueId tmpDocId = DataMgr.getDataMgr().getActiveDocumentId();			    
			    	int tmpColcount = 0;
			    	if (mIsDataView) {
			    		tmpColcount = (int) DataMgr.getDataMgr().getDataSource(tmpDocId).rowCount();			    		
			    	} else {
			    		tmpColcount = DataMgr.getDataMgr().getDataSource(tmpDocId).columnCount();
			    	}	
			    	// A drop below the last row is clamped to the count, so the count itself means
			    	// append at the end.
			    	tmpDropRow = (tmpDropRow > tmpColcount) ? tmpColcount : tmpDropRow;
			    	// The drop has to be accepted before the transfer data is read.
			    	e.acceptDrop(e.getDropAction());
			    	
			    	Object tmpObj = e.getTransferable().getTransferData(TableColMoveTransfer.FLAVOUR);
			    	if (tmpObj instanceof TableRowMoveTransferHandler.TableRowMoveTransfer) {
			    		
			    		TableRowMoveTransferHandler.TableRowMoveTransfer tmpTransfer = (TableRowMoveTransferHandler.TableRowMoveTransfer) tmpObj;
			    		int[] tmpRows = tmpTransfer.getSelectedRows();
			    		Vector<Integer> checkedRows = new Vector<Integer> ();
			    		
			    		// check that rows are within proper bounds, data context may have changed between drag and drop
			    		for (int ix : tmpRows) {
			    			// Any index outside 0 to count-1 is dropped. For example, with 10
			    			// rows, a selection of {3, 12} becomes {3}.
			    			if ((ix > -1) && ix < tmpColcount) {
			    				checkedRows.add(ix);
			    			}
			    		}
			    		
			    		if (checkedRows.size() != tmpRows.length) {
			    			tmpRows = new int[checkedRows.size()];
			    			for (int i = 0; i < checkedRows.size(); i++) {
			    				tmpRows[i] = checkedRows.get(i).intValue();
			    			}
			    		}
			    		
			    		// If every dragged row is now out of range, nothing moves, but the drop is
			    		// still reported as successful.
			    		if (tmpRows.length > 0) {
			    			// The edit object both performs the move and records it with the undo
			    			// manager.
			    			new TableRowMoveEdit(tmpDocId, mUndoManager, mTable, tmpRows, tmpDropRow);
			    		}			    		
			    		wasDropSuccessful = true;
			    	}
			    	
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}			
			
		} else if ((!e.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) && !(FileDrop.isLinuxDropFilesEvent(e))) {
			e.rejectDrop();
		} else {
			try {
				AppMgr.processDroppedFiles(e);
				wasDropSuccessful = true;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}		
		// This runs on every path, including rejection and exceptions, so the drag source is
		// always told how the drop ended.
		e.dropComplete(wasDropSuccessful);
	}
	
    /**
     * Scrolls the data table while a row move is dragged over the row header table or the data table.
     * 
     * @param event
     */
    protected void autoscroll(DropTargetDragEvent event) {
    	
    	if (event.getTransferable().isDataFlavorSupported(TableColMoveTransfer.FLAVOUR)) {
        	
    		// The location is cloned because convertPoint changes the point in place.
    		Point cursorLocation = (Point) event.getLocation().clone();
    		Component tmpComp = event.getDropTargetContext().getComponent();
            if (tmpComp == mTable) {
            	SwingUtilities.convertPoint(tmpComp, cursorLocation, mTable);
            	// nasty cast
				SpssTable tmpDataTable = (SpssTable) mTable.getDataTable();
				tmpDataTable.autoscroll(cursorLocation);
            } else if (tmpComp == mTable.getDataTable()) {           	
				// nasty cast
				SpssTable tmpDataTable = (SpssTable) mTable.getDataTable();
				tmpDataTable.autoscroll(cursorLocation);					
            }
        } 
    }
  
    /**   
	 * if drag is a row move from row header table:
	 *   - set mousecursor accordingly for drop validity
     *   - set renderer highlight on row where appropriate
     * 
     * @param pE
     */
    private void checkRowDrag(DropTargetDragEvent pE) {
    	if (pE.getTransferable().isDataFlavorSupported(TableColMoveTransfer.FLAVOUR)) {
    		
    		if (!mDataViewInitialized) {
    			mIsDataView = mTable.getDataTable() instanceof DataViewTable;
    			mDataViewInitialized = true;
    		}    		
    		
    		boolean tmpValidDrop = false;
    		Component tmpSrc = pE.getDropTargetContext().getComponent();
    		if (tmpSrc == mTable || tmpSrc == mTable.getDataTable()) {
    			try {		    		
    				SpssRowHeaderTable t = mTable;	    
    				// When the cursor is over no row, the value is -1, which falls below every
    				// selected index and so counts as a valid drop.
    				int tmpDropRow = (tmpSrc == mTable) ? t.rowAtPoint(pE.getLocation()) : mTable.getDataTable().rowAtPoint(pE.getLocation());	    		    		
			    	Object tmpObj = pE.getTransferable().getTransferData(TableColMoveTransfer.FLAVOUR);
			    	
			    	if (tmpObj instanceof TableRowMoveTransferHandler.TableRowMoveTransfer) {		    		
			    		TableRowMoveTransferHandler.TableRowMoveTransfer tmpTransfer = (TableRowMoveTransferHandler.TableRowMoveTransfer) tmpObj;
			    		int[] tmpRows = tmpTransfer.getSelectedRows();
			    		
			    		// Only the bounds of the selection are compared. A drop into a gap inside
			    		// a non-contiguous selection, such as row 4 of {2, 6}, is still rejected.
			    		int tmpMin = Integer.MAX_VALUE;
			    		int tmpMax = -1;
			    		
			    		for (int i : tmpRows) {
			    			tmpMin = (tmpMin < i) ? tmpMin : i;
			    			tmpMax = (tmpMax > i) ? tmpMax : i;
			    		}
			    		
			    		if ((tmpDropRow < tmpMin) || (tmpDropRow > tmpMax)) {   			
			    			// a drop onto the dragged rows themselves is not valid
			    			tmpValidDrop = true;				    			
			    		}			    		
			    	}		    	
    			} catch (Exception ex) {
    				ex.printStackTrace();
    			}		    	
    		}		    	
    		
    		if (tmpValidDrop) {
    			pE.acceptDrag(pE.getDropAction());
    		} else {
    			pE.rejectDrag();
    		}		    	
    		
    		highlightRow(pE, tmpValidDrop);
    	}
    }
    
    /**
     * renders mouse highlight for row drag and drop
     * 
     * @param e
     * @param pCompatible
     */
    private void highlightRow(DropTargetDragEvent e, boolean pCompatible) {
    	// If the drop is not valid, the row stays -1, which clears any existing highlight.
    	int tmpDropRow = -1;
    	
    	Component tmpSrc = e.getDropTargetContext().getComponent();
    	if (pCompatible) {
    		if ((tmpSrc == mTable) || (tmpSrc == mTable.getDataTable())) {
    			SpssRowHeaderTable t = mTable;		    		
    			tmpDropRow = (tmpSrc == mTable) ? t.rowAtPoint(e.getLocation()) : mTable.getDataTable().rowAtPoint(e.getLocation());
    			LocallyUniqueId tmpDocId = DataMgr.getDataMgr().getActiveDocumentId();			    
    			int tmpColcount = 0;
    			if (mIsDataView) {
    				tmpColcount = (int) DataMgr.getDataMgr().getDataSource(tmpDocId).rowCount();			    		
    			} else {	
    				tmpColcount = DataMgr.getDataMgr().getDataSource(tmpDocId).columnCount();			    		
    			}		    		
    			tmpDropRow = (tmpDropRow > tmpColcount) ? tmpColcount : tmpDropRow;					
    		}
    	}
    	
    	renderHighlight(tmpDropRow);
    }
    
    /**
     * Set mouse highlight on pRow.
     * 
     * @param pRow
     */
    private void renderHighlight(int pRow) {
    	
    	if (mTable != null) {
    		if (pRow != mLastHighlightRow) {
    			if (pRow > -1) {
    				// The new row is highlighted before the old one is cleared, and nothing
    				// happens if the row has not changed, which avoids repainting on every
    				// dragOver.
    				mTable.highlightRow(pRow, true);
    			}			
    			if (mLastHighlightRow > -1) {
    				mTable.highlightRow(mLastHighlightRow, false);
    			}			
    			mLastHighlightRow = pRow;
    		}
    	}    
    } 
}
