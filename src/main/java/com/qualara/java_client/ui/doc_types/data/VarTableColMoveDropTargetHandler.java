package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.FileDrop;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.util.Vector;

import javax.swing.table.JTableHeader;

/**
 * Supports column moves via drag and drop in the variable view table.
 */
public class VarTableColMoveDropTargetHandler extends TableColMoveDropTargetHandler {
	
	public VarTableColMoveDropTargetHandler(SpssUndoManager undoManager, VarViewTable table) {
		super(undoManager, table);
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

			renderHighlight(-1);
			Component tmpSrc = e.getDropTargetContext().getComponent();
			// The drop can arrive on the header or on the table body; both map to a column through
			// getHitColumn.
			if (tmpSrc instanceof JTableHeader || tmpSrc == mTable) {

				try {			
					VarViewTable t = (VarViewTable) mTable;
					
					Point location = e.getLocation();
					// The table's visible column count is used as the bound for the dragged column
					// indices.
					int tmpColcount = t.getColumnCount();
					int tmpDropCol = getHitColumn(location, t);
				
			    	e.acceptDrop(e.getDropAction());
			    	
			    	Object tmpObj = e.getTransferable().getTransferData(TableColMoveTransfer.FLAVOUR);
			    	if (tmpObj instanceof TableColMoveTransfer) {
			    		
			    		int[] tmpCols = ((TableColMoveTransfer) tmpObj).getSelectedColumns();		    		
			    		
			    		// check that columns are within proper bounds, data context may have changed between drag and drop
			    		Vector<Integer> checkedCols = new Vector<Integer> ();
			    		for (int ix : tmpCols) {
			    			if ((ix > -1) && ix < tmpColcount) {
			    				checkedCols.add(ix);
			    			}
			    		}
			    		
			    		if (checkedCols.size() != tmpCols.length) {
			    			tmpCols = new int[checkedCols.size()];
			    			for (int i = 0; i < checkedCols.size(); i++) {
			    				tmpCols[i] = checkedCols.get(i);
			    			}
			    		}
			    		
			    		if (tmpCols.length > 0) {
			    			doColumnMoves(tmpCols, tmpDropCol);
			    		}
			    		
			    		wasDropSuccessful = true;
			    	}
			    	
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				
			}			
			
		} else if ( (!e.isDataFlavorSupported(DataFlavor.javaFileListFlavor) && !(FileDrop.isLinuxDropFilesEvent(e))) ) {			
        	e.rejectDrop();
        } else {
		    try {
		    	AppMgr.processDroppedFiles(e);
		    	wasDropSuccessful = true;
		    } catch (Exception ex) {
		    	ex.printStackTrace();
		    }
        }
		e.dropComplete(wasDropSuccessful);
	}
		
  	/**
  	 * helper > perform column moves
  	 * 
  	 * @param pCols
  	 * @param pDropCol
  	 */
  	private void doColumnMoves(int[] pCols, int pDropCol) {	
  		
  		VarViewTable vvt = (VarViewTable) mTable;  		
  		
  		ISpssDataSrc tmpDataSrc = vvt.getDataView().getDataSrc();
  		IDatasourceAttributes tmpAttributes = tmpDataSrc.getAttributes();
  		boolean tmpAttUpdate = false;
  		
  		if (tmpAttributes == null) {
  			tmpAttributes = new DatasourceAttributes();
  			tmpAttUpdate = true;
  		}
  		
  		Vector<String> outerValues = tmpAttributes.values("$VariableView2");
  		if (outerValues == null) {
  			outerValues = PrefsMgr.getPrefsMgr().getDefaultVarViewDisplayColumns();  			
  		}  		
  				
  		// This assumes the indices are ascending, because only the first one is compared with the
  		// drop index.
  		boolean forwardCopy = (pCols[0] < pDropCol);
  		
  		// gather up values removing as you go (index is same for each value, just gotta go in reverse order)
  		Vector<String> tmpValues = new Vector<String>();
  		int tmpShift = 0;
  		// Removing from the highest index down keeps the lower indices valid, and inserting at the
  		// front keeps the original order. For example, removing {1, 3} from [a,b,c,d,e] gives
  		// [b,d].
  		for (int c = pCols.length - 1; c >= 0; c--) {
  			if (pCols[c] < pDropCol) {
  				tmpShift++;
  			}
  			tmpValues.insertElementAt(outerValues.remove(pCols[c]), 0);
  		}
  		
  		// move the collected values to their target location
  		pDropCol = (forwardCopy == true) ? 
  				(pDropCol - tmpShift) : pDropCol; // pDropCol here already is location after all right moves have been performed
  		// After a forward move, the index shifts left by the count of removed columns that sat
  		// before the drop index. For example, moving {1, 3} to 5 in [a,b,c,d,e] leaves
  		// [a,c,e], the insert goes at 3, and the result is [a,c,e,b,d].
  		outerValues.addAll(pDropCol, tmpValues);
  		tmpAttributes.put("$VariableView2", outerValues); 
  		// A newly created attribute set must be attached to the data source; an existing one was
  		// changed in place.
  		if (tmpAttUpdate) {
  			tmpDataSrc.setAttributes(tmpAttributes);
  		}  		
  		tmpDataSrc.setModified(true);
  		vvt.updateDisplayedAttributes();
  		// Send extensions msg
  		DataMgr.getDataMgr().sendDataSrcExtensionsMsg(tmpDataSrc.getDataSetId(), 
    			tmpAttributes.toString(), ExtensionType.kDatasetAttributes, 1);  		
  	}
  	
    /**   	 
	 * renders mouse highlight for column drag and drop
     * 
     * @param pE
     * @param pCompatible
     */
    protected void highlightColumn(DropTargetDragEvent pE, boolean pCompatible) {   	
    	int tmpDropCol = -1;
    	
    	Component tmpSrc = pE.getDropTargetContext().getComponent();
    	if (pCompatible) {
    		if ((tmpSrc instanceof JTableHeader) || (tmpSrc == mTable)) {
    			try {
    				VarViewTable t = (VarViewTable) mTable;		    		
    				tmpDropCol = getHitColumn(pE.getLocation(), t);
    			} catch (Exception ex) {
    				ex.printStackTrace(); 
        		}
    		}
    	}
    	renderHighlight(tmpDropCol);
    }
    
    /**
     * Returns the column index a drop at the given point inserts before;
     * points right of a column's middle resolve to the next index.
     * 
     * @param p
     * @param t
     * @return
     */
    private int getHitColumn(Point p, VarViewTable t) {
    	int tmpDropCol = mTable.columnAtPoint(p);
    	
    	if (tmpDropCol == -1) {
    		Rectangle tmpRect = mTable.getVisibleRect();
    		if (p.x >= tmpRect.getMaxX()) {
    			// Past the right edge of the visible area, the hit column is the last displayed
    			// attribute; any other miss maps to column 0.
    			tmpDropCol = ((VarViewTableModel) t.getModel()).getDisplayedAttributes().size() - 1;
			} else {
				tmpDropCol = 0;
			}
    	}    
    	
    	Rectangle colRect = mTable.getTableHeader().getHeaderRect(tmpDropCol);
		int hitX = colRect.x;		
		double halfColWidth = colRect.getWidth()/2;
		int MidX = hitX + (int) halfColWidth;
		
		// A point right of the column's middle inserts after it. For a column at x=100 with width
		// 60, the midpoint is 130, so x=131 gives index+1.
		tmpDropCol = (p.x > MidX) ? tmpDropCol + 1 : tmpDropCol;
		
		return tmpDropCol;
  	}
}
