package com.qualara.java_client.ui.doc_types.output.model_editor;

import com.qualara.vis.graphboard.vismodel.NviznModel;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * One change of the specification of a model viewer's graph board, as an entry of the model
 * viewer frame's undo manager. The graph board model keeps the specifications itself; undoing or
 * redoing this entry steps that model back or forward.
 */
public class ModelViewerUndoEdit extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;

    private NviznModel mModel;

    /**
     * @param model the graph board model whose last change this edit stands for
     */
    public ModelViewerUndoEdit(NviznModel model) {
        mModel = model;
    }

    @Override
    public void undo() throws CannotUndoException {
        // The superclass checks this entry's own undo state first and throws if the entry may not
        // be undone.
        super.undo();
        // The model may have been stepped back by other means, so its own state is checked too.
        if (mModel == null || !mModel.canUndo()) {
            throw new CannotUndoException();
        }
        mModel.undo();
    }

    @Override
    public void redo() throws CannotRedoException {
        super.redo();
        if (mModel == null || !mModel.canRedo()) {
            throw new CannotRedoException();
        }
        mModel.redo();
    }

    @Override
    public boolean canUndo() {
        // Both this entry and the model must allow the step.
        return super.canUndo() && mModel != null && mModel.canUndo();
    }

    @Override
    public boolean canRedo() {
        return super.canRedo() && mModel != null && mModel.canRedo();
    }

    @Override
    public void die() {
        super.die();
        // Dropping the model stops a dead entry from ever touching it again, and lets the model be
        // collected.
        mModel = null;
    }
}
