/*
 * Removes one variable, or every variable, from a chart-builder drop zone as an undoable edit. The
 * constructor applies the change at once. It compresses a snapshot of the whole canvas into
 * mBuffer, changes the zone, updates the imager, overlay-scatter and SSV state, fires a variable
 * change, and only then registers with the undo manager. Undo and redo share one swap routine, so
 * repeated calls alternate between the before and after canvases. If the first serialization
 * fails, the zone is left as it was and the edit is never registered.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.IndexVariable;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneChangeType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
import com.qualara.vizimager.VizDataReader;
import com.qualara.vizimager.VizDataWriter;

import java.awt.Cursor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class RemoveVariablesEdit extends AbstractUndoableEdit {

    private ChartBuilderDlg mMainDialog;
    /**
     * Compressed serialized canvas for whichever state is not on screen. It holds the pre-removal
     * state until the first undo and is set to null by die.
     */
    private ByteBuffer      mBuffer;

    /**
     * Edit to remove all variables or just the given one from the supplied zone
     * 
     * @param undoMgr
     * @param dialog
     * @param zt
     *            zone to remove variable(s)
     */
    public RemoveVariablesEdit(UndoManager undoMgr, ChartBuilderDlg dialog, ZoneType zt) {
        mMainDialog = dialog;
        // Passing null makes initialAction clear the whole zone instead of removing a single
        // variable.
        initialAction(undoMgr, zt, null);
    }

    /**
     * Edit to remove all variables or just the given one from the supplied zone
     * 
     * @param undoMgr
     * @param dialog
     * @param zt
     *            zone to remove variable(s)
     * @param var
     *            variable to remove or null
     */
    public RemoveVariablesEdit(UndoManager undoMgr, ChartBuilderDlg dialog, ZoneType zt, ISpssVariable var) {
        mMainDialog = dialog;
        initialAction(undoMgr, zt, var);
    }

    // localized name
    @Override
    public String getPresentationName() {
        return mMainDialog.getResString("IDS_DELETE_VAR");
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
        // Drops the snapshot so the compressed canvas can be collected once the undo manager
        // discards this edit.
        super.die();
        mBuffer = null;
    }

    private void initialAction(UndoManager undoMgr, ZoneType zt, ISpssVariable var) {
        mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        ChartCanvas canvas = mMainDialog.getCanvas();
        boolean overlayScatter = canvas.getImager().isOverlayScatter();
        // By Java precedence this reads (hasSSVs and zt_y) or zt_angle, so an angle zone sets it
        // whatever hasSSVs returns. It is read before the zone changes.
        boolean hasSSVariables = (canvas.getImager().hasSSVs() && zt == ZoneType.zt_y || zt == ZoneType.zt_angle);

        DropZone zone = canvas.getZoneMgr().getZone(zt);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(1024);
        // The snapshot is taken before any change. When serializeOut returns false, nothing below
        // runs.
        if (canvas.serializeOut(new DataOutputStream(bytes))) {
            mBuffer = VizDataWriter.compressStream(ByteBuffer.wrap(bytes.toByteArray()));
            mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (var != null) {
                zone.getVariables().remove(var);
            } else {
                zone.clear();
            }
            canvas.getImager().zoneChange(canvas.getZoneMgr(), zone.getZoneType(), ZoneChangeType.removeVariable);
            ZoneType zt1 = canvas.getZoneMgr().getIndexVarZoneType();
            // Only a single-variable removal with an index-variable zone present refreshes that
            // zone. Its first variable is cast to IndexVariable and its value-label map is
            // rebuilt, so that zone must hold at least one variable.
            if (var != null && zt1 != null) {
                IndexVariable ixVar = (IndexVariable) (canvas.getZoneMgr().getZone(zt1)).getVariables().get(0);
                DropZone.updateIndexValueLabelMap(canvas, ixVar);
                canvas.getImager().zoneChange(canvas.getZoneMgr(), zt1, ZoneChangeType.removeVariable);
            }
            boolean overlayScatter1 = canvas.getImager().isOverlayScatter();

            // Compares the overlay-scatter flag from before and after the removal. When it went
            // from on to off, grouping is undone and the overlay scatter variables are dropped.
            if (overlayScatter && !overlayScatter1) {
                canvas.adjustOverlayGrouping(false);
                canvas.removeOverlayScatterVariables();
            }
            if (overlayScatter || overlayScatter1) {
                canvas.getImager().updateOverlayYXPairs();
            }
            // Example: a zone that held two variables and lost one now has size 1, so the SSV
            // variables are removed.
            if (hasSSVariables && zone.getVariables().size() < 2) {
                canvas.getZoneMgr().removeSSVVariables();
            }
            DropZone.setRoleStatDisplay(canvas.getZoneMgr().hasVariables());
            canvas.fireChangeEvent(CanvasChangeEvent.ChangeType.variableChange);
            // Registered only once the canvas shows the removal, so the first undo restores the
            // snapshot taken above.
            undoMgr.addEdit(this);
        }
        mMainDialog.setCursor(null);
    }

    /**
     * Swaps the canvas with the snapshot. The current canvas is compressed into temp, mBuffer is
     * decompressed and read back in, and then temp replaces mBuffer. After the removal, undo
     * restores the earlier state and keeps the post-removal one for redo.
     */
    private void doAction() {
        mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        ChartCanvas canvas = mMainDialog.getCanvas();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(1024);
        if (canvas.serializeOut(new DataOutputStream(bytes))) {
            ByteBuffer temp = VizDataWriter.compressStream(ByteBuffer.wrap(bytes.toByteArray()));
            ByteBuffer tempDecompressed = VizDataReader.decompressStream(mBuffer);
            ByteArrayInputStream bbis = new ByteArrayInputStream(tempDecompressed.array());
            DataInputStream ins = new DataInputStream(bbis);
            mMainDialog.getCanvas().serializeIn(ins);
            mBuffer = temp;
        }
        // Repaint, change event and focus happen even when serializeOut fails and no swap took
        // place.
        canvas.repaint();
        canvas.fireChangeEvent(CanvasChangeEvent.ChangeType.variableChange);
        mMainDialog.setCursor(null);
        canvas.requestFocusInWindow();
    }
}
