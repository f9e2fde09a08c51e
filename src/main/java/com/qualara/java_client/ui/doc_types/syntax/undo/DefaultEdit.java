package com.qualara.java_client.ui.doc_types.syntax.undo;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * An edit of the syntax editor that performs its change itself: SyntaxUndoManager.addOurEdit
 * calls apply() first and records the edit only when apply() succeeded, so that undo and redo
 * reverse and repeat exactly what apply() did.
 */
public abstract class DefaultEdit extends AbstractUndoableEdit
{
    /**
     * Performs the change. A failure is reported by throwing; the edit is then not recorded.
     */
    public abstract void apply() throws Exception;
}
