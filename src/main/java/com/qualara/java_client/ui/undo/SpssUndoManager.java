package com.qualara.java_client.ui.undo;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.undo.TableValueUpdateEdit;

import java.lang.ref.WeakReference;
import java.util.Vector;

import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/*
 *
 * SpssUndoManager extends the Java undo manager with locking.  Edit types can be locked
 * so that edits of that type are not added, and notification locks can be set and cleared
 * per edit type.
 *
 * The manager holds a weak reference to the window it belongs to.
 */
public class SpssUndoManager extends UndoManager
{

	private WeakReference mSpssFrame;

	// Edit locks
	public static final int TABLEVALUE_EDIT = 1;       // a cell value update.
	/**
	 * Types are bit flags so several can be combined in one lock mask; new types must be distinct
	 * powers of two.
	 */
	public static final int ADD_ROWS_EDIT = 2;		  // Row(s) have been added to the data.

	// Edit types whose edits are not added to the internal undo vector.

	int mEditUndoLock = 0;

	// Edit types whose notifications are locked.

	int mEditNotificationLock = 0;


	public SpssUndoManager(ITopWindow f)
	{
		super();
		// Held weakly so the manager does not keep a closed window alive; both getters may return
		// null once it is collected.
		mSpssFrame = new WeakReference(f);
	}

	public SpssFrame getSpssFrame()
	{
		return (SpssFrame)mSpssFrame.get();
	}

	public ITopWindow getTopFrame()
	{
		return (ITopWindow)mSpssFrame.get();
	}

	public synchronized boolean addEdit(UndoableEdit anEdit)
	{
		boolean success = true;
		// Edits of an untracked type map to -1; since -1 & mask equals mask, they are refused
		// whenever any undo lock is set.
		if(isUndoLocked(getType(anEdit)))
		{
			success = false;
		}
		else
		{
			// A locked edit is dropped rather than queued, so it can never be undone later.
			super.addEdit(anEdit);
		}

		return(success);
	}

	public Vector<UndoableEdit> getEdits()
	{
		// Returns the manager's own vector, so changes made by callers alter the undo history.
		return(edits);
	}

	// Get the type of this edit.  Currently we are only tracking data values updated.
	private int getType(UndoableEdit anEdit)
	{
		int nType = -1; // no tracked type.
		//	Data value update.
		if(anEdit instanceof TableValueUpdateEdit)
		{
			nType = TABLEVALUE_EDIT;
		}
		return(nType);
	}

	// Adds an undo lock to the flag.
	public void addUndoLock(int type)
	{		mEditUndoLock = mEditUndoLock | type;	}

	// checks if this particular undo lock is active.
	public boolean isUndoLocked(int type)
	{
		// True if any bit of type is locked, so a combined mask matches when just one of its types
		// is locked.
		return (mEditUndoLock & type) > 0;
	}

	// clears all current undo locks.
	public void clearAllUndoLocks()
	{
		mEditUndoLock = 0;
	}


	// Adds a edit notification lock to the flag.
	public void addNotificationLock(int type)
	  {
		  mEditNotificationLock = mEditNotificationLock | type;
	  }
	// checks if this particular edit notification lock is active.
	public boolean isNotificationLocked(int type)
	{
		return (mEditNotificationLock & type) > 0;
	}
	 // clears all current edit notification locks.
	public void clearAllNotificationLocks()
	{
		mEditNotificationLock = 0;
	}

} // class SpssUndoManager
