/*
 * Shows or hides every category label of one dimension in a heading, as an undoable edit. Through
 * the second constructor it can be added to a caller's compound edit, or it can register on its
 * own through the base class; either way it applies itself at once. doEdit computes the visibility
 * as initialToShow XOR undo, so an edit that shows the labels hides them on undo and shows them
 * again on redo.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.CompoundEdit;

public class HideAllCategoryLabelsEdit extends AbstractBaseUndoableEdit
{

    private long headingHandle;

    /**
     * Passed through to SetCategoriesVisible after the dimension index; its value is not checked
     * here.
     */
    private int headingType;

    private int dimensionIndex;

    // whether this edit shows the category labels (true) or hides them (false).
    private boolean initialToShow;

    static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

    /**
     * For edit: Hide or show all category labels
     * 
     */
    public HideAllCategoryLabelsEdit(LtEditorInfo ltEditorInfo, long headingHandle, int headingType,
            int dimensionIndex, boolean initialToShowTemp)
    {
        // Passes a null parent so the edit registers through the base class instead of joining a
        // compound edit.
        this(ltEditorInfo, null, headingHandle, headingType, dimensionIndex, initialToShowTemp);
    }

    public HideAllCategoryLabelsEdit(LtEditorInfo ltEditorInfo, CompoundEdit parentEdit, long headingHandle,
            int headingType, int dimensionIndex, boolean initialToShowTemp)
    {
        super.init(ltEditorInfo);

        this.headingHandle = headingHandle;
        this.headingType = headingType;
        this.dimensionIndex = dimensionIndex;
        this.initialToShow = initialToShowTemp;
        // Exactly one owner registers the edit: a compound parent when one is given, otherwise the
        // base class.
        if (parentEdit == null)
        {
            super.addUndoableEdit(this);
        }
        else
        {
            parentEdit.addEdit(this);
        }

        doEdit(false);
    }

    protected void doEdit(boolean undo)
    {
        // True when applying a show or when undoing a hide; for example, initialToShow=false with
        // undo=true shows the labels. Undo writes the opposite state, not a saved one.
        if (undo && !initialToShow || !undo && initialToShow)
        {
            // show all labels
            DisplayHeadings.SetCategoriesVisible(headingHandle, dimensionIndex, headingType, true);
        }
        else
        {
            // hide all labels
            DisplayHeadings.SetCategoriesVisible(headingHandle, dimensionIndex, headingType, false);
        }

    }
}
