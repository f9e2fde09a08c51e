package com.qualara.pivottable.gui.editing;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;

/**
 * Edit text handler for footnotes
 */
public class FootnoteEditHandler implements InPlaceEditHandler {
	
    // shared handler instance.
    public static FootnoteEditHandler TEXT_HANDLER = new FootnoteEditHandler();

    /**
     * Update callback, called when the edited label needs updating. Records the
     * change with the undo manager if there is a selection.
     * 
     * @param labelHandle - String representation of the edited label.
     * @param ptInfo - common information for a pivot table editor.
     * @param label - label information.
     */
    public void update(String labelHandle, final PTInfo ptInfo, IPvtSelectItem label) throws Exception {
    	SelectionMgr selectionMgr = ptInfo.getSelectionMgr();
        // With nothing selected no undo entry is recorded, so an edit made then is not undoable.
        if (selectionMgr.size() == 0) {
            return;
        }
        ptInfo.getUndoManager().addFootnoteUndo(label, labelHandle);
    }
}
