/*
 * Records one table-look change as an undoable step inside a caller's compound edit and applies it
 * as soon as it is created. The constructor saves the displayed table-look path before the first
 * doEdit(false) runs, so undo can put it back. doEdit changes one TableProperties object in place,
 * sets the sample and decoration preview specs in CommonPreview's static state, updates the
 * displayed path, and then reapplies the properties to the light pivot table.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.TableLookDialog;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.CommonPreview;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.TableUIProperties;
import com.qualara.shared.export.table_look.TableProperties;

import javax.swing.undo.CompoundEdit;

public class TableLookEdit extends AbstractBaseUndoableEdit
{

    // Data members
    private TableProperties mTargetTableProp;
    /**
     * Used for the new look only when no UI properties were given, but it is always the source of
     * the new file path.
     */
    private TableLookDialog.TableLookFilePack mCurrentFilePack;
    private TableLookDialog.TableLookFilePack mOldFilePack;
    private TableUIProperties mNewTableUIProp;
    private String mOldTableLookFilePath;

    public TableLookEdit(LtEditorInfo editorInfo, CompoundEdit compUndo, TableLookDialog.TableLookFilePack currentFilePack,
                         TableProperties targetTableProp, TableLookDialog.TableLookFilePack oldFilePack, 
                         TableUIProperties newTableUIProp)
    {        
        super.init(editorInfo);
        mTargetTableProp = targetTableProp;
        
        mCurrentFilePack = currentFilePack;
        mOldFilePack     = oldFilePack;
        mNewTableUIProp  = newTableUIProp;
        // This has to be read before doEdit(false), which can overwrite the displayed path;
        // reading it later would make undo restore the new path.
        mOldTableLookFilePath = mEditorInfo.getDisplayedTableLookFilePath();

        // compUndo must not be null, or a NullPointerException is thrown before the edit is
        // applied.
        compUndo.addEdit(this);
        
        doEdit(false);
    }    
    
    public void die()
    {
        super.die();
        mTargetTableProp = null;
        mOldFilePack = null;
        mNewTableUIProp = null;
    }

    protected void doEdit(boolean isUndo)
    {
        // Always draw color corresponding to color scale is applied
        mTargetTableProp.turnOnorOffColorScaleFlag(true);

        // Undo copies the old file pack's values into the existing target object rather than
        // replacing the reference, so any other holder of mTargetTableProp sees the restored look.
        if (isUndo)
        {
            //update TableProperties
            mTargetTableProp.cloneValues (mOldFilePack.getTableProperties());
            
            //update Sample Pane Spec
            CommonPreview.setDisplayPreviewSpec(mOldFilePack.getSampleVisSpec());
            CommonPreview.setDisplayDecoPreviewSpec(mOldFilePack.getDecoSampleVisSpec());

            // Restore the original fully-qualified path:
            mEditorInfo.setDisplayedTableLookFilePath(mOldTableLookFilePath);
        }
        else
        {
            //set new TableProperties, from the UI properties if given, else from the file pack
            mTargetTableProp.cloneValues(mNewTableUIProp != null ? mNewTableUIProp.getTableProp() : 
                                         mCurrentFilePack.getTableProperties());

            //set new Sample Pane Spec
            CommonPreview.setDisplayPreviewSpec(mNewTableUIProp != null ? 
                                                mNewTableUIProp.getPreviewVisSpec() :
                                                mCurrentFilePack.getSampleVisSpec());

            // Both preview specs come from the same source, the UI properties when present, so the
            // sample and decoration previews never mix sources. If the current pack has no file,
            // the displayed path stays as it was.
            CommonPreview.setDisplayDecoPreviewSpec(mNewTableUIProp != null ? 
                                                    mNewTableUIProp.getDecoPreviewVisSpec() :
                                                    mCurrentFilePack.getDecoSampleVisSpec());

            // Store the new fully-qualified path: 
            if (mCurrentFilePack.getFile() != null)
                mEditorInfo.setDisplayedTableLookFilePath(mCurrentFilePack.getFile().getAbsolutePath());
        }

        //apply new TableProperties
        mEditorInfo.getLightPivotTable().applyTableLook(mTargetTableProp, true);
    }
}
