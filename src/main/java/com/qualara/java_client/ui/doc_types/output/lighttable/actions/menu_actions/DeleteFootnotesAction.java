/*
 * Removes every footnote attached to the selected cells as a single undoable step. The enable
 * check looks for any selected cell with a nonempty footnote index array. The action creates one
 * DeleteFootnoteEdit per footnote index, all inside one compound edit. That compound edit is
 * registered with the undo manager before the edits are made and closed afterwards, and then the
 * table is reloaded and redrawn.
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

/**
 * Deletes all footnotes attached to the selection.
 */
public class DeleteFootnotesAction extends LtBaseAction { 
    static String copyright() { return "\n\n(C) Copyright Example Software 1989, 2012.\n\n"; } 
    public DeleteFootnotesAction(LtEditorInfo editorInfo) {
        super("ContextDeleteFootnotes", editorInfo);
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame) {
        // Enable only when a selected cell has footnotes.
        boolean enable = false;
        // An empty selection leaves the flag false, so the item is disabled.
        ArrayList selectedCells = mEditorInfo.getSelectionMgr().getSelectedCells();
        for (Iterator iter = selectedCells.iterator(); iter.hasNext();) {
            CellData item = (CellData) iter.next();
            int[] footnotesIndexArray = item.getFootnotesIndexArray();
            if (footnotesIndexArray != null && footnotesIndexArray.length > 0) {
                enable = true;
                break;
            }
        }
        return enable;
    }

    public void actionPerformed(ActionEvent e) {		
		// Cancels any open in-place text edit before the footnotes change and the table reloads.
		if (mEditorInfo.getTextEditor() != null )
            mEditorInfo.getTextEditor().cancelEdit();
		

        ArrayList selectedCells = mEditorInfo.getSelectionMgr().getSelectedCells();

        CompoundEdit compoundEdit = new CompoundEdit();
        mEditorInfo.getUndoManager().addEdit(compoundEdit);

        int footnoteIndices[];
        CellData cellData;
        for (Iterator iter = selectedCells.iterator(); iter.hasNext();) {
            cellData = (CellData) iter.next();
            footnoteIndices = cellData.getFootnotesIndexArray();
            if (footnoteIndices != null && footnoteIndices.length > 0) {
                // A cell with indices {1, 3} yields two edits, one per index, both given the same
                // compound edit.
                for (int i = 0; i < footnoteIndices.length; i++) { 
                    new DeleteFootnoteEdit(mEditorInfo, compoundEdit, footnoteIndices[i]);
                }
            }
        }
        // Ending the compound edit closes it, so a single undo reverses every deletion made above.
        compoundEdit.end();
        mEditorInfo.reloadAndRedrawTable(true);
    }        
}
