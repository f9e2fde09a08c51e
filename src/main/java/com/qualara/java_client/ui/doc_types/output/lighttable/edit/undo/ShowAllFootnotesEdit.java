package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.CompoundEdit;

/**
 * encapsulates undo/redo of showing all footnotes of the table<br>
 * on undo, the footnotes shown by this edit are deleted again<br>
 * on redo, all footnotes are shown again
 */
public class ShowAllFootnotesEdit extends AbstractBaseUndoableEdit {


    /**
     * Filled by each redo from the ids the table reports as newly shown; undo deletes exactly
     * these, so it must run only after a redo.
     */
    private int[] shownFootnotesIds;

    public ShowAllFootnotesEdit(LtEditorInfo ltEditorInfo){
        this(ltEditorInfo, null);
    }

    public ShowAllFootnotesEdit(LtEditorInfo ltEditorInfo, CompoundEdit compEdit) {

        init(ltEditorInfo);

        // The edit is registered before it is applied, either in the given compound edit or
        // directly in the editor's undo manager.
        if (compEdit != null) compEdit.addEdit(this);
        else mEditorInfo.getUndoManager().addEdit(this);
        // Applies the edit at construction, which fills the footnote ids that a later undo depends
        // on.
        doEdit(false);

    }

    protected void doEdit(boolean isUndo) {

        LightPivotTable lightPivotTable = mEditorInfo.getLightPivotTable();

        if (isUndo) {
            for(int footnote : shownFootnotesIds) {
                PivotTable.DeleteFootnote(lightPivotTable.getTableHandle(), footnote);
            }
        }
        else {

            // Replaces the ids on every redo, so undo always removes the footnotes of the latest
            // showing.
            shownFootnotesIds = PivotTable.ShowAllFootnotes(lightPivotTable.getTableHandle());

        }

    }

}
