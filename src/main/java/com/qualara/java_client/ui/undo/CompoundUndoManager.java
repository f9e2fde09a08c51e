/*
 * Groups text document edits into one CompoundEdit so that a run of typing is undone or redone as
 * one step. undoableEditHappened adds each DefaultDocumentEvent to the open group, or starts a new
 * group when none is open. Undo closes the open group before undoing it, so the next edit begins a
 * fresh group. Only the latest group is kept, so one level of undo exists.
 */
package com.qualara.java_client.ui.undo;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AbstractDocument;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

public class CompoundUndoManager extends AbstractUndoableEdit implements UndoableEditListener
{
	public CompoundEdit compoundEdit;

	public void undoableEditHappened  (UndoableEditEvent e)
	{
		UndoableEdit undoableEdit = e.getEdit();
		if (undoableEdit instanceof AbstractDocument.DefaultDocumentEvent)
		{
			if (compoundEdit == null || !compoundEdit.isInProgress())
				compoundEdit = new CompoundEdit();
			compoundEdit.addEdit(undoableEdit);
		}
	} // undoableEditHappened

	public void reset()
	{
		compoundEdit = null;
	} // reset

	public void undo() throws CannotUndoException
	{
		if (!canUndo())
		{
			return;
		}

		if (compoundEdit != null)
		{
			// The CompoundEdit is ended here so it can be undone; later edits start a new group.
			if (compoundEdit.isInProgress())
				compoundEdit.end();
			compoundEdit.undo();
		}
	} // undo

	public void redo() throws CannotUndoException
	{
		if (!canRedo())
		{
			return;
		}

		compoundEdit.redo();
	} // redo

	public boolean canUndo()
	{
		// CompoundEdit.canUndo is false while the edit is in progress, so an open group is checked
		// separately; undo ends it first.
		return compoundEdit != null && (compoundEdit.isInProgress() || compoundEdit.canUndo());
	} // canUndo

	public boolean canRedo()
	{
		return compoundEdit != null && compoundEdit.canRedo();
	} // canRedo

	public synchronized void discardAllEdits ()
	{
	   if ( compoundEdit != null ){
		   // die releases the group's edits, while reset only drops the reference.
		   compoundEdit.die();
		   compoundEdit = null;
	   }
	}
} // class CompoundUndoManager
