/*
 * Records a change of the sample and decoration preview specs as an undoable step inside a
 * caller's compound edit and applies it immediately. Both directions only swap CommonPreview's
 * static display specs between the pair the caller passes in and the pair read from the UI
 * properties; the table itself is not touched.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.CommonPreview;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.TableUIProperties;
import com.qualara.vis.specification.VisualizationSpecification;

import javax.swing.undo.CompoundEdit;

public class TablePropSampleEdit extends AbstractBaseUndoableEdit
{
    // Data members
    VisualizationSpecification mOldSampleVisSpec;
    VisualizationSpecification mOldDecoSampleVisSpec;
    VisualizationSpecification mNewSampleVisSpec;
    VisualizationSpecification mNewDecoSampleVisSpec;

    public TablePropSampleEdit(LtEditorInfo editorInfo, CompoundEdit compUndo, 
                               TableUIProperties uiProp, 
                               VisualizationSpecification oldSampleVisSpec,
                               VisualizationSpecification oldDecoSampleVisSpec)
    {        
        super.init(editorInfo);
        mOldSampleVisSpec = oldSampleVisSpec;
        mOldDecoSampleVisSpec = oldDecoSampleVisSpec;
        // The new specs are read from uiProp now, so a later reassignment inside uiProp does not
        // change what redo applies.
        mNewSampleVisSpec = uiProp.getPreviewVisSpec();
        mNewDecoSampleVisSpec = uiProp.getDecoPreviewVisSpec();

        // compUndo must not be null; the edit joins it before it is first applied.
        compUndo.addEdit(this);
        
        doEdit(false);
    }    
    
    public void die()
    {
        super.die();
        mOldSampleVisSpec = null;
        mOldDecoSampleVisSpec = null;
        mNewSampleVisSpec = null;
        mNewDecoSampleVisSpec = null;
    }

    protected void doEdit(boolean isUndo)
    {
        if (isUndo)
        {
            //update Sample Pane Spec
            CommonPreview.setDisplayPreviewSpec(mOldSampleVisSpec);
            CommonPreview.setDisplayDecoPreviewSpec(mOldDecoSampleVisSpec);
        }
        else
        {
            //set new Sample Pane Spec
            CommonPreview.setDisplayPreviewSpec(mNewSampleVisSpec);
            CommonPreview.setDisplayDecoPreviewSpec(mNewDecoSampleVisSpec);
        }
    }
}
