/*
 * Base for light-table edits that send both undo and redo through one doEdit(isUndo) method.
 * Subclasses call init before their first doEdit or addUndoableEdit, because both need the editor
 * info, and die clears it.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoableEdit;

/**
 * Base class for undoable edits working on the light table editor.
 */
public abstract class AbstractBaseUndoableEdit extends AbstractUndoableEdit {

	protected LtEditorInfo mEditorInfo;

	static String copyright() {
		return "\n\n(C) Copyright Sample Vendor 1989, 2011.\n\n";
	}
	
	protected abstract void doEdit(boolean isUndo);
	
	/**
	 * super.undo checks and flips the base state first, so after die or a repeated undo it throws
	 * and doEdit never runs with a null editor info.
	 */
	public void undo() throws CannotUndoException {
		super.undo();
		doEdit(true);
	}
	
	public void redo() throws CannotRedoException {
		super.redo();
		doEdit(false);
	}

	public void die() {
		super.die();
		mEditorInfo = null;
	}
	
	/**
	 * Sets the editor info object.
	 * @param editorInfo
	 */
	protected void init(LtEditorInfo editorInfo) {
		mEditorInfo = editorInfo;
	}
	
	protected void addUndoableEdit(UndoableEdit undoableEdit) {
		mEditorInfo.getUndoManager().addEdit(undoableEdit);
	}
}
