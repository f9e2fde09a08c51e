/*
 * Switches the table to another layer as an undoable step added directly to the editor's undo
 * manager. The constructor captures the current layer index before the switch so that undo can
 * return to it, registers the edit, and then moves to the new layer; redo moves forward again.
 * Every switch clears the editor's renderer. die drops the editor reference, and after die the
 * superclass refuses any further undo or redo.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class GotoLayerEdit extends AbstractUndoableEdit
{

    private int mLayerIndex;

    private int mPrevLayerIndex;

    private LtEditorInfo mEditorInfo;

    static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

    /**
     * For edit: Go to Layer
     * 
     */
    public GotoLayerEdit(LtEditorInfo ltEditorInfo, int layerIndex)
    {
        super();
        mEditorInfo = ltEditorInfo;
        mLayerIndex = layerIndex;
        // This must be read before doGotoLayer(false) below, or it would capture the target layer
        // instead of the previous one.
        mPrevLayerIndex = mEditorInfo.getLightPivotTable().getCurrentLayerIndex();

        mEditorInfo.getUndoManager().addEdit(this);

        doGotoLayer(false);
    }

    /**
     * Overrides method in superclass. {@inheritDoc}
     */
    public void undo() throws CannotUndoException
    {
        // super.undo() runs first so that a dead or already-undone edit throws before the layer
        // changes.
        super.undo();
        doGotoLayer(true);
    }

    /**
     * Overrides method in superclass. {@inheritDoc}
     */
    public void redo() throws CannotRedoException
    {
        super.redo();
        doGotoLayer(false);
    }

    /**
     * Overrides method in superclass. {@inheritDoc}
     */
    public void die()
    {
        super.die();
        mEditorInfo = null;
    }

    private void doGotoLayer(boolean undo)
    {
        int layerIndex;
        if (undo)
        {
            layerIndex = mPrevLayerIndex;
            mEditorInfo.getLightPivotTable().setCurrentLayerIndex(layerIndex);
        }
        else
        {
            layerIndex = mLayerIndex;
            mEditorInfo.getLightPivotTable().setCurrentLayerIndex(layerIndex);
        }
        // This runs after both branches, so the renderer is reset on undo and redo alike.
        mEditorInfo.setRenderer(null);
    }

}
