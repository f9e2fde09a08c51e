/*
 * Base for undoable formatting of data-table cells, where a subclass supplies how to apply the
 * format at each scope. The constructor reads the selection from the active table and classifies
 * it as whole table, whole columns, whole rows or separate cells. If anything is selected, it
 * commits pending editing, marks the source modified, collects case IDs where needed, saves the
 * affected properties and registers itself. Undo restores that saved state. Redo and subclass
 * constructors call doFormatCellRedo, which picks the hook for the same scope test used when
 * saving.
 */
package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.SpssTable;
import com.qualara.java_client.ui.doc_types.data.TablePropertyManager;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import javax.swing.table.AbstractTableModel;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/*
 * Holds undo/redo info for menu formatting commands -- like align or font bold -- 
 * that impact the attributes of cells in the DATA table.
 */
public abstract class FormatCellsEdit extends AbstractUndoableEdit {

    // Needed for Redo, Undo
    protected SpssUndoManager mManager;
    /**
     * Table the selection is read from; it may be the Variable View, while formatting is always
     * applied to mDataTable.
     */
    protected SpssTable mActiveTable;
    protected DataViewTable mDataTable;
    protected AbstractTableModel mTableModel;
    protected ISpssDataSrc mDataSource; 
    protected boolean mWasDirty=false;
    /**
     * Property state from before the change, produced by one of the save calls in
     * savePropertyState and handed back on undo.
     */
    protected TablePropertyManager mUndoTablePropertyManager;
    protected int[] mSelRows;
    protected int[] mSelColumns;
    /**
     * Case IDs of the selected rows; stays null when needCaseIDs returns false, and the row and
     * cell scopes read it.
     */
    protected int[] mRowCaseIDS;
    protected boolean mEntireColSelected;
    protected boolean mEntireRowSelected;
    protected boolean mEntireTableSelected;
    /**
     * Passed unchanged to every save call to choose which property is saved; FontBoldEdit passes
     * 2.
     */
    protected int mPropertyStateID;

    /*
     * Constructor
     */
    protected FormatCellsEdit(){}
    
    public FormatCellsEdit(SpssUndoManager spssUndoManager, 
            SpssTable spssTable,
            DataViewTable dataViewTable, 
            ISpssDataSrc dataSource,
            int propMGr){
        mManager = spssUndoManager;
        mTableModel = (AbstractTableModel)dataViewTable.getModel();
        mActiveTable = spssTable;
        mDataTable = dataViewTable;
        mDataSource = dataSource;
        mWasDirty = mDataSource.isModified();
        mSelRows = mActiveTable.getSelectedRows();
        mSelColumns = mActiveTable.getSelectedColumns();
        // Whole table means every column and every row is selected: 10 columns by 100 rows needs
        // 10 selected columns and 100 selected rows.
        mEntireTableSelected = mDataSource.columnCount() == mSelColumns.length && 
                mDataSource.rowCount() == mSelRows.length; 
        // Index 0 is read only when the corresponding selection is non-empty.
        mEntireColSelected = mSelColumns.length > 0 && mActiveTable.isEntireColumnSelected(mSelColumns[0]);
        // Only the first selected column and the first selected row are tested, and the result is
        // taken for the whole selection.
        mEntireRowSelected = mSelRows.length > 0 && mActiveTable.isEntireRowSelected(mSelRows[0]);
        mPropertyStateID = propMGr;
        
        // add only if there is actually a selection to format
        if (mSelRows.length > 0 || mSelColumns.length > 0){
        
            // Commit any change in progress
            SpssFrame docFrame = mManager.getSpssFrame();
            if (docFrame instanceof DataFrame)
                ((DataFrame)docFrame).commitEdit();
            
            // mark it as dirty
            mDataSource.setModified(true);                   
    
            // don't bother if table selected or just entire columns selected
            // don't need rowCaseIDS to get propertiesToSave for all cells in one or more col(s)
            if (needCaseIDs())
                mRowCaseIDS = mDataTable.getRowCaseIDs(mSelRows, true);
            
            savePropertyState();
            mManager.addEdit(this);
        }
    }

  
    /**
     * Case IDs are skipped for whole-table, whole-column and Variable View selections, the cases
     * whose save and redo paths do not use them.
     */
    private boolean needCaseIDs(){
        boolean needRowIDS = true;

        if (mEntireTableSelected)
            needRowIDS = false;
        else if (mSelColumns != null && mSelColumns.length > 0 && mEntireColSelected)
            // don't bother if just entire columns selected
            needRowIDS = false;
        else if (mActiveTable instanceof VarViewTable)
            // don't need rowCaseIDs for Variable View undo
            needRowIDS = false;
        
        return needRowIDS;
    }
    
