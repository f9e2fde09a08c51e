/*
 * Shows or hides the table caption as an undoable edit. It joins the caller's compound edit when
 * one is given, or registers through the base class when the parent is null. The constructor
 * applies the change at once. doEdit shows the caption exactly when initialToShow differs from
 * undo, so undo always writes the opposite of the edit's own target.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.CompoundEdit;

public class HideCaptionEdit extends AbstractBaseUndoableEdit
{

    // whether this edit shows the caption (true) or hides it (false).
    private boolean initialToShow;

    static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

    /**
     * For edit: Hide or show caption
     * 
     */
    public HideCaptionEdit(LtEditorInfo ltEditorInfo, CompoundEdit parentEdit, boolean initialToShowTemp)
    {
        super.init(ltEditorInfo);
        initialToShow = initialToShowTemp;
        // A non-null parent makes this edit part of a larger compound change, which then undoes
        // and redoes it along with its other children.
        if (parentEdit != null)
        {
            parentEdit.addEdit(this);
        }
        else
        {
            super.addUndoableEdit(this);
        }
        doEdit(false);
    }

    protected void doEdit(boolean undo)
    {
        LightPivotTable lpt = mEditorInfo.getLightPivotTable();
        // For example, with initialToShow=true, do and redo show the caption and undo hides it.
        if (undo && !initialToShow || !undo && initialToShow)
        {
            // show caption
            PivotTable.SetShowCaption(lpt.getTableHandle(), true);
        }
        else
        {
            // hide caption
            PivotTable.SetShowCaption(lpt.getTableHandle(), false);
        }

    }
}
