/*
 * Bold or unbold step for the selected data-table cells, built on FormatCellsEdit with property
 * state ID 2. The base constructor takes a snapshot of the current state and registers the edit.
 * This constructor then applies the change through doFormatCellRedo, which calls whichever redo
 * hook below fits the selection scope.
 */
package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.SpssTable;
import com.qualara.java_client.ui.undo.SpssUndoManager;

public class FontBoldEdit extends FormatCellsEdit {
    
    private boolean mIsBold;
    
    public FontBoldEdit(SpssUndoManager spssUndoManager, 
            SpssTable spssTable,
            DataViewTable dataViewTable, 
            ISpssDataSrc dataSource, 
            boolean isBold){
        
        super(spssUndoManager, spssTable, dataViewTable, dataSource, 2);
        
        // Set this last, and call the base class redo, which will call our override
        mIsBold = isBold;
        // mIsBold is set only here because the base constructor runs first, and the hook called on
        // this line reads it.
        doFormatCellRedo();
    }
    
    protected void redoFormatWholeTableBased(){
        mDataTable.setEntireTableBold(mIsBold);
    }

    protected void redoFormatColBased(int[] theCols){
        setEntireColumnsFontBold(theCols, mIsBold);
    }
    
    protected void redoFormatRowBased(){
        setEntireRowsFontBold(mRowCaseIDS, mIsBold);
    }
    
    protected void redoFormatCellBased(){
        setRowBoldInfo(mRowCaseIDS, mSelColumns, mIsBold);
    }
    
    public void setRowBoldInfo(int[] theRows, int[] theCols, boolean isBold){
        // Cell-level bold goes through the font-bold manager, turning the "true" property on or
        // off for the given case IDs and columns.
        if (isBold)
            mDataTable.getFontBoldManager().turnCellPropertyON(theRows, theCols, "true");
        else
            mDataTable.getFontBoldManager().turnCellPropertyOFF(theRows, theCols, "true");
    }
  
    public void setEntireColumnsFontBold(int[] theCols, boolean isBold){
        mDataTable.getFontBoldManager().setEntireColumnsOn(theCols, isBold);
    }
    
    public void setEntireRowsFontBold(int[] theRows, boolean isBold){
        mDataTable.getFontBoldManager().setEntireRowsOn(theRows, isBold);
    }
    
    @Override
    public void die() {
        // The empty body means the base-class die, which drops the references, never runs for this
        // edit.
        ;
    }
}
