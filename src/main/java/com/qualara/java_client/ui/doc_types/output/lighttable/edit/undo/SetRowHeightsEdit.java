/*
 * Makes a change to a table's row heights undoable, with both height arrays supplied by the
 * caller. The constructor reads a manual flag from the measurer, always registers the edit, and
 * applies the new heights at once through LtEditorUtil.resetRowHeights.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.java_client.core.documents.output.lighttable.TableMeasurer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

/**
 * The edit wrapper for a tables row heights.
 */
public class SetRowHeightsEdit extends AbstractBaseUndoableEdit {

    private int[] mOldRowHeights;
    private int[] mNewRowHeights;
    
    private boolean mOldIsManualHeights;
    
    public SetRowHeightsEdit(LtEditorInfo editorInfo, TableMeasurer tableMeasurer,
                             int[] oldRowHeights, int[] newRowHeights) 
    {
        super();
        super.init(editorInfo);
        
        // The arrays are kept exactly as passed, without copying, so the caller must not change
        // them afterwards.
        mOldRowHeights = oldRowHeights;
        mNewRowHeights = newRowHeights;
        
        mOldIsManualHeights = tableMeasurer.isManualWidthsSet();
        
        super.addUndoableEdit(this);
        
        doEdit(false);
        
    }
        
    public void die() {
        super.die();
        mOldRowHeights = mNewRowHeights = null;
    }

    protected void doEdit(boolean undo) {
        
        if (undo) {
            
            LtEditorUtil.resetRowHeights(mEditorInfo, mOldRowHeights, mOldIsManualHeights);
            
        } else {
            
            // A null new array is passed on with the manual flag set to false. A non-null array is
            // applied with the flag set to true.
            if (mNewRowHeights != null) {
               
                LtEditorUtil.resetRowHeights(mEditorInfo, mNewRowHeights, true);
                
            } else {
                
                LtEditorUtil.resetRowHeights(mEditorInfo, null, false);
                
            }
        }
        
    }
    
}
