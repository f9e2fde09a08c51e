/*
 * Undo manager tied to one top-level window that can refuse new edits by kind while a lock is set.
 * The window is held through a weak reference, and the two getters read it back. Each edit passed
 * to addEdit is mapped to a lock bit by getType and dropped if that bit is set in the undo lock
 * mask. Undo locks and notification locks are separate bit masks built by OR-ing the public
 * constants and reset to zero by the clear methods; only the undo mask is consulted here.
 */
package com.qualara.java_client.ui.undo;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.undo.TableValueUpdateEdit;

import java.lang.ref.WeakReference;

import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

public class SpssUndoManager  extends UndoManager
{

	/**
	 * Weak so this manager does not keep the window alive; get() returns null once the window has
	 * been collected.
	 */
	private WeakReference	mSpssFrame		=	null;

    //locks
    public static final int TABLEVALUE_EDIT = 1;
    public static final int ADD_ROWS_EDIT = 2;

    int mEditUndoLock = 0;
    int mEditNotificationLock = 0;

	public SpssUndoManager( ITopWindow aTopFrame )
	{
		this.mSpssFrame = new WeakReference( aTopFrame );
	}

	/**
	 *  get the SpssFrame associated to this Spss UndoManager
	 *
	 *@return    The SpssFrame.
	 */

	public SpssFrame getSpssFrame()
	{
		return (SpssFrame)mSpssFrame.get();
	}

	/**
	 *  get the TopFrame associated to this Spss UndoManager
	 *
	 *@return    The ITopWindow.
	 */

	public ITopWindow getTopFrame()
	{
		return (ITopWindow)mSpssFrame.get();
	}

	@Override
	public synchronized boolean addEdit( javax.swing.undo.UndoableEdit anEdit )
	{
		// Returns false when the edit was dropped and true when it was handed to the standard
		// UndoManager.
		boolean addEdit = true;

    	// Edits that are not TableValueUpdateEdit map to -1, whose bits are all set, so with the
    	// mask at 1 the test is 1 & -1 = 1 and such an edit is dropped as well.
    	int editType = getType(anEdit);

    	//skip this addEdit if it of a type that is locked
		if (isUndoLocked(editType))
		{
			addEdit = false;
		}
		else
		{
			super.addEdit( anEdit );
		}

        return addEdit;
	}

    private int getType(UndoableEdit anEdit)
    {
    	int result = -1;

    	if (anEdit instanceof TableValueUpdateEdit)
    	{
    		result = TABLEVALUE_EDIT;
     	}

    	return result;
    }

    public void addUndoLock(int undoLockType)
    {
        // Locks accumulate: adding TABLEVALUE_EDIT then ADD_ROWS_EDIT gives 1 | 2 = 3.
        this.mEditUndoLock = this.mEditUndoLock|undoLockType;
    }

    public boolean isUndoLocked(int undoLockType)
    {
    	int temp = this.mEditUndoLock&undoLockType;
        // With mask 3, isUndoLocked(2) computes 3 & 2 = 2, so it is locked; with mask 0 nothing is
        // locked.
        return (temp > 0);
    }

    public void clearAllUndoLocks()
    {
        this.mEditUndoLock = 0;
    }

    public void addNotificationLock(int notificationLockType)
    {
        // Same OR scheme as the undo mask, kept in its own field so that notifications can be
        // locked independently of undo recording.
        this.mEditNotificationLock = this.mEditNotificationLock|notificationLockType;
    }

    public boolean isNotificationLocked(int notificationLockType)
    {
    	int temp = this.mEditNotificationLock&notificationLockType;
        return (temp > 0);
    }

    public void clearAllNotificationLocks()
    {
        this.mEditNotificationLock = 0;
    }
}
