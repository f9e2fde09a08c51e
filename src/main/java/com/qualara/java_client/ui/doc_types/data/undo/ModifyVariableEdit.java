/*
 * Records a change to one or more data set variables as an undoable edit and applies it.
 * Construction copies the variables currently at the target columns, registers the edit with the
 * undo manager and applies the new variables at once. Undo and redo replay the old or new set
 * through the same doAction path: a backend message, a cache clear, a per-column write and
 * notification, then the modified flag and a toolbar refresh.
 */
package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import java.util.Vector;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class ModifyVariableEdit extends AbstractUndoableEdit 
{
    private   SpssUndoManager        mManager;
    private   int[]                  mColumnIndexes;
    private   Vector<ISpssVariable>  mOldVariables;
    private   Vector<ISpssVariable>  mNewVariables;
    private   ISpssDataSrc    	     mDataSrc;
    private   boolean                mWasDirty;
    
    public ModifyVariableEdit(SpssUndoManager undo, int columnIndex, Vector<ISpssVariable> newVariables)
    {
        // Consecutive indexes start at columnIndex, so columnIndex 5 with three variables gives
        // columns 5, 6 and 7.
        int [] indexes = new int[newVariables.size()];
        for (int i = 0; i < newVariables.size(); i++) 
        {
        	indexes[i] = columnIndex + i;
        }
        init(undo, indexes, newVariables);
    }

    public ModifyVariableEdit(SpssUndoManager undo, int[] indexes, Vector<ISpssVariable> newVariables)
    {
        init(undo, indexes, newVariables);
    }

    private void init(SpssUndoManager undo, int[] indexes, Vector<ISpssVariable> newVariables)
    {
        mManager = undo;
        mColumnIndexes = indexes;

        // The manager's frame must be a DataFrame, or this cast throws ClassCastException.
        LocallyUniqueId localDatasetId = ((DataFrame)mManager.getSpssFrame()).getDatasetId();
        mDataSrc = DataMgr.getDataMgr().getDataSource(localDatasetId);
        
        // Captured before the first apply so that undo can put back the dirty state the data set
        // had before this edit.
        mWasDirty = mDataSrc.isModified();

        // get a ref to the newVariable
        mNewVariables = newVariables;
        
        try
        {
            // get a clone of the old variable
        	mOldVariables = new Vector<ISpssVariable>(newVariables.size());
        	// indexes needs at least one entry per new variable, because old and new vectors are
        	// matched by position with mColumnIndexes.
        	for (int i = 0; i < newVariables.size(); i++)
        	{
        		mOldVariables.add(i, mDataSrc.getVariable(mColumnIndexes[i]).clone());
        	}
        }
        catch (CloneNotSupportedException e)
        {
            // A clone failure leaves mOldVariables shorter than the new set, so undo then restores
            // only the columns cloned before the failure.
            e.printStackTrace();
        }

       	mManager.addEdit(this);

        doAction(false);
    }

    /**
     * @see javax.swing.undo.UndoableEdit#undo()
     */
    public void undo() throws CannotUndoException
    {
        super.undo();
        doAction(true);
    }

    /**
     * @see javax.swing.undo.UndoableEdit#redo()
     */
    public void redo() throws CannotRedoException
    {
        super.redo();
        doAction(false);
    }
    
    private void doAction(boolean isUndo)
    {
        Vector<ISpssVariable> varsToModify = isUndo ? mOldVariables : mNewVariables;
        
        // The backend is told first, with the undo flag, and the local cache is cleared so that
        // later reads fetch the changed columns.
        DataMgr.getDataMgr().sendModifyVarsMsg(mDataSrc.getDataSetId(), varsToModify, isUndo);

        mDataSrc.getCacheMgr().clearCache();
        
        for (int i = 0; i < varsToModify.size(); i++)
        {
            // Entry i of the chosen vector replaces the variable at mColumnIndexes[i].
            mDataSrc.modifyVariable(varsToModify.get(i), mColumnIndexes[i]);
            
            mDataSrc.notifyVariableModified(mColumnIndexes[i], ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        }

        //if this is a real undo, set back to the original state
        //or else mark as dirty
        if(isUndo)
        {
        	// Undo restores the flag captured at construction instead of clearing it, so a data
        	// set that was already dirty stays dirty.
        	mDataSrc.setModified(mWasDirty);
        }
        else
        {
        	mDataSrc.setModified(true);
        }
        
        // update toolbar status
        mManager.getSpssFrame().updateToolbarEnableStatus();
    }
}
