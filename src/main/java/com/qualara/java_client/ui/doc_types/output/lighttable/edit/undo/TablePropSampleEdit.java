package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.CommonPreview;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.TableUIProperties;
import com.qualara.vis.specification.VisualizationSpecification;

import javax.swing.undo.CompoundEdit;

/**
 * undo/redo of sample area change in table properties dialog
 */
public class TablePropSampleEdit extends AbstractBaseUndoableEdit {


    /**
     * Old specs come from the caller; the new ones are read from the target at construction, so
     * later changes to target do not affect redo.
     */
    VisualizationSpecification mOldSampleVisSpec;
    VisualizationSpecification mOldDecoSampleVisSpec;
    VisualizationSpecification mNewSampleVisSpec;
    VisualizationSpecification mNewDecoSampleVisSpec;

    /**
     * <pre>
     * Sets the sample area preview specs on undo/redo
     *
     * @param ltEditor                table editor
     * @param mergedEdit              compound edit on which to add current table properties sample area edit
     * @param target                  table UI properties holding the new preview specs
     * @param oldSampleVisSpec        the previous visualization spec of the sample area
     * @param oldDecoVisSampleVisSpec the previous visualization spec of the decofigure in the sample area
     * </pre>
     */
    public TablePropSampleEdit(LtEditorInfo ltEditor, CompoundEdit mergedEdit, TableUIProperties target, VisualizationSpecification oldSampleVisSpec, VisualizationSpecification oldDecoVisSampleVisSpec) {

        init(ltEditor);

        mOldSampleVisSpec = oldSampleVisSpec;
        mOldDecoSampleVisSpec = oldDecoVisSampleVisSpec;
        mNewSampleVisSpec = target.getPreviewVisSpec();
        mNewDecoSampleVisSpec = target.getDecoPreviewVisSpec();

        // mergedEdit must not be null; the edit is added before it is applied.
        mergedEdit.addEdit(this);
        doEdit(false);

    }


    @Override
    public void die() {
        super.die();
        mOldSampleVisSpec = null;
        mOldDecoSampleVisSpec = null;
        mNewSampleVisSpec = null;
        mNewDecoSampleVisSpec = null;
    }

    /**
     * Only the preview specs change here; the table itself is left alone.
     */
    protected void doEdit(boolean isUndo) {
        if (isUndo) {
            CommonPreview.setDisplayPreviewSpec(mOldSampleVisSpec);
            CommonPreview.setDisplayDecoPreviewSpec(mOldDecoSampleVisSpec);
        } else {
            CommonPreview.setDisplayPreviewSpec(mNewSampleVisSpec);
            CommonPreview.setDisplayDecoPreviewSpec(mNewDecoSampleVisSpec);
        }
    }


}
