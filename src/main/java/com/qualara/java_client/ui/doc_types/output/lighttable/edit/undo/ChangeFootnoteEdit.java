/*
 * Changes one footnote's text and marker together as an undoable edit. The constructor registers
 * itself with the undo manager and writes the new pair at once. undo writes the old pair back and
 * redo the new one, always addressing the footnote by its fixed id on the table.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * Undoable edit that changes the text and marker of a footnote.
 */
public class ChangeFootnoteEdit extends AbstractUndoableEdit {

	private LtEditorInfo mEditorInfo;
	private int mFootnoteId;
	private String mOldFootnoteText;
	private String mNewFootnoteText;
	private String mOldMarker;
	private String mNewMarker;

	static String copyright() {
		return "\n\n(C) Copyright Sample Vendor 1989, 2011.\n\n";
	}
	
    /**
     * Constructor.
     * @param editorInfo
     * @param footnoteId
     * @param oldFootnoteText
     * @param newFootnoteText
     * @param oldMarker
     * @param newMarker
     */
    public ChangeFootnoteEdit(LtEditorInfo editorInfo, int footnoteId, String oldFootnoteText,
                              String newFootnoteText, String oldMarker, String newMarker) {
        mEditorInfo = editorInfo;
        mFootnoteId = footnoteId;
        mOldFootnoteText = oldFootnoteText;
        mNewFootnoteText = newFootnoteText;
        mOldMarker = oldMarker;
        mNewMarker = newMarker;
        
        // Registration comes before the write; the caller supplies the old text and marker, and
        // nothing here reads them from the table.
        mEditorInfo.getUndoManager().addEdit(this);
        setFootnote(false);
    }
	
	public void undo() throws CannotUndoException {
		super.undo();
		setFootnote(true);
	}
	
	public void redo() throws CannotRedoException {
		super.redo();
		setFootnote(false);
	}

	/**
	 * After die the references are gone, and super.undo and super.redo then throw before
	 * setFootnote could use them.
	 */
	public void die() {
		super.die();
        mEditorInfo = null;
        mOldFootnoteText = null;
        mNewFootnoteText = null;
        mOldMarker = null;
        mNewMarker = null;
	}
	
    /**
     * Text and marker are always set in one call, so a marker-only change still rewrites the text.
     */
    private void setFootnote(boolean undo) {
        if (undo) {
        	PivotTable.SetFootnote(mEditorInfo.getLightPivotTable().getTableHandle(), mFootnoteId, mOldFootnoteText, mOldMarker);
        } else {
        	PivotTable.SetFootnote(mEditorInfo.getLightPivotTable().getTableHandle(), mFootnoteId, mNewFootnoteText, mNewMarker);
        }
    }

}