    protected void restoreSavedPropertyState(){
        mDataTable.restoreSavedProperties(mUndoTablePropertyManager);
    }
    
    protected void savePropertyState(){

        // Variable View rows don't have a case id -- save stuff one column at a time
        if (mActiveTable instanceof VarViewTable){
             int[] nVarIDS = getVariableIDs(mSelRows);
             if (nVarIDS != null)
                 mUndoTablePropertyManager = 
                     mDataTable.savePropertyStateColumnBased(mPropertyStateID, nVarIDS);
        }
        
        // This chain runs only for tables other than the Variable View.
        else if (mEntireTableSelected)
            mUndoTablePropertyManager = mDataTable.savePropertyStateWholeTableInfo(mPropertyStateID);
        else if (mSelColumns != null && mSelColumns.length > 0 && mEntireColSelected){
            int[] nVarIDS = getVariableIDs(mSelColumns);
            if (nVarIDS != null)
                mUndoTablePropertyManager = 
                mDataTable.savePropertyStateColumnBased(mPropertyStateID, nVarIDS);
        }
        else if (mRowCaseIDS != null && mRowCaseIDS.length > 0 && mEntireRowSelected 
                && !mEntireColSelected){
            mUndoTablePropertyManager = 
                mDataTable.savePropertyStateRowBased(mPropertyStateID, mRowCaseIDS);
        }
        else{
            // Cell scope is the fallback; it pairs the case IDs with the selected column
            // positions.
            int[] nCaseIDS = mRowCaseIDS;
            mUndoTablePropertyManager = 
                mDataTable.savePropertyStateCellBased(mPropertyStateID, nCaseIDS, mSelColumns);
        }
    }
    
    /**
     * Maps positions to variable IDs in the data source. It returns null for a null or empty
     * array, and at the first position with no variable it stops, leaving the remaining entries 0.
     */
    private int[] getVariableIDs(int[] theIDArray){
        
        int nIDArr[] = theIDArray != null && theIDArray.length > 0 ? new int[theIDArray.length] : null;
        if (nIDArr != null){
            for (int i = 0; i < theIDArray.length; i++){
                    ISpssVariable theVar = mDataSource.getVariable(theIDArray[i]);
                    if (theVar == null)
                        break;
                    nIDArr[i] = (theVar.getId()).asInt();
            }
        }
        return nIDArr;
    }
    
    protected void doFormatCellUndo(){
        restoreSavedPropertyState();
    }
    
    protected abstract void redoFormatWholeTableBased();
    
    protected abstract void redoFormatColBased(int[] theCols);
    
    protected abstract void redoFormatRowBased();
    
    protected abstract void redoFormatCellBased();
    
    protected void doFormatCellRedo(){
        // For the Variable View, only selections of entire rows are applied, as columns of the
        // data table; any other Variable View selection changes nothing here.
        if (mActiveTable instanceof VarViewTable){
             if (mSelRows != null && mSelRows.length > 0 && mEntireRowSelected)
                 redoFormatColBased(mSelRows);
        }
        else{
            // The tests run in the same order as in savePropertyState, so redo applies the change
            // at the scope whose state was saved.
            if (mEntireTableSelected)
                redoFormatWholeTableBased();
            else if (mSelColumns != null && mSelColumns.length > 0 && mEntireColSelected)
                redoFormatColBased(mSelColumns);
            else if (mRowCaseIDS != null && mRowCaseIDS.length > 0 && mEntireRowSelected
                     && !mEntireColSelected)
                redoFormatRowBased();
            else
                redoFormatCellBased();
         }
        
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
        // A full data-changed event makes the table redraw every cell after the restore.
        mTableModel.fireTableDataChanged();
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
        mTableModel.fireTableDataChanged();
        mManager.getSpssFrame().updateToolbarEnableStatus();
    }
    
    @Override
    public void die() {
        super.die();
        // die releases the references, so a dead edit holds neither table nor data source.
        mManager = null;
        mTableModel = null;
        mDataSource = null;
        mDataTable = null;
        mUndoTablePropertyManager = null;
        mSelRows = null;
        mSelColumns = null;
    }
}
