package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.ui.doc_types.data.DataViewTable;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

import org.w3c.dom.Document;

/**
 * Edit whose undo restores variable properties from an XML snapshot; the forward paste is done by
 * the caller, not by this class.
 */
@SuppressWarnings("serial")
public class PasteFormatEdit extends AbstractUndoableEdit
{
    private DataViewTable	      mDataViewTable;
    Document                      mUndoDoc = null;
    
    /**
     * Empty constructor for subclasses
     */
    protected PasteFormatEdit()
    {
    }
    
    /**
     * ctor
     * 
     * @param doc 		 xml doc containing the undo variable info  
     * @param dataTable	 jtable which contains the variable panels
     */
    public PasteFormatEdit(Document doc, DataViewTable dataTable)
    {
    	//remember the table
        mDataViewTable = dataTable;
        
        //create the undo message if not provided
        mUndoDoc = (doc == null) ? 
				   mDataViewTable.createPropertiesXML(null) : 
				   doc;
    	
    	// Only the undo path acts, so this call and redo leave the table untouched.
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
    
    /**
     * restores the properties from the undo document on undo;
     * nothing is done on redo
     */
    private void doAction(boolean isUndo)
    {
	    if(isUndo)
    	{
	        // Undo restores the snapshot; with no snapshot supplied, it was taken in the
	        // constructor from the table's current properties.
	        mDataViewTable.doRestoreProperties(mUndoDoc);            
    	}

        return;
    }

    
    /** 
     * Causes this edit to encapsulate an extremely small amount
     * of memory.
     */
    public void die()
    {
        super.die();
    	
        // After die the table and snapshot are gone, so undo would fail; the base class refuses
        // undo on a dead edit.
        mDataViewTable  = null;
        mUndoDoc        = null;
    }

    
}
