package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.TableLookDialog;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.CommonPreview;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.TableUIProperties;
import com.qualara.shared.export.table_look.TableProperties;

import javax.swing.undo.CompoundEdit;

/**
 * encapsulates table look change undoable/redoable actions
 */
public class TableLookEdit extends AbstractBaseUndoableEdit {


    private TableLookDialog.TableLookFilePack mCurrentFilePack;
    private String mOldTableLookFilePath;

    /**
     * The properties object is overwritten in place on both undo and redo.
     */
    private TableProperties mTargetTableProp;
    private TableLookDialog.TableLookFilePack mOldFilePack;
    private TableUIProperties mNewTableUIProp;

    /***
     * @param ltEditorInfo
     * @param mergedEdit compound edit to which this edit is added
     * @param currentFilePack package of table look's file along with all properties relevant to the table look and the
     *          visualization specs
     * @param targetTableProp table properties object that changes
     * @param oldfilePack the table format file package before this edit
     * @param newTableUIProp can be null, then the current file package is applied
     */
    public TableLookEdit(LtEditorInfo ltEditorInfo, CompoundEdit mergedEdit,
                         TableLookDialog.TableLookFilePack currentFilePack,
                         TableProperties targetTableProp,
                         TableLookDialog.TableLookFilePack oldfilePack,
                         TableUIProperties newTableUIProp) {

        init(ltEditorInfo);

        mTargetTableProp = targetTableProp;
        mCurrentFilePack = currentFilePack;
        mOldFilePack = oldfilePack;
        mNewTableUIProp = newTableUIProp;

        // The path shown before this edit, restored by undo.
        mOldTableLookFilePath = mEditorInfo.getDisplayedTableLookFilePath();


        // mergedEdit must not be null; the edit is added before it is applied.
        mergedEdit.addEdit(this);
        doEdit(false);

    }


    @Override
    public void die() {
        super.die();

        mTargetTableProp = null;
        mOldFilePack = null;
        mNewTableUIProp = null;

    }

    protected void doEdit(boolean isUndo) {



        // always this flag must be true
        mTargetTableProp.turnOnorOffColorScaleFlag(true);

        if (isUndo) { // restore the old table look

            mTargetTableProp.cloneValues(mOldFilePack.getTableProperties());
            CommonPreview.setDisplayPreviewSpec(mOldFilePack.getSampleVisSpec());
            CommonPreview.setDisplayDecoPreviewSpec(mOldFilePack.getDecoSampleVisSpec());
            mEditorInfo.setDisplayedTableLookFilePath(mOldTableLookFilePath);

        } else {

            // Values given from the dialog take priority over the file package.
            mTargetTableProp.cloneValues(mNewTableUIProp!=null ? mNewTableUIProp.getTableProp() : mCurrentFilePack.getTableProperties());
            CommonPreview.setDisplayPreviewSpec(mNewTableUIProp!=null? mNewTableUIProp.getPreviewVisSpec() :  mCurrentFilePack.getSampleVisSpec());
            CommonPreview.setDisplayDecoPreviewSpec(mNewTableUIProp!=null? mNewTableUIProp.getDecoPreviewVisSpec() : mCurrentFilePack.getDecoSampleVisSpec());
            // Without a file the shown path stays as it was.
            if (mCurrentFilePack.getFile()!=null) mEditorInfo.setDisplayedTableLookFilePath(mCurrentFilePack.getFile().getAbsolutePath());
        }

        // Applied after the properties are copied, for both undo and redo.
        mEditorInfo.getLightPivotTable().applyTableLook(mTargetTableProp, true);

    }

}
