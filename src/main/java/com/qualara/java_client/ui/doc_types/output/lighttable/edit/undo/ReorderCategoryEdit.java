/*
 * Moves or swaps a run of heading categories in the current layer's row or column heading as an
 * undoable edit. The constructor records the selection area type, and only when both move infos
 * are non-null does it register and apply the move. For type 6, doReorder uses GetRowNode with the
 * row heading handle and code 2; for type 5, GetColumnNode with the column heading handle and code
 * 1. Each of the span categories takes one MoveNode call followed by a table refresh, and the next
 * pass looks up its nodes in the fresh layer. Undo builds reverse moves from the positions the
 * forward move produced, and every call ends by clearing the selection.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CategoryMoveInfo;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class ReorderCategoryEdit extends AbstractUndoableEdit {
	
	private LtEditorInfo mEditorInfo = null;
    protected CategoryMoveInfo mSourceMoveInfo = null;
    protected CategoryMoveInfo mTargetMoveInfo = null;
    private boolean mIsSwap = false;
    /**
     * Captured once at construction, so undo and redo keep the same orientation even if the
     * selection changes later.
     */
    private int mType = 0;
	
	static String copyright() {
        return "\n\n(C) Copyright Example Software Ltd. 1989, 2011.\n\n"; //$NON-NLS-1$
    }

	public ReorderCategoryEdit(LtEditorInfo editorInfo, CategoryMoveInfo sourceCatInfo, CategoryMoveInfo targetCatInfo, boolean isSwap) {
		mEditorInfo = editorInfo;
		mSourceMoveInfo = sourceCatInfo;
		mTargetMoveInfo = targetCatInfo;
		mIsSwap = isSwap;
		mType = mEditorInfo.getSelectionMgr().getSelectionAreaType();
		
		// Without both move infos nothing is registered or moved, and later undo/redo never
		// happen.
		if ( mSourceMoveInfo != null && mTargetMoveInfo != null ) {
			
			mEditorInfo.getUndoManager().addEdit(this);
			doReorder(false);
		}
	}
	
	public void undo() throws CannotUndoException {
		super.undo();
		doReorder(true);
	}
	
	public void redo() throws CannotRedoException {
		super.redo();
		
		doReorder(false);
	}
	
    public void die()
    {
        super.die();
        mEditorInfo = null;
        mSourceMoveInfo = null;
        mTargetMoveInfo = null;
    }
    
    private void doReorder(boolean isUndo) {
    	
    	LightPivotTable table = mEditorInfo.getLightPivotTable();
		// The layer index is read once, so every refresh inside the loops returns to the same
		// layer.
		int layerIndex = table.getCurrentLayerIndex();
    	TableLayer layer = table.getCurrentLayer();
    	
    	if ( isUndo ) {
        	if ( mType == 6 ) {
        		int span = mSourceMoveInfo.getSpan();
        		for ( int index = 0; index < span; index++ ) {
        			// Reverses a downward move. The node to move is taken at target row minus one,
        			// or at the target row itself for a swap, and the node at the source row is
        			// the destination. Example: source 2, target 5, span 1, no swap moves the node
        			// at row 4 with row 2's node as destination.
        			if ( mSourceMoveInfo.rowIndx < mTargetMoveInfo.rowIndx ) {
        				int indx = mIsSwap ? 0 : -1;
        				long targetNode = DisplayHeadings.GetRowNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mTargetMoveInfo.rowIndx + indx, mSourceMoveInfo.colIndex);
        				long sourceNode = DisplayHeadings.GetRowNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mSourceMoveInfo.rowIndx, mSourceMoveInfo.colIndex);
        				DisplayHeadings.MoveNode(layer.getRowHeadingHandle(), mTargetMoveInfo.dimensionIndex, targetNode, sourceNode, 2, mIsSwap);
        			} else {
        				// Reverses an upward move. The node at the target row is moved with the
        				// node at source row plus span as destination, or at the source row itself
        				// for a swap. Example: source 6, target 2, span 2 uses row 8 on each pass.
        				int indx = mIsSwap ? 0 : span;
        				long targetNode = DisplayHeadings.GetRowNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mTargetMoveInfo.rowIndx, mSourceMoveInfo.colIndex);
        				long sourceNode = DisplayHeadings.GetRowNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mSourceMoveInfo.rowIndx + indx, mSourceMoveInfo.colIndex);
        				DisplayHeadings.MoveNode(layer.getRowHeadingHandle(), mTargetMoveInfo.dimensionIndex, targetNode, sourceNode, 2, mIsSwap);
        			}
        			// The reload gives new heading handles, so the layer must be fetched again
        			// before the next lookup.
        			layer = refreshTable(table, layerIndex);
        		}
        	}
        	else if ( mType == 5 ) {
        		int span = mSourceMoveInfo.getSpan();
        		for ( int index = 0; index < span; index++ ) {
        			// Same reversal as the row case, applied along columns with the source row
        			// fixed and the source dimension index.
        			if ( mSourceMoveInfo.colIndex < mTargetMoveInfo.colIndex ) {
        				int indx = mIsSwap ? 0 : -1;
        				long targetNode = DisplayHeadings.GetColumnNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mSourceMoveInfo.rowIndx, mTargetMoveInfo.colIndex + indx);
        				long sourceNode = DisplayHeadings.GetColumnNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mSourceMoveInfo.rowIndx, mSourceMoveInfo.colIndex);
        				DisplayHeadings.MoveNode(layer.getColumnHeadingHandle(), mSourceMoveInfo.dimensionIndex, targetNode, sourceNode, 1, mIsSwap);
        			} else {
        				int indx = mIsSwap ? 0 : span;
        				long targetNode = DisplayHeadings.GetColumnNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mSourceMoveInfo.rowIndx, mTargetMoveInfo.colIndex);
        				long sourceNode = DisplayHeadings.GetColumnNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mSourceMoveInfo.rowIndx, mSourceMoveInfo.colIndex + indx);
        				DisplayHeadings.MoveNode(layer.getColumnHeadingHandle(), mSourceMoveInfo.dimensionIndex, targetNode, sourceNode, 1, mIsSwap);
        			}
        			layer = refreshTable(table, layerIndex);
        		}
        	}
    	} else {
    		
    		if ( mType == 6 ) {
    			int span = mSourceMoveInfo.getSpan();
    			for ( int index = 0; index < span; index++ ) {
    				if ( mSourceMoveInfo.rowIndx < mTargetMoveInfo.rowIndx ) {
    					long sourceNode = DisplayHeadings.GetRowNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mSourceMoveInfo.rowIndx, mSourceMoveInfo.colIndex);
    					// When the target is marked as the end of its group, 0 is passed instead
    					// of a target node.
    					long targetNode = mTargetMoveInfo.isAtGroupEnd() ? 0 : DisplayHeadings.GetRowNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mTargetMoveInfo.rowIndx, mSourceMoveInfo.colIndex);
    					DisplayHeadings.MoveNode(layer.getRowHeadingHandle(), mSourceMoveInfo.dimensionIndex, sourceNode, targetNode, 2, mIsSwap);
    				} else {
    					// Upward moves step both indices by the pass number: source 6, target 2,
    					// span 2 moves row 6 to row 2, then row 7 to row 3. The downward branch
    					// uses the same indices on every pass.
    					long sourceNode = DisplayHeadings.GetRowNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mSourceMoveInfo.rowIndx + index, mSourceMoveInfo.colIndex);
    					long targetNode = DisplayHeadings.GetRowNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mTargetMoveInfo.rowIndx + index, mSourceMoveInfo.colIndex);
    					DisplayHeadings.MoveNode(layer.getRowHeadingHandle(), mSourceMoveInfo.dimensionIndex, sourceNode, targetNode, 2, mIsSwap);
    				}
    				layer = refreshTable(table, layerIndex);
    			}
    		} else if ( mType == 5 ) {
    			int span = mSourceMoveInfo.getSpan();
    			for ( int index = 0; index < span; index++ ) {
    				if ( mSourceMoveInfo.colIndex < mTargetMoveInfo.colIndex ) {
    					long sourceNode = DisplayHeadings.GetColumnNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mSourceMoveInfo.rowIndx, mSourceMoveInfo.colIndex);
    					// Column counterpart of the row logic, with the source row held fixed and
    					// group end again passing 0.
    					long targetNode = mTargetMoveInfo.isAtGroupEnd() ? 0 : DisplayHeadings.GetColumnNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mSourceMoveInfo.rowIndx, mTargetMoveInfo.colIndex);
    					DisplayHeadings.MoveNode(layer.getColumnHeadingHandle(), mSourceMoveInfo.dimensionIndex, sourceNode, targetNode, 1, mIsSwap);
    				} else {
    					long sourceNode = DisplayHeadings.GetColumnNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mSourceMoveInfo.rowIndx, mSourceMoveInfo.colIndex + index);
    					long targetNode = DisplayHeadings.GetColumnNode(layer.getRowHeadingHandle(), layer.getColumnHeadingHandle(), mSourceMoveInfo.rowIndx, mTargetMoveInfo.colIndex + index);
    					DisplayHeadings.MoveNode(layer.getColumnHeadingHandle(), mSourceMoveInfo.dimensionIndex, sourceNode, targetNode, 1, mIsSwap);
    				}
    				layer = refreshTable(table, layerIndex);
			}
    		}
		}
		// Reached for every type, so selection is cleared even when neither branch ran.
		mEditorInfo.getSelectionMgr().clearSelection();
	}
    
    /**
     * Reloads the table, restores settings, reapplies the table look with the current gridline
     * flag and restores the layer. It returns the fresh layer so callers use its heading handles.
     */
    private TableLayer refreshTable(LightPivotTable table, int layerIndex) {
		table.reloadTable();
		table.restoreSettings();
		table.applyTableLook(null, table.isShowGridlines());
		
		table.setCurrentLayerIndex(layerIndex);
		return table.getCurrentLayer();
	}
}
