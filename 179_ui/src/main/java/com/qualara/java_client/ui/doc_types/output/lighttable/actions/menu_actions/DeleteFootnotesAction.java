/*
 * Menu action that removes every footnote attached to the selected cells as one undoable step. The
 * enable check scans the selection for any cell with footnote indexes, and the action builds one
 * footnote-delete edit per index inside a compound edit registered with the undo manager, then
 * reloads the table.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.DeleteFootnoteEdit;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.undo.CompoundEdit;

public class DeleteFootnotesAction extends LtBaseAction
{
	static String copyright() 
	{	return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";}
		  	
	public DeleteFootnotesAction(LtEditorInfo ltEditorInfo) 
	{
		super("ContextDeleteFootnotes", ltEditorInfo);
	}

	/**
	 * Stops at the first selected cell whose footnote index array is non-null and non-empty; an
	 * empty selection leaves the item disabled.
	 */
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) 
	{
		boolean bEnabled = false;
		
		ArrayList selectedCells = this.mEditorInfo.getSelectionMgr().getSelectedCells();
		for(Iterator it = selectedCells.iterator(); it.hasNext(); )
		{
			CellData cellData = (CellData) it.next();
			int[] footNoteIndexes = cellData.getFootnotesIndexArray();
			if(footNoteIndexes != null && footNoteIndexes.length > 0)
			{
				bEnabled = true;
				break;
			}
		}
		return bEnabled;
	}

	/**
	 * Example: two selected cells with footnote indexes {1, 3} and none produce two delete edits,
	 * one for index 1 and one for index 3, grouped under a single undo entry.
	 */
	public void actionPerformed(ActionEvent ev) 
	{		
		// Any in-place text edit is cancelled first, so an unfinished cell edit does not run
		// alongside the footnote deletion.
		if(mEditorInfo.getTextEditor() != null)
			mEditorInfo.getTextEditor().cancelEdit(); 
		
		// get the footnote indexes for each selected cell
		// create delete footnote edits for those footnotes
		ArrayList selectedCells = mEditorInfo.getSelectionMgr().getSelectedCells();
		CompoundEdit compoundEdit = new CompoundEdit();
		// The compound edit is registered with the undo manager before it is filled, and each
		// delete edit receives it in its constructor; no edit object is kept here.
		mEditorInfo.getUndoManager().addEdit(compoundEdit);
		
		for( Iterator it = selectedCells.iterator(); it.hasNext(); )
		{
			CellData cellData = (CellData) it.next();
			int[] footNoteIndexes = cellData.getFootnotesIndexArray();
			if(footNoteIndexes != null && footNoteIndexes.length > 0 )
			{
				
				// A single cell may have multiple footnotes
				for( int index = 0; index < footNoteIndexes.length; index++ )
				{
					DeleteFootnoteEdit deleteEdit = 
						new DeleteFootnoteEdit (mEditorInfo, compoundEdit, footNoteIndexes[ index ] );
				}				
			}
		}		
		// Ending the compound edit closes it, so later edits become separate undo steps instead of
		// joining this one.
		compoundEdit.end();
		
		// redraw the whole table
		mEditorInfo.reloadAndRedrawTable(true);
	}
}
