/*
 * Toggles the chart's axis transposition as an undoable edit. Transposing twice returns to the
 * start, so undo and redo run the same toggle and no snapshot is kept. The constructor applies the
 * toggle once and then registers with the undo manager.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;

import java.awt.Cursor;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class TransposeEdit extends AbstractUndoableEdit {

    private ChartBuilderDlg mMainDialog;

    /**
     * Edit to transpose axes
     * 
     * @param undoMgr
     * @param dialog
     */
    public TransposeEdit(UndoManager undoMgr, ChartBuilderDlg dialog) {
        mMainDialog = dialog;
        // Applied before addEdit, so the first undo reverses a change already on screen.
        doAction();
        undoMgr.addEdit(this);
    }

    @Override
    public String getPresentationName() {
        return mMainDialog.getResString("IDS_TRANSPOSE_AXES");
    }

    @Override
    public void redo() throws CannotRedoException {
        super.redo();
        doAction();
    }

    @Override
    public void undo() throws CannotUndoException {
        super.undo();
        doAction();
    }

    @Override
    public void die() {
        // There is no stored state to release beyond what the superclass handles.
        super.die();
    }

    private void doAction() {
        ChartCanvas canvas = mMainDialog.getCanvas();
        mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The new flag is the inverse of the canvas's current state. The imager then transposes
        // and the layout is recalculated before listeners are told.
        canvas.getZoneMgr().setTranspose(!canvas.isTransposed());
        canvas.getImager().transpose();
        canvas.recalcLayout();
        canvas.fireChangeEvent(CanvasChangeEvent.ChangeType.coordinateChange);
        mMainDialog.setCursor(null);
        canvas.requestFocusInWindow();
    }
}
