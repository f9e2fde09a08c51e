/*
 * Makes a change to a table's column widths undoable, with both width arrays supplied by the
 * caller. The constructor records whether the measurer had manual widths set, always registers the
 * edit, and applies the new widths at once through LtEditorUtil.resetColumnWidths.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.java_client.core.documents.output.lighttable.TableMeasurer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

/**
 * The edit wrapper for a tables column widths.
 */
public class SetColumnWidthsEdit extends AbstractBaseUndoableEdit {

    private int[] mOldColumnWidths;
    private int[] mNewColumnWidths;
    
    private boolean mOldIsManualWidths;
    
    public SetColumnWidthsEdit(LtEditorInfo editorInfo, TableMeasurer tableMeasurer,
                               int[] oldColWidhts, int[] newColWidhts) 
    {
        super();
        super.init(editorInfo);
        
        // The arrays are kept exactly as passed, without copying, so the caller must not change
        // them afterwards.
        mOldColumnWidths = oldColWidhts;
        mNewColumnWidths = newColWidhts;
        
        mOldIsManualWidths = tableMeasurer.isManualWidthsSet();
        
        super.addUndoableEdit(this);
        
        doEdit(false);
        
    }
        
    public void die() {
        super.die();
        mOldColumnWidths = mNewColumnWidths = null;
    }

    protected void doEdit(boolean undo) {
        
        if (undo) {
            
            LtEditorUtil.resetColumnWidths(mEditorInfo, mOldColumnWidths, mOldIsManualWidths);
            
        } else {
            
            // A null new array is passed on with the manual flag set to false. A non-null array is
            // applied with the flag set to true.
            if (mNewColumnWidths != null) {
               
                LtEditorUtil.resetColumnWidths(mEditorInfo, mNewColumnWidths, true);
                
            } else {
                
                LtEditorUtil.resetColumnWidths(mEditorInfo, null, false);
                
            }
        }
        
    }
    
}
