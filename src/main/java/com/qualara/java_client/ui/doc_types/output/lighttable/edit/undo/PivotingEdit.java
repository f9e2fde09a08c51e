/*
 * Moves a dimension from one pivot position to another as an undoable edit. The edit is registered
 * and applied unconditionally at construction. Undo calls Pivot with the from and to pairs
 * swapped, and redo repeats the forward move. After each pivot the table is reloaded, and the
 * current layer is chosen again by matching each dimension's cached category. The renderer
 * reference is then cleared, and the pivoting tray dialog is refreshed if it is open.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtLayerControlData;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.PivotingTrayDlg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class PivotingEdit extends AbstractUndoableEdit {
	
	private LtEditorInfo mEditorInfo = null;
	/**
	 * Each move is a type and position pair; the two pairs are kept so the move can be replayed in
	 * either direction.
	 */
	private int mFromType = 0;
	private int mFromPos = 0;
	private int mToType = 0;
	private int mToPos = 0;
	
	static String copyright() {
        return "\n\n(C) Copyright Example Software Ltd. 1989, 2011.\n\n"; //$NON-NLS-1$
    }

	public PivotingEdit(LtEditorInfo editorInfo, int fromType, int fromPos, int toType, int toPos) {
		mEditorInfo = editorInfo;
		mFromType = fromType;
		mFromPos = fromPos;
		mToType = toType;
		mToPos = toPos;
		
		mEditorInfo.getUndoManager().addEdit(this);
		
		doPivoting(false);
	}
	
	public void undo() throws CannotUndoException {
		super.undo();
		doPivoting(true);
	}
	
	public void redo() throws CannotRedoException {
		super.redo();
		
		doPivoting(false);
	}
	
    public void die()
    {
        super.die();
        mEditorInfo = null;
    }
    
    private void doPivoting(boolean isUndo) {
    	
    	LightPivotTable table = mEditorInfo.getLightPivotTable();
    	
    	if ( isUndo ) {
    		PivotTable.Pivot(table.getTableHandle(), mToType, mToPos, mFromType, mFromPos);
    	} else {
    		PivotTable.Pivot(table.getTableHandle(), mFromType, mFromPos, mToType, mToPos);
    	}
    	
    	// calculateLayerIndex reloads the table, so it must follow Pivot; the layer data it reads
    	// then reflect the new layout.
    	int layerIdx = calculateLayerIndex();
    	
    	mEditorInfo.getLightPivotTable().setCurrentLayerIndex(layerIdx);
    	mEditorInfo.setRenderer(null);
    	
    	PivotingTrayDlg dlg = mEditorInfo.getTraysDlg();
		if ( dlg != null ) {
			dlg.refreshDialog();
		}
	}
    
    /**
     * 
     * @return The index of the layer matching the cached layer categories, 0 if none matches
     */
	private int calculateLayerIndex() {
		
		// The table is reloaded, its settings restored and layer 0 selected before
		// LtLayerControlData is built, so the dimension labels and categories come from the
		// pivoted table.
		mEditorInfo.getLightPivotTable().reloadTable();
		mEditorInfo.getLightPivotTable().restoreSettings();
		mEditorInfo.getLightPivotTable().setCurrentLayerIndex(0);
		
		LtLayerControlData layerControlData = new LtLayerControlData(mEditorInfo);
		ArrayList<String> dimLabels = layerControlData.getDimensionLabels();
		Map<String,Integer> namesIndexMap = layerControlData.getNamesIndexMap(); // this map contains all dimension labels together with all categories names and the index of the corresponding layer
		
		if ( namesIndexMap == null ) {
			return 0;
		}
		LinkedHashSet<String>[] layerCategories = layerControlData.getCategoriesArray();
		// The key joins each dimension label and its chosen category in dimension order. Example:
		// Sex with cached Female, and Region with no cache whose first category is North, gives
		// "SexFemaleRegionNorth".
		StringBuffer key = new StringBuffer(); // for the map
    	Map<String,String> pivotCachedStatus = mEditorInfo.getPivotCachedStatus();
		
		for( int dimIdx = 0; dimIdx < dimLabels.size(); dimIdx++ )
		{
			String dimLabel  = dimLabels.get(dimIdx);
			// add to the String buffer
			key.append(dimLabel);
			
			// The cached status maps a dimension label to the category name last shown for it.
			String currLayerCat = pivotCachedStatus.get(dimLabel);

			if ( currLayerCat == null )
			{
				// layer cat was not saved in the pivotCachedStatus.
				// take the first one
				Iterator<String> layerCatIter = layerCategories[dimIdx].iterator();
				// With no cached value and an empty category set, currLayerCat stays null and
				// StringBuffer.append adds the text "null" to the key.
				if( layerCatIter.hasNext() )
				{
					currLayerCat = layerCatIter.next();        			
				}
			}					
			
			key.append(currLayerCat);
		}

		// look up the layer
		Integer layerNum = namesIndexMap.get(key.toString());

		// A key missing from the map, like a missing map, falls back to layer 0.
		if (layerNum != null)
		{
			return layerNum.intValue();			
		}

		return 0; //if nothing found!
	}
}
