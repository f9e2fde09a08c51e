/*
 * Records the application of a gallery chart to the chart builder canvas as a single undoable
 * step. The constructor snapshots the canvas by serializing and compressing it. It then swaps in
 * the new prototype, rebuilds the zones, and prunes any overlay-scatter and SSV variables the new
 * chart cannot hold. Only after all that does it register itself with the undo manager. Undo and
 * redo both call one swap routine, which snapshots the current canvas, restores the stored
 * snapshot and keeps the new one, so a single buffer serves both directions.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartPrototype;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Coords;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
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

@SuppressWarnings({"WeakerAccess"})
public class ApplyGalleryChartEdit extends AbstractUndoableEdit {
    //-----------------------------------------------------------------------
    private ChartBuilderDlg mMainDialog;
    // Compressed, serialized canvas holding whichever state is not currently shown; until the
    // first undo it is the chart as it was before the gallery chart was applied.
    private ByteBuffer mBuffer;
    //-----------------------------------------------------------------------
    public ApplyGalleryChartEdit(UndoManager undoManager, ChartBuilderDlg dlg, ChartPrototype proto) {
        mMainDialog = dlg;
        
        ChartCanvas canvas = mMainDialog.getCanvas();
        // Save some state
        boolean hadSsvs = canvas.getImager().hasSSVs();
        boolean scatter = canvas.getImager().isOverlayScatter();

        ByteArrayOutputStream byteout = new ByteArrayOutputStream(1024);
        // If the canvas cannot be serialized, nothing is changed and the edit is never added to
        // the undo manager, so there is never an undo entry without a snapshot to restore.
        if (canvas.serializeOut(new DataOutputStream(byteout))) {
            // Save current state.
            mBuffer = VizDataWriter.compressStream(ByteBuffer.wrap(byteout.toByteArray()));
            mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // Get the ALC indices prior to changing the prototype.
            Coords coords = canvas.getImager().getCoordinates();

            // Transpose is switched off on the zone manager while the zones are rebuilt for the
            // new prototype from the saved coordinates. It is switched back on afterwards if the
            // canvas still reports being transposed.
            if (canvas.isTransposed()) {
                canvas.getZoneMgr().setTranspose(false);
            }
            canvas.getImager().setPrototype(proto);
            canvas.rebuildZones(coords, true);

            canvas.updateTitles();
            
            // If we were transposed, transpose again
            if (canvas.isTransposed()) {
                canvas.getZoneMgr().setTranspose(true);
            }

            // When the old chart was an overlay scatter and the new one either is not an overlay
            // scatter or has no group zone, the overlay grouping and scatter variables are
            // dropped. The Y/X pairs are refreshed whenever the old chart was an overlay scatter.
            if (scatter) {
                boolean hasGroup = canvas.getZoneMgr().hasZone(ZoneType.zt_group);
                if (!canvas.getImager().isOverlayScatter() || !hasGroup) {
                    canvas.adjustOverlayGrouping(false);
                    canvas.removeOverlayScatterVariables();
                }
                canvas.getImager().updateOverlayYXPairs();
            }

            // SSV variables are removed when the old chart had SSVs and the new one has none or
            // offers no index-variable zone type.
            if (hadSsvs) {
                ZoneType type = canvas.getZoneMgr().getIndexVarZoneType();
                if (!canvas.getImager().hasSSVs() || type == null) {
                    canvas.getZoneMgr().removeSSVVariables();
                }
            }

            // Size and layout are recalculated only after all zone and variable pruning, so they
            // reflect the final set of zones.
            canvas.recalcCanvasSize();
            canvas.recalcLayout();
            DropZone.setRoleStatDisplay(canvas.getZoneMgr().hasVariables());

            // Show the list of properties
            canvas.getParentDlg().showElementProperties(true);

            canvas.fireChangeEvent(CanvasChangeEvent.ChangeType.newChart);

            mMainDialog.setCursor(null);
            canvas.requestFocusInWindow();
            undoManager.addEdit(this);
        }
    }

    //-----------------------------------------------------------------------
    @Override
    public String getPresentationName() {
        return mMainDialog.getResString("IDS_APPLY_GALLERY_CHART");
    }

    //-----------------------------------------------------------------------
    @Override
	public void redo() throws CannotRedoException {
        super.redo();
        doAction();
    }
    //-----------------------------------------------------------------------
    @Override
	public void undo() throws CannotUndoException {
        // Undo and redo run the same swap because mBuffer always holds the opposite state; super
        // first checks whether the move is allowed, throws if it is not, and flips the edit's
        // undo/redo flags.
        super.undo();
        doAction();
    }
    //-----------------------------------------------------------------------
    @Override
	public void die() {
        super.die();
        // Releases the snapshot so its memory can be reclaimed once the edit is discarded.
        mBuffer = null;
    }

    /**
     * Set the canvas to the opposite state from present.
     */
    private void doAction() {
        ByteArrayOutputStream byteout = new ByteArrayOutputStream(1024);
        DataOutputStream dataOut = new DataOutputStream(byteout);
        // When serialization fails, neither the canvas nor mBuffer changes.
        if (mMainDialog.getCanvas().serializeOut(dataOut)) {
            // Swap
            ByteBuffer temp = VizDataWriter.compressStream(ByteBuffer.wrap(byteout.toByteArray()));
            ByteBuffer decompressedBuffer = VizDataReader.decompressStream(mBuffer);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(decompressedBuffer.array());
            DataInputStream dataIn = new DataInputStream(byteIn);
            mMainDialog.getCanvas().serializeIn(dataIn);
            // New buffer keep
            mBuffer = temp;
            mMainDialog.getCanvas().fireChangeEvent(CanvasChangeEvent.ChangeType.coordinateChange);
        }
    }

}
