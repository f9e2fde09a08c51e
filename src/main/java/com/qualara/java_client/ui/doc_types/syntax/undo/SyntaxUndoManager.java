/*
 * Groups document edits from a text component into compound undo steps, so one undo reverses a run
 * of typing rather than one character. undoableEditHappened receives each edit and either opens a
 * MyCompoundEdit, which is registered with this manager at once, or appends to the open one.
 * completeEdit and discardAllEdits close or drop that group. setEditor must be called before edits
 * arrive, because grouping reads the caret.
 */
package com.qualara.java_client.ui.doc_types.syntax.undo;

import com.qualara.java_client.ui.dialogs.base.edit.find.SyntaxSearchOptions;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.syntaxeditor.SpssSyntaxTextPane;

import javax.swing.event.DocumentEvent;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AbstractDocument;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;
import javax.swing.undo.UndoableEditSupport;

public class SyntaxUndoManager extends SpssUndoManager implements UndoableEditListener
{
	private UndoableEditSupport undoSupport = new UndoableEditSupport();
	private javax.swing.text.JTextComponent mTextPane;
	/**
	 * Caret position after the last grouped edit; each appended edit advances it by the observed
	 * caret step.
	 */
	private int mLastOffset;
	private boolean mInCompundEdit = false;
	private boolean mIgnoreUndoableEdits = false;
	/**
	 * Group currently collecting edits, or null when the next edit must open a new group.
	 */
	public CompoundEdit mCompoundEdit;

	public SyntaxUndoManager( SpssFrame parent )
	{
		super( parent );
	}

	@Override
	public synchronized void discardAllEdits()
	{
		super.discardAllEdits();
		// Dropping the open group stops later edits from being appended to an edit the manager no
		// longer holds.
		mCompoundEdit = null;
	}

	public void undoableEditHappened( UndoableEditEvent e )
	{
		if ( !mIgnoreUndoableEdits )
			if ( mCompoundEdit == null )
			{
				mCompoundEdit = startCompoundEdit( e.getEdit() );
			}
			else if ( mInCompundEdit )
			{
				mCompoundEdit.addEdit( e.getEdit() );
			}
			else
			{
				// The cast assumes every edit comes from an AbstractDocument; any other edit type
				// throws ClassCastException here.
				AbstractDocument.DefaultDocumentEvent evt = (AbstractDocument.DefaultDocumentEvent)e.getEdit();
				int offset = mTextPane.getCaretPosition() - mLastOffset;
				// Example: with mLastOffset 10 and caret 11 the step is 1, so the edit joins and
				// mLastOffset becomes 11; a caret at 15 gives 5, which closes the group and starts
				// another. CHANGE events always join.
				if ( Math.abs( offset ) == 1 || evt.getType().equals( DocumentEvent.EventType.CHANGE ) )
				{
					mCompoundEdit.addEdit( e.getEdit() );
					mLastOffset += offset;
				}
				else
				{
					mCompoundEdit.end();
					mCompoundEdit = startCompoundEdit( e.getEdit() );
				}
			}
	}

	public void completeEdit()
	{
		if ( mCompoundEdit != null )
		{
			mCompoundEdit.end();
			mCompoundEdit = null;
		}
		mInCompundEdit = false;
	}

	private CompoundEdit startCompoundEdit( UndoableEdit startEdit )
	{
		mLastOffset = mTextPane.getCaretPosition();
		mCompoundEdit = new MyCompoundEdit();
		mCompoundEdit.addEdit( startEdit );
		// The group enters the manager while still open, so later edits append to an entry already
		// in the undo history.
		this.addEdit( mCompoundEdit );
		return mCompoundEdit;
	}

	public void setEditor( javax.swing.text.JTextComponent textPane )
	{
		mTextPane = textPane;
	}

	/**
	 * Every edit now joins the open group, whatever the caret does, until completeEdit is called.
	 */
	public void startCompoundEdit()
	{
		mInCompundEdit = true;
	}

	public boolean isIgnoreUndoableEdits()
	{
		return mIgnoreUndoableEdits;
	}

	public void setIgnoreUndoableEdits( boolean ignoreUndoableEdits )
	{
		mIgnoreUndoableEdits = ignoreUndoableEdits;
	}

	class MyCompoundEdit extends CompoundEdit
	{
		public boolean isInProgress()
		{
			return false;
		}

		@Override
		public void undo() throws CannotUndoException
		{
			// Closes whatever group is open, then clears it so the first edit after an undo opens
			// a fresh group.
			if ( mCompoundEdit != null )
				mCompoundEdit.end();
			super.undo();
			mCompoundEdit = null;
		}
	}

	private static SyntaxSearchOptions createClone( SyntaxSearchOptions searchOptions )
	{
		SyntaxSearchOptions result = null;
		try
		{
			result = (SyntaxSearchOptions)searchOptions.clone();
		}
		catch ( CloneNotSupportedException e )
		{
			result = null;
		}
		return result;
	}

    public synchronized boolean addOurEdit( UndoableEdit edit )
    {
        boolean result = false;
        
        try
        {
            if(null != edit)
            {
                // A DefaultEdit is applied before it is recorded; a failure is printed, rethrown,
                // printed again below, and the method returns false.
                if(edit instanceof DefaultEdit)
                {
                    try
                    {
                        DefaultEdit action = (DefaultEdit)edit;
                        action.apply();
                    }
                    catch(Exception ex)
                    {
                        ex.printStackTrace();
                        throw ex;
                    }
                }
                // Only edits that can be undone or redone are recorded and posted to undoSupport;
                // null input returns false.
                if((edit.canRedo() || edit.canUndo()))
                {
                    result = super.addEdit(edit);
                    undoSupport.postEdit(edit);                    
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return result;
    } 
}
