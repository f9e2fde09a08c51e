/*
 * Base for undoable formatting of data-table cells that saves the table's properties as an XML DOM
 * document instead of per-scope property state. The constructor reads the selection from the data
 * table itself and classifies its scope. When anything is selected, it commits pending editing,
 * marks the source modified, registers itself, fetches case IDs when needed and saves the
 * document. Undo hands that document back to the table. Redo calls doFormatCellRedo, which picks
 * one of four abstract hooks by scope.
 */
package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.DataViewTableModel;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

import org.w3c.dom.Document;

/*
 * Holds undo/redo info for menu formatting commands that impact the 
 * attributes of cells in the DATA table.
 */
public abstract class FormatCellsEditDocBased extends AbstractUndoableEdit {

    // Needed for Redo, Undo
    protected SpssUndoManager mManager;
    protected DataViewTable mDataTable;
    protected DataViewTableModel mDataTableModel;
    protected ISpssDataSrc mDataSource; 
    protected boolean mWasDirty=false;
    /**
     * Properties document from createPropertiesXML; package-private, unlike the other fields, and
     * dropped by die.
     */
    Document mUndoDoc = null;
    protected int[] mSelRows;
    protected int[] mSelColumns;
    protected int[] mRowCaseIDS;
    protected boolean mEntireTableSelected;
    protected boolean mEntireColSelected;
    protected boolean mEntireRowSelected;
    protected int mPropertyStateID;

    /*
     * Constructor
     */
    protected FormatCellsEditDocBased(){}
    
    public FormatCellsEditDocBased(SpssUndoManager spssUndoManager, 
            DataViewTable dataViewTable, 
            ISpssDataSrc dataSource,
            int propMGr){
        mManager = spssUndoManager;
        mDataTableModel = (DataViewTableModel)dataViewTable.getModel();
        mDataTable = dataViewTable;
        mDataSource = dataSource;
        mWasDirty = mDataSource.isModified();
        mSelRows = mDataTable.getSelectedRows();
        mSelColumns = mDataTable.getSelectedColumns();
        // Whole table means the selected column and row counts equal the source's column and row
        // counts.
        mEntireTableSelected = mDataSource.columnCount() == mSelColumns.length && 
                mDataSource.rowCount() == mSelRows.length; 
        // The scope flags come from the first selected column and the first selected row only.
        mEntireColSelected = mDataTable.isEntireColumnSelected(mSelColumns[0]);
        mEntireRowSelected = mDataTable.isEntireRowSelected(mSelRows[0]);
        mPropertyStateID = propMGr;
        
        // add only if there is actually a selection to format
        if (mSelRows.length > 0 || mSelColumns.length > 0){
        
            // Commit any change in progress
            SpssFrame docFrame = mManager.getSpssFrame();
            if (docFrame instanceof DataFrame)
                ((DataFrame)docFrame).commitEdit();
            
            // mark it as dirty
            mDataSource.setModified(true);          
            
            // The edit is registered before the document is saved, but the document is in place
            // before the constructor returns.
            mManager.addEdit(this);
    
            // don't bother if table selected or just entire columns selected
            if (needCaseIDs())
                mRowCaseIDS = mDataTable.getRowCaseIDs(mSelRows, true);
            savePropertyState();
        }
    }

  
    /**
     * Only whole-table and whole-column selections skip case IDs; this class has no Variable View
     * case.
     */
    private boolean needCaseIDs(){

        boolean needRowIDS = true;

        if (mEntireTableSelected)
            needRowIDS = false;
        else if (mSelColumns != null && mSelColumns.length > 0 && mEntireColSelected)
            // don't bother if just entire columns selected
            needRowIDS = false;
        
        return needRowIDS;
    }
    
    protected void restoreSavedPropertyState(){
        
        mDataTable.doRestoreProperties(mUndoDoc);
    }
    
    protected void savePropertyState(){

        // The document covers the table's properties regardless of the selection or
        // mPropertyStateID; null is passed straight to createPropertiesXML.
        mUndoDoc = mDataTable.createPropertiesXML(null);
   }
    
    
    protected void doFormatCellUndo(){
        restoreSavedPropertyState();
    }
    
    protected abstract void redoFormatWholeTableBased();
    
    protected abstract void redoFormatColBased();
    
    protected abstract void redoFormatRowBased();
    
    protected abstract void redoFormatCellBased();
    
    protected void doFormatCellRedo(){
        // Scope order: whole table, then entire columns, then entire rows with case IDs and
        // without entire columns, and otherwise single cells.
        if (mEntireTableSelected)
            redoFormatWholeTableBased();
        else if (mSelColumns != null && mSelColumns.length > 0 && mEntireColSelected)
            redoFormatColBased();
        else if (mRowCaseIDS != null && mRowCaseIDS.length > 0 && mEntireRowSelected
                 && !mEntireColSelected)
            redoFormatRowBased();
        else
            redoFormatCellBased();
        
        // Do this just in case something isn't reflecting up.
        mDataTable.repaint();
    }
    
    @Override
    public void undo() throws CannotUndoException {

        super.undo();
        SpssFrame docFrame = mManager.getSpssFrame();
        if (docFrame instanceof DataFrame)
            ((DataFrame)docFrame).commitEdit();
        doFormatCellUndo();
        restoreSavedPropertyState();
        mDataTableModel.fireTableDataChanged();
        // The clean flag is put back only if the source was clean before this edit.
        if (!mWasDirty)
            mDataSource.setModified(false);
        mManager.getSpssFrame().updateToolbarEnableStatus();
    }
    
    @Override
    public void redo() throws CannotRedoException {
        super.redo();
        
        SpssFrame docFrame = mManager.getSpssFrame();
        if (docFrame instanceof DataFrame)
            ((DataFrame)docFrame).commitEdit();
        doFormatCellRedo();
        mDataSource.setModified(true);
        mDataSource.getCacheMgr().clearCache();
        // Redo always marks the source modified, clears the cache and fires a full data-changed
        // event.
        mDataTableModel.fireTableDataChanged();
        mManager.getSpssFrame().updateToolbarEnableStatus();
    }
    
    @Override
    public void die() {
        super.die();
        mManager = null;
        mDataTableModel = null;
        mDataSource = null;
        mUndoDoc = null;
    }
}
